package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.investigation.arrest.ArrestSurrenderBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.JalvoviaBaseDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Accused-entry screen for arrest memos.
 */
public class ArrestMemoAddNewAccused implements FIRInterface,ActionListener{
	
	
	
	private JalvoviaLogger jalvoviaLogger=  JalvoviaLogger.getInstance();
	File accAgeFile = null;
	File accAgeFileDirectory = null;
	File selectedPFile = null;
	File selectedFileDirectory = null;
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;
	private int width = 0;
	ResourceBundle resourceBundle;
	/**
	 * Element 0 is an empty placeholder and real keys start at index 1. Inserting or removing an
	 * entry shifts every later index.
	 */
	private String[] accusedTabFields = new String[] { "", "FIR_General", "FIR_Other_Information" };
	private String[] accusedTabPanelNames = new String[] { "FIR_PersonalInformation",
			"FIR_ADDRESS","FIR_Other_Information","FIR_Physical_Description"};
	/**
	 * Element 0 is empty. The resource keys begin at index 1, in display order.
	 */
	private String[] accGenralFaceLabelNames = new String[] { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
			"FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};
	
	private String[] accGenralEyesLabelNames = new String[] { "", "FIR_Eyes", "FIR_EyesType",  "FIR_Blind",  "FIR_EyesColor",
			"FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};
	/**
	 * Element 0 is empty. The entries are kept as given, so their positions match any index-based
	 * lookup.
	 */
	private String[] accGenralDeformitiesLabelNames = new String[] { "", "FIR_Deformities", "FIR_Deformities",  "FIR_EarsMissing",  "FIR_EarsDeformed",
			"FIR_Deaf/Dumb","FIR_Arms","FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack","FIR_Legs","FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"};
	private String[] accGenralHairLabelNames = new String[] { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig","FIR__HairLength",
			"FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle" };
	private String[] accGenralHabitsSpeechLabelNames = new String[] { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	/**
	 * Element 0 is empty. The last entry is the free-text "others" field, distinct from the
	 * combo-based marks.
	 */
	private String[] accOtherInfoIdentiMarksLabelName= new String[] { "", "FIR_IdentificationMarks", "FIR_Moles(Small)", "FIR_BlackMarks(Large)",
			"FIR_ScarMarks","FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks","FIR_BloodGroup","FIR_Others(ifany)"};	
	/* panels */
	private JPanel[] accusedInfoPhysicalDescPanel;
	private  JPanel suspectDetailspanel;
	private JPanel accusedInfoParentPanel;
	private JPanel firAccusedPanel;
	private JPanel[] accusedInfoPanel;
	/* labels */
	private JLabel[] accPersonalInfoLabels;
	private JLabel[] accGenralFaceLabels;
	private JLabel[] accGenralDeformitiesLabel;
	private JLabel[] accGenralEyesLabels;
	private JLabel[] accGenralHairLabels;
	private JLabel[] accGenralHabitsSpeechLabel;
	private JLabel[] accOtherInfoIdentiMarksLabels;
	private JLabel  accusedAccusedInformationLabel,accBodyBuildLabel,accComplexionLabel,passIssuePlaceLabel,passIssueDateLabel,nprLabel;

	/* Textarea */

	private JTextArea  accOtherInfoOthersTextarea;
	
	
	
	/* Buttons */
	private JButton accGenralSaveButton, addButton;
	private JButton passportDateCalButton;
	/* radioButtons */
	private JRadioButton  accGenralPoxpittedYesRadioBtn,
	accusedGenralPoxpittedNoRadioBtn;

	
	private JTextField [] personalInfoTextField;
	private JTextField KnownaccOtherInfoUploadDocumentTextField,personallInfoMobileTextField2,personalInfoLandLine1TextField,personalInfoLandLine2TextField,
	heightFromTextFieldFeet,heightToTextFieldFeet,heightFromTextFieldCms,heightToTextFieldCms,heightFromTextFieldInches,heightToTextFieldInches,uidTextField,nprTextfield;
	
	
	private JScrollPane accusedOtherAnyScrollPane;
	private JComboBox accBodyBuildCombo,accComplexionCombo;
	private JComboBox [] accGenralFaceCombo,accGenralDeformitiesCombo,accGenralEyesCombo,accGenralHairCombo,accGenralHabitsSpeechCombo,accOtherInfoIdentiMarksCombo;
	private JComboBox accOtherInfoNationalityCombo, accOtherInfoIDTypeCombo,
	accOtherInfoReligionCombo, accOtherInfoCategoryCombo, accOtherInfoCasteCombo,
	accOtherInfoEducationCombo, accOtherInfoOccupationCombo;
	private JComboBox personalInfoRelationTypeCombo,personalInfoGenderCombo,personalInfoMaritalStatusCombo;
	private JTabbedPane accusedInfoPhysicalDescTabPane,accusedInfoTabPane;
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	
	/* Maps */
	private Map<String, String> accBodyBuildMap,accComplexionMap,accGenralFaceMap,accGenralForehandMap,accGenralCheekMap,
	accGenralChinMap,accGenralLipsMap,accGenralNoseMap,accGenralTeethMap,accGenralBeardMap,accGenralMoustacheMap,
	earMissingMap,earDeformedMap,earDeafDumpMap,armsMap,fingerExtraMap,fingerMissingMap,hunctstoopingbackMap,
	deformLegsMap,deformToeExtraMap,deformToeMissingMap,deformLimpingMap,deformBowLegMap,deformKnocKneeMap,deformedEarLobeMap,deformGoitreMap,
	eyeTypeMap,eyeBlindMap,eyeColorMap,eyeUsingSpecMap,eyeSpecsMap,eyeBrowThicknessMap,eyeBrowShapeMap,eyeBlinkingMap,eyeSquintMap,
	hairTypeMap,hairWingMap,hairLengthMap,hairStraightnessMap,hairColorMap,hairDyeMap,hairCutMap,hairStyleMap,
	habitMap,speechMap,accusedMolesMap,accusedBlackMarksMap,
	accusedScarMarksMap,accusedBurnMarksMap,accusedLeucodermaMap,accusedTattoMarksMap,accusedBloodGroupMap;
	
	private Map<String, String> personalInfoNationalityMap, personalInfoIDMap, personalInfoReligionMap,
	personalInfoCategoryMap, personalInfoCasteTribeMap, personalInfoEducationMap,
	personalInfoTabRelationTypeMap,personalInfoGenderMap,personalInfoMaritalStatusMap;
	
	private Map<String, String> accusedMaleOuterTopMap,accusedMaleOuterBottomMap,accusedMaleInnerTopMap,accusedMaleInnerBottomMap,accusedMaleAccessoriesTopMap,
	accusedMaleAccessoriesBottomMap,accusedMaleFootwearMap,accusedFemaleOuterTopMap,accusedFemaleOuterBottomMap,accusedFemaleInnerTopMap,accusedFemaleInnerBottomMap,
	accusedFemaleAccessoriesTopMap,accusedFemaleAccessoriesBottomMap,accusedFemaleFootwearMap;

	/*Lists*/

	private List setToolTipsList;
	private List personalInfoRelationArrayList;
	private List<TableModelDto> idList;
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	private JTable accusedIDTable;
	private JTextField passportIssuePlaceText = new JTextField();
	private JTextField passportIssueDateText = new JTextField();
	private DefaultTableModel accusedIDTableModel;
	private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
	    
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private JTextArea validationArea;
	private String  jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";
	/**
	 * Same layout as the other key arrays: an empty element 0, then resource keys in field order,
	 * ending with the clear-button label.
	 */
	private String[] personalInfoLabelNames = new String[] { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME",
			"FIR_ALIAS1", "FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME", "FIR_NATIONALITY",	"FIR_IDType1", 
			"Arrest_Memo_Other_Info_Tab_Id_Number", "FIR_GENDER", "FIR_DATEOFBIRTH", "FIR_MOBILENO", "FIR_LANDLINENO",
			"FIR_EMAILID", "FIR_MARITALSTATUS", "FIR_RELIGION", "FIR_CATEGORY","FIR_CASTE_TRIBE", "FIR_EDUCATION", "FIR_Clear" };
	/**
	 * Formatted once when the object is built, from the date supplied by JalvoviaBaseDto and not from
	 * the database date below. It stays fixed for the life of the screen, as a zero-padded day,
	 * then month, then a four-digit year.
	 */
	final String date = new SimpleDateFormat("dd/MM/yyyy").format(new JalvoviaBaseDto().getCurrentDate());
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	public JPanel accIdentificationBorderPanel;
	private String databaseDate;
	private String title;
	private Date currentDatabaseDate;
	/**
	 * SimpleDateFormat keeps mutable state, so this shared instance must only be used from one
	 * thread, normally the Swing event thread.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	private String FIR_Accused = "FIR_Accused", JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JButton personalClearBtn,addressClearBtn,phyDescGenralClearBtn,phyDescOtherClearBtn;
	
	private AddressInformationPanelNew accusedAddressPanel;
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	AgePanel agePanel;
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanelSearch;
	AccusedDetailsDto accusedDetailsDTO;
	/**
	 * Builds the accused panel for the given suspect and fills in the known
	 * suspect details.
	 */
	ArrestMemoAddNewAccused(JTextArea validationArea,AccusedSuspectIDto accIdentifiedDTO,boolean isSearchView)
	{
		logger.log(6, "Constructor of ArrestMemoAddNewAccused "
				+ "ArrestMemoAddNewAccused(ArrestSurrenderDetail arrestSurrenderDetail, JTextArea validationArea) ");
		// Keeps the caller's DTO reference, not a copy, so later changes by either side are
		// shared.
		this.accusedSuspectIDtoReceived = accIdentifiedDTO;
		
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Read once. A later change of screen resolution does not resize the panel.
		width = (int) dimension.getWidth();
		firAccusedPanel = new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);
		// With a null layout every child needs explicit bounds. Nothing is resized or repositioned
		// automatically.
		firAccusedPanel.setLayout(null);
		// Placed 2 pixels from the left and 30 from the top, spanning the full screen width taken
		// at construction, with a fixed height of 490.
		firAccusedPanel.setBounds(2, 30, width, 490);
		firAccusedPanel.setVisible(true);
		// Labels follow the logged-in user's locale, read once here. A locale change after
		// construction does not reach this screen, and a logged-in user must exist before it is
		// built.
		this.resourceBundle = ResourceBundle.getBundle("properties.FIRProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		 // Holds the database server's date as a display string without the time part, so it does
		 // not depend on the local clock.
		 databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		this.validationArea = validationArea;
		// Keep this call last. The resource bundle, database date, validation area, panel and
		// screen width it may need are all assigned above it.
		accKnownSuspectDetails(isSearchView);
	}
	/**
	 * Only field initializers run here. The panel, resource bundle, validation area and received
	 * DTO stay null, and width stays 0.
	 */
	public ArrestMemoAddNewAccused()
	{}

}
