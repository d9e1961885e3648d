/*
 * Persists and reads enquiry data for unidentified found persons over JDBC. The public
 * updateActionTakenDetailsInUIFP drives one transaction on a single connection with auto-commit
 * off. It updates the newest enquiry row's action-taken fields and registers that row for sync. It
 * then works out the next file serial number, batch-inserts any uploaded files through
 * saveFileUpload, writes an audit entry and commits. On any exception it rolls back and returns
 * false. Each private helper receives the caller's connection and passes it to
 * releaseJDBCResources in its own finally block; getReviewedFileUpload fills the DTO's enquiry
 * file list from rows saved with the same "Enquiry" tag and enquiry serial.
 */
package org.jalvovia.cas.state.offline.dao.unidentifiedFoundPerson;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access class for unidentified found persons: saves enquiry officer
 * details, updates action-taken records, stores uploaded files and loads
 * reviewed file uploads.
 */
public class UnidentifiedFoundPersonDao extends JalvoviaBaseDao {

    /**
     * A single static logger serves all instances; level 6 marks method-entry traces and level 3
     * marks caught exceptions.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    /**
     * Resolves an enquiry officer id into the name, rank and belt number stored on the enquiry
     * row.
     */
    JalvoviaGenericUtilityBo jalvoviaGenericUtilityBo = new JalvoviaGenericUtilityBo();

    /**
     * Writes the sync lookup rows and the audit trail entry that go with each change made here.
     */
    GenericRegistrationDao genericRegDao = new GenericRegistrationDao();

    /**
     * Inserts one enquiry row whose serial is computed inside the INSERT by a subquery over the
     * same registration number. For registration "12345", the first enquiry gets 1234501 and the
     * next gets 1234502. A SQLException is only logged, so the caller cannot tell a failed insert
     * from a saved one.
     */
    private void saveEnquiryOfficerDetails(Connection con, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto) throws Exception {

        logger.log(6, "Inside saveEnquiryOfficerDetails (Connection con, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto )");

        PreparedStatement pst = null;
        ResultSet result = null;

        // The serial number is the registration number followed by "01" for the first enquiry, else the current maximum plus one
        String enqQuery = "insert into t_unidentified_person_enquiry "
                + "(UIFP_EO_SRNO,LANG_CD,UNIDENT_REG_NUM,ORIGINAL_RECORD,RECORD_CREATED_BY,RECORD_CREATED_ON,ASSIGN_EO_CD,ASSIGN_EO_NAME,ASSIGN_EO_RANK,ASSIGN_EO_BELT_NUM) "
                + "values((Select IF(IFNULL(max(enq.UIFP_EO_SRNO),'')='',cast(concat(?,'01') as unsigned) ," +
                "max(enq.UIFP_EO_SRNO)+1) from t_unidentified_person_enquiry enq where "+
                "enq.UNIDENT_REG_NUM =?),?,?,1,?,Now(),?,?,?,?)";

        try {
            pst = con.prepareStatement(enqQuery);
            // Parameters 1 and 2 are both the registration number: one feeds the concat for the
            // first serial, the other filters the max() lookup.
            pst.setString(1, unidentifiedFoundPersonDto.getRegistrationNumber());
            pst.setString(2, unidentifiedFoundPersonDto.getRegistrationNumber());
            pst.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(4, unidentifiedFoundPersonDto.getRegistrationNumber());
            pst.setString(5, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(6, unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
            // By column order, element 0 goes to ASSIGN_EO_NAME, 1 to ASSIGN_EO_RANK and 2 to
            // ASSIGN_EO_BELT_NUM, so the array must come back in that order with at least three
            // entries.
            String[] officerDetails = jalvoviaGenericUtilityBo.getRankAndOfficerName(unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getEnquiryOfficerId());
            pst.setString(7, officerDetails[0]);
            pst.setString(8, officerDetails[1]);
            pst.setString(9, officerDetails[2]);
            pst.executeUpdate();

        } catch (SQLException e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, result, pst);
        }

    }

    /**
     * Returns true only after con.commit() succeeds. Any SQLException or other exception triggers
     * a rollback and leaves the result false, and nothing is rethrown.
     */
    public boolean updateActionTakenDetailsInUIFP(String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
            List<FileUploadDto> fileUploadList ) {
        logger.log(6, "Inside updateActionTakenDetailsInUIFP (String uifpNum, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto, List<FileUploadDto> fileUploadList )");
        PreparedStatement psmt = null;
        PreparedStatement ps = null;

        ResultSet rs = null;

        String uifp_eo_sr_no = null;

        Connection con = JalvoviaBaseDao.getConnection();
        boolean boolSaved = false;

        // The ORDER BY with LIMIT 1 confines the update to the most recently created enquiry for
        // this registration and language. Clearing the sync columns resets that row's sync state.
        String approveRejectQuery = " update t_unidentified_person_enquiry set "
                + "ACTION_TAKEN_CD =? ,ACTION_TAKEN_DESC =? , RECORD_UPDATED_ON = now(), RECORD_UPDATED_BY = ?, RECORD_SYNC_TO = null, RECORD_SYNC_ON = null, PS_RECORD_SYNC_ON = null where UNIDENT_REG_NUM = ? "
                + "and lang_cd = ? order by RECORD_CREATED_ON DESC limit 1 ";

        String query1 = "select UIFP_EO_SRNO from t_unidentified_person_enquiry where UNIDENT_REG_NUM=?";
        try {
            con = getConnection();
            // Auto-commit is off so the enquiry update and the batched file inserts on this
            // connection commit or roll back together.
            con.setAutoCommit(false);

            psmt = con.prepareStatement(approveRejectQuery);
            psmt.setString(1, unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTaken());
            psmt.setString(2, unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getActionTakenDescription());
            psmt.setString(3, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(4, uifpNum);
            psmt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.executeUpdate();

            ps = con.prepareStatement(query1);
            ps.setString(1, uifpNum);
            rs = ps.executeQuery();

            // No ORDER BY is given, so this keeps whichever row the database returns last, or null
            // if the registration has no enquiry.
            while (rs.next()) {
                uifp_eo_sr_no = rs.getString("UIFP_EO_SRNO");
            }

            // "U" registers the enquiry row as updated in the sync lookup table.
            genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_enquiry", uifp_eo_sr_no,
                    "UIFP_EO_SRNO", "U");

            // The enquiry serial supplied by the DTO becomes FILE_BELONGS_TO_SRNO on every saved
            // file, which is how getReviewedFileUpload finds them again.
            String latestEnquirySrno = unidentifiedFoundPersonDto.getGeneralInfoUnIdentifiedDto().getUifpSrno();

            // Example: if the highest file serial is "1234503", the helper returns 3, so new files
            // start at 4. If there are no files, max() is NULL, getInt yields 0, and numbering
            // starts at 1.
            int lastSerialNum = this.getLastDigitsOfSerialNumber("t_unidentified_person_files", "file_upload_srno", uifpNum, con);
            lastSerialNum = lastSerialNum + 1;
            // Nothing is inserted when the list is null or empty, but the audit entry and the
            // commit still happen.
            if (fileUploadList != null && !fileUploadList.isEmpty()) {
                saveFileUpload(con, fileUploadList, uifpNum, lastSerialNum,latestEnquirySrno);
            }
            genericRegDao.insertIntoAuditTrailTable("Un indentified/Found Person Enquiry Reviewed",
                    JalvoviaFormatUtils.getLastFourDigit(uifpNum) + "/" + JalvoviaFormatUtils.YEAR);

            con.commit();

            boolSaved = true;
        } catch (SQLException ex) {
            logger.log(6, "Error while updating in t_missing_cattle_enquiry ");
            try {
                // Rollback undoes the uncommitted update and file inserts. A rollback failure is
                // only logged through java.util.logging.
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
        } catch (Exception e) {
            logger.log(6, "Error while inserting in t_missing_cattle_enquiry ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                Logger.getLogger(UnidentifiedFoundPersonDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return boolSaved;
    }

    /**
     * The table and column names are concatenated into the SQL text, so callers must pass fixed
     * identifiers; only the registration number is bound as a parameter.
     */
    private int getLastDigitsOfSerialNumber(String tableName, String colName, String uifpNum, Connection con) throws
            SQLException, Exception {
        logger.log(6, "getLastDigitsOfSerialNumber(String tableName, String colName, String uifpNum, Connection con)");
        int lastSeqNum = 1;

        // Reads the last character of the highest serial number
        String lastSeqNumQuery = "select substr(max(" + colName + "),LENGTH(max(" + colName + ")),"
                + "LENGTH(max(" + colName + "))) from " + tableName + " where unident_reg_num=?";

        PreparedStatement pst = con.prepareStatement(lastSeqNumQuery);
        pst.setString(1, uifpNum);

        ResultSet result = pst.executeQuery();

        // An aggregate without GROUP BY returns exactly one row, so the initial value of 1 is
        // always overwritten, with 0 when max() is NULL.
        while (result.next()) {
            lastSeqNum = result.getInt(1);
        }

        if (pst != null) {
            releaseJDBCResources(con, null, pst);
        }
        return lastSeqNum;
    }

    /**
     * Queues one insert per file and runs them as a single batch. Serials run upward from
     * lastSerialNum, zero-padded to two digits and appended to the registration number. A
     * SQLException is rethrown so the caller rolls back.
     */
    private void saveFileUpload(Connection con, List<FileUploadDto> fileList, String reg , int lastSerialNum, String latestEnquirySrno) throws
            Exception {
        logger.log(6, "saveFileUpload(Connection con, List<FileUploadDto> fileList, String reg , int lastSerialNum, String latestEnquirySrno");

        PreparedStatement psmt = null;

        String saveFileAppRej = "  INSERT into t_unidentified_person_files (FILE_UPLOAD_SRNO "
                + ",LANG_CD "
                + ",UPLOADED_FILE "
                + ", FILE_SRNO"
                + ",FILE_NAME"
                + ",FILE_DESC"
                + ", FILE_SIZE"
                + ", ORIGINAL_RECORD "
                + ",FILE_BELONGS_TO "
                + ",RECORD_STATUS"
                + ", FILE_TYPE_CD"
                + ",FILE_SUBTYPE_CD"
                + ",UNIDENT_REG_NUM"
                + ",FILE_BELONGS_TO_SRNO) "
                + "values(?,?,?,?,?,?,?,?,?,'C',?,?,?,?) ";

        int i = lastSerialNum;
        try {
            psmt = con.prepareStatement(saveFileAppRej);
            for (FileUploadDto uploadFileDto : fileList) {
                // The content is streamed from getFileUrl(), but its length comes from getFile(),
                // so both must point at the same file or the declared length will not match the
                // stream.
                File file = new File(uploadFileDto.getFileUrl());
                FileInputStream file1 = new FileInputStream(file);
                // Example: reg "12345" with i = 4 gives "1234504"; the same value is registered in
                // the sync lookup below.
                psmt.setString(1, reg + StringPadding.leftPad(String.valueOf(i), 2, "0"));
                psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                psmt.setBinaryStream(3, file1, (int) (uploadFileDto.getFile().length()));
                psmt.setString(4, "1");
                psmt.setString(5, uploadFileDto.getFileName());
                psmt.setString(6, uploadFileDto.getFileUploadedDescription());
                psmt.setInt(7, (int) uploadFileDto.getFile().length());
                psmt.setInt(8, 1);
                // "Enquiry" is the tag getReviewedFileUpload filters on, so the two literals must
                // stay identical.
                psmt.setString(9, "Enquiry");
                psmt.setInt(10, uploadFileDto.getFileTypeCode());
                psmt.setInt(11, uploadFileDto.getFileSubTypeCode());
                psmt.setString(12, reg);
                psmt.setString(13, latestEnquirySrno);
                psmt.addBatch();
                // Each queued file is registered with "I" before executeBatch runs, so a batch
                // failure leaves lookup entries for rows that were never inserted.
                genericRegDao.insertIntoSyncLookUpTable("t_unidentified_person_files", reg + StringPadding.leftPad(String.valueOf(i), 2, "0"), "FILE_UPLOAD_SRNO", "I");
                i++;
            }
            psmt.executeBatch();

        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in saveFileUpload ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }

    }

 /**
  * Appends each matching file to the DTO's enquiry file list without clearing it first. Errors are
  * logged, not thrown, so a failed read leaves a partial or empty list.
  */
 private void getReviewedFileUpload(String regNo, Connection conn, UnidentifiedFoundPersonDto unidentifiedFoundPersonDto,
            String latestEnqSrno) {
        logger.log(6, "getReviewedFileUpload(String regNumber, Connection con, String latestEnqSrno)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        // The left joins keep files whose type or subtype has no entry in the master tables for
        // the row's language; those type names come back null.
        String query = "select t.FILE_NAME,t.FILE_DESC,t.FILE_UPLOAD_SRNO,t.UPLOADED_FILE,ft.FILE_TYPE,fst.FILE_SUB_TYPE, "
                + "t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_unidentified_person_files t left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD "
                + "and ft.LANG_CD = t.LANG_CD left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD where UNIDENT_REG_NUM=? and FILE_BELONGS_TO=? "
                + "and FILE_BELONGS_TO_SRNO =?";

        try {
            psmt = conn.prepareStatement(query);
            psmt.setString(1, regNo);
            psmt.setString(2, "Enquiry");
            psmt.setString(3, latestEnqSrno);

            rs = psmt.executeQuery();
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs.getString("FILE_UPLOAD_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                // getInt returns 0 when a code column is NULL, so a missing subtype reads as code
                // 0.
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));

                // The blob is stored unread on the DTO, so reading its bytes is left to whoever
                // uses the DTO.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));

                unidentifiedFoundPersonDto.getEnquiryDetailsDto().getFileUploadDto().add(fileUploadDto);
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(conn, rs, psmt);
        }

    }

}
