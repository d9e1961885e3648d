/*
 * Reads catalog tables into combo-box maps and lists, and reads the highest stored serial for NCR
 * complainants, non-complainants, witnesses and NCR registrations so that callers can work out the
 * next number. Catalog loaders open their own connection through getConnection(). Most of them
 * catch SQLException, log it and return whatever was read, which may be an empty map. The serial
 * methods take the caller's Connection, close only their statement and let exceptions propagate,
 * so the caller owns the connection and any transaction around them. updateSeqNumber writes the
 * next sequence value back on that same kind of caller-supplied connection. Map direction differs:
 * some maps are keyed by code and others by display label.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Database lookups that build combo-box maps and row-count or last-sequence
 * queries for crime, NCR, witness and property records.
 */
public class CrimeUtilityDao extends JalvoviaBaseDao {

    /**
     * One logger shared by all instances; each method logs at level 6 on entry and passes caught
     * exceptions at level 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Helper whose sortHashMap is applied before return in most loaders; loadDistrict,
     * loadPoliceStation and loadRelationType return their HashMap without it.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
    /**
     * This method is use to get EOcatalog items and return HashMap
     *
     * @return
     */
    public Map<String, String> loadEOCombo() {
        jalvoviaLogger.log(6, "Inside  loadEOCombo()");
        Map<String, String> EOComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The map is keyed by PS_STAFF_CD with the full name as value; if a staff code appears
            // twice, put keeps the name from the later row.
            String loadEOComboItemsQuery = "select PERSON_FULL_NAME,PS_STAFF_CD FROM m_ps_staff_info";
            smt = con.prepareStatement(loadEOComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                String srno = rs.getString("PS_STAFF_CD");
                String values = rs.getString("PERSON_FULL_NAME");
                EOComboItems.put(srno, values);
            }
        } catch (SQLException ex) {
            // The exception is logged and not rethrown, so callers get the entries read before the
            // failure, possibly none, instead of an error.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // The statement is closed before the connection; under JDBC, closing the statement
                // also closes its result set.
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(EOComboItems);
    }

    /**
     * This method is used to get FiremArmType catalog items
     *
     * @return Map for Firearm tYpe Items
     * @throws SQLException
     */
    public Map<String, String> loadFireArmTypeComboItem() throws SQLException {
        jalvoviaLogger.log(6, "Inside  loadFireArmTypeComboItem()");
        Map<String, String> fireArmTypeComboItems = new HashMap<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // The ORDER BY is lost once rows go into a HashMap, so the returned order is whatever
            // sortHashMap produces.
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,FIRE_ARMS from m_fire_arms_type order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
            }
        } catch (SQLException ex) {
            // Query errors are swallowed here; the throws clause on this method exists only
            // because of the close calls in the finally block, which sit outside any try.
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }

    /**
     * This method is use to get the person type code for a person type
     *
     * @return person type code, 0 if none is found
     */
    public int getPersonTypeCode(String personType) {

        jalvoviaLogger.log(6, "Inside  getPersonTypeCode(String personType)");
        Connection con = null;
        PreparedStatement smt = null;
        int personTypeCode = 0;
        try {

            con = getConnection();
            // lang_cd is bound to the fixed value 99, so the name is matched only against rows
            // stored under that language code.
            String loadActsComboItemsQuery = "Select Person_Type_CD from m_person_types where person_type=? and lang_cd=?";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setString(1, personType);
            smt.setInt(2, 99);
            ResultSet rs = smt.executeQuery();
            // If several rows match, the loop keeps the code from the last one; with no match the
            // initial 0 is returned, which callers read as not found.
            while (rs.next()) {
                personTypeCode = rs.getInt("Person_Type_CD");
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return personTypeCode;
    }

    /**
     * This method is used to get the Complainant row last count
     *
     * @return last ComplainantRow number used
     * @throws SQLException
     * @throws Exception
     */
    public int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        // Takes the highest complainant serial for one NCR registration number, which is bound as
        // a BigDecimal built from the DTO's value.
        String rowQuery = "select max(NCR_COMPL_SRNO) from t_ncr_complainant_info where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));

        rs = smt.executeQuery();

        // An aggregate query returns exactly one row; MAX over no matching rows yields SQL NULL,
        // which becomes "0" so a new registration's first serial counts up from zero.
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Only the last two characters are kept as the per-registration counter, e.g. a
                // stored maximum of "2023001207" gives "07" and then 7; the stored value must have
                // at least two characters.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        // Only the statement is closed because the connection belongs to the caller, which can use
        // it for a following insert in the same transaction.
        smt.close();
        // Integer.valueOf accepts the leading zero, so "07" parses to 7.
        return Integer.valueOf(maxCode);
    }

    /**
     * This method is used to get the NonComplainant row count.
     *
     * @return number of NonComplainant rows
     */
    public int getNonComplainantRowCount() {

        jalvoviaLogger.log(6, "Inside getNonComplainantRowCount()");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {

            Connection con = getConnection();
            // Counts rows across the whole table, not per registration; COUNT of a column skips
            // rows where that column is NULL.
            String rowCountQuery = "select count(ncr_noncompl_srno) ncrNonCompl_Count from t_ncr_noncomplainant_info";

            smt = con.prepareStatement(rowCountQuery);
            rs = smt.executeQuery();

            while (rs.next()) {

                // COUNT returns one row, so the loop runs once; the value is read as text and
                // parsed into an int.
                row = Integer.parseInt(rs.getString("ncrNonCompl_Count"));

            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return row;
    }

    /**
     * This method is used to get last NonComplainantRow count.
     *
     * @return last NonComplainantRow NO.
     * @throws SQLException
     * @throws Exception
     */
    public int getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        // Same pattern as getLastComplainantRow, applied to non-complainant serials of one NCR
        // registration.
        String rowQuery = "select max(ncr_noncompl_srno) from t_ncr_noncomplainant_info where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));

        rs = smt.executeQuery();

        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // For example, a maximum of "2023001215" keeps "15" and returns 15; NULL returns
                // 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);

    }

    /**
     * This method is use to get last Witness Row Number used
     *
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        // Highest witness serial recorded for one NCR registration, following the same
        // NULL-to-zero and two-character rules as the complainant lookup.
        String rowQuery = "select max(ncr_witn_srno) from t_ncr_witness_info where ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // Only the trailing two characters count, e.g. "2023001203" gives 3.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Finds the highest crime-witness serial where either the FIR number or the NCR number
     * matches, so witnesses are found whichever registration the crime was filed under; both
     * numbers are bound and must convert to BigDecimal.
     */
    public int getLastCrimeWitnessRow(Connection con, CrimeDetailsDto crimeDetailsDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(witness_srno) from t_crime_witness where fir_reg_num=? or ncr_reg_num=?";
        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(crimeDetailsDto.getFirNumber()));
        smt.setBigDecimal(2, new BigDecimal(crimeDetailsDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // The trailing two characters are the counter, as in the NCR witness lookup; no
                // matching rows gives 0.
                maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * Finds the highest NCR registration number for the logged-in user's state, district and
     * police station in the given year, with all three taken from the DTO's logged-in user.
     */
    public int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_reg_num) from t_ncr_registration where state_cd=? and district_cd=? and ps_cd=? and ncr_year=?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, ncrBaseDto.getLoggedInUserDto().getLoggedInUserStateId());
        smt.setInt(2, ncrBaseDto.getLoggedInUserDto().getLoggedInUserDistrictId());
        smt.setInt(3, ncrBaseDto.getLoggedInUserDto().getLoggedInUserPoliceStationId());
        smt.setInt(4, year);

        rs = smt.executeQuery();

        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // The last four characters are the running counter, e.g. a maximum of
                // "20230420042" keeps "0042" and returns 42, so counters up to 9999 per station
                // and year fit.
                maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
            }
        }
        smt.close();
        return Integer.valueOf(maxCode);
    }

    /**
     * This method is use to get POI item code and generate row count
     *
     * @param poiCategoryCode
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getPOIRowcount(String poiCategoryCode)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        // The connection is opened here, and with no catch block any SQLException reaches the
        // caller.
        Connection con = getConnection();
        // Counts property records with the given property type code across all registrations,
        // using one aggregate row.
        String rowCountQuery = "select count(prop_reg_num) ncrProp_reg_numcount from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("ncrProp_reg_numcount"));
        }
        smt.close();
        return row;
    }

    /**
     * This method is use to get automobile driver side Items
     *
     * @return Map for automobile driver side items
     * @throws SQLException
     */
    public Map<String, String> loadAutomobileDriverSideComboItem() throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDriverSideComboItem()");
        Map<String, String> automobileDriverSideComboItems = new HashMap<>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            // The map is keyed by driver_side_cd with the label as value, the same direction as
            // the firearm map.
            String loadAutomobileDriverSideComboItemQuery = "select driver_side_cd,driver_side from m_mv_driver_side";
            smt = con.prepareStatement(loadAutomobileDriverSideComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileDriverSideComboItems.put(rs.getString("driver_side_cd"), rs.getString("driver_side"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            // Closing is outside any try, which is why the method declares SQLException even
            // though query errors are logged.
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(automobileDriverSideComboItems);
    }

    /**
     * This method is use to get Country Items values
     *
     * @return
     */
    public Map<String, String> loadCountry() {
        jalvoviaLogger.log(6, "Inside loadCountry()");
        Map<String, String> countryComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The backticks quote a column name in MySQL-style SQL, matching the IFNULL calls used
            // in other queries here.
            String loadCountryComboItemQuery = "select nationality_cd,`NATIONALITY` from m_nationality";
            smt = con.prepareStatement(loadCountryComboItemQuery);
            rs = smt.executeQuery();
            while (rs.next()) {
                // The direction is reversed here: the key is the nationality label and the value
                // is its code, so callers look up the code from the selected text.
                countryComboItems.put(rs.getString("NATIONALITY"), rs.getString("nationality_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                rs.close();
            } catch (SQLException ex) {
                Logger.getLogger(CrimeUtilityDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(countryComboItems);
    }

    /**
     * Writes the next sequence value for a registration type, police station and year, finding the
     * row by joining to registration types on the description text, so regType must match
     * reg_type_description exactly.
     */
    public void updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year) throws SQLException, Exception {

        jalvoviaLogger.log(6, "Inside updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year)");
        PreparedStatement psmt = null;
        String updateSeqNumberQuery = "UPDATE m_registration_seq_num seq "
                + "INNER JOIN m_registration_types reg  ON seq.reg_type_cd = reg.reg_type_cd "
                + "SET reg_next_seq_srno = ? "
                + "WHERE reg.reg_type_description = ? "
                + "AND  reg_year = ? AND seq.ps_cd = ?";

        try {
            psmt = con.prepareStatement(updateSeqNumberQuery);
            // lastSeqNumber must parse as an int, and one more is stored, e.g. "41" stores 42; a
            // parse failure goes to the generic Exception branch.
            psmt.setInt(1, Integer.parseInt(lastSeqNumber) + 1);
            psmt.setString(2, regType);
            psmt.setInt(3, year);
            psmt.setInt(4, psCode);
            // If no row matches the type, year and station, the update changes nothing and raises
            // no error.
            psmt.executeUpdate();
            psmt.close();
        } catch (SQLException e) {
            // Each path closes the statement before rethrowing, with the original exception
            // wrapped as the cause.
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
    }

    /**
     * This method is use to get State Combo Items from catalog
     *
     * @return
     */
    public Map<String, String> loadState() {
        jalvoviaLogger.log(6, "Inside loadState()");
        Map<String, String> stateComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // IFNULL turns a NULL status into '' so that rows without a status are kept; a plain
            // NULL <> 'D' would evaluate to unknown and drop them.
            String loadStateComboItemsQuery = "select state_cd,state from m_state where IFNULL(RECORD_STATUS,'') <> 'D' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keyed by state name with the code as value, so a selected label resolves to its
                // code.
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }

    /**
     * This method is use to get State Combo Items from catalog
     *
     * @return
     */
    public Map<String, String> loadState(String districtName) {
        jalvoviaLogger.log(6, "Inside loadState(String districtName)");
        Map<String, String> stateComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            String loadStateComboItemsQuery = "select state_cd,state from m_state where IFNULL(RECORD_STATUS,'') <> 'D' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // A NULL state code is stored as an empty string, so looked-up values are never
                // null; otherwise this matches loadState().
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd") == null ? "" : rs.getString("state_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }

        }
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }

    /**
     * This method is use to get District Items
     *
     * @param stateName
     * @return
     */
    public Map<String, String> loadDistrict(String stateName) {
        jalvoviaLogger.log(6, "Inside loadDistrict(String str)");
        Map<String, String> districtComboItems = new HashMap<>();
        try {
            Connection con = getConnection();
            // The state is resolved by name in the same language as each district row, the
            // districts are limited to the logged-in user's language, and both tables skip records
            // marked 'D'; a state name matching more than one row fails the scalar subquery, which
            // is logged, and an empty map is returned.
            String loadDistrictComboItemsQuery = "select d.district_cd,d.district from m_district d where d.state_cd =(select s.state_cd from m_state s where s.state=? and IFNULL(s.RECORD_STATUS,'') <> 'D' and s.lang_cd = d.lang_cd) and IFNULL(d.RECORD_STATUS,'') <> 'D' and d.lang_cd = ?";
            PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
            smt.setString(1, stateName);
            // The language comes from the application-wide logged-in user, so a user must already
            // be set when this runs.
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // Keyed by district name; the map is returned as a plain HashMap without sorting.
                districtComboItems.put(rs.getString("district"), rs.getString("district_cd"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return districtComboItems;
    }

    /**
     * This method is use to get Police Station item
     *
     * @param districtName
     * @return
     */
    public Map<String, String> loadPoliceStation(String districtName) {
        jalvoviaLogger.log(6, "Inside loadPoliceStation(String districtName)");
        Map<String, String> policeStationComboItems = new HashMap<>();
        try {
            Connection con = getConnection();
            // The district is matched by name alone, with no language or status filter; a name
            // found in more than one district row makes the subquery fail, and the logged error
            // leaves the map empty.
            String loadpoliceStationComboItemsQuery = "select  PS_CD,ps from  m_police_station where district_cd= (select district_cd from m_district where district=?)";
            PreparedStatement smt = con.prepareStatement(loadpoliceStationComboItemsQuery);
            smt.setString(1, districtName);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                policeStationComboItems.put(rs.getString("ps"), rs.getString("ps_cd"));
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return policeStationComboItems;
    }

    /**
     * This method is use to get Relation Type items
     *
     * @return
     */
    public Map<String, String> loadRelationType() {
        jalvoviaLogger.log(6, "Inside loadRelationType()");
        Map<String, String> relationTypeComboItems = new HashMap<>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = getConnection();
            // The ORDER BY does not survive the HashMap, and this map is returned without
            // sortHashMap.
            String loadRelationTypeComboItemsQuery = "select relation_type_cd,relation_type from m_relation_type order by relation_type";
            smt = con.prepareStatement(loadRelationTypeComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                relationTypeComboItems.put(rs.getString("relation_type"), rs.getString("relation_type_cd"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // Only the connection is closed in this method; the statement is left to the
                // connection close.
                con.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }

        }
        return relationTypeComboItems;
    }

    /**
     * This method is used to get the Office Catalog Items for Hall
     *
     * @param StateName
     * @return
     */
    public List<OfficeTypeBean> loadHollStateOfficeAddress(String StateName) {
        jalvoviaLogger.log(6, "Inside loadHollStateOfficeAddress(String StateName)");
        List<OfficeTypeBean> officeTypeList = new ArrayList<>();
        try {
            Connection con = getConnection();
            // Builds one bean per office of the named state, copying each column as a string; an
            // unknown state name gives an empty list, and an error returns the beans built so far.
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where state_cd=(select state_cd from m_state  where state =?)";
            PreparedStatement smt = con.prepareStatement(officeSQL);
            smt.setString(1, StateName);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
            smt.close();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
        return officeTypeList;
    }

}
