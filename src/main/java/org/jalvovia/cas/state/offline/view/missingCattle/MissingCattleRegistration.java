/*
 * Builds an internal frame for registering missing cattle. A details panel, an owner-address panel
 * and a table of file attachments sit inside one scrolling panel, with Submit, Clear and Close
 * buttons beneath it. The constructors call jbInit, which loads the locale bundle, lays out every
 * component at fixed coordinates and wires the attachment table, and then manualInit, which sets
 * localized texts and the button handlers. Each attachment row stays index-aligned with two lists
 * holding its chosen file and directory, and with the file entries of the shared registration DTO.
 * On Submit the form is validated, the DTO is assembled from the panels and the table and passed
 * to MissingCattleBO, and on success the user may print a report before the form is cleared and
 * forceLogoutUser is called.
 */
package org.jalvovia.cas.state.offline.view.missingCattle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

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
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import org.jalvovia.cas.state.offline.bo.missingCattle.MissingCattleBO;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.view.AddressInformationPanelNew;
import org.jalvovia.cas.state.offline.dto.missingCattle.RegistrationMissingCattleDto;
import org.jalvovia.cas.state.offline.reports.invoker.CallIIFReports;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonEditorUpdated;
import org.jalvovia.cas.state.offline.view.utils.DeleteButtonRendererUpdated;
import org.jalvovia.cas.state.offline.view.utils.IndexedFocusTraversalPolicy;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;
import org.jalvovia.cas.state.offline.view.utils.JComboBoxRenderer;

public class MissingCattleRegistration extends JInternalFrame implements FIRInterface, JALVOVIAFrame   {
    
    /**
     * Created at field initialisation, so the two sub-panels built on the next lines receive this
     * same area for their messages; jbInit later styles it and places it just below the scroll
     * pane.
     */
    private JTextArea errorMessageArea = new JTextArea();
    /**
     * One focus order object is shared with both sub-panels, which receive it in their
     * constructors; only the no-argument constructor installs it on the frame itself.
     */
    IndexedFocusTraversalPolicy policy = new IndexedFocusTraversalPolicy();
    
    private MissingCattleRegistrationPanel missingCattleRegistrationPanel = new MissingCattleRegistrationPanel(errorMessageArea,policy);
    private JPanel mainPanel = new JPanel();
    private JScrollPane mainPanelScrollPane = new JScrollPane(mainPanel,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);;
    private JSeparator mlcRequestFormLineSeperator  = new JSeparator();
    private JLabel mlcIndicateMandatoryLabel = new JLabel();
    private JLabel addressOfOwnerHeadingLabel = new JLabel();
    private JButton submitButton = new JButton();
    private JButton clearButton = new JButton();
    private JButton closeButton = new JButton();
    private JLabel missingCattleRegistrationLabel = new JLabel();
    private AddressInformationPanelNew addressInformationPanel = new AddressInformationPanelNew(errorMessageArea,true,policy);
    private JPanel panel = new JPanel();
    private ResourceBundle resourceBundal;
    JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JTable seizureFileUploadTable;
    DefaultTableModel seizureFileUploadTableModel;
    /**
     * Maps file-type codes to display names and is loaded in jbInit. Its values fill the type
     * combo box, and a key is looked up again from a chosen name when the sub type is reset or the
     * type code is stored.
     */
    private Map<String,String> fileMap ;
    /**
     * Index i holds the File chosen for table row i, or null until that row's Browse cell is used.
     * The add-row handler inserts an entry and deleteFileFromTable removes one, so indexes stay
     * equal to row numbers.
     */
    private List crimeDetailsOtherDetailsUploadFileList = new ArrayList();
    /**
     * Parallel to the file list, this holds the directory the chooser was in when that row's file
     * was picked; saveFileDetailsData reads both lists with the same row index.
     */
    private List crimeDetailsOtherDetailsUploadFileDirList = new ArrayList();  
    private javax.swing.JComboBox comboBox1 = new JComboBox<>();
    JComboBox cmbFileType =null;
    /**
     * Inserted as the first entry of both lists for every new row; nothing in this class assigns
     * it, so new rows start with null there.
     */
    File file = null;
    Map fileSubTypeMap ;
    /**
     * Sub-type codes mapped to names for the logged-in user, loaded in jbInit; saveFileDetailsData
     * uses it to turn the name in column 4 back into a code.
     */
    Map fileSubTypeMapFull;
    Locale locale;
    MissingCattleBO missingCattleBO = new MissingCattleBO();
    /**
     * Shared by the browse handler, Submit and delete. Submit replaces it with the DTO built by
     * the details panel, and its file list is expected to line up with the table rows by index.
     */
    RegistrationMissingCattleDto registrationMissingCattleDto  = new RegistrationMissingCattleDto();  
   
    /**
     * Static, so every instance shares it. Validation sets it true when the address or attachment
     * check fails, and checkAddressPanelEmpty sets it false for an empty address and true
     * otherwise.
     */
    public static boolean address;
    /**
     * Built once in jbInit, so every submission from the same frame carries the same value.
     */
    private String uniqueCode;
    
    /**
     * Order matters here: jbInit must run before manualInit, because manualInit reads the bundle
     * that jbInit loads. An exception in either one is logged, which leaves the frame partly built
     * instead of failing construction.
     */
    public MissingCattleRegistration() {
        this.setResizable(false);
        try {
            logger.log(JalvoviaLogger.INFO, "Intializing MissingCattleRegistration");   
            jbInit();
            manualInit();
            this.setFocusTraversalPolicy(policy);
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }
    
    /**
     * Same setup as the no-argument constructor, but without installing the focus policy; the
     * passed area replaces the field only after both init methods have run.
     */
    public MissingCattleRegistration(JTextArea errorMsgArea) {
        try {
            logger.log(JalvoviaLogger.INFO, "Intializing MissingCattleRegistration(JTextArea)");        
            jbInit();
            manualInit();
            this.errorMessageArea = errorMsgArea;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        }
    }
    
    public JTextArea getMessageArea(){
        return errorMessageArea;
    }
    
    public void setMessageArea(JTextArea errorMessageArea){
        this.errorMessageArea = errorMessageArea;
    }
    
    /**
     * Lays out every component with absolute bounds on null layouts and builds the seven-column
     * attachment table with its renderers, editors and mouse handlers. A bundle key missing from
     * the properties file throws MissingResourceException, which the constructor catches and logs.
     */
    private void jbInit() {
        setResizable(false);
        logger.log(JalvoviaLogger.INFO, "Inside jbInit() MissingCattleRegistration");
        // Needs a logged-in user, because the locale, station id and user name all come from
        // CCTNSAPP's user DTO, so this frame can only be built after login.
        locale = CCTNSAPP.getLoggedInUserDto().getLocale();
        // The base name already ends in the locale, for example properties.MissingCattle_en_IN for
        // en_IN, and getBundle treats that whole string as the base name.
        String propFileName = "properties.MissingCattle_"+locale;
        resourceBundal = ResourceBundle.getBundle(propFileName, locale);
        mlcRequestFormLineSeperator.setBackground(Color.decode("#364b94"));
        mlcRequestFormLineSeperator.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        // These bounds are replaced further down, where the separator is placed at 30,50 with
        // width 995 and height 2; the later call decides its position.
        mlcRequestFormLineSeperator.setBounds(new Rectangle(25, 33, 1007, 3));
        missingCattleRegistrationLabel.setForeground(titleColor);
        clearButton.setBackground(buttonBackGround);
        clearButton.setForeground(foreGround);
        clearButton.setBorder(buttonBorder);
        clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        closeButton.setBackground(buttonBackGround);
        closeButton.setForeground(foreGround);
        closeButton.setBorder(buttonBorder);
        closeButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        // Joins a fixed prefix, the user's police station id, the date and time read through
        // JalvoviaFormatUtils and the user name, with no separators; Submit attaches the result to
        // the DTO.
        uniqueCode = "87"+ CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()+JalvoviaFormatUtils.getDateAndTimeFromDatabase()+
                    CCTNSAPP.getLoggedInUserDto().getUserName() ;
        submitButton.setBackground(buttonBackGround);
        submitButton.setForeground(foreGround);
        submitButton.setBorder(buttonBorder);
        submitButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        this.setSize(new Dimension(1084, 717));
        getContentPane().setLayout(null);
        // The scroll pane shows a 995 by 425 window onto mainPanel, whose preferred height of 800
        // sets how far it scrolls vertically; horizontal scrolling is switched off.
        mainPanelScrollPane.setBounds(new Rectangle(30, 65, 995, 425));
        mainPanelScrollPane.setPreferredSize(new Dimension(1995, 565));
        mainPanelScrollPane.setBackground(Color.white);        
        mainPanel.setPreferredSize(new Dimension(995,800));
        mainPanel.setBackground(Color.white);
        mainPanel.setLayout(null);
        mainPanel.setSize(new Dimension(995,1000));
        mlcRequestFormLineSeperator.setBounds(new Rectangle(30, 50, 995, 2));
        mlcIndicateMandatoryLabel.setBounds(new Rectangle(890, 25, 500, 15));
        mlcIndicateMandatoryLabel.setForeground(Color.red);
        mlcIndicateMandatoryLabel.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        // Placed at y 368 inside mainPanel, so it sits just above the address panel, which starts
        // at y 390.
        addressOfOwnerHeadingLabel.setText(resourceBundal.getString("Address_Of_Owner"));
        addressOfOwnerHeadingLabel.setBounds(new Rectangle(10, 368, 200, 20));
        mainPanel.add(addressOfOwnerHeadingLabel);
        submitButton.setText("jButton1");
        submitButton.setBounds(new Rectangle(745, 500, 90, 25));
        clearButton.setText("jButton1");
        clearButton.setBounds(new Rectangle(840, 500, 90, 25));
        closeButton.setText("jButton1");
        closeButton.setBounds(new Rectangle(935, 500, 90, 25));
        missingCattleRegistrationLabel.setText("jLabel1");
        missingCattleRegistrationLabel.setBounds(new Rectangle(30, 20, 500, 25));
        // Replaced by the bounds at 0,390 set below. Within mainPanel the details panel takes y 0
        // to 200, the attachment panel y 205 to 505 and the address panel starts at y 390.
        addressInformationPanel.setBounds(new Rectangle(30, 265, 890, 385));
        getContentPane().add(missingCattleRegistrationLabel, null);
        getContentPane().add(closeButton, null);
        getContentPane().add(clearButton, null);
        getContentPane().add(submitButton, null);        
        getContentPane().add(mlcIndicateMandatoryLabel, null);
        getContentPane().add(mlcRequestFormLineSeperator, null);
        getContentPane().add(mainPanelScrollPane, null);     
        mainPanel.add(missingCattleRegistrationPanel,null);  
        mainPanel.add(addressInformationPanel, null); 
        // With a null layout, Swing paints the component added first on top, so where the
        // attachment panel and the address panel overlap, the address panel added before it is
        // drawn above it.
        mainPanel.add(panel, null);   
        missingCattleRegistrationPanel.setBounds(new Rectangle(0, 0, 995, 200));
        panel.setBounds(new Rectangle(0, 205, 995, 300));                
        panel.setBackground(Color.white);       
        panel.setLayout(null);
        addressInformationPanel.setBounds(new Rectangle(0, 390, 995, 500));        
        addressInformationPanel.setBackground(Color.white);
        
        errorMessageArea.setForeground(Color.RED.brighter());
        errorMessageArea.setBorder(new LineBorder(Color.red.brighter(), 1, true));
        // The second setBounds call replaces this one, which leaves the area at 30,535 with size
        // 995 by 20. It opens showing the alert text from the bundle and cannot be edited.
        errorMessageArea.setBounds(5, 540, 1007, 20);
        errorMessageArea.setText(resourceBundal.getString("Missing_Cattle_Message_Alert"));
        errorMessageArea.setBounds(new Rectangle(30, 535, 995, 20));
        errorMessageArea.setEditable(false);    
        getContentPane().add(errorMessageArea);
        
        
        
        //From File Lists Panel
        JButton otherDetailsUploadPlusButton = new JButton(resourceBundal.getString("Lost_Add"));
        otherDetailsUploadPlusButton.setActionCommand("addRow");
        otherDetailsUploadPlusButton.setBorder(buttonBorder);
        otherDetailsUploadPlusButton.setBackground(buttonBackGround);
        otherDetailsUploadPlusButton.setForeground(foreGround);
        otherDetailsUploadPlusButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        otherDetailsUploadPlusButton.setBounds(795, 10, 65, 25);                
        panel.add(otherDetailsUploadPlusButton);
        
        // Both list insertions use getRowCount before addRow, which keeps them aligned: with two
        // rows, the new entries land at index 2, and the new row becomes index 2 with serial
        // number 3. Each press also installs the delete column's renderer again, with a fresh
        // editor bound to this frame.
        otherDetailsUploadPlusButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {                
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
                seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel, MissingCattleRegistration.this));                
                getCrimeDetailsOtherDetailsUploadFileList().add(seizureFileUploadTable.getRowCount(), file);
                getCrimeDetailsOtherDetailsUploadFileDirList().add(seizureFileUploadTable.getRowCount(), file);
                seizureFileUploadTableModel.addRow(new Object[]{seizureFileUploadTableModel.getRowCount() + 1});
                closeButton.requestFocus();
            }
        });        
        JTableHeader header = null;        
        TableColumn fileTypeColumn = null;
        TableColumn descColumn = null;
        TableColumn btnBrowseColumn = null;
        JTextField txtFileDesc = null;
        JButton btnFileBrowse = null;                
        // Columns 0 and 1, serial number and file name, are read-only. A name only enters column 1
        // through the browse handler's setValueAt, which does not consult isCellEditable.
        seizureFileUploadTableModel = new DefaultTableModel() {
            public boolean isCellEditable(int row, int column) {
                if ((column != 2) && (column != 3) && (column != 4) && (column != 5) && (column != 6)) {
                    return false;
                }
                return true;
            }
        };
        seizureFileUploadTable = new JTable(seizureFileUploadTableModel){
            // Selected cells are also painted white, which replaces the table's selection colour.
            // With nothing selected, rows 0 and 2 are tinted and row 1 is white.
            @Override
            public Component prepareRenderer(TableCellRenderer renderer,int Index_row, int Index_col) {
                Component comp = super.prepareRenderer(renderer, Index_row, Index_col);
                //even rows that are not selected get the tinted background
                if (Index_row % 2 == 0 && !isCellSelected(Index_row, Index_col)) {
                    comp.setBackground(Color.decode("#B0C4DE"));
                } else {
                    comp.setBackground(Color.white);    
                }
                return comp;
            }
        };     
        
        // This is only the base height; it is raised after the intercell spacing is set.
        seizureFileUploadTable.setRowHeight(20);
        seizureFileUploadTable.setFocusable(false);
        seizureFileUploadTable.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        
        //Style for Table Header       
        header = seizureFileUploadTable.getTableHeader();  
        // With reordering off, view column numbers stay equal to model column numbers, which the
        // mouse handlers rely on when they compare getSelectedColumn with 2 and 3.
        header.setForeground(Color.white);
        header.setForeground(Color.WHITE);         
        header.setTable(seizureFileUploadTable);
        header.setFont(CCTNSAPP.getFontPreferences().getTableHeaderFont());      
        header.setBackground(tableHeaderBackGroungColor);           
        header.setResizingAllowed(false);   
        header.setReorderingAllowed(false);  
        header.setPreferredSize(new Dimension(700, 22));        
        //Add Columns Table     
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_S.No."));
        // The order of these addColumn calls fixes the indexes used throughout this class: 0
        // serial number, 1 file name, 2 browse, 3 type, 4 sub type, 5 description, 6 delete.
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileName"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileToBeUploaded"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_FileSubType"));
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Description"));  
        seizureFileUploadTableModel.addColumn(resourceBundal.getString("Seizure_Delete"));        
        
        //Set Columns size
        seizureFileUploadTable.getColumnModel().getColumn(0).setPreferredWidth(50);
        seizureFileUploadTable.getColumnModel().getColumn(1).setPreferredWidth(120);
        seizureFileUploadTable.getColumnModel().getColumn(2).setPreferredWidth(150);
        seizureFileUploadTable.getColumnModel().getColumn(3).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(4).setPreferredWidth(100);
        seizureFileUploadTable.getColumnModel().getColumn(5).setPreferredWidth(200);    
        seizureFileUploadTable.getColumnModel().getColumn(6).setPreferredWidth(50);  
        // This standard JTable client property stops an edit in progress when focus leaves the
        // table, so a description typed just before pressing Submit reaches the model that
        // validation reads.
        seizureFileUploadTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        
        // Button Renderer
        btnFileBrowse = new FileButtonRenderer(resourceBundal.getString("Seizure_Browse"),buttonBackGround,buttonForeGround,buttonBorder,CCTNSAPP.getFontPreferences().getButtonFont());
        // Column 2 draws the same button in every row. The button itself never receives the click;
        // the table's mouse listener further down reacts to a click in that column.
        btnBrowseColumn = seizureFileUploadTable.getColumnModel().getColumn(2);
        btnBrowseColumn.setCellRenderer((FileButtonRenderer)btnFileBrowse);  
        
        //File Type Renderer & Editor
        fileMap = new JalvoviaGenericUtilityDao().getFileType();
        // Index 0 holds the select placeholder and the map's values follow in iteration order, so
        // a map with three types gives an array of four entries.
        String[] fileTypeArray = new String[fileMap.size() + 1];
        int i = 1;
        fileTypeArray[0] = CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO");
        for (String fileTypeName : fileMap.values()) {
            fileTypeArray[i] = fileTypeName;
            i++;
        }
        // A single combo box instance edits the type cell of every row, which is why its item
        // listener works on whichever row is currently being edited.
        cmbFileType = new JComboBox<>(fileTypeArray);
        cmbFileType.setFont(CCTNSAPP.getFontPreferences().getLabelFont());
        cmbFileType.setOpaque(true);
        cmbFileType.setBackground(Color.white);        
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellRenderer(new JComboBoxRenderer(fileTypeArray));
        seizureFileUploadTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbFileType));
        
        //File Sub Type Renderer & Editor
        seizureFileUploadTable.getColumnModel().getColumn(4).setCellEditor(new CustomComboBoxEditor());
        // The sub-type column gets its own CustomComboBoxEditor; the full sub-type map loaded next
        // is used only to turn a chosen sub-type name back into its code.
        JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
        fileSubTypeMapFull = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());       
        
        // On a single click in the type column, the cell is selected again and the shared type
        // combo box is made non-editable, so only listed types can be chosen.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 1) {
                    if(seizureFileUploadTable.getSelectedColumn() == 3)
                    {
                        seizureFileUploadTable.requestFocus();
                        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), 3, false, false);                                                
                        cmbFileType.setEditable(false);                           
                    }
                }
            }
        });
        // A JComboBox built from a non-empty array starts with its first entry selected, so this
        // guard holds whenever the placeholder property has a value; the listener is then
        // registered once for the shared combo box.
        if(cmbFileType != null && cmbFileType.getSelectedItem() != null)
        {
            cmbFileType.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // reset the sub type of the edited row when its file type changes
                    if(cmbFileType != null && cmbFileType.getSelectedItem() != null)
                    {
                        // The chosen name is mapped back to its code through fileMap. For codes 1
                        // to 6, the sub type of the row being edited becomes the placeholder when
                        // the row's stored type differs from the new choice, or otherwise when the
                        // editing row is above 0. So row 0 re-picking its current type keeps its
                        // sub type, while row 1 doing the same loses it. Other codes leave the sub
                        // type alone.
                        String val = cmbFileType.getSelectedItem().toString();
                        int key = Integer.valueOf(new ViewUtils().getKeyForValue(fileMap, val));
                        if (key == 1) {
                            if( seizureFileUploadTable.getEditingRow() >= 0 &&
                                seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3) != null && 
                                !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3).toString()))
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }else if(seizureFileUploadTable.getEditingRow()>0)
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }
                        }

                        // Same rule as for code 1, repeated for codes 2 to 6; the branches differ
                        // only in the code they compare.
                        if (key == 2) {
                            if( seizureFileUploadTable.getEditingRow() >= 0 &&
                                seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3) != null && 
                                !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3).toString()))
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }else if(seizureFileUploadTable.getEditingRow()>0)
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }
                        }
                        if (key == 3) {
                            if( seizureFileUploadTable.getEditingRow() >= 0 &&
                                seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3) != null && 
                                !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3).toString()))
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }else if(seizureFileUploadTable.getEditingRow()>0)
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }
                        }

                        if (key == 4) {
                            if( seizureFileUploadTable.getEditingRow() >= 0 &&
                                seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3) != null && 
                                !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3).toString()))
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }else if(seizureFileUploadTable.getEditingRow()>0)
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }
                        }
                        if (key == 5) {
                            if( seizureFileUploadTable.getEditingRow() >= 0 &&
                                seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3) != null && 
                                !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3).toString()))
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }else if(seizureFileUploadTable.getEditingRow()>0)
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }
                        }
                        if (key == 6) {
                            if( seizureFileUploadTable.getEditingRow() >= 0 &&
                                seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3) != null && 
                                !val.equalsIgnoreCase(seizureFileUploadTable.getValueAt(seizureFileUploadTable.getEditingRow(),3).toString()))
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }else if(seizureFileUploadTable.getEditingRow()>0)
                            {
                                seizureFileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), seizureFileUploadTable.getEditingRow(),4);             
                            }
                        }
                    }
                }
            });
        }
        
      
        
        //File Description Renderer & Editor
        txtFileDesc = new FileDescTextBoxRenderer(Color.white,CCTNSAPP.getFontPreferences().getLabelFont(),100, errorMessageArea);
        // This text field is the description editor. Its document is a LimitedDocument built with
        // 100 and the message area, which matches the 100-character check in validateFileUpload.
        // Column 5 renders through a plain DefaultTableCellRenderer, so the text field shows only
        // while a cell is being edited.
        txtFileDesc.setOpaque(true);             
        descColumn = seizureFileUploadTable.getColumnModel().getColumn(5);                        
        descColumn.setCellEditor(new DefaultCellEditor(txtFileDesc));
        descColumn.setCellRenderer(new DefaultTableCellRenderer());
        
        // The delete column's editor receives the table, the model and this frame; the add-row
        // handler installs a new pair of the same kind on each press.
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellRenderer(new DeleteButtonRendererUpdated());
        seizureFileUploadTable.getColumnModel().getColumn(6).setCellEditor(new DeleteButtonEditorUpdated(new JCheckBox(), seizureFileUploadTable, seizureFileUploadTableModel,this));
        
        //Add Table to Panel
        JScrollPane otherDetailsUploadTableScrollPane = new JScrollPane(seizureFileUploadTable,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        otherDetailsUploadTableScrollPane.setBounds(25, 10, 746, 150);
        panel.add(otherDetailsUploadTableScrollPane);
        
        int gapWidthh = 4;
        int gapHeightt = 4;
        seizureFileUploadTable.setIntercellSpacing(new Dimension(gapWidthh, gapHeightt));
        // The final height is 20 plus the 4-pixel vertical gap plus 3, which gives rows 27 pixels
        // high.
        seizureFileUploadTable.setRowHeight(seizureFileUploadTable.getRowHeight() + gapHeightt + 3);
        
        seizureFileUploadTable.setCellSelectionEnabled(true); 
        seizureFileUploadTable.changeSelection(seizureFileUploadTable.getSelectedRow(), seizureFileUploadTable.getSelectedColumn(), false, false); 
        seizureFileUploadTable.requestFocus();
       
        // Only a single click in column 2 opens the chooser. An approved file that passes
        // validateFile has its name written to column 1 of the selected row and replaces that
        // row's entries in both lists; a cancelled dialog or a rejected file leaves the row
        // unchanged.
        seizureFileUploadTable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {    
                JTable docTable =(JTable) e.getSource();                            
                if (e.getClickCount() == 1) {
                    if(docTable.getSelectedColumn() == 2)
                    {
                        File selectedPfile = null;
                        File selectedDirectory =   null;
                        JFileChooser fileChooser = new JFileChooser();
                        int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), "Select");
                        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                        if (retVal == JFileChooser.APPROVE_OPTION) {
                           boolean valid =  new JALVOVIAOfflineValidation().validateFile(fileChooser.getSelectedFile());
                           if(valid)
                           {
                                // selected file 
                                selectedPfile = fileChooser.getSelectedFile();
                                // The loop acts only when i reaches the selected row, so its
                                // effect is a single update at that index; for row 2 it runs three
                                // times and writes once.
                                selectedDirectory = fileChooser.getCurrentDirectory();
                                if(selectedPfile.getPath()!=null)
                                {
                                    docTable.setValueAt(selectedPfile.getName(), docTable.getSelectedRow(), 1);
                                    for(int i=0;i<=docTable.getSelectedRow();i++)
                                    {
                                        if(i == docTable.getSelectedRow())
                                        {
                                          getCrimeDetailsOtherDetailsUploadFileList().set(docTable.getSelectedRow(),selectedPfile); 
                                          // When the DTO already holds file entries, the entry at
                                          // the selected row's index is removed, and later entries
                                          // shift down by one.
                                          if(registrationMissingCattleDto.getFileUploadDtoList() != null && registrationMissingCattleDto.getFileUploadDtoList().size() >0)
                                          {
                                              registrationMissingCattleDto.getFileUploadDtoList().remove(docTable.getSelectedRow());
                                          }
                                          getCrimeDetailsOtherDetailsUploadFileDirList().set(docTable.getSelectedRow(),selectedDirectory);                                              
                                        }
                                    }                                    
                                }
                           }
                        }
                    }
                }
            }
        });


        
    }
    
    /**
     * Depends on jbInit having loaded resourceBundal. The address panel's labels come from the
     * shared Common bundle and the frame's own texts from the MissingCattle bundle, and the Clear,
     * Close and Submit handlers are attached here, once per frame.
     */
    private void manualInit() {
        logger.log(JalvoviaLogger.INFO, "Inside manualInit() MissingCattleRegistration");
        // The address panel's yes option starts selected; Submit later checks the no option to
        // choose the flag passed to registerMissingCattle.
        addressInformationPanel.yesRadioButton.setSelected(true);
        //Common Properties for Address Information Panel        
        Locale local = CCTNSAPP.getLoggedInUserDto().getLocale();
        String propFileName = "properties.Common_"+local;
        ResourceBundle resource = ResourceBundle.getBundle(propFileName, local);                      
        addressInformationPanel.houseNoLabel.setText(resource.getString("Common_House_No."));
        addressInformationPanel.districtLabel.setText(resource.getString("Common_District"));
        addressInformationPanel.streetNameLabel.setText(resource.getString("Common_Street_Name"));
        addressInformationPanel.stateLabel.setText(resource.getString("Common_State"));
        addressInformationPanel.villageTownCityLabel.setText(resource.getString("Common_Village/Town/City"));
        addressInformationPanel.countryLabel.setText(resource.getString("Common_Country"));
        addressInformationPanel.colonyLocalityAreaLabel.setText(resource.getString("Common_Colony/Locality/Area"));
        addressInformationPanel.policeStationLabel.setText(resource.getString("Common_Police_Station"));
        addressInformationPanel.tehsilBlockMandalLabel.setText(resource.getString("Common_Tehsil/Block/Mandal"));
        addressInformationPanel.sameforPermanentLabel.setText(resource.getString("Common_SameasPermanent"));
        addressInformationPanel.pincodeLabel.setText(resource.getString("Common_Pincode"));
        
        missingCattleRegistrationLabel.setText(resourceBundal.getString("Missing_Cattle_Registration"));
        closeButton.setText(resourceBundal.getString("Missing_Cattle_Close"));
        clearButton.setText(resourceBundal.getString("Missing_Cattle_Clear"));
        submitButton.setText(resourceBundal.getString("Missing_Cattle_Submit"));
        mlcIndicateMandatoryLabel.setText(resourceBundal.getString("Missing_Cattle_Mandotary")); 
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                clearMissingCattleRegistration();
            }
        });
        closeButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){               
                closeJInternalFrame();
               
            }
        });
        // Any exception in this handler, including one thrown by saveFileDetailsData, is caught
        // and only logged, so the user sees no message and nothing further happens.
        submitButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    boolean bool = validateMissingCattleRegistration();
                    if (bool) {
                        // Replaces the field with the panel's DTO, so saveFileDetailsData, which
                        // works on the field, fills this new DTO. The new DTO's file list must not
                        // be null, because saveFileDetailsData clears it first.
                        registrationMissingCattleDto = missingCattleRegistrationPanel.getregistrationMissingCattleDto(addressInformationPanel);
                        saveFileDetailsData();
                        registrationMissingCattleDto.setUniCode(uniqueCode);
                        String save;
                        // With the no option selected, the DTO is registered with true and
                        // showAddMissingCattle is called straight away, before the result is
                        // checked; otherwise it is registered with false.
                        if(addressInformationPanel.noRadioButton.isSelected())
                        {
                            save = missingCattleBO.registerMissingCattle(registrationMissingCattleDto,true);
                            CCTNSAPP.getInstance().showAddMissingCattle();
                        }
                        else
                        {
                            save = missingCattleBO.registerMissingCattle(registrationMissingCattleDto,false);
                        }                        
                        // A non-null result counts as success and is the registration number. The
                        // dialog shows only its last four digits followed by the YEAR constant, so
                        // a number ending in 0042 appears as 0042 / YEAR.
                        if (save != null) {
                            int choice = JOptionPane.showOptionDialog(CCTNSAPP.getInstance(),
                                    resourceBundal.getString("Missing_Cattle_Cattle_Registration_No")+" "
                                    +JalvoviaFormatUtils.getLastFourDigit(save)+" / "+JalvoviaFormatUtils.YEAR + " "+resourceBundal.getString("registered_successfully")+resourceBundal.getString("Want_to_print"),
                                    resourceBundal.getString("Missing_Cattle_missing_cattle"),
                                    JOptionPane.YES_NO_OPTION,
                                    JOptionPane.QUESTION_MESSAGE, null, new String[]{resourceBundal.getString("Missing_Cattle_Yes"), resourceBundal.getString("Missing_Cattle_No")},resourceBundal.getString("Missing_Cattle_Yes"));
                            // Stored before printing, because printMissingCattleReport reads the
                            // number from this DTO; option 0 is the Yes text, so a choice of 0
                            // means print.
                            registrationMissingCattleDto.setRegistrationNumber(save);
                            if (choice == 0) {
                                printMissingCattleReport();
                            }
                            missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
                            addressInformationPanel.clearAddressInformationPanel();
                            // The data vector is cleared directly, which fires no table model
                            // event, so updateUI is called to redraw the empty table; the two file
                            // lists are left as they are before forceLogoutUser is called.
                            seizureFileUploadTableModel.getDataVector().clear();
                            seizureFileUploadTable.updateUI();
                            CCTNSAPP.getInstance().forceLogoutUser();
                            
                            
                        } else {
                            // A null result shows the retry message and clears both panels; the
                            // attachment rows and their lists are kept.
                            JOptionPane.showMessageDialog(CCTNSAPP.getInstance(), resourceBundal.getString("please_retry"), resourceBundal.getString("Missing_Cattle_missing_cattle"), JOptionPane.INFORMATION_MESSAGE);
                            missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
                            addressInformationPanel.clearAddressInformationPanel();
                        }
                    }
                }catch (Exception ex) {
                    logger.log(JalvoviaLogger.ERROR, ex);
                }
            }
        });    
        addressInformationPanel.presentAddressLabel.setText(resourceBundal.getString("Missing_Cattle_Owner_Address"));
    }
    
    /**
     * UIManager defaults are global, so the cancel text set here applies to later option panes
     * anywhere in the application. OK_OPTION has the same value 0 as YES_OPTION, so pressing OK
     * meets the comparison. Only the two panels are cleared; the attachment rows stay.
     */
    public void clearMissingCattleRegistration() {
        logger.log(JalvoviaLogger.INFO, "Inside clearMissingCattleRegistration() MissingCattleRegistration");
        UIManager.put("OptionPane.cancelButtonText",resourceBundal.getString("Missing_Cattle_Cancel"));
        int x = JOptionPane.showConfirmDialog(this.rootPane, resourceBundal.getString("Missing_Cattle_Reset"),resourceBundal.getString("Missing_Cattle_missing_cattle"),JOptionPane.OK_CANCEL_OPTION);
        if (x == JOptionPane.YES_OPTION) {
            missingCattleRegistrationPanel.clearMissingCattleRegistrationPanel();
            addressInformationPanel.clearAddressInformationPanel();
        }
    }

    /**
     * Checks run in order and stop at the first failure: a non-empty GD number, the details panel,
     * the address panel, then the attachment rows. Only the last two also set the static address
     * flag to true.
     */
    public boolean validateMissingCattleRegistration() throws Exception {
        boolean bool = true;
        if(! new JALVOVIAOfflineValidation().validateEmpty(missingCattleRegistrationPanel.gdNoText, resourceBundal.getString("Missing_Cattle_GD_Number")))
        {
            bool = false;
        }else if (!missingCattleRegistrationPanel.validateMissingCattleRegistrationPanel()) {
            bool = false;
        } else if (!addressInformationPanel.nonMandatoryAddressValidate()) {
            address = true;
            bool = false;
        } else if(!validateFileUpload()) {
            address = true;
            bool = false;
        }
        return bool;
    }

    /**
     * Passes the flag to both panels; the attachment table is not affected.
     */
    public void readOnlyMissingCattleRegistration(boolean bool) {
        missingCattleRegistrationPanel.readOnlyMissingCattleRegistrationPanel(bool);
        addressInformationPanel.readOnlyAddressInformationPanel(bool);
    }
    
    /**
     * Sets global yes, no and title texts for later option panes, disposes the frame and, when the
     * flag is true, has CCTNSAPP clear its frame; it returns true on every path.
     */
    @Override
    public boolean close(boolean flage){
            UIManager.put("OptionPane.yesButtonText", resourceBundal.getString("Missing_Cattle_Yes"));
            UIManager.put("OptionPane.noButtonText", resourceBundal.getString("Missing_Cattle_No"));
            UIManager.put("OptionPane_titleText", resourceBundal.getString("Missing_Cattle_missing_cattle"));
            logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");       
            dispose();    
            if(flage)
            {
                CCTNSAPP.getInstance().clearFrame();
            }
            return true;
    }

    /**
     * Returns true only when all six address text fields are empty and the state, district and
     * police station combos all show the placeholder; any entry makes it false. The static address
     * flag is set to the opposite of the result, and each combo is expected to have a selected
     * item.
     */
    public boolean checkAddressPanelEmpty() {
        boolean bool = true;
            if ((addressInformationPanel.houseNoTextField.getText().length() <= 0) &&
                    (addressInformationPanel.streetNameTextField.getText().length() <= 0) &&
                    ( addressInformationPanel.colonyLocalityAreaTextField.getText().length() <= 0) &&
                    (addressInformationPanel.villageTownCityTextField.getText().length() <= 0) &&
                    (addressInformationPanel.tehsilBlockMandalTextField.getText().length() <= 0) &&
                    (addressInformationPanel.pincodeTextField.getText().length() <= 0) &&
                    (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addressInformationPanel.presentStateComboBox.getSelectedItem().toString())) &&
                    (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addressInformationPanel.presentDistrictComboBox.getSelectedItem().toString())) &&
                    (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equalsIgnoreCase(addressInformationPanel.presentPoliceStationComboBox.getSelectedItem().toString()))) {
                address = false;
            } else {
                bool=false;
                address = true;
            }

        return bool;
    }

    /**
     * Delegates to ViewUtils.closeJInternalFrame with the localized title and reduces its result
     * to 0 for 0 and 1 for anything else, so -1 becomes 1.
     */
    public int closeJInternalFrame(){
        logger.log(JalvoviaLogger.INFO, "close methodclose(boolean flage)");      
        int choice =  ViewUtils.closeJInternalFrame(this,resourceBundal.getString("Missing_Cattle_Registration"));
        if(choice == 0)
        {
            choice = 0;    
        }else
        {
            choice =1;            
        }
        return choice;
    }
    
    
    /**
     * Returns the live list, so callers such as the add-row handler change this frame's state
     * directly.
     */
    public List getCrimeDetailsOtherDetailsUploadFileList() {
        return crimeDetailsOtherDetailsUploadFileList;
    }

    /**
     * A replacement list keeps rows and files aligned only if it holds one entry per table row, in
     * row order.
     */
    public void setCrimeDetailsOtherDetailsUploadFileList(List crimeDetailsOtherDetailsUploadFileList) {
        this.crimeDetailsOtherDetailsUploadFileList = crimeDetailsOtherDetailsUploadFileList;
    }

    public List getCrimeDetailsOtherDetailsUploadFileDirList() {
        return crimeDetailsOtherDetailsUploadFileDirList;
    }

    public void setCrimeDetailsOtherDetailsUploadFileDirList(List crimeDetailsOtherDetailsUploadFileDirList) {
        this.crimeDetailsOtherDetailsUploadFileDirList = crimeDetailsOtherDetailsUploadFileDirList;
    }
    
     /**
      * Serves as the description column's editor through DefaultCellEditor; as a renderer it
      * returns itself unchanged for any value.
      */
     private class FileDescTextBoxRenderer extends JTextField implements TableCellRenderer {

        public FileDescTextBoxRenderer(Color bgColor, Font labelFont,int maxLength, JTextArea errorMessageArea) {
            super();
            setOpaque(true);
            setFocusable(true);
            setFont(labelFont);
            setBackground(bgColor);    
            setDocument(new LimitedDocument(maxLength,errorMessageArea));
            // A backspace or delete character clears the message area. The listener captures the
            // constructor parameter, not the frame's field.
            this.addKeyListener(new KeyAdapter(){
                public void keyPressed(KeyEvent e) {
                    char code = e.getKeyChar();
                    if(code=='\b' || code=='\u007F'){
                        errorMessageArea.setText("");
                    }
                }
            });            
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    } 
    
    /**
     * Draws the same styled button in every cell of the browse column; the cell value and
     * selection state are ignored.
     */
    private class FileButtonRenderer extends JButton implements TableCellRenderer {
        public FileButtonRenderer(String buttonLabel,Color bgColor,Color frColor,Border buttonBorder,Font buttonFont) {
            super(buttonLabel);
            setOpaque(true);
            setBackground(bgColor);
            setForeground(frColor);
            setBorder(buttonBorder);
            setFont(buttonFont);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            return this;
        }
    }

    /**
     * Walks the rows from the top and stops at the first problem, checking name, type, sub type,
     * empty description and then a description over 100 characters. The message appends the
     * 1-based row number by pre-incrementing i just before break, so a missing type in row index 0
     * reports row 1. An empty table passes, and cells are cast to String.
     */
    public boolean validateFileUpload() {
        boolean flag = true;
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            String fileName1 = (String) seizureFileUploadTable.getValueAt(i, 1);
            String fileType = (String) seizureFileUploadTable.getValueAt(i, 3);
            String fileSubType = (String) seizureFileUploadTable.getValueAt(i, 4);
            String fileDescription1 = (String) seizureFileUploadTable.getValueAt(i, 5);
            if (fileName1 == null || "".equalsIgnoreCase(fileName1)) {
                JOptionPane.showMessageDialog(this.rootPane, this.resourceBundal.getString("FIR_Message") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                flag = false;
                break;
            }
            if ((fileType == null) || ("".equals(fileType)) || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileType))) {
                flag = false;
                JOptionPane.showMessageDialog(this.rootPane, this.resourceBundal.getString("FIR_File_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            if ((fileSubType == null) || ("".equals(fileSubType)) || (CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubType))) {
                flag = false;
                JOptionPane.showMessageDialog(this.rootPane, this.resourceBundal.getString("FIR_File_Sub_Type_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            if ((fileDescription1 == null) || ("".equals(fileDescription1))) {
                flag = false;
                JOptionPane.showMessageDialog(this.rootPane, this.resourceBundal.getString("FIR_FileDescription_Blank") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
            if ((fileDescription1 != null) && (fileDescription1.length() > 100)) {
                flag = false;
                JOptionPane.showMessageDialog(this.rootPane, this.resourceBundal.getString("FIR_FileDescription_Maxlength") + " " + ++i, "", JOptionPane.ERROR_MESSAGE);
                break;
            }
        }
        return flag;
    }    
    
    /**
     * Rebuilds the DTO's file list from the table. A row with a chosen file gets a new
     * FileUploadDto holding the file, its directory, its canonical path, and the name, type, sub
     * type and description from columns 1, 3, 4 and 5. A row without a file updates the entry
     * already at that index, in place, when that entry carries a blob. An exception in one row is
     * logged and the loop moves on to the next.
     */
    public RegistrationMissingCattleDto saveFileDetailsData() {
        registrationMissingCattleDto.getFileUploadDtoList().clear();
        for (int i = 0; i <= seizureFileUploadTable.getRowCount() - 1; i++) {
            File file1;
            File fileDir;
            try {
               
                file1 = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                    if (file1 != null) {
                        FileUploadDto fileUploadDto = new FileUploadDto();
                        fileUploadDto.setFile(file1);
                        fileUploadDto.setFileCurrentDirectory(fileDir);
                        fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                        fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                        if (seizureFileUploadTable.getValueAt(i, 3) != null && (!"".equals(seizureFileUploadTable.getValueAt(i, 3)))) {                    
                            // The key found for the shown name is parsed as an int, so a type
                            // stored under key 3 gives code 3; a key that is not numeric throws,
                            // and that row is skipped.
                            fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                        }            
                        if (seizureFileUploadTable.getValueAt(i, 4) != null && (!"".equals(seizureFileUploadTable.getValueAt(i, 4)))) {                    
                            fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));                    
                        }            
                        fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());   
                        fileUploadDto.setFileUrl(file1.getCanonicalPath());   
                        registrationMissingCattleDto.getFileUploadDtoList().add(fileUploadDto);
                    }else if(registrationMissingCattleDto.getFileUploadDtoList().get(i).getUploadedFileBlob()!= null)
                    {
                        FileUploadDto fileUploadDto = registrationMissingCattleDto.getFileUploadDtoList().get(i);
                        fileUploadDto.setFileName(seizureFileUploadTable.getValueAt(i, 1).toString());
                        fileUploadDto.setFileType(seizureFileUploadTable.getValueAt(i, 3).toString());
                        if (seizureFileUploadTable.getValueAt(i, 3) != null && (!"".equals(seizureFileUploadTable.getValueAt(i, 3)))) {                    
                            fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap, seizureFileUploadTable.getValueAt(i, 3)).toString()));
                        }            
                        if (seizureFileUploadTable.getValueAt(i, 4) != null && (!"".equals(seizureFileUploadTable.getValueAt(i, 4)))) {                    
                            fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapFull, seizureFileUploadTable.getValueAt(i, 4)).toString()));                    
                        }            
                        fileUploadDto.setFileUploadedDescription(seizureFileUploadTable.getValueAt(i, 5).toString());   
                    }
            } catch (Exception ex) {
                    logger.log(JalvoviaLogger.ERROR, ex);
            }
        }
        return registrationMissingCattleDto;
    }
    
    /**
     * Expects a selected row, whose index is removed from both lists and from the DTO's file list.
     * The iterator advances selectedRow plus one times, so remove drops the element at index
     * selectedRow; for row 2 that means three calls to next. The DTO list is touched only when it
     * is non-empty.
     */
    public void deleteFileFromTable() {
        int selectedRow = seizureFileUploadTable.getSelectedRow();        
        crimeDetailsOtherDetailsUploadFileList.remove(selectedRow);
        crimeDetailsOtherDetailsUploadFileDirList.remove(selectedRow);
        if(registrationMissingCattleDto.getFileUploadDtoList().size()>0)
        {
            ListIterator listIterator = registrationMissingCattleDto.getFileUploadDtoList().listIterator();
            for(int i=0;i<=selectedRow;i++)
            {
                listIterator.next();
            }
            listIterator.remove();
        }
    }
    /**
     * Prints the report for the registration number held in the DTO, so that number must be set
     * first, as Submit does. The language id becomes a string by concatenation, and any report
     * error is only logged.
     */
    public void printMissingCattleReport()
    {
        try{
            String languageCode = CCTNSAPP.getLoggedInUserDto().getLanguageId()+"";
            CallIIFReports callIIFReports  = new CallIIFReports();
            callIIFReports.printMissingCattle(registrationMissingCattleDto.getRegistrationNumber(), languageCode);
           
        } catch (Exception jrex) {
            logger.log(JalvoviaLogger.ERROR, jrex);
        }
    }

}
