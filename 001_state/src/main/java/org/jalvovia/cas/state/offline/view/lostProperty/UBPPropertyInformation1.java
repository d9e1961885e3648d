package org.jalvovia.cas.state.offline.view.lostProperty;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.sql.Connection;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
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

import org.jalvovia.cas.state.offline.bean.CategoryID;
import org.jalvovia.cas.state.offline.bo.unclaimedAbandonedProperty.UnclaimedAbandonedPropertyBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.SearchGDDialog;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dao.lostProperty.LostPropertyDao;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationThree;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformationTwo;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.EachRowEditor;
import org.jalvovia.cas.state.offline.view.utils.EachRowRenderer;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog state for registering property details, with complainant and enquiry officer tabs (see
 * panelAll). Several fields are static, so every open instance shares them.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {
	/**
	 * This is not initialised here, unlike cctnsofflineValidation below. The two are separate
	 * fields with different case.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private ButtonGroup compAddressBtnGroup;
	private ButtonGroup enquiryButtonGroup;
	private  JRadioButton recovered;
	private  JRadioButton notRecovered;
	private JLabel[] officerLabels;
	// Enquiry EO Details
	private String[] enquiryOfficer1 = { "", "", "Enquiry_Brief","Outcome_of_Enquiry","Upload_Document", "Description", "Remarks" };
	JLabel othertypecombo1;
	JLabel minorCategoryCombo1;
	private JTextArea RemarksTextArea;
	private JTextArea enquiryBriefTextArea;
	private JScrollPane lpTableScrollPane;
	private JTextField[] culPropTxtFld;
	public JTable lpTable ;
	private JLabel[] coinCashTxtField;
	private JLabel weightComboBox1;
	private JLabel culturalAgeCombo1;
	private JLabel depthTextfield1;
	private JLabel breadthTextfield1;

	/**
	 * Buttons
	 */

	JButton Clearbutton;
	JButton Closebutton;
	JButton calImgBtn1;
	JButton calImgBtn2;
	public JButton Save;
	public JButton propertyDetailClearButton;
	public JButton addButtonForMobileNumber;
	public JButton Submit;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	private int height = 0;
	private int width = 0;
	int pincode=0;

	private String lpGdDateTime;
	private boolean fromDefault = false;
	static ResourceBundle resourceBundal;
	static ResourceBundle resourceBundalfromfir;

	// Panel Names
	private String[] panelAll = { "", "FIR_Property_Details", "FIR_Complainant_Details", "FIR_Enquiry_Officer_Details" };
	/**
	 * Like panelAll, index 0 is blank and the sub-tab keys run from 1 to 3.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	/**
	 * Index 0 is blank, and the officer label keys occupy indices 1 to 4.
	 */
	private String[] enquiryOfficer = { "", "Name_of_EO", "Rank", "Expected_Date_to_Complete_the_Enquiry","Lost_Remarks" };
	/**
	 * Unlike the neighbouring arrays, this one starts at index 0 with no blank entry, so index 9
	 * is the clear button key.
	 */
	private String[] compPersonalInfoLabelNames = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_GENDER", "FIR_AGE", "FIR_OCCUPATION", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_Clear" };
	private String[] comPersonButton = { "", "FIR_Clear" };

	/**
	 * Tabbed Pane
	 */
	public JTabbedPane complainantLPTabPane;
	/**
	 * This is static, so creating a second dialog replaces the tab pane that every instance sees.
	 */
	public static JTabbedPane lpRegistrationJTabPane;
	private JPanel[] lpRegistrationTabJpanel;
	private JPanel[] complainantTabPanel;
	private JPanel propInfoJPanel;
	private JPanel compPersonalInfoPanel;
	private JPanel officerPanel;

	/**
	 * Labels
	 */
	private JLabel FIRregistrationTitleLabel;
	private JLabel GdNoLabel;
	private JLabel lpIndicateMandatoryLabel;
	private JLabel propertyMissingLabel;
	private JLabel propInfoYesDescLabel;
	private JLabel[] compPersonalInfoLabels;
	JTextField personallInfoMobileTextField2;
	JTextField descJTxtFld;
	JTextField UploadTextField;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	private JButton[] compAddressButton;
	private JButton calImgBtn;
	private JButton enquiryOfficerClear;
	private JButton personalInfoClearButton;
	/**
	 * These step buttons are static and are shared by all instances of this dialog.
	 */
	public static JButton colorbuttonstatustep1;
	public static JButton colorbuttonstatustep2;
	public static JButton colorbuttonstatustep3;
	public static JButton colorbuttonstatustep4;
	private JTextField[] officerTextField;
	private JTextField[] compPersonalInfoTextField;
	private JComboBox EOCombo;
	private JComboBox nomenClatureCombo;
	private JComboBox materialCombo;
	private JComboBox culturalTypeCombo;
	private JComboBox specialFeatureCombo;
	private JComboBox RankCombo;
	private JComboBox otherInfoOccupationCombo;
	private JComboBox compPersonalInfoRelationTypeCombo;
	private JComboBox compPersonalInfoGenderCombo;
	private JComboBox propertyIdTypeComboBox;
	private JComboBox weightComboBox;
	private JComboBox idTypeCombo;
	private JComboBox culturalAgeCombo;
	/**
	 * The path is absolute, so it resolves from the classpath root and not from this class's
	 * package.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));
	File file = null;

	/**
	 * These are static counters, so a value set by one dialog is still there when the next one
	 * opens.
	 */
	public static int row=0;
	public static int row1=0;
	public static int colorcount=0;
	boolean flag = true;
	boolean flag1 = true;
	boolean flag2 = true;
	int x = 0;
	/**
	 * Calendar field 2 is MONTH, which counts from zero, so March gives 2. Field 1 is YEAR. Both
	 * are read once, when the instance is created, and are never refreshed.
	 */
	int month = Calendar.getInstance().get(2);
	int year = Calendar.getInstance().get(1);

	JFrame Jf;
	/**
	 * Collections has no public constructor, so this field can only ever be null, and any call
	 * made through it is a static call on the class.
	 */
	Collections collSort;

	// Ref Data Maps
	Map occuranceStateMap;
	Map countryMap;
	Map perCountryMap;
	Map culturalTypeMap;
	Map nomenMap;
	Map materialMap;
	Map specialMap;
	Map OccuranceDistrictMap;
	Map OccurancePoliceStationMap;
	Map RankMap;
	Map permanenetStateMap;
	Map permanentDistrictMap;
	Map permanentPSMap;
	Map propertyIdMap;
	Map cultWeightMeasurementMap;
	Map electricalIdTypeMap;
	Map<String, String> personalInfoRelationTypeMap;
	Map<String, String> personalInfoGenderMap;
	Map<String, String> personalInfoMaritalStatusMap;
	Map<String, String> personalInfoNationalityMap;
	Map<String, String> personalInfoIDMap;
	Map<String, String> personalInfoReligionMap;
	Map<String, String> personalInfoCategoryMap;
	Map<String, String> EOMap;
	Map personalInfoCasteTribeMap;
	Map personalInfoEducationMap;
	Map propertyPOICategoriesMap;
	Map personalInfoIncomeMap;
	Map personalInfoOccupationMap;
	Map fileSubTypeMap;
	Map fileSubTypeMapFull;
	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

	FirBaseDto firBaseDto;
	/**
	 * It is final, so every constructor must assign it exactly once, and it can never be replaced
	 * later.
	 */
	public final LostPropertyBaseDto lostPropertyBaseDto;
	/**
	 * In expression context this field's name hides the imported JALVOVIAValidation class. Type uses
	 * such as the declaration of validate still resolve to the class.
	 */
	JALVOVIAOfflineValidation JALVOVIAValidation;
	/**
	 * It starts with no columns and no rows.
	 */
	DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();

	Date sqltDate;
	Date sqlfDate;
	Date sqlInformationfromPsDate;

	JTextArea messageArea = new JTextArea();

	private List<GeneralLostPropertyDto> enquirydetail = new ArrayList<GeneralLostPropertyDto>();
	private String gdNum;
	private JPanel[] selectCategoryJPanel;
	private JLabel propInfoYesCatLabel;
	private JLabel categoryHeaderJLabel;
	private JComboBox propInfoYesJCB;
	private JComboBox jewelryJCB;
	private JComboBox docCombo;
	private JComboBox jeweleryWeightMeasurementCombo;
	public JTextField GDNoTextField;
	public JTextField dateTimePropertyMissingTextField;
	public JTextField lpDateTextField;
	public JTextField lpTimeTextField;
	public JTextField districtTextField;
	public JTextField policeStationTextField;
	public JTextField yearTextField;
	private JScrollPane automobileJScrollPane;
	private JScrollPane culPropJScrollPane;
	public JButton lpGdGoButton;
	public JButton gdSearchButton;

	private ImageIcon calImg;

	private ButtonGroup btnGroup;
	private JPanel propCategoryJPanel;
	/**
	 * This combo box starts out empty.
	 */
	private JComboBox comboBox1 = new JComboBox<>();

	JComboBox cmbFileType = null;
	String keyOfSelectedItemType;
	String keyOfSelectedItemMake;
	Map propertyAutoMobileTypeMap;
	Map propertyAutoMobileMakeMap;
	Map propertyAutoMobileFuelMap;
	Map propertyAutoMobileUtilityeMap;
	Map propertyAutoMobileColorMap;
	Map propertyAutoMobileClassificationMap;
	Map propertyAutoMobileModelMap;
	Map propertyAutoMobileColoreMap;
	Map propertyAutoMobileStateMap;
	Map propertyAutoMobileDistrictMap;
	Map propertyAutoMobileLicenseMap;
	Map propertyAutoMobileLICListMap;
	Map jewelryTypeMap;
	Map docMap;
	Map quantityMeasurementMap;
	Map otherTypeItemMap;
	Map minorCategoryMap;
	JComboBox othertypecombo;
	JComboBox minorCategoryCombo;
	private List setToolTipsList;
	String categoryValue;

	JALVOVIAValidation validate = new JALVOVIAValidation();
	String cat;
	CategoryID categoryClass = new CategoryID();
	private ResourceBundle rbJLabel;

	public static List mlcUploadFileDirList;
	JLabel mlcUploadBlankLabel;
	JLabel propInfoJLabel;
	JScrollPane pane;

	/**
	 * This is created once per class load, not per dialog, so files added here build up until the
	 * list is cleared.
	 */
	public static List lpFileList = new ArrayList();
	EachRowRenderer rowRenderer;
	EachRowEditor rowEditor;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;

	private Map<String, String> fileMap;
	private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
	private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();

	public JTextArea culPropTextArea;
	public JTextArea jewelryJTextArea;
	public JTextArea otherPropertyJTextArea;

	JTextField documentTextArea;
	JTextField idNumberTextField;

	JTextField[] documentTxtFld;
	JTextField[] electricalTxtFld;
	JTextField[] jewelryTxtFld;
	JTextField[] otherPropertyJTxtFld;

	JRadioButton culPropRadBtnYes;
	JRadioButton culPropRadBtnNo;

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
	List personalInfoRelationArrayList;

	JTextField gdNumberText;

	JTextField breadthTextfield;
	JTextField depthTextfield;

	private SearchGDDialog searchGDDialog;

	public String fullGDNumber = null;
	public String fullGdDateTime = null;
	private JTextField mobileNumTextField1;
	private JTextField mobileNumTextField2;
	JLabel mobilenumber;

	DefaultTableModel multipleMobileModel;

	private JTable multipleMobileTable;
	/**
	 * It is lowercased once here, so any checks against it must use lowercase text.
	 */
	String os = System.getProperty("os.name").toLowerCase();
	private AddressInformationPanelNew complainantAddressPanel;

	List<TableModelDto> idList = new ArrayList<TableModelDto>();

	private AgePanel agePanel;
	private PropetryDetailsPanel propetryDetailsPanel;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	private JDialog propInfoJFrame;
	Container propInfoContainer;
	private DefaultTableModel propertyOfInterestTableModel;

	Locale currentLocale;
	private UBPPropertyInformationTwo propertyInformationTwo;
	private UBPPropertyInformationThree propertyInformationThree;

	private Map<String, String> propertyGeneralFireCategoryMap;
	private Map<String, String> propertyGeneralFireArmsSubTypeMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	private Map<String, String> propertyGeneralFireArmsTypeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;

	private Map<String, String> personalInfoNatureMap;
	private Map<String, String> propertyBelongsToMap;
	private Map<String, String> automobileBoreMap;
	private Map<String, String> automobileVariantMap;
	UBPPropertyInformation1 propertyInformation;
	String automobileRegistrationDate;
	JButton saveButtonOfPOIMain;
	JTable personDetailsTable;
	private File poiArmsFile = null;
	private File poiArmsFileDirectory = null;

	private File automobileFile = null;
	private File automobileFileDirectory = null;

	private JTextArea remarkstextfeild;
	private JTextField[] propertyInfoText;
	private JComboBox propertySeizedCombo;
	private JComboBox propertyBelongsToCombo;
	JButton propertyDateCalenderButton;
	JButton propertyTimeCalenderButton;
	JRadioButton yesradioButton;
	JRadioButton noradioButton;
	JRadioButton packetradioButton;
	JRadioButton bodyradioButton;
	JRadioButton perishableradioButton;
	JRadioButton nonperishableradioButton;

	UnclaimedAbandonedPropertyBo unclaimedAbandonedPropertyBo = new UnclaimedAbandonedPropertyBo();
	final JTextArea fileDescriptionArea = new JTextArea();

	ButtonGroup buttonGroup = new ButtonGroup();
	/**
	 * The field is named like its type. In expression context ButtonGroup refers to this field,
	 * and in type context it refers to javax.swing.ButtonGroup.
	 */
	ButtonGroup ButtonGroup = new ButtonGroup();
	ButtonGroup disposalbuttonGroup = new ButtonGroup();
	ButtonGroup perishableButtonGroup = new ButtonGroup();
	JButton[] generalFireJBtn;
	JTextArea remarksTextAreaProp;

	private JTextField[] generalFireTxtFld;
	private JComboBox[] automobileJCB;
	private JComboBox colorTypeCombo;
	private JTextField[] automobileTxtFld;
	private JTextArea[] automobileJTextArea;
	private boolean isEdited = false;
	private JTable propertyOfInterestTable;
	private JTextField disposalOfPerishableTextField;
	private JComboBox variantComboBox;

	private String make_cd;
	private CyberCrimePropertyPanel cyberCrimePropertyPanel;
	private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
	private ViewUtils viewUtils = new ViewUtils();

	JLabel actionTakenLabel;
	JLabel[] propertyInfoLabels;
	String[] propertyInformationlabels = { "", "AbandonedProperty_Property_Category" };
	JRadioButton automobileRadioButtonYes1;
	JRadioButton automobileRadioButtonYes2;
	JRadioButton automobileRadioButtonYes3;
	JRadioButton automobileRadioButtonNo1;
	JRadioButton automobileRadioButtonNo2;
	JRadioButton automobileRadioButtonNo3;
	ButtonGroup autoButtonGroup1;
	ButtonGroup autoButtonGroup2;
	ButtonGroup autoButtonGroup3;
	private String lostpropREgnum;
	LostPropertyBaseDto lostPropPOISearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyBaseDtoAutoSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostpPropertyBaseDtoSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostProppertyDocumentSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyExplosiveSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyDrugsSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();
	LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();
	/**
	 * This is one static DTO shared by all instances.
	 */
	public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	LostPropertyDao lostFileDownloadDao = new LostPropertyDao();
	LostPropertyDao lostPropertyDao = new LostPropertyDao();
	LostPropertyDao lostPorpertyDaoAutoSearch = new LostPropertyDao();
	LostPropertyDao lostPropDaoSearch = new LostPropertyDao();
	LostPropertyDao lostPropertyDocument = new LostPropertyDao();
	LostPropertyDao lostPropertyElectSearch = new LostPropertyDao();
	LostPropertyDao lostPropertyExplSearch = new LostPropertyDao();
	LostPropertyDao lostPropertyJew = new LostPropertyDao();
	LostPropertyDao lostPropertyOther = new LostPropertyDao();
	LostPropertyDao lostPropertyDrugs = new LostPropertyDao();
	LostPropertyDao lostPropertyCurrency = new LostPropertyDao();
	LostPropertyDao enquiryInfoSave = new LostPropertyDao();
	private String Category;
	private String moduleName;
	private int size;

	private String isRecoveredStatus;

	/**
	 * This is a single static model shared by every instance. Its rows stay across dialogs unless
	 * they are removed.
	 */
	static DefaultTableModel lpTableModel = new DefaultTableModel();
	private JLabel otherNomenclatureDetailLabel;
	private JLabel otherNomenclatureDetailTxtfld;
	private JLabel uploadDocCulPropLabel;
	ViewUtils view = new ViewUtils();
	String[] automobileLabelString = { "", "UAP_Estimated_value(Lost/Stolen/Involved)",
			"UAP_Estimated_Value(Seized/Recovered)", "Invest_Type_of_Automobile", "Invest_Make(manufacturer)",
			"Invest_Make", "Invest_Variant", "Invest_Fuel", "Invest_Mfg.Month_Year", "Invest_MV_Utility",
			"Invest_Color", "Invest_Registration_Number_of_Vehicle", "Registration_Number_of_Vehicle",
			"Invest_Registration_Date", "Invest_Classification_of_Vehicle", "Invest_Registration_Place(RTO)",
			"Invest_Registration_State", "Invest_District", "Invest_Full_Chasis_No", "Full_Chassis_Number",
			"Invest_Full_Engine_No_of_Vehicle", "Full_Engine_Number_Of_Vehicle", "Invest_License_Class",
			"Invest_Upload_Document(s)", "Invest_Engine_Capacity_No(CC)", "Invest_Seat_Capacity(excl.Driver)",
			"Invest_Over_all_Length(cm)", "Invest_Wheel_base(cm)", "Invest_ULW(Kgs)",
			"Invest_Max_Carrying_Lifting_Capacity(Kgs)", "Invest_Made", "Invest_Driver's_Side",
			"Invest_Name_of_Registered_Owner_of_Vehicle", "Invest_Insurance_Company_Name",
			"Invest_Insurance_Certificate_No.", "Invest_Slogan_Picture_in_Body_Glass",
			"Invest_Special_Identification_Details", "Invest_Remarks", "Invest_Color_Type" };
	private JFrame parent;

	public static List lpContentFileList;
	JLabel lbl;
	JLabel lbl1;
	JLabel lbl2;
	JLabel lbl5;
	JLabel lblRel;
	JLabel lblH;
	JLabel lblS;
	JLabel lblC;

	public JTextArea getMessageArea() {
		return messageArea;
	}

	public void setMessageArea(JTextArea messageArea) {
		this.messageArea = messageArea;
	}

	Container con = null;
	Connection conn;
	int categoryID;
	JScrollPane electicalIdScrollPane;
	// only the fourth column of the electrical id table can be edited
	private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

		// The row argument is ignored, so the same rule applies to every row. Column indices are
		// zero-based, so 3 is the fourth column, and any column added later stays read-only.
		@Override
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 3) {
				cellEditable = true;
			}
			return cellEditable;
		}
	};
	/**
	 * The table must be built on the model above, or cell editing falls back to the default rule
	 * of JTable.
	 */
	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);
}
