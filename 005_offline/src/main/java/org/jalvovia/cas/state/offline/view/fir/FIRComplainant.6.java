/*
 * Copies what the user entered on the complainant form (Swing text fields, combo boxes and radio
 * buttons) into the complainant part of a shared FirBaseDto. Each combo's displayed label is
 * turned back into a numeric id through a lookup map and ViewUtils.getKeyForValue.
 * saveComplainantData and interimSaveComplainantData run the personal-info step, then a
 * permanent-address step, then the other-info step, and return the same dto. The order matters:
 * the personal-info step installs a fresh CoreInfoDto, and the later steps write addresses and
 * other info into it. The interim address path skips unselected combos and absent maps, while the
 * strict path parses ids without those guards.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every save method reads the widget and map fields below and writes into firBaseDto, so all of
 * them must be assigned before any save runs. Otherwise the first dereference throws
 * NullPointerException.
 */
public class FIRComplainant implements FIRInterface {

	/**
	 * Shared result object. Each save method writes into its complainant dto, and both combined
	 * saves return this same instance.
	 */
	private FirBaseDto firBaseDto;

	JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Lookup maps are searched with getKeyForValue, which maps a selected label back to its key.
	 * That key is then parsed as the id to store.
	 */
	Map<String, String> personalInfoOccupationMap;

	Map<String, String> personalInfoGenderMap;

	Map<String, String> personalInfoMaritalStatusMap;

	Map<String, String> personalInfoNationalityMap;

	private AgePanel agePanel;

	private CommonMultipleAlias commonMultipleAlias;

	private String passportIssuePlace;

	private String passportIssueDate;

	/**
	 * Addresses already held for the complainant. Both permanent-address saves pass each entry to
	 * the core info before adding the new permanent address.
	 */
	private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

	/**
	 * Saves both the present and the permanent address of the complainant,
	 * replacing any addresses already held.
	 */
	public void interimSaveBothAddressData() {
		logger.log(6, "save both address data method");
		// The list is cleared before any field is read. If a later parse throws, the core info is
		// left with no addresses.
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

		// The state, district and police station combos must have a selection here, because
		// toString is called directly. Only the country combo is checked for null.
		String stateName = compPresentAddressCombo[8].getSelectedItem().toString();
		if (complaintPresentAddStateMap != null) {
			String stateId = view.getKeyForValue(complaintPresentAddStateMap, stateName);
			// An id and its name are set only together. For example, a state label missing from
			// the map leaves both stateId and stateName unset.
			if (stateId != null && !"".equals(stateId)) {
				presentAddress.setStateId(Integer.valueOf(stateId));
				presentAddress.setStateName(stateName);
			}
		}

		String districtName = compPresentAddressCombo[9].getSelectedItem().toString();
		if (complaintPresentAddDistrictMap != null) {
			String districtId = view.getKeyForValue(complaintPresentAddDistrictMap, districtName);
			if (districtId != null && !"".equals(districtId)) {
				presentAddress.setDistrictId(Integer.valueOf(districtId));
				presentAddress.setDistrict(districtName);
			}
		}

		String policeStationName = compPresentAddressCombo[10].getSelectedItem().toString();
		if (complaintPresentAddPoliceStationMap != null) {
			String policeStationId = view.getKeyForValue(complaintPresentAddPoliceStationMap, policeStationName);
			if (policeStationId != null && !"".equals(policeStationId)) {
				presentAddress.setPoliceStation(policeStationName);
				presentAddress.setPoliceStationId(Integer.valueOf(policeStationId));
			}
		}
		// Country is the only present-address combo allowed to be empty. With no selection, no
		// country name or id is stored.
		if (compPresentAddressCombo[7].getSelectedItem() != null) {
			String countryName = compPresentAddressCombo[7].getSelectedItem().toString();
			if (complaintPresentAddCountryMap != null) {
				String countryId = view.getKeyForValue(complaintPresentAddCountryMap, countryName);
				if (countryId != null && !"".equals(countryId)) {
					presentAddress.setCountryName(countryName);
					presentAddress.setCountryNameId(Integer.valueOf(countryId));
				}
			}
		}
		// A blank pin leaves the pin unset. Otherwise the trimmed text is parsed, so it must be
		// digits only or parseInt throws.
		if (!compAddressInfoTextField[11].getText().trim().equals("")) {
			presentAddress.setPinCode(Integer.parseInt(compAddressInfoTextField[11].getText().trim()));
		}
		presentAddress.setPermanentAddressSameAsPresent(false);

		// *************************** Permanent Address
	 
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);

		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		// None of the permanent-address combos, including country at index 7, is checked for null
		// in this method, so each needs a selection.
		String stateNamePerm = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		if (complaintPermAddStateMap != null) {
			String stateIdPerm = view.getKeyForValue(complaintPermAddStateMap, stateNamePerm);
			if (stateIdPerm != null && !"".equals(stateIdPerm)) {
				permanentAddress.setStateId(Integer.valueOf(stateIdPerm));
				permanentAddress.setStateName(stateNamePerm);
			}
		}

		String districtNamePerm = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		if (complaintPermAddDistrictMap != null) {
			String districtIdPerm = view.getKeyForValue(complaintPermAddDistrictMap, districtNamePerm);
			if (districtIdPerm != null && !"".equals(districtIdPerm)) {
				permanentAddress.setDistrictId(Integer.valueOf(districtIdPerm));
				permanentAddress.setDistrict(districtNamePerm);
			}
		}

		String policeStationNamePerm = complaintPermanentAddressCombo[10].getSelectedItem().toString();
		if (complaintPermAddPoliceStationMap != null) {
			String policeStationIdPerm = view.getKeyForValue(complaintPermAddPoliceStationMap, policeStationNamePerm);
			if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
				permanentAddress.setPoliceStation(policeStationNamePerm);
				permanentAddress.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
			}
		}

		String countryNamePerm = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		if (complaintPermanentAddCountryMap != null) {
			String countryIdPerm = view.getKeyForValue(complaintPermanentAddCountryMap, countryNamePerm);
			if (countryIdPerm != null && !"".equals(countryIdPerm)) {
				permanentAddress.setCountryName(countryNamePerm);
				permanentAddress.setCountryNameId(Integer.valueOf(countryIdPerm));
			}
		}
		// The check trims the pin but the parse does not, so the text must be digits with no
		// surrounding spaces.
		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		// Both addresses are stored as separate records, so each is marked as not the same as the
		// present address.
		permanentAddress.setPermanentAddressSameAsPresent(false);
		permanentAddress.setSameForPresent("N");
		presentAddress.setSameForPresent("N");
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		// The present address is handed over first and the permanent address second.
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(presentAddress);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);

	}

	/**
	 * Strict path. savePermanentAddress parses country and state ids without guards and catches
	 * nothing, so a missing selection or lookup makes this call throw before saveOtherInfoData
	 * runs.
	 */
	public FirBaseDto saveComplainantData() {
		logger.log(6, "save complaint data using saveComplainantData()");
		savePersonalInfoTabData();
		savePermanentAddress();
		saveOtherInfoData();
		return firBaseDto;
	}

	/**
	 * Same sequence as saveComplainantData, but the address step tolerates empty combos and absent
	 * maps.
	 */
	public FirBaseDto interimSaveComplainantData() {
		logger.log(6, "save complaint data using interimSaveComplainantData()");
		savePersonalInfoTabData();
		interimSavePermanentAddress();
		saveOtherInfoData();
		return firBaseDto;
	}

	/**
	 * This method will save other information details of complainant
	 * 
	 */
	public void saveOtherInfoData() {

		logger.log(6, "save other information using saveOtherInfoData()");
		ViewUtils view = new ViewUtils();
		// Nationality and occupation both need a selection whose label is found in its map.
		// Integer.parseInt throws on a missing key, and this method catches nothing.
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setNationality(compOtherInfoNationalityCombo.getSelectedItem().toString());
		String nationalityId = view.getKeyForValue(personalInfoNationalityMap,
				compOtherInfoNationalityCombo.getSelectedItem().toString());
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setNationalityId(Integer.parseInt(nationalityId));
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setOccupation(otherInfoOccupationCombo.getSelectedItem().toString());
		String occupationId = view.getKeyForValue(personalInfoOccupationMap,
				otherInfoOccupationCombo.getSelectedItem().toString());
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setOccupationId(Integer.parseInt(occupationId));
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlace);
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setPassportIssuePlace(compOtherInfoTextField[5].getText());
		if(passportIssueDate != null && !passportIssueDate.equals("")) {
			firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
			.setPassportIssueDate( JalvoviaFormatUtils.getSqlDate(passportIssueDate) );
		}
		firBaseDto.getComplainantDto().getCoreInfoDto().getOtherInfoDto()
				.setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(compOtherInfoTextField[6].getText()));
		// personInfoOtherList is stored as the other-info list exactly as the field holds it,
		// including when it is null.
		firBaseDto.getComplainantDto().getCoreInfoDto().setOtherInfoDtoList(personInfoOtherList);
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);

	}
	/**
	 * Only the text of these labels is read; it is copied into the complainant dto by
	 * savePersonalInfoTabData.
	 */
	public JLabel linkToOtherCaseType = new JLabel();
	public JLabel linkToOtherCaseNum = new JLabel();

	/**
	 * This method will save personal information data of complainant.
	 * 
	 */
	public void savePersonalInfoTabData() {
		logger.log(6, "save personal tab data method savePersonalInfoTabData()");
		// Any exception is logged at level 3 and swallowed. Because setCoreInfoDto runs last, a
		// failure partway through leaves the previous core info in place.
		try {
			// A fresh CoreInfoDto replaces the complainant's whole core info, dropping earlier
			// addresses and other info. The address and other-info steps must therefore run after
			// this one.
			CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
			coreInfoDtoComplaint.getPersonalInoDto().setUID(firComplaintUIDText.getText());
			coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setAliasList(commonMultipleAlias.gettingAliasList());
			// aa is a field assigned only when a relation type is selected, so it keeps its last
			// value across calls.
			if (compPersonalInfoRelationTypeCombo.getSelectedItem() != null) {
				aa = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
				String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, aa);
				coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
			}
			coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[7].getText());
			coreInfoDtoComplaint.getPersonalInoDto().setRelativeAliasName(compPersonalInfoTextField[8].getText());
			
			String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
			String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
			
			coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);
			coreInfoDtoComplaint.getPersonalInoDto()
					.setMaritalStatus(new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap,
							maritalStatusCombo.getSelectedItem().toString()));
			agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());
			BigInteger bigone;
			// A blank first mobile number stores zero. The text is parsed untrimmed, so
			// surrounding spaces throw and the catch below discards the whole personal-info save.
			if (compPersonalInfoTextField[12].getText().trim().isEmpty()) {
				bigone = new BigInteger("0000000000");
			} else {
				bigone = new BigInteger(compPersonalInfoTextField[12].getText());
			}
			coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerOne(bigone);
			BigInteger bigTwo;
			// The second mobile number is trimmed before parsing, and a blank value again stores
			// zero.
			if (personallInfoMobileTextField2.getText().trim().isEmpty()) {
				bigTwo = new BigInteger("0000000000");
			} else {
				bigTwo = new BigInteger(personallInfoMobileTextField2.getText().trim());
			}
			coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerTwo(bigTwo);
			// Joins code and two number parts with hyphens; for example "011", "2345" and "678"
			// become "011-2345-678", and three empty fields give "--".
			coreInfoDtoComplaint.getPersonalInoDto().setLandlineNumber(
					compPersonalInfoTextField[13].getText() + "-" + personalInfoLandLine1TextField.getText() + "-"
							+ personalInfoLandLine2TextField.getText());
			coreInfoDtoComplaint.getPersonalInoDto().setEmailId(compPersonalInfoTextField[14].getText());

			//Setting Gender and Relation Type items
			coreInfoDtoComplaint.getPersonalInoDto().setGenderItem(gender);
			if (aa != null) {
				coreInfoDtoComplaint.getPersonalInoDto().setRelationTypeItem(aa);
			}
			
			// Reached only when every step above succeeded, so the new core info is never
			// installed half-filled.
			firBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
			firBaseDto.getComplainantDto().setIsObjectPopulated(true);
			firBaseDto.getComplainantDto().setLinkToOtherCaseNum(linkToOtherCaseNum.getText());
			firBaseDto.getComplainantDto().setLinkToOtherCaseTypeCD(linkToOtherCaseType.getText());
		} catch (Exception ex) {
			logger.log(3, ex);
		}
	}

	/**
	 * This method will save permanent address detail of complainant.
	 * 
	 */
	public void savePermanentAddress() {
		logger.log(6, "save present address method");
		ViewUtils view = new ViewUtils();
		// Strict variant. Country and state must be selected and found in their maps, because
		// their ids are parsed with no null checks.
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());
		String countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		permanentAddress.setCountryNameItem(countryName);
		String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
		permanentAddress.setCountryNameId(Integer.parseInt(countryId));
		String permanentStateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		String state = view.getKeyForValue(complaintPermAddStateMap, permanentStateName);
		permanentAddress.setStateId(Integer.parseInt(state));

		String permanentDistrictName = complaintPermanentAddressCombo[9].getSelectedItem().toString();
		// The district id is stored only when its map exists, but the district name is stored
		// below either way.
		if (complaintPermAddDistrictMap != null) {
			String district = view.getKeyForValue(complaintPermAddDistrictMap, permanentDistrictName);
			permanentAddress.setDistrictId(Integer.parseInt(district));
		}
		// cc and ps are fields. When the police station map is absent they are not reassigned, so
		// values from an earlier call are used below.
		if (complaintPermAddPoliceStationMap != null) {
			cc = complaintPermanentAddressCombo[10].getSelectedItem().toString();
			ps = view.getKeyForValue(complaintPermAddPoliceStationMap, cc);
		}

		permanentAddress.setCountryName(countryName);
		permanentAddress.setStateName(permanentStateName);
		permanentAddress.setDistrict(permanentDistrictName);
		permanentAddress.setPoliceStation(cc);
		if (ps != null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(ps));
		}
		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		// The flag defaults to "Y" and takes the sameForPresent value of the last held address.
		// With two held entries whose last is "N", the permanent address gets "N"; with an empty
		// list it gets "Y".
		String addrFlag = "Y";
		for (int i = 0; i < addressDtoList.size(); i++) {
			if (i == addressDtoList.size() - 1) {
				addrFlag = addressDtoList.get(i).isSameForPresent();
			}
			firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDtoList.get(i));
		}
		permanentAddress.setSameForPresent(addrFlag);
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);
	}

	/**
	 * This method will save permanent address detail of complainant, tolerating
	 * unselected combo boxes and missing lookup maps.
	 * 
	 */
	public void interimSavePermanentAddress() {
		logger.log(6, "save present address method");
		ViewUtils view = new ViewUtils();
		// Each combo is read only when it has a selection, and each map is consulted only when
		// present. Unresolved parts stay empty or unset instead of throwing.
		AddressDto permanentAddress = new AddressDto();
		permanentAddress.setAddressType(2);
		permanentAddress.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
		permanentAddress.setStreetName(compPermanentAddressInfoTextField[2].getText());
		permanentAddress.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
		permanentAddress.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
		permanentAddress.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
		if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
			permanentAddress.setCountryName(complaintPermanentAddressCombo[7].getSelectedItem().toString());
		}
		// An empty country selection stores "" as both the name and the item label.
		String countryName = "";
		if (complaintPermanentAddressCombo[7].getSelectedItem() != null) {
			countryName = complaintPermanentAddressCombo[7].getSelectedItem().toString();
		}
		permanentAddress.setCountryNameItem(countryName);
		// When the country map exists, the label (possibly "") must be found in it, or
		// Integer.parseInt throws.
		if (complaintPermanentAddCountryMap != null) {
			String countryId = view.getKeyForValue(complaintPermanentAddCountryMap, countryName);
			permanentAddress.setCountryNameId(Integer.parseInt(countryId));
		}
		String permanentStateName = "";
		if (complaintPermanentAddressCombo[8].getSelectedItem() != null) {
			permanentStateName = complaintPermanentAddressCombo[8].getSelectedItem().toString();
		}
		// The district is resolved only when the state map is present. Otherwise no district is
		// stored.
		bb = null;
		if (complaintPermAddStateMap != null) {
			String state = view.getKeyForValue(complaintPermAddStateMap, permanentStateName);
			permanentAddress.setStateId(Integer.parseInt(state));

			if (complaintPermanentAddressCombo[9].getSelectedItem() != null) {
				bb = complaintPermanentAddressCombo[9].getSelectedItem().toString();
				if (complaintPermAddDistrictMap != null) {
					String district = view.getKeyForValue(complaintPermAddDistrictMap, bb);
					permanentAddress.setDistrictId(Integer.parseInt(district));
				}
			}
		}
		// cc and ps are cleared only when the police station map exists. Without the map, they
		// keep values from an earlier call.
		if (complaintPermAddPoliceStationMap != null) {
			cc = null;
			ps = null;
			if (complaintPermanentAddressCombo[10].getSelectedItem() != null) {
				cc = complaintPermanentAddressCombo[10].getSelectedItem().toString();
				// If no police station is selected, no name or id is stored.
				ps = view.getKeyForValue(complaintPermAddPoliceStationMap, cc);
			}
		}

		permanentAddress.setCountryName(countryName);
		permanentAddress.setStateName(permanentStateName);
		// bb holds the district selected in this call, or null.
		permanentAddress.setDistrict(bb);
		permanentAddress.setPoliceStation(cc);
		if (ps != null) {
			permanentAddress.setPoliceStationId(Integer.parseInt(ps));
		}

		if (!compPermanentAddressInfoTextField[11].getText().trim().equals("")) {
			permanentAddress.setPinCode(Integer.parseInt(compPermanentAddressInfoTextField[11].getText()));
		}
		firBaseDto.getComplainantDto().setIsObjectPopulated(true);
		// Held addresses are passed to the core info before the permanent address, so the
		// permanent address is handed over last.
		for (AddressDto addressDto : addressDtoList) {
			firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(addressDto);
		}
		// The sameForPresent flag comes from the radio buttons. If neither is selected, the flag
		// is left at whatever AddressDto starts with.
		if (compAddressSFPYesRadioBtn.isSelected()) {
			permanentAddress.setSameForPresent("Y");
		} else if (compAddressSFPNoRadioBtn.isSelected()) {
			permanentAddress.setSameForPresent("N");
		}
		firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddress);
	}

	/**
	 * Relation type label from the last savePersonalInfoTabData call that had a selection.
	 */
	String aa;

	/**
	 * District label, police station label and police station id written by the permanent-address
	 * saves. They persist between calls as described above.
	 */
	String bb, cc, ps;

	/**
	 * Yes/No choice read by interimSavePermanentAddress to set the permanent address's
	 * sameForPresent flag to "Y" or "N".
	 */
	private JRadioButton compAddressSFPYesRadioBtn;

	private JRadioButton compAddressSFPNoRadioBtn;

	/**
	 * Present-address and permanent-address sections use separate maps. The present address
	 * resolves country, state, district and police station through these first four.
	 */
	Map<String, String> complaintPresentAddCountryMap;
	Map<String, String> complaintPermanentAddCountryMap;
	Map<String, String> complaintPresentAddStateMap;
	Map<String, String> complaintPresentAddDistrictMap;
	Map<String, String> complaintPresentAddPoliceStationMap;

	Map<String, String> complaintPermAddStateMap;
	Map<String, String> complaintPermAddDistrictMap;
	Map<String, String> complaintPermAddPoliceStationMap;

	private JComboBox compPersonalInfoRelationTypeCombo, compPersonalInfoGenderCombo;
	/**
	 * Both address combo arrays are indexed the same way: 7 country, 8 state, 9 district, 10
	 * police station.
	 */
	private JComboBox compPresentAddressCombo[], complaintPermanentAddressCombo[];
	private JComboBox compOtherInfoNationalityCombo, otherInfoOccupationCombo, maritalStatusCombo;
	/**
	 * Address field arrays use indices 1 to 5 for house number through tehsil/block and 11 for
	 * pin. Personal fields use 1 to 3 for names, 7 and 8 for relative, 12 for mobile, 13 for
	 * landline code and 14 for email.
	 */
	public JTextField compPersonalInfoTextField[], compAddressInfoTextField[], compPermanentAddressInfoTextField[],
			compOtherInfoTextField[];

	JTextField personallInfoMobileTextField2;
	JTextField personalInfoLandLine1TextField;
	JTextField personalInfoLandLine2TextField;
	JTextField firComplaintUIDText;
	/**
	 * Stored unchanged by saveOtherInfoData as the complainant's other-info list.
	 */
	List<TPersonInfo> personInfoOtherList;
	private Map<String, String> personalInfoRelationTypeMap;
}
