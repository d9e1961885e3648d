/*
 * Loads a stored seized-property and fire-arm record into an edit dialog's combo boxes, radio
 * buttons and text fields. Most numeric ids in the record are turned into strings and looked up in
 * the label maps held as fields, and the matching label is selected in its combo. When an id has
 * no label, the "select" placeholder from the common properties is selected instead. The maps and
 * widgets are shared fields that must already be filled and created before setPropertyDataForEdit
 * runs, because it dereferences them directly.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface, JalvoviaConstants{
	/**
	 * Lookup maps from the string form of a numeric id to the label shown in a combo; this one is
	 * raw, so its values come back as Object.
	 */
	private Map propertyGeneralFireBoreMap;
	private Map<String, String> propertyGeneralFireCategoryMap;
	private Map<String, String> propertyGeneralFireArmsSubTypeMap;
	private Map<String, String> propertyGeneralFireMadeMap;
	private Map<String, String> propertyGeneralFireArmsTypeMap;
	private Map<String, String> propertyGeneralFireCountryDesignMap;
	private Map<String, String> propertyGeneralFireMakerMap;
	private Map<String, String> propertyPOICategoriesMap;
	private JComboBox propInformationComboBox;
	private JComboBox natureOfPropertySeizedCombo;
	private JComboBox propBelongCombo;
	private JTextField actionTakenTextField;
	private JTextField estimatedRecoveredTextField;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	/**
	 * Positional text fields: the edit method writes weapon number, estimated value, model,
	 * quantity, identity, insurance company and insurance number into indexes 0 to 6.
	 */
	JTextField[] generalFireTxtFld = new JTextField[11];
	JTextField fileTypeTextField;
	/**
	 * Positional combos: category, type, subtype, made, country, maker and bore at indexes 0 to 6.
	 */
	JComboBox[] generalFireJCB = new JComboBox[7];
	JTextArea fileDescriptionArea = new JTextArea();
	JTextField otherCartridgeTypetextField = new JTextField();
	JTextField otherMakeDetailtextField = new JTextField();
	JTextField otherBoreDetailtextField = new JTextField();
	boolean isEdit=false;
	
	// Fills the property and fire-arm fields of the dialog from a stored record when it is opened for editing.
	public void setPropertyDataForEdit(POIFireArmsDto pOIFireArmsDto, boolean isEdit){
		this.isEdit = isEdit;
		// Locks the property category so the record being edited keeps the category it was stored
		// under.
		propInformationComboBox.setEnabled(false);
		// The 20-character document is installed before the formatted estimated value is written
		// below, so that text goes into the limited document.
		generalFireTxtFld[1].setDocument(new LimitedDocument(20));			
		// Ids are keyed as strings, so category id 5 is looked up as "5"; an id with no label
		// selects the placeholder.
		if(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId()))==null){
			propInformationComboBox.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			propInformationComboBox.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIFireArmsDto.getPropertyOfCategoryId())));
			
		}		
		// A category or country id of 0 counts as unset, and the combo keeps whatever it already
		// shows.
		if(pOIFireArmsDto.getFireArmsCategoryId()!=0 ){
			generalFireJCB[0].setSelectedItem(propertyGeneralFireCategoryMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCategoryId())));
		}
		// Type and subtype are first selected by the names stored in the record; the id lookups
		// that follow replace these choices whenever a matching map is present.
		generalFireJCB[1].setSelectedItem(pOIFireArmsDto.getFireArmsType());
		generalFireJCB[2].setSelectedItem(pOIFireArmsDto.getFireArmsSubType());
		
		if(pOIFireArmsDto.getOtherCartridgesTypeDetail()!= null && !"".equals(pOIFireArmsDto.getOtherCartridgesTypeDetail()) && !(pOIFireArmsDto.getOtherCartridgesTypeDetail().isEmpty())){
			otherCartridgeTypetextField.setText(pOIFireArmsDto.getOtherCartridgesTypeDetail());
		}
		if(pOIFireArmsDto.getOtherMakeDetail()!= null && !"".equals(pOIFireArmsDto.getOtherMakeDetail()) && !(pOIFireArmsDto.getOtherMakeDetail().isEmpty())){
			otherMakeDetailtextField.setText(pOIFireArmsDto.getOtherMakeDetail());
		}
		if(pOIFireArmsDto.getOtherBoreDetail()!= null && !"".equals(pOIFireArmsDto.getOtherBoreDetail()) && !(pOIFireArmsDto.getOtherBoreDetail().isEmpty())){
			otherBoreDetailtextField.setText(pOIFireArmsDto.getOtherBoreDetail());
		}

		// With a type map present, an unknown type id selects the placeholder and also appends the
		// placeholder as an item of the subtype combo; with no map, the name-based selection
		// stays.
		if(propertyGeneralFireArmsTypeMap!=null && propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId()))==null){
			generalFireJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			generalFireJCB[2].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else if(propertyGeneralFireArmsTypeMap!=null && propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId()))!=null){
			generalFireJCB[1].setSelectedItem(propertyGeneralFireArmsTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsTypeId())));			
		}
				
		if(propertyGeneralFireArmsSubTypeMap==null){
			if(propertyGeneralFireArmsSubTypeMap!=null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))==null){
				generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			} else if(propertyGeneralFireArmsSubTypeMap!=null && propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))!=null){
				generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId())));			
			}
		}else{
			// An unknown subtype id selects the placeholder rather than leaving the name-based
			// choice.
			if (propertyGeneralFireArmsSubTypeMap.containsKey(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId()))) {
	        	generalFireJCB[2].setSelectedItem(propertyGeneralFireArmsSubTypeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsSubTypeId())));
	        }else{
	        	generalFireJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	        }
		}
		
		// A null or empty value selects the placeholder, so a stale choice is not kept.
		if(pOIFireArmsDto.getPropertyBelongs()!=null && !"".equals(pOIFireArmsDto.getPropertyBelongs())){
			propBelongCombo.setSelectedItem(pOIFireArmsDto.getPropertyBelongs());
		} else{
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if(pOIFireArmsDto.getNatureOfProperty()!=null && !"".equals(pOIFireArmsDto.getNatureOfProperty())){
			natureOfPropertySeizedCombo.setSelectedItem(pOIFireArmsDto.getNatureOfProperty());
		} else{
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// "y" or "Y" marks perishable and "n" or "N" non-perishable; in either case the stored
		// action text is shown and made editable, and any other value leaves both radios and the
		// action field untouched.
		if("y".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())){
			perishableRadioButton.setSelected(true);
			actionTakenTextField.setText(pOIFireArmsDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if("N".equalsIgnoreCase(pOIFireArmsDto.getPerishableRadioButton())){
			nonPerishableRadioButton.setSelected(true);
			actionTakenTextField.setText(pOIFireArmsDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		// Unlike the category and country, made, maker and bore are always looked up, and a
		// missing label falls back to the placeholder.
		if(propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade()))==null){
			generalFireJCB[3].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			generalFireJCB[3].setSelectedItem(propertyGeneralFireMadeMap.get(String.valueOf(pOIFireArmsDto.getFireArmsMade())));
		}
		if(pOIFireArmsDto.getFireArmsCountryId()!=0 ){
			generalFireJCB[4].setSelectedItem(propertyGeneralFireCountryDesignMap.get(String.valueOf(pOIFireArmsDto.getFireArmsCountryId())));
		}
		generalFireTxtFld[0].setText(pOIFireArmsDto.getFireArmsWeaponNo());
		
		// A null, empty or "0" value leaves the field blank, so a stored zero is not shown as an
		// amount; any other value is passed through formatCurrency first.
		if(pOIFireArmsDto.getFireArmsEstimatedVlaue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedVlaue())){
			generalFireTxtFld[1].setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedVlaue()));
		}
		// The recovered value follows the same rule: null, empty or "0" leaves the field as it
		// was.
		if( pOIFireArmsDto.getFireArmsEstimatedRecoveredValue() != null && !"".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()) && !"0".equalsIgnoreCase(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue())){
			estimatedRecoveredTextField.setText(new ViewUtils().formatCurrency(pOIFireArmsDto.getFireArmsEstimatedRecoveredValue()));
		}

		if(propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId()))==null){
			generalFireJCB[5].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			generalFireJCB[5].setSelectedItem(propertyGeneralFireMakerMap.get(String.valueOf(pOIFireArmsDto.getFireArmsManufacturerId())));
		}
		if(propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId()))==null){
			generalFireJCB[6].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else{
			generalFireJCB[6].setSelectedItem(propertyGeneralFireBoreMap.get(String.valueOf(pOIFireArmsDto.getFireArmsBoreId())));
		}
		
		generalFireTxtFld[2].setText(pOIFireArmsDto.getFireArmsModel());
		
		// A quantity of 0 is treated as unset and leaves the field blank.
		if(pOIFireArmsDto.getFireArmsQuantity()!=0 ){
			generalFireTxtFld[3].setText(String.valueOf(pOIFireArmsDto.getFireArmsQuantity()));
		} 
		generalFireTxtFld[4].setText(pOIFireArmsDto.getFireArmsIdentity());
		generalFireTxtFld[5].setText(pOIFireArmsDto.getFireArmsInsuranceCompany());
		generalFireTxtFld[6].setText(pOIFireArmsDto.getFireArmsInsuranceNumber());
		
		// Upload details are written only when the record carries an upload object; a null name or
		// description clears its field, while a missing upload object leaves both fields as they
		// were.
		if(pOIFireArmsDto.getPoiArmsFileUploadedDTO()!=null){
			if(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileName()!=null){
				fileTypeTextField.setText(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileName());	
			}else{
				fileTypeTextField.setText("");
			}
			
			if(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileUploadedDescription()!=null){
				fileDescriptionArea.setText(pOIFireArmsDto.getPoiArmsFileUploadedDTO().getFileUploadedDescription());	
			}else{
				fileDescriptionArea.setText("");
			}
		}
	} 
	
}
