/*
 * Shows the one category-specific panel of a property-of-interest dialog that matches the chosen
 * property category, and checks the vehicle identifier fields. popup reads the category text from
 * the combo box for a new entry, or from column 1 of the table row being edited. It turns that
 * text into an integer key through a reverse lookup in propertyPOICategoriesMap. It then shows and
 * heads the matching panel, records the category on the DTO and passes the panel to a helper
 * object that fills it. The helpers get references to the same Swing components and DTO that this
 * dialog holds, so both sides read and write one shared set of widgets.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that owns the widgets and the DTO for one unclaimed property entry; most of its fields
 * are handed by reference to the helper classes that build each category panel.
 */
public class UBPPropertyInformation extends javax.swing.JDialog implements FIRInterface{

    private javax.swing.JDialog propInfoJFrame;
    /**
     * One panel per category slot; popup uses slots 0 to 11 and hides exactly those twelve in its
     * fallback branch, so the array must hold at least twelve panels.
     */
    private javax.swing.JPanel[] selectCategoryJPanel;
    /**
     * In new-entry mode its selected item is the category text that popup maps to a key.
     */
    private javax.swing.JComboBox propInfoYesJCB;
    /**
     * In edit mode, column 1 of the editing row holds the category text that popup looks up.
     */
    private javax.swing.table.DefaultTableModel propertyOfInterestTableModel;
    /**
     * Its property-of-interest sub-object receives the chosen category, and its getAllList is
     * indexed by table row when an edited entry is loaded back.
     */
    private final UnclaimedBaseDto unclaimedBaseDto;
    private ResourceBundle rbJLabel;
    private UBPPropertyInformationTwo propertyInformationTwo;
    private UBPPropertyInformationThree propertyInformationThree;
    /**
     * Category key to category name; popup searches it by value, so each name should appear once
     * for the lookup to be unambiguous.
     */
    private Map propertyPOICategoriesMap;
    private Map<String, String> personalInfoNatureMap;
    private Map<String, String> propertyBelongsToMap;
    UBPPropertyInformation propertyInformation;
    JButton saveButtonOfPOIMain;
    /**
     * Static, so the label texts popup reads from it are shared by every instance of this dialog.
     */
    static ResourceBundle resourceBundal;
    private JTextField[] propertyInfoText;
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private javax.swing.JComboBox propertySeizedCombo;
    private javax.swing.JComboBox propertyBelongsToCombo;
    JRadioButton yesradioButton;
    JRadioButton noradioButton;
    JRadioButton packetradioButton;
    JRadioButton bodyradioButton;
    JRadioButton perishableradioButton;
    JRadioButton nonperishableradioButton;
    JTextArea remarksTextAreaProp;
    private JTextField[] automobileTxtFld;
    /**
     * Decides where popup reads the category from, whether the helper objects are rebuilt, and
     * whether stored row data is loaded back into the new panel.
     */
    private boolean isEdited = false;
    private javax.swing.JTable propertyOfInterestTable;
    private JTextField disposalOfPerishableTextField;
    private CyberCrimePropertyPanel cyberCrimePropertyPanel;
    private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
    /**
     * Supplies getKeyForValue, the reverse map lookup that popup's choice of branch depends on.
     */
    private ViewUtils viewUtils = new ViewUtils();

    /**
     * Each category branch follows the same order: show that category's slot, add a header, store
     * the category on the DTO, then let a helper fill the panel, so the helper sees the category
     * already set.
     */
    public void popup() {  
        int key = 0;
        String category = null;
        // Label 7 gets its red required marker at the start of every call, because the automobile
        // branch rewrites it without the marker; moving this line would leave the wrong form after
        // switching categories.
        propertyInfoLabels[7].setText("<html><body>" + resourceBundal.getString(propertyInformationlabels[7]) + "<font color='red'> *</font></body></html>");
        
        if (isEdited) {
            // The row being edited in the table is also the index used later to pick that entry's
            // DTO from getAllList.
            category = this.propertyOfInterestTableModel.getValueAt(this.propertyOfInterestTable.getEditingRow(), 1).toString();
            // Both helpers are rebuilt here with the current widget references and the edit flag,
            // so they work on this dialog's live components.
            this.propertyInformationTwo = new UBPPropertyInformationTwo(unclaimedBaseDto, propertyOfInterestTableModel,
                    saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, this,  rbJLabel, propertySeizedCombo,
                    personalInfoNatureMap, propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp,
                    perishableradioButton,nonperishableradioButton);
            // This helper also takes the categories map, which the one built above does not.
            this.propertyInformationThree = new UBPPropertyInformationThree(unclaimedBaseDto, propertyOfInterestTableModel,
                    saveButtonOfPOIMain, propInfoJFrame, propInfoYesJCB, this,  rbJLabel, propertySeizedCombo,
                    personalInfoNatureMap, propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp,
                    perishableradioButton,nonperishableradioButton,propertyPOICategoriesMap);
        } else {
            category = (String) this.propInfoYesJCB.getSelectedItem();  
        }
        
        // The map is searched for the category text and the key string found is parsed; for
        // example, a found key "9" gives 9, and the branch for 9 shows slot 1.
        key = Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, category));
        if (key == 4) {  //  General Fire Arms                                                       
            updateCategoryJPanel(0);
          
            addHeader(category, this.selectCategoryJPanel[0]);

            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                generalFireArmsSelected(this.selectCategoryJPanel[0], unclaimedBaseDto);
            } catch (SQLException ex) {
                // A SQLException is only logged; the panel and header added above stay on screen.
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else if (key == 9) { // Automobile
            updateCategoryJPanel(1);
             
            addHeader(category, this.selectCategoryJPanel[1]);
            
            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                // In the automobile form, label 7 is shown without the red required marker set at
                // the top of popup.
                propertyInfoLabels[7].setText("<html><body>" + resourceBundal.getString(propertyInformationlabels[7]) + "</body></html>");
                 
                automobileSelected(this.selectCategoryJPanel[1], unclaimedBaseDto);
            } catch (SQLException sqx) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, sqx);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else if (key == 8) {  // Currency                      
            updateCategoryJPanel(2);
          
            addHeader(category, this.selectCategoryJPanel[2]);
            
            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                // The currency form needs only its panel and the categories map, not the shared
                // widgets.
                this.propertyInformationTwo.currencySelected(this.selectCategoryJPanel[2], propertyPOICategoriesMap);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (key == 10) {  // Cultural Property 
            updateCategoryJPanel(3);
          
            addHeader(category, this.selectCategoryJPanel[3]);

            // This branch and the ones like it have no try block, so an exception from the helper
            // leaves popup.
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            this.propertyInformationTwo.culturalPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[3],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 11) { // Documents                                     
            updateCategoryJPanel(4);
          
            addHeader(category, this.selectCategoryJPanel[4]);
        
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationTwo.documentSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[4],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 12) {                   
            updateCategoryJPanel(5);
            
            addHeader(category, this.selectCategoryJPanel[5]);

            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                this.propertyInformationTwo.drugsSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[5],
                        unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                        propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                        packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (key == 13) {  // Electrical \ Electronic
            updateCategoryJPanel(6);
          
            addHeader(category, this.selectCategoryJPanel[6]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.electricalElectronicalSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[6],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 14) {  // Explosives  
            updateCategoryJPanel(7);
           
            addHeader(category, this.selectCategoryJPanel[7]);

            try {
                unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                propertyInformationThree.explosivesSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[7],
                        unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                        propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                        packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
            } catch (Exception ex) {
                Logger.getLogger(UBPPropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else if (key == 17) {  // Jewelery   
            updateCategoryJPanel(8);
           
            addHeader(category, this.selectCategoryJPanel[8]);
            
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.jewelrySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[8],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);
        } else if (key == 0 && !category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) ) {
            updateCategoryJPanel(9);
           
            addHeader(category, this.selectCategoryJPanel[9]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.otherPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[9],
                    unclaimedBaseDto, propInfoYesJCB, this.propertySeizedCombo, personalInfoNatureMap,
                    propertyBelongsToCombo,propertyBelongsToMap,yesradioButton,noradioButton,disposalOfPerishableTextField,
                    packetradioButton,bodyradioButton,propertyInfoText,isEdited,propertyOfInterestTable,remarksTextAreaProp);

        } else if (key == 27) {   //Cyber Crime Property

            updateCategoryJPanel(10);
           
            addHeader(category, this.selectCategoryJPanel[10]);

            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            // The cyber crime panel is built anew on each call and receives the entry list, the
            // selected table row and this dialog as its owner.
            cyberCrimePropertyPanel = new CyberCrimePropertyPanel(selectCategoryJPanel[10], propInfoJFrame,
                    unclaimedBaseDto.getPropertyOfInterestDto().getAllList(),
                    propertyOfInterestTable.getSelectedRow(), propertyInformation.getClass(), propertyInformation,isEdited);
           
            if (isEdited) {
                // In edit mode the list entry at the editing row is cast to CyberCrimeDto, so list
                // order must match table row order.
                CyberCrimeDto cyberCrimeDto = (CyberCrimeDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList()
                        .get(propertyOfInterestTable.getEditingRow());
                setcyberCrimeProperty(cyberCrimeDto);
            }

        } else if (key == 26) {   // Wildlife Property                           
            updateCategoryJPanel(11);
           
            addHeader(category, this.selectCategoryJPanel[11]);
            
            unclaimedBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);

            // Built the same way as the cyber crime panel, but with the dialog given before the
            // target panel.
            wildLifePropertyCommonPanel = new WildLifePropertyCommonPanel(propInfoJFrame, selectCategoryJPanel[11],
                    unclaimedBaseDto.getPropertyOfInterestDto().getAllList(), propertyOfInterestTable.getSelectedRow(),
                    propertyInformation.getClass(), propertyInformation, isEdited);
            
            if (isEdited) {
                // The entry at the editing row must be a WildLifePropertyDto for this cast to
                // succeed.
                WildLifePropertyDto wildLifePropertyDto = (WildLifePropertyDto) unclaimedBaseDto.getPropertyOfInterestDto().getAllList()
                        .get(propertyOfInterestTable.getEditingRow());

                setWildLifePropertyDataInPanel(wildLifePropertyDto);
            }
        } else {
            // Any key not handled above hides all twelve slots, so no category form stays visible.
            for (int i = 0; i < 12; i++) {
                this.selectCategoryJPanel[i].setVisible(false);
            }
        }
    }

    /**
     * Each radio button selected as yes makes its paired text field mandatory, and the field's
     * localized name is passed along for the validator to use.
     */
    public boolean automobilePropValidate() {
        boolean flag = true;

        // The checks run in order and stop at the first empty required field; for example, with
        // button 2 selected and field 7 empty, the method returns false and field 8 is not
        // checked.
        if (automobileRadioButtonYes1.isSelected() && !cctnsofflineValidation.validateEmpty(automobileTxtFld[4],
                rbJLabel.getString("Invest_Registration_Number_of_Vehicle"))) {
            flag = false;
        } else if (automobileRadioButtonYes2.isSelected() && !cctnsofflineValidation.validateEmpty(automobileTxtFld[7],
                rbJLabel.getString("Invest_Full_Chasis_No"))) {
            flag = false;
        } else if (automobileRadioButtonYes3.isSelected() && !cctnsofflineValidation.validateEmpty(automobileTxtFld[8],
                rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle"))) {
            flag = false;
        }

        // Stays true when no selected button has an empty paired field, including when none of the
        // three buttons is selected.
        return flag;
    }

    /**
     * Index 7 is the label whose required marker popup switches on and off.
     */
    JLabel[] propertyInfoLabels;
    JRadioButton automobileRadioButtonYes1;
    JRadioButton automobileRadioButtonYes2;
    JRadioButton automobileRadioButtonYes3;
}
