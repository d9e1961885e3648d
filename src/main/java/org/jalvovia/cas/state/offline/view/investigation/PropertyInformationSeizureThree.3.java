/*
 * Swing form logic for one electrical item in a property seizure record. The fields hold the
 * dialog's widgets, lookup maps, the selected table row and a shared upload DTO, and all of them
 * must be set before any method runs, since none are null-checked. saveElectrical checks
 * validation, copies widget values and map-derived ids into a POIElectrical, attaches file details
 * and closes the dialog. electAddRow appends an item to the property table unless it is already
 * there, and electricUpdateAddRow overwrites the row at rowSelected.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.io.File;
import java.sql.Blob;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {
	PropertyInformationSeizure propertyInformationSeizure;
	CrimeDetailsDto crimeDetailsDto;
	JComboBox natureOfPropertySeizedCombo;
	JTextField actionTakenTextField;
	JRadioButton perishableradioButton;
	JRadioButton nonperishableradioButton;
	protected JTextField recoveredTextFieldElectrical;
	/** The electricalJ text area. */
	JTextArea electricalJTextArea;
	JComboBox quantityMeasurementCombo;
	/** The item number text field. */
	private JTextField itemNoTextField;
	Map electricalItemMap;
	JComboBox itemCombo;
	private JTextField[] electricalTxtFld;
	private Map electricalIdTypeMap;
	private JDialog propInfoJFrame;
	Map propertyPOICategoriesMap;
	Map natureMap;
	Map belongsMap;
	/**
	 * Index of the property table row that electricUpdateAddRow overwrites; it must be a valid row
	 * of propertyOfInterestTableModel.
	 */
	int rowSelected;
	JComboBox propInfoYesJCB;
	JComboBox propBelongCombo;
	/**
	 * One instance is reused by every save, so each save changes the same object that earlier
	 * POIElectrical items may already reference.
	 */
	FileUploadDto fileUploadDTO = new FileUploadDto();
	private File poiFile;
	private DefaultTableModel propertyOfInterestTableModel;
	@SuppressWarnings("serial")
	private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
		public boolean isCellEditable(int row, int col) {
			boolean isEditable = false;
			// Only the fourth column (index 3) accepts edits; every other cell of the ID type
			// table is read-only.
			if (col == 3) {
				isEditable = true;
			}
			return isEditable;
		}
	};
	private File poiFileDirectory;
	/**
	 * The table wraps electricalIdTypeTableModel, so saveElectrical checks the table's row count
	 * but reads the rows from the model.
	 */
	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

	/**
	 * Adds a row for the electrical item to the property table, unless the
	 * same row is already present.
	 *
	 * @param poiElectrical
	 *            the poi electrical
	 */
	@SuppressWarnings("unused")
	private void electAddRow(POIElectrical poiElectrical) {
		
		// Items with no category are skipped without adding a row.
		if(null != poiElectrical.getPropertyOfCategory()){
		
		// The duplicate check uses category, item name and nature of property, although the row
		// that gets added holds a serial number, category, name and value instead.
		Vector existingVector = propertyOfInterestTableModel.getDataVector();
		Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{poiElectrical.getPropertyOfCategory(),poiElectrical.getElectricalItemName(),poiElectrical.getNatureOfProperty()});
		boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingVector, dataToInsert);
		if(!isDataPresent){
			String tempStr = "";
			// A null, empty or "0" estimate is shown as an empty string; for example, "0" gives
			// formatCurrency("").
			if ((null != poiElectrical.getElectricalEstimatedValues())
					&& (!"".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues()))
					&& (!("0".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues())))) {
				tempStr = String.valueOf(poiElectrical.getElectricalEstimatedValues());
			}
			propertyOfInterestTableModel.addRow(new Object[] {
					Integer.valueOf(propertyOfInterestTableModel.getRowCount() + 1),
					poiElectrical.getPropertyOfCategory(), poiElectrical.getElectricalItemName(),new ViewUtils().formatCurrency(tempStr)});
			poiElectrical.setDeleteFlag(true);
		}
		}
	}

	/**
	 * Updates the selected row of the property table with the electrical item.
	 *
	 * @param poiElectrical
	 *            the poi electrical
	 */
	@SuppressWarnings("unused")
	private void electricUpdateAddRow(POIElectrical poiElectrical) {
		
		// Columns 1 to 3 are replaced and column 0, the serial number, is kept.
		propertyOfInterestTableModel.setValueAt(poiElectrical.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(poiElectrical.getElectricalItemName(), rowSelected, 2);
		// As in electAddRow, "0" or an empty estimate clears the value cell instead of formatting
		// it.
		if ((null != poiElectrical.getElectricalEstimatedValues())
				&& (!"".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues()))
				&& (!"0".equalsIgnoreCase(poiElectrical.getElectricalEstimatedValues())) ) {
			propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(poiElectrical.getElectricalEstimatedValues()), rowSelected, 3);
			} else {
	    propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
			}
	}

	
	
	/**
	 * Copies the electrical item details from the form into the given DTO and
	 * closes the dialog when validation passes.
	 */
	@SuppressWarnings("unused")
	public CrimeDetailsDto saveElectrical(POIElectrical poiElectrical, Blob poiFileImage) {
		// When either check fails, nothing is copied, the dialog stays open and the unchanged
		// crimeDetailsDto is returned.
		if (propertyInformationSeizure.commonValidation() && isElectricalPropertyValidated()) {
                 poiElectrical.setPropertyOfCategory(propInfoYesJCB.getSelectedItem().toString());
                 poiElectrical.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
				poiElectrical.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
				// If neither radio button is selected, the perishable flag keeps its earlier
				// value.
				if(perishableradioButton.isSelected()) {
					
					poiElectrical.setPerishableRadioButton("Y");
				}
				if(nonperishableradioButton.isSelected()) {
					poiElectrical.setPerishableRadioButton("N");
				}
				
				poiElectrical.setActionTaken(actionTakenTextField.getText());
				
				// Ids are found by reverse lookup of the displayed text in each map, and a key
				// that is not numeric makes Integer.valueOf or parseInt throw
				// NumberFormatException.
				poiElectrical.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap, (String)natureOfPropertySeizedCombo.getSelectedItem())));
			    poiElectrical.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));
				poiElectrical.setPropertyOfCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
				poiElectrical.setElectricalItemId(Integer.parseInt(new ViewUtils().getKeyForValue(electricalItemMap, (String)itemCombo.getSelectedItem())));
				poiElectrical.setElectricalItemName(itemCombo.getSelectedItem().toString());
				// Text field indices used here: 1 property id, 2 quantity, 3 make, 4 estimated
				// value, 5 file name, so the array needs at least six entries.
				poiElectrical.setElectricalPropertyId(electricalTxtFld[1].getText());
				if (null != electricalTxtFld[2].getText() && !"".equals(electricalTxtFld[2].getText())) {
					poiElectrical.setElectricalQuantity(electricalTxtFld[2].getText());
				} else {
					poiElectrical.setElectricalQuantity("");
				}
				// The placeholder "select" entry is not stored, and the earlier measurement stays
				// in place.
				if (null != quantityMeasurementCombo.getSelectedItem() && !quantityMeasurementCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
		            poiElectrical.setQuantityMeasurement(quantityMeasurementCombo.getSelectedItem().toString());
		        }
				poiElectrical.setElectricalMake(electricalTxtFld[3].getText());
				
				if (null != electricalTxtFld[4].getText() && !"".equalsIgnoreCase(electricalTxtFld[4].getText())
						&& !"0".equalsIgnoreCase(electricalTxtFld[4].getText())) {
					// Commas are removed before storing, so "1,25,000" becomes "125000"; empty or
					// "0" is stored as "".
					poiElectrical.setElectricalEstimatedValues((electricalTxtFld[4].getText()).replaceAll(",", ""));
				} else {
					poiElectrical.setElectricalEstimatedValues("");
				}
				
				if (null != recoveredTextFieldElectrical.getText() && !"".equalsIgnoreCase(recoveredTextFieldElectrical.getText())
						&& !"0".equalsIgnoreCase(recoveredTextFieldElectrical.getText())) {
					poiElectrical.setRecoveredValue((recoveredTextFieldElectrical.getText()).replaceAll(",", ""));
				} else {
					poiElectrical.setRecoveredValue("");
				}
				
				// The item number is overwritten only when the field holds text.
				if (null != itemNoTextField.getText() && !itemNoTextField.getText().isEmpty()) {
					poiElectrical.setItemNumber(itemNoTextField.getText());
				}
				// The ID type list is rebuilt only when rows exist; with an empty table the
				// earlier list is kept.
				if (electricalIdTable.getRowCount() > 0) {
					poiElectrical.setIdTypeList(new ViewUtils().createTableModelDtoListForIDType(
							electricalIdTypeTableModel.getDataVector(), electricalIdTypeMap));
				}
			
			poiElectrical.setIsElectricalSavedBtnClicked(true);
			/*
			 * Attach the newly chosen file, or otherwise the already stored blob.
			 */
			if (poiFile != null) {
				fileUploadDTO.setFile(poiFile);
				fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
				fileUploadDTO.setFileName(electricalTxtFld[5].getText());
				fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
				poiElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
				poiElectrical.setFileUploadDto(fileUploadDTO);
			} else {
				if (poiFileImage != null) {
					fileUploadDTO.setUploadedFileBlob(poiFileImage);
					fileUploadDTO.setFileCurrentDirectory(poiFileDirectory);
					fileUploadDTO.setFileName(electricalTxtFld[5].getText());
					fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
					poiElectrical.setFileUploadDto(fileUploadDTO);
					poiElectrical.setPoiElectricalFileUploadDTO(fileUploadDTO);
				}
			}
			// The description is written again even when no file was attached, but then the DTO is
			// not linked to poiElectrical in this call.
			if (!electricalJTextArea.getText().isEmpty()) {
				fileUploadDTO.setFileUploadedDescription(electricalJTextArea.getText());
			}
			// The dialog closes only after a successful save.
			propInfoJFrame.dispose();
		}
		// crimeDetailsDto is returned as it is; this method never changes it.
		return crimeDetailsDto;
	} 
	
	
}
