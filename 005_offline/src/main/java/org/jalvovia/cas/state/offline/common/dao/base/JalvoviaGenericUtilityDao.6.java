/*
 * Builds code-to-label maps of physical feature entries, one public method per feature category,
 * using the language of the logged-in user. Every method follows the same path: get a connection
 * from the inherited getConnection, bind a fixed category code and the user's language id to one
 * two-table join, then copy each row into a fresh HashMap keyed by physical_feature_cd. The
 * methods share only the static logger and keep no state between calls, so they can be called in
 * any order. A SQLException is logged and the map is returned with whatever rows it already held,
 * possibly none, rather than rethrown.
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

// Lookup methods that each load a combo-box map of physical feature codes and names
// for a given physical feature category, using the logged-in user's language.
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Single logger instance shared by every method for entry messages and SQL errors; failures
     * while closing a statement go to java.util.logging instead.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Returns feature code to feature name for category "55" in the caller's language. loginDto
     * must not be null: getLanguageId would then throw a NullPointerException, which the
     * SQLException handler does not catch.
     */
    public final Map<String, String> loadBottomOuterClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomOuterClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        // Created before the try so the method returns a non-null map even when getConnection or
        // the query fails. Callers therefore get an empty map both when no rows match and when the
        // SQL fails.
        Map<String, String> bottomOuterClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            // The category is bound as a parameter rather than concatenated into the SQL, so every
            // method sends the same statement text and only this value changes.
            String physical_feat_pcode = "55";
            // The join keeps a feature row only if m_physical_feat_pcode has a row for the same
            // category and the same language. If that table held two rows for one category and
            // language, each feature would come back twice, but the map below collapses the
            // duplicates.
            String loadBottomOuterClothsComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd"
                    + " and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadBottomOuterClothsComboItemsQuery);
            // The placeholders are filled by position: the first is the category as a string, the
            // second the language id as an int. Reordering the WHERE clause would require swapping
            // these calls.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            // Each row is put under its code. A repeated code keeps the last name read: rows
            // (A,"x") then (A,"y") leave {A="y"}. Being a HashMap, the result has no defined
            // iteration order, whatever the database returned.
            while (rs.next()) {
                bottomOuterClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // After logging, execution falls through to the finally block and the return, so a
            // failure part-way through the loop returns the rows read before it.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // smt is still null if getConnection or prepareStatement threw. Closing the
                // statement also closes the ResultSet it produced, which is why rs is never closed
                // on its own.
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                // A close failure is only logged; it does not change the returned map.
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return bottomOuterClothsMaleComboItems;
    }
    
   
    /**
     * Same lookup for category "56". Only the category value and the map's variable name differ
     * from the method above, so a change to the query or error handling has to be repeated in
     * every method.
     */
    public final Map<String, String> loadTopInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopInnerClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> topInnerClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "56";
            String loadTopInnerClothsComboItemsQuery = "select physical_feature_cd"
                    + ",physical_feature from m_physical_features a,m_physical_feat_pcode b"
                    + " where a.physical_pcode_cd=b.physical_pcode_cd and "
                    + "a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            // The ResultSet is local to the try. It is released only through the statement close
            // in the finally block.
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // Logged failures leave topInnerClothsMaleComboItems holding whatever rows were put
            // before the exception.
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
        return topInnerClothsMaleComboItems;
    }
    
     /**
      * Same lookup for category "57".
      */
     public final Map<String, String> loadBottomInnerClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomInnerClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> bottomInnerClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "57";
            // Same SQL text as the other methods, laid out differently. The double space before
            // the first LANG_CD condition does not change the statement.
            String  loadbottomInnerClothsComboItemsQuery ="select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b " +
"where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=?" +
" and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadbottomInnerClothsComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // Errors here also end in returning the partly filled or empty map, never null.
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
        return bottomInnerClothsMaleComboItems;
    }
    
   
    /**
     * Same lookup for category "61". The category values are not in method order, so each method's
     * binding has to be checked on its own rather than assumed from its neighbours.
     */
    public final Map<String, String> loadTopOuterClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopOuterClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> topOuterClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "61";
            String loadTopOuterClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd"
                    + " and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            // The query is prepared fresh on every call. Nothing is cached between calls, so
            // repeated calls each run a round trip to the database.
            smt = con.prepareStatement(loadTopOuterClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                topOuterClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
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
        return topOuterClothsFemaleComboItems;
    }
    
    
    /**
     * Same lookup for category "63".
     */
    public final Map<String, String> loadTopInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTopInnerClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> topInnerClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "63";
            String loadTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            // With no rows for this category and language, the loop body never runs and an empty
            // map is returned.
            while (rs.next()) {
                topInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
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
        return topInnerClothsFemaleComboItems;
    }

    /**
     * Same lookup for category "62". It is bound here even though the method above uses "63", so
     * which category a method loads depends on its literal, not on where it sits in the class.
     */
    public final Map<String, String> loadBottomInnerClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBottomInnerClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> bottomInnerClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "62";
            // The variable name differs from the method name, but the text matches the shared
            // join; only the bound category changes the result.
            String bottomTopInnerClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b"
                    + " where a.physical_pcode_cd=b.physical_pcode_cd"
                    + " and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(bottomTopInnerClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                bottomInnerClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            // As in every method, the exception is not rethrown, so a caller cannot tell a failed
            // query from a category with no entries.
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
        return bottomInnerClothsFemaleComboItems;
    }
    
     /**
      * Same lookup for category "58".
      */
     public final Map<String, String> loadSeasonalTopClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalTopClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalTopClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "58";
            String loadSeasonalTopClothsMaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsMaleComboItemsQuery);
            // Binding the category as a string assumes the driver can compare it with
            // physical_pcode_cd. That column's type is not shown here, so any conversion is left
            // to the driver or database.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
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
        return seasonalTopClothsMaleComboItems;
    }
     
     /**
      * Same lookup for category "65".
      */
     public final Map<String, String> loadSeasonalTopClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalTopClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalTopClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "65";
            String loadSeasonalTopClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalTopClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            // executeQuery runs with the connection's default settings, since none are changed
            // here, and the whole result is read into memory before returning.
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalTopClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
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
        return seasonalTopClothsFemaleComboItems;
    }
     
      /**
       * Same lookup for category "59".
       */
      public final Map<String, String> loadSeasonalBottomClothsMaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalBottomClothsMaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalBottomClothsMaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "59";
            String loadSeasonalBottomClothsMaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalBottomClothsMaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Both codes and names are read as strings, so a null name in the database is
                // stored as a null value under its code.
                seasonalBottomClothsMaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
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
        return seasonalBottomClothsMaleComboItems;
    }

       /**
        * Same lookup for category "66", the last of the ten near-identical loaders.
        */
       public final Map<String, String> loadSeasonalBottomClothsFemaleCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadSeasonalBottomClothsFemaleCmboItem()");
        PreparedStatement smt = null;
        Connection con = null;
        Map<String, String> seasonalBottomClothsFemaleComboItems = new HashMap<>();
        try {
            con = getConnection();
            String physical_feat_pcode = "66";
            String loadSeasonalBottomClothsFemaleComboItemsQuery = "select physical_feature_cd,"
                    + "physical_feature from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd "
                    + "and a.physical_pcode_cd=?"
                    + " and  a.LANG_CD=b.LANG_CD"
                    + " and a.LANG_CD=?";
            smt = con.prepareStatement(loadSeasonalBottomClothsFemaleComboItemsQuery);
            smt.setString(1, physical_feat_pcode);
            // The language id comes from the same dto for both tables through the LANG_CD
            // conditions, so names from another language are never mixed into the result.
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                seasonalBottomClothsFemaleComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // The null check matters here as in every method: without it, a failure before
                // prepareStatement would add a NullPointerException in the finally block and hide
                // the logged SQLException.
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // Returned even after an error. The caller receives a new, mutable map it may change
        // freely, since no other method keeps a reference to it.
        return seasonalBottomClothsFemaleComboItems;
    }

}
