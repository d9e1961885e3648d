/*
 * Fills one shared UnidentifiedDeadBodyBaseDto with details of an unidentified dead body case,
 * using SQL lookups keyed by the DTO's registration number and the logged-in user's language id;
 * each method returns the same DTO it was given. The informant method stores the complainant's
 * PERSON_CODE in the informant PersonalInfoDto, and the address and other-info methods read that
 * code back, so it must run before them. The deceased method reads from the victim table and does
 * not depend on the others. Each method opens its own connection, logs an SQLException instead of
 * throwing it, and hands its connection, statement and result set to releaseJDBCResources in
 * finally.
 */
package org.jalvovia.cas.state.offline.dao.uidb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Loads informant and deceased person details of an unidentified dead body
 * record from the database.
 */
public class UnidentifiedDeadBodyDAO extends JalvoviaBaseDao {
    /**
     * One logger per DAO class, used for the trace message at the start of each method and for
     * caught exceptions.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(UnidentifiedDeadBodyDAO.class.getName());

    /**
     * Copies the complainant's person record for this registration into the informant
     * PersonalInfoDto. Every row writes to the same object, so if the registration has several
     * complainants the last row read is the one that remains. If no row matches, the DTO's
     * existing values are left unchanged.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBInformentPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6,
                "getUIDBInformentPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // ifnull turns a missing first, middle or last name into an empty string rather than
            // null. The relation-type join is a LEFT JOIN, so a person with no matching relation
            // code still returns a row, with RELATION_TYPE null.
            String query = "SELECT P.UID_NUM,"

                    + "ifnull(P.FIRST_NAME,'') as FIRST_NAME,"

                    + "ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME,"

                    + "ifnull(P.LAST_NAME,'') as LAST_NAME,"

                    + "P.RELATION_TYPE_CD,P.RELATIVE_NAME,P.MOBILE_1, P.MOBILE_2,P.TELEPHONE,P.EMAIL,"
                    + "rel.RELATION_TYPE,comp.PERSON_CODE "
                    + "FROM t_fir_registration t "

                    + "  INNER JOIN t_fir_complainant_info comp ON comp.FIR_REG_NUM = t.FIR_REG_NUM AND comp.LANG_CD = t.LANG_CD "
                    + " INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = comp.PERSON_CODE AND P.LANG_CD = comp.LANG_CD "
                    + " LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD "
                    + " where t.FIR_REG_NUM = ? AND t.LANG_CD = ?";
            psmt = con.prepareStatement(query);
            // Both parameters are bound as text through String.valueOf, whatever the getter's
            // type.
            psmt.setString(1, String.valueOf(unidentifiedDeadBodyBaseDto.getRegistrationNumber()));
            // The language comes from the logged-in user, and every join also matches LANG_CD. If
            // there is no logged-in user, this throws a NullPointerException, which the
            // SQLException handler below does not catch.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                // getInt returns 0 when RELATION_TYPE_CD is SQL NULL, so a missing relation
                // becomes id 0.
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst((rs.getString("MOBILE_1")));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                // This PERSON_CODE is the key that getInformantPersonAddressDetailsLinking and
                // getUIDBOtherInfoDetailsLinking read later.
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));

            }
        } catch (SQLException ex) {
            // Fields copied before the failure stay in the DTO, and the DTO is still returned.
            jalvoviaLogger.log(3, ex);
        } finally {
            // This runs on success and on failure, including when getConnection or
            // prepareStatement threw and some of the three references are still null.
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
     /**
      * Loads the present and permanent addresses of the informant found by the personal-info
      * method. The nationality, state and district joins are INNER JOINs, so an address whose
      * country, state or district code has no match in that language is left out entirely. The
      * police station is a LEFT JOIN and may be null.
      */
     public UnidentifiedDeadBodyBaseDto getInformantPersonAddressDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "getInformantPersonAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // If the personal-info lookup found nothing, pcode may be null, and String.valueOf
            // then binds the four-letter text "null".
            String pcode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,"
                    + " n.NATIONALITY,s.STATE,p.IS_PERM_ADDR_SAME, d.district,ps.PS,p.PINCODE "
                    + "FROM "
                    + " t_fir_registration l "
                    + " INNER JOIN "
                    + " t_fir_complainant_info comp on comp.FIR_REG_NUM = l.FIR_REG_NUM and comp.LANG_CD = l.LANG_CD "
                    + " INNER JOIN "
                    + " t_person_address p ON "
                    + " comp.PERSON_CODE=p.PERSON_CODE AND comp.LANG_CD=P.LANG_CD "
                    + " INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD "
                    + " INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD "
                    + " AND p.LANG_CD = s.LANG_CD "
                    + " INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD "
                    + " LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
                    + " WHERE l.FIR_REG_NUM=? and comp.PERSON_CODE = ? " + " AND l.LANG_CD = ? and p.ADDR_TYPE in(1,2)";
            psmt = con.prepareStatement(query);
            psmt.setString(1, String.valueOf(unidentifiedDeadBodyBaseDto.getRegistrationNumber()));
            psmt.setString(2, String.valueOf(pcode));
            psmt.setString(3, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // parseInt is used on ADDR_TYPE. The query keeps only types 1 and 2, so the value
                // here is numeric.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                 
                 // Each of the state, district and police-station names is null-checked before
                 // replace. This avoids a NullPointerException, and a null leaves the setter
                 // uncalled. replace removes every "DEFAULT_VALUE" substring, so a name that is
                 // exactly "DEFAULT_VALUE" becomes an empty string.
                 if (rs.getString("STATE") != null) {
                    
                     addressDto.setStateName(rs.getString("STATE").replace("DEFAULT_VALUE", ""));
                   
                 }
                 if (rs.getString("DISTRICT") != null) {
                     addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
                     
                 }
                 
                  // The column label "ps" matches the selected ps.PS column; the label match
                  // ignores case.
                  if (rs.getString("ps") != null)
                 {
                          addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
                        }
               
                // Y and N are matched ignoring case. Any other value, including null, leaves the
                // same-as-permanent flag at whatever AddressDto defaults to.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
               
                 // A non-null PINCODE that is not a plain integer, for example an empty string,
                 // throws NumberFormatException. Only SQLException is caught here, so that
                 // exception propagates to the caller.
                 if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                
               
                // Type 1 goes to the present address and type 2 to the permanent address. A second
                // row of the same type replaces the earlier one.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                // Every address row, of either type, is also passed to setAddressDtoList in the
                // order the query returns them.
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }
        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
    
     /**
      * Loads the informant's nationality rows as ID-type and ID-number pairs, plus nationality and
      * passport details. The person code and language are read before the try, so a null nested
      * DTO or a missing logged-in user throws out of the method, even though there is a catch for
      * Exception.
      */
     public UnidentifiedDeadBodyBaseDto getUIDBOtherInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "getUIDBOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String pcode = unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().getPersonCode();
        String languageId = String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId());
        String idQuery = "select n.NATIONALITY," +
                        "pn.NATIONALITY_CD," +
                        "pn.National_id_num," +
                        "FN_GET_DATE_INFO(pn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, " +
                        "pn.PASSPORT_ISSUE_PLC," +
                        "id.NATIONAL_ID_TYPE from t_person_nationality pn "
                        + " inner join m_nationality n on n.NATIONALITY_CD=pn.NATIONALITY_CD and n.lang_cd = pn.lang_cd "
                        + "  left join m_national_id_doc_type id on pn.NATIONAL_ID_TYPE=id.NATIONAL_ID_TYPE_CD and pn.LANG_CD = id.LANG_CD"
                        + " where pn.PERSON_CODE = ? and pn.LANG_CD = ?";
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, String.valueOf(pcode));
            psmt.setString(2, languageId);
            rs = psmt.executeQuery();
            // The list is cleared only after the query succeeds, so repeated calls do not pile up
            // rows. If executeQuery throws, the old list stays in place.
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                
                // Nationality is taken only when NATIONALITY_CD is present and not "0". Each
                // qualifying row overwrites the last, so the final such row wins.
                if (rs.getString("NATIONALITY_CD") != null && !"0".equals(rs.getString("NATIONALITY_CD"))) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                   
                }
                // NATIONAL_ID_TYPE comes from a LEFT JOIN and is null when the person's ID type
                // code has no entry for this language.
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                
                // The null test uses getString, and the value is then read with getDate, as a
                // java.sql.Date from the FN_GET_DATE_INFO result column.
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                
                }
                // Both a null place and an empty place are skipped, so an earlier row's place is
                // not overwritten with a blank.
                if (rs.getString("PASSPORT_ISSUE_PLC") != null && !rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase("")) {
                     unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                        
            }
            // One table row is added for every result row, even when its ID type and number are
            // both null.
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            // This second handler also catches runtime exceptions raised inside the try, such as a
            // NullPointerException from a missing nested DTO. The DTO is returned with whatever
            // was filled in up to that point.
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
     
    /**
     * Copies the victim's person record for this registration into the deceased PersonalInfoDto.
     * As with the informant, each row overwrites the same object, so with several victims the last
     * row is kept.
     */
    public UnidentifiedDeadBodyBaseDto getUIDBDeceasedPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto) {
        jalvoviaLogger.log(6, "getUIDBDeceasedPersonalInfoDetailsLinking(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, String inquestNum)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            // The alias join keeps only the alias with the smallest person_alias_srno. That
            // minimum is found across all of the person's aliases in any language, so if the
            // minimum row is in another language, ALIAS comes back null. Relation type and gender
            // are LEFT JOINs and may also be null.
            String query = "SELECT alias.ALIAS,P.DOB,P.UID_NUM,p.AGE,"
                    + "ifnull(P.FIRST_NAME,'') as FIRST_NAME,"
                    + "ifnull(P.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "ifnull(P.LAST_NAME,'') as LAST_NAME, "
                    + "P.RELATION_TYPE_CD,P.RELATIVE_NAME,P.MOBILE_1, "
                    + " p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS,"
                    + " P.MOBILE_2,P.TELEPHONE,P.EMAIL,rel.RELATION_TYPE,m.GENDER,vic.PERSON_CODE"
                    + " FROM t_fir_registration t   "
                    + " INNER JOIN t_fir_victim_info vic ON vic.FIR_REG_NUM = t.FIR_REG_NUM AND vic.LANG_CD = t.LANG_CD  "
                    + " INNER JOIN T_PERSON_INFO P ON P.PERSON_CODE = vic.PERSON_CODE AND P.LANG_CD = vic.LANG_CD "
                    + " left join t_person_alias alias on alias.PERSON_CODE = P.PERSON_CODE and alias.LANG_CD = P.LANG_CD "
                    + " and alias.person_alias_srno = ( select min(person_alias_srno) from t_person_alias where PERSON_CODE = P.PERSON_CODE )"
                    + " LEFT JOIN m_relation_type rel on rel.RELATION_TYPE_CD = p.RELATION_TYPE_CD and rel.LANG_CD = p.LANG_CD"
                    + " LEFT JOIN  m_gender m "
                    + " ON  p.GENDER_CD=m.GENDER_CD  and p.LANG_CD=m.LANG_CD "
                    + " where t.FIR_REG_NUM = ? AND t.LANG_CD = ?";
            psmt = con.prepareStatement(query);
            psmt.setString(1, String.valueOf(unidentifiedDeadBodyBaseDto.getRegistrationNumber()));
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            rs = psmt.executeQuery();
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS"));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst((rs.getString("MOBILE_1")));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setPersonCode(rs.getString("PERSON_CODE"));
                // The label "gender" matches the selected m.GENDER column regardless of case.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("gender"));
                // getInt returns 0 for SQL NULL. So a deceased with no recorded AGE gets age 0,
                // and the same applies to YOB, AGE_FROM_YRS, AGE_TO_YRS and AGE_MONTHS below. The
                // DTO cannot tell unknown from zero.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                // getDate returns null when DOB is not recorded.
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                //yob
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                //age from
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                //age to
                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

                unidentifiedDeadBodyBaseDto.getDeceasedPersonInfoDTo().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

            }
        } catch (SQLException ex) {
            // Only SQLException is caught here; other exceptions from the nested DTO getters
            // propagate after the finally block runs.
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        return unidentifiedDeadBodyBaseDto;
    }
}
