/*
 * Copies a deceased person's physical description from Swing form controls into the physical
 * description object held by an UnidentifiedDeadBodyBaseDto, and checks the height range and
 * free-text inputs. The save method reads fixed indexes of several combo-box arrays. For each
 * control that isDataValidForSave reports as filled, it turns the shown text into a numeric key by
 * reverse lookup in a matching map and writes that key through one setter. Controls that are blank
 * or at the placeholder are skipped, so their DTO fields keep any earlier value. The validation
 * method is separate and the save never calls it, so callers that want the checks must run it
 * first; on failure it switches the enclosing tab panes.
 */
package org.jalvovia.cas.state.offline.view.uidb;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Gathers the physical description fields of an unidentified deceased person
 * from the form controls into the DTO and validates the height and
 * other-information inputs.
 */
public class DeceasedPersonPhysicalDescription implements FIRInterface {

    /**
     * Read on every save: when selected the poxpitted field gets 33, otherwise 32, so unlike the
     * combo-driven fields this value is always overwritten.
     */
    private JRadioButton dpPhysicalDescGenralPoxpittedYesRadioBtn;
    /**
     * Drives setGender on every save, with 3 when selected and 2 otherwise; this is independent of
     * genderComboBox, which feeds setGenderType only when a real choice is made.
     */
    private JRadioButton dpPhysicalDescOtherInfoPersonMRadiBtn;
    /**
     * Upper bound of the height range in centimetres; the save stores it as raw text, and only
     * validatePhysicaldescription checks it against the lower bound.
     */
    private JTextField heightToTextFieldCms;
    /**
     * Lower bound of the height range; stored as raw text whenever it holds non-blank content.
     */
    private JTextField heightFromTextFieldCms;
    /**
     * Body build selector; its selected text is resolved back to a key through
     * mpPhysicalDescBodyBuildFatMap.
     */
    private JComboBox mpPhysicalDescBodyBuildFatCombo;
    /**
     * Complexion selector; its selected text is resolved through mpPhysicalDescComplexionFairMap.
     */
    private JComboBox mpPhysicalDescComplexionFairCombo;
    /**
     * Face-related selectors. The save reads indexes 2 to 5 and 7 to 11 and never reads 0, 1 or 6,
     * so the array needs at least 12 entries or the save throws ArrayIndexOutOfBoundsException.
     */
    private JComboBox[] mpPhysicalDescGenralFaceCombo;
    /**
     * Deformity selectors, read at indexes 2 to 17, so at least 18 entries are needed; slot 2 is
     * stored as its text, the others through their maps.
     */
    private JComboBox[] mpPhysicalDescGenralDeformitiesCombo;
    /**
     * Eye selectors, read at indexes 2 to 10, so at least 11 entries are needed.
     */
    private JComboBox[] mpPhysicalDescGenralEyesCombo;
    /**
     * Hair selectors, read at indexes 2 to 9, so at least 10 entries are needed.
     */
    private JComboBox[] mpPhysicalDescGenralHairCombo;
    /**
     * Habit and speech selectors, read only at indexes 2 and 3.
     */
    private JComboBox[] dpPhysicalDescGenralHabitsSpeechCombo;
    /**
     * Identification-mark selectors, read at indexes 2 to 8, so at least 9 entries are needed.
     */
    private JComboBox[] dpPhysicalDescOtherInfoIdentiMarksCombo;
    /**
     * Gender selector resolved through genderMap and stored with setGenderType.
     */
    private JComboBox genderComboBox;
    /**
     * Each map pairs a key with a display text. The save hands a map and the selected text to
     * ViewUtils.getKeyForValue and parses the returned key as an int, so each map's keys must be
     * numeric text and its values must match the combo's items exactly.
     */
    private Map mpPhysicalDescBodyBuildFatMap;
    private Map mpPhysicalDescComplexionFairMap;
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
    /**
     * Clothing lookup tables in two sets of seven: the accusedMale maps resolve the clothes-worn
     * combos when the panel's male radio button is selected, the accusedFemale maps when its
     * female button is.
     */
    private Map accusedMaleOuterTopMap;
    private Map accusedMaleOuterBottomMap;
    private Map accusedMaleInnerTopMap;
    private Map accusedMaleInnerBottomMap;
    private Map accusedMaleAccessoriesTopMap;
    private Map accusedMaleAccessoriesBottomMap;
    private Map accusedMaleFootwearMap;
    private Map accusedFemaleOuterTopMap;
    private Map accusedFemaleOuterBottomMap;
    private Map accusedFemaleInnerTopMap;
    private Map accusedFemaleInnerBottomMap;
    private Map accusedFemaleAccessoriesTopMap;
    private Map accusedFemaleAccessoriesBottomMap;
    private Map accusedFemaleFootwearMap;
    /**
     * While this is null the save adds no upload entry; when set, its name and canonical path go
     * into the FileUploadDto.
     */
    private File selectedPfile = null;
    /**
     * Recorded in the upload entry as the file's current directory, alongside selectedPfile.
     */
    private File selectedFileDirectory = null;
    /**
     * Free-text other information; saved untrimmed, and it is the text area given to the second
     * validation check.
     */
    private JTextArea dpOtherInfoOthersTextarea;
    /**
     * Sub-tab pane of the physical description; validation selects index 0 on a height failure and
     * index 1 on a failure of the text-area check.
     */
    private JTabbedPane mpPhysicalDescTabPane;
    /**
     * Source of the strings passed to the validators; ResourceBundle.getString throws
     * MissingResourceException for an absent key, before any check runs.
     */
    private ResourceBundle resourceBundle;
    /**
     * Supplies the male and female radio buttons and the clotehsWornCombo array, whose indexes 1
     * to 7 the save reads.
     */
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Validator used for the height range check and the text-area check with the number 10.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Lookup for genderComboBox; resolved with Integer.valueOf rather than parseInt, with the same
     * failure on non-numeric keys.
     */
    Map genderMap;
    /**
     * Target of every write in the save and its return value. Each setter call goes through
     * getDeceasedPersonInfoDTo().getPhysicalDescriptionDto() with no null check, so both nested
     * objects must already exist or a NullPointerException stops the save.
     */
    private UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto;

    /**
     * Method to save Death Person Physical description
     *
     * @return unidentifiedDeadBodyBaseDto
     */
    public UnidentifiedDeadBodyBaseDto saveDeceasedPersonPhysicalDesc() {
        // Fills the physical description in place and returns the same DTO. Steps run in this
        // order: body build, complexion, gender combo, heights, face, the two radio buttons, eyes,
        // deformities, hair, habits, the populated flag, clothing, marks, other text, then the
        // photo file. A non-numeric key throws NumberFormatException here; it is not caught, so
        // the save stops partway and earlier fields stay written. Example: if bodyBuildFatMap
        // pairs key "2" with the selected text, setBodyBuildType(2) is called.
        jalvoviaLogger.log(6, "Inside saveDeceasedPersonPhysicalDesc()");

        // A placeholder or empty selection skips the write, so any body build value already in the
        // DTO is kept rather than cleared.
        if (isDataValidForSave(mpPhysicalDescBodyBuildFatCombo)) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBodyBuildType(Integer.parseInt(new ViewUtils().getKeyForValue(mpPhysicalDescBodyBuildFatMap, mpPhysicalDescBodyBuildFatCombo.getSelectedItem().toString())));
        }

        if (isDataValidForSave(mpPhysicalDescComplexionFairCombo)) {

            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBodyComplexionType(Integer.parseInt(new ViewUtils().getKeyForValue(mpPhysicalDescComplexionFairMap, mpPhysicalDescComplexionFairCombo.getSelectedItem().toString())));
        }
        if (isDataValidForSave(genderComboBox)) {

            // Integer.valueOf yields a boxed value for setGenderType; like parseInt it throws
            // NumberFormatException when the looked-up key is not numeric.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGenderType(Integer.valueOf(new ViewUtils().getKeyForValue(genderMap, genderComboBox.getSelectedItem().toString())));
        }
        if (isDataValidForSave(heightFromTextFieldCms)) {
            // Copied as text without a numeric check. Whitespace-only input is skipped, but text
            // such as " 150" keeps its leading space, because the trim in isDataValidForSave only
            // affects the test.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeFromCms(heightFromTextFieldCms.getText());
        }
        if (isDataValidForSave(heightToTextFieldCms)) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHeightRangeToCms(heightToTextFieldCms.getText());
        }

        // Face slots start at index 2, and each condition's trailing comment names the attribute
        // its slot feeds.
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[2])) { // Type of Face
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap, mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[3])) { // Type of Forehead
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap, mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[4])) { // Type of cheek
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap, mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[5])) { // Type of Chin
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap, mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString())));
        }


        // Unlike the combo steps, this runs on every save, so an unselected button replaces any
        // earlier poxpitted value with 32.
        if (dpPhysicalDescGenralPoxpittedYesRadioBtn.isSelected()) { // Poxpitted
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPoxpitted(33);
        } else {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setPoxpitted(32);
        }

        // Written on every save whatever genderComboBox shows; the two gender fields are set
        // independently and never compared.
        if (dpPhysicalDescOtherInfoPersonMRadiBtn.isSelected()) { // Gender
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGender(3);
        } else {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGender(2);
        }


        // Face slot 6 is not read by any step, so lips resume at index 7.
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[7])) { // Type of Lips
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap, mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[8])) { // Type of nose
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap, mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[9])) { // Type of teeth
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap, mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[10])) { // Type of Beard
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap, mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralFaceCombo[11])) { // Type of Moustache
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap, mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString())));
        }
        //******************************** Eyes ****************************************************
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[2])) { // Eyes Type
            // Eye slots 2 to 10 each resolve through their own map, in the same skip-or-parse
            // pattern as the face slots.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap, mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString())));
        }

        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[3])) { // Blind
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap, mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[4])) { // Eyes Color
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyesColor(Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[5])) { // Using Spec
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap, mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[6])) { // Spec Type
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap, mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[7])) { // Eyebrow Thickness
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap, mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[8])) { // Eyebrow Shape
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap, mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[9])) { // Eyes Blinking
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap, mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralEyesCombo[10])) { // Eyes Squint
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap, mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString())));
        }

        //*********************************Deformities ***********************************************
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[2])) { // Deformities
            // This is the only selector stored as its display text rather than as a looked-up key,
            // so no map is consulted and no parse can fail at this step.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDeformities(mpPhysicalDescGenralDeformitiesCombo[2].getSelectedItem().toString());
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[3])) { // Ears Missing
            // Slots 3 to 17 map one to one onto the ear, deaf or dumb, arm, finger, hunch, leg,
            // toe, limping, bow leg, knock knee, ear lobe and goitre setters, each with its own
            // map.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap, mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[4])) { // Ears Deformed
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap, mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[5])) { // Deaf Or Dumb
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap, mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[6])) { // Arms
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap, mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[7])) { // Fingers Extras
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap, mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[8])) { // Fingers Missing
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFingerMissing(Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap, mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[9])) { // Hunch Or Stooping Back
            // hunctstoopingbackMap is the table paired with slot 9 of the deformity array.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().getKeyForValue(hunctstoopingbackMap, mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[10])) { // Legs
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLegs(Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap, mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[11])) { // Toes Extra
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeExtra(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap, mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[12])) { // Toes Missing
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setToeMissing(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap, mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[13])) { // Limping
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLimping(Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap, mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[14])) { // Bow Leg
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBowLeg(Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap, mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[15])) { // Knock Knee
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setKnockKnee(Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap, mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[16])) { // Ear Lobes
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setEarLobes(Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap, mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralDeformitiesCombo[17])) { // Goitre
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setGoitre(Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap, mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString())));
        }

        //*************************************** Hair ***********************************************
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[2])) { // Hair Type
            // Hair slots 2 to 9 follow the same pattern; hairWingMap is the table used for the wig
            // slot at index 3.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap, mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString())));
        }

        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[3])) { // Using Wig
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap, mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[4])) { // Hair Length
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap, mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[5])) { // Hair Straightness
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap, mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[6])) { // Hair Color
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap, mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[7])) { // Hair Dye
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap, mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[8])) { // Hair Cut
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap, mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(mpPhysicalDescGenralHairCombo[9])) { // Hair Style
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap, mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString())));
        }

        //******************************* Habits and Speech ****************************************************************
        if (isDataValidForSave(dpPhysicalDescGenralHabitsSpeechCombo[2])) { // Habit
            // Habit and speech are the only two slots read from this array.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap, dpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescGenralHabitsSpeechCombo[3])) { // Speech
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap, dpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString())));
        }


        // Set unconditionally, even when every control above was skipped, so the physical
        // description reports itself populated after any save.
        unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setIsObjectPopulated(true);

        // Clothing slots 1 to 7 of a single combo array are resolved through the male maps here.
        // setMale(true) is written, but this branch never touches the female flag, so a true set
        // earlier stays.
        if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMale(true);
            // The clothing array starts at index 1, unlike the general arrays above, which start
            // at 2.
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[1])) {//Outer Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[2])) {//Outer Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[3])) {//:Inner Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[4])) {//Inner Bottom:
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[5])) {//:Accessories Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[6])) {//:Accessories Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[7])) {//:Footwear
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
            }
        }

        // A separate if, not an else. If both buttons read selected, this block runs second and
        // its keys replace the male ones. With neither selected, no clothing field and neither
        // gender flag is written.
        if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFemale(true);

            // The same combo slots are resolved through the female maps, so one shown text can
            // give a different key than in the male branch.
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[1])) {//Outer Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[2])) {//Outer Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[3])) {//:Inner Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[4])) {//Inner Bottom:
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[5])) {//:Accessories Top
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[6])) {//:Accessories Bottom
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
            }
            if (isDataValidForSave(physicalDescClothesWornPanel.clotehsWornCombo[7])) {//:Footwear
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
            }
        }
        // Identification marks use slots 2 to 8 of their array, each with its own map.
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[2])) { // Moles
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(dpMolesMap, dpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
        }

        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[3])) { // Black Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpBlackMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[4])) { // Scar Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpScarMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[5])) { // Burn Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpBurnMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[6])) { // Leucoderma
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(dpLeucodermaMap, dpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[7])) { // Tattoo Marks
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(dpTattoMarksMap, dpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpPhysicalDescOtherInfoIdentiMarksCombo[8])) { // Blood Group
            // Blood group is resolved like the other marks; its map must hold the exact text shown
            // in slot 8.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(dpBloodGroupMap, dpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
        }
        if (isDataValidForSave(dpOtherInfoOthersTextarea)) { // Others
            // Stored untrimmed; text made only of whitespace is skipped by the check above.
            unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto().setOtherIfAny(dpOtherInfoOthersTextarea.getText());
        }

        unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().setPhysicalDescriptionDto(unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getPhysicalDescriptionDto());
        try {
            // An upload entry is built only when a file was chosen. getCanonicalPath may throw
            // IOException, which is handled by the catch below.
            if (selectedPfile != null) {
                FileUploadDto fileUploadDTO = new FileUploadDto();
                fileUploadDTO.setFile(selectedPfile);
                fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
                fileUploadDTO.setFileName(selectedPfile.getName());
                // The canonical path resolves any relative or dotted parts before it is stored as
                // the file URL.
                fileUploadDTO.setFileUrl(selectedPfile.getCanonicalPath());
                // The entry goes on the dead-body details object, not on the physical description
                // filled above.
                unidentifiedDeadBodyBaseDto.getDeadBodyDetailsDto().setFileUploadDtoList(fileUploadDTO);
            }
        } catch (Exception ex) {
            // The exception is logged and swallowed, so the DTO is still returned; if it came from
            // getCanonicalPath, no upload entry is attached.
            jalvoviaLogger.log(3, ex);
        }
        // The instance returned is the one held in the field, already changed in place.
        return unidentifiedDeadBodyBaseDto;
    }

    /**
     * Method to validate physical description
     *
     * @param uidbMainTabbedPane    UIDB Home JTabbedPane
     * @param uidbDeceasedTabbedPane UIDB Found and Deceased Person JTabbedPane
     * @return True if data is valid or else false
     */
    public boolean validatePhysicaldescription(JTabbedPane uidbMainTabbedPane,
            JTabbedPane uidbDeceasedTabbedPane) {
        // Runs two checks in order and reports only the first failure, because of the else-if. On
        // a failure, the main pane is switched to index 2, the deceased pane to index 3 when it
        // has exactly four tabs, and the physical description sub-tab to the index for that check;
        // then false is returned. When both checks pass, no tab selection changes and true is
        // returned.
        boolean isDataValidate = true;
        // The height pair is checked first. The resource lookup runs before the call, so a missing
        // key throws MissingResourceException instead of returning false.
        if (!jalvoviaOfflineValidation.isValidHeightRange(heightFromTextFieldCms, heightToTextFieldCms, resourceBundle.getString("UIDB_DeceasedPerson"))) {
            isDataValidate = false;
            // Index 2 of the main pane is selected on any failure of either check.
            uidbMainTabbedPane.setSelectedIndex(2);
            // JTabbedPane.setSelectedIndex throws IndexOutOfBoundsException for an index past the
            // last tab, so index 3 is chosen only when the count is exactly 4; with any other
            // count that pane's selection is left unchanged.
            if (uidbDeceasedTabbedPane.getTabCount() == 4) {
                uidbDeceasedTabbedPane.setSelectedIndex(3);
            }
            // A height failure selects sub-tab 0.
            mpPhysicalDescTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundle.getString(dpOtherInfoIdentiMarksLabelName[9]), dpOtherInfoOthersTextarea)) {
            isDataValidate = false;
            uidbMainTabbedPane.setSelectedIndex(2);
            if (uidbDeceasedTabbedPane.getTabCount() == 4) {
                uidbDeceasedTabbedPane.setSelectedIndex(3);
            }
            // A failure of the text-area check selects sub-tab 1.
            mpPhysicalDescTabPane.setSelectedIndex(1);
        }
        // True only when both checks passed.
        return (isDataValidate);
    }

    /**
     * Method to check data is valid for saving on not
     *
     * @param component which has to validate
     * @return true if the component holds a value to save
     */
    private boolean isDataValidForSave(JComponent component) {
        // Starts as false, so any component other than a text field, text area or combo box counts
        // as not filled, and so does null, since instanceof is false for null.
        boolean valid = false;
        if (component instanceof JTextField) {
            JTextField textField = (JTextField) component;
            // The trim only affects the test: "   " counts as empty, while "  x" counts as filled
            // and is saved with its spaces.
            if (textField.getText() != null && !textField.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JTextArea) {
            JTextArea textArea = (JTextArea) component;
            // Same rule as for text fields, applied to the multi-line text.
            if (textArea.getText() != null && !textArea.getText().trim().isEmpty()) {
                valid = true;
            }
        } else if (component instanceof JComboBox) {
            // The raw JComboBox type means getSelectedItem returns Object, which is why toString
            // is used for the comparison below.
            JComboBox comboBox = (JComboBox) component;
            // A combo counts as filled only when something is selected and its text differs,
            // ignoring case, from the placeholder text read from the common properties under
            // JALVOVIA_SELECT_COMBO. The null check comes first so toString is never called on a
            // missing selection.
            if (comboBox.getSelectedItem() != null && !comboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                valid = true;
            }
        }
        // Exactly one branch can set the flag, and only when that component type holds a value.
        return valid;
    }
}
