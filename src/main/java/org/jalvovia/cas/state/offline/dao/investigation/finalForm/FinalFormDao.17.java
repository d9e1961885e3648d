/*
 * Writes final-report (chargesheet) data over JDBC: it counts existing final reports for an FIR,
 * inserts one chargesheet row per qualifying accused, and inserts the uploaded files of a final
 * report. The chargesheet and file savers each choose between a draft ("tmp_" tables tagged with a
 * record sequence number) and a permanent variant. For the chargesheet that choice comes from the
 * submit flag; for files, the caller picks the method. The private savers use a Connection handed
 * in by the caller and pass it to releaseJDBCResources in their finally blocks. Serial numbers are
 * built by appending a zero-padded running counter to the final report serial number held in the
 * FinalFormBaseDto.
 */
package org.jalvovia.cas.state.offline.dao.investigation.finalForm;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.finalForm.FinalFormBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.utils.JALVOVIAOfflineValidation;

public class FinalFormDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Shared logger; every failure path here logs at level 6 and then rethrows the SQLException.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Used only to decide which saved file serial numbers are recorded back into the DTO as
     * enclosures.
     */
    private JALVOVIAOfflineValidation jalvoviaOfflineValidation = new JALVOVIAOfflineValidation();

    /**
     * Used only on the submit path of saveChargeSheetDetails, to add a "U" entry for each updated
     * t_accused_info row.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Returns the next chargesheet number for the given FIR: the number of
     * final reports already stored for it, plus one.
     */
    public int getChargesheetNoForFIR(String FirNo) throws Exception {
        PreparedStatement pst = null;
        int count = 0;
        Connection con = null;
        String chargesheetNo = null;
        ResultSet rs = null;
        String chargesheetQuery = "select count(1) from t_final_report where FIR_REG_NUM = ?";
        try {

            con = getConnection();
            pst = con.prepareStatement(chargesheetQuery);
            pst.setString(1, FirNo);
            rs = pst.executeQuery();
            // count(1) always returns exactly one row, so this loop runs once. An FIR with no
            // reports yields 0 and returns 1; one with 2 reports returns 3.
            while (rs.next()) {
                count = rs.getInt(1);
                count++;
            }

        } catch (SQLException ex) {
            // Only SQLException is logged; a failure in getConnection that is not an SQLException
            // propagates without a log entry.
            jalvoviaLogger.log(6, "Error while seleting from t_final_report");
            throw ex;
        } finally {

            releaseJDBCResources(con, rs, pst);
        }

        return count;
    }

    /**
     * Inserts a chargesheet row for each accused in the DTO's accused list. Rows go to
     * tmp_accused_chargesheet for a draft save or t_accused_chargesheet on submit. On submit it
     * also queues per-accused updates to t_accused_info and t_crime_detail and executes them.
     */
    private void saveChargeSheetDetails(FinalFormBaseDto finalFormBaseDto, Connection con) throws Exception {
        // Running suffix for chargesheet serial numbers; it only advances when a row is actually
        // inserted, so suffixes stay consecutive across skipped accused.
        int count = 1;
        PreparedStatement psmt = null;
        PreparedStatement updatePST = null;
        String AccSrNo = null;

        String tableName = "tmp_accused_chargesheet";
        String tmp_Col_Name = ",REC_SEQ_NUM";
        // Draft defaults: the record sequence number is concatenated straight into the SQL text,
        // not bound. IS_MANDATORY_CHKD takes parameter 16.
        String tmp_Col_Val = "," + finalFormBaseDto.getNewRecordSeqNum();

        String mand_Col_name = ",IS_MANDATORY_CHKD";
        String mand_Col_Val = ",? ";

        String unique_acc_Srno = "";
        String unique_acc_Srno_Value = "";

        // On submit the draft-only columns are dropped and ACCUSED_UNIQ_NUM takes parameter 16
        // instead, so parameter 16 has a different meaning in each mode. The two update statements
        // exist only in this mode.
        if (finalFormBaseDto.isIsSubmitBtnClicked()) {
            tableName = "t_accused_chargesheet";
            tmp_Col_Name = "";
            tmp_Col_Val = "";
            mand_Col_Val = "";
            mand_Col_name = "";
            unique_acc_Srno = ",ACCUSED_UNIQ_NUM";
            unique_acc_Srno_Value = ",?";
            // Sets the accused's chargesheet flag and clears its three sync columns.
            String updateQuery = "update t_accused_info set CHRGSHT_OR_NOT=? , PS_RECORD_SYNC_ON= null , RECORD_SYNC_TO = null, RECORD_SYNC_ON = null where accused_srno=? ";
            // Clears the sync columns of the t_crime_detail row linked to the accused through
            // crm_detail_srno, limited to one language code.
            String query = "update t_crime_detail t, (select crm_detail_srno from t_accused_info where accused_srno = ?) t1  set t.RECORD_SYNC_TO = null, t.RECORD_SYNC_ON = null, t.PS_RECORD_SYNC_ON = null where t.crm_detail_srno = t1.crm_detail_srno  and t.lang_cd=? ";
            psmt = con.prepareStatement(query);
            updatePST = con.prepareStatement(updateQuery);

        }

        // Placeholders 1–13 map to CHARGESHEET_SRNO through OTHER_REMARKS, 14 to RECORD_CREATED_BY
        // and 15 to IS_CHARGESHEET_ORIGINAL. RECORD_CREATED_ON and CHARGESHEET_DT are Now(),
        // ORIGINAL_RECORD is 1 and RECORD_STATUS is 'C'. The mode-specific column adds parameter
        // 16.
        String chargsheetQuery = "Insert into " + tableName + " (CHARGESHEET_SRNO, LANG_CD, ACCUSED_SRNO,"
                + " FIR_REG_NUM, ACCUSSED_RCN, FINAL_REP_SRNO, IS_CHRGSHEETED,  FR_COURT_FRWD_DT,"
                + " ACCUSED_STATUS_CD, IS_CHARGESHEET_VERIFIED, IS_SUSPICION_APPROVED,"
                + " NOT_CHARGSHEET_REMARK, OTHER_REMARKS,  " + "RECORD_CREATED_ON, RECORD_CREATED_BY,  ORIGINAL_RECORD,"
                + "RECORD_STATUS,IS_CHARGESHEET_ORIGINAL ,CHARGESHEET_DT" + tmp_Col_Name + mand_Col_name + unique_acc_Srno
                + ")" + "values (?,?,?,?,?,?,?,?,?,?," + "   ?,?,?,Now(),?,1,'C',? ,Now()" + tmp_Col_Val
                + mand_Col_Val

                + unique_acc_Srno_Value + ")";

        PreparedStatement insertPST = null;
        insertPST = con.prepareStatement(chargsheetQuery);

        List<AccusedDetailsDto> accusedList = finalFormBaseDto.getAccusedList();
        try {

            for (AccusedDetailsDto accusedDetailsDto : accusedList) {

                // An accused is saved only when its chargesheeted flag is non-empty and either a
                // new action was done on it or the investigation status ID is 1.
                if (accusedDetailsDto.getIsAccusedChargesheeted() != null
                        && !accusedDetailsDto.getIsAccusedChargesheeted().isEmpty()
                        && (accusedDetailsDto.isIsNewActionDone()
                                || finalFormBaseDto.getFinalReportInformation().getInvestigationStatusID() == 1)) {

                    // FIR reports pad the counter to 3 digits and others to 2. With final report
                    // serial 12345 and count 1, that gives 12345001 or 1234501. The value must
                    // parse as a BigDecimal, or NumberFormatException is thrown.
                    if (finalFormBaseDto.isIsFir()) {

                        String chrgSerialNo = finalFormBaseDto.getFinalReportSRNO()
                                + StringPadding.leftPad(String.valueOf(count), 3, "0");
                        insertPST.setBigDecimal(1, new BigDecimal(chrgSerialNo));
                        accusedDetailsDto.setChargeSheetSrno(chrgSerialNo);
                    } else {
                        String chargeSheetSRNO = finalFormBaseDto.getFinalReportSRNO()
                                + StringPadding.leftPad(String.valueOf(count), 2, "0");
                        insertPST.setBigDecimal(1, new BigDecimal(chargeSheetSRNO));
                        accusedDetailsDto.setChargeSheetSrno(chargeSheetSRNO);
                    }

                    // Always padded to 3 digits, so for a non-FIR report this (12345001) differs
                    // from the CHARGESHEET_SRNO stored above (1234501).
                    accusedDetailsDto.setAccusedChargeSheetNo(new BigDecimal(finalFormBaseDto.getFinalReportSRNO()
                            + StringPadding.leftPad(String.valueOf(count), 3, "0")));
                    insertPST.setInt(2, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

                    insertPST.setBigDecimal(3, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));

                    // FIR_REG_NUM is only filled for FIR reports; otherwise it is bound as a
                    // BIGINT null.
                    if (finalFormBaseDto.isIsFir()) {
                        insertPST.setBigDecimal(4, new BigDecimal(finalFormBaseDto.getFirNCRNumber()));
                    } else {
                        insertPST.setNull(4, Types.BIGINT);
                    }

                    // A null or empty regular crime number is stored as SQL NULL.
                    if (accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo() != null
                            && !accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo().equalsIgnoreCase("")) {
                        insertPST.setString(5, accusedDetailsDto.getFinalFormChargesheet().getRegularCrimeNo());
                    } else {
                        insertPST.setString(5, null);
                    }

                    insertPST.setBigDecimal(6, new BigDecimal(finalFormBaseDto.getFinalReportSRNO()));

                    insertPST.setString(7, accusedDetailsDto.getIsAccusedChargesheeted());

                    if (accusedDetailsDto.getFinalFormChargesheet().getDateOfForwardingToCourt() != null) {
                        insertPST.setDate(8, accusedDetailsDto.getFinalFormChargesheet().getDateOfForwardingToCourt());
                    } else {
                        insertPST.setNull(8, Types.DATE);
                    }

                    insertPST.setInt(9, accusedDetailsDto.getFinalFormChargesheet().getAccusedStatusID());

                    insertPST.setString(10, accusedDetailsDto.getFinalFormChargesheet().getIsVerified());

                    insertPST.setString(11, accusedDetailsDto.getFinalFormChargesheet().getIsSuspicionApproved());

                    insertPST.setString(12, accusedDetailsDto.getFinalFormChargesheet().getRemarksForNotChargesheeted());

                    insertPST.setString(13, accusedDetailsDto.getFinalFormChargesheet().getOtherRemarks());

                    insertPST.setString(14, finalFormBaseDto.getLoggedInUserDto().getUserName());

                    insertPST.setString(15, finalFormBaseDto.getIsChargeSheetOriginal());

                    // Draft path only: IS_MANDATORY_CHKD becomes "Y" or "N" from the chargesheet's
                    // mandatory-field flag.
                    if (!finalFormBaseDto.isIsSubmitBtnClicked()
                            && accusedDetailsDto.getFinalFormChargesheet().isIsMandatoryFieldCompleted()) {
                        insertPST.setString(16, "Y");
                    } else if (!finalFormBaseDto.isIsSubmitBtnClicked()
                            && !accusedDetailsDto.getFinalFormChargesheet().isIsMandatoryFieldCompleted()) {
                        insertPST.setString(16, "N");
                    }

                    // Submit path only: ACCUSED_UNIQ_NUM uses the unique accused number when
                    // present, else falls back to the accused serial number.
                    if (finalFormBaseDto.isIsSubmitBtnClicked()) {
                        if (accusedDetailsDto.getUniqueAccusedSrNo() != null
                                && !"".equals(accusedDetailsDto.getUniqueAccusedSrNo())) {
                            insertPST.setBigDecimal(16, new BigDecimal(accusedDetailsDto.getUniqueAccusedSrNo()));
                        } else {
                            insertPST.setBigDecimal(16, new BigDecimal(accusedDetailsDto.getAccusedSerialNum()));
                        }
                    }

                    insertPST.executeUpdate();

                    // Acts and sections are written for FIR reports only, on the same connection,
                    // right after the accused's chargesheet row.
                    if (finalFormBaseDto.isIsFir()) {
                        //insert acts and section
                        insertAccusedActSectionList(finalFormBaseDto, accusedDetailsDto, con);
                    }

                    // Queues the t_accused_info update with the same chargesheeted flag that was
                    // just inserted. The sync lookup entry is added immediately through
                    // genericRegistrationDao, not through the batch.
                    if (finalFormBaseDto.isIsSubmitBtnClicked()) {
                        updatePST.setString(1, accusedDetailsDto.getIsAccusedChargesheeted());
                        updatePST.setString(2, accusedDetailsDto.getAccusedSerialNum());
                        genericRegistrationDao.insertIntoSyncLookUpTable("t_accused_info",
                                accusedDetailsDto.getAccusedSerialNum(), "ACCUSED_SRNO", "U");
                        updatePST.addBatch();

                        psmt.setString(1, accusedDetailsDto.getAccusedSerialNum());
                        // The language here comes from CCTNSAPP's logged-in user, while the insert
                        // uses the DTO's logged-in user.
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.addBatch();

                    }
                    count++;
                }

                // This sits inside the for loop, so both batches execute after each accused. For a
                // skipped accused nothing was added, and the executed batch is empty.
                if (finalFormBaseDto.isIsSubmitBtnClicked()) {
                    try {
                        updatePST.executeBatch();
                    } catch (SQLException ex) {
                        jalvoviaLogger.log(6, "Error while updating in t_accused_info");
                        throw ex;

                    }
                    try {
                        psmt.executeBatch();
                    } catch (SQLException ex) {
                        jalvoviaLogger.log(6, "Error while updating in t_crime_detail ");
                        throw ex;
                    }
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in " + tableName);
            throw ex;
        } finally {

            // On the draft path psmt and updatePST are still null when they are passed here.
            releaseJDBCResources(con, null, psmt);
            releaseJDBCResources(con, null, updatePST);
            releaseJDBCResources(con, null, insertPST);

        }

    }

    /**
     * Inserts each non-null entry of the DTO's file upload list into t_final_report_files, reading
     * content from disk or from an already loaded blob.
     */
    private void saveFinalReportFile(Connection con, FinalFormBaseDto finalFormBaseDto, List<FileUploadDto> fileList)
            throws Exception {
        PreparedStatement pst = null;
        ResultSet rs = null;
        String filesQuery = "insert into t_final_report_files(FR_FILE_SRNO,FINAL_REP_SRNO,CHARGESHEET_SRNO,FILE_SRNO,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,UPLOADED_FILE,RECORD_CREATED_ON ,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FILE_BELONGS_TO, FILE_TYPE_CD,FILE_SUBTYPE_CD,LANG_CD,record_status) values(?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,'C')";
        int count = 1;
        pst = con.prepareStatement(filesQuery);
        fileList = finalFormBaseDto.getFileUploadDtoList();
        try {

            for (FileUploadDto fileUploadDto : fileList) {
                if (fileUploadDto != null) {

                    // FR_FILE_SRNO and CHARGESHEET_SRNO both get the final report serial plus a
                    // 2-digit counter (e.g. 12345 and count 3 give 1234503). FILE_SRNO gets the
                    // bare counter.
                    String SerialNumber = finalFormBaseDto.getFinalReportSRNO()
                            + StringPadding.leftPad(String.valueOf(count), 2, "0");
                    pst.setString(1, SerialNumber);

                    pst.setString(2, finalFormBaseDto.getFinalReportSRNO());

                    pst.setString(3, SerialNumber);

                    pst.setInt(4, count);

                    pst.setString(5, fileUploadDto.getFileName());

                    // FILE_PATH becomes an empty string rather than NULL when there is no URL.
                    if (fileUploadDto.getFileUrl() != null) {
                        pst.setString(6, fileUploadDto.getFileUrl());
                    } else {
                        pst.setString(6, "");
                    }

                    pst.setString(7, fileUploadDto.getFileUploadedDescription());

                    // FILE_SIZE is the disk file length, else the blob length, else 0. It is cast
                    // to int, so sizes beyond Integer.MAX_VALUE wrap.
                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(8, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setInt(8, (int) fileUploadDto.getUploadedFileBlob().length());
                    } else {
                        pst.setInt(8, 0);
                    }

                    if (fileUploadDto.getFile() != null) {
                        // Content is read from the file's name resolved against
                        // getFileCurrentDirectory(), not from the path held by getFile(). The size
                        // bound above still comes from getFile().
                        File file = new File(fileUploadDto.getFileCurrentDirectory(), fileUploadDto.getFile().getName());
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(9, fin, (int) fileUploadDto.getFile().length());
                    } else {
                        pst.setBlob(9, fileUploadDto.getUploadedFileBlob());
                    }

                    pst.setString(10, finalFormBaseDto.getLoggedInUserDto().getUserName());
                    // ORIGINAL_RECORD is 1 and FILE_BELONGS_TO is "FinalReport".
                    pst.setInt(11, 1);
                    pst.setString(12, "FinalReport");
                    //FILE_TYPE_CD,FILE_SUBTYPE_CD

                    if (fileUploadDto.getFileTypeCode() != 0) {
                        pst.setInt(13, fileUploadDto.getFileTypeCode());
                    } else {
                        pst.setNull(13, Types.INTEGER);
                    }
                    if (fileUploadDto.getFileSubTypeCode() != 0) {
                        pst.setInt(14, fileUploadDto.getFileSubTypeCode());
                    } else {
                        pst.setNull(14, Types.INTEGER);
                    }

                    pst.setInt(15, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

                    // Only files accepted by validateEnclosureFile have their serial number passed
                    // to the DTO. This happens before the insert runs, so a failing insert may
                    // still have its number recorded.
                    if (jalvoviaOfflineValidation.validateEnclosureFile(fileUploadDto.getFileName())) {
                        finalFormBaseDto.setSerialNumberList(SerialNumber);
                    }

                    pst.executeUpdate();
                    // Null entries are skipped without advancing the counter, so serial numbers
                    // stay consecutive.
                    count++;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in t_final_report_files");
            throw ex;
        } finally {

            releaseJDBCResources(con, rs, pst);
        }

    }

    /**
     * Draft counterpart of saveFinalReportFile: it writes to tmp_final_report_files and adds
     * REC_SEQ_NUM as parameter 15, which shifts LANG_CD to 16.
     */
    private void saveFinalReportFileForInterim(Connection con, FinalFormBaseDto finalFormBaseDto,
            List<FileUploadDto> fileList) throws Exception {

        PreparedStatement pst = null;
        ResultSet rs = null;
        String filesQuery = "insert into tmp_final_report_files(FR_FILE_SRNO,FINAL_REP_SRNO,CHARGESHEET_SRNO,FILE_SRNO,FILE_NAME,FILE_PATH,FILE_DESC,FILE_SIZE,UPLOADED_FILE,RECORD_CREATED_ON ,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,FILE_BELONGS_TO, FILE_TYPE_CD,FILE_SUBTYPE_CD,REC_SEQ_NUM,LANG_CD,RECORD_STATUS) values(?,?,?,?,?,?,?,?,?,Now(),?,?,'PS',?,?,?,?,?,'C')";
        int count = 1;

        try {
            // The statement is prepared inside the try here, so a prepare failure is logged with
            // this method's message.
            pst = con.prepareStatement(filesQuery);
            fileList = finalFormBaseDto.getFileUploadDtoList();

            for (FileUploadDto fileUploadDto : fileList) {
                if (fileUploadDto != null) {

                    String SerialNumber = finalFormBaseDto.getFinalReportSRNO()
                            + StringPadding.leftPad(String.valueOf(count), 2, "0");
                    pst.setString(1, SerialNumber);

                    pst.setString(2, finalFormBaseDto.getFinalReportSRNO());

                    pst.setString(3, SerialNumber);

                    pst.setInt(4, count);

                    pst.setString(5, fileUploadDto.getFileName());

                    if (fileUploadDto.getFileUrl() != null) {
                        pst.setString(6, fileUploadDto.getFileUrl());
                    } else {
                        pst.setString(6, "");
                    }

                    pst.setString(7, fileUploadDto.getFileUploadedDescription());

                    if (fileUploadDto.getFile() != null) {
                        pst.setInt(8, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setInt(8, (int) fileUploadDto.getUploadedFileBlob().length());
                    } else {
                        pst.setInt(8, 0);
                    }

                    if (fileUploadDto.getFile() != null) {
                        // Unlike the permanent variant, the file is read from the path held by
                        // getFile() directly.
                        File file = fileUploadDto.getFile();
                        FileInputStream fin = new FileInputStream(file);
                        pst.setBinaryStream(9, fin, (int) fileUploadDto.getFile().length());
                    } else if (fileUploadDto.getUploadedFileBlob() != null) {
                        pst.setBlob(9, fileUploadDto.getUploadedFileBlob());
                    } else {
                        // With neither a file nor a blob, UPLOADED_FILE is bound as an explicit
                        // BLOB null and FILE_SIZE is 0.
                        pst.setNull(9, Types.BLOB);
                    }

                    pst.setString(10, finalFormBaseDto.getLoggedInUserDto().getUserName());
                    pst.setInt(11, 1);
                    pst.setString(12, "FinalReport");

                    if (fileUploadDto.getFileTypeCode() != 0) {
                        pst.setInt(13, fileUploadDto.getFileTypeCode());
                    } else {
                        pst.setNull(13, Types.INTEGER);
                    }
                    if (fileUploadDto.getFileSubTypeCode() != 0) {
                        pst.setInt(14, fileUploadDto.getFileSubTypeCode());
                    } else {
                        pst.setNull(14, Types.INTEGER);
                    }

                    // Ties every draft file row to the same record sequence number used for the
                    // draft chargesheet rows.
                    pst.setString(15, finalFormBaseDto.getNewRecordSeqNum());

                    pst.setInt(16, finalFormBaseDto.getLoggedInUserDto().getLanguageId());

                    if (jalvoviaOfflineValidation.validateEnclosureFile(fileUploadDto.getFileName())) {
                        finalFormBaseDto.setSerialNumberList(SerialNumber);
                    }

                    pst.executeUpdate();
                    count++;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, "Error while inserting in tmp_final_report_files ");
            throw ex;
        } finally {

            releaseJDBCResources(con, rs, pst);

        }
    }

}
