/*
 * Builds the two tables of a final-report form from the data held in finalFormBaseDto. The accused
 * table gives each row a pair of radio buttons in one ButtonGroup (charge-sheeted or not) and a
 * link column that opens ChargesheetCommonPopupDialog for the clicked row. The witness table has a
 * checkbox per witness, ticked when that witness's person code is in the list to be saved. Both
 * builders load through FinalFormBo and take the saved interim data when isInterimSaved is "Y".
 * finalFormBaseDto, resourceBundle, the two panels, finalFormTypeCombo and reportTypeMap are
 * dereferenced without checks, so they must be non-null before either builder runs.
 */
package org.jalvovia.cas.state.offline.view.investigation.finalForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.jalvovia.cas.state.offline.bo.investigation.finalForm.FinalFormBo;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.fir.JLinkButton;
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Holds the form's Swing state. group1, previousAccusedType and accusedList are indexed by accused
 * table row, which works because the rows are added in accused-list order with no sorter in
 * between.
 */
public class FinalReportInformation implements FIRInterface {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JPanel finalReportPanel;
    private JPanel accusedPanel;
    private JPanel witnessPanel;
    private JComboBox finalFormTypeCombo;
    private ResourceBundle resourceBundle;
    /**
     * Looked up with a resource-bundle string as key; the value found is the item forced into
     * finalFormTypeCombo when an FIR accused is marked charge-sheeted for display.
     */
    private Map<String, String> reportTypeMap;
    /**
     * Set by the last click on the details column: true when that row's charge-sheeted radio was
     * selected, false when not-charge-sheeted was selected.
     */
    private boolean isChargesheet;

    // Per accused: 0 = no status, 1 = charge-sheeted, 2 = not charge-sheeted
    private int[] previousAccusedType;
    /**
     * Source and target of all data shown here; FinalFormBo loads into it and both tables read
     * their rows from it.
     */
    private FinalFormBaseDto finalFormBaseDto;

    /**
     * One group per accused row, so its two radio buttons exclude each other; index i matches
     * table row i.
     */
    ButtonGroup[] group1;
    /**
     * The witness list the dto held before FinalFormBo.getWitnessList ran; its person codes decide
     * which checkboxes start ticked.
     */
    List<CoreInfoDto> witnessListToBeSaved;
    DefaultTableModel accussedDefaultTableModel;

    /**
     * Renders the JRadioButton stored in the cell as its own component, so the cell shows that
     * button's live selected and enabled state. A null cell gives a null component.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            if (value == null) {
                return null;
            }
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());


            return (Component) value;
        }
    }

    /**
     * Draws the details column as a link-style button showing the cell's text. When the cell is
     * null the text is empty, so the link shows only for rows that have a status.
     */
    class ButtonRenderer extends JLinkButton implements TableCellRenderer {
        public ButtonRenderer() {

            setOpaque(true);
        }

        /**
         * Only the foreground is reset for unselected rows; the background is changed only in the
         * selected branch.
         */
        public Component getTableCellRendererComponent(JTable searchFirTable, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchFirTable.getSelectionForeground());
                setBackground(searchFirTable.getSelectionBackground());
            } else {
                setForeground(searchFirTable.getForeground());
            }
            setText((value == null) ? ""
                    : value.toString());
            return this;
        }
    }

    private JTable accussedTable;
    private JTable witnessTable;

    /**
     * After createAccusedList this is the dto's own accused list, so get(i) describes table row i.
     */
    List<AccusedDetailsDto> accusedList;
    FinalFormBo finalFormBo = new FinalFormBo();

    /**
     * Fills accusedPanel with the accused table. It loads the data, builds the model, columns and
     * grouped header, adds one row per accused, then applies any stored charge-sheet status. Last
     * it attaches the tooltip and click listeners.
     */
    private void createAccusedList() {
        jalvoviaLogger.log(6, "inside createAccusedList");

        // An interim-saved form reloads by its final report serial number; otherwise the accused
        // are loaded fresh using the resource bundle. Either way, the rows below are read from
        // finalFormBaseDto afterwards.
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))
            finalFormBo.getSearchAccusedList(finalFormBaseDto, finalFormBaseDto.getFinalReportSRNO(), false);
        else
            finalFormBo.getAccusedList(finalFormBaseDto, this.resourceBundle);

        accusedList = new ArrayList<AccusedDetailsDto>();
        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        // Sets the radio focus colour to the look-and-feel control colour. This is a global
        // UIManager default, so it also affects radio buttons created elsewhere after this point.
        UIManager.put("RadioButton.focus", ui.getColor("control"));

        accussedDefaultTableModel = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;

                // Only the two status radio columns accept edits, which lets their editors take
                // clicks; every other cell, including the details link in column 7, stays
                // read-only.
                if ((column == 5 || column == 6))
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        // The grouped header returned by createDefaultTableHeader is what makes the cast to
        // GroupableTableHeader further down succeed; a plain JTableHeader there would throw
        // ClassCastException.
        accussedTable = new JTable(accussedDefaultTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }

            @Override
            protected JTableHeader createDefaultTableHeader() {
                return new GroupableTableHeader(columnModel);
            }
        };
        accussedTable.getTableHeader().setReorderingAllowed(false);
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_Name"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Accused_type"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
        accussedDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relative_Name"));
        // The three status columns get empty titles because the group header drawn above them
        // carries the label.
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedTable.getColumnModel().getColumn(5).setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(5).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getColumnModel().getColumn(6).setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(6).setCellEditor(new RadioButtonEditor(new JCheckBox()));
        // Column 7 has no editor and is not editable; clicks on it are handled by the mouse
        // listener added at the end of this method.
        accussedTable.getColumnModel().getColumn(7).setCellRenderer(new ButtonRenderer());

        // Binds the custom header to this table so it can read the column model and groups.
        accussedTable.getTableHeader().setTable(accussedTable);
        accussedTable.getTableHeader().setPreferredSize(new Dimension(940, 16));
        accussedTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        accussedTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        accussedTable.getTableHeader().setForeground(Color.white);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // With the default auto-resize mode and no horizontal scrollbar, these widths (sum 720)
        // act as proportions stretched to the 940-pixel viewport. For example, the name column
        // gets roughly 140/720 of the width.
        accussedTable.getColumnModel().getColumn(0).setPreferredWidth(10);
        accussedTable.getColumnModel().getColumn(1).setPreferredWidth(140);
        accussedTable.getColumnModel().getColumn(2).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(5).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(6).setPreferredWidth(110);
        accussedTable.getColumnModel().getColumn(7).setPreferredWidth(80);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        TableColumnModel cm = accussedTable.getColumnModel();
        // Status columns (charge-sheeted, not charge-sheeted, details) share one group header
        ColumnGroup g_radio = new ColumnGroup(resourceBundle.getString("FinalForm_Status"));
        g_radio.add(cm.getColumn(5));
        g_radio.add(cm.getColumn(6));
        g_radio.add(cm.getColumn(7));
        GroupableTableHeader header = (GroupableTableHeader) accussedTable.getTableHeader();

        header.addColumnGroup(g_radio);
        header.revalidate();
        header.setForeground(Color.WHITE);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        // Sets the header background again, overriding the shared header colour applied a few
        // lines above.
        header.setBackground(Color.decode("#2b6ac1"));
        header.setReorderingAllowed(false);


        // Hovering a text column (0 to 4) sets a tooltip with the cell value split at 80
        // characters. The radio and link columns are skipped because their values are components
        // or labels.
        accussedTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = accussedTable.rowAtPoint(p);
                int column = accussedTable.columnAtPoint(p);
                if (column < 5) {

                    if (accussedTable.getValueAt(row, column) != null)
                        accussedTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
                                String.valueOf(accussedTable.getValueAt(row, column)), 80));
                }

            }

        });

        // Fixed bounds take effect only if accusedPanel's layout manager does not reposition the
        // scroll pane.
        JScrollPane scroll = new JScrollPane(accussedTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setBounds(10, 30, 940, 140);

        accusedPanel.add(scroll);

        // Clears any rows before refilling, and sizes previousAccusedType to the accused count
        // with every entry 0 (no status).
        accusedList = finalFormBaseDto.getAccusedList();
        accussedDefaultTableModel.getDataVector().removeAllElements();
        accussedTable.repaint();
        previousAccusedType = new int[finalFormBaseDto.getAccusedList().size()];
        for (int i = 0; i < finalFormBaseDto.getAccusedList().size(); i++) {
            previousAccusedType[i] = 0;
        }

        for (AccusedDetailsDto accusedDetailsDto : accusedList) {
            // The serial number is the row count plus one, so rows read 1, 2, 3. The array gives
            // only seven values, so DefaultTableModel pads column 7 with null and the link renders
            // blank until a status is set.
            accussedDefaultTableModel.addRow(new Object[]{accussedDefaultTableModel.getRowCount() + 1,
                    accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getFullName(),
                    accusedDetailsDto.getNameKnUn(),
                    accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelationType(),
                    accusedDetailsDto.getCoreInfoDto().getPersonalInfoDto().getRelativeName(),
                    new JRadioButton(resourceBundle.getString("FinalForm_Charge_Sheeted")),
                    new JRadioButton(resourceBundle.getString("FinalForm_NotCharge_Sheeted"))
            });
        }
        // Groups each row's two new radio buttons. The table row count equals the accused count
        // here because the model was just emptied and refilled.
        group1 = new ButtonGroup[accussedTable.getRowCount()];
        for (int i = 0; i < accussedTable.getRowCount(); i++) {
            group1[i] = new ButtonGroup();
            JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 5);
            group1[i].add(chargRadioButton);
            JRadioButton notChargeRadioButton = (JRadioButton) accussedDefaultTableModel.getValueAt(i, 6);
            group1[i].add(notChargeRadioButton);

            // For an FIR, one accused flagged charge-sheeted for display locks the report type.
            // The combo is set to the charge-sheet type and disabled, and that row's
            // not-charge-sheeted choice is disabled.
            if (("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheetedForDisplay()) &&
                    finalFormBaseDto.isIsFir())) {

                finalFormTypeCombo.setSelectedItem(reportTypeMap.get(resourceBundle.getString("FinalForm_ChargeSheetedCD")));
                notChargeRadioButton.setEnabled(false);
                finalFormTypeCombo.setEnabled(false);
            }

            // Restores a stored status: "Y" selects charge-sheeted and records 1, "N" selects
            // not-charge-sheeted and records 2. Both also put the view-details label into column
            // 7. Any other value leaves the row unselected, blank in column 7 and at 0.
            if ("Y".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted())) {
                chargRadioButton.setSelected(true);
                accussedTable.setValueAt(resourceBundle.getString("Final_Form_View_Details"), i, 7);
                previousAccusedType[i] = 1;
            } else if ("N".equalsIgnoreCase(accusedList.get(i).getIsAccusedChargesheeted())) {
                notChargeRadioButton.setSelected(true);
                accussedTable.setValueAt(resourceBundle.getString("Final_Form_View_Details"), i, 7);
                previousAccusedType[i] = 2;
            }
        }
        // For a non-FIR report, the restored selections are cleared and charge-sheeting is
        // disabled; column 7 labels and previousAccusedType keep the values set above.
        if (!finalFormBaseDto.isIsFir()) {
            disableChargeSheetRadioButton();

        }
        accussedTable.addMouseListener(new MouseAdapter() {

            public void mouseMoved(final MouseEvent e) {
                JTable accusedTable = (JTable) e.getSource();
                Point p = e.getPoint();
                int row = accusedTable.rowAtPoint(p);
                int column = accusedTable.columnAtPoint(p);
                accusedTable.setToolTipText(String.valueOf(accusedTable.getValueAt(row, column)));
            }

            // Opens the popup only when the selected column is the details column and one radio in
            // that row is selected. The dialog gets the dto, the row index (which is also the
            // accused list index) and the table; with no radio selected nothing happens.
            public void mouseClicked(final MouseEvent mouseEvent) {
                JTable accusedTable = (JTable) mouseEvent.getSource();
                if (accusedTable.getSelectedColumn() == 7) {
                    JRadioButton chrgRadioButton =
                            (JRadioButton) accusedTable.getValueAt(accusedTable.getSelectedRow(), 5);
                    JRadioButton notChrgRadioButton =
                            (JRadioButton) accusedTable.getValueAt(accusedTable.getSelectedRow(), 6);
                    // Both branches build the dialog the same way; they differ only in the
                    // isChargesheet value left in the field.
                    if (chrgRadioButton.isSelected()) {
                        isChargesheet = true;
                        final ChargesheetCommonPopupDialog chargesheetCommonPopupDialog =
                                new ChargesheetCommonPopupDialog(finalFormBaseDto, accusedTable.getSelectedRow(),
                                        accusedTable, true);
                        chargesheetCommonPopupDialog.setVisible(true);

                    } else if (notChrgRadioButton.isSelected()) {
                        isChargesheet = false;
                        final ChargesheetCommonPopupDialog chargesheetCommonPopupDialog =
                                new ChargesheetCommonPopupDialog(finalFormBaseDto, accusedTable.getSelectedRow(),
                                        accusedTable, true);
                        chargesheetCommonPopupDialog.setVisible(true);
                    }
                }
            }
        });
    }

    /**
     * Used for non-FIR reports: every row loses its selection and its charge-sheeted button, so
     * only not-charge-sheeted stays selectable.
     */
    private void disableChargeSheetRadioButton() {

        if (!finalFormBaseDto.isIsFir()) {
            for (int i = 0; i < accussedTable.getRowCount(); i++) {
                // Clearing through the group deselects both buttons of the row even though one was
                // selected programmatically during loading.
                group1[i].clearSelection();
                JRadioButton chargRadioButton = (JRadioButton) accussedTable.getValueAt(i, 5);
                chargRadioButton.setEnabled(false);
            }
            // The radio buttons are the cell components themselves, so the table must repaint to
            // show the disabled state.
            accussedTable.repaint();
            finalReportPanel.updateUI();

        }
    }


    /**
     * Fills witnessPanel with a scrollable witness table, ticking the select box of witnesses
     * already chosen for saving. Only the select column is editable.
     */
    private void createWitnessList() {
        jalvoviaLogger.log(6, "inside createWitnessList()");

        // Interim-saved forms first reload the saved witness details by serial number.
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved()))

            finalFormBo.getSearchWitnessDetail(finalFormBaseDto, finalFormBaseDto.getFinalReportSRNO());

        // Order matters: this reference is captured before finalFormBo.getWitnessList runs, so it
        // is whatever list the dto held at that point. The rows below use the list read
        // afterwards.
        witnessListToBeSaved = finalFormBaseDto.getWitnessList();

        finalFormBo.getWitnessList(finalFormBaseDto);

        // Centred checkbox used as the editor for the select column, so editing matches the
        // centred rendering.
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        UIManager.put("RadioButton.focus", ui.getColor("control"));

        // Only column 1 (the select checkbox) is editable; the stored Boolean there is what the
        // checkbox renderer and editor work on.
        DefaultTableModel witnessDefaultTableModel = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;

                if (column == 1)
                {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        witnessTable = new JTable(witnessDefaultTableModel) {
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }

        };
        witnessTable.getTableHeader().setReorderingAllowed(false);
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_SNo"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_select"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Witness_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relation_Type"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Relative's_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Date_of_Birth1"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Occupation"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Type_of_Evidence"));
        witnessDefaultTableModel.addColumn(resourceBundle.getString("FinalForm_Address"));

        witnessTable.getTableHeader().setTable(witnessTable);
        witnessTable.getTableHeader().setPreferredSize(new Dimension(1250, 20));
        witnessTable.getTableHeader().setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        witnessTable.getTableHeader().setForeground(Color.white);
        // Column 1 holds a Boolean, drawn by CheckBoxRenderer and toggled through the checkbox
        // editor.
        witnessTable.getColumnModel().getColumn(1).setCellRenderer(new CheckBoxRenderer());
        witnessTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(checkBox));
        // With auto-resize off these widths are exact; they total 1070 pixels, wider than the
        // 940-pixel scroll pane, so the horizontal scrollbar appears.
        witnessTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        witnessTable.getColumnModel().getColumn(1).setPreferredWidth(50);
        witnessTable.getColumnModel().getColumn(2).setPreferredWidth(130);
        witnessTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(5).setPreferredWidth(170);
        witnessTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        witnessTable.getColumnModel().getColumn(7).setPreferredWidth(115);
        witnessTable.getColumnModel().getColumn(8).setPreferredWidth(290);
        witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        witnessTable.getColumnModel().getColumn(8).setCellRenderer(new TextTableRenderer());
        // Rows are 100 pixels high so wrapped addresses fit; in a 140-pixel-high scroll pane this
        // shows about one witness row at a time.
        witnessTable.setRowHeight(100);

        JScrollPane scroll = new JScrollPane(witnessTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setBounds(10, 30, 940, 140);
        witnessPanel.add(scroll);

        List<CoreInfoDto> witnessList = finalFormBaseDto.getWitnessList();
        witnessDefaultTableModel.getDataVector().removeAllElements();
        witnessTable.repaint();
        // Builds one row per witness; the date of birth stays empty unless present and non-empty,
        // and is then reformatted without the time part.
        for (CoreInfoDto coreInfoDto1 : witnessList) {
            String dateOfBirth = "";
            boolean value = false;
            if (coreInfoDto1.getPersonalInfoDto().getDateOfBirth() != null &&
                    !coreInfoDto1.getPersonalInfoDto().getDateOfBirth().equals(""))
                dateOfBirth = JalvoviaFormatUtils.getSQLToStringDatewithoutTime(
                        coreInfoDto1.getPersonalInfoDto().getDateOfBirth().toString());

            // Pre-select witnesses that are already in the list to be saved
            for (CoreInfoDto coreInfoDtoChecked : witnessListToBeSaved) {
                // Compares by person code and keeps scanning after a match, so a witness appearing
                // several times in the saved list still yields just true.
                if (coreInfoDtoChecked.getPersonalInfoDto().getPersonCode().equals(
                        coreInfoDto1.getPersonalInfoDto().getPersonCode())) {
                    value = true;
                }
            }
            // The serial number is the current row count plus one; the Boolean value in column 1
            // sets the checkbox's starting state.
            witnessDefaultTableModel.addRow(new Object[]{witnessDefaultTableModel.getRowCount() + 1,value,
                    coreInfoDto1.getPersonalInfoDto().getFullName(),
                    coreInfoDto1.getPersonalInfoDto().getRelationType(),
                    coreInfoDto1.getPersonalInfoDto().getRelativeName(),
                    dateOfBirth,
                    coreInfoDto1.getPersonalInfoDto().getOccupation(),
                    coreInfoDto1.getPersonalInfoDto().getEvidenceType(),
                    coreInfoDto1.getPersonalInfoDto().getFullAddress()
            });
        }

        // Sets wrapped tooltips on hover for every column except the checkbox column.
        witnessTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessTable.rowAtPoint(p);
                int column = witnessTable.columnAtPoint(p);
                if (column != 1) {
                    if (witnessTable.getValueAt(row, column) != null)
                        witnessTable.setToolTipText(MultiLineTooltips.splitByNewLineToolTip(
                                String.valueOf(witnessTable.getValueAt(row, column)), 80));
                }
            }
        });


    }

    /**
     * Renders addresses as a word-wrapping text area so long text breaks across the tall rows
     * instead of being cut off.
     */
    class TextTableRenderer extends JTextArea implements TableCellRenderer {

        public TextTableRenderer() {

            setOpaque(true);
            // Wrapping at word boundaries keeps words whole; the 100-pixel row height gives the
            // lines room.
            setLineWrap(true);
            setWrapStyleWord(true);

        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            // Both colours are set in each branch, so a cell drawn after a selected one does not
            // keep the selection background.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            // A null value shows as empty text rather than the string "null".
            setText((value == null) ? ""
                    : value.toString());

            return this;
        }

    }

}
