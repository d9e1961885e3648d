/*
 * Builds the form for entering one document-type property and its uploaded files into a panel the
 * caller supplies. The form has a document-type combo, a document number, an estimated value, an
 * upload table and Save and Clear buttons. When Save is clicked and validation passes, the
 * listener either builds a new POIDocumentDto or reuses the one being edited, stores it in
 * lostPropertyBaseDto, adds or updates the matching row of the property-of-interest summary table,
 * then disposes the dialog. The upload table and the two upload file lists share row indexes, so
 * each row's file and directory sit at that row's index in both lists. resourceBundal, rbJLabel,
 * propertyOfInterestTableModel, propInfoJFrame and, when editing, propertyOfInterestTable and
 * isEdited must be set before documentSelected runs or Save is clicked.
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
import org.jalvovia.cas.state.offline.dto.lostProperty.POIDocumentDto;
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
 * Dialog whose documentSelected method lays the document property form into a given panel; the
 * listeners it installs read fields such as isEdited, propertyOfInterestTable and propInfoJFrame,
 * which this method does not assign.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface {

    /**
     * Replaced by a new button on each documentSelected call, and the Save listener is attached to
     * that new instance.
     */
    public JButton Save;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static, so it is shared by every instance; documentSelected calls getString on it right
     * away, so it must be loaded first.
     */
    static ResourceBundle resourceBundal;
    /**
     * Added by the add-row button as the placeholder entry in both upload lists for a row that has
     * no file chosen yet.
     */
    File file = null;
    public static int row = 0;
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Receives the messages from the field validators and the LimitedDocument length limits set up
     * below.
     */
    JTextArea messageArea = new JTextArea();

    private JComboBox docCombo;
    JComboBox cmbFileType = null;
    /**
     * Document type map; Save parses the key that getKeyForValue returns for the selected name as
     * the integer type id.
     */
    Map docMap;
    /**
     * Label bundle read for every form label and button text, so it must be set before
     * documentSelected.
     */
    private ResourceBundle rbJLabel;
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File type map: its values fill the type combo, and the type listener parses their keys as
     * integers to pick the sub-type reset branch.
     */
    private Map<String, String> fileMap;
    JTextField documentTextArea;
    /**
     * Index 0 is a hidden field capped at 8 characters; index 1 holds the estimated value.
     */
    JTextField[] documentTxtFld;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Copy of docMap's values in iteration order, given to the document combo's tooltip renderer.
     */
    List personalInfoRelationArrayList;
    /**
     * Disposed by Save after a successful save.
     */
    private JDialog propInfoJFrame;
    /**
     * Summary table of property entries; Save either appends a row to it or rewrites columns 1 to
     * 3 of the row being edited.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * False makes Save create a new DTO and append it; true makes Save edit the entry at
     * propertyOfInterestTable's editing row, and makes documentSelected prefill the form from that
     * entry.
     */
    private boolean isEdited = false;
    /**
     * Its getEditingRow is the shared index into getAllList and into propertyOfInterestTableModel
     * when an entry is edited.
     */
    private JTable propertyOfInterestTable;

    /**
     * Text field used as the description cell editor. Its LimitedDocument caps the typed text at
     * the given character limit.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color labelBackgroundColor, Font labelFont, int charLimit) {
            setOpaque(true); //MUST do this for background to show up.
            setFocusable(true);
            setFont(labelFont);
            setBackground(labelBackgroundColor);
            // LimitedDocument rejects input beyond charLimit characters; the upload table passes
            // 100 as the limit.
            setDocument(new LimitedDocument(charLimit));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, java.lang.Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // Returns the same component for every cell whatever the value, so it cannot show each
            // row's own text.
            return this;
        }
    }

    /**
     * Paints a Browse button in every cell of the browse column; the click itself is handled by
     * the table's mouse listener, not by this button.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonText, Color buttonBackgroundColor, Color fontColor, Border border, Font font) {
            super(buttonText);
            setOpaque(true);
            setBackground(buttonBackgroundColor);
            setForeground(fontColor);
            setBorder(border);
            // The font comes from the application font preferences, the same source as the rest of
            // the form.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        }

        @Override
        public Component getTableCellRendererComponent(JTable table, java.lang.Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // One shared instance paints every row's cell.
            return this;
        }
    }

    /**
     * Adds all the form components to documentJPanel and wires their listeners. The Save listener
     * takes the property category from propInfoYesJCB's selected item, and policy receives the
     * focus order. The method rebuilds seizureFileUploadTable and its model on each call, and the
     * listeners use those fields, so they work on the most recent table.
     */
    public void documentSelected(final JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "documentSelected(JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // Label i is placed at y = 30 * i, so label 1 (document type) sits at 30, label 2 at 60
        // and label 3 at 90. These line up with the fields at y 40, 70 and 105; the first and last
        // entries are empty.
        final String[] jlabelString = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)",
            "Lost_Prop_Estimated_value", ""};
        final JLabel[] documentJLabel = new JLabel[jlabelString.length];
        // Only the button loop further down creates entries of documentBtn, and it starts at index
        // 3.
        final String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
        final JButton[] documentBtn = new JButton[btnString.length];
        documentTxtFld = new JTextField[7];

        documentJPanel.setVisible(true);

        /**
         * *Save Button**
         */
        Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
        Save.setBounds(815, 365, 80, 25);
        Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        Save.setBackground(buttonBackGround);
        Save.setForeground(buttonForeGround);
        documentJPanel.add(Save);

        /**
         * **Prop Information Label**
         */
        for (int i = 0; i < jlabelString.length - 1; i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    // The HTML red asterisk marks document type as the required field.
                    documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *</font></body></html>");
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    
                }
            }
            if (i == 3 || i == 4) {
                if (i == 3) {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }

            }
        }

        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(815, 210, 80, 25);

        documentJPanel.add(otherDetailsUploadPlusButton);

        // Adds an empty upload row and keeps every per-row list the same length as the table. The
        // placeholders go in at index = current row count, taken before the row is added. With 2
        // rows, for example, both lists get their entry at index 2 and the new row shows S.No 3.
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            @Override

            public void actionPerformed(ActionEvent e) {

                //Add a new upload row
                seizureFileUploadTable.getColumnModel()
                        .getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

                // The delete editor is rebuilt at click time so it refers to the POIDocumentDto
                // that lostPropertyBaseDto holds at that moment.
                seizureFileUploadTable.getColumnModel()
                        .getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                                        seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto()));

                getCrimeDetailsOtherDetailsUploadFileList()
                        .add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList()
                        .add(seizureFileUploadTable.getRowCount(), file);

                // Only S.No is filled; the file name appears after browsing, and type, sub type
                // and description are edited in their cells.
                seizureFileUploadTableModel.addRow(new Object[]{
                    seizureFileUploadTableModel.getRowCount() + 1

                });

                // A null placeholder keeps getFileUploadDtoList the same length as the table rows.
                lostPropertyBaseDto.getFileUploadDtoList().add(null); 

            }
        });

        /**
         * *************File Upload TAble***********
         */
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        /**
         * * JLabel ************
         */
        JLabel docFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        docFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        docFileUpload.setBackground(Color.white);
        docFileUpload.setBounds(50, 190, 150, 20);
        documentJPanel.add(docFileUpload);

        /**
         * ******table ********
         */
        seizureFileUploadTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    return false;
                } else {
                    return true;
                }
            }
        };

        // Stripes rows: rows 0, 2, 4 and so on get a shaded background unless the cell is
        // selected, and all other cells are white.
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index and not selected gets the shaded background
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // Row height is raised later by the cell spacing, to 20 + 4 + 3 = 27.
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

        header.setPreferredSize(new java.awt.Dimension(700, 22));

        /**
         * ************head**********
         */
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));

        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);//s.no
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);//filename
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);//browse
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);//FileType
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);//SubFileType
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);//Desc
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);//delete

        // Stops an open cell edit when focus leaves the table, so a description typed but not
        // confirmed is committed before Save reads the model.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        //File Browse Button
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
                buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        // Column 2 only draws the Browse button; the mouse listener below opens the chooser on a
        // single click in this column.
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        //File Combobox
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // One extra slot holds the select placeholder at index 0. With 4 file types, for example,
        // the array has length 5 and the types fill slots 1 to 4 in map iteration order.
        String[] fileTypeArray = new String[(fileMap.size()) + 1];
        int j = 1;

        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");

        for (String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }

        cmbFileType = new JComboBox(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);

        // Column 3 edits through the shared cmbFileType, so the item listener attached to that
        // combo sees each type chosen in any row.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

        /**
         * ********MOUSE OVER TOOL TIP****
         */
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            @Override
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);

                int column = seizureFileUploadTable.columnAtPoint(p);

                /**
                 * *Tool Tip For Table**
                 */
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());

                } else {
                    seizureFileUploadTable.setToolTipText("");
                }

            }
        });

        /**
         * *Select the File Type cell on a single click**
         */
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);

                }

            }
        });

        /**
         * *********File Type Based File Sub Type**********
         */
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = (String) (cmbFileType.getSelectedItem().toString());
                        // The chosen type name is mapped back to its numeric key in fileMap; keys
                        // outside 1 to 6 leave the sub type untouched.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

                        // All six key branches share this rule. The sub type is reset when the new
                        // value differs, ignoring case, from the cell's current type, or otherwise
                        // when the editing row is above 0. For example, changing row 0 from one
                        // type to another resets it, but reselecting row 0's same type does not,
                        // while reselecting on row 2 does. A change to the rule must be repeated
                        // in every branch.
                        if (key == 1) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 2) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 3) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 4) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        if (key == 5) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                        // Last handled key; a new file type key needs its own branch to get the
                        // sub-type reset.
                        if (key == 6) {
                            if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null
                                    && !val.equalsIgnoreCase((seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString()))) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }

                        }
                    }
                }
            });
        }
        // Loads the file sub-type map for the logged-in user into fileSubTypeMapFull.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        // The description editor caps text at 100 characters. Cells are drawn by a plain
        // DefaultTableCellRenderer because FileDescTextBoxRenderer returns itself unchanged and
        // would not show each row's text.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        /**
         * ********Add Delete Button***********
         */
        seizureFileUploadTable.getColumnModel()
                .getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());

        seizureFileUploadTable.getColumnModel()
                .getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                                seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOIDocumentDto()));

        /**
         * ***************SCROLL BAR**************
         */
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
                seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        otherDetailsUploadTableScrollPane.setBounds(50, 208, 746, 185);
        documentJPanel.add(otherDetailsUploadTableScrollPane);

        /**
         * ************Table LINE GAP**************
         */
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        /**
         * *FILE****
         */
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();

                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    docTable.getSelectedRow();
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    // showDialog blocks until the chooser closes, and its return value decides
                    // whether anything changes.
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);

                                // The loop acts only when i equals the selected row, so it runs
                                // its body once, for that row.
                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    if (i == docTable.getSelectedRow()) {
                                        // set replaces the entry at the selected row, so the
                                        // other rows keep their files.
                                        getCrimeDetailsOtherDetailsUploadFileList()
                                                .set(docTable.getSelectedRow(), selectedPfile);

                                        getCrimeDetailsOtherDetailsUploadFileDirList()
                                                .set(docTable.getSelectedRow(), selectedDirectory);

                                        File f
                                                = (File) getCrimeDetailsOtherDetailsUploadFileList()
                                                .get(docTable.getSelectedRow());

                                        docTable.getModel()
                                                .setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    }
                                }
                            }

                        }
                    }

                }
            }
        });

        /**
         * ************Jtext Field DocumentTypeID************
         */
        documentTxtFld[0] = new JTextField();

        //Document Combo Box
        docCombo = new javax.swing.JComboBox<String>();
        docCombo.setBackground(Color.white);
        documentTxtFld[0].hide();
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The select placeholder is item 0, so the document types start at combo index 1.
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // If loading fails, the SQLException is only logged and docMap keeps its earlier value,
        // which the loop below reads.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            docMap = dao.loadDocumentType(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }

        // Copies the map values in the same order as the combo items after the placeholder.
        personalInfoRelationArrayList = new ArrayList<String>(docMap.values());

        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));

        //Document TextField
        documentTextArea = new JTextField();
        documentJPanel.add(documentTextArea);
        documentTextArea.setBounds(350, 70, 150, 20);
        documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        documentTxtFld[1] = new JTextField();
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 105, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        /*Field Validation*/
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(documentTextArea, (resourceBundal.getString("Invest_Document_No_Property_identification(ifany)")), messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(documentTxtFld[1], (resourceBundal.getString("Invest_Lost_Value")), messageArea);
       documentTextArea.setDocument(new LimitedDocument(20, messageArea));

        documentTxtFld[0].setDocument(new LimitedDocument(8, messageArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15, messageArea));

        int temp = 0;
        int temp1 = 0;

        /**
         * *****Buttons**********
         */
        for (int i = 3; i < btnString.length - 1; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            if (i == 0 || i == 1) {
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(750 + temp, 180, 60, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                temp += 65;

            } else {
                documentJPanel.add(documentBtn[i]);

                if (i == 3) {
                    documentBtn[i].setBounds(900, 365, 80, 25);
                } else {
                    documentBtn[i].setBounds(850 + temp1, 154, 80, 25);
                }
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                temp1 += 85;
            }

        }

        /**
         * *******Clear Button*************
         */
        documentBtn[3].addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside documentBtn[3]");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Document"));
                if(vv==0){
                documentTextArea.setText("");
                for (int i = 0; i < 2; i++) {
                    documentTxtFld[i].setText(null);
                }
                docCombo.setSelectedIndex(0);

                if (seizureFileUploadTableModel.getRowCount() > 0) {
                    final int len = seizureFileUploadTableModel.getRowCount();
                    // Rows are removed from last to first so the remaining indexes stay valid;
                    // with 3 rows it removes 2, then 1, then 0.
                    for (int i = len; i > 0; i--) {
                        seizureFileUploadTableModel.removeRow(i - 1);
                    }
                }}
            }
        });

        /**
         * *****Save***********
         */
        Save.addActionListener(new ActionListener() {
            POIDocumentDto documentPropertyDto;
            FileUploadDto documentPropertyDtoFileUploadDTO;

            @Override
            public void actionPerformed(ActionEvent e) {
                // Nothing is saved unless both the form check and the per-row file description
                // check pass.
                if (validateDocument() && (validateFileDesc(seizureFileUploadTable))) {

                    if (!isEdited) {
                        documentPropertyDto = new POIDocumentDto();
                        documentPropertyDtoFileUploadDTO = new FileUploadDto();
                    } else {
                        // When editing, the existing DTO at the summary table's editing row is
                        // changed in place, so getAllList already holds the changes.
                        documentPropertyDto = (POIDocumentDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                    }
                    documentPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());

                    // The placeholder is detected with contains. The type id is the docMap key for
                    // the selected name, and id 0 with an empty type means none was chosen.
                    if (!docCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        documentPropertyDto.setDocTypeId(Integer.parseInt(new ViewUtils().getKeyForValue(docMap, (docCombo.getSelectedItem().toString()))));
                        documentPropertyDto.setDocumentType(docCombo.getSelectedItem().toString());
                        
                    } else {
                        documentPropertyDto.setDocumentType("");
                        documentPropertyDto.setDocTypeId(0);
                    }

                    if (!documentTextArea.getText().isEmpty()) {
                        documentPropertyDto.setDocumentNo(documentTextArea.getText());
                    } else {
                        documentPropertyDto.setDocumentNo("");
                    }

                    // An empty value is stored as "0"; the edit prefill below turns "0" back into
                    // a blank field.
                    if (!documentTxtFld[1].getText().isEmpty() && documentTxtFld[1].getText() != null) {
                        documentPropertyDto.setDocumentEstimatedValue(documentTxtFld[1].getText());
                    } else {
                        documentPropertyDto.setDocumentEstimatedValue("0");
                    }

                    // Puts the upload table's file details into the DTO before it is stored, so
                    // the stored entry includes them.
                    saveFileDetailsDataFordocumentProperty(documentPropertyDto);

                    // A new entry becomes the current DTO and is appended to both the document
                    // list and getAllList. An edited entry replaces its slot in getAllList at the
                    // editing row.
                    if (!isEdited) {
                        /**
                         * ********************* Data Set and Add Position *********
                         */
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIDocumentDto(documentPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getDocumentPropertyDtoList().add(documentPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(documentPropertyDto);
                    } else if (isEdited) {
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIDocumentDto(documentPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), documentPropertyDto);
                    }
                    if (documentPropertyDto.getPropertyOfCategory() != null) {
                        /*Table Row Exists or not*/
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        // Candidate row used only to check whether the summary model already has
                        // matching data.
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{documentPropertyDto.getPropertyOfCategory(), "", documentPropertyDto.getDocumentEstimatedValue()});
                        /*if row doesn't exist*/
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // A new entry with no matching row gets S.No = row count + 1. Otherwise
                        // the editing row's category, type and value are rewritten. Commas are
                        // stripped before formatCurrency, so "1,500" is passed as "1500".
                        if (!isDataPresent && !isEdited) {
                            //  Property Of Interest Row
                            propertyOfInterestTableModel.addRow(new Object[]{
                                propertyOfInterestTableModel.getRowCount() + 1, documentPropertyDto.getPropertyOfCategory(), 
                                
                                documentPropertyDto.getdocumentType(), new ViewUtils().formatCurrency(documentPropertyDto.getDocumentEstimatedValue().replace(",", ""))
                            });
                        } else {
                            propertyOfInterestTableModel.setValueAt(documentPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(documentPropertyDto.getdocumentType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(documentPropertyDto.getDocumentEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                        }
                    }
                    // The dialog closes only after a successful save; a failed validation leaves
                    // it open.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();

                }
            }
        });

        //Update Document Details Table
        if (isEdited) {
            final POIDocumentDto documentPropertyDto = (POIDocumentDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());

            if (!documentPropertyDto.getdocumentType().isEmpty()) {
                docCombo.setSelectedItem(documentPropertyDto.getdocumentType());
            } else {
                docCombo.setSelectedItem(0);
            }

            // The document number is shown only when the entry has a document type; otherwise the
            // field is blank.
            if (!documentPropertyDto.getdocumentType().isEmpty()) {
                documentTextArea.setText(documentPropertyDto.getDocumentNo());
            } else {
                documentTextArea.setText("");
            }

            // The "0" stored for an empty value is shown as a blank field.
            if (!documentPropertyDto.getDocumentEstimatedValue().equals("0")) {
                documentTxtFld[1].setText(documentPropertyDto.getDocumentEstimatedValue());
            } else {
                documentTxtFld[1].setText("");
            }

            // Each saved upload becomes a table row, and its file and directory are appended in
            // the same order, so a row's index matches its entries in both lists. A failure on one
            // row is logged and the loop continues with the next.
            if (documentPropertyDto.getDocumentPropertyFileUploadDtoList() != null) {
                for (int i = 0; i <= documentPropertyDto.getDocumentPropertyFileUploadDtoList().size() - 1; i++) {
                    try {
                        FileUploadDto fileUploadDto = (FileUploadDto) documentPropertyDto.getDocumentPropertyFileUploadDtoList().get(i);
                        seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1,
                            fileUploadDto.getFileName(), "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(), fileUploadDto.getFileUploadedDescription(), ""
                        });
                        getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                    } catch (Exception ex) {
                        logger.log(6, ex);
                    }
                }
            }

        }

        // Tab order follows the order of these addIndexedComponent calls: document type, document
        // number, estimated value, then the buttons.
        policy.addIndexedComponent(docCombo);
        policy.addIndexedComponent(documentTextArea);
        policy.addIndexedComponent(documentTxtFld[1]);
        policy.addIndexedComponent(documentBtn[0]);
        policy.addIndexedComponent(documentBtn[1]);
        policy.addIndexedComponent(documentBtn[2]);
        // Installs the filled policy on this dialog.
        setFocusTraversalPolicy(policy);

    }
}
