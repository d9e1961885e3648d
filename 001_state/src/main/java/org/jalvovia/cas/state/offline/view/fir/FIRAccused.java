package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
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
import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRAccused implements FIRInterface{

	File accAgeFile = null;
	File accAgeFileDirectory = null;
	File selectedPFile = null;
	File selectedFileDirectory = null;
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;

	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private ButtonGroup accusedCaseAgnstButtonGrp;
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	private ButtonGroup addressBtnGroup;
	private ButtonGroup accPersonalInfoJuvenileButtonGrp;
	private ButtonGroup accPersonalInfoMedicalButtonGrp;
	private ButtonGroup caseAgainstPolicePersonnel;

	private Map accBodyBuildMap;
	private Map accComplexionMap;
	private Map entryForOfficerMap;
	private Map countryMap;
	private Map permanentPoliceStationMap;
	private Map permanentDistrictMap;
	private Map permanentStateMap;
	private Map presentStateMap;
	private Map presentDistrictMap;
	private Map presentPoliceStationMap;

	/**
	 * Index 0 holds an empty string, so the first real key is at index 1. The other label-name
	 * arrays in this class follow the same pattern, except accusedTabPanelNames.
	 */
	private String[] accGenralDeformitiesLabelNames={"","FIR_Deformities","FIR_Deformities","FIR_EarsMissing","FIR_EarsDeformed","FIR_Deaf/Dumb","FIR_Arms","FIR_FingerExtra","FIR_FingerMissing","FIR_Hunch/StoopingBack","FIR_Legs","FIR_ToeExtra","FIR_ToeMissing","FIR_Limping","FIR_BowLeg","FIR_KnockKnee","FIR_EarLobes","FIR_Goitre"};
	private String[] accGenralEyesLabelNames={"","FIR_Eyes","FIR_EyesType","FIR_Blind","FIR_EyesColor","FIR_UsingSpecs","FIR_SpecsType","FIR__EyeBrowThickness","FIR_EyeBrowShape","FIR_Blinking","FIR_Squint"};
	private String[] accGenralFaceLabelNames={"","FIR_Face","FIR_Face_Type","FIR_Forehead","FIR_Cheek","FIR_Chin","FIR_Poxpitted","FIR_Lips","FIR_Nose","FIR_Teeth","FIR_Beard","FIR_Moustaches"};
	private Map accGenralFaceMap;
	private Map accGenralForehandMap;
	private Map accGenralCheekMap;
	private Map accGenralChinMap;
	private Map accGenralLipsMap;
	private Map accGenralNoseMap;
	private Map accGenralTeethMap;
	private Map accGenralBeardMap;
	private Map accGenralMoustacheMap;
	private String[] accGenralHabitsSpeechLabelNames={"","FIR__Habits&Speech","FIR__Habits","FIR__Speech"};

	private String[] accGenralHairLabelNames={"","FIR_Hair","FIR_HairType","FIR_UsingWig","FIR__HairLength","FIR__HairStraightness","FIR_HairColor","FIR_HairDye","FIR__HairCut","FIR__HairStyle"};
	private Map accPersonalInfoRelationTypeMap;
	private Map accPersonalInfoAgeAssesmentMap;
	private Map genderMap;
	private Map categoryMap;

	/**
	 * Brackets after a name make only that variable an array. accOtherInfoCombo,
	 * permanentAddressCombo, accGenralFaceCombo, presentAddressCombo and the other bracketed names
	 * are JComboBox arrays. accPersonalInfoRelationTypeCombo, entryforOfficerCombo and the other
	 * unbracketed names are single combos.
	 */
	private JComboBox  accOtherInfoCombo[],accPersonalInfoRelationTypeCombo,accBodyBuildCombo,accPersonalInfoAgeAssesmentCombo,permanentAddressCombo[],accPersonalInfoGenderCombo,
	accPersonalInfoMaritalStatusCombo,accComplexionCombo,accGenralFaceCombo[],presentAddressCombo[], accGenralDeformitiesCombo[], accGenralEyesCombo[], accGenralHairCombo[], accGenralHabitsSpeechCombo[],accOtherInfoIdentiMarksCombo[],
	entryforOfficerCombo,genderCombo,categoryCombo;


	private String[] accOtherInfoIdentiMarksLabelName={"","FIR_IdentificationMarks","FIR_Moles(Small)","FIR_BlackMarks(Large)","FIR_ScarMarks",
			"FIR_BurnMarks","FIR_Leucoderma(WhitePatches)","FIR_TattooMarks","FIR_BloodGroup","FIR_Others(ifany)"};
	private JTextField accOtherInfoIdNoText, otherOfficerIdTextField;
	/**
	 * Field initializers run top to bottom, so this must stay above the accOtherInfoLabelNames
	 * line. Naming it by simple name from an earlier initializer is an illegal forward reference
	 * and will not compile.
	 */
	private String FIR_NATIONALITY="FIR_NATIONALITY";
	private String[] accOtherInfoLabelNames={"","FIR_OCCUPATION",FIR_NATIONALITY,"FIR_IDTYPE","FIR_ID_No"};
	private Map accOtherInfoNationalityMap;
	private Map accotherInfoIdTypeMap;
	private Map accOtherInfoOccupationMap;
	private JTextArea accOtherInfoOthersTextarea;
	Vector existingRows;
	private JTextField accOtherInfoPassportIssuedateText=new JTextField(), accOtherInfoPassportIssuePlaceText=new JTextField();

	private JTable accOtherInfoTabel;
	private JTable presentAddressTable;
	private DefaultTableModel accOtherInfoTableModel;
	private DefaultTableModel presentAddressTableModel;
	List<org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto> accusedList;

	private JButton accOtherInfoCalendarButton, addressInfoClearButton, accusedSubmitButton, unAccGenralCloseButton, unAccGenralSaveButton, accOtherInfoTabClearButton, accPersonalInfoSaveButton, accPersonalInfoCloseButton, accPersonalInfoClearButton,
	accAddNewButton, unKnownAccBrowseButton, accAddressTabClearButton, addressInfoAddButton, accIdentityMarkaddButton, accModifyButton,addFromExistingButton;
	private JTextField accPersonalInfoUploadDocTextField, accPersonalInfoDescTextField, KnownaccOtherInfoUploadDocumentTextField, ageRangeFrom, ageRangeTo, nprTextfield;
	/**
	 * This field is static, so one field is shared by every FIRAccused instance. Whatever one
	 * instance stores here is seen by all the others.
	 */
	public static JTextField accusedMoreThanTextField;
	private JRadioButton accPersonalInfoJuvenileYesRadioBtn,accPersonalInfoJuvenileNoRadioBtn,accPersonalInfoMedicalReqdYesRadioBtn,accPersonalInfoMedicalReqdNoRadioBtn,accusedSuspectTypeKnownRadioBtn,accusedSuspectUnknownRadioBtn
	,accGenralPoxpittedYesRadioBtn,accusedGenralPoxpittedNoRadioBtn,policePersonnelYesRadio,policePersonnelNoRadio,addressYesRadioBtn,addressNoRadioBtn;
	private String accPersonalInfoLabelNames[] ={"","FIR_OFFICERID","FIR_UID","FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS", "FIR_ALIAS1",
			"FIR_GENDER", "FIR_MARITALSTATUS","FIR_MedicalExaminationRequired","FIR_AGE","FIR_Accused_is_Juvenile","FIR_Age_Assessment_Proof","FIR_Upload_Document(s)",
			"FIR_Description","FIR_AgeRange","FIR_RELATIVENAME","FIR_Relation_Type","FIR_MOBILENO","FIR_LANDLINENO","FIR_EMAILID","FIR_WhetherMedicalExaminationRequiredtodeterminetheAge?","FIR_CATEGORY"};
	private JLabel accusedAccusedInformationLabel,nprLabel,accBodyBuildLabel,
	accComplexionLabel,accOtherInfoPassportIssuePlaceLabel,accOtherInfoPassportIssueDateLabel,
	entryforOfficerLabel,caseAgainstPolicePersonnelLabel,otherOfficerIdLabel,ageRangeLabel,genderLabel,accusedMoreThanLabel;

	/**
	 * This list is created with the instance and is public, so callers outside this class can read
	 * and change the same list.
	 */
	public List<AccusedDetailsDto> accusedInfoList =new ArrayList<AccusedDetailsDto>();
	List<AccusedDetailsDto> accList=new ArrayList <AccusedDetailsDto>();

	/**
	 * Only accusedInfoPhysicalDescPanel is an array here; the other three are single panels.
	 */
	private JPanel accusedInfoPhysicalDescPanel[],accAgeAssessmentPanel,presentBorderPanel,suspectDetailspanel;
	/**
	 * accusedInfoPanel and unAccusedInfoPhysicalDescPanel are arrays; the other names are single
	 * panels.
	 */
	private JPanel accusedInfoParentPanel,firAccusedPanel,accusedPanel,accusedInfoPanel[], unAccusedInfoPhysicalDescPanel[],accAgeBorderPanel;
	private JTabbedPane accusedInfoPhysicalDescTabPane,accusedInfoTabPane,unAccusedInfoPhysicalDescTabPane;

	private JLabel accusedLabel[],accPersonalInfoLabels[], accOtherInfoLabels[], accGenralFaceLabels[], accGenralDeformitiesLabel[], addressInfoLabels[],
	accGenralEyesLabels[], accGenralHairLabels[], accGenralHabitsSpeechLabel[], accOtherInfoIdentiMarksLabels[];


	private String[] accusedLabelNames={ "","FIR_Accused/SuspectType","FIR_S.No.","FIR_PersonDetails","FIR_PersonType"};

	public Map accusedMolesMap;
	public Map accusedBlackMarksMap;
	public Map accusedScarMarksMap;
	public Map accusedBurnMarksMap;
	public Map accusedLeucodermaMap;
	public Map accusedTattoMarksMap;
	public Map accPersonalInfoGenderMap;
	public Map accPersonalInfoMaritalStatusMap;
	public Map accusedBloodGroupMap;
	public Map accusedMaleOuterTopMap;
	public Map accusedMaleOuterBottomMap;
	public Map accusedMaleInnerTopMap;
	public Map accusedMaleInnerBottomMap;
	public Map accusedMaleAccessoriesTopMap;
	public Map accusedMaleAccessoriesBottomMap;
	public Map accusedMaleFootwearMap;

	public Map accusedFemaleOuterTopMap;
	public Map accusedFemaleOuterBottomMap;
	public Map accusedFemaleInnerTopMap;
	public Map accusedFemaleInnerBottomMap;
	public Map accusedFemaleAccessoriesTopMap;
	public Map accusedFemaleAccessoriesBottomMap;
	public Map accusedFemaleFootwearMap;

	private JScrollPane accusedScrollPane,accusedOtherAnyScrollPane,addressTableScrollPane;

	private String[] accusedTabFields ={ "","FIR_General","FIR_Other_Information"};

	private JTable accusedTable;
	FileUploadDto ageProofFileUploadDTO;

	private org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	private DefaultTableModel accusedTableModel;
	/**
	 * This must stay above accusedTabPanelNames, which reads it in its initializer. The same
	 * forward-reference rule applies.
	 */
	private String FIR_Physical_Description="FIR_Physical_Description";
	/**
	 * Unlike the other name arrays, this one has no empty entry at index 0, so the first tab key
	 * is at index 0.
	 */
	private String[] accusedTabPanelNames={"FIR_PersonalInformation","FIR_Address","FIR_Other_Information",FIR_Physical_Description};

	/**
	 * The brackets sit on the type here, so every name in this declaration is a JTextField array.
	 */
	private JTextField []accusedTextField,accPersonalInfoTextfield,accPersonalInfoTextfield1,permanentAddressTextField, presentAddressTextField;
	private JTextArea accValidationArea;
	/**
	 * The leading slash makes the path resolve from the classpath root rather than from this
	 * class's package.
	 */
	private Image calenderIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/i_cal.gif"));
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation=new JALVOVIAOfflineValidation();

	private Map deformToeExtraMap;
	private Map deformToeMissingMap;
	private Map deformLimpingMap;
	private Map deformBowLegMap;
	private Map deformKnocKneeMap;
	private Map deformedEarLobeMap;
	private Map deformGoitreMap;

	private Map earMissingMap;
	private Map earDeformedMap;
	private Map earDeafDumpMap;
	private Map armsMap;
	private Map fingerExtraMap;
	private Map fingerMissingMap;
	private Map hunctstoopingbackMap;
	private Map deformLegsMap;



	JALVOVIAValidation accusedTabValidation= new JALVOVIAValidation();
	public Map eyeTypeMap;
	public Map eyeBlindMap;
	public Map eyeColorMap;
	public Map eyeUsingSpecMap;
	public Map eyeSpecsMap;
	public Map eyeBrowThicknessMap;
	public Map eyeBrowShapeMap;
	public Map eyeBlinkingMap;
	public Map eyeSquintMap;
	public FirBaseDto firBaseDto;
	public Map hairTypeMap;
	public Map hairWingMap;
	public Map hairLengthMap;
	public Map hairStraightnessMap;
	public Map hairColorMap;
	public Map hairDyeMap;
	public Map hairCutMap;
	public Map hairStyleMap;
	public Map habitMap;
	public Map speechMap;
	private JDialog knownSuspectDetailPopUpFrame,unknownSuspectDetailPopUpFrame;


	private JTextField landLineNoFirstText=new JTextField();
	private JTextField landLineNoSecondText=new JTextField();
	private JTextField landLineNoThirdText=new JTextField();

	private JTextField mobNoFirstText=new JTextField();
	private JTextField mobNoSecondText=new JTextField();

	private JFrame parent;

	private String passportIssueDate,passportIssuePlace;

	private ResourceBundle resourceBundal;

	ResourceBundle resourceBundle;
	private List setToolTipsList;
	
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	private JTextField heightFromTextFieldFeet,heightToTextFieldFeet ;
	private JTextField heightFromTextFieldCms,heightToTextFieldCms ;
	private JTextField heightFromTextFieldInches,heightToTextFieldInches ;
	/**
	 * This stays 0 until the constructor reads the screen size.
	 */
	private int width=0;
	GenericRegistrationBo jalvoviaGenericRegistrationBo;

	PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

	IndexedFocusTraversalPolicy policy;

	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO",FIR_Clear ="FIR_Clear",FIR_Delete="FIR_Delete",
	FIR_cm="FIR_c.m.",FIR_feet="FIR_feet",FIR_inch="FIR_inches";
	private List<AccusedDetailsDto> accusedDetailsDtoList;
	List<TableModelDto> tableList;

	List<MultipleIdentificationDto> multipleIdentityList ;
	FirRegistrationBo firRegistrationBo = new FirRegistrationBo();

	private org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew addressInformationPanel;

	private String[] addressLabelNames={"","FIR_HouseNo","FIR_StreetName","FIR_ColonyLocalityArea","FIR_VillageTownCity","FIR_TehsilBlockMandal","FIR_SameasPresent",
			"FIR_Country","FIR_State","FIR_District","FIR_PoliceStation","FIR_Pincode","FIR_Clear","FIR_Next","FIR_Previous","FIR_ADDMORE","FIR_PRESENTADDRESS","FIR_PERMANENTADDRESS"};

	private org.jalvovia.cas.state.offline.common.view.AgePanel agePanel;

	private org.jalvovia.cas.state.offline.common.view.SearchAgePanel physicalDescAgePanel;
	private org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias commonMultipleAlias;

	private List<AddressDto> addressDtoList;

	private AccusedDetailsDto accusedDetailsDto;

	/**
	 * This is resolved from the classpath root in the same way as the calendar icon.
	 */
	private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
	private JTable multipleIdentityTable ;
	DefaultTableModel multipleIdentityModel ;
	private String FIR_Select ="FIR_Select",FIR_Accused="FIR_Accused", FIR_Colony_Locality_Area="FIR_Colony/Locality/Area",FIR_Village_Town_City="FIR_Village/Town/City";

	private org.jalvovia.cas.state.offline.common.view.AccusedLookUpPanel accusedLookUpPanel;
	private List<AccusedDto> selectedAccusedList = new ArrayList<AccusedDto>();

	private JLabel otherOccupationDetailsLabel;
	private JTextField otherOccupationDetailsTextfld;
	
	

	ViewUtils view = new ViewUtils();
	/**
	 * This is static and shared across instances, like accusedMoreThanTextField. It starts as an
	 * empty string, not null.
	 */
	public static String officerIDForAccused="";
	private boolean interimSave =false;

	/**
	 * Accused FIR Constructor
	 * @param firBaseDto 
	 */
	FIRAccused(FirBaseDto firBaseDto) {
		logger.log(6,"Constructor of FIRAccused FIRAccused(FirBaseDto firBaseDto, JTextArea validationArea)");
		// The panel width below is the full screen width, truncated to int. On a 1366-pixel screen
		// the panel spans x 2 to 1368, two pixels past the screen edge.
		Dimension dimension= Toolkit.getDefaultToolkit().getScreenSize();
		width=(int) dimension.getWidth();
		firAccusedPanel=new JPanel();
		firAccusedPanel.setBackground(Color.WHITE);

		// With a null layout, child components are placed only by their own setBounds calls. A
		// child added without bounds has zero size and does not show.
		firAccusedPanel.setLayout(null);		
		firAccusedPanel.setBounds(2,30,width,490);
		firAccusedPanel.setVisible(true);

		// The dto is stored before the bundle lookup below, so it is already held even if that
		// lookup throws.
		this.firBaseDto=firBaseDto;
		// This line throws NullPointerException if firBaseDto or its logged-in user is null. The
		// locale is appended through its toString, so en_IN gives
		// "properties.FIRProperties_en_IN".
		String propFileName = "properties.FIRProperties_" + firBaseDto.getLoggedInUserDto().getLocale();
		// getBundle appends its own locale candidates to the already suffixed name, e.g.
		// "properties.FIRProperties_en_IN_en_IN", then "properties.FIRProperties_en_IN_en", and
		// finally the name itself. If none of them exists it throws MissingResourceException and
		// construction fails.
		resourceBundal = ResourceBundle.getBundle(propFileName, firBaseDto.getLoggedInUserDto().getLocale());
		// These lists are created per instance, so each FIRAccused starts with its own empty lists
		// rather than null.
		multipleIdentityList = new ArrayList<MultipleIdentificationDto>();
		jalvoviaGenericRegistrationBo = new GenericRegistrationBo();
		addressDtoList = new ArrayList<AddressDto>();

	}
	
	
}
