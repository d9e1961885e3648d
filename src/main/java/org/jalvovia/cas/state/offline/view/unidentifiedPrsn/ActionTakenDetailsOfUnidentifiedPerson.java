/*
 * Shows one unidentified found person record read-only in a set of tabs and lets the user approve
 * or reject it with a description and uploaded documents. The constructor fetches the record
 * through UnidentifiedFoundPersonbo, builds the absolute-positioned layout in viewPageLayout,
 * replaces the tab titles and labels with localized text in showingFieldValues, and then pushes
 * parts of the record into each panel. viewPageLayout must run before showingFieldValues, because
 * showingFieldValues retitles tabs by index and those tabs exist only after viewPageLayout adds
 * them. Submit runs the file-table, combo and description checks, reloads the record, sets an
 * action code and passes it to the business object for update, then closes the frame and opens the
 * review screen. The registered enquiries tab lists the enquiries for this person, and its first
 * column opens a modal details window for the clicked row.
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
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.CommonFileUpload;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Shows the details of an unidentified found person and records the action taken on it.
 *
 */
public class ActionTakenDetailsOfUnidentifiedPerson extends JInternalFrame implements FIRInterface, ActionListener,
        JALVOVIAFrame {

    /**
     * Tab indices are fixed by the addTab order in viewPageLayout: 0 general, 1 personal
     * (informant), 2 description, 3 other details, 4 registered enquiries. showingFieldValues and
     * the tab change listener both depend on these indices. Field initializers run in textual
     * order, so this pane already exists when it is handed to GeneralDetailsPanel below.
     */
    private JTabbedPane viewTabbedPane = new JTabbedPane();
    /**
     * Set by the ButtonEditor constructor to this frame's content pane.
     */
    private Container con = null;
    /**
     * Shared message line: the file upload, the text-area validation and the description document
     * all receive it, and viewPageLayout places it at the bottom of the frame.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * One focus policy instance is passed to every detail panel, so they all use the same
     * traversal order object.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(null, policy);
    private PeronalInformationPanel peronalInformationPanel = new PeronalInformationPanel(null, policy);
    private AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(null, policy);
    /**
     * Shown in the "Personal Information" tab through personalDetailsScrollPane; its third
     * argument is true.
     */
    private InformantDetailsPanel informantDetailsPanel = new InformantDetailsPanel(null, policy, true);
    private UnidentifiedPersonOtherDetailsPanel unidentifiedPersonOtherDetailsPanel = new UnidentifiedPersonOtherDetailsPanel(true, null,
            policy);
    /**
     * Its vertical bar is always shown because viewPageLayout gives the other details panel a
     * preferred height of 1000, taller than the 300-pixel tab area.
     */
    private JScrollPane otherDetailsScrollPane=new JScrollPane(unidentifiedPersonOtherDetailsPanel,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    private GeneralDetailsPanel generalDetailsPanel = new GeneralDetailsPanel(null, viewTabbedPane, policy);
    private UnidentifiedFoundPersonDescription unidentifiedFoundPersonDescription = new UnidentifiedFoundPersonDescription(null, policy);
    /**
     * Supplies the input filter on the description area and the combo and minimum-length checks
     * used by validateActionTakenEnquiryOfficer.
     */
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /** The title label. */
    private JLabel addEnquiryDetailsTitleLabel = new JLabel();
    private JLabel uipRegNumber = new JLabel();
    private JLabel regNum = new JLabel();
    private JLabel actionTakenLabel = new JLabel();
    private JLabel actionTakenDescriptionLabel = new JLabel();
    private JLabel headerLabel = new JLabel();
    private JLabel mandatoryFieldLabel = new JLabel();
    private JPanel searchEnquiryPanel = new JPanel();
    private JLabel rgstrdEnqryTitleLabel;
    
    /**
     * Built in viewPageLayout; only column 0 reports itself editable, so only that column can
     * start the link-button editor.
     */
    DefaultTableModel uifpRgstrdEnquiryDetailsTableModel;
    JTable uifpRgstrdEnquiryDetailsTable;
    /**
     * Rows are appended in list order, so table row i maps to list element i; the link button
     * relies on this when it looks up the selected row.
     */
    ArrayList<UnidentifiedFoundPersonDto> unidentifiedFoundPersonList;
    /**
     * The resource bundal.
     */
    private ResourceBundle resourceBundal;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();
    private JLabel uipRegNumberText = new JLabel();
    private JComboBox actionTakenCombo = new JComboBox<>();
    private JTextArea descriptionOfActionTakenTextArea = new JTextArea();
    private JScrollPane detailOfInformationJScrollPane = new JScrollPane();
    JScrollPane descriptionOfActionTakenScrollpane = new JScrollPane(descriptionOfActionTakenTextArea,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
     private JScrollPane personalDetailsScrollPane = new JScrollPane(informantDetailsPanel,
            ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    /**
     * Holds the last four digits taken from the identifier passed to the constructor; shown
     * together with registrationYear as "number/year".
     */
    private String registrationNumber;
    private String registrationYear;
    /**
     * Full identifier passed to the constructor; every business-object call uses it as the lookup
     * key.
     */
    private String uifpRegNumber = "";
    private JPanel enquiryDetailsOfUIPBorederLabel = new JPanel();
    private JSeparator headerSeparator = new JSeparator();
    private UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
    private JScrollPane physicalScrollPane;

    /**
     * Built from the last four digits and JalvoviaFormatUtils.YEAR, not from the registration
     * date.
     */
    String regNumber = null;
    /**
     * File upload for the approval or rejection documents.
     */
    private CommonFileUpload apprvRjctFileUpload;

     /**
      * Log entries from this frame are recorded under the EnquiryDetailsOfUnidentifiedPerson class
      * name.
      */
     JalvoviaLogger logger = JalvoviaLogger.getInstance(EnquiryDetailsOfUnidentifiedPerson.class.getName());

    /**
     * Filled in the constructor and replaced with a freshly fetched copy on each save; the link
     * button passes this object to ViewRegisteredEnquiryDetails.
     */
    UnidentifiedFoundPersonDto unidentifiedFoundPersonDto = new UnidentifiedFoundPersonDto();

    /**
     * Takes the full registration identifier and a registration date whose first four characters
     * are the year. Any exception in the body is logged and swallowed, so a failure leaves the
     * frame with whatever was built up to that point.
     */
    public ActionTakenDetailsOfUnidentifiedPerson(String uIdentifyNo, String regdate) {

        try {

            // Locale comes from the logged-in user; showingFieldValues loads the same bundle
            // again.
            resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());

            String regNumber1 = JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo) + '/' + JalvoviaFormatUtils.YEAR;
            registrationNumber = JalvoviaFormatUtils.getLastFourDigit(uIdentifyNo);
            regNumber = regNumber1;
            uifpRegNumber = uIdentifyNo;

            // A null regdate leaves the year empty, so the displayed number ends with a bare
            // slash.
            String registrationDate = "";
            if (regdate != null) {
                // Takes the year prefix: a value shaped like yyyy-MM-dd yields its yyyy part. A
                // string shorter than four characters throws, and the catch below logs it.
                registrationDate = regdate.substring(0, 4);
            }
            registrationYear = registrationDate;

            // The record is fetched before the layout is built but is used only after it, when the
            // panels are filled below.
            unidentifiedFoundPersonDto = unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uIdentifyNo);

            // Layout first, because showingFieldValues calls setTitleAt on tabs 0 to 3, which
            // would throw if those tabs had not yet been added.
            viewPageLayout();
            showingFieldValues();
            generalDetailsPanel.setGeneralInfoUnIdentifiedDto(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto());

            uipRegNumberText.setText(registrationNumber + '/' + registrationYear);
            informantDetailsPanel.setInformantDetailsUnIdentifiedDto(unidentifiedFoundPersonDto.getInformantInfoPersonalDto());
            unidentifiedFoundPersonDescription.setPhysicalDescGeneral(unidentifiedFoundPersonDto);
            unidentifiedPersonOtherDetailsPanel.setOtherDetails(unidentifiedFoundPersonDto.getOtherDetailsOfUnidentifiedFoundPerson(),
                    unidentifiedFoundPersonDto);

        } catch (Exception e) {
            // Covers bundle lookup, the fetch and all layout work; nothing is rethrown to the
            // caller.
            logger.log(JalvoviaLogger.ERROR, e);
        }

    }

    /**
     * Filing The Look and Style of the Page.
     *
     * @throws Exception the exception
     */
    private void viewPageLayout() throws Exception {

        // With a null layout, every component needs explicit bounds, and a component that never
        // gets bounds stays zero-sized and invisible.
        this.getContentPane().setLayout(null);
        this.getContentPane().setBackground(Color.WHITE);

        this.setSize(new Dimension(1048, 629));

        // The tab area starts at y 250, below the bordered action area, which spans y 40 to 230.
        viewTabbedPane.setBounds(new Rectangle(15, 250, 990, 300));

        informantDetailsPanel.setSize(995, 850);

        searchEnquiryPanel.setSize(995, 850);

        generalDetailsPanel.setSize(995, 850);

        unidentifiedPersonOtherDetailsPanel.setSize(995, 850);

        informantDetailsPanel.setPreferredSize(new Dimension(995, 850));
        // Heights above the visible tab area make the wrapping scroll panes scroll.
        unidentifiedPersonOtherDetailsPanel.setPreferredSize(new Dimension(995, 1000));

        // These English titles are placeholders: showingFieldValues replaces the titles of tabs 0
        // to 3.
        viewTabbedPane.addTab("General Information", generalDetailsPanel);
        viewTabbedPane.addTab("Personal Information", personalDetailsScrollPane);

        FirBaseDto firBaseDto = new FirBaseDto();
        firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
        // The description panel is built from a FirBaseDto that carries only the logged-in user.
        JPanel accusedFIRPanel = unidentifiedFoundPersonDescription.accUnKnownSuspectDetails(firBaseDto);
        accusedFIRPanel.setSize(995, 500);
        accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
        accusedFIRPanel.setVisible(true);
        // Kept in a field so the change listener can reset its scroll position.
        physicalScrollPane = new JScrollPane(accusedFIRPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        viewTabbedPane.addTab("Unidentified Found Person Description", physicalScrollPane);
        viewTabbedPane.addTab("other details panel", otherDetailsScrollPane);
        viewTabbedPane.addTab(resourceBundal.getString("Registered_Enquiry_Details"), searchEnquiryPanel);
        // Replaces the look-and-feel tab UI with the basic one for this pane only.
        viewTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();

        viewTabbedPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {

                // Index 2 is the description tab; each time it is selected, its scroll pane jumps
                // back to the top.
                if (viewTabbedPane.getSelectedIndex() == 2) {
                    physicalScrollPane.getVerticalScrollBar().setValue(0);
                }

            }
        });

        //set fields to read only mode
        generalDetailsPanel.readOnlyGeneralDetails(true);
        // All detail panels are switched to read-only; only the action combo, description area and
        // file upload stay editable.
        informantDetailsPanel.readOnlyInformantDetails(true);
        peronalInformationPanel.readOnlyPersonalInformation(true);
        addressInformationPanel.readOnlyAddressInformationPanel(true);
        unidentifiedFoundPersonDescription.readOnlyPhysicalfeature(true);
        unidentifiedPersonOtherDetailsPanel.readOnly(true);
        addressPanel.readOnlyAddressInformationPanel(true);

        headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));

        mandatoryFieldLabel.setText(resourceBundal.getString("Unidentified_Indicate_Mandatory_Fields"));
        mandatoryFieldLabel.setForeground(Color.red);
        mandatoryFieldLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mandatoryFieldLabel.setBounds(890, 13, 500, 15);

        addEnquiryDetailsTitleLabel.setForeground(Color.decode("#2a5eba"));
        addEnquiryDetailsTitleLabel.setBounds(new Rectangle(15, 5, 500, 30));
        addEnquiryDetailsTitleLabel.setText("Add Enquiry details title");
        headerSeparator.setBounds(new Rectangle(26, 55, 635, 2));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeparator.setBounds(15, 30, 1007, 3);
        getContentPane().add(addEnquiryDetailsTitleLabel, null);
        getContentPane().add(headerLabel, null);
        getContentPane().add(mandatoryFieldLabel, null);
        getContentPane().add(headerSeparator, null);

        getContentPane().add(actionTakenLabel, null);
        getContentPane().add(actionTakenDescriptionLabel, null);
        getContentPane().add(uipRegNumber, null);
        getContentPane().add(regNum, null);
        getContentPane().add(uipRegNumberText, null);
        getContentPane().add(descriptionOfActionTakenScrollpane, null);
        getContentPane().add(actionTakenCombo, null);
        getContentPane().add(clearButton, null);
        getContentPane().add(viewTabbedPane, null);
        getContentPane().add(submitButton);
        getContentPane().add(messageArea);
        getContentPane().add(closeButton);
        // Button row at y 190: Submit at x 785, Clear at 855 and Close at 925, each 65 wide with a
        // 5-pixel gap.
        submitButton.setBounds(new Rectangle(785, 190, 65, 25));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBorder(buttonBorder);
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        // Submit and Clear share this frame's actionPerformed; Close has its own listener below.
        submitButton.addActionListener(this);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setBounds(new Rectangle(925, 190, 65, 25));
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == closeButton) {
                    logger.log(JalvoviaLogger.INFO, " Inside closeButton ");
                    // Closing goes through ViewUtils with this frame's title, and its result is
                    // ignored here.
                    closeJInternalFrame();
                }
            }
        });

        clearButton.setBounds(new Rectangle(855, 190, 65, 25));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBorder(buttonBorder);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.addActionListener(this);
        // Bounds are set only when the OS name contains "windows" or "linux"; on any other OS the
        // registration labels keep zero size under the null layout and are not shown.
        String os = System.getProperty("os.name").toLowerCase();
        if (os.indexOf("windows") != -1) {
            uipRegNumber.setBounds(new Rectangle(400, 4, 500, 30));

        } else if (os.indexOf("linux") != -1) {
            uipRegNumber.setBounds(new Rectangle(460, 4, 500, 30));

        }

        // Placeholder text, replaced by showingFieldValues.
        uipRegNumber.setText("uipRegNumberLabel");
        if (os.indexOf("windows") != -1) {
            regNum.setBounds(new Rectangle(610, 4, 100, 30));
        } else if (os.indexOf("linux") != -1) {
            regNum.setBounds(new Rectangle(700, 4, 100, 30));
        }

        // Shows the same "number/year" value that the constructor later writes into
        // uipRegNumberText.
        regNum.setText(registrationNumber + '/' + registrationYear);

        actionTakenLabel.setBounds(new Rectangle(30, 65, 150, 20));
        actionTakenLabel.setText("actionTakenLabel");
        actionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Item 0 is the placeholder from the common properties, item 1 is approve and item 2 is
        // reject. saveActionTakenDetails maps the selection back by comparing its text with the
        // approve and reject bundle strings.
        actionTakenCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        actionTakenCombo.addItem(resourceBundal.getString("UIFP_APPROVE"));
        actionTakenCombo.addItem(resourceBundal.getString("UIFP_REJECT"));

        actionTakenCombo.setBounds(new Rectangle(250, 70, 150, 20));

        actionTakenDescriptionLabel.setBounds(new Rectangle(680, 65, 150, 25));
        actionTakenDescriptionLabel.setText("actionTakenDescriptionLabel");
        actionTakenDescriptionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Once the area sits inside descriptionOfActionTakenScrollpane, the scroll pane's viewport
        // sizes it, so the scroll pane bounds on the later line control its on-screen area.
        descriptionOfActionTakenTextArea.setBounds(new Rectangle(785, 60, 200, 80));
         descriptionOfActionTakenTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        descriptionOfActionTakenTextArea.setLineWrap(true);
        descriptionOfActionTakenTextArea.setWrapStyleWord(true);
        descriptionOfActionTakenScrollpane.setBounds(785, 60, 200, 80);
        
        // The upload table is drawn directly into this content pane at (25,100), 630 by 120, and
        // it reports problems in messageArea.
        apprvRjctFileUpload = new CommonFileUpload(this.getContentPane(), 25, 100, 630, 120, messageArea);
        apprvRjctFileUpload.designTable();

        // The validation filter is installed on the current document before setDocument replaces
        // it with a LimitedDocument given a limit of 500 and the message area.
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(descriptionOfActionTakenTextArea, resourceBundal.getString("UIFP_Reason_for_Change"), messageArea);
        descriptionOfActionTakenTextArea.setDocument(new LimitedDocument(500, messageArea));
        messageArea.setForeground(Color.RED);
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setEditable(false);
        messageArea.setBounds(5, 560, 1007, 20);
        messageArea.setText(resourceBundal.getString("Unidetified_Message_Alert"));
        messageArea.setBounds(new Rectangle(15, 560, 990, 20));
        // Titled frame around the action controls; its bounds are set twice, and the later call
        // (10,40,1000x190) is the one that applies.
        TitledBorder enquiryDetailsOfUIPBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Unidentified_Review_Action_Taken_Details_of_Unidentified_Found_Person"));
        enquiryDetailsOfUIPBorder.setTitleJustification(TitledBorder.LEFT);
        enquiryDetailsOfUIPBorederLabel.setBackground(Color.white.brighter());
        enquiryDetailsOfUIPBorederLabel.setBorder(enquiryDetailsOfUIPBorder);
        enquiryDetailsOfUIPBorederLabel.setBounds(15, 30, 1018, 250);
        enquiryDetailsOfUIPBorederLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        enquiryDetailsOfUIPBorederLabel.setBounds(new Rectangle(10, 40, 1000, 190));

        enquiryDetailsOfUIPBorederLabel.setLayout(null);
        
        getContentPane().add(detailOfInformationJScrollPane, null);
        // The border panel is added last. In Swing, a component with a lower index paints on top,
        // so the controls added earlier stay visible over this panel.
        getContentPane().add(enquiryDetailsOfUIPBorederLabel, null);
         /*for registered enquiry detail panel*/
        searchEnquiryPanel.setLayout(null);
        searchEnquiryPanel.setBackground(Color.WHITE);
        rgstrdEnqryTitleLabel = new JLabel(resourceBundal.getString("Registered_Enquiry_Details"));
        rgstrdEnqryTitleLabel.setBounds(10, 7, 250, 30);
        rgstrdEnqryTitleLabel.setForeground(Color.decode("#2a5eba"));
        searchEnquiryPanel.add(rgstrdEnqryTitleLabel);
        JSeparator mpLineSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        mpLineSeperator.setBackground(Color.decode("#364b94"));
        mpLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        mpLineSeperator.setBounds(10, 33, 990, 3);
        searchEnquiryPanel.add(mpLineSeperator);

        // Returning true only for column 0 is what lets ButtonEditor receive clicks on the
        // serial-number cell; the other cells cannot be edited.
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

        // Columns added this way get their header text as identifier, which is what the getColumn
        // lookups below rely on.
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("Unidentified_SNo"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_DETAIL"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));
        uifpRgstrdEnquiryDetailsTableModel.addColumn(resourceBundal.getString("IS_Person_Identified"));

        // Striping example: unselected row 0 is white, row 1 is shaded, and a selected cell in row
        // 2 is shaded as well.
        uifpRgstrdEnquiryDetailsTable = new JTable(uifpRgstrdEnquiryDetailsTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even rows that are not selected are white, all others are shaded
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));

                }
                return comp;
            }
        };
        uifpRgstrdEnquiryDetailsTable.setFocusable(false);
        JTableHeader anHeader = uifpRgstrdEnquiryDetailsTable.getTableHeader();
        uifpRgstrdEnquiryDetailsTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        uifpRgstrdEnquiryDetailsTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Preferred widths 80, 250, 250 and 100 for serial number, enquiry detail, date and
        // identified flag.
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(0).setPreferredWidth(80);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(1).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(2).setPreferredWidth(250);
        uifpRgstrdEnquiryDetailsTable.getColumnModel().getColumn(3).setPreferredWidth(100);

        JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(uifpRgstrdEnquiryDetailsTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 200);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        searchEnquiryPanel.add(mpAddEnquiryDetailsScrollPane);
        // The table must exist before this call, because each row's serial number is read from its
        // current row count.
        showUIFPListInTable();

        // getColumn finds the column by its header text and throws IllegalArgumentException if no
        // header matches.
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellRenderer(new ButtonRenderer());
        uifpRgstrdEnquiryDetailsTable.getColumn(resourceBundal.getString("Unidentified_SNo")).setCellEditor(new ButtonEditor(new JCheckBox()));
        uifpRgstrdEnquiryDetailsTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = uifpRgstrdEnquiryDetailsTable.rowAtPoint(p);
                int column = uifpRgstrdEnquiryDetailsTable.columnAtPoint(p);
                // The tooltip follows the pointer and shows the cell's value, split into lines by
                // MultiLineTooltips.
                uifpRgstrdEnquiryDetailsTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(uifpRgstrdEnquiryDetailsTable.getValueAt(row, column))));

            }
        });

    }

    /**
     * Starts from a freshly fetched record rather than the one loaded in the constructor, so only
     * the action code, the description and the files change before the update. The boolean result
     * comes straight from updateActionTakenDetailsInUIFP.
     */
    private boolean saveActionTakenDetails() throws SQLException, Exception {
        this.logger.log(JalvoviaLogger.INFO, "Inside saveActionTakenDetails()");
        boolean flag = false;
        // This also replaces the field that the registered enquiries link button later passes on.
        unidentifiedFoundPersonDto = unidentifiedFoundPersonbo.getUnidentifiedPersonDetails(uifpRegNumber);
        // A null selection, or one equal to the UIFP_SELECT text, stores an empty code. A
        // selection matching neither approve nor reject keeps the code from the fetched record.
        if (actionTakenCombo.getSelectedItem() != null
                && !actionTakenCombo.getSelectedItem().equals(resourceBundal.getString("UIFP_SELECT"))) {
            // Matching ignores case; approve stores "A" and reject stores "R".
            if (actionTakenCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundal.getString("UIFP_APPROVE"))) {
                unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setActionTaken("A");
            } else if (actionTakenCombo.getSelectedItem().toString().equalsIgnoreCase(resourceBundal.getString("UIFP_REJECT"))) {
                unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setActionTaken("R");
            }
        } else {
            unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setActionTaken("");
        }
        unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().setActionTakenDescription(descriptionOfActionTakenTextArea.getText());
        // Uploaded approval or rejection documents are sent with the same update call.
        java.util.List<FileUploadDto> fileUploadList = apprvRjctFileUpload.getFileUploadDtoList();
        // update 
        flag = unidentifiedFoundPersonbo.updateActionTakenDetailsInUIFP(uifpRegNumber, unidentifiedFoundPersonDto, fileUploadList);

        return flag;
    }

    /**
     * ActionPerformed when click on Submit or Clear.
     *
     * @param e the e
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        
         // The file table is validated before the combo and description checks, so its result is
         // known even when those checks fail. Both must pass before anything is saved.
         if (e.getSource() == submitButton) {  
             boolean valFileUpload = apprvRjctFileUpload.validateFileUploadTable();
            if (validateActionTakenEnquiryOfficer() && valFileUpload) {
                try {
                     // A false result and either exception both show the same retry message, so
                     // the user cannot tell them apart.
                     if (saveActionTakenDetails()) {
                           JOptionPane.showMessageDialog(null, resourceBundal.getString("SuccessApproveRej"),
                        resourceBundal.getString("UIFP_Action_Taken_Details"),
                        JOptionPane.INFORMATION_MESSAGE);
                    } else {
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"),
                        resourceBundal.getString("UIFP_Action_Taken_Details"),
                        JOptionPane.INFORMATION_MESSAGE);
                    }
                    
                } catch (SQLException ex) {
                    
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"),
                        resourceBundal.getString("UIFP_Action_Taken_Details"),
                        JOptionPane.INFORMATION_MESSAGE);
                    // Failures are logged through java.util.logging under the UIFPMatchSearch
                    // class name, not through this frame's logger.
                    Logger.getLogger(UIFPMatchSearch.class.getName()).log(Level.SEVERE, null, ex);

                
                } catch (Exception ex) {
                     JOptionPane.showMessageDialog(null, resourceBundal.getString("please_retry"),
                        resourceBundal.getString("UIFP_Action_Taken_Details"),
                        JOptionPane.INFORMATION_MESSAGE);
                    Logger.getLogger(UIFPMatchSearch.class.getName()).log(Level.SEVERE, null, ex);
                }

                // Reached after success, after a false result and after either exception; only a
                // failed validation keeps the frame open.
                dispose();
                CCTNSAPP.getInstance().showReviewActionTakenUIFP();

            }

        }

        if (e.getSource() == clearButton) {
                    // UIManager defaults are application-wide, so later option panes anywhere in
                    // the application also use these yes and no texts.
                    UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Unidentified_Yes"));
                    UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Unidentified_No"));
                    UIManager.put("OptionPane_titleText", resourceBundal.getString("Unidentified_Person_unidentified_person"));
                    int choice = JOptionPane.showConfirmDialog(null, resourceBundal.getString("Unidentified_Genral_Reset"), resourceBundal.getString("Unidentified_Person_unidentified_person"), JOptionPane.YES_NO_OPTION);
                    if (choice == JOptionPane.YES_OPTION) {
                        // The combo returns to a placeholder only if this bundle text equals one
                        // of its items; for a non-editable combo, an unmatched value leaves the
                        // selection unchanged.
                        actionTakenCombo.setSelectedItem(resourceBundal.getString("Unidentified_Select"));
                        descriptionOfActionTakenTextArea.setText("");
                        // Clear resets only the editable action fields; the read-only tabs are not
                        // touched.
                        apprvRjctFileUpload.clearUploadTable();
                  }
        }

    }

    /**
     * Sets the localized tab titles, labels and button texts.
     *
     * @throws Exception the exception
     */
    private void showingFieldValues() throws Exception {
        // Reloads the bundle for the user's locale, then retitles tabs 0 to 3; tab 4 keeps the
        // bundle title set in viewPageLayout.
        resourceBundal = ResourceBundle.getBundle("properties.UnidentifiedPersonProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
         viewTabbedPane.setTitleAt(0, resourceBundal.getString("Unidentified_General_Details"));
        viewTabbedPane.setTitleAt(1, resourceBundal.getString("Unidentified_Informant_Details"));
        viewTabbedPane.setTitleAt(2, resourceBundal.getString("Unidentified_person_desc"));
        viewTabbedPane.setTitleAt(3, resourceBundal.getString("Unidentified_Other_Details"));
        addEnquiryDetailsTitleLabel.setText(resourceBundal.getString("Unidentified_Review_Action_Taken_Details_of_Unidentified_Found_Person"));
        clearButton.setText(resourceBundal.getString("Unidentified_Clear"));
        submitButton.setText(resourceBundal.getString("Unidentified_Submit"));
        closeButton.setText(resourceBundal.getString("Unidentified_Close"));
        // HTML text appends a red asterisk to mark the action field as mandatory.
        actionTakenLabel.setText("<html><body>" + resourceBundal.getString("UIFP_Action_Taken")+"<font color='red'> *</font></body></html>");
        actionTakenDescriptionLabel.setText(resourceBundal.getString("UIFP_Action_Taken_Description"));
        uipRegNumber.setText(resourceBundal.getString("Unidentified_Person_Registration_No"));
    }

    /**
     * Close j internal frame.
     *
     * @return the int
     */
    public int closeJInternalFrame() {
        
       // Returns whatever ViewUtils.closeJInternalFrame returns for this frame and its localized
       // title.
       return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Unidentified_Review_Action_Taken_Details_of_Unidentified_Found_Person"));
    }

    /**
     * Validates the action taken and its description.
     *
     * @return true, if the action taken details are valid
     */
    public boolean validateActionTakenEnquiryOfficer() {
        // The log message uses the name validateAddEnquiryOfficer.
        this.logger.log(JalvoviaLogger.INFO, "Inside validateAddEnquiryOfficer()");
        boolean isAddEnquiryOfficerValidated = true;

            // The checks run in order and stop at the first failure, so the description is checked
            // only after an action is chosen. The description must have at least 10 characters
            // according to minLengthValidationTextArea.
            if (!cctnsofflineValidation.isComboSelected(actionTakenCombo, resourceBundal.getString("UIFP_Action_Taken"))) {
                 isAddEnquiryOfficerValidated = false;
            } else if(!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("UIFP_Action_Taken_Description"), descriptionOfActionTakenTextArea)) {
               isAddEnquiryOfficerValidated = false;
            }
        
        return isAddEnquiryOfficerValidated;

    }

    /**
     * Show uifp list in table.
     */
    public void showUIFPListInTable() {
        // A null list leaves the table empty. Each call appends rows and never clears the model.
        unidentifiedFoundPersonList = unidentifiedFoundPersonbo.getRegstrdUifpPersonEnquiryDetails(uifpRegNumber);
        String date = "";
        String isUIFPIdentified = "";
        if (unidentifiedFoundPersonList != null) {
            for (UnidentifiedFoundPersonDto r : unidentifiedFoundPersonList) {
                // Both display values are reset for each record, so a missing date or flag shows
                // blank instead of the previous row's value.
                date = "";
                isUIFPIdentified = "";
                if (r.getGeneralInfoUnIdentifiedDto().getEnquiryDate() != null && !"".equals(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate())) {
                    date = JalvoviaFormatUtils.getDateForDisplayInGD(r.getGeneralInfoUnIdentifiedDto().getEnquiryDate());
                }

                if (r.getEnquiryDetailsDto().getIsUIFPIdentified() != null && !"".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())) {

                    // "Y" in any case shows the yes text; any other non-empty value shows no, and
                    // a null or empty flag stays blank.
                    if ("Y".equalsIgnoreCase(r.getEnquiryDetailsDto().getIsUIFPIdentified())) {
                        isUIFPIdentified = resourceBundal.getString("UIFP_Yes");
                    } else {
                        isUIFPIdentified = resourceBundal.getString("UIFP_No");
                    }
                }
                // The serial number is the row count plus one, so three records are numbered 1, 2
                // and 3.
                uifpRgstrdEnquiryDetailsTableModel.addRow(new Object[]{uifpRgstrdEnquiryDetailsTable.getRowCount() + 1, r.getGeneralInfoUnIdentifiedDto().getEnquiryOfficer(), date, isUIFPIdentified});

            }

        }

    }

    /**
     * for button Renderer
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            // Opaque so that the selection background set below is actually painted.
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchGDTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            // Only a selected cell changes the background; an unselected cell changes just the
            // foreground.
            if (isSelected) {
                setForeground(searchGDTable.getSelectionForeground());
                setBackground(searchGDTable.getSelectionBackground());
            } else {
                setForeground(searchGDTable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;

        }
    }

    /**
     * Link button editor that opens the details of the selected registered enquiry.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        /** The View Enquiry Button. */
        protected JTableLinkButton uifpLinkButton = new JTableLinkButton();
        /** The label. */
        private String label;
        /** The is pushed. */
        private boolean isPushed;

        /**
         * Instantiates a new button editor.
         *
         * @param checkBox the check box
         */
        public ButtonEditor(JCheckBox checkBox) {
            // The check box only satisfies DefaultCellEditor's constructor; this editor returns
            // uifpLinkButton as the editing component.
            super(checkBox);
            // Stores the frame's content pane in the outer con field and adds the link button to
            // it.
            con = getContentPane();
            con.add(uifpLinkButton);
            uifpLinkButton.setOpaque(true);
            uifpLinkButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside uifpLinkButton ");
                    if (e.getSource() == uifpLinkButton) {
                        try {
                             // The selected table row is used directly as the list index, which
                             // holds because rows were added in list order. If no row is selected,
                             // get(-1) throws and the catch logs it.
                             UnidentifiedFoundPersonDto enquirydetails = unidentifiedFoundPersonList.get(uifpRgstrdEnquiryDetailsTable.getSelectedRow());
                             // Opens the enquiry by its serial and person number and also passes
                             // the record currently held by the frame.
                             ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpSrno(),enquirydetails.getGeneralInfoUnIdentifiedDto().getUifpNo(),unidentifiedFoundPersonDto);
                             poiFrame.setBounds(110, 50, 1050, 700);
                             // Modal, so the link handler blocks until the details window is
                             // closed.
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
        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                uifpLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                uifpLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                uifpLinkButton.setForeground(missingPersonTable.getForeground());
                uifpLinkButton.setBackground(missingPersonTable.getBackground());
            }
            // A null cell value gives an empty label.
            label = (value == null) ? ""
                    : value.toString();
            uifpLinkButton.setText(label);
            // Marks a click in progress; getCellEditorValue checks the flag and clears it.
            isPushed = true;
            return uifpLinkButton;
        }

        /**
         * Gets the cell editor value.
         *
         * @return the cell editor value
         */
        @Override
        public Object getCellEditorValue() {
            // Shows the label in a dialog only while a click is still marked. The value returned
            // is always the label, so the cell keeps its serial number.
            if (isPushed) {
                JOptionPane.showMessageDialog(uifpLinkButton, label);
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
            // isPushed is cleared before super.stopCellEditing fires editingStopped, so when the
            // table then reads the value, no dialog is shown.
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

    @Override
    public boolean close(boolean flage) {
        // Disposes the frame and clears the application frame only when the flag is true; it
        // returns true on every path.
        boolean flag = false;
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }
}
