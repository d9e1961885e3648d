/*
 * Handles the events of a Swing property form for cyber crime details and checks a filled
 * CyberCrimeDto before it is saved. actionPerformed compares each event's source with the form's
 * buttons. Clear resets the whole panel through cyberCrimePanelComponents and hides fixed ranges
 * of rows. Close closes the popup. Submit picks a save routine from the type of
 * callingClassObject. The date buttons open a picker and refuse dates after the database date.
 * validateCyberCrimeFromDto runs the header checks and then four section validators in order,
 * stopping at the first failure, so one call reports at most one problem.
 */
package org.jalvovia.cas.state.offline.common.view;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.ParseException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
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
import org.jalvovia.cas.state.offline.view.investigation.PropertyInformationSeizure;
import org.jalvovia.cas.state.offline.view.unclaimedAbandonedProperty.UBPPropertyInformation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class CyberCrimePropertyPanel implements FIRInterface, ActionListener, ItemListener {

    /**
     * The bundle is loaded once, when the instance is built, using propFileName from FIRInterface
     * and the logged-in user's locale. Building the panel therefore needs a logged-in user. A
     * later locale change does not affect labels already read through this instance.
     */
    ResourceBundle resourceBundal = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());

    /**
     * The clear helpers reset every combo below with setSelectedIndex(0). JComboBox throws
     * IllegalArgumentException for index 0 on an empty model, so each combo must hold at least one
     * item before a clear runs.
     */
    private JComboBox typeOfContentCombo;
    private JComboBox systemTypeCombo;
    private JComboBox raidCombo;
    private JComboBox algorithmCombo;
    private JComboBox deviceTypeCombo;
    private JComboBox timeZoneCombo;
    private JComboBox mediaTypeCombo;
    private JComboBox hddTypeCombo;
    private JComboBox forensicSoftwareUsedForAquisitionCombo;
    private JComboBox sizeUnitCombo;
    private JComboBox mobileExtractionCombo;
    /**
     * In this code these Yes buttons only serve as the component handed to validationMessage when
     * the matching Y/N value in the DTO is neither "Y" nor "N".
     */
    private JRadioButton whetherTangibleYesRadioButton;
    private JRadioButton AcquisitionImagingDoneYesRadioButton;
    private JRadioButton eDIfImagedYesRadioButton;
    /**
     * The clear button relies on this helper. It calls clearAndResetAllComponentsOnPanel and
     * hideAllSerieswithShiftAt on it, so the helper must be set up before the first clear click.
     */
    CommonSwingsComponent cyberCrimePanelComponents;
    private JTextField ramDumpTakenHashValueField;
    private JTextField newPasswordField;
    private JTextField otherRaidTypeField;
    private JTextField positionAndLocationOfDiskField;
    private JTextField positionOfJumperField;
    private JTextField systemOtherAlgorithmNameField;
    private JTextField deviceTypeOthersField;
    private JTextField systemManufacturerField;
    private JTextField systemModelNoField;
    private JTextField systemSerialNoField;
    private JTextField systemAssetTagField;
    private JTextField BiosDateTimeField;
    private JTextField actualDateTimeField;
    private JTextField eDHDDManufacturerField;
    private JTextField eDHDDModelNoField;
    private JTextField eDHDDSerialNoField;
    private JTextField HDDsizeField;
    private JTextField HDDnoOfSectorsOnLabelField;
    private JTextField imageFileNameField;
    private JTextField eDHashValueField;
    private JTextField noOfSectorsImagedField;
    private JTextField eDHDDevidenceNumberField;
    private JTextField eDWCManufacturerField;
    private JTextField eDWCModelNoField;
    private JTextField eDWCSerialNoField;
    private JTextField eDWCevidenceNumberField;
    private JTextField forensicSoftwareUsedOthersField;
    private JTextField versionNoOfSoftwareField;
    private JTextField writeProtectionDeviceTypeField;
    private JTextField acquiredByField;
    private JTextField dateTimeOfAcqField;
    private JTextField usernameField;
    private JTextField passwordField;
    private JTextField servletPushedDateField;
    private JTextField collectionStartDateField;
    private JTextField collectionEndDateField;
    private JTextField iPAddressField;
    private JTextField computerNamefield;
    private JTextField domainNameField;
    private JTextField acqImageFileNameIfAnyField;
    private JTextField acqImageHashValueField;
    private JTextField remoteCollectionToolNameField;
    private JTextField phoneBookBackUpHashValueField;
    private JTextField phoneBackUpHashValueField;
    private JTextField typeOfContentOthersField;
    /**
     * clearSelection on these groups leaves no radio button selected. A Y/N value left unset this
     * way fails the Y/N checks in the validators for the fields that have them, such as imaging
     * done or imaged.
     */
    private ButtonGroup isSystemOnGroup;
    private ButtonGroup isRamDumpTakenGroup;
    private ButtonGroup isVolatileDataCollectedGroup;
    private ButtonGroup anyEncryptionRunningGroup;
    private ButtonGroup issystemPasswordProtectedGroup;
    private ButtonGroup AcquisitionImagingDoneGroup;
    private ButtonGroup powerOnPasswordGroup;
    private ButtonGroup biosPasswordGroup;
    private ButtonGroup oSPasswordGroup;
    private ButtonGroup resetOfPasswordGroup;
    private ButtonGroup isSystemSeizedGroup;
    private ButtonGroup isDiskIDEGroup;
    private ButtonGroup ifImagedGroup;
    private ButtonGroup networkAcqApplicableGroup;
    private ButtonGroup mobileSwOnAtSeizureGroup;
    private ButtonGroup isSimCardRemovedGroup;
    private ButtonGroup mobileSwOnBeforeJammerGroup;
    private ButtonGroup PhoneBookBackupGroup;
    private ButtonGroup PhoneBackupGroup;
    private ButtonGroup caseAgentExtractionGroup;
    private JButton submitButton,clearButton,closeButton,bIOSDateButton,actualDateButton,acqusitionDateButton,servletPushedDateButton,
            collectionStartDateButton,collectionEndDateButton;
    private JTextArea eDRemarksArea;
    private JTextArea otherDetailsArea;
    private JDialog propInfoJFrame;

    /**
     * Supplies checkIsFutureDate for all six date buttons. One instance is shared across every
     * date pick.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
      /**
       * Decides which save routine submit runs. If it matches none of the three tested types,
       * submit does nothing.
       */
      private Object callingClassObject;

    /**
     * These four section flags are set back to false whenever the clear button is used, together
     * with the panel reset.
     */
    boolean systemInfoYesRadioButtonFlag = false;
    boolean evidenceDriveInfoYesRadioButtonFlag = false;
    boolean acquisitionDetailYesRadioButtonFlag = false;
    boolean forMobileDevicesYesRadioButtonFlag = false;

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == clearButton) {
            // Passes the localized cyber property title together with true to the panel helper.
            // After that, the four section flags are cleared so that they agree with the reset
            // form.
            cyberCrimePanelComponents.clearAndResetAllComponentsOnPanel(resourceBundal.getString("POI_Cyber_Property"), true);
            systemInfoYesRadioButtonFlag = false;
            evidenceDriveInfoYesRadioButtonFlag = false;
            acquisitionDetailYesRadioButtonFlag = false;
            forMobileDevicesYesRadioButtonFlag = false;
            // The four loops cover indexes 5–21, 24–34, 37–46 and 49–54. Indexes 22–23, 35–36 and
            // 47–48 are left out, so clear does not hide the rows at those positions.
            for (int i = 5; i <= 21; i++) {
                cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
            }
            for (int i = 24; i <= 34; i++) {
                cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
            }
            for (int i = 37; i <= 46; i++) {
                cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
            }
            for (int i = 49; i <= 54; i++) {
                cyberCrimePanelComponents.hideAllSerieswithShiftAt(i);
            }
            
        } else if (e.getSource() == closeButton) {
            ViewUtils.closePopup(propInfoJFrame, resourceBundal.getString("FIR_Propety_Information"));
        } else if (e.getSource() == submitButton) {
            // Two different classes are both named PropertyInformationSeizure, in different
            // packages. The imported one routes to saveCyberInCrimeDetail, and the fully qualified
            // one on the next branch routes to saveCyberInSeizure.
            if (callingClassObject instanceof PropertyInformationSeizure) {
                saveCyberInCrimeDetail();
            } else if (callingClassObject instanceof org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.PropertyInformationSeizure) {
                saveCyberInSeizure();
            } else if (callingClassObject instanceof UBPPropertyInformation) {
                saveCyberInUAP();
            }
        } else if (e.getSource() == bIOSDateButton) {
            // Every date button follows the same pattern. An empty pick leaves the field as it
            // was. A date after JalvoviaFormatUtils.getDateFromDatabase() blanks the field rather
            // than keeping the old value. A ParseException is only logged and the field is
            // unchanged.
            String biosDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!biosDate.trim().toString().isEmpty()) {
                try {
                    // The third argument is the localized label of the field being set. It is
                    // passed along with the picked date and the database date.
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(biosDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_BIOS_Date_Time"));
                    if (!futureDate) {
                        BiosDateTimeField.setText(biosDate);
                    } else {
                        BiosDateTimeField.setText("");
                    }
                } catch (ParseException ex) {
                    // The log entry has no message text, only the exception. The field keeps
                    // whatever it held before the click.
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == actualDateButton) {
            String actualDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!actualDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(actualDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Actual_Date_Time"));
                    if (!futureDate) {
                        actualDateTimeField.setText(actualDate);
                    } else {
                        actualDateTimeField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == acqusitionDateButton) {
            String acqusitionDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!acqusitionDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(acqusitionDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Acquisition_Date_Time"));
                    if (!futureDate) {
                        dateTimeOfAcqField.setText(acqusitionDate);
                    } else {
                        dateTimeOfAcqField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == servletPushedDateButton) {
            String servletPushedDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!servletPushedDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(servletPushedDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Servlet_Pushed_Date_Time"));
                    if (!futureDate) {
                        servletPushedDateField.setText(servletPushedDate);
                    } else {
                        servletPushedDateField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == collectionStartDateButton) {
            String collectionStartDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!collectionStartDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(collectionStartDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Collection_Start_Date_Time"));
                    if (!futureDate) {
                        collectionStartDateField.setText(collectionStartDate);
                    } else {
                        collectionStartDateField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        } else if (e.getSource() == collectionEndDateButton) {
            String collectionEndDate = new DatePickerCalendar(700, 250, true).getPickedDate();
            if (!collectionEndDate.trim().toString().isEmpty()) {
                try {
                    boolean futureDate = jalvoviaOfflineValidation.checkIsFutureDate(collectionEndDate, JalvoviaFormatUtils.getDateFromDatabase(), resourceBundal.getString("Cyber_Collection_End_Date_Time"));
                    if (!futureDate) {
                        collectionEndDateField.setText(collectionEndDate);
                    } else {
                        collectionEndDateField.setText("");
                    }
                } catch (ParseException ex) {
                    Logger.getLogger(CyberCrimePropertyPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        }
    }

    /**
     * Clearing the system section also clears both nested sub-sections, the system-on details and
     * the password-protection details, before resetting the rest of the section's fields.
     */
    private void clearSystemInformation() {
        isSystemOnGroup.clearSelection();
        // Called right after the is-system-on group is cleared, so the dependent RAM dump,
        // volatile data and encryption answers do not survive without a parent answer.
        clearIsSystemOn();
        issystemPasswordProtectedGroup.clearSelection();
        // Clears the four password yes/no groups and the new password text under the
        // password-protected question, which has just been deselected.
        clearIsSystemPasswordProtected();
        systemTypeCombo.setSelectedIndex(0);
        raidCombo.setSelectedIndex(0);
        otherRaidTypeField.setText("");
        isSystemSeizedGroup.clearSelection();
        positionAndLocationOfDiskField.setText("");
        algorithmCombo.setSelectedIndex(0);
        systemOtherAlgorithmNameField.setText("");
        isDiskIDEGroup.clearSelection();
        positionOfJumperField.setText("");
        deviceTypeCombo.setSelectedIndex(0);
        deviceTypeOthersField.setText("");
        AcquisitionImagingDoneGroup.clearSelection();
        systemManufacturerField.setText("");
        systemModelNoField.setText("");
        systemSerialNoField.setText("");
        systemAssetTagField.setText("");
        BiosDateTimeField.setText("");
        actualDateTimeField.setText("");
        timeZoneCombo.setSelectedIndex(0);
    }

    private void clearIsSystemOn() {
        ramDumpTakenHashValueField.setText("");
        isRamDumpTakenGroup.clearSelection();
        isVolatileDataCollectedGroup.clearSelection();
        anyEncryptionRunningGroup.clearSelection();
    }

    private void clearIsSystemPasswordProtected() {
        powerOnPasswordGroup.clearSelection();
        biosPasswordGroup.clearSelection();
        oSPasswordGroup.clearSelection();
        resetOfPasswordGroup.clearSelection();
        newPasswordField.setText("");
    }

    /**
     * Resets the evidence drive fields: the three combos go back to index 0, and the imaged group,
     * the HDD and write-blocker text fields and the remarks area are emptied.
     */
    private void clearEvidenceDriveInformation() {
        mediaTypeCombo.setSelectedIndex(0);
        hddTypeCombo.setSelectedIndex(0);
        sizeUnitCombo.setSelectedIndex(0);
        ifImagedGroup.clearSelection();
        eDHDDManufacturerField.setText("");
        eDHDDModelNoField.setText("");
        eDHDDSerialNoField.setText("");
        HDDsizeField.setText("");
        HDDnoOfSectorsOnLabelField.setText("");
        imageFileNameField.setText("");
        eDHashValueField.setText("");
        noOfSectorsImagedField.setText("");
        eDHDDevidenceNumberField.setText("");
        eDWCManufacturerField.setText("");
        eDWCModelNoField.setText("");
        eDWCSerialNoField.setText("");
        eDWCevidenceNumberField.setText("");
        eDRemarksArea.setText("");
    }

    /**
     * Resets the acquisition section, including every date field the acquisition, servlet-pushed
     * and collection pickers write into, along with the network and remote collection fields.
     */
    private void clearAcquisitionDetails() {
        forensicSoftwareUsedForAquisitionCombo.setSelectedIndex(0);
        networkAcqApplicableGroup.clearSelection();
        forensicSoftwareUsedOthersField.setText("");
        versionNoOfSoftwareField.setText("");
        writeProtectionDeviceTypeField.setText("");
        acquiredByField.setText("");
        dateTimeOfAcqField.setText("");
        usernameField.setText("");
        passwordField.setText("");
        servletPushedDateField.setText("");
        collectionStartDateField.setText("");
        collectionEndDateField.setText("");
        iPAddressField.setText("");
        computerNamefield.setText("");
        domainNameField.setText("");
        acqImageFileNameIfAnyField.setText("");
        acqImageHashValueField.setText("");
        remoteCollectionToolNameField.setText("");
    }

    /**
     * Resets the mobile device section. Six yes/no groups are deselected, the extraction combo
     * goes back to index 0, and both hash fields and the other details area are emptied.
     */
    private void clearMobileDevices() {
        phoneBookBackUpHashValueField.setText("");
        phoneBackUpHashValueField.setText("");
        otherDetailsArea.setText("");
        mobileSwOnAtSeizureGroup.clearSelection();
        isSimCardRemovedGroup.clearSelection();
        mobileSwOnBeforeJammerGroup.clearSelection();
        PhoneBookBackupGroup.clearSelection();
        PhoneBackupGroup.clearSelection();
        caseAgentExtractionGroup.clearSelection();
        mobileExtractionCombo.setSelectedIndex(0);

    }

    /**
     * Returns true only when every check passes. The checks run in a fixed order and stop at the
     * first failure, so for example a DTO with a missing tangible answer and an empty content type
     * reports only the tangible problem.
     */
    public boolean validateCyberCrimeFromDto(CyberCrimeDto cyberCrimeDto) {
        boolean validated = true;
        // String.equalsIgnoreCase returns false for null, so a null tangible value fails here just
        // like any value other than "Y" or "N" in any case.
        if (!"Y".equalsIgnoreCase(cyberCrimeDto.getIsTangible()) && !"N".equalsIgnoreCase(cyberCrimeDto.getIsTangible())) {
            validationMessage(whetherTangibleYesRadioButton, resourceBundal.getString("Cyber_Whether_Tangible"), false);
            validated = false;
        } else if (cyberCrimeDto.getContentTypeCD() == 0) {
            validationMessage(typeOfContentCombo, resourceBundal.getString("Cyber_Type_Of_Content"), false);
            validated = false;
        } else if (cyberCrimeDto.getContentTypeCD() == 7 && (cyberCrimeDto.getOtherContentDesc() == null || "".equalsIgnoreCase(cyberCrimeDto.getOtherContentDesc()))) {
            validationMessage(typeOfContentOthersField, resourceBundal.getString("Cyber_If_Others"), true);
            validated = false;
        } else if (!validateSystemInfoFromDto(cyberCrimeDto)) {
            validated = false;
        } else if (!validateEvidenceDriveInfoFromDto(cyberCrimeDto)) {
            validated = false;
        } else if (!validateAcqusitionDetailsFromDto(cyberCrimeDto)) {
            validated = false;
        } else if (!validateMobileDetailsFromDto(cyberCrimeDto)) {
            validated = false;
        }
        return validated;
    }

    /**
     * Checks apply only when the system information flag is "Y" in any case. Otherwise the method
     * returns true without looking at the section.
     */
    private boolean validateSystemInfoFromDto(CyberCrimeDto cyberCrimeDto) {
        boolean systemInfovalidated = true;
        if ("Y".equalsIgnoreCase(cyberCrimeDto.getSystemInformation())) {
            // A password reset answered "Y" needs a non-null, non-empty new password. Within this
            // section, this check takes priority over the RAID and imaging checks.
            if ("Y".equalsIgnoreCase(cyberCrimeDto.getAnyResetOfPasswordDone()) && (cyberCrimeDto.getNewPassword() == null || "".equalsIgnoreCase(cyberCrimeDto.getNewPassword()))) {
                systemInfovalidated = false;
                validationMessage(newPasswordField, resourceBundal.getString("Cyber_New_Password"), true);
            } else if ("R".equalsIgnoreCase(cyberCrimeDto.getSystemStandAloneOrRaid()) && (cyberCrimeDto.getRaidTypeCD() == 0)) {
                systemInfovalidated = false;
                validationMessage(raidCombo, resourceBundal.getString("Cyber_Is_Raid"), false);
            } else if (!"Y".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone()) && !"N".equalsIgnoreCase(cyberCrimeDto.getAquisitionImagingDone())) {
                validationMessage(AcquisitionImagingDoneYesRadioButton, resourceBundal.getString("Cyber_Acquisition_Imaging_Done"), false);
                systemInfovalidated = false;
            }
        }
        return systemInfovalidated;
    }

    /**
     * Checks apply only when the evidence drive flag is "Y". The media type, HDD type and imaged
     * answer are required in that order before the imaged-dependent checks run.
     */
    private boolean validateEvidenceDriveInfoFromDto(CyberCrimeDto cyberCrimeDto) {
        boolean evidenceDriveValidated = true;
        if ("Y".equalsIgnoreCase(cyberCrimeDto.getEvidenceDriveInfo())) {
            if (cyberCrimeDto.getMediaTypeCD() == 0) {
                validationMessage(mediaTypeCombo, resourceBundal.getString("Cyber_Media_Type"), false);
                evidenceDriveValidated = false;
            } else if (cyberCrimeDto.gethDDTypeCD() == 0) {
                validationMessage(hddTypeCombo, resourceBundal.getString("Cyber_HDD_Type"), false);
                evidenceDriveValidated = false;
            } else if (!"Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged()) && !"N".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())) {
                validationMessage(eDIfImagedYesRadioButton, resourceBundal.getString("Cyber_If_Imaged"), false);
                evidenceDriveValidated = false;
            } else if ("Y".equalsIgnoreCase(cyberCrimeDto.getIsHDDImaged())) {
                if (cyberCrimeDto.getwCImageFileName() == null || "".equalsIgnoreCase(cyberCrimeDto.getwCImageFileName())) {
                    validationMessage(imageFileNameField, resourceBundal.getString("Cyber_Image_File_Name"), true);
                    evidenceDriveValidated = false;
                } else if (cyberCrimeDto.getwCHashValue() == null || "".equalsIgnoreCase(cyberCrimeDto.getwCHashValue())) {
                    validationMessage(eDHashValueField, resourceBundal.getString("Cyber_Hash_Value"), true);
                    evidenceDriveValidated = false;
                } else if (cyberCrimeDto.getImagedSectorCount() == 0 || "".equalsIgnoreCase(String.valueOf(cyberCrimeDto.getImagedSectorCount()))) {
                    validationMessage(noOfSectorsImagedField, resourceBundal.getString("Cyber_Imaged_Sectors"), true);
                    evidenceDriveValidated = false;
                }
            } else if (cyberCrimeDto.getwCremarks() != null && eDRemarksArea != null && cyberCrimeDto.getwCremarks().trim().length() > 0 
                    && cyberCrimeDto.getwCremarks().trim().length() < 10) {
                        // Shows the error dialog directly rather than through validationMessage,
                        // building the text from the remarks label, the two minimum-character
                        // message parts and the limit 10.
                        JOptionPane.showMessageDialog(propInfoJFrame, resourceBundal.getString("Cyber_Remarks") + " " + resourceBundal.getString("Msg_MinimumCharacterMessage1")
                + "  10  " + resourceBundal.getString("Msg_MinimumCharacterMessage2"), resourceBundal.getString("Cyber_Msg_Error_Dialog"), JOptionPane.ERROR_MESSAGE);    
                evidenceDriveValidated = false;
                // Focus moves to the remarks area after the dialog is closed, because
                // showMessageDialog blocks until then.
                eDRemarksArea.requestFocus();
            }
        }
        return evidenceDriveValidated;
    }

}
