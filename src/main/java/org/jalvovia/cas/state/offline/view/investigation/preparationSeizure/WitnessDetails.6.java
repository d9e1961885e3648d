/*
 * Copies what the user entered on a witness form into a WitnessDetailsDto: personal details and
 * mobile numbers, one or two addresses, and the witness statement with the type of evidence. Combo
 * boxes show display text, and each id is recovered by looking that text up in the matching map
 * through ViewUtils.getKeyForValue and parsing the result as an int. There are two address paths.
 * saveWitnessPermanentAddress rebuilds the address list as two identical entries taken from the
 * permanent-address fields. saveWitnessBothAddressData fills a separate present address, reusing
 * the list's first entry as the permanent one when the list is not empty.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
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

	/**
	 * Every save method logs its own name through this logger first, so it must be set before any
	 * save runs; no field here is assigned by the methods shown.
	 */
	private JalvoviaLogger jalvoviaLogger;

	// Components for the Witness Personal Data
	private JTextArea witnessStatementTextArea;
	/**
	 * Each row is one mobile entry; the whole data vector becomes the DTO's mobile list, and only
	 * the cell at row 0, column 1 is split into the two numeric mobile fields.
	 */
	private DefaultTableModel multipleMobileModel;
	/**
	 * Read at indices 1 to 4 and 6 only, for unique id, first, middle and last name, and the
	 * relative's name; index 0 and index 5 are never read in this class.
	 */
	private JTextField[] personalInfoTextField;
	/**
	 * The three landline parts are joined with hyphens into one string rather than stored as
	 * separate values.
	 */
	private JTextField landlineTextfield1;
	private JTextField landlineTextfield2;
	private JTextField landlineTextfield3;
	/**
	 * Both address arrays are read at the same indices: 1 to 5 for the text parts and 11 for the
	 * pin code.
	 */
	private JTextField[] presentAddressTextField;
	private JTextField[] permanentAddressTextField;

	private JComboBox relationTypeCombo;
	private JComboBox genderCombo;
	private JComboBox occupationCombo;
	private JComboBox nationalityCombo;
	/**
	 * Both address combo arrays are read at indices 7 to 10, for country, state, district and
	 * police station, in that order.
	 */
	private JComboBox[] presentAddressCombo;
	private JComboBox[] permanentAddressCombo;
	private JComboBox evidenceTenderedComboBox;

	// Maps from master data ids to the values shown in the combos
	private Map<String, String> relationTypeMap = new HashMap<String, String>();
	private Map<String, String> genderTypeMap = new HashMap<String, String>();
	private Map<String, String> occupationTypeMap = new HashMap<String, String>();
	private Map<String, String> nationalityTypeMap = new HashMap<String, String>();
	/**
	 * The present-address combos are resolved through countryMap and the pre* maps, and the
	 * permanent ones through the perm* maps. Lookups go from shown text back to the key, so two
	 * ids that share the same text cannot be told apart.
	 */
	private Map<String, String> countryMap = new HashMap<String, String>();
	private Map<String, String> preStateMap = new HashMap<String, String>();
	private Map<String, String> preDistrictMap = new HashMap<String, String>();
	private Map<String, String> prepoliceStationMap = new HashMap<String, String>();
	private Map<String, String> permCountryMap = new HashMap<String, String>();
	private Map<String, String> permStateMap = new HashMap<String, String>();
	private Map<String, String> permDistrictMap = new HashMap<String, String>();
	private Map<String, String> permPoliceStationMap = new HashMap<String, String>();
	private Map<String, String> evidenceTypeMap = new HashMap<String, String>();

	/**
	 * Receives the personal info DTO during saveWitnessPersonalData; what it writes into it is
	 * decided inside the panel.
	 */
	private AgePanel agePanel;

	/**
	 * Method to store the witness personal data
	 */
	private void saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(6,
				"Inside saveWitnessPersonalData(WitnessDetailsDto witnessDetailsDto)");
		// The unique id goes on the core info DTO, while the names and the other personal values
		// go on its nested personal info DTO.
		witnessDetailsDto.getCoreInfoDto().setUid(personalInfoTextField[1].getText()); // Witness Unique ID
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setFirstName(personalInfoTextField[2].getText()); // Witness First Name
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setMiddleName(personalInfoTextField[3].getText()); // Witness Middle Name
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setLastName(personalInfoTextField[4].getText()); // Witness Last Name
		// The selected text is mapped back to its key, and that key is parsed with
		// Integer.parseInt. So an item with no map entry, or with a key that is not numeric,
		// throws NumberFormatException and stops the save partway through. The gender, occupation
		// and nationality combos below follow the same rule.
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setRelationTypeId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								relationTypeMap, relationTypeCombo.getSelectedItem().toString()))); // Witness/Guardian's Relation Type
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setRelativeName(personalInfoTextField[6].getText()); // Witness/Guardian's Name
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setGender_cd(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								genderTypeMap, genderCombo.getSelectedItem().toString()))); // Gender of the Witness
		// Runs after gender and before occupation, on the same personal info object the other
		// setters fill.
		agePanel.setPersonalAgePanelDto(witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto());
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setOccupationId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								occupationTypeMap, occupationCombo.getSelectedItem().toString()))); // Occupation of the witness
		// Occupation is stored both as its parsed id and as its display text, unlike relation,
		// gender and nationality, which store only the id.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
				.setOccupation(occupationCombo.getSelectedItem().toString());
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setNationalityId(
						Integer.parseInt(new ViewUtils().getKeyForValue(
								nationalityTypeMap, nationalityCombo.getSelectedItem().toString()))); // Nationality of the witness
		// The parts are joined without checking whether they are empty: "044", "2345" and "6789"
		// give "044-2345-6789", and three empty fields give "--".
		witnessDetailsDto
				.getCoreInfoDto()
				.getPersonalInfoDto()
				.setLandlineNumber(
						landlineTextfield1.getText() + "-" + landlineTextfield2.getText() + "-"
								+ landlineTextfield3.getText()); // Land Line Number

		// The full mobile table is converted here, separately from the first-row split below,
		// which fills only the two numeric fields.
		witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumberTableModelDtoList(
				new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));

		// With no rows, both numeric mobile fields are cleared to null.
		if (multipleMobileModel.getRowCount() > 0) {
			// Mobile Numbers

			String mob = (multipleMobileModel.getValueAt(0, 1)).toString(); // Mobile Number
			// String.split drops trailing empty parts, so "123-" gives ["123"] (one part) and
			// "-456" gives ["", "456"] (two parts). More than two parts, as in "1-2-3", matches
			// neither branch and leaves both fields unchanged.
			String mobArray[] = mob.split("-");
			if (mobArray.length == 2) {
				// A leading hyphen means there is no first number: "-9876543210" stores null as
				// the first number and 9876543210 as the second. The second part is always parsed,
				// so text that is not a number throws.
				if (mobArray[0].equals(""))
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
				else
					witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumerTwo(new BigInteger(mobArray[1]));
			} else if (mobArray.length == 1) {
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMobileNumerOne(new BigInteger(mobArray[0]));
				witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);

			}
		} else {
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerOne(null);
			witnessDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerTwo(null);
		}
	}

	/**
	 * Method to store the permanent address, used for both the permanent and the present address
	 */
	private void saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(6,
				"Inside saveWitnessPermanentAddress(WitnessDetailsDto witnessDetailsDto)");

		AddressDto presentAddress = null;
		AddressDto permanentAddress = null;
		// The list is emptied so that exactly two new entries are added at the end, both built
		// from the permanent-address fields.
		witnessDetailsDto.getCoreInfoDto().getAddressDtoList().clear();
		permanentAddress = new AddressDto();
		presentAddress = new AddressDto();
		// Permanent Address

		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText()); // House Number
		presentAddress.setHouseNumber(permanentAddressTextField[1].getText()); // House Number
		permanentAddress.setStreetName(permanentAddressTextField[2].getText()); // Street Name
		presentAddress.setStreetName(permanentAddressTextField[2].getText()); // Street Name
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText()); // Locality / Colony / Area
		presentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText()); // Locality / Colony / Area
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText()); // Village / Town / City
		presentAddress.setVillageTownCity(permanentAddressTextField[4].getText()); // Village / Town / City
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText()); // Tehsil / Block / Mandal
		presentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText()); // Tehsil / Block / Mandal
		// The left side of the && is evaluated first, so a null selection throws
		// NullPointerException at toString before the null check runs. When the placeholder text
		// from the common properties is selected, the country id becomes 0 and the name null.
		if (permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[7].getSelectedItem() != null) {
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		} else {
			permanentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permCountryMap,
									permanentAddressCombo[7].getSelectedItem().toString()))); // Permanent Address Country ID
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
			presentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permCountryMap,
									permanentAddressCombo[7].getSelectedItem().toString())));
			presentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		}

		// For the state, unlike the country, the placeholder case stores the placeholder text
		// itself as the name, along with id 0.
		if (permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[8].getSelectedItem() != null) {
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permStateMap,
									permanentAddressCombo[8].getSelectedItem().toString()))); // Permanent Address State ID
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
			presentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permStateMap,
									permanentAddressCombo[8].getSelectedItem().toString())));
			presentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		}
		// The district behaves like the state: placeholder text gives id 0 and keeps the
		// placeholder as the name, and any other value is looked up in permDistrictMap.
		if (permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[8].getSelectedItem() != null) {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permDistrictMap,
									permanentAddressCombo[9].getSelectedItem().toString()))); // Permanent Address District ID
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
			presentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permDistrictMap,
									permanentAddressCombo[9].getSelectedItem().toString())));
			presentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
		}
		// The police station is handled like the country: placeholder text gives id 0 and a null
		// name.
		if (permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[10].getSelectedItem() != null) {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		} else {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(permPoliceStationMap,
							permanentAddressCombo[10].getSelectedItem().toString()))); // Permanent Address Police Station ID
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem()
					.toString());
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(permPoliceStationMap,
							permanentAddressCombo[10].getSelectedItem().toString())));
			presentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem()
					.toString());
		}

		// The pin code is set only when the trimmed text is not empty. Parsing uses the untrimmed
		// text, so surrounding spaces or non-digits throw NumberFormatException. A blank field
		// leaves the default value of the new AddressDto.
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText())); // Pin Code
			presentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText())); // Pin Code
		}
		// Both entries are flagged as the same address, which sets them apart from the false flag
		// written by saveWitnessBothAddressData.
		permanentAddress.setPermanentAddressSameAsPresent(true);
		presentAddress.setPermanentAddressSameAsPresent(true);
		// The present address gets type 1 and the permanent address type 2, the same values
		// saveWitnessBothAddressData uses.
		presentAddress.setAddressType(1);
		permanentAddress.setAddressType(2);

		// Permanent is passed first and present second. saveWitnessBothAddressData reads index 0
		// as the permanent entry and replaces index 1 with the present one, so keep this order.
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
		witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
	}

	/**
	 * Method to store the NotSame Address
	 */
	private void saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(6,
				"Inside saveWitnessBothAddressData(WitnessDetailsDto witnessDetailsDto)");

		// This is the DTO's own list, so the set(1, …) call below changes the DTO directly.
		List<AddressDto> addressDTOList = witnessDetailsDto.getCoreInfoDto().getAddressDtoList();
		AddressDto presentAddress = new AddressDto();
		AddressDto permanentAddress = new AddressDto();
		// On an empty list, two new typed entries are added in permanent-then-present order, and
		// both are filled below.
		if (addressDTOList.isEmpty()) {
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);
			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(permanentAddress);
			witnessDetailsDto.getCoreInfoDto().setAddressDtoList(presentAddress);
		} else {
			// Otherwise the list must hold at least two entries, or set(1, …) throws
			// IndexOutOfBoundsException. The existing first entry is kept and edited in place as
			// the permanent address, and a fresh present address replaces the second.
			permanentAddress = addressDTOList.get(0);
			presentAddress.setAddressType(1);
			permanentAddress.setAddressType(2);
			addressDTOList.set(1, presentAddress);
		}

		// Present Address

		presentAddress.setHouseNumber(presentAddressTextField[1].getText()); // House Number
		presentAddress.setStreetName(presentAddressTextField[2].getText()); // Street Name
		presentAddress.setColonyLocalityArea(presentAddressTextField[3].getText()); // Locality / Colony / Area
		presentAddress.setVillageTownCity(presentAddressTextField[4].getText()); // Village / Town / City
		presentAddress.setTehsilBlockMandal(presentAddressTextField[5].getText()); // Tehsil / Block / Mandal

		// The same placeholder rules apply as for the permanent address: country and police
		// station get id 0 and a null name, while state and district get id 0 and keep the
		// placeholder text as their name.
		if (presentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& presentAddressCombo[7].getSelectedItem() != null) {
			presentAddress.setCountryNameId(0);
			presentAddress.setCountryName(null);
		} else {
			presentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(countryMap,
									presentAddressCombo[7].getSelectedItem().toString()))); // Present Address Country ID
			presentAddress.setCountryName(presentAddressCombo[7].getSelectedItem().toString());
		}

		if (presentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& presentAddressCombo[8].getSelectedItem() != null) {
			presentAddress.setStateId(0);
			presentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			presentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(preStateMap, presentAddressCombo[8].getSelectedItem().toString()))); // Present Address State ID
			presentAddress.setStateName(presentAddressCombo[8].getSelectedItem().toString());
		}
		if (presentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& presentAddressCombo[8].getSelectedItem() != null) {
			presentAddress.setDistrictId(0);
			presentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			presentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(preDistrictMap,
									presentAddressCombo[9].getSelectedItem().toString()))); // Present Address District ID
			presentAddress.setDistrict(presentAddressCombo[9].getSelectedItem().toString());
		}
		if (presentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& presentAddressCombo[10].getSelectedItem() != null) {
			presentAddress.setPoliceStationId(0);
			presentAddress.setPoliceStation(null);
		} else {
			presentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(prepoliceStationMap,
							presentAddressCombo[10].getSelectedItem().toString())));// Present Address Police Station ID
			presentAddress.setPoliceStation(presentAddressCombo[10].getSelectedItem().toString());
		}

		// A blank pin leaves the new present address with the AddressDto default.
		if (!presentAddressTextField[11].getText().trim().isEmpty()) {
			presentAddress.setPinCode(Integer.parseInt(presentAddressTextField[11].getText())); // Present Address Pin Code
		}
		// Present Address differs from the Permanent Address
		presentAddress.setPermanentAddressSameAsPresent(false);

		// Permanent Address

		permanentAddress.setHouseNumber(permanentAddressTextField[1].getText()); // House Number
		permanentAddress.setStreetName(permanentAddressTextField[2].getText()); // Street Name
		permanentAddress.setColonyLocalityArea(permanentAddressTextField[3].getText()); // Locality / Colony / Area
		permanentAddress.setVillageTownCity(permanentAddressTextField[4].getText()); // Village / Town / City
		permanentAddress.setTehsilBlockMandal(permanentAddressTextField[5].getText()); // Tehsil / Block / Mandal
		if (permanentAddressCombo[7].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[7].getSelectedItem() != null) {
			permanentAddress.setCountryNameId(0);
			permanentAddress.setCountryName(null);
		} else {
			permanentAddress
					.setCountryNameId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permCountryMap,
									permanentAddressCombo[7].getSelectedItem().toString()))); // Permanent Address Country ID
			permanentAddress.setCountryName(permanentAddressCombo[7].getSelectedItem().toString());
		}

		if (permanentAddressCombo[8].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[8].getSelectedItem() != null) {
			permanentAddress.setStateId(0);
			permanentAddress.setStateName(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setStateId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permStateMap,
									permanentAddressCombo[8].getSelectedItem().toString()))); // Permanent Address State ID
			permanentAddress.setStateName(permanentAddressCombo[8].getSelectedItem().toString());
		}
		if (permanentAddressCombo[9].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[8].getSelectedItem() != null) {
			permanentAddress.setDistrictId(0);
			permanentAddress.setDistrict(CCTNSAPP.getCommonProperties()
					.getProperty("JALVOVIA_SELECT_COMBO"));
		} else {
			permanentAddress
					.setDistrictId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(permDistrictMap,
									permanentAddressCombo[9].getSelectedItem().toString()))); // Permanent Address District ID
			permanentAddress.setDistrict(permanentAddressCombo[9].getSelectedItem().toString());
		}
		if (permanentAddressCombo[10].getSelectedItem().toString()
				.equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))
				&& permanentAddressCombo[10].getSelectedItem() != null) {
			permanentAddress.setPoliceStationId(0);
			permanentAddress.setPoliceStation(null);
		} else {
			permanentAddress.setPoliceStationId(Integer.parseInt(new ViewUtils()
					.getKeyForValue(permPoliceStationMap,
							permanentAddressCombo[10].getSelectedItem().toString()))); // Permanent Address Police Station ID
			permanentAddress.setPoliceStation(permanentAddressCombo[10].getSelectedItem()
					.toString());
		}

		// Only a non-blank pin overwrites the previous value; a blank field keeps whatever the
		// reused entry already held.
		if (!permanentAddressTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText())); // Permanent Address Pin Code
		}
		// Both entries now carry false, marking the addresses as separately entered.
		permanentAddress.setPermanentAddressSameAsPresent(false);
	}

	/**
	 * This method stores the statement of the witness
	 */
	private void saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto) {
		jalvoviaLogger.log(6,
				"Inside saveWitnessStatementData(WitnessDetailsDto witnessDetailsDto)");

		// The selected evidence type is stored both as the id found in evidenceTypeMap and as the
		// text shown. The id goes through the same lookup and parseInt, so it can throw
		// NumberFormatException in the same way.
		witnessDetailsDto
				.setTypeOfEvidenceToBeTenderedId(Integer.parseInt(new ViewUtils()
						.getKeyForValue(
								evidenceTypeMap, evidenceTenderedComboBox.getSelectedItem().toString())));
		witnessDetailsDto.setTypeOfEvidenceToBeTendered(evidenceTenderedComboBox.getSelectedItem().toString());
		// The statement text is stored exactly as typed, without trimming or any length check.
		witnessDetailsDto.setWitnessStatement(witnessStatementTextArea.getText());
	}

}
