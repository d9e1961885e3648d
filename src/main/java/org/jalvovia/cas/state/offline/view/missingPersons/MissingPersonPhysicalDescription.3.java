/*
 * Turns the missing person's physical description form into values on a MissingPersonbaseDTO. Each
 * combo's selected display text is turned back into its map key with ViewUtils.getKeyForValue,
 * parsed as an int and passed to a setter on the nested physical description DTO, while the height
 * fields and free text are copied as strings. The languages-known table goes through a ViewUtils
 * conversion, the gender radio buttons choose which of two sets of clothing maps resolves the
 * clothing combos, and a chosen photo file is wrapped in a FileUploadDto. All inputs are instance
 * fields, and the method changes the held DTO in place, so repeated calls keep writing onto the
 * same object.
 */
package org.jalvovia.cas.state.offline.view.missingPersons;
import java.io.File;
import java.util.Map;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.missingperson.MissingPersonbaseDTO;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Form view that copies the missing person's physical description from its Swing widgets into the
 * MissingPersonbaseDTO held in missingPersonbaseDTO. Every combo, map, table model and the clothes
 * panel must be assigned before saveMissingPersonPhysicalDesc is called, because that method
 * dereferences all of them without null checks.
 */
public class MissingPersonPhysicalDescription implements FIRInterface{

    /**
     * Shared logger taken from the JalvoviaLogger singleton; the save method only uses it for its
     * entry message.
     */
    private JalvoviaLogger jalvoviaLogger=JalvoviaLogger.getInstance();
    /**
     * Photo file to attach. When it is null, the save leaves the photo fields of the DTO
     * untouched; when it is set, it becomes the file of a new FileUploadDto.
     */
    private File selectedPfile = null;
    /**
     * Copied as it stands into the upload's current directory whenever selectedPfile is set; it is
     * not tested on its own.
     */
    private File selectedFileDirectory = null;

    /**
     * Its full text, spaces and all, becomes otherIfAny on the physical description DTO.
     */
    private javax.swing.JTextArea mpOtherInfoOthersTextarea;
    /**
     * Read as a pair with the No button below. Yes is tested first, so if both report selected the
     * stored value is 1.
     */
    private javax.swing.JRadioButton mpPhysicalDescGenralPoxpittedYesRadioBtn;
    private javax.swing.JRadioButton mpPhysicalDescGenralPoxpittedNoRadioBtn;
    /**
     * Height range fields in centimetres. Each one is copied only when its text is non-empty, and
     * the two are handled independently of each other.
     */
    private javax.swing.JTextField mpHeightFromTextFieldCms;
    private javax.swing.JTextField mpHeightToTextFieldCms;
    /**
     * Single combos rather than arrays, resolved through mpPhysicalDescBodyBuildMap and
     * mpPhysicalDescComplexionMap respectively.
     */
    private javax.swing.JComboBox mpPhysicalDescBodyBuildCombo;
    private javax.swing.JComboBox mpPhysicalDescComplexionCombo;
    /**
     * Slots read in order: 2 face type, 3 forehead, 4 cheek, 5 chin, 7 lips, 8 nose, 9 teeth, 10
     * beard, 11 moustache. Slots below 2 are not read by the save.
     */
    private javax.swing.JComboBox[] mpPhysicalDescGenralFaceCombo;
    /**
     * Slots 3 to 17 map in order to ears missing, ears deformed, deaf or dumb, arms, extra finger,
     * missing finger, hunch or stooping back, legs, extra toe, missing toe, limping, bow leg,
     * knock knee, ear lobes and goitre.
     */
    private javax.swing.JComboBox[] mpPhysicalDescGenralDeformitiesCombo;
    /**
     * Slots 2 to 10 map in order to eye type, blind, eye colour, using specs, specs type, eyebrow
     * thickness, eyebrow shape, blinking and squint.
     */
    private javax.swing.JComboBox[] mpPhysicalDescGenralEyesCombo;
     /**
      * Slots 2 to 9 map in order to hair type, wig, length, straightness, colour, dye, cut and
      * style.
      */
     private javax.swing.JComboBox[] mpPhysicalDescGenralHairCombo;
     /**
      * Only slot 2 (habit) and slot 3 (speech) are read.
      */
     private javax.swing.JComboBox[] mpPhysicalDescGenralHabitsSpeechCombo;
 
    /**
     * Slots 2 to 8 are moles, black marks, scars, burns, leucoderma, tattoos and blood group; slot
     * 9 is the language dialect, resolved through languageMap.
     */
    private javax.swing.JComboBox[] mpPhysicalDescOtherInfoIdentiMarksCombo;
   
    /**
     * Male clothing maps, used only when the male radio button is selected. In declaration order
     * they pair with clotehsWornCombo slots 1 to 7, from outer top to footwear. They are raw Maps
     * but go to getKeyForValue the same way as the typed maps.
     */
    private Map accusedMaleOuterTopMap;
    private Map accusedMaleOuterBottomMap;
    private Map accusedMaleInnerTopMap;
    private Map accusedMaleInnerBottomMap;
    private Map accusedMaleAccessoriesTopMap;
    private Map accusedMaleAccessoriesBottomMap;
    private Map accusedMaleFootwearMap;

    /**
     * Female counterparts of the maps above, paired with the same seven combo slots and used only
     * when the female radio button is selected.
     */
    private Map accusedFemaleOuterTopMap;
    private Map accusedFemaleOuterBottomMap;
    private Map accusedFemaleInnerTopMap;
    private Map accusedFemaleInnerBottomMap;
    private Map accusedFemaleAccessoriesTopMap;
    private Map accusedFemaleAccessoriesBottomMap;
    private Map accusedFemaleFootwearMap;  

    /**
     * Lookup maps whose values are the display texts shown in the combos and whose keys are
     * numeric strings. For example, an entry "2" to "X" with "X" selected gives the key "2", which
     * parseInt turns into 2 for the setter.
     */
    private  Map<String,String> mpPhysicalDescBodyBuildMap;
     private  Map<String,String> mpPhysicalDescComplexionMap;
    /**
     * Face feature maps, each paired with one slot of mpPhysicalDescGenralFaceCombo: this one with
     * slot 2, then forehead 3, cheek 4 and chin 5.
     */
    private Map<String,String> accGenralFaceMap;
    private Map<String,String> accGenralForehandMap;
    private Map<String,String> accGenralCheekMap;
    private Map<String,String> accGenralChinMap;
  
    /**
     * Paired with face combo slots 7 to 11 in the order declared here: lips, nose, teeth, beard,
     * moustache.
     */
    private Map<String,String> accGenralLipsMap;
    private Map<String,String> accGenralNoseMap;
    private Map<String,String> accGenralTeethMap;
    private Map<String,String> accGenralBeardMap;
    private Map<String,String> accGenralMoustacheMap;


    /**
     * Deformity maps, paired in declaration order with mpPhysicalDescGenralDeformitiesCombo slots
     * 3 to 17, from earMissingMap at 3 through deformGoitreMap at 17.
     */
    private Map<String,String> earMissingMap;
    private Map<String,String> earDeformedMap;
    private Map<String,String> earDeafDumpMap;
    private Map<String,String> armsMap;
    private Map<String,String> fingerExtraMap;
    private Map<String,String> fingerMissingMap;
    private Map<String,String> hunctstoopingbackMap;
    private Map<String,String> deformLegsMap;
    private Map<String,String> deformToeExtraMap;
    private Map<String,String> deformToeMissingMap;
    private Map<String,String> deformLimpingMap;
    private Map<String,String> deformBowLegMap;
    private Map<String,String> deformKnocKneeMap;
    private Map<String,String> deformedEarLobeMap;
    private Map<String,String> deformGoitreMap;

    /**
     * Eye maps, paired in declaration order with mpPhysicalDescGenralEyesCombo slots 2 to 10.
     */
    private Map<String,String> eyeTypeMap;
    private Map<String,String> eyeBlindMap;
    private Map<String,String> eyeColorMap;
    private Map<String,String> eyeUsingSpecMap;
    private Map<String,String> eyeSpecsMap;
    private Map<String,String> eyeBrowThicknessMap;
    private Map<String,String> eyeBrowShapeMap;
    private Map<String,String> eyeBlinkingMap;
    private Map<String,String> eyeSquintMap;

    /**
     * Hair maps, paired in declaration order with mpPhysicalDescGenralHairCombo slots 2 to 9;
     * hairWingMap feeds setUsingWig.
     */
    private Map<String,String> hairTypeMap;
    private Map<String,String> hairWingMap;
    private Map<String,String> hairLengthMap;
    private Map<String,String> hairStraightnessMap;
    private Map<String,String> hairColorMap;
    private Map<String,String> hairDyeMap;
    private Map<String,String> hairCutMap;
    private Map<String,String> hairStyleMap;

    /**
     * Paired with slots 2 and 3 of mpPhysicalDescGenralHabitsSpeechCombo.
     */
    private Map<String,String> habitMap;
    private Map<String,String> speechMap;


    /**
     * Identifying mark maps, paired in declaration order with
     * mpPhysicalDescOtherInfoIdentiMarksCombo slots 2 to 7.
     */
    private Map<String,String> mpMolesMap;
    private Map<String,String> accusedBlackMarksMap;
    private Map<String,String> accusedScarMarksMap;
    private Map<String,String> accusedBurnMarksMap;
    private Map<String,String> accusedLeucodermaMap;
    private Map<String,String> accusedTattoMarksMap;
    /**
     * Used twice: to convert the languages-known table rows and to resolve the dialect combo in
     * identifying marks slot 9.
     */
    private Map<String,String> languageMap;  
    /**
     * Paired with identifying marks combo slot 8.
     */
    private Map<String,String> accusedBloodGroupMap;

    
    /**
     * Package-private, like the clothes panel below. Its row count decides whether the language
     * list is rebuilt, and its raw data vector is what gets converted.
     */
    DefaultTableModel mpDetailsLangKnownModel;
    /**
     * The single DTO that every save writes into and returns; nothing in the save method creates
     * or replaces it.
     */
    private MissingPersonbaseDTO missingPersonbaseDTO;
    /**
     * Its malePersonRadioButton, femalePersonRadioButton and clotehsWornCombo array are read
     * directly as fields during the save, with combo slots 1 to 7 used.
     */
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
    

    /**
     * Reads the physical description form fields (build, complexion, face, eyes,
     * deformities, hair, habits, clothing and identifying marks) into the missing
     * person DTO and returns it.
     */
    public MissingPersonbaseDTO saveMissingPersonPhysicalDesc() 
    {
        // Logged before any widget is read, so the entry shows up even when a later lookup throws.
        jalvoviaLogger.log(6,"Inside saveMissingPersonPhysicalDesc()");
        // Each combo holds display text, and getKeyForValue turns that text back into its map key,
        // which must parse as an int. If a combo has no selection, getSelectedItem() returns null
        // and toString() throws a NullPointerException. A key that is not numeric makes
        // Integer.parseInt throw a NumberFormatException. Either exception ends the save part-way,
        // so fields already written stay changed.
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBodyBuildType(Integer.parseInt(new ViewUtils().
                getKeyForValue(mpPhysicalDescBodyBuildMap, mpPhysicalDescBodyBuildCombo.getSelectedItem().toString())));
        // Resolved through its own complexion map; a text that appears only in the body build map
        // would not resolve here.
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBodyComplexionType(Integer.parseInt(new ViewUtils().
                getKeyForValue(mpPhysicalDescComplexionMap,mpPhysicalDescComplexionCombo.getSelectedItem().toString())));
        // Heights are stored as raw text without any numeric check. Only an empty field is
        // skipped, so a field holding only spaces is still stored. An empty field leaves the
        // previous height in the DTO rather than clearing it.
        if(!(mpHeightFromTextFieldCms.getText().isEmpty()))
        {
            // getText() is called a second time for the stored value, so the copied text is
            // whatever the field holds at that moment.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                    setHeightRangeFromCms(mpHeightFromTextFieldCms.getText());
        }
        if(!(mpHeightToTextFieldCms.getText().isEmpty()))
        {
            // Independent of the From height: with From empty and To filled, only the To value is
            // replaced.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                    setHeightRangeToCms(mpHeightToTextFieldCms.getText());
        }
        
        
        // The language list is rebuilt only when the table has rows. An empty table leaves any
        // earlier list in the DTO unchanged. The same languageMap is also used for the
        // languageDialects combo further down.
        if(mpDetailsLangKnownModel.getRowCount()>0)
        {
            // The table's data vector holds one vector of cell values per row. It goes to
            // createTableModelDtoListForLanguage together with languageMap, and the returned list
            // replaces the whole list on the other-info DTO.
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getOtherInfoDto().
                    setLangTableModelDtoList(new ViewUtils().createTableModelDtoListForLanguage(mpDetailsLangKnownModel.getDataVector(),languageMap));
            
        }            
        
       // The face combo array is read at indices 2 to 5 and 7 to 11, so it needs at least 12
       // entries. Index 6 is not read here; the pox-pitted value comes from the radio buttons
       // below instead.
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setFaceType(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralFaceMap,
                mpPhysicalDescGenralFaceCombo[2].getSelectedItem().toString())));
       // Uses accGenralForehandMap as it stands; the setter is setForehead and the combo slot is
       // 3.
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setForehead(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralForehandMap,
                mpPhysicalDescGenralFaceCombo[3].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setCheek(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralCheekMap,
                mpPhysicalDescGenralFaceCombo[4].getSelectedItem().toString())));
         // Chin is the last face slot read before the pox-pitted radio buttons; slot 6 sits
         // between it and lips.
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setChin(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralChinMap,
                mpPhysicalDescGenralFaceCombo[5].getSelectedItem().toString())));
        // Yes stores 1 and No stores 0. If neither button is selected, the DTO keeps whatever
        // pox-pitted value it already had.
        if (mpPhysicalDescGenralPoxpittedYesRadioBtn.isSelected()) 
        {
            // Because Yes is tested first, a state where both buttons report selected stores 1.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().setPoxpitted(1);
        }
        
        else if (mpPhysicalDescGenralPoxpittedNoRadioBtn.isSelected()) 
        {
            // Reached only when Yes is not selected.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().setPoxpitted(0);
        }
 
        // Face combo reading resumes at slot 7 after the radio buttons.
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setLips(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralLipsMap,
                mpPhysicalDescGenralFaceCombo[7].getSelectedItem().toString())));
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setNose(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralNoseMap,
                mpPhysicalDescGenralFaceCombo[8].getSelectedItem().toString())));
         // The setter is spelled setTheeth; slot 9 of the face array resolves through
         // accGenralTeethMap.
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setTheeth(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralTeethMap,
                mpPhysicalDescGenralFaceCombo[9].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBeard(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralBeardMap,
                mpPhysicalDescGenralFaceCombo[10].getSelectedItem().toString())));
       // Slot 11 is the highest face index read, which is why the face array needs at least 12
       // slots.
       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setMoustaches(Integer.parseInt(new ViewUtils().
                getKeyForValue(accGenralMoustacheMap,
                mpPhysicalDescGenralFaceCombo[11].getSelectedItem().toString())));

        // The eyes combo array is read at indices 2 to 10, so it needs at least 11 entries.
        missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyesType(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeTypeMap,
                mpPhysicalDescGenralEyesCombo[2].getSelectedItem().toString())));
         // Eye slot 3, resolved through eyeBlindMap.
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBlind(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBlindMap,
                mpPhysicalDescGenralEyesCombo[3].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyesColor(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeColorMap,
                mpPhysicalDescGenralEyesCombo[4].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setUsingSpecs(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeUsingSpecMap,
                mpPhysicalDescGenralEyesCombo[5].getSelectedItem().toString())));
         // Specs type is read and parsed regardless of the using-specs value just stored; the two
         // fields are set independently.
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setSpecsType(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeSpecsMap,
                mpPhysicalDescGenralEyesCombo[6].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyebrowThickness(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBrowThicknessMap,
                mpPhysicalDescGenralEyesCombo[7].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEyebrowShape(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBrowShapeMap,
                mpPhysicalDescGenralEyesCombo[8].getSelectedItem().toString())));
         missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBlinking(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeBlinkingMap,
                mpPhysicalDescGenralEyesCombo[9].getSelectedItem().toString())));
          // Slot 10 is the highest eye index read.
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setSquint(Integer.parseInt(new ViewUtils().
                getKeyForValue(eyeSquintMap,
                mpPhysicalDescGenralEyesCombo[10].getSelectedItem().toString())));


          // The deformities combo array starts at index 3, not 2, and runs to 17, so it needs at
          // least 18 entries.
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEarsMissing(Integer.parseInt(new ViewUtils().
                getKeyForValue(earMissingMap,
                mpPhysicalDescGenralDeformitiesCombo[3].getSelectedItem().toString())));
          // Deformities continue in strict slot order from 4, each slot with its own map.
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEarsDeformed(Integer.parseInt(new ViewUtils().
                getKeyForValue(earDeformedMap,
                mpPhysicalDescGenralDeformitiesCombo[4].getSelectedItem().toString())));
          missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setDeafOrDumb(Integer.parseInt(new ViewUtils().
                getKeyForValue(earDeafDumpMap,
                mpPhysicalDescGenralDeformitiesCombo[5].getSelectedItem().toString())));
           missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setArms(Integer.parseInt(new ViewUtils().
                getKeyForValue(armsMap,
                mpPhysicalDescGenralDeformitiesCombo[6].getSelectedItem().toString())));
           missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setFingerExtra(Integer.parseInt(new ViewUtils().
                getKeyForValue(fingerExtraMap,
                mpPhysicalDescGenralDeformitiesCombo[7].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setFingerMissing(Integer.parseInt(new ViewUtils().
                getKeyForValue(fingerMissingMap,
                mpPhysicalDescGenralDeformitiesCombo[8].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHunchOrStoopingBack(Integer.parseInt(new ViewUtils().
                getKeyForValue(hunctstoopingbackMap,
                mpPhysicalDescGenralDeformitiesCombo[9].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setLegs(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformLegsMap,
                mpPhysicalDescGenralDeformitiesCombo[10].getSelectedItem().toString())));
            // Extra toe and missing toe, slots 11 and 12, come from separate maps just as extra
            // and missing fingers do at 7 and 8.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setToeExtra(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformToeExtraMap,
                mpPhysicalDescGenralDeformitiesCombo[11].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setToeMissing(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformToeMissingMap,
                mpPhysicalDescGenralDeformitiesCombo[12].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setLimping(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformLimpingMap,
                mpPhysicalDescGenralDeformitiesCombo[13].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setBowLeg(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformBowLegMap,
                mpPhysicalDescGenralDeformitiesCombo[14].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setKnockKnee(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformKnocKneeMap,
                mpPhysicalDescGenralDeformitiesCombo[15].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setEarLobes(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformedEarLobeMap,
                mpPhysicalDescGenralDeformitiesCombo[16].getSelectedItem().toString())));
            // Slot 17, the highest deformity index read.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setGoitre(Integer.parseInt(new ViewUtils().
                getKeyForValue(deformGoitreMap,
                mpPhysicalDescGenralDeformitiesCombo[17].getSelectedItem().toString())));
            
            

            // The hair combo array is read at indices 2 to 9, and the habits and speech combo
            // array below is read at indices 2 and 3.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairType(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairTypeMap,
                mpPhysicalDescGenralHairCombo[2].getSelectedItem().toString())));
            // hairWingMap resolves slot 3 and feeds setUsingWig.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setUsingWig(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairWingMap,
                mpPhysicalDescGenralHairCombo[3].getSelectedItem().toString())));
             missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairLength(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairLengthMap,
                mpPhysicalDescGenralHairCombo[4].getSelectedItem().toString())));
             missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairStraightness(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairStraightnessMap,
                mpPhysicalDescGenralHairCombo[5].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairColor(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairColorMap,
                mpPhysicalDescGenralHairCombo[6].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairDye(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairDyeMap,
                mpPhysicalDescGenralHairCombo[7].getSelectedItem().toString())));
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairCut(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairCutMap,
                mpPhysicalDescGenralHairCombo[8].getSelectedItem().toString())));
            // Slot 9, the last hair slot read.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHairStyle(Integer.parseInt(new ViewUtils().
                getKeyForValue(hairStyleMap,
                mpPhysicalDescGenralHairCombo[9].getSelectedItem().toString())));

            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setHabit(Integer.parseInt(new ViewUtils().
                getKeyForValue(habitMap,
                mpPhysicalDescGenralHabitsSpeechCombo[2].getSelectedItem().toString())));
            // Speech is the last combo read before the populated flag is set.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                setSpeech(Integer.parseInt(new ViewUtils().
                getKeyForValue(speechMap,
                mpPhysicalDescGenralHabitsSpeechCombo[3].getSelectedItem().toString())));

            
                    // The populated flag is set before the clothes, marks and photo are read. If a
                    // later lookup throws, the DTO still reports itself as populated.
                    missingPersonbaseDTO.setIsObjectPopulated(true);
            //clothes and marks
            
             if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected())
                {
                            // Reached only when the male button is selected. When neither button
                            // is selected, both gender flags and all seven clothing fields keep
                            // their earlier values.
                            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setMale(true);
                            // Setting the female flag to false here keeps the two flags opposite
                            // after this branch.
                            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setFemale(false);
                                // Both genders read the same clothesWornCombo slots 1 to 7, but
                                // each resolves them through its own set of maps. The same display
                                // text can therefore give different keys depending on which branch
                                // runs.
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleOuterTopMap,
                                    physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
                                // Each clothing slot resolves through the map matching both the
                                // garment and the gender: slot 2 here is the male outer bottom.
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleOuterBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleInnerTopMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleInnerBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setAccessoriesTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedMaleAccessoriesTopMap,
                                    physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
                                 missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setAccessoriesBottom(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedMaleAccessoriesBottomMap,
                                      physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
                                       // Slot 7 is the last clothing slot; slot 0 of
                                       // clotehsWornCombo is never read.
                                       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setFootwear(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedMaleFootwearMap,
                                      physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
                
                
                
                }//end of check for male
                
               // This branch runs after the male branch. If both buttons ever report selected, the
               // female clothing values overwrite the male ones, and only the female flag stays true.
               if( physicalDescClothesWornPanel.femalePersonRadioButton.isSelected())
                {
                                // Mirror of the male branch with the female maps; its flags flip
                                // to female true and male false.
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setFemale(true);
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setMale(false);
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleOuterTopMap,
                                    physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setOuterBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleOuterBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleInnerTopMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setInnerBottom(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleInnerBottomMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setAccessoriesTop(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedFemaleAccessoriesTopMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
                                 missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setAccessoriesBottom(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedFemaleAccessoriesBottomMap,
                                      physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
                                       // A footwear text present only in the male footwear map
                                       // will not resolve through the female one.
                                       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setFootwear(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedFemaleFootwearMap,
                                     physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));               
                
                }//end of check for female
           

                // The identifying marks combo array is read at indices 2 to 9, so it needs at
                // least 10 entries.
                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setMoles(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(mpMolesMap,
                                    mpPhysicalDescOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
                                // Each mark slot has its own map, so slots 3 to 7 cannot be
                                // reordered without reordering the maps.
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setBlackMarks(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedBlackMarksMap,
                                     mpPhysicalDescOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setScarMarks(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedScarMarksMap,
                                     mpPhysicalDescOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setBurnMarks(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedBurnMarksMap,
                                     mpPhysicalDescOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
                                missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                    setLeucoderma(Integer.parseInt(new ViewUtils().
                                    getKeyForValue(accusedLeucodermaMap,
                                    mpPhysicalDescOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
                                 missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setTattoMarks(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedTattoMarksMap,
                                      mpPhysicalDescOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
                                      // Blood group is taken from identifying marks slot 8, not
                                      // from a combo of its own.
                                      missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setBloodGroup(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(accusedBloodGroupMap,
                                      mpPhysicalDescOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
                                       // The dialect key comes from languageMap, the same map used
                                       // to convert the languages-known table.
                                       missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                                     setLanguageDialects(Integer.parseInt(new ViewUtils().
                                     getKeyForValue(languageMap,
                                      mpPhysicalDescOtherInfoIdentiMarksCombo[9].getSelectedItem().toString())));
                                      // The free text is copied as it stands, so an empty text
                                      // area stores an empty string.
                                      missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().
                          setOtherIfAny(mpOtherInfoOthersTextarea.getText());
                                      

            // Hands the setter the very object its getter returned; every change above was already
            // made on that object.
            missingPersonbaseDTO.setMissingPersonPhysicalDescDTO(missingPersonbaseDTO.getMissingPersonPhysicalDescDTO());  
            // A photo is attached only when a file has been chosen. With no file, the existing
            // FileUploadDto and photo-uploaded flag in the DTO are left as they were.
            if(selectedPfile!=null)
        {
            // A fresh upload object is built on every save with a file, so any earlier
            // FileUploadDto on the DTO is replaced, not updated.
            FileUploadDto fileUploadDTO = new FileUploadDto();                                          
            // The File reference itself is stored; nothing is read from disk here.
            fileUploadDTO.setFile(selectedPfile);
            // May be null even when a file is set, since only selectedPfile is tested.
            fileUploadDTO.setFileCurrentDirectory(selectedFileDirectory);
            // File.getName() gives only the last path component, for example "photo.jpg" from a
            // path ending in "/images/photo.jpg". The folder travels separately in
            // fileCurrentDirectory.
            fileUploadDTO.setFileName(selectedPfile.getName());//file name from file object
            // The photo-uploaded flag is set on the personal info DTO, while the upload itself is
            // attached to the physical description DTO on the next line.
            missingPersonbaseDTO.getMissingPersonDetailsDto().getCoreInfoDto().getPersonalInfoDto().setIsPhotoUploaded(true);     

            // Attaching the upload comes after the photo flag, so both are written before the DTO
            // is returned.
            missingPersonbaseDTO.getMissingPersonPhysicalDescDTO().setFileUploadDTO(fileUploadDTO);
        }  
       
       // The method returns the same DTO instance that this view holds, changed in place, not a
       // copy.
       return missingPersonbaseDTO;
                
                
    }

}
