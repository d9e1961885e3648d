package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import javax.swing.JOptionPane;
import java.io.IOException;
import java.awt.event.MouseAdapter;
import javax.swing.ImageIcon;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import java.math.BigInteger;
import org.jalvovia.cas.state.offline.view.utils.EmailValidation;
import javax.swing.DefaultCellEditor;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import javax.swing.ScrollPaneConstants;
import org.jalvovia.cas.state.offline.common.view.PresentAddressPopup;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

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
		logger.log(JalvoviaLogger.INFO,"Constructor of FIRAccused FIRAccused(FirBaseDto firBaseDto, JTextArea validationArea)");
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
	
	

  /**
   * Builds and shows the dialog for one known accused. When isEdited is true, the record for the
   * grid's selected row is loaded for editing, and Save rewrites row selectedRow of accusedTable.
   * When isEdited is false, Save creates a new AccusedDetailsDto and appends it to accusedInfoList
   * and to firBaseDto. Because the dialog is modal, the call returns only after the dialog has
   * been disposed or closed.
   */
  public void accKnownSuspectDetails(final FirBaseDto firBaseDto, boolean isEdited, int selectedRow) {
        logger.log(JalvoviaLogger.INFO, "accused Known Suspect Details method accKnownSuspectDetails(final FirBaseDto firBaseDto)");

        // These fields outlive a single dialog. State left by the previous accused is reset before
        // anything is built: the present-address list, the focus policy, the age-proof file and
        // the passport issue values.
        addressDtoList.clear();
        policy = new IndexedFocusTraversalPolicy();
        accAgeFile=null;
        passportIssueDate = null;
        passportIssuePlace = null;
        // A new dialog is created on every call and owned by the application frame. Components and
        // listeners from an earlier open are never reused.
        knownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        knownSuspectDetailPopUpFrame.pack();
        knownSuspectDetailPopUpFrame.setResizable(false);
        // The fixed 1000x650 size replaces whatever pack() computed. The null layouts below place
        // every component by absolute pixel bounds inside this size.
        knownSuspectDetailPopUpFrame.setSize(1000, 650);
        knownSuspectDetailPopUpFrame.setLocation(100, 50);

        accusedInfoParentPanel=new JPanel();
        accusedInfoParentPanel.setBackground(Color.WHITE);
        accusedInfoParentPanel.setLayout(null);
        accusedInfoParentPanel.setBounds(0,0,970,650);
        knownSuspectDetailPopUpFrame.add(accusedInfoParentPanel);

        knownSuspectDetailPopUpFrame.setModal(true);
        knownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_KNOWN_ACCUSED"));

        //----------------------------panel for accused basic information------------------------------
        suspectDetailspanel=new JPanel();
        suspectDetailspanel.setBackground(Color.white);
        suspectDetailspanel.setLayout(null);
        suspectDetailspanel.setBounds(0,0,900,140);

        accusedAccusedInformationLabel=new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        accusedAccusedInformationLabel.setBounds(5,10,200,25);
        accusedInfoParentPanel.add(accusedAccusedInformationLabel);
      JSeparator accTitleLineSeperator=new JSeparator(SwingConstants.HORIZONTAL);
     accTitleLineSeperator.setBackground(Color.decode("#364b94"));
     accTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
     accTitleLineSeperator.setBounds(0,30,1007,3);
     accusedInfoParentPanel.add(accTitleLineSeperator);
  
        accValidationArea= new JTextArea();
        accValidationArea.setBackground(Color.white);
        accValidationArea.setBounds(25,540,830,25);
        accValidationArea.setForeground(Color.RED.brighter());
        accValidationArea.setBorder(new LineBorder(Color.red.brighter(),1,true));
        accValidationArea.setText(resourceBundal.getString("Alert_Message"));
        accValidationArea.setEditable(false);
        accValidationArea.setVisible(true);
        accusedInfoParentPanel.add(accValidationArea);

        accusedInfoTabPane=new JTabbedPane();
        accusedInfoTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedInfoTabPane.setBounds(0,35,980,460);
        accusedInfoParentPanel.add(accusedInfoTabPane);

        // There are four slots, one per tab, added in slot order, so the tab index equals the slot
        // index. The tab change listener relies on this when it checks for index 3.
        accusedInfoPanel=new JPanel[4];
        accusedInfoPanel[0]=new JPanel();
        accusedInfoPanel[0].setLayout(null);
        accusedInfoPanel[0].setBackground(Color.white);
        accusedInfoPanel[0].setPreferredSize(new java.awt.Dimension(920, 620));
        JScrollPane js1=new JScrollPane(accusedInfoPanel[0],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js1.setBounds(0,0,940,550);
        accusedInfoTabPane.addTab(resourceBundle.getString(accusedTabPanelNames[0]),js1);

        // The address panel shares the red validation area and the focus policy with the rest of
        // the dialog. It has to exist before the focus order is built at the end.
        addressInformationPanel=new AddressInformationPanelNew(false, accValidationArea, policy);
        for(int i=1; i<=3; i++)
        {
            accusedInfoPanel[i]=new JPanel();
            accusedInfoPanel[i].setLayout(null);
            accusedInfoPanel[i].setBackground(Color.white);
            // Tab 1, like tab 0, is wrapped in a scroll pane with a taller preferred size
            // (950x700). Tabs 2 and 3 are added without scrolling.
            if(i!=1)
            {
                accusedInfoTabPane.add(resourceBundle.getString(accusedTabPanelNames[i]),accusedInfoPanel[i]);
            }
            else
            {
                accusedInfoPanel[i].setPreferredSize(new java.awt.Dimension(950, 700));
                JScrollPane js2=new JScrollPane(accusedInfoPanel[i],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
                js2.setBounds(0,0,940,550);
                accusedInfoTabPane.addTab(resourceBundal.getString(accusedTabPanelNames[i]),js2);
            }
        }

        // Copies the age entered on the personal tab into the physical description age panel
        final String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
           accusedInfoTabPane.addChangeListener(new ChangeListener() {
           public void stateChanged(ChangeEvent e) {
                // databaseDate is captured once, when the dialog is built, so the current year
                // stays fixed for the dialog's lifetime. Characters 6 to 9 of the display string
                // are parsed as the four-digit year. A display format that puts the year elsewhere
                // makes parseInt throw or read the wrong digits.
                int currentYear =  Integer.parseInt(databaseDate.substring(6,10));
                int previousYear;
                // Index 3 is accusedInfoPanel[3], the fourth tab. It holds suspectDetailspanel
                // with physicalDescAgePanel. The age copy runs every time that tab becomes
                // selected, not only the first time.
                if(accusedInfoTabPane.getSelectedIndex()==3)
                {
                    // A new DTO is filled on each tab switch, so no values from an earlier switch
                    // leak into the copy.
                    PersonalInfoDto personalInfoDto=new PersonalInfoDto();
                    agePanel.setPersonalAgePanelDto(personalInfoDto);
                    // The search age panel is cleared first. Values from an earlier visit
                    // therefore do not survive when the personal tab no longer has an age.
                    physicalDescAgePanel.clearAndDiasbleAllFields();
                    // A year of birth is derived only when none was entered. With an exact age of
                    // 30 it becomes currentYear minus 30. The second check sees the year set here,
                    // so the lower bound of an age range (getAgeFrom) is used only when no exact
                    // age was given.
                    if(personalInfoDto.getYearOfBirth()==0 && personalInfoDto.getAge()!=0 ){
                       previousYear=currentYear-personalInfoDto.getAge();
                       personalInfoDto.setYearOfBirth(previousYear);
                       agePanel.setEnabledAgePanelValues(personalInfoDto);
                    }
                    if(personalInfoDto.getYearOfBirth()==0 && personalInfoDto.getAgeFrom()!=0 ){
                       previousYear=currentYear-personalInfoDto.getAgeFrom();
                       personalInfoDto.setYearOfBirth(previousYear);
                       System.out.println("Accussed YOB  = "+ personalInfoDto.getYearOfBirth());
                       agePanel.setEnabledAgePanelValues(personalInfoDto);
                    }

                   // This call runs even when no year could be derived. The search panel always
                   // ends up matching the current personal-tab values.
                   physicalDescAgePanel.setSearchAgePanelValues(personalInfoDto);
                }
          }
        });

        accusedInfoPanel[3].add(suspectDetailspanel);

        accusedInfoPhysicalDescTabPane=new JTabbedPane();
        accusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        accusedInfoPhysicalDescTabPane.setBounds(0,150,925,285);

        // Slot 0 is never created. Only sub-tabs 1 and 2 exist, titled from accusedTabFields[1]
        // and accusedTabFields[2].
        accusedInfoPhysicalDescPanel=new JPanel[3];
        accusedInfoPhysicalDescPanel[1]=new JPanel();
        accusedInfoPhysicalDescPanel[1].setLayout(null);
        accusedInfoPhysicalDescPanel[1].setBackground(Color.white);
        accusedInfoPhysicalDescPanel[1].setPreferredSize(new java.awt.Dimension(870, 650));
        JScrollPane js11=new JScrollPane(accusedInfoPhysicalDescPanel[1],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js11.setBounds(0,0,870,600);
        accusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[1]),js11);

        accusedInfoPhysicalDescPanel[2]=new JPanel();
        accusedInfoPhysicalDescPanel[2].setLayout(null);
        accusedInfoPhysicalDescPanel[2].setBackground(Color.white);
        accusedInfoPhysicalDescPanel[2].setPreferredSize(new java.awt.Dimension(870, 600));
        JScrollPane js12=new JScrollPane(accusedInfoPhysicalDescPanel[2],JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        js11.setBounds(0,0,870,620);
        accusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[2]),js12);

        accusedInfoPanel[3].add(accusedInfoPhysicalDescTabPane);

        JPanel accPersonalBorderPanel = new JPanel();
        accPersonalBorderPanel.setLayout(null);
        final TitledBorder accPersonalBorder = BorderFactory.createTitledBorder("");
        accPersonalBorder.setTitleJustification(TitledBorder.LEFT);
        accPersonalBorderPanel.setBackground(Color.white.brighter());
        accPersonalBorderPanel.setForeground(subHeaderFontColor);
        accPersonalBorderPanel.setBorder(accPersonalBorder);
        accPersonalBorderPanel.setBounds(10,1,860,245);
        accPersonalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accPersonalBorderPanel);

        //To Get the NPR enterd by user for KnownAccused information tab
        nprLabel=new JLabel(resourceBundle.getString("NCR_NPR"));
        nprLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprLabel.setBounds(10,23,300,20);
        accPersonalBorderPanel.add(nprLabel);

        nprTextfield=new JTextField();
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        nprTextfield.setBounds(200,23,150,20);
        accPersonalBorderPanel.add(nprTextfield);

        // The NPR length limit is set again further down, with accValidationArea attached. That
        // later document replaces this one.
        nprTextfield.setDocument(new LimitedDocument(20));

        //entry for officer label
        entryforOfficerLabel=new JLabel("<html><body>"+resourceBundal.getString("FIR_Name_Of_Officer")+"<font color='red'> *</font></body></html>");
        entryforOfficerLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        entryforOfficerLabel.setBounds(450,20,180,35);
        accPersonalBorderPanel.add(entryforOfficerLabel);
        entryforOfficerLabel.setVisible(false);

        //Case against police personnel label
        caseAgainstPolicePersonnelLabel=new JLabel(resourceBundal.getString("FIR_Against_Police_Personnal"));
        caseAgainstPolicePersonnelLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        caseAgainstPolicePersonnelLabel.setBounds(10,1,180,20);
        accPersonalBorderPanel.add(caseAgainstPolicePersonnelLabel);

        //Entry for officer combo box
        entryforOfficerCombo = new JComboBox<Object>();
        entryforOfficerCombo.setBackground(Color.white);
        entryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        entryforOfficerCombo.setBounds(650, 20, 160, 20);
        entryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalBorderPanel.add(entryforOfficerCombo);
        entryforOfficerCombo.setVisible(false);
        
      
        otherOfficerIdLabel=new JLabel(resourceBundle.getString("FIR_OtherPoliceOfficerId"));
        otherOfficerIdLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdLabel.setBounds(450,45,150,25);
        otherOfficerIdLabel.setVisible(false);
        accPersonalBorderPanel.add(otherOfficerIdLabel);

        otherOfficerIdTextField = new JTextField();
        otherOfficerIdTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setBounds(650,45,150,20);
        otherOfficerIdTextField.setVisible(false);
        otherOfficerIdTextField.setDocument(new LimitedDocument(350,accValidationArea));
        accPersonalBorderPanel.add(otherOfficerIdTextField);
        
        // The combo shows the map's values. The item listener maps the selected value back to its
        // key by value, so display values need to be distinct for the right officer id to come
        // back.
        entryForOfficerMap = new GenericRegistrationBo().loadIONameComboItem(CCTNSAPP.getLoggedInUserDto());
        // Key "9999" is an extra entry, labelled from the bundle as the other-police-station
        // choice. Selecting it shows the free-text officer id field instead of loading a police
        // record.
        entryForOfficerMap.put(String.valueOf("9999"), resourceBundal.getString("FIR_OtherPoliceStation"));
        entryforOfficerCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        // retrieving the specific Io id from keyset and removing it from combobox
        String ps_staff_cd = CCTNSAPP.getLoggedInUserDto().getPsStaffCd();
        // The logged-in officer's own staff code is removed after "9999" was added, so users
        // cannot pick themselves. A staff code equal to "9999" would remove that extra entry too.
        entryForOfficerMap.remove(ps_staff_cd);
         for (Object key : entryForOfficerMap.values() ) {
            entryforOfficerCombo.addItem(key);
        }
       // The tooltip list is built from the same values() view as the items just added, so tooltip
       // entries follow the item order after the placeholder.
       setToolTipsList = new ArrayList(entryForOfficerMap.values());
       entryforOfficerCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

        policePersonnelYesRadio = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalYesRadioBtn"));
        policePersonnelYesRadio.setBounds(200,1,50,20);
        policePersonnelYesRadio.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        policePersonnelNoRadio = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalNoRadioBtn"));
        policePersonnelNoRadio.setBounds(255,1,50,20);
        policePersonnelNoRadio.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        caseAgainstPolicePersonnel=new ButtonGroup();
        caseAgainstPolicePersonnel.add(policePersonnelYesRadio);
        accPersonalBorderPanel.add(policePersonnelYesRadio);
        caseAgainstPolicePersonnel.add(policePersonnelNoRadio);
        accPersonalBorderPanel.add(policePersonnelNoRadio);

        policePersonnelYesRadio.setBackground(Color.WHITE);
        policePersonnelNoRadio.setBackground(Color.WHITE);

        //Select "No" initially
        policePersonnelNoRadio.setSelected(true);

        JPanel accMedicalBorderPanel = new JPanel();
        accMedicalBorderPanel.setLayout(null);
        final TitledBorder accMedicalBorder = BorderFactory.createTitledBorder("");
        accMedicalBorder.setTitleJustification(TitledBorder.LEFT);
        accMedicalBorderPanel.setBackground(Color.white.brighter());
        accMedicalBorderPanel.setForeground(subHeaderFontColor);
        accMedicalBorderPanel.setBorder(accMedicalBorder);
        accMedicalBorderPanel.setBounds(10,260,860,30);
        accMedicalBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accMedicalBorderPanel);

        ////////////////////////////////////
        // Age Panel
        ///////////////////////////////////
        accAgeBorderPanel = new JPanel();
        accAgeBorderPanel.setLayout(null);
        accAgeBorderPanel.setVisible(true);
        final TitledBorder accAgeBorder = BorderFactory.createTitledBorder("");
        accAgeBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeBorderPanel.setBackground(Color.white.brighter());
        accAgeBorderPanel.setForeground(subHeaderFontColor);
        accAgeBorderPanel.setBorder(accAgeBorder);
        accAgeBorderPanel.setBounds(10,300,860,130);
        accAgeBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accAgeBorderPanel);

        JPanel accAccJuvenileBorderPanel = new JPanel();
        accAccJuvenileBorderPanel.setLayout(null);
        final TitledBorder accJuvenileBorder = BorderFactory.createTitledBorder("");
        accJuvenileBorder.setTitleJustification(TitledBorder.LEFT);
        accAccJuvenileBorderPanel.setBackground(Color.white.brighter());
        accAccJuvenileBorderPanel.setForeground(subHeaderFontColor);
        accAccJuvenileBorderPanel.setBorder(accJuvenileBorder);
        accAccJuvenileBorderPanel.setBounds(10,440,860,30);
        accAccJuvenileBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accAccJuvenileBorderPanel);

        accAgeAssessmentPanel = new JPanel();
        accAgeAssessmentPanel.setLayout(null);
        final TitledBorder accAgeAssessmentBorder = BorderFactory.createTitledBorder("");
        accAgeAssessmentBorder.setTitleJustification(TitledBorder.LEFT);
        accAgeAssessmentPanel.setBackground(Color.white.brighter());
        accAgeAssessmentPanel.setForeground(subHeaderFontColor);
        accAgeAssessmentPanel.setBorder(accAgeAssessmentBorder);
        accAgeAssessmentPanel.setBounds(10,480,860,80);
        accAgeAssessmentPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPanel[0].add(accAgeAssessmentPanel);

        accPersonalInfoSaveButton=new JButton(resourceBundle.getString("FIR_Save"));
        accPersonalInfoSaveButton.setBounds(645,570,80,25);
        accPersonalInfoSaveButton.setBackground(buttonBackGround);
        accPersonalInfoSaveButton.setForeground(foreGround);
        accPersonalInfoSaveButton.setBorder(buttonBorder);
        accPersonalInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoParentPanel.add(accPersonalInfoSaveButton);

        accPersonalInfoCloseButton=new JButton(resourceBundle.getString("FIR_Close"));
        accPersonalInfoCloseButton.setBounds(728,570,80,25);
        accPersonalInfoCloseButton.setBackground(buttonBackGround);
        accPersonalInfoCloseButton.setForeground(foreGround);
        accPersonalInfoCloseButton.setBorder(buttonBorder);
        accPersonalInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoParentPanel.add(accPersonalInfoCloseButton);

        accPersonalInfoClearButton=new JButton(resourceBundle.getString(FIR_Clear));
        accPersonalInfoClearButton.setBounds(790,565,80,25);
        accPersonalInfoClearButton.setBackground(buttonBackGround);
        accPersonalInfoClearButton.setForeground(foreGround);
        accPersonalInfoClearButton.setBorder(buttonBorder);
        accPersonalInfoClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoPanel[0].add(accPersonalInfoClearButton);

        accPersonalInfoLabels=new JLabel[accPersonalInfoLabelNames.length];
        // Index 0 is never used. The loop below fills indexes 1 to 8, because fields go to i-1 for
        // i from 2 to 9. Labels use index i directly.
        accPersonalInfoTextfield=new JTextField[9];

      // Rows sit at y = 20+25*(i-1): i=2 at 45, i=3 at 70, up to i=9 at 220. Slots 8 and 9 are
      // then moved to the right-hand column at y 70 and 95.
      for(int i=2; i<10; i++)
        {
            accPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoTextfield[i-1]=new JTextField();
            accPersonalInfoTextfield[i-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBounds(10,20+25*(i-1),80,20);
            accPersonalInfoTextfield[i-1].setBounds(200,20+25*(i-1),150,20);

            if(i==1)
            {
                String os = System.getProperty("os.name").toLowerCase();
                if(os.indexOf("windows") != -1) {accPersonalInfoLabels[i].setBounds(10,(20+(25)*(i-1)),220,20);
                } else if (os.indexOf("linux") != -1) {accPersonalInfoLabels[i].setBounds(10,(20+(25)*(i-1)),260,20);}
                // Set the opaque property that as true, this will allow jlabel to paint the backGround
                accPersonalInfoLabels[i].setOpaque(true);
                accPersonalInfoLabels[i].setBackground(Color.WHITE);
                if(os.indexOf("windows") != -1) {accPersonalInfoTextfield[i-1].setBounds(245,20+25*(i-1),130,20);
                } else if (os.indexOf("linux") != -1) {accPersonalInfoTextfield[i-1].setBounds(275,20+25*(i-1),130,20);}
            }
            if(i==3)
            {
                accPersonalInfoLabels[i]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(10,20+25*(i-1),80,20);
                accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Slots 6 and 7 keep their label and field objects but are hidden. The alias panel
            // takes their place at y = 15+25*5 = 140 and is 100 pixels high, so it covers both
            // rows.
            if(i==6 || i==7)
            {
                accPersonalInfoLabels[i].hide();
                accPersonalInfoTextfield[i-1].hide();
                if(i==6)
                {
                    commonMultipleAlias=new CommonMultipleAlias(410,100,192,150,accValidationArea);
                    commonMultipleAlias.setBounds(8,15+25*(i-1),410,100);
                    commonMultipleAlias.setVisible(true);
                    accPersonalBorderPanel.add(commonMultipleAlias);
                }
            }

            // ------------- Hiding Gender Details ----------------- //
            if(i==8)
            {
                // The plain field stays in the array, hidden, so indexes used by number elsewhere
                // (clear loop, officer fill, validators) stay stable. Gender is entered through
                // the combo in the right-hand column.
                accPersonalInfoTextfield[i-1].hide();
                accPersonalInfoGenderCombo=new JComboBox<Object>();
                accPersonalInfoGenderCombo.setBackground(Color.WHITE);
                accPersonalInfoGenderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accPersonalInfoGenderCombo.setBounds(650,70,150,20);
                accPersonalBorderPanel.add(accPersonalInfoGenderCombo);
                // The label built at the top of this pass is replaced before it is added to the
                // panel below. Only this label, with the red required marker, appears.
                accPersonalInfoLabels[i]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
                accPersonalInfoLabels[i].setBounds(450,70,80,20);
                accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            }
            //------------------------------------------ //

            // ------------ Hiding the Marital Status ------------- //
               if(i==9)
            {
                accPersonalInfoTextfield[i-1].hide();
                accPersonalInfoMaritalStatusCombo=new JComboBox<Object>();
                accPersonalInfoMaritalStatusCombo.setBackground(Color.WHITE);
                accPersonalInfoMaritalStatusCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accPersonalInfoMaritalStatusCombo.setBounds(650,95,150,20);
                 accPersonalInfoLabels[i].setBounds(450,95,80,20);
                 
                accPersonalBorderPanel.add(accPersonalInfoMaritalStatusCombo);

            }
            //-------------------------------------- //


         accPersonalBorderPanel.add(accPersonalInfoLabels[i]);
            accPersonalBorderPanel.add(accPersonalInfoTextfield[i-1]);
        }

        // t runs from 2 to 8 alongside i from 17 to 23. Fields go to
        // accPersonalInfoTextfield1[t-1], so indexes 1 to 7 are used and index 0 stays empty. Rows
        // sit at y = 20+25*(t+2): i=17 at 120, i=18 at 145, and i=23 at 270 before its own
        // override.
        int t=2;
        // Slot meanings follow from later use: [1] is the relative name and [5] is the email.
        // Slots [2], [3], [4] and [7] are hidden. The relation combo, the split mobile fields, the
        // split landline fields and the category combo stand in for them.
        accPersonalInfoTextfield1=new JTextField[11];
        //for preparing textfields
        for(int i=17; i<24; i++)
        {
            accPersonalInfoLabels[i]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[i]));
            accPersonalInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[i].setBounds(450,20+25*(t+2),150,20);
            accPersonalInfoTextfield1[t-1]=new JTextField();
            accPersonalInfoTextfield1[t-1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoTextfield1[t-1].setBounds(650,20+25*(t+2),150,20);
            accPersonalBorderPanel.add(accPersonalInfoLabels[i]);
            accPersonalBorderPanel.add(accPersonalInfoTextfield1[t-1]);
            
            // --------------- Relation Type --------------------//
         
            if(i==18){
                 accPersonalInfoTextfield1[t-1].hide();
                 accPersonalInfoRelationTypeCombo=new JComboBox<Object>();
                 accPersonalInfoRelationTypeCombo.setBackground(Color.WHITE);
                 accPersonalInfoRelationTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                        accPersonalInfoRelationTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                        accPersonalInfoRelationTypeMap=new JalvoviaGenericUtilityBo().loadRelationTypeComboItems(CCTNSAPP.getLoggedInUserDto());
                        for (Object values : accPersonalInfoRelationTypeMap.values()) {
                            accPersonalInfoRelationTypeCombo.addItem(values);
                        }
                 accPersonalInfoRelationTypeCombo.setBounds(650,20+25*(t+2),150,20);
                 accPersonalBorderPanel.add(accPersonalInfoRelationTypeCombo);
                }
             
            // The mobile number is split into a 3-character field and a 10-character field; the
            // limits are set further down. The fields are only positioned here and are added to
            // the panel once, after the loop.
            if(i==19){
                accPersonalInfoTextfield1[t-1].hide();
                JLabel accPersonalMobilePlusLabel=new JLabel("+");
                accPersonalMobilePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accPersonalMobilePlusLabel.setBounds(630,20+25*(t+2),50,20);
                accPersonalBorderPanel.add(accPersonalMobilePlusLabel);

                mobNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mobNoSecondText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                mobNoFirstText.setBounds(650,20+25*(t+2),50,20);
                mobNoSecondText.setBounds(705,20+25*(t+2),100,20);
            }

            // The landline is split into three fields of 3, 5 and 8 characters. An officer's
            // stored telephone is split on "-" into the same three parts.
            if(i==20){
                accPersonalInfoTextfield1[t-1].hide();
                JLabel accPersonalLandLinePlusLabel=new JLabel("+");
                accPersonalLandLinePlusLabel.setFont(CCTNSAPP.getFontPreferences().getPlusLabelFont());
                accPersonalLandLinePlusLabel.setBounds(630,20+25*(t+2),50,20);
                accPersonalBorderPanel.add(accPersonalLandLinePlusLabel);

                landLineNoFirstText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                landLineNoSecondText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                landLineNoThirdText.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                landLineNoFirstText.setBounds(650,20+25*(t+2),50,20);
                landLineNoSecondText.setBounds(705,20+25*(t+2),50,20);
                landLineNoThirdText.setBounds(760,20+25*(t+2),80,20);
                
            }
            // Category is placed at y 45 in the right-hand column rather than on the slot's
            // computed row. It sits level with the UID row on the left.
            if(i==23){
                accPersonalInfoLabels[i].setBounds(450, 45, 80, 20);
                accPersonalInfoTextfield1[t-1].hide();
                setToolTipsList = new ArrayList();
                categoryCombo = new JComboBox();
                categoryCombo.setBackground(Color.WHITE);
                categoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                categoryMap=jalvoviaGenericUtilityBo.loadCastComboItems(CCTNSAPP.getLoggedInUserDto());
                for (Object values : categoryMap.values()) {
                    categoryCombo.addItem(values);
                    setToolTipsList.add(values);
                }
                
        setToolTipsList = new ArrayList(categoryMap.values());
        categoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

                categoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                categoryCombo.setBounds(650,45,150,20);
                accPersonalBorderPanel.add(categoryCombo);



            }

            t++;
        }       

        accPersonalBorderPanel.add(mobNoFirstText);
        accPersonalBorderPanel.add(mobNoSecondText);

        accPersonalBorderPanel.add(landLineNoFirstText);
        accPersonalBorderPanel.add(landLineNoSecondText);
        accPersonalBorderPanel.add(landLineNoThirdText);

          //to select in gender combo
            accPersonalInfoGenderCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accPersonalInfoGenderMap=jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
            for (Object key : accPersonalInfoGenderMap.values() ) {
            accPersonalInfoGenderCombo.addItem(key);
            }
         setToolTipsList = new ArrayList(accPersonalInfoGenderMap.values());
         accPersonalInfoGenderCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

            //to select in accPersonalInfoMaritalStatusCombo combo
            accPersonalInfoMaritalStatusCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accPersonalInfoMaritalStatusMap=jalvoviaGenericUtilityBo.loadMaritalStatusComboItem(CCTNSAPP.getLoggedInUserDto());
            for (Object key : accPersonalInfoMaritalStatusMap.values() ) {
            accPersonalInfoMaritalStatusCombo.addItem(key);
            }
         setToolTipsList = new ArrayList(accPersonalInfoMaritalStatusMap.values());
         accPersonalInfoMaritalStatusCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

            // Array slot 21 is reused here. The label made for slot 21 in the loop above stays on
            // the personal panel. From here on, the slot refers to the medical-required label in
            // the medical panel.
            accPersonalInfoLabels[21]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[22])+"<font color='red'> *</font></body></html>");
            accPersonalInfoLabels[21].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accPersonalInfoLabels[21].setBounds(10,5,400,20);
            accMedicalBorderPanel.add(accPersonalInfoLabels[21]);

            accPersonalInfoMedicalReqdYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalYesRadioBtn"));
            accPersonalInfoMedicalReqdYesRadioBtn.setBounds(400,5,50,20);
            accPersonalInfoMedicalReqdYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            
            accPersonalInfoMedicalReqdNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoMedicalNoRadioBtn"));
            accPersonalInfoMedicalReqdNoRadioBtn.setBounds(455,5,80,20);
            accPersonalInfoMedicalReqdNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accPersonalInfoMedicalButtonGrp=new ButtonGroup();
            accPersonalInfoMedicalButtonGrp.add(accPersonalInfoMedicalReqdYesRadioBtn);
            accPersonalInfoMedicalButtonGrp.add(accPersonalInfoMedicalReqdNoRadioBtn);

            accPersonalInfoMedicalReqdYesRadioBtn.setBackground(Color.WHITE);
            accPersonalInfoMedicalReqdNoRadioBtn.setBackground(Color.WHITE);

            accMedicalBorderPanel.add(accPersonalInfoMedicalReqdYesRadioBtn);
            accMedicalBorderPanel.add(accPersonalInfoMedicalReqdNoRadioBtn);


        knownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            @Override
        public void windowClosing(WindowEvent wvt)
        {
            // JDialog notifies window listeners before it applies its default close operation.
            // Switching to DO_NOTHING_ON_CLOSE here stops the window from hiding on its own. A
            // click on the title-bar close button then takes exactly the same path as the Close
            // button.
            knownSuspectDetailPopUpFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            accPersonalInfoCloseButton.doClick();
        }
        });

        accPersonalInfoCloseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal information tab close button action listener");
                ViewUtils.closePopup(knownSuspectDetailPopUpFrame, resourceBundal.getString("FIR_KNOWN_ACCUSED"));
            }
        });

        accPersonalInfoMedicalReqdYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal info medical required yes radio button action listener");
            }
        });

        accPersonalInfoMedicalReqdNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal info medical required yes radio button action listener");
            }
        });

        // Slot 9 held the marital-status label, which stays on the personal panel. From here on,
        // the slot refers to the juvenile question label.
        accPersonalInfoLabels[9]=new JLabel("<html><body>"+resourceBundle.getString(accPersonalInfoLabelNames[12])+"<font color='red'> *</font></body></html>");
        accPersonalInfoLabels[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[9].setBounds(10,5,180,20);
        accAccJuvenileBorderPanel.add(accPersonalInfoLabels[9]);

        accPersonalInfoJuvenileYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoJuvenileYesRadioBtn"));
        accPersonalInfoJuvenileYesRadioBtn.setBounds(200,5,50,20);
        accPersonalInfoJuvenileYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalInfoJuvenileNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoJuvenileNoRadioBtn"));
        accPersonalInfoJuvenileNoRadioBtn.setBounds(255,5,80,20);
        accPersonalInfoJuvenileNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalInfoJuvenileButtonGrp=new ButtonGroup();
        accPersonalInfoJuvenileButtonGrp.add(accPersonalInfoJuvenileYesRadioBtn);
        accPersonalInfoJuvenileButtonGrp.add(accPersonalInfoJuvenileNoRadioBtn);

        accPersonalInfoJuvenileYesRadioBtn.setBackground(Color.WHITE);
        accPersonalInfoJuvenileNoRadioBtn.setBackground(Color.WHITE);

        accAccJuvenileBorderPanel.add(accPersonalInfoJuvenileYesRadioBtn);
        accAccJuvenileBorderPanel.add(accPersonalInfoJuvenileNoRadioBtn);

        // AgePanel receives the juvenile Yes button. addJuvenileDependency further down ties the
        // juvenile group to the assessment panel and its fields, so the radio buttons must be
        // created first.
        agePanel=new AgePanel(193,220,accPersonalInfoJuvenileYesRadioBtn,true);
        agePanel.setBounds(5,5,500,112);
        agePanel.setVisible(true);
        agePanel.setAgePanelforAccused();
        accAgeBorderPanel.add(agePanel);
        // Slots 10 to 12 hold the age-assessment labels, taken from name indexes 13 to 15. Slot
        // number and name index differ by three.
        accPersonalInfoLabels[10]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[13]));
        accPersonalInfoLabels[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[10].setBounds(10,5,180,20);
        accAgeAssessmentPanel.add(accPersonalInfoLabels[10]);

        JLabel mandat=new JLabel("*");
        mandat.setForeground(Color.red);
        mandat.setBounds(137,5,180,20);

        accPersonalInfoLabels[11]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[14]));
        accPersonalInfoLabels[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[11].setBounds(10,30,180,20);
        accAgeAssessmentPanel.add(accPersonalInfoLabels[11]);

        JButton accAgeAssessmentBrowseButton=new JButton(resourceBundle.getString("FIR_Browse"));
        accAgeAssessmentBrowseButton.setBounds(360,30,80,20);
        accAgeAssessmentBrowseButton.setBackground(buttonBackGround);
        accAgeAssessmentBrowseButton.setForeground(foreGround);
        accAgeAssessmentBrowseButton.setBorder(buttonBorder);
        accAgeAssessmentBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accAgeAssessmentPanel.add(accAgeAssessmentBrowseButton);

        accPersonalInfoLabels[12]=new JLabel(resourceBundle.getString(accPersonalInfoLabelNames[15]));
        accPersonalInfoLabels[12].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoLabels[12].setBounds(10,55,180,20);
        accAgeAssessmentPanel.add(accPersonalInfoLabels[12]);

        accPersonalInfoAgeAssesmentCombo=new JComboBox<Object>();
        accPersonalInfoAgeAssesmentCombo.setBackground(Color.WHITE);
        accPersonalInfoAgeAssesmentCombo.setBounds(200,5,150,20);
        accPersonalInfoAgeAssesmentCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accAgeAssessmentPanel.add(accPersonalInfoAgeAssesmentCombo);
        accPersonalInfoAgeAssesmentCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accPersonalInfoAgeAssesmentMap=jalvoviaGenericRegistrationBo.loadAgeAssesmentProofItems(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accPersonalInfoAgeAssesmentMap.values() ) {accPersonalInfoAgeAssesmentCombo.addItem(key);}
        setToolTipsList = new ArrayList(accPersonalInfoAgeAssesmentMap.values());
        accPersonalInfoAgeAssesmentCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));

        accPersonalInfoUploadDocTextField=new JTextField();
        accPersonalInfoUploadDocTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoUploadDocTextField.setBounds(200,30,150,20);
        accPersonalInfoUploadDocTextField.setEditable(false);
        accAgeAssessmentPanel.add(accPersonalInfoUploadDocTextField);

        accPersonalInfoDescTextField=new JTextField();
        accPersonalInfoDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoDescTextField.setBounds(200,55,150,20);
        accAgeAssessmentPanel.add(accPersonalInfoDescTextField);
        accPersonalInfoDescTextField.setEditable(false);

        // The assessment panel starts hidden and appears only when Juvenile Yes is clicked.
        // Juvenile No and the personal-tab Clear hide it again.
        accAgeAssessmentPanel.setVisible(false);

        // This call comes after the assessment combo and both text fields exist, because it
        // receives them directly.
        agePanel.addJuvenileDependency(accPersonalInfoJuvenileButtonGrp, accPersonalInfoJuvenileYesRadioBtn,
                accPersonalInfoJuvenileNoRadioBtn, accAgeAssessmentPanel,
                accPersonalInfoAgeAssesmentCombo, accPersonalInfoUploadDocTextField,
                accPersonalInfoDescTextField, false);

        accPersonalInfoClearButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            logger.log(JalvoviaLogger.INFO, "acused  personal information tab clear button action listener");

              if(e.getSource()==accPersonalInfoClearButton){
                    // Only a return value of 0 from the confirmation goes on to clear. Any other
                    // answer leaves the form unchanged.
                    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PERSONALINFORMATION"));
                    if(choice==0){
              // This loop clears text slots 1 to 6: the UID, the three name fields and the hidden
              // alias slots. Gender is reset at i=7 and again just below.
              for(int i=2; i<8; i++)
                   {
                        accPersonalInfoTextfield[i-1].setText("");

                        if(i==7){accPersonalInfoGenderCombo.setSelectedIndex(0);}

                   }

                    //textfeild for nprTextfield
                   nprTextfield.setText("");
                   accPersonalInfoAgeAssesmentCombo.setSelectedIndex(0);
                   accPersonalInfoUploadDocTextField.setText("");
                   accPersonalInfoDescTextField.setText("");


                    accPersonalInfoGenderCombo.setSelectedIndex(0);
                    accPersonalInfoTextfield1[1].setText("");
                    accPersonalInfoTextfield1[2].setText("");
                    mobNoFirstText.setText("");
                    mobNoSecondText.setText("");
                    landLineNoFirstText.setText("");
                    landLineNoSecondText.setText("");
                    landLineNoThirdText.setText("");
                    accPersonalInfoTextfield1[5].setText("");
                    accPersonalInfoMaritalStatusCombo.setSelectedIndex(0);
                    accPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                    categoryCombo.setSelectedIndex(0);

                    // clearSelection leaves both groups with nothing chosen. Loading an officer
                    // record, by contrast, selects No in both groups.
                    accPersonalInfoJuvenileButtonGrp.clearSelection();
                    accPersonalInfoMedicalButtonGrp.clearSelection();
                    agePanel.clearAndEnableAllFields();
                    commonMultipleAlias.clearAliasPanel();
                    accAgeAssessmentPanel.setVisible(false);
                    }
              }
            }
        });

        accAgeAssessmentBrowseButton.addActionListener(new ActionListener() {
        // The frame is created once per listener and serves only as the chooser's parent; it is
        // never shown. Keeping one JFileChooser means the next Browse opens in the last directory
        // used.
        final JFrame accAgeAssesementContentUploadFileFrame = new JFrame("JFileChooser Demo");
        final JFileChooser accusedFileChooser = new JFileChooser();

        public void actionPerformed(ActionEvent e){
            logger.log(JalvoviaLogger.INFO, "acused  personal information tab asessment browse button action listener");

            if (e.getSource()==accAgeAssessmentBrowseButton) {
            try {
                accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                final int retVal = accusedFileChooser.showDialog(accAgeAssesementContentUploadFileFrame, resourceBundle.getString("FIR_Open"));
                accAgeAssesementContentUploadFileFrame.setTitle(resourceBundle.getString("FIR_Open"));

                if(retVal == JFileChooser.APPROVE_OPTION) {

                    // Get the path of find file.
                   File chosenFile = accusedFileChooser.getSelectedFile();
                   // The file is kept, its name shown and the description field unlocked only
                   // when validateFile accepts it, and the directory is recorded only then too. A
                   // rejected file leaves the earlier choice, if any, as it was.
                   if(jalvoviaOfflineValidation.validateFile(chosenFile))
                   {
                     accAgeFile = chosenFile;
                     accAgeFileDirectory = accusedFileChooser.getCurrentDirectory();
                   // Display the file
                      if(accAgeFile.getPath() != null)
                      {
                        accPersonalInfoUploadDocTextField.setText(accAgeFile.getName());
                        accPersonalInfoDescTextField.setEditable(true);
                      }
                   }
                 }
                }
                catch(Exception ex) {

                    logger.log(JalvoviaLogger.ERROR,ex);
                }
            }
          }
        });

        // Every click on Yes resets the proof type, file name and description, even when Yes was
        // already selected.
        accPersonalInfoJuvenileYesRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal info juvenile required yes radio button action listener");
                      accPersonalInfoAgeAssesmentCombo.setSelectedIndex(0);
                      accPersonalInfoUploadDocTextField.setText("");
                      accPersonalInfoDescTextField.setText("");
                      accAgeAssessmentPanel.setVisible(true);
            }
        });

        // Hiding the panel keeps its values. They are cleared only by a later Yes click or by the
        // personal-tab Clear.
        accPersonalInfoJuvenileNoRadioBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  logger.log(JalvoviaLogger.INFO, "acused  personal info juvenile required no radio button action listener");
                  accAgeAssessmentPanel.setVisible(false);

            }
        });
        
        // This shows the officer picker. The other-officer id field stays hidden until the "9999"
        // entry is picked in that combo.
        policePersonnelYesRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  entryforOfficerLabel.setVisible(true);
                  entryforOfficerCombo.setVisible(true);
                  
                  otherOfficerIdLabel.setVisible(false);
                  otherOfficerIdTextField.setVisible(false);
                  otherOfficerIdTextField.setText("");
            }
        });

        // Setting the combo back to index 0 fires its item listener, which runs resetFields.
        // officerIDForAccused is emptied so no id from an earlier pick remains.
        policePersonnelNoRadio.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                  entryforOfficerLabel.setVisible(false);
                  entryforOfficerCombo.setVisible(false);
                  entryforOfficerCombo.setSelectedIndex(0);
                  otherOfficerIdLabel.setVisible(false);
                  otherOfficerIdTextField.setVisible(false);
                  resetFields();
                  officerIDForAccused="";   //Resetting the number officer id
                  FIRActionTaken.check=false;
            }
        });

        // Fills the personal and address details of the selected police officer
        entryforOfficerCombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // itemStateChanged fires for both the DESELECTED and the SELECTED event of one
                // change. This whole body, including resetFields and the address reload, runs
                // twice per selection.
                TPersonInfo personInfo = new TPersonInfo();
                resetFields();
                // The select placeholder is not a value in the map. For it, the lookup finds no
                // key and only resetFields runs.
                if(JALVOVIAUtil.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()) != null)
                {
                    String val = JALVOVIAUtil.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()).toString();
                    officerIDForAccused = val; //Fetching the number officer id
                    // "9999" is the extra entry added when the map was loaded. It has no police
                    // record, so only the free-text id field is shown.
                    if ("9999".equalsIgnoreCase(val))
                    {
                        otherOfficerIdLabel.setVisible(true);
                        otherOfficerIdTextField.setVisible(true);
                       
                    }
                    else
                    {
                        otherOfficerIdLabel.setVisible(false);
                        otherOfficerIdTextField.setVisible(false);
                        otherOfficerIdTextField.setText("");
                        personInfo = firRegistrationBo.getPolicePersonnelInfoById(JALVOVIAUtil.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()).toString());
                               // Only non-empty values from the record overwrite fields; the first
                               // name is always written. Fields with an empty source value keep
                               // whatever resetFields left in them.
                               if(personInfo.getUidNum()!=null && !"".equals((personInfo.getUidNum())))
                               {
                                accPersonalInfoTextfield[1].setText(personInfo.getUidNum());
                               }
                               if(personInfo.getNPR()!=null && !"".equals((personInfo.getNPR())))
                               {
                                nprTextfield.setText(personInfo.getNPR());
                               }
                               accPersonalInfoTextfield[2].setText(personInfo.getFirstName());
                               if(personInfo.getMiddleName()!=null && !"".equals((personInfo.getMiddleName())))
                               {
                               accPersonalInfoTextfield[3].setText(personInfo.getMiddleName());
                               }
                               if(personInfo.getLastName()!=null && !"".equals((personInfo.getLastName())))
                               {
                               accPersonalInfoTextfield[4].setText(personInfo.getLastName());
                               }

                               commonMultipleAlias.settingAliasGridValues(personInfo.getAliasList());

                               if(personInfo.getGender()!=null&&!"".equals(personInfo.getGender()))
                               {
                                accPersonalInfoGenderCombo.setSelectedItem(personInfo.getGender());
                               }

                               if(personInfo.getMaritalStatus()!=null&&!"".equals(personInfo.getMaritalStatus()))
                               {

                                accPersonalInfoMaritalStatusCombo.setSelectedItem(personInfo.getMaritalStatus());
                               }

                               if(personInfo.getRelativeName()!=null&&!"".equals(personInfo.getRelativeName()))
                               {
                               accPersonalInfoTextfield1[1].setText(personInfo.getRelativeName());
                               }
                               if(personInfo.getRelationType()!=null&&!"".equals(personInfo.getRelationType()))
                               {
                                 // A stored relation equal to the select placeholder text counts
                                 // as no relation.
                                 if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(personInfo.getRelationType())){
                                accPersonalInfoRelationTypeCombo.setSelectedItem(personInfo.getRelationType());
                                 }
                                }
                                if(personInfo.getCategory()!=null &&!"".equals(personInfo.getCategory())){
                                    categoryCombo.setSelectedItem(personInfo.getCategory());
                                }

                               // Both mobile fields are always written, and blank when the record
                               // has no value.
                               if(personInfo.getMob1()!=null&&!"".equals(personInfo.getMob1()))
                               {
                               mobNoFirstText.setText(personInfo.getMob1());
                               }
                               else
                               {
                               mobNoFirstText.setText("");
                               }
                               if(personInfo.getMob2()!=null&&!"".equals(personInfo.getMob2()))
                               {
                               mobNoSecondText.setText(personInfo.getMob2());
                               }
                               else
                               {
                               mobNoSecondText.setText("");
                               }

                               String[] tele = new String[3];
                               // The telephone must split on "-" into exactly three parts. For
                               // example, "044-2345-6789" fills the three landline fields. Any
                               // other part count blanks all three fields, and an empty telephone
                               // leaves them untouched.
                               if(personInfo.getTelephone()!=null&&!"".equals(personInfo.getTelephone()))
                               {
                               tele=personInfo.getTelephone().split("-");
                                if(tele.length==3)
                                {
                               landLineNoFirstText.setText(tele[0]);
                               landLineNoSecondText.setText(tele[1]);
                               landLineNoThirdText.setText(tele[2]);
                                }
                                else
                               {
                               landLineNoFirstText.setText("");
                               landLineNoSecondText.setText("");
                               landLineNoThirdText.setText("");
                               }

                               }
                               if(personInfo.getEmail()!=null&&!"".equals(personInfo.getEmail()))
                               {
                               accPersonalInfoTextfield1[5].setText(personInfo.getEmail());
                               }


                               // Officer records always start with Juvenile set to No and Medical
                               // Required set to No.
                               accPersonalInfoJuvenileNoRadioBtn.setSelected(true);
                               accPersonalInfoMedicalReqdNoRadioBtn.setSelected(true);
                               accAgeBorderPanel.setVisible(true);

                               agePanel.setEnabledAgePanelValues(personInfo);

                             //Clearing the DTO and Table of Accused due to edition
                             addressDtoList.clear();
                             // Clearing the data vector directly sends no table-model event, so
                             // updateUI repaints the emptied grid. Because the listener runs twice
                             // per change, this clear also keeps rows from being added twice.
                             presentAddressTableModel.getDataVector().clear();
                             presentAddressTable.updateUI();

                               // Address type 2 fills the permanent-address fields. Every other
                               // type becomes a row in the present-address grid and an entry in
                               // addressDtoList, in list order.
                               if(personInfo.getAddressList() != null)
                               {
                                     int counter =0;
                                String previousAddressType = "";
                                   for(AddressDto addressDto: personInfo.getAddressList())
                                   {
                                       counter++;
                                    if(addressDto.getAddressType() == 2)
                                    {
                                      permanentAddressTextField[1].setText(addressDto.getHouseNumber());
                                      permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[2].setText(addressDto.getStreetName());
                                      permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                                      permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                                      permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                                      permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      if(addressDto.getCountryName() !=null)
                                      {
                                           permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
                                      }
                                      permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      if(!"".equals(addressDto.getStateName()) && addressDto.getStateName()!= null)
                                      {
                                        permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());
                                      }
                                      else
                                      {
                                      permanentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                      }
                                      permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                                      if(!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem()!= null)
                                      {
                                      permanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
                                      }
                                      else
                                      {
                                      permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                      }
                                      permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                                      // A police station of "DEFAULT_VALUE" is treated the same as
                                      // an empty one.
                                      if(!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation()!= null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE"))
                                      {
                                      permanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
                                      }
                                      else
                                      {
                                      permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                                      }
                                      permanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                                      // A pin code of 0 or less leaves the pin field as it is. In
                                      // the grid, a pin of 0 shows as an empty cell.
                                      if(addressDto.getPinCode()>0)
                                      {
                                      permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                                      permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                                      }
                                    }
                                    else
                                    {

                                    addressDtoList.add(addressDto);
                                    presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                                    // The serial column is 1-based: the first row gets
                                    // getRowCount()+1 = 1.
                                    presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount()+1, addressDto.getHouseNumber(), addressDto.getStreetName(),
                                    addressDto.getColonyLocalityArea(), addressDto.getVillageTownCity(), addressDto.getTehsilBlockMandal(), returnComboValue(addressDto.getCountryName()),
                                    returnComboValue(addressDto.getStateName()), returnComboValue(addressDto.getDistrictNameItem()), returnComboValue(addressDto.getPoliceStation()), (addressDto.getPinCode()!=0)?addressDto.getPinCode():"",
                                    "",""});
                                        if(addressDto.isIsSameForPermanent() || !addressDto.isIsSameForPermanent()){
                                             addressInfoAddButton.setVisible(true);
                                        }
                                    }
                                    
                                    // Only the last address decides the same-as-permanent choice.
                                    // It is Yes when that address is flagged same-for-permanent,
                                    // or when it is type 2 and the address before it returned "Y"
                                    // from isSameForPresent.
                                    if(counter==personInfo.getAddressList().size())
                                    {
                                      if(addressDto.isIsSameForPermanent()||("Y".equalsIgnoreCase(previousAddressType)&&addressDto.getAddressType()==2))
                                      {
                                      addressYesRadioBtn.setSelected(true);
                                      addressYesRadioButtonSelected();
                                      }
                                      else
                                      {
                                      addressNoRadioBtn.setSelected(true);
                                      presentBorderPanel.setVisible(true);
                                      sameAsPermanentAddressNO();
                                      }
                                    }
                                    
                                    // This value is kept for the next pass, so the check above
                                    // compares the last address with the one before it.
                                    previousAddressType=addressDto.isSameForPresent();
                                   }
                               }
                             }
                }
            }
        });

        // The key filters are attached to the components. The length limits below then replace
        // each field's document.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(accPersonalInfoTextfield[1],resourceBundal.getString("FIR_UID"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(nprTextfield,resourceBundal.getString("NCR_NPR"),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[2],resourceBundle.getString(accPersonalInfoLabelNames[3]),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[3],resourceBundle.getString(accPersonalInfoLabelNames[4]),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield[4],resourceBundle.getString(accPersonalInfoLabelNames[5]),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericWithApostrophiFullStopHyphenForNames(accPersonalInfoTextfield1[1],resourceBundle.getString("FIR_RELATIVENAME"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoFirstText,resourceBundal.getString("FIR_MOBILENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(mobNoSecondText,resourceBundal.getString("FIR_MOBILENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoFirstText,resourceBundal.getString("FIR_LANDLINENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoSecondText,resourceBundal.getString("FIR_LANDLINENO"),accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(landLineNoThirdText,resourceBundal.getString("FIR_LANDLINENO"),accValidationArea);
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStop(accPersonalInfoDescTextField,resourceBundal.getString("FIR_Description"),accValidationArea);
        jalvoviaOfflineValidation.allowEmailCharacters(accPersonalInfoTextfield1[5],resourceBundle.getString("FIR_EMAILID"),accValidationArea);


        // Length limits in characters: UID 12, NPR 20, each name and the relative name 30, email
        // 100, mobile 3+10, landline 3+5+8, description 100.
        accPersonalInfoTextfield[1].setDocument(new LimitedDocument(12,accValidationArea));
        nprTextfield.setDocument(new LimitedDocument(20,accValidationArea));
        accPersonalInfoTextfield[2].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield[3].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield[4].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield1[1].setDocument(new LimitedDocument(30,accValidationArea));
        accPersonalInfoTextfield1[5].setDocument(new LimitedDocument(100,accValidationArea));
        mobNoFirstText.setDocument(new LimitedDocument(3,accValidationArea));
        mobNoSecondText.setDocument(new LimitedDocument(10,accValidationArea));
        landLineNoFirstText.setDocument(new LimitedDocument(3,accValidationArea));
        landLineNoSecondText.setDocument(new LimitedDocument(5,accValidationArea));
        landLineNoThirdText.setDocument(new LimitedDocument(8,accValidationArea));
        accPersonalInfoDescTextField.setDocument(new LimitedDocument(100,accValidationArea));

        accPersonalInfoSaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "acused  personal information tab previous save button action listener");
                if(e.getSource()==accPersonalInfoSaveButton)
                {
                    // In edit mode the DTO is taken from accusedInfoList at the grid's current
                    // selection and updated in place. If the save fails, the dialog stays open
                    // with the entered values.
                    if(isEdited){
                        if(accusedInfoList != null){
                            accusedDetailsDto=accusedInfoList.get(accusedTable.getSelectedRow());
                            if (saveAccusedInformationTab(firBaseDto, accusedDetailsDto)) {
                                // Grid columns written back: 1 is the full name (first, middle and
                                // last joined by spaces), 2 is the relation with the placeholder
                                // text removed, and 3 is the relative name.
                                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getFirstName()+" "+accusedDetailsDto.getPersonalInfoDto().getMiddleName()+" "+accusedDetailsDto.getPersonalInfoDto().getLastName(), selectedRow, 1);
                                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().replaceAll(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO),""), selectedRow, 2);
                                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getRelativeName(), selectedRow, 3);
                                knownSuspectDetailPopUpFrame.dispose();
                            }
                        }
                    }else{

                        // A new record is marked known (true) before saving. It is appended to the
                        // list and to firBaseDto only when isDataAlreadyInGrid finds no duplicate;
                        // otherwise the dialog stays open.
                        accusedDetailsDto=new AccusedDetailsDto();
                        accusedDetailsDto.setAccusedKnownUnknown(true);
                        if (saveAccusedInformationTab(firBaseDto, accusedDetailsDto)) {
                            if(!isDataAlreadyInGrid(isEdited))
                            {
                             accusedInfoList.add(accusedDetailsDto);
                             firBaseDto.setAccusedDetailsDtoList(accusedDetailsDto);
                             knownSuspectDetailPopUpFrame.dispose();
                            }
                        }

                    }
                }
            }
        });

         JPanel accOtherInformationBorderPanel = new JPanel();
         accOtherInformationBorderPanel.setLayout(null);
         accOtherInformationBorderPanel.setBackground(Color.white.brighter());
         accOtherInformationBorderPanel.setForeground(subHeaderFontColor);
         accOtherInformationBorderPanel.setBounds(10,10,850,65);
         accOtherInformationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
         accusedInfoPanel[2].add(accOtherInformationBorderPanel);
        // Only indexes 1 and 2 of the five names get a label and a combo here. The remaining array
        // entries stay null.
        accOtherInfoLabels=new JLabel[accOtherInfoLabelNames.length];
        accOtherInfoCombo=new JComboBox[accOtherInfoLabelNames.length];
        for(int i=1; i<3; i++)
            {
                accOtherInfoLabels[i]=new JLabel(resourceBundle.getString(accOtherInfoLabelNames[i]));
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCombo[i]=new JComboBox<Object>();
                accOtherInfoCombo[i].setBackground(Color.WHITE);
                accOtherInfoCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                accOtherInfoLabels[i].setBounds(10,20+25*(i-1),150,20);
                accOtherInfoCombo[i].setBounds(200,20+25*(i-1),150,20);

                if(i==1)
                {
                accOtherInfoLabels[i]=new JLabel(resourceBundle.getString(accOtherInfoLabelNames[i]));
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoLabels[i].setBounds(10,20+25*(i-1),150,20);
                }
                if(i==2)
                {
                // Nationality carries the red required marker; occupation does not.
                accOtherInfoLabels[i]=new JLabel("<html><body>"+resourceBundle.getString(accOtherInfoLabelNames[i])+"<font color='red'> *</font></body></html>");
                accOtherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                accOtherInfoLabels[i].setBounds(10,20+25*(i-1),150,20);
                }

                accOtherInformationBorderPanel.add(accOtherInfoLabels[i]);
                accOtherInformationBorderPanel.add(accOtherInfoCombo[i]);
                
                
            }

            identificationTypeCommonGridPanel=new AccusedPassportIdentificationPanel(870,192,150,false,accValidationArea);
            identificationTypeCommonGridPanel.setBounds(18,75,870,260);
            accusedInfoPanel[2].add(identificationTypeCommonGridPanel);
          // ********************* Occupation drop down items ******************

           accOtherInfoOccupationMap=jalvoviaGenericUtilityBo.loadOccupationComboItems(CCTNSAPP.getLoggedInUserDto());
           for (Object values : accOtherInfoOccupationMap.values()) {
                    accOtherInfoCombo[1].addItem(values);
            }
          List accOtherInfoOccupationArrayList = new ArrayList(accOtherInfoOccupationMap.values());
          accOtherInfoCombo[1].setRenderer(new ComboBoxToolTip(accOtherInfoOccupationArrayList,1));


          //to select the nationality_item value in nationality_item combo
       accOtherInfoNationalityMap=jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
         for (Object values : accOtherInfoNationalityMap.values()) {
                    accOtherInfoCombo[2].addItem(values);
            }
      List accOtherInfoNationalityArrayList = new ArrayList(accOtherInfoNationalityMap.values());
      accOtherInfoCombo[2].setRenderer(new ComboBoxToolTip(accOtherInfoNationalityArrayList,1));
       //to set the default value in combo box
      accOtherInfoCombo[2].setSelectedItem(accOtherInfoNationalityMap.get(String.valueOf(80)));

      otherOccupationDetailsLabel=new JLabel("<html><body>"+resourceBundle.getString("FIR_OthersOccupationDetailsLabel")+"<font color='red'> *</font></body></html>");
      otherOccupationDetailsLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      otherOccupationDetailsLabel.setBounds(10,45,150,20);
      otherOccupationDetailsLabel.setVisible(false);
      accOtherInformationBorderPanel.add(otherOccupationDetailsLabel);
      otherOccupationDetailsTextfld=new JTextField();
      otherOccupationDetailsTextfld.setBounds(200,45,150,20);
      otherOccupationDetailsTextfld.setBackground(Color.WHITE);
      otherOccupationDetailsTextfld.setDocument(new LimitedDocument(30,accValidationArea));
      jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(otherOccupationDetailsTextfld, resourceBundal.getString("FIR_OthersOccupationDetailsLabel"), accValidationArea);
      otherOccupationDetailsTextfld.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
      otherOccupationDetailsTextfld.setVisible(false);
      accOtherInformationBorderPanel.add(otherOccupationDetailsTextfld);

      // Occupation key 140 shows the other-occupation details field and shifts the rows below it
      accOtherInfoCombo[1].addItemListener(new ItemListener() {
                      public void itemStateChanged(ItemEvent e) {
                          logger.log(JalvoviaLogger.INFO,"Inside  accOtherInfoCombo[1].addItemListener()");
                          String  occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1].getSelectedItem().toString());
                          // Showing the details row moves everything below it down 25 pixels.
                          // Nationality moves from y 45 to 70, the id panel from 75 to 100, and
                          // the border panel grows from 65 to 95 pixels high.
                          if("140".equals(occupation_Type_Key)){
                          otherOccupationDetailsLabel.setVisible(true);
                          otherOccupationDetailsTextfld.setVisible(true);
                          accOtherInformationBorderPanel.setBounds(10, 10, 850, 95);
                              accOtherInfoLabels[2].setBounds(10, 70, 150, 20);
                              accOtherInfoCombo[2].setBounds(200, 70, 150, 20);
                              identificationTypeCommonGridPanel.setBounds(18,100,870,260);

                          }
                          else{
                            otherOccupationDetailsLabel.setVisible(false);
                            otherOccupationDetailsTextfld.setVisible(false);
                          // Hiding the field also empties it, so no stale details stay behind for
                          // another occupation.
                          otherOccupationDetailsTextfld.setText("");
                            accOtherInformationBorderPanel.setBounds(10, 10, 850, 65);
                              accOtherInfoLabels[2].setBounds(10, 45, 150, 20);
                              accOtherInfoCombo[2].setBounds(200, 45, 150, 20);
                              identificationTypeCommonGridPanel.setBounds(18,75,870,260);
                          }
                  }
              });

               createAddressPanel();
         
         accAddressTabClearButton=new JButton(resourceBundle.getString(FIR_Clear));
         accAddressTabClearButton.setBounds(650,455,80,25);
         accAddressTabClearButton.setBackground(buttonBackGround);
         accAddressTabClearButton.setForeground(foreGround);
        accAddressTabClearButton.setBorder(buttonBorder);
        accAddressTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addressInformationPanel.add(accAddressTabClearButton);

        accAddressTabClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"Inside accAddressTabClearButton action listener");

                    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Address"));
                    if(choice==0){
                    // Clearing only proceeds on a confirmation result of 0. The address panel
                    // clears its own fields.
                    addressInformationPanel.clearAddressInformationPanel();
                    }
                }
            });

        accOtherInfoTabClearButton=new JButton(resourceBundle.getString(FIR_Clear));
        accOtherInfoTabClearButton.setBounds(720,385,80,25);
        accOtherInfoTabClearButton.setBackground(buttonBackGround);
        accOtherInfoTabClearButton.setForeground(foreGround);
        accOtherInfoTabClearButton.setBorder(buttonBorder);
        accOtherInfoTabClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accusedInfoPanel[2].add(accOtherInfoTabClearButton);
        accOtherInfoTabClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"Inside accOtherInfoTabClearButton action listener");

                    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Other_Info"));
                    if(choice==0){
                    for(int i=1; i<3; i++)
                    {
                       accOtherInfoCombo[i].setSelectedIndex(0);
                    }
                    // The id-type grid clears itself; only the two combos are reset here.
                    identificationTypeCommonGridPanel.clearIdTypePanel();
                    }
                }
            });

        JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        final TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        accFaceBorderPanel.setBounds(10,20,350,139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        accusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);

        JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        final TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10,160,440,210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);

        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        final TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400,20,440,135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);


        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        final TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460,160,400,110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);


        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        final TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460,270,400,100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

    accBodyBuildLabel=new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
            accBodyBuildLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

    accComplexionLabel=new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
            accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accBodyBuildLabel.setBackground(setBackground);
            accBodyBuildLabel.setBounds(10,10,200,25);
            accComplexionLabel.setBackground(setBackground);
            accComplexionLabel.setBounds(10,40,200,25);

            physicalDescAgePanel=new SearchAgePanel(150,220);
            physicalDescAgePanel.setBounds(500,10,400,110);
            physicalDescAgePanel.setVisible(true);
            suspectDetailspanel.add(physicalDescAgePanel);
            JLabel accHeightRangeFromLabel=new JLabel(resourceBundle.getString("FIR_Height_Range_From"));
            accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightRangeFromLabel.setBounds(10,70,200,25);
            suspectDetailspanel.add(accHeightRangeFromLabel);

            JLabel accHeightFromFeetLabel=new JLabel(resourceBundle.getString(FIR_feet));
            accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightFromFeetLabel.setBounds(150,70,40,25);
            suspectDetailspanel.add(accHeightFromFeetLabel);

            JLabel accHeightFromInchesLabel=new JLabel(resourceBundle.getString(FIR_inch));
            accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightFromInchesLabel.setBounds(250,70,40,25);
            suspectDetailspanel.add(accHeightFromInchesLabel);

            JLabel accHeightFromCmLabel=new JLabel(resourceBundle.getString(FIR_cm));
            accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightFromCmLabel.setBounds(350,70,40,25);
            suspectDetailspanel.add(accHeightFromCmLabel);
            // The cm fields are read-only. The key listeners below fill them from the feet and
            // inches fields.
            heightFromTextFieldFeet=new JTextField();
            heightFromTextFieldFeet.setBounds(190,70,50,20);
            heightFromTextFieldInches=new JTextField();
            heightFromTextFieldInches.setBounds(290,70,50,20);
            heightFromTextFieldCms=new JTextField();
            heightFromTextFieldCms.setBounds(390,70,50,20);
            heightFromTextFieldCms.setEditable(false);
            suspectDetailspanel.add(heightFromTextFieldFeet);
            suspectDetailspanel.add(heightFromTextFieldInches);
            suspectDetailspanel.add(heightFromTextFieldCms);

            JLabel accHeightRangeToLabel=new JLabel(resourceBundle.getString("FIR_Height_Range_To"));
            accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightRangeToLabel.setBounds(10,110,150,25);
            suspectDetailspanel.add(accHeightRangeToLabel);
            JLabel accHeightToFeetLabel=new JLabel(resourceBundle.getString(FIR_feet));
            accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightToFeetLabel.setBounds(150,110,40,25);
            suspectDetailspanel.add(accHeightToFeetLabel);
            JLabel accHeightToInchesLabel=new JLabel(resourceBundle.getString(FIR_inch));
            accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightToInchesLabel.setBounds(250,110,40,25);
            suspectDetailspanel.add(accHeightToInchesLabel);
            JLabel accHeightToCmLabel=new JLabel(resourceBundle.getString(FIR_cm));
            accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accHeightToCmLabel.setBounds(350,110,40,25);
            suspectDetailspanel.add(accHeightToCmLabel);
            heightToTextFieldFeet=new JTextField();
            heightToTextFieldFeet.setBounds(190,110,50,20);
            heightToTextFieldInches=new JTextField();
            heightToTextFieldInches.setBounds(290,110,50,20);
            heightToTextFieldCms=new JTextField();
            heightToTextFieldCms.setBounds(390,110,50,20);
            heightToTextFieldCms.setEditable(false);
            suspectDetailspanel.add(heightToTextFieldFeet);
            suspectDetailspanel.add(heightToTextFieldInches);
            suspectDetailspanel.add(heightToTextFieldCms);

            // Feet take one digit and inches take two, so values up to 99 inches can be typed; the
            // inch listeners deal with 12 and above. The 6-character cm limit leaves room for
            // values such as 170.18, which is 5 ft 7 in, or 67 inches at 2.54 cm per inch.
            heightFromTextFieldFeet.setDocument(new LimitedDocument(1,accValidationArea));
            heightFromTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
            heightToTextFieldFeet.setDocument(new LimitedDocument(1,accValidationArea));
            heightToTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
            heightFromTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));
            heightToTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));

            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_Height_Range_From"),accValidationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_Height_Range_From"),accValidationArea);

            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_Height_Range_To"),accValidationArea);
            jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_Height_Range_To"),accValidationArea);

            // Height fields recompute the centimetre value on each key release
            heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightFromTextFieldFeet) {
                            JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                            jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }

                }
            });

            heightFromTextFieldInches.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightFromTextFieldInches) {
                            String  inchField =  heightFromTextFieldInches.getText().trim();
                            // An empty inches field blanks the centimetre value.
                            if (inchField.equalsIgnoreCase(""))
                            {
                                heightFromTextFieldCms.setText("");
                            }
                            else
                            {
                                int inchField2 = Integer.parseInt(inchField);
                                // Below 12 inches the value converts directly. At 12 or more,
                                // inchValidationForDigits handles the field with the height-inch
                                // message.
                                if(inchField2 < 12)
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                                }
                                else
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                                }
                            }
                        }
                        JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                        jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                        
                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });

            heightToTextFieldFeet.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightToTextFieldFeet) {
                            JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                            jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                        }
                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });
            heightToTextFieldInches.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {
                    try {
                        if (e.getSource() == heightToTextFieldInches) {
                            String  inchField =  heightToTextFieldInches.getText().trim();
                            if (inchField.equalsIgnoreCase(""))
                            {
                                heightToTextFieldCms.setText("");
                            }
                            else
                            {
                                int inchField2 = Integer.parseInt(inchField);
                                // Same rule as the From inch field: below 12 converts, 12 or more
                                // goes to inchValidationForDigits.
                                if(inchField2 < 12)
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                                }
                                else
                                {
                                    JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                                    jalvoviaOfficialValidation.inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                                }
                            }
                        }
                        JALVOVIAOfflineValidation jalvoviaOfficialValidation = new JALVOVIAOfflineValidation();
                        jalvoviaOfficialValidation.convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);

                    } catch (Exception ex) {
                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            });


            accBodyBuildCombo=new JComboBox<Object>();
            accBodyBuildCombo.setBackground(Color.WHITE);
            accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accBodyBuildCombo.setBounds(200,10,100,20);
            suspectDetailspanel.add(accBodyBuildCombo);

            accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accBodyBuildMap=jalvoviaGenericUtilityBo.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
            accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap),1));
            for (Object key : accBodyBuildMap.values() ) {
             accBodyBuildCombo.addItem(key);
            }

            accComplexionCombo=new JComboBox<Object>();
            accComplexionCombo.setBackground(Color.WHITE);
            accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accComplexionCombo.setBounds(200,40,100,20);
            suspectDetailspanel.add(accComplexionCombo);

            accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            accComplexionMap=jalvoviaGenericUtilityBo.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
            accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap),1));
             for (Object key : accComplexionMap.values() ) {
             accComplexionCombo.addItem(key);
            }
            accGenralPoxpittedYesRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
            accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accusedGenralPoxpittedNoRadioBtn=new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
            accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accusedPoxpittedRadioBtnGrp=new ButtonGroup();
            accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
            accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);

            accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
            accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
       
        accOtherInfoOthersTextarea = new JTextArea();
        accusedOtherAnyScrollPane=new JScrollPane(accOtherInfoOthersTextarea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(accOtherInfoOthersTextarea,resourceBundal.getString("FIR_Others(ifany)"),accValidationArea);

        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100,accValidationArea));
        accGenralFaceLabels=new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo=new JComboBox[accGenralFaceLabelNames.length];

    // Index 1 is the group heading, which the border title already shows, so it stays hidden. Rows
    // sit at y = 5+20*(fp-1): fp=2 at 25, up to fp=6 at 105.
    for(int fp=1; fp<7; fp++)
        {
            accGenralFaceLabels[fp]=new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp]=new JComboBox<Object>();
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(10,5+(20)*(fp-1),80,18);
            accGenralFaceCombo[fp].setBounds(95,5+(20)*(fp-1),70,18);
            if(fp == 1){accGenralFaceCombo[fp].hide();accGenralFaceLabels[fp].hide();}

            // Poxpitted uses the Yes/No radio group instead of a combo. Its combo stays hidden and
            // empty, which is why the clear loops and the focus order skip index 6.
            if(fp == 6) {
                accGenralFaceCombo[fp].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85,5+(20)*(fp-1),50,20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135,5+(20)*(fp-1),50,20);
            }

            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }


        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralFaceMap=jalvoviaGenericUtilityBo.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralFaceMap.values() ) {
             accGenralFaceCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralFaceMap.values());
         accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
    
        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralForehandMap=jalvoviaGenericUtilityBo.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralForehandMap.values() ) {
             accGenralFaceCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralForehandMap.values());
         accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        
        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralCheekMap=jalvoviaGenericUtilityBo.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralCheekMap.values() ) {
             accGenralFaceCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralCheekMap.values());
         accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
         
        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralChinMap=jalvoviaGenericUtilityBo.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralChinMap.values() ) {
             accGenralFaceCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralChinMap.values());
         accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
       

        // The second column uses y = 5+20*(fp-6), so fp=7 lands at 25, level with fp=2 in the
        // first column.
        for(int fp=7; fp<accGenralFaceLabelNames.length; fp++)
        {
            accGenralFaceLabels[fp]=new JLabel(resourceBundle.getString(accGenralFaceLabelNames[fp]));
            accGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[fp]=new JComboBox<Object>();
            accGenralFaceCombo[fp].setBackground(Color.WHITE);
            accGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralFaceLabels[fp].setBounds(185,5+(20)*(fp-6),80,18);
            accGenralFaceCombo[fp].setBounds(270,5+(20)*(fp-6),70,18);
            accFaceBorderPanel.add(accGenralFaceLabels[fp]);
            accFaceBorderPanel.add(accGenralFaceCombo[fp]);
        }
       
        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralLipsMap=jalvoviaGenericUtilityBo.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralLipsMap.values() ) {
             accGenralFaceCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralLipsMap.values());
         accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        
        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralNoseMap=jalvoviaGenericUtilityBo.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralNoseMap.values() ) {
             accGenralFaceCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralNoseMap.values());
         accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
         
        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralTeethMap=jalvoviaGenericUtilityBo.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralTeethMap.values() ) {
             accGenralFaceCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralTeethMap.values());
         accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
       
        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralBeardMap=jalvoviaGenericUtilityBo.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralBeardMap.values() ) {
             accGenralFaceCombo[10].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralBeardMap.values());
         accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
       
        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralMoustacheMap=jalvoviaGenericUtilityBo.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : accGenralMoustacheMap.values() ) {
             accGenralFaceCombo[11].addItem(key);
            }
         setToolTipsList = new ArrayList(accGenralMoustacheMap.values());
         accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        
         accGenralDeformitiesLabel=new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo=new JComboBox[accGenralDeformitiesLabelNames.length];


        // Rows sit at y = 5+20*(fp-2), so fp=3, the first visible row, lands at 25. Index 1 is
        // hidden. Index 2 gets fixed Yes and NO items but is hidden as well.
        for(int fp=1; fp<10; fp++)
        {
            accGenralDeformitiesLabel[fp]=new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp]=new JComboBox<Object>();
            accGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                accGenralDeformitiesLabel[fp].setBounds(10,5+(20)*(fp-2),130,18);
                accGenralDeformitiesCombo[fp].setBounds(160,5+(20)*(fp-2),70,18);
                if(fp == 1){accGenralDeformitiesCombo[fp].hide();accGenralDeformitiesLabel[fp].hide();}
                if(fp == 2){
                    accGenralDeformitiesCombo[fp].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    accGenralDeformitiesCombo[fp].addItem("Yes");
                    accGenralDeformitiesCombo[fp].addItem("NO");
                    accGenralDeformitiesCombo[fp].setVisible(false);
                    accGenralDeformitiesLabel[fp].setVisible(false);
                }


            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
    
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earMissingMap=jalvoviaGenericUtilityBo.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : earMissingMap.values() ) {
             accGenralDeformitiesCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(earMissingMap.values());
         accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        
        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeformedMap=jalvoviaGenericUtilityBo.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : earDeformedMap.values() ) {
             accGenralDeformitiesCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(earDeformedMap.values());
         accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
         accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
      
        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeafDumpMap=jalvoviaGenericUtilityBo.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : earDeafDumpMap.values() ) {
             accGenralDeformitiesCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(earDeafDumpMap.values());
         accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);
        
        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        armsMap=jalvoviaGenericUtilityBo.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : armsMap.values() ) {
             accGenralDeformitiesCombo[6].addItem(key);
            }
         setToolTipsList = new ArrayList(armsMap.values());
         accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);
       
        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerExtraMap=jalvoviaGenericUtilityBo.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : fingerExtraMap.values() ) {
             accGenralDeformitiesCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(fingerExtraMap.values());
         accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        
        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerMissingMap=jalvoviaGenericUtilityBo.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : fingerMissingMap.values() ) {
             accGenralDeformitiesCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(fingerMissingMap.values());
         accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);
       
        hunctstoopingbackMap=jalvoviaGenericUtilityBo.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : hunctstoopingbackMap.values() ) {
             accGenralDeformitiesCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(hunctstoopingbackMap.values());
         accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        // The second column uses y = 5+20*(fp-9), so fp=10 lands at 25 beside fp=3.
        for(int fp=10; fp<18; fp++)
        {
            accGenralDeformitiesLabel[fp]=new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[fp]));
            accGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[fp]=new JComboBox<Object>();
            accGenralDeformitiesCombo[fp].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralDeformitiesLabel[fp].setBounds(240,5+(20)*(fp-9),130,18);
            accGenralDeformitiesCombo[fp].setBounds(350,5+(20)*(fp-9),70,18);
             if(fp == 1){accGenralDeformitiesCombo[fp].hide();}

            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[fp]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[fp]);
        }
       
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformLegsMap=jalvoviaGenericUtilityBo.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : deformLegsMap.values() ) {
             accGenralDeformitiesCombo[10].addItem(key);
            }
         setToolTipsList = new ArrayList(deformLegsMap.values());
         accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformToeExtraMap=jalvoviaGenericUtilityBo.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
         for (Object key : deformToeExtraMap.values() ) {
             accGenralDeformitiesCombo[11].addItem(key);
            }
         setToolTipsList = new ArrayList(deformToeExtraMap.values());
         accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);
       
        deformToeMissingMap=jalvoviaGenericUtilityBo.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformToeMissingMap.values() ) {
             accGenralDeformitiesCombo[12].addItem(key);
            }
         setToolTipsList = new ArrayList(deformToeMissingMap.values());
         accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);
       
        deformLimpingMap=jalvoviaGenericUtilityBo.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformLimpingMap.values() ) {
             accGenralDeformitiesCombo[13].addItem(key);
            }
         setToolTipsList = new ArrayList(deformLimpingMap.values());
         accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        deformBowLegMap=jalvoviaGenericUtilityBo.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformBowLegMap.values() ) {
             accGenralDeformitiesCombo[14].addItem(key);
            }
         setToolTipsList = new ArrayList(deformBowLegMap.values());
         accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);
       
        deformKnocKneeMap=jalvoviaGenericUtilityBo.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformKnocKneeMap.values() ) {
             accGenralDeformitiesCombo[15].addItem(key);
            }
         setToolTipsList = new ArrayList(deformKnocKneeMap.values());
         accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        
        deformedEarLobeMap=jalvoviaGenericUtilityBo.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformedEarLobeMap.values() ) {
             accGenralDeformitiesCombo[16].addItem(key);
            }
         setToolTipsList = new ArrayList(deformedEarLobeMap.values());
         accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);
       
        deformGoitreMap=jalvoviaGenericUtilityBo.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : deformGoitreMap.values() ) {
             accGenralDeformitiesCombo[17].addItem(key);
            }
         setToolTipsList = new ArrayList(deformGoitreMap.values());
         accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);
      

        accGenralEyesLabels=new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo=new JComboBox[accGenralEyesLabelNames.length];

        // Index 1 is the hidden heading. Rows run from fp=2 at y 25 to fp=6 at y 105.
        for(int fp=1; fp<7; fp++)
        {
            accGenralEyesLabels[fp]=new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp]=new JComboBox<Object>();
            accGenralEyesCombo[fp].setBackground(Color.WHITE);
             accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralEyesLabels[fp].setBounds(10,5+(20)*(fp-1),80,18);

            accGenralEyesCombo[fp].setBounds(95,5+(20)*(fp-1),70,18);
               if(fp == 1){accGenralEyesCombo[fp].hide();accGenralEyesLabels[fp].hide();}

            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
         eyeTypeMap=jalvoviaGenericUtilityBo.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeTypeMap.values() ) {
             accGenralEyesCombo[2].addItem(key);
            }
          setToolTipsList = new ArrayList(eyeTypeMap.values());
          accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accEyesBorderPanel.add(accGenralEyesCombo[2]);

        eyeBlindMap=jalvoviaGenericUtilityBo.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBlindMap.values() ) {
             accGenralEyesCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBlindMap.values());
         accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        
        accEyesBorderPanel.add(accGenralEyesCombo[3]);
        eyeColorMap=jalvoviaGenericUtilityBo.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeColorMap.values() ) {
             accGenralEyesCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeColorMap.values());
         accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accEyesBorderPanel.add(accGenralEyesCombo[4]);      
        eyeUsingSpecMap=jalvoviaGenericUtilityBo.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeUsingSpecMap.values() ) {
             accGenralEyesCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeUsingSpecMap.values());
         accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accEyesBorderPanel.add(accGenralEyesCombo[5]);
        eyeSpecsMap=jalvoviaGenericUtilityBo.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeSpecsMap.values() ) {
             accGenralEyesCombo[6].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeSpecsMap.values());
         accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        
        accEyesBorderPanel.add(accGenralEyesCombo[6]);


        // The second column uses y = 5+20*(fp-6), so fp=7 lands at 25, level with fp=2.
        for(int fp=7; fp<accGenralEyesLabelNames.length; fp++)
        {
            accGenralEyesLabels[fp]=new JLabel(resourceBundle.getString(accGenralEyesLabelNames[fp]));
            accGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[fp]=new JComboBox<Object>();
            accGenralEyesCombo[fp].setBackground(Color.WHITE);
            accGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralEyesLabels[fp].setBounds(200,5+(20)*(fp-6),110,18);
            accGenralEyesCombo[fp].setBounds(330,5+(20)*(fp-6),70,18);
            accEyesBorderPanel.add(accGenralEyesLabels[fp]);
            accEyesBorderPanel.add(accGenralEyesCombo[fp]);
        }
        eyeBrowThicknessMap=jalvoviaGenericUtilityBo.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBrowThicknessMap.values() ) {
             accGenralEyesCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBrowThicknessMap.values());
         accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        eyeBrowShapeMap=jalvoviaGenericUtilityBo.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : eyeBrowShapeMap.values() ) {
             accGenralEyesCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBrowShapeMap.values());
         accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        eyeBlinkingMap=jalvoviaGenericUtilityBo.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeBlinkingMap.values() ) {
             accGenralEyesCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeBlinkingMap.values());
         accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accEyesBorderPanel.add(accGenralEyesCombo[9]);
        eyeSquintMap=jalvoviaGenericUtilityBo.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : eyeSquintMap.values() ) {
             accGenralEyesCombo[10].addItem(key);
            }
         setToolTipsList = new ArrayList(eyeSquintMap.values());
         accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        accEyesBorderPanel.add(accGenralEyesCombo[10]);
      

        accGenralHairLabels=new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo=new JComboBox[accGenralHairLabelNames.length];

        // Index 1 is the hidden heading. Rows run from fp=2 at y 25 to fp=5 at y 85.
        for(int fp=1; fp<6; fp++)
        {
            accGenralHairLabels[fp]=new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp]=new JComboBox<Object>();
            accGenralHairCombo[fp].setBackground(Color.WHITE);
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHairLabels[fp].setBounds(10,5+(20)*(fp-1),100,18);
            accGenralHairCombo[fp].setBounds(115,5+(20)*(fp-1),70,18);
                if(fp == 1){accGenralHairCombo[fp].hide();accGenralHairLabels[fp].hide();}
            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        hairTypeMap=jalvoviaGenericUtilityBo.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : hairTypeMap.values() ) {
             accGenralHairCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(hairTypeMap.values());
         accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
        accHairBorderPanel.add(accGenralHairCombo[2]);

        hairWingMap=jalvoviaGenericUtilityBo.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairWingMap.values() ) {
             accGenralHairCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(hairWingMap.values());
         accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accHairBorderPanel.add(accGenralHairCombo[3]);

        hairLengthMap=jalvoviaGenericUtilityBo.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairLengthMap.values() ) {
             accGenralHairCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(hairLengthMap.values());
         accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
        accHairBorderPanel.add(accGenralHairCombo[4]);

        hairStraightnessMap=jalvoviaGenericUtilityBo.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairStraightnessMap.values() ) {
             accGenralHairCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(hairStraightnessMap.values());
         accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accHairBorderPanel.add(accGenralHairCombo[5]);

        // The second column uses y = 5+20*(fp-5), so fp=6 lands at 25, level with fp=2.
        for(int fp=6; fp<accGenralHairLabelNames.length; fp++)
        {
            accGenralHairLabels[fp]=new JLabel(resourceBundle.getString(accGenralHairLabelNames[fp]));
            accGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[fp]=new JComboBox<Object>();
            accGenralHairCombo[fp].setBackground(Color.WHITE);
            accGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            accGenralHairLabels[fp].setBounds(220,5+(20)*(fp-5),80,18);
            accGenralHairCombo[fp].setBounds(300,5+(20)*(fp-5),70,18);

            accHairBorderPanel.add(accGenralHairLabels[fp]);
            accHairBorderPanel.add(accGenralHairCombo[fp]);
        }

        hairColorMap=jalvoviaGenericUtilityBo.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairColorMap.values() ) {
             accGenralHairCombo[6].addItem(key);
            }
         setToolTipsList = new ArrayList(hairColorMap.values());
         accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
        
        hairDyeMap=jalvoviaGenericUtilityBo.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairDyeMap.values() ) {
             accGenralHairCombo[7].addItem(key);
            }
         setToolTipsList = new ArrayList(hairDyeMap.values());
         accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));        
        hairCutMap=jalvoviaGenericUtilityBo.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());

        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairCutMap.values() ) {
             accGenralHairCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(hairCutMap.values());
         accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        
        hairStyleMap=jalvoviaGenericUtilityBo.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : hairStyleMap.values() ) {
             accGenralHairCombo[9].addItem(key);
            }
         setToolTipsList = new ArrayList(hairStyleMap.values());
         accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
       
        accGenralHabitsSpeechLabel=new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo=new JComboBox[accGenralHabitsSpeechLabelNames.length];

        // Index 1 is the hidden heading. Only habits (2) and speech (3) are visible, at y 25 and
        // 45.
        for(int fp=1; fp<4; fp++)
        {
            accGenralHabitsSpeechLabel[fp]=new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[fp]));
            accGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[fp]=new JComboBox<Object>();
            accGenralHabitsSpeechCombo[fp].setBackground(Color.WHITE);
            accGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          
            accGenralHabitsSpeechLabel[fp].setBounds(10,5+(20)*(fp-1),140,18);
            accGenralHabitsSpeechCombo[fp].setBounds(160,5+(20)*(fp-1),70,18);
                if(fp == 1){accGenralHabitsSpeechCombo[fp].hide();accGenralHabitsSpeechLabel[fp].hide();}

            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[fp]);

        }
      

        habitMap=jalvoviaGenericUtilityBo.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : habitMap.values() ) {
             accGenralHabitsSpeechCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(habitMap.values());
         accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));             
        
        speechMap=jalvoviaGenericUtilityBo.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
         accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
         for (Object key : speechMap.values() ) {
             accGenralHabitsSpeechCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(speechMap.values());
         accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));            
         
         JButton accKnownPhyDescClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accKnownPhyDescClearButton.setForeground(buttonForeGround);
        accKnownPhyDescClearButton.setBackground(buttonBackGround);
        accKnownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accKnownPhyDescClearButton.setBorder(buttonBorder);
        accKnownPhyDescClearButton.setBounds(775,400,80,25);
        accusedInfoPhysicalDescPanel[1].add(accKnownPhyDescClearButton);

        accKnownPhyDescClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"Inside accKnownPhyDescClearButton action listener");

                    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description));
                    // Only a confirmation result of 0 clears the physical description.
                    if(choice==0){

                    accBodyBuildCombo.setSelectedIndex(0);
                    accComplexionCombo.setSelectedIndex(0);
                    heightFromTextFieldFeet.setText(null);
                    heightFromTextFieldInches.setText(null);
                    heightToTextFieldInches.setText(null);
                    heightToTextFieldFeet.setText(null);
                    heightFromTextFieldCms.setText(null);
                    heightToTextFieldCms.setText(null);

                    // Each loop starts at 2 because index 1 of every group is a hidden heading
                    // combo with no items, and setSelectedIndex(0) on an empty combo throws. Face
                    // index 6 is empty for the same reason and is cleared through its radio group
                    // instead.
                    for(int i=2; i<6; i++)
                        {
                         accGenralFaceCombo[i].setSelectedIndex(0);
                        }
                        accusedPoxpittedRadioBtnGrp.clearSelection();
                        for(int i=7; i<12; i++)
                        {
                         accGenralFaceCombo[i].setSelectedIndex(0);
                        }
                      
                        // Deformities index 2 is hidden but holds items, so it can be reset along
                        // with the rest.
                        for(int i=2; i<18; i++)
                        {
                            accGenralDeformitiesCombo[i].setSelectedIndex(0);
                        }

                        for(int i=2; i<11; i++)
                         {
                            accGenralEyesCombo[i].setSelectedIndex(0);
                         }

                        for(int i=2; i<10; i++)
                         {
                          accGenralHairCombo[i].setSelectedIndex(0);
                         }
                         for(int i=2; i<4; i++)
                         {
                          accGenralHabitsSpeechCombo[i].setSelectedIndex(0);
                         }
                    }
                    }
                });
        
        JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        final TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.WHITE);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15,330,860,30);
        // The upload panel and all its controls start hidden, and nothing in this method shows
        // them.
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        JLabel accOtherInfoUploadDocumentLabels=new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10,5,200,20);
        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        KnownaccOtherInfoUploadDocumentTextField=new JTextField();
        KnownaccOtherInfoUploadDocumentTextField.setBounds(160,5,150,20);
        KnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        KnownaccOtherInfoUploadDocumentTextField.setVisible(false);
        accuploadBorderPanel.add(KnownaccOtherInfoUploadDocumentTextField);

        JButton KnownaccOtherInfoBrowseButton=new JButton(resourceBundle.getString("FIR_Browse"));
        KnownaccOtherInfoBrowseButton.setBounds(340,5,80,20);
        KnownaccOtherInfoBrowseButton.setBackground(buttonBackGround);
        KnownaccOtherInfoBrowseButton.setForeground(foreGround);
        KnownaccOtherInfoBrowseButton.setBorder(buttonBorder);
        KnownaccOtherInfoBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        KnownaccOtherInfoBrowseButton.setVisible(false);
        accuploadBorderPanel.add(KnownaccOtherInfoBrowseButton);

        JButton accKnownOtherInfoUploadButton=new JButton(resourceBundle.getString("FIR_Upload"));
        accKnownOtherInfoUploadButton.setBounds(430,5,80,20);
        accKnownOtherInfoUploadButton.setBackground(buttonBackGround);
        accKnownOtherInfoUploadButton.setForeground(foreGround);
        accKnownOtherInfoUploadButton.setBorder(buttonBorder);
        accKnownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accuploadBorderPanel.add(accKnownOtherInfoUploadButton);
        accKnownOtherInfoUploadButton.setVisible(false);

        accusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);

        KnownaccOtherInfoBrowseButton.addActionListener(new ActionListener() {
        // The frame is created once per listener and serves only as the chooser's parent; it is
        // never shown. Keeping one chooser means the next Browse opens in the last directory used.
        final JFrame accOtherInfoUploadFileFrame = new JFrame("JFileChooser Demo");
        final JFileChooser accusedFileChooser = new JFileChooser();

        public void actionPerformed(ActionEvent e){
            logger.log(JalvoviaLogger.INFO, "known acused  other information tab browse button action listener");
            if (e.getSource()==KnownaccOtherInfoBrowseButton) {
            try {

                accusedFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                final int retVal = accusedFileChooser.showDialog(accOtherInfoUploadFileFrame, resourceBundal.getString("FIR_Open"));
                accOtherInfoUploadFileFrame.setTitle(resourceBundal.getString("FIR_Open"));

                if(retVal == JFileChooser.APPROVE_OPTION) {

                    // Get the path of find file.
                   selectedPFile = accusedFileChooser.getSelectedFile();

                   // A rejected file resets selectedPFile to null. The text field is only written
                   // for accepted files.
                   if(jalvoviaOfflineValidation.validateFile(selectedPFile))
                   {
                    selectedFileDirectory = accusedFileChooser.getCurrentDirectory();
                // Display the file
                      if(selectedPFile.getPath() != null)
                      {
                        KnownaccOtherInfoUploadDocumentTextField.setText(selectedPFile.getName());
                      }
                  }
                   else
                   {
                          selectedPFile=null;
                   }

                 }
                }
                catch(Exception ex) {

                    logger.log(JalvoviaLogger.ERROR,ex);
                }
            }
          }
        });

        // The Upload button only logs the click.
        accKnownOtherInfoUploadButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                logger.log(JalvoviaLogger.INFO,"known acused  other information tab browse button action listener");
            }
        });

        physicalDescClothesWornPanel=new PhysicalDescClothesWornPanel(false);
        physicalDescClothesWornPanel.setBounds(10,5,880,150);
        accusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);
        
        physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO,"Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected())
                {
                        populateMaleClothes();
                }
            }
        });
        
        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO,"Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                if(physicalDescClothesWornPanel.femalePersonRadioButton.isSelected())
                {
                    // All seven clothes combos are emptied first. Selecting female again does not
                    // stack duplicate items.
                    for (int i = 1; i < 8; i++) {
                    physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
                    }
                    accusedFemaleOuterTopMap=jalvoviaGenericUtilityBo.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleOuterTopMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleOuterTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    accusedFemaleOuterBottomMap=jalvoviaGenericUtilityBo.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleOuterBottomMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleOuterBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    accusedFemaleInnerTopMap=jalvoviaGenericUtilityBo.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleInnerTopMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleInnerTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    accusedFemaleInnerBottomMap=jalvoviaGenericUtilityBo.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleInnerBottomMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleInnerBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    accusedFemaleAccessoriesTopMap=jalvoviaGenericUtilityBo.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleAccessoriesTopMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleAccessoriesTopMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    accusedFemaleAccessoriesBottomMap=jalvoviaGenericUtilityBo.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleAccessoriesBottomMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleAccessoriesBottomMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                    accusedFemaleFootwearMap=jalvoviaGenericUtilityBo.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                    for (Object key : accusedFemaleFootwearMap.values())
                    {
                        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
                    }

                    setToolTipsList = new ArrayList(accusedFemaleFootwearMap.values());
                    physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }
        });

      JPanel accIdentificationBorderPanel = new JPanel();
      accIdentificationBorderPanel.setLayout(null);
      final TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
      accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
      accIdentificationBorderPanel.setBackground(Color.white);
      accIdentificationBorderPanel.setForeground(subHeaderFontColor);
      accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
      accIdentificationBorderPanel.setBounds(10,160,860,340);
      accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

      accusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);
      accIdentityMarkaddButton=new JButton(resourceBundle.getString("GD_CriminalCaseAdd"));
      accIdentityMarkaddButton.setBounds(260,122,80,20);
      accIdentityMarkaddButton.setBackground(buttonBackGround);
      accIdentityMarkaddButton.setForeground(foreGround);
      accIdentityMarkaddButton.setBorder(buttonBorder);
      accIdentityMarkaddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
      accIdentificationBorderPanel.add(accIdentityMarkaddButton);

      // The same button adds a new identification mark row or, in modify mode, replaces the selected row
      accIdentityMarkaddButton.addActionListener(new ActionListener(){
      // One button does both jobs, chosen by its current text. In Add mode the new row goes at
      // index getRowCount(). In Modify mode the selected row is replaced, and the text returns to
      // Add only when that succeeds.
      public void actionPerformed(ActionEvent e){
          boolean flag=false;
          if(accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("GD_CriminalCaseAdd"))){
           addMultipleIdentity(multipleIdentityModel.getRowCount());
          }else if(accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("Complaint_Modify"))){
              flag=addMultipleIdentity(multipleIdentityTable.getSelectedRow(),true);
              if(flag)
              accIdentityMarkaddButton.setText(resourceBundle.getString("GD_CriminalCaseAdd"));
          }
      }

      });

      // Only the Edit (7) and Delete (8) columns are editable, so their button editors receive
      // clicks while the data cells stay read-only.
      multipleIdentityModel=new DefaultTableModel(){
            public boolean isCellEditable(int row, int column)
            {
                boolean cellEditable=false;
                if(column==7 || column==8){cellEditable = true;}
                return cellEditable;
            }
      };

      multipleIdentityTable=new JTable(multipleIdentityModel){
        public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)
        {
          logger.log(JalvoviaLogger.INFO,"Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
          Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
          // Even rows (0, 2, 4 and so on) get the stripe colour unless the cell is selected. Odd
          // rows and selected cells are white, matching the white selection background set below.
          if( Index_row%2 == 0 && !isCellSelected(Index_row, Index_col))
            comp.setBackground(tableCellRenderBackGround);
          else
            comp.setBackground(Color.white);
          return comp;
        }
      };

      multipleIdentityModel.addColumn(resourceBundle.getString("FIR_S.No."));
      multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Moles(Small)"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BlackMarks(Large)"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_ScarMarks"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BurnMarks"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Leucoderma(WhitePatches)"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_TattooMarks"));
      multipleIdentityModel.addColumn(resourceBundal.getString("NCR_Edit"));
      multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Delete"));

      multipleIdentityTable.setFocusable(false);
          multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
          // With auto-resize off, the widths stay fixed: 45+95+135+85+85+165+80+70+62 = 822
          // pixels. That fits inside the 840-pixel scroll pane, which always shows its vertical
          // scroll bar.
          multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(45);
          multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(95);
          multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(135);
          multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(85);
          multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(85);
          multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(165);
          multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(80);
          multipleIdentityTable.getColumnModel().getColumn(7).setPreferredWidth(70);
          multipleIdentityTable.getColumnModel().getColumn(8).setPreferredWidth(62);
          multipleIdentityTable.setSelectionBackground(Color.WHITE);
          final JTableHeader tableHeader = multipleIdentityTable.getTableHeader();
          multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
          multipleIdentityTable.getTableHeader().setResizingAllowed(false);
          tableHeader.setResizingAllowed(false);
          tableHeader.setPreferredSize(new Dimension(840, 20));
          tableHeader.setForeground(Color.WHITE);

          tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
          tableHeader.setBackground(tableHeaderBackGroungColor);

          JScrollPane identityGridScrollPane=new JScrollPane(multipleIdentityTable,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
          identityGridScrollPane.setBounds(10,160,840,150);
          accIdentificationBorderPanel.add(identityGridScrollPane);

          // Columns are found by header text, so the bundle strings for Edit and Delete must
          // differ from every other header in this table.
          multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new EditButtonRenderer());
          multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new EditButtonEditor(new JCheckBox(),accIdentityMarkaddButton));

    //to display the tool tip on Table
    multipleIdentityTable.addMouseMotionListener(new MouseMotionAdapter() {

          public void mouseMoved(MouseEvent e){
              Point p = e.getPoint();
              int row = multipleIdentityTable.rowAtPoint(p);
              int column = multipleIdentityTable.columnAtPoint(p);
              if (multipleIdentityTable.getValueAt(row, column) != null) {
                  multipleIdentityTable.setToolTipText(String.valueOf(multipleIdentityTable.getValueAt(row, column)));
                  // This changes the tooltip font for the whole application, not only this table.
                  UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
              }
          }

      });
         JPanel multipleIdentityMarkGridPanel=new JPanel();
         multipleIdentityMarkGridPanel.setBounds(430,10,410,140);
         multipleIdentityMarkGridPanel.setLayout(null);
         final TitledBorder nullBorder = BorderFactory.createTitledBorder("");
         nullBorder.setTitleJustification(TitledBorder.LEFT);
         multipleIdentityMarkGridPanel.setBackground(Color.white);
         multipleIdentityMarkGridPanel.setBorder(nullBorder);
         multipleIdentityMarkGridPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
         accIdentificationBorderPanel.add(multipleIdentityMarkGridPanel);

         accOtherInfoIdentiMarksLabels=new JLabel[accOtherInfoIdentiMarksLabelName.length];
         accOtherInfoIdentiMarksCombo=new JComboBox[accOtherInfoIdentiMarksLabelName.length];

        for(int fp=1; fp<8; fp++)
        {
            accOtherInfoIdentiMarksLabels[fp]=new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp]=new JComboBox<Object>();
            accOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Rows sit at y = 5+20*(fp-1): fp=2 at 25, up to fp=7 at 125, level with the Add
            // button at y 122.
            accOtherInfoIdentiMarksLabels[fp].setBounds(10,5+(20)*(fp-1),170,18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(180,5+(20)*(fp-1),70,18);
            if(fp == 1){accOtherInfoIdentiMarksLabels[fp].hide();accOtherInfoIdentiMarksCombo[fp].hide();
            accOtherInfoIdentiMarksLabels[fp].setBounds(10,5+(20)*(fp-1),150,18);}

            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
        
        accusedMolesMap=jalvoviaGenericUtilityBo.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedMolesMap.values() ) {
             accOtherInfoIdentiMarksCombo[2].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedMolesMap.values());
         accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList,1));               
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);
          
        accusedBlackMarksMap=jalvoviaGenericUtilityBo.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedBlackMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[3].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedBlackMarksMap.values());
         accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList,1));          
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);
          
        accusedScarMarksMap=jalvoviaGenericUtilityBo.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedScarMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[4].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedScarMarksMap.values());
         accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        accusedBurnMarksMap=jalvoviaGenericUtilityBo.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedBurnMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[5].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedBurnMarksMap.values());
         accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList,1));         
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);
          
        accusedLeucodermaMap=jalvoviaGenericUtilityBo.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedLeucodermaMap.values() ) {
             accOtherInfoIdentiMarksCombo[6].addItem(key);
            }
        setToolTipsList = new ArrayList(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList,1));               
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);
         
        accusedTattoMarksMap=jalvoviaGenericUtilityBo.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : accusedTattoMarksMap.values() ) {
             accOtherInfoIdentiMarksCombo[7].addItem(key);
            }
          setToolTipsList = new ArrayList(accusedTattoMarksMap.values());
          accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList,1));              
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);
      

        for(int fp=8; fp<accOtherInfoIdentiMarksLabelName.length; fp++)
        {
            accOtherInfoIdentiMarksLabels[fp]=new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[fp]));
            accOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[fp]=new JComboBox<Object>();
            accOtherInfoIdentiMarksCombo[fp].setBackground(Color.WHITE);

            // Rows in the grid panel sit at y = 5+20*(fp-7), so fp=8 lands at 25.
            accOtherInfoIdentiMarksLabels[fp].setBounds(5,5+(20)*(fp-7),170,18);
            accOtherInfoIdentiMarksCombo[fp].setBounds(105,5+(20)*(fp-7),70,18);
            // Index 9 keeps its label but its combo is hidden. The free-text scroll pane takes its
            // place at x 105, y = 8+20*2 = 48.
            if(fp == 9){accOtherInfoIdentiMarksCombo[fp].hide();  accusedOtherAnyScrollPane.setBounds(105,8+(20)*(fp-7),250,85);}

            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksLabels[fp]);
            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[fp]);
        }
         
         accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap=jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedBloodGroupMap=jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        for (Object key : accusedBloodGroupMap.values() ) {
             accOtherInfoIdentiMarksCombo[8].addItem(key);
            }
         setToolTipsList = new ArrayList(accusedBloodGroupMap.values());
         accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList,1));           
        multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[8]);
        multipleIdentityMarkGridPanel.add(accusedOtherAnyScrollPane);
        suspectDetailspanel.add(accBodyBuildLabel);
        suspectDetailspanel.add(accComplexionLabel);
        suspectDetailspanel.add(accBodyBuildCombo);
        suspectDetailspanel.add(accComplexionCombo);

        multipleIdentityTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The Delete editor is bound by column index 8, while its renderer is found by header
        // text. Both refer to the last column, so a column added before it would separate the two.
        multipleIdentityTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleIdentityTable,multipleIdentityModel,accIdentityMarkaddButton, resourceBundle, accOtherInfoIdentiMarksCombo));

        // ------------------------------->> For Clear Button ---------------->>
        JButton accKnownPhyDescOtherClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accKnownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accKnownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accKnownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accKnownPhyDescOtherClearButton.setBorder(buttonBorder);
        accKnownPhyDescOtherClearButton.setBounds(700,530,80,25);
        accusedInfoPhysicalDescPanel[2].add(accKnownPhyDescOtherClearButton);

        accKnownPhyDescOtherClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"Inside accKnownPhyDescOtherClearButton action listener");

                    int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description)+" : "+resourceBundle.getString("Other_Info"));
                    if(choice==0){
                    // The loop stops before 9, because index 9 is the hidden combo with no items.
                    for(int i=2; i<9; i++){
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                         accOtherInfoOthersTextarea.setText(null);
                         KnownaccOtherInfoUploadDocumentTextField.setText(null);
                    }
                    // Clearing the person group leaves neither male nor female selected. The
                    // clothes combos keep whichever item list was last loaded.
                    physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                    }
                    // Clearing the data vector sends no table-model event, so updateUI repaints
                    // the emptied grid.
                    multipleIdentityModel.getDataVector().clear();
                    multipleIdentityTable.updateUI();

                }
                }
            });

        // Tab on the country combo skips state/district/station when the country is not the default one (key 80)
        permanentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        // With focus traversal keys disabled, a Tab press reaches this listener as an ordinary key
        // event; key code 9 is VK_TAB. Without that setting, Swing would consume Tab for focus
        // movement before this listener saw it.
        permanentAddressCombo[7].addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e)
         {
             // A country other than the default jumps straight to the pin field [11]; the default
             // country continues to the state combo [8]. Shift+Tab also has key code 9, so it
             // moves forward in the same way.
             if(e.getKeyCode() ==KeyEvent.VK_TAB)
                {
                String countryName =  permanentAddressCombo[7].getSelectedItem().toString().trim();
                if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                    permanentAddressTextField[11].requestFocus();
                } else {
                    permanentAddressCombo[8].requestFocus();
                }

         }
         }
        });

        presentAddressCombo[7].setFocusTraversalKeysEnabled(false);
        presentAddressCombo[7].addKeyListener(new KeyAdapter() {
        public void keyPressed(KeyEvent e) {
             // Same Tab rule as the permanent address, applied to the present-address country
             // combo.
             if(e.getKeyCode() ==KeyEvent.VK_TAB) {
               String countryName = presentAddressCombo[7].getSelectedItem().toString().trim();
             if (!countryName.equals(countryMap.get(String.valueOf(80)))) {
                  presentAddressTextField[11].requestFocus();
              } else {
              presentAddressCombo[8].requestFocus();
             }
          }
         }
        });

        // The order of the addIndexedComponent calls is the Tab order across all four tabs.
        // Inserting a field anywhere in this sequence moves every later stop.
        policy.addIndexedComponent(nprTextfield);
        policy.addIndexedComponent(accPersonalInfoTextfield[1]);
        policy.addIndexedComponent(accPersonalInfoTextfield[2]);
        policy.addIndexedComponent(accPersonalInfoTextfield[3]);
        policy.addIndexedComponent(accPersonalInfoTextfield[4]);
        commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);
        policy.addIndexedComponent(accPersonalInfoMedicalReqdYesRadioBtn);
        policy.addIndexedComponent(accPersonalInfoMedicalReqdNoRadioBtn);
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(accPersonalInfoJuvenileYesRadioBtn);
        policy.addIndexedComponent(accPersonalInfoJuvenileNoRadioBtn);
        policy.addIndexedComponent(categoryCombo);
        policy.addIndexedComponent(accPersonalInfoGenderCombo);
        policy.addIndexedComponent(accPersonalInfoMaritalStatusCombo);
        policy.addIndexedComponent(accPersonalInfoTextfield1[1]);
        policy.addIndexedComponent(accPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(mobNoFirstText);
        policy.addIndexedComponent(mobNoSecondText);
        policy.addIndexedComponent(landLineNoFirstText);
        policy.addIndexedComponent(landLineNoSecondText);
        policy.addIndexedComponent(landLineNoThirdText);
        policy.addIndexedComponent(accPersonalInfoTextfield1[5]);
        policy.addIndexedComponent(accPersonalInfoClearButton);
        policy.addIndexedComponent(accPersonalInfoSaveButton);
        policy.addIndexedComponent(accPersonalInfoCloseButton);
        policy.addIndexedComponent(permanentAddressTextField[1]);
        policy.addIndexedComponent(permanentAddressTextField[2]);
        policy.addIndexedComponent(permanentAddressTextField[3]);
        policy.addIndexedComponent(permanentAddressTextField[4]);
        policy.addIndexedComponent(permanentAddressTextField[5]);
        policy.addIndexedComponent(permanentAddressCombo[7]);
        policy.addIndexedComponent(permanentAddressCombo[8]);
        policy.addIndexedComponent(permanentAddressCombo[9]);
        policy.addIndexedComponent(permanentAddressCombo[10]);
        policy.addIndexedComponent(permanentAddressTextField[11]);
        policy.addIndexedComponent(addressYesRadioBtn);
        policy.addIndexedComponent(addressNoRadioBtn);
        policy.addIndexedComponent(presentAddressTextField[1]);
        policy.addIndexedComponent(presentAddressTextField[2]);
        policy.addIndexedComponent(presentAddressTextField[3]);
        policy.addIndexedComponent(presentAddressTextField[4]);
        policy.addIndexedComponent(presentAddressTextField[5]);
        policy.addIndexedComponent(presentAddressCombo[7]);
        policy.addIndexedComponent(presentAddressCombo[8]);
        policy.addIndexedComponent(presentAddressCombo[9]);
        policy.addIndexedComponent(presentAddressCombo[10]);
        policy.addIndexedComponent(presentAddressTextField[11]);
        policy.addIndexedComponent(accOtherInfoCombo[1]);
        policy.addIndexedComponent(otherOccupationDetailsTextfld);
        policy.addIndexedComponent(accOtherInfoCombo[2]);
        identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
        policy.addIndexedComponent(accBodyBuildCombo);
        policy.addIndexedComponent(genderCombo);
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(ageRangeFrom);
        policy.addIndexedComponent(ageRangeTo);
        policy.addIndexedComponent(heightFromTextFieldFeet);
        policy.addIndexedComponent(heightFromTextFieldInches);
        policy.addIndexedComponent(heightToTextFieldCms);
        policy.addIndexedComponent(heightToTextFieldFeet);
        policy.addIndexedComponent(heightToTextFieldInches);
        for(int i=2; i<=5; i++) {policy.addIndexedComponent(accGenralFaceCombo[i]);}
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
        for(int i=7; i<=11; i++) {policy.addIndexedComponent(accGenralFaceCombo[i]);}
        for(int i=3; i<=17; i++) {policy.addIndexedComponent(accGenralDeformitiesCombo[i]);}
        for(int i=2; i<=10; i++) {policy.addIndexedComponent(accGenralEyesCombo[i]);}
        for(int i=2; i<=9; i++)  {policy.addIndexedComponent(accGenralHairCombo[i]);}
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[2]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[3]);
        policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
        policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
        for(int i=1; i<=7; i++) {policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);}
        for(int i=2; i<=7; i++) {policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);}
        policy.addIndexedComponent(accIdentityMarkaddButton);
        policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[8]);
        policy.addIndexedComponent(accOtherInfoOthersTextarea);
        
        // The policy is attached only after every component is registered. The dialog then walks
        // the list as built.
        knownSuspectDetailPopUpFrame.setFocusTraversalPolicy(policy);

        

        // Edit values are loaded after every listener is attached. Selecting combo items here
        // therefore also runs their item listeners. One of these is the officer combo listener,
        // which resets and refills the personal and address fields.
        if(isEdited){
            setAccusedValuesForEditing(selectedRow);
        }


        // The dialog is modal, so this call blocks until Save disposes the dialog or the Close
        // handler closes it. Every component, listener and edit value must be in place before this
        // point; nothing placed after it runs while the user works in the dialog.
        knownSuspectDetailPopUpFrame.setVisible(true);
    }

 public void addMultipleIdentity(final Integer row) {
        logger.log(JalvoviaLogger.INFO, "aaddMultipleIdentity aaddMultipleIdentity(multipleIdentityModel,multipleIdentityModel.getRowCount())");
        List<String> multiIdentityList = new ArrayList<String>();
// A row is added only if at least one of combos 2 to 7 has a choice. Otherwise an error dialog is
// shown and neither the table nor the combos change.
if (jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[2]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[3]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[4]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[5]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[6]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[7])) {
        // A value that matches the configured "select" prompt text, in any letter case, counts as
        // no choice.
        if (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString());
            // Each copied combo is reset to its first entry so the form is clear for the next
            // identity. Unchosen combos are not reset.
            accOtherInfoIdentiMarksCombo[2].setSelectedIndex(0);
        } else {
            // An empty string stands in for each unchosen combo. This keeps exactly six entries in
            // the list, so get(0) to get(5) below always line up with their columns.
            multiIdentityList.add("");
        }
        if (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[3].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[4].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[5].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[6].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }

        if (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())) {
            multiIdentityList.add(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString());
            accOtherInfoIdentiMarksCombo[7].setSelectedIndex(0);
        } else {
            multiIdentityList.add("");
        }
        // Column 0 holds the 1-based serial number, so a call with row 0 shows 1 and a call with
        // row 3 shows 4. The six values then fill columns 1 to 6 in combo order 2 to 7.
        multipleIdentityModel.addRow(new Object[]{row + 1, multiIdentityList.get(0), multiIdentityList.get(1), multiIdentityList.get(2), multiIdentityList.get(3), multiIdentityList.get(4), multiIdentityList.get(5), });
 }else   {
    JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_Select_Identication"), "", JOptionPane.ERROR_MESSAGE);
}
    }
 /**
  * This overload overwrites the existing table row in place instead of appending one, and leaves
  * its column 0 unchanged. It returns false only when nothing was chosen, after showing the error.
  */
 public boolean addMultipleIdentity(final Integer row,Boolean Edited) {
       logger.log(JalvoviaLogger.INFO, "aaddMultipleIdentity aaddMultipleIdentity(multipleIdentityModel,multipleIdentityModel.getRowCount())");
boolean flag=true;
       if (jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[2]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[3]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[4]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[5]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[6]) || jalvoviaOfflineValidation.isComboSelected(accOtherInfoIdentiMarksCombo[7])) {
 if (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[2].getSelectedItem(),row,1);
     accOtherInfoIdentiMarksCombo[2].setSelectedIndex(0);
     // The table tooltip is replaced after every copied column, so it ends up showing the last
     // non-empty value copied. The cast requires combo items to be Strings.
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,1));
 } else {
     // A combo left unchosen blanks its cell, so editing can also clear a value the row held
     // before.
     multipleIdentityTable.setValueAt("",row,1);
 }
 if (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[3].getSelectedItem(),row,2);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,2));
     accOtherInfoIdentiMarksCombo[3].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,2);
 }

 if (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[4].getSelectedItem(),row,3);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,3));
     accOtherInfoIdentiMarksCombo[4].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,3);
 }

 if (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[5].getSelectedItem(),row,4);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,4));
     accOtherInfoIdentiMarksCombo[5].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,4);
 }

 if (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[6].getSelectedItem(),row,5);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,5));
     accOtherInfoIdentiMarksCombo[6].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,5);
 }

 if (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())) {
     multipleIdentityTable.setValueAt(accOtherInfoIdentiMarksCombo[7].getSelectedItem(),row,6);
     multipleIdentityTable.setToolTipText((String)multipleIdentityTable.getValueAt(row,6));
     accOtherInfoIdentiMarksCombo[7].setSelectedIndex(0);
 } else {
     multipleIdentityTable.setValueAt("",row,6);
 }
       }else {
           JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_Select_Identication"), "", JOptionPane.ERROR_MESSAGE);
          flag=false;
       }
       return flag;
    }
/**
 * This loads a table row back into combos 2 to 7, the reverse of the column mapping used when
 * adding. A null or empty cell resets its combo to the first entry instead of keeping the previous
 * choice.
 */
public void editMultipleIdentity(int row) {
   // Both null and the empty-string placeholder written by the add methods count as no value.
   if(multipleIdentityTable.getValueAt(row,1) != null  && !( multipleIdentityTable.getValueAt(row,1).equals("")) ) {
    accOtherInfoIdentiMarksCombo[2].setSelectedItem(multipleIdentityTable.getValueAt(row, 1));
}
else
    {
        accOtherInfoIdentiMarksCombo[2].setSelectedIndex(0);
    }

if(multipleIdentityTable.getValueAt(row,2) != null  && !( multipleIdentityTable.getValueAt(row,2).equals("")) ) {
    accOtherInfoIdentiMarksCombo[3].setSelectedItem(multipleIdentityTable.getValueAt(row, 2));
}
else
{
    accOtherInfoIdentiMarksCombo[3].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,3) != null  && !( multipleIdentityTable.getValueAt(row,3).equals("")) ) {
    accOtherInfoIdentiMarksCombo[4].setSelectedItem(multipleIdentityTable.getValueAt(row, 3));
}
else
{
    accOtherInfoIdentiMarksCombo[4].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,4) != null  && !( multipleIdentityTable.getValueAt(row,4).equals("")) ) {
    accOtherInfoIdentiMarksCombo[5].setSelectedItem(multipleIdentityTable.getValueAt(row, 4));
}
else
{
    accOtherInfoIdentiMarksCombo[5].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,5) != null  && !( multipleIdentityTable.getValueAt(row,5).equals("")) ) {
    accOtherInfoIdentiMarksCombo[6].setSelectedItem(multipleIdentityTable.getValueAt(row, 5));
}
else
{
    accOtherInfoIdentiMarksCombo[6].setSelectedIndex(0);
}
if(multipleIdentityTable.getValueAt(row,6) != null  && !( multipleIdentityTable.getValueAt(row,6).equals("")) ) {
    accOtherInfoIdentiMarksCombo[7].setSelectedItem(multipleIdentityTable.getValueAt(row, 6));
}
else
{
    accOtherInfoIdentiMarksCombo[7].setSelectedIndex(0);
}
    }

    /**
     * Opens the modal dialog for an unknown accused. With isEdited false, a successful Save
     * creates a new DTO and table row. With isEdited true, selectedRow must be a valid index into
     * firBaseDto's accused list and into accusedTable, and setUnknownAccusedForEdit is called with
     * it before the dialog shows. Each call rebuilds every control, model and focus policy, and
     * returns only after the dialog closes.
     */
    public void accUnKnownSuspectDetails(final FirBaseDto firBaseDto, final boolean isEdited, final int selectedRow) {
        logger.log(JalvoviaLogger.INFO, "accused unKnown Suspect Details method accUnKnownSuspectDetails(final FirBaseDto firBaseDto)");
        policy=new IndexedFocusTraversalPolicy();
        unknownSuspectDetailPopUpFrame = new JDialog(CCTNSAPP.getInstance());
        unknownSuspectDetailPopUpFrame.setResizable(false);
        unknownSuspectDetailPopUpFrame.pack();
        unknownSuspectDetailPopUpFrame.setSize(915, 685);
        unknownSuspectDetailPopUpFrame.setSize(950, 685);
        unknownSuspectDetailPopUpFrame.setLocation(80, 30);
        final JPanel unAccusedInfoParentPanel = new JPanel();
        unAccusedInfoParentPanel.setBackground(Color.WHITE);
        // Null layout: every child is placed by setBounds. Moving or resizing one control means
        // adjusting its neighbours' numbers by hand.
        unAccusedInfoParentPanel.setLayout(null);
        unAccusedInfoParentPanel.setBounds(0, 0, 900, 650);
        unknownSuspectDetailPopUpFrame.add(unAccusedInfoParentPanel);
        // Modal: input to the application's other windows is blocked while this dialog is showing.
        unknownSuspectDetailPopUpFrame.setModal(true);
        unknownSuspectDetailPopUpFrame.setTitle(resourceBundle.getString("FIR_UNKNOWN_ACCUSED"));
        final JPanel unSuspectDetailspanel = new JPanel();
        unSuspectDetailspanel.setBackground(Color.white);
        unSuspectDetailspanel.setLayout(null);
        unSuspectDetailspanel.setBounds(0, 0, 900, 140);
        final JLabel unknownAccusedInformationLabel = new JLabel(resourceBundle.getString("FIR_AccusedInformation"));
        unknownAccusedInformationLabel.setBounds(5, 10, 200, 25);
        unAccusedInfoParentPanel.add(unknownAccusedInformationLabel);
        final JSeparator unknownAccusedTitleLineSeperator = new JSeparator(JSeparator.HORIZONTAL);
        unknownAccusedTitleLineSeperator.setBackground(Color.decode("#364b94"));
        unknownAccusedTitleLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        unknownAccusedTitleLineSeperator.setBounds(0, 30, 1007, 3);
        unAccusedInfoParentPanel.add(unknownAccusedTitleLineSeperator);
        final JTabbedPane unknownAccusedInfoTabPane = new JTabbedPane();
        unknownAccusedInfoTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unknownAccusedInfoTabPane.setBounds(0, 35, 900, 530);
        // The shared message area that the length limits and character filters below report into.
        // It must exist before they are attached. It sits at y=600, under the tabs.
        accValidationArea = new JTextArea();
        accValidationArea.setBackground(Color.white);
        accValidationArea.setBounds(25, 600, 830, 25);
        accValidationArea.setForeground(Color.RED.brighter());
        accValidationArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        accValidationArea.setText(resourceBundal.getString("Alert_Message"));
        accValidationArea.setEditable(false);
        accValidationArea.setVisible(true);
        unAccusedInfoParentPanel.add(accValidationArea);
        unAccusedInfoParentPanel.add(unknownAccusedInfoTabPane);
        final JPanel unknownAccusedInfoPanel = new JPanel();
        unknownAccusedInfoPanel.setLayout(null);
        unknownAccusedInfoPanel.setBackground(Color.white);
        unknownAccusedInfoTabPane.add(resourceBundle.getString(FIR_Physical_Description), unknownAccusedInfoPanel);
        unknownAccusedInfoPanel.add(unSuspectDetailspanel);
        unAccusedInfoPhysicalDescTabPane = new JTabbedPane();
        unAccusedInfoPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        unAccusedInfoPhysicalDescTabPane.setBounds(0, 150, 900, 355);
        // Three slots, but index 0 is never filled. Slot 1 is the General tab and slot 2 the Other
        // Information tab, matching accusedTabFields.
        unAccusedInfoPhysicalDescPanel = new JPanel[3];
        unknownAccusedInfoPanel.add(unAccusedInfoPhysicalDescTabPane);
        unAccusedInfoPhysicalDescPanel[1] = new JPanel();
        unAccusedInfoPhysicalDescPanel[1].setLayout(null);
        unAccusedInfoPhysicalDescPanel[1].setBackground(Color.white);
        unAccusedInfoPhysicalDescPanel[1].setPreferredSize(new Dimension(890, 650));
        // 22 and 31 are ScrollPaneConstants VERTICAL_SCROLLBAR_ALWAYS and
        // HORIZONTAL_SCROLLBAR_NEVER. The panel asks for 650 px of height, more than the viewport,
        // so its lower part is reached by scrolling vertically only.
        final JScrollPane js11 = new JScrollPane(unAccusedInfoPhysicalDescPanel[1], 22, 31);
        js11.setBounds(0, 0, 890, 600);
        unAccusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[1]), js11);
        unAccusedInfoPhysicalDescPanel[2] = new JPanel();
        unAccusedInfoPhysicalDescPanel[2].setLayout(null);
        unAccusedInfoPhysicalDescPanel[2].setBackground(Color.white);
        unAccusedInfoPhysicalDescPanel[2].setPreferredSize(new Dimension(890, 600));
        final   JScrollPane js12 = new JScrollPane(unAccusedInfoPhysicalDescPanel[2], 22, 31);
        js11.setBounds(0, 0, 890, 620);
        unAccusedInfoPhysicalDescTabPane.addTab(resourceBundle.getString(accusedTabFields[2]), js12);
        /*Accused Face panel */
        final JPanel accFaceBorderPanel = new JPanel();
        accFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        accFaceBorderPanel.setBackground(Color.white.brighter());
        accFaceBorderPanel.setForeground(subHeaderFontColor);
        accFaceBorderPanel.setBorder(accGenralFacePanel);
        accFaceBorderPanel.setBounds(10, 20, 350, 139);
        accFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accFaceBorderPanel);
        /* Accused Deformities panel*/
        final JPanel accDeformitiesBorderPanel = new JPanel();
        accDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        accDeformitiesBorderPanel.setBackground(Color.white.brighter());
        accDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        accDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        accDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        accDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accDeformitiesBorderPanel);
        /*Accused Eyes panel */
        final JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(400, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);
        /*Accused Hair Panel*/
        final JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        final TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);
        /*Accused Habits panel */
        final JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        final TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 70);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

        final JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("FIR_BodyBuildType"));
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionLabel = new JLabel(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildLabel1.setBackground(setBackground);
        accBodyBuildLabel1.setBounds(10, 10, 200, 25);
        accComplexionLabel.setBackground(setBackground);
        accComplexionLabel.setBounds(10, 40, 200, 25);
        final JLabel accHeightRangeFromLabel = new JLabel(resourceBundle.getString("FIR_Height_Range_From"));
        accHeightRangeFromLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeFromLabel.setBounds(10, 70, 200, 25);
        unSuspectDetailspanel.add(accHeightRangeFromLabel);
        final JLabel accHeightFromFeetLabel = new JLabel(resourceBundle.getString(FIR_feet));
        accHeightFromFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromFeetLabel.setBounds(150, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromFeetLabel);
        final JLabel accHeightFromInchesLabel = new JLabel(resourceBundle.getString(FIR_inch));
        accHeightFromInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromInchesLabel.setBounds(250, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromInchesLabel);
        final JLabel accHeightFromCmLabel = new JLabel(resourceBundle.getString(FIR_cm));
        accHeightFromCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightFromCmLabel.setBounds(350, 70, 40, 25);
        unSuspectDetailspanel.add(accHeightFromCmLabel);

        // Only the feet and inch fields take typing. The centimetre field beside them is read-only
        // and is written by the key listeners below.
        heightFromTextFieldFeet = new JTextField();
        heightFromTextFieldFeet.setBounds(190, 70, 50, 20);
        heightFromTextFieldInches = new JTextField();
        heightFromTextFieldInches.setBounds(290, 70, 50, 20);
        heightFromTextFieldCms = new JTextField();
        heightFromTextFieldCms.setBounds(390, 70, 50, 20);
        heightFromTextFieldCms.setEditable(false);
        unSuspectDetailspanel.add(heightFromTextFieldFeet);
        unSuspectDetailspanel.add(heightFromTextFieldInches);
        unSuspectDetailspanel.add(heightFromTextFieldCms);

        final JLabel accHeightRangeToLabel = new JLabel(resourceBundle.getString("FIR_Height_Range_To"));
        accHeightRangeToLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightRangeToLabel.setBounds(10, 110, 150, 25);
        unSuspectDetailspanel.add(accHeightRangeToLabel);
        final JLabel accHeightToFeetLabel = new JLabel(resourceBundle.getString(FIR_feet));
        accHeightToFeetLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToFeetLabel.setBounds(150, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToFeetLabel);
        final JLabel accHeightToInchesLabel = new JLabel(resourceBundle.getString(FIR_inch));
        accHeightToInchesLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToInchesLabel.setBounds(250, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToInchesLabel);
        final JLabel accHeightToCmLabel = new JLabel(resourceBundle.getString(FIR_cm));
        accHeightToCmLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accHeightToCmLabel.setBounds(350, 110, 40, 25);
        unSuspectDetailspanel.add(accHeightToCmLabel);

        heightToTextFieldFeet = new JTextField();
        heightToTextFieldFeet.setBounds(190, 110, 50, 20);
        heightToTextFieldInches = new JTextField();
        heightToTextFieldInches.setBounds(290, 110, 50, 20);
        heightToTextFieldCms = new JTextField();
        heightToTextFieldCms.setBounds(390, 110, 50, 20);
        heightToTextFieldCms.setEditable(false);
        unSuspectDetailspanel.add(heightToTextFieldFeet);
        unSuspectDetailspanel.add(heightToTextFieldInches);
        unSuspectDetailspanel.add(heightToTextFieldCms);
        genderLabel = new JLabel(resourceBundle.getString("LOC_Gender"));
        genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderLabel.setBackground(setBackground);
        genderLabel.setBounds(540, 10, 200, 20);
        unSuspectDetailspanel.add(genderLabel);
        ageRangeLabel = new JLabel(resourceBundle.getString("FIR_AgeRange"));
        ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeLabel.setBackground(setBackground);
        ageRangeLabel.setBounds(540, 40, 200, 20);
        unSuspectDetailspanel.add(ageRangeLabel);

        genderCombo = new JComboBox<>();
        genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        genderCombo.setBounds(690, 10, 150, 20);
        genderCombo.setBackground(Color.WHITE);
        unSuspectDetailspanel.add(genderCombo);
        // The gender placeholder comes from resourceBundal's FIR_Select rather than the common
        // select property used by the other combos. It still sits at index 0.
        genderCombo.addItem(resourceBundal.getString("FIR_Select"));

        genderMap = jalvoviaGenericUtilityBo.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());
        genderCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(genderMap), 1));
        for (final Object key : genderMap.values()) {
            genderCombo.addItem(key);
        }
        ageRangeFrom = new JTextField();
        ageRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeFrom.setBounds(690, 40, 50, 20);
        unSuspectDetailspanel.add(ageRangeFrom);
        ageRangeTo = new JTextField();
        ageRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        ageRangeTo.setBounds(760, 40, 50, 20);
        unSuspectDetailspanel.add(ageRangeTo);

        // Length caps: feet 1 character, inches 2, centimetres 6, age from 2, age to 3. The fields
        // are still empty here, so replacing their documents loses nothing. Each document is given
        // the shared validation area.
        heightFromTextFieldFeet.setDocument(new LimitedDocument(1, accValidationArea));
        heightFromTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
        heightToTextFieldFeet.setDocument(new LimitedDocument(1, accValidationArea));
        heightToTextFieldInches.setDocument(new LimitedDocument(2, accValidationArea));
        heightFromTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));
        heightToTextFieldCms.setDocument(new LimitedDocument(6, accValidationArea));
        ageRangeFrom.setDocument(new LimitedDocument(2, accValidationArea));
        ageRangeTo.setDocument(new LimitedDocument(3, accValidationArea));

        // Only the feet, inch and age fields are limited to digits. The centimetre fields are not
        // editable and are filled by the conversion.
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldFeet, resourceBundle.getString("FIR_Height_Range_From"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightFromTextFieldInches, resourceBundle.getString("FIR_Height_Range_From"), accValidationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldFeet, resourceBundle.getString("FIR_Height_Range_To"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(heightToTextFieldInches, resourceBundle.getString("FIR_Height_Range_To"), accValidationArea);

        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeFrom, resourceBundle.getString("FIR_Age_From"), accValidationArea);
        jalvoviaOfflineValidation.allowNumericOnKeyPress(ageRangeTo, resourceBundle.getString("FIR_Age_To"), accValidationArea);

        // keyReleased runs after the typed character is already in the document, so the conversion
        // reads the updated text. Any exception is logged at SEVERE and stays inside the listener.
        heightFromTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        heightFromTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightFromTextFieldInches) {
                        String inchField = heightFromTextFieldInches.getText().trim();

                        // An emptied inch field clears the centimetre result. Otherwise the text
                        // is parsed. With the 2-character cap the value is at most 99: 0 to 11 is
                        // converted directly, and 12 to 99 goes to inchValidationForDigits. Text
                        // that is not a number makes parseInt throw, and the catch below logs it.
                        if (inchField.equalsIgnoreCase("")) {
                            heightFromTextFieldCms.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(heightFromTextFieldInches, heightFromTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    // The conversion runs again after every key release, whichever branch above
                    // ran.
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightFromTextFieldFeet, heightFromTextFieldInches, heightFromTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        heightToTextFieldFeet.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldFeet) {
                        new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                    }
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        heightToTextFieldInches.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                try {
                    if (e.getSource() == heightToTextFieldInches) {
                        String inchField = heightToTextFieldInches.getText().trim();
                        // Same rules as the From inch field: empty clears centimetres, 0–11
                        // converts, and 12–99 goes to inchValidationForDigits.
                        if (inchField.equalsIgnoreCase("")) {
                            heightToTextFieldCms.setText("");
                        } else {
                            int inchField2 = Integer.parseInt(inchField);
                            if (inchField2 < 12) {
                                new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                            } else {
                                new JALVOVIAOfflineValidation().inchValidationForDigits(heightToTextFieldInches, heightToTextFieldCms, resourceBundle.getString("Height_Inch_Field_From"));
                            }
                        }
                    }
                    new JALVOVIAOfflineValidation().convertInchAndFeetInToCm(heightToTextFieldFeet, heightToTextFieldInches, heightToTextFieldCms);
                } catch (Exception ex) {
                    Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        accBodyBuildCombo = new JComboBox<>();
        accBodyBuildCombo.setBackground(Color.WHITE);
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setBounds(200, 10, 100, 20);
        unSuspectDetailspanel.add(accBodyBuildCombo);
        // The placeholder at index 0 marks an unselected combo. Map values start at index 1.
        accBodyBuildCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        accBodyBuildMap = jalvoviaGenericUtilityBo.loadBodyBuildCmboItem(CCTNSAPP.getLoggedInUserDto());
        accBodyBuildCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accBodyBuildMap), 1));
        for (final Object key : accBodyBuildMap.values()) {
            accBodyBuildCombo.addItem(key);
        }
        accComplexionCombo = new JComboBox<>();
        accComplexionCombo.setBackground(Color.WHITE);
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setBounds(200, 40, 100, 20);
        unSuspectDetailspanel.add(accComplexionCombo);
        accComplexionCombo.addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accComplexionMap = jalvoviaGenericUtilityBo.loadComplextionCmboItem(CCTNSAPP.getLoggedInUserDto());
        accComplexionCombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(accComplexionMap), 1));
        for (final Object key : accComplexionMap.values()) {
            accComplexionCombo.addItem(key);
        }

        accGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedYesRadioBtn"));
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundal.getString("FIR_Accused_PersonalInfoPoxpittedNoRadioBtn"));
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accusedGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The group keeps at most one of Yes and No selected. clearSelection in the General Clear
        // returns it to neither.
        accusedPoxpittedRadioBtnGrp = new ButtonGroup();
        accusedPoxpittedRadioBtnGrp.add(accGenralPoxpittedYesRadioBtn);
        accusedPoxpittedRadioBtnGrp.add(accusedGenralPoxpittedNoRadioBtn);
        accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
        accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);
        // Accused others
        accOtherInfoOthersTextarea = new JTextArea();
        // This scroll pane is created here but is positioned and added only in the
        // identification-marks section, in the row of hidden combo 9.
        accusedOtherAnyScrollPane = new JScrollPane(accOtherInfoOthersTextarea, 22, 31);
        accOtherInfoOthersTextarea.setEditable(true);
        accOtherInfoOthersTextarea.setLineWrap(true);
        accOtherInfoOthersTextarea.setWrapStyleWord(true);
        accOtherInfoOthersTextarea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        jalvoviaOfflineValidation.allowAlphaNumericSlashCommaBracesFullStopEnter(accOtherInfoOthersTextarea, resourceBundal.getString("FIR_Others(ifany)"), accValidationArea);

        // Caps the free-text remarks at 100 characters. Over-length input and the character filter
        // above both report to the same validation area.
        accOtherInfoOthersTextarea.setDocument(new LimitedDocument(100, accValidationArea));
///////////////////////////////Faces////////////////////////////////////////////////////////////////////////////////
        accGenralFaceLabels = new JLabel[accGenralFaceLabelNames.length];
        accGenralFaceCombo = new JComboBox[accGenralFaceLabelNames.length];
        int fp=0;
        // First face column: i runs from 1 to 6 and each row sits at y = 5 + 20*fp. Hidden header
        // i=1 takes y=5, i=2 sits at y=25 and i=6 at y=105.
        for (int i = 1; i < 7; i++) {
            accGenralFaceLabels[i] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[i]));
            accGenralFaceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[i] = new JComboBox<>();
            accGenralFaceCombo[i].setBackground(Color.WHITE);
            accGenralFaceCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[i].setBounds(10, 5 + (20 * fp), 80, 18);
            accGenralFaceCombo[i].setBounds(95, 5 + (20 * fp), 70, 18);

            // Index 1 is a section header that never gets items. Hiding it leaves row 0 empty, so
            // visible rows start one step down.
            if (i == 1) {
                accGenralFaceCombo[i].hide();
                accGenralFaceLabels[i].hide();
            }
            // Poxpitted is answered with the Yes/No radio pair, not a combo. Combo 6 is hidden and
            // never filled, and the radios take its row at y=105, at x=85 and x=135. The label
            // stays visible.
            if (i == 6) {
                accGenralFaceCombo[i].hide();
                accFaceBorderPanel.add(accGenralPoxpittedYesRadioBtn);
                accFaceBorderPanel.add(accusedGenralPoxpittedNoRadioBtn);
                accGenralPoxpittedYesRadioBtn.setBounds(85, 5 + (20 * fp), 50, 20);
                accusedGenralPoxpittedNoRadioBtn.setBounds(135, 5 + (20 * fp), 50, 20);
                accGenralPoxpittedYesRadioBtn.setBackground(Color.WHITE);
                accusedGenralPoxpittedNoRadioBtn.setBackground(Color.WHITE);

            }
            accFaceBorderPanel.add(accGenralFaceLabels[i]);
            accFaceBorderPanel.add(accGenralFaceCombo[i]);
            fp++;
        }
        // Every filled combo follows one pattern: index 0 is the select placeholder, then the map
        // values follow in the map's iteration order. Index 0 therefore means nothing was chosen,
        // and both Clear buttons reset to it.
        accGenralFaceCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralFaceMap = jalvoviaGenericUtilityBo.loadFaceTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // The loop variable holds a map value, the display text, not a key. The map is kept in a
        // field because the combo itself keeps no keys.
        for (final Object key : accGenralFaceMap.values()) {
            accGenralFaceCombo[2].addItem(key);
        }
        // setToolTipsList is replaced by a new list for each combo. Each renderer therefore keeps
        // the values it was built with, and later reassignments leave earlier renderers alone.
        setToolTipsList = new ArrayList<>(accGenralFaceMap.values());
        accGenralFaceCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralForehandMap = jalvoviaGenericUtilityBo.loadForeHeadComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralForehandMap.values()) {
            accGenralFaceCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralForehandMap.values());
        accGenralFaceCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralCheekMap = jalvoviaGenericUtilityBo.loadCheekComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralCheekMap.values()) {
            accGenralFaceCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralCheekMap.values());
        accGenralFaceCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralChinMap = jalvoviaGenericUtilityBo.loadChinComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralChinMap.values()) {
            accGenralFaceCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralChinMap.values());
        accGenralFaceCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        
        // Second Column
        fp=1;
        // The second column restarts fp at 1, so i=7 lines up with i=2 at y=25 and i=11 ends at
        // y=105.
        for (int i = 7; i < accGenralFaceLabelNames.length; i++) {
            accGenralFaceLabels[i] = new JLabel(resourceBundle.getString(accGenralFaceLabelNames[i]));
            accGenralFaceLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceCombo[i] = new JComboBox<>();
            accGenralFaceCombo[i].setBackground(Color.WHITE);
            accGenralFaceCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralFaceLabels[i].setBounds(185, 5 + (20 * fp), 80, 18);
            accGenralFaceCombo[i].setBounds(270, 5 + (20 * fp), 70, 18);
            accFaceBorderPanel.add(accGenralFaceLabels[i]);
            accFaceBorderPanel.add(accGenralFaceCombo[i]);
            fp++;
        }

        accGenralFaceCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralLipsMap = jalvoviaGenericUtilityBo.loadLipsComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralLipsMap.values()) {
            accGenralFaceCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralLipsMap.values());
        accGenralFaceCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralNoseMap = jalvoviaGenericUtilityBo.loadNoseComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralNoseMap.values()) {
            accGenralFaceCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralNoseMap.values());
        accGenralFaceCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralTeethMap = jalvoviaGenericUtilityBo.loadTeethComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralTeethMap.values()) {
            accGenralFaceCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralTeethMap.values());
        accGenralFaceCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralBeardMap = jalvoviaGenericUtilityBo.loadBeardComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralBeardMap.values()) {
            accGenralFaceCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralBeardMap.values());
        accGenralFaceCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        accGenralFaceCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accGenralMoustacheMap = jalvoviaGenericUtilityBo.loadMoustachesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : accGenralMoustacheMap.values()) {
            accGenralFaceCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accGenralMoustacheMap.values());
        accGenralFaceCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        ////////////////////  Deformities  //////////////////////////////////////
        accGenralDeformitiesLabel = new JLabel[accGenralDeformitiesLabelNames.length];
        accGenralDeformitiesCombo = new JComboBox[accGenralDeformitiesLabelNames.length];
         // Starting at -1 places hidden rows 1 and 2 at y=-15 and y=5. Combo 3 is therefore the
         // first visible one, at y=25, level with the first row of the second column.
         fp=-1;
        for (int i = 1; i < 10; i++) {
            accGenralDeformitiesLabel[i] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[i]));
            accGenralDeformitiesLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[i] = new JComboBox<>();
            accGenralDeformitiesCombo[i].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[i].setBounds(10, 5 + (20 * fp), 130, 18);
            accGenralDeformitiesCombo[i].setBounds(160, 5 + (20 * fp), 70, 18);

            if (i == 1) {
                accGenralDeformitiesCombo[i].setVisible(false);
                accGenralDeformitiesLabel[i].setVisible(false);
            }
            // Combo 2 is hidden but is still filled with the placeholder and the literal Yes/NO
            // entries. That lets the Clear loop reset it together with the rest.
            if (i == 2) {
                accGenralDeformitiesCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                accGenralDeformitiesCombo[i].addItem("Yes");
                accGenralDeformitiesCombo[i].addItem("NO");
                accGenralDeformitiesCombo[i].setVisible(false);
                accGenralDeformitiesLabel[i].setVisible(false);
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[i]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[i]);
            fp++;
        }
        ////////////////////////////////------Ear-Missing;
        accGenralDeformitiesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        earMissingMap = jalvoviaGenericUtilityBo.loadEarMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : earMissingMap.values()) {
            accGenralDeformitiesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earMissingMap.values());
        accGenralDeformitiesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // The combo was already added in the loop. Adding an existing child to the same panel
        // again only moves it within that panel's child order.
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[3]);
        ///////////////////////////////-----Ear Deformed 
        accGenralDeformitiesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        earDeformedMap = jalvoviaGenericUtilityBo.loadEarDeformedComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : earDeformedMap.values()) {
            accGenralDeformitiesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earDeformedMap.values());
        accGenralDeformitiesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[4]);
        
        ////////////////////////////////--------Ear Deaf 
        accGenralDeformitiesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        earDeafDumpMap = jalvoviaGenericUtilityBo.loadEarDeafComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : earDeafDumpMap.values()) {
            accGenralDeformitiesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(earDeafDumpMap.values());
        accGenralDeformitiesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[5]);
        
        ////////////////////////////////---------Arms
        accGenralDeformitiesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        armsMap = jalvoviaGenericUtilityBo.loadArmMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : armsMap.values()) {
            accGenralDeformitiesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(armsMap.values());
        accGenralDeformitiesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[6]);

        ////////////////////////////////----------Finger-Extra
        accGenralDeformitiesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        fingerExtraMap = jalvoviaGenericUtilityBo.loadHandWithExtraFingerComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : fingerExtraMap.values()) {
            accGenralDeformitiesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(fingerExtraMap.values());
        accGenralDeformitiesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[7]);
        
        //////////////////////////////------Finger- Missing	
        accGenralDeformitiesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        fingerMissingMap = jalvoviaGenericUtilityBo.loadFingerMissingHandComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : fingerMissingMap.values()) {
            accGenralDeformitiesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(fingerMissingMap.values());
        accGenralDeformitiesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[8]);
        
        ////////////////////////////////------------Hunct stoopping back
        hunctstoopingbackMap = jalvoviaGenericUtilityBo.loadHunchComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hunctstoopingbackMap.values()) {
            accGenralDeformitiesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hunctstoopingbackMap.values());
        accGenralDeformitiesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[9]);

        //////////////////////////////---------Deformities Second Column
        fp=1;
        // The second deformities column covers indexes 10 to 17 at x=240, and fp restarts at 1 so
        // i=10 sits at y=25. Only bow leg (14) is filled inside the loop; 10–13 and 15–17 are
        // filled after it.
        for (int i = 10; i < 18; i++) {
            accGenralDeformitiesLabel[i] = new JLabel(resourceBundle.getString(accGenralDeformitiesLabelNames[i]));
            accGenralDeformitiesLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesCombo[i] = new JComboBox<>();
            accGenralDeformitiesCombo[i].setBackground(Color.WHITE);
            accGenralDeformitiesCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralDeformitiesLabel[i].setBounds(240, 5 + (20 * fp), 130, 18);
            accGenralDeformitiesCombo[i].setBounds(350, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accGenralDeformitiesCombo[i].hide();
            }
            if (i == 14) {
                deformBowLegMap = jalvoviaGenericUtilityBo.loadBowLegComboItem(CCTNSAPP.getLoggedInUserDto());
                accGenralDeformitiesCombo[14].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
                for (final Object key : deformBowLegMap.values()) {
                    accGenralDeformitiesCombo[14].addItem(key);
                }
                setToolTipsList = new ArrayList<>(deformBowLegMap.values());
                accGenralDeformitiesCombo[14].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
            }
            accDeformitiesBorderPanel.add(accGenralDeformitiesLabel[i]);
            accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[i]);
            fp++;
        }

        ///////////////////////////////////////////////----- Legs
        accGenralDeformitiesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformLegsMap = jalvoviaGenericUtilityBo.loadLegMissingComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformLegsMap.values()) {
            accGenralDeformitiesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformLegsMap.values());
        accGenralDeformitiesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[10]);
        
        //////////////////////////////------- Leg With Extra Toe
        accGenralDeformitiesCombo[11].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformToeExtraMap = jalvoviaGenericUtilityBo.loadLegWithExtraToeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformToeExtraMap.values()) {
            accGenralDeformitiesCombo[11].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformToeExtraMap.values());
        accGenralDeformitiesCombo[11].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[11]);

        //////////////////////////////------ Leg With Missing Toe
        deformToeMissingMap = jalvoviaGenericUtilityBo.loadLegWithMissingToeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[12].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : deformToeMissingMap.values()) {
            accGenralDeformitiesCombo[12].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformToeMissingMap.values());
        accGenralDeformitiesCombo[12].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[12]);

        ////////////////////////////------Limping
        deformLimpingMap = jalvoviaGenericUtilityBo.loadLimpingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralDeformitiesCombo[13].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : deformLimpingMap.values()) {
            accGenralDeformitiesCombo[13].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformLimpingMap.values());
        accGenralDeformitiesCombo[13].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[13]);

        //////////////////////////////////////////------Knock knee
        accGenralDeformitiesCombo[15].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformKnocKneeMap = jalvoviaGenericUtilityBo.loadKnockKneeComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformKnocKneeMap.values()) {
            accGenralDeformitiesCombo[15].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformKnocKneeMap.values());
        accGenralDeformitiesCombo[15].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[15]);
        
        /////////////////////////-----------Ear Lobes
        accGenralDeformitiesCombo[16].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformedEarLobeMap = jalvoviaGenericUtilityBo.loadEarLobesComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformedEarLobeMap.values()) {
            accGenralDeformitiesCombo[16].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformedEarLobeMap.values());
        accGenralDeformitiesCombo[16].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[16]);

        //////////////////////////////---------Goitre
        accGenralDeformitiesCombo[17].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        deformGoitreMap = jalvoviaGenericUtilityBo.loadGoitreComboItem(CCTNSAPP.getLoggedInUserDto());
        for (final Object key : deformGoitreMap.values()) {
            accGenralDeformitiesCombo[17].addItem(key);
        }
        setToolTipsList = new ArrayList<>(deformGoitreMap.values());
        accGenralDeformitiesCombo[17].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accDeformitiesBorderPanel.add(accGenralDeformitiesCombo[17]);
        // Accused Eyes 	
        accGenralEyesLabels = new JLabel[accGenralEyesLabelNames.length];
        accGenralEyesCombo = new JComboBox[accGenralEyesLabelNames.length];
        fp=0;
        // Eyes follow the face layout: 1 is a hidden header, 2–6 form the left column and 7–10 the
        // right column, with fp restarting at 1.
        for (int eyeindex = 1; eyeindex < 7; eyeindex++) {
            accGenralEyesLabels[eyeindex] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[eyeindex]));
            accGenralEyesLabels[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[eyeindex] = new JComboBox<>();
            accGenralEyesCombo[eyeindex].setBackground(Color.WHITE);
            accGenralEyesCombo[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[eyeindex].setBounds(10, 5 + (20 * fp), 80, 18);
            accGenralEyesCombo[eyeindex].setBounds(95, 5 + (20 * fp), 70, 18);
            if (eyeindex == 1) {
                accGenralEyesCombo[eyeindex].hide();
                accGenralEyesLabels[eyeindex].hide();
            }
            accEyesBorderPanel.add(accGenralEyesLabels[eyeindex]);
            accEyesBorderPanel.add(accGenralEyesCombo[eyeindex]);
            fp++;
        }

        ////////////////////////////////////Eye Type
        eyeTypeMap = jalvoviaGenericUtilityBo.loadEyeTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeTypeMap.values()) {
            accGenralEyesCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeTypeMap.values());
        accGenralEyesCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[2]);
        /////////////////////////////////////Blind	
        eyeBlindMap = jalvoviaGenericUtilityBo.loadBlindTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBlindMap .values()) {
            accGenralEyesCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBlindMap .values());
        accGenralEyesCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[3]);
        /////////////////////////////////////Eye-Color
        eyeColorMap = jalvoviaGenericUtilityBo.loadEyeColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeColorMap.values()) {
            accGenralEyesCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeColorMap.values());
        accGenralEyesCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[4]);
        
        /////////////////////////////////////Using Specs
        eyeUsingSpecMap = jalvoviaGenericUtilityBo.loadUsingSpecsComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeUsingSpecMap.values()) {
            accGenralEyesCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeUsingSpecMap.values());
        accGenralEyesCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[5]);

        
        /////////////////////////////////////--Specs
        eyeSpecsMap = jalvoviaGenericUtilityBo.loadSpecsTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeSpecsMap.values()) {
            accGenralEyesCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeSpecsMap.values());
        accGenralEyesCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[6]);
        
        
        //////////////////////////////////////Eye Second Column
        fp=1;
        for (int eyeindex = 7; eyeindex < accGenralEyesLabelNames.length; eyeindex++) {
            accGenralEyesLabels[eyeindex] = new JLabel(resourceBundle.getString(accGenralEyesLabelNames[eyeindex]));
            accGenralEyesLabels[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesCombo[eyeindex] = new JComboBox<>();
            accGenralEyesCombo[eyeindex].setBackground(Color.WHITE);
            accGenralEyesCombo[eyeindex].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralEyesLabels[eyeindex].setBounds(200, 5 + (20 * fp), 110, 18);
            accGenralEyesCombo[eyeindex].setBounds(330, 5 + (20 * fp), 70, 18);
            accEyesBorderPanel.add(accGenralEyesLabels[eyeindex]);
            accEyesBorderPanel.add(accGenralEyesCombo[eyeindex]);
            fp++;
        }
        ///////////////////////////////////--Eye Brow Thickness
        eyeBrowThicknessMap = jalvoviaGenericUtilityBo.loadEyeBrowThicknessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBrowThicknessMap.values()) {
            accGenralEyesCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBrowThicknessMap.values());
        accGenralEyesCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[7]);
        /////////////////////////////////---Eye brow shape
        eyeBrowShapeMap = jalvoviaGenericUtilityBo.loadEyeBrowShapeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBrowShapeMap.values()) {
            accGenralEyesCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBrowShapeMap.values());
        accGenralEyesCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[8]);
        ///////////////////////////////////-----Nyctitropism/Blinking
        eyeBlinkingMap = jalvoviaGenericUtilityBo.loadEyeBlinkingComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeBlinkingMap.values()) {
            accGenralEyesCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeBlinkingMap.values());
        accGenralEyesCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[9]);

        /////////////////////////////////----------Squint
        eyeSquintMap = jalvoviaGenericUtilityBo.loadSquintComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralEyesCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : eyeSquintMap.values()) {
            accGenralEyesCombo[10].addItem(key);
        }
        setToolTipsList = new ArrayList<>(eyeSquintMap.values());
        accGenralEyesCombo[10].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accEyesBorderPanel.add(accGenralEyesCombo[10]);

        /// Accused Hair
        accGenralHairLabels = new JLabel[accGenralHairLabelNames.length];
        accGenralHairCombo = new JComboBox[accGenralHairLabelNames.length];
        fp=0;

        // Hair: 1 is a hidden header, 2–5 form the left column and 6–9 the right column.
        for (int i = 1; i < 6; i++) {
            accGenralHairLabels[i] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[i]));
            accGenralHairLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[i] = new JComboBox<>();
            accGenralHairCombo[i].setBackground(Color.WHITE);
            accGenralHairCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[i].setBounds(10, 5 + (20 * fp), 100, 18);
            accGenralHairCombo[i].setBounds(115, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accGenralHairCombo[i].hide();
                accGenralHairLabels[i].hide();
            }
            accHairBorderPanel.add(accGenralHairLabels[i]);
            accHairBorderPanel.add(accGenralHairCombo[i]);
            fp++;
        }

        //Hair Type
        hairTypeMap = jalvoviaGenericUtilityBo.loadHairTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairTypeMap.values()) {
            accGenralHairCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairTypeMap.values());
        accGenralHairCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[2]);
        /////---- using Wing	
        hairWingMap = jalvoviaGenericUtilityBo.loadWigComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairWingMap.values()) {
            accGenralHairCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairWingMap.values());
        accGenralHairCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[3]);
        ////--- Hair Lenth	
        hairLengthMap = jalvoviaGenericUtilityBo.loadHairLengthComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairLengthMap.values()) {
            accGenralHairCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairLengthMap.values());
        accGenralHairCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[4]);

        ////////////--Hair Strainghtness	
        hairStraightnessMap = jalvoviaGenericUtilityBo.loadHairStraitnessComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairStraightnessMap.values()) {
            accGenralHairCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairStraightnessMap.values());
        accGenralHairCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accHairBorderPanel.add(accGenralHairCombo[5]);
        
        //// Hair Second Column 
        fp=1;
        for (int i = 6; i < accGenralHairLabelNames.length; i++) {
            accGenralHairLabels[i] = new JLabel(resourceBundle.getString(accGenralHairLabelNames[i]));
            accGenralHairLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairCombo[i] = new JComboBox<>();
            accGenralHairCombo[i].setBackground(Color.WHITE);
            accGenralHairCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHairLabels[i].setBounds(220, 5 + (20 * fp), 80, 18);
            accGenralHairCombo[i].setBounds(300, 5 + (20 * fp), 70, 18);
            accHairBorderPanel.add(accGenralHairLabels[i]);
            accHairBorderPanel.add(accGenralHairCombo[i]);
            fp++;
        }
        ///--hair color	
        hairColorMap = jalvoviaGenericUtilityBo.loadHairColorComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairColorMap.values()) {
            accGenralHairCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairColorMap.values());
        accGenralHairCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //////---Hair dye		
        hairDyeMap = jalvoviaGenericUtilityBo.loadHairDyeComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairDyeMap.values()) {
            accGenralHairCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairDyeMap.values());
        accGenralHairCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        //////---Hair Cut
        hairCutMap = jalvoviaGenericUtilityBo.loadHairCutComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairCutMap.values()) {
            accGenralHairCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairCutMap.values());
        accGenralHairCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        /////-----Hair Style	
        hairStyleMap = jalvoviaGenericUtilityBo.loadHairStyleComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHairCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : hairStyleMap.values()) {
            accGenralHairCombo[9].addItem(key);
        }
        setToolTipsList = new ArrayList<>(hairStyleMap.values());
        accGenralHairCombo[9].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        /*Habits Speech Section*/
        accGenralHabitsSpeechLabel = new JLabel[accGenralHabitsSpeechLabelNames.length];
        accGenralHabitsSpeechCombo = new JComboBox[accGenralHabitsSpeechLabelNames.length];
        fp=0;
        // Habits and speech: 1 is a hidden header, 2 is habits and 3 is speech.
        for (int i = 1; i < 4; i++) {
            accGenralHabitsSpeechLabel[i] = new JLabel(resourceBundle.getString(accGenralHabitsSpeechLabelNames[i]));
            accGenralHabitsSpeechLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechCombo[i] = new JComboBox<>();
            accGenralHabitsSpeechCombo[i].setBackground(Color.WHITE);
            accGenralHabitsSpeechCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accGenralHabitsSpeechLabel[i].setBounds(10, 5 + (20 * fp), 140, 18);
            accGenralHabitsSpeechCombo[i].setBounds(160, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accGenralHabitsSpeechCombo[i].hide();
                accGenralHabitsSpeechLabel[i].hide();
            }
            accHabitsBorderPanel.add(accGenralHabitsSpeechLabel[i]);
            accHabitsBorderPanel.add(accGenralHabitsSpeechCombo[i]);
            fp++;
        }

        habitMap = jalvoviaGenericUtilityBo.loadHabbitComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : habitMap.values()) {
            accGenralHabitsSpeechCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(habitMap.values());
        accGenralHabitsSpeechCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        speechMap = jalvoviaGenericUtilityBo.loadSpeechedComboItem(CCTNSAPP.getLoggedInUserDto());
        accGenralHabitsSpeechCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : speechMap.values()) {
            accGenralHabitsSpeechCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(speechMap.values());
        accGenralHabitsSpeechCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Save and Close go on the outer panel at y=570, so both tabs share them. Each Clear
        // button sits inside its own tab and resets only that tab.
        unAccGenralSaveButton = new JButton(resourceBundle.getString("FIR_Save"));
        unAccGenralSaveButton.setBounds(645, 570, 80, 25);
        unAccGenralSaveButton.setBackground(buttonBackGround);
        unAccGenralSaveButton.setForeground(foreGround);
        unAccGenralSaveButton.setBorder(buttonBorder);
        unAccGenralSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        unAccGenralCloseButton = new JButton(resourceBundle.getString("FIR_Close"));
        unAccGenralCloseButton.setBounds(728, 570, 80, 25);
        unAccGenralCloseButton.setBackground(buttonBackGround);
        unAccGenralCloseButton.setForeground(foreGround);
        unAccGenralCloseButton.setBorder(buttonBorder);
        unAccGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        final JButton accUnknownPhyDescClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accUnknownPhyDescClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescClearButton.setBorder(buttonBorder);
        accUnknownPhyDescClearButton.setBounds(775, 350, 80, 25);
        unAccusedInfoPhysicalDescPanel[1].add(accUnknownPhyDescClearButton);
        accUnknownPhyDescClearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescClearButton action listener");
                // clearFormToBlank returns a JOptionPane option code. Only YES_OPTION resets the
                // General tab; the Other Information tab is untouched.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description));
                if (choice == JOptionPane.YES_OPTION) {
                    accBodyBuildCombo.setSelectedIndex(0);
                    accComplexionCombo.setSelectedIndex(0);
                    heightToTextFieldFeet.setText(null);
                    heightFromTextFieldFeet.setText(null);
                    heightFromTextFieldCms.setText(null);
                    heightToTextFieldCms.setText(null);
                    genderCombo.setSelectedIndex(0);
                    ageRangeFrom.setText("");
                    ageRangeTo.setText("");
                    // Face combos 1 and 6 are left out of both loops because neither ever gets
                    // items, and selecting index 0 on them would throw. The poxpitted answer is
                    // kept in the radio group instead, and clearSelection below returns it to
                    // neither choice.
                    for (int i = 2; i < 6; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    accusedPoxpittedRadioBtnGrp.clearSelection();
                    for (int i = 7; i < 12; i++) {
                        accGenralFaceCombo[i].setSelectedIndex(0);
                    }
                    // Starts at 2 because deformities combo 1 never gets any items, and
                    // setSelectedIndex(0) on an empty combo throws IllegalArgumentException. Combo
                    // 2 is hidden but holds the placeholder and the Yes/NO entries, so it can be
                    // reset here. Every combo from 2 to 17 must hold at least its placeholder for
                    // this loop to finish.
                    for (int i = 2; i < 18; i++) {
                        accGenralDeformitiesCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 11; i++) {
                        accGenralEyesCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 10; i++) {
                        accGenralHairCombo[i].setSelectedIndex(0);
                    }
                    for (int i = 2; i < 4; i++) {
                        accGenralHabitsSpeechCombo[i].setSelectedIndex(0);
                    }
                }
            }
        });
        unAccGenralSaveButton.addActionListener(new ActionListener() {
            @Override
        public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "unknown acused  general information tab save button action listener");
                // Nothing is written unless validation passes. The dialog stays open after Save in
                // either case; closing is left to the Close button or the title bar.
                if (e.getSource() == unAccGenralSaveButton && validateUnKnownAccPhysicaldescription()) {
                    if (isEdited) {
                        // selectedRow is used both as an index into the DTO list and as a table
                        // row, so the table rows and the list entries must stay in the same order.
                        // The existing DTO is updated in place, and only table column 1 is
                        // refreshed, with the first name.
                        AccusedDetailsDto unAccusedDetailsDto = firBaseDto.getAccusedDetailsDtoList().get(selectedRow);
                        saveUnAccusedDetails(unAccusedDetailsDto, isEdited);
                        accusedTable.setValueAt(unAccusedDetailsDto.getPersonalInfoDto().getFirstName(), selectedRow, 1);
                    }
                    else {
                        AccusedDetailsDto unAccusedDetailsDto = new AccusedDetailsDto();
                        // The unknown-accused counter is raised before saveUnAccusedDetails runs,
                        // so anything that call derives from the count sees the new value.
                        firBaseDto.setUnKnwnAccCount(firBaseDto.getUnKnwnAccCount() + 1);
                        saveUnAccusedDetails(unAccusedDetailsDto, isEdited);
                        accusedInfoList.add(unAccusedDetailsDto);
                        firBaseDto.setAccusedDetailsDtoList(unAccusedDetailsDto);
                        // The serial number is the current row count plus one: with 3 rows the new
                        // row shows 4. The last two cells start empty.
                        accusedTableModel.addRow(new Object[]{accusedTable.getRowCount() + 1, unAccusedDetailsDto.getPersonalInfoDto().getFirstName() + unAccusedDetailsDto.getPersonalInfoDto().getMiddleName(), "", ""});
                    }

                    // The delete renderer is looked up by the FIR_Delete header text and the
                    // editor by column index 5, so column 5 of accusedTable must be the one titled
                    // FIR_Delete. Both are installed again after every save.
                    accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
                    accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), accusedTable, accusedTableModel, firBaseDto, "A"));

                }
            }
        });
        unknownSuspectDetailPopUpFrame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent wvt) {
                // Switching to DO_NOTHING_ON_CLOSE inside the listener still counts for this same
                // click. JDialog applies its default close operation only after the window
                // listeners have run. Closing is then handed to the Close button, so the title-bar
                // X and the button take one path through ViewUtils.closePopup.
                unknownSuspectDetailPopUpFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
                unAccGenralCloseButton.doClick();
            }
        });
        unAccGenralCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "unknown acused  general information tab close button action listener");
                ViewUtils.closePopup(unknownSuspectDetailPopUpFrame, resourceBundal.getString("FIR_UNKNOWN_ACCUSED"));
            }
        });
        unAccusedInfoParentPanel.add(unAccGenralSaveButton);
        unAccusedInfoParentPanel.add(unAccGenralCloseButton);
        /////// Other Info Panel 
        final JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        accIdentificationBorderPanel.setBounds(10, 160, 860, 340);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        accIdentityMarkaddButton = new JButton(resourceBundle.getString("GD_CriminalCaseAdd"));
        accIdentityMarkaddButton.setBounds(260, 122, 80, 20);
        accIdentityMarkaddButton.setBackground(buttonBackGround);
        accIdentityMarkaddButton.setForeground(foreGround);
        accIdentityMarkaddButton.setBorder(buttonBorder);
        accIdentityMarkaddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accIdentificationBorderPanel.add(accIdentityMarkaddButton);
        // The button caption doubles as its mode. With the Add caption a new mark row is appended
        // after the last one. With the Modify caption the selected row is rewritten, and the
        // caption goes back to Add only when that call reports success. Any other caption does
        // nothing.
        accIdentityMarkaddButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean flag = false;
                if (accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("GD_CriminalCaseAdd"))) {
                    addMultipleIdentity(multipleIdentityModel.getRowCount());
                } else if (accIdentityMarkaddButton.getText().equalsIgnoreCase(resourceBundle.getString("Complaint_Modify"))) {
                    flag = addMultipleIdentity(multipleIdentityTable.getSelectedRow(), true);
                    if (flag) {
                        accIdentityMarkaddButton.setText(resourceBundle.getString("GD_CriminalCaseAdd"));
                    }
                }
            }
        });

        // A new model is made on every call to this method, so mark rows never carry over from one
        // opening of the dialog to the next.
        multipleIdentityModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                // Only Edit (7) and Delete (8) accept edits, so clicks there reach the button
                // editors while the mark columns stay read-only. These numbers follow the order of
                // the addColumn calls below.
                if (column == 7 || column == 8){
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        multipleIdentityTable = new JTable(multipleIdentityModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                logger.log(JalvoviaLogger.INFO, "Inside prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col)");
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                // Even rows (0, 2, 4, …) get the stripe colour unless the cell is selected. All
                // other cells, selected ones included, are white, which matches the white
                // selection background set below.
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(tableCellRenderBackGround);
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_S.No."));
        multipleIdentityModel.addColumn(resourceBundle.getString("FIR_Moles(Small)"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BlackMarks(Large)"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_ScarMarks"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_BurnMarks"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Leucoderma(WhitePatches)"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_TattooMarks"));
        multipleIdentityModel.addColumn(resourceBundal.getString("NCR_Edit"));
        multipleIdentityModel.addColumn(resourceBundal.getString("FIR_Delete"));
        // The mark table is kept out of keyboard focus; it is left out of the Tab order set by the
        // policy at the end.
        multipleIdentityTable.setFocusable(false);
        multipleIdentityTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        multipleIdentityTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The widths add up to 822 px (45+95+135+85+85+165+80+70+62) inside an 840 px pane that
        // always shows a vertical bar and never a horizontal one. With auto-resize off, any width
        // beyond the remaining room is cut off rather than reachable by scrolling.
        multipleIdentityTable.getColumnModel().getColumn(0).setPreferredWidth(45);
        multipleIdentityTable.getColumnModel().getColumn(1).setPreferredWidth(95);
        multipleIdentityTable.getColumnModel().getColumn(2).setPreferredWidth(135);
        multipleIdentityTable.getColumnModel().getColumn(3).setPreferredWidth(85);
        multipleIdentityTable.getColumnModel().getColumn(4).setPreferredWidth(85);
        multipleIdentityTable.getColumnModel().getColumn(5).setPreferredWidth(165);
        multipleIdentityTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        multipleIdentityTable.getColumnModel().getColumn(7).setPreferredWidth(70);
        multipleIdentityTable.getColumnModel().getColumn(8).setPreferredWidth(62);

        multipleIdentityTable.setSelectionBackground(Color.white);
        final JTableHeader tableHeader = multipleIdentityTable.getTableHeader();
        // Reordering is off because the editable columns, the widths and the button editors are
        // all tied to positions 7 and 8. A dragged column would separate view positions from model
        // positions, and isCellEditable and getColumn(8) would then point at different columns.
        multipleIdentityTable.getTableHeader().setReorderingAllowed(false);
        tableHeader.setResizingAllowed(false);
        tableHeader.setPreferredSize(new Dimension(840, 20));
        tableHeader.setForeground(Color.white);
        tableHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        tableHeader.setBackground(tableHeaderBackGroungColor);
        final JScrollPane identityGridScrollPane = new JScrollPane(multipleIdentityTable, 22, 31);
        identityGridScrollPane.setBounds(10, 160, 840, 150);
        accIdentificationBorderPanel.add(identityGridScrollPane);
        multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new EditButtonRenderer());
        // The Edit editor is given the Add button, which ties row editing to the caption-based
        // mode of that button.
        multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor(new EditButtonEditor(new JCheckBox(), accIdentityMarkaddButton));
        // Each mouse move sets the table tooltip to the text of the cell under the pointer, as
        // long as that cell holds a value.
        multipleIdentityTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = multipleIdentityTable.rowAtPoint(p);
                int column = multipleIdentityTable.columnAtPoint(p);

                if (multipleIdentityTable.getValueAt(row, column) != null) {
                    multipleIdentityTable.setToolTipText(String.valueOf(multipleIdentityTable.getValueAt(row, column)));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        JPanel multipleIdentityMarkGridPanel = new JPanel();
        multipleIdentityMarkGridPanel.setBounds(430, 10, 410, 140);
        multipleIdentityMarkGridPanel.setLayout(null);
        final TitledBorder nullBorder = BorderFactory.createTitledBorder("");
        nullBorder.setTitleJustification(TitledBorder.LEFT);
        multipleIdentityMarkGridPanel.setBackground(Color.white);
        multipleIdentityMarkGridPanel.setBorder(nullBorder);
        multipleIdentityMarkGridPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        accIdentificationBorderPanel.add(multipleIdentityMarkGridPanel);
        physicalDescClothesWornPanel = new PhysicalDescClothesWornPanel(false);
        physicalDescClothesWornPanel.setBounds(10, 5, 860, 150);
        unAccusedInfoPhysicalDescPanel[2].add(physicalDescClothesWornPanel);

        // Choosing male reloads the clothes-worn lists with male items, and choosing female does
        // the same with the female/transgender lists. The isSelected check means nothing is
        // reloaded unless the button ends up selected.
        physicalDescClothesWornPanel.malePersonRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.malePersonRadioButton action Listener");
                if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
                    populateMaleClothes();
                }
            }
        });
        physicalDescClothesWornPanel.femalePersonRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside physicalDescClothesWornPanel.femalePersonRadioButton action Listener");
                if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
                    populateFemaleTransgenderClothes();
                }
            }
        });

        accOtherInfoIdentiMarksLabels = new JLabel[accOtherInfoIdentiMarksLabelName.length];
        accOtherInfoIdentiMarksCombo = new JComboBox[accOtherInfoIdentiMarksLabelName.length];
        fp=0;
        // Marks 1 to 7 stack in the left column. Index 1 is a hidden header, so moles start at
        // y=25 and the last entry, index 7, ends at y=125.
        for (int i = 1; i < 8; i++) {
            accOtherInfoIdentiMarksLabels[i] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[i]));
            accOtherInfoIdentiMarksLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[i] = new JComboBox<>();
            accOtherInfoIdentiMarksCombo[i].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksCombo[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksLabels[i].setBounds(10, 5 + (20 * fp), 170, 18);
            accOtherInfoIdentiMarksCombo[i].setBounds(180, 5 + (20 * fp), 70, 18);
            if (i == 1) {
                accOtherInfoIdentiMarksLabels[i].hide();
                accOtherInfoIdentiMarksCombo[i].hide();
                accOtherInfoIdentiMarksLabels[i].setBounds(10, 5 + (20 * fp), 150, 18);

            }
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksLabels[i]);
            accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[i]);
            fp++;
        }

        accusedMolesMap = jalvoviaGenericUtilityBo.loadMoleMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedMolesMap.values()) {
            accOtherInfoIdentiMarksCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedMolesMap.values());
        accOtherInfoIdentiMarksCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[2]);

        accusedBlackMarksMap = jalvoviaGenericUtilityBo.loadBlackMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedBlackMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedBlackMarksMap.values());
        accOtherInfoIdentiMarksCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[3]);

        accusedScarMarksMap = jalvoviaGenericUtilityBo.loadScarMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedScarMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedScarMarksMap.values());
        accOtherInfoIdentiMarksCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[4]);

        accusedBurnMarksMap = jalvoviaGenericUtilityBo.loadBurnMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedBurnMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedBurnMarksMap.values());
        accOtherInfoIdentiMarksCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[5]);

        accusedLeucodermaMap = jalvoviaGenericUtilityBo.loadLeucodMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedLeucodermaMap.values()) {
            accOtherInfoIdentiMarksCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedLeucodermaMap.values());
        accOtherInfoIdentiMarksCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[6]);

        accusedTattoMarksMap = jalvoviaGenericUtilityBo.loadTattoMarkCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (final Object key : accusedTattoMarksMap.values()) {
            accOtherInfoIdentiMarksCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedTattoMarksMap.values());
        accOtherInfoIdentiMarksCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accIdentificationBorderPanel.add(accOtherInfoIdentiMarksCombo[7]);

        // The second group goes into the bordered panel on the right, starting at y=25. Index 8 is
        // the blood group combo and index 9 is the slot for the Others text area.
        fp=1;
        for (int i = 8; i < accOtherInfoIdentiMarksLabelName.length; i++) {
            accOtherInfoIdentiMarksLabels[i] = new JLabel(resourceBundle.getString(accOtherInfoIdentiMarksLabelName[i]));
            accOtherInfoIdentiMarksLabels[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            accOtherInfoIdentiMarksCombo[i] = new JComboBox<>();
            accOtherInfoIdentiMarksCombo[i].setBackground(Color.WHITE);
            accOtherInfoIdentiMarksLabels[i].setBounds(5, 5 + (20 * fp), 170, 18);
            accOtherInfoIdentiMarksCombo[i].setBounds(105, 5 + (20 * fp), 70, 18);
            if (i == 9) {
                accOtherInfoIdentiMarksCombo[i].hide();
                // Combo 9 is hidden, and its row is given to the Others text area instead: with
                // fp=2 that is y = 8 + 40 = 48, 250 px wide and 85 px high.
                accusedOtherAnyScrollPane.setBounds(105, 8 + (20 * fp), 250, 85);
            }
            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksLabels[i]);
            multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[i]);
            fp++;
        }
        // Blood group follows the same placeholder-then-values pattern. The Other Information
        // Clear reaches it as index 8.
        accusedBloodGroupMap = jalvoviaGenericUtilityBo.loadBloodGroupCmboItem(CCTNSAPP.getLoggedInUserDto());
        accOtherInfoIdentiMarksCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        for (final Object key : accusedBloodGroupMap.values()) {
            accOtherInfoIdentiMarksCombo[8].addItem(key);
        }
        setToolTipsList = new ArrayList<>(accusedBloodGroupMap.values());
        accOtherInfoIdentiMarksCombo[8].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        multipleIdentityMarkGridPanel.add(accOtherInfoIdentiMarksCombo[8]);

        multipleIdentityMarkGridPanel.add(accusedOtherAnyScrollPane);
        multipleIdentityTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        multipleIdentityTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), multipleIdentityTable, multipleIdentityModel, accIdentityMarkaddButton, resourceBundle, accOtherInfoIdentiMarksCombo));

        final JPanel accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        final TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        // The whole upload row is hidden, and so are its label, text field and buttons. The Browse
        // handler below runs only if those are made visible.
        accuploadBorderPanel.setVisible(false);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 330, 500, 30);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());

        final JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("FIR_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);
        accOtherInfoUploadDocumentLabels.setVisible(false);
        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        unKnownaccOtherInfoUploadDocumentTextField = new JTextField();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 150, 20);
        unKnownaccOtherInfoUploadDocumentTextField.setEditable(false);
        unKnownaccOtherInfoUploadDocumentTextField.setVisible(false);

        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);
        unKnownAccBrowseButton = new JButton(resourceBundle.getString("FIR_Browse"));
        unKnownAccBrowseButton.setBounds(340, 5, 80, 20);
        unKnownAccBrowseButton.setBackground(Color.decode("#cacfd2"));
        unKnownAccBrowseButton.setForeground(foreGround);
        unKnownAccBrowseButton.setBorder(buttonBorder);
        unKnownAccBrowseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        unKnownAccBrowseButton.setVisible(false);

        accuploadBorderPanel.add(unKnownAccBrowseButton);
        final JButton accUnknownOtherInfoUploadButton = new JButton(resourceBundle.getString("FIR_Upload"));
        accUnknownOtherInfoUploadButton.setBounds(430, 5, 80, 20);
        accUnknownOtherInfoUploadButton.setBackground(buttonBackGround);
        accUnknownOtherInfoUploadButton.setForeground(foreGround);
        accUnknownOtherInfoUploadButton.setBorder(buttonBorder);
        accUnknownOtherInfoUploadButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownOtherInfoUploadButton.setVisible(false);

        unAccusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);
        final JButton accUnknownPhyDescOtherClearButton = new JButton(resourceBundal.getString(FIR_Clear));
        accUnknownPhyDescOtherClearButton.setForeground(buttonForeGround);
        accUnknownPhyDescOtherClearButton.setBackground(buttonBackGround);
        accUnknownPhyDescOtherClearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        accUnknownPhyDescOtherClearButton.setBorder(buttonBorder);
        accUnknownPhyDescOtherClearButton.setBounds(755, 530, 80, 25);
        unAccusedInfoPhysicalDescPanel[2].add(accUnknownPhyDescOtherClearButton);
        accUnknownPhyDescOtherClearButton.addActionListener(new ActionListener() {
            @Override
        public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside accUnknownPhyDescOtherClearButton action listener");
                // The prompt names the Other Information tab. Only a Yes answer resets it, and the
                // General tab is left as it is.
                int choice = ViewUtils.clearFormToBlank(resourceBundle.getString(FIR_Physical_Description) + " : " + resourceBundle.getString("Other_Info"));
                if (choice == JOptionPane.YES_OPTION) {
                    // Covers indexes 2 to 8, which includes the blood group combo in the grid
                    // panel. Index 1 is an empty hidden header and index 9 is an empty hidden
                    // combo whose row holds the Others text area, so selecting index 0 on either
                    // of them would throw.
                    for (int i = 2; i < 9; i++) {
                        accOtherInfoIdentiMarksCombo[i].setSelectedIndex(0);
                    }
                    accOtherInfoOthersTextarea.setText(null);
                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                    physicalDescClothesWornPanel.personButtonGroup.clearSelection();
                    // The clothes panel's combos are used from 1 to 7 here and in the focus order.
                    // Each must hold at least one item for setSelectedIndex(0) to succeed.
                    for (int i = 1; i < 8; i++) {
                        physicalDescClothesWornPanel.clotehsWornCombo[i].setSelectedIndex(0);
                    }
                    // getDataVector() is the model's live row storage, so clearing it drops every
                    // identification-mark row without firing a table event. updateUI is what makes
                    // the table redraw as empty.
                    multipleIdentityModel.getDataVector().clear();
                    multipleIdentityTable.updateUI();
                }
            }
        });
        // This frame serves only as the parent for the chooser dialog and is never shown. The
        // chooser is created once per dialog, so it reopens in the last directory used there.
        final JFrame mpUploadFileFrame = new JFrame("JFileChooser Demo");
        final JFileChooser mpUploadFileChooser = new JFileChooser();
        mpUploadFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        unKnownAccBrowseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(JalvoviaLogger.INFO, "Inside UnKnownaccOtherInfoBrowseButton");
                if (e.getSource() == unKnownAccBrowseButton) {
                    try {
                        // The chooser's approve button is captioned "Chooser". Only an approved
                        // selection is handled; cancelling leaves the field as it was.
                        final int retVal = mpUploadFileChooser.showDialog(mpUploadFileFrame, "Chooser");
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            unSelectedPFile = mpUploadFileChooser.getSelectedFile();
                            if (jalvoviaOfflineValidation.validateFile(unSelectedPFile)) {
                                unSelectedFileDirectory = mpUploadFileChooser.getCurrentDirectory();
                                if (unSelectedPFile.getPath() != null) {
                                    unKnownaccOtherInfoUploadDocumentTextField.setText(unSelectedPFile.getName());
                                }
                            } else {
                                unSelectedPFile = null;
                            }
                            int dotPos = unSelectedPFile.toString().lastIndexOf(".");
                            String extension = unSelectedPFile.toString().substring(dotPos);
                            if (unSelectedPFile.getPath() != null) {
                                // The comparison is case-insensitive and uses the text from the
                                // last dot onward, so "report.EXE" and "a.tar.exe" are both
                                // refused and the field is emptied.
                                if (!extension.equalsIgnoreCase(".exe")) {
                                    try {
                                        // On success the field shows the canonical path, which
                                        // replaces the bare file name set above.
                                        unKnownaccOtherInfoUploadDocumentTextField.setText(unSelectedPFile.getCanonicalPath());
                                    } catch (IOException ioe) {
                                        Logger.getLogger(FIRAccused.class.getName()).log(Level.SEVERE, null, ioe);
                                    }
                                } else {
                                    JOptionPane.showMessageDialog(null, resourceBundal.getString("FIR_Exe_files_cannot_be_uploaded"));
                                    unKnownaccOtherInfoUploadDocumentTextField.setText(null);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        logger.log(JalvoviaLogger.ERROR, ex);
                    }
                }
            }
        });
        unSuspectDetailspanel.add(accBodyBuildLabel1);
        unSuspectDetailspanel.add(accComplexionLabel) ;
        unSuspectDetailspanel.add(accBodyBuildCombo) ;
        unSuspectDetailspanel.add(accComplexionCombo) ;
        
        // Tab order follows the order of these calls, not the screen layout: body build, gender,
        // complexion, the ages, then the heights. Hidden or empty controls (face 1 and 6,
        // deformities 1–2, eyes 1, hair 1, habits 1, marks 1) are left out, so focus never lands
        // on something invisible.
        policy.addIndexedComponent(accBodyBuildCombo);
        policy.addIndexedComponent(genderCombo );
        policy.addIndexedComponent(accComplexionCombo);
        policy.addIndexedComponent(ageRangeFrom);
        policy.addIndexedComponent(ageRangeTo);
        policy.addIndexedComponent(heightFromTextFieldFeet);
        policy.addIndexedComponent(heightFromTextFieldInches);
        policy.addIndexedComponent(heightToTextFieldCms);
        policy.addIndexedComponent(heightToTextFieldFeet);
        policy.addIndexedComponent(heightToTextFieldInches);
        for(int i=2;i<=5;i++)
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        // The poxpitted radios sit between the two face-combo runs, matching the row where hidden
        // combo 6 would be.
        policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
        policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
        for(int i=7;i<=11;i++)
            policy.addIndexedComponent(accGenralFaceCombo[i]);
        for(int i=3;i<=17;i++)
            policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
        for(int i=2;i<=10;i++)
            policy.addIndexedComponent(accGenralEyesCombo[i]);
        for(int i=2;i<=9;i++)
            policy.addIndexedComponent(accGenralHairCombo[i]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[2]);
        policy.addIndexedComponent(accGenralHabitsSpeechCombo[3]);
        policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
        policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
        for(int i=1;i<=7;i++)
            policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
        for(int i=2;i<=7;i++)
            policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
        policy.addIndexedComponent(accIdentityMarkaddButton );
        policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[8] );
        policy.addIndexedComponent(accOtherInfoOthersTextarea);
        // The policy replaces the dialog's default traversal, so a control added to the form is
        // reachable by Tab only if it is also added to the policy above.
        unknownSuspectDetailPopUpFrame.setFocusTraversalPolicy(policy);
        // Runs after every combo has been filled and before the modal setVisible, so anything the
        // edit step selects lands in populated combos and is on screen when the dialog opens.
        if (isEdited) {
            setUnknownAccusedForEdit(selectedRow);
        }
        // The dialog is modal, so this call blocks until the dialog closes. Every listener, the
        // focus policy and the edit prefill must be set up above it. Code placed after this line
        // would run only once the dialog is gone.
        unknownSuspectDetailPopUpFrame.setVisible(true);
    }

	/**
	 * This renders the Edit column. A new icon and button are created on every paint call, and the
	 * icon is loaded from the classpath.
	 */
	class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

		public ButtonRenderer() {
			logger.log(JalvoviaLogger.INFO, "Inside ButtonRenderer()");
			setOpaque(true);
		}

		@Override
		public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			logger.log(JalvoviaLogger.INFO, "Inside getTableCellRendererComponent()");
			ImageIcon imgDel = new ImageIcon(
					Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png")));
			JButton delbutton = new JButton(imgDel);
			return delbutton;
		}
	}
	/****
	 * 
	 * Builds the layout of the Accused tab and adds the action listeners for
	 * the buttons in the Accused tab.
	 * 
	 */
	public JPanel firAccusedTab(final FirBaseDto firBaseDto, final ResourceBundle resourceBundal,
			final JTextArea validationArea) {
		logger.log(JalvoviaLogger.INFO,
				"Fir Accused tab method FirAccusedTab(final FirBaseDto firBaseDtoResourceBundle resourceBundal, JTextArea validationArea)");
		this.firBaseDto = firBaseDto;
		this.resourceBundle = resourceBundal;
		// Interim data is reloaded only when both the temp registration number and the temp
		// sequence number are non-null and non-empty and audit data is present; only then is
		// interimSave set.
		if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())
				&& firBaseDto.getTempSequenceNumber() != null && !"".equals(firBaseDto.getTempSequenceNumber())
				&& firBaseDto.isAuditDataPresentInTempTable()) {
			accusedInfoList = firRegistrationBo.getAccusedInterimDetails(firBaseDto.getFirNumber(),
					firBaseDto.getLoggedInUserDto(), true, firBaseDto.getTempRegistrationNumber(),
					firBaseDto.getTempSequenceNumber());
			// The raw cast requires getAccusedInterimDetails to return an ArrayList at runtime;
			// any other List implementation throws ClassCastException here.
			setAccList((ArrayList) accusedInfoList);
			interimSave = true;
		}

		accusedSuspectTypeKnownRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_Known"));
		accusedSuspectUnknownRadioBtn = new JRadioButton(resourceBundle.getString("FIR_Accused_UnKnown_Seen"));
		accusedSuspectTypeKnownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedSuspectTypeKnownRadioBtn.setBackground(Color.white);
		accusedSuspectUnknownRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedSuspectUnknownRadioBtn.setBackground(Color.white);
		accusedCaseAgnstButtonGrp = new ButtonGroup();

		accusedCaseAgnstButtonGrp.add(accusedSuspectTypeKnownRadioBtn);
		accusedCaseAgnstButtonGrp.add(accusedSuspectUnknownRadioBtn);

		accusedPanel = new JPanel();

		// The HTML prefix lets the text wrap inside the 180 by 40 bounds instead of being cut to
		// one line.
		accusedMoreThanLabel = new JLabel("<html><body>" + resourceBundle.getString("FIR_Accused_More_than"));
		accusedMoreThanLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedMoreThanLabel.setBackground(setBackground);
		accusedMoreThanLabel.setBounds(10, 46, 180, 40);
		firAccusedPanel.add(accusedMoreThanLabel);

		accusedMoreThanTextField = new JTextField();
		accusedMoreThanTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		accusedMoreThanTextField.setBounds(200, 55, 150, 20);
		firAccusedPanel.add(accusedMoreThanTextField);

		accusedMoreThanLabel.setVisible(false);
		accusedMoreThanTextField.setVisible(false);
		// Replacing the document also replaces any text typed earlier; the numeric key filter is
		// attached afterwards to the same field.
		accusedMoreThanTextField.setDocument(new LimitedDocument(5, validationArea));
		jalvoviaOfflineValidation.allowNumericOnKeyPress(accusedMoreThanTextField,
				resourceBundle.getString("FIR_Accused_More_than"), validationArea);

		accAddNewButton = new JButton(resourceBundal.getString("FIR_Add_New"));
		accAddNewButton.setBounds(900, 330, 80, 25);
		accAddNewButton.setBackground(buttonBackGround);
		accAddNewButton.setForeground(foreGround);
		accAddNewButton.setBorder(buttonBorder);
		accAddNewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		accAddNewButton.setVisible(false);
		firAccusedPanel.add(accAddNewButton);

		accusedTableModel = new DefaultTableModel() {
			@Override
			public boolean isCellEditable(int row, int column) {
				logger.log(JalvoviaLogger.INFO, "isCellEditable(int row, int column)");
				boolean cellEditable = false;
				// Only Edit and Delete are editable, so the delete editor on column 5 can receive
				// clicks while the data columns stay read-only.
				if (column == 4 || column == 5) {
					cellEditable = true;
				} else {
					cellEditable = false;
				}
				return cellEditable;
			}
		};

		accusedTable = new JTable(accusedTableModel);
		accusedTable.setFocusable(false);
		// The order of addColumn fixes the indices 0 to 5 that isCellEditable, the cell editor,
		// the widths, the tooltip handler and the click handler all rely on. Edit is 4 and Delete
		// is 5.
		accusedTableModel.addColumn(resourceBundle.getString("FIR_S.No."));
		accusedTableModel.addColumn(resourceBundle.getString("FIR_Accused_Name"));
		accusedTableModel.addColumn(resourceBundle.getString("FIR_Relation_Type"));
		accusedTableModel.addColumn(resourceBundle.getString("FIR_Relative_Name"));
		accusedTableModel.addColumn(resourceBundle.getString("NCR_Edit"));
		accusedTableModel.addColumn(resourceBundle.getString(FIR_Delete));
		// getColumn matches by header text, so the Edit and Delete bundle strings must differ from
		// every other header, or the renderer lands on the first matching column.
		accusedTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());
		accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());

		accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
				accusedTable, accusedTableModel, this, "A"));
		accusedTable.getTableHeader().setReorderingAllowed(false);

		// With auto-resize off, the preferred widths hold: 60+250+200+220+90+90 = 910, which
		// equals the scroll pane width. The horizontal scrollbar is never shown, so any extra
		// width would be clipped.
		accusedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		accusedTable.getColumnModel().getColumn(0).setPreferredWidth(60);
		accusedTable.getColumnModel().getColumn(1).setPreferredWidth(250);
		accusedTable.getColumnModel().getColumn(2).setPreferredWidth(200);
		accusedTable.getColumnModel().getColumn(3).setPreferredWidth(220);
		accusedTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		accusedTable.getColumnModel().getColumn(5).setPreferredWidth(90);
		accusedTable.setRowHeight(20);
		accusedTable.setSelectionBackground(Color.WHITE);
		JTableHeader anHeader = accusedTable.getTableHeader();
		anHeader.setPreferredSize(new Dimension(1000, 20));
		anHeader.setForeground(Color.WHITE);
		anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		anHeader.setBackground(Color.decode("#2b6ac1"));

		accusedScrollPane = new JScrollPane(accusedTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		accusedScrollPane.setBounds(10, 92, 910, 200);
		firAccusedPanel.add(accusedScrollPane);
		
		// The DTO list is emptied before addAccusedListToTable runs, so it cannot still hold rows
		// from an earlier build of this tab.
		firBaseDto.getAccusedDetailsDtoList().clear();
		addAccusedListToTable();
		

		accusedTable.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				Point p = e.getPoint();
				if (accusedTable.getRowCount() > 0) {
					int row = accusedTable.rowAtPoint(p);
					int column = accusedTable.columnAtPoint(p);
					// Edit and Delete cells show no tooltip. Null or empty cells leave the
					// previous tooltip in place.
					if (column == 4 || column == 5) {
						accusedTable.setToolTipText("");
					} else {
						if (accusedTable.getValueAt(row, column) != null) {
							if (!"".equals(accusedTable.getValueAt(row, column))) {
								accusedTable.setToolTipText(String.valueOf(accusedTable.getValueAt(row, column)));
							}
						}
					}
				}
			}
		});

		accusedLabel = new JLabel[accusedLabelNames.length];
		accusedTextField = new JTextField[accusedLabelNames.length];

		// Only indices 1 and 2 are built. Index 0 has an empty name and indices 3 and 4 are never
		// used, so the rows sit at y = 23 and y = 46.
		for (int i = 1; i < 3; i++) {
			accusedLabel[i] = new JLabel(resourceBundal.getString(accusedLabelNames[i]));
			accusedLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
			accusedTextField[i] = new JTextField();
			accusedLabel[i].setBackground(setBackground);
			accusedLabel[i].setBounds(10, 23 * (i), 240, 20);
			accusedTextField[i].setBounds(200, 23 * (i), 200, 20);
			accusedPanel.setBounds(10, 23 * (i), 240, 20);

			if (i == 1) {
				accusedSuspectTypeKnownRadioBtn.setBounds(200, 23 * (i), 100, 20);
				accusedSuspectUnknownRadioBtn.setBounds(300, 23 * (i), 120, 20);

				// The red asterisk marks the suspect-type choice as required.
				accusedLabel[i].setText("<html><body>" + resourceBundal.getString(accusedLabelNames[i])
						+ "<font color='red'>" + " *" + "</font></body></html>");

				// The radio buttons occupy this row, so its text field stays hidden.
				accusedTextField[i].hide();

			}
			// The serial-number label and field exist but are never shown.
			if (i == 2) {

				accusedTextField[i].hide();
				accusedLabel[i].hide();
			}

			firAccusedPanel.add(accusedLabel[i]);
			firAccusedPanel.add(accusedTextField[i]);

		}
		JButton accusedPreviousButton = new JButton(resourceBundal.getString("FIR_Previous"));
		accusedPreviousButton.setBounds(555, 360, 80, 25);
		accusedPreviousButton.setBackground(buttonBackGround);
		accusedPreviousButton.setForeground(foreGround);
		accusedPreviousButton.setBorder(buttonBorder);
		accusedPreviousButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton accusedPreviewButton = new JButton(resourceBundal.getString("FIR_Preview"));
		accusedPreviewButton.setBounds(640, 360, 80, 25);
		accusedPreviewButton.setBackground(buttonBackGround);
		accusedPreviewButton.setForeground(foreGround);
		accusedPreviewButton.setBorder(buttonBorder);
		accusedPreviewButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

	    accusedSubmitButton = new JButton(resourceBundal.getString("FIR_Submit"));
		accusedSubmitButton.setBounds(725, 360, 80, 25);
		accusedSubmitButton.setBackground(buttonBackGround);
		accusedSubmitButton.setForeground(foreGround);
		accusedSubmitButton.setBorder(buttonBorder);
		accusedSubmitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton accusedPrintButton = new JButton(resourceBundal.getString("FIR_Print"));
		accusedPrintButton.setBounds(810, 360, 80, 25);
		accusedPrintButton.setBackground(buttonBackGround);
		accusedPrintButton.setForeground(foreGround);
		accusedPrintButton.setBorder(buttonBorder);
		accusedPrintButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		JButton accusedNextButton = new JButton(resourceBundal.getString("FIR_Next"));
		accusedNextButton.setBounds(895, 360, 80, 25);
		accusedNextButton.setBackground(buttonBackGround);
		accusedNextButton.setForeground(foreGround);
		accusedNextButton.setBorder(buttonBorder);
		accusedNextButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

		// Adding componant

		firAccusedPanel.add(accusedSuspectTypeKnownRadioBtn);
		firAccusedPanel.add(accusedSuspectUnknownRadioBtn);

		firAccusedPanel.setBackground(Color.white);

		// The false flag and row 0 open a blank entry rather than an edit. If neither radio button
		// is selected, nothing opens.
		accAddNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (accusedSuspectTypeKnownRadioBtn.isSelected()) {
					accKnownSuspectDetails(firBaseDto, false, 0);
				} else if (accusedSuspectUnknownRadioBtn.isSelected()) {
					accUnKnownSuspectDetails(firBaseDto, false, 0);
				}
			}
		});
		addFromExistingButton = new JButton(resourceBundle.getString("AddFromExisting"));
		addFromExistingButton.setBounds(765, 330, 100, 25);
		addFromExistingButton.setBackground(buttonBackGround);
		addFromExistingButton.setForeground(foreGround);
		addFromExistingButton.setBorder(buttonBorder);
		addFromExistingButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		firAccusedPanel.add(addFromExistingButton);
		addFromExistingButton.setVisible(false);

		// adding action listner
		addFromExistingButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				accusedLookUpPanel = new AccusedLookUpPanel();
				selectedAccusedList = accusedLookUpPanel.getFinalListOfSelectedAccused();
				if (selectedAccusedList.size() > 0 && selectedAccusedList != null && !selectedAccusedList.isEmpty()) {
					// Each selected existing accused is saved through its own new
					// AccusedDetailsDto, so entries do not share state.
					for (int i = 0; i < selectedAccusedList.size(); i++) {
						AccusedDto accusedSelectedDto = selectedAccusedList.get(i);
						saveAccusedDataFromExisting(accusedSelectedDto, new AccusedDetailsDto());
					}
				}
			}

		});

		// Known offers Add New and Add From Existing and hides the count field. Unknown hides Add
		// From Existing and shows the count field.
		accusedSuspectTypeKnownRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "acused  suspect type known radio button action listener");
				accAddNewButton.setVisible(true);
				addFromExistingButton.setVisible(true);
				accusedMoreThanLabel.setVisible(false);
				FIRAccused.accusedMoreThanTextField.setVisible(false);
			}

		});

		accusedSuspectUnknownRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO, "acused  suspect type unknown radio button action listener");
				accAddNewButton.setVisible(true);
				addFromExistingButton.setVisible(false);
				accusedMoreThanLabel.setVisible(true);
				FIRAccused.accusedMoreThanTextField.setVisible(true);

			}

		});

		accusedPreviousButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "acused  tab  previous button action listener");
				// Previous and Next select tabs 5 and 7, which places this tab at index 6 in the
				// registration tab pane.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
			}
		});

		accusedNextButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "acused  tab  next button action listener");
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(7);
			}
		});

		accusedSubmitButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO, "acused  tab  submit button action listener");

				// Validation runs only when the Known option is selected. With Unknown or neither
				// selected, Submit does nothing.
				if (e.getSource() == accusedSubmitButton && accusedSuspectTypeKnownRadioBtn.isSelected()) {
					
					validateAccusedData(firBaseDto, resourceBundle);
					

				}
			}
		});
		accusedTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable target = (JTable) e.getSource();
					// Column 4 is Edit. The selected row index is used directly on
					// getAccusedDetailsDtoList, so that list must stay in the same order and
					// length as the table rows.
					if (target.getSelectedColumn() == 4) {
						int row = target.getSelectedRow();
						// isAccusedKnownUnknown true opens the known-suspect form in edit mode for
						// this row; false opens the unknown form.
						if (firBaseDto.getAccusedDetailsDtoList().get(row).isAccusedKnownUnknown()) {
							accKnownSuspectDetails(firBaseDto, true, row);
						} else {
							accUnKnownSuspectDetails(firBaseDto, true, row);
						}

					}
				}
			}
		});
		return firAccusedPanel;
	}

    // rebuild the accused table from accusedInfoList
    public void addAccusedListToTable() {
        // Both the table and firBaseDto's accused list are cleared and then refilled in the order
        // of accusedInfoList, with null entries skipped in both. This keeps table row i pointing
        // at list entry i, which the edit path in setKnownAccusedData relies on when it calls
        // get(row).
        accusedTableModel.getDataVector().removeAllElements();
        accusedTable.updateUI();
        firBaseDto.getAccusedDetailsDtoList().clear();
        for (AccusedDetailsDto accusedDetailsDto : accusedInfoList) {
            if (accusedDetailsDto != null) {

                if (accusedDetailsDto.isAccusedKnownUnknown() == false) {
                    // An unknown accused's first name is the FIR_Accused_UnKnown text followed by
                    // a number (see saveUnAccusedDetails). Cutting off the prefix and parsing the
                    // rest restores the counter, so a name of that prefix plus "3" gives 3. If the
                    // suffix is empty or not a number, Integer.parseInt throws
                    // NumberFormatException. The last unknown entry in the list sets the final
                    // count.
                    firBaseDto.setUnKnwnAccCount(Integer.parseInt(accusedDetailsDto.getPersonalInfoDto()
                        .getFirstName().substring(resourceBundle.getString("FIR_Accused_UnKnown").length())));
                    accusedMoreThanLabel.setVisible(true);
                    accusedMoreThanTextField.setVisible(true);
                    if (firBaseDto.getAccusedMoreThan() != 0) {
                        accusedMoreThanTextField.setText(String.valueOf(firBaseDto.getAccusedMoreThan()));
                    }
                }
                String fullName = "";
                if (accusedDetailsDto.getPersonalInfoDto().getFullName() != null
                    && !accusedDetailsDto.getPersonalInfoDto().getFullName().isEmpty()) {
                    fullName = accusedDetailsDto.getPersonalInfoDto().getFullName();
                } else {
                    fullName = "Unknown";
                }
                // The first column is a 1-based serial number taken from the current row count.
                // The second row added therefore shows 2.
                accusedTableModel.addRow(new Object[] {
                        accusedTable.getRowCount() + 1,
                        fullName,
                        accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng(),
                        accusedDetailsDto.getPersonalInfoDto().getRelativeName() });
                accusedTable.getColumn(resourceBundle.getString(FIR_Delete))
                    .setCellRenderer(new DeleteButtonRendererUpdated());
                // Column 5 is the delete column. Its editor gets this view, so a delete can update
                // the lists here.
                accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                    accusedTable, accusedTableModel, this, "A"));
                firBaseDto.setAccusedDetailsDtoList(accusedDetailsDto);
            }
        }

        // The last non-null entry decides which radio button is selected. If that entry is null or
        // the list is empty, firBaseDto.getAccusedDetailsDto() is read in the next condition
        // before interimSave is checked, so it must not be null.
        if (accusedInfoList != null && !accusedInfoList.isEmpty() && accusedInfoList.get(accusedInfoList.size() - 1) != null) {
            accAddNewButton.setVisible(true);
            if (accusedInfoList.get(accusedInfoList.size() - 1).isAccusedKnownUnknown()) {
                accusedSuspectTypeKnownRadioBtn.setSelected(true);
                accusedMoreThanLabel.setVisible(false);
                accusedMoreThanTextField.setVisible(false);
            } else {
                accusedSuspectUnknownRadioBtn.setSelected(true);
                accusedMoreThanLabel.setVisible(true);
                accusedMoreThanTextField.setVisible(true);
            }
        } else if(firBaseDto.getAccusedDetailsDto().isAccusedKnownUnknown() && interimSave) {
			
        	accusedSuspectTypeKnownRadioBtn.setSelected(true);
            accusedMoreThanLabel.setVisible(false);
            accusedMoreThanTextField.setVisible(false);
        	
        }else if(!firBaseDto.getAccusedDetailsDto().isAccusedKnownUnknown() && interimSave) {
        	
        	accusedSuspectUnknownRadioBtn.setSelected(true);
            accusedMoreThanLabel.setVisible(true);
            accusedMoreThanTextField.setVisible(true);
            if (firBaseDto.getAccusedMoreThan() != 0) {
                accusedMoreThanTextField.setText(String.valueOf(firBaseDto.getAccusedMoreThan()));
            }
        	
        }else if(!interimSave){
        	accusedMoreThanLabel.setVisible(false);
            accusedMoreThanTextField.setVisible(false);
            accusedSuspectUnknownRadioBtn.setSelected(false);
            accusedSuspectTypeKnownRadioBtn.setSelected(false);
        }
    }
    /**
     * Copies an accused picked from existing records into accusedDto. The copied accused is always
     * marked as known.
     */
    private void saveAccusedDataFromExisting(AccusedDto accusedSelectedDto, AccusedDetailsDto accusedDto) {
        logger.log(JalvoviaLogger.INFO, "Inside saveAccusedDataFromExisting()");

        accusedDto.setAccusedKnownUnknown(true);
        accusedDto.setUid(accusedSelectedDto.getPersonalInfoDto().getUID());
        accusedDto.setCaseAgainstPolicePersonnel(accusedSelectedDto.isCaseAgainstPolicePersonnel());
        accusedDto.setOfficerId(accusedSelectedDto.getOfficerId());
        accusedDto.setOfficerName(accusedSelectedDto.getOfficerName());
        accusedDto.setPersonalInfoDto(accusedSelectedDto.getPersonalInfoDto());
        // Uploaded files are copied only when the accused is flagged "Y" as juvenile and the
        // source has at least one file. Files are added one at a time.
        if ("Y".equalsIgnoreCase(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile())
            && accusedSelectedDto.getAccusedFileUploadDtoList() != null
            && accusedSelectedDto.getAccusedFileUploadDtoList().size() > 0) {
            for (FileUploadDto fileUploadDto : accusedSelectedDto.getAccusedFileUploadDtoList()) {
                accusedDto.setAccusedFileUploadDtoList(fileUploadDto);
            }
        }
        accusedDto.getPersonalInfoDto().setNPR(accusedSelectedDto.getPersonalInfoDto().getNPR());
        accusedDto.getCoreInfoDto().setOtherInfoDto(accusedSelectedDto.getOtherInfoDto());
        accusedDto.setAccusedPhysicalInfomation(accusedSelectedDto.getAccusedPhysicalInfomation());
        accusedDto.setMultipleIdentificationMarkList(accusedSelectedDto.getMultipleIdentificationMarkList());
        accusedDto.setAddressDtoList(accusedSelectedDto.getAddressDtoList());
        
        // The row is added before the list entry. Both use the same position, so row and list
        // indexes stay aligned.
        accusedTableModel.addRow(new Object[] {
                accusedTable.getRowCount() + 1,
                accusedDto.getPersonalInfoDto().getFullName(),
                accusedDto.getPersonalInfoDto().getRelationTypeEng(),
                accusedDto.getPersonalInfoDto().getRelativeName() });
        accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(new DeleteButtonRendererUpdated());
        accusedTable.getColumnModel().getColumn(5).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
            accusedTable, accusedTableModel, this, "A"));

        accusedInfoList.add(accusedDto);
        firBaseDto.setAccusedDetailsDtoList(accusedDto);
    }
    /**
     * Returns the minimum ID number length for an ID type, matched without regard to case. Any
     * other type returns 0, and a null type throws NullPointerException.
     */
    private int getMinimumCharactersAllowed(String selectedIDType) {

        logger.log(JalvoviaLogger.INFO, "Inside getMinimumCharactersAllowed(String selectedIDType)");

        int minLength = 0;
        if (selectedIDType.equalsIgnoreCase("Ration card")) {
            minLength = 3;
        }
        else if (selectedIDType.equalsIgnoreCase("Driving License")) {
            minLength = 3;
        }
        else if (selectedIDType.equalsIgnoreCase("Passport")) {
            minLength = 3;
        }
        else if (selectedIDType.equalsIgnoreCase("Income Tax (PAN) Card")) {
            minLength = 10;
        }
        else if (selectedIDType.equalsIgnoreCase("Voter card")) {
            minLength = 7;
        }
        else if (selectedIDType.equalsIgnoreCase("Other")) {
            minLength = 2;
        }

        return minLength;

    }
    public void hidePassportDetails() {
        accOtherInfoPassportIssuePlaceLabel.setVisible(false);
        accOtherInfoPassportIssuePlaceText.setVisible(false);
        accOtherInfoPassportIssueDateLabel.setVisible(false);
        accOtherInfoPassportIssuedateText.setVisible(false);
        accOtherInfoCalendarButton.setVisible(false);
    }
    /**
     * Checks run only once FIR submit has been fired. The else-if chain stops at the first failing
     * field, so only one field is reported per call. Minimum lengths are mobile 10, landline
     * country code 1, STD 3, landline number 6 and email 5.
     */
    private boolean minValidation() {
        boolean isDataValidated = true;
        if (firBaseDto.isFIRSubmitFired()) {
            if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_MOBILENO"), mobNoSecondText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_Landline_Country_Code"), landLineNoFirstText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_Complaint_STD"), landLineNoSecondText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_Landline_number"), landLineNoThirdText)) {
                isDataValidated = false;
            } else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("FIR_Accused") + " "
                + resourceBundle.getString("FIR_EMAILID"), accPersonalInfoTextfield1[5])) {
                isDataValidated = false;
            }
        }
        return isDataValidated;
    }
    /**
     * The popup is disposed only after every field has been copied from it.
     */
    private void saveAccusedKnownData(AccusedDetailsDto accusedDetailsDto) {
        logger.log(JalvoviaLogger.INFO, " set accused data method saveAccusedKnownData()");
        accusedDetailsDto.setAccusedKnownUnknown(true);
        setKnownPersonalInfoData(accusedDetailsDto);
        setKnownAddressData(accusedDetailsDto);
        setKnownOtherInfo(accusedDetailsDto);
        setOtherInfoPhysicalDescData(accusedDetailsDto);
        setPhysicalDescData(accusedDetailsDto);
        knownSuspectDetailPopUpFrame.dispose();
    }
    /**
     * A new unknown accused is named with the current unknown count appended. On edit the name is
     * left as is, so its number does not change.
     */
    private void saveUnAccusedDetails(AccusedDetailsDto unAccusedDetailsDto, boolean isEdited) {
        logger.log(JalvoviaLogger.INFO, " set accused data method saveUnAccusedDetails()");
        unAccusedDetailsDto.setAccusedKnownUnknown(false);
        if (!isEdited) {
            unAccusedDetailsDto.getPersonalInfoDto().setFirstName((resourceBundle.getString("FIR_Accused_UnKnown"))
                + String.valueOf(firBaseDto.getUnKnwnAccCount()));
        }
        setOtherInfoPhysicalDescData(unAccusedDetailsDto);
        setPhysicalDescData(unAccusedDetailsDto);
        unknownSuspectDetailPopUpFrame.dispose();
    }
    private void setKnownAccusedData(boolean isEdited, int row) {
        logger.log(JalvoviaLogger.INFO, " set accused data method setAccusedData(FirBaseDto firBaseDto)");
        // The && chain stops at the first failed check, and nothing is saved unless every check
        // passes.
        if (validateAccusedKnownData() && validateEmail() && minValidation() && validateAccPhysicaldescription() && validateAddress(firBaseDto.getAccusedDetailsDto())) {
            if (isEdited) {
                // On edit, the row index is used directly into firBaseDto's list. This depends on
                // the list and the table staying in the same order.
                accusedDetailsDto = firBaseDto.getAccusedDetailsDtoList().get(row);
                saveAccusedKnownData(accusedDetailsDto);
                accusedTable.setValueAt(
                    accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
                        + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
                        + accusedDetailsDto.getPersonalInfoDto().getLastName(), row, 1);
                // The select placeholder text is removed from the relation type so that it is not
                // shown in the grid.
                accusedTable.setValueAt(
                    accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().replaceAll(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO), ""), row, 2);
                accusedTable.setValueAt(accusedDetailsDto.getPersonalInfoDto().getRelativeName(), row, 3);
            } else if (!isDataAlreadyInGrid(isEdited)) {

                accusedDetailsDto = new AccusedDetailsDto();

                saveAccusedKnownData(accusedDetailsDto);
                // The entry goes into accusedInfoList and firBaseDto's list before the row is
                // added. This keeps all three in the same order.
                accusedInfoList.add(accusedDetailsDto);
                firBaseDto.setAccusedDetailsDtoList(accusedDetailsDto);
                String relationType = "";
                // A null relation type, or the select placeholder, is shown as an empty cell.
                if (accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng() != null
                    && !accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng().equalsIgnoreCase(
                        CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    relationType = accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng();
                }
                accusedTableModel.addRow(new Object[] {
                        accusedTable.getRowCount() + 1,
                        accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
                            + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
                            + accusedDetailsDto.getPersonalInfoDto().getLastName(), relationType,
                        accusedDetailsDto.getPersonalInfoDto().getRelativeName() });
                accusedTable.getColumn(resourceBundle.getString(FIR_Delete)).setCellRenderer(
                    new DeleteButtonRendererUpdated());
                accusedTable.getColumnModel().getColumn(5).setCellEditor(
                    new DeleteButtonEditorUpdated(new JCheckBox(), accusedTable, accusedTableModel, this, "A"));

            }
        }
    }
    private void setKnownOtherInfo(AccusedDetailsDto accusedDetailsDto) {
        logger.log(JalvoviaLogger.INFO,
            "set accused Known other information Details method setKnownOtherInfo(FirBaseDto firBaseDto)");

        // Nationality is stored only when the selection is not the select placeholder. The chosen
        // text is mapped back to its key, which must parse as an int.
        if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoCombo[2].getSelectedItem())
            && accOtherInfoCombo[2].getSelectedItem() != null) {
            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationalityId(
                Integer
                    .parseInt(new ViewUtils().getKeyForValue(accOtherInfoNationalityMap, accOtherInfoCombo[2]
                        .getSelectedItem().toString())));
            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setNationality(
                accOtherInfoCombo[2].getSelectedItem().toString());
        }

        accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setTableModelDtoList(
            identificationTypeCommonGridPanel.gettingTableModelDtoList());
        // Index 0 is treated as no selection. In that case the occupation is stored as the
        // placeholder text and the occupation id is left unchanged.
        if (accOtherInfoCombo[1].getSelectedIndex() != 0
            && !accOtherInfoCombo[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {

            accusedDetailsDto.getPersonalInfoDto().setOccupationId(
                Integer.parseInt(new ViewUtils().getKeyForValue(accOtherInfoOccupationMap, accOtherInfoCombo[1]
                    .getSelectedItem().toString())));
            accusedDetailsDto.getPersonalInfoDto().setOccupation(accOtherInfoCombo[1].getSelectedItem().toString());
        }
        else {
            accusedDetailsDto.getPersonalInfoDto().setOccupation(
                CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        // Other occupation details are written only when the field is non-empty, so an earlier
        // value stays when the field is left blank.
        if (otherOccupationDetailsTextfld.getText() != null && !"".equals(otherOccupationDetailsTextfld.getText())) {
            accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails(
                otherOccupationDetailsTextfld.getText());
        }
    }

    /**
     * Copies the accused's clothing worn, identification marks, blood group and
     * other physical details from the form controls into the accused DTO.
     */
    private void setOtherInfoPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
        logger.log(JalvoviaLogger.INFO, "set accused Known other physical information Details method setKnownOtherInfoPhysicalDescData(FirBaseDto firBaseDto)");
        // Combo slots 1 to 7 map in order to outer top, outer bottom, inner top, inner bottom,
        // accessories top, accessories bottom and footwear; slot 0 is not read here.
        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
            // Integer.parseInt throws NumberFormatException if the key found for the shown text is
            // not an integer string.
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
        } else if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(false);
            accusedDetailsDto.getAccusedPhysicalInfomation().setMale(false);
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(0);
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(0);
        }

        // The text fields below are filled for every gender choice, including none, so a record
        // can carry clothing text while its codes are 0.
        if (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())) {
            // The placeholder is matched case-insensitively, and a null selection or the
            // placeholder is stored as an empty string rather than as the placeholder text.
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop("");
        }
        if (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr("");
        }

        if (physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setFootware("");
        }


        // The row count comes from the model, but cells are read through the table, whose
        // getValueAt takes view indexes. The rows and columns 1 to 6 must therefore stay in model
        // order, with no sorting or column moves.
        int rowCount = multipleIdentityModel.getRowCount();
        // Clearing first makes the list mirror the table, so calling this again does not duplicate
        // marks, and an empty table leaves an empty list.
        accusedDetailsDto.getMultipleIdentificationMarkList().clear();

        for (int r = 0; r < rowCount; r++) {
            MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
            // The code and the text are taken from the same cell. For example, a mole cell showing
            // a map value stores that value's key as the code and the cell text as the string.
            multipleIdentificationDto.setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, Objects.toString(multipleIdentityTable.getValueAt(r, 1), ""))));

            // A null or empty cell is stored as an empty string. Any other cell value is stored
            // through its toString.
            if (multipleIdentityTable.getValueAt(r, 1) != null && !multipleIdentityTable.getValueAt(r, 1).equals("")) {
                multipleIdentificationDto.setSmoles(multipleIdentityTable.getValueAt(r, 1).toString());
            } else {
                multipleIdentificationDto.setSmoles("");
            }

            multipleIdentificationDto.setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 2), ""))));

            if (multipleIdentityTable.getValueAt(r, 2) != null && !multipleIdentityTable.getValueAt(r, 2).equals("")) {
                multipleIdentificationDto.setSblackMarks(multipleIdentityTable.getValueAt(r, 2).toString());
            } else {
                multipleIdentificationDto.setSblackMarks("");
            }

            multipleIdentificationDto.setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 3), ""))));

            if (multipleIdentityTable.getValueAt(r, 3) != null && !multipleIdentityTable.getValueAt(r, 3).equals("")) {
                multipleIdentificationDto.setSscarMarks(multipleIdentityTable.getValueAt(r, 3).toString());
            } else {
                multipleIdentificationDto.setSscarMarks("");
            }

            multipleIdentificationDto.setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 4), ""))));

            if (multipleIdentityTable.getValueAt(r, 4) != null && !multipleIdentityTable.getValueAt(r, 4).equals("")) {
                multipleIdentificationDto.setSburnMarks(multipleIdentityTable.getValueAt(r, 4).toString());
            } else {
                multipleIdentificationDto.setSburnMarks("");
            }

            multipleIdentificationDto.setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, Objects.toString(multipleIdentityTable.getValueAt(r, 5), ""))));

            if (multipleIdentityTable.getValueAt(r, 5) != null && !multipleIdentityTable.getValueAt(r, 5).equals("")) {
                multipleIdentificationDto.setSleucoderma(multipleIdentityTable.getValueAt(r, 5).toString());
            } else {
                multipleIdentificationDto.setSleucoderma("");
            }

            multipleIdentificationDto.setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, Objects.toString(multipleIdentityTable.getValueAt(r, 6), ""))));

            if (multipleIdentityTable.getValueAt(r, 6) != null && !multipleIdentityTable.getValueAt(r, 6).equals("")) {
                multipleIdentificationDto.setStattoMarks(multipleIdentityTable.getValueAt(r, 6).toString());
            } else {
                multipleIdentificationDto.setStattoMarks("");
            }

            // A new DTO is built for each row, so entries in the list never share state.
            accusedDetailsDto.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
        }

        // Blood group is taken from slot 8 of the identification-marks combo array, not from the
        // clothing panel.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));

        // As with clothing, a placeholder or null selection leaves the blood group name empty
        // while the code comes from the map lookup.
        if (accOtherInfoIdentiMarksCombo[8].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())) {
            accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroupName(accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString());
        } else {
            accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroupName("");
        }

        // The free text is copied as typed, with no trimming; an empty area stores an empty
        // string.
        accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());
    }

	/**
	 * Copies the known-accused form fields into the DTO. Optional fields left blank or on the
	 * placeholder get "" or null, or keep their earlier value.
	 */
	private void setKnownPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(JalvoviaLogger.INFO,
				"set accused Known personal information Details method setKnownPersonalInfoData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// Index 0 counts as no selection. Any other index marks the case as against police
		// personnel and records the officer's key.
		if (entryforOfficerCombo.getSelectedIndex() > 0) {
			accusedDetailsDto.setOfficerId(JALVOVIAUtil
					.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()).toString());
			accusedDetailsDto.setCaseAgainstPolicePersonnel("Y");
		} else {
			accusedDetailsDto.setCaseAgainstPolicePersonnel("N");
		}

		if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("Y");
		} else if (accPersonalInfoJuvenileNoRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("N");
		} else {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("");
		}
		accusedDetailsDto.setUid(accPersonalInfoTextfield[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
		
		accusedDetailsDto.getPersonalInfoDto().setFirstName(accPersonalInfoTextfield[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(accPersonalInfoTextfield[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(accPersonalInfoTextfield[4].getText());
		// Blank parts still add their spaces. First "Ram", no middle name and last "Das" gives
		// "Ram  Das" with two spaces.
		accusedDetailsDto.getPersonalInfoDto()
				.setFullName(accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
						+ accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
						+ accusedDetailsDto.getPersonalInfoDto().getLastName());
		accusedDetailsDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());
		accusedDetailsDto.getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(accPersonalInfoGenderMap,
				accPersonalInfoGenderCombo.getSelectedItem().toString()));
		accusedDetailsDto.getPersonalInfoDto().setGender(accPersonalInfoGenderCombo.getSelectedItem().toString());
		// Marital status id and name are set only for a real choice. The map key must parse as an
		// integer.
		if (accPersonalInfoMaritalStatusCombo.getSelectedItem().toString() != null
				&& !accPersonalInfoMaritalStatusCombo.getSelectedItem().toString()
						.equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			accusedDetailsDto.getPersonalInfoDto()
					.setMaritalStatusId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(accPersonalInfoMaritalStatusMap,
									accPersonalInfoMaritalStatusCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto()
					.setMaritalStatus(accPersonalInfoMaritalStatusCombo.getSelectedItem().toString());
		}
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(accPersonalInfoTextfield1[1].getText());
		// The id is looked up even for the placeholder, while the English name below is blanked
		// for it.
		accusedDetailsDto.getPersonalInfoDto().setRelationType(new ViewUtils()
				.getKeyForValue(accPersonalInfoRelationTypeMap, accPersonalInfoRelationTypeCombo.getSelectedItem().toString()));
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(accPersonalInfoRelationTypeCombo.getSelectedItem().toString()))
			accusedDetailsDto.getPersonalInfoDto()
					.setRelationTypeEng(accPersonalInfoRelationTypeCombo.getSelectedItem().toString());
		else
			accusedDetailsDto.getPersonalInfoDto().setRelationTypeEng("");
		accusedDetailsDto.getPersonalInfoDto().setCategoryId(new ViewUtils()
				.getKeyForValue(categoryMap, categoryCombo.getSelectedItem().toString()));
		if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(categoryCombo.getSelectedItem().toString()))
		accusedDetailsDto.getPersonalInfoDto().setCategory(categoryCombo.getSelectedItem().toString());
		else
		accusedDetailsDto.getPersonalInfoDto().setCategory("");
		// Only the emptiness check trims. The text passed to BigInteger must hold digits alone, or
		// NumberFormatException is thrown. A blank field clears the numeric value but keeps the
		// raw text.
		if (!mobNoFirstText.getText().trim().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobNoFirstText.getText()));
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(mobNoFirstText.getText());
		} else {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(null);
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(mobNoFirstText.getText());
		}
		if (!mobNoSecondText.getText().trim().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mobNoSecondText.getText()));
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(mobNoSecondText.getText());
		} else {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(null);
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(mobNoSecondText.getText());
		}

		// Parts are always joined with dashes, so empty fields give "--" rather than an empty
		// string.
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(
				landLineNoFirstText.getText() + "-" + landLineNoSecondText.getText() + "-" + landLineNoThirdText.getText());

		// An empty field stores "". An invalid address leaves emailId untouched, and the message
		// goes to the validation area.
		if (accPersonalInfoTextfield1[5].getText().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setEmailId("");
		} else if (EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", accValidationArea)) {
			accusedDetailsDto.getPersonalInfoDto().setEmailId(accPersonalInfoTextfield1[5].getText());
		} else {
			EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", accValidationArea);
		}

		// If neither button is selected, the earlier medical examination value on the DTO is kept.
		if(accPersonalInfoMedicalReqdYesRadioBtn.isSelected()) {
		accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("Y");
		}if(accPersonalInfoMedicalReqdNoRadioBtn.isSelected()) {
		accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("N");
		}
		
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());
		// With nothing selected, the placeholder text is stored. The check below then skips the
		// code lookup, which would fail on the placeholder.
		if(accPersonalInfoAgeAssesmentCombo.getSelectedItem() != null )
		accusedDetailsDto.getPersonalInfoDto().setAgeAssessementProof(accPersonalInfoAgeAssesmentCombo.getSelectedItem().toString());
		else 
		accusedDetailsDto.getPersonalInfoDto().setAgeAssessementProof(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		if (!accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof().equalsIgnoreCase(
				CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			// The key in the age-assessment map must be a numeric string for parseInt.
			accusedDetailsDto.getPersonalInfoDto()
					.setAgeProofDocCode(Integer.parseInt(new ViewUtils()
							.getKeyForValue(accPersonalInfoAgeAssesmentMap,
									accPersonalInfoAgeAssesmentCombo.getSelectedItem().toString())));
		}
		accusedDetailsDto.getPersonalInfoDto().setUploadDocument(accPersonalInfoUploadDocTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setDescription(accPersonalInfoDescTextField.getText());

		// Juvenile "Y" with a chosen file replaces the whole accused upload list with one
		// age-proof entry. "N" or no choice empties the list. "Y" without a file leaves the list
		// as it was.
		if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("Y");
			if (accPersonalInfoJuvenileYesRadioBtn.isSelected() && accAgeFile != null) {
				accusedDetailsDto.getAccusedFileUploadDtoList().clear();
				ageProofFileUploadDTO = new FileUploadDto();
				ageProofFileUploadDTO.setFile(accAgeFile);
				ageProofFileUploadDTO.setFileTypeCode(5);
				ageProofFileUploadDTO.setFileSubTypeCode(18);//Age proof doc for accused Juvenile
				ageProofFileUploadDTO.setFileCurrentDirectory(accAgeFileDirectory);
				ageProofFileUploadDTO.setFileName(accPersonalInfoUploadDocTextField.getText());
				ageProofFileUploadDTO.setFileUploadedDescription(accPersonalInfoDescTextField.getText());
				accusedDetailsDto.setAccusedFileUploadDtoList(ageProofFileUploadDTO);
			}
		} else if (accPersonalInfoJuvenileNoRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("N");
			accusedDetailsDto.getAccusedFileUploadDtoList().clear();
		} else {
			accusedDetailsDto.getAccusedFileUploadDtoList().clear();
		}

		// A blank field leaves any earlier value on the DTO.
		if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
			accusedDetailsDto.setOtherPSPoliceDetail(otherOfficerIdTextField.getText());
		}

	}
	/**
	 * Builds the permanent address from the form, adds the stored present addresses after it, and
	 * writes the comma-joined full address.
	 */
	private void setKnownAddressData(AccusedDetailsDto accusedDetailsDto) 
	{
		logger.log(JalvoviaLogger.INFO,
				"set accused Known personal information Details method setKnownAddressData(AccusedDetailsDto accusedDetailsDto)");
		final AddressDto addressDto = new AddressDto();
		final ViewUtils view = new ViewUtils();
		addressDto.setAddressType(2);
		addressDto.setHouseNumber(permanentAddressTextField[1].getText());
		addressDto.setStreetName(permanentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(permanentAddressTextField[3].getText());
		addressDto.setVillageTownCity(permanentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		// Combo slots 7 to 10 hold country, state, district and police station, and text slot 11
		// holds the pin code.
		final String stateNamePerm = permanentAddressCombo[8].getSelectedItem().toString();
		String stateIdPerm = null;
		if (permanentStateMap != null) {
			stateIdPerm = view.getKeyForValue(permanentStateMap, stateNamePerm);
		}
		// The state name is stored only when its id resolves. The district and police station
		// names below are stored whether or not their ids resolve.
		if (stateIdPerm != null && !"".equals(stateIdPerm)) {
			addressDto.setStateId(Integer.valueOf(stateIdPerm));
			addressDto.setStateName(stateNamePerm);
		}
		final String districtNamePerm = permanentAddressCombo[9].getSelectedItem().toString();
		addressDto.setDistrictNameItem(districtNamePerm);
		String districtIdPerm = "";
		if (permanentDistrictMap != null) {
			districtIdPerm = view.getKeyForValue(permanentDistrictMap, districtNamePerm);
		}
		if (districtIdPerm != null && !"".equals(districtIdPerm)) {
			addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
		}
		final String policeStationNamePerm = permanentAddressCombo[10].getSelectedItem().toString();
		addressDto.setPoliceStation(policeStationNamePerm);
		String policeStationIdPerm = "";
		if (permanentPoliceStationMap != null) {
			policeStationIdPerm = view.getKeyForValue(permanentPoliceStationMap, policeStationNamePerm);
		}
		if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		}
		final String countryNamePerm = permanentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = null;
		if (countryMap != null) {
			countryIdPerm = view.getKeyForValue(countryMap, countryNamePerm);
		}
		if (countryIdPerm != null && !"".equals(countryIdPerm)) {
			addressDto.setCountryName(countryNamePerm);
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
		}
		// The pin code text must hold digits only, with no surrounding spaces, since only the
		// check trims.
		if (!permanentAddressTextField[11].getText().trim().equals(""))
			addressDto.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));

		// a value already stored on the first present address wins over the radio buttons
		if (addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() !=null && !"".equals(addressDtoList.get(0).isSameForPresent().trim()) ) {
			addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
		}else if (addressNoRadioBtn.isSelected()&& presentAddressTable.getRowCount()>0) {
			addressDto.setSameForPresent("N");
		}else if (addressYesRadioBtn.isSelected()&& presentAddressTable.getRowCount()>0) {
			addressDto.setSameForPresent("Y");
		}

		accusedDetailsDto.getAddressDtoList().clear();
		accusedDetailsDto.getAddressDtoList().add(addressDto);
		// The list is rebuilt on every call, with the permanent address first and then each
		// present address, so calling this again does not duplicate entries.
		for (final AddressDto address : this.addressDtoList) {
			accusedDetailsDto.getAddressDtoList().add(address);
		}

		// Each filled part is followed by a comma and blank parts are dropped. House "12", village
		// "Rampur" and country "India" with the rest blank gives "12,Rampur,India". A placeholder
		// country leaves a trailing comma.
		final String permanent_address = ((permanentAddressTextField[1].getText() != null
				&& !"".equals(permanentAddressTextField[1].getText())) ? permanentAddressTextField[1].getText() + "," : "") +
				((permanentAddressTextField[2].getText() != null
						&& !"".equals(permanentAddressTextField[2].getText())) ? permanentAddressTextField[2].getText() + "," : "")
				+
				((permanentAddressTextField[3].getText() != null
						&& !"".equals(permanentAddressTextField[3].getText())) ? permanentAddressTextField[3].getText() + "," : "")
				+
				((permanentAddressTextField[4].getText() != null
						&& !"".equals(permanentAddressTextField[4].getText())) ? permanentAddressTextField[4].getText() + "," : "")
				+
				((permanentAddressTextField[5].getText() != null
						&& !"".equals(permanentAddressTextField[5].getText())) ? permanentAddressTextField[5].getText() + "," : "")
				+
				((permanentAddressCombo[10].getSelectedItem() != null && !"".equals(permanentAddressCombo[10].getSelectedItem())
						&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString()))
										? permanentAddressCombo[10].getSelectedItem().toString() + ","
										: "")
				+
				((permanentAddressCombo[9].getSelectedItem() != null && !"".equals(permanentAddressCombo[9].getSelectedItem())
						&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString()))
										? permanentAddressCombo[9].getSelectedItem().toString() + ","
										: "")
				+
				((permanentAddressCombo[8].getSelectedItem() != null && !"".equals(permanentAddressCombo[8].getSelectedItem())
						&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString()))
										? permanentAddressCombo[8].getSelectedItem().toString() + ","
										: "")
				+ ((permanentAddressTextField[11].getText() != null && !"".equals(permanentAddressTextField[11].getText()))
						? permanentAddressTextField[11].getText() + ","
						: "")
				+ ((permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString()))
								? permanentAddressCombo[7].getSelectedItem().toString()
								: "");
		accusedDetailsDto.setFullAddress(permanent_address);
	}

/**
     * Function to set accused physical details.
     *
     * @param accusedDetailsDto
     */
    private void setPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
        logger.log(
                JalvoviaLogger.INFO,
                "set accused  physical description details "
                        + "methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

        // Every coded attribute runs in the same order. Integer.parseInt runs first, before the
        // placeholder test and whatever the selection is. So for every text a combo can show, the
        // placeholder included, getKeyForValue must return a decimal integer string for that
        // combo's map. A null selection or a non-numeric key throws here and ends the method.
        // Fields already written stay in the DTO, because nothing is rolled back.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
                Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap, accBodyBuildCombo.getSelectedItem().toString())));
        // A label is stored only for a real choice. When the text equals the placeholder, compared
        // ignoring case, the label becomes "" so the placeholder wording never becomes a
        // description.
        if(accBodyBuildCombo.getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accBodyBuildCombo.getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbodyBuildType(accBodyBuildCombo.getSelectedItem().toString());

        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbodyBuildType("");
        }
        accusedDetailsDto.getAccusedPhysicalInfomation().setBodyComplexionType(
                Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap,
                        accComplexionCombo.getSelectedItem().toString())));
        if(accComplexionCombo.getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accComplexionCombo.getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setsBodyComplexionType(accComplexionCombo.getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setsBodyComplexionType("");
        }

        // Height bounds are copied verbatim. Empty text, spaces or non-numeric text pass through,
        // and a from value above the to value is not checked.
        accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(heightFromTextFieldCms.getText());
        accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(heightToTextFieldCms.getText());

        // Gender and age are written only when isAccusedKnownUnknown() is false. Otherwise the
        // personal info keeps whatever gender and age it already held.
        if(!accusedDetailsDto.isAccusedKnownUnknown()){

            // Unlike the physical codes, the gender key is stored as the returned string and is
            // not parsed. A non-numeric key therefore does not fail at this step.
            accusedDetailsDto.getPersonalInfoDto().setGenderId(
                    new ViewUtils().getKeyForValue(genderMap,
                            genderCombo.getSelectedItem().toString()));
            if(genderCombo.getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(genderCombo.getSelectedItem().toString()))){
                accusedDetailsDto.getPersonalInfoDto().setGender(genderCombo.getSelectedItem().toString());
            }else{
                // For the placeholder the gender text becomes null, whereas the physical labels
                // use an empty string. Readers of the two kinds of field must test differently.
                accusedDetailsDto.getPersonalInfoDto().setGender(null);
            }


            // An empty field is skipped, so any ageFrom already in the DTO stays as it was rather
            // than being cleared. Integer.parseInt takes an optionally signed decimal: "25" gives
            // 25 and "-3" gives -3. " 25" with a space, "25.5" or letters throw
            // NumberFormatException. No range is checked.
            if(ageRangeFrom.getText() != null && !("".equals(ageRangeFrom.getText()))){
                accusedDetailsDto.getPersonalInfoDto().setAgeFrom(Integer.parseInt(ageRangeFrom.getText()));
            }
            // Same rules as ageFrom. The pair is not checked against each other, so ageFrom 40
            // with ageTo 20 is stored as entered.
            if(ageRangeTo.getText() != null && !("".equals(ageRangeTo.getText()))){
                accusedDetailsDto.getPersonalInfoDto().setAgeTo(Integer.parseInt(ageRangeTo.getText()));
            }
        }


        // face

        accusedDetailsDto.getAccusedPhysicalInfomation().setFaceType(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralFaceMap,
                                accGenralFaceCombo[2].getSelectedItem().toString())));
        // In the face block index 2 is face type, 3 forehead, 4 cheek, 5 chin, 7 lips, 8 nose, 9
        // teeth, 10 beard and 11 moustache. Index 6 of the face array is not read. Pox-pitted is
        // written between chin and lips from the radio button instead.
        if(accGenralFaceCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(accGenralFaceCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralForehandMap,
                                accGenralFaceCombo[3].getSelectedItem().toString())));
        if(accGenralFaceCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead(accGenralFaceCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralCheekMap,
                                accGenralFaceCombo[4].getSelectedItem().toString())));
        if(accGenralFaceCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setScheek(accGenralFaceCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setScheek("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setChin(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralChinMap,
                                accGenralFaceCombo[5].getSelectedItem().toString())));
        if(accGenralFaceCombo[5].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[5].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSchin(accGenralFaceCombo[5].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSchin("");
        }


        // Only the "yes" button is consulted. Poxpitted becomes 1 when it is selected and 0 in
        // every other case, so "no" and no choice both store 0.
        if(accGenralPoxpittedYesRadioBtn.isSelected()){
            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setLips(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralLipsMap,
                                accGenralFaceCombo[7].getSelectedItem().toString())));
        if(accGenralFaceCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlips(accGenralFaceCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlips("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setNose(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralNoseMap,
                                accGenralFaceCombo[8].getSelectedItem().toString())));
        if(accGenralFaceCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSnose(accGenralFaceCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSnose("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setTheeth(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralTeethMap,
                                accGenralFaceCombo[9].getSelectedItem().toString())));
        if(accGenralFaceCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth(accGenralFaceCombo[9].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralBeardMap,
                                accGenralFaceCombo[10].getSelectedItem().toString())));
        if(accGenralFaceCombo[10].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[10].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(accGenralFaceCombo[10].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralMoustacheMap,
                                accGenralFaceCombo[11].getSelectedItem().toString())));
        if(accGenralFaceCombo[11].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[11].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(accGenralFaceCombo[11].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches("");
        }

        //Eyes

        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeTypeMap,
                                accGenralEyesCombo[2].getSelectedItem().toString())));
        // Eye attributes are read from indices 2 to 10. Spectacle type at index 6 is stored on its
        // own even when using-spectacles at index 5 is the placeholder, and the two are not
        // cross-checked.
        if(accGenralEyesCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType(accGenralEyesCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBlindMap,
                                accGenralEyesCombo[3].getSelectedItem().toString())));
        if(accGenralEyesCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(accGenralEyesCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblind("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeColorMap,
                                accGenralEyesCombo[4].getSelectedItem().toString())));
        if(accGenralEyesCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(accGenralEyesCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeUsingSpecMap,
                                accGenralEyesCombo[5].getSelectedItem().toString())));
        if(accGenralEyesCombo[5].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(accGenralEyesCombo[5].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeSpecsMap,
                                accGenralEyesCombo[6].getSelectedItem().toString())));
        if(accGenralEyesCombo[6].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType(accGenralEyesCombo[6].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowThickness(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBrowThicknessMap,
                                accGenralEyesCombo[7].getSelectedItem().toString())));
        if(accGenralEyesCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(accGenralEyesCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBrowShapeMap,
                                accGenralEyesCombo[8].getSelectedItem().toString())));
        if(accGenralEyesCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(accGenralEyesCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBlinkingMap,
                                accGenralEyesCombo[9].getSelectedItem().toString())));
        if(accGenralEyesCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(accGenralEyesCombo[9].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeSquintMap,
                                accGenralEyesCombo[10].getSelectedItem().toString())));
        if(accGenralEyesCombo[10].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(accGenralEyesCombo[10].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint("");
        }

        //Deformities

        accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(accGenralDeformitiesCombo[2].getSelectedItem().toString());
        // Index 2 of the deformities array, written just above, is the one combo kept only as
        // shown text. It has no code lookup and no placeholder test, so whatever text is selected,
        // placeholder included, is stored. From index 3 on, each deformity takes the
        // code-then-label pair as elsewhere.
        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(earMissingMap,
                                accGenralDeformitiesCombo[3].getSelectedItem()
                                        .toString())));
        if(accGenralDeformitiesCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(accGenralDeformitiesCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(earDeformedMap,
                                accGenralDeformitiesCombo[4].getSelectedItem()
                                        .toString())));
        if(accGenralDeformitiesCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(accGenralDeformitiesCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(earDeafDumpMap,
                                accGenralDeformitiesCombo[5].getSelectedItem()
                                        .toString())));
        if(accGenralDeformitiesCombo[5].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(accGenralDeformitiesCombo[5].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setArms(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(armsMap,
                                accGenralDeformitiesCombo[6].getSelectedItem()
                                        .toString())));
        if(accGenralDeformitiesCombo[6].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSarms(accGenralDeformitiesCombo[6].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSarms("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(fingerExtraMap,
                                accGenralDeformitiesCombo[7]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(accGenralDeformitiesCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setFingerMissing(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(fingerMissingMap,
                                accGenralDeformitiesCombo[8]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(accGenralDeformitiesCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHunchOrStoopingBack(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hunctstoopingbackMap,
                                accGenralDeformitiesCombo[9]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(accGenralDeformitiesCombo[9].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformLegsMap,
                                accGenralDeformitiesCombo[10]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[10].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(accGenralDeformitiesCombo[10].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformToeExtraMap,
                                accGenralDeformitiesCombo[11]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[11].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(accGenralDeformitiesCombo[11].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformToeMissingMap,
                                accGenralDeformitiesCombo[12]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[12].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(accGenralDeformitiesCombo[12].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformLimpingMap,
                                accGenralDeformitiesCombo[13]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[13].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(accGenralDeformitiesCombo[13].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformBowLegMap,
                                accGenralDeformitiesCombo[14]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[14].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(accGenralDeformitiesCombo[14].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformKnocKneeMap,
                                accGenralDeformitiesCombo[15]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[15].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(accGenralDeformitiesCombo[15].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformedEarLobeMap,
                                accGenralDeformitiesCombo[16]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[16].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(accGenralDeformitiesCombo[16].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(deformGoitreMap,
                                accGenralDeformitiesCombo[17]
                                        .getSelectedItem().toString())));
        if(accGenralDeformitiesCombo[17].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(accGenralDeformitiesCombo[17].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre("");
        }

        //Hair
        accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairTypeMap,
                                accGenralHairCombo[2].getSelectedItem().toString())));
        // Hair attributes are read from indices 2 to 9. The code from hairWingMap at index 3 goes
        // to the using-wig fields.
        if(accGenralHairCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(accGenralHairCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairType("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairWingMap,
                                accGenralHairCombo[3].getSelectedItem().toString())));
        if(accGenralHairCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(accGenralHairCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairLengthMap,
                                accGenralHairCombo[4].getSelectedItem().toString())));
        if(accGenralHairCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(accGenralHairCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(
                Integer.parseInt(
                        new ViewUtils()
                                .getKeyForValue(hairStraightnessMap,
                                        accGenralHairCombo[5]
                                                .getSelectedItem().toString())));
        if(accGenralHairCombo[5].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(accGenralHairCombo[5].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairColorMap,
                                accGenralHairCombo[6].getSelectedItem().toString())));
        if(accGenralHairCombo[6].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(accGenralHairCombo[6].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairDyeMap,
                                accGenralHairCombo[7].getSelectedItem().toString())));
        if(accGenralHairCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(accGenralHairCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairCutMap,
                                accGenralHairCombo[8].getSelectedItem().toString())));
        if(accGenralHairCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(accGenralHairCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairStyleMap,
                                accGenralHairCombo[9].getSelectedItem().toString())));
        if(accGenralHairCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(accGenralHairCombo[9].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle("");
        }

        //Habits & Speech

        accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(habitMap,
                                accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
        // Habit and speech are the last steps. Any earlier throw leaves both of these DTO fields
        // as they were before the call.
        if(accGenralHabitsSpeechCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShabit("");
        }

        accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(speechMap,
                                accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
        if(accGenralHabitsSpeechCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSspeech(accGenralHabitsSpeechCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSspeech("");
        }
    }

	/**
	 * Issue date and place are cleared before they are shown, so values from an earlier entry do
	 * not reappear with the passport fields.
	 */
	public void showPassportDetails() {
		accOtherInfoPassportIssuedateText.setText(null);
		accOtherInfoPassportIssuePlaceText.setText(null);
		accOtherInfoPassportIssuePlaceLabel.setVisible(true);
		accOtherInfoPassportIssuePlaceText.setVisible(true);
		accOtherInfoPassportIssueDateLabel.setVisible(true);
		accOtherInfoPassportIssuedateText.setVisible(true);
		accOtherInfoCalendarButton.setVisible(true);
	}
	public boolean validateAccusedData(FirBaseDto firBaseDto,
			ResourceBundle resourceBundal) {
		logger.log(JalvoviaLogger.INFO,
				"validate accused data method validateAccusedData(FirBaseDto firBaseDto)");
		boolean boolVar = true;
		boolean flag = true;
		// At least one accused row is required. Address validation runs only if the per-row check
		// passes, because && short-circuits.
		if (accusedTableModel.getRowCount() > 0) {
			flag=validateAccusedMissingData(firBaseDto)&&validateAddress(firBaseDto.getAccusedDetailsDto());
		} else {
			// Messages here come from the resourceBundal argument, not from the field of the same
			// name.
			JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal
					.getString("FIR_Accused_Add_At_least_one_row_in_table_of_Accused"), resourceBundal.getString("FIR_AccusedInformation"),
					JOptionPane.ERROR_MESSAGE);
			flag = false;
			// Tab 5 of the registration pane is reselected so the user lands on the accused
			// section.
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
		}
		return flag;
	}
	/**
	 * Only a non-null, known accused is checked; a null or unknown accused passes as valid.
	 */
	public boolean validateAddress(AccusedDetailsDto accusedDto){
		boolean isAddressValidated = true;
		boolean isFromMLC = false;
		if (accusedDto!=null && accusedDto.isAccusedKnownUnknown()) {
			// A link type code of "1" is handed on as the MLC flag to the address check.
			if("1".equals(accusedDto.getLinkToOtherCaseTypeCD())){
				isFromMLC = true;
			}
			// A failing permanent address selects tab 1 and skips the present-address check.
			if(!this.validatePermanentAddress()){
				accusedInfoTabPane.setSelectedIndex(1);
				isAddressValidated = false;
			}else{							
				if (presentAddressTableModel.getRowCount() > 0) {
					// chkVictimAddressMissingData returns true when data is missing, so true means
					// failure.
					if (this.chkVictimAddressMissingData(
							addressDtoList, true, isFromMLC)) {
						isAddressValidated = false;
					}
				} else {
					JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame,
							resourceBundal.getString("FIR_Address_Not_Present"),
							resourceBundal.getString("FIR_ADDRESS"),
							JOptionPane.INFORMATION_MESSAGE);
					isAddressValidated = false;
				}				
				
			}
		}
		return isAddressValidated;
	}
	/**
	 * Checks every known accused in the list. Unknown accused are skipped, but row still counts
	 * them, so the number in the message is the row's 1-based position in the list. On submit, the
	 * first bad row shows an error and stops the loop. Otherwise bad rows are only marked
	 * incomplete and the method still returns true.
	 */
	public boolean validateAccusedMissingData(FirBaseDto firBaseDto) {
		boolean flag = true;
		int row = 1;
		this.accusedDetailsDtoList = firBaseDto.getAccusedDetailsDtoList();
		for (AccusedDetailsDto accusedDetailsDto : this.accusedDetailsDtoList) {
			if(accusedDetailsDto.isAccusedKnownUnknown()){
			String firstNum = null;
			boolean flagUid = false;
			boolean flagFname = false;
			boolean flagMname = false;
			boolean flagLname = false;
			boolean flagAlias = false;
			boolean flagAlias1 = false;
			boolean flagMobOne = false;
			boolean flagMobTwo = false;
			boolean flagLandline = false;
			int fNameLen = 0;
			int mNameLen = 0;
			int lNameLen = 0;
			int aliasLen = 0;
			int alias1Len = 0;
			int mobOneLen = 0;
			int mobTwoLen = 0;
			int landLineLen = 0;
			accusedDetailsDto.getCoreInfoDto().getAddressInformationDto();
			boolean isFromMLC = false;
			if("1".equals(accusedDetailsDto.getLinkToOtherCaseTypeCD())){
				isFromMLC = true;
			}
			// flagUid is set only for exactly 12 characters. firstNum keeps the first character
			// for the leading-zero test below.
			if (accusedDetailsDto.getPersonalInfoDto().getUID() != null && !"".equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto().getUID()))   
			{
				String uid = accusedDetailsDto.getPersonalInfoDto().getUID();
				int uidLen = uid.length();
				if(uidLen == 12)
				{
					flagUid =true;
				}
				if (uid != null && !"".equalsIgnoreCase(uid))
					{
						firstNum = uid.substring(0,1);
					}
			}
			String fName = accusedDetailsDto.getPersonalInfoDto().getFirstName();
			// An optional text field is bad only when it is non-empty and shorter than its
			// minimum. Null or "" leaves its length at 0, so it is never flagged. Example: "A"
			// fails, "AB" passes.
			if (fName != null && !"".equalsIgnoreCase(fName))   {
				fNameLen = fName.length();
				if(fNameLen >= 2)
				{
					flagFname =true;
				}
			}
			String mName = accusedDetailsDto.getPersonalInfoDto().getMiddleName();
			if (mName != null && !"".equalsIgnoreCase(mName))   {
				mNameLen = mName.length();
				if(!accusedDetailsDto.isAccusedKnownUnknown() && mNameLen >= 1) {
				flagMname =true;
				}
				if(mNameLen >= 2)
				{
					flagMname =true;
				}
			}
			String lName = accusedDetailsDto.getPersonalInfoDto().getLastName();
			if (lName != null && !"".equalsIgnoreCase(lName))   {
				lNameLen =lName.length();
				if(lNameLen >= 2)
				{
					flagLname =true;
				}
			}
			String alias = accusedDetailsDto.getPersonalInfoDto().getAlias();
			if (alias != null && !"".equalsIgnoreCase(alias))   {
				aliasLen =alias.length();
				if(aliasLen >= 2)
				{
					flagAlias =true;
				}
			}
			String aliasOne = accusedDetailsDto.getPersonalInfoDto().getAlias1();
			if (aliasOne != null && !"".equalsIgnoreCase(aliasOne))   {
				alias1Len =aliasOne.length();
				if(alias1Len >= 2)
				{
					flagAlias1 =true;
				}
			}
			// The number is measured through its toString() form. Any non-empty value passes for
			// the first mobile number.
			if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne() != null)   {
				String mobOne = accusedDetailsDto.getPersonalInfoDto().getMobileNumerOne().toString();
			if (mobOne != null && !"".equalsIgnoreCase(mobOne))   {
				mobOneLen = mobOne.length();
				if(mobOneLen>=1)
				{
				flagMobOne =true;
				}
			}
			}
			if (accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo() != null)   {
				String mobTwo = accusedDetailsDto.getPersonalInfoDto().getMobileNumerTwo().toString();
			if (mobTwo != null && !"".equalsIgnoreCase(mobTwo))   {
				mobTwoLen = mobTwo.length();
				// The second mobile number must be exactly 10 characters. 9876543210 passes; 98765
				// fails.
				if(mobTwoLen == 10)
				{
					flagMobTwo =true;
				}
			}
			}
			String landline = accusedDetailsDto.getPersonalInfoDto().getLandlineNumber();
			if (landline != null && !"".equalsIgnoreCase(landline))   {
				landLineLen = landline.length();
				// Any non-empty landline passes here.
				if(landLineLen >=1)
				{
					flagLandline =true;
				}
			}
			
			// Each length/flag pair fails only when the value is present but did not meet its
			// rule.
			if( ((fNameLen != 0)&&(!flagFname))||
					((mNameLen != 0)&&(!flagMname))||
					((lNameLen != 0)&&(!flagLname))||
					((aliasLen != 0)&&(!flagAlias))||
					((alias1Len != 0)&&(!flagAlias1))||
					((mobOneLen != 0)&&(!flagMobOne))||
					((mobTwoLen != 0)&&(!flagMobTwo))||
					((landLineLen != 0)&&(!flagLandline))||
					(firstNum != null && (firstNum.equalsIgnoreCase("0") || firstNum.equalsIgnoreCase("") || !flagUid)) ||
					 (accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().getFirstName() == null || accusedDetailsDto.getPersonalInfoDto().getFirstName().equals(""))) ||
					(accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().getGenderId() == null || accusedDetailsDto.getPersonalInfoDto().getGenderId().equals("0") || accusedDetailsDto.getPersonalInfoDto().getGenderId().equals(""))) || 
					(accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired() == null || accusedDetailsDto.getPersonalInfoDto().getMedicalExaminationRequired().equals(""))) || 
					(accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile() == null || accusedDetailsDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("")))||
				    (accusedDetailsDto.isAccusedKnownUnknown() &&(accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().getNationalityId() == 0)) ||
				    chkVictimAddressMissingData(accusedDetailsDto.getAddressDtoList(), false,
							isFromMLC)
				
				)
				
			{
				// The row number is placed between two message parts; for example, the third list
				// entry shows 3.
				if (firBaseDto.isFIRSubmitFired()) {
				
						JOptionPane.showMessageDialog(null, resourceBundal.getString("Accused_validate_msg1" )  +" "+ row +" "+ resourceBundal.getString("Accused_validate_msg2"), resourceBundal.getString("FIR_Registration"),
								JOptionPane.ERROR_MESSAGE);
						FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
					
					flag = false;
					break;
				} else {
					accusedDetailsDto.setMandatoryFieldCompleted(false);
				}
			}
			}
			row++;
		}
		return flag;
	}
	/**
	 * Validates the known accused's personal, address and other info tab data.
	 */
	private boolean validateAccusedKnownData() 
	{
		logger.log(JalvoviaLogger.INFO," validate personal tab data method validatePersonalTabData()");
		boolean isDataValidated = true;
		
			// The occupation key is computed before the submit test, so the occupation combo must
			// have a selected item even when nothing is validated.
			String occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap
					, accOtherInfoCombo[1].getSelectedItem().toString());
			if(firBaseDto.isFIRSubmitFired()){	
			// This officer check is outside the else-if chain below. It can fail on its own and
			// the chain still runs.
			if(policePersonnelYesRadio.isSelected() && (!jalvoviaOfflineValidation.isComboSelected(entryforOfficerCombo, resourceBundal.getString("FIR_Name_Of_Officer"))))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			// From here on, the first failing check ends the chain. Tab 0 holds the personal
			// fields and tab 2 the other-info combos.
			if(!jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield, resourceBundal.getString("NCR_NPR")))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.isValidFirstDigit(accPersonalInfoTextfield[1],resourceBundal.getString("FIR_UID")))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(12,resourceBundle.getString(accPersonalInfoLabelNames[2])+"",
					accPersonalInfoTextfield[1]))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}	

			else if(!jalvoviaOfflineValidation.validateEmpty(accPersonalInfoTextfield[2], resourceBundle.getString(accPersonalInfoLabelNames[3])))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString(accPersonalInfoLabelNames[3])
							+ "", accPersonalInfoTextfield[2])) {
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString(accPersonalInfoLabelNames[4])
							+ "", accPersonalInfoTextfield[3])) {
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundle.getString(accPersonalInfoLabelNames[5])
							+ "", accPersonalInfoTextfield[4])) {
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}

			else if(!jalvoviaOfflineValidation.minLengthValidation(10,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_MOBILENO")+"",
					mobNoSecondText))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(1,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_Landline_Country_Code")+"",
					landLineNoFirstText))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(3,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_Complaint_STD")+"",
					landLineNoSecondText))
			{
				
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(6,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_Landline_number")+"",
					landLineNoThirdText))
			{
				
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.minLengthValidation(5,resourceBundle.getString("FIR_Accused")+" "+resourceBundle.getString("FIR_EMAILID")+"",
					accPersonalInfoTextfield1[5]))
			{
				
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			else if(!jalvoviaOfflineValidation.isComboSelected(accPersonalInfoGenderCombo, resourceBundle.getString(accPersonalInfoLabelNames[8])))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
			
			else if(!jalvoviaOfflineValidation.isRadioButtonSelected(accPersonalInfoMedicalReqdYesRadioBtn, accPersonalInfoMedicalReqdNoRadioBtn, resourceBundle.getString("FIR_MedicalExaminationRequired")))
			{
				accusedInfoTabPane.setSelectedIndex(0);
				isDataValidated = false;
			}
				
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(mobNoSecondText,resourceBundle.getString("FIR_MOBILENO")))
				{
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if (!jalvoviaOfflineValidation.isValidMobileNumber(mobNoFirstText,mobNoSecondText)) 
				{
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if(!jalvoviaOfflineValidation.isValidFirstDigit(landLineNoThirdText,resourceBundle.getString("FIR_LANDLINENO")))
				{
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				}
				else if (accPersonalInfoMedicalReqdNoRadioBtn.isSelected()) {
				if (!jalvoviaOfflineValidation.isRadioButtonSelected(
						accPersonalInfoJuvenileNoRadioBtn,
						accPersonalInfoJuvenileYesRadioBtn,
						resourceBundle.getString("FIR_Is_Accused_Juvenile"))) {
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				} else if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
					if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				} else {
					if (!jalvoviaOfflineValidation.isComboSelectedOther(accOtherInfoCombo[1],
							resourceBundle.getString("FIR_OthersOccupationDetailsLabel"), occupation_Type_Key, otherOccupationDetailsTextfld, "140")) {
							accusedInfoTabPane.setSelectedIndex(2);
							isDataValidated = false;
					}
					else if(!jalvoviaOfflineValidation.minLengthValidation(2,
							resourceBundle.getString("FIR_OthersOccupationDetailsLabel")+"",otherOccupationDetailsTextfld))
					{
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
					else if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				}
			} else if (accPersonalInfoMedicalReqdYesRadioBtn.isSelected()) {
				if (!jalvoviaOfflineValidation.isRadioButtonSelected(
						accPersonalInfoJuvenileNoRadioBtn,
						accPersonalInfoJuvenileYesRadioBtn,
						resourceBundle.getString("FIR_Is_Accused_Juvenile"))) {
					accusedInfoTabPane.setSelectedIndex(0);
					isDataValidated = false;
				} else if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
					if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				} else {
					if (!jalvoviaOfflineValidation.isComboSelected(
							accOtherInfoCombo[2],
							resourceBundle.getString(FIR_NATIONALITY))) {
						accusedInfoTabPane.setSelectedIndex(2);
						isDataValidated = false;
					}
				}
			}
			}
			return isDataValidated;
			
		
	}

    private boolean validateEmail() {
        logger.log(JalvoviaLogger.INFO,"validate Email data using validateEmail() ");
        boolean isEmailValidated = true;
        // Email is checked only when submit has been fired; at any other time this returns true.
        if (firBaseDto.isFIRSubmitFired()) {
            EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
            // Index 5 of the personal-info fields is the one treated as email here; an empty value
            // counts as valid, so the field is optional.
            if (accPersonalInfoTextfield1[5].getText().toString().equals("")) {
                isEmailValidated = true;
            } else if (!emailAddressValidator.isValid(accPersonalInfoTextfield1[5].getText().toString(), accValidationArea)) {
                isEmailValidated = false;
            }
        }
        return isEmailValidated;
    }
    private boolean validateUnKnownAccPhysicaldescription() {
        boolean isDataValidate = true;
        if (firBaseDto.isFIRSubmitFired()) {
            // Runs only on submit; the two height checks differ only in the label key,
            // FIR_Unknown_Accused here and FIR_Known_Accused in the known-accused version.
            if (!new JALVOVIAOfflineValidation().isValidHeightRange(heightFromTextFieldCms,heightToTextFieldCms,resourceBundle.getString("FIR_Unknown_Accused"))) {
                isDataValidate = false;
            }
        }
        return isDataValidate;
    }
    private boolean validateAccPhysicaldescription() {
        boolean isDataValidate = true;
        if (firBaseDto.isFIRSubmitFired()) {
            // Uses the same height fields as the unknown-accused check, so both checks read
            // whatever values those fields hold at that moment.
            if (!new JALVOVIAOfflineValidation().isValidHeightRange(heightFromTextFieldCms,heightToTextFieldCms,resourceBundle.getString("FIR_Known_Accused"))) {
                isDataValidate = false;
            }
        }
        return isDataValidate;
    }
    private void populateFemaleTransgenderClothes(){
        // Clears combos 1 to 7 before refilling, so switching between this list and the male list
        // never stacks entries; combo 0 is left untouched.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }
        // The lookup result replaces the previous contents of this public field each time the
        // method runs.
        accusedFemaleOuterTopMap= jalvoviaGenericUtilityBo.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        // Each combo gets the select prompt at position 0, then the map values in the map's
        // iteration order.
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleOuterTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }
        // The tooltip list holds only the map values, without the prompt, so tooltip position n
        // matches combo position n + 1 (for example, combo item 3 is tooltip 2).
        setToolTipsList =new ArrayList(accusedFemaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleOuterBottomMap= jalvoviaGenericUtilityBo.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleOuterBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleInnerTopMap= jalvoviaGenericUtilityBo.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleInnerTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleInnerBottomMap= jalvoviaGenericUtilityBo.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedFemaleInnerBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleAccessoriesTopMap= jalvoviaGenericUtilityBo.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedFemaleAccessoriesTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleAccessoriesBottomMap= jalvoviaGenericUtilityBo.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedFemaleAccessoriesBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedFemaleFootwearMap= jalvoviaGenericUtilityBo.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedFemaleFootwearMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedFemaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
    }
    private void populateMaleClothes(){
        // Same index layout as the female/transgender list: 1 outer top, 2 outer bottom, 3 inner
        // top, 4 inner bottom, 5 and 6 seasonal top and bottom, 7 footwear.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }
        accusedMaleOuterTopMap= jalvoviaGenericUtilityBo.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        // JALVOVIA_SELECT_COMBO is a key into the common properties, not the prompt text itself.
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleOuterTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }
        // Built from the same values() just iterated, so the tooltip order matches the combo order
        // after the prompt.
        setToolTipsList =new ArrayList(accusedMaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleOuterBottomMap= jalvoviaGenericUtilityBo.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleOuterBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleInnerTopMap= jalvoviaGenericUtilityBo.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleInnerTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleInnerBottomMap= jalvoviaGenericUtilityBo.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedMaleInnerBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleAccessoriesTopMap= jalvoviaGenericUtilityBo.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key: accusedMaleAccessoriesTopMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleAccessoriesBottomMap= jalvoviaGenericUtilityBo.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedMaleAccessoriesBottomMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        accusedMaleFootwearMap= jalvoviaGenericUtilityBo.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key:accusedMaleFootwearMap.values()){
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }
        setToolTipsList =new ArrayList(accusedMaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

    }
    class EditButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public EditButtonRenderer() {
            logger.log(JalvoviaLogger.INFO,"Inside EditButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(JalvoviaLogger.INFO,"Inside getTableCellRendererComponent()");
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }
    class EditButtonEditor extends DefaultCellEditor {
        /**
         * One button instance is reused for every cell this editor opens, and its icon is reset on
         * each request.
         */
        protected JButton editButton =new JButton(new ImageIcon(editButtonIcon));
        private String label;
        private boolean isPushed;

        /**
         * Wraps a button in a checkbox-based editor so that a table cell becomes clickable; the
         * add button is passed in only to have its label changed.
         */
        public EditButtonEditor(final JCheckBox checkBox,final JButton accIdentityaddButton) {
            super(checkBox);
            logger.log(JalvoviaLogger.INFO,"Inside EditButtonEditor(JCheckBox checkBox)");
            editButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    logger.log(JalvoviaLogger.INFO,"Inside mlcNoButton.addActionListener()");
                    // The listener is attached to this editor's own button, so this check holds
                    // for every event raised here.
                    if(e.getSource()==editButton)
                    {
                        // getSelectedRow returns -1 when no row is selected, and that value is
                        // passed on unchanged.
                        editMultipleIdentity(multipleIdentityTable.getSelectedRow());
                        // After an identity row is loaded for editing, the add button is
                        // relabelled so that its next press modifies the row rather than adding
                        // one.
                        accIdentityaddButton.setText(resourceBundle.getString("Complaint_Modify"));
                    }
                }
            });
        }

        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                                                     boolean isSelected, int row, int column) {
            logger.log(JalvoviaLogger.INFO,"Inside getTableCellEditorComponent()");
            editButton.setIcon(new ImageIcon(editButtonIcon));
            isPushed = true;
            return editButton;
        }

        public Object getCellEditorValue() {
            logger.log(JalvoviaLogger.INFO,"Inside getCellEditorValue()");
            // The dialog appears only between getTableCellEditorComponent and the next reset of
            // the flag; the flag is then cleared whether or not the dialog was shown.
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            logger.log(JalvoviaLogger.INFO,"Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        /**
         * Resetting the flag before calling the superclass matters: stopping the edit makes the
         * table read the editor value, and with the flag already false no dialog is shown on that
         * path.
         */
        @Override
        protected void fireEditingStopped() {
            logger.log(JalvoviaLogger.INFO,"Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Loads the accused at selectedRow of firBaseDto into the edit form; selectedRow must be a
     * valid index into getAccusedDetailsDtoList(). Combos for gender, marital status, relation
     * type and category are only changed when the stored value is non-empty, so otherwise they
     * keep their current selection.
     */
    private void setAccusedValuesForEditing(int selectedRow) {
        AccusedDetailsDto accusedDto = firBaseDto.getAccusedDetailsDtoList().get(selectedRow);
        //for PoliceStation
        entryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setText(accusedDto.getOtherPSPoliceDetail());
        // A non-empty officer id marks the accused as police personnel, which shows the officer
        // controls and selects Yes; otherwise those controls are hidden and No is selected.
        if (accusedDto.getOfficerId() != null && !"".equals(accusedDto.getOfficerId())) {

            entryforOfficerLabel.setVisible(true);
            entryforOfficerCombo.setVisible(true);
            otherOfficerIdLabel.setVisible(true);
            otherOfficerIdTextField.setVisible(true);
            policePersonnelYesRadio.setSelected(true);
            String val = null;
            // Id "9999" has no entry in entryForOfficerMap and is shown as the localized
            // other-police-station item; every other id is looked up in the map.
            if (accusedDto.getOfficerId().equals("9999")) {
                val = resourceBundal.getString("FIR_OtherPoliceStation");
                entryforOfficerCombo.setSelectedItem(val);
            } else {
                entryforOfficerCombo.setSelectedItem(entryForOfficerMap.get(accusedDto.getOfficerId()));
            }
        } else {
            entryforOfficerLabel.setVisible(false);
            entryforOfficerCombo.setVisible(false);
            otherOfficerIdLabel.setVisible(false);
            otherOfficerIdTextField.setVisible(false);
            policePersonnelNoRadio.setSelected(true);
        }

        //for Personal Details
        nprTextfield.setText(accusedDto.getPersonalInfoDto().getNPR());
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalInfoTextfield[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[1].setText(accusedDto.getUid());
        accPersonalInfoTextfield[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[2].setText(accusedDto.getPersonalInfoDto().getFirstName());
        accPersonalInfoTextfield[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[3].setText(accusedDto.getPersonalInfoDto().getMiddleName());
        accPersonalInfoTextfield[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[4].setText(accusedDto.getPersonalInfoDto().getLastName());

        //set Alias
        commonMultipleAlias.settingAliasGridValues(accusedDto.getPersonalInfoDto().getAliasList());

        if (accusedDto.getPersonalInfoDto().getGender() != null && !accusedDto.getPersonalInfoDto().getGender().equals("")) {
            accPersonalInfoGenderCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getGender());
        }
        if (accusedDto.getPersonalInfoDto().getMaritalStatus() != null && !accusedDto.getPersonalInfoDto().getMaritalStatus().equals("")) {
            accPersonalInfoMaritalStatusCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getMaritalStatus());
        }
        accPersonalInfoTextfield1[1].setText(accusedDto.getPersonalInfoDto().getRelativeName());
        if (accusedDto.getPersonalInfoDto().getRelationTypeEng() != null && !accusedDto.getPersonalInfoDto().getRelationTypeEng().equals("")) {
            accPersonalInfoRelationTypeCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getRelationTypeEng());
        }
        if (accusedDto.getPersonalInfoDto().getCategory() != null && !accusedDto.getPersonalInfoDto().getCategory().equals("")) {
            categoryCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getCategory());
        }
        if (accusedDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
            mobNoFirstText.setText(accusedDto.getPersonalInfoDto().getMobileNumerfirst());
        } else {
            mobNoFirstText.setText("");
        }
        if (accusedDto.getPersonalInfoDto().getMobileNumerSecond() != null) {
            mobNoSecondText.setText(accusedDto.getPersonalInfoDto().getMobileNumerSecond());
        } else {
            mobNoSecondText.setText("");
        }

        // The stored landline is dash-joined, e.g. "044-2345-6789" splits into three parts that
        // fill the three fields in order. Null or "--" leaves the fields untouched, and a value
        // with more than three parts matches no case.
        if (accusedDto.getPersonalInfoDto().getLandlineNumber() != null && !accusedDto.getPersonalInfoDto().getLandlineNumber().equals("--")) {
            String[] landline = accusedDto.getPersonalInfoDto().getLandlineNumber().split("-");
            int landLen = landline.length;
            if (landLen == 1) {
                landLineNoFirstText.setText(landline[0]);
            }
            if (landLen == 2) {
                landLineNoFirstText.setText(landline[0]);
                landLineNoSecondText.setText(landline[1]);
            }
            if (landLen == 3) {
                landLineNoFirstText.setText(landline[0]);
                landLineNoSecondText.setText(landline[1]);
                landLineNoThirdText.setText(landline[2]);
            }
        }
        accPersonalInfoTextfield1[5].setText(accusedDto.getPersonalInfoDto().getEmailId());

        if (accusedDto.getPersonalInfoDto().getOccupation() != null && !accusedDto.getPersonalInfoDto().getOccupation().equals("")) {
            accOtherInfoCombo[1].setSelectedItem(accusedDto.getPersonalInfoDto().getOccupation());
        } else {
            accOtherInfoCombo[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        }
        // other occupation details are kept only for occupation id 140
        if (accusedDto.getPersonalInfoDto().getOccupationId() != 140) {
            // This changes the DTO itself, not just the view, and it runs before the
            // other-occupation text field is filled further down, so that field shows empty for
            // every other occupation id.
            accusedDto.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails("");
        }
        // Only "Y" or "N", in any case, selects a radio button; both show the age border panel.
        if (accusedDto.getPersonalInfoDto().getMedicalExaminationRequired() != null && !"".equalsIgnoreCase(accusedDto.getPersonalInfoDto().getMedicalExaminationRequired())) {
            if (accusedDto.getPersonalInfoDto().getMedicalExaminationRequired().equalsIgnoreCase("Y")) {
                accPersonalInfoMedicalReqdYesRadioBtn.setSelected(true);
                accAgeBorderPanel.setVisible(true);
            }
            if (accusedDto.getPersonalInfoDto().getMedicalExaminationRequired().equalsIgnoreCase("N")) {
                accPersonalInfoMedicalReqdNoRadioBtn.setSelected(true);
                accAgeBorderPanel.setVisible(true);
            }
        }
        agePanel.setEnabledAgePanelValues(accusedDto.getPersonalInfoDto());

        /**
         * To set Juvenile
         */
        if (accusedDto.getPersonalInfoDto().isAccusedIsJuvenile() != null && !"".equalsIgnoreCase(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile())) {
            // Unlike the medical flag, this comparison is case-sensitive, so only "Y" and "N"
            // select a button.
            if (accusedDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("Y")) {
                accPersonalInfoJuvenileYesRadioBtn.setSelected(true);
                if (accusedDto.getPersonalInfoDto().getAgeAssessementProof() != null && !accusedDto.getPersonalInfoDto().getAgeAssessementProof().equals("")) {
                    accPersonalInfoAgeAssesmentCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getAgeAssessementProof());
                }
                // Cleared first so a file name or description from a previously loaded accused
                // does not remain when this one has none.
                accPersonalInfoUploadDocTextField.setText("");
                accPersonalInfoDescTextField.setText("");
                accAgeAssessmentPanel.setVisible(true);
                if (accusedDto.getAccusedFileUploadDtoList() != null && !accusedDto.getAccusedFileUploadDtoList().isEmpty()) {
                    FileUploadDto uploadedDto = accusedDto.getAccusedFileUploadDtoList().get(0);
                    accPersonalInfoUploadDocTextField.setText(uploadedDto.getFileName());
                    accPersonalInfoDescTextField.setText(uploadedDto.getFileUploadedDescription());
                }
                // Runs after the file-upload list, so a document name on the personal info takes
                // precedence over the first uploaded file.
                if (!"".equals(accusedDto.getPersonalInfoDto().getUploadDocument()) && accusedDto.getPersonalInfoDto().getUploadDocument() != null) {
                    accPersonalInfoUploadDocTextField.setText(accusedDto.getPersonalInfoDto().getUploadDocument());
                    accPersonalInfoDescTextField.setText(accusedDto.getPersonalInfoDto().getDescription());
                }
            }
            if (accusedDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("N")) {
                accAgeAssessmentPanel.setVisible(false);
                accPersonalInfoJuvenileNoRadioBtn.setSelected(true);
            }
        }
        // Only null falls back to the select placeholder; an empty string is passed to the combo
        // as it is.
        if (accusedDto.getCoreInfoDto().getOtherInfoDto().getNationality() != null) {
            accOtherInfoCombo[2].setSelectedItem(accusedDto.getCoreInfoDto().getOtherInfoDto().getNationality());
        } else {
            accOtherInfoCombo[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (accusedDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(accusedDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())) {
            otherOccupationDetailsTextfld.setText(accusedDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
        } else {
            otherOccupationDetailsTextfld.setText("");
        }
        tableList = accusedDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
        identificationTypeCommonGridPanel.settingIdTypeTableValues(tableList);

        otherOfficerIdTextField.setText(accusedDto.getOtherPSPoliceDetail());

        //for physical descriptions
        PhysicalInformationDto physicalInformationDto = null;
        physicalInformationDto = accusedDto.getAccusedPhysicalInfomation();
        setPhysicalDescForEdit(accusedDto, physicalInformationDto);

        //for Address Info
        addressDtoList.clear();
        // The data vector is emptied directly, which fires no table-model event; updateUI makes
        // the table redraw without the old rows.
        presentAddressTableModel.getDataVector().clear();
        presentAddressTable.updateUI();
        if (accusedDto.getAddressDtoList() != null) {

            boolean permanentAddressFound = false;
            int counter = 0;
            String previousAddressType = "";
            // Addresses of type 2 fill the permanent-address fields; every other type is appended
            // to both addressDtoList and the present-address table, so list index i matches table
            // row i.
            for (AddressDto addressDto : accusedDto.getAddressDtoList()) {
                counter++;
                if (addressDto.getAddressType() == 2) {
                    permanentAddressTextField[1].setText(addressDto.getHouseNumber());
                    permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[2].setText(addressDto.getStreetName());
                    permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                    permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                    permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                    permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    if (addressDto.getCountryName() != null) {
                        permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
                    }
                    permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
                        permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());

                    } else {
                        selectPlaceholderItem(permanentAddressCombo[8]);
                    }
                    permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem() != null) {
                        permanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
                    } else {
                        selectPlaceholderItem(permanentAddressCombo[9]);
                    }
                    permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // "DEFAULT_VALUE" is treated like an empty police station.
                    if (!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                        permanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
                    } else {
                        selectPlaceholderItem(permanentAddressCombo[10]);
                    }
                    permanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (addressDto.getPinCode() > 0) {
                        permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                        permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }

                    permanentAddressFound = true;

                } else {
                    addressDtoList.add(addressDto);
                    stringBuilderFromDto(addressDto);
                    // getColumn looks the column up by its localized header and throws
                    // IllegalArgumentException if no column carries that identifier.
                    presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

                    // The first cell is a 1-based row number taken from the current row count, a
                    // pin code of 0 is shown as blank, and the last two cells start empty.
                    presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount() + 1, addressDto.getHouseNumber(), addressDto.getStreetName(),
                                addressDto.getColonyLocalityArea(), addressDto.getVillageTownCity(), addressDto.getTehsilBlockMandal(), returnComboValue(addressDto.getCountryName()), returnComboValue(addressDto.getStateName()), returnComboValue(addressDto.getDistrictNameItem()), returnComboValue(addressDto.getPoliceStation()),
                                addressDto.getPinCode() != 0 ? addressDto.getPinCode() : "", "", ""});
                    if ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent())) {
                        addressInfoAddButton.setVisible(true);
                    }
                }
                // The same-as-permanent choice is made only once, on the last address, and only if
                // a type-2 address has already been read. For example, a list of [type 1 flagged
                // "Y", type 2] selects Yes through the previous-entry check.
                if (permanentAddressFound) {
                    if (counter == accusedDto.getAddressDtoList().size()) {
                        if ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || ("Y".equalsIgnoreCase(previousAddressType) && addressDto.getAddressType() == 2)) {
                            addressYesRadioBtn.setSelected(true);
                            addressYesRadioButtonSelected();
                        } else if ("N".equalsIgnoreCase(addressDto.isSameForPresent())) {
                            addressNoRadioBtn.setSelected(true);
                            presentBorderPanel.setVisible(true);
                            sameAsPermanentAddressNO();
                        }
                    }
                }
                // Holds the previous entry's same-for-present flag, not its address type.
                previousAddressType = addressDto.isSameForPresent();
            }
        }
    }
    /**
     * Sets the same-for-present flag to "N" on every address in the list, which changes the
     * caller's objects.
     */
    private void resettingSameAsPermanantFlag(List<AddressDto> addressList) {
        for (AddressDto addressDto : addressList) {
            addressDto.setSameForPresent("N");
        }
    }
    /**
     * Adds the select placeholder to the combo only if it is missing, then selects it.
     */
    private void selectPlaceholderItem(JComboBox combo) {
        Object select = CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO);
        boolean found = false;
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (select != null && select.equals(combo.getItemAt(i))) {
                found = true;
                break;
            }
        }
        if (!found) {
            combo.addItem(select);
        }
        combo.setSelectedItem(select);
    }

    /**
     * Mirrors the permanent address into the present-address inputs and disables them, so they can
     * only change through the permanent address.
     */
    private void addressYesRadioButtonSelected() {
        presentBorderPanel.setVisible(true);
        addressInfoAddButton.setVisible(true);
        sameAsPermanentAddressYes();
        // Indexes 1 to 5 and 11 are text fields and are copied as text; 7 to 10 are combos and are
        // copied by selected item; 6 is skipped in both arrays.
        for (int i = 1; i <= 11; i++) {
            if (i >= 6 && i != 11) {
                if (i > 6 && i != 11) {
                    presentAddressCombo[i].setSelectedItem(permanentAddressCombo[i].getSelectedItem());
                    presentAddressCombo[i].setEnabled(false);
                }
            } else {
                presentAddressTextField[i].setText(permanentAddressTextField[i].getText());
                presentAddressTextField[i].setEnabled(false);
            }
        }
        addressTableScrollPane.setVisible(true);
    }
    /**
     * An unknown accused has only a physical description to load; selectedRow must be a valid
     * index into the accused list.
     */
    private void setUnknownAccusedForEdit(int selectedRow) {
        AccusedDetailsDto accusedDetailsDto = firBaseDto.getAccusedDetailsDtoList().get(selectedRow);

        //for physical descriptions
        PhysicalInformationDto physicalInformationDto = accusedDetailsDto.getAccusedPhysicalInfomation();
        setPhysicalDescForEdit(accusedDetailsDto, physicalInformationDto);
    }
    /**
     * Keeps the given list itself rather than a copy.
     */
    public void setAccList(ArrayList accusedInfoList) {
        accList = accusedInfoList;
    }
    public ArrayList getAccList() {
        // The cast holds as long as accList is still an ArrayList, as it is when first created and
        // when set through setAccList.
        return (ArrayList) accList;
    }

                public List<Map<String, ?>> getAccusedPreview() {
                    List<Map<String, ?>> accusedMapList = new ArrayList<>();
                    int i = 0;

                    // Produces one map per accused, in list order. An empty list returns an empty
                    // result without touching accusedTable. Map keys are case-sensitive, so
                    // changing a key's spelling or case changes what readers of these maps find.
                    for (  AccusedDetailsDto accusedDetailsDto :firBaseDto.getAccusedDetailsDtoList()) {
                        // Row i of accusedTable is paired with the i-th accused in the list. The
                        // table must therefore have at least as many rows as the list, in the same
                        // order, or getValueAt throws or labels the wrong person.
                        String accusednnmber = accusedTable.getValueAt(i, 0).toString();
                        i++;
                        String alias = "";
                        // Aliases are joined with ", ". For example, "Raju" and "Bablu" give
                        // "Raju, Bablu". With no aliases, ALIAS1 is "".
                        if (accusedDetailsDto.getPersonalInfoDto().getAliasList().size() > 0) {
                            for (String s : accusedDetailsDto.getPersonalInfoDto().getAliasList()) {
                                if ("".equalsIgnoreCase(alias)) {
                                    alias = s;
                                } else {
                                    alias = alias + ", " + s;
                                }
                            }
                        }
                        Map<String, Object> accMap = new HashMap<>();
                        accMap.put("accusednumber", accusednnmber);
                        // The three name parts are joined with single spaces, so a blank middle
                        // name leaves two spaces between the first and last names.
                        accMap.put("FULL_NAME", accusedDetailsDto.getPersonalInfoDto().getFirstName() + " " + accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
                                + accusedDetailsDto.getPersonalInfoDto().getLastName());
                        accMap.put("ALIAS1", alias);
                        accMap.put("RELATIVE_NAME", accusedDetailsDto.getPersonalInfoDto().getRelativeName());
                        accMap.put("RELATION_TYPE", accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng());
                        // A gender that is null, or equal to the bundle's FIR_Select text ignoring
                        // case, is shown as blank. This check reads resourceBundle, while the
                        // lines below read resourceBundal, so both bundles need the FIR_Select key
                        // where used.
                        accMap.put("GENDER", (accusedDetailsDto.getPersonalInfoDto().getGender() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedDetailsDto.getPersonalInfoDto().getGender()))
                                        ? accusedDetailsDto.getPersonalInfoDto().getGender() : "");

                        // ADOB is only put when a date of birth is present. Otherwise the key is
                        // absent rather than blank, so readers must handle a missing ADOB.
                        if (accusedDetailsDto.getPersonalInfoDto().getDateOfBirth() != null && !accusedDetailsDto.getPersonalInfoDto().getDateOfBirth().equals("")) {
                            accMap.put("ADOB", JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(accusedDetailsDto.getPersonalInfoDto().getDateOfBirth().toString()));
                        }
                        PhysicalInformationDto physicalInformationDto = accusedDetailsDto.getAccusedPhysicalInfomation();

                // The accused's physical information is dereferenced without a check, so every
                // accused must carry a non-null PhysicalInformationDto.
                accMap.put("BUILDTYPE",physicalInformationDto.getSbodyBuildType());

                // If either height bound is null, HEIGHT_TO_CM is left out of the map entirely
                // rather than set to blank.
                if (physicalInformationDto.getHeightRangeFromCms() != null && physicalInformationDto.getHeightRangeToCms() != null) {
                    // A "0" bound is blanked on the DTO itself, not on a copy. Later readers of
                    // this DTO, and later calls, see "" instead of "0".
                    if (physicalInformationDto.getHeightRangeFromCms().equalsIgnoreCase("0")) {
                        physicalInformationDto.setHeightRangeFromCms("");
                    }
                    if (physicalInformationDto.getHeightRangeToCms().equalsIgnoreCase("0")) {
                        physicalInformationDto.setHeightRangeToCms("");
                    }
                    // Both bounds must be non-blank for a range to be shown. For example, 150 and
                    // 170 give "150-170", while 0 and 170 give "".
                    if (!physicalInformationDto.getHeightRangeFromCms().isEmpty() && !physicalInformationDto.getHeightRangeToCms().isEmpty()) {
                        accMap.put("HEIGHT_TO_CM", physicalInformationDto.getHeightRangeFromCms() + "-" + physicalInformationDto.getHeightRangeToCms());
                    } else {
                        accMap.put("HEIGHT_TO_CM", "");
                    }
                }

                accMap.put("COMPLEXIONTYPE",physicalInformationDto.getsBodyComplexionType()); 

                // multipleIdentityList is a field, so it is overwritten for each accused and holds
                // the last accused's list after the call. The list must not be null, because the
                // loop below iterates it directly.
                multipleIdentityList = accusedDetailsDto.getMultipleIdentificationMarkList();
                String mole = "";
                String blackmark = "";
                String ScarMarks = "";
                String Burn_mark = "";
                String Leucoderma = "";
                String TattooMarks = "";
                // Each mark type is gathered across all identification entries into one
                // comma-separated string. Null or empty values are skipped. For example, moles
                // "left cheek", "" and "chin" give "left cheek, chin".
                for (MultipleIdentificationDto multipleIdentificationDto1 : multipleIdentityList) {
                    if (multipleIdentificationDto1.getSmoles()!= null && !multipleIdentificationDto1.getSmoles().isEmpty()) {
                        if (!mole.isEmpty()) {
                            mole = mole + ", " + multipleIdentificationDto1.getSmoles();
                        } else {
                            mole = multipleIdentificationDto1.getSmoles();
                        }
                    }

                    if (multipleIdentificationDto1.getSblackMarks() != null && !multipleIdentificationDto1.getSblackMarks().isEmpty()) {
                        if (!blackmark.isEmpty()) {
                            blackmark = blackmark + ", " + multipleIdentificationDto1.getSblackMarks();
                        } else {
                            blackmark = multipleIdentificationDto1.getSblackMarks();
                        }
                    }  
                    
					if (multipleIdentificationDto1.getSscarMarks() != null && !multipleIdentificationDto1.getSscarMarks().isEmpty()) {
                        if (!ScarMarks.isEmpty()) {
                            ScarMarks = ScarMarks + ", " + multipleIdentificationDto1.getSscarMarks();
                        } else {
                            ScarMarks = multipleIdentificationDto1.getSscarMarks();
                        }
                    } 
					
					if (multipleIdentificationDto1.getSburnMarks() != null && !multipleIdentificationDto1.getSburnMarks().isEmpty()) {
                        if (!Burn_mark.isEmpty()) {
                            Burn_mark = Burn_mark + ", " + multipleIdentificationDto1.getSburnMarks();
                        } else {
                            Burn_mark = multipleIdentificationDto1.getSburnMarks();
                        }
                    } 

					if (multipleIdentificationDto1.getSleucoderma()!= null && !multipleIdentificationDto1.getSleucoderma().isEmpty()) {
                        if (!Leucoderma.isEmpty()) {
                            Leucoderma = Leucoderma + ", " + multipleIdentificationDto1.getSleucoderma();
                        } else {
                            Leucoderma = multipleIdentificationDto1.getSleucoderma();
                        }
                    }
					
					if (multipleIdentificationDto1.getStattoMarks()!= null && !multipleIdentificationDto1.getStattoMarks().isEmpty()) {
                        if (!TattooMarks.isEmpty()) {
                            TattooMarks = TattooMarks + ", " + multipleIdentificationDto1.getStattoMarks();
                        } else {
                            TattooMarks = multipleIdentificationDto1.getStattoMarks();
                        }
                    }
					
				}
                accMap.put("burnmark", Burn_mark);
                accMap.put("blackmark", blackmark);
				accMap.put("LEUCODERMA", Leucoderma);
                accMap.put("mole", mole);
                accMap.put("scar", ScarMarks);
                accMap.put("tatto", TattooMarks);
                accMap.put("OTH_IDENTIFICATION_MARKS", physicalInformationDto.getOtherIfAny());

                String faceType = "";
                if (physicalInformationDto.getSfaceType()!= null && !physicalInformationDto.getSfaceType().isEmpty()) {
                    faceType = physicalInformationDto.getSfaceType();
                }

                String forehead = "";
                if (physicalInformationDto.getSforehead()!= null && !physicalInformationDto.getSforehead().isEmpty()) {
                    forehead = physicalInformationDto.getSforehead();
                }

                String cheek = "";
                if (physicalInformationDto.getScheek()!= null && !physicalInformationDto.getScheek().isEmpty()) {
                    cheek = physicalInformationDto.getScheek();
                }

                String chin_type = "";
                if (physicalInformationDto.getSchin()!= null && !physicalInformationDto.getSchin().isEmpty()) {
                    chin_type = physicalInformationDto.getSchin();
                }

                String lipstype = "";
                if (physicalInformationDto.getSlips() != null && !physicalInformationDto.getSlips().isEmpty()) {
                    lipstype = physicalInformationDto.getSlips();
                }

                String noseType = "";
                if (physicalInformationDto.getSnose() != null && !physicalInformationDto.getSnose().isEmpty()) {
                    noseType = physicalInformationDto.getSnose();
                }

                String teeth = "";
                if (physicalInformationDto.getStheeth() != null && !physicalInformationDto.getStheeth().isEmpty()) {
                    teeth = physicalInformationDto.getStheeth();
                }

                String beard = "";
                if (physicalInformationDto.getSbeard() != null && !physicalInformationDto.getSbeard().isEmpty()) {
                    beard = physicalInformationDto.getSbeard();
                }

                String moustache = "";
                if (physicalInformationDto.getSmoustaches() != null && !physicalInformationDto.getSmoustaches().isEmpty()) {
                    moustache = physicalInformationDto.getSmoustaches();
                }

                String poxpitted = "";
                // The code 1 maps to the bundle's Yes text and 0 to its No text. Any other value
                // leaves poxpitted blank.
                if (accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted() == 1) {
                    poxpitted = resourceBundal.getString("FIR_Yes");
                } else if (accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted() == 0) {
                    poxpitted = resourceBundal.getString("FIR_No");
                } else {
                    poxpitted = "";
                }

                String speech = "";
                if (physicalInformationDto.getSspeech()!= null && !physicalInformationDto.getSspeech().isEmpty()) {
                    speech = physicalInformationDto.getSspeech();
                }
                // This is one "label: value" line per facial feature, each ending with the
                // platform line separator, including the last. Null or empty values show as an
                // empty value after the label.
                accMap.put("Identification_marks", resourceBundal.getString("FIR_Face_Type") + ": " + faceType + System.getProperty("line.separator") + resourceBundal.getString("FIR_Forehead") + ": " + forehead + System.getProperty("line.separator") + resourceBundal.getString("FIR_Cheek") + ": "
                                + cheek + System.getProperty("line.separator") + resourceBundal.getString("FIR_Chin") + ": " + chin_type + System.getProperty("line.separator") + resourceBundal.getString("FIR_Lips") + ": " + lipstype + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Nose") + ": " + noseType + System.getProperty("line.separator") + resourceBundal.getString("FIR_Teeth") + ": " + teeth + System.getProperty("line.separator") + resourceBundal.getString("FIR_Beard") + ": " + beard
                                + System.getProperty("line.separator") + resourceBundal.getString("FIR_Moustache") + ": " + moustache + System.getProperty("line.separator") + resourceBundal.getString("FIR_Poxpitted") + ": " + poxpitted + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Speech") + ": " + speech + System.getProperty("line.separator"));

                // The deformity text is built in the same label and value form. Each null field
                // becomes an empty value, and every line ends with the platform line separator.
                accMap.put("deformity", resourceBundal.getString("FIR_Legs") + ": " + (physicalInformationDto.getSlegs() != null ? physicalInformationDto.getSlegs() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_EarsMissin") + ": "
                                + (physicalInformationDto.getSearsMissing() != null ? physicalInformationDto.getSearsMissing() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_EarsDeformed") + ": "
                                + (physicalInformationDto.getSearsDeformed() != null ? physicalInformationDto.getSearsDeformed() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_ToeExtra") + ": "
                                + (physicalInformationDto.getStoeExtra() != null ? physicalInformationDto.getStoeExtra() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_ToeMissing") + ": "
                                + (physicalInformationDto.getStoeMissing() != null ? physicalInformationDto.getStoeMissing() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_Deaf/Dumb") + ": "
                                + (physicalInformationDto.getSdeafOrDumb() != null ? physicalInformationDto.getSdeafOrDumb() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_Arms") + ": "
                                + (physicalInformationDto.getSarms() != null ? physicalInformationDto.getSarms() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_FingerExtra") + ": "
                                + (physicalInformationDto.getSfingerExtra() != null ? physicalInformationDto.getSfingerExtra() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Hunch/StoopingBack") + ": "
                                + (physicalInformationDto.getShunchOrStoopingBack() != null ? physicalInformationDto.getShunchOrStoopingBack() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_ToeExtra") + ": "
                                + (physicalInformationDto.getStoeExtra() != null ? physicalInformationDto.getStoeExtra() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Limping") + ": "
                                + (physicalInformationDto.getSlimping() != null ? physicalInformationDto.getSlimping() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_BowLeg") + ": "
                                + (physicalInformationDto.getSbowLeg() != null ? physicalInformationDto.getSbowLeg() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_KnockKnee") + ": "
                                + (physicalInformationDto.getSknockKnee() != null ? physicalInformationDto.getSknockKnee() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_EarLobes") + ": "
                                + (physicalInformationDto.getSearLobes() != null ? physicalInformationDto.getSearLobes() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Goitre") + ": "
                                + (physicalInformationDto.getSgoitre() != null ? physicalInformationDto.getSgoitre() : "") + System.getProperty("line.separator"));
                // Teeth is put here as the raw value, and may be null, in addition to its labelled
                // line inside Identification_marks.
                accMap.put("Teeth",physicalInformationDto.getStheeth());
                            
                // Hair attributes are given as labelled lines, with nulls shown as empty values.
                accMap.put("Hair", resourceBundal.getString("FIR_HairType") + ": " + (physicalInformationDto.getShairType() != null ? physicalInformationDto.getShairType() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_UsingWig") + ": "
                                + (physicalInformationDto.getSusingWig() != null ? physicalInformationDto.getSusingWig() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairStraightness") + ": "
                                + (physicalInformationDto.getShairStraightness() != null ? physicalInformationDto.getShairStraightness() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairCut") + ": "
                                + (physicalInformationDto.getShairCut() != null ? physicalInformationDto.getShairCut() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairLength") + ": "
                                + (physicalInformationDto.getShairLength() != null ? physicalInformationDto.getShairLength() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairColor") + ": "
                                + (physicalInformationDto.getShairColor() != null ? physicalInformationDto.getShairColor() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairDye") + ": "
                                + (physicalInformationDto.getShairDye() != null ? physicalInformationDto.getShairDye() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_HairStyle") + ": "
                                + (physicalInformationDto.getShairStyle() != null ? physicalInformationDto.getShairStyle() : "") + System.getProperty("line.separator"));

                // Eye attributes are given as labelled lines, with nulls shown as empty values.
                accMap.put("Eye", resourceBundal.getString("Missing_Per_EyesType") + ": " + (physicalInformationDto.getSeyesType() != null ? physicalInformationDto.getSeyesType() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("Missing_Per_EyesColor") + ": " + (physicalInformationDto.getSeyesColor() != null ? physicalInformationDto.getSeyesColor() : "") + System.getProperty("line.separator") + resourceBundal.getString("Missing_Per_Blind") + ": "
                                + (physicalInformationDto.getSblind() != null ? physicalInformationDto.getSblind() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_UsingSpecs") + ": "
                                + (physicalInformationDto.getSusingSpecs() != null ? physicalInformationDto.getSusingSpecs() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_SpecsType") + ": "
                                + (physicalInformationDto.getSspecsType() != null ? physicalInformationDto.getSspecsType() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR__EyeBrowThickness") + ": "
                                + (physicalInformationDto.getSeyebrowThickness() != null ? physicalInformationDto.getSeyebrowThickness() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_EyeBrowShape") + ": "
                                + (physicalInformationDto.getSeyebrowShape() != null ? physicalInformationDto.getSeyebrowShape() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Blinking") + ": "
                                + (physicalInformationDto.getSblinking()!= null ? physicalInformationDto.getSblinking() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Squint") + ": "
                                + (physicalInformationDto.getSsquint()!= null ? physicalInformationDto.getSsquint() : "") + System.getProperty("line.separator"));
                accMap.put("Habit",physicalInformationDto.getShabit());

                // Unlike the other labelled blocks, the footwear line has no trailing line
                // separator.
                accMap.put("dress", resourceBundal.getString("FIR_OuterTop") + ": " + (physicalInformationDto.getDressOuterTop() != null ? physicalInformationDto.getDressOuterTop() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_OuterBottom") + ": " + (physicalInformationDto.getDressOuterBottom() != null ? physicalInformationDto.getDressOuterBottom() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_InnerTop") + ": " + (physicalInformationDto.getDressInnerTop() != null ? physicalInformationDto.getDressInnerTop() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_InnerBottom") + ": " + (physicalInformationDto.getDressInnerBottom() != null ? physicalInformationDto.getDressInnerBottom() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Seasonal/AccessoriesTop") + ": " + (physicalInformationDto.getAccessoriesTopStr() != null ? physicalInformationDto.getAccessoriesTopStr() : "") + System.getProperty("line.separator")
                                + resourceBundal.getString("FIR_Seasonal/AccessoriesBottom") + ": " + (physicalInformationDto.getAccessoriesBottomStr() != null ? physicalInformationDto.getAccessoriesBottomStr() : "") + System.getProperty("line.separator") + resourceBundal.getString("FIR_Footwear") + ": "
                                + (physicalInformationDto.getFootware() != null ? physicalInformationDto.getFootware() : ""));
                // SLanguage is always put as an empty string.
                accMap.put("SLanguage", "");

                // The address key is only put when the accused has at least one address. If none
                // of them is of type 1, it is put as "".
                if (accusedDetailsDto.getAddressDtoList() != null && accusedDetailsDto.getAddressDtoList().size() > 0) {
                    String presentString = "";
					String comp_pres = "";
                    int number = 1;
                    // numbered list of the addresses of type 1
                    for (AddressDto presaddressDto : accusedDetailsDto.getAddressDtoList()) {
                        // Only addresses of type 1 are listed, numbered from 1 in list order and
                        // separated by '\n' rather than the platform separator. For example, two
                        // such addresses give "1.<first>\n2.<second>\n".
                        if (presaddressDto.getAddressType() == 1) {
                            presentString = number + "." + stringBuilderFromDto(presaddressDto);
                            number++;
							comp_pres = comp_pres + presentString + '\n';
                        }
                    }
					accMap.put("address", comp_pres);
                }

                accusedMapList.add(accMap);
            }
            return accusedMapList;
        }

	/**
	 * Fills the accused form for editing. A numeric code of 0 means not recorded and leaves its
	 * control untouched, so a value from an earlier fill stays visible. Any other code is turned
	 * into a String key, e.g. 3 becomes "3", and the map value for that key is selected. Combo
	 * arrays are addressed upward from index 2 for face, eyes, hair and habits, from 3 for
	 * deformities and from 1 for clothes.
	 */
	private void setPhysicalDescForEdit(AccusedDetailsDto accusedDetailsDto, PhysicalInformationDto physicalInformationDto)
	{
		if(physicalInformationDto.getBodyBuildType()!=0)
		{
			accBodyBuildCombo.setSelectedItem(accBodyBuildMap.get(String.valueOf(physicalInformationDto.getBodyBuildType())));
		}
		if(physicalInformationDto.getBodyComplexionType()!=0)
		{
			accComplexionCombo.setSelectedItem(accComplexionMap.get(String.valueOf(physicalInformationDto.getBodyComplexionType())));
		}
		// Gender and age are filled only when isAccusedKnownUnknown() returns false.
		if(!accusedDetailsDto.isAccusedKnownUnknown())
		{
			if(accusedDetailsDto.getPersonalInfoDto().getGender()!=null)
			{
				genderCombo.setSelectedItem(accusedDetailsDto.getPersonalInfoDto().getGender());
			}
			else
			{
				// A null gender resets the combo to its first entry rather than keeping the
				// previous choice.
				genderCombo.setSelectedIndex(0);
			}
			// An age of 0 or below leaves the text field as it was.
			if(accusedDetailsDto.getPersonalInfoDto().getAgeFrom()>0)
			{
				ageRangeFrom.setText(String.valueOf(accusedDetailsDto.getPersonalInfoDto().getAgeFrom()));
			}
			
			if(accusedDetailsDto.getPersonalInfoDto().getAgeTo()>0)
			{
				ageRangeTo.setText(String.valueOf(accusedDetailsDto.getPersonalInfoDto().getAgeTo()));
			}
		}

		if(physicalInformationDto.getFaceType()!=0)
		{
			accGenralFaceCombo[2].setSelectedItem(accGenralFaceMap.get(String.valueOf(physicalInformationDto.getFaceType())));
		}
		if(physicalInformationDto.getForehead()!=0)
		{
			accGenralFaceCombo[3].setSelectedItem(accGenralForehandMap.get(String.valueOf(physicalInformationDto.getForehead())));
		}
		if(physicalInformationDto.getCheek()!=0)
		{
			accGenralFaceCombo[4].setSelectedItem(accGenralCheekMap.get(String.valueOf(physicalInformationDto.getCheek())));
		}
		if(physicalInformationDto.getChin()!=0)
		{
			accGenralFaceCombo[5].setSelectedItem(accGenralChinMap.get(String.valueOf(physicalInformationDto.getChin())));
		}

		// Only 0 and 1 change the radio buttons; any other value leaves both as they were. This
		// value comes from the DTO's physical information, not from the physicalInformationDto
		// parameter.
		if(accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted()==0)
			{
				accusedGenralPoxpittedNoRadioBtn.setSelected(true);
			}
		else if(accusedDetailsDto.getAccusedPhysicalInfomation().getPoxpitted()==1)
			{
				accGenralPoxpittedYesRadioBtn.setSelected(true); 
			}


		// Face combo index 6 is skipped in this sequence; the poxpitted value goes to the radio
		// buttons above instead.
		if(physicalInformationDto.getLips()!=0)
		{
			accGenralFaceCombo[7].setSelectedItem(accGenralLipsMap.get(String.valueOf(physicalInformationDto.getLips())));
		}
		if(physicalInformationDto.getNose()!=0)
		{
			accGenralFaceCombo[8].setSelectedItem(accGenralNoseMap.get(String.valueOf(physicalInformationDto.getNose())));
		}
		if(physicalInformationDto.getTheeth()!=0)
		{
			accGenralFaceCombo[9].setSelectedItem(accGenralTeethMap.get(String.valueOf(physicalInformationDto.getTheeth())));
		}
		if(physicalInformationDto.getBeard()!=0)
		{
			accGenralFaceCombo[10].setSelectedItem(accGenralBeardMap.get(String.valueOf(physicalInformationDto.getBeard())));
		}
		if(physicalInformationDto.getMoustaches()!=0)
		{
			accGenralFaceCombo[11].setSelectedItem(accGenralMoustacheMap.get(String.valueOf(physicalInformationDto.getMoustaches())));
		}
		if(physicalInformationDto.getEarsMissing()!=0)
		{
			accGenralDeformitiesCombo[3].setSelectedItem(earMissingMap.get(String.valueOf(physicalInformationDto.getEarsMissing())));
		}
		
		if(physicalInformationDto.getEarsDeformed()!=0)
		{
			accGenralDeformitiesCombo[4].setSelectedItem(earDeformedMap.get(String.valueOf(physicalInformationDto.getEarsDeformed())));
		}
		if(physicalInformationDto.getDeafOrDumb()!=0)
		{
			accGenralDeformitiesCombo[5].setSelectedItem(earDeafDumpMap.get(String.valueOf(physicalInformationDto.getDeafOrDumb())));
		}
		if(physicalInformationDto.getArms()!=0)
		{
			accGenralDeformitiesCombo[6].setSelectedItem(armsMap.get(String.valueOf(physicalInformationDto.getArms())));
		}
		if(physicalInformationDto.getFingerExtra()!=0)
		{
			accGenralDeformitiesCombo[7].setSelectedItem(fingerExtraMap.get(String.valueOf(physicalInformationDto.getFingerExtra())));
		}
		if(physicalInformationDto.getFingerMissing()!=0)
		{
			accGenralDeformitiesCombo[8].setSelectedItem(fingerMissingMap.get(String.valueOf(physicalInformationDto.getFingerMissing())));
		}
		if(physicalInformationDto.getHunchOrStoopingBack()!=0)
		{
			accGenralDeformitiesCombo[9].setSelectedItem(hunctstoopingbackMap.get(String.valueOf(physicalInformationDto.getHunchOrStoopingBack())));
		}
		if(physicalInformationDto.getLegs()!=0)
		{
			accGenralDeformitiesCombo[10].setSelectedItem(deformLegsMap.get(String.valueOf(physicalInformationDto.getLegs())));
		}
		if(physicalInformationDto.getToeExtra()!=0)
		{
			accGenralDeformitiesCombo[11].setSelectedItem(deformToeExtraMap.get(String.valueOf(physicalInformationDto.getToeExtra())));
		}
		if(physicalInformationDto.getToeMissing()!=0)
		{
			accGenralDeformitiesCombo[12].setSelectedItem(deformToeMissingMap.get(String.valueOf(physicalInformationDto.getToeMissing())));
		}
		if(physicalInformationDto.getLimping()!=0)
		{
			accGenralDeformitiesCombo[13].setSelectedItem(deformLimpingMap.get(String.valueOf(physicalInformationDto.getLimping())));
		}
		if(physicalInformationDto.getBowLeg()!=0)
		{
			accGenralDeformitiesCombo[14].setSelectedItem(deformBowLegMap.get(String.valueOf(physicalInformationDto.getBowLeg())));
		}
		if(physicalInformationDto.getKnockKnee()!=0)
		{
			accGenralDeformitiesCombo[15].setSelectedItem(deformKnocKneeMap.get(String.valueOf(physicalInformationDto.getKnockKnee())));
		}
		if(physicalInformationDto.getEarLobes()!=0)
		{
			accGenralDeformitiesCombo[16].setSelectedItem(deformedEarLobeMap.get(String.valueOf(physicalInformationDto.getEarLobes())));
		}
		if(physicalInformationDto.getGoitre()!=0)
		{
			accGenralDeformitiesCombo[17].setSelectedItem(deformGoitreMap.get(String.valueOf(physicalInformationDto.getGoitre())));
		}
		
		//Eyes
		if(physicalInformationDto.getEyesType()!=0)
		{
			accGenralEyesCombo[2].setSelectedItem(eyeTypeMap.get(String.valueOf(physicalInformationDto.getEyesType())));
		}
		
		if(physicalInformationDto.getBlind()!=0)
		{
			accGenralEyesCombo[3].setSelectedItem(eyeBlindMap.get(String.valueOf(physicalInformationDto.getBlind())));
		}
		if(physicalInformationDto.getEyesColor()!=0)
		{
			accGenralEyesCombo[4].setSelectedItem(eyeColorMap.get(String.valueOf(physicalInformationDto.getEyesColor())));
		}
		if(physicalInformationDto.getUsingSpecs()!=0)
		{
			accGenralEyesCombo[5].setSelectedItem(eyeUsingSpecMap.get(String.valueOf(physicalInformationDto.getUsingSpecs())));
		}
		if(physicalInformationDto.getSpecsType()!=0)
		{
			accGenralEyesCombo[6].setSelectedItem(eyeSpecsMap.get(String.valueOf(physicalInformationDto.getSpecsType())));
		}
		if(physicalInformationDto.getEyebrowThickness()!=0)
		{
			accGenralEyesCombo[7].setSelectedItem(eyeBrowThicknessMap.get(String.valueOf(physicalInformationDto.getEyebrowThickness())));
		}
		if(physicalInformationDto.getEyebrowShape()!=0)
		{
			accGenralEyesCombo[8].setSelectedItem(eyeBrowShapeMap.get(String.valueOf(physicalInformationDto.getEyebrowShape())));
		}
		if(physicalInformationDto.getBlinking()!=0)
		{
			accGenralEyesCombo[9].setSelectedItem(eyeBlinkingMap.get(String.valueOf(physicalInformationDto.getBlinking())));
		}
		if(physicalInformationDto.getSquint()!=0)
		{
			accGenralEyesCombo[10].setSelectedItem(eyeSquintMap.get(String.valueOf(physicalInformationDto.getSquint())));
		}
		
		//Hair
		if(physicalInformationDto.getHairType()!=0)
		{
			accGenralHairCombo[2].setSelectedItem(hairTypeMap.get(String.valueOf(physicalInformationDto.getHairType())));
		}
		if(physicalInformationDto.getUsingWig()!=0)
		{
			accGenralHairCombo[3].setSelectedItem(hairWingMap.get(String.valueOf(physicalInformationDto.getUsingWig())));
		}
		if(physicalInformationDto.getHairLength()!=0)
		{
			accGenralHairCombo[4].setSelectedItem(hairLengthMap.get(String.valueOf(physicalInformationDto.getHairLength())));
		}
		if(physicalInformationDto.getHairStraightness()!=0)
		{
			accGenralHairCombo[5].setSelectedItem(hairStraightnessMap.get(String.valueOf(physicalInformationDto.getHairStraightness())));
		}
		if(physicalInformationDto.getHairColor()!=0)
		{
			accGenralHairCombo[6].setSelectedItem(hairColorMap.get(String.valueOf(physicalInformationDto.getHairColor())));
		}
		if(physicalInformationDto.getHairDye()!=0)
		{
			accGenralHairCombo[7].setSelectedItem(hairDyeMap.get(String.valueOf(physicalInformationDto.getHairDye())));
		}
		if(physicalInformationDto.getHairCut()!=0)
		{
			accGenralHairCombo[8].setSelectedItem(hairCutMap.get(String.valueOf(physicalInformationDto.getHairCut())));
		}
		if(physicalInformationDto.getHairStyle()!=0)
		{
			accGenralHairCombo[9].setSelectedItem(hairStyleMap.get(String.valueOf(physicalInformationDto.getHairStyle())));
		}
		//Habits and Speech
		if(physicalInformationDto.getHabit()!=0)
		{
			accGenralHabitsSpeechCombo[2].setSelectedItem(habitMap.get(String.valueOf(physicalInformationDto.getHabit())));
		}
		if(physicalInformationDto.getSpeech()!=0)
		{
			accGenralHabitsSpeechCombo[3].setSelectedItem(speechMap.get(String.valueOf(physicalInformationDto.getSpeech())));
		}
		// The field now refers to the DTO's own list. A null list makes the loop below throw
		// NullPointerException.
		multipleIdentityList = accusedDetailsDto.getMultipleIdentificationMarkList();
		
		for(MultipleIdentificationDto multipleIdentificationDto : multipleIdentityList)
		{
			// The serial number is read before addRow, so an empty table gets rows numbered 1, 2,
			// 3. The model is never cleared here, so rows already present shift that numbering.
			multipleIdentityModel.addRow(new Object[] 
				{ 
					multipleIdentityTable.getRowCount() + 1,
					multipleIdentificationDto.getSmoles(),
					multipleIdentificationDto.getSblackMarks(),
					multipleIdentificationDto.getSscarMarks(),
					multipleIdentificationDto.getSburnMarks(),
					multipleIdentificationDto.getSleucoderma(),
					multipleIdentificationDto.getStattoMarks()
				});
			// Renderers and editors are reattached on every pass, and with an empty list none of
			// them is set. The edit and delete renderers find their columns by header text from
			// resourceBundal, while the delete editor is bound to column index 8. Moving a column
			// or renaming a header therefore affects them differently.
			multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new EditButtonRenderer());
			multipleIdentityTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellEditor( new EditButtonEditor(new JCheckBox(),accIdentityMarkaddButton ));
			multipleIdentityTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
			multipleIdentityTable.getColumnModel().getColumn(8).setCellEditor(new DeleteButtonEditorUpdated(
					new JCheckBox(), multipleIdentityTable, multipleIdentityModel,accIdentityMarkaddButton,
					resourceBundle,accOtherInfoIdentiMarksCombo));

		}
		//POPULATE Height Range For Edit 
		if(!"0".equals(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeFromCms()))
		{
			heightFromTextFieldCms.setText(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeFromCms());
		}
		if(!"0".equals(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeToCms()))
		{
			heightToTextFieldCms.setText(accusedDetailsDto.getAccusedPhysicalInfomation().getHeightRangeToCms());
		}
		//POPULATE Cloths Worn For Edit

		if(accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroupName() !=null)
		{
			// Blood group is held at index 8 of the identification-marks combo array.
			accOtherInfoIdentiMarksCombo[8].setSelectedItem(accusedDetailsDto.getAccusedPhysicalInfomation().getBloodGroupName());
			accOtherInfoIdentiMarksCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
		}
		// The matching clothes lists are populated before the radio check below picks the maps.
		if(accusedDetailsDto.getAccusedPhysicalInfomation().isMale())
		{
			physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);

			populateMaleClothes();
		}
		else if(accusedDetailsDto.getAccusedPhysicalInfomation().isFemale())
		{
			physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true);
			populateFemaleTransgenderClothes();
		}
		// This branch follows the radio button's state, not the DTO flags. When the DTO is neither
		// male nor female, whichever radio was already selected decides which map set is used. If
		// both read as selected, the female pass runs last and its values stay.
		if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected())
		{
			/**
			 * POPULATE DATA FOR MALE
			 */
			if(physicalInformationDto.getOuterTop()!=0){ physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(accusedMaleOuterTopMap.get(String.valueOf(physicalInformationDto.getOuterTop())));}
			if(physicalInformationDto.getOuterBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(accusedMaleOuterBottomMap.get(String.valueOf(physicalInformationDto.getOuterBottom())));}
			if(physicalInformationDto.getInnerTop()!=0){ physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(accusedMaleInnerTopMap.get(String.valueOf(physicalInformationDto.getInnerTop())));}
			if(physicalInformationDto.getInnerBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(accusedMaleInnerBottomMap.get(String.valueOf(physicalInformationDto.getInnerBottom())));}
			if(physicalInformationDto.getAccessoriesTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(accusedMaleAccessoriesTopMap.get(String.valueOf(physicalInformationDto.getAccessoriesTop())));}
			if(physicalInformationDto.getAccessoriesBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(accusedMaleAccessoriesBottomMap.get(String.valueOf(physicalInformationDto.getAccessoriesBottom())));}
			if(physicalInformationDto.getFootwear()!=0){physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(accusedMaleFootwearMap.get(String.valueOf(physicalInformationDto.getFootwear())));}
		}
		if(physicalDescClothesWornPanel.femalePersonRadioButton.isSelected())
		{
			/**
			 * POPULATE DATA FOR FEMALE
			 */
			if(physicalInformationDto.getOuterTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[1].setSelectedItem(accusedFemaleOuterTopMap.get(String.valueOf(physicalInformationDto.getOuterTop())));}
			if(physicalInformationDto.getOuterBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[2].setSelectedItem(accusedFemaleOuterBottomMap.get(String.valueOf(physicalInformationDto.getOuterBottom())));}
			if(physicalInformationDto.getInnerTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[3].setSelectedItem(accusedFemaleInnerTopMap.get(String.valueOf(physicalInformationDto.getInnerTop())));}
			if(physicalInformationDto.getInnerBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[4].setSelectedItem(accusedFemaleInnerBottomMap.get(String.valueOf(physicalInformationDto.getInnerBottom())));}
			if(physicalInformationDto.getAccessoriesTop()!=0){physicalDescClothesWornPanel.clotehsWornCombo[5].setSelectedItem(accusedFemaleAccessoriesTopMap.get(String.valueOf(physicalInformationDto.getAccessoriesTop())));}
			if(physicalInformationDto.getAccessoriesBottom()!=0){physicalDescClothesWornPanel.clotehsWornCombo[6].setSelectedItem(accusedFemaleAccessoriesBottomMap.get(String.valueOf(physicalInformationDto.getAccessoriesBottom())));}
			if(physicalInformationDto.getFootwear()!=0){physicalDescClothesWornPanel.clotehsWornCombo[7].setSelectedItem(accusedFemaleFootwearMap.get(String.valueOf(physicalInformationDto.getFootwear())));}
		}

		// This is set on every call, so earlier text is replaced with whatever the DTO returns.
		accOtherInfoOthersTextarea.setText(accusedDetailsDto.getAccusedPhysicalInfomation().getOtherIfAny());
	}

	/**
	 * Clears the personal-info fields, resets their combos to index 0 and clears both radio
	 * groups. It also makes the age panel visible again.
	 */
	public void resetFields() {
		// i runs from 2 to 7, so this clears accPersonalInfoTextfield[1] through [6]. Index 0 is
		// left untouched.
		for (int i = 2; i < 8; i++) {
			accPersonalInfoTextfield[i - 1].setText("");
			// The gender combo is reset inside the loop on its last pass and again further down.
			// Either reset alone leaves it at index 0.
			if (i == 7) {
				accPersonalInfoGenderCombo.setSelectedIndex(0);
			}
		}
		otherOfficerIdTextField.setText("");
		accPersonalInfoAgeAssesmentCombo.setSelectedIndex(0);
		accPersonalInfoUploadDocTextField.setText("");
		accPersonalInfoDescTextField.setText("");
		accPersonalInfoGenderCombo.setSelectedIndex(0);
		accPersonalInfoTextfield1[1].setText("");
		accPersonalInfoTextfield1[2].setText("");
		// Clearing also re-enables the age fields, so any earlier disabling does not carry over
		// into the next entry.
		agePanel.clearAndEnableAllFields();
		commonMultipleAlias.clearAliasPanel();
		mobNoFirstText.setText("");
		mobNoSecondText.setText("");
		landLineNoFirstText.setText("");
		landLineNoSecondText.setText("");
		landLineNoThirdText.setText("");
		accPersonalInfoTextfield1[5].setText("");
		accPersonalInfoMaritalStatusCombo.setSelectedIndex(0);
		accPersonalInfoRelationTypeCombo.setSelectedIndex(0);
		categoryCombo.setSelectedIndex(0);
		accPersonalInfoJuvenileButtonGrp.clearSelection();
		accPersonalInfoMedicalButtonGrp.clearSelection();

		accAgeBorderPanel.setVisible(true);

	}
	/*
	 * create Addres Panel
	 */
	public void createAddressPanel() {

		// Builds the address tab: permanent and present field grids, the "same as permanent"
		// Yes/No radios, the list of present addresses, and all the combo listeners. It needs
		// resourceBundal, accusedInfoPanel, accValidationArea and width to be set before it runs.
		// addressLabelNames must have at least 12 entries. The add, clear and delete handlers also
		// need addressDtoList to be non-null.
		addressInfoLabels = new JLabel[addressLabelNames.length];
		presentAddressTextField = new JTextField[addressLabelNames.length];
		presentAddressCombo = new JComboBox[addressLabelNames.length];
		permanentAddressTextField = new JTextField[addressLabelNames.length];
		permanentAddressCombo = new JComboBox[addressLabelNames.length];
		JPanel addressPanel = new JPanel();
		// Null layout is used throughout, so every component is placed by its setBounds values.
		// Changing a size means adjusting the neighbouring coordinates by hand.
		addressPanel.setLayout(null);
		addressPanel.setBounds(0, 1, width, 560);
		addressPanel.setBackground(Color.WHITE);

		JPanel presentAddressPanel = new JPanel();
		presentAddressPanel.setLayout(null);
		JPanel permanentAddressPanel = new JPanel();
		permanentAddressPanel.setLayout(null);
		presentAddressPanel.setBounds(4, 15, 930, 150);
		permanentAddressPanel.setBounds(4, 18, 930, 160);
		permanentAddressPanel.setBackground(Color.WHITE);
		addressYesRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_SameAsPermanentYesRadioBtn"));
		addressNoRadioBtn = new JRadioButton(
				resourceBundal.getString("FIR_SameAsPermanentNoRadioBtn"));
		addressYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		addressNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		presentBorderPanel = new JPanel();
		presentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PRESENTADDRESS"));
		leftGDBorder.setTitleJustification(TitledBorder.LEFT);
		presentBorderPanel.setBounds(5, 190, 940, 171);
		presentBorderPanel.setBackground(Color.white.brighter());
		presentBorderPanel.setBorder(leftGDBorder);
		presentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		addressPanel.add(presentBorderPanel);
		presentBorderPanel.add(presentAddressPanel);

		// The present address block stays hidden until the No radio is chosen.
		presentBorderPanel.setVisible(false);

		// Permanent Address Panel
		JPanel permanentBorderPanel = new JPanel();
		permanentBorderPanel.setLayout(null);
		TitledBorder leftGDBorder1 = BorderFactory
				.createTitledBorder(resourceBundal
						.getString("FIR_PERMANENTADDRESS"));
		leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
		permanentBorderPanel.setBackground(Color.white.brighter());
		permanentBorderPanel.setBorder(leftGDBorder1);
		permanentBorderPanel.setBounds(5, 2, 940, 185);
		permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
				.getBorderPanelFont());

		addressPanel.add(permanentBorderPanel);
		permanentBorderPanel.add(permanentAddressPanel);
		permanentBorderPanel.setVisible(true);

		accusedInfoPanel[2].setLayout(null);

		// present address initialization starts
		for (int i = 1; i < 7; i++) {

			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			addressInfoLabels[i].setBounds(15, 23 * i, 200, 20);
			// A red asterisk in HTML marks the label as mandatory. The same marker is used for
			// slots 7, 8 and 9 below.
			if (i == 4) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}
			// Slot 6 has no present field, so both its label and field are hidden in the present
			// panel.
			if (i == 6) {
				addressInfoLabels[i].hide();
				presentAddressTextField[i].hide();
			}

			presentAddressTextField[i].setBounds(150, 23 * i, 200, 20);
			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);

		}
		// present address initialization ends

		for (int i = 7; i < 12; i++) {

			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			presentAddressCombo[i] = new JComboBox();
			// Every combo starts with the placeholder entry from the common properties. The
			// present state and district listeners compare against this text to detect "nothing
			// chosen".
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
			presentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressCombo[i].setBackground(Color.WHITE);

			presentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			addressInfoLabels[i].setBounds(445, (23 * i) - 138, 180, 20);
			presentAddressCombo[i].setBounds(650, (23 * i) - 138, 200, 20);

			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}

			// Slot 11 (pincode) takes input through the text field at the combo's position, and
			// the combo for slot 11 is hidden.
			if (i == 11) {
				presentAddressTextField[i].setBounds(650, (23 * i) - 138, 200,
						20);
				presentAddressCombo[i].hide();
			}
			presentAddressPanel.add(addressInfoLabels[i]);
			presentAddressPanel.add(presentAddressTextField[i]);
			presentAddressPanel.add(presentAddressCombo[i]);

		}

		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				presentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]),
				accValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				presentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Present"),
				accValidationArea);

		// Length caps: 10 characters for slot 1, 30 for slots 2 to 5, and 6 for the pincode in
		// slot 11. The permanent fields use the same caps.
		presentAddressTextField[1].setDocument(new LimitedDocument(10,
				accValidationArea));
		presentAddressTextField[2].setDocument(new LimitedDocument(30,
				accValidationArea));
		presentAddressTextField[3].setDocument(new LimitedDocument(30,
				accValidationArea));
		presentAddressTextField[4].setDocument(new LimitedDocument(30,
				accValidationArea));
		presentAddressTextField[5].setDocument(new LimitedDocument(30,
				accValidationArea));

		presentAddressTextField[11].setDocument(new LimitedDocument(6,
				accValidationArea));

		addressBtnGroup = new ButtonGroup();
		addressBtnGroup.add(addressYesRadioBtn);
		addressBtnGroup.add(addressNoRadioBtn);
		permanentAddressPanel.add(addressYesRadioBtn);
		permanentAddressPanel.add(addressNoRadioBtn);

		// Permanent Address Initialization starts

		for (int i = 1; i < 7; i++) {

			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());

			addressInfoLabels[i].setBounds(15, 23 * i, 180, 20);
			if (i == 4) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}

			// In the permanent panel, slot 6 holds the Yes/No radio buttons in place of a text
			// field. Its label is marked mandatory, and the text field is hidden.
			if (i == 6) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
				addressInfoLabels[i].setBounds(15, 23 * i, 190, 20);

				addressYesRadioBtn.setBounds(255, 23 * i, 50, 20);
				addressNoRadioBtn.setBounds(305, 23 * i, 50, 20);
				addressYesRadioBtn.setBackground(Color.WHITE);
				addressNoRadioBtn.setBackground(Color.WHITE);
				permanentAddressTextField[i].hide();
			}

			permanentAddressTextField[i].setBounds(150, 23 * i, 200, 20);

			permanentAddressPanel.add(addressInfoLabels[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}
		// Permanent Address Initialization ends

		for (int i = 7; i < 12; i++) {

			addressInfoLabels[i] = new JLabel(
					resourceBundal.getString(addressLabelNames[i]));

			permanentAddressTextField[i] = new JTextField();
			addressInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			addressInfoLabels[i].setBounds(450, (23 * i) - 138, 180, 20);

			permanentAddressCombo[i] = new JComboBox();
			permanentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
			permanentAddressCombo[i].setFont(CCTNSAPP.getFontPreferences()
					.getLabelFont());
			permanentAddressCombo[i].setBackground(Color.WHITE);
			permanentAddressCombo[i].setBounds(640, (23 * i) - 138, 200, 20);

			if (i == 7 || i == 8 || i == 9) {
				addressInfoLabels[i].setText(new StringBuilder()
						.append("<html><body>")
						.append(resourceBundal.getString(addressLabelNames[i]))
						.append("<font color='red'>").append(" *")
						.append("</font></body></html>").toString());
			}

			if (i == 11) {
				permanentAddressTextField[i].setBounds(640, (23 * i) - 138,
						200, 20);
				permanentAddressCombo[i].hide();
			}

			permanentAddressPanel.add(addressInfoLabels[i]);
			permanentAddressPanel.add(permanentAddressCombo[i]);
			permanentAddressPanel.add(permanentAddressTextField[i]);
		}

		// Thirteen columns in a fixed order: serial number, slots 1 to 5, country, state,
		// district, police station, pincode, Edit (index 11) and Delete (index 12). The mouse
		// handler picks edit or delete by these two indices.
		presentAddressTableModel = new NonEditableTableModel();
		presentAddressTable = new JTable(presentAddressTableModel);

		presentAddressTableModel
				.addColumn(resourceBundal.getString("FIR_S.NO."));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_HouseNo"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_StreetName"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_ColonyLocalityArea"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_VillageTownCity"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_TehsilBlockMandal"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_Country"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_State"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_District"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_PoliceStation"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_Pincode"));
		presentAddressTableModel.addColumn(resourceBundal.getString("NCR_Edit"));
		presentAddressTableModel.addColumn(resourceBundal
				.getString("FIR_Delete"));

		// With auto-resize off and no horizontal scrollbar, the preferred widths below must fit
		// the viewport. They add up to 930, which matches the header width of 930 inside the
		// 933-wide scroll pane.
		presentAddressTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		/**
		 * Set column Table Width start
		 */
		presentAddressTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(2).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(3)
				.setPreferredWidth(105);
		presentAddressTable.getColumnModel().getColumn(4).setPreferredWidth(90);
		presentAddressTable.getColumnModel().getColumn(5)
				.setPreferredWidth(105);
		presentAddressTable.getColumnModel().getColumn(6).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(7).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(8).setPreferredWidth(70);
		presentAddressTable.getColumnModel().getColumn(9)
				.setPreferredWidth(100);
		presentAddressTable.getColumnModel().getColumn(10)
				.setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(11)
				.setPreferredWidth(50);
		presentAddressTable.getColumnModel().getColumn(12)
		.setPreferredWidth(50);

		/**
		 * Set column Table Width end
		 */
		/**
		 * set Table Header Width Start
		 */
		presentAddressTable.setRowHeight(20);
		presentAddressTable.setSelectionBackground(Color.WHITE);
		JTableHeader andHeader = presentAddressTable.getTableHeader();
		// Column reordering is turned off so that the hard-coded column indices 11 and 12 in the
		// mouse handler keep pointing at Edit and Delete.
		presentAddressTable.getTableHeader().setReorderingAllowed(false);
		andHeader.setPreferredSize(new Dimension(930, 22));
		andHeader.setForeground(Color.WHITE);
		andHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
		andHeader.setBackground(Color.decode("#2b6ac1"));

		/**
		 * set Table Header Width End
		 */

		presentAddressTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

		addressTableScrollPane = new JScrollPane(presentAddressTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		addressTableScrollPane.setBounds(15, 410, 933, 130);

		presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete"))
				.setCellRenderer(new DeleteButtonRendererUpdated());
		presentAddressTable.getColumn(resourceBundal.getString("NCR_Edit"))
				.setCellRenderer(new ButtonRenderer());

		// Reacts only to single clicks. It acts on the selected cell, not on the click point, so
		// the click must have selected the cell first.
		presentAddressTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 1) {
					JTable table = (JTable) e.getSource();

					// Row i of the table and element i of addressDtoList are assumed to describe
					// the same address. Add and delete keep both in the same order.
					if (table.getSelectedColumn() == 11) {
						if (table.getSelectedRow() > -1) {
							AddressDto addressDto = null;
							int i = table.getSelectedRow();
							addressDto = addressDtoList.get(i);
							PresentAddressPopup presentAddressPopup = new PresentAddressPopup();
							// The popup receives the live DTO together with the FIR submit flag,
							// the table and the tab pane.
							presentAddressPopup.popUp(true, addressDto,
									firBaseDto.isFIRSubmitFired(),
									presentAddressTable, accusedInfoTabPane);
						}
					} else if (table.getSelectedColumn() == 12) {
						int reply = ViewUtils
								.DeleteFormToBlank(resourceBundal
										.getString("Msg_Error_Dialog"));
						// Deletion happens only after a Yes answer and only when the list holds at
						// least one address.
						if (reply == JOptionPane.YES_OPTION
								&& addressDtoList != null
								&& addressDtoList.size() > 0) {

							ListIterator litr = addressDtoList.listIterator();
							int row = table.getSelectedRow();
							// Calls next() row+1 times so that the last element returned is the
							// selected row's DTO, which remove() then drops. For example, row 2
							// takes three calls and removes index 2.
							for (int i = 0; i <= row; i++) {
								litr.next();
							}
							litr.remove();

							if (table.getSelectedRow() > -1) {
								presentAddressTableModel.removeRow(table
										.getSelectedRow());
								// renumber the serial number column
								int jr = 1;
								// i counts down from rowCount to 1, so rowCount - i walks the rows
								// 0, 1, 2, ... while jr writes 1, 2, 3, .... With three rows left,
								// they are renumbered 1, 2 and 3.
								for (int i = table.getRowCount(); i > 0; i--) {

									table.setValueAt(jr, table.getRowCount()
											- i, 0);
									jr = jr + 1;
								}
							}
						}
					}
				}
			}
		});

		addressPanel.add(addressTableScrollPane);
		// The finished address panel goes into accusedInfoPanel[1]. Only the layout of
		// accusedInfoPanel[2] is changed here.
		accusedInfoPanel[1].add(addressPanel);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[1],
				resourceBundal.getString(addressLabelNames[1]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[2],
				resourceBundal.getString(addressLabelNames[2]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[3],
				resourceBundal.getString(addressLabelNames[3]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[4],
				resourceBundal.getString(addressLabelNames[4]),
				accValidationArea);
		jalvoviaOfflineValidation.allowAlphaNumericWithSlashHyphenComma(
				permanentAddressTextField[5],
				resourceBundal.getString(addressLabelNames[5]),
				accValidationArea);
		jalvoviaOfflineValidation.allowNumericOnKeyPress(
				permanentAddressTextField[11],
				resourceBundal.getString("FIR_Comp_Message_Pincode_Permanent"),
				accValidationArea);
		// validation
		permanentAddressTextField[1].setDocument(new LimitedDocument(10,
				accValidationArea));
		permanentAddressTextField[2].setDocument(new LimitedDocument(30,
				accValidationArea));
		permanentAddressTextField[3].setDocument(new LimitedDocument(30,
				accValidationArea));
		permanentAddressTextField[4].setDocument(new LimitedDocument(30,
				accValidationArea));
		permanentAddressTextField[5].setDocument(new LimitedDocument(30,
				accValidationArea));

		permanentAddressTextField[11].setDocument(new LimitedDocument(6,
				accValidationArea));

		presentAddressPanel.setBackground(Color.WHITE);

		// The combo listeners are attached only further down. So the default selections made below
		// do not trigger the cascade, and each dependent list is loaded explicitly instead.
		countryMap = jalvoviaGenericUtilityBo.loadNationalityComboItems(CCTNSAPP
				.getLoggedInUserDto());
		permanentAddressCombo[7]
				.setRenderer(new ComboBoxToolTip(new ViewUtils()
						.getValuesOfMap(countryMap),
						1));
		permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences()
				.getLabelFont());

		// Values that are empty strings are skipped here and in every later map loop.
		Iterator iterator = countryMap.values().iterator();
		while (iterator.hasNext()) {

			Object values = iterator.next();

			// setSelectedItem has no effect until the matching entry is in the combo. Because it
			// is called before each addItem, the entry stored under key "80" becomes selected on
			// the pass after it has been added.
			permanentAddressCombo[7].setSelectedItem(countryMap
					.get(String.valueOf(80)));
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[7].addItem(values);
			}
		}

		// The present state combo is filled at start-up without a default selection.
		presentStateMap = new JalvoviaGenericUtilityBo()
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		iterator = presentStateMap.values().iterator();
		while (iterator.hasNext()) {
			Object values = iterator.next();

			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
			}
		}
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(presentStateMap),
				1));

		permanentStateMap = new JalvoviaGenericUtilityBo()
				.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		iterator = permanentStateMap.values().iterator();
		List toolTipList = new ArrayList();
		while (iterator.hasNext()) {
			Object values = iterator.next();
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		// Defaults the permanent state to the logged-in user's state. If that name is not in the
		// list, the placeholder stays selected and the lookup below runs with the placeholder
		// text.
		permanentAddressCombo[8].setSelectedItem(CCTNSAPP
				.getLoggedInUserDto().getLoggedInUserStateName()
				);

		permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList,
				1));

		String stateValue = permanentAddressCombo[8].getSelectedItem()
				.toString();
		ViewUtils view = new ViewUtils();
		// Combo entries are display names, so the code for the next lookup is found by
		// reverse-searching the map for that name.
		String stateCode = view.getKeyForValue(permanentStateMap, stateValue);

		permanentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(
				stateCode, CCTNSAPP.getLoggedInUserDto());

		// The district combo is rebuilt from scratch: placeholder first, then the districts of the
		// selected state.
		permanentAddressCombo[9].removeAllItems();
		permanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));
		iterator = permanentDistrictMap.values().iterator();
		while (iterator.hasNext()) {
			Object values = iterator.next();
			if (!values.toString().isEmpty()) {
				// As with the country, the user's district can only be selected once it has been
				// added. Here it is retried on every pass.
				permanentAddressCombo[9]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserDistrictName());
				permanentAddressCombo[9].addItem(values);
			}
		}
		permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentDistrictMap),
				1));

		String districtValue = (String) permanentAddressCombo[9]
				.getSelectedItem();
		permanentAddressCombo[10].removeAllItems();
		permanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));
		String districtCode = view.getKeyForValue(permanentDistrictMap,
				districtValue);
		permanentPoliceStationMap = jalvoviaGenericUtilityBo
				.loadPoliceStationForDistrictComboItems(districtCode,
						CCTNSAPP.getLoggedInUserDto());
		iterator = permanentPoliceStationMap.values().iterator();

		while (iterator.hasNext()) {
			Object values = iterator.next();
			if (!values.toString().isEmpty()) {
				permanentAddressCombo[10]
						.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
								.getLoggedInUserPoliceStationName());
				permanentAddressCombo[10].addItem(values);
			}

		}
		permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(permanentPoliceStationMap),
				1));

		// Present address listener
		presentAddressCombo[7].addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {

				logger.log(JalvoviaLogger.INFO," Inside present address Country combo");
				if (presentAddressCombo[7].getSelectedItem() != null
						&& !presentAddressCombo[7].getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
					String actionTakenValue = presentAddressCombo[7].getSelectedItem()
							.toString();
					if (actionTakenValue.equalsIgnoreCase((String) countryMap.get("80"))) {
						// Emptying the state combo fires its item listener, and the placeholder
						// branch there resets district and police station to the placeholder only.
						presentAddressCombo[8].removeAllItems();
						presentAddressCombo[8].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						presentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						Iterator iterator = presentStateMap.values().iterator();
						List toolTipList = new ArrayList();
						while (iterator.hasNext()) {

							Object values = iterator.next();
							if (!values.toString().isEmpty()) {
								presentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						// If this changes the selection, Swing calls the state listener
						// synchronously. That listener reloads presentDistrictMap and rebuilds the
						// district combo before the loop below reads the map.
						presentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
										.getLoggedInUserStateName());
						presentAddressCombo[8].setRenderer(new ComboBoxToolTip(
								toolTipList, 1));

						// Rebuilds the district combo from the placeholder. The loop relies on
						// presentDistrictMap already being set by the state or district listener.
						presentAddressCombo[9].removeAllItems();
						presentAddressCombo[9].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr1 = presentDistrictMap.values().iterator();
						while (itr1.hasNext()) {

							Object values = itr1.next();

							if (!values.toString().isEmpty()) {

								presentAddressCombo[9].addItem(values);
								presentAddressCombo[9]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserDistrictName());

							}

						}

						presentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(presentDistrictMap),
								1));

						// Rebuilds the police station combo from the placeholder. Reads presentPoliceStationMap,
						// which only the district listener assigns.
						presentAddressCombo[10].removeAllItems();
						presentAddressCombo[10].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr2 = presentPoliceStationMap.values().iterator();
						while (itr2.hasNext()) {

							Object values = itr2.next();

							if (!values.toString().isEmpty()) {

								presentAddressCombo[10].addItem(values);
								presentAddressCombo[10]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserPoliceStationName());

							}

						}

						presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils()
										.getValuesOfMap(presentPoliceStationMap),
								1));

						for (int i = 8; i <= 10; i++) {

							presentAddressCombo[i].setEnabled(true);

						}
					} else {
						// The non-"80" branch assumes each map has an entry under key "0". The
						// entry is added each time this branch runs, and the combos are left
						// disabled so the user cannot change it.
						presentAddressCombo[8].addItem(presentStateMap
								.get(String.valueOf(0)));
						presentAddressCombo[8].setSelectedItem(presentStateMap
								.get(String.valueOf(0)));

						presentAddressCombo[9].addItem(presentDistrictMap
								.get(String.valueOf(0)));
						presentAddressCombo[9].setSelectedItem(presentDistrictMap
								.get(String.valueOf(0)));

						presentAddressCombo[10]
								.addItem(presentPoliceStationMap.get(String
										.valueOf(0)));
						presentAddressCombo[10]
								.setSelectedItem(presentPoliceStationMap
										.get(String.valueOf(0)));

						for (int i = 8; i <= 10; i++) {

							presentAddressCombo[i].setEnabled(false);

						}
					}
				}
			}
		});

		// A real state choice reloads the districts for that state. Choosing the placeholder
		// clears both district and police station back to the placeholder.
		presentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {

				logger.log(JalvoviaLogger.INFO," Item listener ofpresent address state combo");
				if (presentAddressCombo[8].getSelectedItem() != null
						&& !presentAddressCombo[8].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)))
				 {

					String stateValue = presentAddressCombo[8]
							.getSelectedItem().toString();
					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(presentStateMap,
							stateValue);
					presentDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,
									CCTNSAPP.getLoggedInUserDto());
					// Rebuilding the district combo fires the district listener below, so police
					// stations are refreshed along with it.
					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));

					Iterator iterator = presentDistrictMap.values().iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {

							presentAddressCombo[9].addItem(values);
						}
					}
					
					presentAddressCombo[9]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(presentDistrictMap),
									1));
				} else {

					presentAddressCombo[9].removeAllItems();
					presentAddressCombo[9].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
				}
			}
		});

		// Reloads police stations for the chosen district. Selecting the placeholder here leaves
		// the police station list as it is.
		presentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {

				logger.log(JalvoviaLogger.INFO," Item listener ofpresent address district combo");
				if (presentAddressCombo[9].getSelectedItem() != null
						&& !presentAddressCombo[9].getSelectedItem().toString()
								.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) 
				 {
					String districtValue = (String) presentAddressCombo[9]
							.getSelectedItem();
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							presentDistrictMap, districtValue);
					presentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(
									districtCode, CCTNSAPP.getLoggedInUserDto());
					Iterator iterator = presentPoliceStationMap.values()
							.iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {
							presentAddressCombo[10].addItem(values);
						}
					}
					presentAddressCombo[10]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(presentPoliceStationMap),
									1));
				}
			}

		});

		// permanent Address listeners
		permanentAddressCombo[7].addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent e) {

				logger.log(JalvoviaLogger.INFO," Item listener ofpermanent address Country combo");
				if (permanentAddressCombo[7].getSelectedItem() != null) {
					String actionTakenValue = permanentAddressCombo[7]
							.getSelectedItem().toString();
					if (actionTakenValue.equalsIgnoreCase((String) countryMap.get("80"))) {
						permanentAddressCombo[8].removeAllItems();
						permanentAddressCombo[8].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						permanentStateMap = new JalvoviaGenericUtilityBo()
								.loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
						Iterator iterator = permanentStateMap.values().iterator();
						List toolTipList = new ArrayList();
						while (iterator.hasNext()) {

							Object values = iterator.next();
							if (!values.toString().isEmpty()) {
								permanentAddressCombo[8].addItem(values);
								toolTipList.add(values);
							}
						}
						permanentAddressCombo[8]
								.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
										.getLoggedInUserStateName());
						permanentAddressCombo[8].setRenderer(new ComboBoxToolTip(
								toolTipList, 1));

						permanentAddressCombo[9].removeAllItems();
						permanentAddressCombo[9].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr1 = permanentDistrictMap.values().iterator();
						while (itr1.hasNext()) {

							Object values = itr1.next();

							if (!values.toString().isEmpty()) {

								permanentAddressCombo[9].addItem(values);
								permanentAddressCombo[9]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserDistrictName());

							}

						}

						permanentAddressCombo[9].setRenderer(new ComboBoxToolTip(
								new ViewUtils().getValuesOfMap(permanentDistrictMap),
								1));

						permanentAddressCombo[10].removeAllItems();
						permanentAddressCombo[10].addItem(CCTNSAPP
								.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO));
						Iterator itr2 = permanentPoliceStationMap.values()
								.iterator();
						while (itr2.hasNext()) {

							Object values = itr2.next();

							if (!values.toString().isEmpty()) {

								permanentAddressCombo[10].addItem(values);
								permanentAddressCombo[10]
										.setSelectedItem(CCTNSAPP
												.getLoggedInUserDto()
												.getLoggedInUserPoliceStationName());

							}

						}

						permanentAddressCombo[10].setRenderer(new ComboBoxToolTip(
								new ViewUtils()
										.getValuesOfMap(permanentPoliceStationMap),
								1));

						for (int i = 8; i <= 10; i++) {

							permanentAddressCombo[i].setEnabled(true);

						}
					} else {
						permanentAddressCombo[8].addItem(permanentStateMap
								.get(String.valueOf(0)));
						permanentAddressCombo[8].setSelectedItem(permanentStateMap
								.get(String.valueOf(0)));

						permanentAddressCombo[9].addItem(permanentDistrictMap
								.get(String.valueOf(0)));
						permanentAddressCombo[9].setSelectedItem(permanentDistrictMap
								.get(String.valueOf(0)));

						permanentAddressCombo[10].addItem(permanentPoliceStationMap
								.get(String.valueOf(0)));
						permanentAddressCombo[10]
								.setSelectedItem(permanentPoliceStationMap
										.get(String.valueOf(0)));

						for (int i = 8; i <= 10; i++) {

							permanentAddressCombo[i].setEnabled(false);

						}
					}
				}
			}
		});

		// "Same as permanent" is accepted only when the permanent mandatory fields pass. Otherwise
		// a message is shown, the radio choice is cleared, and the present block stays hidden.
		addressYesRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"complaint same as permanent yes radio button action listener");
				if (e.getSource() == addressYesRadioBtn) {

					if (checkMandatoryFields()) {
						addressYesRadioButtonSelected();
					}

					else {

						JOptionPane.showMessageDialog(
								knownSuspectDetailPopUpFrame,
								resourceBundal
										.getString("Fir_Enter_Mandatory_Fields"),
								resourceBundal.getString("FIR_ADDRESS"),
								JOptionPane.INFORMATION_MESSAGE);

						addressBtnGroup.clearSelection();

						presentBorderPanel.setVisible(false);
					}

				}
			}
		});

		// Choosing No reveals the present block, the address table and the Add button before the
		// No-specific handling runs.
		addressNoRadioBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				logger.log(JalvoviaLogger.INFO,"complaint same as permanent no radio button action listener");
				if (e.getSource() == addressNoRadioBtn) {
					presentBorderPanel.setVisible(true);
					addressTableScrollPane.setVisible(true);
					addressInfoAddButton.setVisible(true);

					sameAsPermanentAddressNO();

				}
			}
		});
		
		

		// Unlike the present state listener, this has no placeholder check. Any non-null
		// selection, including the placeholder text, triggers a district reload.
		permanentAddressCombo[8].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[8].getSelectedItem() != null) {
					String stateValue = permanentAddressCombo[8]
							.getSelectedItem().toString();

					ViewUtils view = new ViewUtils();
					String stateCode = view.getKeyForValue(permanentStateMap,
							stateValue);
					permanentDistrictMap = jalvoviaGenericUtilityBo
							.loadDistrictComboItem(stateCode,
									CCTNSAPP.getLoggedInUserDto());
					permanentAddressCombo[9].removeAllItems();
					permanentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));

					Iterator iterator = permanentDistrictMap.values().iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {

							permanentAddressCombo[9].addItem(values);

						}
					}
					permanentAddressCombo[9]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(permanentDistrictMap),
									1));
				}
			}

		});

		// Clears the police station combo before the lookup and then adds the placeholder back.
		// Any non-null district selection, including the placeholder, reloads the list.
		permanentAddressCombo[9].addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				if (permanentAddressCombo[9].getSelectedItem() != null) {
					String districtValue = (String) permanentAddressCombo[9]
							.getSelectedItem();
					permanentAddressCombo[10].removeAllItems();
					ViewUtils view = new ViewUtils();
					String districtCode = view.getKeyForValue(
							permanentDistrictMap, districtValue);
					permanentPoliceStationMap = jalvoviaGenericUtilityBo
							.loadPoliceStationForDistrictComboItems(
									districtCode, CCTNSAPP.getLoggedInUserDto());

					permanentAddressCombo[10]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));

					Iterator iterator = permanentPoliceStationMap.values()
							.iterator();
					while (iterator.hasNext()) {
						Object values = iterator.next();
						if (!values.toString().isEmpty()) {
						
							permanentAddressCombo[10].addItem(values);

						}
					}
					permanentAddressCombo[10]
							.setRenderer(new ComboBoxToolTip(new ViewUtils()
									.getValuesOfMap(permanentPoliceStationMap),
									1));
				}
			}
		});

		addressInfoClearButton = new JButton(
				resourceBundal.getString("FIR_Clear"));
		addressInfoClearButton.setBounds(880, 373, 70, 23);
		addressInfoClearButton.setBackground(buttonBackGround);
		addressInfoClearButton.setForeground(foreGround);
		addressInfoClearButton.setBorder(buttonBorder);
		addressInfoClearButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		addressPanel.add(addressInfoClearButton);
		addressInfoAddButton = new JButton(
				resourceBundal.getString("FIR_Add"));
		addressInfoAddButton.setBounds(800, 373, 70, 23);
		addressInfoAddButton.setBackground(buttonBackGround);
		addressInfoAddButton.setForeground(foreGround);
		addressInfoAddButton.setBorder(buttonBorder);
		addressInfoAddButton.setFont(CCTNSAPP.getFontPreferences()
				.getButtonFont());
		addressPanel.add(addressInfoAddButton);
		// Add stays hidden until the No radio is chosen, and it is hidden again by Clear.
		addressInfoAddButton.setVisible(false);

		addressInfoClearButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				logger.log(JalvoviaLogger.INFO,"Inside addressInfoClearButton action listener");
				int choice = ViewUtils.clearFormToBlank(resourceBundal
						.getString("FIR_ADDRESS"));
				// A return value of 0 is the first (Yes) option of the confirmation dialog. Any
				// other answer leaves the form untouched.
				if (choice == 0) {
					for (int i = 1; i < 6; i++) {

						presentAddressTextField[i].setText(null);
					}
					presentAddressCombo[7].setSelectedIndex(0);
					presentAddressCombo[8].setSelectedIndex(0);
					presentAddressCombo[9]
							.addItem(CCTNSAPP.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					presentAddressCombo[10].removeAllItems();
					presentAddressCombo[10].addItem(CCTNSAPP
							.getCommonProperties().getProperty(
									JALVOVIA_SELECT_COMBO));
					presentAddressTextField[11].setText(null);
					for (int j = 1; j < 6; j++) {
						presentAddressTextField[j].setText(null);
					}

					permanentAddressCombo[7].setSelectedItem(countryMap
							.get(String.valueOf(80)));
					permanentAddressCombo[8]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserStateName());
					permanentAddressCombo[9]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserDistrictName());
					permanentAddressCombo[10]
							.setSelectedItem(CCTNSAPP.getLoggedInUserDto()
									.getLoggedInUserPoliceStationName());
					presentAddressTextField[11].setText(null);
					addressBtnGroup.clearSelection();
					presentBorderPanel.setVisible(false);
					addressInfoAddButton.setVisible(false);

					for (int x = 1; x < 6; x++) {
						permanentAddressTextField[x].setText(null);
					}
					permanentAddressTextField[11].setText(null);
					// Removing rows through the data vector fires no model events, so the table is
					// refreshed by hand. The DTO list is emptied as well so it stays aligned with
					// the table.
					presentAddressTableModel.getDataVector().removeAllElements();
					presentAddressTable.updateUI();
					addressDtoList.clear();
				}
			}
		});

		addressInfoAddButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				AddressDto addressDto = new AddressDto();
				// The address text is built before validation and passed to chkIfAddressExist. The
				// row is added only when that call returns true; otherwise the already-present
				// message is shown.
				String address = stringBuilder();
				if (validatePresentAddressPanel()) {

					presentAddressTable.updateUI();
					if (chkIfAddressExist(addressDtoList, address)) {
						// When Yes is selected, the same-as-permanent flags on the existing DTOs
						// are reset before the new address is appended.
						if (addressYesRadioBtn.isSelected()) {
							resettingSameAsPermanantFlag(addressDtoList);
						}
						// The DTO is added to the list before setAddressData fills it. The list
						// keeps the instance created above, and the table row is appended in the
						// same step, so list index and row index stay matched.
						addressDtoList.add(addressDto);

						addressDto = setAddressData(addressDto);

						presentAddressTable
								.getColumn(
										resourceBundal.getString("FIR_Delete"))
								.setCellRenderer(
										new DeleteButtonRendererUpdated());

						// The serial number is the row count before the insert plus one. The two
						// trailing empty strings fill the Edit and Delete columns, which their
						// renderers draw.
						presentAddressTableModel.addRow(new Object[] {
								presentAddressTableModel.getRowCount() + 1,
								presentAddressTextField[1].getText(),
								presentAddressTextField[2].getText(),
								presentAddressTextField[3].getText(),
								presentAddressTextField[4].getText(),
								presentAddressTextField[5].getText(),
								returnComboValue(presentAddressCombo[7]
										.getSelectedItem()),
								returnComboValue(presentAddressCombo[8]
										.getSelectedItem()),
								returnComboValue(presentAddressCombo[9]
										.getSelectedItem()),
								returnComboValue(presentAddressCombo[10]
										.getSelectedItem()),
								presentAddressTextField[11].getText(),
								"", "" });
					} else {
						JOptionPane.showMessageDialog(
								knownSuspectDetailPopUpFrame,
								resourceBundal.getString("FIR_Already_Present"),
								resourceBundal.getString("FIR_ADDRESS"),
								JOptionPane.INFORMATION_MESSAGE);
					}

					// Resets the present block whether or not the address was added. Slots 1 to 5
					// and 11 are cleared and re-enabled, slot 6 is skipped, and combos 7 to 10 go
					// back to the key "80" country and the user's state, district and police
					// station.
					for (int i = 1; i <= 11; i++) {
						if (i < 6 || i == 11) {
							presentAddressTextField[i].setText(null);
							presentAddressTextField[i].setEnabled(true);
						} else

						{
							if (i > 6 && i != 11) {
								if (i == 7) {
									presentAddressCombo[i]
											.setSelectedItem(countryMap
													.get(String
															.valueOf(80)));
									presentAddressCombo[i].setEnabled(true);

								}
								if (i == 8) {
									presentAddressCombo[i]
											.setSelectedItem(CCTNSAPP
													.getLoggedInUserDto()
													.getLoggedInUserStateName());
									presentAddressCombo[i].setEnabled(true);

								}
								if (i == 9) {
									presentAddressCombo[i]
											.setSelectedItem(CCTNSAPP
													.getLoggedInUserDto()
													.getLoggedInUserDistrictName());
									presentAddressCombo[i].setEnabled(true);
								}
								if (i == 10) {

									presentAddressCombo[i]
											.setSelectedItem(CCTNSAPP
													.getLoggedInUserDto()
													.getLoggedInUserPoliceStationName());
									presentAddressCombo[i].setEnabled(true);
								}
							}
						}
					}
					// Leaves No selected so the present block stays in use for the next address.
					addressNoRadioBtn.setSelected(true);
				}
			}
		});

		firRegistrationBo = new FirRegistrationBo();

	}

	public String stringBuilder() {
		// Parts run in the same order as stringBuilderFromDto (house, street, colony, village,
		// tehsil, police station, district, state, pin, country), so chkIfAddressExist can compare
		// the two strings. Each present part gets a trailing comma and country gets none, e.g.
		// house "12", village "Abc", country "Xyz" gives "12,Abc,Xyz,". Whitespace-only text and
		// combo entries equal to the JALVOVIA_SELECT_COMBO placeholder are left out.
		String present_address = ((presentAddressTextField[1].getText() != null && !"".equals(presentAddressTextField[1].getText().trim())) ? presentAddressTextField[1].getText() + ","
				: "")
				+ ((presentAddressTextField[2].getText() != null && !"".equals(presentAddressTextField[2].getText().trim())) ? presentAddressTextField[2].getText() + ","
						: "")
				+ ((presentAddressTextField[3].getText() != null && !"".equals(presentAddressTextField[3].getText().trim())) ? presentAddressTextField[3].getText() + ","
						: "")
				+ ((presentAddressTextField[4].getText() != null && !"".equals(presentAddressTextField[4].getText().trim())) ? presentAddressTextField[4].getText() + ","
						: "")
				+ ((presentAddressTextField[5].getText() != null && !"".equals(presentAddressTextField[5].getText().trim())) ? presentAddressTextField[5].getText() + ","
						: "")
				+ ((presentAddressCombo[10].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[10].getSelectedItem().toString()) && !"".equals(presentAddressCombo[10].getSelectedItem().toString())) ? presentAddressCombo[10].getSelectedItem()
						.toString()
						+ "," : "")
				+ ((presentAddressCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[9].getSelectedItem().toString()) && !"".equals(presentAddressCombo[9].getSelectedItem().toString())) ? presentAddressCombo[9].getSelectedItem()
						.toString()
						+ "," : "")
				+ ((presentAddressCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[8].getSelectedItem().toString()) && !"".equals(presentAddressCombo[8].getSelectedItem().toString())) ? presentAddressCombo[8].getSelectedItem()
						.toString()
						+ "," : "")
				+ ((presentAddressTextField[11].getText() != null && !"".equals(presentAddressTextField[11].getText().trim())) ? presentAddressTextField[11].getText() + ","
						: "")
				+ ((presentAddressCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[7].getSelectedItem().toString()) && !"".equals(presentAddressCombo[7].getSelectedItem().toString())) ? presentAddressCombo[7].getSelectedItem()
						.toString()
						: "");
		return present_address;
	}
	/**
	 * This method checks the current value in Combo Box is equal
	 * to FIR_Select or not.
	 * @param value
	 * @return the value as text, or an empty string when nothing is selected
	 */
	public String returnComboValue(Object value) {
		String finalString;
		// A null value or the FIR_Select bundle text (case-insensitive) gives ""; this compares
		// against the resource bundle, not the JALVOVIA_SELECT_COMBO property used by the other
		// checks in this class.
		if (value != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString()))
			finalString = value.toString();
		else
			finalString = "";

		return finalString;
	}
	private boolean checkMandatoryFields() {
		boolean flag = false;

		// True only when village/town/city text is non-empty and the country, state and district
		// combos each hold something other than the placeholder; text is not trimmed, so spaces
		// alone count as filled.
		if (permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4].getText())
				&& permanentAddressCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString())
				&& permanentAddressCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())
				&& permanentAddressCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())) {
			flag = true;
		}

		return flag;
	}
	public boolean chkIfAddressExist(List<AddressDto> addressDtoList, String address) {
		boolean value = true;

		// Case-insensitive match on the flattened address; an empty list gives true, and address
		// must be non-null.
		for (AddressDto addressDto : addressDtoList) {
			if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
				value = false;
			}
		}

		return value;
	}
	public String stringBuilderFromDto(AddressDto addressDto) {
		// A pin code of 0 means no pin code and is omitted; unlike the form version, string fields
		// are not trimmed before the emptiness check.
		String present_address_fromDTO = ((addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "")
				+ ((addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? addressDto.getStreetName() + "," : "")
				+ ((addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea() + "," : "")
				+ ((addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity() + "," : "")
				+ ((addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal() + "," : "")
				+ ((addressDto.getPoliceStation() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + "," : "")
				+ ((addressDto.getDistrictNameItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto
						.getDistrictNameItem() + "," : "")
				+ ((addressDto.getStateName() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + "," : "")
				+ ((addressDto.getPinCode() != 0) ? (addressDto.getPinCode()) + "," : "")
				+ ((addressDto.getCountryName() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName() : "");
		return present_address_fromDTO;
	}
	/**
	 * Fills and returns the same instance it is given. Each combo in slots 7 to 10 must have a
	 * selection, or toString() throws NullPointerException.
	 */
	public AddressDto setAddressData(AddressDto addressDto) {
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(1);
		// Anything but the No button, including neither button selected, is stored as "Y".
		if (addressNoRadioBtn.isSelected()) {
			addressDto.setSameForPresent("N");
		} else {
			addressDto.setSameForPresent("Y");
		}
		addressDto.setHouseNumber(presentAddressTextField[1].getText());
		addressDto.setStreetName(presentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(presentAddressTextField[3].getText());
		addressDto.setVillageTownCity(presentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(presentAddressTextField[5].getText());
		String stateName = (presentAddressCombo[8].getSelectedItem().toString());
		String stateId = null;
		if (presentStateMap != null) {
			stateId = view.getKeyForValue(presentStateMap, stateName);
		}
		// State name and id are stored only when the name maps to a key; district and police
		// station names are stored even without an id.
		if (stateId != null && !"".equals(stateId)) {
			addressDto.setStateId(Integer.valueOf(stateId));
			addressDto.setStateName(stateName);
		}
		String districtName = (presentAddressCombo[9].getSelectedItem().toString());
		addressDto.setDistrictNameItem(districtName);
		String districtId = "";
		if (presentDistrictMap != null) {
			districtId = view.getKeyForValue(presentDistrictMap, districtName);
		}
		if (districtId != null && !"".equals(districtId)) {
			addressDto.setDistrictId(Integer.valueOf(districtId));
		}
		String policeStationName = (presentAddressCombo[10].getSelectedItem().toString());
		addressDto.setPoliceStation(policeStationName);

		String policeStationId = "";
		if (presentPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(presentPoliceStationMap, policeStationName);
		}
		if (policeStationId != null && !"".equals(policeStationId)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationId));
		}

		String countryName = (presentAddressCombo[7].getSelectedItem().toString());
		String countryId = null;
		if (countryMap != null) {
			countryId = view.getKeyForValue(countryMap, countryName);
		}
		if (countryId != null && !"".equals(countryId)) {
			addressDto.setCountryName(countryName);
			addressDto.setCountryNameId(Integer.valueOf(countryId));
		}

		// Blank text leaves the pin code as it was; other text must be a plain integer with no
		// surrounding spaces, or parseInt throws NumberFormatException.
		if (!presentAddressTextField[11].getText().trim().equals("")) {
			addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11].getText()));
		}
		return addressDto;

	}
	/**
	 * This function reloads the present address country combo box (selecting country 80)
	 * when the sameAsPermanentAddress radioButton is active(YES).
	 */
	public void sameAsPermanentAddressYes() {

		logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressYes");

		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		presentAddressCombo[7].removeAllItems();
		// The placeholder goes first, so index 0 always means nothing chosen; empty names are
		// skipped below.
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		// Country keys are strings, so the lookup uses String.valueOf rather than the int.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

	}
	/**
	 * This function resets the present address object state
	 * This function happens when sameAsPermanentAddress
	 * radioButton is not checked.
	 */
	public void sameAsPermanentAddressNO() {

		logger.log(JalvoviaLogger.INFO, "sameAsPermanentAddressNO");

		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setText(null);
			presentAddressTextField[i].setEnabled(true);
		}

		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);

		// Clears every present-address combo to the placeholder only, so each dependent list
		// starts empty before its parent is chosen.
		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		// The country combo is emptied again because the loop above already added a placeholder;
		// without this it would show two.
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

		// The state combo keeps the placeholder from the loop above, and the logged-in user's
		// state is preselected after the list is filled.
		presentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List toolTipList = new ArrayList<>();
		for (Object values : presentStateMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		presentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());

		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

		// populate district combobox in addressDetail
		String presentStateValue = presentAddressCombo[8].getSelectedItem().toString();
		ViewUtils view = new ViewUtils();
		String presentStateCode = view.getKeyForValue(presentStateMap, presentStateValue);
		presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[9].removeAllItems();
		presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : presentDistrictMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				presentAddressCombo[9].addItem(values);
			}
		}
		presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));

		// populate Police Station
		String presentDistrictValue = (String) (presentAddressCombo[9].getSelectedItem());

		presentAddressCombo[10].removeAllItems();
		presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		String presentDistrictCode = "";
		presentDistrictCode = view.getKeyForValue(presentDistrictMap, presentDistrictValue);

		presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		for (Object values : presentPoliceStationMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				presentAddressCombo[10].addItem(values);
			}
		}
		presentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));

	}
	/**
	 * Check the address validation against the given address list.
	 * 
	 * @param addressList
	 * @return true if address data is missing else return false.
	 */
	private boolean chkVictimAddressMissingData(List<AddressDto> addressList, boolean displayMsg, boolean isFromMLC) {
		boolean isDataMissing = false;
		int count = 1;
		// A list holding only a type 2 entry is always reported missing, and its loop stops at
		// that first entry.
		if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 2) {
			isDataMissing = true;
		}
		// A lone type 1 entry from the MLC path without a message is reported missing without
		// field checks.
		if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 1 && isFromMLC && !displayMsg) {
			isDataMissing = true;
		} else {
			for (AddressDto addressDto : addressList) {
				// Street is optional but, when given, needs at least 2 characters; colony and
				// tehsil need at least 3, village is required with at least 3.
				if (addressDto.getStreetName() != null && (addressDto.getStreetName() == null || (addressDto.getStreetName().length() != 0 && addressDto.getStreetName().length() < 2))) {
					isDataMissing = true;
				} else if (addressDto.getColonyLocalityArea() != null && (addressDto.getColonyLocalityArea() == null || (addressDto.getColonyLocalityArea().length() != 0 && addressDto.getColonyLocalityArea().length() < 3))) {
					isDataMissing = true;
				} else if (addressDto.getVillageTownCity() == null || addressDto.getVillageTownCity().length() < 3) {
					isDataMissing = true;
				} else if (addressDto.getTehsilBlockMandal() != null && (addressDto.getTehsilBlockMandal() == null || (addressDto.getTehsilBlockMandal().length() != 0 && addressDto.getTehsilBlockMandal().length() < 3))) {
					isDataMissing = true;
				} else if ((addressDto.getPinCode() != 0) && (addressDto.getPinCode() == 0 || String.valueOf(addressDto.getPinCode()).length() != 6)) {
					isDataMissing = true;
				} else if (!((addressDto.getCountryNameId() != 0 && addressDto.getCountryNameId() != 80) || (addressDto.getCountryNameId() == 80 && addressDto.getStateId() != 0 && addressDto.getDistrictId() != 0))) {
					// a foreign country, or country 80 with state and district, is required
					isDataMissing = true;
				} else if (addressDto.getAddressType() == 2 && ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent()))) {
				} else if (addressDto.getAddressType() == 1) {
				} else {
					isDataMissing = true;
				}

				// The message shows only for type 1 entries; count is the 1-based position of the
				// failing entry, and the loop stops at the first failure either way.
				if (displayMsg && addressDto.getAddressType() == 1) {
					if (isDataMissing) {
						JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame, resourceBundal.getString("Accused_Address_validate_msg1") + " " + count, resourceBundal.getString("NCR_Address"), JOptionPane.INFORMATION_MESSAGE);
						accusedInfoTabPane.setSelectedIndex(1);
						break;
					}
				}

				if (isDataMissing) {
					break;
				}
				count++;

			}
		}

		return isDataMissing;
	}
	/**
	 * This function validates the permanent address tab data
	 * 
	 * @return true if the permanent address is valid
	 */
	private boolean validatePermanentAddress() {
		logger.log(JalvoviaLogger.INFO, "validate present address tab data method validatePresentAddress()");

		boolean isAddressValidated = false;

		// Required fields and the same-as-present choice are checked first; minimum lengths (house
		// 1, street 2, colony 3, village 3, tehsil 2, pin 6) apply only once those pass.
		if (jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString("FIR_Village/Town/City")) && jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("FIR_Country")) && jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("FIR_State")) && jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("FIR_District"))
				&& jalvoviaOfflineValidation.isRadioButtonSelected(addressNoRadioBtn, addressYesRadioBtn, resourceBundal.getString("FIR_SameasPresent"))) {
			if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo"), permanentAddressTextField[1]) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), permanentAddressTextField[2]) && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3]) && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Village/Town/City"), permanentAddressTextField[4]) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_TehsilBlockMandal"), permanentAddressTextField[5])
					&& jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"), permanentAddressTextField[11])) {
				isAddressValidated = true;
			} else {
				// On either failure the outer tab pane moves to tab 5 and the accused pane to tab
				// 1.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
				accusedInfoTabPane.setSelectedIndex(1);
			}
		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
			accusedInfoTabPane.setSelectedIndex(1);
		}
		return isAddressValidated;
	}

    /**
     * Builds a duplicate-check key from the lowercased name and permanent address and compares it
     * with the rows already in the grid. A new row is added only when the key is not found and
     * isEdited is false. Returns true only when a duplicate was found. An edit that matches no row
     * adds nothing and returns false.
     */
    private boolean isDataAlreadyInGrid(boolean isEdited) {
        boolean dataAlreadyInGrid = false;
        // Name parts are joined with single spaces, so an empty middle part leaves a double space.
        // Only the ends are trimmed below.
        String victimName =
                accPersonalInfoTextfield[2].getText() + " " + accPersonalInfoTextfield[3].getText() + " "
                        + accPersonalInfoTextfield[4].getText();

        // Comma-separated permanent address, used together with the name to detect duplicate rows
        String permanent_address = ((permanentAddressTextField[1].getText() != null && !""
                .equals(permanentAddressTextField[1].getText())) ? permanentAddressTextField[1].getText() + "," : "")
                + ((permanentAddressTextField[2].getText() != null && !"".equals(permanentAddressTextField[2]
                .getText())) ? permanentAddressTextField[2].getText() + "," : "")
                + ((permanentAddressTextField[3].getText() != null && !"".equals(permanentAddressTextField[3]
                .getText())) ? permanentAddressTextField[3].getText() + "," : "")
                + ((permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4]
                .getText())) ? permanentAddressTextField[4].getText() + "," : "")
                + ((permanentAddressTextField[5].getText() != null && !"".equals(permanentAddressTextField[5]
                .getText())) ? permanentAddressTextField[5].getText() + "," : "")
                + ((permanentAddressCombo[10].getSelectedItem() != null && !"".equals(permanentAddressCombo[10]
                .getSelectedItem()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString())) ? permanentAddressCombo[10]
                .getSelectedItem().toString()
                + "," : "")
                + ((permanentAddressCombo[9].getSelectedItem() != null && !"".equals(permanentAddressCombo[9]
                .getSelectedItem()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())) ? permanentAddressCombo[9]
                .getSelectedItem().toString()
                + "," : "")
                + ((permanentAddressCombo[8].getSelectedItem() != null && !"".equals(permanentAddressCombo[8]
                .getSelectedItem()) && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
                .equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())) ? permanentAddressCombo[8]
                .getSelectedItem().toString()
                + "," : "")
                + ((permanentAddressTextField[11].getText() != null && !"".equals(permanentAddressTextField[11]
                .getText())) ? permanentAddressTextField[11].getText() + "," : "")
                + ((permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
                        permanentAddressCombo[7].getSelectedItem().toString())) ? permanentAddressCombo[7]
                .getSelectedItem().toString() : "");

        // Holds the model's live row vector, so later changes to the grid show up through this
        // field.
        existingRows = accusedTableModel.getDataVector();
        // The name is trimmed but the address is not. The address keeps a trailing comma after
        // every part except the last combo, for example "12,main road,india".
        Vector dataToInsert =
                new ViewUtils().convertToVector(new Object[]{victimName.toLowerCase().trim(),
                        permanent_address.toLowerCase()});

        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsVictim(existingRows, dataToInsert);
        if (!isDataPresent && !isEdited) {


            // The serial number is the row count before the add, plus one. With two rows already
            // present, the new row gets 3.
            accusedTableModel.addRow(new Object[]{accusedTable.getRowCount() + 1,
                    victimName, accusedDetailsDto.getPersonalInfoDto().getRelationTypeEng(), accusedDetailsDto.getPersonalInfoDto().getRelativeName()});

            if (accusedTable.getRowCount() > 0) {
                accusedDetailsDto.setAccusedKnownUnknown(true);
            }
            // The delete and edit column renderers and the column 5 editor are installed again on
            // every add, each with new instances bound to this table and model.
            accusedTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(
                    new DeleteButtonRendererUpdated());
            accusedTable
                    .getColumnModel()
                    .getColumn(5)
                    .setCellEditor(
                            new DeleteButtonEditorUpdated(new JCheckBox(), accusedTable, accusedTableModel, this, "A"));
            accusedTable.getColumn(resourceBundal.getString("NCR_Edit")).setCellRenderer(new ButtonRenderer());

        } else if (isDataPresent) {
            JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame,
                    resourceBundal.getString("VictimInformationDetailsalreadyexists")
            );
            dataAlreadyInGrid = true;
        }
        return dataAlreadyInGrid;
    }
    /**
     * Returns true, and saves the known-accused data, only when validateAccusedInfoTab passes.
     */
    public boolean saveAccusedInformationTab(FirBaseDto firBaseDto, AccusedDetailsDto accusedDto) {
        logger.log(JalvoviaLogger.INFO, "save victim personal info data from saveVictimPersonalInformationTab()");
        boolean flag = false;

        if (validateAccusedInfoTab(accusedDto)) {
            saveAccusedKnownData(accusedDto);
            flag = true;
        }

        return flag;
    }
    public boolean validateAccusedInfoTab(AccusedDetailsDto accusedDto) {
        logger.log(JalvoviaLogger.INFO, "Inside  validateInformantInfoTab()");
        boolean isAccusedValidated = false;
        boolean accusedPersonalInfoValidated = false;
        boolean isAddressValidated = false;
        // Until FIR submit has been fired, validation is skipped so partial data can be kept.
        if (!firBaseDto.isFIRSubmitFired()) {
            return true;
        }
        // Address validation runs only after the personal info checks pass.
        if (validateAccusedKnownData()) {
            accusedPersonalInfoValidated = true;
            if (validateAddress(accusedDto)) {
                isAddressValidated = true;
            }
        }

        // Short-circuit order: email and physical description checks run only if every earlier
        // check passed.
        isAccusedValidated = accusedPersonalInfoValidated && isAddressValidated && minValidation()
                && validateEmail()
                && validateAccPhysicaldescription();

        return isAccusedValidated;
    }
    /**
     * Validates the present address tab data
     *
     * @return boolean
     **/
    public boolean validatePresentAddressPanel() {
        logger.log(JalvoviaLogger.INFO, "validate present address tab data method validatePresentAddressPanel()");
        boolean isAddressValidated = false;
        // Present address checks apply only after FIR submit; otherwise the panel counts as valid.
        if (firBaseDto.isFIRSubmitFired()) {
            if (jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
                    resourceBundal.getString(FIR_Village_Town_City)) &&
                    jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
                            resourceBundal.getString("FIR_Country")) &&
                    jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
                            resourceBundal.getString("FIR_State")) &&
                    jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
                            resourceBundal.getString("FIR_District"))
                    ) {

                // Minimum lengths are 1, 2, 3, 3 and 2 for fields 1 to 5, and 6 for the pincode in
                // field 11.
                if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString(addressLabelNames[1]),
                        presentAddressTextField[1]) &&
                        jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(addressLabelNames[2]),
                                presentAddressTextField[2]) &&
                        jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Colony_Locality_Area),
                                presentAddressTextField[3]) &&
                        jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString(FIR_Village_Town_City),
                                presentAddressTextField[4]) &&

                        jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(addressLabelNames[5]),
                                presentAddressTextField[5]) &&
                        jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"),
                                presentAddressTextField[11]))

                {
                    isAddressValidated = true;
                } else
                {

                     // On failure, selects index 5 of the registration pane and index 1 of the
                     // accused pane so the failing fields are shown.
                     FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
                        accusedInfoTabPane.setSelectedIndex(1);

                }
            } else {

                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
                    accusedInfoTabPane.setSelectedIndex(1);

            }
        } else {
            isAddressValidated = true;
        }
        return isAddressValidated;
    }
    /**
     * Removes the list entry at the selected table row's position, which assumes accusedInfoList
     * is in the same order as the table rows. next() is called selectedRow + 1 times, so remove()
     * drops index selectedRow. A list shorter than that throws NoSuchElementException.
     */
    public void deleteFileFromTable() {
        if (accusedTable.getSelectedRow() > -1) {
            int selectedRow = accusedTable.getSelectedRow();
            if (accusedInfoList.size() > 0) {
                ListIterator listIterator = accusedInfoList.listIterator();
                for (int i = 0; i <= selectedRow; i++) {
                    listIterator.next();
                }
                listIterator.remove();
            }
        }
    }
    /**
     * Empties the row vector directly, which fires no table model event. updateUI is what makes
     * the table repaint.
     */
    public void clearAccusedGridData() {
        accusedTableModel.getDataVector().removeAllElements();
        accusedTable.updateUI();
    }
    /**
     * Known sets the flag to true and unknown sets it to false. With neither radio button
     * selected, the existing value is left unchanged.
     */
    public FirBaseDto interimSaveAccusedData(FirBaseDto firBaseDto2) {

        if(accusedSuspectTypeKnownRadioBtn.isSelected()){
            firBaseDto2.getAccusedDetailsDto().setAccusedKnownUnknown(true);
        }
        if(accusedSuspectUnknownRadioBtn.isSelected()){
            firBaseDto2.getAccusedDetailsDto().setAccusedKnownUnknown(false);
        }

        // Empty text leaves accusedMoreThan unchanged. Text that is not an integer makes parseInt
        // throw NumberFormatException.
        if(accusedMoreThanTextField.getText()!=null && !(accusedMoreThanTextField.getText().isEmpty())){
            firBaseDto2.setAccusedMoreThan(Integer.parseInt(accusedMoreThanTextField.getText()));
        }


        return firBaseDto2;
    }
    public void getAccusedMoreThanData(Map<String, Object> previewMap) {

        // ACCUSED_MORE_THAN is put only when the field has text, so the preview map may lack the
        // key. Text that is not an integer makes parseInt throw NumberFormatException.
        if(accusedMoreThanTextField.getText()!=null && !(accusedMoreThanTextField.getText().isEmpty())){
            previewMap.put("ACCUSED_MORE_THAN",Integer.parseInt(accusedMoreThanTextField.getText()));
        }
    }
}
