/*
 * Runs read queries and audit function calls against the offline case database for general diary,
 * FIR, missing person, dead body and medico-legal records, and loads combo-box maps and a
 * password-recovery check. Each method is independent: it opens its own connection through the
 * inherited getConnection, binds parameters, copies rows into DTOs, lists or maps, and passes
 * connection, result set and statement to releaseJDBCResources in finally. The two audit methods
 * are the exception, because they work on a Connection the caller supplies. The language code
 * comes from CCTNSAPP's logged-in user, from a passed LoggedInUserDto, or is fixed at 99 in some
 * queries. Most failures are logged and swallowed, leaving an empty, null or false result, while
 * the two audit methods log and rethrow SQLException.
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
import org.jalvovia.cas.state.offline.common.dto.UserPasswordForgetDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GDActsSectionsDto;
import org.jalvovia.cas.state.offline.dto.generaldiary.GeneralDiaryDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by all instances; level 6 is used for trace messages and errors in most
     * methods, and level 7 for errors in the combo-box and password methods.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();                                                   //getting instance of jalvovia logger
    /**
     * Per-instance helper, used here only to sort the combo-box maps before they are returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();                                                                                     //getting instance of jalvovia util class

    /**
     * Fills generalDiaryDto with the act and section rows of one general diary number in the
     * logged-in user's language; nothing is returned, and the DTO's list is only replaced when the
     * whole loop finishes.
     */
    public void getGDActsSectionDetails(String gdNo, GeneralDiaryDto generalDiaryDto) {                   //getting GDActSection Details
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GDActsSectionsDto> actList = new ArrayList<GDActsSectionsDto>();
        // Section title is selected as an empty literal, and the join to m_section_title only
        // filters rows by language; title text is not read.
        String sqlQueryStr4 = "select g.gd_num,g.gd_act_srno,a.act_cd, a.act_long,c.section_code, '' as section_title,  c.section from t_gd_act_section g,m_act a,m_section c,m_section_title title "
                + " where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd"
                + " and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.gd_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, gdNo);
            rs = psmt.executeQuery();

            // One DTO per joined row; a diary with three act-section rows yields a list of three.
            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                bean.setActName(rs.getString("a.act_long"));
                bean.setAct_code(rs.getInt("a.act_cd"));
                bean.setSectionCode(rs.getString("c.section_code"));
                bean.setSectionName(rs.getString("c.section"));
                // The serial number and diary number arrive as strings and are parsed into
                // BigDecimal, so a null or non-numeric value throws here and is caught by the
                // generic Exception handler below.
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.gd_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.gd_num")));
                actList.add(bean);
            }
            // Skipped on any exception, so after a failure the DTO keeps whatever list it had
            // before, not a partial one.
            generalDiaryDto.setGdActsSectionsDtoList(actList);
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Returns the first column of FN_CHK_FIR_INTR_SAVE for the user's police station, the last
     * row's value if several come back, or null when there are no rows or a SQLException is
     * logged.
     */
    public String isLoggedinLangMatched(LoggedInUserDto loggedInUserDto) {                                  //calls FN_CHK_FIR_INTR_SAVE for the logged in police station
        jalvoviaLogger.log(6, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
        String details = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        // Obtained before the try, so a failure inside getConnection propagates to the caller
        // instead of being logged here.
        Connection con = this.getConnection();
        String query = "SELECT FN_CHK_FIR_INTR_SAVE(?)";
        try {
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            rs = cs.executeQuery();

            while (rs.next()) {
                details = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            this.releaseJDBCResources(con, rs, cs);
        }
        return details;
    }

    /**
     * Calls FN_INSERT_FIR_SAVE_SEQ_NO on the caller's connection and returns its first column, or
     * null if no row comes back; SQLException is logged and rethrown so the caller can react to
     * the failed audit insert.
     */
    public String getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con) throws SQLException {                    //getting Record Sequence Number from Audit
        jalvoviaLogger.log(6, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
        String recordSequenceNum = null;
        ResultSet rs = null;
        PreparedStatement cs = null;
        String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?)";
        try {
            // A null date is replaced by the database server's current time from "Select now()";
            // any other value has its single quotes stripped, so "'X'" is bound as "X".
            if(firRegDate == null)
            {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            }
            else
           firRegDate=firRegDate.replace("'", "");
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            // Parameter seven is always the constant "PS"; the other seven come from the user DTO
            // and the arguments in the order the function expects.
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            rs = cs.executeQuery();

            while (rs.next()) {
                recordSequenceNum = rs.getString(1);
            }
        } catch (SQLException ex) {

            jalvoviaLogger.log(6, ex);
            // Rethrown after logging, unlike most methods here, so a failed sequence call stops
            // the caller's save flow.
            throw ex;
        } finally {
            // The connection handed in by the caller is passed to releaseJDBCResources along with
            // the statement and result set, so the caller gets it back already handed over.
            this.releaseJDBCResources(con, rs, cs);
        }
        return recordSequenceNum;

    }

    /**
     * Makes the same FN_INSERT_FIR_SAVE_SEQ_NO call as getRecordSequenceNumberFromAudit but
     * ignores its result and leaves the caller's connection untouched.
     */
    public void insertIntoAuditTableAfterFirSubmit(LoggedInUserDto loggedInUserDto, int registrationType, String regNum, String isFirSubmitted, String firRegDate, Connection con) throws SQLException {                    //insert into audit table after Fir Submitted
        jalvoviaLogger.log(6, "Inside getRecordSequenceNumberFromAudit(LoggedInUserDto loggedInUserDto,int registrationType,String regNum,String firRegDate,String isFirSubmitted)");
        String query = "SELECT FN_INSERT_FIR_SAVE_SEQ_NO(?,?,?,?,?,?,?,?)";
        try {
               // Here the sentinel is the text "Now()", matched case-insensitively, rather than
               // null; a null firRegDate reaches replace and throws NullPointerException, which is
               // not caught.
               if("Now()".equalsIgnoreCase(firRegDate))
            {
                ResultSet rs1 = con.prepareStatement("Select now()").executeQuery();
                rs1.next();
                firRegDate = rs1.getString(1);
            }
             else
                   firRegDate=firRegDate.replace("'", "");
            PreparedStatement cs = null;
            cs = con.prepareStatement(query);
            cs.setInt(1, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(2, registrationType);
            cs.setString(3, regNum);
            cs.setInt(4, loggedInUserDto.getLanguageId());
            cs.setString(5, isFirSubmitted);
            cs.setString(6, loggedInUserDto.getUserName());
            cs.setString(7, "PS");
            cs.setString(8, firRegDate);
            // Run with executeQuery because the insert is done by a SELECT of the stored function.
            cs.executeQuery();
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
            throw ex;
        }

    }

    /**
     * Reports whether tmp_fir_registration holds a row with both the temporary registration number
     * and temporary sequence number of the DTO; false is also returned after a logged
     * SQLException.
     */
    public boolean isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto) {                               //checking audit data present or not in Temporary Fir Table
        boolean flag = false;
        jalvoviaLogger.log(6, "Inside isAuditDataPresentInTempFirTable(FirBaseDto firBaseDto)");
        String query = "select fr.fir_reg_num ,fr.rec_seq_num from tmp_fir_registration fr where fr.fir_reg_num=? and fr.rec_seq_num=? ";
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = this.getConnection();
        try {
            cs = con.prepareStatement(query);
            cs.setString(1, firBaseDto.getTempRegistrationNumber());
            cs.setString(2, firBaseDto.getTempSequenceNumber());
            rs = cs.executeQuery();

            while (rs.next()) {
                // Any matching row whose fir_reg_num is not the empty string sets the flag, and a
                // null column value counts too, since "".equals(null) is false.
                if (!"".equals(rs.getString("fir_reg_num"))) {
                    flag = true;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            this.releaseJDBCResources(con, rs, cs);
        }
        return flag;
    }

    /**
     * Builds act and section DTOs for a missing person registration, reusing the general diary DTO
     * fields: the registration number goes into gd_num and the act serial into GD_act_srno.
     */
    public List<GDActsSectionsDto> getMissingPersonActsSectionDetails(String missingPersonRegNum, String otherCaseTypeCD, String otherCaseNum) {                                    //getting Missing Person Acts Section Details
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement psmt = null;
        List<GDActsSectionsDto> actList = new ArrayList<GDActsSectionsDto>();
        String sqlQueryStr4 = "select g.mperson_reg_num,g.mpers_act_srno,a.act_cd, a.act_long,c.section_code, title.section_title,c.section from t_missing_person_act g,m_act a,m_section c,m_section_title title "
                + "where a.act_cd=g.act_cd and a.lang_cd=g.lang_cd and c.section_title_cd = title.section_title_cd "
                + "and g.lang_cd = a.lang_cd and c.lang_cd = title.lang_cd and g.lang_cd = ? and c.section_code=g.section_cd "
                + "and c.lang_cd =g.lang_cd and g.mperson_reg_num =?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQueryStr4);
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(2, missingPersonRegNum);
            rs = psmt.executeQuery();

            while (rs.next()) {
                GDActsSectionsDto bean = new GDActsSectionsDto();
                // Act and section names are trimmed; a null in either throws, and the list
                // returned then holds only the rows added before that row.
                bean.setActName(rs.getString("a.act_long").trim());
                bean.setAct_code(rs.getInt("a.act_cd"));
                bean.setSectionCode(rs.getString("c.section_code"));
                bean.setSectionName(rs.getString("c.section").trim());
                bean.setGD_act_srno(new BigDecimal(rs.getString("g.mpers_act_srno")));
                bean.setGd_num(new BigDecimal(rs.getString("g.mperson_reg_num")));
                // Every DTO carries the same linked case type and number passed by the caller,
                // which are not used in the query.
                bean.setLinkToOtherCaseTypeCD(otherCaseTypeCD);
                bean.setLinkToOtherCaseNum(otherCaseNum);
                actList.add(bean);
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        // Returned even after an exception, so callers cannot tell an empty result from a failed
        // one.
        return actList;
    }

    /**
     * Returns the complainant and missing person codes of one registration in the user's language,
     * or an empty list when nothing matches or an error is logged.
     */
    public List<String> getMissingPersonDetails(String missingPersonRegNum) {                              //getting Missing Person Details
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
                // Inserting at positions 0 and 1 puts each new row's pair in front: rows (c1,m1)
                // then (c2,m2) give [c2,m2,c1,m1], so the first two entries are always the last
                // row read.
                details.add(0, rs.getString("complainant_cd"));
                details.add(1, rs.getString("missing_person_cd"));
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }

    /**
     * Same pattern as getMissingPersonDetails for t_dead_body_registration: index 0 holds the
     * person code and index 1 the informer code of the last matching row.
     */
    public List<String> getUIDBDetails(String dbRegNum) {                                                  //getting Unidentified Body Details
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

            // With no matching inquest number the loop never runs and the caller gets an empty
            // list, so indexing it needs a size check.
            while (rs.next()) {
                details.add(0, rs.getString("person_code"));
                details.add(1, rs.getString("informer_person_cd"));
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }

    /**
     * Same pattern for t_mlc_reg, keyed by medico-legal registration number; the list holds the
     * injured person code then the injurer person code.
     */
    public List<String> getMLCDetails(String mlcRegNum) {                                                 //getting MLC Details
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

                // Later rows are inserted ahead of earlier ones, so a duplicate registration
                // number yields four entries with the last row first.
                details.add(0, rs.getString("injured_person_cd"));
                details.add(1, rs.getString("injurer_person_cd"));
            }
        } catch (SQLException e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } catch (Exception e) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, e);
        } finally {
            this.releaseJDBCResources(con, rs, psmt);
        }
        return details;
    }

    /**
     * Maps staff codes to display names for active users of the logged-in police station who hold
     * role 4, then sorts the map through jalvoviaUtil.
     */
    public final Map<String, String> loadEONameWithoutRankComboItem(LoggedInUserDto loginDto) {                            //loading EO Name without Rank Combo item 

        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Language is fixed at 99 here rather than taken from the user; user, password and
            // activation statuses must each be 'Y' or '1' after trimming and upper-casing.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd  "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99  "
                    + "and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);

            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // The name parts are joined with no separator and the pis code is appended in
                // Java, so "Ram", null, "Kumar" with "P12" gives "RamKumarP12", and a null pis
                // code appends the text "null"; two rows with the same staff code keep only the
                // last.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        // Sorted through jalvoviaUtil because the HashMap itself has no order.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Returns the current (record_status 'C') vehicle models for a vehicle type and make in the
     * user's language, keyed by model code.
     */
    public final Map<String, String> loadAutomobileModelTypeComboItem1(String mv_type_id, String mv_make_cd, LoggedInUserDto loginDto) {                     //loading Automobile Model Type combo item with respect to Masters
        jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=? and mv_make_cd=? and  LANG_CD=? and record_status='C' order by mv_model";
            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);

            smt.setString(1, mv_type_id);
            smt.setString(2, mv_make_cd);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // The SQL order by mv_model is lost once rows go into the HashMap, so the returned
            // order comes only from sortHashMap.
            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        // An empty map is still passed through sortHashMap when the query fails or finds nothing.
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }

    /**
     * Loads the security question list for the password screens, keyed by question code.
     */
    public final Map<String, String> loadPasswordSecurityComboItems() {                               //loading Password Security Combo Items with respect to Masters

        jalvoviaLogger.log(6, "Inside load Password Security ComboItems()");
        Map<String, String> passwordSecurityComboItems = new HashMap<String, String>();
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Code 0 is excluded, and rows with a null record_status are kept alongside every
            // status other than 'D'.
            String loadPasswordSecurityComboItemsQuery = "SELECT PASSWORD_SEC_CD,PASSWORD_SEC FROM m_password_security_ques"
                    + " WHERE PASSWORD_SEC_CD<>0 AND LANG_CD=? AND (record_status!='D' OR record_status IS NULL) order by PASSWORD_SEC";
            smt = con.prepareStatement(loadPasswordSecurityComboItemsQuery);
            // Bound to the constant 99, so the list ignores the logged-in user's language.
            smt.setInt(1, 99);
            rs = smt.executeQuery();
            while (rs.next()) {
                passwordSecurityComboItems.put(rs.getString("PASSWORD_SEC_CD"), rs.getString("PASSWORD_SEC"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(passwordSecurityComboItems);
    }

    /**
     * Checks the login id and both security question/answer pairs against t_user_info, and on a
     * match copies the stored values back into the same DTO and marks it as passed.
     */
    public UserPasswordForgetDto loadUserSecurityInformation(UserPasswordForgetDto userPasswordForgetDto) throws Exception {      //loading User Security information details
        jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = this.getConnection();
            // All five values must match exactly in one row; language is fixed as the string '99'.
            String loadUserDetailsQuery = "select LOGIN_ID,SECURITY_QUES_CD1,SECURITY_ANSWER1 ,SECURITY_QUES_CD2, SECURITY_ANSWER2 from t_user_info where login_id=? and SECURITY_QUES_CD1=? and SECURITY_ANSWER1=? and SECURITY_QUES_CD2=? and SECURITY_ANSWER2=? and lang_cd='99' ";

            smt = con.prepareStatement(loadUserDetailsQuery);
            smt.setString(1, userPasswordForgetDto.getLoginId());
            // Question 3 code is compared with SECURITY_QUES_CD1 and question 4 code with
            // SECURITY_QUES_CD2.
            smt.setInt(2, userPasswordForgetDto.getSecurityQuestion3Cd());
            smt.setString(3, userPasswordForgetDto.getSecurityAnswer1());
            smt.setInt(4, userPasswordForgetDto.getSecurityQuestion4Cd());
            smt.setString(5, userPasswordForgetDto.getSecurityAnswer2());
            rs = smt.executeQuery();
            // With no matching row the DTO comes back unchanged, so loginPassed keeps whatever
            // value it had on entry.
            while (rs.next()) {
                userPasswordForgetDto.setLoginId(rs.getString("LOGIN_ID"));
                userPasswordForgetDto.setSecurityQuestion3Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD1")));
                userPasswordForgetDto.setSecurityAnswer1(rs.getString("SECURITY_ANSWER1"));
                userPasswordForgetDto.setSecurityQuestion4Cd(Integer.valueOf(rs.getString("SECURITY_QUES_CD2")));
                userPasswordForgetDto.setSecurityAnswer2(rs.getString("SECURITY_ANSWER2"));
                // Integer.valueOf above throws on a null or non-numeric code; that exception is
                // not a SQLException and propagates through the throws clause.
                userPasswordForgetDto.setLoginPassed(true);

            }
        } catch (SQLException ex) {
            // A SQLException is only logged, so the caller sees the DTO as if no row matched.
            jalvoviaLogger.log(7, ex);
        } finally {
            this.releaseJDBCResources(con, rs, smt);
        }
        // The same object passed in is returned, already modified in place.
        return userPasswordForgetDto;
    }

}
