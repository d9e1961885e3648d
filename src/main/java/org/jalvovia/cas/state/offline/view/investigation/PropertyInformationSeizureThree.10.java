/*
 * Loads one stored seized-property record (explosives, jewelry or other property) into the Swing
 * widgets of a property form so it can be viewed or edited. Each of the three setters stores the
 * edit flag, disables the category combo, and turns stored ids into display labels through lookup
 * maps keyed by String.valueOf(id). Whenever a label is missing or empty, the combo falls back to
 * the "select" placeholder text read from the common properties. The widgets and lookup maps are
 * fields that a setter dereferences, so they must be assigned before it is called. Jewelry line
 * items are handed on to a separate table panel.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.view.JewelleryCommonPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizureThree implements FIRInterface {

	/**
	 * Text fields for the other-property form: index 0 holds the estimated value, 1 the recovered
	 * value and 2 the uploaded file name.
	 */
	private JTextField[] otherPropertyJTxtFld;
	/**
	 * Maps an explosive chemical id, as a string, to the label shown in explosiveJCB[1].
	 */
	private Map<String, String> propertyExplosiveMaterialMap;
	/**
	 * Maps an explosive type id, as a string, to the label shown in explosiveJCB[0].
	 */
	private Map<String, String> propertyExplosiveTypeMap;
	/**
	 * Property category combo; every setter disables it, so a loaded record's category cannot be
	 * changed from this form.
	 */
	JComboBox propInfoYesJCB;

	private JTextArea otherPropertyJTextArea;
	Map propertyPOICategoriesMap;
	Map natureMap;
	Map belongsMap;
	JComboBox natureOfPropertySeizedCombo;
	JComboBox propBelongCombo;
	JTextField actionTakenTextField;

	/**
	 * Explosive text fields: index 0 holds the quantity amount, 1 the estimated value and 2 the
	 * uploaded file name.
	 */
	JTextField[] explosiveTxtFld = new JTextField[6];
	/**
	 * Explosive combos: index 0 is the explosive type and index 1 is the chemical.
	 */
	JComboBox[] explosiveJCB = new JComboBox[3];
	/**
	 * Only index 1 of the yes/no radio pairs is set here, from the destroyed flag.
	 */
	JRadioButton[] explosiveRadBtnYes = new JRadioButton[3];
	JRadioButton[] explosiveRadBtnNo = new JRadioButton[3];
	JTextArea explosiveJTextArea;
	JTextArea explosiveJTextArea1;
	JTextArea otherJTextArea;
	boolean isEdit = false;
	Map otherTypeItemMap;
	JComboBox othertypecombo;
	JComboBox quantityMeasurementCombo;
	JComboBox minorCategoryCombo;
	JRadioButton perishableradioButton;
	JRadioButton nonperishableradioButton;
	JTextField explosiveEstimatedRecoveredTextField;

	private JTextField explosiveChemicalsOthersDetail_Textfld;

	public void setExplosive(POIExplosivesDto pOIExplosivesDto, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// Installing a new LimitedDocument replaces the field's model, which clears any earlier
		// text and caps later input at 20 characters, including the formatted value set further
		// down.
		explosiveTxtFld[1].setDocument(new LimitedDocument(20));
		// The category map is checked for null before lookup; if the map or the label is absent,
		// the combo shows the placeholder.
		if (propertyPOICategoriesMap != null
				&& propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())) != null) {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIExplosivesDto.getPropertyOfCategoryId())));
		} else {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// natureMap and belongsMap are dereferenced without a null check, so they must be
		// populated first; an empty label is treated the same as a missing one.
		if (natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIExplosivesDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIExplosivesDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Only "Y" or "N" (any case) selects a radio and makes the action-taken field editable;
		// any other value, including null, leaves both radios and the field as they were.
		if ("Y".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			perishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIExplosivesDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if ("N".equalsIgnoreCase(pOIExplosivesDto.getPerishableRadioButton())) {
			nonperishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIExplosivesDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if (propertyExplosiveTypeMap != null
				&& propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())) != null) {
			explosiveJCB[0]
					.setSelectedItem(propertyExplosiveTypeMap.get(String.valueOf(pOIExplosivesDto.getExplosivesTypeId())));
		} else {
			explosiveJCB[0].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		// A chemical id of 0 means no chemical was chosen; a nonzero id goes straight to the
		// material map lookup without a null check on the result.
		if (pOIExplosivesDto.getExplosivesChemicalId() == 0) {
			explosiveJCB[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			explosiveJCB[1].setSelectedItem(
					propertyExplosiveMaterialMap.get(String.valueOf(pOIExplosivesDto.getExplosivesChemicalId())));
		}

		// Null and empty details both clear the field, so no text from an earlier record is left
		// behind.
		if (pOIExplosivesDto.getOthersChemicalDetails() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getOthersChemicalDetails())) {
			explosiveChemicalsOthersDetail_Textfld.setText(pOIExplosivesDto.getOthersChemicalDetails());
		} else {
			explosiveChemicalsOthersDetail_Textfld.setText("");
				}
		// The quantity is stored as "<amount> <unit>"
		if (pOIExplosivesDto.getExplosivesQuantity() != null && !pOIExplosivesDto.getExplosivesQuantity().isEmpty()) {
			// Splits on single spaces: "12 kg" gives amount "12" and unit "kg"; "12" gives amount
			// "12" and no unit; "12  kg" with two spaces yields ["12", "", "kg"], so the unit is
			// empty and the fallback below is used. Any tokens after the second are ignored.
			String[] qnt = pOIExplosivesDto.getExplosivesQuantity().split(" ");
       	   String val1="";
       	   String val2="";
           if(qnt.length>0 )
           {
        	   val1=qnt[0];
        	   if(qnt.length>1)
        	   {
        		   val2=qnt[1];
        	   }
        	   else{
        	   // This placeholder can still be overwritten by the separate measurement field in
        	   // the fallback below.
        	   quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        		   }
				}
           explosiveTxtFld[0].setText(val1);
				
		// val2 is never null at this point, so only emptiness matters; a unit taken from the
		// quantity string wins over getQuantityMeasurement.
		if(val2!=null && !val2.isEmpty())
		{
			quantityMeasurementCombo.setSelectedItem(val2);
		} else if (pOIExplosivesDto.getQuantityMeasurement() != null
				&& !pOIExplosivesDto.getQuantityMeasurement().isEmpty()) {
			quantityMeasurementCombo.setSelectedItem(pOIExplosivesDto.getQuantityMeasurement());
		} else {
			quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		} else {
			explosiveTxtFld[0].setText("");
			quantityMeasurementCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// A blank value or the literal "0" shows as an empty field; any other value passes through
		// ViewUtils.formatCurrency.
		if (pOIExplosivesDto.getExplosivesEstimatedValues() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())
				&& !"0".equalsIgnoreCase(pOIExplosivesDto.getExplosivesEstimatedValues())) {
			explosiveTxtFld[1].setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getExplosivesEstimatedValues()));
		} else {
			explosiveTxtFld[1].setText("");
		}
		if (pOIExplosivesDto.getEstimatedValueRecovered() != null
				&& !"".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())
				&& !"0".equalsIgnoreCase(pOIExplosivesDto.getEstimatedValueRecovered())) {
			explosiveEstimatedRecoveredTextField
					.setText(new ViewUtils().formatCurrency(pOIExplosivesDto.getEstimatedValueRecovered()));
		} else {
			explosiveEstimatedRecoveredTextField.setText("");
		}
		// The destroyed flag is a char compared case-sensitively; any value other than 'Y' or 'N'
		// leaves both radios untouched.
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'Y') {
			explosiveRadBtnYes[1].setSelected(true);
		}
		if (pOIExplosivesDto.getExplosivesIsDestroyed() == 'N') {
			explosiveRadBtnNo[1].setSelected(true);
		}
		// The sources text is written only when this text area exists.
		if (explosiveJTextArea != null) {
			explosiveJTextArea.setText(pOIExplosivesDto.getExplosivesSources());
		}
		
		// With no file-upload record, the file name field and description area keep their previous
		// contents.
		if(pOIExplosivesDto.getPoiexplosivesFileUploadDTO() != null )
		{
			if(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName() != null) {
				explosiveTxtFld[2].setText(String.valueOf(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileName()));
			}
			else
				explosiveTxtFld[2].setText("");
			if(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription() != null)
			{
			explosiveJTextArea1.setText(pOIExplosivesDto.getPoiexplosivesFileUploadDTO().getFileUploadedDescription());
			}
			else{
			explosiveJTextArea1.setText("");
			}
				
		}
	}

	/**
	 * Fills the form from a jewelry record and passes its details to the
	 * jewellery table panel.
	 * 
	 * @param pOIJewelryDto
	 * @param isEdit
	 * @param jewelleryCommonPanel 
	 */
	public void setJewelry(POIJewelryDto pOIJewelryDto, boolean isEdit, JewelleryCommonPanel jewelleryCommonPanel) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// Unlike the other two setters, this lookup does not check propertyPOICategoriesMap for
		// null first.
		if (propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())) != null) {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIJewelryDto.getPropertyOfCategoryId())));
		} else {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo.setSelectedItem(natureMap.get(String.valueOf(pOIJewelryDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIJewelryDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The table panel receives the whole record and the edit flag; it runs before the
		// perishable radios are set.
		jewelleryCommonPanel.setJewelryDetailsInTable(pOIJewelryDto,isEdit);
		if ("Y".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
			perishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIJewelryDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if ("N".equalsIgnoreCase(pOIJewelryDto.getPerishableRadioButton())) {
			nonperishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIJewelryDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
	}

	public void setOther(POIOtherPropertyDto pOIOtherPropertyDto, boolean isEdit) {
		this.isEdit = isEdit;
		propInfoYesJCB.setEnabled(false);
		// Both value fields get fresh 20-character documents, which also empties them before the
		// values are loaded.
		otherPropertyJTxtFld[0].setDocument(new LimitedDocument(20));
		otherPropertyJTxtFld[1].setDocument(new LimitedDocument(20));
		if (propertyPOICategoriesMap != null
				&& propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())) != null) {
			propInfoYesJCB.setSelectedItem(
					propertyPOICategoriesMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyOfCategoryId())));
		} else {
			propInfoYesJCB.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())) != null
				&& !"".equals(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())))) {
			natureOfPropertySeizedCombo
					.setSelectedItem(natureMap.get(String.valueOf(pOIOtherPropertyDto.getNatureOfPropertyId())));
		} else {
			natureOfPropertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())) != null
				&& !"".equals(belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())))) {
			propBelongCombo.setSelectedItem(belongsMap.get(String.valueOf(pOIOtherPropertyDto.getPropertyBelongsId())));
		} else {
			propBelongCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if ("Y".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
			perishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIOtherPropertyDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		if ("N".equalsIgnoreCase(pOIOtherPropertyDto.getPerishableRadioButton())) {
			nonperishableradioButton.setSelected(true);
			actionTakenTextField.setText(pOIOtherPropertyDto.getActionTaken());
			actionTakenTextField.setEditable(true);
		}
		// The other-type label is looked up the same way as the category; a missing label falls
		// back to the placeholder.
		if (otherTypeItemMap != null
				&& otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())) != null
				&& otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())) != "") {
			othertypecombo
					.setSelectedItem(otherTypeItemMap.get(String.valueOf(pOIOtherPropertyDto.getOtherTypePropertyId())));
		} else {
			othertypecombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// The minor category is stored as its display text, so it is selected directly without a
		// map lookup.
		if (pOIOtherPropertyDto.getOtherMinorCategory() != null
				&& !"".equals(pOIOtherPropertyDto.getOtherMinorCategory())) {
			minorCategoryCombo.setSelectedItem(pOIOtherPropertyDto.getOtherMinorCategory());
		} else {
			minorCategoryCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// There is no else branch here, but because the document was replaced above, a blank or
		// "0" value still leaves the field empty; for example "0" skips formatting and the field
		// shows nothing.
		if (pOIOtherPropertyDto.getOtherPropertyEstimatedValue() != null
				&& !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())
				&& !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyEstimatedValue())) {
			otherPropertyJTxtFld[0]
					.setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue()));
		}
		if (pOIOtherPropertyDto.getOtherPropertyRecovered() != null
				&& !"".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())
				&& !"0".equalsIgnoreCase(pOIOtherPropertyDto.getOtherPropertyRecovered())) {
			otherPropertyJTxtFld[1]
					.setText(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyRecovered()));
		}
		// The description is copied into the text area as stored, replacing whatever the area held
		// before.
		if (otherPropertyJTextArea.getText() != null) {
			otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
		}
		// As with explosives, a missing file-upload record leaves the file name and description
		// fields unchanged.
		if(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO() != null )
		{
			if(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName() != null)
			{
			otherPropertyJTxtFld[2].setText(String.valueOf(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileName()));
			}
			else
			{
				otherPropertyJTxtFld[2].setText("");
			}
			if(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription() != null)
			{
			otherJTextArea.setText(pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().getFileUploadedDescription());
			}
			else
			{
			otherJTextArea.setText("");
			}
			
		}
	}
}
