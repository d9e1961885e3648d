/*
 * Fills a property-seizure form's Swing widgets from either a seized electrical-item record or a
 * seized-explosives record. Stored ids are turned into combo selections by looking them up, as
 * strings, in master-value maps, with the "JALVOVIA_SELECT_COMBO" entry from the common properties
 * used when there is no match. Both setters write to the same category, nature, belongs-to,
 * perishable, identification, remark, signature and quantity-unit widgets, so the setter called
 * last decides what those show. Several maps and widgets are used without a null check, so every
 * field a setter touches must be assigned before that setter runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.util.Map;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

	/**
	 * setElectrical uses indices 1 to 5: property id, quantity number, make, estimated value and
	 * uploaded file name, so the array needs at least six non-null fields.
	 */
	private JTextField[] electricalTxtFld;
	private JTextField itemNoTextField;

	/**
	 * Lookup maps for the three explosive combos, keyed by id in string form; setExplosive reads
	 * all three without a null check.
	 */
	private Map<String, String> propertyExplosiveMaterialMap, propertyExplosiveTypeMap, attackTypeMap;

	public void setElectrical(POIElectrical pOIElectrical, boolean isEdit) {
		this.isEdit = isEdit;
		// The category combo is disabled, so the category shown stays the one taken from the
		// record.
		propInfoYesJCB.setEnabled(false);
		// The document is replaced before any text is written, so the estimated value set further
		// down goes into this new document.
		electricalTxtFld[4].setDocument(new LimitedDocument(20));
		// Master values are keyed by the id as a string; an id missing from the map selects the
		// JALVOVIA_SELECT_COMBO placeholder. This map is not null-checked, so it must be filled
		// before this is called.
		if (propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())) == null) {
			propInfoYesJCB
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIElectrical.getPropertyOfCategoryId())));
		}
		// natureMap may be absent; then, or when the id has no entry, the placeholder is selected.
		if (natureMap != null && natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())) != null
				&& natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())) != "") {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIElectrical.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap != null && belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())) != null
				&& belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())) != "") {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIElectrical.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		/** set perishable radio button */
		if ("Y".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
			perishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
		}
		if ("N".equalsIgnoreCase(pOIElectrical.getPerishableRadioButton())) {
			nonPerishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIElectrical.getDisposalOfPerishable());
		}
		/*** setting identification, remark and signature fields ***/
		if ("Y".equals(pOIElectrical.getIdentificationReq()))
			identificationReqYesButton.setSelected(true);
		if ("N".equals(pOIElectrical.getIdentificationReq()))
			identificationReqNoButton.setSelected(true);
		keepingValuablePropTextField.setText(pOIElectrical.getKeepingValuable());
		remarksTextAreaProp.setText(pOIElectrical.getRemarks());
		// Unlike the perishable flag, the identification and signature codes are matched
		// case-sensitively, and any other value leaves the buttons unchanged.
		if ("P".equals(pOIElectrical.getSignatureObtained()))
			signatureObtainedPocketButton.setSelected(true);
		if ("B".equals(pOIElectrical.getSignatureObtained()))
			signatureObtainedBodyButton.setSelected(true);
		/** setting the item combo box */
		if (pOIElectrical.getElectricalItemName() != null) {
			itemCombo.setSelectedItem(pOIElectrical.getElectricalItemName());
		}
		// This lookup runs whether or not a name was selected just above, and it selects again
		// from electricalItemMap, which is not null-checked.
		if (electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())) == null) {
			itemCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			itemCombo.setSelectedItem(electricalItemMap.get(String.valueOf(pOIElectrical.getElectricalItemId())));
		}
		/*** setting electrical item text fields ***/
		if (electricalTxtFld[1].getText() != null) {
			electricalTxtFld[1].setText(pOIElectrical.getElectricalPropertyId());
		}
		// An empty or absent item number leaves whatever text the field already holds.
		if (pOIElectrical.getItemNumber() != null && !pOIElectrical.getItemNumber().isEmpty())
			itemNoTextField.setText(pOIElectrical.getItemNumber());
		// The quantity is stored as "number unit". For "12 Kg", "12" goes to the number field and
		// "Kg" is selected in the unit combo. For "12", the record's separate measurement is used,
		// or the placeholder if there is none. Words after the second are dropped. The text "null"
		// counts as no quantity.
		if (pOIElectrical.getEelectricalQuantity() != null && !pOIElectrical.getEelectricalQuantity().isEmpty()
				&& !pOIElectrical.getEelectricalQuantity().equalsIgnoreCase("null")) {
			String[] qnt = pOIElectrical.getEelectricalQuantity().split(" ");
			String val1 = "", val2 = "";
			if (qnt.length > 0) {
				val1 = qnt[0];
				if (qnt.length > 1)
					val2 = qnt[1];
				else
					quantityMeasurementCombo.setSelectedItem(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			// A quantity of a single space splits into an empty array, so the number field is
			// blanked and the unit falls back to the record's measurement or the placeholder.
			electricalTxtFld[2].setText(val1);
			if (val2 != null && !val2.isEmpty())
				quantityMeasurementCombo.setSelectedItem(val2);
			else if (pOIElectrical.getQuantityMeasurement() != null
					&& !pOIElectrical.getQuantityMeasurement().isEmpty())
				quantityMeasurementCombo.setSelectedItem(pOIElectrical.getQuantityMeasurement());
			else
				quantityMeasurementCombo.setSelectedItem(
						CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			electricalTxtFld[2].setText("");
			quantityMeasurementCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (pOIElectrical.getElectricalMake() != null && !"".equalsIgnoreCase(pOIElectrical.getElectricalMake())) {
			electricalTxtFld[3].setText(pOIElectrical.getElectricalMake());
		} else {
			electricalTxtFld[3].setText("");
		}
		// An empty value or "0" blanks the field instead of showing zero. Any other value is shown
		// as formatted by ViewUtils.formatCurrency.
		if (pOIElectrical.getElectricalEstimatedValues() != null
				&& !"".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())
				&& !"0".equalsIgnoreCase(pOIElectrical.getElectricalEstimatedValues())) {
			electricalTxtFld[4].setText(new ViewUtils().formatCurrency(pOIElectrical.getElectricalEstimatedValues()));
		} else {
			electricalTxtFld[4].setText("");
		}
		if (pOIElectrical.getRecoveredValue() != null
				&& !"".equalsIgnoreCase(pOIElectrical.getRecoveredValue())
				&& !"0".equalsIgnoreCase(pOIElectrical.getRecoveredValue())) {
			recoveredValueTextFieldElect.setText(new ViewUtils().formatCurrency(pOIElectrical.getRecoveredValue()));
		} else {
			recoveredValueTextFieldElect.setText("");
		}
		// uploaded file name and description, if a file was attached
		if (pOIElectrical.getPoiElectricalFileUploadDTO()!=null){
			if (pOIElectrical.getPoiElectricalFileUploadDTO().getFileName() != null) {
				electricalTxtFld[5].setText(String.valueOf(pOIElectrical.getPoiElectricalFileUploadDTO().getFileName()));
					
			} else {
				electricalTxtFld[5].setText("");
			}
			if (pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription() != null) {
				electricalJTextArea
				.setText(pOIElectrical.getPoiElectricalFileUploadDTO().getFileUploadedDescription());
			} else {
				electricalJTextArea.setText("");
			}
		}
		// Rows are appended without clearing the table, and each serial number is the current row
		// count plus one. So with two rows already present, the next two records get 3 and 4.
		if (pOIElectrical.getIdTypeList() != null) {
			for (TableModelDto tableModelDto : pOIElectrical.getIdTypeList()) {
				electricalIdTypeTableModel.addRow(new Object[] { electricalIdTable.getRowCount() + 1,
						tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), });
				// getColumn(3) needs at least four columns in the column model. A
				// DefaultTableModel built with no arguments starts with none, so the columns must
				// be added before this runs. Column 3 is the delete-button column, the only one
				// the model allows editing.
				electricalIdTable.getColumnModel().getColumn(3).setCellEditor(
						new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
			}
		}
	}

	public void setExplosive(POIExplosivesDto pOIExplosivesDto, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// The estimated value and recovered value fields get fresh documents before their text is
		// set below.
		explosiveTxtFld[1].setDocument(new LimitedDocument(20));
		electEstimatedRecoveredTextField.setDocument(new LimitedDocument(20));
		// The category, nature, belongs-to, perishable, identification, remark and signature steps
		// match those in setElectrical.
		if (propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())) == null) {
			propInfoYesJCB
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
		}
		if (natureMap != null && natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())) != null
				&& natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())) != "") {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap != null && belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())) != null
				&& belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())) != "") {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())));
		} else {
			propBelongCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		/** set perishable radio button */
		if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			perishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
		}
		if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			nonPerishableRadioButton.setSelected(true);
			disposalOfPerishableTextField.setEditable(true);
			disposalOfPerishableTextField.setText(pOIExplosivesDto.getDisposalOfPerishable());
		}
		/*** setting identification, remark and signature fields ***/
		if ("Y".equals(pOIExplosivesDto.getIdentificationReq()))
			identificationReqYesButton.setSelected(true);
		if ("N".equals(pOIExplosivesDto.getIdentificationReq()))
			identificationReqNoButton.setSelected(true);
		keepingValuablePropTextField.setText(pOIExplosivesDto.getKeepingValuable());
		remarksTextAreaProp.setText(pOIExplosivesDto.getRemarks());
		if ("P".equals(pOIExplosivesDto.getSignatureObtained()))
			signatureObtainedPocketButton.setSelected(true);
		if ("B".equals(pOIExplosivesDto.getSignatureObtained()))
			signatureObtainedBodyButton.setSelected(true);
		/* ------------ explosive items -------- */
		if (propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())) == null) {
			explosiveJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[0].setSelectedItem(
					propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())));
		}
		if (propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())) == null) {
			explosiveJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[1].setSelectedItem(
					propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())));
		}
		if (attackTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesAttackTypeId())) == null) {
			explosiveJCB[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[2]
					.setSelectedItem(attackTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesAttackTypeId())));
		}
		// Splits the quantity as the electrical path does, but the text "null" is not screened
		// out, so it would be placed in the number field.
		if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
			String[] qnt = pOIExplosivesDto.getExplosivesQuantity().split(" ");
			String val1 = "", val2 = "";
			if (qnt.length > 0) {
				val1 = qnt[0];
				if (qnt.length > 1)
					val2 = qnt[1];
				else
					quantityMeasurementCombo.setSelectedItem(
							CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			}
			explosiveTxtFld[0].setText(val1);
			if (val2 != null && !val2.isEmpty())
				quantityMeasurementCombo.setSelectedItem(val2);
			else if (pOIExplosivesDto.getQuantityMeasurement() != null
					&& !pOIExplosivesDto.getQuantityMeasurement().isEmpty())
				quantityMeasurementCombo.setSelectedItem(pOIExplosivesDto.getQuantityMeasurement());
			else
				quantityMeasurementCombo.setSelectedItem(
						CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveTxtFld[0].setText("");
			quantityMeasurementCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Empty or "0" blanks the field, as in the electrical path.
		if (pOIExplosivesDto.getExplosivesEstimatedValues() != null && !"".equals(pOIExplosivesDto.getExplosivesEstimatedValues()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
			explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()));
		} else {
			explosiveTxtFld[1].setText("");
		}
		if (pOIExplosivesDto.getEstimatedValueRecovered() != null && !"".equals(pOIExplosivesDto.getEstimatedValueRecovered()) && !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())) {
			electEstimatedRecoveredTextField
					.setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered()));
		} else {
			electEstimatedRecoveredTextField.setText("");
		}
		// The destroyed and blasted flags are chars compared case-sensitively. They use radio
		// index 1 and index 2 of each array, and any other char leaves both buttons untouched.
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'Y') {
			explosiveRadBtnYes[1].setSelected(true);
		}
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'N') {
			explosiveRadBtnNo[1].setSelected(true);
		}
		// Unlike electricalJTextArea in setElectrical, this area is null-checked, so the sources
		// text is skipped if it is absent.
		if (explosiveJTextArea != null) {
			explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
		}
		if (pOIExplosivesDto.getExplosivesIsBlastes() == 'Y') {
			explosiveRadBtnYes[2].setSelected(true);
		}
		if (pOIExplosivesDto.getExplosivesIsBlastes() == 'N') {
			explosiveRadBtnNo[2].setSelected(true);
		}
	}

	JComboBox propInfoYesJCB;
	/**
	 * Arrays of fixed size whose elements start out null. setExplosive uses text fields 0 and 1,
	 * all three combos, and radio buttons 1 and 2.
	 */
	JTextField[] explosiveTxtFld = new JTextField[6];
	JComboBox[] explosiveJCB = new JComboBox[3];
	JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
	JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
	JTextArea explosiveJTextArea,electricalJTextArea;
	/**
	 * Overwritten by each setter with the caller's flag.
	 */
	boolean isEdit = false;
	JComboBox itemCombo;

	/**
	 * Raw maps from an id string to the item to select. Only natureMap and belongsMap are
	 * null-checked before use.
	 */
	Map propertyPOICategoriesMap, natureMap, belongsMap, electricalItemMap;

	JComboBox natureOfPropertySeizedCombo, propBelongCombo, quantityMeasurementCombo;

	JRadioButton perishableRadioButton, nonPerishableRadioButton, identificationReqYesButton,
			identificationReqNoButton, signatureObtainedPocketButton, signatureObtainedBodyButton;

	JTextArea remarksTextAreaProp;

	/**
	 * electEstimatedRecoveredTextField receives the explosive recovered value, and
	 * recoveredValueTextFieldElect receives the electrical one.
	 */
	JTextField electEstimatedRecoveredTextField, disposalOfPerishableTextField, keepingValuablePropTextField,
			recoveredValueTextFieldElect;

	// only the fourth column (the delete button) is editable
	private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {

		@Override
		public boolean isCellEditable(int row, int column) {
			boolean cellEditable = false;
			if (column == 3)
				cellEditable = true;
			return cellEditable;
		}

	};
	/**
	 * Field initialisers run in declaration order, so the model declared above already exists
	 * here. Moving this line above the model would build the table over a null model.
	 */
	JTable electricalIdTable = new JTable(electricalIdTypeTableModel);
}
