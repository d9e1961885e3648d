/*
 * Loads staff pick lists for one station from the user, role, staff, rank and person tables, and
 * looks up one staff member's belt number. Each list method binds the logged-in user's language id
 * to the rank join and the id from getLoggedInUserPoliceStationId to the ui.ps_cd filter. It then
 * reads the rows into a HashMap keyed by ps_staff_cd and returns that map after passing it through
 * jalvoviaUtil.sortHashMap. The list methods differ only in which role codes and status columns
 * they accept and in how the display text is built. The complaint variant first runs a status
 * query, and its answer picks both the list query and its parameter bindings.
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
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Connections come from the inherited getConnection. Each list method prepares its own statement
 * and closes it in finally, so calls share no statement state.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by all instances. The first log argument is a level: 6 is used for entry
     * traces, 7 for query failures and 3 for close or lookup failures.
     */
    static private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Per-instance helper, used here only for sortHashMap on every list result.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Accepts users whose role_cd is 2, 3 or 4 with a current ('C') role record and whose user,
     * password and activation statuses are 'Y' or '1' after TRIM and UPPER. It puts no condition
     * on ui.record_status.
     */
    public final Map<String, String> loadEOIOSHONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // The full name is concatenated with empty separators, so first A, middle NULL, last B
            // gives AB. The first placeholder is the rank language and the second the station, and
            // the setInt calls below must keep that order.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where  ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (2,3,4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            // Rows that share a ps_staff_cd overwrite each other, so the last one read wins. The
            // value is rank, full name and pis_code run together: X + AB + 12 gives XAB12. A NULL
            // column appears as the text null.
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            // A query failure is not rethrown; it is logged, and whatever rows were already put in
            // the map are still returned, possibly none.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Only the statement is closed here; under JDBC, closing a statement also closes
                // its current result set.
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        // A HashMap has no order, so any ordering the caller sees comes from sortHashMap.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Same filters and bindings as loadEOIOSHONameComboItem, except that role_cd is limited to 3
     * or 4.
     */
    public final Map<String, String> loadEOIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = " select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where  ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (3,4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The format is chosen from the application-wide logged-in user on CCTNSAPP, not
                // from loginDto. With rank X, name AB and pis 12, language 99 gives XAB12, while
                // any other language gives (X)AB12.
                if (CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99) {
                    ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                            + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
                    // continue skips the parenthesised put below; without it the entry would be
                    // overwritten in the other format.
                    continue;
                }
                // other languages show the rank in parentheses
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), "(" + rs.getString("r.officer_rank") + ")"
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /*
     * Name :- getBeltNo
     *
     * Method Description : getting Data from m_ps_staff_info to get BELTNO
     *
     * Input Parameters  :    String
     * Output Parameters :    String
     */
    public String getBeltNo(String psstaffcode) {
        jalvoviaLogger.log(6, "Inside getFileName In MissingCattleDao");
        String sdt = null;
        // The connection is fetched before the try, so anything getConnection throws is outside
        // the catch below.
        Connection con = this.getConnection();
        try {

            // The table name is a fixed literal joined into the SQL; only the staff code is bound
            // as a parameter, and only lang_cd 99 rows are read.
            String q1 = "select BELTNO from " + "m_ps_staff_info" + " where ps_staff_cd=?" + " and lang_cd = 99";

            PreparedStatement psm1 = con.prepareStatement(q1);
            psm1.setString(1, psstaffcode);
            ResultSet rs2 = psm1.executeQuery();

            // If several rows match, the loop keeps the last BELTNO. Null is returned when nothing
            // matches or when any exception is caught.
            while (rs2.next()) {
                sdt = rs2.getString("BELTNO");
            }

        } catch (Exception exception) {
            jalvoviaLogger.log(3, exception);
        }
        return sdt;
    }

    /**
     * Narrows the list to role_cd 4 and skips users whose ui.record_status is 'D'. It uses the
     * same trimmed status checks and the same binding order as the other lists.
     */
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Its filters differ from the other lists. Rows are DISTINCT and ui.record_status must equal
     * 'C'. A user passes if ACT_STATUS is exactly '1' or user_status is exactly 'Y', with no TRIM,
     * no UPPER and no password_status check.
     */
    public final Map<String, String> loadEOIONameComboItemForMissingPerson(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where ui.record_status = 'C' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (3, 4) and ur.record_status = 'C' and  (ui.ACT_STATUS ='1' or ui.user_status = 'Y') ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // DISTINCT removes exact duplicate rows first; keys that still repeat follow the
                // same last-row-wins overwrite as the other lists.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Same row filter as loadEONameComboItem, but it also selects m.beltno for the display text.
     */
    public final Map<String, String> loadEONameComboItemForIncident(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank,m.beltno from t_user_info ui"
                    + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd "
                    + "and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                    + " where ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The value separates fields with slashes, with spaces around the last one: rank
                // X, name AB, belt 7 and pis 12 give X/AB/7 / 12.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + "/" + rs.getString("PERSON_FULL_NAME") + "/" + rs.getString("m.beltno") + " / " + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Builds the role_cd 4 list for assigning a complaint. It first reads the enquiry status from
     * the complaint's latest enquiry row, the one with the highest compl_eo_srno.
     */
    public final Map<String, String> loadEONameComboItemForComplaintAssign(LoggedInUserDto loginDto, String compl_reg_num) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        PreparedStatement smt1 = null;
        // The complaint number is bound twice, once for the outer filter and once for the max
        // subquery.
        String query = "SELECT  ENQ_REP_STATUS  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno =  (select max(compl_eo_srno) from t_complaint_enquiry_info tce where  tce.compl_reg_num = ? )";
        String enquiry_status = null;
        String loadIONameComboItemQuery = "";
        try {
            con = this.getConnection();
            smt1 = con.prepareStatement(query);
            smt1.setString(1, compl_reg_num);
            smt1.setString(2, compl_reg_num);
            ResultSet rs1 = smt1.executeQuery();
            // If several rows share the highest serial, the last status read wins; with no rows,
            // enquiry_status stays null.
            while (rs1.next()) {
                enquiry_status = rs1.getString("ENQ_REP_STATUS");
            }
            // 'R' is compared case-insensitively. A null status fails this test, so a complaint
            // with no enquiry row takes the else branch, where the NOT IN subquery is empty and
            // excludes nobody.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                        + " left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd"
                        + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd"
                        + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd"
                        + " and r.lang_cd=?"
                        + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd"
                        + " where  ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            } else {
                // exclude the officer holding the latest enquiry for this complaint
                loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui"
                        + " left join m_ps_staff_info m on m.ps_staff_cd=ui.PS_STAFF_CD and  m.lang_cd=ui.lang_cd  "
                        + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd  and  r.lang_cd=? "
                        + "     left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                        + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                        + " where ui.ps_cd=? and  m.ps_staff_cd not in (SELECT  eo_cd  FROM t_complaint_enquiry_info WHERE compl_reg_num = ? and compl_eo_srno = (select max(compl_eo_srno) from t_complaint_enquiry_info tce where tce.compl_reg_num = ?)) and ui.lang_cd=99 " + " and ur.role_cd = '4' and ur.record_status = 'C' and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            }
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // The same test picks the bindings. The else query has four placeholders, in the order
            // language, station, complaint, complaint, while the R query has two.
            if ("R".equalsIgnoreCase(enquiry_status)) {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            } else {
                smt.setInt(1, loginDto.getLanguageId());
                smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
                smt.setString(3, compl_reg_num);
                smt.setString(4, compl_reg_num);
            }
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")
                        + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            // Failures in either the status query or the list query end up here, so the returned
            // map may be empty.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
}
