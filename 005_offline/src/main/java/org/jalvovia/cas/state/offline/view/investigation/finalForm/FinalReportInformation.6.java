/*
 * Renders a person's stored present and permanent addresses, nationality, passport details and ID
 * documents as read-only Swing labels and tables, and checks the Final Report tab before the form
 * is accepted. The dialog's view methods take their data from a CoreInfoDto. They take their label
 * text from the shared resourceBundle and place every component with absolute bounds in
 * layout-less panels. validateFRInfoTab runs a fixed chain of checks, stops at the first failure
 * and switches the owning tabbed pane back to its first tab. The resource bundle also supplies the
 * code values that the selected combo keys are compared against. Those keys come from
 * reportTypeMap and frUnoccuredMap.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Dimension;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.NonEditableTableModel;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Holds the widgets, lookup maps and DTO of the Final Report tab, which both the validation
 * methods and the nested view dialog read.
 */
public class FinalReportInformation implements FIRInterface {

    /**
     * The jalvovia logger.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Free-text reason that validateFRInfoTab requires only when the unoccurred-type combo
     * resolves to the "false" code from the resource bundle.
     */
    private JTextArea frUnoccuredFalseTxtArea;
    private JTextField dispatchDateTextField;
    private JTextField courtNameTextField;
    /**
     * Required only while invStatusKey is "2".
     */
    private JTextField limitaionPeriodTextField;

    /**
     * Its selected display value is turned back into a key through reportTypeMap before being
     * compared with bundle codes.
     */
    private JComboBox finalFormTypeCombo;
    private JComboBox courtTypeComoBox;
    private JComboBox caseTypeComoBox;
    private JComboBox investigationStatusComoBox;
    private JComboBox finalReportTypeCombo;
    private JComboBox frUnoccuredTypeCombo;

    /**
     * Supplies every label, border title and error-field name, and also the code strings that
     * selected keys are compared with, so each key used here must exist in the bundle.
     */
    private ResourceBundle resourceBundle;

    /**
     * Key-to-display-value maps; ViewUtils.getKeyForValue looks up the key whose value matches a
     * combo's selected text.
     */
    private Map<String, String> reportTypeMap;
    private Map<String, String> frUnoccuredMap;

    /**
     * Its isIsFir flag picks the combo label in validation, and decides whether act sections are
     * checked at all.
     */
    private FinalFormBaseDto finalFormBaseDto;

    /**
     * Column 3 of each row is read as a Boolean selection flag by isActsSectionSelected.
     */
    private JTable actSectionTable;

    /**
     * Owner of finalFormTabbedPane, whose first tab is selected again whenever a validation step
     * fails.
     */
    private GenerationOfFinalForm generationOfFinalForm;

    /**
     * Compared as a string; only "2" makes the limitation period mandatory.
     */
    private String invStatusKey;

    /**
     * The Class ChargesheetCommonPopupDialog for bailer...
     */
    class ChargesheetCommonPopupDialog extends JDialog {
        /**
         * Hidden by disableFieldsForView so the dialog can only be viewed.
         */
        private JButton popupSaveButton;

        /**
         * Shows the address info of the bailer.
         * 
         * @param addressPanel
         *            the address panel
         */
        private void viewBailerAddressInfo(final JPanel addressPanel,
                CoreInfoDto coreInfoDto) {
            // Fills addressPanel with a permanent-address block and a hidden present-address
            // block, then copies each AddressDto in coreInfoDto into the matching value labels.
            // Type 1 goes to the present fields and any other type goes to the permanent fields.
            jalvoviaLogger
                    .log(6,
                            "inside viewBailerAddressInfo(JPanel addressPanel)");

            // Index 0 is blank so that array positions match the row numbers used in the bounds
            // formulas. Index 6 is the "same as permanent" row. The loops stop at 11, so entries
            // 12 and 13 are never read by them; the border titles fetch those keys directly.
            String[] addressLabelNames = { "", "FinalForm_HouseNo",
                    "FinalForm_StreetName", "FinalForm_Colony/Locality/Area",
                    "FinalForm_Village/Town/City", "FinalForm_Tehsil/Block/Mandal",
                    "FinalForm_SameforPermanent", "FinalForm_Country",
                    "FinalForm_State", "FinalForm_District",
                    "FinalForm_PoliceStation", "FinalForm_Pincode",
                    "FinalForm_PRESENTADDRESS", "FinalForm_PERMANENTADDRESS"};
            JLabel[] presentAddressLabels = new JLabel[addressLabelNames.length];
            JLabel[] presentAddressTextField = new JLabel[addressLabelNames.length];

            addressPanel.setBackground(Color.white);
            JPanel presentAddressPanel = new JPanel();
            presentAddressPanel.setLayout(null);
            JPanel permanentAddressPanel = new JPanel();
            permanentAddressPanel.setLayout(null);

            // Both inner panels sit inside their titled border panels, so these bounds are
            // relative to the border panels, not to addressPanel.
            presentAddressPanel.setBounds(4, 15, 980, 145);
            permanentAddressPanel.setBounds(4, 18, 980, 160);
            permanentAddressPanel.setBackground(Color.WHITE);
            presentAddressPanel.setBackground(Color.WHITE);

            presentAddressLabels = new JLabel[addressLabelNames.length];
            presentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] permanentAddressTextField = new JLabel[addressLabelNames.length];
            JLabel[] permanentAddressLabel = new JLabel[addressLabelNames.length];

            JPanel presentBorderPanel = new JPanel();
            presentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder = BorderFactory
                    .createTitledBorder(resourceBundle
                            .getString("FinalForm_PRESENTADDRESS"));
            leftGDBorder.setTitleJustification(TitledBorder.LEFT);
            presentBorderPanel.setBackground(Color.white);
            presentBorderPanel.setBorder(leftGDBorder);
            // Placed at y=200, below the permanent block (y=2, height 190), so it only fills the
            // space once it is made visible for a different present address.
            presentBorderPanel.setBounds(5, 200, 990, 180);
            presentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                    .getBorderPanelFont());
            addressPanel.add(presentBorderPanel);
            presentBorderPanel.add(presentAddressPanel);
            // Stays hidden unless a type-1 address says the permanent address differs from it.
            presentBorderPanel.setVisible(false);

            JPanel permanentBorderPanel = new JPanel();
            permanentBorderPanel.setLayout(null);
            TitledBorder leftGDBorder1 = BorderFactory
                    .createTitledBorder(resourceBundle
                            .getString("FinalForm_PERMANENTADDRESS"));
            leftGDBorder1.setTitleJustification(TitledBorder.LEFT);
            // Permanent block is always visible; when addresses are the same it carries the
            // present values as well.
            permanentBorderPanel.setBackground(Color.white.brighter());
            permanentBorderPanel.setBorder(leftGDBorder1);
            permanentBorderPanel.setBounds(5, 2, 990, 190);
            permanentBorderPanel.setFont(CCTNSAPP.getFontPreferences()
                    .getBorderPanelFont());
            addressPanel.add(permanentBorderPanel);
            permanentBorderPanel.add(permanentAddressPanel);
            permanentBorderPanel.setVisible(true);

            JRadioButton addressSFPYesRadioBtn = new JRadioButton(
                    resourceBundle.getString("FinalForm_Yes"));
            JRadioButton addressSFPNoRadioBtn = new JRadioButton(
                    resourceBundle.getString("FinalForm_No"));
            addressSFPYesRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            addressSFPNoRadioBtn.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());

            // Left column, rows 1 to 5, stepping down 23 pixels: i=1 sits at y=23 and i=5 at
            // y=115. Index 6 is skipped because the present block has no "same as" row.
            for (int i = 1; i < 6; i++) {
                presentAddressLabels[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());

                presentAddressLabels[i].setBounds(10, 23 * i, 150, 20);
                presentAddressTextField[i].setBounds(200, 23 * i, 150, 20);

                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }

            // Right column, rows 7 to 11. Subtracting 138 (6 times 23) puts i=7 at y=23 and i=11
            // at y=115, level with rows 1 to 5 on the left.
            for (int i = 7; i < 12; i++) {
                presentAddressLabels[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                presentAddressTextField[i] = new JLabel();
                presentAddressTextField[i].setOpaque(true);
                presentAddressTextField[i].setBackground(searchFieldColr);
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressTextField[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                presentAddressLabels[i].setBounds(500, 23 * i - 138, 180, 20);
                presentAddressTextField[i].setBounds(690, 23 * i - 138, 150, 20);
                if (i == 11) {
                    presentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
                            20);
                }
                presentAddressPanel.add(presentAddressLabels[i]);
                presentAddressPanel.add(presentAddressTextField[i]);
            }

            // Present Address code End
            ButtonGroup addressBtnGroup = new ButtonGroup();
            addressBtnGroup.add(addressSFPYesRadioBtn);
            addressBtnGroup.add(addressSFPNoRadioBtn);

            permanentAddressPanel.add(addressSFPYesRadioBtn);
            permanentAddressPanel.add(addressSFPNoRadioBtn);
            // Unlike the present block, this loop includes row 6, the "same as" question, whose
            // answer is shown by the radio buttons instead of a value label.
            for (int i = 1; i < 7; i++) {
                permanentAddressLabel[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);

                permanentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                permanentAddressLabel[i].setBounds(10, 23 * i, 250, 20);
                // Row 6 sits at y=138. The radio buttons take the value label's place, and hide()
                // keeps that label out of view.
                if (i == 6) {
                    addressSFPYesRadioBtn.setBounds(245, 23 * i, 50, 20);
                    addressSFPNoRadioBtn.setBounds(295, 23 * i, 50, 20);
                    permanentAddressTextField[i].hide();
                }
                permanentAddressTextField[i].setBounds(200, 23 * i, 150, 20);
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }

            // Same right-column layout as the present block: i=7 lands at y=23 and i=11 at y=115.
            for (int i = 7; i < 12; i++) {
                permanentAddressLabel[i] = new JLabel(
                        resourceBundle.getString(addressLabelNames[i]));
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                permanentAddressLabel[i].setBounds(500, 23 * i - 138, 150, 20);
                permanentAddressTextField[i] = new JLabel();
                permanentAddressTextField[i].setOpaque(true);
                permanentAddressTextField[i].setBackground(searchFieldColr);
                permanentAddressLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                permanentAddressTextField[i].setFont(CCTNSAPP
                        .getFontPreferences().getLabelFont());
                permanentAddressTextField[i].setBounds(690, 23 * i - 138, 150,
                        20);
                if (i == 11) {
                    permanentAddressTextField[i].setBounds(690, 23 * i - 138,
                            150, 20);
                }
                permanentAddressPanel.add(permanentAddressLabel[i]);
                permanentAddressPanel.add(permanentAddressTextField[i]);
            }
            // Permanent Address Fields Code End
            addressSFPYesRadioBtn.setEnabled(false);
            addressSFPNoRadioBtn.setEnabled(false);

            // The for-each needs a non-null list. With several entries of one type, the last one
            // processed wins, and an empty list leaves every value label blank.
            List<AddressDto> addressList = coreInfoDto.getAddressDtoList();
            for (AddressDto addressDto : addressList) {
                if (addressDto.getAddressType() == 1) {
                    presentAddressTextField[1].setText(addressDto
                            .getHouseNumber());
                    presentAddressTextField[2].setText(addressDto
                            .getStreetName());
                    presentAddressTextField[3].setText(addressDto
                            .getColonyLocalityArea());
                    presentAddressTextField[4].setText(addressDto
                            .getVillageTownCity());
                    presentAddressTextField[5].setText(addressDto
                            .getTehsilBlockMandal());
                    presentAddressTextField[7].setText(addressDto
                            .getCountryName());
                    presentAddressTextField[8].setText(addressDto
                            .getStateName());
                    presentAddressTextField[9].setText(addressDto.getDistrict());
                    presentAddressTextField[10].setText(addressDto
                            .getPoliceStation());
                    // A pin code of 0 or less leaves the field blank instead of showing "0".
                    if (addressDto.getPinCode() > 0) {
                        presentAddressTextField[11].setText(String
                                .valueOf(addressDto.getPinCode()));
                    }
                    // Copies present values into the permanent labels, skipping row 6, the
                    // radio-button row. A later non-type-1 entry in the list would overwrite these
                    // copies.
                    if (addressDto.isPermanentAddressSameAsPresent()) {
                        addressSFPYesRadioBtn.setSelected(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                        // The present panel stays hidden, so the same values are shown in the
                        // visible panel.
                        for (int j = 1; j < 12; j++) {
                            if (j != 6) {
                                permanentAddressTextField[j].setText(
                                        presentAddressTextField[j].getText());
                            }
                        }
                    } else {
                        addressSFPNoRadioBtn.setSelected(true);
                        // Different addresses: the present block at y=200 becomes visible under
                        // the permanent block, so both are shown.
                        presentBorderPanel.setVisible(true);
                        addressSFPYesRadioBtn.setEnabled(false);
                        addressSFPNoRadioBtn.setEnabled(false);
                    }
                } else {
                    permanentAddressTextField[1].setText(addressDto
                            .getHouseNumber());
                    permanentAddressTextField[2].setText(addressDto
                            .getStreetName());
                    permanentAddressTextField[3].setText(addressDto
                            .getColonyLocalityArea());
                    permanentAddressTextField[4].setText(addressDto
                            .getVillageTownCity());
                    permanentAddressTextField[5].setText(addressDto
                            .getTehsilBlockMandal());
                    permanentAddressTextField[7].setText(addressDto
                            .getCountryName());
                    permanentAddressTextField[8].setText(addressDto
                            .getStateName());
                    permanentAddressTextField[9].setText(addressDto
                            .getDistrict());
                    permanentAddressTextField[10].setText(addressDto
                            .getPoliceStation());
                    if (addressDto.getPinCode() > 0) {
                        permanentAddressTextField[11].setText(String
                                .valueOf(addressDto.getPinCode()));
                    }
                }

            }
        }

        /**
         * Shows other information of person when he/she is bailer
         * 
         * @param otherInfoPanel
         *            object of JPanel
         */
        private void viewBailerOtherInfo(final JPanel otherInfoPanel,
                CoreInfoDto coreInfoDto) {
            // Shows nationality and, when a passport is among the person's IDs, the passport issue
            // place and date, followed by a numbered table of ID types and numbers.
            jalvoviaLogger
                    .log(6,
                            "inside viewBailerOtherInfo(JPanel otherInfoPanel)");

            JTableHeader anHeader = null;

            // Index 0 is blank so that index i maps to row i in the bounds formula below.
            String[] labelNames = { "", "FinalForm_Nationality",
                    "FinalForm_Passport_Issue_Place",
                    "FinalForm_Passport_Issue_Date"};
            JLabel[] otherInfoLabels = new JLabel[labelNames.length];
            JLabel[] otherInfoTextFields = new JLabel[labelNames.length];

            // Rows are placed at y = 23*i - 18, giving 5, 28 and 51. Only row 1 (nationality)
            // starts visible; the passport rows are hidden until an ID with key "1" is found.
            for (int i = 1; i < 4; i++) {
                otherInfoLabels[i] = new JLabel(
                        resourceBundle.getString(labelNames[i]));
                otherInfoLabels[i].setBounds(5, i * 23 - 18, 200, 20);
                otherInfoLabels[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                otherInfoTextFields[i] = new JLabel();
                otherInfoTextFields[i].setOpaque(true);
                otherInfoTextFields[i].setBackground(searchFieldColr);
                otherInfoTextFields[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
                otherInfoTextFields[i].setBounds(205, i * 23 - 18, 200, 20);

                if (!(i == 1)) {
                    otherInfoLabels[i].setVisible(false);
                    otherInfoTextFields[i].setVisible(false);
                }
                otherInfoPanel.add(otherInfoLabels[i]);
                otherInfoPanel.add(otherInfoTextFields[i]);
            }

            // code to add a table for ID Type and ID number
            NonEditableTableModel IDTablleModel = new NonEditableTableModel();
            IDTablleModel.addColumn(resourceBundle
                    .getString("FinalForm_SL_No"));
            IDTablleModel.addColumn(resourceBundle
                    .getString("FinalForm_ID_Type"));
            IDTablleModel.addColumn(resourceBundle
                    .getString("FinalForm_ID_No"));

            // Column widths 37 + 400 + 360 = 797 fit inside the 800-wide header. With auto-resize
            // off these widths are kept as set.
            JTable IDTable = new JTable(IDTablleModel);
            IDTable.getTableHeader().setReorderingAllowed(false);
            IDTable.setFocusable(false);

            IDTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            IDTable.getColumnModel().getColumn(0).setPreferredWidth(37); // Sl
                                                                         // No
            IDTable.getColumnModel().getColumn(1).setPreferredWidth(400); // ID
                                                                          // Type
            IDTable.getColumnModel().getColumn(2).setPreferredWidth(360); // ID
                                                                          // Number

            anHeader = IDTable.getTableHeader();
            IDTable.getTableHeader().setReorderingAllowed(false);
            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(tableHeaderBackGroungColor);

            // Horizontal scrolling is disabled, so the fixed column widths must fit the
            // 820-pixel-wide pane; vertical scrolling appears only when rows exceed the 165-pixel
            // height.
            JScrollPane IDTableScrollPane = new JScrollPane(IDTable,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            otherInfoPanel.add(IDTableScrollPane);
            IDTableScrollPane.setBounds(15, 100, 820, 165);

            // Requires getOtherInfoDto() to be non-null, as do the later calls on it.
            otherInfoTextFields[1].setText(coreInfoDto.getOtherInfoDto()
                    .getNationality());

            // Empties the model and refreshes the table before filling it, so getRowCount() below
            // starts at 0.
            IDTablleModel.getDataVector().clear();
            IDTable.updateUI();

            List<TableModelDto> IDTypeList = coreInfoDto.getOtherInfoDto()
                    .getTableModelDtoList();

            for (TableModelDto tableModelDto : IDTypeList) {
                // An ID row whose key is "1" reveals and fills the passport rows. equals is called
                // on the key, so the key must not be null. The date is set only when present, so a
                // missing date leaves the label blank.
                if ((tableModelDto.getColumnOneKey()).equals("1")) {
                    otherInfoLabels[2].setVisible(true);
                    otherInfoLabels[3].setVisible(true);
                    otherInfoTextFields[2].setVisible(true);
                    otherInfoTextFields[3].setVisible(true);

                    otherInfoTextFields[2].setText(coreInfoDto
                            .getOtherInfoDto().getPassportIssuePlace());
                    if (coreInfoDto.getOtherInfoDto()
                            .getPassportIssueDate() != null) {
                        otherInfoTextFields[3].setText(JalvoviaFormatUtils
                                .getStringFromUtil(coreInfoDto.getOtherInfoDto()
                                        .getPassportIssueDate()));
                    }
                }
                // Rows whose name is null or empty are left out of the table. The serial number is
                // the current row count plus one, so numbering stays consecutive: entries named A,
                // "" and B become rows 1 A and 2 B.
                if (!((tableModelDto.getColumnOneName() == null) || ("")
                        .equals(tableModelDto.getColumnOneName()))) {
                    IDTablleModel.addRow(new Object[] { IDTable.getRowCount() + 1,
                            tableModelDto.getColumnOneName(),
                            tableModelDto.getColumnTwoName()});
                }

            }

        }

        /**
         * Disable fields for view.
         */
        private void disableFieldsForView() {
            // Leaves the dialog with no save action, making it view-only.
            popupSaveButton.setVisible(false);
        }
    }

    /**
     * This method validates the Final Report tab information. It checks the
     * mandatory fields for null.
     * 
     * @return true if all the information is entered
     */
    public boolean validateFRInfoTab() {
        // Checks run as one else-if chain, so at most one failure is reported per call, in
        // on-screen field order. Each failure returns false and, in all branches except the
        // limitation-period one, selects tab 0 of the owning tabbed pane.
        jalvoviaLogger.log(6, "inside validateFRInfoTab()");
        JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();
        boolean isDataValidated = true;

        // The same combo is checked under two labels: "Type of Final Form" for an FIR and "Type of
        // Final Report" otherwise. Exactly one of these two branches can apply.
        if (finalFormBaseDto.isIsFir()
                && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo,
                        resourceBundle.getString("FinalForm_Type_of_Final_Form"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!finalFormBaseDto.isIsFir()
                && !jalvoviaOfflineValidation.isComboSelected(finalFormTypeCombo,
                        resourceBundle.getString("FinalForm_Type_of_Final_Report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (resourceBundle.getString("FinalForm_final_ReportCD")
                .equals(new ViewUtils().getKeyForValue(reportTypeMap,
                        finalFormTypeCombo.getSelectedItem().toString()))
                && !jalvoviaOfflineValidation.isComboSelected(finalReportTypeCombo,
                        resourceBundle
                                .getString("FinalForm_Type_of_Final_Report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (resourceBundle.getString("FinalForm_finalReport_UnoccuredCD")
                .equals(new ViewUtils()
                        .getKeyForValue(reportTypeMap,
                                finalReportTypeCombo.getSelectedItem()
                                        .toString()))
                && !jalvoviaOfflineValidation.isComboSelected(
                        frUnoccuredTypeCombo,
                        resourceBundle.getString("FinalForm_finalReport_Unoccured"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (resourceBundle.getString(
                "FinalForm_finalReport_Unoccured_falseCD").equals(
                new ViewUtils().getKeyForValue(frUnoccuredMap,
                        frUnoccuredTypeCombo.getSelectedItem().toString()))
                && !jalvoviaOfflineValidation.validateEmptyArea(
                        frUnoccuredFalseTxtArea,
                        resourceBundle.getString("FinalForm_finalReport_Unoccured_false"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(
                investigationStatusComoBox,
                resourceBundle.getString("FinalForm_Investigation_status"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (("2").equals(invStatusKey)
                && !jalvoviaOfflineValidation.isEmptyTextField(
                        limitaionPeriodTextField,
                        resourceBundle.getString("FinalForm_Limitation_period"))) {
            isDataValidated = false;
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(
                dispatchDateTextField,
                resourceBundle.getString("FinalForm_Date_of_dispatch_of_final_report"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(courtTypeComoBox,
                resourceBundle.getString("FinalForm_Court_type"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isEmptyTextField(courtNameTextField,
                resourceBundle.getString("FinalForm_Court_Name"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.minLengthValidation(2,
                resourceBundle.getString("FinalForm_Court_Name"),
                courtNameTextField)) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        } else if (!jalvoviaOfflineValidation.isComboSelected(caseTypeComoBox,
                resourceBundle.getString("FinalForm_Case_type"))) {
            isDataValidated = false;
            generationOfFinalForm.finalFormTabbedPane.setSelectedIndex(0);
        }

        // True only when every step in the chain passed.
        return isDataValidated;
    }

    /**
     * This method checks whether act section is selected or not.
     * 
     * @return true if an act section is selected, or true when the final form
     *         is not for an FIR
     */
    private boolean isActsSectionSelected() {
        // Returns true immediately for a non-FIR form; otherwise at least one row must have its
        // column-3 flag set.
        jalvoviaLogger.log(6, "inside isActsSectionSelected()");
        boolean isSelected = false;
        if (!finalFormBaseDto.isIsFir()) {
            return true;
        }
        for (int i = 0; i < actSectionTable.getRowCount(); i++) {
            // Unboxing the cell value means every row must hold a non-null Boolean in column 3.
            // The loop checks all rows, but one true flag is enough.
            boolean checkBox = (Boolean) actSectionTable.getValueAt(i, 3);
            if (checkBox) {
                isSelected = true;
            }
        }
        // With no row selected, a message with no parent component is shown before false is
        // returned. An empty table also ends here for an FIR.
        if (!isSelected) {
            JOptionPane
                    .showMessageDialog(
                            null,
                            resourceBundle
                                    .getString("FinalForm_Please_select_act_section_for_the_accused"));
        }
        return isSelected;
    }
}
