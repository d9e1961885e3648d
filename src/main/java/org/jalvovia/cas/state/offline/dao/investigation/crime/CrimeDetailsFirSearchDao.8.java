/*
 * Data-access methods that read crime, accused, address, court, mobile number and category details
 * for registered cases and copy them into DTOs or return them as lists and arrays. Every method
 * except populatePOIOtherPropertyEditDetails opens its own connection with getConnection, runs one
 * parameterized query, maps the rows and releases the connection, result set and statement in a
 * finally block. The language code comes either from a passed LoggedInUserDto or from
 * CCTNSAPP.getLoggedInUserDto(). Failures are logged and swallowed, so callers get empty lists,
 * null array slots or partly filled DTOs. getSearchAccusedInfoForNCRFromNCR calls
 * getAccusedAddressForNCR once per accused row, and that call opens a second connection.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Holds no instance state, so its methods can be called in any order, and each call stands alone
 * apart from the shared static logger.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Single logger shared by all methods; caught exceptions are written at level 3 and
     * method-entry traces at level 6.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Fills the other-property fields of the given DTO for one property registration number, using
     * a connection supplied by the caller instead of one from getConnection.
     */
    public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto, Long propRegNum, Connection con) {

        // The language code is placed into the SQL text itself, while the registration number is
        // the only bound parameter.
        String sql = "SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t\n"
                + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.PROP_REG_NUM=?";

        ResultSet resultSet = null;
        PreparedStatement pst = null;

        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum);
            resultSet = pst.executeQuery();
            // Each row overwrites the same three fields, so with several rows the last one wins,
            // and with none the DTO keeps its earlier values.
            while (resultSet.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));
                pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
                pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));
            }

        } catch (Exception e) {
            // Any failure is logged and not rethrown, so the DTO may be left partly filled.
            logger.log(3, e);
        } finally {
            // Unlike the other methods, the connection released here belongs to the caller; it is
            // handed to releaseJDBCResources exactly as the self-opened connections are elsewhere.
            releaseJDBCResources(con, resultSet, pst);
        }
    }

    /**
     * Returns accused rows for the latest crime detail serial number of an NCR registration, with
     * the known/unknown flag turned into a label from the given resource bundle.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoForNCR(String regNum, LoggedInUserDto loginDto,
            boolean flag, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoForNCR(String firRegNum)");
        String crimeSrNO = "";

        // When flag is true the serial number stays the empty string, and the guard further down
        // then skips the query, so an empty list is returned.
        if (!flag) {
            crimeSrNO = fetchLatestCrimeDetailSerialNo(regNum, "ncr_reg_num");
        }

        // The three name columns are wrapped in IFNULL so that building the full name below never
        // yields the text "null".
        String accusedSql = "select a.accused_known,a.accused_srno,ifnull(a.first_name,'') as first_name,IFNULL(a.middle_name,'') as middle_name,"
                + "IFNULL(a.last_name,'') as last_name ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,"
                + "a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob, a.ACCUSED_UNIQ_NUM "
                + "from t_accused_info a where a.CRM_DETAIL_SRNO = ? and a.lang_cd = ?";

        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();

        Connection con = null;

        try {
            con = getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, crimeSrNO);
            stm.setInt(2, loginDto.getLanguageId());
            // The statement is prepared and bound before this check, but it runs only for a
            // non-null, non-empty serial number.
            if (crimeSrNO != null && !crimeSrNO.equalsIgnoreCase("")) {
                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
                    String isKnown = accusedrs.getString("a.accused_known");
                    // "Y" or "1" maps to the known label and "N" or "0" to the unknown label; any
                    // other value, including null, leaves the accused-known field unset.
                    if ("Y".equalsIgnoreCase(isKnown) || "1".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    } else if ("N".equalsIgnoreCase(isKnown) || "0".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                    }

                    // For example, first name "Ravi", an empty middle name and last name "Kumar"
                    // give "Ravi  Kumar" with two spaces, because the separators are always added.
                    String name = accusedrs.getString("first_name") + " " + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name");
                    accusedInfo.setFullName(name);
                    // Under JDBC, getInt returns 0 for SQL NULL, so missing age fields come
                    // through as 0, not null.
                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
                    accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
                    accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
                    accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
                    accusedInfo.setUniqueAccusedSrNo(accusedrs.getString("a.ACCUSED_UNIQ_NUM"));
                    accusedInfo.getPersonalInfoDto().setFullName(name);
                    // Every row gets the same serial number that was used in the query.
                    accusedInfo.setCrimedetailSrno(crimeSrNO);
                    accusedIfoList.add(accusedInfo);
                }
            }
        } catch (Exception er) {
            // Rows mapped before the failure stay in the list, so a partial list can be returned.
            logger.log(3, er);
        } finally {
            releaseJDBCResources(con, accusedrs, stm);
        }
        return accusedIfoList;
    }

    /**
     * Lists the non-complainant persons linked to an NCR registration number, joined to their
     * person records in the same language, and attaches each person's addresses.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoForNCRFromNCR(String regNum, LoggedInUserDto loginDto,
            boolean flag, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoForNCR(String firRegNum)");

        // The registration number is bound as a parameter, while the language code of the
        // logged-in user is placed into the SQL text in quotes.
        String accusedSql = "select tn.PERSON_CODE,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.AGE_FROM_YRS,p.AGE_TO_YRS from t_person_info p  inner join t_ncr_noncomplainant_info tn on tn.PERSON_CODE = p.PERSON_CODE and tn.LANG_CD = p.LANG_CD  where tn.NCR_REG_NUM=?" + " and tn.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();

        Connection con = null;

        try {
            con = getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, regNum);
            accusedrs = stm.executeQuery();
            while (accusedrs.next()) {
                AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
                accusedInfo.getPersonalInfoDto().setUID(accusedrs.getString("UID_NUM"));
                accusedInfo.getPersonalInfoDto().setFirstName(accusedrs.getString("FIRST_NAME"));
                accusedInfo.getPersonalInfoDto().setMiddleName(accusedrs.getString("MIDDLE_NAME"));
                accusedInfo.getPersonalInfoDto().setLastName(accusedrs.getString("LAST_NAME"));
                accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                accusedInfo.getPersonalInfoDto().setPersonCode(accusedrs.getString("PERSON_CODE"));
                accusedInfo.setFullName(accusedrs.getString("FIRST_NAME") + " " + accusedrs.getString("MIDDLE_NAME") + " " + accusedrs.getString("LAST_NAME"));

                // a person with a first name counts as a known accused
                if (accusedrs.getString("FIRST_NAME") != null) {
                    accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                }
                // Runs a separate address query on its own connection while this result set is
                // still open, so n persons cost n + 1 queries.
                getAccusedAddressForNCR(accusedInfo);
                accusedIfoList.add(accusedInfo);
            }
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            releaseJDBCResources(con, accusedrs, stm);
        }
        return accusedIfoList;
    }

    /**
     * Adds the current-status address rows of the accused's person code from tmp_person_address to
     * the accused DTO, with station, state, district and nationality names joined from master
     * tables.
     */
    public void getAccusedAddressForNCR(AccusedDetailsDto accusedInfo) {
        logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // only current address records (record_status 'C') are read
            String query = "Select  distinct pa.PS_CD, EY_FN_GET_UPDATED_DISCRICT_CD(pa.PS_CD ,pa.DISTRICT_CD )"
                    + " as DISTRICT_CD, pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,"
                    + " pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,"
                    + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(pa.PS_CD,pa.LANG_CD,pa.DISTRICT_CD) AS DISTRICT,"
                    + " pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME "
                    + "from tmp_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   "
                    + "And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and"
                    + " na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  "
                    + "left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  "
                    + "where pa.person_code = ? and pa.LANG_CD= "
                    + "'" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                    + " and pa.RECORD_STATUS = 'C' ";
            psmt = con.prepareStatement(query);
            // The person code must already be set on the personal info DTO;
            // getSearchAccusedInfoForNCRFromNCR sets it before calling.
            psmt.setString(1, accusedInfo.getPersonalInfoDto().getPersonCode());
            rs = psmt.executeQuery();

            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // Integer.parseInt throws on a null or non-numeric ADDR_TYPE; the generic catch
                // then logs it, and the rows after it are not read.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));
                addressDto.setCountryNameId(rs.getInt("country_cd"));
                addressDto.setStateId(rs.getInt("STATE_CD"));
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                // IFNULL turns a missing flag into a single space, which matches neither branch,
                // so the DTO keeps its default value.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setPermanentAddressSameAsPresent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setPermanentAddressSameAsPresent(false);
                }
                // The pin code is parsed only when present; a non-numeric value still throws and
                // ends the loop through the generic catch.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Each mapped address is passed to setAddressDtoList on the accused's core info
                // object, one call per row.
                accusedInfo.getCoreInfoDtoList().setAddressDtoList(addressDto);
            }

        } catch (SQLException ex) {
            logger.log(3, ex);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Copies the court order number, court order date and NCR year for the DTO's NCR number into
     * the same DTO.
     */
    public void getCourtDetailsForNCR(CrimeDetailsDto crimeDetailsDto) {

        PreparedStatement pst = null;
        ResultSet rs = null;
        Connection con = null;

        try {
            String query = "SELECT court_order_no, NCR_Year,court_order_dt FROM t_ncr_registration where ncr_reg_num=?";

            con = getConnection();

            pst = con.prepareStatement(query);
            pst.setString(1, crimeDetailsDto.getNcrNumber());

            rs = pst.executeQuery();

            // If no row matches, the DTO is left unchanged; if several match, the last row's
            // values remain.
            while (rs.next()) {
                crimeDetailsDto.setCourtOrderNo(rs.getString("court_order_no"));
                crimeDetailsDto.setCourtOrderDate(rs.getString("court_order_dt"));
                crimeDetailsDto.setNcrRegYear(rs.getString("NCR_Year"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);

        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, pst);
        }
    }

    // Marks the accused as interim saved or as submitted, from the latest interim save audit record
    public void getAccusedInterimSaveDetails(AccusedDetailsDto accusedDetailsDto) {
        PreparedStatement pst = null;
        ResultSet resultSet = null;
        Connection con = null;

        try {
            con = getConnection();
            // Orders by REC_SEQ_NUM descending with limit 1, so only the most recent audit record
            // for the accused's old serial number is read.
            String strSql = "select  distinct audit.REG_NUM ,audit.IS_SUBMITTED  from  h_interim_save_audit_trail audit "
                    + " where audit.REG_TYPE_CD=3 and  audit.SUB_REG_NUM=? order by REC_SEQ_NUM desc limit 1  ";

            pst = con.prepareStatement(strSql);

            pst.setString(1, accusedDetailsDto.getAccusedOldSerialNum());

            resultSet = pst.executeQuery();

            // IS_SUBMITTED "N" sets isInterimSaved to "Y", and "Y" sets isArrestedSurrendered to
            // "A"; null or any other value sets neither.
            while (resultSet.next()) {
                if (resultSet.getString("IS_SUBMITTED") != null
                        && resultSet.getString("IS_SUBMITTED")
                        .equalsIgnoreCase("N")) {
                    accusedDetailsDto.setIsInterimSaved("Y");
                }
                if (resultSet.getString("IS_SUBMITTED") != null
                        && resultSet.getString("IS_SUBMITTED")
                        .equalsIgnoreCase("Y")) {
                    accusedDetailsDto.setIsArrestedSurrendered("A");
                }
            }
        } catch (SQLException ex) {
            // Only SQLException is caught and logged here through java.util.logging; other
            // exceptions leave the method after the finally block releases resources.
            Logger.getLogger(CrimeDetailsFirSearchDao.class
                .getName()).log(Level.SEVERE, null, ex);
        } finally {
            releaseJDBCResources(con, resultSet, pst);
        }

    }

    // Loads the mobile numbers of an accused (by accused serial no) or of a person (by person code)
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused) throws SQLException, Exception {
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");

        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        List<TableModelDto> mobileList = new ArrayList<TableModelDto>();

        String sqlQuery = "";
        // isAccused picks the lookup column: ACCUSED_SRNO when true, PERSON_CODE when false; in
        // both cases personCode is the bound value.
        if (isAccused) {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile "
                    + " where ACCUSED_SRNO=?  and lang_cd=?";
        } else {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile "
                    + " where PERSON_CODE=?  and lang_cd=?";
        }
        try {
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);

            // The language comes from the passed user DTO, not from CCTNSAPP.
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());

            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                // Column one holds the STD code and column two the number; IFNULL makes missing
                // values empty strings, not null.
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }

        } catch (SQLException e) {
            // Despite the throws clause, SQL and other exceptions are caught here, so the caller
            // gets an empty or partial list instead of an exception.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return mobileList;

    }

    /**
     * Returns a three-slot array holding the heinous flag, the sensitive flag and the FIR
     * registration number, in that order, for the newest matching crime detail row.
     */
    public String[] getFirCategoryDetails(String regNum, boolean isRegNumContainingFirNum) {
        logger.log(6, "Inside getFirCategoryDetails(String firRegNum)");
        String[] catDetails = new String[3];
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs1 = null;
        try {
            String condition;
            // With true, regNum is taken as an FIR registration number and only current ('C')
            // records match; with false, it is taken as a crime detail serial number.
            if (isRegNumContainingFirNum) {
                condition = "t.fir_reg_num=? and t.record_status='C'";
            } else {
                condition = "t.crm_detail_srno=?";
            }
            // Ordering by crm_detail_srno descending with limit 1 picks the row with the highest
            // serial; for example, serials 4 and 7 for the same FIR yield the values of row 7.
            final String query = "select t.IS_FIR_HEINOUS,t.IS_FIR_SENSITIVE,t.fir_reg_num from t_crime_detail t where " + condition + " and t.lang_cd=? order by t.crm_detail_srno desc limit 1 ";
            con = getConnection();
            psmt = con.prepareStatement(query);
            psmt.setString(1, regNum);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // If no row is found or the query fails, all three slots stay null.
            while (rs1.next()) {
                catDetails[0] = rs1.getString("IS_FIR_HEINOUS");
                catDetails[1] = rs1.getString("IS_FIR_SENSITIVE");
                catDetails[2] = rs1.getString("fir_reg_num");
            }
        } catch (SQLException sqlEx) {
            logger.log(3, sqlEx);
        } catch (Exception ex) {
            logger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs1, psmt);
        }
        return catDetails;
    }

    /**
     * Returns true when the DTO's FIR has at least one current major/minor head row with major
     * head code 1 or 33 that is not marked deleted.
     */
    public boolean isKidnappingAbduction(CrimeDetailsDto crimeDetailsDto) {
        logger.log(6, "Inside isKidnappingAbduction()");
        boolean flag = false;
        ResultSet rs = null;
        Connection con = null;
        PreparedStatement smt = null;
        String sqlQuery = null;

        // IFNULL(alter_status,'C') lets rows with a null alter status count, while rows with alter
        // status 'D' are excluded.
        sqlQuery = "select * from t_crime_major_minor_heads where fir_reg_num=? and lang_cd=? and MAJOR_HEAD_CD in (1,33) and IFNULL(alter_status,'C')<>'D' and record_status='C'";

        try {
            con = getConnection();
            smt = con.prepareStatement(sqlQuery);
            smt.setString(1, crimeDetailsDto.getFirNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            // Any row found sets the flag; the values of the selected columns are never read.
            while (rs.next()) {
                flag = true;
            }
        } catch (SQLException e) {
            // On any failure the flag is still false, so an error gives the same answer as no
            // match.
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return flag;
    }

}
