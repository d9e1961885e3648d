/*
 * Builds a Swing dialog panel for entering a currency or coin property: an estimated-value field,
 * a seven-column document upload table, and a Save button that creates or updates a POICurrencyDto
 * inside the LostPropertyBaseDto and mirrors it as a row of propertyOfInterestTable. The isEdited
 * flag switches between adding a new entry and editing the entry at propertyOfInterestTable's
 * editing row, which is also used as the index into the DTO's all-list. The upload table shares
 * its row indices with two file lists returned by getCrimeDetailsOtherDetailsUploadFileList and
 * getCrimeDetailsOtherDetailsUploadFileDirList, so the add button, the browse handler and the edit
 * preload each write those lists at the matching row. resourceBundal, rbJLabel,
 * propertyOfInterestTable, its model and propInfoJFrame must be set before coinCurrency runs or
 * the Save path uses them. createComplainantTab separately builds a tabbed pane inside the third
 * registration tab panel.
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
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.lostProperty.LostPropertyBaseDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.POICurrencyDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.MultiLineTooltips;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class UBPPropertyInformation extends JDialog implements FIRInterface {
    /**
     * Created anew on every coinCurrency call and placed at fixed bounds on the caller's panel;
     * its listener holds the whole save logic.
     */
    public JButton Save;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance();
    private int width = 0;
    /**
     * Static bundle used for button captions, column headers and the upload label; it must be
     * loaded before coinCurrency or the first getString call fails.
     */
    static ResourceBundle resourceBundal ;
    /**
     * Slot 0 is an empty placeholder, so the array length of 4 also sizes complainantTabPanel in
     * createComplainantTab.
     */
    private String[] complainantSubTabPanelNames = {"", "FIR_PERSONALINFORMATION", "FIR_ADDRESS", "FIR_OTHERINFORMATION"};
    public JTabbedPane complainantLPTabPane;
    private JPanel lpRegistrationTabJpanel[];
    private JPanel complainantTabPanel[];
    File file = null;
    /**
     * Static, so one value is shared by every instance of the dialog.
     */
    public static int row = 0;
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JALVOVIAOfflineValidation JALVOVIAValidation;
    /**
     * Receives the messages from the numeric key-press check and from the length-limited document
     * of the estimated-value field.
     */
    JTextArea messageArea= new JTextArea();
    JComboBox cmbFileType = null;
    private ResourceBundle rbJLabel;
    /**
     * Upload table whose column order (S.No, file name, browse, type, sub type, description,
     * delete) fixes the indices 0 to 6 used by every listener below.
     */
    JTable seizureFileUploadTable ;
    DefaultTableModel seizureFileUploadTableModel ;
    /**
     * File type map read from the DAO; its values fill the type combo and are looked up back to a
     * key when the selection changes.
     */
    private Map<String, String> fileMap;
    /**
     * Sized for six fields, but coinCurrency builds and reads only index 0, the estimated value.
     */
    JTextField coinCashTxtField[];
    JALVOVIAOfflineValidation cctnsofflineValidation= new JALVOVIAOfflineValidation();
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Disposed after a successful save, so the dialog closes only when both validations pass.
     */
    private JDialog propInfoJFrame;
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * When true, both the preload and the Save listener treat propertyOfInterestTable's editing
     * row as the index of an existing entry in getAllList; when false, a new DTO is created and
     * appended.
     */
    private boolean isEdited = false;
    private JTable propertyOfInterestTable;
    private ViewUtils viewUtils = new ViewUtils();

    
 /**
  * Text field used as the editing component of the description column; the LimitedDocument caps
  * input at maxLength characters, 100 where it is built here.
  */
 private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer

    {

        public FileDescTextBoxRenderer(final Color bgColor, final Font labelFont, final int maxLength)

        {

            super();

            setOpaque(true);
            setFocusable(true);
            this.setFont(labelFont);
            this.setBackground(bgColor);
            this.setDocument(new LimitedDocument(maxLength));

        }

        /**
         * Returns the same shared component for every cell, whatever the value, row or selection.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)

        {

            return this;

        }

    }
 /**
  * One button instance painted in each browse cell; it only draws, and clicks are handled by the
  * table's mouse listener on column 2.
  */
 private class FileButtonRenderer extends JButton implements TableCellRenderer
     {
         public FileButtonRenderer(final String buttonLabel, final Color bgColor, final Color frColor, final Border buttonBorder, final  Font labelFont)
         {
             super(buttonLabel);
             setOpaque(true);
             this.setBackground(bgColor);
             this.setForeground(frColor);
             this.setBorder(buttonBorder);
             // The font is taken from the application's button font preference, not from
             // labelFont.
             this.setFont(CCTNSAPP.getFontPreferences().getButtonFont());

         }
         public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
         {
             return this;
         }
     }
   
    /**
     * Lays out the estimated-value field, the upload table and the Save and add buttons on
     * otherPropertyJPanel, and fills them from the existing entry when isEdited is set.
     */
    public void coinCurrency(final JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB){
         logger.log(6, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
         String[] jlabelString = {"", "Lost_Prop_Estimated_value", "Invest_Description", "Invest_Upload_Document"};
         String[] btnString = {"+", "-", "Save", "FIR_Clear", "Close"};
         JLabel[] jlabel = new JLabel[jlabelString.length];
         coinCashTxtField = new JTextField[6];
         JButton otherPropertyJBtn[] = new JButton[5];

         otherPropertyJPanel.setVisible(true);
         Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
         Save.setBounds(815, 279, 80, 25);
         Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
         Save.setBackground(buttonBackGround);
         Save.setForeground(buttonForeGround);
         otherPropertyJPanel.add(Save);

         Save.addActionListener(new ActionListener() {
             POICurrencyDto pOICurrencyDto;
             FileUploadDto fileUploadDto;

             // Runs on every Save click; nothing is stored and the dialog stays open unless both
             // validations return true.
             public void actionPerformed(ActionEvent e) {
            	 jalvoviaLogger.log(6, " Inside  the function coinCurrency ");
                 new JALVOVIAValidation();

                 if (validatePropertyInformation()  && validateFileDesc(seizureFileUploadTable)) {
                     if (!isEdited) {
                           pOICurrencyDto = new POICurrencyDto();
                           fileUploadDto = new FileUploadDto();
                     } else {
                           // In edit mode the DTO is fetched by the table's editing row, so
                           // getAllList must hold entries in the same order as the table rows, and
                           // the editing row must be valid when Save is clicked.
                           pOICurrencyDto = (POICurrencyDto)lostPropertyBaseDto.getPropertyOfINterestDto().
                                                    getAllList().get(propertyOfInterestTable.getEditingRow());
                           fileUploadDto = pOICurrencyDto.getPoiCurrencyFileUploadDTO();
                     }
                     pOICurrencyDto.setPropertyOfCategory((String)propInfoYesJCB.getSelectedItem());
                     // An empty field is stored as "0"; the edit preload below turns "0" back into
                     // an empty field.
                     if ((!coinCashTxtField[0].getText().isEmpty()) && (coinCashTxtField[0].getText() != null)) {
                           pOICurrencyDto.setCurrencyEstimatedValue(coinCashTxtField[0].getText());
                     } else {
                            pOICurrencyDto.setCurrencyEstimatedValue("0");
                     }
                     saveFileDetailsData(pOICurrencyDto);
                     lostPropertyBaseDto.getPropertyOfINterestDto().getpOIDocumentDto().setIsDocumentSavedBtnClicked(true);
                     pOICurrencyDto.setPOICurrencySavedBtnClicked(true);

                     // A new entry is appended to both the currency list and the all-list, keeping
                     // it at the index of the row it gets below; an edit only replaces the
                     // all-list element at the editing row.
                     if (!isEdited){
                         lostPropertyBaseDto.getPropertyOfINterestDto().setPOICurrencyDto(pOICurrencyDto);
                         lostPropertyBaseDto.getPropertyOfINterestDto().getPoiCurrencyDtoList().add(pOICurrencyDto);
                         lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(pOICurrencyDto);
                     } else if (isEdited) {
                         lostPropertyBaseDto.getPropertyOfINterestDto().setPOICurrencyDto(pOICurrencyDto);
                         lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOICurrencyDto);
                     }
                     // The table row is written only when a category is selected; commas are
                     // stripped before comparing and formatting, so "1,500" is stored in the row
                     // as formatCurrency("1500").
                     if ((pOICurrencyDto.getPropertyOfCategory() != null) && ((pOICurrencyDto.getCurrencyEstimatedValue().replace(",", "")) != null)) {
                             String blankValue = "";
                             Vector existingRows = propertyOfInterestTableModel.getDataVector();
                             // Built with the same three values (category, blank, plain number)
                             // that the existing rows are compared against.
                             Vector dataToInsert = viewUtils.convertToVector(new Object[]{pOICurrencyDto.getPropertyOfCategory(),
                                    blankValue, pOICurrencyDto.getCurrencyEstimatedValue().replace(",", "")});
                             boolean isDataPresent = viewUtils.isTableModelAlreadyContainsData(existingRows, dataToInsert);
                             // When the same row already exists while a row is being edited, or an
                             // entry is being edited, columns 1 to 3 of the editing row are
                             // overwritten; otherwise a new
                             // row is appended with S.No = row count + 1, so three existing rows
                             // give S.No 4.
                             if ((isDataPresent && propertyOfInterestTable.getEditingRow() >= 0) || isEdited) {
                                propertyOfInterestTableModel.setValueAt(pOICurrencyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                                propertyOfInterestTableModel.setValueAt("", propertyOfInterestTable.getEditingRow(), 2);
                                propertyOfInterestTableModel.setValueAt(viewUtils.formatCurrency(pOICurrencyDto.getCurrencyEstimatedValue().replace(",", "")), propertyOfInterestTable.getEditingRow(), 3);
                            } else {
                                propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                                pOICurrencyDto.getPropertyOfCategory(), blankValue,
                                viewUtils.formatCurrency(pOICurrencyDto.getCurrencyEstimatedValue().replace(",", ""))});
                            }
                            // Reached only after the table is updated, so a missing category saves
                            // the DTO but leaves the message and close undone.
                            JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                            propInfoJFrame.dispose();
                     }
                }
            }
        });

        // Only index 1 gets a label, placed at y = 30; the description and upload captions at
        // indices 2 and 3 are not created here.
        for (int i = 1; i < jlabelString.length; i++) {
           if (i == 1) {
             if (i == 1) {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                otherPropertyJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 250 ,  40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             } else {
                jlabel[i] = new JLabel(rbJLabel.getString(jlabelString[i]));
                otherPropertyJPanel.add(jlabel[i]);
                jlabel[i].setBounds(5, 30 * i, 200, 40);
                jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
             }
           }
         }
    // Adds an empty upload row; its action command is "addRow".
    JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
    otherDetailsUploadPlusButton.setActionCommand("addRow");
    otherDetailsUploadPlusButton.setBorder(buttonBorder);
    otherDetailsUploadPlusButton.setBackground(buttonBackGround);
    otherDetailsUploadPlusButton.setForeground(foreGround);
    otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
    otherDetailsUploadPlusButton.setBounds(815, 120, 80, 25);
    otherPropertyJPanel.add(otherDetailsUploadPlusButton);

    JLabel coinFileUpload = new JLabel(resourceBundal.getString("FIR_Upload_Documents"));
    coinFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    coinFileUpload.setBackground(Color.white);
    coinFileUpload.setBounds(50, 100, 150, 20);
    otherPropertyJPanel.add(coinFileUpload);
        // Reinstalls the delete renderer and editor so the editor holds the DTO currently set on
        // the base DTO, then adds a row.
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),
                    seizureFileUploadTable, seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOICurrencyDto()));

                // The placeholder file is inserted at the current row count before the row exists,
                // so with two rows the lists get index 2 and the new row shows S.No 3, keeping
                // list and row indices aligned.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});

                // A null entry is appended to the base DTO's upload list for each added row.
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });
    JTableHeader header = null;
    TableColumn fileTypeColumn = null,descColumn = null, btnBrowseColumn = null;
    JTextField txtFileDesc = null;
    JButton btnFileBrowse = null;

    seizureFileUploadTableModel = new DefaultTableModel(){

        // Columns 0 and 1 are read-only to the user; the file name in column 1 is written by the
        // browse handler through setValueAt, which does not check this method.
        public boolean isCellEditable(int row, int column) {

            if (column == 2 || column == 3 || column == 4 || column == 5 || column == 6) {

                return true;

            }

            return false;

        }

    };

    seizureFileUploadTable = new JTable(seizureFileUploadTableModel){

    // Shades unselected even-index rows with the decoded color and paints the rest white, so rows
    // 0 and 2 are shaded and row 1 is white.
    public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {

        Component comp = super.prepareRenderer(renderer, Index_row, Index_col);

        if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)){

            comp.setBackground(Color.decode("#B0C4DE"));

        } else {

            comp.setBackground(Color.white);

        }

        return comp;

    }

};

    // Raised later to 20 + 4 + 3 = 27 once the intercell spacing is set.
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

// The order of these calls defines the column indices 0 to 6 used by the renderers, editors and
// listeners.
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);// S.No.
seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);// file name

seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);// browse button
seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);// file type
seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);// file sub type
    seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);// file Description
    seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);// delete button
    // Stops a cell edit when focus leaves the table, so text typed in a cell is committed before
    // Save or another control is used.
    seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround, buttonForeGround, buttonBorder,
                                            CCTNSAPP.getFontPreferences().getButtonFont());
    btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
    btnBrowseColumn.setCellRenderer((TableCellRenderer) btnFileBrowse);
    fileMap = new JalvoviaGenericUtilityDao().getFileType();
    // One slot more than the map, for the select placeholder at index 0; three file types give a
    // four-item array.
    String[] fileTypeArray = new String[fileMap.size() + 1];
    int j = 1;

    fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
    // Types follow the map's iteration order from index 1.
    for(String hbd:fileMap.values()){
        fileTypeArray[j] = hbd;
        j++;
    }

    cmbFileType = new JComboBox<String>(fileTypeArray);
    cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    cmbFileType.setOpaque(true);
    cmbFileType.setBackground(Color.white);
    // Type column uses the shared combo as its editor, so the item listener below sees every type
    // change made in the table.
    seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
    seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));

    seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());

    seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter(){

    // Columns 0 to 5 show the hovered cell's text as a tooltip split at 55 characters; the delete
    // column shows none.
    public void mouseMoved(MouseEvent e) {

        Point p = e.getPoint();
        int row = seizureFileUploadTable.rowAtPoint(p);
        int column = seizureFileUploadTable.columnAtPoint(p);

        if (column < 6) {

            seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
            UIManager.put("ToolTip", CCTNSAPP.getFontPreferences().getTableFont());

        } else {

            seizureFileUploadTable.setToolTipText("");

        }

    }

});

    seizureFileUploadTable.addMouseListener(new MouseAdapter(){
        public void mouseClicked(final MouseEvent e) {

            // A single click in the type column selects that cell in the selected row and keeps
            // the combo non-editable.
            if (e.getClickCount() == 1 && seizureFileUploadTable.getSelectedColumn() == 3) {
                seizureFileUploadTable.requestFocus();
                seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);

                cmbFileType.setEditable(false);
            }

        }
    });

    // Resets the file sub type of the edited row when its file type changes
    if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {
        // The listener is added only when the combo has a selection at build time; it acts on the
        // row being edited.
        cmbFileType.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
            if (cmbFileType != null && cmbFileType.getSelectedItem() != null) {

                String val = cmbFileType.getSelectedItem().toString();
                // Reverse-looks-up the selected type name in fileMap and parses the key as an
                // integer.
                int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap,val));
                // For each key from 1 to 6 the handling is the same: when the edited row's stored
                // type differs from the new choice, its sub type is reset to the select
                // placeholder; otherwise it is still reset for any row above 0, so only row 0
                // re-choosing the same type keeps its sub type; other keys change nothing.
                if (key == 1) {
                    if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else if (seizureFileUploadTable.getEditingRow() > 0)
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                }
                // Same reset rule as key 1.
                if (key == 2){
                    if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else if (seizureFileUploadTable.getEditingRow() > 0)
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

                }
                // Same reset rule as key 1.
                if (key ==3){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                // Same reset rule as key 1.
                if (key ==4){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                // Same reset rule as key 1.
                if (key ==5){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                // Same reset rule as key 1.
                if (key ==6){
                if (seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3) != null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())) {
                    seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                } else if (seizureFileUploadTable.getEditingRow() > 0)
                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);

            }
                  }
              }
          });
    }

    // Sub type items are loaded for the logged-in user.
    fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
    // Descriptions are edited through a 100-character limited field but drawn by a plain renderer.
    txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(), 100);
    txtFileDesc.setOpaque(true);
    descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
    descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
    descColumn.setCellRenderer(new DefaultTableCellRenderer());

// The delete editor receives the currency DTO held by the base DTO when the panel is built; the
// add button replaces it with the one current at that time.
seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());// Setting Delete Row Button
seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable,
        seizureFileUploadTableModel, lostPropertyBaseDto.getPropertyOfINterestDto().getPOICurrencyDto()));// Setting Delete Row Button

    // Only vertical scrolling is offered, so the seven columns must fit the 746-pixel width.
    JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    otherDetailsUploadTableScrollPane.setBounds(50, 122, 746, 185);

    otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);

    int gapWidthh = 4;
    int gapHeightt = 4;
    // Four pixels between cells in both directions.
    seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
    seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);

    seizureFileUploadTable.setCellSelectionEnabled(true);
    seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
    seizureFileUploadTable.requestFocus();
    seizureFileUploadTable.addMouseListener(new MouseAdapter() {
        public void mouseClicked(final MouseEvent e) {

            final JTable docTable = (JTable)e.getSource();

            // A single click in the browse column opens a file chooser for the selected row.
            if (e.getClickCount() == 1 && docTable.getSelectedColumn() == 2) {

                docTable.getSelectedRow();
                File selectedPfile = null;
                File selectedDirectory = null;
                final JFileChooser fileChooser = new JFileChooser();
                final int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                fileChooser.setFileSelectionMode(0);

                // A return value of 0 is the chooser's approve option; the chosen file must also
                // pass validateFile or nothing is changed.
                if (retVal == 0 && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                        selectedPfile = fileChooser.getSelectedFile();
                        selectedDirectory = fileChooser.getCurrentDirectory();
                    if (selectedPfile.getPath() != null) {
                        // The file name goes into column 1 of the selected row.
                        docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                        // Only the iteration where i equals the selected row does any work. It
                        // stores the chosen file and its directory at that row's index, replacing
                        // the entry already held there.
                        for (int i = 0; i <= docTable.getSelectedRow(); ++i) {
                            if (i == docTable.getSelectedRow()) {
                                // Uses set, not add, so the lists must already hold an entry at
                                // this index, which the add button or the edit preload provides.
                                getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(), selectedPfile);
                                getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(), selectedDirectory);
                                final File f = (File)getCrimeDetailsOtherDetailsUploadFileList().get(docTable.getSelectedRow());
                                docTable.getModel().setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                            }
                        }
                    }
                }
            }
        }
    });


    // Only index 0 of the array is built; its text is what Save reads as the estimated value.
    coinCashTxtField[0 ]= new JTextField();
    otherPropertyJPanel.add(coinCashTxtField[0]);
    coinCashTxtField[0].setBounds(250, 40, 150, 20);
    coinCashTxtField[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
    // Key presses are limited to digits, and the LimitedDocument caps the text at 15 characters,
    // with messages going to messageArea.
    cctnsofflineValidation.allowNumericOnKeyPress(coinCashTxtField[0], rbJLabel.getString("Invest_Cash_Value") , messageArea);
    coinCashTxtField[0].setDocument(new LimitedDocument(15, messageArea));
    // In edit mode the field and upload table are filled from the entry at the editing row of
    // propertyOfInterestTable.
    if (isEdited) {
        POICurrencyDto pOICurrencyDto = (POICurrencyDto)lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
        // A stored "0" is shown as an empty field, matching how Save stores an empty field.
        if (!pOICurrencyDto.getCurrencyEstimatedValue().equals("0")){
            coinCashTxtField[0].setText(pOICurrencyDto.getCurrencyEstimatedValue());
        } else {
            coinCashTxtField[0].setText("");
        }

        if (pOICurrencyDto.getCurrencyFileUploadDtoList() != null) {
            // Each saved upload becomes a row numbered from row count + 1, and its file and
            // directory are appended to the two lists so list indices match the rows.
            for (int i = 0; i <= (pOICurrencyDto.getCurrencyFileUploadDtoList().size() - 1); i++) {
                try {
                     FileUploadDto fileUploadDto = (FileUploadDto)pOICurrencyDto.getCurrencyFileUploadDtoList().get(i);
                     seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1, // S.NO
                        fileUploadDto.getFileName(), // File Name
                        "", // File to be Uploaded
                        fileUploadDto.getFileType(), // File type
                        fileUploadDto.getSubFileType(), // File Sub Type
                        fileUploadDto.getFileUploadedDescription(),
                        ""});
                     getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                     getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                } catch (Exception ex) {
                    logger.log(6, ex);
                }
            }
        }
    }
    int temp = 0;

    int temp1 = 0;
    for (int i = 3; i < 4; i++) {
        if ((i >= 0) && (i <= 1)) {
            otherPropertyJBtn[i] = new JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(750 + temp, 180, 60, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(callenderButton);
            otherPropertyJBtn[i].setForeground(foreGround);
            temp += 65;
       }
    }
}
    /**
     * Places a tabbed pane, width from the width field and 520 high, into the third registration
     * panel, whose layout is cleared so absolute bounds apply.
     */
    public void createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto) {
        logger.log(6, "createComplainantTab(LostPropertyBaseDto lostPropertyBaseDto)");
        lpRegistrationTabJpanel[2].setLayout(null);
        complainantLPTabPane = new JTabbedPane();
        complainantLPTabPane.setUI(new BasicTabbedPaneUI());
        JalvoviaFormatUtils.getTabbedFormat();
        complainantLPTabPane.setBounds(1, 2, width, 520);
        lpRegistrationTabJpanel[2].add(complainantLPTabPane);
        // The panel array must exist before the personal and address tabs are built, so this line
        // stays above those two calls.
        complainantTabPanel = new JPanel[complainantSubTabPanelNames.length];
        createComplainantPersonalInfo(lostPropertyBaseDto);
        createComplainantAddressInfo(lostPropertyBaseDto);
    }
  
    
}
