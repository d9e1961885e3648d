/*
 * A dialog that copies the seized-property choices (category, nature, owner, action taken,
 * perishable flag) from its inputs into a property DTO, records that DTO in the shared crime
 * details DTO, and mirrors it in the property table model. The appending methods add a new
 * numbered row at the end of the table. The edit-style methods instead overwrite columns 1 to 3 of
 * the row at rowSelected, so that field must be set before they run. Each combo's display text is
 * turned into a stored key through one of the three maps. clearAll resets the inputs between
 * entries.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyInformationSeizure extends JDialog implements FIRInterface, JalvoviaConstants {
	
	/**
	 * Rows built here hold a serial number in column 0, the category in column 1, a type in column
	 * 2 and a formatted value in column 3; the edit methods write to columns 1 to 3 by index.
	 */
	private DefaultTableModel propertyOfInterestTableModel;
	private JComboBox propInformationComboBox;
	private JComboBox natureOfPropertySeizedCombo;
	private JComboBox propBelongCombo;
	private JTextField actionTakenTextField;
	private JRadioButton perishableRadioButton;
	private JRadioButton nonPerishableRadioButton;
	/**
	 * Looked up in reverse: the selected display text is passed to getKeyForValue to find its key,
	 * which most methods here then turn into an Integer id.
	 */
	private Map<String, String> propertyPOICategoriesMap;
	private Map<String,String> natureMap;
	private Map<String,String> belongsMap;
	
	/**
	 * Shared target whose property-of-interest DTO keeps one list per property kind; each add
	 * method appends to the matching list.
	 */
	CrimeDetailsDto crimeDetailsDto;
	/**
	 * Holds the perishable radio buttons so clearAll can unselect them together.
	 */
	ButtonGroup perishableButtonGroup;
	/**
	 * Index of the table row that the edit-style methods overwrite; it must be a valid row or
	 * DefaultTableModel.setValueAt throws ArrayIndexOutOfBoundsException.
	 */
	int rowSelected;
	/**
	 * Reused only by the wildlife method; the other methods create a new ViewUtils for each call.
	 */
	private ViewUtils viewUtils = new ViewUtils();


	/**
	 * Fills a cultural property DTO from the inputs and, unless an equal entry already exists,
	 * appends it both to the crime DTO and to a new table row.
	 */
	public void culturalAddRow(CulturalPropertyDto pOICulturalPropertyDto){

		pOICulturalPropertyDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOICulturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOICulturalPropertyDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOICulturalPropertyDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOICulturalPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOICulturalPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));
		pOICulturalPropertyDto.setActionTaken(actionTakenTextField.getText());
		// The two checks are independent; if neither button is selected the DTO keeps whatever
		// flag it already had.
		if(perishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("N");
		}
		// A null category means the combo has no selection, and then nothing is added to the table
		// or the crime DTO.
		if(pOICulturalPropertyDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			// The duplicate check compares category, nature, owner and type name, so the same type
			// of property under a different owner counts as a new entry.
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] { 
					pOICulturalPropertyDto.getPropertyOfCategory(),
					pOICulturalPropertyDto.getNatureOfProperty(),
					pOICulturalPropertyDto.getPropertyBelongs(),
					pOICulturalPropertyDto.getCulturalPropertyTypeName()});
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if(!isDataPresent){
				String estimated = pOICulturalPropertyDto.getCulturalPropertyEstimatedValue();
				String values = "";
				// A null, empty or "0" value leaves the value column blank. For example, "0" shows
				// as "" while "1500" is passed to formatCurrency.
				if(estimated!=null && !estimated.isEmpty() && !"0".equalsIgnoreCase(estimated)){
					values = new ViewUtils().formatCurrency(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue());
				}
				crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);
				// The serial number is one more than the current row count, so with 3 rows present
				// the new row is numbered 4.
				propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1),pOICulturalPropertyDto.getPropertyOfCategory(),pOICulturalPropertyDto.getCulturalPropertyTypeName(),values});
				// The flag is set only after both the list and the table have received the entry.
				pOICulturalPropertyDto.setDeleteFlag(true);
			}
		}	
	}
	
	/**
	 * Does for jewelry what culturalAddRow does for cultural property, using the jewelry type in
	 * the duplicate check and jewelryEstimatedValue as the value.
	 */
	public void jewelryAddRow(POIJewelryDto pOIJewelryDto){

		pOIJewelryDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOIJewelryDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOIJewelryDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOIJewelryDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap,(String)propBelongCombo.getSelectedItem())));

		pOIJewelryDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("N");
		}
		if(pOIJewelryDto.getPropertyOfCategory() != null) {
			Vector existingRows = propertyOfInterestTableModel.getDataVector();
			Vector dataToInsert = new ViewUtils().convertToVector(new Object[] { 
					pOIJewelryDto.getPropertyOfCategory(),
					pOIJewelryDto.getNatureOfProperty(),
					pOIJewelryDto.getPropertyBelongs(),
					pOIJewelryDto.getJewelryType()
			});
			boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
			if(!isDataPresent){
				String estimated = pOIJewelryDto.getJewelryEstimatedValue();
				String values = "";
				if(estimated!=null && !estimated.isEmpty() && !"0".equalsIgnoreCase(estimated)){
					values = new ViewUtils().formatCurrency(pOIJewelryDto.getJewelryEstimatedValue());
				}
				// Goes to the jewelry list of the property-of-interest DTO, not the cultural one.
				crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
				propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1),pOIJewelryDto.getPropertyOfCategory(),pOIJewelryDto.getJewelryType(),values});
				pOIJewelryDto.setDeleteFlag(true);
			}
		}	
	}

	/*
	 * Add currency into Crime Detail DTO
	 */
	public void addCurrencyAndSetInDTO(POICurrencyDto pOICurrencyDto, String toBeAddedInCrimeDTO){
		// Updates the row at rowSelected rather than adding a row, and adds the DTO to the crime
		// DTO only when the flag is "Y" in any case. A null flag would throw NullPointerException
		// when equalsIgnoreCase is called on it.
		pOICurrencyDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOICurrencyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOICurrencyDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOICurrencyDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOICurrencyDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOICurrencyDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOICurrencyDto.setPerishableRadioButton("N");
		}
		pOICurrencyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOICurrencyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap,(String)propBelongCombo.getSelectedItem())));
		// Passing a value other than "Y" only refreshes the table row, for an item already held in
		// the currency list.
		if (toBeAddedInCrimeDTO.equalsIgnoreCase("Y")) {
			crimeDetailsDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);			
		}
		propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getCurrencyType(), rowSelected, 2);
		// Commas are removed before formatting, so a stored "1,500" reaches formatCurrency as
		// "1500"; a null, empty or "0" value blanks column 3.
		if (pOICurrencyDto.getLostStolenValue() != null && !"".equalsIgnoreCase(pOICurrencyDto.getLostStolenValue())
				&& !"0".equalsIgnoreCase(pOICurrencyDto.getLostStolenValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(
							pOICurrencyDto.getLostStolenValue() == null ? "" : pOICurrencyDto.getLostStolenValue().replace(",", "")),
					rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}

	/*
	 * Add cultural property into Crime Detail DTO
	 */
	public void addCulturalPropertyAndSetInToDTO(CulturalPropertyDto pOICulturalPropertyDto, String toBeAddedInCrimeDTO){
		// Same flow as addCurrencyAndSetInDTO but for cultural property. The type name goes to
		// column 2 and the estimated value, passed on without removing commas, goes to column 3.
		pOICulturalPropertyDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOICulturalPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOICulturalPropertyDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOICulturalPropertyDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOICulturalPropertyDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOICulturalPropertyDto.setPerishableRadioButton("N");
		}
		pOICulturalPropertyDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOICulturalPropertyDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

		// With "Y" the DTO is appended even if the list already holds it; unlike the cyber and
		// wildlife methods, no contains check is made.
		if (toBeAddedInCrimeDTO.equalsIgnoreCase("Y")) {
			crimeDetailsDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(pOICulturalPropertyDto);			
		}
		propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(pOICulturalPropertyDto.getCulturalPropertyTypeName(), rowSelected, 2);
		if (pOICulturalPropertyDto.getCulturalPropertyEstimatedValue() != null && !"".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())
				&& !"0".equalsIgnoreCase(pOICulturalPropertyDto.getCulturalPropertyEstimatedValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(
							pOICulturalPropertyDto.getCulturalPropertyEstimatedValue()),
					rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}
	/*
	 * Add Jewelry property into Crime Detail DTO
	 */
	public void addJewelryPropertyAndSetInToDTO(POIJewelryDto pOIJewelryDto, String toBeAddedInCrimeDTO){
		// Same flow as addCulturalPropertyAndSetInToDTO, writing the jewelry type and estimated
		// value into the row at rowSelected.
		pOIJewelryDto.setPropertyOfCategory((String)propInformationComboBox.getSelectedItem());
		pOIJewelryDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
		pOIJewelryDto.setNatureOfProperty((String)natureOfPropertySeizedCombo.getSelectedItem());
		pOIJewelryDto.setPropertyBelongs((String)propBelongCombo.getSelectedItem());
		pOIJewelryDto.setActionTaken(actionTakenTextField.getText());
		if(perishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("Y");
		}
		if(nonPerishableRadioButton.isSelected()){
			pOIJewelryDto.setPerishableRadioButton("N");
		}
		pOIJewelryDto.setNatureOfPropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		pOIJewelryDto.setPropertyBelongsId(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));

		// Only "Y", in any case, adds the DTO to the jewelry list; other values just update the
		// visible row.
		if (toBeAddedInCrimeDTO.equalsIgnoreCase("Y")) {
			crimeDetailsDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);			
		}
		propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getPropertyOfCategory(), rowSelected, 1);
		propertyOfInterestTableModel.setValueAt(pOIJewelryDto.getJewelryType(), rowSelected, 2);
		if (pOIJewelryDto.getJewelryEstimatedValue() != null && !"".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())
				&& !"0".equalsIgnoreCase(pOIJewelryDto.getJewelryEstimatedValue())) {
			propertyOfInterestTableModel.setValueAt(
					new ViewUtils().formatCurrency(
							pOIJewelryDto.getJewelryEstimatedValue()),
					rowSelected, 3);
		} else {
			propertyOfInterestTableModel.setValueAt("", rowSelected, 3);
		}
	}

	/**
	 * Index 0 is the first combo entry. Setting it on an empty combo would throw
	 * IllegalArgumentException, so the combos must already be filled.
	 */
	public void clearAll(){
		propInformationComboBox.setSelectedIndex(0);
		natureOfPropertySeizedCombo.setSelectedIndex(0);
		propBelongCombo.setSelectedIndex(0);
		perishableButtonGroup.clearSelection();
		// A null text clears the field in the same way an empty string does.
		actionTakenTextField.setText(null);
	}

	/**
	 * Prefixing "<html>" makes Swing render the text as HTML, so each newline becomes a visible
	 * break; for example "a\nb" becomes "<html>a<br>b". A null argument throws
	 * NullPointerException.
	 */
	public static String convertToMultiline(String orig)  {
		return ("<html>" + orig.replaceAll("\n", "<br>"));
	}

	/**
	 * Serves both adding and editing a cyber crime entry: isEdit chooses between overwriting the
	 * row at rowSelected and appending a new row.
	 */
	public void cyberCrimeAddRowInTable(CyberCrimeDto cyberCrimeDto,boolean isEdit) {

		// Add Property Category details

		if(propInformationComboBox.getSelectedIndex() != 0){
			cyberCrimeDto.setPropertyCategoryCD(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem())));
			cyberCrimeDto.setPropertyCategory((String)propInformationComboBox.getSelectedItem());
		}
		// Only the nature id is stored here, not its display text, which differs from the category
		// handling above.
		if(natureOfPropertySeizedCombo.getSelectedIndex() != 0){
			cyberCrimeDto.setNatureOfPropertyCD(Integer.valueOf(new ViewUtils().getKeyForValue(natureMap,(String)natureOfPropertySeizedCombo.getSelectedItem())));
		}
		if(propBelongCombo.getSelectedIndex() != 0){
			cyberCrimeDto.setPropertyBelongsToCD(Integer.valueOf(new ViewUtils().getKeyForValue(belongsMap, (String)propBelongCombo.getSelectedItem())));
		}
		//added fir PropertyOfInterestTab into crimeDetailsDto
		if(!isEdit || !crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().contains(cyberCrimeDto)){
			crimeDetailsDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
		}
		// added fir PropertyOfInterestTab table into UI (table format)
		if(isEdit){
			// Column 3 is not touched on edit, so the value shown there stays as it was.
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getPropertyCategory(), rowSelected, 1);
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), rowSelected, 2);
		}
		else{
			// Cyber entries carry no value in this table, so column 3 starts empty.
			propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1), cyberCrimeDto.getPropertyCategory(), cyberCrimeDto.getTypeOfPropertyContent(), ""});
			cyberCrimeDto.setDeleteFlag(true);
		}

	}

	
	/**
	 * Works like cyberCrimeAddRowInTable, but stores both key and display text for all three
	 * combos, uses the shared viewUtils, and keeps keys as returned instead of converting them to
	 * Integer.
	 */
	public void addRowInPropertyTableForWildLife(WildLifePropertyDto wildLifePropertyDto, boolean isEdit) {

		// Add Property Category details
		if(propInformationComboBox.getSelectedIndex() != 0 && propInformationComboBox.getSelectedItem() != null){
			wildLifePropertyDto.setPropertyCategoryKey(viewUtils.getKeyForValue(propertyPOICategoriesMap,(String)propInformationComboBox.getSelectedItem()));
			wildLifePropertyDto.setPropertyCategory(propInformationComboBox.getSelectedItem().toString());
		}
		if(natureOfPropertySeizedCombo.getSelectedIndex() != 0 && natureOfPropertySeizedCombo.getSelectedItem() != null){
			wildLifePropertyDto.setNatureOfPropertyKey(viewUtils.getKeyForValue(natureMap,natureOfPropertySeizedCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setNatureOfProperty(natureOfPropertySeizedCombo.getSelectedItem().toString());
		}
		if(propBelongCombo.getSelectedIndex() != 0 && propBelongCombo.getSelectedItem() != null){
			wildLifePropertyDto.setPropertyBelongsToKey(viewUtils.getKeyForValue(belongsMap, propBelongCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setPropertyBelongsTo(propBelongCombo.getSelectedItem().toString());
		}
		//added fir PropertyOfInterestTab into crimeDetailsDto
		if(!isEdit || !crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().contains(wildLifePropertyDto)){
			crimeDetailsDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
		}
		// added fir PropertyOfInterestTab table into UI (table format)
		if(isEdit){
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getPropertyCategory(), rowSelected, 1);
			// The species type fills column 2, the column the other kinds use for their property
			// type.
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getTypeOfSpecies(), rowSelected, 2);
		}
		else{
			propertyOfInterestTableModel.addRow(new Object[]{(propertyOfInterestTableModel.getRowCount() + 1), wildLifePropertyDto.getPropertyCategory(), wildLifePropertyDto.getTypeOfSpecies(), ""});
			wildLifePropertyDto.setDeleteFlag(true);
		}

	}
	
}
