/*
 * Fills panels passed in by the caller with a read-only view of one lost-property record, either
 * jewelry or coin and currency, using opaque labels, a non-editable text area and a file table.
 * Values come from the three LostPropertyBaseDto fields, so these fields must be populated, and
 * resourceBundal assigned, before jewelrySelected or coinCurrency is called. Every component is
 * placed with fixed setBounds pixel coordinates, which Swing honours only when the target panel
 * has no layout manager. Both methods rebuild the file table from lostFileDownloadDto and replace
 * the static lpTableModel and the lpTable and lpTableScrollPane fields, so the latest call owns
 * them and all instances share one table model.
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
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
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
 * A dialog subclass whose two builder methods fill panels passed in by the caller rather than
 * building the dialog's own content.
 */
public class PropertyCategorySearchView extends JDialog implements FIRInterface {

    /**
     * Holds the localised caption and column-title text, looked up by key; it is static, and every
     * getString call dereferences it, so it must be set before either builder runs.
     */
    static ResourceBundle resourceBundal;
    /**
     * coinCurrency creates this with six slots on each call and fills only slot 0, with the
     * estimated-value box.
     */
    private JLabel[] coinCashTxtField;
    /**
     * Holds the scroll pane that wraps the jewelry description area created in jewelrySelected.
     */
    private JScrollPane automobileJScrollPane;
    private String[] btnString = {"+", "-", "Save", "Clear", "Close"};
    /**
     * Static, so one model is shared across instances; each builder replaces it with a fresh model
     * whose only editable column is column 1.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    private JTable lpTable;
    private JScrollPane lpTableScrollPane;
    /**
     * Source of the jewelry values; jewelrySelected chains
     * getPropertyOfINterestDto().getPOIJewelryDto() on it with no null checks, so those nested
     * objects must be present.
     */
    LostPropertyBaseDto lostPropertyJewelrySearch = new LostPropertyBaseDto();
    /**
     * Source of the currency values; coinCurrency chains
     * getPropertyOfINterestDto().getpOICurrencyDto() on it with no null checks, so those nested
     * objects must be present.
     */
    LostPropertyBaseDto lostPropertyCurrencySearch = new LostPropertyBaseDto();
    /**
     * Only getTableModelDtoList is read from this, once per builder call, to fill the file table;
     * the list is iterated directly, so it must not be null.
     */
    LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();

    /**
     * Draws file-name cells as a JTableLinkButton; one instance is reused for every cell in that
     * column, so each call resets the colours and text.
     */
    public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer
    {

        public ButtonRenderer() {
            // Opaque so that the selection background set below is actually painted.
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable,
                Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            // Selected cells take the table's selection colours; unselected cells get only the
            // table's foreground colour.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null cell shows as empty text rather than "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
 

    /**
     * Lays out the jewelry record in two columns on jewelryJPanel: quantity, type, and weight with
     * units on the left; estimated value and description on the right; the file table below at y
     * 280. Each 20-pixel value box is placed so its centre lines up with the centre of its
     * 40-pixel caption.
     */
    public void jewelrySelected(JPanel jewelryJPanel) {
        // Index 0 has no caption and only drives the quantity box; index 4 gets neither a caption
        // nor a box.
        String[] jlabelString = {"", "Invest_Quantity", "Invest_Type_of_Jewelry",
            "Invest_Weight(gms)",
            "Invest_Upload_Document", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description"};

        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] jewelryTxtFld = new JLabel[7];
        JCheckBox[] jewelryCheckBox = new JCheckBox[2];
        JButton[] jewelryBrowseBtn = new JButton[2];

        jewelryJPanel.setVisible(true);
        // t counts the value boxes made inside the loop: 0 for quantity at i 0 and 1 for weight at
        // i 2.
        int t = 0;

        for (int i = 0; i < jlabelString.length; i++) {
            // Indices 1 to 3 go in the left column at y = 30 × i, which gives y 30, 60 and 90.
            if (i > 0 && i < 4) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Indices 5 and 6 go in the right column at x 450, shifted up four rows, so they land
            // at y 30 and 60.
            if (i >= 5 && i <= 6) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                jewelryJPanel.add(jlabel[i]);
                jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            //jewelry Txt Fields
            if (i == 0 || i == 2) {
                jewelryTxtFld[t] = new JLabel();
                jewelryTxtFld[t].setOpaque(true);
                jewelryTxtFld[t].setBackground(searchFieldColr);
                jewelryJPanel.add(jewelryTxtFld[t]);
                // y is 30 × (i + 1) + 10: i 0 gives 40, which centres the box at 50 beside the
                // quantity caption; i 2 gives 100, which lines it up with the weight caption at
                // 90.
                jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (t == 0) {
                    String quat = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity());
                    // A quantity whose string form is "0" is shown blank and gets no tooltip.
                    if ("0".equalsIgnoreCase(quat)) {
                        jewelryTxtFld[0].setText("");
                    } else {
                        jewelryTxtFld[0].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));
                        jewelryTxtFld[0].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryQuantity()));

                    }
                }
              // The weight box is filled only when a weight is present, and a weight whose string
              // form is "0" is shown blank.
              if (t==1 && lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()!=null) {
                    String weight = String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight());
                    if ("0".equalsIgnoreCase(weight)) {
                        jewelryTxtFld[1].setText("");
                    } else {
                        jewelryTxtFld[1].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
                        jewelryTxtFld[1].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryWeight()));
                        // A non-zero weight shrinks its box to 75 pixels, so it ends at x 325,
                        // just before the units box at x 326 on the same row.
                        jewelryTxtFld[1].setBounds(250, 30 * (i + 1) + 10, 75, 20);
                       
                    }
                }
                // t is incremented only for i 0 and 2, so it ends at 2 and slot 2 is left for the
                // units box.
                t++;
            }
            
        }

        // The units box sits to the right of the weight box on the y 100 row.
        jewelryTxtFld[2] = new JLabel();
        jewelryTxtFld[2].setOpaque(true);
        jewelryTxtFld[2].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[2]);
        jewelryTxtFld[2].setBounds(326, 100, 74, 20);
        jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Units are shown only when they are neither null nor empty.
        if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits() != null && !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits())) {
            jewelryTxtFld[2].setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
            jewelryTxtFld[2].setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getQuantityUnits());
        }

        // A fresh model is made on each call; only column 1, the file name, reports itself
        // editable, so only that column's editor can be activated.
        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
        lpTable = new JTable(lpTableModel);
        lpTable.setFocusable(false);
        // The renderer and editor are found by the localised header text, so this lookup must use
        // the same bundle key passed to addColumn above.
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
        // With auto-resize off, the preferred widths below are kept as set; they total 746 pixels
        // against a scroll pane 750 pixels wide.
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
        JTableHeader anHeader = null;
        anHeader = lpTable.getTableHeader();
        // The header is fixed at 22 pixels high, with white text on a set background colour.
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(lpTableScrollPane);
        lpTableScrollPane.setBounds(70, 280, 750, 100);
        // On hover, the value of the cell under the pointer becomes the table tooltip, wrapped by
        // MultiLineTooltips.splitToolTip with a width argument of 55; a cell holding null leaves
        // the previous tooltip in place.
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    // Changes the application-wide ToolTip.font default in UIManager on every move
                    // over a non-null cell.
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        // Adds one row per TableModelDto in list order; the serial number is the row count before
        // the add plus one, so rows on the fresh model are numbered 1, 2, 3. DTO columns one,
        // four, five and three fill name, type, subtype and description.
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1,
                tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(),
                tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }
        
        // The jewelry-type box sits at y 70, which centres it beside the type caption at y 60; its
        // text and tooltip are set without a check, so a null type shows nothing.
        JLabel jewelryJCB = new JLabel();
        jewelryJCB.setOpaque(true);
        jewelryJCB.setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryJCB);
        jewelryJCB.setBounds(250, 70, 150, 20);
        jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());      
        jewelryJCB.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
        jewelryJCB.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryType());
        
        // The estimated-value box sits in the right column at y 40, beside its caption at y 30.
        jewelryTxtFld[3] = new JLabel();
        jewelryTxtFld[3].setOpaque(true);
        jewelryTxtFld[3].setBackground(searchFieldColr);
        jewelryJPanel.add(jewelryTxtFld[3]);
        jewelryTxtFld[3].setBounds(700, 40, 165, 20);
        jewelryTxtFld[3].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Filled only when the estimated value is neither null nor equal to the empty string.
        if (lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue() != null && !"".equals(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue())) {
            jewelryTxtFld[3].setText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
            jewelryTxtFld[3].setToolTipText(String.valueOf(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryEstimatedValue()));
        }
        
        // The description is shown in a non-editable text area inside a scroll pane whose vertical
        // bar is always visible, spanning y 70 to 130 beside the description caption.
        JTextArea jewelryJTextArea = new JTextArea();
        jewelryJTextArea.setOpaque(true);
        jewelryJTextArea.setBackground(searchFieldColr);
        automobileJScrollPane = new JScrollPane(jewelryJTextArea, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jewelryJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(700, 70, 200, 60);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());       
        jewelryJTextArea.setText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());
        jewelryJTextArea.setToolTipText(lostPropertyJewelrySearch.getPropertyOfINterestDto().getPOIJewelryDto().getJewelryDescription());   
        jewelryJTextArea.setEditable(false);
    }

  

    /**
     * Lays out the coin and currency view on otherPropertyJPanel: one caption with its
     * estimated-value box at the top, followed by the same file table as jewelrySelected, placed
     * at y 120.
     */
    public void coinCurrency(JPanel otherPropertyJPanel) {
        String[] jlabelString = {"", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", "Invest_Upload_Document"};
        String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        coinCashTxtField = new JLabel[6];
        JButton[] otherPropertyJBtn = new JButton[5];

        otherPropertyJPanel.setVisible(true);
        // The loop starts at 1 and acts only when i is 1, so the estimated-value caption, 250
        // pixels wide at y 30, is the only caption placed.
        for (int i = 1; i < jlabelString.length; i++) {
            if (i == 1) {
                if (i == 1) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }
        } //Cash Txt Fields
        // The estimated-value box sits at y 40, which centres it beside that caption.
        coinCashTxtField[0] = new JLabel();
        coinCashTxtField[0].setOpaque(true);
        coinCashTxtField[0].setBackground(searchFieldColr);
        otherPropertyJPanel.add(coinCashTxtField[0]);
        coinCashTxtField[0].setBounds(250, 40, 150, 20);
        coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Left blank when the value is null or its string form is "0".
        if (lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue() != null) {
            String est = String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue());
            if ("0".equalsIgnoreCase(est)) {
                coinCashTxtField[0].setText("");
            } else {
                coinCashTxtField[0].setText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
                coinCashTxtField[0].setToolTipText(String.valueOf(lostPropertyCurrencySearch.getPropertyOfINterestDto().getpOICurrencyDto().getCurrencyEstimatedValue()));
                
            }
        }

        // Built the same way as in jewelrySelected, and it replaces the static model and the table
        // fields again.
        lpTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                boolean cellEditable = false;
                if (column == 1) {
                    cellEditable = true;
                }
                return cellEditable;
            }
        };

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
        lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
        lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
        lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
        JTableHeader anHeader = null;
        anHeader = lpTable.getTableHeader();
        anHeader.setPreferredSize(new Dimension(800, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        lpTableScrollPane = new JScrollPane(lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(lpTableScrollPane);
        // The table is the same 750 by 100 size as in the jewelry view, but starts at y 120.
        lpTableScrollPane.setBounds(70, 120, 750, 100);
        lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
        // Rows are built the same way as in jewelrySelected, from the same lostFileDownloadDto
        // list.
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1,
                tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(),
                tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }   
    }
}
