/*
 * Reads and writes letter rogatory records tied to FIR registrations for the logged-in
 * investigating officer, over JDBC through the inherited connection helpers. List methods query
 * FIRs or existing letters assigned to the user's staff code in the user's language, and map each
 * row into a fresh LetterRogatoryDto. Detail methods open one connection and pass it through
 * private helpers that fill a single DTO in place. Save and update run in a manual transaction, so
 * the generated number, the letter row and its attached files are committed together or rolled
 * back. The connection, statement and result set live in instance fields that every method
 * reassigns, and most failures are logged and turned into an empty list, an unfilled DTO or a
 * false result.
 */
package org.jalvovia.cas.state.offline.dao.letterRogatory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JALVOVIANumberGeneratorDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.letterRogatory.LetterRogatoryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends JalvoviaBaseDao for getConnection and releaseJDBCResources; each public method obtains
 * its own connection and releases it before returning.
 */
public class LetterRogatoryDAO extends JalvoviaBaseDao {

    private static final long serialVersionUID = 1L;
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Statement, result set and connection shared by all methods; each call reassigns them, so
     * after a helper returns they hold that helper's objects, not the caller's.
     */
    PreparedStatement psmt;
    ResultSet resultSet;
    Connection con;
    /**
     * Single helper instance that records sync lookup and audit trail entries after saves and
     * updates; it is not handed this class's connection.
     */
    GenericRegistrationDao genericRegistrationDao = new GenericRegistrationDao();

    /**
     * Lists the FIRs assigned to the logged-in officer, newest registration first, with number,
     * year and registration date; returns an empty list if the query fails.
     */
    public List<LetterRogatoryDto> getSearchResultForFir() {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getSearchResultForFir()");
        List<LetterRogatoryDto> firList = new ArrayList<LetterRogatoryDto>();
        // The left join acts as an inner join because the WHERE clause tests
        // fir_reassign.assign_io_cd, which is null for unmatched rows, so the secret and status
        // conditions in the ON clause drop FIRs just as a WHERE would. A secret FIR ('Y') appears
        // only once FIR_SECRET_DT is before today: a secret date of yesterday gives datediff 1 and
        // the row shows, today gives 0 and it does not, and a null date makes the test null and
        // excludes it. Statuses 2 and 103 are left out.
        String query = "select tfr.FIR_REG_NUM, tfr.REG_YEAR, tfr.REG_DT from t_fir_registration tfr "
                + "left join  t_fir_re_assign fir_reassign "
                + " on fir_reassign.FIR_REG_NUM = tfr.fir_reg_num "
                + " and fir_reassign.record_status = 'C' "
                + "and fir_reassign.lang_cd=tfr.lang_cd "
                + " and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0)"
                + " and tfr.FIR_STATUS not in(2,103) "
                + " where tfr.lang_Cd=? and fir_reassign.assign_io_cd=?"
                + " order by tfr.REG_DT desc ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            // Parameter 1 is the user's numeric language id; parameter 2 is the staff code that
            // must equal the reassignment's assigned officer.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            resultSet = psmt.executeQuery();

            while (resultSet.next()) {
                LetterRogatoryDto letterRogatoryDto = new LetterRogatoryDto();
                letterRogatoryDto.setFirNumber(resultSet.getString("FIR_REG_NUM"));
                letterRogatoryDto.setRegYear(resultSet.getString("REG_YEAR"));
                letterRogatoryDto.setFirRegDate(resultSet.getString("REG_DT"));
                firList.add(letterRogatoryDto);
            }

        } catch (SQLException ex) {
            // Errors are only logged; the caller receives whatever rows were read before the
            // failure, often none.
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // Releases connection, result set and statement through the base class whether or not
            // the query succeeded.
            releaseJDBCResources(con, resultSet, psmt);
        }
        return firList;
    }

    /**
     * Same listing as getSearchResultForFir narrowed by the search form. searchFields must hold at
     * least three entries: index 0 the FIR number fragment, 1 the from-date and 2 the to-date,
     * each an empty string when unused. A null entry throws NullPointerException here, before the
     * try block, so it reaches the caller.
     */
    public List<LetterRogatoryDto> getFIROnSearchCriteria(List searchFields) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getFIROnSearchCriteria(List searchFields)");
        List<LetterRogatoryDto> firList = new ArrayList<LetterRogatoryDto>();
        String sqlQuery = " select  tfr.FIR_REG_NUM, tfr.REG_YEAR, tfr.REG_DT from t_fir_registration tfr "
                + " left join  t_fir_re_assign fir_reassign "
                + " on fir_reassign.FIR_REG_NUM = tfr.fir_reg_num "
                + " and fir_reassign.record_status = 'C' "
                + " and fir_reassign.lang_cd=tfr.lang_cd "
                + " where tfr.lang_Cd=? and fir_reassign.assign_io_cd=?"
                + " and tfr.FIR_STATUS not in(2,103) "
                + " and (ifnull(tfr.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfr.FIR_SECRET_DT) > 0) ";

        // bound as a parameter rather than concatenated into the query
        String firNumberFilter = null;
        // The fragment is matched against the last four characters of FIR_REG_NUM: for the
        // ten-character number PS12XY0045 the substring starts at 10-3=7 and takes four
        // characters, giving 0045, and an input of 45 becomes the pattern %45%, which matches.
        if (!searchFields.get(0).equals("")) {
            sqlQuery += " and substring(tfr.FIR_REG_NUM,length(tfr.FIR_REG_NUM)-3,4) like ?";
            firNumberFilter = "%" + searchFields.get(0) + "%";
        }

        if (!searchFields.get(1).equals("")) {
            // Date bounds are parsed by JalvoviaFormatUtils and their string form is written into
            // the query as a quoted literal rather than bound, so they add no placeholders; only
            // the FIR fragment does.
            Date fromDate = JalvoviaFormatUtils.getSqlDate(searchFields.get(1).toString());
            sqlQuery += " and date(tfr.REG_DT) >= '" + fromDate + "'";
        }

        if (!searchFields.get(2).equals("")) {
            Date ToDate = JalvoviaFormatUtils.getSqlDate(searchFields.get(2).toString());
            // The range compares only the date part of REG_DT, so a to-date includes registrations
            // made at any time on that day.
            sqlQuery += " and date(tfr.REG_DT) <= '" + ToDate + "'";
        }

        // ORDER BY is appended last because every filter above must come before it.
        sqlQuery = sqlQuery + " " + " order by tfr.REG_DT desc";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            // The fragment is placeholder 3 because it is the only filter added as a placeholder
            // after the two in the base query.
            if (firNumberFilter != null) {
                psmt.setString(3, firNumberFilter);
            }
            resultSet = psmt.executeQuery();

            while (resultSet.next()) {
                LetterRogatoryDto letterRogatoryDto = new LetterRogatoryDto();
                letterRogatoryDto.setFirNumber(resultSet.getString("FIR_REG_NUM"));
                letterRogatoryDto.setRegYear(resultSet.getString("REG_YEAR"));
                letterRogatoryDto.setFirRegDate(resultSet.getString("REG_DT"));
                firList.add(letterRogatoryDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
        return firList;
    }

    /**
     * Returns the act name and section for the FIR's most recent crime detail entry in the user's
     * language, one DTO per distinct act and section pair, or an empty list on error.
     */
    public List<LetterRogatoryDto> getActSectionForFIR(String firRegNum) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getActSectionForFIR(String firRegNum)");
        List<LetterRogatoryDto> actSectionList = new ArrayList<LetterRogatoryDto>();
        // The subquery picks the largest crm_detail_srno for the FIR across all languages, and the
        // outer filter keeps that entry's rows in the user's language. Rows with alter_status 'D'
        // are dropped, while a null status counts as 'C' and is kept. The inner join to
        // m_section_title removes any row whose section has no title in that language, including
        // rows where the section join found nothing; section_title itself is an empty literal.
        String sql = " Select distinct act.ACT_LONG,act.ACT_CD,sect.SECTION ,  sect.SECTION_CODE,'' as section_title "
                + " from t_crime_act_section t_crime_act "
                + " left join  m_act act on  t_crime_act.act_cd=act.act_cd "
                + " and act.LANG_CD = t_crime_act.Lang_cd "
                + " left join    m_section sect on  t_crime_act.section_cd=sect.section_code "
                + "and  sect.LANG_CD=t_crime_act.LANG_CD "
                + "  inner join  m_section_title sect_title on sect.section_title_cd = sect_title.section_title_cd "
                + " and sect_title.LANG_CD=t_crime_act.LANG_CD"
                + " where t_crime_act.crm_detail_srno=(select max(crm_detail_srno) from t_crime_act_section where  fir_reg_num= ? ) "
                + "and  t_crime_act.LANG_CD =? "
                + "and IFNULL(t_crime_act.alter_status,'C')<>'D' ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(sql);
            psmt.setString(1, firRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                LetterRogatoryDto letterRogatoryDto = new LetterRogatoryDto();
                letterRogatoryDto.setActName(resultSet.getString("ACT_LONG"));
                // Because section_title is always empty, secName is the section plus one trailing
                // space, for example "302 ", or "null " if SECTION is null.
                letterRogatoryDto.setSecName(resultSet.getString("SECTION") + " " + resultSet.getString("section_title"));
                actSectionList.add(letterRogatoryDto);
            }
        } catch (Exception error) {
            // Any failure, SQL or otherwise, is logged and the list read so far is returned.
            jalvoviaLogger.log(JalvoviaLogger.ERROR, error);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
        return actSectionList;
    }

    /**
     * Fills the DTO's occurrence dates and officer details over one shared connection;
     * getFirNumber must already be set, since the occurrence lookup is keyed on it.
     */
    public void getFIROccurenceAndIODetails(LetterRogatoryDto letterRogatoryDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIROccurenceAndIODetails(LetterRogatoryDto letterRogatoryDto)");
        try {
            con = getConnection();
            // Each helper releases only its own statement and result set, passing null for the
            // connection, so the connection stays open for the next helper and is released in the
            // finally below.
            getFIROccurenceDetails(letterRogatoryDto, con);
            getIODetails(letterRogatoryDto, con);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
    }

    /**
     * Sets the occurrence from and to dates from the FIR's latest occurrence place entry; leaves
     * them untouched if no row matches.
     */
    private void getFIROccurenceDetails(LetterRogatoryDto letterRogatoryDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getFIROccurenceDetails(LetterRogatoryDto letterRogatoryDto, Connection con)");
        // The highest occ_srno is found for the FIR in any language, and the row is kept only if
        // it is in the user's language.
        String query = " select from_dt, to_dt from  t_fir_occurance_place "
                + " where occ_srno=(select max(occ_srno) from t_fir_occurance_place where fir_reg_num=?) "
                + " and lang_cd=? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, letterRogatoryDto.getFirNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = psmt.executeQuery();
            // If several rows share that serial number, the last one read wins.
            while (resultSet.next()) {
                letterRogatoryDto.setOccFromDate(resultSet.getString("from_dt"));
                letterRogatoryDto.setOccToDate(resultSet.getString("to_dt"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, resultSet, psmt);
        }
    }

    /**
     * Fills officer name, office name, office type code and description for the logged-in user's
     * staff code, not for an officer stored on the FIR.
     */
    private void getIODetails(LetterRogatoryDto letterRogatoryDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getIODetails(LetterRogatoryDto letterRogatoryDto, Connection con)");
        // The left join keeps the staff row when no office type matches its office_cd, leaving the
        // office fields null.
        String query = " select mps.PERSON_FULL_NAME, off_type.OFFICE_NAME, off_type.office_type_cd, off_type.office_type_desc "
                + "FROM M_PS_STAFF_INFO as mps "
                + " left join m_office_types as off_type "
                + "on mps.office_cd=off_type.office_cd "
                + " where mps.ps_staff_cd=? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                letterRogatoryDto.setIoName(resultSet.getString("PERSON_FULL_NAME"));
                letterRogatoryDto.setIoOfficeName(resultSet.getString("OFFICE_NAME"));
                letterRogatoryDto.setIoOfficeTypeCD(resultSet.getString("office_type_cd"));
                letterRogatoryDto.setIoOfficeType(resultSet.getString("office_type_desc"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, resultSet, psmt);
        }
    }

    /**
     * Inserts a new letter for the DTO's FIR with a generated number, stores its attached files,
     * records sync and audit entries, and commits; returns true only after the commit succeeds. On
     * success the generated number is also in the DTO.
     */
    public boolean saveLetterRogatory(LetterRogatoryDto letterRogatoryDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside getIODetails(LetterRogatoryDto letterRogatoryDto)");
        boolean saved = false;
        String firNum = letterRogatoryDto.getFirNumber();
        int ps_cd = CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId();
        String letterRogatoryNum = null;

        // Status 'C', creation time NOW(), sync source 'PS' and original-record flag 1 are fixed
        // in the statement; the fourteen placeholders are bound below, with OCCURENCE_TO_DT as the
        // last one.
        String query = " insert into t_fir_rogatory_letter "
                + "(LR_ORDER_NUM, LANG_CD, PS_CD, FIR_REG_NUM, FIR_REG_DT, OCCURENCE_FROM_DT, IO_NAME,  IO_RANK, "
                + "IO_NUM, LR_OFFICE_TYPE_CD, LR_OFFICE_NAME, LR_PREP_DT,RECORD_STATUS, RECORD_CREATED_ON, RECORD_CREATED_BY,  RECORD_SYNC_FROM, ORIGINAL_RECORD,OCCURENCE_TO_DT) "
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?,'PS',1,?) ";
        try {
            con = getConnection();
            // Autocommit is turned off so the letter insert and the file inserts are committed or
            // rolled back together; with it on, each insert would be permanent at once.
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);

            // The number is generated on the same connection, inside the open transaction, from
            // the FIR number and the user's police station id.
            letterRogatoryNum = new JALVOVIANumberGeneratorBo().getLetterRogatoryNo(firNum, ps_cd, con);
            // Stored in the DTO before saveUploadedFiles runs, because each file row uses it as
            // FILE_BELONGS_TO_SRNO.
            letterRogatoryDto.setLetterRogatoryNumber(letterRogatoryNum);

            psmt.setString(1, letterRogatoryNum);
            psmt.setString(2, letterRogatoryDto.getLangCd());
            psmt.setInt(3, ps_cd);
            psmt.setString(4, letterRogatoryDto.getFirNumber());
            psmt.setString(5, letterRogatoryDto.getFirRegDate());
            // A null or empty occurrence date is sent as SQL NULL rather than as an empty string.
            if (letterRogatoryDto.getOccFromDate() != null && !letterRogatoryDto.getOccFromDate().isEmpty()) {
                psmt.setString(6, letterRogatoryDto.getOccFromDate());
            } else {
                psmt.setString(6, null);
            }
            psmt.setString(7, letterRogatoryDto.getIoName());
            // Rank, number and creating user come from the logged-in user, not from the DTO.
            psmt.setString(8, CCTNSAPP.getLoggedInUserDto().getRankName());
            psmt.setString(9, CCTNSAPP.getLoggedInUserDto().getBeltNo());
            psmt.setString(10, letterRogatoryDto.getIoOfficeTypeCD());
            psmt.setString(11, letterRogatoryDto.getIoOfficeName());
            // The preparation date is reformatted by JalvoviaFormatUtils.getSqlDateinString before
            // binding.
            psmt.setString(12, JalvoviaFormatUtils.getSqlDateinString(letterRogatoryDto.getLetterRogatoryPreparationDate()));
            psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
            if (letterRogatoryDto.getOccToDate() != null && !letterRogatoryDto.getOccToDate().isEmpty()) {
                psmt.setString(14, letterRogatoryDto.getOccToDate());
            } else {
                psmt.setString(14, null);
            }

            psmt.executeUpdate();
            // notFromInsert is false, so the file rows get no sync lookup entries of their own;
            // only the letter row is passed to insertIntoSyncLookUpTable next.
            saveUploadedFiles(letterRogatoryDto, con, false);
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_rogatory_letter", letterRogatoryNum, "LR_ORDER_NUM", "I");
            // The audit label is the last four digits of the letter number, a slash, and
            // JalvoviaFormatUtils.YEAR.
            genericRegistrationDao.insertIntoAuditTrailTable("Letter Rogatory Submitted", JalvoviaFormatUtils.getLastFourDigit(letterRogatoryNum) + "/" + JalvoviaFormatUtils.YEAR);
            // Reached only after every step above has returned; any exception skips it and leads
            // to a rollback.
            con.commit();
            saved = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            try {
                // Rolls back the letter insert and any file rows already inserted on this
                // connection; a failed rollback is logged and the result stays false.
                if (con != null) {
                    con.rollback();
                }
                saved = false;
            } catch (SQLException e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
                saved = false;
            }
        } catch (Exception ex) {
            // Non-SQL failures, including file errors rethrown by saveUploadedFiles, take the same
            // rollback path but are logged at DEBUG level.
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            try {
                if (con != null) {
                    con.rollback();
                }
                saved = false;
            } catch (SQLException ex1) {
                Logger.getLogger(LetterRogatoryDAO.class.getName()).log(Level.SEVERE, null, ex1);
                saved = false;
            }
        } finally {
            // The result set argument is null because the insert produces none.
            releaseJDBCResources(con, null, psmt);
        }
        return saved;
    }

    /**
     * Inserts one t_fir_investigation_files row per non-null entry of the DTO's file list, tagged
     * 'LR' and linked to the letter number, inside the caller's open transaction. Every exception
     * is logged and rethrown so the caller rolls back. notFromInsert is true when called from
     * updateLetterRogatory, and only then is each file row also passed to
     * insertIntoSyncLookUpTable.
     */
    private void saveUploadedFiles(LetterRogatoryDto letterRogatoryDto, Connection con, boolean notFromInsert) throws FileNotFoundException, SQLException, Exception {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "Inside saveUploadedFiles(LetterRogatoryDto letterRogatoryDto, Connection con)");
        List<FileUploadDto> fileList = letterRogatoryDto.getFileUploadDtoList();
        String query = " insert into t_fir_investigation_files "
                + "(FILE_UPLOAD_SRNO, LANG_CD, FIR_REG_NUM, FILE_TYPE_CD, FILE_SUBTYPE_CD, UPLOADED_FILE,  "
                + "FILE_BELONGS_TO, FILE_BELONGS_TO_SRNO, FILE_NAME, FILE_PATH, "
                + "FILE_DESC, FILE_SIZE, RECORD_STATUS, RECORD_CREATED_ON,  RECORD_CREATED_BY, RECORD_SYNC_FROM, ORIGINAL_RECORD) "
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,'C',NOW(),?,'PS',1) ";
        FileInputStream fin = null;
        try {
            // Reassigns the shared psmt field, so afterwards the field refers to this file
            // statement, which the finally closes.
            psmt = con.prepareStatement(query);
            // A null file list throws NullPointerException here, which is logged and rethrown like
            // any other failure; an empty list inserts nothing.
            if (!fileList.isEmpty() && fileList.size() > 0) {
                for (FileUploadDto fileUploadDto : fileList) {
                    if (fileUploadDto != null) {
                        // Each file gets its own serial number, generated per iteration from the
                        // FIR number on the transaction's connection.
                        String nextNo = new JALVOVIANumberGeneratorDao().getNextUploadFileNo(letterRogatoryDto.getFirNumber(), con);
                        psmt.setString(1, nextNo);
                        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                        psmt.setString(3, letterRogatoryDto.getFirNumber());
                        psmt.setInt(4, fileUploadDto.getFileTypeCode());
                        psmt.setInt(5, fileUploadDto.getFileSubTypeCode());
                        // Content comes from the local file when one is set, otherwise from the
                        // Blob held in the DTO.
                        if (fileUploadDto.getFile() != null) {
                            File file = fileUploadDto.getFile();
                            fin = new FileInputStream(file);
                            // The file length is cast to int, so a file larger than 2,147,483,647
                            // bytes would wrap to a negative length.
                            psmt.setBinaryStream(6, fin, (int) fileUploadDto.getFile().length());
                        } else if (fileUploadDto.getUploadedFileBlob() != null) {
                            psmt.setBlob(6, fileUploadDto.getUploadedFileBlob());
                        }
                        psmt.setString(7, "LR");
                        psmt.setString(8, letterRogatoryDto.getLetterRogatoryNumber());
                        psmt.setString(9, fileUploadDto.getFileName());
                        psmt.setString(10, fileUploadDto.getFileUrl());
                        psmt.setString(11, fileUploadDto.getFileUploadedDescription());
                        // FILE_SIZE is the local file's length, or 0 when the content came from
                        // the Blob.
                        if (fileUploadDto.getFile() != null) {
                            psmt.setInt(12, (int) fileUploadDto.getFile().length());
                        } else {
                            psmt.setInt(12, 0);
                        }
                        psmt.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
                        psmt.executeUpdate();
                        // Only the update path registers each new file row for sync; on insert
                        // this is skipped.
                        if (notFromInsert) {
                            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_investigation_files", nextNo, "FILE_UPLOAD_SRNO", "I");
                        }
                    }
                }
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(LetterRogatoryDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            throw ex;
        } finally {
            // Closes the statement but leaves the connection open for the caller's transaction,
            // then closes the input stream.
            releaseJDBCResources(null, null, psmt);
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(LetterRogatoryDAO.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Lists letters for FIRs assigned to the logged-in officer, newest letter number first. With
     * isSearch true every letter is returned; with false only letters not yet approved or
     * rejected.
     */
    public List<LetterRogatoryDto> getFIRandLetterRogatoryWithoutSearch(boolean isSearch) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, "getFIRandLetterRogatoryWithoutSearch(boolean isSearch)");
        List<LetterRogatoryDto> firList = new ArrayList<LetterRogatoryDto>();
        String sqlQuery = "select  tfr.FIR_REG_NUM, tfr.LR_ORDER_NUM, tfr.fir_reg_dt from t_fir_rogatory_letter tfr "
                + " left join  t_fir_re_assign fir_reassign "
                + " on fir_reassign.FIR_REG_NUM = tfr.fir_reg_num "
                + " and fir_reassign.record_status = 'C' "
                + " and fir_reassign.lang_cd=tfr.lang_cd "
                + " where tfr.lang_Cd=? and fir_reassign.assign_io_cd=? ";
        if (isSearch) {
            sqlQuery += " " + " order by tfr.LR_ORDER_NUM desc ";
        } else {
            // ifnull maps a null IS_LR_APPROVED to an empty string, which is not in ('Y','N'), so
            // undecided letters count as pending; the condition sits before ORDER BY in the same
            // fragment.
            sqlQuery += " " + " and ifnull(tfr.is_lr_approved,'') not in('Y','N') order by tfr.LR_ORDER_NUM desc ";
        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            resultSet = psmt.executeQuery();

            while (resultSet.next()) {
                LetterRogatoryDto letterRogatoryDto = new LetterRogatoryDto();
                letterRogatoryDto.setFirNumber(resultSet.getString("FIR_REG_NUM"));
                letterRogatoryDto.setLetterRogatoryNumber(resultSet.getString("LR_ORDER_NUM"));
                letterRogatoryDto.setFirRegDate(resultSet.getString("FIR_REG_DT"));
                firList.add(letterRogatoryDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
        return firList;
    }

    /**
     * Letter listing with the same three searchFields as getFIROnSearchCriteria, filtering on the
     * letter's stored FIR_REG_DT, and the same isSearch switch as
     * getFIRandLetterRogatoryWithoutSearch.
     */
    public List<LetterRogatoryDto> getFIRandLetterRogatoryList(List searchFields, boolean isSearch) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getFIRandLetterRogatoryList(List searchFields, boolean isSearch)");
        List<LetterRogatoryDto> firList = new ArrayList<LetterRogatoryDto>();
        String sqlQuery = " select  tfr.FIR_REG_NUM, tfr.LR_ORDER_NUM, tfr.fir_reg_dt from t_fir_rogatory_letter tfr "
                + " left join  t_fir_re_assign fir_reassign "
                + " on fir_reassign.FIR_REG_NUM = tfr.fir_reg_num "
                + " and fir_reassign.record_status = 'C' "
                + " and fir_reassign.lang_cd=tfr.lang_cd "
                + " where tfr.lang_Cd=? and fir_reassign.assign_io_cd=? ";

        // bound as a parameter rather than concatenated into the query
        String firNumberFilter = null;
        if (!searchFields.get(0).equals("")) {
            sqlQuery += " and substring(tfr.FIR_REG_NUM,length(tfr.FIR_REG_NUM)-3,4) like ?";
            firNumberFilter = "%" + searchFields.get(0) + "%";
        }

        if (!searchFields.get(1).equals("")) {
            Date fromDate = JalvoviaFormatUtils.getSqlDate(searchFields.get(1).toString());
            sqlQuery += " and date(tfr.FIR_REG_DT) >= '" + fromDate + "'";
        }

        if (!searchFields.get(2).equals("")) {
            Date ToDate = JalvoviaFormatUtils.getSqlDate(searchFields.get(2).toString());
            sqlQuery += " and date(tfr.FIR_REG_DT) <= '" + ToDate + "'";
        }
        // The approval filter and ORDER BY come after the date filters so that ORDER BY stays
        // last.
        if (isSearch) {
            sqlQuery += " " + " order by tfr.LR_ORDER_NUM desc ";
        } else {
            sqlQuery += " " + " and ifnull(tfr.is_lr_approved,'') not in('Y','N') order by tfr.LR_ORDER_NUM desc ";
        }

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, CCTNSAPP.getLoggedInUserDto().getPsStaffCd());
            if (firNumberFilter != null) {
                psmt.setString(3, firNumberFilter);
            }
            resultSet = psmt.executeQuery();

            while (resultSet.next()) {
                LetterRogatoryDto letterRogatoryDto = new LetterRogatoryDto();
                letterRogatoryDto.setFirNumber(resultSet.getString("FIR_REG_NUM"));
                letterRogatoryDto.setLetterRogatoryNumber(resultSet.getString("LR_ORDER_NUM"));
                letterRogatoryDto.setFirRegDate(resultSet.getString("FIR_REG_DT"));
                firList.add(letterRogatoryDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
        return firList;
    }

    /**
     * Loads an existing letter for updating: preparation and creation dates, occurrence dates,
     * officer details and attached files, all filled into the given DTO, which needs its letter
     * number and FIR number already set.
     */
    public void getUpdatedLetterRogatoryDetails(LetterRogatoryDto letterRogatoryDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getUpdatedLetterRogatoryDetails(LetterRogatoryDto letterRogatoryDto)");
        try {
            con = getConnection();
            getLRDetailsForUpdate(letterRogatoryDto, con);
            getFIROccurenceDetails(letterRogatoryDto, con);
            getIODetails(letterRogatoryDto, con);
            // getUploadedFiles runs last because it releases the connection itself.
            getUploadedFiles(letterRogatoryDto, con);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
    }

    /**
     * Reads the preparation date and creation timestamp for the letter in the user's language; no
     * match leaves the DTO unchanged.
     */
    private void getLRDetailsForUpdate(LetterRogatoryDto letterRogatoryDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getLRDetailsForUpdate(LetterRogatoryDto letterRogatoryDto, Connection con)");
        String query = " select LR_PREP_DT, RECORD_CREATED_ON from t_fir_rogatory_letter "
                + " where LR_ORDER_NUM=? and lang_cd=? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, letterRogatoryDto.getLetterRogatoryNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                letterRogatoryDto.setLetterRogatoryPreparationDate(resultSet.getString("LR_PREP_DT"));
                letterRogatoryDto.setLetterRogatoryRegDate(resultSet.getString("RECORD_CREATED_ON"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, resultSet, psmt);
        }
    }

    /**
     * Appends one FileUploadDto per stored file of the letter, with name, description, serial
     * number, and type and subtype codes and labels. The content column is selected but not read,
     * so File and Blob stay unset, and entries are added to the DTO's existing list without
     * clearing it.
     */
    private void getUploadedFiles(LetterRogatoryDto letterRogatoryDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getUploadedFiles(LetterRogatoryDto letterRogatoryDto, Connection con)");
        String query = " select t.FILE_UPLOAD_SRNO, t.LANG_CD, t.FILE_TYPE_CD, t.FILE_SUBTYPE_CD, t.UPLOADED_FILE, "
                + "t.FILE_BELONGS_TO, t.FILE_NAME,  t.FILE_PATH, t.FILE_DESC, ft.file_type, fst.FILE_SUB_TYPE"
                + " from t_fir_investigation_files AS t"
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + "where t.FILE_BELONGS_TO_SRNO=? and t.lang_cd=? and t.FILE_BELONGS_TO='LR' ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, letterRogatoryDto.getLetterRogatoryNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(resultSet.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(resultSet.getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(resultSet.getString("FILE_UPLOAD_SRNO"));
                fileUploadDto.setFileType(resultSet.getString("FILE_TYPE"));
                // getInt returns 0 for a null code.
                fileUploadDto.setFileTypeCode(resultSet.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(resultSet.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(resultSet.getInt("FILE_SUBTYPE_CD"));
                letterRogatoryDto.getFileUploadDtoList().add(fileUploadDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            // Unlike the other helpers it passes the connection and so closes it for the caller;
            // both callers invoke it last.
            releaseJDBCResources(con, resultSet, psmt);
        }
    }

    /**
     * Records the receiving date, approval status and reason for an existing letter, inserts the
     * DTO's files, and commits; returns true only after a successful commit.
     */
    public boolean updateLetterRogatory(LetterRogatoryDto letterRogatoryDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " updateLetterRogatory(LetterRogatoryDto letterRogatoryDto)");
        boolean updated = false;
        // Setting RECORD_SYNC_TO, RECORD_SYNC_ON and PS_RECORD_SYNC_ON to null clears the row's
        // sync marks. The row is matched on LR_ORDER_NUM alone, with no language condition, so
        // every language row with that number is updated.
        String query = " Update t_fir_rogatory_letter set "
                + " LR_RECEIVING_DT=?, IS_LR_APPROVED=?, APPRV_REJ_REASON=?, "
                + " RECORD_UPDATED_ON=NOW(), RECORD_UPDATED_BY=?, "
                + "RECORD_SYNC_TO=null , RECORD_SYNC_ON = null,PS_RECORD_SYNC_ON=null "
                + " where LR_ORDER_NUM=? ";
        try {
            con = getConnection();
            con.setAutoCommit(false);
            psmt = con.prepareStatement(query);

            psmt.setString(1, JalvoviaFormatUtils.getSqlDateinString(letterRogatoryDto.getLetterRogatoryReceivingDate()));
            // Stored as IS_LR_APPROVED; the listings treat 'Y' or 'N' as decided and any other
            // value as pending.
            psmt.setString(2, letterRogatoryDto.getLetterRogatoryStatus());
            psmt.setString(3, letterRogatoryDto.getResonForApproval());
            psmt.setString(4, CCTNSAPP.getLoggedInUserDto().getUserName());
            psmt.setString(5, letterRogatoryDto.getLetterRogatoryNumber());
            psmt.executeUpdate();

            // notFromInsert is true, so each inserted file row is also registered for sync,
            // besides the letter's own 'U' entry below.
            saveUploadedFiles(letterRogatoryDto, con, true);
            genericRegistrationDao.insertIntoSyncLookUpTable("t_fir_rogatory_letter", letterRogatoryDto.getLetterRogatoryNumber(), "LR_ORDER_NUM", "U");
            genericRegistrationDao.insertIntoAuditTrailTable("Letter Rogatory Updated", JalvoviaFormatUtils.getLastFourDigit(letterRogatoryDto.getLetterRogatoryNumber()) + "/" + JalvoviaFormatUtils.YEAR);
            con.commit();
            updated = true;
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
            try {
                if (con != null) {
                    con.rollback();
                }
                updated = false;
            } catch (SQLException e) {
                jalvoviaLogger.log(JalvoviaLogger.DEBUG, e);
                updated = false;
            }
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.DEBUG, ex);
            try {
                if (con != null) {
                    con.rollback();
                }
                updated = false;
            } catch (SQLException ex1) {
                Logger.getLogger(LetterRogatoryDAO.class.getName()).log(Level.SEVERE, null, ex1);
                updated = false;
            }
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
        return updated;
    }

    /**
     * Loads a letter and its related details into the DTO in the same order as
     * getUpdatedLetterRogatoryDetails, but also fills receiving date, approval status and reason.
     */
    public void getLetterRogatorySearchDetails(LetterRogatoryDto letterRogatoryDto) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getLetterRogatorySearchDetails(LetterRogatoryDto letterRogatoryDto)");
        try {
            con = getConnection();
            getUpdatedLRDetailsForSearch(letterRogatoryDto, con);
            getFIROccurenceDetails(letterRogatoryDto, con);
            getIODetails(letterRogatoryDto, con);
            getUploadedFiles(letterRogatoryDto, con);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, resultSet, psmt);
        }
    }

    /**
     * Like getLRDetailsForUpdate, but also copies receiving date, status and reason; a null column
     * sets the matching DTO field to null.
     */
    private void getUpdatedLRDetailsForSearch(LetterRogatoryDto letterRogatoryDto, Connection con) {
        jalvoviaLogger.log(JalvoviaLogger.INFO, " getUpdatedLRDetailsForSearch(LetterRogatoryDto letterRogatoryDto)");
        String query = " select LR_PREP_DT, LR_RECEIVING_DT, IS_LR_APPROVED, APPRV_REJ_REASON, RECORD_CREATED_ON from t_fir_rogatory_letter "
                + " where LR_ORDER_NUM=? and lang_cd=? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, letterRogatoryDto.getLetterRogatoryNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            resultSet = psmt.executeQuery();
            while (resultSet.next()) {
                letterRogatoryDto.setLetterRogatoryPreparationDate(resultSet.getString("LR_PREP_DT"));
                letterRogatoryDto.setLetterRogatoryReceivingDate(resultSet.getString("LR_RECEIVING_DT"));
                letterRogatoryDto.setLetterRogatoryStatus(resultSet.getString("IS_LR_APPROVED"));
                letterRogatoryDto.setResonForApproval(resultSet.getString("APPRV_REJ_REASON"));
                letterRogatoryDto.setLetterRogatoryRegDate(resultSet.getString("RECORD_CREATED_ON"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(null, resultSet, psmt);
        }
    }
}
