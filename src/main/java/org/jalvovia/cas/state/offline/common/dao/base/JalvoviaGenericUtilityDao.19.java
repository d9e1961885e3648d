/*
 * Reads lookup and registration data from the database and records FIR audit sequence rows through
 * database functions. Most methods open their own connection with getConnection, run one prepared
 * statement filtered by the logged-in user's language or police station, and copy the rows into a
 * map, list or DTO; every method hands its JDBC objects to releaseJDBCResources in a finally
 * block. Maps are passed through JALVOVIAUtil.sortHashMap before they are returned. Caught
 * exceptions are logged and swallowed, leaving empty or partial results, except in the two audit
 * methods that take the caller's Connection, which rethrow. Several methods read the language from
 * CCTNSAPP.getLoggedInUserDto(), so a logged-in user must be set before they run.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Database lookups and audit helpers that build combo items, act and section
 * lists, and person details for FIR, general diary, missing person, dead body
 * and MLC records.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger is shared by all instances. The numbers 6 and 7 passed with each message are
     * levels understood by JalvoviaLogger.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper whose only use here is sortHashMap, applied to every map this class
     * returns.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    
    /**
     * Returns upload file types for the current user's language as code to label, for example a
     * row with file_type_cd "1" and file_type "Photo" gives the entry "1" -> "Photo". On an SQL
     * error the map is empty, or holds whatever rows were read before the failure.
     */
    public Map<String, String> getFileTypeForProperties() {

        String query;
        PreparedStatement pst = null;
         // The language id is an int and is written straight into the SQL text rather than bound.
         // The query string is built before the try, so a null logged-in user raises a
         // NullPointerException that no handler here catches.
         query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        ResultSet rs = null;
        Map<String, String> fileTypes = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(query);
            rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    // If two rows share a file_type_cd, the row read last overwrites the earlier
                    // one.
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }

        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }
    
    public Map<String, String> getMissingPersonPhotoFileType() {

        String query;
        PreparedStatement pst = null;
        // Same lookup as getFileTypeForProperties, but only file type codes 0 and 1 are returned.
        query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where file_type_cd in (0,1) and lang_cd= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        ResultSet rs = null;
        Map<String, String> fileTypes = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(query);
            rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }

        } catch (SQLException ex) {
            java.util.logging.Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        return jalvoviaUtil.sortHashMap(fileTypes);
    }
    
    /**
     * Loads the acts and sections recorded against one general diary number in the current
     * language and stores them on the given DTO instead of returning them.
     */
    public void getGDActsSectionDetails(String gdNo, GeneralDiaryDto generalDiaryDto) {
        ResultSet rs = null;

        Connection con = null;
        PreparedStatement psmt = null;

        List<ActsAndSectionDto> actList = new ArrayList<ActsAndSectionDto>();
        // section_title is selected as an empty literal. m_section_title is joined only to require
        // that the section's title exists in the same language.
        String sqlQueryStr4 = "select g.gd_num,g.gd_act_srno,a.act_cd,a.act_short, a.act_long,c.section_code, '' as section_title,  c.section "
                + "from t_gd_act_section g,m_act a,m_section c,m_section_title title "
                + " where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd "
                + "and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.gd_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, gdNo);
            rs = psmt.executeQuery();
            while (rs.next()) {
                ActsAndSectionDto bean = new ActsAndSectionDto();
                // Columns are read by table-qualified labels such as "a.act_long", so the JDBC
                // driver must resolve these names against the select list.
                bean.setActName(rs.getString("a.act_long"));
                bean.setAct_short(rs.getString("a.act_short"));
                bean.setAct_code(rs.getString("a.act_cd"));
                bean.setSectionId(rs.getString("c.section_code"));
                bean.setSectionname(rs.getString("c.section"));
                // Serial number and diary number are parsed as BigDecimal from their string form.
                // A null or non-numeric value throws, and the generic Exception handler below
                // catches it.
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.gd_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.gd_num")));
                actList.add(bean);
            }
            // The list is attached only after every row has been read, so on any exception the DTO
            // keeps the list it had before.
            generalDiaryDto.setActsSectionDtoList(actList);
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    
    /**
     * Calls the database function FN_CHK_FIR_INTR_SAVE with the user's police station and an
     * optional draft FIR number, and returns its text result. Returns null when there is no row or
     * an SQL error occurs.
     */
    public String isLoggedinLangMatched(LoggedInUserDto loggedInUserDto, String draftFIRNumber) {
        jalvoviaLogger.log(6, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        // The connection is obtained before the try, so a failure inside getConnection is not
        // handled here.
        Connection con = getConnection();
        String query = "SELECT FN_CHK_FIR_INTR_SAVE(?,?)";
        try {

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            // A null or empty draft number is sent as SQL NULL. Both "" and null therefore reach
            // the function in the same way.
            if (draftFIRNumber != null && !draftFIRNumber.isEmpty()) {
                cs.setString(2, draftFIRNumber);
            } else {
                cs.setString(2, null);
            }
            rs = cs.executeQuery();
            // Only the first column of the last row read is kept.
            while (rs.next()) {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return details;
    }
    
    /**
     * Runs FN_INSERT_FOR_MANUAL_FIR for the user's police station and the manual FIR number only
     * for its side effects in the database. SQL errors are logged and not reported to the caller.
     */
    public void insertIntoInvstigationForManualFIR(LoggedInUserDto loggedInUserDto, String manualFIRNumber) {
        jalvoviaLogger.log(6, "Inside insertIntoInvstigationForManualFIR(LoggedInUserDto loggedInUserDto)");

        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String query = "SELECT FN_INSERT_FOR_MANUAL_FIR(?,?)";
        try {

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setString(2, manualFIRNumber);
            // The returned result set is never read; it is only passed on to be released.
            rs = cs.executeQuery();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
    }
    
    /**
     * Calls FN_INSERT_FIR_SAVE_SEQ_NO on the caller's connection and returns the text in the first
     * column of its last result row, or null if there is no row. Unlike most methods here, it
     * rethrows SQL errors.
     */
    public String getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con, String parentRegNum) throws SQLException {
        jalvoviaLogger.log(6, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
        String recordSequenceNum = null;
        ResultSet rs = null;
        PreparedStatement cs = null;
        String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?,?)";
        try {

            // "Now()" is resolved to the database's current time; other dates are stripped of quotes
            if ("Now()".equalsIgnoreCase(firRegDate)) {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            } else {
                // The else branch removes every single quote, so "'abc'" becomes "abc". Because
                // the match ignores case, "NOW()" also takes the database-time branch. A null date
                // throws a NullPointerException here, which the SQLException handler does not
                // catch.
                firRegDate = firRegDate.replace("'", "");
            }

            // The parameter order must match the function's nine arguments: station, registration
            // type, registration number, language, submitted flag, user name, the fixed "PS"
            // value, date and parent registration number.
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            cs.setString(9, parentRegNum);
            rs = cs.executeQuery();
            while (rs.next()) {
                recordSequenceNum = rs.getString(1);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
            // The exception is rethrown after logging so the caller sees the failure.
            throw ex;
        } finally {
            // The connection passed in by the caller is also handed to releaseJDBCResources, so
            // callers should not rely on it afterward.
            releaseJDBCResources(con, rs, cs);
        }
        return recordSequenceNum;
    }

    /**
     * Calls the same database function as getRecordSequenceNumberFromAudit with the same date
     * handling, but sends the draft FIR number as the ninth argument and discards the result. SQL
     * and other exceptions are logged and rethrown.
     */
    public void insertIntoAuditTableAfterFirSubmit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con,String draftFIRNumber) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
         String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?,?)";
        PreparedStatement cs = null;
        try {
            
            // "Now()" is resolved to the database's current time; other dates are stripped of quotes
            if ("Now()".equalsIgnoreCase(firRegDate)) {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            } else {
                firRegDate = firRegDate.replace("'", "");
            }

            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            cs.setString(9, draftFIRNumber);
            // Only the function's side effects matter; its result set is not kept.
            cs.executeQuery();

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
            throw ex;
        } catch (Exception e) {
            jalvoviaLogger.log(6, e);
            throw e;
        } finally {
            // No result set reference is held, so null is passed for it. The caller's connection
            // is still handed to releaseJDBCResources.
            releaseJDBCResources(con, null, cs);
        }

    }
    
    /**
     * Returns true when tmp_fir_registration has a row matching both the temporary registration
     * number and the temporary sequence number from the DTO. Returns false when nothing matches or
     * an SQL error occurs.
     */
    public boolean isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto) {
        boolean flag = false;
        jalvoviaLogger.log(6, "Inside isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto)");
        String query = "select fr.fir_reg_num ,fr.rec_seq_num from tmp_fir_registration fr where fr.fir_reg_num=? and fr.rec_seq_num=? ";
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        try {
            cs = con.prepareStatement(query);

            cs.setString(1,firBaseDto.getTempRegistrationNumber());
            cs.setString(2,firBaseDto.getTempSequenceNumber());
            rs = cs.executeQuery();
            while (rs.next()) {
                // The flag is set by any matched row whose fir_reg_num is not the empty string. A
                // null value also sets it, because "".equals(null) is false.
                if(!"".equals(rs.getString("fir_reg_num"))){
                   flag = true;
               }
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            releaseJDBCResources(con, rs, cs);
        }
        return flag;
    }
    
    /**
     * Builds the act and section list for a missing person registration in the current language.
     * Each item also carries the other case type and number passed in. The result is returned, not
     * stored on a DTO.
     */
    public List<ActsAndSectionDto> getMissingPersonActsSectionDetails(String missingPersonRegNum, String otherCaseTypeCD, String otherCaseNum) {
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<ActsAndSectionDto> actList = new ArrayList<ActsAndSectionDto>();
        String sqlQueryStr4 = "select g.mperson_reg_num,g.mpers_act_srno,a.act_cd, a.act_long,c.section_code, title.section_title,"
                + "c.section, a.act_short "
                + "from t_missing_person_act g,m_act a,m_section c,m_section_title title"
                + " where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd "
                + "and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.mperson_reg_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, missingPersonRegNum);
            rs = psmt.executeQuery();
            while (rs.next()) {
                ActsAndSectionDto bean = new ActsAndSectionDto();
                // trim() throws on a null act name or section name. The generic handler then logs
                // the error and the list returned holds only the rows read before it.
                bean.setActName(rs.getString("a.act_long").trim());
                bean.setAct_code(rs.getString("a.act_cd"));
                bean.setSectionId(rs.getString("c.section_code"));
                bean.setSectionname(rs.getString("c.section").trim());
                // The missing person serial number and registration number go into the same
                // BigDecimal fields that the general diary lookup fills, so a non-numeric
                // registration number throws.
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.mpers_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.mperson_reg_num")));
                // Both link values are copied unchanged onto every item, including nulls.
                bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                bean.setLinkToOtherCaseNum(otherCaseNum);
                 bean.setAct_short(rs.getString("a.act_short"));
                actList.add(bean);
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        // On an empty result or an early exception, this is an empty or partial list, never null.
        return actList;
    }
    
    /**
     * Returns the complainant code at index 0 and the missing person code at index 1. The list is
     * empty if nothing matches, so callers must check its size before calling get(0).
     */
    public List<String> getMissingPersonDetails(String missingPersonRegNum) {
        List<String> details = new ArrayList<String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select complainant_cd,missing_person_cd from t_missing_person_registration where mperson_reg_num=? and lang_cd=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, missingPersonRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // Each row inserts its pair at the front. With two rows, the list goes from [c1,
                // m1] to [c2, m2, c1, m1], so indices 0 and 1 always hold the last row read.
                details.add(0, rs.getString("complainant_cd"));
                details.add(1, rs.getString("missing_person_cd"));
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    
    /**
     * Same pattern as getMissingPersonDetails for a dead body record looked up by db_inquest_num:
     * person_code is at index 0 and informer_person_cd at index 1, from the last matching row.
     */
    public List<String> getUIDBDetails(String dbRegNum) {
        List<String> details = new ArrayList<String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select person_code,informer_person_cd from t_dead_body_registration where db_inquest_num=? and lang_cd=?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, dbRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                details.add(0, rs.getString("person_code"));
                details.add(1, rs.getString("informer_person_cd"));
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    
    /**
     * Same pattern for a medico-legal case: the injured person code is at index 0 and the injurer
     * person code at index 1, from the last matching row, or an empty list.
     */
    public List<String> getMLCDetails(String mlcRegNum) {
        List<String> details = new ArrayList<String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        String query = "select injured_person_cd,injurer_person_cd from  t_mlc_reg where mlc_reg_num=? and lang_cd=?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, mlcRegNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                details.add(0, rs.getString("injured_person_cd"));
                details.add(1, rs.getString("injurer_person_cd"));
            }

        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }
    
    /**
     * Lists staff at the user's police station who hold the selected role, keyed by ps_staff_cd.
     * Each label is the full name immediately followed by the PIS code.
     */
    public final Map<String, String> loadEONameWithoutRankComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Missing name parts become empty strings, and the parts are joined with no separator.
            // The language is fixed at 99 rather than taken from the user. The user, password and
            // activation status values are trimmed and upper-cased, and all three must be Y or 1.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code from t_user_info ui left join t_user_role ur " +
            "on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd left join m_ps_staff_info m " +
            " on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd  left join t_person_info person " +
            "on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where  ui.ps_cd=? and ui.lang_cd=99  " +
            "and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  " +
            "TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // For example, first name "Ab", a null middle name, last name "Cd" and PIS code
                // "P1" give the label "AbCdP1".
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);

    }
    
    /**
     * Returns current vehicle models for one vehicle type and make in the user's language, keyed
     * by model code.
     */
    public final Map<String, String> loadAutomobileModelTypeComboItem1(String mv_type_id, String mv_make_cd, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The ORDER BY does not survive insertion into the HashMap. The order of the returned
            // map is whatever sortHashMap produces.
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=? and mv_make_cd=? and  LANG_CD=? and record_status='C' order by mv_model";
            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            smt.setString(2, mv_make_cd);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
            }

        } catch (SQLException ex) {
            // The error is both printed to standard error and logged, and the method then returns
            // the rows collected so far.
            ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }
    
    /**
     * Returns password security questions keyed by code. Empty if the query fails.
     */
    public final Map<String, String> loadPasswordSecurityComboItems() {
        jalvoviaLogger.log(6, "Inside load Password Security ComboItems()");
        Map<String, String> passwordSecurityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Code 0 is excluded. Rows whose record_status is NULL are kept explicitly, since "!=
            // 'D'" alone would drop them under SQL null comparison rules.
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques "
                    + "WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? "
                    + "AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC ;";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);
            // The language is bound to the fixed value 99, not to the logged-in user's language,
            // so this works before anyone has logged in.
            smt.setInt(1, 99);
            rs = smt.executeQuery();
            while (rs.next()) {
                passwordSecurityComboItems.put(rs.getString("PASSWORD_SEC_CD"), rs.getString("PASSWORD_SEC"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(passwordSecurityComboItems);
    }
}
