/*
 * Builds the jewelry section of a lost-property dialog inside a panel the caller supplies, with
 * inputs for quantity, type, weight and unit, estimated value and description, plus a table of
 * documents to upload. Save copies the inputs into a POIJewelryDto, records it in the
 * LostPropertyBaseDto's property-of-interest lists, adds or updates a row in
 * propertyOfInterestTableModel and disposes propInfoJFrame. Each upload row lines up by index with
 * one entry in a file list and one in a directory list. The Add button, the browse click and edit
 * loading keep those lists in step. When isEdited is true, the entry at the summary table's
 * editing row is loaded into the widgets and later replaced in place.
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
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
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
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POIJewelryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ComboBoxToolTip;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that holds the widgets and lookup maps built by jewelrySelected; the listeners created
 * there read these same fields later, so the fields must stay set while the panel is shown.
 */
public class UBPPropertyInformation extends javax.swing.JDialog implements FIRInterface {

    /**
     * Save button, created anew on each jewelrySelected call and placed at (815, 363); its
     * listener validates and stores the entry.
     */
    public JButton Save;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static bundle for button, column and label texts; it is never set here, so it must be loaded
     * before jewelrySelected runs, or the first getString call throws a NullPointerException.
     */
    static ResourceBundle resourceBundal;
    /**
     * Value inserted into both file lists when the Add button reserves a slot for a new row; it
     * starts as null.
     */
    File file = null;
    public static int row = 0;
    /**
     * Full file sub-type map, loaded once per jewelrySelected call.
     */
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Handed to every validator and length-limited document created for the jewelry inputs.
     */
    JTextArea messageArea = new JTextArea();
    /**
     * Jewelry type combo; item 0 is the select prompt and the rest are the values of
     * jewelryTypeMap, so Save maps the chosen text back to its key through that map.
     */
    private JComboBox jewelryJCB;
    /**
     * Weight unit combo beside the weight field, filled from quantityMeasurementMap after the
     * select prompt.
     */
    private JComboBox jeweleryWeightMeasurementCombo;
    private JScrollPane automobileJScrollPane;
    /**
     * Editor for column 3 of the upload table; its item listener resets the sub-type column when
     * the chosen type changes.
     */
    JComboBox cmbFileType = null;
    /**
     * Jewelry type id to display text, as returned by loadJewelry; Save looks up the id from the
     * selected text.
     */
    Map jewelryTypeMap;
    /**
     * Unit id to unit text; Save parses the id found for the chosen text as an int.
     */
    Map quantityMeasurementMap;
    /**
     * Bundle for labels, buttons and messages, including the select text that Save compares combo
     * entries against.
     */
    private ResourceBundle rbJLabel;
    /**
     * Upload table columns: 0 serial, 1 file name, 2 browse, 3 type, 4 sub-type, 5 description, 6
     * delete.
     */
    JTable seizureFileUploadTable;
    /**
     * Model behind the upload table; only columns 2 to 6 accept edits.
     */
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File type id to name from the DAO; the combo shows the names and the item listener maps the
     * chosen name back to its id.
     */
    private Map<String, String> fileMap;
    /**
     * Description area, capped at 500 characters and checked for a minimum of 10.
     */
    public JTextArea jewelryJTextArea;
    /**
     * Input fields: 0 quantity, 1 weight, 2 estimated value. The array has seven slots and
     * jewelrySelected fills these three.
     */
    JTextField jewelryTxtFld[];
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Jewelry type texts in map order, given to the tooltip renderer of jewelryJCB.
     */
    List personalInfoRelationArrayList;
    /**
     * Window disposed after a successful save; it is set outside this method.
     */
    private JDialog propInfoJFrame;
    /**
     * Summary table model of all property entries; Save appends a row or updates the editing row.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Chooses, in both the prefill block and Save, between creating a new entry and editing the
     * one at propertyOfInterestTable's editing row.
     */
    private boolean isEdited = false;
    /**
     * Its editing row picks the entry being edited and is also used as the index into getAllList,
     * so the table rows and that list must stay in the same order.
     */
    private JTable propertyOfInterestTable;

    /**
     * Text field that draws every cell of a column the same way, whatever the value. Being a
     * JTextField, it also serves as the description column's editor component, with input capped
     * by its document.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        /**
         * maxlength caps input through LimitedDocument; the description column passes 100.
         */
        public FileDescTextBoxRenderer(Color bg, Font f, int maxlength) {
            setOpaque(true);
            setFocusable(true);

            setFont(f);
            setBackground(bg);
            setDocument(new LimitedDocument(maxlength));
        }

        /**
         * Returns this one shared instance for every cell, so the cell value is not shown by this
         * renderer.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Button face drawn in every cell of the browse column; clicks are handled by the table's
     * mouse listener, not by this button.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {
        public FileButtonRenderer(String text, Color bg, Color fr, Border b, Font f) {
            super(text);
            setOpaque(true);
            setBackground(bg);
            setForeground(fr);
            setBorder(b);
            // Font is taken from the application's button font preferences.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        /**
         * Returns the same button for each row, so every row shows the same label.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Builds the jewelry section of the property dialog: input fields, combo boxes,
     * the file upload table, and the save and clear actions.
     */
    public void jewelrySelected(JPanel jewelryPropertyTypeJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {

        // Entry trace at level 6, the same level used for per-row load errors further down.
        logger.log(6, "jewelrySelected(JPanel jewelryJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // The whole build runs in one try: a SQLException from a lookup skips the rest of the
        // build, but the focus policy registration after the catch still runs.
        try {
            // Label keys by position. Index 0 is empty and gets no label, 1 to 3 go in the left
            // column at y = 30 * i, and 5 and 6 go in the right column at y = 30 * (i - 4).
            String jlabelString[] = {"", "Invest_Quantity", "Invest_Type_of_Jewelry", "Invest_Weight(gms)", "Invest_Upload_Document", "Lost_Prop_Estimated_value", "Invest_Description"};

            // Button keys indexed like jewelryJBtn; the loop below creates only index 3, the clear
            // button.
            String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
            JLabel jlabel[] = new JLabel[jlabelString.length];
            jewelryTxtFld = new JTextField[7];
            JButton jewelryJBtn[] = new JButton[5];
            JCheckBox jewelryCheckBox[] = new JCheckBox[2];
            JButton jewelryBrowseBtn[] = new JButton[2];

            jewelryPropertyTypeJPanel.setVisible(true);
            // Save is rebuilt on every call, so a listener added on an earlier call stays attached
            // to the old button only.
            Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
            Save.setBounds(815, 363, 80, 25);
            Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

            Save.setBackground(buttonBackGround);
            Save.setForeground(buttonForeGround);
            jewelryPropertyTypeJPanel.add(Save);
            // t counts the text fields made in this loop: index 0 at i == 0 and index 1 at i == 2.
            int t = 0;
            for (int i = 0; i < jlabelString.length; i++) {
                // Labels 1 to 3 stack at y 30, 60 and 90; label 2, the jewelry type, carries a red
                // asterisk as the required mark.
                if (i > 0 && i < 4) {
                    if (i == 2) {
                        jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                        jewelryPropertyTypeJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    } else {
                        jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                        jewelryPropertyTypeJPanel.add(jlabel[i]);
                        jlabel[i].setBounds(5, 30 * i, 200, 40);
                        jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    }
                }
                // Estimated value label in the right column at (450, 30).
                if (i == 5) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]));
                    jewelryPropertyTypeJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Description label in the right column at (450, 60), marked required like the
                // type label.
                if (i == 6) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    jewelryPropertyTypeJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(450, 30 * (i - 4), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // Quantity field at y = 30 * 1 + 10 = 40, beside the quantity label at y 30.
                if (i == 0) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryPropertyTypeJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                    t++;
                }
                // Weight field at y = 30 * 3 + 10 = 100, narrowed to 75 pixels so the unit combo
                // fits beside it at x 330.
                if (i == 2) {
                    jewelryTxtFld[t] = new JTextField();
                    jewelryPropertyTypeJPanel.add(jewelryTxtFld[t]);
                    jewelryTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 75, 20);
                    jewelryTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    t++;
                }
            }
            jewelryJCB = new JComboBox();
            jewelryJCB.setBackground(Color.white);
            jewelryPropertyTypeJPanel.add(jewelryJCB);
            // Placed at y 70, opposite the type label at y 60.
            jewelryJCB.setBounds(250, 70, 150, 20);
            jewelryJCB.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
            // Index 0 is the select prompt; Save treats any entry whose text contains the select
            // label as no choice.
            jewelryJCB.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            // Entries follow the map's iteration order, so combo index i + 1 holds the i-th value.
            jewelryTypeMap = jalvoviaGenericUtilityBo.loadJewelry(CCTNSAPP.getLoggedInUserDto());
            for (Object values : jewelryTypeMap.values()) {
                jewelryJCB.addItem(values);
            }
            //set tooltip
            personalInfoRelationArrayList = new ArrayList(jewelryTypeMap.values());
            jewelryJCB.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

            jeweleryWeightMeasurementCombo = new JComboBox();
            jeweleryWeightMeasurementCombo.setBackground(Color.white);
            jewelryPropertyTypeJPanel.add(jeweleryWeightMeasurementCombo);
            jeweleryWeightMeasurementCombo.setBounds(330, 100, 80, 20);
            jeweleryWeightMeasurementCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            jeweleryWeightMeasurementCombo.setVisible(true);
            jeweleryWeightMeasurementCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
            try {
                // A SQLException here is logged and the build continues; the map then keeps
                // whatever value it held before.
                quantityMeasurementMap = new JalvoviaGenericUtilityBo().loadJewelryQuantityMeasurementUnit(CCTNSAPP.getLoggedInUserDto());
            } catch (SQLException ex) {
                Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            }
            for (Object values : quantityMeasurementMap.values()) {
                jeweleryWeightMeasurementCombo.addItem(values);
            }
            //set tooltip
            List personalInfoRelationArrayList = new ArrayList(quantityMeasurementMap.values());
            jeweleryWeightMeasurementCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

            // Estimated value field, index 2, placed in the right column at (700, 40) beside its
            // label.
            jewelryTxtFld[2] = new JTextField();
            jewelryPropertyTypeJPanel.add(jewelryTxtFld[2]);
            jewelryTxtFld[2].setBounds(700, 40, 150, 20);
            jewelryTxtFld[2].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            //JSCP for jewelryJTextArea
            jewelryJTextArea = new JTextArea();
            // The vertical scroll bar is always shown; the horizontal one appears only when
            // needed.
            automobileJScrollPane = new JScrollPane(jewelryJTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            jewelryPropertyTypeJPanel.add(automobileJScrollPane);
            automobileJScrollPane.setBounds(700, 70, 200, 60);
            automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // Keystroke filters: quantity accepts digits only, weight accepts digits and a dot,
            // and estimated value accepts digits only; messages go to messageArea.
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[0], resourceBundal.getString("Invest_Quantity"), messageArea);
            cctnsofflineValidation.allowNumericDigitDotOnly(jewelryTxtFld[1], resourceBundal.getString("Invest_Weight(gms)"), messageArea);
            cctnsofflineValidation.allowNumericOnKeyPress(jewelryTxtFld[2], resourceBundal.getString("AbondonedProperty_value"), messageArea);
            cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(jewelryJTextArea, resourceBundal.getString("FIR_Description"), messageArea);
            // Caps the description at 500 characters; the next line checks for at least 10.
            jewelryJTextArea.setDocument(new LimitedDocument(500, messageArea));
            cctnsofflineValidation.minLengthValidationTextArea(10, null, jewelryJTextArea);

            // Length caps: 8 characters for quantity and for weight, 15 for estimated value.
            jewelryTxtFld[0].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
            jewelryTxtFld[2].setDocument(new LimitedDocument(15, messageArea));

            // temp and temp1 space buttons horizontally; because the loop runs only for i = 3, the
            // clear button gets fixed bounds.
            int temp = 0;
            int temp1 = 0;
            // Runs once, with i = 3, which takes the else branch.
            for (int i = 3; i < 4; i++) {
                if (i >= 0 && i <= 1) {

                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryPropertyTypeJPanel.add(jewelryJBtn[i]);
                    jewelryJBtn[i].setBounds(750 + temp, 133, 60, 25);
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    temp += 65;

                } else {

                    jewelryJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                    jewelryPropertyTypeJPanel.add(jewelryJBtn[i]);
                    // The clear button goes at (900, 362), to the right of Save at x 815.
                    if (i == 3) {
                        jewelryJBtn[i].setBounds(900, 362, 80, 25);
                    } else {
                        jewelryJBtn[i].setBounds(850 + temp1, 150, 80, 25);
                    }
                    jewelryJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                    jewelryJBtn[i].setBackground(callenderButton);
                    jewelryJBtn[i].setForeground(foreGround);
                    temp1 += 85;
                }
            }


            // Add button for upload rows, placed at (815, 204), just right of the upload table's
            // top edge.
            JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
            otherDetailsUploadPlusButton.setActionCommand("addRow");
            otherDetailsUploadPlusButton.setBorder(buttonBorder);
            otherDetailsUploadPlusButton.setBackground(buttonBackGround);
            otherDetailsUploadPlusButton.setForeground(foreGround);
            otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherDetailsUploadPlusButton.setBounds(815, 204, 80, 25);
            jewelryPropertyTypeJPanel.add(otherDetailsUploadPlusButton);

            otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // The delete column's renderer and editor are set again on each click, so the
                    // editor is built with the POIJewelryDto that lostPropertyBaseDto holds at
                    // that moment.
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()));

                    // Reserves a slot in both file lists at index getRowCount() before the row
                    // exists, so the slot index equals the new row index. With 2 rows, the slot
                    // goes at index 2 and the new row shows serial 3.
                    getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                    // Fills only column 0, with the 1-based serial; the other cells stay empty
                    // until edited.
                    seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                    // Keeps lostPropertyBaseDto's upload list at one entry per row; the new entry
                    // is null.
                    lostPropertyBaseDto.getFileUploadDtoList().add(null);
                }
            });

            JTableHeader header = null;
            TableColumn fileTypeColumn = null;
            TableColumn descColumn = null;
            TableColumn btnBrowseColumn = null;
            JTextField txtFileDesc = null;
            JButton btnFileBrowse = null;

            // Anonymous model that limits which columns accept edits.
            seizureFileUploadTableModel = new DefaultTableModel() {

                @Override
                public boolean isCellEditable(int row, int column) {
                    // Serial (0) and file name (1) are read-only; the file name is written only by
                    // the browse handler.
                    if (column != 2 && column != 3 && column != 4 && column !=5 && column != 6) {
                        return false;
                    } else {
                        return true;
                    }
                }
            };

            //to add file upload components in panel
            JLabel jewelleryFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
            jewelleryFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            jewelleryFileUpload.setBackground(Color.white);
            jewelleryFileUpload.setBounds(50, 182, 150, 20);
            jewelryPropertyTypeJPanel.add(jewelleryFileUpload);

            // set Appearance of jTable
            seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

                @Override
                public Component prepareRenderer(javax.swing.table.TableCellRenderer renderer, int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                    // Unselected cells in even rows (0, 2, 4 and so on) get the tinted background;
                    // odd rows and selected cells are white, which gives striped rows.
                    if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                        comp.setBackground(Color.decode("#B0C4DE"));
                    } else {
                        comp.setBackground(Color.white);
                    }
                    return comp;
                }
            };


            // Set custom headers for jTable
            seizureFileUploadTable.setRowHeight(20);
            seizureFileUploadTable.setFocusable(false);
            seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            // The header blocks column reordering and resizing, so the view column indexes 0 to 6
            // that the listeners test always match the model columns.
            header = seizureFileUploadTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(seizureFileUploadTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));

            // define table columns
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

            //table columns width's
            seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

            // Commits an open cell edit when the table loses focus, so a typed description is in
            // the model when Save reads the table.
            seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

            //file upload browse button
            btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
            btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
            btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

            //Load the file type combo item
            JalvoviaGenericUtilityDao jalvoviaGenericUtilityDao = new JalvoviaGenericUtilityDao();

            // File type id to name, used both for the combo entries and for the id lookup in the
            // item listener.
            fileMap = jalvoviaGenericUtilityDao.getFileType();
            // One slot more than the map, for the select prompt at index 0. With 3 types, the
            // array holds 4 entries, with the types at 1 to 3 in map order.
            String[] fileTypeArray = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            for (String hbd : fileMap.values()) {
                fileTypeArray[j] = hbd;
                j++;
            }

            //file type combobox
            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);

            //file type column
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
            seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
            // The sub-type column uses its own combo editor.
            seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

            // The tooltip follows the mouse. Hovering over columns 0 to 5 shows the cell text,
            // split by splitToolTip with 55 as its length argument; column 6 clears the tooltip.
            seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = seizureFileUploadTable.rowAtPoint(p);
                    int column = seizureFileUploadTable.columnAtPoint(p);
                    if (column < 6) { // Tool tip for every column except the delete column
                        seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                        // Sets the ToolTip entry in the UIManager defaults to the table font on
                        // every mouse move.
                        UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                    } else {
                        seizureFileUploadTable.setToolTipText("");
                    }

                }
            });

            // A single click on the file type column moves focus and selection to that cell and
            // keeps the combo non-editable, so only listed types can be chosen.
            seizureFileUploadTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1) {
                        if (seizureFileUploadTable.getSelectedColumn() == 3) {
                            seizureFileUploadTable.requestFocus();
                            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                            cmbFileType.setEditable(false);
                        }
                    }
                }
            });
            // A JComboBox built from an array selects its first entry, the prompt, so this guard
            // passes unless that entry is null.
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                cmbFileType.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                            // Maps the chosen name back to its id; Integer.valueOf needs that id
                            // to be numeric text.
                            String val = cmbFileType.getSelectedItem().toString();
                            int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                            // Keys 1 to 6 share one rule, and any other key changes nothing. While
                            // the combo is open, column 3 still holds the previous type. If a row
                            // is being edited and that previous type differs from the new choice,
                            // the row's sub-type is reset to the select prompt. Otherwise the
                            // reset happens only when the editing row is above 0, so row 0 keeps
                            // its sub-type when the type is unchanged.
                            if (key == 1) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 2) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 3) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 4) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 5) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                            if (key == 6) {
                                if ((seizureFileUploadTable.getEditingRow() >= 0) && ((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null) && (!val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())))) {
                                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                } else {
                                    if (seizureFileUploadTable.getEditingRow() > 0) {
                                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                                    }
                                }
                            }
                        }
                    }
                });
            }
            //file sub type combo item 
            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

            //file description textbox
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);

            //file description column
            descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            // A plain renderer, so the description shows as text rather than as a text field.
            descColumn.setCellRenderer(new javax.swing.table.DefaultTableCellRenderer());

            // Wires the delete column to the POIJewelryDto current at build time; the Add button
            // rewires it for each new row.
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIJewelryDto()));

            // The horizontal bar is always shown and the vertical bar only as needed.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            otherDetailsUploadTableScrollPane.setBounds(50, 205, 746, 185);
            jewelryPropertyTypeJPanel.add(otherDetailsUploadTableScrollPane);

            //set custom table height and width
            int gapWidthh = 4;
            int gapHeightt = 4;
            seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            // Row height becomes 20 + 4 + 3 = 27 pixels, leaving room for the 4-pixel vertical gap
            // between cells.
            seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
            seizureFileUploadTable.setCellSelectionEnabled(true);
            seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
            seizureFileUploadTable.requestFocus();

          
            // Browse handler. A single click in column 2 opens a file chooser; a file that is
            // approved and passes validateFile gets its name written to column 1 and replaces the
            // row's slots in both file lists.
            seizureFileUploadTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    
                    JTable docTable = (JTable) (e.getSource());
                    if (e.getClickCount() == 1) {

                        if (docTable.getSelectedColumn() == 2) {
                            docTable.getSelectedRow();

                            File selectedPfile = null;
                            File selectedDirectory = null;
                            JFileChooser fileChooser = new JFileChooser();
                            // The chooser is owned by the main application window, and its approve
                            // text is "Select".
                            int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                            //call file validation
                            if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();
                                if (selectedPfile.getPath() != null) {
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    // Only the pass where i equals the selected row does any work;
                                    // earlier passes do nothing.
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            // set needs a slot already at this index, reserved
                                            // either by the Add button or by edit loading.
                                            getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                            getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                            File f = (File) getCrimeDetailsOtherDetailsUploadFileList().get(docTable.getSelectedRow());
                                            docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            });


            // Clear button: asks through clearFormToBlank and wipes the form only when that call
            // returns 0.
            jewelryJBtn[3].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    logger.log(6, "Inside jewelryJBtn[3]");
                    int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Jewelery"));
                    if (vv == 0) {
                        jewelryJTextArea.setText("");
                        jewelryTxtFld[0].setText("");
                        jewelryTxtFld[1].setText("");
                        jewelryTxtFld[2].setText("");

                        // Clears the model's data vector directly to empty the upload rows, then
                        // repaints through updateUI; the two file lists and lostPropertyBaseDto's
                        // upload list are not changed.
                        seizureFileUploadTableModel.getDataVector().clear();
                        seizureFileUploadTable.updateUI();


                        // Both combos return to the select prompt at index 0.
                        jewelryJCB.setSelectedIndex(0);
                        jeweleryWeightMeasurementCombo.setSelectedIndex(0);
                    }
                }
            });

            // Save handler; its two fields hold the dto built on the latest click.
            Save.addActionListener(new ActionListener() {

                POIJewelryDto jewelryPropertyDto;
                FileUploadDto jewelryPropertyDtoFileUploadDTO;

                public void actionPerformed(ActionEvent e) {
                    // Both checks must pass; otherwise nothing is stored and the dialog stays
                    // open.
                    if (validateJewelryData() && validateFileDesc(seizureFileUploadTable)) {
                        // A new entry gets a fresh dto. An edit reuses the object already in
                        // getAllList at the summary table's editing row, so changes land on that
                        // object directly.
                        if (!isEdited) {
                            jewelryPropertyDto = new POIJewelryDto();
                            jewelryPropertyDtoFileUploadDTO = new FileUploadDto();
                        } else {
                            jewelryPropertyDto = (POIJewelryDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        }
                        jewelryPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                        // When the select prompt is chosen, both the type id and the type text are
                        // stored empty.
                        if (!jewelryJCB.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
                            String jewelry = jewelryJCB.getSelectedItem().toString();
                            // getKeyForValue returns the map key whose value matches the chosen
                            // text.
                            String jelType = new ViewUtils().getKeyForValue(jewelryTypeMap, jewelry);
                            jewelryPropertyDto.setJewelryTypeStringVal(jewelry);
                            jewelryPropertyDto.setJewelryType(jelType);
                        } else {
                            jewelryPropertyDto.setJewelryType("");
                            jewelryPropertyDto.setJewelryTypeStringVal("");
                        }

                        // The unit id is parsed as an int. When the prompt is chosen, only the
                        // unit text is cleared and setQuantityUnit is not called.
                        if (!jeweleryWeightMeasurementCombo.getSelectedItem().toString().contains(rbJLabel.getString("JALVOVIA_SELECT"))) {
                            String quantityValue = jeweleryWeightMeasurementCombo.getSelectedItem().toString();
                            String quantityId = new ViewUtils().getKeyForValue(quantityMeasurementMap, quantityValue);
                            jewelryPropertyDto.setQuantityUnit(Integer.parseInt(quantityId));
                            jewelryPropertyDto.setQuantityUnits(quantityValue);
                        } else {
                            jewelryPropertyDto.setQuantityUnits("");
                        }
                        // A blank quantity is stored as 0, and the edit loader shows 0 as a blank
                        // field again.
                        if (!jewelryTxtFld[0].getText().isEmpty()) {
                            jewelryPropertyDto.setJewelryQuantity(Integer.valueOf(jewelryTxtFld[0].getText()));
                        } else {
                            jewelryPropertyDto.setJewelryQuantity(0);
                        }
                        // A blank weight is stored as empty text and loaded back as is.
                        if ((!jewelryTxtFld[1].getText().isEmpty()) && (jewelryTxtFld[1].getText() != null)) {
                            jewelryPropertyDto.setJewelryWeight(jewelryTxtFld[1].getText());
                        } else {
                            jewelryPropertyDto.setJewelryWeight("");
                        }

                        // A blank estimated value is stored as "0", which the edit loader turns
                        // back into a blank field.
                        if ((!jewelryTxtFld[2].getText().isEmpty()) && (jewelryTxtFld[2].getText() != null)) {
                            jewelryPropertyDto.setJewelryEstimatedValue(jewelryTxtFld[2].getText());
                        } else {
                            jewelryPropertyDto.setJewelryEstimatedValue("0");
                        }

                        if (!jewelryJTextArea.getText().isEmpty()) {
                            jewelryPropertyDto.setJewelryDescription(jewelryJTextArea.getText());
                        } else {
                            jewelryPropertyDto.setJewelryDescription("");
                        }
                        // saveFileDetailsDataForJewelryProperty receives the dto before it is
                        // recorded in any list.
                        saveFileDetailsDataForJewelryProperty(jewelryPropertyDto);

                        // New entries go into both the jewelry list and the combined list. An edit
                        // replaces only the combined list entry at the editing row, and because it
                        // is the same object already held there, the jewelry list sees the changes
                        // too.
                        if (!isEdited) {
                            lostPropertyBaseDto.getPropertyOfINterestDto().setPOIJewelryDto(jewelryPropertyDto);
                            lostPropertyBaseDto.getPropertyOfINterestDto().getJewelryPropertyDtoList().add(jewelryPropertyDto);
                            lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(jewelryPropertyDto);
                        } else if (isEdited) {
                            lostPropertyBaseDto.getPropertyOfINterestDto().setPOIJewelryDto(jewelryPropertyDto);
                            lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), jewelryPropertyDto);
                        }
                        // A duplicate check compares the rows with {category, "", estimated
                        // value}. A new entry not already present gets an appended row: serial
                        // rowCount + 1, category, type text, and the value passed through
                        // formatCurrency with commas removed, so "1,500" becomes "1500" first.
                        // Otherwise columns 1 to 3 of the editing row are overwritten.
                        if (jewelryPropertyDto.getPropertyOfCategory() != null) {
                            Vector existingRows = propertyOfInterestTableModel.getDataVector();
                            Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{jewelryPropertyDto.getPropertyOfCategory(), "", jewelryPropertyDto.getJewelryEstimatedValue()});
                            boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                            if (!isDataPresent && !isEdited) {
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1, jewelryPropertyDto.getPropertyOfCategory(), jewelryPropertyDto.getJewelryTypeStringVal(), new ViewUtils().formatCurrency(jewelryPropertyDto.getJewelryEstimatedValue().replace(",", ""))});
                            } else {
                                propertyOfInterestTableModel.setValueAt(jewelryPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt(jewelryPropertyDto.getJewelryTypeStringVal(), propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(jewelryPropertyDto.getJewelryEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                            }
                        }
                        // Shows a confirmation, then disposes the enclosing window propInfoJFrame.
                        JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                        UBPPropertyInformation.this.propInfoJFrame.dispose();
                    }
                }
            });


            // Edit prefill: reads the entry at the summary table's editing row and fills the
            // widgets, reversing Save's mapping of blanks to defaults.
            if (isEdited) {
                POIJewelryDto jewleryPropertyDto = (POIJewelryDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

                // Type and unit are matched by their stored display text.
                if (!jewleryPropertyDto.getJewelryTypeStringVal().isEmpty()) {
                    jewelryJCB.setSelectedItem(jewleryPropertyDto.getJewelryTypeStringVal());
                } else {
                    jewelryJCB.setSelectedItem(0);
                }
                if (jewleryPropertyDto.getQuantityUnits().isEmpty()) {
                    jeweleryWeightMeasurementCombo.setSelectedIndex(0);
                } else {
                    jeweleryWeightMeasurementCombo.setSelectedItem(jewleryPropertyDto.getQuantityUnits());
                }
                // A quantity of 0 shows as a blank field.
                if (jewleryPropertyDto.getJewelryQuantity() == 0) {
                    jewelryTxtFld[0].setText("");
                } else {
                    jewelryTxtFld[0].setText(String.valueOf(jewleryPropertyDto.getJewelryQuantity()));
                }
                if (jewleryPropertyDto.getJewelryWeight() == null) {
                    jewelryTxtFld[1].setText("");
                } else {
                    jewelryTxtFld[1].setText(jewleryPropertyDto.getJewelryWeight());
                }
                // A value of "0" shows as a blank field; the stored value must be non-null for
                // this equals call.
                if (jewleryPropertyDto.getJewelryEstimatedValue().equals("0")) {
                    jewelryTxtFld[2].setText("");
                } else {
                    jewelryTxtFld[2].setText(jewleryPropertyDto.getJewelryEstimatedValue());
                }
                jewelryJTextArea.setText(jewleryPropertyDto.getJewelryDescription());

                // Each stored upload becomes a row with serial, name, type, sub-type and
                // description. Its file and directory are appended to the two lists, so rows and
                // slots stay aligned when the table starts empty.
                if (jewleryPropertyDto.getOtherJewelryFileUploadDtoList() != null) {
                    for (int i = 0; i <= jewleryPropertyDto.getOtherJewelryFileUploadDtoList().size() - 1; i++) {
                        try {
                            FileUploadDto fileUploadDto = (FileUploadDto) jewleryPropertyDto.getOtherJewelryFileUploadDtoList().get(i);
                            seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),fileUploadDto.getFileUploadedDescription(), ""});
                            getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                            getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                        } catch (Exception ex) {
                            logger.log(6, ex);
                        }
                    }
                }
            }
        } catch (SQLException ex) {
            logger.log(7, ex);
        }
        // Tab order: quantity, type combo, weight, estimated value, description, then
        // jewelryTxtFld[3].
        policy.addIndexedComponent(jewelryTxtFld[0]);
        policy.addIndexedComponent(jewelryJCB);
        policy.addIndexedComponent(jewelryTxtFld[1]);
        policy.addIndexedComponent(jewelryTxtFld[2]);
        policy.addIndexedComponent(jewelryJTextArea);
        policy.addIndexedComponent(jewelryTxtFld[3]);
        // Installs the indexed policy on this dialog.
        setFocusTraversalPolicy(policy);
    }

}
