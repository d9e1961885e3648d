package org.jalvovia.cas.state.offline.view.strangerRoll;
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
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Physical description panel for an unidentified person. The constructor loads the
 * clothing and footwear maps for the logged-in user.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener
{
	/*************** The Physical Description Starts *******************/

	private ButtonGroup accusedPoxpittedRadioBtnGrp;

	private Map accBodyBuildMap, accComplexionMap;

	/**
	 * Index 0 is an empty string, so the trailing count of 18 includes it and the named keys start
	 * at index 1. The other label arrays follow the same layout.
	 */
	private String accGenralDeformitiesLabelNames[] = { "",
			"FIR_Deformities", "FIR_Deformities", "FIR_EarsMissing",
			"FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms",
			"FIR_FingerExtra", "FIR_FingerMissing", "FIR_Hunch/StoopingBack",
			"FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing", "FIR_Limping",
			"FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre" }; // 18


	private String accGenralEyesLabelNames[] = { "", "FIR_Eyes",
			"FIR_EyesType", "FIR_Blind", "FIR_EyesColor", "FIR_UsingSpecs",
			"FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape",
			"FIR_Blinking", "FIR_Squint" }; // 11

	/**
	 * Poxpitted at index 6 has no map among the face maps below. The yes and no radio buttons
	 * answer it instead.
	 */
	private String accGenralFaceLabelNames[] = { "", "FIR_Face",
			"FIR_Face_Type", "FIR_Forehead", "FIR_Cheek", "FIR_Chin",
			"FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard",
			"FIR_Moustaches" }; // 12

	private Map accGenralFaceMap, accGenralForehandMap, accGenralCheekMap,
			accGenralChinMap, accGenralLipsMap, accGenralNoseMap,
			accGenralTeethMap, accGenralBeardMap,accGenralMoustacheMap;


	private String accGenralHabitsSpeechLabelNames[] = { "",
			"FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" }; // 4


	private String accGenralHairLabelNames[] = { "", "FIR_Hair",
			"FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye",
			"FIR__HairCut", "FIR__HairStyle" }; // 10





	private JComboBox accBodyBuildCombo, accComplexionCombo,
			accGenralFaceCombo[], accGenralDeformitiesCombo[],
			accGenralEyesCombo[], accGenralHairCombo[],
			accGenralHabitsSpeechCombo[], accOtherInfoIdentiMarksCombo[],
			otherInfoClothesWornCombo[];

	private JLabel accBodyBuildComboLabel, accComplexionComboLabel,accGenralFaceComboLabel[],
	accGenralDeformitiesComboLabel[],
			accGenralEyesComboLabel[], accGenralHairComboLabel[],
			accGenralHabitsSpeechComboLabel[], accOtherInfoIdentiMarksComboLabel[],
			otherInfoClothesWornComboLabel[];



	private String accOtherInfoIdentiMarksLabelName[] = { "",
			"FIR_IdentificationMarks", "FIR_Moles(Small)",
			"FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks",
			"FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks",
			"FIR_BloodGroup", "FIR_Others(ifany)" }; // 10

	/**
	 * The seven named entries, index 1 to 7, match by name the seven maps the constructor loads,
	 * from outerTopMap through footwearMap. Keep both in the same order when adding an item.
	 */
	private String otherinfoClothesWornLabelName[] = { "",
			"FIR_OuterTop", "FIR_OuterBottom", "FIR_InnerTop",
			"FIR_InnerBottom", "FIR_Seasonal/AccessoriesTop",
			"FIR_Seasonal/AccessoriesBottom", "FIR_Footwear" }; // 8

	/**
	 * This text area and the validation area are created with the panel, unlike the combos and
	 * labels, which are arrays left null here.
	 */
	private JTextArea accOtherInfoOthersTextarea = new JTextArea();
	private JButton unKnownAccBrowseButton,accUnknownPhyDescClearButton,accUnknownPhyDescOtherClearButton;

	private JTextField unKnownheightRangeTextField1,unKnownheightRangeTextField2,unKnownheightRangeTextField3
	,unKnownheightRangeTextField4,unKnownheightRangeTextField5,unKnownheightRangeTextField6,
	ageRangeFrom,ageRangeTo;
	/**
	 * The two Poxpitted buttons stand in for a face combo. The person buttons are a male and
	 * female pair.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn, accOtherInfoPersonMRadiBtn, accOtherInfoPersonFRadioFemale;

	private JLabel accComplexionLabel ,feetLabel, inchLabel, cmsLabel, feet1Label, inch1Label,cms1Label
	,accOtherInfoPersonWornLabels,accBodyBuildLabel1,accHeightRangeLabel, heightToLabel;

	private JTabbedPane unAccusedInfoPhysicalDescTabPane;
	private JLabel accGenralFaceLabels[], accGenralDeformitiesLabel[], accGenralEyesLabels[],
 accGenralHairLabels[],accGenralHabitsSpeechLabel[], accOtherInfoIdentiMarksLabels[], otherInfoPersonWornLabels[];

	private Map accusedMolesMap, accusedBlackMarksMap, accusedScarMarksMap,
			accusedBurnMarksMap, accusedLeucodermaMap,accusedTattoMarksMap,
			accusedBloodGroupMap, outerTopMap, outerBottomMap, innerTopMap,
			innerBottomMap, seasonalTopMap, seasonalBottomMap, footwearMap;




	private JScrollPane accusedOtherAnyScrollPane;
	/**
	 * Tab keys use the same layout as the label arrays: an empty entry at index 0, then the
	 * General and Other Information keys.
	 */
	private String[] accusedTabFields = { "", "FIR_General",
			"FIR_Other_Information" };
	private JTextArea accValidationArea = new JTextArea();

	private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
	
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
	
	
	JALVOVIAValidation validate = new JALVOVIAValidation();

	// For Deformities
	private Map deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformBowLegMap, deformKnocKneeMap, deformedEarLobeMap, deformGoitreMap,
			earMissingMap, earDeformedMap, earDeafDumpMap, armsMap, fingerExtraMap, fingerMissingMap, 
			hunctstoopingbackMap,deformLegsMap;
	

	JALVOVIAValidation accusedTabValidation=new JALVOVIAValidation();

	private Map eyeTypeMap, eyeBlindMap, eyeColorMap, eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap, eyeBrowShapeMap,
			eyeBlinkingMap, eyeSquintMap;

	FirBaseDto firBaseDto;
	UnidentifiedFoundPersonDto unidentifiedFoundPersonDto;

	private Map hairTypeMap, hairWingMap, hairLengthMap, hairStraightnessMap, hairColorMap, hairDyeMap, hairCutMap, hairStyleMap
			;

	private Map habitMap, speechMap;

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	ResourceBundle resourceBundle;
	private List setToolTipsList;
	private JTextField unKnownaccOtherInfoUploadDocumentTextField;
	JLinkButton jLinkButton = new JLinkButton();
	GenericRegistrationBo jalvoviaGenericRegistrationBo;
	 UnidentifiedFoundPersonbo unidentifiedFoundPersonbo = new UnidentifiedFoundPersonbo();
		IndexedFocusTraversalPolicy policy;
		/**
		 * Only the seven clothing and footwear maps are filled here. Every other lookup map field
		 * stays null after construction. Each call reads CCTNSAPP.getLoggedInUserDto() again, so
		 * the maps reflect whoever is logged in when the panel is built.
		 */
		public PhysicalDescriptionPanel(IndexedFocusTraversalPolicy policy) {
		
		
			this.policy = policy;
			
			// The same true value goes to all seven lookups, so every clothing and footwear map is
			// fetched under one setting.
			boolean flag=true;
			
			outerTopMap=unidentifiedFoundPersonbo.outerTopClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			
			outerBottomMap=unidentifiedFoundPersonbo.outerBottomClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			
			innerTopMap=unidentifiedFoundPersonbo.innerTopClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			
			 innerBottomMap=unidentifiedFoundPersonbo.innerBottomClothWorn(CCTNSAPP.getLoggedInUserDto(), flag);
			 
			seasonalTopMap=unidentifiedFoundPersonbo.topSeasonalAccessories(CCTNSAPP.getLoggedInUserDto(), flag);
				
			seasonalBottomMap=unidentifiedFoundPersonbo.bottomSeasonalAccessories(CCTNSAPP.getLoggedInUserDto(), flag);
			
			footwearMap=unidentifiedFoundPersonbo.getFootwear(CCTNSAPP.getLoggedInUserDto(), flag);
			
		}

			/**
			 * These file fields start null and the constructor never sets them, so any reader must
			 * handle null until a file is chosen.
			 */
			File accAgeFile = null;
			File accAgeFileDirectory = null;

			File selectedPFile = null;
			File selectedFileDirectory = null;
			
			File unSelectedPFile = null;
			File unSelectedFileDirectory = null;
		
	

}
