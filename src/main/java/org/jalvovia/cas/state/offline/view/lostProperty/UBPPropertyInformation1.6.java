package org.jalvovia.cas.state.offline.view.lostProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.io.File;
import java.util.Map;
import java.util.ResourceBundle;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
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
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.EnquiryOfficerDetail;
import org.jalvovia.cas.state.offline.dto.lostProperty.GeneralLostPropertyDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.JTableLinkButton;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Dialog that shows one property's documents and uploads; documentSelected fills a caller-supplied
 * panel rather than the dialog itself.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {
    private JRadioButton recovered;
    private JRadioButton notRecovered;
    private JTextArea RemarksTextArea;
    private JScrollPane lpTableScrollPane;
    public JTable lpTable;
    public JButton Save;
    /**
     * Supplies every column header and most label texts; being static, it is shared by all
     * instances and must be loaded before documentSelected runs.
     */
    static ResourceBundle resourceBundal;
    File file = null;
    public static int row = 0;
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JComboBox cmbFileType = null;
    private ResourceBundle rbJLabel;
    private Map<String, String> fileMap;
    /**
     * documentSelected declares a local array with the same name, so that method never touches
     * this field.
     */
    JTextField[] documentTxtFld;
    private JDialog propInfoJFrame;
    private DefaultTableModel propertyOfInterestTableModel;
    private JTable propertyOfInterestTable;
    private String lostpropREgnum;
    /**
     * Source of the document type, document number and estimated value shown in the read-only
     * fields at the bottom of the panel.
     */
    LostPropertyBaseDto lostProppertyDocumentSearch = new LostPropertyBaseDto();
    /**
     * Static and shared: its table-model list supplies the stored-file rows in both the Search and
     * ActionTaken tables.
     */
    public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
    private String moduleName;
    /**
     * Number of stored-file rows in ActionTaken mode; rows below this index are stored files and
     * rows at or above it are new uploads.
     */
    private int size;
    /**
     * "N" adds the Add and Save buttons and reloads earlier uploads; any other value leaves the
     * table without them.
     */
    private String isRecoveredStatus;
    /**
     * Static, and replaced with a new model on every documentSelected call, so only the latest
     * table's model is held here.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    private JLabel uploadDocCulPropLabel;

    /**
     * Paints the delete icon in column 6, but only in cells whose value is non-null.
     */
    class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {

        /**
         * Loaded from the classpath once per renderer instance and reused for every cell it
         * paints.
         */
        private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(
                getClass().getResource("/image/delete.gif"));

        public DeleteButtonRendererUpdated() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable acttable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // A fresh button is built on each paint; a null cell gets a null component, so
            // stored-file rows, whose column 6 holds null, show no delete control, while rows
            // holding a JButton do.
            JButton delbutton = new JButton(new ImageIcon(deleteIcon));
            Component comp = null;
            if (value != null) {
                comp = delbutton;
            }
            return comp;
        }
    }

    // Builds the document details and the file upload table for the current module.
    public void documentSelected(final JPanel documentJPanel,
            final LostPropertyBaseDto lostPropertyBaseDto, JComboBox propInfoYesJCB) {

        // Keys into resourceBundal; index 0 is an empty placeholder so that positions 1 to 3 line
        // up with the label y formula below.
        String[] jlabelString = { "", "Invest_Type_of_Document",
                "Invest_Document_No_Property_identification(ifany)",
                "Estimated_Value_Lost_Stolen_Involved",
                "Invest_Upload_Document" };

        JLabel documentJLabel[] = new JLabel[jlabelString.length];
        // Seven slots are allocated, but only slots 0 and 1 are filled further down.
        JLabel documentTxtFld[] = new JLabel[7];

        documentJPanel.setVisible(true);

        // The loop runs i = 0 to 3, so labels are built for keys 1, 2 and 3 only; i = 0 matches
        // neither branch.
        for (int i = 0; i < jlabelString.length - 1; i++) {

            // Keys 1 and 2 go at y = 30 * i, giving 30 and 60.
            if (i > 0 && i <= 2) {
                documentJLabel[i] = new JLabel(
                        resourceBundal.getString(jlabelString[i]));
                documentJPanel.add(documentJLabel[i]);
                documentJLabel[i].setBounds(5, 30 * i, 300, 40);
                documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
            }
            // Key 3 is pushed 50 px further down, to 3 * 30 + 50 = 140, leaving room between it
            // and the document number row.
            if (i == 3 || i == 4) {
                documentJLabel[i] = new JLabel(
                        resourceBundal.getString(jlabelString[i]));
                documentJPanel.add(documentJLabel[i]);
                documentJLabel[i].setBounds(5, 30 * i + 50, 300, 40);
                documentJLabel[i].setFont(CCTNSAPP.getFontPreferences()
                        .getLabelFont());
            }
        }

        JButton btnFileBrowse = null;

        JTableHeader header = null;

        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;

        TableColumn btnBrowseColumn = null;

        JTextField txtFileDesc = null;

        // Search mode: a read-only list of stored files in which only the file-name link can be
        // clicked.
        if (moduleName.equals("Search")) {
            // Only column 1 is editable, so clicks in the file-name column reach ButtonEditor;
            // every other cell ignores edits.
            lpTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int row, int column) {
                    boolean cellEditable = false;
                    if (column == 1) {
                        cellEditable = true;
                    }
                    return cellEditable;
                }
            };
            lpTableModel.addColumn(resourceBundal.getString("Invest_S.No"));
            lpTableModel
            .addColumn(resourceBundal.getString("Invest_File_Name"));
            lpTableModel
            .addColumn(resourceBundal.getString("Invest_File_Type"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Invest_Description"));

            lpTable = new JTable(lpTableModel);
            lpTable.setFocusable(false);

            // The file-name column is found by its header text, so the Invest_File_Name bundle
            // value must equal the header added above.
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellEditor(
                    new ButtonEditor(new JCheckBox()));
            // With auto-resize off, the preferred widths below become the real widths (746 px in
            // total), and the scroll pane shows a horizontal bar when they overflow it.
            lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            if (moduleName.equals("Search")) {
                lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
            }

            JTableHeader anHeader = null;
            anHeader = lpTable.getTableHeader();

            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));
            lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

            uploadDocCulPropLabel = new JLabel(
                    rbJLabel.getString("FIR_Upload_Documents"));
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            documentJPanel.add(uploadDocCulPropLabel);

            lpTableScrollPane = new JScrollPane(lpTable,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            documentJPanel.add(lpTableScrollPane);
            lpTableScrollPane.setBounds(70, 280, 750, 100);
            // Sets the table tooltip to the hovered cell's text, split by
            // MultiLineTooltips.splitToolTip with 55; empty cells leave the previous tooltip in
            // place.
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {

                        lpTable.setToolTipText(MultiLineTooltips
                                .splitToolTip(String.valueOf(
                                        lpTable.getValueAt(row, column)), 55));

                        UIManager.put("ToolTip.font", CCTNSAPP
                                .getFontPreferences().getTableFont());
                    }
                }
            });

            // The serial number is read before addRow, so the first row gets 1, the second 2, and
            // so on; the DTO fields map as one to name, four to type, five to subtype and three to
            // description.
            for (TableModelDto tableModelDto : lostFileDownloadDto
                    .getTableModelDtoList()) {
                lpTableModel.addRow(new Object[] { (lpTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        tableModelDto.getColumnFourName(),
                        tableModelDto.getColumnFiveName(),
                        tableModelDto.getColumnThreeName() });
            }
        }

        // ActionTaken mode: stored files plus new upload rows that can be browsed, typed,
        // described and deleted.
        if (moduleName.equals("ActionTaken")) {
            // Captured before the model is built, because isCellEditable and the Browse click
            // handler both compare row indices against it.
            size = lostFileDownloadDto.getTableModelDtoList().size();

            lpTableModel = new DefaultTableModel() {
                public boolean isCellEditable(int row, int column) {
                    // New rows (row >= size) can be edited in columns 2 to 6; stored rows only in
                    // column 1, the download link. Example with size = 2: (0,1) is editable, (0,3)
                    // is not, and (3,4) is editable.
                    if (column == 2 && row >= size || column == 3 && row >= size
                            || column == 4 && row >= size
                            || column == 5 && row >= size
                            || column == 6 && row >= size) {
                        return true;
                    }
                    if (column == 1 && row < size) {
                        return true;
                    } else {
                        return false;
                    }
                }
            };
            // Stripes the rows: even, unselected rows get a tinted background, while odd rows and
            // selected cells are painted white.
            lpTable = new JTable(lpTableModel) {
                @Override
                public Component prepareRenderer(TableCellRenderer renderer,
                        int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row,
                            Index_col);
                    if (comp != null) {
                        // Example: cell (0,2) unselected is tinted, (1,2) is white, and (0,2) when
                        // selected is white.
                        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col) && Index_col<8) {
                            comp.setBackground(Color.decode("#B0C4DE"));
                        } else {
                            comp.setBackground(Color.white);
                        }
                    }
                    return comp;
                }
            };
            lpTable.setRowHeight(20);
            lpTable.setFocusable(false);
            lpTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

            header = lpTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            // Resizing and reordering are turned off below, so view column indices stay equal to
            // model indices; the handlers that test getSelectedColumn() == 2 or == 3 depend on
            // this.
            header.setTable(lpTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            header.setResizingAllowed(false);
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));

            // Columns are added after the JTable exists; the table builds its column model from
            // these model events, so the widths and editors set below must come after these calls.
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_S.No."));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileName"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileToBeUploaded"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileType"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal
                    .getString("Seizure_Description"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
            lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);
            // Makes the table end any open cell edit when it loses focus, so a typed description
            // is not left half-edited when Save is pressed.
            lpTable.putClientProperty("terminateEditOnFocusLost",
                    Boolean.TRUE);
            // Again matched by header text: the Invest_File_Name bundle value must equal one of
            // the Seizure headers above, or JTable.getColumn throws IllegalArgumentException.
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name"))
            .setCellEditor(
                    new ButtonEditor(new JCheckBox()));

            // A single shared button paints "Browse" in every cell of column 2; the click itself
            // is handled by the table mouse listener further down.
            btnFileBrowse = new FileButtonRenderer(resourceBundal
                    .getString("Seizure_Browse"), buttonBackGround,
                    buttonForeGround, buttonBorder, CCTNSAPP
                    .getFontPreferences().getButtonFont());
            btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
            btnBrowseColumn
            .setCellRenderer((FileButtonRenderer) btnFileBrowse);

            // File types map keys to display names; the names fill the type combo and the keys
            // drive the subtype-reset logic.
            fileMap = new JalvoviaGenericUtilityDao().getFileType();

            // Slot 0 holds the "select" placeholder and the map values follow in the map's
            // iteration order; a map with three types gives an array of four.
            String fileTypeArray[] = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty(
                    "JALVOVIA_SELECT_COMBO");
            for (String fileTypeName : fileMap.values()) {
                fileTypeArray[j] = fileTypeName;
                j++;
            }

            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);
            // The same array feeds both the renderer and the editor, so a displayed type always
            // matches an entry in the combo.
            lpTable.getColumnModel().getColumn(3)
            .setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
            lpTable.getColumnModel().getColumn(3)
            .setCellEditor(new DefaultCellEditor(cmbFileType));

            // The subtype column uses its own editor, while the type listener below resets this
            // column to the placeholder.
            lpTable.getColumnModel().getColumn(4)
            .setCellEditor(new CustomComboBoxEditor1());

            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    // Columns 0 to 5 show their text as a tooltip; column 6 (delete) clears it.
                    if (column < 6) {
                        lpTable.setToolTipText(MultiLineTooltips
                                .splitToolTip(String.valueOf(
                                        lpTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip", CCTNSAPP
                                .getFontPreferences().getTableFont());

                    } else {
                        lpTable.setToolTipText("");
                    }
                }
            });

            // A single click on the type column moves focus and selection onto that cell and keeps
            // the combo non-editable, so only listed types can be chosen.
            lpTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1
                            && lpTable.getSelectedColumn() == 3) {
                        lpTable.requestFocus();

                        lpTable.changeSelection(lpTable.getSelectedRow(), 3,
                                false, false);

                        cmbFileType.setEditable(false);
                    }
                }
            });

            // The listener is added only when the combo already has a selected item, which the
            // placeholder in slot 0 normally provides.
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
                cmbFileType.addItemListener(new ItemListener() {
                    // JComboBox fires this for both the deselect and the select event of one
                    // change; both read the current selection, so the reset below may run twice.
                    public void itemStateChanged(final ItemEvent e) {
                        if (cmbFileType != null
                                && cmbFileType.getSelectedItem() != null) {
                            String val = (cmbFileType.getSelectedItem())
                                    .toString();
                            // The chosen display name is turned back into its numeric map key;
                            // which branch below runs depends on this key.
                            int key = Integer.valueOf(new ViewUtils()
                            .getKeyForValue(fileMap, val));

                            // When the edited row's stored type differs from the new choice, the
                            // subtype in column 4 is reset to the placeholder; otherwise it is
                            // still reset for any editing row above 0. Example: row 0 changing A
                            // to A keeps its subtype, while row 2 resets either way.
                            if (key == 1) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }

                            // Key 2 follows the same reset rule as key 1, and keys 3 to 6 below
                            // repeat it; any other key leaves column 4 unchanged.
                            if (key == 2) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }

                            }

                            if (key == 3) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }

                            }

                            if (key == 4) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 5) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }
                            if (key == 6) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(
                                                lpTable.getEditingRow(), 3) != null)
                                                && (!val.equalsIgnoreCase(lpTable
                                                        .getValueAt(
                                                                lpTable.getEditingRow(),
                                                                3)
                                                                .toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties()
                                            .getProperty("JALVOVIA_SELECT_COMBO"),lpTable.getEditingRow(), 4);
                                }
                            }

                        }
                    }
                });
            }
            // Subtype data for the logged-in user is loaded once per call and kept in a field.
            fileSubTypeMapFull = jalvoviaGenericUtilityBo
                    .loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());

            // A length-limited text field edits descriptions (100 passed to LimitedDocument),
            // while a plain renderer draws them.
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP
                    .getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);

            descColumn = lpTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new DefaultTableCellRenderer());

            // HTML label so the trailing red asterisk can mark the uploads as required.
            uploadDocCulPropLabel = new JLabel("<html><body>"
                    + rbJLabel.getString("FIR_Upload_Documents")
                    + "<font color='red'> *</font></body></html>");
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences()
                    .getLabelFont());
            documentJPanel.add(uploadDocCulPropLabel);

            // The horizontal bar is never shown; the column widths above add up to 750, the same
            // as the pane width.
            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(
                    lpTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
            documentJPanel.add(otherDetailsUploadTableScrollPane);

            // Row height grows by the vertical gap plus 3: from 20 to 20 + 4 + 3 = 27, so the
            // wider cell spacing does not clip text.
            int gapWidthh = 4;
            int gapHeightt = 4;
            lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3);

            lpTable.setCellSelectionEnabled(true);
            lpTable.changeSelection(lpTable.getSelectedRow(),
                    lpTable.getSelectedColumn(), false, false);
            lpTable.requestFocus();

            // Handles Browse: a single click on column 2 of a new row opens a file chooser and
            // stores the picked file for that row.
            lpTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    final JTable docTable = (JTable) e.getSource();

                    // Stored rows (row < size) are skipped, so their files cannot be replaced
                    // through Browse.
                    if (e.getClickCount() == 1
                            && docTable.getSelectedColumn() == 2
                            && docTable.getSelectedRow() >= size)
                    {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();

                        // The chooser is modal, so everything after this line runs once the user
                        // has closed it.
                        int retVal = fileChooser.showDialog(
                                CCTNSAPP.getInstance(), "Select");

                        fileChooser
                        .setFileSelectionMode(JFileChooser.FILES_ONLY);

                        if (retVal == JFileChooser.APPROVE_OPTION) {

                            // Files that fail JALVOVIAOfflineValidation.validateFile are ignored
                            // silently, and the row keeps its earlier value.
                            if ((new JALVOVIAOfflineValidation())
                                    .validateFile(fileChooser
                                            .getSelectedFile())) {
                                selectedPfile = fileChooser
                                        .getSelectedFile();
                                selectedDirectory = fileChooser
                                        .getCurrentDirectory();

                                if (selectedPfile.getPath() != null) {

                                    // Column 1 shows only the file name; the full File and its
                                    // directory go into the parallel lists at the same row index.
                                    docTable.setValueAt(selectedPfile.getName(),
                                            docTable.getSelectedRow(), 1);
                                    // Only the iteration where i equals the selected row does
                                    // anything. List.set(index, ...) replaces the row's entry.
                                    // It throws IndexOutOfBoundsException when the row index is
                                    // not below the list size. The placeholders added per row
                                    // keep each new row's index within range.
                                    for (int i = 0; i <= docTable
                                            .getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {

                                            getCrimeDetailsOtherDetailsUploadFileList()
                                            .set(docTable
                                                    .getSelectedRow(),
                                                    selectedPfile);
                                            getCrimeDetailsOtherDetailsUploadFileDirList()
                                            .set(docTable
                                                    .getSelectedRow(),
                                                    selectedDirectory);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            });
            // Each stored DTO is added to both lists as a placeholder, so list index i matches
            // table row i; with two stored rows, the first added row lands at index 2.
            for (TableModelDto tableModelDto : lostFileDownloadDto
                    .getTableModelDtoList()) {
                getCrimeDetailsOtherDetailsUploadFileList().add(
                        tableModelDto);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(
                        tableModelDto);
                // Browse and delete cells hold null, so stored rows show no delete icon.
                lpTableModel
                .addRow(new Object[] {
                        (lpTable.getRowCount() + 1),
                        tableModelDto.getColumnOneName(),
                        null,
                        tableModelDto.getColumnFourName(),
                        tableModelDto.getColumnFiveName(),
                        tableModelDto.getColumnThreeName(),
                        null });
            }
            // Only unrecovered properties get the Add and Save buttons and have their earlier
            // uploads reloaded.
            if (isRecoveredStatus.equalsIgnoreCase("N")) {

                final JButton otherDetailsUploadPlusButton = new JButton(
                        resourceBundal.getString("Lost_Add"));
                otherDetailsUploadPlusButton
                .setActionCommand("addRow");
                otherDetailsUploadPlusButton.setBorder(buttonBorder);
                otherDetailsUploadPlusButton
                .setBackground(buttonBackGround);
                otherDetailsUploadPlusButton
                .setForeground(foreGround);
                otherDetailsUploadPlusButton.setFont(CCTNSAPP
                        .getFontPreferences().getButtonFont());
                otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
                documentJPanel.add(otherDetailsUploadPlusButton);
                Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
                Save.setBounds(840, 410, 85, 25);
                Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
                Save.setBackground(buttonBackGround);
                Save.setForeground(buttonForeGround);
                documentJPanel.add(Save);

                // Inserting at the current row count before addRow keeps both lists one-to-one
                // with the table rows, e.g. 3 rows means index 3, then a fourth row.
                otherDetailsUploadPlusButton
                .addActionListener(new ActionListener() {
                    public void actionPerformed(
                            final ActionEvent e) {
                        getCrimeDetailsOtherDetailsUploadFileList()
                        .add(lpTable.getRowCount(), file);
                        getCrimeDetailsOtherDetailsUploadFileDirList()
                        .add(lpTable.getRowCount(), file);
                        // Column 6 gets a JButton value so DeleteButtonRendererUpdated paints the
                        // icon for this new row.
                        lpTableModel.addRow(new Object[] {
                                lpTableModel.getRowCount() + 1, "",
                                "", "", "", "", new JButton("") });
                        // Renderer and editor are reinstalled on every Add; the editor gets the
                        // table, the model and the officer detail it works on.
                        lpTable.getColumnModel().getColumn(6)
                        .setCellRenderer(
                                new DeleteButtonRendererUpdated());
                        lpTable.getColumnModel().getColumn(6)
                        .setCellEditor(
                                new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
                    }
                });
                // Save writes the property's recovery status, remarks and files, then closes the
                // dialog.
                Save.addActionListener(new ActionListener() {
                    public void actionPerformed(
                            final ActionEvent e) {
                        String val = null;
                        // The checks short-circuit in order, so a failed enquiry check skips the
                        // description and file checks and leaves nothing changed.
                        if (enquiryValidation()
                                && validateFileDesc(lpTable) && fileValidate(lpTable)) {
                            EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
                            // The parent property table must still be editing its row, because its
                            // editing row indexes both the all-list and the parent table model.
                            GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto
                                    .getPropertyOfINterestDto()
                                    .getAllList()
                                    .get(propertyOfInterestTable
                                            .getEditingRow());
                            enq.setPropRegNum(lostpropREgnum);
                            // The status is written to three places: the document DTO, the enquiry
                            // detail and the general DTO; val keeps the matching display text for
                            // the parent table.
                            if (recovered.isSelected()) {
                                lostPropertyBaseDto
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .setIsRecovered("Y");
                                enq.setRecovered('Y');
                                generalDto.setIsRecovered("Y");
                                val = rbJLabel.getString("Lost_Recovered");
                            }
                            if (notRecovered.isSelected()) {
                                lostPropertyBaseDto
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .setIsRecovered("N");
                                enq.setRecovered('N');
                                generalDto.setIsRecovered("N");
                                val = rbJLabel.getString("Lost_NotRecovered");
                            }
                            // Called before the remarks are set, with the general DTO that is
                            // stored below.
                            saveFileDetailsDataForCulturalProperty(generalDto);
                            enq.setRemarks(RemarksTextArea.getText());
                            generalDto.setRemakrs(RemarksTextArea
                                    .getText());
                            // The new detail becomes the current one and is also appended to the
                            // list, so each Save adds one more entry there.
                            lostPropertyBaseDto.getEnquiryOfficerDto()
                            .setEnquiryOfficerDetail(enq);
                            lostPropertyBaseDto.getEnquiryOfficerDtoList()
                            .add(enq);
                            lostPropertyBaseDto.getGeneralLostPropertyDto()
                            .add(generalDto);
                            // Writes the updated DTO back at the same index it was read from.
                            lostPropertyBaseDto.getPropertyOfINterestDto()
                            .getAllList()
                            .set(propertyOfInterestTable
                                    .getEditingRow(),
                                    generalDto);
                            // Column 4 of the parent table shows the status text and column 5 the
                            // remarks; if neither radio button is selected, column 4 gets null.
                            propertyOfInterestTableModel
                            .setValueAt(val, propertyOfInterestTable
                                    .getEditingRow(), 4);
                            propertyOfInterestTableModel
                            .setValueAt(enq.getRemarks(),
                                    propertyOfInterestTable
                                    .getEditingRow(), 5);
                            JOptionPane
                            .showMessageDialog(
                                    null,
                                    rbJLabel.getString("UAP_Property_Details_saved"));

                            propInfoJFrame.dispose();
                        }
                    }

                });
                // Reloads uploads attached earlier to this property so they show as deletable rows
                // after the stored ones.
                if (lostPropertyBaseDto.getPropertyOfINterestDto()
                        .getAllList() != null) {
                    GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto
                            .getPropertyOfINterestDto().getAllList()
                            .get(propertyOfInterestTable.getEditingRow());
                    // Loops over every earlier upload, indices 0 to size - 1; an empty list adds
                    // no rows.
                    for (int i = 0; i <= generalDto
                            .getEnquiryOfficerFileUploadList().size() - 1; i++) {
                        try {
                            FileUploadDto fileUploadDto = (FileUploadDto) generalDto
                                    .getEnquiryOfficerFileUploadList()
                                    .get(i);
                            // These rows get a JButton in column 6 and therefore show the delete
                            // icon, unlike stored rows.
                            lpTableModel.addRow(new Object[] {
                                    (lpTable.getRowCount() + 1),
                                    fileUploadDto.getFileName(),
                                    null,
                                    fileUploadDto.getFileType(),
                                    fileUploadDto.getSubFileType(),
                                    fileUploadDto
                                    .getFileUploadedDescription(),
                                    new JButton("") });
                            lpTable.getColumnModel().getColumn(6)
                            .setCellRenderer(
                                    new DeleteButtonRendererUpdated());
                            lpTable.getColumnModel().getColumn(6)
                            .setCellEditor(
                                    new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
                            // The File and its directory are appended so their list index matches
                            // the row just added.
                            getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                            getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                        } catch (Exception ex) {
                            // A failing entry is printed and skipped, and the loop goes on with
                            // the next one.
                            System.out.println("ex" + getStackTraceDetail(ex));

                        }
                    }
                }
            }
        }
        // Search mode gets a second hover listener with the same tooltip logic as the first.
        if (moduleName.equals("Search")) {
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {

                        lpTable.setToolTipText(MultiLineTooltips
                                .splitToolTip(String.valueOf(
                                        lpTable.getValueAt(row, column)), 55));

                        UIManager.put("ToolTip.font", CCTNSAPP
                                .getFontPreferences().getTableFont());
                    }
                }
            });
        }

        // Read-only display of the document type; its y of 40 is 10 px below the label at 30,
        // which centres the 20 px field in the 40 px label.
        documentTxtFld[0] = new JLabel();
        documentTxtFld[0].setOpaque(true);
        documentTxtFld[0].setBackground(searchFieldColr);
        documentJPanel.add(documentTxtFld[0]);
        documentTxtFld[0].setBounds(350, 40, 150, 20);
        documentTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        String docType = lostProppertyDocumentSearch.getPropertyOfINterestDto()
                .getPOIDocumentDto().getdocumentType();
        // A type of "0" is shown as blank, and only real values get a tooltip.
        if ("0".equalsIgnoreCase(docType)) {
            documentTxtFld[0].setText("");
        } else {
            documentTxtFld[0].setText(lostProppertyDocumentSearch
                    .getPropertyOfINterestDto().getPOIDocumentDto()
                    .getdocumentType());
            documentTxtFld[0].setToolTipText(lostProppertyDocumentSearch
                    .getPropertyOfINterestDto().getPOIDocumentDto()
                    .getdocumentType());
        }

        // Non-editable text field for the document number; a null number leaves it blank.
        JTextField documentTextArea = new JTextField();
        documentTextArea.setOpaque(true);
        documentTextArea.setBackground(searchFieldColr);
        documentJPanel.add(documentTextArea);
        documentTextArea.setBounds(350, 70, 150, 20);
        documentTextArea.setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        if (lostProppertyDocumentSearch.getPropertyOfINterestDto()
                .getPOIDocumentDto().getDocumentNo() != null) {
            documentTextArea.setText(String.valueOf(lostProppertyDocumentSearch
                    .getPropertyOfINterestDto().getPOIDocumentDto()
                    .getDocumentNo()));
            documentTextArea.setToolTipText(String
                    .valueOf(lostProppertyDocumentSearch
                            .getPropertyOfINterestDto().getPOIDocumentDto()
                            .getDocumentNo()));
        } else {
            documentTextArea.setText("");
        }
        documentTextArea.setEditable(false);

        // Estimated value, placed beside the label that was moved down to y 140.
        documentTxtFld[1] = new JLabel();
        documentTxtFld[1].setOpaque(true);
        documentTxtFld[1].setBackground(searchFieldColr);
        documentJPanel.add(documentTxtFld[1]);
        documentTxtFld[1].setBounds(350, 155, 150, 20);
        documentTxtFld[1].setFont(CCTNSAPP.getFontPreferences().getLabelFont());

        if (lostProppertyDocumentSearch.getPropertyOfINterestDto()
                .getPOIDocumentDto().getDocumentEstimatedValue() != null) {
            String estValue = String
                    .valueOf(lostProppertyDocumentSearch
                            .getPropertyOfINterestDto().getPOIDocumentDto()
                            .getDocumentEstimatedValue());
            // A value whose text is "0" is shown as blank, and a null value leaves the label
            // empty.
            if ("0".equalsIgnoreCase(estValue)) {
                documentTxtFld[1].setText("");
            } else {
                documentTxtFld[1].setText(String
                        .valueOf(lostProppertyDocumentSearch
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .getDocumentEstimatedValue()));
                documentTxtFld[1].setToolTipText(String
                        .valueOf(lostProppertyDocumentSearch
                                .getPropertyOfINterestDto()
                                .getPOIDocumentDto()
                                .getDocumentEstimatedValue()));
            }
        }
    }

    /**
     * Paints the shared Browse button in every cell of the column; it has no click handling of its
     * own.
     */
    private class FileButtonRenderer extends JButton implements
    TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor,
                Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            // The font is taken from the font preferences rather than from the labelFont argument.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());

        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // The same instance is returned for every row, so every cell looks identical whatever
            // its value.
            return this;
        }
    }

    /**
     * Description cell that is used as the editor component through DefaultCellEditor.
     */
    private class FileDescTextBoxRenderer extends JTextField implements
    TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont,
                int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // LimitedDocument gets maxLength, which documentSelected sets to 100.
            setDocument(new LimitedDocument(maxLength));

        }

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Returns itself for any cell, ignoring value and selection.
            return this;
        }
    }

    /**
     * Link-style renderer for file names in both modes; ButtonEditor handles the clicks.
     */
    class ButtonRenderer extends JTableLinkButton implements
    TableCellRenderer {
        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Selected cells take the table's selection colours; unselected cells reset only the
            // foreground, and the background is left as it was.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null value shows as empty text instead of "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }
}
