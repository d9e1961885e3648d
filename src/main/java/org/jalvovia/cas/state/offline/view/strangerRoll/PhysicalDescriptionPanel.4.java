/*
 * Copies a physical description from Swing controls into a PhysicalInformationDto, checks a chosen
 * upload file, and switches the description controls to a read-only look. setPhysicalDescData
 * reverse-looks up each combo's displayed text in its matching Map through
 * ViewUtils.getKeyForValue and parses the key as an int; the height text fields are parsed
 * directly. The combo arrays, label arrays and maps are shared by index between the filling and
 * read-only code, so any index change must be made in both. resourceBundle must be non-null before
 * validateFile or readOnlyPhysicalfeature runs, because both read from it.
 */
package org.jalvovia.cas.state.offline.view.strangerRoll;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/*
 * Physical description panel: copies the physical description fields into a
 * data object, validates an uploaded file, and makes the physical description
 * controls read-only.
 */
public class PhysicalDescriptionPanel implements FIRInterface, ActionListener {


    /**
     * Combo arrays are used from index 2 upward, except that the clothes array is used from 1;
     * lower slots are never touched here.
     */
    private JComboBox[] accGenralDeformitiesCombo;
    /**
     * Eyes combos at indexes 2 to 10 are read and hidden, so this array needs at least 11 slots.
     */
    private JComboBox[] accGenralEyesCombo;
    /**
     * Hair combos at indexes 2 to 9 are read and hidden.
     */
    private JComboBox[] accGenralHairCombo;
    private JComboBox[] accGenralHabitsSpeechCombo;
    private JComboBox[] accOtherInfoIdentiMarksCombo;
    private JComboBox[] otherInfoClothesWornCombo;
    /**
     * Label arrays run parallel to the combo arrays: in read-only mode the label at index i is
     * styled when the combo at the same index is hidden.
     */
    private javax.swing.JLabel[] accGenralDeformitiesComboLabel;
    private javax.swing.JLabel[] accGenralEyesComboLabel;
    private javax.swing.JLabel[] accGenralHairComboLabel;
    private javax.swing.JLabel[] accGenralHabitsSpeechComboLabel;
    private javax.swing.JLabel[] accOtherInfoIdentiMarksComboLabel;
    private javax.swing.JLabel[] otherInfoClothesWornComboLabel;

    /**
     * The three buttons are only hidden by readOnlyPhysicalfeature; nothing in this class shows
     * them again.
     */
    private javax.swing.JButton unKnownAccBrowseButton;
    private javax.swing.JButton accUnknownPhyDescClearButton;
    private javax.swing.JButton accUnknownPhyDescOtherClearButton;


    /**
     * Gender radio buttons are disabled in read-only mode but are not read by setPhysicalDescData.
     */
    private javax.swing.JRadioButton accOtherInfoPersonMRadiBtn;
    private javax.swing.JRadioButton accOtherInfoPersonFRadioFemale;

    private javax.swing.JLabel heightToLabel;

    /**
     * Every log call in this class passes level 6.
     */
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Package-private; it supplies the FileUploadLength divisor and the four height and body label
     * texts.
     */
    ResourceBundle resourceBundle;

    /**
     * Mutates the given DTO and returns that same instance. Each combo's selected text must appear
     * as a value in its map and map back to a numeric key. A null selection throws
     * NullPointerException from toString, and a non-numeric key throws NumberFormatException,
     * leaving the DTO partly filled.
     */
    private PhysicalInformationDto setPhysicalDescData(PhysicalInformationDto physicalInformationDto) {
        logger.log(6, "getPhysicalDescData");

        // For example, if accBodyBuildMap holds key "3" for the selected text, body build type
        // becomes 3.
        physicalInformationDto.setBodyBuildType(Integer.parseInt(new ViewUtils().getKeyForValue(accBodyBuildMap, accBodyBuildCombo.getSelectedItem().toString())));
        physicalInformationDto.setBodyComplexionType(Integer.parseInt(new ViewUtils().getKeyForValue(accComplexionMap, accComplexionCombo.getSelectedItem().toString())));
        // Empty text or the placeholder "feet", matched in any case, stores 0. Text such as "5"
        // stores 5, while any other non-numeric text, for example "5'", throws
        // NumberFormatException.
        if (!(unKnownheightRangeTextField1.getText().isEmpty()) && !(unKnownheightRangeTextField1.getText().equalsIgnoreCase("feet"))) {

            physicalInformationDto.setHeightRangeFeet(Integer.parseInt(unKnownheightRangeTextField1.getText()));
        } else {
            physicalInformationDto.setHeightRangeFeet(0);
        }

        // The same rule with the placeholder "inches": "" or "INCHES" gives 0, and "7" gives 7.
        if (!(unKnownheightRangeTextField2.getText().isEmpty()) && !(unKnownheightRangeTextField2.getText().equalsIgnoreCase("inches"))) {
            physicalInformationDto.setHeightRangeInch(Integer.parseInt(unKnownheightRangeTextField2.getText()));
        } else {
            physicalInformationDto.setHeightRangeInch(0);
        }

        // Stored as raw text with no parsing or placeholder check.
        physicalInformationDto.setHeightFromStr(unKnownheightRangeTextField3.getText());

        // The upper bound uses the same "feet" placeholder rule as field 1.
        if (!(unKnownheightRangeTextField4.getText().isEmpty()) && !(unKnownheightRangeTextField4.getText().equalsIgnoreCase("feet"))) {
            physicalInformationDto.setHeightRangeTo(Integer.parseInt(unKnownheightRangeTextField4.getText()));
        } else {
            physicalInformationDto.setHeightRangeTo(0);
        }

        if (!(unKnownheightRangeTextField5.getText().isEmpty()) && !(unKnownheightRangeTextField5.getText().equalsIgnoreCase("inches"))) {
            physicalInformationDto.setHeightRangeInchTo(Integer.parseInt(unKnownheightRangeTextField5.getText()));
        } else {
            physicalInformationDto.setHeightRangeInchTo(0);
        }

        // Stored as raw text, like field 3.
        physicalInformationDto.setHeightToStr(unKnownheightRangeTextField6.getText());

        // Face combos are read at indexes 2 to 5 and 7 to 11; index 6 is not read, and poxpitted
        // comes from the radio buttons instead.
        physicalInformationDto.setFaceType(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralFaceMap, accGenralFaceCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setForehead(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralForehandMap, accGenralFaceCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setCheek(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralCheekMap, accGenralFaceCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setChin(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralChinMap, accGenralFaceCombo[5].getSelectedItem().toString())));
        // If neither radio is selected, poxpitted keeps whatever value the DTO already had.
        if (accGenralPoxpittedYesRadioBtn.isSelected()) {
            physicalInformationDto.setPoxpitted(1);
        } else if (accusedGenralPoxpittedNoRadioBtn.isSelected()) {
            physicalInformationDto.setPoxpitted(0);
        }
        physicalInformationDto.setLips(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralLipsMap, accGenralFaceCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setNose(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralNoseMap, accGenralFaceCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setTheeth(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralTeethMap, accGenralFaceCombo[9].getSelectedItem().toString())));
        physicalInformationDto.setBeard(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralBeardMap, accGenralFaceCombo[10].getSelectedItem().toString())));
        physicalInformationDto.setMoustaches(Integer.parseInt(new ViewUtils().getKeyForValue(accGenralMoustacheMap, accGenralFaceCombo[11].getSelectedItem().toString())));

        // Eyes combos 2 to 10 map one-to-one, in order, to nine eye maps.
        physicalInformationDto.setEyesType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeTypeMap, accGenralEyesCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setBlind(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlindMap, accGenralEyesCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setEyesColor(Integer.parseInt(new ViewUtils().getKeyForValue(eyeColorMap, accGenralEyesCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setUsingSpecs(Integer.parseInt(new ViewUtils().getKeyForValue(eyeUsingSpecMap, accGenralEyesCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setSpecsType(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSpecsMap, accGenralEyesCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setEyebrowThickness(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowThicknessMap, accGenralEyesCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setEyebrowShape(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBrowShapeMap, accGenralEyesCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setBlinking(Integer.parseInt(new ViewUtils().getKeyForValue(eyeBlinkingMap, accGenralEyesCombo[9].getSelectedItem().toString())));
        physicalInformationDto.setSquint(Integer.parseInt(new ViewUtils().getKeyForValue(eyeSquintMap, accGenralEyesCombo[10].getSelectedItem().toString())));

        // Deformities are read from index 3 to 17, although readOnlyPhysicalfeature hides from
        // index 2.
        physicalInformationDto.setEarsMissing(Integer.parseInt(new ViewUtils().getKeyForValue(earMissingMap, accGenralDeformitiesCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setEarsDeformed(Integer.parseInt(new ViewUtils().getKeyForValue(earDeformedMap, accGenralDeformitiesCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setDeafOrDumb(Integer.parseInt(new ViewUtils().getKeyForValue(earDeafDumpMap, accGenralDeformitiesCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setArms(Integer.parseInt(new ViewUtils().getKeyForValue(armsMap, accGenralDeformitiesCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setFingerExtra(Integer.parseInt(new ViewUtils().getKeyForValue(fingerExtraMap, accGenralDeformitiesCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setFingerMissing(Integer.parseInt(new ViewUtils().getKeyForValue(fingerMissingMap, accGenralDeformitiesCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().getKeyForValue(hunctstoopingbackMap, accGenralDeformitiesCombo[9].getSelectedItem().toString())));
        physicalInformationDto.setLegs(Integer.parseInt(new ViewUtils().getKeyForValue(deformLegsMap, accGenralDeformitiesCombo[10].getSelectedItem().toString())));
        physicalInformationDto.setToeExtra(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeExtraMap, accGenralDeformitiesCombo[11].getSelectedItem().toString())));
        physicalInformationDto.setToeMissing(Integer.parseInt(new ViewUtils().getKeyForValue(deformToeMissingMap, accGenralDeformitiesCombo[12].getSelectedItem().toString())));
        physicalInformationDto.setLimping(Integer.parseInt(new ViewUtils().getKeyForValue(deformLimpingMap, accGenralDeformitiesCombo[13].getSelectedItem().toString())));
        physicalInformationDto.setBowLeg(Integer.parseInt(new ViewUtils().getKeyForValue(deformBowLegMap, accGenralDeformitiesCombo[14].getSelectedItem().toString())));
        physicalInformationDto.setKnockKnee(Integer.parseInt(new ViewUtils().getKeyForValue(deformKnocKneeMap, accGenralDeformitiesCombo[15].getSelectedItem().toString())));
        physicalInformationDto.setEarLobes(Integer.parseInt(new ViewUtils().getKeyForValue(deformedEarLobeMap, accGenralDeformitiesCombo[16].getSelectedItem().toString())));
        physicalInformationDto.setGoitre(Integer.parseInt(new ViewUtils().getKeyForValue(deformGoitreMap, accGenralDeformitiesCombo[17].getSelectedItem().toString())));

        // Hair combos 2 to 9 map, in order, to eight hair maps.
        physicalInformationDto.setHairType(Integer.parseInt(new ViewUtils().getKeyForValue(hairTypeMap, accGenralHairCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setUsingWig(Integer.parseInt(new ViewUtils().getKeyForValue(hairWingMap, accGenralHairCombo[3].getSelectedItem().toString())));
        physicalInformationDto.setHairLength(Integer.parseInt(new ViewUtils().getKeyForValue(hairLengthMap, accGenralHairCombo[4].getSelectedItem().toString())));
        physicalInformationDto.setHairStraightness(Integer.parseInt(new ViewUtils().getKeyForValue(hairStraightnessMap, accGenralHairCombo[5].getSelectedItem().toString())));
        physicalInformationDto.setHairColor(Integer.parseInt(new ViewUtils().getKeyForValue(hairColorMap, accGenralHairCombo[6].getSelectedItem().toString())));
        physicalInformationDto.setHairDye(Integer.parseInt(new ViewUtils().getKeyForValue(hairDyeMap, accGenralHairCombo[7].getSelectedItem().toString())));
        physicalInformationDto.setHairCut(Integer.parseInt(new ViewUtils().getKeyForValue(hairCutMap, accGenralHairCombo[8].getSelectedItem().toString())));
        physicalInformationDto.setHairStyle(Integer.parseInt(new ViewUtils().getKeyForValue(hairStyleMap, accGenralHairCombo[9].getSelectedItem().toString())));

        // Only two habits and speech slots exist here, at indexes 2 and 3.
        physicalInformationDto.setHabit(Integer.parseInt(new ViewUtils().getKeyForValue(habitMap, accGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
        physicalInformationDto.setSpeech(Integer.parseInt(new ViewUtils().getKeyForValue(speechMap, accGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

        return physicalInformationDto;
    }


    /**
     * Returns false after showing a modal message when the extension is .exe or the size check
     * fails, and true otherwise. A nonexistent file has length 0 and passes the size check.
     */
    public boolean validateFile(File file) {


        // The last dot is searched in the whole path string, so for a path like dir.d/file the
        // "extension" becomes ".d/file", which is not ".exe".
        int dotPos = file.toString().lastIndexOf(".");

        // a file without an extension has an empty one
        String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";

        // file.length() is a long divided by the unboxed Integer, so the division is integer and
        // truncates before the value is widened to double. With a divisor of 1024, a length of
        // 15999 gives 15 and is accepted, while 16384 gives 16 and is rejected. A divisor of 0
        // throws ArithmeticException, a missing key throws MissingResourceException, and a
        // non-numeric value throws NumberFormatException.
        double filesizeKB = Math.abs((file.length()) / Integer.valueOf(resourceBundle.getString("FileUploadLength")));


        // The comparison ignores case, so ".EXE" and ".Exe" are rejected too.
        if (extention.equalsIgnoreCase(".exe")) {

            // A null parent centers the dialog on screen, and the call blocks until the user
            // dismisses it.
            JOptionPane.showMessageDialog(null, " exe Files are not Allowed in Browse");
            return false;

        } else if (filesizeKB > 15) {

            // Reached only for non-.exe files whose truncated quotient exceeds 15.
            JOptionPane.showMessageDialog(null, "Files having size  of 15 Kb  are allowed");
            return false;

        } else {

            // All other files pass, including ones with no extension.
            return true;
        }

    }


    /**
     * The four label texts are refreshed whatever flag is. A false flag does nothing else, and no
     * branch restores visibility or editability.
     */
    public void readOnlyPhysicalfeature(boolean flag) {
        logger.log(6, "Inside readOnlyPhysicalfeature");
        // Each bundle key must exist, otherwise getString throws MissingResourceException before
        // any control is changed.
        accBodyBuildLabel1.setText(resourceBundle.getString("FIR_BodyBuildType"));
        accComplexionLabel.setText(resourceBundle.getString("FIR_Body_Complexion_Type"));
        accHeightRangeLabel.setText(resourceBundle.getString("FIR_Height_Range_From"));
        heightToLabel.setText(resourceBundle.getString("FIR_Height_Range_To"));
        if (flag) {

            // Hides face combos 2 to 5 and shows their labels on an opaque colored background in
            // place of the combo.
            for (int i = 2; i < 6; i++) {
                accGenralFaceCombo[i].setVisible(false);
                accGenralFaceComboLabel[i].setOpaque(true);
                accGenralFaceComboLabel[i].setBackground(searchFieldColr);

            }

            // Skips index 6, matching the face indexes that setPhysicalDescData reads.
            for (int i = 7; i < 12; i++) {
                accGenralFaceCombo[i].setVisible(false);
                accGenralFaceComboLabel[i].setOpaque(true);
                accGenralFaceComboLabel[i].setBackground(searchFieldColr);
            }


            // Hides deformities combos 2 to 17, one more at the low end than are read.
            for (int i = 2; i < 18; i++) {
                accGenralDeformitiesCombo[i].setVisible(false);
                accGenralDeformitiesComboLabel[i].setOpaque(true);
                accGenralDeformitiesComboLabel[i].setBackground(searchFieldColr);
                // At index 2 the label is also hidden, so nothing is shown for that slot.
                if (i == 2) {
                    accGenralDeformitiesComboLabel[i].setVisible(false);
                }
            }

            // Eyes slots 2 to 10, the same range that is read.
            for (int i = 2; i < 11; i++) {
                accGenralEyesCombo[i].setVisible(false);
                accGenralEyesComboLabel[i].setOpaque(true);
                accGenralEyesComboLabel[i].setBackground(searchFieldColr);
            }

            // Hair slots 2 to 9.
            for (int i = 2; i < 10; i++) {
                accGenralHairCombo[i].setVisible(false);
                accGenralHairComboLabel[i].setOpaque(true);
                accGenralHairComboLabel[i].setBackground(searchFieldColr);
            }

            // Habits and speech slots 2 and 3.
            for (int i = 2; i < 4; i++) {
                accGenralHabitsSpeechCombo[i].setVisible(false);
                accGenralHabitsSpeechComboLabel[i].setOpaque(true);
                accGenralHabitsSpeechComboLabel[i].setBackground(searchFieldColr);
            }


            // Clothes-worn slots start at 1, so indexes 1 to 7 must exist in both arrays.
            for (int i = 1; i < 8; i++) {
                otherInfoClothesWornCombo[i].setVisible(false);
                otherInfoClothesWornComboLabel[i].setOpaque(true);
                otherInfoClothesWornComboLabel[i].setBackground(searchFieldColr);

            }

            // The upper bound is inclusive, so both identification-mark arrays need at least 10
            // elements.
            for (int i = 2; i <= 9; i++) {
                accOtherInfoIdentiMarksCombo[i].setVisible(false);
                accOtherInfoIdentiMarksComboLabel[i].setOpaque(true);
                accOtherInfoIdentiMarksComboLabel[i].setBackground(searchFieldColr);
            }

            // The poxpitted radios are disabled rather than hidden, so the current choice stays
            // visible.
            accGenralPoxpittedYesRadioBtn.setEnabled(false);
            accusedGenralPoxpittedNoRadioBtn.setEnabled(false);

            // Body build and complexion are single combos, given the same hide-and-show-label
            // treatment as the arrays.
            accBodyBuildCombo.setVisible(false);
            accBodyBuildComboLabel.setOpaque(true);
            accBodyBuildComboLabel.setBackground(searchFieldColr);
            accComplexionCombo.setVisible(false);
            accComplexionComboLabel.setOpaque(true);
            accComplexionComboLabel.setBackground(searchFieldColr);

            accOtherInfoPersonMRadiBtn.setEnabled(false);
            accOtherInfoPersonFRadioFemale.setEnabled(false);

            // Made non-editable but kept visible, drawn with the search color and label border.
            accOtherInfoOthersTextarea.setEditable(false);
            accOtherInfoOthersTextarea.setOpaque(true);
            accOtherInfoOthersTextarea.setBackground(searchFieldColr);
            accOtherInfoOthersTextarea.setBorder(labelBorderFieldColr);

            // All six height fields get the same four-step read-only styling.
            unKnownheightRangeTextField1.setEditable(false);
            unKnownheightRangeTextField1.setOpaque(true);
            unKnownheightRangeTextField1.setBackground(searchFieldColr);
            unKnownheightRangeTextField1.setBorder(labelBorderFieldColr);


            unKnownheightRangeTextField2.setEditable(false);
            unKnownheightRangeTextField2.setOpaque(true);
            unKnownheightRangeTextField2.setBackground(searchFieldColr);
            unKnownheightRangeTextField2.setBorder(labelBorderFieldColr);


            unKnownheightRangeTextField3.setEditable(false);
            unKnownheightRangeTextField3.setOpaque(true);
            unKnownheightRangeTextField3.setBackground(searchFieldColr);
            unKnownheightRangeTextField3.setBorder(labelBorderFieldColr);


            unKnownheightRangeTextField4.setEditable(false);
            unKnownheightRangeTextField4.setOpaque(true);
            unKnownheightRangeTextField4.setBackground(searchFieldColr);
            unKnownheightRangeTextField4.setBorder(labelBorderFieldColr);

            unKnownheightRangeTextField5.setEditable(false);
            unKnownheightRangeTextField5.setOpaque(true);
            unKnownheightRangeTextField5.setBackground(searchFieldColr);
            unKnownheightRangeTextField5.setBorder(labelBorderFieldColr);

            unKnownheightRangeTextField6.setEditable(false);
            unKnownheightRangeTextField6.setOpaque(true);
            unKnownheightRangeTextField6.setBackground(searchFieldColr);
            unKnownheightRangeTextField6.setBorder(labelBorderFieldColr);

            // Hides the browse and both clear buttons so the user cannot change the description.
            unKnownAccBrowseButton.setVisible(false);
            accUnknownPhyDescClearButton.setVisible(false);
            accUnknownPhyDescOtherClearButton.setVisible(false);
            // Sets label 8 visible after the loop, which only styled it, so it shows regardless of
            // its previous visibility.
            accOtherInfoIdentiMarksComboLabel[8].setVisible(true);

        }
    }

    /**
     * Raw maps whose values are display texts; getKeyForValue finds the key for a combo's text,
     * and that key must parse as an int.
     */
    private Map accBodyBuildMap;
    private Map accComplexionMap;
    private Map accGenralFaceMap;
    private Map accGenralForehandMap;
    private Map accGenralCheekMap;
    private Map accGenralChinMap;
    private Map accGenralLipsMap;
    private Map accGenralNoseMap;
    private Map accGenralTeethMap;
    private Map accGenralBeardMap;
    private Map accGenralMoustacheMap;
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

    /**
     * The single combos for body build and complexion each have a label styled in their place in
     * read-only mode.
     */
    private javax.swing.JLabel accBodyBuildComboLabel;
    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;
    private javax.swing.JLabel accComplexionComboLabel;
    /**
     * Face combos and labels are indexed up to 11.
     */
    private JComboBox[] accGenralFaceCombo;
    private javax.swing.JLabel[] accGenralFaceComboLabel;

    /**
     * Created eagerly, unlike the other components, so readOnlyPhysicalfeature can call it without
     * a null check.
     */
    private JTextArea accOtherInfoOthersTextarea = new JTextArea();

    /**
     * Yes selects 1 and No selects 0 for poxpitted.
     */
    private javax.swing.JRadioButton accGenralPoxpittedYesRadioBtn;
    private javax.swing.JRadioButton accusedGenralPoxpittedNoRadioBtn;

    /**
     * Its text comes from the bundle key FIR_Height_Range_From.
     */
    private javax.swing.JLabel accHeightRangeLabel;

    private javax.swing.JLabel accBodyBuildLabel1;
    private javax.swing.JLabel accComplexionLabel;


    /**
     * Fields 1 and 4 hold feet, fields 2 and 5 hold inches for the from and to bounds, and fields
     * 3 and 6 are stored as raw strings.
     */
    private javax.swing.JTextField unKnownheightRangeTextField1;
    private javax.swing.JTextField unKnownheightRangeTextField2;
    private javax.swing.JTextField unKnownheightRangeTextField3;
    private javax.swing.JTextField unKnownheightRangeTextField4;
    private javax.swing.JTextField unKnownheightRangeTextField5;
    private javax.swing.JTextField unKnownheightRangeTextField6;


}
