/*
 * Loads the informant and identifier details of a dead animal registration, plus an FIR
 * registration year, from the offline database. Each private loader takes the caller's DTO and a
 * JDBC connection, selects rows keyed by the registration number the DTO holds
 * (getDeadBodyRegistrationNum), and writes the columns into a nested sub-DTO in place instead of
 * returning it. All queries except the FIR lookup are limited to the logged-in user's language id
 * from CCTNSAPP. Every loader ends with releaseJDBCResources on the connection it was given, so a
 * caller running several of them in a row should pass each one a connection it may use for that
 * step.
 */
package org.jalvovia.cas.state.offline.dao.deadanimal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.uidb.UnidentifiedDeadBodyBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access for dead animal registrations.
 */
public class DeadAnimalDao extends JalvoviaBaseDao {

    /**
     * One logger instance per DAO object, named after this class; entry traces go out at level 6
     * and caught exceptions at level 3.
     */
    private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(DeadAnimalDao.class.getName());

    /**
     * Returns the reg_year of the FIR whose number equals firno, or null if no row matches or the
     * query fails.
     */
    private String getFIRRegYear(String firno, Connection con) {
        jalvoviaLogger.log(6, "Inside getFIRRegYear(String firno, Connection con)");
        String firYear = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String query = "select reg_year from t_fir_registration where fir_reg_num=? ";
        try {
            psmt = con.prepareStatement(query);
            psmt.setString(1, firno);
            rs = psmt.executeQuery();
            // If several rows match, each one overwrites firYear, so the last row the driver
            // returns wins.
            while (rs.next()) {
                firYear = rs.getString("reg_year");
            }
        } catch (SQLException ex) {
            // Unlike the other loaders, this one reports failures through java.util.logging at
            // SEVERE rather than jalvoviaLogger; the method then falls through and returns
            // whatever firYear held, normally null.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Runs on success and on failure, handing back the connection, result set and
            // statement together.
            releaseJDBCResources(con, rs, psmt);
        }
        return firYear;
    }

    /**
     * Fills the informant's personal info (name parts, relation, phones, email) for the
     * registration whose ANIMAL_INQUEST_NUM equals the DTO's registration number.
     */
    private void getDeadAnimalInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalInformantPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            // Three-way join: person row found through informer_person_cd, its relation type
            // through RELATION_TYPE_CD, and all three tables held to the same language; the
            // language id is appended into the text as a quoted literal, while the inquest number
            // is bound as the single parameter.
            String query = new StringBuilder().append("select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
                    + "RELATION_TYPE, RELATIVE_NAME,MOBILE_1,MOBILE_2, "
                    + "TELEPHONE,EMAIL "
                    + " from t_person_info p,m_relation_type r, t_dead_animal_registration d where "
                    + "p.RELATION_TYPE_CD=r.RELATION_TYPE_CD and  p.PERSON_CODE = d.informer_person_cd "
                    + " AND d.ANIMAL_INQUEST_NUM = ?")
                    .append(" and p.lang_cd=r.lang_cd and p.lang_cd=d.lang_cd and d.lang_cd = '")
                    .append(CCTNSAPP.getLoggedInUserDto().getLanguageId())
                    .append("'").toString();
            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            // Every row writes into the same personal-info object, so with several matches the
            // last row's values stay; with no match the DTO is left as it was.
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
            }
        } catch (SQLException ex) {
            // Only SQLException is caught; the DTO keeps whatever fields were set before the
            // failure.
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Builds one AddressDto per address row of the informant and places it as present or permanent
     * address by ADDR_TYPE.
     */
    private void getDeadAnimalInformantAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalInformantAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            // District names come from the database function
            // EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME given the police station, language and
            // district codes, rather than from m_district, although m_district is still
            // inner-joined; police station is a LEFT JOIN, so a missing station keeps the row with
            // a null ps.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,"
                    + "p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, "
                    + " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) as district,"
                    + " ps.PS,p.PINCODE"
                    + " FROM  t_dead_animal_registration l  "
                    + "INNER JOIN  t_person_address p ON  l.informer_person_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD  "
                    + "INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  "
                    + "INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  "
                    + "INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  "
                    + "LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
                    + "WHERE l.ANIMAL_INQUEST_NUM=?"
                    + " AND l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            // A fresh AddressDto per row, so present and permanent addresses never share an
            // object.
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // Requires ADDR_TYPE to hold an integer; Integer.parseInt throws
                // NumberFormatException for null or non-digit text, and that exception is not
                // caught by the SQLException handler below.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // Removes every occurrence of the literal text DEFAULT_VALUE from state, district
                // and station names, e.g. a stored value of DEFAULT_VALUE becomes an empty string;
                // a null column leaves the DTO field untouched.
                if (rs.getString("STATE") != null) {
                    addressDto.setStateName(rs.getString("STATE").replace("DEFAULT_VALUE", ""));
                }
                if (rs.getString("DISTRICT") != null) {
                    addressDto.setDistrict(rs.getString("DISTRICT").replace("DEFAULT_VALUE", ""));
                }
                if (rs.getString("ps") != null) {
                    addressDto.setPoliceStation(rs.getString("ps").replace("DEFAULT_VALUE", ""));
                }
                // Case-insensitive: y or Y gives true, n or N gives false, and anything else
                // including null leaves the flag as the AddressDto already had it.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                // PINCODE must also be numeric when present, because it is parsed the same way as
                // ADDR_TYPE.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Type 1 goes to the present address and type 2 to the permanent address; a later
                // row of the same type replaces the earlier one, and any other type is placed in
                // neither slot.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                // Called for every row whatever its type, so types other than 1 and 2 still reach
                // the core info through this setter.
                unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Rebuilds the informant's identity-document table and sets the nationality, reading from
     * t_person_nationality for the informer of the given registration.
     */
    private void getDeadAnimalInformantOtherInfo(final UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {

        jalvoviaLogger.log(6, "Inside getDeadAnimalInformantOtherInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;

        // ifnull turns a missing document type code into an empty string under the alias
        // NationalId, while the bare NATIONAL_ID_TYPE column is the type's name from the master
        // table; because the WHERE tests tdar columns, only nationality rows linked to this
        // registration and language remain.
        final String idQuery = "Select tpn.NATIONALITY_CD,tpn.NATIONAL_ID_NUM,ifnull(tpn.NATIONAL_ID_TYPE,'') as NationalId,  "
                + "FN_GET_DATE_INFO(tpn.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT, "
                + "tpn.PASSPORT_ISSUE_PLC,mnid.NATIONAL_ID_TYPE,mn.NATIONALITY "
                + "from t_person_nationality tpn left join t_dead_animal_registration tdar on "
                + "tdar.informer_person_cd = tpn.PERSON_CODE "
                + "and tdar.lang_cd=tpn.lang_cd "
                + "left join m_nationality mn on mn.NATIONALITY_CD = "
                + "tpn.NATIONALITY_CD and mn.lang_cd=tpn.lang_cd "
                + "left join m_national_id_doc_type mnid on mnid.NATIONAL_ID_TYPE_CD = "
                + "tpn.NATIONAL_ID_TYPE and mnid.lang_cd=tpn.lang_cd where "
                + "tdar.ANIMAL_INQUEST_NUM=? and tdar.lang_cd = ?";

        try {
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            // Here the language id is bound as an int parameter rather than pasted into the SQL
            // text as the other loaders do.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // Cleared before reading, so the list holds only this query's rows; with no rows it
            // ends up empty rather than keeping earlier entries.
            unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().clear();

            while (rs.next()) {
                // A null or "0" nationality code is skipped; among the remaining rows the last one
                // sets the nationality name.
                if (rs.getString("NATIONALITY_CD") != null && !"0".equals(rs.getString("NATIONALITY_CD"))) {
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                }
                // A row becomes a table entry only when the master lookup found a document type
                // name; a code with no master row is dropped.
                if (rs.getString("NATIONAL_ID_TYPE") != null) {
                    TableModelDto tableModelDto = new TableModelDto();
                    tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                    // Column one carries the type name with its code as key, column two the
                    // document number.
                    tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                    tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                    // The date is read again through getDate, and java.sql.Date.toString gives it
                    // in yyyy-mm-dd form, e.g. 2019-04-07.
                    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                        tableModelDto.setColumnFourName(rs.getDate("PASSPORT_ISSUE_DT").toString());
                    }
                    // Issue place is set only when non-null and not an empty string; otherwise
                    // column three stays unset.
                    if (!(rs.getString("PASSPORT_ISSUE_PLC") == null || rs.getString("PASSPORT_ISSUE_PLC").equalsIgnoreCase(""))) {
                        tableModelDto.setColumnThreeName(rs.getString("PASSPORT_ISSUE_PLC"));
                    }
                    unidentifiedDeadBodyBaseDto.getInformantInfoDto().getCoreInfoDto().getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
                }
            }
        } catch (SQLException e) {
            jalvoviaLogger.log(3, e);
        } catch (Exception e) {
            // Any other exception, such as one thrown while filling the list, is logged too,
            // leaving the list with the entries added before the failure.
            jalvoviaLogger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Same lookup as the informant personal-info loader, but the person is found through
     * identifier_pers_cd and the values go into the identifier details DTO.
     */
    private void getDeadAnimalIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalIdentifierPersonalInfo(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto,Connection con)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            // Language id is concatenated as a quoted literal; the inquest number is the only
            // bound parameter.
            String query = "select UID_NUM,FIRST_NAME,MIDDLE_NAME,LAST_NAME,"
                    + "RELATION_TYPE, RELATIVE_NAME,MOBILE_1,MOBILE_2, "
                    + "TELEPHONE,EMAIL "
                    + " from t_person_info p,m_relation_type r, t_dead_animal_registration d where "
                    + "p.RELATION_TYPE_CD=r.RELATION_TYPE_CD and p.PERSON_CODE = d.identifier_pers_cd "
                    + "AND d.ANIMAL_INQUEST_NUM = ?"
                    + " and p.lang_cd=r.lang_cd and p.lang_cd=d.lang_cd and d.lang_cd = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            // Last matching row wins; no match leaves the identifier's personal info unchanged.
            while (rs.next()) {
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Builds the identifier's addresses the same way as the informant's, keyed by
     * identifier_pers_cd.
     */
    private void getDeadAnimalIdentifierAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con) {
        jalvoviaLogger.log(6, "Inside getDeadAnimalIdentifierAddress(UnidentifiedDeadBodyBaseDto unidentifiedDeadBodyBaseDto, Connection con)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {

            // District comes straight from the joined m_district row here, not from the database
            // function the informant query uses.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,"
                    + "p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, "
                    + "d.district,ps.PS,p.PINCODE"
                    + " FROM  t_dead_animal_registration l "
                    + " INNER JOIN  t_person_address p ON  l.identifier_pers_cd=p.PERSON_CODE AND l.LANG_CD=P.LANG_CD  "
                    + "INNER JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  "
                    + "INNER JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  "
                    + "INNER JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  "
                    + "LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD "
                    + "WHERE l.ANIMAL_INQUEST_NUM=?"
                    + " AND l.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, unidentifiedDeadBodyBaseDto.getDeadBodyRegistrationNum());
            rs = psmt.executeQuery();

            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // State, district and station names are stored as read, without removing
                // DEFAULT_VALUE and without a null check.
                addressDto.setStateName(rs.getString("STATE"));
                addressDto.setDistrict(rs.getString("DISTRICT"));
                addressDto.setPoliceStation(rs.getString("ps"));

                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Type 1 fills the present address, type 2 the permanent address; a repeated type
                // replaces the earlier object.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                // Every row, including types other than 1 and 2, is passed to setAddressDtoList of
                // the identifier's core info.
                unidentifiedDeadBodyBaseDto.getIdentifierDetailsDto().getCoreInfoDto().setAddressDtoList(addressDto);
            }

        } catch (SQLException ex) {
            jalvoviaLogger.log(3, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

}
