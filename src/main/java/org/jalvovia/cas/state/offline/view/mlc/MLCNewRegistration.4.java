/*
 * Implements a Swing internal frame for registering a medico-legal case. It validates the general
 * information tab, the injured person's tab, the place of occurrence section and the injurer
 * table. It checks GD and FIR numbers through MedicoLegalCaseBo, and it can strip out data that
 * was filled in from a linked FIR. The methods share the text-field arrays, the combos, the
 * injurer table model and mlcBaseDto, whose injurer list is kept in step with the table rows by
 * index. Each validator stops at the first failing check and switches mlcRegistTab to the tab that
 * holds the bad field.
 */
package org.jalvovia.cas.state.offline.view.mlc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jalvovia.cas.state.offline.bo.mlc.MedicoLegalCaseBo;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;

public class MLCNewRegistration extends JInternalFrame implements ActionListener,FIRInterface,JALVOVIAFrame {

    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Reference date passed to both isDateGreaterThanSysDate checks in validateGeneralInfoTab; it
     * must be assigned before that method runs.
     */
    Date date;
    int i = 0;

    /**
     * Indices 3, 4, 5 and 6 are read as reporting date, GD number, GD date and FIR number, so the
     * array needs at least seven slots.
     */
    private JTextField[] generalInfoText;
    /**
     * Indexed from 1 to 21 by clearAllFIRLinkedData, so it needs at least 22 slots; index 21 holds
     * the pincode.
     */
    private JTextField[] injuredInfoText;
    /**
     * Indexed from 1 to 16 by the clearing loop, so it needs at least 17 slots; index 10 is the
     * distance from the police station.
     */
    private JTextField[] placeOfOccurenceText;
    /**
     * Model column 0 holds the serial number and column 3 holds the "Y" flag that marks rows taken
     * from linked FIR data.
     */
    private JTable multipleInjurerTable;
    private JTextArea descTextArea;
    JRadioButton placeKnownYes;
    JRadioButton placeKnownNo;
    /**
     * Tab indices used by the validators: 0 for general information, 2 for injured information and
     * 3 for the injurer table.
     */
    private JTabbedPane mlcRegistTab;
    private JTextField injuredUidTextField;
    private AgePanel agePanel_injured;
    private JButton searchLinkButton;
    private JButton delinkFirBtn;

    private JComboBox mlcTypeCombo;
    private JComboBox hospitalCombo;
    private JComboBox eoCombo;
    private JComboBox injuredPersonCombo;
    private JComboBox countryCombo;
    private JComboBox injuredInfoRelationCombo;
    private JComboBox injuredInfoCountryCombo;
    private JComboBox injuredInfoStateCombo;
    private JComboBox injuredInfoDistrictCombo;
    private JComboBox injuredInfoPoliceStationCombo;
    private JComboBox placeOfOccurenceCountryCombo;
    private JComboBox placeOfOccurenceStateCombo;
    private JComboBox placeOfOccurenceDistrictCombo;
    private JComboBox placeOfOccurencePoliceStationCombo;
    private JComboBox injuredInfoGenderCombo;
    private JComboBox injuredInfoNationalityCombo;
    private JComboBox placeOfOccurrenceDirectionCombo;

    private ResourceBundle resourceBundal;
    /**
     * Looked up with the string key "80" to pick the country shown after a reset.
     */
    private Map injuredInfoCountryMap;
    private Map placeOfOccuranceCountryMap;
    private DefaultTableModel multipleInjurerTableModel;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance(MLCNewRegistration.class.getName());

    private JALVOVIAValidation jalvoviaValidation = new JALVOVIAValidation();
    /**
     * Used interchangeably with jalvoviaOfflineValidation below; both are separate instances of
     * the same class.
     */
    private JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private MedicoLegalCaseBo medicoLegalCaseBo = new MedicoLegalCaseBo();
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Its injurer list runs parallel to multipleInjurerTable, so list index i describes table row
     * i.
     */
    private MLCBaseDto mlcBaseDto;

    /**
     * Disposes the internal frame and, if asked, clears the application frame
     * @param flage Boolean
     * @return boolean
     */
    @Override
    public boolean close(boolean flage) {

        logger.log(6, "close(boolean flage)");
        // The result is true on every path, once the frame has been disposed.
        boolean flag = false;
        dispose();
        // The application-wide frame is cleared only when the caller asks for it; otherwise only
        // this internal frame goes away.
        if (flage) {
            CCTNSAPP.getInstance().clearFrame();
        }
        flag = true;
        return flag;
    }

    /**
     * Checks the distance field of the place of occurrence for a valid dot usage
     */
    public boolean mlcTest() {
        boolean flag = true;
        // Returns false only when the dot check on the distance field fails; no other field is
        // examined.
        if (!jalvoviaOfflineValidation.validateCheckDot(placeOfOccurenceText[10])) {
            flag = false;
        }
        return flag;
    }

    /**
     * Validation of place of occurrence
     */
    private boolean validatePlaceOfoccurrence() {

        boolean isValidated = false;

        // The isEmpty call acts as a passing check here, and a true result means the distance has
        // a value. If Yes is selected but the distance is blank, control falls to the No branch,
        // and the method returns false unless No is selected.
        if ((placeKnownYes.isSelected()) && jalvoviaValidation.isEmpty(placeOfOccurenceText[10], resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + "Distance from Police Station")) {

            // Both the distance's dot format and a chosen direction are required. For example, Yes
            // with distance "2.5" and a direction picked gives true.
            if (cctnsofflineValidation.validateCheckDot(placeOfOccurenceText[10]) && (cctnsofflineValidation.isComboSelected(placeOfOccurrenceDirectionCombo, resourceBundal.getString("MLC_PlaceofOccurrence") + ": " + "Direction from Police Station"))) {
                isValidated = true;
            }

        } else if (placeKnownNo.isSelected()) {
            isValidated = true;
        }
        return isValidated;

    }

    /**
     * Clears all FIR linked data
     */
    private void clearAllFIRLinkedData() {

        // Clears the FIR number and frees the EO combo so the user can choose an officer again
        // after delinking.
        generalInfoText[6].setText(null);
        eoCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        eoCombo.setEnabled(true);

        //clear injured details field
        injuredUidTextField.setText("");
        // A single pass over indices 1 to 21 resets each combo at its matching index and clears
        // every text field except indices 12 and 13, which keep their contents.
        for (int i = 1; i < 22; i++) {
            if (i == 4) {
                injuredInfoRelationCombo.setSelectedIndex(0);
            }
            if (i == 14) {
                injuredInfoGenderCombo.setSelectedIndex(0);
            }
            if (i == 15) {
                injuredInfoNationalityCombo.setSelectedIndex(0);
            }
            if (i == 17) {
                // The country is reset to the entry stored under key "80" in the map, not to index
                // 0 like the other combos.
                injuredInfoCountryCombo.setSelectedItem(injuredInfoCountryMap.get(String.valueOf(80)));
            }
            if (i == 18) {
                injuredInfoStateCombo.setSelectedIndex(0);
            }
            if (i == 19) {
                injuredInfoDistrictCombo.setSelectedIndex(0);
            }
            if (i == 20) {
                injuredInfoPoliceStationCombo.setSelectedIndex(0);
            }
            if (i != 12 && i != 13) {
                injuredInfoText[i].setText("");
            }
        }

        //clear place of occurrence details field
        for (int i = 1; i < 17; i++) {
            if (i == 11) {
                placeOfOccurenceCountryCombo.setSelectedItem(placeOfOccuranceCountryMap.get(String.valueOf(80)));
            }
            if (i == 12) {
                placeOfOccurenceStateCombo.setSelectedIndex(0);
            }
            if (i == 13) {
                placeOfOccurenceDistrictCombo.setSelectedIndex(0);
            }
            if (i == 14) {
                placeOfOccurencePoliceStationCombo.setSelectedIndex(0);
            }
            // The direction combo is reset on each pass of this loop.
            placeOfOccurrenceDirectionCombo.setSelectedIndex(0);
            placeOfOccurenceText[i].setText("");
        }

        //reset the place known selection
        placeKnownNo.setSelected(true);
        // setSelected alone fires no ActionEvent, so doClick makes the button's action listeners
        // run and update whatever depends on the place-known choice.
        placeKnownNo.doClick();

        // Clears and re-enables the injured person's age fields.
        agePanel_injured.clearAndEnableAllFields();

        //remove injurer rows that came from the FIR
        List injurerFromFIR = new ArrayList<>();
        // Walks backwards so that removing row i does not shift the rows still to be visited.
        for (int i = multipleInjurerTable.getRowCount() - 1; i >= 0; i--) {
            // Reads through the model, so the flag comes from model column 3 even if the view's
            // columns are reordered.
            String isFromLinkedData = (String) multipleInjurerTable.getModel().getValueAt(i, 3);
            if ("Y".equalsIgnoreCase(isFromLinkedData)) {
                multipleInjurerTableModel.removeRow(i);
                // The DTO list is left untouched during the loop, so index i still points at the
                // entry for the row just removed. For example, with rows 0 to 3 and rows 1 and 3
                // flagged, entries 3 and then 1 are collected.
                injurerFromFIR.add(mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().get(i));
            }
        }

        //reset the serial no in table
        int j = 1;
        // Renumbers the surviving rows from 1. In the example above, the two remaining rows get
        // serial numbers 1 and 2.
        for (int k = 0; k <= multipleInjurerTable.getRowCount() - 1; k++) {
            multipleInjurerTable.setValueAt(j, k, 0);
            j++;
        }
        // Drops the collected entries using equals matching, which brings the list back in line
        // with the table.
        mlcBaseDto.getInjurerDetailsDto().getInjurerDtoTableList().removeAll(injurerFromFIR);
        // Delinking is finished, so linking is offered again and delink is disabled.
        searchLinkButton.setEnabled(true);
        delinkFirBtn.setEnabled(false);
    }

    /**
     * Validation of general info tab
     */
    public boolean validateGeneralInfoTab() {
        jalvoviaLogger.log(6, "Inside validateGeneralInfoTab()");
        boolean flag = true;
        // The else-if chain stops at the first failure. The order is: MLC type, reporting date
        // present and checked against date, GD number, GD date present and checked, EO, hospital,
        // brought-by, description present, country, and finally a description of at least 10
        // characters.
        if (!jalvoviaValidation.isComboSelected(mlcTypeCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_TypeofMLC"))) {
            flag = false;
            // Each failure brings the general information tab (index 0) to the front so the user
            // can see the field.
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(generalInfoText[3], resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_DateofReporting"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[3].getText()), date, resourceBundal.getString("MLC_DateofReporting"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(generalInfoText[4], resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_GDNo") + " ")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(generalInfoText[5], resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_GDDate"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isDateGreaterThanSysDate(JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()), date, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_GDDate"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(eoCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_NameoftheEO/IO"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(hospitalCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_NameoftheHospital"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(injuredPersonCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("MLC_InjuredPersonBroughttotheHospitalBy"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isEmpty(descTextArea, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("Search_MLC_BriefDescriptionofIncident"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        } else if (!jalvoviaValidation.isComboSelected(countryCombo, resourceBundal.getString("MLC_GeneralInformation") + ": " + "Country")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        }  else if (!jalvoviaOfflineValidation.minLengthValidationTextArea(10, resourceBundal.getString("MLC_GeneralInformation") + ": " + resourceBundal.getString("Search_MLC_BriefDescriptionofIncident"), descTextArea)) {
            flag = false;
            mlcRegistTab.setSelectedIndex(0);
        }
        return flag;
    }

    /**
     * Checks that at least one injurer row has been entered
     * @return boolean
     */
    private boolean validateInjurerTableModel() {
        jalvoviaLogger.log(6, "Inside validateUnclaimedAbandonedProperty()");
        boolean isValidateData = true;
        // Fails only when the table has no rows. The dialog has a null parent, and the view
        // switches to tab 3.
        if (multipleInjurerTableModel.getRowCount() < 1) {
            JOptionPane.showMessageDialog(null, resourceBundal.getString("UAP_PleaseenteratleastonepropertyDetails"));
            mlcRegistTab.setSelectedIndex(3);
            isValidateData = false;
        }
        return isValidateData;
    }

    /**
     * Validates the GD number and, when given, the FIR number.
     */
    public boolean isValidGDNum() {

        jalvoviaLogger.log(6, "Inside isValidGDNum()");
        MLCBaseDto mlcDto = new MLCBaseDto();
        // The GD number and the GD date, parsed to an SQL date, go to the business object
        // together.
        mlcDto = medicoLegalCaseBo.isvalidGD(generalInfoText[4].getText(), JalvoviaFormatUtils.getSqlDate(generalInfoText[5].getText()));
        boolean isValidGD = mlcDto.getGeneralInformationDto().isIsValidGDNum();
        boolean isValidFIR = false;

        // The FIR number is checked only once the GD is valid, so an invalid GD always gives
        // false.
        if (isValidGD) {

            // A blank FIR field counts as valid. For example, a valid GD with no FIR gives true,
            // and a valid GD with a FIR the business object rejects gives false.
            if (generalInfoText[6].getText().isEmpty()) {
                isValidFIR = true;
            } else {
                mlcDto = medicoLegalCaseBo.isvalidFIR(generalInfoText[6].getText());
                isValidFIR = mlcDto.getGeneralInformationDto().isIsValidFirNum();
            }

        }
        return isValidFIR;
    }

    /**
     * Validation of injured info tab
     */
    public boolean validateInjuredInfoTab() {
        jalvoviaLogger.log(6, "Inside validateInjuredInfoTab()");
        boolean flag = true;
        // The UID must be at least 12 characters and then pass the first-digit check; tab 2 is
        // shown on any failure.
        if (!cctnsofflineValidation.minLengthValidation(12, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_UID"), injuredUidTextField)) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!cctnsofflineValidation.isValidFirstDigit(injuredUidTextField, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_UID"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!agePanel_injured.validateEmptyAgePanel(agePanel_injured.yobTextField, resourceBundal.getString("MLC_InjuredInformation") + ": ")) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaValidation.isComboSelected(injuredInfoGenderCombo, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Gender"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City") + " ", injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Tehsil/Block/Mandal"), injuredInfoText[11])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_FirstName"), injuredInfoText[1])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_MiddleName"), injuredInfoText[2])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_LastName"), injuredInfoText[3])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ":" + resourceBundal.getString("MLC_RelativesName"), injuredInfoText[5])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_StreetName"), injuredInfoText[8])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Colony/Locality/Area"), injuredInfoText[9])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(3, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Village/Town/City"), injuredInfoText[10])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(6, resourceBundal.getString("MLC_InjuredInformation") + ": " + resourceBundal.getString("MLC_Pincode"), injuredInfoText[21])) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        } else if (!jalvoviaOfflineValidation.isValidPincode(injuredInfoText[21], resourceBundal.getString("MLC_injuredInformation"))) {
            flag = false;
            mlcRegistTab.setSelectedIndex(2);
        }
        return flag;
    }

    /**
     * Handles action events sent to this frame
     * @param e ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Only logs the event; no action is taken.
        jalvoviaLogger.log(6, "Inside actionPerformed()");
    }

}
