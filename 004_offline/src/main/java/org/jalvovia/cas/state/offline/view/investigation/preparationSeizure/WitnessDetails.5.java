/*
 * Copies a witness entry form's Swing text fields, combo boxes and mobile-number table into a
 * WitnessDetailsDto, turning selected combo text into numeric ids through lookup maps. The
 * personal-data method fills the personal info and mobile numbers. Two address methods are
 * alternatives: one copies the permanent-address fields into both a permanent and a present entry
 * flagged as the same, and the other fills each entry from its own fields and flags them as
 * different. All three read components and maps kept in fields, which must be created and
 * populated before any of them runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.WitnessDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class WitnessDetails implements FIRInterface {

	private JalvoviaLogger jalvoviaLogger;

	/**
	 * Table of the witness's mobile numbers; only row 0, column 1 is parsed into the DTO's two
	 * numeric mobile fields.
	 */
	private DefaultTableModel multipleMobileModel;

	// Witness Details
	private JTextField txtOtherOccup;

	/**
	 * Indexed by fixed position: 1 holds the UID, 2 to 4 the first, middle and last name, 5 the
	 * alias, 8 the relative's name and 13 the email.
	 */
	private JTextField[] personalInfoTextField;
	/**
	 * The three landline parts, joined with hyphens when saved.
	 */
	private JTextField landlineTextfield1;
	private JTextField landlineTextfield2;
	private JTextField landlineTextfield3;

	/**
	 * Each address array uses indexes 1 to 5 for house, street, locality, village or town and
	 * tehsil, and 11 for the pin code.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;

	// Witness Details
	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;

	/**
	 * Marital status combo; its text is stored both as is and as an id from maritalStatusMap.
	 */
	private JComboBox crimeDetailShownGeneralMaritalComboBox;
	private JComboBox nationalityCombo;
	/**
	 * Each address combo array uses indexes 7 to 10 for country, state, district and police
	 * station.
	 */
	private JComboBox[] presentAddressCombo;

	private JComboBox[] permanentAddressCombo;

	/**
	 * Lookup maps searched with a combo's selected text through ViewUtils.getKeyForValue; the
	 * result is parsed as an int, so it must be numeric text or Integer.parseInt throws
	 * NumberFormatException.
	 */
	private Map<String, String> relationTypeMap = new HashMap<String, String>();
	private Map<String, String> genderTypeMap = new HashMap<String, String>();
	private Map<String, String> maritalStatusMap = new HashMap<String, String>();
	private Map<String, String> occupationTypeMap = new HashMap<String, String>();

	private Map<String, String> nationalityTypeMap = new HashMap<String, String>();

	/**
	 * Maps for the present-address combos, kept apart from the permanent-address maps below.
	 */
	private Map<String, String> countryMap = new HashMap<String, String>();
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();

	/**
	 * Maps for the permanent-address combos; the permanent-only method also uses them to fill the
	 * present entry.
	 */
	private Map<String, String> permCountryMap = new HashMap<String, String>();
	private Map<String, String> permStateMap = new HashMap<String, String>();
	private Map<String, String> permDistrictMap = new HashMap<String, String>();
	private Map<String, String> permPoliceStationMap = new HashMap<String, String>();
	private AgePanel agePanel;

	// This method helps to save Witness personal data into WitnessDetailsDto.
	private void saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto) {
		// Writes straight into the nested personal info object of the DTO's core info; nothing is
		// validated first, so an empty selection or non-numeric map key stops the method part way
		// with some fields already set.
		jalvoviaLogger.log(6, "Inside saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto)");

		// Witness Details
		witnessDetailsDto.getCoreInfoDto().setUid(personalInfoTextField[1].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(personalInfoTextField[2].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(personalInfoTextField[3].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(personalInfoTextField[4].getText());
		// The relation type is saved only as its id; the combo text itself is not stored.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(relationTypeMap,
						relationTypeCombo.getSelectedItem().toString())));

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(personalInfoTextField[5].getText());

		// Marital status is saved twice, as the displayed text and as the id found for that text.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMaritalStatus(crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString());

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMaritalStatusId(
						Integer.parseInt(new ViewUtils().getKeyForValue(maritalStatusMap,
								crimeDetailShownGeneralMaritalComboBox.getSelectedItem().toString())));

		// Email comes from index 13 and relative's name from index 8, not from neighbouring
		// positions.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(personalInfoTextField[13].getText());
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(personalInfoTextField[8].getText());

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setGender_cd(Integer.parseInt(
						new ViewUtils().getKeyForValue(genderTypeMap, genderCombo.getSelectedItem().toString())));

		// The age panel is given the personal info object that the other setters fill.
		agePanel.setPersonalAgePanelDto(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());

		// Occupation, like marital status, is saved both as an id and as the displayed text.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setOccupationId(Integer.parseInt(new ViewUtils().getKeyForValue(occupationTypeMap,
						occupationCombo.getSelectedItem().toString())));

		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation(occupationCombo.getSelectedItem().toString());
		// Other-occupation text is copied only when non-empty, so a blank field leaves any earlier
		// value in the DTO.
		if (txtOtherOccup.getText() != null && !txtOtherOccup.getText().isEmpty()) {
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setOccupation_other(txtOtherOccup.getText());
		}
		
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(nationalityTypeMap,
						nationalityCombo.getSelectedItem().toString())));

		// The three parts are always joined, so "080", "2345" and "6789" give "080-2345-6789", and
		// three empty fields give "--".
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(
				landlineTextfield1.getText() + "-" + landlineTextfield2.getText() + "-" + landlineTextfield3.getText());

		// The whole table is converted into a list of DTOs; the lines below also parse its first
		// row into the two numeric fields.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMobileNumberTableModelDtoList((new ViewUtils()).createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
		
		//following code to set the mobile number from model to physical dto
		
		if (multipleMobileModel.getRowCount() > 0) {
			// The first row's text is split on "-": "9876543210-9123456789" fills both numbers,
			// "9876543210" fills only the first, and "9876543210-" also fills only the first
			// because split drops trailing empty strings.
			String mob = multipleMobileModel.getValueAt(0, 1).toString();
			String[] mobArray = mob.split("-");
			if (mobArray.length == 2) {
				// Text such as "-9123456789" splits into an empty string and a number, so the
				// first number is set to null and the second is kept.
				if(mobArray[0].equals(""))
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
				else
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mobArray[1]));
			} else if (mobArray.length == 1) {
				// With one part the second number is cleared. Text with three or more parts
				// matches neither branch, so both fields keep their earlier values.
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
			}
		} else {
			
			// An empty table clears both numeric fields.
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
		}

	}
	
	
	
	/**
	 * This method helps to save Witness's Permanent Address Details into
	 * WitnessDetailsDto.
	 */
	private void saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto) {
		// Builds two new address entries with identical contents, taking every value from the
		// permanent-address fields, and replaces whatever the list held before.
		jalvoviaLogger.log(6, "Inside saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto)");

		AddressDto presentAddress = null;
		AddressDto permanentAddress = null;

		// Clearing first means that after the two additions below the list holds just these
		// entries, however often the method runs.
		witnessDetailsDto.getCoreInfoDto().getAddressDtoList().clear();
		permanentAddress = new AddressDto();
		presentAddress = new AddressDto();
		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText());
		presentAddress.setHouseNumber(permanentAddressTextField[1].getText());
		permanentAddress.setStreetName(permanentAddressTextField[2].getText());
		presentAddress.setStreetName(permanentAddressTextField[2].getText());
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText());
		presentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText());
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText());
		presentAddress.setVillageTownCity(permanentAddressTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		presentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText());

		// A combo still showing the select prompt, read from the common properties, counts as
		// unset; otherwise its text and the id looked up in the permanent map go to both entries.
		if (!permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[7].getSelectedItem() == null) {
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permCountryMap,
					permanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permCountryMap,
					permanentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		} else {
			// An unset country gives id 0 and a null name.
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);

		}
		if (!permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permStateMap,
					permanentAddressCombo[8].getSelectedItem().toString())));
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permStateMap,
					permanentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		} else {
			// An unset state or district gives id 0 but keeps the prompt text as the name, while
			// an unset country or police station gets a null name.
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permDistrictMap,
					permanentAddressCombo[9].getSelectedItem().toString())));
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
			presentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permDistrictMap,
					permanentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
		} else {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[10].getSelectedItem() == null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permPoliceStationMap,
					permanentAddressCombo[10].getSelectedItem().toString())));
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem().toString());
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permPoliceStationMap,
					permanentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem().toString());

		} else {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		}

		// A blank pin code leaves the pin unset on both entries; any other text must parse as an
		// int.
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));
			presentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));
		}
		// Both entries are flagged as the same, which is the difference from
		// saveWitnessBothAddressData, where both get false.
		permanentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setAddressType(1);
		permanentAddress.setAddressType(2);
		// The permanent entry (type 2) is passed before the present entry (type 1).
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);

	}

	// This method helps to save Witness's Permanent and Present Address Details
	// into
	// WitnessDetailsDto.
	private void saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto) {
		// Reuses the address entries already in the list where it can, then fills the present
		// entry from the present fields and the permanent entry from the permanent fields.
		jalvoviaLogger.log(6, "Inside saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto)");

		List<AddressDto> addressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		AddressDto presentAddress = new AddressDto();
		AddressDto permanentAddress = new AddressDto();
		// With no entries, two new ones are added, permanent first and then present.
		if (addressDTOList.isEmpty()) {

			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);

			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
		} else if (addressDTOList.size() == 1) {
			// With one entry, that entry is reused as the present address (type 1), and the list
			// then gets the new permanent address at index 0 and the reused one at index 1.
			presentAddress = addressDTOList.get(0);
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);

			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			addressDTOList.set(0, permanentAddress);
			addressDTOList.set(1, presentAddress);
		} else {
			// With two or more entries, index 0 is reused as the permanent address and a new
			// present address replaces index 1; entries past index 1 are left alone.
			permanentAddress = addressDTOList.get(0);
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);
			addressDTOList.set(1, presentAddress);
		}

		// The entries are filled only after being placed in the list; since the list holds the
		// same objects, the values set below appear in it.
		presentAddress.setHouseNumber(presentAddressTextField[1].getText());
		presentAddress.setStreetName(presentAddressTextField[2].getText());
		presentAddress.setColonyLocalityArea(presentAddressTextField[3].getText());
		presentAddress.setVillageTownCity(presentAddressTextField[4].getText());
		presentAddress.setTehsilBlockMandal(presentAddressTextField[5].getText());

		// Present combos use the present-address maps, and unset values follow the same rules as
		// the permanent-only method: id 0, with a null name for country and police station and the
		// prompt text for state and district.
		if (!presentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[7].getSelectedItem() == null) {
			presentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(countryMap,
					presentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(presentAddressCombo[7].getSelectedItem().toString());
		} else {
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		}
		if (!presentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[8].getSelectedItem() == null) {
			presentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(preStateMap,
					presentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(presentAddressCombo[8].getSelectedItem().toString());
		} else {
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!presentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[8].getSelectedItem() == null) {
			presentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(preDistrictMap,
					presentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(presentAddressCombo[9].getSelectedItem().toString());

		} else {
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (!presentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| presentAddressCombo[10].getSelectedItem() == null) {
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(prepoliceStationMap,
					presentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(presentAddressCombo[10].getSelectedItem().toString());
		} else {
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);

		}
		// A blank present pin code leaves the pin unset.
		if (!presentAddressTextField[11].getText().trim().isEmpty()) {
			presentAddress.setPinCode(Integer.parseInt(presentAddressTextField[11].getText()));
		}
		// False here because the two entries are filled from different fields.
		presentAddress.setPermanentAddressSameAsPresent(false);
		// The permanent entry is filled with the same lookups and unset rules as in
		// saveWitnessPermanentAddress, but only the permanent entry is written.
		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText());
		permanentAddress.setStreetName(permanentAddressTextField[2].getText());
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText());
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		if (!permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[7].getSelectedItem() == null) {
			permanentAddress.setCountryNameId(Integer.parseInt(new ViewUtils().getKeyForValue(permCountryMap,
					permanentAddressCombo[7].getSelectedItem().toString())));
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		} else {
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
		}
		if (!permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setStateId(Integer.parseInt(new ViewUtils().getKeyForValue(permStateMap,
					permanentAddressCombo[8].getSelectedItem().toString())));
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		} else {
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

		}
		if (!permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[8].getSelectedItem() == null) {
			permanentAddress.setDistrictId(Integer.parseInt(new ViewUtils().getKeyForValue(permDistrictMap,
					permanentAddressCombo[9].getSelectedItem().toString())));
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());

		} else {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		if (!permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				|| permanentAddressCombo[10].getSelectedItem() == null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils().getKeyForValue(permPoliceStationMap,
					permanentAddressCombo[10].getSelectedItem().toString())));
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem().toString());
		} else {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);

		}
		// As above, a blank permanent pin code leaves the pin unset.
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));
		}
		// Both entries are marked as not the same as each other, matching the flag on the present
		// entry.
		permanentAddress.setPermanentAddressSameAsPresent(false);

	}

	

}
