package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.VictimDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Reads the rows behind the case progress report. Each method takes its own connection and hands
 * connection, result set and statement back to releaseJDBCResources in finally, on success or
 * failure.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	/**
	 * Lists the FIRs currently assigned to the logged-in staff member, newest FIR number first.
	 * The passed DTO is only reused as a loop variable: every row gets a fresh object, so the
	 * caller's instance is never filled. Any error is logged and yields the rows read so far,
	 * possibly none.
	 */
	public List<CaseProgressReportBaseDto> getRegisteredFIR(CaseProgressReportBaseDto caseProgressReportBaseDto,
			String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
		logger.log(6,
				" getRegisteredFIR(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, String firRegNum,"
						+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = null;
		Date toDateSearch = null;
		Date fromDateD = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearchD = JalvoviaFormatUtils.getSqlDate(toDate);
		fromDateSearch = fromDateD;
		toDateSearch = toDateSearchD;
		// A null loginDto fails here, before the try block, so the exception reaches the caller
		// instead of producing an empty list.
		int lang_cd = loginDto.getLanguageId();

		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<>();
		try {
			con = getConnection();
			// FIRs whose status is 2 or 103 are left out. So are FIRs that appear as the second
			// FIR of an active ('A') link. A FIR marked secret stays hidden until its secret date
			// is strictly before today; a secret FIR with no secret date stays hidden.
			String query = "Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.REG_DT) as REG_DT,tfir.fir_status, tfir.IS_FIR_HEINOUS  from t_fir_registration tfir "
					+ "  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "
					+ " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd  where tfir.LANG_CD= ' "
					+ lang_cd + " ' and tfir.FIR_STATUS " + "not in(" + "2,103" + ") " + " and tfir.FIR_REG_NUM "
					+ "not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
					+ " " + " and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";
			// firRegNum, fromDate and toDate must be non-null, with "" meaning no filter. A null
			// here throws inside the try and the method returns an empty list.
			if (!firRegNum.equals("")) {
				// Matches against the last four characters of the FIR number only. For example,
				// "12" becomes '%12%' and matches a number ending in "0123".
				query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
			}
			if (!fromDate.equals("")) {
				// The dates are written into the SQL text rather than bound, so they take no
				// placeholder and paramIndex does not count them.
				query += " AND date(tfir.REG_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(tfir.REG_DT) <='" + toDateSearch + "'";
			}
			// Testing the left-joined ASSIGN_IO_CD in WHERE drops FIRs that have no current ('C')
			// reassignment row, so unassigned FIRs never appear.
			query += " and fir_reassign.ASSIGN_IO_CD =?  ORDER BY tfir.FIR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			int paramIndex = 1;
			// The FIR-number placeholder, when present, comes before the staff placeholder.
			// paramIndex therefore lands on 1 or 2 for the staff code.
			if (!firRegNum.equals("")) {
				smt.setString(paramIndex++, "%" + firRegNum + "%");
			}
			smt.setString(paramIndex, String.valueOf(loginDto.getPsStaffCd()));
			rs = smt.executeQuery();
			while (rs.next()) {
				caseProgressReportBaseDto = new CaseProgressReportBaseDto();
				caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				caseProgressReportBaseDto.setRegistrationDate(rs.getString("REG_DT"));
				caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
				caseProgressReportBaseDto.setFir_status(rs.getString("fir_status"));
				caseProgressReportBaseDto.getInvestigationProgressDto().setIsHeinous(rs.getString("IS_FIR_HEINOUS"));
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return caseProgressReportBaseDtoList;
	}

	/**
	 * Fills the complainant's personal details into the given DTO and returns that same object.
	 * Language comes from the application-wide logged-in user, not from the DTO. Every row writes
	 * into one shared personal-info object, so with several complainants the last row wins. Only
	 * SQLException is caught; anything else reaches the caller.
	 */
	public CaseProgressReportBaseDto getSearchComplainantPersonInfo(
			CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,
				"Inside getSearchComplainantPersonInfo( CaseProgressReportBaseDto caseProgressReportBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String query = "select distinct IFNULL(pi.first_name,'') as first_name ,IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name,pi.relative_name,pi.uid_num,IFNULL(pi.ALIAS1,'') as ALIAS1,IFNULL(pi.ALIAS2,'') as ALIAS2,IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(pi.DOB) as DOB,pi.AGE,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.YOB,pi.AGE_MONTHS,pi.RELATIVE_NAME,pi.TELEPHONE,pi.MOBILE_1,pi.MOBILE_2,pi.EMAIL,rt.RELATION_TYPE "
					+ " from t_fir_complainant_info com "
					+ " inner join t_person_info pi "
					+ " on  com.PERSON_CODE=pi.PERSON_CODE and com.lang_cd = pi.lang_cd "
					+ " left join m_gender mg on pi.GENDER_CD=mg.GENDER_CD and pi.lang_cd=mg.lang_cd "
					+ " left join m_marital_status ms on pi.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and pi.lang_cd=ms.lang_cd "
					+ " left join m_relation_type rt on pi.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and pi.lang_cd=rt.lang_cd "
					+ " where  com.FIR_REG_NUM=? and com.lang_cd = ?";

			smt = con.prepareStatement(query);
			smt.setString(1, caseProgressReportBaseDto.getFirNumber());
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {

				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("uid_num"));

				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("first_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("middle_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("last_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("relative_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setAlias(rs.getString("ALIAS1"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setMaritalStatus(rs.getString("MARITAL_STATUS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setAge(rs.getInt("AGE"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setLandlineNumber(rs.getString("TELEPHONE"));
				// A stored "0" is treated the same as no number and becomes "".
				if (rs.getString("MOBILE_2") != null && !(rs.getString("MOBILE_2").equals("0"))) {
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerSecond(rs.getString("MOBILE_2"));
				} else {
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerSecond("");
				}
				if (rs.getString("MOBILE_1") != null && !(rs.getString("MOBILE_1").equals("0"))) {
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerfirst(rs.getString("MOBILE_1"));
				} else {
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerfirst("");
				}
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto()
						.setEmailId(rs.getString("EMAIL"));

			}

		}

		catch (SQLException ex) {
			logger.log(3, ex);

			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return caseProgressReportBaseDto;
	}

	/**
	 * Fills the complainant's addresses into the given DTO and returns it. Placeholder order
	 * follows the SQL text: language for the police-station subquery, then FIR number, then
	 * language again.
	 */
	public CaseProgressReportBaseDto getSearchCompalainantAddress(
			CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,
				"Inside getSearchCompalainantAddress(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE, "
				+ " EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(pa.PS_CD,pa.LANG_CD,pa.DISTRICT_CD) AS DISTRICT, pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same, "
				+ "(Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS "
				+ "from t_person_address pa,t_fir_complainant_info com,m_nationality na,m_district di,m_state st "
				+ " where com.FIR_REG_NUM = ? " + " And com.PERSON_CODE=pa.PERSON_CODE " + " And pa.COUNTRY_CD=na.NATIONALITY_CD "
				+ " And pa.STATE_CD=st.STATE_CD " + " And pa.DISTRICT_CD=di.DISTRICT_CD "
				+ " And pa.LANG_CD=  com.LANG_CD " + " And na.LANG_CD= di.LANG_CD  " +
				" And st.LANG_CD= na.LANG_CD and st.LANG_CD=  com.LANG_CD " + " and pa.LANG_CD= ? ";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(2, caseProgressReportBaseDto.getFirNumber());
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				// Column labels are matched case-insensitively, so "ps" reads the PS column.
				addressDto.setPoliceStation(rs.getString("ps"));
				// A NULL pincode or address type reads as 0.
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				if ("Y".equals(rs.getString("is_perm_Addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}
				// Type 1 fills the present address and type 2 the permanent one. If several rows
				// share a type, the later row replaces the earlier. Every row, whatever its type,
				// is also passed to setAddressDtoList.
				if (rs.getInt("ADDR_TYPE") == 1) {
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto()
							.getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto()
						.setAddressDtoList(addressDto);

			}
		} catch (Exception er) {
			logger.log(3, er);
			// The error is shown in a modal dialog with no parent window. The DTO is still
			// returned, holding whatever rows were read before the failure.
			JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return caseProgressReportBaseDto;
	}

	/**
	 * Replaces the DTO's victim list with the victims of the FIR's highest crime-detail serial
	 * number. This method takes its language from the DTO's own logged-in user. On any error the
	 * existing victim list is left untouched.
	 */
	public void getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6, "Inside getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		// The max(crm_detail_srno) subquery ignores language and record status. If every row under
		// that highest serial is deleted or in another language, the list comes back empty even
		// when older serials hold victims.
		String query = "select ifnull(pi.first_name,'') as first_name,ifnull(pi.middle_name,'') as middle_name,ifnull(pi.last_name,'') as last_name,ifnull(pi.relative_name,'') as relative_name,pi.person_code,pi.uid_num "
				+ ",IFNULL(pi.ALIAS1,'') as ALIAS1,IFNULL(pi.ALIAS2,'') as ALIAS2,IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(pi.DOB) as DOB, "
				+ "pi.AGE,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.YOB,pi.AGE_MONTHS,pi.RELATIVE_NAME,pi.TELEPHONE,pi.MOBILE_1,pi.MOBILE_2,pi.EMAIL,rt.RELATION_TYPE"
				+ ",ifnull(cate.category,'')as CATEGORY  from t_crime_victim cv"
				+ " inner join t_person_info pi on pi.person_code=cv.person_code and pi.lang_cd=cv.lang_cd "
				+ " left join m_category cate on cate.category_cd=pi.category_cd and cate.lang_cd=pi.lang_cd "
				+ " left join m_gender mg on pi.GENDER_CD=mg.GENDER_CD and pi.lang_cd=mg.lang_cd "
				+ " left join m_marital_status ms on pi.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and pi.lang_cd=ms.lang_cd "
				+ " left join m_relation_type rt on pi.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and pi.lang_cd=rt.lang_cd "
				+ " where cv.crm_detail_srno=(select max(crm_detail_srno) from t_crime_victim "
				+ " where fir_reg_num=?) and cv.lang_cd='" + caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId() + "'"
				+ " and cv.record_status <> 'D' ";
		List<VictimDetailsDto> victimList = new ArrayList<VictimDetailsDto>();
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, caseProgressReportBaseDto.getFirNumber());
			rs = smt.executeQuery();
			while (rs.next()) {
				VictimDetailsDto victimDetailsDto = new VictimDetailsDto();
				victimDetailsDto.setVictimPersonCode(rs.getString("person_code"));
				// The name parts are already '' instead of NULL, so a missing part leaves a double
				// space. For example, "A", "", "B" gives "A  B".
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				if (rs.getString("MOBILE_2") != null && !(rs.getString("MOBILE_2").equals("0"))) {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
				} else {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond("");
				}
				if (rs.getString("MOBILE_1") != null && !(rs.getString("MOBILE_1").equals("0"))) {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				} else {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst("");
				}
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
				victimList.add(victimDetailsDto);
			}
			// Reached only after all rows are read. No rows gives an empty list, not null.
			caseProgressReportBaseDto.setVictimList(victimList);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}

}
