/*
 * Builds a titled Swing panel holding a file-attachment table in one of two modes. The first
 * constructor gives an editable registration mode with browse, type, sub-type, description and
 * delete columns and an Add button. The second gives a read-only search-and-view mode whose
 * file-name cells are links that fetch a stored file. Callers construct the panel, optionally hide
 * columns, fix type values or set limits, and then call designTable, which reads those settings
 * once to lay out columns and combos. Each table row owns one slot in three parallel lists (chosen
 * file, its directory, its bytes as a Blob) and may have an entry in fileUploadDtoList.
 * getFileUploadDtoList turns rows with a newly chosen file into DTOs.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.rowset.serial.SerialBlob;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.apache.commons.io.IOUtils;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.bo.GenericRegistrationBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.UploadedFileDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * None of the listener-named public methods below is called from this class; designTable hands
 * this instance, its class and tableNo to the table it creates.
 */
public class CommonFileUpload implements FIRInterface {

    private Container basePanel;
    public JPanel titleBorderPanel;
    private int panelX;
    private int panelY;
    private int panelWidth; 
    private int panelHeight;
    /**
     * Count of visible headers: it starts at the mode's full header count (seven or five) and
     * drops by one for each hidden type column. In registration mode the table column numbers used
     * below sit one above header positions, so with all seven headers the file name (header 1) is
     * column 2, the description is reqColumnCount - 1 and delete is reqColumnCount.
     */
    private int reqColumnCount;
    private boolean isSearchAndView;
    private boolean hideFileTypeColumn;
    private boolean hideFileSubTypeColumn;
    /**
     * The three validation flags default to true and are read only when validateFileUploadTable
     * runs, so they can change after designTable.
     */
    private boolean fileTypeValdtnReq = true;
    private boolean fileSubTypeValdtnReq = true;
    private boolean descriptionValdtnReq = true;     
    private ResourceBundle resourceBundle;
    private String[] columnNames;
    private String[] reqColumnNames;
    private CommonJTable fileUploadTable = null;
    /**
     * fileTypeMap backs the type combo and its reverse lookups. fileSubTypeMap is replaced each
     * time a type is picked. fileSubTypeFullMap holds every sub-type so codes can be resolved for
     * any row.
     */
    private Map<String, String> fileTypeMap;
    private Map<String, String> fileSubTypeMap;
    private Map<String, String> fileSubTypeFullMap;
    private int descrptionMaxLength = 100;
    /**
     * Passed to createTable.
     */
    private int tableNo = 99;
    /**
     * Checked only when Add is pressed; the default is effectively no limit.
     */
    private int maxFilesAllowed = 99999;
    private JTextArea validationArea;
    private JButton addButton;
    /**
     * A non-null fileType or fileSubType puts that fixed text into new rows instead of a live
     * combo, and the matching key is parsed as the numeric code.
     */
    private String fileTypeKey;
    private String fileType;
    private String fileSubTypeKey;
    private String fileSubType;
    private JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    private ViewUtils view = new ViewUtils();
    private JALVOVIAOfflineValidation jalvoViaOfflineValidation = new JALVOVIAOfflineValidation();
    private GenericRegistrationBo genericBo = new GenericRegistrationBo();
    private File selectedFile = null;
    private File selectedDirectory = null;
    /**
     * Parallel per-row lists: index i always refers to table row i, and a slot stays null until a
     * file is browsed for that row.
     */
    private List<File> uploadedFileList = new ArrayList<>();
    private List<File> uploadedFileDirList = new ArrayList<>();
    private List<Blob> uploadedBlobList = new ArrayList<>();
    /**
     * May be shorter than the row count; an entry can be null after its file is replaced.
     */
    private List<FileUploadDto> fileUploadDtoList = new ArrayList<>();
    /**
     * Read only by linkListenerMethod992; these stay empty when the registration constructor is
     * used.
     */
    private String tableName = "";
    private String fileSrNoColName = "";
    private String uploadedFileColName = "";
    /**
     * 0 means any file (the int default), 1 photos, 2 text, 3 doc and PDF.
     */
    private int allowedFileType;

    public CommonFileUpload(Container basePanel, int x, int y, int width, int height, JTextArea validationArea) {
        this.basePanel = basePanel;
        this.panelX = x;
        this.panelY = y ;
        this.panelWidth = width;
        this.panelHeight = height;
        this.validationArea = validationArea;      
        // The panel is added to basePanel at once, but the table itself waits for designTable.
        createFileUploadTable();
    }

    public CommonFileUpload(Container basePanel, int x, int y, int width, int height, String tableName, String fileSrNoColName, String uploadedFileColName) {
        this.basePanel = basePanel;
        this.panelX = x;
        this.panelY = y;
        this.panelWidth = width;
        this.panelHeight = height;
        // Set before createFileUploadTable so that method picks the five-header set.
        this.isSearchAndView = true;
        this.tableName = tableName;
        this.fileSrNoColName = fileSrNoColName;
        this.uploadedFileColName = uploadedFileColName;
        createFileUploadTable();  

    }

    private void createFileUploadTable() {
        // The bundle name carries the locale's string form, and the same locale is also passed to
        // getBundle.
        String propFileName = "properties.FIRProperties_" + CCTNSAPP.getLoggedInUserDto().getLocale();
        resourceBundle = ResourceBundle.getBundle(propFileName, CCTNSAPP.getLoggedInUserDto().getLocale());
        titleBorderPanel = new JPanel();
        TitledBorder leftASBorder = BorderFactory.createTitledBorder(resourceBundle.getString("FIR_Upload_Documents"));
        leftASBorder.setTitleJustification(TitledBorder.LEFT);
        // A null layout means every child is placed by its own setBounds call.
        titleBorderPanel.setLayout(null);
        titleBorderPanel.setBackground(Color.white.brighter());
        titleBorderPanel.setBorder(leftASBorder);
        titleBorderPanel.setBounds(panelX, panelY, panelWidth, panelHeight);
        titleBorderPanel.setFont(CCTNSAPP.getFontPreferences().getBorderPanelFont());
        basePanel.add(titleBorderPanel);
        // Registration headers add a to-be-uploaded column and a Delete column that the view mode
        // omits.
        if (!isSearchAndView) {
            columnNames = new String[]{"FIR_SNo",
                "FIR_File_Name",
                "Seizure_FileToBeUploaded",
                "FIR_FileType",
                "FIR_FileSubType",
                "FIR_Description",
                "FIR_Delete"};
        } else {
            columnNames = new String[]{"FIR_SNo",
                "FIR_File_Name",
                "FIR_FileType",
                "FIR_FileSubType",
                "FIR_Description"};
        }

        // The full count is set here; each hide call lowers it, so hiding must happen before
        // designTable.
        reqColumnCount = columnNames.length;        

    }

    private void setRegistrationTableParameters() {
        // A type combo is built only when the column is shown and no fixed type was given; its
        // items come from the DAO.
        if (!hideFileTypeColumn && fileType == null) {
            fileTypeMap = new JalvoviaGenericUtilityDao().getFileType();
            fileUploadTable.addComboInColumn(4, fileTypeMap);
        }
        if (!hideFileSubTypeColumn && fileSubType == null) {
            // The full sub-type map is loaded whenever the sub-type combo is live, because
            // setValuesInFileUploadDtoList resolves codes against it.
            fileSubTypeFullMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(CCTNSAPP.getLoggedInUserDto());
            // With a fixed type, the sub-type items for fileTypeKey can be loaded up front;
            // otherwise the combo starts with no items and comboClickListenerMethod995 fills it
            // once a type is chosen.
            if (!hideFileTypeColumn && fileType != null) {
                fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(fileTypeKey, CCTNSAPP.getLoggedInUserDto());
                fileUploadTable.addComboInColumn(reqColumnCount - 2, fileSubTypeMap);
            } else {
                fileUploadTable.addComboInColumn(reqColumnCount - 2, null);
            }
        }
        // The type-to-sub-type dependency is wired only when both combos are live. That is also
        // the only layout where the sub-type sits at column 5, which comboStateListenerMethod994
        // writes to.
        if (!hideFileTypeColumn && !hideFileSubTypeColumn && fileType == null && fileSubType == null) {
            fileUploadTable.setListnerMthdDefPrsntForCol(5, true);
            fileUploadTable.setComboStateListnerMthdDefPrsntForCol(4, true);
            fileUploadTable.setComboDependencyPresent(true);            
        }
        fileUploadTable.makeThisColumnButtonLink(3, resourceBundle.getString("FIR_Browse"));
        // The description length limit is applied here, so setDescriptionFieldMaxLimit affects
        // only calls made before designTable.
        fileUploadTable.addTextFieldInColumn(reqColumnCount - 1, descrptionMaxLength, validationArea);
        fileUploadTable.setListnerMthdDefPrsntForCol(3, true);
        // Column reqColumnCount is the delete column.
        fileUploadTable.setListnerMthdDefPrsntForCol(reqColumnCount, true);
        fileUploadTable.setDeleteButtonRequired(true);
        addButton = new JButton(resourceBundle.getString("FIR_Add"));
        // The table runs from x 20 to panelWidth - 85. For example, with panelWidth 600 the table
        // ends at 515 and the button occupies 535 to 585.
        addButton.setBounds(panelWidth - 65, 25, 50, 25);
        addButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
        addButton.setBackground(buttonBackGround);
        addButton.setForeground(buttonForeGround);
        addButton.setBorder(buttonBorder);
        titleBorderPanel.add(addButton);
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // For example, with maxFilesAllowed 3 and three rows already present, Add only
                // shows the limit message.
                if (fileUploadTable.getRowCount() < maxFilesAllowed) {
                    // Placeholders go in at index rowCount before addRow, so their list index
                    // equals the new row's index.
                    uploadedFileList.add(fileUploadTable.getRowCount(), null);
                    uploadedFileDirList.add(fileUploadTable.getRowCount(), null);
                    uploadedBlobList.add(fileUploadTable.getRowCount(), null);
                    // The first value is blank, followed by the fixed type, then the fixed
                    // sub-type, when either is set. With only fileSubType fixed, count is 2 and
                    // values becomes {"", fileSubType}, because the i == 1 branch needs fileType.
                    int count = 1;
                    if(fileType != null ){
                        count++;
                    }
                    if(fileSubType != null ){
                        count++;
                    }
                    Object[] values = new Object[count];
                    values[0] = "";
                    for(int i=1; i<count;i++){
                        if(fileType != null && i==1){
                            values[i] = fileType; 
                        }else{
                            values[i] = fileSubType;
                        }                          
                    }
                    fileUploadTable.addRow(values);
                    // Live combos start at the common "select" placeholder, which validation
                    // treats as unfilled.
                    if (!hideFileTypeColumn && fileType == null) {
                        fileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), fileUploadTable.getRowCount() - 1, 4);
                    }
                    if (!hideFileSubTypeColumn && fileSubType == null) {
                        fileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), fileUploadTable.getRowCount() - 1, reqColumnCount - 2);
                    }
                } else {
                    JOptionPane.showMessageDialog(basePanel, resourceBundle.getString("Max_Files_Allowed_1") + " "
                            + maxFilesAllowed + " " + resourceBundle.getString("Max_Files_Allowed_2"));
                }
                
            }
        });
    }

    /**
     * In view mode the file name in column 2 becomes a link with its listener enabled; no Add
     * button or editing columns are set up.
     */
    private void setSearchAndViewTableParameters() {
        fileUploadTable.makeThisColumnHyperLink(2);
        fileUploadTable.setListnerMthdDefPrsntForCol(2, true); 
    }

    /**
     * Must follow every hide, replace and limit call, since those are read here or by the setup
     * methods this calls.
     */
    public void designTable() {
        reqColumnNames = new String[reqColumnCount];
        int j=0;
        for (int i = 0; i < columnNames.length; i++) {
            // The type header is skipped at position 3 in registration mode or 2 in view mode, and
            // the sub-type header at 4 or 3. j counts kept headers, so the array fills to exactly
            // reqColumnCount. For example, registration mode with the sub-type hidden keeps
            // headers 0, 1, 2, 3, 5 and 6.
            if(!hideFileTypeColumn || i!=(isSearchAndView ? 2 : 3)){
                if(!hideFileSubTypeColumn || i!=(isSearchAndView ? 3 : 4)){
                    reqColumnNames[j] = columnNames[i];
                    j++;
                }
            }
        }
        // The table is inset at (20, 25) with height panelHeight - 45. It is wider in view mode
        // because there is no Add button to leave room for.
        fileUploadTable = new CommonJTable(titleBorderPanel, reqColumnNames, 20, 25,
                isSearchAndView ? (panelWidth - 40) : (panelWidth - 105), panelHeight - 45, resourceBundle);
        if (!isSearchAndView) {
            setRegistrationTableParameters();
        } else {
            setSearchAndViewTableParameters();
        }       
        this.fileUploadTable.setRowHeight(21);
        this.fileUploadTable.setVerticalScrollRequired(true);
        this.fileUploadTable.createTable(this.getClass(), this, tableNo);
    }
    
    /**
     * The third and fourth arguments reach setBounds as width and height.
     */
    public void setFileUploadBasePanelBounds(int x, int y, int length ,int width){
        this.titleBorderPanel.setBounds( x, y,  length, width);
    }
    
    /**
     * Call at most once and before designTable, because each call lowers reqColumnCount by one.
     */
    public void hideFileTypeColumn(){
        this.hideFileTypeColumn = true;
        this.reqColumnCount --;
    }
    
    public void hideFileSubTypeColumn(){
        this.hideFileSubTypeColumn = true;
        this.reqColumnCount --;
    }
    
    /**
     * Read on every Add click, so it can be changed at any time.
     */
    public void setMaxFileAllowed(int maxFiles){
        this.maxFilesAllowed = maxFiles; 
    }     
        
    public void setFileTypeValidationReq(boolean required){
        this.fileTypeValdtnReq = required;
    }
    
    public void setFileSubTypeValidationReq(boolean required){
        this.fileSubTypeValdtnReq= required;
    }
    
    public void setDescriptionValidationReq(boolean required){
        this.descriptionValdtnReq= required;
    }
    
    /**
     * Must precede designTable. fileTypeKey must be numeric or null when codes are built, and null
     * gives type code 0.
     */
    public void replaceFileTypeComboByValue(String fileTypeKey, String fileType){
        this.fileTypeKey = fileTypeKey;
        this.fileType = fileType;
    }    
    
    public void replaceFileSubTypeComboByValue(String fileSubTypeKey, String fileSubType){
        this.fileSubTypeKey = fileSubTypeKey;
        this.fileSubType = fileSubType;
    }
    
    /**
     * Only takes effect before designTable.
     */
    public void setDescriptionFieldMaxLimit(int descrptionMaxLength){
        this.descrptionMaxLength = descrptionMaxLength;
    }
         
    /**
     * Empties the table and all four lists. When fileUploadDtoList is the caller's list, that list
     * is emptied too.
     */
    public void clearUploadTable(){
        uploadedFileList.clear();
        uploadedFileDirList.clear();
        uploadedBlobList.clear();
        fileUploadDtoList.clear();
        fileUploadTable.clearTable();
    }   
    
    /**
     * Returns true for an empty table. Otherwise it stops at the first failing row and shows a
     * message with the 1-based row number, so row index 0 is reported as 1.
     */
    public boolean validateFileUploadTable(){
        boolean isValid = true;
        if(fileUploadTable.getRowCount() > 0){
            for(int i=0; i<fileUploadTable.getRowCount();i++){
                // Rows added with Add have no name in column 2 until a file is browsed for them.
                String fileName = (String) fileUploadTable.getValueAt(i, 2);
                if(fileName == null || "".equalsIgnoreCase(fileName)){
                    JOptionPane.showMessageDialog(basePanel, 
                            resourceBundle.getString("FIR_Message")+" "+ (i+1));
                    isValid = false;
                    break;
                }
                
                // The type is checked only when its combo is live and the flag is set; the select
                // placeholder counts as empty.
                if(!hideFileTypeColumn && fileType==null && fileTypeValdtnReq){
                    String fileTypeValue = (String) fileUploadTable.getValueAt(i, 4);
                    if ((fileTypeValue == null) || "".equals(fileTypeValue) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileTypeValue)) {
                        isValid = false;
                        JOptionPane.showMessageDialog(basePanel,
                            resourceBundle.getString("FIR_File_Type_Blank") + " " + (i + 1), "", JOptionPane.ERROR_MESSAGE);
                        break;
                    }
                }
                if(!hideFileSubTypeColumn && fileSubType==null && fileSubTypeValdtnReq){
                    String fileSubTypeValue = (String) fileUploadTable.getValueAt(i, reqColumnCount - 2);
                    if ((fileSubTypeValue == null) || "".equals(fileSubTypeValue) || CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO").equals(fileSubTypeValue)) {
                        isValid = false;
                        JOptionPane.showMessageDialog(basePanel,
                            resourceBundle.getString("FIR_File_Sub_Type_Blank") + " " + (i + 1), "", JOptionPane.ERROR_MESSAGE);
                        break;
                    }
                }
                // A description of only whitespace counts as empty.
                if(descriptionValdtnReq){
                    String fileDescription = (String) fileUploadTable.getValueAt(i, reqColumnCount - 1);
                    if ((fileDescription == null) || (fileDescription != null && fileDescription.trim().isEmpty())) {
                        isValid = false;
                        JOptionPane.showMessageDialog(basePanel,
                            resourceBundle.getString("FIR_FileDescription_Blank") + " " + (i + 1));
                        break;
                    }
                }
            }
        }
        return isValid;
    }
    
    public void setValuesInFileUploadTable(List<FileUploadDto> fileUploadDtoList){
        // A non-null caller's list becomes the backing list as is. Later edits, deletes and
        // clearUploadTable all change that same list.
        this.fileUploadDtoList = fileUploadDtoList != null ? fileUploadDtoList : new ArrayList<>();
        // In registration mode each DTO becomes a row with null file slots. getFileUploadDtoList
        // therefore skips those rows and leaves the caller's DTO at that index untouched unless a
        // new file is browsed.
        if(fileUploadDtoList != null){
            Iterator iterator = fileUploadDtoList.iterator();
            if(!isSearchAndView){
                while(iterator.hasNext()){
                    FileUploadDto fileUploadDto =(FileUploadDto) iterator.next();
                    uploadedFileList.add(fileUploadTable.getRowCount(), null);
                    uploadedFileDirList.add(fileUploadTable.getRowCount(), null);
                    uploadedBlobList.add(fileUploadTable.getRowCount(), null);
                    // The row is added with only the file name; type, sub-type and description
                    // cells are filled afterward when present.
                    fileUploadTable.addRow(fileUploadDto.getFileName());                    
                    if(!hideFileTypeColumn && fileType==null){
                        if(fileUploadDto.getFileType() != null){
                            fileUploadTable.setValueAt(fileUploadDto.getFileType(),fileUploadTable.getRowCount() - 1 , 4);
                        }
                    }
                    if(!hideFileSubTypeColumn && fileSubType==null){
                        if(fileUploadDto.getSubFileType() != null){
                            fileUploadTable.setValueAt(fileUploadDto.getSubFileType(), fileUploadTable.getRowCount() - 1 , reqColumnCount - 2);
                        }
                    }
                    if(fileUploadDto.getFileUploadedDescription() != null){
                        fileUploadTable.setValueAt(fileUploadDto.getFileUploadedDescription(), fileUploadTable.getRowCount() - 1 , reqColumnCount - 1);
                    }
                }
            }else{
                // In view mode the values follow header order after the serial column, skipping
                // hidden ones. For example, with the type hidden, reqColumnCount is 4 and the
                // array holds name, sub-type and description.
                while(iterator.hasNext()){
                    FileUploadDto fileUploadDto =(FileUploadDto) iterator.next();
                    Object[] values = new Object[reqColumnCount - 1];
                    int j=0;
                    for (int i = 0; i < columnNames.length - 1; i++) {
                        if(i==0){
                            values[j] = fileUploadDto.getFileName();
                            j++;
                        } else if( i==1 ){
                            if(!hideFileTypeColumn){
                                values[j] = fileUploadDto.getFileType();
                                j++;
                            }
                        } else if( i==2 ){
                            if(!hideFileSubTypeColumn){
                                values[j] = fileUploadDto.getSubFileType();
                                j++;
                            }
                        } else if( i==3 ){
                            values[j] = fileUploadDto.getFileUploadedDescription();
                            j++;
                        }
                    }
                    fileUploadTable.addRow(values);
                }
            }
        }        
    }
    
    /**
     * Rebuilds the entries from the table first, then returns the backing list itself.
     */
    public List<FileUploadDto> getFileUploadDtoList(){
        setValuesInFileUploadDtoList();
        return fileUploadDtoList;
    }
    
    /**
     * Only rows with a browsed file get a fresh DTO; other rows keep whatever sits at that index.
     * An exception on one row is logged, and the loop goes on to the next row.
     */
    private void setValuesInFileUploadDtoList(){        
        for(int i=0; i<fileUploadTable.getRowCount();i++){
            try{
                File file = uploadedFileList.get(i);
                if (file != null) {
                    File fileDir = uploadedFileDirList.get(i);
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    fileUploadDto.setUploadedFileBlob(uploadedBlobList.get(i));
                    fileUploadDto.setFileName(fileUploadTable.getValueAt(i, 2).toString());
                    if(!hideFileTypeColumn){
                        if(fileUploadTable.getValueAt(i, 4) != null){
                            fileUploadDto.setFileType(fileUploadTable.getValueAt(i, 4).toString());
                            if(fileType == null){
                                // The code is the map key whose value matches the shown text. The
                                // placeholder is skipped, so such a row gets no code set here.
                                if ((fileUploadTable.getValueAt(i, 4) != null) && (!fileUploadTable.getValueAt(i, 4).toString().
                                        equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                                    fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileTypeMap, fileUploadTable.getValueAt(i, 4)).toString()));
                                }                                 
                            } else{
                                // With a fixed type, the key is parsed as the code, and a null key
                                // gives 0.
                                if(fileTypeKey != null){
                                    fileUploadDto.setFileTypeCode(Integer.parseInt(fileTypeKey));
                                }else{
                                    fileUploadDto.setFileTypeCode(0);
                                }
                            }
                        }    
                    }
                    if(!hideFileSubTypeColumn){
                        if(fileUploadTable.getValueAt(i, reqColumnCount-2) != null){
                            fileUploadDto.setSubFileType(fileUploadTable.getValueAt(i, reqColumnCount-2).toString());
                            if(fileSubType == null){
                                if ((fileUploadTable.getValueAt(i, reqColumnCount-2) != null) && (!fileUploadTable.getValueAt(i, reqColumnCount-2).toString().
                                        equalsIgnoreCase(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO")))) {
                                    // The full map is used because fileSubTypeMap holds only the
                                    // items of the last type picked in any row.
                                    fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeFullMap, fileUploadTable.getValueAt(i, reqColumnCount - 2)).toString()));
                                }                                 
                            } else{
                                if(fileSubTypeKey != null){
                                    fileUploadDto.setFileSubTypeCode(Integer.parseInt(fileSubTypeKey));
                                }else{
                                    fileUploadDto.setFileSubTypeCode(0);
                                }
                            }
                        }
                    }
                    if( fileUploadTable.getValueAt(i, reqColumnCount-1) != null && !fileUploadTable.getValueAt(i, reqColumnCount-1).toString().isEmpty()){
                        fileUploadDto.setFileUploadedDescription(fileUploadTable.getValueAt(i, reqColumnCount-1).toString());
                    }                    
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    // An existing entry is replaced; otherwise the DTO is added at index i, which
                    // appends when the list length equals i.
                    if(fileUploadDtoList.size()>i){
                        fileUploadDtoList.set(i, fileUploadDto);    
                    }else{
                        fileUploadDtoList.add(i, fileUploadDto);
                    }
                }                
            }catch(Exception ex){
                JalvoviaLogger.getInstance().log(JalvoviaLogger.ERROR, ex);
            }
        }
    }
    
    public void allowPhotoFilesOnly(){
        allowedFileType = 1;
    }
    
    public void allowTextFilesOnly(){
        allowedFileType = 2;
    }
    
    public void allowDocAndPdfFilesOnly(){
        allowedFileType = 3;
    }
    
    public void allowAllFiles(){
        allowedFileType = 0;
    }
     
    
    /**
     * Dispatches on allowedFileType; any value other than 1, 2 or 3 uses the general file check.
     */
    private boolean validateFileType(File file){
        boolean isValidated;
        if(allowedFileType ==1){
            isValidated = jalvoViaOfflineValidation.validatePhotoFile(file);
        }else if(allowedFileType ==2){
            isValidated = jalvoViaOfflineValidation.validateTextFile(file);
        }else if(allowedFileType ==3){
            isValidated = jalvoViaOfflineValidation.validateDocAndPDFFile(file);
        }else{
            isValidated = jalvoViaOfflineValidation.validateFile(file);
        }
        return isValidated;
    }

    /**
     * Browse handler for a row. Cancelling the dialog or picking a rejected type leaves the row
     * unchanged. Any exception is logged at DEBUG level with no message shown to the user.
     */
    public void buttonListenerMethod993(Integer row) {
        try {
            // Set before the chooser is created so that the new chooser picks up the translated
            // cancel text.
            UIManager.put("FileChooser.cancelButtonText", CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_Cancel"));
            JFileChooser fileChooser = new JFileChooser();
            int retVal = fileChooser.showDialog(CCTNSAPP.getInstance(), CCTNSAPP.getCommonProperties().getProperty("Common_JFileChooser_select"));
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            if (retVal == JFileChooser.APPROVE_OPTION) {
                selectedFile = fileChooser.getSelectedFile();
                if (validateFileType(selectedFile)) {
                    selectedDirectory = fileChooser.getCurrentDirectory();
                    // The extension is taken from the last dot in the full path string.
                    int dotPos = selectedFile.toString().lastIndexOf(".");
                    String extension = selectedFile.toString().substring(dotPos);
                    if (!extension.equalsIgnoreCase(".exe")) {
                        if (selectedFile.getPath() != null) {
                            fileUploadTable.setValueAt(selectedFile.getName(), row, 2);
                            uploadedFileList.set(row, selectedFile);
                            uploadedFileDirList.set(row, selectedDirectory);
                            // The whole file is read into memory and held as a SerialBlob in the
                            // row's slot.
                            FileInputStream fis = new FileInputStream(selectedFile);
                            byte[] fileBytes = IOUtils.toByteArray(fis);
                            Blob blobFile = new SerialBlob(fileBytes);
                            uploadedBlobList.set(row, blobFile);
                            fis.close();
                            // The old DTO for this row is cleared so a loaded entry no longer
                            // stands for the replaced file; getFileUploadDtoList rebuilds it.
                            if(fileUploadDtoList.size() > row){
                                fileUploadDtoList.set(row, null);
                            }
                        }
                    } else if (extension.equalsIgnoreCase(".exe")) {
                        JOptionPane.showMessageDialog(titleBorderPanel, resourceBundle.getString("File_Not_Allowed_Browse"));
                    }
                }
            }
        } catch (Exception ex) {
            JalvoviaLogger.getInstance().log(JalvoviaLogger.DEBUG, ex);
        }
    }
    
    

    /**
     * View-mode link handler. It uses the DTO that setValuesInFileUploadTable stored at this row,
     * together with the table and column names from the second constructor, and lets genericBo
     * fetch the file. An IOException is logged at SEVERE.
     */
    public void linkListenerMethod992(Integer row) {
    try {
            UploadedFileDto uploadedFile = new UploadedFileDto();
            String fileSerialNum = fileUploadDtoList.get(row).getFileSerialNumber();
            uploadedFile.setFileSerialNumber(fileSerialNum);
            uploadedFile.setFileSerialColumn(fileSrNoColName);
            uploadedFile.setTableName(tableName);
            uploadedFile.setUploadedFileColumn(uploadedFileColName);
            genericBo.getUploadedFile(uploadedFile);
        } catch (IOException ex) {
            Logger.getLogger(CommonFileUpload.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }
 
    
    /**
     * Reads the type chosen in column 4, finds its key and reloads the given combo model with that
     * type's sub-types. Key "0" clears the list instead. It also overwrites the shared fileTypeKey
     * field.
     */
    public void comboClickListenerMethod995(Integer row, DefaultComboBoxModel comboBoxModel) {
        if (fileUploadTable.getValueAt(row, 4) != null) {
            fileTypeKey = view.getKeyForValue(fileTypeMap, fileUploadTable.getValueAt(row, 4).toString());
            if (!"0".equals(fileTypeKey)) {
                fileSubTypeMap = jalvoviaGenericUtilityBo.loadFileSubTypeComboItem(fileTypeKey, CCTNSAPP.getLoggedInUserDto());
                fileUploadTable.replaceComboMapOfCell(comboBoxModel, fileSubTypeMap);
            } else {
                fileUploadTable.replaceComboMapOfCell(comboBoxModel, null);
            }
        }
    }
    
    /**
     * Resets column 5, the sub-type cell when both combos are live, to the placeholder, so a
     * sub-type from the previous type does not survive a type change.
     */
    public void comboStateListenerMethod994(Integer row,JComboBox combo) {
        fileUploadTable.setValueAt(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"), row, 5);
    }
    
     /**
      * intValue selects List.remove(int), which removes by index; passing the Integer itself would
      * call remove(Object) and remove by equality. Removing the same index from every list keeps
      * them aligned with the remaining rows.
      */
     public void deleteButtonListenerMethod99(Integer row) {
        uploadedFileList.remove(row.intValue());
        uploadedFileDirList.remove(row.intValue());
        uploadedBlobList.remove(row.intValue());
        // The DTO list can be shorter than the row count, so it is trimmed only when it holds this
        // index.
        if(fileUploadDtoList.size()>row){
           fileUploadDtoList.remove(row.intValue());
        }
    }
}
