/*
 * Builds code-to-label lookup maps for selection lists, one public method per list, all filtered
 * by the language id of the logged-in user. Each method takes a connection from the inherited
 * getConnection, runs one parameterised select, and copies each row into a fresh HashMap keyed by
 * the code column. Most methods read m_physical_features joined to m_physical_feat_pcode and pick
 * rows either by one fixed pcode or by a fixed set of feature codes, while blood group and blast
 * type read their own tables and hand the result to sortHashMap. A caught SQLException is logged
 * and whatever was collected so far is returned, so callers receive an empty or partial map rather
 * than an exception.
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
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao. Every lookup method is
 * final, so a subclass can add lists but cannot change how these ones are loaded.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * log instance
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Held per DAO instance and used only by the blood group and blast type lookups to build the
     * map they return.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Returns the features whose physical_pcode_cd is "60" in the caller's language, as feature
     * code to feature text. Its finally block closes only the statement, and a failure while
     * closing goes to java.util.logging instead of the class logger.
     */
    public final Map<String, String> loadFootWearMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFootWearMaleCmboItem()");
        Map<String, String> footWearMaleComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        // Left unassigned because nothing after the try block reads it.
        ResultSet rs;
        try {
            con = getConnection();
            String physical_feat_pcode = "60";
            // The a.LANG_CD=b.LANG_CD condition pairs each feature with the pcode row of the same
            // language, and the final placeholder narrows both tables to the user's language. If
            // the pcode table held several rows for one pcode and language, the same feature would
            // come back once per row, and the map would keep a single entry.
            String loadFootWearMaleComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFootWearMaleComboItemsQuery);
            // Parameter indexes follow the placeholder order in the query: the pcode first, then
            // the language id.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Rows are read by column name; a repeated feature code replaces the earlier entry, so
            // the map holds one label per code.
            while (rs.next()) {
                footWearMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // The close has its own try, so a failure while closing is logged and the map built
            // above is still returned.
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return footWearMaleComboItems;
    }

    /**
     * Same query and handling as the method above, with pcode "67" in place of "60"; as there,
     * only the statement is closed in finally.
     */
    public final Map<String, String> loadFootWearFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFootWearFemaleCmboItem()");
        Map<String, String> footWearFemaleComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs;
        try {
            con = getConnection();
            String physical_feat_pcode = "67";
            String loadFootWearFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFootWearFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                footWearFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return footWearFemaleComboItems;
    }

    /**
     * Returns the features under pcode "31" in the user's language. From here on, cleanup goes
     * through releaseJDBCResources with the connection, result set and statement.
     */
    public final Map<String, String> loadMoleMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMoleMarkCmboItem()");
        Map<String, String> moleMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        // Set to null up front because the finally block passes it to releaseJDBCResources, and
        // Java would reject an unassigned local there; it stays null if the query never runs.
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "31";
            String loadMoleMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadMoleMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                moleMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return moleMarkComboItems;
    }

    /**
     * Same shape as the mole-mark lookup, filtered on pcode "32".
     */
    public final Map<String, String> loadBlackMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBlackMarkCmboItem()");
        Map<String, String> blackMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "32";
            String loadBlackMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBlackMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                blackMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return blackMarkComboItems;
    }

    /**
     * Same shape as the mole-mark lookup, filtered on pcode "33".
     */
    public final Map<String, String> loadScarMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadScarMarkCmboItem()");
        Map<String, String> scarMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "33";
            String loadScarMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadScarMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                scarMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return scarMarkComboItems;
    }

    /**
     * Same shape as the mole-mark lookup, filtered on pcode "34".
     */
    public final Map<String, String> loadBurnMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBurnMarkCmboItem()");
        Map<String, String> burnMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "34";
            String loadBurnMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBurnMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                burnMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return burnMarkComboItems;
    }

    /**
     * Same shape as the mole-mark lookup, filtered on pcode "35".
     */
    public final Map<String, String> loadLeucodMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLeucodMarkCmboItem()");
        Map<String, String> leucodMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "35";
            String loadLeucodMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLeucodMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                leucodMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return leucodMarkComboItems;
    }

    /**
     * This method gives comboItem for Blood Group.
     *
     * @param loginDto LoggedInUserDto
     * @return Map of (blood group code, blood group)
     */
    public final Map<String, String> loadBloodGroupCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBloodGroupCmboItem()");
        Map<String, String> bloodGroupComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Reads a single table with no join, and keeps only rows whose record_status is 'C' in
            // the user's language.
            String bloodGroupComboItemsQuery = "select blood_group_cd,blood_grp from m_blood_group where LANG_CD=?"
                    + " and record_status='C' order by blood_grp";
            smt = con.prepareStatement(bloodGroupComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Any row order from the query's order by is not kept in the HashMap, which has no
            // defined iteration order.
            while (rs.next()) {
                bloodGroupComboItems.put(rs.getString("blood_group_cd"), rs.getString("blood_grp"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // The caller receives the map built by sortHashMap from the collected entries, not the
        // HashMap itself. After an SQLException this still runs, on the empty or partial map.
        return jalvoviaUtil.sortHashMap(bloodGroupComboItems);
    }

    /**
     * Reads m_blast_type, filtered the same way as blood group (language plus record_status 'C'),
     * and also returns the result of sortHashMap.
     */
    public final Map<String, String> loadBlastTypeItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBloodGroupCmboItem()");
        Map<String, String> blastTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The select names the text column before the code column; this has no effect on the
            // map because values are fetched by column name below.
            String query = "select blast,blast_cd from m_blast_type where LANG_CD=?"
                    + " and record_status='C' order by blast";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Key is blast_cd and value is blast, so the map has the same code-to-label
                // direction as the other lookups.
                blastTypeComboItems.put(rs.getString("blast_cd"), rs.getString("blast"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(blastTypeComboItems);
    }

    /**
     * Same shape as the mole-mark lookup, filtered on pcode "36"; the map is returned unsorted.
     */
    public final Map<String, String> loadTattoMarkCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTattoMarkCmboItem()");
        Map<String, String> tattoMarkComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "36";
            String loadTattoMarkComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTattoMarkComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                tattoMarkComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return tattoMarkComboItems;
    }

    /**
     * This method gives comboItem for Body Fat.
     *
     * @param loginDto LoggedInUserDto
     * @return Map of (physical_feature_cd, physical_feature)
     */
    public final Map<String, String> loadBodyFatCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyFatCmboItem()");
        Map<String, String> bodyFatComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // Unlike the pcode lookups, this one selects by feature code, so the two codes "1" and
            // "2" match in whichever pcode they sit. Both are bound as strings.
            String physical_feature_id1 = "1";
            String physical_feature_id2 = "2";
            // The join and the language match still apply, so a feature code that has no pcode row
            // in the user's language is dropped.
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?) "
                    + "and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // At most one entry per code: two codes give at most two entries, and fewer if a code
            // has no text in this language.
            while (rs.next()) {
                bodyFatComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return bodyFatComboItems;
    }

    /**
     * Selects feature codes "3", "4" and "5" in the user's language, using the same join and
     * filters as the body-fat lookup.
     */
    public final Map<String, String> loadMediumBodyCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMediumBodyCmboItem()");
        Map<String, String> mediumBodyComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "3";
            String physical_feature_id2 = "4";
            String physical_feature_id3 = "5";
            String loadMediumBodyComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?,?) "
                    + "and a.LANG_CD=b.lang_cd and a.lang_cd=?";
            // Four placeholders: three feature codes bound as strings, then the language id bound
            // as an int in position 4.
            smt = con.prepareStatement(loadMediumBodyComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setString(3, physical_feature_id3);
            smt.setInt(4, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                mediumBodyComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return mediumBodyComboItems;
    }

    /**
     * Selects feature codes "6" and "7", bound the same way as the body-fat lookup.
     */
    public final Map<String, String> loadThinBodyCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadThinBodyCmboItem()");
        Map<String, String> thinBodyComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "6";
            String physical_feature_id2 = "7";
            String loadThinBodyComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?) "
                    + "and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
            smt = con.prepareStatement(loadThinBodyComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setInt(3, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                thinBodyComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return thinBodyComboItems;
    }
    /**
     * Writes the codes 1 to 7 into the SQL as literals, so the language id is the only bound
     * parameter. Those codes are the union of the body-fat set (1, 2), the medium set (3, 4, 5)
     * and the thin set (6, 7). Because the join and language filter are the same, merging those
     * three maps gives the same seven keys and labels as this map.
     */
    public final Map<String, String> loadBodyBuildTypeItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadThinBodyCmboItem()");
        Map<String, String> thinBodyComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadThinBodyComboItemsQuery = "select "
                    + "physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and physical_feature_cd in(1,2,3,4,5,6,7) "
                    + "and a.lang_cd = b.lang_cd and a.lang_cd=?;";

            smt = con.prepareStatement(loadThinBodyComboItemsQuery);
            // Index 1 is the only placeholder in this query, the language match at its end.
            smt.setInt(1,loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Each of the seven codes yields at most one entry, since repeats overwrite; a
                // code with no text in the user's language is simply absent.
                thinBodyComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return thinBodyComboItems;
    }

    /**
     * Selects feature codes "8", "9" and "10" in the user's language, with the same join, filters
     * and error handling as the medium-body lookup, and returns the HashMap unsorted.
     */
    public final Map<String, String> loadFairComplexionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFairComplexionCmboItem()");
        Map<String, String> fairComplexionComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feature_id1 = "8";
            String physical_feature_id2 = "9";
            String physical_feature_id3 = "10";
            String loadFairComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "physical_feature_cd in(?,?,?) "
                    + " and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

            // Placeholder order is the three codes first, then the language id at index 4; the
            // leading space in the last query fragment only separates it from the in clause.
            smt = con.prepareStatement(loadFairComplexionComboItemsQuery);
            smt.setString(1, physical_feature_id1);
            smt.setString(2, physical_feature_id2);
            smt.setString(3, physical_feature_id3);
            smt.setInt(4, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fairComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return fairComplexionComboItems;
    }

}
