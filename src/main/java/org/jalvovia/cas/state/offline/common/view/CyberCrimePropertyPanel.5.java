/*
 * Copies the cyber-crime property details a user enters in a Swing form into a CyberCrimeDto, and
 * checks two optional sections of a filled DTO before it is accepted. saveCyberCrimeProperty turns
 * each Yes/No radio pair into a "Y" or "N" flag and each combo choice into a numeric code, then
 * passes the DTO to four section savers in turn. A code is found by looking up the combo's
 * displayed text among the values of the matching map with ViewUtils.getKeyForValue. The two
 * validate methods read only the DTO, so widget input is seen by them only after the save methods
 * have copied it in. On the first failed check they report through validationMessage or an error
 * dialog and return false.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {
	/**
	 * The bundle is resolved once per panel with the logged-in user's locale, and every label and
	 * message text in the checks comes from it.
	 */
	ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
	// ------------COMBO BOX----------------//
	private JComboBox typeOfContentCombo, systemTypeCombo, raidCombo, algorithmCombo, deviceTypeCombo, timeZoneCombo,
			forensicSoftwareUsedForAquisitionCombo;
	// ----------RADIO BUTTON--------------//
	private JRadioButton whetherTangibleYesRadioButton, whetherTangibleNoRadioButton, systemInfoYesRadioButton,
			systemInfoNoRadioButton, systemOnYesRadioButton, systemOnNoRadioButton, systemRAMDumpTakenYesRadioButton,
			systemRAMDumpTakenNoRadioButton, passwordProtectedYesRadioButton, passwordProtectedNoRadioButton,
			passwordResetYesRadioButton, passwordResetNoRadioButton, isDiskIDEYesRadioButton, isDiskIDENoRadioButton,
			AcquisitionImagingDoneYesRadioButton, AcquisitionImagingDoneNoRadioButton,
			volatileDataCollectedYesRadioButton, volatileDataCollectedNoRadioButton,
			AnyEncryptionRunningYesRadioButton, AnyEncryptionRunningNoRadioButton, powerONPasswordYesRadioButton,
			powerONPasswordNoRadioButton, bIOSPasswordYesRadioButton, bIOSPasswordNoRadioButton,
			oSPasswordYesRadioButton, oSPasswordNoRadioButton, isSystemSeizedYesRadioButton, isSystemSeizedNoRadioButton, evidenceDriveInfoYesRadioButton, evidenceDriveInfoNoRadioButton, acquisitionDetailYesRadioButton, acquisitionDetailNoRadioButton, acquisitionNetworkYesRadioButton, forMobileDevicesYesRadioButton, forMobileDevicesNoRadioButton;
	// ----------MAPS--------------//
	private Map<String, String> typeOfContentMap, systemTypeMap, raidTypeMap, algoMap, deviceTypeMap, timeZoneMap;
	// ----------TEXT FIELDS--------------//
	private JTextField ramDumpTakenHashValueField, newPasswordField, otherRaidTypeField,
			positionAndLocationOfDiskField, positionOfJumperField, systemOtherAlgorithmNameField, deviceTypeOthersField,
			systemManufacturerField, systemModelNoField, systemSerialNoField, systemAssetTagField, BiosDateTimeField,
			actualDateTimeField,writeProtectionDeviceTypeField, acquiredByField, dateTimeOfAcqField, phoneBookBackUpHashValueField,
			phoneBackUpHashValueField;

	/**
	 * Read only when a content type other than the first combo entry is chosen.
	 */
	private JTextField typeOfContentOthersField;
	/**
	 * Receives focus when the acquisition date is missing.
	 */
	private JButton acqusitionDateButton;
	/**
	 * Besides taking focus on failure, this area must be non-null for the minimum-length check on
	 * the mobile other details to run at all.
	 */
	private JTextArea otherDetailsArea;
	/**
	 * Parent window of the error dialog shown by the mobile check.
	 */
	private JDialog propInfoJFrame;
	
	
	/**
	 * Returns true at once unless the acquisition flag is "Y", ignoring case; a null or "N" flag
	 * passes. The else-if chain stops at the first failure: software code, write-protection device
	 * type, acquired-by, acquisition date, network flag, then the collection date range.
	 */
	private boolean validateAcqusitionDetailsFromDto(CyberCrimeDto cyberCrimeDto) {
		boolean acqDetailValidated = true;
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())) {
			// A code of 0 is treated as no software chosen.
			if (cyberCrimeDto.getAcqSoftwareCD() == 0) {
				validationMessage(forensicSoftwareUsedForAquisitionCombo,
						resourceBundal.getString("Cyber_Forensic_Software_Acquisition"), false);
				acqDetailValidated = false;
			} else if (cyberCrimeDto.getWriteProtectionDeviceType() == null
					|| "".equalsIgnoreCase(cyberCrimeDto.getWriteProtectionDeviceType())) {
				// Text-field failures pass true as the third argument, while the combo and
				// radio-button failures pass false.
				validationMessage(writeProtectionDeviceTypeField, resourceBundal.getString("Cyber_Write_Device_Type"),
						true);
				acqDetailValidated = false;
			} else if (cyberCrimeDto.getAcquiredBy() == null || "".equalsIgnoreCase(cyberCrimeDto.getAcquiredBy())) {
				validationMessage(acquiredByField, resourceBundal.getString("Cyber_Acquired_By"), true);
				acqDetailValidated = false;
			} else if (cyberCrimeDto.getAcquisitionDate() == null
					|| "".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDate())) {
				validationMessage(dateTimeOfAcqField, resourceBundal.getString("Cyber_Acquisition_Date_Time"), true);
				// After the message, focus moves to the date button rather than the text field.
				if (dateTimeOfAcqField != null)
					acqusitionDateButton.requestFocus();
				acqDetailValidated = false;
			} else if (!"Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()) && !"N".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable())) {
				validationMessage(acquisitionNetworkYesRadioButton, resourceBundal.getString("Cyber_Is_Network_Applicable"), false);
				acqDetailValidated = false;
			} else if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsNetworkAcqApplicable()) && !compareStartAndEndDate(cyberCrimeDto.getCollectionStartDate(),
					cyberCrimeDto.getCollectionEndDate(), resourceBundal.getString("Cyber_Collection_Start_Date_Time"), resourceBundal.getString("Cyber_Collection_End_Date_Time"))) {
				acqDetailValidated = false;
			}
		}
		return acqDetailValidated;
	}
	
	/**
	 * Returns true unless the mobile flag is "Y". Each hash value is required only when its
	 * matching backup flag is "Y". The other-detail text passes when null or blank after trimming,
	 * and fails with 1 to 9 trimmed characters: "  abc  " trims to 3 and fails.
	 */
	private boolean validateMobileDetailsFromDto(CyberCrimeDto cyberCrimeDto) {
		boolean mobileDetailValidated = true;
		if ("Y".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())) {
			if ("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBookBackedUp()) && (cyberCrimeDto.getPhoneBookHashValue() == null || "".equalsIgnoreCase(cyberCrimeDto.getPhoneBookHashValue()))) {
				validationMessage(phoneBookBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), true);
				mobileDetailValidated = false;
			} else if ("Y".equalsIgnoreCase(cyberCrimeDto.getPhoneBackedUp()) && (cyberCrimeDto.getPhoneHashValue() == null || "".equalsIgnoreCase(cyberCrimeDto.getPhoneHashValue()))) {
				validationMessage(phoneBackUpHashValueField, resourceBundal.getString("Cyber_Hash_Value_Same"), true);
				mobileDetailValidated = false;
			} else if (cyberCrimeDto.getMobileOtherDetail() != null
					&& otherDetailsArea != null && cyberCrimeDto.getMobileOtherDetail().trim().length() > 0
					&& cyberCrimeDto.getMobileOtherDetail().trim().length() < 10) {
				// The message puts the literal 10 between two bundle parts, so changing the limit
				// means changing both this text and the length test above.
				JOptionPane.showMessageDialog(propInfoJFrame,
						resourceBundal.getString("POI_Other_Details") + " "
								+ resourceBundal.getString("Msg_MinimumCharacterMessage1") + "  10  "
								+ resourceBundal.getString("Msg_MinimumCharacterMessage2"),
						resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);
				mobileDetailValidated = false;
				otherDetailsArea.requestFocus();
			}
		}
		return mobileDetailValidated;
	}


	/*----------------------------------------------------------------------------
	 * Method Name : saveCyberCrimeProperty
	 * Parameter : cyberCrimeDto
	 * Description : Method is used to Save all CyberCrimeProperty Details Fields
	 ----------------------------------------------------------------------------*/

	private void saveCyberCrimeProperty(CyberCrimeDto cyberCrimeDto) {
		// Each radio pair is tested with two separate ifs. If neither button is selected, the DTO
		// keeps its earlier value. The No test runs second, so it writes last.
		if (whetherTangibleYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsTangible("Y");
		}
		if (whetherTangibleNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsTangible("N");
		}
		// Index 0 counts as no selection. Otherwise the displayed text is mapped back to its key,
		// and Integer.valueOf throws NumberFormatException if that key is not numeric.
		if (typeOfContentCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setContentTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(typeOfContentMap,
					typeOfContentCombo.getSelectedItem().toString())));
			cyberCrimeDto.setTypeOfPropertyContent(String.valueOf(typeOfContentCombo.getSelectedItem()));
			// The text is not trimmed, so a field holding only spaces is still saved.
			if (typeOfContentOthersField.getText() != null
					&& !"".equalsIgnoreCase(typeOfContentOthersField.getText())) {
				cyberCrimeDto.setOtherContentDesc(typeOfContentOthersField.getText());
			}
		}
		if (systemInfoYesRadioButton.isSelected()) {
			cyberCrimeDto.setSystemInformation("Y");
		}
		if (systemInfoNoRadioButton.isSelected()) {
			cyberCrimeDto.setSystemInformation("N");
		}
		if (evidenceDriveInfoYesRadioButton.isSelected()) {
			cyberCrimeDto.setEvidenceDriveInfo("Y");
		}
		if(evidenceDriveInfoNoRadioButton.isSelected()) {
			cyberCrimeDto.setEvidenceDriveInfo("N");
		}
		if (acquisitionDetailYesRadioButton.isSelected()) {
			cyberCrimeDto.setAcquisitionDetail("Y");
		}
		if (acquisitionDetailNoRadioButton.isSelected()) {
			cyberCrimeDto.setAcquisitionDetail("N");
		}
		if (forMobileDevicesYesRadioButton.isSelected()) {
			cyberCrimeDto.setForMobileDevices("Y");
		}
		if (forMobileDevicesNoRadioButton.isSelected()) {
			cyberCrimeDto.setForMobileDevices("N");
		}
		
		// The section savers run whatever the section flags were set to above, so their fields are
		// copied even when a section is marked "N".
		saveSystemInformation(cyberCrimeDto);
		saveEvidenceDriveInfo(cyberCrimeDto);
		saveAcquisitionDetail(cyberCrimeDto);
		saveMobileDetails(cyberCrimeDto);
	}
	
	/**
	 * Copies the system section. Text fields are written only when non-empty, so clearing a field
	 * in the form leaves any earlier DTO value in place.
	 */
	private void saveSystemInformation(CyberCrimeDto cyberCrimeDto) {
		if (systemOnYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemOn("Y");
		}
		if (systemOnNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemOn("N");
		}
		if (systemRAMDumpTakenYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsRAMDumpTaken("Y");
		}
		if (systemRAMDumpTakenNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsRAMDumpTaken("N");
		}
		if (ramDumpTakenHashValueField.getText() != null
				&& !"".equalsIgnoreCase(ramDumpTakenHashValueField.getText())) {
			cyberCrimeDto.setrAMDumpTakenHashValue(ramDumpTakenHashValueField.getText());
		}
		if (volatileDataCollectedYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsVolatileDataCollected("Y");
		}
		if (volatileDataCollectedNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsVolatileDataCollected("N");
		}
		if (AnyEncryptionRunningYesRadioButton.isSelected()) {
			cyberCrimeDto.setWhetherEncryptionRunning("Y");
		}
		if (AnyEncryptionRunningNoRadioButton.isSelected()) {
			cyberCrimeDto.setWhetherEncryptionRunning("N");
		}
		if (passwordProtectedYesRadioButton.isSelected()) {
			cyberCrimeDto.setPasswordProtected("Y");
		}
		if (passwordProtectedNoRadioButton.isSelected()) {
			cyberCrimeDto.setPasswordProtected("N");
		}
		if (powerONPasswordYesRadioButton.isSelected()) {
			cyberCrimeDto.setPowerOnPassword("Y");
		}
		if (powerONPasswordNoRadioButton.isSelected()) {
			cyberCrimeDto.setPowerOnPassword("N");
		}
		if (bIOSPasswordYesRadioButton.isSelected()) {
			cyberCrimeDto.setbIOSPassword("Y");
		}
		if (bIOSPasswordNoRadioButton.isSelected()) {
			cyberCrimeDto.setbIOSPassword("N");
		}
		if (oSPasswordYesRadioButton.isSelected()) {
			cyberCrimeDto.setoSPassword("Y");
		}
		if (oSPasswordNoRadioButton.isSelected()) {
			cyberCrimeDto.setoSPassword("N");
		}
		if (passwordResetYesRadioButton.isSelected()) {
			cyberCrimeDto.setAnyResetOfPasswordDone("Y");
		}
		if (passwordResetNoRadioButton.isSelected()) {
			cyberCrimeDto.setAnyResetOfPasswordDone("N");
		}
		if (newPasswordField.getText() != null && !"".equalsIgnoreCase(newPasswordField.getText())) {
			cyberCrimeDto.setNewPassword(newPasswordField.getText());
		}
		// Unlike the other combos, the system type key is stored as the raw string and not parsed
		// to an integer. This combo also has a null check on the selected item.
		if (systemTypeCombo.getSelectedItem() != null && systemTypeCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setSystemStandAloneOrRaid(
					new ViewUtils().getKeyForValue(systemTypeMap, systemTypeCombo.getSelectedItem().toString()));
		}
		// Stores only the numeric code. The free-text RAID type below is saved independently of
		// which entry is chosen.
		if (raidCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setRaidTypeCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(raidTypeMap, raidCombo.getSelectedItem().toString())));
		}
		if (otherRaidTypeField.getText() != null && !"".equalsIgnoreCase(otherRaidTypeField.getText())) {
			cyberCrimeDto.setOtherRaidType(otherRaidTypeField.getText());
		}
		if (isSystemSeizedYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemSeized("Y");
		}
		if (isSystemSeizedNoRadioButton.isSelected()) {
			cyberCrimeDto.setIsSystemSeized("N");
		}
		if (positionAndLocationOfDiskField.getText() != null
				&& !"".equalsIgnoreCase(positionAndLocationOfDiskField.getText())) {
			cyberCrimeDto.setPositionAndLocationOfDisk(positionAndLocationOfDiskField.getText());
		}
		// Same reverse lookup as the other combos, using algoMap. Any other-algorithm text is
		// saved separately below.
		if (algorithmCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setHashingAlgorithmCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(algoMap, algorithmCombo.getSelectedItem().toString())));
		}
		if (systemOtherAlgorithmNameField.getText() != null
				&& !"".equalsIgnoreCase(systemOtherAlgorithmNameField.getText())) {
			cyberCrimeDto.setOtherAlgorithmName(systemOtherAlgorithmNameField.getText());
		}
		if (isDiskIDEYesRadioButton.isSelected()) {
			cyberCrimeDto.setIsDiskIDE("Y");
		}
		if (isDiskIDENoRadioButton.isSelected()) {
			cyberCrimeDto.setIsDiskIDE("N");
		}
		if (positionOfJumperField.getText() != null && !"".equalsIgnoreCase(positionOfJumperField.getText())) {
			cyberCrimeDto.setJumperPosition(positionOfJumperField.getText());
		}
		// Both the code and the displayed text are stored, as for content type and time zone.
		if (deviceTypeCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setDeviceTypeCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(deviceTypeMap, deviceTypeCombo.getSelectedItem().toString())));
			cyberCrimeDto.setDeviceType(String.valueOf(deviceTypeCombo.getSelectedItem()));
		}
		if (deviceTypeOthersField.getText() != null
				&& !"".equalsIgnoreCase(deviceTypeOthersField.getText())) {
			cyberCrimeDto.setOtherDeviceType(deviceTypeOthersField.getText());
		}
		if (systemManufacturerField.getText() != null && !"".equalsIgnoreCase(systemManufacturerField.getText())) {
			cyberCrimeDto.setDeviceManufacturer(systemManufacturerField.getText());
		}
		if (systemModelNoField.getText() != null && !"".equalsIgnoreCase(systemModelNoField.getText())) {
			cyberCrimeDto.setDeviceModelNo(systemModelNoField.getText());
		}
		if (systemSerialNoField.getText() != null && !"".equalsIgnoreCase(systemSerialNoField.getText())) {
			cyberCrimeDto.setDeviceSerialNo(systemSerialNoField.getText());
		}
		if (systemAssetTagField.getText() != null && !"".equalsIgnoreCase(systemAssetTagField.getText())) {
			cyberCrimeDto.setDeviceAssetTag(systemAssetTagField.getText());
		}
		// The emptiness test uses the untrimmed text, so a field holding only spaces reaches the
		// conversion as an empty string.
		if (BiosDateTimeField.getText() != null && !"".equalsIgnoreCase(BiosDateTimeField.getText())) {
			// The text is trimmed and then converted by JalvoviaFormatUtils.getStringSqlDateTime
			// before it is stored.
			cyberCrimeDto.setbIOSDate(JalvoviaFormatUtils.getStringSqlDateTime(BiosDateTimeField.getText().trim()));
		}

		if (AcquisitionImagingDoneYesRadioButton.isSelected()) {
			cyberCrimeDto.setAquisitionImagingDone("Y");
		}
		if (AcquisitionImagingDoneNoRadioButton.isSelected()) {
			cyberCrimeDto.setAquisitionImagingDone("N");
		}
		// The time zone code comes from timeZoneMap, and the selected display text is stored
		// alongside it.
		if (timeZoneCombo.getSelectedIndex() != 0) {
			cyberCrimeDto.setTimeZoneCD(Integer
					.valueOf(new ViewUtils().getKeyForValue(timeZoneMap, timeZoneCombo.getSelectedItem().toString())));
			cyberCrimeDto.setTimeZone(String.valueOf(timeZoneCombo.getSelectedItem()));
		}
		// Converted the same way as the BIOS date, after trimming.
		if (actualDateTimeField.getText() != null && !"".equalsIgnoreCase(actualDateTimeField.getText())) {
			cyberCrimeDto.setActualDate(JalvoviaFormatUtils.getStringSqlDateTime(actualDateTimeField.getText().trim()));
		}
	}
	
}
