/*
 * Copies what was entered for an arrested accused from Swing controls into a caller-supplied
 * preview map under fixed string keys. saveArrestPersonPhysicalInformationPreview reads the
 * single-choice combos, the height range and the birth date. It also builds multi-line "label:
 * value" text blocks from the positional combo arrays. getIDType walks the identity-document table
 * and copies PAN, passport and voter-card numbers. The two methods write disjoint sets of keys, so
 * calling them in either order gives the same map. Except for the passport text fields and the
 * property key, every field is assigned outside this file and must hold components before either
 * method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Only the two preview fillers and an empty listener body are defined here, and both fillers read
 * component state at call time rather than caching it, so they reflect whatever the controls show
 * when called.
 */
public class ArrestMemoAddNewAccused implements FIRInterface,ActionListener {
    /**
     * Supplies the localized label written before each attribute line, and the "FIR_Select" text
     * that every array-backed combo is compared against to detect an unselected entry.
     */
    ResourceBundle resourceBundle;       
    /**
     * Free text that is copied unchanged into "othidntymarks" as the last entry written.
     */
    private JTextArea accOtherInfoOthersTextarea;
    /**
     * Lower bound of the height range; its text is joined to the upper bound with a hyphen to form
     * the "height" value.
     */
    private JTextField heightFromTextFieldCms;
    private JTextField heightToTextFieldCms;
    /**
     * Build and complexion are single combos judged against the placeholder read from common
     * properties, not against the resource-bundle "FIR_Select" text used for the arrays.
     */
    private JComboBox accBodyBuildCombo;
    private JComboBox accComplexionCombo;    
    /**
     * These arrays are read by fixed position, each index being one attribute, so the indexes used
     * below bound their minimum lengths: face 10, deformities 18, eyes 11, hair 10, habits 4 and
     * identification marks 8. A shorter array throws ArrayIndexOutOfBoundsException when the
     * preview is built.
     */
    private JComboBox[] accGenralFaceCombo;
    private JComboBox[] accGenralDeformitiesCombo;   
    private JComboBox[] accGenralEyesCombo;
    private JComboBox[] accGenralHairCombo; 
    private JComboBox[] accGenralHabitsSpeechCombo;    
    private JComboBox[] accOtherInfoIdentiMarksCombo;    
    /**
     * Gender combo; its selected item object, not its string, is what ends up in the map.
     */
    private JComboBox personalInfoGenderCombo;
    /**
     * Lookup searched by value: the ID-type text shown in the table is matched to a key, and that
     * key is parsed as an integer code (1, 5 and 6 are acted on).
     */
    private Map<String, String> personalInfoIDMap;
    /**
     * Each row carries the ID-type text in column 1 and the document number in column 2; getIDType
     * reads no other columns.
     */
    private JTable accusedIDTable;
    
    /**
     * Created at declaration, so getIDType can read their text even when no other code replaces
     * them; an empty field yields an empty string.
     */
    private JTextField passportIssuePlaceText = new JTextField();
    private JTextField passportIssueDateText = new JTextField();
    
    /**
     * Holds clotehsWornCombo, whose entries 1 to 7 feed the "dresshabits" block.
     */
    private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
    /**
     * Holds the property key, not the placeholder text itself; the text is fetched through
     * CCTNSAPP.getCommonProperties() on every comparison.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Provides dobTextField and yobTextField, from which the "dob" entry is chosen.
     */
    AgePanel agePanel;
        
    
    /**
     * Writes the physical description into previewMap. The single combos (gender, build,
     * complexion) add their key only when a real choice is made, so an unselected one leaves its
     * key absent. The labelled blocks and the bare identification-mark entries are always written,
     * with blank values standing in for unselected attributes.
     */
    public void saveArrestPersonPhysicalInformationPreview(Map<String, Object> previewMap) {
        // Gender is stored only when the selection's text differs, ignoring case, from the
        // configured placeholder and is not empty; otherwise no "gender" key is added.
        if (!personalInfoGenderCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !personalInfoGenderCombo.getSelectedItem().toString().isEmpty()
                && personalInfoGenderCombo.getSelectedItem() != null) {
            previewMap.put("gender", personalInfoGenderCombo.getSelectedItem());
        }
        // Same placeholder rule as gender, producing "buildtype".
        if (!accBodyBuildCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accBodyBuildCombo.getSelectedItem().toString().isEmpty()
                && accBodyBuildCombo.getSelectedItem() != null) {
            previewMap.put("buildtype", accBodyBuildCombo.getSelectedItem());
        }

        // Example: "150" and "165" give "150-165"; only a lower bound of "150" gives "150-"; two
        // empty fields give just "-".
        String Height=heightFromTextFieldCms.getText() + "-" + heightToTextFieldCms.getText();
        // Any value other than the bare hyphen is stored as it is, so a half-filled range keeps
        // its hyphen. The bare "-" falls to the else branch, where removing the hyphen leaves "",
        // so "height" is always written.
        if(Height!=null && !Height.equalsIgnoreCase("-") && !Height.equals("0")){         
        previewMap.put("height",Height);
       }
        else
            previewMap.put("height",Height.replace("-", ""));
        
        // A full date of birth takes priority; the year of birth is used only when the date field
        // is empty, and if both are empty "dob" receives the year field's empty text.
        if(agePanel.dobTextField.getText() != null && !agePanel.dobTextField.getText().isEmpty()) {
            previewMap.put("dob",agePanel.dobTextField.getText());
        } else {
        previewMap.put("dob", agePanel.yobTextField.getText());
        }
        // Same placeholder rule as gender and build, producing "complexiontype".
        if (!accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accComplexionCombo.getSelectedItem().toString().isEmpty()
                && accComplexionCombo.getSelectedItem() != null) {            
            previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
        }       
        if (!accComplexionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP
                .getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accComplexionCombo.getSelectedItem().toString().isEmpty()
                && accComplexionCombo.getSelectedItem() != null) {
            previewMap.put("complexiontype", accComplexionCombo.getSelectedItem());
        }
       
        // Six lines built from identification-mark combos 2 to 7, each "label: value" ending with
        // the platform line separator. A value is left blank when it is null, equals "FIR_Select"
        // ignoring case, or is empty; the null test runs first, so toString is never called on a
        // null item. Example: only index 4 set to "Forehead" yields six lines, with a value on the
        // scar line alone. Indexes 0 and 1 are not read.
        previewMap.put("othidnty", resourceBundle.getString("FIR_PlaceOFMole") + ": "
                + (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[2].getSelectedItem() : "") + System.getProperty("line.separator") + resourceBundle.getString("FIR_blackMarks") + ": "
                + (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[3].getSelectedItem() : "") + System.getProperty("line.separator") + resourceBundle.getString("FIR_ScarMarks") + ": "
                + (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Place_of_Burn_mark") + ": "
                + (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Place_of_Leucoderma") + ": "
                + (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[6].getSelectedItem() : "") + System.getProperty("line.separator") + resourceBundle.getString("FIR_TattooMarks") + ": "
                + (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[7].getSelectedItem() : "") + System.getProperty("line.separator"));

        // Fifteen lines from deformity combos 3 to 17, each blanked by the same three tests as the
        // identification block and each ending in a line separator. Indexes 0 to 2 are not read,
        // and the labels come only from the resource bundle, so changing a bundle key changes the
        // label text but not which combo fills it.
        previewMap.put("deformities", resourceBundle.getString("FIR_Legs") + ": "
                + (accGenralDeformitiesCombo[3].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[3].getSelectedItem().toString()) ? accGenralDeformitiesCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_EarsMissin") + ": " + (accGenralDeformitiesCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[4].getSelectedItem().toString()) ? accGenralDeformitiesCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_EarsDeformed") + ": " + (accGenralDeformitiesCombo[5].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[5].getSelectedItem().toString()) ? accGenralDeformitiesCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_ToeExtra") + ": " + (accGenralDeformitiesCombo[6].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[6].getSelectedItem().toString()) ? accGenralDeformitiesCombo[6].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_ToeMissing") + ": " + (accGenralDeformitiesCombo[7].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[7].getSelectedItem().toString()) ? accGenralDeformitiesCombo[7].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_Deaf/Dumb") + ": " + (accGenralDeformitiesCombo[8].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[8].getSelectedItem().toString()) ? accGenralDeformitiesCombo[8].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_Arms") + ": " + (accGenralDeformitiesCombo[9].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[9].getSelectedItem().toString()) ? accGenralDeformitiesCombo[9].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_FingerExtra") + ": " + (accGenralDeformitiesCombo[10].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[10].getSelectedItem().toString()) ? accGenralDeformitiesCombo[10].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Hunch/StoopingBack") + ": " + (accGenralDeformitiesCombo[11].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[11].getSelectedItem().toString()) ? accGenralDeformitiesCombo[11].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_ToeExtra") + ": " + (accGenralDeformitiesCombo[12].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[12].getSelectedItem().toString()) ? accGenralDeformitiesCombo[12].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Limping") + ": " + (accGenralDeformitiesCombo[13].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[13].getSelectedItem().toString()) ? accGenralDeformitiesCombo[13].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_BowLeg") + ": " + (accGenralDeformitiesCombo[14].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[14].getSelectedItem().toString()) ? accGenralDeformitiesCombo[14].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_KnockKnee") + ": " + (accGenralDeformitiesCombo[15].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[15].getSelectedItem().toString()) ? accGenralDeformitiesCombo[15].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_EarLobes") + ": " + (accGenralDeformitiesCombo[16].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[16].getSelectedItem().toString()) ? accGenralDeformitiesCombo[16].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Goitre") + ": " + (accGenralDeformitiesCombo[17].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralDeformitiesCombo[17].getSelectedItem().toString())
                ? accGenralDeformitiesCombo[17].getSelectedItem() : "") + System.getProperty("line.separator"));
        //Face--idnty
        previewMap.put("teethtype", resourceBundle.getString("FIR_Teeth") + ": "
                + (accGenralFaceCombo[9].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralFaceCombo[9].getSelectedItem().toString())
                ? accGenralFaceCombo[9].getSelectedItem() : "") + System.getProperty("line.separator"));
        //Hair--Idnty
        previewMap.put("hairtype", resourceBundle.getString("FIR_HairType") + ": "
                + (accGenralHairCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[2].getSelectedItem().toString())
                ? accGenralHairCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_UsingWig") + ": " + (accGenralHairCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[3].getSelectedItem().toString())
                ? accGenralHairCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairStraightness") + ": " + (accGenralHairCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[4].getSelectedItem().toString())
                ? accGenralHairCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairCut") + ": " + (accGenralHairCombo[5].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[5].getSelectedItem().toString())
                ? accGenralHairCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairLength") + ": " + (accGenralHairCombo[6].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[6].getSelectedItem().toString())
                ? accGenralHairCombo[6].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairColor") + ": " + (accGenralHairCombo[7].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[7].getSelectedItem().toString())
                ? accGenralHairCombo[7].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairDye") + ": " + (accGenralHairCombo[8].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[8].getSelectedItem().toString())
                ? accGenralHairCombo[8].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_HairStyle") + ": " + (accGenralHairCombo[9].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHairCombo[9].getSelectedItem().toString())
                ? accGenralHairCombo[9].getSelectedItem() : "") + System.getProperty("line.separator"));

        // Nine lines from eye combos 2 to 10, covering type, colour, blindness, spectacles,
        // eyebrows, blinking and squint. The same blanking rule applies, and like every block here
        // it ends with a trailing line separator.
        previewMap.put("eyetype", resourceBundle.getString("Missing_Per_EyesType") + ": "
                + (accGenralEyesCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[2].getSelectedItem().toString())
                ? accGenralEyesCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_EyesColor") + ": " + (accGenralEyesCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[3].getSelectedItem().toString())
                ? accGenralEyesCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("Missing_Per_Blind") + ": " + (accGenralEyesCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[4].getSelectedItem().toString())
                ? accGenralEyesCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_UsingSpecs") + ": " + (accGenralEyesCombo[5].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[5].getSelectedItem().toString())
                ? accGenralEyesCombo[5].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_SpecsType") + ": " + (accGenralEyesCombo[6].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[6].getSelectedItem().toString())
                ? accGenralEyesCombo[6].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR__EyeBrowThickness") + ": " + (accGenralEyesCombo[7].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[7].getSelectedItem().toString())
                ? accGenralEyesCombo[7].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_EyeBrowShape") + ": " + (accGenralEyesCombo[8].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[8].getSelectedItem().toString())
                ? accGenralEyesCombo[8].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Blinking") + ": " + (accGenralEyesCombo[9].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[9].getSelectedItem().toString())
                ? accGenralEyesCombo[9].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_Squint") + ": " + (accGenralEyesCombo[10].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralEyesCombo[10].getSelectedItem().toString())
                ? accGenralEyesCombo[10].getSelectedItem() : "") + System.getProperty("line.separator"));

        // Two lines taken from habits/speech combos 2 and 3; the lower indexes of that array are
        // not consulted.
        previewMap.put("habits", resourceBundle.getString("FIR__Habits") + ": "
                + (accGenralHabitsSpeechCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[2].getSelectedItem().toString())
                ? accGenralHabitsSpeechCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR__Speech") + ": " + (accGenralHabitsSpeechCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accGenralHabitsSpeechCombo[3].getSelectedItem().toString())
                ? accGenralHabitsSpeechCombo[3].getSelectedItem() : "") + System.getProperty("line.separator"));
        //Cloth--Idnty
        previewMap.put("dresshabits", resourceBundle.getString("FIR_OuterTop") + ": "
                + (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_OuterBottom") + ": " + (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_InnerTop") + ": " + (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() : "") + System.getProperty("line.separator")
                + resourceBundle.getString("FIR_InnerBottom") + ": " + (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null
                && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())
                ? physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() : "") + System.getProperty("line.separator")
        +resourceBundle.getString("FIR_Seasonal/AccessoriesTop")+": "+(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem()!=null
        && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())
        && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())
        ?physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem():"")+System.getProperty("line.separator")
        +resourceBundle.getString("FIR_Seasonal/AccessoriesBottom")+": "+(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem()!=null
        && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())
        && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())
        ?physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem():"")+System.getProperty("line.separator")
        +resourceBundle.getString("FIR_Footwear")+": "+(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem()!=null
        && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())
        && !"".equalsIgnoreCase(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())
        ?physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem():"")+System.getProperty("line.separator"));

        //Other Identification Marks
        previewMap.put("mole", (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[2].getSelectedItem() : "") + System.getProperty("line.separator"));
        // Unlike the labelled "othidnty" block, these entries hold the bare value followed by a
        // line separator, or just the separator when unselected, so the keys are always present
        // and never an empty string. The mole entry above uses index 2. Index 3, the second
        // "othidnty" line, gets no key of its own.
        previewMap.put("scar", (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[4].getSelectedItem() : "") + System.getProperty("line.separator"));
        // Burn mark uses index 5, matching the fourth line of the "othidnty" block.
        previewMap.put("burnmark", (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[5].getSelectedItem() : "") + System.getProperty("line.separator"));
        // Leucoderma uses index 6, matching the fifth "othidnty" line.
        previewMap.put("leucoderma", (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[6].getSelectedItem() : "") + System.getProperty("line.separator"));
        // Tattoo uses index 7, matching the last "othidnty" line.
        previewMap.put("tattoo", (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString()) ? accOtherInfoIdentiMarksCombo[7].getSelectedItem() : "") + System.getProperty("line.separator"));
        
       // The language code is always written as an empty string; nothing in this method varies it.
       previewMap.put("langcd","");
       // Copied without placeholder filtering or trimming, so an empty text area stores "".
       previewMap.put("othidntymarks", accOtherInfoOthersTextarea.getText()); 

    }
    /**
     * Scans every table row, converts the ID-type text to its integer code and copies the number
     * for codes 6, 1 and 5 into the map. An empty table writes nothing. When two rows share a
     * code, the later row overwrites the earlier one because the keys are fixed.
     */
    public void getIDType(Map<String, Object> previewMap) {
        for (int i = 0; i < accusedIDTable.getRowCount(); i++) {
 // A fresh helper is made for each row and is used only for the single key lookup below.
 ViewUtils view =new ViewUtils();
            // The column 1 text is matched against the map's values, and the returned key is
            // parsed with Integer.valueOf. A key that is not a decimal number throws
            // NumberFormatException, which ends the loop with only earlier rows' entries already
            // in the map.
            int key = Integer.valueOf(view.getKeyForValue(personalInfoIDMap, accusedIDTable.getValueAt(i, 1).toString()));
            // Code 6 stores the column 2 cell object as "pannum".
            if (key == 6) {
                previewMap.put("pannum", accusedIDTable.getValueAt(i, 2));
            }
            // Code 1 is the passport case, and the only one that also reads other fields: the
            // issue date and place are taken from the two text fields, not from the table.
            if (key == 1) {
                previewMap.put("passportnum", accusedIDTable.getValueAt(i, 2));
                // A blank field gives empty text rather than null, so in practice both issue keys
                // are written whenever a passport row exists, possibly as empty strings.
                if(passportIssueDateText.getText() != null) {
                    previewMap.put("PASSPORT_ISSUE_DT", passportIssueDateText.getText());
                }
                if (passportIssuePlaceText.getText() != null) {
                    previewMap.put("PASSPORT_ISSUE_PLC", passportIssuePlaceText.getText());
                }
            }
            // Code 5 stores the number as "votercard"; codes other than 1, 5 and 6 match none of
            // these tests and are skipped.
            if (key == 5) {
                previewMap.put("votercard", accusedIDTable.getValueAt(i, 2));
            }
        }
    }

    /**
     * The body is empty, so any action event delivered to this object has no effect.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }

   }
