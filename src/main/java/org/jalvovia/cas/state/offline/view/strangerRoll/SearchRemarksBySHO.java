/*
 * Shows one stranger roll record read-only in an internal frame and lets the SHO enter and submit
 * remarks for it. The constructor loads a locale-specific resource bundle, then getStrangerDetails
 * fetches the record and fills the panels, jbInit lays out the header, the remarks box, the five
 * tabs and the enquiry table, and manualInit sets the label texts. The remarks text area is the
 * only editable input. Submit validates it, saves it through StrangerRollBo, confirms, and hands
 * control back to CCTNSAPP. Serial-number cells in the enquiry table act as link buttons that open
 * the matching enquiry entry.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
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

import org.jalvovia.cas.state.offline.bo.strangerRoll.StrangerRollBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dao.missingCattle.MissingCattleDao;
import org.jalvovia.cas.state.offline.dao.strangerRoll.StrangerRollDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.GeneralInfoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.PreparationStrangerRollDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.RemarksByShoDto;
import org.jalvovia.cas.state.offline.dto.strangerRoll.SubmissionEnquiryReportDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Acts as the ActionListener for submit and clear and branches on the event source, while close
 * has its own listener. Every child of the content pane and of enquiryPanel is placed by absolute
 * bounds.
 */
public class SearchRemarksBySHO extends JInternalFrame implements FIRInterface, JALVOVIAFrame, ActionListener {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(SearchRemarksBySHO.class.getName());
    private javax.swing.JTabbedPane strangerRollTabbedPane = new JTabbedPane();
    /**
     * The address and physical description panels receive this policy at construction, so it is
     * declared before them and exists when their initializers run.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    private JScrollPane physicalScrollPane;
    private JScrollPane enquiryPanelScrollPane;
    FirBaseDto firBaseDto = new FirBaseDto();
    /**
     * Declared before the panels that take it as a constructor argument, so they get this instance
     * and not null; field initializers run in declaration order.
     */
    JTextArea messageArea = new JTextArea();
    private AssigningGeneralInformationPanel generalInformationRollPanel = new AssigningGeneralInformationPanel();
    AddressInformationPanelNew addressPanel = new AddressInformationPanelNew(messageArea, policy);
    PhysicalDescriptionPanel physicalDescriptionPanel = new PhysicalDescriptionPanel(policy);
    private SearchEnquiryReportPanel searchEnquiryReportPanel;
    JLabel preparationOfStrangerRollTitleLabel = new JLabel();
    JSeparator mpLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
    JLabel mlcIndicateMandatoryLabel = new JLabel();
    private JDesktopPane desktop;
    private ResourceBundle resourceBundal;
    private JButton submitButton = new JButton();
    private JButton closeButton = new JButton();
    private JButton clearButton = new JButton();
    private JLabel indicateLabel = new JLabel();
    private JLabel remarks = new JLabel();
    private JLabel dateOfReceivingApplication = new JLabel();
    private JPanel postmortmBorderLabel = new JPanel();
    private JLabel headerLabel = new JLabel();
    private JSeparator headerSeparator = new JSeparator();
    private JTextArea remarksTextArea = new JTextArea();
    private JScrollPane remarksScroll = new JScrollPane();
    private JScrollPane generalScrollPane;
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Filled in place by getStrangerOtherInformation inside getStrangerDetails, then read by
     * jbInit to populate the identification grid, so getStrangerDetails must run first.
     */
    ArrayList<TableModelDto> idList;

    /**
     * Replaced twice during getStrangerDetails, once directly and once through setAssigningValue;
     * submit passes it to remarksByShoSave and reads its general info request ID for the
     * confirmation text.
     */
    private PreparationStrangerRollDto preparationStrangerRollDto = new PreparationStrangerRollDto();
    private JFrame parent;
    private String registrationNumber;
    private JLabel regNumber = new JLabel();
    private JLabel strangerRollRegNum = new JLabel();
    /**
     * Used for getRemarkBySho and getMultipleEnquiry; submit replaces it with a fresh instance
     * before saving.
     */
    private StrangerRollBo strangerRoll = new StrangerRollBo();
    OtherInformationPanel otherInformationPanel = new OtherInformationPanel(messageArea, policy);
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    JPanel enquiryPanel = new JPanel();
    JTable enquiryTable;
    DefaultTableModel enquiryTableModel;
    /**
     * Row i of enquiryTable is built from element i of this list, and the link button relies on
     * that to map the selected row back to its entry.
     */
    List<SubmissionEnquiryReportDto> enquiryDetailsList = new ArrayList<SubmissionEnquiryReportDto>();

    public JTextArea getMessageArea() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getMessageArea() ");
        return messageArea;
    }

    /**
     * Only the field is reassigned; the area already added to the content pane and the one passed
     * to the panels at construction stay as they were.
     */
    public void setMessageArea(JTextArea messageArea) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setMessageArea(JTextArea messageArea)");
        this.messageArea = messageArea;
    }

    public JDesktopPane getDesktop() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getDesktop()");
        return desktop;
    }

    public void setDesktop(JDesktopPane desktop) {

        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside setDesktop(JDesktopPane desktop)");
        this.desktop = desktop;



    }

    /**
     * Any exception during loading or layout is logged and rethrown as IllegalStateException, so a
     * frame is never returned half built.
     */
    public SearchRemarksBySHO(String registrationNumber) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside SearchRemarksBySHO() ");
        try {
            Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
            // The bundle name ends with the locale's string form, so for the locale en_IN the base
            // name is "properties.StrangerRollProperties_en_IN".
            String propFileName = "properties.StrangerRollProperties_" + locale;
            resourceBundal = ResourceBundle.getBundle(propFileName, locale);


            this.registrationNumber = registrationNumber;

            firBaseDto.setLoggedInUserDto(CCTNSAPP.getLoggedInUserDto());
            // The physical description content comes back as a panel that is wrapped in a scroll
            // pane below.
            JPanel accusedFIRPanel = physicalDescriptionPanel.accUnKnownSuspectDetails(firBaseDto);
            accusedFIRPanel.setSize(995, 500);
            accusedFIRPanel.setPreferredSize(new Dimension(995, 570));
            accusedFIRPanel.setVisible(true);

            // With a null layout, children of enquiryPanel appear only if they are given explicit
            // bounds.
            enquiryPanel.setLayout(null);
            enquiryPanel.setSize(995, 500);
            enquiryPanel.setPreferredSize(new Dimension(995, 570));
            enquiryPanel.setBackground(Color.WHITE);
            enquiryPanel.setVisible(true);


            // Both scroll panes must exist before jbInit, which adds them as tabs.
            physicalScrollPane = new JScrollPane(accusedFIRPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            enquiryPanelScrollPane = new JScrollPane(enquiryPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            // Data first, then layout, then texts: jbInit reads idList filled here, and manualInit
            // overwrites texts that jbInit sets.
            getStrangerDetails(registrationNumber);
            jbInit();
            manualInit();

        } catch (Exception e) {
            e.printStackTrace();
            Logger.getLogger(GeneralInformationRollPanel.class.getName()).log(Level.SEVERE, null, e);
            throw new IllegalStateException(e);
        }
    }

    /**
     * J bInit.
     *
     * @throws Exception the exception
     */
    private void jbInit() throws Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  jbInit() ");
        // Null layout; every component below is placed with setBounds.
        getContentPane().setLayout(null);
        getContentPane().setBackground(Color.WHITE);
        this.setSize(new java.awt.Dimension(1048, 629));
        searchEnquiryReportPanel = new SearchEnquiryReportPanel(registrationNumber);
        generalInformationRollPanel.setPreferredSize(new Dimension(980, 570));

        generalScrollPane = new JScrollPane(generalInformationRollPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The grid is sized for 900 and filled from idList; it is the component shown under the
        // Other Information tab.
        identificationTypeCommonGridPanel = new IdentificationTypeCommonGridPanel(900, false);
        identificationTypeCommonGridPanel.setBounds(20, 50, 980, 160);
        identificationTypeCommonGridPanel.setVisible(true);
        identificationTypeCommonGridPanel.settingIdTypeTableValues(idList);
        // The tabs are added at indices 0 to 4 in this order, and the change listener relies on
        // index 0 being the general information scroll pane.
        strangerRollTabbedPane.setBounds(new Rectangle(15, 160, 990, 365));
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_General_Information"), generalScrollPane);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Address"), addressPanel);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Other_Information"), identificationTypeCommonGridPanel);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Stranger_Roll_Physical_Desc"), physicalScrollPane);
        strangerRollTabbedPane.addTab(resourceBundal.getString("Enquiry_Report"), enquiryPanelScrollPane);

        strangerRollTabbedPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        // Each time the first tab is selected, its vertical scroll bar is moved back to the top.
        strangerRollTabbedPane.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                if (strangerRollTabbedPane.getSelectedIndex() == 0) {
                    generalScrollPane.getVerticalScrollBar().setValue(0);
                }
            }
        });
        headerLabel.setBounds(new Rectangle(15, 4, 400, 30));
        headerLabel.setForeground(Color.decode("#2a5eba"));
        indicateLabel.setForeground(Color.red);
        indicateLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        indicateLabel.setBounds(new Rectangle(910, 13, 500, 15));
        headerSeparator.setBounds(new Rectangle(15, 30, 1007, 3));
        headerSeparator.setBackground(Color.decode("#364b94"));
        headerSeparator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // These panels are switched to read-only, which leaves remarksTextArea as the input the
        // user edits.
        generalInformationRollPanel.readOnly(true);
        addressPanel.readOnlyAddressInformationPanel(true);
        searchEnquiryReportPanel.readOnly(true);
        physicalDescriptionPanel.readOnlyPhysicalfeature(true);
        // Components are appended in this order; Swing paints lower indices on top, so the titled
        // border panel added at the end of jbInit lies beneath the buttons and the remarks box.
        getContentPane().add(headerLabel, null);
        getContentPane().add(indicateLabel, null);
        getContentPane().add(headerSeparator, null);
        getContentPane().add(dateOfReceivingApplication, null);
        getContentPane().add(remarks, null);
        getContentPane().add(clearButton, null);
        getContentPane().add(strangerRollTabbedPane, null);
        getContentPane().add(strangerRollRegNum, null);
        getContentPane().add(regNumber, null);
        getContentPane().add(submitButton, null);
        getContentPane().add(messageArea, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(remarksScroll, null);
        strangerRollRegNum.setBounds(new Rectangle(400, 4, 500, 30));
        // Placeholder text, replaced by manualInit with the bundle's registration number label.
        strangerRollRegNum.setText("uipRegNumberLabel");
        regNumber.setBounds(new Rectangle(580, 4, 100, 30));
        // The header shows the registration number as the getLastFourDigit result, a slash, then
        // JalvoviaFormatUtils.YEAR.
        regNumber.setText(JalvoviaFormatUtils.getLastFourDigit(registrationNumber) + "/" + JalvoviaFormatUtils.YEAR);
        submitButton.setBounds(new Rectangle(790, 115, 60, 25));
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        submitButton.setBorder(buttonBorder);
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        // Submit and clear share this frame's actionPerformed, which tells them apart by event
        // source.
        submitButton.addActionListener(this);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBorder(buttonBorder);
        closeButton.setForeground(buttonForeGround);
        closeButton.setBackground(buttonBackGround);
        closeButton.setBounds(new Rectangle(935, 115, 65, 25));
        // The result of closeJInternalFrame is ignored here.
        closeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                closeJInternalFrame();
            }
        });

        // Only column 0, the serial number, is editable, so it is the only column where
        // ButtonEditor can take a click.
        enquiryTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }

                return cellEditable;
            }
        };


        enquiryTableModel.addColumn(resourceBundal.getString("Stranger_Roll_S.No."));

        enquiryTableModel.addColumn(resourceBundal.getString("Stranger_Roll_Enquiry_Details"));

        enquiryTableModel.addColumn(resourceBundal.getString("ENQUIRY_Date"));

        // Unselected even rows are white; odd rows and selected cells are light blue. For example,
        // row 0 unselected is white, row 1 is blue, and row 0 selected is blue.
        enquiryTable = new JTable(enquiryTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp;
                comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.white);
                } else {
                    comp.setBackground(Color.decode("#B0C4DE"));
                }
                return comp;
            }
        };

        enquiryTable.setFocusable(false);
        JTableHeader anHeader = enquiryTable.getTableHeader();
        enquiryTable.getTableHeader().setReorderingAllowed(false);// its stop colm reordering
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        enquiryTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        enquiryTable.getColumnModel().getColumn(0).setPreferredWidth(80); //SNo   colm
        enquiryTable.getColumnModel().getColumn(1).setPreferredWidth(250); //enquiry details colm
        enquiryTable.getColumnModel().getColumn(2).setPreferredWidth(350); //enquiry date colm


        JScrollPane mpAddEnquiryDetailsScrollPane = new JScrollPane(enquiryTable);
        mpAddEnquiryDetailsScrollPane.setBounds(10, 50, 950, 150);
        mpAddEnquiryDetailsScrollPane.setBackground(Color.white);
        enquiryPanel.add(mpAddEnquiryDetailsScrollPane);
        // Serial numbers come from the current row count plus one, so three entries show as 1, 2
        // and 3. A null or empty list leaves the table with only its header.
        enquiryDetailsList = strangerRoll.getMultipleEnquiry(registrationNumber);
        if (enquiryDetailsList != null && !enquiryDetailsList.isEmpty()) {
            for (SubmissionEnquiryReportDto r : enquiryDetailsList) {
                enquiryTableModel.addRow(new Object[]{enquiryTable.getRowCount() + 1, r.getEnquiryDetails(), JalvoviaFormatUtils.getDateForDisplayInGD(r.getStrangerDate())});
            }
        }
        // The column is looked up by the same bundle string used as its header, so these calls
        // attach the link-style renderer and editor to the serial number column.
        enquiryTable.getColumn(resourceBundal.getString("Stranger_Roll_S.No.")).setCellRenderer(new ButtonRenderer());
        enquiryTable.getColumn(resourceBundal.getString("Stranger_Roll_S.No.")).setCellEditor(new ButtonEditor(new JCheckBox()));
        
        
        clearButton.setBounds(new Rectangle(865, 115, 65, 25));
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        clearButton.setBorder(buttonBorder);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        // Clear goes to actionPerformed, like submit.
        clearButton.addActionListener(this);
        remarks.setBounds(new Rectangle(25, 75, 200, 20));
        remarks.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        messageArea.setForeground(Color.RED.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setBounds(new Rectangle(5, 540, 1007, 20));
        // The second setBounds replaces the first, so the area ends up at x 15, width 990.
        messageArea.setBounds(new Rectangle(15, 540, 990, 20));
        messageArea.setEditable(false);
        // A new scroll pane now wraps remarksTextArea. It is given bounds and added to the content
        // pane again below, and this is the pane that shows the remarks.
        remarksScroll = new JScrollPane(remarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        remarksTextArea.setEditable(true);
        remarksTextArea.setLineWrap(true);
        remarksTextArea.setWrapStyleWord(true);
        remarksTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        remarksScroll.setBounds(new Rectangle(240, 75, 210, 50));
        getContentPane().add(remarksScroll, null);

        // This titled panel frames the remarks row; it is added after the controls so they paint
        // over it.
        TitledBorder postmortmTakenBorder = BorderFactory.createTitledBorder(resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_of_permanent_PS"));
        postmortmTakenBorder.setTitleJustification(TitledBorder.LEFT);
        postmortmBorderLabel.setBackground(Color.white.brighter());
        postmortmBorderLabel.setBorder(postmortmTakenBorder);
        postmortmBorderLabel.setBounds(new Rectangle(26, 40, 1007, 100));
        postmortmBorderLabel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        postmortmBorderLabel.setBounds(new Rectangle(15, 45, 995, 105));
        getContentPane().add(postmortmBorderLabel, null);
        // Registers the character rule for the remarks, reporting through messageArea under the
        // remarks label.
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(remarksTextArea, resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_Remarks"), messageArea);
        // Replaces the area's document with a LimitedDocument built with 500 and messageArea.
        remarksTextArea.setDocument(new LimitedDocument(500, messageArea));
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        /*
         * Action performed on click of submit button
         * Initially it checks validation
         * then the remarks are saved through StrangerRollBo's remarksByShoSave method
         * if the return result is true then show confirm message and navigate to parent screen
         * else show a retry message
         */
        if (e.getSource() == submitButton) {

            jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside submitButton");
            // Nothing is saved unless validation passes; on failure the frame stays open as it is.
            if (validateRemarksBySho()) {
                try {

                    // Only the typed remarks go into this DTO; the record itself travels as
                    // preparationStrangerRollDto.
                    RemarksByShoDto remarksByShoDto = setAssigningValueAtSubmission();

                    strangerRoll = new StrangerRollBo();
                    // A true result means saved: show the confirmation and leave this screen. A
                    // false result shows a retry prompt and keeps the entered text.
                    if (strangerRoll.remarksByShoSave(remarksByShoDto, preparationStrangerRollDto)) {
                        UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"));
                        // The confirmation names the roll as the last four digits of the request
                        // ID, " / ", then JalvoviaFormatUtils.YEAR, the same pattern as the
                        // registration number label in the header.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("Stranger_Roll_SHO_remarked_for_the_Stranger_Roll_Number") + JalvoviaFormatUtils.getLastFourDigit(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID()) + " / " + JalvoviaFormatUtils.YEAR+" "+resourceBundal.getString("remarked_successfully"), resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"), JOptionPane.INFORMATION_MESSAGE);
                        // After the confirmation is closed, the user is logged out through
                        // CCTNSAPP, this frame is disposed, and CCTNSAPP's remarks screen is
                        // opened again, in that order.
                        CCTNSAPP.getInstance().forceLogoutUser();
                        dispose();
                        CCTNSAPP.getInstance().showRemarkBySHO();
                    } else {
                        UIManager.put("OptionPane_titleText", resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"));
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"), JOptionPane.INFORMATION_MESSAGE);

                    }
                } catch (Exception ex) {
                    // Exceptions from building the DTO or saving are only logged; the frame stays
                    // open with its input.
                    Logger.getLogger(AssigningEnquiryOfficer.class.getName()).log(Level.SEVERE, null, ex);
                }

            }

        }
        if (e.getSource() == clearButton) {
            // Only a choice of 0 clears the form, and only the remarks area is cleared, since the
            // rest is read-only.
            int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"));
            if (choice == 0) {
                remarksTextArea.setText("");
            }
        }
    }

    /**
     * Initialize all manually coded label and their properties.
     */
    private void manualInit() throws Exception {
        // Sets the visible texts from the bundle; it runs after jbInit so these replace any
        // placeholder set there.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside  manualInit() ");
        clearButton.setText(resourceBundal.getString("Stranger_Roll_Clear"));
        submitButton.setText(resourceBundal.getString("Stranger_Roll_Submit"));
        // HTML lets the remarks label carry a red asterisk marking it as mandatory.
        remarks.setText("<html><body>" + resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_Remarks") + " " + "<font color='red'> *</font>" + "</body></html>");
        closeButton.setText(resourceBundal.getString("Stranger_Roll_Close"));
        headerLabel.setText(resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"));
        indicateLabel.setText(resourceBundal.getString("Stranger_Roll_Mandatory_Fields"));
        messageArea.setText(resourceBundal.getString("Stranger_Roll_User_Messages"));
        strangerRollRegNum.setText(resourceBundal.getString("Stranger_Roll_Registration_Number"));


    }

    /**
     * Close.
     *
     * @param flage the flage
     * @return true, if successful
     */
    @Override
    public boolean close(boolean flage) {
        // Always disposes this frame and returns true; CCTNSAPP's clearFrame is called only when
        // flage is true.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside close(boolean flage)");
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * Validate remarks by SHO.
     *
     * @return true, if successful
     */
    public boolean validateRemarksBySho() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside validateRemarksBySho()");
        boolean isSubmissionEnquiryReportValidated = false;
        // Because of &&, the minimum length check (10) runs only after the empty check passes, so
        // an empty remark reports just the empty-field message.
        if (cctnsofflineValidation.validateEmptyArea(remarksTextArea, resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_Remarks")) && cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Stranger_Roll_Remarks_by_SHO_Remarks"), remarksTextArea)) {
            isSubmissionEnquiryReportValidated = true;
        }
        return isSubmissionEnquiryReportValidated;

    }

    /**
     * Sets the assigning value.
     *
     * @param preparationStrangerRollDto the  stranger roll dto
     * @return the remarks by SHO dto
     */
    public RemarksByShoDto setAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "InsidesetAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto)");
        // Stores the DTO and pushes its parts into the display panels. It runs during
        // construction, when the remarks area is still empty, so the returned DTO carries no
        // remarks and getStrangerDetails discards it.
        this.preparationStrangerRollDto = preparationStrangerRollDto;
        generalInformationRollPanel.setGeneralInformationDTO(preparationStrangerRollDto.getGeneralInfoDtoObj());
        // The address panel is filled from the static StrangerRollDao.addressInformationDto, not
        // from the address set on the DTO argument.
        addressPanel.setAddressInformationDto(StrangerRollDao.addressInformationDto);
        physicalDescriptionPanel.setPhysicalDescGeneral(preparationStrangerRollDto);
        otherInformationPanel.setOtherInformationDTO(preparationStrangerRollDto);
        RemarksByShoDto remarksByShoDto = new RemarksByShoDto();
        // Empty text leaves remarks unset on the DTO; other text, including whitespace, is copied
        // as typed.
        if (!"".equals(remarksTextArea.getText())) {
            remarksByShoDto.setRemarks(remarksTextArea.getText());
        }
        return remarksByShoDto;



    }

    /**
     * Builds the remarks dto from the entered remarks at submission.
     *
     * @return the remarks by SHO dto
     */
    public RemarksByShoDto setAssigningValueAtSubmission() {
        // Reads only the remarks area; the caller validates first, so at submit the text is not
        // empty.
        jalvoviaLogger.log(JalvoviaLogger.INFO, "InsidesetAssigningValue(PreparationStrangerRollDto preparationStrangerRollDto)");
        RemarksByShoDto remarksByShoDto = new RemarksByShoDto();
        if (!"".equals(remarksTextArea.getText())) {
            remarksByShoDto.setRemarks(remarksTextArea.getText());
        }
        return remarksByShoDto;



    }

    /**
     * Delegates to ViewUtils, passing this frame and the screen title, and returns its result
     * unchanged.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourceBundal.getString("Stranger_Roll_Remarks_by_SHO"));
    }

    /**
     * Order matters. getRemarkBySho supplies the request ID that is used to fetch the general
     * information, which then gets the given number as its request ID. getPhysicalDescription
     * returns the DTO to keep, so it is reassigned. idList is filled in place by the
     * other-information call. A failure here escapes to the constructor's catch, which logs it and
     * fails the construction.
     */
    public void getStrangerDetails(String number) {
        // The DTO from getRemarkBySho is the starting point; its general info supplies the request
        // ID for the next lookup.
        preparationStrangerRollDto = strangerRoll.getRemarkBySho(number);
        StrangerRollBo strangerRollBo = new StrangerRollBo();
        // A fresh list on each call, so repeated calls do not keep older rows.
        idList = new ArrayList<TableModelDto>();
        GeneralInfoDto general = new GeneralInfoDto();
        general = strangerRollBo.getGeneralInformation(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID());
        general.setRequestID(number);
        MissingCattleDao missingCattleDao = new MissingCattleDao();
        preparationStrangerRollDto.setGeneralInfoDtoObj(general);
        // The address is fetched by the DTO's present address code through MissingCattleDao.
        preparationStrangerRollDto.setAddressInformationDto(missingCattleDao.getAddress(preparationStrangerRollDto.getPresentAddressCode()));
        preparationStrangerRollDto = strangerRollBo.getPhysicalDescription(preparationStrangerRollDto.getGeneralInfoDtoObj().getRequestID(), preparationStrangerRollDto);
        // Adds identification rows to idList and fills the DTO's other information using the
        // logged-in user.
        strangerRollBo.getStrangerPersonOtherInformation(preparationStrangerRollDto, CCTNSAPP.getLoggedInUserDto(), idList);

        setAssigningValue(preparationStrangerRollDto);
       
    }

    /**
     * Turns a serial number cell into a link button. Clicking it opens the enquiry entry for the
     * selected row.
     */
    class ButtonEditor extends DefaultCellEditor implements FIRInterface {

        /**
         * One shared button serves every row; its text and colors are reset each time an edit
         * starts.
         */
        protected JTableLinkButton missingPersonLinkButton = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            // The button is also added to enquiryPanel as a child.
            enquiryPanel.add(missingPersonLinkButton);
            missingPersonLinkButton.setOpaque(true);
            missingPersonLinkButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside missingPersonLinkButton ");
                    if (e.getSource() == missingPersonLinkButton) {
                        try {
                            // Uses the selected row as an index into enquiryDetailsList, which
                            // matches because rows were added in list order. With no selected row
                            // the index is -1, the get throws, and the catch below logs it.
                            SubmissionEnquiryReportDto submissionEnquiryReportDto = enquiryDetailsList.get(enquiryTable.getSelectedRow());
                            ViewRegisteredEnquiryDetails poiFrame = new ViewRegisteredEnquiryDetails(submissionEnquiryReportDto);
                            poiFrame.setBounds(110, 160, 900, 450);
                            // The detail window is shown modal at fixed bounds.
                            poiFrame.setModal(true);
                            poiFrame.setVisible(true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

                        }
                    }
                }
            });

        }

        @Override
        public Component getTableCellEditorComponent(JTable missingPersonTable, Object value, boolean isSelected, int row, int column) {

            // Matches the button's colors to the table's selection colors when the cell is
            // selected, otherwise to the table's normal colors.
            if (isSelected) {
                missingPersonLinkButton.setForeground(missingPersonTable.getSelectionForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getSelectionBackground());
            } else {
                missingPersonLinkButton.setForeground(missingPersonTable.getForeground());
                missingPersonLinkButton.setBackground(missingPersonTable.getBackground());
            }
            // A null cell value gives an empty label; otherwise the button shows the serial number
            // text.
            label = (value == null) ? "" : value.toString();
            missingPersonLinkButton.setText(label);
            // Marks an edit in progress so getCellEditorValue knows the button was pressed.
            isPushed = true;
            return missingPersonLinkButton;

        }

        @Override
        public Object getCellEditorValue() {
            // The dialog appears only if isPushed is still true, and the flag is cleared on every
            // call; the label is always returned as the cell value.
            if (isPushed) {
                JOptionPane.showMessageDialog(missingPersonLinkButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;

        }

        @Override
        public boolean stopCellEditing() {
            // The flag is cleared before the superclass fires editing-stopped, so when JTable
            // reads the value in response, no dialog is shown.
            isPushed = false;
            return super.stopCellEditing();

        }

        @Override
        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }
}
