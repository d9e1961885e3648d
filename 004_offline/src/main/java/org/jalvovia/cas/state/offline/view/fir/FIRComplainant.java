package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the complainant part of the FIR form: the Swing field arrays, the lookup maps and the
 * lists behind them. Only the constructor is defined here, and it builds no components.
 */
public class FIRComplainant implements FIRInterface {
	/**
	 * This is static, so every FIRComplainant instance shares one list. It stays null until
	 * setComplainantList is called.
	 */
	private static List<TableModelDto> complainantList;
	public List<FileUploadDto> fileList;
	public List<FileUploadDto> fileListHurtCase;

	/**
	 * Returns the shared list itself, not a copy, and may return null.
	 */
	public static List<TableModelDto> getComplainantList() {
		return complainantList;
	}

	/**
	 * The raw List parameter means element types are not checked here. Code that reads it back
	 * through getComplainantList assumes TableModelDto elements.
	 */
	public static void setComplainantList(List aComplainantList) {
		FIRComplainant.complainantList = aComplainantList;
	}

	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation JALVOVIAValidation = new JALVOVIAValidation();
	private ButtonGroup compAddressBtnGroup;
	private JButton compAddressButton[];
	String aa, bb;
	String FIR_Clear = "FIR_Clear";
	private String FIR_UID = "FIR_UID";
	/**
	 * Index 0 is an empty placeholder, so the real keys start at 1. Keep that offset if entries
	 * are added or reordered.
	 */
	private String[] compAddressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
			"FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", FIR_Clear, "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };
	private JRadioButton compAddressSFPYesRadioBtn, compAddressSFPNoRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn, victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn, victimPersonalInfoMedicalNoRadioBtn;
	String cc, ps;
	/**
	 * The same layout applies here: index 0 is empty and the button names start at 1.
	 */
	private String[] comPersonButton = { "", "Previous", "Save", "Clear", "Next" };
	private JTabbedPane complainantFIRTabPane;
	String FIR_ADDRESS = "FIR_ADDRESS";
	private String FIR_Select = "FIR_Select";
	/**
	 * Tab keys start at index 1, after the empty placeholder at 0.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", FIR_ADDRESS, "FIR_OTHERINFORMATION" };
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_AGE = "FIR_AGE";
	private String FIR_Complainant = "FIR_Complainant";
	private String FIR_LANDLINENO = "FIR_LANDLINENO";
	private String FIR_MOBILENO = "FIR_MOBILENO";
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();

	private String Inv_Id_Number = "Inv_Id_Number";
	private JPanel complainantTabPanel[];

	private JPanel compPersonalInfoPanel, compAddressPanel;

	private JPanel compPermanentBorderPanel;

	private JPanel compPresentAddressPanel;
	private JPanel compPermanentAddressPanel;
	private JPanel compPresentBorderPanel;

	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;

	Map<String, String> categoryMap;

	Map<String, String> complaintPresentAddCountryMap;
	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	private JTable compOtherInfoIDNoTable;

	FirRegistrationBo firRegistrationBo;

	private ArrayList<TableModelDto> tmdAL = new ArrayList<>();

	/**
	 * Despite its name, this returns the tmdAL list, not the JTable. It is the same list object,
	 * so a caller's changes are visible here.
	 */
	public ArrayList<TableModelDto> getCompOtherInfoIDNoTable() {
		return tmdAL;
	}

	/**
	 * This replaces the reference rather than copying, so the caller's list becomes this object's
	 * list.
	 */
	public void setCompOtherInfoIDNoTable(ArrayList<TableModelDto> tmdAL) {
		this.tmdAL = tmdAL;
	}

	String FIR_Delete = "FIR_Delete";
	private String FIR_Village_Town_City = "FIR_Village/Town/City";
	/**
	 * Index 0 is empty. "FIR_IDTYPE" appears twice, at 3 and 13, so look keys up by index, not by
	 * value.
	 */
	private String[] compOtherInfoLabelNames = { "", "FIR_OCCUPATION", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO","FIR_PASSPORTISSUEPLACE",
			"FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE", "FIR_EDUCATION",
			"FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_IDTYPE", "FIR_NO", "FIR_Add", FIR_Delete };
	// Only the fourth column of the ID table can be edited
	private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {
		@Override
		public boolean isCellEditable(int row, int column) {
			// JTable asks this for cells during editing, so this log line can be written many
			// times.
			logger.log(6, "is cell editable method");
			boolean cellEditable = false;
			if (column == 3) {
				cellEditable = true;
			}
			return (cellEditable);
		}
	};

	public DefaultTableModel complaintPresentAddressTableModel;
	public JTable complaintPresentAddressTable;
	public JScrollPane complaintAddressTableScrollPane;
	private Image editButtonIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/next1.png"));

	public boolean edit = false;
	private AddressDialog addressPopUp;

	/**
	 * The label keys start at index 1, after the empty entry at 0.
	 */
	private String[] compPersonalInfoLabelNames = { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1",
			"FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_GENDER",
			"FIR_DATEOFBIRTH", FIR_AGE, FIR_MOBILENO, FIR_LANDLINENO, "FIR_EMAILID", FIR_Clear, "FIR_CATEGORY" };
	private JLabel compPersonalInfoLabels[];

	private JLabel compAddressInfoLabels[];
	private JLabel compOtherInfoLabels[];
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	private JComboBox compPresentAddressCombo[];
	private JComboBox complaintPermanentAddressCombo[];
	private JComboBox compOtherInfoNationalityCombo;
	private JComboBox compOtherInfoIDTypeCombo;
	private JComboBox otherInfoOccupationCombo; 
	 
	private JComboBox maritalStatusCombo;

	public JTextField compPersonalInfoTextField[];
	public JTextField compAddressInfoTextField[];
	public JTextField compPermanentAddressInfoTextField[];
	public JTextField compOtherInfoTextField[];

	private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();
	IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
	/**
	 * Field initializers run in textual order, so this must stay above height and width. Both read
	 * it at construction time.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	private FirBaseDto firBaseDto;

	Map<String, String> globalPersonalInfoNationalityMap;

	Map<String, String> globalPersonalInfoIDMap;

	/**
	 * The size is taken once, when the object is created, and does not follow later screen or
	 * resolution changes.
	 */
	int height = (int) (dimension.getHeight());
	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private JButton otherInfoClearButton;
	private JButton otherInfoSaveButton;

	private JButton personalInfoNextButton;
	private JButton personalInfoPreviousButton;

	private JButton otherInfoPreviousButton;
	private JButton compOtherInfoCalendarButton;
	private JButton personalInfoClearButton;
	private JButton compOtherInfoNoAddButton;
	private JButton otherInfoNextButton;
	private JButton personalInfoSaveButton;
	private JButton addressInfoClearButton;
	private JButton addressInfoAddButton;
	private JFrame parent;

	Map<String, String> personalInfoCasteTribeMap;
	Map<String, String> personalInfoEducationMap;
	Map<String, String> personalInfoIncomeMap;
	Map<String, String> personalInfoOccupationMap;
	Map<String, String> personalInfoGenderMap;

	Map<String, String> personalInfoMaritalStatusMap;
	Map<String, String> personalInfoNationalityMap;
	Map<String, String> personalInfoIDMap;
	Map<String, String> personalInfoReligionMap;
	Map<String, String> personalInfoCategoryMap;
	private List personalInfoRelationArrayList;
	private List districtArrayList;
	private List psArrayList;
	private List categoryList;
	private Map<String, String> personalInfoRelationTypeMap;
	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	private boolean rootPaneCheckingEnabled;
	JTextArea validationArea;
	private int width = (int) (dimension.getWidth());
	FIRNewRegistration firNewRegistration;
	IndexedFocusTraversalPolicy policy;
	JLabel firComplaintUIDLabel;
	JLabel maritalStatusLabels;

	List<TPersonInfo> personInfoOtherList;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	FIRContent fIRContent;
	FIRHurtCaseDetails hurtCase;
	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;

	private String FIR_Colony_Locality_Area="FIR_Colony/Locality/Area";
	private String passportIssuePlace;
	private String passportIssueDate;
	List personInfoList;

	public JTextField[] getCompOtherInfoTextField() {
		return compOtherInfoTextField;
	}

	public void setCompOtherInfoTextField(JTextField[] compOtherInfoTextField) {
		this.compOtherInfoTextField = compOtherInfoTextField;
	}

	public JTextField[] getCompAddressInfoTextField() {
		return compAddressInfoTextField;
	}

	public void setCompAddressInfoTextField(JTextField[] compAddressInfoTextField) {
		this.compAddressInfoTextField = compAddressInfoTextField;
	}

	public JTextField[] getCompPersonalInfoTextField() {
		return compPersonalInfoTextField;
	}

	private List<AddressDto> addressDtoList = new ArrayList<>();
	public JLabel linkPoliceOfficerCD = new JLabel();
	private JLabel complainantSameAsVictim = new JLabel();
	private JCheckBox complainantSameAsVictimCheckBox = new JCheckBox();
	private JLabel victimTypeLabel = new JLabel();
	private JLabel medicalExaminationLabel = new JLabel();
	private JLabel victimStatementLabel = new JLabel();
	private ButtonGroup victimPersonalInfoButtonGroup;
	private ButtonGroup victimPersonalInfomedicalGroup;
	private JTextArea victimStatementTextArea = new JTextArea();
	private JScrollPane scrollPane = new JScrollPane();
	private VictimInformationDto victimInformationDto;
	public boolean isCheckboxChecked = false;
	private JLabel otherOccupationDetailsLabel;
	private JTextField otherOccupationDetailsTextfld;
	ViewUtils view = new ViewUtils();

	/**
	 * firBaseDto and its logged-in user must not be null, because the locale is read from them
	 * before anything else is stored.
	 */
	public FIRComplainant(FirBaseDto firBaseDto, JTextArea validationAreaValue, IndexedFocusTraversalPolicy policy,
			FIRContent fIRContent, FIRHurtCaseDetails hurtCase) {
		logger.log(6, "Fir Complaint Constructor FIRComplainant(FirBaseDto firBaseDto, JTextArea validationArea) ");
		this.firBaseDto = firBaseDto;
		// The base name already ends with the locale's string form. For a locale printing as
		// "hi_IN" this gives "properties.FIRProperties_hi_IN". getBundle then searches from that
		// name with the same locale added again.
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
		// If no bundle matches, getBundle throws MissingResourceException and the object is not
		// built.
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationAreaValue;
		// Each instance gets its own new list, unlike the static complainantList shared by every
		// instance.
		personInfoOtherList = new ArrayList<TPersonInfo>();

		this.policy = policy;
		this.fIRContent = fIRContent;
		this.hurtCase = hurtCase;
	}

}
