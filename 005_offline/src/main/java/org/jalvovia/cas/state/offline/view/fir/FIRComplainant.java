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
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class FIRComplainant implements FIRInterface {

	/**
	 * Shared by every instance, because the field is static. It stays null until
	 * setComplainantList is called, so getComplainantList can return null.
	 */
	private static List<TableModelDto> complainantList = null;
	public List<FileUploadDto> fileList;

	public static List<TableModelDto> getComplainantList() {

		return complainantList;
	}

	/**
	 * The raw List is stored without a type check, and the caller's list itself is kept. Later
	 * changes to that list show through getComplainantList, and elements that are not
	 * TableModelDto fail only when read.
	 */
	public static void setComplainantList(List aComplainantList) {

		complainantList = aComplainantList;
	}

	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/i_cal.gif"));

	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * This field has the same name as its type. In an expression in this class the simple name
	 * JALVOVIAValidation means the field, not the class.
	 */
	JALVOVIAValidation JALVOVIAValidation = new JALVOVIAValidation();

	private ButtonGroup compAddressBtnGroup;

	private JButton[] compAddressButton;

	String aa;

	String bb;
	/**
	 * This must stay declared before compAddressLabelNames and compPersonalInfoLabelNames. Java
	 * rejects a simple-name forward reference in an instance initializer.
	 */
	String FIR_Clear = "FIR_Clear";

	private String FIR_UID = "FIR_UID";

	/**
	 * Slot 0 is an empty key, so the real keys start at index 1.
	 */
	private String[] compAddressLabelNames = { "", "FIR_HouseNo", "FIR_StreetName", "FIR_ColonyLocalityArea",
			"FIR_VillageTownCity", "FIR_TehsilBlockMandal", "FIR_SameasPresent", "FIR_Country", "FIR_State",
			"FIR_District", "FIR_PoliceStation", "FIR_Pincode", FIR_Clear, "FIR_Next", "FIR_Previous", "FIR_ADDMORE",
			"FIR_PRESENTADDRESS", "FIR_PERMANENTADDRESS" };

	private JRadioButton compAddressSFPYesRadioBtn, compAddressSFPNoRadioBtn;

	String cc;

	String ps;
	private String[] comPersonButton = { "", "Previous", "Save", "Clear", "Next" };
	private JTabbedPane complainantFIRTabPane;
	/**
	 * This must be declared before complainantSubTabPanelNames, which uses it in its initializer.
	 */
	String FIR_ADDRESS = "FIR_ADDRESS";
	private String FIR_Select = "FIR_Select";

	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", FIR_ADDRESS,
			"FIR_OTHERINFORMATION" };
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_AGE = "FIR_AGE";

	private String FIR_Complainant = "FIR_Complainant";

	private String FIR_LANDLINENO = "FIR_LANDLINENO";
	private String FIR_MOBILENO= "FIR_MOBILENO";
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();
	private String Inv_Id_Number = "Inv_Id_Number";

	private JPanel[] complainantTabPanel;

	private JPanel compPersonalInfoPanel;

	private JPanel compAddressPanel;

	private JPanel compPermanentBorderPanel, compPresentAddressPanel, compPermanentAddressPanel;

	private JPanel compPresentBorderPanel;

	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;
	Map<String, String> complaintPresentAddCountryMap;

	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	private javax.swing.JTable compOtherInfoIDNoTable;

	FirRegistrationBo firRegistrationBo;

	private ArrayList<TableModelDto> tmdAL = new ArrayList<TableModelDto>();

	/**
	 * The name says table, but this returns the backing list itself, not a copy.
	 */
	public ArrayList<TableModelDto> getCompOtherInfoIDNoTable() {
		return tmdAL;
	}

	public void setCompOtherInfoIDNoTable(ArrayList<TableModelDto> tmdAL) {
		this.tmdAL = tmdAL;
	}

	/**
	 * This must be declared before compOtherInfoLabelNames, which uses it.
	 */
	String FIR_Delete = "FIR_Delete";

	private String FIR_Village_Town_City = "FIR_Village/Town/City";

	/**
	 * There are 17 entries, at indices 0 to 16. "FIR_IDTYPE" appears at both 3 and 13, so look up
	 * by index, not by key.
	 */
	private String[] compOtherInfoLabelNames = { "", "FIR_OCCUPATION", "FIR_NATIONALITY", "FIR_IDTYPE", "FIR_IDNO",
			"FIR_PASSPORTISSUEPLACE", "FIR_PASSPORTISSURDATE", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE",
			"FIR_EDUCATION", "FIR_INCOMEGROUP", "FIR_S.NO.", "FIR_IDTYPE", "FIR_NO", "FIR_Add", FIR_Delete, };

	/**
	 * This anonymous model reads logger only when a method is called, not when it is built. So it
	 * is safe that logger is declared further down.
	 */
	private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {

		@Override
		public boolean isCellEditable(int row, int column) {
			// JTable calls this for every cell it checks, so this log line runs often.
			logger.log(6, "is cell editable method");
			boolean cellEditable = false;
			// Only column 3, the fourth column counting from zero, can be edited.
			if (column == 3)
				cellEditable = true;
			return cellEditable;
		}
	};

	public DefaultTableModel complaintPresentAddressTableModel;

	public JTable complaintPresentAddressTable;

	public JScrollPane complaintAddressTableScrollPane;

	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/next1.png"));

	public boolean edit = false;

	private AddressDialog addressPopUp;

	private String[] compPersonalInfoLabelNames = { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1",
			"FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_RELATIVEALIASNAME", "FIR_GENDER",
			"FIR_DATEOFBIRTH", FIR_AGE, FIR_MOBILENO, FIR_LANDLINENO,
			"FIR_EMAILID", FIR_Clear, };

	private JLabel[] compPersonalInfoLabels;
	private JLabel[] compAddressInfoLabels;
	private JLabel[] compOtherInfoLabels;

	private JComboBox compPersonalInfoRelationTypeCombo, compPersonalInfoGenderCombo;
	private JComboBox[] compPresentAddressCombo, complaintPermanentAddressCombo;
	private JComboBox compOtherInfoNationalityCombo, compOtherInfoIDTypeCombo, otherInfoOccupationCombo,
			maritalStatusCombo;

	public JTextField[] compPersonalInfoTextField, compAddressInfoTextField, compPermanentAddressInfoTextField,
			compOtherInfoTextField;

	private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();

	/**
	 * The screen size is read once per instance. height and width are taken from it, so they must
	 * stay declared after this line.
	 */
	Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();

	private FirBaseDto firBaseDto;

	Map<String, String> globalPersonalInfoNationalityMap;
	Map<String, String> globalPersonalInfoIDMap;

	int height = (int) dimension.getHeight();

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
	private List districtArrayList, psArrayList;
	private Map<String, String> personalInfoRelationTypeMap;

	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;

	JTextField personalInfoLandLine2TextField;

	JTextField firComplaintUIDText;
	ResourceBundle resourceBundal;
	private boolean rootPaneCheckingEnabled;

	JTextArea validationArea;

	private int width = (int) dimension.getWidth();

	FIRNewRegistration firNewRegistration;

	IndexedFocusTraversalPolicy policy;

	JLabel firComplaintUIDLabel;

	JLabel maritalStatusLabels;

	List<TPersonInfo> personInfoOtherList;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	FIRContent fIRContent;
	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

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

	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

	public JLabel linkPoliceOfficerCD = new JLabel();

	/**
	 * The constructor only stores its arguments and loads the bundle. It builds no Swing
	 * components, so the panels, labels and field arrays are still null when it returns.
	 */
	public FIRComplainant(FirBaseDto firBaseDto, JTextArea validationArea, IndexedFocusTraversalPolicy policy,
						  FIRContent fIRContent) {
		logger.log(6, "Fir Complaint Constructor FIRComplainant(FirBaseDto firBaseDto, JTextArea validationArea) ");

		this.firBaseDto = firBaseDto;
		// getLoggedInUserDto() must not be null. The locale is also part of the base name. For
		// example, en_US gives "properties.FIRProperties_en_US", and getBundle then adds its own
		// suffix on top of that.
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();

		// If no matching bundle exists, getBundle throws MissingResourceException and construction
		// fails.
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		this.validationArea = validationArea;

		// Each instance gets its own empty list, unlike the static complainantList.
		personInfoOtherList = new ArrayList<TPersonInfo>();
		this.policy = policy;
		this.fIRContent = fIRContent;
	}

}
