package org.jalvovia.cas.state.offline.view.investigation.interrogationForm;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

/**
 * Borderless internal frame for the general-information part of the interrogation form, laid out
 * with absolute positions and labelled from the user's resource bundle.
 */
public class InterrogationFormGenInfo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
	
	/**
	 * Static, so every construction overwrites it and it holds the content pane of the most
	 * recently built instance.
	 */
	static Container con = null;

	static Locale locale = new Locale("en");
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	private ResourceBundle resourceBundle;

	JalvoviaLogger logger = JalvoviaLogger.getInstance(InterrogationFormGenInfo.class.getName());

	private String[] panelAll;

	/**
	 * Filled by createPropertyInterroPanel; the constructor reads index 2, so the array must have
	 * at least three entries by then.
	 */
	JPanel[] InterroRegistTabPanel;
	JPanel[] generalInfoTabPanel;
	JPanel[] physicalDescPanel;
	JTabbedPane mlcRegistTab;
	JTabbedPane generalInfoTab;
	JTabbedPane physicalDescTabPane;

	/**
	 * Static and public, so the upload lists are shared by every instance of this frame rather
	 * than kept per form.
	 */
	public static List ActionTakenUploadFileList;
	public static List ActionTakenUploadFileDirList;

	private JTextArea dateOfActionRemarksTextArea;
	private JTextArea accOtherInfoOthersTextarea;

	private JSeparator footerLine;
	private JLabel footerLabel;
	private JLabel accComplexionLabel;

	private JPanel InterrogationFormGenInfoPanel;
	private JPanel addInterrogationFormGenInfoPanel;
	private JPanel InterrogationFormGenInfoDetailsPanel;
	private JPanel generalInfoPresentAddressPanel;
	private JPanel generalInfoPermanentAddressPanel;

	private JRadioButton InterrogationFormGenInfoYesRadioButton;
	private JRadioButton InterrogationFormGenInfoNoRadioButton;
	private JRadioButton generalInfoAddressYes;
	private JRadioButton generalInfoAddressNo;
	private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn;

	private JRadioButton accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale;

	private JRadioButton criminalBackgroundYes;
	private JRadioButton criminalBackgroundNo;

	private JRadioButton aliveOrDeadYes;
	private JRadioButton aliveOrDeadNo;

	private JRadioButton familyMemberStayYes;
	private JRadioButton familyMemberStayNo;

	JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();
	JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

	private DefaultTableModel majorTaskPerformedtableModel;
	private DefaultTableModel InterrogationFormGenInfoTableModel;

	private JComboBox actionTakenCombo;

	private JComboBox nationalityCombo;
	private JComboBox categoryCombo;

	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;

	private JComboBox relationTypeCombo;

	private JComboBox countryCombo, stateCombo, districtCombo, policeStationCombo;

	private JTable InterrogationFormGenInfoTable;
	private JTable ActionTakenFileUploadTable;

	Map majorTaskDetailsMap, actionTakenMap, evidenceTypeMap;

	/**
	 * Entry 0 is an empty string and the real keys start at index 1: twelve keys at indices 1 to
	 * 12, array length 13.
	 */
	private String[] personalInfoLabelNames = { "", "Interrogation_UID", "Interrogation_First_Name",
			"Interrogation_Middle_Name", "Interrogation_Last_Name", "Interrogation_Alias", "Interrogation_Nationality",
			"Interrogation_Religion", "Interrogation_Caste_Tribe", "Interrogation_Category", "Interrogation_Landline_No", "Interrogation_Mobile_No",
			"Interrogation_Email_Id" };

	/**
	 * Five sub-tab keys at indices 1 to 5, behind the empty entry 0.
	 */
	private String[] generalInfoSubTabLabel = { "", "Interrogation_Personal_Information", "Interrogation_Address", "Interrogation_Socio_Economic_Status",
			"Interrogation_Physical_Description", "Interrogation_Family_Details" };

	private String[] generalInfoAddressLabelNames = { "", "Interrogation_House_No", "Interrogation_Street_Name",
			"Interrogation_Colony_Locality_Area", "Interrogation_Village_Town_City", "Interrogation_Tehsil_Block_Mandal", "PrepSeizure_SameforPermanent",
			"Interrogation_Country", "Interrogation_State", "Interrogation_District", "Interrogation_Police_Station", "Interrogation_Pincode" };

	private String[] socioEconomicStatusLabelNames = { "", "Interrogation_Living_Status",
			"Interrogation_Education_Qualification", "Interrogation_Occupation", "Interrogation_Income_Group" };

	/**
	 * Two accused tabs at indices 1 and 2, behind the empty entry 0.
	 */
	private String[] accusedTabFields = { "", "Interrogation_General", "Interrogation_Other_Information" };

	private String[] accGenralFaceLabelNames = { "", "Interrogation_Face", "Interrogation_Face_Type", "Interrogation_Forehead",
			"Interrogation_Cheek", "Interrogation_Chin", "Interrogation_Poxpitted", "Interrogation_Lips", "Interrogation_Nose",
			"Interrogation_Teeth", "Interrogation_Beard", "Interrogation_Moustaches" };

	private String[] accGenralDeformitiesLabelNames = { "", "Interrogation_Deformities", "Interrogation_Deformities", "Interrogation_Ears_Missing",
			"Interrogation_Ears_Deformed", "Interrogation_Deaf_Dumb", "Interrogation_Arms", "Interrogation_Finger_Extra", "Interrogation_Finger_Missing",
			"Interrogation_Hunch_Stooping_Back", "Interrogation_Legs", "Interrogation_Toe_Extra", "Interrogation_Toe_Missing", "Interrogation_Limping",
			"Interrogation_Bow_leg", "Interrogation_Knock_Knee", "Interrogation_Ear_Lobes", "Interrogation_Goitre" };

	private String[] accGenralEyesLabelNames = { "", "Interrogation_Eyes", "Interrogation_Eyes_Type", "Interrogation_Blind",
			"Interrogation_Eyes_Color", "Interrogation_Using_Specs", "Interrogation_Specs_Type", "Interrogation_Eye_Brow_Thickness",
			"Interrogation_Eye_Brow_Shape", "Interrogation_Blinking", "Interrogation_Squint" };

	private String[] accGenralHairLabelNames = { "", "Interrogation_Hair", "Interrogation_Hair_Type", "Interrogation_Using_Wig", "Interrogation_Hair_Length",
			"Interrogation_Hair_Straightness", "Interrogation_Hair_Color", "Interrogation_Hair_Dye", "Interrogation_Hair_Cut",
			"Interrogation_Hair_Style" };

	private String[] accGenralHabitsSpeechLabelNames = { "", "Interrogation_Habits_Speech", "Interrogation_Habits", "Interrogation_Speech" };

	private String[] accOtherInfoIdentiMarksLabelName = { "", "Interrogation_Identification_Marks", "Interrogation_Moles",
			"Interrogation_Black_Marks", "Interrogation_Scar_Marks", "Interrogation_Burn_Marks", "Interrogation_Leucoderma",
			"Interrogation_Tattoo_Marks", "Interrogation_Blood_Group", "Interrogation_Others" };

	/**
	 * The address keys here repeat those of generalInfoAddressLabelNames, minus the
	 * same-for-permanent entry; sixteen keys at indices 1 to 16.
	 */
	private String[] familyDetailsLabelNames = { "", "Interrogation_Relation_Type", "Interrogation_Relative_Name", "Interrogation_Criminal_Background", "Interrogation_House_No",
			"Interrogation_Street_Name", "Interrogation_Colony_Locality_Area", "Interrogation_Village_Town_City",
			"Interrogation_Tehsil_Block_Mandal", "Interrogation_Alive_Or_Dead", "Interrogation_Does_Family_Member_Stay_Together",
			"Interrogation_Any_Peculiarity_Of_Family_Member", "Interrogation_Country", "Interrogation_State", "Interrogation_District",
			"Interrogation_Police_Station", "Interrogation_Pincode" };

	private JTextField[] personalInfoTextField, generalInfoPermanentAddressTextField, generalInfoPresentAddressTextField, familyDetailsTextField;

	private JLabel[] personalInfoLabel, generalInfoPermanentAddressLabel, generalInfoPresentAddressLabel, socioEconomicStatusLabel, accGenralFaceLabels, accGenralDeformitiesLabel,
			accGenralEyesLabels, accGenralHairLabels, accGenralHabitsSpeechLabel, accOtherInfoIdentiMarksLabels, familyDetailsLabel;

	private Map personalInfoNationalityMap, personalInfoCategoryMap, generalInfoPreStateMap, generalInfoPreDistrictMap, generalInfoPrepoliceStationMap,
			generalInfoPermCountryMap, generalInfoPermStateMap, generalInfoPermDistrictMap, generalInfoPermPoliceStationMap, livingStatusMap, educationQualificationMap, occupationMap,
			incomeGroupMap, accBodyBuildMap, accComplexionMap, accGenralFaceMap, accGenralForehandMap, accGenralCheekMap, accGenralChinMap, accGenralLipsMap, accGenralNoseMap,
			accGenralTeethMap, accGenralBeardMap, accGenralMoustacheMap, earMissingMap, earDeformedMap, earDeafDumpMap, armsMap, fingerExtraMap, fingerMissingMap, hunctstoopingbackMap,
			deformBowLegMap, deformLegsMap, deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformKnocKneeMap, deformedEarLobeMap, eyeTypeMap, eyeBlindMap, eyeColorMap,
			eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap, eyeBrowShapeMap, eyeBlinkingMap, eyeSquintMap, hairTypeMap, hairWingMap, hairLengthMap, hairStraightnessMap,
			hairColorMap, hairDyeMap, hairCutMap, hairStyleMap, habitMap, speechMap, accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap,
			accusedMaleInnerBottomMap, accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap, accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap,
			accusedFemaleInnerTopMap, accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap, accusedFemaleFootwearMap, accusedMolesMap,
			accusedBlackMarksMap, accusedScarMarksMap, accusedBurnMarksMap, accusedLeucodermaMap, accusedTattoMarksMap, accusedBloodGroupMap, relationTypeMap, countryMap, stateMap, districtMap,
			policeStationMap;

	private List setToolTipsList;

	private JComboBox[] generalInfoPermanentAddressCombo, generalInfoPresentAddressCombo, socioEconomicStatusCombo, accGenralFaceCombo, accGenralDeformitiesCombo, accGenralEyesCombo,
			accGenralHairCombo, accGenralHabitsSpeechCombo, accOtherInfoIdentiMarksCombo;

	/**
	 * Screen size in pixels, captured once in the constructor; stays 0 until then.
	 */
	private int height = 0, width = 0;

	private ButtonGroup generalInfoAddressButtonGroup, accusedPoxpittedRadioBtnGrp, InterrogationFormGenInfoYesNoRadioBtnGrp, criminalBackgroundBtnGrp, aliveOrDeadBtnGrp, familyMemberStayBtnGrp;

	private List comboToolTipArrayList;

	private JTextField unHeightFromTextFieldFeet, unHeightFromTextFieldInches, unHeightFromTextFieldCms, unHeightToTextFieldFeet, unHeightToTextFieldInches, unHeightToTextFieldCms,
			unKnownaccOtherInfoUploadDocumentTextField;

	private JScrollPane accusedOtherAnyScrollPane;

	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

	private JButton unKnownAccBrowseButton;

	private  File unSelectedPFile = null, selectedFileDirectory = null;

	InterrogationFormOrganizationDetails organizationDetails;

	public InterrogationFormGenInfo() {
		setBackground(Color.white);

		// The cast requires the installed look and feel to supply a BasicInternalFrameUI; any
		// other UI class throws ClassCastException here.
		BasicInternalFrameUI bi = (BasicInternalFrameUI) getUI();
		setBorder(null);
		// Removing the north pane drops the title bar, so the frame cannot be dragged, iconified
		// or closed from its own chrome.
		bi.setNorthPane(null);
		// Children are placed by absolute coordinates, so resizing would not reflow them; the size
		// stays fixed.
		setResizable(false);

		// Fixed position and size inside the parent desktop: 1050 by 593 pixels with its top edge
		// 116 pixels down.
		setBounds(0, 116, 1050, 593);
		con = getContentPane();
		// With root pane checking on, JInternalFrame forwards setLayout to the content pane, so
		// the content pane has no layout manager and every child needs explicit bounds.
		setLayout(null);
		con.setVisible(true);
		setLayout(null);
		// The bundle follows the logged-in user's locale, not the static locale field, so a user
		// must be logged in before this frame is built. A missing bundle or key throws
		// MissingResourceException.
		resourceBundle = ResourceBundle.getBundle("properties.InterrogationProperties", CCTNSAPP.getLoggedInUserDto().getLocale());
		setTitle(resourceBundle.getString("Invest_InterrogationFormGenInfo"));
		// Screen size is stored for later sizing; it is read once and not updated if the display
		// changes.
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		width = (int) dimension.getWidth();
		height = (int) dimension.getHeight();
		// Must run before the next line, which reads InterroRegistTabPanel[2]; a null or shorter
		// array fails with NullPointerException or ArrayIndexOutOfBoundsException.
		createPropertyInterroPanel();
		// The organization details are built into the third registration tab panel, so they depend
		// on the tab panels already existing.
		organizationDetails = new InterrogationFormOrganizationDetails(InterroRegistTabPanel[2]);
	}

}
