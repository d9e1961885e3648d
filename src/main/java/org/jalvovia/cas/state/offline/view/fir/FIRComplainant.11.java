/*
 * Gathers, checks and formats the complainant section of a first-information-report form held in
 * Swing fields, combos, radio buttons and an age panel. The two private validators run a
 * required-field stage and then a length/format stage, and on failure select outer registration
 * tab 2 and an inner complainant tab. The preview methods copy field values into a caller-supplied
 * map, joining name, phone and address parts into display strings. Several methods read the
 * resourceBundal field rather than a parameter, so that field must be assigned before they run.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class FIRComplainant implements FIRInterface {

    /**
     * Shared validator; every check in both validate methods goes through it and receives a label
     * built from resource-bundle strings.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Resource-bundle key, not display text; it is resolved through getString wherever a label is
     * built.
     */
    private String FIR_UID = "FIR_UID";
    /**
     * Checked together as a pair in validatePermanentAddress, so one of the two must be selected
     * before the address tab passes.
     */
    private JRadioButton compAddressSFPYesRadioBtn, compAddressSFPNoRadioBtn;
    /**
     * Inner tab pane: index 0 is selected when personal data fails and index 1 when the permanent
     * address fails.
     */
    private JTabbedPane complainantFIRTabPane;
    /**
     * Bundle key whose value is the combo placeholder text; combo items equal to it, ignoring
     * case, are treated as not chosen.
     */
    private String FIR_Select = "FIR_Select";

    /**
     * Bundle key used as a prefix such as "<complainant>: " in most validation labels.
     */
    private String FIR_Complainant = "FIR_Complainant";
    private String FIR_LANDLINENO = "FIR_LANDLINENO";
    private String FIR_MOBILENO = "FIR_MOBILENO";

    /**
     * Bundle key shared by the required check and the minimum-length check on permanent-address
     * field 4.
     */
    private String FIR_Village_Town_City = "FIR_Village/Town/City";

    private JComboBox compPersonalInfoGenderCombo;
    /**
     * Present-address combos; stringBuilder reads indices 7 to 10.
     */
    private JComboBox[] compPresentAddressCombo;
    /**
     * Permanent-address combos; index 7 is validated as country, 8 as state and 9 as district, and
     * 10 is also read for the preview.
     */
    private JComboBox[] complaintPermanentAddressCombo;
    private JComboBox compOtherInfoNationalityCombo;
    private JComboBox otherInfoOccupationCombo;
    /**
     * Indices in use for personal info: 1, 2, 3 and 7, 8 are name fields, 12 and 13 are mobile and
     * landline country codes, 14 is email. Address arrays use 1 to 5 and 11, with 11 validated as
     * pincode.
     */
    public JTextField[] compPersonalInfoTextField, compAddressInfoTextField, compPermanentAddressInfoTextField;
    /**
     * Supplies the identification rows scanned by saveComplainantPreview.
     */
    IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Mobile number, landline STD code, landline number and a UID field; the phone fields are
     * joined with the country-code fields at indices 12 and 13 when building the preview.
     */
    JTextField personallInfoMobileTextField2, personalInfoLandLine1TextField, personalInfoLandLine2TextField,
            firComplaintUIDText;
    /**
     * Read directly by presentPermAddressPreview, checkMandatoryFields, stringBuilder and
     * returnComboValue; the two validators take a parameter of the same name that shadows it.
     */
    ResourceBundle resourceBundal;

    /**
     * Holds date-of-birth and year-of-birth fields; year of birth is the one validated, and date
     * of birth takes priority in the preview.
     */
    private AgePanel agePanel;

    private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

    /**
     * Each entry becomes one formatted present-address string in the preview; it starts empty, so
     * no ADDRESS list is added until entries exist.
     */
    private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

    /**
     * this method used to validate the complainant information.
     * 
     * @param resourceBundal
     * @return
     */
    private boolean validatePersonalTabData(ResourceBundle resourceBundal) {
        // Stays false unless both stages pass; every failure path leaves it false and changes tab
        // selection.
        boolean isDataValidated = false;
        logger.log(6, "validate personal tab data method validatePersonalTabData()");

        // Stage one, required input: first name, mobile number, year of birth, first digits of
        // mobile and landline, a gender choice, and mobile or email. The && chain short-circuits,
        // so only the first failing check runs and later fields are not examined.
        if (jalvoviaOfflineValidation.validateEmpty(compPersonalInfoTextField[1],
            resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compPersonalInfoLabelNames[1]))
            && jalvoviaOfflineValidation.validateEmpty(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO))
            && agePanel.validateEmptyAgePanel(agePanel.yobTextField, resourceBundal.getString(FIR_Complainant) + ": ")
            && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO))
            && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField,
                resourceBundal.getString(FIR_LANDLINENO))
            && jalvoviaOfflineValidation.isComboSelected(compPersonalInfoGenderCombo,
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compPersonalInfoLabelNames[9]))
            && jalvoviaOfflineValidation.validateEmptyMobileAndEmail(personallInfoMobileTextField2,
                compPersonalInfoTextField[14],
                resourceBundal.getString(FIR_MOBILENO) + " or " + resourceBundal.getString(compPersonalInfoLabelNames[14])
                    + resourceBundal.getString("Crime_EmailMobileMandatoryComplainant"))) {

            // Stage two, lengths and formats: UID at least 12, name parts at least 2, mobile
            // country code 1, mobile 10 digits, landline country code 1, STD 2, landline 6 digits,
            // email 5. It is reached only after stage one succeeds, so a missing required field is
            // reported before any length problem.
            if (jalvoviaOfflineValidation.minLengthValidation(12, resourceBundal.getString(FIR_UID), firComplaintUIDText)
                && jalvoviaOfflineValidation.isValidFirstDigit(firComplaintUIDText, resourceBundal.getString(FIR_UID))
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString(compPersonalInfoLabelNames[1]),
                    compPersonalInfoTextField[1])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_MIDDLENAME"),
                    compPersonalInfoTextField[2])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_LASTNAME"),
                    compPersonalInfoTextField[3])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVENAME"),
                    compPersonalInfoTextField[7])
                && jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_RELATIVEALIASNAME"),
                    compPersonalInfoTextField[8])
                && jalvoviaOfflineValidation.minLengthValidationForDigits(1,
                    resourceBundal.getString("FIR_Mobile_Country_Code"), compPersonalInfoTextField[12])
                && jalvoviaOfflineValidation.isValidFirstDigit(personallInfoMobileTextField2, resourceBundal.getString(FIR_MOBILENO))
                && jalvoviaOfflineValidation.minLengthValidationForDigits(10, resourceBundal.getString(FIR_MOBILENO),
                    personallInfoMobileTextField2)
                && jalvoviaOfflineValidation.isValidMobileNumber(compPersonalInfoTextField[12], personallInfoMobileTextField2)
                && jalvoviaOfflineValidation.minLengthValidationForDigits(1,
                    resourceBundal.getString("FIR_Landline_Country_Code"), compPersonalInfoTextField[13])
                && jalvoviaOfflineValidation.minLengthValidationForDigits(2,
                    resourceBundal.getString("FIR_Complaint_STD"), personalInfoLandLine1TextField)
                && jalvoviaOfflineValidation.isValidFirstDigit(personalInfoLandLine2TextField,
                    resourceBundal.getString(FIR_LANDLINENO))
                && jalvoviaOfflineValidation.minLengthValidationForDigits(6, resourceBundal.getString(FIR_LANDLINENO),
                    personalInfoLandLine2TextField)
                && jalvoviaOfflineValidation.isValidLandlineNumber(compPersonalInfoTextField[13], personalInfoLandLine1TextField,
                    personalInfoLandLine2TextField)

                && jalvoviaOfflineValidation.minLengthValidation(5, resourceBundal.getString("FIR_EMAILID"),
                    compPersonalInfoTextField[14])) {
                // Set only when all checks in both stages return true.
                isDataValidated = true;
            } else {

                // move to first tab.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                // Inner index 0 is the personal-data tab; outer index 2 is chosen first so the
                // inner pane is the one on screen.
                complainantFIRTabPane.setSelectedIndex(0);
            }
        } else {
            // move to first tab.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            // Same tab switch as the stage-two failure, so the user lands on the same tab
            // whichever stage fails.
            complainantFIRTabPane.setSelectedIndex(0);
        }
        return isDataValidated;
    }

    /**
     * this method used to validate the Tab.
     * 
     * @param resourceBundal
     * @return
     */

    private boolean validatePermanentAddress(ResourceBundle resourceBundal) {
        // Same two-stage pattern as the personal validator, but failures select inner tab 1
        // instead of 0.
        logger.log(6, "validate present address tab data method validatePresentAddress()");
        boolean isAddressValidated = false;

        // Required stage: village/town/city text, country, state and district combos, and one of
        // the same-as-present radio buttons.
        if (jalvoviaOfflineValidation.validateEmpty(compPermanentAddressInfoTextField[4],
            resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City))
            && jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[7],
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Country"))
            && jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[8],
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_State"))
            && jalvoviaOfflineValidation.isComboSelected(complaintPermanentAddressCombo[9],
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_District"))
            && jalvoviaOfflineValidation.isRadioButtonSelected(compAddressSFPNoRadioBtn, compAddressSFPYesRadioBtn,
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_SameasPresent"))) {
            // Length stage with per-field minimums: field 1 at least 1, field 2 at least 2, colony
            // and village at least 3, field 5 at least 2, pincode (field 11) at least 6.
            if (jalvoviaOfflineValidation.minLengthValidation(1,
                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[1]),
                compPermanentAddressInfoTextField[1])
                && jalvoviaOfflineValidation.minLengthValidation(2,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[2]),
                    compPermanentAddressInfoTextField[2])
                && jalvoviaOfflineValidation.minLengthValidation(3,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Colony_Locality_Area),
                    compPermanentAddressInfoTextField[3])
                && jalvoviaOfflineValidation.minLengthValidation(3,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City),
                    compPermanentAddressInfoTextField[4])
                && jalvoviaOfflineValidation.minLengthValidation(2,
                    resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[5]),
                    compPermanentAddressInfoTextField[5])
                && jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString(FIR_Complainant) + ": "
                    + resourceBundal.getString("FIR_Pincode"), compPermanentAddressInfoTextField[11])) {
                // Only set when both stages pass; callers get false on any failure along with the
                // tab switch.
                isAddressValidated = true;
            } else {
                // move to first address tab.
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                // Inner index 1 is the address tab shown after the outer pane switches to index 2.
                complainantFIRTabPane.setSelectedIndex(1);
            }
        } else {
            // move to first address tab.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            complainantFIRTabPane.setSelectedIndex(1);
        }
        return isAddressValidated;
    }

    /**
     * this method used to show preview for complainant. In this we are setting the data in saving object and used for the
     * preview screen.
     * 
     * @param previewMap
     */

    public void saveComplainantPreview(Map<String, Object> previewMap) {
        // Puts preview values under fixed keys; existing entries with the same keys are
        // overwritten, and OCCUPATION is left untouched when no occupation is chosen.
        logger.log(6, "save complaint data using saveComplainantPreview()");
        // First, middle and last name joined by single spaces, so an empty middle name gives a
        // double space, e.g. "Asha", "", "Rao" becomes "Asha  Rao".
        previewMap.put("FIRST_NAME", (compPersonalInfoTextField[1].getText() + " " + compPersonalInfoTextField[2].getText()
            + " " + compPersonalInfoTextField[3].getText()));
        previewMap.put("RELATIVE_NAME", compPersonalInfoTextField[7].getText());
        // Date of birth takes priority; when it is empty the year of birth is stored under the
        // same COMPDOB key.
        if ((agePanel.dobTextField.getText() != null) && !agePanel.dobTextField.getText().isEmpty()) {
            previewMap.put("COMPDOB", agePanel.dobTextField.getText());
        }
        else {
            previewMap.put("COMPDOB", agePanel.yobTextField.getText());
        }

        // Preset to empty so the key is always present even when the combo holds nothing or the
        // placeholder.
        previewMap.put("NATIONALITY", "");
        // The placeholder is matched against the literal "select" here, ignoring case, not against
        // the bundle's FIR_Select value.
        if ((compOtherInfoNationalityCombo.getSelectedItem() != null)
            && !compOtherInfoNationalityCombo.getSelectedItem().toString().equalsIgnoreCase("select")
            && !compOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty()) {
            previewMap.put("NATIONALITY", compOtherInfoNationalityCombo.getSelectedItem().toString());
        }
        previewMap.put("UID_NUM", firComplaintUIDText.getText());
        if (otherInfoOccupationCombo.getSelectedItem() != null
            && !otherInfoOccupationCombo.getSelectedItem().toString().equalsIgnoreCase("select")
            && !otherInfoOccupationCombo.getSelectedItem().toString().isEmpty()) {
            // Stores the selected item object itself, unlike NATIONALITY, which is stored as its
            // string.
            previewMap.put("OCCUPATION", otherInfoOccupationCombo.getSelectedItem());
        }
        // Only rows whose first column key is "1" are copied; if several rows match, the last
        // one's values remain in the map.
        for (TableModelDto tableModelDto : identificationTypeCommonGridPanel.gettingTableModelDtoList()) {
            if (tableModelDto.getColumnOneKey().equals("1")) {
                previewMap.put("NATIONAL_ID_NUM", tableModelDto.getColumnTwoKey());
                previewMap.put("PASSPORT_ISSUE_DT", tableModelDto.getColumnFourName());
                previewMap.put("PASSPORT_ISSUE_PLC", tableModelDto.getColumnThreeName());
            }
        }
        // Country code, STD and number joined with hyphens, e.g. "91", "080", "2345678" gives
        // "91-080-2345678"; empty fields still leave the hyphens, giving "--".
        previewMap.put("TELEPHONE", compPersonalInfoTextField[13].getText() + "-" + personalInfoLandLine1TextField.getText()
            + "-" + personalInfoLandLine2TextField.getText());
        // Mobile country code and number joined with one hyphen, e.g. "91-9876543210".
        previewMap.put("MOBILE_2", compPersonalInfoTextField[12].getText() + "-" + personallInfoMobileTextField2.getText());
    }

    /**
     * this method used to show present and permanent address of complainant information into preview page. In this we
     * are setting the address and create the string.
     * 
     * @param previewMap
     */

    public void presentPermAddressPreview(Map<String, Object> previewMap) {
        // Builds the permanent address as one string and each listed present address as its own
        // map entry; unlike stringBuilder, text fields are not trimmed before the empty test here.
        logger.log(6, "present address of complainant data using presentComplainantPreview()");

        // Reused in the loop below and ends up holding only the last formatted address; each
        // address has already been copied into its own map.
        String comp_pres = "";
        String comp_perm = "";

        // Order is text fields 1 to 5, combos 10, 9, 8, pincode, then country combo 7; each
        // non-empty part gets a trailing ", ". Example: field 1 "12", field 4 "Ramnagar", combo 9
        // "North", pincode "560001", country "India", rest empty, gives "12, Ramnagar, North,
        // 560001, India".
        comp_perm = (compPermanentAddressInfoTextField[1].getText() != null
            && !compPermanentAddressInfoTextField[1].getText().isEmpty() ? compPermanentAddressInfoTextField[1].getText() + ", "
                : "") + (compPermanentAddressInfoTextField[2].getText() != null
                    && !compPermanentAddressInfoTextField[2].getText().isEmpty()
                        ? compPermanentAddressInfoTextField[2].getText() + ", " : "")
            + (compPermanentAddressInfoTextField[3].getText() != null
                && !compPermanentAddressInfoTextField[3].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[3].getText() + ", " : "")
            + (compPermanentAddressInfoTextField[4].getText() != null
                && !compPermanentAddressInfoTextField[4].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[4].getText() + ", " : "")
            + (compPermanentAddressInfoTextField[5].getText() != null
                && !compPermanentAddressInfoTextField[5].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[5].getText() + ", " : "")
            + (complaintPermanentAddressCombo[10].getSelectedItem() != null
                && !complaintPermanentAddressCombo[10].getSelectedItem().toString().isEmpty()
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[10].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[10].getSelectedItem().toString() + ", " : "")
            + (complaintPermanentAddressCombo[9].getSelectedItem() != null
                && !complaintPermanentAddressCombo[9].getSelectedItem().toString().isEmpty()
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[9].getSelectedItem().toString() + ", " : "")
            + (complaintPermanentAddressCombo[8].getSelectedItem() != null
                && !complaintPermanentAddressCombo[8].getSelectedItem().toString().isEmpty()
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[8].getSelectedItem().toString() + ", " : "")
            + (compPermanentAddressInfoTextField[11].getText() != null
                && !compPermanentAddressInfoTextField[11].getText().isEmpty()
                    ? compPermanentAddressInfoTextField[11].getText() + ", " : "")
            + (complaintPermanentAddressCombo[7].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())
                    ? complaintPermanentAddressCombo[7].getSelectedItem().toString() : "");

        // When the list is empty, ADDRESS is not put, so any earlier ADDRESS value in the map
        // stays.
        if (addressDtoList != null && addressDtoList.size() > 0) {
            // Every present-address map uses this same key; the entries differ only by position in
            // the list.
            String presadd = "COMPADDRESS4";
            List<Map<String, ?>> addressList = new ArrayList<Map<String, ?>>();
            for (AddressDto addressDto : addressDtoList) {
                Map<String, Object> addMap = new HashMap<String, Object>();
                 comp_pres = stringBuilderFromDto(addressDto);
                addMap.put(presadd, comp_pres);
                addressList.add(addMap);
            }
            previewMap.put("ADDRESS", addressList);
        }
        // Always written, even as an empty string when no permanent-address part is filled.
        previewMap.put("COMPADDRESS3", comp_perm);
    }

    /**
     * this method used to check that the mandatory fields of the permanent address of complainant are filled.
     */

    public boolean checkMandatoryFields() {
        // Checks the same required fields as the first stage of validatePermanentAddress except
        // the radio pair, and changes no tab selection, so it can be called just to test.
        boolean flag = false;
        // Emptiness is tested without trimming here, so a field containing only spaces counts as
        // filled.
        if (compPermanentAddressInfoTextField[4].getText() != null
            && !"".equals(compPermanentAddressInfoTextField[4].getText()) && complaintPermanentAddressCombo[7].getSelectedItem() != null
            && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[7].getSelectedItem().toString())
            && complaintPermanentAddressCombo[8].getSelectedItem() != null
            && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[8].getSelectedItem().toString())
            && complaintPermanentAddressCombo[9].getSelectedItem() != null
            && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(complaintPermanentAddressCombo[9].getSelectedItem().toString())) {
            // Reached only when the text is non-empty and combos 7, 8 and 9 each hold a non-null
            // item other than the placeholder.
            flag = true;
        }
        return flag;
    }
    
    /**
     * this method used to get the present address fields of complainant information as one comma separated string.
     */
    public String stringBuilder() {
        // Formats the present address in the same part order as comp_perm. Text parts are tested
        // after trim but appended untrimmed, so " 12 " adds " 12 , "; the country combo is last
        // and gets no trailing comma.
        String comp_pres = (compAddressInfoTextField[1].getText() != null && !"".equals(compAddressInfoTextField[1].getText().trim())
            ? compAddressInfoTextField[1].getText() + ", " : "")
            + (compAddressInfoTextField[2].getText() != null && !"".equals(compAddressInfoTextField[2].getText().trim())
                ? compAddressInfoTextField[2].getText() + ", " : "")
            + (compAddressInfoTextField[3].getText() != null && !"".equals(compAddressInfoTextField[3].getText().trim())
                ? compAddressInfoTextField[3].getText() + ", " : "")
            + (compAddressInfoTextField[4].getText() != null && !"".equals(compAddressInfoTextField[4].getText().trim())
                ? compAddressInfoTextField[4].getText() + ", " : "")
            + (compAddressInfoTextField[5].getText() != null && !"".equals(compAddressInfoTextField[5].getText().trim())
                ? compAddressInfoTextField[5].getText() + ", " : "")
            + (compPresentAddressCombo[10].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[10].getSelectedItem().toString())
                    ? compPresentAddressCombo[10].getSelectedItem().toString() + ", " : "")
            + (compPresentAddressCombo[9].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[9].getSelectedItem().toString())
                    ? compPresentAddressCombo[9].getSelectedItem().toString() + ", " : "")
            + (compPresentAddressCombo[8].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[8].getSelectedItem().toString())
                    ? compPresentAddressCombo[8].getSelectedItem().toString() + ", " : "")
            + (compAddressInfoTextField[11].getText() != null && !"".equals(compAddressInfoTextField[11].getText().trim())
                ? compAddressInfoTextField[11].getText() + ", " : "")
            + (compPresentAddressCombo[7].getSelectedItem() != null
                && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString())
                && !"".equalsIgnoreCase(compPresentAddressCombo[7].getSelectedItem().toString())
                    ? compPresentAddressCombo[7].getSelectedItem().toString() : "");
        // An empty string is returned when every part is empty or holds the placeholder.
        return comp_pres;
    }
    /**
     * this method used to get the value for combo box if value then return else return empty value.
     */
    public String returnComboValue(Object value) {
        // Accepts any object and compares its toString with the bundle's placeholder text,
        // ignoring case.
        String finalString;
        // Example: with placeholder "Select", an item "SELECT" or null gives "", while "Karnataka"
        // is returned as is.
        if (value != null && !resourceBundal.getString(FIR_Select).equalsIgnoreCase(value.toString())) {
            finalString = value.toString();
        } else {
            finalString = "";
        }
        // Never null, so callers can concatenate the result without a check.
        return finalString;
    }
    
}
