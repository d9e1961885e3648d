package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.DeadPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

    public void getDeadBodyDetailList(CaseProgressReportBaseDto caseProgressReportBaseDto,
            ResourceBundle resourcebundle) {
        logger.log(6, "Inside getDeadPersonList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        // Five placeholders: the FIR number is bound at 1 and 3, and the language id at 2, 4 and
        // 5. The bodies are those registered against this FIR directly plus those linked to it
        // through t_fir_link_other_case with type 3.
        String query = "select distinct com.POSTMORTEM_DETAILS,com.linked_fir_num,pi.UID_NUM,mdc.death_cause,ifnull(pi.first_name,'') as first_name,ifnull(pi.middle_name,'') as middle_name,ifnull(pi.last_name,'') as last_name,ifnull(pi.relative_name,'') as relative_name,pi.person_code,IFNULL(db_doc.DOCTOR_OPINION,'') as DOCTOR_OPINION ,IFNULL(pi.ALIAS1,'') as ALIAS1,IFNULL(pi.ALIAS2,'') as ALIAS2,IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(pi.DOB) as DOB, pi.AGE,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.YOB,pi.AGE_MONTHS,pi.RELATIVE_NAME,pi.TELEPHONE,pi.MOBILE_1,pi.MOBILE_2,pi.EMAIL,rt.RELATION_TYPE  from t_dead_body_registration com  left join t_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.lang_cd = pi.lang_cd  left join m_gender mg on pi.GENDER_CD=mg.GENDER_CD and pi.lang_cd=mg.lang_cd  left join m_marital_status ms on pi.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and pi.lang_cd=ms.lang_cd  left join m_relation_type rt on pi.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and pi.lang_cd=rt.lang_cd  left  join t_dead_body_doctors db_doc on com.DB_INQUEST_NUM=db_doc.DB_INQUEST_NUM and com.lang_cd = db_doc.lang_cd  left join m_death_cause mdc on db_doc.death_cause_cd = mdc.death_cause_cd and db_doc.lang_cd = mdc.lang_cd where  com.db_inquest_num in (select (td.db_inquest_num) as reg_num from t_dead_body_registration td where td.linked_fir_num=? and td.lang_cd=? group by death_cause union select (tf.other_CASE_NUM) as reg_num from t_fir_link_other_case tf  where tf.fir_reg_num=? and tf.other_case_type_cd =3 and tf.lang_cd=?) and com.lang_cd =?;";
        List<DeadPersonDto> deadPersonList = new ArrayList<>();
        try {

            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;

            con = this.getConnection();
            smt = con.prepareStatement(query);
            // These bindings must stay in the same order as the placeholders in the query.
            smt.setString(1, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                DeadPersonDto deadPersonDto = new DeadPersonDto();
                deadPersonDto.setDeadBodyPersonCode(rs.getString("person_code"));
                // The query turns null name parts into empty strings, so a missing name arrives as
                // "" rather than null. When the check fails, the localized "Name_Unidentified"
                // label is shown instead.
                if (rs.getString("first_name") != null && !"".equalsIgnoreCase(rs.getString("first_name"))
                        && rs.getString("middle_name") != null && !"".equalsIgnoreCase(rs.getString("first_name"))
                        && rs.getString("last_name") != null && !"".equalsIgnoreCase(rs.getString("first_name"))) {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto()
                            .setFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " "
                                    + rs.getString("last_name"));
                } else {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto()
                            .setFullName(resourcebundle.getString("Name_Unidentified"));
                }
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto()
                        .setReasonDeatchPostMortem(rs.getString("death_cause"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // JDBC getInt returns 0 for SQL NULL, so a missing age, age range, birth year or
                // age in months is stored as 0.
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                // Mobile Number 2
                if (rs.getString("MOBILE_2") == null || rs.getString("MOBILE_2").equals("0")) {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond("");
                } else {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto()
                            .setMobileNumerSecond(rs.getString("MOBILE_2"));
                }
                // Mobile Number 1
                if (rs.getString("MOBILE_1") == null || rs.getString("MOBILE_1").equals("0")) {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst("");
                } else {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto()
                            .setMobileNumerfirst(rs.getString("MOBILE_1"));
                }
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                deadPersonList.add(deadPersonDto);

            }
            // Any exception is logged and swallowed before this point, so on failure the DTO keeps
            // whatever list it had before.
            caseProgressReportBaseDto.setDeadPersonList(deadPersonList);

        } catch (Exception e) {
            logger.log(3, e);
        }
    }

    /*
     * This function finds Address List of a DeadBody
     */
    public void getDeadPersonAddressDetails(DeadPersonDto deadPersonDto, LoggedInUserDto loginDTO) {
        logger.log(6,
                "inside getVictimAddressDetails(VictimDetailsDto victimDetailsDto,LoggedInUserDto loginDTO) ");
        // The joins are inner joins. An address whose country, state, district or police station
        // code has no master row in the same language is not returned.
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,"
                + "t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,"
                + "m_nation.nationality, m_stat.state,m_dist.district,m_police.ps from t_person_address t_addr "
                + "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
                + "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
                + "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd  "
                + " join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd  "
                + "  where t_addr.person_code=? and t_addr.lang_cd=?";

        PreparedStatement smt = null;
        ResultSet rs = null;
        try {
            Connection con = this.getConnection();
            smt = con.prepareStatement(query);

            smt.setString(1, deadPersonDto.getDeadBodyPersonCode());
            smt.setInt(2, loginDTO.getLanguageId());

            rs = smt.executeQuery();

            // The list is cleared first so that calling this again for the same person does not
            // add the addresses twice.
            deadPersonDto.getCoreInfoDto().getAddressDtoList().clear();

            while (rs.next()) {
                AddressDto addressDto = new AddressDto();

                // A non-numeric ADDR_TYPE throws here. The catch below then ends the loop, leaving
                // only the addresses read so far.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // A master row named "DEFAULT_VALUE" leaves the matching field unset instead of
                // showing that text.
                if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }

                // The PIN code is parsed only when present, so a null PINCODE leaves the DTO's
                // default value.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                // Only "y" or "Y" means the permanent address is the same; any other value gives
                // false.
                if (rs.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("y")) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

                // Type 1 is the present address and type 2 the permanent one. If a person has
                // several rows of one type, the last row wins. Every row, whatever its type, is
                // also added to the list.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    deadPersonDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    deadPersonDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                deadPersonDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
            }

        } catch (Exception e) {
            logger.log(3, e);
        }

    }

    /**
     * The passed DTO is replaced by a new object for each row, so the caller's object is not
     * filled in. Results come back only in the returned list. The FIR number and both date strings
     * must not be null; an empty string turns that filter off.
     */
    public List<CaseProgressReportBaseDto> getRegisteredCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto,
                                                                           String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        logger.log(6, " getRegisteredCaseProgressReport(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, " +
                "String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        java.sql.Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        int lang_cd = loginDto.getLanguageId();
        List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<>();

        try {
            con = this.getConnection();
            String query = "Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.RECORD_CREATED_ON) as RECORD_CREATED_ON,tfir.CASE_PROG_SRNO, IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION from t_case_progress tfir  inner join t_fir_registration tf on tf.FIR_REG_NUM=tfir.FIR_REG_NUM and tf.lang_cd=tfir.lang_cd  left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=tfir.CASE_PROG_ACTION_CD and cpa.lang_cd=tfir.lang_cd   left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tf.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd  where tfir.LANG_CD= ' " + lang_cd + " ' ";
            // values bound to the statement's placeholders, in order
            List<String> params = new ArrayList<>();
            // The search text is matched against the last four characters of the FIR number. For
            // example, "12" matches a number ending in "0123".
            if (!firRegNum.equals("")) {
                query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
                params.add("%" + firRegNum + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) <='" + toDateSearch + "'";
            }
            // Users holding role code 2 see every case. Anyone else sees only cases whose current
            // reassignment (record_status 'C') names them as the investigating officer.
            if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query += "  ORDER BY tfir.FIR_REG_NUM DESC";
            } else {
                query += " and fir_reassign.ASSIGN_IO_CD = ?  ORDER BY tfir.FIR_REG_NUM DESC";
                // The staff code is bound as a string, like the FIR search text.
                params.add(String.valueOf(loginDto.getPsStaffCd()));
            }
            smt = con.prepareStatement(query);
            // Values are bound in the order their conditions were appended, which matches the
            // order of the placeholders.
            for (int i = 0; i < params.size(); i++) {
                smt.setString(i + 1, params.get(i));
            }
            rs = smt.executeQuery();
            while (rs.next()) {
                caseProgressReportBaseDto = new CaseProgressReportBaseDto();
                caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                caseProgressReportBaseDto.setRegistrationDate(rs.getString("RECORD_CREATED_ON"));
                caseProgressReportBaseDto.setCaseProgressRegistrationNumber(rs.getString("CASE_PROG_SRNO"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOnInstruction(rs.getString("CASE_PROG_ACTION"));
                // The IO code comes from the logged-in user, not from the row.
                caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
                caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);
            }


        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            // The connection, result set and statement are released on every path, including after
            // a SQLException.
            releaseJDBCResources(con, rs, smt);
        }
        return caseProgressReportBaseDtoList;
    }

    /**
     * This only delegates to saveCaseProgressReport and returns its result.
     */
    public boolean registerCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto)");
        boolean flag = false;
        flag = saveCaseProgressReport(caseProgressReportBaseDto);


        return flag;
    }

    public boolean saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        // Fourteen placeholders. RECORD_CREATED_ON is set by the database clock, and
        // ORIGINAL_RECORD and RECORD_SYNC_FROM are fixed literals.
        String propertySeizureQuery = "INSERT INTO T_CASE_PROGRESS (CASE_PROG_SRNO,LANG_CD,FIR_REG_NUM,IDENTIFICATION_PARADE_DT,"
                + "IDENTIFICATION_PARADE_RESULT, "
                + " DELAY_FSL_REASON,PENDING_INVESTIGATION,OTHER_PENDING_INVESTIGATION, "
                + " SUPERVISOR_REMARKS,CASE_PROG_ACTION_CD,CASE_PROG_ACTION_OTH, "
                + " SDPO_CLARIFICATION,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,ACC_INJURY_DETAILS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,now(),?,1,'PS',?)";

        try {
            try {

                con = this.getConnection();
                // With auto-commit off, the case progress row, the pending work rows and the
                // accused rows are committed together or rolled back together.
                con.setAutoCommit(false); // Start Transaction
                pst = con.prepareStatement(propertySeizureQuery);

                // The serial number is generated on the same connection, so it runs inside this
                // transaction. It is written back to the DTO before the insert and stays there
                // even if the save later fails.
                String caseProgNum = new JALVOVIANumberGeneratorBo().getCaseReportSRNO(
                        CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        caseProgressReportBaseDto.getFirNumber(), con);
                caseProgressReportBaseDto.setCaseProgressRegistrationNumber(caseProgNum);
                pst.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                pst.setString(3, caseProgressReportBaseDto.getFirNumber());
                java.sql.Date tt = JalvoviaFormatUtils.getSqlDate(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate());
                pst.setDate(4, tt);
                pst.setString(5, caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeResult());
                pst.setString(6, caseProgressReportBaseDto.getInvestigationProgressDto().getReasonForDelayInSendingSampleToFSL());
                pst.setString(7, caseProgressReportBaseDto.getInvestigationProgressDto().getPendingWorkInInvestigation());
                pst.setString(8, caseProgressReportBaseDto.getInvestigationProgressDto().getPendingWorkOthers());
                pst.setString(9, caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor());
                pst.setString(10, caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());
                pst.setString(11, caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());
                pst.setString(12, caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());
                pst.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
                pst.setString(14, caseProgressReportBaseDto.getInvestigationProgressDto().getBriefaccusedWound());

                pst.executeUpdate();
                // Both helpers receive this connection, so their writes belong to the same
                // uncommitted transaction.
                pendingWorkInvest(caseProgressReportBaseDto, con);
                insertAccusedDetails(caseProgressReportBaseDto, con);

                // saved becomes true only after the commit succeeds.
                con.commit();

                saved = true;
            } catch (SQLException e) {
                logger.log(6, "Error while inserting in T_CASE_PROGRESS ");
                try {
                    con.rollback();
                } catch (SQLException ex) {
                    logger.log(7, ex);
                }
            } catch (Exception ex) {
                logger.log(6, "Error while inserting in T_CASE_PROGRESS ");
                logger.log(7, ex);
                con.rollback();
                ShowError.show(CCTNSAPP.getInstance(), ex);
                saved = false;
            }
        } catch (Throwable e) {
            return saved;
        }

        return saved;
    }

}
