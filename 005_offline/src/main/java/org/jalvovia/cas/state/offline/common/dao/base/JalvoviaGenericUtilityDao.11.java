/*
 * Reads lookup tables into code-to-label maps for selection lists, such as officers, hospitals,
 * ranks, states, districts, currency attributes, explosives and firearms. Each method takes a
 * connection from the inherited getConnection, runs one prepared query that binds the user's
 * language id from the LoggedInUserDto, and puts one entry per row, keyed by the code column. Most
 * methods pass the map through JALVOVIAUtil.sortHashMap before returning it; loadRankComboItem
 * returns its HashMap as built. An SQLException thrown while querying is logged and the rows read
 * so far are returned, so an empty map can mean either no rows or a failed query. The methods
 * share only the static logger and the utility instance, so calls do not depend on each other's
 * order, apart from codes taken from one list being passed to the next.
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
 * Repeated keys overwrite earlier ones in every method here, because each uses HashMap.put, so the
 * last row read for a code decides its label.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger obtained through getInstance is shared by all instances; the numeric first
     * argument of each log call is passed through as given.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Each DAO instance holds its own helper, used here only for sortHashMap on the returned maps.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Lists officers at the logged-in user's station, one entry per staff code, except the officer
     * whose stored name equals officerName.
     */
    public final Map<String, String> loadEONameComboItem(LoggedInUserDto loginDto, String officerName) {
        jalvoviaLogger.log(6, "Inside loadIONameComboItem()");

        Map<String, String> ioNameComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        
        // A null name becomes "" so that the trim and setString calls below do not fail; an empty
        // string then excludes only staff whose stored full name is the empty string.
        officerName = officerName == null ? "" : officerName;

        try {
            con = getConnection();
            // The user row must have a current role of code 4, and all three status columns must
            // read Y or 1 after trimming and upper-casing, so a user with user_status 'n' is left
            // out. Rows whose m.PERSON_FULL_NAME is NULL also drop out, because a NULL never
            // satisfies the <> test. The full name joins first, middle and last with no separator,
            // and each missing part becomes '', so "A", NULL, "B" gives "AB".
            String loadIONameComboItemQuery = "select m.ps_staff_cd,"
                   + "concat(IFNULL(person.FIRST_NAME,''),IFNULL(person.MIDDLE_NAME,''),IFNULL(person.LAST_NAME,'')) person_full_name,m.person_code,m.pis_code,r.officer_rank"
                    + " from t_user_info ui "
                    + "left join t_user_role ur on ur.USER_SRNO=ui.USER_SRNO and ur.lang_cd=ui.lang_cd "
                    + "left join m_ps_staff_info m  on m.ps_staff_cd=ui.PS_STAFF_CD and m.lang_cd=ui.lang_cd "
                    + "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=? "
                    + "left join t_person_info person on person.PERSON_CODE=m.PERSON_CODE "
                    + " and person.lang_cd=ui.lang_cd "
                    + "where  ui.ps_cd=? and ui.lang_cd=99 and m.PERSON_FULL_NAME <> ? and ur.role_cd in (4)"
                    + " and ur.record_status = 'C' "
                    + "and (TRIM(UPPER(ui.user_status))in ('Y','1') AND  "
                    + "TRIM(UPPER(ui.password_status))in ('Y','1') AND "
                    + "TRIM(UPPER(ui.act_status))in ('Y','1'))";
            
            smt = con.prepareStatement(loadIONameComboItemQuery);
            // Parameter 1 sets the language only for the rank join; the user, staff and person
            // rows are matched on the fixed ui.lang_cd of 99 in the WHERE clause.
            smt.setInt(1, loginDto.getLanguageId());           
            smt.setInt(2, loginDto.getLoggedInUserPoliceStationId());
            smt.setString(3, officerName.trim());
            
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                
                 // The label is rank, full name and pis code joined with no separator, so "SI",
                 // "AB" and "7" give "SIAB7". A rank missing from the left join comes back as
                 // null, and Java string concatenation then writes the text "null" into the label.
                 // "PERSON_FULL_NAME" matches the person_full_name alias, since JDBC column labels
                 // are compared without regard to case.
                 ioNameComboItems.put(rs.getString("m.ps_staff_cd"),
                         rs.getString("r.officer_rank")+rs.getString("PERSON_FULL_NAME")+rs.getString("m.pis_code"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                if (smt != null) smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }


        return jalvoviaUtil.sortHashMap(ioNameComboItems);
    }

    /**
     * Returns the hospitals in the given district of the logged-in user's state; the state comes
     * from the login DTO, not from a parameter.
     */
    public final Map<String, String> loadHospitalName(LoggedInUserDto loginDto, int districtCode) {
        jalvoviaLogger.log(6, "Inside loadHospitalName()");

        Map<String, String> hospitalName = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;

        try {

            con = getConnection();
            // The not in('') filter drops hospitals stored with an empty name. NULL names fail the
            // test as well, so neither kind becomes a label.
            String query = "SELECT HOSPITAL_CD,HOSPITAL_NAME FROM M_HOSPITAL where HOSPITAL_NAME"
                    + "  not in('') and lang_cd=? and state_cd= ? and district_cd = ?";

            smt = con.prepareStatement(query);

            smt.setInt(1, loginDto.getLanguageId());
            smt.setInt(2, loginDto.getLoggedInUserStateId());
            smt.setInt(3, districtCode);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                hospitalName.put(rs.getString("HOSPITAL_CD"), rs.getString("HOSPITAL_NAME"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(hospitalName);
    }
    
    
        /**
         * Returns the rank code and rank name of one staff member. The staff code and the language
         * must both match, so a map with more than one entry appears only if the table holds
         * several such rows.
         */
        public Map<String, String> loadRankComboItem(String psStaffCode, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadRankComboItem(String str)");

        Map<String, String> loadRankComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = getConnection();
            // The inner join leaves out staff whose rank_cd has no row in m_officer_rank, and the
            // caller then gets an empty map. The rank table is not filtered by language here, only
            // the staff row is.
            String loadIONameComboItemQuery = "select m_staff.rank_cd,m_officer.officer_rank from m_ps_staff_info "
                    + "m_staff join m_officer_rank m_officer on "
                    + " m_officer.officer_rank_cd =m_staff.rank_cd where m_staff.ps_staff_cd=? And "
                    + " m_staff.LANG_CD=? ";
            smt = con.prepareStatement(loadIONameComboItemQuery);
            smt.setString(1, psStaffCode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {

                loadRankComboItems.put(rs.getString("rank_cd"), rs.getString("officer_rank"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }


        // This map is returned without going through sortHashMap, so its iteration order is
        // HashMap's.
        return loadRankComboItems;
    }

    /**
     * Returns the districts of one state. Its int argument fits the STATE_CD keys of
     * loadAutomobileStateComboItem once the caller has parsed them. The declared SQLException can
     * come only from the close calls in the finally block, because query errors are caught and
     * logged.
     */
    public final Map<String, String> loadAutomobileDistricComboItem(int state, LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();

        PreparedStatement smt = null;
        ResultSet rs = null;



        try {
            Connection con = getConnection();
            // The state number is written into the SQL text inside quotes, so state 5 gives
            // state_cd='5'. The language is the only bound parameter, which is why it uses index
            // 1.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district"
                    + " from m_district where state_cd='" + state + "' and LANG_CD=? and record_status='C'"
                    + " order by district";

            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // A failure in the first close skips the second close, and the exception leaves the
            // method in place of the map.
            if (smt != null) smt.close();
            if (rs != null) rs.close();
        }


        // The ORDER BY does not carry through, because HashMap keeps no insertion order, so the
        // order the caller sees is whatever sortHashMap produces.
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    /**
     * Lists the states with record_status 'C' in the user's language.
     */
    public final Map<String, String> loadAutomobileStateComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAutomobileStateComboItem()");

        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadAutomobileStateComboItemQuery = "select STATE_CD, STATE"
                    + " from m_state where LANG_CD=? and record_status='C' order by STATE";

            smt = con.prepareStatement(loadAutomobileStateComboItemQuery);

            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                automobileVehicleCategoryComboItems.put(rs.getString("STATE_CD"), rs.getString("STATE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // The statement is closed before its result set. Closing a JDBC Statement also
                // closes its current ResultSet, so the later rs.close acts on an object that is
                // already closed.
                if (smt != null) smt.close();
                if (rs != null) rs.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    /**
     * Lists currency types for the user's language and does not filter on record_status, unlike
     * the state and district lists.
     */
    public final Map<String, String> loadCurrencyTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyTypeComboItem()");

        Map<String, String> currencyTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadCurrencyTypeComboItemQuery = "select currency_type_cd,currency_type"
                    + " from m_currency_type where LANG_CD=? ";

            smt = con.prepareStatement(loadCurrencyTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                currencyTypeComboItems.put(rs.getString("currency_type_cd"), rs.getString("currency_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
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
     * Lists currency quality codes for the user's language. A failure while closing is reported
     * through java.util.logging instead of the shared logger.
     */
    public final Map<String, String> loadCurrencyQualityComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyQualityComboItem()");

        Map<String, String> currencyQualityComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // QUALITY is quoted with backticks in the SQL and read back by the plain label
            // QUALITY.
            String loadCurrencyQualityComboItemQuery = "select quality_cd,`QUALITY` from m_currency_quality "
                    + "where LANG_CD=? ";

            smt = con.prepareStatement(loadCurrencyQualityComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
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
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(currencyQualityComboItems);
    }

    /**
     * Lists currency design types for the user's language, following the same query, fill and sort
     * steps as the currency quality list.
     */
    public final Map<String, String> loadCurrencyDesignTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyDesignTypeComboItem()");

        Map<String, String> currencyDesignTypeComboItems = new HashMap<String, String>();

        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            String loadCurrencyDesignComboItemQuery = "select DESIGN_TYPE_CD,`DESIGN_TYPE` from "
                    + "m_currency_design_type where LANG_CD=? ";

            smt = con.prepareStatement(loadCurrencyDesignComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {

                currencyDesignTypeComboItems.put(rs.getString("DESIGN_TYPE_CD"), rs.getString("DESIGN_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // These closes have no null checks. If getConnection or prepareStatement throws,
                // smt or rs is still null here, and the resulting NullPointerException propagates
                // instead of being logged.
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return jalvoviaUtil.sortHashMap(currencyDesignTypeComboItems);
    }

    /**
     * Lists explosive types, taken as the m_property_type rows under the fixed parent code 14, in
     * the user's language.
     */
    public final Map<String, String> loadExplosiveTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadExplosiveTypeComboItem()");

        Map<String, String> explosiveTypeComboItems = new HashMap<String, String>();

        // The connection is fetched before the try block, so anything getConnection throws goes
        // straight to the caller without being logged.
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {



            // The property code becomes the key and the property name the label, although the
            // SELECT lists the two columns in the opposite order.
            String loadExplosiveTypeComboItemQuery = "select PROPERTY,PROPERTY_CD from m_property_type"
                    + " where parent_cd = 14 and lang_cd = ?";

            smt = con.prepareStatement(loadExplosiveTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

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
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveTypeComboItems);
    }

    /**
     * Lists explosive materials for the user's language, with the connection again fetched outside
     * the try block.
     */
    public final Map<String, String> loadExplosiveMaterialComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadExplosiveMaterialComboItem()");

        Map<String, String> explosiveMaterialComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {


            String loadExplosiveMaterialComboItemQuery = "select EXPLOSIVE_MATERIAL_CD,`EXPLOSIVE_MATERIAL`"
                    + " from m_explosive_material where lang_cd=?";

            smt = con.prepareStatement(loadExplosiveMaterialComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                explosiveMaterialComboItems.put(rs.getString("EXPLOSIVE_MATERIAL_CD"), rs.getString("EXPLOSIVE_MATERIAL"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(explosiveMaterialComboItems);
    }

    /**
     * Lists firearm categories with record_status 'C'. Its keys are ARMS_CATEGORY_CD values, which
     * loadFireArmTypeComboItem takes as its filter.
     */
    public final Map<String, String> loadGeneralFireCategoryComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadGeneralFireCategoryComboItem()");

        Map<String, String> generalFireCategoryComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {


            String loadGeneralFireCategoryComboItemQuery = "select ARMS_CATEGORY_CD,`ARMS_CATEGORY` from m_firearms_category"
                    + " where lang_cd=? and record_status='C' ";

            smt = con.prepareStatement(loadGeneralFireCategoryComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());

            rs = smt.executeQuery();

            while (rs.next()) {

                generalFireCategoryComboItems.put(rs.getString("ARMS_CATEGORY_CD"), rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(generalFireCategoryComboItems);
    }

    /**
     * Lists the firearm types in one category. mv_type_id is bound as a string against
     * ARMS_CATEGORY_CD, so a key from loadGeneralFireCategoryComboItem can be passed as it is, and
     * a null or unknown code returns an empty map.
     */
    public final Map<String, String> loadFireArmTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFireArmTypeComboItem(String mv_type_id)");

        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();

        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {            
            // Only rows with record_status 'C' are kept. The ORDER BY on FIRE_ARMS is lost when
            // the rows go into the HashMap, and sortHashMap sets the final order.
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type"
                    + " where ARMS_CATEGORY_CD=? and LANG_CD=? and record_status='C' order by FIRE_ARMS";

            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
           
            smt.setString(1, mv_type_id);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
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
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }
}
