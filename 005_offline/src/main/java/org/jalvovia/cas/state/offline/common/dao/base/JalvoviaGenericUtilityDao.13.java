/*
 * Reads lookup lists, row counts and serial numbers from the database through connections from the
 * base DAO's getConnection(). The combo loaders bind the user's language to a master-table query
 * and fold each row into a code-to-label map; most then pass it through JALVOVIAUtil.sortHashMap,
 * and loadState inverts it to label-to-code. The serial helpers run on a Connection supplied by
 * the caller and either hand back the open ResultSet for the caller to read and close, or parse an
 * int from the tail of a MAX value. getLastSeqNumber and updateSeqNumber work as a pair: read
 * reg_next_seq_srno, then store that value plus one.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Gets connections from JalvoviaBaseDao.getConnection(); methods that take a Connection parameter
 * run their statement on it and leave it open, so several calls can share one connection.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * Shared by all instances; each method logs its entry here and passes any caught exception to
     * it.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /**
     * Per-instance helper, used here only for sortHashMap on the combo maps before they are
     * returned.
     */
    JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

    /**
     * loadPOICategoriesComboItem.<br>
     * <p/>
     * Method used for loading POI Categories Combo Item with ParentCode type
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItem()");
        // Keyed by PARENT_CD with CODE_TYPE as label; if two rows share a PARENT_CD the later row
        // replaces the earlier. The map is returned as built, without sortHashMap, so the ORDER BY
        // does not fix iteration order.
        Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            // Only current records (record_status 'C') that are major properties, in the user's
            // language.
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=? and record_status='C' and major_property=1 order by CODE_TYPE";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobilePOICategoriesComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            // A query failure is logged and not rethrown, so the caller gets the rows read before
            // the failure, possibly an empty map.
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return automobilePOICategoriesComboItems;
    }

    /**
     * loadPropertyNotInArmsDrugsExplosivesComboItem.<br>
     * <p/>
     * Method used for loading POI Categories Combo Item with ParentCode type
     * for property not in arms drugs and explosives
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadPropertyNotInArmsDrugsExplosivesComboItem(LoggedInUserDto loginDto)
            throws SQLException {
        jalvoviaLogger.log(6, "Inside loadPOICategoriesComboItem()");
        // Same shape and filters as loadPOICategoriesComboItem, with three parent codes left out
        // by the query.
        Map<String, String> propertyNotInArmsDrugsExplosivesComboItem = new HashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=? and parent_cd not in (4,12,14) and major_property=1 and record_status='C' order by CODE_TYPE";
            smt = con.prepareStatement(loadPOICategoriesComboQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                propertyNotInArmsDrugsExplosivesComboItem.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
            }
        } catch (SQLException ex) {
            // As above, a failed query is logged and the map built so far is returned.
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
        }
        return propertyNotInArmsDrugsExplosivesComboItem;
    }

    /**
     * getLastRowOfAddressCodeLostProp.<br>
     * <p/>
     * Method used for to getting ResultSet of last Address Code
     *
     * @return ResultSet
     */
    final public ResultSet getLastRowOfAddressCodeLostProp(int addressType) {
        // Unlike the other serial helpers, this one fetches its own connection instead of taking
        // one from the caller.
        jalvoviaLogger.log(6, "Inside getLastRowOfAddressCodeLostProp(int addressType)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        try {
            Connection con = getConnection();
            // MAX without GROUP BY always yields exactly one row; RIGHT(...,7) keeps the last
            // seven characters of the greatest address_cd for this type, and an empty match gives
            // a single NULL column.
            String rowQuery = "select right(max(address_cd),7) from t_person_address where addr_type='" + addressType + "'";
            smt = con.prepareStatement(rowQuery);
            rs = smt.executeQuery();
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                // The statement stays open when a ResultSet is returned, since closing it would
                // also close the ResultSet. The caller closes both after reading the row.
                if (rs == null) {
                    smt.close();
                }
            } catch (SQLException e) {
                jalvoviaLogger.log(7, e);
            }
        }
        // The ResultSet is still open and positioned before its single row; it is null when the
        // query threw.
        return rs;
    }

    /**
     * Counts addresses of one type on the caller's connection; exceptions propagate to the caller
     * instead of being logged.
     */
    final public int getRowCount(int addressType, Connection con) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getRowCount(int addressType, Connection con)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;

        String rowCountQuery = "select count(address_cd) addresscnt from t_person_address where addr_type='" + addressType + "'";
        smt = con.prepareStatement(rowCountQuery);
        rs = smt.executeQuery();
        // COUNT returns one row, so this loop runs once; the count is read as a string and parsed,
        // for example "17" gives 17.
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("addresscnt"));
        }
        return row;
    }

    /**
     * loadRankCombo.<br>
     * <p/>
     * Method used for loading Rank Items Combo based on psStaff Code
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadRankCombo(String psStaffCode, LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside  loadRankCombo(String str)");
        // Keyed by rank_cd with the officer_rank text in the user's language as label.
        Map<String, String> RankComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            // Joins one staff member's rank code to the rank master, so the map normally holds a
            // single entry.
            String loadEOComboItemsQuery = "select ps.rank_cd,r.officer_rank from m_ps_staff_info ps,m_officer_rank r where r.officer_rank_cd=ps.rank_CD AND PS_STAFF_CD=? And  r.LANG_CD=?  ";
            smt = con.prepareStatement(loadEOComboItemsQuery);
            smt.setString(1, psStaffCode);
            smt.setInt(2, loginDto.getLanguageId());
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                String rank_id = rs.getString("rank_cd");
                String values = rs.getString("officer_rank");
                RankComboItems.put(rank_id, values);
            }
        } catch (SQLException ex) {
            // On failure the error is logged and the possibly empty map still goes through
            // sortHashMap.
            jalvoviaLogger.log(7, ex);
        } finally {
            try {
                smt.close();
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
            }
        }
        return jalvoviaUtil.sortHashMap(RankComboItems);
    }

    public final Map<String, String> loadFireArmTypeComboItem(LoggedInUserDto loginDto, String code) throws SQLException {
        jalvoviaLogger.log(6, "Inside  loadFireArmTypeComboItem()");
        // Maps FIRE_ARMS_CD to FIRE_ARMS text for one arms category given by code, current records
        // only.
        Map<String, String> fireArmTypeComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type where LANG_CD=? and record_status='C' and arms_category_cd = ? order by FIRE_ARMS";
            smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            smt.setString(2, code);
            rs = smt.executeQuery();
            while (rs.next()) {
                fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            rs.close();
        }
        // The HashMap loses the ORDER BY, so ordering comes from sortHashMap instead.
        return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
    }

    /**
     * Returns the person type code for the given person type, or 0 if none is found.
     *
     * @param personType
     * @return int
     */
    public final int getPersonTypeCode(String personType) {
        jalvoviaLogger.log(6, "Inside  getPersonTypeCode(String personType)");
        Connection con = null;
        PreparedStatement smt = null;
        // Stays 0 when no row matches or the query fails, which callers can test as "not found".
        int personTypeCode = 0;
        try {
            con = this.getConnection();
            String loadActsComboItemsQuery = "Select Person_Type_CD from m_person_types where person_type=? ";
            smt = con.prepareStatement(loadActsComboItemsQuery);
            smt.setString(1, personType);
            ResultSet rs = smt.executeQuery();
            // If several rows share the person type, the last row read wins.
            while (rs.next()) {
                personTypeCode = rs.getInt("Person_Type_CD");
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
        return personTypeCode;
    }

    /**
     * this method is used to fetch max address code for the given address type and district
     *
     * @param addressType
     * @param con
     * @param districtCode
     * @return
     * @throws SQLException
     */
    public final ResultSet getLastRowOfAddressCode(int addressType, Connection con, String districtCode) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        // SUBSTRING(address_cd, 1, LENGTH - 9) strips the last nine characters and compares the
        // rest with districtCode; for a 13-character code only the first 4 characters are
        // compared. The caller reads the result from column address_cd.
        String rowQuery = "SELECT RIGHT(MAX(address_cd),7) AS address_cd FROM t_person_address WHERE addr_type = ? AND  SUBSTRING(address_cd,1,(LENGTH(address_cd)-9))  = ?";
        smt = con.prepareStatement(rowQuery);
        smt.setInt(1, addressType);
        smt.setString(2, districtCode);
        rs = smt.executeQuery();
        // Both statement and ResultSet stay open; the caller reads the single row and closes them.
        return rs;
    }


    /**
     * this method fetches the next serial no for accused addresses
     *
     * @param addressType
     * @param con
     * @param districtCode
     * @return
     * @throws SQLException
     */
    public final ResultSet getLastRowOfAddressCodeAccused(int addressType, Connection con, String districtCode) throws SQLException {
        jalvoviaLogger.log(6, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
        PreparedStatement smt = null;
        ResultSet rs = null;

        // MAX+1 gives the next accused-address serial; the HAVING clause makes an empty table
        // return no row at all instead of a NULL row, so the caller's rs.next() returns false.
        String rowQuery = "select max(ACC_ADDR_SRNO)+1  as nio from  t_accused_addresses having nio is not null";
        smt = con.prepareStatement(rowQuery);
        rs = smt.executeQuery();
        return rs;
    }

    /**
     * Returns the highest complainant serial for one NCR as a small int, or 0 when the NCR has
     * none yet.
     */
    public final int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        int lastComplainantRow;
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        String rowQuery = "select max(NCR_COMPL_SRNO) from t_ncr_complainant_info where ncr_reg_num=?";

        smt = con.prepareStatement(rowQuery);
        // The NCR number string is parsed into a BigDecimal; a non-numeric value throws
        // NumberFormatException before the query runs.
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            // MAX over no rows yields a single NULL, which is mapped to "0".
            if (maxCode == null) {
                maxCode = "0";
            } else {
                // only the last two digits hold the row number
                maxCode = maxCode.substring((maxCode.length() - 2), (maxCode.length()));
            }
        }
        smt.close();
        // For a stored serial "2024000103" the substring keeps "03" and this yields 3; a value
        // shorter than two characters makes substring throw.
        lastComplainantRow = Integer.valueOf(maxCode);
        return lastComplainantRow;

    }

    /**
     * Same steps as getLastComplainantRow against the non-complainant table: last two digits of
     * the max serial, or 0 when none exist.
     */
    public final int getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
        int lastNonComplainantRow;
        PreparedStatement smt = null;
        String maxCode = "";
        ResultSet rs = null;
        String rowQuery = "select max(ncr_noncompl_srno) from t_ncr_noncomplainant_info where ncr_reg_num=?";

        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                maxCode = maxCode.substring((maxCode.length() - 2), (maxCode.length()));
            }
        }
        smt.close();
        lastNonComplainantRow = Integer.valueOf(maxCode);
        return lastNonComplainantRow;
    }

    /**
     * Same steps as getLastComplainantRow against the witness table, returning the last two digits
     * of the highest witness serial or 0.
     */
    public final int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
        int lastWitnessRow;
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(ncr_witn_srno) from t_ncr_witness_info where ncr_reg_num=?";

        smt = con.prepareStatement(rowQuery);
        smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
        rs = smt.executeQuery();
        if (rs.next()) {
            maxCode = rs.getString(1);
            if (maxCode == null) {
                maxCode = "0";
            } else {
                maxCode = maxCode.substring((maxCode.length() - 2), (maxCode.length()));
            }
        }
        smt.close();
        lastWitnessRow = Integer.valueOf(maxCode);
        return lastWitnessRow;
    }

    /**
     * Finds the highest NCR registration number for the logged-in user's state, district and
     * police station in the given year.
     */
    public final int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        int row;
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
                // only the last four digits hold the running number
                maxCode = maxCode.substring((maxCode.length() - 4), (maxCode.length()));
            }
        }
        smt.close();
        row = Integer.valueOf(maxCode);
        return row;
    }

    /**
     * Counts property records of one category on a connection of its own; COUNT yields one row,
     * parsed from its string form.
     */
    public final int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside  getPOIRowcount(String poiCategoryCode)");
        int row = 0;
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String rowCountQuery = "select count(prop_reg_num) ncrProp_reg_numcount from t_property_info where property_type_cd=?";
        smt = con.prepareStatement(rowCountQuery);
        smt.setString(1, poiCategoryCode);
        rs = smt.executeQuery();
        while (rs.next()) {
            row = Integer.parseInt(rs.getString("ncrProp_reg_numcount"));
        }
        return row;
    }

    /**
     * loadAutomobileDriverSideComboItem.<br>
     * <p/>
     * Method used for loading DriverSide Combo Items
     *
     * @return Map<String, String>
     */
    final public Map<String, String> loadAutomobileDriverSideComboItem(LoggedInUserDto loginDto) throws SQLException {
        jalvoviaLogger.log(6, "Inside loadAutomobileDriverSideComboItem()");
        // Maps driver_side_cd to its driver_side label in the user's language, sorted through
        // sortHashMap.
        Map<String, String> automobileDriverSideComboItems = new HashMap<String, String>();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = getConnection();
            String loadAutomobileDriverSideComboItemQuery = "select driver_side_cd,driver_side from m_mv_driver_side where LANG_CD=? ";
            smt = con.prepareStatement(loadAutomobileDriverSideComboItemQuery);
            smt.setInt(1, loginDto.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                automobileDriverSideComboItems.put(rs.getString("driver_side_cd"), rs.getString("driver_side"));
            }
        } catch (SQLException ex) {
            // A failed query is logged and the map built so far is still sorted and returned.
            jalvoviaLogger.log(7, ex);
        } finally {
            smt.close();
            rs.close();
        }
        return jalvoviaUtil.sortHashMap(automobileDriverSideComboItems);
    }

    /**
     * get last registration sequence number from table
     *
     * @param con
     * @param regType
     * @param psCode
     * @param year
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public final ResultSet getLastSeqNumber(Connection con, String regType, int psCode, int year)
            throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastSeqNumber(Connection con, String regType, int psCode, int year)");
        PreparedStatement psmt = null;
        // Selects the next serial by the registration type's description, year and police station;
        // the caller reads reg_next_seq_srno from the first row.
        String sqlQuery = "SELECT reg_next_seq_srno, reg_year,seq.lang_cd,seq.reg_year FROM m_registration_seq_num seq INNER JOIN m_registration_types reg ON seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = ? AND reg_year = ? AND PS_CD = ?";
        try {
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, regType);
            psmt.setInt(2, year);
            psmt.setInt(3, psCode);
            ResultSet result = psmt.executeQuery();
            // Statement and ResultSet are returned open and are the caller's to close.
            return result;
        } catch (SQLException e) {
            // Each exception is wrapped in a new one of the same kind, keeping the original as
            // cause.
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Stores lastSeqNumber + 1 as the next registration sequence number.
     *
     * @param con
     * @param lastSeqNumber
     * @param regType
     * @param psCode
     * @param year
     * @throws SQLException
     * @throws Exception
     */
    public void updateSeqNumber(Connection con, String lastSeqNumber, int regType, int psCode, int year) throws SQLException, Exception {
        // Matches the type by reg_type_cd, whereas getLastSeqNumber matches it by description, so
        // the caller must pass the numeric code here.
        jalvoviaLogger.log(6, "Inside updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year)");
        PreparedStatement psmt = null;
        String updateSeqNumberQuery = "UPDATE m_registration_seq_num seq INNER JOIN m_registration_types reg  ON seq.reg_type_cd = reg.reg_type_cd SET reg_next_seq_srno = ? WHERE reg.reg_type_cd = ? AND  reg_year = ? AND seq.ps_cd = ?";
        try {
            psmt = con.prepareStatement(updateSeqNumberQuery);
            // The stored value is one past the argument: lastSeqNumber "41" writes 42; a
            // non-numeric string throws NumberFormatException, which the Exception branch closes
            // and wraps.
            psmt.setInt(1, Integer.parseInt(lastSeqNumber) + 1);
            psmt.setInt(2, regType);
            psmt.setInt(3, year);
            psmt.setInt(4, psCode);
            psmt.executeUpdate();
            // On success the statement is closed here; each catch branch closes it before
            // rethrowing.
            psmt.close();
        } catch (SQLException e) {
            psmt.close();
            throw new SQLException(e);
        } catch (Exception e) {
            psmt.close();
            throw new Exception(e);
        }
    }

    /**
     * this method loads state names mapped to state codes for the combo box
     *
     * @return
     */
    final public Map<String, String> loadState() {
        jalvoviaLogger.log(6, "Inside loadState()");
        Map<String, String> stateComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;

        try {
            con = this.getConnection();
            // The language comes from the static CCTNSAPP logged-in user rather than a parameter;
            // IFNULL turns a NULL status into '' so such rows are left out.
            String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();

            while (rs.next()) {
                // Reversed from the other loaders: keyed by state name with state_cd as value, so
                // two states with the same name keep only the last code.
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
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
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }

    /**
     * Runs the same query and builds the same name-to-code map as loadState().
     */
    final public Map<String, String> loadState(String districtName) {
        jalvoviaLogger.log(6, "Inside loadState(String districtName)");
        Map<String, String> stateComboItems = new HashMap<String, String>();
        Connection con = null;
        PreparedStatement smt = null;
        try {
            con = this.getConnection();
            String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
            smt = con.prepareStatement(loadStateComboItemsQuery);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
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
        return jalvoviaUtil.sortHashMap(stateComboItems);
    }

    /**
     * Loads every office of the named state as OfficeTypeBean rows; the scalar subquery must find
     * at most one state_cd for the name.
     */
    final public List<OfficeTypeBean> loadHollStateOfficeAddress(String StateName) {
        jalvoviaLogger.log(6, "Inside loadHollStateOfficeAddress(String StateName)");
        List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean>();
        try {
            Connection con = this.getConnection();
            String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where state_cd=" +
                    "(select state_cd from m_state  where state =?)";
            PreparedStatement smt = con.prepareStatement(officeSQL);
            smt.setString(1, StateName);
            ResultSet rs = smt.executeQuery();
            while (rs.next()) {
                // One bean per row, with all six columns copied as strings.
                OfficeTypeBean bean = new OfficeTypeBean();
                bean.setDistrict_cd(rs.getString("district_cd"));
                bean.setOffice_cd(rs.getString("Office_cd"));
                bean.setOffice_type_cd(rs.getString("Office_type_cd"));
                bean.setOffice_name(rs.getString("office_name"));
                bean.setOffice_type_desc(rs.getString("Office_type_desc"));
                bean.setPs_cd(rs.getString("ps_cd"));
                officeTypeList.add(bean);
            }
        } catch (SQLException ex) {
            // A failure is logged and the list holds only the beans read before it, possibly none.
            jalvoviaLogger.log(7, ex);
        }
        return officeTypeList;
    }

}
