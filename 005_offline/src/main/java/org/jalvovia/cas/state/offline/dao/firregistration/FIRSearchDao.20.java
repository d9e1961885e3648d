/*
 * Reads accused serial numbers, witness statement file details and missing-person records from the
 * database, and maps the rows onto DTOs for the caller. Each public method gets a connection from
 * the base DAO, binds a lookup key plus a language code, and fills beans row by row. Errors are
 * logged, and whatever was built so far is returned or left in the DTO that was passed in.
 * getMissingPersonAsVictimForLinking is the main path: for each person row it builds a
 * VictimInformationDto, then calls the ID-document loader and the address loader. Both loaders key
 * off the person code the row mapping has just set. The language code comes either from the passed
 * LoggedInUserDto or from the application-wide logged-in user held by CCTNSAPP.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * This Class provides FIR search DAO functionalities.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Obtained once through the logger's singleton accessor and shared by every method and
     * instance of this DAO.
     */
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

    /**
     * Returns one TFirAccusedInfo per accused row of the given FIR in the user's language, with
     * only the accused number filled. The list is empty when no rows match, or when the failure
     * happens before any row is read, because the catch only logs. A failure partway through keeps
     * the rows read so far.
     */
    public List<TFirAccusedInfo> getSearchAccusedInfoById1(String firRegNum, LoggedInUserDto loginDto) {
        logger.log(6, "Inside getSearchAccusedInfoById(String firRegNum)");
        String sql = "select t.accused_srno from t_fir_accused_info t where  t.FIR_REG_NUM=? and t.lang_cd =?";
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        List<TFirAccusedInfo> accusedIfoList = new ArrayList<TFirAccusedInfo>();
        // This first instance is replaced on every row and is never added itself, so it does not
        // appear in the result.
        TFirAccusedInfo accusedInfo = new TFirAccusedInfo();

        try {
            con = getConnection();
            smt = con.prepareStatement(sql);
            smt.setString(1, firRegNum);
            smt.setInt(2, loginDto.getLanguageId());

            // The for-loop runs the query once in its initializer and then uses rs.next() as the
            // loop condition.
            for (rs = smt.executeQuery(); rs.next();) {
                accusedInfo = new TFirAccusedInfo();
                accusedInfo.setAccusedNumber(rs.getString("accused_srno"));
                accusedIfoList.add(accusedInfo);
            }
        } catch (Exception ex) {

            logger.log(3, ex);
        }
        return accusedIfoList;
    }

    /**
     * Looks up the uploads for one crime detail and one person in the user's language and stores
     * the witness statement's name, description and serial number in otherInfoDto. The result goes
     * through the argument, not a return value.
     */
    public void getWitnessFile(OtherInfoDto otherInfoDto, String crm_detail_srno, String personCode, LoggedInUserDto loginDTO) {
        try {
            Connection con = getConnection();
            String filedetails = " select IFNULL(file_path,'') as file_path ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file ,file_name,crime_file_srno from  t_crime_file_uploads where crm_detail_srno=?  and file_belongs_to_srno=? and lang_cd=?";

            PreparedStatement smt = con.prepareStatement(filedetails);
            ResultSet rs;
            smt.setString(1, crm_detail_srno);
            smt.setString(2, personCode);
            smt.setInt(3, loginDTO.getLanguageId());
            for (rs = smt.executeQuery(); rs.next();) {
                // The type match ignores case. When several rows match, each setFileUploadDto call
                // replaces the previous one, so the last matching row in result order wins. A null
                // FILE_TYPE throws a NullPointerException here, which the catch below logs, and
                // that stops the scan.
                if (rs.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFileName(rs.getString("File_name"));
                    fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
                    fileUploadDto.setFileSerialNumber(rs.getString("crime_file_srno"));
                    otherInfoDto.setFileUploadDto(fileUploadDto);

                }
            }
        } catch (Exception ex) {
            logger.log(3, ex);
        }
    }

    /**
     * Unlike the overload above, this one filters only on person code and language. It also copies
     * the path, type and file blob into the DTO.
     */
    public void getWitnessFile(WitnessInfoDto witnessInfoDto, String firNum, String personCode, LoggedInUserDto loginDTO) {

        try {
            ResultSet file = null;
            String filedetails = " select IFNULL(file_path,'') as file_path,file_name ,IFNULL(file_desc,'') as file_desc,FILE_TYPE,IFNULL(uploaded_file,'') as uploaded_file  from  t_crime_file_uploads where  file_belongs_to_srno=? and lang_cd=?";
            PreparedStatement stm = getConnection().prepareStatement(filedetails);
            stm.setString(1, personCode);
            stm.setInt(2, loginDTO.getLanguageId());
            for (file = stm.executeQuery(); file.next();) {
                if (file.getString("FILE_TYPE").equalsIgnoreCase("Witness_Statement")) {
                    FileUploadDto fileUploadDto = new FileUploadDto();

                    fileUploadDto.setFileUrl(file.getString("file_path"));
                    fileUploadDto.setFileName(file.getString("file_name"));
                    fileUploadDto.setFileUploadedDescription(file.getString("file_desc"));
                    fileUploadDto.setFileType(file.getString("FILE_TYPE"));
                    fileUploadDto.setUploadedFileBlob(file.getBlob("UPLOADED_FILE"));

                    // Writes into the OtherInfoDto held by witnessInfoDto, so that getter must
                    // return a non-null object. As above, the last matching row wins.
                    witnessInfoDto.getOtherInfoDto().setFileUploadDto(fileUploadDto);
                }
            }
        } catch (SQLException ex) {
            // Only SQLException is caught here, so runtime exceptions such as a null FILE_TYPE
            // reach the caller. The error goes to java.util.logging rather than to the shared
            // logger.
            Logger.getLogger(FIRSearchDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Loads the current ('C') record of one missing person in the language of the application-wide
     * logged-in user and maps it into victim DTOs tagged with the link case number and type. The
     * link type code is bound inside the left join on m_fir_linked_to to fetch its display text.
     * An unknown code therefore leaves FIR_LINKED_TO null instead of dropping the row.
     */
    public List<VictimInformationDto> getMissingPersonAsVictimForLinking(String missingPersonCd, String linkToOtherCaseNum, String linkToOtherCaseType) {

        logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
        // Placeholder order is: link type code in the join, then language, then person code. The
        // three setters below must keep that order.
        String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,IFNULL(p.first_name,'') first_name,IFNULL(p.middle_name,'')middle_name,IFNULL(p.last_name,'') last_name,p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS  ,gender.GENDER ,occupation.OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_person_info p left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=p.lang_cd where p.lang_cd=? and p.person_code=? and p.RECORD_STATUS = 'C'";

        try {
            con = getConnection();

            stm = con.prepareStatement(sql);
            stm.setString(1, linkToOtherCaseType);
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            stm.setString(3, missingPersonCd);
            for (rs = stm.executeQuery(); rs.next();) {

                VictimInformationDto victiveInfo = new VictimInformationDto();

                String firstName = rs.getString("first_name");
                String middleName = rs.getString("middle_name");
                String lastName = rs.getString("last_name");

                victiveInfo.getPersonalInfoDto().setFirstName(firstName);
                victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
                victiveInfo.getPersonalInfoDto().setLastName(lastName);
                // The alias is added only when it is non-null and non-empty, so a blank alias
                // never creates a list entry.
                if ((rs.getString("ALIAS1") != null) && (!"".equalsIgnoreCase(rs.getString("ALIAS1")))) {
                    victiveInfo.getPersonalInfoDto().getAliasList().add(rs.getString("ALIAS1"));
                }
                victiveInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
                victiveInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                if (rs.getString("MOBILE_1") != null) {
                    // MOBILE_1 is kept both as text and as a BigInteger. A non-numeric value makes
                    // the BigInteger constructor throw NumberFormatException, which the outer
                    // catch handles. That drops this victim and any later rows.
                    victiveInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
                }
                if (rs.getString("MOBILE_2") != null) {

                    victiveInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));

                    victiveInfo.getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
                }

                victiveInfo.getPersonalInfoDto().setUid(rs.getString("UID_NUM"));

                victiveInfo.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));

                victiveInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));

                victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                // getInt returns 0 for SQL NULL, so a missing age is skipped. For example, AGE 16
                // sets the juvenile flag to 1, while AGE 18 leaves the flag at its default.
                if (rs.getInt("AGE") != 0) {
                    if (rs.getInt("AGE") < 18) {
                        victiveInfo.setVictimJuvenile(1);

                    }
                }
                victiveInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                victiveInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                // YOB and AGE_MONTHS are copied only when non-zero, so NULL columns leave the
                // DTO's defaults in place.
                if (rs.getInt("YOB") != 0) {
                    victiveInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                }
                if (rs.getInt("AGE_MONTHS") != 0) {
                    victiveInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                }

                victiveInfo.getPersonalInfoDto().setGenderItem(rs.getString("GENDER"));
                victiveInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
                victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victiveInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
                victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
                victiveInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
                victiveInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
                victiveInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                victiveInfo.getPersonalInfoDto().setEmailId(rs.getString("Email"));

                victiveInfo.getPersonalInfoDto().setNationalityId(rs.getInt("nationality_cd"));
                victiveInfo.getOtherInfoDto().setNationalIDNum(rs.getString("nationality")); 
                victiveInfo.getOtherInfoDto().setNationality(rs.getString("nationality"));
                victiveInfo.getPersonalInfoDto().setNationality(rs.getString("nationality"));

                victiveInfo.getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));

                victiveInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
                victiveInfo.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
                victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));

                // The person code must be set before the two helper calls below, because both read
                // it back to query ID documents and addresses.
                victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));

                // IFNULL in the query turns missing name parts into empty strings. A person with
                // first "Ram", no middle name and last "Das" therefore gets "Ram  Das", with two
                // spaces.
                String fullName = firstName + ' ' + middleName + ' ' + lastName;
                fullName = fullName.replaceAll("null", "");
                victiveInfo.setFullName(fullName);

                // Both helpers open their own connection through getConnection. SQL errors inside
                // them are logged there, so the victim is still added with whatever they managed
                // to fill.
                getVictimIDDetailsFromMissingPerson(victiveInfo);
                getVictimAddressFromMissingPerson(victiveInfo);
                victimInfoList.add(victiveInfo);

            }

        } catch (Exception er) {
            // Any exception ends the loop, and the returned list holds only the victims mapped
            // before the failure.
            er.printStackTrace();
            logger.log(3, er);

        } finally {
            try {
                // Under JDBC, closing the statement also closes its open result set.
                stm.close();
            } catch (SQLException e) {
                logger.log(3, "Failed to close statement");
            }
        }
        return victimInfoList;
    }

    /**
     * Fills the victim's OtherInfoDto table with one row per current national ID document of the
     * person. Column one holds the ID type name and code; column two holds the ID number as both
     * name and key. The lookup uses the person code already set on the DTO.
     */
    private void getVictimIDDetailsFromMissingPerson(VictimInformationDto victimInformationDto) {
 
        Connection con = null;
        PreparedStatement stm = null;
        ResultSet rs = null;
        final String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC from t_person_nationality nationality left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD where nationality.PERSON_CODE=? and    nationality.LANG_CD=? and nationality.RECORD_STATUS = 'C' ";
        try {
            con = getConnection();
            stm = con.prepareStatement(query);
            stm.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = stm.executeQuery();
            // The list is cleared only after the query has run, so a failure in prepare or execute
            // leaves the earlier rows in place. Clearing also keeps repeated calls from
            // duplicating rows.
            victimInformationDto.getOtherInfoDto().getTableModelDtoList().clear();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneName(rs.getString("NATIONAL_ID_TYPE"));
                tableModelDto.setColumnOneKey(rs.getString("NationalId"));
                tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
                tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));    
                // ID type "1" carries the passport issue details
                if ("1".equals(tableModelDto.getColumnOneKey())) {
                    // The null check is done through getString, so a missing issue date leaves any
                    // earlier passport date untouched.
                    if (rs.getString("PASSPORT_ISSUE_DT") != null) {
                        victimInformationDto.getOtherInfoDto().setPassportIssueDate(rs.getDate("PASSPORT_ISSUE_DT"));
                    }
                    // The issue place is always set for this ID type. IFNULL in the query yields a
                    // single space when it is missing.
                    victimInformationDto.getOtherInfoDto().setPassportIssuePlace(rs.getString("PASSPORT_ISSUE_PLC"));
                }
                
                // Every ID row is added to the table, whether or not it carries passport details.
                victimInformationDto.getOtherInfoDto().getTableModelDtoList().add(tableModelDto);
 
            }
        } catch (SQLException sqlex) {

            logger.log(3, sqlex);
        }
    }
    /**
     * This Method is used to get victim address
     *
     * @param victimInformationDto
     */
    public void getVictimAddressFromMissingPerson(VictimInformationDto victimInformationDto) {
        logger.log(6, "getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            String query = "Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ? and pa.LANG_CD= ?  and pa.RECORD_STATUS = 'C' ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, victimInformationDto.getPersonalInfoDto().getPersonCode());
            // The language id is bound as its decimal string here, unlike the integer binding in
            // the other queries.
            psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
            for (rs = psmt.executeQuery(); rs.next();) {

                AddressDto addressDto = new AddressDto();
                // A null or non-numeric ADDR_TYPE throws NumberFormatException. The SQLException
                // handler here does not catch it, so it propagates to the caller, whose catch ends
                // its victim loop.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));

                // country 80 without a state falls back to the "select" combo text
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) {
                    addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setStateName(rs.getString("STATE"));
                }

                addressDto.setStateId(rs.getInt("STATE_CD"));
                // District follows the same rule as state, and both district name fields receive
                // the placeholder.
                if (rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0) {

                    addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

                    addressDto.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
                } else {
                    addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                addressDto.setCountryNameId(rs.getInt("country_cd"));
                addressDto.setPoliceStation(rs.getString("ps"));
                addressDto.setPoliceStationId(rs.getInt("PS_CD"));
                // The pin code is parsed only when present. Non-numeric text throws
                // NumberFormatException, which propagates the same way as for ADDR_TYPE.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));

                // Any value other than Y or N, including the single-space IFNULL default, leaves
                // the same-address flag unset.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }

                victimInformationDto.getAddressDtoList().add(addressDto);
                victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);
                // address type 1 is present, 2 is permanent
                if (addressDto.getAddressType() == 1) {
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                    // Builds the full address by joining the raw columns with spaces and then
                    // stripping "null". For example, "12", "Main Rd", NULL, "Ramnagar", "Sadar"
                    // becomes "12 Main Rd  Ramnagar Sadar".
                    String fullAddress = rs.getString("address_line_1") + " " + rs.getString("address_line_2") + " " + rs.getString("address_line_3") + " " + rs.getString("village") + " " + rs.getString("tehsil");
                    if (fullAddress != null) {
                        fullAddress = fullAddress.replaceAll("null", "");
                    }
                    victimInformationDto.setFullAddress(fullAddress);

                    // With several type-1 rows, the last one stays as the present address and
                    // supplies the full address text.
                    continue;
                }
                // Only type 2 reaches this branch; any other type code is kept only in the lists
                // above.
                if (addressDto.getAddressType() == 2) {
                    victimInformationDto.setAddressDto(addressDto);
                    victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
            }

        } catch (SQLException ex) {

            logger.log(3, ex);
        } finally {
            try {
                // Closing the statement also releases its result set. A close failure is logged
                // rather than thrown.
                psmt.close();
            } catch (SQLException ex) {

                logger.log(3, ex);
            }
        }
    }

   
}
