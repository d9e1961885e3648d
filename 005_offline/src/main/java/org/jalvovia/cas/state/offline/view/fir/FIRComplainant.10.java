/*
 * Swing view logic for the complainant part of an FIR registration form. It resets the personal,
 * address and other-information fields when the linked officer label holds text, and checks the
 * present address in two ways: the address table must not be empty, and, once submit has fired,
 * the fields must pass in a fixed order. An icon button drawn in each address row opens an
 * AddressDialog for the selected row. The methods share the address table model, addressDtoList
 * and firBaseDto, so those fields, the combo and text-field arrays and resourceBundal must be set
 * before any method here runs.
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;

public class FIRComplainant implements FIRInterface {
    /**
     * Validation helper whose boolean checks are chained in validatePresentAddressPanel; a false
     * result there stops the chain and sends the user back to the address tab.
     */
    JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
    private JRadioButton compAddressSFPYesRadioBtn;
    private JTabbedPane complainantFIRTabPane;
    /**
     * Resource and property keys used to look up localised labels and the combo placeholder text;
     * they are keys, not display strings.
     */
    String FIR_ADDRESS = "FIR_ADDRESS";
    private String JALVOVIA_SELECT_COMBO = "JALVOVIA_SELECT_COMBO";
    private String FIR_Complainant = "FIR_Complainant";
    private JPanel compPresentBorderPanel;
    /**
     * Country lookup maps used when clearing; the entry keyed "80" is selected in the matching
     * country combo, and a null map leaves that combo unchanged.
     */
    Map<String, String> complaintPresentAddCountryMap;
    Map<String, String> complaintPermanentAddCountryMap;
    private JTable compOtherInfoIDNoTable;
    private ArrayList<TableModelDto> tmdAL = new ArrayList<>();
    private String FIR_Village_Town_City = "FIR_Village/Town/City";
    /**
     * Table model for the other-info ID numbers; only model column 3 accepts edits, so
     * isCellEditable(0, 3) returns true and isCellEditable(0, 2) returns false.
     */
    private DefaultTableModel compOtherInfoTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            logger.log(6, "is cell editable method");
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    public DefaultTableModel complaintPresentAddressTableModel;
    public JTable complaintPresentAddressTable;
    /**
     * Icon loaded once from the classpath and shared by the address-table renderer and editor
     * buttons.
     */
    private Image editButtonIcon = Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/image/next1.png"));
    /**
     * Set to true by getSelectedRow and passed on to AddressDialog.popUp to open the dialog in
     * edit mode.
     */
    public boolean edit = false;
    private AddressDialog addressPopUp;
    private JComboBox compPersonalInfoRelationTypeCombo;
    private JComboBox compPersonalInfoGenderCombo;
    /**
     * Address combos used by position: in the present address, index 7 is checked as country, 8 as
     * state and 9 as district.
     */
    private JComboBox[] compPresentAddressCombo;
    private JComboBox[] complaintPermanentAddressCombo;
    private JComboBox compOtherInfoNationalityCombo;
    private JComboBox compOtherInfoIDTypeCombo;
    private JComboBox otherInfoOccupationCombo;
    /**
     * Text-field arrays used by index; the clearing loops start at 1, and index 8 of the
     * personal-info array is never reset here.
     */
    public JTextField[] compPersonalInfoTextField;
    public JTextField[] compAddressInfoTextField;
    public JTextField[] compPermanentAddressInfoTextField;
    public JTextField[] compOtherInfoTextField;
    private List<TableModelDto> compTableModelDtoList = new ArrayList<>();
    private FirBaseDto firBaseDto;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private JButton addressInfoAddButton;
    JTextField personallInfoMobileTextField2;
    JTextField personalInfoLandLine1TextField;
    JTextField personalInfoLandLine2TextField;
    JTextField firComplaintUIDText;
    ResourceBundle resourceBundal;
    List<TPersonInfo> personInfoOtherList;
    FIRContent fIRContent;
    private AgePanel agePanel;
    private String FIR_Colony_Locality_Area = "FIR_Colony/Locality/Area";

    /**
     * Addresses kept in memory for a registration with no temporary registration number;
     * getSelectedRow reads from it in that case.
     */
    private List<AddressDto> addressDtoList = new ArrayList<AddressDto>();
    /**
     * Its text acts as the gate for clearAllComplainantTabFromPO: the form is reset only when this
     * label is non-null and non-empty.
     */
    public JLabel linkPoliceOfficerCD = new JLabel();

    /**
     * Resets the personal, present address, permanent address and other-info sections, then
     * empties both tables and the backing lists. personInfoOtherList, agePanel and both table
     * models are used without null checks, so they must exist whenever the label has text.
     */
    public void clearAllComplainantTabFromPO() {
        if (linkPoliceOfficerCD.getText() != null && !linkPoliceOfficerCD.getText().isEmpty()) {
            compPersonalInfoGenderCombo.setSelectedIndex(0);
            personallInfoMobileTextField2.setText("");
            personalInfoLandLine1TextField.setText("");
            personalInfoLandLine2TextField.setText("");
            firComplaintUIDText.setText("");

            // Clears personal text fields 1 to 7; when i reaches 5, the relation-type combo is
            // also set back to its first entry.
            for (int i = 1; i < 8; i++) {
                compPersonalInfoTextField[i].setText("");
                if (i == 5) {
                    compPersonalInfoRelationTypeCombo.setSelectedIndex(0);
                }
            }
            compPersonalInfoGenderCombo.setSelectedIndex(0);
            // Clears personal text fields 9 to 13.
            for (int j = 9; j < 14; j++) {
                compPersonalInfoTextField[j].setText("");
                if (j == 13) {
                    compPersonalInfoTextField[j].setText("");
                }
            }

            for (int i = 1; i < 6; i++) {
                compAddressInfoTextField[i].setText(null);
            }
            if (complaintPresentAddCountryMap != null) {
                compPresentAddressCombo[7].setSelectedItem(complaintPresentAddCountryMap.get(String.valueOf(80)));
            }
            // State goes back to its first entry, and combo 10 is emptied and given only the
            // select placeholder, so no choice from the earlier complainant is left.
            compPresentAddressCombo[8].setSelectedIndex(0);
            compPresentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compPresentAddressCombo[10].removeAllItems();
            compPresentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compAddressInfoTextField[11].setText(null);

            for (int j = 1; j < 6; j++) {
                compAddressInfoTextField[j].setText(null);
            }
            if (complaintPermanentAddCountryMap != null) {
                complaintPermanentAddressCombo[7].setSelectedItem(complaintPermanentAddCountryMap.get(String.valueOf(80)));
            }
            complaintPermanentAddressCombo[8].setSelectedIndex(0);
            complaintPermanentAddressCombo[9].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            complaintPermanentAddressCombo[10].removeAllItems();
            complaintPermanentAddressCombo[10].addItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compAddressInfoTextField[11].setText(null);
            // Selecting the Yes radio button and hiding the present border panel brings that
            // toggle back to its starting state after the reset.
            compAddressSFPYesRadioBtn.setSelected(true);
            compPresentBorderPanel.setVisible(false);
            for (int x = 1; x < 6; x++) {
                compPermanentAddressInfoTextField[x].setText(null);

            }
            compPermanentAddressInfoTextField[11].setText(null);
            for (int j = 1; j < 7; j++) {
                compOtherInfoTextField[j].setText(null);
            }
            compOtherInfoIDTypeCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            otherInfoOccupationCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            compOtherInfoNationalityCombo.setSelectedItem(CCTNSAPP.getCommonProperties().getProperty(JALVOVIA_SELECT_COMBO));
            // Removing rows through the data vector fires no table-model event, so updateUI is
            // called to redraw the table without the old rows.
            compOtherInfoTableModel.getDataVector().removeAllElements();
            compOtherInfoIDNoTable.updateUI();
            // The DTO lists are cleared together with the tables so the next complainant does not
            // inherit rows or addresses.
            compTableModelDtoList.clear();
            personInfoOtherList.clear();
            agePanel.clearAndEnableAllFields();
            tmdAL.clear();

            addressDtoList.clear();
            
            complaintPresentAddressTableModel.getDataVector()
                    .removeAllElements();
            complaintPresentAddressTable.updateUI();

        }
    }

    /**
     * Returns true when the address matches none of the entries, comparing case-insensitively
     * against the string stringBuilderFromDto builds for each entry; one match makes it false. An
     * empty list gives true. Example: list strings ["A STREET"] and address "a street" gives
     * false.
     */
    public boolean compareAddress(List<AddressDto> addressDtoList1, String address) {
        boolean value = true;
        for (AddressDto addressDto : addressDtoList1) {
            if (address.equalsIgnoreCase(stringBuilderFromDto(addressDto))) {
                value = false;
            }
        }
        return value;
    }

    /**
     * Requires at least one row in the present-address table. With zero rows it shows an
     * information dialog, selects outer tab 2 and inner tab 1, focuses the add button and returns
     * false.
     */
    public boolean validatePresentAddress() {
        logger.log(6,
                "validate present address tab data method validatePresentAddress()");
        boolean flag = true;

        if (complaintPresentAddressTableModel.getRowCount() <= 0) {
            flag = false;
            JOptionPane.showMessageDialog(new JFrame(),
                    resourceBundal.getString("FIR_Address_Not_Present"),
                    resourceBundal.getString(FIR_ADDRESS),
                    JOptionPane.INFORMATION_MESSAGE);
            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
            addressInfoAddButton.requestFocus();
            complainantFIRTabPane.setSelectedIndex(1);
        }
        return flag;

    }

    /**
     * Field checks run only after firBaseDto reports that submit has fired; before that the method
     * returns true without checking anything. The order is: village/town/city must not be empty,
     * country, state and district must be selected, then minimum-length checks with values 1, 2,
     * 3, 3, 2 and 6. The && chain stops at the first failing length check. Every failure branch
     * moves the user to outer tab 2 and inner tab 1.
     */
    public boolean validatePresentAddressPanel() {
        logger.log(6,
                "validate present address tab data method validatePresentAddressPanel()");
        boolean isAddressValidated = false;
        if (firBaseDto.isFIRSubmitFired()) {

            if (jalvoviaOfflineValidation.validateEmpty(
                    compAddressInfoTextField[4],
                    resourceBundal.getString(FIR_Complainant) + ": "
                            + resourceBundal.getString(FIR_Village_Town_City))) {
                if (jalvoviaOfflineValidation.isComboSelected(
                        compPresentAddressCombo[7],
                        resourceBundal.getString(FIR_Complainant) + ": "
                                + resourceBundal.getString("FIR_Country"))) {
                    if (jalvoviaOfflineValidation.isComboSelected(
                            compPresentAddressCombo[8],
                            resourceBundal.getString(FIR_Complainant) + ": "
                                    + resourceBundal.getString("FIR_State"))) {

                        if (jalvoviaOfflineValidation.isComboSelected(
                                compPresentAddressCombo[9],
                                resourceBundal.getString(FIR_Complainant) + ": "
                                        + resourceBundal.getString("FIR_District"))) {
                            // Field 4 is checked here a second time, with a minimum of 3, after
                            // the empty check above; the pincode in field 11 is given a minimum of
                            // 6.
                            if (jalvoviaOfflineValidation.minLengthValidation(
                                    1,
                                    resourceBundal.getString(FIR_Complainant)
                                            + ": "
                                            + resourceBundal
                                                    .getString(compAddressLabelNames[1]),
                                    compAddressInfoTextField[1])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            2,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(compAddressLabelNames[2]),
                                            compAddressInfoTextField[2])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            3,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(FIR_Colony_Locality_Area),
                                            compAddressInfoTextField[3])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            3,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(FIR_Village_Town_City),
                                            compAddressInfoTextField[4])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            2,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString(compAddressLabelNames[5]),
                                            compAddressInfoTextField[5])
                                    && jalvoviaOfflineValidation.minLengthValidation(
                                            6,
                                            resourceBundal
                                                    .getString(FIR_Complainant)
                                                    + ": "
                                                    + resourceBundal
                                                            .getString("FIR_Pincode"),
                                            compAddressInfoTextField[11])) {

                                // Set to true only when every combo and length check above has
                                // passed.
                                isAddressValidated = true;
                            } else {
                                FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                                complainantFIRTabPane.setSelectedIndex(1);
                            }
                        } else {
                            FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                            complainantFIRTabPane.setSelectedIndex(1);
                        }
                    } else {
                        FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
                        complainantFIRTabPane.setSelectedIndex(1);
                    }
                } else {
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
    }

    /**
     * Draws each address-table cell as a new JButton with the edit icon; the cell value and
     * selection state do not change what is drawn.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            logger.log(6, "Inside ButtonRenderer()");
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchFirTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            logger.log(6,
                    "Inside getTableCellRendererComponent()");

            ImageIcon imgDel = new ImageIcon(editButtonIcon);
            JButton delbutton = new JButton(imgDel);
            return delbutton;

        }
    }

    /**
     * Puts the icon button into the address table as its cell editor; the checkbox exists only to
     * satisfy the DefaultCellEditor constructor. A click always acts on
     * complaintPresentAddressTable, not on the table passed to getTableCellEditorComponent.
     */
    class ButtonEditor extends DefaultCellEditor {

        protected JButton editButton = new JButton(new ImageIcon(editButtonIcon));

        private String label;

        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {

            super(checkBox);
            logger.log(6,
                    "Inside ButtonEditor(JCheckBox checkBox)");
            editButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    logger.log(6,
                            "Inside mlcNoButton.addActionListener()");
                    if (e.getSource() == editButton) {

                        getSelectedRow(complaintPresentAddressTable);

                    }

                }
            });
        }

        /**
         * Marks the editor as pushed and returns the shared button, so the next value read sees
         * isPushed as true.
         */
        public Component getTableCellEditorComponent(JTable searchFirTable,
                Object value, boolean isSelected, int row, int column) {

            logger.log(6,
                    "Inside getTableCellEditorComponent()");

            editButton.setIcon(new ImageIcon(editButtonIcon));

            isPushed = true;

            return editButton;
        }

        /**
         * Shows the label in a dialog only while the editor is marked pushed, then clears the mark
         * and returns the label.
         */
        public Object getCellEditorValue() {
            logger.log(6, "Inside getCellEditorValue()");
            if (isPushed) {

                JOptionPane.showMessageDialog(editButton, label + "");
            }
            isPushed = false;
            return label;
        }

        /**
         * Because isPushed is cleared before the superclass stops editing, the value the table
         * reads during a normal stop comes back without the message dialog.
         */
        public boolean stopCellEditing() {
            logger.log(6, "Inside stopCellEditing()");
            isPushed = false;
            return super.stopCellEditing();
        }

        protected void fireEditingStopped() {
            logger.log(6, "Inside fireEditingStopped()");
            super.fireEditingStopped();
        }
    }

    /**
     * Opens the address editor for the selected row of the given table. The edit flag is set even
     * when no row is selected. With a non-empty temporary registration number, the row index goes
     * into the complainant address list held in firBaseDto; otherwise it goes into addressDtoList.
     * Example: a regNo of "" uses the local list, so row 0 opens its first AddressDto. Table row
     * order must therefore match the order of the chosen list.
     */
    public void getSelectedRow(JTable table) {
        logger.log(6, "Inside getSelectedRow(JTable table)");
        edit = true;

        // getSelectedRow returns -1 when no row is selected, so nothing opens in that case.
        if (table.getSelectedRow() > -1) {

            int i = table.getSelectedRow();

            List<AddressDto> addressList;
            String regNo = firBaseDto.getTempRegistrationNumber();
            if (regNo != null && !"".equals(regNo)) {

                addressList = firBaseDto.getComplainantDto().getCoreInfoDto()
                        .getAddressDtoList();
            } else {

                addressList = addressDtoList;
            }

            AddressDto addressDto = addressList.get(i);

            // A new dialog is created on every click; the whole list goes with the DTO so the
            // dialog can work on the same list the row came from.
            addressPopUp = new AddressDialog(firBaseDto, fIRContent, complaintPresentAddressTable);
            addressPopUp.popUp(edit, addressDto, addressList);
        }

    }

}
