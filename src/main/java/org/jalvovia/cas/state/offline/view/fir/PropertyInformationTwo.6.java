/*
 * Validates and gathers input for property entries on an offline FIR form. culturalPropValidate
 * checks cultural-property fields in a fixed order, but only after a submit has been triggered.
 * drugsMinLength checks that the drugs packing text is long enough. saveCurrencyDto copies the
 * currency widgets into a POICurrencyDto: combo box text becomes a name plus a numeric id, and
 * blank numbers become zero. When an existing row is edited, its stored entry is updated and its
 * slots in commonPropertyList and the FIR's currency list are blanked.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The methods read widget, map and DTO fields that must be set before they are called; a null one
 * makes the method throw NullPointerException.
 */
public class PropertyInformationTwo implements FIRInterface{

    /**
     * Supplies the label and message strings used by the validators, looked up by key.
     */
    private ResourceBundle rbJLabel;
    
    FirBaseDto firBaseDto;
    
    JComboBox propInfoYesJCB;
    
    /**
     * The maps hold display text by key and are searched in reverse, turning the selected text
     * back into its key, which is then parsed as a number.
     */
    private Map<String, String> propertyCurrencyTypeMap;
    
    private Map<String, String> propertyCurrencyQualityMap;
    
    private Map<String, String> propertyCurrencyDesignTypeMap;
    
    private Map<String, String> propertyCountryMap;
    private File poiFile;
    private File poiFileDirectory;
    
    /**
     * Nine slots, of which saveCurrencyDto reads 0 (pieces), 1 (series), 2 (serial start) and 4
     * (lost or stolen value).
     */
    private JTextField[] currencyTxtFld = new JTextField[9];
	
	
    /**
     * This is a resource key, not the label text itself.
     */
    private String Invest_Estimated_Value= "Invest_Estimated_Value(inRs)";
    
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	
    JComboBox culturalTypeCombo;
    
    JTextField[] culPropTxtFld = new JTextField[14];
	
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    
    JTextArea fileDescriptionArea;
    
    JTextArea drugsJTextArea;
    
   
    List commonPropertyList;
    
	private String Invest_Description="Invest_Description";
	
    private JComboBox currencyDenominationCombo;
    
    private Map<String, String> propertyCurrencyDenominationMap;
    
    /**
     * Indexed 0 = currency type, 1 = quality, 2 = design type and 3 = country.
     */
    private JComboBox[] currencyJCB;
    
    /**
     * Paired by index with currencyRadBtnNo: 0 watermark, 1 Ahoka, 2 MG mark, 3 fluorescence, 4
     * security thread, 5 crack sound.
     */
    private JRadioButton[] currencyRadBtnYes;
    
    private JRadioButton[] currencyRadBtnNo;
    
    private JTextField fileTextField;
    
    private JTextArea currencyJTextArea;
    
    private JRadioButton culPropRadBtnYes;
    
    private JRadioButton culPropRadBtnNo;
    
    /**
     * This is the row of commonPropertyList that saveCurrencyDto uses when an existing entry is
     * edited.
     */
    int rowSelected;
    
	JRadioButton authenticationRadioButttonYes;
    
	JRadioButton authenticationRadioButtonNo;    
    
    /**
     * Returns true without checking anything unless the FIR submit flag is set. The checks form an
     * else-if chain, so the first failure stops the rest. For example, with no property type
     * selected, the estimated value is never examined.
     */
    public boolean culturalPropValidate() {
        boolean flag=true;
        cctnsofflineValidation = new JALVOVIAOfflineValidation();		
        if (firBaseDto.isFIRSubmitFired()) {
            if(!cctnsofflineValidation.isComboSelected(culturalTypeCombo,rbJLabel.getString("Invest_Type_of_Property"))){
                flag=false;
            }else if (!cctnsofflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString("Estimate_Value_is_Mandatory"))) {
                flag=false;
            }else if(!jalvoviaOfflineValidation.isValidFirstDigit(culPropTxtFld[1], rbJLabel.getString(Invest_Estimated_Value))){
                flag=false;
            } else if (!jalvoviaOfflineValidation.validateCheckDot(culPropTxtFld[5])) {
                flag=false;
            } else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10,rbJLabel.getString(Invest_Description), fileDescriptionArea)) {
                flag=false;
            }else if(!cctnsofflineValidation.minLengthValidation(2, rbJLabel.getString("Invest_Name_of_Insurance_Company"), culPropTxtFld[9])){
                flag=false;
            }else if(!cctnsofflineValidation.isRadioButtonSelected(culPropRadBtnYes, culPropRadBtnNo, rbJLabel.getString("Invest_Photograph_Collected"))){
               
                flag=false;
            }
        }
        return flag;
    }
    
    
    /**
     * Passes 10 as the minimum length, and the result is the validator's answer.
     */
    public boolean drugsMinLength() {
        boolean flag=true;
        cctnsofflineValidation = new JALVOVIAOfflineValidation();
        if(!cctnsofflineValidation.minLengthValidationTextArea(10,rbJLabel.getString("Description_of_Packing_or_Marking_if_any_lessThen10"),drugsJTextArea)){
            flag=false;
        }
        
        return flag;
    }

    
    /**
     * Writes the form state into pOICurrencyDto. When that DTO is marked populated, the row at
     * rowSelected is edited in its place.
     */
    public void saveCurrencyDto(POICurrencyDto pOICurrencyDto){
        
        // Editing an existing row: continue with the stored entry and blank its slots in the lists
        if(pOICurrencyDto.isIsObjectPopulated()){
            
            pOICurrencyDto=(POICurrencyDto)commonPropertyList.get(rowSelected);
            
            commonPropertyList.set(rowSelected,new POICurrencyDto());
            
            // indexOf compares with equals. A result of -1 leaves the FIR list untouched.
            int ik=firBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().indexOf(pOICurrencyDto);
            
            if(ik>=0){
                firBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().set(ik,new POICurrencyDto());
			}
            
            // Keeps the edited entry flagged as populated so a later save takes the edit path
            // again.
            pOICurrencyDto.setIsObjectPopulated(true);
            
		}
        // If neither authentication button is selected, the previous authentic value stays.
        if (authenticationRadioButttonYes.isSelected()) {
            pOICurrencyDto.setAuthentic("Y");			
}
        if (authenticationRadioButtonNo.isSelected()) {
            pOICurrencyDto.setAuthentic("N");			
}
        
        
        pOICurrencyDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
        pOICurrencyDto.setPropertyOfCategoryId(8);
        
        // The placeholder text from the common properties means nothing was chosen, and then the
        // id is 0 and the name is empty. Unlike the other combos, this one has no null check on
        // the selection.
        if(!currencyJCB[0].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
            pOICurrencyDto.setCurrencyType((String)currencyJCB[0].getSelectedItem());
            pOICurrencyDto.setCurrencyTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyCurrencyTypeMap,(String)currencyJCB[0].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyTypeId(0);
            pOICurrencyDto.setCurrencyType("");
	}
        
        // A value such as "250" is stored as 250L. Empty text is stored as 0, and non-digits throw
        // NumberFormatException.
        if(currencyTxtFld[0].getText()!=null && !"".equals(currencyTxtFld[0].getText())){
            pOICurrencyDto.setCurrencyPieces(Long.valueOf(currencyTxtFld[0].getText()));
	}else{
            pOICurrencyDto.setCurrencyPieces(Long.valueOf("0"));
	}
        
        if(currencyJCB[3].getSelectedItem()!=null && !currencyJCB[3].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
            pOICurrencyDto.setCurrencyCountry(String.valueOf(currencyJCB[3].getSelectedItem()));
            pOICurrencyDto.setCurrencyCountryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyCountryMap,(String)currencyJCB[3].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyCountryId(0);
            pOICurrencyDto.setCurrencyCountry("");
	}
        
        if(currencyJCB[1].getSelectedItem()!=null && !currencyJCB[1].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))){
            pOICurrencyDto.setCurrencyQualityType(String.valueOf(currencyJCB[1].getSelectedItem()));
            pOICurrencyDto.setCurrencyQualityId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyCurrencyQualityMap,(String)currencyJCB[1].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyQualityId(0);
            pOICurrencyDto.setCurrencyQualityType("");
	}
        
        pOICurrencyDto.setCurrencySeries(currencyTxtFld[1].getText());
        // Empty text stores 0; non-numeric text throws NumberFormatException.
        if(currencyTxtFld[2].getText()!=null && !"".equals(currencyTxtFld[2].getText())){
            pOICurrencyDto.setCurrencySerialFrom(Long.valueOf(currencyTxtFld[2].getText()));
	}else{
            pOICurrencyDto.setCurrencySerialFrom(Long.valueOf("0"));
	}
        
                
        // The denomination is not compared with the placeholder, so its selected text is always
        // looked up in the map and converted with Integer.valueOf.
        pOICurrencyDto.setCurrencyDenominationName(String.valueOf(currencyDenominationCombo.getSelectedItem()));
        pOICurrencyDto.setCurrencyDenomination(Integer.valueOf(new ViewUtils().getKeyForValue(propertyCurrencyDenominationMap,(String)currencyDenominationCombo.getSelectedItem())));
        
	
        // Commas are stripped before storing, so "1,50,000" becomes "150000". Empty text becomes
        // "0".
        if(!"".equals(currencyTxtFld[4].getText()) && currencyTxtFld[4].getText() != null){
            
            pOICurrencyDto.setLostStolenValue(currencyTxtFld[4].getText().replaceAll(",", ""));
	}else{
            pOICurrencyDto.setLostStolenValue("0");
	}
        
        
        // For each pair, Yes gives 'Y' and No gives 'N'. With neither selected, the field keeps
        // its earlier value.
        if(currencyRadBtnYes[0].isSelected()){
            pOICurrencyDto.setCurrencyIsWaterMark('Y');
	}else if(currencyRadBtnNo[0].isSelected()){
            pOICurrencyDto.setCurrencyIsWaterMark('N');
	}
        if(currencyRadBtnYes[1].isSelected()){
            pOICurrencyDto.setCurrencyIsAhoka('Y');
	}else if(currencyRadBtnNo[1].isSelected()){
            pOICurrencyDto.setCurrencyIsAhoka('N');
	}
        
        if(currencyRadBtnYes[2].isSelected()){
            pOICurrencyDto.setCurrencyIsMGMark('Y');
	}else if(currencyRadBtnNo[2].isSelected()){
            pOICurrencyDto.setCurrencyIsMGMark('N');
	}
        
        if(currencyRadBtnYes[3].isSelected()){
            pOICurrencyDto.setCurrencyIsFluorescene('Y');
	}else if(currencyRadBtnNo[3].isSelected()){
            pOICurrencyDto.setCurrencyIsFluorescene('N');
	}
        
        if(currencyRadBtnYes[4].isSelected()){
            pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
	}else if(currencyRadBtnNo[4].isSelected()){
            pOICurrencyDto.setCurrencyIsSecurityThreat('N');
	}
        
        if(currencyRadBtnYes[5].isSelected()){
            pOICurrencyDto.setCurrencyIsCrackSound('Y');
	}else if(currencyRadBtnNo[5].isSelected()){
            pOICurrencyDto.setCurrencyIsCrackSound('N');
	}
        
        if(currencyJTextArea.getText()!=null){
            pOICurrencyDto.setCurrencyAnyOtherVisibilty(currencyJTextArea.getText());
	}else{
            pOICurrencyDto.setCurrencyAnyOtherVisibilty("");
            
	}
        // The design type name is stored even when it is the placeholder, but in that case the id
        // below becomes 0.
        if(currencyJCB[2].getSelectedItem()!=null){
            pOICurrencyDto.setCurrencyDesignType(String.valueOf(currencyJCB[2].getSelectedItem()));
	}else{
            pOICurrencyDto.setCurrencyDesignType("");	
	}
        if(currencyJCB[2].getSelectedItem()!=null && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(currencyJCB[2].getSelectedItem())){
            pOICurrencyDto.setCurrencyDesignTypeId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyCurrencyDesignTypeMap,(String)currencyJCB[2].getSelectedItem())));
	}else{
            pOICurrencyDto.setCurrencyDesignTypeId(0);
	}
        
        // These writes go to the DTO's current FileUploadDto and are replaced below if a file has
        // been chosen.
        if(fileTextField.getText()!=null){
            pOICurrencyDto.getFileUploadDto().setFileName(fileTextField.getText());
        }else{
            pOICurrencyDto.getFileUploadDto().setFileName("");
	}
        
        if(fileDescriptionArea.getText()!=null){
            pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(fileDescriptionArea.getText());
	}else{
            pOICurrencyDto.getFileUploadDto().setFileUploadedDescription("");	
	}
        
        
        
        // Marks that the currency entry went through this save step.
        pOICurrencyDto.setIsCurrencySavedBtnClicked(true);
        
        
        // When a file was picked, a new FileUploadDto holding the file and its directory replaces
        // the existing one. Its name comes from poiFile.getName() rather than from the text field.
        if(fileTextField!=null && poiFile!=null){
            FileUploadDto fileUploadDTO = new FileUploadDto();
            fileUploadDTO.setFile(poiFile);
            fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
            fileUploadDTO.setFileName(poiFile.getName());
            fileUploadDTO.setFileUploadedDescription(fileDescriptionArea.getText());
            pOICurrencyDto.setFileUploadDto(fileUploadDTO);
        }
                
                
        
    }
    
}
