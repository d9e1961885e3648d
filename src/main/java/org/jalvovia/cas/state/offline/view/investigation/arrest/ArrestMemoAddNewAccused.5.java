/*
 * Copies what the user entered in Swing controls into an AccusedDetailsDto. setPersonalInfoData
 * fills the personal, other-info and passport data, setAddressData takes the address panel's own
 * DTO, and setPhysicalDescOther fills clothes worn and identifying marks. Most combo boxes are
 * paired with a Map of id to display text, and ViewUtils.getKeyForValue turns the selected text
 * back into its id, which is usually parsed as an int. Except for the two passport fields and the
 * logger, every field starts null, so the controls, maps and panels must be assigned before any of
 * these methods runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionListener;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

// Builds the accused details for an arrest memo: fills the personal, other, address and
// physical description data of an accused from the form controls.
public class ArrestMemoAddNewAccused implements FIRInterface,ActionListener{

	
	/**
	 * Free text copied unchanged into the physical information's otherIfAny.
	 */
	private JTextArea accOtherInfoOthersTextarea;
	/**
	 * Indexed by position: 1 first, 2 middle and 3 last name, 4 and 5 aliases, 7 relative name, 12
	 * date of birth, 13 first mobile, 14 landline STD part, 15 email; the other slots are not read
	 * here.
	 */
	private JTextField[] personalInfoTextField;
	/**
	 * Second mobile number, stored next to the first one taken from personalInfoTextField[13].
	 */
	private JTextField personallInfoMobileTextField2;
	/**
	 * Second and third parts of the landline number, joined after the STD part taken from
	 * personalInfoTextField[14].
	 */
	private JTextField personalInfoLandLine1TextField;
	private JTextField personalInfoLandLine2TextField;
	
	/**
	 * Written to the top level of the DTO with setUid, not into the personal info DTO.
	 */
	private JTextField uidTextField;
	
	/**
	 * Copied as text into the personal info DTO's NPR value.
	 */
	private JTextField nprTextfield;

	/**
	 * Slots 2 to 8 hold moles, black marks, scars, burns, leucoderma, tattoos and blood group,
	 * each paired with the marks map of the same name below.
	 */
	private JComboBox[] accOtherInfoIdentiMarksCombo;
	/**
	 * Each combo's selected text is looked up in its matching personalInfo*Map to recover the id
	 * stored next to the text.
	 */
	private JComboBox accOtherInfoNationalityCombo;
	private JComboBox accOtherInfoReligionCombo;
	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox accOtherInfoCasteCombo;
	private JComboBox accOtherInfoEducationCombo;
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	private JComboBox personalInfoMaritalStatusCombo;
	
	/**
	 * Not read by the fill methods; it is only handed out by getAccusedInfoTabPane.
	 */
	private JTabbedPane accusedInfoTabPane;

	/**
	 * Lookup tables from id to display text; getKeyForValue searches them by value, so the display
	 * texts within one map should be distinct.
	 */
	private Map<String, String> accusedMolesMap;
	private Map<String, String> accusedBlackMarksMap;
	private Map<String, String> accusedScarMarksMap;
	private Map<String, String> accusedBurnMarksMap;
	private Map<String, String> accusedLeucodermaMap;
	private Map<String, String> accusedTattoMarksMap;
	private Map<String, String> accusedBloodGroupMap;
	private Map<String, String> personalInfoNationalityMap;
	private Map<String, String> personalInfoReligionMap;
	private Map<String, String> personalInfoCategoryMap;
	private Map<String, String> personalInfoCasteTribeMap;
	private Map<String, String> personalInfoEducationMap;
	private Map<String, String> personalInfoTabRelationTypeMap;
	private Map<String, String> personalInfoGenderMap;
	private Map<String, String> personalInfoMaritalStatusMap;
	
	/**
	 * Clothes lookups used only when the male radio button is selected; all seven read the same
	 * combo slots as the female maps.
	 */
	private Map<String, String> accusedMaleOuterTopMap;
	private Map<String, String> accusedMaleOuterBottomMap;
	private Map<String, String> accusedMaleInnerTopMap;
	private Map<String, String> accusedMaleInnerBottomMap;
	private Map<String, String> accusedMaleAccessoriesTopMap;
	private Map<String, String> accusedMaleAccessoriesBottomMap;
	private Map<String, String> accusedMaleFootwearMap;
	/**
	 * Female counterparts of the maps above, chosen when the female radio button is selected
	 * instead.
	 */
	private Map<String, String> accusedFemaleOuterTopMap;
	private Map<String, String> accusedFemaleOuterBottomMap;
	private Map<String, String> accusedFemaleInnerTopMap;
	private Map<String, String> accusedFemaleInnerBottomMap;
	private Map<String, String> accusedFemaleAccessoriesTopMap;
	private Map<String, String> accusedFemaleAccessoriesBottomMap;
	private Map<String, String> accusedFemaleFootwearMap;
	
	/**
	 * Created when the object is built, so unlike the other controls these are never null even if
	 * no form assigns them.
	 */
	private JTextField passportIssuePlaceText = new JTextField();
	private JTextField passportIssueDateText = new JTextField();
	
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * Supplies the male/female radio buttons and clotehsWornCombo slots 1 to 7: outer top, outer
	 * bottom, inner top, inner bottom, accessories top, accessories bottom and footwear.
	 */
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * Builds its own AddressInformationDto, which setAddressData stores as is.
	 */
	private AddressInformationPanelNew accusedAddressPanel;
	/**
	 * Receives the personal info DTO so it can write its own age values into it.
	 */
	AgePanel agePanel;
	
	/**
	 * Its gettingTableModelDtoList result becomes the identification table list in the other info
	 * DTO.
	 */
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
	
	/**
	 * Fills the personal info DTO, then the other info DTO and then the passport values, in that
	 * order. Each optional combo is written only when it has a selection, so its earlier values in
	 * the DTO are left as they were.
	 */
	private void setPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		accusedDetailsDto.setUid(uidTextField.getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
		accusedDetailsDto.getPersonalInfoDto().setFirstName(personalInfoTextField[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(personalInfoTextField[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(personalInfoTextField[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(personalInfoTextField[4].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias2(personalInfoTextField[5].getText());
		// Relation type is required: the selected item is used without a null check, and its key
		// must parse as an int, or an exception ends the whole fill.
		accusedDetailsDto.getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoTabRelationTypeMap, personalInfoRelationTypeCombo.getSelectedItem().toString())));
		accusedDetailsDto.getPersonalInfoDto().setRelationType(personalInfoRelationTypeCombo.getSelectedItem().toString());
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(personalInfoTextField[7].getText());
		if (personalInfoGenderCombo.getSelectedItem() != null) {
		// Gender keeps its id as the map's string key; unlike the other ids it is not parsed to an
		// int.
		accusedDetailsDto.getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(personalInfoGenderMap, personalInfoGenderCombo.getSelectedItem().toString()));
		accusedDetailsDto.getPersonalInfoDto().setGender(personalInfoGenderCombo.getSelectedItem().toString());
		}
		
		// Empty date text is skipped, so the DTO's dob stays as it was; any other text goes
		// through getStringSqlDate.
		if(! personalInfoTextField[12].getText().equals(""))
		accusedDetailsDto.getPersonalInfoDto().setDob(JalvoviaFormatUtils.getStringSqlDate(personalInfoTextField[12].getText()));
		
		// Passes the same personal info DTO, which by now already holds the name, relation, gender
		// and date of birth.
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());
		
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(personalInfoTextField[13].getText());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(personallInfoMobileTextField2.getText());
		
		// landline is stored as "<std code>-<part 1>-<part 2>"
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber(personalInfoTextField[14].getText()+"-"+personalInfoLandLine1TextField.getText() + "-" +personalInfoLandLine2TextField.getText());

		accusedDetailsDto.getPersonalInfoDto().setEmailId(personalInfoTextField[15].getText());

		// Both are written only after a selected text maps to a non-empty key; text missing from
		// the map leaves the marital status fields in the DTO untouched.
		String maritalStatus = "";
		String maritalStatusId = "";
		
		if (personalInfoMaritalStatusCombo.getSelectedItem() != null) {
			maritalStatus = personalInfoMaritalStatusCombo.getSelectedItem().toString();
			maritalStatusId = new ViewUtils().getKeyForValue(personalInfoMaritalStatusMap, maritalStatus);
			if (maritalStatusId != null && !"".equals(maritalStatusId)) {
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.valueOf(maritalStatusId));
				accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(maritalStatus);
			}
			
		}
		
		

		// Religion, category, caste and education go into the other info DTO, while nationality
		// below goes into the personal info DTO.
		if (accOtherInfoReligionCombo.getSelectedItem()!= null) {
			accusedDetailsDto.getOtherInfoDto().setReligionId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoReligionMap, accOtherInfoReligionCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setReligion(accOtherInfoReligionCombo.getSelectedItem().toString());
		}
		
		if (accOtherInfoCategoryCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setCategoryId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoCategoryMap, accOtherInfoCategoryCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCategory(accOtherInfoCategoryCombo.getSelectedItem().toString());
			
		}
		if (accOtherInfoCasteCombo.getSelectedItem()!= null) {
			accusedDetailsDto.getOtherInfoDto().setCastTribeId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoCasteTribeMap, accOtherInfoCasteCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setCastTribe(accOtherInfoCasteCombo.getSelectedItem().toString());
			
		}
		if (accOtherInfoEducationCombo.getSelectedItem() != null) {
			accusedDetailsDto.getOtherInfoDto().setEducationId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoEducationMap, accOtherInfoEducationCombo.getSelectedItem().toString())));
			accusedDetailsDto.getOtherInfoDto().setEducation(accOtherInfoEducationCombo.getSelectedItem().toString());
			
		}
		if (accOtherInfoNationalityCombo.getSelectedItem() != null) {
			accusedDetailsDto.getPersonalInfoDto().setNationalityId(Integer.parseInt(new ViewUtils().getKeyForValue(personalInfoNationalityMap, accOtherInfoNationalityCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setNationality(accOtherInfoNationalityCombo.getSelectedItem().toString());
		}
		
		// The list is copied only when the grid returns one; on null, the list already in the DTO
		// is kept.
		if (identificationTypeCommonGridPanel.gettingTableModelDtoList() != null)
			accusedDetailsDto.getOtherInfoDto().setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
		
		// Passport values are written through getCoreInfoDto().getOtherInfoDto(), not through the
		// getOtherInfoDto() calls used above.
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(passportIssuePlaceText.getText());
		// Unlike the date of birth, the issue date text is converted with getSqlDate without first
		// checking for an empty field.
		accusedDetailsDto.getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(JalvoviaFormatUtils.getSqlDate(passportIssueDateText.getText()));
		
	}

	
	/**
	 * Replaces the core info's address with whatever object the address panel returns, including
	 * null.
	 */
	public void setAddressData(AccusedDetailsDto accusedDetailsDto) {
		AddressInformationDto addr = accusedAddressPanel.getAddressInformationDto();
		accusedDetailsDto.getCoreInfoDto().setAddressInformationDto(addr);
	}
	
	
	
	/**
	 * Clothes ids are set only for the selected gender; if neither radio button is selected, only
	 * the clothes texts, marks and free text are written.
	 */
	private void setPhysicalDescOther(AccusedDetailsDto accusedDetailsDto) {
		logger.log(6,"set unknown accused other information data method setUnknownOtherInfo(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// Sets the male flag, then maps each clothes slot's text through the male map to an int
		// id, e.g. slot 1 through accusedMaleOuterTopMap into outerTop.
		if(physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {		
			accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString()))); 
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));			
		}
		else if(physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString()))); 
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
		}
		
		
		
		// The display texts of slots 1 to 7 are stored for either gender, so each clothes combo
		// needs a selection even when no radio button is set.
		accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
		accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());
		
		
		// Each marks combo from slot 2 to 8 needs a selection whose key parses as an int; blood
		// group uses slot 8 with its own map.
		accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));
		// Free text is copied last, after every combo lookup has succeeded.
		accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());			
	}
	

	/**
	 * Only accessor in the class; it returns the tab pane field as stored.
	 */
	public JTabbedPane getAccusedInfoTabPane() {
		return accusedInfoTabPane;
	}
	
	
}
