/*
 * Drives the present-address part of a victim form built on Swing. It either copies the
 * permanent-address inputs into the present ones and locks them, or clears and unlocks them and
 * reloads the country list, and it then reads them into an AddressDto. Both address arrays share
 * fixed slots: text fields 1–5 and 11, and combos 7–10 (country, state, district, police station,
 * going by the setters in setAddressData). stringBuilder and stringBuilderFromDto join the same
 * ten parts in the same order, so chkIfAddressExist can compare a form address with stored ones as
 * plain strings. A combo counts as empty when it shows the placeholder text held in the common
 * properties under JALVOVIA_SELECT_COMBO.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class VictimInfo implements FIRInterface {


	private JPanel presentBorderPanel;
	
	/* Creating logger instance */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/** Resource Bundle Data Structure */
	private ResourceBundle resourceBundal;
	/**
	 * Holds a key, not the text: the combo placeholder is the common-properties value under this
	 * key, and each empty-combo check compares against that value ignoring case.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	
	private JButton addressInfoAddButton;
	/**
	 * Indexed by slot rather than from 0: 7 country, 8 state, 9 district, 10 police station, and
	 * the permanent array uses the same slots.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	/**
	 * The state, district and police-station maps feed the id lookups in setAddressData; when one
	 * is null, the matching id is left unset.
	 */
	private Map<String, String> presentStateMap;
	
	private Map<String, String> presentDistrictMap;

	private Map<String, String> presentPoliceStationMap;

	private JRadioButton addressNoRadioBtn;
	/**
	 * Slots 1–5 hold house number, street, colony, village/town and tehsil, and slot 11 holds the
	 * pin code; the permanent array uses the same layout.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;

	/**
	 * Replaced on each sameAsPermanentAddressNO call and read by setAddressData to find the
	 * country id.
	 */
	private Map<String, String> countryMap;

	private JScrollPane addressTableScrollPane;
	/**
	 * Resource-bundle key read only by returnComboValue, a placeholder source separate from
	 * JALVOVIA_SELECT_COMBO.
	 */
	private String FIR_Select = "FIR_Select";

	
	/**
	 * Marks every DTO as not sharing the permanent address; an empty list does nothing.
	 */
	private void resettingSameAsPermanantFlag(List<AddressDto> addressList) {
		for (AddressDto addressDto : addressList) {
			addressDto.setSameForPresent("N");
		}
	}

	private void addressYesRadioButtonSelected() {
		presentBorderPanel.setVisible(true);
		addressInfoAddButton.setVisible(true);

		// The copy loop runs after this call, so whatever this call sets, the loop's fields end up
		// holding the permanent values and disabled.
		sameAsPermanentAddressYes();

		// Trace: i = 1–5 and 11 copy text fields, i = 7–10 copy combo selections, and i = 6 passes
		// neither test.
		for (int i = 1; i <= 11; i++) {
			if (i < 6 || i == 11) {
				presentAddressTextField[i]
						.setText(permanentAddressTextField[i].getText());
				presentAddressTextField[i].setEnabled(false);

			}

			if (i > 6 && i != 11) {
				// A non-editable JComboBox keeps its old selection when the permanent item is not
				// among its own items, so the present list must already contain it.
				presentAddressCombo[i].setSelectedItem(permanentAddressCombo[i]
						.getSelectedItem());
				presentAddressCombo[i].setEnabled(false);
			}
		}

		addressTableScrollPane.setVisible(true);

	}

	/**
	 * Appends house, street, colony, village, tehsil, police station, district, state, pin and
	 * country, each followed by a comma except country. It skips blank text (judged after trim but
	 * appended untrimmed) and combos that are empty or show the placeholder. Example: house "12",
	 * village "Rampur" and the country placeholder give "12,Rampur,". The order must match
	 * stringBuilderFromDto for chkIfAddressExist to find equal addresses.
	 */
	public String stringBuilder() {
		String present_address = ((presentAddressTextField[1].getText() != null && !""
				.equals(presentAddressTextField[1].getText().trim())) ? presentAddressTextField[1]
				.getText()
				+ ","
				: "")
				+ ((presentAddressTextField[2].getText() != null && !""
						.equals(presentAddressTextField[2].getText().trim())) ? presentAddressTextField[2]
						.getText()
						+ ","
						: "")
				+ ((presentAddressTextField[3].getText() != null && !""
						.equals(presentAddressTextField[3].getText().trim())) ? presentAddressTextField[3]
						.getText()
						+ ","
						: "")
				+ ((presentAddressTextField[4].getText() != null && !""
						.equals(presentAddressTextField[4].getText().trim())) ? presentAddressTextField[4]
						.getText()
						+ ","
						: "")
				+ ((presentAddressTextField[5].getText() != null && !""
						.equals(presentAddressTextField[5].getText().trim())) ? presentAddressTextField[5]
						.getText()
						+ ","
						: "")
				+ ((presentAddressCombo[10].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[10].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[10].getSelectedItem()
								.toString())) ? presentAddressCombo[10]
						.getSelectedItem().toString()
						+ "," : "")
				+ ((presentAddressCombo[9].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[9].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[9].getSelectedItem()
								.toString())) ? presentAddressCombo[9]
						.getSelectedItem().toString()
						+ "," : "")
				+ ((presentAddressCombo[8].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[8].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[8].getSelectedItem()
								.toString())) ? presentAddressCombo[8]
						.getSelectedItem().toString()
						+ "," : "")
				+ ((presentAddressTextField[11].getText() != null && !""
						.equals(presentAddressTextField[11].getText().trim())) ? presentAddressTextField[11]
						.getText()
						+ ","
						: "")
				+ ((presentAddressCombo[7].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								presentAddressCombo[7].getSelectedItem()
										.toString()) && !""
						.equals(presentAddressCombo[7].getSelectedItem()
								.toString())) ? presentAddressCombo[7]
						.getSelectedItem().toString() : "");
		return present_address;

	}

	/**
	 * True only when permanent slot 4 is non-empty (not trimmed, so spaces pass) and combos 7, 8
	 * and 9 are set and not the placeholder; police station combo 10 is not required. Every nested
	 * group is joined by &&, so each condition must hold.
	 */
	private boolean checkMandatoryFields() {
		boolean flag = false;
		if ((permanentAddressTextField[4].getText() != null && !""
				.equals(permanentAddressTextField[4].getText()))
				&& (permanentAddressCombo[7].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
								permanentAddressCombo[7].getSelectedItem()
										.toString())
						&& (permanentAddressCombo[8].getSelectedItem() != null
								&& !CCTNSAPP.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
										permanentAddressCombo[8]
												.getSelectedItem().toString()) && (permanentAddressCombo[9]
								.getSelectedItem() != null
								&& !CCTNSAPP.getCommonProperties().getProperty(
										JALVOVIA_SELECT_COMBO).equalsIgnoreCase(
										permanentAddressCombo[9]
												.getSelectedItem().toString())))))
			flag = true;
		return flag;
	}

	/**
	 * Returns false when any DTO's joined string equals address ignoring case, and otherwise true,
	 * including for an empty list. The loop keeps going after a match without changing the result.
	 * address must be non-null whenever the list has entries.
	 */
	public boolean chkIfAddressExist(List<AddressDto> addressDtoList,
			String address) {
		boolean value = true;
		for (AddressDto addressDto : addressDtoList) {
			if (address.equalsIgnoreCase((stringBuilderFromDto(addressDto))))
				value = false;

		}
		return value;
	}

	/**
	 * Mirrors stringBuilder on DTO values. Text is skipped only when null or exactly empty (no
	 * trim), names equal to the placeholder are skipped, and a pin of 0 counts as absent. With
	 * house "12", pin 0, country "X" and all other fields null, the result is "12,X".
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {
		String present_address_fromDTO = (addressDto.getHouseNumber() != null
				&& !"".equals(addressDto.getHouseNumber()) ? addressDto
				.getHouseNumber() + "," : "")
				+ (addressDto.getStreetName() != null
						&& !"".equals(addressDto.getStreetName()) ? addressDto
						.getStreetName() + "," : "")
				+ (addressDto.getColonyLocalityArea() != null
						&& !"".equals(addressDto.getColonyLocalityArea()) ? addressDto
						.getColonyLocalityArea() + ","
						: "")
				+ (addressDto.getVillageTownCity() != null
						&& !"".equals(addressDto.getVillageTownCity()) ? addressDto
						.getVillageTownCity() + ","
						: "")
				+ (addressDto.getTehsilBlockMandal() != null
						&& !"".equals(addressDto.getTehsilBlockMandal()) ? addressDto
						.getTehsilBlockMandal() + ","
						: "")
				+ (addressDto.getPoliceStation() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										addressDto.getPoliceStation())
								&& !"".equalsIgnoreCase(addressDto
										.getPoliceStation()) ? addressDto
						.getPoliceStation() + "," : "")
				+ (addressDto.getDistrictNameItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(
										addressDto.getDistrictNameItem())
								&& !"".equalsIgnoreCase(addressDto
										.getDistrictNameItem()) ? addressDto
						.getDistrictNameItem() + "," : "")
				+ (addressDto.getStateName() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(addressDto.getStateName())
								&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto
						.getStateName() + "," : "")
				+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + ","
						: "")
				+ (addressDto.getCountryName() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(
								JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(addressDto.getCountryName())
								&& !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto
						.getCountryName() : "");
		return present_address_fromDTO;

	}

	public String returnComboValue(Object value) {
		String finalString;
		// The null test short-circuits, so the bundle is read only for non-null values; the bundle
		// must be loaded and hold FIR_Select, or getString throws MissingResourceException.
		if (value == null
				|| resourceBundal.getString(FIR_Select)
						.equalsIgnoreCase(value.toString()))
			finalString = "";
		else
			finalString = value.toString();
		return finalString;
	}

	/**
	 * Fills the given DTO in place and returns that same object. Combos 7–10 must each have a
	 * selection, because getSelectedItem().toString() is called without a null check.
	 */
	public AddressDto setAddressData(AddressDto addressDto) {
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(1);
		// "Y" is stored whenever the No button is unselected, not only when Yes is selected.
		if (addressNoRadioBtn.isSelected()) {
			addressDto.setSameForPresent("N");
		} else {
			addressDto.setSameForPresent("Y");
		}
		// Text is copied untrimmed, blanks included.
		addressDto.setHouseNumber(presentAddressTextField[1].getText());
		addressDto.setStreetName(presentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(presentAddressTextField[3].getText());
		addressDto.setVillageTownCity(presentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(presentAddressTextField[5].getText());

		String stateName = presentAddressCombo[8].getSelectedItem().toString();
		String stateId = null;
		if (presentStateMap != null) {
			stateId = view.getKeyForValue(presentStateMap, stateName);
		}

		// State name and id are stored together, and only when the name maps to a non-empty id;
		// Integer.valueOf throws an uncaught NumberFormatException if that id is not numeric.
		if (stateId != null && !"".equals(stateId)) {
			addressDto.setStateId(Integer.valueOf(stateId));
			addressDto.setStateName(stateName);
		}
		String districtName = presentAddressCombo[9].getSelectedItem()
				.toString();

		// Unlike state and country, the district and police-station names are stored even when no
		// id is found, so a placeholder selection is saved as the name.
		addressDto.setDistrictNameItem(districtName);
		String districtId = "";
		if (presentDistrictMap != null) {
			districtId = view.getKeyForValue(presentDistrictMap, districtName);

		}
		if (districtId != null && !"".equals(districtId)) {
			addressDto.setDistrictId(Integer.valueOf(districtId));
		}

		String policeStationName = presentAddressCombo[10].getSelectedItem()
				.toString();
		addressDto.setPoliceStation(policeStationName);
		String policeStationId = "";
		if (presentPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(presentPoliceStationMap,
					policeStationName);

		}
		if (policeStationId != null && !"".equals(policeStationId)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationId));
		}

		String countryName = presentAddressCombo[7].getSelectedItem()
				.toString();
		String countryId = null;
		if (countryMap != null) {
			countryId = view.getKeyForValue(countryMap, countryName);
		}
		// Country follows the state rule: name and id are set only when an id is found.
		if (countryId != null && !"".equals(countryId)) {
			addressDto.setCountryName(countryName);
			addressDto.setCountryNameId(Integer.valueOf(countryId));
		}
		// Blankness is judged after trim and parseInt gets the trimmed text; a pin that is not a
		// number is left unset.
		if (!presentAddressTextField[11].getText().trim().equals(""))
			try {
				addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11]
						.getText().trim()));
			} catch (NumberFormatException e) {
				logger.log(6, "Invalid pin code");
			}

		return addressDto;
	}

	/**
	 * Undoes addressYesRadioButtonSelected's locking: it re-enables and clears text slots 1–5 and
	 * the pin, and leaves combos 8–10 holding only the placeholder.
	 */
	public void sameAsPermanentAddressNO() {
		logger.log(6, "sameAsPermanentAddressNO");
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEnabled(true); // it was set to false
															// earlier
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);

		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
					.getProperty(JALVOVIA_SELECT_COMBO));
		}

		// Reloads the country map for the logged-in user on every call, replacing the map that
		// setAddressData uses for the country id.
		countryMap = new JalvoviaGenericUtilityBo()
				.loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
				.getProperty(JALVOVIA_SELECT_COMBO));

		// Country names follow the placeholder in the map's iteration order, with empty names
		// skipped.
		Iterator iterator = countryMap.values().iterator();
		while (iterator.hasNext()) {
			Object values = ((String) iterator.next());
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		// Preselects the name stored under key "80"; Map.get returns null when that key is absent.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String
				.valueOf(80)));
		// The tooltip renderer is built from the values of the same freshly loaded map.
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(countryMap),
				1));
	}
}
