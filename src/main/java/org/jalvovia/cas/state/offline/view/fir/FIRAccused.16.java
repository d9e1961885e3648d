/*
 * Turns the present-address widgets of the accused tab into an AddressDto and checks addresses
 * before they are saved. setAddressData copies the text fields into the DTO and uses four
 * name-to-id lookup maps to turn combo names back into ids. Those maps are filled by
 * sameAsPermanentAddressYes and sameAsPermanentAddressNO, so one of them must have run first; any
 * map that was never loaded leaves its id unset. stringBuilder and stringBuilderFromDto render the
 * form and a stored DTO as comma-joined strings in the same part order, which lets
 * chkIfAddressExist spot duplicates. The two private validators check the permanent-address fields
 * and a list of stored addresses, and on failure they switch the visible tabs.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * This class contains all the functionality for Accused
 * information tab-pane.
 */
public class FIRAccused implements FIRInterface {

	/**
	 * Maps ids to country names. Keys are strings, as the lookup of String.valueOf(80) shows. Both
	 * radio-button handlers rebuild it, and setAddressData reverses it with getKeyForValue to get
	 * the country id.
	 */
	private Map countryMap;

	/**
	 * State id-to-name map, loaded only by sameAsPermanentAddressNO. While it is null,
	 * setAddressData sets neither the state id nor the state name.
	 */
	private Map presentStateMap;

	/**
	 * District map for the chosen present state. It is filled by district code lookup in
	 * sameAsPermanentAddressNO and read by setAddressData for the district id.
	 */
	private Map presentDistrictMap;

	/**
	 * Police station map for the chosen present district, loaded from the district code.
	 * setAddressData reads it to get the police station id.
	 */
	private Map presentPoliceStationMap;

	/**
	 * Permanent-address combos. The validators use index 7 for country, 8 for state and 9 for
	 * district.
	 */
	private JComboBox[] permanentAddressCombo;

	/**
	 * Present-address combos with the same layout: 7 country, 8 state, 9 district, plus 10 for
	 * police station.
	 */
	private JComboBox[] presentAddressCombo;

	/**
	 * setAddressData looks only at the No button, so when neither button is selected the DTO still
	 * gets "Y".
	 */
	private JRadioButton addressYesRadioBtn;

	private JRadioButton addressNoRadioBtn;

	/**
	 * Inner tab pane of the accused section. Each validation failure selects its index 1.
	 */
	private JTabbedPane accusedInfoTabPane;

	/**
	 * Permanent-address text fields: 1 house, 2 street, 3 colony, 4 village, 5 tehsil, 11 pin
	 * code. Other indexes are not used here.
	 */
	private JTextField permanentAddressTextField[];

	/**
	 * Present-address text fields, indexed the same way as the permanent ones.
	 */
	private JTextField presentAddressTextField[];

	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Parent window for the missing-address message shown by chkVictimAddressMissingData.
	 */
	private JDialog knownSuspectDetailPopUpFrame;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Supplies the field labels, the message texts and the FIR_Select text used by
	 * returnComboValue.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Property key, not the placeholder itself. Its value from the common properties is the first
	 * item of every combo here, and matching text is treated as "nothing chosen".
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private String FIR_Select = "FIR_Select";

	/**
	 * Text is appended without trimming, so " 12" stays " 12" and will not match a DTO value of
	 * "12". Only country lacks a trailing comma: with no country chosen the string ends in a
	 * comma, as in "12,Abc,".
	 */
	public String stringBuilder() {
		// Parts run in the same order as stringBuilderFromDto (house, street, colony, village,
		// tehsil, police station, district, state, pin, country), so chkIfAddressExist can compare
		// the two strings. Each present part gets a trailing comma and country gets none, e.g.
		// house "12", village "Abc", country "Xyz" gives "12,Abc,Xyz,". Whitespace-only text and
		// combo entries equal to the JALVOVIA_SELECT_COMBO placeholder are left out.
		String present_address = ((presentAddressTextField[1].getText() != null && !"".equals(presentAddressTextField[1].getText().trim())) ? presentAddressTextField[1].getText() + ","
				: "")
				+ ((presentAddressTextField[2].getText() != null && !"".equals(presentAddressTextField[2].getText().trim())) ? presentAddressTextField[2].getText() + ","
						: "")
				+ ((presentAddressTextField[3].getText() != null && !"".equals(presentAddressTextField[3].getText().trim())) ? presentAddressTextField[3].getText() + ","
						: "")
				+ ((presentAddressTextField[4].getText() != null && !"".equals(presentAddressTextField[4].getText().trim())) ? presentAddressTextField[4].getText() + ","
						: "")
				+ ((presentAddressTextField[5].getText() != null && !"".equals(presentAddressTextField[5].getText().trim())) ? presentAddressTextField[5].getText() + ","
						: "")
				+ ((presentAddressCombo[10].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[10].getSelectedItem().toString()) && !"".equals(presentAddressCombo[10].getSelectedItem().toString())) ? presentAddressCombo[10].getSelectedItem()
						.toString()
						+ "," : "")
				+ ((presentAddressCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[9].getSelectedItem().toString()) && !"".equals(presentAddressCombo[9].getSelectedItem().toString())) ? presentAddressCombo[9].getSelectedItem()
						.toString()
						+ "," : "")
				+ ((presentAddressCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[8].getSelectedItem().toString()) && !"".equals(presentAddressCombo[8].getSelectedItem().toString())) ? presentAddressCombo[8].getSelectedItem()
						.toString()
						+ "," : "")
				+ ((presentAddressTextField[11].getText() != null && !"".equals(presentAddressTextField[11].getText().trim())) ? presentAddressTextField[11].getText() + ","
						: "")
				+ ((presentAddressCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(presentAddressCombo[7].getSelectedItem().toString()) && !"".equals(presentAddressCombo[7].getSelectedItem().toString())) ? presentAddressCombo[7].getSelectedItem()
						.toString()
						: "");
		return present_address;
	}

	/**
	 * This method checks the current value in Combo Box is equal
	 * to FIR_Select or not.
	 * @param value
	 * @return the value as text, or an empty string when nothing is selected
	 */
	public String returnComboValue(Object value) {
		String finalString;
		// A null value or the FIR_Select bundle text (case-insensitive) gives ""; this compares
		// against the resource bundle, not the JALVOVIA_SELECT_COMBO property used by the other
		// checks in this class.
		if (value != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString()))
			finalString = value.toString();
		else
			finalString = "";

		return finalString;
	}

	/**
	 * Returns true only when the permanent village text is non-null and non-empty and the country,
	 * state and district combos each hold something other than the placeholder. The text is not
	 * trimmed, so a single space passes. No message is shown.
	 */
	private boolean checkMandatoryFields() {
		boolean flag = false;

		if (permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4].getText())
				&& permanentAddressCombo[7].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString())
				&& permanentAddressCombo[8].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString())
				&& permanentAddressCombo[9].getSelectedItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString())) {
			flag = true;
		}

		return flag;
	}

	/**
	 * Returns true when no DTO string equals the address, ignoring case, so false means "already
	 * present". An empty list gives true. A match does not stop the loop, but the result stays
	 * false. The list must not be null, and the address must not be null when the list has
	 * entries.
	 */
	public boolean chkIfAddressExist(List<AddressDto> addressDtoList, String address) {
		boolean value = true;

		for (AddressDto addressDto : addressDtoList) {
			if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
				value = false;
			}
		}

		return value;
	}

	/**
	 * Uses the same part order as stringBuilder. Text parts are tested for empty without trimming.
	 * The state, district, police station and country names are also dropped when they equal the
	 * placeholder. A non-zero pin is printed in decimal with a comma, so 123456 gives "123456,",
	 * and a pin of 0 is left out.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {
		String present_address_fromDTO = ((addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "")
				+ ((addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? addressDto.getStreetName() + "," : "")
				+ ((addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? addressDto.getColonyLocalityArea() + "," : "")
				+ ((addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? addressDto.getVillageTownCity() + "," : "")
				+ ((addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? addressDto.getTehsilBlockMandal() + "," : "")
				+ ((addressDto.getPoliceStation() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? addressDto.getPoliceStation() + "," : "")
				+ ((addressDto.getDistrictNameItem() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? addressDto
						.getDistrictNameItem() + "," : "")
				+ ((addressDto.getStateName() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? addressDto.getStateName() + "," : "")
				+ ((addressDto.getPinCode() != 0) ? (addressDto.getPinCode()) + "," : "")
				+ ((addressDto.getCountryName() != null && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? addressDto.getCountryName() : "");
		return present_address_fromDTO;
	}

	/**
	 * Fills the given DTO in place and returns that same object. Combos 7 to 10 must each have a
	 * selected item, because toString is called on it.
	 */
	public AddressDto setAddressData(AddressDto addressDto) {
		ViewUtils view = new ViewUtils();
		// Type 1 matters to chkVictimAddressMissingData, which accepts type 1 entries without
		// checking the same-as flag.
		addressDto.setAddressType(1);
		if (addressNoRadioBtn.isSelected()) {
			addressDto.setSameForPresent("N");
		} else {
			addressDto.setSameForPresent("Y");
		}
		addressDto.setHouseNumber(presentAddressTextField[1].getText());
		addressDto.setStreetName(presentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(presentAddressTextField[3].getText());
		addressDto.setVillageTownCity(presentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(presentAddressTextField[5].getText());
		// The state name and id are stored together, and only when the name has a key in
		// presentStateMap. Otherwise any earlier state values on the DTO stay.
		String stateName = (presentAddressCombo[8].getSelectedItem().toString());
		String stateId = null;
		if (presentStateMap != null) {
			stateId = view.getKeyForValue(presentStateMap, stateName);
		}
		if (stateId != null && !"".equals(stateId)) {
			// Integer.valueOf throws NumberFormatException if a map key is not numeric.
			addressDto.setStateId(Integer.valueOf(stateId));
			addressDto.setStateName(stateName);
		}
		String districtName = (presentAddressCombo[9].getSelectedItem().toString());
		// Unlike state, the district name is stored even when no id is found, so the placeholder
		// text can end up in the DTO.
		addressDto.setDistrictNameItem(districtName);
		String districtId = "";
		if (presentDistrictMap != null) {
			districtId = view.getKeyForValue(presentDistrictMap, districtName);
		}
		if (districtId != null && !"".equals(districtId)) {
			addressDto.setDistrictId(Integer.valueOf(districtId));
		}
		String policeStationName = (presentAddressCombo[10].getSelectedItem().toString());
		// The police station name is likewise stored before, and regardless of, the id lookup.
		addressDto.setPoliceStation(policeStationName);

		String policeStationId = "";
		if (presentPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(presentPoliceStationMap, policeStationName);
		}
		if (policeStationId != null && !"".equals(policeStationId)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationId));
		}

		String countryName = (presentAddressCombo[7].getSelectedItem().toString());
		String countryId = null;
		if (countryMap != null) {
			countryId = view.getKeyForValue(countryMap, countryName);
		}
		// Country follows the state rule: name and id are set only when the reverse lookup finds a
		// key.
		if (countryId != null && !"".equals(countryId)) {
			addressDto.setCountryName(countryName);
			addressDto.setCountryNameId(Integer.valueOf(countryId));
		}

		// The emptiness test trims, but parseInt gets the raw text, so a non-blank pin must be
		// digits only with no spaces around them. A blank pin leaves the DTO's pin unchanged.
		if (!presentAddressTextField[11].getText().trim().equals("")) {
			addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11].getText()));
		}
		return addressDto;

	}

	/**
	 * This function reloads the present address country combo box (selecting country 80)
	 * when the sameAsPermanentAddress radioButton is active(YES).
	 */
	public void sameAsPermanentAddressYes() {

		logger.log(6, "sameAsPermanentAddressYes");

		// Reloads countryMap on every call, replacing whatever setAddressData would read next.
		// Only the country combo is refilled here; the other present-address widgets are left as
		// they are.
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		presentAddressCombo[7].removeAllItems();
		// The placeholder goes in first, so it sits above every country name.
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			// Map values with empty text are not shown as choices.
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		// Selects the name stored under key "80" in countryMap.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		// The tooltip renderer is built from all map values, not from the filtered items just
		// added.
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

	}

	/**
	 * This function resets the present address object state
	 * This function happens when sameAsPermanentAddress
	 * radioButton is not checked.
	 */
	public void sameAsPermanentAddressNO() {

		logger.log(6, "sameAsPermanentAddressNO");

		// Clears and enables fields 1 to 5, house to tehsil. The pin field at 11 is handled
		// separately because it also needs to be made editable.
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setText(null);
			presentAddressTextField[i].setEnabled(true);
		}

		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);

		// Every combo from country to police station is reset to just the placeholder before its
		// data is reloaded.
		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		// The country reload repeats sameAsPermanentAddressYes, so both handlers leave the country
		// combo in the same state.
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());

		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));

		// The state combo is not cleared again here; its placeholder from the reset loop stays on
		// top.
		presentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		List toolTipList = new ArrayList<>();
		for (Object values : presentStateMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		// The logged-in user's state becomes the default. The district load below depends on
		// whichever state ends up selected.
		presentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());

		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));

		// populate district combobox in addressDetail
		String presentStateValue = (String) (presentAddressCombo[8].getSelectedItem().toString());
		ViewUtils view = new ViewUtils();
		String presentStateCode = view.getKeyForValue(presentStateMap, presentStateValue);
		presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[9].removeAllItems();
		presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : presentDistrictMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
				presentAddressCombo[9].addItem(values);
			}
		}
		presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));

		// populate Police Station
		String presentDistrictValue = (String) (presentAddressCombo[9].getSelectedItem());

		presentAddressCombo[10].removeAllItems();
		presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

		String presentDistrictCode = "";
		presentDistrictCode = view.getKeyForValue(presentDistrictMap, presentDistrictValue);

		// Police stations are loaded by district code alone, replacing any earlier map.
		presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		for (Object values : presentPoliceStationMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				presentAddressCombo[10].addItem(values);
			}
		}
		presentAddressCombo[10].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));

	}

	/**
	 * Check the address validation against the given address list.
	 * 
	 * @param addressList
	 * @return true if address data is missing else return false.
	 */
	private boolean chkVictimAddressMissingData(List<AddressDto> addressList, boolean displayMsg, boolean isFromMLC) {
		// Once set to true, this flag is never reset. Together with the break at the end of the
		// loop, that means the first failing entry decides the result.
		boolean isDataMissing = false;
		// One-based position of the address being checked. It is shown in the message, so a
		// failure in the second entry reads "... 2".
		int count = 1;
		// A list holding only a type 2 address counts as missing. The check below then runs the
		// loop anyway, and because the flag is already true the loop breaks on its first pass. No
		// dialog appears, since messages are shown only for type 1.
		if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 2) {
			isDataMissing = true;
		}
		// A lone type 1 address coming from the MLC path, with messages off, counts as missing
		// without any field checks. In every other case the loop runs, so the list must not be
		// null.
		if (addressList != null && addressList.size() == 1 && addressList.get(0).getAddressType() == 1 && isFromMLC && !displayMsg) {
			isDataMissing = true;
		} else {
			for (AddressDto addressDto : addressList) {
				// Street may be null or empty, but a single character fails. The inner null test
				// can never be true after the outer one.
				if (addressDto.getStreetName() != null && (addressDto.getStreetName() == null || (addressDto.getStreetName().length() != 0 && addressDto.getStreetName().length() < 2))) {
					isDataMissing = true;
				} else if (addressDto.getColonyLocalityArea() != null && (addressDto.getColonyLocalityArea() == null || (addressDto.getColonyLocalityArea().length() != 0 && addressDto.getColonyLocalityArea().length() < 3))) {
					isDataMissing = true;
				} else if (addressDto.getVillageTownCity() == null || addressDto.getVillageTownCity().length() < 3) {
					isDataMissing = true;
				} else if (addressDto.getTehsilBlockMandal() != null && (addressDto.getTehsilBlockMandal() == null || (addressDto.getTehsilBlockMandal().length() != 0 && addressDto.getTehsilBlockMandal().length() < 3))) {
					isDataMissing = true;
				} else if ((addressDto.getPinCode() != 0) && (addressDto.getPinCode() == 0 || String.valueOf(addressDto.getPinCode()).length() != 6)) {
					isDataMissing = true;
				} else if (!((addressDto.getCountryNameId() != 0 && addressDto.getCountryNameId() != 80) || (addressDto.getCountryNameId() == 80 && addressDto.getStateId() != 0 && addressDto.getDistrictId() != 0))) {
					// a foreign country, or country 80 with state and district, is required
					isDataMissing = true;
				} else if (addressDto.getAddressType() == 2 && ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent()))) {
				} else if (addressDto.getAddressType() == 1) {
				} else {
					isDataMissing = true;
				}

				// The message and the tab switch happen only for type 1 entries. Other failing
				// entries end the loop without telling the user.
				if (displayMsg && addressDto.getAddressType() == 1) {
					if (isDataMissing) {
						JOptionPane.showMessageDialog(knownSuspectDetailPopUpFrame, resourceBundal.getString("Accused_Address_validate_msg1") + " " + count, resourceBundal.getString("NCR_Address"), JOptionPane.INFORMATION_MESSAGE);
						accusedInfoTabPane.setSelectedIndex(1);
						break;
					}
				}

				if (isDataMissing) {
					break;
				}
				count++;

			}
		}

		return isDataMissing;
	}

	/**
	 * This function validates the permanent address tab data
	 * 
	 * @return true if the permanent address is valid
	 */
	private boolean validatePermanentAddress() {
		logger.log(6, "validate present address tab data method validatePresentAddress()");

		boolean isAddressValidated = false;

		// Because of the && chain, the first failing check stops the rest. The required checks are
		// village, country, state, district and one of the two same-as radio buttons.
		if (jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4], resourceBundal.getString("FIR_Village/Town/City")) && jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7], resourceBundal.getString("FIR_Country")) && jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8], resourceBundal.getString("FIR_State")) && jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9], resourceBundal.getString("FIR_District"))
				&& jalvoviaOfflineValidation.isRadioButtonSelected(addressNoRadioBtn, addressYesRadioBtn, resourceBundal.getString("FIR_SameasPresent"))) {
			// Minimum lengths run only after the required checks pass: house 1, street 2, colony
			// 3, village 3, tehsil 2, pin 6.
			if (jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo"), permanentAddressTextField[1]) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"), permanentAddressTextField[2]) && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3]) && jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Village/Town/City"), permanentAddressTextField[4]) && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_TehsilBlockMandal"), permanentAddressTextField[5])
					&& jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("FIR_Pincode"), permanentAddressTextField[11])) {
				isAddressValidated = true;
			} else {
				// Either failure path shows the accused section by selecting outer registration
				// tab 5 and inner tab 1. The result is then false.
				FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
				accusedInfoTabPane.setSelectedIndex(1);
			}
		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(5);
			accusedInfoTabPane.setSelectedIndex(1);
		}
		return isAddressValidated;
	}
}
