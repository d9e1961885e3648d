/*
 * Copies what an operator entered on accused-person form widgets into an AccusedDetailsDto, in two
 * passes: one for clothing worn, identification marks, blood group and notes, and one for
 * identity, relation, phone and email fields. Most drop-down choices are stored twice: as an
 * integer code found by looking the shown text up in a value-to-key map, and as the shown text
 * itself. The text is skipped while the combo still shows the placeholder read from the common
 * properties under JALVOVIA_SELECT_COMBO. Both passes write into the nested physical-information
 * and personal-info objects that the DTO returns, so those objects must exist before either method
 * runs. The widgets, maps and panels held in fields must also be assigned before the methods are
 * called.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.EmailValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CrimeDetailAccused implements FIRInterface {

	/**
	 * The three landline parts are joined with hyphens into one landline string when personal data
	 * is gathered.
	 */
	private JTextField landLineNoFirstText = new JTextField();
	private JTextField landLineNoSecondText = new JTextField();
	private JTextField landLineNoThirdText = new JTextField();
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/** The mob no first text. */
	private JTextField mobNoFirstText = new JTextField();
	/**
	 * The second mobile number is stored separately from the first rather than joined to it.
	 */
	private JTextField mobNoSecondText = new JTextField();

	/**
	 * Source of the NPR value; unlike the phone fields it is not created here, so it must be
	 * assigned before setKnownPersonalInfoData runs.
	 */
	private JTextField nprTextfield;
	/**
	 * Holds the male/female radio buttons and the clothes-worn combos; only indices 1 to 7 of its
	 * combo array are read, in order outer top, outer bottom, inner top, inner bottom, accessories
	 * top, accessories bottom, footwear.
	 */
	PhysicalDescClothesWornPanel physicalDescClothesWornPanel;

	/**
	 * This is a property key, not the placeholder itself; the placeholder text shown in unchosen
	 * combos is looked up under this key in the common properties each time a combo is tested.
	 */
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

	/**
	 * Receives the finished personal-info object at the end of setKnownPersonalInfoData.
	 */
	private AgePanel agePanel;
/*
 * this method is for Set Known Other Information Physical Description 
 */
	private void setKnownOtherInfoPhysicalDescData(AccusedDetailsDto accusedDetailsDto) {
		// The radio buttons decide which family of clothing maps supplies the codes; if neither is
		// selected, no clothing codes and no gender flag are written, though the clothing texts
		// below still are.
		logger.log(6, "set accused Known other physical information Details method setKnownOtherInfoPhysicalDescData(FirBaseDto firBaseDto)");
		if (physicalDescClothesWornPanel.malePersonRadioButton.isSelected()) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setMale(true);
			// Each code comes from a reverse lookup: the combo's shown text is matched against the
			// map's values and the matching key is parsed as an int, so a shown text whose key is
			// "3" stores 3. This runs before any placeholder test, so the placeholder must also
			// map to a numeric key or parseInt throws NumberFormatException.
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
		} else if (physicalDescClothesWornPanel.femalePersonRadioButton.isSelected()) {
			// The same seven codes come from the female maps; only the flag for the chosen gender
			// is set to true, and the other flag is left untouched.
			accusedDetailsDto.getAccusedPhysicalInfomation().setFemale(true);
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterTopMap, physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setOuterBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleOuterBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerTopMap, physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setInnerBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleInnerBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTop(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesTopMap, physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottom(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleAccessoriesBottomMap, physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString())));
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootwear(Integer.parseInt(new ViewUtils().getKeyForValue(accusedFemaleFootwearMap, physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString())));
		}
		// The text is stored only when the combo shows something other than the placeholder; with
		// the placeholder still shown, the DTO's text field keeps its previous value even though
		// the code above has been written.
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem())) {
			// The equals call above only passes the selected item as an argument, so a null item
			// gets past it and is skipped here instead.
			if (physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterTop(physicalDescClothesWornPanel.clotehsWornCombo[1].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressOuterBottom(physicalDescClothesWornPanel.clotehsWornCombo[2].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerTop(physicalDescClothesWornPanel.clotehsWornCombo[3].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setDressInnerBottom(physicalDescClothesWornPanel.clotehsWornCombo[4].getSelectedItem().toString());
			}

		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesTopStr(physicalDescClothesWornPanel.clotehsWornCombo[5].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setAccessoriesBottomStr(physicalDescClothesWornPanel.clotehsWornCombo[6].getSelectedItem().toString());
			}
		}
		if (!CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem())) {
			if (physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setFootware(physicalDescClothesWornPanel.clotehsWornCombo[7].getSelectedItem().toString());
			}
		}
		// Identification marks use combo indices 2 to 7 (moles, black marks, scars, burns,
		// leucoderma, tattoos), each getting its code from its own map and, unless the placeholder
		// is shown, its text. Unlike the clothing codes, these do not depend on the selected
		// gender.
		accusedDetailsDto.getAccusedPhysicalInfomation().setMoles(Integer.parseInt(new ViewUtils().getKeyForValue(accusedMolesMap, accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[2].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[2].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSmoles(accOtherInfoIdentiMarksCombo[2].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setBlackMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBlackMarksMap, accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[3].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[3].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSblackMarks(accOtherInfoIdentiMarksCombo[3].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setScarMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedScarMarksMap, accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[4].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[4].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSscarMarks(accOtherInfoIdentiMarksCombo[4].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setBurnMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBurnMarksMap, accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[5].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[5].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSburnMarks(accOtherInfoIdentiMarksCombo[5].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setLeucoderma(Integer.parseInt(new ViewUtils().getKeyForValue(accusedLeucodermaMap, accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[6].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[6].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setSleucoderma(accOtherInfoIdentiMarksCombo[6].getSelectedItem().toString());
			}
		}
		accusedDetailsDto.getAccusedPhysicalInfomation().setTattoMarks(Integer.parseInt(new ViewUtils().getKeyForValue(accusedTattoMarksMap, accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString())));
		if (!(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO).equals(accOtherInfoIdentiMarksCombo[7].getSelectedItem()))) {
			if (accOtherInfoIdentiMarksCombo[7].getSelectedItem() != null) {
			accusedDetailsDto.getAccusedPhysicalInfomation().setStattoMarks(accOtherInfoIdentiMarksCombo[7].getSelectedItem().toString());
			}
		}
		// Blood group comes from combo index 8; its code and name are both written with no
		// placeholder check, so a placeholder selection is stored as its own text and its mapped
		// code.
		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroup(Integer.parseInt(new ViewUtils().getKeyForValue(accusedBloodGroupMap, accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString())));

		accusedDetailsDto.getAccusedPhysicalInfomation().setBloodGroupName(accOtherInfoIdentiMarksCombo[8].getSelectedItem().toString());
		// Free-text notes are copied as typed, including an empty string.
		accusedDetailsDto.getAccusedPhysicalInfomation().setOtherIfAny(accOtherInfoOthersTextarea.getText());

		// The upload path is copied whenever the field returns non-null text, so an empty field
		// stores an empty string.
		if (KnownaccOtherInfoUploadDocumentTextField.getText() != null)
			accusedDetailsDto.getAccusedPhysicalInfomation().setFileupload(KnownaccOtherInfoUploadDocumentTextField.getText());

	}
	/*
	 * This method is for setting Known Personal Information Details
	 * @param accusedDetailsDto
	 */
	private void setKnownPersonalInfoData(AccusedDetailsDto accusedDetailsDto) {
		// This pass reads indices 1 to 5 of the first text field array and indices 1 and 5 of the
		// second; index 0 of each array is not read here.
		logger.log(6, "set accused Known personal information Details method setKnownPersonalInfoData(FirBaseDto firBaseDto,AccusedDetailsDto accusedDetailsDto)");
		// The UID goes on the accused DTO itself, while every value below goes on its nested
		// personal-info object.
		accusedDetailsDto.setUid(accPersonalInfoTextfield[1].getText());
		accusedDetailsDto.getPersonalInfoDto().setNPR(nprTextfield.getText());
		accusedDetailsDto.getPersonalInfoDto().setFirstName(accPersonalInfoTextfield[2].getText());
		accusedDetailsDto.getPersonalInfoDto().setMiddleName(accPersonalInfoTextfield[3].getText());
		accusedDetailsDto.getPersonalInfoDto().setLastName(accPersonalInfoTextfield[4].getText());
		accusedDetailsDto.getPersonalInfoDto().setAlias(accPersonalInfoTextfield[5].getText());

		// The gender id stays a string key and is not parsed, so unlike the other codes a
		// non-numeric key does not fail here.
		accusedDetailsDto.getPersonalInfoDto().setGenderId(new ViewUtils().getKeyForValue(accPersonalInfoGenderMap, accPersonalInfoGenderCombo.getSelectedItem().toString()));
		accusedDetailsDto.getPersonalInfoDto().setGender(accPersonalInfoGenderCombo.getSelectedItem().toString());
		// Marital status is the only personal combo guarded against the placeholder; when the
		// placeholder is shown, neither its id nor its text is written.
		if ((accPersonalInfoMaritalStatusCombo.getSelectedItem().toString() != null && !(accPersonalInfoMaritalStatusCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))))) {
			accusedDetailsDto.getPersonalInfoDto().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(accPersonalInfoMaritalStatusMap, accPersonalInfoMaritalStatusCombo.getSelectedItem().toString())));
			accusedDetailsDto.getPersonalInfoDto().setMaritalStatus(accPersonalInfoMaritalStatusCombo.getSelectedItem().toString());

		}
		accusedDetailsDto.getPersonalInfoDto().setRelativeName(accPersonalInfoTextfield1[1].getText());
		// Relation type has no placeholder guard, so the placeholder text needs a numeric key in
		// the relation map for parseInt to succeed.
		accusedDetailsDto.getPersonalInfoDto().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(accPersonalInfoRelationTypeMap, accPersonalInfoRelationTypeCombo.getSelectedItem().toString())));
		accusedDetailsDto.getPersonalInfoDto().setRelationTypeEng(accPersonalInfoRelationTypeCombo.getSelectedItem().toString());

 		// Mobile numbers are stored as typed, with no format check in this method.
 		accusedDetailsDto.getPersonalInfoDto().setMobileNumerfirst(mobNoFirstText.getText());
		accusedDetailsDto.getPersonalInfoDto().setMobileNumerSecond(mobNoSecondText.getText());

		// The parts are joined even when empty: "0123", "456" and "789" give "0123-456-789", while
		// three empty fields give "--".
		accusedDetailsDto.getPersonalInfoDto().setLandlineNumber((landLineNoFirstText.getText()) + "-" + (landLineNoSecondText.getText()) + "-" + (landLineNoThirdText.getText()));
		// An empty email field clears the stored email to "" and skips validation.
		if (accPersonalInfoTextfield1[5].getText().isEmpty()) {
			accusedDetailsDto.getPersonalInfoDto().setEmailId("");
		} else {
			// EmailValidation receives the field, the label "Email" and validationArea; the
			// address is stored only when the check returns true, and otherwise setEmailId is not
			// called.
			if (EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", validationArea))
				accusedDetailsDto.getPersonalInfoDto().setEmailId(accPersonalInfoTextfield1[5].getText());
			else
				EmailValidation.isEmailValidation(accPersonalInfoTextfield1[5], "Email", validationArea);
		}
		// Runs last, after the personal-info object has been filled, and hands that same object to
		// the age panel.
		agePanel.setPersonalAgePanelDto(accusedDetailsDto.getPersonalInfoDto());

	}

	/** The acc other info identi marks map. */
	public Map<String, String> accusedMolesMap, accusedBlackMarksMap, accusedScarMarksMap, accusedBurnMarksMap;

	/** The acc other info identi marks combo. */
	private JComboBox[] accOtherInfoIdentiMarksCombo;

	/** The acc other info others textarea. */
	private JTextArea accOtherInfoOthersTextarea, validationArea;

	/** The acc other info identi marks map. */
	public Map<String, String> accusedLeucodermaMap, accusedTattoMarksMap;

	/**
	 * Maps of this kind serve reverse lookups: their keys are codes and their values are the texts
	 * shown in the matching combo.
	 */
	public Map<String, String> accPersonalInfoGenderMap;

	private JComboBox accPersonalInfoGenderCombo;

	/** The acc pi maritial status map. */
	public Map<String, String> accPersonalInfoMaritalStatusMap;

	private JComboBox accPersonalInfoMaritalStatusCombo;

	/**
	 * Each text the relation combo can show, placeholder included, needs a numeric key here for
	 * the parse in setKnownPersonalInfoData to succeed.
	 */
	private Map<String, String> accPersonalInfoRelationTypeMap;

	private JComboBox accPersonalInfoRelationTypeCombo;

	/**
	 * Looked up with the text selected at index 8 of the identification marks combo array.
	 */
	public Map<String, String> accusedBloodGroupMap;

	/**
	 * Its text is copied as the file-upload value of the physical information.
	 */
	private JTextField KnownaccOtherInfoUploadDocumentTextField;

	/**
	 * Used only when the male radio button is selected; each map pairs with one clothes combo,
	 * from index 1 to 7, in declaration order.
	 */
	public Map<String, String> accusedMaleOuterTopMap, accusedMaleOuterBottomMap, accusedMaleInnerTopMap, accusedMaleInnerBottomMap, accusedMaleAccessoriesTopMap, accusedMaleAccessoriesBottomMap,
			accusedMaleFootwearMap;

	/**
	 * The female counterparts, paired with the same combo indices as the male maps.
	 */
	public Map<String, String> accusedFemaleOuterTopMap, accusedFemaleOuterBottomMap, accusedFemaleInnerTopMap, accusedFemaleInnerBottomMap, accusedFemaleAccessoriesTopMap, accusedFemaleAccessoriesBottomMap,
			accusedFemaleFootwearMap;
	/**
	 * The first array holds the UID and name parts at indices 1 to 5; the second holds the
	 * relative's name at 1 and the email at 5.
	 */
	private JTextField[] accPersonalInfoTextfield, accPersonalInfoTextfield1;

}
