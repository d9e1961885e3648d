/*
 * Collects bail-grant details in a Swing internal frame: the bail order fields, the surety's
 * personal and address data, and optional property offered as surety. Validation methods read the
 * text fields and combo boxes, report problems through the shared validation helpers and the
 * resource-bundle messages, and copy accepted values into the bail-detail part of
 * crimeDetailsDto1. validateNonMandatoryGrantDetail picks the property kind from
 * propertyDetailHouseCmbBox and hands off to the matching address check, which fills the shared
 * address DTO only after every check passes. On failure, the property checks switch
 * bailGrantDetailTabbedPane to tab 2. clearBailGrantDetail resets the bail and surety inputs to
 * blank text and first combo entries.
 */
package org.jalvovia.cas.state.offline.view.investigation;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

/**
 * The form is an internal frame, and it implements the application's FIR, frame and constant
 * interfaces, so it can be hosted and driven like the other case screens.
 */
public class AddBailGrantDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame, JalvoviaConstants {

    /**
     * Supplies the user-facing labels and messages passed to validators and dialogs, plus the
     * FileUploadLength divisor used by validateFile.
     */
    private ResourceBundle resourceBundle;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JTabbedPane bailGrantDetailTabbedPane;
    private JTextField bailGDNoTxtField;
    private JTextField bailCaseDairynoTxtField;
    /**
     * Surety address, personal and property inputs are held in arrays addressed by fixed indices,
     * so each method below depends on those index positions matching the layout that built them.
     */
    private JTextField[] bailSuretyPermanTxtField;
    private JTextField[] bailSuretyPresentTxtField;
    private JTextField[] bailSuretyPersonalInfoTxtField;
    private JComboBox bailGrantDetailsCmbBox;

    private JComboBox[] bailSuretyPermanComboBox;
    private JComboBox[] bailSuretyPresentComboBox;
    private JComboBox bailByComboBox;
    private JComboBox bailTypeComboBox;
    private JComboBox[] bailSuretyPersonalComboBox;

    private JComboBox propertyDetailHouseCmbBox;
    private JComboBox[] propertyDetailsSuretyAddressHouseCmbBox;
    private JComboBox[] propertyDetailsSuretyPlotCmbBox;
    private JComboBox suretyDetailsRelativeNameCmbBox;
    private JComboBox suretyDetailsOccupationCmbBox;

    private JTextField[] propertyDetailsSuretyAddressHouseTextField;
    private JTextField[] propertyDetailsSuretyPlotTextField;
    private JTextField[] propertyDetailsSuretyCultivableTextField;
    private JTextField grantingBailDateTxtField;
    JTextArea validationArea;

    ButtonGroup bailGrantButtonGroup;
    /**
     * The document chosen for the "other" property kind (combo index 4); it stays null until a
     * file is picked, and validateNonMandatoryGrantDetail copies upload details only when it is
     * set.
     */
    File propertySuretyDetailFile = null;
    private JTextField bailSuretyPersonalInfoMobileTextField;
    private JTextField bailSuretyPersonalInfoPhoneTextField;
    private JTextField bailSuretyPersonalInfoPhoneTextField1;
    private JTextField propertyDetailOtherUploadDocTextField;
    private JTextField propertyDetailOtherUploadDocDescTextField;
    /**
     * Two helper instances share the checks: jalvoviaOffline does length and first-digit tests,
     * and jalvovia does empty-text and combo-selection tests.
     */
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();

    /**
     * Lookup maps for the house-address combos; the selected display text is turned back into its
     * key through ViewUtils.getKeyForValue before being stored as an Integer id.
     */
    Map suretyDetailAddrHouseCountryMap;
    Map suretyDetailAddrHouseStateMap;
    Map suretyDetailAddrHouseDistMap;
    Map suretyDetailAddrHousePoliceMap;

    /**
     * The same kind of lookup maps for the plot-address combos, read by validatePlotAddress.
     */
    Map propetyDetailPlotNationalityMap;
    Map propertyDetailPlotDistMap;
    Map propertyDetailPlotStateMap;
    Map propertyDetailPlotPoliceMap;
    private JTextField bailCourtNameTextField;
    /**
     * Target DTO for every value accepted on this form; the validate methods write into its bail
     * detail and address sub-objects.
     */
    private CrimeDetailsDto crimeDetailsDto1;
    int i = 0;

    /**
     * Treats the surety e-mail (personal info field 14) as optional: empty text passes, and
     * anything else must pass EmailAddressValidator, which is handed validationArea for its
     * message.
     */
    private boolean validateEmail() {
        logger.log(6, "validate Email data using validateEmail() ");
        boolean isEmailValidated = false;

        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        // An empty string returns true at once, so the validator only ever sees non-blank input.
        if (bailSuretyPersonalInfoTxtField[14].getText().toString().equals("")) {

            isEmailValidated = true;
        } else {
            if (emailAddressValidator.isValid(bailSuretyPersonalInfoTxtField[14].getText().toString(), validationArea)) {
                isEmailValidated = true;
            }
        }
        return isEmailValidated;
    }

    /**
     * @Description clear all value of add bail grant detail
     */
    public void clearBailGrantDetail() {
        logger.log(6, "clearBailGrantDetail()");

        // The loop body runs exactly once, because vv starts at 0 and fails the vv == 0 test after
        // the first increment.
        for (int vv = 0; vv == 0; vv++) {
            bailGrantButtonGroup.clearSelection();
            bailByComboBox.setSelectedIndex(0);
            bailTypeComboBox.setSelectedIndex(0);
            grantingBailDateTxtField.setText("");
            bailGDNoTxtField.setText("");
            bailCaseDairynoTxtField.setText("");
            bailCourtNameTextField.setText("");

            bailGrantDetailsCmbBox.setSelectedIndex(0);
            // Only the listed personal-info indices are cleared; indices 0, 7 and 10 keep their
            // text.
            bailSuretyPersonalInfoTxtField[1].setText("");
            bailSuretyPersonalInfoTxtField[2].setText("");
            bailSuretyPersonalInfoTxtField[3].setText("");
            bailSuretyPersonalInfoTxtField[4].setText("");
            bailSuretyPersonalInfoTxtField[5].setText("");
            bailSuretyPersonalInfoTxtField[6].setText("");
            bailSuretyPersonalInfoTxtField[8].setText("");
            bailSuretyPersonalInfoTxtField[9].setText("");
            bailSuretyPersonalInfoTxtField[11].setText("");
            bailSuretyPersonalInfoTxtField[12].setText("");
            bailSuretyPersonalInfoTxtField[13].setText("");
            bailSuretyPersonalInfoTxtField[14].setText("");

            bailSuretyPersonalComboBox[6].setSelectedIndex(0);
            bailSuretyPersonalComboBox[7].setSelectedIndex(0);
            suretyDetailsRelativeNameCmbBox.setSelectedIndex(0);
            suretyDetailsOccupationCmbBox.setSelectedIndex(0);

            bailSuretyPersonalInfoMobileTextField.setText("");
            bailSuretyPersonalInfoPhoneTextField.setText("");
            bailSuretyPersonalInfoPhoneTextField1.setText("");

            // Clears permanent and present address text fields 1 to 5 on each pass, along with
            // field 11 and the address combos.
            for (int i = 1; i < 6; i++) {

                bailSuretyPermanTxtField[i].setText("");
                bailSuretyPresentTxtField[i].setText("");
                bailSuretyPermanTxtField[11].setText("");
                bailSuretyPresentTxtField[11].setText("");

                bailSuretyPermanComboBox[7].setSelectedIndex(0);
                bailSuretyPermanComboBox[8].setSelectedIndex(0);
                // The two dependent combos at indices 9 and 10 are emptied and then given only the
                // "select" placeholder, rather than just reset to index 0.
                bailSuretyPermanComboBox[9].removeAllItems();
                bailSuretyPermanComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                bailSuretyPermanComboBox[10].removeAllItems();
                bailSuretyPermanComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                bailSuretyPresentComboBox[7].setSelectedIndex(0);
                bailSuretyPresentComboBox[8].setSelectedIndex(0);
                bailSuretyPresentComboBox[9].removeAllItems();
                bailSuretyPresentComboBox[9].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                bailSuretyPresentComboBox[10].removeAllItems();
                bailSuretyPresentComboBox[10].addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            }
            // Resetting the property combo to index 0 returns it to the case that
            // validateNonMandatoryGrantDetail treats as no property chosen.
            propertyDetailHouseCmbBox.setSelectedIndex(0);
        }
    }

    /**
     * @Description validate the extension and size of the file to upload
     */
    public Boolean validateFile(File file) {
        logger.log(6, "validateFile(File file)");
        boolean flag = true;
        //validation for File Extension 
        int dotPos = file.toString().lastIndexOf(".");
        String extention = dotPos >= 0 ? file.toString().substring(dotPos) : "";
        // file.length() is a long divided by an Integer, so this is whole-number division before
        // the conversion to double. Example: a 250000-byte file with FileUploadLength 1024 gives
        // 244, which is above 200 and is rejected with the File_Size message.
        double filesizeKB = Math.abs((file.length()) / (Integer.valueOf(resourceBundle.getString("FileUploadLength"))));

        // The extension test ignores case, so "scan.EXE" is refused as well. The size check runs
        // only when the extension is allowed, so at most one dialog is shown.
        if (extention.equalsIgnoreCase(".exe")) {

            JOptionPane.showMessageDialog(null, resourceBundle.getString("File_Not_Allowed_Browse"));
            flag = false;
        } //validation for File Size
        else if (filesizeKB > 200) {
            JOptionPane.showMessageDialog(null, resourceBundle.getString("File_Size"));
            flag = false;
        }
        return flag;
    }

    /**
     * Handles the optional property-surety section. It always records the selected property type.
     * Index 1 (house), 2 (plot) and 3 (cultivable land) each run their own address check, and
     * index 4 copies the uploaded document details. It returns false only if the chosen address
     * check fails.
     */
    public Boolean validateNonMandatoryGrantDetail() {
        logger.log(6, "validateNonMandatoryGrantDetail()");
        boolean flag = true;
        // Index 0 or the "select" placeholder counts as no property given, so only the placeholder
        // text is stored as the type and nothing is validated.
        if ((propertyDetailHouseCmbBox.getSelectedIndex() == 0) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(propertyDetailHouseCmbBox.getSelectedItem())) {

            // getSelectedItem is read without a null check here, so this branch depends on the
            // combo holding at least one item.
            crimeDetailsDto1.getBailDetailDto().setBailerPropetyType(propertyDetailHouseCmbBox.getSelectedItem().toString());
        } else {

            int comboValue = propertyDetailHouseCmbBox.getSelectedIndex();
            crimeDetailsDto1.getBailDetailDto().setBailerPropetyType(propertyDetailHouseCmbBox.getSelectedItem().toString());
            // Selecting tab 2 here repeats what the address checks already do on failure, so the
            // property tab is shown whichever check rejects the input.
            if (comboValue == 1) {
                if (!validateHouseAddrss()) {
                    flag = false;
                    bailGrantDetailTabbedPane.setSelectedIndex(2);

                }

            } else if (comboValue == 2) {

                // For a plot, text field 1 is the survey number. It is stored before
                // validatePlotAddress runs, so it is kept even when the address is rejected; the
                // plot address itself starts at field 2.
                crimeDetailsDto1.getBailDetailDto().setBailerPropertyPlotSurveryNo(propertyDetailsSuretyPlotTextField[1].getText());
                if (!validatePlotAddress()) {
                    flag = false;
                    bailGrantDetailTabbedPane.setSelectedIndex(2);

                }
            } else if (comboValue == 3) {

                // Cultivable land also keeps its survey number in field 1 and stores it in the
                // same DTO property as the plot survey number.
                crimeDetailsDto1.getBailDetailDto().setBailerPropertyPlotSurveryNo(propertyDetailsSuretyCultivableTextField[1].getText());
                if (!validateCultivableLandAddress()) {
                    flag = false;
                    bailGrantDetailTabbedPane.setSelectedIndex(2);
                }

            } else if (comboValue == 4) {

                //set file Name and file Desc to dto
                if (propertySuretyDetailFile != null) {
                    crimeDetailsDto1.getBailDetailDto().setBailerFileName(propertyDetailOtherUploadDocTextField.getText());
                    crimeDetailsDto1.getBailDetailDto().setBailerFileDesc(propertyDetailOtherUploadDocDescTextField.getText()); 
                    // Stores the file's absolute path so the upload can be located later,
                    // independent of the working directory.
                    crimeDetailsDto1.getBailDetailDto().setFileUploaded(propertySuretyDetailFile.getAbsolutePath());
                }
                
            }

        }

        return flag;
    }

    /**
     * @Description validate data using validateHouseAddress()
     */
    public Boolean validateHouseAddrss() {
        logger.log(6, "validateHouseAddrss()");
        boolean flag = true;
        // Minimum lengths are 1 for house number, 2 for street and 3 for colony, village and
        // tehsil; each call is given a resource-bundle label, which it can use in its message.
        if (!jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("Crime_House"), propertyDetailsSuretyAddressHouseTextField[1])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("Crime_Street_Name"), propertyDetailsSuretyAddressHouseTextField[2])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Colony_locality"), propertyDetailsSuretyAddressHouseTextField[3])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Village_Town"), propertyDetailsSuretyAddressHouseTextField[4])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Tehsil"), propertyDetailsSuretyAddressHouseTextField[5])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.isValidFirstDigit(propertyDetailsSuretyAddressHouseTextField[10], resourceBundle.getString("Crime_Pincode"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("Crime_Pincode"), propertyDetailsSuretyAddressHouseTextField[10])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (jalvovia.isEmptyText(propertyDetailsSuretyAddressHouseTextField[4], resourceBundle.getString("Village_Town_City_Mesg"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyAddressHouseCmbBox[6], resourceBundle.getString("Country_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyAddressHouseCmbBox[7], resourceBundle.getString("State_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyAddressHouseCmbBox[8], resourceBundle.getString("District_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else {

            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setHouseNumber(propertyDetailsSuretyAddressHouseTextField[1].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStreetName(propertyDetailsSuretyAddressHouseTextField[2].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setColonyLocalityArea(propertyDetailsSuretyAddressHouseTextField[3].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setVillageTownCity(propertyDetailsSuretyAddressHouseTextField[4].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setTehsilBlockMandal(propertyDetailsSuretyAddressHouseTextField[5].getText());
            // Each id is got by reverse lookup of the selected display text in its map, then
            // parsed with new Integer, so a key that is not numeric text would throw
            // NumberFormatException.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setCountryNameId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHouseCountryMap, propertyDetailsSuretyAddressHouseCmbBox[6].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStateId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHouseStateMap, propertyDetailsSuretyAddressHouseCmbBox[7].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setDistrictId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHouseDistMap, propertyDetailsSuretyAddressHouseCmbBox[8].getSelectedItem().toString())));
            // The value returned by getIs_prsame is not used, so this call leaves the DTO
            // unchanged.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().getIs_prsame();
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPoliceStationId(new Integer(new ViewUtils().getKeyForValue(suretyDetailAddrHousePoliceMap, propertyDetailsSuretyAddressHouseCmbBox[9].getSelectedItem().toString())));
            // The pin code is parsed only when the field has text, so an empty field leaves the
            // DTO's pin code untouched instead of failing to parse.
            if (!propertyDetailsSuretyAddressHouseTextField[10].getText().isEmpty()) {
                crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPinCode(new Integer(propertyDetailsSuretyAddressHouseTextField[10].getText()));
            }

        }

        return flag;
    }

    /**
     * @Description validate data using validatePlotAddress()
     */
    public Boolean validatePlotAddress() {
        logger.log(6, "validatePlotAddress()");
        boolean flag = true;

        if (!jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("Crime_House"), propertyDetailsSuretyPlotTextField[2])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("Crime_Street_Name"), propertyDetailsSuretyPlotTextField[3])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Colony_locality"), propertyDetailsSuretyPlotTextField[4])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Village_Town"), propertyDetailsSuretyPlotTextField[5])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("Crime_Tehsil"), propertyDetailsSuretyPlotTextField[6])) {

            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.isValidFirstDigit(propertyDetailsSuretyPlotTextField[11], resourceBundle.getString("Crime_Pincode"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("Crime_Pincode"), propertyDetailsSuretyPlotTextField[11])) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (jalvovia.isEmptyText(propertyDetailsSuretyPlotTextField[5], resourceBundle.getString("Village_Town_City_Mesg"))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyPlotCmbBox[7], resourceBundle.getString("Country_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);
        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyPlotCmbBox[8], resourceBundle.getString("State_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else if (!(jalvovia.isComboSelected(propertyDetailsSuretyPlotCmbBox[9], resourceBundle.getString("District_Msg")))) {
            flag = false;
            bailGrantDetailTabbedPane.setSelectedIndex(2);

        } else {

            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setHouseNumber(propertyDetailsSuretyPlotTextField[2].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStreetName(propertyDetailsSuretyPlotTextField[3].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setColonyLocalityArea(propertyDetailsSuretyPlotTextField[4].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setVillageTownCity(propertyDetailsSuretyPlotTextField[5].getText());
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setTehsilBlockMandal(propertyDetailsSuretyPlotTextField[6].getText());

            // The plot country map is named propetyDetailPlotNationalityMap, but it is used here
            // like the house country map: the selected name is looked up to get the stored country
            // id.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setCountryNameId(new Integer(new ViewUtils().getKeyForValue(propetyDetailPlotNationalityMap, propertyDetailsSuretyPlotCmbBox[7].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setStateId(new Integer(new ViewUtils().getKeyForValue(propertyDetailPlotStateMap, propertyDetailsSuretyPlotCmbBox[8].getSelectedItem().toString())));
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setDistrictId(new Integer(new ViewUtils().getKeyForValue(propertyDetailPlotDistMap, propertyDetailsSuretyPlotCmbBox[9].getSelectedItem().toString())));

            // The police-station combo 10 is used only in this copy step; no isComboSelected check
            // guards it.
            crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPoliceStationId(new Integer(new ViewUtils().getKeyForValue(propertyDetailPlotPoliceMap, propertyDetailsSuretyPlotCmbBox[10].getSelectedItem().toString())));
            // The pin code is parsed only when the field is non-empty, as in the house version, so
            // a blank optional pincode is never passed to new Integer.
            if (!propertyDetailsSuretyPlotTextField[11].getText().isEmpty()) {
                crimeDetailsDto1.getBailDetailDto().getAddressHouseDto().getAddressDto().setPinCode(new Integer(propertyDetailsSuretyPlotTextField[11].getText()));
            }

        }
        return flag;
    }
 

 
}
