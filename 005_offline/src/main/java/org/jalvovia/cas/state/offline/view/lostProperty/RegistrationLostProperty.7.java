/*
 * Builds the jewelry section of a lost-property form inside a panel the caller supplies, and wires
 * up its behaviour. jewelrySelected places the label, quantity, weight and value fields;
 * jewelry-type and weight-unit combos loaded through JalvoviaGenericUtilityBo; a length-capped
 * description area; and a seven-column document table backed by file-type data. Each click on the
 * add button grows two file lists and the DTO's upload list in step with the table, so a later
 * Browse click can store the chosen file and its directory at that row's index. Changing a row's
 * file type resets its sub-type cell, and the clear button blanks the inputs and the table after
 * confirmation. The fields are then handed to the focus policy, which is installed on the frame,
 * and two private classes supply the description editor component and the browse button drawn in
 * the table.
 */
package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Internal frame that also passes itself to the delete-button editor of the upload table. The
 * fields hold the components and lookup maps that jewelrySelected creates and that its listeners
 * read afterwards.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static bundle used for validation messages and table headings, while the panel's labels come
     * from rbJLabel; both must be set before jewelrySelected runs, or its getString calls fail
     * with a NullPointerException.
     */
    static ResourceBundle resourceBundal;
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Shared message target: every validator and LimitedDocument on the jewelry inputs is given
     * this area.
     */
    JTextArea messageArea = new JTextArea();
    private JComboBox jewelryJCB;
    private JComboBox jeweleryWeightMeasurementCombo;
    private JScrollPane automobileJScrollPane;
    /**
     * Jewelry types from loadJewelry; its values fill jewelryJCB after the select placeholder, in
     * the map's iteration order.
     */
    Map jewelryTypeMap;
    /**
     * Weight units shown in jeweleryWeightMeasurementCombo, filled the same way as the type combo.
     */
    Map quantityMeasurementMap;
    private ResourceBundle rbJLabel;
    /**
     * Inputs by index: 0 quantity, 1 weight, 2 estimated value. The array has seven slots, but
     * only these three get fields in this method.
     */
    JTextField[] jewelryTxtFld;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Jewelry type values copied from jewelryTypeMap for the tooltip renderer of jewelryJCB.
     */
    List personalInfoRelationArrayList;

    /**
     * Fills jewelryJPanel with the jewelry inputs and the upload table, and registers every
     * listener they need. The add-row listener captures lostPropertyBaseDto and appends one null
     * to its upload list per row. Every child is placed with setBounds, which only holds if the
     * panel has no layout manager.
     */
    public void jewelrySelected(JPanel jewelryJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy)
    {
       logger.log(6, "jewelrySelected(JPanel jewelryJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        try {
            // Label keys indexed to match the loop below; index 0 is an empty key, and its pass
            // through the loop creates the quantity field instead of a label.
            String[] jlabelString =
            {"",
                "Invest_Quantity",//1
                "Invest_Type_of_Jewelry",//2
                "Invest_Weight(gms)",//3
                "Invest_Upload_Document",
                "Lost_Prop_Estimated_value",//5
                "Invest_Description"//6
            };
            // Button label keys; the button loop further down uses only index 3.
            String[] btnString =
            {
                "+", //0
                "-", //1
                "Save", //2
                "FIR_Clear", //3
                "Close"//4
            };
            // Only slots 1, 2, 3, 5 and 6 receive labels in the loop.
            JLabel[] jlabel = new JLabel[jlabelString.length];
            // Slots 0 and 1 are filled inside the label loop through counter t, and slot 2 after
            // it.
            jewelryTxtFld = new JTextField[7];
            int t = 0;
            JButton[] jewelryJBtn =  new JButton[5];
            JCheckBox[] jewelryCheckBox = new JCheckBox[2];
            JButton[] jewelryBrowseBtn =  new JButton[2];
            jewelryJPanel.setVisible(true);
            // A single pass places the labels and, at i = 0 and i = 2, creates the two left-hand
            // text fields. Each field lines up with the label of the next index: a field at y = 30
            // * (i + 1) + 10 with height 20 is centred on a label at y = 30 * (i + 1) with height
            // 40.
            for (int i = 0;
                    i < jlabelString.length;
                    i++) {
                // Left-column labels for indices 1 to 3 sit at y = 30 * i; only index 2, the
                // jewelry type, carries the red asterisk that marks it as required.
                if (i > 0 && i < 4) {
                    if (i == 2) {
                        jlabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                        jewelryJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    } else {
                        jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        jewelryJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                }
                // Right column: the offset i - 4 puts index 5 at y = 30, level with the value
                // field at y = 40, and index 6, the required description, at y = 60, next to the
                // description area at y = 70.
                if (i == 5) {
                    jlabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i]));
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                if (i == 6) {
                    jlabel[i] = new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i])+ "<font color='red'> *</font></body></html>");
                    jewelryJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // First field, slot 0, at y = 40. It is centred on the quantity label (y = 30,
                // height 40), and t then moves to the next free slot.
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
                // Second field, slot 1, at y = 100 and half width, which leaves room for the
                // weight unit combo at x = 330. It is centred on the weight label of index 3 (y =
                // 90).
                if (i == 2) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 75, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
            }
            // Jewelry type combo at y = 70, centred on the type label at y = 60.
            jewelryJCB = new JComboBox();
            jewelryJCB.setBackground(Color.white);
            jewelryJPanel.add(jewelryJCB);
            jewelryJCB.setBounds(250, 70, 150, 20);
            jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // This local instance shadows the field of the same name for the rest of the try
            // block, including the sub-type load further down.
            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
            // The select placeholder always sits at index 0, so setSelectedIndex(0) in the clear
            // handler returns the combo to it.
            jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
            for (Object values : jewelryTypeMap.values()) {
                jewelryJCB.addItem(values);
            }
            // Built from the same values() view as the loop above, so the renderer receives the
            // types in the same order as the items added after the placeholder.
            personalInfoRelationArrayList = new ArrayList(jewelryTypeMap.values());
            jewelryJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
            jeweleryWeightMeasurementCombo= new JComboBox();
            jeweleryWeightMeasurementCombo.setBackground(Color.white);
            jewelryJPanel.add(jeweleryWeightMeasurementCombo);
            jeweleryWeightMeasurementCombo.setBounds(330, 100, 80, 20);
            jeweleryWeightMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jeweleryWeightMeasurementCombo.setVisible( true );
            jeweleryWeightMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            // A failed unit load is logged through java.util.logging and construction carries on;
            // other SQLExceptions in this method jump to the outer catch instead.
            try {
                quantityMeasurementMap=new JalvoviaGenericUtilityBo().loadJewelryQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }
            for(Object values: quantityMeasurementMap.values())
            {
                jeweleryWeightMeasurementCombo.addItem(values);
            }
            List personalInfoRelationArrayList1 = new ArrayList(quantityMeasurementMap.values());
            jeweleryWeightMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList1, 1));
            // Estimated value field in slot 2, in the right column beside the label of index 5.
            jewelryTxtFld[2] = new JTextField();
            jewelryJPanel.add(jewelryTxtFld[2]);
            jewelryTxtFld[2].setBounds(700, 40, 150, 20);
            jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jewelryJTextArea = new JTextArea();
            // Scroll bar policy constants: 22 keeps the vertical bar always visible, and 30 shows
            // the horizontal bar only when needed.
            automobileJScrollPane = new JScrollPane(jewelryJTextArea, 22, 30);
            jewelryJPanel.add(automobileJScrollPane);
            automobileJScrollPane.setBounds(700, 70, 200, 60);
            automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            // Key filters allow digits only for quantity and value, and digits plus a dot for
            // weight. The bundle strings name each field in the messages sent to messageArea.
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], resourceBundal.getString("Invest_Quantity"), messageArea);
            cctnsofflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], resourceBundal.getString("Invest_Weight(gms)"), messageArea);
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], resourceBundal.getString("AbondonedProperty_value"), messageArea);
            cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(jewelryJTextArea, resourceBundal.getString("FIR_Description"), messageArea);
            // Length caps are set by replacing each document: 500 characters for the description,
            // 8 for quantity and weight, 15 for value. The description also gets a minimum of 10
            // characters.
            jewelryJTextArea.setDocument(new LimitedDocument(500, messageArea));
            cctnsofflineValidation.minLengthValidationTextArea(10, null, jewelryJTextArea);
            jewelryTxtFld[0].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[2].setDocument(new LimitedDocument(15, messageArea));
            int temp = 0, temp1 = 0;
            // The loop covers only i = 3, which takes the else branch. It places the clear button
            // (btnString[3]) at x = 850, y = 150, and that is the jewelryJBtn slot given a
            // listener further down.
            for (int i = 3;
                    i < 4;
                    i++) {
                if (i >= 0 && i <= 1) {
                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryJPanel.add(jewelryJBtn[i]);
                    jewelryJBtn[i].setBounds(750 + temp, 133, 60, 25);
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    temp = temp + 65;
                } else {
                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryJPanel.add(jewelryJBtn[i]);
                    jewelryJBtn[i].setBounds(850 + temp1, 150, 80, 25);
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    temp1 = temp1 + 85;
                }
            }
            // Add-row button. It carries an action command, but its click is handled by the
            // anonymous listener attached here.
            JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
            otherDetailsUploadPlusButton.setActionCommand("addRow");
            otherDetailsUploadPlusButton.setBorder(buttonBorder);
            otherDetailsUploadPlusButton.setBackground(buttonBackGround);
            otherDetailsUploadPlusButton.setForeground(foreGround);
            otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherDetailsUploadPlusButton.setBounds(850, 180, 50, 25);
            jewelryJPanel.add(otherDetailsUploadPlusButton);
            // Each click appends one table row and keeps three lists the same length as the table.
            // Both file lists receive the file field at index rowCount before the row is added,
            // and the DTO upload list receives a null. Example: with 2 rows, entries go in at
            // index 2 and the new row shows serial 3. The browse handler depends on this, because
            // it replaces entries by row index.
            otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The delete renderer and editor are installed again on every add, with the
                    // same table, model and frame as the initial setup.
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
                    getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                    seizureFileUploadTableModel.addRow(new Object[]
                            {
                                seizureFileUploadTableModel.getRowCount() + 1
                            });
                    // calImgBtn1 is dereferenced here, so it must be assigned before the first
                    // click.
                    calImgBtn1.requestFocus();
                    lostPropertyBaseDto.getFileUploadDtoList().add(null);
                }
            });
            JTableHeader header = null;
            TableColumn fileTypeColumn = null;
            TableColumn descColumn = null;
            TableColumn btnBrowseColumn = null;
            JTextField txtFileDesc = null;
            JButton btnFileBrowse = null;
            // Only the serial number and file name (columns 0 and 1) are read-only for the user.
            // The browse handler still writes the file name through setValueAt, which this check
            // does not block.
            seizureFileUploadTableModel = new DefaultTableModel() {

                @Override
                public boolean isCellEditable(int row, int column) {
                    return (column == 2 || column == 3 || column == 4 || column == 5||column == 6);
                }
            };
            JLabel jewelleryFileUpload=new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
            jewelleryFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jewelleryFileUpload.setBackground(Color.white);
            jewelleryFileUpload.setBounds(50, 182, 150, 20);
            jewelryJPanel.add(jewelleryFileUpload);
            seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    //even rows that are not selected get a shaded background
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    } else {
                        // Selected cells land here too, so they are drawn white rather than in the
                        // table's selection colour.
                        comp.setBackground(Color.white);
                    }
                    return comp;
                }
            };
            // Starting height of 20, raised further down once the intercell spacing is set.
            seizureFileUploadTable.setRowHeight(20);
            seizureFileUploadTable.setFocusable(false);
            seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            header = seizureFileUploadTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(seizureFileUploadTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            // With resizing and reordering turned off, view column indices always equal model
            // indices, so the hard-coded 2, 3 and 6 in the listeners keep pointing at the intended
            // columns.
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));
            // Columns must exist in the model before any getColumn call, because the table builds
            // its column model from the model's columns; getColumn(6) would fail if called
            // earlier. This order fixes the indices used everywhere: 0 serial, 1 file name, 2
            // browse, 3 type, 4 sub-type, 5 description, 6 delete.
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
            seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
            // Swing client property that ends a cell edit when focus leaves the table, so a
            // description being typed is stored in the model rather than left in the editor.
            seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            // A single button instance paints every cell of column 2. Clicks there go to the table
            // mouse listener further down, not to the button.
            btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
            btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
            btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
            // File type names keyed by strings; the item listener later reverses this lookup to
            // get a numeric key.
            fileMap = new JalvoviaGenericUtilityDao().getFileType();
            // One extra slot for the placeholder: a map of 5 types gives a 6-entry array, with the
            // types at 1 to 5 in the map's iteration order.
            String[] fileTypeArray = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : fileMap.values()) {
                fileTypeArray[j] = hbd;
                j++;
            }
            // One editor combo shared by every row of column 3; the renderer gets the same array,
            // so the displayed choices and the editable choices match.
            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
            seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
            //Mouse Listener For Tooltip
            seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {

                @Override
                public void mouseMoved(MouseEvent e) {
                    //Automatic Tooltip showing
                    Point p = e.getPoint();
                    int row = seizureFileUploadTable.rowAtPoint(p);
                    int column = seizureFileUploadTable.columnAtPoint(p);
                    // The tooltip follows the cell under the pointer, with its text split at width
                    // 55 by MultiLineTooltips; the delete column gets an empty tooltip.
                    if (column < 6) {
                        seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                    } else {
                        seizureFileUploadTable.setToolTipText("");
                    }
                }
            });
            seizureFileUploadTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1) {
                        int columnIndex = seizureFileUploadTable.getSelectedColumn();
                        // A single click on the file type column moves the selection to column 3
                        // of the selected row and makes the shared combo non-editable before its
                        // editor is used.
                        if (columnIndex == 3) {
                            seizureFileUploadTable.requestFocus();
                            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                            cmbFileType.setEditable(false);
                        }
                    }
                }
            });
            // A JComboBox built from a non-empty array selects its first item, so this guard
            // passes whenever the placeholder property is set; otherwise no listener is attached.
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                cmbFileType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                            String val = cmbFileType.getSelectedItem().toString();
                            // Reverse lookup of the chosen name in fileMap, parsed as an int. The
                            // six branches below, for keys 1 to 6, all act the same, and any other
                            // key changes nothing.
                            int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                            // While the editor is active, column 3 still holds the type chosen
                            // before this pick. The sub-type in column 4 is reset to the
                            // placeholder when that old type differs from val, or, on any editing
                            // row above 0, even when it matches. Example: on row 0, changing type
                            // A to B resets the sub-type and re-picking A keeps it; on row 2 it is
                            // reset either way.
                            if (key == 1) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 2) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 3) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 4) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 5) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 6) {
                                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !(val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                }
                               
                            }
                        }
                       
                    }
                });
            }
            
            // Sub-type lookup stored in the field, loaded through the local utility instance
            // created earlier in this block.
            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
            // Description editor: a text field capped at 100 characters and wrapped in a
            // DefaultCellEditor. Its cells are displayed by a plain DefaultTableCellRenderer.
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);
            descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new DefaultTableCellRenderer());
            // Initial delete renderer and editor for the rows that exist at setup; the editor
            // receives the table, the model and this frame.
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));
            // Policy constants: 20 shows the vertical bar only when needed, and 31 never shows a
            // horizontal bar. With the default auto-resize, the preferred widths, which add up to
            // 750, are fitted to the viewport width.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, 20, 31);
            otherDetailsUploadTableScrollPane.setBounds(50, 205, 746, 185);
            jewelryJPanel.add(otherDetailsUploadTableScrollPane);
            int gapWidthh = 4;
            int gapHeightt = 4;
            seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            // The row height becomes 20 + 4 + 3 = 27, which leaves 23 pixels of content per cell
            // after the 4-pixel vertical gap.
            seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
            seizureFileUploadTable.setCellSelectionEnabled(true);
            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
            seizureFileUploadTable.requestFocus();

            seizureFileUploadTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    JTable docTable = ((JTable) e.getSource());
                    if (e.getClickCount() == 1) {
                        // A single click that selects column 2 opens the chooser. A pick is kept
                        // only if validateFile accepts it: the name goes to column 1, and the file
                        // and its directory replace the list entries at the row's index. Those
                        // entries exist only for rows created by the add-row listener; for any
                        // other row, set throws IndexOutOfBoundsException.
                        if (docTable.getSelectedColumn() == 2) {
                            File selectedPfile = null;
                            File selectedDirectory = null;
                            JFileChooser fileChooser = new JFileChooser();
                            int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            if (retVal==JFileChooser.APPROVE_OPTION) {
                                if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                                    selectedPfile = fileChooser.getSelectedFile();
                                    selectedDirectory = fileChooser.getCurrentDirectory();
                                    if (selectedPfile.getPath() != null) {
                                        docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                        // The body acts only when i equals the selected row, so
                                        // each valid pick stores exactly one file and one
                                        // directory at that row's index. List.set(index, ...)
                                        // replaces the entry there, so other entries keep their
                                        // positions.
                                        for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                            if (i == docTable.getSelectedRow()) {
                                                getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                                getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Clear button, the only jewelryJBtn built; it changes anything only when the
            // confirmation from clearFormToBlank returns 0.
            jewelryJBtn[3].addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    logger.log(6,"Inside jewelryJBtn[3]");
                    int vv= ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Jewelery"));
                    if (vv == 0)
                    {
                        jewelryJCB.setSelectedIndex(0);
                        jewelryJTextArea.setText("");
                        jewelryTxtFld[0].setText("");
                        jewelryTxtFld[1].setText("");
                        jewelryTxtFld[2].setText("");
                        // Clearing the data vector directly fires no model event, so updateUI is
                        // called to make the table redraw the now empty model.
                        seizureFileUploadTableModel.getDataVector().clear();
                        seizureFileUploadTable.updateUI();
                    }
                }
            });
          
        } catch (SQLException ex) {
           // A lookup failure ends construction early; control then continues to the focus setup
           // below.
           logger.log(7,ex);
        }
        // The inputs are given to the policy in the order quantity, type, weight, value,
        // description, and the policy is then installed on the frame.
        policy.addIndexedComponent(jewelryTxtFld[0]);
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryJTextArea);
        policy.addIndexedComponent(jewelryTxtFld[3]);
        setFocusTraversalPolicy(policy);
    }
    /**
     * Editor combo for the file type column, shared by every row; its item listener resets the
     * sub-type of the row being edited.
     */
    JComboBox cmbFileType = null;
    /**
     * Value inserted into both file lists for each new row; the browse handler replaces that entry
     * once a file is picked.
     */
    File file = null;
    public static int row = 0;
    public JTextArea jewelryJTextArea;
    /**
     * File type names by key string; the item listener parses the key it finds as an int.
     */
    private Map<String, String> fileMap;
    /**
     * Model behind the upload table; its row count decides the indices at which the file lists
     * grow.
     */
    DefaultTableModel seizureFileUploadTableModel;
    JTable seizureFileUploadTable;

    /**
     * Text field that can serve as a renderer or an editor component. Here it is the description
     * editor with a length cap; as a renderer it returns itself and ignores the cell's value.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        /**
         * maxLength caps the text through a LimitedDocument; the description column passes 100.
         */
        public FileDescTextBoxRenderer(Color bgColor, Font labelFont,int maxLength) {
            super();
            FileDescTextBoxRenderer.this.setOpaque(true);
            FileDescTextBoxRenderer.this.setFocusable(true);
            FileDescTextBoxRenderer.this.setFont(labelFont);
            FileDescTextBoxRenderer.this.setBackground(bgColor);
            FileDescTextBoxRenderer.this.setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Button drawn in every cell of the browse column. It ignores the cell value and returns the
     * same instance each time, so it only paints, while clicks reach the table's mouse listener.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            this.setOpaque(true);
            this.setBackground(bgColor);
            this.setForeground(frColor);
            this.setBorder(buttonBorder);
            this.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }
    /**
     * Button that receives focus after each add-row click.
     */
    public JButton calImgBtn1;
}
