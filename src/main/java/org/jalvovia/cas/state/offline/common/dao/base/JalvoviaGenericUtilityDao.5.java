/*
 * Reads lists of feature codes and their display text from the database, with one public method
 * for each feature category. Every method follows the same path. It gets a connection from the
 * inherited getConnection and runs one parameterized join of m_physical_features with
 * m_physical_feat_pcode, filtered by a fixed category code and the caller's language id. It copies
 * each row into a new HashMap keyed by physical_feature_cd, then releases the JDBC resources in a
 * finally block. The methods differ only in the hard-coded code and share no state except the
 * static logger, so they can be called in any order.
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

// Loads combo-box items of physical features (eyes, ears, limbs, hair and similar) from the database.
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Created once when the class loads and shared by all instances. Each loader passes 6 with its
     * entry message and 7 with any caught SQLException; what those numbers mean is up to the
     * logger.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Returns the items for category code "20" in the language of loginDto, mapped from code to
     * display text. The map is created before the try, so this method never returns null. On an
     * SQLException the error is logged, and whatever rows were copied before the failure are
     * returned.
     */
    public final Map<String, String> loadEyeBlinkingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeBlinkingComboItem()");
        Map<String, String> eyeBlinkingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // Each call asks the base class for its own connection and hands it back in the
            // finally block, so no connection is kept between calls.
            con = getConnection();
            // The category code is bound with setString and the language id with setInt, so the
            // two placeholders must keep this order and these types.
            String physical_feat_pcode = "20";
            // A feature row is kept only if the category table has a row with the same category
            // code and the same LANG_CD. If that table has several such rows, the feature row
            // comes back once for each of them, and the map then collapses the repeats because the
            // key is the same.
            String loadEyeBlinkingComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEyeBlinkingComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            // loginDto is first dereferenced here, after the connection and statement already
            // exist. A null argument therefore ends the method with a NullPointerException, and
            // the finally block still releases both.
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Each row is stored under its physical_feature_cd, and a later row with the same code
            // replaces the earlier text. With rows ("1","A") then ("1","B"), the map ends with 1
            // mapped to B. The query has no ORDER BY and HashMap keeps no order, so iteration
            // order is not meaningful.
            while (rs.next()) {
                // Columns are read by label, so renaming or aliasing either column in the select
                // list makes this lookup throw an SQLException.
                eyeBlinkingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown. A caller therefore cannot tell a failed
            // query apart from a category that has no rows in this language.
            jalvoviaLogger.log(7, ex);
        } finally {
            // This runs on success, on SQLException and on any other exception. Any of con, rs or
            // smt may still be null here if the failure came before it was assigned.
            releaseJDBCResources(con, rs, smt);
        }
        return eyeBlinkingComboItems;
    }

    /**
     * Loads category code "21" with the same query and row handling as the other loaders. Like
     * every method here it is final, so a subclass of this DAO can call it but cannot override it.
     */
    public final Map<String, String> loadSquintComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSquintComboItem()");
        Map<String, String> squintComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "21";
            String squintComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(squintComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                squintComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return squintComboItems;
    }

    /**
     * Loads category code "37" for the caller's language. No matching rows and a logged failure
     * both give an empty map, never null.
     */
    public final Map<String, String> loadEarMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarMissingComboItem()");
        Map<String, String> earMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "37";
            String loadEarMissingItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // If the failure happens inside the loop, the map keeps the rows already copied, so
            // the caller receives a partial list without any sign that it is incomplete.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earMissingComboItems;
    }

    /**
     * Loads category code "38". getString returns null for an SQL NULL, and HashMap accepts null
     * keys and values. A NULL physical_feature becomes a null display text, and a NULL
     * physical_feature_cd becomes the single null key.
     */
    public final Map<String, String> loadEarDeformedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarDeformedComboItem()");
        Map<String, String> earDeformedComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "38";
            String loadEarDeformedItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeformedItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earDeformedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earDeformedComboItems;
    }

    /**
     * Loads category code "39". Each call builds a new mutable HashMap, so a caller that edits the
     * result changes only its own copy and not later results.
     */
    public final Map<String, String> loadEarDeafComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarDeafComboItem()");
        Map<String, String> earDeafComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "39";
            String loadEarDeafItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeafItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earDeafComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earDeafComboItems;
    }

    /**
     * Loads category code "40". The SQL text is the same in every loader; only the value bound to
     * the first placeholder selects the category.
     */
    public final Map<String, String> loadArmMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadArmMissingComboItem()");
        Map<String, String> armMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "40";
            String loadArmMissingItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadArmMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                armMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return armMissingComboItems;
    }

    /**
     * Loads category code "41". The language id decides which translation is returned. The same
     * feature code stored under another LANG_CD is a separate row and is excluded by the last
     * condition.
     */
    public final Map<String, String> loadHandWithExtraFingerComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHandWithExtraFingerComboItem()");
        Map<String, String> handWithExtraFingerComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "41";
            String loadHandWithExtraFingerItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadHandWithExtraFingerItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                handWithExtraFingerComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return handWithExtraFingerComboItems;
    }

    /**
     * Loads category code "42". A failure in getConnection or prepareStatement leaves smt or rs
     * null and returns the still-empty map after logging.
     */
    public final Map<String, String> loadFingerMissingHandComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFingerMissingHandComboItem()");
        Map<String, String> fingerMissingHandComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "42";
            String loadFingerMissingHandItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadFingerMissingHandItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fingerMissingHandComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return fingerMissingHandComboItems;
    }

    /**
     * Loads category code "43". Its query splits the where clause across lines differently from
     * some loaders, but the conditions and the placeholder order are the same.
     */
    public final Map<String, String> loadHunchComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHunchComboItem()");
        Map<String, String> hunchComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "43";
            String loadHunchItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHunchItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hunchComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return hunchComboItems;
    }

    /**
     * Loads category code "44", with the same null-safe return and logged failure as the other
     * loaders.
     */
    public final Map<String, String> loadLegMissingComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLegMissingComboItem()");
        Map<String, String> legMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "44";
            String loadLegMissingItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            // Each call to next moves to a new row. If the category has no rows in the chosen
            // language, the loop body never runs and the empty map is returned.
            while (rs.next()) {
                legMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return legMissingComboItems;
    }

    /**
     * Loads category code "45" for the language id taken from loginDto at call time, so a caller
     * that switches language gets the new translation on the next call.
     */
    public final Map<String, String> loadLegWithExtraToeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLegWithExtraToeComboItem()");
        Map<String, String> legWithExtraToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "45";
            String loadLegWithExtraToeItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithExtraToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                legWithExtraToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Release happens even when executeQuery or the loop throws, so a failed call leaves
            // no statement or result set open from this method.
            releaseJDBCResources(con, rs, smt);
        }
        return legWithExtraToeComboItems;
    }

    /**
     * Loads category code "46". As with every loader, the category code is a string literal, so a
     * change of category needs a change to this literal.
     */
    public final Map<String, String> loadLegWithMissingToeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLegWithMissingToeComboItem()");
        Map<String, String> legWithMissingToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "46";
            String loadLegWithMissingToeItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithMissingToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                legWithMissingToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return legWithMissingToeComboItems;
    }

    /**
     * Loads category code "49". Duplicate codes within the category keep the text of the last row
     * read, and the order of rows is not fixed because there is no ORDER BY.
     */
    public final Map<String, String> loadKnockKneeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadKnockKneeComboItem()");
        Map<String, String> knockKneeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "49";
            String loadKnockKneeItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadKnockKneeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                knockKneeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return knockKneeComboItems;
    }

    /**
     * Loads category code "50". Calling it twice queries the database twice, because no result is
     * cached on the instance.
     */
    public final Map<String, String> loadEarLobesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarLobesComboItem()");
        Map<String, String> earLobesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "50";
            String loadEarLobesItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarLobesItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                earLobesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return earLobesComboItems;
    }

    /**
     * Loads category code "51". Like the others, it opens, uses and releases its resources within
     * a single call, so concurrent calls on one instance share nothing but the logger.
     */
    public final Map<String, String> loadGoitreComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGoitreComboItem()");
        Map<String, String> goitreComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "51";
            String loadGoitreItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadGoitreItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                goitreComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // The argument order con, rs, smt is the same in every loader here and must match the
            // parameter order of the inherited releaseJDBCResources.
            releaseJDBCResources(con, rs, smt);
        }
        return goitreComboItems;
    }

    /**
     * Loads category code "23". Where a method sits in this file has nothing to do with its code
     * value; only the literal bound below selects the rows.
     */
    public final Map<String, String> loadHairTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairTypeComboItem()");
        Map<String, String> hairTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "23";
            String loadHairTypeComboItemsItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairTypeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hairTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return hairTypeComboItems;
    }

    /**
     * Loads category code "24", following the same path as every other loader: connect, bind code
     * and language, copy rows by code, log any SQLException and release.
     */
    public final Map<String, String> loadWigComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadWigComboItem()");
        Map<String, String> wigComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "24";
            String loadWigComboItemsItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadWigComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                wigComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Resources are released before the return below, so the returned map is fully built
            // and holds no link to the database connection.
            releaseJDBCResources(con, rs, smt);
        }
        // The map is returned even after a logged failure, so callers should treat an empty result
        // as possibly caused by an error.
        return wigComboItems;
    }

}
