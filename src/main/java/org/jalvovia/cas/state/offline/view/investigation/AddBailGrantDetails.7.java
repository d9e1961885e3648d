/*
 * Copies the bail-grant details entered in a Swing internal frame into the bail part of a shared
 * CrimeDetailsDto. setBailDetails reads the frame's text fields, combo boxes and radio buttons in
 * a fixed order: who granted bail, the act/section table, bail type and date, the GD number and
 * time, the court, the surety's personal data and then the surety's addresses. Each combo box
 * shows a display label, and the matching map turns that label back into a stored key through
 * ViewUtils.getKeyForValue. The present address is checked field by field, and when a check fails
 * both tabbed panes are switched to their second tab.
 */
package org.jalvovia.cas.state.offline.view.investigation;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class AddBailGrantDetails extends JInternalFrame implements FIRInterface, JALVOVIAFrame, JalvoviaConstants {

    /**
     * Passed with commonSectionMap to ViewUtils when the act/section table rows are turned into a
     * DTO list.
     */
    private Map actsMap;
    private Map<String, String> commonSectionMap = new HashMap<String, String>();
    /**
     * Its data vector is the source rows for the act/section list stored on the crime details.
     */
    private DefaultTableModel gdActSectionTableModel;
    private ResourceBundle resourceBundle;
    private JTabbedPane bailGrantDetailTabbedPane, bailSuretyTabbedPane;
    /**
     * The surety arrays are read by fixed position: personal text fields 1–5, 8, 9 and 11–14, and
     * address text fields 1–5 and 11. Index 0 is never read here.
     */
    private JTextField bailCaseDairynoTxtField, bailSuretyPermanTxtField[], bailSuretyPresentTxtField[], bailSuretyPersonalInfoTxtField[];
    private JComboBox bailGrantDetailsCmbBox, bailSuretyPermanComboBox[], bailSuretyPresentComboBox[],
            bailByComboBox, bailTypeComboBox, bailSuretyPersonalComboBox[], suretyDetailsRelativeNameCmbBox, suretyDetailsOccupationCmbBox;
    private JTextField grantingBailDateTxtField, bailSuretyPersonalInfoMobileTextField, bailSuretyPersonalInfoPhoneTextField,
            bailSuretyPersonalInfoPhoneTextField1, bailCourtNameTextField;
    JRadioButton bailSuretyYesRadioButton, bailSuretyNoRadioButton;
    JALVOVIAOfflineValidation jalvoviaOffline = new JALVOVIAOfflineValidation();
    JALVOVIAValidation jalvovia = new JALVOVIAValidation();
    /**
     * Each map links a stored key to the label shown in the matching combo box. Only
     * bailSuretyPermDistMap gets a HashMap at declaration; the others stay null until they are
     * assigned.
     */
    Map courtNameMap, GenderMap, IDTypeMap, suretyDetailRelativeMap, suretyDetailOccupationMap,
            bailSuretyPermCountryMap, bailSuretyPresntCountryMap, bailSuretyPermStateMap,
            bailSuretyPoliceDistMap, bailSuretyPresStateMap, bailSuretyPresDistMap, bailSuretyPresPoliceMap, bailSuretyPermDistMap = new HashMap(), bailTypeMap;
    /**
     * The DTO that setBailDetails fills. It and its nested bail, core-info and personal-info DTOs
     * must already exist, or the chained getters throw a NullPointerException.
     */
    private CrimeDetailsDto crimeDetailsDto1;
    /**
     * Copied into the bail DTO only when it is non-null, so a null leaves any GD number already
     * there in place.
     */
    public String fullGDNumber = null;
    public String fullGdDateTime = null;
    AgePanel agePanel;

    /**
     * Works only by side effect on crimeDetailsDto1 and returns nothing, even when present-address
     * validation stops it early. Any combo box with no selection makes
     * getSelectedItem().toString() throw a NullPointerException.
     */
    public void setBailDetails() {

        AddressDto permAddressDto = new AddressDto();

        AddressDto presntAddressDto = new AddressDto();

        // Matches the chosen item against two localized labels, ignoring case. The police label
        // stores "P" and the court label stores "C". Any other selection leaves bailBy as it was.
        if (bailByComboBox.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("Bail_police"))) {

            crimeDetailsDto1.getBailDetailDto().setBailBy("P");

        }

        if (bailByComboBox.getSelectedItem().toString().equalsIgnoreCase(resourceBundle.getString("Bail_court"))) {

            crimeDetailsDto1.getBailDetailDto().setBailBy("C");

        }
        //Setting data in bail details

        crimeDetailsDto1.getActsAndSectionDto().setActsAndSectionTableList(new ViewUtils().createTableModelDtoListFromTableModel(gdActSectionTableModel.getDataVector(), actsMap, commonSectionMap));

        // The shown bail type label is mapped back to its key in bailTypeMap before it is stored.
        crimeDetailsDto1.getBailDetailDto().setBailType(new ViewUtils().getKeyForValue(bailTypeMap, bailTypeComboBox.getSelectedItem().toString()));

        // The typed date text is turned into a SQL date string by JalvoviaFormatUtils before it is
        // stored.
        crimeDetailsDto1.getBailDetailDto().setBailGrantDate(JalvoviaFormatUtils.getStringSqlDate(grantingBailDateTxtField.getText()));

        if (fullGDNumber != null)

        {

            crimeDetailsDto1.getBailDetailDto().setGdNo(fullGDNumber);

        }

        // As with the GD number, a null time leaves the DTO's existing value unchanged.
        if (fullGdDateTime != null) {

            crimeDetailsDto1.setGdDateTime(fullGdDateTime);

        }

        // Writes "" only when the field returns null. Otherwise the case diary number on the DTO
        // is not touched here.
        if (bailCaseDairynoTxtField.getText() == null) {
            crimeDetailsDto1.getBailDetailDto().setCaseDairyNo("");
        }

        crimeDetailsDto1.getBailDetailDto().setCourtNameValue(bailCourtNameTextField.getText());

        // Both the free-text court name and the key of the court picked in the combo box are
        // stored.
        crimeDetailsDto1.getBailDetailDto().setCourtNameCode(new ViewUtils().getKeyForValue(courtNameMap, bailGrantDetailsCmbBox.getSelectedItem().toString()));

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setUID(bailSuretyPersonalInfoTxtField[1].getText());

        //Setting values in core info

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(bailSuretyPersonalInfoTxtField[2].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(bailSuretyPersonalInfoTxtField[3].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLastName(bailSuretyPersonalInfoTxtField[4].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setAlias(bailSuretyPersonalInfoTxtField[5].getText());

        // The age panel receives the same personal-info DTO the name fields were just written
        // into.
        agePanel.setPersonalAgePanelDto(crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setGenderId(new ViewUtils()
                .getKeyForValue(GenderMap, bailSuretyPersonalComboBox[6].getSelectedItem().toString()));

        // No selection or the common "select" placeholder from the application properties is
        // stored as ID type "0". Any other item is looked up in IDTypeMap.
        if (bailSuretyPersonalComboBox[7].getSelectedItem() == null || bailSuretyPersonalComboBox[7].getSelectedItem().equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdType("0");

        } else {

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdType(new ViewUtils().getKeyForValue(IDTypeMap, bailSuretyPersonalComboBox[7].getSelectedItem().toString()));

        }

        // A null text is stored as "". Otherwise the text is stored as it is, even when empty.
        if (bailSuretyPersonalInfoTxtField[8].getText() != null) {

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdNumber(bailSuretyPersonalInfoTxtField[8].getText());

        } else {
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setIdNumber("");
        }

        // The surety amount is stored on the bail DTO itself, not on the surety's personal info.
        crimeDetailsDto1.getBailDetailDto().setSuretyAmount(bailSuretyPersonalInfoTxtField[9].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(bailSuretyPersonalInfoTxtField[11].getText());

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(new ViewUtils()
                .getKeyForValue(suretyDetailRelativeMap, suretyDetailsRelativeNameCmbBox.getSelectedItem().toString()));

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setOccupation(new ViewUtils()
                .getKeyForValue(suretyDetailOccupationMap, suretyDetailsOccupationCmbBox.getSelectedItem().toString()));
        //Person mobile/ landline fileds
        if (!bailSuretyPersonalInfoTxtField[12].getText().isEmpty() || !bailSuretyPersonalInfoMobileTextField.getText().isEmpty()) {

            // Both mobile fields are stored once either one has text. For example, "98xxxxxxxx"
            // with an empty second field stores the first and "". When both are empty, neither
            // setter runs.
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(bailSuretyPersonalInfoTxtField[12].getText());
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(bailSuretyPersonalInfoMobileTextField.getText());

        }

        // The char '-' joins the three landline parts into one string. For example, "011", "2345"
        // and "6789" give "011-2345-6789", and three empty fields give "--".
        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(bailSuretyPersonalInfoTxtField[13].getText()
                + '-' + bailSuretyPersonalInfoPhoneTextField.getText() + '-' + bailSuretyPersonalInfoPhoneTextField1.getText());

        //Personal detail email fields

        crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(bailSuretyPersonalInfoTxtField[14].getText());

        permAddressDto.setHouseNumber(bailSuretyPermanTxtField[1].getText());

        permAddressDto.setStreetName(bailSuretyPermanTxtField[2].getText());

        permAddressDto.setColonyLocalityArea(bailSuretyPermanTxtField[3].getText());

        permAddressDto.setVillageTownCity(bailSuretyPermanTxtField[4].getText());

        permAddressDto.setTehsilBlockMandal(bailSuretyPermanTxtField[5].getText());

        // Each address combo label is mapped to its key, which is then converted with
        // Integer.valueOf. A key that is not numeric throws NumberFormatException.
        permAddressDto.setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPermCountryMap, bailSuretyPermanComboBox[7].getSelectedItem().toString())));

        permAddressDto.setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPermStateMap, bailSuretyPermanComboBox[8].getSelectedItem().toString())));

        permAddressDto.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPermDistMap, bailSuretyPermanComboBox[9].getSelectedItem().toString())));

        permAddressDto.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPoliceDistMap, bailSuretyPermanComboBox[10].getSelectedItem().toString())));
        // An empty pin code is skipped, so the DTO keeps its default. Non-digit text makes
        // parseInt throw NumberFormatException.
        if (!bailSuretyPermanTxtField[11].getText().isEmpty()) {

            permAddressDto.setPinCode(Integer.parseInt(bailSuretyPermanTxtField[11].getText()));

        }
        // The "yes" branch runs only when yes is selected and no is not. It flags the permanent
        // address with is_prsame 1 and then marks the core info's address DTO as populated.
        if (bailSuretyYesRadioButton.isSelected() && !bailSuretyNoRadioButton.isSelected()) {

            permAddressDto.setIs_prsame(1);
            // setAddressDtoList receives the permanent address DTO, here and again on the next
            // call.
            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(permAddressDto);

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(permAddressDto);

            crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getAddressDto().setIsObjectPopulated(true);

        } else //present address is populated.
         //present address data validation
         if (bailSuretyNoRadioButton.isSelected() && !bailSuretyYesRadioButton.isSelected()) {
                // Each present-address field is tested in order against a number given as the
                // first argument: 1 for house, 2 for street, 3 for colony, town and tehsil, and 6
                // for pin code. The message combines the surety-address label with the field
                // label. The first failure ends the chain, and no address is added to the core
                // info.
                if (!jalvoviaOffline.minLengthValidation(1, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_House"), bailSuretyPresentTxtField[1])) {
                    // Shows the second tab of both the outer and the surety tabbed panes.
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(2, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Street_Name"), bailSuretyPresentTxtField[2])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Colony_locality"), bailSuretyPresentTxtField[3])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Village_Town"), bailSuretyPresentTxtField[4])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(3, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Tehsil"), bailSuretyPresentTxtField[5])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.isValidFirstDigit(bailSuretyPresentTxtField[11], resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Pincode"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvoviaOffline.minLengthValidation(6, resourceBundle.getString("crime_surety_Address") + ": " + resourceBundle.getString("Crime_Pincode"), bailSuretyPresentTxtField[11])) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (jalvovia.isEmptyText(bailSuretyPresentTxtField[4], resourceBundle.getString("Village_Town_City_Mesg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvovia.isComboSelected(bailSuretyPresentComboBox[7], resourceBundle.getString("Country_Msg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvovia.isComboSelected(bailSuretyPresentComboBox[8], resourceBundle.getString("State_Msg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!jalvovia.isComboSelected(bailSuretyPresentComboBox[9], resourceBundle.getString("District_Msg"))) {
                    bailGrantDetailTabbedPane.setSelectedIndex(1);
                    bailSuretyTabbedPane.setSelectedIndex(1);
                } else if (!bailSuretyYesRadioButton.isSelected() && bailSuretyNoRadioButton.isSelected()) {
                    // A flag of 0 marks this DTO as the separate present address, unlike the 1 set
                    // on the permanent address in the other branch.
                    presntAddressDto.setIs_prsame(0);
                    presntAddressDto.setIs_prsame(0);

                    presntAddressDto.setHouseNumber(bailSuretyPresentTxtField[1].getText());

                    presntAddressDto.setStreetName(bailSuretyPresentTxtField[2].getText());

                    presntAddressDto.setColonyLocalityArea(bailSuretyPresentTxtField[3].getText());

                    presntAddressDto.setVillageTownCity(bailSuretyPresentTxtField[4].getText());

                    presntAddressDto.setTehsilBlockMandal(bailSuretyPresentTxtField[5].getText());

                    // The present address uses its own country, state, district and police-station
                    // maps, separate from the permanent ones.
                    presntAddressDto.setCountryNameId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresntCountryMap, bailSuretyPresentComboBox[7].getSelectedItem().toString())));

                    presntAddressDto.setStateId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresStateMap, bailSuretyPresentComboBox[8].getSelectedItem().toString())));

                    presntAddressDto.setDistrictId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresDistMap, bailSuretyPresentComboBox[9].getSelectedItem().toString())));
                    presntAddressDto.setPoliceStationId(Integer.valueOf(new ViewUtils().getKeyForValue(bailSuretyPresPoliceMap, bailSuretyPresentComboBox[10].getSelectedItem().toString())));
                    // The pin code is parsed only when the field is non-empty, as for the
                    // permanent address.
                    if (!bailSuretyPresentTxtField[11].getText().isEmpty()) {

                        presntAddressDto.setPinCode(Integer.parseInt(bailSuretyPresentTxtField[11].getText()));

                    }

                    // The permanent DTO is passed first and the present DTO second, and then
                    // getAddressDto() is marked as populated.
                    crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(permAddressDto);
                    crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().setAddressDtoList(presntAddressDto);
                    crimeDetailsDto1.getBailDetailDto().getCoreInfoDto().getAddressDto().setIsObjectPopulated(true);

                }

            }

    }

}
