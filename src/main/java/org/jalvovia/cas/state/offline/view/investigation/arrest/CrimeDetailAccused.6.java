/*
 * Validates and prepares the accused-person form of an FIR entry screen, which is built from Swing
 * components in four tabs: personal information, address, other information and physical
 * description. validateAccusedDetails is the entry point. It runs the personal-data, email and
 * minimum checks, then the address panel check, then the physical description check. When a check
 * fails, it switches accusedInfoTabPane to the tab that holds the failing field. Choosing a gender
 * fixes the clothes-worn panel's male/female radio button and refills its clothing combos from
 * lookup maps loaded for the logged-in user. The combos, text fields, panels and resource bundle
 * are shared instance state, and they must be assigned before these methods run, since none of
 * them is null-checked here.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.PhysicalDescClothesWornPanel;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.validations.EmailAddressValidator;

public class CrimeDetailAccused implements FIRInterface {

    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Index 1 holds the occupation combo and index 2 the nationality combo, as the validation
     * below reads them.
     */
    private JComboBox accOtherInfoCombo[];
    private JComboBox accPersonalInfoGenderCombo;
    private String FIR_NATIONALITY = "FIR_NATIONALITY";
    /**
     * Maps occupation keys to the descriptions shown in accOtherInfoCombo[1], so a selected
     * description can be turned back into its key.
     */
    private Map<String, String> accOtherInfoOccupationMap;
    private JTextField accOtherInfoPassportIssuedateText = new JTextField();
    private JTextField accOtherInfoPassportIssuePlaceText = new JTextField();
    private JButton accOtherInfoCalendarButton;
    private JLabel accOtherInfoPassportIssuePlaceLabel, accOtherInfoPassportIssueDateLabel;
    private JTabbedPane accusedInfoTabPane;
    /**
     * Filled by populateFemaleTransgenderClothes with the descriptions shown in the clothes-worn
     * combos; the maps are kept public so they stay reachable after loading.
     */
    public Map<String, String> accusedFemaleOuterTopMap;
    public Map<String, String> accusedFemaleOuterBottomMap;
    public Map<String, String> accusedFemaleInnerTopMap;
    public Map<String, String> accusedFemaleInnerBottomMap;
    public Map<String, String> accusedFemaleAccessoriesTopMap;
    public Map<String, String> accusedFemaleAccessoriesBottomMap;
    public Map<String, String> accusedFemaleFootwearMap;
    /**
     * Resource keys for the four tabs, in tab order; the validation uses tab index 0 for personal
     * data, 1 for address and 2 for other information.
     */
    private String accusedTabPanelNames[] = {
        "FIR_PersonalInformation",
        "Missing_Per_ADDRESS",
        "FIR_Other_Information",
        FIR_Physical_Description
    };
    private JTextField accPersonalInfoTextfield[];
    /**
     * Index 5 of this array is the email field read by validateEmail and by the mobile-or-email
     * check.
     */
    private JTextField accPersonalInfoTextfield1[];
    private JTextArea validationArea;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtiltiyBO = new JalvoviaGenericUtilityBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JTextField landLineNoThirdText = new JTextField();
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JTextField mobNoSecondText = new JTextField();
    private ResourceBundle resourceBundle;
    /**
     * Reused for every clothing combo: each refill replaces it with that combo's description list
     * before it is handed to the tooltip renderer.
     */
    private List setToolTipsList;
    private JTextField nprTextfield;
    PhysicalDescClothesWornPanel physicalDescClothesWornPanel;
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private AddressInformationPanelNew accusedAddressPanel;
    private AgePanel agePanel;
    private JTextField otherOccupationDetailsTextfld;
    ViewUtils view = new ViewUtils();

    /**
     * Empties the passport issue date and place before revealing them, so values from an earlier
     * entry do not reappear along with the labels, fields and calendar button.
     */
    public void showPassportDetails() {
        accOtherInfoPassportIssuedateText.setText(null);
        accOtherInfoPassportIssuePlaceText.setText(null);
        accOtherInfoPassportIssuePlaceLabel.setVisible(true);
        accOtherInfoPassportIssuePlaceText.setVisible(true);
        accOtherInfoPassportIssueDateLabel.setVisible(true);
        accOtherInfoPassportIssuedateText.setVisible(true);
        accOtherInfoCalendarButton.setVisible(true);
    }

    /**
     * Personal data, email and the minimum checks run first, and the address panel is checked only
     * when all three pass. A failed address check selects tab 1.
     */
    public boolean validateAccusedDetails() {
        jalvoviaLogger.log(6, "Inside validateMissingPersonDetailsTab()");
        boolean isAccusedDetailsValidated = false;
        boolean isAddressValidated = false;
        boolean personalInfoValidated = false;

        // The && short-circuits, so validateEmail runs only after the personal-data checks pass,
        // and minValidation only after both earlier checks pass.
        if (validateAccusedPersonalData() && validateEmail() && minValidation()) {
            personalInfoValidated = true;
            if (accusedAddressPanel.validateAdressPanelInformation()) {
                isAddressValidated = true;
            } else {
                isAddressValidated = false;
                accusedInfoTabPane.setSelectedIndex(1);
            }
        }
        // Because && short-circuits, validatePhysicalDescription is evaluated only when personal
        // info and address have both passed. As a result, a form with several faulty tabs reports
        // one tab at a time.
        isAccusedDetailsValidated = personalInfoValidated && isAddressValidated && validatePhysicalDescription();

        return isAccusedDetailsValidated;
    }

    /**
     * Stops at the first failing check in the else-if chain, selects the tab that holds that field
     * and returns false. The user therefore sees one problem per call, in this fixed order.
     */
    private boolean validateAccusedPersonalData() {
        logger.log(6, " validate personal tab data method validatePersonalTabData()");
        boolean isDataValidated = true;

        // The occupation key is worked out before the chain so the "other occupation" check can
        // tell whether the free-text details field is needed for the current selection.
        String occupation_Type_Key = view.getKeyForValue(accOtherInfoOccupationMap,
                accOtherInfoCombo[1].getSelectedItem().toString());

        // Text field 1 is the UID field; it is checked here for a minimum length of 12 and later
        // for a valid first digit. For fields 1 to 5, the label index is always one higher than
        // the text field index.
        if (!jalvoviaOfflineValidation.minLengthValidation(12,
                resourceBundle.getString(accPersonalInfoLabelNames[2]),
                accPersonalInfoTextfield[1])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmpty(accPersonalInfoTextfield[2],
                resourceBundle.getString(accPersonalInfoLabelNames[3]))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[3]),
                accPersonalInfoTextfield[2])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[4]),
                accPersonalInfoTextfield[3])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[5]),
                accPersonalInfoTextfield[4])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString(accPersonalInfoLabelNames[6]),
                accPersonalInfoTextfield[5])) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(accPersonalInfoGenderCombo,
                resourceBundle.getString(accPersonalInfoLabelNames[7]))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);

        } else if (!agePanel.validateEmptyAgePanel(agePanel.yobTextField,
                resourceBundle.getString(accusedTabPanelNames[0]) + " : ")) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);

            } else if (!jalvoviaOfflineValidation.isComboSelectedOther(accOtherInfoCombo[1],
                resourceBundle.getString("FIR_OthersOccupationDetailsLabel"),
                occupation_Type_Key,
                otherOccupationDetailsTextfld, "140")) {

            accusedInfoTabPane.setSelectedIndex(2);
            isDataValidated = false;

        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString("FIR_OthersOccupationDetailsLabel"),
                otherOccupationDetailsTextfld)) {

            accusedInfoTabPane.setSelectedIndex(2);
            isDataValidated = false;
           } else if (!jalvoviaOfflineValidation.isComboSelected(accOtherInfoCombo[2],
                resourceBundle.getString(FIR_NATIONALITY))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(nprTextfield,
                resourceBundle.getString("NCR_NPR"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(accPersonalInfoTextfield[1],
                resourceBundle.getString("FIR_UID"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(mobNoSecondText,
                resourceBundle.getString("FIR_MOBILENO"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isValidFirstDigit(landLineNoThirdText,
                resourceBundle.getString("FIR_LANDLINENO"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.validateEmptyMobileAndEmail(mobNoSecondText,
                accPersonalInfoTextfield1[5],
                resourceBundle.getString("FIR_MOBILENO")
                + " or " + resourceBundle.getString("FIR_EMAILID") + " " + resourceBundle.getString("Crime_EmailMobileMandatoryAccused"))) {
            isDataValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        }
        return isDataValidated;
    }

    /**
     * A blank email passes, because the field is optional. A non-blank value must satisfy
     * EmailAddressValidator, which is given validationArea; a failure selects tab 0.
     */
    private boolean validateEmail() {
        logger.log(6, "validate Email data using validateEmail() ");
        boolean isEmailValidated = true;
        // Email Validation
        EmailAddressValidator emailAddressValidator = new EmailAddressValidator();
        if (accPersonalInfoTextfield1[5].getText().toString().equals("")) {
            // email id not mandatory
            isEmailValidated = true;
        } else if (!emailAddressValidator.isValid(accPersonalInfoTextfield1[5].getText().toString(),
                validationArea)) {
            isEmailValidated = false;
            accusedInfoTabPane.setSelectedIndex(0);
        }
        return isEmailValidated;
    }

    /**
     * Value 3 selects the male radio button and loads male clothing. Values 1 and 2 both select
     * the female radio button and load the female/transgender clothing. Any other value, such as
     * 0, leaves the panel as it was. In both handled cases, both radio buttons are disabled so the
     * clothing gender cannot be changed away from the chosen gender.
     */
    public void actionOnGenderSelection(int value) {

        if (value == 3) {
            physicalDescClothesWornPanel.malePersonRadioButton.setSelected(true);
            physicalDescClothesWornPanel.malePersonRadioButton.setEnabled(false);
            physicalDescClothesWornPanel.femalePersonRadioButton.setEnabled(false);
            populateMaleClothes();
        } else if (value == 2 || value == 1) {
            physicalDescClothesWornPanel.femalePersonRadioButton.setSelected(true);
            physicalDescClothesWornPanel.malePersonRadioButton.setEnabled(false);
            physicalDescClothesWornPanel.femalePersonRadioButton.setEnabled(false);
            populateFemaleTransgenderClothes();
        }
    }

    /**
     * Refills clothing combos 1 to 7 from seven lookups made for the logged-in user; combo 0 is
     * not touched.
     */
    private void populateFemaleTransgenderClothes() {

        // All seven combos are cleared first so that items from an earlier gender choice do not
        // remain after the new items are added.
        for (int i = 1; i < 8; i++) {
            physicalDescClothesWornPanel.clotehsWornCombo[i].removeAllItems();
        }

        this.accusedFemaleOuterTopMap = jalvoviaGenericUtiltiyBO.loadTopOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        // The "select" placeholder is always item 0, and the map's descriptions follow in the
        // map's own iteration order. For example, a map of 4 entries gives a combo of 5 items.
        physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleOuterTopMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[1].addItem(key);
        }
        // The tooltip list holds only the map descriptions, without the placeholder, so it is
        // always one entry shorter than the combo. It is handed to ComboBoxToolTip together with
        // 1.
        setToolTipsList = new ArrayList<String>(this.accusedFemaleOuterTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[1].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        // Same three steps as combo 1 (placeholder, descriptions, tooltip renderer) for outer
        // bottom wear in combo 2.
        this.accusedFemaleOuterBottomMap = jalvoviaGenericUtiltiyBO.loadBottomOuterClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleOuterBottomMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[2].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleOuterBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[2].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        // Inner top wear goes into combo 3, following the same pattern.
        this.accusedFemaleInnerTopMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerTopComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleInnerTopMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[3].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleInnerTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[3].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        // Inner bottom wear goes into combo 4.
        this.accusedFemaleInnerBottomMap = jalvoviaGenericUtiltiyBO.loadDressFemaleInnerBottomComboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleInnerBottomMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[4].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleInnerBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[4].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        // Seasonal top items go into combo 5; the result is stored in the accessories-top field.
        this.accusedFemaleAccessoriesTopMap = jalvoviaGenericUtiltiyBO.loadSeasonalTopClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleAccessoriesTopMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[5].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleAccessoriesTopMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[5].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        // Seasonal bottom items go into combo 6; the result is stored in the accessories-bottom
        // field.
        this.accusedFemaleAccessoriesBottomMap = jalvoviaGenericUtiltiyBO.loadSeasonalBottomClothsFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleAccessoriesBottomMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[6].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleAccessoriesBottomMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[6].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));

        // Footwear goes into combo 7, the last index cleared by the loop above.
        this.accusedFemaleFootwearMap = jalvoviaGenericUtiltiyBO.loadFootWearFemaleCmboItem(CCTNSAPP.getLoggedInUserDto());
        physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
        for (Object key : this.accusedFemaleFootwearMap.values()) {
            physicalDescClothesWornPanel.clotehsWornCombo[7].addItem(key);
        }
        setToolTipsList = new ArrayList<String>(this.accusedFemaleFootwearMap.values());
        physicalDescClothesWornPanel.clotehsWornCombo[7].setRenderer(new ComboBoxToolTip(
                setToolTipsList, 1));
    }
}
