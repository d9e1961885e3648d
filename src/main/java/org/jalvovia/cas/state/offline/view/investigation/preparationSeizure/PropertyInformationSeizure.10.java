/*
 * Fills the firearm section of a property-seizure dialog from a saved POIFireArmsDto record.
 * Lookup maps from id strings to display labels let the edit method turn each numeric id on the
 * record into a label and select it in the matching combo, falling back to the common-properties
 * placeholder when no label is found. Free-text values are copied straight into text fields, and
 * the two money values pass through ViewUtils currency formatting. Every widget and several of the
 * maps are used without a null check, so they must all be built and loaded before
 * setPropertyDataForEdit is called.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The widget and map fields below are read by setPropertyDataForEdit, so each must be assigned
 * before that method runs.
 */
public class PropertyInformationSeizure extends JDialog implements
		FIRInterface {
	/**
	 * Each firearm map is keyed by an id written as a decimal string, and its values are the
	 * labels shown in the matching generalFireJCB combo.
	 */
	private Map<String, String> propertyGeneralFireCategoryMap;
	private Map<String, String> propertyGeneralFireArmsSubTypeMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	private Map<String, String> propertyGeneralFireArmsTypeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;
	/**
	 * Raw maps: their values are passed as Objects to setSelectedItem, so a selection only takes
	 * effect if the label equals an item already in the combo.
	 */
	private Map propertyPOICategoriesMap;
	private Map natureMap;
	private Map belongsMap;

	JTextArea remarksTextAreaProp;
	public JComboBox propInfoYesJCB;
	public JComboBox natureOfPropertySeizedCombo;
	public JComboBox propBelongCombo;
	private JTextField keepingValuablePropTextField;
	private JTextField disposalOfPerishableTextField;
	private JRadioButton identificationReqYesButton, identificationReqNoButton, signatureObtainedPocketButton,
	signatureObtainedBodyButton, perishableRadioButton,
	nonPerishableRadioButton;
	/**
	 * Only slots 0 to 6 are filled here: serial number, estimated value, model, quantity,
	 * identity, insurance company and insurance number. The array starts with null slots, so the
	 * fields must be created before use.
	 */
	JTextField generalFireTxtFld[] = new JTextField[11];
	JTextField fileTypeTextField, estimatedRecoveredTextField;
	/**
	 * Slots by index: 0 category, 1 arms type, 2 sub type, 3 made, 4 country, 5 maker, 6 bore.
	 */
	JComboBox generalFireJCB[] = new JComboBox[7];
    JTextArea fileDescriptionArea = new JTextArea();
	/**
	 * Holds the flag passed to setPropertyDataForEdit; nothing in this method reads it back.
	 */
	boolean isEdit = false;
	/**
	 * Read without a null check in the bore lookup, so it must be loaded before an edit.
	 */
	Map propertyGeneralFireBoreMap;
	JTextArea  armsRemarksTextArea;

	/**
	 * Used only to format the estimated and recovered values for display.
	 */
	private ViewUtils viewUtils = new ViewUtils();
	
	/**
	 * Fills the dialog from a saved firearm property record. Each combo is chosen by turning the
	 * record's numeric id into a string key (id 3 becomes "3") and looking it up in that combo's
	 * map; an unmatched id selects the JALVOVIA_SELECT_COMBO placeholder from the common properties.
	 */
	public void setPropertyDataForEdit(POIFireArmsDto prop, boolean isEdit) {
		this.isEdit = isEdit;
		// The category combo is locked so an edited record keeps its category.
		propInfoYesJCB.setEnabled(false);
        // This map is read without a null check, so it must be loaded before this method runs.
        if (propertyPOICategoriesMap.get(String.valueOf(prop.getPropertyOfCategoryId())) == null) {
            propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
            propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(prop.getPropertyOfCategoryId())));
        }
        // A missing nature or belongs map falls back to the placeholder instead of throwing.
        if(natureMap != null && natureMap.get(String.valueOf(prop.getNatureOfPropertyId())) != null && natureMap.get(String.valueOf(prop.getNatureOfPropertyId())) != ""){
        	natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(prop.getNatureOfPropertyId())));
        } else{
        	natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        
        if(belongsMap != null && belongsMap.get(String.valueOf(prop.getPropertyBelongsId())) != null && belongsMap.get(String.valueOf(prop.getPropertyBelongsId())) != ""){
        	propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(prop.getPropertyBelongsId())));
        } else{
        	propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        // "Y" and "N" are matched ignoring case, and both make the disposal field editable and
        // fill it. Any other value leaves the radio buttons and that field as they were.
        if( "Y".equalsIgnoreCase(prop.getPerishableRadioButton())){
    		perishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(prop.getDisposalOfPerishable());
    	}
        if( "N".equalsIgnoreCase(prop.getPerishableRadioButton())){
    		nonPerishableRadioButton.setSelected(true);
            disposalOfPerishableTextField.setEditable(true);
            disposalOfPerishableTextField.setText(prop.getDisposalOfPerishable());
    	}
    	// Unlike the perishable flag, the identification and signature codes are matched
    	// case-sensitively, and an unknown code selects neither button.
    	if ("Y".equals(prop.getIdentificationReq())) {
    		identificationReqYesButton.setSelected(true);
    	}
    	if ("N".equals(prop.getIdentificationReq())) {
    		identificationReqNoButton.setSelected(true);
    	}
        keepingValuablePropTextField.setText(prop.getKeepingValuable());
        remarksTextAreaProp.setText(prop.getRemarks());
        if ("P".equals(prop.getSignatureObtained())) {
    		signatureObtainedPocketButton.setSelected(true);
    	}
    	if ("B".equals(prop.getSignatureObtained())) {
    		signatureObtainedBodyButton.setSelected(true);
    	}
        generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(prop.getFireArmsCategoryId())));
        
     // Weapon Type
        if (propertyGeneralFireCategoryMap.get(String.valueOf(prop.getFireArmsCategoryId())) == null) {
        	// An unknown category id gives a null label, so the placeholder is selected instead of
        	// leaving an earlier choice.
        	generalFireJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(prop.getFireArmsCategoryId())));
        }
        // Type Of Arms
        if (  propertyGeneralFireArmsTypeMap != null && propertyGeneralFireArmsTypeMap.get(String.valueOf(prop.getFireArmsTypeId())) == null) {
            // When the arms type id has no label, the placeholder is also appended as an item of
            // the sub type combo, so the sub type placeholder selected below is present in its
            // list. When this map is null, neither branch runs and the type combo keeps its
            // current selection.
            generalFireJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else if (propertyGeneralFireArmsTypeMap != null && propertyGeneralFireArmsTypeMap.get(String.valueOf(prop.getFireArmsTypeId())) != null) {
            generalFireJCB[1].setSelectedItem(propertyGeneralFireArmsTypeMap.get(String.valueOf(prop.getFireArmsTypeId())));
        }
        // Arms Sub Type
        if (propertyGeneralFireArmsSubTypeMap == null) {
            if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())) == null) {
            	generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            } else if (propertyGeneralFireArmsSubTypeMap != null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())) != null) {
            	generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())));
            }
        } else if(propertyGeneralFireArmsSubTypeMap.containsKey(String.valueOf(prop.getFireArmsSubTypeId()))){
        	generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(prop.getFireArmsSubTypeId())));
        } else{
        	generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
        
        // Made
        if (propertyGeneralFireMadeMap.get(String.valueOf(prop.getFireArmsMade())) == null) {
        	generalFireJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[3].setSelectedItem(propertyGeneralFireMadeMap.get(String.valueOf(prop.getFireArmsMade())));
        }
        // Country
        if (propertyGeneralFireCountryDesignMap.get(String.valueOf(prop.getFireArmsCountryId())) == null) {
        	generalFireJCB[4].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[4].setSelectedItem(propertyGeneralFireCountryDesignMap.get(String.valueOf(prop.getFireArmsCountryId())));
        }
        // Serial No
        generalFireTxtFld[0].setText(prop.getFireArmsWeaponNo());
        
        //FireArmsEstimatedVlaue      
        if (prop.getFireArmsEstimatedVlaue()!= null && !"".equalsIgnoreCase(prop.getFireArmsEstimatedVlaue()) 
        		&& !"0".equalsIgnoreCase(prop.getFireArmsEstimatedVlaue())){
        	// Null, empty or "0" leaves the field blank, so a stored "0" shows as "" rather than a
        	// formatted zero. Any other value goes through formatCurrency.
        	generalFireTxtFld[1].setText(viewUtils.formatCurrency(prop.getFireArmsEstimatedVlaue()));
        }else {
        	generalFireTxtFld[1].setText("");
        }
       
        // Estimated Recovered
        if (prop.getFireArmsEstimatedRecoveredValue()!= null && !"".equalsIgnoreCase(prop.getFireArmsEstimatedRecoveredValue()) 
        		&& !"0".equalsIgnoreCase(prop.getFireArmsEstimatedRecoveredValue())){
        	// Same rule as the estimated value: null, empty or "0" shows an empty field.
        	estimatedRecoveredTextField.setText(viewUtils.formatCurrency(prop.getFireArmsEstimatedRecoveredValue()));
        }else {
        	estimatedRecoveredTextField.setText("");
        }
        // Maker
        if (propertyGeneralFireMakerMap.get(String.valueOf(prop.getFireArmsManufacturerId())) == null) {
        	// Maker and bore maps are read without a null check, so a missing map throws
        	// NullPointerException here.
        	generalFireJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[5].setSelectedItem(propertyGeneralFireMakerMap.get(String.valueOf(prop.getFireArmsManufacturerId())));
        }
        // Bore
        if (propertyGeneralFireBoreMap.get(String.valueOf(prop.getFireArmsBoreId())) == null) {
        	generalFireJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        } else {
        	generalFireJCB[6].setSelectedItem(propertyGeneralFireBoreMap.get(String.valueOf(prop.getFireArmsBoreId())));
        }
        // Model
        generalFireTxtFld[2].setText(prop.getFireArmsModel());
        // Quantity
        if (prop.getFireArmsQuantity()!= 0){
        	// A quantity of 0 is treated as unset and shown blank; a quantity of 5 is shown as
        	// "5".
        	generalFireTxtFld[3].setText(String.valueOf(prop.getFireArmsQuantity()));
        } else{
        	generalFireTxtFld[3].setText("");
        }
        // Identity
        generalFireTxtFld[4].setText(prop.getFireArmsIdentity());
		// Arms Insurance Information
        generalFireTxtFld[5].setText(prop.getFireArmsInsuranceCompany());
        generalFireTxtFld[6].setText(prop.getFireArmsInsuranceNumber());
        
		// A null or empty remark clears the area, so text from an earlier record does not remain.
		if (prop.getArmsRemarks()!= null && !"".equalsIgnoreCase(prop.getArmsRemarks())){
        	armsRemarksTextArea.setText(prop.getArmsRemarks());
        }else{
        	armsRemarksTextArea.setText("");
        }
        // Without an uploaded file record, the file name and description keep whatever text they
        // already hold. A null name or description inside the record clears its field.
        if (prop.getPoiArmsFileUploadedDTO() != null) {
            // The uploaded-file record is fetched again through its getter for each check rather
            // than held in a local.
            if (prop.getPoiArmsFileUploadedDTO().getFileName() != null) {
                fileTypeTextField.setText(prop.getPoiArmsFileUploadedDTO().getFileName());
            } else {
                fileTypeTextField.setText("");            }
            if (prop.getPoiArmsFileUploadedDTO().getFileUploadedDescription() != null) {
                // A non-null description replaces the area's text wholesale, so nothing from an
                // earlier record is kept.
                fileDescriptionArea.setText(prop.getPoiArmsFileUploadedDTO().getFileUploadedDescription());
            } else {
                fileDescriptionArea.setText(""); 
            }
        }
	}
	
}
