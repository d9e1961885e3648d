/*
 * Reads lookup tables of code/label pairs for selection lists in investigation screens, and stores
 * one file's contents in a table. Each loader follows the same path: it gets a connection from the
 * inherited getConnection, runs one fixed select, and copies each row into a HashMap keyed by the
 * code column. It then returns whatever jalvoviaUtil.sortHashMap makes of that map. SQL errors are
 * logged rather than thrown, so callers get an empty or partial map instead of an exception. The
 * methods share only the static logger and the utility instance, and they need no call order.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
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
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;

// Utility Dao class for Investigation
public class CrimeUtilityDao extends JalvoviaBaseDao {

    /**
     * Obtained once through getInstance and shared by all instances; the first argument to log is
     * a level number understood by that logger, given as 6 on method entry and 7 on SQL errors in
     * the loaders.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper whose sortHashMap call produces every map these loaders return, so the
     * entry order callers see is decided there and not by any ORDER BY in the queries.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Builds the currency type list from m_currency_type, keyed by currency_type_cd with
     * currency_type as the label. If a code repeats, HashMap.put keeps only the last row read for
     * it. A null label is stored as null.
     */
    public Map<String, String> loadCurrencyTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadCurrencyTypeComboItem()");
        Map<String, String> currencyTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyTypeComboItemQuery = "select currency_type_cd,currency_type from m_currency_type";
            smt = con.prepareStatement(loadCurrencyTypeComboItemQuery);
            rs = smt.executeQuery();
            // An empty table leaves the map empty, and that empty map still goes through
            // sortHashMap and is returned.
            while (rs.next()) {
                currencyTypeComboItems.put(rs.getString("currency_type_cd"), rs.getString("currency_type"));
            }
        } catch (SQLException ex) {
            // A failure partway through the loop leaves the rows already read in the map, so the
            // caller receives a partial list with only this log entry as a sign.
            jalvoviaLogger.log(7, ex);
        } finally {
            // Errors while closing are logged and swallowed, so the map built above is still
            // returned.
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(currencyTypeComboItems);
    }

    /**
     * Same pattern as the currency type loader, against m_currency_quality keyed by quality_cd.
     * Here a failure while closing is written to java.util.logging at SEVERE instead of the shared
     * logger.
     */
    public Map<String, String> loadCurrencyQualityComboItem() {
        jalvoviaLogger.log(6, "Inside loadCurrencyQualityComboItem()");
        Map<String, String> currencyQualityComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyQualityComboItemQuery = "select quality_cd,QUALITY from m_currency_quality";
            smt = con.prepareStatement(loadCurrencyQualityComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyQualityComboItems.put(rs.getString("quality_cd"), rs.getString("QUALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(currencyQualityComboItems);
    }

    /**
     * Builds the currency design list from m_currency_design_type, keyed by DESIGN_TYPE_CD;
     * duplicate codes keep the last label read, as in the other loaders.
     */
    public Map<String, String> loadCurrencyDesignTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadCurrencyDesignTypeComboItem()");
        Map<String, String> currencyDesignTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyDesignComboItemQuery = "select DESIGN_TYPE_CD,DESIGN_TYPE from m_currency_design_type";
            smt = con.prepareStatement(loadCurrencyDesignComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                currencyDesignTypeComboItems.put(rs.getString("DESIGN_TYPE_CD"), rs.getString("DESIGN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(currencyDesignTypeComboItems);
    }

    /**
     * Lists only the m_property_type rows whose parent_cd is 14. The select names PROPERTY first,
     * but the columns are read by name, so PROPERTY_CD still becomes the key and PROPERTY the
     * label.
     */
    public Map<String, String> loadExplosiveTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadExplosiveTypeComboItem()");
        Map<String, String> explosiveTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadExplosiveTypeComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 14";
            smt = con.prepareStatement(loadExplosiveTypeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveTypeComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveTypeComboItems);
    }

    /**
     * Builds the nationality list from m_nationality, keyed by nationality_cd. Unlike the other
     * loaders it never stores a null label.
     */
    public Map<String, String> loadCountryComboItem() {
        jalvoviaLogger.log(6, "Inside loadCountryComboItem()");
        Map<String, String> countryComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCountryComboItemQuery = "select nationality_cd,NATIONALITY from m_nationality";
            smt = con.prepareStatement(loadCountryComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                // A NULL NATIONALITY is replaced by an empty string. For example, a row with code
                // "7" and no name becomes the entry "7" -> "", so callers can use every value
                // without a null check. The column is read twice: once for the test and once for
                // the value.
                countryComboItems.put(rs.getString("nationality_cd"), rs.getString("NATIONALITY")==null?"":rs.getString("NATIONALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }

    /**
     * Builds the explosive material list from m_explosive_material, keyed by EXPLOSIVE_MATERIAL_CD
     * with EXPLOSIVE_MATERIAL as the label.
     */
    public Map<String, String> loadExplosiveMaterialComboItem() {
        jalvoviaLogger.log(6, "Inside loadExplosiveMaterialComboItem()");
        Map<String, String> explosiveMaterialComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadExplosiveMaterialComboItemQuery = "select EXPLOSIVE_MATERIAL_CD,EXPLOSIVE_MATERIAL from m_explosive_material";
            smt = con.prepareStatement(loadExplosiveMaterialComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                explosiveMaterialComboItems.put(rs.getString("EXPLOSIVE_MATERIAL_CD"), rs.getString("EXPLOSIVE_MATERIAL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveMaterialComboItems);
    }

    /**
     * Builds the firearm category list from m_firearms_category. Its keys come from
     * ARMS_CATEGORY_CD, the same column that loadFireArmTypeComboItem filters on.
     */
    public Map<String, String> loadGeneralFireCategoryComboItem() {
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");
        Map<String, String> generalFireCategoryComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadGeneralFireCategoryComboItemQuery = "select ARMS_CATEGORY_CD,ARMS_CATEGORY from m_firearms_category";
            smt = con.prepareStatement(loadGeneralFireCategoryComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                generalFireCategoryComboItems.put(rs.getString("ARMS_CATEGORY_CD"), rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(generalFireCategoryComboItems);
    }

    /**
     * Returns only the firearm types whose ARMS_CATEGORY_CD equals mv_type_id; a value that
     * matches no row yields an empty map.
     */
    public Map<String, String> loadFireArmTypeComboItem(String mv_type_id) {
        jalvoviaLogger.log(6, "Inside loadFireArmTypeComboItem(String mv_type_id)");
        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,FIRE_ARMS from m_fire_arms_type where ARMS_CATEGORY_CD=? order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            // The category value is bound as the single statement parameter rather than joined
            // into the SQL text, so it is compared as a plain string.
            smt.setString(1, mv_type_id);
            rs = smt.executeQuery();
            // The rows arrive sorted by FIRE_ARMS, but a HashMap keeps no insertion order, so the
            // order returned is whatever sortHashMap produces.
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }

    /**
     * Builds the firearm origin list from m_firearms_made, keyed by ARMS_MADE_CD with ARMS_MADE as
     * the label.
     */
    public Map<String, String> loadGeneralFireMadeComboItem() {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMadeComboItem()");
        Map<String, String> fireArmMadeComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmTypeComboItemQuery = "select ARMS_MADE_CD,ARMS_MADE from m_firearms_made";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMadeComboItems.put(rs.getString("ARMS_MADE_CD"), rs.getString("ARMS_MADE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmMadeComboItems);
    }

    /**
     * Builds the firearm maker list from m_firearms_maker, keyed by ARMS_MAKER_CD with ARMS_MAKER
     * as the label.
     */
    public Map<String, String> loadGeneralFireMakerComboItem() {
        jalvoviaLogger.log(6, "Inside loadGeneralFireMakerComboItem()");
        Map<String, String> fireArmMakerComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmMakerComboItemQuery = "select ARMS_MAKER_CD,ARMS_MAKER from m_firearms_maker";
            smt = con.prepareStatement(loadFireArmMakerComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmMakerComboItems.put(rs.getString("ARMS_MAKER_CD"), rs.getString("ARMS_MAKER"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmMakerComboItems);
    }


    /**
     * Same query shape as loadExplosiveTypeComboItem, selecting the m_property_type rows whose
     * parent_cd is 12, keyed by PROPERTY_CD.
     */
    public Map<String, String> loadDrugsComboItem() {
        jalvoviaLogger.log(6, "Inside loadDrugsComboItem()");
        Map<String, String> drugsComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadDrugsComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 12";
            smt = con.prepareStatement(loadDrugsComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                drugsComboItems.put(rs.getString("PROPERTY_CD"), rs.getString("PROPERTY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(drugsComboItems);
    }

   
    /**
     * Inserts one row into DataFiles with id "001" and name "fileName.txt". The body is read from
     * the file of that name, resolved against the process working directory. Returns the
     * executeUpdate count, which is 1 when the row is inserted. It returns 0 when any exception
     * occurs, because updatedRows is only assigned after a successful insert.
     */
    public int saveUploadedFileToDb(FirBaseDto firBaseDto) {
        jalvoviaLogger.log(6, "Inside saveUploadedFileToDb(FirBaseDto firBaseDto)");
        String id = "001";
        String fileName = "fileName.txt";
        int updatedRows = 0;
        FileInputStream fis = null;
        PreparedStatement pstmt = null;
        Connection conn = null;
        try {
            conn = getConnection();
            // With auto-commit off, the insert becomes permanent only at the commit below. An
            // exception before that point skips the commit.
            conn.setAutoCommit(false);
            File file = new File(fileName);
            // Opening the stream throws if the file does not exist; the catch below logs that and
            // the method returns 0.
            fis = new FileInputStream(file);
            pstmt = conn.prepareStatement("insert into DataFiles(id, fileName, fileBody) values (?, ?, ?)");
            pstmt.setString(1, id);
            pstmt.setString(2, fileName);
            // The length passed comes from file.length(), so the driver reads that many characters
            // from the stream. An empty file gives a length of 0 and an empty body.
            pstmt.setAsciiStream(3, fis, (int) file.length());
            // For a single-row insert this count is 1 on success, and it becomes the method's
            // return value.
            updatedRows = pstmt.executeUpdate();
            conn.commit();
        } catch (Exception e) {
            // Catching Exception covers file errors and SQL errors alike; both are logged at level
            // 3 and the method still returns normally.
            jalvoviaLogger.log(3, e);
        } finally {
            // Closing here also covers the connection, so the statement, the stream and the
            // connection are each released on both the success and the failure path. IO and SQL
            // close errors are logged separately at SEVERE.
            try {
                if (pstmt != null) pstmt.close();
                if (fis != null) fis.close();
                if (conn != null) conn.close();
            } catch (IOException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return updatedRows;
    }
    
    /**
     * Builds the medico-legal case type list from m_mlc_type, keyed by mlc_type_cd. The
     * connection, statement and result set are local to the try block, and an SQLException at any
     * step stops reading and returns the rows gathered so far.
     */
    public Map<String, String> loadMLCTypeComboItem() {
        jalvoviaLogger.log(6, "Inside loadMLCTypeComboItem()");
        Map<String, String> MLCTypeComboItems = new HashMap<String, String>();
        try {
            Connection con = getConnection();
            String loadMLCTypeComboItemQuery = "select mlc_type_cd,mlc_type from m_mlc_type order by mlc_type";
            PreparedStatement smt = con.prepareStatement(loadMLCTypeComboItemQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Duplicate codes keep the last row read. The ORDER BY in the query does not
                // survive the HashMap, so the final order comes from sortHashMap.
                MLCTypeComboItems.put(rs.getString("mlc_type_cd"), rs.getString("mlc_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // The map is returned even after an error, so an empty result may mean an empty table or a
        // failed query.
        return jalvoviaUtil.sortHashMap(MLCTypeComboItems);
    }

}
