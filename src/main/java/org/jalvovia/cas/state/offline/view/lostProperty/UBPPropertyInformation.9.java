/*
 * Builds and drives an entry form for one "other" property item inside a panel the caller
 * supplies: major and minor category combos, an estimated value field, a description area and a
 * seven-column table of documents to upload. The caller's LostPropertyBaseDto is the shared state:
 * Save copies the form into a POIOtherPropertyDto, stores it in that dto's lists, mirrors it as a
 * row of propertyOfInterestTableModel, then disposes propInfoJFrame. When isEdited is true the
 * form is first filled from the entry at propertyOfInterestTable's editing row, and Save writes
 * back to that same index. Two file lists, reached through
 * getCrimeDetailsOtherDetailsUploadFileList and getCrimeDetailsOtherDetailsUploadFileDirList, are
 * kept index-aligned with the upload table's rows by the add, browse and prefill steps.
 * resourceBundal, rbJLabel, propertyOfInterestTable, propertyOfInterestTableModel and
 * propInfoJFrame are read but never assigned in this file, so they must be set before
 * otherPropertySelected runs.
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
import org.jalvovia.cas.state.offline.dto.lostProperty.POIOtherPropertyDto;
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
 * Dialog whose otherPropertySelected method places every component into the given panel with
 * absolute bounds and wires all listeners. The focus policy it receives is installed on this
 * dialog itself, not on propInfoJFrame.
 */
public class UBPPropertyInformation extends JDialog implements FIRInterface{

    /**
     * Replaced by a new button on every call to otherPropertySelected, so a reference read before
     * a call points to the button from the previous call.
     */
    public JButton Save;

    private JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Static, so all instances share it. It supplies button and column captions, and the Clear
     * listener reads it through the class name for the confirmation title.
     */
    static ResourceBundle resourceBundal ;

    /**
     * Placeholder that the "+" button inserts into both file lists for each new row. It stays null
     * unless assigned elsewhere; the browse listener later overwrites that slot with the chosen
     * file.
     */
    File file = null;

    /**
     * The tooltip listener declares its own local row, which shadows this static field inside that
     * listener.
     */
    public static int row = 0;

    /**
     * Save parses the key returned by getKeyForValue for the selected propInfoYesJCB text as an
     * Integer, so that key must be numeric whenever a non-placeholder category is chosen.
     */
    Map propertyPOICategoriesMap;
    /**
     * Filled once per call to otherPropertySelected from loadFileSubTypeComboItem for the
     * logged-in user.
     */
    Map fileSubTypeMapFull;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    /**
     * Shared by the validators and the LimitedDocument instances; it is passed to them but never
     * added to the panel here.
     */
    JTextArea messageArea = new JTextArea();
    private JScrollPane automobileJScrollPane;
    /**
     * Editor of the file-type column (index 3). Its item listener resets the sub-type cell of the
     * row being edited.
     */
    JComboBox cmbFileType = null;
    /**
     * otherTypeItemMap is loaded once per form build. minorCategoryMap is replaced on every
     * major-category event, so Save looks up the minor code in the map for the currently selected
     * major.
     */
    Map otherTypeItemMap, minorCategoryMap;
    JComboBox othertypecombo, minorCategoryCombo;
    /**
     * Rebuilt from minorCategoryMap's values on each major change, in the same order the items
     * were added to minorCategoryCombo.
     */
    private List setToolTipsList;
    private ResourceBundle rbJLabel;
    /**
     * Upload grid. Column indexes used throughout are 0 serial, 1 file name, 2 browse, 3 type, 4
     * sub type, 5 description, 6 delete.
     */
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * File types from the DAO. Its values fill cmbFileType after the placeholder, and its keys are
     * parsed as int by the type listener.
     */
    private Map<String, String> fileMap;
    public JTextArea otherPropertyJTextArea;
    /**
     * Six slots, but only index 0 (estimated value) is created in otherPropertySelected.
     */
    JTextField[] otherPropertyJTxtFld;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    /**
     * Disposed after a successful save, which closes the form the user worked in.
     */
    private JDialog propInfoJFrame;
    /**
     * Summary table shared with the caller. New entries get serial number rowCount + 1; in edit
     * mode columns 1 to 3 of the editing row are overwritten.
     */
    private DefaultTableModel propertyOfInterestTableModel;
    /**
     * Read twice: at the end of form building to prefill, and on each Save to choose between
     * creating a DTO and updating the one at propertyOfInterestTable.getEditingRow().
     */
    private boolean isEdited = false;
    private JTable propertyOfInterestTable;
    /**
     * Used for formatCurrency when prefilling.
     */
    private ViewUtils viewUtils = new ViewUtils();
    ViewUtils view = new ViewUtils();


    /**
     * The panel must already exist; this method only adds to it and makes it visible.
     * propInfoYesJCB supplies the property category that Save stores. The policy gets the value
     * field and description area appended and is then set on this dialog.
     */
    public void otherPropertySelected(final JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB,final IndexedFocusTraversalPolicy policy) {
        logger.log(6, "otherPropertySelected(JPanel otherPropertyJPanel, final LostPropertyBaseDto lostPropertyBaseDto, final JComboBox propInfoYesJCB)");
        // Only indexes 0 to 3 get labels; "Invest_Upload_Document" at index 4 is skipped by the
        // check below, and the upload table gets its own caption further down.
        String jlabelString[] = {"Major_Category", "Minor_Category", "Lost_Prop_Estimated_value", "Invest_Description","Invest_Upload_Document"};
        // Only btnString[3] is used, by the button loop further down; Save takes its caption from
        // resourceBundal instead.
        String btnString[] = {"+", "-", "Save", "FIR_Clear", "Close"};
        JLabel jlabel[] = new JLabel[jlabelString.length];
        otherPropertyJTxtFld = new JTextField[6];
        JButton otherPropertyJBtn[] = new JButton[5];
        otherPropertyJPanel.setVisible(true);
        // Save sits at x 815, and the Clear button created later sits at x 900 on the same y of
        // 380.
        Save = new JButton(resourceBundal.getString("Lost_Prop_Save"));
        Save.setBounds(815, 380, 80, 25);
        Save.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        Save.setBackground(buttonBackGround);
        Save.setForeground(buttonForeGround);
        otherPropertyJPanel.add(Save);

        for(int i=0;i<jlabelString.length;i++){
            // Required fields 0, 1 and 3 get a red asterisk through HTML markup. The estimated
            // value at index 2 gets a plain, wider label.
            if(i==0 || i==1 || i==2 ||i==3){
                if(i==0 || i==1 || i==3){
                    jlabel[i]=new JLabel("<html><body>"+rbJLabel.getString(jlabelString[i])+"<font color='red'> *</font></body></html>");
                    otherPropertyJPanel.add(jlabel[i]);
                    // Rows step by 30 pixels, so i = 0 lands at y 30, i = 1 at y 60 and i = 3 at y
                    // 120, matching the input components placed at 40, 70 and 130.
                    jlabel[i].setBounds(5, 30 * (i + 1), 210, 40);
                    jlabel[i].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
                }else{
                    jlabel[i]=new JLabel(rbJLabel.getString(jlabelString[i]));
                    otherPropertyJPanel.add(jlabel[i]);
                    jlabel[i].setBounds(5, 30*(i+1), 250, 40);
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
        otherDetailsUploadPlusButton.setBounds(815, 218, 80, 25);
        otherPropertyJPanel.add(otherDetailsUploadPlusButton);
        // Adds an empty upload row and the matching placeholder entries, so that row index n lines
        // up with index n of both file lists and of fileUploadDtoList.
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // The delete renderer and editor are reinstalled on each click, so the editor
                // receives the POIOtherPropertyDto stored in lostPropertyBaseDto at click time,
                // not the one present when the form was built.
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),seizureFileUploadTable, seizureFileUploadTableModel,lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()));
                // The index is read before addRow, so it equals the new row's index. For example,
                // with 2 rows the file goes in at index 2. List.add at that index throws if a list
                // holds fewer entries than the table has rows.
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                // Only the serial cell is filled; 2 existing rows give a new row numbered 3.
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount()+1});
                lostPropertyBaseDto.getFileUploadDtoList().add(null);
            }
        });
        JTableHeader header = null; TableColumn fileTypeColumn = null, descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null; JButton btnFileBrowse = null;
        
        // Columns 0 and 1 are read-only for the user. The file name in column 1 is still written
        // by the browse listener, because setValueAt does not consult isCellEditable.
        seizureFileUploadTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                if(column != 2 && column != 3 && column != 4 && column != 5 && column != 6){
                    return false;}else{
                return true;
                }
            }
        };

        //upload documents

        JLabel othersFileUpload=new  JLabel(resourceBundal.getString("FIR_Upload_Documents"));
        othersFileUpload.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othersFileUpload.setBackground(Color.white);
        othersFileUpload.setBounds(50, 200, 150, 20);
        otherPropertyJPanel.add(othersFileUpload);
        // Even rows that are not selected get the decoded color; selected cells and odd rows are
        // painted white. The color is reset on every call because renderer components are reused
        // across cells.
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel){
             public Component prepareRenderer(TableCellRenderer renderer, int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));}else{
                    comp.setBackground(Color.white);}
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
        // The order of these addColumn calls fixes the column indexes that every renderer, editor
        // and listener in this method relies on.
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));
        // Preferred widths add up to 750, close to the 746-pixel scroll pane the table is placed
        // in.
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(30);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);
        // Makes a cell edit stop when the table loses focus, so text typed into a description or
        // combo cell reaches the model before Save reads it.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Every cell of column 2 is painted with this one button. It never receives clicks itself;
        // selecting the cell triggers the chooser in the mouse listener added later.
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"), buttonBackGround,
                buttonForeGround, buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer) btnFileBrowse);
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // One slot more than the map so that index 0 holds the placeholder. For example, 3 file
        // types give an array of 4. The remaining order follows the map's values() iteration.
        String[] fileTypeArray = new String[fileMap.size() + 1];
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
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer1(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor1());
        
        // The tooltip shows the hovered cell's text, split at 55 characters, for columns 0 to 5.
        // The delete column gets an empty tooltip.
        seizureFileUploadTable.addMouseMotionListener(new MouseMotionAdapter() {
                    @Override
                    public void mouseMoved(MouseEvent e) {
                       Point p = e.getPoint();
                       int row =seizureFileUploadTable.rowAtPoint( p );
                       int column=seizureFileUploadTable.columnAtPoint( p );
                       if(column<6){
                       seizureFileUploadTable.setToolTipText(MultiLineTooltips.splitToolTip(String.valueOf(seizureFileUploadTable.getValueAt(row, column)), 55));
                       UIManager.put("ToolTip",CCTNSAPP.getFontPreferences().getTableFont());
                       }else{
                         seizureFileUploadTable.setToolTipText("");
                       }
                    }
                });
        
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // A single click on the type column moves selection to that cell and keeps the
                // combo non-editable, so only listed types can be chosen.
                if(e.getClickCount()==1 && seizureFileUploadTable.getSelectedColumn()==3){
                seizureFileUploadTable.requestFocus();
                seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);
                cmbFileType.setEditable(false);
                }
            }
        });
        // The listener is attached only if the combo has a selected item, which at this point is
        // the placeholder at index 0.
        if(cmbFileType !=null && cmbFileType.getSelectedItem()!=null ){
        cmbFileType.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if(cmbFileType !=null && cmbFileType.getSelectedItem()!=null){
                String val= cmbFileType.getSelectedItem().toString();
                // The selected text is mapped back to its fileMap key and parsed as int, which
                // selects one of the branches below.
                int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                // Keys 1 to 6 are handled the same way: the sub-type cell of the editing row is
                // reset to the placeholder if that row's stored type differs from the new text,
                // case ignored. Otherwise it is reset only when the editing row is above 0. For
                // example, row 0 keeping the same type is left alone, while row 2 keeping the same
                // type is reset. Any other key changes nothing.
                if(key==1){
                    if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                // Same reset rule as key 1.
                if(key==2){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  // Same reset rule as key 1.
                  if(key==3){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  // Same reset rule as key 1.
                  if(key==4){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  // Same reset rule as key 1.
                  if(key==5){
                     if(seizureFileUploadTable.getEditingRow() >= 0 && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                  // Same reset rule as key 1.
                  if(key==6){
                     if(seizureFileUploadTable.getEditingRow() >= 0  && seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3)!=null && !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(), 3).toString())){
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    } else  if(seizureFileUploadTable.getEditingRow()>0) {
                        seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(), 4);
                    }
                }
                }
            }
        });
        
        }
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
       
        
        // The text field serves as the editing component for descriptions and is built with a
        // LimitedDocument of 100. Display uses a plain DefaultTableCellRenderer instead, so cell
        // values are shown as ordinary text.
        txtFileDesc = new FileDescTextBoxRenderer(Color.white, CCTNSAPP.getFontPreferences().getLabelFont(),100);
        txtFileDesc.setOpaque(true);
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());

        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        // Bound to the POIOtherPropertyDto present while the form is built; the "+" button
        // reinstalls it with the current one.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(),seizureFileUploadTable, seizureFileUploadTableModel,lostPropertyBaseDto.getPropertyOfINterestDto().getPOIOtherPropertyDto()));
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(50, 222, 746, 185);
        otherPropertyJPanel.add(otherDetailsUploadTableScrollPane);
        // With a 4-pixel gap each way, row height becomes 20 + 4 + 3 = 27.
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        seizureFileUploadTable.setRowHeight((seizureFileUploadTable.getRowHeight() + gapHeightt + 3));

        seizureFileUploadTable.setCellSelectionEnabled(true);
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false);
        seizureFileUploadTable.requestFocus();
        
        // A single click on the browse column opens a file chooser over the main application
        // window. A file is kept only when the user approves and validateFile accepts it.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                JTable docTable = (JTable) e.getSource();
                if (e.getClickCount() == 1) {
                    if (docTable.getSelectedColumn() == 2) {
                        File selectedPfile = null;
                        File selectedDirectory = null;
                        JFileChooser fileChooser = new JFileChooser();
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if ((retVal == JFileChooser.APPROVE_OPTION) && new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile())) {
                            selectedPfile = fileChooser.getSelectedFile();
                            selectedDirectory = fileChooser.getCurrentDirectory();
                            if (selectedPfile.getPath() != null) {
                                // Only the file name is shown in the grid; the File and its
                                // directory go into the two lists at the same row index.
                                docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                // Only the pass where i equals the selected row acts. Each
                                // accepted file replaces the entry at the selected row's index in
                                // both lists.
                                for (int i = 0; i <= docTable.getSelectedRow(); i++) {
                                    if (i == docTable.getSelectedRow()) {
                                        // set requires an entry to already exist at this index,
                                        // placed there by the "+" button or by the edit prefill.
                                        // Otherwise it throws IndexOutOfBoundsException.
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

        // Major category combo, starting with the placeholder at index 0. Save treats any item
        // containing the placeholder text as "none".
        othertypecombo=new javax.swing.JComboBox();
        otherPropertyJPanel.add(othertypecombo);
        othertypecombo.setBounds(270, 40, 150, 20);
        othertypecombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        othertypecombo.setBackground(Color.WHITE);
        othertypecombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); //Select--
        //calling the function for major category(other type)
        try {
            JalvoviaGenericUtilityDao dao = new JalvoviaGenericUtilityDao();
            CCTNSAPP.getInstance();
            otherTypeItemMap= dao.otherTypePropertyName(CCTNSAPP.getLoggedInUserDto());
        } catch (SQLException ex) {
            Logger.getLogger(RegistrationLostProperty.class.getName()).log(Level.SEVERE, null, ex);
}
        for (Object values : otherTypeItemMap.values()) {
            othertypecombo.addItem(values);
        }
        othertypecombo.setRenderer(new ComboBoxToolTip(new ViewUtils().getValuesOfMap(otherTypeItemMap), 1));
        minorCategoryCombo=new javax.swing.JComboBox();
        otherPropertyJPanel.add(minorCategoryCombo);
        minorCategoryCombo.setBounds(270, 70, 150, 20);
        minorCategoryCombo.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        minorCategoryCombo.setBackground(Color.WHITE);
        minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")); //Select--
        // Each major change fires a deselect and a select event, and both read the current
        // selection, so the minor list is rebuilt from the same major code. removeAllItems also
        // drops any minor selection, so a minor must be chosen after its major.
        othertypecombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                if(othertypecombo.getSelectedItem()!=null){
                String majorValue=othertypecombo.getSelectedItem().toString();
                ViewUtils view = new ViewUtils();
                String majorCode = view.getKeyForValue(otherTypeItemMap, majorValue);
                JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
                // The minor list is fetched again for the logged-in user and the major's map key
                // on each event, then loaded behind a fresh placeholder.
                minorCategoryMap = jalvoviaGenericUtilityBo.otherTypeMinorCategory(CCTNSAPP.getLoggedInUserDto(),majorCode);
                minorCategoryCombo.removeAllItems();
                minorCategoryCombo.addItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                for ( Object values : minorCategoryMap.values() ) {
                    minorCategoryCombo.addItem(values);
                }
                setToolTipsList = new ArrayList(minorCategoryMap.values());
                minorCategoryCombo.setRenderer(new ComboBoxToolTip(setToolTipsList,1));
                }
            }
        });
        otherPropertyJTxtFld[0] = new JTextField();
        otherPropertyJPanel.add(otherPropertyJTxtFld[0]);
        otherPropertyJTxtFld[0].setBounds(270, 100, 150, 20);
        otherPropertyJTxtFld[0].setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        otherPropertyJTextArea=new JTextArea();
        automobileJScrollPane =new JScrollPane(otherPropertyJTextArea,JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        otherPropertyJPanel.add(automobileJScrollPane);
        automobileJScrollPane.setBounds(270, 130, 150, 50);
        automobileJScrollPane.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // The value field accepts digits on key press. The description accepts letters, digits,
        // slash, comma, braces and full stop. Messages from both go to messageArea.
        cctnsofflineValidation.allowNumericOnKeyPress(otherPropertyJTxtFld[0],resourceBundal.getString("FIR_EstimatedValue"), messageArea);
        cctnsofflineValidation.allowAlphaNumericSlashCommaBracesFullStop(otherPropertyJTextArea,rbJLabel.getString("Invest_Description"), messageArea);
        cctnsofflineValidation.minLengthValidationTextArea(10, null,otherPropertyJTextArea);
        // The description area gets a LimitedDocument sized 200 and the value field one sized 15.
        // Both replace the documents the fields were created with.
        otherPropertyJTextArea.setDocument(new LimitedDocument(200, messageArea));
        cctnsofflineValidation.minLengthValidationTextArea(10, null,otherPropertyJTextArea);
        otherPropertyJTxtFld[0].setDocument(new LimitedDocument(15, messageArea));
        int temp=0; int temp1=0;
        // The loop runs once, for i = 3, so only the Clear button is created. It goes through the
        // else branch to x 900, y 380, beside Save.
        for(int i=3;i<4;i++) {
            if(i>=0 && i<=1){
            otherPropertyJBtn[i]=new javax.swing.JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            otherPropertyJBtn[i].setBounds(750 + temp, 180, 60, 25);
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(callenderButton);
            otherPropertyJBtn[i].setForeground(foreGround);
            temp = temp + 65;
            } else{
            otherPropertyJBtn[i]=new javax.swing.JButton(rbJLabel.getString(btnString[i]));
            otherPropertyJPanel.add(otherPropertyJBtn[i]);
            if(i==3){otherPropertyJBtn[i].setBounds(900, 380, 80, 25);}else{otherPropertyJBtn[i].setBounds(850 + temp1, 110, 80, 25);}
            otherPropertyJBtn[i].setFont(CCTNSAPP.getFontPreferences().getButtonFont());
            otherPropertyJBtn[i].setBackground(callenderButton);
            otherPropertyJBtn[i].setForeground(foreGround);
            temp1= temp1 + 85;
            }
        }
        // Clear asks for confirmation through clearFormToBlank and resets the form only when that
        // returns 0. Both combos go back to the placeholder, and both text inputs and the upload
        // rows are emptied.
        otherPropertyJBtn[3].addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                logger.log(6, "Inside otherPropertyJBtn[3]");
                int vv = ViewUtils.clearFormToBlank(UBPPropertyInformation.resourceBundal.getString("Invest_Other_Property"));
                 if (vv == 0) {
                othertypecombo.setSelectedIndex(0);
                minorCategoryCombo.setSelectedIndex(0);
                otherPropertyJTextArea.setText("");
                otherPropertyJTxtFld[0].setText("");
                // Clearing the data vector directly fires no model event, so updateUI is what
                // makes the table repaint as empty.
                seizureFileUploadTableModel.getDataVector().clear();
                seizureFileUploadTable.updateUI();
                }
            }
        });
        // The two DTO fields belong to this listener and are overwritten on every click that
        // passes validation.
        Save.addActionListener(new ActionListener() {

            POIOtherPropertyDto pOIOtherPropertyDto;
            FileUploadDto poiOtherFileUploadDTO;


            @Override
            public void actionPerformed(ActionEvent e) {
                // If either validateOtherData or validateFileDesc rejects the input, nothing is
                // saved and the form stays open.
                if (validateOtherData() && validateFileDesc(seizureFileUploadTable)) {
                    if (!isEdited) {
                        pOIOtherPropertyDto = new POIOtherPropertyDto();
                        poiOtherFileUploadDTO = new FileUploadDto();
                    } else {
                        // In edit mode the entry at propertyOfInterestTable's editing row of
                        // getAllList must be a POIOtherPropertyDto, or this cast throws
                        // ClassCastException. The form then mutates that same object in place.
                        pOIOtherPropertyDto = (POIOtherPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
                        poiOtherFileUploadDTO = pOIOtherPropertyDto.getPoiOtherFileUploadedDTO();
                    }
                    // The category text is always stored; its numeric id is stored only when
                    // something other than index 0 is selected.
                    pOIOtherPropertyDto.setPropertyOfCategory((String) propInfoYesJCB.getSelectedItem());
                    if (propInfoYesJCB.getSelectedIndex() != 0) {
                        pOIOtherPropertyDto.setPropertyOfCategoryId(Integer.valueOf(new ViewUtils().getKeyForValue(propertyPOICategoriesMap, (String) propInfoYesJCB.getSelectedItem())));
                    }
                    // A major category is recorded only when its text does not contain the
                    // placeholder. Otherwise an empty name and id 0 are stored, which the prefill
                    // below reads as "none".
                    if (!othertypecombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        pOIOtherPropertyDto.setOtherType(othertypecombo.getSelectedItem().toString());
                        pOIOtherPropertyDto.setOtherTypePropertyId(Integer.valueOf(new ViewUtils().getKeyForValue(otherTypeItemMap, (String) othertypecombo.getSelectedItem())));
                    } else {
                        pOIOtherPropertyDto.setOtherType("");
                        pOIOtherPropertyDto.setOtherTypePropertyId(0);
                    }
                    if (!minorCategoryCombo.getSelectedItem().toString().contains(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"))) {
                        // The minor category is stored as its map key string together with its
                        // display text; the prefill selects by the text.
                        pOIOtherPropertyDto.setOtherMinorCategory(new ViewUtils().getKeyForValue(minorCategoryMap, (String) minorCategoryCombo.getSelectedItem()));
                        pOIOtherPropertyDto.setOtherMinorCategoryStringValue(minorCategoryCombo.getSelectedItem().toString());
                    } else {
                        pOIOtherPropertyDto.setOtherMinorCategory("");
                        pOIOtherPropertyDto.setOtherMinorCategoryStringValue("");
                    }
                    if(otherPropertyJTxtFld[0].getText() != null && !"".equals(otherPropertyJTxtFld[0].getText())){
                        // Commas are stripped before storing, so "1,500" is saved as "1500". An
                        // empty field is saved as "0", and the prefill shows "0" as an empty field
                        // again.
                        pOIOtherPropertyDto.setOtherPropertyEstimatedValue(otherPropertyJTxtFld[0].getText().replaceAll(",", ""));
                    }else{
                        pOIOtherPropertyDto.setOtherPropertyEstimatedValue("0");
                    }
                    pOIOtherPropertyDto.setOtherPropertyDescription(otherPropertyJTextArea.getText());
                    pOIOtherPropertyDto.setIsOtherPropertySavedBtnClicked(true);


                    // File details are attached while the DTO is still complete only in memory,
                    // before it is placed in any list.
                    saveFileDetailsDataForOtherProperty(pOIOtherPropertyDto);

                    if (!isEdited) {
                        // A new entry becomes the current POIOtherPropertyDto and is appended to
                        // both poiOtherPropertyDtoList and getAllList.
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIOtherPropertyDto(pOIOtherPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getPoiOtherPropertyDtoList().add(pOIOtherPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().add(pOIOtherPropertyDto);
                    } else if (isEdited) {
                        // When editing, only getAllList is written, and it stores back the same
                        // object taken from it. Any list holding that reference already sees the
                        // changes.
                        lostPropertyBaseDto.getPropertyOfINterestDto().setPOIOtherPropertyDto(pOIOtherPropertyDto);
                        lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().set(propertyOfInterestTable.getEditingRow(), pOIOtherPropertyDto);
                    }
                    if ((pOIOtherPropertyDto.getPropertyOfCategory() != null) && (pOIOtherPropertyDto.getOtherPropertyDescription() != null)) {
                        Vector existingRows = propertyOfInterestTableModel.getDataVector();
                        Vector dataToInsert = new ViewUtils().convertToVector(new Object[]{pOIOtherPropertyDto.getPropertyOfCategory(),
                                    pOIOtherPropertyDto.getOtherPropertyDescription(), pOIOtherPropertyDto.getOtherPropertyEstimatedValue()});

                        // A row is added only when the entry is new and its category, description
                        // and value are not already in the table. When editing, columns 1 to 3 of
                        // the editing row are overwritten.
                        boolean isDataPresent = new ViewUtils().isTableModelAlreadyContainsData(existingRows, dataToInsert);
                        // The duplicate check compares category, description and value, while the
                        // row added shows category, other type and value, each formatted with
                        // formatCurrency after commas are removed.
                        if (!isDataPresent && !isEdited) {
                            propertyOfInterestTableModel.addRow(new Object[]{propertyOfInterestTableModel.getRowCount() + 1,
                                        pOIOtherPropertyDto.getPropertyOfCategory(), pOIOtherPropertyDto.getOtherType(),
                                         new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue().replace(",",""))});
                        } else if (isEdited) {
                            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getPropertyOfCategory(), propertyOfInterestTable.getEditingRow(), 1);
                            propertyOfInterestTableModel.setValueAt(pOIOtherPropertyDto.getOtherType(), propertyOfInterestTable.getEditingRow(), 2);
                            propertyOfInterestTableModel.setValueAt(new ViewUtils().formatCurrency(pOIOtherPropertyDto.getOtherPropertyEstimatedValue().replace(",","")), propertyOfInterestTable.getEditingRow(), 3);
                        }
                    }
                    // The confirmation dialog is shown before propInfoJFrame is disposed, so it
                    // appears while the form is still open.
                    JOptionPane.showMessageDialog(null, rbJLabel.getString("UAP_Property_Details_saved"));
                    propInfoJFrame.dispose();
                }
            }
        });
        // Prefill runs after all listeners are attached, so selecting a major category here also
        // loads its minor list.
        if (isEdited) {
            POIOtherPropertyDto pOIOtherPropertyDto = (POIOtherPropertyDto) lostPropertyBaseDto.getPropertyOfINterestDto().getAllList().get(propertyOfInterestTable.getEditingRow());
            // The placeholder is chosen only when both the id is 0 and the name is empty, the pair
            // Save writes for "none". getOtherType must be non-null here.
            if (pOIOtherPropertyDto.getOtherTypePropertyId() == 0 && pOIOtherPropertyDto.getOtherType().isEmpty()) {
                othertypecombo.setSelectedIndex(0);
            } else {
                // Setting the major fires its listener, which repopulates minorCategoryCombo. The
                // minor must therefore be selected after this line, or the repopulation would wipe
                // the choice.
                othertypecombo.setSelectedItem(pOIOtherPropertyDto.getOtherType());
            }
            if (pOIOtherPropertyDto.getOtherMinorCategory().isEmpty()) {
                minorCategoryCombo.setSelectedIndex(0);
            } else {
                minorCategoryCombo.setSelectedItem(pOIOtherPropertyDto.getOtherMinorCategoryStringValue());
            }
            // "0" is the value Save stores for a blank field, so it is shown as empty rather than
            // as a zero.
            if(!pOIOtherPropertyDto.getOtherPropertyEstimatedValue().equals("0")){
            otherPropertyJTxtFld[0].setText(pOIOtherPropertyDto.getOtherPropertyEstimatedValue());
            }else{
                otherPropertyJTxtFld[0].setText("");
            }
            if(otherPropertyJTxtFld[1] != null && pOIOtherPropertyDto.getOtherPropertyRecovered() != null && !"".equals(pOIOtherPropertyDto.getOtherPropertyRecovered()) && !"0".equals(pOIOtherPropertyDto.getOtherPropertyRecovered())){
                otherPropertyJTxtFld[1].setText(viewUtils.formatCurrency(String.valueOf(pOIOtherPropertyDto.getOtherPropertyRecovered())));
            }
            otherPropertyJTextArea.setText(pOIOtherPropertyDto.getOtherPropertyDescription());
            // Rebuilds one upload row per saved FileUploadDto, with serial, name, type, sub type
            // and description filled and the browse and delete cells empty. The File and its
            // directory are appended to the two lists. The table is new here, so appending keeps
            // list index and row index equal.
            if (pOIOtherPropertyDto.getOtherPropertyFileUploadDtoList() != null) {
                for (int i = 0; i <= pOIOtherPropertyDto.getOtherPropertyFileUploadDtoList().size() - 1; i++) {
                    try {
                        FileUploadDto fileUploadDto = (FileUploadDto) pOIOtherPropertyDto.getOtherPropertyFileUploadDtoList().get(i);
                        seizureFileUploadTableModel.addRow(new Object[]{
                                    seizureFileUploadTableModel.getRowCount() + 1, fileUploadDto.getFileName(),
                                    "", fileUploadDto.getFileType(), fileUploadDto.getSubFileType(),
                                    fileUploadDto.getFileUploadedDescription(), ""});
                        getCrimeDetailsOtherDetailsUploadFileList().add(fileUploadDto.getFile());
                        getCrimeDetailsOtherDetailsUploadFileDirList().add(fileUploadDto.getFileCurrentDirectory());
                    } catch (Exception ex) {
                        logger.log(6, ex);
                    }
                }
            }
        }
        // The value field and description area are appended to the caller's traversal order, and
        // the combined policy is then set on this dialog.
        policy.addIndexedComponent(otherPropertyJTxtFld[0]);
        policy.addIndexedComponent(otherPropertyJTextArea);
        this.setFocusTraversalPolicy(policy);
    }

    /**
     * Column 5 uses this text field as its editing component through DefaultCellEditor. As a
     * renderer it would return itself whatever the value, but that column is rendered by
     * DefaultTableCellRenderer instead. Its LimitedDocument gets maxLength, 100 here.
     */
    private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont,int maxLength) {
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);
            setDocument(new LimitedDocument(maxLength));
        }

        @Override
        public Component
                getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Column 2 renderer that returns the same configured button for every cell and ignores the
     * cell value. The font comes from the button font preferences.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {

        public FileButtonRenderer(String buttonLabel, Color bgColor, Color frColor, Border buttonBorder, Font labelFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

}
