/*
 * Builds the two tables of a final report form inside Swing panels. The accused table gives each
 * row a charge-sheeted / not-charge-sheeted radio pair under a grouped status header, and the
 * witness table gives each row a select checkbox. Data is first loaded into finalFormBaseDto
 * through FinalFormBo, taking the saved-search path when the report was saved as interim, and is
 * then copied row by row into DefaultTableModels. The accused builder records each row's existing
 * status in previousAccusedType and pairs its radio buttons in group1, which
 * disableChargeSheetRadioButton later walks. The panels, combo box, resource bundle and
 * finalFormBaseDto must already be set before either builder runs.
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
import javax.swing.ScrollPaneConstants;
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
import org.jalvovia.cas.state.offline.view.utils.CheckBoxRenderer;
import org.jalvovia.cas.state.offline.view.utils.ColumnGroup;
import org.jalvovia.cas.state.offline.view.utils.GroupableTableHeader;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * Holds the widgets and per-row state shared by createAccusedList, disableChargeSheetRadioButton
 * and createWitnessList. Accused table rows, previousAccusedType, group1 and accusedList all use
 * the same index order, so index i always refers to the same accused.
 */
public class FinalReportInformation implements FIRInterface {
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    private JPanel finalReportPanel;
    private JPanel accusedPanel;
    private JPanel witnessPanel;
    private JComboBox finalFormTypeCombo;
    private ResourceBundle resourceBundle;
    /**
     * Status each accused row had when the table was built: 0 for none, 1 for charge-sheeted ("Y")
     * and 2 for not charge-sheeted ("N"). It is sized to the accused list, so index i matches
     * table row i.
     */
    private int[] previousAccusedType;
    private FinalFormBaseDto finalFormBaseDto;
    /**
     * Accused entries in table row order; once the table is built this refers to the list held by
     * finalFormBaseDto.
     */
    List<AccusedDetailsDto> accusedList;
    FinalFormBo finalFormBo = new FinalFormBo();
    private JTable accussedTable;
    private JTable witnessTable;
    /**
     * One ButtonGroup per accused row, joining that row's radio buttons in columns 5 and 6 so that
     * selecting one clears the other. Its length equals the accused row count.
     */
    ButtonGroup[] group1;
    /**
     * Witness list read from finalFormBaseDto before the witness list is reloaded; a displayed
     * witness starts selected when its person code matches an entry here.
     */
    List<CoreInfoDto> witnessListToBeSaved;
    DefaultTableModel accussedDefaultTableModel;

    /**
     * Draws the JRadioButton stored as the cell value itself, so the button painted is the same
     * object held in group1. The label font is applied on each paint, and a null cell yields no
     * component.
     */
    class RadioButtonRenderer implements TableCellRenderer, FIRInterface {

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            if (value == null)
                return null;
            JRadioButton radioButton = (JRadioButton) value;
            radioButton.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            return (Component) value;
        }
    }

    /**
     * Loads accused data, builds the accused table with its grouped status header, adds one row
     * per accused and restores each row's earlier charge-sheet status. The radio pairs are created
     * here, so this must run before disableChargeSheetRadioButton, which indexes group1 by row.
     */
    private void createAccusedList() {
        jalvoviaLogger.log(6, "inside createAccusedList");
        // An interim-saved report reloads its saved accused rows by report serial number;
        // otherwise the accused list is built fresh using the resource bundle.
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
            finalFormBo.getSearchAccusedList(finalFormBaseDto,
                    finalFormBaseDto.getFinalReportSRNO(), false);
        } else {
            finalFormBo.getAccusedList(finalFormBaseDto, resourceBundle);
        }
        accusedList = new ArrayList<AccusedDetailsDto>();

        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        // UIManager defaults are global, so radio buttons created after this anywhere in the
        // application also take the control color as their focus color.
        UIManager.put("RadioButton.focus", ui.getColor("control")); // Remove
                                                                    // focus
                                                                    // border

        accussedDefaultTableModel = new DefaultTableModel() {
            // Only the two radio columns accept edits; the text columns and column 7, which holds
            // the saved status text, stay read-only.
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                if (column == 5 || column == 6) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };
        accussedTable = new JTable(accussedDefaultTableModel) {

            // Repaints the whole table on every model change so added rows and radio toggles show
            // at once.
            @Override
            public void tableChanged(TableModelEvent e) {
                super.tableChanged(e);
                repaint();
            }

            // Makes the header a GroupableTableHeader; the cast further down depends on this
            // override.
            protected JTableHeader createDefaultTableHeader() {
                return new GroupableTableHeader(columnModel);
            }

        };
        accussedTable.getTableHeader().setReorderingAllowed(false);

        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_SNo"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Accused_Name"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Accused_type"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relation_Type"));
        accussedDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relative_Name"));
        // Columns 5 and 6 hold the radio buttons and column 7 holds the status already saved. All
        // three have empty titles and are labelled by the status column group instead.
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedDefaultTableModel.addColumn("");
        accussedTable.getColumnModel().getColumn(5)
                .setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(5)
                .setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getColumnModel().getColumn(6)
                .setCellRenderer(new RadioButtonRenderer());
        accussedTable.getColumnModel().getColumn(6)
                .setCellEditor(new RadioButtonEditor(new JCheckBox()));
        accussedTable.getTableHeader().setTable(accussedTable);
        accussedTable.getTableHeader().setPreferredSize(new Dimension(940, 16));
        accussedTable.getTableHeader().setFont(
                CCTNSAPP.getFontPreferences().getTableHeaderFont());
        accussedTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        accussedTable.getTableHeader().setForeground(Color.white);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // The accused column widths sum to 720 while the header and scroll pane are 940 wide. The
        // table keeps its default auto-resize mode, so the columns stretch to fill the width and
        // the horizontal scrollbar can stay off.
        accussedTable.getColumnModel().getColumn(0).setPreferredWidth(10);
        accussedTable.getColumnModel().getColumn(1).setPreferredWidth(140);
        accussedTable.getColumnModel().getColumn(2).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        accussedTable.getColumnModel().getColumn(5).setPreferredWidth(90);
        accussedTable.getColumnModel().getColumn(6).setPreferredWidth(110);
        accussedTable.getColumnModel().getColumn(7).setPreferredWidth(80);
        accussedTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // create column group
        // 2nd table header
        TableColumnModel cm = accussedTable.getColumnModel();
        // Adds a second header row whose single status title spans columns 5 to 7.
        ColumnGroup columnGroup = new ColumnGroup(
                resourceBundle.getString("FinalForm_Status"));
        columnGroup.add(cm.getColumn(5));
        columnGroup.add(cm.getColumn(6));
        columnGroup.add(cm.getColumn(7));
        GroupableTableHeader header = (GroupableTableHeader) accussedTable
                .getTableHeader();
        header.addColumnGroup(columnGroup);
        header.revalidate();
        header.setForeground(Color.WHITE);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        // This background is set last, so it overrides the header color set earlier.
        header.setBackground(Color.decode("#2b6ac1"));
        header.setReorderingAllowed(false);
        // Sets tooltips only for the five text columns, wrapped at 80 characters. Hovering over a
        // radio column leaves the last tooltip in place.
        accussedTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = accussedTable.rowAtPoint(p);
                int column = accussedTable.columnAtPoint(p);
                if (column < 5) {
                    if (accussedTable.getValueAt(row, column) != null) {
                        accussedTable.setToolTipText(MultiLineTooltips
                                .splitByNewLineToolTip(
                                        String.valueOf(accussedTable.getValueAt(
                                                row, column)), 80));
                    }
                }
            }
        });

        JScrollPane scroll = new JScrollPane(accussedTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setBounds(10, 30, 940, 140);
        accusedPanel.add(scroll);
        // accusedList now refers to the list filled by the load call above, replacing the empty
        // list created earlier.
        accusedList = finalFormBaseDto.getAccusedList();

        accussedDefaultTableModel.getDataVector().removeAllElements();
        accussedTable.repaint();
        // Every entry starts at 0 (no status); the loop further down raises it to 1 or 2 from the
        // stored flag.
        previousAccusedType = new int[finalFormBaseDto.getAccusedList().size()];
        for (int i = 0; i < finalFormBaseDto.getAccusedList().size(); i++) {
            previousAccusedType[i] = 0;
        }
        for (AccusedDetailsDto accusedDetailsDto : accusedList) {
           
            // The serial number is the current row count plus one, so rows are numbered 1, 2, 3 in
            // list order. Only seven values are given for eight columns, and DefaultTableModel
            // pads the row, so column 7 starts null and is filled below only when a status flag is
            // set.
            accussedDefaultTableModel
                    .addRow(new Object[] {
                            Integer.valueOf(accussedDefaultTableModel
                                    .getRowCount() + 1),
                            accusedDetailsDto.getCoreInfoDto()
                                    .getPersonalInfoDto().getFullName(),
                            accusedDetailsDto.getNameKnUn(),
                            accusedDetailsDto.getCoreInfoDto()
                                    .getPersonalInfoDto().getRelationType(),
                            accusedDetailsDto.getCoreInfoDto()
                                    .getPersonalInfoDto().getRelativeName(),
                            new JRadioButton(resourceBundle
                                    .getString("FinalForm_Charge_Sheeted")),
                            new JRadioButton(resourceBundle
                                    .getString("FinalForm_NotCharge_Sheeted")) });

        }
        // Created after all rows are added, so its length equals the number of accused.
        group1 = new ButtonGroup[accussedTable.getRowCount()];
        for (int i = 0; i < accussedTable.getRowCount(); i++) {
            group1[i] = new ButtonGroup();
            JRadioButton chargRadioButton = (JRadioButton) accussedDefaultTableModel
                    .getValueAt(i, 5);
            group1[i].add(chargRadioButton);
            JRadioButton notChargeRadioButton = (JRadioButton) accussedDefaultTableModel
                    .getValueAt(i, 6);
            group1[i].add(notChargeRadioButton);

			// For an FIR-based report that is not interim-saved, an accused who is already
			// charge-sheeted locks the final form type combo. When the business object reports a
			// non-zero count for this report's information type, the supplementary charge sheet
			// entry is also added to the combo and selected.
			if ("Y".equalsIgnoreCase(accusedList.get(i)
                    .getIsAccusedChargesheeted())
                    && finalFormBaseDto.isIsFir()
                    && !"Y".equalsIgnoreCase(finalFormBaseDto
                            .getIsInterimSaved())) {
                int count = finalFormBo
                        .getCountForFinalInformationType(finalFormBaseDto);
                if (count != 0) {
                    finalFormTypeCombo.setEnabled(false);
                    finalFormTypeCombo
                            .addItem(resourceBundle
                                    .getString("FinalForm_ChargeSheetedCD_suplement"));
                    finalFormTypeCombo
                            .setSelectedItem(resourceBundle
                                    .getString("FinalForm_ChargeSheetedCD_suplement"));
                }
                // Keeps the not-charge-sheeted choice available for this row while the form type
                // is locked.
                notChargeRadioButton.setEnabled(true);
                finalFormTypeCombo.setEnabled(false);
            }

            // Example: two accused flagged "Y" and "N" give previousAccusedType {1, 2}, and column
            // 7 shows the charge-sheeted and then the not-charge-sheeted label. An accused with
            // any other flag keeps 0 and an empty column 7.
            if ("Y".equalsIgnoreCase(accusedList.get(i)
                    .getIsAccusedChargesheeted())) {
                accussedTable.setValueAt(
                        resourceBundle.getString("FinalForm_Charge_Sheeted"),
                        i, 7);
                previousAccusedType[i] = 1;
            } else if ("N".equalsIgnoreCase(accusedList.get(i)
                    .getIsAccusedChargesheeted())) {
                accussedTable.setValueAt(
                        resourceBundle
                                .getString("FinalForm_NotCharge_Sheeted"), i,
                        7);
                previousAccusedType[i] = 2;
            }
           
        }
        // For a report not based on an FIR, the charge-sheeted choice is withdrawn from every row,
        // once all radio pairs exist.
        if (!finalFormBaseDto.isIsFir()) {
            disableChargeSheetRadioButton();
        }
		accussedTable.addMouseListener(new MouseAdapter() {

            public void mouseMoved(MouseEvent e) {
                JTable accusedTable1 = (JTable) e.getSource();
                Point p = e.getPoint();
                int row = accusedTable1.rowAtPoint(p);
                int column = accusedTable1.columnAtPoint(p);
                accusedTable1.setToolTipText(String.valueOf(accusedTable1
                        .getValueAt(row, column)));
            }

            public void mouseClicked(MouseEvent e) {
                JTable accusedTable = (JTable) e.getSource();
            }

        });
    }

		/**
		 * Clears both radio buttons in every row and disables the charge-sheeted one, leaving only
		 * not-charge-sheeted selectable; for FIR-based reports it does nothing. It reads group1
		 * and the table by the same row index, so group1 must cover every row. updateUI on the
		 * panel refreshes its look after the change.
		 */
		private void disableChargeSheetRadioButton() {
        if (!finalFormBaseDto.isIsFir()) {
            for (int i = 0; i < accussedTable.getRowCount(); i++) {
                group1[i].clearSelection();
                JRadioButton chargRadioButton = (JRadioButton) accussedTable
                        .getValueAt(i, 5);
                chargRadioButton.setEnabled(false);
            }
            accussedTable.repaint();
            finalReportPanel.updateUI();
        }

    }

				/**
				 * Loads witness data and builds the witness table with a select checkbox column,
				 * marking as selected each witness already held in the saved list.
				 */
				private void createWitnessList() {
        jalvoviaLogger.log(6, "inside createWitnessList()");
        // For an interim-saved report the saved witness details are loaded first, so the list
        // captured on the next line is the one present at this point, before the reload below.
        if ("Y".equalsIgnoreCase(finalFormBaseDto.getIsInterimSaved())) {
            finalFormBo.getSearchWitnessDetail(finalFormBaseDto,
                    finalFormBaseDto.getFinalReportSRNO());
        }
        witnessListToBeSaved = finalFormBaseDto.getWitnessList();
        // When the business object says the final form was not done right after the FIR, witnesses
        // come from the FIR witness table; otherwise they come from the general witness lookup.
        if (!(finalFormBo.isfinalFormDoneImmediateAfterFir(finalFormBaseDto))) {
            finalFormBo.getWitnessListFromFirWitnessTable(finalFormBaseDto);
        } else {
            finalFormBo.getWitnessList(finalFormBaseDto);
        }

        // A single centered checkbox backs the editor of the select column.
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);

        UIDefaults ui = UIManager.getLookAndFeel().getDefaults();
        UIManager.put("RadioButton.focus", ui.getColor("control")); // Remove
                                                                    // focus
                                                                    // border

        DefaultTableModel witnessDefaultTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                jalvoviaLogger.log(6, "isCellEditable(int row, int column)");
                boolean cellEditable = false;
                // Only the select column accepts edits; all other columns are display-only.
                if (column == 1) {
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

        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_SNo"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_select"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Witness_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relation_Type"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Relative's_Name"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Date_of_Birth1"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Occupation"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Type_of_Evidence"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Witness_Statement"));
        witnessDefaultTableModel.addColumn(resourceBundle
                .getString("FinalForm_Address"));
        witnessTable.getTableHeader().setTable(witnessTable);
        witnessTable.getTableHeader()
                .setPreferredSize(new Dimension(1400, 20));
        witnessTable.getTableHeader().setFont(
                CCTNSAPP.getFontPreferences().getTableHeaderFont());
        witnessTable.getTableHeader().setBackground(tableHeaderBackGroungColor);
        witnessTable.getTableHeader().setForeground(Color.white);
        witnessTable.getColumnModel().getColumn(1)
                .setCellRenderer(new CheckBoxRenderer());
        witnessTable.getColumnModel().getColumn(1)
                .setCellEditor(new DefaultCellEditor(checkBox));
        // The witness column widths sum to 1220 and the header asks for 1400. Auto-resize is
        // turned off below, so the columns keep these widths and the 940-wide scroll pane shows a
        // horizontal scrollbar.
        witnessTable.getColumnModel().getColumn(0).setPreferredWidth(35);
        witnessTable.getColumnModel().getColumn(1).setPreferredWidth(50);
        witnessTable.getColumnModel().getColumn(2).setPreferredWidth(130);
        witnessTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        witnessTable.getColumnModel().getColumn(5).setPreferredWidth(170);
        witnessTable.getColumnModel().getColumn(6).setPreferredWidth(80);
        witnessTable.getColumnModel().getColumn(7).setPreferredWidth(115);
        witnessTable.getColumnModel().getColumn(8).setPreferredWidth(150);
        witnessTable.getColumnModel().getColumn(9).setPreferredWidth(290);
        witnessTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        witnessTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The address column wraps its text over several lines, and the 100-pixel row height
        // leaves room for the wrapped lines.
        witnessTable.getColumnModel().getColumn(9)
                .setCellRenderer(new TextTableRenderer());
        witnessTable.setRowHeight(100);

        JScrollPane scroll = new JScrollPane(witnessTable,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroll.setBounds(10, 30, 940, 140);
        witnessPanel.add(scroll);
        List<CoreInfoDto> witnessList = finalFormBaseDto.getWitnessList();
        witnessDefaultTableModel.getDataVector().removeAllElements();
        witnessTable.repaint();
        for (CoreInfoDto coreInfoDto : witnessList) {
            // A witness with no date of birth, or one equal to an empty string, gets an empty
            // cell. Otherwise the SQL date text is formatted as a date without time.
            String dateOfBirth = "";
            boolean value = false;
            if (coreInfoDto.getPersonalInfoDto().getDateOfBirth() != null
                    && !coreInfoDto.getPersonalInfoDto().getDateOfBirth()
                            .equals("")) {
                dateOfBirth = JalvoviaFormatUtils
                        .getSQLToStringDatewithoutTime(coreInfoDto
                                .getPersonalInfoDto().getDateOfBirth()
                                .toString());
            }
            // Checks the person code against every saved witness; a match with any of them sets
            // the select cell to true.
            for (CoreInfoDto coreInfoDtoChecked : witnessListToBeSaved) {
                if (coreInfoDtoChecked.getPersonalInfoDto().getPersonCode()
                        .equals(coreInfoDto.getPersonalInfoDto().getPersonCode())) {
                    value = true;
                }
            }
            // value fills column 1 as a Boolean, which the checkbox renderer and editor of that
            // column work on.
            witnessDefaultTableModel
                    .addRow(new Object[] {
                            Integer.valueOf(witnessDefaultTableModel
                                    .getRowCount() + 1),
                            value,
                            coreInfoDto.getPersonalInfoDto().getFullName(),
                            coreInfoDto.getPersonalInfoDto().getRelationType(),
                            coreInfoDto.getPersonalInfoDto().getRelativeName(),
                            dateOfBirth,
                            coreInfoDto.getPersonalInfoDto().getOccupation(),
                            coreInfoDto.getPersonalInfoDto().getEvidenceType(),
                            coreInfoDto.getPersonalInfoDto().getStatement(),
                            coreInfoDto.getPersonalInfoDto().getFullAddress() });
        }
        // Sets tooltips for every column except the select checkbox, wrapped at 80 characters.
        witnessTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = witnessTable.rowAtPoint(p);
                int column = witnessTable.columnAtPoint(p);
                if (column != 1) {
                    if (witnessTable.getValueAt(row, column) != null) {
                        witnessTable.setToolTipText(MultiLineTooltips
                                .splitByNewLineToolTip(
                                        String.valueOf(witnessTable.getValueAt(
                                                row, column)), 80));
                    }
                }
            }
        });

    }

    /**
     * Renders cell text wrapped over several lines.
     */

    class TextTableRenderer extends JTextArea implements TableCellRenderer {
        /**
         * One text area serves every cell of the column, with wrapping at word boundaries.
         */
        public TextTableRenderer() {
            super();
            setOpaque(true);
            setLineWrap(true);
            setWrapStyleWord(true);
        }

        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Colors are reset on every call because the same component is reused for each cell;
            // without the reset, a selected row's colors would carry over to the next cell
            // painted.
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }

            // A null value shows as empty text.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
}
