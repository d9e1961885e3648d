package org.jalvovia.cas.state.offline.view.unidentifiedPrsn;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.unidentifiedFoundPerson.UnidentifiedFoundPersonbo;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Physical description panel for unidentified found persons. The constructor
 * loads the clothing lookup maps.
 */
public class UnidentifiedFoundPersonDescription implements FIRInterface,
		ActionListener {
	File accAgeFile = null;
	File accAgeFileDirectory = null;

	File selectedPFile = null;
	File selectedFileDirectory = null;
	File unSelectedPFile = null;
	File unSelectedFileDirectory = null;
	private ButtonGroup accusedPoxpittedRadioBtnGrp;
	private Map accBodyBuildMap;
	private Map accComplexionMap;
	private Map genderMap;
	/**
	 * Index 0 is an empty string and the label names start at index 1. The other label-name arrays
	 * below and the tab names follow the same layout, so inserting or removing an entry shifts
	 * every index after it.
	 */
	private String accGenralDeformitiesLabelNames[] = { "",
			"FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing",
			"FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms",
			"FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack",
			"FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping",
			"FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" };
	private String accGenralEyesLabelNames[] = { "", "FIR_Eyes",
			"FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
			"FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape",
			"FIR_Blinking", "FIR_Squint" };
	private String accGenralFaceLabelNames[] = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth",
			"FIR_Beard", "FIR_Moustaches" };
	private Map accGenralFaceMap;
	private Map accGenralForehandMap;
	private Map accGenralCheekMap;
	private Map accGenralChinMap;
	private Map accGenralLipsMap;
	private Map accGenralNoseMap;
	private Map accGenralTeethMap;
	private Map accGenralBeardMap;
	private Map accGenralMoustacheMap;
	private String accGenralHabitsSpeechLabelNames[] = { "",
			"FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };
	private String accGenralHairLabelNames[] = { "", "FIR_Hair",
			"FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" };
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	private JComboBox genderCombo;
	private JComboBox[] accGenralFaceCombo;
	private JComboBox[] accGenralDeformitiesCombo;
	private JComboBox[] accGenralEyesCombo;

	private JComboBox[] accGenralHairCombo;
	private JComboBox[] accGenralHabitsSpeechCombo;

	private JComboBox[] accOtherInfoIdentiMarksCombo;
	private JComboBox[] otherInfoClothesWornCombo;
	private JLabel accBodyBuildComboLabel;
	private JLabel accComplexionComboLabel;
	private JLabel genderComboLabel;
	private JLabel[] accGenralFaceComboLabel;
	private JLabel[] accGenralDeformitiesComboLabel;
	private JLabel[] accGenralEyesComboLabel;

	private JLabel[] accGenralHairComboLabel;
	private JLabel[] accGenralHabitsSpeechComboLabel;
	private JLabel[] accOtherInfoIdentiMarksComboLabel;
	private JLabel[] otherInfoClothesWornComboLabel;
	private String accOtherInfoIdentiMarksLabelName[] = { "",
			"FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks",
			"FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks",
			"FIR_BloodGroup", "FIR_Language/Dialect(s)", "FIR_Others(ifany)" };

	private String otherinfoClothesWornLabelName[] = { "", "FIR_OuterTop",
			"FIR_OuterBottom", "FIR_InnerTop", "FIR_InnerBottom",
			"FIR_Seasonal/AccessoriesTop", "FIR_Seasonal/AccessoriesBottom",
			"FIR_Footwear" };

	private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	private JButton unKnownAccBrowseButton;
	private JButton accUnknownPhyDescClearButton;
	private JButton accUnknownPhyDescOtherClearButton;
	private JTextField unKnownheightRangeTextField1;
	private JTextField unKnownheightRangeTextField2;
	private JTextField unKnownheightRangeTextField3;
	private JTextField unKnownheightRangeTextField4;
	private JTextField unKnownheightRangeTextField5;
	private JTextField unKnownheightRangeTextField6;
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	private JRadioButton accOtherInfoPersonMRadiBtn;
	private JRadioButton accOtherInfoPersonFRadioFemale;
	private JLabel accComplexionLabel;
	private JLabel feetLabel;
	private JLabel inchLabel;
	private JLabel cmsLabel;
	private JLabel feet1Label;
	private JLabel inch1Label;
	private JLabel cms1Label;
	private JLabel accOtherInfoPersonWornLabels;
	private JLabel genderLabel;
	private JLabel accHeightRangeLabel;

	private JLabel heightToLabel;
	private JTabbedPane unAccusedInfoPhysicalDescTabPane;
	private JLabel[] accGenralFaceLabels;
	private JLabel[] accGenralDeformitiesLabel;
	private JLabel[] accGenralEyesLabels;

	private JLabel[] accGenralHairLabels;
	private JLabel[] accGenralHabitsSpeechLabel;
	private JLabel[] accOtherInfoIdentiMarksLabels;
	private JLabel[] otherInfoPersonWornLabels;

	private Map accusedMolesMap;
	private Map accusedBlackMarksMap;
	private Map accusedScarMarksMap;
	private Map accusedBurnMarksMap;
	private Map accusedLeucodermaMap;
	private Map accusedTattoMarksMap;
	private Map accusedBloodGroupMap;
	private Map languageMap;
	private Map outerTopMap;
	private Map outerBottomMap;
	private Map innerTopMap;
	private Map innerBottomMap;
	private Map seasonalTopMap;
	private Map seasonalBottomMap;
	private Map footwearMap;

	private JScrollPane accusedOtherAnyScrollPane;
	/**
	 * Same layout as the label-name arrays: an empty string at index 0, then the two tab names.
	 */
	private String[] accusedTabFields = { "", "FIR_General",
			"FIR_Other_Information" };
	/**
	 * Replaced by the caller's validation area in the constructor, so this instance is only held
	 * until construction runs.
	 */
	private JTextArea accValidationArea = new JTextArea();
	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	JALVOVIAValidation validate = new JALVOVIAValidation();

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
	JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();

	private Map eyeTypeMap;
	private Map eyeBlindMap;
	private Map eyeColorMap;
	private Map eyeUsingSpecMap;
	private Map eyeSpecsMap;
	private Map eyeBrowThicknessMap;
	private Map eyeBrowShapeMap;
	private Map eyeBlinkingMap;
	private Map eyeSquintMap;
	FirBaseDto firBaseDto;
	UnidentifiedFoundPersonDto unidentifiedFoundPersonDto;

	private Map hairTypeMap;
	private Map hairWingMap;
	private Map hairLengthMap;
	private Map hairStraightnessMap;
	private Map hairColorMap;
	private Map hairDyeMap;
	private Map hairCutMap;
	private Map hairStyleMap;
	private Map habitMap;
	private Map speechMap;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	ResourceBundle resourceBundle;
	private List setToolTipsList;
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	JLinkButton jLinkButton = new JLinkButton();
	GenericRegistrationBo jalvoviaGenericRegistrationBo;
	UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
	private GenericRegistrationBo genericBo = new GenericRegistrationBo();
	IndexedFocusTraversalPolicy policy;
	boolean flag = false;
	private AgePanel agePanel;

	public UnidentifiedFoundPersonDescription(final JTextArea validationArea,
			IndexedFocusTraversalPolicy policy) {
		// Set before any lookup runs, so it is already true if one of the loaders below throws.
		flag = true;
		this.policy = policy;
		// From here on the panel writes to the area the caller passed in, not the one created at
		// the field declaration.
		accValidationArea = validationArea;
		
		// Only the seven clothing maps are filled here. Every other lookup map (body build,
		// complexion, face, eyes, hair, deformities, marks, habits and the rest) is still null
		// when the constructor returns. Each loader gets the logged-in user's DTO, fetched afresh
		// for every call. None of these calls is inside a try block, so an exception from any
		// loader ends construction and leaves the later maps unset.
		outerTopMap = jalvoviaGenericUtiltiyBO
				.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		// All seven clothing maps come from the male loaders. The constructor takes no gender, so
		// the same lists are loaded whoever is being described.
		outerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBottomOuterClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		innerTopMap = jalvoviaGenericUtiltiyBO
				.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());
		innerBottomMap = jalvoviaGenericUtiltiyBO
				.loadBotomInnerClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		seasonalTopMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());
		seasonalBottomMap = jalvoviaGenericUtiltiyBO
				.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP
						.getLoggedInUserDto());

		footwearMap = jalvoviaGenericUtiltiyBO
				.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

	}


}
