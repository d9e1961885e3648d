package org.jalvovia.cas.state.offline.common.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Fills the cyber crime form from a CyberCrimeDto. Y/N flags become radio-button pairs, numeric
 * codes become combo selections through code-to-label maps, and text values go to fields addressed
 * by series and field number.
 */
public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {

    /**
     * Each combo gets either the label for its stored code from the matching map or the
     * JALVOVIA_SELECT_COMBO placeholder.
     */
    private JComboBox systemTypeCombo;
    private JComboBox raidCombo;
    private JComboBox algorithmCombo;
    private JComboBox deviceTypeCombo;
    private JComboBox timeZoneCombo;
    private JComboBox mediaTypeCombo;
    private JComboBox hddTypeCombo;
    private JComboBox sizeUnitCombo;
    /**
     * Radio buttons come in Yes/No pairs, one pair per Y/N flag in CyberCrimeDto.
     */
    private JRadioButton systemOnYesRadioButton;
    private JRadioButton systemOnNoRadioButton;
    private JRadioButton systemRAMDumpTakenYesRadioButton;
    private JRadioButton systemRAMDumpTakenNoRadioButton;
    private JRadioButton passwordProtectedYesRadioButton;
    private JRadioButton passwordProtectedNoRadioButton;
    private JRadioButton passwordResetYesRadioButton;
    private JRadioButton passwordResetNoRadioButton;
    private JRadioButton isDiskIDEYesRadioButton;
    private JRadioButton isDiskIDENoRadioButton;
    private JRadioButton AcquisitionImagingDoneYesRadioButton;
    private JRadioButton AcquisitionImagingDoneNoRadioButton;
    private JRadioButton volatileDataCollectedYesRadioButton;
    private JRadioButton volatileDataCollectedNoRadioButton;
    private JRadioButton AnyEncryptionRunningYesRadioButton;
    private JRadioButton AnyEncryptionRunningNoRadioButton; 
    private JRadioButton powerONPasswordYesRadioButton;
    private JRadioButton powerONPasswordNoRadioButton;
    private JRadioButton bIOSPasswordYesRadioButton;
    private JRadioButton bIOSPasswordNoRadioButton;
    private JRadioButton oSPasswordYesRadioButton;
    private JRadioButton oSPasswordNoRadioButton;
    private JRadioButton isSystemSeizedYesRadioButton;
    private JRadioButton isSystemSeizedNoRadioButton;    
    private JRadioButton eDIfImagedYesRadioButton;
    private JRadioButton eDIfImagedNoRadioButton;    

    /**
     * Each map is keyed by the decimal text of a stored code. Its values must equal the items held
     * by the matching combo, because setSelectedItem picks by equality.
     */
    private Map<String, String> systemTypeMap;
    private Map<String, String> raidTypeMap;
    private Map<String, String> algoMap;
    private Map<String, String> deviceTypeMap;
    private Map<String, String> timeZoneMap;
    private Map<String, String> mediaTypeMap;
    private Map<String, String> hddTypeMap;
    private Map<String, String> hddSizeMap;
    
    /**
     * All text fields are reached through this object by a (series, field) pair, or by field alone
     * in one case. It must be assigned before either setter runs.
     */
    CommonSwingsComponent cyberCrimePanelComponents;

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
    }
    /*
	 * Method is used to Set  the System Information in Add Cyber Crime page.
	 * @param Cyber Crime Details
	 */
    private void setSystemInformation(CyberCrimeDto cyberCrimeDto){
		
		/**
		 * Get IsSystemOn Flag From CyberCrimeDto and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */
    	if(cyberCrimeDto.getIsSystemOn() != null){
    		// Every Y/N flag in this method follows one rule. Only "y" or "n" in either case
    		// selects a button. Null, blank or any other text leaves both buttons of the pair as
    		// they were, so a previous selection stays. The two tests cannot both match, so at
    		// most one button is set per flag.
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsSystemOn())){
    			this.systemOnYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsSystemOn())){
    			this.systemOnNoRadioButton.setSelected(true);
    		}    		
    	}    	

    	/**
		 * Get isRAMDumpTaken Flag From CyberCrimeDto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */
    	if(cyberCrimeDto.getIsRAMDumpTaken() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsRAMDumpTaken())){
    			this.systemRAMDumpTakenYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsRAMDumpTaken())){
    			this.systemRAMDumpTakenNoRadioButton.setSelected(true);
    		}    		
    	}    	        	

    	/**
		 * Get RAMDumpTakenHashValue From CyberCrimeDto  and Check is it not blank.	
		 * Set Hash Value 
		 */
    	if(cyberCrimeDto.getrAMDumpTakenHashValue() != null && !("".equalsIgnoreCase(cyberCrimeDto.getrAMDumpTakenHashValue()))){
    		// Text values are written only when non-null and non-empty. Otherwise the field keeps
    		// its current text. A string of spaces counts as non-empty and is written.
    		this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 6, cyberCrimeDto.getrAMDumpTakenHashValue());
    	}

    	/**
		 * Get IsVolatileDataCollected Flag From CyberCrimeDto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	
    	if(cyberCrimeDto.getIsVolatileDataCollected() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsVolatileDataCollected())){
    			this.volatileDataCollectedYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsVolatileDataCollected())){
    			this.volatileDataCollectedNoRadioButton.setSelected(true);
    		}    		
    	}
    	
    	/**
		 * Get WhetherEncryptionRunning Flag(WhetherEncryptionRunning)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getWhetherEncryptionRunning() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getWhetherEncryptionRunning())){
    			this.AnyEncryptionRunningYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getWhetherEncryptionRunning())){
    			this.AnyEncryptionRunningNoRadioButton.setSelected(true);
    		}    		
    	}

    	/**
		 * Get PasswordProtected Flag(PasswordProtected)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getPasswordProtected() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getPasswordProtected())){
    			this.passwordProtectedYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getPasswordProtected())){
    			this.passwordProtectedNoRadioButton.setSelected(true);
    		}    		
    	}
    	
    	/**
		 * Get Power ON Password Flag(PowerOnPassword)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getPowerOnPassword() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getPowerOnPassword())){
    			this.powerONPasswordYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getPowerOnPassword())){
    			this.powerONPasswordNoRadioButton.setSelected(true);
    		}    		
    	}

    	/**
		 * Get BIOS Password Flag(bIOSPassword)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getbIOSPassword() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getbIOSPassword())){
    			this.bIOSPasswordYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getbIOSPassword())){
    			this.bIOSPasswordNoRadioButton.setSelected(true);
    		}    		
    	}

    	/**
		 * Get OS Password Flag(oSPassword)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getoSPassword() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getoSPassword())){
    			this.oSPasswordYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getoSPassword())){
    			this.oSPasswordNoRadioButton.setSelected(true);
    		}    		
    	}    	
    	
    	/**
		 * Get AnyResetOfPasswordDone Flag  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getAnyResetOfPasswordDone() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone())){
    			this.passwordResetYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone())){
    			this.passwordResetNoRadioButton.setSelected(true);
    		}    		
    	}

		/**
		 * Get New Password From CyberCrimeDto  and Check is it not blank.	
		 * Set New Password 
		 *@Seriesno=4,fieldno=11
		 */
    	if(cyberCrimeDto.getNewPassword() != null && !("".equalsIgnoreCase(cyberCrimeDto.getNewPassword()))){
    		// New password is written to series 4, field 11 as plain text, and only when
    		// non-blank.
    		this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 11, cyberCrimeDto.getNewPassword());
    	}
    	
		/**
		 * Get SystemStand-AloneOrRAID From CyberCrimeDto  and Check is it not blank.	
		 * Set SystemType 
		 */
		if (cyberCrimeDto.getSystemStandAloneOrRaid() != null && !("".equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid())) && !CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid())) {
			// This combo is keyed by a string code rather than a number, so blank is the unset
			// case, and a value equal to the placeholder text is treated as unset too. The
			// JALVOVIA_SELECT_COMBO property must be present, because its value is dereferenced
			// before the map lookup.
			this.systemTypeCombo.setSelectedItem(systemTypeMap.get(String.valueOf(cyberCrimeDto.getSystemStandAloneOrRaid())));
		} else {
			// The placeholder is read from the common properties on each call. The same key is
			// used by every combo in this class.
			this.systemTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		/**
		 * Get RAID Type From CyberCrimeDto  and Check is it not zero.	
		 * Set RAIDItem 
		 */
		if (cyberCrimeDto.getRaidTypeCD() != 0) {
			// Code 0 means no RAID type was chosen and selects the placeholder. Any other code is
			// looked up by its decimal text, so code 3 is looked up as "3". A code with no key
			// makes get return null, and that null is what the combo receives.
			this.raidCombo.setSelectedItem(raidTypeMap.get(String.valueOf(cyberCrimeDto.getRaidTypeCD())));
		} else {
			this.raidCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		/**
		 * Get Other RAID Type From CyberCrimeDto  and Check is it not blank.	
		 * Set Other RAID Type 
		 *@Seriesno=3,fieldno=13
		 */
		if(cyberCrimeDto.getOtherRaidType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherRaidType()))){
			// Free text for a RAID type not in the list goes to series 3, field 13. It is written
			// only when non-blank, whatever the combo shows.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 13, cyberCrimeDto.getOtherRaidType());
		}		

    	/**
		 * Get IsSystemSeized Flag(IsSystemSeized)  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getIsSystemSeized() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsSystemSeized())){
    			this.isSystemSeizedYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsSystemSeized())){
    			this.isSystemSeizedNoRadioButton.setSelected(true);
    		}    		
    	}    	    	        	
		
		/**
		 * Get DiskPositionLocation From CyberCrimeDto  and Check is it not blank.	
		 * Set Disk Position 
		 *@Seriesno=4,fieldno=14
		 */
		if(cyberCrimeDto.getPositionAndLocationOfDisk() != null && !("".equalsIgnoreCase(cyberCrimeDto.getPositionAndLocationOfDisk()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 14, cyberCrimeDto.getPositionAndLocationOfDisk());
		}	
		
		/**
		 * Get algortihm Item From CyberCrimeDto  and Check is it not zero.	
		 * Set Algorithm Item 
		 */
		if (cyberCrimeDto.getHashingAlgorithmCD() != 0) {
			this.algorithmCombo.setSelectedItem(algoMap.get(String.valueOf(cyberCrimeDto.getHashingAlgorithmCD())));
		} else {
			this.algorithmCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}
		
		/**
		 * Get OtherAlgorithmName From CyberCrimeDto  and Check is it not blank.	
		 * Set Other HashingAlgorithmName 
		 *@Seriesno=3,fieldno=15
		 */
		if(cyberCrimeDto.getOtherAlgorithmName() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherAlgorithmName()))){
			// Free text for a hashing algorithm not in the list goes to series 3, field 15. It is
			// set independently of the algorithm combo.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 15, cyberCrimeDto.getOtherAlgorithmName());
		}		

    	/**
		 * Get IsDiskIDE Flag From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */
    	if(cyberCrimeDto.getIsDiskIDE() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getIsDiskIDE())){
    			this.isDiskIDEYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getIsDiskIDE())){
    			this.isDiskIDENoRadioButton.setSelected(true);
    		}    		
    	}    	      

		/**
		 * Get JumperPosition From CyberCrimeDto  and Check is it not blank.	
		 * Set Jumper Position 
		 *@Seriesno=4,fieldno=16
		 */
		if(cyberCrimeDto.getJumperPosition() != null && !("".equalsIgnoreCase(cyberCrimeDto.getJumperPosition()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(4, 16, cyberCrimeDto.getJumperPosition());
		}		
		
		/**
		 * Get Device Item From CyberCrimeDto  and Check is it not zero.	
		 * Set DeviceType Item 
		 */
		if (cyberCrimeDto.getDeviceTypeCD() != 0) {
			this.deviceTypeCombo.setSelectedItem(deviceTypeMap.get(String.valueOf(cyberCrimeDto.getDeviceTypeCD())));
		} else {
			this.deviceTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
		}

		/**
		 * Get Device Other DeviceType From CyberCrimeDto  and Check is it not blank.	
		 * Set Other Device Type 
		 *@Seriesno=3,fieldno=17
		 */
		if(cyberCrimeDto.getOtherDeviceType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherDeviceType()))){
			// Free text for an unlisted device type goes to series 3, field 17. It is set
			// independently of the device type combo.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 17, cyberCrimeDto.getOtherDeviceType());
		}				
		
		/**
		 * Get DeviceManufac From CyberCrimeDto  and Check is it not blank.	
		 * Set Device Manufac
		 *@Seriesno=1,fieldno=18
		 */
		if(cyberCrimeDto.getDeviceManufacturer() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceManufacturer()))){
			// The field number alone does not identify a field. Field 18 is used by series 1 for
			// the manufacturer and by series 3 for the model number. Changing only the series
			// moves a value into a different field.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 18, cyberCrimeDto.getDeviceManufacturer());
		}
		
		/**
		 * Get DeviceModelNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Device Model No
		 *@Seriesno=3,fieldno=18
		 */
		if(cyberCrimeDto.getDeviceModelNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceModelNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 18, cyberCrimeDto.getDeviceModelNo());
		}	
		
		/**
		 * Get DeviceSerialNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Device Serial No
		 *@Seriesno=1,fieldno=19
		 */
		if(cyberCrimeDto.getDeviceSerialNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceSerialNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 19, cyberCrimeDto.getDeviceSerialNo());
		}
		
		
		/**
		 * Get DeviceAssetTag From CyberCrimeDto  and Check is it not blank.	
		 * Set Asset Tag
		 *@Seriesno=3,fieldno=19
		 */
		if(cyberCrimeDto.getDeviceAssetTag() != null && !("".equalsIgnoreCase(cyberCrimeDto.getDeviceAssetTag()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 19, cyberCrimeDto.getDeviceAssetTag());
		}
		
		/**
		 * Get BIOSDate From CyberCrimeDto  and Check is it not blank.	
		 * Set BIOS Date 
		 *@Seriesno=1,fieldno=20
		 */
		if(cyberCrimeDto.getbIOSDate() != null && !("".equalsIgnoreCase(cyberCrimeDto.getbIOSDate()))){
			// The stored BIOS date is passed through JalvoviaFormatUtils.getDateForDisplayInGD, so
			// the field shows the display form, not the raw stored string.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 20, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getbIOSDate()));
		}

		/**
		 * Get Imaging Done Flag  From CyberCrime Dto  and Check is it "Y" or "N"	
		 * Set RadioButton Accordingly.
		 */    	    	    	
    	if(cyberCrimeDto.getAquisitionImagingDone() != null){
    		if("Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())){
    			this.AcquisitionImagingDoneYesRadioButton.setSelected(true);
    		}
    		if("N".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())){
    			this.AcquisitionImagingDoneNoRadioButton.setSelected(true);
    		}    		
    	}
    	
		// Time zone follows the combo rule: code 0 selects the placeholder, and any other code is
		// looked up in timeZoneMap by its decimal text.
		if (cyberCrimeDto.getTimeZoneCD() != 0) {
			this.timeZoneCombo
					.setSelectedItem(timeZoneMap.get(String.valueOf(cyberCrimeDto.getTimeZoneCD())));
		} else {
			this.timeZoneCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}   
		
		/**
		 * Get ActualDate From CyberCrimeDto  and Check is it not blank.	
		 * Set Actual Date 
		 *@Seriesno=3,fieldno=21
		 */
		if(cyberCrimeDto.getActualDate() != null && !("".equalsIgnoreCase(cyberCrimeDto.getActualDate()))){
			// The actual date goes through the same display conversion as the BIOS date before it
			// reaches series 3, field 21.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 21, JalvoviaFormatUtils.getDateForDisplayInGD(cyberCrimeDto.getActualDate()));
		}

    }
     
    /*
	 * Method is used to Set  the Evidence Drive Information in Add Cyber Crime page.
	 * @param Cyber Crime Details
	 */    
    private void setEvidenceDriveInformation(CyberCrimeDto cyberCrimeDto){

		/**
		 * Get Media Type From CyberCrimeDto and Check is it not zero.	
		 * Set MediaTypeItem 
		 */    	
		if (cyberCrimeDto.getMediaTypeCD() != 0) {
			// Media type, HDD type and size unit all follow the combo rule: 0 selects the
			// placeholder, and any other code is looked up by its decimal text.
			this.mediaTypeCombo
					.setSelectedItem(mediaTypeMap.get(String.valueOf(cyberCrimeDto.getMediaTypeCD())));
		} else {
			this.mediaTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}
		
		/**
		 * Get Other Media Type From CyberCrimeDto and Check is it not blank.	
		 * Set Other MediaTypeItem 
		 *@Seriesno=3,fieldno=24
		 */    	
		if(cyberCrimeDto.getOtherMediaType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherMediaType()))){
			// Free text for an unlisted media type goes to series 3, field 24. It is written only
			// when non-blank.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 24, cyberCrimeDto.getOtherMediaType());
		}		

		/**
		 * Get HDD Type From CyberCrimeDto and Check is it not zero.	
		 * Set HDD Type 
		 */    	
		if (cyberCrimeDto.gethDDTypeCD() != 0) {
			this.hddTypeCombo
					.setSelectedItem(hddTypeMap.get(String.valueOf(cyberCrimeDto.gethDDTypeCD())));
		} else {
			this.hddTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}
		
		/**
		 * Get HDD Other Type From CyberCrimeDto  and Check is it not blank.	
		 * Set Other HDD Type
		 *@Seriesno=3,fieldno=25
		 */
		if(cyberCrimeDto.getOtherHDDType() != null && !("".equalsIgnoreCase(cyberCrimeDto.getOtherHDDType()))){
			// Free text for an unlisted HDD type goes to series 3, field 25. It is set
			// independently of the HDD type combo.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 25, cyberCrimeDto.getOtherHDDType());
		}		
		
		
    	/**
		 * Get HDD Manufac From CyberCrimeDto  and Check is it not blank.	
		 * Set Manufac Name
		 *@Seriesno=1,fieldno=26
		 */
		if(cyberCrimeDto.gethDDManufacturer() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDManufacturer()))){
			// Series 1 and series 3 share field number 26 here: manufacturer in series 1, model
			// number in series 3.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 26, cyberCrimeDto.gethDDManufacturer());
		}		    	
		
	      /**
		 * Get HDD Model No. From CyberCrimeDto  and Check is it not blank.	
		 * Set Model No.
		 *@Seriesno=3,fieldno=26
		 */
		if(cyberCrimeDto.gethDDModelNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDModelNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 26, cyberCrimeDto.gethDDModelNo());
		}    	    	
		
		/**
		 * Get HDD Serial No. From CyberCrimeDto  and Check is it not blank.	
		 * Set Serial No.
		 *@Seriesno=1,fieldno=27
		 */
		if(cyberCrimeDto.gethDDSerialNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDSerialNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 27, cyberCrimeDto.gethDDSerialNo());
		}  

		/**
		 * Get HDD Size Unit From CyberCrimeDto and Check is it not zero.	
		 * Set HDD Size Type 
		 */    	
		if (cyberCrimeDto.gethDDSizeUnitCD() != 0) {
			this.sizeUnitCombo
					.setSelectedItem(hddSizeMap.get(String.valueOf(cyberCrimeDto.gethDDSizeUnitCD())));
		} else {
			this.sizeUnitCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(
					"JALVOVIA_SELECT_COMBO"));

		}    
		
		/**
		 * Get HDD Size  From CyberCrimeDto and Check is it not zero.						
		 *@Seriesno=1,fieldno=28
		 */
      if (String.valueOf(cyberCrimeDto.gethDDSize()) != null && !("0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.gethDDSize())))) {
			// Only a size whose text form is exactly "0" is skipped. For example, a size of 500
			// becomes "500" and is written to series 1, field 28, while 0 becomes "0" and leaves
			// the field as it was.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 28, cyberCrimeDto.gethDDSize());
		}  
		
		/**
		 * Get Sector Count From CyberCrimeDto and Check is it not zero.						
		 *@Seriesno=3,fieldno=28
		 */
      if (String.valueOf(cyberCrimeDto.gethDDSectorLabelCount()) != null && !("0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.gethDDSectorLabelCount())))) {
			// Same rule as the HDD size: the sector count is written to series 3, field 28 unless
			// its text is exactly "0".
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 28, cyberCrimeDto.gethDDSectorLabelCount());
		}      
     
		/**
		 * Get HDD Evidence No From CyberCrimeDto  and Check is it not blank.	
		 * Set Evidence No
		 *@Seriesno=1,fieldno=29
		 */
		if(cyberCrimeDto.gethDDEvidenceNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.gethDDEvidenceNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 29, cyberCrimeDto.gethDDEvidenceNo());
		}  		

		/**
		 * Get isHDDImaged From CyberCrimeDto  set the radio button.
		 */
		if(cyberCrimeDto.getIsHDDImaged() != null){
			// The imaged flag follows the Y/N rule above. Any value other than "y" or "n" leaves
			// both buttons as they were.
			if("Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())){
				this.eDIfImagedYesRadioButton.setSelected(true);
			}
			if("N".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())){
				this.eDIfImagedNoRadioButton.setSelected(true);
			}    		
		}
		
		/**
		 * Get WriteCImageFileName From CyberCrimeDto  and Check is it not blank.	
		 * Set Write Image File Name
		 *@Seriesno=1,fieldno=30
		 */
		if(cyberCrimeDto.getwCImageFileName() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCImageFileName()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 30, cyberCrimeDto.getwCImageFileName());
		}	
		
		if(cyberCrimeDto.getwCHashValue() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCHashValue()))){
			// The write-image hash value goes to series 3, field 30, beside the image file name in
			// series 1, field 30. It is written only when non-null and non-empty.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 30, cyberCrimeDto.getwCHashValue());
		}		

      /**
		 * Get ImagedSectorCount From CyberCrimeDto  and Check is it not zero.	
		 * Set Imaged Sector Count
		 *@Seriesno=1,fieldno=31
		 */
     if (String.valueOf(cyberCrimeDto.getImagedSectorCount()) != null && !("0".equalsIgnoreCase(String.valueOf(cyberCrimeDto.getImagedSectorCount())))) {
			// Same rule again: an imaged sector count is written to series 1, field 31 unless its
			// text is exactly "0".
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 31, cyberCrimeDto.getImagedSectorCount());
		}  
		
		
		/**
		 * Get WriteCManufacturer From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C Manufacturer
		 *@Seriesno=1,fieldno=32
		 */
		if(cyberCrimeDto.getwCManufacturer() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCManufacturer()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 32, cyberCrimeDto.getwCManufacturer());
		}		    	
		
		/**
		 * Get WriteCModelNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C ModelNo
		 *@Seriesno=3,fieldno=32
		 */
		if(cyberCrimeDto.getwCModelNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCModelNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 32, cyberCrimeDto.getwCModelNo());
		}    	

		/**
		 * Get WriteCSerialNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C SerialNo
		 *@Seriesno=1,fieldno=33
		 */
		if(cyberCrimeDto.getwCSerialNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCSerialNo()))){
			// Series 1 and series 3 share field number 33 here: serial number in series 1,
			// evidence number in series 3.
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(1, 33, cyberCrimeDto.getwCSerialNo());
		}  
		
		/**
		 * Get WriteCEvidenceNo From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C EvidenceNo
		 *@Seriesno=3,fieldno=33
		 */
		if(cyberCrimeDto.getwCEvidenceNo() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCEvidenceNo()))){
			this.cyberCrimePanelComponents.setFieldTextOfSeriesAt(3, 33, cyberCrimeDto.getwCEvidenceNo());
		}		
		
		/**
		 * Get WCremarks From CyberCrimeDto  and Check is it not blank.	
		 * Set Write C Remarks
		 */
		if(cyberCrimeDto.getwCremarks() != null && !("".equalsIgnoreCase(cyberCrimeDto.getwCremarks()))){
			// Remarks are addressed by field number 34 alone, without a series, unlike every other
			// text field here.
			this.cyberCrimePanelComponents.setFieldTextAt(34, cyberCrimeDto.getwCremarks());
		} 
		
    }
    
}
