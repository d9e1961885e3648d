/*
 * Builds the Swing internal frame for entering crime details against an FIR or NCR that has
 * already been looked up, and handles saving it. The constructor fills a header with the
 * registration number, date and police station, plus FIR category checkboxes or NCR court order
 * fields. Below the header it adds an acts and sections table, link search controls, Save and
 * Close buttons, and a tabbed pane whose panels other builder methods fill. On Save, a system date
 * check runs first, then a chain of validators. Only if all pass are the gathered values copied
 * into the shared CrimeDetailsDto and handed to CrimeDetailsBo for saving.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Dimension;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.crime.CrimeDetailsBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.PrintPopupDialog;
import org.jalvovia.cas.state.offline.dao.investigation.crime.CrimeDetailsFirSearchDao;
import org.jalvovia.cas.state.offline.date.utils.prevention.DatePrevention;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.ModusMethodDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.Login;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Extends JInternalFrame and implements FIRInterface and JALVOVIAFrame. Styling fields such as
 * searchFieldColr, buttonBackGround, foreGround and buttonBorder are not declared here but are
 * used as if inherited through these types.
 */
public class CrimeDetailsForm extends javax.swing.JInternalFrame implements FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * The DTO passed to the constructor. Every section of the form reads from and writes into this
     * single object, and it is reset after a successful save.
     */
    private org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto crimeDetailsDto;
    /**
     * Public and never assigned in this constructor. The Save handler calls
     * isPropertyOfInterestSelected on it, so it must be set, for example by propertyDetailTab,
     * before Save is pressed.
     */
    public PropertyDetails propertyDetails;
    // *****************************************************************************************************
    // Crime Details Form
    // *****************************************************************************************************
    private java.awt.Container crimeDetailsContainer;
    /**
     * Holds one panel per entry in RegistrationUnidifiedPersonTabHeader (six), indexed in the same
     * order as the tabs.
     */
    private javax.swing.JPanel[] crimeDetailsFormSubPanel;

    private javax.swing.JLabel crimeDetailsUnIdentifiedInfoJLabel;
    private javax.swing.JLabel crimeDetailsRegistrationUnidentifiedPersonLabel;

    private DefaultTableModel actsSectionTableModel;
    private DefaultTableModel linkCrimeTableModel;

    private javax.swing.JButton crimeDetailsCloseButton;
    private javax.swing.JButton crimeDetailsSubmitButton;

    private JScrollPane crimeDetailsOccTableScrollPane;
    private JScrollPane crimeLinkScrollPane;

    private ResourceBundle resourceBundle = null;
    private JComboBox linkCombo;
    /**
     * On Save, get() returning false makes the handler force a logout instead of saving.
     */
    DatePrevention checkDateUtils = new DatePrevention();
    CCTNSAPP cCTNSAPP = CCTNSAPP.getInstance();
    /**
     * Resource bundle keys for the tab titles. Position in this array is the index into
     * crimeDetailsFormSubPanel, so index 2 is the accused panel, 4 the witness panel and 5 the
     * property panel.
     */
    private String[] RegistrationUnidifiedPersonTabHeader = {"Crime_Place_of_Occurence", "Crime_Modus_Operandi",
            "Crime_Accused_Suspect_Details", "Crime_Victim_Details", "Crime_Witness_Details", "Crime_Property_Details"};
    /**
     * Column header keys for the acts and sections table. Only indexes 0 to 2 are added as columns
     * below.
     */
    private String[] tablecolumnname = {"Crime_S.No.", "Crime_Acts", "Crime_Section", "Crime_Delete"};
    /**
     * This same list instance is placed on the DTO as its witness list when Save is pressed.
     */
    private List<WitnessInfoDto> finalWitnessList = new ArrayList<WitnessInfoDto>();
    private JTextArea validationArea;
    private List tt;
    private List list1;
    private List list2;
    private List list3;
    private List list4;
    private List list5;
    private List list6;

    /**
     * Cleared, together with the DTO's file upload list, after a successful save so the next
     * record starts with no attachments.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

    /**
     * A key, not display text. It is looked up in the common properties to get the placeholder
     * entry shown as the first link combo item.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Holds the FIR number when the FIR branch runs, or the NCR number when the NCR branch runs,
     * and feeds the shortened number shown in the header.
     */
    private String selecFirNcr;
    /**
     * Set by the link search button to "1" through "4" to match the combo index chosen. It is
     * passed to the link dialogs so they know which kind of record to search.
     */
    private String likingModuleKey;
    /**
     * Operating system name, used to adjust the layout.
     */
    String os = System.getProperty("os.name").toLowerCase();
    private CrimeDetailsFirSearchDao crimeDetailsFirSearchDao = new CrimeDetailsFirSearchDao();
    private CrimeDetailsBo crimeDetailsBo = new CrimeDetailsBo();
    public JTabbedPane crimeDetailsRegistrationUnidentifiedPersonTabbedPane;

    private JTable actsSectionTable;
    private JTable linkCrimeTable;
    private JTableHeader tableHeader;

    private JButton linkSearchBtn;


    private CrimeDetailsWitness crimeDetailsWitness;
    /**
     * Captured so the anonymous listeners below can pass the form itself to the link dialogs,
     * since inside a listener this refers to the listener object.
     */
    final CrimeDetailsForm detailsForm = this;
    SearchCrimeLinkDialog searchCrimeLinkDialog;
    SearchCrimeLinkSeizureDialog searchCrimeLinkSeizureDialog;
    public List<ModusMethodDto> moddList;

    private javax.swing.JPanel mainPanel;
    /**
     * Only one branch of the header runs. FIR is checked first, so if both flags are true the form
     * behaves as FIR.
     */
    private boolean isFIRSelected;
    private boolean isNCRSelected;
    /**
     * Set true only when the FIR header branch runs.
     */
    private boolean isFIR;
    private IndexedFocusTraversalPolicy policy;

    private JLabel cout_order_no = new JLabel();
    private JLabel cout_order_date = new JLabel();
    private JLabel jText_cout_order_no = new JLabel();
    private JLabel jText_cout_order_date = new JLabel();

    private JLabel firNCRNoLbl = new JLabel();
    private JLabel jText_firNcrNo = new JLabel();
    private JLabel firNcrDateLbl = new JLabel();
    private JLabel jText_fir_ncr_date = new JLabel();
    private JLabel psLbl = new JLabel();
    private JLabel jText_ps = new JLabel();
    private JLabel firCategoryLabel;
    private JCheckBox heinousCheckBox;
    private JCheckBox sensitiveCheckBox;

    /**
     * Passed as-is to saveCrimeDetailsData along with the crime DTO.
     */
    protected AccusedDetailsDto accusedDetailsDto1 = new AccusedDetailsDto();
    /**
     * Built once per form instance in the constructor and stamped onto the DTO just before saving.
     */
    private String uniqueCode;

    /**
     * Constructor to set the GUI for Crime Details Form, Model
     */
    public CrimeDetailsForm(boolean statusFir, boolean statusNcr, CrimeDetailsDto crimeDetailsDTO, ResourceBundle resourceBundles) throws SQLException {
        // The constructor is the only place the form is built. Work before the try block below can
        // throw straight to the caller. Exceptions inside the try are logged, and construction
        // then finishes with whatever had been built up to that point.
        this.isFIRSelected = statusFir;
        this.isNCRSelected = statusNcr;
        this.resourceBundle = resourceBundles;
        // crimeDetailsDTO and crimeDetailsDto refer to the same object from here on, so the two
        // names are used interchangeably below.
        this.crimeDetailsDto = crimeDetailsDTO;
        crimeDetailsWitness = new CrimeDetailsWitness();
        tt = new ArrayList();
        list1 = new ArrayList();
        list2 = new ArrayList();
        list3 = new ArrayList();
        list4 = new ArrayList();
        list5 = new ArrayList();
        list6 = new ArrayList();
        moddList = new ArrayList<ModusMethodDto>();
        // Made by joining a fixed prefix, the logged-in user's police station id, the database
        // date and time, and the user name.
        uniqueCode = "87" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + JalvoviaFormatUtils.getDateAndTimeFromDatabase() + CCTNSAPP.getLoggedInUserDto().getUserName();
        // The validation area belongs to the application singleton and is shared with other
        // screens; this form only makes it visible.
        validationArea = CCTNSAPP.getInstance().getValidationArea();
        validationArea.setVisible(true);
        policy = new IndexedFocusTraversalPolicy();
        crimeDetailsContainer = getContentPane();
        // With a null layout, every component below appears only where its setBounds call places
        // it. A component added without bounds has zero size.
        crimeDetailsContainer.setLayout(null);

        /**
         * FIR/NCR header details
         */

        firNCRNoLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firNcrDateLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jText_firNcrNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jText_fir_ncr_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        jText_firNcrNo.setOpaque(true);
        jText_fir_ncr_date.setOpaque(true);

        jText_firNcrNo.setBackground(searchFieldColr);
        jText_fir_ncr_date.setBackground(searchFieldColr);

        crimeDetailsContainer.add(firNCRNoLbl);
        crimeDetailsContainer.add(firNcrDateLbl);
        crimeDetailsContainer.add(jText_firNcrNo);
        crimeDetailsContainer.add(jText_fir_ncr_date);

        // The header is a two-row grid. Rows sit at y=23 and y=46, labels at x=10 and values at
        // x=120, each 100 px wide, so each label ends 10 px before its value starts.
        firNCRNoLbl.setBounds(new java.awt.Rectangle(10, 23, 100, 20));
        firNcrDateLbl.setBounds(new java.awt.Rectangle(10, 46, 100, 20));

        jText_firNcrNo.setBounds(new java.awt.Rectangle(120, 23, 100, 20));
        jText_fir_ncr_date.setBounds(new java.awt.Rectangle(120, 46, 100, 20));


        psLbl.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jText_ps.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        psLbl.setText(resourceBundles.getString("Crime_PoliceStation"));
        // The police station label and value sit at x=650 and x=760. The FIR category row reuses
        // these two x positions at y=46.
        psLbl.setBounds(new java.awt.Rectangle(650, 23, 100, 20));

        jText_ps.setBounds(new java.awt.Rectangle(760, 23, 160, 20));
        jText_ps.setOpaque(true);
        jText_ps.setBackground(searchFieldColr);

        crimeDetailsContainer.add(jText_ps);
        crimeDetailsContainer.add(psLbl);


        // The category checkboxes are created only in this branch. The Save handler reads them
        // only when isFIRSelected is true, which keeps it from touching them in the NCR case.
        if (isFIRSelected) {
            selecFirNcr = crimeDetailsDto.getFirNumber();
            firNcrDateLbl.setText(resourceBundle.getString("Crime_FIR_Date"));
            firNCRNoLbl.setText(resourceBundle.getString("Crime_FIR_No"));
            // The number is shown as the result of getLastNDigit with a count of 4, then " /" and
            // the registration year.
            jText_firNcrNo.setText(JALVOVIAUtil.getLastNDigit(selecFirNcr, 4) + " /" + crimeDetailsDto.getFirRegYear());
            jText_fir_ncr_date.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(crimeDetailsDto.getFirRegDateWithTime()));
            jText_ps.setText(crimeDetailsDto.getPoliceStation());
            firCategoryLabel = new JLabel(resourceBundle.getString("Crime_Fir_Category"));
            firCategoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            firCategoryLabel.setBounds(new java.awt.Rectangle(650, 46, 100, 20));
            crimeDetailsContainer.add(firCategoryLabel);
            heinousCheckBox = new JCheckBox(resourceBundle.getString("Crime_Fir_Heinous"));
            heinousCheckBox.setBounds(760, 46, 80, 20);
            heinousCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            heinousCheckBox.setBackground(java.awt.Color.white);
            crimeDetailsContainer.add(heinousCheckBox);
            sensitiveCheckBox = new JCheckBox(resourceBundle.getString("Crime_Fir_Sensitive"));
            sensitiveCheckBox.setBounds(840, 46, 80, 20);
            sensitiveCheckBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            sensitiveCheckBox.setBackground(java.awt.Color.white);
            crimeDetailsContainer.add(sensitiveCheckBox);
            // The returned array is read at index 0 for heinous and index 1 for sensitive. A box
            // is ticked only when its entry is non-null and equals "Y" ignoring case; null or any
            // other value leaves it clear.
            String[] categoryDetails = crimeDetailsBo.getFirCategoryDetails(crimeDetailsDto.getFirNumber(), true);
            if (categoryDetails[0] != null && "Y".equalsIgnoreCase(categoryDetails[0])) {
                heinousCheckBox.setSelected(true);
            }
            if (categoryDetails[1] != null && "Y".equalsIgnoreCase(categoryDetails[1])) {
                sensitiveCheckBox.setSelected(true);
            }
            isFIR = true;
        } else if (isNCRSelected) {
            firNCRNoLbl.setText(resourceBundle.getString("Crime_NCR_No"));
            firNcrDateLbl.setText(resourceBundle.getString("Crime_NCR_Date"));


            cout_order_no.setText(resourceBundle.getString("INVST_ORDER_NO"));
            cout_order_no.setBounds(new java.awt.Rectangle(330, 23, 100, 20));
            cout_order_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            cout_order_date.setText(resourceBundle.getString("INVST_ORDER_DATE"));
            cout_order_date.setBounds(new java.awt.Rectangle(330, 46, 100, 20));
            cout_order_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            jText_cout_order_no.setBounds(new java.awt.Rectangle(440, 23, 100, 20));
            jText_cout_order_no.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jText_cout_order_no.setOpaque(true);
            jText_cout_order_no.setBackground(searchFieldColr);


            jText_cout_order_date.setBounds(new java.awt.Rectangle(440, 46, 100, 20));
            jText_cout_order_date.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jText_cout_order_date.setOpaque(true);
            jText_cout_order_date.setBackground(searchFieldColr);

            crimeDetailsContainer.add(cout_order_no);
            crimeDetailsContainer.add(cout_order_date);
            crimeDetailsContainer.add(jText_cout_order_no);
            crimeDetailsContainer.add(jText_cout_order_date);

            selecFirNcr = crimeDetailsDto.getNcrNumber();
            // Called on the DTO before its court order number and date are read below.
            crimeDetailsFirSearchDao.getCourtDetailsForNCR(crimeDetailsDto);
            // The separator here is "/ ", slightly different from the FIR branch's " /".
            jText_firNcrNo.setText(JALVOVIAUtil.getLastNDigit(selecFirNcr, 4) + "/ " + crimeDetailsDTO.getNcrRegYear());
            jText_cout_order_no.setText(crimeDetailsDTO.getCourtOrderNo());
            // The tooltip repeats the full order number, since the 100 px label may cut off long
            // values.
            jText_cout_order_no.setToolTipText(jText_cout_order_no.getText());
            jText_cout_order_date.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(crimeDetailsDTO.getCourtOrderDate()));

            // The NCR date is also read from getFirRegDateWithTime on the DTO.
            jText_fir_ncr_date.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(crimeDetailsDto.getFirRegDateWithTime()));
            jText_ps.setText(crimeDetailsDto.getPoliceStation());
        }

        /**
         * Acts and sections table, buttons and the main panel
         */
        try {
            // Runs before the table is built, passing the crime DTO and the logged-in user DTO.
            crimeDetailsFirSearchDao.getSearchActSection(crimeDetailsDto, CCTNSAPP.getLoggedInUserDto());

            mainPanel = new javax.swing.JPanel();// main form Panel
            // On any system whose name contains neither "windows" nor "linux", no bounds are set
            // on mainPanel here.
            if (os.indexOf("windows") != -1){    // size depends on operating system
                mainPanel.setBounds(0, 170, 1020, 335);
            }else if (os.indexOf("linux") != -1){
                mainPanel.setBounds(0, 170, 1040, 335);
            }
            mainPanel.setBackground(java.awt.Color.WHITE);
            mainPanel.setLayout(null);

            crimeDetailsRegistrationUnidentifiedPersonLabel = new javax.swing.JLabel(resourceBundle.getString("Crime_Details"));
            crimeDetailsRegistrationUnidentifiedPersonLabel.setBounds(5, 1, 200, 20);
            crimeDetailsRegistrationUnidentifiedPersonLabel.setForeground(java.awt.Color.decode("#2a5eba"));
            crimeDetailsContainer.add(crimeDetailsRegistrationUnidentifiedPersonLabel);
            crimeDetailsUnIdentifiedInfoJLabel = new javax.swing.JLabel(resourceBundle.getString("INVST_Crime_Details_Mandatory"));
            crimeDetailsContainer.add(crimeDetailsUnIdentifiedInfoJLabel);
            crimeDetailsUnIdentifiedInfoJLabel.setForeground(java.awt.Color.red);
            crimeDetailsUnIdentifiedInfoJLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            crimeDetailsUnIdentifiedInfoJLabel.setBounds(890, 5, 500, 15);
            JSeparator crimeDetailsSeparator = new javax.swing.JSeparator(javax.swing.JSeparator.HORIZONTAL);
            crimeDetailsSeparator.setBackground(java.awt.Color.decode("#364b94"));
            crimeDetailsSeparator.setBorder(new javax.swing.border.EtchedBorder(javax.swing.border.EtchedBorder.RAISED));
            crimeDetailsSeparator.setBounds(5, 18, 1007, 3);
            crimeDetailsContainer.add(crimeDetailsSeparator);
            JButton crimeDetailPreviewButton = new JButton(resourceBundle.getString("Crime_Preview_button"));
            crimeDetailPreviewButton.setBounds(765, 500, 80, 25);
            crimeDetailPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            crimeDetailPreviewButton.setBackground(buttonBackGround);
            crimeDetailPreviewButton.setForeground(foreGround);

            // acts and sections table
            actsSectionTableModel = new DefaultTableModel() {

                // Reports only column index 6 as editable. Every other column, including the three
                // added below, refuses in-cell editing.
                @Override
                public boolean isCellEditable(int row, int column) {
                    boolean cellEditable = false;
                    if (column == 6) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };

            actsSectionTable = new JTable(actsSectionTableModel);
            actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[0]));
            actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[1]));
            actsSectionTableModel.addColumn(resourceBundle.getString(tablecolumnname[2]));
            tableHeader = actsSectionTable.getTableHeader();
            // The three column widths add up to 100+400+500=1000 px. With AUTO_RESIZE_OFF the
            // columns keep these widths, and the scroll pane shows a horizontal bar whenever its
            // viewport is narrower.
            tableHeader.setPreferredSize(new Dimension(1020, 20));
            tableHeader.setForeground(java.awt.Color.WHITE);
            tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            tableHeader.setBackground(java.awt.Color.decode("#2b6ac1"));
            actsSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
            actsSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            actsSectionTable.getColumnModel().getColumn(0).setPreferredWidth(100);
            actsSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
            actsSectionTable.getColumnModel().getColumn(2).setPreferredWidth(500);
            // Column reordering is turned off so the on-screen column order always matches the
            // model's column indexes.
            actsSectionTable.getTableHeader().setReorderingAllowed(false);
            crimeDetailsOccTableScrollPane = new JScrollPane(actsSectionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            crimeDetailsOccTableScrollPane.setBounds(6, 85, 1000, 100);
            crimeDetailsContainer.add(crimeDetailsOccTableScrollPane);

            // mainPanel is positioned at y=170 in the content pane. The preview button and the
            // tabbed pane are placed using mainPanel's coordinates, not the frame's.
            crimeDetailsContainer.add(mainPanel);
            mainPanel.add(crimeDetailPreviewButton);
            crimeDetailsSubmitButton = new javax.swing.JButton(resourceBundle.getString("Crime_Save"));
            crimeDetailsSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            crimeDetailsSubmitButton.setBackground(buttonBackGround);
            crimeDetailsSubmitButton.setForeground(foreGround);
            crimeDetailsSubmitButton.setBounds(847, 510, 80, 25);
            crimeDetailsCloseButton = new javax.swing.JButton(resourceBundle.getString("Crime_Close"));
            crimeDetailsCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            crimeDetailsCloseButton.setBackground(java.awt.Color.decode("#cacfd2"));
            crimeDetailsCloseButton.setForeground(java.awt.Color.decode("#133763"));
            crimeDetailsCloseButton.setBounds(930, 510, 75, 25);
            crimeDetailsContainer.add(crimeDetailsSubmitButton);
            crimeDetailsContainer.add(crimeDetailsCloseButton);
            // Close asks for confirmation with localized Yes and No labels, and calls close(true)
            // only when the first option, Yes, is chosen. No or dismissing the dialog leaves the
            // form open.
            crimeDetailsCloseButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent ae) {
                    int vv = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Crime_Confirm_Close"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"),
                            resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                    if (vv == JOptionPane.YES_OPTION) {
                        close(true);
                    }
                }
            });

            // Index 0 is the placeholder. Indexes 1 to 4 are the link types, and the search button
            // uses them as the selected index.
            linkCombo = new JComboBox();
            linkCombo.setBounds(230, 23, 100, 20);
            linkCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            linkCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            linkCombo.setBackground(java.awt.Color.WHITE);
            linkCombo.addItem(resourceBundle.getString("MLC_Link"));
            linkCombo.addItem(resourceBundle.getString("link_Seizure"));
            linkCombo.addItem(resourceBundle.getString("link_UAP"));
            linkCombo.addItem(resourceBundle.getString("link_Arrest"));
            linkSearchBtn = new JButton(resourceBundle.getString("INVST_Search"));
            linkSearchBtn.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            linkSearchBtn.setBorder(buttonBorder);
            linkSearchBtn.setBackground(buttonBackGround);
            linkSearchBtn.setForeground(foreGround);
            linkSearchBtn.setBounds(360, 23, 80, 25);
            linkSearchBtn.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Searching goes ahead only when the selected item's text differs from the
                    // placeholder, ignoring case. Otherwise an error dialog asks the user to pick
                    // a type.
                    if (linkCombo.getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(linkCombo.getSelectedItem().toString())) {
                        // Index 1 opens SearchCrimeLinkDialog. Indexes 2, 3 and 4 all open
                        // SearchCrimeLinkSeizureDialog and differ only in the key passed. Each
                        // choice shares the link table model and table, so the dialogs can add
                        // rows, and each makes the link scroll pane visible.
                        if (linkCombo.getSelectedIndex() == 1) {
                            likingModuleKey = "1";
                            searchCrimeLinkDialog = new SearchCrimeLinkDialog(detailsForm, crimeDetailsDto, resourceBundle, likingModuleKey, linkCrimeTableModel, linkCrimeTable);
                            crimeLinkScrollPane.setVisible(true);
                        }
                        if (linkCombo.getSelectedIndex() == 2) {
                            likingModuleKey = "2";
                            searchCrimeLinkSeizureDialog = new SearchCrimeLinkSeizureDialog(detailsForm, crimeDetailsDto, linkCrimeTableModel, linkCrimeTable, likingModuleKey);
                            crimeLinkScrollPane.setVisible(true);
                        }
                        if (linkCombo.getSelectedIndex() == 3) {
                            likingModuleKey = "3";
                            searchCrimeLinkSeizureDialog = new SearchCrimeLinkSeizureDialog(detailsForm, crimeDetailsDto, linkCrimeTableModel, linkCrimeTable, likingModuleKey);
                            crimeLinkScrollPane.setVisible(true);

                        }
                        if (linkCombo.getSelectedIndex() == 4) {
                            likingModuleKey = "4";
                            searchCrimeLinkSeizureDialog = new SearchCrimeLinkSeizureDialog(detailsForm, crimeDetailsDto, linkCrimeTableModel, linkCrimeTable, likingModuleKey);
                            crimeLinkScrollPane.setVisible(true);
                        }
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Select_Registration_Type"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);
                    }
                }
            });
            linkCombo.addItemListener(new java.awt.event.ItemListener() {
                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // The link table is hidden only when the placeholder is reselected and the
                    // table has no rows. Rows already linked keep it visible even after going back
                    // to the placeholder.
                    if (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(linkCombo.getSelectedItem().toString()) && linkCrimeTableModel.getRowCount() < 1) {
                        crimeLinkScrollPane.setVisible(false);

                    }
                }
            });


            crimeDetailsSubmitButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent ae) {
                    // The date check comes before any validation. If it fails, the user is logged
                    // out and the logout is recorded. Then this frame and the main application
                    // window are disposed, the login window is shown with empty user name and
                    // password fields, the non-transaction connection is closed, and an error is
                    // shown. The handler then returns without saving.
                    boolean dateFlag = checkDateUtils.get();
                    if (!dateFlag) {
                        CCTNSAPP.getInstance().forceLogoutUser();
                        new GenericRegistrationBo().updateUsersLoggedOutDetails(CCTNSAPP.getLoggedInUserDto());
                        dispose();
                        cCTNSAPP.dispose();
                        Login log = Login.getLoginInstance();
                        log.setVisible(true);
                        log.getLoginUserNameText().setText("");
                        log.getLoginPasswordText().setText("");
                        JalvoviaBaseDao.closeConnection(JalvoviaBaseDao.getNonTransactionConnection());
                        JOptionPane.showMessageDialog(null, resourceBundle.getString("backdate_system_msg"), "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                        return;

                    }
                    // The validators run left to right, and && stops at the first one that fails.
                    // Their order is: place of occurrence, file upload, modus operandi, accused,
                    // victim, witness number, missing witness details, and finally property of
                    // interest, which also receives the tabbed pane.
                    if (validatePlaceOfOcc() && validateFileUpload() && validateModusOperandi() && validateAccusedMissingDetails(crimeDetailsDto)
                            && validateVictimMissingDetails(crimeDetailsDto) && crimeDetailsWitness.validateWitnessNo(isFIRSelected) && crimeDetailsWitness.validateMissingWitnessDetails() && propertyDetails.isPropertyOfInterestSelected(crimeDetailsDto,crimeDetailsRegistrationUnidentifiedPersonTabbedPane)) {
                        if (isFIRSelected) {
                            // Copies both checkbox states into the DTO, so a box the user unticked
                            // is saved as false rather than keeping an earlier true.
                            if (heinousCheckBox.isSelected()) {
                                crimeDetailsDto.setFirHeinous(true);
                            } else {
                                crimeDetailsDto.setFirHeinous(false);
                            }
                            if (sensitiveCheckBox.isSelected()) {
                                crimeDetailsDto.setFirSensitive(true);
                            } else {
                                crimeDetailsDto.setFirSensitive(false);
                            }
                        }

                        // File details, the witness list, selected witnesses and modus operandi
                        // data are all moved into the DTO before the confirmation dialog. They are
                        // already on the DTO even if the user then answers No.
                        saveFileDetailsData(crimeDetailsDto);
                        crimeDetailsDto.setWitnessInfoDtoList(finalWitnessList);
                        crimeDetailsWitness.setSelectedWitness();
                        setModusOperandiData(getCrimeDetailsDto());
                        int save = JOptionPane.showOptionDialog(rootPane, resourceBundle.getString("Crime_details_save_data"), " ", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"),
                                resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                        // Only Yes saves. A new CrimeDetailsBo is created locally for this call,
                        // which hides the field of the same name.
                        if (save == JOptionPane.YES_OPTION) {
                            CrimeDetailsBo crimeDetailsBo = new CrimeDetailsBo();

                            crimeDetailsDto.setUniCode(uniqueCode);
                            if (crimeDetailsBo.saveCrimeDetailsData(isFIRSelected, isNCRSelected, crimeDetailsDto, accusedDetailsDto1, resourceBundle)) {
                                // Read before resetCrimeObj runs below, so the print step uses the
                                // value from the record just saved.
                                boolean propertyPresent = crimeDetailsDto.isPropertyCount();
                                // The count passed to getLastNDigit for the displayed serial
                                // number is 3 for an FIR and 2 for an NCR.
                                int i = 3;
                                if (isNCRSelected) {
                                    i = 2;
                                }
                                int vv = 1;
                                // Both branches show the same success message. Choosing Yes runs
                                // printForm with the property flag for an FIR, and opens a
                                // PrintPopupDialog for an NCR.
                                if (!isNCRSelected) {
                                    vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Crime_Details_No") + " " + JALVOVIAUtil.getLastNDigit(crimeDetailsDto.getCrimeDetailSrno(), i) + " " + resourceBundle.getString("registered_successfully"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                                    if (vv == JOptionPane.YES_OPTION) {
                                        printForm(propertyPresent);

                                    }
                                } else {
                                    vv = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Crime_Details_No") + " " + JALVOVIAUtil.getLastNDigit(crimeDetailsDto.getCrimeDetailSrno(), i) + " " + resourceBundle.getString("registered_successfully"), resourceBundle.getString("Crime_Details"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundle.getString("Crime_yes"), resourceBundle.getString("Crime_No")}, resourceBundle.getString("Option"));
                                    if (vv == JOptionPane.YES_OPTION) {
                                        new PrintPopupDialog();

                                    }
                                }
                                // Cleanup after a successful save, in order: reset the DTO, force
                                // a logout, call closeSave, then empty both upload lists and the
                                // DTO's file upload list.
                                crimeDetailsDto.resetCrimeObj(crimeDetailsDto);
                                CCTNSAPP.getInstance().forceLogoutUser();
                                closeSave();
                                crimeDetailsOtherDetailsUploadFileList.clear();
                                crimeDetailsOtherDetailsUploadFileDirList.clear();
                                crimeDetailsDto.getFileUploadDtoList().clear();
                            } else {
                                // If the business layer reports failure, nothing is reset, so the
                                // entered data stays on screen for another try.
                                JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("please_retry"), resourceBundle.getString("Crime_Details"), JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                }
            });

            crimeDetailsRegistrationUnidentifiedPersonTabbedPane = new JTabbedPane();
            JalvoviaFormatUtils.getTabbedFormat();
            // Setting BasicTabbedPaneUI directly replaces whatever tab UI the current look and
            // feel would have supplied.
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setUI(new BasicTabbedPaneUI());
            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.setBounds(5, 25, 1000, 310);
            // Sized from the header array, so adding a tab key here also adds a panel slot.
            crimeDetailsFormSubPanel = new javax.swing.JPanel[RegistrationUnidifiedPersonTabHeader.length];
            for (int i = 0; i < RegistrationUnidifiedPersonTabHeader.length; i++) {
                // Tabs 0 and 1 (place of occurrence and modus operandi) get a 1010x480 panel
                // inside a scroll pane 310 px high, which leaves 170 px to reach by scrolling
                // vertically. Horizontal scrolling is disabled for them. The other tabs add their
                // panel directly with no scrolling.
                if (i != 0 && i!=1) {
                    crimeDetailsFormSubPanel[i] = new javax.swing.JPanel();
                    crimeDetailsFormSubPanel[i].setLayout(null);
                    crimeDetailsFormSubPanel[i].setBackground(java.awt.Color.white);
                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString(RegistrationUnidifiedPersonTabHeader[i]), crimeDetailsFormSubPanel[i]);
                    // For the property panel, a second addTab uses an OS-dependent title key.
                    // JTabbedPane removes a component that is already a tab before adding it
                    // again, so this leaves one property tab carrying that title. On other systems
                    // the title from the header array stays.
                    if(i==5){
                        if (os.indexOf("windows") != -1){    // tab title depends on operating system
                            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString("Crime_Property_Details"), crimeDetailsFormSubPanel[i]);
                        }else if(os.indexOf("linux") != -1){
                            crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString("Crime_Propety"), crimeDetailsFormSubPanel[i]);
                        }
                    }

                } else {
                    crimeDetailsFormSubPanel[i] = new javax.swing.JPanel();
                    crimeDetailsFormSubPanel[i].setLayout(null);
                    crimeDetailsFormSubPanel[i].setBackground(java.awt.Color.white);
                    crimeDetailsFormSubPanel[i].setPreferredSize(new java.awt.Dimension(1010, 480));

                    JScrollPane modusScrollPane = new JScrollPane(crimeDetailsFormSubPanel[i], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                    modusScrollPane.setBounds(0, 0, 1010, 310);
                    crimeDetailsRegistrationUnidentifiedPersonTabbedPane.addTab(resourceBundle.getString(RegistrationUnidifiedPersonTabHeader[i]), modusScrollPane);
                }
            }
            // Fill the tabs after all panels exist, since these builders and the two add calls
            // below write into crimeDetailsFormSubPanel by index. Index 2 gets the accused
            // component and index 4 the witness popup.
            crimeDetailsPlaceOfOccurance();
            crimeDetailsModusOperandi();
            crimeDetailsVictim();
            crimeDetailsFormSubPanel[2].add(CrimeDetailsAccuseSuspectDetails(resourceBundle));
            if (isFIRSelected) {
                // The witness builder is given this form along with the FIR flag, the DTO and the
                // bundle. The same call is made in the NCR branch.
                crimeDetailsFormSubPanel[4].add(crimeDetailsWitness.createWitnessPopup(isFIRSelected, crimeDetailsDto, resourceBundle, this));
            } else if (isNCRSelected) {
                crimeDetailsFormSubPanel[4].add(crimeDetailsWitness.createWitnessPopup(isFIRSelected, crimeDetailsDto, resourceBundle, this));
            }

            mainPanel.add(crimeDetailsRegistrationUnidentifiedPersonTabbedPane);
            // Runs after the tabbed pane has been added to mainPanel, with the original FIR and
            // NCR flags.
            propertyDetailTab(statusFir,statusNcr);
            // Keyboard focus order comes from the indexed policy created at the start of the
            // constructor.
            this.setFocusTraversalPolicy(policy);
        } catch (Exception e) {
            // Any exception while building the table, buttons or tabs is logged at level 3 and not
            // rethrown, so the caller gets a form built only up to the failing step.
            logger.log(3, e);
        }
    }
}
