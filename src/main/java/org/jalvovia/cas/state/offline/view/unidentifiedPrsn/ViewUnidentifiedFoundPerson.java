/*
 * Shows one registered unidentified found person in a read-only internal frame with six tabs:
 * general, informant, physical description, other details, enquiry list and action taken. The
 * constructor stores the registration number and builds the layout in jbInit, which already
 * queries and fills the enquiry rows for that number. manualInit then swaps placeholder texts for
 * localized ones, after which the person's DTO is loaded through the business object and handed
 * part by part to each panel and to the action-taken fields. The enquiry table's first column is a
 * link whose button opens a modal enquiry view by indexing the shared list with the selected row.
 * The close button asks for confirmation before disposing the frame, and the print button runs a
 * report for the stored number.
 */
package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import net.sf.jasperreports.engine.JRException;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * The Class ViewUnidentifiedFoundPerson.
 */
public class ViewUnidentifiedFoundPerson extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    /** The j tabbed pane1. */
    private JTabbedPane unidentifiedPersonTabbedPane = new JTabbedPane();
    /**
     * Set to the frame's content pane by the ButtonEditor constructor, which adds its link button
     * there.
     */
    private Container con = null;
    /**
     * One focus traversal policy is shared by every sub-panel built below, so they all register
     * their fields in the same index.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    /**
     * Passed only to the informant panel; nothing else in this frame reads or shows it.
     */
    private JTextArea validationArea = new JTextArea();
    /**
     * Receives the tabbed pane as well, unlike the other panels, so it can act on the tab
     * container itself.
     */
    private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(null, unidentifiedPersonTabbedPane, policy);
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(null, policy);
    /**
     * Built and set read-only in jbInit but never added to any tab here.
     */
    private PeronalInformationPanel peronalInformationPanel = new PeronalInformationPanel(null, policy);
    private InformantDetailsPanel informantDetailsPanel = new InformantDetailsPanel(validationArea, policy, true);
    private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(null, policy);
    /**
     * The leading true and the read-only call in jbInit keep this panel display-only.
     */
    private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new UnidentifiedPersonOtherDetailsPanel(true, null, policy);

    /**
     * The title label.
     */
    JLabel addEnquiryDetailsTitleLabel = new JLabel();

    /**
     * The registration number label.
     */
    JLabel uifpregnumLabel = new JLabel();

    /**
     * The registration number.
     */
    JLabel uifpregnum = new JLabel();

    /**
     * The m line seperator.
     */
    JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);

    /**
     * The mandatory fields indicator label.
     */
    JLabel uipIndicateMandatoryLabel = new JLabel();
    /**
     * Held for callers through the accessors; this class never reads it itself.
     */
    private JDesktopPane desktop;
    /**
     * Loaded twice with the same base name and the logged-in user's locale: first in jbInit,
     * because the table headers need it before manualInit runs, then again in manualInit.
     */
    private ResourceBundle resourceBundal;

    public JDesktopPane getDesktop() {
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {
        this.desktop = desktop;
    }

    /**
     * The header label.
     */
    private JLabel headerLabel = new JLabel();

    /**
     * The j separator1.
     */
    private JSeparator headerSeparator = new JSeparator();

    /**
     * The indicate label.
     */
    private JLabel indicateLabel = new JLabel();

    /**
     * Vertical bar always shown and horizontal never, so the 995x850 preferred size set in jbInit
     * scrolls vertically only.
     */
    private JScrollPane informantDetailsScrollPane = new JScrollPane(informantDetailsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    private JScrollPane otherDetailsScrollPane = new JScrollPane(unidentifiedPersonOtherDetailsPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    private JButton closeButton = new JButton();
    private JButton printButton = new JButton();
    /**
     * Supplies both the person's full details and the list of registered enquiries, each fetched
     * by registration number.
     */
    private UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
    /**
     * Replaced in the constructor by the loaded details; its initial empty instance is what
     * ButtonEditor would pass on if loading failed.
     */
    UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();
    /**
     * Created in jbInit around the description panel; the tab change listener resets its scroll
     * bar to the top.
     */
    private JScrollPane physicalScrollPane;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Must be set before jbInit runs, since showUIFPListInTable reads it during the build and the
     * print action reuses it.
     */
    private String UnidentRegNum;

    private JLabel rgstrdEnqryTitleLabel;
    private JPanel enquiryDetailsPanel = new JPanel();
    DefaultTableModel uifpRgstrdEnquiryDetailsTableModel;
    JTable uifpRgstrdEnquiryDetailsTable;
    /**
     * Filled by showUIFPListInTable; its order matches the table rows, which ButtonEditor relies
     * on when mapping a selected row back to an entry.
     */
    ArrayList<UnidentifiedFoundPersonDto> unidentifiedFoundPersonList;
    private JPanel actionTakenPanel = new JPanel();
    private JLabel actionTakenLabel = new JLabel();
    /**
     * Despite its type, shows the localized approve or reject text chosen by setActionTakenFields,
     * on an opaque colored background.
     */
    private JLabel actionTakenComboBox = new JLabel();
    private JLabel actionTakenDescriptionLabel = new JLabel();
    private JTextArea actionTakenDescriptionTextArea = new JTextArea();
    /**
     * Created in jbInit, then filled by setActionTakenFields, so it must exist before the DTO is
     * loaded.
     */
    private CommonFileUpload apprvRjctFileUpload;

    /**
     * Builds the view for the given unidentified found person registration number.
     *
     * @param unidentifiedNo the registration number
     */
    public ViewUnidentifiedFoundPerson(String unidentifiedNo) {
        // The order matters: the number is stored first, then jbInit builds the UI and the enquiry
        // table, then manualInit localizes texts, and only then are the details loaded and
        // distributed. Any exception, including a failed lookup, is only logged, so the frame may
        // stay partly filled.
        try {
            this.UnidentRegNum = unidentifiedNo;
            jbInit();
            manualInit();
            // The returned DTO replaces the field's empty instance; each panel below reads its own
            // sub-object from it.
            this.unidentifiedFoundPersonDto = unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(unidentifiedNo);
            generalDetailsPanel.setGeneralInfoUnIdentifiedDto(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto());
            informantDetailsPanel.setInformantDetailsUnIdentifiedDto(unidentifiedFoundPersonDto.getInformantInfoPersonalDto());
            unidentifiedFoundPersonDescription.setPhysicalDescGeneral(unidentifiedFoundPersonDto);
            unidentifiedPersonOtherDetailsPanel.setOtherDetails(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson(), unidentifiedFoundPersonDto);
            // Needs both resourceBundal and apprvRjctFileUpload, which exist only after jbInit has
            // run.
            setActionTakenFields(unidentifiedFoundPersonDto);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        }
    }

    /**
     * Jb init.
     *
     * @exception Exception the exception
     */
    private void jbInit() throws Exception {
        // Null layout means every component below is placed only by its explicit setBounds values.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);
        this.setSize(new Dimension(1048, 629));

        unidentifiedPersonTabbedPane.setBounds(new Rectangle(15, 50, 990, 405));
        // Setting preferred sizes larger than the visible tab area is what makes the wrapping
        // scroll panes scroll: 850 pixels of content in a tab about 405 high.
        informantDetailsPanel.setSize(995, 850);
        enquiryDetailsPanel.setSize(995, 850);
        actionTakenPanel.setSize(995, 850);
        informantDetailsPanel.setPreferredSize(new Dimension(995, 850));
        unidentifiedPersonOtherDetailsPanel.setSize(995, 1000);
        unidentifiedPersonOtherDetailsPanel.setPreferredSize(new Dimension(995, 1000));

        unidentifiedPersonTabbedPane.addTab("General Details", generalDetailsPanel);
        unidentifiedPersonTabbedPane.addTab("Informant Details", informantDetailsScrollPane);
        // The description panel is built from a FirBaseDto that carries only the logged-in user.
        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        JPanel accusedFIRPanel = unidentifiedFoundPersonDescription.accUnKnownSuspectDetails(firBaseDto);
        accusedFIRPanel.setSize(995, 500);
        accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
        accusedFIRPanel.setVisible(true);
        physicalScrollPane = new JScrollPane(accusedFIRPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Tab order sets the indices used elsewhere: description is index 2 for the change
        // listener, and manualInit titles tabs 0 to 5 by position, so inserting a tab means
        // updating both.
        unidentifiedPersonTabbedPane.addTab("Unidentified Found Person Description", physicalScrollPane);
        unidentifiedPersonTabbedPane.addTab("Other Details", otherDetailsScrollPane);
        unidentifiedPersonTabbedPane.addTab("Enquiry Details", enquiryDetailsPanel);
        unidentifiedPersonTabbedPane.addTab("Action Taken", actionTakenPanel);

        // A BasicTabbedPaneUI replaces the look-and-feel's tab UI for this pane only.
        unidentifiedPersonTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unidentifiedPersonTabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // Index 2 is the description tab; each time it is selected its scroll pane jumps
                // back to the top.
                if (unidentifiedPersonTabbedPane.getSelectedIndex() == 2) {
                    physicalScrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });
        // Every panel is switched to read-only, including the personal and address panels that are
        // not placed in any tab.
        generalDetailsPanel.readOnlyGeneralDetails(true);
        informantDetailsPanel.readOnlyInformantDetails(true);
        peronalInformationPanel.readOnlyPersonalInformation(true);
        addressInformationPanel.readOnlyAddressInformationPanel(true);
        unidentifiedFoundPersonDescription.readOnlyPhysicalfeature(true);
        unidentifiedPersonOtherDetailsPanel.readOnly(true);
        //Setting the Header label
        headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));

        //Setting the indicateLabel at top of the panel
        indicateLabel.setText("*Mandatory Fields");
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //print button
        printButton.setText("printButton");
        // Buttons sit at x 850 and 930, each 75 wide, leaving a 5-pixel gap, below the tabbed
        // pane, which ends at y 455.
        printButton.setBounds(new Rectangle(850, 475, 75, 25));
        // The colors and border come from constants not declared in this class.
        printButton.setBackground(buttonBackGround);
        printButton.setForeground(foreGround);
        printButton.setBorder(buttonBorder);
        printButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        printButton.addActionListener(this);

        //Setting the close  button
        closeButton.setText("closeButton");
        closeButton.setBounds(new Rectangle(930, 475, 75, 25));
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.addActionListener(this);
        indicateLabel.setBounds(880, 13, 500, 15);
        addEnquiryDetailsTitleLabel.setForeground(Color.decode("#2a5eba"));
        addEnquiryDetailsTitleLabel.setBounds(new Rectangle(20, 5, 500, 30));
        // Label positions depend on the OS name: Windows and Linux get different x offsets, and
        // any other system leaves both labels at their default bounds.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            uifpregnumLabel.setBounds(new Rectangle(400, 5, 500, 30));
        } else if (os.indexOf("linux") != -1) {
            uifpregnumLabel.setBounds(new Rectangle(380, 5, 520, 30));
        }
        if (os.indexOf("windows") != -1) {
            uifpregnum.setBounds(new Rectangle(650, 5, 500, 30));
        } else if (os.indexOf("linux") != -1) {
            uifpregnum.setBounds(new Rectangle(710, 5, 500, 30));
        }

        // This placeholder, like the button texts, is overwritten by manualInit with the localized
        // string.
        addEnquiryDetailsTitleLabel.setText("Un Person");
        // The later setBounds call on this separator decides its final position, at y 30 with
        // width 1007.
        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeparator.setBounds(15, 30, 1007, 3);

        // Add Components
        this.getContentPane().add(printButton, null);
        this.getContentPane().add(closeButton, null);
        this.getContentPane().add(addEnquiryDetailsTitleLabel, null);
        this.getContentPane().add(headerLabel, null);
        this.getContentPane().add(uifpregnumLabel, null);
        this.getContentPane().add(headerSeparator, null);
        this.getContentPane().add(unidentifiedPersonTabbedPane, null);
        this.getContentPane().add(uifpregnum, null);
        //MP Enquiry details
        resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

        enquiryDetailsPanel.setLayout(null);
        enquiryDetailsPanel.setBackground(Color.WHITE);
        rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
        rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
        enquiryDetailsPanel.add(rgstrdEnqryTitleLabel);

        JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        enquiryDetailsPanel.add(mpLineSeperator);

        // Only column 0, the serial-number link, is editable; this is what routes clicks there to
        // ButtonEditor, while the other columns stay display-only.
        uifpRgstrdEnquiryDetailsTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("IS_Person_Identified"));
        // prepareRenderer runs after any renderer, so its stripes override the background the link
        // renderer sets.
        uifpRgstrdEnquiryDetailsTable = new JTable(uifpRgstrdEnquiryDetailsTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Even rows that are not selected are white; odd rows and selected cells are light
                // blue. For example, row 0 unselected is white, row 1 is always blue, and a
                // selected cell in row 0 is blue.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };
        // With focus off, the table does not take keyboard focus, so the link column is reached by
        // mouse only.
        uifpRgstrdEnquiryDetailsTable.setFocusable(false);
        JTableHeader anHeader = uifpRgstrdEnquiryDetailsTable.getTableHeader();
        // Column reordering is blocked so that column 0 stays the link column that isCellEditable
        // and the renderer target.
        uifpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        uifpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Preferred widths sum to 80+250+250+100 = 630, and the table stretches them to the
        // 950-pixel scroll pane under the default auto-resize mode.
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);

        final JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(uifpRgstrdEnquiryDetailsTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 200);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        enquiryDetailsPanel.add(mpAddEnquiryDetailsScrollPane);
        // Rows are added before the renderer and editor are set; both are looked up by column
        // identifier afterwards, so they apply to existing rows too.
        showUIFPListInTable();
        // getColumn matches the localized header text, so it must use the same bundle key that
        // named the column above.
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellRenderer(
                new ButtonRenderer());

        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellEditor(
                new ButtonEditor(new JCheckBox()));

        // On each mouse move, the tooltip is recomputed from the cell under the pointer, split
        // into multiple lines for long values.
        uifpRgstrdEnquiryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = uifpRgstrdEnquiryDetailsTable.rowAtPoint(p);
                int column = uifpRgstrdEnquiryDetailsTable.columnAtPoint(p);
                uifpRgstrdEnquiryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(uifpRgstrdEnquiryDetailsTable.getValueAt(row, column))));
            }
        });
        actionTakenPanel.setLayout(null);
        actionTakenPanel.setBackground(Color.WHITE);

        actionTakenLabel.setBounds(new Rectangle(30, 25, 150, 20));
        actionTakenLabel.setText(resourceBundal.getString("UIFP_Action_Taken"));
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        actionTakenComboBox.setBounds(new Rectangle(180, 25, 200, 20));
        actionTakenComboBox.setOpaque(true);
        actionTakenComboBox.setBackground(searchFieldColr);

        actionTakenDescriptionLabel.setBounds(new Rectangle(30, 60, 150, 20));
        actionTakenDescriptionLabel.setText(resourceBundal.getString("UIFP_Action_Taken_Description"));
        actionTakenDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        JScrollPane detailOfInformationJScrollPane = new JScrollPane(actionTakenDescriptionTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        detailOfInformationJScrollPane.setBounds(180, 60, 200, 80);
        actionTakenDescriptionTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The description is display-only; wrapping by word inside the 200-pixel-wide pane avoids
        // horizontal scrolling for normal text.
        actionTakenDescriptionTextArea.setEditable(false);
        actionTakenDescriptionTextArea.setLineWrap(true);
        actionTakenDescriptionTextArea.setWrapStyleWord(true);

        actionTakenPanel.add(actionTakenLabel);
        actionTakenPanel.add(actionTakenComboBox);
        actionTakenPanel.add(actionTakenDescriptionLabel);
        actionTakenPanel.add(detailOfInformationJScrollPane);

        // The upload table is placed in actionTakenPanel at x 30, y 160 with size 800x120, just
        // below the description box, which ends at y 140.
        apprvRjctFileUpload = new CommonFileUpload(actionTakenPanel, 30, 160, 800, 120,
                "t_unidentified_person_files", "FILE_UPLOAD_SRNO", "UPLOADED_FILE");
        apprvRjctFileUpload.designTable();
    }

    /**
     * Sets the label names
     */
    private void manualInit() throws Exception {
        // Resolves every visible label after jbInit has placed the components, overwriting the
        // English placeholders set there.
        resourceBundal = ResourceBundle.getBundle(
                "properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
        // Titles are set by tab index, so they depend on the addTab order in jbInit.
        unidentifiedPersonTabbedPane.setTitleAt(0, resourceBundal.getString("Unidentified_General_Details"));
        unidentifiedPersonTabbedPane.setTitleAt(1, resourceBundal.getString("Unidentified_Informant_Details"));
        unidentifiedPersonTabbedPane.setTitleAt(2, resourceBundal.getString("Unidentified_person_desc"));
        unidentifiedPersonTabbedPane.setTitleAt(3, resourceBundal.getString("Unidentified_Other_Details"));
        unidentifiedPersonTabbedPane.setTitleAt(4, resourceBundal.getString("Unidentified_Enquiry_Details"));
        unidentifiedPersonTabbedPane.setTitleAt(5, resourceBundal.getString("Unidentified_Action_Taken_Details"));

        addEnquiryDetailsTitleLabel.setText(resourceBundal.getString("Unidentified_Person_Search_and_View"));
        uifpregnumLabel.setText(resourceBundal.getString("Unidentified_Registration_Unidentified_No"));
        closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        printButton.setText(resourceBundal.getString("Unidentified_Print"));
    }

    /**
     * Maps the stored action code to a localized label: null or empty gives a blank, "A" in any
     * case gives approve, and any other value gives reject. For example, "a" shows approve, while
     * "R" or "X" both show reject.
     */
    private void setActionTakenFields(UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) {
        String actionTakenValue = unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTaken();
        if (actionTakenValue == null || actionTakenValue.isEmpty()) {
            actionTakenComboBox.setText("");
        } else {
            if ("A".equalsIgnoreCase(actionTakenValue)) {
                actionTakenComboBox.setText(resourceBundal.getString("UIFP_APPROVE"));
            } else {
                actionTakenComboBox.setText(resourceBundal.getString("UIFP_REJECT"));
            }
        }
        // The description is shown as stored, and the same text, split into lines, becomes the
        // tooltip for long entries.
        actionTakenDescriptionTextArea.setText(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTakenDescription());
        actionTakenDescriptionTextArea.setToolTipText(MultiLineTooltips.splitToolTip(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTakenDescription()));
        // Files come from the DTO's enquiry details and populate the upload table built at the end
        // of jbInit.
        apprvRjctFileUpload.setValuesInFileUploadTable(unidentifiedFoundPersonDto.getEnquiryDetailsDto().getFileUploadDto());
    }

    /**
     * Closes the frame.
     *
     * @param flage the flage
     * @return true, if successful
     */
    @Override
    public boolean close(boolean flage) {
        // The frame is always disposed; only a true flag also tells the application instance to
        // clear its current frame. The result is always true.
        dispose();
        if (flage == true) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Action performed.
     *
     * @param e the e
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        //Closing the Window if closebutton is clicked
        if (e.getSource() == closeButton) {
            // These UIManager keys are global defaults, so the localized Yes and No texts also
            // apply to option panes opened later elsewhere in the application.
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
            // Only a Yes answer closes the frame and clears it from the application; No or
            // dismissing the dialog leaves it open.
            int choice = JOptionPane.showConfirmDialog(rootPane, resourceBundal.getString("Unidentified_Person_Close"),
                    resourceBundal.getString("Msg_Unidentified_Found_Person"), JOptionPane.YES_NO_OPTION);
            if (choice == JOptionPane.YES_OPTION) {
                close(true);
            }
        } else if (e.getSource() == printButton) {
            try {
                // The report is produced for the stored registration number in the logged-in
                // user's language id.
                Integer Lang_Cd = CCTNSAPP.getLoggedInUserDto().getLanguageId();
                CallIIFReports reports = new CallIIFReports();

                reports.printUnidentifiedFoundPersonReport(this.UnidentRegNum, Lang_Cd);
            } catch (ClassNotFoundException ex) {
                // Report failures are logged through java.util.logging rather than JalvoviaLogger,
                // and no message is shown to the user.
                Logger.getLogger(ViewUnidentifiedFoundPerson.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(ViewUnidentifiedFoundPerson.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SQLException ex) {
                Logger.getLogger(ViewUnidentifiedFoundPerson.class.getName()).log(Level.SEVERE, null, ex);
            } catch (JRException ex) {
                Logger.getLogger(ViewUnidentifiedFoundPerson.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Fetches the registered enquiries for the stored number and appends one row per entry.
     * Nothing is added if the list is null.
     */
    private void showUIFPListInTable() {
        unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getRegstrdUifpPersonEnquiryDetails(UnidentRegNum);
        String date = "";
        String isUIFPIdentified = "";

        if (unidentifiedFoundPersonList != null) {
            for (UnidentifiedFoundPersonDto r : unidentifiedFoundPersonList) {
                // Both values are reset per entry so one enquiry's date or answer never carries
                // over to the next row.
                date = "";
                isUIFPIdentified = "";
                // An enquiry date that is null or empty leaves the date cell blank; otherwise it
                // is formatted for display.
                if (r.getGeneralInfoUnIdentifiedDto().getEnquiryDate() != null && !"".equals(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate())) {
                    date = JalvoviaFormatUtils.getDateForDisplayInGD(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate());
                }
                // "Y" in any case shows the localized Yes and any other non-empty value shows No,
                // while null or empty leaves the cell blank.
                if (r.getEnquiryDetailsDto().getIsUIFPIdentified() != null && !"".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())) {
                    if ("Y".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())) {
                        isUIFPIdentified = resourceBundal.getString("UIFP_Yes");
                    } else {
                        isUIFPIdentified = resourceBundal.getString("UIFP_No");
                    }
                }
                // The serial number is the current row count plus one, so rows read 1, 2, 3 in
                // list order, and row index i corresponds to list entry i.
                uifpRgstrdEnquiryDetailsTableModel.addRow(new Object[]{uifpRgstrdEnquiryDetailsTable.getRowCount() + 1,
                    r.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer(), date, isUIFPIdentified});
            }
        }
    }

    /**
     * Draws the serial-number cell as a link button, with selection colors when selected and
     * otherwise only the table's foreground.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * ButtonRenderer constructor.
         */
        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchGDTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            // Any background set here is replaced by the table's prepareRenderer striping
            // afterwards.
            if (isSelected) {
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());
            }
            // A null cell value shows as empty text instead of "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Replaces the serial cell with a link button while it is edited; pressing it opens the
     * enquiry's details.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        /**
         * The missing person link button.
         */
        protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();

        /**
         * The label.
         */
        private String label;

        /**
         * The is pushed.
         */
        private boolean isPushed;

        /**
         * ButtonEditor constructor.
         *
         * @param checkBox the check box
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);

            // Also stores the content pane in the outer con field and adds the link button to it,
            // a side effect of each construction.
            con = getContentPane();
            con.add(missingPersonLinkButton);

            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
                    if (e.getSource() == missingPersonLinkButton) {
                        try {
                            // The selected row index is used directly as the list index, so this
                            // relies on rows matching list order. With no selection, the index is
                            // -1, and the resulting exception is caught and logged.
                            UnidentifiedFoundPersonDto enquirydetails = unidentifiedFoundPersonList.get(uifpRgstrdEnquiryDetailsTable.getSelectedRow());
                            // The enquiry view receives the entry's serial and number together
                            // with the whole loaded person DTO, is placed at 110,50 with size
                            // 1050x700, and is made modal.
                            ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(
                                    enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpSrno(), enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpNo(), unidentifiedFoundPersonDto);
                            poiFrame.setBounds(110, 50, 1050, 700);
                            poiFrame.setModal(true);
                            poiFrame.setVisible(true);
                        } catch (Exception ex) {
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }
            });

        }

        /**
         * Gets the table cell editor component.
         *
         * @param missingPersonTable the missing person table
         * @param value the value
         * @param isSelected the is selected
         * @param row the row
         * @param column the column
         * @return the table cell editor component
         */
        @Override
        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value,
                boolean isSelected, int row, int column) {
            // Selected cells use the table's selection colors; otherwise the table's own colors
            // apply.
            if (isSelected) {

                missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
            }
            // The label kept here is what getCellEditorValue returns and writes back into the
            // cell, so a null value is stored as empty text.
            label = (value == null) ? "" : value.toString();
            missingPersonLinkButton.setText(label);
            // Marks that the editor was opened, which lets getCellEditorValue show the label once.
            isPushed = true;
            return missingPersonLinkButton;
        }

        /**
         * Gets the cell editor value.
         *
         * @return the cell editor value
         */
        @Override
        public Object getCellEditorValue() {
            // The label dialog appears only while isPushed is set, and the flag is cleared
            // afterwards, so each edit shows it at most once.
            if (isPushed) {

                JOptionPane.showMessageDialog(missingPersonLinkButton, label);
            }
            isPushed = false;
            return label;
        }

        /**
         * Stop cell editing.
         *
         * @return true, if successful
         */
        @Override
        public boolean stopCellEditing() {
            // Clearing the flag before the superclass stops editing means the value fetched during
            // that stop returns the label without opening the dialog.
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Fire editing stopped.
         */
        @Override
        protected void fireEditingStopped() {

            super.fireEditingStopped();
        }
    }

}
