/*
 * Validates the victim section of a Swing FIR entry form and reports whether it may be submitted.
 * Every validator does nothing and returns true unless the shared firBaseDto reports that submit
 * was fired. Checks run as else-if chains that stop at the first failure. Each check hands a field
 * and a localized label from resourceBundal to JALVOVIAOfflineValidation. On failure the code
 * switches victimTabPane to the tab that was checked: 0 for personal data, 1 for addresses, 2 for
 * nationality. validateVictimInfoTab chains personal, address, other and email checks, and each
 * stage runs only if the stages before it passed.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class VictimInfo implements FIRInterface {
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Every label comes from this bundle, so it must be set before any validator runs. getString
	 * throws MissingResourceException for a key the bundle lacks.
	 */
	private ResourceBundle resourceBundal;
	/**
	 * Key shared by the emptiness check and the minimum-length check on the village/town/city
	 * field, index 4 of each address array.
	 */
	private String FIR_Village_Town_City = "FIR_Village/Town/City";

	/**
	 * Rows in this model count as the entered present addresses; validateAddress fails when it has
	 * none.
	 */
	private DefaultTableModel presentAddressTableModel;
	private String FIR_Pincode = "FIR_Pincode";

	private JRadioButton victimPersonalInfoJuvenileRadioBtn;
	private JRadioButton victimPersonalInfoAdultRadioBtn;

	private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
	private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
	private JComboBox victimPersonalInfoGenderCombo;
	/**
	 * Indices 2, 3, 4, 5, 10, 11, 12, 13 and 14 are read here, so the array needs at least 15
	 * entries or validatePersonalData throws ArrayIndexOutOfBoundsException.
	 */
	private JTextField[] victimPersonalInfoText;
	private JTextField victimPersonalInfoLandlineText2;
	private JTextField victimPersonalInfoLandlineText1;
	private JTextField victimPersonalMobileText;

	private JDialog victimVictimAddNewFrame;
	/**
	 * Every validator reads isFIRSubmitFired from this object, so it must be assigned before any
	 * call or a NullPointerException follows.
	 */
	public FirBaseDto firBaseDto;
	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * The index passed to setSelectedIndex brings the failing field's tab to the front: 0
	 * personal, 1 address, 2 other.
	 */
	private JTabbedPane victimTabPane;

	/**
	 * Text indices 1 to 5 and 11 are read from both address arrays, so each needs at least 12
	 * entries; the combo arrays are read at 7, 8 and 9 and need at least 10.
	 */
	private JTextField[] permanentAddressTextField;
	private JTextField[] presentAddressTextField;
	private JComboBox[] permanentAddressCombo;
	private JComboBox[] presentAddressCombo;
	private JComboBox victimOtherInfoNationalityComdo;

	/**
	 * Runs the stages in a fixed order: personal data, then addresses, then nationality, then
	 * email. Example: if validatePersonalData fails, validateAddress is never called and
	 * victimPersonalInfoValidated stays false. The && then short-circuits, so validateOther and
	 * validateEmail are skipped too. The result is false with tab 0 selected by the personal
	 * check.
	 */
	public boolean validateVictimInfoTab(VictimInformationDto victimInformationDto) {
		logger.log(6, "Inside  validateInformantInfoTab()");
		boolean isVictimValidated = false;
		boolean victimPersonalInfoValidated = false;
		boolean isAddressValidated = false;
		// With submit not fired, the tab passes without touching any field, so drafts can hold
		// incomplete data.
		if (!firBaseDto.isFIRSubmitFired())
			return true;

		// The address check is nested so that only one tab switch and one failing field are
		// reported per call.
		if (validatePersonalData()) {
			victimPersonalInfoValidated = true;
			if (validateAddress(victimInformationDto))
				isAddressValidated = true;
		}

		// Because && stops at the first false, validateOther and validateEmail run only when both
		// earlier flags are true.
		isVictimValidated = (victimPersonalInfoValidated && isAddressValidated && validateOther() && validateEmail());

		return isVictimValidated;

	}

	/**
	 * Checks the present address, then the permanent one, in a single else-if chain. Only the
	 * first failing field is reported, and tab 1 is selected for any failure. Mandatory village
	 * and country/state/district come before the optional-looking length checks. Pincode fields at
	 * index 11 get a six-character minimum followed by a first-digit check.
	 */
	public boolean validateVictimBoth() {
		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
					resourceBundal.getString(FIR_Village_Town_City))) {
				// Every branch of this chain selects the address tab and clears flag; later checks
				// are skipped once one fails.
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
					resourceBundal.getString("FIR_Country"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
					resourceBundal.getString("FIR_State"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
					resourceBundal.getString("FIR_District"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4],
					resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[7],
					resourceBundal.getString("FIR_Country_in_Permanent_Address"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[8],
					resourceBundal.getString("FIR_State_in_Permanent_Address"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(permanentAddressCombo[9],
					resourceBundal.getString("FIR_District_in_Permanent_Address"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."),
					presentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
					presentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode),
					presentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."),
					permanentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
					permanentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"), permanentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Tehsil/Block/Mandal"), permanentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode),
					permanentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.isValidFirstDigit(permanentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

		}
		return flag;
	}

	/**
	 * Same pattern as validateVictimBoth but limited to presentAddressTextField and
	 * presentAddressCombo. The village field is first checked for emptiness, and its
	 * three-character minimum is applied only after the house, street and locality checks. Returns
	 * true when submit is not fired.
	 */
	public boolean validateVictimPresent() {

		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.validateEmpty(presentAddressTextField[4],
					resourceBundal.getString(FIR_Village_Town_City))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[7],
					resourceBundal.getString("FIR_Country"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[8],
					resourceBundal.getString("FIR_State"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(presentAddressCombo[9],
					resourceBundal.getString("FIR_District"))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_HouseNo."),
					presentAddressTextField[1])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_StreetName"),
					presentAddressTextField[2])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"), presentAddressTextField[3])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString(FIR_Village_Town_City), presentAddressTextField[4])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Tehsil/Block/Mandal"), presentAddressTextField[5])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Pincode),
					presentAddressTextField[11])) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(presentAddressTextField[11],
					resourceBundal.getString(FIR_Pincode))) {
				victimTabPane.setSelectedIndex(1);
				flag = false;
			}

		}
		return flag;

	}

	/**
	 * The nationality combo is the only check on the other-information tab; a failure selects tab
	 * 2.
	 */
	public boolean validateOther() {
		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			if (!jalvoviaOfflineValidation.isComboSelected(victimOtherInfoNationalityComdo,
					resourceBundal.getString("FIR_NATIONALITY"))) {
				victimTabPane.setSelectedIndex(2);
				flag = false;
			}
		}
		return flag;
	}

	/**
	 * Validates the personal tab in this order: identifiers, names, relatives, gender, mobile,
	 * landline, email, then the juvenile/adult and medical-examination radio pairs. The first
	 * failure selects tab 0 and stops the chain. The twelve-character minimum on
	 * victimPersonalInfoText[2] runs after its first-digit check and after the first-name
	 * emptiness check. So an entry of 11 characters passes the first check but fails at the length
	 * check.
	 */
	public boolean validatePersonalData() {
		boolean flag = true;
		if (firBaseDto.isFIRSubmitFired()) {
			// victimPersonalInfoText[2] is checked for its first digit before anything else, ahead
			// even of the first-name emptiness check.
			if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoText[2],
					resourceBundal.getString("FIR_UID"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.validateEmpty(victimPersonalInfoText[3],
					resourceBundal.getString("FIR_FIRSTNAME"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(12,
					resourceBundal.getString(victimPersonalInfoLabelName[2]), victimPersonalInfoText[2])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}
			else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_FIRSTNAME"),
					victimPersonalInfoText[3])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_MIDDLENAME"),
					victimPersonalInfoText[4])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_LASTNAME"),
					victimPersonalInfoText[5])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"),
					victimPersonalInfoText[10])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("FIR_RELATIVEALIASNAME"), victimPersonalInfoText[11])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isComboSelected(victimPersonalInfoGenderCombo,
					resourceBundal.getString("FIR_GENDER"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1,
					" " + resourceBundal.getString("FIR_Mobile_Country_Code"), victimPersonalInfoText[12])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_MOBILENO"),
					victimPersonalMobileText)) {
				// Reached when the mobile number is shorter than 10 characters; the first-digit
				// check and the combined country-code check below are then skipped.
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalMobileText,
					resourceBundal.getString("FIR_MOBILENO"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isValidMobileNumber(victimPersonalInfoText[12],
					victimPersonalMobileText)) {
				// isValidMobileNumber looks at the country code and the mobile number together,
				// after each has passed its own length check.
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("FIR_Landline_Country_Code"), victimPersonalInfoText[13])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("FIR_Complaint_STD"),
					victimPersonalInfoLandlineText1)) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("FIR_Landline_number"), victimPersonalInfoLandlineText2)) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.isValidFirstDigit(victimPersonalInfoLandlineText2,
					resourceBundal.getString("FIR_LANDLINENO"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"),
					victimPersonalInfoText[14])) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoAdultRadioBtn,
					victimPersonalInfoJuvenileRadioBtn,
					resourceBundal.getString("FIR_Victim_is_Juvenile_or_Adult"))) {
				// Both radio pairs must pass isRadioButtonSelected before the combination checks
				// below are reached.
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (!jalvoviaOfflineValidation.isRadioButtonSelected(victimPersonalInfoMedicalNoRadioBtn,
					victimPersonalInfoMedicalYesRadioBtn,
					resourceBundal.getString("FIR_Medical_Examination_required_to_determine_the_Age"))) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

			else if (victimPersonalInfoMedicalYesRadioBtn.isSelected()
					&& victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidYes()) {
				// The selected age group and medical-examination answer decide which helper runs.
				// Juvenile with yes runs checkValidYes, juvenile with no runs checkValidNo, adult
				// with no runs checkAdultNO, and adult with yes runs checkAdultYes. Each && stops
				// at the first false, so for any selected pair only the matching helper is called.
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (victimPersonalInfoMedicalNoRadioBtn.isSelected()
					&& victimPersonalInfoJuvenileRadioBtn.isSelected() && !checkValidNo()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (victimPersonalInfoMedicalNoRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected()
					&& !checkAdultNO()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			} else if (victimPersonalInfoMedicalYesRadioBtn.isSelected() && victimPersonalInfoAdultRadioBtn.isSelected()
					&& !checkAdultYes()) {
				victimTabPane.setSelectedIndex(0);
				flag = false;
			}

		}

		return flag;
	}

	/**
	 * Does not read the submit flag itself; validateVictimInfoTab calls it only after that flag
	 * and the personal data have passed. It checks the permanent address first, then requires at
	 * least one row in presentAddressTableModel, then lets chkVictimAddressMissingData inspect
	 * addressDtoList. A true result from that helper means data is missing and the address fails.
	 */
	public boolean validateAddress(VictimInformationDto victimInformationDto) {
		boolean isAddressValidated = true;
		boolean isFromMLC = false;
		// The constant sits on the left, so a null link code gives false instead of a
		// NullPointerException. Example: "1" sets isFromMLC to true; null or "2" leaves it false.
		// The flag goes to chkVictimAddressMissingData as its third argument.
		if ("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd())) {
			isFromMLC = true;
		}
		if (!validatePermanentAddress()) {
			victimTabPane.setSelectedIndex(1);
			isAddressValidated = false;
		} else if (presentAddressTableModel.getRowCount() <= 0) {
			JOptionPane.showMessageDialog(victimVictimAddNewFrame, resourceBundal.getString("FIR_Address_Not_Present"),
					resourceBundal.getString("FIR_ADDRESS"), JOptionPane.INFORMATION_MESSAGE);
			isAddressValidated = false;
		} else if (chkVictimAddressMissingData(addressDtoList, true, isFromMLC))
			isAddressValidated = false;
		return isAddressValidated;
	}

	/**
	 * Passed to chkVictimAddressMissingData together with true and isFromMLC; it must hold the
	 * entered addresses by the time validateAddress runs.
	 */
	private List<AddressDto> addressDtoList;

}
