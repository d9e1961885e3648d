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
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dao.investigation.arrest.ArrestSurrenderDao;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Form for adding a new accused to an arrest memo. The panel is laid out with absolute positions
 * and its text is taken from the FIR resource bundle. The class also acts as its own
 * ActionListener.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener
{
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
    File accAgeFile = null;
	
	File accAgeFileDirectory = null;
	
	File selectedPFile = null;
	
	File selectedFileDirectory = null;
	
	File unSelectedPFile = null;
	
	File unSelectedFileDirectory = null;
	
	private int width = 0;
	
	ResourceBundle resourceBundle;
	
	/**
	 * The first entry is an empty string, so the tab keys occupy indices 1 onward.
	 */
	private String[] accusedTabFields = { "", "FIR_General", "FIR_Other_Information" };
	
	private String[] accusedTabPanelNames = { "FIR_PersonalInformation", "FIR_ADDRESS", "FIR_Other_Information", "FIR_Physical_Description" };
	
	/**
	 * Index 0 is an empty string. The resource keys for the face section start at index 1.
	 */
	private String[] accGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };
	
	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint" };
	
	private String[] accGenralDeformitiesLabelNames = { "", "FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms","FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping", "FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	
	private String[] accGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle" };
	
	private String[] accGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	
	private String[] accOtherInfoIdentiMarksLabelName = { "", "FIR_IdentificationMarks", "FIR_Moles(Small)", "FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks","FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks", "FIR_BloodGroup", "FIR_Others(ifany)" };
	
	private JPanel accusedInfoPhysicalDescPanel[];
	
	private JPanel suspectDetailspanel;
	
	private JPanel accusedInfoParentPanel;
	
	private JPanel firAccusedPanel;
	
	private JPanel[] accusedInfoPanel;
	
	private JLabel accPersonalInfoLabels[];
	
	private JLabel accGenralFaceLabels[];
	
	private JLabel accGenralDeformitiesLabel[];
	
	private JLabel accGenralEyesLabels[];
	
	private JLabel accGenralHairLabels[];
	
	private JLabel accGenralHabitsSpeechLabel[];
	
	private JLabel accOtherInfoIdentiMarksLabels[];
	
	private JLabel accusedAccusedInformationLabel;
	
	private JLabel accBodyBuildLabel;
	
	private JLabel accComplexionLabel;
	
	private JLabel passIssuePlaceLabel;
    
    private JLabel passIssueDateLabel;
	
	private JTextArea accOtherInfoOthersTextarea;
	
	private JButton accGenralSaveButton;
	
	private JButton addButton;
	
	private JButton passportDateCalButton;
	
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	
	private JTextField personalInfoTextField[];
	
	private JTextField KnownaccOtherInfoUploadDocumentTextField;
	
    private JTextField personallInfoMobileTextField2;
	
	private JTextField personalInfoLandLine1TextField;
	
	private JTextField personalInfoLandLine2TextField;
	
	private JTextField heightFromTextFieldFeet;
    
	private JTextField heightToTextFieldFeet;
    
    private JTextField heightFromTextFieldCms;

	private JTextField heightToTextFieldCms;
    
    private JTextField heightFromTextFieldInches;

	private JTextField heightToTextFieldInches;
	
	private JTextField uidTextField;
	
	private JScrollPane accusedOtherAnyScrollPane;
	
	private JComboBox accBodyBuildCombo;
	
	private JComboBox accComplexionCombo;
	
	private JComboBox accGenralFaceCombo[];
	
	private JComboBox accGenralDeformitiesCombo[];
	
	private JComboBox accGenralEyesCombo[];
	
	private JComboBox accGenralHairCombo[];
	
	private JComboBox accGenralHabitsSpeechCombo[];
	
	private JComboBox accOtherInfoIdentiMarksCombo[];
	
	private JComboBox accOtherInfoNationalityCombo;
	
	private JComboBox accOtherInfoIDTypeCombo;
	
	private JComboBox accOtherInfoReligionCombo;
	
	private JComboBox accOtherInfoCategoryCombo;
	
	private JComboBox accOtherInfoCasteCombo;
	
	private JComboBox accOtherInfoEducationCombo;
	
	private JComboBox accOtherInfoOccupationCombo;
	
	private JComboBox personalInfoRelationTypeCombo;
	
	private JComboBox personalInfoGenderCombo;
	
	private JComboBox personalInfoMaritalStatusCombo;
	
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	
	private JTabbedPane accusedInfoTabPane;
	
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	
	private Map<String, String> accBodyBuildMap;
	
	private Map<String, String> accComplexionMap;
	
	private Map<String, String> accGenralFaceMap;
	
	private Map<String, String> accGenralForehandMap;
	
	private Map<String, String> accGenralCheekMap;
	
	private Map<String, String> accGenralChinMap;
	
	private Map<String, String> accGenralLipsMap;
	
	private Map<String, String> accGenralNoseMap;
	
	private Map<String, String> accGenralTeethMap;
	
	private Map<String, String> accGenralBeardMap;
	
	private Map<String, String> accGenralMoustacheMap;
	
	private Map<String, String> earMissingMap;
	
	private Map<String, String> earDeformedMap;
	
	private Map<String, String> earDeafDumpMap;
	
	private Map<String, String> armsMap;
	
	private Map<String, String> fingerExtraMap;
	
	private Map<String, String> fingerMissingMap;
	
	private Map<String, String> hunctstoopingbackMap;
	
	private Map<String, String> deformLegsMap;
	
	private Map<String, String> deformToeExtraMap;
	
	private Map<String, String> deformToeMissingMap;
	
	private Map<String, String> deformLimpingMap;
	
	private Map<String, String> deformBowLegMap;
	
	private Map<String, String> deformKnocKneeMap;
	
	private Map<String, String> deformedEarLobeMap;
	
	private Map<String, String> deformGoitreMap;
	
	private Map<String, String> eyeTypeMap;
	
	private Map<String, String> eyeBlindMap;
	
	private Map<String, String> eyeColorMap;
	
	private Map<String, String> eyeUsingSpecMap;
	
	private Map<String, String> eyeSpecsMap;
	
	private Map<String, String> eyeBrowThicknessMap;
	
	private Map<String, String> eyeBrowShapeMap;
	
	private Map<String, String> eyeBlinkingMap;
	
	private Map<String, String> eyeSquintMap;
	
	private Map<String, String> hairTypeMap;
	
	private Map<String, String> hairWingMap;
	
	private Map<String, String> hairLengthMap;
	
	private Map<String, String> hairStraightnessMap;
	
	private Map<String, String> hairColorMap;
	
	private Map<String, String> hairDyeMap;
	
	private Map<String, String> hairCutMap;
	
	private Map<String, String> hairStyleMap;
	
	private Map<String, String> habitMap;
	
	private Map<String, String> speechMap;
	
	private Map<String, String> accusedMolesMap;
	
	private Map<String, String> accusedBlackMarksMap;
	
	private Map<String, String> accusedScarMarksMap;
	
	private Map<String, String> accusedBurnMarksMap;
	
	private Map<String, String> accusedLeucodermaMap;
	
	private Map<String, String> accusedTattoMarksMap;
	
	private Map<String, String> accusedBloodGroupMap;
	
	private Map<String, String> personalInfoNationalityMap;
	
	private Map<String, String> personalInfoIDMap;
	
	private Map<String, String> personalInfoReligionMap;
	
	private Map<String, String> personalInfoCategoryMap;
	
	private Map<String, String> personalInfoCasteTribeMap;
	
	private Map<String, String> personalInfoEducationMap;
	
	private Map<String, String> personalInfoTabRelationTypeMap;
	
	private Map<String, String> personalInfoGenderMap;
	
	private Map<String, String> personalInfoMaritalStatusMap;
	
	private Map<String, String> accusedMaleOuterTopMap;
	
	private Map<String, String> accusedMaleOuterBottomMap;
	
	private Map<String, String> accusedMaleInnerTopMap;
	
	private Map<String, String> accusedMaleInnerBottomMap;
	
	private Map<String, String> accusedMaleAccessoriesTopMap;
	
	private Map<String, String> accusedMaleAccessoriesBottomMap;
	
	private Map<String, String> accusedMaleFootwearMap;
	
	private Map<String, String> accusedFemaleOuterTopMap;
	
	private Map<String, String> accusedFemaleOuterBottomMap;
	
	private Map<String, String> accusedFemaleInnerTopMap;
	
	private Map<String, String> accusedFemaleInnerBottomMap;
	
	private Map<String, String> accusedFemaleAccessoriesTopMap;
	
	private Map<String, String> accusedFemaleAccessoriesBottomMap;
	
	private Map<String, String> accusedFemaleFootwearMap;
	
	private List setToolTipsList;
	
	private List personalInfoRelationArrayList;
	
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	
	private JTable accusedIDTable;
	
	/**
	 * Created eagerly, unlike most widgets here, so this field is never null even before any panel
	 * is built.
	 */
	private JTextField passportIssuePlaceText = new JTextField();
    
    private JTextField passportIssueDateText = new JTextField();
	
    private DefaultTableModel accusedIDTableModel;
	 
	private ArrestSurrenderDao arrestSurrenderDao = new ArrestSurrenderDao();
    
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo= new JalvoviaGenericUtilityBo();
    
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    
    private JTextArea validationArea;
    
	private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";
	
	/**
	 * Index 0 is an empty string. The personal-information keys run from index 1 to the last
	 * entry.
	 */
	private String[] personalInfoLabelNames = { "", "FIR_FIRSTNAME", "FIR_MIDDLENAME", "FIR_LASTNAME", "FIR_ALIAS1", "FIR_ALIAS2", "FIR_RELATIONTYPE", "FIR_RELATIVENAME","FIR_NATIONALITY", "FIR_IDType1","Arrest_Memo_Other_Info_Tab_Id_Number", "FIR_GENDER", "FIR_DATEOFBIRTH", "FIR_MOBILENO", "FIR_LANDLINENO", "FIR_EMAILID", "FIR_MARITALSTATUS", "FIR_RELIGION", "FIR_CATEGORY", "FIR_CASTE_TRIBE","FIR_EDUCATION", "FIR_Clear" };
	
	/**
	 * Field initializers run before the constructor body, so this is fixed when the object is
	 * created and is not refreshed afterwards. The format is a zero-padded day and month plus a
	 * four-digit year, e.g. day 5 of month 3 gives "05/03/" followed by the year.
	 */
	final String date =  new SimpleDateFormat("dd/MM/yyyy").format(new JalvoviaBaseDto().getCurrentDate());
	
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	
	private ArrestSurrenderBo arrestSurrenderBo = new ArrestSurrenderBo();
	
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	
	public JPanel accIdentificationBorderPanel;
	
	private String databaseDate;
	
	private String title;
	
	private Date currentDatabaseDate;
	
	/**
	 * SimpleDateFormat keeps internal state and is not thread-safe. Keep this shared instance on a
	 * single thread.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	
	private String FIR_Accused = "FIR_Accused";
	
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	private JButton personalClearBtn;
	
	private JButton addressClearBtn;
	
	private JButton phyDescGenralClearBtn;
	
	private JButton phyDescOtherClearBtn;
	
	private AddressInformationPanelNew accusedAddressPanel;
	
	private IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
	
	AgePanel agePanel;
	
	

	/**
	 * Package-private, so only classes in this package can create the form. isSearchView is passed
	 * straight to accKnownSuspectDetails. The DTO reference is stored as given, without a copy.
	 */
	ArrestMemoAddNewAccused(JTextArea validationArea,AccusedSuspectIDto accusedSuspectIDto,boolean isSearchView) {
		logger.log(6, "Constructor of ArrestMemoAddNewAccused ArrestMemoAddNewAccused(ArrestSurrenderDetail arrestSurrenderDetail, JTextArea validationArea) ");
		accusedSuspectIDtoReceived=accusedSuspectIDto;
		// The screen size is read once, when the object is built. A later resolution change does
		// not move or resize the panel.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		firAccusedPanel = new JPanel();
			
		firAccusedPanel.setBackground(Color.WHITE);
			
		// With a null layout, every child must get explicit bounds. Nothing is resized when the
		// window changes.
		firAccusedPanel.setLayout(null);
			
		// The panel is as wide as the whole screen but starts 2 px in, so it reaches 2 px past the
		// right edge. On a 1366 px screen it spans x = 2 to 1368 and y = 30 to 520.
		firAccusedPanel.setBounds(2, 30, width, 490);
			
		firAccusedPanel.setVisible(true);
			
		// The labels follow the logged-in user's locale. A null logged-in user DTO would throw
		// NullPointerException here. A missing bundle throws MissingResourceException.
		resourceBundle = ResourceBundle.getBundle("properties.FIRProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		// The database date is taken once, at construction, and kept without its time part. It is
		// not re-read if the form stays open past midnight.
		databaseDate= JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		this.validationArea = validationArea;
			
		// Called last on purpose. resourceBundle, databaseDate and validationArea are assigned
		// just above, so moving this call higher would leave them null while it runs.
		// firAccusedPanel is also fully configured by this point.
		accKnownSuspectDetails(isSearchView);
	 }
	
	 /**
	  * Nothing is built here. firAccusedPanel, resourceBundle, validationArea and
	  * accusedSuspectIDtoReceived stay null, width stays 0, and only the field initializers have
	  * run.
	  */
	 public ArrestMemoAddNewAccused()
	 {
		 
	 }
	 
	

}
