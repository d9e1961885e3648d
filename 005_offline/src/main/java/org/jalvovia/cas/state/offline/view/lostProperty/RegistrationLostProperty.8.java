/*
 * Builds the "other property" section of a lost-property registration form in a Swing internal
 * frame. It covers major and minor category combos, an estimated-value field, a description area
 * and a document upload table. otherPropertySelected places every component on the given panel
 * with absolute bounds and wires the listeners. The upload table's rows are kept in step with
 * three parallel lists: the two file lists and the DTO's file upload list. Adding a row appends a
 * slot to each list, browsing fills the slot at the selected row, and Clear empties all of them
 * together. Choosing a major category reloads the minor category combo for that category's code.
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
import java.util.HashMap;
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
 * Passed as the owning frame to every delete-button editor of the upload table, and receives the
 * focus traversal policy at the end of otherPropertySelected.
 */
public class RegistrationLostProperty extends JInternalFrame implements ActionListener, FIRInterface, JALVOVIAFrame {

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Static bundle for captions and messages, read here for buttons, table headers and validation
     * field names; it must be loaded before otherPropertySelected runs.
     */
    static ResourceBundle resourceBundal;
    /**
     * Value inserted into both upload file lists for each new row, so a new slot holds whatever
     * this field holds (null here) until a file is browsed for that row.
     */
    File file = null;
    public static int row = 0;
    /**
     * Full file sub-type items for the logged-in user, loaded once while the upload table is
     * built.
     */
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Shared message target handed to the input validators and to the length-limited documents of
     * the estimated-value field and the description area.
     */
    JTextArea messageArea = new JTextArea();
    private JScrollPane automobileJScrollPane;
    public JButton calImgBtn1;
    JComboBox cmbFileType = null;
    /**
     * Major category map; its keys are looked up from the selected display value to load the
     * matching minor categories.
     */
    Map otherTypeItemMap;
    /**
     * Replaced on every major-category change with the minor categories for the chosen major code.
     */
    Map minorCategoryMap;
    JComboBox othertypecombo;
    JComboBox minorCategoryCombo;
    /**
     * List of the current minor category values, rebuilt with minorCategoryMap and handed to the
     * tooltip renderer of the minor combo.
     */
    private List setToolTipsList;
    private ResourceBundle rbJLabel;
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File type map from the DAO; its values fill the type combo after the placeholder, and its
     * keys are looked up to decide whether the sub type must be reset.
     */
    private Map<String, String> fileMap;
    public JTextArea otherPropertyJTextArea;
    /**
     * Sized for six fields, but otherPropertySelected only creates index 0, the estimated-value
     * field.
     */
    JTextField[] otherPropertyJTxtFld;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Text field used as the editor of the file description column.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {
        /**
         * Caps input at maxLength characters through LimitedDocument; with 100 passed below, a
         * file description can hold at most 100 characters.
         */
        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        /**
         * Returns the same instance for every cell and ignores value, so this component shows its
         * own text; in the table it serves only as the editor of the description column.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            return this;
        }
    }

    /**
     * Button shown in the browse column of the upload table.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {
        /**
         * The font comes from the application's button font preference rather than from labelFont.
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
         * Every row of the browse column paints this one button; clicks are not handled by it but
         * by the table mouse listener that watches column 2.
         */
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column) {
            return this;
        }
    }

    /**
     * Builds the other property panel: category combos, estimated value,
     * description, document upload table and the clear button.
     *
     * @param otherPropertyJPanel
     * @param lostPropertyBaseDto
     * @param propInfoYesJCB
     * @param policy
     */
    // Other Property Starts
    public void otherPropertySelected(final JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB, IndexedFocusTraversalPolicy policy) {
        // Everything below runs once per call and builds fresh components, so calling it again
        // adds a second set of controls to the same panel.
        logger.log(6, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // Only indexes 0 to 3 get labels in the loop below; each label's y position is 30 times
        // (index + 1), so they sit at 30, 60, 90 and 120.
        String[] jlabelString = {"Major_Category", "Minor_Category", "Lost_Prop_Estimated_value", "Invest_Description","Invest_Upload_Document"};
        String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
        final JLabel[] jlabel = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        final JButton otherPropertyJBtn[] = new JButton[btnString.length];
        otherPropertyJPanel.setVisible(true);

        // Label
        for (int i = 0; i < jlabelString.length; i++) {
            // Major category, minor category and description (indexes 0, 1, 3) get a red asterisk
            // to mark them mandatory; estimated value (index 2) is plain and gets a wider
            // 250-pixel label.
            if (i == 0 || i == 1 || i == 2 || i == 3) {
                if (i == 0 || i == 1 || i == 3) {
                    jlabel[i] = new JLabel("<html><body>" + rbJLabel.getString(jlabelString[i]) + "<font color='red'> *" + "</font></body></html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i + 1), 210, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else {
                    jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30 * (i + 1), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

                }
            }
        }
        
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(850, 140, 50, 25);
        otherPropertyJPanel.add(otherDetailsUploadPlusButton);
        
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The delete renderer and editor are installed again on each add, bound to the
                // current table and model.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,RegistrationLostProperty.this));
                // The index is read before the row is added, so it equals the new row's index:
                // with 0 rows the slot goes in at 0 and the new row becomes row 0.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                // Only column 0 is filled, with a 1-based serial number; adding to a table of 2
                // rows gives the new row serial 3.
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                calImgBtn1.requestFocus();
                // A null placeholder keeps the DTO list the same length as the table, one entry
                // per row.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });
        
        JTableHeader header = null;
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;

        // Table Model
        this.seizureFileUploadTableModel = new javax.swing.table.DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                // Serial number (0) and file name (1) are read-only to the user; the file name is
                // written only by the browse listener through setValueAt.
                return column == 2 || column ==3 || column==4 || column==5 || column==6;
            }
        };

        // Upload File Label
        JLabel othersFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        othersFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersFileUpload.setBackground(Color.white);
        othersFileUpload.setBounds(50, 200, 150, 20);
        otherPropertyJPanel.add(othersFileUpload);

        // Upload table
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel) {
            // Zebra striping: unselected cells of even rows (0, 2, 4, ...) get a tinted
            // background, while odd rows and selected cells are white.
            public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even index, selected or not selected
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);

                }
                return comp;
            }
        };

        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        header = seizureFileUploadTable.getTableHeader();
        header.setForeground(Color.white);
        header.setForeground(java.awt.Color.WHITE);
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        header.setBackground(tableHeaderBackGroungColor);
        header.setResizingAllowed(false);
        header.setReorderingAllowed(false);
        header.setPreferredSize(new Dimension(700, 22));

        // Column order matters: later code addresses columns by index (2 browse, 3 file type, 4
        // sub type, 5 description, 6 delete).
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
        // The preferred widths add up to 750 pixels, against a 746-pixel scroll pane that has no
        // horizontal scrollbar.
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);

        // Commit cell edits when the table loses focus
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        // Browse Button
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);

        // Installed only as a renderer; column 2 gets no custom editor, and the click is handled
        // by the browse mouse listener.
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);

        // File type combo
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // One slot more than the map, because index 0 holds the select placeholder; three file
        // types give a four-entry array in the map's iteration order.
        String[] orderTypeArray = new String[fileMap.size() + 1];
        int count = 1;
        orderTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String value : fileMap.values()) {
            orderTypeArray[count] = value;
            count++;
        }

        cmbFileType = new JComboBox(orderTypeArray);
        
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(java.awt.Color.white);

        // Non-editing cells of the type column are drawn by a renderer built from the same array
        // the editor combo uses.
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(orderTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
		
        // The sub-type column (4) uses its own combo editor; the type listener below resets this
        // column to the placeholder when the type changes.
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
		
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                Point p = e.getPoint();
                int row = seizureFileUploadTable.rowAtPoint(p);
                int column = seizureFileUploadTable.columnAtPoint(p);
                // Columns 0 to 5 show the hovered cell's value as a tooltip wrapped at 55
                // characters per line; the delete column shows no tooltip.
                if (column < 6) {
                    seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                    UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());
                } else {
                    seizureFileUploadTable.setToolTipText("");
                }
            }
        });
        
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A single click on the type column moves the selection back to that cell and
                // keeps the combo non-editable, so only listed types can be chosen.
                if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                    seizureFileUploadTable.requestFocus();
                    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                    cmbFileType.setEditable(false);
                }
            }
        });
		
		// Reset the file sub type of the edited row when its file type changes
		if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
		// The listener is attached only when the combo starts with a non-null selected item;
		// JComboBox selects the first array entry, the placeholder, on creation.
		cmbFileType.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
					int key;
					String val = cmbFileType.getSelectedItem().toString();
					// The selected display text is mapped back to its file type key, and only keys
					// 1 to 6 lead to any action.
					key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));

					// Every key branch has the same rule: the sub type of the editing row becomes
					// the placeholder if that row's stored type is non-null and differs, ignoring
					// case, from the new choice, or else if the editing row is above row 0. For
					// example, editing row 2 from type A to type B resets column 4, while row 0
					// with a null type keeps its sub type.
					if (key == 1) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 2) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 3) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 4) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 5) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					} else if (key == 6) {
						if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						} else if (seizureFileUploadTable.getEditingRow() > 0) {
							seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
						}
					}
				}
			}
			});
		}
		
        // Loaded after the table and its editors are set up and stored on the field for later
        // sub-type lookups; nothing in this method reads it.
        this.fileSubTypeMapFull = this.jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
        
        // Text Box
        txtFileDesc = new FileDescTextBoxRenderer(java.awt.Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        // The text field edits descriptions, while a plain renderer draws non-editing cells so
        // that each row shows its own text.
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        // The delete column is wired here for the rows that exist now and again by the add button
        // for each new row.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,this));

        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(50, 222, 746, 185);
        otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);

        int gapWidthh = 4;
        int gapHeightt = 4;
        // Four pixels of spacing each way take the row height from 20 to 20 + 4 + 3 = 27.
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();

        // Listener for Browse Button
        seizureFileUploadTable.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {

                JTable docTable = (JTable) e.getSource();
                // A single click on the browse column (2) opens a file chooser for the selected
                // row.
                if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {
                    File selectedPfile = null;
                    File selectedDirectory = null;
                    JFileChooser fileChooser = new JFileChooser();
                    // Set after the dialog has already returned, so the files-only mode does not
                    // affect the chooser shown on this line.
                    int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                    fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

                    if (retVal == JFileChooser.APPROVE_OPTION) {
                        //Validation class for file upload
                        JALVOVIAOfflineValidation valid = new JALVOVIAOfflineValidation();
                        // Files rejected by the validator leave the row unchanged, and so does
                        // cancelling the dialog.
                        if (!valid.validateFile(fileChooser.getSelectedFile())) {
                            return;
                        }
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();
                    } else {
                        return;
                    }

                    if (selectedPfile.getPath() != null) {
                        // Only the file name is shown in column 1; the file and its directory go
                        // into the two lists.
                        docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                        // The loop only acts when i reaches the selected row, so it updates that
                        // one index in both lists; those slots exist only for rows created by the
                        // add button, which inserts them.
                        for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                            if (i == docTable.getSelectedRow()) {
                                getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                            }
                        }
                    }
                }
            }
        });

        // Other Type combo box
        othertypecombo = new JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(270, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(java.awt.Color.WHITE);
        // The placeholder is added first, so index 0 always means nothing chosen, and the Clear
        // button relies on this.
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            otherTypeItemMap = dao.otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
            // When the query fails, the map becomes empty and the combo keeps only the
            // placeholder.
            otherTypeItemMap = new HashMap();
        }
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }

        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));

        minorCategoryCombo = new JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(270, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(java.awt.Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
        // OnChange-----Minor Category---//
        othertypecombo.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (othertypecombo.getSelectedItem() != null) {
                    String majorValue = othertypecombo.getSelectedItem().toString();
                    ViewUtils view = new ViewUtils();
                    // The display text is turned back into its major code, which selects the minor
                    // categories to load.
                    String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);
                    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                    minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(), majorCode);
                    // Clearing and refilling with the placeholder first means a new major choice
                    // never keeps an old minor selection.
                    minorCategoryCombo.removeAllItems();
                    minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                    for (Object values : minorCategoryMap.values()) {
                        minorCategoryCombo.addItem(values);
                    }
                    // Tooltips for the minor category items
                    setToolTipsList = new ArrayList(minorCategoryMap.values());
                    minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList, 1));
                }
            }

        });

        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(270, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        // Description
        otherPropertyJTextArea = new JTextArea();
        // The description area scrolls inside a 150 by 50 pixel pane placed at x 270, y 130.
        automobileJScrollPane = new JScrollPane(otherPropertyJTextArea, 22, 30);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(270, 130, 150, 50);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        // Estimated Value
        cctnsofflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0], resourceBundal.getString("FIR_EstimatedValue"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherPropertyJTextArea, rbJLabel.getString("Invest_Description"), messageArea);
        cctnsofflineValidation.minLengthValidationTextArea(10, null, otherPropertyJTextArea);
        // setDocument replaces the area's document, so anything the earlier calls attached to the
        // old document does not carry over; the minimum-length check is applied again below
        // against the new document, which caps input at 200 characters.
        otherPropertyJTextArea.setDocument(new LimitedDocument(200, messageArea));
        cctnsofflineValidation.minLengthValidationTextArea(10, null, otherPropertyJTextArea);
        // The estimated value is capped at 15 characters.
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, messageArea));
        // Button Create
        int temp = 0, temp1 = 0;
        // The loop runs only for i = 3, so it takes the else branch and creates just the Clear
        // button, at x 850, y 110.
        for (int i = 3; i < 4; i++) {
            if (i >= 0 && i <= 1) {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(750 + temp, 180, 60, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                otherPropertyJBtn[i].setBackground(callenderButton);
                otherPropertyJBtn[i].setForeground(foreGround);
                temp += 65;
            } else {
                otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
                otherPropertyJPanel.add(otherPropertyJBtn[i]);
                otherPropertyJBtn[i].setBounds(850 + temp1, 110, 80, 25);
                otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                otherPropertyJBtn[i].setBackground(callenderButton);
                otherPropertyJBtn[i].setForeground(foreGround);
                temp1 += 85;
            }

        }

        // Action Performed for Clear button
        otherPropertyJBtn[3].addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                logger.log(6, "Inside otherPropertyJBtn[3]");
                // The form is cleared only when this call returns 0; any other result leaves every
                // field and the upload table as they are.
                int clearResult = ViewUtils.clearFormToBlank(resourceBundal.getString("Invest_Other_Property"));
                if (clearResult == 0) {
                    // Setting the major combo to its placeholder fires its listener, which reloads
                    // the minor combo before the minor combo is reset to index 0.
                    othertypecombo.setSelectedIndex(0);
                    minorCategoryCombo.setSelectedIndex(0);
                    otherPropertyJTextArea.setText("");
                    otherPropertyJTxtFld[0].setText("");
                    // Clearing the model's data vector directly fires no table-model event, so
                    // updateUI is called below to redraw the now empty table.
                    seizureFileUploadTableModel.getDataVector().clear();
                    // All three parallel lists are emptied together, so they stay the same length
                    // as the table, zero, and the next added row starts again at index 0.
                    getCrimeDetailsOtherDetailsUploadFileList().clear();
                    getCrimeDetailsOtherDetailsUploadFileDirList().clear();
                    lostPropertyBaseDto.getFileUploadDtoList().clear();
                    seizureFileUploadTable.updateUI();
                }
            }
        });

        // Only the estimated-value field and the description area join the indexed focus order
        // before the policy is installed on the frame.
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        setFocusTraversalPolicy(policy);
    }

    // Other Property Ends
}
