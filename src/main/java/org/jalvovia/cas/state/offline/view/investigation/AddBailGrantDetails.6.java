/*
 * Records bail-grant details for an accused and manages the surety part of that form. A table of
 * accused rows holds radio buttons edited through RadioButtonEditor. Choosing one in column 1
 * loads that accused's bail data through CrimeDetailBo, preselects bail type and court, fills the
 * accused tab, and clears and optionally fills the surety panels. The surety methods switch the
 * personal and address fields between an editable, mandatory-marked state and a read-only, blank
 * one. They share index-aligned arrays of fields, labels and combos, and reset combos from lookup
 * maps keyed by the logged-in user's state, district and police-station ids.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bo.investigation.CrimeDetailBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.BailDetailDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;

public class AddBailGrantDetails extends JInternalFrame implements FIRInterface,JALVOVIAFrame,JalvoviaConstants {
     JalvoviaLogger logger=JalvoviaLogger.getInstance();
    private JPanel bailGrantDetailBodyPanel;
    private JTable bailGrantDetailsTable;
    private ResourceBundle resourceBundle;
    private JTextField [] bailSuretyPermanTxtField;
    private JTextField [] bailSuretyPresentTxtField;
    private JTextField [] bailSuretyPersonalInfoTxtField;
    private JComboBox bailGrantDetailsCmbBox,bailSuretyPermanComboBox[],
            bailSuretyPresentComboBox[],bailTypeComboBox,
            bailSuretyPersonalComboBox[],
            suretyDetailsRelativeNameCmbBox,suretyDetailsOccupationCmbBox;
    private JLabel [] bailSuretyPermanLabel,bailSuretyPersonalInfoLabel;
    private JTextField bailSuretyPersonalInfoMobileTextField;
    private JTextField bailSuretyPersonalInfoPhoneTextField;
    private JTextField bailSuretyPersonalInfoPhoneTextField1;  
    JRadioButton bailSuretyYesRadioButton,bailSuretyNoRadioButton; 
    JPanel bailSuretyPresentPanel;
    /**
     * Message keys for the surety address widgets, aligned by index with the label, text-field and
     * combo arrays: index 0 is an empty placeholder, text fields sit at 1 to 5 and 11, and combos
     * sit at 7 to 10.
     */
    private String bailSuretyAddressMessage[]={"","Crime_House_No","Crime_Street_Name",
    "Crime_Colony_locality","Crime_Village_Town","Crime_Tehsil",
    "Crime_Same_Permanent","Crime_Country","Crime_State","Crime_District",
    "Crime_PoliceStation","Crime_Pincode"};
    
    /**
     * Lookup maps from id strings to combo items. The clear methods pass the logged-in user's ids,
     * or the key "80" for the country maps, to them. A missing "80" key throws
     * NullPointerException, because toString is called on the lookup result.
     */
    Map bailSuretyPermCountryMap; 
    Map bailSuretyPresntCountryMap;
    Map bailSuretyPermStateMap;
    Map bailSuretyPoliceDistMap;
    Map bailSuretyPresDistMap;
    Map bailSuretyPresPoliceMap;
    Map bailSuretyPermDistMap=new HashMap();
    JButton suretyDetailsClearButton; 
    JButton sureDetailAddressClearButton;
    /**
     * Working DTO for the selected accused. It must be non-null and carry a BailDetailDto before a
     * radio button is chosen, and it is replaced by the result of getAccusedInformation on each
     * selection.
     */
    private  CrimeDetailsDto crimeDetailsDto1;
    /**
     * Its accused list is read at the selected table row index and each element is cast to
     * BailDetailDto, so the list order must match the table rows.
     */
    CrimeDetailsDto crimeDetailsDtoValue;
    CrimeDetailBo crimeDetailBo=new CrimeDetailBo();
    int i=0;
    /**
     * The same instance is passed to getSuretyInfo and then to popullateSuretyTab on every
     * selection that has a surety person code.
     */
    CoreInfoDto suretyInfoDto=new CoreInfoDto();
    AgePanel agePanel;
    /**
     * Holds the bail type and court name returned by searchBailTypeAndCourtName, which are used to
     * preselect the two combos.
     */
    CrimeDetailsDto crimeDetailsDtoNew= new CrimeDetailsDto();

    /**
     * Cell editor for cells whose value is the JRadioButton itself. The button is returned as the
     * editor component, so the real button is clicked and its item events drive loading.
     */
    class RadioButtonEditor extends DefaultCellEditor implements ItemListener,FIRInterface {
        private JRadioButton button;
        private JTable table;
        
        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }
        
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                boolean isSelected, int row, int column) {
            // A null cell shows no editor, and the table and button fields keep the values from
            // the previous edit.
            if (value==null) return null;
            this.table=table;
            button = (JRadioButton)value;
             button.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The listener is added each time editing starts and removed in getCellEditorValue.
            // This keeps a button from collecting duplicate listeners across edits.
            button.addItemListener(this);
             
           return  (Component)value;            
        }

        @Override
        public Object getCellEditorValue() {
            // JTable calls this when editing stops, including the stop fired at the start of
            // itemStateChanged, so the listener is detached before the row data is loaded.
            button.removeItemListener(this);
           
            return button;
        }
        
        @Override
        public void itemStateChanged(ItemEvent e) {
            // Editing is stopped first so the table stores the button back into its cell before
            // the slower database work runs.
            super.fireEditingStopped();
            // the selected column is 1
            if(table.getSelectedColumn()==1){
                logger.log(6,"button.addActionListener(new ActionListener()");
                try { 
                      // Copies the selected row's accused serial number and person code into the
                      // working DTO. getAccusedInformation uses these values to find the accused.
                      crimeDetailsDto1.getBailDetailDto().setIsAccusedPopullated(true);
                      crimeDetailsDto1.getBailDetailDto().setAccusedSrNo(((BailDetailDto) crimeDetailsDtoValue.getAccusedDetailDtoList().get(bailGrantDetailsTable.getSelectedRow())).getAccusedSrNo());
                      crimeDetailsDto1.getBailDetailDto().setPersonCode(((BailDetailDto) crimeDetailsDtoValue.getAccusedDetailDtoList().get(bailGrantDetailsTable.getSelectedRow())).getPersonCode());
                      if("kal".equalsIgnoreCase(crimeDetailsDto1.getBailDetailDto().getKalandra())){
                           crimeDetailsDto1.getBailDetailDto().setKalandra("kal");   
                       }
                      // The returned DTO replaces the working one, so the serial-number check and
                      // popullateAccusedTab below see the loaded data.
                      crimeDetailsDto1 = crimeDetailBo.getAccusedInformation(crimeDetailsDto1);
                       //fetch bail details for bail type and court combo
                       if (crimeDetailsDto1.getBailDetailDto().getAccusedSrNo()!=null&&!crimeDetailsDto1.getBailDetailDto().getAccusedSrNo().isEmpty()) {
                         
                          // Each combo is set only when the returned value is non-empty, so a
                          // blank bail type or court leaves the current selection as it is.
                          crimeDetailsDtoNew=crimeDetailBo.searchBailTypeAndCourtName(crimeDetailsDto1) ;
                         if (crimeDetailsDtoNew.getBailDetailDto().getBailType()!=null&&!crimeDetailsDtoNew.getBailDetailDto().getBailType().isEmpty()) {
                         bailTypeComboBox.setSelectedItem(crimeDetailsDtoNew.getBailDetailDto().getBailType());
                         }
                            if (crimeDetailsDtoNew.getBailDetailDto().getCourtNameCode()!=null&&!crimeDetailsDtoNew.getBailDetailDto().getCourtNameCode().isEmpty()) {
                         bailGrantDetailsCmbBox.setSelectedItem(crimeDetailsDtoNew.getBailDetailDto().getCourtNameCode());
                         }
                      }
                      bailGrantDetailBodyPanel.setVisible(true);
                      
                      popullateAccusedTab(crimeDetailsDto1);
                      String suretyPersonCode = ((BailDetailDto) crimeDetailsDtoValue.getAccusedDetailDtoList().get(bailGrantDetailsTable.getSelectedRow())).getSuretyPersonCode();

                      // Both surety sections are cleared before any fill, so a surety from the
                      // previously chosen accused does not remain when this row has no surety
                      // person code.
                      clearSuretyPersonalInfo();
                      clearSuretyAddressInfo();
                      // getting suretyPersonCode from bail info and popullating Surety part if available
                      if (suretyPersonCode != null && !suretyPersonCode.isEmpty()) {
                          crimeDetailBo.getSuretyInfo(suretyInfoDto, suretyPersonCode);
                          popullateSuretyTab(suretyInfoDto);
                   }
                } catch (SQLException ex) {
                    // Failures are only logged. Fields already changed before the failure stay
                    // changed and the body panel may already be visible.
                    Logger.getLogger(AddBailGrantDetails.class.getName()).log(Level.SEVERE, null, ex);
                } catch (Exception ex) {
                    Logger.getLogger(AddBailGrantDetails.class.getName()).log(Level.SEVERE, null, ex);
                }  
              
            }
         }       
    }
    
    
    
   /**
    * Text indices 7 and 10 are not cleared here. Each combo reset with setSelectedIndex(0) must
    * hold at least one item, or Swing throws IllegalArgumentException.
    */
   public void clearSuretyPersonalInfo() {

        this.bailSuretyPersonalInfoTxtField[1].setText("");
        this.bailSuretyPersonalInfoTxtField[2].setText("");
        this.bailSuretyPersonalInfoTxtField[3].setText("");
        this.bailSuretyPersonalInfoTxtField[4].setText("");
        this.bailSuretyPersonalInfoTxtField[5].setText("");
        this.bailSuretyPersonalInfoTxtField[6].setText("");
        this.bailSuretyPersonalInfoTxtField[8].setText("");
        this.bailSuretyPersonalInfoTxtField[9].setText("");
        this.bailSuretyPersonalInfoTxtField[11].setText("");
        this.bailSuretyPersonalInfoTxtField[12].setText("");
        this.bailSuretyPersonalInfoTxtField[13].setText("");
        this.bailSuretyPersonalInfoTxtField[14].setText("");
        this.bailSuretyPersonalComboBox[6].setSelectedIndex(0);
        this.bailSuretyPersonalComboBox[7].setSelectedIndex(0);
        this.suretyDetailsRelativeNameCmbBox.setSelectedIndex(0);
        this.suretyDetailsOccupationCmbBox.setSelectedIndex(0);
        this.bailSuretyPersonalInfoMobileTextField.setText("");
        this.bailSuretyPersonalInfoPhoneTextField.setText("");
        this.bailSuretyPersonalInfoPhoneTextField1.setText("");
        agePanel.clearAndEnableAllFields();
    }     
   /**
    * Resets both address sections: text fields 1 to 5 and 11 are emptied, permanent combos return
    * to the default country and the user's own location, and present combos return to their first
    * items.
    */
   public void clearSuretyAddressInfo() {    
      for (int i = 1; i < 6; i++) {
            this.bailSuretyPermanTxtField[i].setText("");
            this.bailSuretyPresentTxtField[i].setText("");

            // Index 11, whose label key is Crime_Pincode, lies outside the 1 to 5 range, so it is
            // cleared separately.
            this.bailSuretyPermanTxtField[11].setText("");
            this.bailSuretyPresentTxtField[11].setText("");

        }
       this.bailSuretyPermanComboBox[7].setSelectedItem(bailSuretyPermCountryMap.get("80").toString());
        // The logged-in user's numeric ids are turned into strings because the maps are keyed by
        // strings.
        this.bailSuretyPermanComboBox[8].setSelectedItem(bailSuretyPermStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
        this.bailSuretyPermanComboBox[9].setSelectedItem(bailSuretyPermDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
        this.bailSuretyPermanComboBox[10].setSelectedItem(bailSuretyPoliceDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
        
        this.bailSuretyPresentComboBox[7].setSelectedIndex(0);
        this.bailSuretyPresentComboBox[8].setSelectedIndex(0);
        
        // The present district and police-station combos are rebuilt with only the select
        // placeholder. This leaves their later setSelectedIndex(0) calls with one item to choose.
        bailSuretyPresentComboBox[9].removeAllItems();
        bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
         
        bailSuretyPresentComboBox[10].removeAllItems();
        bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // After a reset the present-address panel is hidden and the Yes radio button is selected.
        bailSuretyPresentPanel.setVisible(false);
        this.bailSuretyYesRadioButton.setSelected(true);
    }   
    /**
     * Makes every surety field editable and marks the required ones with a red asterisk. These are
     * personal indices 2, 6, 7, 8, 9, 10 and 11, and address indices 4 and 7 to 9. Personal data
     * is cleared before the fields are enabled, and the address clear runs after, so permanent
     * combos start at the user's location.
     */
    public void suretyKnownTypeInfo(){
        clearSuretyPersonalInfo();
        agePanel.resetButton.setEnabled(true);
        // for personal Info Panel (Surety Details Panel)
        for(int i=1;i<=9;i++){
             if (i==2||i==6||i==7||i==8||i==9) {
              // For example, personal label 2 becomes "<html><body>", then the bundle text for
              // bailSuretyPersonalInfo[2], then a red " *", rendered as HTML by JLabel.
              bailSuretyPersonalInfoLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[i])+"<font color='red'> *</font></body></html>");
            }
             bailSuretyPersonalInfoTxtField[i].setEditable(true);
        }
         // Indices from 10 to the end of bailSuretyPersonalInfo are editable, so the text-field
         // array must be at least that long.
         for(int k=10;k<this.bailSuretyPersonalInfo.length;k++){
                if (k == 10 || k == 11) {
                    bailSuretyPersonalInfoLabel[k].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[k])+"<font color='red'> *</font></body></html>");
                }
           bailSuretyPersonalInfoTxtField[k].setEditable(true);
        }
        bailSuretyPersonalComboBox[6].setEnabled(true);
        bailSuretyPersonalComboBox[7].setEnabled(true);
        suretyDetailsRelativeNameCmbBox.setEnabled(true);
        suretyDetailsOccupationCmbBox.setEnabled(true);
        bailSuretyPersonalInfoMobileTextField.setEditable(true);
        bailSuretyPersonalInfoPhoneTextField.setEditable(true);  
        bailSuretyPersonalInfoPhoneTextField1.setEditable(true);  
        this.suretyDetailsRelativeNameCmbBox.setEnabled(true);
        this.suretyDetailsOccupationCmbBox.setEnabled(true);

         clearSuretyAddressInfo() ;
         //Same Addr/Surety Address Information Panel.
         for (int i = 1; i < 6; i++) {
            this.bailSuretyPermanTxtField[i].setEditable(true);
            this.bailSuretyPermanTxtField[11].setEditable(true);
            this.bailSuretyPresentTxtField[i].setEditable(true);
            this.bailSuretyPresentTxtField[11].setEditable(true);
        }
        // Surety Address Information panel
        for (int i=1;i<7;i++) {
           if(i==4){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i])+"<font color='red'> *</font></body></html>");
            }
        }
        for (int i=7;i<12;i++) {
            if(i==7||i==8||i==9){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i])+"<font color='red'> *</font></body></html>");
            }
        }
         this.bailSuretyPermanComboBox[7].setEnabled(true);
        this.bailSuretyPermanComboBox[8].setEnabled(true);
        this.bailSuretyPermanComboBox[9].setEnabled(true);
        this.bailSuretyPermanComboBox[10].setEnabled(true);
        bailSuretyYesRadioButton.setEnabled(true);
        bailSuretyNoRadioButton.setEnabled(true);
        suretyDetailsClearButton.setVisible(true);
        sureDetailAddressClearButton.setVisible(true);
    }
    /**
     * Reverse of suretyKnownTypeInfo. It clears the surety fields, makes them read-only, removes
     * the asterisks, disables the age panel reset and the Yes/No choice, and hides both clear
     * buttons.
     */
    public void suretyUnknownTypeInfo(){
        clearSuretyPersonalInfo();
        
        agePanel.disableAllFieldsWithoutSearchColour();
        agePanel.resetButton.setEnabled(false);
        // for personal Info Panel (Surety Details Panel)
       for(int i=1;i<=9;i++){
            if (i==2||i==6||i==7||i==8||i==9) {
              // Labels are rebuilt from the bundle text without the asterisk markup, which drops
              // the red mandatory mark set by suretyKnownTypeInfo.
              bailSuretyPersonalInfoLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[i]));
            }
             bailSuretyPersonalInfoTxtField[i].setEditable(false);
       }
       for(int k=10;k<this.bailSuretyPersonalInfo.length;k++){
                if (k == 10 || k == 11) {
                    bailSuretyPersonalInfoLabel[k].setText("<html><body>" + resourceBundle.getString(bailSuretyPersonalInfo[k]));
                }
           bailSuretyPersonalInfoTxtField[k].setEditable(false);
        }
       bailSuretyPersonalComboBox[6].setEnabled(false);
        bailSuretyPersonalComboBox[7].setEnabled(false);
        suretyDetailsRelativeNameCmbBox.setEnabled(false);
        suretyDetailsOccupationCmbBox.setEnabled(false);
        bailSuretyPersonalInfoMobileTextField.setEditable(false);
        bailSuretyPersonalInfoPhoneTextField.setEditable(false);  
        bailSuretyPersonalInfoPhoneTextField1.setEditable(false);  
        this.suretyDetailsRelativeNameCmbBox.setEnabled(false);
        this.suretyDetailsOccupationCmbBox.setEnabled(false);
        clearSuretyAddressInfo() ;
         //Same Addr/Surety Address Information Panel.
        for (int i = 1; i < 6; i++) {
            this.bailSuretyPermanTxtField[i].setEditable(false);
            this.bailSuretyPermanTxtField[11].setEditable(false);
            this.bailSuretyPresentTxtField[i].setEditable(false);
            this.bailSuretyPresentTxtField[11].setEditable(false);
        }
        // Surety Address Information panel
        for (int i=1;i<7;i++) {
           if(i==4){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]));
            }
        }
        for (int i=7;i<12;i++) {
            if(i==7||i==8||i==9){
                bailSuretyPermanLabel[i].setText("<html><body>" + resourceBundle.getString(bailSuretyAddressMessage[i]));
            }
        }
        // clearSuretyAddressInfo has just set these combos to the user's location. Resetting them
        // to index 0 here means an unknown surety ends with each combo on its first item instead.
        this.bailSuretyPermanComboBox[7].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[7].setEnabled(false);
        this.bailSuretyPermanComboBox[8].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[8].setEnabled(false);
        this.bailSuretyPermanComboBox[9].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[9].setEnabled(false);
        this.bailSuretyPermanComboBox[10].setSelectedIndex(0);
        this.bailSuretyPermanComboBox[10].setEnabled(false);
     
        bailSuretyYesRadioButton.setEnabled(false);
        bailSuretyNoRadioButton.setEnabled(false);
        suretyDetailsClearButton.setVisible(false);
        sureDetailAddressClearButton.setVisible(false);
    }
   
    /**
     * Resets only the present-address side: text fields 1 to 5 and 11 are emptied and the combos
     * are set from the lookup maps. Panel visibility and the Yes/No radio buttons are left
     * unchanged.
     */
    public void clearOnlyPresentAddress(){
        // Same Addr/Surety Address Information Panel.
        for (int i = 1; i < 6; i++) {
            this.bailSuretyPresentTxtField[i].setText("");
            this.bailSuretyPresentTxtField[11].setText("");
        }
        this.bailSuretyPresentComboBox[7].setSelectedItem(bailSuretyPresntCountryMap.get("80").toString());
        // The state is looked up in the permanent-side state map, while country, district and
        // police station use the present-side maps.
        this.bailSuretyPresentComboBox[8].setSelectedItem(bailSuretyPermStateMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateId())));
        this.bailSuretyPresentComboBox[9].setSelectedItem(bailSuretyPresDistMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictId())));
        this.bailSuretyPresentComboBox[10].setSelectedItem(bailSuretyPresPoliceMap.get(String.valueOf(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId())));
    }
    
}
