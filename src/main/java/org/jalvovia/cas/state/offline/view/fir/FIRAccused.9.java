/*
 * Copies the accused person's physical description from Swing combo boxes, text fields and a radio
 * button into an AccusedDetailsDto. Its single method, setPhysicalDescData, works through the
 * sections in a fixed order: body build, complexion, height, then gender and age when they apply,
 * then face, eyes, deformities, hair, and habits and speech. Most combo boxes produce two stored
 * values. The first is an integer code: the field's Map and the selected text go to
 * ViewUtils.getKeyForValue, and the result is parsed. The second is the selected text itself,
 * blanked when it matches the configured select text. All maps and widgets are instance fields and
 * must be non-null, and the combo arrays long enough, before that method runs.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Each lookup map is paired with a fixed combo, or a fixed index in a combo array, inside
 * setPhysicalDescData. Reordering a combo array or its maps means changing the indices used there
 * as well.
 */
public class FIRAccused implements FIRInterface{


    //All Physical Description Codes
    private Map accBodyBuildMap;
    /**
     * Lookup maps for complexion and for the face combos. Each face map goes with one
     * accGenralFaceCombo index: face 2, forehead 3, cheek 4, chin 5, lips 7, nose 8, teeth 9,
     * beard 10, moustache 11.
     */
    private Map accComplexionMap, accGenralFaceMap, accGenralForehandMap, accGenralCheekMap,
            accGenralChinMap, accGenralLipsMap, accGenralNoseMap, accGenralTeethMap, accGenralBeardMap, accGenralMoustacheMap;
    /**
     * Lookup map for genderCombo. It is read only when accusedDetailsDto.isAccusedKnownUnknown()
     * returns false.
     */
    private Map genderMap;
    /**
     * Single combos that are read directly rather than through an array. Each feeds both a numeric
     * code and a text copy.
     */
    private JComboBox accBodyBuildCombo, accComplexionCombo;
    /**
     * Face combos. Indices 2 to 5 and 7 to 11 are read, so the array needs at least 12 elements,
     * otherwise reading index 11 throws ArrayIndexOutOfBoundsException. Indices 0, 1 and 6 are
     * never read by setPhysicalDescData.
     */
    private JComboBox accGenralFaceCombo[];
    /**
     * Deformity combos. Indices 2 to 17 are read, so the array needs at least 18 elements. Index 2
     * is stored only as raw text, while 3 to 17 each get a code and a text copy.
     */
    private JComboBox accGenralDeformitiesCombo[];
    /**
     * Eye combos. Indices 2 to 10 are read, so the array needs at least 11 elements.
     */
    private JComboBox accGenralEyesCombo[];
    /**
     * Hair combos. Indices 2 to 9 are read, so the array needs at least 10 elements.
     */
    private JComboBox accGenralHairCombo[];
    /**
     * Habit and speech combos use index 2 for habit and index 3 for speech, so the array needs at
     * least 4 elements. genderCombo is a separate single combo declared on the same line.
     */
    private JComboBox accGenralHabitsSpeechCombo[],genderCombo;
    /**
     * Free-text age bounds. They are parsed with Integer.parseInt only when non-empty, and only in
     * the branch where isAccusedKnownUnknown() is false.
     */
    private JTextField ageRangeFrom, ageRangeTo;
    /**
     * Its isSelected state becomes the poxpitted flag: 1 when selected, 0 otherwise. Nothing else
     * about this button is read.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn;


    /**
     * Lookup maps for deformity combo indices 3 to 17. Their declaration order does not match the
     * indices. earMissingMap through deformLegsMap cover 3 to 10 in order, then deformToeExtraMap
     * 11, deformToeMissingMap 12, deformLimpingMap 13, deformBowLegMap 14, deformKnocKneeMap 15,
     * deformedEarLobeMap 16 and deformGoitreMap 17.
     */
    private Map deformToeExtraMap, deformToeMissingMap, deformLimpingMap, deformBowLegMap,
            deformKnocKneeMap, deformedEarLobeMap,deformGoitreMap, earMissingMap, earDeformedMap, earDeafDumpMap,
            armsMap, fingerExtraMap, fingerMissingMap, hunctstoopingbackMap, deformLegsMap;
    /**
     * Public lookup maps for eye combo indices 2 to 10, in declaration order: eyeTypeMap goes with
     * index 2, eyeBlindMap with 3, and so on through eyeSquintMap with 10.
     */
    public Map eyeTypeMap,  eyeBlindMap, eyeColorMap, eyeUsingSpecMap, eyeSpecsMap, eyeBrowThicknessMap,
            eyeBrowShapeMap, eyeBlinkingMap, eyeSquintMap;

    /**
     * Public lookup maps for hair combo indices 2 to 9, in declaration order: hairTypeMap with 2,
     * hairWingMap with 3, then length, straightness, colour, dye and cut, with hairStyleMap at 9.
     */
    public Map hairTypeMap, hairWingMap, hairLengthMap, hairStraightnessMap,
            hairColorMap, hairDyeMap, hairCutMap, hairStyleMap;
    /**
     * habitMap goes with accGenralHabitsSpeechCombo index 2 and speechMap with index 3.
     */
    public Map habitMap, speechMap;
    /**
     * Logger obtained from JalvoviaLogger.getInstance() when the object is built. It is used once
     * per call, on entry to setPhysicalDescData.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Height bounds in centimetres, copied into the DTO as raw text with no parsing. Any typed
     * value, including an empty string, is stored as it is.
     */
    private JTextField heightFromTextFieldCms , heightToTextFieldCms;
    /**
     * This holds a property key, not display text. Looking it up in CCTNSAPP's common properties
     * yields the select text that every combo selection is compared against, ignoring case.
     */
    private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";

/**
     * Function to set accused physical details.
     *
     * @param accusedDetailsDto
     */
    private void setPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
        // Logs at level 6 before any widget is read, so the entry is recorded even if a later
        // lookup throws.
        logger.log(
                6,
                "set accused  physical description details "
                        + "methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

        // The numeric code is obtained first: getKeyForValue receives accBodyBuildMap and the
        // selected text, and its String result goes through Integer.parseInt. Text such as "" or
        // "abc" throws NumberFormatException there. Any exception here or further on stops the
        // method partway, leaving the DTO fields already set in place and the later ones
        // unchanged.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
                Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap, accBodyBuildCombo.getSelectedItem().toString())));
        // Text copy rule used for almost every combo below. Store the selected text unless it
        // equals the configured select text, ignoring case, in which case store "". For example, a
        // selection differing from the property value only in letter case stores "", and any other
        // choice stores its text verbatim.
        if(accBodyBuildCombo.getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accBodyBuildCombo.getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbodyBuildType(accBodyBuildCombo.getSelectedItem().toString());

        }else{
            // An empty string, not null, marks "no choice" for physical attributes. Gender,
            // further down, uses null instead.
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbodyBuildType("");
        }
        // Complexion follows the same pair: a code through accComplexionMap and Integer.parseInt,
        // then the text copy guarded by the select-text check.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBodyComplexionType(
                Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap,
                        accComplexionCombo.getSelectedItem().toString())));
        // Only the text copy is blanked for the select text. The numeric code stored just above is
        // whatever the map lookup returned for that same text.
        if(accComplexionCombo.getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accComplexionCombo.getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setsBodyComplexionType(accComplexionCombo.getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setsBodyComplexionType("");
        }

        // Both height fields are copied without trimming or range checks. For example, from "180"
        // and to "170" are stored as typed.
        accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(heightFromTextFieldCms.getText());
        accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(heightToTextFieldCms.getText());

        // Gender and age are collected only when isAccusedKnownUnknown() returns false. When it
        // returns true, the personal info's gender and age values are not touched by this method.
        if(!accusedDetailsDto.isAccusedKnownUnknown()){

            // The gender id is stored as the String that getKeyForValue returns, without
            // Integer.parseInt, unlike the physical attribute codes.
            accusedDetailsDto.getPersonalInfoDto().setGenderId(
                    new ViewUtils().getKeyForValue(genderMap,
                            genderCombo.getSelectedItem().toString()));
            // Same select-text comparison as the physical combos, but the result goes to the
            // personal info DTO rather than the physical information object.
            if(genderCombo.getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(genderCombo.getSelectedItem().toString()))){
                accusedDetailsDto.getPersonalInfoDto().setGender(genderCombo.getSelectedItem().toString());
            }else{
                // A gender with no real choice is recorded as null, not "", so readers of
                // getGender must allow for null.
                accusedDetailsDto.getPersonalInfoDto().setGender(null);
            }


            // A blank age is skipped, leaving ageFrom at its previous value. The text is not
            // trimmed: "25" sets 25, but " 25" or "25y" makes Integer.parseInt throw
            // NumberFormatException.
            if(ageRangeFrom.getText() != null && !("".equals(ageRangeFrom.getText()))){
                accusedDetailsDto.getPersonalInfoDto().setAgeFrom(Integer.parseInt(ageRangeFrom.getText()));
            }
            // The upper bound is handled the same way, independently of the lower one. With from
            // 40 and to 30, both values are stored, because no ordering check is made.
            if(ageRangeTo.getText() != null && !("".equals(ageRangeTo.getText()))){
                accusedDetailsDto.getPersonalInfoDto().setAgeTo(Integer.parseInt(ageRangeTo.getText()));
            }
        }


        // face

        accusedDetailsDto.getAccusedPhysicalInfomation().setFaceType(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralFaceMap,
                                accGenralFaceCombo[2].getSelectedItem().toString())));
        // The face type code was set just above from accGenralFaceMap and index 2. Here its text
        // copy follows the common select-text rule.
        if(accGenralFaceCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType(accGenralFaceCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSfaceType("");
        }

        // The forehead code comes from accGenralForehandMap with face combo index 3. The map is
        // matched to the setter only by this line.
        accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralForehandMap,
                                accGenralFaceCombo[3].getSelectedItem().toString())));
        if(accGenralFaceCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead(accGenralFaceCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSforehead("");
        }

        // Cheek uses accGenralCheekMap with face combo index 4.
        accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralCheekMap,
                                accGenralFaceCombo[4].getSelectedItem().toString())));
        if(accGenralFaceCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setScheek(accGenralFaceCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setScheek("");
        }

        // Chin uses accGenralChinMap with index 5, the last face combo read before the radio
        // button.
        accusedDetailsDto.getAccusedPhysicalInfomation().setChin(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralChinMap,
                                accGenralFaceCombo[5].getSelectedItem().toString())));
        if(accGenralFaceCombo[5].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[5].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSchin(accGenralFaceCombo[5].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSchin("");
        }


        // Poxpitted is a 0 or 1 int taken from the radio button rather than a combo lookup, so no
        // text copy is set for it.
        if(accGenralPoxpittedYesRadioBtn.isSelected()){
            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
        }

        // Lips continue at face index 7, because index 6 is not read. The code comes from
        // accGenralLipsMap.
        accusedDetailsDto.getAccusedPhysicalInfomation().setLips(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralLipsMap,
                                accGenralFaceCombo[7].getSelectedItem().toString())));
        if(accGenralFaceCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlips(accGenralFaceCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSlips("");
        }

        // Nose uses accGenralNoseMap with face combo index 8.
        accusedDetailsDto.getAccusedPhysicalInfomation().setNose(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralNoseMap,
                                accGenralFaceCombo[8].getSelectedItem().toString())));
        if(accGenralFaceCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSnose(accGenralFaceCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSnose("");
        }

        // Teeth uses accGenralTeethMap with index 9. The DTO setters are named setTheeth and
        // setStheeth, and those names must be kept when editing.
        accusedDetailsDto.getAccusedPhysicalInfomation().setTheeth(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralTeethMap,
                                accGenralFaceCombo[9].getSelectedItem().toString())));
        if(accGenralFaceCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth(accGenralFaceCombo[9].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setStheeth("");
        }

        // Beard uses accGenralBeardMap with face combo index 10.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(accGenralBeardMap,
                                accGenralFaceCombo[10].getSelectedItem().toString())));
        if(accGenralFaceCombo[10].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralFaceCombo[10].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(accGenralFaceCombo[10].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard("");
        }

        // Moustache uses accGenralMoustacheMap with index 11, the highest face index read.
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
        // The eye type code was set just above from eyeTypeMap and eye combo index 2. Its text
        // copy follows here.
        if(accGenralEyesCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType(accGenralEyesCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesType("");
        }

        // Blindness uses eyeBlindMap with eye combo index 3.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBlindMap,
                                accGenralEyesCombo[3].getSelectedItem().toString())));
        if(accGenralEyesCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(accGenralEyesCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblind("");
        }

        // Eye colour uses eyeColorMap with eye combo index 4.
        accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeColorMap,
                                accGenralEyesCombo[4].getSelectedItem().toString())));
        if(accGenralEyesCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(accGenralEyesCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor("");
        }

        // Spectacle use uses eyeUsingSpecMap with eye combo index 5.
        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeUsingSpecMap,
                                accGenralEyesCombo[5].getSelectedItem().toString())));
        if(accGenralEyesCombo[5].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(accGenralEyesCombo[5].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs("");
        }

        // Spectacle type uses eyeSpecsMap with index 6. It is read and stored whatever the
        // spectacle-use combo at index 5 shows, because the two are not linked here.
        accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeSpecsMap,
                                accGenralEyesCombo[6].getSelectedItem().toString())));
        if(accGenralEyesCombo[6].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType(accGenralEyesCombo[6].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSspecsType("");
        }

        // Eyebrow thickness uses eyeBrowThicknessMap with eye combo index 7.
        accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowThickness(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBrowThicknessMap,
                                accGenralEyesCombo[7].getSelectedItem().toString())));
        if(accGenralEyesCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(accGenralEyesCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness("");
        }

        // Eyebrow shape uses eyeBrowShapeMap with eye combo index 8.
        accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBrowShapeMap,
                                accGenralEyesCombo[8].getSelectedItem().toString())));
        if(accGenralEyesCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(accGenralEyesCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape("");
        }

        // Blinking uses eyeBlinkingMap with eye combo index 9.
        accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(eyeBlinkingMap,
                                accGenralEyesCombo[9].getSelectedItem().toString())));
        if(accGenralEyesCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(accGenralEyesCombo[9].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking("");
        }

        // Squint uses eyeSquintMap with index 10, the last eye attribute.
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
        // The deformities text set just above is the raw selection at index 2, with no code lookup
        // and no select-text check, so the select text itself can be stored there. From here on,
        // indices 3 to 17 each use their own map, starting with earMissingMap at index 3.
        accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(earMissingMap,
                                accGenralDeformitiesCombo[3].getSelectedItem()
                                        .toString())));
        // The select-text check here looks at the same combo whose text was just turned into the
        // ears-missing code.
        if(accGenralDeformitiesCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(accGenralDeformitiesCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing("");
        }

        // Ears deformed uses earDeformedMap with deformity combo index 4.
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

        // Deaf or dumb uses earDeafDumpMap with deformity combo index 5.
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

        // Arms uses armsMap with deformity combo index 6.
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

        // Extra fingers uses fingerExtraMap with deformity combo index 7.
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

        // Missing fingers uses fingerMissingMap with deformity combo index 8.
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

        // Hunch or stooping back uses hunctstoopingbackMap with deformity combo index 9.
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

        // Legs uses deformLegsMap with index 10, the last of the entries whose map order matches
        // the combo order.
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

        // Extra toes uses deformToeExtraMap with index 11, although that map is declared first
        // among the deformity maps.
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

        // Missing toes uses deformToeMissingMap with deformity combo index 12.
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

        // Limping uses deformLimpingMap with deformity combo index 13.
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

        // Bow leg uses deformBowLegMap with deformity combo index 14.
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

        // Knock knee uses deformKnocKneeMap with deformity combo index 15.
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

        // Ear lobes use deformedEarLobeMap with deformity combo index 16.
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

        // Goitre uses deformGoitreMap with index 17, the highest deformity index read.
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
        // The hair type code was set just above from hairTypeMap and hair combo index 2. Its text
        // copy follows here.
        if(accGenralHairCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(accGenralHairCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairType("");
        }

        // The wig code comes from hairWingMap with hair combo index 3. The map is matched to
        // setUsingWig only by this line.
        accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairWingMap,
                                accGenralHairCombo[3].getSelectedItem().toString())));
        if(accGenralHairCombo[3].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(accGenralHairCombo[3].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig("");
        }

        // Hair length uses hairLengthMap with hair combo index 4.
        accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairLengthMap,
                                accGenralHairCombo[4].getSelectedItem().toString())));
        if(accGenralHairCombo[4].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(accGenralHairCombo[4].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength("");
        }

        // Hair straightness uses hairStraightnessMap with hair combo index 5.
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

        // Hair colour uses hairColorMap with hair combo index 6.
        accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairColorMap,
                                accGenralHairCombo[6].getSelectedItem().toString())));
        if(accGenralHairCombo[6].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(accGenralHairCombo[6].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor("");
        }

        // Hair dye uses hairDyeMap with hair combo index 7.
        accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairDyeMap,
                                accGenralHairCombo[7].getSelectedItem().toString())));
        if(accGenralHairCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(accGenralHairCombo[7].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye("");
        }

        // Haircut uses hairCutMap with hair combo index 8.
        accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(
                Integer.parseInt(
                        new ViewUtils().getKeyForValue(hairCutMap,
                                accGenralHairCombo[8].getSelectedItem().toString())));
        if(accGenralHairCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(accGenralHairCombo[8].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut("");
        }

        // Hair style uses hairStyleMap with index 9, the last hair attribute.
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
        // The habit code was set just above from habitMap and habits-and-speech index 2. Its text
        // copy follows here.
        if(accGenralHabitsSpeechCombo[2].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString()))){
            accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
        }else{
            accusedDetailsDto.getAccusedPhysicalInfomation().setShabit("");
        }

        // Speech uses speechMap with index 3. It is the final attribute, so reaching the end means
        // every step above completed without throwing.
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
}
