/*
 * Turns an accused person's permanent and present address inputs into display text and
 * police-station selections for a preview map. The method reads the text fields and combo boxes of
 * accusedAddressPanel and joins the filled-in parts into comma-separated strings. It writes these
 * under the keys PermAdd, perps, PresAdd and preps. Both the panel and resourceBundle are instance
 * state that must be set before the method runs. The panel's yes radio button decides whether the
 * present entries copy the permanent ones.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {
	/**
	 * Must contain the FIR_Select key. The address builders call getString for it once per combo
	 * box, and a missing key makes ResourceBundle throw MissingResourceException.
	 */
	ResourceBundle resourceBundle; 
	/**
	 * Holds the property name, not the placeholder text itself. The actual placeholder is looked
	 * up in CCTNSAPP's common properties each time a station selection is checked.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	/**
	 * Its fields are read directly, so the panel must be non-null and built before the preview
	 * method runs.
	 */
	private AddressInformationPanelNew accusedAddressPanel;
	/**
	 * Fills previewMap in a fixed order: PermAdd, then perps, then PresAdd, then preps. Keys the
	 * method does not write are left as they were in previewMap. The permanent and present
	 * police-station values are stored as the selected combo objects, not as strings.
	 */
	public void saveArrestPersonalAddressInformationPreview(Map<String, Object> previewMap) {
		String comp_pres = "";
		String comp_prem = "";
		// Joins the permanent parts in this order: house, street, colony, village/town/city,
		// tehsil, police station, district, state, pincode, country. A text part is kept when it
		// is non-null and non-empty. A combo part is also dropped when it matches FIR_Select,
		// ignoring case. Each kept part gets a trailing ", ". For example, house "12" and city
		// "Pune" with all else blank give "12, Pune, ".
		comp_prem = ((accusedAddressPanel.permanentHouseNoText.getText() != null
				&& !""
						.equals(accusedAddressPanel.permanentHouseNoText.getText()))
								? accusedAddressPanel.permanentHouseNoText.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentStreetNameText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentStreetNameText
										.getText()))
												? accusedAddressPanel.permanentStreetNameText.getText()
														+ ", " : "")
				+ ((accusedAddressPanel.permanentColonyLocalityAreaText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentColonyLocalityAreaText
										.getText()))
												? accusedAddressPanel.permanentColonyLocalityAreaText
														.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentVillageTownCityText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentVillageTownCityText
										.getText()))
												? accusedAddressPanel.permanentVillageTownCityText
														.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentTehsilBlockMandalText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentTehsilBlockMandalText
										.getText()))
												? accusedAddressPanel.permanentTehsilBlockMandalText
														.getText() + ", " : "")
				+ ((accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentPoliceStationComboBox
												.getSelectedItem().toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentPoliceStationComboBox
												.getSelectedItem().toString()))
														? accusedAddressPanel.permanentPoliceStationComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.permanentDistrictComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()
												.toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentDistrictComboBox.getSelectedItem()
												.toString()))
														? accusedAddressPanel.permanentDistrictComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.permanentStateComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString()))
														? accusedAddressPanel.permanentStateComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.permanentPincodeText.getText() != null
						&& !""
								.equals(accusedAddressPanel.permanentPincodeText.getText()))
										? accusedAddressPanel.permanentPincodeText.getText() + ", "
										: "")
				+ ((accusedAddressPanel.permanentCountryComboBox.getSelectedItem() != null
						&& !resourceBundle
								.getString("FIR_Select")
								.equalsIgnoreCase(
										accusedAddressPanel.permanentCountryComboBox.getSelectedItem()
												.toString())
						&& !""
								.equalsIgnoreCase(
										accusedAddressPanel.permanentCountryComboBox.getSelectedItem()
												.toString()))
														? accusedAddressPanel.permanentCountryComboBox
																.getSelectedItem() + ", "
														: "");
		if (comp_prem != null) {
			// The entry is written even when nothing was filled in, in which case it is the empty
			// string.
			previewMap.put("PermAdd", comp_prem);
		}
		
		// The placeholder here comes from the common properties under JALVOVIA_SELECT_COMBO, not from
		// FIR_Select as in the address text. A selection that equals only one of the two
		// placeholders is treated differently in the two places.
		if (accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null
				&& !accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().isEmpty() == false) {
			// perps is only written when the permanent station passes both checks. If it fails
			// them, any earlier value under that key stays in the map.
			previewMap.put("perps",accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
		}
		

		// Built the same way as the permanent text, from the present-address fields and combos in
		// the same order. For example, street "MG Road" and pincode "411001" alone give "MG Road,
		// 411001, ". The result is unused when the yes radio button is selected.
		comp_pres = ((accusedAddressPanel.houseNoTextField.getText() != null
				&& !"".equals(accusedAddressPanel.houseNoTextField.getText())) ? accusedAddressPanel.houseNoTextField
						.getText() + ", " : "")
				+ ((accusedAddressPanel.streetNameTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.streetNameTextField.getText())) ? accusedAddressPanel.streetNameTextField
										.getText() + ", " : "")
				+ ((accusedAddressPanel.colonyLocalityAreaTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.colonyLocalityAreaTextField
										.getText())) ? accusedAddressPanel.colonyLocalityAreaTextField
												.getText() + ", " : "")
				+ ((accusedAddressPanel.villageTownCityTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.villageTownCityTextField.getText()))
										? accusedAddressPanel.villageTownCityTextField
												.getText() + ", "
										: "")
				+ ((accusedAddressPanel.tehsilBlockMandalTextField.getText() != null
						&& !""
								.equals(accusedAddressPanel.tehsilBlockMandalTextField
										.getText())) ? accusedAddressPanel.tehsilBlockMandalTextField
												.getText() + ", " : "")
				+ ((accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(
								accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString()))
														? accusedAddressPanel.presentPoliceStationComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.presentDistrictComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(
								accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString()))
														? accusedAddressPanel.presentDistrictComboBox
																.getSelectedItem() + ", "
														: "")
				+ ((accusedAddressPanel.presentStateComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentStateComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accusedAddressPanel.presentStateComboBox.getSelectedItem().toString()))
																? accusedAddressPanel.presentStateComboBox
																		.getSelectedItem() + ", "
																: "")
				+ ((accusedAddressPanel.pincodeTextField.getText() != null
						&& !"".equals(accusedAddressPanel.pincodeTextField.getText()))
								? accusedAddressPanel.pincodeTextField.getText() + ", " : "")
				+ ((accusedAddressPanel.presentCountryComboBox.getSelectedItem() != null
						&& !resourceBundle.getString("FIR_Select").equalsIgnoreCase(
								accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString())
						&& !"".equalsIgnoreCase(accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString()))
																? accusedAddressPanel.presentCountryComboBox
																		.getSelectedItem() + ", "
																: "");
		if (comp_pres != null) {
			// Present address same as permanent: reuse the permanent values
			if (accusedAddressPanel.yesRadioButton.isSelected()) {
				// Copies the already-built permanent string rather than the present fields.
				// Whatever the present fields hold is then ignored for PresAdd.
				previewMap.put("PresAdd", comp_prem);
				// The present-station check after this block is skipped while the radio is selected.
				previewMap.put("preps",accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
			} else {
				// Only reached when the yes radio button is not selected. The present string may
				// be empty if no present field was filled in.
				previewMap.put("PresAdd", comp_pres);
			}
		}
		// Runs last, so preps ends as the present station whenever the "same as permanent" radio is
		// not selected and that combo holds a real selection.
		if (!accusedAddressPanel.yesRadioButton.isSelected()
				&& accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null
				&& !accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().isEmpty() == false) {
			// Overwrites the preps value only in the not-same case, using the present station
			// object. When the present combo fails the checks, preps keeps any earlier value from
			// the map.
			previewMap.put("preps",accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem());
		}

	}
}
