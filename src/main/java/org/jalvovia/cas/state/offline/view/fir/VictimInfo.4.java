/*
 * Copies the victim section of an FIR form from Swing widgets into a VictimInformationDto, and
 * builds a one-text summary of the victim's addresses. The fields hold the widgets, the lookup
 * maps that turn a combo's display text into an id, and the extra addresses collected elsewhere on
 * the panel. All of them must be set before setVictimPersonalInfoDetails runs, because the method
 * reads them without null checks. The method writes most values into the DTO passed in, but the
 * combined address text goes to the victimDto field.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.common.view.IdentificationTypeCommonGridPanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Each widget, map and list field is read by the single method below; the boolean identification
 * flags are only reset to false by it.
 */
public class VictimInfo implements FIRInterface {
    /**
     * The first entry's isSameForPresent value, when non-blank, decides the permanent address's
     * same-for-present flag. Every entry is appended after the permanent address, and the first
     * entry also becomes the present address.
     */
    private List<AddressDto> addressDtoList;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundal;
    /**
     * Holds a property key, not the placeholder text; the text is read from the common properties,
     * and any address combo whose selection equals it, ignoring case, is left out of the address
     * summary.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    /**
     * Distinct from the DTO parameter of the method; it receives the combined address text.
     */
    private VictimInformationDto victimDto;
    private IdentificationTypeCommonGridPanel identificationTypeCommonGridPanel;
    private JComboBox victimOtherInfoNationalityComdo;
    private JComboBox victimPersonalInfoGenderCombo;
    /**
     * Indices used: 7 country, 8 state, 9 district, 10 police station.
     */
    private JComboBox[] permanentAddressCombo;
    private JComboBox victimOtherInfoOccupationCombo;
    private JComboBox victimPersonalInfoRelationTypeCombo;
    private JComboBox categoryCombo;
    /**
     * Keyed by id, with the display text as value; ViewUtils.getKeyForValue finds the id for the
     * selected combo text.
     */
    private Map<String, String> permanentPoliceStationMap;
    private Map<String, String> permanentDistrictMap;
    private Map<String, String> permanentStateMap;
    private Map<String, String> categoryMap;
    private JRadioButton victimPersonalInfoMedicalYesRadioBtn;
    private JRadioButton victimPersonalInfoMedicalNoRadioBtn;
    private JRadioButton addressYesRadioBtn;
    private JRadioButton addressNoRadioBtn;
    private JRadioButton victimPersonalInfoAdultRadioBtn;
    private JRadioButton victimPersonalInfoJuvenileRadioBtn;
    private JRadioButton victimInfoKnownRadioBtn;
    private JRadioButton victimIsSameAsComplainantYesRadioBtn;
    private JRadioButton victimIsSameAsComplainantNoRadioBtn;
    private JTextField victimPersonalMobileText;
    private JTextField victimPersonalInfoLandlineText1;
    private JTextField victimPersonalInfoLandlineText2;
    /**
     * Indices used: 2 UID, 3 to 5 first, middle and last name, 10 relative name, 11 relative
     * alias, 12 first mobile, 13 landline first part, 14 email.
     */
    private JTextField[] victimPersonalInfoText;
    /**
     * Indices used: 1 house, 2 street, 3 locality, 4 village or town, 5 tehsil, 11 pin code.
     */
    private JTextField[] permanentAddressTextField;
    private Map<String, String> victimInfoGenderMap;
    private Map<String, String> victimInfoRelationTypeMap;
    private Map<String, String> victimOtherInfoOccupationMap;
    private Map<String, String> victimOtherInfoNationalityMap;
    private Map<String, String> countryMap;
    private JTextArea victimStatementTextArea;
    private JTable presentAddressTable;
    private boolean passport = false;
    private boolean DL = false;
    private boolean rationCard = false;
    private boolean armsL = false;
    private boolean voterId = false;
    private boolean IncomeTex = false;
    private boolean anyOther = false;
    private AgePanel agePanel;
    private CommonMultipleAlias commonMultipleAlias;
    private JTextField otherOccupationDetailsTxtfld;

    /**
     *
     * This method will set the Personal and Other Details to Dto.
     *
     * @param firBaseDto
     */
    @SuppressWarnings("unused")
    public void setVictimPersonalInfoDetails(FirBaseDto firBaseDto, VictimInformationDto victimInformationDto) {

        // reset the identification document flags
        passport = false;
        DL = false;
        rationCard = false;
        armsL = false;
        voterId = false;
        IncomeTex = false;
        anyOther = false;

        logger.log(6,
                "This method to set the " + "setVictimPersonalInfoDetails" + "(FirBaseDto firBaseDto)");

        // set the type of person Ex.Victim
        victimInformationDto.setVictimTypeId(1);

        // Any state other than this button being selected, including no selection, is stored as
        // "N".
        if (victimInfoKnownRadioBtn.isSelected()) {
            victimInformationDto.setIsKnown("Y");
        } else {
            victimInformationDto.setIsKnown("N");
        }

        // The flag is only written when one of the two buttons is selected; with neither selected
        // the DTO keeps the value it already had.
        if (victimIsSameAsComplainantYesRadioBtn.isSelected()) {
            victimInformationDto.setVictimIsSameAsComplaint(true);
        }
        if (victimIsSameAsComplainantNoRadioBtn.isSelected()) {
            victimInformationDto.setVictimIsSameAsComplaint(false);

        }

        // Set the objects related to victim UID
        victimInformationDto.getPersonalInfoDto().setUid(victimPersonalInfoText[2].getText());

        // Set the objects related to Victim Personal Information,First, Middle
        // and last Name
        victimInformationDto.getPersonalInfoDto().setFirstName(victimPersonalInfoText[3].getText().toString());
        victimInformationDto.getPersonalInfoDto().setMiddleName(victimPersonalInfoText[4].getText().toString());
        victimInformationDto.getPersonalInfoDto().setLastName(victimPersonalInfoText[5].getText().toString());
        // Name parts are joined with single spaces and only the ends are trimmed, so "Ram", "" and
        // "Das" give "Ram  Das" with two inner spaces, while "", "" and "Das" give "Das".
        String fName=victimInformationDto.getPersonalInfoDto().getFirstName();
		String mName=victimInformationDto.getPersonalInfoDto().getMiddleName();
		String lName=victimInformationDto.getPersonalInfoDto().getLastName();
		String fullName=fName+" "+mName+" "+lName;
		victimInformationDto.setFullName(fullName.trim());

        // Set the Objects related to Victim Alias Information
        victimInformationDto.getPersonalInfoDto().setAliasList(commonMultipleAlias.gettingAliasList());

        // Set the Objects related to Victim Gender And ID from Combo
        String bb = victimPersonalInfoGenderCombo.getSelectedItem().toString();
        // The id found for the displayed gender is stored both as gender and as genderId, and the
        // display text goes to genderItem.
        String genderType = new ViewUtils().getKeyForValue(victimInfoGenderMap, bb);
        victimInformationDto.getPersonalInfoDto().setGender(genderType);
        victimInformationDto.getPersonalInfoDto().setGenderItem(bb);
        victimInformationDto.getPersonalInfoDto().setGenderId(new ViewUtils()
                .getKeyForValue(victimInfoGenderMap, victimPersonalInfoGenderCombo.getSelectedItem().toString()));

        // Set the Objects related to VictimRelation Type And ID
        String aa = victimPersonalInfoRelationTypeCombo.getSelectedItem().toString();
        // The relation id goes to relationType and the display text to relationTypeEng.
        String relType = new ViewUtils().getKeyForValue(victimInfoRelationTypeMap, aa);
        victimInformationDto.getPersonalInfoDto().setRelationType(relType);
        victimInformationDto.getPersonalInfoDto().setRelationTypeEng(aa);
        victimInformationDto.getPersonalInfoDto().setRelativeName(victimPersonalInfoText[10].getText().toString());
        victimInformationDto.getPersonalInfoDto().setRelativeAliasName(victimPersonalInfoText[11].getText().toString());

        BigInteger bigone;
        // A blank first mobile becomes BigInteger zero, so its string form is "0", not ten zeros,
        // because BigInteger keeps no leading zeros; text that is not an integer throws
        // NumberFormatException and ends the method.
        if (victimPersonalInfoText[12].getText().trim().isEmpty()) {
            String str = "0000000000";
            bigone = new BigInteger(str);
        } else {
            bigone = new BigInteger(victimPersonalInfoText[12].getText().trim());
        }
        victimInformationDto.getPersonalInfoDto().setMobileNumerOne(bigone);
        victimInformationDto.getPersonalInfoDto().setMobileNumerfirst(String.valueOf(bigone));

        BigInteger bigTwo;
        // Same rule as the first mobile: blank gives zero, non-numeric text throws.
        if (victimPersonalMobileText.getText().trim().isEmpty()) {
            String str = "0000000000";
            bigTwo = new BigInteger(str);
        } else {
            bigTwo = new BigInteger(victimPersonalMobileText.getText().trim());
        }
        victimInformationDto.getPersonalInfoDto().setMobileNumerTwo(bigTwo);
        victimInformationDto.getPersonalInfoDto().setMobileNumberSecond(String.valueOf(bigTwo));

        // The three landline parts are always joined with dashes, so three empty fields give "--".
        String landLineNumber = victimPersonalInfoText[13].getText().toString() + "-"
                + victimPersonalInfoLandlineText1.getText().toString() + "-"
                + victimPersonalInfoLandlineText2.getText().toString();

        victimInformationDto.getPersonalInfoDto().setLandlineNumber(landLineNumber);

        victimInformationDto.getPersonalInfoDto().setEmailId(victimPersonalInfoText[14].getText().toString());

        // this code is for Juvenaile or Adult
        if (victimPersonalInfoJuvenileRadioBtn.isSelected()) {
            victimInformationDto.setVictimJuvenile(1);
        } else if (victimPersonalInfoAdultRadioBtn.isSelected()) {
            victimInformationDto.setVictimJuvenile(2);
        } else {
            victimInformationDto.setVictimJuvenile(0);
        }

        // this code is for medical exam is required or Not
        if (victimPersonalInfoMedicalYesRadioBtn.isSelected()) {
            victimInformationDto.setMedicalExaminationRequired(true);
        }
        if (victimPersonalInfoMedicalNoRadioBtn.isSelected()) {
            victimInformationDto.setMedicalExaminationRequired(false);
        }

        // Set the objects related to Age of The Victim
        agePanel.setPersonalAgePanelDto(victimInformationDto.getPersonalInfoDto());


        // Set the objects related to Victim Category
        String category = categoryCombo.getSelectedItem().toString();
        // Same pattern as gender: the id goes to both category and categoryId, and the display
        // text to categoryItem.
        String categoryType = new ViewUtils().getKeyForValue(categoryMap, category);
        victimInformationDto.getPersonalInfoDto().setCategory(categoryType);
        victimInformationDto.getPersonalInfoDto().setCategoryItem(category);
        victimInformationDto.getPersonalInfoDto()
                .setCategoryId(new ViewUtils().getKeyForValue(categoryMap, categoryCombo.getSelectedItem().toString()));

        // Victim Statement Details from the text area
        victimInformationDto.getOtherInfoDto().setVictimStatement(new StringBuffer(victimStatementTextArea.getText()));

        // Set the objects related to Occupation
        victimInformationDto.getPersonalInfoDto()
                .setOccupation(victimOtherInfoOccupationCombo.getSelectedItem().toString());

        // The occupation id is parsed from the map key and stored in both the personal and other
        // info DTOs; a missing or non-numeric key makes Integer.parseInt throw
        // NumberFormatException.
        victimInformationDto.getPersonalInfoDto().setOccupationId(Integer.parseInt(new ViewUtils()
                .getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));

        victimInformationDto.getOtherInfoDto().setOccupationId(Integer.parseInt(new ViewUtils()
                .getKeyForValue(victimOtherInfoOccupationMap, victimOtherInfoOccupationCombo.getSelectedItem().toString())));

        // Details are copied only when the field is non-empty, so clearing the field does not
        // clear a value already in the DTO.
        if (otherOccupationDetailsTxtfld.getText() != null && !("").equals(otherOccupationDetailsTxtfld.getText())) {
            victimInformationDto.getOtherInfoDto().setOtherOccupationDetails(otherOccupationDetailsTxtfld.getText());
        }


        // Set the objects related to Victim Nationality
        victimInformationDto.getPersonalInfoDto()
                .setNationalityId(Integer.valueOf(new ViewUtils().getKeyForValue(victimOtherInfoNationalityMap,
                        victimOtherInfoNationalityComdo.getSelectedItem().toString())));

        // other info Victim ID Details
        victimInformationDto.getOtherInfoDto()
                .setTableModelDtoList(identificationTypeCommonGridPanel.gettingTableModelDtoList());
        // other info Victim set the address from Victim Panel
        AddressDto addressDto = new AddressDto();
        // One ViewUtils instance serves all four address lookups below.
        ViewUtils view = new ViewUtils();

        // Only this one AddressDto is built from the permanent fields; present addresses come from
        // addressDtoList.
        addressDto.setAddressType(2); // permanent address type
        addressDto.setHouseNumber(permanentAddressTextField[1].getText());
        addressDto.setStreetName(permanentAddressTextField[2].getText());
        addressDto.setColonyLocalityArea(permanentAddressTextField[3].getText());
        addressDto.setVillageTownCity(permanentAddressTextField[4].getText());
        addressDto.setTehsilBlockMandal(permanentAddressTextField[5].getText());

        // State id and name are stored together, and only when the state map exists and yields a
        // non-empty id; otherwise neither is set.
        String stateNamePerm = permanentAddressCombo[8].getSelectedItem().toString();
        String stateIdPerm = null;
        if (permanentStateMap != null) {
            stateIdPerm = view.getKeyForValue(permanentStateMap, stateNamePerm);
        }
        if (stateIdPerm != null && !"".equals(stateIdPerm)) {
            addressDto.setStateId(Integer.valueOf(stateIdPerm));
            addressDto.setStateName(stateNamePerm);
        }

        // Unlike the state, the district's display text is always stored, and only the id depends
        // on a successful lookup.
        String districtNamePerm = permanentAddressCombo[9].getSelectedItem().toString();
        addressDto.setDistrictNameItem(districtNamePerm);
        String districtIdPerm = "";
        if (permanentDistrictMap != null) {
            districtIdPerm = view.getKeyForValue(permanentDistrictMap, districtNamePerm);
        }
        if (districtIdPerm != null && !"".equals(districtIdPerm)) {
            addressDto.setDistrictId(Integer.valueOf(districtIdPerm));
        }

        // The police station name is always stored; its id only when the lookup yields a non-empty
        // value.
        String policeStationNamePerm = permanentAddressCombo[10].getSelectedItem().toString();
        addressDto.setPoliceStation(policeStationNamePerm);
        String policeStationIdPerm = "";
        if (permanentPoliceStationMap != null) {
            policeStationIdPerm = view.getKeyForValue(permanentPoliceStationMap, policeStationNamePerm);
        }
        if (policeStationIdPerm != null && !"".equals(policeStationIdPerm)) {
            addressDto.setPoliceStationId(Integer.valueOf(policeStationIdPerm));
        }

        // Like the state, country name and id are set together and only after a non-empty id is
        // found.
        String countryNamePerm = permanentAddressCombo[7].getSelectedItem().toString();
        String countryIdPerm = null;
        if (countryMap != null) {
            countryIdPerm = view.getKeyForValue(countryMap, countryNamePerm);
        }
        if (countryIdPerm != null && !"".equals(countryIdPerm)) {
            addressDto.setCountryName(countryNamePerm);
            addressDto.setCountryNameId(Integer.valueOf(countryIdPerm));
        }

        // A blank pin code is skipped; any non-digit text makes Integer.parseInt throw.
        if (!permanentAddressTextField[11].getText().trim().equals("")) {
            addressDto.setPinCode(Integer.parseInt(permanentAddressTextField[11].getText().trim()));
        }

        // Precedence for the same-for-present flag: a non-blank value on the first collected
        // address wins; otherwise the Yes/No buttons count only when the present address table has
        // at least one row; otherwise the flag is left unset.
        if (addressDtoList != null && !addressDtoList.isEmpty() && addressDtoList.get(0).isSameForPresent() != null
                && !"".equals(addressDtoList.get(0).isSameForPresent().trim())) {
            addressDto.setSameForPresent(addressDtoList.get(0).isSameForPresent());
        } else if (addressNoRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
            addressDto.setSameForPresent("N");
        } else if (addressYesRadioBtn.isSelected() && presentAddressTable.getRowCount() > 0) {
            addressDto.setSameForPresent("Y");
        }

        // Clearing first drops the output of any earlier call, and adding the permanent address
        // first keeps it at index 0 of the DTO's address list.
        victimInformationDto.getAddressDtoList().clear();
        victimInformationDto.getAddressDtoList().add(addressDto);

        victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);

        // Only the first collected address becomes the present address and feeds the present
        // address text; later ones are only appended. With an empty list the present text stays
        // "".
        int count = 1;
        String present_address = "";

        for (AddressDto address : addressDtoList) {
            victimInformationDto.getAddressDtoList().add(address);

            if (count == 1) {
                victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(address);
                present_address = stringBuilderFromDto(address);
            }
            count++;
        }

        // The parts go in this order: house, street, locality, village, tehsil, police station,
        // district, state, pin, country. Each non-empty part gets a trailing comma except the
        // country, and combos showing the placeholder text are skipped. For example, house "12",
        // street "MG Road" and everything else empty or placeholder gives "12,MG Road,".
        String permanent_address = ((permanentAddressTextField[1].getText() != null
                && !"".equals(permanentAddressTextField[1].getText()) ? permanentAddressTextField[1].getText() + ","
                : ""))
                + ((permanentAddressTextField[2].getText() != null
                && !"".equals(permanentAddressTextField[2].getText()) ? permanentAddressTextField[2].getText() + ","
                : ""))
                + ((permanentAddressTextField[3].getText() != null
                && !"".equals(permanentAddressTextField[3].getText()) ? permanentAddressTextField[3].getText() + ","
                : ""))
                + ((permanentAddressTextField[4].getText() != null
                && !"".equals(permanentAddressTextField[4].getText()) ? permanentAddressTextField[4].getText() + ","
                : ""))
                + ((permanentAddressTextField[5].getText() != null
                && !"".equals(permanentAddressTextField[5].getText()) ? permanentAddressTextField[5].getText() + ","
                : ""))
                + (((permanentAddressCombo[10].getSelectedItem() != null
                && !"".equals(permanentAddressCombo[10].getSelectedItem())
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[10].getSelectedItem().toString()))
                ? permanentAddressCombo[10].getSelectedItem().toString() + "," : ""))
                + (((permanentAddressCombo[9].getSelectedItem() != null
                && !"".equals(permanentAddressCombo[9].getSelectedItem())
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[9].getSelectedItem().toString()))
                ? permanentAddressCombo[9].getSelectedItem().toString() + "," : ""))
                + (((permanentAddressCombo[8].getSelectedItem() != null
                && !"".equals(permanentAddressCombo[8].getSelectedItem())
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[8].getSelectedItem().toString()))
                ? permanentAddressCombo[8].getSelectedItem().toString() + "," : ""))
                + ((permanentAddressTextField[11].getText() != null
                && !"".equals(permanentAddressTextField[11].getText())
                ? permanentAddressTextField[11].getText() + "," : ""))
                + (((permanentAddressCombo[7].getSelectedItem() != null
                && !(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                .equalsIgnoreCase(permanentAddressCombo[7].getSelectedItem().toString()))
                ? permanentAddressCombo[7].getSelectedItem().toString() : ""));

        // Each localized label is followed by a space, and a newline separates the two lines,
        // giving "<permanent label> 12,MG Road," then "<present label> " plus the present text.
        String full_Address = resourceBundal.getString("FIR_Grid_Permanent_address") + " "
                + permanent_address + "\n" + resourceBundal.getString("FIR_Grid_Present_address") + " "
                + present_address;

        // The summary is stored on the victimDto field, not on the DTO passed to the method.
        victimDto.setFullAddress(full_Address);

        if (victimDto.isComplainantSameAsVictim()) {
            victimDto.setComplainantSameAsVictim(true);
        } else {
            victimDto.setComplainantSameAsVictim(false);
        }
    }
}
