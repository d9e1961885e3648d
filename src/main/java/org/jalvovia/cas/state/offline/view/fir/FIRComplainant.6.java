/*
 * Copies the complainant's address entries from Swing text fields, combo boxes and radio buttons
 * into AddressDto objects held under firBaseDto. Text fields at indexes 1 to 5 and 11 supply
 * house, street, locality, town, tehsil and pin. Combo indexes 7 to 10 supply country, state,
 * district and police station names. Each of those names is turned into an integer id through a
 * matching lookup map and ViewUtils.getKeyForValue. setAddressData fills a caller's DTO from the
 * present-address widgets only, interimSaveBothAddressData rebuilds both present and permanent
 * entries in the complainant's address list, and saveComplainantData runs three save steps in a
 * fixed order before returning the shared firBaseDto.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRComplainant implements FIRInterface{
	private JRadioButton compAddressSFPYesRadioBtn; 
	private JRadioButton compAddressSFPNoRadioBtn; 
	/**
	 * Lookup maps handed to getKeyForValue together with a combo's displayed text; the returned
	 * key is parsed as the integer id. Maps named Perm or Permanent serve the permanent combos,
	 * Present maps the present ones, and a null map simply leaves that id and name unset.
	 */
	Map<String,String> complaintPermAddStateMap;
	Map<String,String> complaintPermAddDistrictMap;
	Map<String,String> complaintPermAddPoliceStationMap;
	Map<String,String> complaintPresentAddCountryMap;
	Map<String,String> complaintPermanentAddCountryMap;
	Map<String,String> complaintPresentAddStateMap;
	Map<String,String> complaintPresentAddDistrictMap;
	Map<String,String> complaintPresentAddPoliceStationMap;
	/**
	 * Both combo arrays are read at fixed indexes: 7 country, 8 state, 9 district, 10 police
	 * station.
	 */
	private JComboBox[] compPresentAddressCombo;
	private JComboBox[] complaintPermanentAddressCombo;
	/**
	 * Read at indexes 1 to 5 for house, street, locality, town and tehsil, and at 11 for the pin
	 * code.
	 */
	public JTextField[] compAddressInfoTextField;
	public JTextField[] compPermanentAddressInfoTextField;
	/**
	 * Shared target of the save methods; interimSaveBothAddressData needs its complainant and core
	 * info objects already present before it runs.
	 */
	private FirBaseDto firBaseDto;
	JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Fills the given DTO in place from the present-address widgets only, marks it as type 1, and
	 * returns the same object.
	 */
	public AddressDto setAddressData(AddressDto addressDto){
		ViewUtils view = new ViewUtils();
		addressDto.setAddressType(1);
		addressDto.setHouseNumber(compAddressInfoTextField[1].getText());
		addressDto.setStreetName(compAddressInfoTextField[2].getText());
		addressDto.setColonyLocalityArea(compAddressInfoTextField[3].getText());
		addressDto.setVillageTownCity(compAddressInfoTextField[4].getText());
		addressDto.setTehsilBlockMandal(compAddressInfoTextField[5].getText());
		// The state name is stored only when an id is found, so a state shown in the combo but
		// absent from the map leaves both state fields untouched.
		String stateNamePerm = compPresentAddressCombo[8].getSelectedItem().toString();
		String stateIdPerm = null;
		if(complaintPresentAddStateMap!=null){
			stateIdPerm = view.getKeyForValue(complaintPresentAddStateMap, stateNamePerm);
		}
		if(stateIdPerm!=null && !"".equals(stateIdPerm)){
			// Integer.valueOf throws NumberFormatException if the map key is not a plain integer,
			// for example a key of "27" gives state id 27 but "27a" fails.
			addressDto.setStateId(Integer.valueOf(stateIdPerm));
			addressDto.setStateName(stateNamePerm);
		}
		String districtNamePerm = compPresentAddressCombo[9].getSelectedItem().toString();
		// Unlike state and country, the district name is stored before the lookup, so it is kept
		// even when no district id is found.
		addressDto.setDistrictNameItem(districtNamePerm);
		String districtIdPerm = "";
		if(complaintPresentAddDistrictMap!=null){
			districtIdPerm = view.getKeyForValue(complaintPresentAddDistrictMap, districtNamePerm);
		}
		if(districtIdPerm!=null && !"".equals(districtIdPerm))
			addressDto.setDistrictId(Integer.valueOf(districtIdPerm));

		// The police station name is likewise stored whether or not its id lookup succeeds.
		String policeStationNamePerm = compPresentAddressCombo[10].getSelectedItem().toString();
		addressDto.setPoliceStation(policeStationNamePerm);
		String policeStationIdPerm = "";
		if(complaintPresentAddPoliceStationMap!=null){
			policeStationIdPerm = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationNamePerm);
		}
		if(policeStationIdPerm!=null && !"".equals(policeStationIdPerm))
			addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		
		String countryNamePerm = compPresentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = null;
		if(complaintPresentAddCountryMap!=null){
			countryIdPerm = view.getKeyForValue(complaintPresentAddCountryMap, countryNamePerm);
		}
		if(countryIdPerm!=null && !"".equals(countryIdPerm)){
			addressDto.setCountryName(countryNamePerm);
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
		}
		// The pin code is trimmed before both the blank check and parseInt, so surrounding
		// spaces are accepted.
		if(!compAddressInfoTextField[11].getText().trim().equals("")){
			addressDto.setPinCode(Integer.parseInt((compAddressInfoTextField[11].getText().trim())));
		}
		// If neither radio button is selected, sameForPresent keeps whatever value the caller's
		// DTO already held.
		if (compAddressSFPYesRadioBtn.isSelected()) {
			
			addressDto.setSameForPresent("Y");
		} else if (compAddressSFPNoRadioBtn.isSelected()) {
			
			addressDto.setSameForPresent("N");
			
		}
		return addressDto;
		
	}
	
	
	// Builds the present and permanent address DTOs from the form and stores both on the complainant
	public void interimSaveBothAddressData() {
		logger.log(6, "save both address data method");
		// Empties the address list first so the two DTOs built below replace the entries left by
		// an earlier call instead of piling up beside them.
		firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList().clear();
		ViewUtils view = new ViewUtils();
		AddressDto presentAddress = new AddressDto();
		presentAddress.setAddressType(1);
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);
		presentAddress.setHouseNumber(compAddressInfoTextField[1].getText());
		presentAddress.setStreetName(compAddressInfoTextField[2].getText());
		presentAddress.setColonyLocalityArea(compAddressInfoTextField[3].getText());
		presentAddress.setVillageTownCity(compAddressInfoTextField[4].getText());
		presentAddress.setTehsilBlockMandal(compAddressInfoTextField[5].getText());
		String stateName = compPresentAddressCombo[8].getSelectedItem().toString();
		if(complaintPresentAddStateMap!=null){
			String stateId = view.getKeyForValue(complaintPresentAddStateMap, stateName);
			if(stateId!=null && !"".equals(stateId)){
				presentAddress.setStateId(Integer.valueOf(stateId));
				presentAddress.setStateName(stateName);
			}
		}
		String districtName = compPresentAddressCombo[9].getSelectedItem().toString();
		if(complaintPresentAddDistrictMap!=null){
			String districtId = view.getKeyForValue(complaintPresentAddDistrictMap, districtName);
			if(districtId!=null && !"".equals(districtId)){
				presentAddress.setDistrictId(Integer.valueOf(districtId));
				presentAddress.setDistrict(districtName);
			}
		}
		String policeStationName = compPresentAddressCombo[10].getSelectedItem().toString();
		 
		if(complaintPresentAddPoliceStationMap!=null){
			String policeStationId = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationName);
			if(policeStationId!=null && !"".equals(policeStationId)){
				presentAddress.setPoliceStation(policeStationName);
				presentAddress.setPoliceStationId(Integer.valueOf(policeStationId));
			}
		}
	
		// Only the country combo is checked for a null selection here; with nothing selected the
		// present address keeps no country name or id.
		if(compPresentAddressCombo[7].getSelectedItem()!=null ){
			String countryName = compPresentAddressCombo[7].getSelectedItem().toString();
			if(complaintPresentAddCountryMap!=null){
				String countryId = view.getKeyForValue(complaintPresentAddCountryMap, countryName);
				if(countryId!=null && !"".equals(countryId)){
					presentAddress.setCountryName(countryName);
					presentAddress.setCountryNameId(Integer.valueOf(countryId));
				}
			}
		}
		if(!compAddressInfoTextField[11].getText().trim().equals("")){
			presentAddress.setPinCode(Integer.parseInt((compAddressInfoTextField[11].getText().trim())));
		}
		// Both DTOs are marked as not shared, and both get "N" for sameForPresent further down,
		// whatever the radio buttons show, because this method always stores two separate
		// addresses.
		presentAddress.setPermanentAddressSameAsPresent(false);	
		// Set here and again before the list is filled, so the complainant counts as populated
		// even if the permanent-address steps below throw.
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		String stateNamePerm = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		if(complaintPermAddStateMap!=null){
			String stateIdPerm = view.getKeyForValue(complaintPermAddStateMap, stateNamePerm);
			if(stateIdPerm!=null && !"".equals(stateIdPerm)){
				permanentAddress.setStateId(Integer.valueOf(stateIdPerm));
				permanentAddress.setStateName(stateNamePerm);
			}
		}
		String districtNamePerm = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if(complaintPermAddDistrictMap!=null){
			String districtIdPerm = view.getKeyForValue(complaintPermAddDistrictMap, districtNamePerm);
		
			if(districtIdPerm!=null && !"".equals(districtIdPerm)){
				permanentAddress.setDistrictId(Integer.valueOf(districtIdPerm));
				permanentAddress.setDistrict(districtNamePerm);
			}
		}
		String policeStationNamePerm = complaintPermanentAddressCombo[10].getSelectedItem().toString();
		if(complaintPermAddPoliceStationMap!=null){
			String policeStationIdPerm = view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationNamePerm);
			if(policeStationIdPerm!=null && !"".equals(policeStationIdPerm)){
				permanentAddress.setPoliceStation(policeStationNamePerm);
				permanentAddress.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
			}
		}
		String countryNamePerm = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		if(complaintPermanentAddCountryMap!=null){
			String countryIdPerm = view.getKeyForValue(complaintPermanentAddCountryMap, countryNamePerm);
			if(countryIdPerm!=null && !"".equals(countryIdPerm)){
				permanentAddress.setCountryName(countryNamePerm);
				permanentAddress.setCountryNameId(Integer.valueOf(countryIdPerm));
			}
		}
		// Permanent pin rule: untrimmed digits only, or NumberFormatException.
		if(!compPermanentAddressInfoTextField[11].getText().trim().equals("")){
			permanentAddress.setPinCode(Integer.parseInt((compPermanentAddressInfoTextField[11].getText())));
		}
		permanentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setSameForPresent("N");
		
		presentAddress.setSameForPresent("N");
	
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		// The present address is added before the permanent one, and each keeps its own type, 1 or
		// 2, set at creation.
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddress);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);
	}
	
	
	// Saves the personal info, permanent address and other info tabs of the complainant
	public FirBaseDto saveComplainantData() {
		logger.log(6,"save complaint data using saveComplainantData()");
	   // The three steps run in this order on the same firBaseDto, and the populated DTO is
	   // returned only after all three finish.
	   savePersonalInfoTabData();
	   savePermanentAddress(); 
	   saveOtherInfoData();
	   return firBaseDto;
	}
}
