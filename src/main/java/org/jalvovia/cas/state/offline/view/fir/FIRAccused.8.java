/*
 * Copies the accused-person entries of a Swing form into an AccusedDetailsDto.
 * setKnownPersonalInfoData fills the personal info part: identity, contact, relation, category,
 * age proof, juvenile file upload and officer details. setKnownAddressData builds a permanent
 * address record, puts it first in the DTO's address list ahead of the stored addresses, and
 * composes a comma-joined full address string. Combo selections become ids by reverse lookup in
 * the matching map, and the placeholder text read from common properties marks a combo left
 * unchosen. Both methods dereference the widgets, maps and arrays without null checks, so these
 * must be set up before either runs.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.io.File;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.utils.EmailValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class FIRAccused implements FIRInterface {

	/**
	 * Age proof file and its directory; they go into an upload entry only when the juvenile Yes
	 * button is selected and accAgeFile is non-null.
	 */
	File accAgeFile = null;
	File accAgeFileDirectory = null;
	private Map entryForOfficerMap;
	private Map countryMap, permanentPoliceStationMap, permanentDistrictMap, permanentStateMap;
	private Map accPersonalInfoRelationTypeMap, accPersonalInfoAgeAssesmentMap,categoryMap;
	private JComboBox accPersonalInfoRelationTypeCombo, accPersonalInfoAgeAssesmentCombo;
	/**
	 * Indexes read here: 7 country, 8 state, 9 district, 10 police station.
	 */
	private JComboBox permanentAddressCombo[];
	private JComboBox accPersonalInfoGenderCombo, accPersonalInfoMaritalStatusCombo, entryforOfficerCombo, categoryCombo;
	private JTextField otherOfficerIdTextField;
	private JTable presentAddressTable;
	private JTextField accPersonalInfoUploadDocTextField, accPersonalInfoDescTextField,nprTextfield;
	private JRadioButton accPersonalInfoJuvenileYesRadioBtn, accPersonalInfoJuvenileNoRadioBtn, accPersonalInfoMedicalReqdYesRadioBtn,accPersonalInfoMedicalReqdNoRadioBtn,addressYesRadioBtn,addressNoRadioBtn;
	public Map accPersonalInfoGenderMap;
	public Map accPersonalInfoMaritalStatusMap;
	FileUploadDto ageProofFileUploadDTO;
	/**
	 * Indexes read here: 1 UID, 2 first, 3 middle and 4 last name.
	 */
	private JTextField accPersonalInfoTextfield[];
	/**
	 * Indexes read here: 1 relative name, 5 email.
	 */
	private JTextField accPersonalInfoTextfield1[];

	/**
	 * Indexes read here: 1 to 5 house, street, locality, village or town, and tehsil; 11 pin code.
	 */
	private JTextField permanentAddressTextField[];
	private JTextArea accValidationArea;
	private JTextField landLineNoFirstText = new JTextField();
	private JTextField landLineNoSecondText = new JTextField();
	private JTextField landLineNoThirdText = new JTextField();
	private JalvoviaLogger logger=JalvoviaLogger.getInstance();
	private JTextField mobNoFirstText = new JTextField();
	private JTextField mobNoSecondText = new JTextField();
	/**
	 * Property key, not display text; the placeholder shown in unchosen combos is fetched through
	 * it from the common properties.
	 */
	private String JALVOVIA_SELECT_COMBO="JALVOVIA_SELECT_COMBO";
	private AgePanel agePanel;
	private CommonMultipleAlias commonMultipleAlias;
	/**
	 * Stored addresses that are appended after the permanent address; the first one's
	 * same-for-present value also overrides the radio buttons.
	 */
	private List<AddressDto> addressDtoList;

	/**
	 * Writes form values into the given DTO and its personal info DTO in place, overwriting some
	 * fields and leaving others untouched when the form gives nothing.
	 */
	private void setKnownPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6,
				"set accused Known personal information Details method setKnownPersonalInfoData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// Any selection past index 0 counts as an officer: the officer id comes from reverse
		// lookup and the case is flagged "Y"; otherwise only the flag is set to "N".
		if (entryforOfficerCombo.getSelectedIndex() > 0) {
			accusedDetailsDto.setOfficerId(JALVOVIAUtil
					.getKeyFromValue(entryForOfficerMap, entryforOfficerCombo.getSelectedItem()).toString());
			accusedDetailsDto.setCaseAgainstPolicePersonnel("Y");
		} else {
			accusedDetailsDto.setCaseAgainstPolicePersonnel("N");
		}

		// Three outcomes: "Y", "N", or "" when neither button is selected.
		if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("Y");
		} else if (accPersonalInfoJuvenileNoRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("N");
		} else {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("");
		}
		accusedDetailsDto.setUid(accPersonalInfoTextfield[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
		
		accusedDetailsDto.getPersonalInfoDto().setFirstName(accPersonalInfoTextfield[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(accPersonalInfoTextfield[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(accPersonalInfoTextfield[4].getText());
		// Parts are joined with single spaces even when empty, so "Ram", "" and "Das" give "Ram
		// Das" with two spaces.
		accusedDetailsDto.getPersonalInfoDto()
				.setFullName(accusedDetailsDto.getPersonalInfoDto().getFirstName() + " "
						+ accusedDetailsDto.getPersonalInfoDto().getMiddleName() + " "
						+ accusedDetailsDto.getPersonalInfoDto().getLastName());
		accusedDetailsDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());
		// Gender id is looked up without a placeholder check, unlike marital status below.
		accusedDetailsDto.getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(accPersonalInfoGenderMap,
				accPersonalInfoGenderCombo.getSelectedItem().toString()));
		accusedDetailsDto.getPersonalInfoDto().setGender(accPersonalInfoGenderCombo.getSelectedItem().toString());
		// For the placeholder, the marital status id and text are left as they already were in the
		// DTO; otherwise the looked-up key must parse as an int.
		if (accPersonalInfoMaritalStatusCombo.getSelectedItem().toString() != null
				&& !accPersonalInfoMaritalStatusCombo.getSelectedItem().toString()
						.equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			accusedDetailsDto.getPersonalInfoDto()
					.setMaritalStatusId(Integer.parseInt(new ViewUtils()
							.getKeyForValue(accPersonalInfoMaritalStatusMap,
									accPersonalInfoMaritalStatusCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto()
					.setMaritalStatus(accPersonalInfoMaritalStatusCombo.getSelectedItem().toString());
		}
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(accPersonalInfoTextfield1[1].getText());
		// The relation type id is always looked up, while its English text is cleared to "" when
		// the placeholder is selected.
		accusedDetailsDto.getPersonalInfoDto().setRelationType(new ViewUtils()
				.getKeyForValue(accPersonalInfoRelationTypeMap, accPersonalInfoRelationTypeCombo.getSelectedItem().toString()));
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(accPersonalInfoRelationTypeCombo.getSelectedItem().toString()))
			accusedDetailsDto.getPersonalInfoDto()
					.setRelationTypeEng(accPersonalInfoRelationTypeCombo.getSelectedItem().toString());
		else
			accusedDetailsDto.getPersonalInfoDto().setRelationTypeEng("");
		// Category follows the same rule: id always looked up, text "" for the placeholder.
		accusedDetailsDto.getPersonalInfoDto().setCategoryId(new ViewUtils()
				.getKeyForValue(categoryMap, categoryCombo.getSelectedItem().toString()));
		if(!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
				.equalsIgnoreCase(categoryCombo.getSelectedItem().toString()))
		accusedDetailsDto.getPersonalInfoDto().setCategory(categoryCombo.getSelectedItem().toString());
		else
		accusedDetailsDto.getPersonalInfoDto().setCategory("");
		// Raw text is always stored; the BigInteger form only for non-blank input, e.g.
		// "9876543210" fills both, blank stores null. Non-digit text makes the BigInteger
		// constructor throw NumberFormatException.
		if (!mobNoFirstText.getText().trim().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(new BigInteger(mobNoFirstText.getText()));
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(mobNoFirstText.getText());
		} else {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerOne(null);
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(mobNoFirstText.getText());
		}
		if (!mobNoSecondText.getText().trim().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(mobNoSecondText.getText()));
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(mobNoSecondText.getText());
		} else {
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerTwo(null);
			accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(mobNoSecondText.getText());
		}

		// Always joined with dashes, so three empty fields give "--".
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(
				landLineNoFirstText.getText() + "-" + landLineNoSecondText.getText() + "-" + landLineNoThirdText.getText());

		// The email is stored as "" when empty and as typed when valid; for invalid input the
		// DTO's previous email is kept.
		if (accPersonalInfoTextfield1[5].getText().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setEmailId("");
		} else if (EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", accValidationArea)) {
			accusedDetailsDto.getPersonalInfoDto().setEmailId(accPersonalInfoTextfield1[5].getText());
		} else {
			EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", accValidationArea);
		}

		// With neither button selected, the medical examination value stays as it was.
		if(accPersonalInfoMedicalReqdYesRadioBtn.isSelected()) {
		accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("Y");
		}if(accPersonalInfoMedicalReqdNoRadioBtn.isSelected()) {
		accusedDetailsDto.getPersonalInfoDto().setMedicalExaminationRequired("N");
		}
		
		// Hands the personal info DTO to the age panel before the age proof fields below are set.
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());
		// A null selection falls back to the placeholder text, so the comparison below gets a
		// non-null value and skips the document code.
		if(accPersonalInfoAgeAssesmentCombo.getSelectedItem() != null )
		accusedDetailsDto.getPersonalInfoDto().setAgeAssessementProof(accPersonalInfoAgeAssesmentCombo.getSelectedItem().toString());
		else 
		accusedDetailsDto.getPersonalInfoDto().setAgeAssessementProof(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
		// The proof document code is parsed from the map key only for a real selection.
		if (!accusedDetailsDto.getPersonalInfoDto().getAgeAssessementProof().equalsIgnoreCase(
				CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
			accusedDetailsDto.getPersonalInfoDto()
					.setAgeProofDocCode(Integer.parseInt(new ViewUtils()
							.getKeyForValue(accPersonalInfoAgeAssesmentMap,
									accPersonalInfoAgeAssesmentCombo.getSelectedItem().toString())));
		}
		accusedDetailsDto.getPersonalInfoDto().setUploadDocument(accPersonalInfoUploadDocTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setDescription(accPersonalInfoDescTextField.getText());

		// Rebuilds the upload list. Yes with a file replaces the list with one age proof entry of
		// type 5 and subtype 18. Yes without a file leaves the list unchanged. No, or no choice at
		// all, empties it.
		if (accPersonalInfoJuvenileYesRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("Y");
			if (accPersonalInfoJuvenileYesRadioBtn.isSelected() && accAgeFile != null) {
				accusedDetailsDto.getAccusedFileUploadDtoList().clear();
				ageProofFileUploadDTO = new FileUploadDto();
				ageProofFileUploadDTO.setFile(accAgeFile);
				ageProofFileUploadDTO.setFileTypeCode(5);
				ageProofFileUploadDTO.setFileSubTypeCode(18);//Age proof doc for accused Juvenile
				ageProofFileUploadDTO.setFileCurrentDirectory(accAgeFileDirectory);
				ageProofFileUploadDTO.setFileName(accPersonalInfoUploadDocTextField.getText());
				ageProofFileUploadDTO.setFileUploadedDescription(accPersonalInfoDescTextField.getText());
				accusedDetailsDto.setAccusedFileUploadDtoList(ageProofFileUploadDTO);
			}
		} else if (accPersonalInfoJuvenileNoRadioBtn.isSelected()) {
			accusedDetailsDto.getPersonalInfoDto().setAccusedIsJuvenile("N");
			accusedDetailsDto.getAccusedFileUploadDtoList().clear();
		} else {
			accusedDetailsDto.getAccusedFileUploadDtoList().clear();
		}

		// Set only for non-empty text, so an empty field keeps any earlier value in the DTO.
		if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
			accusedDetailsDto.setOtherPSPoliceDetail(otherOfficerIdTextField.getText());
		}

	}

	/**
	 * Creates a new permanent address each call and replaces the DTO's whole address list, so
	 * repeat calls do not pile up duplicates.
	 */
	private void setKnownAddressData(AccusedDetailsDto accusedDetailsDto) 
	{
		logger.log(6,
				"set accused Known personal information Details method setKnownAddressData(AccusedDetailsDto accusedDetailsDto)");
		final AddressDto addressDto = new AddressDto();
		final ViewUtils view = new ViewUtils();
		// Type code 2 marks this entry as the permanent address built from the permanent fields.
		addressDto.setAddressType(2);
		addressDto.setHouseNumber(permanentAddressTextField[1].getText());
		addressDto.setStreetName(permanentAddressTextField[2].getText());
		addressDto.setColonyLocalityArea(permanentAddressTextField[3].getText());
		addressDto.setVillageTownCity(permanentAddressTextField[4].getText());
		addressDto.setTehsilBlockMandal(permanentAddressTextField[5].getText());
		// The state id and name are stored together, and only when the map exists and the lookup
		// yields a non-empty key.
		final String stateNamePerm = permanentAddressCombo[8].getSelectedItem().toString();
		String stateIdPerm = null;
		if (permanentStateMap != null) {
			stateIdPerm = view.getKeyForValue(permanentStateMap, stateNamePerm);
		}
		if (stateIdPerm != null && !"".equals(stateIdPerm)) {
			addressDto.setStateId(Integer.valueOf(stateIdPerm));
			addressDto.setStateName(stateNamePerm);
		}
		// The district name is stored whatever was chosen; the id only when the lookup gives a
		// non-empty key.
		final String districtNamePerm = permanentAddressCombo[9].getSelectedItem().toString();
		addressDto.setDistrictNameItem(districtNamePerm);
		String districtIdPerm = "";
		if (permanentDistrictMap != null) {
			districtIdPerm = view.getKeyForValue(permanentDistrictMap, districtNamePerm);
		}
		if (districtIdPerm != null && !"".equals(districtIdPerm)) {
			addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
		}
		// The police station follows the district rule: name always, id only on a successful
		// lookup.
		final String policeStationNamePerm = permanentAddressCombo[10].getSelectedItem().toString();
		addressDto.setPoliceStation(policeStationNamePerm);
		String policeStationIdPerm = "";
		if (permanentPoliceStationMap != null) {
			policeStationIdPerm = view.getKeyForValue(permanentPoliceStationMap, policeStationNamePerm);
		}
		if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
			addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
		}
		// The country name and id are both stored only when the lookup succeeds, as with the
		// state.
		final String countryNamePerm = permanentAddressCombo[7].getSelectedItem().toString();
		String countryIdPerm = null;
		if (countryMap != null) {
			countryIdPerm = view.getKeyForValue(countryMap, countryNamePerm);
		}
		if (countryIdPerm != null && !"".equals(countryIdPerm)) {
			addressDto.setCountryName(countryNamePerm);
			addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
		}
		// The pin is stored only when non-blank; the untrimmed text is what gets parsed.
		if (!permanentAddressTextField[11].getText().trim().equals(""))
			addressDto.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText()));

		// a value already stored on the first present address wins over the radio buttons
		if (addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() !=null && !"".equals(addressDtoList.get(0).isSameForPresent().trim()) ) {
			addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
		}else if (addressNoRadioBtn.isSelected()&& presentAddressTable.getRowCount()>0) {
			addressDto.setSameForPresent("N");
		}else if (addressYesRadioBtn.isSelected()&& presentAddressTable.getRowCount()>0) {
			addressDto.setSameForPresent("Y");
		}

		// The permanent address is added first so that it always sits at index 0, with the stored
		// addresses after it in their own order.
		accusedDetailsDto.getAddressDtoList().clear();
		accusedDetailsDto.getAddressDtoList().add(addressDto);
		if (this.addressDtoList != null) {
			for (final AddressDto address : this.addressDtoList) {
				accusedDetailsDto.getAddressDtoList().add(address);
			}
		}

		// Joins non-empty parts in this order: house, street, locality, town, tehsil, police
		// station, district, state, pin, country. Placeholder combos are skipped. Only the country
		// gets no trailing comma. For example, "12", "", "Main Road", "Pune", "", placeholder,
		// "Pune", "Maharashtra", "411001", "India" gives "12,Main
		// Road,Pune,Pune,Maharashtra,411001,India". A placeholder country leaves a trailing comma
		// after the pin.
		final String permanent_address = ((permanentAddressTextField[1].getText() != null
				&& !"".equals(permanentAddressTextField[1].getText())) ? permanentAddressTextField[1].getText() + "," : "") +
				((permanentAddressTextField[2].getText() != null
						&& !"".equals(permanentAddressTextField[2].getText())) ? permanentAddressTextField[2].getText() + "," : "")
				+
				((permanentAddressTextField[3].getText() != null
						&& !"".equals(permanentAddressTextField[3].getText())) ? permanentAddressTextField[3].getText() + "," : "")
				+
				((permanentAddressTextField[4].getText() != null
						&& !"".equals(permanentAddressTextField[4].getText())) ? permanentAddressTextField[4].getText() + "," : "")
				+
				((permanentAddressTextField[5].getText() != null
						&& !"".equals(permanentAddressTextField[5].getText())) ? permanentAddressTextField[5].getText() + "," : "")
				+
				((permanentAddressCombo[10].getSelectedItem() != null && !"".equals(permanentAddressCombo[10].getSelectedItem())
						&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString()))
										? permanentAddressCombo[10].getSelectedItem().toString() + ","
										: "")
				+
				((permanentAddressCombo[9].getSelectedItem() != null && !"".equals(permanentAddressCombo[9].getSelectedItem())
						&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString()))
										? permanentAddressCombo[9].getSelectedItem().toString() + ","
										: "")
				+
				((permanentAddressCombo[8].getSelectedItem() != null && !"".equals(permanentAddressCombo[8].getSelectedItem())
						&& !CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)
								.equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString()))
										? permanentAddressCombo[8].getSelectedItem().toString() + ","
										: "")
				+ ((permanentAddressTextField[11].getText() != null && !"".equals(permanentAddressTextField[11].getText()))
						? permanentAddressTextField[11].getText() + ","
						: "")
				+ ((permanentAddressCombo[7].getSelectedItem() != null && !CCTNSAPP.getCommonProperties()
						.getProperty(JALVOVIA_SELECT_COMBO).equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString()))
								? permanentAddressCombo[7].getSelectedItem().toString()
								: "");
		// The joined text is stored separately from the structured address list built above.
		accusedDetailsDto.setFullAddress(permanent_address);
	}
}
