/*
 * Builds code-to-label lookup maps for selection lists. The lists cover officers, ranks,
 * hospitals, states, districts, currency attributes and explosive types and materials, and each is
 * read from the database by one query scoped to the caller's language and, where relevant, police
 * station or state. Every method follows the same path: take a connection from the inherited
 * getConnection, bind the values from LoggedInUserDto, copy each row into a HashMap keyed by its
 * code column, and release resources in a finally block. Most methods hand the map to
 * JALVOVIAUtil.sortHashMap before returning it. A SQLException is logged and swallowed, so callers
 * get whatever rows were read before the failure, possibly none.
 */
package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

/*
 * DAO methods that query the database and build sorted lookup maps for officers,
 * hospitals, vehicle states and districts, currency, and explosives.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance. Each method logs level 6 on entry and level 7 with the
     * caught exception.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    //Utility object
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Lists officers at the logged-in user's police station whose user record is 'C' and who hold
     * role 3 or 4 in a 'C' role row. The user must also have ACT_STATUS '1' or user_status 'Y'.
     * DISTINCT removes duplicate rows that the role join can produce when one user holds both
     * roles.
     */
    public final Map<String, String> loadEOIONameComboItemForUIFP(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEOIONameComboItemForUIFP(LoggedInUserDto loginDto)");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The IFNULL wrappers turn each missing name part into empty text, so one absent part
            // does not turn the whole CONCAT result into NULL. The rank join uses the caller's
            // language, while the other joins follow ui.lang_cd, which is fixed at 99.
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where ui.record_status = 'C' and ui.ps_cd=? and ui.lang_cd=99"
                    + " and ur.role_cd in (3, 4) and ur.record_status = 'C' and  (ui.ACT_STATUS ='1' or ui.user_status = 'Y') ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // Parameter 1 is the language for the rank name and parameter 2 is the police station.
            // The order matches the two placeholders in the query text.
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // The value joins rank, full name and PIS code with no separator. Because of the
                // left joins, any of them can be null, and Java string concatenation then inserts
                // the text "null". Rows with the same staff code overwrite each other, so the last
                // one read wins.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // Rows read before an exception stay in the map, so the returned map may be partial or
        // empty.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Lists only role-4 users at the station whose record is not 'D'. Unlike the UIFP variant, it
     * needs all three of user_status, password_status and act_status to read 'Y' or '1' after
     * trimming and upper-casing, so values such as ' y' also match.
     */
    public final Map<String, String> loadEONameComboItemForIncident(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank,m.beltno from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99"
                    + " and ur.role_cd in (4) and ur.record_status = 'C' and "
                    + "(TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                    + " TRIM(UPPER(ui.password_status))in ('Y','1') AND "
                    + "TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());

            rs = smt.executeQuery();
            while (rs.next()) {
                // The label is separated with slashes and includes the belt number. For example,
                // rank SI, name AB, belt 12 and PIS P9 give "SI/AB/12 / P9", with spaces only
                // around the last slash.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + "/" + rs.getString("PERSON_FULL_NAME") + "/"
                        + rs.getString("m.beltno") + " / "
                        + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Runs in two steps on one connection. It first reads the enquiry report status of the
     * complaint's latest enquiry row (the highest compl_eo_srno), then picks the officer query
     * based on that status.
     */
    public final Map<String, String> loadEONameComboItemForComplaintAssign(LoggedInUserDto loginDto, String compl_reg_num) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null, smt1 = null;

        ResultSet rs1 = null, rs = null;
        // The subquery compares the complaint number a second time, so both placeholders take
        // compl_reg_num.
        String query = "SELECT  ENQ_REP_STATUS  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno =  (select max(compl_eo_srno) from t_complaint_enquiry_info tce where  tce.compl_reg_num = ? )";
        String enquiry_status = null;
        String loadIONameComboItemQuery = "";
        try {
            con = getConnection();
            smt1 = con.prepareStatement(query);
            smt1.setString(1, compl_reg_num);
            smt1.setString(2, compl_reg_num);
            rs1 = smt1.executeQuery();
            // If several rows share the highest serial number, the status from the last row read
            // is kept. If no row is found, enquiry_status stays null.
            while (rs1.next()) {
                enquiry_status = rs1.getString("ENQ_REP_STATUS");
            }
            // Only status "R", in any letter case, lists every active role-4 officer. A null
            // status, which means the complaint has no enquiry rows, falls through to the else
            // branch, because equalsIgnoreCase returns false for null.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                        + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                        + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                        + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                        + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                        + "where "
                        + " ui.ps_cd=? and ui.lang_cd=99"
                        + " and ur.role_cd in (4"
                        + ") and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                        + " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            } else {
                // officers other than the current enquiry officer of the complaint
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                        + "left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and  m.lang_cd=ui.lang_cd   "
                        + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd  and  r.lang_cd=? "
                        + "     left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                        + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                        + " where ui.ps_cd=? and "
                        + " m.ps_staff_cd not in (SELECT  eo_cd  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno = (select max(compl_eo_srno) from t_complaint_enquiry_info tce where tce.compl_reg_num = ?)) "
                        + "and ui.lang_cd=99"
                        + " "
                        + " and ur.role_cd = '4"
                        + "' and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                        + " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            }
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // The binding must repeat the branch choice made above. The "R" query has two
            // placeholders, and the other has four, ending with the complaint number twice for the
            // exclusion subquery.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            } else {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
                smt.setString(3, compl_reg_num);
                smt.setString(4, compl_reg_num);

            }
            rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Both statement and result set pairs are released, because the status lookup's rs1
            // and smt1 stay open until this point. The same connection is passed to both calls.
            releaseJDBCResources(con, rs, smt);
            releaseJDBCResources(con, rs1, smt1);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Lists active role-4 officers at the station, leaving out the one whose stored name matches
     * officerName.
     */
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto, String officerName) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // A null name becomes empty text, so the later trim() call cannot throw.
        if (officerName == null) {
            officerName = "";
        }
        try {
            con = getConnection();
            // This CONCAT has no empty-text arguments between the name parts. The exclusion tests
            // the stored column m.PERSON_FULL_NAME, not the person_full_name alias built here. In
            // SQL, <> is never true against NULL, so staff rows with a null stored name are left
            // out as well.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99"
                    + " and m.PERSON_FULL_NAME <> ? and ur.role_cd in (4"
                    + ") and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND "
                    + " TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            // Surrounding spaces are trimmed before the comparison. An input of "  AB " therefore
            // excludes staff stored as "AB".
            smt.setString(3, officerName.trim());
            rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Hospitals are limited to the caller's language and state and to the districtCode argument.
     * Rows whose name is the empty string are left out by the NOT IN('') test.
     */
    public final Map<String, String> loadHospitalName(LoggedInUserDto loginDto, int districtCode) {
        jalvoviaLogger.log(6, "Inside loadHospitalName()");
        Map<String, String> hospitalName = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "SELECT HOSPITAL_CD,HOSPITAL_NAME FROM M_HOSPITAL where HOSPITAL_NAME  not in('') "
                    + "and lang_cd=? and state_cd= ? and district_cd = ?";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            // The state comes from the logged-in user, not from a parameter, so only the district
            // can vary between calls.
            smt.setInt(2, loginDto.getLoggedInUserStateId());
            smt.setInt(3, districtCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                hospitalName.put(rs.getString("HOSPITAL_CD"), rs.getString("HOSPITAL_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(hospitalName);
    }

    /**
     * Returns the rank of one staff member as a code-to-name map, normally holding at most one
     * entry per rank code. Unlike the other methods, it is not final and returns the HashMap
     * without passing it through sortHashMap.
     */
    public Map<String, String> loadRankComboItem(String psStaffCode, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadRankComboItem(String str)");
        Map<String, String> loadRankComboItems;
        loadRankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Because this is an inner join, a staff member whose rank code has no m_officer_rank
            // row gives an empty map. Only the staff table is filtered by language. If the rank
            // table holds the same code in several languages, each match becomes a row under one
            // key, and the last one read wins.
            String loadIONameComboItemQuery = "select m_staff.rank_cd,m_officer.officer_rank from m_ps_staff_info m_staff join "
                    + "m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd "
                    + "where m_staff.ps_staff_cd=? And  m_staff.LANG_CD=? ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setString(1, psStaffCode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                loadRankComboItems.put(rs.getString("rank_cd"), rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loadRankComboItems;
    }

    /**
     * Lists the districts of the given state that have record_status 'C', in the caller's
     * language. The method declares SQLException, but every SQLException from the query is caught
     * and logged inside it.
     */
    public final Map<String, String> loadAutomobileDistricComboItem(int state, LoggedInUserDto loginDto) throws SQLException {

        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;

        try {

            con = getConnection();

            // The state code is written into the SQL text as a quoted literal instead of a
            // placeholder. Since it is an int, the text holds only an optional minus sign and
            // digits, and the language stays the only bound parameter.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd='" + state + "'"
                    + " and LANG_CD=? and record_status='C' order by district";

            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {
                // The ORDER BY sort is lost once rows go into the HashMap. The order of the
                // returned map comes only from sortHashMap.
                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {

            releaseJDBCResources(con, rs, smt);
        }

        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    /**
     * Lists all states with record_status 'C' in the caller's language, keyed by state code. It is
     * the counterpart used to pick the state code for the district lookup above.
     */
    public final Map<String, String> loadAutomobileStateComboItem(LoggedInUserDto loginDto) {

        jalvoviaLogger.log(6, "Inside loadAutomobileStateComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileStateComboItemQuery = "select STATE_CD, STATE from m_state "
                    + "where LANG_CD=? and record_status='C' order by STATE";

            smt = con.prepareStatement(loadAutomobileStateComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("STATE_CD"), rs.getString("STATE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    /**
     * Lists currency types for the caller's language. There is no record_status filter, so every
     * row for that language is returned.
     */
    public final Map<String, String> loadCurrencyTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyTypeComboItem()");
        Map<String, String> currencyTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyTypeComboItemQuery = "select currency_type_cd,currency_type from m_currency_type "
                    + "where LANG_CD=? ";
            smt = con.prepareStatement(loadCurrencyTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyTypeComboItems.put(rs.getString("currency_type_cd"), rs.getString("currency_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(currencyTypeComboItems);
    }

    /**
     * Lists currency quality codes and names for the caller's language. The column is quoted with
     * backticks and is still read back by its plain label, QUALITY.
     */
    public final Map<String, String> loadCurrencyQualityComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyQualityComboItem()");
        Map<String, String> currencyQualityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyQualityComboItemQuery = "select quality_cd,`QUALITY"
                    + "` from m_currency_quality where LANG_CD=? ";
            smt = con.prepareStatement(loadCurrencyQualityComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyQualityComboItems.put(rs.getString("quality_cd"), rs.getString("QUALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(currencyQualityComboItems);
    }

    /**
     * Lists currency design types for the caller's language, with the DESIGN_TYPE column quoted
     * the same way as QUALITY above.
     */
    public final Map<String, String> loadCurrencyDesignTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyDesignTypeComboItem()");
        Map<String, String> currencyDesignTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyDesignComboItemQuery = "select DESIGN_TYPE_CD,`DESIGN_TYPE"
                    + "` from m_currency_design_type where LANG_CD=? ";
            smt = con.prepareStatement(loadCurrencyDesignComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyDesignTypeComboItems.put(rs.getString("DESIGN_TYPE_CD"), rs.getString("DESIGN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(currencyDesignTypeComboItems);
    }

    /**
     * Lists property types whose parent_cd is 14, keyed by PROPERTY_CD with PROPERTY as the label.
     * The query selects the name column first, so the map must be built by column name, not by
     * position.
     */
    public final Map<String, String> loadExplosiveTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadExplosiveTypeComboItem()");
        Map<String, String> explosiveTypeComboItems = new HashMap<String, String>();
        // The connection is taken before the try block here. A failure while acquiring it
        // therefore never reaches the catch or the finally release.
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadExplosiveTypeComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 14"
                    + " and lang_cd = ?";
            smt = con.prepareStatement(loadExplosiveTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveTypeComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(explosiveTypeComboItems);
    }

    /**
     * Lists explosive materials for the caller's language, keyed by material code. As in the type
     * lookup above, the connection is acquired before the try.
     */
    public final Map<String, String> loadExplosiveMaterialComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadExplosiveMaterialComboItem()");
        Map<String, String> explosiveMaterialComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadExplosiveMaterialComboItemQuery = "select EXPLOSIVE_MATERIAL_CD,`"
                    + "EXPLOSIVE_MATERIAL` from m_explosive_material where lang_cd=?";
            smt = con.prepareStatement(loadExplosiveMaterialComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A row with a null code becomes the HashMap's single null key, so several such
                // rows collapse into one entry.
                explosiveMaterialComboItems.put(rs.getString("EXPLOSIVE_MATERIAL_CD"), rs.getString("EXPLOSIVE_MATERIAL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(explosiveMaterialComboItems);
    }

}
