/*
 * Reads accused details, contact numbers, office data, combo-box items and login-sync flags from
 * the database, mostly filtered by the language of the logged-in user. Each method follows the
 * same pattern: get a connection from the base DAO, run one query, and copy the rows into DTOs,
 * maps or single values. Errors are caught and logged rather than thrown, so callers receive
 * whatever was read before the failure, or a default such as false, null, "C" or "D". The language
 * usually comes from CCTNSAPP.getLoggedInUserDto(), though some methods take it from a
 * LoggedInUserDto argument. isSyncUpdationComplete calls getLoginApply first, and both read the
 * T_CHECK_LOGIN_SYNC_NTL row for the same police station code.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.AccusedDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao and keeps no instance
 * fields. Every method except getAccusedMultipleAlias obtains its own connection;
 * getAccusedMultipleAlias uses the one its caller passes in.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

    /**
     * A single logger is shared by all instances. Methods log a call description at level 6 and
     * exceptions at level 3 or 7.
     */
    private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

    /*
     * To load multiple alias data against
     * the selected accusedSrNo from t_accused_alias
     */
    private ArrayList<String> getAccusedMultipleAlias(Connection con, String accusedSrNo) {
        // The list is created before the query, so a failed query still returns a non-null,
        // possibly empty list. The caller owns the connection and this method does not release it.
        ArrayList<String> aliasList = new ArrayList<String>();
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            String query = "select ALIAS_NAME from t_accused_alias where ACCUSED_SRNO = ? and LANG_CD = ? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, accusedSrNo);
            // Only aliases stored in the logged-in user's language are returned. Each matching row
            // adds one entry in result-set order, duplicates included.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                aliasList.add(rs.getString("ALIAS_NAME"));
            }
        } catch (SQLException ex) {
            // On failure the error is logged and any aliases read before it are still returned.
            jalvoviaLogger.log(3, ex);
        }
        return aliasList;
    }

    /**
     * @param accusedDetailsDto
     * @Desc: To fetch accused Address.
     */
    private void getAccusedPersonAddress(AccusedDto accusedDetailsDto) {

        jalvoviaLogger.log(6, "getAccusedPersonAddress(AccusedDetailsDto accusedDetailsDto)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet addrPresent = null;
        ResultSet addrPermanent = null;

        // Both DTOs are created before any query runs. When no row matches, the accused still gets
        // address objects, just with nothing set by this method.
        AddressDto addressDtoPresent = new AddressDto();
        AddressDto addressDtoPermanent = new AddressDto();
        try {

            con = getConnection();
            // address_type 2 selects the permanent address and 1 the present address. Each
            // t_accused_addresses row is joined to the nationality, state, district and police
            // station masters to turn codes into names, and every table is filtered to the user's
            // language. Only the serial number is bound as a parameter.
            String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.accused_srno = ? and p.address_type=2" + " and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " + " and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " + " and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " + " and p.ps_cd=pol.ps_cd and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
            String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,m_nationality nat,m_state stat,m_district dis,m_police_station pol where p.accused_srno = ? and p.address_type=1" + " and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" + " and p.ps_cd=pol.ps_cd and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            stm = con.prepareStatement(addressPresentAccused);
            // The core info's person code is the value matched against accused_srno.
            stm.setString(1, accusedDetailsDto.getCoreInfoDto().getPersonCode());
            addrPresent = stm.executeQuery();

            // If several present-address rows match, each one overwrites the DTO fields, so the
            // last row read wins.
            while (addrPresent.next()) {

                addressDtoPresent.setHouseNumber(addrPresent.getString("p.address_line_1"));
                addressDtoPresent.setStreetName(addrPresent.getString("p.address_line_2"));
                addressDtoPresent.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
                addressDtoPresent.setVillageTownCity(addrPresent.getString("p.village"));
                addressDtoPresent.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));
                addressDtoPresent.setCountryName(addrPresent.getString("nat.nationality"));
                addressDtoPresent.setStateName(addrPresent.getString("stat.state"));
                addressDtoPresent.setDistrict(addrPresent.getString("dis.district"));
                addressDtoPresent.setPoliceStation(addrPresent.getString("pol.ps"));
                // getInt returns 0 when the pincode is SQL NULL.
                addressDtoPresent.setPinCode(addrPresent.getInt("p.pincode"));

                // "Y" or "N" in any case sets the flag. Any other value, including null, leaves
                // the flag untouched.
                if ("Y".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPresent.setIsSameForPermanent(true);

                } else if ("N".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPresent.setIsSameForPermanent(false);
                }

                addressDtoPresent.setCountryNameId(addrPresent.getInt("p.COUNTRY_CD"));
                addressDtoPresent.setStateId(addrPresent.getInt("p.STATE_CD"));
                addressDtoPresent.setDistrictId(addrPresent.getInt("p.DISTRCT_CD"));
                addressDtoPresent.setPoliceStationId(addrPresent.getInt("p.PS_CD"));
                // Type 1 is set only inside the loop. The check after both loops relies on it to
                // tell a filled DTO from an empty one.
                addressDtoPresent.setAddressType(1);
                addressDtoPresent.setSameForPresent(addrPresent.getString("p.IS_PERM_ADDR_SAME"));
            }

            //setting address dto
            accusedDetailsDto.getAddressInformationDto().setPresentAddressDto(addressDtoPresent);
            // The permanent query runs on the same connection with the same bound person code.
            stm = con.prepareStatement(addressPermanentAccused);
            stm.setString(1, accusedDetailsDto.getCoreInfoDto().getPersonCode());
            addrPermanent = stm.executeQuery();
            while (addrPermanent.next()) {

                addressDtoPermanent.setHouseNumber(addrPermanent.getString("p.address_line_1"));
                addressDtoPermanent.setStreetName(addrPermanent.getString("p.address_line_2"));
                addressDtoPermanent.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
                addressDtoPermanent.setVillageTownCity(addrPermanent.getString("p.village"));
                addressDtoPermanent.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));

                if ("Y".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPermanent.setIsSameForPermanent(true);

                } else if ("N".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                    addressDtoPermanent.setIsSameForPermanent(false);
                }

                addressDtoPermanent.setCountryName(addrPermanent.getString("nat.nationality"));
                addressDtoPermanent.setStateName(addrPermanent.getString("stat.state"));
                addressDtoPermanent.setDistrict(addrPermanent.getString("dis.district"));
                addressDtoPermanent.setPoliceStation(addrPermanent.getString("pol.ps"));
                addressDtoPermanent.setPinCode(addrPermanent.getInt("p.pincode"));
                addressDtoPermanent.setCountryNameId(addrPermanent.getInt("p.COUNTRY_CD"));
                addressDtoPermanent.setStateId(addrPermanent.getInt("p.STATE_CD"));
                addressDtoPermanent.setDistrictId(addrPermanent.getInt("p.DISTRCT_CD"));
                addressDtoPermanent.setPoliceStationId(addrPermanent.getInt("p.PS_CD"));
                // Type 2 marks a filled permanent DTO, just as type 1 does for the present one.
                addressDtoPermanent.setAddressType(2);
                addressDtoPermanent.setSameForPresent(addrPermanent.getString("p.IS_PERM_ADDR_SAME"));
            }

            //setting address dto
            accusedDetailsDto.getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);

            // A DTO is added to the core info and the accused's address list only when its loop
            // set the matching type. For example, an accused with only a present-address row adds
            // one entry.
            if (addressDtoPresent != null && addressDtoPresent.getAddressType() == 1) {
                accusedDetailsDto.getCoreInfoDto().setAddressDtoList(addressDtoPresent);
                accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDtoPresent);

                accusedDetailsDto.getAddressDtoList().add(addressDtoPresent);

            }
            if (addressDtoPermanent != null && addressDtoPermanent.getAddressType() == 2) {
                accusedDetailsDto.getCoreInfoDto().setAddressDtoList(addressDtoPermanent);
                accusedDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);
                accusedDetailsDto.getAddressDtoList().add(addressDtoPermanent);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } catch (Exception ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, addrPresent, stm);
            releaseJDBCResources(con, addrPermanent, stm);

        }

    }

    /**
     * Loads the mobile numbers of an accused (by accused serial number) or of a person (by person code).
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
        String sqlQuery = "";
        // isAccused chooses the key column. personCode is matched against ACCUSED_SRNO when true
        // and against PERSON_CODE when false. IFNULL turns a missing number or STD code into an
        // empty string.
        if (isAccused) {
            sqlQuery = "" + " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from "
                    + " t_person_mobile "
                    + " where ACCUSED_SRNO=?  and lang_cd=?";

        } else {
            sqlQuery = "" + " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from "
                    + " t_person_mobile "
                    + " where PERSON_CODE=?  and lang_cd=?";

        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                // Each row becomes one TableModelDto, with the STD code in column one and the
                // number in column two. For example, STD code "91" and number "9876543210" give
                // ("91", "9876543210").
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }
        } catch (SQLException e) {
            // Query errors are logged here and the list read so far is returned, so they do not
            // reach the caller.
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mobileList;
    }

    /**
     * Checks the office type of the IO the FIR is assigned to; office type 7 gives false,
     * any other gives true.
     *
     * @param firNumber
     * @param loggedInUserDto
     * @return boolean
     * @throws SQLException
     * @throws Exception
     */
    public boolean isSpecialCellOfficer(String firNumber, LoggedInUserDto loggedInUserDto) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside isSpecialCellOfficer(String firNumber, LoggedInUserDto loggedInUserDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String sqlQuery = "";
        // office_type_cd starts at 0. No matching row, or a NULL office type from the left joins
        // (read as 0), therefore gives true.
        int office_type_cd = 0;
        boolean isSpecialCellOfficer = false;
        sqlQuery = "" + " select office.office_type_cd from t_fir_re_assign fir_reassign"
                + " left join m_ps_staff_info mps on fir_reassign.assign_io_cd = mps.ps_staff_cd"
                + " left join m_office_types office on mps.office_cd = office.office_cd"
                + " where fir_reassign.fir_reg_num = ? and fir_reassign.lang_cd = ?";

        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, firNumber);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            // When the FIR has several reassignment rows, the last row read decides.
            while (rs.next()) {
                office_type_cd = rs.getInt("office_type_cd");
            }
            // For example, office type 7 gives false and office type 3 gives true.
            if (office_type_cd == 7) {
                isSpecialCellOfficer = false;
            } else {
                isSpecialCellOfficer = true;
            }
        } catch (SQLException e) {
            // If the query fails before the check, the flag keeps its initial value of false.
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return isSpecialCellOfficer;
    }

    /*
     * To fetch the OIC code
     */
    public String officeInchargeCode() {
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        String officeInchargeCd = null;
        try {
            // The office code compared is the logged-in user's police station id, written into the
            // SQL as a quoted string.
            String oicQuery = "select OFFICE_INCHARGE_CD from m_office_types mot where mot.OFFICE_CD='" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId() + "'";
            smt = con.prepareStatement(oicQuery);
            rs = smt.executeQuery();

            // The last row wins. Null is returned when no row matches or the query fails.
            while (rs.next()) {
                officeInchargeCd = rs.getString("OFFICE_INCHARGE_CD");
            }
        } catch (Exception e) {
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return officeInchargeCd;
    }

    /*
     * Method to fetch combo items
     */
    public final Map<String, String> loadantecedentRelatedCombos(LoggedInUserDto loginDto, int key) {
        jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
        // LinkedHashMap keeps the items in query order for the combo box.
        Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            // The language is fixed at 99 here instead of the user's language. key selects the
            // category, and only rows with record_status 'C' are listed.
            String loadantecedentRelatedCombos = "select JCL_MASTER_CD ,JCL_DESCRIPTION from m_jcl_master_info where lang_cd=99 and jcl_category_cd=" + key + " and record_status='C' ";
            smt = con.prepareStatement(loadantecedentRelatedCombos);
            rs = smt.executeQuery();
            while (rs.next()) {
                // A repeated master code replaces the earlier description but keeps its first
                // position in the map.
                loadPrepareNoticeAgencyType.put(rs.getString("JCL_MASTER_CD"), rs.getString("JCL_DESCRIPTION"));
            }
        } catch (SQLException ex) {
            // Errors are logged at level 7 and the entries read so far are returned.
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loadPrepareNoticeAgencyType;
    }

    /**
     * @return Map of victim type codes to names, without type code "0"
     */
    public Map<String, String> loadVictimRecoveredComboItems() {
        jalvoviaLogger.log(6, "Inside loadVictimRecoveredComboItems()");
        Map<String, String> loadVictimRecoveredType = new LinkedHashMap<String, String>();
        Connection con = getConnection();
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            String loadVictimRecoveredCombos = "select TYPE_CD,TYPE from m_victim_type where lang_cd=? and record_status='C'";
            smt = con.prepareStatement(loadVictimRecoveredCombos);
            smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                // Type code "0" is skipped. For example, rows ("0","A") and ("1","B") give just
                // {1=B}.
                if (!"0".equalsIgnoreCase(rs.getString("TYPE_CD"))) {
                    loadVictimRecoveredType.put(rs.getString("TYPE_CD"), rs.getString("TYPE"));
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return loadVictimRecoveredType;
    }

    /**
     * @param loginDto
     *
     * @return true when FN_CHECK_PS_TIME reports 1 for the police station
     */
    public boolean isSystemDateIssue(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside isSystemDateIssue(LoggedInUserDto loginDto)");
        // The flag stays false when no row is returned or the call fails.
        boolean isSystemDateWrong = false;
        Connection con = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "Select FN_CHECK_PS_TIME(?)";
            smt = con.prepareStatement(query);
            smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
            rs = smt.executeQuery();
            // Only the last row counts. A value of 1 gives true; anything else, including NULL
            // read as 0, gives false.
            while (rs.next()) {
                if (rs.getInt(1) == 1) {
                    isSystemDateWrong = true;
                } else {
                    isSystemDateWrong = false;
                }
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return isSystemDateWrong;
    }

    /**
     * @param loginDto
     *
     * @return the login status, or "C" when the check does not apply or fails
     */
    public String isSyncUpdationComplete(LoggedInUserDto loginDto) {
        jalvoviaLogger.log(6, "Inside isSyncUpdationComplete(LoggedInUserDto loginDto)");
        Connection con = null;
        String result = null;
        PreparedStatement smt = null;
        ResultSet rs = null;
        int psCd = loginDto.getLoggedInUserPoliceStationId();
        // The login status is read only when getLoginApply returns "C". Any other value, such as
        // "D" from a failed lookup or null when the station has no row, skips the query and
        // returns "C".
        if ("C".equals(getLoginApply(psCd))) {
            try {
                con = getConnection();
                String query = "SELECT LOGIN_STATUS FROM T_CHECK_LOGIN_SYNC_NTL WHERE PS_CD=? LIMIT 1 ;";
                smt = con.prepareStatement(query);
                smt.setInt(1, loginDto.getLoggedInUserPoliceStationId());
                rs = smt.executeQuery();
                // With no row for the station, result stays null and null is returned.
                while (rs.next()) {
                    result = rs.getString("LOGIN_STATUS");
                }
            } catch (SQLException ex) {
                jalvoviaLogger.log(7, ex);
                // A query failure also yields "C", the same value as when the check is skipped.
                result = "C";
            } finally {
                releaseJDBCResources(con, rs, smt);
            }
        } else {
            result = "C";
        }
        return result;
    }

    /**
     * Calls PR_DS_T_CHECK_LOGIN_SYNC_NTL.
     */
    public void insertFirstRowInTable() {
        Connection con = getConnection();
        try {
            CallableStatement cs = null;
            // Calls the stored procedure with no arguments. What it writes is defined in the
            // database, not here.
            cs = con.prepareCall("{ call PR_DS_T_CHECK_LOGIN_SYNC_NTL() }");
            cs.executeUpdate();
            // A failure while closing the call is printed to standard error and does not reach the
            // outer handler.
            try {
                if (cs != null) {
                    cs.close();
                }
            } catch (Exception e) {
                System.err.println(e);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(7, ex);
        }
    }

    /**
     * @param psCd
     *
     * @return String the FUNC_STATUS of the police station, or "D" on a database error
     */
    public String getLoginApply(int psCd) {
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        con = getConnection();
        // LIMIT 1 means at most one FUNC_STATUS is read. null is returned when the station has no
        // row.
        String query = "SELECT FUNC_STATUS  FROM T_CHECK_LOGIN_SYNC_NTL WHERE PS_CD=? LIMIT 1 ;";
        String result = null;

        try {
            stmt = con.prepareStatement(query);
            stmt.setInt(1, psCd);
            rs = stmt.executeQuery();
            while (rs.next()) {
                result = rs.getString("FUNC_STATUS");
            }
        } catch (SQLException ex) {

            // "D" signals a failed query. isSyncUpdationComplete treats it like any value other
            // than "C".
            result = "D";
        } finally {
            // A failure while closing the result set or statement also sets "D", replacing a value
            // that was already read successfully.
            try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException e) {
                result = "D";
            }
        }
        return result;

    }
}
