/*
 * Loads code-to-label lookup lists for combo boxes from two physical-feature tables. Each public
 * method runs the same join of m_physical_features with m_physical_feat_pcode. It filters the rows
 * by one hard-coded pcode value and by the logged-in user's language id, and returns the rows as a
 * map. Connections come from getConnection(), inherited from JalvoviaBaseDao, and the methods
 * share only the static logger, so no shown state ties one call to another. A SQLException is
 * logged and not rethrown, so a caller receives an empty or partly filled map instead of an error
 * and cannot tell a failed query from a lookup with no rows.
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

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance and every method here; entry traces go in at level 6 and
     * caught SQLExceptions at level 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();


    /**
     * Returns the rows for pcode "49" in the user's language, keyed by physical_feature_cd with
     * physical_feature as the shown text; the other load methods below follow the same steps with
     * a different pcode value.
     */
    public final Map<String, String> loadKnockKneeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadKnockKneeComboItem()");
        // A HashMap keeps no row order, so a caller that needs sorted combo entries must sort them
        // itself; if two rows share a code, the later row replaces the earlier one, e.g. rows
        // ("1","A") then ("1","B") leave only "1" -> "B".
        java.util.Map<String, String> knockKneeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        // The pcode is bound as a string parameter, so only rows whose physical_pcode_cd equals
        // "49" come back.
        String physical_feat_pcode = "49";
        try {
            // If getConnection() throws a SQLException, the catch below logs it and the method
            // returns the still-empty map.
            con = getConnection();
            // Joining on both physical_pcode_cd and LANG_CD means a feature row only appears when
            // its pcode row exists in the same language as the user; a feature with no matching
            // pcode row in that language is left out.
            String loadKnockKneeItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadKnockKneeItemQuery);
            smt.setString(1, physical_feat_pcode);
            // loginDto must not be null: the NullPointerException this would raise is not a
            // SQLException, so it escapes the catch and reaches the caller.
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            // Each result row adds one entry; a query that matches no rows leaves the map empty,
            // which looks the same to the caller as a caught failure.
            while (rs.next()) {
                knockKneeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            // The exception is only logged, so a failure part-way through the loop returns the
            // entries read so far, e.g. three rows read before the error gives a three-entry map.
            jalvoviaLogger.log(7, ex);
        }
        return knockKneeComboItems;
    }

    /**
     * Same query and steps as the method above, bound to pcode "50".
     */
    public final Map<String, String> loadEarLobesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEarLobesComboItem()");
        java.util.Map<String, String> earLobesComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "50";
        try {
            con = getConnection();
            String loadEarLobesItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEarLobesItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                earLobesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return earLobesComboItems;
    }

    /**
     * Same query and steps, bound to pcode "51"; the result is keyed by physical_feature_cd.
     */
    public final Map<String, String> loadGoitreComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGoitreComboItem()");
        java.util.Map<String, String> goitreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "51";
        try {
            con = getConnection();
            String loadGoitreItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadGoitreItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                goitreComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return goitreComboItems;
    }

    /**
     * Same query and steps, bound to pcode "23".
     */
    public final Map<String, String> loadHairTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairTypeComboItem()");
        java.util.Map<String, String> hairTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "23";
        try {
            con = getConnection();
            String loadHairTypeComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairTypeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return hairTypeComboItems;
    }

    /**
     * Same query and steps, bound to pcode "24"; from here on each method also closes its
     * statement in a finally block.
     */
    public final Map<String, String> loadWigComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadWigComboItem()");
        java.util.Map<String, String> wigComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "24";
        try {
            con = getConnection();
            String loadWigComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadWigComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                wigComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // The finally block runs after success and after a caught SQLException; smt is
                // still null when getConnection() or prepareStatement() failed, so the null check
                // avoids calling close on nothing.
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                // A failure to close is logged at level 7 and does not change the map that is
                // returned.
                jalvoviaLogger.log(7, ex);
            }
        }
        return wigComboItems;
    }

    /**
     * Same query and steps, bound to pcode "25".
     */
    public final Map<String, String> loadHairLengthComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairLengthComboItem()");
        java.util.Map<String, String> hairLengthComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "25";
        try {
            con = getConnection();
            String loadHairLengthComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairLengthComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairLengthComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                // A close failure here goes to java.util.logging at SEVERE rather than to
                // jalvoviaLogger, so it appears in a different log from the query failure above.
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairLengthComboItems;
    }

    /**
     * Same query and steps, bound to pcode "26"; a close failure in the finally block is logged at
     * SEVERE through java.util.logging.
     */
    public final Map<String, String> loadHairStraitnessComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairStraitnessComboItem()");
        java.util.Map<String, String> hairStraitnessComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "26";
        try {
            con = getConnection();
            String loadHairStraitnessComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStraitnessComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairStraitnessComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairStraitnessComboItems;
    }

    /**
     * Same query and steps, bound to pcode "27".
     */
    public final Map<String, String> loadHairColorComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairColorComboItem()");
        java.util.Map<String, String> hairColorComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "27";
        try {
            con = getConnection();
            String loadHairColorComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadHairColorComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairColorComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairColorComboItems;
    }

    /**
     * Same query and steps, bound to pcode "28".
     */
    public final Map<String, String> loadHairDyeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairDyeComboItem()");
        java.util.Map<String, String> hairDyeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "28";
        try {
            con = getConnection();
            String loadHairDyeComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";

            smt = con.prepareStatement(loadHairDyeComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairDyeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairDyeComboItems;
    }

    /**
     * Same query and steps, bound to pcode "30".
     */
    public final Map<String, String> loadHairStyleComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHairStyleComboItem()");
        java.util.Map<String, String> hairStyleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "30";
        try {
            con = getConnection();
            String loadHairStyleComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHairStyleComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                hairStyleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return hairStyleComboItems;
    }

    /**
     * Same query and steps, bound to pcode "52".
     */
    public final Map<String, String> loadHabbitComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadHabbitComboItem()");
        java.util.Map<String, String> habbitComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "52";
        try {
            con = getConnection();
            String loadHabbitComboItemsItemQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadHabbitComboItemsItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                habbitComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return habbitComboItems;
    }

    /**
     * Same query and steps, bound to pcode "53".
     */
    public final Map<String, String> loadSpeechedComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSpeechedComboItem()");
        java.util.Map<String, String> speechedComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "53";
        try {
            con = getConnection();
            String loadSpeechedComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadSpeechedComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                speechedComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return speechedComboItems;
    }

    /**
     * Same query and steps, bound to pcode "54"; the map holds one entry per distinct
     * physical_feature_cd in the user's language.
     */
    public final Map<String, String> loadTopOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopOuterClothsMaleCmboItem()");
        java.util.Map<String, String> topOuterClothsMaleComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        String physical_feat_pcode = "54";
        try {
            con = getConnection();
            String loadTopOuterClothsComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and "
                    + " a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopOuterClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                topOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Returned after the finally block has run, so the statement close has already been
        // attempted whether the query succeeded or not.
        return topOuterClothsMaleComboItems;
    }

    
}
