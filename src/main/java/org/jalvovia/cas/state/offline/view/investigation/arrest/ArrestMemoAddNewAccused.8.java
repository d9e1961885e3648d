/*
 * Gathers an accused person's details from Swing form components into a caller-supplied preview
 * map, and checks physical-description combo boxes for entries left on a placeholder.
 * validatePhysicalDescCombos takes a section number from 1 to 7 and scans that section's combo
 * array from index 2. It compares each selection with the placeholder text read from CCTNSAPP
 * common properties; on a match it flips the physical-description tab pane to index 1 and returns
 * true. The two preview methods write plain values and composed strings under fixed keys, reading
 * the component fields directly, so those components must be created and assigned before either
 * method runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;

import java.awt.event.ActionListener;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class ArrestMemoAddNewAccused implements FIRInterface, ActionListener {

    /**
     * Supplies the localized "FIR_Select" text that the address composition treats as "nothing
     * chosen"; getString throws MissingResourceException if that key is absent from the bundle.
     */
    ResourceBundle resourceBundle;

    /**
     * Label keys for the face section, with an empty entry at index 0; the array length (12)
     * bounds the section-1 loop, so accGenralFaceCombo must hold at least 12 elements, and index 6
     * lines up with the pox-pitted entry that the loop skips.
     */
    private String[] accGenralFaceLabelNames = {"", "FIR_Face", "FIR_Face_Type", "FIR_Forehead", "FIR_Cheek",
            "FIR_Chin", "FIR_Poxpitted", "FIR_Lips", "FIR_Nose", "FIR_Teeth", "FIR_Beard", "FIR_Moustaches"};
    /**
     * Its length of 11 bounds the section-2 loop to indices 2 through 10 of accGenralEyesCombo.
     */
    private String[] accGenralEyesLabelNames = {"", "FIR_Eyes", "FIR_EyesType", "FIR_Blind", "FIR_EyesColor",
            "FIR_UsingSpecs", "FIR_SpecsType", "FIR__EyeBrowThickness", "FIR_EyeBrowShape", "FIR_Blinking",
            "FIR_Squint"};
    /**
     * Its length of 10 bounds the hair loops in both sections 3 and 4 to indices 2 through 9 of
     * accGenralHairCombo.
     */
    private String[] accGenralHairLabelNames = {"", "FIR_Hair", "FIR_HairType", "FIR_UsingWig", "FIR__HairLength",
            "FIR__HairStraightness", "FIR_HairColor", "FIR_HairDye", "FIR__HairCut", "FIR__HairStyle"};

    /**
     * Its length of 4 limits section 5 to indices 2 and 3 of accGenralHabitsSpeechCombo.
     */
    private String[] accGenralHabitsSpeechLabelNames = {"", "FIR__Habits&Speech", "FIR__Habits", "FIR__Speech"};

    /**
     * Section 1 validates the face combos only while one of these two buttons is selected.
     */
    private JRadioButton accGenralPoxpittedYesRadioBtn, accusedGenralPoxpittedNoRadioBtn;
    /**
     * Indices read here: 1 to 3 form the name, 4 and 5 the aliases, 7 the relative name, 13 the
     * first mobile part and 14 the first telephone part; the array must reach index 14.
     */
    private JTextField personalInfoTextField[],
            personallInfoMobileTextField2, personalInfoLandLine1TextField, personalInfoLandLine2TextField;
    private JTextField uidTextField;
    /**
     * Each array is indexed in parallel with the matching label-name array above, so index i of a
     * combo array belongs to label i.
     */
    private JComboBox accGenralFaceCombo[], accGenralEyesCombo[], accGenralHairCombo[], accGenralHabitsSpeechCombo[];
    /**
     * Sections 6 and 7 read fixed indices 2 through 8, so this array needs at least 9 elements.
     */
    private JComboBox accOtherInfoIdentiMarksCombo[];
    private JComboBox accOtherInfoNationalityCombo, accOtherInfoReligionCombo, accOtherInfoCategoryCombo, accOtherInfoCasteCombo;
    private JTabbedPane accusedInfoPhysicalDescTabPane;
    /**
     * Both this field and the next hold the same property key, used to look up the placeholder
     * text in CCTNSAPP common properties.
     */
    private String jalvoviaSelectCombo = "JALVOVIA_SELECT_COMBO";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private AddressInformationPanelNew accusedAddressPanel;

    /**
     * Holds the identification rows that the personal preview turns into passport, voter card and
     * PAN entries.
     */
    AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;

    /**
     * Returns true when the chosen section has a combo on the placeholder or with no selection
     * (sections 1 to 6), or, for section 7, when index 8 holds a real value; any other section
     * number returns false. Setting the tab to index 1 is a side effect that callers see as soon
     * as a match is found.
     */
    private boolean validatePhysicalDescCombos(int i) {
        boolean isDataValidate = false;

        if (i == 1) {
            // Accused Genral
            System.out.println("accGenralFaceLabelNames.length = " + accGenralFaceLabelNames.length);
            for (int fp = 2; fp < accGenralFaceLabelNames.length; fp++) {
                // If neither pox-pitted button is selected, every iteration continues before any
                // check, so section 1 returns false whatever the combos hold.
                if (accGenralPoxpittedYesRadioBtn.isSelected() || accusedGenralPoxpittedNoRadioBtn.isSelected()) {
                    System.out.println("accGenralFaceCombo = " + fp + accGenralFaceCombo[fp].getSelectedItem());
                } else {
                    continue;
                }
                // Index 6 is skipped only after the debug print, so its selection is still printed
                // but never validated.
                if (fp == 6) {
                    continue;
                }
                // The null test comes first so toString is never called on an empty selection.
                // getProperty returns null when the key is missing, so the placeholder property
                // must exist or this call throws NullPointerException.
                if (accGenralFaceCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralFaceCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Eyes
        } else if (i == 2) {
            // Unlike section 1, every eyes combo from index 2 is checked with no radio-button
            // condition; the selection is printed before the test.
            for (int fp = 2; fp < accGenralEyesLabelNames.length; fp++) {
                System.out.println("Eyes Combobox :  " + accGenralEyesCombo[fp].getSelectedItem());
                if (accGenralEyesCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralEyesCombo[fp].getSelectedItem().toString())) {
                    System.out.println("In ");
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Hair
        } else if (i == 3) {
            // Stops at the first hair combo that is null or on the placeholder.
            for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
                if (accGenralHairCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Hair
        } else if (i == 4) {
            // Runs the same scan as section 3 over the hair combos, so sections 3 and 4 always
            // return the same result.
            for (int fp = 2; fp < accGenralHairLabelNames.length; fp++) {
                if (accGenralHairCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralHairCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
            // Accused Habits & Speech
        } else if (i == 5) {
            // Only two combos are checked here, at indices 2 and 3.
            for (int fp = 2; fp < accGenralHabitsSpeechLabelNames.length; fp++) {
                if (accGenralHabitsSpeechCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accGenralHabitsSpeechCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
        } else if (i == 6) {
            // The bound of 8 is fixed rather than taken from a label array, so indices 2 through 7
            // of the identification-marks combos are checked.
            for (int fp = 2; fp < 8; fp++) {
                if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
        } else if (i == 7) {
            // The test is inverted for the single index 8: an empty or placeholder choice is
            // accepted, and any real value sets the flag.
            for (int fp = 8; fp < 9; fp++) {
                if (accOtherInfoIdentiMarksCombo[fp].getSelectedItem() == null
                        || CCTNSAPP.getCommonProperties().getProperty(jalvoviaSelectCombo)
                        .equalsIgnoreCase(accOtherInfoIdentiMarksCombo[fp].getSelectedItem().toString())) {
                    continue;
                } else {

                    isDataValidate = true;
                    accusedInfoPhysicalDescTabPane.setSelectedIndex(1);
                    break;
                }
            }
        }
        return isDataValidate;
    }

    /**
     * Fills the preview map with name, aliases, relative, nationality, identity documents,
     * religion, caste, category, phone numbers and UID. Keys whose conditions fail are left out,
     * not set to empty.
     */
    public void saveArrestPersonalOtherInformationPreview(Map<String, Object> previewMap) {
        // Joins the first three name fields with single spaces and no trimming, so "Ram", "" and
        // "Das" become "Ram  Das" with two spaces.
        previewMap.put("FIRST_NAME", personalInfoTextField[1].getText()
                + " " + personalInfoTextField[2].getText()
                + " " + personalInfoTextField[3].getText());
        // RELATIVE_NAME is written only when that array slot holds a component.
        if (personalInfoTextField[7] != null) {
            previewMap.put("RELATIVE_NAME", personalInfoTextField[7].getText());
        }
        previewMap.put("ALIAS1", personalInfoTextField[4].getText());
        previewMap.put("ALIAS2", personalInfoTextField[5].getText());
        // Country is put only when the selected item's text is neither the placeholder
        // (case-insensitive) nor empty. The combo needs a selection, because toString runs before
        // the null test.
        if (!accOtherInfoNationalityCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoNationalityCombo.getSelectedItem().toString().isEmpty() && accOtherInfoNationalityCombo.getSelectedItem() != null) {
            previewMap.put("Country", accOtherInfoNationalityCombo.getSelectedItem());
        }

        previewMap.put("ALIAS1", personalInfoTextField[4].getText());
        // Rows are matched on their column-one key: "1" fills passport number, issue date (column
        // four) and issue place (column three), "5" the voter card and "6" the PAN. A later row
        // with the same key overwrites the earlier values, and a null column-one key would throw.
        for (TableModelDto tPersonInfo : identificationTypeCommonGridPanel.gettingTableModelDtoList()) {
            if (tPersonInfo.getColumnOneKey().equals("1")) {
                previewMap.put("passportnum", tPersonInfo.getColumnTwoKey());
                previewMap.put("PASSPORT_ISSUE_DT", tPersonInfo.getColumnFourName());
                previewMap.put("PASSPORT_ISSUE_PLC", tPersonInfo.getColumnThreeName());
            }
            if (tPersonInfo.getColumnOneKey().equals("5")) {
                previewMap.put("votercard", tPersonInfo.getColumnTwoKey());
            }
            if (tPersonInfo.getColumnOneKey().equals("6")) {
                previewMap.put("pannum", tPersonInfo.getColumnTwoKey());
            }
        }

        // Religion, caste and category below use the same placeholder-and-empty filter as Country.
        if (!accOtherInfoReligionCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoReligionCombo.getSelectedItem().toString().isEmpty() && accOtherInfoReligionCombo.getSelectedItem() != null) {
            previewMap.put("RELIGION", accOtherInfoReligionCombo.getSelectedItem());
        }

        if (!accOtherInfoCasteCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoCasteCombo.getSelectedItem().toString().isEmpty() && accOtherInfoCasteCombo.getSelectedItem() != null) {
            previewMap.put("CASTE_TRIBE", accOtherInfoCasteCombo.getSelectedItem());
        }
        if (!accOtherInfoCategoryCombo.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO)) && !accOtherInfoCategoryCombo.getSelectedItem().toString().isEmpty() && accOtherInfoCategoryCombo.getSelectedItem() != null) {
            previewMap.put("CATEGORY", accOtherInfoCategoryCombo.getSelectedItem());
        }
        // Joins the three telephone parts with hyphens and then removes only "--". For example,
        // "011", "" and "6789" give "011--6789", which becomes "0116789", while "011", "2345" and
        // "" keep their trailing hyphen as "011-2345-".
        String telephone_num = personalInfoTextField[14].getText() + "-" + personalInfoLandLine1TextField.getText() + "-" + personalInfoLandLine2TextField.getText();
        // The joined string always contains at least two hyphens, so this test always passes and
        // TELEPHONE is always written, as an empty string when all three parts are blank.
        if (telephone_num != null && !telephone_num.isEmpty()) {
            previewMap.put("TELEPHONE", telephone_num.replace("--", ""));
        }
        // When both mobile parts are blank the string is just "-", and the else branch stores an
        // empty string. With one part blank, for example "98" and "", "98-" is stored unchanged.
        String mobile_num = personalInfoTextField[13].getText() + "-" + personallInfoMobileTextField2.getText();
        if (mobile_num != null && !mobile_num.isEmpty() && !mobile_num.equalsIgnoreCase("-")) {
            previewMap.put("MOBILE_1", mobile_num);
        } else {
            previewMap.put("MOBILE_1", mobile_num.replace("-", ""));
        }

        // UID_NUM is written only when the UID field exists.
        if (uidTextField != null) {
            previewMap.put("UID_NUM", uidTextField.getText());
        }
    }

    /**
     * Builds the permanent and present addresses as comma-joined strings and records the police
     * station for each. Blank text fields and combos showing null, empty or the localized select
     * text are omitted.
     */
    public void saveArrestPersonalAddressInformationPreview(Map<String, Object> previewMap) {
        String comp_pres = "", comp_prem = "";
        // Each non-blank part is followed by ", ", so the result keeps a trailing separator. For
        // example, house "12" and city "Pune" with everything else blank give "12, Pune, ", and
        // all-blank input gives "".
        comp_prem
                = ((accusedAddressPanel.permanentHouseNoText.getText() != null && !"".equals(accusedAddressPanel.permanentHouseNoText.getText())) ? accusedAddressPanel.permanentHouseNoText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentStreetNameText.getText() != null && !"".equals(accusedAddressPanel.permanentStreetNameText.getText())) ? accusedAddressPanel.permanentStreetNameText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentColonyLocalityAreaText.getText() != null && !"".equals(accusedAddressPanel.permanentColonyLocalityAreaText.getText())) ? accusedAddressPanel.permanentColonyLocalityAreaText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentVillageTownCityText.getText() != null && !"".equals(accusedAddressPanel.permanentVillageTownCityText.getText())) ? accusedAddressPanel.permanentVillageTownCityText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentTehsilBlockMandalText.getText() != null && !"".equals(accusedAddressPanel.permanentTehsilBlockMandalText.getText())) ? accusedAddressPanel.permanentTehsilBlockMandalText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.permanentDistrictComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentDistrictComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentDistrictComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentDistrictComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.permanentStateComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentStateComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentStateComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.permanentPincodeText.getText() != null && !"".equals(accusedAddressPanel.permanentPincodeText.getText())) ? accusedAddressPanel.permanentPincodeText.getText() + ", " : "")
                + ((accusedAddressPanel.permanentCountryComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.permanentCountryComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.permanentCountryComboBox.getSelectedItem().toString())) ? accusedAddressPanel.permanentCountryComboBox.getSelectedItem() + ", " : "");
        // The concatenation never yields null, so PermAdd is always written.
        if (comp_prem != null) {
            previewMap.put("PermAdd", comp_prem);
        }
        // This filter uses the common-properties placeholder, whereas the address text used the
        // resource-bundle select text, so the two can differ if those values differ.
        if (accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null
                && !accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && !accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem().toString().isEmpty()
                && accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem() != null) {
            previewMap.put("perps", accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
        }

        // Present-address parts follow the same order and skip rules as the permanent ones.
        comp_pres
                = ((accusedAddressPanel.houseNoTextField.getText() != null && !"".equals(accusedAddressPanel.houseNoTextField.getText())) ? accusedAddressPanel.houseNoTextField.getText() + ", " : "")
                + ((accusedAddressPanel.streetNameTextField.getText() != null && !"".equals(accusedAddressPanel.streetNameTextField.getText())) ? accusedAddressPanel.streetNameTextField.getText() + ", " : "")
                + ((accusedAddressPanel.colonyLocalityAreaTextField.getText() != null && !"".equals(accusedAddressPanel.colonyLocalityAreaTextField.getText())) ? accusedAddressPanel.colonyLocalityAreaTextField.getText() + ", " : "")
                + ((accusedAddressPanel.villageTownCityTextField.getText() != null && !"".equals(accusedAddressPanel.villageTownCityTextField.getText())) ? accusedAddressPanel.villageTownCityTextField.getText() + ", " : "")
                + ((accusedAddressPanel.tehsilBlockMandalTextField.getText() != null && !"".equals(accusedAddressPanel.tehsilBlockMandalTextField.getText())) ? accusedAddressPanel.tehsilBlockMandalTextField.getText() + ", " : "")
                + ((accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.presentDistrictComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentDistrictComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentDistrictComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.presentStateComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentStateComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentStateComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentStateComboBox.getSelectedItem() + ", " : "")
                + ((accusedAddressPanel.pincodeTextField.getText() != null && !"".equals(accusedAddressPanel.pincodeTextField.getText())) ? accusedAddressPanel.pincodeTextField.getText() + ", " : "")
                + ((accusedAddressPanel.presentCountryComboBox.getSelectedItem() != null && !resourceBundle.getString("FIR_Select").equalsIgnoreCase(accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString()) && !"".equalsIgnoreCase(accusedAddressPanel.presentCountryComboBox.getSelectedItem().toString())) ? accusedAddressPanel.presentCountryComboBox.getSelectedItem() + ", " : "");
        if (comp_pres != null) {
            // When the same-as-permanent button is selected, PresAdd copies the permanent string
            // and preps takes the permanent station, ignoring the present fields.
            if (accusedAddressPanel.yesRadioButton.isSelected()) {
                previewMap.put("PresAdd", comp_prem);
                previewMap.put("preps", accusedAddressPanel.permanentPoliceStationComboBox.getSelectedItem());
            } else {
                previewMap.put("PresAdd", comp_pres);
            }
        }
        // This runs after the copy above, so a real present-station choice overwrites preps even
        // when the same-as-permanent button is selected.
        if (accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null
                && !accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO))
                && !accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem().toString().isEmpty()
                && accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem() != null) {
            previewMap.put("preps", accusedAddressPanel.presentPoliceStationComboBox.getSelectedItem());
        }
    }
}
