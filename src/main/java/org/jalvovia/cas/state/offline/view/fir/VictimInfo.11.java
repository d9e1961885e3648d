/*
 * Drives the Swing form for a victim's present address in an FIR and turns it into address objects
 * and comparable address strings. sameAsPermanentAddressNO clears the present fields and refills
 * the linked country, state, district and police-station combos, defaulting to the logged-in
 * user's state, district and police station. addressYesRadioButtonSelected instead copies the
 * permanent fields into the present ones and locks them. setAddressData reads the present fields
 * into an AddressDto, turning selected names into ids through the maps that
 * sameAsPermanentAddressNO fills, so those maps must be loaded first or the ids stay unset.
 * stringBuilder and stringBuilderFromDto join the parts in the same order, which lets
 * chkIfAddressExist spot a duplicate by comparing the strings.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.util.ArrayList;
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

/**
 * UI component holding the victim information of an FIR.
 */
public class VictimInfo implements FIRInterface{

	
	private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
	private JPanel presentBorderPanel;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	/**
	 * Property key whose value is the placeholder item put first in every combo; the code excludes
	 * that item from address strings and from the mandatory check.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
	private JButton addressInfoAddButton;
	/**
	 * Used from index 7 up: setAddressData reads 7 as country, 8 as state, 9 as district and 10 as
	 * police station.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	/**
	 * Maps from id to display name. setAddressData looks up the key for a selected name and parses
	 * it as an integer id.
	 */
	private Map<String, String> presentStateMap;
	private Map<String, String> presentDistrictMap;
	private Map<String, String> presentPoliceStationMap;
	private JRadioButton addressNoRadioBtn;
	/**
	 * Used from index 1: 1 house number, 2 street, 3 colony/locality/area, 4 village/town/city, 5
	 * tehsil/block/mandal, 11 pin code.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;
	private Map<String, String> countryMap;
	private JScrollPane addressTableScrollPane;
	/**
	 * Resource-bundle key that returnComboValue checks against.
	 */
	private String FIR_Select = "FIR_Select";

	/**
	 * Changes each DTO in place; an empty list is left as it is.
	 */
	private void resettingSameAsPermanantFlag(List<AddressDto> addressDtoList){
		for(AddressDto addressDto : addressDtoList){
			addressDto.setSameForPresent("N");
		}
	}
	
	/**
	 * Copies the permanent address into the present address fields and disables them.
	 */
	private void addressYesRadioButtonSelected() {
		presentBorderPanel.setVisible(true);
		addressInfoAddButton.setVisible(true);
		sameAsPermanentAddressYes();
		// Indices 1–5 and 11 go to the text-field branch and 7–10 to the combo branch. For i=6 the
		// outer test passes but i>6 fails, so index 6 is skipped. For i=11 the outer test fails
		// and the else branch runs.
		for (int i = 1; i <= 11; i++) {
			if (i >= 6 && i != 11) {
				if (i > 6 && i != 11) {
					presentAddressCombo[i].setSelectedItem(permanentAddressCombo[i].getSelectedItem());
					presentAddressCombo[i].setEnabled(false);
				}
			} else {
				presentAddressTextField[i].setText(permanentAddressTextField[i].getText());
				presentAddressTextField[i].setEnabled(false);
			}
				
		}
		addressTableScrollPane.setVisible(true);
	}
	

	/**
	 * @return the present address built from the entered fields, separated by commas.
	 */
	public String stringBuilder() {
		// Parts are added in this order: house, street, locality, village, tehsil, then combo 10,
		// 9, 8, pin (11) and combo 7. stringBuilderFromDto uses the same order. Blank checks use
		// trimmed text, but the untrimmed text is appended.
		String present_address = (presentAddressTextField[1].getText() != null && !("".equals(presentAddressTextField[1].getText().trim()))) ? (presentAddressTextField[1].getText()+ ",") : "";
		present_address += (presentAddressTextField[2].getText() != null && !("".equals(presentAddressTextField[2].getText().trim()))) ? (presentAddressTextField[2].getText()+ ",") : "";
		present_address += (presentAddressTextField[3].getText() != null && !("".equals(presentAddressTextField[3].getText().trim()))) ? (presentAddressTextField[3].getText()+ ",") : "";
		present_address += (presentAddressTextField[4].getText() != null && !("".equals(presentAddressTextField[4].getText().trim()))) ? (presentAddressTextField[4].getText()+ ",") : "";
		present_address += (presentAddressTextField[5].getText() != null && !("".equals(presentAddressTextField[5].getText().trim()))) ? (presentAddressTextField[5].getText()+ ",") : "";
		// A combo part is added only when an item is selected that is neither the placeholder
		// (compared ignoring case) nor empty.
		present_address += (presentAddressCombo[10].getSelectedItem() != null &&  !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase((presentAddressCombo[10].getSelectedItem().toString()))&& !"".equals((presentAddressCombo[10].getSelectedItem().toString()))) ? (presentAddressCombo[10].getSelectedItem().toString()+ ",") : "";
		present_address += (presentAddressCombo[9].getSelectedItem() != null  && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(presentAddressCombo[9].getSelectedItem().toString())&& !"".equals((presentAddressCombo[9].getSelectedItem().toString()))) ? (presentAddressCombo[9].getSelectedItem().toString())+ "," : "";
		present_address	+= (presentAddressCombo[8].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( presentAddressCombo[8].getSelectedItem().toString()) && !"".equals((presentAddressCombo[8].getSelectedItem().toString()))) ? (presentAddressCombo[8].getSelectedItem().toString()+ ",") : "";
		present_address	+= (presentAddressTextField[11].getText() != null && !"".equals(presentAddressTextField[11].getText().trim())) ?presentAddressTextField[11].getText()+","	: "";
		// The last part has no trailing comma. If country is skipped, the result ends with the
		// previous comma; for example house "12" and street "Main Road" alone give "12,Main
		// Road,".
		present_address	+= (presentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(presentAddressCombo[7].getSelectedItem().toString()) && !"".equals((presentAddressCombo[7].getSelectedItem().toString()))) ? (presentAddressCombo[7].getSelectedItem().toString()) : "";

		return present_address;
	}

	 
	/**
	 * Checks that the mandatory permanent address fields have been filled in.
	 */
	private boolean checkMandatoryFields() {
		// Returns true only when text field 4 is non-empty and combos 7, 8 and 9 each hold a
		// selected item other than the placeholder. The text is not trimmed here, so a value of
		// only spaces passes.
		boolean flag1 = false;
			if (permanentAddressTextField[4].getText() != null && !"".equals(permanentAddressTextField[4].getText())) {
				if(permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( permanentAddressCombo[7].getSelectedItem().toString())){
					if(permanentAddressCombo[8].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( permanentAddressCombo[8].getSelectedItem().toString())){
						if(permanentAddressCombo[9].getSelectedItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase( permanentAddressCombo[9].getSelectedItem().toString())){
							flag1 = true;
						}
					}
					
				}
			}
			
			return flag1;
	}

	

	/**
	 * @return false if the given address matches one of the addresses in the list, true otherwise.
	 */
	public boolean chkIfAddressExist(List<AddressDto> addressDtoList1, String address) {
		// Returns false if any DTO's string equals address, ignoring case; the loop does not stop
		// early. An empty list gives true. A null address throws NullPointerException once the
		// list has an element.
		boolean value = true;
		for (AddressDto addressDto : addressDtoList1) {
			if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
				value = false;
			}
		}
		return value;
	}
	


	/**
	 * @return the address built from the address DTO, separated by commas.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {
		
		// Text parts are skipped when null or "" without trimming. Name parts below also skip the
		// placeholder.
		String present_address_fromDTO = (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())) ? addressDto.getHouseNumber() + "," : "";
		present_address_fromDTO += (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())) ? (addressDto.getStreetName() + ",") : "";
		present_address_fromDTO += (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())) ? (addressDto.getColonyLocalityArea() + ",") : "";
		present_address_fromDTO += (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())) ? (addressDto.getVillageTownCity() + ",") : "";
		present_address_fromDTO += (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())) ? (addressDto.getTehsilBlockMandal() + ",") : "";
		present_address_fromDTO += (addressDto.getPoliceStation() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getPoliceStation()) && !"".equalsIgnoreCase(addressDto.getPoliceStation())) ? (addressDto.getPoliceStation() + ",") : "";
		present_address_fromDTO += (addressDto.getDistrictNameItem() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getDistrictNameItem()) && !"".equalsIgnoreCase(addressDto.getDistrictNameItem())) ? (addressDto.getDistrictNameItem() + ",") : "";
		present_address_fromDTO	+= (addressDto.getStateName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getStateName()) && !"".equalsIgnoreCase(addressDto.getStateName())) ? (addressDto.getStateName() + ",") : "";
		// A pin of 0 counts as unset. For example house "12", village "Townville", pin 0 and
		// country "Country A" give "12,Townville,Country A".
		present_address_fromDTO	+= (addressDto.getPinCode() != 0) ? (addressDto.getPinCode()+ ",") : "";
		present_address_fromDTO	+= (addressDto.getCountryName() != null && !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(addressDto.getCountryName()) && !"".equalsIgnoreCase(addressDto.getCountryName())) ? (addressDto.getCountryName()) : "";

		return present_address_fromDTO;
	}

	/**
	 * @return the combo value as text, or an empty string if nothing or the select entry is chosen.
	 */
	public String returnComboValue(Object value){
		// A null value gives "". The comparison ignores case. resourceBundal is dereferenced, so
		// it must already be assigned when this is called.
		String finalString;
		// This checks against the FIR_Select text from resourceBundal, not the JALVOVIA_SELECT_COMBO
		// property used elsewhere.
		if(value!=null && !(resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString()))){
			 finalString = value.toString();
		}else{
			  finalString = "";
		}
		return finalString;
	}

	/**
	 * Sets the present address data in the Address DTO before adding.
	 */
	public AddressDto setAddressData(AddressDto addressDto) {
		// Fills the given DTO in place and returns it; the address type is always 1.
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(1);
		// "N" only when the No button is selected; any other state, including neither button
		// selected, gives "Y".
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
		// Each combo must have a selected item, or toString throws NullPointerException. State id
		// and name are stored only when the map yields a key, so the placeholder or an unknown
		// name leaves both unchanged. A key that is not numeric makes Integer.valueOf throw
		// NumberFormatException.
		String stateName = presentAddressCombo[8].getSelectedItem().toString();
		String tempStateId = null;
		if (presentStateMap != null) {
			tempStateId = view.getKeyForValue(presentStateMap, stateName);
		}
		if (tempStateId != null && !"".equals(tempStateId)) {
			addressDto.setStateId(Integer.valueOf(tempStateId));
			addressDto.setStateName(stateName);
		}
		// Unlike state, the district name is stored even when no id is found, for example the
		// placeholder text; the police-station name below is handled the same way.
		String districtName = presentAddressCombo[9].getSelectedItem().toString();
		addressDto.setDistrictNameItem(districtName);
		String districtId = "";
		if (presentDistrictMap != null) {
			districtId = view.getKeyForValue(presentDistrictMap, districtName);
		}
		if (districtId != null && !"".equals(districtId)) {
			addressDto.setDistrictId(Integer.valueOf(districtId));
		}
		String policeStationName = presentAddressCombo[10].getSelectedItem().toString();
		addressDto.setPoliceStation(policeStationName);
		String policeStationId = "";
		if (presentPoliceStationMap != null) {
			policeStationId = view.getKeyForValue(presentPoliceStationMap,policeStationName);
		}
		if (policeStationId != null && !"".equals(policeStationId)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationId));
		}
		// Country name and id are stored together, only when a key is found.
		String countryName = presentAddressCombo[7].getSelectedItem().toString();
		String countryId = null;
		if (countryMap != null) {
			countryId = view.getKeyForValue(countryMap, countryName);
		}
		if (countryId != null && !"".equals(countryId)) {
			addressDto.setCountryName(countryName);
			addressDto.setCountryNameId(Integer.valueOf(countryId));
		}
		// The blank check and parseInt both use the trimmed text. The pin must be digits
		// only, otherwise NumberFormatException is thrown.
		if (!((presentAddressTextField[11].getText().trim().equals("")))) {
			addressDto.setPinCode(Integer.parseInt(presentAddressTextField[11].getText().trim()));
		}
		return addressDto;
	}




	/**
	 * Enables and clears the present address fields and reloads their combo boxes.
	 */
	public void sameAsPermanentAddressNO() {
		logger.log(6,"sameAsPermanentAddressNO");
		
		// Clears the house-to-tehsil fields (1–5) and the pin (11) and re-enables them, undoing
		// the locking done by addressYesRadioButtonSelected.
		for (int i = 1; i < 6; i++) {
			presentAddressTextField[i].setEnabled(true);
			presentAddressTextField[i].setText(null);
		}
		presentAddressTextField[11].setEditable(true);
		presentAddressTextField[11].setEnabled(true);
		presentAddressTextField[11].setText(null);
		// Each of combos 7–10 ends up holding only the placeholder. Adding the first item to an
		// empty combo selects it, so the placeholder becomes the default selection.
		for (int i = 7; i < 11; i++) {
			presentAddressCombo[i].enable();
			presentAddressCombo[i].setEnabled(true);
			presentAddressCombo[i].removeAllItems();
			presentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		}
		// From here the order matters. Countries and states load on their own, districts need the
		// selected state's key and police stations need the selected district's key. Each list
		// skips empty values.
		countryMap = new JalvoviaGenericUtilityBo().loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[7].removeAllItems();
		presentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : countryMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[7].addItem(values);
			}
		}
		// Preselects the country whose map key is "80". On a non-editable combo, setSelectedItem
		// ignores a value that is not in the list.
		presentAddressCombo[7].setSelectedItem(countryMap.get(String.valueOf(80)));
		presentAddressCombo[7].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(countryMap), 1));
		presentStateMap = new JalvoviaGenericUtilityBo().loadStateComboItems(CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[8].removeAllItems();
		presentAddressCombo[8].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		List toolTipList = new ArrayList();
		for (Object values : presentStateMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[8].addItem(values);
				toolTipList.add(values);
			}
		}
		// Defaults to the logged-in user's state. If that name is absent, the placeholder stays
		// selected and is the name looked up below.
		presentAddressCombo[8].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserStateName());
		presentAddressCombo[8].setRenderer(new ComboBoxToolTip(toolTipList, 1));
		String presentStateValue = (String) presentAddressCombo[8].getSelectedItem().toString();
		ViewUtils view = new ViewUtils();
		String presentStateCode = view.getKeyForValue(presentStateMap,presentStateValue);
		presentDistrictMap = jalvoviaGenericUtilityBo.loadDistrictComboItem(presentStateCode, CCTNSAPP.getLoggedInUserDto());
		presentAddressCombo[9].removeAllItems();
		presentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		for (Object values : presentDistrictMap.values()) {
			if (!values.toString().isEmpty()) {
				presentAddressCombo[9].addItem(values);
				// Selection is tried after every add, so the user's district is selected as soon
				// as it has been added.
				presentAddressCombo[9].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserDistrictName());
			}
		}
		 
		presentAddressCombo[9].setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(presentDistrictMap), 1));
		String presentDistrictValue = (String) presentAddressCombo[9].getSelectedItem();
		presentAddressCombo[10].removeAllItems();
		presentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		String presentDistrictCode = view.getKeyForValue(presentDistrictMap, presentDistrictValue);
		presentPoliceStationMap = jalvoviaGenericUtilityBo.loadPoliceStationForDistrictComboItems(presentDistrictCode, CCTNSAPP.getLoggedInUserDto());
		for (Object values : presentPoliceStationMap.values()) {
			if (!values.toString().isEmpty()) {
				// Here selection is tried before each add, so it takes effect only once the user's
				// police station is already in the list from an earlier pass.
				presentAddressCombo[10].setSelectedItem(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationName());
				presentAddressCombo[10].addItem(values);
			}
		}

		presentAddressCombo[10].setRenderer(new ComboBoxToolTip(
				new ViewUtils().getValuesOfMap(presentPoliceStationMap), 1));

	}
	
	}
