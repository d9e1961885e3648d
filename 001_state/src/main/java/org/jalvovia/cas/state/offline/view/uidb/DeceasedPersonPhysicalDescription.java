package org.jalvovia.cas.state.offline.view.uidb;

import java.awt.Dimension;
import java.awt.Toolkit;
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

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

/**
 * Holds the widgets, label keys and value maps for the physical description of an unidentified
 * dead body, including gender, height, body build, complexion, face, eyes, hair, deformities,
 * identification marks and clothes worn.
 */
public class DeceasedPersonPhysicalDescription implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * The screen size is read once, when the instance is built, and width keeps its integer part;
     * a later resolution change or a move to another monitor is not seen by either field.
     */
    private Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    private int width = (int) dimension.getWidth();
    /**
     * Both file references stay null until something assigns them, so any reader must handle null.
     */
    private File selectedPfile = null;
    private File selectedFileDirectory = null;

    /**
     * Every label-name array starts with a blank entry, so each real key sits one position later
     * than its place in the visible list; keep that leading entry when adding or reordering names.
     */
    private String[] dpGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead"
            , "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth"
            , "FIR_Beard", "FIR_Moustaches"};
    /**
     * The deformities key appears at both the second and third positions, so removing either one
     * shifts every later key down by one place.
     */
    private String[] dpGenralDeformitiesLabelNames = {"", "FIR_Deformities", "FIR_Deformities"
            , "FIR_EarsMissing", "FIR_EarsDeformed", "FIR_Deaf/Dumb", "FIR_Arms", "FIR_FingerExtra"
            , "FIR_FingerMissing", "FIR_Hunch/StoopingBack", "FIR_Legs", "FIR_ToeExtra", "FIR_ToeMissing"
            , "FIR_Limping", "FIR_BowLeg", "FIR_KnockKnee", "FIR_EarLobes", "FIR_Goitre"};
    private String[] dpGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind"
            , "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape"
            , "FIR_Blinking", "FIR_Squint"};
    private String[] dpGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig"
            , "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor"
            , "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};
    private String[] dpGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};
    private String[] dpOtherInfoIdentiMarksLabelName = {"", "FIR_IdentificationMarks", "FIR_Moles(Small)"
            , "FIR_BlackMarks(Large)", "FIR_ScarMarks", "FIR_BurnMarks"
            , "FIR_Leucoderma(WhitePatches)", "FIR_TattooMarks", "FIR_BloodGroup", "FIR_Others(ifany)"};

    private JLabel[] dpGenralFaceLabels;
    private JLabel[] dpGenralDeformitiesLabel;
    private JLabel[] dpGenralEyesLabels;
    private JLabel[] dpGenralHairLabels;
    private JLabel[] dpGenralHabitsSpeechLabel;
    private JLabel[] dpOtherInfoIdentiMarksLabels;

    private JLabel dpComplexionLabel;

    private JTextArea dpOtherInfoOthersTextarea;
    private JTextArea validationArea;

    private JButton dpGenralClearButton;
    private JButton dpOtherInfoClearButton;

    /**
     * This map, the focus policy, the clothes panel and the validator have no access modifier, so
     * other classes in the same package can read and replace them.
     */
    Map genderMap;

    private JRadioButton dpPhysicalDescGenralPoxpittedYesRadioBtn;
    private JRadioButton dpPhysicalDescGenralPoxpittedNoRadioBtn;
    private JRadioButton dpPhysicalDescOtherInfoPersonMRadiBtn;
    private JRadioButton dpPhysicalDescOtherInfoPersonFRadioFemale;

    private JTextField heightToTextFieldInches;
    private JTextField heightToTextFieldFeet;
    private JTextField heightToTextFieldCms;
    private JTextField heightFromTextFieldFeet;
    private JTextField heightFromTextFieldInches;
    private JTextField heightFromTextFieldCms;

    private JLabel genderLabel;

    private JComboBox genderComboBox;

    private JScrollPane dpPhysicalDescOtherAnyScrollPane;

    private JComboBox mpPhysicalDescBodyBuildFatCombo;
    private JComboBox mpPhysicalDescComplexionFairCombo;
    private JComboBox[] mpPhysicalDescGenralFaceCombo;
    private JComboBox[] mpPhysicalDescGenralDeformitiesCombo;
    private JComboBox[] mpPhysicalDescGenralEyesCombo;
    private JComboBox[] mpPhysicalDescGenralHairCombo;
    private JComboBox[] dpPhysicalDescGenralHabitsSpeechCombo;
    private JComboBox[] dpPhysicalDescOtherInfoIdentiMarksCombo;

    private ButtonGroup dpPhysicalDescPoxpittedRadioBtnGrp;
    private Map mpPhysicalDescBodyBuildFatMap;
    private Map mpPhysicalDescComplexionFairMap;
    /**
     * This holds a lookup key, not display text, and it is an ordinary instance field rather than
     * a constant, so each instance carries its own copy.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    private Map accGenralFaceMap;
    private Map accGenralForehandMap;
    private Map accGenralCheekMap;
    private Map accGenralChinMap;
    private Map accGenralLipsMap;
    private Map accGenralNoseMap;
    private Map accGenralTeethMap;
    private Map accGenralBeardMap;
    private Map accGenralMoustacheMap;
    private Map earMissingMap;
    private Map earDeformedMap;
    private Map earDeafDumpMap;
    private Map armsMap;
    private Map fingerExtraMap;
    private Map fingerMissingMap;
    private Map hunctstoopingbackMap;
    private Map deformLegsMap;
    private Map deformToeExtraMap;
    private Map deformToeMissingMap;
    private Map deformLimpingMap;
    private Map deformBowLegMap;
    private Map deformKnocKneeMap;
    private Map deformedEarLobeMap;
    private Map deformGoitreMap;
    private Map eyeTypeMap;
    private Map eyeBlindMap;
    private Map eyeColorMap;
    private Map eyeUsingSpecMap;
    private Map eyeSpecsMap;
    private Map eyeBrowThicknessMap;
    private Map eyeBrowShapeMap;
    private Map eyeBlinkingMap;
    private Map eyeSquintMap;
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
    private Map dpMolesMap;
    private Map dpBlackMarksMap;
    private Map dpScarMarksMap;
    private Map dpBurnMarksMap;
    private Map dpLeucodermaMap;
    private Map dpTattoMarksMap;
    private Map dpBloodGroupMap;



    private List setToolTipsList;

    //Clothes worn Accussed by male
    private Map accusedMaleOuterTopMap
            , accusedMaleOuterBottomMap, accusedMaleInnerTopMap
            , accusedMaleInnerBottomMap, accusedMaleAccessoriesTopMap
            , accusedMaleAccessoriesBottomMap, accusedMaleFootwearMap;

    //Clothes worn Accussed by Female
    private Map accusedFemaleOuterTopMap
            , accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap
            , accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap
            , accusedFemaleAccessoriesBottomMap, accusedFemaleFootwearMap;

    /**
     * The utility object and the validator below are each created fresh with every instance, not
     * shared between instances.
     */
    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();

    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;
    IndexedFocusTraversalPolicy policy;
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

    private ResourceBundle resourceBundle;
    private JTabbedPane mpPhysicalDescTabPane;

    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

}
