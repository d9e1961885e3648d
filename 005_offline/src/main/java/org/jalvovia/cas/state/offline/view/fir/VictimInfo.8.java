/*
 * Validates the victim section of an offline FIR registration form in two parts: checks on Swing
 * widgets, and checks on the victim DTOs collected in victimInfoList. When a check fails, the code
 * selects tab 4 of FIRNewRegistration.firRegistrationJTabPane and, for address failures, tab 1 of
 * victimTabPane. validateVictimData first checks the known/unknown choice and the victim table,
 * then calls validateVictimMissingData. That scan either stops at the first incomplete victim with
 * an error dialog or marks incomplete DTOs, depending on firBaseDto.isFIRSubmitFired(). The
 * widgets, resourceBundal and firBaseDto are dereferenced directly, so they must be assigned
 * before any validation runs.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class VictimInfo implements FIRInterface {

	private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
	/**
	 * Source for validateVictimMissingData; while it is empty the scan finds nothing and returns
	 * true.
	 */
	public List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
	/**
	 * Passed by validateVictimData to validateVictimMissingData, where isFIRSubmitFired() decides
	 * between showing an error dialog and only flagging the DTO.
	 */
	public FirBaseDto firBaseDto;
	private JalvoviaLogger logger = JalvoviaLogger.getInstance();
	private ResourceBundle resourceBundal;
	/**
	 * Only indices 7, 8 and 9 are read here, with the labels country, state and district; the text
	 * field array is read at indices 1 to 5 and 11.
	 */
	private JComboBox permanentAddressCombo[];
	private JRadioButton addressYesRadioBtn;
	private JRadioButton addressNoRadioBtn;
	private JRadioButton victimInfoKnownRadioBtn;
	private JRadioButton victimInfoUnknownRadioBtn;
	private JTextField permanentAddressTextField[];
	private DefaultTableModel victimTableModel;
	private JTabbedPane victimTabPane;
	private JDialog victimVictimAddNewFrame;

	/**
	 * This method is used for validating the Permanent Address tab fields
	 *
	 * @return true if Permanent Address tab data is valid, otherwise false
	 */
	private boolean validatePermanentAddress() {
		logger.log(6, "validate present address tab data method validatePermanentAddress()");
		boolean isAddressValidated = false;

		// The && chain short-circuits, so later checks run only after earlier ones pass: city not
		// empty, three combos selected, then the same-as-present radio pair answered.
		if (jalvoviaOfflineValidation.validateEmpty(permanentAddressTextField[4],
						resourceBundal.getString("FIR_Village/Town/City"))
				&& jalvoviaOfflineValidation.isComboSelected(
				permanentAddressCombo[7], resourceBundal.getString("FIR_Country"))
				&& jalvoviaOfflineValidation.isComboSelected(
				permanentAddressCombo[8], resourceBundal.getString("FIR_State"))
				&& jalvoviaOfflineValidation.isComboSelected(
				permanentAddressCombo[9],
				resourceBundal.getString("FIR_District"))
				&& jalvoviaOfflineValidation.isRadioButtonSelected(
				addressNoRadioBtn, addressYesRadioBtn,
				resourceBundal.getString("FIR_SameasPresent"))) {

			// Minimum lengths with their labels: house number 1, street 2, locality 3, city 3,
			// tehsil 2 and pincode 6.
			if (jalvoviaOfflineValidation.minLengthValidation(1,
					resourceBundal.getString("FIR_HouseNo"),
					permanentAddressTextField[1])
					&& jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("FIR_StreetName"),
					permanentAddressTextField[2])
					&& jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Colony/Locality/Area"),
					permanentAddressTextField[3])
					&& jalvoviaOfflineValidation.minLengthValidation(3,
					resourceBundal.getString("FIR_Village/Town/City"),
					permanentAddressTextField[4])
					&& jalvoviaOfflineValidation.minLengthValidation(2,
					resourceBundal.getString("FIR_TehsilBlockMandal"),
					permanentAddressTextField[5])
					&& jalvoviaOfflineValidation.minLengthValidation(6,
					resourceBundal.getString("FIR_Pincode"),
					permanentAddressTextField[11])) {

				isAddressValidated = true;
			} else {
				// Both failure branches select the same tab positions, so the form shows the
				// section that failed.
				FIRNewRegistration.firRegistrationJTabPane
						.setSelectedIndex(4);
				victimTabPane.setSelectedIndex(1);
			}
		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
			victimTabPane.setSelectedIndex(1);
		}

		return isAddressValidated;

	}

	/**
	 * This and the next three interface methods always return true and so never block validation.
	 */
	@Override
	public boolean checkValidYes() {
		boolean flag = true;
		return flag;
	}

	@Override
	public boolean checkValidNo() {
		boolean flag = true;

		return flag;
	}

	@Override
	public boolean checkAdultNO() {
		boolean flag = true;
		return flag;
	}

	@Override
	public boolean checkAdultYes() {
		boolean flag = true;
		return flag;
	}

	public boolean validateVictimData() {
		logger.log(6, "To validate validateVictimData()");

		boolean isValidated = false;

		if (jalvoviaOfflineValidation.isRadioButtonSelected(
				victimInfoKnownRadioBtn, victimInfoUnknownRadioBtn,
				resourceBundal.getString("FIR_VictimType"))) {
			if (victimInfoKnownRadioBtn.isSelected()) {

				// A known victim type needs at least one table row; with an empty data vector the
				// code shows a message and the result stays false.
				if (victimTableModel.getDataVector().isEmpty()) {
					JOptionPane
							.showMessageDialog(
									victimVictimAddNewFrame,
									resourceBundal.getString("FIR_VICTIM_Add_At_least_one_row_in_table_of_Victim"));
					FIRNewRegistration.firRegistrationJTabPane
							.setSelectedIndex(4);
				} else {
					isValidated = true;
				}

			} else if (victimInfoUnknownRadioBtn.isSelected()) {

				// An unknown victim type needs no table rows.
				isValidated = true;
			}

		} else {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);

		}
		// Because of short-circuit &&, the missing-data scan runs only after the first stage
		// passes.
		return isValidated && validateVictimMissingData(firBaseDto);

	}

	/**
	 * This method is used for validating whether victim information is missing
	 *
	 * @param firBaseDto FIR base DTO
	 * @return true if no victim data is missing, otherwise false
	 */
	public boolean validateVictimMissingData(FirBaseDto firBaseDto) {
		boolean flag1 = true;
		// One-based victim number shown in the error message; it advances only for rows that do
		// not stop the loop.
		int row = 1;
		for (VictimInformationDto victimInformationDto : victimInfoList) {
			boolean isFromMLC = false;
			// A link code of "1" sets isFromMLC, which is passed on to the address missing-data
			// check.
			if("1".equals(victimInformationDto.getLinkToOtherCaseTypeCd())){
				isFromMLC=true;
			}
			String uid = victimInformationDto.getPersonalInfoDto().getUid();
			String firstNum = null;

			int lengthUid = 0;

			// An empty UID is treated like null and leaves lengthUid at 0.
			if (uid != null && !"".equalsIgnoreCase(uid)) {
				lengthUid = uid.length();
			}

			boolean flagUid = false;
			boolean flagFname = false;
			boolean flagMname = false;
			boolean flagLName = false;
			boolean flagAlias = false;
			boolean flagRelAlias = false;
			boolean flagRelAliasName = false;

			boolean flagMobOne = false;
			boolean flagMobTwo = false;
			boolean flagLandLine = false;
			boolean flagEmail = false;

			int fLen = 0;
			int mLen = 0;
			int lLen = 0;
			int aliasLen = 0;
			int relLen = 0;
			int relAliasLen = 0;
			int mobOneLen = 0;
			int mobTwoLen = 0;
			int landLineLen = 0;
			int emailId = 0;

			// A UID is accepted only at exactly 12 characters.
			if (lengthUid == 12) {
				flagUid = true;
			}
			if (uid != null && !"".equalsIgnoreCase(uid)) {
				firstNum = uid.substring(0, 1);
			}

			// A name field counts against the row only when it is present but shorter than 2
			// characters. For example, "A" gives fLen 1 with flagFname false and fails, while an
			// empty name leaves fLen 0 and skips this rule.
			String fName = victimInformationDto.getPersonalInfoDto().getFirstName();
			if (fName != null && !"".equalsIgnoreCase(fName)) {
				fLen = fName.length();
				if (fLen >= 2) {
					flagFname = true;
				}
			}
			String mName = victimInformationDto.getPersonalInfoDto().getMiddleName();
			if (mName != null && !"".equalsIgnoreCase(mName)) {
				mLen = mName.length();
				if (mLen >= 2) {
					flagMname = true;
				}
			}
			String lName = victimInformationDto.getPersonalInfoDto().getLastName();
			if (lName != null && !"".equalsIgnoreCase(lName)) {
				lLen = lName.length();
				if (lLen >= 2) {
					flagLName = true;
				}
			}

			String relName = victimInformationDto.getPersonalInfoDto().getRelativeName();
			if (relName != null && !"".equalsIgnoreCase(relName)) {
				relLen = relName.length();
				if (relLen >= 2) {
					flagRelAlias = true;
				}
			}
			String relAlias = victimInformationDto.getPersonalInfoDto().getRelativeAliasName();
			if (relAlias != null && !"".equalsIgnoreCase(relAlias)) {
				relAliasLen = relAlias.length();
				if (relAliasLen >= 2) {
					flagRelAliasName = true;
				}
			}

			// A stored value of "0" counts as no number; otherwise any non-empty mobile one
			// passes, since only length >= 1 is required.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && victimInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && !"0".equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString())) {
				String mobOne = victimInformationDto.getPersonalInfoDto().getMobileNumerOne().toString();
				if (mobOne != null && !"".equalsIgnoreCase(mobOne)) {
					mobOneLen = mobOne.length();
					if (mobOneLen >= 1) {
						flagMobOne = true;
					}
				}
			}

			// Mobile two must be exactly 10 characters. For example, 9876543210 passes, but 12345
			// gives mobTwoLen 5 and fails.
			if (victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null && !"0".equalsIgnoreCase(victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString()) && victimInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null) {
				String mobTwo = victimInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString();
				if (mobTwo != null && !"".equalsIgnoreCase(mobTwo)) {
					mobTwoLen = mobTwo.length();
					if (mobTwoLen == 10) {
						flagMobTwo = true;
					}
				}
			}

			// Any non-empty landline passes.
			String landOne = victimInformationDto.getPersonalInfoDto().getLandlineNumber();
			if (landOne != null && !"".equalsIgnoreCase(landOne)) {
				landLineLen = landOne.length();
				if (landLineLen >= 1) {
					flagLandLine = true;
				}
			}
			// An email must have at least 5 characters when present.
			String em = victimInformationDto.getPersonalInfoDto().getEmailId();
			if (em != null && !"".equalsIgnoreCase(em)) {
				emailId = em.length();
				if (emailId >= 5) {
					flagEmail = true;
				}
			}

			// The row is incomplete when any present field breaks its length rule, the first name
			// or gender is missing, the address check reports missing data, or the nationality id
			// is 0. UID cases: "012345678901" fails because firstNum is "0"; "12345" fails because
			// flagUid is false; a null UID leaves firstNum null and skips the UID clause.
			if (emailId != 0 && !flagEmail
					|| landLineLen != 0 && !flagLandLine || fLen != 0 && !flagFname || mLen != 0 && !flagMname || lLen != 0 && !flagLName
					|| aliasLen != 0 && !flagAlias || relLen != 0 && !flagRelAlias || relAliasLen != 0 && !flagRelAliasName
					|| mobOneLen != 0 && !flagMobOne || mobTwoLen != 0 && !flagMobTwo
					|| (firstNum != null && (firstNum.equalsIgnoreCase("0") || firstNum.equalsIgnoreCase("") || !flagUid))
					|| victimInformationDto.getPersonalInfoDto().getFirstName() == null || victimInformationDto
					.getPersonalInfoDto().getFirstName().equals("")
					|| victimInformationDto.getPersonalInfoDto()
					.getGenderItem() == null
					|| victimInformationDto.getPersonalInfoDto()
					.getGenderItem().equals("")
					|| chkVictimAddressMissingData(victimInformationDto.getAddressDtoList(),
					false,isFromMLC)
					|| victimInformationDto.getPersonalInfoDto()
					.getNationalityId() == 0) {
				// During submit, the code reports the first bad row, selects tab 4 and returns
				// false at once. Otherwise it only sets the DTO's mandatory-complete flag to false
				// and keeps scanning, and the method still returns true.
				if (firBaseDto.isFIRSubmitFired()) {
					JOptionPane
							.showMessageDialog(
									victimVictimAddNewFrame,
									resourceBundal
											.getString("Victim_validate_msg1")
											+ " " + row + " " + resourceBundal.getString("Victim_validate_msg2"),
									resourceBundal.getString("FIR_Registration"), JOptionPane.ERROR_MESSAGE);

					FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
					flag1 = false;
					break;
				} else {
					victimInformationDto.setIsMandatoryFieldCompleted(false);
				}

			}

			row++;

		}
		return flag1;
	}

}
