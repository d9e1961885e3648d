/*
 * Backs a dialog for recording seized property on a crime record. setElectrical fills the form
 * controls from an electrical item when editing, and saveOther copies the form back into an
 * other-property DTO and closes the dialog. otherAddRow and otherUpdateAddRow mirror saved
 * other-property entries in the shared propertyOfInterestTableModel. The natureMap, belongsMap,
 * propertyPOICategoriesMap and item maps translate between ids and combo text in both directions,
 * so they must be loaded before either setElectrical or saveOther runs. otherUpdateAddRow writes
 * at rowSelected, so that index must be set before it is called.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.sql.Blob;
import java.util.Map;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {
	CrimeDetailsDto crimeDetailsDto;

private JTextField[] otherPropertyJTxtFld;
private JTextField[] electricalTxtFld;
private JTextField itemNoTextField;

private File poiFileDirectory;

private File poiOtherFile = null;

private File poiOtherFileDirectory = null;

/**
 * Rows hold the running number, the category, the property type and the formatted estimated value,
 * in that column order.
 */
private final DefaultTableModel propertyOfInterestTableModel;

/**
 * Disposed only when saveOther passes validation, so a failed save leaves the dialog open for
 * correction.
 */
private final JDialog propInfoJFrame;
JComboBox propInfoYesJCB;
private JTextArea otherPropertyJTextArea;
/**
 * Supplies commonValidation, which saveOther checks before its own other-property checks.
 */
PropertyInformationSeizure propertyInformationSeizure;
 /**
  * These maps are looked up with String.valueOf of a numeric id and return the text shown in a
  * combo; getKeyForValue goes the other way when saving.
  */
 Map propertyPOICategoriesMap;
 Map natureMap;
 Map belongsMap;
JComboBox natureOfPropertySeizedCombo;
JComboBox propBelongCombo;
JTextField actionTakenTextField;
JTextArea electricalJTextArea;
JTextArea otherJTextArea;
boolean isEdit=false;
/**
 * One instance is shared by every save on this object, so later saves overwrite the values an
 * earlier DTO may still point to.
 */
FileUploadDto fileUploadDTO = new FileUploadDto();

/**
 * Table row that otherUpdateAddRow overwrites; it must be a valid index in
 * propertyOfInterestTableModel.
 */
int rowSelected;

JComboBox itemCombo;

Map electricalItemMap;
Map otherTypeItemMap;
Map minorCategoryMap;

JComboBox othertypecombo;
JComboBox quantityMeasurementCombo;
JComboBox minorCategoryCombo;
protected JTextField recoveredTextFieldElectrical;
JRadioButton perishableradioButton;
JRadioButton nonperishableradioButton;
    /**
     * Only column 3 accepts edits, because it holds the delete button editor that setElectrical
     * installs; the other columns are display only.
     */
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel(){
        public boolean isCellEditable(int row, int column){
            boolean cellEditable = false;
            if(column==3){              
                 cellEditable = true;
            }
            return cellEditable;
        }
    };
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel); 

	/**
	 * Adds a row only when both category and description are set and no existing row matches the
	 * vector of category, description and nature built below. When a row is added, the DTO's
	 * delete flag is set.
	 */
	private void otherAddRow(POIOtherPropertyDto pOIOtherPropertyDto) {
		if(pOIOtherPropertyDto.getPropertyOfCategory() != null && pOIOtherPropertyDto.getOtherPropertyDescription() != null){
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherPropertyDescription(),pOIOtherPropertyDto.getNatureOfProperty()});
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows,dataToInsert);
			if(!isDataPresent){
				String value = "";
				// Null, empty and "0" estimates all leave value empty, so a zero estimate shows as
				// a blank cell rather than a formatted zero.
				if(pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())){
					value = String.valueOf(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
				}
				// The running number is the current row count plus one; with two rows present, the
				// new row gets 3. The category comes from the crime record's property-of-interest
				// DTO, not from the argument.
				propertyOfInterestTableModel.addRow(new Object[] { (propertyOfInterestTableModel.getRowCount() + 1), crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), pOIOtherPropertyDto.getOtherTypeProperty(), new ViewUtils().formatCurrency(value)});
				pOIOtherPropertyDto.setDeleteFlag(true);
			}
		}
	}

	/**
	 * Overwrites columns 1 to 3 of the selected row in place and keeps its running number in
	 * column 0.
	 */
	private void otherUpdateAddRow( POIOtherPropertyDto pOIOtherPropertyDto) {
	
	propertyOfInterestTableModel.setValueAt(crimeDetailsDto.getPropertyOfInterestDto().getPropertyCategory(), rowSelected, 1);
	propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getOtherTypeProperty(), rowSelected, 2);
	// Uses the same blank rule as otherAddRow: a null, empty or "0" estimate clears the value
	// cell.
	if(pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()) && !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())){
	propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()), rowSelected, 3);
	}else{
		propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
	}
		
	}
 
/**
 * Returns crimeDetailsDto whether or not validation passes; on failure the DTO is left untouched
 * and the dialog stays open.
 */
public CrimeDetailsDto saveOther(POIOtherPropertyDto pOIOtherPropertyDto, Blob poiBlob) {
	if (propertyInformationSeizure.commonValidation() && isOtherPropertyValidated()) {
		pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
		pOIOtherPropertyDto.setNatureOfProperty((String) natureOfPropertySeizedCombo.getSelectedItem());
		pOIOtherPropertyDto.setPropertyBelongs((String) propBelongCombo.getSelectedItem());
		// If neither radio button is selected, the DTO keeps its previous perishable flag.
		if(perishableradioButton.isSelected()) {
			pOIOtherPropertyDto.setPerishableRadioButton("Y");
		}
		if(nonperishableradioButton.isSelected()) {
			pOIOtherPropertyDto.setPerishableRadioButton("N");
		}
		pOIOtherPropertyDto.setActionTaken(actionTakenTextField.getText());
		// Integer.valueOf needs getKeyForValue to return a numeric key string for the selected
		// text.
		pOIOtherPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String) natureOfPropertySeizedCombo.getSelectedItem())));
		pOIOtherPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String) propBelongCombo.getSelectedItem())));
		// Index 0 is treated as the placeholder entry, so a category id is stored only for a real
		// choice.
		if(propInfoYesJCB.getSelectedIndex() != 0) {
			pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
		}
		// A null selection stores type id 0 and leaves any earlier type text on the DTO unchanged.
		if(othertypecombo.getSelectedItem()!= null) {
			pOIOtherPropertyDto.setOtherTypeProperty(othertypecombo.getSelectedItem().toString());
			pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));
		} else {       
        	pOIOtherPropertyDto.setOtherTypePropertyId(0);
        }
		// The minor category id is stored only when the map exists and an item is selected;
		// otherwise only the name is cleared, and the id keeps its old value.
		if(minorCategoryMap!=null && minorCategoryCombo.getSelectedItem()!= null) {
			pOIOtherPropertyDto.setOtherMinorCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem())));
			pOIOtherPropertyDto.setOtherMinorCategory(((String)minorCategoryCombo.getSelectedItem()));
		}else{
			pOIOtherPropertyDto.setOtherMinorCategory(null);
		}
		// Thousands separators are removed, so "1,250" is stored as "1250", and a blank field
		// stores "".
		if (otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())) {
			pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
		}else{
			pOIOtherPropertyDto.setOtherPropertyEstimatedValue("");
		}
		if (otherPropertyJTxtFld[1].getText() != null && !"".equals(otherPropertyJTxtFld[1].getText())) {
			pOIOtherPropertyDto.setOtherPropertyRecovered(otherPropertyJTxtFld[1].getText().replaceAll(",", ""));
		}else{
			pOIOtherPropertyDto.setOtherPropertyRecovered("");
		}
		pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
		pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
		// A newly chosen file takes precedence over an existing blob. With neither, no upload DTO
		// is attached, though the shared fileUploadDTO may still be changed below.
		if(poiOtherFile != null){
			fileUploadDTO.setFile(poiOtherFile);
			fileUploadDTO.setFileCurrentDirectory(poiOtherFileDirectory);
			fileUploadDTO.setFileName(otherPropertyJTxtFld[2].getText());
			fileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
			pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
		} else if (poiBlob != null){
			fileUploadDTO.setUploadedFileBlob(poiBlob);
			fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
			fileUploadDTO.setFileName(otherPropertyJTxtFld[2].getText());
			fileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
			pOIOtherPropertyDto.setPoiOtherFileUploadedDTO(fileUploadDTO);
		} 
		// Repeats the description copy onto the shared fileUploadDTO whenever text is present,
		// including when no file or blob was attached above.
		if(!otherJTextArea.getText().isEmpty()){
			fileUploadDTO.setFileUploadedDescription(otherJTextArea.getText());
		}
		 
		pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);
		propInfoJFrame.dispose();
	} 
	return crimeDetailsDto;
}

/**
 * Loads an electrical item into the form for viewing or editing. Each lookup that finds no
 * matching id falls back to the select placeholder text from the common properties. The category
 * combo is disabled, so the category cannot be changed here.
 */
public void setElectrical(POIElectrical pOIElectrical , boolean isEdit){
	 this.isEdit=isEdit;
	 propInfoYesJCB.setEnabled(false);
	// Limits the estimated value and recovered value fields to 20 characters before text is set
	// into them.
	electricalTxtFld[4].setDocument(new LimitedDocument( 20));
	 recoveredTextFieldElectrical.setDocument(new LimitedDocument(20));
	// Checks for a null map before lookup. The nature, belongs and item maps below are used
	// without that check.
	if(propertyPOICategoriesMap==null || propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId()))==null){
		propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}else{
		propInfoYesJCB.setSelectedItem(propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
	}
	
	

	if(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId()))!=null && !"".equals(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())))) {
		natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())));
	}else{
		natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}
	if(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId()))!=null && !"".equals(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())))) {
		propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())));
	}else{
		propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		
	}
	 // The flag is matched without regard to case. Any value other than Y or N leaves the radio
	 // buttons and the action text as they were.
	 if("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()))
	 {
		 perishableradioButton.setSelected(true);
		 actionTakenTextField.setText(pOIElectrical.getActionTaken());
		 actionTakenTextField.setEditable(true);
	 }
	 if("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton()))
	 {
		 nonperishableradioButton.setSelected(true);
		 actionTakenTextField.setText(pOIElectrical.getActionTaken());
		 actionTakenTextField.setEditable(true);
	 }
	if(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())) ==null){
		itemCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
	}else{
	itemCombo.setSelectedItem(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())));
	}
	if(pOIElectrical.getElectricalPropertyId()!=null) {
		electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
	}
	// Quantity is stored as a number and a unit separated by a space. For example, "3 kg" puts 3
	// in the field and selects kg, while "3" alone falls back to the stored measurement or the
	// placeholder.
	if(pOIElectrical.getEelectricalQuantity()!=null && !pOIElectrical.getEelectricalQuantity().isEmpty()) {
        String[] qnt = pOIElectrical.getEelectricalQuantity().split(" ");
        String val1 = "";
        String val2 = "";
        if(qnt.length >0) {
            val1=qnt[0];
            if(qnt.length >1) {
                val2=qnt[1];
            } else {
            	
            	quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
        } 
        electricalTxtFld[2].setText(val1);
        // A unit parsed from the quantity string wins over the separate measurement field on the
        // DTO.
        if(val2!=null && !val2.isEmpty()) {
        	quantityMeasurementCombo.setSelectedItem(val2);
        }  else if(pOIElectrical.getQuantityMeasurement()!=null && !pOIElectrical.getQuantityMeasurement().isEmpty()) {
            quantityMeasurementCombo.setSelectedItem(pOIElectrical.getQuantityMeasurement());
        } else {
            quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }
    } else {
        electricalTxtFld[2].setText("");
        quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
    }
	
	if(electricalTxtFld[3].getText()!=null) {
		electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
	}
     
	// A null, empty or "0" value leaves the field unchanged rather than clearing it, and the same
	// applies to the recovered value.
	if (pOIElectrical.getElectricalEstimatedValues() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues()) && !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
		electricalTxtFld[4].setText(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues()));
	}
	if (pOIElectrical.getRecoveredValue() != null && !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue()) && !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
		recoveredTextFieldElectrical.setText(new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue()));
	}
	if(pOIElectrical.getItemNumber()!=null && !pOIElectrical.getItemNumber().isEmpty()) {
		itemNoTextField.setText(pOIElectrical.getItemNumber());
	}
	// The attachment name and description are refreshed only when an upload DTO exists; otherwise
	// the fields keep their current text.
	if(pOIElectrical.getPoiElectricalFileUploadDTO()!=null) {
		if(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()!=null ) {
			electricalTxtFld[5].setText(String.valueOf(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()));
		} else {
			electricalTxtFld[5].setText("");
		}
		if(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription()!=null) {
			electricalJTextArea.setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription());
		} else {
			electricalJTextArea.setText("");
		}
	}
	// Rows are appended without clearing the table first, so calling this twice on the same object
	// lists the id types twice. Numbering continues from the table's current row count plus one.
	if(pOIElectrical.getIdTypeList()!=null ) {
		for(TableModelDto tableModelDto : pOIElectrical.getIdTypeList()) {
	    	electricalIdTypeTableModel.addRow(new Object[] {electricalIdTable.getRowCount()+1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});	
	    	// The delete editor is installed again on each pass through the loop. getColumn(3)
	    	// requires the table to have at least four columns.
	    	electricalIdTable.getColumnModel().getColumn(3).
    	    setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),electricalIdTable,electricalIdTypeTableModel));
	    } 
	}
}

}
