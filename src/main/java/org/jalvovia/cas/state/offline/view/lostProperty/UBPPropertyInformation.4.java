/*
 * Holds the form state of a Swing dialog for recording seized property: it checks the
 * vehicle-number fields, resets the form, and fills it from a cyber-crime or wildlife property
 * record. The two fill methods follow the same path: disable propInfoYesJCB, turn stored codes
 * into combo labels through personalInfoNatureMap and propertyBelongsToMap (falling back to the
 * common "select" placeholder), set radio buttons from one-letter codes, then pass the record to
 * the matching sub-panel. Every control, map and panel must be assigned before any method here
 * runs.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.view.CyberCrimePropertyPanel;
import org.jalvovia.cas.state.offline.common.view.WildLifePropertyCommonPanel;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class UBPPropertyInformation extends JDialog implements FIRInterface {
	/**
	 * Disabled by both fill methods, so it cannot be changed once a stored record is shown.
	 */
	private JComboBox propInfoYesJCB;
	private ResourceBundle rbJLabel;

	JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

	/**
	 * Maps a stored code, as a string, to the label shown in propertySeizedCombo.
	 */
	private Map<String, String> personalInfoNatureMap;
	private Map<String, String> propertyBelongsToMap;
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
	/**
	 * A field named after the Swing type; in expressions such as ButtonGroup.clearSelection() Java
	 * resolves the name to this field.
	 */
	ButtonGroup ButtonGroup = new ButtonGroup();
	ButtonGroup disposalbuttonGroup = new ButtonGroup();
	ButtonGroup perishableButtonGroup = new ButtonGroup();
	JTextArea remarksTextAreaProp;

	private JTextField automobileTxtFld[];
	private JTextField disposalOfPerishableTextField;

	private CyberCrimePropertyPanel cyberCrimePropertyPanel;
	private WildLifePropertyCommonPanel wildLifePropertyCommonPanel;
	JRadioButton automobileRadioButtonYes1;
	JRadioButton automobileRadioButtonYes2;
	JRadioButton automobileRadioButtonYes3;

	/**
	 * Only the options actually selected are checked, in the order Yes1, Yes2, Yes3, and checking
	 * stops at the first failure. For example, with Yes1 and Yes2 selected and field 4 empty, it
	 * returns false without looking at field 7. If Yes1's field passes, the chain moves on to
	 * Yes2.
	 */
	public boolean automobilePropValidate() {

		boolean flag = true;

		// fields 4, 7 and 8 hold registration, chassis and engine numbers
		if (automobileRadioButtonYes1.isSelected()
				&& !(cctnsofflineValidation.validateEmpty(
					automobileTxtFld[4],
					rbJLabel.getString("Invest_Registration_Number_of_Vehicle")))) {

				flag = false;
		} else if (automobileRadioButtonYes2.isSelected()
				&& !(cctnsofflineValidation.validateEmpty(
					automobileTxtFld[7],
					rbJLabel.getString("Invest_Full_Chasis_No")))) {
				flag = false;
		} else if (automobileRadioButtonYes3.isSelected()
				&& !(cctnsofflineValidation.validateEmpty(
					automobileTxtFld[8],
					rbJLabel.getString("Invest_Full_Engine_No_of_Vehicle")))) {
				flag = false;
		}
		return flag;

	}

	public void clearAll() {
		// Starts at index 1, so propertyInfoText[0] keeps its text.
		for (int i = 1; i < propertyInfoText.length; i++) {
			propertyInfoText[i].setText("");

		}
		ButtonGroup.clearSelection();
		buttonGroup.clearSelection();
		disposalbuttonGroup.clearSelection();
		propInfoYesJCB.setSelectedIndex(0);
		propertyBelongsToCombo.setSelectedIndex(0);
		propertySeizedCombo.setSelectedIndex(0);
		perishableButtonGroup.clearSelection();
		// Leaves the disposal field read-only again; only a Y or N perishable value in a fill
		// method makes it editable.
		disposalOfPerishableTextField.setEditable(false);
		disposalOfPerishableTextField.setText("");
		remarksTextAreaProp.setText("");
	}

	/**
	 * Adds an opening html tag so Swing renders the text as HTML and changes each newline to a
	 * break tag, so "a\nb" becomes "<html>a<br>b". A null argument throws NullPointerException.
	 */
	public static String convertToMultiline(final String orig) {
		return ("<html>" + orig.replaceAll("\n", "<br>"));
	}

	private void setcyberCrimeProperty(final CyberCrimeDto cyberCrimeDto) {
		propInfoYesJCB.setEnabled(false);
		
		// The code is looked up as a string key, and a label is selected only when the map exists
		// and returns a non-empty label; otherwise the placeholder from common properties is
		// selected.
		if (personalInfoNatureMap != null&&
			(personalInfoNatureMap.get(String.valueOf(
				cyberCrimeDto.getNatureOfPropertyCD()))!= null)&&
			!("").equalsIgnoreCase(personalInfoNatureMap.get(String
				.valueOf(cyberCrimeDto.getNatureOfPropertyCD())))) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap
								.get(String.valueOf(cyberCrimeDto
												.getNatureOfPropertyCD())));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (propertyBelongsToMap != null&&
			(propertyBelongsToMap.get(String.valueOf(
				cyberCrimeDto.getPropertyBelongsToCD()))!= null)&&
				!("").equalsIgnoreCase(propertyBelongsToMap.get(String
						.valueOf(cyberCrimeDto.getPropertyBelongsToCD())))) {
			
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap
					.get(String.valueOf(cyberCrimeDto.getPropertyBelongsToCD())));
		} else {
			propertyBelongsToCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		// Case-insensitive: "Y" picks perishable and "N" non-perishable, and both make the
		// disposal field editable; any other value leaves the radio buttons as they were.
		if (cyberCrimeDto.getPerishableNonPerishable() != null) {
			if ("Y".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				perishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
			if ("N".equalsIgnoreCase(cyberCrimeDto.getPerishableNonPerishable())) {
				nonperishableradioButton.setSelected(true);
				disposalOfPerishableTextField.setEditable(true);
			}
		}
		
		if (cyberCrimeDto.getActionTaken() != null) {
			// The text is set even if the disposal field stayed read-only.
			disposalOfPerishableTextField.setText(cyberCrimeDto.getActionTaken());
		}
		
		if (cyberCrimeDto.getIdentificationRequired() != null) {
			// Unlike the perishable check, this match is case-sensitive, so "y" selects nothing.
			if ("Y".equals(cyberCrimeDto.getIdentificationRequired())) {
				yesradioButton.setSelected(true);
			}
			if ("N".equals(cyberCrimeDto.getIdentificationRequired())) {
				noradioButton.setSelected(true);
			}
		
		}
		if (cyberCrimeDto.getSignatureObtained() != null) {
			
			// "P" selects the packet option and "B" the body option; other values select neither.
			if ("P".equals(cyberCrimeDto.getSignatureObtained())) {
				packetradioButton.setSelected(true);
			}
			if ("B".equals(cyberCrimeDto.getSignatureObtained())) {
				bodyradioButton.setSelected(true);
			}
		}
		// Runs after the shared controls are filled, so the cyber-crime panel gets the same
		// record.
		cyberCrimePropertyPanel.setCyberCrimeData(cyberCrimeDto);
	}

	private void setWildLifePropertyDataInPanel(WildLifePropertyDto wildLifePropertyDto) {

		propInfoYesJCB.setEnabled(false);
		// Unlike the cyber-crime path, the DTO's key is used directly as the map key, and the
		// check is on the key being non-empty, not on the label found.
		if (personalInfoNatureMap != null&&
				wildLifePropertyDto.getNatureOfPropertyKey() != null &&
				!"".equalsIgnoreCase(wildLifePropertyDto.getNatureOfPropertyKey())) {
			propertySeizedCombo.setSelectedItem(personalInfoNatureMap
				.get(wildLifePropertyDto.getNatureOfPropertyKey()));
		} else {
			propertySeizedCombo.setSelectedItem(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		if (propertyBelongsToMap != null&&
			 wildLifePropertyDto.getPropertyBelongsToKey() != null&&
			 !"".equalsIgnoreCase(wildLifePropertyDto.getPropertyBelongsToKey())) {
			propertyBelongsToCombo.setSelectedItem(propertyBelongsToMap
					.get(wildLifePropertyDto.getPropertyBelongsToKey()));
		} else {
			propertyBelongsToCombo
					.setSelectedItem(CCTNSAPP.getCommonProperties()
							.getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		// The property type holds the same Y/N perishable flag as in the cyber-crime record and is
		// handled the same way.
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
		// Passes the record to the wildlife panel last, after the shared controls are set.
		wildLifePropertyCommonPanel.setWildLifePropertyDataInPanelOnEdit(wildLifePropertyDto);
	}
}
