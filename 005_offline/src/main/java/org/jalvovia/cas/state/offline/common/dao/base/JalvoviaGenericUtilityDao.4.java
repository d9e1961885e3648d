/*
 * Builds maps from a feature code to its display label out of a physical-features lookup, one
 * public method per category, for filling combo boxes. All the methods follow one path: get a
 * connection from getConnection() in JalvoviaBaseDao, prepare the same two-table join, bind a
 * fixed category code as the first parameter and the caller's language id from LoggedInUserDto as
 * the second, then copy every row into a fresh HashMap keyed by physical_feature_cd. The methods
 * share no state beyond the static logger, cache nothing, and can be called in any order.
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

/**
 * Its methods are final, so a subclass of this DAO inherits them unchanged; the class adds no
 * instance fields of its own.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * A single logger from JalvoviaLogger.getInstance() is shared by every object of this class;
     * every method logs at level 6 on entry and passes any caught SQLException to it at level 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Loads items for blind type combo box based on language
     *
     * @param loginDto
     * @return items for blind type combo
     */
    public final Map<String, String> loadBlindTypeComboItem(LoggedInUserDto loginDto) {
        // The entry trace does not touch loginDto, so it is still written when loginDto is null
        // and the method fails a few lines later.
        jalvoviaLogger.log(6, "Inside loadBlindTypeComboItem()");
        // The map is created before the try, so the method returns a non-null map even when the
        // query fails; on an SQLException the caller gets whatever rows were copied before the
        // failure, which may be none.
        Map<String, String> blindTypeComboItems = new HashMap<>();
        // Both handles start as null so that the finally block can pass them on whether or not
        // getConnection() or prepareStatement() got far enough to assign them.
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The category code is bound as a string to the first placeholder; the other loaders
            // in this class differ from this one mainly in this value, for example "15" in
            // loadEyeColorComboItem and "46" in loadLegWithMissingToeComboItem.
            String physical_feat_pcode = "14";

            // The join keeps a feature row only when its category row has the same category code
            // and the same language code, then narrows both to the requested category and
            // language. If the category table held two rows for one category and language, each
            // feature would come back twice; the map below folds such repeats into one entry.
            String loadBlindTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            // Placeholders keep the category code and language id out of the SQL text, so the same
            // statement text serves every category.
            smt = con.prepareStatement(loadBlindTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            // The language id is bound with setInt. A null loginDto raises NullPointerException
            // here; that exception is not an SQLException, so the catch does not take it, and it
            // leaves the method after the finally block has run.
            smt.setInt(2, loginDto.getLanguageId());
            // The ResultSet is used only inside this try.
            ResultSet rs = smt.executeQuery();
            // Rows are copied in the order the database returns them, but HashMap keeps no order,
            // so a combo built from this map does not follow query order. When two rows share a
            // code, the row read later replaces the earlier label: rows (A, "x") then (A, "y")
            // leave A mapped to "y".
            while (rs.next()) {
                // getString returns null for SQL NULL, and HashMap accepts a null key and null
                // values, so such rows end up in the map instead of being skipped.
                blindTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown; a caller sees the same empty map for a
            // failed lookup as for a category with no rows in this language.
            jalvoviaLogger.log(7, ex);
        } finally {
            // This runs on success, on SQLException and on any runtime exception. The middle
            // argument is passed as null, and con or smt may still be null when the failure came
            // before they were assigned.
            releaseJDBCResources(con, null, smt);
        }

        return blindTypeComboItems;
    }

    /**
     * Loads items for eye color combo box based on language
     *
     * @param loginDto
     * @return items for eye color combo box
     */
    public final Map<String, String> loadEyeColorComboItem(LoggedInUserDto loginDto) {
        // Same flow as loadBlindTypeComboItem; only the bound category code and the local names
        // differ, so a change to the query text must be repeated in every loader of this class.
        jalvoviaLogger.log(6, "Inside loadEyeColorComboItem()");
        Map<String, String> eyeColorComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "15" is the only input that sets these rows apart from the other loaders; the
            // language again comes from loginDto.
            String physical_feat_pcode = "15";
            String loadEyeColorComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEyeColorComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // When a code repeats, the label read later overwrites the earlier one, as in the
                // blind-type loader.
                eyeColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return eyeColorComboItems;
    }

    /**
     * Loads items for using specs combo box based on language
     *
     * @param loginDto
     * @return items for using specs combo box
     */
    public final Map<String, String> loadUsingSpecsComboItem(LoggedInUserDto loginDto) {
        // Every call builds a new map; nothing is cached, so each call costs one connection and
        // one query.
        jalvoviaLogger.log(6, "Inside loadUsingSpecsComboItem()");
        Map<String, String> usingSpecsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The code is passed as the string "16" through setString, like every other category
            // code in this class, not as a number.
            String physical_feat_pcode = "16";
            String loadUsingSpecsComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadUsingSpecsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                usingSpecsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // After an exception, usingSpecsComboItems still holds the rows added before it, and
            // the method returns them.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return usingSpecsComboItems;
    }

    /**
     * Loads items for specs type combo box based on language
     *
     * @param loginDto
     * @return items for specs type combo box
     */
    public final Map<String, String> loadSpecsTypeComboItem(LoggedInUserDto loginDto) {
        // Same steps as the loaders above, with its own category code below.
        jalvoviaLogger.log(6, "Inside loadSpecsTypeComboItem()");
        Map<String, String> specsTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "17" picks the category; a code with no matching rows for this language gives an
            // empty map, not an error.
            String physical_feat_pcode = "17";
            String loadSpecsTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadSpecsTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                specsTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The SQLException is logged and not rethrown, so callers receive the partly filled or
            // empty map.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return specsTypeComboItems;
    }

    /**
     * Loads items for eye brow thickness combo box based on language
     *
     * @param loginDto
     * @return items for eye brow thickness combo box
     */
    public final Map<String, String> loadEyeBrowThicknessComboItem(LoggedInUserDto loginDto) {
        // Follows the shared pattern: one connection, one prepared join, one fresh map.
        jalvoviaLogger.log(6, "Inside loadEyeBrowThicknessComboItem()");
        Map<String, String> eyeBrowThicknessComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "18" is bound to the first placeholder; the language id from loginDto fills the
            // second.
            String physical_feat_pcode = "18";
            String loadEyeBrowThicknessComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowThicknessComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Each row adds or replaces one entry keyed by physical_feature_cd, so the map
                // never holds more entries than distinct codes.
                eyeBrowThicknessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return eyeBrowThicknessComboItems;
    }

    /**
     * Loads items for eye brow shape combo box based on language
     *
     * @param loginDto
     * @return items for eye brow shape combo box
     */
    public final Map<String, String> loadEyeBrowShapeComboItem(LoggedInUserDto loginDto) {
        // Entry trace first, then the same query with category code "19".
        jalvoviaLogger.log(6, "Inside loadEyeBrowShapeComboItem()");
        Map<String, String> eyeBrowShapeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Changing this literal is the only step needed to point the method at another
            // category.
            String physical_feat_pcode = "19";
            String loadEyeBrowShapeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowShapeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeBrowShapeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // On failure the trace goes to the shared logger and execution continues to the
            // finally block, then the return.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return eyeBrowShapeComboItems;
    }

    /**
     * Loads items for eye blinking combo box based on language
     *
     * @param loginDto
     * @return items for eye blinking combo box
     */
    public final Map<String, String> loadEyeBlinkingComboItem(LoggedInUserDto loginDto) {
        // Identical to the earlier loaders apart from the category code.
        jalvoviaLogger.log(6, "Inside loadEyeBlinkingComboItem()");
        Map<String, String> eyeBlinkingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "20" selects the rows; both tables must also carry the user's language code for a
            // row to appear.
            String physical_feat_pcode = "20";
            String loadEyeBlinkingComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBlinkingComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeBlinkingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // A failure yields an empty or partial map rather than an exception for the caller.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return eyeBlinkingComboItems;
    }

    /**
     * Loads items for squint combo box based on language
     *
     * @param loginDto
     * @return items for squint combo box
     */
    public final Map<String, String> loadSquintComboItem(LoggedInUserDto loginDto) {
        // Same steps; only the local query variable's name differs from the sibling methods, which
        // does not change the SQL.
        jalvoviaLogger.log(6, "Inside loadSquintComboItem()");
        Map<String, String> squintComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "21" is bound as a string to the first placeholder.
            String physical_feat_pcode = "21";
            String squintComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            // The statement is prepared fresh on each call, not kept between calls.
            smt = con.prepareStatement(squintComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                squintComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return squintComboItems;
    }

    /**
     * Loads items for ear missing combo box based on language
     *
     * @param loginDto
     * @return items for ear missing combo box
     */
    public final Map<String, String> loadEarMissingComboItem(LoggedInUserDto loginDto) {
        // Same pattern, with category code "37".
        jalvoviaLogger.log(6, "Inside loadEarMissingComboItem()");
        Map<String, String> earMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The category codes in this class are not contiguous; this loader jumps from "21" to
            // "37".
            String physical_feat_pcode = "37";
            String loadEarMissingItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarMissingItemQuery);
            // Parameter order matters: the category code must be bound at index 1 and the language
            // id at index 2 to match the placeholders in the text.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                earMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }

        return earMissingComboItems;
    }

    /**
     * Loads items for ear deformed combo box based on language
     *
     * @param loginDto
     * @return items for ear deformed combo box
     */
    public final Map<String, String> loadEarDeformedComboItem(LoggedInUserDto loginDto) {
        // Same flow; the query text splits its fragments differently from the loaders above.
        jalvoviaLogger.log(6, "Inside loadEarDeformedComboItem()");
        Map<String, String> earDeformedComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = getConnection();
            // "38" selects the category for this loader.
            String physical_feat_pcode = "38";
            // The separating space moves to the start of the next fragment ("physical_feature"
            // then " from"), which gives the same SQL as the other loaders; dropping it would
            // merge the column name with "from".
            String loadEarDeformedItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeformedItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                earDeformedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }

        return earDeformedComboItems;
    }

    /**
     * Loads items for ear deaf combo box based on language
     *
     * @param loginDto
     * @return items for ear deaf combo box
     */
    public final Map<String, String> loadEarDeafComboItem(LoggedInUserDto loginDto) {
        // Same steps, with category code "39".
        jalvoviaLogger.log(6, "Inside loadEarDeafComboItem()");
        Map<String, String> earDeafComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Bound through setString, like the other category codes.
            String physical_feat_pcode = "39";
            String loadEarDeafItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarDeafItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated code keeps only the label read last.
                earDeafComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return earDeafComboItems;
    }

    /**
     * Loads items for arm missing combo box based on language
     *
     * @param loginDto
     * @return items for arm missing combo box
     */
    public final Map<String, String> loadArmMissingComboItem(LoggedInUserDto loginDto) {
        // Same flow, with category code "40".
        jalvoviaLogger.log(6, "Inside loadArmMissingComboItem()");
        Map<String, String> armMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Only rows in this category and in the user's language come back.
            String physical_feat_pcode = "40";
            String loadArmMissingItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadArmMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                armMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The caller receives whatever was collected before the failure.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }

        return armMissingComboItems;
    }

    /**
     * Loads items for hand with extra finger combo box based on language
     *
     * @param loginDto
     * @return items for hand with extra finger combo box
     */
    public final Map<String, String> loadHandWithExtraFingerComboItem(LoggedInUserDto loginDto) {
        // Same flow, with category code "41".
        jalvoviaLogger.log(6, "Inside loadHandWithExtraFingerComboItem()");
        Map<String, String> handWithExtraFingerComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "41" fills the first placeholder; the second still comes from
            // loginDto.getLanguageId().
            String physical_feat_pcode = "41";
            String loadHandWithExtraFingerItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHandWithExtraFingerItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Codes become keys and labels become values; a later duplicate code replaces the
                // earlier label.
                handWithExtraFingerComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return handWithExtraFingerComboItems;
    }

    /**
     * Loads items for finger missing hand combo box based on language
     *
     * @param loginDto
     * @return items for finger missing hand combo box
     */
    public final Map<String, String> loadFingerMissingHandComboItem(LoggedInUserDto loginDto) {
        // Same flow, with category code "42".
        jalvoviaLogger.log(6, "Inside loadFingerMissingHandComboItem()");
        Map<String, String> fingerMissingHandComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // Changing this value alone moves the method to another category.
            String physical_feat_pcode = "42";
            String loadFingerMissingHandItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFingerMissingHandItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // SQL NULL codes or labels are stored as null entries rather than skipped.
                fingerMissingHandComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, null, smt);
        }
        return fingerMissingHandComboItems;
    }

    /**
     * Loads items for hunch combo box based on language
     *
     * @param loginDto
     * @return items for hunch combo box
     */
    public final Map<String, String> loadHunchComboItem(LoggedInUserDto loginDto) {
        // Same query with category code "43"; this method has no finally block.
        jalvoviaLogger.log(6, "Inside loadHunchComboItem()");
        Map<String, String> hunchComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "43" is bound at index 1.
            String physical_feat_pcode = "43";
            String loadHunchItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHunchItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                hunchComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown; the method then returns the map.
            jalvoviaLogger.log(7, ex);
        }
        // Returns the rows collected, or an empty map if the query failed before any row was read.
        return hunchComboItems;
    }

    /**
     * Loads items for leg missing combo box based on language
     *
     * @param loginDto
     * @return items for leg missing combo box
     */
    public final Map<String, String> loadLegMissingComboItem(LoggedInUserDto loginDto) {
        // Same query with category code "44"; this method has no finally block.
        jalvoviaLogger.log(6, "Inside loadLegMissingComboItem()");
        Map<String, String> legMissingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "44" is bound at index 1.
            String physical_feat_pcode = "44";
            String loadLegMissingItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegMissingItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                legMissingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // The map may be empty after a failure; callers cannot tell that apart from a category
        // with no rows.
        return legMissingComboItems;
    }

    /**
     * Loads items for leg with extra toe combo box based on language
     *
     * @param loginDto
     * @return items for leg with extra toe combo box
     */
    public final Map<String, String> loadLegWithExtraToeComboItem(LoggedInUserDto loginDto) {
        // Same query with category code "45"; this method has no finally block.
        jalvoviaLogger.log(6, "Inside loadLegWithExtraToeComboItem()");
        Map<String, String> legWithExtraToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "45" selects the category; the language id fills the second placeholder.
            String physical_feat_pcode = "45";
            String loadLegWithExtraToeItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithExtraToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                legWithExtraToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // A new map on every call, so changes a caller makes to it do not reach later calls.
        return legWithExtraToeComboItems;
    }

    /**
     * Loads items for leg with missing toe combo box based on language
     *
     * @param loginDto
     * @return items for leg with missing toe combo box
     */
    public final Map<String, String> loadLegWithMissingToeComboItem(LoggedInUserDto loginDto) {
        // Same query with category code "46"; this method has no finally block.
        jalvoviaLogger.log(6, "Inside loadLegWithMissingToeComboItem()");
        Map<String, String> legWithMissingToeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // "46" is the last category code loaded by this class.
            String physical_feat_pcode = "46";
            String loadLegWithMissingToeItemQuery = "select physical_feature_cd,physical_feature"
                    + " from m_physical_features a,m_physical_feat_pcode b where "
                    + "a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLegWithMissingToeItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                legWithMissingToeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        // The result holds one entry per distinct feature code for this category and language, or
        // whatever was read before a failure.
        return legWithMissingToeComboItems;
    }
}
