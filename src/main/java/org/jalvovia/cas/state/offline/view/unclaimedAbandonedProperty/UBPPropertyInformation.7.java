/*
 * This dialog turns the choices made in its combo boxes, radio buttons and text field into cyber
 * crime or wildlife property records, and it also loads such records back into the form. The two
 * add methods read the three combos and map each shown label back to its code through
 * ViewUtils.getKeyForValue and the lookup maps. They turn radio choices into one-letter flags,
 * write a summary row to the property table model, and append new records to the lists held by
 * unclaimedBaseDto. The two private set methods do the reverse: they select combo items and radio
 * buttons from a stored record, then pass it to the matching cyber crime or wildlife panel.
 * clearAll resets the shared controls between entries, and every method expects the component and
 * map fields to be assigned already.
 */
package org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The suppressions cover the raw JComboBox and Map fields and the untyped row arrays given to the
 * table model.
 */
@SuppressWarnings({"serial","rawtypes","unchecked"})
/**
 * Dialog for recording property details in unclaimed or abandoned property
 * cases: clears the input form, adds or updates cyber crime and wildlife
 * property rows, and fills the form from stored records.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface{
	
	// Holds the category choice, with index 0 treated as no choice; its labels are resolved to
	// codes through propertyPOICategoriesMap.
	private JComboBox propInfoYesJCB;
	// Rows hold a serial number in column 0, category in 1, content type or species in 2, nature
	// in 3, and an empty string in 4.
	private DefaultTableModel propertyOfInterestTableModel;
	// New cyber crime and wildlife records are appended to the lists reached through
	// getPropertyOfInterestDto().
	private UnclaimedBaseDto unclaimedBaseDto;
	private ResourceBundle rbJLabel;
	private Map  propertyPOICategoriesMap;
	// Keys are code strings and values are the labels shown in propertySeizedCombo, so a code such
	// as 5 is looked up as "5".
	private Map<String, String> personalInfoNatureMap;
	private Map<String, String> propertyBelongsToMap;
	// clearAll empties these fields from index 1 onward and leaves element 0 as it is.
	private JTextField[] propertyInfoText;
	private JComboBox propertySeizedCombo;
	private JComboBox propertyBelongsToCombo;
	JRadioButton yesradioButton;
	JRadioButton noradioButton;
	JRadioButton packetradioButton;
	JRadioButton bodyradioButton;
	JRadioButton perishableradioButton;
	JRadioButton nonperishableradioButton;
	ButtonGroup buttonGroup = new ButtonGroup();
	ButtonGroup ButtonGroup = new ButtonGroup();
	ButtonGroup disposalbuttonGroup = new ButtonGroup();
	ButtonGroup perishableButtonGroup = new ButtonGroup();
	JTextArea remarksTextAreaProp;
	private JTable propertyOfInterestTable;
	// Its text is stored as the record's actionTaken; the set methods make it editable only when a
	// perishable flag is loaded, and clearAll makes it read-only again.
	private JTextField disposalOfPerishableTextField;
	private CyberCrimePropertyPanel cyberCrimePropertyPanel;
	private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
	private ViewUtils viewUtils = new ViewUtils();
	
	// Resets the shared controls so the next record starts blank; combos go back to index 0, which
	// the add methods treat as no choice.
	public void clearAll() {
		for (int i = 1; i < propertyInfoText.length ; i++) {
			propertyInfoText[i].setText("");
		}
		ButtonGroup.clearSelection();
		buttonGroup.clearSelection();
		disposalbuttonGroup.clearSelection();
		propInfoYesJCB.setSelectedIndex(0);
		propertyBelongsToCombo.setSelectedIndex(0);
		propertySeizedCombo.setSelectedIndex(0);
		perishableButtonGroup.clearSelection();
		disposalOfPerishableTextField.setEditable(false);
		disposalOfPerishableTextField.setText("");
		remarksTextAreaProp.setText("");
	}
	
	// Prefixes "<html>" so a Swing label renders line breaks, for example "a\nb" becomes
	// "<html>a<br>b"; a null argument throws NullPointerException.
	public static String convertToMultiline(String orig)
	{
	    return( "<html>" + orig.replaceAll( "\n", "<br>" ) );
	}
	

	// Copies only the combos whose index is not 0, so a placeholder choice leaves the record's
	// earlier category, nature or owner values unchanged.
	public void cyberCrimeAddRowInTable(CyberCrimeDto cyberCrimeDto, boolean isEdit) {
		if (propInfoYesJCB.getSelectedIndex() != 0) {
			// The key found for the label is parsed with Integer.valueOf, so a non-numeric key
			// throws NumberFormatException.
			cyberCrimeDto.setPropertyCategoryCD(Integer.valueOf(viewUtils.getKeyForValue(propertyPOICategoriesMap, (String)propInfoYesJCB.getSelectedItem())));
			cyberCrimeDto.setPropertyCategory((String)propInfoYesJCB.getSelectedItem());
		}
		if (propertySeizedCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setNatureOfPropertyCD(Integer.valueOf(viewUtils.getKeyForValue(personalInfoNatureMap, (String)propertySeizedCombo.getSelectedItem())));
			cyberCrimeDto.setNatureOfProperty(String.valueOf(propertySeizedCombo.getSelectedItem()));
		}
		if (propertyBelongsToCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setPropertyBelongsToCD(Integer.valueOf(viewUtils.getKeyForValue(propertyBelongsToMap, (String)propertyBelongsToCombo.getSelectedItem())));
			cyberCrimeDto.setPropertyBelongsTo(String.valueOf(propertyBelongsToCombo.getSelectedItem()));
		}
		// If neither button is chosen, the record keeps whatever perishable flag it already had.
		if (perishableradioButton.isSelected()) {
			cyberCrimeDto.setPerishableNonPerishable("Y");
		}
		if (nonperishableradioButton.isSelected()) {
			cyberCrimeDto.setPerishableNonPerishable("N");
		}
		// Always overwritten, even with an empty string when the field is blank.
		cyberCrimeDto.setActionTaken(disposalOfPerishableTextField.getText());
		
		// The same Y/N and P/B codes are matched again by setcyberCrimeProperty when the record is
		// loaded back.
		if (yesradioButton.isSelected()) {
			cyberCrimeDto.setIdentificationRequired("Y");
		}
		if (noradioButton.isSelected()) {
			cyberCrimeDto.setIdentificationRequired("N");
		}
		if (packetradioButton.isSelected()) {
			cyberCrimeDto.setSignatureObtained("P");
		}
		if (bodyradioButton.isSelected()) {
			cyberCrimeDto.setSignatureObtained("B");
		}
		
		// The edit path rewrites columns 1 to 3 of the table's editing row and adds nothing to the
		// list, so the record must already be in it.
		if(isEdit) {
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getTypeOfPropertyContent(), propertyOfInterestTable.getEditingRow(), 2);
			propertyOfInterestTableModel.setValueAt(cyberCrimeDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
		} else {
			// The serial number is the row count before adding plus one; with 3 rows the new row
			// gets 4.
			propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount()+1,cyberCrimeDto.getPropertyCategory(),cyberCrimeDto.getTypeOfPropertyContent(),cyberCrimeDto.getNatureOfProperty(), ""});
			unclaimedBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
		}
		// The confirmation appears after both the add and the edit path, with no parent component.
		JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
	}
	
	// Disables the category combo so a loaded record's category stays fixed while its other fields
	// are edited.
	private void setcyberCrimeProperty(CyberCrimeDto cyberCrimeDto) {
		propInfoYesJCB.setEnabled(false);
		// Selects the label stored under the record's code; if the map is null or has no non-empty
		// label for it, the placeholder from the common properties is selected instead.
		if (personalInfoNatureMap != null && personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())) != null && !"".equalsIgnoreCase(personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())))) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap.get(String.valueOf(cyberCrimeDto.getNatureOfPropertyCD())));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyBelongsToMap != null && propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())) != null && !"".equalsIgnoreCase(propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())))) {
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
		} else {
			propertyBelongsToCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// Perishable flags are compared ignoring case, but the identification and signature flags
		// below must match exactly.
		if (cyberCrimeDto.getPerishableNonPerishable() != null) {
			if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				perishableradioButton.setSelected(true);
				// Unlocks the action field that clearAll left read-only.
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		if (cyberCrimeDto.getActionTaken() != null) {
			disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
		}
		if (cyberCrimeDto.getIdentificationRequired() != null) {
			if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		}
		if (cyberCrimeDto.getSignatureObtained() != null) {
			if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		// The rest of the record's fields are filled by the cyber crime panel.
		cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
	}
	
	// Unlike the cyber crime path, this also checks that the selected item is not null and keeps
	// the keys as strings without parsing them.
	public void addRowInPropertyTableForWildLife(WildLifePropertyDto wildLifePropertyDto, boolean isEdit) {
		if (propInfoYesJCB.getSelectedIndex() != 0 && propInfoYesJCB.getSelectedItem() != null) {
			wildLifePropertyDto.setPropertyCategoryKey(viewUtils.getKeyForValue(propertyPOICategoriesMap, propInfoYesJCB.getSelectedItem().toString()));
			wildLifePropertyDto.setPropertyCategory(propInfoYesJCB.getSelectedItem().toString());
		}
		if (propertySeizedCombo.getSelectedIndex() != 0 && propertySeizedCombo.getSelectedItem() != null) {
			wildLifePropertyDto.setNatureOfPropertyKey(viewUtils.getKeyForValue(personalInfoNatureMap, propertySeizedCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setNatureOfProperty(propertySeizedCombo.getSelectedItem().toString());
		}
		if (propertyBelongsToCombo.getSelectedIndex() != 0 && propertyBelongsToCombo.getSelectedItem() != null) {
			wildLifePropertyDto.setPropertyBelongsToKey(viewUtils.getKeyForValue(propertyBelongsToMap, propertyBelongsToCombo.getSelectedItem().toString()));
			wildLifePropertyDto.setPropertyBelongsTo(propertyBelongsToCombo.getSelectedItem().toString());
		}
		// The wildlife record stores the perishable flag in propertyType.
		if (perishableradioButton.isSelected()) {
			wildLifePropertyDto.setPropertyType("Y");
		}
		if (nonperishableradioButton.isSelected()) {
			wildLifePropertyDto.setPropertyType("N");
		}
		wildLifePropertyDto.setActionTaken(disposalOfPerishableTextField.getText());
		
		if (yesradioButton.isSelected()) {
			wildLifePropertyDto.setIdentificationRequired("Y");
		}
		if (noradioButton.isSelected()) {
			wildLifePropertyDto.setIdentificationRequired("N");
		}
		if (packetradioButton.isSelected()) {
			wildLifePropertyDto.setSignatureObtained("P");
		}
		if (bodyradioButton.isSelected()) {
			wildLifePropertyDto.setSignatureObtained("B");
		}
		
		if(isEdit) {
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getPropertyCategory(), propertyOfInterestTable.getEditingRow(), 1);
			// Column 2 shows the species where the cyber crime path shows the content type.
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getTypeOfSpecies(), propertyOfInterestTable.getEditingRow(), 2);
			propertyOfInterestTableModel.setValueAt(wildLifePropertyDto.getNatureOfProperty(), propertyOfInterestTable.getEditingRow(), 3);
		} else {
			// The serial number is the current row count plus one, as in the cyber crime path.
			propertyOfInterestTableModel.addRow(new Object[] { propertyOfInterestTableModel.getRowCount()+1, wildLifePropertyDto.getPropertyCategory(), wildLifePropertyDto.getTypeOfSpecies(), wildLifePropertyDto.getNatureOfProperty(), ""});
			unclaimedBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
		}
		JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
	}
	
	// Loads a wildlife record into the shared controls, then into the wildlife panel, while the
	// category stays locked.
	private void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {
		propInfoYesJCB.setEnabled(false);
		// Checks only that the stored key is non-empty, not that the map holds a label for it, so
		// an unknown key passes null to setSelectedItem.
		if (personalInfoNatureMap != null && wildLifePropertyDto.getNatureOfPropertyKey() != null && !"".equalsIgnoreCase(wildLifePropertyDto.getNatureOfPropertyKey())) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap.get(wildLifePropertyDto.getNatureOfPropertyKey()));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyBelongsToMap != null && wildLifePropertyDto.getPropertyBelongsToKey() != null && !"".equalsIgnoreCase(wildLifePropertyDto.getPropertyBelongsToKey())) {
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap.get(wildLifePropertyDto.getPropertyBelongsToKey()));
		} else {
			propertyBelongsToCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// "Y" selects perishable and "N" selects non-perishable, ignoring case; either value
		// unlocks the action field.
		if (wildLifePropertyDto.getPropertyType() != null) {
			if ("Y".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
				perishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(wildLifePropertyDto.getPropertyType())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		if (wildLifePropertyDto.getActionTaken() != null) {
			disposalOfPerishableTextField.setText(wildLifePropertyDto.getActionTaken());
		}
		if (wildLifePropertyDto.getIdentificationRequired() != null) {
			if ("Y".equals(wildLifePropertyDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(wildLifePropertyDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		}
		if (wildLifePropertyDto.getSignatureObtained() != null) {
			if ("P".equals(wildLifePropertyDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(wildLifePropertyDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		// The wildlife panel fills in the fields that belong only to wildlife records.
		wildLifePropertyCommonPanel.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
	}
	
}
