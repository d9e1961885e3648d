/*
 * Reads and writes case progress data for the offline case application over JDBC. Each of the
 * three query methods opens its own connection with getConnection and passes connection, result
 * set and statement to releaseJDBCResources in a finally block, so nothing stays open between
 * calls. getDeadBodyDetailList fills a dto's dead person list for one FIR.
 * getDeadPersonAddressDetails then loads addresses for one of those persons, keyed by the person
 * code the first method set. getRegisteredCaseProgressReport builds a filtered search, and
 * registerCaseProgress hands saving to saveCaseProgressReport; caught exceptions are logged at
 * level 3 and swallowed, so callers get empty or partial results instead of exceptions.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.DeadPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Data access for case progress reports: loads dead body details and addresses,
 * fetches registered case progress reports, and registers case progress.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

    /**
     * Each method logs its entry at level 6 and any caught exception at level 3.
     */
    JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

 

    /**
     * Loads the dead bodies linked to the FIR into the dto's dead person list.
     *
     * @param caseProgressReportBaseDto
     * @param resourcebundle
     */
    public void getDeadBodyDetailList(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
        logger.log(6, "Inside getDeadPersonList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		// Selects every dead body whose inquest number is either registered directly against the
		// FIR or linked to it through t_fir_link_other_case with other_case_type_cd 3. UNION
		// merges both sources without duplicates. All joins are left joins, so a body with no
		// person, doctor or master row still appears, with IFNULL turning the text columns into
		// empty strings. The five placeholders are FIR number, language, FIR number, language,
		// language.
		String query = "select distinct com.POSTMORTEM_DETAILS,com.linked_fir_num,pi.UID_NUM,mdc.death_cause,ifnull(pi.first_name,'') as first_name,ifnull(pi.middle_name,'') as middle_name,"
                    + "ifnull(pi.last_name,'') as last_name,ifnull(pi.relative_name,'') as relative_name,pi.person_code,IFNULL(db_doc.DOCTOR_OPINION,'') as DOCTOR_OPINION "
                    + ",IFNULL(pi.ALIAS1,'') as ALIAS1,IFNULL(pi.ALIAS2,'') as ALIAS2,IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,"
                    + "FN_GET_DATE_INFO(pi.DOB) as DOB, pi.AGE,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,"
                    + "pi.YOB,pi.AGE_MONTHS,pi.RELATIVE_NAME,pi.TELEPHONE,pi.MOBILE_1,pi.MOBILE_2,pi.EMAIL,rt.RELATION_TYPE "
                    + " from t_dead_body_registration com "
                    + " left join t_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.lang_cd = pi.lang_cd "
                    + " left join m_gender mg on pi.GENDER_CD=mg.GENDER_CD and pi.lang_cd=mg.lang_cd "
                    + " left join m_marital_status ms on pi.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and pi.lang_cd=ms.lang_cd "
                    + " left join m_relation_type rt on pi.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and pi.lang_cd=rt.lang_cd "
                    + " left  join t_dead_body_doctors db_doc on com.DB_INQUEST_NUM=db_doc.DB_INQUEST_NUM and com.lang_cd = db_doc.lang_cd "
                    + " left join m_death_cause mdc on db_doc.death_cause_cd = mdc.death_cause_cd and db_doc.lang_cd = mdc.lang_cd"
                    + " where  com.db_inquest_num in (select (td.db_inquest_num) as reg_num"
                    + " from t_dead_body_registration td where td.linked_fir_num=? and td.lang_cd=? union select (tf.other_CASE_NUM) as reg_num from t_fir_link_other_case tf "
                    + " where tf.fir_reg_num=? and tf.other_case_type_cd =3 and tf.lang_cd=?) and com.lang_cd =?;";
        // Built locally and stored on the dto only after every row is read, so a failure part way
        // leaves the dto's previous list untouched.
        List<DeadPersonDto> deadPersonList = new ArrayList<DeadPersonDto>();
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, caseProgressReportBaseDto.getFirNumber());
            // The language id comes from the global logged-in user in CCTNSAPP, not from a
            // parameter; the resource bundle is used only for the unidentified-name label.
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {

                DeadPersonDto deadPersonDto = new DeadPersonDto();

                deadPersonDto.setDeadBodyPersonCode(rs.getString("person_code"));
				if (rs.getString("first_name") == null || "".equalsIgnoreCase(rs.getString("first_name")) || rs.getString("middle_name") == null || "".equalsIgnoreCase(rs.getString("first_name"))
                        || rs.getString("last_name") == null || "".equalsIgnoreCase(rs.getString("first_name"))) {
                    // The label is read from the bundle key Name_Unidentified; a missing key
                    // throws MissingResourceException, which the catch below logs, and the whole
                    // list is then not stored.
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFullName(resourcebundle.getString("Name_Unidentified"));
                } else {
                    // Parts are joined with single spaces, so an empty middle name gives two
                    // spaces in a row, for example "Ram" + " " + "" + " " + "Kumar" becomes "Ram
                    // Kumar".
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));

                }

                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setReasonDeatchPostMortem(rs.getString("death_cause"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                // getInt returns 0 for SQL NULL, so an unknown age, age range, birth year or
                // months value arrives as 0 and cannot be told apart from a real 0.
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                // A null mobile number and the text "0" are both stored as an empty string; for
                // example MOBILE_2 = "0" gives "".
                if ((rs.getString("MOBILE_2") != null) && (!rs.getString("MOBILE_2").equals("0"))) {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
                } else {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond("");
                }
                if ((rs.getString("MOBILE_1") != null) && (!rs.getString("MOBILE_1").equals("0"))) {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                } else {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst("");
                }
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
                
                deadPersonList.add(deadPersonDto);
            }
            caseProgressReportBaseDto.setDeadPersonList(deadPersonList);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the caller cannot tell a failed load
            // from a FIR with no dead bodies.
            logger.log(3, e);

        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
 

    /**
     * Loads the present and permanent addresses of the dead person.
     * 
     * @param deadPersonDto
     * @param loginDTO
     */
    public void getDeadPersonAddressDetails(DeadPersonDto deadPersonDto, LoggedInUserDto loginDTO) {
        logger.log(6, "inside getVictimAddressDetails(VictimDetailsDto victimDetailsDto,LoggedInUserDto loginDTO) ");
        // Uses inner joins, so an address whose country, state, district or police station code
        // has no master row in the same language is left out. The district name comes from
        // EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME, yet a matching m_district row is still required.
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,"
                + "t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) as district, m_police.ps"
                + " from t_person_address t_addr"
                + " join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd"
                + " join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd"
                + " join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd "
                + "  join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd"
                + "   "
                + " where t_addr.person_code=? and t_addr.lang_cd=?";
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The person code is the one set by getDeadBodyDetailList, so that method must fill
            // the dto first; here the language comes from the loginDTO argument.
            smt.setString(1, deadPersonDto.getDeadBodyPersonCode());
            smt.setInt(2, loginDTO.getLanguageId());

            rs = smt.executeQuery();
            // Cleared only after the query runs, so repeated calls don't pile up addresses, while
            // a failure in prepare or execute keeps the old list.
            deadPersonDto.getCoreInfoDto().getAddressDtoList().clear();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // parseInt throws NumberFormatException for null or non-numeric text; the catch
                // then ends the loop, keeping only the addresses read so far.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // Master rows whose name is the literal DEFAULT_VALUE, in any case, leave the
                // state, district or police station field unset.
                if(!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
                addressDto.setStateName(rs.getString("STATE"));
                if(!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
                addressDto.setDistrict(rs.getString("DISTRICT"));
                if(!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
                addressDto.setPoliceStation(rs.getString("ps"));
                
                // The pincode is parsed only when present; non-numeric text throws and ends the
                // loop through the catch.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                // "y" or "Y" marks the permanent address as the same as this one; any other value
                // stores false.
                if (rs.getString("IS_PERM_ADDR_SAME").equalsIgnoreCase("y")) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

                // Type 1 becomes the present address and type 2 the permanent one; other types go
                // only into the list. A later row of the same type replaces the earlier one here,
                // while the list keeps both.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    deadPersonDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    deadPersonDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                deadPersonDto.getCoreInfoDto().getAddressDtoList().add(addressDto);

            }
        } catch (Exception e) {
            logger.log(3, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
	 * <i>Method</i> <b>getRegisteredCaseProgressReport</b> fetches the Case Progress Report
	 *
	 * @param caseProgressReportBaseDto reused as the dto for each fetched row
	 * @param firRegNum the FIR registration number to search
	 * @param fromDate the beginning date to filter by
	 * @param toDate the ending date to filter by
	 * @param loginDto the logged-in user's dto
	 * @return a list of dtos containing the case progress details
	 */
	

    public List<CaseProgressReportBaseDto> getRegisteredCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto,
            String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        logger.log(6, " getRegisteredCaseProgressReport(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // Converted up front but used only when the matching input string is non-empty.
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        int lang_cd = loginDto.getLanguageId();

        // Returned in every path, including both catch blocks, so callers never get null.
        List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();
        try {
            con = getConnection();
            // Inner join to t_fir_registration keeps only progress rows whose FIR is registered in
            // the same language; the re-assignment join keeps only rows with record_status 'C'.
            String query = "Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.RECORD_CREATED_ON) as RECORD_CREATED_ON,tfir.CASE_PROG_SRNO,"
                    + " IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION from t_case_progress tfir "
                    + " inner join t_fir_registration tf on tf.FIR_REG_NUM=tfir.FIR_REG_NUM and tf.lang_cd=tfir.lang_cd "
                    + " left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=tfir.CASE_PROG_ACTION_CD and cpa.lang_cd=tfir.lang_cd  "
                    + " left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tf.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
                    + " where tfir.LANG_CD= ' " + lang_cd + " ' ";

            // The search compares only the last four characters of the stored FIR number, taken by
            // substr(length-3,4), against %input%. For a number ending "0045", searching "45"
            // matches, but "120045" never does because it is longer than four characters. A null
            // firRegNum throws here and the catch returns the empty list.
            boolean hasFirRegNum = !firRegNum.equals("");
            if (hasFirRegNum) {
                query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
            }
            // An empty string means no bound; both bounds compare date(RECORD_CREATED_ON) and are
            // inclusive.
            if (!fromDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) <='" + toDateSearch + "'";
            }
            // Users with role code 2 see every report; others see only FIRs whose current
            // assignment names their staff code. The role check reads the global CCTNSAPP user,
            // while the staff code comes from loginDto.
            if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query += "  ORDER BY tfir.FIR_REG_NUM DESC";
            } else {
                query += " and fir_reassign.ASSIGN_IO_CD ='" + loginDto.getPsStaffCd() + "'  ORDER BY tfir.FIR_REG_NUM DESC";
            }

            smt = con.prepareStatement(query);
            // the searched FIR number is bound, not concatenated into the SQL
            if (hasFirRegNum) {
                // This is the only placeholder and it exists only when hasFirRegNum is true, so
                // index 1 always matches the query text.
                smt.setString(1, "%" + firRegNum + "%");
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                
                // Checked once per row with a new JalvoviaGenericUtilityBo, so each row costs an
                // extra call.
                boolean isSpecialCellOfficer = (new JalvoviaGenericUtilityBo()).isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                // A row is skipped only when the user has role code 2 and isSpecialCellOfficer
                // returns true for that FIR.
                if ( loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer||!loginDto.getRoleCodeList().contains(2)) ) {
                    continue ;
                }
                // A fresh dto per row replaces the reference passed in, so the caller's own dto is
                // never filled and only the returned list carries results.
                caseProgressReportBaseDto = new CaseProgressReportBaseDto();
                caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                caseProgressReportBaseDto.setRegistrationDate(rs.getString("RECORD_CREATED_ON"));
                caseProgressReportBaseDto.setCaseProgressRegistrationNumber(rs.getString("CASE_PROG_SRNO"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOnInstruction(rs.getString("CASE_PROG_ACTION"));
                // The IO code is the logged-in user's staff code for every row, not a value read
                // from the row.
                caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
                caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);
            }

        } catch (SQLException ex) {
            // Both catches return the rows collected before the failure; the finally block still
            // releases the JDBC resources first.
            logger.log(3, ex);
            return caseProgressReportBaseDtoList;
        } catch (Exception ex) {
            logger.log(3, ex);
            return caseProgressReportBaseDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return caseProgressReportBaseDtoList;
    }
    

	/**
	 * Returns the result of saveCaseProgressReport unchanged; this class adds only the entry log
	 * line.
	 */
	public boolean registerCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {
    logger.log(6, "Inside  registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto)");
    boolean flag=false;
     flag=this.saveCaseProgressReport(caseProgressReportBaseDto);
    return flag;
    
}

 
}
