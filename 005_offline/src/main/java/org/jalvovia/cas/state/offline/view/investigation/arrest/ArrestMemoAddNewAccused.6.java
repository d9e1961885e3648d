/*
 * Resets sections of an accused-person entry form and fills its clothes-worn dropdowns.
 * actionPerformed sends each of four clear buttons (personal, address, general physical
 * description, other physical description) to its own reset block. Each block runs only when
 * ViewUtils.clearFormToBlank returns 0 for that section's title, read from resourceBundle. The
 * passport issue place and date widgets are shown or hidden together as a group of five
 * components, and the personal reset hides them too. populateMaleClothes rebuilds the seven
 * clothes-worn combos from per-category maps fetched for the logged-in user, and every component
 * field must be assigned before any event or populate call, since each handler dereferences them
 * directly.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class ArrestMemoAddNewAccused implements FIRInterface,ActionListener{





private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
/**
 * Supplies the section titles passed to clearFormToBlank; it must be set before any clear button
 * fires, or the getString call fails with a NullPointerException.
 */
ResourceBundle resourceBundle;

    /**
     * Index 0 is an empty entry and index 6 is the poxpitted row; the array's length (12) bounds
     * the face reset loop, so accGenralFaceCombo needs at least 12 slots.
     */
    private String accGenralFaceLabelNames[] = {"","FIR_Face", "FIR_Face_Type", "FIR_Forehead",
        "FIR_Cheek", "FIR_Chin", "FIR_Poxpitted",
        "FIR_Lips", "FIR_Nose", "FIR_Teeth",
        "FIR_Beard", "FIR_Moustaches"
    };
    
 /**
  * Length 11 bounds the eyes reset loop, which touches accGenralEyesCombo indices 2 to 10 only.
  */
 private String accGenralEyesLabelNames[] = {"","FIR_Eyes", "FIR_EyesType", "FIR_Blind",
        "FIR_EyesColor", "FIR_UsingSpecs", "FIR_SpecsType",
        "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking", "FIR_Squint"
    };


  /**
   * Length 10 bounds the hair reset loop, which touches accGenralHairCombo indices 2 to 9 only.
   */
  private String accGenralHairLabelNames[] = {"","FIR_Hair", "FIR_HairType", "FIR_UsingWig",
        "FIR__HairLength", "FIR__HairStraightness", "FIR_HairColor",
        "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"
    };
 /**
  * Only this label array's length is used here, as the bound for resetting
  * accGenralHabitsSpeechCombo, so the combo array must be at least as long.
  */
 private JLabel[] accGenralHabitsSpeechLabel;
 private javax.swing.JLabel passIssuePlaceLabel;
    private javax.swing.JLabel passIssueDateLabel;

/**
 * Same key as jalvoviaSelectCombo; it is looked up in CCTNSAPP's common properties to get the
 * placeholder item that the clear handlers select.
 */
private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";





    private JTextArea accOtherInfoOthersTextarea;
private JButton passportDateCalButton;
 /**
  * The personal reset clears indices 1 to 5, 7, 10 and 12 to 15, so the array needs at least 16
  * slots; indices 0, 6, 8, 9 and 11 are never cleared here.
  */
 private JTextField[] personalInfoTextField;
    private JTextField KnownaccOtherInfoUploadDocumentTextField;

 private JTextField personallInfoMobileTextField2,
            personalInfoLandLine1TextField, personalInfoLandLine2TextField;
 private JTextField heightFromTextFieldFeet, heightToTextFieldFeet,
            heightFromTextFieldCms, heightToTextFieldCms, heightFromTextFieldInches,
            heightToTextFieldInches;
 private JTextField uidTextField;
  

    private JComboBox accBodyBuildCombo, accComplexionCombo;

   
    private JComboBox[] accGenralFaceCombo;
    private JComboBox[] accGenralDeformitiesCombo;
 private JComboBox[] accGenralEyesCombo;
 private JComboBox[] accGenralHairCombo;
 private JComboBox[] accGenralHabitsSpeechCombo;
 private JComboBox[] accOtherInfoIdentiMarksCombo;

 private JComboBox accOtherInfoNationalityCombo, accOtherInfoIDTypeCombo, accOtherInfoReligionCombo,
            accOtherInfoCategoryCombo, accOtherInfoCasteCombo, accOtherInfoEducationCombo;

private JComboBox personalInfoRelationTypeCombo,personalInfoGenderCombo,personalInfoMaritalStatusCombo;

 private ButtonGroup accusedPoxpittedRadioBtnGrp;





 /**
  * getMinimumCharactersAllowed finds the key whose value is the selected ID type and parses that
  * key as an int, so keys must be numeric strings.
  */
 private Map<String, String> personalInfoIDMap;

/**
 * Replaced once per clothes combo in populateMaleClothes; after that method returns, it holds the
 * footwear values.
 */
private List setToolTipsList;
private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    private JTable accusedIDTable;
    /**
     * Created at construction, unlike most component fields here, so setText and setVisible on the
     * passport fields cannot hit a null reference.
     */
    private JTextField passportIssuePlaceText = new JTextField();
    private JTextField passportIssueDateText = new JTextField();

    private DefaultTableModel accusedIDTableModel;
    private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";



    private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

 /**
  * Matched by reference against the event source; an event from any other source falls through
  * every branch and changes nothing.
  */
 private JButton personalClearBtn,addressClearBtn,phyDescGenralClearBtn,phyDescOtherClearBtn;

 private AddressInformationPanelNew accusedAddressPanel;
     AgePanel agePanel ;

@Override
    public void actionPerformed(ActionEvent e) {

        if (e.getSource() == personalClearBtn) {
        // A return of 0 lets the reset go ahead; any other value leaves the whole section as it
        // was.
        int vv= ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_PersonalInformation"));
        if(vv==0){

        // Indices 1 to 5 are cleared; index 0 is skipped.
        for (int i = 1; i <= 5; i++) {
            personalInfoTextField[i].setText(null);

        }
        personalInfoTextField[7].setText(null);
            // The same five components that hidePassportDetails hides are cleared and hidden here,
            // so a reset form starts with the passport group invisible.
            passportIssuePlaceText.setText(null);
            passportIssueDateText.setText(null);
            passportIssuePlaceText.setVisible(false);
            passportIssueDateText.setVisible(false);
             passIssuePlaceLabel.setVisible(false);
             passIssueDateLabel.setVisible(false);
             passportDateCalButton.setVisible(false);
        personalInfoTextField[12].setText(null);

        personalInfoTextField[15].setText(null);
        personalInfoTextField[13].setText(null);

        personallInfoMobileTextField2.setText(null);
        personalInfoTextField[14].setText(null);
        personalInfoLandLine1TextField.setText(null);

        personalInfoLandLine2TextField.setText(null);
        uidTextField.setText(null);
         agePanel.clearAndEnableAllFields();
         // Clearing the data vector directly fires no TableModelEvent, so the updateUI call on the
         // table is what makes it redraw as empty.
         accusedIDTableModel.getDataVector().clear();
         
    accusedIDTable.updateUI();
        // setSelectedIndex(0) throws IllegalArgumentException on a combo with no items, so every
        // combo reset here must already be populated.
        accOtherInfoIDTypeCombo.setSelectedIndex(0);
        personalInfoTextField[10].setText(null);

        personalInfoRelationTypeCombo.setSelectedIndex(0);
        personalInfoGenderCombo.setSelectedIndex(0);
        personalInfoMaritalStatusCombo.setSelectedIndex(0);

        accOtherInfoCasteCombo.setSelectedIndex(0);
        accOtherInfoCategoryCombo.setSelectedIndex(0);
        accOtherInfoEducationCombo.setSelectedIndex(0);
        accOtherInfoNationalityCombo.setSelectedIndex(0);
        accOtherInfoReligionCombo.setSelectedIndex(0);}
        }else if(e.getSource() == addressClearBtn){
            // Address reset is delegated entirely to the address panel once clearFormToBlank
            // returns 0.
            int vv= ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_ADDRESS"));
        if(vv==0){
         accusedAddressPanel.clearAddressInformationPanel();
        }

        }else if(e.getSource() == phyDescGenralClearBtn){
         // The title is built from two bundle entries joined by a space.
         int vv= ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Physical_Description") + " " + resourceBundle.getString("FIR_General"));
      if(vv==0){
    // Body build and complexion go to their first item, and the six height fields (feet, inches,
    // cms for both bounds) are emptied.
    accBodyBuildCombo.setSelectedIndex(0);
    accComplexionCombo.setSelectedIndex(0);
    heightFromTextFieldFeet.setText("");
    heightFromTextFieldInches.setText("");
    heightFromTextFieldCms.setText("");
    heightToTextFieldFeet.setText("");
    heightToTextFieldInches.setText("");
    heightToTextFieldCms.setText("");

  // index 6 (poxpitted) is a radio button group rather than a combo
  for (int fp = 2; fp < 7; fp++) {
           if(fp==6){
            accusedPoxpittedRadioBtnGrp.clearSelection();
           }else{
       accGenralFaceCombo[fp].setSelectedIndex(0);}
        }
        
      // Continues the face reset from index 7 to 11, after the poxpitted slot handled above.
      for (int fp = 7; fp < accGenralFaceLabelNames.length; fp++) {
          
       accGenralFaceCombo[fp].setSelectedIndex(0);
        }
        
        // Indices 0 and 1 are skipped for eyes, as for every other group in this handler.
        for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
       accGenralEyesCombo[fp].setSelectedIndex(0);
        }
        
        
        
        for (int fp = 2; fp < accGenralDeformitiesLabelNames.length; fp++) {
       // Deformities, hair and habits select the placeholder by value rather than by index; on a
       // non-editable combo, setSelectedItem leaves the selection unchanged if the placeholder is
       // not among the items.
       accGenralDeformitiesCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

   for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
       accGenralHairCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
       // The bound comes from the label array, not the combo array.
       for (int fp = 2; fp < accGenralHabitsSpeechLabel.length; fp++) {
       accGenralHabitsSpeechCombo[fp].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }
        }

        }else if(e.getSource() == phyDescOtherClearBtn){
             int vv=ViewUtils.clearFormToBlank(resourceBundle.getString("FIR_Physical_Description") + " " + resourceBundle.getString("FIR_Other_Information"));
       if(vv==0){
      // The male/female selection is cleared only when both radio buttons are enabled; otherwise
      // the current choice is kept.
      if(physicalDescClothesWornPanel.malePersonRadioButton.isEnabled()&&physicalDescClothesWornPanel.femalePersonRadioButton.isEnabled()){
         physicalDescClothesWornPanel.personButtonGroup.clearSelection();}
        // Combos 1 to 7 are set to the placeholder, which populateMaleClothes puts at index 0 of
        // each.
        for (int cw = 1; cw < 8; cw++) {
       physicalDescClothesWornPanel.clotehsWornCombo[cw].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        }

        // The bound is length - 1, so the last index of the label array is not reset; indices 0
        // and 1 are skipped as well.
        for (int fp = 2; fp < accOtherInfoIdentiMarksLabelName.length - 1; fp++) {
       accOtherInfoIdentiMarksCombo[fp].setSelectedIndex(0);
        }

    // Free-text remarks and the upload path are emptied, which ends the other-information reset.
    accOtherInfoOthersTextarea.setText("");
       
    KnownaccOtherInfoUploadDocumentTextField.setText("");
        }
        }

    }
/**
 * Maps the selected ID type to its numeric key, then to a minimum length: keys 1, 2, 3 and 7 give
 * 3, key 5 gives 7, key 6 gives 10, and any other key (for example 4) gives 0. A display value
 * whose key is "6" therefore returns 10. A null or non-numeric key makes Integer.valueOf throw
 * NumberFormatException.
 */
private int getMinimumCharactersAllowed(String selectedIDType)
    {

        jalvoviaLogger.log(6,"Inside getMinimumCharactersAllowed(String selectedIDType)");
        // A ViewUtils instance is created only to call getKeyForValue.
        ViewUtils view = new ViewUtils();

        int key= Integer.valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
        int minLength=0;
        if (key == 3) {
            minLength = 3;
        } else if (key == 2) {
            minLength = 3;
        }
        else if (key == 1) {
            minLength = 3;
        }
        else if (key == 6) {
            minLength = 10;
        }
         else if (key == 5) {
            minLength = 7;
        }
         else if (key == 7) {
            minLength = 3;
        }
        
        return minLength;
        }



/**
 * Makes the five passport issue components visible together: calendar button, date field, place
 * field and both labels.
 */
public void showPassportDetails(){
passportDateCalButton.setVisible(true);
passportIssueDateText.setVisible(true);
passportIssuePlaceText.setVisible(true);
passIssuePlaceLabel.setVisible(true);
passIssueDateLabel.setVisible(true);

}
/**
 * Hides the same five components that showPassportDetails reveals; the field contents are left as
 * they are.
 */
public void hidePassportDetails(){
    passportDateCalButton.setVisible(false);
passportIssueDateText.setVisible(false);
passportIssuePlaceText.setVisible(false);
passIssuePlaceLabel.setVisible(false);
passIssueDateLabel.setVisible(false);
}


/**
 * Each map is overwritten by populateMaleClothes on every call, and only its values reach the
 * combos.
 */
private Map<String, String> accusedMaleOuterTopMap;
private Map<String, String> accusedMaleOuterBottomMap;
private Map<String, String> accusedMaleInnerTopMap;
private Map<String, String> accusedMaleInnerBottomMap;
private Map<String, String> accusedMaleAccessoriesTopMap;
private Map<String, String> accusedMaleAccessoriesBottomMap;
private Map<String, String> accusedMaleFootwearMap;

    /**
     * Rebuilds all seven clothes-worn combos from the male lists returned by
     * jalvoviaGenericUtiltiyBO. Each map is kept in its field and replaced on every call.
     */
    private void populateMaleClothes() {

        // All seven combos are emptied before any fetch, so if a later fetch throws, the combos
        // not yet refilled stay empty.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }

        // Combo 1 is filled from the top-outer list for the logged-in user, with items added in
        // the map's own iteration order.
        accusedMaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        // The placeholder goes in first so that it sits at index 0, where both setSelectedIndex(0)
        // and the placeholder-by-value resets land.
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator outerTopIterator = accusedMaleOuterTopMap.values().iterator();
        while (outerTopIterator.hasNext()) {
            // The cast to String matches the map's value type; the value itself is what the combo
            // displays.
            Object key = (String) outerTopIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }

        // The tooltip list holds only the map values, not the placeholder, so it is one entry
        // shorter than the combo's item count.
        setToolTipsList = new ArrayList<String>(accusedMaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Combo 2 is filled the same way from the bottom-outer list.
        accusedMaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator outerBottomIterator = accusedMaleOuterBottomMap.values().iterator();

        while (outerBottomIterator.hasNext()) {
            Object key = (String) outerBottomIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(accusedMaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Combo 3 is filled the same way from the top-inner list.
        accusedMaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadTopInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());



        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator innerTopIterator = accusedMaleInnerTopMap.values().iterator();

        while (innerTopIterator.hasNext()) {
            Object key = (String) innerTopIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(accusedMaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Combo 4 is filled the same way from the bottom-inner list.
        accusedMaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadBotomInnerClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator innerBottomIterator = accusedMaleInnerBottomMap.values().iterator();

        while (innerBottomIterator.hasNext()) {
            Object key = (String) innerBottomIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(accusedMaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

        // Combo 5 is filled the same way from the seasonal top list.
        accusedMaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator accessoriesTopIterator = accusedMaleAccessoriesTopMap.values().iterator();
        while (accessoriesTopIterator.hasNext()) {
            Object key = (String) accessoriesTopIterator.next();
            
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }

        setToolTipsList = new ArrayList<String>(accusedMaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Combo 6 is filled the same way from the seasonal bottom list.
        accusedMaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));

        Iterator accessoriesBottomIterator = accusedMaleAccessoriesBottomMap.values().iterator();


        while (accessoriesBottomIterator.hasNext()) {
            Object key = (String) accessoriesBottomIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }

        setToolTipsList = new ArrayList<String>(accusedMaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
        // Combo 7, the last, is filled from the footwear list, which is why setToolTipsList ends
        // up holding the footwear values.
        accusedMaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearMaleCmboItem(CCTNSAPP.getLoggedInUserDto());

        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo));
        Iterator footwearIterator = accusedMaleFootwearMap.values().iterator();
       


        while (footwearIterator.hasNext()) {
            Object key = (String) footwearIterator.next();
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }

        // Each combo gets its own renderer built from its own value list, so the tooltips of one
        // combo never draw on another's values.
        setToolTipsList = new ArrayList<String>(accusedMaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(setToolTipsList, 1));

    }

 
}
