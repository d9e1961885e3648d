/*
 * Builds and fills a read-only Swing view of an accused person's physical description.
 * createPhysicalDescription lays out a header and a two-tab pane (General and Other Information)
 * on null layouts and stores each value label in a field. settingphysicalvalues later copies the
 * strings of an AccusedDetailsDto into those same labels by fixed array index. The builder must
 * therefore run first, because the filler only writes into fields the builder creates. Clicking
 * the uploaded-document name asks GenericRegistrationBo for the stored file, and
 * hideDocumentUploadPanel hides that upload box.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;

/**
 * Implements FIRInterface. The class has no other supertype, so the colour and border constants
 * used below without a declaration here (subHeaderFontColor, searchFieldColr, buttonBackGround,
 * foreGround, buttonBorder, setBackground) come from that interface. One instance holds one built
 * panel at a time. Each call to createPhysicalDescription replaces the label fields, so
 * settingphysicalvalues always writes into the most recently built panel.
 */
public class ViewPhysicalDescription implements FIRInterface {

    /**
     * Screen size is read once, when the instance is created. Only width is used, to make the
     * header panel as wide as the screen (1920 pixels on a 1920x1080 display), even though the
     * root panel prefers a width of 1110.
     */
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    int width = (int) dimension.getWidth();
    int height = (int) dimension.getHeight();
    /**
     * Resource-bundle keys for the face rows, looked up with getString when the panel is built.
     * Index 0 is an empty placeholder that the loops never read, because they start at 1. The
     * index 1 row is created but hidden, since the titled border already names the section. Slots
     * 2 to 11 are the ones settingphysicalvalues fills, and slot 6 is drawn as yes/no radio
     * buttons instead of a value label.
     */
    private String[] mpGenralFaceLabelNames = {"", "Crime_Face", "Crime_Face_Type", "Crime_Forehead", "Crime_Cheek",
            "Crime_Chin", "Crime_Poxpitted", "Crime_Lips", "Crime_Nose", "Crime_Teeth", "Crime_Beard",
            "Crime_Moustaches"};
    /**
     * Deformity keys follow the same index scheme, except that slots 1 and 2 both hold the section
     * key and both rows are hidden. The visible rows therefore run from slot 3 to slot 17.
     */
    private String[] mpGenralDeformitiesLabelNames = {"", "Crime_Deformities", "Crime_Deformities", "Crime_EarsMissing",
            "Crime_EarsDeformed", "Crime_Deaf/Dumb", "Crime_Arms", "Crime_FingerExtra", "Crime_FingerMissing",
            "Crime_Hunch/StoopingBack", "Crime_Legs", "Crime_ToeExtra", "Crime_ToeMissing", "Crime_Limping",
            "Crime_BowLeg", "Crime_KnockKnee", "Crime_EarLobes", "Crime_Goitre"};
    /**
     * Eye keys use the same scheme: slot 1 is hidden, and slots 2 to 10 are filled with values.
     */
    private String[] mpGenralEyesLabelNames = {"", "Crime_Eyes", "Crime_EyesType", "Crime_Blind", "Crime_EyesColor",
            "Crime_UsingSpecs", "Crime_SpecsType", "Crime__EyeBrowThickness", "Crime_EyeBrowShape", "Crime_Blinking",
            "Crime_Squint"};
    /**
     * Hair keys use the same scheme: slot 1 is hidden, and slots 2 to 9 are filled with values.
     */
    private String[] mpGenralHairLabelNames = {"", "Crime_Hair", "Crime_HairType", "Crime_UsingWig",
            "Crime__HairLength", "Crime__HairStraightness", "Crime_HairColor", "Crime_HairDye", "Crime__HairCut",
            "Crime__HairStyle"};
    /**
     * Habits-and-speech keys: slot 1 is hidden, slot 2 holds habits and slot 3 holds speech.
     */
    private String[] mpGenralHabitsSpeechLabelNames = {"", "Crime__Habits&Speech", "Crime__Habits", "Crime__Speech"};
    /**
     * Identification-mark keys. Slots 2 to 8 get value labels. The value label for slot 9 is
     * hidden, and its row shows the free-text area instead. The slot 9 caption is also passed as
     * the field name when validation is attached to that text area.
     */
    private String[] mpOtherInfoIdentiMarksLabelName = {"", "Crime_IdentificationMarks", "Crime_Moles(Small)",
            "Crime_BlackMarks(Large)", "Crime_ScarMarks", "Crime_BurnMarks", "Crime_Leucoderma(WhitePatches)",
            "Crime_TattooMarks", "Crime_BloodGroup", "Crime_Others(ifany)"};
    /**
     * Caption labels built from the name arrays, one slot per key. Slot 0 always stays null.
     */
    private JLabel[] mpGenralFaceLabels;
    private JLabel[] mpGenralDeformitiesLabel;
    private JLabel[] mpGenralEyesLabels;
    private JLabel[] mpGenralHairLabels;
    private JLabel[] mpGenralHabitsSpeechLabel;
    private JLabel[] mpOtherInfoIdentiMarksLabels;
    private JLabel mpComplexionLabel;
    private JLabel mpOtherInfoPersonWornLabels;
    /**
     * Shows the description of the uploaded document. It is written only when both the upload
     * record and its description are non-null.
     */
    private JLabel unKnownaccOtherInfoUploadDocumentDescTextField;
    /**
     * Read-only text area for the free-text others value. It sits inside
     * mpPhysicalDescOtherAnyScrollPane in the identification-marks box.
     */
    public JTextArea mpOtherInfoOthersTextarea;
    public JButton mpGenralCloseButton;
    public JButton mpGenralNextButton;
    public JButton mpOtherInfoCloseButton;
    /**
     * Yes/no pair for the poxpitted face slot. The pair is grouped and disabled, so it only
     * displays the stored value.
     */
    public JRadioButton mpPhysicalDescGenralPoxpittedYesRadioBtn;
    public JRadioButton mpPhysicalDescGenralPoxpittedNoRadioBtn;
    /**
     * Dress-type pair. Which of the two settingphysicalvalues selects also decides whether the
     * clothes labels are filled at all.
     */
    public JRadioButton mpPhysicalDescOtherInfoPersonMRadiBtn;
    public JRadioButton mpPhysicalDescOtherInfoPersonFRadioFemale;
    /**
     * Height-from value, shown in a JLabel (not an editable field) next to a cm caption. The
     * height-to label below works the same way.
     */
    public JLabel mpPhysicalDescheightRangeTextField1;
    /**
     * Shows the uploaded file name. A mouse listener on this label fetches the stored file when it
     * is clicked.
     */
    public JLabel unKnownaccOtherInfoUploadDocumentTextField;
    public JLabel mpPhysicalDescheightRangeTOTextField1;
    private JScrollPane mpPhysicalDescOtherAnyScrollPane;
    /**
     * Value labels parallel to the caption arrays: slot n shows the recorded value for key n.
     * settingphysicalvalues writes into them by literal index, so reordering a name array shifts
     * which value appears beside which caption.
     */
    public JLabel[] mpPhysicalDescGenralFaceCombo;
    public JLabel[] mpPhysicalDescGenralDeformitiesCombo;
    public JLabel[] mpPhysicalDescGenralEyesCombo;
    public JLabel[] mpPhysicalDescGenralHairCombo;
    public JLabel[] mpPhysicalDescGenralHabitsSpeechCombo;
    public JLabel[] mpPhysicalDescOtherInfoIdentiMarksCombo;
    /**
     * Keeps at most one of the poxpitted yes/no buttons selected.
     */
    private ButtonGroup mpPhysicalDescPoxpittedRadioBtnGrp;
    /**
     * Used once during the build, to load the gender map for the logged-in user.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    /**
     * Attaches the alphanumeric/special-character validation to the others text area during the
     * build.
     */
    JALVOVIAValidation accusedTabValidation = new JALVOVIAValidation();
    /**
     * Clothes value labels. Slots 1 to 7 follow the order of the keys in clothesWornLabel.
     */
    public JLabel[] clotehsWornCombo;
    JLabel personLabel;
    JLabel[] clothesWornLabelName;
    /**
     * Clothes keys. Slots 1 to 4 form the first column and slots 5 to 7 the second. Slot 0 is
     * never read.
     */
    public String clothesWornLabel[] = {"", "Crime_OuterTop", "Crime_OuterBottom", "Crime_InnerTop", "Crime_InnerBottom",
            "Crime_Seasonal/AccessoriesTop", "Crime_Seasonal/AccessoriesBottom", "Crime_Footwear"};
    /**
     * Bundle stored by createPhysicalDescription. The upload click handler reads it later for the
     * table and column keys, so it must be set before any click.
     */
    private ResourceBundle resourceBundle;
    /**
     * Body-build and complexion value labels. They are created for every accused and placed in the
     * header.
     */
    public JLabel accBodyBuildCombo;
    public JLabel accComplexionCombo;
    /**
     * The gender and age labels below are created only when the accused is unknown. In the other
     * case they stay null, or keep whatever an earlier build on this instance assigned.
     */
    public JLabel genderLabel;
    public JLabel ageRangeLabel;
    public JLabel ageRangeFrom;
    public JLabel ageRangeTo;
    public JLabel genderCombo;
    /**
     * Raw map returned by loadGenderComboItem. It is loaded in the same unknown-accused branch as
     * the gender label.
     */
    public Map genderMap;
    /**
     * Kept as a field so hideDocumentUploadPanel can reach the upload box after the build.
     */
    private JPanel accuploadBorderPanel;

    /**
     * Copies the recorded physical details into the labels built by createPhysicalDescription.
     * Each value is written only when non-null, so a null leaves the label's existing text, and
     * nothing is ever cleared. Text and tooltip are both set, so a value cut off by a 70-pixel
     * label can still be read by hovering. A NullPointerException inside the try is logged at
     * DEBUG and ends the method, leaving every later assignment undone.
     */
    public void settingphysicalvalues(AccusedDetailsDto accusedInformationDto) {
        // This line is outside the try. A null accusedInformationDto therefore throws to the
        // caller here. A null physical-information object fails on its first use inside the try,
        // where the catch absorbs it.
        PhysicalInformationDto physicalInformationDto = accusedInformationDto.getAccusedPhysicalInfomation();
        try {
            if (physicalInformationDto.getSbodyBuildType() != null) {
                accBodyBuildCombo.setText(physicalInformationDto.getSbodyBuildType());
                accBodyBuildCombo.setToolTipText(physicalInformationDto.getSbodyBuildType());
            }
            // Gender and age are shown only when getAccusedKnown() is exactly "N"; calling equals
            // on the constant makes a null flag count as not "N". These labels exist only if
            // createPhysicalDescription saw isAccusedKnownUnknown() return false. If they are
            // null, the resulting NullPointerException skips complexion and every tab value after
            // it.
            if ("N".equals(accusedInformationDto.getAccusedKnown())) {
                if (accusedInformationDto.getPersonalInfoDto().getGender() != null) {
                    genderCombo.setText(accusedInformationDto.getPersonalInfoDto().getGender());
                }
                // An age of 0 counts as not recorded, and that label keeps its previous text. For
                // example, ageFrom 25 with ageTo 0 fills only the from label, with "25".
                if (accusedInformationDto.getPersonalInfoDto().getAgeFrom() != 0) {
                    ageRangeFrom.setText(String.valueOf(accusedInformationDto.getPersonalInfoDto().getAgeFrom()));
                }
                if (accusedInformationDto.getPersonalInfoDto().getAgeTo() != 0) {
                    ageRangeTo.setText(String.valueOf(accusedInformationDto.getPersonalInfoDto().getAgeTo()));
                }
            }
            if (physicalInformationDto.getsBodyComplexionType() != null) {
                accComplexionCombo.setText(physicalInformationDto.getsBodyComplexionType());
                accComplexionCombo.setToolTipText(physicalInformationDto.getsBodyComplexionType());
            }
            // Face
            if (physicalInformationDto.getSfaceType() != null) {
                // Face values go to slots 2 to 11 of the face array, matching the keys in
                // mpGenralFaceLabelNames. Slot 6 (poxpitted) is skipped here because the radio
                // buttons set near the end of this method show it.
                mpPhysicalDescGenralFaceCombo[2].setText(physicalInformationDto.getSfaceType());
                mpPhysicalDescGenralFaceCombo[2].setToolTipText(physicalInformationDto.getSfaceType());
            }
            if (physicalInformationDto.getSforehead() != null) {
                mpPhysicalDescGenralFaceCombo[3].setText(physicalInformationDto.getSforehead());
                mpPhysicalDescGenralFaceCombo[3].setToolTipText(physicalInformationDto.getSforehead());
            }
            if (physicalInformationDto.getScheek() != null) {
                mpPhysicalDescGenralFaceCombo[4].setText(physicalInformationDto.getScheek());
                mpPhysicalDescGenralFaceCombo[4].setToolTipText(physicalInformationDto.getScheek());
            }
            if (physicalInformationDto.getSchin() != null) {
                mpPhysicalDescGenralFaceCombo[5].setText(physicalInformationDto.getSchin());
                mpPhysicalDescGenralFaceCombo[5].setToolTipText(physicalInformationDto.getSchin());
            }
            if (physicalInformationDto.getSlips() != null) {
                mpPhysicalDescGenralFaceCombo[7].setText(physicalInformationDto.getSlips());
                mpPhysicalDescGenralFaceCombo[7].setToolTipText(physicalInformationDto.getSlips());
            }
            if (physicalInformationDto.getSnose() != null) {
                mpPhysicalDescGenralFaceCombo[8].setText(physicalInformationDto.getSnose());
                mpPhysicalDescGenralFaceCombo[8].setToolTipText(physicalInformationDto.getSnose());
            }
            if (physicalInformationDto.getStheeth() != null) {
                mpPhysicalDescGenralFaceCombo[9].setText(physicalInformationDto.getStheeth());
                mpPhysicalDescGenralFaceCombo[9].setToolTipText(physicalInformationDto.getStheeth());
            }
            if (physicalInformationDto.getSbeard() != null) {
                mpPhysicalDescGenralFaceCombo[10].setText(physicalInformationDto.getSbeard());
                mpPhysicalDescGenralFaceCombo[10].setToolTipText(physicalInformationDto.getSbeard());
            }
            if (physicalInformationDto.getSmoustaches() != null) {
                mpPhysicalDescGenralFaceCombo[11].setText(physicalInformationDto.getSmoustaches());
                mpPhysicalDescGenralFaceCombo[11].setToolTipText(physicalInformationDto.getSmoustaches());
            }
            // Eyes
            if (physicalInformationDto.getSeyesType() != null) {
                // Eye values fill slots 2 to 10 in key order: type, blind, colour, specs use,
                // specs type, brow thickness, brow shape, blinking, squint.
                mpPhysicalDescGenralEyesCombo[2].setText(physicalInformationDto.getSeyesType());
                mpPhysicalDescGenralEyesCombo[2].setToolTipText(physicalInformationDto.getSeyesType());
            }
            if (physicalInformationDto.getSblind() != null) {
                mpPhysicalDescGenralEyesCombo[3].setText(physicalInformationDto.getSblind());
                mpPhysicalDescGenralEyesCombo[3].setToolTipText(physicalInformationDto.getSblind());
            }
            if (physicalInformationDto.getSeyesColor() != null) {
                mpPhysicalDescGenralEyesCombo[4].setText(physicalInformationDto.getSeyesColor());
                mpPhysicalDescGenralEyesCombo[4].setToolTipText(physicalInformationDto.getSeyesColor());
            }
            if (physicalInformationDto.getSusingSpecs() != null) {
                mpPhysicalDescGenralEyesCombo[5].setText(physicalInformationDto.getSusingSpecs());
                mpPhysicalDescGenralEyesCombo[5].setToolTipText(physicalInformationDto.getSusingSpecs());
            }
            if (physicalInformationDto.getSspecsType() != null) {
                mpPhysicalDescGenralEyesCombo[6].setText(physicalInformationDto.getSspecsType());
                mpPhysicalDescGenralEyesCombo[6].setToolTipText(physicalInformationDto.getSspecsType());
            }
            if (physicalInformationDto.getSeyebrowThickness() != null) {
                mpPhysicalDescGenralEyesCombo[7].setText(physicalInformationDto.getSeyebrowThickness());
                mpPhysicalDescGenralEyesCombo[7].setToolTipText(physicalInformationDto.getSeyebrowThickness());
            }
            if (physicalInformationDto.getSeyebrowShape() != null) {
                mpPhysicalDescGenralEyesCombo[8].setText(physicalInformationDto.getSeyebrowShape());
                mpPhysicalDescGenralEyesCombo[8].setToolTipText(physicalInformationDto.getSeyebrowShape());
            }
            if (physicalInformationDto.getSblinking() != null) {
                mpPhysicalDescGenralEyesCombo[9].setText(physicalInformationDto.getSblinking());
                mpPhysicalDescGenralEyesCombo[9].setToolTipText(physicalInformationDto.getSblinking());
            }
            if (physicalInformationDto.getSsquint() != null) {
                mpPhysicalDescGenralEyesCombo[10].setText(physicalInformationDto.getSsquint());
                mpPhysicalDescGenralEyesCombo[10].setToolTipText(physicalInformationDto.getSsquint());
            }
            // Deformities
            if (physicalInformationDto.getSearsMissing() != null) {
                // Deformity values start at slot 3, because slots 1 and 2 are the hidden title
                // rows, and end at slot 17 (goitre).
                mpPhysicalDescGenralDeformitiesCombo[3].setText(physicalInformationDto.getSearsMissing());
                mpPhysicalDescGenralDeformitiesCombo[3].setToolTipText(physicalInformationDto.getSearsMissing());
            }
            if (physicalInformationDto.getSearsDeformed() != null) {
                mpPhysicalDescGenralDeformitiesCombo[4].setText(physicalInformationDto.getSearsDeformed());
                mpPhysicalDescGenralDeformitiesCombo[4].setToolTipText(physicalInformationDto.getSearsDeformed());
            }
            if (physicalInformationDto.getSdeafOrDumb() != null) {
                mpPhysicalDescGenralDeformitiesCombo[5].setText(physicalInformationDto.getSdeafOrDumb());
                mpPhysicalDescGenralDeformitiesCombo[5].setToolTipText(physicalInformationDto.getSdeafOrDumb());
            }
            if (physicalInformationDto.getSarms() != null) {
                mpPhysicalDescGenralDeformitiesCombo[6].setText(physicalInformationDto.getSarms());
                mpPhysicalDescGenralDeformitiesCombo[6].setToolTipText(physicalInformationDto.getSarms());
            }
            if (physicalInformationDto.getSfingerExtra() != null) {
                mpPhysicalDescGenralDeformitiesCombo[7].setText(physicalInformationDto.getSfingerExtra());
                mpPhysicalDescGenralDeformitiesCombo[7].setToolTipText(physicalInformationDto.getSfingerExtra());
            }
            if (physicalInformationDto.getSfingerMissing() != null) {
                mpPhysicalDescGenralDeformitiesCombo[8].setText(physicalInformationDto.getSfingerMissing());
                mpPhysicalDescGenralDeformitiesCombo[8].setToolTipText(physicalInformationDto.getSfingerMissing());
            }
            if (physicalInformationDto.getShunchOrStoopingBack() != null) {
                mpPhysicalDescGenralDeformitiesCombo[9].setText(physicalInformationDto.getShunchOrStoopingBack());
                mpPhysicalDescGenralDeformitiesCombo[9].setToolTipText(physicalInformationDto.getShunchOrStoopingBack());
            }
            if (physicalInformationDto.getSlegs() != null) {
                mpPhysicalDescGenralDeformitiesCombo[10].setText(physicalInformationDto.getSlegs());
                mpPhysicalDescGenralDeformitiesCombo[10].setToolTipText(physicalInformationDto.getSlegs());
            }
            if (physicalInformationDto.getStoeExtra() != null) {
                mpPhysicalDescGenralDeformitiesCombo[11].setText(physicalInformationDto.getStoeExtra());
                mpPhysicalDescGenralDeformitiesCombo[11].setToolTipText(physicalInformationDto.getStoeExtra());
            }
            if (physicalInformationDto.getStoeMissing() != null) {
                mpPhysicalDescGenralDeformitiesCombo[12].setText(physicalInformationDto.getStoeMissing());
                mpPhysicalDescGenralDeformitiesCombo[12].setToolTipText(physicalInformationDto.getStoeMissing());
            }
            if (physicalInformationDto.getSlimping() != null) {
                mpPhysicalDescGenralDeformitiesCombo[13].setText(physicalInformationDto.getSlimping());
                mpPhysicalDescGenralDeformitiesCombo[13].setToolTipText(physicalInformationDto.getSlimping());
            }
            if (physicalInformationDto.getSbowLeg() != null) {
                mpPhysicalDescGenralDeformitiesCombo[14].setText(physicalInformationDto.getSbowLeg());
                mpPhysicalDescGenralDeformitiesCombo[14].setToolTipText(physicalInformationDto.getSbowLeg());
            }
            if (physicalInformationDto.getSknockKnee() != null) {
                mpPhysicalDescGenralDeformitiesCombo[15].setText(physicalInformationDto.getSknockKnee());
                mpPhysicalDescGenralDeformitiesCombo[15].setToolTipText(physicalInformationDto.getSknockKnee());
            }
            if (physicalInformationDto.getSearLobes() != null) {
                mpPhysicalDescGenralDeformitiesCombo[16].setText(physicalInformationDto.getSearLobes());
                mpPhysicalDescGenralDeformitiesCombo[16].setToolTipText(physicalInformationDto.getSearLobes());
            }
            if (physicalInformationDto.getSgoitre() != null) {
                mpPhysicalDescGenralDeformitiesCombo[17].setText(physicalInformationDto.getSgoitre());
                mpPhysicalDescGenralDeformitiesCombo[17].setToolTipText(physicalInformationDto.getSgoitre());
            }
            // Hair
            if (physicalInformationDto.getShairType() != null) {
                // Hair values fill slots 2 to 9. Slot 5 (straightness) is the last row of the
                // first column, and slots 6 to 9 form the second column.
                mpPhysicalDescGenralHairCombo[2].setText(physicalInformationDto.getShairType());
                mpPhysicalDescGenralHairCombo[2].setToolTipText(physicalInformationDto.getShairType());
            }
            if (physicalInformationDto.getSusingWig() != null) {
                mpPhysicalDescGenralHairCombo[3].setText(physicalInformationDto.getSusingWig());
                mpPhysicalDescGenralHairCombo[3].setToolTipText(physicalInformationDto.getSusingWig());
            }
            if (physicalInformationDto.getShairLength() != null) {
                mpPhysicalDescGenralHairCombo[4].setText(physicalInformationDto.getShairLength());
                mpPhysicalDescGenralHairCombo[4].setToolTipText(physicalInformationDto.getShairLength());
            }
            if (physicalInformationDto.getShairStraightness() != null) {
                mpPhysicalDescGenralHairCombo[5].setText(physicalInformationDto.getShairStraightness());
                mpPhysicalDescGenralHairCombo[5].setToolTipText(physicalInformationDto.getShairStraightness());
            }
            if (physicalInformationDto.getShairColor() != null) {
                mpPhysicalDescGenralHairCombo[6].setText(physicalInformationDto.getShairColor());
                mpPhysicalDescGenralHairCombo[6].setToolTipText(physicalInformationDto.getShairColor());
            }
            if (physicalInformationDto.getShairDye() != null) {
                mpPhysicalDescGenralHairCombo[7].setText(physicalInformationDto.getShairDye());
                mpPhysicalDescGenralHairCombo[7].setToolTipText(physicalInformationDto.getShairDye());
            }
            if (physicalInformationDto.getShairCut() != null) {
                mpPhysicalDescGenralHairCombo[8].setText(physicalInformationDto.getShairCut());
                mpPhysicalDescGenralHairCombo[8].setToolTipText(physicalInformationDto.getShairCut());
            }
            if (physicalInformationDto.getShairStyle() != null) {
                mpPhysicalDescGenralHairCombo[9].setText(physicalInformationDto.getShairStyle());
                mpPhysicalDescGenralHairCombo[9].setToolTipText(physicalInformationDto.getShairStyle());
            }
            // Habits & speech
            if (physicalInformationDto.getShabit() != null) {
                // Habit goes to slot 2 and speech to slot 3. Slot 1 is the hidden title row.
                mpPhysicalDescGenralHabitsSpeechCombo[2].setText(physicalInformationDto.getShabit());
                mpPhysicalDescGenralHabitsSpeechCombo[2].setToolTipText(physicalInformationDto.getShabit());
            }
            if (physicalInformationDto.getSspeech() != null) {
                mpPhysicalDescGenralHabitsSpeechCombo[3].setText(physicalInformationDto.getSspeech());
                mpPhysicalDescGenralHabitsSpeechCombo[3].setToolTipText(physicalInformationDto.getSspeech());
            }
            // Identification marks
            if (physicalInformationDto.getSbloodGroup() != null) {
                // Blood group goes to slot 8, the first row of the second column. Slots 2 to 7 are
                // the mark types in the first column. Slot 9 is not written here, because the
                // free-text others value goes to the text area instead.
                mpPhysicalDescOtherInfoIdentiMarksCombo[8].setText(physicalInformationDto.getSbloodGroup());
                mpPhysicalDescOtherInfoIdentiMarksCombo[8].setToolTipText(physicalInformationDto.getSbloodGroup());
            }
            if (physicalInformationDto.getSmoles() != null) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[2].setText(physicalInformationDto.getSmoles());
                mpPhysicalDescOtherInfoIdentiMarksCombo[2].setToolTipText(physicalInformationDto.getSmoles());
            }
            if (physicalInformationDto.getSblackMarks() != null) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[3].setText(physicalInformationDto.getSblackMarks());
                mpPhysicalDescOtherInfoIdentiMarksCombo[3].setToolTipText(physicalInformationDto.getSblackMarks());
            }
            if (physicalInformationDto.getSscarMarks() != null) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[4].setText(physicalInformationDto.getSscarMarks());
                mpPhysicalDescOtherInfoIdentiMarksCombo[4].setToolTipText(physicalInformationDto.getSscarMarks());
            }
            if (physicalInformationDto.getSburnMarks() != null) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[5].setText(physicalInformationDto.getSburnMarks());
                mpPhysicalDescOtherInfoIdentiMarksCombo[5].setToolTipText(physicalInformationDto.getSburnMarks());
            }
            if (physicalInformationDto.getSleucoderma() != null) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[6].setText(physicalInformationDto.getSleucoderma());
                mpPhysicalDescOtherInfoIdentiMarksCombo[6].setToolTipText(physicalInformationDto.getSleucoderma());
            }
            if (physicalInformationDto.getStattoMarks() != null) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[7].setText(physicalInformationDto.getStattoMarks());
                mpPhysicalDescOtherInfoIdentiMarksCombo[7].setToolTipText(physicalInformationDto.getStattoMarks());
            }

            if (physicalInformationDto.getFileUploadDTO() != null) {
                // The file name is written whenever an upload record exists, even if the name
                // itself is null; in that case the JLabel shows nothing. The click handler reads
                // the upload record of the DTO given to createPhysicalDescription, not of the one
                // given here.
                unKnownaccOtherInfoUploadDocumentTextField.setText(physicalInformationDto.getFileUploadDTO().getFileName());
                unKnownaccOtherInfoUploadDocumentTextField.setToolTipText(physicalInformationDto.getFileUploadDTO().getFileName());
            }

            // The description needs both the upload record and its description to be non-null. The
            // separate null check on the record keeps the chained call from throwing.
            if (physicalInformationDto.getFileUploadDTO() != null
                    && physicalInformationDto.getFileUploadDTO().getFileUploadedDescription() != null) {
                unKnownaccOtherInfoUploadDocumentDescTextField.setText(physicalInformationDto.getFileUploadDTO().getFileUploadedDescription());
            }

            // Dress type comes from two flags. Male only selects the male button, and female only
            // selects the female button. Both true, or both false, falls to the else branch, which
            // fills no clothes labels. The two filled branches write the same seven clothes slots;
            // only the selected button differs.
            if (physicalInformationDto.isMale() && !physicalInformationDto.isFemale()) {
                mpPhysicalDescOtherInfoPersonMRadiBtn.setSelected(true);
                mpPhysicalDescOtherInfoPersonFRadioFemale.setSelected(false);

                if (physicalInformationDto.getDressInnerBottom() != null) {
                    // Clothes slots follow clothesWornLabel: 1 outer top, 2 outer bottom, 3 inner
                    // top, 4 inner bottom, 5 seasonal top, 6 seasonal bottom, 7 footwear.
                    clotehsWornCombo[4].setText(physicalInformationDto.getDressInnerBottom());
                    clotehsWornCombo[4].setToolTipText(physicalInformationDto.getDressInnerBottom());
                }

                if (physicalInformationDto.getDressInnerTop() != null) {
                    clotehsWornCombo[3].setText(physicalInformationDto.getDressInnerTop());
                    clotehsWornCombo[3].setToolTipText(physicalInformationDto.getDressInnerTop());
                }

                if (physicalInformationDto.getDressOuterBottom() != null) {
                    clotehsWornCombo[2].setText(physicalInformationDto.getDressOuterBottom());
                    clotehsWornCombo[2].setToolTipText(physicalInformationDto.getDressOuterBottom());
                }

                if (physicalInformationDto.getDressOuterTop() != null) {
                    clotehsWornCombo[1].setText(physicalInformationDto.getDressOuterTop());
                    clotehsWornCombo[1].setToolTipText(physicalInformationDto.getDressOuterTop());
                }

                if (physicalInformationDto.getDressSeasonalBottom() != null) {
                    clotehsWornCombo[6].setText(physicalInformationDto.getDressSeasonalBottom());
                    clotehsWornCombo[6].setToolTipText(physicalInformationDto.getDressSeasonalBottom());
                }

                if (physicalInformationDto.getDressSeasonalTop() != null) {
                    clotehsWornCombo[5].setText(physicalInformationDto.getDressSeasonalTop());
                    clotehsWornCombo[5].setToolTipText(physicalInformationDto.getDressSeasonalTop());
                }

                if (physicalInformationDto.getFootware() != null) {
                    clotehsWornCombo[7].setText(physicalInformationDto.getFootware());
                    clotehsWornCombo[7].setToolTipText(physicalInformationDto.getFootware());
                }
            } else if (!physicalInformationDto.isMale() && physicalInformationDto.isFemale()) {

                // Same seven clothes assignments as the male branch, in the same order, after
                // selecting the female button.
                mpPhysicalDescOtherInfoPersonFRadioFemale.setSelected(true);
                mpPhysicalDescOtherInfoPersonMRadiBtn.setSelected(false);

                if (physicalInformationDto.getDressInnerBottom() != null) {
                    clotehsWornCombo[4].setText(physicalInformationDto.getDressInnerBottom());
                    clotehsWornCombo[4].setToolTipText(physicalInformationDto.getDressInnerBottom());
                }

                if (physicalInformationDto.getDressInnerTop() != null) {
                    clotehsWornCombo[3].setText(physicalInformationDto.getDressInnerTop());
                    clotehsWornCombo[3].setToolTipText(physicalInformationDto.getDressInnerTop());
                }

                if (physicalInformationDto.getDressOuterBottom() != null) {
                    clotehsWornCombo[2].setText(physicalInformationDto.getDressOuterBottom());
                    clotehsWornCombo[2].setToolTipText(physicalInformationDto.getDressOuterBottom());
                }

                if (physicalInformationDto.getDressOuterTop() != null) {
                    clotehsWornCombo[1].setText(physicalInformationDto.getDressOuterTop());
                    clotehsWornCombo[1].setToolTipText(physicalInformationDto.getDressOuterTop());
                }

                if (physicalInformationDto.getDressSeasonalBottom() != null) {
                    clotehsWornCombo[6].setText(physicalInformationDto.getDressSeasonalBottom());
                    clotehsWornCombo[6].setToolTipText(physicalInformationDto.getDressSeasonalBottom());
                }

                if (physicalInformationDto.getDressSeasonalTop() != null) {
                    clotehsWornCombo[5].setText(physicalInformationDto.getDressSeasonalTop());
                    clotehsWornCombo[5].setToolTipText(physicalInformationDto.getDressSeasonalTop());
                }

                if (physicalInformationDto.getFootware() != null) {
                    clotehsWornCombo[7].setText(physicalInformationDto.getFootware());
                    clotehsWornCombo[7].setToolTipText(physicalInformationDto.getFootware());
                }
            } else {
                mpPhysicalDescOtherInfoPersonMRadiBtn.setSelected(false);
                mpPhysicalDescOtherInfoPersonFRadioFemale.setSelected(false);
            }
            // The free-text others value goes to the text area in the identification-marks box
            // rather than to slot 9 of the marks labels. That slot's label is hidden.
            if (physicalInformationDto.getOtherIfAny() != null) {
                mpOtherInfoOthersTextarea.setText(physicalInformationDto.getOtherIfAny());
            }
            if (physicalInformationDto.getHeightRangeFromCms() != null) {
                // Heights are checked for null and converted with String.valueOf. A stored value
                // of 165 therefore shows as "165" beside its cm caption.
                mpPhysicalDescheightRangeTextField1.setText(String.valueOf(physicalInformationDto.getHeightRangeFromCms()));
            }

            if (physicalInformationDto.getHeightRangeToCms() != null) {
                mpPhysicalDescheightRangeTOTextField1.setText(String.valueOf(physicalInformationDto.getHeightRangeToCms()));
            }
            // Only a poxpitted value of exactly 1 selects Yes; 0 or any other number selects No.
            // Once this line runs, one of the two grouped buttons is selected.
            if (physicalInformationDto.getPoxpitted() == 1) {
                mpPhysicalDescGenralPoxpittedYesRadioBtn.setSelected(true);
            } else {
                mpPhysicalDescGenralPoxpittedNoRadioBtn.setSelected(true);
            }

            // Disables the dress-type and poxpitted buttons again after their selection is set, so
            // they stay display-only. setSelected acts on disabled buttons too, so these calls can
            // run after the selection without changing what is shown.
            mpPhysicalDescOtherInfoPersonMRadiBtn.setEnabled(false);
            mpPhysicalDescOtherInfoPersonFRadioFemale.setEnabled(false);
            mpPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
            mpPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);

        } catch (NullPointerException e) {
            // Only NullPointerException is caught here. Other runtime exceptions, such as an
            // out-of-range index, reach the caller.
            JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, e);
        }
    }

    /**
     * Builds the whole panel and stores every value label in a field for settingphysicalvalues to
     * fill. It writes no DTO values itself. Null layouts are used throughout, so every component
     * is placed with setBounds; a component added without bounds would have zero size. The
     * returned root prefers 1110x620: a 120-pixel header above a 500-pixel tab pane (120 + 500 =
     * 620). A missing resource key makes getString throw MissingResourceException, which this
     * method does not catch.
     */
    public JPanel createPhysicalDescription(ResourceBundle resourceBundlle, AccusedDetailsDto accusedInformationDto) {

        // The upload label's click handler below captures this object. That handler always reads
        // this DTO's upload record, even after settingphysicalvalues is called with a different
        // DTO.
        PhysicalInformationDto physicalInformationDto = accusedInformationDto.getAccusedPhysicalInfomation();
        // Stored in a field because the click handler reads keys from it later. The two cm
        // captions read the parameter directly, which is the same bundle.
        resourceBundle = resourceBundlle;

        // Index 0 is an unused placeholder. Slot 1 names the General tab and slot 2 the Other
        // Information tab.
        String[] mpPhysicalDescSubTabNames = {"", "Crime_General", "Crime_Other_Information"};
        JPanel mpPhysicalDescRootPanel = new JPanel();
        mpPhysicalDescRootPanel.setLayout(null);
        mpPhysicalDescRootPanel.setBackground(Color.white);
        mpPhysicalDescRootPanel.setPreferredSize(new Dimension(1110, 620));

        JPanel mpPhysicalDescHeaderPnel = new JPanel();
        mpPhysicalDescHeaderPnel.setBackground(Color.white);
        mpPhysicalDescHeaderPnel.setLayout(null);
        // The header spans the full screen width from the field read at construction, and is 120
        // pixels high. The tab pane starts immediately below it at y 120.
        mpPhysicalDescHeaderPnel.setBounds(0, 0, this.width, 120);
        mpPhysicalDescRootPanel.add(mpPhysicalDescHeaderPnel);

        JTabbedPane mpPhysicalDescTabPane = new JTabbedPane();
        JalvoviaFormatUtils.getTabbedFormat();
        mpPhysicalDescTabPane.setUI(new BasicTabbedPaneUI());

        mpPhysicalDescTabPane.setBounds(0, 120, 920, 500);
        // Index 0 is left empty, so the tab panels are numbered 1 (General) and 2 (Other
        // Information) to match the tab-name keys. Each panel prefers 920x750 inside a 920x450
        // scroll pane, with the vertical bar always shown and no horizontal bar. That leaves 300
        // extra pixels reachable by scrolling.
        JPanel[] unAccusedInfoPhysicalDescPanel = new JPanel[3];
        unAccusedInfoPhysicalDescPanel[1] = new JPanel();
        unAccusedInfoPhysicalDescPanel[1].setLayout(null);
        unAccusedInfoPhysicalDescPanel[1].setPreferredSize(new Dimension(920, 750));
        unAccusedInfoPhysicalDescPanel[1].setBackground(Color.WHITE);
        JScrollPane jsGeneral = new JScrollPane(unAccusedInfoPhysicalDescPanel[1], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jsGeneral.setBounds(0, 0, 920, 450);
        // Tabs are added in order, so General is tab index 0 and Other Information is tab index 1.
        mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[1]), jsGeneral);

        unAccusedInfoPhysicalDescPanel[2] = new JPanel();
        unAccusedInfoPhysicalDescPanel[2].setLayout(null);
        unAccusedInfoPhysicalDescPanel[2].setPreferredSize(new Dimension(920, 750));
        unAccusedInfoPhysicalDescPanel[2].setBackground(Color.WHITE);
        JScrollPane jsOther = new JScrollPane(unAccusedInfoPhysicalDescPanel[2], ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jsOther.setBounds(0, 0, 920, 450);
        mpPhysicalDescTabPane.add(resourceBundle.getString(mpPhysicalDescSubTabNames[2]), jsOther);
        mpPhysicalDescRootPanel.add(mpPhysicalDescTabPane);

        // The General tab holds five titled boxes. Face (10,20) and eyes (420,20) form the top
        // row. Deformities (10,160) sits below face, and hair (460,160) sits above habits
        // (460,270) on the right. The border titles name each section, which is why the index-1
        // title row of each name array is hidden.
        JPanel mpPhysicalDescFaceBorderPanel = new JPanel();
        mpPhysicalDescFaceBorderPanel.setLayout(null);
        TitledBorder accGenralFacePanel = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Face"));
        accGenralFacePanel.setTitleJustification(TitledBorder.LEFT);
        mpPhysicalDescFaceBorderPanel.setBackground(Color.white.brighter());
        mpPhysicalDescFaceBorderPanel.setForeground(subHeaderFontColor);
        mpPhysicalDescFaceBorderPanel.setBorder(accGenralFacePanel);
        mpPhysicalDescFaceBorderPanel.setBounds(10, 20, 365, 139);
        mpPhysicalDescFaceBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[1].add(mpPhysicalDescFaceBorderPanel);

        JPanel mpPhysicalDescDeformitiesBorderPanel = new JPanel();
        mpPhysicalDescDeformitiesBorderPanel.setLayout(null);
        TitledBorder accDeformitiesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Deformities"));
        accDeformitiesBorder.setTitleJustification(TitledBorder.LEFT);
        mpPhysicalDescDeformitiesBorderPanel.setBackground(Color.white.brighter());
        mpPhysicalDescDeformitiesBorderPanel.setForeground(subHeaderFontColor);
        mpPhysicalDescDeformitiesBorderPanel.setBorder(accDeformitiesBorder);
        mpPhysicalDescDeformitiesBorderPanel.setBounds(10, 160, 440, 210);
        mpPhysicalDescDeformitiesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[1].add(mpPhysicalDescDeformitiesBorderPanel);

        JPanel accEyesBorderPanel = new JPanel();
        accEyesBorderPanel.setLayout(null);
        TitledBorder accEyesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Eyes"));
        accEyesBorder.setTitleJustification(TitledBorder.LEFT);
        accEyesBorderPanel.setBackground(Color.white.brighter());
        accEyesBorderPanel.setForeground(subHeaderFontColor);
        accEyesBorderPanel.setBorder(accEyesBorder);
        accEyesBorderPanel.setBounds(420, 20, 440, 135);
        accEyesBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[1].add(accEyesBorderPanel);

        JPanel accHairBorderPanel = new JPanel();
        accHairBorderPanel.setLayout(null);
        TitledBorder accHairBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Hair"));
        accHairBorder.setTitleJustification(TitledBorder.LEFT);
        accHairBorderPanel.setBackground(Color.white.brighter());
        accHairBorderPanel.setForeground(subHeaderFontColor);
        accHairBorderPanel.setBorder(accHairBorder);
        accHairBorderPanel.setBounds(460, 160, 400, 110);
        accHairBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHairBorderPanel);

        JPanel accHabitsBorderPanel = new JPanel();
        accHabitsBorderPanel.setLayout(null);
        TitledBorder accHabitsBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_Habits&Speech"));
        accHabitsBorder.setTitleJustification(TitledBorder.LEFT);
        accHabitsBorderPanel.setBackground(Color.white.brighter());
        accHabitsBorderPanel.setForeground(subHeaderFontColor);
        accHabitsBorderPanel.setBorder(accHabitsBorder);
        accHabitsBorderPanel.setBounds(460, 270, 400, 100);
        accHabitsBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[1].add(accHabitsBorderPanel);

        // Header captions for body build, complexion and the two height bounds. They sit at x 10
        // on rows y 10, 40, 70 and 95, and their value labels start at x 200.
        JLabel accBodyBuildLabel1 = new JLabel(resourceBundle.getString("Crime_BodyBuildType"));
        accBodyBuildLabel1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpComplexionLabel = new JLabel(resourceBundle.getString("Crime_Body_Complexion_Type"));
        mpComplexionLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel accHeightRangeLabel = new JLabel(resourceBundle.getString("Crime_Height_Range_From"));
        accHeightRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //Body Build Type
        accBodyBuildLabel1.setBackground(Color.decode("#f7f4f4"));
        accBodyBuildLabel1.setBounds(10, 10, 200, 25);
        mpComplexionLabel.setBackground(Color.decode("#f7f4f4"));
        mpComplexionLabel.setBounds(10, 40, 200, 25);
        accHeightRangeLabel.setBackground(Color.decode("#f7f4f4"));
        accHeightRangeLabel.setBounds(10, 70, 200, 25);
        JLabel accHeightRangeLabelTo = new JLabel(resourceBundle.getString("Crime_Height_Range_To"));
        accHeightRangeLabelTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        //height To Range
        accHeightRangeLabelTo.setBackground(Color.decode("#f7f4f4"));
        accHeightRangeLabelTo.setBounds(10, 95, 200, 25);
        // Value labels are made opaque so the searchFieldColr background shows behind them as a
        // filled box. A non-opaque JLabel paints no background.
        mpPhysicalDescheightRangeTextField1 = new JLabel();
        mpPhysicalDescheightRangeTextField1.setOpaque(true);
        mpPhysicalDescheightRangeTextField1.setBackground(searchFieldColr);
        mpPhysicalDescheightRangeTextField1.setBounds(200, 70, 100, 20);
        mpPhysicalDescheightRangeTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The cm captions sit at x 302, just right of the 100-pixel value labels that start at x
        // 200.
        JLabel cmsLable = new JLabel(resourceBundlle.getString("Crime_Height_cm"));
        cmsLable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmsLable.setBackground(Color.decode("#f7f4f4"));
        cmsLable.setBounds(302, 71, 40, 25);
        //To
        mpPhysicalDescheightRangeTOTextField1 = new JLabel();
        mpPhysicalDescheightRangeTOTextField1.setOpaque(true);
        mpPhysicalDescheightRangeTOTextField1.setBackground(searchFieldColr);
        mpPhysicalDescheightRangeTOTextField1.setBounds(200, 100, 100, 20);
        mpPhysicalDescheightRangeTOTextField1.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        JLabel cmsLableTo = new JLabel(resourceBundlle.getString("Crime_Height_cm"));
        cmsLableTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmsLableTo.setBackground(Color.decode("#f7f4f4"));
        cmsLableTo.setBounds(302, 93, 40, 25);

        mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTextField1);
        mpPhysicalDescHeaderPnel.add(cmsLable);

        mpPhysicalDescHeaderPnel.add(cmsLableTo);
        mpPhysicalDescHeaderPnel.add(mpPhysicalDescheightRangeTOTextField1);

        // Gender and age widgets are built only when isAccusedKnownUnknown() is false. In the
        // other case genderCombo, ageRangeFrom and ageRangeTo are not assigned by this call.
        // settingphysicalvalues uses a different flag, getAccusedKnown(), to decide whether to
        // write them.
        boolean isAccusedKnown = accusedInformationDto.isAccusedKnownUnknown();
        if (!isAccusedKnown) {
            ageRangeLabel = new JLabel(resourceBundle.getString("Crime_AgeRange"));
            ageRangeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            ageRangeLabel.setBackground(setBackground);
            ageRangeLabel.setBounds(540, 40, 200, 20);
            mpPhysicalDescHeaderPnel.add(ageRangeLabel);

            genderLabel = new JLabel(resourceBundle.getString("Crime_Gender"));
            genderLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            genderLabel.setBackground(setBackground);
            genderLabel.setBounds(540, 10, 200, 20);
            mpPhysicalDescHeaderPnel.add(genderLabel);

            genderCombo = new JLabel();
            genderCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            genderCombo.setBounds(690, 10, 100, 20);
            genderCombo.setOpaque(true);
            genderCombo.setBackground(searchFieldColr);
            mpPhysicalDescHeaderPnel.add(genderCombo);

            // The gender map is loaded for the logged-in user returned by
            // CCTNSAPP.getLoggedInUserDto() and kept in the public genderMap field.
            genderMap = jalvoviaGenericUtiltiyBO.loadGenderComboItem(CCTNSAPP.getLoggedInUserDto());

        }
        // The age pair sits on the header row at y 40: from at x 690 and to at x 760, each 50
        // pixels wide, to the right of the age caption at x 540.
        if (!isAccusedKnown) {
            ageRangeFrom = new JLabel();
            ageRangeFrom.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            ageRangeFrom.setBounds(690, 40, 50, 20);
            ageRangeFrom.setOpaque(true);
            ageRangeFrom.setBackground(searchFieldColr);
            mpPhysicalDescHeaderPnel.add(ageRangeFrom);

            ageRangeTo = new JLabel();
            ageRangeTo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            ageRangeTo.setBounds(760, 40, 50, 20);
            ageRangeTo.setOpaque(true);
            ageRangeTo.setBackground(searchFieldColr);
            mpPhysicalDescHeaderPnel.add(ageRangeTo);
        }

        // The body-build and complexion value labels are created for every accused, beside their
        // captions at y 10 and y 40.
        accBodyBuildCombo = new JLabel();
        accBodyBuildCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accBodyBuildCombo.setOpaque(true);
        accBodyBuildCombo.setBackground(searchFieldColr);
        accBodyBuildCombo.setBounds(200, 10, 100, 20);
        mpPhysicalDescHeaderPnel.add(accBodyBuildCombo);
        accComplexionCombo = new JLabel();
        accComplexionCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accComplexionCombo.setOpaque(true);
        accComplexionCombo.setBackground(searchFieldColr);
        accComplexionCombo.setBounds(200, 40, 100, 20);
        mpPhysicalDescHeaderPnel.add(accComplexionCombo);

        // The poxpitted buttons are created disabled and grouped. They are placed later, inside
        // the face loop, when it reaches the poxpitted slot.
        mpPhysicalDescGenralPoxpittedYesRadioBtn = new JRadioButton(resourceBundle.getString("Crime_yes"));
        mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescGenralPoxpittedNoRadioBtn = new JRadioButton(resourceBundle.getString("Crime_No"));
        mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescGenralPoxpittedYesRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescGenralPoxpittedNoRadioBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescGenralPoxpittedYesRadioBtn.setEnabled(false);
        mpPhysicalDescGenralPoxpittedNoRadioBtn.setEnabled(false);
        mpPhysicalDescPoxpittedRadioBtnGrp = new ButtonGroup();
        mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
        mpPhysicalDescPoxpittedRadioBtnGrp.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);

        // The dress-type buttons are created disabled. They are added to the clothes box later,
        // once that box exists.
        mpPhysicalDescOtherInfoPersonMRadiBtn = new JRadioButton(resourceBundle.getString("Crime_Male"));
        mpPhysicalDescOtherInfoPersonFRadioFemale = new JRadioButton(resourceBundle.getString("Crime_Female"));

        mpPhysicalDescOtherInfoPersonMRadiBtn.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescOtherInfoPersonFRadioFemale.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpPhysicalDescOtherInfoPersonMRadiBtn.setEnabled(false);
        mpPhysicalDescOtherInfoPersonFRadioFemale.setEnabled(false);
        // A local group links the two dress-type buttons. Only the buttons keep a reference to it,
        // and that is enough to keep their selection exclusive.
        ButtonGroup accusedOtherInfoPersonRadioBtnGrp = new ButtonGroup();
        accusedOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonMRadiBtn);
        accusedOtherInfoPersonRadioBtnGrp.add(mpPhysicalDescOtherInfoPersonFRadioFemale);

        mpOtherInfoOthersTextarea = new JTextArea();
        // The scroll pane is created now, but its bounds are only set inside the
        // identification-marks loop, when that loop reaches slot 9.
        mpPhysicalDescOtherAnyScrollPane = new JScrollPane(mpOtherInfoOthersTextarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        mpOtherInfoOthersTextarea.setEditable(false);
        mpOtherInfoOthersTextarea.setLineWrap(true);
        mpOtherInfoOthersTextarea.setWrapStyleWord(true);
        mpOtherInfoOthersTextarea.setOpaque(true);
        mpOtherInfoOthersTextarea.setBackground(searchFieldColr);
        // The document is swapped before the validation call, so anything that call attaches to
        // the area's current document is attached to the LimitedDocument rather than to one that
        // is then discarded.
        mpOtherInfoOthersTextarea.setDocument(new LimitedDocument(100));
        // The localized caption of identification slot 9 is passed as the field name for this text
        // area.
        accusedTabValidation.isValidateTextAreaAlphaNumericSpecialChar(mpOtherInfoOthersTextarea, resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[9]));

        // creating labels for general tab
        mpGenralFaceLabels = new JLabel[mpGenralFaceLabelNames.length];
        mpPhysicalDescGenralFaceCombo = new JLabel[mpGenralFaceLabelNames.length];
        // The first face column covers slots 1 to 6 at y = 5 + 20*(fp-1). Slot 1, at y 5, is
        // hidden, so the visible rows start with slot 2 at y 25 and end with slot 6 at y 105.
        for (int fp = 1; fp < 7; fp++) {
            mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
            mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralFaceCombo[fp] = new JLabel();
            mpPhysicalDescGenralFaceCombo[fp].setOpaque(true);
            mpPhysicalDescGenralFaceCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralFaceLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            mpPhysicalDescGenralFaceCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralFaceCombo[fp].setVisible(false);
                mpGenralFaceLabels[fp].setVisible(false);
            }
            // poxpitted is shown as yes/no radio buttons instead of a value label
            if (fp == 6) {
                // The poxpitted value label is still added but hidden. The yes and no buttons sit
                // at x 85 and x 135 on the same row, y 105.
                mpPhysicalDescGenralFaceCombo[fp].setVisible(false);
                mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedYesRadioBtn);
                mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralPoxpittedNoRadioBtn);
                mpPhysicalDescGenralPoxpittedYesRadioBtn.setBounds(85, 5 + 20 * (fp - 1), 50, 20);
                mpPhysicalDescGenralPoxpittedNoRadioBtn.setBounds(135, 5 + 20 * (fp - 1), 50, 20);
            }
            mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
            mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
        }

        // The second face column covers slots 7 to 11 at x 185. It uses y = 5 + 20*(fp-6), so slot
        // 7 lands at y 25, level with slot 2, and slot 11 at y 105, level with slot 6.
        for (int fp = 7; fp < mpGenralFaceLabelNames.length; fp++) {
            mpGenralFaceLabels[fp] = new JLabel(resourceBundle.getString(mpGenralFaceLabelNames[fp]));
            mpGenralFaceLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralFaceCombo[fp] = new JLabel();
            mpPhysicalDescGenralFaceCombo[fp].setOpaque(true);
            mpPhysicalDescGenralFaceCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralFaceCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralFaceLabels[fp].setBounds(185, 5 + 20 * (fp - 6), 80, 18);
            mpPhysicalDescGenralFaceCombo[fp].setBounds(270, 5 + 20 * (fp - 6), 70, 18);
            mpPhysicalDescFaceBorderPanel.add(mpGenralFaceLabels[fp]);
            mpPhysicalDescFaceBorderPanel.add(mpPhysicalDescGenralFaceCombo[fp]);
        }

        // creating deformities labels for general tab
        mpGenralDeformitiesLabel = new JLabel[mpGenralDeformitiesLabelNames.length];
        mpPhysicalDescGenralDeformitiesCombo = new JLabel[mpGenralDeformitiesLabelNames.length];
        // The first deformity column covers slots 1 to 9 at y = 5 + 20*(fp-1). Slots 1 and 2 are
        // hidden, so the first visible row is slot 3 at y 45 and the last is slot 9 at y 165.
        for (int fp = 1; fp < 10; fp++) {
            mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
            mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
            mpPhysicalDescGenralDeformitiesCombo[fp].setOpaque(true);
            mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralDeformitiesLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 130, 18);
            mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
                mpGenralDeformitiesLabel[fp].setVisible(false);
            }
            if (fp == 2) {
                mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
                mpGenralDeformitiesLabel[fp].setVisible(false);
            }

            mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
            mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
        }
        // Re-adding a component already in this panel does not duplicate it. AWT removes it and
        // appends it again, so it stays a single child. The same applies to the later re-adds of
        // slots 10, 17 and the other section arrays.
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[9]);
        // The second deformity column covers slots 10 to 17 at x 243. It uses y = 5 + 20*(fp-9),
        // so slot 10 sits at y 25 and slot 17 at y 165, inside the 210-pixel box.
        for (int fp = 10; fp < 18; fp++) {
            mpGenralDeformitiesLabel[fp] = new JLabel(resourceBundle.getString(mpGenralDeformitiesLabelNames[fp]));
            mpGenralDeformitiesLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralDeformitiesCombo[fp] = new JLabel();
            mpPhysicalDescGenralDeformitiesCombo[fp].setOpaque(true);
            mpPhysicalDescGenralDeformitiesCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralDeformitiesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralDeformitiesLabel[fp].setBounds(243, 5 + 20 * (fp - 9), 130, 18);
            mpPhysicalDescGenralDeformitiesCombo[fp].setBounds(355, 5 + 20 * (fp - 9), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralDeformitiesCombo[fp].setVisible(false);
            }
            mpPhysicalDescDeformitiesBorderPanel.add(mpGenralDeformitiesLabel[fp]);
            mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[fp]);
        }
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[10]);
        mpPhysicalDescDeformitiesBorderPanel.add(mpPhysicalDescGenralDeformitiesCombo[17]);

        //creating Eye labels
        mpGenralEyesLabels = new JLabel[mpGenralEyesLabelNames.length];
        mpPhysicalDescGenralEyesCombo = new JLabel[mpGenralEyesLabelNames.length];
        // The first eye column covers slots 1 to 6 at y = 5 + 20*(fp-1). Slot 1 is hidden, so slot
        // 2 is at y 25 and slot 6 at y 105.
        for (int fp = 1; fp < 7; fp++) {
            mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
            mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralEyesCombo[fp] = new JLabel();
            mpPhysicalDescGenralEyesCombo[fp].setOpaque(true);
            mpPhysicalDescGenralEyesCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralEyesLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 80, 18);
            mpPhysicalDescGenralEyesCombo[fp].setBounds(95, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralEyesCombo[fp].setVisible(false);
                mpGenralEyesLabels[fp].setVisible(false);
            }
            accEyesBorderPanel.add(mpGenralEyesLabels[fp]);
            accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
        }
        accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[6]);
        // The second eye column covers slots 7 to 10 at x 200, with 110-pixel captions for the
        // longer eyebrow labels. With y = 5 + 20*(fp-6), slot 7 is at y 25 and slot 10 at y 85.
        for (int fp = 7; fp < mpGenralEyesLabelNames.length; fp++) {
            mpGenralEyesLabels[fp] = new JLabel(resourceBundle.getString(mpGenralEyesLabelNames[fp]));
            mpGenralEyesLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralEyesCombo[fp] = new JLabel();
            mpPhysicalDescGenralEyesCombo[fp].setOpaque(true);
            mpPhysicalDescGenralEyesCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralEyesCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralEyesLabels[fp].setBounds(200, 5 + 20 * (fp - 6), 110, 18);
            mpPhysicalDescGenralEyesCombo[fp].setBounds(330, 5 + 20 * (fp - 6), 70, 18);
            accEyesBorderPanel.add(mpGenralEyesLabels[fp]);
            accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[fp]);
        }
        accEyesBorderPanel.add(mpPhysicalDescGenralEyesCombo[10]);
        // Creating Hair Labels for general tab
        mpGenralHairLabels = new JLabel[mpGenralHairLabelNames.length];
        mpPhysicalDescGenralHairCombo = new JLabel[mpGenralHairLabelNames.length];
        // The first hair column covers slots 1 to 5. Slot 1 is hidden, so slot 2 is at y 25 and
        // slot 5 at y 85.
        for (int fp = 1; fp < 6; fp++) {
            mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
            mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralHairCombo[fp] = new JLabel();
            mpPhysicalDescGenralHairCombo[fp].setOpaque(true);
            mpPhysicalDescGenralHairCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralHairLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 100, 18);
            mpPhysicalDescGenralHairCombo[fp].setBounds(115, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralHairCombo[fp].setVisible(false);
                mpGenralHairLabels[fp].setVisible(false);
            }
            accHairBorderPanel.add(mpGenralHairLabels[fp]);
            accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
        }
        accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[5]);

        // The second hair column covers slots 6 to 9 at x 220. With y = 5 + 20*(fp-5), slot 6 is
        // at y 25 and slot 9 at y 85, which fits the 110-pixel box.
        for (int fp = 6; fp < mpGenralHairLabelNames.length; fp++) {
            mpGenralHairLabels[fp] = new JLabel(resourceBundle.getString(mpGenralHairLabelNames[fp]));
            mpGenralHairLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralHairCombo[fp] = new JLabel();
            mpPhysicalDescGenralHairCombo[fp].setOpaque(true);
            mpPhysicalDescGenralHairCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralHairCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralHairLabels[fp].setBounds(220, 5 + 20 * (fp - 5), 80, 18);
            mpPhysicalDescGenralHairCombo[fp].setBounds(300, 5 + 20 * (fp - 5), 70, 18);
            accHairBorderPanel.add(mpGenralHairLabels[fp]);
            accHairBorderPanel.add(mpPhysicalDescGenralHairCombo[fp]);
        }

        // Creating HabitsSpeech Labels for general tab
        mpGenralHabitsSpeechLabel = new JLabel[mpGenralHabitsSpeechLabelNames.length];
        mpPhysicalDescGenralHabitsSpeechCombo = new JLabel[mpGenralHabitsSpeechLabelNames.length];
        // The habits box has one visible column: slot 1 is hidden, habits (slot 2) is at y 25 and
        // speech (slot 3) at y 45.
        for (int fp = 1; fp < 4; fp++) {
            mpGenralHabitsSpeechLabel[fp] = new JLabel(resourceBundle.getString(mpGenralHabitsSpeechLabelNames[fp]));
            mpGenralHabitsSpeechLabel[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescGenralHabitsSpeechCombo[fp] = new JLabel();
            mpPhysicalDescGenralHabitsSpeechCombo[fp].setOpaque(true);
            mpPhysicalDescGenralHabitsSpeechCombo[fp].setBackground(searchFieldColr);
            mpPhysicalDescGenralHabitsSpeechCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpGenralHabitsSpeechLabel[fp].setBounds(10, 5 + 20 * (fp - 1), 140, 18);
            mpPhysicalDescGenralHabitsSpeechCombo[fp].setBounds(160, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpPhysicalDescGenralHabitsSpeechCombo[fp].setVisible(false);
                mpGenralHabitsSpeechLabel[fp].setVisible(false);
            }
            accHabitsBorderPanel.add(mpGenralHabitsSpeechLabel[fp]);
            accHabitsBorderPanel.add(mpPhysicalDescGenralHabitsSpeechCombo[fp]);
        }

        // This button is styled with the FIRInterface button colours and border and exposed as a
        // public field. Its bounds (850,385) are relative to whatever container receives it.
        mpGenralCloseButton = new JButton(resourceBundle.getString("Crime_Close"));
        mpGenralCloseButton.setBounds(850, 385, 70, 25);
        mpGenralCloseButton.setBackground(buttonBackGround);
        mpGenralCloseButton.setForeground(foreGround);
        mpGenralCloseButton.setBorder(buttonBorder);
        mpGenralCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        mpGenralCloseButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });

        // The clothes box fills the top of the Other Information tab at (10,5), 860x150. It holds
        // the dress-type row at y 15 and two columns of clothes values below it.
        JPanel accClotheWornBorderPanel = new JPanel();
        accClotheWornBorderPanel.setLayout(null);
        TitledBorder accClothesBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_ClothesWorn"));
        accClothesBorder.setTitleJustification(TitledBorder.LEFT);
        accClotheWornBorderPanel.setBackground(Color.white);
        accClotheWornBorderPanel.setForeground(subHeaderFontColor);
        accClotheWornBorderPanel.setBorder(accClothesBorder);
        accClotheWornBorderPanel.setBounds(10, 5, 860, 150);
        accClotheWornBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accClotheWornBorderPanel);

        clothesWornLabelName = new JLabel[clothesWornLabel.length];
        clotehsWornCombo = new JLabel[clothesWornLabel.length];

        // The first clothes column covers slots 1 to 4 at y = 23*fp + 23. Slot 1 is at y 46 and
        // slot 4 at y 115, below the dress-type row at y 15.
        for (int fp = 1; fp < 5; fp++) {
            clothesWornLabelName[fp] = new JLabel(resourceBundle.getString(clothesWornLabel[fp]));
            clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            clothesWornLabelName[fp].setBackground(Color.white);
            clotehsWornCombo[fp] = new JLabel();
            clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            clotehsWornCombo[fp].setOpaque(true);
            clotehsWornCombo[fp].setBackground(searchFieldColr);
            clothesWornLabelName[fp].setBounds(10, 23 * fp + 23, 170, 18);
            clotehsWornCombo[fp].setBounds(180, 23 * fp + 23, 70, 18);
            accClotheWornBorderPanel.add(clothesWornLabelName[fp]);
            accClotheWornBorderPanel.add(clotehsWornCombo[fp]);
        }

        // jc restarts the row count at 1 for the second column. Seasonal top, seasonal bottom and
        // footwear (slots 5 to 7) therefore sit at y 46, 69 and 92, at x 400, level with the first
        // three rows of column one.
        int jc = 1;
        for (int fp = 5; fp < 8; fp++) {
            clothesWornLabelName[fp] = new JLabel(resourceBundle.getString(clothesWornLabel[fp]));
            clothesWornLabelName[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            clothesWornLabelName[fp].setBackground(Color.white);
            clotehsWornCombo[fp] = new JLabel();
            clotehsWornCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            clotehsWornCombo[fp].setOpaque(true);
            clotehsWornCombo[fp].setBackground(searchFieldColr);
            clothesWornLabelName[fp].setBounds(400, 23 * jc + 23, 170, 18);
            clotehsWornCombo[fp].setBounds(580, 23 * jc + 23, 70, 18);
            accClotheWornBorderPanel.add(clothesWornLabelName[fp]);
            accClotheWornBorderPanel.add(clotehsWornCombo[fp]);
            jc++;
        }

        // The identification-marks box sits below the clothes box at (10,160), 860x160, in the
        // Other Information tab.
        JPanel accIdentificationBorderPanel = new JPanel();
        accIdentificationBorderPanel.setLayout(null);
        TitledBorder accIdentMarksBorder = BorderFactory.createTitledBorder(resourceBundle.getString("Crime_IdentificationMarks"));
        accIdentMarksBorder.setTitleJustification(TitledBorder.LEFT);
        accIdentificationBorderPanel.setBackground(Color.white);
        accIdentificationBorderPanel.setForeground(subHeaderFontColor);
        accIdentificationBorderPanel.setBorder(accIdentMarksBorder);
        accIdentificationBorderPanel.setBounds(10, 160, 860, 160);
        accIdentificationBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        unAccusedInfoPhysicalDescPanel[2].add(accIdentificationBorderPanel);

        // The dress-type caption uses the "Dress_Type" key at (10,15). The male and female buttons
        // follow on the same row, at x 180 and x 240.
        mpOtherInfoPersonWornLabels = new JLabel(resourceBundle.getString("Dress_Type"));
        mpOtherInfoPersonWornLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        mpOtherInfoPersonWornLabels.setBounds(10, 15, 85, 18);
        mpPhysicalDescOtherInfoPersonMRadiBtn.setBounds(180, 15, 60, 20);
        mpPhysicalDescOtherInfoPersonFRadioFemale.setBounds(240, 15, 80, 20);

        accClotheWornBorderPanel.add(mpOtherInfoPersonWornLabels);
        accClotheWornBorderPanel.add(mpPhysicalDescOtherInfoPersonMRadiBtn);
        accClotheWornBorderPanel.add(mpPhysicalDescOtherInfoPersonFRadioFemale);

        mpOtherInfoIdentiMarksLabels = new JLabel[mpOtherInfoIdentiMarksLabelName.length];
        mpPhysicalDescOtherInfoIdentiMarksCombo = new JLabel[mpOtherInfoIdentiMarksLabelName.length];
        // The first marks column covers slots 1 to 7 at y = 5 + 20*(fp-1). Slot 1 is hidden, so
        // slot 2 (moles) is at y 25 and slot 7 (tattoo) at y 125.
        for (int fp = 1; fp < 8; fp++) {
            mpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
            mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setOpaque(true);
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
            mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 170, 18);
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(180, 5 + 20 * (fp - 1), 70, 18);
            if (fp == 1) {
                mpOtherInfoIdentiMarksLabels[fp].setVisible(false);
                mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setVisible(false);
                mpOtherInfoIdentiMarksLabels[fp].setBounds(10, 5 + 20 * (fp - 1), 150, 18);
            }
            accIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
        }
        accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[7]);
        // The second marks column starts at x 330 with y = 5 + 20*(fp-7). Slot 8 (blood group) is
        // at y 25. Slot 9's caption is at y 45, and its value label is hidden because the text
        // area's scroll pane occupies that row. That pane is placed at (430,45), 250x100, reaching
        // y 145 inside the 160-pixel box.
        for (int fp = 8; fp < mpOtherInfoIdentiMarksLabelName.length; fp++) {
            mpOtherInfoIdentiMarksLabels[fp] = new JLabel(resourceBundle.getString(mpOtherInfoIdentiMarksLabelName[fp]));
            mpOtherInfoIdentiMarksLabels[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp] = new JLabel();
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setOpaque(true);
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBackground(searchFieldColr);
            mpOtherInfoIdentiMarksLabels[fp].setBounds(330, 5 + 20 * (fp - 7), 170, 18);
            mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setBounds(430, 5 + 20 * (fp - 7), 70, 18);
            if (fp == 9) {
                mpPhysicalDescOtherInfoIdentiMarksCombo[fp].setVisible(false);
                mpPhysicalDescOtherAnyScrollPane.setBounds(430, 5 + 20 * (fp - 7), 250, 100);
            }
            accIdentificationBorderPanel.add(mpOtherInfoIdentiMarksLabels[fp]);
            accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[fp]);
        }
        accIdentificationBorderPanel.add(mpPhysicalDescOtherInfoIdentiMarksCombo[8]);
        // The scroll pane is added after the loop that gave it bounds at slot 9.
        accIdentificationBorderPanel.add(mpPhysicalDescOtherAnyScrollPane);
        // The upload box has an empty titled border and sits at (15,320), 900x70, below the
        // identification box. It is kept in a field so hideDocumentUploadPanel can hide it.
        accuploadBorderPanel = new JPanel();
        accuploadBorderPanel.setLayout(null);
        TitledBorder accuploadBorder = BorderFactory.createTitledBorder("");
        accuploadBorder.setTitleJustification(TitledBorder.LEFT);
        accuploadBorderPanel.setBackground(Color.white);
        accuploadBorderPanel.setForeground(subHeaderFontColor);
        accuploadBorderPanel.setBorder(accuploadBorder);
        accuploadBorderPanel.setBounds(15, 320, 900, 70);
        accuploadBorderPanel.setFont(CCTNSAPP.getFontPreferences().getSubHeaderFont());
        JLabel accOtherInfoUploadDocumentLabels = new JLabel(resourceBundle.getString("Crime_UploadDocument(s)"));
        accOtherInfoUploadDocumentLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentLabels.setBounds(10, 5, 200, 20);

        accuploadBorderPanel.add(accOtherInfoUploadDocumentLabels);

        // The file-name label is drawn in blue with a hand cursor, so it reads as a clickable
        // link. settingphysicalvalues fills its text.
        unKnownaccOtherInfoUploadDocumentTextField = new JLabel();
        unKnownaccOtherInfoUploadDocumentTextField.setBounds(160, 5, 200, 20);
        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentTextField);
        unKnownaccOtherInfoUploadDocumentTextField.setForeground(Color.blue);
        unKnownaccOtherInfoUploadDocumentTextField.setOpaque(true);
        unKnownaccOtherInfoUploadDocumentTextField.setBackground(searchFieldColr);
        unKnownaccOtherInfoUploadDocumentTextField.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        JLabel accOtherInfoUploadDocumentDESCLabels = new JLabel(resourceBundle.getString("Crime_Description"));
        accOtherInfoUploadDocumentDESCLabels.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accOtherInfoUploadDocumentDESCLabels.setBounds(10, 25, 200, 20);

        accuploadBorderPanel.add(accOtherInfoUploadDocumentDESCLabels);
        // The description value label is 30 pixels tall, taller than the other value labels. It is
        // filled only when the upload record has a description.
        unKnownaccOtherInfoUploadDocumentDescTextField = new JLabel();
        unKnownaccOtherInfoUploadDocumentDescTextField.setBounds(160, 28, 250, 30);
        unKnownaccOtherInfoUploadDocumentDescTextField.setOpaque(true);
        unKnownaccOtherInfoUploadDocumentDescTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        unKnownaccOtherInfoUploadDocumentDescTextField.setBackground(searchFieldColr);
        accuploadBorderPanel.add(unKnownaccOtherInfoUploadDocumentDescTextField);
        unAccusedInfoPhysicalDescPanel[2].add(accuploadBorderPanel);

        // The header captions are added here, after all value labels. On a null layout their
        // positions come only from the bounds set earlier.
        mpPhysicalDescHeaderPnel.add(accBodyBuildLabel1);
        mpPhysicalDescHeaderPnel.add(mpComplexionLabel);
        mpPhysicalDescHeaderPnel.add(accHeightRangeLabel);
        mpPhysicalDescHeaderPnel.add(accHeightRangeLabelTo);

        // Any click on the file-name label runs this handler, even when the label shows no name.
        // It copies the file serial number from the upload record of the DTO captured at build
        // time. It takes the column and table names from the resource bundle, then passes the
        // request to GenericRegistrationBo.getUploadedFile. If that DTO has no upload record, the
        // resulting NullPointerException is shown through ShowError, like any other failure.
        unKnownaccOtherInfoUploadDocumentTextField.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    UploadedFileDto uploadedFile = new UploadedFileDto();
                    String fileSerialNo = physicalInformationDto.getFileUploadDTO().getFileSerialNumber();
                    uploadedFile.setFileSerialNumber(fileSerialNo);
                    // Column and table names come from the resource bundle rather than being
                    // written in the code. A missing key throws here and is reported through
                    // ShowError.
                    uploadedFile.setFileSerialColumn(resourceBundle.getString("accused_file_srno"));
                    uploadedFile.setTableName(resourceBundle.getString("t_accused_file_uploads"));
                    uploadedFile.setUploadedFileColumn(resourceBundle.getString("uploaded_file"));

                    // A new GenericRegistrationBo is created for each click, so no state carries
                    // over between requests.
                    new GenericRegistrationBo().getUploadedFile(uploadedFile);
                } catch (Exception ex) {
                    ShowError.show(CCTNSAPP.getInstance(), ex);
                }
            }
        });
        // Returns the root panel. The caller places it; this class keeps references only to the
        // labels and the upload box, not to the root.
        return mpPhysicalDescRootPanel;
    }

    /**
     * Hides the upload box on the Other Information tab. It reads the field set by
     * createPhysicalDescription, so calling it before a build throws NullPointerException. The box
     * is only hidden: settingphysicalvalues still fills its labels.
     */
    public void hideDocumentUploadPanel() {
        accuploadBorderPanel.setVisible(false);
    }
}
