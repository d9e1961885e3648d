/*
 * Holds a cyber-crime property panel that acts as an FIR screen and as an action and item
 * listener, though both listener callbacks do nothing. Validation is handed to a calling screen by
 * reflection: the panel keeps that screen's class and instance, invokes its no-argument
 * validatePropertyInformation method and reads the Boolean result. A separate helper resets a long
 * list of CyberCrimeDto properties in place, setting those that take null to null and the code,
 * count and size properties to 0. Both stored fields must be set before validation runs, or the
 * reflective call fails.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener{

    /**
     * Class of the calling screen, used only to look up validatePropertyInformation by name;
     * getMethod finds public methods only, so the method must be public there or inherited as
     * public.
     */
    private Class callingClass;
    /**
     * Instance the looked-up method is invoked on; if it is not an instance of callingClass,
     * invoke throws IllegalArgumentException, which the catch below turns into the default result.
     */
    private Object callingClassObject;

    /**
     * Ignores the event, so registering this panel for actions changes nothing.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
    }

    /**
     * Likewise ignores item selection changes.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
    }
    
   // Asks the calling screen, through reflection, whether its common property fields are valid.
   private boolean validateUAPCommonFields() {
        // Starts true, so any failure in the try block leaves the answer as valid rather than
        // invalid.
        boolean validateCommon = true;
        Method method;
        try {
            // Passing no parameter types matches only a zero-argument method; if there is none,
            // NoSuchMethodException is thrown and caught below.
            method = callingClass.getMethod("validatePropertyInformation");
            Object value = method.invoke(callingClassObject);
            // A null return fails on unboxing and a non-Boolean return fails on the cast; both
            // exceptions are caught, so the method then returns true.
            validateCommon = ((Boolean) value).booleanValue();
        } catch (Exception ex) {
            // Every reflective failure, including a null callingClass, is logged at SEVERE and
            // swallowed instead of reaching the caller.
            Logger.getLogger(CommonJTable.class.getName()).log(Level.SEVERE, null, ex);
        }
        return validateCommon;
    }// end of common validation
   
   /**
    * Works on the caller's object and returns nothing, so the caller sees the reset values.
    * Properties whose setters take null are set to null, and the CD code, count and size
    * properties are set to 0.
    */
   private void clearDtoBeforeSavingForEdit(CyberCrimeDto cyberCrimeDto) {
       cyberCrimeDto.setAcqSoftware(null);
       cyberCrimeDto.setAcqSoftwareCD(0);
       cyberCrimeDto.setAcqimageFileNameIfany(null);
       cyberCrimeDto.setAcqimageHashValue(null);
       cyberCrimeDto.setAcquiredBy(null);
       cyberCrimeDto.setAcquisitionDate(null);
       cyberCrimeDto.setAcquisitionDetail(null);
       cyberCrimeDto.setActionTaken(null);
       cyberCrimeDto.setActualDate(null);
       cyberCrimeDto.setAnyResetOfPasswordDone(null);
       cyberCrimeDto.setAquisitionImagingDone(null);
       cyberCrimeDto.setCollectionEndDate(null);
       cyberCrimeDto.setCollectionStartDate(null);
       cyberCrimeDto.setComputerName(null);
       cyberCrimeDto.setContentTypeCD(0);
       cyberCrimeDto.setDeviceAssetTag(null);
       cyberCrimeDto.setDeviceManufacturer(null);
       cyberCrimeDto.setDeviceModelNo(null);
       cyberCrimeDto.setDeviceSerialNo(null);
       cyberCrimeDto.setDeviceType(null);
       cyberCrimeDto.setDeviceTypeCD(0);
       cyberCrimeDto.setDomainName(null);
       cyberCrimeDto.setEvidenceDriveInfo(null);
       cyberCrimeDto.setForMobileDevices(null);
       cyberCrimeDto.setHashingAlgorithm(null);
       cyberCrimeDto.setHashingAlgorithmCD(0);
       cyberCrimeDto.setIdentificationReq(null);
       cyberCrimeDto.setIdentificationRequired(null);
       // The sector count is reset to 0 rather than null, as are the numeric HDD count and size
       // properties further down.
       cyberCrimeDto.setImagedSectorCount(0);
       cyberCrimeDto.setIsCaseAgentRemoved(null);
       cyberCrimeDto.setIsDiskIDE(null);
       cyberCrimeDto.setIsHDDImaged(null);
       cyberCrimeDto.setIsNetworkAcqApplicable(null);
       cyberCrimeDto.setIsRAMDumpTaken(null);
       cyberCrimeDto.setIsSystemOn(null);
       cyberCrimeDto.setIsSystemSeized(null);
       cyberCrimeDto.setIsTangible(null);
       cyberCrimeDto.setIsVolatileDataCollected(null);
       cyberCrimeDto.setJumperPosition(null);
       cyberCrimeDto.setKeepingValuable(null);
       cyberCrimeDto.setMediaType(null);
       cyberCrimeDto.setMediaTypeCD(0);
       cyberCrimeDto.setMobileExtractionType(null);
       cyberCrimeDto.setMobileExtractionTypeCD(0);
       cyberCrimeDto.setMobileOtherDetail(null);
       cyberCrimeDto.setMobileSwitchedOn(null);
       cyberCrimeDto.setNatureOfProperty(null);
       cyberCrimeDto.setNatureOfPropertyCD(0);
       cyberCrimeDto.setNewPassword(null);
       cyberCrimeDto.setOtherAlgorithmName(null);
       cyberCrimeDto.setOtherContentDesc(null);
       cyberCrimeDto.setOtherDeviceType(null);
       cyberCrimeDto.setOtherHDDType(null);
       cyberCrimeDto.setOtherMediaType(null);
       cyberCrimeDto.setOtherRaidType(null);
       cyberCrimeDto.setOtheracqSoftware(null);
       cyberCrimeDto.setPassword(null);
       cyberCrimeDto.setPasswordProtected(null);
       cyberCrimeDto.setPerishableNonPerishable(null);
       cyberCrimeDto.setPhoneBackedUp(null);
       cyberCrimeDto.setPhoneBookBackedUp(null);
       cyberCrimeDto.setPhoneBookHashValue(null);
       cyberCrimeDto.setPhoneHashValue(null);
       cyberCrimeDto.setPositionAndLocationOfDisk(null);
       cyberCrimeDto.setPowerOnPassword(null);
       cyberCrimeDto.setPropertyBelongsTo(null);
       cyberCrimeDto.setPropertyBelongsToCD(0);
       cyberCrimeDto.setRaidType(null);
       cyberCrimeDto.setRaidTypeCD(0);
       cyberCrimeDto.setRemoteCollectionToolName(null);
       cyberCrimeDto.setServletPushedDate(null);
       cyberCrimeDto.setSignatureObtained(null);
       cyberCrimeDto.setSimRemoved(null);
       cyberCrimeDto.setSwitchedOnBeforeJammer(null);
       cyberCrimeDto.setSystemInformation(null);
       cyberCrimeDto.setSystemStandAloneOrRaid(null);
       cyberCrimeDto.setTimeZone(null);
       cyberCrimeDto.setTimeZoneCD(0);
       cyberCrimeDto.setTypeOfPropertyContent(null);
       cyberCrimeDto.setUserName(null);
       cyberCrimeDto.setVersionNoOfSoftware(null);
       cyberCrimeDto.setWhetherEncryptionRunning(null);
       cyberCrimeDto.setWriteProtectionDeviceType(null);
       // From here on the setters use the DTO's lower-case-first spelling, such as setbIOSDate, so
       // a search for the upper-case form will not find them.
       cyberCrimeDto.setbIOSDate(null);
       cyberCrimeDto.setbIOSPassword(null);
       cyberCrimeDto.sethDDEvidenceNo(null);
       cyberCrimeDto.sethDDManufacturer(null);
       cyberCrimeDto.sethDDModelNo(null);
       cyberCrimeDto.sethDDSectorLabelCount(0);
       cyberCrimeDto.sethDDSerialNo(null);
       cyberCrimeDto.sethDDSize(0);
       cyberCrimeDto.sethDDSizeUnit(null);
       cyberCrimeDto.sethDDSizeUnitCD(0);
       cyberCrimeDto.sethDDType(null);
       cyberCrimeDto.sethDDTypeCD(0);
       cyberCrimeDto.setiPAddress(null);
       cyberCrimeDto.setoSPassword(null);
       cyberCrimeDto.setrAMDumpTakenHashValue(null);
       cyberCrimeDto.setwCEvidenceNo(null);
       cyberCrimeDto.setwCHashValue(null);
       cyberCrimeDto.setwCImageFileName(null);
       cyberCrimeDto.setwCManufacturer(null);
       cyberCrimeDto.setwCModelNo(null);
       cyberCrimeDto.setwCSerialNo(null);
       // This is the last reset; any DTO property not listed in this method keeps its previous
       // value.
       cyberCrimeDto.setwCremarks(null);
   }

}
