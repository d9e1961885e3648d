/*
 * Loads one accused person from the accused list in firBaseDto, picked by row index, into the
 * Swing widgets of the accused editing form. setAccusedValuesForEditing fills the
 * police-personnel, personal, contact, juvenile, nationality, identification and physical
 * sections. It then sorts the accused's addresses: the type-2 address goes into the
 * permanent-address fields, and every other address becomes a present-address table row and an
 * entry in addressDtoList. After the last address, the same-for-present flags pick the radio
 * button and decide whether the present fields are copied from the permanent ones. All widgets,
 * firBaseDto, the maps and lists must be set before these methods are called, because they are
 * dereferenced without null checks.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.view.AccusedPassportIdentificationPanel;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.common.view.CommonMultipleAlias;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;

public class FIRAccused implements FIRInterface {
    private JTextField otherOccupationDetailsTextfld;
    private JTextField accPersonalInfoUploadDocTextField;
    private JTextField accPersonalInfoDescTextField;
    /**
     * Index 1 holds the occupation combo and index 2 the nationality combo; index 0 is not touched
     * here.
     */
    private JComboBox[] accOtherInfoCombo;
    private JComboBox accPersonalInfoRelationTypeCombo;
    private JComboBox accPersonalInfoAgeAssesmentCombo;
    private JComboBox accPersonalInfoGenderCombo;
    private JComboBox accPersonalInfoMaritalStatusCombo;
    private JRadioButton accPersonalInfoJuvenileYesRadioBtn;
    private JRadioButton accPersonalInfoJuvenileNoRadioBtn;
    private JComboBox categoryCombo;
    private JTextField nprTextfield;
    private JRadioButton accPersonalInfoMedicalReqdYesRadioBtn;
    private JRadioButton accPersonalInfoMedicalReqdNoRadioBtn;
    private JRadioButton policePersonnelYesRadio;
    private JRadioButton policePersonnelNoRadio;
    private JComboBox entryforOfficerCombo;
    /**
     * Indices 7 to 10 hold country, state, district and police station;
     * addressYesRadioButtonSelected copies these same indices into presentAddressCombo.
     */
    private JComboBox[] permanentAddressCombo;
    private JComboBox[] presentAddressCombo;
    private JLabel otherOfficerIdLabel;
    private JTextField otherOfficerIdTextField;
    private JLabel entryforOfficerLabel;
    private JRadioButton addressYesRadioBtn;
    private JRadioButton addressNoRadioBtn;
    /**
     * Looked up by officer id to find the combo item to select; id "9999" skips this map and uses
     * a resource-bundle entry instead.
     */
    private Map entryForOfficerMap;
    private JPanel accAgeAssessmentPanel;
    private AccusedPassportIdentificationPanel identificationTypeCommonGridPanel;
    private JTable presentAddressTable;
    private DefaultTableModel presentAddressTableModel;
    private JPanel presentBorderPanel;
    private JButton addressInfoAddButton;
    private JPanel accAgeBorderPanel;
    /**
     * Indices 1 to 4 receive UID, first, middle and last name, so the array needs at least five
     * slots.
     */
    private JTextField[] accPersonalInfoTextfield;
    /**
     * Index 1 receives the relative's name and index 5 the e-mail id.
     */
    private JTextField[] accPersonalInfoTextfield1;
    /**
     * Indices 1 to 5 take house number through tehsil/block/mandal, and index 11 takes the pin
     * code; index 6 is skipped by the copy loop.
     */
    private JTextField[] permanentAddressTextField;
    private JTextField[] presentAddressTextField;
    public FirBaseDto firBaseDto;
    private JTextField landLineNoFirstText = new JTextField();
    private JTextField landLineNoSecondText = new JTextField();
    private JTextField landLineNoThirdText = new JTextField();
    private JTextField mobNoFirstText = new JTextField();
    private JTextField mobNoSecondText = new JTextField();
    private ResourceBundle resourceBundal;
    /**
     * Property key looked up in the common properties to get the "select" placeholder text shown
     * in combos.
     */
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    List<TableModelDto> tableList;
    private JScrollPane addressTableScrollPane;
    private AgePanel agePanel;
    /**
     * Shared by reference through setAccList and getAccList rather than copied.
     */
    List<AccusedDetailsDto> accList = new ArrayList<>();
    private CommonMultipleAlias commonMultipleAlias;
    /**
     * Holds the non-permanent addresses in the same order as the present-address table rows; it is
     * cleared at the start of each edit load.
     */
    private List<AddressDto> addressDtoList;

    /**
     * Reads the accused at selectedRow, so an index outside the list throws
     * IndexOutOfBoundsException. Combos whose DTO value is null or empty keep their current
     * selection, so values from an earlier load can remain in gender, marital status, relation
     * type and category.
     */
    private void setAccusedValuesForEditing(int selectedRow) {
        AccusedDetailsDto accusedDto = (AccusedDetailsDto) firBaseDto.getAccusedDetailsDtoList().get(selectedRow);
        //for PoliceStation
        entryforOfficerCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherOfficerIdTextField.setText(accusedDto.getOtherPSPoliceDetail());
        // A non-empty officer id marks the accused as police personnel; it shows the officer
        // label, combo and other-officer fields, which are hidden otherwise.
        if (accusedDto.getOfficerId() != null && !"".equals(accusedDto.getOfficerId())) {

            entryforOfficerLabel.setVisible(true);
            entryforOfficerCombo.setVisible(true);
            otherOfficerIdLabel.setVisible(true);
            otherOfficerIdTextField.setVisible(true);
            policePersonnelYesRadio.setSelected(true);
            String val = null;
            // Officer id "9999" selects the localized "FIR_OtherPoliceStation" entry instead of a
            // map lookup.
            if (accusedDto.getOfficerId().equals("9999")) {
                val = resourceBundal.getString("FIR_OtherPoliceStation");
                entryforOfficerCombo.setSelectedItem(val);
            } else {
                entryforOfficerCombo.setSelectedItem(entryForOfficerMap.get(accusedDto.getOfficerId()));
            }
        } else {
            entryforOfficerLabel.setVisible(false);
            entryforOfficerCombo.setVisible(false);
            otherOfficerIdLabel.setVisible(false);
            otherOfficerIdTextField.setVisible(false);
            policePersonnelNoRadio.setSelected(true);
        }

        //for Personal Details
        nprTextfield.setText(accusedDto.getPersonalInfoDto().getNPR());
        nprTextfield.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        accPersonalInfoTextfield[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[1].setText(accusedDto.getUid());
        accPersonalInfoTextfield[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[2].setText(accusedDto.getPersonalInfoDto().getFirstName());
        accPersonalInfoTextfield[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[3].setText(accusedDto.getPersonalInfoDto().getMiddleName());
        accPersonalInfoTextfield[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        accPersonalInfoTextfield[4].setText(accusedDto.getPersonalInfoDto().getLastName());

        //set Alias
        commonMultipleAlias.settingAliasGridValues(accusedDto.getPersonalInfoDto().getAliasList());

        if (accusedDto.getPersonalInfoDto().getGender() != null && !accusedDto.getPersonalInfoDto().getGender().equals("")) {
            accPersonalInfoGenderCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getGender());
        }
        if (accusedDto.getPersonalInfoDto().getMaritalStatus() != null && !accusedDto.getPersonalInfoDto().getMaritalStatus().equals("")) {
            accPersonalInfoMaritalStatusCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getMaritalStatus());
        }
        accPersonalInfoTextfield1[1].setText(accusedDto.getPersonalInfoDto().getRelativeName());
        if (accusedDto.getPersonalInfoDto().getRelationTypeEng() != null && !accusedDto.getPersonalInfoDto().getRelationTypeEng().equals("")) {
            accPersonalInfoRelationTypeCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getRelationTypeEng());
        }
        if (accusedDto.getPersonalInfoDto().getCategory() != null && !accusedDto.getPersonalInfoDto().getCategory().equals("")) {
            categoryCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getCategory());
        }
        // Mobile fields are cleared explicitly on null so numbers from a previously edited accused
        // do not remain.
        if (accusedDto.getPersonalInfoDto().getMobileNumerfirst() != null) {
            mobNoFirstText.setText(accusedDto.getPersonalInfoDto().getMobileNumerfirst());
        } else {
            mobNoFirstText.setText("");
        }
        if (accusedDto.getPersonalInfoDto().getMobileNumerSecond() != null) {
            mobNoSecondText.setText(accusedDto.getPersonalInfoDto().getMobileNumerSecond());
        } else {
            mobNoSecondText.setText("");
        }

        // The landline is stored as parts joined by hyphens, and "--" is treated as no number.
        // Example: "0120-2345678" splits into two parts, so the first and second fields are set
        // and the third keeps its old text. String.split drops trailing empty parts, so "0120--"
        // gives one part. A null landline leaves all three fields unchanged.
        if (accusedDto.getPersonalInfoDto().getLandlineNumber() != null && !accusedDto.getPersonalInfoDto().getLandlineNumber().equals("--")) {
            String[] landline = accusedDto.getPersonalInfoDto().getLandlineNumber().split("-");
            int landLen = landline.length;
            if (landLen == 1) {
                landLineNoFirstText.setText(landline[0]);
            }
            if (landLen == 2) {
                landLineNoFirstText.setText(landline[0]);
                landLineNoSecondText.setText(landline[1]);
            }
            if (landLen == 3) {
                landLineNoFirstText.setText(landline[0]);
                landLineNoSecondText.setText(landline[1]);
                landLineNoThirdText.setText(landline[2]);
            }
        }
        accPersonalInfoTextfield1[5].setText(accusedDto.getPersonalInfoDto().getEmailId());

        // A blank occupation falls back to the placeholder text from common properties.
        if (accusedDto.getPersonalInfoDto().getOccupation() != null && !accusedDto.getPersonalInfoDto().getOccupation().equals("")) {
            accOtherInfoCombo[1].setSelectedItem(accusedDto.getPersonalInfoDto().getOccupation());
        } else {
            accOtherInfoCombo[1].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

        }
        // other occupation details are kept only for occupation id 140
        if (accusedDto.getPersonalInfoDto().getOccupationId() != 140) {
            // This changes the DTO itself, so the other-occupation text field filled further down
            // comes out empty for any other occupation id.
            accusedDto.getCoreInfoDto().getOtherInfoDto().setOtherOccupationDetails("");
        }
        // Both "Y" and "N" select the matching radio button and show the age border panel; any
        // other value leaves the radios as they were.
        if (accusedDto.getPersonalInfoDto().getMedicalExaminationRequired() != null && !"".equalsIgnoreCase(accusedDto.getPersonalInfoDto().getMedicalExaminationRequired())) {
            if (accusedDto.getPersonalInfoDto().getMedicalExaminationRequired().equalsIgnoreCase("Y")) {
                accPersonalInfoMedicalReqdYesRadioBtn.setSelected(true);
                accAgeBorderPanel.setVisible(true);
            }
            if (accusedDto.getPersonalInfoDto().getMedicalExaminationRequired().equalsIgnoreCase("N")) {
                accPersonalInfoMedicalReqdNoRadioBtn.setSelected(true);
                accAgeBorderPanel.setVisible(true);
            }
        }
        agePanel.setEnabledAgePanelValues(accusedDto.getPersonalInfoDto());

        /**
         * To set Juvenile
         */
        if (accusedDto.getPersonalInfoDto().isAccusedIsJuvenile() != null && !"".equalsIgnoreCase(accusedDto.getPersonalInfoDto().isAccusedIsJuvenile())) {
            // Both upload fields are cleared first. They are then filled from the first uploaded
            // file, if there is one. Finally they are overwritten by the personal-info upload
            // document when that is non-empty, so the later source wins.
            if (accusedDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("Y")) {
                accPersonalInfoJuvenileYesRadioBtn.setSelected(true);
                if (accusedDto.getPersonalInfoDto().getAgeAssessementProof() != null && !accusedDto.getPersonalInfoDto().getAgeAssessementProof().equals("")) {
                    accPersonalInfoAgeAssesmentCombo.setSelectedItem(accusedDto.getPersonalInfoDto().getAgeAssessementProof());
                }
                accPersonalInfoUploadDocTextField.setText("");
                accPersonalInfoDescTextField.setText("");
                accAgeAssessmentPanel.setVisible(true);
                if (accusedDto.getAccusedFileUploadDtoList() != null && !accusedDto.getAccusedFileUploadDtoList().isEmpty()) {
                    FileUploadDto uploadedDto = (FileUploadDto) accusedDto.getAccusedFileUploadDtoList().get(0);
                    accPersonalInfoUploadDocTextField.setText(uploadedDto.getFileName());
                    accPersonalInfoDescTextField.setText(uploadedDto.getFileUploadedDescription());
                }
                if (!"".equals(accusedDto.getPersonalInfoDto().getUploadDocument()) && accusedDto.getPersonalInfoDto().getUploadDocument() != null) {
                    accPersonalInfoUploadDocTextField.setText(accusedDto.getPersonalInfoDto().getUploadDocument());
                    accPersonalInfoDescTextField.setText(accusedDto.getPersonalInfoDto().getDescription());
                }
            }
            // "N" hides the age-assessment panel; a value other than "Y" or "N" changes neither
            // radio button nor the panel.
            if (accusedDto.getPersonalInfoDto().isAccusedIsJuvenile().equals("N")) {
                accAgeAssessmentPanel.setVisible(false);
                accPersonalInfoJuvenileNoRadioBtn.setSelected(true);
            }
        }
        // A null nationality selects the placeholder; the key string here is the same text as the
        // JALVOVIA_SELECT_COMBO field.
        if (accusedDto.getCoreInfoDto().getOtherInfoDto().getNationality() != null) {
            accOtherInfoCombo[2].setSelectedItem(accusedDto.getCoreInfoDto().getOtherInfoDto().getNationality());
        } else {
            accOtherInfoCombo[2].setSelectedItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        }

        if (accusedDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails() != null && !"".equals(accusedDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails())) {
            otherOccupationDetailsTextfld.setText(accusedDto.getCoreInfoDto().getOtherInfoDto().getOtherOccupationDetails());
        } else {
            otherOccupationDetailsTextfld.setText("");
        }
        // The identification rows are kept in tableList and handed to the identification grid,
        // which draws its table from them.
        tableList = accusedDto.getCoreInfoDto().getOtherInfoDto().getTableModelDtoList();
        identificationTypeCommonGridPanel.settingIdTypeTableValues(tableList);

        otherOfficerIdTextField.setText(accusedDto.getOtherPSPoliceDetail());

        //for physical descriptions
        PhysicalInformationDto physicalInformationDto = null;
        // The accused and its physical record are passed together to setPhysicalDescForEdit.
        physicalInformationDto = accusedDto.getAccusedPhysicalInfomation();
        setPhysicalDescForEdit(accusedDto, physicalInformationDto);

        //for Address Info
        addressDtoList.clear();
        // Clearing the model's data vector directly fires no table-model event, so updateUI is
        // called to refresh the table. addressDtoList is cleared in the same step so that it and
        // the rows stay in step.
        presentAddressTableModel.getDataVector().clear();
        presentAddressTable.updateUI();
        if (accusedDto.getAddressDtoList() != null) {

            // flag1 turns true once a type-2 (permanent) address has been seen. counter is the
            // 1-based position in the list. previousAddressType holds the previous address's
            // same-for-present flag, not its type.
            boolean flag1 = false;
            int counter = 0;
            String previousAddressType = "";
            for (AddressDto addressDto : accusedDto.getAddressDtoList()) {
                counter++;
                // Address type 2 fills the permanent fields; any other type becomes a
                // present-address row.
                if (addressDto.getAddressType() == 2) {
                    permanentAddressTextField[1].setText(addressDto.getHouseNumber());
                    permanentAddressTextField[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[2].setText(addressDto.getStreetName());
                    permanentAddressTextField[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[3].setText(addressDto.getColonyLocalityArea());
                    permanentAddressTextField[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[4].setText(addressDto.getVillageTownCity());
                    permanentAddressTextField[4].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    permanentAddressTextField[5].setText(addressDto.getTehsilBlockMandal());
                    permanentAddressTextField[5].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    // A null country leaves the combo selection unchanged. A blank state, district
                    // or police station selects the placeholder instead.
                    if (addressDto.getCountryName() != null) {
                        permanentAddressCombo[7].setSelectedItem(addressDto.getCountryName());
                    }
                    permanentAddressCombo[7].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (!"".equals(addressDto.getStateName()) && addressDto.getStateName() != null) {
                        permanentAddressCombo[8].setSelectedItem(addressDto.getStateName());

                    } else {
                        selectPlaceholderItem(permanentAddressCombo[8]);
                    }
                    permanentAddressCombo[8].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (!"".equals(addressDto.getDistrictNameItem()) && addressDto.getDistrictNameItem() != null) {
                        permanentAddressCombo[9].setSelectedItem(addressDto.getDistrictNameItem());
                    } else {
                        selectPlaceholderItem(permanentAddressCombo[9]);
                    }
                    permanentAddressCombo[9].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // "DEFAULT_VALUE" is treated like an empty police station.
                    if (!"".equals(addressDto.getPoliceStation()) && addressDto.getPoliceStation() != null && !addressDto.getPoliceStation().equalsIgnoreCase("DEFAULT_VALUE")) {
                        permanentAddressCombo[10].setSelectedItem(addressDto.getPoliceStation());
                    } else {
                        selectPlaceholderItem(permanentAddressCombo[10]);
                    }
                    permanentAddressCombo[10].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // A pin code of zero or less leaves the pin field's existing text in place.
                    if (addressDto.getPinCode() > 0) {
                        permanentAddressTextField[11].setText(String.valueOf(addressDto.getPinCode()));
                        permanentAddressTextField[11].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }

                    flag1 = true;

                } else {
                    addressDtoList.add(addressDto);
                    stringBuilderFromDto(addressDto);
                    // The delete-button renderer is installed on the "FIR_Delete" column each time
                    // a row is added.
                    presentAddressTable.getColumn(resourceBundal.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());

                    // The first column is a 1-based serial number: with two rows already present,
                    // the new row is numbered 3. A zero pin is shown as an empty cell, and the
                    // last two columns start empty.
                    presentAddressTableModel.addRow(new Object[]{presentAddressTableModel.getRowCount() + 1, addressDto.getHouseNumber(), addressDto.getStreetName(),
                                addressDto.getColonyLocalityArea(), addressDto.getVillageTownCity(), addressDto.getTehsilBlockMandal(), returnComboValue(addressDto.getCountryName()), returnComboValue(addressDto.getStateName()), returnComboValue(addressDto.getDistrictNameItem()), returnComboValue(addressDto.getPoliceStation()),
                                addressDto.getPinCode() != 0 ? addressDto.getPinCode() : "", "", ""});
                    // Only flag values "Y" or "N" make the add button visible.
                    if ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || "N".equalsIgnoreCase(addressDto.isSameForPresent())) {
                        addressInfoAddButton.setVisible(true);
                    }
                }
                // The radio choice is made only at the last address, and only if a permanent
                // address appeared at or before it. Example: [present "Y", permanent null] reaches
                // counter 2 with previousAddressType "Y" and type 2, so "Yes" is chosen. A single
                // permanent address with "N" chooses "No".
                if (flag1) {
                    if (counter == accusedDto.getAddressDtoList().size()) {
                        if ("Y".equalsIgnoreCase(addressDto.isSameForPresent()) || ("Y".equalsIgnoreCase(previousAddressType) && addressDto.getAddressType() == 2)) {
                            addressYesRadioBtn.setSelected(true);
                            addressYesRadioButtonSelected();
                        } else if ("N".equalsIgnoreCase(addressDto.isSameForPresent())) {
                            addressNoRadioBtn.setSelected(true);
                            presentBorderPanel.setVisible(true);
                            sameAsPermanentAddressNO();
                        }
                    }
                }
                // Stores this address's flag so the next address can test it.
                previousAddressType = addressDto.isSameForPresent();
            }
        }
    }

    /**
     * Sets the same-for-present flag to "N" on every address in the given list.
     */
    private void resettingSameAsPermanantFlag(List<AddressDto> addressList) {
        for (AddressDto addressDto : addressList) {
            addressDto.setSameForPresent("N");
        }
    }

    /**
     * Adds the select placeholder to the combo only if it is missing, then selects it.
     */
    private void selectPlaceholderItem(JComboBox combo) {
        // The placeholder text comes from common properties on each call.
        Object select = CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO);
        boolean found = false;
        // Compares items with equals, so repeated calls do not add the placeholder twice.
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (select != null && select.equals(combo.getItemAt(i))) {
                found = true;
                break;
            }
        }
        if (!found) {
            combo.addItem(select);
        }
        combo.setSelectedItem(select);
    }

    /**
     * Shows the present-address panel and add button, then copies the permanent values into the
     * present fields and disables them. Trace of the loop: i from 1 to 5 copies text fields; i = 6
     * passes the outer test but fails the inner one, so nothing is copied; i from 7 to 10 copies
     * combo selections; i = 11 fails the outer test and copies the pin text field.
     */
    private void addressYesRadioButtonSelected() {
        presentBorderPanel.setVisible(true);
        addressInfoAddButton.setVisible(true);
        // Runs before the copy loop, so the values copied afterward are the ones left in the
        // present fields.
        sameAsPermanentAddressYes();
        for (int i = 1; i <= 11; i++) {
            if (i >= 6 && i != 11) {
                if (i > 6 && i != 11) {
                    presentAddressCombo[i].setSelectedItem(permanentAddressCombo[i].getSelectedItem());
                    presentAddressCombo[i].setEnabled(false);
                }
            } else {
                presentAddressTextField[i].setText(permanentAddressTextField[i].getText());
                presentAddressTextField[i].setEnabled(false);
            }
        }
        addressTableScrollPane.setVisible(true);
    }

    private void setUnknownAccusedForEdit(int selectedRow) {
        // Unlike setAccusedValuesForEditing, this fills only the physical description of the
        // accused at selectedRow.
        AccusedDetailsDto accusedDetailsDto = (AccusedDetailsDto) firBaseDto.getAccusedDetailsDtoList().get(selectedRow);

        //for physical descriptions
        PhysicalInformationDto physicalInformationDto = accusedDetailsDto.getAccusedPhysicalInfomation();
        setPhysicalDescForEdit(accusedDetailsDto, physicalInformationDto);
    }

    public void setAccList(ArrayList accusedInfoList) {
        // Keeps the caller's list itself, so later changes made through either reference are seen
        // by both.
        accList = accusedInfoList;
    }

    public ArrayList getAccList() {
        // Returns the same list object stored by the setter or the initializer, cast to ArrayList.
        return (ArrayList) accList;
    }
}
