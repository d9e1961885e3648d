/*
 * Builds the property-of-interest part of an FIR record from a Swing table and radio buttons, and
 * tears the registration frame down when it closes. propertyData reads each table row into a new
 * PropertyDto and adds it to the shared firBaseDto. Along the way it turns the text shown in each
 * cell into an id through lookup maps, which it loads on its first call and keeps in fields.
 * intrimsavePropOfInterest copies only the two yes/no flags, and close and closeJInternalFrame
 * dispose the frame and reset state held here and on the CCTNSAPP instance. firBaseDto, the table
 * and both radio arrays must be set before propertyData or intrimsavePropOfInterest runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.PropertyDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that implements ActionListener, FIRInterface and JALVOVIAFrame; the members here
 * turn the property-of-interest table and its radio buttons into FirBaseDto data and clear shared
 * state on close.
 */
public final class FIRNewRegistration extends javax.swing.JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    /**
     * Static, so one bundle is shared by every instance; closeJInternalFrame reads the
     * FIR_Registration title text from it, so it must be assigned before that call or the lookup
     * fails.
     */
    static ResourceBundle resourceBundal;
    private String FIR_Registration = "FIR_Registration";
    /**
     * Key looked up in CCTNSAPP's common properties; the text it yields is the combo placeholder,
     * which propertyData treats as "nothing chosen" in columns 1 and 2.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    PropertyDto propertyDto;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * propertyData needs this to be non-null and empties its property list on each call, while
     * close(true) swaps in a fresh empty instance.
     */
    FirBaseDto firBaseDto;
    FIRComplainant firComplainant;
    FIRContent firContent;
    /**
     * Read by row index in propertyData, so entry i must describe table row i; while the list is
     * empty the linked-case copy is skipped for every row.
     */
    List<PropertyDto> checkList = new ArrayList();
    private javax.swing.JPanel accusedFIRPanel;
    /**
     * closeJInternalFrame sets this to true only when ViewUtils returns 0; close declares its own
     * local flag, so calling close leaves this field as it was.
     */
    boolean flag = true;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    Map OccuranceDistrictMap;
    Map OccurancePoliceStationMap;
    /**
     * Loaded on demand in propertyData and used to turn a row's linked case type text back into
     * its code.
     */
    Map firLinkedToMap;
    public javax.swing.JTable propertyOfInterestTable;
    /**
     * In both radio arrays index 0 is the "yes" button: when it is selected the DTO gets "Y",
     * otherwise "N".
     */
    private javax.swing.JRadioButton propOfInterestPOIRadoiBtn[];
    private javax.swing.JRadioButton propOfInterestValueAuthenRadioBtn[];
    /**
     * propertyData looks up column 1 text among this map's values to get the category id that
     * chooses which type map below applies.
     */
    private Map<String, String> categoryMap;
    /**
     * Type lookup maps, one per category branch in propertyData; each is filled on the first call
     * that finds it null and is then reused while the frame lives.
     */
    Map<String, String> armsMap;
    Map<String, String> currencyMap;
    Map<String, String> autoMap;
    Map<String, String> culMap;
    Map<String, String> docMap;
    Map<String, String> electMap;
    Map<String, String> otherMap;
    Map<String, String> expMap;
    Map<String, String> drugsMap;
    Map<String, String> jewMap;
    Map<String, String> cyberMap;
    Map<String, String> wildlifeMap;

    /**
     * @description collect Property Data For Pojo
     * @return firBaseDto holding one property entry per table row
     */
    public FirBaseDto propertyData() {
        // Clearing first means each call rebuilds the list from the table as it stands now, so
        // calling it twice does not add the same rows twice.
        firBaseDto.getPropertyDtoList().clear();
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
        }
        // Each map is loaded only when still null, using the logged-in user from CCTNSAPP, so the
        // queries run once per frame unless a load fails.
        if (armsMap == null) {
            armsMap = jalvoviaGenericUtilityBo.loadGeneralFireCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (autoMap == null) {
            autoMap = jalvoviaGenericUtilityBo.loadAutomobileTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (currencyMap == null) {
            currencyMap = jalvoviaGenericUtilityBo.loadCurrencyTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (culMap == null) {
            culMap = jalvoviaGenericUtilityBo.loadCulturalPropertyTypeCombo(CCTNSAPP.getLoggedInUserDto());
        }
        // A load wrapped in try that throws is only logged and leaves its map null; the next
        // propertyData call then tries again.
        if (docMap == null) {
            try {
                docMap = new JalvoviaGenericUtilityDao().loadDocumentType(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (drugsMap == null) {
            try {
                drugsMap = jalvoviaGenericUtilityBo.loadDrugsComboItem(CCTNSAPP.getLoggedInUserDto());
            } catch (Exception ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (electMap == null) {
            try {
                electMap = new JalvoviaGenericUtilityDao().loadItemElectricalComobo(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (expMap == null) {
            expMap = jalvoviaGenericUtilityBo.loadExplosiveTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        }
        if (jewMap == null) {
            try {
                jewMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }
        if (cyberMap == null) {
            try {
                cyberMap = jalvoviaGenericUtilityBo.loadCyberPropertyCategory(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (wildlifeMap == null) {
            try {
                wildlifeMap = jalvoviaGenericUtilityBo.loadWildlifePropertyCategoryComboItem(CCTNSAPP.getLoggedInUserDto());
            } catch (Exception ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if (otherMap == null) {
            try {
                otherMap = new JalvoviaGenericUtilityDao().otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(FIRNewRegistration.class.getName()).log(Level.SEVERE, null, ex);
            }
           
        }

        // Needed only for rows with linked-case data, but loaded up front with the rest.
        if (firLinkedToMap == null) {
            firLinkedToMap = new GenericRegistrationBo().loadFIRLinkedToComboItems(CCTNSAPP.getLoggedInUserDto());
        }
        // Covers rows 0 to getRowCount()-1; an empty table gives an empty list, though the yes/no
        // flag is still set.
        for (int i = 0; i <= propertyOfInterestTable.getRowCount() - 1; i++) {
            // An exception in one row is logged and printed, the row is left out, and the loop
            // goes on with the next row.
            try {
                PropertyDto propertyDto = new PropertyDto();
        if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
                }
                // A cell counts as chosen only when it is non-null, non-empty and not equal,
                // ignoring case, to the placeholder text; a row whose column 1 shows the
                // placeholder gets neither category text nor category id.
                if (propertyOfInterestTable.getValueAt(i, 1) != null && !"".equalsIgnoreCase(propertyOfInterestTable.getValueAt(i, 1).toString()) && !propertyOfInterestTable.getValueAt(i, 1).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyCategory((propertyOfInterestTable.getValueAt(i, 1).toString()));
                    
                }
                if (propertyOfInterestTable.getValueAt(i, 1) != null && !propertyOfInterestTable.getValueAt(i, 1).toString().isEmpty()&&!propertyOfInterestTable.getValueAt(i, 1).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    
                    // Reverse lookup: the text in column 1 is matched against categoryMap values
                    // and its key is stored as a string, which the branches below then compare.
                    propertyDto.setPropertyCategoryId(JALVOVIAUtil.getKeyFromValue(categoryMap, propertyOfInterestTable.getValueAt(i, 1)).toString());
                }

                // Each branch below checks the category id against one fixed code and, when column
                // 2 holds a real choice, stores that text and resolves its id through the map tied
                // to that code; for example id "8" resolves column 2 through currencyMap and id
                // "27" through cyberMap. An id that matches no branch leaves type and type id
                // unset.
                if ("4".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                 
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                   
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(armsMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("8".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                  
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(currencyMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("9".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(autoMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("10".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                   
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(culMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("11".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                  
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(docMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }

                if ("12".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(drugsMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                   
                }
                if ("13".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(electMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("14".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                  
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                         propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(expMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                if ("17".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                   
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                    
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(jewMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                    
                }
                // The "0" code is tested like the others and resolves through otherMap.
                if ("0".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                    
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                 
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(otherMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                
                }
                if ("26".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                  
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                   
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(wildlifeMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                
                }
                if ("27".equalsIgnoreCase(propertyDto.getPropertyCategoryId()) && propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty() && !propertyOfInterestTable.getValueAt(i, 2).toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                  
                    propertyDto.setPropertyType(propertyOfInterestTable.getValueAt(i, 2).toString());
                
                    if (propertyOfInterestTable.getValueAt(i, 2) != null && !propertyOfInterestTable.getValueAt(i, 2).toString().isEmpty()) {
                        propertyDto.setPropertyTypeId(JALVOVIAUtil.getKeyFromValue(cyberMap, propertyOfInterestTable.getValueAt(i, 2)).toString());
                    }
                
                }
                // Description comes from column 3; a missing or empty cell becomes "" rather than
                // null.
                if (propertyOfInterestTable.getValueAt(i, 3) != null && !propertyOfInterestTable.getValueAt(i, 3).toString().isEmpty()) {
                    propertyDto.setDescription(propertyOfInterestTable.getValueAt(i, 3).toString());
                }else{
                propertyDto.setDescription("");    
                }
                if (propertyOfInterestTable.getValueAt(i, 4) != null && !propertyOfInterestTable.getValueAt(i, 4).toString().isEmpty()) {
                    // Commas are removed before the value is stored, so "1,25,000" becomes
                    // "125000"; an empty cell leaves the value unset.
                    propertyDto.setValue(propertyOfInterestTable.getValueAt(i, 4).toString().replaceAll(",", ""));
                }
                // Linked-case data is copied only when the list is non-empty and entry i has both
                // a number and a type; the type text is mapped to its code through firLinkedToMap
                // and stored as text. If the list has fewer entries than the table has rows,
                // get(i) throws and the catch below drops that row.
                if (checkList.size()>0&&checkList.get(i) != null && checkList.get(i).getOtherCaseNum() != null && checkList.get(i).getOtherCaseType() != null) {
                    propertyDto.setOtherCaseNum(checkList.get(i).getOtherCaseNum());
                    propertyDto.setOtherCaseType(checkList.get(i).getOtherCaseType());
                    propertyDto.setOtherCaseTypeCd(String.valueOf(JALVOVIAUtil.getKeyFromValue(firLinkedToMap, checkList.get(i).getOtherCaseType())));
                }
                    // The add comes last, so a row that throws partway through is not in the list
                    // at all.
                    firBaseDto.getPropertyDtoList().add(propertyDto);
    } catch (Exception ex) {
                 logger.log(3, ex);
                ex.printStackTrace();
            }
        }
        // Returns the firBaseDto field itself, so the caller and this frame hold the same object.
        return firBaseDto;
    }

 /**
  * Writes both yes/no flags into the DTO it is passed, which need not be the field; it does not
  * touch the property list.
  */
 public void intrimsavePropOfInterest(FirBaseDto firBaseDto) {
        logger.log(6,"save property of interest"+"savePropOfInterest(FirBaseDto firBaseDto)");
         if (propOfInterestPOIRadoiBtn[0].isSelected()) {
            firBaseDto.setAnyPropOfInterest("Y");
        } else {
            firBaseDto.setAnyPropOfInterest("N");
    }
        if(propOfInterestValueAuthenRadioBtn[0].isSelected())
        {
            firBaseDto.setPropertyValueOfInterest("Y");
        }
         else
        {
            firBaseDto.setPropertyValueOfInterest("N");
        }
    }

    /**
     * Keeps the reference as given, for use by other members of the frame.
     */
    public void setFirComplainant(FIRComplainant firComplainant) {
        logger.log(6,"set fir complaint"+"setFirComplainant(FIRComplainant firComplainant)");
        this.firComplainant = firComplainant;
    }

    @Override
    public boolean close(boolean flage) {
        boolean flag = false;
        dispose();
        if(flage){
        firBaseDto = new FirBaseDto();
        accusedFIRPanel = null;
        OccuranceDistrictMap=null;
        OccurancePoliceStationMap=null;
        CCTNSAPP.getInstance().firID=null;
        CCTNSAPP.getInstance().clearFrame();
        }   
        flag = true;
         return flag;
    }
    
    
    /**
     * Passes this frame and the localized title to ViewUtils and returns its result unchanged; the
     * flag field is true only when that result is 0.
     */
    public int closeJInternalFrame() {
        logger.log(6,"close method"+"close(boolean flage)");
        int vv = ViewUtils.closeJInternalFrame(this, resourceBundal.getString(FIR_Registration));
        if (vv == 0) {
            flag = true;
        } else {
            flag = false;
        }
         return vv;
    }
    /**
     * The "EEEE" pattern prints the full weekday name in the given locale, so a date that falls on
     * a Monday gives "Monday" under an English locale.
     */
    public static String getDayName(Date date, Locale locale) {
        SimpleDateFormat df = new SimpleDateFormat("EEEE", locale);
        return df.format(date);
    }
   
    /**
     * BigDecimal.add gives a result whose scale is the larger of the two, so 1.5 plus 2.25 is
     * 3.75; a null argument throws NullPointerException.
     */
    public BigDecimal sum(BigDecimal val1, BigDecimal val2) {
        BigDecimal sum = val1.add(val2);
        return sum;
    }
    /**
     * Setting null text empties the text area; firContent must be assigned before this is called.
     */
    public void clearFirContentData(){
        firContent.firContentTextArea.setText(null);
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent e) {
    }
}
