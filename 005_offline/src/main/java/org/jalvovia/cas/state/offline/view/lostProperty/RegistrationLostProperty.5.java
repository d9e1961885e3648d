/*
 * Builds the document part of a lost-property registration form inside a given panel: a required
 * document-type combo, an identification field, a value field, an attachment table and Add and
 * Clear buttons. Each table row is kept in step with three lists: the upload file list, the upload
 * directory list and the DTO's file upload list, with one entry per row at the same index. Add
 * inserts a placeholder into each list and then a row, a click on a Browse cell replaces that
 * row's file and directory entries with the chosen file, and Clear empties the rows and lists
 * together. The static resource bundle must be set before documentSelected runs, because every
 * label and column title is read from it.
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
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
 * Internal frame that acts as its own ActionListener and hands itself to the delete-button editor,
 * so row deletion can reach the frame's file lists.
 */
public class RegistrationLostProperty extends javax.swing.JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static bundle that supplies every label, button caption and column title; documentSelected
     * calls getString on it directly, so it has to be assigned before that call.
     */
    static ResourceBundle resourceBundal;
    /**
     * Left null here, so each Add press inserts null as the placeholder entry in both file lists
     * until the user browses a file for that row.
     */
    File file = null;
    public static int row = 0;
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Shared sink for messages: both field validators and the length-limited documents of the
     * identification, value and hidden fields are given this area.
     */
    JTextArea messageArea = new JTextArea();
    private javax.swing.JComboBox docCombo;
    public javax.swing.JButton calImgBtn1;
    /**
     * Editor component for the file-type column; the item listener below reads its current
     * selection to decide whether the row's sub type must be reset.
     */
    JComboBox cmbFileType = null;
    /**
     * Document types loaded from the DAO; its values fill docCombo after the placeholder entry.
     */
    Map docMap;
    private ResourceBundle rbJLabel;
    JTable seizureFileUploadTable;
    /**
     * Seven-column model: serial number, file name, Browse, file type, file sub type, description
     * and delete.
     */
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File types from the DAO; its values become the type combo entries, and the listener maps a
     * chosen value back to its key with getKeyForValue.
     */
    private Map<String, String> fileMap;
    JTextField documentTextArea;
    /**
     * Sized seven, but only indexes 0 and 1 are created: index 0 is a hidden field and index 1
     * takes the estimated value.
     */
    JTextField[] documentTxtFld;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Copy of the document-type values in map order, handed to the combo's tooltip renderer.
     */
    List personalInfoRelationArrayList;

    /**
     * Text field used as the description editor through a DefaultCellEditor; as a renderer it
     * returns the same instance for every cell and ignores the cell value.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(final Color bgColor, final Font labelFont, final int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // Caps typed length with a LimitedDocument; the description column passes 100 here.
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Returns this shared field unchanged, so no per-cell value is copied into it.
            return this;
        }
    }

    /**
     * Draws every Browse cell as one shared button; clicks are not handled by the button but by
     * the table mouse listener that checks for column 2.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(final String buttonLabel, final Color bgColor, final Color frColor, final Border buttonBorder, final Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            // The font comes from the application font preferences; the labelFont argument is not
            // applied.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            return this;
        }
    }

    /**
     * Lays out all widgets with setBounds at fixed pixel positions on documentJPanel, wires the
     * table editors and listeners, and appends the type combo, identification field, value field
     * and buttons to the caller's focus policy in that order.
     */
    public void documentSelected(final JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        logger.log(6, "documentSelected(JPanel documentJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // Points the label bundle at the same static bundle used for column titles, so both are
        // read from one source.
        rbJLabel = resourceBundal;
        // Entries 0 and 4 are empty keys; only 1 to 3 are ever read, because the loop below stops
        // before index 4.
        final String jlabelString[] = {"", "Invest_Type_of_Document", "Invest_Document_No_Property_identification(ifany)", "Lost_Prop_Estimated_value", ""};
        final String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel documentJLabel[] = new JLabel[jlabelString.length];
        // Length is 5 + 2 = 7 slots, of which only the first two get fields.
        documentTxtFld = new JTextField[(jlabelString.length + 2)];
        JButton documentBtn[] = new JButton[5];
        documentJPanel.setVisible(true);
        // With the bound length - 1 = 4, i runs 0 to 3: i = 0 builds nothing, i = 1 and 2 go to y
        // = 30 and 60, and i = 3 goes to y = 90.
        for (int i = 0; i < (jlabelString.length - 1); i++) {
            if (i > 0 && i <= 2) {
                if (i == 1) {
                    // The HTML body with a red asterisk marks the document type as the one
                    // required field among these labels.
                    documentJLabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'>" + " *" + "</font>" + "</body></html>");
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
                    documentJLabel[i].setBounds(5, (30 * i), 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    documentJLabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    documentJPanel.add(documentJLabel[i]);
                    documentJLabel[i].setBounds(5, (30 * i) + 50, 300, 40);
                    documentJLabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
            }

        }
        // Appends an empty attachment row and a matching entry in every list that tracks rows.
        final JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(850, 184, 50, 25);
        documentJPanel.add(otherDetailsUploadPlusButton);
        // Reinstalls the delete renderer and editor first, then inserts list entries at the
        // current row count before adding the row. Example: with 2 rows both lists get an entry at
        // index 2, and the new row shows serial number 3.
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, RegistrationLostProperty.this));
                // add(index, ...) needs the index to equal the list size, so this holds only while
                // each list has exactly one entry per existing row; a mismatch makes the call
                // throw.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                // Only the serial-number cell is filled; the other six cells start empty.
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                // calImgBtn1 must already be assigned when Add is pressed, or this focus request
                // fails.
                calImgBtn1.requestFocus();
                // A null keeps the DTO's upload list the same length as the table until a real
                // upload entry replaces it.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });

        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        final JLabel docFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        docFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        docFileUpload.setBackground(Color.white);
        docFileUpload.setBounds(50, 190, 150, 20);
        documentJPanel.add(docFileUpload);
        seizureFileUploadTableModel = new DefaultTableModel() {

            // Columns 0 and 1 are read-only, so the serial number and file name change only
            // through code, such as the Browse handler.
            public boolean isCellEditable(final int row, final int column) {
                if (column != 2 && column != 3 && column != 4 && column != 5 && column != 6) {
                    return false;
                }
                return true;
            }
        };
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {

            // Stripes the table: unselected cells in rows 0, 2, 4 and so on get the tinted
            // background, and every other cell is white.
            public Component prepareRenderer(final TableCellRenderer renderer, final int Index_row, final int Index_col) {
                final Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && (!isCellSelected(Index_row, Index_col))) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);
                }
                return comp;
            }
        };
        // This 20-pixel height is raised to 27 further down, once the cell gaps are added.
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
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        this.seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // Commits a pending cell edit when the table loses focus, so a description typed just
        // before pressing a button is kept in the model.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        // The array has one slot more than the map: slot 0 holds the select placeholder. Example:
        // 3 file types give a 4-entry combo.
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        final String[] fileTypeArray = new String[fileMap.size() + 1];
        int j = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        // Combo order follows the map's value iteration order.
        for (final String hbd : fileMap.values()) {
            fileTypeArray[j] = hbd;
            j++;
        }
        cmbFileType = new JComboBox<String>(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        // Shows the hovered cell's text as a tooltip wrapped at 55 characters for columns 0 to 5
        // and clears it over the delete column.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {

            public void mouseMoved(final MouseEvent e) {
                final Point p = e.getPoint();
                final int row = seizureFileUploadTable.rowAtPoint(p);
                final int column = seizureFileUploadTable.columnAtPoint(p);
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText((MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55)));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });
        // A single click in the type column selects that cell and sets the combo non-editable, so
        // only listed types can be chosen.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(final MouseEvent e) {
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });
        // The combo is built from a non-empty array, so it starts with its first entry selected
        // and the listener is added.
        if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
            cmbFileType.addItemListener(new ItemListener() {

                // Maps the chosen text back to its key; for keys 1 to 6 it puts the placeholder
                // into column 4 of the editing row when the new type differs from the row's stored
                // type, or when the editing row is above 0. Example: row 0 with type A changed to
                // B resets the sub type, and row 0 picking A again leaves it.
                public void itemStateChanged(final ItemEvent e) {
                    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                        String val = cmbFileType.getSelectedItem().toString();
                        // getKeyForValue returns a string that Integer.valueOf parses; keys
                        // outside 1 to 6 leave the sub type as it is.
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 2) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 3) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 4) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 5) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                        if (key == 6) {
                            if ((seizureFileUploadTable.getEditingRow() >= 0) && seizureFileUploadTable.getValueAt((seizureFileUploadTable.getEditingRow()), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            } else if (seizureFileUploadTable.getEditingRow() > 0) {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                            }
                        }
                    }
                }
            });
        }
        // Sub types for the logged-in user, loaded once each time this section is built.
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

        // Descriptions are capped at 100 characters by the editor field's document.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor((new DefaultCellEditor(txtFileDesc)));
        // A plain renderer displays the committed text; the custom field appears only while a cell
        // is being edited.
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        // The delete editor gets the table, model and this frame, the same set the Add handler
        // passes when it reinstalls it.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, this));

        // Horizontal scrolling is off; the preferred widths add up to 750 pixels against a
        // 746-pixel scroll pane.
        final JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(50, 208, 746, 185);
        documentJPanel.add(otherDetailsUploadTableScrollPane);
        // set space between cells
        final int gapWidthh = 4;
        final int gapHeightt = 4;
        // Four-pixel gaps between cells.
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // Adds the gap plus 3 pixels, giving 20 + 4 + 3 = 27 pixels per row.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        // A single click on a Browse cell opens a file chooser; after approval and a passing
        // validateFile, the file name goes into column 1 and the row's entries in both file lists
        // are replaced.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(final MouseEvent e) {
                final JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {
                        File selectedPfile = null;
                        File selectedDirectory = null;
                        final JFileChooser fileChooser = new JFileChooser();
                        final int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            // A file that fails validation changes nothing, so the row keeps its
                            // earlier name and list entries.
                            if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();
                                if (selectedPfile.getPath() != null) {
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    // The loop acts only when i reaches the selected row, so the
                                    // result is one replacement at that index.
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            // set replaces the entry at the row index, such as
                                            // the one put there by the add button, so both lists
                                            // keep one entry per row.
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

        // Index 0 is hidden and never added to the panel, but Clear still blanks it and it keeps
        // its 8-character document.
        documentTxtFld[0] = new JTextField();
        docCombo = new JComboBox();
        docCombo.setBackground(Color.white);
        documentTxtFld[0].hide();
        documentJPanel.add(docCombo);
        docCombo.setBounds(350, 40, 150, 20);
        docCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        docCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // A SQLException is only logged, and filling the combo below reads docMap right after.
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            docMap = dao.loadDocumentType(CCTNSAPP.getInstance().getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Entries follow the placeholder at index 0, so Clear resets the selection with index 0.
        for (Object values : docMap.values()) {
            docCombo.addItem(values);
        }
        personalInfoRelationArrayList = new ArrayList<Object>(docMap.values());
        docCombo.setRenderer(new ComboBoxToolTip(personalInfoRelationArrayList, 1));
        documentTextArea = new JTextField();
        documentJPanel.add(documentTextArea);
        documentTextArea.setBounds(350, 70, 150, 20);
        documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        documentTxtFld[1] = new JTextField();

        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 105, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Key filters restrict the identification field to letters, digits and some punctuation
        // and the value field to digits; their messages go to messageArea.
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(documentTextArea,resourceBundal.getString("Invest_Document_No_Property_identification(ifany)"),messageArea);
        cctnsofflineValidation.allowNumericOnKeyPress(documentTxtFld[1],resourceBundal.getString("Invest_Lost_Value"),messageArea);
        // Length caps: 20 for the identification, 8 for the hidden field and 15 for the value.
        documentTextArea.setDocument(new LimitedDocument(20,messageArea));
        documentTxtFld[0].setDocument(new LimitedDocument(8,messageArea));
        documentTxtFld[1].setDocument(new LimitedDocument(15,messageArea));
        int temp = 0;
        int temp1 = 0;
        // The loop covers only index 3, so the Clear button is the one built here, placed at (850,
        // 154); the else branch is meant for indexes 0 and 1.
        for (int i = 3; i < 4; i++) {
            documentBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            if (i != 0 && i != 1) {
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(850 + (temp1), 154, 80, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                temp1 = temp1 + 85;
            } else {
                documentJPanel.add(documentBtn[i]);
                documentBtn[i].setBounds(750 + temp, 180, 60, 25);
                documentBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                documentBtn[i].setBackground(callenderButton);
                documentBtn[i].setForeground(foreGround);
                temp = temp + 65;
            }
        }
        // After the user confirms, blanks the identification field and text fields 0 and 1, resets
        // the type combo, removes all rows and empties the three row-tracking lists together, so
        // the next Add starts at index 0.
        documentBtn[3].addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                logger.log(6, "Inside documentBtn[3]");
                int vv = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Document"));
                if (vv == JOptionPane.YES_OPTION) {
                    documentTextArea.setText("");
                                // The bound jlabelString.length - 3 = 2 touches exactly the two
                                // created fields.
                                for (int i = 0; i <(jlabelString.length - 3); i++) {
                           documentTxtFld[i].setText(null);
                        }
                                docCombo.setSelectedIndex(0);
                        if (seizureFileUploadTableModel.getRowCount() > 0) {
                            int len = seizureFileUploadTableModel.getRowCount();
                            // Removing from the last row down keeps each index valid; with 3 rows
                            // it removes 2, 1 and then 0.
                            for (int i = len;i>0;i--) {
                                  seizureFileUploadTableModel.removeRow(i-1);
                          }
                            // The lists are emptied only when there were rows, which keeps them at
                            // the same length as the table.
                            getCrimeDetailsOtherDetailsUploadFileList().clear();
                            getCrimeDetailsOtherDetailsUploadFileDirList().clear();
                            lostPropertyBaseDto.getFileUploadDtoList().clear();
                     }
                }
            }
        });
        // Sets tab order: document type, identification, value, then the three buttons at indexes
        // 0 to 2.
        policy.addIndexedComponent(docCombo);
        policy.addIndexedComponent(documentTextArea);
        policy.addIndexedComponent(documentTxtFld[1]);
        policy.addIndexedComponent(documentBtn[0]);
        policy.addIndexedComponent(documentBtn[1]);
        policy.addIndexedComponent(documentBtn[2]);
        // The caller's policy, with these components appended, becomes this frame's focus order.
        setFocusTraversalPolicy(policy);
    }
}
