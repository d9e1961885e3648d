/*
 * Reads lookup data for drop-down lists from the database: vehicle classes, licence classes,
 * officer ranks, several filtered lists of police-station staff, and a single staff belt number.
 * Each list method follows one pattern. It takes a connection from the inherited getConnection,
 * binds the logged-in user's language (and, for staff lists, the police-station id) from the
 * LoggedInUserDto, copies each row into a HashMap of code to display text, releases resources in
 * finally, and returns the map passed through jalvoviaUtil.sortHashMap. Besides the shared logger
 * and the utility instance, the class adds no state between calls. On a SQLException the error is
 * logged and the rows read so far are still returned, so callers get an empty or partial map
 * rather than an exception.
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

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by all instances; this class logs entry messages at level 6 and SQL
     * failures at level 7, while getBeltNo logs its failures at level 3.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper whose sortHashMap is the last step of every combo loader. Any ordering
     * of the returned map comes from it rather than from the SQL ORDER BY, since a HashMap keeps
     * no insertion order.
     */
    JALVOVIAUtil jalvoviaUtil=new JALVOVIAUtil();
    /**
     * Maps vehicle class code to vehicle class name for rows in the caller's language whose
     * record_status is 'C'.
     */
    public final Map<String, String> loadAutomobileVehicleClassificationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleClassificationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileVehicleCategoryComboItemQuery = "select vehicle_class_cd,vehicle_class from m_mv_classification where LANG_CD=? and record_status='C' order by vehicle_class";
            ps = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            // The only placeholder is LANG_CD. A null loginDto fails here with a
            // NullPointerException, which is not caught, though finally still runs.
            ps.setInt(1, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Codes become keys and names values; if two rows share a code, put keeps the
                // later one.
                automobileVehicleClassificationComboItems.put(rs.getString("vehicle_class_cd"), rs.getString("vehicle_class"));
            }
        } catch (SQLException ex) {
            // Only SQLException is caught; the map filled before the failure is still sorted and
            // returned below.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleClassificationComboItems);
    }
    /**
     * Maps licence class code to licence class name for current ('C') rows in the caller's
     * language, using the same connect, bind, copy and release steps as the vehicle class loader.
     */
    public final Map<String, String> loadAutomobileLicComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_license_class_cd,mv_license_class from m_mv_license_class "
                    + " where LANG_CD=?  and record_status='C' order by mv_license_class";
            ps = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_license_class_cd"), rs.getString("mv_license_class"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
    /**
     * Maps officer rank code to rank name for the caller's language. Unlike the vehicle lookups,
     * there is no record_status filter or ORDER BY, so every rank row in that language is
     * included.
     */
    public final Map<String, String> loadIODesignationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIODesignationComboItem()");
        Map<String, String> loadIODesignationComboItem = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIODesignationComboItemQuery = "SELECT officer_rank,officer_rank_cd FROM m_officer_rank where LANG_CD=? ";
            ps = con.prepareStatement(loadIODesignationComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                loadIODesignationComboItem.put(rs.getString("officer_rank_cd"), rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(loadIODesignationComboItem);
    }

    /**
     * Lists staff of the logged-in user's police station whose user, password and activity
     * statuses each trim-and-uppercase to 'Y' or '1', keyed by staff code.
     */
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // User, staff and person rows are joined on the lang_cd 99 taken from ui, while rank
            // text uses the caller's language (first placeholder) and the station id fills the
            // second. Name parts are joined with empty separators, so first name 'A', no middle
            // name and last name 'B' yield 'AB'.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank,m.beltno "
                    + "from t_user_info ui "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "  left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=?"
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where  ui.ps_cd=? and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Display text is rank/name/belt/PIS code. getString returns null for a value the
                // left joins did not find, and string concatenation turns it into the text null,
                // so a row with no rank gives something like null/AB/12/34.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + "/" + rs.getString("PERSON_FULL_NAME") + "/" + rs.getString("m.beltno") + "/" + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Lists current, active station staff holding role 3 or 4, leaving out the officer most
     * recently assigned as ASSIGN_EO_CD to the dead-body enquiry named by inquestNum.
     */
    public final Map<String, String> loadChangeIONameComboItem(LoggedInUserDto loginDto,String inquestNum) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Placeholders run in this order: rank language, station id, inquest number, enquiry
            // language. If the subquery finds no enquiry it yields NULL, and ps_staff_cd != NULL
            // is never true in SQL, so the list comes back empty. GROUP BY ps_staff_cd keeps one
            // row per staff code.
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd, "
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, "
                    + "m.person_code,m.pis_code,r.officer_rank  from t_user_info ui "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "inner join t_user_role mur on ui.user_srno=mur.user_srno and mur.role_cd in (3,4) "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "     and ui.ps_staff_cd != (select ASSIGN_EO_CD from t_dead_body_enquiry where DB_INQUEST_NUM=? and lang_cd=? order by record_created_on desc limit 1) "
                    + "and ui.RECORD_STATUS = 'C' and (ui.ACT_STATUS ='1' or ui.user_status = 'Y')  "
                    + " group by m.ps_staff_cd";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ps.setString(3, inquestNum);
            ps.setInt(4, loginDto.getLanguageId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Rank, name and PIS code are joined here with no separator between them.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")+rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Lists current staff from offices of type 5 or 6, excluding the office whose code equals the
     * logged-in user's police-station id. Unlike the other staff lists, it is not limited to the
     * user's own station and has no role or activity filter.
     */
    public final Map<String, String> loadIONameForUIDBComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd, " +
                    " concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, " +
                    " m.person_code,m.pis_code,r.officer_rank  from t_user_info ui " +
                    " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD  and m.lang_cd=ui.lang_cd " +
                    " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? " +
                    " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd " +
                    " inner join m_office_types ofc on ui.office_cd = ofc.office_cd  and ofc.office_type_cd in (5,6) " +
                    " where ui.office_cd != ?  and ui.lang_cd=99 and   ui.record_status = 'C' ";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            // The station id is bound against ui.office_cd, so it is compared as an office code.
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Without DISTINCT or GROUP BY, a staff code repeated by the joins keeps only the
                // last row's text in the map.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank")+rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Same shape as loadIONameComboItem but restricted through t_user_role to current roles 2, 3
     * or 4. A user with several such roles yields several rows, which collapse to one map entry
     * per staff code.
     */
    public final Map<String, String> loadEOIOSHONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Because the ur columns are tested in WHERE, rows where the left join found no role
            // are dropped, so that join behaves as an inner join.
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank,m.beltno "
                    + "from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "and ur.role_cd in (2,3,4) and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Separators here are ' /  ' after the rank and ' / ' elsewhere, and the belt
                // number is included.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + " /  " + rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("m.beltno") + " / " + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
    /**
     * Roles 3 and 4 only, with the same trimmed status checks; the display text puts the name
     * before the rank.
     */
    public final Map<String, String> loadEOIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = " select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank "
                    + "from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "and ur.role_cd in (3,4) and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";
            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                 // The format is chosen from the application-wide logged-in user returned by
                 // CCTNSAPP, not from loginDto, and is checked again for each row. Language 99
                 // gives 'AB / rank / pis', and any other language gives 'AB / (rank) / pis'.
                 if(CCTNSAPP.getLoggedInUserDto().getLanguageId() == 99){
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + " / " + rs.getString("r.officer_rank") + " / " + rs.getString("m.pis_code"));
                }else{
                       ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("PERSON_FULL_NAME") + " / (" + rs.getString("r.officer_rank") + ") / " + rs.getString("m.pis_code"));
                }
                }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Returns the BELTNO of the staff row with this code in language 99, or null when no row
     * matches or an exception occurs; if several rows match, the loop leaves the last one's value.
     */
    public String getBeltNo(String staffCode) {
        jalvoviaLogger.log(6, "Inside getFileName In MissingCattleDao");
        String fileName = null;
        // The connection is taken before the try, so an exception from getConnection is neither
        // caught nor logged here.
        Connection con=getConnection();
        java.sql.PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            String query = "select BELTNO from m_ps_staff_info where ps_staff_cd=? and lang_cd = 99";
            statement = con.prepareStatement(query);
            statement.setString(1, staffCode);
            rs = statement.executeQuery();
            while (rs.next()) {
                fileName = rs.getString("BELTNO");
            }
        } catch (Exception exception) {
            // Catches every Exception, not only SQLException, and logs it at level 3; the result
            // stays null or keeps the last value read before the failure.
            jalvoviaLogger.log(3, exception);
        } finally {
            releaseJDBCResources(con, rs, statement);
        }
        return fileName;
    }
    /**
     * Role 4 only. Users are excluded when ui.record_status is 'D', rather than being required to
     * have 'C', and the role row must still be current.
     */
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where "
                    + "ui.record_status <> 'D' and ui.ps_cd=? and ui.lang_cd=99 and ur.role_cd in (4) and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            rs = ps.executeQuery();
            while (rs.next()) {
                // Rank, name and PIS code are concatenated with no separator.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Current users with role 3 or 4, using DISTINCT. The activity test is ACT_STATUS '1' or
     * user_status 'Y', with no trimming, uppercasing or password_status check, so it admits users
     * the trimmed three-way check in loadEOIONameComboItem would reject.
     */
    public final Map<String, String> loadEOIONameComboItemForMissingPerson(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement ps = null;

        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd,"
                    + "concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,"
                    + "m.person_code,m.pis_code,r.officer_rank "
                    + "from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where "
                    + "ui.record_status = 'C' and ui.ps_cd=? and ui.lang_cd=99 "
                    + "and ur.role_cd in (3, 4) and ur.record_status = 'C' and  (ui.ACT_STATUS ='1' or ui.user_status = 'Y') ";

            ps = con.prepareStatement(loadIONameComboItemQuery);
            ps.setInt(1, loginDto.getLanguageId());
            ps.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            // The result set is declared inside the try block, so finally cannot reach it and
            // passes null in its place.
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("r.officer_rank") + rs.getString("PERSON_FULL_NAME") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // the statement is released here; the shared connection stays open
            // Under JDBC, closing the statement also closes the result set it produced.
            releaseJDBCResources(con, null, ps);
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
}
