/*
 * Loads code-to-description lookup maps from master tables and runs a few single-value lookups and
 * max-number queries. Most methods open their own connection with getConnection, bind their
 * parameters, copy each row into a HashMap keyed by the code column, and hand the map to
 * JALVOVIAUtil.sortHashMap. Connection, statement and result set are then released through
 * releaseJDBCResources in a finally block. In those methods SQL errors are logged and swallowed,
 * so callers get an empty or partly filled map, or null for the string lookups, instead of an
 * exception. The language comes from an int argument, a LoggedInUserDto passed in, or the
 * logged-in user held by CCTNSAPP, which must return a user before those methods run. The two
 * max-number methods use a connection owned by the caller, leave it open, and let SQL errors reach
 * the caller.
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
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Data access class that loads combo-box lookup maps and runs a few lookup queries for JALVOVIA screens.
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Shared by all instances; every method logs its entry and any caught errors through it, at
     * levels 6 and 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
    /**
     * Each DAO instance has its own helper. Only its sortHashMap is used here, as the last step of
     * every map loader.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * Custody types of a JCL, filtered to jcl_category_type 'CUSTODY TYPE OF JCL' and
     * record_status 'C'. Unlike most loaders here, the language comes from the langCode argument
     * rather than from the logged-in user.
     */
    public Map<String, String> loadCustodyOfJclComboItemsForArrestSurrender(int langCode) {
        jalvoviaLogger.log(6, "Inside loadCustodyOfJclComboItemsForArrestSurrender()");
        Map<String, String> returnComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCustodyOfJclComboQuery = "select JCL_MASTER_CD,JCL_DESCRIPTION from m_jcl_master_info where LANG_CD=? and record_status='C' and  jcl_category_type='CUSTODY TYPE OF JCL'";
            smt = con.prepareStatement(loadCustodyOfJclComboQuery);
            smt.setInt(1, langCode);
            rs = smt.executeQuery();
            while (rs.next()) {
                // Keys are the master codes. If two rows shared a code, the later row's
                // description would replace the earlier one in the HashMap.
                returnComboItems.put(rs.getString("JCL_MASTER_CD"), rs.getString("JCL_DESCRIPTION"));
            }
        } catch (SQLException ex) {
            // The error is swallowed after logging, so the caller gets whatever rows were copied
            // before the failure, often an empty map.
            jalvoviaLogger.log(7, ex);
        } finally {
            // Runs on success and failure alike, so the connection taken above is released in both
            // cases.
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(returnComboItems);
    }

    /**
     * Districts of one state, found by the state's name rather than its code. The language comes
     * from the logged-in user in CCTNSAPP, so that user must be set before the call.
     */
    public Map<String, String> loadAutomobileDistricComboItemArrest(String state) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDistricComboItem(String state)");
        Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            // The state name is bound as the only parameter, while the language id is written into
            // the SQL text. If no m_state row matches, the subquery yields NULL; state_cd = NULL
            // matches nothing, and the map comes back empty.
            String loadAutomobileDistricComboItemQuery = "select district_cd, district from m_district where state_cd=(select state_cd from m_state where state=?) and IFNULL(RECORD_STATUS,'') = 'C' and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by district";
            smt = con.prepareStatement(loadAutomobileDistricComboItemQuery);
            smt.setString(1, state);
            rs = smt.executeQuery();

            while (rs.next()) {
                automobileVehicleCategoryComboItems.put(rs.getString("district_cd"), rs.getString("district"));

            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        // A HashMap does not keep the row order from ORDER BY, so whatever order the returned map
        // has comes from sortHashMap.
        return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
    }

    /**
     * Returns the numeric tail of the highest prop_reg_num for one property type, read as the last
     * four characters. For example, a max of "PR000123" gives "0123", which is 123. With no rows,
     * MAX yields one NULL row, so the result is 0. A max shorter than four characters throws
     * StringIndexOutOfBoundsException, and a non-digit tail throws NumberFormatException. The
     * caller's connection is left open; only the statement and result set are released here.
     */
    public int getLastRowPOICode(Connection con, NcrBaseDto ncrBaseDto, String poiCategoryCode) throws SQLException, Exception {
        PreparedStatement smt = null;
        ResultSet rs = null;

        String maxCode = "";
        String rowQuery = "select max(prop_reg_num)  from t_property_info where property_type_cd=?";
        try {

            // There is no catch here, so an SQLException reaches the caller, unlike the combo
            // loaders that log and swallow it.
            smt = con.prepareStatement(rowQuery);
            smt.setString(1, poiCategoryCode);
            rs = smt.executeQuery();
            if (rs.next()) {
                maxCode = rs.getString(1);
                if (maxCode == null) {
                    maxCode = "0";
                } else {
                    maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
                }

            }
        } finally {
            releaseJDBCResources(null, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }

    /**
     * Major heads linked to one section under one act through m_act_sec_mjrhd. The lang_cd
     * conditions tie masm to mmh and ms to ma, then pin masm and ms to the logged-in user's
     * language. As a result, all four joined tables are read in that one language.
     */
    public Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId) {
        jalvoviaLogger.log(6, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
        Map<String, String> majorHeadComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from "
                    + "m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma where mmh.major_head_code = masm.major_head_code and masm.section_code = ms.section_code and masm.act_cd = ma.act_cd and "
                    + "masm.section_code =? and ma.act_cd=? and masm.lang_cd=mmh.lang_cd and ms.lang_cd= ma.lang_cd and masm.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and ms.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
            // Binding follows the placeholder order: the section code first, then the act code.
            smt.setString(1, sectionCode);
            smt.setString(2, actId);

            rs = smt.executeQuery();
            while (rs.next()) {
                // DISTINCT includes section_code, but the section is fixed by the parameter.
                // Repeated major head codes therefore collapse into one map entry anyway.
                majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(majorHeadComboItems);
    }

    /**
     * Age proof types for the logged-in user's language. The query has no parameters because the
     * language id is written into the SQL text.
     */
    public Map<String, String> loadJuvenileAgeProof() {
        jalvoviaLogger.log(6, "Inside loadJuvenileAgeProof()");
        Map<String, String> ageProofComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query1 = "select AGE_PROOF_TYPE_CD,AGE_PROOF_TYPE from m_juv_age_proof where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' ";
            stmt = con.prepareStatement(query1);
            rs = stmt.executeQuery();
            while (rs.next()) {
                ageProofComboItems.put(rs.getString("AGE_PROOF_TYPE_CD"), rs.getString("AGE_PROOF_TYPE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, stmt);
        }
        return jalvoviaUtil.sortHashMap(ageProofComboItems);
    }

    /**
     * Nationalities for the logged-in user's language, keyed by nationality_cd and bound as an int
     * parameter.
     */
    public Map<String, String> loadCountryComboItems() {
        jalvoviaLogger.log(6, "Inside loadCountryComboItems()");
        Map<String, String> countryComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCountryComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd=?";
            smt = con.prepareStatement(loadCountryComboItemsQuery);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {
                // A NULL nationality is stored as an empty string, so the map never holds a null
                // description.
                countryComboItems.put(rs.getString("nationality_cd"), rs.getString("NATIONALITY") == null ? "" : rs.getString("NATIONALITY"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }

    /**
     * Returns the witness serial tail for one seizure, read as the last two characters of the
     * highest WITNS_SRNO. For example, "0507" gives "07", which is 7, and "123" gives "23", which
     * is 23. No witnesses gives 0, and a value under two characters throws
     * StringIndexOutOfBoundsException. As in getLastRowPOICode, the caller's connection is left
     * open.
     */
    public final int getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastUnclaimedWitnessRow(Connection con, UnclaimedBaseDto unclaimedBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        String maxCode = "";
        String rowQuery = "select max(WITNS_SRNO) from t_property_seize_witness where SEIZURE_NUM=?";
        try {

            smt = con.prepareStatement(rowQuery);
            // The seizure is identified by the DTO's unclaimed/abandoned serial number, bound as a
            // string.
            smt.setString(1, unclaimedBaseDto.getUnclaimedAbandonedSrNo());
            rs = smt.executeQuery();
            if (rs.next()) {
                maxCode = rs.getString(1);
                if (maxCode == null) {
                    maxCode = "0";
                } else {
                    // The same tail-taking step as getLastRowPOICode, but keeping two characters
                    // instead of four.
                    maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
                }

            }
        } finally {
            releaseJDBCResources(null, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }

    /**
     * Body build entries from m_physical_features with physical_pcode_cd 1, in the language of the
     * given user DTO. loadComplextionCmboItem runs the same query with physical_pcode_cd 2.
     */
    public final Map<String, String> loadBodyBuildCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyBuildCmboItem()");
        Map<String, String> bodyFatComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=1 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // JDBC matches column labels case-insensitively, so "physical_feature" reads the
                // PHYSICAL_FEATURE column selected above.
                bodyFatComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(bodyFatComboItems);
    }

    /**
     * Reads the same table as loadBodyBuildCmboItem, but with physical_pcode_cd 2, in the language
     * of the given user DTO.
     */
    public final Map<String, String> loadComplextionCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadBodyBuildCmboItem()");
        Map<String, String> complexionComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadBodyFatComboItemsQuery = "select physical_feature_cd,PHYSICAL_FEATURE from m_physical_features a where a.physical_pcode_cd=2 and a.LANG_CD=?";
            smt = con.prepareStatement(loadBodyFatComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                complexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(complexionComboItems);
    }

    /**
     * Currency denominations for the given user's language, keyed by DENOMINATION_CD.
     */
    public final Map<String, String> loadCurrencyDiniminationCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadCurrencyDiniminationCmboItem()");
        Map<String, String> diniminationComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadCurrencyDiniminationCmboItemsQuery = "SELECT DENOMINATION_CD,DENOMINATION FROM m_denomination m WHERE LANG_CD=?";
            smt = con.prepareStatement(loadCurrencyDiniminationCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // A NULL denomination name is stored as an empty string, as in
                // loadCountryComboItems.
                diniminationComboItems.put(rs.getString("DENOMINATION_CD"), rs.getString("DENOMINATION") == null ? "" : rs.getString("DENOMINATION"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(diniminationComboItems);
    }

    /**
     * Firearm bore values for the given user's language; NULL names become empty strings, as in
     * the denomination loader.
     */
    public final Map<String, String> loadFireArmsBoreCmboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFireArmsBoreCmboItem()");
        Map<String, String> loadFireArmsBoreComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFireArmsBoreCmboItemsQuery = "SELECT ARMS_BORE_CD,ARMS_BORE FROM m_firearms_bore WHERE LANG_CD=?";
            smt = con.prepareStatement(loadFireArmsBoreCmboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                loadFireArmsBoreComboItems.put(rs.getString("ARMS_BORE_CD"), rs.getString("ARMS_BORE") == null ? "" : rs.getString("ARMS_BORE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(loadFireArmsBoreComboItems);
    }

    /**
     * Looks up one hospital's address in the logged-in user's language. Returns null when nothing
     * matches or the query fails. If several rows match, the loop keeps the last one read.
     */
    public String getHospitalAddress(String hospital_cd) {
        jalvoviaLogger.log(6, "Inside getHospitalAddress()");
        String hospital_address = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "SELECT HOSPITAL_ADDRESS FROM m_hospital WHERE HOSPITAL_CD = ? and LANG_CD=?";
            smt = con.prepareStatement(query);
            smt.setString(1, hospital_cd);
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                hospital_address = rs.getString("HOSPITAL_ADDRESS");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return hospital_address;
    }

    /**
     * File types in the given user's language with record_status 'C', leaving out type code 7.
     * getFileType below returns the same types without the record_status filter.
     */
    public final Map<String, String> loadFileTypeComboItems(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileTypeComboItems()");
        Map<String, String> fileTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFileTypeComboItemsQuery = "select file_type_cd,file_type from m_upload_file_type where LANG_CD=? and record_status='C' and file_type_cd not in (7) order by file_type";
            smt = con.prepareStatement(loadFileTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fileTypeComboItems.put(rs.getString("file_type_cd"), rs.getString("file_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fileTypeComboItems);
    }

    /**
     * str is bound as the file_type_cd, so only the sub types of that one file type are returned.
     */
    public final Map<String, String> loadFileSubTypeComboItem(String str, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileSubTypeComboItem(String str)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where file_type_cd = ? and lang_cd=? and record_status='C' order by file_sub_type";
            smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setString(1, str);
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
    }

    /**
     * Same as the overload above, but for every file type. It also catches any other Exception, so
     * a runtime failure while reading is logged and the partial map is returned instead of thrown.
     */
    public final Map<String, String> loadFileSubTypeComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadFileSubTypeComboItem(LoggedInUserDto loginDto)");
        Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where lang_cd=? and record_status='C' order by file_sub_type";
            smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
    }

    /**
     * Special features for the given user's language, leaving out code 0. Although the method
     * declares SQLException, query errors are caught and logged here.
     */
    public final Map<String, String> specialFeatureForCrime(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside specialFeature()");
        Map<String, String> nomen = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            con = getConnection();
            // The language id is written into the SQL text inside quotes, so it is compared as a
            // string literal.
            String nomenClature = "select spl_feature_cd,spl_feature from m_special_feature where lang_cd = '" + loginDto.getLanguageId() + "'  and spl_feature_cd <>0";
            smt = con.prepareStatement(nomenClature);
            rs = smt.executeQuery();
            while (rs.next()) {
                nomen.put(rs.getString("spl_feature_cd"), rs.getString("spl_feature"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(nomen);
    }

    public final Map<String, String> loadModeOfReciptComboItem(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside loadModeOfReciptComboItem()");
        Map<String, String> modeOfReciptComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String receptionListComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE  FROM M_RECEPTION_MODE WHERE lang_cd=? and record_status='C' ORDER BY RECEPTION_MODE";
            smt = con.prepareStatement(receptionListComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                modeOfReciptComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs.getString("RECEPTION_MODE"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return jalvoviaUtil.sortHashMap(modeOfReciptComboItems);
    }

    /**
     * Returns FIR_REG_NUM for a FIR serial number and registration year. It returns null when
     * nothing matches or the query fails, so a non-null result means such a FIR exists.
     */
    public final String isValidFIR(String firSno, String year) {
        jalvoviaLogger.log(6, "Inside isValidFIR(String firSno,String year)");
        String firNum = null;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "SELECT FIR_REG_NUM, FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=?";
            smt = con.prepareStatement(query);
            smt.setString(1, firSno);
            // year must be numeric text, since Integer.parseInt throws NumberFormatException for
            // anything else. That exception is not caught here and reaches the caller, though the
            // finally block still releases the connection.
            smt.setInt(2, Integer.parseInt(year));
            rs = smt.executeQuery();
            while (rs.next()) {
                // If more than one row matches, the last one read is returned.
                firNum = rs.getString("FIR_REG_NUM");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return firNum;
    }

    /**
     * File types for the logged-in user's language, without type 7 and without a record_status
     * filter. Any exception goes to java.util.logging instead of jalvoviaLogger, and the method then
     * returns what was read so far.
     */
    public Map<String, String> getFileType() {
        PreparedStatement pst = null;
        String query = "SELECT file_type_cd,lang_cd,file_type FROM m_upload_file_type where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and FILE_TYPE_CD not in (7)";
        ResultSet rs = null;
        Map<String, String> fileTypes = new HashMap<String, String>();
        Connection con = null;
        try {
            con = getConnection();
            pst = con.prepareStatement(query);
            rs = pst.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    fileTypes.put(rs.getString("file_type_cd"), rs.getString("file_type"));
                }

            }
        } catch (SQLException ex) {
            // Logged with a null message, so only the exception itself is recorded.
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
        // As with the other loaders, the map, full or partial, is passed through sortHashMap
        // before it is returned.
        return jalvoviaUtil.sortHashMap(fileTypes);
    }
}
