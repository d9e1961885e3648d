/*
 * Supplies a two-level combo box editor for a table: column 1 offers a set of categories loaded
 * once at construction, and column 2 offers items that depend on the category chosen in column 1
 * of the same row. One JComboBox, its model and its renderer serve both columns, so each call to
 * getTableCellEditorComponent refills the model before the editor is shown. For column 2 the
 * chosen text is turned back into its key, the key picks a loader, and the loaded values go both
 * into the model and into the tooltip list handed to the renderer.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Component;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Package-private, and the no-argument constructor installs its own JComboBox, so callers cannot
 * supply the combo.
 */
class CustomComboBoxEditor extends DefaultCellEditor {

    /**
     * Field initializers run after super(new JComboBox()) returns, so getComponent() already holds
     * that combo here; every refill below goes through this model.
     */
    private DefaultComboBoxModel model = (DefaultComboBoxModel) ((JComboBox) this.getComponent()).getModel();
   /**
    * Same combo as the one that owns model; used only to swap in a new tooltip renderer on each
    * editing call.
    */
   JComboBox toolTipombo=(JComboBox)this.getComponent();
    /**
     * Values of propertyTypeMap in its iteration order, filled once in the constructor and reused
     * for every column 1 edit.
     */
    private List<String> obtainedList = new ArrayList<>();
    /**
     * Per-key lists kept between calls; each branch clears its own list before refilling,
     * otherwise the values of an earlier edit would be listed twice.
     */
    private List<String> armsList=new ArrayList<>();
    private List<String> autoList=new ArrayList<>();
    private List<String> currencyList=new ArrayList<>();
    private List<String> explosiveList=new ArrayList<>();
    private List<String> jewelleryList=new ArrayList<>();
    private List<String> electricalList=new ArrayList<>();
    private List<String> otherList=new ArrayList<>();
    private List<String> documentList=new ArrayList<>();
    private List<String> culturalList=new ArrayList<>();
    private List<String> drugsList=new ArrayList<>();
    private List<String> cyberList=new ArrayList<>();
    private List<String> wildlifeList=new ArrayList<>();

    /**
     * Key-to-text map of column 1 choices; column 2 also uses it to turn the chosen text back into
     * its key.
     */
    private Map<String, String> propertyTypeMap;
    /**
     * Per-key maps are replaced on each matching edit: the earlier map is cleared, then the field
     * points to the newly loaded map.
     */
    private Map<String, String> armsMap;
    private Map<String, String> automobileMap;
    private Map<String, String> currencyMap;
    private Map<String, String> explosiveMap;
    private Map<String, String> jewelleryMap;
    private Map<String, String> electricalMap;
    private Map<String, String> otherMap;
    private Map<String, String> documentMap;
    private Map<String, String> culturalMap;
    private Map<String, String> drugsMap;
    private Map<String, String> cyberMap;
    private Map<String, String> wildlifeMap;

    public CustomComboBoxEditor() {
        super(new JComboBox());
        try {
            // On SQLException the map falls back to an empty LinkedHashMap, so obtainedList stays
            // empty and column 1 shows only the select placeholder instead of failing on a null
            // map.
            propertyTypeMap=new JalvoviaGenericUtilityDao().loadPOICategoriesComboItem(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(CustomComboBoxEditor.class.getName()).log(Level.SEVERE, null, ex);
            propertyTypeMap=new LinkedHashMap<>();
        }
        // Values are copied in map iteration order, which is insertion order when the map is a
        // LinkedHashMap.
        for(String val:propertyTypeMap.values())
        {
           obtainedList.add(val);
        }
    }

 @Override
    public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected, int row, int column){
        // Collects exactly the values added to the model after the placeholder; it stays empty for
        // column 1 and for any other column, so those edits get a renderer with an empty list.
        List toolTipList=new ArrayList();
        // Columns other than 1 and 2 leave the model as the last call filled it.
        if (column == 1) {
            // Clearing first stops the model from mixing the column 2 items of an earlier row into
            // the category list.
            model.removeAllElements();
            model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            for (int i = 0; i < obtainedList.size(); i++) {
                model.addElement(obtainedList.get(i));
            }
            // changeSelection with both flags false selects only this cell, and allowing column
            // selection keeps the selection to the cell rather than the whole row.
            table.requestFocus();
            table.changeSelection(row, column, false, false);
            table.setColumnSelectionAllowed(true);
        }
        if (column == 2) {
            model.removeAllElements();
            model.addElement(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            // Column 2 depends on column 1 of the same row; a null or empty value there leaves
            // only the placeholder.
            String selectedItem=(String)table.getValueAt(row, 1);
            if(selectedItem!=null &&!"".equalsIgnoreCase(selectedItem)){
             // The key string that ViewUtils finds for this text in propertyTypeMap is parsed as
             // an int; for example, text stored under key "9" gives key 9, and the
             // loadAutomobileTypeComboItem branch runs.
             int key=Integer.valueOf(new ViewUtils().getKeyForValue(propertyTypeMap, selectedItem));
              // One BO instance per call serves the branches below; the keys are distinct
              // constants, so at most one independent if runs, and a key matching none, such as 5,
              // leaves only the placeholder.
              JalvoviaGenericUtilityBo    jalvoviaGenericUtilityBo=new JalvoviaGenericUtilityBo();
                // if key 4 for Arms
                if(key==4){
               if( armsMap!=null && !armsMap.isEmpty()){
               armsMap.clear();
               }
               if(armsList!=null && !armsList.isEmpty()){
                   armsList.clear();
               }
          // Each branch keeps the same order: clear the old map and list, load the new map, copy
          // its values into the list and toolTipList, then add the list to the model, so model
          // order matches tooltip order.
          armsMap=jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
                    for(String val:armsMap.values()){
                      armsList.add(val);
                      toolTipList.add(val);
                  }
                    for (int i = 0; i < armsList.size(); i++) {
                model.addElement(armsList.get(i));
            }
                }
              // if 9  Automobile// 8 Currency
                if(key==9){
                     if(automobileMap!=null&& !automobileMap.isEmpty()){
                     automobileMap.clear();
                     }
                    if(autoList!=null &&!autoList.isEmpty()){
                    autoList.clear();
                    }
                    automobileMap=jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
                    for(String val:automobileMap.values())
                    {
                        autoList.add(val);
                        toolTipList.add(val);
                    }
                    for(int i=0;i<autoList.size();i++){
                        model.addElement(autoList.get(i));
                    }
                }
                if(key==8){
         if(currencyMap!=null &&!currencyMap.isEmpty()){
         currencyMap.clear();
         }
 if(currencyList!=null && !currencyList.isEmpty()){
     currencyList.clear();
 }
 currencyMap=jalvoviaGenericUtilityBo.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
 for(String val:currencyMap.values())
 {
     currencyList.add(val);
     toolTipList.add(val);
 }
 
 for(int i=0; i<currencyList.size();i++)
{
    model.addElement(currencyList.get(i));
}
                }
             // if key 10 for Cultural Property
                if(key==10){
                    if(culturalMap!=null &&!culturalMap.isEmpty()){
                    culturalMap.clear();
                    }
            if(culturalList!=null &&!culturalList.isEmpty()){
            culturalList.clear();
            }
                   culturalMap=jalvoviaGenericUtilityBo.loadCulturalPropertyTypeCombo(CCTNSAPP.getLoggedInUserDto());
                   for(String val:culturalMap.values())
                   {
                       culturalList.add(val);
                       toolTipList.add(val);
                   }
                   for(int i=0;i<culturalList.size();i++){
                model.addElement(culturalList.get(i));
            }
                }
// if key value 11 for Document
                if(key==11){
                    // Branches whose loader can throw SQLException wrap the refill; on failure the
                    // error is logged and the model keeps the placeholder plus any items added
                    // before the throw.
                    try {
                        if(documentMap!=null&& !documentMap.isEmpty()){
                        documentMap.clear();
                        }
                        if(documentList!=null && !documentList.isEmpty()){
                        documentList.clear();
                        }
                        documentMap=new JalvoviaGenericUtilityDao().loadDocumentType(CCTNSAPP.getLoggedInUserDto());
                        for(String val:documentMap.values()){
                            documentList.add(val);
                            toolTipList.add(val);
                        }
                        for(int i=0;i<documentList.size();i++)
                        {
                            model.addElement(documentList.get(i));
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(CustomComboBoxEditor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                if(key==12){
                  if(drugsMap!=null &&!drugsMap.isEmpty()){
                  drugsMap.clear();
                  }

          if(drugsList!=null &&!drugsList.isEmpty()){
              drugsList.clear();
          }
          drugsMap=jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
          for(String val:drugsMap.values())
          {
              drugsList.add(val);
              toolTipList.add(val);
          }
          for(int i=0;i<drugsList.size();i++){
                model.addElement(drugsList.get(i));
            }
                }
                 if(key==13){
                     try {
                         if(electricalMap!=null&& !electricalMap.isEmpty()){
                         electricalMap.clear();
                         }
                         if(electricalList!=null && !electricalList.isEmpty()){
                         electricalList.clear();
                         }
                         electricalMap=new JalvoviaGenericUtilityDao().loadItemElectricalComobo(CCTNSAPP.getLoggedInUserDto());
                         for(String val:electricalMap.values())
                         {  
                             electricalList.add(val);
                             toolTipList.add(val);
                         }
                         for(int i=0;i<electricalList.size();i++)
                                 {
                             model.addElement(electricalList.get(i));
                         }
                     } catch (SQLException ex) {
                         Logger.getLogger(CustomComboBoxEditor.class.getName()).log(Level.SEVERE, null, ex);
                     }
                }
                 if(key==14){
             if(explosiveMap!=null && !explosiveMap.isEmpty()){
             explosiveMap.clear();
             }
         if(explosiveList!=null && !explosiveList.isEmpty()){
             explosiveList.clear();
         }
         explosiveMap=jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
         for(String val:explosiveMap.values())
         {
             explosiveList.add(val);
             toolTipList.add(val);
         }
         for(int i=0;i<explosiveList.size();i++)
         {
             model.addElement(explosiveList.get(i));
         }
                 }
                 if(key==17){
                     try {
                         if(jewelleryMap!=null&& !jewelleryMap.isEmpty()){
                         jewelleryMap.clear();
                         }
                         if(jewelleryList!=null && !jewelleryList.isEmpty()){
                         jewelleryList.clear();
                         }
                         jewelleryMap=jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
                         for(String val:jewelleryMap.values()){
                             jewelleryList.add(val);
                             toolTipList.add(val);
                         }
                         for(int i=0;i<jewelleryList.size();i++)
                         {
                             model.addElement(jewelleryList.get(i));
                         }
                     } catch (SQLException ex) {
                         Logger.getLogger(CustomComboBoxEditor.class.getName()).log(Level.SEVERE, null, ex);
                     }
                 }
                if(key==26)	
                {
               if(wildlifeMap!=null && !wildlifeMap.isEmpty()){
               wildlifeMap.clear();
                }
           if(wildlifeList!=null && !wildlifeList.isEmpty()){
               wildlifeList.clear();
           }
           wildlifeMap=jalvoviaGenericUtilityBo.loadWildlifePropertyCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
           for(String val:wildlifeMap.values())
           {
            wildlifeList.add(val);
            toolTipList.add(val);
           }
           for (int i = 0; i < wildlifeList.size(); i++) {
                model.addElement(wildlifeList.get(i));
            }
                }
                if(key==27)
                {
                    try {
                        if(cyberMap!=null && !cyberMap.isEmpty()){
                        cyberMap.clear();
                        }
                        if(cyberList!=null && !cyberList.isEmpty()){
                        cyberList.clear();
                        }
                        cyberMap=jalvoviaGenericUtilityBo.loadCyberPropertyCategory(CCTNSAPP.getLoggedInUserDto());
                        for(String val:cyberMap.values())
                        {
                            cyberList.add(val);
                            toolTipList.add(val);
                        }

                        for (int i = 0; i < cyberList.size(); i++) {
                            model.addElement(cyberList.get(i));
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(CustomComboBoxEditor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }

                // Besides key 0, the text must differ from the select placeholder, so a
                // placeholder left in column 1 never loads this list even if its key parses to 0.
                if(key==0 &&!selectedItem.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")) && !selectedItem.equalsIgnoreCase("")){
                    try {
                        if(otherMap!=null&& !otherMap.isEmpty()){
                        otherMap.clear();
                        }
                        if(otherList!=null && !otherList.isEmpty()){
                        otherList.clear();
                        }
                        otherMap=new JalvoviaGenericUtilityDao().otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
                        for(String val:otherMap.values())
                        {
                            otherList.add(val);
                            toolTipList.add(val);
                        }
                        for(int i=0;i<otherList.size();i++)
                                {
                            model.addElement(otherList.get(i));
                        }
                    } catch (SQLException ex) {
                        Logger.getLogger(CustomComboBoxEditor.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
        // A new renderer is built on every call from this call's toolTipList, so its entries
        // follow the items just added.
        toolTipombo.setRenderer(new ComboBoxToolTip(toolTipList,1));
        // The superclass sets value as the combo's selected item and returns the combo, so the
        // model must already hold this call's items.
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }
}
