/*
 * Builds the complainant part of the FIR screen as a tabbed pane and copies the entered address
 * data into the shared FirBaseDto. createComplainantTab stores the DTO, builds the sub-panels and
 * then registers the input components with the focus policy in keyboard order. The save methods
 * later read the same text field and combo arrays and write AddressDto objects into the
 * complainant part of that DTO. Address combos show display names, and each save looks up the
 * matching code in a map keyed by code, so a combo and its map must hold the same names.
 * sameAsPermanentAddressNO and sameAsPermanentAddressYes reload the present country combo from the
 * logged-in user's nationality list.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Complainant section of the FIR screen. Builds the complainant tab and handles
 * the present and permanent address panels: filling the country choices and
 * saving the entered address data.
 */
public class FIRComplainant implements FIRInterface {

    /**
     * Created and returned by createComplainantTab, placed at (1, 2) with a size of 980 by 520.
     */
    private JTabbedPane complainantFIRTabPane;

    /**
     * Four entries, so createComplainantTab gives complainantTabPanel four slots.
     */
    private String[] complainantSubTabPanelNames = {
            "",
            "FIR_PERSONALINFORMATION",
            FIR_ADDRESS,
            "FIR_OTHERINFORMATION" };

    private JPanel[] complainantTabPanel;

    /**
     * Holds input components of the address panel.
     */
    private JRadioButton compAddressSFPYesRadioBtn;

    /**
     * Paired with compAddressSFPYesRadioBtn; the save methods test each button on its own, so when
     * neither is selected they save no address.
     */
    private JRadioButton compAddressSFPNoRadioBtn;

    /**
     * A property key, not display text: the prompt item put at the top of each reset combo is read
     * from the common properties under this key.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";

    /**
     * State, district and police station maps for the permanent address; saveBothAddressData turns
     * a selected name back into its code key, and skips the district and police station lookups
     * when their map is null.
     */
    Map<String, String> complaintPermAddStateMap;

    Map<String, String> complaintPermAddDistrictMap;

    Map<String, String> complaintPermAddPoliceStationMap;

    /**
     * Rebuilt by sameAsPermanentAddressNO and sameAsPermanentAddressYes; its values fill present
     * country combo 7 and its key "80" picks the selected item.
     */
    Map<String, String> complaintPresentAddCountryMap;

    /**
     * Country map of the permanent address.
     */
    Map<String, String> complaintPermanentAddCountryMap;

    /**
     * Present state, district and police station maps; setAddressData checks each one for null
     * before looking up a name.
     */
    Map<String, String> complaintPresentAddStateMap;

    Map<String, String> complaintPresentAddDistrictMap;

    Map<String, String> complaintPresentAddPoliceStationMap;

    /**
     * for complainant tab of fir registration
     */
    private JComboBox compPersonalInfoRelationTypeCombo;

    private JComboBox compPersonalInfoGenderCombo;

    /**
     * Both address combo arrays are used at indices 7 to 10, read by the save methods as country,
     * state, district and police station.
     */
    private JComboBox[] compPresentAddressCombo;

    private JComboBox[] complaintPermanentAddressCombo;

    private JComboBox compOtherInfoNationalityCombo;

    private JComboBox compOtherInfoIDTypeCombo;

    private JComboBox otherInfoOccupationCombo;

    private JComboBox maritalStatusCombo;

    /**
     * createComplainantTab uses indices 1 to 3, 7, 8 and 12 to 14 of this array.
     */
    public JTextField[] compPersonalInfoTextField;

    /**
     * In both address arrays, indices 1 to 5 hold house number, street, colony, village and tehsil
     * text, and index 11 holds the pin code.
     */
    public JTextField[] compAddressInfoTextField;

    public JTextField[] compPermanentAddressInfoTextField;

    public JTextField[] compOtherInfoTextField;

    /**
     * Set by createComplainantTab; every save method writes into its complainant DTO, so the tab
     * must be created before any save.
     */
    private FirBaseDto firBaseDto;

    JalvoviaLogger logger = JalvoviaLogger.getInstance();

    private JButton otherInfoClearButton;

    /**
     * Maps ID type code strings to display names; getMinimumCharactersAllowed looks up the code of
     * a selected name.
     */
    Map<String, String> personalInfoIDMap;

    JTextField personallInfoMobileTextField2;
    JTextField personalInfoLandLine1TextField;
    JTextField personalInfoLandLine2TextField;

    JTextField firComplaintUIDText;

    /**
     * Passed to the validate methods in saveAddressData.
     */
    ResourceBundle resourceBundal;

    /**
     * The order of the addIndexedComponent calls in createComplainantTab is the keyboard focus
     * order.
     */
    IndexedFocusTraversalPolicy policy;

    /**
     * Agepanel.
     */
    private AgePanel agePanel;
    
    /**
     * commonMultipleAlias.
     */
    private CommonMultipleAlias commonMultipleAlias;
    
    /**
     * This method is used to create the complainant tab
     * 
     * @param firBaseDto
     * @return JTabbedPane
     */
    public JTabbedPane createComplainantTab(final FirBaseDto firBaseDto) {
        // The DTO is stored before the sub-panels are built. The focus block that follows reads
        // the field arrays, combos and panels directly, so it must come after the three create
        // calls, and policy, commonMultipleAlias and agePanel must be non-null at this point.
        logger.log(6, "create complaint tab method createComplainantTab(FirBaseDto firBaseDto)");
        this.firBaseDto = firBaseDto;
        complainantFIRTabPane = new JTabbedPane();
        complainantFIRTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantFIRTabPane.setBounds(1, 2, 980, 520);
        complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];

        createComplainantPersonalInfo(firBaseDto);
        createComplainantAddressInfo(firBaseDto);
        createComplainantOtherInfo(firBaseDto);

        // Focus traversal order
        policy.addIndexedComponent(firComplaintUIDText);
        // The alias panel and the age panel get the policy between these calls, so anything they
        // add to it falls at that place in the order.
        policy.addIndexedComponent(compPersonalInfoTextField[1]);
        policy.addIndexedComponent(compPersonalInfoTextField[2]);
        policy.addIndexedComponent(compPersonalInfoTextField[3]);
        commonMultipleAlias.setTraversalPolicyForAliasPanel(policy);
        policy.addIndexedComponent(compPersonalInfoRelationTypeCombo);
        policy.addIndexedComponent(compPersonalInfoTextField[7]);
        policy.addIndexedComponent(compPersonalInfoTextField[8]);
        policy.addIndexedComponent(compPersonalInfoGenderCombo);
        agePanel.setAgePanelCommonPolicy(policy);
        policy.addIndexedComponent(maritalStatusCombo);
        policy.addIndexedComponent(compPersonalInfoTextField[12]);
        policy.addIndexedComponent(personallInfoMobileTextField2);
        policy.addIndexedComponent(compPersonalInfoTextField[13]);
        policy.addIndexedComponent(personalInfoLandLine1TextField);
        policy.addIndexedComponent(personalInfoLandLine2TextField);
        policy.addIndexedComponent(compPersonalInfoTextField[14]);
        // Present address comes next: text fields 1 to 5, the four combos, the pin field, then the
        // radio buttons, then the permanent address in the same pattern.
        policy.addIndexedComponent(compAddressInfoTextField[1]);
        policy.addIndexedComponent(compAddressInfoTextField[2]);
        policy.addIndexedComponent(compAddressInfoTextField[3]);
        policy.addIndexedComponent(compAddressInfoTextField[4]);
        policy.addIndexedComponent(compAddressInfoTextField[5]);
        // combo of the address info for complaint tab
        policy.addIndexedComponent(compPresentAddressCombo[7]);
        policy.addIndexedComponent(compPresentAddressCombo[8]);
        policy.addIndexedComponent(compPresentAddressCombo[9]);
        policy.addIndexedComponent(compPresentAddressCombo[10]);
        policy.addIndexedComponent(compAddressInfoTextField[11]);
        // RadioButton
        policy.addIndexedComponent(compAddressSFPYesRadioBtn);
        policy.addIndexedComponent(compAddressSFPNoRadioBtn);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[1]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[2]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[3]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[4]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[5]);
        // ComboBox of the Permanent info for complaint tab
        policy.addIndexedComponent(complaintPermanentAddressCombo[7]);
        policy.addIndexedComponent(complaintPermanentAddressCombo[8]);
        policy.addIndexedComponent(complaintPermanentAddressCombo[9]);
        policy.addIndexedComponent(complaintPermanentAddressCombo[10]);
        policy.addIndexedComponent(compPermanentAddressInfoTextField[11]);
        // Other info for complaint tab
        policy.addIndexedComponent(otherInfoOccupationCombo);
        policy.addIndexedComponent(compOtherInfoNationalityCombo);
        policy.addIndexedComponent(compOtherInfoIDTypeCombo);
        policy.addIndexedComponent(compOtherInfoTextField[4]);
        policy.addIndexedComponent(compOtherInfoTextField[5]);
        policy.addIndexedComponent(compOtherInfoTextField[6]);
        policy.addIndexedComponent(otherInfoClearButton);
        return complainantFIRTabPane;
    }

    /**
     * Returns the minimum number of characters allowed for the selected ID
     * type.
     * 
     * @param selectedIDType
     * @return minimum length
     */
    public int getMinimumCharactersAllowed(final String selectedIDType) {
        // The selected name is turned back into its key through personalInfoIDMap and parsed with
        // Integer.valueOf, which throws NumberFormatException when that key is not numeric.
        logger.log(6, "get minimum characters allowed method");
        ViewUtils view = new ViewUtils();
        int key = Integer
                .valueOf(view.getKeyForValue(personalInfoIDMap, selectedIDType));
        int minimumLength = 0;
        // Keys 1 to 4 and 7 give 3, key 5 gives 7 and key 6 gives 10; for example a name stored
        // under "6" returns 10. Any other key falls through every branch and returns 0.
        if (key == 3) {
            minimumLength = 3;
        } else if (key == 2) {
            minimumLength = 3;
        } else if (key == 1) {
            minimumLength = 3;
        } else if (key == 6) {
            minimumLength = 10;
        } else if (key == 5) {
            minimumLength = 7;
        } else if (key == 4) {
            minimumLength = 3;
        } else if (key == 7) {
            minimumLength = 3;
        }
        return minimumLength;
    }

    /**
     * Clears and enables the present address fields when the present address
     * is not the same as the permanent one.
     */
    public void sameAsPermanentAddressNO() {
        // Puts the present address back into a blank, editable state, then reloads the country
        // choices.
        logger.log(6, "sameAsPermanentAddressNO");
        // Text fields 1 to 5 are cleared and enabled; pin field 11 is also made editable, below.
        for (int i = 1; i < 6; i++) {
            compAddressInfoTextField[i].setText(null);
            compAddressInfoTextField[i].setEnabled(true);
        }
        compAddressInfoTextField[11].setEnabled(true);
        compAddressInfoTextField[11].setEditable(true);
        compAddressInfoTextField[11].setText(null);
        // Each of the four combos is emptied down to the single select prompt, so no stale state,
        // district or police station names are left.
        for (int i = 7; i < 11; i++) {
            compPresentAddressCombo[i].enable();
            compPresentAddressCombo[i].setEnabled(true);
            compPresentAddressCombo[i].removeAllItems();
            compPresentAddressCombo[i].addItem(CCTNSAPP.getCommonProperties()
                    .getProperty(JALVOVIA_SELECT_COMBO));
        }
        // Country combo 7 is then reset again and refilled: the prompt first, then each non-empty
        // value in the map's iteration order.
        complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo()
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        compPresentAddressCombo[7].removeAllItems();
        compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO));
        Iterator<?> iterator = complaintPresentAddCountryMap.values().iterator();
        while (iterator.hasNext()) {
            Object value = (String) iterator.next();
            if (!value.toString().isEmpty())
                compPresentAddressCombo[7].addItem(value);
        }
        // Default country is the one with id 80
        compPresentAddressCombo[7]
                .setSelectedItem(complaintPresentAddCountryMap.get(String
                        .valueOf(80)));

        // The tooltip renderer is built from the values of the same map that filled the combo.
        compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),
                1));
    }

    /**
     * Rebuilds only present country combo 7, with the same steps as sameAsPermanentAddressNO;
     * unlike that method it leaves the present text fields, the pin field and the state, district
     * and police station combos as they are.
     */
    public void sameAsPermanentAddressYes() {
        logger.log(6, "sameAsPermanentAddressYes");
        complaintPresentAddCountryMap = new JalvoviaGenericUtilityBo()
                .loadNationalityComboItems(CCTNSAPP.getLoggedInUserDto());
        compPresentAddressCombo[7].removeAllItems();
        compPresentAddressCombo[7].addItem(CCTNSAPP.getCommonProperties()
                .getProperty(JALVOVIA_SELECT_COMBO));
        Iterator<?> iterator = complaintPresentAddCountryMap.values().iterator();
        while (iterator.hasNext()) {
            Object value = (String) iterator.next();
            if (!value.toString().isEmpty())
                compPresentAddressCombo[7].addItem(value);
        }
        compPresentAddressCombo[7]
                .setSelectedItem(complaintPresentAddCountryMap.get(String
                        .valueOf(80)));

        compPresentAddressCombo[7].setRenderer(new ComboBoxToolTip(
                new ViewUtils().getValuesOfMap(complaintPresentAddCountryMap),
                1));
    }

    /**
     * Validates and saves the address data for the selected Yes or No
     * RadioButton.
     */
    public void saveAddressData() {
        // Each validator runs only when its radio button is selected, because && stops at a false
        // isSelected. When validation fails, that save is skipped and this method leaves the DTO
        // unchanged.
        logger.log(6, "save address data method");
        if (compAddressSFPYesRadioBtn.isSelected() && validatePermanentAddress(resourceBundal)) {
            savePermanentAddress();
        }
        if (compAddressSFPNoRadioBtn.isSelected() && validateBothAddressData(resourceBundal)) {
            saveBothAddressData();
        }
    }

    /**
     * This is used to save the Address data to object when user clicks on
     * preview button
     */
    public void savePreviewAddressData() {
        // Same branching as saveAddressData but without validation, so the text is copied as
        // typed; in saveBothAddressData a pin code that is not all digits makes Integer.parseInt
        // throw.
        logger.log(6, "save address data method");
        if (compAddressSFPYesRadioBtn.isSelected()) {
            savePermanentAddress();
        }
        if (compAddressSFPNoRadioBtn.isSelected()) {
            saveBothAddressData();
        }
    }

    /**
     * This is used to save both Addresses data
     */
    public void saveBothAddressData() {
        // The address list is cleared before any field is read, so if a read below throws, the
        // list is left empty.
        logger.log(6, "save both address data method");
        firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList()
                .clear();
        ViewUtils view = new ViewUtils();

        // permAddressDto gets address type 1 and is filled from the present fields and combos;
        // permanentAddressDto gets type 2 and is filled from the permanent ones.
        AddressDto permAddressDto = new AddressDto();
        permAddressDto.setAddressType(1);
        AddressDto permanentAddressDto = new AddressDto();
        permanentAddressDto.setAddressType(2);
        permAddressDto.setHouseNumber(compAddressInfoTextField[1].getText());
        permAddressDto.setStreetName(compAddressInfoTextField[2].getText());
        permAddressDto
                .setColonyLocalityArea(compAddressInfoTextField[3].getText());
        permAddressDto.setVillageTownCity(compAddressInfoTextField[4].getText());
        permAddressDto
                .setTehsilBlockMandal(compAddressInfoTextField[5].getText());

        // Each getSelectedItem().toString() needs a selection in that combo, otherwise it throws
        // NullPointerException. When the lookup returns null or an empty string, the id and the
        // name both stay unset.
        String permStateName = complaintPermanentAddressCombo[8]
                .getSelectedItem().toString();
        String stateCode = view.getKeyForValue(complaintPermAddStateMap,
                permStateName);
        if (stateCode != null && !"".equals(stateCode)) {
            permanentAddressDto.setStateId(Integer.valueOf(stateCode));
            permanentAddressDto.setStateName(permStateName);
        }

        String permDistrictName = complaintPermanentAddressCombo[9]
                .getSelectedItem().toString();
        // With a null district or police station map, the lookup is skipped and that id and name
        // stay unset.
        if (complaintPermAddDistrictMap != null) {
            String districtCode1 = view.getKeyForValue(
                    complaintPermAddDistrictMap, permDistrictName);
            if (districtCode1 != null && !"".equals(districtCode1)) {
                permanentAddressDto.setDistrictId(Integer.valueOf(districtCode1));
                permanentAddressDto.setDistrict(permDistrictName);
            }
        }

        String permPoliceStationName = complaintPermanentAddressCombo[10]
                .getSelectedItem().toString();
        String policeStationCode1 = null;
        if (complaintPermAddPoliceStationMap != null) {
            policeStationCode1 = view.getKeyForValue(
                    complaintPermAddPoliceStationMap, permPoliceStationName);
            if (policeStationCode1 != null && !"".equals(policeStationCode1)) {
                permanentAddressDto.setPoliceStation(permPoliceStationName);
                permanentAddressDto.setPoliceStationId(Integer
                        .valueOf(policeStationCode1));
            }
        }

        String permCountryName = complaintPermanentAddressCombo[7]
                .getSelectedItem().toString();
        String countryCode1 = view.getKeyForValue(
                complaintPermanentAddCountryMap, permCountryName);
        if (countryCode1 != null && !"".equals(countryCode1)) {
            permanentAddressDto.setCountryName(permCountryName);
            permanentAddressDto.setCountryNameId(Integer.valueOf(countryCode1));
        }

        // The empty test trims, but parseInt gets the raw text: "12345" stores 12345, while "
        // 12345" passes the test and then throws NumberFormatException.
        if (!(compPermanentAddressInfoTextField[11].getText().trim()
                .equals(""))) {
            permanentAddressDto.setPinCode(Integer
                    .parseInt(compPermanentAddressInfoTextField[11]
                            .getText()));
        }
        // Only permAddressDto gets permanentAddressSameAsPresent true; both DTOs end with
        // sameForPresent "N".
        permAddressDto.setPermanentAddressSameAsPresent(true);
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);

        permanentAddressDto.setHouseNumber(compPermanentAddressInfoTextField[1].getText());
        permanentAddressDto.setStreetName(compPermanentAddressInfoTextField[2].getText());
        permanentAddressDto.setColonyLocalityArea(compPermanentAddressInfoTextField[3].getText());
        permanentAddressDto.setVillageTownCity(compPermanentAddressInfoTextField[4].getText());
        permanentAddressDto.setTehsilBlockMandal(compPermanentAddressInfoTextField[5].getText());
        // The present state, district, police station and country follow the same rule: the id and
        // name are set only when the lookup gives a non-empty code.
        String preStateName = compPresentAddressCombo[8].getSelectedItem().toString();
        String preStateCode = view.getKeyForValue(complaintPresentAddStateMap, preStateName);
        if (preStateCode != null && !"".equals(preStateCode)) {
            permAddressDto.setStateId(Integer.valueOf(preStateCode));
            permAddressDto.setStateName(preStateName);
        }

        String preDistrictName = compPresentAddressCombo[9].getSelectedItem().toString();
        String preDistrictCode = view.getKeyForValue(complaintPresentAddDistrictMap, preDistrictName);
        if (preDistrictCode != null && !"".equals(preDistrictCode)) {
            permAddressDto.setDistrictId(Integer.valueOf(preDistrictCode));
            permAddressDto.setDistrict(preDistrictName);
        }

        String prePoliceStationName = compPresentAddressCombo[10]
                .getSelectedItem().toString();
        String prePoliceStationCode = view.getKeyForValue(complaintPresentAddPoliceStationMap, prePoliceStationName);
        if (prePoliceStationCode != null && !"".equals(prePoliceStationCode)) {
            permAddressDto.setPoliceStation(prePoliceStationName);
            permAddressDto.setPoliceStationId(Integer.valueOf(prePoliceStationCode));
        }

        String preCountryName = compPresentAddressCombo[7]
                .getSelectedItem().toString();
        String preCountryCode = view.getKeyForValue(
                complaintPresentAddCountryMap, preCountryName);
        if (preCountryCode != null && !"".equals(preCountryCode)) {
            permAddressDto.setCountryName(preCountryName);
            permAddressDto.setCountryNameId(Integer.valueOf(preCountryCode));
        }

        // Same pin code rule as the permanent field: trimmed for the empty test, parsed untrimmed.
        if (!(compAddressInfoTextField[11].getText().trim().equals(""))) {
            permAddressDto.setPinCode(Integer
                    .parseInt(compAddressInfoTextField[11].getText()));
        }
        permanentAddressDto.setPermanentAddressSameAsPresent(false);
        permanentAddressDto.setSameForPresent("N");
        permAddressDto.setSameForPresent("N");
        firBaseDto.getComplainantDto().setIsObjectPopulated(true);

        // Both DTOs go to setAddressDtoList only after every field has been read, type 1 before
        // type 2.
        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permAddressDto);
        firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(permanentAddressDto);
    }

    /**
     * Fills the given DTO with the present address entered on the panel.
     */
    public AddressDto setAddressData(AddressDto addressDto) {
        // Fills the caller's DTO in place and returns that same object; only the present address
        // panel is read, as address type 1.
        ViewUtils view = new ViewUtils();
        addressDto.setAddressType(1);
        addressDto.setHouseNumber(compAddressInfoTextField[1].getText());
        addressDto.setStreetName(compAddressInfoTextField[2].getText());
        addressDto.setColonyLocalityArea(compAddressInfoTextField[3].getText());
        addressDto.setVillageTownCity(compAddressInfoTextField[4].getText());
        addressDto.setTehsilBlockMandal(compAddressInfoTextField[5].getText());
        // State and country names are stored only together with a matching code, while the
        // district name item and police station name are stored even when no code is found.
        String permStateName = compPresentAddressCombo[8]
                .getSelectedItem().toString();
        String stateCode = null;
        if (complaintPresentAddStateMap != null) {
            stateCode = view.getKeyForValue(
                    complaintPresentAddStateMap, permStateName);
        }
        if (stateCode != null && !"".equals(stateCode)) {
            addressDto.setStateId(Integer.valueOf(stateCode));
            addressDto.setStateName(permStateName);
        }

        String permDistrictName = compPresentAddressCombo[9]
                .getSelectedItem().toString();

        addressDto.setDistrictNameItem(permDistrictName);

        // districtCode starts as an empty string and countryCode as null; the later checks treat
        // both the same way, so a null map just leaves that id unset.
        String districtCode = "";
        if (complaintPresentAddDistrictMap != null) {
            districtCode = view.getKeyForValue(
                    complaintPresentAddDistrictMap, permDistrictName);
        }

        if (districtCode != null && !"".equals(districtCode)) {
            addressDto.setDistrictId(Integer.valueOf(districtCode));
        }

        String permPoliceStationName = compPresentAddressCombo[10]
                .getSelectedItem().toString();
        addressDto.setPoliceStation(permPoliceStationName);
        String policeStationCode = "";
        if (complaintPresentAddPoliceStationMap != null) {
            policeStationCode = view.getKeyForValue(
                    complaintPresentAddPoliceStationMap, permPoliceStationName);
        }

        if (policeStationCode != null && !"".equals(policeStationCode)) {
            addressDto.setPoliceStationId(Integer.valueOf(policeStationCode));
        }

        String permCountryName = compPresentAddressCombo[7]
                .getSelectedItem().toString();
        String countryCode = null;
        if (complaintPresentAddCountryMap != null) {
            countryCode = view.getKeyForValue(
                    complaintPresentAddCountryMap, permCountryName);
        }

        if (countryCode != null && !"".equals(countryCode)) {
            addressDto.setCountryName(permCountryName);
            addressDto.setCountryNameId(Integer.valueOf(countryCode));
        }

        // An empty or blank pin field leaves the pin code unset; otherwise the untrimmed text must
        // parse as an int.
        if (!(compAddressInfoTextField[11].getText().trim().equals(""))) {
            addressDto.setPinCode(Integer
                    .parseInt(compAddressInfoTextField[11].getText()));
        }
        // sameForPresent becomes "Y" or "N" from the radio buttons; with neither selected, the DTO
        // keeps the value it already had.
        if (compAddressSFPYesRadioBtn.isSelected()) {
            addressDto.setSameForPresent("Y");
        } else if (compAddressSFPNoRadioBtn.isSelected()) {
            addressDto.setSameForPresent("N");
        }
        return addressDto;
    }

}
