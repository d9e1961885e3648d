/*
 * Each public method runs one lookup query for a fixed category code and the caller's language id.
 * It copies every returned row into a HashMap from feature code to feature text and returns that
 * map. All methods follow the same cycle: take a connection from the inherited getConnection,
 * prepare and bind the query, read all rows, then hand the connection, result set and statement to
 * the inherited releaseJDBCResources in a finally block. A SQLException is logged at level 7
 * rather than thrown, so the caller gets whatever rows were read before the failure, possibly
 * none. The maps are local to each call, so the loaders keep no state between calls and can be
 * called in any order.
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
 * Loader methods that read physical-feature combo-box items (code -> description)
 * from the database in the logged-in user's language.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Static, so one logger from JalvoviaLogger.getInstance is shared by every instance of this
     * DAO. Level 6 is used for the entry trace of each loader and level 7 for caught SQL
     * exceptions.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Per-instance helper whose sortHashMap post-processes the result of the first seven loaders
     * only; the loaders from teeth onward never call it.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    public final Map<String, String> loadLimping(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside  loadLimping()");

        Map<String, String> limpingComboItems = new HashMap<>();

        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            // getConnection sits inside the try, so a failure to obtain a connection is logged
            // like any query error. In that case con, rs and stmt stay null and the finally block
            // passes nulls to releaseJDBCResources.
            con = getConnection();
            // Category 47 is written into the SQL as a literal. This is the only loader that binds
            // the language id once per table instead of equating the two tables' language columns;
            // both forms keep only rows where both sides carry the user's language.
            String query1 = "select physical_feature,physical_feature_cd from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=47 And a.LANG_CD=? And b.LANG_CD=? ";
            stmt = con.prepareStatement(query1);
            // Both placeholders get the same value. A null loginDto throws NullPointerException
            // here, which escapes the SQLException handler, while the finally block still releases
            // the connection.
            stmt.setInt(1, loginDto.getLanguageId());
            stmt.setInt(2, loginDto.getLanguageId());
            rs = stmt.executeQuery();
            while (rs.next()) {

                // The key is the feature code and the value the display text. put replaces an
                // earlier entry, so if two rows share code "2", only the text of the later row
                // survives.
                limpingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));

            }
        } catch (SQLException ex) {
            // Swallowing the exception means the method still returns normally. For example, a
            // failure while reading the third row leaves the first two entries in the map, and
            // those two are returned.
            jalvoviaLogger.log(7, ex);
        } finally {
            // Runs on success, on SQL failure and on unchecked exceptions alike, so every path
            // hands the connection back.
            releaseJDBCResources(con, rs, stmt);
        }
        // The map goes through sortHashMap before it is returned. The loaders from teeth onward
        // return their HashMap directly, so their iteration order comes from hashing rather than
        // from anything in the query.
        return jalvoviaUtil.sortHashMap(limpingComboItems);
    }

    public final Map<String, String> loadBowLeg(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBowLeg()");

        Map<String, String> bowLegComboItems = new HashMap<>();

        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // Category 48 is fixed in the SQL text, so only the language needs a placeholder. The
            // join keeps a feature row only when m_physical_feat_pcode has a row with the same
            // category and the same language.
            String query1 = "select physical_feature,physical_feature_cd "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=48 and "
                    + "a.lang_cd=b.lang_cd And a.lang_cd=?";
            stmt = con.prepareStatement(query1);
            // The single placeholder is a.lang_cd; the language of table b follows through the
            // a.lang_cd=b.lang_cd condition.
            stmt.setInt(1, loginDto.getLanguageId());

            rs = stmt.executeQuery();
            while (rs.next()) {

                bowLegComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));

            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);

        }
        return jalvoviaUtil.sortHashMap(bowLegComboItems);
    }

    /**
     * Unlike the other loaders, this one reads m_physical_features alone, with no join. A category
     * 4 row is therefore returned even when m_physical_feat_pcode has no matching row in the
     * user's language.
     */
    public final Map<String, String> loadForeHeadComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadForeHeadComboItem()");

        Map<String, String> foreHeadComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String loadForeHeadComboItemQuery = "select physical_feature_cd,physical_feature from m_physical_features "
                    + " where physical_pcode_cd=?  and lang_cd=?";

            smt = con.prepareStatement(loadForeHeadComboItemQuery);
            // The category is bound as the string "4" through setString, and any conversion to the
            // column's type is left to the database. Every later loader binds its category the
            // same way, while loadLimping and loadBowLeg write theirs into the SQL as a number.
            smt.setString(1, "4");
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                foreHeadComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(foreHeadComboItems);
    }

    public final Map<String, String> loadCheekComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCheekComboItem()");

        Map<String, String> cheekComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        // Declared before the try here, while the later loaders declare it inside the try; the
        // value is used only within the try either way, so the placement changes nothing.
        String physical_feat_pcode = "5";
        ResultSet rs = null;
        try {
            con = getConnection();

            String loadCheekComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            // Placeholder order matters: 1 is the category in a.physical_pcode_cd=? and 2 is the
            // language in a.LANG_CD=?. Swapping them would send the language id as a category
            // code.
            smt = con.prepareStatement(loadCheekComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                cheekComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(cheekComboItems);
    }

    /**
     * Category 6 with the same join and bindings as loadCheekComboItem. A change to the shared
     * query text has to be repeated in every loader that carries its own copy.
     */
    public final Map<String, String> loadChinComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadChinComboItem()");

        Map<String, String> chinComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "6";

            String loadChinComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadChinComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                chinComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(chinComboItems);
    }

    /**
     * Category 8, with the same join, the same placeholder order and a result sorted through
     * sortHashMap.
     */
    public final Map<String, String> loadLipsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLipsComboItem()");

        Map<String, String> lipsComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "8";
            String loadLipsComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadLipsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                lipsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(lipsComboItems);
    }

    /**
     * Category 9, the last loader that passes its map through sortHashMap before returning it.
     */
    public final Map<String, String> loadNoseComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNoseComboItem()");

        Map<String, String> noseComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "9";
            String loadNoseComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadNoseComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                noseComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(noseComboItems);
    }

    /**
     * Category 10. From this loader on, each method returns the HashMap it built, without
     * sortHashMap.
     */
    public final Map<String, String> loadTeethComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTeethComboItem()");

        Map<String, String> teethComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The code is bound as the two-character string "10", not as a number, just like the
            // single-digit codes above.
            String physical_feat_pcode = "10";
            String loadTeethComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadTeethComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                teethComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // Returned without sorting, so callers that need a stable display order must order the
        // entries themselves.
        return teethComboItems;
    }

    /**
     * Category 11, with the same query shape and placeholder order as the loaders above and an
     * unsorted result.
     */
    public final Map<String, String> loadBeardComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBeardComboItem()");

        Map<String, String> beardComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "11";
            String loadBeardComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadBeardComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                beardComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // The returned map carries no sign of failure, so an empty result cannot be told apart
            // from a category that has no rows in the user's language.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return beardComboItems;
    }

    /**
     * Category 12, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadMoustachesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMoustachesComboItem()");

        Map<String, String> moustachesComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "12";
            String loadMoustachesComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadMoustachesComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                moustachesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return moustachesComboItems;
    }

    /**
     * Category 13, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadEyeTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeTypeComboItem()");

        Map<String, String> eyeTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "13";
            String loadEyeTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                eyeTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeTypeComboItems;
    }

    /**
     * Category 3 sits out of numeric order among its neighbours. The loaders do not depend on each
     * other, so the position in the class has no effect.
     */
    public final Map<String, String> loadFaceTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFaceTypeComboItem()");

        Map<String, String> faceTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "3";
            String loadFaceTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadFaceTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                faceTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return faceTypeComboItems;
    }

    /**
     * Category 14, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadBlindTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBlindTypeComboItem()");

        Map<String, String> blindTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "14";
            String loadBlindTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadBlindTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                blindTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return blindTypeComboItems;
    }

    /**
     * Category 15, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadEyeColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeColorComboItem()");

        Map<String, String> eyeColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "15";
            String loadEyeColorComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeColorComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                // If m_physical_feat_pcode held more than one row for the same category and
                // language, the join would repeat each feature row. Because put reuses the same
                // key, the map still ends up with one entry per code.
                eyeColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeColorComboItems;
    }

    /**
     * Category 16, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadUsingSpecsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadUsingSpecsComboItem()");

        Map<String, String> usingSpecsComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "16";
            String loadUsingSpecsComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadUsingSpecsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                usingSpecsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return usingSpecsComboItems;
    }

    /**
     * Category 17, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadSpecsTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSpecsTypeComboItem()");

        Map<String, String> specsTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "17";
            String loadSpecsTypeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadSpecsTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                specsTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return specsTypeComboItems;
    }

    /**
     * Category 18, with the same joined query and an unsorted result.
     */
    public final Map<String, String> loadEyeBrowThicknessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeBrowThicknessComboItem()");

        Map<String, String> eyeBrowThicknessComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "18";
            String loadEyeBrowThicknessComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowThicknessComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                eyeBrowThicknessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return eyeBrowThicknessComboItems;
    }

    /**
     * Category 19 is the highest code bound through a placeholder; codes 47 and 48 appear only as
     * literals in the first two loaders.
     */
    public final Map<String, String> loadEyeBrowShapeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeBrowShapeComboItem()");

        Map<String, String> eyeBrowShapeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            String physical_feat_pcode = "19";
            String loadEyeBrowShapeComboItemQuery = "select physical_feature_cd,physical_feature from "
                    + "m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadEyeBrowShapeComboItemQuery);
            smt.setString(1, physical_feat_pcode);

            smt.setInt(2, loginDto.getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {

                eyeBrowShapeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // Returns the map created at the start of the method, so it is never null. It is empty
        // when the language has no rows for this category or when the query failed before the
        // first row.
        return eyeBrowShapeComboItems;
    }

}
