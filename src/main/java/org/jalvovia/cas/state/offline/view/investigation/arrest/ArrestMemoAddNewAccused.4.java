/*
 * Copies the physical-description choices an operator has made in Swing combo boxes, two height
 * text fields and one radio button into the physical-information part of an accused-details DTO.
 * The single method setPhysicalDescGeneral reads each widget in a fixed order: body build,
 * complexion, height, face, eyes, deformities, hair, habit, speech. For most combos it writes both
 * a numeric code and the selected display text. The numeric code comes from handing the paired
 * string map and the selected text to ViewUtils.getKeyForValue and parsing the result with
 * Integer.parseInt. Every widget, map and the DTO's physical-information object must be non-null
 * before the call.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionListener;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets and lookup maps as fields so setPhysicalDescGeneral can read them without
 * parameters; that method only writes into the DTO it is given and changes no field of this
 * object.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

  /**
   * Fetched once per instance through the logger's getInstance call and used here only for the
   * entry log line in setPhysicalDescGeneral.
   */
  private JalvoviaLogger logger = JalvoviaLogger.getInstance();

  /**
   * Only its selected state is read: selected writes the pox-pitted flag as 1, and anything else
   * writes 0, so the DTO never keeps an earlier pox-pitted value.
   */
  private JRadioButton accGenralPoxpittedYesRadioBtn;
  /**
   * Both height fields are copied as raw text, without trimming or numeric checks, so whatever the
   * operator typed, including spaces or letters, reaches the DTO unchanged whenever the field is
   * not empty.
   */
  private JTextField heightFromTextFieldCms;
  private JTextField heightToTextFieldCms;

  /**
   * Single combos whose first entry counts as nothing chosen: setPhysicalDescGeneral skips them
   * when index 0 is selected, unlike the array combos, which are skipped only on a null selection.
   */
  private JComboBox accBodyBuildCombo;
  private JComboBox accComplexionCombo;
  /**
   * Each array is read from index 2 upward, so elements 0 and 1 are never touched here, and face
   * element 6 is not read either because pox-pitted comes from the radio button. The arrays must
   * reach index 11 for face, 10 for eyes, 17 for deformities, 9 for hair and 3 for habits and
   * speech, or an ArrayIndexOutOfBoundsException is thrown.
   */
  private JComboBox accGenralFaceCombo[];

  private JComboBox accGenralDeformitiesCombo[];
  private JComboBox accGenralEyesCombo[];
  private JComboBox accGenralHairCombo[];
  private JComboBox accGenralHabitsSpeechCombo[];

  /**
   * Each map is passed to ViewUtils.getKeyForValue together with the text of exactly one combo;
   * the string returned must parse as a decimal int, otherwise Integer.parseInt throws
   * NumberFormatException and the remaining attributes are left unwritten.
   */
  private Map<String, String> accBodyBuildMap;
  private Map<String, String> accComplexionMap;
  /**
   * Face maps pair with face combos in declaration order: face, forehand, cheek and chin with
   * indexes 2 to 5, then lips, nose, teeth, beard and moustache with indexes 7 to 11.
   */
  private Map<String, String> accGenralFaceMap;
  private Map<String, String> accGenralForehandMap;
  private Map<String, String> accGenralCheekMap;
  private Map<String, String> accGenralChinMap;
  private Map<String, String> accGenralLipsMap;
  private Map<String, String> accGenralNoseMap;
  private Map<String, String> accGenralTeethMap;
  private Map<String, String> accGenralBeardMap;
  private Map<String, String> accGenralMoustacheMap;
  /**
   * The maps from earMissingMap to deformGoitreMap pair with deformities combos 3 to 17 in
   * declaration order, one map per index.
   */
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
  /**
   * Eye maps pair with eyes combos 2 to 10 in declaration order, from eyeTypeMap at 2 to
   * eyeSquintMap at 10.
   */
  private Map<String, String> eyeTypeMap;
  private Map<String, String> eyeBlindMap;
  private Map<String, String> eyeColorMap;
  private Map<String, String> eyeUsingSpecMap;
  private Map<String, String> eyeSpecsMap;
  private Map<String, String> eyeBrowThicknessMap;
  private Map<String, String> eyeBrowShapeMap;
  private Map<String, String> eyeBlinkingMap;
  private Map<String, String> eyeSquintMap;
  /**
   * Hair maps pair with hair combos 2 to 9 in declaration order, from hairTypeMap at 2 to
   * hairStyleMap at 9.
   */
  private Map<String, String> hairTypeMap;
  private Map<String, String> hairWingMap;
  private Map<String, String> hairLengthMap;
  private Map<String, String> hairStraightnessMap;
  private Map<String, String> hairColorMap;
  private Map<String, String> hairDyeMap;
  private Map<String, String> hairCutMap;
  private Map<String, String> hairStyleMap;
  /**
   * habitMap pairs with habits-speech combo 2 and speechMap with combo 3.
   */
  private Map<String, String> habitMap;
  private Map<String, String> speechMap;

  /**
   * Fills accusedDetailsDto.getAccusedPhysicalInfomation() in place and returns nothing.
   * Attributes are set one at a time, so an exception part way through leaves the earlier ones
   * already written. Attributes whose combo has no selection keep whatever the DTO held before.
   * Worked example: if getKeyForValue returns "4" for the hair-colour combo's current text,
   * setHairColor receives 4 and setShairColor receives that same text.
   */
  public void setPhysicalDescGeneral(AccusedDetailsDto accusedDetailsDto) {
    // Entry log line; its message is fixed text and carries no values from the DTO or the widgets.
    logger
        .log(6,
            "set accused Known physical description details methodsetKnownPhysicalDescData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");

    // Index 0 is skipped, so choosing the first entry leaves the body-build code in the DTO
    // unchanged. Unlike the array combos below, these two single combos store only a code and no
    // display text.
    if (accBodyBuildCombo.getSelectedIndex() != 0) {
      // The stored int is whatever getKeyForValue returns for this map and the selected text,
      // parsed as decimal; a returned "2" stores 2.
      accusedDetailsDto.getAccusedPhysicalInfomation().setBodyBuildType(
          Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap,
              accBodyBuildCombo.getSelectedItem().toString())));
    }

    // Same index-0 rule as body build, with its own map; only the numeric complexion type is
    // written.
    if (accComplexionCombo.getSelectedIndex() != 0) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBodyComplexionType(
          Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap,
              accComplexionCombo.getSelectedItem().toString())));
    }
    // An empty field leaves the DTO's lower height bound untouched; a field holding only spaces is
    // not empty and is copied as typed.
    if (!heightFromTextFieldCms.getText().isEmpty()) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeFromCms(
          heightFromTextFieldCms.getText());
    }
    // The upper bound is copied independently, with no check against the lower bound, so "180" to
    // "150" is stored exactly as entered.
    if (!heightToTextFieldCms.getText().isEmpty()) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHeightRangeToCms(
          heightToTextFieldCms.getText());
    }
    // From here on, combos are skipped only when getSelectedItem is null; any selected entry,
    // including the first, is converted, so every entry in these combos must resolve through its
    // map to a parsable integer.
    if (accGenralFaceCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setFaceType(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap,
              accGenralFaceCombo[2].getSelectedItem().toString())));
      // Stores the selected display text beside the code, so each face attribute keeps both the
      // int code and the text the operator saw.
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSfaceType(accGenralFaceCombo[2].getSelectedItem().toString());
    }
    // The forehead code and text come from face combo 3, looked up through accGenralForehandMap.
    if (accGenralFaceCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setForehead(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap,
              accGenralFaceCombo[3].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSforehead(accGenralFaceCombo[3].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setCheek(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap,
              accGenralFaceCombo[4].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setScheek(accGenralFaceCombo[4].getSelectedItem().toString());
    }
    // Chin is the last face attribute before the pox-pitted flag; face combo 6 is skipped.
    if (accGenralFaceCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setChin(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap,
              accGenralFaceCombo[5].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSchin(accGenralFaceCombo[5].getSelectedItem().toString());
    }
    // Written on every call, as both int and string, so this flag is never left unset: an
    // unselected button always gives 0 and "0".
    if (accGenralPoxpittedYesRadioBtn.isSelected()) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(1);
      accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("1");
    } else {
      accusedDetailsDto.getAccusedPhysicalInfomation().setPoxpitted(0);
      accusedDetailsDto.getAccusedPhysicalInfomation().setSpoxpitted("0");
    }
    // Lips, nose, teeth, beard and moustache resume the face array at index 7 with the same
    // null-check, code and text pattern.
    if (accGenralFaceCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setLips(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap,
              accGenralFaceCombo[7].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSlips(accGenralFaceCombo[7].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setNose(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap,
              accGenralFaceCombo[8].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSnose(accGenralFaceCombo[8].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setTheeth(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap,
              accGenralFaceCombo[9].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setStheeth(accGenralFaceCombo[9].getSelectedItem().toString());
    }
    if (accGenralFaceCombo[10].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBeard(
          Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap,
              accGenralFaceCombo[10].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSbeard(
          accGenralFaceCombo[10].getSelectedItem().toString());
    }
    // getSelectedItem is called again for the text instead of reusing the first result; both calls
    // see the same selection because nothing in between changes the combo.
    if (accGenralFaceCombo[11].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setMoustaches(
          Integer.parseInt(new ViewUtils().getKeyForValue(
              accGenralMoustacheMap, accGenralFaceCombo[11].getSelectedItem()
                  .toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSmoustaches(
          accGenralFaceCombo[11].getSelectedItem().toString());
    }

    // The eye block reads eyes combos 2 to 10 in order; each present selection writes an int code
    // and the matching S-prefixed text.
    if (accGenralEyesCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyesType(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap,
              accGenralEyesCombo[2].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSeyesType(accGenralEyesCombo[2].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBlind(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap,
              accGenralEyesCombo[3].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSblind(
          accGenralEyesCombo[3].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyesColor(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap,
              accGenralEyesCombo[4].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSeyesColor(
          accGenralEyesCombo[4].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setUsingSpecs(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap,
              accGenralEyesCombo[5].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSusingSpecs(
          accGenralEyesCombo[5].getSelectedItem().toString());
    }
    // Specs type is stored regardless of the using-specs value written just above; the code makes
    // neither attribute depend on the other.
    if (accGenralEyesCombo[6].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setSpecsType(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap,
              accGenralEyesCombo[6].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSspecsType(accGenralEyesCombo[6].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowThickness(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap,
              accGenralEyesCombo[7].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowThickness(
          accGenralEyesCombo[7].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEyebrowShape(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap,
              accGenralEyesCombo[8].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSeyebrowShape(
          accGenralEyesCombo[8].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBlinking(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap,
              accGenralEyesCombo[9].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSblinking(
          accGenralEyesCombo[9].getSelectedItem().toString());
    }
    if (accGenralEyesCombo[10].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setSquint(
          Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap,
              accGenralEyesCombo[10].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSsquint(
          accGenralEyesCombo[10].getSelectedItem().toString());
    }
    // Stored as plain text only, with no map lookup and no null check, so deformities combo 2 must
    // have a selected item when this runs or toString throws NullPointerException and none of the
    // later attributes are set.
    accusedDetailsDto.getAccusedPhysicalInfomation().setDeformities(
        accGenralDeformitiesCombo[2].getSelectedItem().toString());
    // Deformities combos 3 to 17 follow the same pattern as the face and eye blocks, each with its
    // own map.
    if (accGenralDeformitiesCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEarsMissing(
          Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap,
              accGenralDeformitiesCombo[3].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSearsMissing(
          accGenralDeformitiesCombo[3].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEarsDeformed(
          Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap,
              accGenralDeformitiesCombo[4].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSearsDeformed(
          accGenralDeformitiesCombo[4].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setDeafOrDumb(
          Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap,
              accGenralDeformitiesCombo[5].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSdeafOrDumb(
          accGenralDeformitiesCombo[5].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[6].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setArms(
          Integer.parseInt(new ViewUtils().getKeyForValue(armsMap,
              accGenralDeformitiesCombo[6].getSelectedItem().toString())));
      accusedDetailsDto
          .getAccusedPhysicalInfomation()
          .setSarms(accGenralDeformitiesCombo[6].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setFingerExtra(
          Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap,
              accGenralDeformitiesCombo[7].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerExtra(
          accGenralDeformitiesCombo[7].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setFingerMissing(
          Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap,
              accGenralDeformitiesCombo[8].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSfingerMissing(
          accGenralDeformitiesCombo[8].getSelectedItem().toString());
    }
    // The hunch-or-stooping-back code uses hunctstoopingbackMap with deformities combo 9.
    if (accGenralDeformitiesCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHunchOrStoopingBack(
          Integer.parseInt(new ViewUtils().getKeyForValue(
              hunctstoopingbackMap, accGenralDeformitiesCombo[9]
                  .getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShunchOrStoopingBack(
          accGenralDeformitiesCombo[9].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[10].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setLegs(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap,
              accGenralDeformitiesCombo[10].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSlegs(
          accGenralDeformitiesCombo[10].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[11].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setToeExtra(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap,
              accGenralDeformitiesCombo[11].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setStoeExtra(
          accGenralDeformitiesCombo[11].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[12].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setToeMissing(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap,
              accGenralDeformitiesCombo[12].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setStoeMissing(
          accGenralDeformitiesCombo[12].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[13].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setLimping(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap,
              accGenralDeformitiesCombo[13].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSlimping(
          accGenralDeformitiesCombo[13].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[14].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setBowLeg(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap,
              accGenralDeformitiesCombo[14].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSbowLeg(
          accGenralDeformitiesCombo[14].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[15].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setKnockKnee(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap,
              accGenralDeformitiesCombo[15].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSknockKnee(
          accGenralDeformitiesCombo[15].getSelectedItem().toString());
    }
    // Ear lobes come from deformities combo 16 and deformedEarLobeMap, separate from the
    // ears-missing and ears-deformed entries at indexes 3 and 4.
    if (accGenralDeformitiesCombo[16].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setEarLobes(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap,
              accGenralDeformitiesCombo[16].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSearLobes(
          accGenralDeformitiesCombo[16].getSelectedItem().toString());
    }
    if (accGenralDeformitiesCombo[17].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setGoitre(
          Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap,
              accGenralDeformitiesCombo[17].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSgoitre(
          accGenralDeformitiesCombo[17].getSelectedItem().toString());
    }

    // Hair attributes come from hair combos 2 to 9; the using-wig value at index 3 is looked up
    // through hairWingMap.
    if (accGenralHairCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairType(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap,
              accGenralHairCombo[2].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairType(
          accGenralHairCombo[2].getSelectedItem().toString());
    }
    if (accGenralHairCombo[3].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setUsingWig(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap,
              accGenralHairCombo[3].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setSusingWig(
          accGenralHairCombo[3].getSelectedItem().toString());
    }
    if (accGenralHairCombo[4].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairLength(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap,
              accGenralHairCombo[4].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairLength(
          accGenralHairCombo[4].getSelectedItem().toString());
    }
    if (accGenralHairCombo[5].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairStraightness(
          Integer
              .parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap,
                  accGenralHairCombo[5].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairStraightness(
          accGenralHairCombo[5].getSelectedItem().toString());
    }
    if (accGenralHairCombo[6].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairColor(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap,
              accGenralHairCombo[6].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairColor(
          accGenralHairCombo[6].getSelectedItem().toString());
    }
    if (accGenralHairCombo[7].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairDye(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap,
              accGenralHairCombo[7].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairDye(
          accGenralHairCombo[7].getSelectedItem().toString());
    }
    if (accGenralHairCombo[8].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairCut(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap,
              accGenralHairCombo[8].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairCut(
          accGenralHairCombo[8].getSelectedItem().toString());
    }
    if (accGenralHairCombo[9].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHairStyle(
          Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap,
              accGenralHairCombo[9].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShairStyle(
          accGenralHairCombo[9].getSelectedItem().toString());
    }

    // Only the habit entry is null-checked; the speech entry below is written unconditionally.
    if (accGenralHabitsSpeechCombo[2].getSelectedItem() != null) {
      accusedDetailsDto.getAccusedPhysicalInfomation().setHabit(
          Integer.parseInt(new ViewUtils().getKeyForValue(habitMap,
              accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
      accusedDetailsDto.getAccusedPhysicalInfomation().setShabit(
          accGenralHabitsSpeechCombo[2].getSelectedItem().toString());
    }

    // Speech is always written and has no text counterpart; combo 3 must have a selection whose
    // key parses as an int, otherwise a NullPointerException or NumberFormatException ends the
    // method after every other attribute has already been stored.
    accusedDetailsDto.getAccusedPhysicalInfomation().setSpeech(
        Integer.parseInt(new ViewUtils().getKeyForValue(speechMap,
            accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

  }
}
