/*
 * Builds a display-only internal frame that shows one registered FIR across nine tabs: acts and
 * sections, occurrence, complainant, contents, victims, accused, property of interest, hurt case
 * and action taken. Each tab is filled from FirRegistrationBo or a helper view, keyed by the
 * registration number. The first constructor loads the locale's resource bundle into a static
 * field, records the screen size, draws a header and calls createFIRSearchViewPanel. That method
 * creates the tab panel array and then calls one create method per tab, so the array must exist
 * before any of them run. Rows in several tables open detail popups, and file-name links fetch the
 * stored upload through GenericRegistrationBo.
 */
package org.jalvovia.cas.state.offline.view.fir;

import com.sun.java.swing.plaf.motif.MotifBorders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TFirRegistration;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dao.investigation.FIRDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Serves as an internal frame so it can be hosted in the desktop or in a dialog, and as a
 * JALVOVIAFrame so the application can close it through close(boolean). Panels are placed with
 * absolute bounds throughout, because every container here uses a null layout.
 */
public final class FIRSearchViewDetails extends JInternalFrame implements ActionListener, FIRInterface,
        JALVOVIAFrame {
    /**
     * These four status buttons are public static, so they are shared by all instances and must be
     * assigned elsewhere before statusOfFIR is called.
     */
    public static JButton colorbuttonstatustep1;
    public static JButton colorbuttonstatustep2;
    public static JButton colorbuttonstatustep3;
    public static JButton colorbuttonstatustep4;
    private static final int ZERO = 0;
    /**
     * The screen size is written into these statics by each constructor and reused by the create
     * methods as panel widths. The last frame opened therefore sets the size for all frames.
     */
    private static int height = ZERO;
    private static int width = ZERO;
    static Locale locale;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * The bundle is static and replaced by every constructor. All label lookups in every open
     * instance use whichever locale was loaded most recently.
     */
    static ResourceBundle resourceBundal;
    public static int row = 0;
    public static int row1 = 0;
    public static int colorcount = 0;
    public static int x = 0;
    private static final long serialVersionUID = -5502471516040562711L;
    static int submitRadioButton = 0;
    /**
     * This model is shared between two tables. createComplainantOtherInfo points it at the
     * ID-document table, and createVictimInformation later replaces it with the victim table's
     * model.
     */
    DefaultTableModel actSectionModel;
    DefaultTableModel occTableModel;
    JTable firContentFileUploadTable;
    JTable occtable;
    private JPanel actsSectionFIRJpanel;
    JTable acttable;
    Collections collSort;
    private ButtonGroup compAddressBtnGroup;
    private ButtonGroup propeOfInterestButtonGrp;

    /**
     * Paints the first step button green. It touches only the static button, so it works without
     * an instance but needs that button to have been created.
     */
    public static void statusOfFIR() {
        colorbuttonstatustep1.setBackground(Color.green);
    }

    /**
     * Element 0 is an empty placeholder so that label array indexes start at 1. The address layout
     * loops use index ranges 1–6 and 7–11 of this array.
     */
    private String[] compAddressLabelNames = {"", "FIR_HouseNo.",
            "FIR_StreetName", "FIR_Colony/Locality/Area",
            "FIR_Village/Town/City", "FIR_Tehsil/Block/Mandal",
            "FIR_SameasPresent", "FIR_Country", "FIR_State", "FIR_District",
            "FIR_PoliceStation", "FIR_Pincode", "FIR_Clear", "FIR_Close",
            "FIR_PREVIEW", "FIR_ADDMORE", "FIR_PRESENTADDRESS",
            "FIR_PERMANENTADDRESS"};
    /**
     * Indexes 1, 2 and 3 match the complainant sub-tab panels built by the personal, address and
     * other-information methods.
     */
    private String[] complainantSubTabPanelNames = {"", "FIR_PERSONALINFORMATION",
            "FIR_ADDRESS", "FIR_OTHERINFORMATION"};
    /**
     * These keys are looked up only by index in createComplainantOtherInfo. That method uses
     * indexes 1, 4, 5 and 11, so the positions here must not shift.
     */
    private String[] compOtherInfoLabelNames = {"", "FIR_NATIONALITY",
            "FIR_IDTYPE", "FIR_IDNO", "FIR_PASSPORTISSUEPLACE",
            "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY",
            "FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_INCOMEGROUP",
            "FIR_OCCUPATION", "FIR_S.NO.", "FIR_ID", "FIR_NO", "FIR_Add"};
    /**
     * The personal-info method reads indexes 1–10 and 13–15 of these keys. Indexes 11 and 12 are
     * skipped because the age panel takes their place.
     */
    private String[] compPersonalInfoLabelNames = {"", "FIR_UID",
            "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1",
            "FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME",
            "FIR_RELATIVEALIASNAME", "FIR_GENDER", "FIR_DATEOFBIRTH",
            "FIR_AGE", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID",
            "FIR_Clear", "FIR_Close"};
    TFirRegistration fir;
    TFirRegistration reg;
    FIRSearchViewDetails FIR;
    /**
     * Keys 1 and 2 become hidden labels, and keys 3 and 4 become header-styled labels in the
     * contents tab.
     */
    private String[] firContentLabelNames = {"", "FIR_FIR_Contents",
            "FIR_UploadDocument(s)", "FIR_FileName", "FIR_Description"};
    /* Label Array */
    private JLabel[] firContentLabels;
    private JLabel[] compPersonalInfoViewLabel;
    private JLabel[] propOfInterestLabel;
    private JLabel[] hurtCaseLabels;
    private JLabel[] compPersonalInfoLabels;
    private JLabel[] compAddressInfoLabels;
    private JLabel[] compOtherInfoLabels;
    private JTextArea firContentTextArea;
    FIRDao firDAO = new FIRDao();
    FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
    private JTabbedPane firRegistrationJTabPane;
    private JTabbedPane complainantFIRTabPane;
    private JPanel[] firRegistrationTabJpanel;
    private JPanel propOfInterestPanel;
    private JPanel accusedFIRPanel;
    private JPanel victimInfoFIRJpanel;
    private JPanel[] complainantTabPanel;
    private JPanel compPersonalInfoPanel;
    private JPanel compAddressPanel;
    private JPanel compPresentAddressPanel;
    private JPanel compPermanentAddressPanel;
    boolean flag = true;
    boolean flag1 = true;
    boolean flag2 = true;
    /**
     * Each flag lets only the first ID-document record of one type key ("1" to "7") into the
     * complainant ID table. They are instance fields, not locals, so they persist between builds
     * and are cleared only by the close button.
     */
    private boolean passport = false;
    private boolean DL = false;
    private boolean rationCard = false;
    private boolean armsL = false;
    private boolean voterId = false;
    private boolean IncomeTex = false;
    private boolean anyOther = false;
    public String[] generalInfoFields1occ = {
            "Missing_Per_MissingDate_Time", "Missing_Per_MissingPlace",
            "Missing_Per_FIR", "Missing_Per_Address", "", ""};
    public String[] generalInfoFieldsocc = {"FIR_OccurrenceInformation",
            "FIR_OccurrenceFrom(date/time)", "FIR_OccurrenceTo(date/time)",
            "FIR_InformationReceivedatPS", "FIR_ReasonforDelay(IfAny)",
            "FIR_RegistrationbyPolice", "FIR_ReportingbyComplainant",
            "FIR_OccurrenceP.S.Details", "FIR_DirectionfromP.S*",
            "FIR_DistancefromP.S*", "FIR_PoliceStation", "FIR_BeatNo."};
    /**
     * Index i here matches hurtCaseLabels[i] and hurtCaseViewLabel[i] in createHurtCaseTab. The
     * hide and move rules there are written against these positions.
     */
    private String[] hurtCaseLabelNames = {"", "FIR_Deceased", "FIR_Non-injured", "FIR_FIRLinking",
            "FIR_UploadDocument(s)", "FIR_Description", "FIR_Seriouslyhurt", "FIR_Simplehurt",
            "FIR_MeansOfcausingInjury", "FIR_RegistrationType",
            "FIR_RegistrationNo"};
    LoggedInUserDto loginDto1 = new LoggedInUserDto();
    String id;
    List<FileUploadDto> hurtCaseFileUploadedList;
    JScrollPane incomeScrollPane;
    JScrollPane acttablesScrollPane;
    int month = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * Each index is the tab index in firRegistrationTabJpanel. For example, 4 is the contents tab
     * and 8 is the hurt-case tab, which the create methods address directly.
     */
    private String[] panelAll = {"", "FIR_Acts&Sections", "FIR_Occurrence",
            "FIR_Complainant", "Search_FIR_Contents", "FIR_VictimInformation",
            "FIR_Accused", "FIR_PropertyofInterest", "FIR_Hurt_Case",
            "FIR_Action_Taken"};
    private JFrame parent;
    JLabel personallInfoMobileViewLabel2;
    JLabel personalInfoLandLine1ViewLabel;
    JLabel personalInfoLandLine2ViewLabel;
    private JTable propertyOfInterestTable;
    SearchPropertyInformation searchPropertyInformation;
    FirBaseDto firBaseDto;
    PropertyOfInterestDto propertyOfInterestDto;
    private String[] propOfInterestLabelNames = {
            "FIR_PropertyofInterest", "FIR_ValueisAuthenticated"};
    private JRadioButton[] propOfInterestPOIRadoiBtn;
    private JRadioButton[] propOfInterestValueAuthenRadioBtn;
    private JRadioButton compAddressSFPYesRadioBtn;
    private JRadioButton compAddressSFPNoRadioBtn;
    int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * This holds the rows shown in the contents upload table, in the same order. ButtonEditor uses
     * the selected row index into this list to pick the file to fetch.
     */
    List fileList;
    List commonPropertyList;
    JLabel firRegNo;
    JLabel maritalStatusLabels;
    JLabel maritalStatusCombo;
    JLabel viewFirRegisterd;
    /**
     * This is kept as a field so the occurrence table's click handler can map a row index back to
     * its OccurenceDto. Rows are added in list order, so row n is entry n.
     */
    private List<OccurenceDto> occuranceList;
    /**
     * The victim table's click handlers index this list by the selected row. That works because
     * rows are added in list iteration order.
     */
    private List<VictimInformationDto> victimInfoList;
    private JTable victimTable;
    JLabel firviewRegNo;
    JSeparator headerSeperator;
    JDialog dialog;
    protected JRadioButton videofootageYesButton;
    protected JRadioButton videofootageNoButton;
    ButtonGroup videofootageRadioButton;
    public DefaultTableModel complaintPresentAddressTableModel;
    public JTable complaintPresentAddressTable;
    public JScrollPane complaintAddressTableScrollPane;
    private AddressDialog addressPopUp;
    FIRContent fIRContent;
    /**
     * The lower-cased OS name chooses between Windows and Linux bounds and tab titles in
     * createFIRSearchViewPanel.
     */
    String os = System.getProperty("os.name").toLowerCase();
    /**
     * The age panel replaces the date-of-birth and age rows in the personal-info sub-tab, and
     * setSearchAgePanelValues fills it from the person record.
     */
    private SearchAgePanel searchAgePanel = new SearchAgePanel(160, 220);
    private CommonMultipleAlias commonMultipleAlias;
    /**
     * This holds the resource key, not the text. returnComboValue translates it at call time so
     * the comparison follows the current bundle's locale.
     */
    private String FIR_Select = "FIR_Select";

    /**
     * Loads the bundle "properties.FIRProperties_" plus the user's locale, then builds the header.
     * It ends by adding the full tab panel for regNum, which is where every database lookup
     * happens.
     */
    public FIRSearchViewDetails(JLabel firRegNo, String regNum) {
        logger.log(6,
                "Inside FIRSearchViewDetails()");
        // The bundle name has the locale appended, and the same locale is also passed to
        // getBundle. Both must match an existing properties file, or getBundle throws
        // MissingResourceException.
        String propFileName = "properties.FIRProperties_"
                + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName,
                CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        // The screen size is truncated to int and stored in the shared statics before any panel is
        // built, because the create methods use width and height for their bounds.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();
        this.firRegNo = firRegNo;
        commonPropertyList = new ArrayList<JLabel>();
        firBaseDto = new FirBaseDto();
        getContentPane().setLayout(null);

        viewFirRegisterd = new JLabel(
                resourceBundal.getString("FIR_ViewFIRRegistration"));
        viewFirRegisterd.setBounds(30, 4, 400, 30);
        viewFirRegisterd.setForeground(FIRInterface.titleColor);
        getContentPane().add(viewFirRegisterd);

        // The caller supplies the registration-number label, and it is placed beside the title at
        // x=420. This frame only positions it and does not set its text.
        firRegNo.setBounds(420, 4, 400, 30);
        getContentPane().add(firRegNo);
        headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(FIRInterface.jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(30, 30, 1007, 3);

        getContentPane().add(headerSeperator);
        // Building the panel here runs every tab's data fetch synchronously during construction.
        getContentPane().add(createFIRSearchViewPanel(regNum));

    }

    /**
     * Builds only the header (title, registration label and separator) and keeps the dialog so the
     * close button can hide it. No tab panel is created here.
     */
    public FIRSearchViewDetails(JLabel firRegNo, String regNum, JDialog dialog) {
        logger.log(6,
                "Inside FIRSearchViewDetails()");
        String propFileName = "properties.FIRProperties_"
                + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName,
                CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        width = (int) dimension.getWidth();
        height = (int) dimension.getHeight();
        this.firRegNo = firRegNo;
        // If this reference is non-null, the close button hides this dialog after disposing the
        // frame.
        this.dialog = dialog;
        commonPropertyList = new ArrayList<JLabel>();
        firBaseDto = new FirBaseDto();
        getContentPane().setLayout(null);

        viewFirRegisterd = new JLabel(
                resourceBundal.getString("FIR_ViewFIRRegistration"));
        viewFirRegisterd.setBounds(30, 4, 400, 30);
        viewFirRegisterd.setForeground(FIRInterface.titleColor);
        getContentPane().add(viewFirRegisterd);

        firRegNo.setBounds(420, 4, 400, 30);
        getContentPane().add(firRegNo);
        headerSeperator = new JSeparator(SwingConstants.HORIZONTAL);
        headerSeperator.setBackground(FIRInterface.jSeparatorBackGroundColor);
        headerSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        headerSeperator.setBounds(10, 30, 1007, 3);

        getContentPane().add(headerSeperator);

    }


    /**
     * Nothing is done at frame level. The Close and PDF buttons each register their own listener
     * in createFIRSearchViewPanel.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }

    /**
     * @param firRegistrationNumber
     */
    public void createActionTaken(String firRegistrationNumber) {
        // Delegates the content to FirSearchActionTaken and puts the returned panel into tab 9. It
        // must run after createFIRSearchViewPanel has created that panel.
        logger.log(6, "Inside createActionTaken(String firRegistrationNumber)");
        FirSearchActionTaken firActionTaken = new FirSearchActionTaken();
        JPanel actionTakenFIRJpanel = new JPanel();
        // The panel created just above is replaced by the one FirSearchActionTaken returns, so
        // only the returned panel is used.
        actionTakenFIRJpanel = firActionTaken.createActionTakenTab(resourceBundal, firRegistrationNumber);
        actionTakenFIRJpanel.setVisible(true);
        actionTakenFIRJpanel.setBackground(Color.WHITE);
        firRegistrationTabJpanel[9].add(actionTakenFIRJpanel);

    }

    /**
     * @param searchComplaintAddressId
     */
    public void createComplainantAddressInfo(String searchComplaintAddressId) {
        // Builds the address sub-tab. Permanent address fields sit in a top panel (y=1, height
        // 160). Present addresses go into a table in a lower panel (y=165), which stays hidden
        // until a permanent-address record is found.
        logger.log(6,
                "Inside createComplainantAddressInfo(String searchComplaintAddressId)");
        compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
        compAddressPanel = new JPanel();
        compAddressPanel.setLayout(null);
        compAddressPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,
                Color.BLACK, Color.BLACK));
        compAddressPanel.setBounds(0, 1, width, 500);
        compAddressPanel.setBackground(Color.white);

        compPresentAddressPanel = new JPanel();
        compPresentAddressPanel.setLayout(null);

        compPermanentAddressPanel = new JPanel();
        compPermanentAddressPanel.setLayout(null);
        compPresentAddressPanel.setBounds(2, 165, width, 500);
        compPermanentAddressPanel.setBackground(Color.white);
        compPermanentAddressPanel.setBounds(2, 1, width, 160);

        // The loop runs once, for t=2, so it adds the address sub-tab in second position, after
        // the personal-info tab created earlier.
        for (int t = 2; t < 3; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.WHITE);
            complainantTabPanel[t].setLayout(null);
            complainantFIRTabPane.addTab(
                    resourceBundal.getString(complainantSubTabPanelNames[t]),
                    complainantTabPanel[t]);
        }
        // The present-address table starts hidden. It becomes visible only in the branch that
        // handles a permanent-address record (addrType 2).
        compPresentAddressPanel.setVisible(false);

        complainantTabPanel[2].add(compAddressPanel);
        compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
        JLabel[] compAddressInfoViewLabel = new JLabel[compAddressLabelNames.length];
        JLabel[] compPermanentAddressViewLabel = new JLabel[compAddressLabelNames.length];

        complainantTabPanel[2].setLayout(null);
        TitledBorder titled = new TitledBorder("");
        complainantTabPanel[2].setBorder(titled);
        compAddressSFPYesRadioBtn = new JRadioButton(
                resourceBundal.getString("FIR_Yes"));
        compAddressSFPNoRadioBtn = new JRadioButton(
                resourceBundal.getString("FIR_No"));
        compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        JLabel[] compPresentAddressComboLabel = new JLabel[compAddressLabelNames.length];
        JLabel[] complaintPermanentAddressComboLabel = new JLabel[compAddressLabelNames.length];
        // Every cell reports as not editable, so clicks reach the mouse listener as plain
        // selections and never start an edit.
        complaintPresentAddressTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(6,
                        "Inside isCellEditable(int row, int column)");
                return false;
            }
        };
        complaintPresentAddressTable = new JTable(complaintPresentAddressTableModel);
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_S.NO."));// S.No.
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_HouseNo")); // house no
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_StreetName"));// street name
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_ColonyLocalityArea")); // colony
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_VillageTownCity")); // VILLAGE
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_TehsilBlockMandal")); // TEHSIL BLOCK MANDAL
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_Country"));  // COUNTRY
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_State")); // STATE
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_District")); //DISTRICT
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_PoliceStation")); //POLICE STATION
        complaintPresentAddressTableModel.addColumn(resourceBundal
                .getString("FIR_Pincode"));
        // Auto-resize is turned off so the preferred widths set below are kept. Their sum (830)
        // matches the header's preferred width.
        complaintPresentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        complaintPresentAddressTable.getColumnModel().getColumn(0)
                .setPreferredWidth(50);
        complaintPresentAddressTable.getColumnModel().getColumn(1)
                .setPreferredWidth(50);
        complaintPresentAddressTable.getColumnModel().getColumn(2)
                .setPreferredWidth(70);
        complaintPresentAddressTable.getColumnModel().getColumn(3)
                .setPreferredWidth(105);
        complaintPresentAddressTable.getColumnModel().getColumn(4)
                .setPreferredWidth(90);
        complaintPresentAddressTable.getColumnModel().getColumn(5)
                .setPreferredWidth(105);
        complaintPresentAddressTable.getColumnModel().getColumn(6)
                .setPreferredWidth(70);
        complaintPresentAddressTable.getColumnModel().getColumn(7)
                .setPreferredWidth(70);
        complaintPresentAddressTable.getColumnModel().getColumn(8)
                .setPreferredWidth(70);
        complaintPresentAddressTable.getColumnModel().getColumn(9)
                .setPreferredWidth(100);
        complaintPresentAddressTable.getColumnModel().getColumn(10)
                .setPreferredWidth(50);
        // This renderer draws the serial-number column as a link-style button.
        complaintPresentAddressTable.getColumn(resourceBundal.getString("FIR_S.No."))
                .setCellRenderer(new ButtonRenderer());
        complaintPresentAddressTable.setRowHeight(20);
        complaintPresentAddressTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = complaintPresentAddressTable.getTableHeader();
        complaintPresentAddressTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(830, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        complaintPresentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        complaintAddressTableScrollPane = new JScrollPane(
                complaintPresentAddressTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        complaintAddressTableScrollPane.setBounds(15, 23, 833, 130);
        // Sets the table's tooltip to the text of the cell under the pointer and applies the table
        // font to tooltips globally through UIManager.
        complaintPresentAddressTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = complaintPresentAddressTable.rowAtPoint(p);
                int column = complaintPresentAddressTable.columnAtPoint(p);
                if (complaintPresentAddressTable.getValueAt(row, column) != null) {
                    complaintPresentAddressTable.setToolTipText(String
                            .valueOf(complaintPresentAddressTable.getValueAt(row,
                                    column)));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences()
                            .getTableFont());
                }
            }
        });
        compPresentAddressPanel.add(complaintAddressTableScrollPane);

        compAddressBtnGroup = new ButtonGroup();
        compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
        compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
        compPermanentAddressPanel.add(compAddressSFPYesRadioBtn);
        compPermanentAddressPanel.add(compAddressSFPNoRadioBtn);
        // Indexes 1–5 build the left-hand permanent-address rows at y = 23*i. For example, i=3
        // sits at y=69. Index 6 carries the same-as-present label with the Yes/No radios next to
        // it instead of a value label.
        for (int i = 1; i < 7; i++) {
            compAddressInfoLabels[i] = new JLabel(
                    resourceBundal.getString(compAddressLabelNames[i]));
            compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compAddressInfoLabels[i].setBackground(Color.white);
            compPermanentAddressViewLabel[i] = new JLabel();
            compPermanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPermanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The value label at index 6 stays transparent because the radios take its place
            // visually.
            if (i != 6) {
                compPermanentAddressViewLabel[i].setOpaque(true);
                compPermanentAddressViewLabel[i].setBackground(searchFieldColr);
            }

            compAddressInfoLabels[i].setBounds(10, 23 * (i), 220, 20);
            if (i == 6) {
                compAddressSFPYesRadioBtn.setBounds(250, 23 * (i), 50, 20);
                compAddressSFPNoRadioBtn.setBounds(300, 23 * (i), 50, 20);
            }

            compPermanentAddressViewLabel[i].setBounds(150, 23 * (i), 220,
                    20);

            compPermanentAddressPanel.add(compPermanentAddressViewLabel[i]);
            compPermanentAddressPanel.add(compAddressInfoLabels[i]);

        }
        // These rows make up the right-hand column. Subtracting 138 (6 rows of 23) starts them
        // level with the left column: i=7 gives y=23 and i=11 gives y=115.
        for (int i = 7; i < 12; i++) {
            compAddressInfoLabels[i] = new JLabel(
                    resourceBundal.getString(compAddressLabelNames[i]));
            compPermanentAddressViewLabel[i] = new JLabel();
            compAddressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPermanentAddressViewLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 220, 20);

            complaintPermanentAddressComboLabel[i] = new JLabel();
            complaintPermanentAddressComboLabel[i].setFont(CCTNSAPP
                    .getFontPreferences().getLabelFont());
            complaintPermanentAddressComboLabel[i].setBackground(Color.WHITE);
            complaintPermanentAddressComboLabel[i].setBounds(600, 23 * i - 138,
                    220, 20);
            complaintPermanentAddressComboLabel[i].setOpaque(true);
            complaintPermanentAddressComboLabel[i].setBackground(searchFieldColr);
            // Only pincode (11) uses the plain view label. Country, state, district and police
            // station (7–10) use the combo labels built just above.
            if (i == 11) {
                compPermanentAddressViewLabel[i].setBounds(600, 23 * i - 138,
                        220, 20);
                compPermanentAddressViewLabel[i].setOpaque(true);
                compPermanentAddressViewLabel[i].setBackground(searchFieldColr);
            }

            compPermanentAddressPanel.add(compPermanentAddressViewLabel[i]);
            compPermanentAddressPanel.add(complaintPermanentAddressComboLabel[i]);
            compPermanentAddressPanel.add(compAddressInfoLabels[i]);
        }
        compPresentAddressPanel.setBackground(Color.white);
        compAddressPanel.add(compPresentAddressPanel);
        compAddressPanel.add(compPermanentAddressPanel);
        compAddressPanel.setBackground(Color.white);

        firRegistrationBo = new FirRegistrationBo();
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        // The fetch returns both address types, and the loop below tells them apart by addrType.
        List personAddressList = firRegistrationBo
                .getSearchCompalainantPersonalAddressById(
                        searchComplaintAddressId, loginDto);
        // A final copy is made so the anonymous click listener can capture it.
        final List finalPersonAddressList = personAddressList;
        complaintPresentAddressTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click takes the entry at the selected row's index from the full fetched
                // list and opens an AddressDialog for it. The dialog gets this frame's firBaseDto
                // and content helper along with the table.
                if (e.getClickCount() == 1) {
                    JTable target = (JTable) e.getSource();
                    int row = target.getSelectedRow();

                    TPersonAddress presentAddress = (TPersonAddress) finalPersonAddressList
                            .get(row);
                    addressPopUp = new AddressDialog(FIRSearchViewDetails.this.firBaseDto,
                            FIRSearchViewDetails.this.fIRContent,
                            complaintPresentAddressTable);
                    addressPopUp.popUp(presentAddress, finalPersonAddressList);
                }
            }
        });

        // A null list leaves both panels empty. Each record goes either to the present table (type
        // 1) or to the permanent labels (type 2); any other type is ignored.
        if (personAddressList != null) {
            Iterator its = personAddressList.iterator();
            while (its.hasNext()) {
                TPersonAddress personAddress = (TPersonAddress) its.next();
                if (personAddress.getAddrType().intValue() == 1) {
                    stringBuilderFromDto(personAddress);
                    // The row has a serial number (row count + 1) plus ten address values.
                    // "Select" placeholders are blanked by returnComboValue, and a zero pincode is
                    // shown as an empty string. DefaultTableModel keeps only as many values as it
                    // has columns.
                    complaintPresentAddressTableModel
                            .addRow(new Object[]{
                                    complaintPresentAddressTableModel.getRowCount() + 1, //S No.
                                    personAddress.getHno(), // Hno
                                    personAddress.getStreet(), // Street
                                    personAddress.getColony(), // colony
                                    personAddress.getVillage(), // Village
                                    personAddress.getTehsil(), // Tehsil
                                    returnComboValue(personAddress.getCountryName()), // country
                                    returnComboValue(personAddress.getStateName()), // state
                                    returnComboValue(personAddress.getDistrictName()), //district
                                    returnComboValue(personAddress.getPoliceStation()), // police station
                                    (personAddress.getPincode().intValue() != 0 ? personAddress.getPincode() : ""), //pincode
                                    "",
                                    ""
                            });
                } else if (personAddress.getAddrType().intValue() == 2) {
                    // With several type-2 records, each one overwrites these labels, so the last
                    // one is what is shown.
                    compPermanentAddressViewLabel[1].setText(personAddress.getHno());
                    compPermanentAddressViewLabel[2].setText(personAddress.getStreet());
                    compPermanentAddressViewLabel[3].setText(personAddress.getColony());
                    compPermanentAddressViewLabel[4].setText(personAddress.getVillage());
                    compPermanentAddressViewLabel[5].setText(personAddress
                            .getTehsil());
                    complaintPermanentAddressComboLabel[7].setText(personAddress.getCountryName());
                    complaintPermanentAddressComboLabel[8].setText(personAddress.getStateName());
                    complaintPermanentAddressComboLabel[9].setText(personAddress.getDistrictName());
                    // The police station is skipped when it is null or equals "DEFAULT_CASE"
                    // (ignoring case). In that case the label keeps its previous text.
                    if (personAddress.getPoliceStation() != null && !personAddress.getPoliceStation().equalsIgnoreCase("DEFAULT_CASE")) {
                        complaintPermanentAddressComboLabel[10].setText(personAddress.getPoliceStation());
                    }
                    // intValue() here means a null pincode throws, and a zero pincode is shown as
                    // blank.
                    if (personAddress.getPincode().intValue() != 0) {
                        compPermanentAddressViewLabel[11].setText(personAddress
                                .getPincode().toString());
                    } else {
                        compPermanentAddressViewLabel[11].setText("");
                    }
                    // Both branches lock the radios and show the present-address panel. They
                    // differ only in which radio is selected.
                    if (personAddress.isPermanentAddressSameAsPresent()) {
                        compAddressSFPNoRadioBtn.setSelected(false);
                        compAddressSFPYesRadioBtn.setSelected(true);
                        compAddressSFPNoRadioBtn.setEnabled(false);
                        compAddressSFPYesRadioBtn.setEnabled(false);
                        compPresentAddressPanel.setVisible(true);

                    } else {
                        compAddressSFPNoRadioBtn.setSelected(true);
                        compAddressSFPYesRadioBtn.setSelected(false);
                        compAddressSFPNoRadioBtn.setEnabled(false);
                        compAddressSFPYesRadioBtn.setEnabled(false);
                        compPresentAddressPanel.setVisible(true);
                    }

                }
            }
        }

        // This border panel is added after the fields, so it sits lowest in the panel's z-order
        // and is painted behind them.
        JPanel complainantPresentAddressBorderPanel = new JPanel();
        complainantPresentAddressBorderPanel.setLayout(null);
        TitledBorder presentAddressInfo = BorderFactory
                .createTitledBorder(resourceBundal.getString("FIR_PRESENTADDRESS"));
        presentAddressInfo.setTitleJustification(TitledBorder.LEFT);
        complainantPresentAddressBorderPanel.setBackground(Color.white
                .brighter());
        complainantPresentAddressBorderPanel.setBorder(presentAddressInfo);
        complainantPresentAddressBorderPanel.setBounds(5, 4, 983, 158);
        complainantPresentAddressBorderPanel.setFont(CCTNSAPP
                .getFontPreferences().getBorderPanelFont());
        complainantPresentAddressBorderPanel.setVisible(true);
        compPresentAddressPanel.add(complainantPresentAddressBorderPanel);

        // The title text here is the only difference from the present-address border above.
        // Bounds, colours and font are the same.
        JPanel complainantPermanentAddressBorderPanel = new JPanel();
        complainantPermanentAddressBorderPanel.setLayout(null);

        TitledBorder permanentaddressInfo = BorderFactory
                .createTitledBorder(resourceBundal.getString("FIR_PERMANENTADDRESS"));
        permanentaddressInfo.setTitleJustification(TitledBorder.LEFT);
        complainantPermanentAddressBorderPanel.setBackground(Color.white
                .brighter());
        complainantPermanentAddressBorderPanel.setBorder(permanentaddressInfo);
        complainantPermanentAddressBorderPanel.setBounds(5, 4, 983, 158);
        complainantPermanentAddressBorderPanel.setFont(CCTNSAPP
                .getFontPreferences().getBorderPanelFont());
        complainantPermanentAddressBorderPanel.setVisible(true);
        compPermanentAddressPanel.add(complainantPermanentAddressBorderPanel);

    }

    /**
     * @param searchComplaintOtherId
     */
    public void createComplainantOtherInfo(String searchComplaintOtherId) {
        // Builds the third complainant sub-tab. It shows nationality, occupation and passport
        // details, hiding the passport rows until data exists, and below them a table of ID
        // documents limited to one per type.
        logger.log(
                6,
                "Inside createComplainantOtherInfo(String searchComplaintOtherId)");
        int b = 1;
        compOtherInfoLabels = new JLabel[compOtherInfoLabelNames.length];
        JLabel[] compOtherInfoViewLabel = new JLabel[compOtherInfoLabelNames.length];
        // The loop runs once, for t=3, so this becomes the third sub-tab after personal info and
        // address.
        for (int t = 3; t < 4; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.white);
            complainantTabPanel[t].setLayout(null);
            complainantFIRTabPane.addTab(
                    resourceBundal.getString(complainantSubTabPanelNames[t]),
                    complainantTabPanel[t]);
        }
        // The loop runs once, for nationality (index 1). It is placed at y = 23*b with b=1, and b
        // is advanced afterwards.
        for (int x = 1; x < 2; x++) {
            compOtherInfoLabels[x] = new JLabel(
                    resourceBundal.getString(compOtherInfoLabelNames[x]));
            compOtherInfoLabels[x].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compOtherInfoViewLabel[x] = new JLabel();
            compOtherInfoViewLabel[x].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compOtherInfoViewLabel[x].setBackground(Color.white);
            compOtherInfoLabels[x].setBackground(Color.decode("#f7f4f4"));
            compOtherInfoLabels[x].setBounds(10, 23 * b, 150, 20);
            if (x == 1) {
                compOtherInfoViewLabel[x].setBounds(150, 23 * b, 220, 20);
                compOtherInfoViewLabel[x].setOpaque(true);
                compOtherInfoViewLabel[x].setBackground(searchFieldColr);
            }
            compOtherInfoViewLabel[x].setBounds(150, 23 * b, 220, 20);
            complainantTabPanel[3].add(compOtherInfoLabels[x]);
            complainantTabPanel[3].add(compOtherInfoViewLabel[x]);
            b++;
        }
        int c = 3;
        // The loop runs once, for occupation (index 11). The override inside pins it to y=28 for
        // the label and y=23 for the value, level with nationality.
        for (int j = 11; j < 12; j++) {
            compOtherInfoLabels[j] = new JLabel(
                    resourceBundal.getString(compOtherInfoLabelNames[j]));
            compOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compOtherInfoViewLabel[j] = new JLabel();
            compOtherInfoViewLabel[j].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compOtherInfoViewLabel[j].setBounds(600, 23 * c, 220, 20);
            compOtherInfoViewLabel[j].setBackground(Color.WHITE);
            compOtherInfoViewLabel[j].setOpaque(true);
            compOtherInfoViewLabel[j].setBackground(searchFieldColr);
            compOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
            compOtherInfoLabels[j].setBounds(450, 23 * c + 5, 150, 10);
            if (j == 11) {
                compOtherInfoLabels[j].setBounds(450, 28, 150, 10);
                compOtherInfoViewLabel[j].setBounds(600, 23, 220, 20);
            }
            c++;
            complainantTabPanel[3].add(compOtherInfoLabels[j]);
            complainantTabPanel[3].add(compOtherInfoViewLabel[j]);
        }
        int r = 4;
        // The passport issue place (4) and date (5) labels are created hidden at y=92 and y=115.
        // They are shown only when the record carries that value.
        for (int j = 4; j <= 5; j++) {
            compOtherInfoLabels[j] = new JLabel(
                    resourceBundal.getString(compOtherInfoLabelNames[j]));
            compOtherInfoLabels[j].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compOtherInfoViewLabel[j] = new JLabel();
            compOtherInfoViewLabel[j].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compOtherInfoViewLabel[j].setBounds(600, 23 * r, 220, 20);
            compOtherInfoLabels[j].setBackground(Color.decode("#f7f4f4"));
            compOtherInfoLabels[j].setBounds(450, 23 * r, 150, 10);
            compOtherInfoLabels[j].setVisible(false);
            r++;
            complainantTabPanel[3].add(compOtherInfoLabels[j]);
            complainantTabPanel[3].add(compOtherInfoViewLabel[j]);
        }

        firRegistrationBo = new FirRegistrationBo();
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        List personInfoList = firRegistrationBo
                .getSearchComplainantOtherDetails(searchComplaintOtherId,
                        loginDto);
        // Failures while filling the labels are logged at level 3 and do not stop the tab from
        // being built.
        try {
            if (personInfoList != null) {
                Iterator its = personInfoList.iterator();
                while (its.hasNext()) {
                    TPersonInfo personOtherInfo = (TPersonInfo) its.next();
                    // Each record overwrites the nationality and occupation text, so the last
                    // record's values are shown.
                    compOtherInfoViewLabel[1].setText(personOtherInfo
                            .getCountryName());
                    if (personOtherInfo.getOccupationType() != null) {
                        compOtherInfoViewLabel[11].setText(personOtherInfo
                                .getOccupationType());
                    }
                    // The passport place is shown only when it is non-null and non-empty, and the
                    // label is made visible at the same time.
                    if (personOtherInfo.getPassportIssuePlc() != null
                            && !"".equals(personOtherInfo.getPassportIssuePlc())) {
                        compOtherInfoLabels[4].setVisible(true);
                        compOtherInfoViewLabel[4].setText(personOtherInfo
                                .getPassportIssuePlc());
                        compOtherInfoViewLabel[4].setOpaque(true);
                        compOtherInfoViewLabel[4].setBackground(searchFieldColr);
                    }
                    if (personOtherInfo.getPassportIssueDt() != null) {
                        compOtherInfoLabels[5].setVisible(true);
                        // The date is formatted through JalvoviaFormatUtils.getStringFromUtil
                        // before display.
                        compOtherInfoViewLabel[5].setText(JalvoviaFormatUtils
                                .getStringFromUtil(personOtherInfo
                                        .getPassportIssueDt()));
                        compOtherInfoViewLabel[5].setOpaque(true);
                        compOtherInfoViewLabel[5].setBackground(searchFieldColr);
                    }
                }
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        }
        // This table lists one row per ID-document type. Its model is stored in the shared
        // actSectionModel field.
        actSectionModel = new DefaultTableModel();
        acttable = new JTable(actSectionModel) {
            public Component prepareRenderer(TableCellRenderer renderer,
                                             int Index_row, int Index_col) {
                logger.log(
                        6,
                        "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) of complainant other info");
                Component comp = super.prepareRenderer(renderer, Index_row,
                        Index_col);
                // Even rows that are not selected get the stripe colour and all others are white.
                // For example, row 0 is tinted and rows 1 and 3 are white.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col))
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                else
                    comp.setBackground(Color.white);
                return comp;
            }
        };
        acttable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        actSectionModel.addColumn(resourceBundal.getString("FIR_Sno"));
        actSectionModel.addColumn(resourceBundal.getString("FIR_ID"));
        actSectionModel.addColumn(resourceBundal.getString("FIR_IDNO"));
        // personInfoList is walked a second time. Each type key from "1" to "7" adds a row only
        // while its flag is false, so a second record with the same key is dropped until the close
        // button clears the flags.
        Iterator ite = personInfoList.iterator();
        while (ite.hasNext()) {
            TPersonInfo otherinfo = (TPersonInfo) ite.next();
            // The flag is set before adding so later records with the same key are skipped. The
            // serial number is the table's current row count + 1.
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("1") && !passport) {
                passport = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("2") && !DL) {
                DL = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("3") && !rationCard) {
                rationCard = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("4") && !armsL) {
                armsL = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("5") && !voterId) {
                voterId = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("6") && !IncomeTex) {
                IncomeTex = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
            if (otherinfo.getColumnOneKey() != null
                    && otherinfo.getColumnOneKey().equals("7") && !anyOther) {
                anyOther = true;
                actSectionModel
                        .addRow(new Object[]{acttable.getRowCount() + 1,
                                otherinfo.getNationalId(),
                                otherinfo.getNationalIdNum()});
            }
        }
        JTableHeader anHeader = acttable.getTableHeader();
        acttable.getTableHeader().setReorderingAllowed(false);
        // Disabling the table blocks selection and editing, so this ID list is display-only.
        acttable.setEnabled(false);
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        acttablesScrollPane = new JScrollPane(acttable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        complainantTabPanel[3].add(acttablesScrollPane);
        acttablesScrollPane.setBounds(10, 60, 400, 150);

        // This border panel is added last so it is painted behind the labels and table placed
        // earlier.
        JPanel complainantOtherInfoBorderPanel = new JPanel();
        complainantOtherInfoBorderPanel.setLayout(null);
        TitledBorder otherInfo = BorderFactory.createTitledBorder("");
        otherInfo.setTitleJustification(TitledBorder.LEFT);
        complainantOtherInfoBorderPanel
                .setBackground(Color.white.brighter());
        complainantOtherInfoBorderPanel.setBorder(otherInfo);
        complainantOtherInfoBorderPanel.setBounds(7, 12, 1000, 300);
        complainantOtherInfoBorderPanel.setFont(CCTNSAPP
                .getFontPreferences().getBorderPanelFont());
        complainantOtherInfoBorderPanel.setVisible(true);
        complainantTabPanel[3].add(complainantOtherInfoBorderPanel);
    }



    /**
     * @param personalSearchID
     */
    public void createComplainantPersonalInfo(String personalSearchID) {
        // Builds the first complainant sub-tab. The left column holds identity and relative
        // fields, the right column holds gender, age, contacts and marital status, and both are
        // filled from the first record returned for the ID.
        logger.log(
                6,
                "Inside createComplainantPersonalInfo(String personalSearchID)");
        compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
        compPersonalInfoViewLabel = new JLabel[compPersonalInfoLabelNames.length];
        compPersonalInfoPanel = new JPanel();
        compPersonalInfoPanel.setLayout(null);
        compPersonalInfoPanel.setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,
                Color.BLACK, Color.BLACK));
        compPersonalInfoPanel.setBounds(0, 5, width, 430);

        // The loop runs once, for t=1. This must be the first sub-tab method called, because the
        // other two add their tabs after it.
        for (int t = 1; t < 2; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.white);
            complainantTabPanel[t].setLayout(null);
            complainantFIRTabPane.addTab(
                    resourceBundal.getString(complainantSubTabPanelNames[t]),
                    complainantTabPanel[t]);
        }

        // Indexes 1–9 form the left column at y = 23*i. Indexes 5 and 6 (the alias rows) are
        // hidden, and a CommonMultipleAlias grid 130 pixels high is placed at row 5 instead.
        for (int i = 1; i < 10; i++) {
            compPersonalInfoLabels[i] = new JLabel(
                    resourceBundal.getString(compPersonalInfoLabelNames[i]));
            compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compPersonalInfoViewLabel[i] = new JLabel();
            compPersonalInfoViewLabel[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            compPersonalInfoViewLabel[i].setBackground(Color.white);
            compPersonalInfoViewLabel[i].setBounds(170, 23 * (i), 220, 20);
            compPersonalInfoViewLabel[i].setOpaque(true);
            compPersonalInfoViewLabel[i].setBackground(searchFieldColr);
            compPersonalInfoLabels[i].setBackground(Color.white);
            compPersonalInfoLabels[i].setBounds(10, 23 * i, 150, 20);

            if (i == 5 || i == 6) {
                compPersonalInfoViewLabel[i].hide();
                compPersonalInfoLabels[i].hide();
                if (i == 5) {
                    commonMultipleAlias = new CommonMultipleAlias(400, 130);
                    commonMultipleAlias.setBounds(8, 23 * (i), 400, 130);
                    commonMultipleAlias.setVisible(true);
                    complainantTabPanel[1].add(commonMultipleAlias);
                }
            }
            // Rows after the alias grid are pushed down four rows to clear it. For example, i=7
            // moves from y=161 to y=23*11=253, below the grid, which ends at 115+130=245.
            if (i > 6) {
                compPersonalInfoLabels[i].setBounds(10, 23 * (i + 4), 150, 20);
                compPersonalInfoViewLabel[i]
                        .setBounds(170, 23 * (i + 4), 220, 20);
            }
            if (i == 7) {
                compPersonalInfoViewLabel[i].setOpaque(true);
                compPersonalInfoViewLabel[i].setBackground(searchFieldColr);
            }
            complainantTabPanel[1].add(compPersonalInfoLabels[i]);
            complainantTabPanel[1].add(compPersonalInfoViewLabel[i]);
        }
        // This enlarges the sub-tab panel to the full screen size stored by the constructor.
        complainantTabPanel[1].setBounds(2, 2, width, height);

        /* label for Mobile no view starts */
        personallInfoMobileViewLabel2 = new JLabel();
        personallInfoMobileViewLabel2.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        /* label for Mobile no view ends */
        /* label for Landline1no view starts */
        personalInfoLandLine1ViewLabel = new JLabel();
        personalInfoLandLine1ViewLabel.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        /* label for Landline1no view ends */
        /* label for Landline2no view starts */
        personalInfoLandLine2ViewLabel = new JLabel();
        personalInfoLandLine2ViewLabel.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        /* label for Landline2no view ends */

        int k = 1;
        // The right column uses k as its row counter. j=10 (gender) lands at k=1, y=23. Indexes 11
        // and 12 create no labels, because the age panel at k=2 covers them. The contact rows then
        // follow with their own fixed positions.
        for (int j = 10; j < 16; j++) {
            if (j != 11 && j != 12) {
                if (j < 11) {
                    compPersonalInfoLabels[j] = new JLabel(
                            resourceBundal.getString(compPersonalInfoLabelNames[j]));
                    compPersonalInfoLabels[j].setFont(CCTNSAPP
                            .getFontPreferences().getLabelFont());
                    compPersonalInfoViewLabel[j] = new JLabel();
                    compPersonalInfoViewLabel[j].setFont(CCTNSAPP
                            .getFontPreferences().getLabelFont());
                    compPersonalInfoViewLabel[j].setBackground(Color.white);
                    compPersonalInfoLabels[j].setBackground(Color.white);
                    compPersonalInfoLabels[j].setBounds(420, 23 * k, 250, 20);
                } else {
                    compPersonalInfoLabels[j] = new JLabel(
                            resourceBundal.getString(compPersonalInfoLabelNames[j]));
                    compPersonalInfoLabels[j].setFont(CCTNSAPP
                            .getFontPreferences().getLabelFont());
                    compPersonalInfoViewLabel[j] = new JLabel();
                    compPersonalInfoViewLabel[j].setFont(CCTNSAPP
                            .getFontPreferences().getLabelFont());
                    compPersonalInfoViewLabel[j].setBackground(Color.white);
                    compPersonalInfoLabels[j].setBackground(Color.white);
                    compPersonalInfoLabels[j].setBounds(420, 23 * (k + 2) + 23,
                            250, 20);
                }
            }
            if (j == 10) {
                compPersonalInfoViewLabel[j].setBounds(570, 23 * k, 220, 20);
                compPersonalInfoViewLabel[j].setOpaque(true);
                compPersonalInfoViewLabel[j].setBackground(searchFieldColr);
            }
            // The age panel is placed 4 pixels above row k=2 (y=42) and is 112 pixels tall,
            // covering the space of the date-of-birth and age rows.
            if (j == 11) {
                searchAgePanel.setBounds(410, 23 * (k) - 4, 400, 112);
                searchAgePanel.setVisible(true);
                complainantTabPanel[1].add(searchAgePanel);
            }

            if (j != 11 && j != 12) {
                compPersonalInfoViewLabel[j].setBounds(570, 23 * k, 220, 20);
                compPersonalInfoViewLabel[j].setOpaque(true);
                compPersonalInfoViewLabel[j].setBackground(searchFieldColr);
            }

            k++;
            // The standard mobile view label is hidden. The combined code-and-number label is
            // placed at 18*(k+3)+20 instead, with k already 5 here, giving y=164.
            if (j == 13) {
                compPersonalInfoViewLabel[j].setVisible(false);

                personallInfoMobileViewLabel2.setBounds(570, 18 * (k + 3) + 20,
                        220, 20);
                personallInfoMobileViewLabel2.setOpaque(true);
                personallInfoMobileViewLabel2.setBackground(searchFieldColr);
            }
            // Landline (14) is pinned to y=187 for both label and value, overriding the position
            // the k-based formula gave it.
            if (j == 14) {
                compPersonalInfoViewLabel[j].setBounds(570, 187, 220, 20);
                compPersonalInfoViewLabel[j].setOpaque(true);
                compPersonalInfoViewLabel[j].setBackground(searchFieldColr);
                compPersonalInfoViewLabel[j].setVisible(true);
                compPersonalInfoLabels[j].setBounds(420, 187, 250, 20);
            }
            // Email (15) is pinned to y=233, below the marital-status row at y=210.
            if (j == 15) {
                compPersonalInfoLabels[j].setBounds(420, 233, 250, 20);
                compPersonalInfoViewLabel[j].setBounds(570, 233, 220, 20);
            }
            if (!(j == 11 || j == 12)) {
                complainantTabPanel[1].add(compPersonalInfoLabels[j]);
                complainantTabPanel[1].add(compPersonalInfoViewLabel[j]);
            }

        }
        complainantTabPanel[1].add(personallInfoMobileViewLabel2);

        /* landline starts */
        complainantTabPanel[1].add(personalInfoLandLine1ViewLabel);
        complainantTabPanel[1].add(personalInfoLandLine2ViewLabel);
        maritalStatusLabels = new JLabel(
                resourceBundal.getString("FIR_MARITALSTATUS"));
        maritalStatusLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusLabels.setBounds(420, 210, 100, 20);
        complainantTabPanel[1].add(maritalStatusLabels);
        maritalStatusCombo = new JLabel();
        maritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        maritalStatusCombo.setBounds(570, 210, 220, 20);
        maritalStatusCombo.setBackground(searchFieldColr);
        maritalStatusCombo.setOpaque(true);
        complainantTabPanel[1].add(maritalStatusCombo);

        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        firRegistrationBo = new FirRegistrationBo();
        // Only the first record of the returned list is shown. If the list is null or empty, an
        // error dialog is shown instead and the labels stay blank.
        List personInfoList = firRegistrationBo
                .getSearchComplainantPersonInfoById(personalSearchID, loginDto);
        if (personInfoList != null && personInfoList.size() > 0) {
            TPersonInfo personInfos = (TPersonInfo) personInfoList.get(0);
            compPersonalInfoViewLabel[1].setText(personInfos.getUidNum());
            compPersonalInfoViewLabel[2].setText(personInfos.getFirstName());
            compPersonalInfoViewLabel[3].setText(personInfos.getMiddleName());
            compPersonalInfoViewLabel[4].setText(personInfos.getLastName());
            commonMultipleAlias.settingAliasGridValues(personInfos.getAliasList());
            compPersonalInfoViewLabel[7].setText(personInfos.getRelationType());
            compPersonalInfoViewLabel[8].setText(personInfos.getRelativeName());
            compPersonalInfoViewLabel[9].setText(personInfos.getRelativeAlias());
            compPersonalInfoViewLabel[10].setText(personInfos.getGender());
            searchAgePanel.setSearchAgePanelValues(personInfos);
            maritalStatusCombo.setText(personInfos.getMaritalStatus());
            /* personallInfoMobileViewLabel starts */
            String mobileNo = "";
            personallInfoMobileViewLabel2.setText("");
            // Mobile shows as "code-number", and only when both parts are non-null and non-empty.
            // Otherwise it stays blank.
            if ((personInfos.getComplaintMobile1() != null)
                    && !personInfos.getComplaintMobile1().isEmpty()
                    && (personInfos.getMobile() != null)
                    && !personInfos.getMobile().isEmpty()) {
                mobileNo = personInfos.getComplaintMobile1() + "-"
                        + personInfos.getMobile();
                personallInfoMobileViewLabel2.setText(mobileNo);
                personallInfoMobileViewLabel2.setToolTipText(mobileNo);
            }
            personallInfoMobileViewLabel2.setOpaque(true);
            personallInfoMobileViewLabel2.setBackground(searchFieldColr);
            /* personallInfoMobileViewLabel ends */

            /* personalInfoLandLineViewLabel starts */

            compPersonalInfoViewLabel[14].setText("");
            // The literal "91--" is removed first, then any remaining "--". For example,
            // "91--0123--456" becomes "0123456".
            if (personInfos.getTelephone() != null
                    && !personInfos.getTelephone().isEmpty()) {
                String landLine = personInfos.getTelephone();
                landLine = landLine.replace("91--", "");
                landLine = landLine.replace("--", "");
                compPersonalInfoViewLabel[14].setText(landLine);
                compPersonalInfoViewLabel[14].setToolTipText(landLine);
                compPersonalInfoViewLabel[14].setOpaque(true);
            }

            /* personalInfoLandLineViewLabel ends */

            compPersonalInfoViewLabel[15].setText(personInfos.getEmail());
        } else {
            // The dialog is parented to the parent field and shows the searched ID in its message.
            JOptionPane.showMessageDialog(parent, personalSearchID
                            + " fir registration number in personal information  has not present ",
                    "Error message dialog", JOptionPane.ERROR_MESSAGE);

        }

        // This border is added after all fields so it stays behind them in the z-order.
        JPanel complainantPersonInfoBorderPanel = new JPanel();
        complainantPersonInfoBorderPanel.setLayout(null);
        TitledBorder personalInfo = BorderFactory.createTitledBorder("");
        personalInfo.setTitleJustification(TitledBorder.LEFT);
        complainantPersonInfoBorderPanel
                .setBackground(Color.white.brighter());
        complainantPersonInfoBorderPanel.setBorder(personalInfo);
        complainantPersonInfoBorderPanel.setBounds(7, 12, 983, 320);
        complainantPersonInfoBorderPanel.setFont(CCTNSAPP
                .getFontPreferences().getBorderPanelFont());
        complainantPersonInfoBorderPanel.setVisible(true);
        complainantTabPanel[1].add(complainantPersonInfoBorderPanel);

    }

    /**
     * @param searchId
     */
    public void createComplainantTab(String searchId) {
        // Builds the complainant tab (tab 3) as a nested tabbed pane. The three sub-tab builders
        // each add their own tab, so their call order sets the order of the sub-tabs.
        logger.log(6, "Inside createComplainantTab(String searchId)");
        firRegistrationTabJpanel[3].setLayout(null);
        complainantFIRTabPane = new JTabbedPane();
        complainantFIRTabPane.setBounds(1, 2, width, 520);
        // This UIManager key is global, so the selected-tab colour set here also applies to tabbed
        // panes built later in the application.
        UIManager.put("TabbedPane.selected", Color.decode("#f6c460"));
        complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        firRegistrationTabJpanel[3].add(complainantFIRTabPane);
        // The array is sized from the sub-tab key list (4 entries). It must be created before the
        // three builders, which write indexes 1, 2 and 3.
        complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];
        createComplainantPersonalInfo(searchId);

        createComplainantAddressInfo(searchId);
        createComplainantOtherInfo(searchId);

    }

    public void createFirAccusedTab(String firRegistrationNumber) {
        // Delegates building and data loading to FirSearchAccused and places the returned panel
        // into tab 6.
        logger.log(6, "Inside createFirAccusedTab(String firRegistrationNumber)");
        FirSearchAccused firAccused = new FirSearchAccused();
        accusedFIRPanel = firAccused.firAccusedTab(resourceBundal, firRegistrationNumber);
        accusedFIRPanel.setVisible(true);
        firRegistrationTabJpanel[6].add(accusedFIRPanel);
    }

    /**
     * @param searchFirContnetId
     */
    public void createFirContentTab(String searchFirContnetId) {
        // Builds tab 4 in three stacked bordered sections: the FIR text, the video-footage flag
        // and an uploaded-documents table whose file names are clickable links.
        logger.log(6,
                "Inside createFirContentTab(String searchFirContnetId)");
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();

        JPanel firContentBorderPanel = new JPanel();
        firContentBorderPanel.setLayout(null);
        TitledBorder firContentInfo = BorderFactory
                .createTitledBorder(resourceBundal.getString("FIR_FIR_Contents"));
        firContentInfo.setTitleJustification(TitledBorder.LEFT);
        firContentBorderPanel.setBackground(Color.white.brighter());
        firContentBorderPanel.setBorder(firContentInfo);
        firContentBorderPanel.setBounds(15, 6, 972, 162);
        firContentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                .getBorderPanelFont());
        firContentBorderPanel.setVisible(true);
        firRegistrationTabJpanel[4].add(firContentBorderPanel);

        JPanel videoFootageBorderPanel = new JPanel();
        // titleBorder is taken from an inherited constant, so adjusting its justification here
        // changes that one shared object.
        titleBorder.setTitleJustification(TitledBorder.LEFT);
        videoFootageBorderPanel.setBackground(Color.white.brighter());
        videoFootageBorderPanel.setBorder(titleBorder);
        videoFootageBorderPanel.setBounds(15, 167, 972, 50);
        videoFootageBorderPanel.setLayout(null);
        firRegistrationTabJpanel[4].add(videoFootageBorderPanel);

        JPanel firContentFileUploadBorderPanel = new JPanel();
        firContentFileUploadBorderPanel.setLayout(null);
        TitledBorder firContentFileUploadInfo = BorderFactory
                .createTitledBorder(resourceBundal.getString("FIR_UploadDocument(s)"));
        firContentFileUploadInfo.setTitleJustification(TitledBorder.LEFT);
        firContentFileUploadBorderPanel.setBackground(Color.white.brighter());
        firContentFileUploadBorderPanel.setBorder(firContentFileUploadInfo);
        firContentFileUploadBorderPanel.setBounds(15, 200, 972, 160);
        firContentFileUploadBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                .getBorderPanelFont());
        firContentFileUploadBorderPanel.setVisible(true);
        firRegistrationTabJpanel[4].add(firContentFileUploadBorderPanel);
        firRegistrationBo = new FirRegistrationBo();
        // The content list is fetched before the labels are built but used only after the text
        // area and radios exist.
        List firContentList = firRegistrationBo.getFirContent(searchFirContnetId,
                loginDto);
        firRegistrationTabJpanel[4].setBorder(new MotifBorders.BevelBorder(rootPaneCheckingEnabled,
                Color.BLACK, Color.BLACK));
        firContentLabels = new JLabel[firContentLabelNames.length];
        // Labels 1 and 2 are hidden. Labels 3 and 4 get a grey header style. All four are first
        // added to tab 4.
        for (int t = 1; t < firContentLabelNames.length; t++) {
            firContentLabels[t] = new JLabel(
                    resourceBundal.getString(firContentLabelNames[t]));
            firContentLabels[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (t == 1) {
                firContentLabels[t].hide();
            }
            if (t == 2) {
                firContentLabels[t].hide();
            }
            if (t == 3 || t == 4) {
                firContentLabels[t].setOpaque(rootPaneCheckingEnabled);
                firContentLabels[t].setBackground(Color.decode("#9aa1ac"));
                firContentLabels[t].setForeground(Color.WHITE);
                firContentLabels[t].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
            }
            firRegistrationTabJpanel[4].add(firContentLabels[t]);
        }
        firContentLabels[1].setBounds(10, 5, 300, 10);
        firContentLabels[2].setBounds(10, 15, 180, 30);
        // Adding label 2 to the upload panel moves it there, because a Swing component can have
        // only one parent.
        firContentFileUploadBorderPanel.add(firContentLabels[2]);
        firContentTextArea = new JTextArea(5, 10);

        JScrollPane scrollPane = new JScrollPane(firContentTextArea,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBounds(10, 20, 815, 137);

        firContentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The area stays editable only when the content list is empty. The fill loop makes it
        // read-only for each record it shows.
        firContentTextArea.setEditable(true);
        firContentTextArea.setLineWrap(true);
        firContentTextArea.setWrapStyleWord(true);
        firContentTextArea
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firContentTextArea.setOpaque(true);
        firContentTextArea.setBackground(searchFieldColr);
        firContentBorderPanel.add(scrollPane);

        JLabel whetherVideoFootageLabel = new JLabel(resourceBundal.getString("FIR_VideoFootage"));
        whetherVideoFootageLabel.setBounds(15, 15, 972, 30);
        whetherVideoFootageLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        videoFootageBorderPanel.add(whetherVideoFootageLabel);
        final JPanel asRadioBtnPanel = new JPanel();
        asRadioBtnPanel.setBackground(Color.WHITE);
        videofootageYesButton = new JRadioButton(
                resourceBundal.getString("FIR_Yes"));
        videofootageYesButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The radios are disabled so the flag can only be displayed. The button group keeps at
        // most one of them selected.
        videofootageYesButton.setEnabled(false);
        videofootageNoButton = new JRadioButton(
                resourceBundal.getString("FIR_No"));
        videofootageNoButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        videofootageNoButton.setEnabled(false);
        videofootageRadioButton = new ButtonGroup();
        videofootageRadioButton.add(videofootageYesButton);
        videofootageRadioButton.add(videofootageNoButton);
        videofootageYesButton.setBackground(Color.WHITE);
        videofootageNoButton.setBackground(Color.WHITE);
        asRadioBtnPanel.add(videofootageYesButton);
        asRadioBtnPanel.add(videofootageNoButton);
        asRadioBtnPanel.setBounds(250, 15, 150, 30);
        asRadioBtnPanel.setBackground(Color.WHITE);
        videoFootageBorderPanel.add(asRadioBtnPanel);

        Iterator itFirContnet = firContentList.iterator();

        // Each record overwrites the text and the radio choice, so the last record wins. A null
        // content leaves the previous text in place.
        while (itFirContnet.hasNext()) {
            TFirRegistration firReg = (TFirRegistration) itFirContnet.next();
            if (firReg.getFirContents() != null) {
                firContentTextArea.setText(firReg.getFirContents().toString());
            }
            firContentTextArea.setEditable(false);
            String videoFootageInfo = firReg.getVideoFootageType();
            // Only "Y" (in any case) selects Yes. Any other value, including null, selects No.
            if ("Y".equalsIgnoreCase(videoFootageInfo)) {
                videofootageYesButton.setSelected(true);
            } else {
                videofootageNoButton.setSelected(true);
            }
        }
        // Only column 1 (file name) reports as editable, so that clicking it activates the
        // ButtonEditor link rather than editing text.
        DefaultTableModel firContentFileUploadTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(6,
                        "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        firContentFileUploadTable = new JTable(firContentFileUploadTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(6,
                        "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        firContentFileUploadTableModel.addColumn(resourceBundal
                .getString("FIR_SNo"));//S.no.
        firContentFileUploadTableModel.addColumn(resourceBundal
                .getString("FIR_File_Name"));
        firContentFileUploadTableModel.addColumn(resourceBundal
                .getString("FIR_FileType")); // type of file
        firContentFileUploadTableModel.addColumn(resourceBundal
                .getString("FIR_FileSubType")); // sub type of file
        firContentFileUploadTableModel.addColumn(resourceBundal
                .getString("FIR_Description"));

        firContentFileUploadTable.setFocusable(false);
        firContentFileUploadTable.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        firRegistrationBo = new FirRegistrationBo();
        // The list is stored in a field so ButtonEditor can map the selected row to its record
        // when a link is clicked.
        fileList = firRegistrationBo.getFirContentFileUpload(searchFirContnetId,
                loginDto);
        Iterator ite = fileList.iterator();
        while (ite.hasNext()) {
            TFirRegistration firReg = (TFirRegistration) ite.next();
            firContentFileUploadTableModel.addRow(new Object[]{
                    firContentFileUploadTableModel.getRowCount() + 1,
                    firReg.getFileName(), firReg.getFileType(),
                    firReg.getSubFileType(),
                    firReg.getFileDesc()});
        }

        JTableHeader anHeaderUpload = firContentFileUploadTable.getTableHeader();
        firContentFileUploadTable.getTableHeader().setReorderingAllowed(false);
        // These widths add up to 1050 pixels, which is wider than the 750-pixel scroll pane. The
        // horizontal scrollbar is disabled, so the columns are squeezed by the table's default
        // auto-resize.
        anHeaderUpload.getColumnModel().getColumn(0).setPreferredWidth(50);
        anHeaderUpload.getColumnModel().getColumn(1).setPreferredWidth(300);
        anHeaderUpload.getColumnModel().getColumn(2).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(3).setPreferredWidth(150);
        anHeaderUpload.getColumnModel().getColumn(4).setPreferredWidth(400);
        anHeaderUpload.setPreferredSize(new Dimension(1000, 20));
        anHeaderUpload.setForeground(Color.WHITE);
        anHeaderUpload.setTable(firContentFileUploadTable);
        anHeaderUpload.setFont(CCTNSAPP.getFontPreferences()
                .getTableHeaderFont());
        anHeaderUpload.setBackground(tableHeaderBackGroungColor);
        // Column 1 uses a link-button renderer for display and a ButtonEditor for clicks. Both are
        // looked up by the translated header text, so that text must match the column name added
        // above.
        firContentFileUploadTable.getColumn(resourceBundal.getString("FIR_File_Name"))
                .setCellRenderer(new ButtonRenderer());
        firContentFileUploadTable.getColumn(resourceBundal.getString("FIR_File_Name"))
                .setCellEditor(new ButtonEditor(new JCheckBox()));
        JScrollPane firContentUploadTableScrollPane = new JScrollPane(
                firContentFileUploadTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        firContentUploadTableScrollPane.setBounds(10, 40, 750, 100);
        firContentFileUploadBorderPanel.add(firContentUploadTableScrollPane);
        // F1 opens the help file of the current use case
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventPostProcessor(new KeyEventPostProcessor() {

                    @Override
                    public boolean postProcessKeyEvent(KeyEvent e) {
                        // The processor is registered on the global focus manager, so it sees key
                        // presses anywhere in the application. A new one is added each time this
                        // tab is built.
                        if (e.getID() == KeyEvent.KEY_PRESSED) {
                            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                            int s = e.getKeyCode();

                            if (s == KeyEvent.VK_F1) {

                                // On F1, the help path for the current use case is requested.
                                // Nothing happens if it is null or empty.
                                String url = jalvoviaGenericUtilityBo
                                        .openHelpFileOnKeyPress(CCTNSAPP.useCaseName);
                                if (url != null && !"".equals(url)) {
                                    // The path is resolved under the working directory with
                                    // forward slashes replaced by backslashes before previewFile
                                    // opens it.
                                    String path = System.getProperty("user.dir") + url.replace("/", "\\");
                                    JalvoviaFormatUtils.previewFile(path);
                                }

                            }
                        }
                        // Returning true tells the focus manager that no further post-processors
                        // need to handle the event.
                        return true;
                    }
                });
    }

    public JPanel createFIRSearchViewPanel(String searchRegistrationNumber) {
        // Creates the outer panel and the main tabbed pane, creates the ten-slot tab panel array
        // (slot 0 unused), runs every tab builder and adds the PDF and Close buttons. The returned
        // panel is added by the first constructor.
        logger.log(6,
                "Inside createFIRSearchViewPanel(String searchRegistrationNumber)");
        final JPanel firViewPanel = new JPanel();
        firViewPanel.setBackground(Color.white);
        firViewPanel.setLayout(null);
        // Bounds are set only for Windows and Linux. On any other OS the panel keeps zero size
        // until something else lays it out.
        if (os.indexOf("windows") != -1) {
            firViewPanel.setBounds(20, 15, 1020, 600);
        } else if (os.indexOf("linux") != -1) {
            firViewPanel.setBounds(20, 15, 1030, 600);
        }
        firRegistrationJTabPane = new JTabbedPane();
        UIManager.put("TabbedPane.selected", Color.decode("#f3b446"));
        firRegistrationJTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        if (os.indexOf("windows") != -1) {
            firRegistrationJTabPane.setBounds(1, 38, 1020, 420);
        } else if (os.indexOf("linux") != -1) {
            firRegistrationJTabPane.setBounds(1, 38, 1030, 420);
        }

        firViewPanel.add(firRegistrationJTabPane);
        // -------------------------------------------------------Sub
        // Tab--------------------------------------------------------
        firRegistrationTabJpanel = new JPanel[panelAll.length];
        // Only tab 1 is wrapped in a scroll pane. Its panel's preferred height of 850 exceeds the
        // 450-pixel view, so it scrolls vertically.
        firRegistrationTabJpanel[1] = new JPanel();
        firRegistrationTabJpanel[1].setPreferredSize(new Dimension(950, 850));
        firRegistrationTabJpanel[1].setLayout(null);
        firRegistrationTabJpanel[1].setBackground(Color.WHITE);
        JScrollPane js1 = new JScrollPane(firRegistrationTabJpanel[1], JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js1.setBounds(0, 0, 950, 450);
        firRegistrationJTabPane.addTab(resourceBundal.getString(panelAll[1]), js1);
        // Tabs 2–9 get plain panels and are titled from panelAll.
        for (int i = 2; i < panelAll.length; i++) {
            firRegistrationTabJpanel[i] = new JPanel();
            firRegistrationTabJpanel[i].setLayout(null);
            firRegistrationTabJpanel[i].setBackground(Color.white);
            firRegistrationJTabPane.addTab(
                    resourceBundal.getString(panelAll[i]),
                    firRegistrationTabJpanel[i]);
            // Adding panel 7 a second time makes JTabbedPane remove its existing tab first. The
            // net effect is that tab 7 is retitled with a platform-specific key.
            if (i == 7) {
                if (os.indexOf("windows") != -1) {
                    firRegistrationJTabPane.addTab(
                            resourceBundal.getString("FIR_PropertyofInterest"),
                            firRegistrationTabJpanel[i]);
                } else if (os.indexOf("linux") != -1) {
                    firRegistrationJTabPane.addTab(
                            resourceBundal.getString("FIR_Property"),
                            firRegistrationTabJpanel[i]);
                }
            }
        }
        // ------------------------------------Acts and sections
        // Tab------------------------------
        accusedFIRPanel = new JPanel();
        accusedFIRPanel.setLayout(null);
        victimInfoFIRJpanel = new JPanel();
        victimInfoFIRJpanel.setLayout(null);
        FIRActsSectionSearch.setFir(fir);
        FIRActsSectionSearch firActsSection = new FIRActsSectionSearch();
        // The acts-and-sections content comes from FIRActsSectionSearch and is laid into the
        // scrollable tab 1 panel.
        actsSectionFIRJpanel = firActsSection.createFirActsSection(
                resourceBundal, searchRegistrationNumber);

        actsSectionFIRJpanel.setLayout(null);
        actsSectionFIRJpanel.setBounds(2, 2, width, 950);
        actsSectionFIRJpanel.setBackground(Color.WHITE);
        actsSectionFIRJpanel.setOpaque(true);
        firRegistrationTabJpanel[1].add(actsSectionFIRJpanel);
        // Each builder writes into its own tab panel by index, so the order of these calls does
        // not change tab positions. Each one must run after the array and panels above exist.
        createComplainantTab(searchRegistrationNumber);

        // -------------------------------------------Occurance
        // Tab-----------------------------------

        createOccuranceTab(searchRegistrationNumber);

        createFirAccusedTab(searchRegistrationNumber);
        createFirContentTab(searchRegistrationNumber);
        createHurtCaseTab(searchRegistrationNumber);
        // ------------------------------------------Victim Info
        // Tab-----------------------------------

        createVictimInformation(searchRegistrationNumber);
        createActionTaken(searchRegistrationNumber);
        createPropertyOfInt(searchRegistrationNumber);
        // The Close button sits at x=900 and the PDF button just to its left at x=810.
        final JButton firSearchViewCloseButton = new JButton(resourceBundal.getString("FIR_Close"));
        firSearchViewCloseButton.setBounds(900, 470, 80, 25);
        firSearchViewCloseButton.setBackground(FIRInterface.buttonBackGround);
        firSearchViewCloseButton.setForeground(FIRInterface.foreGround);
        firSearchViewCloseButton.setBorder(FIRInterface.buttonBorder);
        firSearchViewCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firViewPanel.add(firSearchViewCloseButton);
        final JButton firPrintPdfButton = new JButton(resourceBundal.getString("FIR_PDF_PRINT"));
        firPrintPdfButton.setBounds(810, 470, 80, 25);
        firPrintPdfButton.setBackground(FIRInterface.buttonBackGround);
        firPrintPdfButton.setForeground(FIRInterface.foreGround);
        firPrintPdfButton.setBorder(FIRInterface.buttonBorder);
        firPrintPdfButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        firViewPanel.add(firPrintPdfButton);
        firPrintPdfButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == firPrintPdfButton) {
                    try {
                        // The language id is turned into a string. It is passed with the staff
                        // code and local language code to the report invoker.
                        String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
                        new CallIIFReports().printFirDetails(searchRegistrationNumber,
                                languageCode, CCTNSAPP.getLoggedInUserDto().getPsStaffCd(),CCTNSAPP.getLoggedInUserDto().getLocal_lang_cd());
                    } catch (Exception jrex) {

                        // A report failure is only printed. The search panel below is shown either
                        // way.
                        System.out.println(jrex);
                    }
                    // The static search panel of SearchRegisteredFIR is made visible again after
                    // printing.
                    SearchRegisteredFIR.firSearchPanel.setVisible(true);
                }
            }
        });

        firSearchViewCloseButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == firSearchViewCloseButton) {
                    // The ID-type flags are cleared first, so a later build of the other-info tab
                    // can list every document type again. This happens even if the user then
                    // chooses No.
                    passport = false;
                    DL = false;
                    rationCard = false;
                    armsL = false;
                    voterId = false;
                    IncomeTex = false;
                    anyOther = false;
                    // A localized Yes/No dialog with No as the default. Yes is the first option,
                    // so it returns YES_OPTION (0).
                    int vv = JOptionPane.showOptionDialog(rootPane,
                            resourceBundal.getString("FIR_Want_Exit"), resourceBundal
                                    .getString("FIR_Search"),
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, new String[]{
                                    resourceBundal.getString("GD_Yes"),
                                    resourceBundal.getString("GD_No_Option")},
                            resourceBundal.getString("GD_No_Option"));
                    if (vv == JOptionPane.YES_OPTION) {
                        dispose();
                        // The host dialog is hidden only when the three-argument constructor
                        // supplied one.
                        if (dialog != null) {
                            dialog.setVisible(false);
                        }
                    }
                }
            }
        });
        return firViewPanel;
    }

    /**
     * @param searchHurtCaseID
     */
    public void createHurtCaseTab(String searchHurtCaseID) {
        // Builds tab 8. It shows casualty counts, injury means and details, and the first uploaded
        // document as a clickable link with its description.
        logger.log(6,
                "Inside createHurtCaseTab(String searchHurtCaseID)");
        // The link button is added to the tab only when at least one uploaded file exists.
        final JButton uploadedFile = new JLinkButton();
        hurtCaseLabels = new JLabel[hurtCaseLabelNames.length];
        JLabel[] hurtCaseViewLabel = new JLabel[11];
        hurtCaseViewLabel[0] = new JLabel();
        // Rows 1–10 are placed at y = 23*(i+1). For example, row 1 sits at y=46. Individual rows
        // are then hidden or moved below.
        for (int i = 1; i < 11; i++) {
            hurtCaseLabels[i] = new JLabel(
                    resourceBundal.getString(hurtCaseLabelNames[i]));
            hurtCaseViewLabel[i] = new JLabel();
            hurtCaseViewLabel[i].setBackground(Color.white);
            hurtCaseViewLabel[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            hurtCaseLabels[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            hurtCaseLabels[i].setBounds(10, 23 * (i + 1), 180, 20);
            hurtCaseViewLabel[i].setBounds(210, 23 * (i + 1), 220, 20);
            hurtCaseViewLabel[i].setOpaque(true);
            hurtCaseViewLabel[i].setBackground(searchFieldColr);
            // The view for row 4 (document upload) is hidden because the link button takes its
            // place.
            if (i == 4) {
                hurtCaseViewLabel[i].setVisible(false);
            }
            // Rows 3, 9 and 10 (FIR linking, registration type and number) are hidden together
            // with their values.
            if (i == 3 || i == 9 || i == 10) {
                hurtCaseLabels[i].setBounds(10, 23 * (i + 1), 220, 20);
                hurtCaseLabels[i].setVisible(false);
                hurtCaseViewLabel[i].setVisible(false);
            }
            // Rows 6–8 move to the right column at y = 23*(i-4): 46, 69 and 92. This makes
            // seriously-hurt line up with deceased.
            if (i == 6 || i == 7 || i == 8) {
                hurtCaseLabels[i].setBounds(500, 23 * (i - 4), 200, 20);
                hurtCaseViewLabel[i].setBounds(720, 23 * (i - 4), 220, 20);
                hurtCaseViewLabel[i].setOpaque(true);
                hurtCaseViewLabel[i].setBackground(searchFieldColr);
                hurtCaseLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                hurtCaseLabels[i].setBackground(Color.white);
            }

            // Views 5 and 8 are hidden because the description and means-of-injury text areas take
            // their places.
            if (i == 5 || i == 8) {
                hurtCaseViewLabel[i].setVisible(false);
            }

            firRegistrationTabJpanel[8].add(hurtCaseLabels[i]);
            firRegistrationTabJpanel[8].add(hurtCaseViewLabel[i]);

        }
        // These two labels are created and positioned but never given text here, and the
        // registration-number label is hidden.
        final JLabel hurtCaseRegistrationTypeComboLabel = new JLabel();
        hurtCaseRegistrationTypeComboLabel.setBounds(210, 230, 180, 20);
        JLabel hurtCaseRegNoViewLabel = new JLabel();
        hurtCaseRegistrationTypeComboLabel.setFont(CCTNSAPP
                .getFontPreferences().getLabelFont());
        hurtCaseRegNoViewLabel.setBounds(210, 253, 180, 20);
        firRegistrationTabJpanel[8].add(hurtCaseRegistrationTypeComboLabel);
        firRegistrationTabJpanel[8].add(hurtCaseRegNoViewLabel);
        hurtCaseRegNoViewLabel.setFont(CCTNSAPP.getFontPreferences()
                .getLabelFont());
        hurtCaseRegNoViewLabel.setVisible(false);

        final JTextArea desciptionArea = new JTextArea();
        desciptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        desciptionArea.setEditable(true);
        desciptionArea.setLineWrap(true);
        desciptionArea.setWrapStyleWord(true);
        desciptionArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        desciptionArea.setOpaque(true);
        desciptionArea.setBackground(searchFieldColr);
        desciptionArea.setEditable(false);
        JTextArea causingInjuryArea = new JTextArea();
        causingInjuryArea
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causingInjuryArea.setEditable(true);
        causingInjuryArea.setLineWrap(true);
        causingInjuryArea.setWrapStyleWord(true);
        causingInjuryArea
                .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        causingInjuryArea.setEditable(false);
        causingInjuryArea.setOpaque(true);
        causingInjuryArea.setBackground(searchFieldColr);

        final JLabel injuryDetailsLabel = new JLabel(
                resourceBundal.getString("FIR_InjuryDetails"));
        injuryDetailsLabel.setBounds(500, 161, 180, 20);
        injuryDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        firRegistrationTabJpanel[8].add(injuryDetailsLabel);
        JTextArea injuryDetails = new JTextArea();
        injuryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuryDetails.setEditable(true);
        injuryDetails.setLineWrap(true);
        injuryDetails.setWrapStyleWord(true);
        injuryDetails.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        injuryDetails.setEditable(false);
        injuryDetails.setOpaque(true);
        injuryDetails.setBackground(searchFieldColr);
        JScrollPane injuryDetailsScrollPane = new JScrollPane(injuryDetails,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        injuryDetailsScrollPane.setBounds(720, 161, 220, 60);
        firRegistrationTabJpanel[8].add(injuryDetailsScrollPane);

        JScrollPane descScrollPane = new JScrollPane(desciptionArea,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        descScrollPane.setBounds(210, 138, 220, 60);
        firRegistrationTabJpanel[8].add(descScrollPane);
        JScrollPane causingInjuryPane = new JScrollPane(causingInjuryArea,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        causingInjuryPane.setBounds(720, 92, 220, 60);
        firRegistrationTabJpanel[8].add(causingInjuryPane);
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        firRegistrationBo = new FirRegistrationBo();
        // Every record overwrites the same labels and areas, so the last record is shown.
        List hurtCaseList = firRegistrationBo.getHurtCaseDetails(
                searchHurtCaseID, loginDto);
        if (hurtCaseList != null) {
            Iterator its = hurtCaseList.iterator();
            while (its.hasNext()) {
                TFirRegistration hurtCaseDetails = (TFirRegistration) its.next();
                // Counts are shown only when non-zero, so a zero count leaves the field blank.
                // intValue() throws if a count is null.
                if ((hurtCaseDetails.getDeceasedPersonCount().intValue()) != 0) {
                    hurtCaseViewLabel[1].setText(hurtCaseDetails.getDeceasedPersonCount().toString());
                }
                if (hurtCaseDetails.getSeriouslyHurtCount().intValue() != 0) {
                    hurtCaseViewLabel[6].setText(hurtCaseDetails.getSeriouslyHurtCount().toString());
                }
                if (hurtCaseDetails.getSimplyHurtCount().intValue() != 0) {
                    hurtCaseViewLabel[7].setText(hurtCaseDetails.getSimplyHurtCount().toString());
                }
                if (hurtCaseDetails.getNonInjuredCount().intValue() != 0) {
                    hurtCaseViewLabel[2].setText(hurtCaseDetails.getNonInjuredCount().toString());
                }
                causingInjuryArea.setText(hurtCaseDetails.getMeansOfInjury());
                injuryDetails.setText(hurtCaseDetails.getInjuryDetails());
                // When the FIR is not linked ("N" in any case), row 4's view stays hidden and the
                // link is given the same position it gets below.
                if ("N".equalsIgnoreCase(hurtCaseDetails.getIsFirLinkedTo())) {
                    hurtCaseViewLabel[4].setVisible(false);
                    uploadedFile.setBounds(210, 115, 220, 20);
                }
            }
        }
        firRegistrationBo = new FirRegistrationBo();
        hurtCaseFileUploadedList = firRegistrationBo
                .getHurtCaseFileUpload(searchHurtCaseID, loginDto);
        // The method calls isEmpty directly on the returned list, so it expects a non-null list.
        if (!hurtCaseFileUploadedList.isEmpty()) {
            uploadedFile.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            uploadedFile.setBounds(210, 115, 220, 20);
            firRegistrationTabJpanel[8].add(uploadedFile);
            Iterator its = hurtCaseFileUploadedList.iterator();
            // Only the first file is shown. Its name becomes the link text and its description
            // fills the description area.
            final FileUploadDto hurtCaseDetails = (FileUploadDto) its.next();
            uploadedFile.setText(hurtCaseDetails.getFileName());
            uploadedFile.setOpaque(true);
            uploadedFile.setBackground(searchFieldColr);
            uploadedFile.setBackground(searchFieldColr);
            desciptionArea.setText(hurtCaseDetails.getFileUploadedDescription());
            // A click asks GenericRegistrationBo for the file with this serial number from the
            // upload table's "uploaded_file" column. Errors are logged at level 6.
            uploadedFile.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == uploadedFile) {
                        logger.log(6, "Inside docNameButton Action Listener");
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            String fileSerialNo = hurtCaseDetails.getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            uploadedFile.setFileSerialColumn("fir_file_srno");
                            uploadedFile.setTableName("t_fir_file_uploads");
                            uploadedFile.setUploadedFileColumn("uploaded_file");
                            GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                            genericRegistrationBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            logger.log(6, ex);
                        }
                    }
                }
            });
        }

        // The person-details border is added last so it lies behind the fields placed earlier.
        JPanel hurtCaseBorderPanel = new JPanel();
        hurtCaseBorderPanel.setLayout(null);
        TitledBorder hurtCase = BorderFactory.createTitledBorder(resourceBundal.getString("FIR_PersonDetails"));
        hurtCase.setTitleJustification(TitledBorder.LEFT);
        hurtCaseBorderPanel.setBackground(Color.white.brighter());
        hurtCaseBorderPanel.setBorder(hurtCase);
        hurtCaseBorderPanel.setBounds(4, 5, 983, 400);
        hurtCaseBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                .getBorderPanelFont());
        hurtCaseBorderPanel.setVisible(true);
        firRegistrationTabJpanel[8].add(hurtCaseBorderPanel);
    }

    /**
     * @param searchOccuranceId
     */
    public void createOccuranceTab(String searchOccuranceId) {
        // Builds tab 2 as a table with one row per occurrence, giving from/to times, a composed
        // address and the police station. Clicking a row opens that occurrence's full details.
        logger.log(6,
                "Inside createOccuranceTab(String searchOccuranceId)");
        // The model is non-editable, so clicks act as row selection for the detail popup.
        occTableModel = new NonEditableTableModel();
        occtable = new JTable(occTableModel) {
            private static final long serialVersionUID = 1L;

            @Override
            public Component prepareRenderer(TableCellRenderer renderer,
                                             int Index_row, int Index_col) {
                logger.log(6,
                        "Inside  prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row,
                        Index_col);
                // even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        occTableModel.addColumn(resourceBundal.getString("FIR_S.No."));
        occtable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occTableModel.addColumn(resourceBundal
                .getString("FIR_OccurrenceFrom(date/time_final"));
        occTableModel.addColumn(resourceBundal
                .getString("FIR_OccurrenceTo(date/time)_final"));
        occTableModel.addColumn(resourceBundal
                .getString("FIR_PlaceofOccurrence"));
        occTableModel.addColumn(resourceBundal
                .getString("FIR_OccurrencePoliceStationName"));
        occtable.getColumnModel().getColumn(0).setPreferredWidth(50);
        occtable.getColumnModel().getColumn(1).setPreferredWidth(175);
        occtable.getColumnModel().getColumn(2).setPreferredWidth(175);
        occtable.getColumnModel().getColumn(3).setPreferredWidth(300);
        occtable.getColumnModel().getColumn(4).setPreferredWidth(300);
        occtable.getColumn(resourceBundal.getString("FIR_S.No.")).setCellRenderer(
                new ButtonRenderer());
        firRegistrationBo = new FirRegistrationBo();
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        occuranceList = firRegistrationBo
                .getSearchOccuranceById(searchOccuranceId, loginDto);
        // Times are formatted with getShowSQlDateTime1. A missing time shows as a single space.
        Iterator<OccurenceDto> itOccurance = occuranceList.iterator();
        while (itOccurance.hasNext()) {
            String toDate = " ";
            String fromDate = " ";
            OccurenceDto occuranceDto = itOccurance.next();
            if (null != occuranceDto.getOccurenceFromDateTime()) {
                fromDate = JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto
                        .getOccurenceFromDateTime());
            }
            if (occuranceDto.getOccurenceToDateTime() != null) {
                toDate = JalvoviaFormatUtils.getShowSQlDateTime1(occuranceDto.getOccurenceToDateTime());
            }
            // Address parts are joined in order. House, street, colony and village are joined
            // without separators, and tehsil and a non-zero pincode are each preceded by a space.
            // For example, "12", "Main", "Town", "Block", 0 gives "12MainTown Block".
            String address = "";
            if (occuranceDto.getAddressDto().getHouseNumber() != null) {
                address = occuranceDto.getAddressDto().getHouseNumber();
            }
            if (occuranceDto.getAddressDto().getStreetName() != null) {
                address = address + occuranceDto.getAddressDto().getStreetName();
            }
            if (occuranceDto.getAddressDto().getColonyLocalityArea() != null) {
                address = address
                        + occuranceDto.getAddressDto().getColonyLocalityArea();
            }
            if (occuranceDto.getAddressDto().getVillageTownCity() != null) {
                address = address
                        + occuranceDto.getAddressDto().getVillageTownCity();
            }
            if (occuranceDto.getAddressDto().getTehsilBlockMandal() != null) {
                address = address + " "
                        + occuranceDto.getAddressDto().getTehsilBlockMandal();
            }
            if (occuranceDto.getAddressDto().getPinCode() != 0) {
                address = address + " " + occuranceDto.getAddressDto().getPinCode();
            }

            // The serial number is the current row count + 1, so numbering follows list order.
            occTableModel.addRow(new Object[]{occtable.getRowCount() + 1,
                    fromDate, toDate, address,
                    occuranceDto.getAddressDto().getPoliceStation()
            });
        }
        occtable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = occtable.rowAtPoint(p);
                int column = occtable.columnAtPoint(p);
                if (occtable.getValueAt(row, column) != null) {
                    occtable.setToolTipText(String.valueOf(occtable.getValueAt(
                            row, column)));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences()
                            .getTableFont());
                }
            }
        });
        JTableHeader anHeader = occtable.getTableHeader();
        occtable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        final JScrollPane acttablesScrollPane = new JScrollPane(occtable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        firRegistrationTabJpanel[2].add(acttablesScrollPane);
        acttablesScrollPane.setBounds(8, 2, 1000, 300);
        // A single click opens ViewFIROccurrence for occuranceList entry n, where n is the
        // selected row index.
        occtable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    JTable target = (JTable) e.getSource();
                    int row = target.getSelectedRow();
                    OccurenceDto occurancePlace = (OccurenceDto) occuranceList.get(row);

                    ViewFIROccurrence viewFIROccurrence = new ViewFIROccurrence(occurancePlace, resourceBundal);
                    viewFIROccurrence.createOccAddInfo();

                }
            }
        });
    }


    public void createPropertyOfInt(String firNumber) {
        // Builds tab 7. The property-of-interest labels and radios are created but kept hidden,
        // and a table of the FIR's properties sits at y=120.
        logger.log(6,
                "Inside createPropertyOfInt(String firNumber)");

        propOfInterestPanel = new JPanel();
        propOfInterestPanel.setLayout(null);
        propOfInterestPanel.setBounds(2, 30, 1010, 490);
        propOfInterestPanel.setVisible(true);
        propOfInterestLabel = new JLabel[propOfInterestLabelNames.length];
        propOfInterestPOIRadoiBtn = new JRadioButton[2];
        propOfInterestValueAuthenRadioBtn = new JRadioButton[2];
        // Labels, radios and the Yes/No pair are built for both label keys, all hidden and
        // disabled.
        for (int i = 0; i < propOfInterestLabelNames.length; i++) {
            propOfInterestLabel[i] = new JLabel(
                    resourceBundal.getString(propOfInterestLabelNames[i]));
            propOfInterestLabel[i].setBounds(5, 30 * (i + 1), 200, 40);
            propOfInterestLabel[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            propOfInterestLabel[i].setVisible(false);

            if (i == 1) {
                propOfInterestLabel[i].hide();
            }
            propOfInterestPanel.add(propOfInterestLabel[i]);
            propOfInterestPanel.setBackground(Color.white);
            propOfInterestPOIRadoiBtn[i] = new JRadioButton(
                    resourceBundal.getString("FIR_Yes"));
            propOfInterestPOIRadoiBtn[i].setBounds(300, 35 * (i + 1), 50, 20);
            propOfInterestPOIRadoiBtn[i].setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            propOfInterestPOIRadoiBtn[i].setEnabled(false);
            propOfInterestPanel.add(propOfInterestPOIRadoiBtn[i]);
            propOfInterestPOIRadoiBtn[i].setVisible(false);
            propOfInterestValueAuthenRadioBtn[i] = new JRadioButton(
                    resourceBundal.getString("FIR_No"));
            propOfInterestValueAuthenRadioBtn[i].setBounds(360, 35 * (i + 1),
                    50, 20);
            propOfInterestValueAuthenRadioBtn[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            propOfInterestValueAuthenRadioBtn[i].setEnabled(false);
            propOfInterestValueAuthenRadioBtn[i].setVisible(false);
            propOfInterestPanel.add(propOfInterestValueAuthenRadioBtn[i]);
            // Each pass creates a new group, so only the pair from one pass is linked. The field
            // ends up holding the group for the last pass.
            propeOfInterestButtonGrp = new ButtonGroup();
            propeOfInterestButtonGrp.add(propOfInterestPOIRadoiBtn[i]);
            propeOfInterestButtonGrp.add(propOfInterestValueAuthenRadioBtn[i]);
        }
        // The second pair is also hidden with the deprecated hide(), on top of setVisible(false).
        propOfInterestPOIRadoiBtn[1].hide();
        propOfInterestValueAuthenRadioBtn[1].hide();
        DefaultTableModel rowDataPropOfInterestTable = new NonEditableTableModel();
        propertyOfInterestTable = new JTable(rowDataPropOfInterestTable) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer,
                                             int Index_row, int Index_col) {
                logger.log(
                        6,
                        "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row,
                        Index_col);
                // even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;

            }
        };
        JTableHeader header = propertyOfInterestTable.getTableHeader();
        propertyOfInterestTable.getTableHeader().setReorderingAllowed(false);
        propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header.setBackground(Color.decode("#2b6ac1"));
        rowDataPropOfInterestTable.addColumn(resourceBundal.getString("FIR_S.No."));
        rowDataPropOfInterestTable.addColumn(resourceBundal
                .getString("FIR_PropertyCategory"));
        rowDataPropOfInterestTable.addColumn(resourceBundal
                .getString("FIR_TypeofProperty"));
        rowDataPropOfInterestTable.addColumn(resourceBundal
                .getString("Seizure_Description"));
        rowDataPropOfInterestTable.addColumn(resourceBundal
                .getString("FIR_property_value"));

        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(1000, 22));
        propertyOfInterestTable.getColumnModel().getColumn(0)
                .setPreferredWidth(60);

        propertyOfInterestTable.getColumnModel().getColumn(1)
                .setPreferredWidth(180);
        propertyOfInterestTable.getColumnModel().getColumn(2)
                .setPreferredWidth(250);

        propertyOfInterestTable.getColumnModel().getColumn(3)
                .setPreferredWidth(270);
        propertyOfInterestTable.getColumnModel().getColumn(4)
                .setPreferredWidth(220);
        header.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane pane = new JScrollPane(propertyOfInterestTable);
        propOfInterestPanel.add(pane);
        pane.setBounds(15, 120, 950, 150);
        FirRegistrationBo firRegsitrationBo = new FirRegistrationBo();

        // The method fills and returns firBaseDto, which replaces this frame's copy. The address
        // dialog also receives that copy.
        firBaseDto = firRegsitrationBo.getPropertyInterestDeatils(
                firNumber, CCTNSAPP.getLoggedInUserDto(), firBaseDto);
        propOfInterestPOIRadoiBtn[0].setSelected(true);
        if (firBaseDto.getPropertyDtoList().size() > 0) {
            for (PropertyDto propertyDto : firBaseDto.getPropertyDtoList()) {

                // Seven values are supplied for five columns. DefaultTableModel keeps only as many
                // values as it has columns, so the case number and type are not shown.
                rowDataPropOfInterestTable.addRow(new Object[]{
                        propertyOfInterestTable.getRowCount() + 1,
                        propertyDto.getPropertyCategory(),
                        propertyDto.getPropertyType(),
                        propertyDto.getDescription(),
                        propertyDto.getValue(),
                        propertyDto.getOtherCaseNum(),
                        propertyDto.getOtherCaseType()});
            }
        }
        propOfInterestPanel.setVisible(true);
        firRegistrationTabJpanel[7].add(propOfInterestPanel);
    }

    /**
     * @param firRegNum
     */
    public void createVictimInformation(String firRegNum) {
        // Builds tab 5 as a victim table with serial number, name and wrapped address. Clicking
        // the serial-number cell opens that victim's full details.
        logger.log(6,
                "Inside createVictimInformation(String firRegNum)");
        firRegistrationBo = new FirRegistrationBo();
        LoggedInUserDto loginDto = CCTNSAPP.getLoggedInUserDto();
        victimInfoList = firRegistrationBo.getSearchVictimInfoById(firRegNum, loginDto);
        // This replaces the shared actSectionModel field, which until now held the complainant
        // ID-table model.
        actSectionModel = new NonEditableTableModel();
        victimTable = new JTable(actSectionModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer,
                                             int Index_row, int Index_col) {
                logger.log(
                        6,
                        "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row,
                        Index_col);
                // even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        victimTable.enable(true);
        actSectionModel.addColumn(resourceBundal.getString("FIR_SNo"));
        actSectionModel.addColumn(resourceBundal.getString("FIR_VictimName"));
        actSectionModel.addColumn(resourceBundal.getString("FIR_AddressCity"));
        victimTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        victimTable.getColumnModel().getColumn(1).setPreferredWidth(370);
        victimTable.getColumnModel().getColumn(2).setPreferredWidth(580);
        victimTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        victimTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // A row height of 35 gives room for about two wrapped address lines in column 2.
        victimTable.setRowHeight(35);
        // The address column uses TextTableRenderer, a line-wrapping text area, so long addresses
        // wrap instead of being cut off.
        victimTable.getColumnModel().getColumn(2).setCellRenderer(new TextTableRenderer());
        Iterator itsVictim = victimInfoList.iterator();
        while (itsVictim.hasNext()) {
            VictimInformationDto victimInfo = (VictimInformationDto) itsVictim.next();
            actSectionModel.addRow(new Object[]{victimTable.getRowCount() + 1,
                    victimInfo.getFullName(), victimInfo.getFullAddress()});
        }
        JTableHeader anHeader = victimTable.getTableHeader();
        victimTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(1000, 20));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(tableHeaderBackGroungColor);
        anHeader.setResizingAllowed(false);
        acttablesScrollPane = new JScrollPane(victimTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        firRegistrationTabJpanel[5].add(acttablesScrollPane);
        acttablesScrollPane.setBounds(8, 2, 1000, 300);
        victimTable.getColumn(resourceBundal.getString("FIR_SNo"))
                .setCellRenderer(new ButtonRenderer());
        victimTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = victimTable.rowAtPoint(p);
                int column = victimTable.columnAtPoint(p);
                if (victimTable.getValueAt(row, column) != null) {
                    // The tooltip splits the cell text into lines of about 55 characters. Empty
                    // cells clear the tooltip.
                    victimTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(victimTable.getValueAt(
                                    row, column)), 55)
                    );
                    UIManager.put("ToolTip.font", CCTNSAPP
                            .getFontPreferences().getTableFont());
                } else {
                    victimTable.setToolTipText("");
                }
            }
        });
        victimTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Details open only for a single click on column 0, using the selected row as the
                // index into victimInfoList.
                if (e.getClickCount() == 1
                        && victimTable.getSelectedColumn() == 0) {
                    ViewVictimDetails viewVictimDetails = new ViewVictimDetails(resourceBundal);
                    int row = victimTable.getSelectedRow();
                    viewVictimDetails.pop(victimInfoList.get(row));
                }
            }
        });
    }


    public String getSearchID() {
        return id;
    }

    public void setSearchID(String val) {
        id = val;
    }

    /**
     * Delegates the close prompt to ViewUtils with the localized search title and returns its
     * answer.
     */
    public int closeJInternalFrame() {
        int vv = ViewUtils.closeJInternalFrame(
                this, resourceBundal.getString("FIR_Search"));
        return vv;
    }

    /**
     * JALVOVIA Implementation
     */
    @Override
    public boolean close(boolean flage) {
        // Always disposes and returns true. When the flag is true, the application's current frame
        // reference is cleared as well.
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;
    }

    /**
     * A link-button editor for the contents upload table's file-name column. Clicking the button
     * fetches the file behind the selected row.
     */
    class ButtonEditor extends DefaultCellEditor {
        protected JTableLinkButton docNameButton;
        private boolean isPushed;
        private String label;
        FIRSearchViewDetails mlcSeachView;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
            docNameButton = new JTableLinkButton();
            // The editor button is also added to tab 4 directly, so it has that panel as its
            // parent.
            firRegistrationTabJpanel[4].add(docNameButton);
            docNameButton.setOpaque(true);
            docNameButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == docNameButton) {
                        logger.log(6,
                                "Inside docNameButton Action Listener");
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The selected row index picks the record from fileList, which matches
                            // the row order of the upload table.
                            TFirRegistration tfirRegs = (TFirRegistration) fileList
                                    .get(firContentFileUploadTable
                                            .getSelectedRow());
                            String fileSerialNo = tfirRegs.getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            uploadedFile.setFileSerialColumn("fir_file_srno");
                            uploadedFile.setTableName("t_fir_file_uploads");
                            uploadedFile.setUploadedFileColumn("uploaded_file");

                            GenericRegistrationBo genericRegistrationBo = new GenericRegistrationBo();
                            genericRegistrationBo.getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            logger.log(6, ex);
                        }
                    }
                }
            });
        }

        @Override
        protected void fireEditingStopped() {
            logger.log(6, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }

        /**
         * Returns the last label. If the editor is marked pushed, it shows a message dialog first,
         * and it then clears the mark.
         */
        public Object getCellEditorValue() {
            logger.log(6, "Inside getCellEditorValue() ");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! "
                        + "Welcome");
            }
            isPushed = false;
            return label;
        }

        /**
         * The button's colours follow the table's selection state. The cell value (or "" for null)
         * becomes the button text, and the editor is marked pushed.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable,
                                                     Object value, boolean isSelected, int row, int column) {
            logger.log(
                    6,
                    "Inside getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column)");
            if (isSelected) {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }
            label = value == null ? "" : value.toString();
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;
        }

        /**
         * Clearing the pushed mark before stopping means getCellEditorValue called during the stop
         * shows no dialog.
         */
        public boolean stopCellEditing() {
            logger.log(6, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

    }

    /**
     * Draws a cell as a link button showing the value's text, or "" for null. It is used for
     * serial-number and file-name columns.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {
        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer() ");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable,
                                                       Object value, boolean isSelected, boolean hasFocus, int row,
                                                       int column) {
            logger.log(
                    6,
                    "Inside getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) ");
            // When the cell is not selected, only the foreground is reset. The background stays
            // whatever was last set, such as a previous selection colour.
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText(value == null ? "" : value.toString());
            return this;
        }
    }

    /**
     * Same pattern as ButtonEditor, but the button opens ViewVictimDetails for the victim at the
     * selected row.
     */
    class ButtonEditor1 extends DefaultCellEditor {
        protected JTableLinkButton editButton = new JTableLinkButton();
        private String label;
        private boolean isPushed;

        public ButtonEditor1(JCheckBox checkBox) {
            super(checkBox);
            editButton.setOpaque(true);
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == editButton) {
                        ViewVictimDetails viewVictimDetails = new ViewVictimDetails(resourceBundal);
                        int row = victimTable.getSelectedRow();
                        viewVictimDetails.pop(victimInfoList.get(row));
                    }
                }
            });
        }

        /**
         * The button's colours follow the selection state, and the editor is marked pushed for
         * getCellEditorValue.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value, boolean isSelected, int row, int column) {
            if (isSelected) {
                editButton
                        .setForeground(searchFirTable.getSelectionForeground());
                editButton
                        .setBackground(searchFirTable.getSelectionBackground());
            } else {
                editButton.setForeground(searchFirTable.getForeground());
                editButton.setBackground(searchFirTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            editButton.setText(label);
            isPushed = true;
            return editButton;
        }

        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + ": Hi! "
                        + "Welcome");
            }
            isPushed = false;
            return label;
        }

        public boolean stopCellEditing() {
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            super.fireEditingStopped();
        }
    }

    /**
     * Joins the non-empty address parts into one comma-separated string, skipping "Select"
     * placeholders. For example, "5", "Park", station "X", state "S", pincode 400 and country "C"
     * give "5, Park, X, S, 400, C".
     */
    public String stringBuilderFromDto(TPersonAddress addressDto) {

        String comp_pres = "";
        comp_pres = (addressDto.getHno() != null && !"".equals(addressDto.getHno())) ? addressDto.getHno() + ", " : "";
        comp_pres += (addressDto.getStreet() != null && !"".equals(addressDto.getStreet())) ? addressDto.getStreet() + ", " : "";
        comp_pres += (addressDto.getColony() != null && !"".equals(addressDto.getColony())) ? addressDto.getColony() + ", " : "";
        comp_pres += (addressDto.getVillage() != null && !"".equals(addressDto.getVillage())) ? addressDto.getVillage() + ", " : "";
        comp_pres += (addressDto.getTehsil() != null && !"".equals(addressDto.getTehsil())) ? addressDto.getTehsil() + ", " : "";
        // Police station, district, state and country are each skipped when null, empty or equal
        // to the translated "Select" text (ignoring case).
        comp_pres += (addressDto.getPoliceStation() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + ", " : "";
        comp_pres += (addressDto.getDistrictName() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getDistrictName()) && !"".equalsIgnoreCase(addressDto.getDistrictName())) ? addressDto.getDistrictName() + ", " : "";
        comp_pres += (addressDto.getStateName() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + ", " : "";
        // The pincode has no trailing comma, so the country is written with a leading ", "
        // instead.
        comp_pres += (addressDto.getPincode() != 0) ? addressDto.getPincode() : "";
        comp_pres += (addressDto.getCountryName() != null && !resourceBundal.getString("FIR_Select").equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? ", " + addressDto.getCountryName() : "";

        return comp_pres;
    }

    /**
     * Returns "" for null or for the translated "Select" placeholder (ignoring case). Otherwise it
     * returns the value's text, so unset combo values show as blank cells.
     */
    public String returnComboValue(Object value) {
        String finalString = "";
        if (value != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString())) {
            finalString = value.toString();
        }
        return finalString;
    }

    /**
     * A wrapping text area used as a cell renderer. It follows the table's selection colours and
     * shows "" for null values.
     */
    class TextTableRenderer extends JTextArea implements
            TableCellRenderer {
        public TextTableRenderer() {
            setOpaque(true);
            setLineWrap(true);
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value, boolean isSelected, boolean hasFocus,
                                                       int row, int column) {
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            setText((value == null) ? "" : value.toString());
            return this;

        }
    }
}
