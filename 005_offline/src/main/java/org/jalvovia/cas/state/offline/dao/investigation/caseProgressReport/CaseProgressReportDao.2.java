/*
 * Reads case-progress-report data for one FIR number from the database and fills the DTOs passed
 * in: victims with personal details, each victim's addresses, case diary entries, and accused with
 * bail details. Each method gets its own connection from getConnection(), runs one prepared query
 * and maps the rows into DTOs. getVictimAddressDetails expects a VictimDetailsDto whose victim
 * person code is already set, as getVictimList sets it. getCaseDiaryDetail and getBailDetails both
 * hand their list to setGeneralInfoDtoList on the same base DTO. SQL errors are logged and not
 * rethrown, so callers get no signal of failure.
 */
package org.jalvovia.cas.state.offline.dao.investigation.caseProgressReport;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CaseProgressReportBaseDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.GeneralInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.VictimDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements
		FIRInterface {
	/**
	 * Shared by all four methods, both for the entry trace each one writes and for the exceptions
	 * they catch.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class
			.getName());

	/**
	 * Loads the victims of the FIR in caseProgressReportBaseDto.getFirNumber() and stores them on
	 * that DTO. Only victims from the highest crm_detail_srno recorded for the FIR are returned.
	 * For example, if the FIR has victim rows under serial numbers 1 and 2, only the serial 2 rows
	 * come back. Rows marked 'D' and rows in other languages are left out.
	 */
	public void getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,"Inside getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto)");

		// IFNULL turns missing name and alias parts into empty strings, so the full name built
		// below never contains the text "null". The left joins keep a victim even when no gender,
		// marital status or relation type master row matches. The inner join drops a victim who
		// has no person row in the same language. The language id is written into the SQL text as
		// a quoted literal, not bound as a parameter.
		String query = new StringBuilder()
				.append("select ifnull(pi.first_name,'') as first_name,")
				.append("ifnull(pi.middle_name,'') as middle_name,")
				.append("ifnull(pi.last_name,'') as last_name,")
				.append("ifnull(pi.relative_name,'') as relative_name,")
				.append("pi.person_code,pi.uid_num ,")
				.append("IFNULL(pi.ALIAS1,'') as ALIAS1,")
				.append("IFNULL(pi.ALIAS2,'') as ALIAS2,")
				.append("IFNULL(mg.GENDER,'') as GENDER,")
				.append("IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,")
				.append("FN_GET_DATE_INFO(pi.DOB) as DOB, ")
				.append("pi.AGE,")
				.append("pi.AGE_FROM_YRS,")
				.append("pi.AGE_TO_YRS,")
				.append("pi.YOB,")
				.append("pi.AGE_MONTHS,")
				.append("pi.RELATIVE_NAME,")
				.append("pi.TELEPHONE,")
				.append("pi.MOBILE_1,")
				.append("pi.MOBILE_2,")
				.append("pi.EMAIL,")
				.append("rt.RELATION_TYPE ")
				.append(" from t_crime_victim cv")
				.append(" inner join t_person_info pi")
				.append(" on pi.person_code=cv.person_code and pi.lang_cd=cv.lang_cd ")
				.append(" left join m_gender mg on pi.GENDER_CD=mg.GENDER_CD and pi.lang_cd=mg.lang_cd ")
				.append(" left join m_marital_status ms on pi.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and pi.lang_cd=ms.lang_cd ")
				.append(" left join m_relation_type rt on pi.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and pi.lang_cd=rt.lang_cd ")
				.append(" where cv.crm_detail_srno=(select max(crm_detail_srno) from t_crime_victim ")
				.append(" where fir_reg_num=?")
				.append(") and cv.fir_reg_num = ? ")
				.append(" and cv.lang_cd='" )
				.append(caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId()+"'").append(" and cv.record_status <> 'D' ")
				.toString();

		List<VictimDetailsDto> victimList = new ArrayList<VictimDetailsDto>();
		try {
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			con = getConnection();
			smt = con.prepareStatement(query);
			// The FIR number is bound twice: once for the max-serial subquery and once for the
			// outer filter.
			smt.setString(1, caseProgressReportBaseDto.getFirNumber());
			smt.setString(2, caseProgressReportBaseDto.getFirNumber());

			rs = smt.executeQuery();

			while (rs.next()) {
				VictimDetailsDto victimDetailsDto = new VictimDetailsDto();
				victimDetailsDto.setVictimPersonCode(rs
						.getString("person_code"));
				// The full name is first, middle and last joined by single spaces. With an empty
				// middle name, "A", "" and "B" give "A  B", with two spaces.
				victimDetailsDto
						.getCoreInfoDto()
						.getPersonalInfoDto()
						.setFullName(
								rs.getString("first_name") + " "
										+ rs.getString("middle_name") + " "
										+ rs.getString("last_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setUID(rs.getString("uid_num"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("first_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("middle_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("last_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("relative_name"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAlias(rs.getString("ALIAS1"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMaritalStatus(rs.getString("MARITAL_STATUS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				// getInt returns 0 for SQL NULL, so a missing age, age range, year of birth or
				// month count reads as 0.
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAge(rs.getInt("AGE"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setLandlineNumber(rs.getString("TELEPHONE"));
				// A null or "0" second mobile is stored as an empty string. The first mobile below
				// follows the same rule.
				if (rs.getString("MOBILE_2") != null
						&& !rs.getString("MOBILE_2").equals("0")) {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerSecond(rs.getString("MOBILE_2"));
				} else {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerSecond("");
				}
				if (rs.getString("MOBILE_1") != null
						&& !rs.getString("MOBILE_1").equals("0")) {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerfirst(rs.getString("MOBILE_1"));
				} else {
					victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMobileNumerfirst("");
				}
				victimDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setEmailId(rs.getString("EMAIL"));
				victimList.add(victimDetailsDto);
			}
			// The list is set only after every row has been read, so an exception leaves the DTO's
			// earlier victim list in place.
			caseProgressReportBaseDto.setVictimList(victimList);
		} catch (Exception e) {
			logger.log(3,e);
		}
	}

	/**
	 * Loads the addresses of one victim, matched by victim person code and the user's language id.
	 * Each row becomes an AddressDto that is appended to the core info's address list. A type 1
	 * row is also set as the present address and a type 2 row as the permanent address. Because
	 * the joins to nationality, state, district and police station are inner joins, an address
	 * with no matching master row in the same language is not returned.
	 */
	public void getVictimAddressDetails(VictimDetailsDto victimDetailsDto,
			LoggedInUserDto loginDTO) {
		logger.log(6,"inside getVictimAddressDetails(VictimDetailsDto victimDetailsDto,LoggedInUserDto loginDTO) ");

		String query = "select t_addr.is_perm_addr_same,"
				+ "t_addr.ADDR_TYPE,"
				+ "t_addr.ADDRESS_LINE_1,"
				+ "t_addr.address_line_2,"
				+ "t_addr.address_line_3,"
				+ "t_addr.village,"
				+ "t_addr.tehsil,"
				+ "t_addr.pincode,"
				+ "m_nation.nationality, "
				+ "m_stat.state,"
				+ "m_dist.district,"
				+ "m_police.ps "
				+ "from t_person_address t_addr join m_nationality m_nation on "
				+ "m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd"
				+ " join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd"
				+ " join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd "
				+ "  join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "
				+ "   where t_addr.person_code=? and t_addr.lang_cd=?";

		try {
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1, victimDetailsDto.getVictimPersonCode());
			// Here the language id is bound as an int parameter rather than placed in the SQL
			// text.
			smt.setInt(2, loginDTO.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {

				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE is parsed from its string form. A non-numeric value throws, the catch
				// below ends the loop, and rows already added stay on the DTO.
				addressDto.setAddressType(Integer.parseInt(rs
						.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// A state, district or police station name equal to "DEFAULT_VALUE", in any case,
				// leaves that field unset on the AddressDto.
				if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
					addressDto.setStateName(rs.getString("STATE"));
				
				}
				if (!rs.getString("DISTRICT")
						.equalsIgnoreCase("DEFAULT_VALUE")) {
					addressDto.setDistrict(rs.getString("DISTRICT"));
					
				}
				if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
					addressDto.setPoliceStation(rs.getString("ps"));
					
				}
				// The pincode is parsed only when present, so "110001" becomes 110001 and a null
				// leaves the field unset.
				if (rs.getString("PINCODE") != null) {
					addressDto
							.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// "Y" or "y" means the permanent address is the same as this one. Null or any
				// other value gives false.
				if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}
				// Types other than 1 and 2 go only into the address list. When several rows share
				// a type, each one is passed to the setter in result order.
				if (rs.getInt("ADDR_TYPE") == 1) {
					victimDetailsDto.getCoreInfoDto()
							.getAddressInformationDto()
							.setPresentAddressDto(addressDto);
				} else if (rs.getInt("ADDR_TYPE") == 2) {
					victimDetailsDto.getCoreInfoDto()
							.getAddressInformationDto()
							.setPermanentAddressDto(addressDto);
				}
				victimDetailsDto.getCoreInfoDto().getAddressDtoList()
						.add(addressDto);
			}
		} catch (Exception e) {
			logger.log(3,e);
		}
	}

	/**
	 * Loads the case diary entries of the FIR into the general-information list. The language id
	 * comes from CCTNSAPP's global logged-in user, not from the DTO.
	 */
	public void getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,"Inside  getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		GeneralInformationDto generalInfoDto;
		String query = null;
		List<GeneralInformationDto> caseDiaryDtoList = new ArrayList<GeneralInformationDto>();
		try {
			con = getConnection();
			// The inner join keeps only diaries whose FIR registration exists in the same
			// language. The language id is concatenated into the query as a quoted literal.
			query = "select t.CASE_DIARY_SUPP_NUM,"
					+ "t.CASE_DIARY_NUM,"
					+ "FN_GET_DATE_INFO(t.RECORD_CREATED_ON) as RECORD_CREATED_ON "
					+ "from T_CASE_DIARY t  INNER JOIN T_FIR_REGISTRATION fir  ON "
					+ " fir.FIR_REG_NUM = t.FIR_REG_NUM AND fir.LANG_CD=t.LANG_CD "
					+ " WHERE fir.FIR_REG_NUM=? and fir.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			psmt = con.prepareStatement(query);
			psmt.setString(1,
					caseProgressReportBaseDto.getFirNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
				generalInfoDto = new GeneralInformationDto();
				// a supplementary diary number, when present, takes the place of the diary number
				if (rs.getString("CASE_DIARY_SUPP_NUM") != null
						&& !"".equalsIgnoreCase(rs
								.getString("CASE_DIARY_SUPP_NUM"))) {
					generalInfoDto.setCaseDiaryNo(rs
							.getString("CASE_DIARY_SUPP_NUM"));
				} else {
					generalInfoDto
							.setCaseDiaryNo(rs.getString("CASE_DIARY_NUM"));
				}
				// The date is stored as the string FN_GET_DATE_INFO returns, not as a date type.
				generalInfoDto.setCaseDiaryDate(rs
						.getString("RECORD_CREATED_ON"));
				caseDiaryDtoList.add(generalInfoDto);
			}
			// getBailDetails stores its list through this same property.
			caseProgressReportBaseDto.setGeneralInfoDtoList(caseDiaryDtoList);
		} catch (SQLException ex) {
			logger.log(3,ex);
		} finally {
			try {

				// Only the statement is closed here. If getConnection or prepareStatement fails,
				// psmt is still null at this point.
				psmt.close();
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}

	}

	/**
	 * Loads the accused of the FIR's latest crime-detail serial who have bail details, labelling
	 * each status with text from resourcebundle under the keys "Granted" or "NotGranted".
	 */
	public void getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
		logger.log(6,"Inside  getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		GeneralInformationDto generalInfoDto;
		String query = null;
		List<GeneralInformationDto> bailDtoList = new ArrayList<GeneralInformationDto>();
		try {
			con = getConnection();
			// cv gives the accused rows of the latest serial, t their bail rows, and acu the names
			// joined through t's accused serial. The final condition t.BAIL_STATUS = 'Yes' drops
			// every row without a bail row, despite the left join, and every row whose status is
			// any other value.
			query = "  select cv.ACCUSED_SRNO,FN_GET_DATE_INFO(t.BAIL_GRANT_DT) as BAIL_GRANT_DT,"
					+ "FN_GET_DATE_INFO(t.BAIL_HEARING_DT) as BAIL_HEARING_DT,"
					+ "IFNULL(acu.FIRST_NAME,'') as FIRST_NAME,"
					+ "IFNULL(acu.MIDDLE_NAME,'') as MIDDLE_NAME,"
					+ "IFNULL(acu.LAST_NAME,'') as LAST_NAME, "
					+ "FN_GET_DATE_INFO(cv.RECORD_CREATED_ON) as RECORD_CREATED_ON,"
					+ "ifnull(t.BAIL_STATUS,'') as BAIL_STATUS"
					+ "  from t_accused_info cv  "
					+ "LEFT JOIN  t_accused_bail_details t ON t.ACCUSED_SRNO = cv.ACCUSED_SRNO and t.LANG_CD = cv.LANG_CD  "
					+ " Left join t_accused_info acu on acu.ACCUSED_SRNO=t.ACCUSED_SRNO and t.LANG_CD = acu.LANG_CD  "
					+ "INNER JOIN T_FIR_REGISTRATION fir  ON "
					+ " fir.FIR_REG_NUM=cv.FIR_REG_NUM "
					+ "AND fir.LANG_CD=cv.LANG_CD  "
					+ " where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info  "
					+ " where fir_reg_num=? ) and cv.FIR_REG_NUM = ? "
					+ " and cv.lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' and cv.record_status <> 'D' "
					+ "and t.BAIL_STATUS = 'Yes'";
			psmt = con.prepareStatement(query);
			psmt.setString(1,
					caseProgressReportBaseDto.getFirNumber());
			// As in getVictimList, the FIR number fills both the max-serial subquery and the outer
			// filter.
			psmt.setString(2,
					caseProgressReportBaseDto.getFirNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
				generalInfoDto = new GeneralInformationDto();
				generalInfoDto.setBailAccusedNo(rs.getString("ACCUSED_SRNO"));
				// The bail grant date is stored in the bail request field, and the hearing date in
				// the hearing date field.
				generalInfoDto.setBailRequest(rs.getString("BAIL_GRANT_DT"));
				generalInfoDto
						.setBailHearingDate(rs.getString("BAIL_HEARING_DT"));
				// A status equal to "Yes", in any case, gets the "Granted" label. An empty status
				// or exactly "No" gets "NotGranted". Any other value leaves the status unset.
				if("Yes".equalsIgnoreCase(rs.getString("BAIL_STATUS"))){
					generalInfoDto.setBailStatus(resourcebundle.getString("Granted"));
				}		
				if("".equalsIgnoreCase(rs.getString("BAIL_STATUS"))||"No".equals(rs.getString("BAIL_STATUS"))){
					generalInfoDto.setBailStatus(resourcebundle.getString("NotGranted"));
				}	
				// The IFNULL'd name parts are joined by single spaces, so a missing part leaves an
				// extra space but never the text "null".
				generalInfoDto
						.setAccusedName(rs.getString("FIRST_NAME")
								+ " "
								+ rs.getString("MIDDLE_NAME")
								+ " "
								+ rs.getString("LAST_NAME"));
				bailDtoList.add(generalInfoDto);
			}
			// This replaces whatever list getCaseDiaryDetail gave to the same setter, so the
			// caller has to read one list before running the other method.
			caseProgressReportBaseDto.setGeneralInfoDtoList(bailDtoList);
		} catch (SQLException ex) {
			logger.log(3,ex);
		} finally {
			try {

				psmt.close();
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}

	}

}
