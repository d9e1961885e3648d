/*
 * Builds, inside a Swing dialog, the panel for one electrical or electronic property item. It
 * fills read-only value labels from lostPropertyElectricalSearch, adds a table of the item's ID
 * types, and adds a documents table whose form depends on moduleName. With "Search" the table
 * lists stored files and only the file-name column can be edited. With "ActionTaken", rows already
 * present allow editing only column 1, while rows added or reloaded later can browse for a file,
 * pick type, sub-type and description, and be deleted. Two upload lists are kept index-aligned
 * with the table rows, and Save writes the recovered status and remarks back into the DTOs and the
 * caller's property table at its editing row. moduleName, isRecoveredStatus, both resource bundles
 * and the outer table must be set before electricalElectronicalSelected runs, and lpTableModel and
 * lostFileDownloadDto are static, so every instance shares them.
 */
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
import java.util.List;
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
 * Dialog that holds the widgets and DTOs read by electricalElectronicalSelected; several of its
 * fields are only read in the shown code, so they must be assigned before that method is called.
 */
public class UBPPropertyInformation1 extends JDialog implements FIRInterface {

    private JRadioButton recovered;
    private JRadioButton notRecovered;
    /**
     * Its text becomes the remarks on both the enquiry officer detail and the general property DTO
     * when Save succeeds.
     */
    private JTextArea RemarksTextArea;
    private JScrollPane lpTableScrollPane;
    /**
     * Replaced with a new JTable on every call in the Search and ActionTaken branches, so
     * listeners attached to an earlier table stay with that earlier instance.
     */
    public JTable lpTable;
    public JButton Save;
    /**
     * Supplies almost every label and column header; it is static and dereferenced directly, so it
     * must be loaded before the method runs or getString throws a NullPointerException.
     */
    static ResourceBundle resourceBundal;
    /**
     * Starts as null; the Add button inserts its current value into both upload lists as the
     * placeholder for each new row.
     */
    File file = null;
    public static int row = 0;
    /**
     * Filled in the ActionTaken branch with the file sub-types for the logged-in user.
     */
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Single combo box shared by every cell of the file-type column; the item listener reads its
     * selection to decide whether to reset the sub-type cell.
     */
    JComboBox cmbFileType = null;
    /**
     * Second bundle used for the upload-documents label, the recovered texts and the saved
     * message; it must be non-null before the method runs.
     */
    private ResourceBundle rbJLabel;
    /**
     * Maps file-type keys to display texts; the values fill the combo box and the selected text is
     * mapped back to its key to drive the sub-type reset.
     */
    private Map<String, String> fileMap;
    JTextField[] electricalTxtFld;
    /**
     * Disposed after a successful Save, which closes the window holding this panel.
     */
    private JDialog propInfoJFrame;
    /**
     * Model of the caller's property table; Save writes the status text into column 4 and the
     * remarks into column 5 of its editing row.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Its editing row selects which entry of the all-list Save updates and which stored uploads
     * are reloaded, so that table must still be in editing state while this panel is in use.
     */
    private JTable propertyOfInterestTable;
    /**
     * Copied onto the new enquiry officer detail as its property registration number.
     */
    private String lostpropREgnum;
    /**
     * Source of every value label and ID-type row; its property-of-interest DTO and that DTO's
     * electrical part must be non-null when the method runs.
     */
    LostPropertyBaseDto lostPropertyElectricalSearch = new LostPropertyBaseDto();
    /**
     * Static, so every dialog shares it; its table-model list seeds the document rows in both the
     * Search and ActionTaken branches.
     */
    public static LostPropertyBaseDto lostFileDownloadDto = new LostPropertyBaseDto();
    /**
     * Compared with "Search" and "ActionTaken"; any other value builds no document table, and a
     * null value throws a NullPointerException at the first comparison.
     */
    private String moduleName;

    /**
     * Number of rows seeded from lostFileDownloadDto in ActionTaken; rows below this index allow
     * only column 1 to be edited, and only rows at or above it may browse for a file.
     */
    private int size;
    /**
     * Compared case-insensitively with "N"; only then are the Add and Save buttons and the stored
     * enquiry uploads added.
     */
    private String isRecoveredStatus;

    /**
     * Static model that the Search and ActionTaken branches each replace with a new anonymous
     * model before adding columns.
     */
    static DefaultTableModel lpTableModel = new DefaultTableModel();
    private JLabel uploadDocCulPropLabel;
    JScrollPane electicalIdScrollPane;
    /**
     * Allows editing only at column index 3, but just three columns (0 to 2) are added to this
     * model, so none of its cells can be edited.
     */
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

    JTable electricalIdTable = new JTable(electricalIdTypeTableModel);

    /**
     * Text field used as the editing component of the description column; as a renderer it returns
     * itself unchanged for every cell.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont, int maxLength) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            // Installs a LimitedDocument built with maxLength as the field's document; the
            // ActionTaken branch passes 100.
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // The cell value is ignored here; when wrapped by DefaultCellEditor the editor itself
            // loads the cell value into the field.
            return this;
        }
    }

    /**
     * Renders the same Browse button in every cell of the file-to-be-uploaded column; the click
     * itself is handled by the table's mouse listener, not by this button.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            // The font always comes from the button font preference, whatever labelFont is passed
            // in.
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            // Returns the one shared button for every row, so each row shows the Browse label
            // whatever the cell holds.
            return this;
        }
    }

    /**
     * This class shows the cell value as a hyper link in the specified cell.
     */
    class ButtonRenderer extends JTableLinkButton implements TableCellRenderer {

        /**
         * Opaque so that the background set for selected cells is actually painted.
         */
        public ButtonRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable searchLPTable,
                Object value, boolean isSelected, boolean hasFocus, int row,
                int column) {
            // Selected cells take the table's selection colours; unselected cells only get the
            // table foreground reset, and the background stays as it was last set.
            if (isSelected) {
                setForeground(searchLPTable.getSelectionForeground());
                setBackground(searchLPTable.getSelectionBackground());
            } else {
                setForeground(searchLPTable.getForeground());
            }
            // A null cell is shown as empty text rather than the string "null".
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

    /**
     * this class gives a delete image in the cells of the table that hold a
     * value.
     */
    class DeleteButtonRendererUpdated extends JButton implements TableCellRenderer {

        /**
         * The icon image is looked up on the classpath once per renderer instance and reused for
         * each button built below.
         */
        private Image deleteIcon = Toolkit.getDefaultToolkit().getImage(getClass().getResource("/image/delete.gif"));

        public DeleteButtonRendererUpdated() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable acttable,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            // A fresh button wrapping the icon is built on every paint call.
            JButton delbutton = new JButton(new ImageIcon(deleteIcon));
            Component comp = null;
            // Null cells give a null component, so seeded rows that hold null in the delete column
            // show no icon, while rows created with a JButton value show one; the table's
            // prepareRenderer checks for this null.
            if (value != null) {
                comp = delbutton;
            }
            return comp;
        }
    }

    /**
     * Fills the electrical property panel with the property details, the ID
     * type table and the document upload table for the current module.
     *
     * @param electricalJPanel
     * @param lostPropertyBaseDto
     * @param propInfoYesJCB
     */
    public void electricalElectronicalSelected(JPanel electricalJPanel, final LostPropertyBaseDto lostPropertyBaseDto,final JComboBox propInfoYesJCB) {        
        // Indices 0, 4 and 7 of these keys never receive a label in the loop below; only indices
        // 1, 2, 3, 5 and 6 are created.
        String[] jlabelString = {"", "Invest_Item_Name", "Invest_Property_ID(ifany)", "Invest_Quantity", "Invest_Upload_Document", "Invest_Make_Electricals", "Estimated_Value_Lost_Stolen_Involved", "PropertyIDType"};
        JLabel[] jlabel = new JLabel[jlabelString.length];
        // Local array that hides the field of the same name; only indices 0 to 4 are filled, one
        // value label per pass that creates one.
        JLabel[] electricalTxtFld = new JLabel[9];
        electricalJPanel.setVisible(true);
        // t counts value labels created so far and picks which DTO value each gets: 0 ID type, 1
        // property ID, 2 quantity, 3 make, 4 estimated value.
        int t = 0;
        // Trace of the eight passes: i=0 creates value 0, i=1 creates label 1 and value 1, i=2
        // creates label 2, i=3 creates label 3 and value 2, i=5 creates label 5 and value 3, i=6
        // creates label 6 and value 4, and i=4 and i=7 create nothing.
        for (int i = 0; i < jlabelString.length; i++) {
            // Left-column labels for i=1 and i=2 sit at y = 30*i, that is 30 and 60.
            if (i > 0 && i < 3) {
                jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                electricalJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            }
            // Right-column passes: a value label at x 700 with a caption at x 468 or 470, stepped
            // down 30 pixels per index.
            if (i == 3 || i == 5 || i == 6) {
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                // Default y is 30*(i-3)+10, giving 70 for i=5 and 100 for i=6; the i==3 branch
                // below overrides its own value label.
                electricalTxtFld[t].setBounds(700, 30 * (i - 3) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                if (i == 6) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(468, 30 * (i - 3), 250, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                } else if (i == 3) {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30, 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                    // For i=3 the formula would give y 10, so the value label is moved to y 40 to
                    // line up with its caption at y 30.
                    electricalTxtFld[t].setBounds(700, 40, 150, 20);
                } else {
                    jlabel[i] = new JLabel(resourceBundal.getString(jlabelString[i]));
                    electricalJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(470, 30 * (i - 3), 200, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }
                // The t checks run before t++, so t==3 is the value label created on the i=5 pass
                // and shows the make.
                if (t == 3) {
                    electricalTxtFld[3].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                    electricalTxtFld[3].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalMake());
                }
                // The estimated value is only shown when non-null, and a value whose text is "0"
                // is shown blank instead of as zero.
                if (t == 4 && lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues() != null) {
                    String est = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues());
                    if (("0").equalsIgnoreCase(est)) {
                        electricalTxtFld[4].setText("");
                    } else {
                        electricalTxtFld[4].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                        electricalTxtFld[4].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalEstimatedValues()));
                    }
                }
                // Quantity uses the same rule: text "0" leaves the label empty and sets no
                // tooltip.
                if (t == 2) {
                    String quat = String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity());
                    if (("0").equalsIgnoreCase(quat)) {
                        electricalTxtFld[2].setText("");
                    } else {
                        electricalTxtFld[2].setText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                        electricalTxtFld[2].setToolTipText(String.valueOf(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalQuantity()));
                    }
                }
                t++;
            }
            // Left-column value labels for i=0 and i=1 at x 250, y = 30*(i+1)+10, that is 40 and
            // 70.
            if (i >= 0 && i <= 1) {
                electricalTxtFld[t] = new JLabel();
                electricalTxtFld[t].setOpaque(true);
                electricalTxtFld[t].setBackground(searchFieldColr);
                electricalJPanel.add(electricalTxtFld[t]);
                electricalTxtFld[t].setBounds(250, 30 * (i + 1) + 10, 150, 20);
                electricalTxtFld[t].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                // The first left value label shows the property ID type, the second the electrical
                // property ID.
                if (t == 0) {
                    electricalTxtFld[0].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                    electricalTxtFld[0].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getPropertyIdType());
                }
                if (t == 1) {
                    electricalTxtFld[1].setText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                    electricalTxtFld[1].setToolTipText(lostPropertyElectricalSearch.getPropertyOfINterestDto().getPOIElectrical().getElectricalPropertyId());
                }

                t++;
            }
        }
        // Hides the property-ID caption and its value, leaving the item-name caption and the
        // ID-type value visible in the left column.
        jlabel[2].setVisible(false);
        electricalTxtFld[1].setVisible(false);
        JButton btnFileBrowse=null;
        JTextField txtFileDesc;
        JTableHeader header=null;
        TableColumn fileTypeColumn;
        TableColumn btnBrowseColumn;
        TableColumn descColumn=null;
        // Three columns: serial number, ID type and ID number; rows are added at the end of the
        // method.
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("AbondonedProperty_S.No"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_IDType"));
        electricalIdTypeTableModel.addColumn(resourceBundal.getString("FIR_ID_No"));
        // With auto-resize off the widths 50+135+160 = 345 fit inside the 350-pixel header and
        // scroll pane.
        electricalIdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        electricalIdTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        electricalIdTable.getColumnModel().getColumn(1).setPreferredWidth(135);
        electricalIdTable.getColumnModel().getColumn(2).setPreferredWidth(160);
        electricalIdTable.setRowHeight(20);
        electricalIdTable.setSelectionBackground(Color.WHITE);
        JTableHeader anHeader = electricalIdTable.getTableHeader();
        electricalIdTable.getTableHeader().setReorderingAllowed(false);
        anHeader.setPreferredSize(new Dimension(350, 22));
        anHeader.setForeground(Color.WHITE);
        anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
        anHeader.setBackground(Color.decode("#2b6ac1"));
        electricalIdTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());
        // Horizontal scrolling is disabled because the fixed widths already fit the 350-pixel
        // pane.
        electicalIdScrollPane = new JScrollPane(electricalIdTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        electicalIdScrollPane.setBounds(10, 100, 350, 150);
        electricalJPanel.add(electicalIdScrollPane);
        if (moduleName.equals("Search")) {
            // Only column 1 (file name) can be edited, so a click there reaches the ButtonEditor
            // while every other cell stays read-only.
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
            // Renderer and editor are found by header text; JTable.getColumn throws
            // IllegalArgumentException if no header equals that text.
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
            lpTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            if (moduleName.equals("Search")) {
                lpTable.getColumnModel().getColumn(0).setPreferredWidth(46);
                lpTable.getColumnModel().getColumn(1).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(3).setPreferredWidth(150);
                lpTable.getColumnModel().getColumn(4).setPreferredWidth(250);
            }
            anHeader = lpTable.getTableHeader();
            anHeader.setPreferredSize(new Dimension(800, 22));
            anHeader.setForeground(Color.WHITE);
            anHeader.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            anHeader.setBackground(Color.decode("#2b6ac1"));

            lpTable.setFont(CCTNSAPP.getFontPreferences().getTableFont());

          
            // In Search the upload label has no required-field marker, unlike the ActionTaken
            // label further down.
            uploadDocCulPropLabel = new JLabel(rbJLabel.getString("FIR_Upload_Documents"));
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            electricalJPanel.add(uploadDocCulPropLabel);
            lpTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            electricalJPanel.add(lpTableScrollPane);
            lpTableScrollPane.setBounds(70, 280, 750, 100);
            // Shows the hovered cell's text as a tooltip split into lines of 55 characters; cells
            // holding null keep the previous tooltip.
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (lpTable.getValueAt(row, column) != null) {
                        lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                        // Sets the tooltip font through UIManager, which is a look-and-feel
                        // default rather than a setting of this table alone.
                        UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                    }
                }
            });
          // Serial numbers come from the row count before each add, giving 1, 2, 3 and so on; the
          // DTO's columns one, four, five and three fill file name, type, sub-type and
          // description.
          for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
                lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName(), tableModelDto.getColumnThreeName()});
          }
        }
      
        if (moduleName.equals("ActionTaken")) {
        	 // Captured before the model is built so isCellEditable can tell seeded rows from rows
        	 // added later.
        	 size=lostFileDownloadDto.getTableModelDtoList().size();
        	 lpTableModel = new DefaultTableModel() {
                @Override
                public boolean isCellEditable(int row, int column) {
                    
                    // Example with size 2: row 1 allows editing only in column 1, while row 2
                    // allows editing in columns 2 to 6 and not in column 1.
                    if ((column == 2&&row>=size)||(column == 3&&row>=size)||(column == 4&&row>=size)||(column == 5&&row>=size)||(column == 6&&row>=size)) {
                        return true;
                    } if(column==1&&row<size){
                    	return true;
                    }
                    else
                        return false;  
                }

            };
        	lpTable=new JTable(lpTableModel){   
                @Override
                public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                    Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
 
                    if (comp != null) {
                        // Example: rows 0 and 2 are shaded unless the cell is selected, and row 1
                        // is white.
                        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)&&Index_col<8) {
                            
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
            // The following lines set the colour, font and height of the header
            // row of the table.
            header = lpTable.getTableHeader();
            header.setForeground(Color.white);
            header.setForeground(Color.WHITE);
            header.setTable(lpTable);
            header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());
            header.setBackground(tableHeaderBackGroungColor);
            // Fixed column order and widths matter because the click, tooltip and editor code all
            // refer to columns by index 2 to 6.
            header.setResizingAllowed(false);
            header.setReorderingAllowed(false);
            header.setPreferredSize(new Dimension(700, 22));

            // Adding column names to lpTable.            
            lpTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
            lpTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
            
            // The widths add up to 750, matching the scroll pane width, so the table fills it
            // without a horizontal scrollbar.
            lpTable.getColumnModel().getColumn(0).setPreferredWidth(30);
            lpTable.getColumnModel().getColumn(1).setPreferredWidth(120);
            lpTable.getColumnModel().getColumn(2).setPreferredWidth(150);
            lpTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            lpTable.getColumnModel().getColumn(5).setPreferredWidth(200);
            lpTable.getColumnModel().getColumn(6).setPreferredWidth(50);
            // Standard JTable client property that ends the active cell edit when focus leaves the
            // table, so typed text reaches the model before Save reads it.
            lpTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

            // The lookup uses the Invest_File_Name text while the headers above use Seizure keys;
            // getColumn throws IllegalArgumentException unless one header equals that text.
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellRenderer(new ButtonRenderer());
            lpTable.getColumn(resourceBundal.getString("Invest_File_Name")).setCellEditor(new ButtonEditor(new JCheckBox()));
            btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),
                                                    buttonBackGround,
                                                    buttonForeGround,
                                                    buttonBorder, CCTNSAPP.getFontPreferences().getButtonFont());
            // Column 2 is the file-to-be-uploaded column, and every cell there shows the same
            // Browse button.
            btnBrowseColumn = lpTable.getColumnModel().getColumn(2);
            btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
            
            // file type
            fileMap = new JalvoviaGenericUtilityDao().getFileType();
            // One extra slot holds the select prompt, so a map of three file types gives a
            // four-item array.
            String[] fileTypeArray = new String[fileMap.size() + 1];
            int j = 1;
            fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
            // File-type texts follow the map's iteration order after the prompt at index 0.
            for (String hbd : fileMap.values()) {
                fileTypeArray[j] = hbd;
                j++;
            }
            cmbFileType = new JComboBox(fileTypeArray);
            cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            cmbFileType.setOpaque(true);
            cmbFileType.setBackground(Color.white);
            
            // The renderer receives the same array as the combo box, so shown and editable choices
            // match.
            lpTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
            lpTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
            // The sub-type column has its own combo editor, separate from the shared file-type
            // combo.
            lpTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());
            // Columns 0 to 5 get the cell text as a 55-character-wide tooltip; the delete column
            // clears the tooltip.
            lpTable.addMouseMotionListener(new MouseMotionAdapter() {
                @Override
                public void mouseMoved(MouseEvent e) {
                    Point p = e.getPoint();
                    int row = lpTable.rowAtPoint(p);
                    int column = lpTable.columnAtPoint(p);
                    if (column < 6) {
                        lpTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(lpTable.getValueAt(row, column)), 55));
                        UIManager.put("ToolTip.font", CCTNSAPP.getFontPreferences().getTableFont());
                    } else {
                        lpTable.setToolTipText("");
                    }
                }
            });

            lpTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if (e.getClickCount() == 1) {
                        // A single click on the file-type column refocuses the table and reselects
                        // that cell, keeping the combo non-editable so only listed types can be
                        // chosen.
                        if (lpTable.getSelectedColumn() == 3) {
                            lpTable.requestFocus();
                            lpTable.changeSelection(lpTable.getSelectedRow(), 3, false, false);
                            cmbFileType.setEditable(false);
                        }
                    }
                }
            });

            // The listener is attached only if the combo starts with a selection, which the prompt
            // at index 0 provides whenever the array is non-empty.
            if ((cmbFileType != null) && (cmbFileType.getSelectedItem() != null)) {
                cmbFileType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if ((cmbFileType != null) && (cmbFileType.getSelectedItem() != null)) {
                            String val = cmbFileType.getSelectedItem().toString();
                            // The selected text is mapped back to its file-type key, which must
                            // parse as an integer or Integer.valueOf throws NumberFormatException.
                            int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                            // Keys 1 to 6 all use the same rule, and other keys leave the sub-type
                            // alone. The sub-type cell (column 4) resets to the select prompt when
                            // the editing row's stored type differs from the new choice. It also
                            // resets in any row above 0. Example: in row 0 with type "A"
                            // re-selecting "A" keeps the sub-type, while in row 2 it is reset.
                            if (key == 1) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    // This branch also covers row 0 only when its stored type is
                                    // null or different, since row 0 with the same type reaches no
                                    // reset.
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }
                            }
                            // Same rule as key 1, applied to key 2.
                            if (key == 2) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                            // Same rule as key 1, applied to key 3.
                            if (key == 3) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);

                                }

                            }
                            // Same rule as key 1, applied to key 4.
                            if (key == 4) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                            // Same rule as key 1, applied to key 5.
                            if (key == 5) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                            // Same rule as key 1, applied to key 6.
                            if (key == 6) {
                                if ((lpTable.getEditingRow() >= 0)
                                        && (lpTable.getValueAt(lpTable.getEditingRow(), 3) != null)
                                        && !(val.equalsIgnoreCase(lpTable.getValueAt(lpTable.getEditingRow(), 3).toString()))) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                } else if (lpTable.getEditingRow() > 0) {
                                    lpTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), lpTable.getEditingRow(), 4);
                                }

                            }
                        }
                    }
                });
            }
            
            // Loaded for the logged-in user and kept in the field for use beyond this method.
            fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
            // Description edits are limited through a LimitedDocument of length 100; cells are
            // drawn by a plain DefaultTableCellRenderer.
            txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
            txtFileDesc.setOpaque(true);
            
            descColumn = lpTable.getColumnModel().getColumn(5);
            descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
            descColumn.setCellRenderer(new DefaultTableCellRenderer());

            // HTML label with a red asterisk marking the documents as required in ActionTaken.
            uploadDocCulPropLabel = new JLabel("<html><body>" + rbJLabel.getString("FIR_Upload_Documents") + "<font color='red'> *</font></body></html>");
            uploadDocCulPropLabel.setBounds(70, 260, 150, 20);
            uploadDocCulPropLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
            electricalJPanel.add(uploadDocCulPropLabel);

            JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(lpTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            otherDetailsUploadTableScrollPane.setBounds(70, 280, 750, 150);
            electricalJPanel.add(otherDetailsUploadTableScrollPane);
            int gapWidthh = 4;
            int gapHeightt = 4;
            // Four-pixel gaps between cells; row height becomes 20 + 4 + 3 = 27 to leave room for
            // the spacing.
            lpTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
            lpTable.setRowHeight(lpTable.getRowHeight() + gapHeightt + 3);
            // Cell selection lets getSelectedColumn identify the clicked column in the click
            // handlers.
            lpTable.setCellSelectionEnabled(true);          
            lpTable.changeSelection(lpTable.getSelectedRow(), lpTable.getSelectedColumn(), false, false);          
            lpTable.requestFocus();
            lpTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    JTable docTable = (JTable) e.getSource();
                    // only newly added rows can browse for a file
                    if ((e.getClickCount() == 1)&&(docTable.getSelectedColumn() == 2)&&(docTable.getSelectedRow()>=size)) {

                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        // The dialog is shown relative to the application window, and the file is
                        // used only when the user approves and the validation accepts it.
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                            if (new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {                                
                                selectedPfile = fileChooser.getSelectedFile();
                                selectedDirectory = fileChooser.getCurrentDirectory();                                
                                if (selectedPfile.getPath() != null) {
                                    // Only the file name is shown in column 1; the full File and
                                    // its directory are kept in the two lists.
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                        if (i == docTable.getSelectedRow()) {
                                            // Both lists are indexed by table row. The chosen file
                                            // and its directory replace the entries at the selected
                                            // row's index, and the file name goes into column 1.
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

           // Each seeded row adds its DTO to both lists, keeping list index equal to row index so
           // later set calls by row hit the right entry.
           for (TableModelDto tableModelDto : lostFileDownloadDto.getTableModelDtoList()) {
                    getCrimeDetailsOtherDetailsUploadFileList().add(tableModelDto);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(tableModelDto);
                    // Null in column 2 and column 6 means these rows show no delete icon once the
                    // delete renderer is installed.
                    lpTableModel.addRow(new Object[]{lpTable.getRowCount() + 1, tableModelDto.getColumnOneName(),null, tableModelDto.getColumnFourName(),tableModelDto.getColumnFiveName()
                                             , tableModelDto.getColumnThreeName(), null});
           }
            
           // Add, Save and the reload of stored enquiry uploads exist only when the status is "N"
           // in any case.
           if(isRecoveredStatus.equalsIgnoreCase("N")){
            JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
            otherDetailsUploadPlusButton.setActionCommand("addRow");
            otherDetailsUploadPlusButton.setBorder(buttonBorder);
            otherDetailsUploadPlusButton.setBackground(buttonBackGround);
            otherDetailsUploadPlusButton.setForeground(foreGround);
            otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherDetailsUploadPlusButton.setBounds(840, 280, 80, 25);
            electricalJPanel.add(otherDetailsUploadPlusButton);
            Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
            Save.setBounds(840, 410, 85, 25);
            Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            Save.setBackground(buttonBackGround);
            Save.setForeground(buttonForeGround);
            electricalJPanel.add(Save);
            // Adds an empty editable row at the end of the table.
            otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {


                    // Inserting at the current row count keeps both lists one entry per row; the
                    // add throws IndexOutOfBoundsException if a list is shorter than the table.
                    getCrimeDetailsOtherDetailsUploadFileList().add(lpTable.getRowCount(), file);
                    getCrimeDetailsOtherDetailsUploadFileDirList().add(lpTable.getRowCount(), file);

                    // The JButton in column 6 is what makes the delete renderer draw an icon for
                    // this row.
                    lpTableModel.addRow(new Object[]{lpTableModel.getRowCount() + 1, "", "", "", "", "", new JButton("")});
                    // The delete renderer and editor are installed again on every Add; the editor
                    // gets the table, model and current enquiry officer detail.
                    lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                    lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
                }
            });
             // Saves the recovered status, remarks and uploaded files for the property row being
             // edited in the outer table.
             Save.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                     // Stays null when neither radio button is selected, and that null is then
                     // written into the outer table's status cell.
                     String val=null;// recovery status text
                    // The checks run in order and stop at the first failure, so file validation is
                    // skipped when an earlier check fails.
                    if (enquiryValidation() && validateFileDesc(lpTable) && fileValidate(lpTable)) {
                        EnquiryOfficerDetail enq = new EnquiryOfficerDetail();
                        // Uses the outer table's editing row as the list index; if that table is
                        // no longer editing the index is -1 and get throws.
                        GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        enq.setPropRegNum(lostpropREgnum);
                        
                        // Status is stored as "Y" on the electrical DTO and the general DTO, and
                        // as the character 'Y' on the enquiry detail.
                        if (recovered.isSelected()) {
                            lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setIsRecovered("Y");
                            enq.setRecovered('Y');
                            generalDto.setIsRecovered("Y");
                            val = rbJLabel.getString("Lost_Recovered");
                        }
                        if (notRecovered.isSelected()) {
                            lostPropertyBaseDto.getPropertyOfINterestDto().getPOIElectrical().setIsRecovered("N");
                             enq.setRecovered('N');
                            generalDto.setIsRecovered("N");
                            val = rbJLabel.getString("Lost_NotRecovered");
                        }
                       // File details are saved into the general DTO before the remarks are copied
                       // onto it.
                       saveFileDetailsDataForCulturalProperty(generalDto);
                       enq.setRemarks(RemarksTextArea.getText());
                       generalDto.setRemakrs(RemarksTextArea.getText());
                       // The new detail becomes the current enquiry officer detail and is also
                       // appended to the detail list; the general DTO is appended to its own list
                       // as well.
                       lostPropertyBaseDto.getEnquiryOfficerDto().setEnquiryOfficerDetail(enq);
                       lostPropertyBaseDto.getEnquiryOfficerDtoList().add(enq);
                       lostPropertyBaseDto.getGeneralLostPropertyDto().add(generalDto);
                       
                       // Replaces the entry at the editing row so the all-list holds the updated
                       // DTO.
                       lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().
                            		             set(propertyOfInterestTable.getEditingRow(), generalDto);//replace the dto in the all list
                       // Column 4 gets the localized status text and column 5 the remarks of the
                       // edited outer row.
                       propertyOfInterestTableModel.setValueAt(val, propertyOfInterestTable.getEditingRow(), 4);
                       propertyOfInterestTableModel.setValueAt(enq.getRemarks(), propertyOfInterestTable.getEditingRow(), 5);
                       JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                       propInfoJFrame.dispose();
                    }
                }
            });
             
            
            		// Reloads files already attached to this property from earlier saves, placed
            		// after the seeded rows.
            		if(lostPropertyBaseDto.getPropertyOfINterestDto().getAllList()!=null){
            			GeneralLostPropertyDto generalDto = (GeneralLostPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());            	
            		
            			// Runs once per stored upload; an empty list adds nothing.
            			for(int i=0;i<=generalDto.getEnquiryOfficerFileUploadList().size()-1;i++)
            			{
            				try{
            					FileUploadDto fileUploadDto = (FileUploadDto) generalDto.getEnquiryOfficerFileUploadList().get(i);
            					
            					// These rows sit at or above size, so they allow editing in
            					// columns 2 to 6 and show a delete icon from the JButton value.
            					lpTableModel.addRow(new Object[]{lpTable.getRowCount()+1,fileUploadDto.getFileName(),null,fileUploadDto.getFileType(),fileUploadDto.getSubFileType()
            							,fileUploadDto.getFileUploadedDescription(),new JButton("")});
            					lpTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
            					lpTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), lpTable, lpTableModel, lostPropertyBaseDto.getEnquiryOfficerDto().getEnquiryOfficerDetail()));
            					// File and directory are appended in row order, keeping both lists
            					// aligned with the table.
            					getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
            					getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
            				}
            				catch(Exception ex){
            					// A failure for one upload is printed and the loop moves on to the
            					// next.
            					System.out.println("ex"+getStackTraceDetail(ex));
            				}
            			}
            		}
            }
        }
        
        if (moduleName.equals("Search")) {
            // Second tooltip listener for the Search table with the same body as the one added
            // while building it, so both run on each move.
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
        }
        
        // Fills the ID-type table in both modes from the electrical DTO's ID-type list.
        List<TableModelDto> elctricalIdTypeList = lostPropertyElectricalSearch.getPropertyOfINterestDto().getpOIElectrical().getIdTypeList();
        for (TableModelDto tableModelDto : elctricalIdTypeList) {
                  // Serial numbers run 1, 2, 3 from the row count; DTO columns one and two give
                  // the ID type and the ID number.
                  electricalIdTypeTableModel.addRow(new Object[]{electricalIdTable.getRowCount() + 1, tableModelDto.getColumnOneName(), tableModelDto.getColumnTwoName()});
        }
    }
    
}
