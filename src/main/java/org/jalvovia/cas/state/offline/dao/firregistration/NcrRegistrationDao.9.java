/*
 * Moves NCR party data between JDBC and the DTOs nested in NcrBaseDto. The save path writes an
 * accused person's present and permanent addresses into t_accused_addresses, deriving each row key
 * from the accused serial number. The read path starts at getNCRDataFromComplaint, which finds the
 * complainant and accused person codes for a complaint. It then calls getPersonalInfoData and
 * getAddressInfoData to fill the matching DTOs in place. getNcrRegDate is a separate lookup of one
 * registration date, and every read filters rows by the logged-in user's language id taken from
 * CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.AddressInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * getConnection and releaseJDBCResources are not declared here and no static imports supply them,
 * so they come from JalvoviaBaseDao or its ancestors.
 */
public class NcrRegistrationDao extends JalvoviaBaseDao {

    /**
     * One logger is shared by all instances, and every call in this class logs at level 6.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Inserts exactly two rows, one per address kind, on the connection the caller supplies. When
     * done it passes that connection to releaseJDBCResources in the finally block, whether or not
     * the inserts succeed.
     */
    public void saveNonComplainantAddessForAccused(Connection con,
            NcrBaseDto ncrBaseDto,
            CoreInfoDto coreInfoDto) throws Exception {
        logger.log(6, "saveNonComplainantAddess(Connection con,"
                + "NcrBaseDto ncrBaseDto,String personCode)");
        PreparedStatement psmt = null;
        // There are sixteen placeholders; RECORD_SYNC_FROM is fixed to the literal 'PS' in the SQL
        // text.
        String save_nonComplainant_AddressQuery = "insert into t_accused_addresses(ACC_ADDR_SRNO,LANG_CD,ACCUSED_SRNO,"
                + "ADDRESS_TYPE,  ADDRESS_LINE_1,ADDRESS_LINE_2,ADDRESS_LINE_3,VILLAGE,TEHSIL,  COUNTRY_CD,STATE_CD,"
                + "DISTRCT_CD,PS_CD,PINCODE,IS_PERM_ADDR_SAME,ORIGINAL_RECORD,RECORD_SYNC_FROM)"
                + "values(?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,'PS')";
        AddressDto addressDto = null;
        try {
            // The loop counter does three jobs: it picks the DTO (1 present, 2 permanent), becomes
            // ADDRESS_TYPE, and becomes the suffix of the row key.
            for (int c = 1; c <= 2; c++) {
                psmt = con.prepareStatement(save_nonComplainant_AddressQuery);
                if (c == 1) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPresentAddressDto();
                } else if (c == 2) {
                    addressDto = coreInfoDto.getAddressInformationDto().getPermanentAddressDto();
                }
                // The key is the accused serial followed by the counter as two characters padded
                // with "0". For example, serial "4517" gives "451701" for the present address and
                // "451702" for the permanent one.
                String addressCode = ncrBaseDto.getAccusedSrno().toString() + StringPadding.leftPad(String.valueOf(c), 2, "0");
                // Parsing throws NumberFormatException if the serial holds non-digits. That
                // exception is not a SQLException, so it escapes without the log message below.
                BigInteger newAddresscode = new BigInteger(addressCode);
                psmt.setBigDecimal(1, new BigDecimal(newAddresscode));
                psmt.setString(2, ncrBaseDto.getLangCd());
                psmt.setString(3, ncrBaseDto.getAccusedSrno());

                psmt.setInt(4, c);
                psmt.setString(5, addressDto.getHouseNumber());
                psmt.setString(6, addressDto.getStreetName());
                psmt.setString(7, addressDto.getColonyLocalityArea());
                psmt.setString(8, addressDto.getVillageTownCity());
                psmt.setString(9, addressDto.getTehsilBlockMandal());
                psmt.setInt(10, addressDto.getCountryNameId());
                psmt.setInt(11, addressDto.getStateId());
                psmt.setInt(12, addressDto.getDistrictId());
                psmt.setInt(13, addressDto.getPoliceStationId());
                psmt.setInt(14, addressDto.getPinCode());
                // Stored as "Y" when the present address is marked as also being the permanent
                // one, otherwise "N"; getAddressInfoData reads the same two letters back.
                psmt.setString(15, (!addressDto.isIsSameForPermanent()) ? "N" : "Y");
                // ORIGINAL_RECORD is always written as 1.
                psmt.setInt(16, 1);
                psmt.executeUpdate();
            }
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_addresses ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, psmt);
        }
    }

    /**
     * Uses its own connection and returns REG_DT as text, or null when no row matches. It also
     * returns null on any failure, after rolling back and logging, so callers cannot tell "not
     * found" from "error".
     */
    public String getNcrRegDate(String regNum) {

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = getConnection();
        String date = null;
        try {
            // Auto-commit is turned off for this single select, so the commit or rollback below
            // ends the transaction before the connection is released.
            con.setAutoCommit(false);
            String query = "Select REG_DT from t_ncr_registration where ncr_reg_num = ? and lang_cd = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();
            // If several rows match, each overwrites the previous one, so the last row returned
            // wins.
            while (rs.next()) {
                date = rs.getString("REG_DT");
            }
            con.commit();
        } catch (Exception er) {
            try {
                con.rollback();
            } catch (SQLException ex1) {
                Logger.getLogger(NcrRegistrationDao.class.getName()).log(Level.SEVERE, null, ex1);
            }
            logger.log(6, er);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

        return date;
    }
    
   /**
    * Fills both the complainant and the non-complainant DTOs inside ncrBaseDto, and each side is
    * filled only when its person code is found. Because of the left join, a complaint with no
    * accused still yields a row, and its ACCUSED_PERSON_CD is null. LIMIT 1 means only one accused
    * is loaded even when the complaint has several.
    */
   public void getNCRDataFromComplaint(NcrBaseDto ncrBaseDto) throws SQLException, Exception {
        logger.log(6, "getNCRDataFromComplaint(NcrBaseDto ncrBaseDto)");
        Connection con = null;
        PreparedStatement pstmt = null;
        String complainantPersonCd = "";
        String accusedPersonCd = "";
        String personalQuery = "select tcri.COMPLAINT_PERSON_CD,tca.ACCUSED_PERSON_CD "
                + " from t_complaint_reg_info tcri "
                + " left join t_complaint_accused tca on tcri.COMPL_REG_NUM = tca.COMPL_REG_NUM and tcri.LANG_CD = tca.LANG_CD "
                + " where tcri.COMPL_REG_NUM = ? and tcri.lang_cd = ? LIMIT 1";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, ncrBaseDto.getComplaintNumber());
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                complainantPersonCd = resultSet.getString("COMPLAINT_PERSON_CD");
                accusedPersonCd = resultSet.getString("ACCUSED_PERSON_CD");
            }
            // Null and empty codes are both skipped, so that side of the DTO keeps whatever it
            // held before.
            if (complainantPersonCd != null && !"".equals(complainantPersonCd)) {
                getPersonalInfoData(ncrBaseDto.getComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto(), complainantPersonCd);
                getAddressInfoData(ncrBaseDto.getComplainantInformationDto().getAddressInformationDto(), complainantPersonCd);
            }
            if (accusedPersonCd != null && !"".equals(accusedPersonCd)) {
                getPersonalInfoData(ncrBaseDto.getNonComplainantInformationDto().getCoreInfoDto().getPersonalInfoDto(), accusedPersonCd);
                getAddressInfoData(ncrBaseDto.getNonComplainantInformationDto().getAddressInformationDto(), accusedPersonCd);
            }
        } catch (SQLException e) {
            // SQL errors are rewrapped as SQLException with the original as the cause. Every other
            // error, including ones from the two helper calls, is rewrapped as a plain Exception.
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            // Only the statement is closed here; the connection and result set are not passed to
            // releaseJDBCResources.
            pstmt.close();
        }
    }
        /**
         * Copies one t_person_info row into the given DTO; if no row matches, the DTO is left
         * untouched. Numeric columns read with getInt become 0 when SQL NULL, so for example an
         * unknown AGE shows up as age 0. The date of birth comes from the database function
         * FN_GET_DATE_INFO rather than from the raw column.
         */
        public void getPersonalInfoData(PersonalInfoDto personalInfoDto, String personCode) throws SQLException, Exception {
        logger.log(6, "getPersonalInfoData(PersonalInfoDto personalInfoDto,String personCode)");
        Connection con = null;
        PreparedStatement pstmt = null;

        String personalQuery = "select a.UID_NUM,a.FIRST_NAME,a.MIDDLE_NAME,a.LAST_NAME,"
                + "FN_GET_DATE_INFO(a.DOB) as DOB,a.AGE,a.telephone,"
                + "a.mobile_1,a.mobile_2,a.YOB,a.AGE_MONTHS,a.AGE_FROM_YRS,a.AGE_TO_YRS "
                + "from t_person_info a where a.person_code = ? and a.lang_cd = ?";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, personCode);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            while (resultSet.next()) {
                personalInfoDto.setUID(resultSet.getString("UID_NUM"));
                personalInfoDto.setFirstName(resultSet.getString("FIRST_NAME"));
                personalInfoDto.setMiddleName(resultSet.getString("MIDDLE_NAME"));
                personalInfoDto.setLastName(resultSet.getString("LAST_NAME"));
                personalInfoDto.setDateOfBirth(resultSet.getDate("DOB"));
                personalInfoDto.setAge(resultSet.getInt("AGE"));
                personalInfoDto.setLandlineNumber(resultSet.getString("telephone"));
                // Mobile numbers are converted to BigInteger only when present and non-empty. A
                // non-numeric value throws NumberFormatException, which the catch below wraps in
                // an Exception.
                if (resultSet.getString("mobile_1") != null && !"".equals(resultSet.getString("mobile_1"))) {
                    personalInfoDto.setMobileNumerOne(new BigInteger(resultSet.getString("mobile_1")));
                }
                if (resultSet.getString("mobile_2") != null && !"".equals(resultSet.getString("mobile_2"))) {
                    personalInfoDto.setMobileNumerTwo(new BigInteger(resultSet.getString("mobile_2")));
                }
                personalInfoDto.setYearOfBirth(resultSet.getInt("YOB"));
                personalInfoDto.setAgeInMonths(resultSet.getInt("AGE_MONTHS"));
                personalInfoDto.setAgeFrom(resultSet.getInt("AGE_FROM_YRS"));
                personalInfoDto.setAgeTo(resultSet.getInt("AGE_TO_YRS"));
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }

    /**
     * Always replaces both the present and the permanent AddressDto on the given object with new
     * instances, so with no matching rows both end up as empty DTOs. Unlike the save method, it
     * fills names (country, state, district, police station) rather than numeric ids.
     */
    public void getAddressInfoData(AddressInformationDto addressInformationDto, String personCode) throws SQLException, Exception {
        logger.log(6, "getAddressInfoData(AddressInformationDto addressInformationDto,String personCode)");
        Connection con = null;
        PreparedStatement pstmt = null;
        AddressDto presentAddressObj = new AddressDto();
        AddressDto permanentAddressObj = new AddressDto();

        // The aliases state_cd, District_cd and ps_cd hold names from the master tables, not
        // codes. IFNULL turns a missing IS_PERM_ADDR_SAME into an empty string, so the equals
        // calls below never see null. Because all four joins are inner joins, an address whose
        // district, nationality, state or police station has no master row in the same language is
        // dropped entirely.
        String personalQuery = "SELECT m_national.nationality,mstat.state as state_cd, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(tper.ps_cd ,tper.lang_cd,tper.district_cd ) as District_cd, mps.ps as ps_cd, tper.addr_type, tper.address_cd"
                + " ,tper.pincode,tper.Addr_type,tper.person_code ,tper.ADDRESS_LINE_1,tper.ADDRESS_LINE_2,"
                + "IFNULL(tper.IS_PERM_ADDR_SAME,'') as IS_PERM_ADDR_SAME,tper.ADDRESS_LINE_3,tper.village,tper.tehsil "
                + "FROM t_person_address tper "
                + "join  m_district mdis on  tper.district_cd = mdis.district_cd and tper.lang_cd=mdis.lang_cd "
                + "join m_nationality m_national on m_national.nationality_cd=tper.country_cd and m_national.lang_cd=tper.lang_cd "
                + "join  m_state mstat on tper.state_cd = mstat.state_cd and mstat.lang_cd=tper.lang_cd "
                + "join m_police_station mps on tper.ps_cd = mps.ps_cd and mps.lang_cd=tper.lang_cd "
                + "where tper.person_code = ? and tper.lang_cd = ?";
        try {
            con = getConnection();
            pstmt = con.prepareStatement(personalQuery);
            pstmt.setString(1, personCode);
            pstmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            ResultSet resultSet = pstmt.executeQuery();
            // Rows whose addr_type is neither 1 nor 2 are ignored. A second row of the same type
            // overwrites the fields set by the first.
            while (resultSet.next()) {
                if (resultSet.getInt("addr_type") == 1) {
                    presentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    presentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    presentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    presentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    presentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    presentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    presentAddressObj.setCountryName(resultSet.getString("nationality"));
                    // A police station named "Default_value" (in any letter case) is treated as
                    // unset, so the field keeps its earlier value.
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        presentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    presentAddressObj.setStateName(resultSet.getString("state_cd"));
                    presentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    presentAddressObj.setPinCode(resultSet.getInt("pincode"));

                    // A value other than "Y" or "N", such as the empty string produced by IFNULL,
                    // leaves the flag at whatever the new AddressDto holds by default.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        presentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        presentAddressObj.setIsSameForPermanent(false);
                    }
                }
                if (resultSet.getInt("addr_type") == 2) {
                    permanentAddressObj.setAddressType(resultSet.getInt("addr_type"));
                    permanentAddressObj.setVillageTownCity(resultSet.getString("village"));
                    permanentAddressObj.setTehsilBlockMandal(resultSet.getString("tehsil"));
                    permanentAddressObj.setHouseNumber(resultSet.getString("ADDRESS_LINE_1"));
                    permanentAddressObj.setStreetName(resultSet.getString("ADDRESS_LINE_2"));
                    permanentAddressObj.setColonyLocalityArea(resultSet.getString("ADDRESS_LINE_3"));
                    permanentAddressObj.setCountryName(resultSet.getString("nationality"));
                    if (resultSet.getString("ps_cd") != null && !resultSet.getString("ps_cd").equalsIgnoreCase("Default_value")) {
                        permanentAddressObj.setPoliceStation(resultSet.getString("ps_cd"));
                    }
                    permanentAddressObj.setStateName(resultSet.getString("state_cd"));
                    permanentAddressObj.setDistrict(resultSet.getString("District_cd"));
                    permanentAddressObj.setPinCode(resultSet.getInt("pincode"));
                    // The same Y/N mapping is applied to the permanent row, so the flag is read
                    // from whichever row type carries it.
                    if (resultSet.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                        permanentAddressObj.setIsSameForPermanent(true);
                    } else if (resultSet.getString("IS_PERM_ADDR_SAME").equals("N")) {
                        permanentAddressObj.setIsSameForPermanent(false);
                    }

                }
            }
            // Assigned only after the loop finishes, so if the query fails the caller's DTO keeps
            // its previous addresses.
            addressInformationDto.setPresentAddressDto(presentAddressObj);
            addressInformationDto.setPermanentAddressDto(permanentAddressObj);
        } catch (SQLException e) {
            throw new SQLException(e);
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            pstmt.close();
        }
    }
        
}
