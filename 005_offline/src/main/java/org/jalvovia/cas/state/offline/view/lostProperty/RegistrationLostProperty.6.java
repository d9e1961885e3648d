/*
 * Builds, inside a panel supplied by the caller, the entry section for an electrical or electronic
 * lost-property item and wires its listeners. The section has labelled text fields, a property ID
 * type combo, an ID type/number table fed by a second combo and an Add button, a document upload
 * table and a clear button, and ends by installing the caller's focus order on this frame. The
 * upload table's rows stay matched by index with two file lists and the DTO's file upload list:
 * the plus button appends to all of them, the browse click replaces entries, and the clear button
 * empties them together. The listeners read the frame's fields when they fire, so the tables,
 * combos and models stay shared state for the form's life. rbJLabel and resourceBundal must hold
 * bundles before electricalElectronicalSelected runs, because every label and column title is
 * looked up from them.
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
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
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
 * Registration screen for lost property.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Shared bundle for upload-table titles, the Browse caption and validation field names; the
     * method reads it and never assigns it.
     */
    static ResourceBundle resourceBundal;

    /**
     * Property ID type selector and the ID type selector that feeds the ID table; the Add and
     * clear listeners read both fields when they fire.
     */
    private JComboBox propertyIdTypeComboBox,idTypeCombo;

    /**
     * Whatever this holds when the plus button is pressed is what gets inserted into both upload
     * lists for the new row, until the browse click replaces it.
     */
    File file = null;
    public static int row = 0;

    /**
     * Property ID types loaded from the DAO; its values, in the map's iteration order, become the
     * combo items after the placeholder.
     */
    Map propertyIdMap;
    Map electricalIdTypeMap;
    /**
     * Sub types loaded through the BO for the logged-in user; nothing in this method reads it
     * again.
     */
    Map fileSubTypeMapFull;

    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JTextArea messageArea = new JTextArea();
    public JButton calImgBtn1;
    JComboBox cmbFileType = null;
    private ResourceBundle rbJLabel;
    /**
     * Document upload table and its model; the mouse, item and button listeners all reach them
     * through these fields.
     */
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;

    /**
     * File types from the DAO; its values fill the type combo and the item listener maps a chosen
     * value back to its key here.
     */
    private Map<String, String> fileMap;

    JTextField idNumberTextField;
    /**
     * Holds the four entry fields built by the label loop; nine slots are allocated but indices 0
     * to 3 are the ones filled and used.
     */
    JTextField[] electricalTxtFld;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Copy of the property ID type values handed to the combo's tooltip renderer.
     */
    java.util.List personalInfoRelationArrayList;
    private JFrame parent;
    JScrollPane electicalIdScrollPane;

    // only the delete column of the ID table is editable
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
     * The four columns of this table are added inside electricalElectronicalSelected, so the model
     * has no columns until that method runs.
     */
    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
    * Text field used as the cell renderer for the file description column.
    */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        /**
         * Renders the description column with a LimitedDocument capped at maxLength characters; it
         * is set opaque so the background colour shows.
         */
        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        /**
         * Returns the same text field for every cell without reading value, so it paints its own
         * text rather than the cell's.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        /**
         * The labelFont argument is not applied; the font comes from the application's button font
         * preference instead.
         */
        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        /**
         * Returns the one shared button for every cell, so the whole browse column shows the same
         * caption whatever the cell holds.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, 
                Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }
    public void electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // Index 0 is empty and indices 4 and 7 never get a label in the loop below; the property
        // ID type label text is shown by the combo's position instead.
        String jlabelString[] =
                {"", "Invest_Item_Name", "Missing_Per_ID", "Invest_Quantity", "Invest_Upload_Document",
            "Invest_Make_Electricals", "Lost_Prop_Estimated_value", "PropertyIDType"
        };
        String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};

        JLabel jlabel[] = new JLabel[jlabelString.length];
        JButton[] electricalBtn = new JButton[5];
        electricalTxtFld = new JTextField[9];
        electricalJPanel.setVisible(true);
        int t = 0;
        // Trace of the loop: i=1 makes a starred label at y=30 and text field 0 at (250,70); i=2 a
        // plain label at y=60; i=3 field 1 moved to (700,40) with a starred label; i=5 field 2 at
        // (700,70); i=6 field 3 at (700,100) with label at y=84. Field index t advances only when
        // a field is made, giving four fields.
        for (int i = 0; i < jlabelString.length; i++) {
            if (i > 0 && i < 3) {
                if (i == 1) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * i, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    if (i == 4) {
                        jlabel[i].setVisible(false);
                    }
                }
            }

            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                if (i == 6) {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 28 * (i - 3), 250, 50);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                ++t;
            }
            if (i >= 1 && i <= 1) {
                electricalTxtFld[t] = new JTextField();
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                ++t;
            }
        }
        // Created after the loop so it sits at (200,40) beside the first label; index 0 is the
        // placeholder text that validation and clearing compare against.
        propertyIdTypeComboBox = new JComboBox();
        propertyIdTypeComboBox.setBackground(Color.white);
        electricalJPanel.add(propertyIdTypeComboBox);
        propertyIdTypeComboBox.setBounds(200, 40, 150, 20);
        propertyIdTypeComboBox.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        propertyIdTypeComboBox.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            // Loaded for the logged-in user; on SQLException the error is only logged and the
            // method carries on.
            propertyIdMap = dao.propertyIdTypeCombo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : propertyIdMap.values()) {
            propertyIdTypeComboBox.addItem(values);
        }
        // The same values, in the same order as the combo items after the placeholder, feed the
        // tooltip renderer.
        personalInfoRelationArrayList = new ArrayList(propertyIdMap.values());
        propertyIdTypeComboBox.setRenderer(
                new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        JLabel idNumber = new JLabel(rbJLabel.getString("Missing_Per_IDNO"));
        idNumber.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumber.setBounds(5, 90, 200, 40);
        electricalJPanel.add(idNumber);

        idNumberTextField = new JTextField();
        idNumberTextField.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idNumberTextField.setBounds(200, 100, 150, 20);
        electricalJPanel.add(idNumberTextField);
        // ID numbers are capped at 25 characters, with messages going to messageArea, and only
        // numeric keys are allowed.
        idNumberTextField.setDocument(new LimitedDocument(25, messageArea));
        cctnsofflineValidation.allowNumericOnKeyPress(idNumberTextField, rbJLabel.getString("Missing_Per_IDNO"), messageArea);

        JButton AddButton = new JButton(rbJLabel.getString("MLC_Add"));
        AddButton.setBounds(355, 100, 50, 20);
        AddButton.setBackground(buttonBackGround);
        AddButton.setForeground(foreGround);
        AddButton.setBorder(buttonBorder);
        AddButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        electricalJPanel.add(AddButton);

        JLabel electFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        electFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        electFileUpload.setBackground(Color.white);
        electFileUpload.setBounds(50, 282, 150, 20);
        electricalJPanel.add(electFileUpload);

        // Columns are added in this order so index 3 is Delete, matching the model's single
        // editable column and the editor set on column 3 below.
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("Missing_Per_IDNO"));
        electricalIdTypeTableModel.addColumn(rbJLabel.getString("FIR_Delete"));

        // Auto-resize is off so the widths hold: 50+135+100+65 = 350, the same as the header and
        // the scroll pane width, which is why no horizontal scrollbar is needed.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(100);
        electricalIdTable.getColumnModel().getColumn(3).setPreferredWidth(65);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);

        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        electicalIdScrollPane.setBounds(10, 130, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);
        // delete button column of the ID table

        electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete column gets its renderer by header title and its editor by index 3; both name
        // the same column as long as the column order above holds.
        electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
        AddButton.addActionListener(new ActionListener() {
            Vector existingRows;

            // Accepts a row only when the ID type is not the placeholder and the number field is
            // not empty; otherwise a message is shown and focus returns to the field at fault.
            @Override
            public void actionPerformed(ActionEvent e) {
                /* PersonId type combo box validation */
                if ((idTypeCombo.getSelectedItem()) != null
                        && (((String) idTypeCombo.getSelectedItem()) == null ? CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO") != null : !((String) idTypeCombo.getSelectedItem()).equals(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                    /* PersonId type No validation */
                    if (!idNumberTextField.getText().isEmpty()) {
                        // The ViewUtils check runs on the selected type; when it reports true the
                        // duplicate-type message is shown and nothing is added.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsFirstElement(electricalIdTypeTableModel, idTypeCombo.getSelectedItem().toString());
                        if (!isDataPresent && !idNumberTextField.getText().isEmpty()) {
                            // The serial is the row count plus one at the time of adding, so with
                            // two rows present the new row gets 3; the delete cell is left empty
                            // for the editor.
                            electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, (String) idTypeCombo.getSelectedItem(), idNumberTextField.getText()});
                            // Renderer and editor are set again after each add, using the same
                            // column lookups as the initial setup.
                            electricalIdTable.getColumn(rbJLabel.getString("FIR_Delete")).setCellRenderer(new DeleteButtonRendererUpdated());
                            electricalIdTable.getColumnModel().getColumn(3).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), electricalIdTable, electricalIdTypeTableModel));
                            // Back to the placeholder and an empty number so the next entry starts
                            // fresh.
                            idTypeCombo.setSelectedIndex(0);
                            idNumberTextField.setText("");
                        } else {
                            JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_select_a_different_ID_Type"), "", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_enter_No._for_the_selected_Id"), "", JOptionPane.ERROR_MESSAGE);
                        idNumberTextField.requestFocus();
                    }
                } else {
                    JOptionPane.showMessageDialog(parent, rbJLabel.getString("Msg_Please_Choose_Id_Type"), "", JOptionPane.ERROR_MESSAGE);
                    idTypeCombo.requestFocus();
                }
            }
        });
        // Built after the Add listener is registered; that listener reads the idTypeCombo field at
        // click time, so it sees this instance.
        idTypeCombo = new JComboBox();
        idTypeCombo.setBackground(Color.white);
        // The first entry field stays hidden, yet it still gets its key validation, length limit
        // and a focus slot below.
        electricalTxtFld[0].hide();
        electricalJPanel.add(idTypeCombo);
        idTypeCombo.setBounds(200, 70, 150, 20);
        idTypeCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        idTypeCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            electricalIdTypeMap = dao.loadElectricalIDTypeComobo(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Items follow the map's iteration order after the placeholder, and the same order goes to
        // the tooltip list.
        for (Object values : electricalIdTypeMap.values()) {
            idTypeCombo.addItem(values);
        }
        java.util.List idTypeArray = new ArrayList(electricalIdTypeMap.values());
        idTypeCombo.setRenderer(new ComboBoxToolTip(idTypeArray, 1));

        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(850, 265, 50, 25);
        electricalJPanel.add(otherDetailsUploadPlusButton);

        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Renderer and editor for the delete column are reset before the row is added; the
                // editor gets this frame as well as the table and model.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));

                // Both lists are inserted at the current row count before addRow, so the new
                // entries land at the index the new row will take: with 2 rows, index 2 and serial
                // 3.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                calImgBtn1.requestFocus();
                // A null entry keeps the DTO's upload list the same length as the table, so index
                // i refers to row i in all three.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });

        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // Column 0 (serial) and column 1 (file name) are filled by code only; columns 2 to 6
        // accept clicks and edits.
        seizureFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {
                    return true;
                }
                return false;
            }
        };

        // Even rows (0, 2, 4, ...) get a tinted background when not selected; odd rows and any
        // selected cell are painted white.
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(java.awt.Color.white);
                }
                return comp;
            }
        };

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
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // Column order matters: 1 gets the file name, 2 is the browse column, 3 the type, 4 the
        // sub type, 5 the description and 6 delete, as used by the index-based setup and listeners
        // below.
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

        // Makes the table stop editing when focus leaves it, so a value typed into a description
        // or chosen in a combo is committed to the model.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", java.lang.Boolean.TRUE);
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
                buttonBackGround, buttonForeGround,
                buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());

        // Column 2 only paints a button; the actual file picking is done by the mouse listener
        // that checks for clicks in column 2.
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // One extra slot holds the placeholder at index 0, so a map of 3 types gives an array of
        // 4.
        String fileTypeArray[] = new String[fileMap.size() + 1];
        int j=1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        // Every row's type cell is edited by the one shared cmbFileType, which is why the item
        // listener below works out the row from getEditingRow.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

        // Column 4 holds the sub type; the type combo's item listener resets it to the placeholder
        // when the type changes.
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);

                if (column < 6) { // no tooltip for the delete column
                    // The tooltip is the cell's value as a string, split by MultiLineTooltips at a
                    // width of 55, for columns 0 to 5.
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
                // A single click in the type column re-selects that cell and keeps the shared
                // combo non-editable, so only listed types can be chosen.
                if (e.getClickCount() == 1) {
                    if (seizureFileUploadTable.getSelectedColumn() == 3) {
                        seizureFileUploadTable.requestFocus();
                        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                        cmbFileType.setEditable(false);
                    }
                }
            }
        });

        // JComboBox built from a non-empty array starts with its first item selected, so this
        // holds when the placeholder exists and the listener gets registered.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        // Maps the displayed type back to its key in fileMap; the six key branches
                        // below all do the same thing, and keys outside 1 to 6 leave the sub type
                        // alone.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            // Example: editing row 2 whose type cell holds A when B is picked
                            // resets row 2's sub type to the placeholder; if the cell already
                            // equals B, the else branch resets it anyway because the row is above
                            // 0. Row 0 is reset only when the value differs.
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) { 
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }

                    }
                }
            });

        }

        // Loaded for the logged-in user and kept in fileSubTypeMapFull.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        // Descriptions are capped at 100 characters; the text field serves as the editor and
        // DefaultTableCellRenderer paints the stored text.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        // Delete column setup for the initial table; the plus button repeats it with the same
        // arguments before each new row.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));

        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // The table sits below the Upload Documents label at y=282 and under the plus button at
        // (850,265).
        otherDetailsUploadTableScrollPane.setBounds(50, 300, 746, 185);
        electricalJPanel.add(otherDetailsUploadTableScrollPane);

        int gapWidthh = 4;
        int gapHeightt =4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // The 4-pixel intercell gap is added to the row height along with 3 more pixels, so rows
        // go from 20 to 27 pixels.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);

        // Cell selection lets getSelectedColumn report the clicked column, which both mouse
        // listeners use to tell browse and type clicks apart.
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        // The dialog is modal, so the rest runs only after the user picks or
                        // cancels.
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                        // The file is taken only when the user approved and
                        // JALVOVIAOfflineValidation.validateFile accepts it; otherwise the row and
                        // lists stay as they were.
                        if (retVal == JFileChooser.APPROVE_OPTION && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {

                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();

                            // The name alone goes to column 1; the file and its directory go into
                            // the two lists at the same row index.
                            if (selectedPfile.getPath() != null) {
                                //Set Found Value to Table
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                //Add To List
                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    // The set runs only when i equals the selected row, so the
                                    // loop amounts to one replacement at that index in each list.
                                    // List.set(index, e) replaces the entry already at that index
                                    // and leaves later entries where they are.
                                    if (i == docTable.getSelectedRow()) {
                                       // set needs an entry already at this index in both lists,
                                       // which the plus button supplies by inserting one per row
                                       // when the row is created.
                                       getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                       getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Numeric keys for the hidden property ID, quantity and estimated value fields; the make
        // field also allows letters, slashes, commas, braces and full stops.
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[0], resourceBundal.getString("Invest_Property_ID(ifany)"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[1], resourceBundal.getString("Invest_Quantity"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(electricalTxtFld[2], resourceBundal.getString("Invest_Make_Electricals"), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(electricalTxtFld[3], resourceBundal.getString("LOC_Estimated"), messageArea);
        // Length caps: property ID 30, quantity 8, make 50, estimated value 15 characters, each
        // reporting into messageArea.
        electricalTxtFld[0].setDocument(new LimitedDocument(30, messageArea));
        electricalTxtFld[1].setDocument(new LimitedDocument(8, messageArea));
        electricalTxtFld[2].setDocument(new LimitedDocument(50, messageArea));
        electricalTxtFld[3].setDocument(new LimitedDocument(15, messageArea));
        int temp = 0, temp1 = 0;
        // The loop runs once, for i=3, so only the clear button is built and placed at (850,135);
        // the else branch for indices 0 and 1 is not reached here.
        for (int i = 3; i < 4; i++) {

            electricalBtn[i] = new JButton(rbJLabel.getString(btnString[i]));

            if (i != 0 && i != 1) {
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(850 + temp1, 135, 80, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);
                temp1 += 85;
            } else {
                electricalJPanel.add(electricalBtn[i]);
                electricalBtn[i].setBounds(750 + temp, 120, 60, 25);
                electricalBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                electricalBtn[i].setBackground(callenderButton);
                electricalBtn[i].setForeground(foreGround);
                temp += 65;
            }
        }

        electricalBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside electricalBtn[3]");
                // The form is cleared only when clearFormToBlank returns 0; any other return
                // leaves everything as it is.
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Electrical_Electronic_Item"));
                if (vv == 0) {
                    propertyIdTypeComboBox.setSelectedIndex(0);
                    idTypeCombo.setSelectedIndex(0);
                    idNumberTextField.setText(null);
                    // Removing rows straight from the data vector sends no model events, so
                    // updateUI is called to make the table repaint without them.
                    electricalIdTypeTableModel.getDataVector().removeAllElements();
                    electricalIdTable.updateUI();
                    for (int i = 0; i < 4; i++) {
                        electricalTxtFld[i].setText(null);
                    }
                    if (seizureFileUploadTableModel.getRowCount() > 0) {
                        int len = seizureFileUploadTableModel.getRowCount();
                        // Rows are removed from the last to the first so earlier indices stay
                        // valid: with 3 rows, indices 2, 1 and 0 are removed in turn.
                        for (int i = len; i > 0; --i) {
                            seizureFileUploadTableModel.removeRow(i - 1);
                        }
                        // The two file lists and the DTO's upload list are emptied together with
                        // the table rows, which keeps their sizes equal to the row count, both
                        // zero.
                        getCrimeDetailsOtherDetailsUploadFileList().clear();
                        getCrimeDetailsOtherDetailsUploadFileDirList().clear();
                        lostPropertyBaseDto.getFileUploadDtoList().clear();
                    }
                }
            }
        });
        // Tab order runs property ID type, ID type, ID number, Add, the four entry fields, then
        // the button slots, before the policy is installed on this frame.
        policy.addIndexedComponent(propertyIdTypeComboBox);
        policy.addIndexedComponent(idTypeCombo);
        policy.addIndexedComponent(idNumberTextField);
        policy.addIndexedComponent(AddButton);
        policy.addIndexedComponent(electricalTxtFld[0]);
        policy.addIndexedComponent(electricalTxtFld[1]);
        policy.addIndexedComponent(electricalTxtFld[2]);
        policy.addIndexedComponent(electricalTxtFld[3]);
        policy.addIndexedComponent(electricalBtn[2]);
        policy.addIndexedComponent(electricalBtn[3]);
        policy.addIndexedComponent(electricalBtn[4]);
        setFocusTraversalPolicy(policy);
    }
}
