/*
 * Reads lookup lists from database tables into code-to-label maps for a caller to show as choices.
 * Each public method is independent: it takes a connection from the inherited getConnection, binds
 * its parameters (mostly the logged-in user's language id, sometimes a type id, police station id
 * or inquest number), runs one SELECT, and copies each row's code and label into a fresh HashMap.
 * Every method except the colour lookup passes that map through jalvoviaUtil.sortHashMap before
 * returning it. An SQLException is logged and not rethrown, so callers get whatever rows were
 * read, possibly none. The shared logger and util are the only state, and the methods need no
 * calling order.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

/**
 * Inherits getConnection from JalvoviaBaseDao; every lookup below gets its connection from there
 * rather than opening one itself.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    //<editor-fold defaultstate="collapsed" desc="Initialize">
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * One util per DAO instance; its sortHashMap produces the map that most lookups return in
     * place of the raw HashMap.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Vehicle Color ComboItem">
    public final Map<String, String> loadUAPAutomobileColorComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileColorComboItem(String mv_type_id)");

        Map<String, String> automobileColorComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color where mv_color_type_cd=? and mv_color_cd<>0 and record_status='C' and LANG_CD=? ";
            smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
            // A null type id is bound as 0 instead of failing. A non-numeric id throws
            // NumberFormatException, which the SQLException catch does not handle; it reaches the
            // caller after the finally block runs.
            if (mv_type_id != null) {
                smt.setInt(1, Integer.parseInt(mv_type_id));
            } else {
                smt.setInt(1, 0);
            }
            // loginDto must not be null; its getLanguageId value restricts rows to one language.
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Codes are read as strings and used as keys, so if two rows share a code, the
                // later row's label replaces the earlier one.
                automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));


            }


        } catch (SQLException ex) {
            // The failure is logged and swallowed; the method still returns the map, holding only
            // the rows copied before the error.
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                // The null check covers a failure in getConnection or prepareStatement, where smt
                // was never assigned. Closing the statement also closes the ResultSet it produced.
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return automobileColorComboItems;
    }

    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Vehicle Fuel Type ComboItem">
    public final Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileFuelTypeComboItem(String mv_type_id)");

        Map<String, String> automobileFuelTypeComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            String loadAutomobileFuelTypeComboItemQuery = "select mv_fuel_cd,mv_fuel from  m_mv_fuel where LANG_CD=? and record_status='C' ";

            smt = con.prepareStatement(loadAutomobileFuelTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileFuelTypeComboItems.put(rs.getString("mv_fuel_cd"), rs.getString("mv_fuel"));


            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                // Runs in finally, so the statement is closed both after a normal read and after a
                // logged SQLException.
                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileFuelTypeComboItems);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Vehicle Model ComboItem">
    public final Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");

        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();

            // The ORDER BY is lost when rows go into the HashMap; the order the caller sees comes
            // from sortHashMap.
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=?  and  LANG_CD=? and record_status='C' order by mv_model";

            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));

            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }

        }
        // Sorting happens after the finally block, so a map that is partly filled or empty after
        // an error is still sorted and returned.
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Vehicle Category ComboItem">
    public final Map<String, String> loadAutomobileVehicleCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_category_cd,mv_category from m_mv_category where LANG_CD=? and record_status='C' order by mv_category";

            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_category_cd"), rs.getString("mv_category"));


            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Vehicle Classification/Type ComboItem">
    public final Map<String, String> loadAutomobileVehicleClassificationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");

        Map<String, String> automobileVehicleClassificationComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileVehicleCategoryComboItemQuery = "select vehicle_class_cd,vehicle_class from m_mv_classification where LANG_CD=? and record_status='C' order by vehicle_class";

            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleClassificationComboItems.put(rs.getString("vehicle_class_cd"), rs.getString("vehicle_class"));

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileVehicleClassificationComboItems);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Vehicle License Type ComboItem">
    public final Map<String, String> loadAutomobileLicComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;

        try {
            con = this.getConnection();

            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_license_class_cd,mv_license_class from m_mv_license_class  where LANG_CD=? and record_status='C' order by mv_license_class";

            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_license_class_cd"), rs.getString("mv_license_class"));


            }


        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {

                smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }

        }


        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="IO Designation Combo Item">
    public final Map<String, String> loadIODesignationComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIODesignationComboItem()");

        Map<String, String> loadIODesignationComboItem = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            // Unlike the other master-table lookups, this query has no record_status filter, so
            // rows of any status are included.
            String loadIODesignationComboItemQuery = "SELECT officer_rank,officer_rank_cd FROM m_officer_rank where LANG_CD=? ";

            smt = con.prepareStatement(loadIODesignationComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // The query selects rank before code, but columns are read by name, so the
                // select-list order does not affect which value becomes the key.
                loadIODesignationComboItem.put(rs.getString("officer_rank_cd"), rs.getString("officer_rank"));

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

        return jalvoviaUtil.sortHashMap(loadIODesignationComboItem);
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="IO Name Combo Item">
    public final Map<String, String> loadIONameComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            // User, staff and person rows are fixed to lang_cd 99, while the rank name follows the
            // user's language (first placeholder). The station id fills the second placeholder.
            // Name parts are joined with empty separators and IFNULL, so first "A", null middle
            // and last "B" give "AB".
            String loadIONameComboItemQuery = "select m.ps_staff_cd,concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank from t_user_info ui left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd   left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd where  ui.ps_cd=? and ui.lang_cd=99 and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  TRIM(UPPER(ui.password_status))in ('Y','1') AND TRIM(UPPER(ui.act_status))in ('Y','1'))";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {

                // The label joins rank, full name and PIS code with no separator: rank "R", name
                // "AB" and code "7" give "RAB7". A null rank or code is appended by Java string
                // concatenation as the text "null".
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

    //</editor-fold>
    public final Map<String, String> loadChangeIONameComboItem(LoggedInUserDto loginDto, String inquestNum) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Officers of the station other than the one currently assigned to the inquest
            String loadIONameComboItemQuery = "select distinct m.ps_staff_cd, concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, m.person_code,m.pis_code,r.officer_rank "
                    + " from t_user_info ui left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE  and person.lang_cd=ui.lang_cd inner join t_user_role mur on ui.user_srno=mur.user_srno and mur.role_cd in (3,4) "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 "
                    + "     and ui.ps_staff_cd != (select ifnull(reassign_eo_cd,enq_officer_cd) from t_dead_body_registration where db_inquest_num=? and lang_cd=?) and ui.RECORD_STATUS = 'C' and (ui.ACT_STATUS ='1' or ui.user_status = 'Y') "
                    + "  group by m.ps_staff_cd";
            // Placeholders must be bound in text order: rank language, station id, inquest number,
            // then the language used inside the subquery. The language id is therefore bound
            // twice.
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setString(3, inquestNum);
            // In SQL, if no registration row matches the inquest number and language, the subquery
            // yields NULL. The != comparison is then never true, so the map comes back empty. If
            // more than one row matches, the query fails and the error is only logged.
            smt.setInt(4, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // DISTINCT and GROUP BY already give one row per staff code, so keys do not
                // collide here. The label uses the same concatenation as loadIONameComboItem.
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
     * Lists current users from offices whose type is 5 or 6, leaving out users whose office code
     * equals the logged-in user's police station id. Unlike the station lookups, there are no
     * user, password or activity status checks.
     */
    public final Map<String, String> loadIONameForUIDBComboItem(LoggedInUserDto loginDto) {
        
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;


        PreparedStatement smt = null;



        try {
            con = this.getConnection();

            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                    + "  concat(IFNULL(person.FIRST_NAME,''),'',IFNULL(person.MIDDLE_NAME,''),'',IFNULL(person.LAST_NAME,'')) person_full_name, "
                    + " m.person_code,m.pis_code,r.officer_rank "
                    + " from t_user_info ui "
                    + " left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD "
                    + " and m.lang_cd=ui.lang_cd "
                    + " left join m_officer_rank r on r.officer_rank_cd=m.rank_cd"
                    + " and r.lang_cd=? "
                    + " left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE "
                    + " and person.lang_cd=ui.lang_cd "
                    + " inner join m_office_types ofc on ui.office_cd = ofc.office_cd "
                    + " and ofc.office_type_cd in (5,6) "
                    + " where ui.office_cd != ? "
                    + " and ui.lang_cd=99 and "
                    + "  ui.record_status = 'C' ";

            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The police station id is compared with ui.office_cd. This exclusion only works if
            // station ids and office codes share the same numbering.
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {

                // The left join to staff info can produce rows with a null staff code. Such rows
                // are stored under a null key, which HashMap allows, and a later one overwrites an
                // earlier one.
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

        // The result goes through the same sortHashMap call as the other lookups, so its order
        // follows that util rather than the database.
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }
}
