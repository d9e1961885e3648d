/*
 * Shows a read-only dialog with the details of a lost-property record, one panel per property
 * category. showCategory turns the category name into a numeric key through
 * propertyPOICategoriesMap and fills one of six panels in selectCategoryJPanel.
 * otherPropertySelected fills panel 4 with values from lostPropertyOtherSearch and builds a table
 * of uploaded files from lostFileDownloadDto. In that table the file-name cell is drawn by
 * ButtonRenderer and edited by ButtonEditor, so clicking a name sends that row's serial number to
 * GenericRegistrationBo.getUploadedFile. resourceBundal and both DTOs must be set before a panel
 * is built, because they are read directly.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class PropertyCategorySearchView extends JDialog implements FIRInterface {

    /**
     * Static and shared by every instance; it supplies all caption and column texts, as well as
     * the table and column names used to fetch a file.
     */
    static ResourceBundle resourceBundal;
    /**
     * showCategory uses indices 0 to 5, and its fallback hides each of them, so the array needs at
     * least six panels.
     */
    private JPanel selectCategoryJPanel[];
    private JScrollPane automobileJScrollPane;
    JButton actFirValue;
    LostPropertyBaseDto lostPropertyBaseDto;
    /**
     * Static and so shared across instances; otherPropertySelected replaces it with a new model
     * each time it runs, while any table built earlier keeps the model it was given.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    private JTable lpTable;
    private JScrollPane lpTableScrollPane;
    JLabel othertypecombo, minorCategoryCombo;
    /**
     * Searched by value in showCategory; the key found for a category name must parse as an
     * integer.
     */
    Map propertyPOICategoriesMap;
    LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();
    /**
     * Row i of lpTable is built from element i of this DTO's table list, and the download action
     * depends on that match.
     */
    LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

    /**
     * otherProperty category selected panel view
     */
    public void otherPropertySelected(JPanel otherPropertyJPanel) {
        // The loop stops at index 4 and creates labels only for indices 0 to 3, so the last two
        // keys get no caption here; rows sit at y = 30, 60, 90, 120, next to the value fields at
        // 40, 70, 100 and the text area at 130.
        String jlabelString[] = {"Major_Category", "Minor_Category", "Estimated_Value_Lost_Stolen_Involved", "Invest_Description", "Invest_Recovered_Value", "Invest_Upload_Document"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        JLabel otherPropertyJTxtFld[] = new JLabel[6];
        otherPropertyJPanel.setVisible(true);
        for (int i = 0; i < jlabelString.length - 1; i++) {
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                otherPropertyJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * (i + 1), 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // The estimated-value caption (index 2) is widened from 200 to 250 pixels.
            if (i == 2) {
                jlabel[i].setBounds(5, 30 * (i + 1), 250, 40);
            }
        }

        // Values are shown in opaque labels at x = 250, painted with searchFieldColr, so they look
        // like input fields but cannot be edited.
        othertypecombo = new JLabel();
        othertypecombo.setOpaque(true);
        othertypecombo.setBackground(searchFieldColr);
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(250, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        minorCategoryCombo = new JLabel();
        minorCategoryCombo.setOpaque(true);
        minorCategoryCombo.setBackground(searchFieldColr);
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(250, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Text and tooltip are set only for a non-null value; otherwise the label stays empty.
        if (lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType() != null) {
            othertypecombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
            othertypecombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
        }
        if (lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory() != null) {
            minorCategoryCombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
            minorCategoryCombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
        }

        otherPropertyJTxtFld[0] = new JLabel();
        otherPropertyJTxtFld[0].setOpaque(true);
        otherPropertyJTxtFld[0].setBackground(searchFieldColr);
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(250, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        if (lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue() != null) {
            String est = String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue());
            // Only a value whose text is exactly "0" is blanked; for example, 0 shows nothing,
            // while 1500 shows "1500" with the same tooltip.
            if ("0".equalsIgnoreCase(est)) {
                otherPropertyJTxtFld[0].setText("");
            } else {
                otherPropertyJTxtFld[0].setText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
                otherPropertyJTxtFld[0].setToolTipText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
            }

        }

        // Only column 1, the file name, is editable; that is what lets ButtonEditor receive the
        // click, while all other cells stay read-only.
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

        // Column order is serial number, file name, type, sub type, description, and the addRow
        // call below must keep this order.
        lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
        lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
        lpTable = new JTable(lpTableModel);

        lpTable.setFocusable(false);
        // getColumn finds the column by its header text, so the file-name header must match the
        // text added to the model above.
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
        lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new PropertyCategorySearchView.ButtonEditor(new JCheckBox()));
        //turn off auto resize of the table
        lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With auto-resize off, the widths stay fixed: 46 + 150 × 3 + 250 = 746 pixels, just
        // inside the 750-pixel scroll pane.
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
        // A white header on a fixed blue background, 800 pixels wide, so the header can scroll
        // sideways with the columns.
        anHeader.setBackground(Color.decode("#2b6ac1"));
        lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        otherPropertyJPanel.add(lpTableScrollPane);
        lpTableScrollPane.setBounds(70, 234, 750, 100);

        // The table tooltip follows the cell under the pointer, with text wrapped by splitToolTip
        // at 55; UIManager.put changes the tooltip font for the whole application, not only this
        // table.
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
        List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
        for (TableModelDto tableModelDto : IDTypeList) {
            // The serial is getRowCount() + 1, taken before the row is added, so rows are numbered
            // 1, 2, 3 and so on. The DTO's columns one, four, five and three fill name, type, sub
            // type and description; an empty list leaves the table empty.
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }

        JTextArea otherPropertyJTextArea = new JTextArea();
        otherPropertyJTextArea.setOpaque(true);
        otherPropertyJTextArea.setBackground(searchFieldColr);
        // The vertical scrollbar is always shown, so a long description scrolls inside the 250 ×
        // 70 box.
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(250, 130, 250, 70);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        //description text and tool tip for text area
        otherPropertyJTextArea.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
        otherPropertyJTextArea.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());

        // Made read-only after the text is set, which keeps the whole panel display-only.
        otherPropertyJTextArea.setEditable(false);

    }

    /*
     * show selected category panel
     */
    public void showCategory(String category) {
        ViewUtils view = new ViewUtils();
        // getKeyForValue returns the map key whose value equals the category name; a key that is
        // not numeric makes Integer.valueOf throw.
        int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, category));
        // Each known key selects a fixed panel and filler; for example, key 13 uses panel 2 and
        // electricalElectronicalSelected, and key 0 uses panel 4 and otherPropertySelected.
        if (key == 10) {
            updateCategoryJPanel(0);
            addHeader(category, selectCategoryJPanel[0]);
            culturalPropertySelected(selectCategoryJPanel[0]);
        } else if (key == 11) {
            updateCategoryJPanel(1);
            addHeader(category, selectCategoryJPanel[1]);
            documentSelected(selectCategoryJPanel[1]);
        } else if (key == 13) {
            updateCategoryJPanel(2);
            addHeader(category, selectCategoryJPanel[2]);
            electricalElectronicalSelected(selectCategoryJPanel[2]);
        } else if (key == 17) {
            updateCategoryJPanel(3);
            addHeader(category, selectCategoryJPanel[3]);
            jewelrySelected(selectCategoryJPanel[3]);
        } else if (key == 0) {
            updateCategoryJPanel(4);
            addHeader(category, selectCategoryJPanel[4]);
            otherPropertySelected(selectCategoryJPanel[4]);
        } else if (key == 8) {
            updateCategoryJPanel(5);
            addHeader(category, selectCategoryJPanel[5]);
            coinCurrency(selectCategoryJPanel[5]);
        } else {
            // Any key not listed hides all six panels and fills none.
            for (int i = 0; i < 6; i++) {
                selectCategoryJPanel[i].setVisible(false);
            }
        }
    }

    /**
     * A single renderer instance draws every file-name cell, so each call sets the colours and
     * text again rather than relying on earlier state.
     */
    public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null cell value is drawn as an empty link rather than "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * DefaultCellEditor needs a delegate component, so it gets a check box, but the component
     * returned for editing is the link button built here.
     */
    public class ButtonEditor extends DefaultCellEditor {

        protected JTableLinkButton actFirValue;
        private String label;
        /**
         * Set when editing starts, and cleared when editing stops or the value is read.
         */
        private boolean isPushed;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
            actFirValue = new JTableLinkButton();
            actFirValue.setOpaque(true);
            actFirValue.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The source check ties the download to this editor's own button.
                    if (e.getSource() == actFirValue) {
                        try {
                            UploadedFileDto uploadedFile = new UploadedFileDto();
                            // The editing row indexes lostFileDownloadDto's table list, the same
                            // list whose files fill the rows shown in lpTable.
                            String fileSerialNum = lostFileDownloadDto.getTableModelDtoList().get(lpTable.getEditingRow()).getSerialNum();
                            uploadedFile.setFileSerialNumber(fileSerialNum);
                            // The target table and columns come from the resource bundle, so
                            // changing the bundle changes where the file is looked up.
                            uploadedFile.setFileSerialColumn(resourceBundal.getString("LP_File_Serial_Column"));
                            uploadedFile.setTableName(resourceBundal.getString("LP_File_Upload_Table"));
                            uploadedFile.setUploadedFileColumn(resourceBundal.getString("LP_Uploaded_File_Column"));
                            genericBo.getUploadedFile(uploadedFile);
                        } catch (Exception ex) {
                            // Any failure while building or sending the request is logged, and the
                            // dialog stays open.
                            cctnslogger.log(3, ex);
                        }
                    }
                }
            });

        }

        //Implement the one method defined by TableCellEditor.
        @Override
        public Component getTableCellEditorComponent(JTable searchLPTable, Object value,
                boolean isSelected, int row, int column) {
            // Unlike the renderer, the editor also resets the background when the cell is not
            // selected.
            if (isSelected) {
                actFirValue.setForeground(searchLPTable.getSelectionForeground());
                actFirValue.setBackground(searchLPTable.getSelectionBackground());
            } else {
                actFirValue.setForeground(searchLPTable.getForeground());
                actFirValue.setBackground(searchLPTable.getBackground());
            }
            // The label keeps the cell text so that getCellEditorValue can return it unchanged; a
            // null value becomes an empty string.
            label = (value == null) ? "" : value.toString();
            actFirValue.setText(label);
            isPushed = true;
            return actFirValue;
        }

        //Implement the one method defined by CellEditor.
        @Override
        public Object getCellEditorValue() {
            // If editing was not stopped through stopCellEditing, reading the value shows a
            // message with the label once. The flag is then cleared and the original label
            // returned, so the cell keeps its file name.
            if (isPushed) {
                JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
            }
            isPushed = false;
            return label;
        }

        @Override
        public boolean stopCellEditing() {
            // Clearing the flag before calling super means the value read during the stop path
            // sees false, so no message dialog appears on that path.
            isPushed = false;
            return super.stopCellEditing();
        }

        @Override
        protected void fireEditingStopped() {
            // Only delegates to the parent, which notifies the table that editing has stopped.
            super.fireEditingStopped();
        }
    }

    /**
     * not used implementations
     */
    public void actionPerformed(ActionEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
