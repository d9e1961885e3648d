/*
 * Collects the form controls for an accused added through an arrest memo and turns their contents
 * into an AccusedDetailsDto, a preview map, a focus order and per-group checks on the physical
 * description. setAccusedDetails reads the serial and FIR numbers from accusedSuspectIDtoReceived,
 * so that field must be set before the call, and then passes one DTO through the personal, address
 * and two physical description steps. The other methods read the same control fields and arrays.
 * The combo checks compare each item with placeholder text looked up in
 * CCTNSAPP.getCommonProperties().
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionListener;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;

public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

	/**
	 * Poxpitted yes/no pair, used in place of the face combo slot at index 6 (FIR_Poxpitted).
	 * Selecting either one marks validation group 1 as filled. In the focus order the pair sits
	 * between face combos 5 and 7.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;
	private JRadioButton accusedGenralPoxpittedNoRadioBtn;
	/**
	 * Property key for the placeholder text, read by validatePhysicalDescCombos.
	 * JALVOVIA_SELECT_COMBO below holds the same key for the preview method, so the two must stay
	 * equal or the two methods will treat different text as "no choice".
	 */
	private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";

	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	public JPanel accIdentificationBorderPanel;
	private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
 	private AddressInformationPanelNew accusedAddressPanel;

	/**
	 * Supplies its own controls to the focus order through setAgePanelCommonPolicy, between the
	 * gender combo and the mobile fields.
	 */
	AgePanel agePanel;

	/**
	 * Builds a fresh DTO on each call, so no state carries over between calls. The fixed "A" and
	 * true values are set before the four helper steps receive the DTO.
	 */
	public AccusedDetailsDto setAccusedDetails() {
		AccusedDetailsDto accusedDetailsDTO = new AccusedDetailsDto();
		accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
		accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());
		accusedDetailsDTO.setIsFromFIR("A");
		accusedDetailsDTO.setAccusedKnownUnknown(true);
		setPersonalInfoData(accusedDetailsDTO);
		setAddressData(accusedDetailsDTO);
		setPhysicalDescGeneral(accusedDetailsDTO);
		setPhysicalDescOther(accusedDetailsDTO);
		return accusedDetailsDTO;
	}

	private JTextField uidTextField;
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	/**
	 * These combo arrays are indexed in step with the matching label-name arrays below. Every loop
	 * in this class starts at index 2 or later, except the deformities loop, which starts at 3.
	 */
	private JComboBox[] accGenralFaceCombo;
	private JComboBox[] accGenralDeformitiesCombo;
	private JComboBox[] accGenralEyesCombo;
	private JComboBox[] accGenralHairCombo;
	private JComboBox[] accGenralHabitsSpeechCombo;
	/**
	 * Slots 2 to 8 are used. Validation group 6 checks slots 2 to 7 and group 7 checks slot 8
	 * alone, while the focus order registers all seven.
	 */
	private JComboBox[] accOtherInfoIdentiMarksCombo;

	private JComboBox accOtherInfoNationalityCombo;
	private JTextField heightFromTextFieldFeet;
	private JTextField heightToTextFieldFeet;
	private JTextField heightFromTextFieldInches;
	private JTextField heightToTextFieldInches;
	private JTabbedPane accusedInfoPhysicalDescTabPane;
	private AccusedSuspectIDto accusedSuspectIDtoReceived;

	public JPanel getPhysicalDescClothesWornPanel() {
		return physicalDescClothesWornPanel;
	}
	public JPanel getPhysicalDescIdentificationPanel() {
		return accIdentificationBorderPanel;
	}

	/**
	 * Returns the third physical description panel, at index 2, so the panel array must hold at
	 * least three entries.
	 */
	public JPanel getPhyDescPanelOfClrBtn() {
		return accusedInfoPhysicalDescPanel[2];
	}

	/**
	 * Returns true as soon as one control in group i holds a real choice, and then also switches
	 * the physical description tabs to index 1; any i outside 1 to 7 returns false. A combo counts
	 * as filled when its item is not null and differs, ignoring case, from the placeholder text
	 * looked up under the JALVOVIA_SELECT_COMBO property.
	 */
	private boolean validatePhysicalDescCombos(int i) {
		// Stays false when no control in the chosen group holds a value. In that case the selected
		// tab is left unchanged.
		boolean isDataValidate = false;
		if (i == 1) {
			// For group 1 the radio pair is tested before each combo, so either radio being
			// selected ends the loop on its first pass. Otherwise fp walks slots 2 to 11, since
			// the face label array has 12 entries.
			for (int fp = 2; fp < accGenralFaceLabelNames.length; fp++) {
				if (accGenralPoxpittedYesRadioBtn.isSelected()) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				} else if (accusedGenralPoxpittedNoRadioBtn.isSelected()) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				} else if (accGenralFaceCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralFaceCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 2) {
			// The eyes labels have 11 entries, so fp runs from 2 to 10, the same nine combos the
			// focus order registers.
			for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
				if (accGenralEyesCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralEyesCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 3) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if (accGenralHairCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 4) {
			for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
				if (accGenralHairCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 5) {
			for (int fp = 2; fp < accGenralHabitsSpeechLabelNames.length; fp++) {
				if (accGenralHabitsSpeechCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accGenralHabitsSpeechCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 6) {
			// The bound is a fixed 8 here rather than an array length, so only identification
			// slots 2 to 7 are checked. Slot 8 is left to group 7.
			for (int fp = 2; fp < 8; fp++) {
				if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		} else if (i == 7) {
			// Runs exactly once, with fp equal to 8.
			for (int fp = 8; fp < 9; fp++) {
				if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() != null
						&& !CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
						.equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
					isDataValidate = true;
					accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
					break;
				}
			}
		}
		return isDataValidate;
	}

	/**
	 * Fills the preview map with the accused's personal and other information.
	 * 
	 * @param previewMap
	 */
	public void saveArrestPersonalOtherInformationPreview(Map<String, Object> previewMap) {
		// The three name parts are joined with single spaces even when a part is blank. For
		// example, "A", "" and "B" give "A  B", with two spaces.
		previewMap.put("FIRST_NAME", personalInfoTextField[1].getText() + " " + personalInfoTextField[2].getText() + " "
				+ personalInfoTextField[3].getText());

		// Only the relative's name field is null-checked. The other text fields are assumed to
		// exist.
		if (personalInfoTextField[7] != null) {// relative's name
			previewMap.put("RELATIVE_NAME", personalInfoTextField[7].getText());
		}
		previewMap.put("ALIAS1", personalInfoTextField[4].getText());
		previewMap.put("ALIAS2", personalInfoTextField[5].getText());
		// Each of these combos is copied only if its item is non-null, is not the placeholder text
		// and is not an empty string. The item object itself is stored, not its string form.
		if (accOtherInfoNationalityCombo.getSelectedItem() != null
				&& !accOtherInfoNationalityCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("Country", accOtherInfoNationalityCombo.getSelectedItem()); 
		}

		previewMap.put("ALIAS1", personalInfoTextField[4].getText());
		if (accOtherInfoReligionCombo.getSelectedItem() != null
				&& !accOtherInfoReligionCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoReligionCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("RELIGION", accOtherInfoReligionCombo.getSelectedItem());
		}
		if (accOtherInfoCasteCombo.getSelectedItem() != null
				&& !accOtherInfoCasteCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoCasteCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("CASTE_TRIBE", accOtherInfoCasteCombo.getSelectedItem());
		}
		if (accOtherInfoCategoryCombo.getSelectedItem() != null
				&& !accOtherInfoCategoryCombo.getSelectedItem().toString()
				.equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
				&& !accOtherInfoCategoryCombo.getSelectedItem().toString().isEmpty()) {
			previewMap.put("CATEGORY", accOtherInfoCategoryCombo.getSelectedItem());
		}
		// The joined text always contains two dashes, so it is never null or empty and the check
		// below always passes. Only a doubled dash is removed: three blank parts give "--", which
		// becomes "". A prefix of "022" with both landline parts blank gives "022--", which
		// becomes "022". A lone middle part of "123" stays "-123-".
		String telephone_num = personalInfoTextField[14].getText() + "-"
				+ personalInfoLandLine1TextField.getText() + "-" + personalInfoLandLine2TextField.getText();

		if (telephone_num != null && !telephone_num.isEmpty()) {
			previewMap.put("TELEPHONE", telephone_num.replace("--", ""));
		}

		// MOBILE_1 is always written. When both parts are blank the text is "-", which the else
		// branch turns into "". Any other input is stored with its dash, so "91" and a blank
		// second part give "91-".
		String mobile_num = personalInfoTextField[13].getText() + "-" + personallInfoMobileTextField2.getText();
		if (mobile_num != null && !mobile_num.isEmpty() && !mobile_num.equalsIgnoreCase("-")) {
			previewMap.put("MOBILE_1", mobile_num);
		} else {
			previewMap.put("MOBILE_1", mobile_num.replace("-", ""));
		}
		// A null UID field leaves UID_NUM out of the map instead of storing an empty value.
		if (uidTextField != null) {
			previewMap.put("UID_NUM", uidTextField.getText());
		}

	}

	/**
	 * Removes the column at view index 3 from the table's column model, which leaves the table
	 * model's data in place. Each call removes whatever column is then at index 3, and getColumn
	 * throws if fewer than four columns remain.
	 */
	public void removeDeleteColumn() {
		TableColumn tcol = accusedIDTable.getColumnModel().getColumn(3);
		accusedIDTable.removeColumn(tcol);
	}

	/**
	 * Registers controls in the order the calls appear: identity and names, relation, nationality
	 * and ID, then the contact fields, then the personal combos, the permanent and present
	 * address, and finally the physical description and identification marks. A new control needs
	 * its call placed at the point where it belongs in this sequence.
	 */
	public void addIndexedTraversalPolicy(IndexedFocusTraversalPolicy policy) {
		policy.addIndexedComponent(uidTextField);
		policy.addIndexedComponent(personalInfoTextField[1]);
		policy.addIndexedComponent(personalInfoTextField[2]);
		policy.addIndexedComponent(personalInfoTextField[3]);
		policy.addIndexedComponent(personalInfoTextField[4]);
		policy.addIndexedComponent(personalInfoTextField[5]);

		policy.addIndexedComponent(personalInfoRelationTypeCombo);
		policy.addIndexedComponent(personalInfoTextField[7]);

		policy.addIndexedComponent(accOtherInfoNationalityCombo);
		policy.addIndexedComponent(accOtherInfoIDTypeCombo);
		policy.addIndexedComponent(personalInfoTextField[10]);
		// The add button sits between the ID number field and gender, so focus passes through it
		// before the personal details.
		policy.addIndexedComponent(addButton);

		policy.addIndexedComponent(personalInfoGenderCombo);
		agePanel.setAgePanelCommonPolicy(policy);
		policy.addIndexedComponent(personalInfoTextField[13]);
		policy.addIndexedComponent(personallInfoMobileTextField2);
		policy.addIndexedComponent(personalInfoTextField[14]);
		policy.addIndexedComponent(personalInfoLandLine1TextField);
		policy.addIndexedComponent(personalInfoLandLine2TextField);
		policy.addIndexedComponent(personalInfoTextField[15]);

		policy.addIndexedComponent(personalInfoMaritalStatusCombo);
		policy.addIndexedComponent(accOtherInfoReligionCombo);
		policy.addIndexedComponent(accOtherInfoCategoryCombo);
		policy.addIndexedComponent(accOtherInfoCasteCombo);
		policy.addIndexedComponent(accOtherInfoEducationCombo);

		policy.addIndexedComponent(accusedAddressPanel.permanentHouseNoText);
		policy.addIndexedComponent(accusedAddressPanel.permanentStreetNameText);
		policy.addIndexedComponent(accusedAddressPanel.permanentColonyLocalityAreaText);
		policy.addIndexedComponent(accusedAddressPanel.permanentVillageTownCityText);
		policy.addIndexedComponent(accusedAddressPanel.permanentTehsilBlockMandalText);

		policy.addIndexedComponent(accusedAddressPanel.permanentCountryComboBox);
		policy.addIndexedComponent(accusedAddressPanel.permanentStateComboBox);
		policy.addIndexedComponent(accusedAddressPanel.permanentDistrictComboBox);
		policy.addIndexedComponent(accusedAddressPanel.permanentPoliceStationComboBox);
		policy.addIndexedComponent(accusedAddressPanel.permanentPincodeText);

		// The address panel's yes/no radios come between the permanent and present address fields,
		// ahead of the present house number.
		policy.addIndexedComponent(accusedAddressPanel.yesRadioButton);
		policy.addIndexedComponent(accusedAddressPanel.noRadioButton);
		policy.addIndexedComponent(accusedAddressPanel.houseNoTextField);
		policy.addIndexedComponent(accusedAddressPanel.streetNameTextField);
		policy.addIndexedComponent(accusedAddressPanel.colonyLocalityAreaTextField);
		policy.addIndexedComponent(accusedAddressPanel.villageTownCityTextField);
		policy.addIndexedComponent(accusedAddressPanel.tehsilBlockMandalTextField);

		policy.addIndexedComponent(accusedAddressPanel.presentCountryComboBox);
		policy.addIndexedComponent(accusedAddressPanel.presentStateComboBox);
		policy.addIndexedComponent(accusedAddressPanel.presentDistrictComboBox);
		policy.addIndexedComponent(accusedAddressPanel.presentPoliceStationComboBox);
		policy.addIndexedComponent(accusedAddressPanel.pincodeTextField);

			policy.addIndexedComponent(accBodyBuildCombo);
			policy.addIndexedComponent(accComplexionCombo);
			policy.addIndexedComponent(heightFromTextFieldFeet);
			policy.addIndexedComponent(heightFromTextFieldInches);
			policy.addIndexedComponent(heightToTextFieldFeet);
			policy.addIndexedComponent(heightToTextFieldInches);
			// Face slots 2 to 5 come first, then the poxpitted radios, then slots 7 to 11, so slot
			// 6 is represented only by the radio pair.
			for (int i = 2; i <= 5; i++) {
				policy.addIndexedComponent(accGenralFaceCombo[i]);
			}
			policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
			policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);

			for (int i = 7; i <= 11; i++) {
				policy.addIndexedComponent(accGenralFaceCombo[i]);
			}

			for (int i = 2; i <= 10; i++) {
				policy.addIndexedComponent(accGenralEyesCombo[i]);
			}
			// Deformity combos are registered from slot 3, not 2, through 17.
			for (int i = 3; i <= 17; i++) {
				policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
			}
			for (int i = 2; i <= 9; i++) {
				policy.addIndexedComponent(accGenralHairCombo[i]);
			}
			for (int i = 2; i <= 3; i++) {
				policy.addIndexedComponent(accGenralHabitsSpeechCombo[i]);
			}
			policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
			policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
			// The clothes-worn combos in the panel are registered from index 1 through 7, after
			// the male and female radios.
			for (int i = 1; i <= 7; i++) {
				policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
			}
		
			for (int i = 2; i <= 8; i++) {
				policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
			}
			policy.addIndexedComponent(accOtherInfoOthersTextarea);
		
	}

	/**
	 * Indices 1 to 3 are joined into FIRST_NAME and 4 to 5 are the aliases. Index 7 is the
	 * relative's name, and 13 and 14 start the mobile and telephone values. Indices 10 and 15
	 * appear only in the focus order.
	 */
	private JTextField[] personalInfoTextField;
	private JTextField personallInfoMobileTextField2, personalInfoLandLine1TextField,
	personalInfoLandLine2TextField;
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	private JComboBox personalInfoMaritalStatusCombo;

	private JPanel[] accusedInfoPhysicalDescPanel;
	/**
	 * In each label array, index 0 is empty and index 1 is the group heading. The array lengths
	 * set the upper bounds of the validation loops for the face, eyes, hair and habits groups.
	 */
	private String[] accGenralFaceLabelNames = { "", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
			"FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches" };

	private String[] accGenralEyesLabelNames = { "", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
			"FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
			"FIR_Squint" };

	private String[] accGenralHairLabelNames = { "", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
			"FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle" };

	/**
	 * Four entries, so the habits-and-speech loops cover only slots 2 and 3.
	 */
	private String[] accGenralHabitsSpeechLabelNames = { "", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech" };

	private JTable accusedIDTable;
	private JButton addButton;

	private JTextArea accOtherInfoOthersTextarea;

	private JComboBox accOtherInfoIDTypeCombo;

	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox accOtherInfoCasteCombo;
	private JComboBox accOtherInfoReligionCombo;
	private JComboBox accOtherInfoEducationCombo;


}
