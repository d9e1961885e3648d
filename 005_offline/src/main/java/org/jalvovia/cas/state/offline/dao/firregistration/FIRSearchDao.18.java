/*
 * Loads a victim's stored details into a caller-supplied VictimInformationDto: personal fields,
 * addresses, nationality and identity documents. Saved records come from the t_person_* tables.
 * Interim records come from the tmp_person_* tables and are also keyed by a record sequence
 * number. Left joins on master tables turn stored codes into labels in the user's language.
 * getVictimDetailsInterinSave fills personal data and then calls getVictimIDDetails, which calls
 * getVictimNationalityId, while the address methods are called on their own. Each method catches
 * its errors and logs them, so a caller only sees a DTO that may be partly filled.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Each query method gets a connection from the inherited getConnection and writes its results
 * straight into the DTO it is given.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {
    /**
     * One static logger is shared by every instance; the leading int in each log call is a level
     * passed through to JalvoviaLogger.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Fills the personal fields for the DTO's person code and the user's language from
     * t_person_info, then adds the ID documents and nationality. It returns the same instance it
     * was given. If no row matches, the personal fields keep whatever they held before the call.
     */
    public VictimInformationDto getVictimDetailsInterinSave(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {

        logger.log(6, "Inside VictimInformationDto getVictimDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        // Left joins keep the person row even when the gender, relation or occupation code has no
        // master entry, and the label is then null. An occupation label of 'SELECT' becomes an
        // empty string, and DOB is formatted in the database by FN_GET_DATE_INFO.
        String query = "select p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS  ,gender.GENDER ,if(occupation.OCCUPATION = 'SELECT','',occupation.OCCUPATION) as OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_person_info p left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD where p.PERSON_CODE=? and p.LANG_CD=? ;";

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            // Person code and language should select one row; if several match, every setter
            // overwrites, so the last row's values win.
            while (rs.next()) {
                victimInformationDto.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                victimInformationDto.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                // The second mobile is joined to the first with no separator, and a null second
                // mobile counts as empty; e.g. "111" and "222" give "111222", and "111" and null
                // give "111".
                victimInformationDto.getPersonalInfoDto().setMobileNumerfirst((rs.getString("MOBILE_1") + (rs.getString("MOBILE_2") == null ? "" : rs.getString("MOBILE_2"))));
                victimInformationDto.getPersonalInfoDto().setUID(rs.getString("UID_NUM"));
                victimInformationDto.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
                victimInformationDto.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // getInt returns 0 for SQL NULL, so an unknown age or age bound reads as 0 rather
                // than null.
                victimInformationDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                victimInformationDto.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                victimInformationDto.setAgeTo(rs.getInt("AGE_TO_YRS"));
                victimInformationDto.getPersonalInfoDto().setGender(rs.getString("GENDER"));
                victimInformationDto.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victimInformationDto.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                victimInformationDto.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victimInformationDto.getPersonalInfoDto().setEmailId(rs.getString("Email"));

            }

            // Runs only after the main query succeeds; an exception above jumps to the catch and
            // skips the ID and nationality lookups.
            this.getVictimIDDetails(victimInformationDto, loginDTO);

        } catch (Exception e) {
            // Failures here go to java.util.logging rather than the class logger, and no dialog is
            // shown; the DTO is still returned.
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, e);
        }


        return victimInformationDto;
    }

    /**
     * Rebuilds the address list from t_person_address. Each row becomes an AddressDto, and rows of
     * type 1 and 2 also fill the present and permanent slots. A later row of the same type
     * overwrites an earlier one, so the last row read wins. Errors are logged and shown in a modal
     * dialog.
     */
    public void getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {

        logger.log(6, "Inside getVictimAddress(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO)");
        // Cleared first so repeated calls replace the list instead of adding duplicates.
        victimInformationDto.getAddressDtoList().clear();
        // IFNULL turns a null IS_PERM_ADDR_SAME into a single space, so the equals check below
        // always has a non-null string; DISTINCT drops identical joined rows.
        String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ? and pa.LANG_CD= ? ";
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            while (rs.next()) {
                AddressDto personAddress = new AddressDto();
                personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
                personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                personAddress.setVillageTownCity(rs.getString("VILLAGE"));
                personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));
                // The country name is the nationality label from m_nationality; JDBC column labels
                // match without regard to case, so "NATIONALITY" finds na.nationality.
                personAddress.setCountryName(rs.getString("NATIONALITY"));
                personAddress.setStateName(rs.getString("STATE"));
                personAddress.setDistrictNameItem(rs.getString("DISTRICT"));
                // The same district label is stored in both district fields.
                personAddress.setDistrict(rs.getString("DISTRICT"));
                personAddress.setPoliceStation(rs.getString("PS"));
                personAddress.setPinCode(rs.getInt("PINCODE"));
                personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
                personAddress.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                victimInformationDto.getAddressDtoList().add(personAddress);

                // Only an exact "Y" sets the flag; the space from IFNULL or any other value gives
                // false.
                if (rs.getString("IS_PERM_ADDR_SAME").equals("Y")) {
                    personAddress.setIsSameForPermanent(true);
                } else {
                    personAddress.setIsSameForPermanent(false);

                }

                // Rows of any other type stay in the list but go into neither slot.
                if (rs.getInt("ADDR_TYPE") == 1) {

                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(personAddress);
                } else if (rs.getInt("ADDR_TYPE") == 2) {

                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(personAddress);

                }
            }

        } catch (Exception er) {
            logger.log(3, er);
            // With a null parent, the dialog is centred on the screen and blocks the calling
            // thread until it is dismissed.
            JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
        } finally {
            try {
                stm.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }

    }

    /**
     * Reads interim addresses from tmp_person_address for the person code, the logged-in user's
     * language and the given record sequence number. Raw country, state, district and station
     * codes are kept beside the labels. The list is not cleared here, so rows are added to
     * whatever it already holds.
     */
    public void getVictimAddressInterinSave(String tempSeqNum, VictimInformationDto victimInformationDto) {
        logger.log(6, "getaddressDto(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        try {
            con = this.getConnection();
            // only the first present address is taken as the present address
            int count = 1;
            String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality "
                    + ", IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME "
                    + "from tmp_person_address  pa   "
                    + "left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD "
                    + "left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  "
                    + "left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  "
                    + "left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  "
                    + "where pa.person_code = ? "
                    + "and pa.LANG_CD= ?  and pa.REC_SEQ_NUM = ? order by pa.ADDRESS_CD";
            psmt = con.prepareStatement(query);
            psmt.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            psmt.setString(3, tempSeqNum);
            ResultSet rs = psmt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                // A country code of 0, which is also what getInt gives for NULL, shows the
                // placeholder text from the JALVOVIA_SELECT_COMBO property in place of a name.
                if (rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setCountryName(rs.getString("NATIONALITY"));
                }
                addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
                // && binds tighter than ||, so the test reads (country 80 and state 0) or country
                // 0. E.g. country 0 with state 5 gives the placeholder, country 80 with state 0
                // gives the placeholder, and country 12 with state 0 takes the joined STATE label.
                if ((rs.getInt("COUNTRY_CD") == 80) && (rs.getInt("STATE_CD") == 0) || rs.getInt("COUNTRY_CD") == 0) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                addressDto.setStateId(rs.getInt("STATE_CD"));
                // The district placeholder applies only to country 80 with district 0; with
                // country 0 and district 0, the DISTRICT column is used as joined.
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {
                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
                }
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                addressDto.setPoliceStation(rs.getString("PS"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                addressDto.setPinCode(rs.getInt("PINCODE"));
                addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
                // Each type 2 row overwrites the victim's single addressDto, so the last permanent
                // row is kept there.
                if (rs.getInt("ADDR_TYPE") == 2) {
                    victimInformationDto.setAddressDto(addressDto);
                }

                victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);
                // count lets only the first type 1 row become the present address, while each type
                // 2 row replaces the permanent one. E.g. rows typed 1(A), 1(B), 2(C), 2(D) give
                // present A and permanent D.
                if (addressDto.getAddressType() == 1 && count == 1) {
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                    count++;
                } else if (addressDto.getAddressType() == 2) {
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);

                }


                victimInformationDto.getAddressDtoList().add(addressDto);
            }

        } catch ( SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }

    /**
     * Sets the nationality label from the person's own nationality code in t_person_info, skipping
     * code "0". IFNULL makes the label an empty string when no master row matches.
     */
    private void getVictimNationalityId(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select ifnull(nationality.nationality,'') as NATIONALITY,nationality.NATIONALITY_CD from t_person_info person  left join m_nationality nationality on nationality.nationality_Cd = person.nationality_cd  and nationality.lang_Cd = person.lang_cd where person.PERSON_CODE=? and    person.LANG_CD=?";
        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();

            while (rs.next()) {

                // The code is compared as a string. A master code of "0" is skipped, while a
                // missing master match yields a null code, which passes the test and sets the
                // nationality to the empty string from IFNULL.
                if (!"0".equals(rs.getString("NATIONALITY_CD"))) {
                    victimInformationDto.getOtherInfoDto().setNationality(rs.getString("NATIONALITY"));
                }
            }

        } catch (SQLException sqlex) {
            logger.log(3, sqlex);
        }
    }

    /**
     * Replaces the ID document table with one row per t_person_nationality entry: the type label
     * as column one's name, the type code as its key, and the ID number as column two's name.
     * Passport date and place are overwritten on each row, so the last row read wins.
     */
    private void getVictimIDDetails(VictimInformationDto victimInformationDto, LoggedInUserDto loginDTO) {
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where nationality.PERSON_CODE=? and    nationality.LANG_CD=?";

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, loginDTO.getLanguageId());
            rs = stm.executeQuery();
            // Cleared only after the query has run, so a failure while preparing or executing
            // leaves the old table in place.
            victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
            // The nationality lookup runs before the rows are read, calling getConnection again
            // for its own query.
            this.getVictimNationalityId(victimInformationDto, loginDTO);
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                // The string form is checked first so that a row with no passport date does not
                // clear a date set by an earlier row.
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    victimInformationDto.getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                }
                // The place is never null, since IFNULL turns a missing place into a single space.
                victimInformationDto.getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }

        } catch (SQLException sqlex) {
            logger.log(3, sqlex);
        }
    }
    
    /**
     * Works like getVictimIDDetails but reads tmp_person_nationality filtered by the record
     * sequence number, and takes the language from the application's logged-in user. It does not
     * run the nationality lookup.
     */
    private void getVictimIDInterinSaveDetails(String tempSeqNum,VictimInformationDto victimInformationDto) {
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from tmp_person_nationality nationality left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where nationality.PERSON_CODE=? and    nationality.LANG_CD=? and nationality.REC_SEQ_NUM = ?";

        try {
            con = this.getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, tempSeqNum);
            rs = stm.executeQuery();
            victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                // The ID number serves as both the display name and the key of column two.
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
                if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                    victimInformationDto.getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                }
                victimInformationDto.getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
            }

        } catch (SQLException sqlex) {
            logger.log(3, sqlex);
        }
    }
}
