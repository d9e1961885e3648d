/*
 * Moves cyber crime evidence details between Swing form widgets and a CyberCrimeDto. The private
 * save methods read one section's text fields, combo boxes and yes/no radio pairs, and copy only
 * entered values into the DTO. Fields left blank therefore keep whatever the DTO held before. Most
 * combo selections are stored twice: as a numeric code found by reverse lookup in the matching
 * map, and as the shown label. setCyberCrimeData goes the other way: it selects radios and the
 * content combo from the DTO, then hands each section to its own setter.
 */
package org.jalvovia.cas.state.offline.common.view;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * The listener interfaces let the panel serve as the handler for its widgets' events. Its state is
 * the widget and map fields below, which the save and set methods read and write directly.
 */
public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {

	/**
	 * Free-text inputs. A save method copies one only when getText() is non-null and not the empty
	 * string. Text made only of spaces therefore counts as entered and is copied as typed,
	 * untrimmed. The exceptions are the numeric and date fields, which are trimmed first.
	 */
	private JTextField typeOfMediaOthersField, typeOfHDDOthersField, eDHDDManufacturerField,
			eDHDDModelNoField, eDHDDSerialNoField, HDDsizeField, HDDnoOfSectorsOnLabelField, noOfSectorsImagedField,
			eDHDDevidenceNumberField, eDHashValueField, imageFileNameField, eDWCManufacturerField, eDWCModelNoField,
			eDWCSerialNoField, eDWCevidenceNumberField, forensicSoftwareUsedOthersField, versionNoOfSoftwareField,
			writeProtectionDeviceTypeField, acquiredByField, dateTimeOfAcqField, usernameField, passwordField,
			servletPushedDateField, collectionStartDateField, collectionEndDateField, iPAddressField,
			computerNamefield, domainNameField, acqImageFileNameIfAnyField, acqImageHashValueField,
			remoteCollectionToolNameField, phoneBookBackUpHashValueField, phoneBackUpHashValueField;

	private JTextArea eDRemarksArea,otherDetailsArea;

	/**
	 * The save methods treat index 0 of each combo as nothing chosen, and an index-0 selection is
	 * never written to the DTO.
	 */
	private JComboBox typeOfContentCombo,mediaTypeCombo,hddTypeCombo,forensicSoftwareUsedForAquisitionCombo,
			sizeUnitCombo,mobileExtractionCombo;


	/**
	 * Each map is keyed by a numeric code held as a String, with the label shown in its combo as
	 * the value. Saving looks a label up to its key and parses it with Integer.valueOf. Loading
	 * turns a code back into its label with get. Keys must therefore parse as int.
	 */
	private Map<String,String> typeOfContentMap,mediaTypeMap,hddTypeMap,hddSizeMap,acquisitionSoftwareMap,mobileExtractionMap;

	/**
	 * Each yes/no pair maps to a "Y" or "N" flag. When neither button of a pair is selected, the
	 * save methods leave that flag untouched.
	 */
	private JRadioButton whetherTangibleYesRadioButton,whetherTangibleNoRadioButton,systemInfoYesRadioButton,systemInfoNoRadioButton
			,eDIfImagedYesRadioButton,eDIfImagedNoRadioButton,evidenceDriveInfoYesRadioButton,evidenceDriveInfoNoRadioButton,
			acquisitionDetailYesRadioButton,acquisitionDetailNoRadioButton,acquisitionNetworkYesRadioButton,
			acquisitionNetworkNoRadioButton,forMobileDevicesYesRadioButton,forMobileDevicesNoRadioButton,
			mobileSwitchedOnYesRadioButton,mobileSwitchedOnNoRadioButton,simCardRemovedYesRadioButton,simCardRemovedNoRadioButton
			,switchedOnBeforeJammerYesRadioButton,switchedOnBeforeJammerNoRadioButton,phoneBookBackupYesRadioButton,phoneBookBackupNoRadioButton,
			mobilePhoneBackupYesRadioButton,mobilePhoneBackupNoRadioButton,isCaseAgentRemovedYesRadioButton,isCaseAgentRemovedNoRadioButton;

 	/**
 	 * Shared component holder, used when loading to write the other-content description into a
 	 * field addressed by position.
 	 */
 	CommonSwingsComponent cyberCrimePanelComponents;


 	/**
 	 * Copies the evidence drive section into the DTO field by field in a fixed order. Nothing is
 	 * cleared, so a blank field or an index-0 combo keeps the DTO's earlier value rather than
 	 * erasing it.
 	 */
 	private void saveEvidenceDriveInfo(CyberCrimeDto cyberCrimeDto){
		if(mediaTypeCombo.getSelectedIndex()!=0){
			// For example, if the selected label is the value stored under key "2" in
			// mediaTypeMap, both the code 2 and the label are stored. A key that does not parse as
			// int makes Integer.valueOf throw, so none of the later fields in this method are
			// copied.
			cyberCrimeDto.setMediaTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(mediaTypeMap, mediaTypeCombo.getSelectedItem().toString())));
			cyberCrimeDto.setMediaType(String.valueOf(mediaTypeCombo.getSelectedItem()));
		}
		if(typeOfMediaOthersField.getText()!=null && !"".equalsIgnoreCase(typeOfMediaOthersField.getText())){
			cyberCrimeDto.setOtherMediaType(typeOfMediaOthersField.getText());
		}
		if(hddTypeCombo.getSelectedIndex()!=0){
			cyberCrimeDto.sethDDTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(hddTypeMap, hddTypeCombo.getSelectedItem().toString())));
			cyberCrimeDto.sethDDType(String.valueOf(hddTypeCombo.getSelectedItem()));
		}
		if(typeOfHDDOthersField.getText()!=null && !"".equalsIgnoreCase(typeOfHDDOthersField.getText())){
			cyberCrimeDto.setOtherHDDType(typeOfHDDOthersField.getText());
		}
		if(eDHDDManufacturerField.getText()!=null && !"".equalsIgnoreCase(eDHDDManufacturerField.getText())){
			cyberCrimeDto.sethDDManufacturer(eDHDDManufacturerField.getText());
		}
		if(eDHDDModelNoField.getText()!=null && !"".equalsIgnoreCase(eDHDDModelNoField.getText())){
			cyberCrimeDto.sethDDModelNo(eDHDDModelNoField.getText());
		}
		if(eDHDDSerialNoField.getText()!=null && !"".equalsIgnoreCase(eDHDDSerialNoField.getText())){
			cyberCrimeDto.sethDDSerialNo(eDHDDSerialNoField.getText());
		}
		if(sizeUnitCombo.getSelectedIndex()!=0){
			cyberCrimeDto.sethDDSizeUnitCD(Integer.valueOf(new ViewUtils().getKeyForValue(hddSizeMap, sizeUnitCombo.getSelectedItem().toString())));
			cyberCrimeDto.sethDDSizeUnit(String.valueOf(sizeUnitCombo.getSelectedItem()));
		}
		if(HDDsizeField.getText()!=null && !"".equalsIgnoreCase(HDDsizeField.getText())){
			// The text is trimmed before parsing. Letters or values above 2147483647 cannot be
			// parsed; the DTO property is then left as it was and the later fields are still copied.
			Integer hddSize = parseIntegerOrNull(HDDsizeField.getText());
			if(hddSize!=null){
				cyberCrimeDto.sethDDSize(hddSize);
			}
		}
		if(HDDnoOfSectorsOnLabelField.getText()!=null && !"".equalsIgnoreCase(HDDnoOfSectorsOnLabelField.getText())){
			// Uses the same lenient parse as the size field. " 3 " is stored as 3, while "3.5", or
			// spaces that trim to "", leave the sector count unchanged.
			Integer sectorLabelCount = parseIntegerOrNull(HDDnoOfSectorsOnLabelField.getText());
			if(sectorLabelCount!=null){
				cyberCrimeDto.sethDDSectorLabelCount(sectorLabelCount);
			}
		}
		if(eDHDDevidenceNumberField.getText()!=null && !"".equalsIgnoreCase(eDHDDevidenceNumberField.getText())){
			cyberCrimeDto.sethDDEvidenceNo(eDHDDevidenceNumberField.getText());
		}
		// The No check runs after Yes, so if both buttons were selected, "N" would be the value
		// that remains.
		if(eDIfImagedYesRadioButton.isSelected() ){
			cyberCrimeDto.setIsHDDImaged("Y");
		}
		if(eDIfImagedNoRadioButton.isSelected()){
			cyberCrimeDto.setIsHDDImaged("N");
		}
		if(imageFileNameField.getText()!=null && !"".equalsIgnoreCase(imageFileNameField.getText())){
			cyberCrimeDto.setwCImageFileName(imageFileNameField.getText());
		}
		if(eDHashValueField.getText()!=null && !"".equalsIgnoreCase(eDHashValueField.getText())){
			cyberCrimeDto.setwCHashValue(eDHashValueField.getText());
		}
		if(noOfSectorsImagedField.getText()!=null && !"".equalsIgnoreCase(noOfSectorsImagedField.getText())){
			Integer imagedSectorCount = parseIntegerOrNull(noOfSectorsImagedField.getText());
			if(imagedSectorCount!=null){
				cyberCrimeDto.setImagedSectorCount(imagedSectorCount);
			}
		}
		if(eDWCManufacturerField.getText()!=null && !"".equalsIgnoreCase(eDWCManufacturerField.getText())){
			cyberCrimeDto.setwCManufacturer(eDWCManufacturerField.getText());
		}
		if(eDWCModelNoField.getText()!=null && !"".equalsIgnoreCase(eDWCModelNoField.getText())){
			cyberCrimeDto.setwCModelNo(eDWCModelNoField.getText());
		}
		if(eDWCSerialNoField.getText()!=null && !"".equalsIgnoreCase(eDWCSerialNoField.getText())){
			cyberCrimeDto.setwCSerialNo(eDWCSerialNoField.getText());
		}
		if(eDWCevidenceNumberField.getText()!=null && !"".equalsIgnoreCase(eDWCevidenceNumberField.getText())){
			cyberCrimeDto.setwCEvidenceNo(eDWCevidenceNumberField.getText());
		}
		// The remarks are stored exactly as typed, line breaks and surrounding spaces included.
		if(eDRemarksArea.getText()!=null && !"".equalsIgnoreCase(eDRemarksArea.getText())){
			cyberCrimeDto.setwCremarks(eDRemarksArea.getText());
		}

	}

	/**
	 * Parses trimmed text as an Integer, returning null when it is not a valid int.
	 */
	private Integer parseIntegerOrNull(String text){
		try{
			// Integer.valueOf accepts a leading sign, so "-12" parses to -12 and is returned
			// rather than null. The callers' null checks keep text non-null before trim() is
			// called.
			return Integer.valueOf(text.trim());
		}catch(NumberFormatException e){
			return null;
		}
	}

	/**
	 * Copies the acquisition section. Date texts are trimmed and then converted by
	 * JalvoviaFormatUtils.getStringSqlDateTime before storing, while the other texts are stored as
	 * typed. As in the evidence drive section, blank inputs leave the DTO's previous values in
	 * place.
	 */
	private void saveAcquisitionDetail(CyberCrimeDto cyberCrimeDto){
		if(forensicSoftwareUsedForAquisitionCombo.getSelectedIndex()!=0){
			cyberCrimeDto.setAcqSoftwareCD(Integer.valueOf(new ViewUtils().getKeyForValue(acquisitionSoftwareMap, forensicSoftwareUsedForAquisitionCombo.getSelectedItem().toString())));
			cyberCrimeDto.setAcqSoftware(String.valueOf(forensicSoftwareUsedForAquisitionCombo.getSelectedItem()));
		}
		if(forensicSoftwareUsedOthersField.getText()!=null && !"".equalsIgnoreCase(forensicSoftwareUsedOthersField.getText())){
			cyberCrimeDto.setOtheracqSoftware(forensicSoftwareUsedOthersField.getText());
		}
		if(versionNoOfSoftwareField.getText()!=null && !"".equalsIgnoreCase(versionNoOfSoftwareField.getText())){
			cyberCrimeDto.setVersionNoOfSoftware(versionNoOfSoftwareField.getText());
		}
		if(writeProtectionDeviceTypeField.getText()!=null && !"".equalsIgnoreCase(writeProtectionDeviceTypeField.getText())){
			cyberCrimeDto.setWriteProtectionDeviceType(writeProtectionDeviceTypeField.getText());
		}
		if(acquiredByField.getText()!=null && !"".equalsIgnoreCase(acquiredByField.getText())){
			cyberCrimeDto.setAcquiredBy(acquiredByField.getText());
		}
		if(dateTimeOfAcqField.getText()!=null && !"".equalsIgnoreCase(dateTimeOfAcqField.getText())){
			cyberCrimeDto.setAcquisitionDate(JalvoviaFormatUtils.getStringSqlDateTime(dateTimeOfAcqField.getText().trim()));
		}
		// These flags are written whatever the state of the network fields below. The username,
		// addresses and dates are copied whenever they hold text, even when No is selected.
		if(acquisitionNetworkYesRadioButton.isSelected()){
			cyberCrimeDto.setIsNetworkAcqApplicable("Y");
		}
		if(acquisitionNetworkNoRadioButton.isSelected() ){
			cyberCrimeDto.setIsNetworkAcqApplicable("N");
		}
		if(usernameField.getText()!=null && !"".equalsIgnoreCase(usernameField.getText())){
			cyberCrimeDto.setUserName(usernameField.getText());
		}
		if(passwordField.getText()!=null && !"".equalsIgnoreCase(passwordField.getText())){
			cyberCrimeDto.setPassword(passwordField.getText());
		}
		if(servletPushedDateField.getText()!=null && !"".equalsIgnoreCase(servletPushedDateField.getText())){
			cyberCrimeDto.setServletPushedDate(JalvoviaFormatUtils.getStringSqlDateTime(servletPushedDateField.getText().trim()));
		}
		if(collectionStartDateField.getText()!=null && !"".equalsIgnoreCase(collectionStartDateField.getText())){
			cyberCrimeDto.setCollectionStartDate(JalvoviaFormatUtils.getStringSqlDateTime(collectionStartDateField.getText().trim()));
		}
		if(collectionEndDateField.getText()!=null && !"".equalsIgnoreCase(collectionEndDateField.getText())){
			cyberCrimeDto.setCollectionEndDate(JalvoviaFormatUtils.getStringSqlDateTime(collectionEndDateField.getText().trim()));
		}
		if(iPAddressField.getText()!=null && !"".equalsIgnoreCase(iPAddressField.getText())){
			cyberCrimeDto.setiPAddress(iPAddressField.getText());
		}
		if(computerNamefield.getText()!=null && !"".equalsIgnoreCase(computerNamefield.getText())){
			cyberCrimeDto.setComputerName(computerNamefield.getText());
		}
		if(domainNameField.getText()!=null && !"".equalsIgnoreCase(domainNameField.getText())){
			cyberCrimeDto.setDomainName(domainNameField.getText());
		}
		if(acqImageFileNameIfAnyField.getText()!=null && !"".equalsIgnoreCase(acqImageFileNameIfAnyField.getText())){
			cyberCrimeDto.setAcqimageFileNameIfany(acqImageFileNameIfAnyField.getText());
		}
		if(acqImageHashValueField.getText()!=null && !"".equalsIgnoreCase(acqImageHashValueField.getText())){
			cyberCrimeDto.setAcqimageHashValue(acqImageHashValueField.getText());
		}
		if(remoteCollectionToolNameField.getText()!=null && !"".equalsIgnoreCase(remoteCollectionToolNameField.getText())){
			cyberCrimeDto.setRemoteCollectionToolName(remoteCollectionToolNameField.getText());
		}
	}

	/**
	 * Copies the mobile device section. Each backup flag is written independently of its hash
	 * field, so a hash typed while No is selected is still stored.
	 */
	private void saveMobileDetails(CyberCrimeDto cyberCrimeDto){
		if(mobileSwitchedOnYesRadioButton.isSelected()){
			cyberCrimeDto.setMobileSwitchedOn("Y");
		}
		if(mobileSwitchedOnNoRadioButton.isSelected()){
			cyberCrimeDto.setMobileSwitchedOn("N");
		}
		if(simCardRemovedYesRadioButton.isSelected()){
			cyberCrimeDto.setSimRemoved("Y");
		}
		if(simCardRemovedNoRadioButton.isSelected()){
			cyberCrimeDto.setSimRemoved("N");
		}

		if(switchedOnBeforeJammerYesRadioButton.isSelected()){
			cyberCrimeDto.setSwitchedOnBeforeJammer("Y");
		}
		if(switchedOnBeforeJammerNoRadioButton.isSelected()){
			cyberCrimeDto.setSwitchedOnBeforeJammer("N");
		}
		if(phoneBookBackupYesRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBookBackedUp("Y");
		}
		if(phoneBookBackupNoRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBookBackedUp("N");
		}
		if(phoneBookBackUpHashValueField.getText()!=null && !"".equalsIgnoreCase(phoneBookBackUpHashValueField.getText())){
			cyberCrimeDto.setPhoneBookHashValue(phoneBookBackUpHashValueField.getText());
		}
		if(mobilePhoneBackupYesRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBackedUp("Y");
		}
		if(mobilePhoneBackupNoRadioButton.isSelected()){
			cyberCrimeDto.setPhoneBackedUp("N");
		}
		if(phoneBackUpHashValueField.getText()!=null && !"".equalsIgnoreCase(phoneBackUpHashValueField.getText())){
			cyberCrimeDto.setPhoneHashValue(phoneBackUpHashValueField.getText());
		}
		// Only the code is stored for the extraction type. Unlike the other combos, no label
		// setter is called, so the DTO's label for this choice is not updated here.
		if(mobileExtractionCombo.getSelectedIndex()!=0){
			cyberCrimeDto.setMobileExtractionTypeCD(Integer.valueOf(new ViewUtils().getKeyForValue(mobileExtractionMap, mobileExtractionCombo.getSelectedItem().toString())));
		}
		if(isCaseAgentRemovedYesRadioButton.isSelected() ){
			cyberCrimeDto.setIsCaseAgentRemoved("Y");
		}
		if(isCaseAgentRemovedNoRadioButton.isSelected()){
			cyberCrimeDto.setIsCaseAgentRemoved("N");
		}
		if(otherDetailsArea.getText()!=null && !"".equalsIgnoreCase(otherDetailsArea.getText())){
			cyberCrimeDto.setMobileOtherDetail(otherDetailsArea.getText());
		}

	}


 	/**
 	 * Fills the form from a DTO in order: tangible flag, content type combo, other-content text,
 	 * section flags, then each section's detail setter. Only "Y" or "N", in any case, selects a
 	 * radio. Any other value, including null, selects neither button, and no button is deselected
 	 * by this method.
 	 */
 	public void setCyberCrimeData(CyberCrimeDto cyberCrimeDto){
 		if(cyberCrimeDto.getIsTangible()!=null){
 			if("Y".equalsIgnoreCase(cyberCrimeDto.getIsTangible())){
 				whetherTangibleYesRadioButton.setSelected(true);
 			}
 			if("N".equalsIgnoreCase(cyberCrimeDto.getIsTangible())){
 				whetherTangibleNoRadioButton.setSelected(true);
 			}
 		}
 		// A content code of 0 means none is stored, so the combo is set to the label held under
 		// the JALVOVIA_SELECT_COMBO common property instead of keeping an earlier record's choice.
 		// Otherwise a code such as 4 is looked up under the key "4".
 		if(cyberCrimeDto.getContentTypeCD()!=0){
 			typeOfContentCombo.setSelectedItem(typeOfContentMap.get(String.valueOf(cyberCrimeDto.getContentTypeCD())));
 		}else{
 			typeOfContentCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
 		}
 		if(cyberCrimeDto.getOtherContentDesc()!=null && !"".equalsIgnoreCase(cyberCrimeDto.getOtherContentDesc())){
 			// An empty or null description leaves that field's current text in place rather than
 			// blanking it.
 			cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 2, cyberCrimeDto.getOtherContentDesc());
 		}

 		// equalsIgnoreCase(null) returns false, so a null flag falls through both checks without a
 		// separate guard.
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())){
 			systemInfoYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())){
 			systemInfoNoRadioButton.setSelected(true);
 		}
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())){
 			evidenceDriveInfoYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())){
 			evidenceDriveInfoNoRadioButton.setSelected(true);
 		}
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())){
 			acquisitionDetailYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getAcquisitionDetail())){
 			acquisitionDetailNoRadioButton.setSelected(true);
 		}
 		if("Y".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())){
 			forMobileDevicesYesRadioButton.setSelected(true);
 		}
 		if("N".equalsIgnoreCase(cyberCrimeDto.getForMobileDevices())){
 			forMobileDevicesNoRadioButton.setSelected(true);
 		}

		// The detail setters run only after all the section flag radios above have been set.
		setSystemInformation(cyberCrimeDto);
		setEvidenceDriveInformation(cyberCrimeDto);
		setAcquisitionDetail(cyberCrimeDto);
		setMobileDetail(cyberCrimeDto);

 	}

}
