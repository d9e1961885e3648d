/*
 * Shows a read-only view of one lost-property record inside an internal frame. showCategory turns
 * a category name into a numeric key through propertyPOICategoriesMap and hands the matching panel
 * from selectCategoryJPanel to a filler method. For key 0, otherPropertySelected fills that panel
 * with text from lostPropertyOtherSearch and with a file table whose rows come from
 * lostFileDownloadDto. Both DTOs and resourceBundal must be set before that call. Clicking a file
 * name in the table runs ButtonEditor's listener, which looks up that row's serial number in the
 * same list and asks GenericRegistrationBo for the stored file.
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
import javax.swing.JInternalFrame;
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

    public class PropertyCategorySearch extends JInternalFrame implements FIRInterface {
        /**
         * Static and shared by every instance; each caption, column title and upload-table name is
         * read through it, so it must be assigned before any panel is built.
         */
        static ResourceBundle resourceBundal;
        /**
         * Holds panels 0 to 5 for the six known categories, so it needs at least six entries: the
         * fallback in showCategory hides indices 0 through 5.
         */
        private JPanel[] selectCategoryJPanel;
        private JScrollPane automobileJScrollPane;
        JButton actFirValue;
        LostPropertyBaseDto lostPropertyBaseDto;
        /**
         * Static, so every instance shares it; otherPropertySelected swaps in a new model on each
         * call, and a table built by an earlier call keeps the old one.
         */
        static DefaultTableModel lpTableModel = new DefaultTableModel();
        private JTable lpTable;
        private JScrollPane lpTableScrollPane;
        JLabel othertypecombo;
        JLabel minorCategoryCombo;
        /**
         * Raw map from key to category name; showCategory looks it up in reverse, from name to
         * key, and expects the key to parse as an int.
         */
        Map propertyPOICategoriesMap;
        LostPropertyBaseDto lostPropertyOtherSearch = new LostPropertyBaseDto();
        /**
         * Supplies the rows of the file table and, by row index, the serial number sent for
         * download, so both uses depend on this list keeping its order.
         */
        LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
        private GenericRegistrationBo genericBo = new GenericRegistrationBo();
        private JalvoviaLogger cctnslogger = JalvoviaLogger.getInstance(JalvoviaLogger.class.getName());

        /**
         * Puts captions at x=5 and value labels at x=250, about 10 px below each caption: a
         * caption at y=30 pairs with a value at y=40, 60 with 70, 90 with 100, and 120 with the
         * description area at 130.
         */
        public void otherPropertySelected(JPanel otherPropertyJPanel) {

        String [] jlabelString = {"Major_Category","Minor_Category","Estimated_Value_Lost_Stolen_Involved","Invest_Description","Invest_Recovered_Value","Invest_Upload_Document"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        JLabel[] otherPropertyJTxtFld = new JLabel[6];
        otherPropertyJPanel.setVisible(true);

        // Only indices 0 to 3 get a caption, each at y = 30*(i+1), so 30, 60, 90 and 120.
        for(int i=0; i<jlabelString.length-1; i++){
        if(i==0 || i==1 || i==2 || i==3){
            jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
            otherPropertyJPanel.add(jlabel[i]);
            jlabel[i].setBounds(5,30*(i+1),200,40);
            jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        }
            // Index 2 was created just above, so this only widens its bounds from 200 to 250 px.
            if(i==2){
                 jlabel[i].setBounds(5,30*(i+1),250,40);
            }
        }
            othertypecombo =new JLabel();
            othertypecombo.setOpaque(true);
            othertypecombo.setBackground(searchFieldColr);
            otherPropertyJPanel.add(othertypecombo);
            othertypecombo.setBounds(250,40,150,20);
            othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            minorCategoryCombo =new JLabel();
            minorCategoryCombo.setOpaque(true);
            minorCategoryCombo.setBackground(searchFieldColr);
            otherPropertyJPanel.add(minorCategoryCombo);
            minorCategoryCombo.setBounds(250,70,150,20);
            minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The chained getters assume getPropertyOfINterestDto and getPOIOtherPropertyDto are
            // non-null; only the leaf values are checked, and a null leaf leaves the label blank.
            if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType()!=null){
                othertypecombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
                othertypecombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherType());
            }
            if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory()!=null){
                minorCategoryCombo.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
                minorCategoryCombo.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherMinorCategory());
            }

            otherPropertyJTxtFld[0] = new JLabel();
            otherPropertyJTxtFld[0].setOpaque(true);
            otherPropertyJTxtFld[0].setBackground(searchFieldColr);
            otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
            otherPropertyJTxtFld[0].setBounds(250,100,150,20);
            otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // The value is compared as text, so an estimate of 0 gives "0" and a blank label with
            // no tooltip, while 1500 shows "1500" with the same tooltip.
            if(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue() != null){
                String est = String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue());
                // a zero estimate is shown as empty
                if("0".equalsIgnoreCase(est)){
                    otherPropertyJTxtFld[0].setText("");
                }else{
                otherPropertyJTxtFld[0].setText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
                otherPropertyJTxtFld[0].setToolTipText(String.valueOf(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyEstimatedValue()));
                }
            }

            lpTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    // only the file name column is editable, so its link button can be clicked
                    boolean cellEditable = false;
                    if(column == 1){
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            // Column order fixes the indices used below: 0 serial number, 1 file name (the only
            // editable column), 2 file type, 3 subtype, 4 description.
            lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_File_Name"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_File_Type"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Invest_Description"));
             lpTable = new JTable(lpTableModel);
             lpTable.setFocusable(false);
             // getColumn finds the column by its header value, so this key must give exactly the
             // same text as the one passed to addColumn.
             lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
             // DefaultCellEditor needs a component to wrap; ButtonEditor hands the table its own
             // link button instead of the checkbox.
             lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));

                 // Mode 0 turns auto-resize off, so the widths hold: 46 + 150*3 + 250 = 746 px,
                 // which just fits the 750-px scroll pane; wider content brings in the horizontal
                 // scrollbar.
                 lpTable.setAutoResizeMode(0);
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

             lpTableScrollPane = new JScrollPane(lpTable,
                                           JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                           JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
       otherPropertyJPanel.add(lpTableScrollPane);
       lpTableScrollPane.setBounds(70, 234, 750, 100);
       // Sets the tooltip of whichever cell is under the pointer, wrapped by MultiLineTooltips at
       // 55. The UIManager entry is global, so it changes the tooltip font across the whole
       // application.
       lpTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = lpTable.rowAtPoint(p);
                int column = lpTable.columnAtPoint(p);
                if (lpTable.getValueAt(row, column) != null) {
                    lpTable.setToolTipText(MultiLineTooltips.splitToolTip(
                String.valueOf((Object) lpTable.getValueAt(row, column)),55));
                UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                }
            }
        });
                   // Each row's serial number is the row count before it is added plus one, so
                   // rows read 1, 2, 3 in list order. That order is what lets the editor use the
                   // row index to find the file.
                   List<TableModelDto> IDTypeList = lostFileDownloadDto.getTableModelDtoList();
           for (TableModelDto tableModelDto : IDTypeList) {
            // Columns come from the DTO out of name order: one is the file name, four the type,
            // five the subtype, and three the description.
            lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),
                                                        tableModelDto.getColumnFourName(), tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
        }
                   // The description sits in a read-only text area, with a vertical scrollbar
                   // always shown so long text can still be read in the 70-px-high box.
                   JTextArea otherPropertyJTextArea = new JTextArea();
                otherPropertyJTextArea.setOpaque(true);
              otherPropertyJTextArea.setBackground(searchFieldColr);
              automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
             otherPropertyJPanel.add(automobileJScrollPane);
             automobileJScrollPane.setBounds(250,130,250,70);
             automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             otherPropertyJTextArea.setText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
             otherPropertyJTextArea.setToolTipText(lostPropertyOtherSearch.getPropertyOfINterestDto().getPOIOtherPropertyDto().getOtherPropertyDescription());
             otherPropertyJTextArea.setEditable(false);
        }

            public void showCategory(String category){
                ViewUtils view = new ViewUtils();
            // Integer.valueOf throws NumberFormatException if the name maps to no key or to a
            // non-numeric one. For example, a name whose key is "13" parses to 13 and selects
            // panel 2.
            int key = Integer.valueOf(view.getKeyForValue(propertyPOICategoriesMap, category));
            // each known category key has its own panel; any other key hides all panels
            if(key == 10){
                updateCategoryJPanel(0);
                addHeader(category,selectCategoryJPanel[0]);
                culturalPropertySelected(selectCategoryJPanel[0]);
            }else if(key == 11){
                updateCategoryJPanel(1);
                addHeader(category,selectCategoryJPanel[1]);
                documentSelected(selectCategoryJPanel[1]);
            }else if(key == 13){
                updateCategoryJPanel(2);
                addHeader(category,selectCategoryJPanel[2]);
                electricalElectronicalSelected(selectCategoryJPanel[2]);
            }else if(key == 17){
                updateCategoryJPanel(3);
                addHeader(category,selectCategoryJPanel[3]);
                jewelrySelected(selectCategoryJPanel[3]);
            }else if(key == 0){
                updateCategoryJPanel(4);
                addHeader(category,selectCategoryJPanel[4]);
                otherPropertySelected(selectCategoryJPanel[4]);
            }else if(key == 8){
                updateCategoryJPanel(5);
                addHeader(category,selectCategoryJPanel[5]);
                coinCurrency(selectCategoryJPanel[5]);
            }else {
                for (int i = 0; i < 6; i++) {
                    selectCategoryJPanel[i].setVisible(false);
                }
            }

        }

        /**
         * A single instance paints every cell in the file-name column, so its colours and text are
         * set again on each call; a null value shows as empty text.
         */
        public class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

            public ButtonRenderer() {
                setOpaque(true);
            }

            @Override
            public Component getTableCellRendererComponent(JTable searchLPTable, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                if (isSelected) {
                    setForeground(searchLPTable.getSelectionForeground());
                    setBackground(searchLPTable.getSelectionBackground());
                } else {
                    setForeground(searchLPTable.getForeground());
                }
                setText((value == null) ? "" : value.toString());
                return this;
            }
        }

        /**
         * Makes the file-name cell act as a link. When editing starts, the table gets actFirValue
         * showing the cell's text, and clicking it starts the download. label keeps that text so
         * ending the edit writes the same name back.
         */
        public class ButtonEditor extends DefaultCellEditor {

            protected JTableLinkButton actFirValue;
            private String label;
            private boolean isPushed;

            public ButtonEditor(JCheckBox checkBox) {
                super(checkBox);
                actFirValue = new JTableLinkButton();
                actFirValue.setOpaque(true);
                actFirValue.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent e) {
                        // The listener is attached only to actFirValue, so this check passes for
                        // its own clicks.
                        if (e.getSource() == actFirValue) {
                            try {
                                UploadedFileDto uploadedFile = new UploadedFileDto();
                                // The editing row is used directly as an index into the download dto's
                                // file list, so table rows must stay in the same order as that
                                // list, with no sorting or filtering.
                                String fileSerialNum = lostFileDownloadDto.getTableModelDtoList().get(lpTable.getEditingRow()).getSerialNum();
                                uploadedFile.setFileSerialNumber(fileSerialNum);
                                // The table name and the two column names for the lookup come from
                                // the resource bundle, so a changed storage layout only needs new
                                // bundle entries, with no code change here.
                                uploadedFile.setFileSerialColumn(resourceBundal.getString("LP_File_Serial_Column"));
                                uploadedFile.setTableName(resourceBundal.getString("LP_File_Upload_Table"));
                                uploadedFile.setUploadedFileColumn(resourceBundal.getString("LP_Uploaded_File_Column"));
                                genericBo.getUploadedFile(uploadedFile);
                            } catch (Exception ex) {
                                cctnslogger.log(3,ex);
                            }
                        }
                    }
                });
            }

            @Override
            public Component getTableCellEditorComponent(JTable searchLPTable, Object value, boolean isSelected, int row, int column) {
                if (isSelected) {
                    actFirValue.setForeground(searchLPTable.getSelectionForeground());
                    actFirValue.setBackground(searchLPTable.getSelectionBackground());
                } else {
                    actFirValue.setForeground(searchLPTable.getForeground());
                    actFirValue.setBackground(searchLPTable.getBackground());
                }
                // A null value becomes an empty label, so getCellEditorValue always returns a
                // non-null String.
                label = (value == null) ? "" : value.toString();
                actFirValue.setText(label);
                isPushed = true;
                return actFirValue;
            }

            /**
             * Returns the label captured when editing began, so a committed edit never changes the
             * stored file name. isPushed is cleared so the branch above runs at most once per
             * editing session.
             */
            @Override
            public Object getCellEditorValue() {
                if (isPushed) {
                    JOptionPane.showMessageDialog(actFirValue, label + ": Hi! Welcome");
                }
                isPushed = false;
                return label;
            }

            /**
             * isPushed is cleared before delegating, because super.stopCellEditing makes the table
             * read getCellEditorValue. With the flag already false, ending an edit this way skips
             * the branch there.
             */
            @Override
            public boolean stopCellEditing() {
                isPushed = false;
                return super.stopCellEditing();
            }

            @Override
            protected void fireEditingStopped() {
                super.fireEditingStopped();
            }
        }

        public void actionPerformed(ActionEvent e) {
           throw new UnsupportedOperationException("Not supported yet.");
        }
    }
