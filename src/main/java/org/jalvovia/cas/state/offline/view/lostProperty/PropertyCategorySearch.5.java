/*
 * Lays out a read-only view of one electrical or electronic property on a panel supplied by the
 * caller, using absolutely positioned labels and two tables. electricalElectronicalSelected reads
 * item values from lostPropertyElectricalSearch into grey value labels and fills an ID type/number
 * table from the same DTO. It fills a file table from lostFileDownloadDto, where the file name
 * cell is drawn by ButtonRenderer. All text comes from the static resourceBundal, which must be
 * assigned before the method runs. Both DTO fields must already hold data at that point, because
 * the method only reads them.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;

/**
 * The frame itself is not populated here; every component goes onto the panel passed to
 * electricalElectronicalSelected.
 */
public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {

    /**
     * Static and never assigned in this class, so it must be set before
     * electricalElectronicalSelected runs; each getString on a null bundle would throw a
     * NullPointerException.
     */
    static ResourceBundle resourceBundal;
    /**
     * Static, so all instances share it. electricalElectronicalSelected replaces it with a
     * read-only model on every call before adding columns and rows.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    private JTable lpTable;
    private JScrollPane lpTableScrollPane;
    /**
     * Source of the property values and the ID type rows shown on the panel; the method reads
     * whatever this holds when it runs.
     */
    LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();
    /**
     * Source of the uploaded file rows: only its getTableModelDtoList is read.
     */
    LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();

    JScrollPane electicalIdScrollPane;
    /**
     * Only column index 3 reports itself editable; every other cell is read-only.
     */
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            boolean cellEditable = false;
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    /**
     * Bound to the model from construction, so getRowCount grows with each addRow; the serial
     * number column depends on this.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Link button renderer used in the file name column of the file table.
     */
    public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // When a cell is selected both selection colours are applied; when not selected only
            // the foreground is reset, and the background keeps its last value.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null cell value renders as empty text rather than "null".
            setText((value == null) ? "" : value.toString());

            return this;
        }
    }

    /**
     * Builds the electrical property panel: its labels and value fields, the ID
     * type table and the uploaded file table, and fills them from the loaded data.
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel) {

        // Indexed by i in the loop below: labels are created only for i = 1, 2, 3, 5 and 6, so
        // slots 0, 4 and 7 of jlabel stay null.
        String[] jlabelString = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)",
            "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_Value_Lost_Stolen_Involved",
            "PropertyIDType"};

        JLabel[] jlabel = new JLabel[jlabelString.length];
        // Nine slots, but the loop fills only slots 0 to 4, because t ends at 5.
        JLabel[] electricalTxtFld = new JLabel[9];
        electricalJPanel.setVisible(true);
        // t numbers value labels in creation order, not by i. The trace is i=0→0 (ID type), i=1→1
        // (property ID), i=3→2 (quantity), i=5→3 (make), i=6→4 (estimated value).
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {
            // Left-column labels at x=5 and y=30*i: the item name at y=30 and the property ID
            // label at y=60.
            if ((i > 0) && (i < 3)) { //Primary data labels
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                electricalJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right-column value labels at x=700 with their captions near x=470. The value y is
            // 30*(i-3)+10, so i=5 gives 70 and i=6 gives 100.
            if ((i == 3) || (i == 5) || (i == 6)) {
                //Primary data txtflds-2
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 6) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 30 * (i - 3), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    //Quantity label
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    // Overrides the y of 10 that the formula gives for i=3, so the quantity value
                    // lines up with its label at y=30.
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Reached when i=5, the fourth value label created.
                if (t == 3) {
                    // Make of electricals field
                    electricalTxtFld[3].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalMake());
                    electricalTxtFld[3].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalMake());
                }
                //Estimated value and Quantity field
                if ((t == 4) && (lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical(
                ).getElectricalEstimatedValues() != null)) {
                    // Estimated value field
                    String est = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical(
                    ).getElectricalEstimatedValues());
                    if ("0".equalsIgnoreCase(est)) {
                        electricalTxtFld[4].setText("");
                    } else {
                        electricalTxtFld[4].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalEstimatedValues()));
                        electricalTxtFld[4].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalEstimatedValues()));
                    }
                }
                // Reached when i=3. A quantity of 0 shows as blank; any other value becomes both
                // the text and the tooltip.
                if (t == 2) {
                    // Quantity field
                    String quat = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical(
                    ).getElectricalQuantity());
                    if ("0".equalsIgnoreCase(quat)) {
                        electricalTxtFld[2].setText("");
                    } else {
                        electricalTxtFld[2].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalQuantity()));
                        electricalTxtFld[2].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                        ).getPOIElectrical().getElectricalQuantity()));
                    }
                }
                t++;
            }
            // Left-column value labels at x=250 and y=30*(i+1)+10: i=0 gives 40 for the ID type,
            // and i=1 gives 70 for the property ID.
            if ((i >= 0) && (i <= 1)) {
                //Primary data txtflds-2
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (t == 0) {
                    //Property type field
                    electricalTxtFld[0].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getPropertyIdType());
                    electricalTxtFld[0].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getPropertyIdType());
                }
                if (t == 1) {
                    //Property ID field
                    electricalTxtFld[1].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalPropertyId());
                    electricalTxtFld[1].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto(
                    ).getPOIElectrical().getElectricalPropertyId());
                }
                t++;
            }

        }
        // Hides the property ID caption (jlabel[2]) and its value (slot 1), although both were
        // created and filled.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);
        // Read-only model for the uploaded file table
        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                return cellEditable;
            }
        };

        // Three columns whose preferred widths below total 50+135+160=345, which fits the 350-wide
        // pane. Horizontal scrolling is therefore turned off.
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_ID_No"));
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);

        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Placed at y=100, below the right-column fields, on the caller's panel.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 100, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);

        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

        lpTable = new JTable(lpTableModel);
        lpTable.setFocusable(false);
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths total 46+150+150+150+250=746 inside a 750-wide pane; any widening shows the
        // horizontal scrollbar.
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
        JTableHeader anHeader1 = null;
        anHeader1 = lpTable.getTableHeader();

        anHeader1.setPreferredSize(new Dimension(800, 22));
        anHeader1.setForeground(Color.WHITE);
        anHeader1.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader1.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(lpTableScrollPane);
        lpTableScrollPane.setBounds(70, 280, 750, 100);
        // Shows the value under the pointer as a tooltip, wrapped by
        // MultiLineTooltips.splitToolTip at 55, and skips null cells.
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf((Object) lpTable.getValueAt(row, column)), 55));
                    // Sets the tooltip font in UIManager, which is global, so it affects tooltips
                    // in the whole application.
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        // Each row maps column one to the file name, four to the type, five to the subtype and
        // three to the description. The serial number is the current row count plus one, so three
        // files are numbered 1, 2 and 3.
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{
                Integer.valueOf(lpTable.getRowCount() + 1),
                tableModelDto.getColumnOneName(),
                tableModelDto.getColumnFourName(),
                tableModelDto.getColumnFiveName(),
                tableModelDto.getColumnThreeName()
            });
        }
        // Each row holds a serial number, the ID type from column one and the ID number from
        // column two. As with the file table, numbering starts at 1 because the table already
        // tracks the model's rows.
        List<TableModelDto> elctricalIdTypeList = lostPropertyElectricalSearch.getPropertyOfINterestDto().getpOIElectrical(
        ).getIdTypeList();
        for (TableModelDto tableModelDto : elctricalIdTypeList) {
            electricalIdTypeTableModel.addRow(new Object[]{
                Integer.valueOf(electricalIdTable.getRowCount() + 1),
                tableModelDto.getColumnOneName(),
                tableModelDto.getColumnTwoName()});
        }
    }

}
