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
import java.awt.Color;
import java.awt.Dimension;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JSeparator;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import javax.swing.border.LineBorder;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import java.util.ListIterator;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIElectrical;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;

/**
 * The window the constructor shows is propInfoJFrame, a separate modal JDialog owned by the
 * application frame. This JDialog subclass mostly carries the shared fields, tables and listeners;
 * its own content pane and title are set in propertyOfInterestYesClicked, but the user works in
 * propInfoJFrame.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {
	/**
	 * Replaced with a new instance on every enquiryValidation call, so no validation state carries
	 * over from one Save attempt to the next.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation;
	private ButtonGroup compAddressBtnGroup;
	private ButtonGroup enquiryButtonGroup;
	/**
	 * Created only when moduleName is ActionTaken. enquiryValidation and every Save listener call
	 * isSelected on recovered and notRecovered, so those paths depend on that setup having run
	 * first. When isRecoveredStatus is not "N" both buttons are built disabled and only display
	 * the stored outcome read from the GeneralLostPropertyDto.
	 */
	private  JRadioButton recovered;
	private  JRadioButton notRecovered;
	/**
	 * Sized from enquiryOfficer1, so it has seven slots. The ActionTaken setup fills only slots 3
	 * to 5 of this array and of officerTextField, and clear later reads officerTextField slots 4
	 * and 5, so those two must exist before clear runs.
	 */
	private JLabel[] officerLabels;
	// Enquiry EO Details
	private String[] enquiryOfficer1 = { "", "", "Enquiry_Brief","Outcome_of_Enquiry","Upload_Document", "Description", "Remarks" };
	/**
	 * Read-only labels that display the stored major and minor category in otherPropertySelected.
	 * validateOtherData checks the JComboBox fields othertypecombo and minorCategoryCombo instead,
	 * so filling these labels has no effect on validation.
	 */
	JLabel othertypecombo1;
	JLabel minorCategoryCombo1;
	/**
	 * Holds the enquiry remarks in ActionTaken. Save copies its text into the new
	 * EnquiryOfficerDetail, into the GeneralLostPropertyDto and into column 5 of the caller's
	 * table; enquiryValidation asks for a minimum length of 10 through
	 * minLengthValidationTextArea, and the Clear button empties it.
	 */
	private JTextArea RemarksTextArea;
	private JTextArea enquiryBriefTextArea;
	private JScrollPane lpTableScrollPane;
	private JTextField[] culPropTxtFld;
	/**
	 * Public and reassigned by each category builder in the Search and ActionTaken modules.
	 * fileValidate, validateFileDesc and ButtonEditor read this field rather than a table passed
	 * to them, so they act on whichever table the last builder created.
	 */
	public JTable lpTable ;
	/**
	 * Filled by coinCurrency, where only slot 0, the stored estimated value, is created out of the
	 * six slots.
	 */
	private JLabel[] coinCashTxtField;
	/**
	 * Read-only labels of culturalPropertySelected for the weight unit, the AD/BC age unit, depth
	 * and breadth. Their positions move 30 pixels down when other-nomenclature details are shown,
	 * together with the height, weight and age values beside them.
	 */
	private JLabel weightComboBox1;
	private JLabel culturalAgeCombo1;
	private JLabel depthTextfield1;
	private JLabel breadthTextfield1;

	/**
	 * Buttons
	 */

	JButton Clearbutton;
	/**
	 * The dialog's window-closing handler calls doClick on this button, so closing from the title
	 * bar and pressing Close both end in ViewUtils.closePopup with the same dialog and title.
	 */
	JButton Closebutton;
	JButton calImgBtn1;
	JButton calImgBtn2;
	/**
	 * Reassigned by whichever category builder ran last; the builders create it only when the
	 * module is ActionTaken and isRecoveredStatus is "N". Its listener validates the form,
	 * collects the new files and writes the outcome into lostPropertyBaseDto and the caller's
	 * table before disposing the dialog.
	 */
	public JButton Save;
	public JButton propertyDetailClearButton;
	public JButton addButtonForMobileNumber;
	public JButton Submit;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Both start at 0. createComplainantTab and createComplainantPersonalInfo use width and height
	 * for the sizes of the complainant tab pane and its panels, so those components get whatever
	 * these hold at the moment of the call.
	 */
	private int height = 0;
	private int width = 0;
	int pincode=0;

	private String lpGdDateTime;
	private boolean fromDefault = false;
	/**
	 * Static, so every instance shares the bundle loaded last. The constructor and
	 * propertyOfInterestYesClicked set it from the logged-in user's locale, and every label,
	 * button and message key in the builders is looked up through it.
	 */
	static ResourceBundle resourceBundal;
	static ResourceBundle resourceBundalfromfir;

	// Panel Names
	private String[] panelAll = { "", "FIR_Property_Details", "FIR_Complainant_Details", "FIR_Enquiry_Officer_Details" };
	/**
	 * Index 0 is empty. createComplainantPersonalInfo titles its tab with index 1 and
	 * createComplainantAddressInfo titles its tab with index 2; complainantTabPanel is sized from
	 * this array, four slots.
	 */
	private String[] complainantSubTabPanelNames = { "", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION" };
	private String[] enquiryOfficer = { "", "Name_of_EO", "Rank", "Expected_Date_to_Complete_the_Enquiry","Lost_Remarks" };
	/**
	 * Ten keys: indices 0 to 4 build the left column of the personal information tab (ID, three
	 * name parts, gender), 5 to 8 the right column (age, occupation, relation type, relative
	 * name), and index 9 labels the Clear button.
	 */
	private String[] compPersonalInfoLabelNames = { "FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_GENDER", "FIR_AGE", "FIR_OCCUPATION", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_Clear" };
	/**
	 * Index 0 is empty and skipped by the loop in createComplainantAddressInfo, which starts at 1,
	 * so the address Clear button is the one button made from this array.
	 */
	private String[] comPersonButton = { "", "FIR_Clear" };

	/**
	 * Tabbed Pane
	 */
	public JTabbedPane complainantLPTabPane;
	public static JTabbedPane lpRegistrationJTabPane;
	/**
	 * createComplainantTab adds the complainant tab pane to slot 2, so this array must already
	 * hold at least three panels before that call.
	 */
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
	 * Loaded from the classpath resource /image/i_cal.gif through the default Toolkit; the
	 * calendar button in propertyOfInterestYesClicked wraps it in an ImageIcon.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit()
			.getImage(this.getClass().getResource("/image/i_cal.gif"));
	/**
	 * Left null. Every Add button inserts this value into both upload lists as the entry for its
	 * new row, so a row with no chosen file keeps null there and
	 * saveFileDetailsDataForCulturalProperty skips it when collecting files.
	 */
	File file = null;

	public static int row=0;
	public static int row1=0;
	public static int colorcount=0;
	boolean flag = true;
	boolean flag1 = true;
	boolean flag2 = true;
	int x = 0;
	/**
	 * Calendar.get(2) and get(1) read the MONTH and YEAR fields, so month is zero-based: January
	 * gives 0 and December 11, while year is the full calendar year.
	 */
	int month = Calendar.getInstance().get(2);
	int year = Calendar.getInstance().get(1);

	JFrame Jf;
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
	 * Final and shared with the caller. Each Save listener writes the recovery flag, the new
	 * EnquiryOfficerDetail and the updated GeneralLostPropertyDto into it, so the caller sees the
	 * result once the modal dialog closes.
	 */
	public final LostPropertyBaseDto lostPropertyBaseDto;
	/**
	 * In expression context this field's name hides the imported JALVOVIAValidation class. Type uses
	 * such as the declaration of validate still resolve to the class.
	 */
	JALVOVIAOfflineValidation JALVOVIAValidation;
	DefaultTableModel compOtherInfoTableModel = new DefaultTableModel();

	Date sqltDate;
	Date sqlfDate;
	Date sqlInformationfromPsDate;

	/**
	 * Shows the alert text set in propertyOfInterestYesClicked and is handed to the
	 * LimitedDocument instances and key filters as the component they receive for their messages.
	 */
	JTextArea messageArea = new JTextArea();

	private List<GeneralLostPropertyDto> enquirydetail = new ArrayList<GeneralLostPropertyDto>();
	private String gdNum;
	/**
	 * Ten panels created in the constructor. popup uses slots 0 to 5, one per category, and
	 * updateCategoryJPanel shows the chosen slot while hiding the other nine.
	 */
	private JPanel[] selectCategoryJPanel;
	private JLabel propInfoYesCatLabel;
	private JLabel categoryHeaderJLabel;
	/**
	 * Created empty in propertyOfInterestYesClicked. popup takes the header text from its selected
	 * item and validatePropertyInformation checks it, while the visible category name comes from
	 * the propInfoYesJCB1 label.
	 */
	private JComboBox propInfoYesJCB;
	private JComboBox jewelryJCB;
	private JComboBox docCombo;
	private JComboBox jeweleryWeightMeasurementCombo;
	/**
	 * validateCommon reads these public fields in order, so a caller must have set them before
	 * that method runs.
	 */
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

	/**
	 * Groups the two read-only photograph radio buttons of culturalPropertySelected; the group is
	 * formed after their selection has been set from the stored flag.
	 */
	private ButtonGroup btnGroup;
	private JPanel propCategoryJPanel;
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
	 * Static, so every instance shares it. popup clears it right after building whichever category
	 * panel it picked.
	 */
	public static List lpFileList = new ArrayList();
	EachRowRenderer rowRenderer;
	EachRowEditor rowEditor;
	IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	JTable seizureFileUploadTable;
	DefaultTableModel seizureFileUploadTableModel;

	private Map<String, String> fileMap;
	/**
	 * Parallel lists indexed like lpTable's rows. Stored rows hold their TableModelDto in both
	 * lists, rows restored from earlier enquiries hold the saved File and directory, and new rows
	 * hold null until the file chooser sets a File. Keeping the indices equal is what lets
	 * saveFileDetailsDataForCulturalProperty pair each row with its file.
	 */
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

	/**
	 * Model of the complainant's mobile number table; only column 2, the Delete column, is
	 * editable, and the Add button appends one numbered row per accepted number.
	 */
	DefaultTableModel multipleMobileModel;

	private JTable multipleMobileTable;
	String os = System.getProperty("os.name").toLowerCase();
	private AddressInformationPanelNew complainantAddressPanel;

	List<TableModelDto> idList = new ArrayList<TableModelDto>();

	private AgePanel agePanel;
	private PropetryDetailsPanel propetryDetailsPanel;

	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * The modal dialog the user sees. Close passes it to ViewUtils.closePopup, and each successful
	 * Save disposes it, which ends the constructor's wait.
	 */
	private JDialog propInfoJFrame;
	Container propInfoContainer;
	/**
	 * The caller's model of the property list. Save writes the recovery text into column 4 and the
	 * remarks into column 5 of the row being edited in propertyOfInterestTable.
	 */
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

	/**
	 * The second field's name equals the type name. In clearAll, ButtonGroup.clearSelection()
	 * reads that field, because in expression context a variable name is chosen over a type name.
	 */
	ButtonGroup buttonGroup = new ButtonGroup();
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
	/**
	 * Passed in by the caller and stored; the panel builders shown here decide their layout from
	 * moduleName and isRecoveredStatus instead.
	 */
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
	/**
	 * Index 0 is empty; propertyOfInterestYesClicked's loop reads only index 1, the property
	 * category key.
	 */
	String[] propertyInformationlabels = { "", "AbandonedProperty_Property_Category" };
	/**
	 * automobilePropValidate checks these Yes buttons, in order, to decide which vehicle
	 * identifier field must be filled.
	 */
	JRadioButton automobileRadioButtonYes1;
	JRadioButton automobileRadioButtonYes2;
	JRadioButton automobileRadioButtonYes3;
	JRadioButton automobileRadioButtonNo1;
	JRadioButton automobileRadioButtonNo2;
	JRadioButton automobileRadioButtonNo3;
	ButtonGroup autoButtonGroup1;
	ButtonGroup autoButtonGroup2;
	ButtonGroup autoButtonGroup3;
	/**
	 * The registration number used by every DAO lookup in the constructor and stored in each
	 * EnquiryOfficerDetail that Save creates.
	 */
	private String lostpropREgnum;
	/**
	 * Each holds one category's stored details and is replaced in the constructor by a DAO lookup
	 * keyed by the registration number; each category builder reads only its own one when filling
	 * labels.
	 */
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
	 * Static and replaced in the constructor with the files already uploaded for this property.
	 * The builders add one table row per entry, its list size becomes size, and ButtonEditor
	 * fetches a stored file by indexing this list with the edited row.
	 */
	public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
	/**
	 * One DAO instance per lookup; the constructor calls each of them once with the registration
	 * number.
	 */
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
	/**
	 * Category name passed by the caller. popup upper-cases it before looking up its key, and
	 * propInfoYesJCB1 shows it unchanged as text and tooltip.
	 */
	private String Category;
	/**
	 * Selects the file table layout: "Search" builds a five-column read-only list, "ActionTaken"
	 * builds a seven-column upload table plus the outcome fields. Any other value builds only the
	 * read-only detail labels.
	 */
	private String moduleName;
	/**
	 * Number of already stored files, set by each builder in ActionTaken. Rows below it are stored
	 * files, where only the file name link is editable; rows at or above it are new and editable
	 * in columns 2 to 6. The file chooser also refuses rows below it.
	 */
	private int size;

	/**
	 * "N" gives the editable ActionTaken form with Add and Save; any other value disables the
	 * outcome buttons, makes the remarks read-only and builds no Add or Save button.
	 */
	private String isRecoveredStatus;

	/**
	 * Static, so all instances share one model. Each builder replaces it, and the Add, Save and
	 * delete wiring and saveFileDetailsDataForCulturalProperty read the field when they run, not
	 * the model that existed when they were created.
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

	/**
	 * Content pane of this JDialog, fetched in propertyOfInterestYesClicked.
	 */
	Container con = null;
	Connection conn;
	int categoryID;
	JScrollPane electicalIdScrollPane;
	// only the fourth column of the electrical id table can be edited
	private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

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
	 * Columns for this table are added in electricalElectronicalSelected, and its rows come from
	 * the electrical DTO's id type list: serial number, id type and id number.
	 */
	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Loads every category's stored details and the stored file list before building any
     * component, so whichever builder popup picks finds its data ready. The dialog it shows is
     * propInfoJFrame; because that dialog is modal, setVisible(true) at the end blocks, and the
     * constructor returns only after the user closes or saves.
     */
    public UBPPropertyInformation1(final LostPropertyBaseDto lostPropertyBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain,  boolean isEdited, JTable propertyOfInterestTable, String lostpropREgnum, String Category, String moduleName, String isRecoveredStatus)
    {
        this.jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside PropertyInformation(final UnclaimedBaseDto unclaimedBaseDto, DefaultTableModel propertyOfInterestTableModel, JButton saveButtonOfPOIMain)");
this.isRecoveredStatus = isRecoveredStatus;
        
        this.moduleName = moduleName;
        // All six lookups run for every property, whatever its category, since the category is
        // resolved only later in popup.
        this.lostPropPOISearch = lostPropertyDao.getPropertyCategorySearch(lostpropREgnum);
         this.lostpPropertyBaseDtoSearch = lostPropDaoSearch.getCulturalPropertySearch(lostpropREgnum);
         this.lostProppertyDocumentSearch = lostPropertyDocument.getDocumentPropertySearch(lostpropREgnum);
         this.lostPropertyElectricalSearch = lostPropertyElectSearch.getElectricalBaseDtosearch(lostpropREgnum);
        this.lostPropertyJewelrySearch = lostPropertyJew.getJewelryBaseDtoSearch(lostpropREgnum);
          this.lostPropertyOtherSearch = lostPropertyOther.getOtherPropertySearch(lostpropREgnum);
        this.lostPropertyCurrencySearch = lostPropertyCurrency.getCurrency(lostpropREgnum);

        //fetch the lost property file downloaded info.
        lostFileDownloadDto = lostFileDownloadDao.getFileDownloaded(lostPropertyBaseDto, lostpropREgnum);
        this.Category = Category;
        
         this.lostpropREgnum = lostpropREgnum;
        this.lostPropertyBaseDto = lostPropertyBaseDto;
        this.propertyOfInterestTableModel = propertyOfInterestTableModel;
        this.propertyOfInterestTable = propertyOfInterestTable;
        this.saveButtonOfPOIMain = saveButtonOfPOIMain;
        this.isEdited = isEdited;
        // The bundle name follows the user's locale, e.g. a locale en_US gives
        // "properties.FIRProperties_en_US". The same bundle is loaded into both resourceBundal and
        // rbJLabel.
        final String propFileName = "properties.FIRProperties_" + CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        UBPPropertyInformation1.resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        this.rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        (this.propInfoJFrame = new JDialog(CCTNSAPP.getInstance())).setTitle(this.rbJLabel.getString("LOST_PROPERTY"));
        this.propInfoJFrame.setModal(true);
        this.propInfoJFrame.setResizable(false);
        this.propertyInformation = this;
        (this.propInfoJPanel = new JPanel()).setLayout(null);
        this.propInfoJPanel.setPreferredSize(new Dimension(915, 900));
        this.propInfoJPanel.setBackground(Color.white);
        this.propInfoJFrame.add(this.propInfoJPanel);
        propInfoJLabel = new JLabel(rbJLabel.getString("Property_Category"));
        propInfoJPanel.add(propInfoJLabel);
        propInfoJLabel.setBounds(5, 5, 200, 25);
        propInfoJLabel.setForeground(Color.blue);
        // A full-width blue rule under the title at y 30; the category panel starts below it at y
        // 55.
        final JSeparator js = new JSeparator();
        propInfoJPanel.add(js);
        js.setBounds(0, 30, 1200, 10);
        js.setForeground(Color.blue);

        propCategoryJPanel = new JPanel();
        propCategoryJPanel.setBounds(0, 55, 1200, 1000);
         // Ten panels are created and added to propInfoJPanel here; updateCategoryJPanel later
         // adds the chosen one to propCategoryJPanel, which moves it there, since a Swing
         // component has only one parent.
         selectCategoryJPanel = new JPanel[10];
         
        for (int i = 0; i < selectCategoryJPanel.length; i++) {
            selectCategoryJPanel[i] = new JPanel();
            propInfoJPanel.add(selectCategoryJPanel[i]);
        }
       
            // A SQLException from building the form is logged, and the dialog is still shown with
            // whatever was built before the failure.
            try {
                propertyOfInterestYesClicked();
            } catch (SQLException ex) {
                Logger.getLogger(UBPPropertyInformation1.class.getName()).log(Level.SEVERE, null, ex);
            }

        // Putting propInfoJPanel inside the scroll pane moves it out of the content pane where it
        // was added earlier, so the dialog ends up holding the scroll pane alone.
        this.propInfoJFrame.add(new JScrollPane(this.propInfoJPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
        // The 700-pixel dialog height is below the panel's 900-pixel preferred height, so the
        // always-shown vertical bar has room to scroll.
        this.propInfoJFrame.setBounds(75, 5, 1070, 700);
        this.propInfoJFrame.setResizable(false);
        // Blocks here until the modal dialog is closed or disposed.
        this.propInfoJFrame.setVisible(true);
    }

    /**
     * Builds the category header, the alert line and, for ActionTaken, the outcome radio buttons
     * and remarks, then loads the POI category map and calls popup. The order matters because
     * popup looks the category up in propertyPOICategoriesMap, which is loaded just before it.
     */
    private void propertyOfInterestYesClicked() throws SQLException {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside propertyOfInterestYesClicked()");
        
        con = getContentPane();
        setLayout(null);
        // Reads resourceBundal before this method reloads it below, so the constructor must
        // already have loaded the static bundle.
        setTitle(resourceBundal.getString("LOP"));
        con.setVisible(true);

        // The user's locale decides several x positions below: fields move to the right for
        // locales other than English.
        Locale locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        rbJLabel = ResourceBundle.getBundle(propFileName, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        propInfoJPanel.add(propCategoryJPanel);
        propCategoryJPanel.setBackground(Color.white);
        propCategoryJPanel.setLayout(null);
        propCategoryJPanel.setVisible(true);
        // Two slots each, matching propertyInformationlabels; slot 0 stays null, which is why
        // clearAll starts at 1.
        propertyInfoLabels = new JLabel[propertyInformationlabels.length];
        propertyInfoText = new JTextField[propertyInformationlabels.length];

        // The alert line sits near the bottom of the category panel at y 643, is drawn in red and
        // is read-only.
        messageArea.setForeground(Color.RED.brighter());
        messageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        messageArea.setBounds(25, 643, 1007, 20);
        
        messageArea.setText(resourceBundal.getString("Alert_Message"));
        messageArea.setEditable(false);
        propCategoryJPanel.add(messageArea);

        // The bound limits the loop to i = 1, which places the category label at y = 27*1 - 25 =
        // 2.
        for (int i = 1; i <= 1; i++) {
            propertyInfoLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(propertyInformationlabels[i]));
            propertyInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            propertyInfoLabels[i].setBackground(Color.decode("#f7f4f4"));
            propertyInfoLabels[i].setBounds(15, 27 * (i) - 25, 300, 20);
            propertyInfoText[i] = new JTextField();
            if (i == 1) {
                // Locale.equals compares language, country and variant, so only a locale with
                // language en and nothing else matches ENGLISH; en_US does not, takes the else
                // branch and places the field at x 350.
                if (locale.equals(locale.ENGLISH)) {
                    propertyInfoText[i].setBounds(320, 27 * i - 25, 170, 20);
                } else {
                    propertyInfoText[i].setBounds(350, 27 * i - 25, 170, 20);
                }
            } else {
                if (locale.equals(locale.ENGLISH)) {
                    propertyInfoText[i].setBounds(250, 27 * i - 25, 170, 20);
                } else {
                    propertyInfoText[i].setBounds(295, 27 * i - 25, 170, 20);
                }
            }
            propertyInfoText[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            if (i == 3) {
                if (locale.equals(locale.ENGLISH)) {
                    calImg = new ImageIcon(calenderIcon);
                    calImgBtn1 = new JButton(calImg);
                    propInfoJPanel.add(calImgBtn1);
                    calImgBtn1.setBounds(428, 54, 20, 20);
                    propCategoryJPanel.add(calImgBtn1);
                } else {
                    calImg = new ImageIcon(calenderIcon);
                    calImgBtn1 = new JButton(calImg);
                    propInfoJPanel.add(calImgBtn1);
                    calImgBtn1.setBounds(470, 54, 20, 20);
                    propCategoryJPanel.add(calImgBtn1);

                }
                
                calImgBtn1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        logger.log(JalvoviaLogger.INFO, "Inside calImgBtn1");
                        propertyInfoText[3].setText(new DatePickerCalendar(200, 290, true).getPickedDate());
                        new SimpleDateFormat("dd/MM/yyyy").format(lostPropertyBaseDto.getCurrentDate());
                        if (!propertyInfoText[3].getText().trim().isEmpty()) {
                            String sqlDate = JalvoviaFormatUtils.getDateFromDatabase();
                            boolean isOk = false;
                            try {
                                isOk = cctnsofflineValidation.checkIsFutureDate(propertyInfoText[3].getText(), sqlDate, resourceBundal.getString("Lost_DateTimeofPropertyMissing"));
                            } catch (ParseException ex) {
                                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
                            }
                            if (isOk) {
                                propertyInfoText[3].setText(null);
                            }
                        }
                    }
                });
            }
            // The text field for the category is hidden; the category name is shown by the
            // propInfoYesJCB1 label instead.
            if (i == 1) {
                propertyInfoText[i].hide();
            }
            propCategoryJPanel.add(propertyInfoLabels[i]);
            propCategoryJPanel.add(propertyInfoText[i]);
        }
        
        // Only this module builds the outcome radio buttons and the remarks area that Save, Clear
        // and enquiryValidation use.
        if(moduleName.equals("ActionTaken")){
            officerLabels = new JLabel[enquiryOfficer1.length];
            officerTextField = new JTextField[enquiryOfficer1.length];
            // An open property ("N") gets active radio buttons; otherwise the same buttons are
            // built but disabled, so they only display the stored outcome.
            if(isRecoveredStatus.equalsIgnoreCase("N")){
                recovered = new JRadioButton(resourceBundal.getString("Lost_Recovered"));
                notRecovered = new JRadioButton(resourceBundal.getString("Lost_NotRecovered"));
                recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                recovered.setBounds(250, 30, 90, 20);
                notRecovered.setBounds(340, 30, 130, 20);
            }else{
                recovered = new JRadioButton(resourceBundal.getString("Lost_Recovered"));
                notRecovered = new JRadioButton(resourceBundal.getString("Lost_NotRecovered"));
                recovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                notRecovered.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                recovered.setBounds(250, 30, 90, 20);
                recovered.setEnabled(false);
                notRecovered.setBounds(340, 30, 130, 20);
                notRecovered.setEnabled(false);
            }
            
            // Builds rows for keys 3 to 5 of enquiryOfficer1. Key 3 becomes a mandatory outcome
            // label at y 30 beside the radio buttons, key 4's label is replaced by the Remarks key
            // at index 6 at y 50, and key 5's label and field are hidden.
            for (int i = 3; i < 6; i++) {

                officerLabels[i] = new JLabel(resourceBundal.getString(enquiryOfficer1[i]));
                officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                officerTextField[i] = new JTextField();

                // Text fields go one row below their label, e.g. i = 4 gives y = 23*5 = 115; all
                // three fields end up hidden, so only the labels show.
                officerTextField[i].setBounds(250, 23 * (i + 1), 160, 20);
                officerLabels[i].setBackground(Color.white);
                officerLabels[i].setBounds(10, 23 * (i), 250, 20);
                if( i == 3){
                officerTextField[i].hide();
            }
                // A new group is made on every pass; ButtonGroup.add points each button model at
                // the newest group, so the group left here after the last pass is the one that
                // keeps the choice single and the one clear resets.
                enquiryButtonGroup = new ButtonGroup();
                enquiryButtonGroup.add(recovered);
                enquiryButtonGroup.add(notRecovered);

                // Adding a component that is already in the container first removes it, so the
                // repeated adds on each pass leave one copy of each button.
                propCategoryJPanel.add(recovered);
                propCategoryJPanel.add(notRecovered);

                if (i == 3) {
                    // The red asterisk marks the outcome as mandatory, matching the radio-button
                    // check in enquiryValidation.
                    officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer1[i])+"<font color='red'> *</font></body>"+"</html>");
                    officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    officerTextField[i].setFont(new java.awt.Font(null, 10, 12));
                    officerLabels[i].setBounds(10, 30, 240, 20);
                }
                // Slot 4 is labelled with the Remarks key at index 6; its text field is hidden and
                // read-only, since remarks are typed into RemarksTextArea below.
                if (i == 4) {
                    officerTextField[i].setVisible(false);
                    officerLabels[i] = new JLabel("<html><body>" + resourceBundal.getString(enquiryOfficer1[6]));
                    officerLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    officerTextField[i].setFont(new java.awt.Font(null, 10, 12));
                    officerLabels[i].setBounds(10, 50, 240, 20);
                  officerTextField[4].setEditable(false);  
                }
                if(i==5){
                    officerLabels[i].setVisible(false);
                    officerTextField[i].setVisible(false);
                }

                propCategoryJPanel.add(officerLabels[i]);
                propCategoryJPanel.add(officerTextField[i]);

            }
            // Runs once, for j = 6. Both branches place a 160 by 80 remarks area at (250, 60); the
            // open case is editable, the closed case is read-only and drawn in the search field
            // colour.
            for (int j = 6; j < 7; j++) {
                if(isRecoveredStatus.equalsIgnoreCase("N")){
                // Five rows and ten columns only set the preferred size; the scroll pane bounds
                // decide what is shown. Wrapping at word boundaries lets the horizontal bar stay
                // off.
                RemarksTextArea = new JTextArea(5,10);
                JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                remarkScrollPane.setBounds(250,60,160,80);
                RemarksTextArea.setEditable(true);
                RemarksTextArea.setLineWrap(true);
                RemarksTextArea.setWrapStyleWord(true);
                RemarksTextArea.setDocument(new LimitedDocument(1000,messageArea));
                propCategoryJPanel.add(remarkScrollPane);
                }else{
                    RemarksTextArea = new JTextArea(5,10);
                    JScrollPane remarkScrollPane = new JScrollPane(RemarksTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                    remarkScrollPane.setBounds(250,60,160,80);
                    RemarksTextArea.setEditable(false);
                    RemarksTextArea.setBackground(searchFieldColr);
                    RemarksTextArea.setLineWrap(true);
                    RemarksTextArea.setWrapStyleWord(true);
                    RemarksTextArea.setDocument(new LimitedDocument(1000,messageArea));
                    propCategoryJPanel.add(remarkScrollPane);
                } 
            } 
            // getEditingRow returns -1 when propertyOfInterestTable is not editing, and
            // List.get(-1) throws IndexOutOfBoundsException, so the caller must open this dialog
            // while a row of that table is being edited.
            GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

            if(generalDto != null){
            lostPropertyBaseDto.setSerialNum(lostpropREgnum);
            resourceBundal.getString("Lost_Recovered");
            resourceBundal.getString("Lost_NotRecovered");
            // A stored "Y" in any case selects Recovered; every other value selects Not Recovered.
            if (generalDto.getIsRecovered().equalsIgnoreCase("Y")) {
                recovered.setSelected(true);
            } else {
                notRecovered.setSelected(true);
            }
            // Existing remarks are loaded so that Save keeps them unless the user changes them.
            RemarksTextArea.setText(generalDto.getRemakrs());
            }

            
        }
        // Opaque label that shows the category name in place of the hidden text field, using the
        // same locale rule for its x position.
        JLabel propInfoYesJCB1 = new JLabel();
        propInfoYesJCB1.setOpaque(true);
        propInfoYesJCB1.setBackground(searchFieldColr);
        // Added without bounds, so under the null layout it takes no visible space; popup and
        // validatePropertyInformation still read its selection.
        propInfoYesJCB = new JComboBox();
        propCategoryJPanel.add(propInfoYesJCB);

        if (locale.equals(locale.ENGLISH)) {
            propInfoYesJCB1.setBounds(250, 2, 170, 20);

        } else {
            propInfoYesJCB1.setBounds(295, 2, 170, 20);
        }
        propCategoryJPanel.add(propInfoYesJCB1);
        propInfoYesJCB1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Close sits at (735, 120), right of the outcome area; Clear, when built, sits left of it
        // at x 620.
        Closebutton = new JButton(resourceBundal.getString("AbandonedProperty_Close"));
        Closebutton.setBounds(735, 120, 80, 25);

        Closebutton.setBackground(Color.decode("#cacfd2"));
        Closebutton.setForeground(foreGround);
        Closebutton.setBorder(buttonBorder);
        Closebutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propCategoryJPanel.add(Closebutton);
        // Only ActionTaken gets Clear, and it empties the remarks only; the radio selection stays
        // as it was.
        if(moduleName.equalsIgnoreCase("ActionTaken")){
        Clearbutton = new JButton(resourceBundal.getString("AbandonedProperty_Clear"));
        Clearbutton.setBounds(620, 120, 80, 25);
        Clearbutton.setBackground(Color.decode("#cacfd2"));
        Clearbutton.setForeground(foreGround);
        Clearbutton.setBorder(buttonBorder);
        Clearbutton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        propCategoryJPanel.add(Clearbutton);
        
        
            Clearbutton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose property JFrame ");
                RemarksTextArea.setText("");
            }
            });
        }
        // Closing from the title bar runs the same path as the Close button. JDialog applies its
        // default close operation after notifying listeners, so switching to DO_NOTHING_ON_CLOSE
        // here stops the dialog from hiding on this very event and leaves the decision to
        // closePopup.
        propInfoJFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                propInfoJFrame.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
                Closebutton.doClick();
            }
        });
        // ViewUtils.closePopup receives the dialog and its title; whether it asks before closing
        // is decided inside that method.
        Closebutton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                jalvoviaLogger.log(JalvoviaLogger.INFO, " Inside  dispose property JFrame ");
                ViewUtils.closePopup(propInfoJFrame, rbJLabel.getString("LOST_PROPERTY"));
            }

        });

        // This local's name equals its class name, so within this method the name in expression
        // position means the variable.
        JalvoviaGenericUtilityBo JalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        // The map ties category keys to names and is also stored on the DTO; popup reverses it to
        // get the key of the category name.
        this.propertyPOICategoriesMap = JalvoviaGenericUtilityBo.loadPOICategoriesComboItemLost(CCTNSAPP.getLoggedInUserDto());
        lostPropertyBaseDto.setPropertyPOICategoriesMap(propertyPOICategoriesMap);
        personalInfoRelationArrayList = new ArrayList();
        
         String propFileName1 = "properties.FIRProperties_"+CCTNSAPP.getInstance().getLoggedInUserDto().getLocale();
        resourceBundal = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());
        rbJLabel = ResourceBundle.getBundle(propFileName1, CCTNSAPP.getInstance().getLoggedInUserDto().getLocale());

        // Index 0 is an empty entry and the loop below starts at 1, so the list ends up holding
        // the six category names only.
        String[] personalInformationRelationtooltip = new String[]{"", resourceBundal.getString("Lost_Cash"), resourceBundal.getString("Lost_CULTURALPROPERTY"), resourceBundal.getString("Lost_DOCUMENTSANDVALUABLESECURITIES"), resourceBundal.getString("Lost_ELECTRICALANDELECTRONICGOODS"), resourceBundal.getString("Lost_JEWELLERY"), resourceBundal.getString("Lost_OTHERS")};
        for (int i = 1; i < personalInformationRelationtooltip.length; i++) {
            personalInfoRelationArrayList.add(personalInformationRelationtooltip[i]);
        }
        propInfoYesJCB1.setText(Category);
        propInfoYesJCB1.setToolTipText(Category);
        
        // Must come last: it needs propertyPOICategoriesMap, the category panels and the bundles
        // set above.
        popup();
    }
   /**
    * Picks the category panel from the key of Category in propertyPOICategoriesMap: 10 cultural,
    * 11 document, 13 electrical, 17 jewelry, 0 other, 8 currency. Integer.valueOf throws
    * NumberFormatException when no numeric key comes back, which this method declares.
    */
   public void popup() throws NumberFormatException{
        String category = (String) propInfoYesJCB.getSelectedItem();
        ViewUtils view = new ViewUtils();
        // the category's key in the POI map decides which category panel is shown
        int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, Category.toUpperCase()));
        // Each branch follows the same order: show the slot, reset it with a header, fill it, then
        // clear lpFileList. The order matters, since addHeader removes everything in the panel
        // before the builder adds its components.
        if (key == 10) {
            updateCategoryJPanel(0);
            addHeader(category, selectCategoryJPanel[0]);
            culturalPropertySelected(selectCategoryJPanel[0], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 11) {
            updateCategoryJPanel(1);
            addHeader(category, selectCategoryJPanel[1]);
            documentSelected(selectCategoryJPanel[1], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 13) {
            updateCategoryJPanel(2);
            addHeader(category, selectCategoryJPanel[2]);
            electricalElectronicalSelected(selectCategoryJPanel[2], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 17) {
            updateCategoryJPanel(3);
            addHeader(category, selectCategoryJPanel[3]);
            jewelrySelected(selectCategoryJPanel[3], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else if (key == 0) {
            updateCategoryJPanel(4);
            addHeader(category, selectCategoryJPanel[4]);
            otherPropertySelected(selectCategoryJPanel[4], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        }else if (key == 8) {
            updateCategoryJPanel(5);
            addHeader(category, selectCategoryJPanel[5]);
            coinCurrency(selectCategoryJPanel[5], lostPropertyBaseDto, propInfoYesJCB);
            lpFileList.clear();
        } else {
            for (int i = 0; i < 6; i++) {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
        
    }
    /**
     * Runs over all ten slots: the chosen one is sized, made visible with a null layout and
     * attached to propCategoryJPanel; the other nine are hidden.
     */
    private void updateCategoryJPanel(int index) {
        jalvoviaLogger.log(JalvoviaLogger.INFO,"Inside updateCategoryJPanel(int index)");
        for (int i = 0; i < 10; i++) {
            if (i == index) {
                // Slot 5, currency, gets 1200 pixels of height instead of 1000; every slot starts
                // at y 150, below the outcome area.
                if(i == 5){
                    selectCategoryJPanel[index].setBounds(0,150, 1200,1200);
                }else{
                   selectCategoryJPanel[index].setBounds(0, 150,1200,1000); 
                }               
                selectCategoryJPanel[index].setBackground(Color.WHITE);
                propCategoryJPanel.add(selectCategoryJPanel[index]);
                selectCategoryJPanel[index].setVisible(true);
                selectCategoryJPanel[index].setLayout(null);
            } else {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }

    /**
     * Clears the panel first, so a rebuilt category panel does not keep components from an earlier
     * build, then adds a blue title and a full-width rule at y 30 like the dialog's own header.
     */
    public void addHeader(String category, final JPanel panel) {
        panel.removeAll();
        categoryHeaderJLabel = new javax.swing.JLabel(category);
        panel.add(categoryHeaderJLabel);
        categoryHeaderJLabel.setBounds(5, 5, 300, 20);
        categoryHeaderJLabel.setForeground(java.awt.Color.blue);
        JSeparator categorySeparator = new JSeparator();
        categorySeparator.setBounds(0, 30, 1200, 10);
        panel.add(categorySeparator);
        categorySeparator.setForeground(java.awt.Color.blue);
    }
    /**
     * Returns false and moves focus to the hidden category field when isComboSelected reports no
     * choice in propInfoYesJCB; otherwise returns true.
     */
    public boolean validatePropertyInformation() {
        boolean isPropertyInformationValidated = true;
        
        if (cctnsofflineValidation.isComboSelected(propInfoYesJCB,
              resourceBundal.getString("AbandonedProperty_Property_Category"))) {
        
        } else {
            isPropertyInformationValidated = false;
            propertyInfoText[1].requestFocus();
            return isPropertyInformationValidated;
        }
        return isPropertyInformationValidated;
    }
    /**
     * Checks one vehicle identifier according to the first Yes button found selected: registration
     * number (field 4), chassis number (field 7) or engine number (field 8). With none of the
     * three selected it returns true.
     */
    public boolean automobilePropValidate() {
        boolean flag = true;
        if (automobileRadioButtonYes1.isSelected()) {
            if (!(cctnsofflineValidation.validateEmpty(automobileTxtFld[4], rbJLabel.getString("Invest_Registration_Number_of_Vehicle")))) {
                flag = false;
            }
        } else if (automobileRadioButtonYes2.isSelected()) {
            if (!(cctnsofflineValidation.validateEmpty(automobileTxtFld[7], rbJLabel.getString("Invest_Full_Chasis_No")))) {
                flag = false;
            }
        } else if (automobileRadioButtonYes3.isSelected()) {
            if (!(cctnsofflineValidation.validateEmpty(automobileTxtFld[8], rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle")))) {
                flag = false;
            }
        }
        return flag;
    }
    /**
     * Clears property fields from index 1, since slot 0 is never filled, then resets the radio
     * groups and combos and makes the disposal field read-only and empty again.
     */
    public void clearAll() {
        int i;
        for (i = 1; i < propertyInfoText.length; i++) {
            propertyInfoText[i].setText("");
        }
        // Reads the field named ButtonGroup, not the class, because a variable name wins over a
        // type name here.
        ButtonGroup.clearSelection();
        buttonGroup.clearSelection();
        disposalbuttonGroup.clearSelection();
        propInfoYesJCB.setSelectedIndex(0);
        propertyBelongsToCombo.setSelectedIndex(0);
        propertySeizedCombo.setSelectedIndex(0);
        perishableButtonGroup.clearSelection();
        disposalOfPerishableTextField.setEditable(false);
        disposalOfPerishableTextField.setText("");
        remarksTextAreaProp.setText("");
    }
    /**
     * Makes text usable in an HTML-capable label by turning newlines into line breaks, e.g. "a\nb"
     * becomes "<html>a<br>b".
     */
    public static String convertToMultiline(String orig) {
        return ("<html>" + orig.replaceAll("\n", "<br>"));
    }
    /**
     * Fills the cyber crime fields from the DTO and disables the category combo. Codes are turned
     * into display names through personalInfoNatureMap and propertyBelongsToMap; a null map, an
     * unknown code or an empty name falls back to the select entry.
     */
    private void setcyberCrimeProperty(CyberCrimeDto cyberCrimeDto) {
        propInfoYesJCB.setEnabled(false);
        if (personalInfoNatureMap != null
              && personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) != null
              && !"".equalsIgnoreCase(
                  personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())))) {
            propertySeizedCombo.setSelectedItem(
                  personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
        } else {
            propertySeizedCombo.setSelectedItem(
                  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        if (propertyBelongsToMap != null
              && propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) != null
              && !"".equalsIgnoreCase(propertyBelongsToMap
                  .get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())))) {
            propertyBelongsToCombo.setSelectedItem(
                  propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
        } else {
            propertyBelongsToCombo.setSelectedItem(
                  CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // Perishable is matched case-insensitively, and both "Y" and "N" make the disposal field
        // editable; any other value leaves both buttons unselected and the field as it was.
        if (cyberCrimeDto.getPerishableNonPerishable() != null) {
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                perishableradioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
            if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
                nonperishableradioButton.setSelected(true);
                disposalOfPerishableTextField.setEditable(true);
            }
        }
        if (cyberCrimeDto.getActionTaken() != null) {
            disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
        }
        // Identification and signature flags are matched case-sensitively: "Y"/"N" and "P"/"B"
        // select a button, anything else selects none.
        if (cyberCrimeDto.getIdentificationRequired() != null) {
            if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
                yesradioButton.setSelected(true);
            }
            if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
                noradioButton.setSelected(true);
            }
        }
        if (cyberCrimeDto.getSignatureObtained() != null) {
            if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
                packetradioButton.setSelected(true);
            }
            if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
                bodyradioButton.setSelected(true);
            }
        }
        // The panel receives the whole DTO after the shared fields above are set.
        cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
    }

	/**
	 * A text field used as the description cell editor component in the upload tables; a
	 * LimitedDocument built with maxLength (100 in every caller here) is installed as its
	 * document.
	 */
	private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer
	{
		public FileDescTextBoxRenderer(Color bgColor,Font labelFont,int maxLength)
		{

			setOpaque(true);
			setFocusable(true);
			setFont(labelFont);
			setBackground(bgColor);
			setDocument(new LimitedDocument(maxLength));

		}
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Returns the same component for every cell without copying the cell's value into it.
			return this;
		}
	}
	/**
	 * One button instance painted in every cell of the upload tables' column 2, drawn as a Browse
	 * button; clicks are handled by the table's mouse listener, not by this button.
	 */
	private class FileButtonRenderer extends JButton implements TableCellRenderer
	{

		public FileButtonRenderer(String buttonLabel,Color bgColor,Color frColor,Border buttonBorder,Font labelFont)
		{
			super(buttonLabel);
			setOpaque(true);
			setBackground(bgColor);
			setForeground(frColor);
			setBorder(buttonBorder);
			setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		}


		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Returns itself whatever the cell value, so every cell in the column looks the same.
			return this;
		}
	}
	/**
	 * Paints a link-style button carrying the cell's text for the file name column; ButtonEditor
	 * handles the click that fetches the stored file.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Selected cells take the table's selection colours; unselected cells reset only the
            // foreground, so the background keeps its last value.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null value shows as an empty link rather than the text "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
	/**
	 * Renderer for the Delete column: cells holding a value get a new button with the delete icon
	 * loaded from /image/delete.gif on each paint.
	 */
	class DeleteButtonRendererUpdated extends JButton implements
	TableCellRenderer
	{
		private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));
		public DeleteButtonRendererUpdated() {
			setOpaque(true);
		}
		public Component getTableCellRendererComponent(JTable acttable,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			JButton delbutton = null;
			delbutton = new JButton(new ImageIcon(deleteIcon));
			Component comp = null;
			// Stored-file rows put null in column 6, so they get no component from this renderer;
			// rows added by Add or restored from earlier enquiries hold a JButton and get the
			// icon.
			if (value != null) {
				comp = delbutton;
			}
			return comp;
		}
	}
	/**
	 * Fills the cultural property panel with read-only labels from lostpPropertyBaseDtoSearch,
	 * then builds the file table for the current module and the special feature and photograph
	 * fields. Empty values show blank: the text "null" from String.valueOf on a null value and "0"
	 * from unset numbers are both cleared.
	 */
	public void culturalPropertySelected(JPanel culPropJPanel, LostPropertyBaseDto lostPropertyBaseDto, JComboBox propInfoYesJCB){
		// A local array of labels that hides the JTextField array field of the same name;
		// culturalPropValidate reads the field, not these labels.
		JLabel[] culPropTxtFld=new JLabel[15];
		// Index 0 is empty; 1 to 7 form the left column, 9 to 13 the right one, and key 8 is not
		// placed by this method.
		final String[] culPropLabelStr = {"","Invest_Type_of_Property","Estimated_Value_Lost_Stolen_Involved",
				"Invest_Material_Used","Invest_Nomenclature","Invest_Height_Breadth_Depth_in(cm-mm)",
				"Invest_Weight_in_KgGm","Invest_Age_AD_BC","Invest_Upload_Document",
				"Invest_Special_Feature","Invest_Photograph_Collected",
				"Invest_ASI_Certificate_No","Insurance_certificate_No",
				"Invest_Name_of_Insurance_Company"};

		JLabel[] culPropJLabel=new JLabel[culPropLabelStr.length];
		culPropJPanel.setVisible(true);
		// Left-column labels 1 to 7 go at y = 30*i + 5, e.g. i = 3 gives 95, and their values at y
		// = 30*i + 10 in slot i - 1.
		for(int i=0;i<culPropLabelStr.length;i++){
			if(i>0 && i<8){
				culPropJLabel[i]=new JLabel(resourceBundal.getString(culPropLabelStr[i]));
				culPropJPanel.add(culPropJLabel[i]);
				culPropJLabel[i].setBounds(5,30*i+5,200,20);
				culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// The estimated-value label is made 250 by 40 so its longer text fits on two lines.
			if(i==2)
				culPropJLabel[i].setBounds(5,30*i+5,250,40);
			// Right-column labels 10 to 13 sit at x 450, y = 30*(i - 8) + 30, so i = 10 gives 90;
			// values for 11 to 13 use slots 7 to 9 at y = 30*(i - 7) + 10, i.e. 130, 160 and 190.
			if(i>=10 && i<=13){
				culPropJLabel[i]=new JLabel(resourceBundal.getString(culPropLabelStr[i]));
				culPropJPanel.add(culPropJLabel[i]);
				culPropJLabel[i].setBounds(450,30*(i-8)+30,200,40);
				culPropJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				if(i>=11 && i<=13){
					culPropTxtFld[i-4]=new JLabel();
					culPropTxtFld[i-4].setOpaque(true);
					culPropTxtFld[i-4].setBackground(searchFieldColr);
					culPropJPanel.add(culPropTxtFld[i-4]);
					culPropTxtFld[i-4].setBounds(660,30*(i-7)+10,150,20);
					culPropTxtFld[i-4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

					if(i==11){
						culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
						culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropASICertificateNo());
					}

					if(i==12){
						culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
						culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropInsuranceCertificateNo());
					}

					if(i==13){
						culPropTxtFld[i-4].setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
						culPropTxtFld[i-4].setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulpropInsuranceCompanyName());
					}
				}

			}
			if(i>0 && i<8){
				culPropTxtFld[i-1]=new JLabel();
				culPropTxtFld[i-1].setOpaque(true);
				culPropTxtFld[i-1].setBackground(searchFieldColr);
				culPropJPanel.add(culPropTxtFld[i-1]);
				culPropTxtFld[i-1].setBounds(250,30*i+10,150,20);
				culPropTxtFld[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				// The height value is narrowed to 50 pixels so breadth and depth fit beside it at
				// x 302 and 355 in the same row.
				if(i==5){
					culPropTxtFld[i-1].setBounds(250,30*i+10,50,20);



					breadthTextfield1=new JLabel();
					breadthTextfield1.setBounds(302,30*i+10,50,20);
					breadthTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					breadthTextfield1.setOpaque(true);
					breadthTextfield1.setBackground(searchFieldColr);
					culPropJPanel.add(breadthTextfield1);

					depthTextfield1=new JLabel();
					depthTextfield1.setBounds(355,30*i+10,48,20);
					depthTextfield1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
					depthTextfield1.setOpaque(true);
					depthTextfield1.setBackground(searchFieldColr);
					culPropJPanel.add(depthTextfield1);
				}

				if(i==1){
					String typeCul = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName());
					// String.valueOf turns a null name into the text "null", so both that and "0"
					// leave the field blank.
					if(!"0".equalsIgnoreCase(typeCul) && !typeCul.equalsIgnoreCase("null")){
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyTypeName()));
					}else{
						culPropTxtFld[i-1].setText("");
					}
				}
				if(i==2){
					// A null estimated value leaves the label empty; a value printing as "0" is
					// blanked as well.
					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue() != null){
						String estimated = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue());
						if("0".equalsIgnoreCase(estimated)){
							culPropTxtFld[i-1].setText("");
						}else{
							culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
							culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyEstimatedValue()));
						}

					}
				}
				if(i==3){
					String mat = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName());
					// The material is stored as a name; "null" from a null value is blanked.
					if("null".equalsIgnoreCase(mat)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyMaterialUsedName()));
					}

				}
				if(i==4){
					String nomen= String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature());
					if("null".equalsIgnoreCase(nomen)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyNomenClature()));
					}
				}
				if(i==5){
					String height = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth());
					// A height printing as "0" is treated as unset and blanked.
					if("0".equalsIgnoreCase(height)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropHeightBreadthDepth()));
					}

					// Breadth and depth are shown only when non-zero, so 0 counts as unset and
					// leaves the box empty.
					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth() != 0){
						breadthTextfield1.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
						breadthTextfield1.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getBreadth()));
					}

					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth() != 0){
						depthTextfield1.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
						depthTextfield1.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getDepth()));
					}
				}
				// Weight and age values are narrowed to 60 pixels so their unit labels fit at x
				// 320 in the same rows.
				if(i==6){
					culPropTxtFld[i-1].setBounds(250,30*i+10,60,20);
					if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight() != null){
						String weight = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight());
						if("0".equalsIgnoreCase(weight)){
							culPropTxtFld[i-1].setText("");
						}else{
							culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
							culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyWeight()));
						}
					}
				}
				if(i==7){
					culPropTxtFld[i-1].setBounds(250,30*i+10,60,20);
					String age = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc());
					if("0".equalsIgnoreCase(age)){
						culPropTxtFld[i-1].setText("");
					}else{
						culPropTxtFld[i-1].setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
						culPropTxtFld[i-1].setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertyAgeAdBc()));
					}
				}
			}
		}

		// Weight unit beside the weight value at y 190; its final bounds are set again below,
		// depending on the other-nomenclature details.
		weightComboBox1 = new JLabel();
		weightComboBox1.setOpaque(true);
		weightComboBox1.setBackground(searchFieldColr);
		culPropJPanel.add(weightComboBox1);
		weightComboBox1.setBounds(320,190,80,20);
		weightComboBox1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// The unit is shown as stored text; no mapping through a combo happens in this read-only
		// view.
		weightComboBox1.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());
		weightComboBox1.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getWeightUnits());


		culturalAgeCombo1=new JLabel();
		culturalAgeCombo1.setOpaque(true);
		culturalAgeCombo1.setBackground(searchFieldColr);
		culPropJPanel.add(culturalAgeCombo1);
		culturalAgeCombo1.setBounds(320,220,80,20);
		culturalAgeCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culturalAgeCombo1.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getAgeADBCunit());

		//Nomenclature other detail code start:
		otherNomenclatureDetailLabel = new JLabel(rbJLabel.getString("Other_Detail"));

		otherNomenclatureDetailLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherNomenclatureDetailLabel.setBackground(Color.white);
		otherNomenclatureDetailLabel.setBounds(5, 155, 200, 20);
		otherNomenclatureDetailLabel.setVisible(false);

		otherNomenclatureDetailTxtfld = new JLabel();
		otherNomenclatureDetailTxtfld.setBounds(250,160,150,20);
		otherNomenclatureDetailTxtfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		otherNomenclatureDetailTxtfld.setOpaque(true);
		otherNomenclatureDetailTxtfld.setBackground(searchFieldColr);
		otherNomenclatureDetailTxtfld.setVisible(false);

		culPropJPanel.add(otherNomenclatureDetailLabel);
		culPropJPanel.add(otherNomenclatureDetailTxtfld);

		// When other-nomenclature details exist, an extra labelled row appears at y 155 to 160 and
		// the rows for size, weight and age move down 30 pixels: label 5 goes from y 155 to 185,
		// and the weight value from 190 to 220.
		if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails() != null && !"".equals(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails())){
			otherNomenclatureDetailTxtfld.setVisible(true);
			otherNomenclatureDetailTxtfld.setText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails());
			otherNomenclatureDetailTxtfld.setToolTipText(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getOtherNomenclatureDetails());
			otherNomenclatureDetailLabel.setVisible(true);

			for(int i=5;i<8;i++){
				culPropJLabel[i].setBounds(5,30*i+35,200,20);
			}


			culPropTxtFld[4].setBounds(250,190,50,20);
			breadthTextfield1.setBounds(300,190,50,20);
			depthTextfield1.setBounds(350,190,50,20);
		    culPropTxtFld[5].setBounds(250,220,74,20);
		    culPropTxtFld[6].setBounds(250,250,74,20);

		    weightComboBox1.setBounds(326,220,74,20);
		    culturalAgeCombo1.setBounds(326,250,74,20);
		}else{
			otherNomenclatureDetailTxtfld.setVisible(false);
			otherNomenclatureDetailTxtfld.setText("");
			otherNomenclatureDetailLabel.setVisible(false);

			for(int i=5;i<8;i++){
				culPropJLabel[i].setBounds(5,30*i+5,200,20);
			}


			culPropTxtFld[4].setBounds(250,160,50,20);
			breadthTextfield1.setBounds(300,160,50,20);
			depthTextfield1.setBounds(350,160,50,20);
		    culPropTxtFld[5].setBounds(250,190,74,20);
		    culPropTxtFld[6].setBounds(250,220,74,20);

		    weightComboBox1.setBounds(326,190,74,20);
		    culturalAgeCombo1.setBounds(326,220,74,20);

		}
		//Nomenclature other detail code end:

		JButton btnFileBrowse = null;
		JTableHeader header  =  null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn    = null;
		TableColumn btnBrowseColumn  = null;
		JTextField txtFileDesc = null;

		// Search module: a five-column read-only list of the stored files where only the file name
		// cell is editable, so a click on it reaches ButtonEditor and fetches the file.
		if(moduleName.equals("Search")){
			lpTableModel  = new DefaultTableModel(){
				@Override
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};

			// Columns are added before the JTable is built, so the renderers and widths set below
			// attach to the columns the table creates from the model.
			lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

			lpTable = new JTable(lpTableModel);
			lpTable.setFocusable(false);
			// getColumn looks the column up by header text, so the Invest_File_Name text must
			// equal a header added above; JTable throws IllegalArgumentException for an identifier
			// it cannot find.
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
			lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			if(moduleName.equals("Search")){
				lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
			}
			JTableHeader anHeader = null;
			anHeader = lpTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(800, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

			// The list sits at (70, 280), 750 by 100, with its caption at y 260 just above.
			lpTableScrollPane = new JScrollPane(lpTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			culPropJPanel.add(lpTableScrollPane);
			lpTableScrollPane.setBounds(70,280,750,100);
			uploadDocCulPropLabel=new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
			uploadDocCulPropLabel.setBounds(70,260,150,20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			culPropJPanel.add(uploadDocCulPropLabel);
			// The tooltip shows the hovered cell's text split at 55 characters by
			// MultiLineTooltips; over a null cell the previous tooltip stays.
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if(!(lpTable.getValueAt(row,column)==null))
					{						
						lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row,column)),55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}	
				}
			});

			// Columns of each stored entry are mapped as: one to file name, four to type, five to
			// sub-type, three to description; the serial number counts from 1, e.g. the third
			// entry gets 3.
			for(TableModelDto tableModelDto:lostFileDownloadDto.getTableModelDtoList()){
				lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),tableModelDto.getColumnThreeName()});
			}
		}

		// ActionTaken: a seven-column upload table in which stored files and new rows follow
		// different editing rules, both keyed on size.
		if(moduleName.equals("ActionTaken")){
			size = lostFileDownloadDto.getTableModelDtoList().size();

			lpTableModel  = new DefaultTableModel(){
				@Override
				public boolean isCellEditable(int row, int column) {
					// Example with size 2: rows 0 and 1 are stored and only their column 1, the
					// file link, is editable; row 2 and later rows are editable in columns 2 to 6;
					// column 0, the serial number, never is.
					if ((column == 2 && row >= size)||(column == 3 && row >= size)||
							(column == 4 && row >= size)||(column == 5 && row >= size)||(column == 6 && row >=size)) {
						return true;
					}
					else if(column == 1 && row < size)
						return true;
					else
						return false;
				}
			};

			// Shades even rows that are not selected, i.e. the first, third and fifth rows shown,
			// in light steel blue and paints all other cells white.
			lpTable = new JTable(lpTableModel){
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					if(comp != null) {
						if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col<8){
							comp.setBackground(Color.decode("#B0C4DE"));
						} else {
							comp.setBackground(Color.white);
						}
					}
					return comp;
				}
			};
			lpTable.setRowHeight(20);
			lpTable.setFocusable(false);
			lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			header  =  lpTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(lpTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700, 22));

			// Seven columns: serial number, file name, browse, type, sub-type, description,
			// delete. They are added after the table exists, so the table recreates its columns
			// now and the renderers and editors must be set after this point.
			lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

			lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
			lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
			lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);

			// Makes the table stop editing when focus leaves it, so a value typed in a description
			// cell is committed before Save reads the model.
			lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			// The file name column here is titled from Seizure_FileName, so this lookup works only
			// when the Invest_File_Name text equals that header text.
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));

			btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround,buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());

			// Column 2 only looks like a Browse button; the table's mouse listener opens the file
			// chooser.
			btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
			btnBrowseColumn.setCellRenderer((FileButtonRenderer)btnFileBrowse);

			// fileMap maps file type codes to names. The combo list starts with the select entry,
			// followed by the names in map order, so a map of three types gives four items.
			fileMap = new JalvoviaGenericUtilityDao().getFileType();

			String fileTypeArray[] = new String[fileMap.size()+1] ;
			int j=1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for(String hbd: fileMap.values()){
				fileTypeArray[j]=hbd;
				j++;
			}

			cmbFileType = new JComboBox<>( fileTypeArray );
			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(true);
			cmbFileType.setBackground(Color.white);

			// Column 3 is drawn and edited with the file type list, so the cell holds the chosen
			// type name, and saving maps it back to its code through fileMap.
			lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
			lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

			// Column 4, the sub-type, gets its own editor; saveFileDetailsDataForCulturalProperty
			// maps the chosen name to a code through fileSubTypeMapFull.
			lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					// Tooltips cover the data columns 0 to 5; over the Delete column the tooltip
					// is cleared.
					if(column<6)
					{
						lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row,column)),55));
						UIManager.put("ToolTip.font",CCTNSAPP.getFontPreferences().getTableFont());
					}else{
						lpTable.setToolTipText("");
					}
				}
			});
			// A single click on the type column forces that cell into selection and keeps the
			// combo non-editable, so the type can only be one of the listed names.
			lpTable.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){
					if(e.getClickCount()==1){
						if(lpTable.getSelectedColumn() == 3){
							lpTable.requestFocus();
							lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
							cmbFileType.setEditable(false);
						}
					}
				}
			});
			// The listener is attached only when the new combo has a selection, which holds here
			// because the list starts with the select entry.
			if(cmbFileType!=null){
				if(cmbFileType.getSelectedItem()!=null){

					cmbFileType.addItemListener(new ItemListener() {
						@Override
						public void itemStateChanged(ItemEvent e) {

							if(cmbFileType!=null){
								if(cmbFileType.getSelectedItem()!=null){
									String val = cmbFileType.getSelectedItem().toString();

									// While this runs, the cell in column 3 still holds the
									// previous type, because the combo's cell editor commits the
									// new item after the item events. JComboBox fires one event
									// for the deselected item and one for the selected one, and
									// both see the new selection.
									int key= Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

									if(key==1){
										// For file type keys 1 to 6: when the editing row's stored
										// type differs from the new choice, the sub-type in column
										// 4 is reset to the select entry. Otherwise the reset
										// still happens for any editing row above 0, so only row 0
										// keeps its sub-type when its stored type is empty or
										// equal to the new one; with no editing row nothing
										// happens.
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0 ){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==2){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0 ){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==3){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==4){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0 ){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==5){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
									if(key==6){
										if(((lpTable.getEditingRow()>=0) && (lpTable.getValueAt(lpTable.getEditingRow(), 3)!= null) && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())))){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}else if(lpTable.getEditingRow()>0){
											lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
										}
									}
								}

							}
						}
					});
				}



			}
			// Loaded once per build; the save step uses it to turn sub-type names into codes.
			fileSubTypeMapFull	= jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
			// Descriptions are edited through the limited text field; validateFileDesc separately
			// refuses descriptions over 100 characters.
			txtFileDesc=new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
			txtFileDesc.setOpaque(true);
			descColumn    = lpTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());
			// The red asterisk marks file upload as mandatory, matching fileValidate's refusal of
			// an empty table.
			uploadDocCulPropLabel=new JLabel("<html><body>"+rbJLabel.getString("FIR_Upload_Documents")+"<font color='red'> *</font></body></html>");
			uploadDocCulPropLabel.setBounds(70,260,150,20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			culPropJPanel.add(uploadDocCulPropLabel);
			JScrollPane otherDetailsUploadTableScrollPane = null;
			otherDetailsUploadTableScrollPane = new JScrollPane(lpTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The pane is 150 high with no horizontal bar; Add sits beside it at (840, 280) and
			// Save at (840, 410).
			otherDetailsUploadTableScrollPane.setBounds(70,280,750,150);
			culPropJPanel.add(otherDetailsUploadTableScrollPane);

			// Four pixels between cells; with the height set to 20 above, the rows become 20 + 4 +
			// 3 = 27 pixels high.
			int gapWidthh = 4;
			int gapHeightt = 4;

			lpTable.setIntercellSpacing(new Dimension(gapWidthh,gapHeightt));
			lpTable.setRowHeight(lpTable.getRowHeight()+gapHeightt+3);
			lpTable.setCellSelectionEnabled(true);
			lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);
			lpTable.requestFocus();
			// Opens the chooser only for a single click on column 2 of a new row (row at or above
			// size), so stored files cannot be replaced.
			lpTable.addMouseListener(new MouseAdapter(){
				public void mouseClicked(MouseEvent e){

					JTable docTable = (JTable)e.getSource();
					if(e.getClickCount()==1){
						if(docTable.getSelectedColumn() == 2 && docTable.getSelectedRow() >= size){
							File selectedPfile=null;
							File selectedDirectory = null;
							JFileChooser fileChooser = new JFileChooser();
							int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),"Select");
							fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
							// A file is taken only when the user approves and validateFile accepts
							// it; otherwise the row and both lists stay as they were.
							if (retVal == JFileChooser.APPROVE_OPTION &&
									new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
								selectedPfile=fileChooser.getSelectedFile();
								selectedDirectory = fileChooser.getCurrentDirectory();

								// The file name goes into column 1, which the save step later
								// copies into the FileUploadDto.
								if(selectedPfile.getPath() != null){
									docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(),1);
									for(int i = 0; i <= docTable.getSelectedRow(); i++){
										if(i == docTable.getSelectedRow()){
											// List.set keeps the indices: the Add button already
											// put an entry in for this row, so the index is within
											// range and the chosen File and its directory replace
											// that entry.
											getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(),selectedPfile);
											getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(),selectedDirectory);
										}
									}
								}
							}
						}
					}
				}
			});

			// The stored TableModelDto itself goes into both lists, so every table row has an
			// entry at its own index; saveFileDetailsDataForCulturalProperty recognises these
			// entries by type and does not upload them again.
			for(TableModelDto tableModelDto:lostFileDownloadDto.getTableModelDtoList()){
				getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
				lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,tableModelDto.getColumnOneName(),
						null,tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),
						tableModelDto.getColumnThreeName(),null});
			}

			// Only an open property gets Add and Save and the restored rows; for any other status
			// the table lists the stored files only.
			if(isRecoveredStatus.equalsIgnoreCase("N")){
				JButton otherDetailsUploadPlusButton = null;
				otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");
				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(840,280,80,25);
				culPropJPanel.add(otherDetailsUploadPlusButton);

				Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
				Save.setBounds(840,410,85,25);
				Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				Save.setBackground(buttonBackGround);
				Save.setForeground(buttonForeGround);
				culPropJPanel.add(Save);

				otherDetailsUploadPlusButton.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e) {
						// Inserts the null entry at an index equal to the current row count, which
						// is also the index the new row gets, e.g. with 3 rows the entries go to
						// index 3 and the new row is row 3 with serial 4.
						getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(),file);
						getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(),file);
						// A new row starts with five empty strings and a button in the Delete
						// column; validateFileDesc rejects it until name, type, sub-type and
						// description are filled.
						lpTableModel.addRow(new Object[]{lpTableModel.getRowCount()+1,"","","","","",new JButton("")});
						// The Delete renderer and editor are set again on each add; the editor
						// receives the table, the model and the current EnquiryOfficerDetail of
						// lostPropertyBaseDto.
						lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
						lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,
								lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
					}
				});

				Save.addActionListener(new ActionListener() {


					@Override
					public void actionPerformed(ActionEvent e) {
						String val=null;
						// The checks run in order and stop at the first failure: outcome and
						// remarks, then each row's name, type, sub-type and description, then at
						// least one row in the table.
						if(enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)){
							EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
							// Re-reads the caller's editing row at save time, so the property
							// table must still be editing the same row.
							GeneralLostPropertyDto generalDto=(GeneralLostPropertyDto)lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
							enq.setPropRegNum(lostpropREgnum);
							// The outcome is recorded three ways: "Y" or "N" on the cultural DTO,
							// as a char on the new EnquiryOfficerDetail, and as a string on the
							// GeneralLostPropertyDto that the list shows.
							if(recovered.isSelected()){
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setIsRecovered("Y");
								enq.setRecovered('Y');
								generalDto.setIsRecovered("Y");
								val=rbJLabel.getString("Lost_Recovered");
							}
							if(notRecovered.isSelected()){
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().setIsRecovered("N");
								enq.setRecovered('N');
								generalDto.setIsRecovered("N");
								val=rbJLabel.getString("Lost_NotRecovered");
							}
							// Rebuilds generalDto's upload list from the table and the two
							// parallel lists before the DTO is stored.
							saveFileDetailsDataForCulturalProperty(generalDto);
							enq.setRemarks(RemarksTextArea.getText());
							generalDto.setRemakrs(RemarksTextArea.getText());
							lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
							// Each successful Save appends, so saving twice for the same property
							// adds two entries to each of these lists.
							lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
							lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto);
							// The updated DTO replaces the one at the editing row, keeping
							// getAllList aligned with the caller's table rows.
							lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(),generalDto);
							// Column 4 gets the localized Recovered or Not Recovered text and
							// column 5 the remarks, both on the caller's editing row.
							propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
							propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
							JOptionPane.showMessageDialog(null,rbJLabel.getString("UAP_Property_Details_saved"));
							// Disposing ends the modal wait, so the constructor returns to the
							// caller with the results already in place.
							propInfoJFrame.dispose();
						}
					}
				});

				// Files attached in an earlier enquiry are restored as deletable rows, and their
				// File and directory are appended to both lists, so the next Save collects them
				// again after it clears the upload list.
				if(lostPropertyBaseDto.getPropertyOfINterestDto().getAllList() != null){
					GeneralLostPropertyDto generalDto=(GeneralLostPropertyDto)lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
					for(int i = 0; i<=generalDto.getEnquiryOfficerFileUploadList().size()-1;i++){
						try{

							FileUploadDto fileUploadDto=generalDto.getEnquiryOfficerFileUploadList().get(i);

							lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,fileUploadDto.getFileName(),
									null,fileUploadDto.getFileType(),fileUploadDto.getSubFileType(),fileUploadDto.getFileUploadedDescription(),new JButton("")});

							lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
							lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,
									lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));

							getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
							getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());

						}catch(Exception ex){
							// An entry that fails to load is skipped after its stack trace is
							// printed to standard output, so the remaining files still load.
							System.out.println("ex"+getStackTraceDetail(ex));
						}
					}
				}
			}
		}
		if(moduleName.equals("Search")){
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if(!(lpTable.getValueAt(row,column)==null))
					{
						lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row,column)),55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}	
				}
			});
		}

		// Special feature label at the top of the right column; its value is the label placed at
		// (660, 40).
		culPropJLabel[9]=new JLabel(resourceBundal.getString(culPropLabelStr[9]));
		culPropJPanel.add(culPropJLabel[9]);
		culPropJLabel[9].setBounds(450,30,200,40);
		culPropJLabel[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		JLabel culPropTextArea=new JLabel();
		culPropTextArea.setOpaque(true);
		culPropTextArea.setBackground(searchFieldColr);
		culPropJPanel.add(culPropTextArea);
		culPropTextArea.setBounds(660,40,150,20);
		culPropTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// String.valueOf turns a null feature into "null", which is blanked.
		String splFeature = String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures());
		if("null".equalsIgnoreCase(splFeature)){
			culPropTextArea.setText("");
		}else{
			culPropTextArea.setText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
			culPropTextArea.setToolTipText(String.valueOf(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulturalPropertySpecialFeatures()));
		}


		// Both photograph buttons are disabled and only show the stored flag: 'Y' selects Yes, 'N'
		// selects No, and any other char leaves both clear.
		JRadioButton culPropRadBtnYes = new JRadioButton(resourceBundal.getString("FIR_Yes"));
		culPropJPanel.add(culPropRadBtnYes);
		culPropRadBtnYes.setOpaque(true);
		culPropRadBtnYes.setBackground(searchFieldColr);
		culPropRadBtnYes.setBounds(660,103,50,20);
		culPropRadBtnYes.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culPropRadBtnYes.setEnabled(false);

		JRadioButton culPropRadBtnNo = new JRadioButton(resourceBundal.getString("FIR_No"));
		culPropJPanel.add(culPropRadBtnNo);
		culPropRadBtnNo.setOpaque(true);
		culPropRadBtnNo.setBackground(searchFieldColr);
		culPropRadBtnNo.setBounds(720,103,50,20);
		culPropRadBtnNo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		culPropRadBtnNo.setEnabled(false);

		if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()== 'Y'){
			culPropRadBtnYes.setSelected(true);
		}
		if(lostpPropertyBaseDtoSearch.getPropertyOfINterestDto().getpOICulturalPropertyDto().getCulPropIsPhotgraphedCollected()== 'N'){
			culPropRadBtnNo.setSelected(true);
		}

		// The group is formed after the stored choice is set; at most one button is selected at
		// that point, so the group's rule already holds.
		btnGroup = new ButtonGroup();
		btnGroup.add(culPropRadBtnYes);
		btnGroup.add(culPropRadBtnNo);
	}
	/**
	 * Resets the enquiry outcome, remarks and officer slots 4 and 5; every component it touches
	 * must have been built before it is called.
	 */
	public void clear(){
		enquiryBriefTextArea.setText("");
		enquiryButtonGroup.clearSelection();
		officerTextField[4].setText("");
		officerTextField[5].setText("");
		RemarksTextArea.setText("");
	}

    // Builds the document details and the file upload table for the current module.
    public void documentSelected(final JPanel documentJPanel,
            final LostPropertyBaseDto lostPropertyBaseDto, JComboBox propInfoYesJCB) {

        // Index 0 is empty and the loop stops before the last key, so labels 1 to 3 are placed:
        // type at y 30, number at y 60 and estimated value at y = 30*3 + 50 = 140.
        String[] jlabelString = { "", "Invest_Type_of_Document",
                "Invest_Document_No_Property_identification(ifany)",
                "Estimated_Value_Lost_Stolen_Involved",
                "Invest_Upload_Document" };

        JLabel documentJLabel[] = new JLabel[jlabelString.length];
        // Local labels that hide the JTextField array field of the same name; slots 0 and 1 hold
        // the document type and the estimated value.
        JLabel documentTxtFld[] = new JLabel[7];

        documentJPanel.setVisible(true);

        for (int i = 0; i < jlabelString.length - 1; i++) {

            if (i > 0 && i <= 2) {
                documentJLabel[i] = new JLabel(
                        resourceBundal.getString(jlabelString[i]));
                documentJPanel.add(documentJLabel[i]);
                documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
            }
            if (i == 3 || i == 4) {
                documentJLabel[i] = new JLabel(
                        resourceBundal.getString(jlabelString[i]));
                documentJPanel.add(documentJLabel[i]);
                documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
            }
        }

        JButton btnFileBrowse = null;

        JTableHeader header = null;

        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;

        TableColumn btnBrowseColumn = null;

        JTextField txtFileDesc = null;

        // Search module: the same five-column read-only list of stored files as the other
        // categories, with only the file name link editable.
        if (moduleName.equals("Search")) {
            lpTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int row, int column) {
                    boolean cellEditable = false;
                    if (column == 1) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
            lpTableModel
            .addColumn(resourceBundal.getString("Invest_File_Name"));
            lpTableModel
            .addColumn(resourceBundal.getString("Invest_File_Type"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Invest_Description"));

            lpTable = new JTable(lpTableModel);
            lpTable.setFocusable(false);

            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellEditor(
                    new ButtonEditor(new JCheckBox()));
            lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            if (moduleName.equals("Search")) {
                lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
            }

            JTableHeader anHeader = null;
            anHeader = lpTable.getTableHeader();

            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));
            lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

            uploadDocCulPropLabel = new JLabel(
                    rbJLabel.getString("FIR_Upload_Documents"));
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            documentJPanel.add(uploadDocCulPropLabel);

            lpTableScrollPane = new JScrollPane(lpTable,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            documentJPanel.add(lpTableScrollPane);
            lpTableScrollPane.setBounds(70, 280, 750, 100);
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {

                        lpTable.setToolTipText(MultiLineTooltips
                                .splitToolTip(String.valueOf(
                                        lpTable.getValueAt(row, column)), 55));

                        UIManager.put("ToolTip.font", CCTNSAPP
                                .getFontPreferences().getTableFont());
                    }
                }
            });

            // Each stored entry becomes a row: column one gives the file name, four the type, five
            // the sub-type and three the description.
            for (TableModelDto tableModelDto : lostFileDownloadDto
                    .getTableModelDtoList()) {
                lpTableModel.addRow(new Object[] { (lpTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnFourName(),
                        tableModelDto.getColumnFiveName(),
                        tableModelDto.getColumnThreeName() });
            }
        }

        // ActionTaken: size is reset to this property's stored-file count before the editing rule
        // below reads it.
        if (moduleName.equals("ActionTaken")) {
            size = lostFileDownloadDto.getTableModelDtoList().size();

            lpTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int row, int column) {
                    // Stored rows, below size, allow only the file link in column 1; new rows
                    // allow columns 2 to 6.
                    if (column == 2 && row >= size || column == 3 && row >= size
                            || column == 4 && row >= size
                            || column == 5 && row >= size
                            || column == 6 && row >= size) {
                        return true;
                    }
                    if (column == 1 && row < size) {
                        return true;
                    } else {
                        return false;
                    }
                }
            };
            // Alternating shading as in the other upload tables: even unselected rows light blue,
            // all others white.
            lpTable = new JTable(lpTableModel) {
                @Override
                public Component prepareRenderer(TableCellRenderer renderer,
                        int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row,
                            Index_col);
                    if (comp != null) {
                        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col<8) {
                            comp.setBackground(Color.decode("#B0C4DE"));
                        } else {
                            comp.setBackground(Color.white);
                        }
                    }
                    return comp;
                }
            };
            lpTable.setRowHeight(20);
            lpTable.setFocusable(false);
            lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            header = lpTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(lpTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));

            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_S.No."));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileName"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileToBeUploaded"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileType"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_Description"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
            lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);
            // Commits an open cell edit when the table loses focus, so Save reads the typed value.
            lpTable.putClientProperty("terminateEditOnFocusLost",
                    Boolean.TRUE);
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellEditor(
                    new ButtonEditor(new JCheckBox()));

            btnFileBrowse = new FileButtonRenderer(resourceBundal
                    .getString("Seizure_Browse"), buttonBackGround,
                    buttonForeGround, buttonBorder, CCTNSAPP
                    .getFontPreferences().getButtonFont());
            btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
            btnBrowseColumn
            .setCellRenderer((FileButtonRenderer) btnFileBrowse);

            // The type list is read again here for this panel, with the select entry first and
            // fileMap's names after it in order.
            fileMap = new JalvoviaGenericUtilityDao().getFileType();

            String fileTypeArray[] = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty(
                    "JALVOVIA_SELECT_COMBO");
            for (String fileTypeName : fileMap.values()) {
                fileTypeArray[j] = fileTypeName;
                j++;
            }

            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);
            lpTable.getColumnModel().getColumn(3)
            .setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
            lpTable.getColumnModel().getColumn(3)
            .setCellEditor(new DefaultCellEditor(cmbFileType));

            // Sub-type editor for column 4; saving converts the chosen name to its code through
            // fileSubTypeMapFull.
            lpTable.getColumnModel().getColumn(4)
            .setCellEditor(new CustomComboBoxEditor1());

            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (column < 6) {
                        lpTable.setToolTipText(MultiLineTooltips
                                .splitToolTip(String.valueOf(
                                        lpTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip", CCTNSAPP
                                .getFontPreferences().getTableFont());

                    } else {
                        lpTable.setToolTipText("");
                    }
                }
            });

            lpTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1
                            && lpTable.getSelectedColumn() == 3) {
                        lpTable.requestFocus();

                        lpTable.changeSelection(lpTable.getSelectedRow(), 3,
                                false, false);

                        cmbFileType.setEditable(false);
                    }
                }
            });

            // On a type change for keys 1 to 6, column 4 of the editing row goes back to the
            // select entry, except on row 0 when its stored type is empty or equals the new one.
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                cmbFileType.addItemListener(new ItemListener() {
                    public void itemStateChanged(final ItemEvent e) {
                        if (cmbFileType != null
                                && cmbFileType.getSelectedItem() != null) {
                            String val = (cmbFileType.getSelectedItem())
                                    .toString();
                            int key = Integer.valueOf(new ViewUtils()
                            .getKeyForValue(fileMap, val));

                            if (key == 1) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }

                            if (key == 2) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }

                            }

                            if (key == 3) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }

                            }

                            if (key == 4) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 5) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 6) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }

                        }
                    }
                });
            }
            // Loaded for the save step, which maps sub-type names to codes with it.
            fileSubTypeMapFull = jalvoviaGenericUtilityBo
                    .loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

            // Description editor built on a LimitedDocument given 100, the same length
            // validateFileDesc checks.
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP
                    .getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);

            descColumn = lpTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new DefaultTableCellRenderer());

            uploadDocCulPropLabel = new JLabel("<html><body>"
                    + rbJLabel.getString("FIR_Upload_Documents")
                    + "<font color='red'> *</font></body></html>");
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            documentJPanel.add(uploadDocCulPropLabel);

            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
                    lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
            documentJPanel.add(otherDetailsUploadTableScrollPane);

            int gapWidthh = 4;
            int gapHeightt = 4;
            lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            // Row height 20 plus the 4-pixel gap plus 3 gives 27.
            lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3);

            lpTable.setCellSelectionEnabled(true);
            lpTable.changeSelection(lpTable.getSelectedRow(),
                    lpTable.getSelectedColumn(), false, false);
            lpTable.requestFocus();

            lpTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    final JTable docTable = (JTable) e.getSource();

                    // Only a single click on column 2 of a new row opens the chooser; rows for
                    // stored files lie below size and are refused.
                    if (e.getClickCount() == 1
                            && docTable.getSelectedColumn() == 2
                            && docTable.getSelectedRow() >= size)
                    {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();

                        int retVal = fileChooser.showDialog(
                                CCTNSAPP.getInstance(), "Select");

                        fileChooser
                        .setFileSelectionMode(JFileChooser.FILES_ONLY);

                        if (retVal == JFileChooser.APPROVE_OPTION) {

                            if ((new JALVOVIAOfflineValidation())
                                    .validateFile(fileChooser
                                            .getSelectedFile())) {
                                selectedPfile = fileChooser
                                        .getSelectedFile();
                                selectedDirectory = fileChooser
                                        .getCurrentDirectory();

                                if (selectedPfile.getPath() != null) {

                                    docTable.setValueAt(selectedPfile.getName(),
                                            docTable.getSelectedRow(), 1);
                                    // Only the iteration where i equals the selected row does
                                    // anything. List.set(index, ...) replaces the row's entry.
                                    // It throws IndexOutOfBoundsException when the row index is
                                    // not below the list size. The placeholders added per row
                                    // keep each new row's index within range.
                                    for (int i = 0; i <= docTable
                                            .getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {

                                            getCrimeDetailsOtherDetailsUploadFileList()
                                            .set(docTable
                                                    .getSelectedRow(),
                                                    selectedPfile);
                                            getCrimeDetailsOtherDetailsUploadFileDirList()
                                            .set(docTable
                                                    .getSelectedRow(),
                                                    selectedDirectory);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            });
            // Stored entries go into both lists at the same indices as their rows, which keeps
            // later Add inserts and chooser updates aligned.
            for (TableModelDto tableModelDto : lostFileDownloadDto
                    .getTableModelDtoList()) {
                getCrimeDetailsOtherDetailsUploadFileList().add(
                        tableModelDto);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(
                        tableModelDto);
                lpTableModel
                .addRow(new Object[] {
                        (lpTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        null,
                        tableModelDto.getColumnFourName(),
                        tableModelDto.getColumnFiveName(),
                        tableModelDto.getColumnThreeName(),
                        null });
            }
            // Only open properties ("N") get Add, Save and the restored earlier-enquiry rows for
            // this panel.
            if (isRecoveredStatus.equalsIgnoreCase("N")) {

                final JButton otherDetailsUploadPlusButton = new JButton(
                        resourceBundal.getString("Lost_Add"));
                otherDetailsUploadPlusButton
                .setActionCommand("addRow");
                otherDetailsUploadPlusButton.setBorder(buttonBorder);
                otherDetailsUploadPlusButton
                .setBackground(buttonBackGround);
                otherDetailsUploadPlusButton
                .setForeground(foreGround);
                otherDetailsUploadPlusButton.setFont(CCTNSAPP
                        .getFontPreferences().getButtonFont());
                otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
                documentJPanel.add(otherDetailsUploadPlusButton);
                Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
                Save.setBounds(840, 410, 85, 25);
                Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                Save.setBackground(buttonBackGround);
                Save.setForeground(buttonForeGround);
                documentJPanel.add(Save);

                otherDetailsUploadPlusButton
                .addActionListener(new ActionListener() {
                    public void actionPerformed(
                            final ActionEvent e) {
                        // The null entry goes in at the index the new row will take.
                        getCrimeDetailsOtherDetailsUploadFileList()
                        .add(lpTable.getRowCount(), file);
                        getCrimeDetailsOtherDetailsUploadFileDirList()
                        .add(lpTable.getRowCount(), file);
                        lpTableModel.addRow(new Object[] {
                                lpTableModel.getRowCount() + 1, "",
                                "", "", "", "", new JButton("") });
                        lpTable.getColumnModel().getColumn(6)
                        .setCellRenderer(
                                new DeleteButtonRendererUpdated());
                        lpTable.getColumnModel().getColumn(6)
                        .setCellEditor(
                                new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
                    }
                });
                Save.addActionListener(new ActionListener() {
                    public void actionPerformed(
                            final ActionEvent e) {
                        String val = null;
                        // Validation stops at the first failing check; on success the outcome is
                        // recorded on the document DTO, the enquiry detail and the general DTO.
                        if (enquiryValidation()
                                && validateFileDesc(lpTable) && fileValidate(lpTable)) {
                            EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
                            GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto
                                    .getPropertyOfINterestDto()
                                    .getAllList()
                                    .get(propertyOfInterestTable
                                            .getEditingRow());
                            enq.setPropRegNum(lostpropREgnum);
                            if (recovered.isSelected()) {
                                lostPropertyBaseDto
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .setIsRecovered("Y");
                                enq.setRecovered('Y');
                                generalDto.setIsRecovered("Y");
                                val = rbJLabel.getString("Lost_Recovered");
                            }
                            if (notRecovered.isSelected()) {
                                lostPropertyBaseDto
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .setIsRecovered("N");
                                enq.setRecovered('N');
                                generalDto.setIsRecovered("N");
                                val = rbJLabel.getString("Lost_NotRecovered");
                            }
                            // Shared file collection step; it skips stored entries and null
                            // entries.
                            saveFileDetailsDataForCulturalProperty(generalDto);
                            enq.setRemarks(RemarksTextArea.getText());
                            generalDto.setRemakrs(RemarksTextArea
                                    .getText());
                            lostPropertyBaseDto.getEnquiryOfficerDto()
                            .setEnquiryOfficerDetail(enq);
                            lostPropertyBaseDto.getEnquiryOfficerDtoList()
                            .add(enq);
                            // Appended on every successful Save, as in the other categories.
                            lostPropertyBaseDto.getGeneralLostPropertyDto()
                            .add(generalDto);
                            lostPropertyBaseDto.getPropertyOfINterestDto()
                            .getAllList()
                            .set(propertyOfInterestTable
                                    .getEditingRow(),
                                    generalDto);
                            // Updates the caller's editing row: status text in column 4, remarks
                            // in column 5.
                            propertyOfInterestTableModel
                            .setValueAt(val, propertyOfInterestTable
                                    .getEditingRow(), 4);
                            propertyOfInterestTableModel
                            .setValueAt(enq.getRemarks(),
                                    propertyOfInterestTable
                                    .getEditingRow(), 5);
                            JOptionPane
                            .showMessageDialog(
                                    null,
                                    rbJLabel.getString("UAP_Property_Details_saved"));

                            propInfoJFrame.dispose();
                        }
                    }

                });
                // Restores files from an earlier enquiry with Delete buttons and appends their
                // File and directory so the indices stay aligned with the rows.
                if (lostPropertyBaseDto.getPropertyOfINterestDto()
                        .getAllList() != null) {
                    GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto
                            .getPropertyOfINterestDto().getAllList()
                            .get(propertyOfInterestTable.getEditingRow());
                    // The loop goes through every saved upload; a failure on one entry only prints
                    // its stack trace and moves on.
                    for (int i = 0; i <= generalDto
                            .getEnquiryOfficerFileUploadList().size() - 1; i++) {
                        try {
                            FileUploadDto fileUploadDto = generalDto
                                    .getEnquiryOfficerFileUploadList()
                                    .get(i);
                            lpTableModel.addRow(new Object[] {
                                    (lpTable.getRowCount() + 1),
                                    fileUploadDto.getFileName(),
                                    null,
                                    fileUploadDto.getFileType(),
                                    fileUploadDto.getSubFileType(),
                                    fileUploadDto
                                    .getFileUploadedDescription(),
                                    new JButton("") });
                            lpTable.getColumnModel().getColumn(6)
                            .setCellRenderer(
                                    new DeleteButtonRendererUpdated());
                            lpTable.getColumnModel().getColumn(6)
                            .setCellEditor(
                                    new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
                            getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                            getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                        } catch (Exception ex) {
                            System.out.println("ex" + getStackTraceDetail(ex));

                        }
                    }
                }
            }
        }
        if (moduleName.equals("Search")) {
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {

                        lpTable.setToolTipText(MultiLineTooltips
                                .splitToolTip(String.valueOf(
                                        lpTable.getValueAt(row, column)), 55));

                        UIManager.put("ToolTip.font", CCTNSAPP
                                .getFontPreferences().getTableFont());
                    }
                }
            });
        }

        // Document type at (350, 40); a stored "0" counts as no type and shows blank.
        documentTxtFld[0] = new JLabel();
        documentTxtFld[0].setOpaque(true);
        documentTxtFld[0].setBackground(searchFieldColr);
        documentJPanel.add(documentTxtFld[0]);
        documentTxtFld[0].setBounds(350, 40, 150, 20);
        documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        String docType = lostProppertyDocumentSearch.getPropertyOfINterestDto()
                .getPOIDocumentDto().getdocumentType();
        if ("0".equalsIgnoreCase(docType)) {
            documentTxtFld[0].setText("");
        } else {
            documentTxtFld[0].setText(lostProppertyDocumentSearch
                    .getPropertyOfINterestDto().getPOIDocumentDto()
                    .getdocumentType());
            documentTxtFld[0].setToolTipText(lostProppertyDocumentSearch
                    .getPropertyOfINterestDto().getPOIDocumentDto()
                    .getdocumentType());
        }

        // A local text field that hides the field of the same name; it shows the document number
        // and is made read-only below.
        JTextField documentTextArea = new JTextField();
        documentTextArea.setOpaque(true);
        documentTextArea.setBackground(searchFieldColr);
        documentJPanel.add(documentTextArea);
        documentTextArea.setBounds(350, 70, 150, 20);
        documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // A null number shows blank; otherwise its text goes into both the field and its tooltip.
        if (lostProppertyDocumentSearch.getPropertyOfINterestDto()
                .getPOIDocumentDto().getDocumentNo() != null) {
            documentTextArea.setText(String.valueOf(lostProppertyDocumentSearch
                    .getPropertyOfINterestDto().getPOIDocumentDto()
                    .getDocumentNo()));
            documentTextArea.setToolTipText(String
                    .valueOf(lostProppertyDocumentSearch
                            .getPropertyOfINterestDto().getPOIDocumentDto()
                            .getDocumentNo()));
        } else {
            documentTextArea.setText("");
        }
        documentTextArea.setEditable(false);

        // Estimated value at y 155, beside the label placed at y 140; "0" is blanked and null
        // leaves it empty.
        documentTxtFld[1] = new JLabel();
        documentTxtFld[1].setOpaque(true);
        documentTxtFld[1].setBackground(searchFieldColr);
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 155, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        if (lostProppertyDocumentSearch.getPropertyOfINterestDto()
                .getPOIDocumentDto().getDocumentEstimatedValue() != null) {
            String estValue = String
                    .valueOf(lostProppertyDocumentSearch
                            .getPropertyOfINterestDto().getPOIDocumentDto()
                            .getDocumentEstimatedValue());
            if ("0".equalsIgnoreCase(estValue)) {
                documentTxtFld[1].setText("");
            } else {
                documentTxtFld[1].setText(String
                        .valueOf(lostProppertyDocumentSearch
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .getDocumentEstimatedValue()));
                documentTxtFld[1].setToolTipText(String
                        .valueOf(lostProppertyDocumentSearch
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .getDocumentEstimatedValue()));
            }
        }
    }

    /**
     * Fills the electrical property panel with the property details, the ID
     * type table and the document upload table for the current module.
     *
     * @param electricalJPanel
     * @param lostPropertyBaseDto
     * @param propInfoYesJCB
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto,final JComboBox propInfoYesJCB) {        
        // Index 0 is empty and index 7 is not placed; indices 1 and 2 label the left column, and
        // 3, 5 and 6 label the right column.
        String[] jlabelString = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_Value_Lost_Stolen_Involved", "PropertyIDType"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // Local labels hiding the JTextField array field of the same name. A counter t fills slots
        // in loop order: i = 0 gives slot 0 (id type), 1 gives slot 1 (property id), 3 slot 2
        // (quantity), 5 slot 3 (make) and 6 slot 4 (estimated value).
        JLabel[] electricalTxtFld = new JLabel[9];
        electricalJPanel.setVisible(true);
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 3) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                electricalJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right-column values sit at x 700, y = 30*(i - 3) + 10, e.g. make (i = 5) at 70 and
            // estimated value (i = 6) at 100; quantity is then moved to y 40.
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 6) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 30 * (i - 3), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The slot checks read t before it is incremented, so t == 3 is the make entry, t
                // == 4 the estimated value and t == 2 the quantity.
                if (t == 3) {
                    electricalTxtFld[3].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                    electricalTxtFld[3].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                }
                // A null estimated value leaves the label empty; a value printing as "0" is
                // blanked.
                if (t == 4 && lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues() != null) {
                    String est = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues());
                    if (("0").equalsIgnoreCase(est)) {
                        electricalTxtFld[4].setText("");
                    } else {
                        electricalTxtFld[4].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                        electricalTxtFld[4].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                    }
                }
                // A quantity printing as "0" counts as unset and shows blank.
                if (t == 2) {
                    String quat = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity());
                    if (("0").equalsIgnoreCase(quat)) {
                        electricalTxtFld[2].setText("");
                    } else {
                        electricalTxtFld[2].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                        electricalTxtFld[2].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                    }
                }
                t++;
            }
            // Left-column values at x 250, y = 30*(i + 1) + 10: id type at 40 and property id at
            // 70.
            if (i >= 0 && i <= 1) {
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (t == 0) {
                    electricalTxtFld[0].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                    electricalTxtFld[0].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                }
                if (t == 1) {
                    electricalTxtFld[1].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                    electricalTxtFld[1].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                }

                t++;
            }
        }
        // The property id label and value are hidden; ids are listed in the id type table below
        // instead.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);
        JButton btnFileBrowse=null;
        JTextField txtFileDesc;
        JTableHeader header=null;
        TableColumn fileTypeColumn;
        TableColumn btnBrowseColumn;
        TableColumn descColumn=null;
        // Columns are added to the shared field model on each call to this method; the table shows
        // serial number, id type and id number.
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_ID_No"));
        // Resizing is off so the preferred widths 50, 135 and 160 hold.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);
        // A white selection background keeps selected rows looking like unselected ones.
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The id table sits at (10, 100), below the two left-column rows.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 100, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);
        // Search module: five-column read-only stored-file list in which only the file name link
        // responds.
        if (moduleName.equals("Search")) {
            lpTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    boolean cellEditable = false;
                    if (column == 1) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
            lpTable = new JTable(lpTableModel);
            lpTable.setFocusable(false);
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
            lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            if (moduleName.equals("Search")) {
                lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
            }
            anHeader = lpTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));

            lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

          
            uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            electricalJPanel.add(uploadDocCulPropLabel);
            lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            electricalJPanel.add(lpTableScrollPane);
            lpTableScrollPane.setBounds(70, 280, 750, 100);
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {
                        lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                    }
                }
            });
          // Serial numbers follow the row count, so the first stored file gets 1.
          for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
                lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
          }
        }
      
        // ActionTaken: size comes from this property's stored files and drives both the editing
        // rule and the chooser check.
        if (moduleName.equals("ActionTaken")) {
        	 size=lostFileDownloadDto.getTableModelDtoList().size();
        	 lpTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    
                    // Columns 2 to 6 are editable only on new rows; column 1 only on stored rows.
                    if ((column == 2&&row>=size)||(column == 3&&row>=size)||(column == 4&&row>=size)||(column == 5&&row>=size)||(column == 6&&row>=size)) {
                        return true;
                    } if(column==1&&row<size){
                    	return true;
                    }
                    else
                        return false;  
                }

            };
        	// Even unselected rows are shaded light blue, the rest painted white.
        	lpTable=new JTable(lpTableModel){   
                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
 
                    if (comp != null) {
                        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)&&Index_col<8) {
                            
                            comp.setBackground(Color.decode("#B0C4DE"));
                        } else {
                            comp.setBackground(Color.white);
                        }
                    }
                    return comp;
                }
            };
            lpTable.setRowHeight(20);
            lpTable.setFocusable(false);
            lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The following lines set the colour, font and height of the header
            // row of the table.
            header = lpTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(lpTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));

            // Adding column names to lpTable.            
            lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
            
            lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);
            // Ends an open edit when the table loses focus, so Save reads committed values.
            lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
            btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
                                                    buttonBackGround,
                                                    buttonForeGround,
                                                    buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
            btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
            btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
            
            // file type
            fileMap = new JalvoviaGenericUtilityDao().getFileType();
            // The select entry first, then the type names in fileMap's order.
            String[] fileTypeArray = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : fileMap.values()) {
                fileTypeArray[j] = hbd;
                j++;
            }
            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);
            
            lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
            lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
            // Column 4 is the sub-type editor; names map back to codes through fileSubTypeMapFull
            // on save.
            lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (column < 6) {
                        lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                    } else {
                        lpTable.setToolTipText("");
                    }
                }
            });

            lpTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1) {
                        if (lpTable.getSelectedColumn() == 3) {
                            lpTable.requestFocus();
                            lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
                            cmbFileType.setEditable(false);
                        }
                    }
                }
            });

            // Attached only when the combo has a selection; the select entry guarantees one.
            if ((cmbFileType != null) && (cmbFileType.getSelectedItem() != null)) {
                cmbFileType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if ((cmbFileType != null) && (cmbFileType.getSelectedItem() != null)) {
                            String val = cmbFileType.getSelectedItem().toString();
                            int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                            // Keys 1 to 6 share one rule: reset column 4 to the select entry when
                            // the type changed, or whenever the editing row is above 0.
                            if (key == 1) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 2) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                            if (key == 3) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);

                                }

                            }
                            if (key == 4) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                            if (key == 5) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                            if (key == 6) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                        }
                    }
                });
            }
            
            // Sub-type names and codes used when the table is saved.
            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);
            
            descColumn = lpTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new DefaultTableCellRenderer());

            uploadDocCulPropLabel = new JLabel("<html><body>" + rbJLabel.getString("FIR_Upload_Documents") + "<font color='red'> *</font></body></html>");
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            electricalJPanel.add(uploadDocCulPropLabel);

            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
            electricalJPanel.add(otherDetailsUploadTableScrollPane);
            int gapWidthh = 4;
            int gapHeightt = 4;
            lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            // 20 + 4 + 3 = 27-pixel rows after the intercell gap.
            lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3);
            lpTable.setCellSelectionEnabled(true);          
            lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);          
            lpTable.requestFocus();
            // The chooser serves only new rows in column 2.
            lpTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    JTable docTable = (JTable) e.getSource();
                    // only newly added rows can browse for a file
                    if ((e.getClickCount() == 1)&&(docTable.getSelectedColumn() == 2)&&(docTable.getSelectedRow()>=size)) {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        // showDialog is modal and returns APPROVE_OPTION only when the user
                        // confirms a choice.
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {                                
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();                                
                                if (selectedPfile.getPath() != null) {
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            // Both lists are indexed by table row. The chosen file
                                            // and its directory replace the entries at the selected
                                            // row's index, and the file name goes into column 1.
                                            getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                            getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

           // Each stored entry is put into both lists at its row index.
           for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
                    getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
                    lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),null, tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName()
                                             , tableModelDto.getColumnThreeName(), null});
           }
            
           // Add, Save and the restored rows exist only for open properties.
           if(isRecoveredStatus.equalsIgnoreCase("N")){
            JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
            otherDetailsUploadPlusButton.setActionCommand("addRow");
            otherDetailsUploadPlusButton.setBorder(buttonBorder);
            otherDetailsUploadPlusButton.setBackground(buttonBackGround);
            otherDetailsUploadPlusButton.setForeground(foreGround);
            otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
            electricalJPanel.add(otherDetailsUploadPlusButton);
            Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
            Save.setBounds(840, 410, 85, 25);
            Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            Save.setBackground(buttonBackGround);
            Save.setForeground(buttonForeGround);
            electricalJPanel.add(Save);
            otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {


                    // Null entries go into both lists at the index of the row about to be added.
                    getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(), file);

                    lpTableModel.addRow(new Object[]{lpTableModel.getRowCount() + 1, "", "", "", "", "", new JButton("")});
                    lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
                }
            });
             Save.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                     String val=null;// recovery status text
                    if (enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)) {
                        EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
                        // Reads the caller's editing row at save time.
                        GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        enq.setPropRegNum(lostpropREgnum);
                        
                        if (recovered.isSelected()) {
                            // The outcome goes to the electrical DTO, the enquiry detail and the
                            // general DTO.
                            lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setIsRecovered("Y");
                            enq.setRecovered('Y');
                            generalDto.setIsRecovered("Y");
                            val = rbJLabel.getString("Lost_Recovered");
                        }
                        if (notRecovered.isSelected()) {
                            lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setIsRecovered("N");
                             enq.setRecovered('N');
                            generalDto.setIsRecovered("N");
                            val = rbJLabel.getString("Lost_NotRecovered");
                        }
                       // Collects new and restored files; stored ones are skipped by their type.
                       saveFileDetailsDataForCulturalProperty(generalDto);
                       enq.setRemarks(RemarksTextArea.getText());
                       generalDto.setRemakrs(RemarksTextArea.getText());
                       lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
                       lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
                       lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto);
                       
                       lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().
                            		             set(propertyOfInterestTable.getEditingRow(), generalDto);//replace the dto in the all list
                       // The caller's row shows the outcome text and the remarks.
                       propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
                       propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
                       JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                       propInfoJFrame.dispose();
                    }
                }
            });
             
            
            		// Earlier enquiry files come back as deletable rows, with File and directory
            		// appended to keep the lists aligned with the rows.
            		if(lostPropertyBaseDto.getPropertyOfINterestDto().getAllList()!=null){
            			GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());            	
            		
            			for(int i=0;i<=generalDto.getEnquiryOfficerFileUploadList().size()-1;i++)
            			{
            				try{
            					FileUploadDto fileUploadDto = generalDto.getEnquiryOfficerFileUploadList().get(i);
            					
            					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,fileUploadDto.getFileName(),null,fileUploadDto.getFileType(),fileUploadDto.getSubFileType()
            							,fileUploadDto.getFileUploadedDescription(),new JButton("")});
            					lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            					lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
            					getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
            					getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
            				}
            				catch(Exception ex){
            					System.out.println("ex"+getStackTraceDetail(ex));
            				}
            			}
            		}
            }
        }
        
        if (moduleName.equals("Search")) {
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {
                        lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                    }
                }
            });
        }
        
        // Rows for the id type table come from the electrical DTO: serial from row count plus 1,
        // id type from column one, id number from column two.
        List<TableModelDto> elctricalIdTypeList = lostPropertyElectricalSearch.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
        for (TableModelDto tableModelDto : elctricalIdTypeList) {
                  electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
        }
    }

	/**
	 * Fills the jewelry panel with quantity, type, weight and unit, estimated value and
	 * description from lostPropertyJewelrySearch, then builds the file table for the module.
	 */
	public void jewelrySelected(JPanel jewelryJPanel, LostPropertyBaseDto lostPropertyBaseDto, JComboBox propInfoYesJCB) {
		String[] jlabelString = { "", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)",
				"Invest_Upload_Document", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description" };
		// Local labels hiding the JTextField array field; validWeightCheck reads the field, not
		// these.
		JLabel[] jlabel = new JLabel[jlabelString.length];
		JLabel[] jewelryTxtFld = new JLabel[7];
		JCheckBox[] jewelryCheckBox = new JCheckBox[2];
		JButton[] jewelryBrowseBtn = new JButton[2];
		jewelryJPanel.setVisible(true);
		// t counts value slots: i = 0 fills slot 0, quantity at y 40, and i = 2 fills slot 1,
		// weight at y 100.
		for (int i = 0, t = 0; i < jlabelString.length; i++) {
			if (i > 0 && i < 4) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30 * i, 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			// Labels 5 and 6 go on the right at y = 30*(i - 4), so estimated value at 30 and
			// description at 60.
			if (i >= 5 && i <= 6) {
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				jewelryJPanel.add(jlabel[i]);
				jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			}
			if (i == 0 || i == 2) {
				jewelryTxtFld[t] = new JLabel();
				jewelryTxtFld[t].setOpaque(true);
				jewelryTxtFld[t].setBackground(searchFieldColr);
				jewelryJPanel.add(jewelryTxtFld[t]);
				jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
				jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

				// A quantity printing as "0" is treated as unset and blanked.
				if (t == 0) {
					String quat = String
							.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity());
					if ("0".equalsIgnoreCase(quat)) {
						jewelryTxtFld[0].setText("");
					} else {
						jewelryTxtFld[0].setText(
								String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
						jewelryTxtFld[0].setToolTipText(
								String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
					}
				}
				if (t == 1) {
					// When a weight is present the field is narrowed to 75 pixels, so the unit
					// label at x 326 fits beside it.
					if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight() != null) {
						String weight = String
								.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight());
						if ("0".equalsIgnoreCase(weight)) {
							jewelryTxtFld[1].setText("");
						} else {
							jewelryTxtFld[1].setText(
									String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
							jewelryTxtFld[1].setToolTipText(
									String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
							jewelryTxtFld[1].setBounds(250, 30 * (i + 1) + 10, 75, 20);
						}
					}
				}
				t++;
			}

		}
		jewelryTxtFld[2] = new JLabel();
		jewelryTxtFld[2].setOpaque(true);
		jewelryTxtFld[2].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[2]);
		// The unit label shares the weight row at y 100.
		jewelryTxtFld[2].setBounds(326, 100, 74, 20);
		jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

		// The unit is shown only when non-null and non-empty.
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits() != null
				&& !""
						.equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits())) {
			jewelryTxtFld[2].setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
			jewelryTxtFld[2].setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
		}

		JButton btnFileBrowse = null;
		JTableHeader header = null;
		TableColumn fileTypeColumn = null;
		TableColumn descColumn = null;
		TableColumn btnBrowseColumn = null;
		JTextField txtFileDesc = null;

		// Search: five-column read-only list of stored files; only the file name link is editable.
		if (moduleName.equals("Search")) {
			lpTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if (column == 1) {
						cellEditable = true;
					}
					return cellEditable;
				}
			};
			lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
			lpTable = new JTable(lpTableModel);

			lpTable.setFocusable(false);
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

			lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			if (moduleName.equals("Search")) {
				lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
			}

			JTableHeader anHeader = null;
			anHeader = lpTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(800, 22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

			uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
			uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			jewelryJPanel.add(uploadDocCulPropLabel);

			lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jewelryJPanel.add(lpTableScrollPane);
			lpTableScrollPane.setBounds(70, 280, 750, 100);

			lpTable.addMouseMotionListener(new MouseMotionAdapter() {

				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if (lpTable.getValueAt(row, column) != null) {
						lpTable.setToolTipText(
								MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}
				}
			});

			for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
				lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),
						tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(),
						tableModelDto.getColumnThreeName() });
			}

		}

		// ActionTaken: size is set from the stored-file count before the model's editing rule uses
		// it.
		if (moduleName.equals("ActionTaken")) {
			size = lostFileDownloadDto.getTableModelDtoList().size();

			lpTableModel = new DefaultTableModel() {
				public boolean isCellEditable(int row, int column) {
					// New rows are editable in columns 2 to 6, stored rows only in column 1.
					if (((column == 2) && row >= size) || ((column == 3) && row >= size) || ((column == 4) && row >= size)
							|| ((column == 5) && row >= size) || ((column == 6) && row >= size)) {
						return true;
					} else if ((column == 1) && (row < size)) {
						return true;
					}
					return false;
				}
			};

			// Alternating shading: even unselected rows light blue, others white.
			lpTable = new JTable(lpTableModel) {
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					// Shade even rows that are not selected
					if (comp != null) {
						if ((Index_row % 2 == 0) && !isCellSelected(Index_row, Index_col) && Index_col < 8) {
							comp.setBackground(Color.decode("#B0C4DE"));
						} else {
							comp.setBackground(Color.white);
						}
					}
					return comp;
				}
			};
			lpTable.setRowHeight(20);
			lpTable.setFocusable(false);
			lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

			header = lpTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(lpTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700, 22));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

			lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
			lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
			lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);

			lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

			btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround,
					buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());

			// Browse button renderer for the file-to-upload column (index 2)
			btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
			// Column 2 shows the Browse look; the mouse listener does the work.
			btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

			// fileMap is reloaded for this table; the save step maps names to codes with it.
			fileMap = new JalvoviaGenericUtilityDao().getFileType();

			lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
					.setCellEditor(new ButtonEditor(new JCheckBox()));

			// The select entry at index 0 and the names after it, so n types give n + 1 items.
			String[] fileTypeArray = new String[fileMap.size() + 1];
			int j = 1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			for (String hbd : fileMap.values()) {
				fileTypeArray[j] = hbd;
				j++;
			}

			cmbFileType = new JComboBox(fileTypeArray);
			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(true);
			cmbFileType.setBackground(Color.white);

			lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
			lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

			lpTable.addMouseMotionListener(new MouseMotionAdapter() {

				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if (column < 6) {
						lpTable.setToolTipText(
								MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
					} else {
						lpTable.setToolTipText("");
					}
				}
			});

			lpTable.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseClicked(MouseEvent e) {
					if (e.getClickCount() == 1 && lpTable.getSelectedColumn() == 3) {
						lpTable.requestFocus();
						lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
						cmbFileType.setEditable(false);

					}
				}
			});

			// The reset listener is added once the combo has its select entry selected.
			if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
				cmbFileType.addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent e) {
						if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
							String val = cmbFileType.getSelectedItem().toString();
							int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
							// A type change on keys 1 to 6 resets the sub-type in column 4; on row
							// 0 it happens only when the stored type differs from the new one.
							if (key == 1) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 2) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 3) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 4) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 5) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
							if (key == 6) {
								if (lpTable.getEditingRow() >= 0 && lpTable.getValueAt(lpTable.getEditingRow(), 3) != null
										&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())) {
									lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
											lpTable.getEditingRow(), 4);
								} else {
									if (lpTable.getEditingRow() > 0)
										lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
												lpTable.getEditingRow(), 4);
								}
							}
						}
					}
				});
			}

			// Loaded for turning sub-type names into codes on save.
			fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

			txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
			txtFileDesc.setOpaque(true);
			descColumn = lpTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());

			uploadDocCulPropLabel = new JLabel("<html><body>" + rbJLabel.getString("FIR_Upload_Documents")
					+ "<font color='red'>" + " *" + "</font>" + "</body></html>");
			uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			jewelryJPanel.add(uploadDocCulPropLabel);

			JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);

			jewelryJPanel.add(otherDetailsUploadTableScrollPane);
			int gapWidthh = 4;
			int gapHeightt = 4;
			// Rows grow to 27 pixels: 20 plus the 4-pixel gap plus 3.
			lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
			lpTable.setRowHeight((lpTable.getRowHeight() + gapHeightt) + 3);
			lpTable.setCellSelectionEnabled(true);
			lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);
			lpTable.requestFocus();

			// Opens the chooser for new rows only, in column 2.
			lpTable.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent e) {

					JTable docTable = (JTable) e.getSource();
					if (e.getClickCount() == 1 && (docTable.getSelectedColumn() == 2)
							&& docTable.getSelectedRow() >= size) {
						File selectedPfile = null;
						File selectedDirectory = null;
						JFileChooser fileChooser = new JFileChooser();
						int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
						fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

						if (retVal == JFileChooser.APPROVE_OPTION
								&& new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {

							selectedPfile = fileChooser.getSelectedFile();
							selectedDirectory = fileChooser.getCurrentDirectory();
							if (selectedPfile.getPath() != null) {

								docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
								for (int i = 0; i <= docTable.getSelectedRow(); i++) {
									if (i == docTable.getSelectedRow()) {
										// The file and its directory go into two parallel lists at
										// the selected row's index. List.set(index, e) replaces the
										// entry that row already holds, so later entries keep
										// their indices.
										getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(),
												selectedPfile);
										getCrimeDetailsOtherDetailsUploadFileDirList()
												.set(docTable.getSelectedRow(), selectedDirectory);
									}
								}
							}
						}
					}
				}
			});

			// Keeps one list entry per table row, using the stored TableModelDto for stored files.
			for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
				getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
				getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
				lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(), null,
						tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(),
						tableModelDto.getColumnThreeName(), null });
			}

			// Add, Save and the restored rows are built only for an open property.
			if (isRecoveredStatus.equalsIgnoreCase("N")) {
				JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");

				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
				jewelryJPanel.add(otherDetailsUploadPlusButton);

				Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
				Save.setBounds(840, 410, 85, 25);
				Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				Save.setBackground(buttonBackGround);
				Save.setForeground(buttonForeGround);
				jewelryJPanel.add(Save);

				otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The null entry's index equals the new row's index.
						getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(), file);
						getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(), file);

						lpTableModel.addRow(
								new Object[] { lpTableModel.getRowCount() + 1, "", "", "", "", "", new JButton("") });
						lpTable.getColumnModel().getColumn(6)
								.setCellRenderer(new DeleteButtonRendererUpdated());
						lpTable.getColumnModel().getColumn(6)
								.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,
										lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
					}
				});

				Save.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						String val = null;
						// Validation stops at the first failure; success records the outcome on
						// the jewelry DTO, the enquiry detail and the general DTO.
						if (enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)) {
							EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
							GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto
									.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
							enq.setPropRegNum(lostpropREgnum);

							if (recovered.isSelected()) {
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().setIsRecovered("Y");
								enq.setRecovered('Y');
								generalDto.setIsRecovered("Y");
								val = rbJLabel.getString("Lost_Recovered");
							}

							if (notRecovered.isSelected()) {
								lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().setIsRecovered("N");
								enq.setRecovered('N');
								generalDto.setIsRecovered("N");
								val = rbJLabel.getString("Lost_NotRecovered");
							}
							// Collects files from rows whose list entry is a File.
							saveFileDetailsDataForCulturalProperty(generalDto);
							enq.setRemarks(RemarksTextArea.getText());
							generalDto.setRemakrs(RemarksTextArea.getText());

							lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
							lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
							lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto);
							// Replaces the edited entry so the list and the caller's table stay in
							// step.
							lostPropertyBaseDto.getPropertyOfINterestDto().getAllList()
									.set(propertyOfInterestTable.getEditingRow(), generalDto);
							propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
							propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(),
									5);
							JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
							propInfoJFrame.dispose();
						}
					}
				});

				// Populate previously uploaded files of the edited property
				if (lostPropertyBaseDto.getPropertyOfINterestDto().getAllList() != null) {
					// Reads the caller's editing row to find the earlier enquiry's files.
					GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto()
							.getAllList().get(propertyOfInterestTable.getEditingRow());
					// Each saved upload becomes a deletable row; a failing entry prints its stack
					// trace and is skipped.
					for (int i = 0; i <= generalDto.getEnquiryOfficerFileUploadList().size() - 1; i++) {
						try {
							FileUploadDto fileUploadDto = generalDto.getEnquiryOfficerFileUploadList().get(i);
							lpTableModel.addRow(new Object[] { lpTable.getRowCount() + 1, fileUploadDto.getFileName(), null,
									fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),
									fileUploadDto.getFileUploadedDescription(), new JButton("") });
							lpTable.getColumnModel().getColumn(6)
									.setCellRenderer(new DeleteButtonRendererUpdated());
							lpTable.getColumnModel().getColumn(6)
									.setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,
											lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));

							getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
							getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
						} catch (Exception ex) {
							System.out.println("ex" + getStackTraceDetail(ex));
						}
					}
				}

			}
		}

		if (moduleName.equals("Search")) {

			lpTable.addMouseMotionListener(new MouseMotionAdapter() {

				@Override
				public void mouseMoved(MouseEvent e) {
					Point p = e.getPoint();
					int row = lpTable.rowAtPoint(p);
					int column = lpTable.columnAtPoint(p);
					if (lpTable.getValueAt(row, column) != null) {
						lpTable.setToolTipText(
								MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
						UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
					}
				}
			});
		}

		// A local label hiding the jewelry combo field; validateJewelryData reads the field, not
		// this label.
		JLabel jewelryJCB = new JLabel();
		jewelryJCB.setOpaque(true);
		jewelryJCB.setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryJCB);
		jewelryJCB.setBounds(250, 70, 150, 20);
		jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJCB.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
		jewelryJCB.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());

		// Estimated value at (700, 40); unlike the other categories a "0" is not blanked here,
		// only null and empty values are.
		jewelryTxtFld[3] = new JLabel();
		jewelryTxtFld[3].setOpaque(true);
		jewelryTxtFld[3].setBackground(searchFieldColr);
		jewelryJPanel.add(jewelryTxtFld[3]);
		jewelryTxtFld[3].setBounds(700, 40, 165, 20);
		jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue() != null
				&& !""
						.equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue())) {
			jewelryTxtFld[3].setText(
					String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
			jewelryTxtFld[3].setToolTipText(
					String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
		}

		// Local text area hiding the field of the same name; validateJewelryData reads the field.
		// This one sits in the scroll pane kept in automobileJScrollPane and is made read-only
		// after its text is set.
		JTextArea jewelryJTextArea = new JTextArea();
		jewelryJTextArea.setOpaque(true);
		jewelryJTextArea.setBackground(searchFieldColr);
		automobileJScrollPane = new JScrollPane(jewelryJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jewelryJPanel.add(automobileJScrollPane);
		automobileJScrollPane.setBounds(700, 70, 200, 60);
		automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		jewelryJTextArea.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		jewelryJTextArea.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
		jewelryJTextArea.setEditable(false);

	}

    /**
	 * This method is used to create the panel and generate the dynamic UI for other property
	 */
	public void otherPropertySelected(JPanel otherPropertyJPanel , LostPropertyBaseDto lostPropertyBaseDto ,JComboBox propInfoYesJCB) {
		// Index 5, the upload document key, is not placed; the loop covers 0 to 4 and only 0 to 3
		// get labels.
		String[] jlabelString = { "Major_Category", "Minor_Category",
		"Estimated_Value_Lost_Stolen_Involved", "Invest_Description",
		"Invest_Recovered_Value", "Invest_Upload_Document"};

		JLabel[] jlabel = new JLabel[jlabelString.length];
		// Local labels hiding the field of the same name; only slot 0, the estimated value, is
		// used.
		JLabel[] otherPropertyJTxtFld = new JLabel[6];

		otherPropertyJPanel.setVisible(true);
		
			// Labels at y = 30*(i + 1): major category 30, minor 60, estimated value 90 and
			// description 120; the estimated-value label is widened to 250.
			for (int i = 0; i < jlabelString.length - 1; i++) {
				if(i==0 || i==1 || i==2 || i==3) {
				jlabel[i] = new JLabel(
						resourceBundal.getString(jlabelString[i]));
				otherPropertyJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30 * (i + 1), 200, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}if(i==2){
					jlabel[i].setBounds(5, 30 * (i+1), 250, 40);
				}

			}
			// Major and minor category values sit at y 40 and 70 beside their labels.
			othertypecombo1 = new JLabel();
			othertypecombo1.setOpaque(true);
			othertypecombo1.setBackground(searchFieldColr);
			otherPropertyJPanel.add(othertypecombo1);
			othertypecombo1.setBounds(250, 40, 150, 20);
			othertypecombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			minorCategoryCombo1 = new JLabel();
			minorCategoryCombo1.setOpaque(true);
			minorCategoryCombo1.setBackground(searchFieldColr);
			otherPropertyJPanel.add(minorCategoryCombo1);
			minorCategoryCombo1.setBounds(250, 70, 150, 20);
			minorCategoryCombo1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			// A null category leaves the label empty.
			if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType()!=null){
				othertypecombo1.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
				othertypecombo1.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
			}
				
			
			if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory()!=null){
				minorCategoryCombo1.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
				minorCategoryCombo1.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
			}
				
		// Estimated value at y 100; null leaves it empty and "0" is blanked.
		otherPropertyJTxtFld[0] = new JLabel();
		otherPropertyJTxtFld[0].setOpaque(true);
		otherPropertyJTxtFld[0].setBackground(searchFieldColr);
		otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
		otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
		otherPropertyJTxtFld[0]
				.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()!=null){
		 String est =  String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue());
		if("0".equalsIgnoreCase(est)){
			otherPropertyJTxtFld[0].setText("");
		}else{
			otherPropertyJTxtFld[0].setText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
			otherPropertyJTxtFld[0].setToolTipText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
		}
			
		}
		
			JButton btnFileBrowse = null;
			JTableHeader header = null;
			TableColumn fileTypeColumn = null,descColumn=null, btnBrowseColumn = null;
			JTextField txtFileDesc = null;
			
            // Live data initialisation
            if(moduleName.equals("Search")){
            	// Search: read-only list of stored files; only the file name column is editable.
            	lpTableModel = new DefaultTableModel() {
    				@Override
    				public boolean isCellEditable(int row, int column) {
    					boolean cellEditable = false;
    					if (column == 1)
    						cellEditable = true;
    					return cellEditable;
    				}

    		};
            	 lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));//SNo
                 lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));//FileName
                 lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));//File Type
                 lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));//File SubType
                 lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));//Description
                 lpTable = new JTable(lpTableModel);
                 lpTable.setFocusable(false);
                 
 				lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(
 						new ButtonRenderer());
 		        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(
 						new ButtonEditor(new JCheckBox()));

                  lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);   
                  
                  if(moduleName.equals("Search")){
                      lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                		 lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                		 lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                		 lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                		 lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
                		 
                	  }
                  JTableHeader anHeader = null;
                    anHeader = lpTable.getTableHeader();
                    anHeader.setPreferredSize(new Dimension(800, 22));
                    anHeader.setForeground(Color.WHITE); // Set Font Color for Header Table
                    anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                    anHeader.setBackground(Color.decode("#2b6ac1"));
                    lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
             
             
    			uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
    			uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
    			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
    					.getLabelFont());
    			otherPropertyJPanel.add(uploadDocCulPropLabel);

              lpTableScrollPane = new JScrollPane(lpTable,
                      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
              
              otherPropertyJPanel.add(lpTableScrollPane);
              lpTableScrollPane.setBounds(70, 280, 750, 100);
              lpTable.addMouseMotionListener(new MouseMotionAdapter(){
          		public void mouseMoved(MouseEvent e){
          			
          			Point p = e.getPoint();
          			// get the row and column indices of the cell above which the 
          		    // mouse mouseCursor is sitting
          		    int row = lpTable.rowAtPoint(p);
          		    int column = lpTable.columnAtPoint(p);
          		    if(lpTable.getValueAt(row, column)!= null){
          		    	lpTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55)));
          		    	UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
          		    }
          		}
          	});
              // Stored entries are mapped as in the other builders: one to name, four to type,
              // five to sub-type, three to description.
              for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
            	  lpTableModel.addRow(new Object [] {(lpTable.getRowCount() + 1), 
            	  tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),
            	  tableModelDto.getColumnThreeName()
            	 });
              }
            }
            
            // ActionTaken: size set from the stored count drives editing and the chooser.
            if(moduleName.equals("ActionTaken")){
            	 size=lostFileDownloadDto.getTableModelDtoList().size();
         
            lpTableModel = new DefaultTableModel() {
			 @Override
			  public boolean isCellEditable(int row, int column) {
                 	
                 	// Editing allows columns 2 to 6 on new rows and column 1 on stored rows.
                 	if ((column == 2 && row >= size) || (column == 3 && row >= size) || (column == 4 && row >= size)
                             || (column == 5 && row >= size) || (column==6 && row >= size)) {
                 	   return true;
                 	}else if(column==1 && row<size){
                 	   return true;
                 	}
                 	  return false;
               }

            }; 
            
             // Shades even unselected rows light blue and paints the rest white.
             lpTable = new JTable(lpTableModel){
        	 
        
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
			      Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
			      if (comp != null) {
			       if(Index_row%2 == 0 && !isCellSelected(Index_row, Index_col)
			         && Index_col < 8) {
			        comp.setBackground(Color.decode("#B0C4DE"));
			        
			       } else {
			        comp.setBackground(Color.white);
			       
			       }
			      }
			      return comp;
			     }
            };
			
		lpTable.setRowHeight(20);
		lpTable.setFocusable(false);
		lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = lpTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE); // Set Font Color for Header Table
        
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // manage columns
        
            lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));                      
    		
            lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);//SR_NO
            lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);//FILE_NAME
            lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);//BROWSE
            lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);//FILETYPE
            lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);//SUB FILE TYPE
            lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);//DESCRIPTION
            lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);//DELETE
            
            // Stops editing when focus leaves the table so values are committed before Save reads
            // them.
            lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            
                  
    		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(
    				new ButtonRenderer());
    		lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(
    				new ButtonEditor(new JCheckBox()));

    		// Browse Button
    		btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround,buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
    		btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
    		btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

    		// Setting Combo in File Type column
    		fileMap = new JalvoviaGenericUtilityDao().getFileType();
    		// Type names listed after the select entry in fileMap's order.
    		String[] fileTypeArray = new String[fileMap.size() + 1];
    		int j = 1;
    		fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");

    		for (String fileTypeName : fileMap.values()) {
    			fileTypeArray[j] = fileTypeName;
    			j++;
    		}

    		cmbFileType = new JComboBox<String>(fileTypeArray);
    		cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    		cmbFileType.setOpaque(true);
    		cmbFileType.setBackground(Color.white);
    		
    		lpTable.getColumnModel().getColumn(3).setCellRenderer(
    				new JComboBoxRenderer1(fileTypeArray));

    		lpTable.getColumnModel().getColumn(3).setCellEditor(
    				new DefaultCellEditor(cmbFileType));

    		lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());
    		lpTable.addMouseMotionListener(new MouseMotionAdapter() {
          		public void mouseMoved(MouseEvent e) {
          			Point p = e.getPoint();
          			// get the row and column indices of the cell above which the mouse mouseCursor is sitting
          			int row = lpTable.rowAtPoint(p);
          			int column = lpTable.columnAtPoint(p);

          			if (column < 6) {
          				lpTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55)));
          				UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
          			} else
          				lpTable.setToolTipText("");	
          		}
          	});
    		
          	lpTable.addMouseListener(new MouseAdapter() {
    			public void mouseClicked(MouseEvent e) {
    				if (e.getClickCount() == 1
    						&& lpTable.getSelectedColumn() == 3) {
    					lpTable.requestFocus();
    					lpTable.changeSelection(lpTable.getSelectedRow(), 3,
    							false, false);
    					cmbFileType.setEditable(false);
    				}
    			}
    		});
    		
          	
		    // Reset listener for the sub-type, attached once the select entry is selected.
		    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
		        cmbFileType.addItemListener(new ItemListener() {
		               public void itemStateChanged(ItemEvent e) {
		                   if (cmbFileType != null
		                           && cmbFileType.getSelectedItem() != null) { 
		                	   String val = cmbFileType.getSelectedItem().toString();
		                       int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
		                    // Keys 1 to 6: reset column 4 when the type changed, or on any editing
		                    // row above 0.
		                    if (key == 1) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 2) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 3) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 4) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 5) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    if (key == 6) {
		                    	if (lpTable.getEditingRow() >= 0
		                                  && lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3) !=null && !val.equalsIgnoreCase(
		                                  lpTable.getValueAt(
		                                          lpTable.getEditingRow(), 3).toString())) {
		                          lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                    	} else if (lpTable.getEditingRow() > 0) {

		                        lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"),
		                                  lpTable.getEditingRow(), 4);
		                      }
		                    }
		                    
		              }
		        }
        });	
	}
		    
           // Sub-type map used by the save step.
           fileSubTypeMapFull = jalvoviaGenericUtilityBo
					.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
           
           //Description 
			txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
			txtFileDesc.setOpaque(true);
		
			// The description column uses the limited text field as editor and the default
			// renderer for display.
			descColumn = lpTable.getColumnModel().getColumn(5);
			descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
			descColumn.setCellRenderer(new DefaultTableCellRenderer());
			
    		 uploadDocCulPropLabel = new JLabel(
    				 "<html><body>" +rbJLabel.getString("FIR_Upload_Documents")+"<font color='red'>" 
    			     +" *"+ "</font></body></html>");
    		
    		uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
    		otherPropertyJPanel.add(uploadDocCulPropLabel);

    		JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable,
    				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
    				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

    		otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
    		otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);

    		// To show spacing between the table columns
    		int gapWidthh = 4;
    		int gapHeightt = 4;
    		
    		lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
    		// Row height 27: 20 plus the 4-pixel gap plus 3.
    		lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3);

    		
    		lpTable.setCellSelectionEnabled(true);
    		lpTable.changeSelection(lpTable.getSelectedRow(),
    				lpTable.getSelectedColumn(), false, false);
    		lpTable.requestFocus();

    		lpTable.addMouseListener(new MouseAdapter() {  
    			public void mouseClicked(MouseEvent e) {
    				JTable docTable = ((JTable)e.getSource());
    				
    				// Only new rows, at or above size, in column 2 open the chooser.
    				if(e.getClickCount()==1 && docTable.getSelectedColumn()==2 && docTable.getSelectedRow() >= size){  
    					File selectedPfile = null;
    					File selectedDirectory = null;
    					JFileChooser fileChooser = new JFileChooser();
    					int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(),"Select");
    					fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    					

    					if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
    						selectedPfile = fileChooser.getSelectedFile();
    						selectedDirectory = fileChooser.getCurrentDirectory();

    						if (selectedPfile.getPath() != null) {
    							docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(),1);

    								for(int i=0;i<=docTable.getSelectedRow();i++){
    									if(i==docTable.getSelectedRow()){
    											getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
    											getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
    									}
    								}
    					
    						}
    					}
    				}
    			}
    		});
    		
    		
    		  // Each stored entry goes into both lists at its row index.
    		  for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
    			  
                  getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
                  getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
                  
                  lpTableModel.addRow(new Object [] {(lpTable.getRowCount() + 1), 
                  tableModelDto.getColumnOneName(),null,tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(),
                  tableModelDto.getColumnThreeName(),null
                 });
              }	
    		  // Add and Save are built only for an open property.
    		  if(isRecoveredStatus.equalsIgnoreCase("N")){
    		JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
    		otherDetailsUploadPlusButton.setActionCommand("addRow");
    		otherDetailsUploadPlusButton.setBorder(buttonBorder);
    		otherDetailsUploadPlusButton.setBackground(buttonBackGround);
    		otherDetailsUploadPlusButton.setForeground(foreGround);	
    		otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    		otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
    		otherPropertyJPanel.add(otherDetailsUploadPlusButton);
    		
    		 Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));           
            Save.setBounds(840, 410, 85, 25);
            Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            Save.setBackground(buttonBackGround);
			Save.setForeground(buttonForeGround);
            otherPropertyJPanel.add(Save); 
            
    		
    		otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
    			@Override
    			public void actionPerformed(ActionEvent e) {

    				// Null entries at the index the new row will get.
    				getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(),file);
    				getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(),file);
    				lpTableModel.addRow(new Object[] {
    						(lpTableModel.getRowCount() + 1),
    						"", "", "",  "","",new JButton("")});
                       lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                      lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
    			}
    		});
    		    		
    		Save.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
				    String val=null;
					
					// Stops at the first failing check, in the same order as the other categories.
					if(enquiryValidation()&& 
						validateFileDesc(lpTable) && 
						fileValidate(lpTable)
						){
						
						EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
						// The caller's row must still be in editing state here.
						GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
						enq.setPropRegNum(lostpropREgnum);
						// The outcome is written to the other-property DTO, the enquiry detail and
						// the general DTO.
						if(recovered.isSelected()){
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().setIsRecovered("Y");
							enq.setRecovered('Y');
							generalDto.setIsRecovered("Y");
							val=rbJLabel.getString("Lost_Recovered");
						}
						if(notRecovered.isSelected()){
							lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().setIsRecovered("N");
							enq.setRecovered('N');
							generalDto.setIsRecovered("N");
							val=rbJLabel.getString("Lost_NotRecovered");
						}
						// saving the recovered file details
						saveFileDetailsDataForCulturalProperty(generalDto);
						// Remarks are stored on both the enquiry detail and the general DTO.
						enq.setRemarks(RemarksTextArea.getText());
						generalDto.setRemakrs(RemarksTextArea.getText());
						lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq); 
						lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
						lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto); 
						// Keeps getAllList aligned with the caller's rows.
						lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(),generalDto);
						propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
						propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
						
					
				JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
			
				propInfoJFrame.dispose();
						} 
				
			}
						
					
		});
    	
    		  }
// In this builder the earlier enquiry's files are restored for every status, not only for "N", and
// are appended to both lists to keep them aligned with the rows.
if(lostPropertyBaseDto.getPropertyOfINterestDto().getAllList()!=null){
GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
	// Each saved upload becomes a deletable row; a failing entry is skipped after printing its
	// trace.
	for (int i = 0; i <= generalDto.getEnquiryOfficerFileUploadList().size() - 1; i++) {
		try {
			FileUploadDto fileUploadDto = generalDto.getEnquiryOfficerFileUploadList().get(i);
			
			lpTableModel.addRow(new Object [] {(lpTable.getRowCount() + 1), 
					fileUploadDto.getFileName(),null,fileUploadDto.getFileType(),fileUploadDto.getSubFileType(),
					fileUploadDto.getFileUploadedDescription(),new JButton("")
	               
	              });
				
				lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
				lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),lpTable,lpTableModel,lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
				getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
				getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
			

			}catch(Exception ex){
					System.out.println("ex"+getStackTraceDetail(ex));
			}
			}
			}
    }
           if(moduleName.equals("Search")){
    		// Tool tip for live data
    		lpTable.addMouseMotionListener(new MouseMotionAdapter(){
        		public void mouseMoved(MouseEvent e){
        			
        			Point p = e.getPoint();
        			// get the row and column indices of the cell above which the 
        		    // mouse mouseCursor is sitting
        		    int row = lpTable.rowAtPoint(p);
        		    int column = lpTable.columnAtPoint(p);
        		    
        		    if(lpTable.getValueAt(row, column)!= null){
        		    	lpTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55)));
        		    	
        		    	UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
        		    }
        		}
        	});
    		}
			// Local text area hiding the field that validateOtherData reads; it shows the
			// description read-only inside a 250 by 70 scroll pane at (250, 130).
			JTextArea otherPropertyJTextArea = new JTextArea();
			otherPropertyJTextArea.setOpaque(true);
			otherPropertyJTextArea.setBackground(searchFieldColr);
			automobileJScrollPane = new JScrollPane(otherPropertyJTextArea,
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

			otherPropertyJPanel.add(automobileJScrollPane);
			automobileJScrollPane.setBounds(250, 130, 250, 70);

			
			automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
		otherPropertyJTextArea.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
		otherPropertyJTextArea.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
			otherPropertyJTextArea.setEditable(false);

	}

	// editing row in propertyOfInterestTable.
	public void coinCurrency(JPanel OtherPropertyJPanel, LostPropertyBaseDto lostPropertyDto, JComboBox propInfoYesJCB){
		// Only index 1, the estimated-value label, is placed by the loop below.
		String jlabelString[] = {"", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description","Invest_Upload_Document"};
		String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
		JLabel jlabel[] = new JLabel[jlabelString.length];
		// Six slots; only slot 0, the estimated value at (250, 40), is built.
		coinCashTxtField = new JLabel[6];
		JButton OtherPropertyJBtn[] = new JButton[5];
		OtherPropertyJPanel.setVisible(true);
		for(int i=1; i<jlabelString.length; i++){
			if(i==1){
				if(i==1){
				jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
				OtherPropertyJPanel.add(jlabel[i]);
				jlabel[i].setBounds(5, 30*i, 250, 40);
				jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				else{
					jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
					OtherPropertyJPanel.add(jlabel[i]);
					jlabel[i].setBounds(5, 30*i, 200, 40);
					jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				}
				
			}
			
		}
	    coinCashTxtField[0] = new JLabel();
		coinCashTxtField[0].setOpaque(true);
		coinCashTxtField[0].setBackground(searchFieldColr);
		OtherPropertyJPanel.add(coinCashTxtField[0]);
		coinCashTxtField[0].setBounds(250, 40, 150, 20);
		 coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		// A null value leaves the label empty and "0" is blanked.
		if(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue() !=null){
			String est= String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
			if("0".equalsIgnoreCase(est)){
				coinCashTxtField[0].setText("");
			}else{
				coinCashTxtField[0]
				.setText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
				coinCashTxtField[0]
						.setToolTipText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
			}

		}

		JButton btnFileBrowse = null;
		JTableHeader header = null;
		TableColumn colFileType = null;
		TableColumn colFileDesc = null;
		TableColumn colBtnBrowse = null;
		
		JTextField txtFileDesc = null;
		// Search: read-only list of stored files with only the file name link editable.
		if(moduleName.equals("Search")){
			lpTableModel = new DefaultTableModel(){
				
				@Override
				public boolean isCellEditable(int row, int column) {
					boolean cellEditable = false;
					if(column==1){
						cellEditable = true;
					}
					
					return cellEditable;
				}
				
			};
			
			lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
			
			
			lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			
			lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
			
			lpTable = new JTable(lpTableModel);
			
			lpTable.setFocusable(false);
			
			
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellEditor(new ButtonEditor(new JCheckBox()));
			
			lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			
			if(moduleName.equals("Search")){
				
				lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
				lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
				lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
				
				
				
			}
			

			JTableHeader anHeader=null;
			anHeader = lpTable.getTableHeader();
			anHeader.setPreferredSize(new Dimension(800,22));
			anHeader.setForeground(Color.WHITE);
			anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			anHeader.setBackground(Color.decode("#2b6ac1"));
			lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
			
			uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
			uploadDocCulPropLabel.setBounds(70,260,150, 20);
			uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			OtherPropertyJPanel.add(uploadDocCulPropLabel);
	        
			lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
	                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
			OtherPropertyJPanel.add(lpTableScrollPane);
			lpTableScrollPane.setBounds(70, 280, 750, 100);
			
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
	    		public void mouseMoved(MouseEvent e) {
	    			Point p = e.getPoint();
	                int row = lpTable.rowAtPoint(p);
	                int column = lpTable.columnAtPoint(p);
	    			if(lpTable.getValueAt(row, column)!=null){
	    				lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)),55));
	    				UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	    			}
	               
	            }
	    	});	
				
				// One row per stored file, serial number from the row count.
				for(TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()){
					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,
											tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),
											tableModelDto.getColumnFiveName(),tableModelDto.getColumnThreeName()});
					
				}
				
			}
		
		
		if(moduleName.equals("ActionTaken"))
		{
			// size set from the stored count; rows below it are stored files.
			size = lostFileDownloadDto.getTableModelDtoList().size();
			lpTableModel = new DefaultTableModel(){
				@Override
				public boolean isCellEditable(int row, int column) 
				{
					// New rows are editable in columns 2 to 6, stored rows only in column 1.
					if (((column == 2) && (row >= size)) || ((column == 3) && (row >= size)) || ((column == 4) && (row >= size)) ||((column == 5) && (row >= size)) || ((column == 6) && (row >= size)))
					{
						return true;
					}
					else if(column == 1 && (row < size))
					{
						return true;
					}
					else 
						return false;
				}
			};
			
			// Even unselected rows are shaded light blue.
			lpTable = new JTable(lpTableModel){
				@Override
				public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) 
				{
					Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
					if (comp !=null){
						if(Index_row%2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col<8){
							comp.setBackground(Color.decode("#B0C4DE"));
						} else {
							comp.setBackground(Color.white);
						}
					}
					return comp;
				}
			
			};
			lpTable.setRowHeight(20);
			lpTable.setFocusable(false);
			lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			
			/*Setting up Table Header for table*/
			header = lpTable.getTableHeader();
			header.setForeground(Color.white);
			header.setForeground(Color.WHITE);
			header.setTable(lpTable);
			header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
			header.setBackground(tableHeaderBackGroungColor);
			header.setResizingAllowed(false);
			header.setReorderingAllowed(false);
			header.setPreferredSize(new Dimension(700,22));
			
			lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
			lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
			
			lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
			lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
			lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
			lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
			lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);
			lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellRenderer(new ButtonRenderer());
			lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
			.setCellEditor(new ButtonEditor(new JCheckBox()));
			
			btnFileBrowse = 
			new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
		
			colBtnBrowse = lpTable.getColumnModel().getColumn(2);
			colBtnBrowse.setCellRenderer((FileButtonRenderer) btnFileBrowse);
			
			
			// Type list for column 3, the select entry first.
			fileMap = new JalvoviaGenericUtilityDao().getFileType();
			String[] fileTypeArray = new String[fileMap.size()+1];
			int j=1;
			fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
			
			for (String hbd : fileMap.values()) {
				fileTypeArray[j] = hbd;
				j++;
			}
			cmbFileType = new JComboBox(fileTypeArray);
			cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			cmbFileType.setOpaque(true);
			cmbFileType.setBackground(Color.white);
			
			
			lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
			lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
			// Sub-type editor for column 4.
			CustomComboBoxEditor1 comboBoxEditor = new CustomComboBoxEditor1();
		    
		    lpTable.getColumnModel().getColumn(4).setCellEditor(comboBoxEditor);
		   
		    
			
		    lpTable.addMouseMotionListener(new MouseMotionAdapter() {
				public void mouseMoved(MouseEvent e) {
						Point p = e.getPoint();
					    int row = lpTable.rowAtPoint(p);
				        int column = lpTable.columnAtPoint(p);
					    if(column <6){
							lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)),55));
							UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
					    }else{
							lpTable.setToolTipText("");
						}				    
				}
			});

		   
		    lpTable.addMouseListener(new MouseAdapter() {
		        public void mouseClicked(MouseEvent e) {
		            if (e.getClickCount() == 1 && lpTable.getSelectedColumn() == 3) {
		                lpTable.requestFocus();
		                
		                	lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
			                cmbFileType.setEditable(false);
		                }
		            
		           
		        }
		    });

		    // Resets sub-types on type changes; attached once the combo has its select entry.
		    if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
	    		   
		    	cmbFileType.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
					
						if(cmbFileType!=null && cmbFileType.getSelectedItem()!=null){
					    	
					    	String val = cmbFileType.getSelectedItem().toString();
					    	int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
					    	// Keys 1 to 6 reset column 4 when the type differs from the stored
					    	// one, or on any editing row above 0.
					    	if(key == 1){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    		}
					    	
					    	 if(key == 2){
					    		
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	 }
					    	 
					    	 if(key == 3){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	 }
					    	
					    	  if(key == 4){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	  }
					    	
					    	  if(key == 5){
					    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
					    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		
					    		} else if(lpTable.getEditingRow()>0){
					    			
					    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
					    		}
					    	  }
					    	  
					    	  if(key == 6){
						    		if(lpTable.getEditingRow()>=0 && lpTable.getValueAt(lpTable.getEditingRow(), 3)!=null 
						    				&& !val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString())){
						    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
						    		} else if(lpTable.getEditingRow()>0){
						    			
						    			lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
						    		}
						    	  }
					    	  }                   
					   }
				});}
		    
		    // Sub-type names to codes, used on save.
		    fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
				
		    	// Description editor built with the 100 length.
		    	txtFileDesc = 
				new FileDescTextBoxRenderer(java.awt.Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100);
				txtFileDesc.setOpaque(true);
				colFileDesc = lpTable.getColumnModel().getColumn(5);
				colFileDesc.setCellEditor(new DefaultCellEditor(txtFileDesc));
				colFileDesc.setCellRenderer(new DefaultTableCellRenderer());

				uploadDocCulPropLabel = new JLabel("<html><body>"+rbJLabel.getString("FIR_Upload_Documents")+"<font color='red'> *</font></body></html>");
				uploadDocCulPropLabel.setBounds(70,260,150, 20);
				uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
				OtherPropertyJPanel.add(uploadDocCulPropLabel);
		        
				JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
		                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
				otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
				OtherPropertyJPanel.add(otherDetailsUploadTableScrollPane);
				
				
				//extent of each cell on a table
				int gapWidthh = 4;                                  
				int gapHeightt = 4;                                   
				
				lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
				
				// Rows become 27 pixels high.
				lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3 );

				lpTable.setCellSelectionEnabled(true);
				lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);
				lpTable.requestFocus();
				lpTable.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						JTable docTable =(JTable)e.getSource();
						// The chooser opens only for new rows in column 2.
						if (e.getClickCount() == 1 && docTable.getSelectedColumn()==2 && docTable.getSelectedRow()>=size) {							
							
							File selectedPfile = null;
							File selectedDirectory = null;
								JFileChooser fileChooser = new JFileChooser();
							    int retVal =
							    	fileChooser
									.showDialog(CCTNSAPP.getInstance(), "Select");
							   fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
							   if (retVal == JFileChooser.APPROVE_OPTION) {
						            	if(new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())){
						            	selectedPfile = fileChooser.getSelectedFile();
										selectedDirectory = fileChooser.getCurrentDirectory();
										if(selectedPfile.getPath()!=null){
											docTable.setValueAt(selectedPfile.getName(),docTable.getSelectedRow(), 1);
											// Only the pass where i equals the selected row acts,
											// so the file and its directory are stored once, in the
											// selected row's slot.
											for(int i=0; i<=docTable.getSelectedRow(); i++){
												 if(i==docTable.getSelectedRow()){
													 getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
													 getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
												 }				
						            	}}
									
								}
							}
							
						}

					}
				});
				
				
				// Stored entries go into both lists at their row indices.
				for(TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()){
					
					getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
					getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,
											tableModelDto.getColumnOneName(),
											null,
											tableModelDto.getColumnFourName(),
											tableModelDto.getColumnFiveName(),
											tableModelDto.getColumnThreeName() ,
											null});
				}
				
				// Add, Save and restored rows only for an open property.
				if(isRecoveredStatus.equalsIgnoreCase("N")){
				JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
				otherDetailsUploadPlusButton.setActionCommand("addRow");
				otherDetailsUploadPlusButton.setBorder(buttonBorder);
				otherDetailsUploadPlusButton.setBackground(buttonBackGround);
				otherDetailsUploadPlusButton.setForeground(foreGround);
				otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
				OtherPropertyJPanel.add(otherDetailsUploadPlusButton);
				Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
				Save.setBounds(840,410, 85, 25);
				Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
				Save.setBackground(buttonBackGround);
				Save.setForeground(buttonForeGround);
				OtherPropertyJPanel.add(Save);
				
				otherDetailsUploadPlusButton.addActionListener(new ActionListener(){
				    @Override
				    public void actionPerformed(ActionEvent e) {
				        // Null entries at the new row's index.
				        getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(), file);
						getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(), file);
						

				        lpTableModel.addRow(new Object[]{lpTableModel.getRowCount()+1,
											"",
											"",
											"",
											"",
											"",
											new JButton("")});
				    	
			        	lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
						lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,lostPropertyDto.getEnquiryOfficerDto().getEnquiryOfficerDetail())); 
				     
			 }
				});
				
				Save.addActionListener(new ActionListener(){
				    @Override
				    public void actionPerformed(ActionEvent e) {
				    	String val = null;
				    	if(enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)){
				    		EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
				    		
				    		// popup passes the lostPropertyBaseDto field as lostPropertyDto, so
				    		// this parameter and the field are the same object.
				    		GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
				    		
				    		enq.setPropRegNum(lostpropREgnum);
					    	// The outcome is recorded on the currency DTO, the enquiry detail and
					    	// the general DTO.
					    	if(recovered.isSelected()){
					    		lostPropertyDto.getPropertyOfINterestDto().getpOICurrencyDto().setIsRecovered("Y");
					    		enq.setRecovered('Y');
					    		generalDto.setIsRecovered("Y");
					    		val = rbJLabel.getString("Lost_Recovered");
					    	}
					    	if(notRecovered.isSelected()){
					    		lostPropertyDto.getPropertyOfINterestDto().getpOICurrencyDto().setIsRecovered("N");
					    		enq.setRecovered('N');
					    		generalDto.setIsRecovered("N");
					    		val = rbJLabel.getString("Lost_NotRecovered");
					    	}
					    	// Shared file collection step.
					    	saveFileDetailsDataForCulturalProperty(generalDto);
							enq.setRemarks(RemarksTextArea.getText());
							
							generalDto.setRemakrs(RemarksTextArea.getText());
							lostPropertyDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
							lostPropertyDto.getEnquiryOfficerDtoList().add(enq);
							lostPropertyDto.getGeneralLostPropertyDto().add(generalDto);
							// Keeps getAllList in step with the caller's table.
							lostPropertyDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), generalDto);
						    
							propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
							propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
						    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
						    propInfoJFrame.dispose();
						  
						  
						}
					
				
				 }
				});
				
				// Restores earlier enquiry files as deletable rows and keeps both lists aligned.
				if(lostPropertyDto.getPropertyOfINterestDto().getAllList()!=null ){
					
					GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
					
					for(int i=0; i<=generalDto.getEnquiryOfficerFileUploadList().size()-1; i++){
					try {
					FileUploadDto fileUploadDto = generalDto.getEnquiryOfficerFileUploadList().get(i);
					
					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,
							fileUploadDto.getFileName(),
							null,
							fileUploadDto.getFileType(),
							fileUploadDto.getSubFileType(),
							fileUploadDto.getFileUploadedDescription() ,
							new JButton("")});
					lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
					lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel,lostPropertyDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
					getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
					getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
					   
					}catch(Exception ex){
						  // Called through the class name since the method is static.
						  System.out.println("ex"+UBPPropertyInformation1.getStackTraceDetail(ex));
					  }
					
					}
					
				}}
		}
		    
		
		if(moduleName.equals("Search")){
			lpTable.addMouseMotionListener(new MouseMotionAdapter() {
	    		public void mouseMoved(MouseEvent e) {
	    			Point p = e.getPoint();
	                int row = lpTable.rowAtPoint(p);
	                int column = lpTable.columnAtPoint(p);
	    			if(lpTable.getValueAt(row, column)!=null){
	    				lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)),55));
	    				UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
	    			}
	               
	            }
	    	});
		}
}
// then fills its personal and address tabs.
public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
	
	logger.log(JalvoviaLogger.INFO, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
	
	// The tab pane goes into slot 2 of lpRegistrationTabJpanel, so that array must already hold at
	// least three panels; its width comes from the width field.
	lpRegistrationTabJpanel[2].setLayout(null);
	complainantLPTabPane= new JTabbedPane();
	// BasicTabbedPaneUI replaces the look-and-feel's own tab painting for this pane.
	complainantLPTabPane.setUI(new BasicTabbedPaneUI());
	JalvoviaFormatUtils.getTabbedFormat();
	complainantLPTabPane.setBounds(1, 2,width, 520);
		
	lpRegistrationTabJpanel[2].add(complainantLPTabPane);

	
	
	// Sized from the four tab names; the personal and address builders fill slots 1 and 2.
	complainantTabPanel =new JPanel[complainantSubTabPanelNames.length];
	
	
	// Personal must come first: it creates complainantTabPanel[1] and the first tab, and the
	// address tab is added after it.
	createComplainantPersonalInfo(lostPropertyBaseDto);
	
	createComplainantAddressInfo(lostPropertyBaseDto);
	
	
}

    /**
     * Builds the personal information tab: ID, name fields and gender on the left, occupation,
     * relation type and relative name on the right, the age panel, and a mobile number table with
     * Add. Key filters and length limits are attached to each field afterwards.
     */
    public void createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
        logger.log(JalvoviaLogger.INFO, "createComplainantPersonalInfo(final LostPropertyBaseDto lostPropertyBaseDto)");
        compPersonalInfoLabels = new JLabel[compPersonalInfoLabelNames.length];
        compPersonalInfoTextField = new JTextField[compPersonalInfoLabelNames.length];
        compPersonalInfoPanel = new JPanel();
        compPersonalInfoPanel.setLayout(null);
        compPersonalInfoPanel.setBounds(0, 5, width, 430);
        JalvoviaFormatUtils.getTabbedFormat();
        // Runs once and creates tab panel 1, titled from index 1 of the sub-tab names.
        for (int t = 1; t < 2; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.white);
            complainantTabPanel[t].setLayout(null);
            complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantTabPanel[t]);
        }
        // Left column rows at y = 23*(i + 1), from 23 for the ID to 115 for gender.
        for (int i = 0; i < 5; i++) {
            compPersonalInfoLabels[i] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[i]));
            compPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[i] = new JTextField();
            compPersonalInfoTextField[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[i].setBounds(200, 23 * (i + 1), 150, 20);
            compPersonalInfoLabels[i].setBackground(Color.white);
            compPersonalInfoLabels[i].setBounds(15, 23 * (i + 1), 150, 20);
            // Mandatory fields get a red asterisk in their HTML label text.
            if (i == 1 || i == 3) {//FirstName and LastName
                compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
            }
            if (i == 4) {//Gender
                compPersonalInfoLabels[i].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[i]) + "<font color='red'> *</font></body></html>");
                // The gender combo replaces text field 4 at the same position; that field is
                // hidden.
                compPersonalInfoGenderCombo = new JComboBox<Object>();
                compPersonalInfoGenderCombo.setBackground(Color.white);
                compPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                personalInfoGenderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoGenderMap.values()) {
                    compPersonalInfoGenderCombo.addItem(values);
                }
                // The tooltip list is built from the map values in the same order as the combo
                // items after the select entry.
                personalInfoRelationArrayList = new ArrayList(personalInfoGenderMap.values());
                compPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoGenderCombo.setBounds(200, 23 * (i + 1), 150, 20);
                compPersonalInfoTextField[i].hide();
            }
            complainantTabPanel[1].add(compPersonalInfoLabels[i]);
            complainantTabPanel[1].add(compPersonalInfoTextField[i]);
        }
        // The Clear button is labelled with key 9.
        personalInfoClearButton = new JButton(resourceBundal
                .getString(compPersonalInfoLabelNames[9]));
        personalInfoClearButton.setBounds(
                825,
                365,
                100, 25);
        personalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        personalInfoClearButton.setBackground(buttonBackGround);
        personalInfoClearButton.setForeground(buttonForeGround);
        complainantTabPanel[1].add(personalInfoClearButton);
        complainantTabPanel[1].add(compPersonalInfoGenderCombo);
        // Uses the width and height fields for the panel size.
        complainantTabPanel[1].setBounds(2, 2, width, height);
        personallInfoMobileTextField2 = new JTextField();
        personalInfoLandLine1TextField = new JTextField();
        personalInfoLandLine2TextField = new JTextField();
        // k counts right-column rows: j = 5 to 8 go to y = 23*(k - 1), i.e. 0, 23, 46 and 69.
        int k = 1;
        for (int j = 5; j < 9; j++) {
            compPersonalInfoLabels[j] = new JLabel(resourceBundal.getString(compPersonalInfoLabelNames[j]));
            compPersonalInfoLabels[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoTextField[j] = new JTextField();
            compPersonalInfoTextField[j].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            compPersonalInfoLabels[j].setBackground(Color.white);
            compPersonalInfoLabels[j].setBounds(400, 23 * (k - 1), 250, 20);
            // The age field is hidden and handed to AgePanel below.
            if(j==5) {
                compPersonalInfoLabels[j].setVisible(false);
                compPersonalInfoTextField[j].setVisible(false);
            }
            // Occupation combo replaces field 6.
            if (j == 6) {//Occupation
                otherInfoOccupationCombo = new JComboBox<Object>();
                otherInfoOccupationCombo.setBackground(Color.white);
                otherInfoOccupationCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                personalInfoOccupationMap = jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoOccupationMap.values()) {
                    otherInfoOccupationCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoOccupationMap.values());
                otherInfoOccupationCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                otherInfoOccupationCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                otherInfoOccupationCombo.setBounds(550, 23 * (k - 1), 150, 20);
                compPersonalInfoTextField[6].hide();
            }
            // Relation type combo replaces field 7 and is marked mandatory.
            if (j == 7) {//relation Type
                compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
                compPersonalInfoRelationTypeCombo = new JComboBox<Object>();
                compPersonalInfoRelationTypeCombo.setBackground(Color.white);
                compPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                personalInfoRelationTypeMap = jalvoviaGenericUtilityBo.loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : personalInfoRelationTypeMap.values()) {
                    compPersonalInfoRelationTypeCombo.addItem(values);
                }
                personalInfoRelationArrayList = new ArrayList(personalInfoRelationTypeMap.values());
                compPersonalInfoRelationTypeCombo.setRenderer(new ComboBoxToolTip(
                        personalInfoRelationArrayList,
                        1));
                compPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                compPersonalInfoRelationTypeCombo.setBounds(550, 23 * (k - 1), 150, 20);
                compPersonalInfoTextField[j].hide();
            }

            if (j == 8) {//Relative name
                compPersonalInfoLabels[j].setText("<html><body>" + resourceBundal.getString(compPersonalInfoLabelNames[j]) + "<font color='red'> *</font></body></html>");
            }
            compPersonalInfoTextField[j].setBounds(550, 23 * (k - 1), 150, 20);
            k++;
            complainantTabPanel[1].add(compPersonalInfoLabels[j]);
            complainantTabPanel[1].add(compPersonalInfoTextField[j]);
        }

        // AgePanel receives the hidden age field and sits below the left column.
        agePanel = new AgePanel(193, 150,compPersonalInfoTextField[5],false);
        agePanel.setBounds(6,138,385,115);
        complainantTabPanel[1].add(compPersonalInfoRelationTypeCombo);
        complainantTabPanel[1].add(otherInfoOccupationCombo);
        complainantTabPanel[1].add(agePanel);

        // Mobile number row at y 92: country code and number fields with an Add button.
        mobilenumber = new JLabel(resourceBundal.getString("FIR_MOBILENO"));
        mobilenumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobilenumber.setBackground(Color.white);
        mobilenumber.setBounds(400, 92, 250, 20);
        complainantTabPanel[1].add(mobilenumber);

        mobileNumTextField1 = new JTextField();
        mobileNumTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNumTextField1.setBounds(550, 92, 50, 20);
        complainantTabPanel[1].add(mobileNumTextField1);
        mobileNumTextField2 = new JTextField();
        mobileNumTextField2.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mobileNumTextField2.setBounds(602, 92, 150, 20);
        complainantTabPanel[1].add(mobileNumTextField2);

        addButtonForMobileNumber = new JButton(resourceBundal.getString("Lost_Add"));
        addButtonForMobileNumber.setBounds(757, 92, 60, 20);
        addButtonForMobileNumber.setBackground(buttonBackGround);
        addButtonForMobileNumber.setForeground(foreGround);
        addButtonForMobileNumber.setBorder(buttonBorder);
        addButtonForMobileNumber.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        complainantTabPanel[1].add(addButtonForMobileNumber);

        // Only the Delete column is editable; each call logs a line.
        multipleMobileModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 2) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        multipleMobileModel.addColumn(resourceBundal.getString("FIR_S.No."));
        multipleMobileModel.addColumn(resourceBundal.getString("FIR_MOBILENO"));
        multipleMobileModel.addColumn(resourceBundal.getString("Missing_Per_Delete"));
        multipleMobileTable = new JTable(multipleMobileModel);
        multipleMobileTable.setFocusable(false);
        JTableHeader anHeader = multipleMobileTable.getTableHeader();
        multipleMobileTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(450, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        multipleMobileTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        multipleMobileTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        multipleMobileTable.getColumnModel().getColumn(1).setPreferredWidth(320);
        multipleMobileTable.getColumnModel().getColumn(2).setPreferredWidth(50);
        JScrollPane mobileNumLangScrollPane = new JScrollPane(multipleMobileTable,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mobileNumLangScrollPane.setBounds(400, 115, 430, 135);
        complainantTabPanel[1].add(mobileNumLangScrollPane);

        JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

        // Key filters: numeric for the UID and both mobile parts, name characters for the three
        // name fields and the relative name.
        cctnsofflineValidation.allowNumericOnKeyPress(compPersonalInfoTextField[0], resourceBundal.getString("FIR_UID"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[1], resourceBundal.getString("Lost_FirstName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[2], resourceBundal.getString("Lost_MiddleName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[3], resourceBundal.getString("Lost_LastName"), messageArea);
        cctnsofflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(compPersonalInfoTextField[8], resourceBundal.getString("FIR_Relative_Name"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField1, resourceBundal.getString("FIR_Mobile_Country_Code"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(mobileNumTextField2, resourceBundal.getString("FIR_MOBILENO"), messageArea);

        // Each field gets a LimitedDocument sized as follows: UID 12, names 30, country code 3,
        // mobile number 10.
        compPersonalInfoTextField[0].setDocument(new LimitedDocument(12, messageArea));
        compPersonalInfoTextField[1].setDocument(new LimitedDocument(30, messageArea));
        compPersonalInfoTextField[2].setDocument(new LimitedDocument(30, messageArea));
        compPersonalInfoTextField[3].setDocument(new LimitedDocument(30, messageArea));
        mobileNumTextField1.setDocument(new LimitedDocument(3, messageArea));
        mobileNumTextField2.setDocument(new LimitedDocument(10, messageArea));

        // Minimum lengths: UID 12 and names 2, each called with null as the second argument.
        cctnsofflineValidation.minLengthValidation(12, null, compPersonalInfoTextField[0]);
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[1]);
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[2]);
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[3]);

        compPersonalInfoTextField[8].setDocument(new LimitedDocument(30, messageArea));
        cctnsofflineValidation.minLengthValidation(2, null, compPersonalInfoTextField[8]);

        // Added last, the border panel gets the highest index, and Swing paints higher indices
        // first, so it sits behind the fields added earlier.
        JPanel generalOccBorderPanel = new JPanel();
        TitledBorder leftGDBorder = BorderFactory.createTitledBorder("");
        leftGDBorder.setTitleJustification(TitledBorder.LEFT);
        generalOccBorderPanel.setBackground(Color.white.brighter());
        generalOccBorderPanel.setBorder(leftGDBorder);
        generalOccBorderPanel.setBounds(5, 12, 985, 300);
        generalOccBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        complainantTabPanel[1].add(generalOccBorderPanel);

        // After confirmation (choice 0), clears the combos, the mobile table, text fields 0 to 3
        // and 5 to 8, both mobile parts and the age panel.
        personalInfoClearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "personalInfoClearButton");
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString("FIR_PERSONALINFORMATION"));
                if (choice == 0) {
                    compPersonalInfoGenderCombo.setSelectedIndex(0);
                    otherInfoOccupationCombo.setSelectedIndex(0);
                    // Clears the model's rows directly and then refreshes the table UI so it
                    // repaints without them.
                    multipleMobileModel.getDataVector().clear();
                    multipleMobileTable.updateUI();
                    for (int i = 0; i < 4; i++) {
                        compPersonalInfoTextField[i].setText("");

                    }
                    compPersonalInfoGenderCombo.setSelectedIndex(0);
                    mobileNumTextField1.setText("");
                    mobileNumTextField2.setText("");
                    // The loop includes the hidden age field; at j == 7 the relation type combo is
                    // reset too.
                    for (int j = 5; j < 9; j++) {
                        compPersonalInfoTextField[j].setText("");
                        if (j == 7) {
                            compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                        }
                    }
                    agePanel.clearAndEnableAllFields();
                }
            }
        });

        // Adds a mobile number after validation: both parts empty gives a prompt; otherwise the
        // checks run in order and stop at the first failure.
        addButtonForMobileNumber.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside mpDetailsAddButton()");
                if (mobileNumTextField1.getText().isEmpty() && mobileNumTextField2.getText().isEmpty()) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("Lost_FirstAddMobileNumber"));
                    mobileNumTextField1.requestFocus();
                } else if (cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"))
                        && cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Mobile_Country_Code"), mobileNumTextField1)
                        && cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"))
                        && cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)
                        && cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1, mobileNumTextField2)) {
                    // A number is joined as country code, hyphen and number, e.g. "12" and
                    // "3456789012" become "12-3456789012"; an equal entry already in column 1 is
                    // refused and both fields are cleared.
                    boolean present = false;
                    for (int i = 0; i < multipleMobileTable.getRowCount(); i++) {
                        if (((mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText())).equals(multipleMobileTable.getValueAt(i, 1))) {
                            present = true;
                            break;
                        }
                    }
                    if (present) {
                        JOptionPane.showMessageDialog(null, resourceBundal.getString("MobileNumberAlreadyexists"));
                        mobileNumTextField1.setText("");
                        mobileNumTextField2.setText("");
                        mobileNumTextField1.requestFocus();
                    } else{
                        // The serial number is the row count plus 1.
                        multipleMobileModel.addRow(new Object[]{multipleMobileTable.getRowCount() + 1, (mobileNumTextField1.getText() + "-" + mobileNumTextField2.getText())});
                        // getColumn finds the column only when the text for Missing_pers_Delete
                        // equals the header text added from Missing_Per_Delete; otherwise it
                        // throws IllegalArgumentException.
                        multipleMobileTable.getColumn(resourceBundal.getString("Missing_pers_Delete")).setCellRenderer(new org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated());
                        multipleMobileTable.getColumnModel().getColumn(2).setCellEditor(new DeleteButtonEditorUpdated((new JCheckBox()), multipleMobileTable, multipleMobileModel));
                        mobileNumTextField1.setText("");
                        mobileNumTextField2.setText("");
                    }

                }
            }

        });
    }

    /**
     * Builds the address tab from AddressInformationPanelNew and adds a Clear button that, after
     * confirmation, clears that panel.
     */
    public void createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto) {
        logger.log(JalvoviaLogger.INFO, "createComplainantAddressInfo(final LostPropertyBaseDto lostPropertyBaseDto)");

        complainantAddressPanel = new org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew(false, messageArea, policy, false);
        // Runs once, for t = 2; the tab shows complainantAddressPanel under the title from index
        // 2.
        for (int t = 2; t < 3; t++) {
            complainantTabPanel[t] = new JPanel();
            complainantTabPanel[t].setBackground(Color.WHITE);
            complainantTabPanel[t].setLayout(null);
            complainantLPTabPane.addTab(resourceBundal.getString(complainantSubTabPanelNames[t]), complainantAddressPanel);
        }
        // Two slots; only slot 1 gets a button, placed at (830, 365).
        compAddressButton = new JButton[comPersonButton.length];
        for (int i = 1; i < comPersonButton.length; i++) {
            compAddressButton[i] = new JButton(resourceBundal.getString(comPersonButton[i]));
            compAddressButton[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            compAddressButton[i].setBackground(buttonBackGround);
            compAddressButton[i].setForeground(buttonForeGround);
            if (i == 1) {
                compAddressButton[i].setBounds(830, 365, 100, 25);
            }

            complainantAddressPanel.add(compAddressButton[i]);

        }
        complainantTabPanel[2].setLayout(null);
        String osName = System.getProperty("os.name").toLowerCase();
        compAddressButton[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "compAddressButton[3]");
                String commons = "Address_Info";
                // Choice 0 from the confirmation clears the address panel.
                int choice = ViewUtils.clearFormToBlank(resourceBundal.getString(commons));
                if (choice == 0) {
                    complainantAddressPanel.clearAddressInformationPanel();
                }
            }
        });
    }
    /**
     * Only logs its name.
     */
    public void sameAsPermanentAddressNO() {
        logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");

    }
    /**
     * Checks the cultural form in order and stops at the first failure: type, estimated value
     * first digit, height dot check, weight with unit, age with era, photograph choice, insurance
     * company minimum length.
     */
    public boolean culturalPropValidate() {


        logger.log(JalvoviaLogger.INFO, "culturalPropValidate.....validation method");

        boolean flag = true;
        if (cctnsofflineValidation.isComboSelected(culturalTypeCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Property")) == false) {
            flag = false;

        } else if (cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Invest_Estimated_Value(inRs)")) == false) {
            flag = false;

        } else if (cctnsofflineValidation.validateCheckDot(culPropTxtFld[5]) == false) {
            flag = false;

        } else if (validWeightCheckCultural() == false) {
            flag = false;

        } else if (validateCulturalAge() == false) {
            flag = false;

        } else if (cctnsofflineValidation.isRadioButtonSelected(culPropRadBtnYes, culPropRadBtnNo, resourceBundal.getString("Invest_Photograph_Collected")) == false) {
            flag = false;

        } else if (cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9]) == false) {
            flag = false;

        }

        return flag;

    }
    /**
     * Weight and unit must be given together: a weight of "5" with the select entry shows
     * MSGS_Weight_Unit, a chosen unit with an empty weight shows MSG_Weight; both empty or both
     * filled pass.
     */
    public boolean validWeightCheckCultural() {
        boolean flag = true;
        if (culPropTxtFld[5].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[5].getText()) && (weightComboBox.getSelectedItem() == null || weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        } else if (weightComboBox.getSelectedItem() != null && !weightComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culPropTxtFld[5].getText() == null || "".equalsIgnoreCase(culPropTxtFld[5].getText()))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSG_Weight"));
            flag = false;
        }

        return flag;
    }
    /**
     * Age and AD/BC unit must come together; a failure shows a message and focuses the part still
     * to fill.
     */
    public boolean validateCulturalAge() {
        boolean flag = true;
        if (culPropTxtFld[6].getText() != null && !"".equalsIgnoreCase(culPropTxtFld[6].getText()) && (culturalAgeCombo.getSelectedItem() == null || culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE_AD_BC"));
            culturalAgeCombo.requestFocus();
            flag = false;
        } else if (culturalAgeCombo.getSelectedItem() != null && !culturalAgeCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (culPropTxtFld[6].getText() == null || "".equalsIgnoreCase(culPropTxtFld[6].getText()))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_AGE"));
            culPropTxtFld[6].requestFocus();
            flag = false;
        }

        return flag;
    }
    /**
     * Checks in order: GD number, GD date, the property-missing date, that date against today,
     * category, description. The first failure stops the chain; a failing GD number moves focus to
     * the GD search button.
     */
    public boolean validateCommon() {
        logger.log(JalvoviaLogger.INFO, "validateCommon.....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.validateEmpty(GDNoTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Number")) == false) {
            gdSearchButton.requestFocus();
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(lpDateTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_GD_Date")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(dateTimePropertyMissingTextField, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Date_Missing")) == false) {
            flag = false;
        } else {
            // A ParseException from the date check is logged and the method returns true, since
            // the flag has not been cleared on this path.
            try {
                if (new JALVOVIAValidation().matchFromCurrentDate(dateTimePropertyMissingTextField.getText()) == false) {
                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Select_Date"));
                    flag = false;
                } else if (cctnsofflineValidation.isComboSelected(propInfoYesJCB, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_PropertyCategory")) == false) {
                    flag = false;
                } else if (cctnsofflineValidation.validateEmpty(descJTxtFld, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Missing")) == false) {
                    flag = false;
                }
            } catch (ParseException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }

        }

        return flag;
    }
    /**
     * Only the document type combo is checked.
     */
    public boolean validateDocument() {
        logger.log(JalvoviaLogger.INFO, "validateDocument().....validation method");
        boolean flag = true;
        if (cctnsofflineValidation.isComboSelected(docCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Type_of_Document")) == false) {
            flag = false;
        }

        return flag;

    }
    /**
     * Checks the item name combo, then the quantity and make fields, stopping at the first
     * failure.
     */
    public boolean validateElectrical() {
        logger.log(JalvoviaLogger.INFO, "validateElectrical().....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.isComboSelected(propertyIdTypeComboBox, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Item_Name")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(electricalTxtFld[1], resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Quantity")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmpty(electricalTxtFld[2], resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Make_Electricals")) == false) {
            flag = false;
        }
        return flag;
    }
    /**
     * Fails only for an empty table: with zero rows, i equals the row count and an error dialog is
     * shown.
     */
    public boolean validCheckElectricalId(JTable electricalIdTable) {
        boolean flag = true;
        int i = 0;
        if (i == electricalIdTable.getRowCount()) {
            flag = false;
            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("Please_Select_Id_Type"), resourceBundal.getString("Error"), JOptionPane.ERROR_MESSAGE);
        }
        return flag;
    }
    /**
     * Checks jewelry type, description present, description at least 10 characters, then weight
     * with unit.
     */
    public boolean validateJewelryData() {
        logger.log(JalvoviaLogger.INFO, "validateJewelryData().....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.isComboSelected(jewelryJCB, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Invest_Jewelery")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmptyArea(jewelryJTextArea, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("FIR_Description")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("FIR_Description"), jewelryJTextArea) == false) {
            flag = false;
        } else if (validWeightCheck() == false) {
            flag = false;
        }

        return flag;
    }
    /**
     * Jewelry weight and unit must come together, with the same messages as the cultural weight
     * check.
     */
    public boolean validWeightCheck() {
        boolean flag = true;
        if (jewelryTxtFld[1].getText() != null && !"".equalsIgnoreCase(jewelryTxtFld[1].getText()) && (jeweleryWeightMeasurementCombo.getSelectedItem() == null || jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSGS_Weight_Unit"));
            flag = false;
        } else if (jeweleryWeightMeasurementCombo.getSelectedItem() != null && !jeweleryWeightMeasurementCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && (jewelryTxtFld[1].getText() == null || "".equalsIgnoreCase(jewelryTxtFld[1].getText()))) {

            JOptionPane.showMessageDialog(this.rootPane, resourceBundal.getString("MSG_Weight"));
            flag = false;
        }
        return flag;
    }
    /**
     * Checks major category, minor category, description present and its 10-character minimum.
     */
    public boolean validateOtherData() {
        logger.log(JalvoviaLogger.INFO, "validateOtherData().....validation method");
        boolean flag = true;

        if (cctnsofflineValidation.isComboSelected(othertypecombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Major_Category")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.isComboSelected(minorCategoryCombo, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("Minor_Category")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.validateEmptyArea(otherPropertyJTextArea, resourceBundal.getString("FIR_Property_Details") + ": " + resourceBundal.getString("LOC_Description")) == false) {
            flag = false;
        } else if (cctnsofflineValidation.minLengthValidationTextArea(10, rbJLabel.getString("Invest_Description"), otherPropertyJTextArea) == false) {
            flag = false;
        }

        return flag;
    }
    public String getGdNum() {
        return gdNum;
    }
    public void setGdNum(String gdNum) {
        this.gdNum = gdNum;
    }
    /**
     * Returns ViewUtils' result for the Lost Property title.
     */
    public int closeJInternalFrame() {
        logger.log(JalvoviaLogger.INFO, "close(boolean flage)");

        return ViewUtils.closeJInternalFrame(null, resourceBundal.getString("FIR_Lost_Property"));
    }
    /**
     * Reads lpTable, not the parameter; an empty table shows FIR_File_Validate and returns false.
     */
    public boolean fileValidate(JTable fileTable) {
        boolean fileState = true;
        if (lpTable.getRowCount() <= 0) {
            fileState = false;
            JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Validate"), "", JOptionPane.ERROR_MESSAGE);
        }
        return fileState;
    }
    /**
     * Checks each row of lpTable in order: file name, type, sub-type, description, then
     * description length; the first failure shows a message and stops.
     */
    public boolean validateFileDesc(JTable fileTable) {
        boolean flag = true;
        for (int i = 0; i <= lpTable.getRowCount() - 1; i++) {
            // Cells are cast to String, so columns 1, 3, 4 and 5 must hold strings or null.
            String fileName = (String) lpTable.getValueAt(i, 1);
            String fileType = (String) lpTable.getValueAt(i, 3);
            String fileSubType = (String) lpTable.getValueAt(i, 4);
            String fileDescription = (String) lpTable.getValueAt(i, 5);

            if (fileName == null || "".equalsIgnoreCase(fileName)) {
                // ++i turns the zero-based index into the row number shown, e.g. the third row
                // reports 3; break follows, so the increment does not affect the loop.
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Message") + " " + ++i);
                flag = false;
                break;
            } else if (fileType == null || "".equals(fileType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileSubType == null || "".equals(fileSubType) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            } else if (fileDescription == null || "".equals(fileDescription)) {
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i);
                break;
            } else if (fileDescription != null && fileDescription.length() > 100) {
                // Descriptions over 100 characters fail, matching the editor's document length.
                flag = false;
                JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i);
                break;
            }
        }
        return flag;
    }
    /**
     * Always returns true after logging.
     */
    public boolean validateCoinCurrency() {
        logger.log(JalvoviaLogger.INFO, "culturalPropValidate.....validation method");

        boolean flag = true;


        return flag;


    }
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }
    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }
    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }

    /**
     * Rebuilds the currency DTO's upload list from seizureFileUploadTable and the two parallel
     * lists: each row whose list entry is a non-null File becomes a FileUploadDto. Type and
     * sub-type names become codes through fileMap and fileSubTypeMapFull; any exception skips its
     * row after logging. It returns the lostPropertyBaseDto field.
     */
    public LostPropertyBaseDto saveFileDetailsData(POICurrencyDto poi) {
        poi.getCurrencyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                // A list entry that is not a File, such as a stored TableModelDto, fails this cast
                // and the catch skips that row.
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    // The type name is read with toString just above, so a null type throws there
                    // and the catch skips the row.
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    // getCanonicalPath can throw IOException, which the catch handles like any
                    // other failure.
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getCurrencyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    /**
     * Same steps as saveFileDetailsData, for the document DTO's list; failures are printed to
     * standard output.
     */
    public LostPropertyBaseDto saveFileDetailsDataFordocumentProperty(POIDocumentDto poi) {
        poi.getDocumentPropertyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getDocumentPropertyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                System.out.println("exxxxxxx" + ex);
            }
        }
        return lostPropertyBaseDto;
    }
    /**
     * Requires an outcome radio button and remarks of at least 10 characters; both buttons and the
     * area come from the ActionTaken setup.
     */
    public boolean enquiryValidation() {

        logger.log(JalvoviaLogger.INFO, "enquiryValidation().....validation method");
        boolean flag = true;
        jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        if (!jalvoviaOfflineValidation.isRadioButtonSelected(this.recovered, this.notRecovered, resourceBundal.getString("Outcome_of_Enquiry"))) {
            flag = false;
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("Remarks"), this.RemarksTextArea)) {
            flag = false;
        }
        return flag;

    }
    /**
     * The save step every category's Save uses. It clears generalDto's upload list and rebuilds it
     * from lpTableModel's rows: TableModelDto entries (stored files) and null entries are skipped,
     * and each File becomes a FileUploadDto with directory, name, type and sub-type codes,
     * description and canonical path. Example: entries [stored, stored, File, null] give one
     * upload. Returns the field, not the argument.
     */
    public LostPropertyBaseDto saveFileDetailsDataForCulturalProperty(GeneralLostPropertyDto enq) {

        // Clearing first means files from earlier enquiries survive only because they were
        // re-added to the lists as rows when the panel was built.
        enq.getEnquiryOfficerFileUploadList().clear();
        for (int i = 0; i <= lpTableModel.getRowCount() - 1; i++) {
            try {
                File file = null;
                File fileDir = null;
                // rows already stored as TableModelDto are not new files
                if (!(getCrimeDetailsOtherDetailsUploadFileList().get(i) instanceof TableModelDto)) {
                    // Both lists are read at the row's own index, which is why every builder keeps
                    // them aligned with the table.
                    fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                    file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                }

                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(lpTableModel.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(lpTableModel.getValueAt(i, 3).toString());
                    // Type and sub-type names become codes through fileMap and fileSubTypeMapFull;
                    // a name not in the map raises an exception that skips the row.
                    if (lpTableModel.getValueAt(i, 3) != null && !"".equals(lpTableModel.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, lpTableModel.getValueAt(i, 3)).toString()));
                    }
                    if (lpTableModel.getValueAt(i, 4) != null && !"".equals(lpTableModel.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, lpTableModel.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(lpTableModel.getValueAt(i, 4).toString());
                    fileUploadDto.setFileUploadedDescription(lpTableModel.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    enq.getEnquiryOfficerFileUploadList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                // A failing row is reported on standard output and the loop continues with the
                // next row.
                System.out.println("Exception in saveFileDetailsDataForCulturalProperty" + ex);
            }
        }
        return lostPropertyBaseDto;
    }
    /**
     * Same steps as saveFileDetailsData, for the jewelry DTO's upload list.
     */
    public LostPropertyBaseDto saveFileDetailsDataForJewelryProperty(POIJewelryDto poi) {
        poi.getOtherJewelryFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getOtherJewelryFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    /**
     * Same steps as saveFileDetailsData, for the electrical DTO's upload list.
     */
    public LostPropertyBaseDto saveFileDetailsDataForElectricalProperty(POIElectrical poi) {
        poi.getElectricalPropertyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());
                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getElectricalPropertyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    /**
     * Same steps as saveFileDetailsData, for the other-property DTO's upload list.
     */
    public LostPropertyBaseDto saveFileDetailsDataForOtherProperty(POIOtherPropertyDto poi) {
        poi.getOtherPropertyFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);

                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                    fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                    if (seizureFileUploadTable.getValueAt(i, 3) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 3))) {
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (seizureFileUploadTable.getValueAt(i, 4) != null && !"".equals(seizureFileUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));
                    }
                    fileUploadDto.setSubFileType(seizureFileUploadTable.getValueAt(i, 4).toString());

                    fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    poi.getOtherPropertyFileUploadDtoList().add(fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(JalvoviaLogger.INFO, ex);
            }
        }
        return lostPropertyBaseDto;
    }
    /**
     * Removes the selected row's entries from both parallel lists and the matching entry of the
     * DTO's upload list. A selected row is required: with none, getSelectedRow is -1 and
     * List.remove(-1) throws.
     */
    public void deleteFileFromTable() {
        int selectedRow = seizureFileUploadTable.getSelectedRow();
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        if (lostPropertyBaseDto.getFileUploadDtoList().size() > 0) {
            // advance to the entry of the selected row, then remove it
            ListIterator listIterator = lostPropertyBaseDto.getFileUploadDtoList().listIterator();
            // Calls next() selectedRow + 1 times so the iterator stands on the entry at the
            // selected index, e.g. row 2 needs three calls and removes the third entry; the DTO
            // list must be longer than the selected index.
            for (int i = 0; i <= selectedRow; i++) {
                listIterator.next();
            }
            listIterator.remove();
        }

    }
    /**
     * Prints the lost property report for this registration number in the user's language with the
     * staff name; any failure is logged.
     */
    public void printForm() {

        try {
            // Appending "" turns the numeric language id into the String the report call takes.
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId() + "";
            String lost_reg_num = lostPropertyBaseDto.getLostPropertyRegNum();
            String name = CCTNSAPP.getLoggedInUserDto().getPsStaffName();
            new CallIIFReports().printLostPropertyReport(lost_reg_num, languageCode, name);
        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);
        }

    }
    /**
     * Cell editor for the file name column. Clicking the link button fetches the stored file whose
     * serial number belongs to the edited row, from the upload table and columns named below,
     * through GenericRegistrationBo.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton actFirValue = new JTableLinkButton();
        private String label;
        /**
         * Set when an edit starts and cleared when a value is read or editing stops, so the
         * message shows at most once per edit.
         */
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getSource() == ButtonEditor.this.actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // Indexes the stored file list by the edited row; in Search every row
                            // is a stored file, and in ActionTaken only stored rows (below size)
                            // allow column 1 edits, so the row is within that list.
                            String fileSerialNum = lostFileDownloadDto.getTableModelDtoList().get(lpTable.getEditingRow()).getSerialNum();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            uploadedFile.setFileSerialColumn("FILE_UPLOAD_SRNO");
                            uploadedFile.setTableName("t_lost_property_files");
                            uploadedFile.setUploadedFileColumn("UPLOADED_FILE");
                            // Any exception from the lookup is swallowed, so a failed fetch shows
                            // nothing.
                            GenericRegistrationBo cis = new GenericRegistrationBo();
                            cis.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                        }
                    }
                }
            });
        }

        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        public Object getCellEditorValue() {
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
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
    public static String getStackTraceDetail(Exception ex) {
        if (ex != null) {
            String error = "";
            StackTraceElement[] stackTraceElement = ex.getStackTrace();
            for (int i = 0; i < stackTraceElement.length; i++) {
                error += stackTraceElement[i] + "\n";
            }
            return error;
        } else {
            return null;
        }
    }
}
