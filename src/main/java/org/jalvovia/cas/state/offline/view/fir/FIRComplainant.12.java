/*
 * Backs the complainant tab of an FIR form: it formats address records into comma-separated lines,
 * opens an edit dialog from a button cell in the present-address table, resets the tab's widgets,
 * checks the present address before submission, and shows or hides the victim-specific controls.
 * The table, the local address list and the shared FIR record firBaseDto tie these together.
 * Whether firBaseDto carries a temporary registration number decides if addresses are read from
 * the loaded complainant data or from the local list. resourceBundal and firBaseDto are
 * dereferenced by the formatting, editing and validation paths, so they must be set before those
 * run.
 */
package org.jalvovia.cas.state.offline.view.fir;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

/**
 * Holds the widgets and lists of one complainant tab; the methods below read and reset these
 * objects in place rather than building new ones.
 */
public class FIRComplainant implements FIRInterface {

    private AgePanel agePanel;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    //PRESENT ADDRESS FLAG
    private JRadioButton compAddressSFPYesRadioBtn;
    // VICTIM
    private JRadioButton victimPersonalInfoAdultRadioBtn, victimPersonalInfoJuvenileRadioBtn;
    private JRadioButton victimPersonalInfoMedicalYesRadioBtn, victimPersonalInfoMedicalNoRadioBtn;
    private JTabbedPane complainantFIRTabPane;
    String FIR_ADDRESS = "FIR_ADDRESS";
    /**
     * Resource key whose localized text counts as "nothing chosen": stringBuilderFromDto drops any
     * combo-backed address part equal to it, ignoring case.
     */
    private String FIR_Select = "FIR_Select";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String FIR_Complainant = "FIR_Complainant";
    private JPanel compPresentBorderPanel;
    /**
     * Country maps looked up with the string key "80" when the tab is cleared; if a map is null
     * the matching country combo keeps its current choice.
     */
    Map<String, String> complaintPresentAddCountryMap, complaintPermanentAddCountryMap;
    private ArrayList<TableModelDto> tmdAL = new ArrayList<TableModelDto>();
    private String FIR_Village_Town_City = "FIR_Village/Town/City";
    public DefaultTableModel complaintPresentAddressTableModel;
    public JTable complaintPresentAddressTable;
    private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
    public boolean edit = false;
    private AddressDialog addressPopUp;
    private JComboBox compPersonalInfoRelationTypeCombo;
    private JComboBox compPersonalInfoGenderCombo;
    /**
     * Address combo arrays: validatePresentAddressPanel treats index 7 as country, 8 as state and
     * 9 as district, and clearing empties index 10 and refills it with a single select entry.
     */
    private JComboBox[] compPresentAddressCombo, complaintPermanentAddressCombo;
    private JComboBox compOtherInfoNationalityCombo;
    private JComboBox otherInfoOccupationCombo;
    /**
     * Text field arrays read and cleared by index: address slots 1 to 5 and 11 are used, and slot
     * 11 is validated as the pincode with a six-character minimum.
     */
    public JTextField[] compPersonalInfoTextField, compAddressInfoTextField, compPermanentAddressInfoTextField, compOtherInfoTextField;
    private List<TableModelDto> compTableModelDtoList = new ArrayList<TableModelDto>();
    private FirBaseDto firBaseDto;
    private JButton addressInfoAddButton;
    JTextField personallInfoMobileTextField2, personalInfoLandLine1TextField, personalInfoLandLine2TextField,
            firComplaintUIDText;
    ResourceBundle resourceBundal;
    FIRContent fIRContent;
    FIRHurtCaseDetails hurtCase;
    private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";
    /**
     * Addresses of an FIR with no temporary registration number; getSelectedRow takes element i
     * for table row i, so the list must stay in the same order as the table rows.
     */
    private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();

    public JLabel linkPoliceOfficerCD = new JLabel();
    private JLabel victimTypeLabel = new JLabel();// victim type
    private JLabel medicalExaminationLabel = new JLabel(); // victim Medical Examination
    private JLabel victimStatementLabel = new JLabel(); // victim Statement
    private JTextArea victimStatementTextArea = new JTextArea();// textAreaVictimStatement
    private JScrollPane scrollPane = new JScrollPane();
    private VictimInformationDto victimInformationDto;

	/**
	 * Joins the non-empty address parts in a fixed order (house, street, colony, village, tehsil,
	 * police station, district, state, pin, country) with ", " between them. The four combo-backed
	 * parts are also skipped when they equal the select text, and the pin is skipped when it is 0.
	 * Example: house "12", empty street, village "Town", state equal to the select text, pin 0 and
	 * country "India" give "12, Town, India". Country carries no trailing separator, so an address
	 * without a country ends in ", ". compareAddress relies on this exact format.
	 */
	public String stringBuilderFromDto(AddressDto addressDto) {

		String comp_pres = (addressDto.getHouseNumber() != null && !"".equals(addressDto.getHouseNumber())
				? addressDto.getHouseNumber() + ", " : "")
				+ (addressDto.getStreetName() != null && !"".equals(addressDto.getStreetName())
						? addressDto.getStreetName() + ", " : "")
				+ (addressDto.getColonyLocalityArea() != null && !"".equals(addressDto.getColonyLocalityArea())
						? addressDto.getColonyLocalityArea() + ", " : "")
				+ (addressDto.getVillageTownCity() != null && !"".equals(addressDto.getVillageTownCity())
						? addressDto.getVillageTownCity() + ", " : "")
				+ (addressDto.getTehsilBlockMandal() != null && !"".equals(addressDto.getTehsilBlockMandal())
						? addressDto.getTehsilBlockMandal() + ", " : "")
				+ (addressDto.getPoliceStation() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getPoliceStation())
						&& !"".equalsIgnoreCase(addressDto.getPoliceStation()) ? addressDto.getPoliceStation() + ", " : "")
				+ (addressDto.getDistrictNameItem() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getDistrictNameItem())
						&& !"".equalsIgnoreCase(addressDto.getDistrictNameItem())
								? addressDto.getDistrictNameItem() + ", " : "")
				+ (addressDto.getStateName() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getStateName())
						&& !"".equalsIgnoreCase(addressDto.getStateName()) ? addressDto.getStateName() + ", " : "")
				+ (addressDto.getPinCode() != 0 ? addressDto.getPinCode() + ", " : "")
				+ (addressDto.getCountryName() != null
						&& !resourceBundal.getString(FIR_Select).equalsIgnoreCase(addressDto.getCountryName())
						&& !"".equalsIgnoreCase(addressDto.getCountryName()) ? addressDto.getCountryName() : "");
		return comp_pres;
	}

    /**
     * Paints every cell of the button column as an edit-icon button; the cell value, selection and
     * focus state do not change the result.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            logger.log(6, "Inside getTableCellRendererComponent()");
            // A new icon and button are built on each paint call, from the image shared with the
            // editor.
            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;
        }
    }

    /**
     * Makes the button column clickable: starting an edit hands the table editButton, and its
     * listener opens the address dialog for the selected row. DefaultCellEditor needs a component,
     * hence the checkbox passed to super.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));
        private String label;
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            logger.log(6, "Inside ButtonEditor(JCheckBox checkBox)");
            editButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside mlcNoButton.addActionListener()");
                    // Only clicks on editButton itself open the dialog.
                    if (e.getSource() == editButton) {
                        // Uses the outer class's present-address table, not the table argument
                        // given to the editor.
                        getSelectedRow(complaintPresentAddressTable);
                    }
                }// end actionPerformed()
            });
        }// end ButtonEditor()

        @Override
        public Component getTableCellEditorComponent(JTable searchFirTable, Object value,
                boolean isSelected, int row, int column) {
            logger.log(6, "Inside getTableCellEditorComponent()");
            editButton.setIcon(new ImageIcon(editButtonIcon));
            // Records that this edit began with a click, so the next getCellEditorValue shows its
            // message once.
            isPushed = true;
            return editButton;
        }// end getTableCellEditorComponent()

        @Override
        public Object getCellEditorValue() {
            logger.log(6, "Inside getCellEditorValue()");
            // The message appears only for an edit started through getTableCellEditorComponent;
            // the flag is then reset.
            if (isPushed) {
                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }// end getCellEditorValue()

        @Override
        public boolean stopCellEditing() {
            logger.log(6, "Inside stopCellEditing()");
            // Clearing the flag before the superclass stops editing keeps a later value read from
            // showing the message again.
            isPushed = false;
            return super.stopCellEditing();
        }// end stopCellEditing()

        @Override
        protected void fireEditingStopped() {
            logger.log(6, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }// end fireEditingStopped()
    }

    /**
     * Opens the address dialog in edit mode for the selected row. Example: with temporary
     * registration number "T1" and row 2 selected, element 2 of the complainant's saved address
     * list is edited; with a null or empty number, element 2 of addressDtoList is used instead.
     */
    public void getSelectedRow(JTable table) {
        AddressDto addressDto;
        List<AddressDto> addressList;
        logger.log(6, "Inside getSelectedRow(JTable table)");
        // The edit flag is set even when no row is selected; in that case nothing else happens.
        edit = true;
        // getSelectedRow returns -1 when no row is selected, which skips the dialog.
        if (table.getSelectedRow() > -1) {
            int i = table.getSelectedRow();
            // a saved FIR keeps its addresses in the loaded complainant data
            if (firBaseDto.getTempRegistrationNumber() != null && !"".equals(firBaseDto.getTempRegistrationNumber())) {
                addressList = firBaseDto.getComplainantDto().getCoreInfoDto().getAddressDtoList();
            } else {
                addressList = addressDtoList;
            }
            // The row index must lie inside the chosen list, or get throws
            // IndexOutOfBoundsException.
            addressDto = (AddressDto) addressList.get(i);
            // A fresh dialog is built for each edit and also receives the whole list, so it can
            // act on the same list the table was filled from.
            addressPopUp = new AddressDialog(firBaseDto, fIRContent, hurtCase, complaintPresentAddressTable);
            addressPopUp.popUp(edit, addressDto, addressList);
        }// end row selected if
    }// end getSelectedRow()

    /**
     * Resets the tab only when the police-officer link label has non-empty text; otherwise nothing
     * changes. Personal text fields 1 to 7 and 9 to 16 are emptied, while indexes 0 and 8 are left
     * as they are.
     */
    public void clearAllComplainantTabFromPO() {
        if (linkPoliceOfficerCD.getText() != null && !linkPoliceOfficerCD.getText().isEmpty()) {
            compPersonalInfoGenderCombo.setSelectedIndex(0);
            personallInfoMobileTextField2.setText("");
            personalInfoLandLine1TextField.setText("");
            personalInfoLandLine2TextField.setText("");
            firComplaintUIDText.setText("");
            for (int i = 1; i < 8; i++) {
                compPersonalInfoTextField[i].setText("");
                if (i == 5) {
                    compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                }
            }
            compPersonalInfoGenderCombo.setSelectedIndex(0);
            for (int i = 9; i < 17; i++) {
                compPersonalInfoTextField[i].setText("");
                if (i == 13) {
                    compPersonalInfoTextField[i].setText("");
                }
            }
            for (int i = 1; i < 6; i++) {
                compAddressInfoTextField[i].setText(null);

            }
            if (complaintPresentAddCountryMap != null) {
                // Selects the country stored under key "80" in the present-address map; the value
                // is used as-is and is not validated here.
                compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
            }
            compPresentAddressCombo[8].setSelectedIndex(0);
            // Appends the select entry to the district combo, whose existing items are not removed
            // first.
            compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compPresentAddressCombo[10].removeAllItems();
            // Index 10 is emptied and then given the select entry alone, so it never ends up with
            // no items.
            compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compAddressInfoTextField[11].setText(null);

            for (int i = 1; i < 6; i++) {
                compAddressInfoTextField[i].setText(null);
            }
            if (complaintPermanentAddCountryMap != null) {
                complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
            }
            complaintPermanentAddressCombo[8].setSelectedIndex(0);
            complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            complaintPermanentAddressCombo[10].removeAllItems();
            complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            compAddressInfoTextField[11].setText(null);
            // Choosing the yes radio button goes together with hiding the present-address border
            // panel.
            compAddressSFPYesRadioBtn.setSelected(true);
            compPresentBorderPanel.setVisible(false);
            for (int i = 1; i < 6; i++) {
                compPermanentAddressInfoTextField[i].setText(null);
            }
            compPermanentAddressInfoTextField[11].setText(null);

            for (int i = 1; i < 3; i++) {
                compOtherInfoTextField[i].setText(null);
            }
            otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));

            // Empties every list that backs the table and the age panel, so no stale entries
            // survive into a new complainant.
            compTableModelDtoList.clear();
            agePanel.clearAndEnableAllFields();
            tmdAL.clear();
            addressDtoList.clear();
            // Rows are removed straight from the data vector, which fires no table-model event, so
            // updateUI is called to repaint the emptied table.
            complaintPresentAddressTableModel.getDataVector().removeAllElements();
            complaintPresentAddressTable.updateUI();
        } // End linkPoliceOfficerCD IsNull If
    }// end clearAllComplainantTabFromPO()

    /**
     * This method checks whether the address is not yet in the list.
     *
     * @return false if an entry of the list has the same address otherwise true
     */
    public boolean compareAddress(List<AddressDto> addressDtoList, String address) {
        // Formats each stored entry with stringBuilderFromDto and compares it to address, ignoring
        // case. The whole list is scanned even after a match, and an empty list yields true.
        // Example: address "12, Town, India" against an entry formatted as "12, town, india"
        // returns false. A null address throws NullPointerException at the first entry.
        boolean value = true;
        for (AddressDto addressDto : addressDtoList) {

            if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
                value = false;
            }
        }

        return value;
    }

    public boolean validatePresentAddress() {
        logger.log(6, "validate present address tab data method validatePresentAddress()");
        boolean flag = true;
        // The row count is never negative, so the check fires only when the table is empty.
        if (complaintPresentAddressTableModel.getRowCount() <= 0) {
            flag = false;
            JOptionPane.showMessageDialog(new JFrame(), resourceBundal.getString("FIR_Address_Not_Present"),
                    resourceBundal.getString(FIR_ADDRESS), JOptionPane.INFORMATION_MESSAGE);
            // On failure, the outer pane moves to tab 2 and the inner pane to tab 1, so the user
            // lands on the empty address table with the add button focused.
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            addressInfoAddButton.requestFocus();
            complainantFIRTabPane.setSelectedIndex(1);
        }
        return flag;
    }// end validatePresentAddress()

    /**
     * This method validate present address tab.
     *
     * @return true if all validations are satisfied otherwise false
     */
    public boolean validatePresentAddressPanel() {
        logger.log(6, "validate present address tab data method validatePresentAddressPanel()");
        boolean isAddressValidated = false;
        // only validate on FIR submit
        if (firBaseDto.isFIRSubmitFired()) {
            // Mandatory checks come first: village/town/city must be non-empty and country, state
            // and district must be chosen. && short-circuits, so only the first failing check runs
            // and reports.
            if (jalvoviaOfflineValidation.validateEmpty(compAddressInfoTextField[4], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City))
                    && jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[7], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Country"))
                    && jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[8], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_State"))
                    && jalvoviaOfflineValidation.isComboSelected(compPresentAddressCombo[9], resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_District"))) {

                // Length checks then run in order, with the minimum passed as the first argument:
                // 1 for slot 1, 2 for slot 2, 3 for colony, 3 for village, 2 for slot 5, and 6 for
                // the pincode in slot 11.
                if (jalvoviaOfflineValidation.minLengthValidation(1,
                        resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[1]), compAddressInfoTextField[1])
                        && jalvoviaOfflineValidation.minLengthValidation(2,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[2]),
                                compAddressInfoTextField[2])
                        && jalvoviaOfflineValidation.minLengthValidation(3,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Colony_Locality_Area),
                                compAddressInfoTextField[3])
                        && jalvoviaOfflineValidation.minLengthValidation(3,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(FIR_Village_Town_City),
                                compAddressInfoTextField[4])
                        && jalvoviaOfflineValidation.minLengthValidation(2,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString(compAddressLabelNames[5]),
                                compAddressInfoTextField[5])
                        && jalvoviaOfflineValidation.minLengthValidation(6,
                                resourceBundal.getString(FIR_Complainant) + ": " + resourceBundal.getString("FIR_Pincode"),
                                compAddressInfoTextField[11])) {
                    isAddressValidated = true;
                } else {
                    // Either failure path brings the same outer and inner tabs forward, so the
                    // user sees the fields that failed.
                    FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                    complainantFIRTabPane.setSelectedIndex(1);
                }
            } else {
                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                complainantFIRTabPane.setSelectedIndex(1);
            }
        } else {
            isAddressValidated = true;
        }
        return isAddressValidated;
    }// end validatePresentAddressPanel()

    /**
     * true shows the victim type, medical examination and statement controls and defaults the
     * medical choice to No. false hides those controls and empties the statement text.
     */
    private void complainantSameAsVictimChecked(boolean flag) {
        if (flag) {

            victimTypeLabel.setVisible(true);
            victimPersonalInfoJuvenileRadioBtn.setVisible(true);
            victimPersonalInfoAdultRadioBtn.setVisible(true);
            medicalExaminationLabel.setVisible(true);
            victimPersonalInfoMedicalYesRadioBtn.setVisible(true);
            victimPersonalInfoMedicalNoRadioBtn.setVisible(true);
            victimStatementLabel.setVisible(true);
            scrollPane.setVisible(true);
            victimPersonalInfoMedicalNoRadioBtn.setSelected(true);
            // Victim type is preselected only for an FIR with no temporary registration number.
            // Example: age 18 selects adult and age 17 selects juvenile. If the victim record or
            // its personal info is null, neither button is chosen.
            if (firBaseDto.getTempRegistrationNumber() == null || "".equals(firBaseDto.getTempRegistrationNumber())) {
                if (victimInformationDto != null && victimInformationDto.getPersonalInfoDto() != null && victimInformationDto.getPersonalInfoDto().getAge() >= 18) {
                    victimPersonalInfoAdultRadioBtn.setSelected(true);
                }
                else if (victimInformationDto != null && victimInformationDto.getPersonalInfoDto() != null && victimInformationDto.getPersonalInfoDto().getAge() < 18) {
                    victimPersonalInfoJuvenileRadioBtn.setSelected(true);
                }
            }
        } else {
            victimTypeLabel.setVisible(false);
            victimPersonalInfoJuvenileRadioBtn.setVisible(false);
            victimPersonalInfoAdultRadioBtn.setVisible(false);
            medicalExaminationLabel.setVisible(false);
            victimPersonalInfoMedicalYesRadioBtn.setVisible(false);
            victimPersonalInfoMedicalNoRadioBtn.setVisible(false);
            victimStatementLabel.setVisible(false);
            scrollPane.setVisible(false);
            victimStatementTextArea.setText("");
        }
    }// end complainantSameAsVictimChecked(boolean)

}// end FIRComplainant
