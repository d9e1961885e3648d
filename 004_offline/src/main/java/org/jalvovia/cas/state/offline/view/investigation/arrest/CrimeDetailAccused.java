package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.ButtonGroup;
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
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestMemoDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Panel for the details of one accused in a crime, built on a white panel with absolute
 * positioning.
 */
public class CrimeDetailAccused implements FIRInterface {



	/**
	 * The table, model, memo and list are kept as the same references, not copies, so changes made
	 * here are seen by the caller. A user must be logged in, because the locale is read from the
	 * logged-in user.
	 */
	CrimeDetailAccused(JTable accusedTable,
			DefaultTableModel accusedSuspectTableModel,
			ArrestMemoDto arrestMemoDto,
			java.util.List<AccusedSuspectIDto> listOfKnownAccused) {
		logger.log(6,
				"Constructor of FIRAccused FIRAccused(FirBaseDto firBaseDto, JTextArea accValidationArea)");
		// Java runs every field initializer before this body, even those declared further down.
		// This is why logger and the other initialized fields are ready here.
		firAccusedPanel = new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);
		// With a null layout, every child added to this panel needs its own setBounds, or it will
		// not show.
		firAccusedPanel.setLayout(null);
		firAccusedPanel.setBounds(2, 30, 980, 490);
		firAccusedPanel.setVisible(true);
		this.accusedTable = accusedTable;
		this.accusedSuspectTableModel = accusedSuspectTableModel;
		this.listOfKnownAccused = listOfKnownAccused;
		this.arrestMemoDto = arrestMemoDto;
		// The bundle base name ends with the locale, and the same locale is passed again for
		// lookup. If no such bundle exists, getBundle throws MissingResourceException and the
		// panel is not built.
		String propFileName = "properties.FIRProperties_"
				+ CCTNSAPP.getLoggedInUserDto().getLocale();
		resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP
				.getLoggedInUserDto().getLocale());
		// The database date is read once and kept without a time part. It is not refreshed while
		// this object lives.
		databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils
				.getDateFromDatabase());
		jalvoviaGenericRegistrationBo=new GenericRegistrationBo();

	}
	
	
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	File accAgeFileDirectory = null;

	File selectedPFile = null;
	File selectedFileDirectory = null;

	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;
	
	 
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	private Map accBodyBuildMap;
	private Map accComplexionMap;
	/**
	 * Element 0 of this and the other label-name arrays is an empty placeholder. The resource keys
	 * begin at index 1, so adding or removing a key shifts every index after it.
	 */
	private String[] accGenralDeformitiesLabelNames = { "",
			"FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing",
			"FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms",
			"FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack",
			"FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping",
			"FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };

	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes",
			"FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
			"FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape",
			"FIR_Blinking", "FIR_Squint" };

	private String[] accGenralFaceLabelNames = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard",
			"FIR_Moustaches" };

	private Map<String, String> accGenralFaceMap;
	private Map<String, String> accGenralForehandMap;
	private Map<String, String> accGenralCheekMap;
	private Map<String, String> accGenralChinMap;
	private Map<String, String> accGenralLipsMap;
	private Map<String, String> accGenralNoseMap;
	private Map<String, String> accGenralTeethMap;
	private Map<String, String> accGenralBeardMap;
	private Map<String, String> accGenralMoustacheMap;

	private String[] accGenralHabitsSpeechLabelNames = { "",
			"FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };

	private String[] accGenralHairLabelNames = { "", "FIR_Hair",
			"FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" };

	
	
	
	private Map<String, String> accPersonalInfoRelationTypeMap;

	private JComboBox[] accOtherInfoCombo;
	private JComboBox accPersonalInfoRelationTypeCombo;
	private JComboBox accBodyBuildCombo;
	private JComboBox accPersonalInfoGenderCombo;
	private JComboBox accPersonalInfoMaritalStatusCombo;
	private JComboBox accComplexionCombo;
	private JComboBox[] accGenralFaceCombo;
	private JComboBox[] accGenralDeformitiesCombo;
	private JComboBox[] accGenralEyesCombo;
	private JComboBox[] accGenralHairCombo;
	private JComboBox[] accGenralHabitsSpeechCombo;
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	private JComboBox religionComboBox;
	private JComboBox educationComboBox;
	private JComboBox casteComboBox;
	private JComboBox incomeComboBox;

	private String[] accOtherInfoIdentiMarksLabelName = { "",
			"FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks",
			"FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks",
			"FIR_BloodGroup", "FIR_Others(ifany)" };
	private JTextField accOtherInfoIdNoText;
	/**
	 * This must stay declared above accOtherInfoLabelNames. Field initializers run in textual
	 * order, so moving it below would put null into that array.
	 */
	private String FIR_NATIONALITY = "FIR_NATIONALITY";
	private String[] accOtherInfoLabelNames = { "", "FIR_OCCUPATION",
			FIR_NATIONALITY, "FIR_IDTYPE", "FIR_ID_No" };

	private Map<String, String> accOtherInfoNationalityMap;
	private Map<String, String> accotherInfoIdTypeMap;
	private Map<String, String> accOtherInfoOccupationMap;
	
	
	
	
	private Map<String, String> religionMap;
	private Map<String, String> educationMap;
	private Map<String, String> casteMap;
	private Map<String, String> incomeGroupMap;

	private JTextArea accOtherInfoOthersTextarea;
	Vector existingRows;
	private JTextField accOtherInfoPassportIssuedateText = new JTextField();
	private JTextField accOtherInfoPassportIssuePlaceText = new JTextField();
	private JTable accOtherInfoTabel;
	private DefaultTableModel accOtherInfoTableModel;
	java.util.List<FileUploadDto> accusedList;
	private JButton accOtherInfoCalendarButton;
	private JButton accOtherInfoTabClearButton;
	private JButton accSaveButton;
	private JButton accCloseButton;
	private JButton accPersonalInfoClearButton;
	private JTextField KnownaccOtherInfoUploadDocumentTextField;

	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	/**
	 * Element 0 is empty. The other 21 entries are resource keys for the personal-information
	 * labels, in display order.
	 */
	private String[] accPersonalInfoLabelNames = { "", "FIR_OFFICERID",
			"FIR_UID", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_ALIAS", "FIR_GENDER", "FIR_MARITALSTATUS",
			"FIR_MedicalExaminationRequired", "FIR_AGE",
			"FIR_Accused_is_Juvenile", "FIR_Age_Assessment_Proof",
			"FIR_Upload_Document(s)", "FIR_Description", "FIR_AgeRange",
			"FIR_RELATIVENAME", "FIR_Relation_Type", "FIR_MOBILENO",
			"FIR_LANDLINENO", "FIR_EMAILID",
			"FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?" };

	private JLabel accusedAccusedInformationLabel;
	private JLabel accBodyBuildLabel;
	private JLabel accComplexionLabel;
	private JLabel accOtherInfoPassportIssuePlaceLabel;
	private JLabel accOtherInfoPassportIssueDateLabel;
	private JLabel nprLabel;
	private JPanel[] accusedInfoPhysicalDescPanel;
	private JPanel suspectDetailspanel;
	private JPanel accusedInfoParentPanel;
	private JPanel firAccusedPanel;
	private JPanel[] accusedInfoPanel;
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	private JTabbedPane accusedInfoTabPane;
	private JLabel[] accPersonalInfoLabels;
	private JLabel[] accOtherInfoLabels;
	private JLabel[] accGenralFaceLabels;
	private JLabel[] accGenralDeformitiesLabel;
	private JLabel[] accGenralEyesLabels;
	private JLabel[] accGenralHairLabels;
	private JLabel[] accGenralHabitsSpeechLabel;
	private JLabel[] accOtherInfoIdentiMarksLabels;


	/**
	 * The public maps for identification marks, gender and marital status can be reached and
	 * replaced from outside this class.
	 */
	public Map<String, String> accusedMolesMap;
	public Map<String, String> accusedBlackMarksMap;
	public Map<String, String> accusedScarMarksMap;
	public Map<String, String> accusedBurnMarksMap;
	public Map<String, String> accusedLeucodermaMap;
	public Map<String, String> accusedTattoMarksMap;
	public Map<String, String> accPersonalInfoGenderMap;
	public Map<String, String> accPersonalInfoMaritalStatusMap;
	public Map<String, String> accusedBloodGroupMap;
	
	
	/**
	 * Clothing lookups are kept in separate male and female sets, one map per garment slot.
	 */
	public Map<String, String> accusedMaleOuterTopMap;
	public Map<String, String> accusedMaleOuterBottomMap;
	public Map<String, String> accusedMaleInnerTopMap;
	public Map<String, String> accusedMaleInnerBottomMap;
	public Map<String, String> accusedMaleAccessoriesTopMap;
	public Map<String, String> accusedMaleAccessoriesBottomMap;
	public Map<String, String> accusedMaleFootwearMap;
	
	public Map<String, String> accusedFemaleOuterTopMap;
	public Map<String, String> accusedFemaleOuterBottomMap;
	public Map<String, String> accusedFemaleInnerTopMap;
	public Map<String, String> accusedFemaleInnerBottomMap;
	public Map<String, String> accusedFemaleAccessoriesTopMap;
	public Map<String, String> accusedFemaleAccessoriesBottomMap;
	public Map<String, String> accusedFemaleFootwearMap;


	private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

	private JScrollPane accusedOtherAnyScrollPane;
	private JTable accusedTable;
	private DefaultTableModel accusedSuspectTableModel;

	/**
	 * This must be declared above accusedTabPanelNames for the same reason: initializers run top
	 * to bottom.
	 */
	private String FIR_Physical_Description = "FIR_Physical_Description";
	/**
	 * These are the tab titles as resource keys. The order here is the order of the tabs.
	 */
	private String[] accusedTabPanelNames = { "FIR_PersonalInformation",
			"Missing_Per_ADDRESS", "FIR_Other_Information",
			FIR_Physical_Description };
	private JTextField[] accPersonalInfoTextfield;
	private JTextField[] accPersonalInfoTextfield1;
	private JTextArea validationArea;
	/**
	 * The leading slash resolves the icon from the classpath root, not from this class's package.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(
			getClass().getResource("/image/i_cal.gif"));
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO=new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();
	private Map<String, String> deformToeExtraMap;
	private Map<String, String> deformToeMissingMap;
	private Map<String, String> deformLimpingMap;
	private Map<String, String> deformBowLegMap;
	private Map<String, String> deformKnocKneeMap;
	private Map<String, String> deformedEarLobeMap;
	private Map<String, String> deformGoitreMap;
	private Map<String, String> earMissingMap;
	private Map<String, String> earDeformedMap;
	private Map<String, String> earDeafDumpMap;
	private Map<String, String> armsMap;
	private Map<String, String> fingerExtraMap;
	private Map<String, String> fingerMissingMap;
	private Map<String, String> hunctstoopingbackMap;
	private Map<String, String> deformLegsMap;
	JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();
	public Map<String, String> eyeTypeMap;
	public Map<String, String> eyeBlindMap;
	public Map<String, String> eyeColorMap;
	public Map<String, String> eyeUsingSpecMap;
	public Map<String, String> eyeSpecsMap;
	public Map<String, String> eyeBrowThicknessMap;
	public Map<String, String> eyeBrowShapeMap;
	public Map<String, String> eyeBlinkingMap;
	public Map<String, String> eyeSquintMap;
	public Map<String, String> hairTypeMap;
	public Map<String, String> hairWingMap;
	public Map<String, String> hairLengthMap;
	public Map<String, String> hairStraightnessMap;
	public Map<String, String> hairColorMap;
	public Map<String, String> hairDyeMap;
	public Map<String, String> hairCutMap;
	public Map<String, String> hairStyleMap;
	public Map<String, String> habitMap;
	public Map<String, String> speechMap;
	private JDialog knownSuspectDetailPopUpFrame;
	private JTextField landLineNoFirstText = new JTextField();
	private JTextField landLineNoSecondText = new JTextField();
	private JTextField landLineNoThirdText = new JTextField();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTextField mobNoFirstText = new JTextField();
	private JTextField mobNoSecondText = new JTextField();
	private JFrame parent;
	private String passportIssueDate;
	private String passportIssuePlace;
	private ResourceBundle resourceBundle;

	private java.util.List setToolTipsList;
	/**
	 * Each height is entered as a from/to range in feet, inches and centimetres.
	 */
	private JTextField heightFromTextFieldFeet;
	private JTextField heightToTextFieldFeet;
	private JTextField heightFromTextFieldCms;
	private JTextField heightToTextFieldCms;
	private JTextField heightFromTextFieldInches;
	private JTextField heightToTextFieldInches;

	private JTextField nprTextfield;
	GenericRegistrationBo jalvoviaGenericRegistrationBo;
	PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	private IndexedFocusTraversalPolicy policy;
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_Clear = "FIR_Clear";
	private String FIR_Delete = "FIR_Delete";
	private String FIR_cm = "FIR_c.m.";
	private String FIR_feet = "FIR_feet";
	private String FIR_inch = "FIR_inches";
	private ArrestMemoDto arrestMemoDto;
	private java.util.List<AccusedSuspectIDto> listOfKnownAccused;
	private String databaseDate;
	private java.util.Date currentDate;
	/**
	 * SimpleDateFormat keeps mutable state and is not thread-safe, so use this instance from one
	 * thread only.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"dd/MM/yyyy");

	JButton mpAddressClearButton;
	private AddressInformationPanelNew accusedAddressPanel;
	private ArrestSurrenderDetailsDto arrestSurrenderDetailsDto = new ArrestSurrenderDetailsDto();
	private AgePanel agePanel;

	private JLabel otherOccupationDetailsLabel;

	private JTextField otherOccupationDetailsTextfld;

	ViewUtils view = new ViewUtils();
}
