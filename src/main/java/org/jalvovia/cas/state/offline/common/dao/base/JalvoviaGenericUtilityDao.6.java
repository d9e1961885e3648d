/*
 * Reads lookup lists of physical feature codes and their labels from the database, one public
 * method per feature category, and returns each list as a code-to-label map. Every method runs the
 * same two-table join, binding a fixed category code as a string and the caller's language id as
 * an int, then copies each row into a new HashMap keyed by feature code. The methods share no
 * state except the static logger. Each call takes its own connection from getConnection and passes
 * it, with the statement and result set, to releaseJDBCResources in a finally block. A
 * SQLException is logged and not rethrown, so callers get an empty or partly filled map instead of
 * an exception.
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

/*
 * Loaders that build combo-box maps of physical feature codes and descriptions
 * for the logged-in user's language.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Obtained once when the class loads and shared by every method and every instance, so the
     * loaders keep no per-call logging state.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Builds the hair length map for the language in loginDto. loginDto must not be null:
     * getLanguageId is called inside the try, and the NullPointerException it would throw is not a
     * SQLException, so it escapes the method after the finally block has run. Being final, this
     * loader and its siblings cannot be overridden by subclasses of this DAO.
     */
    public final Map<String, String> loadHairLengthComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairLengthComboItem()");
        // Created before the try so it exists to be returned even when the query fails. The caller
        // receives this same instance, which is empty if no rows matched.
        Map<String, String> hairLengthComboItems = new HashMap<String, String>();
        // These are declared null outside the try so the finally block can pass along whichever of
        // them were opened. If getConnection throws, all three are still null when
        // releaseJDBCResources receives them.
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // getConnection is called on every call and nothing is cached between loaders, so
            // calling several of them in turn asks for several connections one after another.
            con = getConnection();
            String physical_feat_pcode = "25"; // For Hair Length
            // The join keeps only features whose category row exists in m_physical_feat_pcode for
            // the same language, so a feature with no matching category row in that language is
            // left out. The two placeholders are filled by position: 1 is the category code and 2
            // is the language code.
            String loadHairLengthComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairLengthComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            // The language comes from the logged-in user, so the same category yields different
            // labels per language. If no rows exist for that language, the map stays empty and
            // there is no fallback to another language.
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Each row becomes one entry, code to label. The query has no ORDER BY and HashMap
            // keeps no insertion order, so iteration order follows hashing. A repeated code
            // overwrites the earlier entry: rows (01, Short), (02, Long), (01, Cropped) leave two
            // entries, 01=Cropped and 02=Long.
            while (rs.next()) {
                hairLengthComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            // Only SQLException is caught. A failure while reading rows leaves the entries already
            // put in the map, so the caller cannot tell a partial list from a complete one. A
            // failure before executeQuery leaves the map empty.
            jalvoviaLogger.log(7, ex);
        } finally {
            // This runs after success, after the catch, and before an unchecked exception
            // propagates, so the three resources are handed over in every outcome. The argument
            // order is connection, result set, statement.
            releaseJDBCResources(con, rs, smt);
        }

        // This is reached after normal completion or after a logged SQLException. On these paths
        // the returned map is not null.
        return hairLengthComboItems;
    }

    /**
     * This is the same pattern as the hair length loader, with a different fixed category code
     * bound. The returned map is a new instance for each call and is not kept by the DAO, so
     * callers may modify it without affecting later calls.
     */
    public final Map<String, String> loadHairStraitnessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairStraitnessComboItem()");
        Map<String, String> hairStraitnessComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "26"; // For Hair Straitness
            // The SQL text is identical across all loaders and only the value bound to parameter 1
            // changes. A change to these tables or columns therefore has to be repeated in every
            // method.
            String loadHairStraitnessComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStraitnessComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            // An empty result set skips the loop and returns an empty map. A caller sees this the
            // same way as a logged failure that happened before any row was read.
            while (rs.next()) {
                hairStraitnessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairStraitnessComboItems;
    }

    /**
     * Hair colour list for loginDto's language. Its behaviour differs from the other loaders only
     * in the category code bound below.
     */
    public final Map<String, String> loadHairColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairColorComboItem()");
        Map<String, String> hairColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "27"; // For Hair Color
            String loadHairColorComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairColorComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // A label is null when physical_feature is SQL NULL in that row. HashMap stores the
            // null value, so code reading labels must allow for it.
            while (rs.next()) {
                hairColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairColorComboItems;
    }

    /**
     * Hair dye list. A language id with no rows returns an empty map, and nothing is logged beyond
     * the entry message.
     */
    public final Map<String, String> loadHairDyeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairDyeComboItem()");
        Map<String, String> hairDyeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "28"; // For Hair Dye
            String loadHairDyeComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairDyeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();

            // A null physical_feature_cd becomes the single null key that HashMap allows. A second
            // row with a null code replaces the first.
            while (rs.next()) {
                hairDyeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairDyeComboItems;

    }

    /**
     * Hair style list. Each loader's fixed code is its own literal and is not derived from the
     * others, so changing one leaves the rest untouched.
     */
    public final Map<String, String> loadHairStyleComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairStyleComboItem()");
        Map<String, String> hairStyleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "30"; // For Hair Style
            String loadHairStyleComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStyleComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hairStyleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            // As in the other loaders, the exception is logged and not rethrown, so nothing above
            // this method learns of the failure.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return hairStyleComboItems;
    }

    /**
     * Loads the list for category 52 in the user's language. It shares no connection, statement or
     * result set with the other loaders, so they can be called in any order.
     */
    public final Map<String, String> loadHabbitComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHabbitComboItem()");
        Map<String, String> habbitComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "52"; // For Habbit
            String loadHabbitComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHabbitComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                habbitComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return habbitComboItems;
    }

    /**
     * Speech list, built with the same query. The placeholders are positional, so swapping the two
     * bindings would filter each column by the other's value.
     */
    public final Map<String, String> loadSpeechedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSpeechedComboItem()");
        Map<String, String> speechedComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "53"; // For Speech
            String loadSpeechedComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSpeechedComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Entries are added with put, so the size of the result equals the number of distinct
            // codes returned. This can be smaller than the number of rows.
            while (rs.next()) {
                speechedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return speechedComboItems;
    }

    /**
     * Clothing list selected by category code 54 and the user's language. Keys are
     * physical_feature_cd values and values are the physical_feature labels in that language.
     */
    public final Map<String, String> loadTopOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopOuterClothsMaleCmboItem()");
        Map<String, String> topOuterClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "54";
            String loadTopOuterClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return topOuterClothsMaleComboItems;

    }

    /**
     * Bottom outer clothing list for category 55. If prepareStatement fails, the connection
     * obtained here still reaches releaseJDBCResources in the finally block, with smt and rs still
     * null at that point.
     */
    public final Map<String, String> loadBottomOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomOuterClothsMaleCmboItem()");
        Map<String, String> bottomOuterClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "55";
            String loadBottomOuterClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBottomOuterClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);

        } finally {

            releaseJDBCResources(con, rs, smt);
        }

        return bottomOuterClothsMaleComboItems;

    }

    /**
     * Category 56 list. A null loginDto, or a language id with no matching rows, behaves as in the
     * other loaders: the first throws out of the method and the second returns an empty map.
     */
    public final Map<String, String> loadTopInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopInnerClothsMaleCmboItem()");
        Map<String, String> topInnerClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "56";
            String loadTopInnerClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return topInnerClothsMaleComboItems;

    }

    /**
     * Category 57 list. The method is public and final, and the same LoggedInUserDto decides the
     * language for every loader, so a caller filling several lists gets them all in one language.
     */
    public final Map<String, String> loadBottomInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomInnerClothsMaleCmboItem()");
        Map<String, String> bottomInnerClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "57";
            String loadbottomInnerClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadbottomInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return bottomInnerClothsMaleComboItems;

    }

    /**
     * Category 61 list. It relies on the same join, so a category that has rows in
     * m_physical_features but none in m_physical_feat_pcode for this language yields an empty map.
     */
    public final Map<String, String> loadTopOuterClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopOuterClothsFemaleCmboItem()");
        Map<String, String> topOuterClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "61";
            String loadTopOuterClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topOuterClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);

        }

        return topOuterClothsFemaleComboItems;

    }

    /**
     * Binds 63. The literal alone decides the category, not the method's place in the file; the
     * next method binds 62.
     */
    public final Map<String, String> loadTopInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopInnerClothsFemaleCmboItem()");
        Map<String, String> topInnerClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "63";
            String loadTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return topInnerClothsFemaleComboItems;

    }

    /**
     * Category 62 list. Reading and mapping rows works exactly as in the other loaders, so the
     * result differs from theirs only through the rows stored under 62.
     */
    public final Map<String, String> loadBottomInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomInnerClothsFemaleCmboItem()");
        Map<String, String> bottomInnerClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "62";
            String bottomTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(bottomTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return bottomInnerClothsFemaleComboItems;

    }

    /**
     * Seasonal top list for category 58 in the user's language.
     */
    public final Map<String, String> loadSeasonalTopClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalTopClothsMaleCmboItem()");
        Map<String, String> seasonalTopClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "58";
            String loadSeasonalTopClothsMaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsMaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // Columns are read by name. If a change to the SELECT list renamed or aliased either
            // column, getString would throw a SQLException, and the catch would turn it into an
            // empty or partial map.
            while (rs.next()) {
                seasonalTopClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return seasonalTopClothsMaleComboItems;

    }

    /**
     * Category 65 list, the last of the loaders. Like every other loader here, it returns a fresh
     * HashMap on each call and keeps no copy, so any caching is left to the caller.
     */
    public final Map<String, String> loadSeasonalTopClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalTopClothsFemaleCmboItem()");
        Map<String, String> seasonalTopClothsFemaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "65";
            String loadSeasonalTopClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            // Logged, not rethrown. The map returned below holds whatever rows were read before
            // the failure.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return seasonalTopClothsFemaleComboItems;

    }

}
