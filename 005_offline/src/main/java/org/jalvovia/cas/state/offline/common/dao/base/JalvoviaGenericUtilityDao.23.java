/*
 * Reads lookup tables over JDBC and turns each result into a code-to-label map, plus two queries
 * that each return a single string. Every map method follows the same path: get a connection from
 * the inherited getConnection, run one SELECT, put each row's code and label into a HashMap, close
 * the statement, then return whatever jalvoviaUtil.sortHashMap gives back. The language filter
 * comes either from a LoggedInUserDto argument or from the user held by
 * CCTNSAPP.getLoggedInUserDto(). The two place-of-occurrence methods are meant to be used
 * together: the major query returns PARENT_CD keys, and the minor query takes one such parent
 * code. Query errors are logged rather than thrown, so callers get partial or empty results
 * instead of an exception.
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
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Static, so every instance of this DAO shares one logger.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Every map method hands its local HashMap to this helper's sortHashMap, and callers receive
     * the helper's result rather than the local map.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Takes no language argument and reads every row of m_official_language, keyed by lang_cd with
     * the language name as the label.
     */
    public final Map<String, String> loadLoginLangCombo() {
        jalvoviaLogger.log(6, "Inside loadLoginLangCombo()");
        // Keys are unique, so when two rows share a code the later row's label replaces the
        // earlier one. For example, rows (3,A) then (3,B) leave only 3→B.
        Map<String, String> loginLangComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loginLangComboItemsQuery = "select lang_cd,official_language  from m_official_language ";
            smt = con.prepareStatement(loginLangComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                loginLangComboItems.put(rs.getString("lang_cd"), rs.getString("official_language"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Runs whether or not the query succeeded, and a failure to close is only logged.
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        // The HashMap has no reliable order of its own, so the order callers see comes from
        // sortHashMap.
        return jalvoviaUtil.sortHashMap(loginLangComboItems);
    }

    /**
     * Reads income groups from m_income_group, keeping only rows in the user's language whose
     * record_status is 'C'.
     */
    public final Map<String, String> loadAccentComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAccentComboItems()");
        Map<String, String> incomeGroupComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The ORDER BY on the label is lost once the rows go into the HashMap, so the final
            // order is whatever sortHashMap produces.
            String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group where lang_cd=? and record_status='C' order by income_group";
            smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
            // The language id is bound as an int to the single placeholder.
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
    }

    
    /**
     * Reads doctor designations from m_doctor_designation with the same language and record_status
     * filter as the income-group method.
     */
    public final Map<String, String> loadDoctorDesignationComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadAccentComboItems()");
        Map<String, String> designationComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadDesignationComboItemsQuery = "select doctor_designation_cd,doctor_designation from m_doctor_designation where lang_cd=? and record_status='C' order by doctor_designation";
            smt = con.prepareStatement(loadDesignationComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                designationComboItems.put(rs.getString("doctor_designation_cd"), rs.getString("doctor_designation"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(designationComboItems);
    }
    
    /**
     * Returns PARENT_CD keys for rows of m_parentcode with MAJOR_PROPERTY 2 in the user's
     * language, without a record_status filter. A key from this map is what
     * loadMinorPlaceOfOccComboItems expects as its parent code.
     */
    public final Map<String, String> loadMajorPlaceOfOccComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadMajorPlaceOfOccComboItems()");
        Map<String, String> majorComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadMajorComboItemsQuery = "select PARENT_CD, CODE_TYPE from m_parentcode where MAJOR_PROPERTY=2 and lang_cd=?";
            smt = con.prepareStatement(loadMajorComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                majorComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(majorComboItems);
    }

    /**
     * Narrows m_occurrence_place to one parent code as well as the user's language, so different
     * parent codes produce different maps.
     */
    public final Map<String, String> loadMinorPlaceOfOccComboItems(LoggedInUserDto loginDto, String majorPlaceOfOccCode) {
        jalvoviaLogger.log(6, "Inside loadAccentComboItems()");
        Map<String, String> minorComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadMinorComboItemsQuery = "select OCCUR_PLACE_CD,OCCUR_PLACE from m_occurrence_place where lang_cd=? and OCCUR_PLACE_PCODE =?";
            smt = con.prepareStatement(loadMinorComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            // The parent code is bound as a string. An unmatched code yields an empty map, not an
            // error.
            smt.setString(2, majorPlaceOfOccCode);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                minorComboItems.put(rs.getString("OCCUR_PLACE_CD"), rs.getString("OCCUR_PLACE"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(minorComboItems);
    }

    /**
     * Takes its language from CCTNSAPP's logged-in user instead of a parameter, so that user must
     * be set before this is called.
     */
    public Map<String, String> getFileTypeFORPhotographs() {
        // Because file_type_cd is fixed at 1, every returned row has the same key. The map
        // therefore holds at most one entry, the label of the last row read. lang_cd is selected
        // but not read.
        String query1 = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and file_type_cd=1";

        Map<String, String> fileTypes = new HashMap<>();

        try {
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query1);
            ResultSet rs = pst.executeQuery();
            // The null check only guards the loop; an empty result still gives an empty map.
            if (rs != null) {
                while (rs.next()) {

                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }
            }
        } catch (SQLException ex) {
            // Errors here go to java.util.logging at SEVERE rather than to jalvoviaLogger, unlike
            // the other methods.
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        }

        return jalvoviaUtil.sortHashMap(fileTypes);
    }

    /**
     * Returns the staff code of the in-charge officer for the logged-in user's police station, or
     * null when no row matches or the query fails.
     */
    public String getOfficerInchargeCode() {
        jalvoviaLogger.log(6, "getOfficerInchargeCode()");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection conn = null;
        // The office_cd conditions look up office_incharge_cd in m_office_types in two ways: as a
        // user_srno in t_user_info whose ps_staff_cd is then used, or directly as a ps_staff_cd.
        // Both lookups are limited to record_status 'C' and lang_cd 99.
        String query = "select PS_STAFF_CD from m_ps_staff_info where ps_staff_cd in (select ps_staff_cd from t_user_info where user_srno = (SELECT office_incharge_cd FROM m_office_types m where office_cd = ? and record_status = 'C' and lang_cd = 99)  or ps_staff_cd in (select ps_staff_cd from m_ps_staff_info where ps_staff_cd =  (SELECT office_incharge_cd FROM m_office_types m where office_cd = ? and record_status = 'C' and lang_cd = 99))) and lang_cd = 99 ";

        String ps_staff_cd = null;
        try {
            conn = getConnection();
            psmt = conn.prepareStatement(query);
            // Both placeholders hold the same station id, one for each of the two
            // office_incharge_cd subqueries.
            psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
            rs = psmt.executeQuery();
            // Each row overwrites the previous value, so with several matches the last row read
            // wins.
            while (rs.next()) {

                ps_staff_cd = rs.getString("PS_STAFF_CD");
            }
        } catch (SQLException ex) {
            // Besides logging, the stack trace is printed to standard error.
            ex.printStackTrace();
            jalvoviaLogger.log(6, ex);
        } finally {
            try {
                psmt.close();
                // After the explicit close, the connection, result set and statement are all
                // passed to releaseJDBCResources.
                releaseJDBCResources(conn, rs, psmt);
            } catch (SQLException ex) {
                jalvoviaLogger.log(3, ex);
            }
        }
        return ps_staff_cd;
    }

    /**
     * Reads m_electric_id_type for the user's language, keyed by ELEC_ID_TYPE_CD. Columns are read
     * by name, so the SELECT order does not matter.
     */
    public final Map<String, String> loadElectricalIDTypeComobo(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadElectricalIDTypeComobo()");
        Map<String, String> item = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The language id is written into the SQL text in quotes instead of being bound as a
            // parameter.
            String itemQuery = "select ELEC_ID_TYPE,ELEC_ID_TYPE_CD from m_electric_id_type where lang_cd  = '" + loginDto.getLanguageId() + "'";
            smt = con.prepareStatement(itemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                item.put(rs.getString("ELEC_ID_TYPE_CD"), rs.getString("ELEC_ID_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // This close is not wrapped, so a SQLException from it leaves the method through the
            // declared throws, while query errors are only logged above.
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(item);
    }

    /**
     * Reads measure units from m_measure_unit for the user's language, with no record_status
     * filter.
     */
    public final Map<String, String> loadculturalWeightMeasureProperty(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadculturalWeightMeasureProperty()");
        Map<String, String> culWeightComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String Query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd=?";
            smt = con.prepareStatement(Query);
            smt.setInt(1, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                culWeightComboItems.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(culWeightComboItems);
    }

     /**
      * Queries the same table and columns as loadculturalWeightMeasureProperty, but puts the
      * language into the SQL text and lets a failure to close the statement propagate.
      */
     public final Map<String, String> loadJewelryQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
        Map<String, String> quantityMap = new HashMap<>();
        Connection con = null;        
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();  
            String query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd = '" + loginDto.getLanguageId() + "'";
            smt = con.prepareStatement(query);            
            rs = smt.executeQuery();
            while(rs.next()){
                quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7,ex);
        } finally {
            smt.close();
        }
        return jalvoviaUtil.sortHashMap(quantityMap);
    }
     
    /**
     * The connection is obtained before the try, so the catch below covers only the prepare, bind
     * and query steps.
     */
    public final Map<String, String> loadPrepareNoticeRequestType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
        Map<String, String> loadPrepareNoticeRequestType = new HashMap<>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            // ARMS_CATEGORY is backtick-quoted, the MySQL way of quoting an identifier, and is
            // still read back by its plain name.
            String loadPrepareNoticeRequestTypeItemQuery = "select ARMS_CATEGORY_CD,`ARMS_CATEGORY` from m_firearms_category where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadPrepareNoticeRequestTypeItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                loadPrepareNoticeRequestType.put(rs.getString("ARMS_CATEGORY_CD"), rs.getString("ARMS_CATEGORY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                // The result set is closed after the statement; if closing the statement throws,
                // this line is skipped and the error is logged at SEVERE.
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(loadPrepareNoticeRequestType);
    }
    
    
    /**
     * Reads external agencies from m_external_agency for the user's language where record_status
     * is 'C'.
     */
    public final Map<String, String> loadPrepareNoticeAgencyType(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
        Map<String, String> loadPrepareNoticeAgencyType = new HashMap<>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            String loadPrepareNoticeAgencyTypeItemQuery = "select AGENCY_CD,`AGENCY_NAME` from m_external_agency where lang_cd=? and record_status='C' ";
            smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();

            while (rs.next()) {
                loadPrepareNoticeAgencyType.put(rs.getString("AGENCY_CD"), rs.getString("AGENCY_NAME"));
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
        return jalvoviaUtil.sortHashMap(loadPrepareNoticeAgencyType);
    }
    
    // Registration year is taken from the first audit-trail record of the interim-saved FIR.
     public String getInterimSaveFirRegYear(LoggedInUserDto loggedInUserDto, String firNumber) {
        // The log text is fixed and does not name this method.
        jalvoviaLogger.log(6, "Inside isLoggedinLangMatched(LoggedInUserDto loggedInUserDto)");
        String regYear = null;
        PreparedStatement cs = null;
        ResultSet rs = null;
        Connection con = getConnection();
        // Returns the year of record_created_on as text for the given registration number at the
        // user's station, restricted to one rec_seq_num value.
        String query = "select year(record_created_on) from h_interim_save_audit_trail where reg_num=? and ps_cd =?  and rec_seq_num=?";
        try {
            cs = con.prepareStatement(query);
            cs.setString(1, firNumber);
            cs.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
            cs.setInt(3, 1);
            rs = cs.executeQuery();
            // If several rows match, the last one read supplies the year. With no match, or after
            // a logged SQLException, the method returns null.
            while (rs.next()) {
                regYear = rs.getString(1);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(6, ex);
        } finally {
            // The connection, result set and statement are handed to releaseJDBCResources whether
            // or not the query succeeded.
            releaseJDBCResources(con, rs, cs);
        }
        return regYear;
    }

}
