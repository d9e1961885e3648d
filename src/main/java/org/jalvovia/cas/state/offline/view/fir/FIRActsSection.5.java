/*
 * Reads the state of the acts-and-sections tab's Swing widgets into the ActAndSectionDto of a
 * FirBaseDto, and checks that tab's input before the FIR is saved. Both save methods write into
 * the DTO they are given and return that same object. Combo boxes hold display texts, so
 * ViewUtils.getKeyForValue maps each text back to its stored key before it is parsed or copied.
 * Every widget, map and the resource bundle must be assigned before these methods run, because
 * they are dereferenced without null checks. Validation stops at the first failed check and
 * switches the registration tab pane to its first tab.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/*
 * Acts and sections tab of the FIR registration: copies its values into the
 * FIR data object and validates the tab's input.
 */
public class FIRActsSection implements ActionListener, ItemListener, FIRInterface {

    /**
     * One logger shared by every instance; level 6 is used for the method-entry messages below.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(FIRActsSection.class.getName());

    /**
     * Acts and sections the user has added, handed to the DTO as they stand on each save.
     */
    protected List<ActsAndSectionDto> actSectionList;
    private DefaultTableModel asActSectionTableModel, asMajorMinorTableModel;
    /**
     * Used together with majorMinorHeadMap to turn rows of the major/minor head table into DTOs.
     */
    Map<String, String> asCommonMajorMap = new HashMap<String, String>();
    /**
     * Maps officer keys to the texts shown in officerIdComboBox; the save methods look the key up
     * from the selected text.
     */
    Map<String, String> officerMap = new HashMap<String, String>();

    private JTextArea manualRegDateRemarksTxtArea;

    JTextField asComplaintTextField;
    JTextField otherOfficerIdTextField;
    /**
     * Static, so every instance reads and writes the same manual registration date field.
     */
    public static JTextField manualFirRegDateTxtField;

    private JComboBox asSourceOfCompCombo;

    private JCheckBox heinousCheckBox, sensitiveCheckBox;
    Map<String, String> asSourceOfComplaintMap = new HashMap<String, String>();

    JRadioButton hurtCaseYesFIRLinkingRadioBtn;
    
    ButtonGroup asTypeOfInfoRadioBtnGroup;
    //Validations
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();

    private JButton asAddActsSectionButton;

    /**
     * Raw map passed to createTableModelDtoListFromTableModel along with asCommonMajorMap.
     */
    private Map majorMinorHeadMap = new HashMap();

    String source_of_complaint;

    ResourceBundle resourceBundle;

    JTextField courtOredrNoTextField;
    JTextField nameOfCourtTextField;
    JComboBox typeOfCourtCombo;
    JComboBox officerIdComboBox;

    Map<String, String> typeOfCourtMap;
    /**
     * Property key whose value in the common properties is the placeholder item that means no
     * choice has been made.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * Filled from outside this class; null means no GD number, and the save methods then leave the
     * DTO's GD number unchanged.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    private JTextField othersDetailTextfld;

    public final FirBaseDto saveActSectionTab(FirBaseDto firBaseDto) {

        logger.log(6, "Inside saveActSectionTab(FirBaseDto firBaseDto) ");
        // The first linking entry with other-case type code "4" supplies the complaint number and
        // stops the loop. Each entry before it sets the complaint number to "0" and overwrites the
        // link type and registration number. For example, entries (type 1, reg R1) then (type 4,
        // reg R2) give complaint number R2, link type 1 and link reg R1. An empty list sets none
        // of these.
        for (FirLinkingDto firLinkingDto : firBaseDto.getFirLinkingDtoList()) {

            if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                firBaseDto.getActAndSectionDto().setComplaintNumber(firLinkingDto.getRegNum());
                break;
            } else {
                firBaseDto.getActAndSectionDto().setComplaintNumber("0");
                firBaseDto.getActAndSectionDto().setFirLinkOtherTypeCd(firLinkingDto.getOtherCaseTypeCD());
                firBaseDto.getActAndSectionDto().setFirLinkRegNum(firLinkingDto.getRegNum());

            }
        }

        // The remarks are copied only together with a non-empty manual date.
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText())) {
            firBaseDto.getActAndSectionDto().setFirOrgnlRegDateandTm(manualFirRegDateTxtField.getText());
            firBaseDto.getActAndSectionDto().setFirOrgnlDtandTmRemarks(manualRegDateRemarksTxtArea.getText());

        }
        // Heinous and sensitive flags are always overwritten, so clearing a box clears the flag.
        if (heinousCheckBox.isSelected()) {
            firBaseDto.setHeinous(true);
        } else {
            firBaseDto.setHeinous(false);
        }
        if (sensitiveCheckBox.isSelected()) {
            firBaseDto.setSensitive(true);
        } else {
            firBaseDto.setSensitive(false);
        }

        // Only sets the flag to true; an unselected button leaves the hurt-case DTO's existing
        // value.
        if (hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
            firBaseDto.getHurtCaseDto().setFirLinking(true);
        }

        firBaseDto.getActAndSectionDto().setNameOfCourt(nameOfCourtTextField.getText());
        firBaseDto.getActAndSectionDto().setCourtOrderNumber(courtOredrNoTextField.getText());
        if (!typeOfCourtCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) || typeOfCourtCombo.getSelectedItem() == null) {

            // The selected court-type text is mapped back to its key, which is parsed as an int; a
            // key that is not numeric throws NumberFormatException.
            firBaseDto.getActAndSectionDto().setCourtTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfCourtMap, typeOfCourtCombo.getSelectedItem().toString())));
        }
        // Runs on every save, so the source combo must have a selected item whose key parses as an
        // int.
        firBaseDto.getActAndSectionDto().setSourceOfComplaintId(Integer.parseInt(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, (asSourceOfCompCombo.getSelectedItem().toString()))));

        if (fullGDNumber != null) {
            firBaseDto.getActAndSectionDto().setGdNumber(fullGDNumber);
        }

        if (fullGdDateTime != null) {
            firBaseDto.getActAndSectionDto().setGdDateTime(fullGdDateTime);
        }

        // Case-insensitive match on the button text: "written" gives 1, any other selection gives
        // 2.
        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase("written")) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setActsSectionDtoList(actSectionList);
        // Builds the major/minor head DTO list from the table model's row vectors.
        firBaseDto.getActAndSectionDto().setMajorAndMinorHeadTableList(new ViewUtils().createTableModelDtoListFromTableModel(asMajorMinorTableModel.getDataVector(), asCommonMajorMap, majorMinorHeadMap));
        // The officer ID is stored only for a real selection. The typed officer name is stored
        // only then, and only if it is non-empty.
        if (officerIdComboBox.getSelectedItem() != null) {
            if (!officerIdComboBox.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                String officerID = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());

                firBaseDto.getActAndSectionDto().setOfficerID(officerID);
                if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
                    firBaseDto.getActAndSectionDto().setSuoOfficerName(otherOfficerIdTextField.getText());
                }
            }
        }
        if (othersDetailTextfld.getText() != null && !"".equals(othersDetailTextfld.getText())) {
            firBaseDto.getActAndSectionDto().setOthersDetail(othersDetailTextfld.getText());
        }
        // Marks the acts-and-sections DTO as filled so other code can tell it was populated.
        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);

        // Decides the final type-of-information value by comparing against the localized "written"
        // text from the resource bundle.
        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase(resourceBundle.getString("written"))) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }

        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);
        return firBaseDto;
    }

    /**
     * Copies the same fields, in the same order and under the same conditions, as
     * saveActSectionTab; a change to one normally needs the same change in the other.
     */
    public final FirBaseDto interimSaveActSectionTab(FirBaseDto firBaseDto) {

        logger.log(6, "Inside saveActSectionTab(FirBaseDto firBaseDto) ");
        // Same linking rule as in saveActSectionTab: a type "4" entry wins and ends the loop, and
        // earlier entries leave their type and reg number.
        for (FirLinkingDto firLinkingDto : firBaseDto.getFirLinkingDtoList()) {

            if ("4".equalsIgnoreCase(firLinkingDto.getOtherCaseTypeCD())) {
                firBaseDto.getActAndSectionDto().setComplaintNumber(firLinkingDto.getRegNum());
                break;
            } else {
                firBaseDto.getActAndSectionDto().setComplaintNumber("0");
                firBaseDto.getActAndSectionDto().setFirLinkOtherTypeCd(firLinkingDto.getOtherCaseTypeCD());
                firBaseDto.getActAndSectionDto().setFirLinkRegNum(firLinkingDto.getRegNum());

            }
        }
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText())) {
            firBaseDto.getActAndSectionDto().setFirOrgnlRegDateandTm(manualFirRegDateTxtField.getText());
            firBaseDto.getActAndSectionDto().setFirOrgnlDtandTmRemarks(manualRegDateRemarksTxtArea.getText());

        }
        if (heinousCheckBox.isSelected()) {
            firBaseDto.setHeinous(true);
        } else {
            firBaseDto.setHeinous(false);
        }
        if (sensitiveCheckBox.isSelected()) {
            firBaseDto.setSensitive(true);
        } else {
            firBaseDto.setSensitive(false);
        }

        if (hurtCaseYesFIRLinkingRadioBtn.isSelected()) {
            firBaseDto.getHurtCaseDto().setFirLinking(true);
        }

        firBaseDto.getActAndSectionDto().setNameOfCourt(nameOfCourtTextField.getText());
        firBaseDto.getActAndSectionDto().setCourtOrderNumber(courtOredrNoTextField.getText());
        if (!typeOfCourtCombo.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) || typeOfCourtCombo.getSelectedItem() == null) {

            firBaseDto.getActAndSectionDto().setCourtTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(typeOfCourtMap, typeOfCourtCombo.getSelectedItem().toString())));
        }
        firBaseDto.getActAndSectionDto().setSourceOfComplaintId(Integer.parseInt(new ViewUtils().getKeyForValue(asSourceOfComplaintMap, (asSourceOfCompCombo.getSelectedItem().toString()))));

        if (fullGDNumber != null) {
            firBaseDto.getActAndSectionDto().setGdNumber(fullGDNumber);
        }

        if (fullGdDateTime != null) {
            firBaseDto.getActAndSectionDto().setGdDateTime(fullGdDateTime);
        }

        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase("written")) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }
        firBaseDto.getActAndSectionDto().setActsSectionDtoList(actSectionList);
        firBaseDto.getActAndSectionDto().setMajorAndMinorHeadTableList(new ViewUtils().createTableModelDtoListFromTableModel(asMajorMinorTableModel.getDataVector(), asCommonMajorMap, majorMinorHeadMap));
        if (officerIdComboBox.getSelectedItem() != null) {
            if (!officerIdComboBox.getSelectedItem().toString().equals(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))) {
                String officerID = new ViewUtils().getKeyForValue(officerMap, officerIdComboBox.getSelectedItem().toString());

                firBaseDto.getActAndSectionDto().setOfficerID(officerID);
                if (otherOfficerIdTextField.getText() != null && !"".equals(otherOfficerIdTextField.getText())) {
                    firBaseDto.getActAndSectionDto().setSuoOfficerName(otherOfficerIdTextField.getText());
                }
            }
        }
        if (othersDetailTextfld.getText() != null && !"".equals(othersDetailTextfld.getText())) {
            firBaseDto.getActAndSectionDto().setOthersDetail(othersDetailTextfld.getText());
        }
        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);

        if (new ViewUtils().getSelectedButtonName(asTypeOfInfoRadioBtnGroup).getText().equalsIgnoreCase(resourceBundle.getString("written"))) {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(1);
        } else {
            firBaseDto.getActAndSectionDto().setTypeOfInformation(2);
        }

        firBaseDto.getActAndSectionDto().setIsObjectPopulated(true);
        return firBaseDto;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. Each failing branch
     * selects tab 0 of the registration pane and yields false. ckeckForLinkTable runs only when
     * every check here has passed, because of the short-circuit && in the return.
     */
    public final boolean validateASTabData(ResourceBundle resourceBundal1) {

        logger.log(6, "Inside validateASTabData() ");
        boolean isAStabDataValidated = true;

        // The cast requires the combo's items to be Strings.
        source_of_complaint = (String) (asSourceOfCompCombo.getSelectedItem());
        String sourceOfComplaint_othersKey;
        ViewUtils view = new ViewUtils();
        // Key of the selected source of complaint, needed later to decide whether the
        // others-detail field is required.
        sourceOfComplaint_othersKey = view.getKeyForValue(asSourceOfComplaintMap, asSourceOfCompCombo.getSelectedItem().toString());

        // A manual date counts as valid only if it passes the comparison with the previous FIR
        // date and its remarks area is not empty. Leaving the date empty skips this branch.
        if (manualFirRegDateTxtField.getText() != null && !"".equals(manualFirRegDateTxtField.getText()) && (!isOrgnlDateValidWithPreviosFirDate() || !jalvoviaOfflineValidation.validateEmptyAreas(manualRegDateRemarksTxtArea, resourceBundle.getString("Please_Enter_Fir_Manual_Date_Remarks")))) {
            
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.isComboSelected(asSourceOfCompCombo, resourceBundle.getString("Source_of_Complaint")))) {
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (asSourceOfCompCombo.getSelectedItem().equals("Cognizance by Police") && !(jalvoviaOfflineValidation.isComboSelected(officerIdComboBox, resourceBundal1.getString("FIR_Officer_ID")))) {

            // Reached when the source is the literal text "Cognizance by Police" and no officer ID
            // has been chosen.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;
        } else if (!(jalvoviaValidation.isTableModelContainsData(asActSectionTableModel))) {

            // An empty acts-and-sections table shows an information dialog and moves focus to the
            // add button so the user can add a row.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Please_add_appropriate_Acts_and_Sections"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            asAddActsSectionButton.requestFocus();
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.isComboSelected(asSourceOfCompCombo, resourceBundle.getString("Source_of_Complaint")))) {
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.isComboSelectedOther(asSourceOfCompCombo, resourceBundal1.getString("FIR_othersDetailLabel"), sourceOfComplaint_othersKey, othersDetailTextfld, "12", "2", "3"))) {

            // isComboSelectedOther gets the selected source key, the others-detail field and the
            // codes "12", "2" and "3", and decides from them whether that field must be filled.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.minLengthValidation(2, resourceBundle.getString("FIR_othersDetailLabel"), othersDetailTextfld))) {

            // Others detail must reach a minimum length of 2, as judged by minLengthValidation.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (asSourceOfCompCombo.getSelectedItem().toString().trim().equals(resourceBundle.getString("FIR_CognizanceByPolice").trim()) && !(jalvoviaOfflineValidation.isComboSelected(officerIdComboBox, resourceBundal1.getString("FIR_Officer_ID")))) {
            
            // Same officer check as above, but the source text is compared, after trimming, with
            // the localized cognizance label.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!jalvoviaValidation.isTableModelContainsData(asActSectionTableModel)) {
            
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Please_add_appropriate_Acts_and_Sections"), resourceBundle.getString("FIR_Acts&Sections"), JOptionPane.INFORMATION_MESSAGE);
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!(jalvoviaOfflineValidation.minLengthValidation(5, resourceBundle.getString("Complaint_No"), asComplaintTextField))) {

            // Complaint number must reach a minimum length of 5, as judged by minLengthValidation.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        } else if (!asComplaintTextField.getText().isEmpty() && asComplaintTextField.isEditable()) {

            // A complaint number that is typed while its field is still editable fails, and the
            // user gets the click-on-Go message.
            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundle.getString("Msg_Click_On_Go_Button"));
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(0);
            isAStabDataValidated = false;

        }

        // Combines the tab result with the link-table check; a failure above skips that check.
        return isAStabDataValidated && ckeckForLinkTable();
    }
}
