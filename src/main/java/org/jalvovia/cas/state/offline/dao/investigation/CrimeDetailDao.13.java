/*
 * Reads property, surety-person and file-upload records over JDBC and copies each result row into
 * DTOs that the caller supplies. Every query binds a property registration number or person code
 * together with the logged-in user's language id, so only rows in that user's language are
 * matched. getSuretyInfo fills the personal fields first and then calls getSuretyAddressInfo for
 * the same person code, and each of them opens its own connection. Every method logs what it
 * catches instead of rethrowing it, and calls releaseJDBCResources in a finally block.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.CoreInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Crime detail data access class.
 */
public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

    /**
     * Created once per DAO instance from this class's name, and used by every method for its entry
     * trace and for logging caught exceptions.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class
            .getName());

    /***
     * Fills the other property details, including its uploaded file.
     *
     ***/
    void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto,
                          Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");

        // Every join is a left join, so the other-property row is returned even when it has no
        // upload, parent code or property type. IFNULL turns missing upload columns into empty
        // strings. The property type is matched through the parent code, which is itself
        // restricted to MAJOR_PROPERTY = 0.
        String sql = "SELECT pa.CODE_TYPE, "
                + "m.PROPERTY,po.OTHER_SUBTYPE_CD,po.lost_value,po.recovered_value,po.others_desc,"
                + "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + "FROM t_property_others po left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd "
                + "left join t_property_info tp on  tp.prop_reg_num = po.PROP_REG_NUM and tp.LANG_CD = po.LANG_CD "
                + "left join m_parentcode pa on pa.PARENT_CD = tp.PROP_SUBTYPE_CD and pa.MAJOR_PROPERTY = 0 and pa.lang_cd = po.lang_cd "
                + "left join M_PROPERTY_TYPE m on m.PROPERTY_CD = po.OTHER_SUBTYPE_CD and m.PARENT_CD = pa.PARENT_CD and m.LANG_CD = po.LANG_CD "
                + "where po.prop_reg_num=? and po.lang_cd=? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = null;
        try {
            psmt = con.prepareStatement(sql);
            psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
            // The language id comes from the logged-in user rather than from the DTO, and the same
            // value is also used inside the join conditions.
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs1 = psmt.executeQuery();
            // A property with several uploaded files yields one row per file, and each row
            // overwrites the same DTO fields, so the last row wins. With no rows, the DTO is left
            // as it was.
            while (rs1.next()) {
                pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1
                        .getString("lost_value"));
                pOIOtherPropertyDto.setOtherPropertyRecovered(rs1
                        .getString("recovered_value"));
                pOIOtherPropertyDto.setOtherPropertyDescription(rs1
                        .getString("others_desc"));
                // File detail
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO()
                        .setUploadedFileBlob(rs1.getBlob("uploaded_file"));
                // The file fields go into the single upload DTO held by the property DTO, not into
                // a list, so only one file's details can be kept.
                pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(
                        rs1.getString("file_name"));
                pOIOtherPropertyDto
                        .getPoiOtherFileUploadedDTO()
                        .setFileUploadedDescription(rs1.getString("file_desc"));
                pOIOtherPropertyDto
                        .getPoiOtherFileUploadedDTO()
                        .setFileSerialNumber(rs1.getString("prop_file_srno"));
                pOIOtherPropertyDto.setOtherMinorCategory(rs1
                        .getString("PROPERTY"));
                // rs.getInt returns 0 when OTHER_SUBTYPE_CD is SQL NULL, so a missing subtype code
                // shows up as id 0.
                pOIOtherPropertyDto.setOtherMinorCategoryId(rs1
                        .getInt("po.OTHER_SUBTYPE_CD"));
                pOIOtherPropertyDto.setOtherTypeProperty(rs1
                        .getString("CODE_TYPE"));

            }

        } catch (Exception ex) {
            // Any failure is logged and swallowed despite the throws clause, so the caller may get
            // a partly filled DTO with no error.
            logger.log(3, ex);
        } finally {
            // The connection passed in is handed to releaseJDBCResources together with this
            // method's statement and result set.
            releaseJDBCResources(con, rs1, psmt);
        }

    }

    /**
     * Loads the personal details and addresses of a surety person.
     */
    public void getSuretyInfo(CoreInfoDto coreInfoDto, String suretyPersonCode) {
        logger.log(6,
                "getSuretyInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            // Opens its own connection; none is supplied by the caller.
            con = getConnection();
            // Correlated subselects turn relation, marital status, gender, occupation and ID-type
            // codes into labels in the person's language, and they return NULL when no label row
            // exists.
            String query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd) as GENDER,(Select OCCUPATION  from m_occupation oc where oc.OCCUPATION_CD=pi.OCCUPATION_CD And oc.LANG_CD=pi.lang_cd) as OCCUPATION,  (select  NATIONAL_ID_TYPE from m_national_id_doc_type ni where ni.NATIONAL_ID_TYPE_CD=pi.NATIONAL_ID_TYPE_CD and ni.lang_cd=pi.lang_cd) as NATIONAL_ID_TYPE,pi.NATIONAL_ID_NUM , pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.EMAIL,pi.YOB, pi.AGE_FROM_YRS, pi.AGE_TO_YRS, pi.AGE_MONTHS  from t_person_info pi  where  pi.PERSON_CODE=? and pi.lang_cd=?";

            psmt = con.prepareStatement(query);

            psmt.setString(1, suretyPersonCode);
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // Several matching rows would overwrite one another in the same personal-info DTO, so
            // the last row read wins.
            while (rs.next()) {

                coreInfoDto.getPersonalInfoDto().setUid(
                        rs.getString("UID_NUM"));
                coreInfoDto.getPersonalInfoDto()
                        .setFirstName(rs.getString("FIRST_NAME"));
                coreInfoDto.getPersonalInfoDto().setMiddleName(
                        rs.getString("MIDDLE_NAME"));
                coreInfoDto.getPersonalInfoDto().setLastName(
                        rs.getString("LAST_NAME"));
                coreInfoDto.getPersonalInfoDto()
                        .setAlias1(rs.getString("ALIAS1"));
                coreInfoDto.getPersonalInfoDto()
                        .setAlias2(rs.getString("ALIAS2"));
                coreInfoDto.getPersonalInfoDto().setRelationType(
                        rs.getString("RELATION_TYPE"));
                coreInfoDto.getPersonalInfoDto().setRelativeName(
                        rs.getString("RELATIVE_NAME"));
                coreInfoDto.getPersonalInfoDto().setRelativeAliasName(
                        rs.getString("RELATIVE_ALIAS"));
                coreInfoDto.getPersonalInfoDto()
                        .setGender(rs.getString("GENDER"));
                // AGE, YOB and the age-range columns come from getInt, which returns 0 for SQL
                // NULL, so an unknown age reads as 0.
                coreInfoDto.getPersonalInfoDto().setAge(rs.getInt("AGE"));
                coreInfoDto.getPersonalInfoDto().setYearOfBirth(
                        rs.getInt("YOB"));
                coreInfoDto.getPersonalInfoDto().setDateOfBirth(
                        rs.getDate("DOB"));

                coreInfoDto.getPersonalInfoDto().setAgeFrom(
                        rs.getInt("AGE_FROM_YRS"));
                coreInfoDto.getPersonalInfoDto()
                        .setAgeTo(rs.getInt("AGE_TO_YRS"));
                coreInfoDto.getPersonalInfoDto().setAgeInMonths(
                        rs.getInt("AGE_MONTHS"));

                coreInfoDto.getPersonalInfoDto().setOccupation(
                        rs.getString("OCCUPATION"));
                coreInfoDto.getPersonalInfoDto().setIdType(
                        rs.getString("NATIONAL_ID_TYPE"));
                coreInfoDto.getPersonalInfoDto().setIdNumber(
                        rs.getString("NATIONAL_ID_NUM"));
                coreInfoDto.getPersonalInfoDto().setMaritalStatus(
                        rs.getString("MARITAL_STATUS"));
                // Both mobile numbers are set only when both are non-null and they are not both
                // zero. For example, MOBILE_1 = 9876 with MOBILE_2 = 0 gives "9876-0", which is
                // not "0-0", so both are stored, including "0". If either value is NULL, neither
                // number is set.
                if (rs.getBigDecimal("MOBILE_1") != null && rs
                        .getBigDecimal("MOBILE_2") != null) {
                    if (!(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs
                            .getBigDecimal("MOBILE_2").toString()).equals("0-0")) {
                        coreInfoDto
                                .getPersonalInfoDto()
                                .setMobOne(
                                        rs.getBigDecimal("MOBILE_1").toString());
                        coreInfoDto
                                .getPersonalInfoDto()
                                .setMobileNumberSecond(
                                        rs.getBigDecimal("MOBILE_2").toString());
                    }

                }
                // The landline is skipped when it is NULL or exactly "--".
                if (!(rs.getString("TELEPHONE") == null)) {
                    if (!rs.getString("TELEPHONE").equals("--")) {
                        coreInfoDto.getPersonalInfoDto().setLandlineNumber(
                                rs.getString("TELEPHONE"));
                    }

                }

                coreInfoDto.getPersonalInfoDto()
                        .setEmailId(rs.getString("EMAIL"));
            }
            // Addresses are loaded even when no person row was found. They are loaded while this
            // method's connection is still open, because it is released only in the finally block
            // below.
            getSuretyAddressInfo(coreInfoDto, suretyPersonCode);
        } catch (SQLException ex) {
            // Only SQLException is caught here, so a runtime exception from the address lookup,
            // such as a failed number parse, passes on to the caller after the finally block runs.
            logger.log(3, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

    /**
     * Loads the present and permanent addresses of a surety person.
     */
    private void getSuretyAddressInfo(CoreInfoDto coreInfoDto,
                                      String suretyPersonCode) {
        logger.log(6,
                "getSuretyAddressInfo(CoreInfoDto coreInfoDto,String suretyPersonCode)");
        Connection con = null;
        PreparedStatement psmt = null;
        ResultSet rs = null;
        try {
            con = getConnection();

            // The language id is written into the SQL text as a quoted literal, so the statement
            // has a single placeholder, for the person code. The district name comes from a
            // database function given the police station, language and district codes.
            String query = "SELECT p.ADDR_TYPE,p.person_code,p.address_line_1,p.address_line_2, p.address_line_3,p.VILLAGE,p.TEHSIL,n.NATIONALITY,  s.STATE,p.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRICT_CD) AS district, ps.PS,p.PINCODE FROM  t_person_address p  left JOIN m_nationality n ON  p.COUNTRY_CD=n.NATIONALITY_CD AND p.LANG_CD = n.LANG_CD  left JOIN m_state s ON   p.STATE_CD=s.STATE_CD  AND p.LANG_CD = s.LANG_CD  left JOIN m_district d ON  p.DISTRICT_CD=d.District_CD AND p.LANG_CD = d.LANG_CD  LEFT JOIN m_police_station ps ON  p.PS_CD=ps.PS_CD AND p.LANG_CD = ps.LANG_CD WHERE p.PERSON_CODE=? AND p.LANG_CD = '"
                    + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);

            psmt.setString(1, suretyPersonCode);
            rs = psmt.executeQuery();

            // Each address row becomes a new AddressDto.
            while (rs.next()) {

                AddressDto addressDto = new AddressDto();
                // Integer.parseInt throws NumberFormatException if ADDR_TYPE is NULL or not
                // numeric, and the SQLException handler does not catch it.
                addressDto.setAddressType(Integer.parseInt(rs
                        .getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("address_line_2"));
                addressDto
                        .setColonyLocalityArea(rs.getString("address_line_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));

                // The text "DEFAULT_VALUE" is removed from the state, district and police-station
                // names, so a name of exactly "DEFAULT_VALUE" is stored as an empty string. A NULL
                // name leaves the field unset.
                if (!(rs.getString("STATE") == null)) {
                    addressDto.setStateName(rs.getString("STATE").replace(
                            "DEFAULT_VALUE", ""));
                }
                if (!(rs.getString("DISTRICT") == null)) {
                    addressDto.setDistrict(rs.getString("DISTRICT").replace(
                            "DEFAULT_VALUE", ""));
                }
                if (!(rs.getString("ps") == null)) {
                    addressDto.setPoliceStation(rs.getString("ps").replace(
                            "DEFAULT_VALUE", ""));
                }

                // Only "Y" or "N", in either case, sets the same-as-permanent flag. NULL or any
                // other value leaves the flag as it is.
                if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else if ("N".equalsIgnoreCase(rs
                        .getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(false);
                }

                // A non-null PINCODE that is not a plain integer throws NumberFormatException,
                // which propagates just as a bad ADDR_TYPE does.
                if (!(rs.getString("PINCODE") == null)) {
                    addressDto.setPinCode(Integer.parseInt(rs
                            .getString("PINCODE")));
                }

                // Type 1 is stored as the present address and type 2 as the permanent one. A
                // second row of the same type replaces the first, and any other type is neither
                // present nor permanent.
                if (rs.getInt("ADDR_TYPE") == 1) {

                    addressDto.setAddressType(1);
                    coreInfoDto.getAddressInformationDto().setPresentAddressDto(
                            addressDto);

                } else if (rs.getInt("ADDR_TYPE") == 2) {

                    addressDto.setAddressType(2);
                    coreInfoDto.getAddressInformationDto()
                            .setPermanentAddressDto(addressDto);

                }

                // Every row, whatever its type, is also passed to setAddressDtoList.
                coreInfoDto.setAddressDtoList(addressDto);

            }

        } catch (SQLException ex) {
            logger.log(3, ex);

        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }

    /**
     * Builds a table-model list of the electric ID entries for one property and stores it on
     * pOIElectrical. The con argument is replaced at once by a connection from getConnection, so
     * the caller's connection is not used for the query.
     */
    public void loadElectricMultipleIdType(String prop_reg_num, Connection con,
                                           int langCd, POIElectrical pOIElectrical) {
        logger.log(6,
                " Inside loadElectricMultipleIdType(String prop_reg_num, Connection con, int langCd,POIElectrical pOIElectrical)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        String idQuery = "Select eid.ELEC_ID_TYPE_CD,idt.ELEC_ID_TYPE,eid.ELEC_ID_NUM from t_property_electric_id eid  left join m_electric_id_type idt on idt.ELEC_ID_TYPE_CD=eid.ELEC_ID_TYPE_CD and idt.lang_cd= eid.lang_cd where eid.PROP_REG_NUM=? and eid.lang_cd=? ";
        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, prop_reg_num);
            psmt.setInt(2, langCd);
            rs = psmt.executeQuery();
            // A new list is built on each call and replaces the existing one rather than adding to
            // it. No rows gives an empty list, and a failure before the assignment leaves the old
            // list in place.
            List<TableModelDto> list = new ArrayList<TableModelDto>();
            while (rs.next()) {
                TableModelDto tableModelDto = new TableModelDto();
                // Column one holds the ID type label with its code as the key, and column two
                // holds the ID number. The label is NULL when no type row matches in this
                // language.
                tableModelDto.setColumnOneName(rs.getString("ELEC_ID_TYPE"));
                tableModelDto
                        .setColumnOneKey(rs.getString("ELEC_ID_TYPE_CD"));
                tableModelDto.setColumnTwoName(rs.getString("ELEC_ID_NUM"));
                list.add(tableModelDto);
            }
            pOIElectrical.setIdTypeList(list);
        } catch (SQLException e) {
            logger.log(3, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }

    // Loads the uploaded files of the drugs property into the crime details
    private POIDrugsDto getDrugsFile(POIDrugsDto pOIDrugsDto,
                                     CrimeDetailsDto crimeDetailsDto) {
        logger.log(
                6,
                "getFileDownloaded(LostPropertyBaseDto lostPropertyBaseDto, String regNumber)");
        Connection con = null;

        PreparedStatement psmt = null;
        ResultSet rs = null;

        // Only uploads whose record_status is 'C' are read. The left joins add the file type and
        // subtype labels without dropping rows that lack them.
        String idQuery = "select t.FILE_NAME,t.FILE_DESC,t.PROP_FILE_SRNO,t.uploaded_file,ft.FILE_TYPE,fst.FILE_SUB_TYPE, t.FILE_TYPE_CD,t.FILE_SUBTYPE_CD from t_property_file_uploads t "
                + " left join m_upload_file_type ft on ft.FILE_TYPE_CD = t.FILE_TYPE_CD and ft.LANG_CD = t.LANG_CD "
                + " left join m_upload_file_sub_type fst on fst.FILE_SUB_TYPE_CD = t.FILE_SUBTYPE_CD and fst.LANG_CD = t.LANG_CD "
                + " where t.prop_reg_num =? and t.lang_cd = ? and t.record_status = 'C' ";

        try {
            con = getConnection();
            psmt = con.prepareStatement(idQuery);
            psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt.executeQuery();

            // The list is cleared only after the query succeeds, so repeated calls do not pile up
            // duplicates, and a failed query leaves the earlier list in place. The list cleared
            // and filled belongs to crimeDetailsDto, while the registration number is read from
            // the pOIDrugsDto argument.
            crimeDetailsDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList()
                    .clear();

            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileUploadedDescription(rs
                        .getString("FILE_DESC"));
                fileUploadDto.setFileSerialNumber(rs
                        .getString("PROP_FILE_SRNO"));
                fileUploadDto.setFileType(rs.getString("FILE_TYPE"));
                // The type and subtype codes come from getInt, so NULL codes become 0.
                fileUploadDto.setFileTypeCode(rs.getInt("FILE_TYPE_CD"));
                fileUploadDto.setSubFileType(rs.getString("FILE_SUB_TYPE"));
                fileUploadDto.setFileSubTypeCode(rs.getInt("FILE_SUBTYPE_CD"));
                fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
                crimeDetailsDto.getPropertyOfInterestDto().getPoiDrugsDto().getFileUploadDtoList()
                        .add(fileUploadDto);
            }
        } catch (SQLException e) {
            logger.log(6, e);
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
        // The argument is returned unchanged, and the loaded files are available only through
        // crimeDetailsDto.
        return pOIDrugsDto;
    }

}
