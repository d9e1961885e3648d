/*
 * Builds a modal dialog for choosing persons already recorded against a FIR or NCR case, and
 * switches the person-entry form to read-only. makeNonEditable disables the personal fields,
 * combos, age panel, address radio buttons and address fields of the form.
 * popUpForExitingPersonInfo builds the dialog. The person-type combo decides which business-object
 * lookup the Search button calls. The result is stored in exitingFirNcrPersonList and shown one
 * table row per person, and Save pairs each ticked row with the list entry at the same index. The
 * search and save handlers share that list and the table model, so table row order must always
 * follow list order.
 */
package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.preparationSeizure.PropertySeizureBo;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.view.AgePanel;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Holds the person-entry form components and the search dialog for existing persons; the dialog
 * and its table are rebuilt each time popUpForExitingPersonInfo runs.
 */
public class PersonDetails implements FIRInterface, JalvoviaConstants {
        /* Logger */
        private JalvoviaLogger jalvoviaLogger;

        /**
         * Used by the search handler to check that a real person type, not the placeholder, is
         * selected before any lookup runs.
         */
        JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
        /* Resource bundle */
        private ResourceBundle resourceBundal;
        /* Person Information Textfield Components */
        private JTextField[] personPersonalInfoTextField;
        /* Person Present Address Components */
        private JTextField[] personPresentAddressTextField;
        /* Person Permanent Address Components */
        private JTextField[] personPermanentAddressTextField;
        /* Person DropDown box Components */
        private JComboBox relationTypeCombo, genderCombo, occupationCombo;
        /* Person save, Close, clear Address Buttons Components */
        JButton personInfoSaveButton, personInfoCloseButton, clearAddressButton;
        /* Person Address Info Radio Buttons Components */
        private JRadioButton personAddressYes, personAddressNo;
        /* Person Present Address DropDown box Components */
        private JComboBox[] personPresentAddressCombo;
        /* Person Permanent Address DropDown box Components */
        private JComboBox[] personPermanentAddressCombo;
        /**
         * Last search result; entry i backs table row i, and the Save handler reads entries by row
         * index. Each search replaces the reference with the list returned by the business object.
         */
        private List<PersonDetailsDto> exitingFirNcrPersonList = new ArrayList<>();
        /* Table Component */
        private DefaultTableModel firExitingPersonTableModel;
        JTable personTable, firExitingPersonTable;
        /* Dialog Component */
        JDialog exitingPersonInfoFrame;
        /**
         * Reset to null each time the popup is built, so no earlier selection carries into a new
         * dialog.
         */
        PersonDetailsDto personDetailsDto;

        /**
         * Supplies the FIR and NCR lookups of accused, complainant, victim and non-complainant
         * persons that the Search button calls.
         */
        PropertySeizureBo propertySeizureBo = new PropertySeizureBo();
        private AgePanel agePanel;

        /**
         * Locks the form by index ranges. Personal text fields 1 to 10 become non-editable and
         * index 0 is left alone. The relation, gender and occupation combos are disabled once each
         * inside the loops. Address text fields from index 1 up to personAddressLabels.length
         * minus one are locked, so both address arrays must hold at least that many entries.
         * Address combos 7 to 10 are disabled in both the present and permanent arrays.
         */
        public void makeNonEditable() {
                jalvoviaLogger.log(6, "Inside  makeNonEditable()");

                // Fields 1 to 6; the i == 5 check disables the relation combo exactly once during
                // this pass.
                for( int i = 1; i < 7; i++) {
                        this.personPersonalInfoTextField[i].setEditable(false);

                        if( i == 5 ) {
                                this.relationTypeCombo.setEnabled(false);
                        }
                }
                // Fields 7 to 10; gender is disabled at i == 7 and occupation at i == 9, again
                // once each.
                for( int i = 7; i < 11; i++) {
                        this.personPersonalInfoTextField[i].setEditable(false);
                        if( i == 7 ) {
                                this.genderCombo.setEnabled(false);
                        }
                        if( i == 9 ) {
                                this.occupationCombo.setEnabled(false);
                        }
                }
                // The age panel is locked through its own method, and its reset button is disabled
                // separately so the age values cannot be cleared.
                this.agePanel.disableAllFields();
                this.agePanel.resetButton.setEnabled(false);
                this.personAddressYes.setEnabled(false);
                this.personAddressNo.setEnabled(false);
                // The clear-address button is hidden rather than disabled, so it disappears from
                // the read-only form.
                this.clearAddressButton.setVisible(false);

                // Starts at 1, matching the personal-field loops; both arrays are indexed by the
                // label count, so they must be at least as long as personAddressLabels.
                for( int i = 1; i < this.personAddressLabels.length; i++) {
                        this.personPermanentAddressTextField[i].setEditable(false);
                        this.personPresentAddressTextField[i].setEditable(false);
                }

                // Only combo indices 7 to 10 of each address array are disabled here; any other
                // combos in those arrays keep their state.
                this.personPresentAddressCombo[7].setEnabled(false);
                this.personPermanentAddressCombo[7].setEnabled(false);
                this.personPresentAddressCombo[8].setEnabled(false);
                this.personPermanentAddressCombo[8].setEnabled(false);

                this.personPermanentAddressCombo[9].setEnabled(false);
                this.personPresentAddressCombo[9].setEnabled(false);
                this.personPermanentAddressCombo[10].setEnabled(false);
                this.personPresentAddressCombo[10].setEnabled(false);

        }

        /**
         * Builds and wires the existing-person dialog. propertySeizureBaseDto must be non-null.
         * isIsFir adds the victim option and selects the FIR lookups, isIsNCR selects the NCR
         * lookups, and the matching registration number is converted with toString for each
         * search. The dialog is configured here but not made visible.
         */
        private void popUpForExitingPersonInfo(final PropertySeizureBaseDto propertySeizureBaseDto) {
                jalvoviaLogger.log(6, "Inside  personInfoPopUpForExiting()");

                System.getProperty("os.name").toLowerCase();
                // Modal dialog owned by the application's main frame, with a null layout so every
                // child is placed by absolute bounds inside 850 by 450.
                this.exitingPersonInfoFrame = new JDialog(CCTNSAPP.getInstance());
                this.exitingPersonInfoFrame.setTitle(resourceBundal.getString("PrepSeizure_Person_From_Whom_The_Property_Recovered"));
                this.exitingPersonInfoFrame.setLayout(null);
                this.exitingPersonInfoFrame.setModal(true);
                this.exitingPersonInfoFrame.setResizable(false);
                this.exitingPersonInfoFrame.setBackground(Color.white.brighter());
                this.exitingPersonInfoFrame.setBounds(200, 80, 850, 450);
                // Closing the window goes through the Close button so the user gets the same
                // Yes/No confirmation. DO_NOTHING_ON_CLOSE is set while the listener runs, before
                // the dialog applies its own close handling, so the dialog stays open unless
                // close(true) is reached.
                this.exitingPersonInfoFrame.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent wvt) {
                                exitingPersonInfoFrame.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                                personInfoCloseButton.doClick();
                        }
                });
                this.personDetailsDto = null;
                // Person Information Panel

                JPanel personInfoPopUpPanel = new JPanel();
                personInfoPopUpPanel.setLayout(null);
                personInfoPopUpPanel.setBackground(Color.white);
                personInfoPopUpPanel.setBounds(1, 1, 850, 450);

                this.exitingPersonInfoFrame.add(personInfoPopUpPanel);

                // The red asterisk in the HTML label marks the person type as required; the search
                // handler enforces it.
                JLabel personTypeLabel = new JLabel("<html><body>" + resourceBundal.getString("Invest_Person_Type") + "<font color='red'> *</font></body></html>");
                personTypeLabel.setBounds(10, 10, 150, 20);
                personTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personTypeLabel.setBackground(Color.white);
                personInfoPopUpPanel.add(personTypeLabel);

                // Item order matters: 0 is the select placeholder, 1 accused, 2 complainant, and 3
                // victim only when the case is a FIR. The search handler branches on these
                // indices, and the save path compares the item text.
                final JComboBox personTypeCombo = new JComboBox();
                personTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                personTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personTypeCombo.setBackground(Color.white);
                personTypeCombo.setBounds(180, 10, 150, 20);
                personInfoPopUpPanel.add(personTypeCombo);
                personTypeCombo.addItem(resourceBundal.getString("Exiting_Accused"));
                personTypeCombo.addItem(resourceBundal.getString("Exiting_Complainant"));
                if (propertySeizureBaseDto.isIsFir()) {
                        personTypeCombo.addItem(resourceBundal.getString("Exiting_Victim"));
                }

                JLabel personNameLabel = new JLabel(resourceBundal.getString("PrepSeizure_Person_Name"));
                personNameLabel.setBounds(10, 40, 150, 20);
                personNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personNameLabel.setBackground(Color.white);
                personInfoPopUpPanel.add(personNameLabel);

                // Free-text name filter passed unchanged to every lookup; the lookups decide how
                // an empty value is treated.
                final JTextField personNameTextField = new JTextField();
                personNameTextField.setBounds(180, 40, 150, 20);
                personNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                personNameTextField.setBackground(Color.white);
                personInfoPopUpPanel.add(personNameTextField);

                final JButton personInfoSearchButton = new JButton(resourceBundal.getString("Invest_search"));
                personInfoSearchButton.setBackground(buttonBackGround);
                personInfoSearchButton.setForeground(foreGround);
                personInfoSearchButton.setBorder(buttonBorder);
                personInfoSearchButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                personInfoSearchButton.setBounds(725, 40, 70, 25);
                personInfoPopUpPanel.add(personInfoSearchButton);

                // Existing person table; only the Select column is editable
                this.firExitingPersonTableModel = new DefaultTableModel() {
                        @Override
                        public boolean isCellEditable(final int row, final int column) {
                                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                                boolean canEdit = false;
                                if (column == 1) {
                                        canEdit = true;
                                }
                                return canEdit;
                        }
                };

                this.firExitingPersonTable = new JTable(firExitingPersonTableModel);
                this.firExitingPersonTable.getTableHeader().setReorderingAllowed(false);

                // Column order is fixed: 0 serial number, 1 select, 2 name, 3 address, 4 person
                // type. The Save handler reads columns 1 and 4 by index, and the tooltip listener
                // skips columns 0 and 1.
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("Invest_Sno"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("Invest_Select"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("PrepSeizure_Person_Name"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("PrepSeizure_Address"));
                this.firExitingPersonTableModel.addColumn(resourceBundal.getString("Invest_Person_Type"));

                // The Select column uses a checkbox as editor and a checkbox renderer, so a ticked
                // cell holds a Boolean value that the Save handler casts directly.
                JCheckBox checkBox = new JCheckBox();
                checkBox.setHorizontalAlignment(JCheckBox.CENTER);
                this.firExitingPersonTable.getColumn(resourceBundal.getString("Invest_Select")).setCellRenderer(new CheckBoxRenderer());
                this.firExitingPersonTable.getColumn(resourceBundal.getString("Invest_Select")).setCellEditor(new DefaultCellEditor(checkBox));

                // With auto-resize off, the preferred widths sum to 50+50+280+375+70 = 825 pixels.
                // That is wider than the 820-pixel scroll pane, so the horizontal scrollbar
                // appears when needed.
                this.firExitingPersonTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                this.firExitingPersonTable.getColumnModel().getColumn(0).setPreferredWidth(50);
                this.firExitingPersonTable.getColumnModel().getColumn(1).setPreferredWidth(50);
                this.firExitingPersonTable.getColumnModel().getColumn(2).setPreferredWidth(280);
                this.firExitingPersonTable.getColumnModel().getColumn(3).setPreferredWidth(375);
                this.firExitingPersonTable.getColumnModel().getColumn(4).setPreferredWidth(70);
                this.firExitingPersonTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                this.firExitingPersonTable.setRowHeight(20);
                this.firExitingPersonTable.setSelectionBackground(Color.WHITE);
                JTableHeader anHeader = this.firExitingPersonTable.getTableHeader();
                // The header's preferred width of 1000 is larger than the column total; only the
                // height of 22 matters for its layout.
                anHeader.setPreferredSize(new Dimension(1000, 22));
                anHeader.setForeground(Color.WHITE);
                anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
                anHeader.setBackground(tableHeaderBackGroungColor);
                final JScrollPane personScrollPane = new JScrollPane(this.firExitingPersonTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                personScrollPane.setBounds(10, 100, 820, 200);
                personInfoPopUpPanel.add(personScrollPane);

                // Updates the table tooltip as the mouse moves. Serial and checkbox columns get an
                // empty tip. Other non-null cells pass their text to MultiLineTooltips with a
                // width of 80, so long names and addresses show in full.
                this.firExitingPersonTable.addMouseMotionListener(new MouseMotionAdapter() {
                        @Override
                        public void mouseMoved(MouseEvent e) {
                                Point p = e.getPoint();
                                int row = firExitingPersonTable.rowAtPoint(p);
                                int column = firExitingPersonTable.columnAtPoint(p);
                                if (column == 0 || column == 1) {
                                        firExitingPersonTable.setToolTipText("");
                                } else {
                                        if (firExitingPersonTable.getValueAt(row, column) != null) {
                                                firExitingPersonTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(String.valueOf(firExitingPersonTable.getValueAt(row, column)), 80));
                                        } else {
                                                firExitingPersonTable.setToolTipText("");
                                        }
                                }

                        }
                });

                // Save and Close sit in the lower right of the panel at a fixed 70 by 25 pixels,
                // below the table, which ends at y = 300.
                this.personInfoSaveButton = new JButton(resourceBundal.getString("PrepSeizure_Save"));
                this.personInfoSaveButton.setBackground(buttonBackGround);
                this.personInfoSaveButton.setForeground(foreGround);
                this.personInfoSaveButton.setBorder(buttonBorder);
                this.personInfoSaveButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                this.personInfoSaveButton.setBounds(650, 360, 70, 25);
                personInfoPopUpPanel.add(this.personInfoSaveButton);

                this.personInfoCloseButton = new JButton(resourceBundal.getString("PrepSeizure_Close"));
                this.personInfoCloseButton.setBackground(buttonBackGround);
                this.personInfoCloseButton.setForeground(foreGround);
                this.personInfoCloseButton.setBorder(buttonBorder);
                this.personInfoCloseButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                this.personInfoCloseButton.setBounds(725, 360, 70, 25);
                personInfoPopUpPanel.add(this.personInfoCloseButton);

                // Runs only when validateAddExiting returns true. Each row whose Select cell is
                // true passes the list entry at the same index, plus the column-4 type text, to
                // AddExiting. Ticking rows 1 and 3 therefore adds list entries 0 and 2, which
                // relies on rows and list staying in the same order.
                this.personInfoSaveButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(final ActionEvent e) {
                                jalvoviaLogger.log(6, " inside personInfoSaveButton action Listener");
                                if (validateAddExiting()) {
                                        boolean result = false;
                                        for (int i = 0; i < firExitingPersonTable.getRowCount(); i++) {
                                                // Rows are added with Boolean false and the checkbox
                                                // editor writes Booleans, so the cast matches the
                                                // values this table holds.
                                                result = (Boolean) firExitingPersonTable.getValueAt(i, 1);
                                                if (result) {
                                                        AddExiting(exitingFirNcrPersonList.get(i), firExitingPersonTable.getValueAt(i, 4).toString());
                                                }
                                        }
                                }

                        }
                });

                // Asks for confirmation before closing. The No option is the default.
                this.personInfoCloseButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(final ActionEvent e) {
                                jalvoviaLogger.log(6, "Inside  personInfoCloseButton Action Listener");
                                int close = 0;
                                final String clearYes = resourceBundal.getString("Yes_Button");
                                final String clearNo = resourceBundal.getString("No_Button");
                                // showOptionDialog returns the index of the chosen option, so 0
                                // means Yes and 1 means No. Dismissing the prompt returns -1,
                                // which also leaves the dialog open.
                                close = JOptionPane.showOptionDialog(null, resourceBundal.getString("PrepSeizur_CloseMsg"), resourceBundal.getString("PrepSeizure_Preparation_of_Seizure_Memo"), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String[]{clearYes, clearNo}, clearNo);

                                if (close == 0) {
                                        close(true);
                                }
                        }
                });

                // Search handler: validates the type, picks the lookup from the case kind and the
                // combo index, then rebuilds the table from the returned list.
                personInfoSearchButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(final ActionEvent e) {
                                jalvoviaLogger.log(6, "Inside  personInfoCloseButton Action Listener");
                                // When isComboSelected reports false, the handler returns below
                                // without running a lookup or touching the table.
                                boolean isValidate = jalvoViaOfflineValidation.isComboSelected(personTypeCombo, resourceBundal.getString("Invest_Person_Type"));
                                if (isValidate) {
                                        // For a FIR, index 1 looks up accused, 2 complainants and
                                        // 3 victims, all keyed by the FIR registration number and
                                        // the name text.
                                        if (propertySeizureBaseDto.isIsFir()) {
                                                if (personTypeCombo.getSelectedIndex() == 1) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingFirAccusedDetails(propertySeizureBaseDto.getFirRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                                if (personTypeCombo.getSelectedIndex() == 2) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingFirComplainantDetails(propertySeizureBaseDto.getFirRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                                if (personTypeCombo.getSelectedIndex() == 3) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingFirVictimDetails(propertySeizureBaseDto.getFirRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                        }
                                        // Checked separately from the FIR branch. For an NCR,
                                        // index 1 runs the non-complainant lookup and 2 the
                                        // complainant lookup, keyed by the NCR registration
                                        // number. If both flags were true, the NCR result would
                                        // replace the FIR result.
                                        if (propertySeizureBaseDto.isIsNCR()) {
                                                if (personTypeCombo.getSelectedIndex() == 1) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingNcrNonComplainantDetails(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                                if (personTypeCombo.getSelectedIndex() == 2) {
                                                        exitingFirNcrPersonList.clear();
                                                        exitingFirNcrPersonList = propertySeizureBo.getExitingNcrComplainantDetails(propertySeizureBaseDto.getNcrRegistrationNumber().toString(), personNameTextField.getText());
                                                }
                                        }

                                        // An empty result shows the no-record message and empties
                                        // the table before the general rebuild below runs.
                                        if (exitingFirNcrPersonList != null && exitingFirNcrPersonList.isEmpty()) {
                                                JOptionPane.showMessageDialog(personInfoPopUpPanel, resourceBundal.getString("FIR_Search_Record_Message"));
                                                firExitingPersonTableModel.getDataVector().clear();
                                                firExitingPersonTable.updateUI();
                                        }
                                } else {
                                        return;
                                }

                                // The old rows are always removed before rebuilding, so table row
                                // i again lines up with list entry i for the Save handler.
                                firExitingPersonTableModel.getDataVector().clear();
                                firExitingPersonTable.updateUI();

                                // Adds one row per person. The serial is the current row count
                                // plus 1, giving 1, 2, 3 and so on. The name column joins first,
                                // middle and last names with spaces. The type column copies the
                                // selected combo item, which Save later passes on.
                                for (PersonDetailsDto personDto : exitingFirNcrPersonList) {
                                        List<AddressDto> list = personDto.getCoreInfoDto().getAddressDtoList();
                                        if (!list.isEmpty()) {
                                                // The address comes from the last entry of the
                                                // person's address list. House, street, locality,
                                                // town and tehsil are joined with spaces. Country,
                                                // state, district and police station go through
                                                // getBlankName, and any select-placeholder text is
                                                // removed. The pin code goes through
                                                // getBlankPincode.
                                                firExitingPersonTableModel.addRow(new Object[]{(firExitingPersonTable.getRowCount() + 1), false, personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(), list.get(list.size() - 1).getHouseNumber() + " " + list.get(list.size() - 1).getStreetName() + " " + list.get(list.size() - 1).getColonyLocalityArea() + " " + list.get(list.size() - 1).getVillageTownCity() + " " + list.get(list.size() - 1).getTehsilBlockMandal() + " " + getBlankName(list.get(list.size() - 1).getCountryName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankName(list.get(list.size() - 1).getStateName()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankName(list.get(list.size() - 1).getDistrict()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankName(list.get(list.size() - 1).getPoliceStation()).replace(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), "") + " " + getBlankPincode(list.get(list.size() - 1).getPinCode()), personTypeCombo.getSelectedItem()});
                                        } else {
                                                // With no stored address, the address column is an
                                                // empty string. For example, two results where only
                                                // the first has an address give rows (1, false,
                                                // name, address, type) and (2, false, name, "",
                                                // type).
                                                firExitingPersonTableModel.addRow(new Object[]{(firExitingPersonTable.getRowCount() + 1), false, personDto.getCoreInfoDto().getPersonalInfoDto().getFirstName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getMiddleName() + " " + personDto.getCoreInfoDto().getPersonalInfoDto().getLastName(), "", personTypeCombo.getSelectedItem()});
                                        }

                                        // Sets a person-type code on each returned DTO by matching
                                        // the selected item text: accused gets "1", complainant
                                        // "2" and victim "6". These same DTO objects are later
                                        // passed to AddExiting.
                                        if (personTypeCombo.getSelectedItem().equals(resourceBundal.getString("Exiting_Accused"))) {
                                                personDto.getCoreInfoDto().setPersonType("1");
                                        }
                                        if (personTypeCombo.getSelectedItem().equals(resourceBundal.getString("Exiting_Complainant"))) {
                                                personDto.getCoreInfoDto().setPersonType("2");
                                        }

                                        if (personTypeCombo.getSelectedItem().equals(resourceBundal.getString("Exiting_Victim"))) {
                                                personDto.getCoreInfoDto().setPersonType("6");
                                        }
                                }
                        }
                });
        }

}
