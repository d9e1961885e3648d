/*
 * Checks the complainant, enquiry officer and remarks fields of a lost-property registration form,
 * then stores them in a shared LostPropertyBaseDto and saves it through LostPropertyBo.
 * commonValidationsOfTwoTab runs one ordered chain of checks, and on the first failure it moves
 * the tab panes to the tab holding the bad field. When every check passes, it copies the form
 * values into a new CoreInfoDto and an EnquiryOfficerDetail. It then picks one save call by
 * property category. A save needs the lost-property part of the shared DTO, and one category's
 * saved flag, to be set before the call, since this method sets only the complainant and enquiry
 * officer parts.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.bo.lostProperty.LostPropertyBo;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Swing internal frame for the lost-property registration screen; it also acts as the action
 * listener and takes part in the application's FIR and frame contracts.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static, so one bundle serves every instance; it must be loaded before any validation runs,
     * because each message label is read from it.
     */
    static ResourceBundle resourceBundal;
    public JTabbedPane complainantLPTabPane;
    /**
     * Static outer tab pane: index 1 holds the complainant tabs and index 2 holds the enquiry
     * officer and remarks, as the validation branches select them.
     */
    public static JTabbedPane lpRegistrationJTabPane;
    private JTextArea RemarksTextArea;
    /**
     * Officer fields; index 3 holds the expected completion date text, which is turned into a SQL
     * date when saving.
     */
    private JTextField[] officerTextField;
    /**
     * Complainant fields by index: 0 UID, 1 first name, 2 middle name, 3 last name, 8 relative
     * name.
     */
    private JTextField[] compPersonalInfoTextField;
    private JComboBox EOCombo;
    private JComboBox otherInfoOccupationCombo;
    private JComboBox compPersonalInfoRelationTypeCombo;
    private JComboBox compPersonalInfoGenderCombo;
    JFrame Jf;
    /**
     * The gender, relation type and enquiry officer maps all hold code-to-label pairs, and
     * getKeyForValue turns the label shown in a combo back into its stored code.
     */
    Map<String, String> personalInfoRelationTypeMap;
    Map<String, String> personalInfoGenderMap;
    Map<String, String> EOMap;
    Map personalInfoOccupationMap;
    LostPropertyBaseDto lostPropertyBaseDto;
    JALVOVIAOfflineValidation JALVOVIAValidation;
    /**
     * Set up at construction, unlike JALVOVIAValidation above, which this class never assigns in
     * the code shown.
     */
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private JTextField mobileNumTextField1;
    private JTextField mobileNumTextField2;
    /**
     * Table of the complainant's mobile numbers; column 1 holds each number as text, with parts
     * split on a dash when saved.
     */
    DefaultTableModel multipleMobileModel;
    private AddressInformationPanelNew complainantAddressPanel;
    private AgePanel agePanel;

    /**
     * Only writes a log entry; it changes no address fields or state.
     */
    public void sameAsPermanentAddressNO() {
        logger.log(6, "sameAsPermanentAddressNO");
    }

    /**
     * Returns true only when a save branch is reached. It returns false when a check fails, when
     * no category is ready, or when an exception is thrown before flag is set.
     */
    public boolean commonValidationsOfTwoTab() {
        /**
         * This method is used to check validations of two tabs.
         */
        logger.log(6, "commonValidationsOfTwoTab.....This is validation method");
        // Starts false so that every failed check, and the no-category case, return false without
        // setting it again.
        boolean flag = false;


        // The checks form one else-if chain, so only the first failing rule acts and the later
        // rules are not evaluated on that call. Changing their order changes which field the user
        // is sent to first.
        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_UID"), compPersonalInfoTextField[0])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[1], resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_FirstName"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[3], resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_LastName"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_FirstName"), compPersonalInfoTextField[1])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_MiddleName"), compPersonalInfoTextField[2])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("Lost_LastName"), compPersonalInfoTextField[3])) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(compPersonalInfoTextField[0], resourceBundal.getString("FIR_Complainant_Details") + " " + resourceBundal.getString("FIR_UID"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(1);
            flag = false;
        } else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoGenderCombo, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("LOC_Gender"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.isComboSelected(compPersonalInfoRelationTypeCombo, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relation_Type"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!JALVOVIAValidation.validateEmpty(compPersonalInfoTextField[8], resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relative_Name"))) {

            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(2, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_Relative_Name"), compPersonalInfoTextField[8])) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField1, resourceBundal.getString("FIR_Complainant_Details") + " : " + resourceBundal.getString("FIR_MOBILENO"))) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(1, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField1)) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.isValidFirstDigit(mobileNumTextField2, resourceBundal.getString("FIR_Complainant_Details") + " : " + resourceBundal.getString("FIR_MOBILENO"))) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);

            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidation(10, resourceBundal.getString("FIR_Complainant_Details") + ": " + resourceBundal.getString("FIR_MOBILENO"), mobileNumTextField2)) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!cctnsofflineValidation.isValidMobileNumber(mobileNumTextField1, mobileNumTextField2)) {
            lpRegistrationJTabPane.setSelectedIndex(1);
            complainantLPTabPane.setSelectedIndex(0);
            flag = false;
        } else if (!complainantAddressPanel.validateAdressPanelInformation()) {
            lpRegistrationJTabPane.setSelectedIndex(1);

            complainantLPTabPane.setSelectedIndex(1);

            flag = false;
        } else if (!cctnsofflineValidation.isComboSelected(EOCombo, resourceBundal.getString("FIR_Enquiry_Officer_Details") + ": " + resourceBundal.getString("Name_of_EO"))) {

            lpRegistrationJTabPane.setSelectedIndex(2);
            flag = false;
        } else if (!cctnsofflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("GD_Remarks"), RemarksTextArea)) {
            lpRegistrationJTabPane.setSelectedIndex(2);
            flag = false;
        } else {
            try {
                // A new CoreInfoDto is built on each successful call and later replaces the
                // complainant's core info, so nothing from an earlier attempt is carried over.
                CoreInfoDto coreInfoDtoComplaint = new CoreInfoDto();
                coreInfoDtoComplaint.getPersonalInoDto().setUID(compPersonalInfoTextField[0].getText());
                coreInfoDtoComplaint.getPersonalInoDto().setFirstName(compPersonalInfoTextField[1].getText());
                coreInfoDtoComplaint.getPersonalInoDto().setMiddleName(compPersonalInfoTextField[2].getText());
                coreInfoDtoComplaint.getPersonalInoDto().setLastName(compPersonalInfoTextField[3].getText());
                String gender = compPersonalInfoGenderCombo.getSelectedItem().toString();
                // Reverse lookup from the gender label shown to its stored code, using the gender
                // map.
                String sex = new ViewUtils().getKeyForValue(personalInfoGenderMap, gender);
                coreInfoDtoComplaint.getPersonalInoDto().setGender(sex);

                // The age panel writes its own values into the same personal info object.
                agePanel.setPersonalAgePanelDto(coreInfoDtoComplaint.getPersonalInoDto());

                // Occupation is optional: when the placeholder text from the common properties is
                // selected, no occupation is set at all.
                if (!otherInfoOccupationCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                    String occupation = otherInfoOccupationCombo.getSelectedItem().toString();
                    String occup = new ViewUtils().getKeyForValue(personalInfoOccupationMap, occupation);
                    coreInfoDtoComplaint.getPersonalInoDto().setOccupation(occup);
                }
                // Relation type is also compared with the placeholder. In that case it is stored
                // as an empty string, unlike occupation, which is left untouched.
                if (!compPersonalInfoRelationTypeCombo.getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

                    String aaf = compPersonalInfoRelationTypeCombo.getSelectedItem().toString();
                    String relType = new ViewUtils().getKeyForValue(personalInfoRelationTypeMap, aaf);
                    coreInfoDtoComplaint.getPersonalInoDto().setRelationType(relType);
                } else {
                    coreInfoDtoComplaint.getPersonalInoDto().setRelationType("");
                }
                coreInfoDtoComplaint.getPersonalInoDto().setRelativeName(compPersonalInfoTextField[8].getText());

                //Mapping Configurable Mobile Details
                coreInfoDtoComplaint.getPersonalInoDto().setMobileNumberTableModelDtoList(new ViewUtils().createTableModelDtoListForMobileNumbers(multipleMobileModel.getDataVector()));
                if (multipleMobileModel.getRowCount() > 0) {
                    // Column 1 of row 0 is split on dashes. For example, "91-9876543210" gives
                    // first "91" and second "9876543210", and "9876543210" gives that whole value
                    // as first with an empty second. Text with two or more dashes gives three or
                    // more parts, so neither setter runs.
                    String mob = multipleMobileModel.getValueAt(0, 1).toString();
                    String mobArray[] = mob.split("-");
                    if (mobArray.length == 2) {
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond(mobArray[1]);
                    } else if (mobArray.length == 1) {
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst(mobArray[0]);
                        coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
                    }

                } else {
                    coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerfirst("");
                    coreInfoDtoComplaint.getPersonalInoDto().setMobileNumerSecond("");
                }

                // The complainant part must be set and flagged populated here. Every save branch
                // below checks that flag along with the lost-property and enquiry officer flags.
                lostPropertyBaseDto.getComplainantDto().setCoreInfoDto(coreInfoDtoComplaint);
                //Set Person Type Code
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().getPersonalInfoDto().setPersonTypeCode(22);
                lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);

                new ViewUtils();
                AddressInformationDto addr = complainantAddressPanel.getAddressInformationDto();

                // The address is attached after the core info is set on the complainant, because
                // it is written into that same core info object.
                lostPropertyBaseDto.getComplainantDto().getCoreInfoDto().setAddressInformationDto(addr);
                lostPropertyBaseDto.getComplainantDto().setIsObjectPopulated(true);

                EnquiryOfficerDetail enquiryOfficerDetail = new EnquiryOfficerDetail();
                String aas = EOCombo.getSelectedItem().toString();
                // The enquiry officer label is turned back into its key through EOMap, and that
                // key is stored as the officer's name value.
                String Enquiry = new ViewUtils().getKeyForValue(EOMap, aas);
                enquiryOfficerDetail.setNameOfEO(Enquiry);
                // The date text is turned into a SQL date by the format utility, so its format
                // rules decide what the field may hold.
                enquiryOfficerDetail.setExpectedDateToCompleteEnquiry(JalvoviaFormatUtils.getSqlDate(officerTextField[3].getText()));
                enquiryOfficerDetail.setRemarks(RemarksTextArea.getText());
                lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enquiryOfficerDetail);
                // With this flag set, whether a save branch is taken depends on the lost-property
                // flag and on which category's saved flag is set.
                lostPropertyBaseDto.getEnquiryOfficerDto().setIsObjectPopulated(true);



                // Branches are tried in a fixed order: cultural, document, electrical, currency,
                // jewelry, other. The first category whose saved flag is true is the one saved,
                // even if more than one is set.
                if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOICulturalPropertyDto().isIsCulturalPropertySavedBtnClicked()) {
                    // The business object returns true on success, which picks either the
                    // registration-number message or the retry message.
                    flag = new LostPropertyBo().saveLostPropertyRegCul(lostPropertyBaseDto);
                    if (flag) {
                        // The number shown is the last four digits of the registration number,
                        // followed by " / " and JalvoviaFormatUtils.YEAR.
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    // The shared DTO is reset and the lost-property screen is shown again, so the
                    // next registration starts from empty data.
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().isIsDocumentSavedBtnClicked()) {
                    // Document category: the same steps as the cultural branch, but with the
                    // document save method.
                    flag = new LostPropertyBo().saveLostPropertyRegDocu(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);

                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated()
                        && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIElectrical().isIsElectricalSavedBtnClicked()) {
                    // Electrical category: the same steps as the cultural branch, but with the
                    // electrical save method.
                    flag = new LostPropertyBo().saveLostPropertyRegEle(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }


                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOICurrencyDto().isIsCurrencySavedBtnClicked()) {
                    // Currency category: the same steps as the cultural branch, but with the
                    // currency save method.
                    flag = new LostPropertyBo().saveLostPropertyRegCurrency(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIJewelryDto().isIsJewelrySavedBtnClicked()) {
                    // Jewelry category: the same steps as the cultural branch, but with the
                    // jewelry save method.
                    flag = new LostPropertyBo().saveLostPropertyRegJew(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;
                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }

                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();

                } else if (lostPropertyBaseDto.getLostPropertyDto().isIsObjectPopulated() && lostPropertyBaseDto.getComplainantDto().isIsObjectPopulated() && lostPropertyBaseDto.getEnquiryOfficerDto().isIsObjectPopulated() && lostPropertyBaseDto.getPropertyOfINterestDto().getpOIOtherPropertyDto().isIsOtherPropertySavedBtnClicked()) {
                    // Other-property category: the last category tried, with the same save,
                    // message and reset steps as the others.
                    flag = new LostPropertyBo().saveLostPropertyRegOther(lostPropertyBaseDto);
                    if (flag) {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("FIR_Lost_Property_No") + " " + JalvoviaFormatUtils.getLastFourDigit(lostPropertyBaseDto.getLostPropertyRegNum()) + " / " + JalvoviaFormatUtils.YEAR + " " + resourceBundal.getString("registered_successfully"), resourceBundal.getString("FIR_Lost_Property"), JOptionPane.INFORMATION_MESSAGE);
                        int vv = 1;

                    } else {
                        JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"));
                    }
                    flag = true;
                    lostPropertyBaseDto.resetLostProperty(lostPropertyBaseDto);
                    CCTNSAPP.getInstance().showLostProperty();
                    // Only this branch goes on to call forceLogoutUser after showing the
                    // lost-property screen again.
                    CCTNSAPP.getInstance().forceLogoutUser();
                } else {

                    // No category was saved or the lost-property part is not populated, so the
                    // mandatory-fields message is shown and flag stays false.
                    JOptionPane.showMessageDialog(Jf, resourceBundal.getString("LOC_Message_Mandatory"));
                }
            } catch (Exception ex) {
                // An exception from building or saving is printed and logged at SEVERE. The method
                // then returns whatever flag held at that point, which is false unless a save call
                // had already returned.
                ex.printStackTrace();
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
        return flag;
    }
}
