/*
 * Validates and collects the details of an accused person entered on a tabbed Swing form for an
 * arrest memo. validateAccusedData drives the checks in order: the personal tab, then the address
 * panel, the email field and finally the physical description, switching the outer tab pane to the
 * tab that failed. setAccusedDetails copies identifiers from the received AccusedSuspectIDto into
 * a new AccusedDetailsDto and passes it to the set...Data helpers. addIndexedTraversalPolicy
 * registers the form's components with a focus policy in a fixed sequence. All methods share the
 * widget fields, the resource bundle and one JALVOVIAOfflineValidation instance, so those fields
 * need to be assigned before any method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {
	/**
	 * Resource bundle key whose text starts the personal-tab messages, followed by ": " and the
	 * field's own label, and which labels the height range check.
	 */
	private String FIR_Accused = "FIR_Accused";
	/**
	 * Panels of the physical description area; only element 2 is read here, through
	 * getPhyDescPanelOfClrBtn.
	 */
	private JPanel accusedInfoPhysicalDescPanel[];
	/**
	 * Passed to EmailAddressValidator.isValid together with the email text.
	 */
	private JTextArea validationArea;
	private PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
	/**
	 * Age input; its yobTextField is checked by validateEmptyAgePanel, and setAgePanelCommonPolicy
	 * adds its components to the focus order.
	 */
	AgePanel agePanel;
	/**
	 * Address panel; it is validated only after the personal tab passes, and its permanent and
	 * present address fields are registered one by one in the focus order.
	 */
	private AddressInformationPanelNew accusedAddressPanel;

	/**
	 * Returns true only when the personal tab, the email, the address panel and the physical
	 * description all pass. The address panel is checked only if the personal tab passed, so a
	 * personal failure leaves isAddressValidated false. validateEmail appears both in the personal
	 * tab chain and in the final expression.
	 */
	public boolean validateAccusedData(JTabbedPane otherInfoTab) {
		logger.log(6, "validate Accused data using validateAccusedData()");
		boolean isAccusedValidated = false;
		boolean isAddressValidated = false;
		boolean isPersonalValidated = false;

		if (validatePersonalTabData(otherInfoTab)) {
			isPersonalValidated = true;
			if (accusedAddressPanel.validateAdressPanelInformation()) {
				isAddressValidated = true;
			} else {
				isAddressValidated = false;
				// Outer tab index 3 holds the address panel. The other validators select index 2
				// for the personal tab and index 4 for the physical description.
				otherInfoTab.setSelectedIndex(3);
			}
		}
		// && stops at the first false operand, so validatePhysicalDescription, which can open
		// error dialogs, runs only when everything before it passed.
		isAccusedValidated = isPersonalValidated && validateEmail() && isAddressValidated
				&& validatePhysicalDescription(otherInfoTab);

		return isAccusedValidated;
	}

	/**
	 * Field indexes follow the labels used in the checks: 1 first name, 2 middle name, 3 last
	 * name, 4 and 5 alias, 7 relative name, 13 mobile country code, 14 landline country code, 15
	 * email.
	 */
	private boolean validatePersonalTabData(JTabbedPane otherInfoTab) {
		boolean isDataValidated = false;
		logger.log(6, "validate personal tab data method validatePersonalTabData()");

		// One && chain, so evaluation stops at the first check returning false and later fields
		// aren't examined. Example: if the name checks pass but no relation type is selected,
		// isComboSelected returns false, and gender, age, phone and email are skipped. Phone
		// minimums: each country code needs at least 1 digit, the mobile number 10, the STD code 2
		// and the landline number 6.
		if ((jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield, resourceBundle.getString("NCR_NPR")))
				&& (jalvoviaOfflineValidation.isValidFirstDigit(uidTextField, resourceBundle.getString("FIR_UID")))
				&& (jalvoviaOfflineValidation.validateEmpty(personalInfoTextField[1],
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_FIRSTNAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_FIRSTNAME"),
						personalInfoTextField[1]))
				&& (jalvoviaOfflineValidation.minLengthValidation(1,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_MIDDLENAME"),
						personalInfoTextField[2]))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_LASTNAME"),
						personalInfoTextField[3]))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[4]))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_ALIAS"),
						personalInfoTextField[5]))
				&& (jalvoviaOfflineValidation.isComboSelected(personalInfoRelationTypeCombo,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_RELATIONTYPE")))
				&& (jalvoviaOfflineValidation.validateEmpty(personalInfoTextField[7],
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_RELATIVENAME")))
				&& (jalvoviaOfflineValidation.minLengthValidation(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_RELATIVENAME"),
						personalInfoTextField[7]))
				&& (jalvoviaOfflineValidation.isComboSelected(personalInfoGenderCombo,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_GENDER")))
				&& (agePanel.validateEmptyAgePanel(agePanel.yobTextField,
						resourceBundle.getString(FIR_Accused) + ": "))
				&& (jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2,
						resourceBundle.getString("FIR_MOBILENO")))
				&& (jalvoviaOfflineValidation.isValidMobileNumber(personalInfoTextField[13],
						personallInfoMobileTextField2))
				&& (jalvoviaOfflineValidation.isComboSelected(accOtherInfoCategoryCombo,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_CATEGORY")))

				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundle.getString(FIR_Accused) + ": "
						+ resourceBundle.getString("FIR_Mobile_Country_Code"), personalInfoTextField[13]))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(10,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_MOBILENO"),
						personallInfoMobileTextField2))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(1, resourceBundle.getString(FIR_Accused) + ": "
						+ resourceBundle.getString("FIR_Landline_Country_Code"), personalInfoTextField[14]))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(2,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_Complaint_STD"),
						personalInfoLandLine1TextField))
				&& (jalvoviaOfflineValidation.minLengthValidationForDigits(6,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_LANDLINENO"),
						personalInfoLandLine2TextField))
				&& (jalvoviaOfflineValidation.isValidLandlineNumber(personalInfoTextField[14], personalInfoLandLine1TextField,
						personalInfoLandLine2TextField))
				&& (validateEmail())
				&& (jalvoviaOfflineValidation.minLengthValidation(5,
						resourceBundle.getString(FIR_Accused) + ": " + resourceBundle.getString("FIR_EMAILID"),
						personalInfoTextField[15]))) {
			isDataValidated = true;
		}
		// Any failed check switches the outer pane to the personal tab at index 2, so the failing
		// field is on screen.
		if (!isDataValidated) {
			otherInfoTab.setSelectedIndex(2);
		}
		return isDataValidated;

	}

	/**
	 * An empty email field passes, which makes the address optional. Only non-empty text is sent
	 * to EmailAddressValidator.
	 */
	private boolean validateEmail() {
		logger.log(6, "validate Email data using validateEmail() ");
		boolean isEmailValidated = false;
		EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
		// equals("") doesn't trim, so text of only spaces counts as non-empty and goes to the
		// validator.
		if (personalInfoTextField[15].getText().toString().equals(""))
			isEmailValidated = true;
		else if (emailAddressValidator.isValid(personalInfoTextField[15].getText().toString(), validationArea)) {
			isEmailValidated = true;
		}
		return isEmailValidated;
	}

	/**
	 * An else-if chain, so only the first failing rule is acted on. A failure selects inner tab 0
	 * for body build, complexion, height, face, eyes, hair and habits, or inner tab 1 for clothes
	 * worn, identification, blood group and the others text. The flag starts true and only a
	 * failing branch clears it, so a full pass touches neither pane.
	 */
	public boolean validatePhysicalDescription(JTabbedPane otherInfoTab) {

		boolean isDataValidate = true;

		// Body build, complexion and height report through the validation helper with no dialog
		// from this method. The height check reads the centimetre fields, while the focus order
		// lists the feet and inch fields.
		if (!jalvoviaOfflineValidation.isComboSelected(accBodyBuildCombo, resourceBundle.getString("FIR_BodyBuildType"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isComboSelected(accComplexionCombo,
				resourceBundle.getString("FIR_Body_Complexion_Type"))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (!jalvoviaOfflineValidation.isValidHeightRangeLimit(heightFromTextFieldCms, heightToTextFieldCms,
				resourceBundle.getString(FIR_Accused))) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
		} else if (validatePhysicalDescCombos(1)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Face_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(2)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Eyes_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(3)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Hair_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(4)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Habits_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(5)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(0);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Habits_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (physicalDescClothesWornPanel.validateClothesWornMakingOnlyOneFieldMandatory()) {
			// A true result from the clothes worn panel check is handled as a failure, with its
			// own dialog.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Clothes_Worn_MSG1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (validatePhysicalDescCombos(6)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("Please_Select_Identication1"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (!validatePhysicalDescCombos(7)) {
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
			JOptionPane.showMessageDialog(null, resourceBundle.getString("select_Blood_Group"),
					resourceBundle.getString("FIR_Physical_Description"), JOptionPane.ERROR_MESSAGE);
		} else if (!(jalvoviaOfflineValidation.minLengthValidationTextArea(10,
				resourceBundle.getString("FIR_Others(ifany)"), accOtherInfoOthersTextarea))) {
			// Failing the 10-character minimum on the others text area selects inner tab 1, with
			// no dialog from this method.
			isDataValidate = false;
			accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
		}

		// Outer tab index 4 holds the physical description pane.
		if (!isDataValidate) {
			otherInfoTab.setSelectedIndex(4);
		}
		return isDataValidate;
	}

	

	/**
	 * Builds a new AccusedDetailsDto for the accused on the form. accusedSuspectIDtoReceived must
	 * be assigned first, or the first getter call throws NullPointerException. The method doesn't
	 * validate the form.
	 */
	public AccusedDetailsDto setAccusedDetails() {

		AccusedDetailsDto accusedDetailsDTO = new AccusedDetailsDto();

		accusedDetailsDTO.setAccusedSerialNum(accusedSuspectIDtoReceived.getStrAccusedSerialNo());
		accusedDetailsDTO.setFirNumber(accusedSuspectIDtoReceived.getStrFirNcrRegnNo());
		// IsFromFIR is set to "A", and every record built here is marked as a known accused.
		accusedDetailsDTO.setIsFromFIR("A");
		accusedDetailsDTO.setUniqueAccusedSrNo(accusedSuspectIDtoReceived.getUniqueAccusedSrNo());
		accusedDetailsDTO.setBackgroundReortSrno(accusedSuspectIDtoReceived.getBackgroundReortSrno());

		accusedDetailsDTO.setAccusedKnownUnknown(true);
		// The four helpers fill the rest of the same DTO, which is returned only after all of them
		// have run.
		setPersonalInfoData(accusedDetailsDTO);
		setAddressData(accusedDetailsDTO);
		setPhysicalDescGeneral(accusedDetailsDTO);
		setPhysicalDescOther(accusedDetailsDTO);

		return accusedDetailsDTO;

	}

	public void removeDeleteColumn() {
	}


	/**
	 * The order of the addIndexedComponent calls is the focus order: personal tab fields, then
	 * permanent and present address fields, then physical description fields, ending with the
	 * others text area. identificationTypeCommonGridPanel and agePanel insert their own components
	 * at their point in the sequence. Arrays are added by fixed index ranges, so elements outside
	 * those ranges aren't added here.
	 */
	public void addIndexedTraversalPolicy(IndexedFocusTraversalPolicy policy) {
          policy.addIndexedComponent(nprTextfield);
          policy.addIndexedComponent(uidTextField);
          policy.addIndexedComponent(personalInfoTextField[1]);
          policy.addIndexedComponent(personalInfoTextField[2]);
          policy.addIndexedComponent(personalInfoTextField[3]);
          policy.addIndexedComponent(personalInfoTextField[4]);
          policy.addIndexedComponent(personalInfoTextField[5]);
          policy.addIndexedComponent(personalInfoRelationTypeCombo);
          policy.addIndexedComponent(personalInfoTextField[7]);
          policy.addIndexedComponent(accOtherInfoNationalityCombo);
          identificationTypeCommonGridPanel.setTraversalPolicyForIdTypePanel(policy);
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
		  // Face combos 2 to 5 come first, then the pox-pitted radio buttons, then face combos 7
		  // to 11, so the buttons sit between the two face ranges in the focus order.
		  for (int i = 2; i <= 5; i++) {
			  policy.addIndexedComponent(accGenralFaceCombo[i]);
		  }

		  policy.addIndexedComponent(accGenralPoxpittedYesRadioBtn);
		  policy.addIndexedComponent(accusedGenralPoxpittedNoRadioBtn);
		  for (int i = 7; i <= 11; i++) {
			  policy.addIndexedComponent(accGenralFaceCombo[i]);
		  }
		  // Eyes 2–10, deformities 3–17, hair 2–9 and speech habits 2–3 follow in that order.
		  for (int i = 2; i <= 10; i++) {
			  policy.addIndexedComponent(accGenralEyesCombo[i]);
		  }
		  for (int i = 3; i <= 17; i++) {
			  policy.addIndexedComponent(accGenralDeformitiesCombo[i]);
		  }
		  for (int i = 2; i <= 9; i++) {
			  policy.addIndexedComponent(accGenralHairCombo[i]);
		  }
		  for (int i = 2; i <= 3; i++) {
			  policy.addIndexedComponent(accGenralHabitsSpeechCombo[i]);
		  }
		  // Clothes worn: the male and female radio buttons, then that panel's combos 1 to 7, then
		  // identification marks 2 to 8.
		  policy.addIndexedComponent(physicalDescClothesWornPanel.malePersonRadioButton);
		  policy.addIndexedComponent(physicalDescClothesWornPanel.femalePersonRadioButton);
		  for (int i = 1; i <= 7; i++) {
			  policy.addIndexedComponent(physicalDescClothesWornPanel.clotehsWornCombo[i]);
		  }
		   for (int i = 2; i <= 8; i++) {
			   policy.addIndexedComponent(accOtherInfoIdentiMarksCombo[i]);
		   }

		  policy.addIndexedComponent(accOtherInfoOthersTextarea);

	}

	public JPanel getPhysicalDescClothesWornPanel() {
		return physicalDescClothesWornPanel;
	}

	public JPanel getPhysicalDescIdentificationPanel() {
		return accIdentificationBorderPanel;
	}

	/**
	 * Returns element 2, so accusedInfoPhysicalDescPanel needs at least three entries.
	 */
	public JPanel getPhyDescPanelOfClrBtn() {
		return accusedInfoPhysicalDescPanel[2];
	}

	/**
	 * Public field returned by getPhysicalDescIdentificationPanel.
	 */
	public JPanel accIdentificationBorderPanel;

	/**
	 * Free-text others field; it must have at least 10 characters and is last in the focus order.
	 */
	private JTextArea accOtherInfoOthersTextarea;


	/**
	 * Pox-pitted yes and no buttons, placed between face combo ranges 2–5 and 7–11 in the focus
	 * order.
	 */
	private JRadioButton accGenralPoxpittedYesRadioBtn;

	private JRadioButton accusedGenralPoxpittedNoRadioBtn;

	private JTextField personalInfoTextField[];
	/**
	 * Mobile number part, checked against personalInfoTextField[13] by isValidMobileNumber and
	 * required to have at least 10 digits.
	 */
	private JTextField personallInfoMobileTextField2;
	/**
	 * STD code (at least 2 digits) and landline number (at least 6 digits), checked together with
	 * personalInfoTextField[14] by isValidLandlineNumber.
	 */
	private JTextField personalInfoLandLine1TextField;
	private JTextField personalInfoLandLine2TextField;
	/**
	 * The feet and inch fields are in the focus order, while the height range check reads the
	 * centimetre fields.
	 */
	private JTextField heightFromTextFieldFeet;

	private JTextField heightToTextFieldFeet;

	private JTextField heightFromTextFieldCms;

	private JTextField heightToTextFieldCms;
	private JTextField heightFromTextFieldInches;
	private JTextField heightToTextFieldInches;
	/**
	 * UID and NPR are each checked by isValidFirstDigit and are the first two components in the
	 * focus order, NPR before UID.
	 */
	private JTextField uidTextField;
	private JTextField nprTextfield;
	
	private JComboBox accBodyBuildCombo;
	private JComboBox accComplexionCombo;
	/**
	 * Per-feature combo arrays; only the index ranges listed in addIndexedTraversalPolicy are
	 * registered for focus.
	 */
	private JComboBox accGenralFaceCombo[];
	private JComboBox accGenralDeformitiesCombo[];
	private JComboBox accGenralEyesCombo[];
	private JComboBox accGenralHairCombo[];
	private JComboBox accGenralHabitsSpeechCombo[];

	private JComboBox accOtherInfoIdentiMarksCombo[];
	private JComboBox accOtherInfoNationalityCombo;
	private JComboBox accOtherInfoReligionCombo;
	private JComboBox accOtherInfoCategoryCombo;
	private JComboBox accOtherInfoCasteCombo;
	private JComboBox accOtherInfoEducationCombo;
	private JComboBox personalInfoRelationTypeCombo;
	private JComboBox personalInfoGenderCombo;
	private JComboBox personalInfoMaritalStatusCombo;
	/**
	 * Inner tab pane of the physical description section; validatePhysicalDescription selects its
	 * index 0 or 1.
	 */
	private JTabbedPane accusedInfoPhysicalDescTabPane;

	/**
	 * A single validation helper shared by every check in this class.
	 */
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

	private JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Supplies every label and error message by key. It must be assigned before validation, and
	 * getString throws MissingResourceException for an absent key.
	 */
	java.util.ResourceBundle resourceBundle;

	/**
	 * Source of the serial, registration, unique accused and background report numbers copied by
	 * setAccusedDetails.
	 */
	private AccusedSuspectIDto accusedSuspectIDtoReceived;
	/**
	 * Identification type panel that adds its own components to the focus order.
	 */
	AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

}
