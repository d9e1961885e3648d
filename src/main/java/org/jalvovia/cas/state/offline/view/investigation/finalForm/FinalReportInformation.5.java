/*
 * Builds and keeps in step the parts of a chargesheet popup dialog for one accused, who is picked
 * by the selected row of accussedTable. An acts-and-sections table with a tick column is built
 * from the dialog's FinalFormBaseDto and pre-ticks the sections already charged on that accused.
 * setActsSectionSelected later writes the ticks back, so it must run after one of the table
 * builders, because it relies on their row order. clearOnClose restores the accused's charge radio
 * buttons from the stored status. viewBailerDetails loads bailer data through FinalFormBo into
 * coreInfoDto and lays it out in tabs added to tabPanel[4].
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Dimension;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.SearchAgePanel;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;

/**
 * Holds the state shared with the inner dialog: the report type flag, arrays indexed by accused
 * row, and the two tables that the dialog's methods both create and read.
 */
public class FinalReportInformation implements FIRInterface {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private ResourceBundle resourceBundle;
    /**
     * Compared with previousAccusedType in viewActsSectionTab: true keeps ticks only for an
     * accused whose previous type is 1, and false keeps them only for type 2.
     */
    private boolean isChargesheet;
    /**
     * Indexed by the accused table's selected row. Only the values 1 and 2 are tested, so any
     * other value clears the tick on every section in viewActsSectionTab.
     */
    private int[] previousAccusedType;
    private FinalFormBaseDto finalFormBaseDto;
    /**
     * Replaced by viewBailerDetails with the result of FinalFormBo.getBailerDetails, so it holds
     * the last bailer loaded.
     */
    CoreInfoDto coreInfoDto = new CoreInfoDto();
    FinalFormBo finalFormBo = new FinalFormBo();
    /**
     * Reassigned each time a view method builds the acts-and-sections table;
     * setActsSectionSelected reads whichever table was built last.
     */
    private JTable actSectionTable;
    /**
     * Its selected row picks the accused in the dialog methods, so a row must be selected:
     * getSelectedRow returns -1 when none is, and List.get(-1) throws.
     */
    private JTable accussedTable;
    /**
     * One ButtonGroup per accused row, indexed like the accused list; clearOnClose clears the
     * group of the row it resets.
     */
    ButtonGroup[] group1;
    /**
     * Popup dialog for one accused. Its own finalFormBaseDto field hides the outer one, so
     * unqualified uses inside these methods read the dialog's copy.
     */
    class ChargesheetCommonPopupDialog extends JDialog {
        /**
         * Tab pages by position: index 3 receives the acts-and-sections table and index 4 the
         * bailer tabs, so the array needs at least five entries.
         */
        private JPanel[] tabPanel;
        private GeneralInfoPanelChargesheet generalInfoPanelChargesheet;
        private FinalFormBaseDto finalFormBaseDto;
        /**
         * Rebuilds the accused's charged list from the ticks in column 3. Table row i is paired
         * with entry i of getActsSectionList, which holds because the view methods add one row per
         * entry in that order. Clearing first drops any section that is now unticked, and a
         * repeated call adds no duplicates. Example: ticks false, true, true leave the list
         * holding the second and third entries.
         */
        private void setActsSectionSelected(JTable actSectionTable, JTable accussedTable) {
            jalvoviaLogger.log(6, "inside setActsSectionSelected");
            AccusedDetailsDto accusedDetailsDto = (AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow());
            List<TableModelDto> actSectionList = finalFormBaseDto.getActsSectionList();
            accusedDetailsDto.getActSectionChargedOnAccused().clear();
            for (int i = 0; i < actSectionTable.getRowCount(); i++) {
                // Column 3 must hold a Boolean, since the unboxing cast throws on null.
                final boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
                if (checkBox) {
                    accusedDetailsDto.getActSectionChargedOnAccused().add(actSectionList.get(i));
                }
            }
        }
        /**
         * To clear the previous chargesheet status details
         */
        private void clearOnClose(final int selectedRow, final JTable accusedTable) {
            // The buttons are restored only when the accused has a non-empty stored status and
            // isIsNewActionDone is true; any other case takes the final branch. A status other
            // than Y or N, compared ignoring case, leaves the buttons as they are.
            if (((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(selectedRow)).getIsAccusedChargesheeted() != null && !"".equals(((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(selectedRow)).getIsAccusedChargesheeted()) && ((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(selectedRow)).isIsNewActionDone()) {
                if ("Y".equalsIgnoreCase(((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(selectedRow)).getIsAccusedChargesheeted())) {
                    // The group and both buttons are cleared and the table refreshed before
                    // reselecting, so only the stored choice is shown; column 5 holds the charged
                    // button, which a status of y or Y selects.
                    group1[selectedRow].clearSelection();
                    final JRadioButton charge = (JRadioButton) accusedTable.getValueAt(selectedRow, 5);
                    final JRadioButton notCharge = (JRadioButton) accusedTable.getValueAt(selectedRow, 6);
                    charge.setSelected(false);
                    notCharge.setSelected(false);
                    accusedTable.updateUI();
                    charge.setSelected(true);
                } else if ("N".equalsIgnoreCase(((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(selectedRow)).getIsAccusedChargesheeted())) {
                    group1[selectedRow].clearSelection();
                    final JRadioButton charge = (JRadioButton) accusedTable.getValueAt(selectedRow, 5);
                    final JRadioButton notCharge = (JRadioButton) accusedTable.getValueAt(selectedRow, 6);
                    charge.setSelected(false);
                    notCharge.setSelected(false);
                    accusedTable.updateUI();
                    notCharge.setSelected(true);
                }
            } else {
                // No stored status or no new action: both buttons end unselected and the table is
                // redrawn.
                group1[selectedRow].clearSelection();
                final JRadioButton charge = (JRadioButton) accusedTable.getValueAt(selectedRow, 5);
                final JRadioButton notCharge = (JRadioButton) accusedTable.getValueAt(selectedRow, 6);
                charge.isSelected();
                charge.setSelected(false);
                notCharge.setSelected(false);
                accusedTable.repaint();
                accusedTable.updateUI();
            }
        }
        /**
         * Builds the acts-and-sections table for the chargesheet view. Unlike viewActsSectionTab,
         * it ticks every section found in the accused's charged list without checking the previous
         * accused type, and its Section column is 340 wide rather than 370.
         */
        private void viewActsSectionTabInChargeSheet(boolean isReadonly) {
            jalvoviaLogger.log(6, "inside viewActsSectionTab()");
            DefaultTableModel actSectionTableModel;
            final JCheckBox checkBox = new JCheckBox();
            checkBox.setHorizontalAlignment(JLabel.CENTER);
            // Read-only mode uses NonEditableTableModel; the editable case uses DefaultTableModel,
            // whose cells all accept edits.
            if (isReadonly) {
                actSectionTableModel = new NonEditableTableModel();
            } else {
                actSectionTableModel = new DefaultTableModel();
            }
            // Stored in the shared field so setActsSectionSelected later reads this table.
            actSectionTable = new JTable(actSectionTableModel);
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
            // With auto-resize off, the widths 50+370+340+60 = 820 fit inside the 830-wide scroll
            // pane, which never shows a horizontal bar.
            actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
            actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(340);
            actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);
            // Column 3 is drawn and edited as a centred check box, fed by the Boolean values added
            // below.
            actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
            actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));
            final JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            actsSectionTableScrollPane.setBounds(10, 69, 830, 285);
            final JTableHeader anHeader = actSectionTable.getTableHeader();
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            anHeader.setPreferredSize(new Dimension(700, 22));
            anHeader.setForeground(Color.white);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);
            tabPanel[3].add(actsSectionTableScrollPane);
            // Charged sections come from the accused at the selected accused row and are matched
            // to table entries by TableModelDto.equals.
            final List<TableModelDto> chargedActSecList = ((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow())).getActSectionChargedOnAccused();
            if (finalFormBaseDto.getActsSectionList().size() > 0) {
                for (final TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
                    boolean val = false;
                    for (final TableModelDto tableModelDto1 : chargedActSecList) {
                        if (tableModelDto1.equals(tableModelDto)) {
                            val = true;
                        }
                    }
                    // The serial number is the row count before adding, plus one, so rows are
                    // numbered 1, 2, 3. Example: with three sections and only the second charged,
                    // the ticks read false, true, false.
                    actSectionTableModel.addRow(new Object[] {(actSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
                }
            }
        }
        /**
         * Builds the same table for the final-report view, but a tick also depends on the report
         * type and the accused's previous type. The widths 50+370+370+60 = 850 fit inside the
         * 860-wide pane.
         */
        private void viewActsSectionTab(boolean isReadonly) {
            jalvoviaLogger.log(6, "inside viewActsSectionTab()");
            DefaultTableModel actSectionTableModel;
            final JCheckBox checkBox = new JCheckBox();
            checkBox.setHorizontalAlignment(JLabel.CENTER);
            if (isReadonly) {
                actSectionTableModel = new NonEditableTableModel();
            } else {
                actSectionTableModel = new DefaultTableModel();
            }
            actSectionTable = new JTable(actSectionTableModel);
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_SL_No"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Acts"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_Section"));
            actSectionTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
            actSectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            actSectionTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            actSectionTable.getColumnModel().getColumn(1).setPreferredWidth(370);
            actSectionTable.getColumnModel().getColumn(2).setPreferredWidth(370);
            actSectionTable.getColumnModel().getColumn(3).setPreferredWidth(60);
            actSectionTable.getColumnModel().getColumn(3).setCellRenderer(new CheckBoxRenderer());
            actSectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(checkBox));
            final JScrollPane actsSectionTableScrollPane = new JScrollPane(actSectionTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            actsSectionTableScrollPane.setBounds(10, 69, 860, 285);
            final JTableHeader anHeader = actSectionTable.getTableHeader();
            actSectionTable.getTableHeader().setReorderingAllowed(false);
            anHeader.setPreferredSize(new Dimension(700, 22));
            anHeader.setForeground(Color.white);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(FIRInterface.tableHeaderBackGroungColor);
            tabPanel[3].add(actsSectionTableScrollPane);
            final List<TableModelDto> chargedActSecList = ((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(accussedTable.getSelectedRow())).getActSectionChargedOnAccused();
            if (finalFormBaseDto.getActsSectionList().size() > 0) {
                for (final TableModelDto tableModelDto : finalFormBaseDto.getActsSectionList()) {
                    boolean val = false;
                    for (final TableModelDto tableModelDto1 : chargedActSecList) {
                        if (tableModelDto1.equals(tableModelDto)) {
                            val = true;
                        }
                    }
                    // charged sections stay ticked only when the previous accused type matches the current report type
                    if ((previousAccusedType[accussedTable.getSelectedRow()] != 1 || !isChargesheet) && (previousAccusedType[accussedTable.getSelectedRow()] != 2 || isChargesheet)) {
                        val = false;
                    }
                    actSectionTableModel.addRow(new Object[] {(actSectionTable.getRowCount() + 1), tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName(), val});
                }
            }
        }

        /**
         * Loads bailer details for the accused at the given row, keyed by its serial number, and
         * builds a three-tab view (general, address, other information) inside tabPanel[4]. The
         * parameter hides the dialog's own finalFormBaseDto.
         */
        private void viewBailerDetails(final FinalFormBaseDto finalFormBaseDto, final int row) {
            jalvoviaLogger.log(6, "inside viewBailerDetails()");
            final String accusedSerialNum = ((AccusedDetailsDto) finalFormBaseDto.getAccusedList().get(row)).getAccusedSerialNum();
            // Overwrites the shared coreInfoDto, so the three panel builders below and any later
            // reader see this bailer.
            coreInfoDto = finalFormBo.getBailerDetails(accusedSerialNum);
            final JTabbedPane accusedTabbedPane = new JTabbedPane();
            accusedTabbedPane.setUI(new BasicTabbedPaneUI());
            JalvoviaFormatUtils.getTabbedFormat();
            accusedTabbedPane.setBounds(0, 0, 900, 400);
            tabPanel[4].add(accusedTabbedPane);
            final JPanel generalInfoPanel = new JPanel();
            // Null layouts on all three pages: every child is placed by setBounds, as
            // viewBailerPersonalInfo does.
            generalInfoPanel.setLayout(null);
            generalInfoPanel.setBackground(Color.white);
            accusedTabbedPane.add(resourceBundle.getString("FinalForm_General_Information"), generalInfoPanel);
            final JPanel addressPanel = new JPanel();
            addressPanel.setLayout(null);
            addressPanel.setBackground(Color.white);
            accusedTabbedPane.add(resourceBundle.getString("FinalForm_Address"), addressPanel);
            final JPanel otherInfoPanel = new JPanel();
            otherInfoPanel.setLayout(null);
            otherInfoPanel.setBackground(Color.white);
            accusedTabbedPane.add(resourceBundle.getString("FinalForm_Other_Information"), otherInfoPanel);
            // The bail grant date is copied into the release-on-bail field only when it is present
            // and non-empty, formatted as day, month, year; otherwise that field keeps its earlier
            // text. generalInfoPanelChargesheet must already be set.
            if (coreInfoDto.getPersonalInfoDto().getBailGrantDate() != null && !"".equals(coreInfoDto.getPersonalInfoDto().getBailGrantDate())) {
                generalInfoPanelChargesheet.releaseOnBailTextField.setText(JalvoviaFormatUtils.getDateForDisplayInDateMonthYear(coreInfoDto.getPersonalInfoDto().getBailGrantDate()));
            }
            viewBailerPersonalInfo(generalInfoPanel, coreInfoDto);
            viewBailerAddressInfo(addressPanel, coreInfoDto);
            viewBailerOtherInfo(otherInfoPanel, coreInfoDto);
        }

        /**
         * Lays out the bailer's personal details on a null-layout panel. Labels sit at x=10 on
         * rows 23 px apart (y 23 to 115) with their values at x=150, occupation forms a second
         * column at x=450 and 580, and a SearchAgePanel sits below it. Values are shown in
         * JLabels, so the user can't edit them.
         */
        public void viewBailerPersonalInfo(final JPanel generalInfoPanel, final CoreInfoDto coreInfoDto) {
            jalvoviaLogger.log(6, "inside viewBailerPersonalInfo(JPanel generalInfoPanel)");
            final JLabel firstNameLabel = new JLabel(resourceBundle.getString("FinalForm_First_Name"));
            final JLabel middleNameLabel = new JLabel(resourceBundle.getString("FinalForm_Middle_Name"));
            final JLabel lastNameLabel = new JLabel(resourceBundle.getString("FinalForm_Last_Name"));
            final JLabel relationTypeLabel = new JLabel(resourceBundle.getString("FinalForm_Relation_Type"));
            final JLabel relativeNameLabel = new JLabel(resourceBundle.getString("FinalForm_Relative_Name"));
            firstNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            middleNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            lastNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            relationTypeLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            relativeNameLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            firstNameLabel.setBounds(10, 23, 150, 20);
            middleNameLabel.setBounds(10, 46, 150, 20);
            lastNameLabel.setBounds(10, 69, 150, 20);
            relationTypeLabel.setBounds(10, 92, 150, 20);
            relativeNameLabel.setBounds(10, 115, 150, 20);
            generalInfoPanel.add(firstNameLabel);
            generalInfoPanel.add(middleNameLabel);
            generalInfoPanel.add(lastNameLabel);
            generalInfoPanel.add(relationTypeLabel);
            generalInfoPanel.add(relativeNameLabel);
            final JLabel occupationLabel = new JLabel(resourceBundle.getString("FinalForm_Occupation"));
            occupationLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            occupationLabel.setBounds(450, 23, 150, 20);
            generalInfoPanel.add(occupationLabel);
            // Value fields are JLabels rather than text fields; setOpaque(true) is needed for
            // their background colour to be painted.
            final JLabel firstNameTextField = new JLabel();
            firstNameTextField.setOpaque(true);
            firstNameTextField.setBackground(searchFieldColr);
            firstNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            final JLabel middleNameTextField = new JLabel();
            middleNameTextField.setOpaque(true);
            middleNameTextField.setBackground(searchFieldColr);
            middleNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            final JLabel lastNameTextField = new JLabel();
            lastNameTextField.setOpaque(true);
            lastNameTextField.setBackground(searchFieldColr);
            lastNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            final JLabel relationTypeTextField = new JLabel();
            relationTypeTextField.setOpaque(true);
            relationTypeTextField.setBackground(searchFieldColr);
            relationTypeTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            final JLabel relativeNameTextField = new JLabel();
            relativeNameTextField.setOpaque(true);
            relativeNameTextField.setBackground(searchFieldColr);
            relativeNameTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            final JLabel occTextField = new JLabel();
            occTextField.setOpaque(true);
            occTextField.setBackground(searchFieldColr);
            occTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            firstNameTextField.setBounds(150, 23, 250, 20);
            middleNameTextField.setBounds(150, 46, 250, 20);
            lastNameTextField.setBounds(150, 69, 250, 20);
            relationTypeTextField.setBounds(150, 92, 250, 20);
            relativeNameTextField.setBounds(150, 115, 250, 20);
            occTextField.setBounds(580, 23, 250, 20);
            generalInfoPanel.add(firstNameTextField);
            generalInfoPanel.add(middleNameTextField);
            generalInfoPanel.add(lastNameTextField);
            generalInfoPanel.add(occTextField);
            generalInfoPanel.add(relationTypeTextField);
            generalInfoPanel.add(relativeNameTextField);
            // Each value is copied straight from the personal info DTO into its label.
            firstNameTextField.setText(coreInfoDto.getPersonalInfoDto().getFirstName());
            middleNameTextField.setText(coreInfoDto.getPersonalInfoDto().getMiddleName());
            lastNameTextField.setText(coreInfoDto.getPersonalInfoDto().getLastName());
            relationTypeTextField.setText(coreInfoDto.getPersonalInfoDto().getRelationType());
            relativeNameTextField.setText(coreInfoDto.getPersonalInfoDto().getRelativeName());
            occTextField.setText(coreInfoDto.getPersonalInfoDto().getOccupation());
            // The age panel sits under the occupation row, spanning x 440 to 840 and y 46 to 158,
            // and takes its values from the same personal info DTO once added.
            final SearchAgePanel searchAgePanel = new SearchAgePanel(140, 250);
            searchAgePanel.setBounds(440, 46, 400, 112);
            searchAgePanel.setVisible(true);
            generalInfoPanel.add(searchAgePanel);
            searchAgePanel.setSearchAgePanelValues(coreInfoDto.getPersonalInfoDto());
        }
    }
}
