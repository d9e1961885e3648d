/*
 * Loads code-to-label lookup maps for combo boxes, each public method running one parameterised
 * SELECT filtered by the logged-in user's language id. Every method follows the same path: take a
 * connection from getConnection(), which is inherited rather than defined here, prepare and bind
 * the query, copy each row into a HashMap keyed by the code column, and close the statement in a
 * finally block. The maps from the income-group through nose methods pass through
 * jalvoviaUtil.sortHashMap, while the teeth, beard, moustaches, eye-type and face-type maps are
 * returned as built. An SQLException is logged and swallowed, so callers receive a partial or
 * empty map instead of an exception. The methods share only the logger and utility instance and
 * need no particular call order.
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

/**
 * Holds no per-call state; each method builds and returns its own map, so instances can be reused
 * across calls.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by every instance of this DAO, obtained once when the class loads.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Package-private and created per DAO instance; used only to post-process the maps before they
     * are returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Maps income_group_cd to income_group for rows with record_status 'C' in the user's language.
     * The SQL's ORDER BY sorts the rows, but the HashMap does not keep that row order, so the map
     * is handed to sortHashMap before being returned.
     */
    public final Map<String, String> loadIncomeGroupComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadIncomeGroupComboItems()");
        // Created before the try so there is still a map to return when the query fails part way.
        Map<String, String> incomeGroupComboItems = new HashMap<>();
        Connection con = null;
        // Starts null so the finally block can tell whether prepareStatement was reached; if
        // getConnection throws, there is no statement to close.
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group "
                    + "from m_income_group where lang_cd=? and record_status='C' order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            // The language id fills the one placeholder; a null loginDto throws
            // NullPointerException here, which escapes because only SQLException is caught.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // put overwrites on a repeated key, so if two rows share a code the later row's
                // label wins: rows (1,'Low') then (1,'Below') leave {1=Below}.
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
            }
        } catch (SQLException ex) {
            // Logged and not rethrown, so control reaches the return below with whatever entries
            // were read before the failure, an empty map if it failed before the first row.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    // Closing a JDBC statement also closes its current ResultSet, which is why rs
                    // needs no close of its own.
                    smt.close();
                }
            } catch (SQLException ex) {
                // A failure while closing is only logged, so it cannot replace the method's
                // result.
                jalvoviaLogger.log(7, ex);
            }
        }
        // The caller receives whatever sortHashMap returns, not necessarily the
        // incomeGroupComboItems instance itself.
        return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
    }

    /**
     * Same steps as loadIncomeGroupComboItems over m_occupation: occupation_cd becomes the key and
     * occupation the label, restricted to current rows in the user's language.
     */
    public final Map<String, String> loadOccupationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadOccupationComboItems()");
        Map<String, String> occupationComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadOccupationComboItemsQuery = "select occupation_cd,occupation "
                    + "from  m_occupation where LANG_CD=? and record_status='C' order by occupation";
            smt = con.prepareStatement(loadOccupationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated occupation_cd keeps only the label of the last row read.
                occupationComboItems.put(rs.getString("occupation_cd"), rs.getString("occupation"));
            }
        } catch (SQLException ex) {
            // Any SQL error yields the rows read so far rather than an exception.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(occupationComboItems);
    }

    /**
     * Builds the gender map from m_gender, keyed by gender_cd, for current rows in the user's
     * language.
     */
    public final Map<String, String> loadGenderComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGenderComboItem()");
        Map<String, String> genderComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String genderListComboQuery = "select gender_cd,gender from m_gender where lang_cd=? and record_status='C' order by gender";
            smt = con.prepareStatement(genderListComboQuery);
            // Language is the only parameter, so the same id always produces the same set of rows.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                genderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // Sorted by the utility before return, like the other master-table lookups above it.
        return jalvoviaUtil.sortHashMap(genderComboItems);
    }

    /**
     * Reads m_fir_action_taken with the same current-record and language filters, keyed by
     * action_taken_cd.
     */
    public final Map<String, String> loadActionTakenItemComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadActionTakenItemComboItem()");
        Map<String, String> actionTakenComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadActionTakenItemComboQuery = "select action_taken_cd,action_taken "
                    + "from m_fir_action_taken where LANG_CD=? and record_status='C' order by action_taken";
            smt = con.prepareStatement(loadActionTakenItemComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Null codes or labels are stored as they come, since HashMap accepts a null key
                // and null values.
                actionTakenComboItems.put(rs.getString("action_taken_cd"), rs.getString("action_taken"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(actionTakenComboItems);
    }

    /**
     * Unlike the queries above, this one has no record_status='C' filter and no ORDER BY, so every
     * marital-status row for the language is returned.
     */
    public final Map<String, String> loadMaritalStatusComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMaritalStatusComboItem()");
        Map<String, String> maritalStatusComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadMaritalStatusComboItemQuery = "select MARITAL_STATUS_CD,marital_status "
                    + "from m_marital_status where LANG_CD=?";
            smt = con.prepareStatement(loadMaritalStatusComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Column labels are matched case-insensitively by ResultSet.getString(String), so
                // the upper-case MARITAL_STATUS_CD reads the same column the SQL selected.
                maritalStatusComboItems.put(rs.getString("MARITAL_STATUS_CD"), rs.getString("marital_status"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(maritalStatusComboItems);
    }

    /**
     * Joins m_physical_features (a) with m_physical_feat_pcode (b) on physical_pcode_cd for the
     * fixed group 47, written as a literal in the SQL instead of bound as a parameter.
     */
    public final Map<String, String> loadLimping(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside  loadLimping()");
        Map<String, String> limpingComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            // Label is selected before code here, which does not matter because both values are
            // read by column name.
            String query1 = "select physical_feature,physical_feature_cd "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=47 "
                    + "And a.LANG_CD=? And b.LANG_CD=? ";
            stmt = con.prepareStatement(query1);
            stmt.setInt(1, loginDto.getLanguageId());
            // The second placeholder is bound to the same id as the first; leaving it unbound
            // would make execution fail with an SQLException.
            stmt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // If b holds several rows for group 47 in the language, the join repeats each
                // feature, but equal keys collapse to one map entry.
                limpingComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(limpingComboItems);
    }

    /**
     * Same join as loadLimping for group 48, except the language match is written as
     * a.lang_cd=b.lang_cd plus one placeholder, which filters both tables to the same language.
     */
    public final Map<String, String> loadBowLeg(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBowLeg()");
        Map<String, String> bowLegComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        try {
            con = getConnection();
            String query1 = "select physical_feature,physical_feature_cd from m_physical_features a,"
                    + "m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=48 and "
                    + "a.lang_cd=b.lang_cd And a.lang_cd=?";
            stmt = con.prepareStatement(query1);
            // Only one parameter exists in this query, so only index 1 is bound.
            stmt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                bowLegComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(bowLegComboItems);
    }

    /**
     * Queries m_physical_features alone with no join to the group table, so features of group 4
     * are returned even when that group has no m_physical_feat_pcode row.
     */
    public final Map<String, String> loadForeHeadComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadForeHeadComboItem()");
        Map<String, String> foreHeadComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadForeHeadComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features  where physical_pcode_cd=?  and lang_cd=?";
            smt = con.prepareStatement(loadForeHeadComboItemQuery);
            // Placeholder order is group code first, then language; the group code goes in as the
            // string "4".
            smt.setString(1, "4");
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                foreHeadComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(foreHeadComboItems);
    }

    /**
     * Cheek features: the joined query with group code "5" and the language as its two parameters.
     */
    public final Map<String, String> loadCheekComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCheekComboItem()");
        Map<String, String> cheekComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        // Declared outside the try, unlike the later methods, but used only to bind the first
        // placeholder.
        String physical_feat_pcode = "5";
        try {
            con = getConnection();
            String loadCheekComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadCheekComboItemQuery);
            // Index 1 is the group code and index 2 the language, matching the order of the two
            // question marks in the SQL.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                cheekComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(cheekComboItems);
    }

    /**
     * Chin features: the same joined query as loadCheekComboItem, with group code "6".
     */
    public final Map<String, String> loadChinComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadChinComboItem()");
        Map<String, String> chinComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "6";
            String loadChinComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadChinComboItemQuery);
            // Swapping this bind with the language bind would compare the group code against
            // LANG_CD and return different or no rows.
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                chinComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(chinComboItems);
    }

    /**
     * Lips features from the joined query with group code "8", sorted before return.
     */
    public final Map<String, String> loadLipsComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadLipsComboItem()");
        Map<String, String> lipsComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "8";
            String loadLipsComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadLipsComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                lipsComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(lipsComboItems);
    }

    /**
     * Nose features from the joined query with group code "9"; the last physical-feature map here
     * that passes through sortHashMap.
     */
    public final Map<String, String> loadNoseComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadNoseComboItem()");
        Map<String, String> noseComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "9";
            String loadNoseComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadNoseComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                noseComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(noseComboItems);
    }

    /**
     * Teeth features from the joined query with group code "10".
     */
    public final Map<String, String> loadTeethComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadTeethComboItem()");
        Map<String, String> teethComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "10";
            String loadTeethComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD "
                    + "and a.LANG_CD=?";
            smt = con.prepareStatement(loadTeethComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                teethComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // Returned directly without sortHashMap, so iteration order is the HashMap's own and
        // unrelated to row order.
        return teethComboItems;
    }

    /**
     * Beard features from the joined query with group code "11".
     */
    public final Map<String, String> loadBeardComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBeardComboItem()");
        Map<String, String> beardComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "11";
            String loadBeardComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadBeardComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                beardComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // Returned unsorted, as built from the rows.
        return beardComboItems;
    }

    /**
     * Moustache features from the joined query with group code "12".
     */
    public final Map<String, String> loadMoustachesComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMoustachesComboItem()");
        Map<String, String> moustachesComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "12";
            String loadMoustachesComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadMoustachesComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                moustachesComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // No sortHashMap step; the caller gets the HashMap with its unspecified iteration order.
        return moustachesComboItems;
    }

    /**
     * Eye-type features from the joined query with group code "13".
     */
    public final Map<String, String> loadEyeTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadEyeTypeComboItem()");
        Map<String, String> eyeTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "13";
            String loadEyeTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadEyeTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                eyeTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // Returned as built, so entry order can differ from the order of the rows.
        return eyeTypeComboItems;
    }

    /**
     * Face-type features from the joined query with group code "3"; the structure matches the
     * other joined lookups above.
     */
    public final Map<String, String> loadFaceTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFaceTypeComboItem()");
        Map<String, String> faceTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String physical_feat_pcode = "3";
            String loadFaceTypeComboItemQuery = "select physical_feature_cd,physical_feature "
                    + "from m_physical_features a,m_physical_feat_pcode b "
                    + "where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? "
                    + "and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
            smt = con.prepareStatement(loadFaceTypeComboItemQuery);
            smt.setString(1, physical_feat_pcode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                faceTypeComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) {
                    smt.close();
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // Unsorted like the teeth, beard, moustache and eye-type maps; on an SQL error it holds
        // the rows read before the failure.
        return faceTypeComboItems;
    }
}
