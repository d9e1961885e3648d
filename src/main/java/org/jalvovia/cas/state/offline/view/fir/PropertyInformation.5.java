/*
 * Rebuilds the property-information form from one stored entry of commonPropertyList. The
 * row-based displaySelectedProperty checks the entry's runtime DTO class and shows a first panel
 * and header. It also sets the category combo box and the authenticity radio buttons, turns the
 * category text into an integer key through propertyPOICategoriesMap, and passes that key to the
 * key-based overload. The overload picks the final panel among the ten in selectCategoryJPanel and
 * stores the category on the FIR's property-of-interest DTO. It then hands the panel and the
 * shared widgets, list and focus policy to a category handler here or in
 * PropertyInformationTwo/Three. Both methods read these fields without null checks, so they must
 * be filled before a row is shown.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog for the property information of an FIR.
 */
public class PropertyInformation extends JDialog implements FIRInterface {

    /**
     * Shared logger instance; the handlers below log caught exceptions to it at level 3.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * FIR being edited; every branch of the key overload writes the chosen category into its
     * property-of-interest DTO before calling a handler.
     */
    private FirBaseDto firBaseDto;
    private PropertyInformationThree propertyInformationThree;
    private PropertyInformationTwo propertyInformationTwo;
    /**
     * Category map searched by value: getKeyForValue returns the key for a category name, and that
     * key must parse as an integer for the dispatch to work.
     */
    private Map<String, String> propertyPOICategoriesMap;

    /**
     * Category combo box; it is both set here and passed on to the handlers.
     */
    private JComboBox propInfoYesJCB;
    
    /**
     * Authenticity radio buttons; an entry whose authentic flag is "Y" in any letter case selects
     * Yes, and any other value, null included, selects No.
     */
    JRadioButton authenticationRadioButttonYes; 
    JRadioButton authenticationRadioButtonNo;
    
    /**
     * Raw list holding DTOs of mixed types; the row index picks one entry, and the whole list is
     * passed on to every handler.
     */
    List commonPropertyList ;
    
    /**
     * Category panels; the hide-all loop reads indexes 0 to 9, so the array needs at least ten
     * entries.
     */
    private JPanel selectCategoryJPanel[];
    /**
     * Set only by the firearms branch of the row-based method.
     */
    POIFireArmsDto pOIFireArmsDto;
    AutomobileDto automobileDto;
    
    /**
     * Focus traversal policy passed unchanged to the handlers of the second and third helper
     * classes.
     */
    IndexedFocusTraversalPolicy policy ;

    /**
     * Shows the property stored at the given row of the property list in the form.
     */
    private void displaySelectedProperty(int row){

        // A row outside the list's bounds makes List.get throw before any widget changes.
        Object object = commonPropertyList.get(row);
        
        // Only the automobile check is chained to this one with else; every later check is a
        // separate if, so an object that matches several classes would run several branches in
        // order.
        if(object instanceof POIFireArmsDto){
            
            pOIFireArmsDto = (POIFireArmsDto) object;
            // The panel and header set here are provisional: the key overload called at the end of
            // the branch runs updateCategoryJPanel and addHeader again with the panel picked by
            // the key.
            updateCategoryJPanel(1);
            String category = pOIFireArmsDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[0]);

            // The combo box is selected by the category text; for a non-editable JComboBox, a
            // value that is not one of its items leaves the selection unchanged.
            propInfoYesJCB.setSelectedItem(pOIFireArmsDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIFireArmsDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);                
            // The category is mapped back to its numeric key. For example, a map key of "4"
            // dispatches to panel 0 and generalFireArmsSelected; a key that is not numeric makes
            // Integer.valueOf throw NumberFormatException.
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);
               
        }    else if(object instanceof AutomobileDto){
            
            // This local shadows the automobileDto field of the same name, so the branch leaves
            // the field unchanged.
            AutomobileDto automobileDto = (AutomobileDto) object;
            updateCategoryJPanel(1);
            String category = automobileDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[1]);

            propInfoYesJCB.setSelectedItem(automobileDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(automobileDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);                
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);
               
        }    
        if(object instanceof POICurrencyDto){
            POICurrencyDto pOICurrencyDto = (POICurrencyDto) object;
            // Each branch follows the same steps as the firearms branch: provisional panel and
            // header, combo selection, radio button from the authentic flag, then dispatch by map
            // key.
            updateCategoryJPanel(2);
            String category = pOICurrencyDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[2]);

            propInfoYesJCB.setSelectedItem(pOICurrencyDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOICurrencyDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);               
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
         if(object instanceof CulturalPropertyDto){
            CulturalPropertyDto culturalPropertyDto = (CulturalPropertyDto) object;
            updateCategoryJPanel(3);
            String category = culturalPropertyDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[3]);
            propInfoYesJCB.setSelectedItem(culturalPropertyDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(culturalPropertyDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);              
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
         
        if(object instanceof POIDocumentDto){
            POIDocumentDto pOIDocumentDto = (POIDocumentDto) object;
            updateCategoryJPanel(4);
            String category = pOIDocumentDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[4]);

            propInfoYesJCB.setSelectedItem(pOIDocumentDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIDocumentDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);                
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIDrugsDto){
            POIDrugsDto pOIDrugsDto = (POIDrugsDto) object;
            updateCategoryJPanel(5);
            String category = pOIDrugsDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[5]);

            propInfoYesJCB.setSelectedItem(pOIDrugsDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIDrugsDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);               
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIElectrical){
            POIElectrical pOIElectrical = (POIElectrical) object;
            updateCategoryJPanel(6);
            String category = pOIElectrical.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[6]);

            propInfoYesJCB.setSelectedItem(pOIElectrical.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIElectrical.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);             
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIJewelryDto){
            POIJewelryDto pOIJewelryDto = (POIJewelryDto) object;
            // Jewelry uses panel index 8 here, which matches the panel that key 17 picks in the
            // overload.
            updateCategoryJPanel(8);
            String category = pOIJewelryDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[8]);

            propInfoYesJCB.setSelectedItem(pOIJewelryDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIJewelryDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);              
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIOtherPropertyDto){
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) object;
            // Other property uses index 9, the same index that key 0 picks in the overload.
            updateCategoryJPanel(9);
            String category = pOIOtherPropertyDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[9]);

            propInfoYesJCB.setSelectedItem(pOIOtherPropertyDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIOtherPropertyDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);               
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
        if(object instanceof POIExplosivesDto){
            POIExplosivesDto pOIExplosivesDto = (POIExplosivesDto) object;
            updateCategoryJPanel(14);
            String category = pOIExplosivesDto.getPropertyOfCategory();
            addHeader(category,this.selectCategoryJPanel[9]);

            propInfoYesJCB.setSelectedItem(pOIExplosivesDto.getPropertyOfCategory()); 
            if("Y".equalsIgnoreCase(pOIExplosivesDto.getAuthentic()))
                authenticationRadioButttonYes.setSelected(true);
            else
                authenticationRadioButtonNo.setSelected(true);             
            int key = Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,category));
            displaySelectedProperty(key,category);

        } 
        
    }

    /**
     * Shows the panel that belongs to the category key and hands it to the matching handler;
     * hides all category panels when no category is chosen.
     */
    private void displaySelectedProperty(int key, String category) {

        // Key to panel mapping is 4→0, 9→1, 8→2, 10→3, 11→4, 12→5, 13→6, 14→7, 17→8 and 0→9. Any
        // other key, or key 0 with the placeholder category, hides every panel instead.
        if (key == 4) {
            updateCategoryJPanel(0);
            addHeader(category,this.selectCategoryJPanel[0]);
            try {
                // The category is recorded before the handler runs, so a handler that throws still
                // leaves the new category on the FIR DTO.
                firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                generalFireArmsSelected(this.selectCategoryJPanel[0], firBaseDto,commonPropertyList);
            } catch (SQLException ex) {
                // SQLException here goes to java.util.logging rather than to the shared logger;
                // other exceptions are not caught and reach the caller.
                Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else if (key == 9) {
                updateCategoryJPanel(1);
                addHeader(category,this.selectCategoryJPanel[1]);
                try {
                    firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    // The automobile handler is in this class; SQLException goes to
                    // java.util.logging and any other exception to the shared logger, so nothing
                    // from it reaches the caller.
                    automobileSelected(this.selectCategoryJPanel[1], firBaseDto,commonPropertyList);
                } catch (SQLException sex) {
                    Logger.getLogger(PropertyInformation.class.getName()).log(Level.SEVERE, null, sex);
                } catch (Exception ex) {
                    jalvoviaLogger.log(3, ex);
                }
           
        } else if (key == 8) {
                updateCategoryJPanel(2);
                addHeader(category,this.selectCategoryJPanel[2]);
                try {
                    firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                    // Currency and the next four categories are handled by PropertyInformationTwo,
                    // which also gets the map, combo box, focus policy and radio buttons so it can
                    // fill and traverse its own fields.
                    propertyInformationTwo.currencySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[2], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
                } catch (Exception ex) {
                    jalvoviaLogger.log(3, ex);
                }
         } else if (key == 10) {
            updateCategoryJPanel(3);
            addHeader(category,this.selectCategoryJPanel[3]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            // No try block here, so any exception from the cultural-property handler reaches the
            // caller after the panel, header and category have already been set.
            propertyInformationTwo.culturalPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[3], firBaseDto,propInfoYesJCB,commonPropertyList, policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else if (key == 11) {
            updateCategoryJPanel(4);
            addHeader(category,this.selectCategoryJPanel[4]);
            // The category is set outside the try, and only SQLException from the document handler
            // is caught and logged.
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            try {
                propertyInformationTwo.documentSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[4], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
            } catch (SQLException e1) {
               jalvoviaLogger.log(3, e1);
            }
        } else if (key == 12) {
            updateCategoryJPanel(5);
            addHeader(category,this.selectCategoryJPanel[5]);
            try {
                firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                propertyInformationTwo.drugsSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[5], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
            } catch (Exception ex) {
                 jalvoviaLogger.log(3, ex);
            }
        } else if (key == 13) {
            updateCategoryJPanel(6);
            addHeader(category,this.selectCategoryJPanel[6]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            // Electrical, explosives, jewelry and other property are handled by
            // PropertyInformationThree; this call and the jewelry and other-property calls are not
            // wrapped, so their exceptions propagate.
            propertyInformationThree.electricalElectronicalSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[6], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else if (key == 14) {
            updateCategoryJPanel(7);
            addHeader(category,this.selectCategoryJPanel[7]);
            try {
                firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
                propertyInformationThree.explosivesSelected(propertyPOICategoriesMap, this.selectCategoryJPanel[7], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
            } catch (Exception ex) {
                jalvoviaLogger.log(3, ex);
            }
        } else if (key == 17) {
            updateCategoryJPanel(8);
            addHeader(category,this.selectCategoryJPanel[8]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.jewelrySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[8], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else if (key == 0 && (!category.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
            updateCategoryJPanel(9);
            addHeader(category,this.selectCategoryJPanel[9]);
            firBaseDto.getPropertyOfInterestDto().setPropertyCategory(category);
            propertyInformationThree.otherPropertySelected(propertyPOICategoriesMap, this.selectCategoryJPanel[9], firBaseDto,propInfoYesJCB,commonPropertyList,policy,authenticationRadioButttonYes,authenticationRadioButtonNo);
        } else {
            // With no category chosen, all ten panels are hidden and the FIR DTO's category is
            // left as it was.
            for (int i = 0; i < 10; i++) {
                this.selectCategoryJPanel[i].setVisible(false);
            }
        }
    }
}
