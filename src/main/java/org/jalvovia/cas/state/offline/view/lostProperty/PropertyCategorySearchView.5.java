/*
 * Builds a read-only detail view of one lost electrical property inside a dialog. The single entry
 * method fills a caller's panel with absolutely positioned captions and value labels read from
 * lostPropertyElectricalSearch. It then adds two tables: an ID-type table fed from that DTO's
 * electrical ID list and a file table fed from lostFileDownloadDto's rows. Both DTOs and the
 * static resource bundle must be set before the method runs, since it reads them directly and
 * looks up every caption by key. The file table draws its name column through ButtonRenderer and
 * shows a wrapped tooltip for the cell under the mouse.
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
import javax.swing.JDialog;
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

public class PropertyCategorySearchView extends JDialog implements FIRInterface {

    /**
     * Static and shared by all instances; it must hold a loaded bundle before
     * electricalElectronicalSelected runs, because every caption and header is fetched by key and
     * getString throws MissingResourceException for an absent key.
     */
    static ResourceBundle resourceBundal;
    /**
     * Static, so all instances see one model; electricalElectronicalSelected replaces it with a
     * fresh non-editable model on each call, so the model created here is not the one the file
     * table ends up showing.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    private JTable lpTable;
    private JScrollPane lpTableScrollPane;
    /**
     * Source of every value label and of the ID-type rows; its property-of-interest DTO and the
     * electrical DTO under it must be non-null, or the first read at i=0 throws
     * NullPointerException.
     */
    LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();
    /**
     * Supplies the file table rows through getTableModelDtoList; a null list would make the
     * for-each loop throw.
     */
    LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
    JScrollPane electicalIdScrollPane;
    /**
     * Model behind electricalIdTable, created with no columns; electricalElectronicalSelected
     * appends its three headers, so a second call on the same instance would append them again.
     */
    private DefaultTableModel electricalIdTypeTableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {

            //all cells false
            boolean cellEditable = false;
            // only the fourth column is editable
            if (column == 3) {
                cellEditable = true;
            }
            return cellEditable;
        }
    };
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Draws a cell as a link-style button; one instance is returned for every cell, so each call
     * resets text and colours from the cell being drawn.
     */
    public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {

                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {

                setForeground(searchLPTable.getForeground());
            }

            // A null cell value draws as empty text rather than the word null.
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * Lays out the electrical details on the given panel and attaches both tables; all coordinates
     * are absolute, so they only take effect when the panel has no layout manager.
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel) {

        // Only indices 1, 2, 3, 5 and 6 become captions; index 0, 4 and 7 never reach a branch
        // that creates one, so those jlabel slots stay null.
        String[] jlabelString = new String[]{"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_Value_Lost_Stolen_Involved", "PropertyIDType"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        // Only slots 0 to 4 are filled, in the order the counter t reaches them.
        JLabel electricalTxtFld[] = new JLabel[9];
        electricalJPanel.setVisible(true);
        // t counts value labels across both branches below, so a label's slot depends on loop
        // order: i=0 gives slot 0 (ID type), i=1 slot 1 (property ID), i=3 slot 2 (quantity), i=5
        // slot 3 (make), i=6 slot 4 (estimated value).
        int t = 0;
        for (int i = 0; i < jlabelString.length; i++) {

            // Left-column captions: i=1 sits at y=30 and i=2 at y=60, each 40 high, beside the
            // value labels placed at y=40 and y=70 by the last branch.
            if (i > 0 && i < 3) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                electricalJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, (30 * i), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right-column value labels at x=700; 30*(i-3)+10 gives y=10, 70 and 100 for i=3, 5
            // and 6, and the i=3 case then moves its label to y=40.
            if (i == 3 || i == 5 || i == 6) {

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
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // These checks run before t is incremented, so t still names the slot just
                // created.
                if (t == 3) {
                    electricalTxtFld[3].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                    electricalTxtFld[3].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                }
                // A null estimated value leaves the label blank; a value whose text is exactly 0
                // is also shown blank, and only other values get text and a tooltip.
                if (t == 4 && lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues() != null) {
                    String est = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues());
                    if ("0".equalsIgnoreCase(est)) {
                        electricalTxtFld[4].setText("");
                    } else {
                        electricalTxtFld[4].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                        electricalTxtFld[4].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                    }
                }
                if (t == 2) {
                    // Same zero-to-blank rule as the estimated value: a quantity of 0 leaves the
                    // label empty with no tooltip, while 3 shows 3 with tooltip 3.
                    String quat = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity());
                    if ("0".equalsIgnoreCase(quat)) {
                        electricalTxtFld[2].setText("");
                    } else {
                        electricalTxtFld[2].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                        electricalTxtFld[2].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                    }
                }
                t++;
            }
            // Left-column value labels at x=250; y is 30*1+10=40 for i=0 and 70 for i=1, level
            // with the captions at 30 and 60.
            if (i >= 0 && i <= 1) {

                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (t == 0) {
                    electricalTxtFld[0].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                    electricalTxtFld[0].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                }
                if (t == 1) {
                    electricalTxtFld[1].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                    electricalTxtFld[1].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                }
                t++;
            }
        }

        // Hides caption 2 and value slot 1, the property ID pair at y=60 and 70; both are still
        // built and filled, just not shown.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);

        // Replaces the shared static model so this call's file table starts empty, with every cell
        // reported non-editable.
        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {

                //all cells false
                boolean cellEditable = false;

                return cellEditable;
            }
        };
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_ID_No"));
        // Widths 50+135+160 add to 345, inside the 350-wide scroll pane, so the pane can run with
        // its horizontal bar set to never.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);

        // Selected rows are drawn with a white background.
        electricalIdTable.setSelectionBackground(Color.WHITE);

        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);

        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));

        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

        electicalIdScrollPane = new JScrollPane(electricalIdTable, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 100, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);

        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));

        lpTable = new JTable(lpTableModel);

        lpTable.setFocusable(false);
        // Columns are found by their localized header text, which matches because addColumn used
        // that same string as the identifier; getColumn throws IllegalArgumentException if no
        // column has it.
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths total 46+150+150+150+250 = 746 against a 750-wide pane; with auto-resize off, a
        // horizontal bar appears only when the viewport gets narrower, such as once the vertical
        // bar takes space.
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
        lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        electricalJPanel.add(lpTableScrollPane);
        lpTableScrollPane.setBounds(70, 280, 750, 100);

        //Add mouse motion listener        
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {

            // Each move sets the table tooltip to the hovered cell's text, wrapped by
            // MultiLineTooltips at 55, and sets the application-wide ToolTip.font default in
            // UIManager; a null cell leaves the previous tooltip in place.
            public void mouseMoved(MouseEvent e) {

                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);

                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip.font",
                            CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });

        // Serial numbers come from getRowCount()+1 read before each add, giving 1, 2, 3 and so on;
        // DTO columns one, four, five and three fill file name, type, subtype and description.
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(
                    new Object[]{
                        (lpTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnFourName(),
                        tableModelDto.getColumnFiveName(),
                        tableModelDto.getColumnThreeName()
                    });
        }
        // ID rows take columns one and two of each entry as ID type and ID number, numbered the
        // same way as the file rows.
        List<TableModelDto> elctricalIdTypeList = lostPropertyElectricalSearch.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
        for (TableModelDto tableModelDto : elctricalIdTypeList) {
            electricalIdTypeTableModel.addRow(
                    new Object[]{
                        (electricalIdTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnTwoName()
                    });
        }
    }

}
