/*
 * Backs a dialog that edits one victim's details. It copies values from text fields, combo boxes,
 * radio buttons, a mobile-number table and an age panel into a VictimSummeryDto, and copies
 * present and permanent addresses from an address panel. Each combo selection is stored twice:
 * once as its display text and once as the key that ViewUtils.getKeyForValue returns for that text
 * from the matching map. validatePersonalTabData is the gate for personal data and sends both tab
 * panes back to their first tab when it fails. saveVictimAddressDetails copies addresses only
 * after validateAddressDetails passes, and the isKidnappingAbduction flag decides whether the
 * recovered combo is checked and stored.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.VictimSummeryDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Every DTO passed to these methods is filled in place; apart from the validation result, nothing
 * is returned to the caller.
 */
public class CrimeDetailsVictim extends JDialog implements FIRInterface {

    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTabbedPane crimeDetailsVictimPane;
    private JTabbedPane crimeDetailsVictimGeneralPane;
    /**
     * Second array of personal-info text fields: index 3 holds the relative's name and index 7 the
     * email address, as read by both setVictimPersonalInfoDetails and validatePersonalTabData.
     */
    private JTextField[] crimeDetailVictimPersonnalInfoTextfield1;
    /**
     * Main personal-info text fields, read by index: 1 is the UID, 2 the first name, 3 the middle
     * name, 4 the last name and 5 the alias; validation also length-checks index 7.
     */
    private JTextField[] crimeDetailVictimPersonnalInfoTextfield;
    private JRadioButton crimeDetailsVictimPersonalAccidentYesRadioBtn;
    private JRadioButton crimeDetailsVictimPersonalAccidentNoRadioBtn;
    private JRadioButton crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn;
    private JRadioButton crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn;
    private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn;
    private JRadioButton crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn;
    private JTable multipleMobileTable;
    /**
     * Backing model of multipleMobileTable; column 1 of each row holds a mobile entry, and only
     * row 0 is split into the DTO's two single mobile fields.
     */
    private DefaultTableModel multipleMobileModel;
    private JTextField crimeDetailVictimPersonnalInfoDescTextField;

    private JTextField landLineNoThirdText;
    private JTextField landLineNoSecondText;
    /**
     * The three landline parts, in the order first, second, third, are checked during validation
     * as country code, STD code and number with minimum lengths 1, 2 and 6.
     */
    private JTextField landLineNoCrimestText;


    /**
     * Age-proof file for a juvenile victim; while it stays null, no file details are written into
     * the DTO's juvenile file holder.
     */
    private File accAgeFile = null;
    private JComboBox crimeDetailVictimPersonnalInfoGenderCombo;
    private JComboBox crimeDetailVictimPersonnalInfoMaritalStatusCombo;
    private JComboBox crimeDetailVictimPersonnalInfoRelationTypeCombo;
    private JComboBox crimeDetailVictimPersonnalInfoAgeAssesmentCombo;
    private JComboBox crimeDetailVictimRecoveredComboBox;
    /**
     * Lookups for the combos; the selected text is passed to ViewUtils.getKeyForValue with one of
     * these maps to obtain the key stored in the DTO.
     */
    Map<String, String> victimInfoGenderMap;
    Map<String, String> victimInfoRelationTypeMap;
    Map<String, String> victimInfoMaritalStatusMap;
    Map<String, String> victimAgeAssessmentProofMap;
    JComboBox crimeDetailPhysicalConditionComboBox = new JComboBox();
    JComboBox relationshipWithAccusedCombo = new JComboBox();
    /**
     * Maps for physical condition, relation with accused and recovered status; their keys are
     * stored as strings, unlike the gender, relation type, marital status and age proof keys,
     * which are parsed to int.
     */
    Map PhyConditionMap;
    Map relattionAccusedMap;
    Map victimRecoveredMap;
    /**
     * Parent form that receives the road-accident flag and physical condition code at the start of
     * setVictimPersonalInfoDetails.
     */
    private CrimeDetailsForm crimeDetForm;
    private AddressInformationPanelNew victimAddressPanel;
    private AgePanel agePanel;
    /**
     * When true, the recovered combo must have a selection to pass validation and its value is
     * copied into the DTO; when false, that combo is ignored in both places.
     */
    private boolean isKidnappingAbduction;


    /**
     * Marks the DTO as not needing a medical examination and switches the outer pane to tab index
     * 1; the Yes variant below differs only in the flag it stores.
     */
    public void getMedicalExaminationRequiredNo(VictimSummeryDto victiminfodto) {
        logger.log(6, "This method to get set the getMedicalExaminationRequiredNo(FirBaseDto crimeDto)");
        victiminfodto.setMedicalExamAge(false);
        crimeDetailsVictimPane.setSelectedIndex(1);

    }

    public void getMedicalExaminationRequiredYes(VictimSummeryDto victiminfodto) {
        logger.log(6, "This method to get set the getMedicalExaminationRequiredYes(FirBaseDto crimeDto)");
        victiminfodto.setMedicalExamAge(true);
        crimeDetailsVictimPane.setSelectedIndex(1);
    }

    /**
     * Copies the personal-info controls into the DTO's general object and into its juvenile,
     * road-accident and file fields. Combos guarded by null checks are skipped when empty, so the
     * DTO keeps its earlier values for them. The gender combo is read without a check, so a gender
     * must be selected before this is called, as validatePersonalTabData ensures.
     */
    public void setVictimPersonalInfoDetails(VictimSummeryDto victimInformationDto) {
        logger.log(6, "This method to set the setVictimPersonalInfoDetails(FirBaseDto crimeDto)");

        // These two lines read the DTO before any of its fields is overwritten, so crimeDetForm
        // receives the road-accident flag and physical condition code the DTO held on entry, not
        // the values chosen in this dialog.
        crimeDetForm.setIsRoadAccident(victimInformationDto.isRoadAccident());
        crimeDetForm.setCondition(victimInformationDto.getGeneralDtoObj().getPhysicalConditionCd());

        victimInformationDto.setUid(crimeDetailVictimPersonnalInfoTextfield[1].getText());
        victimInformationDto.getGeneralDtoObj().setFirstName(crimeDetailVictimPersonnalInfoTextfield[2].getText().toString());
        victimInformationDto.getGeneralDtoObj().setMidName(crimeDetailVictimPersonnalInfoTextfield[3].getText().toString());
        victimInformationDto.getGeneralDtoObj().setLastName(crimeDetailVictimPersonnalInfoTextfield[4].getText().toString());
        victimInformationDto.getGeneralDtoObj().setAlias(crimeDetailVictimPersonnalInfoTextfield[5].getText().toString());
        victimInformationDto.getGeneralDtoObj().setGender(crimeDetailVictimPersonnalInfoGenderCombo.getSelectedItem().toString());
        // Integer.parseInt throws NumberFormatException unless the key found for the selected
        // gender is a numeric string; the relation type, marital status and age proof keys below
        // follow the same rule.
        victimInformationDto.getGeneralDtoObj().setGenderId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoGenderMap, crimeDetailVictimPersonnalInfoGenderCombo.getSelectedItem().toString())));
        if(crimeDetailVictimPersonnalInfoRelationTypeCombo.getSelectedItem()!=null){
            victimInformationDto.getGeneralDtoObj().setRelationTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoRelationTypeMap, crimeDetailVictimPersonnalInfoRelationTypeCombo.getSelectedItem().toString())));
            victimInformationDto.getGeneralDtoObj().setRelationType(crimeDetailVictimPersonnalInfoRelationTypeCombo.getSelectedItem().toString());
        }
        victimInformationDto.getGeneralDtoObj().setRelativeName(crimeDetailVictimPersonnalInfoTextfield1[3].getText().toString());
        if(crimeDetailVictimPersonnalInfoMaritalStatusCombo.getSelectedItem()!=null){
        victimInformationDto.getGeneralDtoObj().setMaritalStatus(crimeDetailVictimPersonnalInfoMaritalStatusCombo.getSelectedItem().toString());
        victimInformationDto.getGeneralDtoObj().setMaritalStatusId(Integer.parseInt(new ViewUtils().getKeyForValue(victimInfoMaritalStatusMap, crimeDetailVictimPersonnalInfoMaritalStatusCombo.getSelectedItem().toString())));
        }
        if (crimeDetailPhysicalConditionComboBox.getSelectedItem() != null) {
            victimInformationDto.getGeneralDtoObj().setPhysicalConditionStr(crimeDetailPhysicalConditionComboBox.getSelectedItem().toString());
            victimInformationDto.getGeneralDtoObj().setPhysicalConditionCd(new ViewUtils().getKeyForValue(PhyConditionMap, crimeDetailPhysicalConditionComboBox.getSelectedItem().toString()));
        }
        if (relationshipWithAccusedCombo.getSelectedItem() != null) {
            victimInformationDto.getGeneralDtoObj().setRelationWithAccused(relationshipWithAccusedCombo.getSelectedItem().toString());
            victimInformationDto.getGeneralDtoObj().setRelationWithAccused_CD(new ViewUtils().getKeyForValue(relattionAccusedMap, relationshipWithAccusedCombo.getSelectedItem().toString()));
        }
        // Age values are not read field by field here; the DTO's personal-info object is handed to
        // agePanel instead.
        agePanel.setPersonalAgePanelDto(victimInformationDto.getGeneralDtoObj().getPersonalInfoDto());
        // The parts are joined with hyphens even when empty: country code 91, STD 22 and number
        // 123456 give "91-22-123456", and three empty fields give "--".
        String landLineNumber = landLineNoCrimestText.getText() + "-" + landLineNoSecondText.getText() + "-" + landLineNoThirdText.getText();
        victimInformationDto.getGeneralDtoObj().setLandlineNo(landLineNumber);
        victimInformationDto.getGeneralDtoObj().setEmailId(crimeDetailVictimPersonnalInfoTextfield1[7].getText().toString());


        //for multiple Mobile Number
        victimInformationDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
        // Only the first table row feeds the single mobile fields; every row goes into the
        // table-model list set just above, and an empty table clears both fields.
        if (multipleMobileModel.getRowCount() > 0) {
            String mob = multipleMobileModel.getValueAt(0, 1).toString();
            // Row 0's text is split on hyphens. "12345-67890" gives two parts for the first and
            // second mobile fields, and "12345" gives one part and clears the second. Three or
            // more parts match neither branch, which leaves both fields as they were.
            String mobArray[] = mob.split("-");
            if (mobArray.length == 2) {
                victimInformationDto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                victimInformationDto.getGeneralDtoObj().setMobileNumerTwo(mobArray[1]);
            } else if (mobArray.length == 1) {
                victimInformationDto.getGeneralDtoObj().setMobileNo(mobArray[0]);
                victimInformationDto.getGeneralDtoObj().setMobileNumerTwo(null);
            }
        } else {
            victimInformationDto.getGeneralDtoObj().setMobileNo(null);
            victimInformationDto.getGeneralDtoObj().setMobileNumerTwo(null);
        }
        //for adding the file for the age proof assessment
        if (crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.isSelected()) {
            // Juvenile status is recorded only when the Yes or No button is selected; with neither
            // selected, the DTO keeps its earlier value.
            victimInformationDto.setVictimJuvenile(true);
            if(crimeDetailVictimPersonnalInfoAgeAssesmentCombo.getSelectedItem()!=null){
                victimInformationDto.setAgeAssessmentProofID(Integer.parseInt(new ViewUtils().getKeyForValue(victimAgeAssessmentProofMap, crimeDetailVictimPersonnalInfoAgeAssesmentCombo.getSelectedItem().toString())));
                victimInformationDto.setAgeAssessmentProof(crimeDetailVictimPersonnalInfoAgeAssesmentCombo.getSelectedItem().toString());
               
            }
            // The file fields are written only when a proof file has been chosen; the proof type
            // from the combo above is stored whether or not a file exists.
            if (accAgeFile != null) {

                // If the canonical path cannot be resolved, the IOException is logged and the
                // remaining file fields are still set, so the file URL keeps whatever it held
                // before.
                try {
                    victimInformationDto.getFiledtoJuvenile().setFileUrl(accAgeFile.getCanonicalPath());
                } catch (IOException ex) {
                    Logger.getLogger(CrimeDetailsVictim.class.getName()).log(Level.SEVERE, null, ex);
                }
                victimInformationDto.getFiledtoJuvenile().setFileUploadedDescription(crimeDetailVictimPersonnalInfoDescTextField.getText());
                // This fixed type string tags the upload as the victim's juvenile age proof.
                victimInformationDto.getFiledtoJuvenile().setFileType("Victim_Juvenile_Proof");
                victimInformationDto.getFiledtoJuvenile().setFile(accAgeFile);
                victimInformationDto.getFiledtoJuvenile().setFileName(accAgeFile.getName());

            }
        }
        if (crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.isSelected()) {
            victimInformationDto.setVictimJuvenile(false);
        }
       
        /* RoadAccident  : for storing boolean values when RoadAccident is Yes or No */
         if ( (crimeDetailsVictimPersonalAccidentYesRadioBtn.isSelected())&&(!crimeDetailsVictimPersonalAccidentNoRadioBtn.isSelected())) {
            // Road accident is stored as true only when Yes is selected and No is not, and the
            // next check mirrors this for false; any other combination leaves the DTO flag
            // unchanged.
            victimInformationDto.setRoadAccident(true);
        }
        if (((!crimeDetailsVictimPersonalAccidentYesRadioBtn.isSelected())&&(crimeDetailsVictimPersonalAccidentNoRadioBtn.isSelected()))) {
            victimInformationDto.setRoadAccident(false);
        }
         //for recovered Combo
         if(isKidnappingAbduction&&crimeDetailVictimRecoveredComboBox.getSelectedItem()!=null){
             // The recovered status is stored as both text and map key, but only for kidnapping or
             // abduction cases with a selection.
             victimInformationDto.getGeneralDtoObj().setVictimRecoveredStr(crimeDetailVictimRecoveredComboBox.getSelectedItem().toString());
             victimInformationDto.getGeneralDtoObj().setVictimRecoveredCd(new ViewUtils().getKeyForValue(victimRecoveredMap,crimeDetailVictimRecoveredComboBox.getSelectedItem().toString()));
         }
        
    }

    public void saveVictimAddressDetails(VictimSummeryDto victiminfodto,ResourceBundle resourceBundle) {
        logger.log(6, "This method to save the saveVictimAddressDetails()");

        // The address is copied only when validateAddressDetails returns true; on failure the
        // DTO's addresses stay untouched.
        if (validateAddressDetails()) {
            setVictimAddressInfo(victiminfodto);
        }
    }

    /**
     * Copies the panel's permanent and present address objects into the DTO's existing address
     * holder without any validation, so callers that need checks go through
     * saveVictimAddressDetails.
     */
    public void setVictimAddressInfo(VictimSummeryDto victimInformationDto) {
        logger.log(6, "This method to set the setVictimAddressInfo(VictimInformationDto victimDto)");
        AddressInformationDto addr = victimAddressPanel.getAddressInformationDto();
        victimInformationDto.getAddressInformationDto().setPermanentAddressDto(addr.getPermanentAddressDto());
        victimInformationDto.getAddressInformationDto().setPresentAddressDto(addr.getPresentAddressDto());
    }

    /**
     * Validates the personal tab in two stages and returns true only if both pass. Each check
     * receives a message built from resource bundle keys, and because the conditions are joined
     * with &&, no later check runs after one fails.
     */
    public boolean validatePersonalTabData(ResourceBundle resourceBundle) {

        logger.log(6, "To validate validatePersonalTabData()");
        boolean isDataValidated = false;

        // Stage one covers required fields and selections. The recovered check reads (kidnapping
        // and combo selected) or not kidnapping, so an empty recovered combo fails only in
        // kidnapping or abduction cases. The last check receives the mobile table's row count
        // together with the email field.
        if (jalvoviaOfflineValidation.validateEmpty(crimeDetailVictimPersonnalInfoTextfield[2], resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name"))
                && jalvoviaOfflineValidation.isValidFirstDigit(crimeDetailVictimPersonnalInfoTextfield[1], resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_UID"))
                && jalvoviaValidation.isComboSelected(crimeDetailVictimPersonnalInfoGenderCombo, resourceBundle.getString("Crime_GENDER"))
                && agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundle.getString("Crime_Personal_Information") + ": ")
                && jalvoviaOfflineValidation.isRadioButtonSelected(crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn, crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_MedicalExaminationRequired"))
                && jalvoviaOfflineValidation.isComboSelected(crimeDetailPhysicalConditionComboBox, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Physical_Condition"))
                && jalvoviaOfflineValidation.isRadioButtonSelected(crimeDetailsVictimPersonalAccidentYesRadioBtn, crimeDetailsVictimPersonalAccidentNoRadioBtn, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString(crimeDetailVictimPersonnalInfoLabelNames[23]))
                && jalvoviaOfflineValidation.isRadioButtonSelected(crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn, crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Accused_is_Juvenile"))
                && validateEmail()
                && (isKidnappingAbduction&&jalvoviaOfflineValidation.isComboSelected(crimeDetailVictimRecoveredComboBox, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("crimeDetailVictimRecoveredLabel"))||!isKidnappingAbduction)
                && jalvoviaOfflineValidation.validateEmptyMobileTableAndEmail(multipleMobileTable.getRowCount(), crimeDetailVictimPersonnalInfoTextfield1[7], resourceBundle.getString("Crime_MOBILENO") + " or " + resourceBundle.getString("Crime_EMAILID") + " " + resourceBundle.getString("Crime_EmailMobileMandatoryVictim"))) {
            // The flag becomes true for each of the four pairings of one medical-exam button with
            // one juvenile button.
            if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.isSelected()) {
                isDataValidated = true;
            } else if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileYesRadioBtn.isSelected()) {
                isDataValidated = true;
            } else if (crimeDetailVictimPersonnalInfoMedicalReqdNoRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.isSelected()) {
                isDataValidated = true;


            } else if (crimeDetailVictimPersonnalInfoMedicalReqdYesRadioBtn.isSelected() && crimeDetailVictimPersonnalInfoJuvenileNoRadioBtn.isSelected()) {
                isDataValidated = true;
            }
            if (isDataValidated) {
                // The flag is reset so that the second chain of checks alone decides the final
                // result.
                isDataValidated = false;

                // Stage two checks minimum lengths: 12 for the UID, 2 for the names, 1, 2 and 6
                // for the landline parts and 5 for the email. It then runs the landline and email
                // format checks.
                if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_UID"), crimeDetailVictimPersonnalInfoTextfield[1])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_First_Name"), crimeDetailVictimPersonnalInfoTextfield[2])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Middle_Name"), crimeDetailVictimPersonnalInfoTextfield[3])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Last_Name"), crimeDetailVictimPersonnalInfoTextfield[4])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Alias"), crimeDetailVictimPersonnalInfoTextfield[5])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_Relative_Name"), crimeDetailVictimPersonnalInfoTextfield1[3])
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + "Relative Alias Name", crimeDetailVictimPersonnalInfoTextfield[7])
                        && jalvoviaOfflineValidation.minLengthValidation(1, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_LandLineCountryCode"), landLineNoCrimestText)
                        && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("Crime_Personal_Information") + ": " + "STD code", landLineNoSecondText)
                        && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_LANDLINENO"), landLineNoThirdText)
                        && jalvoviaOfflineValidation.isValidLandlineNumber(landLineNoCrimestText, landLineNoSecondText, landLineNoThirdText)
                        && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Crime_Personal_Information") + ": " + resourceBundle.getString("Crime_EMAILID"), crimeDetailVictimPersonnalInfoTextfield1[7])
                        && jalvoviaOfflineValidation.validateEmail(crimeDetailVictimPersonnalInfoTextfield1[7].getText())) {
                    isDataValidated = true;
                }
            }
        }
        // On any failure both panes return to their first tab, so the personal information is
        // shown again.
        if (!isDataValidated) {

            crimeDetailsVictimPane.setSelectedIndex(0);
            crimeDetailsVictimGeneralPane.setSelectedIndex(0);
        }


        return isDataValidated;

    }

}
