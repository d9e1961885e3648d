/*
 * Checks and gathers the input of an internal Swing frame for recording an arrest or a surrender
 * against an accused person. validateEntryForm runs a fixed chain of field checks, stops at the
 * first failure and switches the static tabbed pane to the tab holding the bad field. validCheck,
 * validateGDNo and isgDUsedByOter add checks on the arrested-by choice and the GD number, the last
 * two asking JalvoviaGenericUtilityBo. initJALVOVIAValidators attaches key-press filters and
 * length rules to the text fields. getByteArrayContent, setFilesIntoDTO and saveFileDetailsData
 * turn the rows of the document upload table into FileUploadDto entries on an
 * ArrestSurrenderDetailsDto, using the file-type lists and maps held in fields.
 */
package org.jalvovia.cas.state.offline.view.investigation.arrest;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.AccusedSuspectIDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.arrest.ArrestSurrenderDetailsWitnessDto;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.unidentifiedPrsn.GeneralDetailsPanel;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAFrame;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;
import org.jalvovia.cas.state.offline.view.utils.LimitedDocument;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

/**
 * Entry screen for arrest and surrender details.
 */
public class ArrestSurrenderEntrySectionVerTwo extends JInternalFrame implements FIRInterface, JALVOVIAFrame {
    public static JTabbedPane arrestSurrenderEntryTab; //to select the specific panel in the tab
    private JComboBox cmbActionTaken;
    private JComboBox cmbArrestedBy;
    private JComboBox cmbDistrict;
    private JComboBox cmbIntimateRelation;
    private JComboBox cmbIntimationMode;
    private JComboBox cmbLivingStatus;
    private JComboBox cmbPS;
    private JComboBox cmbState;
    private JTabbedPane otherInfoTab;
    private JRadioButton rbArrested;
    private JRadioButton rbSurrendered;
    private JTextField txtAlphaAccusedNo;
    private JTextField txtArrestDate;
    private JTextField txtArrestPS;
    private JTextField txtCourtName;
    private JTextField txtGDNo;
    private JTextField txtInjuryCause;
    private JTextField txtIntimateDate;
    private JTextField txtIntimateDatePS;
    private JTextField txtIntimateGivenTo;
    private JTextField txtIntimateRelativeName;
    private JTextField txtKnowCrimeDtls;
    private JTextField txtMagistrate;
    private JTextField txtPrevJumpBailDtls;
    private JTextField txtSpecificDetails;
    private JTextField txtWantOtherDtls;
    /**
     * Maps file-type codes to the labels shown in column 3 of the upload table, and
     * saveFileDetailsData looks the code up from the label.
     */
    Map<String, String> fileMap;
    /**
     * Maps sub-type codes to the labels in column 4, and both save methods look the code up from
     * the label.
     */
    Map fileSubTypeMapfull;
    /**
     * Runs parallel to fileTypeLabelList: the code at index i belongs to the label at index i and
     * is parsed as an int.
     */
    private ArrayList<String> fileTypeValueList;
    /**
     * In setFilesIntoDTO a label found at index 0 is treated like a label not found at all, so the
     * row keeps type code 0.
     */
    private ArrayList<String> fileTypeLabelList;
    /**
     * Lets validCheck turn the combo's display text back into a key such as "O", "CrPc43" or
     * "CrPc44".
     */
    Map arrestedByMap;
    private JTextField txtArrestedByOther;
    /**
     * Passed with accusedSuspectIDto to validateMissingDetails as one step of validateEntryForm.
     */
    private List<ArrestSurrenderDetailsWitnessDto> witnessList = new ArrayList<ArrestSurrenderDetailsWitnessDto>();
    /**
     * Static, so every instance shares this table, and validateEntryForm reads its row count.
     */
    public static JTable witnessTable;
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();
    JTextArea validationArea;
    JALVOVIAOfflineValidation cctnsofflineValidation = new JALVOVIAOfflineValidation();
    private static ResourceBundle resBundle;
    /**
     * Stored uploads matched to upload-table rows by index; setFilesIntoDTO reuses an entry when
     * its row has no newly chosen file.
     */
    private List<FileUploadDto> uploadedFileInfo;
    private AccusedSuspectIDto accusedSuspectIDto;
    private DocTableModel docDetailsUploadTableModel;
    private JTable docUploadTable;
    private ArrestMemoAddNewAccused arrestMemoAddNewAccused;
    static JalvoviaLogger logger = JalvoviaLogger.getInstance(
            ArrestSurrenderEntrySectionVerTwo.class.getName());
    ArrestMemoFirSearch arrestMemoFirSearch;
    /**
     * When it is 1, validateEntryForm also requires txtSpecificDetails to be filled.
     */
    private int flag = 0;

    /**
     * Returns true only when every check passes; each branch runs only when the ones before it
     * passed, so the user sees a single message for the first problem. Most failing branches also
     * select the tab, and sometimes the otherInfoTab sub-tab, that holds the field, so the order
     * of the branches sets which field is reported first.
     */
    private Boolean validateEntryForm() {

        // null means no check has failed yet and becomes true after the chain; any failing branch
        // sets false.
        Boolean retVal = null;

        try {
            if (!cctnsofflineValidation.isRadioButtonSelected(rbArrested, rbSurrendered,
                    resBundle.getString("Invest_Arrested")+"/"+
                    resBundle.getString("Invest_Surrendered"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);

            } else if (
                    !cctnsofflineValidation.isDateNull(
                     txtArrestDate,resBundle.getString(
                    "Invest_Arrest_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);

            } else if (!cctnsofflineValidation.isEmptyGdTextField(txtGDNo, resBundle.getString("Invest_G.D_Entry_No."))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbActionTaken, resBundle.getString("Invest_Action_Taken"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (flag == 1 && !cctnsofflineValidation.isEmptyTextField(txtSpecificDetails, resBundle.getString("Invest_Select_Specific"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbState, resBundle.getString("Invest_State_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbDistrict, resBundle.getString("Invest_District_OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            }else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtMagistrate, resBundle.getString("Invest_Name_of_the_Magistrate"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!txtMagistrate.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isComboSelected(cmbPS, resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
               
            } else if (rbSurrendered.isSelected() && !cctnsofflineValidation.isEmptyTextField(txtIntimateDatePS, resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isDateNull(txtIntimateDate, resBundle.getString("Invest_Intimation_Date_Slash_Time"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.checkDateTimeGreaterThanGiven(txtIntimateDate.getText(), JalvoviaFormatUtils.getSqlDateTime(txtArrestDate.getText()), resBundle.getString("Invest_Intimation_Date_Slash_Time")+" ", " "+resBundle.getString("Invest_Arrest_Date_Slash_Time"))) {
                retVal = false;
            } else if (!cctnsofflineValidation.isEmptyTextField(txtIntimateGivenTo, resBundle.getString("Name_Of_the_Relative_Intimated"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!txtIntimateGivenTo.getText().isEmpty() && !cctnsofflineValidation.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.isComboSelected(cmbIntimateRelation, resBundle.getString("Invest_Intimation_Relation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.isComboSelected(cmbIntimationMode, resBundle.getString("Invest_Intimation_Mode_of_Intimation"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(1);
            } else if (!cctnsofflineValidation.isComboSelected(cmbLivingStatus, resBundle.getString("Invest_Living_Status"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!cctnsofflineValidation.isComboSelected(cmbArrestedBy, resBundle.getString("Invest_Arrested_by"))) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (!validCheck()) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
                otherInfoTab.setSelectedIndex(0);
            } else if (new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDate.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Intimation_Date_Slash_Time"))) {
                retVal = false;
            } else if (rbSurrendered.isSelected() && new JALVOVIAOfflineValidation().checkIsFutureDate(txtIntimateDatePS.getText(), arrestMemoFirSearch.currentDate.toString(), resBundle.getString("Invest_Date_Slash_Time_of_the_PS_Intimation"))) {
                retVal = false;
            } else if (!arrestMemoAddNewAccused.validateAccusedData(otherInfoTab)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(2);
            } else if (!validateMissingDetails(witnessList, accusedSuspectIDto)) {
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            } else if (witnessTable.getRowCount() < 2) {
                JOptionPane.showMessageDialog(rootPane, resBundle.getString("Invest_Witness_Validation"), resBundle.getString("Invest_Vld_Title"), JOptionPane.ERROR_MESSAGE);
                retVal = false;
                arrestSurrenderEntryTab.setSelectedIndex(3);
            }

            if (retVal == null) {
                retVal = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.log(3, e);
            retVal = false;
        }
        return retVal;
    }

    /**
     * Fails only when the selected arrested-by key is "O", "CrPc43" or "CrPc44" (compared ignoring
     * case) and txtArrestedByOther is empty; every other key passes even with that field empty.
     * The local flag hides the field of the same name.
     */
    public boolean validCheck() {
        boolean flag = true;
        // getSelectedItem() must not be null here; validateEntryForm makes sure of this by
        // checking the combo first.
        String key = new ViewUtils().getKeyForValue(arrestedByMap, cmbArrestedBy.getSelectedItem().toString());
        if (("O".equalsIgnoreCase(key) || "CrPc43".equalsIgnoreCase(key) || "CrPc44".equalsIgnoreCase(key))
                && (("".equalsIgnoreCase(txtArrestedByOther.getText())
                || txtArrestedByOther.getText() == null))) {
            flag = false;
            JOptionPane.showMessageDialog(rootPane, resBundle.getString("Please_Specify_Arrested_Value"));

        }
        return flag;
    }

    /**
     * Parses the GD text as an int, asks the utility BO for that GD number's date, and then makes
     * sure no other process uses the number. Empty or non-numeric text makes Integer.parseInt
     * throw NumberFormatException, which this method does not catch.
     */
    public boolean validateGDNo() {
        boolean isTrue = true;
        int gdNum = 0;
        gdNum = Integer.parseInt(txtGDNo.getText());
        // Turning the text into an int and back drops leading zeros, so "007" is looked up as "7",
        // while isgDUsedByOter below gets the raw "007".
        String ufpGdDateTime = jalvoviaGenericUtilityBo.getGDDateForValidGDNumber(String.valueOf(gdNum));
        // A null date means the GD number does not exist; the field is cleared and false is
        // returned.
        if (ufpGdDateTime != null) {
            isTrue = isgDUsedByOter(txtGDNo.getText());
            if (isTrue) {
                isTrue = true;
            } else {
                isTrue = false;
            }
        } else {
            JOptionPane.showMessageDialog(null, "GD number does not exist", "", JOptionPane.ERROR_MESSAGE);
            txtGDNo.setText(null);
            isTrue = false;
        }
        return isTrue;
    }

    /**
     * Returns true when the GD number is free, the opposite of the BO result. On a used number it
     * shows a message and clears txtGDNo.
     */
    public boolean isgDUsedByOter(String gdNum) {
        boolean isused = false;
        try {
            isused = jalvoviaGenericUtilityBo.isgdUsedByOtherprocess(gdNum);
        } catch (SQLException ex) {
            Logger.getLogger(GeneralDetailsPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (isused) {
            JOptionPane.showMessageDialog(null, "This GD Number is used please use with another GD Number.");
            txtGDNo.setText(null);
        }
        return !isused;
    }

    
    /**
     * Each call takes a field, a label from resBundle for messages and, for the key-press filters,
     * validationArea. For several fields the document is then replaced with a LimitedDocument(30).
     */
    private void initJALVOVIAValidators() {
    
            JALVOVIAOfflineValidation v1 = new JALVOVIAOfflineValidation();
            v1.allowAlphaNumericOnKeyPress(txtAlphaAccusedNo,resBundle.getString("Invest_Alpha_Numeric_Code_of_Accused"), validationArea);            
            v1.allowNumericOnKeyPress(txtGDNo,resBundle.getString("Invest_G.D_Entry_No."), validationArea);
            v1.allowAlphaNumericWithSlashHyphenComma(txtIntimateGivenTo,resBundle.getString("Name_Of_the_Relative_Intimated"), validationArea);
            txtIntimateGivenTo.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtIntimateRelativeName,resBundle.getString("Invest_Intimation_Relative_Name"), validationArea);
            txtIntimateRelativeName.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtCourtName,resBundle.getString("Invest_Name_of_the_court"), validationArea); 
            txtCourtName.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericWithSlashHyphenComma(txtArrestPS,resBundle.getString("Invest_Police_Station__OpBrk_Place_of_Arrest_ClBrk"), validationArea);
                   v1.allowAlphaNumericWithApostrophiFullStopHyphenForNames(txtMagistrate,resBundle.getString("Invest_Name_of_the_Magistrate"), validationArea);
                   txtMagistrate.setDocument(new LimitedDocument(30));
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtInjuryCause,resBundle.getString("Invest_Injuries_Cause_of_Injury_or_Physical_Condition"), validationArea);
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtPrevJumpBailDtls,resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtKnowCrimeDtls,resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
            v1.allowAlphaNumericSlashCommaBracesFullStop(txtWantOtherDtls,resBundle.getString("Invest_Select_Specific_Details_If_Yes"), validationArea);
              // minLengthValidation with 2 is called here at setup, and validateEntryForm calls
              // the same checks again when the form is submitted.
              v1.minLengthValidation(2, resBundle.getString("Name_Of_the_Relative_Intimated"), txtIntimateGivenTo);
            v1.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_court"), txtCourtName);
            v1.minLengthValidation(2, resBundle.getString("Invest_Intimation_Relative_Name"), txtIntimateRelativeName);
            v1.minLengthValidation(2, resBundle.getString("Invest_Name_of_the_Magistrate"), txtMagistrate);
            
                  v1.allowAlphaNumericOnKeyPress(txtArrestedByOther,resBundle.getString("If_Other_P_Person_Magistrate_Please"), validationArea);
            v1.minLengthValidation(2, resBundle.getString("If_Other_P_Person_Magistrate_Please"), txtArrestedByOther);
            

    }

    /**
     * Reads the whole file into a byte array only when it is at most 150000 bytes; a larger file,
     * say 200000 bytes, shows a size error dialog and returns null. Because of that limit, the
     * cast of the length to int cannot overflow.
     */
    private byte[] getByteArrayContent(File file) {
        byte[] retVal = null;
        try {
            if (file.length() > 150000)
            {
                JOptionPane.showMessageDialog(rootPane,
                        resBundle.getString("Invest_Doc_File_Max_Size_Message"), resBundle.getString("Invest_Doc_File_Max_Size_Title"),
                        JOptionPane.ERROR_MESSAGE);
            } else {
                retVal = new byte[(int) file.length()];
                FileInputStream fis = new FileInputStream(file);
                fis.read(retVal);
                fis.close();
            }
        } catch (Exception e) {
            retVal = null;
            logger.log(3, e);
        }
        return retVal;
    }

    /**
     * Builds a new upload list from the table rows and replaces the DTO's list with it. Each row
     * either becomes a new FileUploadDto from the File in column 2 or reuses the stored entry at
     * the same index, and rows with neither are dropped. Rows after a dropped row move up in the
     * list.
     */
    private void setFilesIntoDTO(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        ArrayList<FileUploadDto> uploadedFileInfoList = new ArrayList<FileUploadDto>();
        for (int iLoop = 0; iLoop < docUploadTable.getRowCount(); iLoop++) {
            // Type and sub-type stay 0 when no label matches.
            int fileType = 0; /*0 for unknown type */
            int fileSubType = 0; /*0 for unknown type */
            // Example: a row whose column-3 label is at index 2 of fileTypeLabelList gets
            // Integer.parseInt(fileTypeValueList.get(2)); a label at index 0 or not found, -1,
            // keeps 0.
            if (fileTypeLabelList.indexOf(((Object[]) docDetailsUploadTableModel.data.get(iLoop))[3]) > 0) {
                fileType = Integer.parseInt(fileTypeValueList.get(fileTypeLabelList.indexOf(((Object[]) docDetailsUploadTableModel.data.get(iLoop))[3])));
            }
            if ((docUploadTable.getValueAt(iLoop, 4) != null) && !"".equals(docUploadTable.getValueAt(iLoop, 4))) {            
                // Looks the sub-type code up from the column-4 label through fileSubTypeMapfull;
                // the key must hold digits, or parseInt throws.
                fileSubType = Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,docUploadTable.getValueAt(iLoop, 4)).toString());
            }
            
                   // Column 2 holds the File chosen for this row; a null or empty value means no
                   // new file was picked.
                   if (((Object[]) docDetailsUploadTableModel.data.get(iLoop))[2] != null && !((Object[]) docDetailsUploadTableModel.data.get(iLoop))[2].equals("")) {
                File selectedFile = (File) ((Object[]) docDetailsUploadTableModel.data.get(iLoop))[2];
                FileUploadDto dto = new FileUploadDto();
                dto.setFile(selectedFile);
                dto.setFileCurrentDirectory(selectedFile.getParentFile());
                dto.setFileUploadedDescription((String) docUploadTable.getValueAt(iLoop, 5));
                dto.setFileTypeCode(fileType);
                dto.setFileSubTypeCode(fileSubType);
                dto.setFileName(dto.getFile().getName());
                try {
                    // If the canonical path cannot be worked out, the error is logged, the URL
                    // stays unset and the row is still added.
                    dto.setFileUrl(selectedFile.getCanonicalPath());
                } catch (IOException ex) {
                    Logger.getLogger(ArrestSurrenderEntrySectionVerTwo.class.getName()).log(Level.SEVERE, null, ex);
                }
                // Every upload from this screen is tagged with this owner text.
                dto.setFileBelongsTo("Arrest Memo Preparation");
                uploadedFileInfoList.add(dto);
            } else {
                // Row without a newly chosen file: keep the previously stored upload
                if (iLoop < uploadedFileInfo.size() && uploadedFileInfo.get(iLoop).getUploadedFileBlob() != null) {
                    FileUploadDto fileUploadDto = uploadedFileInfo.get(iLoop);
                    fileUploadDto.setFileTypeCode(fileType);
                    fileUploadDto.setFileSubTypeCode(fileSubType);
                    uploadedFileInfoList.add(fileUploadDto);
                    // The description is set after the entry has been added, so it still reaches
                    // the list entry. toString() needs a non-null column-5 value here, unlike the
                    // new-file branch.
                    fileUploadDto.setFileUploadedDescription(docUploadTable.getValueAt(iLoop, 5).toString());
                }
            }
        }
        arrestSurrenderDetailsDto.setUploadedFileInfo(uploadedFileInfoList);

    }

    /**
     * Builds a FileUploadDto for each table row that has a File at the same index in
     * getCrimeDetailsOtherDetailsUploadFileList, and puts it at that index in the DTO's existing
     * list. Rows with no file leave their existing entry unchanged. The same DTO is returned.
     */
    public ArrestSurrenderDetailsDto saveFileDetailsData(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto) {
        logger.log(6, "saveFIRContentData(CrimeDetailsDto crimeDetailsDto)");
        for (int i = 0; i <= docUploadTable.getRowCount() - 1; i++) {
            try {
                File file = (File) getCrimeDetailsOtherDetailsUploadFileList().get(i);
                if (file != null) {
                    FileUploadDto fileUploadDto = new FileUploadDto();
                    fileUploadDto.setFile(file);
                    // The directory list is read by the same row index, so it must line up with
                    // the file list.
                    File fileDir = (File) getCrimeDetailsOtherDetailsUploadFileDirList().get(i);
                    fileUploadDto.setFileCurrentDirectory(fileDir);
                    if (docUploadTable.getValueAt(i, 1) != null) {
                        fileUploadDto.setFileName(docUploadTable.getValueAt(i, 1).toString());
                    }
                    if (docUploadTable.getValueAt(i, 3) != null && !"".equals(docUploadTable.getValueAt(i, 3))) {
                        // Here the type code comes from fileMap through the column-3 label, unlike
                        // setFilesIntoDTO, which uses the parallel label and value lists.
                        fileUploadDto.setFileTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileMap,docUploadTable.getValueAt(i, 3)).toString()));
                    }
                    if (docUploadTable.getValueAt(i, 4) != null && !"".equals(docUploadTable.getValueAt(i, 4))) {
                        fileUploadDto.setFileSubTypeCode(Integer.parseInt(JALVOVIAUtil.getKeyFromValue(fileSubTypeMapfull,docUploadTable.getValueAt(i, 4)).toString()));
                    }
                    if (docUploadTable.getValueAt(i, 5) != null) {
                        fileUploadDto.setFileUploadedDescription(docUploadTable.getValueAt(i, 5).toString());
                    }
                    fileUploadDto.setFileUrl(file.getCanonicalPath());
                    fileUploadDto.setFileBelongsTo("Arrest Memo Preparation");
                    // set() needs getFileUploadDtoList() to already hold at least i+1 entries;
                    // otherwise it throws, and that row is only logged.
                    arrestSurrenderDetailsDto.getFileUploadDtoList().set(i, fileUploadDto);
                }
            } catch (Exception ex) {
                logger.log(3, ex);
            }
        }
        return arrestSurrenderDetailsDto;
    }
}
