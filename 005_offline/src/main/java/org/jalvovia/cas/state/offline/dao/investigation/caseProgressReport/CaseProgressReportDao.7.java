/*
 * Reads case progress report data from a relational database through JDBC prepared statements and
 * fills caller-supplied DTOs in place. Each query binds keys taken from the DTO plus a language
 * id, then copies each result row's columns into DTO fields. getAccusedList sets an accused serial
 * number on each accused DTO, and that number is the key getAccusedAddressDetails binds to load
 * addresses for one accused. The public methods log exceptions at level 3 and return normally, so
 * a failure leaves the DTO only partly filled. getOthersDetails instead throws to its caller,
 * which supplies and owns the connection.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    /**
     * Needs the property registration number already set on the DTO, and uses the caller's
     * connection. The left join yields one row per uploaded file, or a single row with empty file
     * columns through IFNULL. Every row overwrites the same fields, so after the loop the DTO
     * holds the last row's file details. With no matching row the DTO is left unchanged.
     */
    void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(6, "Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
        String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,"
                + "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
                + "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_others po left join "
                + "t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd where po.prop_reg_num=? and po.lang_cd=? ";
        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
        // The language comes from the application-wide logged-in user rather than from the DTO.
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
            pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
            pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));

            // The nested file DTO is fetched again for each setter, so getPoiOtherFileUploadedDTO
            // must return a non-null object or a NullPointerException is thrown.
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }

    /**
     * Finds the staff person's full name for the FIR's assigned code, which must match the DTO's
     * ioCd. User and staff rows are matched at lang_cd 99, and only the FIR row is matched at the
     * user's language. If several rows match, the last name read wins. If none match, ioCdName
     * keeps its previous value. The same DTO instance is returned.
     */
    public CaseProgressReportBaseDto getIOName(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            String query = "select tu.LOGIN_ID,ps.person_full_name  from t_user_info tu "
                    + " inner join t_fir_registration fir "
                    + " on  fir.ASSIGNED_IO_CD=tu.PS_STAFF_CD and tu.LANG_CD=99 "
                    + " join m_ps_staff_info ps on ps.ps_staff_cd=fir.ASSIGNED_IO_CD and ps.lang_cd=99 "
                    + " where fir.FIR_REG_NUM = ? and fir.LANG_CD=? and fir.ASSIGNED_IO_CD=? ";
            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // The code is bound as text, so a value of 1042 is sent as "1042".
            psmt.setString(3, String.valueOf(caseProgressReportBaseDto.getIoCd()));
            rs = psmt.executeQuery();

            while (rs.next()) {
                caseProgressReportBaseDto.setIoCdName(rs.getString("person_full_name"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                // Closing the statement also closes its result set under JDBC rules.
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return caseProgressReportBaseDto;
    }

    /**
     * Replaces the DTO's accused list with the accused rows for its FIR. Both query forms keep
     * only rows with the highest crm_detail_srno recorded for that FIR, skip record_status 'D',
     * and resolve gender, marital status and relation type through left joins, so missing codes
     * still return the person. The non-registration form also left joins the accused case progress
     * rows for the report's case progress number.
     */
    public void getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto, boolean isFromRegistration) {

        logger.log(6, "Inside getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto)");

        String query = "";
        if (isFromRegistration) {
            query = "select IFNULL(cv.first_name,'') as first_name ,IFNULL(cv.middle_name,'') as middle_name,"
                    + "IFNULL(cv.last_name,'') as last_name,cv.relative_name,cv.accused_srno,cv.uid_num,"
                    + "cv.ACCUSED_SUSPECT,cv.ARREST_SURREND,FN_GET_DATE_INFO(cv.ARREST_SURR_DT) as ARREST_SURR_DT "
                    + ",IFNULL(cv.ALIAS1,'') as ALIAS1,IFNULL(cv.ALIAS2,'') as ALIAS2,  IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,"
                    + "FN_GET_DATE_INFO(cv.DOB) as DOB,cv.AGE,cv.AGE_FROM_YRS,cv.AGE_TO_YRS,cv.YOB,cv.AGE_MONTHS, cv.RELATIVE_NAME,"
                    + "cv.TELEPHONE,cv.MOBILE_1,cv.MOBILE_2,cv.EMAIL,rt.RELATION_TYPE  from t_accused_info cv  left join m_gender mg on "
                    + "cv.GENDER_CD=mg.GENDER_CD and cv.lang_cd=mg.lang_cd  left join m_marital_status ms on "
                    + "cv.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and cv.lang_cd=ms.lang_cd  left join m_relation_type rt on "
                    + "cv.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and cv.lang_cd=rt.lang_cd  where cv.crm_detail_srno=(select max(crm_detail_srno)"
                    + " from t_accused_info  where fir_reg_num=?) "
                    + "and cv.lang_cd=?"
                    + " and cv.record_status <> 'D' ";
        } else {
            // The case progress placeholder sits in the join clause, so it is the first parameter,
            // ahead of the FIR number in the subquery and the language in WHERE.
            query = "select IFNULL(acp.IDENT_PARADE_RESULT,'') as IDENT_PARADE_RESULT,FN_GET_DATE_INFO(acp.IDENT_PARADE_DT) as IDENT_PARADE_DT, "
                    + " IFNULL(acp.WOUND_REASON_DETAILS,'') as WOUND_REASON_DETAILS,IFNULL(acp.EVIDENCE_DETAILS,'') as EVIDENCE_DETAILS, "
                    + "IFNULL(cv.first_name,'') as first_name ,IFNULL(cv.middle_name,'') as middle_name,IFNULL(cv.last_name,'') as last_name,cv.relative_name,"
                    + "cv.accused_srno,cv.uid_num,"
                    + "cv.ACCUSED_SUSPECT,cv.ARREST_SURREND,FN_GET_DATE_INFO(cv.ARREST_SURR_DT) as ARREST_SURR_DT "
                    + ",IFNULL(cv.ALIAS1,'') as ALIAS1,IFNULL(cv.ALIAS2,'') as ALIAS2,  IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,"
                    + "FN_GET_DATE_INFO(cv.DOB) as DOB,cv.AGE,cv.AGE_FROM_YRS,cv.AGE_TO_YRS,cv.YOB,cv.AGE_MONTHS, cv.RELATIVE_NAME,"
                    + "cv.TELEPHONE,cv.MOBILE_1,cv.MOBILE_2,cv.EMAIL,rt.RELATION_TYPE  from t_accused_info cv  left join m_gender mg on "
                    + "cv.GENDER_CD=mg.GENDER_CD and cv.lang_cd=mg.lang_cd  left join m_marital_status ms on "
                    + "cv.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and cv.lang_cd=ms.lang_cd  left join m_relation_type rt on "
                    + "cv.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and cv.lang_cd=rt.lang_cd  left join t_accused_case_progress acp on acp.CASE_PROG_SRNO=?"
                    + " and acp.ACCUSED_SRNO=cv.ACCUSED_SRNO and acp.lang_cd=cv.lang_cd "
                    + " where cv.crm_detail_srno=(select max(crm_detail_srno)"
                    + " from t_accused_info "
                    + " where fir_reg_num=?) "
                    + "and cv.lang_cd=?"
                    + " and cv.record_status <> 'D' ";
        }

        // The list is attached to the DTO only after every row is read. If an exception is thrown,
        // the DTO keeps whatever list it held before.
        List<AccusedSuspectDetailsDto> accusedList = new ArrayList<>();
        try {
            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;
            con = this.getConnection();
            smt = con.prepareStatement(query);
            // the case progress number is only bound for the query that joins the case progress table
            int paramIndex = 1;
            if (!isFromRegistration) {
                smt.setString(paramIndex++, String.valueOf(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()));
            }
            // Parameter positions depend on the branch. For a report, 1 is the case progress
            // number, 2 the FIR and 3 the language. From registration, 1 is the FIR and 2 the
            // language.
            smt.setString(paramIndex++, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(paramIndex, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AccusedSuspectDetailsDto accusedSuspectDetailsDto = new AccusedSuspectDetailsDto();
                accusedSuspectDetailsDto.setAccusedSerialNumber(rs.getString("accused_srno"));
                // IFNULL turns missing name parts into empty strings, so the join never contains
                // "null". A missing middle name gives a double space, as in "A" + " " + "" + " " +
                // "B" = "A  B".
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(
                        rs.getString("first_name")+" "+rs.getString("middle_name")+" "+rs.getString("last_name"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
                
                accusedSuspectDetailsDto.setArrestStatusOfSuspect(rs.getString("ARREST_SURREND"));
                accusedSuspectDetailsDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
                
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // JDBC getInt returns 0 for SQL NULL, so unknown ages and years arrive as 0.
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                // A null mobile number or one stored as "0" is shown as an empty string. Any other
                // value is copied as it is.
                if(rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0"))
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond((rs.getString("MOBILE_2")));
               else
                    accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(""); 
                  if(rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0"))
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                  else
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(""); 
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));

                // These columns exist only in the case progress query. Reading them after the
                // registration query would raise an SQLException for an unknown column.
                if (!isFromRegistration) {

                    accusedSuspectDetailsDto.setIdentificationParadeResult(rs.getString("IDENT_PARADE_RESULT"));
                    // The date is formatted only when it is non-null and non-empty. Otherwise the
                    // DTO keeps its default parade date.
                    if (rs.getString("IDENT_PARADE_DT") != null && !rs.getString("IDENT_PARADE_DT").isEmpty()) {
                        accusedSuspectDetailsDto.setIdentificationParadeDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(rs.getString("IDENT_PARADE_DT")));
                    }
                    accusedSuspectDetailsDto.setReasonForWoundForAccusedBody(rs.getString("WOUND_REASON_DETAILS"));
                }
                accusedList.add(accusedSuspectDetailsDto);

            }
            caseProgressReportBaseDto.setAccusedList(accusedList);
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
        

    /**
     * Loads every address of one accused in the given user's language. The joins to nationality,
     * state, district and police station are inner joins, so an address whose code has no lookup
     * row in that language is not returned. Each row is added to the address list. Type 1 also
     * becomes the present address and type 2 the permanent one, with a later row of the same type
     * replacing an earlier one. Other types appear only in the list.
     */
    public void getAccusedAddressDetails(AccusedSuspectDetailsDto accusedSuspectDetailsDto,LoggedInUserDto loginDTO) {
        logger.log(6, "getAccusedAddressDetails(AccusedSuspectDetailsDto accusedSuspectDetailsDto,LoggedInUserDto loginDTO)");
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDRESS_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,"
                + "t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state,"
                + "m_dist.district,m_police.ps from t_accused_addresses t_addr join "
                + "m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd "
                + "And m_nation.lang_cd=t_addr.lang_cd join m_state m_stat on m_stat.state_cd =t_addr.state_cd "
                + "And m_stat.lang_cd=t_addr.lang_cd join m_district m_dist on m_dist.district_cd=t_addr.distrct_cd "
                + "And m_dist.lang_cd=t_addr.lang_cd   join m_police_station m_police on "
                + "m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd    where t_addr.accused_srno=?"
                + " and t_addr.lang_cd=?";

        try {
            PreparedStatement smt = null;
            ResultSet rs = null;
            Connection con = this.getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, accusedSuspectDetailsDto.getAccusedSerialNumber());
            smt.setInt(2, loginDTO.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // A non-numeric type throws NumberFormatException, which the outer catch logs.
                // Reading then stops, and the addresses already added stay on the DTO.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // Lookup names equal to "DEFAULT_VALUE" in any letter case are not copied, so the
                // field keeps its prior value.
                if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setPoliceStation((rs.getString("ps")));
                }
                // The pincode is parsed only when present. A null pincode leaves the DTO's pin
                // code unset.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Only "Y" or "y" gives true. Calling equalsIgnoreCase on the literal also maps a
                // null column to false.
                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

                // The same column is read again as an int to choose which slot, if any, the
                // address fills.
                if (rs.getInt("ADDRESS_TYPE") == 1) {
                    accusedSuspectDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDRESS_TYPE") == 2) {
                    accusedSuspectDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                accusedSuspectDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
}
