/*
 * Reads lookup tables over JDBC and turns each into a code-to-label map for selection lists. It
 * also has two helpers: one reads the highest primary-key value of a named table, and one reads
 * the newest row of t_gd_entry. Most loaders follow the same path. They open a connection from the
 * inherited getConnection, run one query, and copy each row into a HashMap keyed by the code
 * column. They then close the statement in a finally block and return the map after passing it
 * through jalvoviaUtil.sortHashMap. A SQLException inside a loader is logged, not rethrown.
 * getLastGDNumberAndDate differs: the caller supplies the connection and exceptions propagate.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

/**
 * Keeps no per-call state in fields; connections, statements and result sets live in locals of
 * each method, so calls do not depend on one another or on any call order.
 */
public class CrimeUtilityDao extends JalvoviaBaseDao {

    private static org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    //get all common utility function here
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Returns every vehicle type keyed by mv_type_cd. The SQL ORDER BY only sets the order rows
     * arrive in; a HashMap keeps no insertion order, so any order the caller sees comes from
     * sortHashMap.
     */
    public Map<String, String> loadAutomobileTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadAutomobileTypeComboItem()");
        Map<String, String> automobileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileTypeComboQuery = "select mv_type_cd,mv_type from m_mv_type order by mv_type";
            smt = con.prepareStatement(loadAutomobileTypeComboQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // put replaces an existing key, so if two rows share a code the later row's label
                // is the one kept.
                automobileTypeComboItems.put(rs.getString("mv_type_cd"), rs.getString("mv_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {

            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The map handed back is the result of sortHashMap, not the local HashMap itself.
        return jalvoviaUtil.sortHashMap(automobileTypeComboItems);
    }

    /**
     * Lists the makes that belong to one vehicle type; the argument is bound as the only query
     * parameter, so a code with no matching rows yields an empty map.
     */
    public Map<String, String> loadAutomobileMakeBrandComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadAutomobileMakeBrandComboItem(String mv_type_id)");
        Map<String, String> automobileMakeBrandComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileMakeBrandComboItemQuery = "select mv_make_cd,mv_make from m_mv_make where mv_type_cd=? order by mv_make";
            smt = con.prepareStatement(loadAutomobileMakeBrandComboItemQuery);
            // Binding with setString sends the code as a value rather than as part of the SQL
            // text.
            smt.setString(1, mv_type_id);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileMakeBrandComboItems.put(rs.getString("mv_make_cd"), rs.getString("mv_make"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileMakeBrandComboItems);
    }

    /**
     * Reads the whole m_mv_utility table with no WHERE clause and no ORDER BY, so every row
     * becomes an entry.
     */
    public Map<String, String> loadAutomobileUtilityComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadAutomobileUtilityComboItem(String mv_type_id)");
        Map<String, String> automobileUtilityComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileUtilityComboItemQuery = "select mv_utility_cd,mv_utility from m_mv_utility";
            smt = con.prepareStatement(loadAutomobileUtilityComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileUtilityComboItems.put(rs.getString("mv_utility_cd"), rs.getString("mv_utility"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileUtilityComboItems);
    }

    /**
     * Reads every row of m_mv_color; like the utility list, the query has no filter and no ORDER
     * BY.
     */
    public Map<String, String> loadAutomobileColorComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadAutomobileColorComboItem(String mv_type_id)");
        Map<String, String> automobileColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color";
            smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileColorComboItems);

    }

    /**
     * Reads every row of m_mv_fuel into a map keyed by mv_fuel_cd.
     */
    public Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadAutomobileFuelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileFuelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileFuelTypeComboItemQuery = "select mv_fuel_cd,mv_fuel from  m_mv_fuel";
            smt = con.prepareStatement(loadAutomobileFuelTypeComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileFuelTypeComboItems.put(rs.getString("mv_fuel_cd"), rs.getString("mv_fuel"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileFuelTypeComboItems);
    }

    /**
     * Lists the models of one vehicle type, filtered on mv_type_cd through the bound parameter and
     * keyed by mv_model_cd.
     */
    public Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
        Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=? order by mv_model";
            smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
            smt.setString(1, mv_type_id);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
    }

    /**
     * Reads every vehicle category keyed by mv_category_cd; it takes no argument because the query
     * has no filter.
     */
    public Map<String, String> loadAutomobileVehicleCategoryComboItem() {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_category_cd,mv_category from m_mv_category order by mv_category";
            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_category_cd"), rs.getString("mv_category"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);

    }

    /**
     * Despite the local names it shares with the category loader, the map here holds license
     * classes keyed by mv_license_class_cd, read from m_mv_license_class.
     */
    public Map<String, String> loadAutomobileLicComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadAutomobileVehicleCategoryComboItemQuery = "select mv_license_class_cd,mv_license_class from m_mv_license_class order by mv_license_class";
            smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("mv_license_class_cd"), rs.getString("mv_license_class"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);

    }

    /**
     * Builds the staff list from an inner join of m_ps_staff_info and m_officer_rank on rank_cd. A
     * staff row whose rank_cd has no matching rank row is therefore left out.
     */
    public Map<String, String> loadIONameComboItem() {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");
        Map<String, String> ioNameComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select m.ps_staff_cd,m.PERSON_FULL_NAME,m.person_code,m.pis_code,r.officer_rank "
                    + "from m_officer_rank r,m_ps_staff_info m where m.rank_cd=r.officer_rank_cd";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // The label joins three columns with no separator: full name "A B", rank "X" and
                // code "7" give "A BX7". If any of the three is null, the text null is
                // concatenated into the label.
                ioNameComboItems.put(rs.getString("m.ps_staff_cd"), rs.getString("m.PERSON_FULL_NAME") + rs.getString("r.officer_rank") + rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                // Failures while closing are logged through the same logger as query failures,
                // unlike the earlier loaders, which use java.util.logging.
                jalvoviaLogger.log(3, ex);

            }
        }
        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Returns rank_cd to designation for the staff rows whose person_code equals the argument.
     * Because rank_cd is the key, two rows with the same rank collapse into one entry.
     */
    public Map<String, String> loadRankComboItem(String personCode) {
        jalvoviaLogger.log(6, "Inside loadRankComboItem(String str)");
        Map<String, String> loadRankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIONameComboItemQuery = "select rank_cd,designation from m_ps_staff_info where person_code =?";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setString(1, personCode);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loadRankComboItems.put(rs.getString("rank_cd"), rs.getString("designation"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);

            }
        }
        return jalvoviaUtil.sortHashMap(loadRankComboItems);
    }

    /**
     * Finds the table's primary-key column through JDBC metadata and returns the largest value in
     * that column as a string. Returns null if the table is empty or if a SQLException occurs.
     */
    public String getLastInsertedPrimaryKeyValue(String tabName) {
        jalvoviaLogger.log(6, "Inside getLastInsertedPrimaryKeyValue(String tabName)");
        ResultSet rs = null;
        String columnName = null;
        String lastInsertedValue = null;
        Connection con = null;
        PreparedStatement psmt = null;
        try {
            con = getConnection();
            DatabaseMetaData meta = con.getMetaData();
            // Null catalog and schema arguments mean metadata is not narrowed by them. For a key
            // of several columns, the loop keeps only the last column name reported.
            rs = meta.getPrimaryKeys(null, null, tabName);
            while (rs.next()) {
                columnName = rs.getString("COLUMN_NAME");
            }
            // Table and column names cannot be bound as statement parameters, so the SQL is built
            // by concatenation. For example, tabName t_x with key column id gives "SELECT max( id)
            // FROM t_x".
            String sqlStr = "SELECT max( " + columnName + ") FROM " + tabName;
            psmt = con.prepareStatement(sqlStr);
            // Reassigning rs here drops the reference to the metadata result set; the aggregate
            // query yields exactly one row.
            rs = psmt.executeQuery();
            while (rs.next()) {
                lastInsertedValue = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Only the connection is closed here; the prepared statement is not closed
                // explicitly in this method.
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return lastInsertedValue;
    }

    /**
     * Uses the caller's connection and leaves it open, so the caller owns it and can run this
     * inside its own transaction. Index 0 holds "true" or "false" for whether any row exists.
     * Indexes 1 and 2 hold GD_NUM and RECORD_CREATED_ON of the final row, or stay null when the
     * table is empty.
     */
    public String[] getLastGDNumberAndDate(Connection con) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastGDNumberAndDate(Connection con)");
        String[] lastGDNumberAndDate = new String[3];
        PreparedStatement smt = null;
        String lastGDNumberAndDateQuery = "select GD_NUM,RECORD_CREATED_ON from t_gd_entry order by RECORD_CREATED_ON";
        smt = con.prepareStatement(lastGDNumberAndDateQuery);
        ResultSet rs = smt.executeQuery();
        // The flag is preset to "false" so that an empty result still yields a defined answer at
        // index 0.
        lastGDNumberAndDate[0] = "false";
        
        // Rows are ordered by RECORD_CREATED_ON, so the "last" entry is the final row returned,
        // and every earlier row is overwritten.
        while (rs.next()) {
            lastGDNumberAndDate[0] = "true";
            
            lastGDNumberAndDate[1] = rs.getString("GD_NUM");
            lastGDNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
        }
        // The statement is closed only on the normal path; an exception from the query propagates
        // to the caller before this line.
        smt.close();
        return lastGDNumberAndDate;
    }

    /**
     * Lists districts for a state given by its name, not its code. Unlike the other loaders, it
     * declares SQLException because closing in the finally block is not wrapped in its own try.
     */
    public Map<String, String> loadAutomobileDistricComboItem(String state) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // The subquery turns the state name into state_cd. A name with no match makes the
            // outer comparison find nothing, giving an empty map.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd=(select state_cd from m_state where state=?) order by district";
            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setString(1, state);
            rs = smt.executeQuery();
            while (rs.next()) {
                  automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    /**
     * Reads every state keyed by STATE_CD and ordered by name in the query.
     */
    public Map<String, String> loadAutomobileStateComboItem() {
        jalvoviaLogger.log(6, "Inside loadAutomobileStateComboItem()");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadAutomobileStateComboItemQuery = "select STATE_CD, STATE from m_state order by STATE";
            smt = con.prepareStatement(loadAutomobileStateComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                // A null STATE is stored as an empty string, so every value in this map is
                // non-null even when the label column is empty.
                automobileVehicleCategoryComboItems.put(rs.getString("STATE_CD"), rs.getString("STATE")==null?"":rs.getString("STATE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }
}
