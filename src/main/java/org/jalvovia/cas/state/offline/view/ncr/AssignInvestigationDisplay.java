/*
 * Builds an internal frame where a court order and an investigation officer are recorded against
 * one NCR, with a read-only tabbed view of that NCR's stored details beneath the form. The
 * constructor stacks three pieces in a fixed order: a header holding the caller's
 * registration-number label, the assignment form, and a scrollable set of detail tabs. The form
 * loads the current assignment through NcrBo and keeps that dto for its Submit handler, while each
 * detail tab makes its own NcrBo lookup and stores the result in the shared ncrbaseDto field. A
 * successful submit shows a confirmation, forces a logout through CCTNSAPP and disposes the frame.
 */
package org.jalvovia.cas.state.offline.view.ncr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bo.firregistration.NcrBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.PropertyOfCategoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

/**
 * Screen for assigning an investigation officer to an NCR, showing the NCR details below.
 */
public class AssignInvestigationDisplay extends JInternalFrame implements FIRInterface, JALVOVIAFrame {

    /**
     * variable declaration and initialization
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Loaded in the constructor before any panel is built, because every label, tab title and
     * message in the frame is looked up here by key; a builder method run before the bundle is set
     * would dereference null on its first lookup.
     */
    private ResourceBundle resourceBundle;
    private JPanel registrationNCRPanel;
    /**
     * One panel per entry of RegistrationNCRTabHeader, created in the same order, so index 0 holds
     * general information and index 6 the action-taken section; each section in
     * searchNCRDisplayPanel adds its content to the panel at its fixed index.
     */
    private JPanel[] registrationNCRSubPanel;
    private JPanel complainantPersonalInformationNCRPanel;
    private JPanel complainantPersonalAddressNCRPanel;
    private JPanel nonComplainantPersonalInformationNCRPanel;
    private JPanel nonComplainantPersonalAddressNCRPanel;
    private JPanel propOfInterestPanel;
    private JPanel nonCompTablePanel;
    private JSeparator registrationNCRSeprator;
    private Container con;
    private JLabel registrationNCRLabel;
    private JTabbedPane registrationNCRPane;
    private JTabbedPane complainantNCRPane;
    private JTabbedPane nonComplainantNCRPane;
    private JScrollPane generalInformationTextAreaScrollPane;
    private JScrollPane searchScrollpane;
    private JScrollPane wintessInformationScrollPane;
    private JScrollPane ncrActionTakenInformationScrollPane;

    private DefaultTableModel actSectionTableModel;
    private DefaultTableModel propertyOfInterestTableModel;
    private DefaultTableModel witnessInformationTableModel;
    private DefaultTableModel ncrActionTakenInformationTableModel;
    private DefaultTableModel nonCompTableModel;
    private JTable asActSectionTable;
    private JTable propertyOfInterestTable;
    private JTable nonCompTable;
    private JTable witnessInformationTable;
    private JTable ncrActionTakenInformationTable;
    private JTableHeader anHeader;
    private JTableHeader witnessInformationHeader;
    private JTableHeader ncrActionTakenInformationHeader;
    /**
     * Resource keys for the seven outer tabs, in display order. The loop in searchNCRDisplayPanel
     * creates one sub-panel per key, and on Windows or Linux it gives entries 4 and 5 a second,
     * system-dependent title.
     */
    private String[] RegistrationNCRTabHeader = {"FIR_General_Information",
        "FIR_Acts&Sections", "FIR_Complainant_Information",
        "FIR_Non_Complainant_Information", "FIR_Propety_Information",
        "FIR_Witness_Information", "FIR_Action_Taken"};
    /**
     * Resource keys for the complainant address labels. Position 0 is blank so that array indices
     * line up with field numbers: the loops read indices 1 to 6 for the left column and 7 to 11
     * for the right column of each address block, and the same index picks the matching value
     * label in the value arrays.
     */
    private String[] compAddressLabelNames = {"", "NCR_HouseNo",
        "NCR_StreetName", "NCR_ColonyLocalityArea", "NCR_VillageTownCity",
        "NCR_TehsilBlockMandal", "NCR_SameasPermanent", "NCR_Country",
        "NCR_State", "NCR_District", "NCR_PoliceStation", "NCR_Pincode", "FIR_Clear",
        "FIR_Next", "FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS",
        "FIR_PERMANENTADDRESS"};
    /**
     * Same key list kept separately for the non-complainant address block, indexed the same way as
     * compAddressLabelNames.
     */
    private String[] nonCompAddressLabelNames = {"", "NCR_HouseNo",
        "NCR_StreetName", "NCR_ColonyLocalityArea", "NCR_VillageTownCity",
        "NCR_TehsilBlockMandal", "NCR_SameasPermanent", "NCR_Country",
        "NCR_State", "NCR_District", "NCR_PoliceStation", "NCR_Pincode", "FIR_Clear",
        "FIR_Next", "FIR_Previous", "FIR_ADDMORE", "FIR_PRESENTADDRESS",
        "FIR_PERMANENTADDRESS"};
    private TitledBorder leftBorder;
    private JLabel[] compAddressInfoLabels;
    private JLabel[] nonCompAddressInfoLabels;
    /**
     * Value labels for the present address, indexed like compAddressLabelNames; slots 1 to 5 hold
     * house number through tehsil and slot 11 the pincode, while country through police station go
     * into compPresentAddressCombo.
     */
    private JLabel[] compPresentAddressInfoTextField;
    private JLabel[] compPermanentAddressInfoTextField;
    private JLabel[] nonCompPresentAddressInfoTextField;
    private JLabel[] nonCompPermanentAddressInfoTextField;
    private JLabel complainantPersonalDOBTextField;
    private JLabel complainantPersonalUIDTextField;
    private JLabel complainantPersonalFirstTextField;
    private JLabel complainantPersonalMiddleTextField;
    private JLabel complainantPersonalLastTextField;
    private JLabel nonComplainantPersonalUIDTextField;
    private JLabel nonComplainantPersonalFirstTextField;
    private JLabel nonComplainantPersonalMiddleTextField;
    private JLabel nonComplainantPersonalLastTextField;
    private JLabel noncomplainantPersAgeFromTxtField;
    private JLabel noncomplainantPersAgeToTxtField;
    /**
     * Yes/No pair showing whether the present address also serves as the permanent one; the
     * address loop selects one button from the stored flag and disables the other, so the user
     * cannot change the answer.
     */
    private JRadioButton compAddressSFPYesRadioBtn,
            compAddressSFPNoRadioBtn, nonCompAddressSFPYesRadioBtn,
            nonCompAddressSFPNoRadioBtn;
    private JLabel[] compPresentAddressCombo;
    private JLabel[] complaintPermanentAddressCombo;
    private JLabel[] nonCompPresentAddressCombo;
    private JLabel[] nonComplaintPermanentAddressCombo;
    private ButtonGroup compAddressBtnGroup, nonCompAddressBtnGroup;
    private JPanel compPresentBorderPanel;
    private JPanel compPermanentBorderPanel, nonCompPermanentBorderPanel,
            nonCompPresentBorderPanel;
    private JLabel occuranceOffenceTextField;
    private JLabel occuranceRecevingTextField;
    private JLabel gdEntryTextField;
    private JLabel beatNoTextField;
    private JLabel complainantPersonalAgeTextField;
    private JLabel complainantPersonalLandLineTextField1;
    private JLabel complainantPersonalMobileTextField3;
    private JLabel complainantRelativeNameDisplayLabel;
    private JLabel complainantRelationTypeComboDisplayLabel;
    private JTextArea validationArea;
    private JTextArea briefDescNCRTextArea;
    private TitledBorder leftGDBorder1;

    /**
     * Business object used for every lookup in this frame and for the final update; each lookup
     * hands back an NcrBaseDto that the caller stores in ncrbaseDto.
     */
    private NcrBo ncrBO = new NcrBo();
    /**
     * Starts as the dto passed to the constructor and is then overwritten by each NcrBo lookup, so
     * what it holds depends on how far the frame has been built when it is read.
     */
    private NcrBaseDto ncrbaseDto;
    String cntry = "India";
    /**
     * presentPrSame takes the is_prsame value of the last address walked in searchNCRDisplayPanel.
     * The two pincodes stay 0 when no address of that type fills them, and 0 is shown as an empty
     * label.
     */
    int presentPincode, permanentPincode,
            presentPrSame = 0;
    /**
     * The present house number is filled from the first stored address; the two date strings hold
     * either the formatted stored date or the word "Unknown" when the stored value is null.
     */
    private String presentHouseNo,occOffenceDate,occRecievingDate;
    /**
     * Working copies of address parts. Present values come from index 0 and permanent ones from
     * index 1 of the complainant address list; any part that no address fills stays null, and a
     * JLabel given null shows no text.
     */
    String permanentHouseNo, presentStreetName, presentColony,
            presentVillage, presentTehsil, presentCountry,
            presentState, presentDistrict, presentPoliceStation,
            permanentStreetName, permanentColony,
            permanentVillage, permanentTehsil, permanentSameforPermanent,
            permanentCountry, permanentState, permanentDistrict, permanentPoliceStation;
    public static List firContentFileList;
    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();

    /**
     * Global variable declaration
     */
    JPanel showdetailsdNCRPanel;
    JPanel assingIOPanel;
    JPanel ncrDetailsPanel;
    JLabel investigationOfficerLabel;
    JLabel investigationOfficerMandatoryLabel;
    JSeparator investigationOfficerSeprator;
    private TitledBorder ncrDetailsTitleBorder;
    private JTextField nameofStationChargeTextField;
    private JTextField nameCourtComboBox;
    private JTextField courtOrderTextField;
    private JTextField dateofCourtOrderTextField;
    private JTextField rankTextField;
    private JTextField directionFromCourtTextField;
    private JComboBox enquiryOfficerComboBox, courtTypeCombo;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Display-name maps from GenericRegistrationBo. The combos list their values, and the Submit
     * handler turns the chosen text back into a key with ViewUtils.getKeyForValue, so combo items
     * must be the map values as they stand.
     */
    private Map enquiryOfficerMap, courtTypeMap;
    /**
     * Serial number of the document last requested from the action-taken table; written by the
     * ButtonEditor click handler just before the fetch.
     */
    private String fileSerialNo;

    /**
     * Calendar image for the date button, loaded from the classpath resource when the frame object
     * is created, before the constructor body runs.
     */
    private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));
    JALVOVIAValidation jalvoviaValidate = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoviaOfflineValidate = new JALVOVIAOfflineValidation();
    JLabel ncrRegNo;
    /**
     * Lists behind the witness and non-complainant tables. Rows are added in list order and the
     * tables have no sorter, so the click handlers use a selected row index directly as an index
     * into these lists.
     */
    List<CoreInfoDto> coreInfoDtoList, noncomplInfoDtoList;
    private SearchNCRWitnessInformation searchNCRWitnessInformation;
    /**
     * List behind the property table, read by its click handler with the selected row index; it
     * stays null when the lookup returns no list, and then no rows are added.
     */
    List<PropertyOfCategoryDto> poiDtoList;
    private SearchPropertyOfInterest searchPropertyOfInterest;
    /**
     * Shared helper used here for currency formatting in the property table; other call sites in
     * this class create their own ViewUtils instances.
     */
    private ViewUtils viewUtils = new ViewUtils();
    private List setToolTipsList;
    /**
     * Registration date of the NCR in display form, set while the form is built and passed to
     * compareTwoDates in validateNcrSearch together with the court order date.
     */
    private String ncr_reg_dt = null;
    /**
     * Age display panels; only the complainant one is created and filled in this class.
     */
    private SearchAgePanel agePanel_nonComplainant_assignIO, agePanel_Complainant_assignIO;
    private AddressInformationPanelNew complainantAddressPanel, nonComplaintAddressPanel;
    /**
     * Lower-cased system name used for layout choices; a name of "Linux" becomes "linux" and
     * matches the indexOf("linux") checks. A system matching neither "windows" nor "linux" skips
     * the setBounds calls in those branches.
     */
    String os = System.getProperty("os.name").toLowerCase();
    /**
     * Focus order for the assignment form, filled in assigneNCRDisplayPanel; the same policy
     * object is also handed to the complainant AddressInformationPanelNew.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();

    /**
     * Detail view for one non-complainant, created anew on each qualifying click and kept only in
     * this field.
     */
    private SearchNCRNonComplInfo searchNCRNonComplInfo;

    /**
     * Builds the whole frame synchronously: the NCR number is stored on the dto, the locale bundle
     * is loaded, and the three panels are added. The order matters because assigneNCRDisplayPanel
     * fetches and keeps the assignment dto before searchNCRDisplayPanel starts replacing
     * ncrbaseDto with section lookups. The ncrRegNo label belongs to the caller and is placed into
     * this frame's header.
     */
    public AssignInvestigationDisplay(NcrBaseDto ncrbaseDto, String ncrNumber, JLabel ncrRegNo) {
        logger.log(JalvoviaLogger.INFO, "AssignInvestigationDisplay(NcrBaseDto ncrbaseDto, String ncrNumber");
        ncrbaseDto.setNcrNumber(ncrNumber);
        // The bundle base name carries the locale text; a user locale of en_IN gives
        // "properties.FIRProperties_en_IN", which getBundle then resolves with that same locale.
        String propFileName = "properties.FIRProperties_" + ncrbaseDto.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, ncrbaseDto.getLoggedInUserDto().getLocale());
        con = getContentPane();
        // JInternalFrame forwards setLayout to its content pane, so the three panels added below
        // are positioned only by their own setBounds calls; the panels built in this class also
        // use null layouts, so their children need explicit bounds too.
        setLayout(null);
        this.ncrRegNo = ncrRegNo;
        // The language code is taken from the logged-in user held by CCTNSAPP, not from the dto's
        // own user, and stored on the dto as text.
        ncrbaseDto.setLangCd(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
        setTitle(resourceBundle.getString("NCR_Assign"));
        this.ncrbaseDto = ncrbaseDto;
        con.setBackground(Color.white.brighter());
        // Header first, then the assignment form at y 30, then the detail scroll pane at y 250;
        // each builder returns an already positioned component.
        con.add(assigneNCRHeaderPanel(ncrRegNo));
        con.add(assigneNCRDisplayPanel(ncrNumber));
        con.add(searchNCRDisplayPanel(ncrNumber));
        con.setVisible(true);

    }

    /**
     * Returns the title strip for the assignment form; it also stores the label and places it
     * beside the title at x 400.
     */
    public JPanel assigneNCRHeaderPanel(JLabel ncrRegNo) {
        logger.log(JalvoviaLogger.INFO, "assigneNCRHeaderPanel()");
        // Same label object the constructor already stored, assigned again so the header can be
        // built on its own.
        this.ncrRegNo = ncrRegNo;
        JPanel searchHeaderPanel = new JPanel();
        searchHeaderPanel.setLayout(null);
        searchHeaderPanel.setBackground(Color.white.brighter());
        searchHeaderPanel.setBounds(5, 10, 1017, 40);

        registrationNCRLabel = new JLabel(
                resourceBundle.getString("NCR_Investigation_Officier"));
        registrationNCRLabel.setBounds(25, 7, 500, 30);
        registrationNCRLabel.setForeground(Color.decode("#2a5eba"));
        searchHeaderPanel.add(registrationNCRLabel);
        // Adding the label to this panel removes it from any container the caller had put it in,
        // because a Swing component has at most one parent.
        ncrRegNo.setBounds(400, 7, 500, 30);

        searchHeaderPanel.add(ncrRegNo);
        registrationNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
        registrationNCRSeprator.setBackground(Color.decode("#364b94"));
        registrationNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        registrationNCRSeprator.setBounds(25, 33, 1017, 3);
        searchHeaderPanel.add(registrationNCRSeprator);
        return searchHeaderPanel;
    }

    /**
     * Builds the court-order form. It fetches the current assignment with getAssignIONcr, keeps
     * that dto in the final local assignNcrDto for the Submit handler, loads the officer and
     * court-type lists, wires the date picker, Close, Submit and Clear buttons, and records
     * ncr_reg_dt for later date checks. The focus policy is installed at the end, once every form
     * control exists.
     */
    public JPanel assigneNCRDisplayPanel(final String ncrNumber) {
        logger.log(JalvoviaLogger.INFO, "assigneNCRDisplayPanel(final String ncrNumber)");
        // This local has the same name as the showdetailsdNCRPanel field and hides it; the panel
        // returned here is the one the constructor adds, and the field is not assigned by this
        // method.
        JPanel showdetailsdNCRPanel = new JPanel();
        showdetailsdNCRPanel.setBackground(Color.white.brighter());
        showdetailsdNCRPanel.setLayout(null);
        showdetailsdNCRPanel.setBounds(5, 30, 1080, 220);

        leftBorder
                = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Assign_IO"));
        leftBorder.setTitleJustification((TitledBorder.LEFT));
        assingIOPanel = new JPanel();
        assingIOPanel.setLayout(null);
        assingIOPanel.setBackground(Color.white.brighter());
        assingIOPanel.setBounds(25, 20, 980, 150);
        assingIOPanel.setBorder(leftBorder);
        showdetailsdNCRPanel.add(assingIOPanel);

        // The NCR number is set on the dto again here so the lookup below receives a dto carrying
        // it.
        ncrbaseDto.setNcrNumber(ncrNumber);
        // The lookup result replaces the field; the next line captures it, because
        // searchNCRDisplayPanel reassigns the field several times before any button can be
        // pressed.
        ncrbaseDto = ncrBO.getAssignIONcr(ncrbaseDto);
        final NcrBaseDto assignNcrDto = ncrbaseDto;

        JLabel nameofStationChargeLabel
                = new JLabel(resourceBundle.getString("NCR_Name_station_charge"));
        nameofStationChargeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameofStationChargeLabel.setBounds(10, 15, 200, 25);
        assingIOPanel.add(nameofStationChargeLabel);

        nameofStationChargeTextField = new JTextField();

        // Read-only and hidden further down together with its label; it only carries the name from
        // the assignment dto.
        nameofStationChargeTextField.setEditable(false);
        nameofStationChargeTextField.setText(ncrbaseDto.getAssignIoDto().getAssignIOName());
        assingIOPanel.add(nameofStationChargeTextField);

        JLabel courtOrderLabel
                = new JLabel("<html><body>" + resourceBundle.getString("NCR_Court_Order_No")
                        + "<font color='red'>" + "*" + "</font></body></html>");
        courtOrderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtOrderLabel.setBounds(10, 40, 200, 25);
        assingIOPanel.add(courtOrderLabel);

        courtOrderTextField = new JTextField();
        courtOrderTextField.setBounds(210, 40, 150, 20);
        assingIOPanel.add(courtOrderTextField);

        JLabel dateofCourtOrderLabel = new JLabel("<html><body>" + resourceBundle.getString("NCR_Date_Court")
                + "<font color='red'>" + "*" + "</font></body></html>");
        dateofCourtOrderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        dateofCourtOrderLabel.setBounds(10, 70, 200, 25);
        assingIOPanel.add(dateofCourtOrderLabel);

        JLabel directionOfCourtOrderLabel
                = new JLabel("<html><body>" + resourceBundle.getString("NCR_Directions_Orders")
                        + "<font color='red'>" + "*" + "</font></body></html>");
        directionOfCourtOrderLabel.setBounds(10, 95, 200, 25);

        directionOfCourtOrderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        assingIOPanel.add(directionOfCourtOrderLabel);

        directionFromCourtTextField = new JTextField();

        directionFromCourtTextField.setBounds(210, 95, 150, 20);
        assingIOPanel.add(directionFromCourtTextField);

        // Not editable, so a date reaches this field only through the calendar button, and only
        // Clear or a refused date empties it.
        dateofCourtOrderTextField = new JTextField();
        dateofCourtOrderTextField.setBounds(210, 70, 150, 20);
        dateofCourtOrderTextField.setEditable(false);
        assingIOPanel.add(dateofCourtOrderTextField);

        // Message strip under the form, starting with the Alert_Message text; it is handed to the
        // LimitedDocument instances, the key-press validators and the complainant address panel.
        validationArea = new JTextArea();
        validationArea.setBackground(Color.white);
        validationArea.setBounds(25, 175, 980, 25);
        validationArea.setForeground(Color.RED.brighter());
        validationArea.setBorder(new LineBorder(Color.red.brighter(), 1,
                true));
        validationArea.setText(resourceBundle.getString("Alert_Message"));
        validationArea.setEditable(false);
        validationArea.setVisible(true);
        showdetailsdNCRPanel.add(validationArea);

        // Calendar button beside the date field; each press opens a DatePickerCalendar at 450,190
        // and copies its picked date into the field, replacing any earlier value.
        final JButton assignInvestigationButton = new JButton(new ImageIcon(calenderIcon));
        assignInvestigationButton.setBounds(362, 70, 18, 18);
        assingIOPanel.add(assignInvestigationButton);
        assignInvestigationButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "assignInvestigationButton.addActionListener");
                dateofCourtOrderTextField.setText(new DatePickerCalendar(450, 190).getPickedDate());
            }
        });

        JLabel RankLabel = new JLabel(resourceBundle.getString("NCR_Rank"));
        RankLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        assingIOPanel.add(RankLabel);
        rankTextField = new JTextField();
        rankTextField.setEditable(false);
        // Shows the officer id from the assignment dto as text; the field is hidden a few lines
        // below.
        rankTextField.setText(String.valueOf(ncrbaseDto.getAssignIoDto().getAssignIOId()));
        assingIOPanel.add(rankTextField);

        JLabel nameCourtLabel
                = new JLabel("<html><body>" + resourceBundle.getString("NCR_Name_Court")
                        + "<font color='red'>" + "*" + "</font></body></html>");

        nameCourtLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameCourtLabel.setBounds(400, 40, 200, 20);
        assingIOPanel.add(nameCourtLabel);

        JLabel nameCourtTypeLabel
                = new JLabel("<html><body>" + resourceBundle.getString("FIR_Court_Type")
                        + "<font color='red'>" + "*" + "</font></body></html>");
        nameCourtTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameCourtTypeLabel.setBounds(400, 15, 200, 20);
        assingIOPanel.add(nameCourtTypeLabel);

        // Court-type list: the select placeholder from the common properties goes first, then
        // every value of the map from loadCourtType, in the map's iteration order.
        courtTypeCombo = new JComboBox();
        courtTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        courtTypeCombo.setBounds(600, 15, 220, 20);
        assingIOPanel.add(courtTypeCombo);
        courtTypeCombo.addItem(
                CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // Court types are loaded through a new GenericRegistrationBo for the logged-in user held
        // by CCTNSAPP.
        courtTypeMap = new GenericRegistrationBo().loadCourtType(CCTNSAPP.getLoggedInUserDto());
        for (Object obj : courtTypeMap.values()) {
            courtTypeCombo.addItem(String.valueOf(obj));
        }
        // The tooltip renderer is given the map values as a list, the same way the officer combo
        // is given setToolTipsList.
        courtTypeCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(courtTypeMap), 1));

        // These controls are built but hidden. courtTypeCombo therefore keeps its first entry
        // selected, and the Submit handler looks up the court-type key for that entry.
        nameCourtTypeLabel.setVisible(false);
        courtTypeCombo.setVisible(false);
        nameofStationChargeLabel.setVisible(false);
        nameofStationChargeTextField.setVisible(false);
        RankLabel.setVisible(false);
        rankTextField.setVisible(false);

        // A text field rather than a combo; its text goes straight into setCourtName on submit,
        // and Clear empties it.
        nameCourtComboBox = new JTextField();
        nameCourtComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameCourtComboBox.setBackground(Color.WHITE);
        nameCourtComboBox.setBounds(600, 40, 220, 20);
        assingIOPanel.add(nameCourtComboBox);
        // The document is replaced before the alphanumeric key-press check is attached; both are
        // given validationArea.
        nameCourtComboBox.setDocument(new LimitedDocument(60, validationArea));

        jalvoviaOfflineValidate.allowAlphaNumericOnKeyPress(nameCourtComboBox, resourceBundle.getString("FIR_Name_of_Court"), validationArea);

        JLabel enquiryOfficerLabel
                = new JLabel("<html><body>" + resourceBundle.getString("NCR_Investigation_Officer") + "<font color='red'>" + "*"
                        + "</font></body></html>");
        enquiryOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        enquiryOfficerLabel.setBounds(400, 65, 200, 20);
        assingIOPanel.add(enquiryOfficerLabel);

        // Officer list: the placeholder first, then each map value whose text is not "select" in
        // any letter case, so a map entry reading select is dropped and only the placeholder
        // stands at index 0.
        enquiryOfficerComboBox = new JComboBox();
        enquiryOfficerComboBox.addItem(
                CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        enquiryOfficerComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        enquiryOfficerComboBox.setBackground(Color.WHITE);
        enquiryOfficerComboBox.setBounds(600, 65, 220, 20);
        try {
            enquiryOfficerMap
                    = new GenericRegistrationBo().populateIOName(CCTNSAPP.getLoggedInUserDto());
            // An empty map leaves setToolTipsList unset and the combo with only the placeholder;
            // an exception while loading is logged at SEVERE and leaves the combo in the same
            // state.
            if (!enquiryOfficerMap.isEmpty()) {
                setToolTipsList = new ArrayList(enquiryOfficerMap.values());
                for (Object values : setToolTipsList) {
                    if (!values.toString().equalsIgnoreCase("select")) {
                        enquiryOfficerComboBox.addItem(values);
                    }
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(AssignInvestigationDisplay.class.getName()).log(
                    Level.SEVERE, null, ex);
        }
        enquiryOfficerComboBox.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        assingIOPanel.add(enquiryOfficerComboBox);

        // Close button; its handler asks for confirmation before anything is torn down.
        final JButton assignInvestigationCloseButton
                = new JButton(resourceBundle.getString("NCR_Close"));
        /**
         * Font set to button from preference
         */
        assignInvestigationCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignInvestigationCloseButton.setBackground(Color.decode("#cacfd2"));
        assignInvestigationCloseButton.setForeground(Color.decode("#133763"));
        assignInvestigationCloseButton.setBounds(804, 95, 75, 25);
        assingIOPanel.add(assignInvestigationCloseButton);
        assignInvestigationCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only a return of 0 from the confirmation reopens the NCR assignment screen and
                // hides the shared registration-number label; any other answer leaves the frame as
                // it is.
                int val = closeJInternalFrame();
                if (val == 0) {
                    CCTNSAPP.getInstance().showNcrAssign();
                    ncrRegNo.setVisible(false);
                }
            }
        });

        final JButton assignInvestigationSubmitButton
                = new JButton(resourceBundle.getString("NCR_Submit"));
        /**
         * Font set to button from preference
         */
        assignInvestigationSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignInvestigationSubmitButton.setBackground(Color.decode("#cacfd2"));
        assignInvestigationSubmitButton.setForeground(Color.decode("#133763"));
        assignInvestigationSubmitButton.setBounds(650, 95, 75, 25);
        assingIOPanel.add(assignInvestigationSubmitButton);
        // The court order number and the directions field each get the alphanumeric key check,
        // then their documents are replaced; LimitedDocument is given 13 for the order number and
        // 1000 for the directions.
        jalvoviaOfflineValidate.allowAlphaNumericOnKeyPress(courtOrderTextField, resourceBundle.getString("NCR_Court_Order_No"), validationArea);
        jalvoviaOfflineValidate.allowAlphaNumericOnKeyPress(directionFromCourtTextField, resourceBundle.getString("NCR_Directions_Orders"), validationArea);
        courtOrderTextField.setDocument(new LimitedDocument(13, validationArea));

        directionFromCourtTextField.setDocument(new LimitedDocument(1000, validationArea));
        // The registration date is fetched once while the form is built, not at submit time, and
        // formatted for display before being stored.
        ncr_reg_dt = JalvoviaFormatUtils.getDateForDisplayInGD(ncrBO.getNcrRegDate(ncrNumber));

        // Submit runs validateNcrSearch first; only when it passes are the form values copied onto
        // assignNcrDto and updateNcrRegistration called.
        assignInvestigationSubmitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "assignInvestigationSubmitButton.addActionListener");
                // The form fields are passed in explicitly; the method's parameters carry the same
                // names, so it checks exactly these components.
                if (validateNcrSearch(dateofCourtOrderTextField, courtOrderTextField,
                        nameCourtComboBox, enquiryOfficerComboBox,
                        directionFromCourtTextField)) {

                    // This runs after the constructor has finished. By then the ncrbaseDto field
                    // holds the dto from the last load in searchNCRDisplayPanel, so the dto
                    // returned by getAssignIONcr above is used. The NCR number is set on it again
                    // before the update.
                    assignNcrDto.setNcrNumber(ncrNumber);

                    int response;
                    boolean flag;
                    JalvoviaFormatUtils formatUtils = new JalvoviaFormatUtils();
                    // The picked display date is converted to the SQL-date string the dto carries,
                    // using a local formatter that hides the formatUtils field of the same name.
                    String courtDate = formatUtils.getStringSqlDate(dateofCourtOrderTextField.getText());
                    assignNcrDto.getAssignIoDto().setCourtOrderNo(courtOrderTextField.getText());
                    assignNcrDto.getAssignIoDto().setDateCourtOrder(courtDate);
                    assignNcrDto.getAssignIoDto().setCourtName(nameCourtComboBox.getText());
                    // The visible officer name is turned back into its key from enquiryOfficerMap
                    // before it is stored as the assigned id.
                    assignNcrDto.getAssignIoDto().setAssignIOId(new ViewUtils().getKeyForValue(enquiryOfficerMap, enquiryOfficerComboBox.getSelectedItem().toString()));
                    // Reads the hidden court-type combo, so the key stored is the one for
                    // whichever entry it still shows.
                    assignNcrDto.getAssignIoDto().setCourtTypeCd(new ViewUtils().getKeyForValue(courtTypeMap, courtTypeCombo.getSelectedItem().toString()));
                    assignNcrDto.getAssignIoDto().setDirectionFromCourt(directionFromCourtTextField.getText());
                    response = 0;
                    flag = false;
                    try {
                        if (response == 0) {
                            // A true result takes the success branch and a false one shows the
                            // retry message; an exception skips both dialogs and is logged at
                            // SEVERE.
                            flag = ncrBO.updateNcrRegistration(assignNcrDto);
                        }
                        // The confirmation text joins the last four digits of the NCR number, a
                        // slash and JalvoviaFormatUtils.YEAR; the user is then logged out and the
                        // frame disposed, so no further edits happen in this frame.
                        if (flag) {
                            JOptionPane.showMessageDialog(null,
                                    resourceBundle.getString("NCR_Investigation_Officer_Assigned_Ncr")
                                    + " : "
                                    + JalvoviaFormatUtils.getLastFourDigit(assignNcrDto.getNcrNumber())
                                    + " / "
                                    + JalvoviaFormatUtils.YEAR
                                    + " "
                                    + resourceBundle.getString("NCR_Assignement_IO"),
                                    resourceBundle.getString("NCR_Investigation_Officier"),
                                    JOptionPane.INFORMATION_MESSAGE);
                            CCTNSAPP.getInstance().forceLogoutUser();
                            dispose();

                        } else {
                            // The failure path keeps the frame open with its inputs intact, so the
                            // user can press Submit again.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(),
                                    resourceBundle.getString("please_retry")
                                    + JalvoviaFormatUtils.getLastFourDigit(assignNcrDto.getNcrNumber()),
                                    resourceBundle.getString("NCR_Investigation_Officier"),
                                    JOptionPane.INFORMATION_MESSAGE);

                        }

                    } catch (Exception ex) {
                        Logger.getLogger(AssignInvestigationDisplay.class.getName()).log(
                                Level.SEVERE, null, ex);
                    }
                }
            }
        });

        // Clear button, placed between Submit at x 650 and Close at x 804.
        final JButton assignInvestigationClearButton
                = new JButton(resourceBundle.getString("NCR_Clear"));
        /**
         * Font set to button from preference
         */
        assignInvestigationClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        assignInvestigationClearButton.setBackground(Color.decode("#cacfd2"));
        assignInvestigationClearButton.setForeground(Color.decode("#133763"));
        assignInvestigationClearButton.setBounds(727, 95, 75, 25);
        assingIOPanel.add(assignInvestigationClearButton);
        assignInvestigationClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Clear asks first; only choice 0 empties the four text fields and returns the
                // officer combo to its placeholder at index 0. The hidden court-type combo is left
                // as it is.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("NCR_Assign_InvestigationOfficer_NCR_MSG"));
                if (choice == 0) {
                    courtOrderTextField.setText("");
                    dateofCourtOrderTextField.setText("");
                    nameCourtComboBox.setText("");
                    enquiryOfficerComboBox.setSelectedIndex(0);
                    directionFromCourtTextField.setText("");
                }
            }
        });

        // Bordered area inside the form panel at y 200 with a height of 500, added after the form
        // so it follows the form in the panel's child order.
        ncrDetailsPanel = new JPanel();
        ncrDetailsPanel.setLayout(null);
        ncrDetailsPanel.setBackground(Color.white.brighter());
        ncrDetailsPanel.setBounds(25, 200, 1060, 500);
        ncrDetailsPanel.setBorder(ncrDetailsTitleBorder);
        showdetailsdNCRPanel.add(ncrDetailsPanel);

        // Traversal order for the form: order number, calendar button, directions, court name,
        // officer, then Submit, Clear and Close. The non-editable date field is not in the list.
        policy.addIndexedComponent(courtOrderTextField);
        policy.addIndexedComponent(assignInvestigationButton);
        policy.addIndexedComponent(directionFromCourtTextField);
        policy.addIndexedComponent(nameCourtComboBox);
        policy.addIndexedComponent(enquiryOfficerComboBox);
        policy.addIndexedComponent(assignInvestigationSubmitButton);
        policy.addIndexedComponent(assignInvestigationClearButton);
        policy.addIndexedComponent(assignInvestigationCloseButton);

        // Installed on the frame only after every listed component exists.
        setFocusTraversalPolicy(policy);
        return showdetailsdNCRPanel;
    }

    /**
     * Runs four checks in order and stops at the first one that fails: date field, order number,
     * court name, officer combo. It returns false on the first failure and true when all four
     * pass.
     */
    public boolean validateNCR() {
        boolean flag = true;
        if (!jalvoviaOfflineValidate.isEmptyTextField(dateofCourtOrderTextField, resourceBundle.getString("NCR_Court_Order_No"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidate.isEmptyTextField(courtOrderTextField, resourceBundle.getString("NCR_Date_Court"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidate.isEmptyTextField(nameCourtComboBox, resourceBundle.getString("NCR_Name_Court"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidate.isComboSelected(enquiryOfficerComboBox, resourceBundle.getString("NCR_Investigation_Officer"))) {
            flag = false;
        }
        return flag;
    }

    /**
     * Checks the fields one after another and stops at the first failure, in this order: order
     * number present, date present, date accepted by matchFromCurrentDate, date against ncr_reg_dt
     * through compareTwoDates, directions, court name, officer chosen.
     */
    public boolean validateNcrSearch(JTextField dateofCourtOrderTextField, JTextField courtOrderTextField, JTextField nameCourtComboBox,
            JComboBox enquiryOfficerComboBox, JTextField directionFromCourtTextField) {
        // Boxed Boolean that is unboxed on return; it stays true when every check passes.
        Boolean flag = true;
        logger.log(JalvoviaLogger.INFO, "validateNcrSearch(JTextField dateofCourtOrderTextField, JTextField courtOrderTextField, JComboBox nameCourtComboBox, JComboBox enquiryOfficerComboBox, JTextField directionFromCourtTextField)");
        try {
            // isEmptyText and compareTwoDates fail the form when they return true, while
            // matchFromCurrentDate, isEmpty and isComboSelected fail it when they return false, so
            // the negations differ from one method to the next.
            if (jalvoviaValidate.isEmptyText(courtOrderTextField, resourceBundle.getString("NCR_Court_Ordr_No"))) {
                flag = false;
            } else if (jalvoviaValidate.isEmptyText(dateofCourtOrderTextField, resourceBundle.getString("NCR_Date_Ordr"))) {
                flag = false;
            } else if (!jalvoviaValidate.matchFromCurrentDate(dateofCourtOrderTextField.getText())) {
                // A date refused by matchFromCurrentDate shows the message and empties the field,
                // so the next attempt stops at the empty-date check until a new date is picked.
                JOptionPane.showMessageDialog(null, resourceBundle.getString("NCR_Date_Not_Greater_CurrentDate"));
                dateofCourtOrderTextField.setText("");
                flag = false;
            } else if (jalvoviaOfflineValidate.compareTwoDates(ncr_reg_dt, dateofCourtOrderTextField.getText(),
                    resourceBundle.getString("NCR_Date_Ordr"), resourceBundle.getString("Ncr_Reg_Date_Time"))) {
                flag = false;
            } else if (!jalvoviaValidate.isEmpty(directionFromCourtTextField, resourceBundle.getString("NCR_Directions_Orders"))) {
                flag = false;
            } else if (!jalvoviaValidate.isEmpty(nameCourtComboBox, resourceBundle.getString("NCR_Court_Name") + " ")) {
                flag = false;
            } else if (!jalvoviaValidate.isComboSelected(enquiryOfficerComboBox, resourceBundle.getString("NCR_Investigation_Officer"))) {
                flag = false;
            }
        } catch (Exception ex) {
            // An exception from any check is logged at INFO and the method returns whatever the
            // flag held at that point.
            logger.log(JalvoviaLogger.INFO, ex);
        }
        return flag;
    }

    /**
     * Builds a title strip with the search-details heading; it reassigns registrationNCRLabel and
     * registrationNCRSeprator, the same fields the other header code uses, so those fields point
     * at the last strip built.
     */
    public JPanel searchNCRHeaderPanel() {
        logger.log(JalvoviaLogger.INFO, "searchNCRHeaderPanel()");
        JPanel searchHeaderPanel = new JPanel();
        searchHeaderPanel.setLayout(null);
        searchHeaderPanel.setBackground(Color.white.brighter());
        searchHeaderPanel.setBounds(5, 200, 1020, 40);

        registrationNCRLabel = new JLabel(
                resourceBundle.getString("NCR_Search_Details"));
        registrationNCRLabel.setBounds(25, 7, 200, 30);
        registrationNCRLabel.setForeground(Color.decode("#2a5eba"));
        searchHeaderPanel.add(registrationNCRLabel);
        registrationNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
        registrationNCRSeprator.setBackground(Color.decode("#364b94"));
        registrationNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        registrationNCRSeprator.setBounds(25, 33, 1017, 3);
        searchHeaderPanel.add(registrationNCRSeprator);
        return searchHeaderPanel;
    }

    /**
     * Builds the read-only detail tabs for one NCR. Each section makes its own NcrBo call, stores
     * the result in ncrbaseDto and then reads only from that result, so a section's code must stay
     * after its own lookup. The method returns the scroll pane; the outer tab pane inside it holds
     * seven sub-panels filled by fixed index.
     */
    @SuppressWarnings("LeakingThisInConstructor")
    private JScrollPane searchNCRDisplayPanel(String ncrNumber) {
        logger.log(JalvoviaLogger.INFO, "SearchNCRDisplayPanel(String ncrNumber)");

        registrationNCRPanel = new JPanel();
        registrationNCRPanel.setLayout(null);
        registrationNCRPanel.setBackground(Color.WHITE.brighter());
        // The 500-high preferred size against a 280-high scroll pane is what gives the vertical
        // bar room to scroll.
        registrationNCRPanel.setPreferredSize(new Dimension(940, 500));
        // The vertical bar is shown at all times and the horizontal bar never, so content wider
        // than the view is clipped rather than scrolled sideways.
        searchScrollpane
                = new JScrollPane(registrationNCRPanel,
                        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Only Windows and Linux get bounds here, with Linux 25 pixels wider; on any other system
        // the scroll pane keeps its default bounds.
        if (os.indexOf("windows") != -1) {
            searchScrollpane.setBounds(25, 250, 1000, 280);
        } else if (os.indexOf("linux") != -1) {
            searchScrollpane.setBounds(25, 250, 1025, 280);
        }
        registrationNCRLabel = new JLabel(
                resourceBundle.getString("NCR_Search_Details"));
        registrationNCRLabel.setBounds(25, 7, 200, 30);
        registrationNCRLabel.setForeground(Color.decode("#2a5eba"));
        registrationNCRPanel.add(registrationNCRLabel);
        registrationNCRSeprator = new JSeparator(SwingConstants.HORIZONTAL);
        registrationNCRSeprator.setBackground(Color.decode("#364b94"));
        registrationNCRSeprator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        registrationNCRSeprator.setBounds(25, 37, 1017, 3);
        registrationNCRPanel.add(registrationNCRSeprator);
        // BasicTabbedPaneUI replaces the look-and-feel UI for this pane, so tab painting follows
        // the basic delegate whatever look and feel is installed.
        registrationNCRPane = new JTabbedPane();
        registrationNCRPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        if (os.indexOf("windows") != -1) {
            registrationNCRPane.setBounds(10, 70, 1040, 400);
        } else if (os.indexOf("linux") != -1) {
            registrationNCRPane.setBounds(10, 70, 1080, 400);
        }
        registrationNCRPanel.add(registrationNCRPane);
        // Sized from the header keys, so adding a key here adds a tab and a sub-panel without
        // touching the loop.
        registrationNCRSubPanel = new JPanel[RegistrationNCRTabHeader.length];
        // Each pass creates sub-panel i with a null layout and adds a tab titled from
        // RegistrationNCRTabHeader[i].
        for (int i = 0; i < RegistrationNCRTabHeader.length; i++) {
            registrationNCRSubPanel[i] = new JPanel();
            registrationNCRSubPanel[i].setLayout(null);
            registrationNCRSubPanel[i].setBackground(Color.white);
            registrationNCRPane.addTab(
                    resourceBundle.getString(RegistrationNCRTabHeader[i]),
                    registrationNCRSubPanel[i]);
            // addTab with a component already in the pane removes its old tab first and re-inserts
            // it. At i = 4 the pane holds five tabs, the old tab at index 4 is removed and the new
            // one lands at index 4 again, so the panel keeps its place under the system-specific
            // title.
            if (i == 4) {
                if (os.indexOf("windows") != -1) {
                    registrationNCRPane.addTab(
                            resourceBundle.getString("FIR_Propety_Information"),
                            registrationNCRSubPanel[i]);
                } else if (os.indexOf("linux") != -1) {

                    registrationNCRPane.addTab(
                            resourceBundle.getString("FIR_Property"),
                            registrationNCRSubPanel[i]);

                }

            }
            // Same retitling for the witness tab at index 5; on other systems both tabs keep the
            // titles from RegistrationNCRTabHeader.
            if (i == 5) {
                if (os.indexOf("windows") != -1) {
                    registrationNCRPane.addTab(
                            resourceBundle.getString("FIR_Witness_Information"),
                            registrationNCRSubPanel[i]);

                } else if (os.indexOf("linux") != -1) {

                    registrationNCRPane.addTab(
                            resourceBundle.getString("FIR_Witness"),
                            registrationNCRSubPanel[i]);

                }
            }

        }

        // Labels used only while the panels are built; the value labels they caption are kept in
        // fields.
        JLabel occuranceOffenceLabel;
        JLabel occuranceRecevingLabel;
        JLabel gdEntryLabel;
        JLabel beatNoLabel;
        JLabel complainantPersonalLandLineLabel, complainantPersonalMobileLabel;
        JLabel complainantRelationTypeLabel, complainantRelativeNameLabel;
        JLabel complainantPersonalUIDLabel, complainantPersonalFirstLabel,
                complainantPersonalMiddleLabel, complainantPersonalLastLabel;

        /*
         * ======================= Start of NCR GENERALINFORMATION PANEL ============================================
         */
        /*
         * ======================= Start of SEARCH OCCURANCE OFFENCE PANEL ============================================
         */
        ncrbaseDto = ncrBO.getNCRGeneralInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // First lookup, general information; this section gets an empty border title, unlike the
        // later ones.
        leftBorder = BorderFactory.createTitledBorder("");
        leftBorder.setTitleJustification((TitledBorder.LEFT));
        registrationNCRSubPanel[0].setBounds(10, 20, 800, 300);
        registrationNCRSubPanel[0].setBackground(Color.white.brighter());

        registrationNCRSubPanel[0].setBorder(leftBorder);
        registrationNCRSubPanel[0].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        occuranceOffenceLabel
                = new JLabel(resourceBundle.getString("FIR_Date_Time_Occurance_Offence"));
        occuranceOffenceLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceOffenceLabel.setBounds(10, 30, 250, 25);
        registrationNCRSubPanel[0].add(occuranceOffenceLabel);
        occuranceOffenceTextField = new JLabel();
        occuranceOffenceTextField.setOpaque(true);
        occuranceOffenceTextField.setBackground(searchFieldColr);
        // The occurrence date falls back to "Unknown" when the stored value is null; otherwise its
        // toString is formatted for display.
        if (ncrbaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate() != null) {
            occOffenceDate = JalvoviaFormatUtils.getDateForDisplayInGD(ncrbaseDto.getGeneralInformationDto().getNcrOccurenceReceivedDate().toString());
        } else {
            occOffenceDate = "Unknown";
        }
        occuranceOffenceTextField.setText(occOffenceDate);
        occuranceOffenceTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceOffenceTextField.setBounds(260, 30, 150, 20);
        registrationNCRSubPanel[0].add(occuranceOffenceTextField);

        /*
         * ======================= Start of SEARCH OCCURANCE RECEVING PANEL ============================================
         */
        occuranceRecevingLabel
                = new JLabel(resourceBundle.getString("FIR_Date_Time_Receiving_Information"));
        occuranceRecevingLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        occuranceRecevingLabel.setBounds(10, 55, 250, 25);
        registrationNCRSubPanel[0].add(occuranceRecevingLabel);
        occuranceRecevingTextField = new JLabel();
        occuranceRecevingTextField.setOpaque(true);
        occuranceRecevingTextField.setBackground(searchFieldColr);
        occuranceRecevingTextField.setBounds(260, 55, 150, 20);

        // Same null fallback for the date the information was received, which is passed to the
        // formatter without toString.
        if (ncrbaseDto.getGeneralInformationDto().getNcrInformationReceivedDate() != null) {
            occRecievingDate = JalvoviaFormatUtils.getDateForDisplayInGD(ncrbaseDto.getGeneralInformationDto().getNcrInformationReceivedDate());
        } else {
            occRecievingDate = "Unknown";
        }
        occuranceRecevingTextField.setText(occRecievingDate);
        occuranceRecevingTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[0].add(occuranceRecevingTextField);

        /*
         * ======================= Start of SEARCH GD ENTRY PANEL ============================================
         */
        gdEntryLabel = new JLabel(resourceBundle.getString("FIR_GD_No"));
        gdEntryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        gdEntryLabel.setBounds(450, 30, 150, 20);
        registrationNCRSubPanel[0].add(gdEntryLabel);
        gdEntryTextField = new JLabel();
        gdEntryTextField.setOpaque(true);
        gdEntryTextField.setBackground(searchFieldColr);

        // The GD number is passed through JALVOVIAUtil.getLastNDigit with a count of 3 and the
        // result shown as text.
        gdEntryTextField.setText(String.valueOf(JALVOVIAUtil.getLastNDigit(ncrbaseDto.getGeneralInformationDto().getGdNumber(), 3)));
        gdEntryTextField.setBounds(600, 30, 165, 20);
        gdEntryTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[0].add(gdEntryTextField);
        /*
         * ======================= Start of SEARCH BEAT NO PANEL ============================================
         */
        beatNoLabel = new JLabel(resourceBundle.getString("FIR_BeatNo."));
        beatNoLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        beatNoLabel.setBounds(450, 55, 150, 20);
        registrationNCRSubPanel[0].add(beatNoLabel);
        beatNoTextField = new JLabel();
        beatNoTextField.setOpaque(true);
        beatNoTextField.setBackground(searchFieldColr);
        beatNoTextField.setBounds(600, 55, 165, 20);
        // The beat name is set only when it is present and not empty; otherwise the label stays
        // blank.
        if (ncrbaseDto.getGeneralInformationDto().getBeatName() != null && !ncrbaseDto.getGeneralInformationDto().getBeatName().toString().isEmpty()) {
            beatNoTextField.setText((ncrbaseDto.getGeneralInformationDto().getBeatName()));
        }
        beatNoTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        registrationNCRSubPanel[0].add(beatNoTextField);

        /*
         * ======================= Start of SEARCH Name Of Officer PANEL ============================================
         */
        JLabel nameOfRegisteredOffice = new JLabel(resourceBundle.getString("Name_of_Officer_who_registered_NCR"));
        nameOfRegisteredOffice.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfRegisteredOffice.setBounds(10, 90, 300, 30);
        registrationNCRSubPanel[0].add(nameOfRegisteredOffice);

        JLabel nameOfRegisteredOfficeText = new JLabel();
        nameOfRegisteredOfficeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nameOfRegisteredOfficeText.setBackground(searchFieldColr);
        nameOfRegisteredOfficeText.setOpaque(true);
        nameOfRegisteredOfficeText.setBounds(260, 90, 150, 20);
        registrationNCRSubPanel[0].add(nameOfRegisteredOfficeText);
        // The officer name is used for both text and tooltip, so long names stay readable on
        // hover.
        nameOfRegisteredOfficeText.setText(ncrbaseDto.getOfficerNameRegisteredNCR());
        nameOfRegisteredOfficeText.setToolTipText((ncrbaseDto.getOfficerNameRegisteredNCR()));

        /*
         * ======================= Start of SEARCH Rank And Number Of Officer PANEL ============================================
         */
        JLabel rankandNumOfRegisteredOfficer = new JLabel("<html><body>" + (resourceBundle.getString("Rank_andNumber_of_Officer_who_registered_NCR")));
        rankandNumOfRegisteredOfficer.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankandNumOfRegisteredOfficer.setBounds(450, 90, 150, 30);
        registrationNCRSubPanel[0].add(rankandNumOfRegisteredOfficer);

        JLabel rankOfRegisteredOfficeText = new JLabel();
        rankOfRegisteredOfficeText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        rankOfRegisteredOfficeText.setBackground(searchFieldColr);
        rankOfRegisteredOfficeText.setOpaque(true);
        rankOfRegisteredOfficeText.setBounds(600, 90, 166, 20);
        registrationNCRSubPanel[0].add(rankOfRegisteredOfficeText);
        // Rank and belt number are joined with a slash, so rank R and number 12 give "R/12"; a
        // null part appears as "null" through string concatenation.
        rankOfRegisteredOfficeText.setText(ncrbaseDto.getOfficerRankRegisteredNCR() + "/" + ncrbaseDto.getOfficerBeltNoRegisteredNCR());
        rankOfRegisteredOfficeText.setToolTipText((ncrbaseDto.getOfficerRankRegisteredNCR() + "/" + ncrbaseDto.getOfficerBeltNoRegisteredNCR()));

        JLabel briefDescNCRLabel
                = new JLabel(resourceBundle.getString("Search_FIR_Brief_Description"));
        briefDescNCRLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        briefDescNCRLabel.setBounds(10, 130, 150, 25);
        registrationNCRSubPanel[0].add(briefDescNCRLabel);

        briefDescNCRTextArea = new JTextArea();
        // String.valueOf turns a null description into the text "null"; the area wraps on word
        // boundaries inside a 650 by 100 scroll pane.
        briefDescNCRTextArea.setText(String.valueOf(ncrbaseDto.getNcrBriefDescription()));
        briefDescNCRTextArea.setEditable(false);
        briefDescNCRTextArea.setBackground(searchFieldColr);
        briefDescNCRTextArea.setWrapStyleWord(true);
        briefDescNCRTextArea.setLineWrap(true);
        briefDescNCRTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        generalInformationTextAreaScrollPane
                = new JScrollPane(briefDescNCRTextArea,
                        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        generalInformationTextAreaScrollPane.setBounds(10, 160, 650, 100);
        registrationNCRSubPanel[0].add(generalInformationTextAreaScrollPane);

        /*
         * ======================= End of SEARCH GENERALINFORMATION PANEL ============================================
         */
        /*
         * ======================= Start of SEARCH ACTS SECTION PANEL ============================================
         */
        ncrbaseDto = ncrBO.getActsandSectionInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Second lookup, acts and sections, shown in a non-editable table model.
        leftBorder = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Act_Section"));
        leftBorder.setTitleJustification((TitledBorder.LEFT));
        registrationNCRSubPanel[1].setBounds(10, 10, 900, 300);
        registrationNCRSubPanel[1].setBackground(Color.white.brighter());

        registrationNCRSubPanel[1].setBorder(leftBorder);
        registrationNCRSubPanel[1].setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        // Rows are added only through addRow below; the model refuses edits, so the user cannot
        // change the listing.
        actSectionTableModel = new NonEditableTableModel();

        actSectionTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Acts"));
        actSectionTableModel.addColumn(resourceBundle.getString("FIR_Sections"));

        asActSectionTable = new JTable(actSectionTableModel);
        asActSectionTable.setFocusable(false);
        asActSectionTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        anHeader = asActSectionTable.getTableHeader();
        // Column dragging is off, so the column indices used for the widths below stay fixed.
        asActSectionTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(950, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);
        // Column widths of 50, 400 and 400 sit inside a 950-wide header.
        asActSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        asActSectionTable.getColumnModel().getColumn(1).setPreferredWidth(400);
        asActSectionTable.getColumnModel().getColumn(2).setPreferredWidth(400);
        // Each row's serial is the current row count plus one, so the first row shows 1 and the
        // third 3; a failure while reading the list is logged at INFO and keeps the rows added
        // before it.
        try {
            List<ActsAndSectionDto> actList = ncrbaseDto.getActsAndSectionDto().getActsSectionDtoList();
            if (!actList.isEmpty()) {
                for (int i = 0; i < actList.size(); i++) {

                    actSectionTableModel.addRow(new Object[]{
                        asActSectionTable.getRowCount() + 1,
                        actList.get(i).getSectionname(),
                        actList.get(i).getActName()});

                }
            }

        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }

        JScrollPane asActSectionScrollPane = new JScrollPane(asActSectionTable);
        asActSectionScrollPane.setBounds(10, 35, 950, 200);
        registrationNCRSubPanel[1].add(asActSectionScrollPane);

        /*
         * ======================= End of SEARCH ACTS SECTION PANEL ============================================
         */
        /*
         * ======================= Start of SEARCH COMPLAINANT PANEL ============================================
         */
        complainantNCRPane = new JTabbedPane();
        // The complainant tab holds its own tab pane with a personal-information tab and an
        // address tab.
        complainantNCRPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantNCRPane.setBounds(20, 20, 940, 430);
        registrationNCRSubPanel[2].add(complainantNCRPane);
        /*
         * ======================= Start of SEARCH PERSONAL INFORMATION PANEL ============================================
         */
        complainantPersonalInformationNCRPanel = new JPanel();
        complainantPersonalInformationNCRPanel.setLayout(null);
        complainantPersonalInformationNCRPanel.setBackground(Color.white.brighter());
        complainantNCRPane.addTab(resourceBundle.getString("FIR_PersonalInformation"),
                complainantPersonalInformationNCRPanel);
        // Third lookup, complainant personal details; every label down to the relative name reads
        // the personal-info dto from this result.
        ncrbaseDto = ncrBO.getNCRComplainantPersonnelInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        /*
         * ======================= Start of SEARCH UID PANEL ============================================
         */
        complainantPersonalUIDLabel = new JLabel(resourceBundle.getString("NCR_UID"));
        complainantPersonalUIDLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalUIDLabel.setBounds(10, 10, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalUIDLabel);
        complainantPersonalUIDTextField = new JLabel();
        complainantPersonalUIDTextField.setOpaque(true);
        complainantPersonalUIDTextField.setBackground(searchFieldColr);
        complainantPersonalUIDTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The UID is set only when it is not null; the middle and last names below also need a
        // non-empty value before they are shown.
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID() != null) {
            complainantPersonalUIDTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID());
            complainantPersonalUIDTextField.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getUID()));

        }
        complainantPersonalUIDTextField.setBounds(160, 10, 150, 20);
        complainantPersonalInformationNCRPanel.add(complainantPersonalUIDTextField);
        /*
         * ======================= Start of SEARCH FIRST NAME PANEL ============================================
         */
        complainantPersonalFirstLabel = new JLabel(resourceBundle.getString("FIR_FIRSTNAME"));
        complainantPersonalFirstLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalFirstLabel.setBounds(10, 35, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalFirstLabel);
        complainantPersonalFirstTextField = new JLabel();
        complainantPersonalFirstTextField.setOpaque(true);
        complainantPersonalFirstTextField.setBackground(searchFieldColr);
        complainantPersonalFirstTextField.setBounds(160, 35, 150, 20);
        complainantPersonalFirstTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName());
        complainantPersonalFirstTextField.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getFirstName()));
        complainantPersonalFirstTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantPersonalFirstTextField);

        /*
         * ======================= Start of SEARCH MIDDLE NAME PANEL ============================================
         */
        complainantPersonalMiddleLabel = new JLabel(resourceBundle.getString("FIR_MIDDLENAME"));
        complainantPersonalMiddleLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMiddleLabel.setBounds(10, 60, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMiddleLabel);
        complainantPersonalMiddleTextField = new JLabel();
        complainantPersonalMiddleTextField.setOpaque(true);
        complainantPersonalMiddleTextField.setBackground(searchFieldColr);
        complainantPersonalMiddleTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMiddleTextField.setBounds(160, 60, 150, 20);
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName() != null) {
            if (!ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName().isEmpty()) {
                complainantPersonalMiddleTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName());
                complainantPersonalMiddleTextField.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMiddleName()));

            }
        } else {
            complainantPersonalMiddleTextField.setText("");
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalMiddleTextField);

        /*
         * ======================= Start of SEARCH LAST NAME PANEL ============================================
         */
        complainantPersonalLastLabel = new JLabel(resourceBundle.getString("FIR_LASTNAME"));
        complainantPersonalLastLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLastLabel.setBounds(10, 85, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLastLabel);

        complainantPersonalLastTextField = new JLabel();
        complainantPersonalLastTextField.setOpaque(true);
        complainantPersonalLastTextField.setBackground(searchFieldColr);
        complainantPersonalLastTextField.setBounds(160, 85, 150, 20);
        complainantPersonalLastTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName() != null) {
            if (!ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName().isEmpty()) {
                complainantPersonalLastTextField.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName());
                complainantPersonalLastTextField.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLastName()));
            }
        } else {
            complainantPersonalLastTextField.setText("");
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalLastTextField);

        /*
         * ======================= Start of SEARCH AGE  PANEL ============================================
         */
        agePanel_Complainant_assignIO = new SearchAgePanel(180, 150);
        // The age panel is given the whole personal-info dto and reads its values from it.
        agePanel_Complainant_assignIO.setBounds(400, 10, 350, 110);
        agePanel_Complainant_assignIO.setSearchAgePanelValues(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto());
        complainantPersonalInformationNCRPanel.add(agePanel_Complainant_assignIO);

        /*
         * ======================= Start of SEARCH LAND LINE NO PANEL ============================================
         */
        complainantPersonalLandLineLabel = new JLabel(resourceBundle.getString("FIR_LANDLINENO"));
        complainantPersonalLandLineLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineLabel.setBounds(10, 110, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineLabel);
        complainantPersonalLandLineTextField1 = new JLabel();
        complainantPersonalLandLineTextField1.setOpaque(true);
        complainantPersonalLandLineTextField1.setBackground(searchFieldColr);
        complainantPersonalLandLineTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalLandLineTextField1.setBounds(160, 110, 150, 20);
        // A landline stored as "0" is treated as absent and left blank, as is a null one.
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber() != null && !ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().equals("0")) {
            complainantPersonalLandLineTextField1.setText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString()));
            complainantPersonalLandLineTextField1.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getLandlineNumber().toString()));
        }
        complainantPersonalInformationNCRPanel.add(complainantPersonalLandLineTextField1);

        /*
         * ======================= Start of SEARCH MOBILE NO PANEL ============================================
         */
        complainantPersonalMobileLabel = new JLabel(resourceBundle.getString("FIR_MOBILENO"));
        complainantPersonalMobileLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMobileLabel.setBounds(10, 135, 150, 25);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileLabel);
        complainantPersonalMobileTextField3 = new JLabel();
        complainantPersonalMobileTextField3.setOpaque(true);
        complainantPersonalMobileTextField3.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalMobileTextField3.setBackground(searchFieldColr);
        complainantPersonalMobileTextField3.setOpaque(true);
        complainantPersonalMobileTextField3.setBackground(searchFieldColr);
        complainantPersonalMobileTextField3.setBounds(160, 135, 150, 20);
        // Both mobile numbers are joined with no separator, and a number whose floatValue is 0 is
        // skipped: 123 and 456 give "123456", while 0 and 456 give "456".
        String moblieNo = "";
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne() != null && ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().floatValue() != 0) {
            moblieNo = (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerOne().toString());
        }
        if (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo() != null && ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().floatValue() != 0) {
            moblieNo = moblieNo + (ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getMobileNumerTwo().toString());
        }
        complainantPersonalMobileTextField3.setText(moblieNo);
        complainantPersonalMobileTextField3.setToolTipText(moblieNo);
        complainantPersonalInformationNCRPanel.add(complainantPersonalMobileTextField3);

        /*
         * ======================= Start of SEARCH COMPLAINT RELATION PANEL ============================================
         */
        complainantRelationTypeLabel = new JLabel(resourceBundle.getString("FIR_Relation_Type"));
        complainantRelationTypeLabel.setBounds(10, 160, 150, 20);
        complainantRelationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantRelationTypeLabel);
        complainantRelationTypeComboDisplayLabel = new JLabel();
        complainantRelationTypeComboDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantRelationTypeComboDisplayLabel.setOpaque(true);
        complainantRelationTypeComboDisplayLabel.setBackground(searchFieldColr);
        complainantRelationTypeComboDisplayLabel.setBounds(160, 160, 150, 20);
        complainantRelationTypeComboDisplayLabel.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType());
        complainantRelationTypeComboDisplayLabel.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelationType()));
        complainantPersonalInformationNCRPanel.add(complainantRelationTypeComboDisplayLabel);
        /*
         * ======================= Start of SEARCH COMPLAINT RELATIVE NAME PANEL ============================================
         */
        complainantRelativeNameLabel = new JLabel(resourceBundle.getString("FIR_RELATIVENAME"));
        complainantRelativeNameLabel.setBounds(10, 185, 150, 20);
        complainantRelativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantPersonalInformationNCRPanel.add(complainantRelativeNameLabel);
        complainantRelativeNameDisplayLabel = new JLabel();
        complainantRelativeNameDisplayLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        complainantRelativeNameDisplayLabel.setOpaque(true);
        complainantRelativeNameDisplayLabel.setBackground(searchFieldColr);
        complainantRelativeNameDisplayLabel.setBounds(160, 185, 150, 20);
        complainantRelativeNameDisplayLabel.setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName());
        complainantRelativeNameDisplayLabel.setToolTipText((ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto().getRelativeName()));
        complainantPersonalInformationNCRPanel.add(complainantRelativeNameDisplayLabel);

        /*
         * ======================= Start of SEARCH COMPLAINANT ADRESS PANEL ============================================
         */
        ncrbaseDto = ncrBO.getNCRComplainantAdressInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // The address lookup just above is replaced by the personnel lookup a few lines below
        // before it is read, so the address tab is filled from the personnel result.
        complainantPersonalAddressNCRPanel = new JPanel();
        complainantPersonalAddressNCRPanel.setLayout(null);
        complainantPersonalAddressNCRPanel.setBackground(Color.white.brighter());

        // The address panel gets validationArea and the shared focus policy, is filled from the
        // address-information dto of the personnel result, and is added as the Address tab but set
        // invisible.
        complainantAddressPanel = new AddressInformationPanelNew(true, validationArea, policy, true);
        ncrbaseDto = ncrBO.getNCRComplainantPersonnelInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        complainantNCRPane.addTab(resourceBundle.getString("FIR_Address"),
                complainantAddressPanel);
        complainantAddressPanel.setAddressInformationDto(ncrbaseDto.getComplainantInformationDto().getAddressInformationDto());
        complainantAddressPanel.setVisible(false);
        // Label and value arrays are sized to compAddressLabelNames, 18 entries, so the indices 1
        // to 11 used below are in range.
        compAddressInfoLabels = new JLabel[compAddressLabelNames.length];
        compPresentAddressInfoTextField = new JLabel[compAddressLabelNames.length];
        compPermanentAddressInfoTextField = new JLabel[compAddressLabelNames.length];

        complainantPersonalAddressNCRPanel.setBounds(10, 10, 900, 700);
        complainantPersonalAddressNCRPanel.setBackground(Color.white.brighter());

        // The permanent block starts hidden; the address loop below shows it when an address's
        // present-or-permanent flag is not "Y".
        compPermanentBorderPanel = new JPanel();
        compPermanentBorderPanel.setLayout(null);
        leftGDBorder1
                = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Permanent_Address"));
        leftGDBorder1.setTitleJustification((TitledBorder.LEFT));
        compPermanentBorderPanel.setBackground(Color.white.brighter());
        compPermanentBorderPanel.setBorder(leftGDBorder1);
        compPermanentBorderPanel.setBounds(5, 190, 900, 171);
        compPermanentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        compPermanentBorderPanel.setVisible(false);

        compPresentBorderPanel = new JPanel();
        compPresentBorderPanel.setLayout(null);
        TitledBorder leftGDBorder
                = BorderFactory.createTitledBorder(resourceBundle.getString("NCR_Present_Address"));
        leftGDBorder.setTitleJustification((TitledBorder.LEFT));
        compPresentBorderPanel.setBackground(Color.white.brighter());
        compPresentBorderPanel.setBorder(leftGDBorder);
        compPresentBorderPanel.setBounds(5, 2, 900, 180);
        compPresentBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        // Both buttons start unselected; the address loop below picks one and disables the other.
        compAddressSFPYesRadioBtn
                = new JRadioButton(resourceBundle.getString("NCR_Yes"));
        compAddressSFPYesRadioBtn.setBackground(Color.white);
        compAddressSFPNoRadioBtn
                = new JRadioButton(resourceBundle.getString("NCR_No"));
        compAddressSFPNoRadioBtn.setBackground(Color.white);
        compAddressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        compAddressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Combo-style labels for country, state, district and police station, indexed 7 to 11 like
        // the right column.
        compPresentAddressCombo = new JLabel[compAddressLabelNames.length];
        complaintPermanentAddressCombo = new JLabel[compAddressLabelNames.length];

        /*
         * ==================PRESENT ADDRESS LEFT PANEL ================
         */
        for (int i = 1; i < 7; i++) {
            // Left-column rows use y = 23 * i, so i = 1 sits at 23 and i = 6 at 138; these
            // compAddressInfoLabels slots are replaced again by the permanent-address loops below.
            compAddressInfoLabels[i]
                    = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPresentAddressInfoTextField[i] = new JLabel();
            compPresentAddressInfoTextField[i].setOpaque(true);
            compPresentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPresentAddressInfoTextField[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            compAddressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
            // Row 6 holds the same-as-permanent question: its value label is hidden and the Yes/No
            // buttons take that row at x 245 and 295.
            if (i == 6) {
                compAddressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
                compAddressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
                // hide() is the older Component method that has the same effect as
                // setVisible(false).
                compPresentAddressInfoTextField[i].hide();
            }

            compPresentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);
            compPresentBorderPanel.add(compAddressInfoLabels[i]);
            compPresentBorderPanel.add(compPresentAddressInfoTextField[i]);

        }

        /*
         * ==================PRESENT ADDRESS RIGHT PANEL ================
         */
        for (int i = 7; i < 12; i++) {
            // Right-column rows use y = 23 * i - 138, so i = 7 lands at 23, level with the first
            // left row, and i = 11 at 115.
            compAddressInfoLabels[i]
                    = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPresentAddressCombo[i] = new JLabel();
            compPresentAddressCombo[i].setOpaque(true);
            compPresentAddressCombo[i].setBackground(searchFieldColr);
            compPresentAddressCombo[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPresentAddressInfoTextField[i] = new JLabel();
            compPresentAddressInfoTextField[i].setOpaque(true);
            compPresentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPresentAddressInfoTextField[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compAddressInfoLabels[i].setBounds(445, 23 * i - 138, 180, 20);
            compPresentAddressCombo[i].setBounds(650, 23 * i - 138, 200, 20);
            // The pincode (i = 11) shows in the plain value label and its combo-style label is
            // hidden, while rows 7 to 10 show their values in the combo-style labels.
            if (i == 11) {
                compPresentAddressInfoTextField[i]
                        .setBounds(650, 23 * i - 138, 200, 20);
                compPresentAddressCombo[i].hide();
            }
            compPresentBorderPanel.add(compAddressInfoLabels[i]);
            compPresentBorderPanel.add(compPresentAddressInfoTextField[i]);
            compPresentBorderPanel.add(compPresentAddressCombo[i]);
        }
        // Grouping the two buttons makes their selection exclusive.
        compAddressBtnGroup = new ButtonGroup();
        compAddressBtnGroup.add(compAddressSFPYesRadioBtn);
        compAddressBtnGroup.add(compAddressSFPNoRadioBtn);
        compPresentBorderPanel.add(compAddressSFPYesRadioBtn);
        compPresentBorderPanel.add(compAddressSFPNoRadioBtn);

        /*
         * ==================PERMANENT ADDRESS LEFT PANEL ================
         */
        for (int i = 1; i < 7; i++) {
            compAddressInfoLabels[i]
                    = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPermanentAddressInfoTextField[i] = new JLabel();
            compPermanentAddressInfoTextField[i].setOpaque(true);
            compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPermanentAddressInfoTextField[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compAddressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
            // In the permanent block row 6 is hidden entirely, label included; there is no
            // same-as-permanent question in that block.
            if (i == 6) {
                compAddressInfoLabels[i].hide();
                compPermanentAddressInfoTextField[i].hide();
            }

            compPermanentAddressInfoTextField[i].setBounds(150, 23 * i, 200, 20);
            compPermanentBorderPanel.add(compAddressInfoLabels[i]);
            compPermanentBorderPanel.add(compPermanentAddressInfoTextField[i]);
        }

        /*
         * ==================PERMANENT ADDRESS RIGHT PANEL ================
         */
        for (int i = 7; i < 12; i++) {
            compAddressInfoLabels[i]
                    = new JLabel(resourceBundle.getString(compAddressLabelNames[i]));
            compPermanentAddressInfoTextField[i] = new JLabel();
            compPermanentAddressInfoTextField[i].setOpaque(true);
            compPermanentAddressInfoTextField[i].setBackground(searchFieldColr);
            compAddressInfoLabels[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPermanentAddressInfoTextField[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The permanent right column starts at x 450 with values at 640, a few pixels off the
            // present block's 445 and 650.
            compAddressInfoLabels[i].setBounds(450, 23 * i - 138, 180, 20);

            complaintPermanentAddressCombo[i] = new JLabel();
            complaintPermanentAddressCombo[i].setOpaque(true);
            complaintPermanentAddressCombo[i].setBackground(searchFieldColr);
            complaintPermanentAddressCombo[i]
                    .setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            complaintPermanentAddressCombo[i]
                    .setBounds(640, 23 * i - 138, 200, 20);

            if (i == 11) {
                compPermanentAddressInfoTextField[i]
                        .setBounds(640, 23 * i - 138, 200, 20);
                complaintPermanentAddressCombo[i].hide();
            }
            compPermanentBorderPanel.add(compAddressInfoLabels[i]);
            compPermanentBorderPanel.add(complaintPermanentAddressCombo[i]);
            compPermanentBorderPanel.add(compPermanentAddressInfoTextField[i]);
        }

        /*
         * ========================PRESENT AND PERMANENT ADDRESS VALUES TO DISPLAY IN VIEW SECTION======================
         */
        ncrbaseDto = ncrBO.getNCRAddressInfo(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Fifth lookup, the complainant address list that drives the loop below.
        List<AddressDto> addressList = ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDtoList();

        // For each address, a type 1 entry loads the present fields from index 0, and a type 2
        // entry loads the present fields from index 0 and the permanent ones from index 1. With
        // two addresses typed 1 and 2 both sets are filled; with a single type 1 address the
        // permanent fields keep their earlier values, null or 0.
        for (AddressDto addressDto : addressList) {
            addressDto.getIs_prsame();
            // Overwritten on each pass, so it ends with the value of the last address.
            presentPrSame = addressDto.getIs_prsame();
            if (addressDto.getAddressType() == 1) {
                presentHouseNo = addressList.get(0).getHouseNumber();
                presentStreetName = addressList.get(0).getStreetName();
                presentColony = addressList.get(0).getColonyLocalityArea();
                presentVillage = addressList.get(0).getVillageTownCity();
                presentTehsil = addressList.get(0).getTehsilBlockMandal();
                presentCountry = addressList.get(0).getCountryName();
                presentState = addressList.get(0).getStateName();
                presentDistrict = addressList.get(0).getDistrict();
                presentPoliceStation = addressList.get(0).getPoliceStation();
                presentPincode = addressList.get(0).getPinCode();

            } else if (addressDto.getAddressType() == 2) {
                // Reads index 1 directly, so a type 2 entry needs a second element in the list.
                permanentHouseNo = addressList.get(1).getHouseNumber();
                presentHouseNo = addressList.get(0).getHouseNumber();
                presentStreetName = addressList.get(0).getStreetName();
                presentColony = addressList.get(0).getColonyLocalityArea();
                presentVillage = addressList.get(0).getVillageTownCity();
                presentTehsil = addressList.get(0).getTehsilBlockMandal();
                presentCountry = addressList.get(0).getCountryName();
                presentState = addressList.get(0).getStateName();
                presentDistrict = addressList.get(0).getDistrict();
                presentPoliceStation = addressList.get(0).getPoliceStation();
                presentPincode = addressList.get(0).getPinCode();

                permanentStreetName = addressList.get(1).getStreetName();
                permanentColony = addressList.get(1).getColonyLocalityArea();
                permanentVillage = addressList.get(1).getVillageTownCity();
                permanentTehsil = addressList.get(1).getTehsilBlockMandal();
                permanentCountry = addressList.get(1).getCountryName();
                permanentState = addressList.get(1).getStateName();
                permanentDistrict = addressList.get(1).getDistrict();
                permanentPoliceStation = addressList.get(1).getPoliceStation();
                permanentPincode = addressList.get(1).getPinCode();

            }
            // The Yes/No state follows each address in turn, so the last address decides: "Y"
            // selects Yes, disables No and hides the permanent block, while any other value
            // selects No, disables Yes and shows it. equals is called on the flag itself, so it
            // must not be null.
            if (addressDto.isIsPresentOrPermanentAddress().equals("Y")) {
                compAddressSFPYesRadioBtn.setSelected(true);
                compAddressSFPNoRadioBtn.setEnabled(false);
                compPermanentBorderPanel.setVisible(false);
            } else {
                compAddressSFPNoRadioBtn.setSelected(true);
                compAddressSFPYesRadioBtn.setEnabled(false);
                compPermanentBorderPanel.setVisible(true);
            }
        }

        // The village label is filled from the single address dto here and then set again from
        // presentVillage a few lines below, which is the value that remains.
        compPresentAddressInfoTextField[4].setText(ncrbaseDto.getComplainantInformationDto().getCoreInfoDto().getAddressDto().getVillageTownCity());
        compPresentAddressCombo[7].setText(presentCountry);
        compPresentAddressCombo[8].setText(presentState);
        compPresentAddressCombo[9].setText(presentDistrict);
        compPresentAddressCombo[10].setText(presentPoliceStation);
        compPresentAddressInfoTextField[1].setText(presentHouseNo);
        compPresentAddressInfoTextField[2].setText(presentStreetName);
        compPresentAddressInfoTextField[3].setText(presentColony);
        compPresentAddressInfoTextField[4].setText(presentVillage);
        compPresentAddressInfoTextField[5].setText(presentTehsil);
        // A pincode of 0 is shown blank; any other value, such as 123456, is shown as its digits.
        if (!String.valueOf(presentPincode).equals("0")) {
            compPresentAddressInfoTextField[11].setText(String.valueOf(presentPincode));
        } else {
            compPresentAddressInfoTextField[11].setText("");
        }
        compPermanentAddressInfoTextField[1].setText(permanentHouseNo);
        compPermanentAddressInfoTextField[2].setText(permanentStreetName);
        compPermanentAddressInfoTextField[3].setText(permanentColony);
        compPermanentAddressInfoTextField[4].setText(permanentVillage);
        compPermanentAddressInfoTextField[5].setText(permanentTehsil);
        complaintPermanentAddressCombo[7].setText(permanentCountry);
        complaintPermanentAddressCombo[8].setText(permanentState);
        complaintPermanentAddressCombo[9].setText(permanentDistrict);
        complaintPermanentAddressCombo[10].setText(permanentPoliceStation);
        // Same zero-to-blank rule for the permanent pincode, which stays 0 when no type 2 address
        // was read.
        if (!String.valueOf(permanentPincode).equals("0")) {
            compPermanentAddressInfoTextField[11].setText(String.valueOf(permanentPincode));
        } else {
            compPermanentAddressInfoTextField[11].setText("");
        }
        /*
         * ======================== END OF PRESENT AND PERMANENT ADDRESS VALUES TO DISPLAY IN VIEW SECTION===================
         */
        /*
         * ======================= End OF ComplainantAddress PANEL ============================================
         */

        /*
         * ======================= Start of Non Complainant Panel ============================================
         */
        nonCompTablePanel = new JPanel();
        // Fourth outer tab: non-complainants in a three-column table.
        nonCompTablePanel.setLayout(null);
        nonCompTablePanel.setBounds(10, 10, 950, 400);
        nonCompTablePanel.setBackground(Color.white.brighter());
        registrationNCRSubPanel[3].add(nonCompTablePanel);
        nonCompTableModel = new NonEditableTableModel();
        // Even-indexed rows that are not selected get tableCellRenderBackGround and every other
        // cell white, so rows 0, 2 and 4 are shaded; the log call runs for each cell painted.
        nonCompTable = new JTable(nonCompTableModel) {
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(
                            FIRInterface.tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // The table takes no keyboard focus, so it is reached only with the mouse.
        nonCompTable.setFocusable(false);
        nonCompTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        nonCompTableModel.addColumn(resourceBundle.getString("NCR_Non_Comp_Name"));
        nonCompTableModel.addColumn(resourceBundle.getString("NCR_Non_Comp_Address"));

        // Header colours are set here directly rather than from FIRInterface, as the other tables
        // do.
        JTableHeader header1 = nonCompTable.getTableHeader();
        nonCompTable.getTableHeader().setReorderingAllowed(false);
        header1.setBackground(Color.decode("#2b6ac1"));
        header1.setForeground(Color.white);
        header1.setPreferredSize(new Dimension(900, 22));
        nonCompTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        nonCompTable.getColumnModel().getColumn(1).setPreferredWidth(330);
        nonCompTable.getColumnModel().getColumn(2).setPreferredWidth(620);

        header1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        nonCompTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        JScrollPane noncomplpane = new JScrollPane(nonCompTable);
        nonCompTablePanel.add(noncomplpane);
        noncomplpane.setBounds(10, 10, 920, 300);
        // This refers to the member ButtonRenderer class; the local class of the same name
        // declared later in this method is not yet in scope here.
        nonCompTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());

        /**
         * *************Set Values in Non-Complainant Table*************
         */
        ncrbaseDto = ncrBO.getNCRNoncomplInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Sixth lookup, non-complainants; the list is kept in a field because the click handler
        // below indexes it by table row.
        noncomplInfoDtoList = ncrbaseDto.getNonCompInformationDtoList();
        try {
            // An empty list adds no rows; an exception from a null name part or address is logged
            // at INFO and stops the loop at that row, keeping the rows before it.
            if (!noncomplInfoDtoList.isEmpty()) {

                for (CoreInfoDto coreInfoDto : noncomplInfoDtoList) {
                    String address = "";
                    String name = "";

                    // Name parts are joined with single spaces even when a part is empty, so first
                    // A, an empty middle and last C give "A  C" with two spaces.
                    name = ((!coreInfoDto.getPersonalInfoDto().getFirstName().equals("")) ? coreInfoDto.getPersonalInfoDto().getFirstName() : "");
                    name = name + " " + (!coreInfoDto.getPersonalInfoDto().getMiddleName().equals("") ? coreInfoDto.getPersonalInfoDto().getMiddleName() : "");
                    name = name + " " + (!coreInfoDto.getPersonalInfoDto().getLastName().equals("") ? coreInfoDto.getPersonalInfoDto().getLastName() : "");

                    // Each address part gets a leading space and null parts become empty text, so
                    // the address text starts with a space.
                    address = address + " " + ((coreInfoDto.getAddressDto().getHouseNumber() != null) ? coreInfoDto.getAddressDto().getHouseNumber() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStreetName() != null) ? coreInfoDto.getAddressDto().getStreetName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getColonyLocalityArea() != null) ? coreInfoDto.getAddressDto().getColonyLocalityArea() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getVillageTownCity() != null) ? coreInfoDto.getAddressDto().getVillageTownCity() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getTehsilBlockMandal() != null) ? coreInfoDto.getAddressDto().getTehsilBlockMandal() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getCountryName() != null) ? coreInfoDto.getAddressDto().getCountryName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStateName() != null) ? coreInfoDto.getAddressDto().getStateName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getDistrict() != null) ? coreInfoDto.getAddressDto().getDistrict() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getPoliceStation() != null) ? coreInfoDto.getAddressDto().getPoliceStation() : "");
                    // A pincode of 0 adds only the separating space; any other pincode follows as
                    // its number.
                    address = address + " " + ((coreInfoDto.getAddressDto().getPinCode() != 0) ? coreInfoDto.getAddressDto().getPinCode() : "");

                    // The serial is the row count before the add plus one, so rows number 1, 2, 3
                    // in list order.
                    nonCompTableModel.addRow(new Object[]{nonCompTableModel.getRowCount() + 1, name, address});
                }

            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }

        // Hovering sets the whole table's tooltip to the text of the cell under the pointer and
        // skips cells whose value is null.
        nonCompTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = nonCompTable.rowAtPoint(p);
                int column = nonCompTable.columnAtPoint(p);
                if (nonCompTable.getValueAt(row, column) != null) {
                    nonCompTable.setToolTipText(
                            String.valueOf(nonCompTable.getValueAt(
                                    row, column)));
                    // The tooltip font entry is written into UIManager on every qualifying move,
                    // which affects the shared defaults rather than this table alone.
                    UIManager
                    .put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        nonCompTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    // Only a single click on the serial column opens the detail view; clicks on
                    // the name or address columns do nothing.
                    if (nonCompTable.getSelectedColumn() == 0) {
                        CoreInfoDto coreInfoDto;
                        // The selected row index doubles as the list index, which holds because
                        // rows were added in list order.
                        coreInfoDto = noncomplInfoDtoList.get(nonCompTable.getSelectedRow());

                        // A new SearchNCRNonComplInfo is created on every such click with the
                        // row's dto and the bundle.
                        searchNCRNonComplInfo = new SearchNCRNonComplInfo(coreInfoDto, resourceBundle);
                    }
                }
            }
        });

        /*
         * ======================= Start of Property Information Panel ============================================
         */
        propOfInterestPanel = new JPanel();
        // Fifth outer tab: properties in a four-column table.
        propOfInterestPanel.setLayout(null);
        propOfInterestPanel.setBounds(10, 10, 950, 490);
        propOfInterestPanel.setBackground(Color.white.brighter());
        propertyOfInterestTableModel = new NonEditableTableModel();
        propertyOfInterestTable = new JTable(propertyOfInterestTableModel);
        propertyOfInterestTable.setFocusable(true);
        propertyOfInterestTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_Property_Category"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_Name"));
        propertyOfInterestTableModel.addColumn(resourceBundle.getString("NCR_property_value"));
        // Like the non-complainant table, the serial column uses the member ButtonRenderer.
        propertyOfInterestTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());

        // Seventh lookup, properties; a null list leaves the table empty.
        ncrbaseDto = ncrBO.getNcrPoiInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        try {
            poiDtoList = ncrbaseDto.getPropertyOfCategoryDtoList();
            if (poiDtoList != null) {
                // The iterator and the index loop advance together, one next() per index, so each
                // dto is read once in list order.
                Iterator itr = poiDtoList.iterator();

                for (int i = 0; i < poiDtoList.size(); i++) {
                    PropertyOfCategoryDto poiDto = (PropertyOfCategoryDto) itr.next();

                    // The value column text comes from ViewUtils.formatCurrency applied to the
                    // property value.
                    propertyOfInterestTableModel
                            .addRow(new Object[]{
                                propertyOfInterestTable.getRowCount() + 1,
                                poiDto.getPropertyCategory(),
                                poiDto.getPropertyType(),
                                viewUtils.formatCurrency(poiDto
                                        .getPropertyValue())});
                }

            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }

        // Any single click opens the property detail dialog for the selected row at 100,100, sized
        // 500 by 500.
        propertyOfInterestTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    PropertyOfCategoryDto poiDto = poiDtoList.get(propertyOfInterestTable.getSelectedRow());
                    searchPropertyOfInterest = new SearchPropertyOfInterest(
                            resourceBundle, poiDto);
                    searchPropertyOfInterest.setBounds(100, 100, 500, 500);
                    // The dialog is modal, so setVisible on the next line blocks the click handler
                    // until the dialog closes.
                    searchPropertyOfInterest.setModal(true);
                    searchPropertyOfInterest.setVisible(true);
                }
            }
        });

        // The header uses the shared FIRInterface colour with white text.
        JTableHeader header = propertyOfInterestTable.getTableHeader();

        header.setBackground(FIRInterface.tableHeaderBackGroungColor);
        header.setForeground(Color.white);
        header.setPreferredSize(new Dimension(900, 22));
        propertyOfInterestTable.getColumnModel().getColumn(0).setPreferredWidth(60);
        propertyOfInterestTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(330);
        propertyOfInterestTable.getColumnModel().getColumn(2).setPreferredWidth(240);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        JScrollPane pane = new JScrollPane(propertyOfInterestTable);
        propOfInterestPanel.add(pane);
        pane.setBounds(10, 10, 920, 300);
        registrationNCRSubPanel[4].add(propOfInterestPanel);

        /*
         * ======================= End of Property Information Panel ============================================
         */
        /*
         * ======================= Start of Witness Information Panel ============================================
         */
        JPanel witnessInfoMainPanel = new JPanel();
        // Sixth outer tab: witnesses.
        witnessInfoMainPanel.setLayout(null);
        witnessInfoMainPanel.setBackground(Color.white.brighter());
        witnessInfoMainPanel.setBounds(10, 10, 960, 900);
        // Three columns: serial, name and address, with the serial column drawn by the member
        // ButtonRenderer.
        witnessInformationTableModel = new NonEditableTableModel();
        witnessInformationTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
        witnessInformationTableModel.addColumn(resourceBundle.getString("AbondonedProperty_Witness_Name"));
        witnessInformationTableModel.addColumn(resourceBundle.getString("Fir_Witness_Address"));

        witnessInformationTable = new JTable(witnessInformationTableModel);
        witnessInformationTable.setFocusable(false);
        witnessInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessInformationHeader = witnessInformationTable.getTableHeader();
        witnessInformationHeader.setPreferredSize(new Dimension(950, 22));
        witnessInformationHeader.setForeground(Color.WHITE);
        witnessInformationHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessInformationHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);
        witnessInformationTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        witnessInformationTable.getColumnModel().getColumn(1).setPreferredWidth(300);
        witnessInformationTable.getColumnModel().getColumn(2).setPreferredWidth(500);
        witnessInformationTable.getColumn(resourceBundle.getString("FIR_S.No.")).setCellRenderer(new ButtonRenderer());

        /**
         * ****************Set values in witness Information Table***************
         */
        ncrbaseDto = ncrBO.getNCRWitnessInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        // Eighth lookup, witnesses, kept in coreInfoDtoList for the click handler.
        coreInfoDtoList = ncrbaseDto.getWitnessInformationDtoList();

        // Unlike the non-complainant hover, this one sets the tooltip even when the cell value is
        // null, which String.valueOf turns into "null".
        witnessInformationTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessInformationTable.rowAtPoint(p);
                int column = witnessInformationTable.columnAtPoint(p);
                witnessInformationTable.setToolTipText(
                        String.valueOf(witnessInformationTable.getValueAt(
                                row, column)));
                UIManager
                .put("Tooltip.font", CCTNSAPP.getFontPreferences().getTableFont());
            }
        });

        // Same empty-list and exception handling as the non-complainant table: no rows when empty,
        // and an exception logged at INFO stops the loop at that row.
        try {
            if (!coreInfoDtoList.isEmpty()) {

                for (CoreInfoDto coreInfoDto : coreInfoDtoList) {
                    String address = "";
                    String name = "";

                    // Names are built as for non-complainants, so an empty part leaves a doubled
                    // space.
                    name = ((!coreInfoDto.getPersonalInfoDto().getFirstName().equals("")) ? coreInfoDto.getPersonalInfoDto().getFirstName() : "");
                    name = name + " " + (!coreInfoDto.getPersonalInfoDto().getMiddleName().equals("") ? coreInfoDto.getPersonalInfoDto().getMiddleName() : "");
                    name = name + " " + (!coreInfoDto.getPersonalInfoDto().getLastName().equals("") ? coreInfoDto.getPersonalInfoDto().getLastName() : "");

                    // Witness addresses list police station, district, state and country after the
                    // tehsil, the reverse of the non-complainant order.
                    address = address + " " + ((coreInfoDto.getAddressDto().getHouseNumber() != null) ? coreInfoDto.getAddressDto().getHouseNumber() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStreetName() != null) ? coreInfoDto.getAddressDto().getStreetName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getColonyLocalityArea() != null) ? coreInfoDto.getAddressDto().getColonyLocalityArea() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getVillageTownCity() != null) ? coreInfoDto.getAddressDto().getVillageTownCity() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getTehsilBlockMandal() != null) ? coreInfoDto.getAddressDto().getTehsilBlockMandal() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getPoliceStation() != null) ? coreInfoDto.getAddressDto().getPoliceStation() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getDistrict() != null) ? coreInfoDto.getAddressDto().getDistrict() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getStateName() != null) ? coreInfoDto.getAddressDto().getStateName() : "");
                    address = address + " " + ((coreInfoDto.getAddressDto().getCountryName() != null) ? coreInfoDto.getAddressDto().getCountryName() : "");

                    // The pincode is attached with a hyphen only when non-zero, so pincode 123456
                    // makes the text end in "-123456".
                    if (coreInfoDto.getAddressDto().getPinCode() != 0)
                      address = address + "-" + coreInfoDto.getAddressDto().getPinCode();

                    witnessInformationTableModel.addRow(new Object[]{witnessInformationTableModel.getRowCount() + 1, name, address});
                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }

        // Any single click opens a witness view for the selected row through
        // SearchNCRWitnessInformation.witnessView.
        witnessInformationTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    CoreInfoDto coreInfoDto = coreInfoDtoList.get(witnessInformationTable.getSelectedRow());
                    searchNCRWitnessInformation = new SearchNCRWitnessInformation(resourceBundle);
                    searchNCRWitnessInformation.witnessView(coreInfoDto);

                }
            }
        });

        wintessInformationScrollPane = new JScrollPane(
                witnessInformationTable);
        wintessInformationScrollPane.setBounds(10, 10, 950, 300);
        witnessInfoMainPanel.add(wintessInformationScrollPane);
        registrationNCRSubPanel[5].add(witnessInfoMainPanel);

        /**
         * ********NCR Action Taken Panel***********
         */
        JPanel ncrActionTakenfirContentBorderPanel = new JPanel();
        // Seventh outer tab: action taken, framed with titleBorder and laid out by hand.
        titleBorder.setTitleJustification((TitledBorder.LEFT));
        ncrActionTakenfirContentBorderPanel.setBackground(Color.white.brighter());
        ncrActionTakenfirContentBorderPanel.setBorder(titleBorder);
        ncrActionTakenfirContentBorderPanel.setBounds(15, 6, 972, 350);
        ncrActionTakenfirContentBorderPanel.setLayout(null);
        registrationNCRSubPanel[6].add(ncrActionTakenfirContentBorderPanel);
        JLabel ncrActionTakenLabel = new JLabel(resourceBundle.getString("FIR_Action_Taken"));
        ncrActionTakenLabel.setBounds(10, 10, 150, 25);
        ncrActionTakenLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenLabel);
        // General information is fetched again only to read the action-taken id; that id feeds
        // getActionTakenValues, whose result supplies the name shown.
        ncrbaseDto = ncrBO.getNCRGeneralInformation(ncrNumber, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        String code = ncrbaseDto.getActionTakenDto().getActionTakenNameId();
        ncrbaseDto = ncrBO.getActionTakenValues(code, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        JLabel ncrActionTakenCombo = new JLabel();
        ncrActionTakenCombo.setOpaque(true);
        ncrActionTakenCombo.setBackground(searchFieldColr);
        ncrActionTakenCombo.setBounds(160, 10, 350, 25);
        ncrActionTakenCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenCombo.setText(ncrbaseDto.getActionTakenDto().getActionTakenName().toString());
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenCombo);

        JLabel ncrActionTakenUploadDocLabel
                = new JLabel(resourceBundle.getString("FIR_Upload_Documents"));
        ncrActionTakenUploadDocLabel.setBounds(10, 35, 150, 25);
        ncrActionTakenUploadDocLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Only column 0, the file name, is editable, which is what lets a click on it start
        // ButtonEditor; descriptions stay read-only.
        ncrActionTakenInformationTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "Inside isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 0) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        // Two columns, file name then description, filled from the upload list at the end of the
        // method.
        ncrActionTakenInformationTableModel.addColumn(resourceBundle.getString("FIR_FileName"));
        ncrActionTakenInformationTableModel.addColumn(resourceBundle.getString("FIR_Description"));

        ncrActionTakenInformationTable = new JTable(ncrActionTakenInformationTableModel);
        ncrActionTakenInformationTable.setFocusable(false);
        ncrActionTakenInformationHeader = ncrActionTakenInformationTable.getTableHeader();
        ncrActionTakenInformationTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ncrActionTakenInformationHeader.setPreferredSize(new Dimension(800, 22));
        ncrActionTakenInformationHeader.setForeground(Color.WHITE);
        ncrActionTakenInformationHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        ncrActionTakenInformationHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);

        ncrActionTakenInformationTable.getColumnModel().getColumn(0).setPreferredWidth(300);
        ncrActionTakenInformationTable.getColumnModel().getColumn(1).setPreferredWidth(500);

        ncrActionTakenInformationScrollPane = new JScrollPane(ncrActionTakenInformationTable);
        ncrActionTakenInformationScrollPane.setBounds(160, 50, 700, 250);

        // Local renderer declared inside the method; from here to the end of the method its name
        // hides the member ButtonRenderer, so the column-0 renderer set below is this one, with
        // left alignment.
        class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

            public ButtonRenderer() {
                setHorizontalAlignment(JTextField.LEFT);
                setOpaque(true);
            }

            /**
             * One instance paints every cell of the column: selected cells take the table's
             * selection colours, other cells only the table foreground, and a null value shows as
             * empty text.
             */
            public Component getTableCellRendererComponent(JTable searchFirTable,
                    Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                if (isSelected) {
                    setForeground(searchFirTable.getSelectionForeground());
                    setBackground(searchFirTable.getSelectionBackground());
                } else {
                    setForeground(searchFirTable.getForeground());
                }
                setText((value == null) ? "" : value.toString());
                return this;
            }

        }
        ncrActionTakenInformationTable.getColumnModel().getColumn(0).setCellRenderer(
                new ButtonRenderer());
        // Passing a JCheckBox leaves DefaultCellEditor's click count at one, so a single click on
        // a file name starts editing and shows the link button.
        ncrActionTakenInformationTable.getColumnModel().getColumn(0).setCellEditor(
                new ButtonEditor(new JCheckBox()));

        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenInformationScrollPane);

        try {
            // This is the last assignment to ncrbaseDto while the frame is being built.
            // ButtonEditor reads getNcrContentsDto() from the field on every click. Any later
            // reassignment changes what it sees.
            ncrbaseDto
                    = ncrBO.getNCRDocumentDownload(ncrNumber, CCTNSAPP.getLoggedInUserDto().
                            getLanguageId());
            // Each uploaded file adds one row of name and description in list order, which keeps
            // row indices aligned with the list the editor reads.
            List<FileUploadDto> fileUploadList = ncrbaseDto.getNcrContentsDto().getFileUploadDtoList();

            // An empty list adds no rows; an exception, for instance from a null contents dto, is
            // logged at INFO and leaves the table empty.
            if (!fileUploadList.isEmpty()) {
                for (int i = 0; i < fileUploadList.size(); i++) {

                    ncrActionTakenInformationTableModel.addRow(
                            new Object[]{fileUploadList.get(i).getFileName(),
                                fileUploadList.get(i).getFileUploadedDescription()});
                }
            }
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.INFO, ex);
        }
        // The upload label is added after the table, at 10,35, beside the table that starts at x
        // 160.
        ncrActionTakenfirContentBorderPanel.add(ncrActionTakenUploadDocLabel);

        // Returns the scroll pane the constructor places below the assignment form.
        return searchScrollpane;

    }

    /**
     * Disposes the frame and, when flage is true, also calls CCTNSAPP.clearFrame; the result is
     * true in both cases.
     */
    public boolean close(boolean flage) {
        dispose();
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        return true;

    }

    /**
     * Delegates the confirm-and-close step to ViewUtils with the officer title; the Close button
     * treats a return of 0 as confirmed.
     */
    public int closeJInternalFrame() {
        return ViewUtils.closeJInternalFrame(this, resourceBundle.getString("NCR_Investigation_Officier"));
    }

    /**
     * Member renderer used for the serial columns of the non-complainant, property and witness
     * tables; it logs on creation and on each cell painted.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(JalvoviaLogger.INFO, "ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable acttable,
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "getTableCellRendererComponent(JTable acttable, Object value,boolean isSelected, boolean hasFocus, int row, int column)");
            // Selected cells take the table's selection colours; other cells only reset the
            // foreground, leaving the background as last set.
            if (isSelected) {
                setForeground(acttable.getSelectionForeground());
                setBackground(acttable.getSelectionBackground());
            } else {
                setForeground(acttable.getForeground());
            }
            setText((value == null) ? "" : value.toString());
            return this;
        }

    }

    /*
     * Cell editor whose link button fetches the uploaded document of the selected row
     */
    class ButtonEditor extends DefaultCellEditor {

        /**
         * The single button shown while a file-name cell is being edited; its click fetches the
         * document for the selected row.
         */
        protected JButton docNameButton;
        private String label;
        /**
         * Set when editing starts and cleared in getCellEditorValue and stopCellEditing.
         */
        private boolean isPushed;
        SearchNCRDisplay searchNCRDisplay;
        Desktop.Action action;

        /**
         * The constructor only builds and wires the button; its text and colours are set per cell
         * in getTableCellEditorComponent.
         */
        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO, "Inside ButtonEditor(JCheckBox checkBox)");

            docNameButton = new JLinkButton();
            docNameButton.setHorizontalAlignment(JButton.LEFT);
            docNameButton.setOpaque(true);

            docNameButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO, "Inside docNameButton.addActionListener()");
                    // Events from any source other than docNameButton are ignored.
                    if (e.getSource() == docNameButton) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // Looks up the serial number for the selected row in the contents dto
                            // held by ncrbaseDto at click time, relying on rows and list entries
                            // sharing indices.
                            fileSerialNo = ncrbaseDto.getNcrContentsDto().
                                    getFileUploadDtoList().get(ncrActionTakenInformationTable.
                                    getSelectedRow()).getFileSerialNumber();
                            uploadedFile.setFileSerialNumber(fileSerialNo);
                            // The column and table names for the fetch come from bundle keys, so
                            // the locale properties supply them.
                            uploadedFile.setFileSerialColumn(resourceBundle.getString(
                                    "ncr_file_srno"));
                            uploadedFile.setTableName(resourceBundle.getString(
                                    "t_ncr_file_uploads"));
                            uploadedFile.setUploadedFileColumn(resourceBundle.getString(
                                    "uploaded_file"));
                            // The fetch is left to GenericRegistrationBo.getUploadedFile; its
                            // return value is not kept here.
                            new GenericRegistrationBo().getUploadedFile(uploadedFile);

                        } catch (Exception ex) {
                            // Any failure in the lookup or fetch, including a selected row beyond
                            // the list, is logged at ERROR and nothing else happens.
                            logger.log(JalvoviaLogger.ERROR, ex);
                        }
                    }
                }

            });

        }

        /**
         * Colours the button from the table's selection or normal colours, copies the cell value
         * as its text with null shown as empty, and marks the editor pushed.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO, "Inside getTableCellEditorComponent()");
            if (isSelected) {
                docNameButton.setForeground(searchFirTable.getSelectionForeground());
                docNameButton.setBackground(searchFirTable.getSelectionBackground());
            } else {
                docNameButton.setForeground(searchFirTable.getForeground());
                docNameButton.setBackground(searchFirTable.getBackground());
            }

            label = (value == null) ? "" : value.toString();
            docNameButton.setText(label);
            isPushed = true;
            return docNameButton;

        }

        /**
         * While pushed, shows a dialog with the label text and then clears the flag; the label
         * returned becomes the cell's value, so the file name in the model keeps its text.
         */
        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO, "Inside getCellEditorValue()");
            if (isPushed) {
                JOptionPane.showMessageDialog(docNameButton, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;

        }

        /**
         * Clears the flag before the superclass stops editing, which fires the event that makes
         * JTable read getCellEditorValue; on this path the dialog there is therefore not shown.
         */
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Adds a log line and then fires the standard editing-stopped notification.
         */
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

}
