/*
 * Copies what a user entered in an arrest-memo form for a new accused into an AccusedDetailsDto
 * and its nested personal, other-information, core and physical-description objects. Combo boxes
 * are turned into numeric ids by passing their display text and a matching Map to
 * ViewUtils.getKeyForValue, and parsing the returned string; the display text is often stored next
 * to the id. setPersonalInfoData fills identity, contact, social and passport data, setAddressData
 * takes the address from its panel, and setPhysicalDescOther picks the male or female clothing
 * maps by radio button before recording identification marks. Each method writes through getters
 * on the DTO, so those nested objects must already exist.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Arrest memo view for adding a new accused. Copies the entered personal,
 * other-information, address and physical description data into the accused
 * details object.
 */
public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

	/**
	 * Receives the accused's personal info object in setPersonalInfoData, after the date of birth
	 * has been written into it.
	 */
	AgePanel agePanel;

	/**
	 * Set personal information Data
	 * 
	 * @param accusedDetailsDto
	 */
	private void setPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		// The UID goes on the top-level accused DTO, not on its personal info object.
		accusedDetailsDto.setUid(uidTextField.getText());

		// personalInfoTextField is read by fixed position: 1 to 5 hold the names and aliases, 7
		// the relative's name, 12 the date of birth, 13 the first mobile, 14 the landline prefix
		// and 15 the e-mail.
		accusedDetailsDto.getPersonalInfoDto().setFirstName(personalInfoTextField[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(personalInfoTextField[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(personalInfoTextField[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(personalInfoTextField[4].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias2(personalInfoTextField[5].getText());
		// The selected relation type text is turned into its key with
		// personalInfoTabRelationTypeMap, and that key is parsed as an int for the id.
		accusedDetailsDto.getPersonalInfoDto()
				.setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoTabRelationTypeMap,
						personalInfoRelationTypeCombo.getSelectedItem().toString())));
		// The display text is stored as well, so the DTO carries both the id and the label the
		// user saw.
		accusedDetailsDto.getPersonalInfoDto().setRelationType(personalInfoRelationTypeCombo.getSelectedItem().toString());
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(personalInfoTextField[7].getText());

		// Gender is optional: with no selection, the gender id and label on the DTO stay as they
		// were. Unlike the other ids, the key is stored as a String and is not parsed.
		if (personalInfoGenderCombo.getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setGenderId(
					new ViewUtils().getKeyForValue(personalInfoGenderMap, personalInfoGenderCombo.getSelectedItem().toString()));
			accusedDetailsDto.getPersonalInfoDto().setGender(personalInfoGenderCombo.getSelectedItem().toString());
		}
		// The date of birth is converted only when the field is not empty, so a blank field leaves
		// any earlier date on the DTO.
		if (!personalInfoTextField[12].getText().equals("")) {
			accusedDetailsDto.getPersonalInfoDto()
					.setDob(JalvoviaFormatUtils.getStringSqlDate(personalInfoTextField[12].getText()));
		}
		// Runs after the date of birth is set, so the age panel gets a personal info object that
		// already holds it.
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(personalInfoTextField[13].getText());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(personallInfoMobileTextField2.getText());
		// The three landline parts are joined with hyphens, e.g. "0755", "123" and "4567" give
		// "0755-123-4567"; three empty fields still give "--".
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(personalInfoTextField[14].getText() + "-"
				+ personalInfoLandLine1TextField.getText() + "-" + personalInfoLandLine2TextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setEmailId(personalInfoTextField[15].getText());

		String maritalStatus = "";
		String maritalStatusId = "";
		// marital status is optional
		if (personalInfoMaritalStatusCombo.getSelectedItem() != null) {
			maritalStatus = personalInfoMaritalStatusCombo.getSelectedItem().toString();
			maritalStatusId = new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap, maritalStatus);
			// The id and label are stored only when the lookup returns a non-empty key, so text
			// the map cannot match leaves the marital status unchanged.
			if (maritalStatusId != null && !"".equals(maritalStatusId)) {
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.valueOf(maritalStatusId));
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(maritalStatus);
			}
		}
		// Religion, category, caste or tribe and education each follow the same pattern: skipped
		// when nothing is selected, otherwise the map key is parsed to an int id and the label is
		// stored next to it.
		if (accOtherInfoReligionCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setReligionId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoReligionMap, accOtherInfoReligionCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setReligion(accOtherInfoReligionCombo.getSelectedItem().toString());
		}
		if (accOtherInfoCategoryCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCategoryId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoCategoryMap, accOtherInfoCategoryCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCategory(accOtherInfoCategoryCombo.getSelectedItem().toString());
		}
		if (accOtherInfoCasteCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCastTribeId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoCasteTribeMap, accOtherInfoCasteCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCastTribe(accOtherInfoCasteCombo.getSelectedItem().toString());
		}
		if (accOtherInfoEducationCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setEducationId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoEducationMap, accOtherInfoEducationCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setEducation(accOtherInfoEducationCombo.getSelectedItem().toString());
		}
		// Nationality comes from the other-information tab, but it is written to the personal info
		// object.
		if (accOtherInfoNationalityCombo.getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setNationalityId(Integer.parseInt(
					new ViewUtils().getKeyForValue(personalInfoNationalityMap, accOtherInfoNationalityCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setNationality(accOtherInfoNationalityCombo.getSelectedItem().toString());
		}

		// The ID table is converted only when it has rows; an empty table leaves the DTO's
		// existing list in place.
		if (accusedIDTableModel.getRowCount() > 0) {
			accusedDetailsDto.getOtherInfoDto().setTableModelDtoList(new ViewUtils()
					.createTableModelDtoListForIDType(accusedIDTableModel.getDataVector(), personalInfoIDMap));
		}

		// Passport details are written through getCoreInfoDto(), not through the getOtherInfoDto()
		// path used for religion and the other fields above.
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlaceText.getText());
		// The issue date is converted with no check for blank text, unlike the date of birth
		// above.
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto()
				.setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(passportIssueDateText.getText()));
	}

	/**
	 * This method to set address data
	 * 
	 * @param accusedDetailsDto
	 */
	public void setAddressData(AccusedDetailsDto accusedDetailsDto) {

		// The address is built by the address panel itself, and the result is put into the core
		// info object.
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		accusedDetailsDto.getCoreInfoDto().setAddressInformationDto(addr);
	}

	/**
	 * Sets the clothes worn, identification marks, blood group and other
	 * details of the accused's physical description.
	 * 
	 * @param accusedDetailsDto
	 */
	private void setPhysicalDescOther(AccusedDetailsDto accusedDetailsDto) {
		// Logs at level 6 before any of the panel's values are read.
		logger.log(6,
				"set unknown accused other information data method setUnknownOtherInfo(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// The gender radio button picks the map set: male maps here, female maps in the next
		// branch. If neither is selected, no clothing ids are set, but the labels below are still
		// written.
		if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));

		} else if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
			// Same positions as the male branch, but each label is looked up in the female map for
			// that item.
			accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap,
							physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation()
					.setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap,
							physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils()
					.getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));

		}

		// The clothing labels are copied for either gender, straight from the same combo positions
		// that the ids came from.
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation()
				.setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());

		// accOtherInfoIdentiMarksCombo is read from position 2 to 8: moles, black marks, scar
		// marks, burn marks, leucoderma, tattoo marks and blood group. Each label is turned into
		// an int id through its own map.
		accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils()
				.getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));

		// Free text from the text area is stored as it was typed, with no lookup.
		accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());
	}

	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * An array of fields addressed by index; the positions that setPersonalInfoData reads are
	 * listed there.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField personallInfoMobileTextField2;
	private JTextField personalInfoLandLine1TextField;
	private JTextField personalInfoLandLine2TextField;
	private JTextField uidTextField;
	/**
	 * Only positions 2 to 8 of this combo array are read, in setPhysicalDescOther.
	 */
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	private JComboBox accOtherInfoNationalityCombo;
	private JComboBox accOtherInfoReligionCombo;
	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox accOtherInfoCasteCombo;
	private JComboBox accOtherInfoEducationCombo;
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	private JComboBox personalInfoMaritalStatusCombo;
	private JTabbedPane accusedInfoTabPane;
	/**
	 * Each identification-mark map is passed to getKeyForValue together with the text of its
	 * combo, and the key it gives back is parsed as an int.
	 */
	private Map<String, String> accusedMolesMap;
	private Map<String, String> accusedBlackMarksMap;
	private Map<String, String> accusedScarMarksMap;
	private Map<String, String> accusedBurnMarksMap;
	private Map<String, String> accusedLeucodermaMap;
	private Map<String, String> accusedTattoMarksMap;
	private Map<String, String> accusedBloodGroupMap;
	/**
	 * Lookup maps for the personal and other-information combos; personalInfoIDMap is used instead
	 * to convert the rows of the ID table.
	 */
	private Map<String, String> personalInfoNationalityMap;
	private Map<String, String> personalInfoIDMap;
	private Map<String, String> personalInfoReligionMap;
	private Map<String, String> personalInfoCategoryMap;
	private Map<String, String> personalInfoCasteTribeMap;
	private Map<String, String> personalInfoEducationMap;
	private Map<String, String> personalInfoTabRelationTypeMap;
	private Map<String, String> personalInfoGenderMap;
	private Map<String, String> personalInfoMaritalStatusMap;
	/**
	 * Clothing maps for when the male radio button is selected; the female maps below replace them
	 * when the female button is selected.
	 */
	private Map<String, String> accusedMaleOuterTopMap;
	private Map<String, String> accusedMaleOuterBottomMap;
	private Map<String, String> accusedMaleInnerTopMap;
	private Map<String, String> accusedMaleInnerBottomMap;
	private Map<String, String> accusedMaleAccessoriesTopMap;
	private Map<String, String> accusedMaleAccessoriesBottomMap;
	private Map<String, String> accusedMaleFootwearMap;
	private Map<String, String> accusedFemaleOuterTopMap;
	private Map<String, String> accusedFemaleOuterBottomMap;
	private Map<String, String> accusedFemaleInnerTopMap;
	private Map<String, String> accusedFemaleInnerBottomMap;
	private Map<String, String> accusedFemaleAccessoriesTopMap;
	private Map<String, String> accusedFemaleAccessoriesBottomMap;
	private Map<String, String> accusedFemaleFootwearMap;
	/**
	 * Both passport fields are created here, so their getText calls have a field to read even
	 * before any other setup.
	 */
	private JTextField passportIssuePlaceText = new JTextField();
	private JTextField passportIssueDateText = new JTextField();
	/**
	 * Its data vector is turned into a DTO list, together with personalInfoIDMap, only when it has
	 * at least one row.
	 */
	private DefaultTableModel accusedIDTableModel;
	/**
	 * A logger obtained from JalvoviaLogger.getInstance() when this object is created.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Its radio buttons and clotehsWornCombo array are read directly as fields, not through
	 * getters.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	private AddressInformationPanelNew accusedAddressPanel;


	/**
	 * Gives callers the tab pane that holds the accused information tabs.
	 */
	public JTabbedPane getAccusedInfoTabPane() {
		return accusedInfoTabPane;
	}

	/**
	 * Required by ActionListener; the body takes no action for any event.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	}

}
