/*
 * Reads property, accused-person, address, court-order, interim-save and mobile-number rows from
 * the database and copies them into the DTOs it is given or into lists it returns. Each method
 * prepares a statement with positional parameters, walks the result rows and maps columns to DTO
 * setters. Errors are logged and swallowed, so callers get whatever was filled before the failure.
 * Most queries are limited to the logged-in user's language code.
 * getSearchAccusedInfoForNCRFromNCR calls getAccusedAddressForNCR once per person, after it has
 * set that person's code.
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
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Extends the base DAO, whose static getConnection supplies connections to every method except the
 * two populate methods, which use the caller's connection.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    ResultSet rs;
    /**
     * One shared logger instance. Every catch block logs through it except the one in
     * getAccusedInterimSaveDetails.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Fills the given jewelry DTO from t_property_jewelry for one property registration number, in
     * the logged-in user's language. The caller's connection is used and left open; only the
     * statement is closed. The type name comes from a left join on m_property_type restricted to
     * parent_cd 17, so a type code with no match gives a null PROPERTY. The unit name comes the
     * same way from m_measure_unit.
     */
    public void populatePOIJewelleryEditDetails(POIJewelryDto pOIJewelryDto, Long propRegNum, Connection con) {
        String sql = "SELECT tj.QUANTITY,tj.RECOVERED_VAL,mj.PROPERTY,tj.WEIGHT_GM,tj.LOST_VALUE,tj.DESCRIPTION,mmu.measure_unit\n"
                + "FROM t_property_jewelry tj LEFT JOIN m_property_type mj ON tj.TYPE_CD=mj.PROPERTY_CD AND tj.LANG_CD=mj.LANG_CD AND mj.parent_cd = 17 \n"
                + "left join m_measure_unit mmu on tj.QUANTITY_UNITS=mmu.measure_unit_cd and tj.lang_cd=mmu.lang_cd WHERE tj.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND tj.PROP_REG_NUM=?";
        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            // A null propRegNum throws NullPointerException here. The catch below logs it and
            // leaves the DTO untouched.
            pst.setLong(1, propRegNum.longValue());
            resultSet = pst.executeQuery();
            // Every row overwrites the same DTO fields. If a registration number has three jewelry
            // rows, the DTO ends up holding the third.
            while (resultSet.next()) {
                pOIJewelryDto.setJewelryQuantity(resultSet.getString("QUANTITY"));
                pOIJewelryDto.setJewelryType(resultSet.getString("PROPERTY"));
                pOIJewelryDto.setJewelryWeight(resultSet.getString("WEIGHT_GM"));
                pOIJewelryDto.setJewelryEstimatedValue(resultSet.getString("LOST_VALUE"));
                pOIJewelryDto.setJewelryDescription(resultSet.getString("DESCRIPTION"));
                pOIJewelryDto.setQuantityUnits(resultSet.getString("measure_unit"));
                pOIJewelryDto.setRecoveredValue(resultSet.getString("RECOVERED_VAL"));

            }
        } catch (Exception e) {
            // Any failure, from preparing the statement to reading a column, is logged here and
            // not rethrown. The caller cannot tell an error from an empty result.
            logger.log(3, e);
        } finally {
            // Under JDBC, closing the statement also closes its open result set, so the result set
            // needs no separate close.
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (Exception e) {
                logger.log(3, e);
            }
        }
    }

    /**
     * Same pattern as the jewelry method, for t_property_others. Only the estimated value,
     * recovered value and description are copied, and the last matching row wins.
     */
    public void populatePOIOtherPropertyEditDetails(POIOtherPropertyDto pOIOtherPropertyDto, Long propRegNum, Connection con) {
        String sql = "SELECT t.LOST_VALUE,t.RECOVERED_VALUE,t.OTHERS_DESC FROM t_property_others t\n"
                + "WHERE t.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' AND t.PROP_REG_NUM=?";

        ResultSet resultSet = null;
        PreparedStatement pst = null;
        try {
            pst = con.prepareStatement(sql);
            pst.setLong(1, propRegNum.longValue());
            resultSet = pst.executeQuery();
            while (resultSet.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(resultSet.getString("LOST_VALUE"));

                pOIOtherPropertyDto.setOtherPropertyRecovered(resultSet.getString("RECOVERED_VALUE"));
                pOIOtherPropertyDto.setOtherPropertyDescription(resultSet.getString("OTHERS_DESC"));

            }
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            try {
                if (pst != null) {
                    pst.close();
                }
            } catch (Exception e) {
                logger.log(3, e);
            }
        }
    }

    /**
     * Builds the accused list for an NCR from t_accused_info, keyed by a crime-detail serial
     * number. When flag is false, the serial number is the latest one for the NCR, from
     * fetchLatestCrimeDetailSerialNo. When flag is true, it stays empty, the query is skipped and
     * an empty list is returned.
     */
    public List<AccusedDetailsDto> getSearchAccusedInfoForNCR(String regNum, LoggedInUserDto loginDto, boolean flag, ResourceBundle resourceBundle) {

        logger.log(6, "Inside getSearchAccusedInfoForNCR(String firRegNum)");
        String crimeSrNO = "";
        if (!flag) {
            crimeSrNO = fetchLatestCrimeDetailSerialNo(regNum, "ncr_reg_num");
        }
        // The IFNULL calls turn missing name parts into empty strings, so the concatenation below
        // never contains the text "null". A first name "A", a null middle name and a last name "B"
        // give "A  B", with two spaces.
        String accusedSql = "select a.accused_known,a.accused_srno,ifnull(a.first_name,'') as first_name,IFNULL(a.middle_name,'') as middle_name,IFNULL(a.last_name,'') as last_name ,a.AGE_FROM_YRS,a.AGE_TO_YRS,a.YOB,a.AGE_MONTHS,a.age,FN_GET_DATE_INFO(a.dob) as dob from t_accused_info a where a.CRM_DETAIL_SRNO = ? and a.lang_cd = ?";
        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
            stm = con.prepareStatement(accusedSql);
            stm.setString(1, crimeSrNO);
            stm.setInt(2, loginDto.getLanguageId());
            // The statement is prepared and bound before this check but runs only when a serial
            // number was found. An empty or null value yields an empty list.
            if (crimeSrNO != null && !crimeSrNO.equalsIgnoreCase("")) {
                accusedrs = stm.executeQuery();
                while (accusedrs.next()) {
                    AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
                    String isKnown = accusedrs.getString("a.accused_known");
                    // accused_known may be stored as Y/N or 1/0. Both forms map to the same
                    // localized bundle text, and any other value, including null, leaves
                    // accusedKnown unset.
                    if ("Y".equalsIgnoreCase(isKnown) || "1".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    } else if ("N".equalsIgnoreCase(isKnown) || "0".equalsIgnoreCase(isKnown)) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Unknown"));
                    }
                    String name = accusedrs.getString("first_name") + " " + accusedrs.getString("middle_name") + " " + accusedrs.getString("last_name");
                    accusedInfo.setFullName(name);
                    // ResultSet.getInt returns 0 for SQL NULL, so missing ages, months or birth
                    // years reach the DTO as 0.
                    accusedInfo.getPersonalInfoDto().setAgeFrom(accusedrs.getInt("AGE_FROM_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeTo(accusedrs.getInt("AGE_TO_YRS"));
                    accusedInfo.getPersonalInfoDto().setAgeInMonths(accusedrs.getInt("AGE_MONTHS"));
                    accusedInfo.getPersonalInfoDto().setYearOfBirth(accusedrs.getInt("YOB"));
                    accusedInfo.getPersonalInfoDto().setAge(accusedrs.getInt("age"));
                    accusedInfo.getPersonalInfoDto().setDateOfBirth(accusedrs.getDate("dob"));
                    accusedInfo.setAccusedSerialNo(accusedrs.getString("a.accused_srno"));
                    // Each DTO records the serial number it was queried with, so later edits can
                    // refer back to the same crime-detail row.
                    accusedInfo.setCrimedetailSrno(crimeSrNO);
                    accusedIfoList.add(accusedInfo);
                }
            }

        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return accusedIfoList;
    }
    
     /**
      * Lists the persons tied to an NCR by joining t_person_info to t_ncr_noncomplainant_info on
      * person code and language. regNum is bound directly to NCR_REG_NUM. Each person gets name,
      * age range, UID and person code, then has their addresses loaded by a further query.
      */
     public List<AccusedDetailsDto> getSearchAccusedInfoForNCRFromNCR(String regNum, LoggedInUserDto loginDto, boolean flag, ResourceBundle resourceBundle) {
         logger.log(6, "Inside getSearchAccusedInfoForNCR(String firRegNum)");
    String accusedSql = "select tn.PERSON_CODE,p.UID_NUM,p.FIRST_NAME,p.MIDDLE_NAME,p.LAST_NAME,p.AGE_FROM_YRS,p.AGE_TO_YRS from t_person_info p "
                         + " inner join t_ncr_noncomplainant_info tn on tn.PERSON_CODE = p.PERSON_CODE and tn.LANG_CD = p.LANG_CD "
                         + " where tn.NCR_REG_NUM=? and tn.lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
        PreparedStatement stm = null;
        ResultSet accusedrs = null;
        List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
        Connection con = null;
        try {
            con = JalvoviaBaseDao.getConnection();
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
                    accusedInfo.setFullName( accusedrs.getString("FIRST_NAME") +" " +accusedrs.getString("MIDDLE_NAME") +" " +accusedrs.getString("LAST_NAME"));
                    // The known label is set only when a first name exists. A person without one
                    // gets no label at all, not the unknown text.
                    if (accusedrs.getString("FIRST_NAME") != null) {
                        accusedInfo.setAccusedKnown(resourceBundle.getString("Crime_Accuse_Known"));
                    }                  
                                        
                     // This call binds the person code set a few lines above, so it must stay
                     // after setPersonCode. It runs one extra query per person.
                     getAccusedAddressForNCR(accusedInfo);
                    
                    accusedIfoList.add(accusedInfo);
                }
        
        } catch (Exception er) {
            logger.log(3, er);
        } finally {
            try {
                stm.close();
            }           catch (SQLException ex) {
                            logger.log(3, ex);
            }
        }
        return accusedIfoList;
    }
     
     /**
      * Loads the person's current addresses from tmp_person_address, meaning rows with
      * RECORD_STATUS 'C' in the logged-in user's language. Police station, state, district and
      * nationality names come from left-joined master tables. Each row becomes a new AddressDto
      * handed to setAddressDtoList on the person's core info.
      */
     public void getAccusedAddressForNCR(AccusedDetailsDto accusedInfo) {
         logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");

         Connection con = null;
         PreparedStatement psmt = null;
         try {
             con = getConnection();

             // IFNULL maps a missing IS_PERM_ADDR_SAME to a single space. That value matches
             // neither Y nor N below, so the flag keeps its default.
             String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,"
                     + "pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME "
                     + "from tmp_person_address  pa   "
                     + "left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD "
                     + "left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  "
                     + "left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  "
                     + "left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  "
                     + "where pa.person_code = ? and pa.LANG_CD= '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
                     + " and pa.RECORD_STATUS = 'C' ";

             psmt = con.prepareStatement(query);
             psmt.setString(1, accusedInfo.getPersonalInfoDto().getPersonCode());
             ResultSet rs = psmt.executeQuery();

             while (rs.next()) {
                 AddressDto addressDto = new AddressDto();
                 // parseInt throws NumberFormatException on a null or non-numeric ADDR_TYPE. It is
                 // caught here, so the address keeps its default type and the remaining rows and
                 // persons are still read.
                 try {
                     addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                 } catch (NumberFormatException nfe) {
                     logger.log(3, nfe);
                 }
                 addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                 addressDto.setStreetName(rs.getString("address_line_2"));
                 addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                 addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                 addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                 addressDto.setCountryName(rs.getString("NATIONALITY"));
                 addressDto.setStateName(rs.getString("STATE"));
                 addressDto.setDistrict(rs.getString("DISTRICT"));
                 addressDto.setPoliceStation(rs.getString("ps"));
                 // The code columns are read with getInt, so a null country, state, district or
                 // police-station code becomes 0.
                 addressDto.setCountryNameId(rs.getInt("country_cd"));
                 addressDto.setStateId(rs.getInt("STATE_CD"));
                 addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                 addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                 // Y sets true and N sets false. Any other value, including the blank from IFNULL,
                 // leaves the DTO's default.
                 if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                     addressDto.setPermanentAddressSameAsPresent(true);
                 } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                     addressDto.setPermanentAddressSameAsPresent(false);
                 }
                 // PINCODE is parsed only when present. A non-numeric value throws
                 // NumberFormatException, which the SQLException handler below does not catch.
                 // When called from getSearchAccusedInfoForNCRFromNCR, that caller's catch ends
                 // the person loop and returns the persons added so far.
                 if (rs.getString("PINCODE") != null) {
                     addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                 }
                 accusedInfo.getCoreInfoDtoList().setAddressDtoList(addressDto);
             }

         } catch (SQLException ex) {
             logger.log(3, ex);
         } finally {
             try {
                psmt.close();
             }           catch (SQLException ex) {
                             logger.log(3, ex);
             }
         }

     }
    
    
    /**
     * Copies the court order number, court order date and NCR year from t_ncr_registration for the
     * DTO's NCR number. This query has no language filter, and the last matching row wins.
     */
    public void getCourtDetailsForNCR(CrimeDetailsDto crimeDetailsDto) {
        try {
            String query = "SELECT court_order_no, NCR_Year,court_order_dt FROM t_ncr_registration where ncr_reg_num=?";
            Connection con = getConnection();
            PreparedStatement pst = con.prepareStatement(query);
            pst.setString(1, crimeDetailsDto.getNcrNumber());
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                crimeDetailsDto.setCourtOrderNo(rs.getString("court_order_no"));
                crimeDetailsDto.setCourtOrderDate(rs.getString("court_order_dt"));
                crimeDetailsDto.setNcrRegYear(rs.getString("NCR_Year"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        }
    }

    /**
     * Checks the newest audit-trail row, the highest REC_SEQ_NUM with REG_TYPE_CD 3, whose
     * SUB_REG_NUM equals the accused's old serial number. The limit of 1 means at most one row is
     * read.
     */
    public void getAccusedInterimSaveDetails(AccusedDetailsDto accusedDetailsDto) {

        try {
            Connection con = getConnection();
            String strSql = "select  distinct audit.REG_NUM ,audit.IS_SUBMITTED  from  h_interim_save_audit_trail audit  "
                    + "where audit.REG_TYPE_CD=3 and  audit.SUB_REG_NUM=? order by REC_SEQ_NUM desc limit 1  ";

            PreparedStatement pst = null;
            pst = con.prepareStatement(strSql);
            pst.setString(1, accusedDetailsDto.getAccusedOldSerialNum());
            ResultSet resultSet = pst.executeQuery();
            while (resultSet.next()) {
                // IS_SUBMITTED 'N' marks the accused as interim-saved ("Y"). 'Y' sets the
                // arrested/surrendered field to "A". Null or any other value changes nothing, and
                // so does finding no row.
                if (resultSet.getString("IS_SUBMITTED") != null && resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("N")) {
                    accusedDetailsDto.setIsInterimSaved("Y");
                }
                if (resultSet.getString("IS_SUBMITTED") != null && resultSet.getString("IS_SUBMITTED").equalsIgnoreCase("Y")) {
                    accusedDetailsDto.setIsArrestedSurrendered("A");
                }
            }
        } catch (SQLException ex) {
            // This method logs through java.util.logging instead of the class's JalvoviaLogger.
            Logger.getLogger(CrimeDetailsFirSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns one TableModelDto per mobile row, with the STD code in column one and the number in
     * column two. isAccused picks whether personCode is matched against ACCUSED_SRNO or
     * PERSON_CODE. The same string is bound in both cases, along with the user's language.
     */
    private List<TableModelDto> loadMultipleMobileNumbers(String personCode, LoggedInUserDto loggedInUserDto, boolean isAccused) throws SQLException, Exception {
        logger.log(6, " Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
        String sqlQuery = "";
        if (isAccused) {
            // IFNULL gives empty strings instead of nulls, so both columns always hold a string
            // value.
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where ACCUSED_SRNO=?  and lang_cd=?";
        } else {
            sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where PERSON_CODE=?  and lang_cd=?";
        }

        try {
            ResultSet rs;
            con = getConnection();
            psmt = con.prepareStatement(sqlQuery);
            psmt.setString(1, personCode);
            psmt.setInt(2, loggedInUserDto.getLanguageId());
            rs = psmt.executeQuery();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
                tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
                mobileList.add(tableModelDto);
            }
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            // This close is not wrapped in a try, so a failure while closing propagates to the
            // caller as the declared SQLException. Query errors, by contrast, are logged above.
            psmt.close();
        }

        return mobileList;

    }

}
