/*
 * Reads and writes the case progress report of an FIR through JDBC for a Swing desktop client.
 * Search methods list FIRs and earlier reports. Loader methods fill a caller-supplied
 * CaseProgressReportBaseDto with complainant, victim, accused, dead person, property, case diary,
 * bail and court data. Each public loader opens its own connection, binds the FIR or report number
 * and a language id (mostly taken from the static CCTNSAPP logged-in user), and writes into nested
 * DTOs on its argument. Property rows are dispatched by type code to private helpers that run
 * follow-up queries on the same connection. saveCaseProgressReport inserts a report, its pending
 * tasks and accused progress rows in one transaction, while every public read method logs an
 * SQLException instead of rethrowing, leaving the DTO partly filled.
 */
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
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.GeneralInformationDto;
import org.jalvovia.cas.state.offline.dto.firregistration.AutomobileDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POICurrencyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDocumentDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIDrugsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIElectrical;
import org.jalvovia.cas.state.offline.dto.firregistration.POIExplosivesDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIFireArmsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIJewelryDto;
import org.jalvovia.cas.state.offline.dto.firregistration.POIOtherPropertyDto;
import org.jalvovia.cas.state.offline.dto.firregistration.PropertyOfInterestDto;
import org.jalvovia.cas.state.offline.dto.investigation.WildLifePropertyDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CyberCrimeDto;
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.common.bo.JalvoviaGenericUtilityBo;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.DeadPersonDto;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.dao.base.GenericRegistrationDao;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtDisposalDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtTrialDto;

/**
 * Relies on the inherited getConnection and releaseJDBCResources for every query, and on CCTNSAPP
 * for the logged-in user, which supplies the language id, user name and police station id in most
 * methods.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface {

	/**
	 * One logger per DAO instance; most methods write an INFO line on entry and an ERROR line
	 * carrying the exception when a query fails.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	/**
	 * Lists FIRs in the user's language that are currently reassigned to the logged-in officer,
	 * for the search screen. Each result row becomes a new CaseProgressReportBaseDto. The incoming
	 * caseProgressReportBaseDto is only reused as the loop variable, so the caller's object is
	 * never filled. Returns an empty list when nothing matches or a query fails.
	 */
	public List<CaseProgressReportBaseDto> getRegisteredFIR(CaseProgressReportBaseDto caseProgressReportBaseDto,
			String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
		logger.log(JalvoviaLogger.INFO,
				" getRegisteredFIR(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, String firRegNum,"
						+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		Date fromDateSearch = null;
		Date toDateSearch = null;
		// Both dates are converted before the try block. The converted values are only spliced
		// into the SQL when the matching input string is non-empty.
		Date fromDateD = JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearchD = JalvoviaFormatUtils.getSqlDate(toDate);
		fromDateSearch = fromDateD;
		toDateSearch = toDateSearchD;
		// The language id filters the FIR rows. The join also ties the reassignment row to the
		// FIR's language.
		int lang_cd = loginDto.getLanguageId();

		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<>();
		try {
			con = getConnection();
			// Excludes FIR_STATUS values 2 and 103, and FIRs that appear as fir_reg_num_2 of an
			// active ('A') link. For a secret FIR, datediff(curdate(), FIR_SECRET_DT) > 0 holds
			// only once the secret date is before today. A date of yesterday gives 1 and the FIR
			// is listed. Today gives 0 and it stays hidden. A NULL date makes the comparison NULL,
			// so it also stays hidden.
			String query = "Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.REG_DT) as REG_DT,tfir.fir_status, tfir.IS_FIR_HEINOUS  from t_fir_registration tfir "
					+ "  left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "
					+ " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd  where tfir.LANG_CD= ' "
					+ lang_cd + " ' and tfir.FIR_STATUS " + "not in(" + "2,103" + ") " + " and tfir.FIR_REG_NUM "
					+ "not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
					+ " " + " and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";
			// Matches only the last four characters of FIR_REG_NUM: substr starts at length-3 and
			// takes 4 characters. Searching "12" binds "%12%", so a number ending in 0123 matches,
			// while one containing 12 elsewhere but ending in 4590 does not. A null firRegNum
			// fails at this equals call inside the try, and the generic catch logs it.
			if (!firRegNum.equals("")) {
				query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
			}
			// Dates are appended as java.sql.Date text in yyyy-mm-dd form and compared with
			// date(REG_DT), so both bounds include the whole day.
			if (!fromDate.equals("")) {
				query += " AND date(tfir.REG_DT) >='" + fromDateSearch + "'";
			}
			if (!toDate.equals("")) {
				query += " AND date(tfir.REG_DT) <='" + toDateSearch + "'";
			}
			// The officer filter is appended last, so its placeholder always follows the optional
			// FIR-number pattern. Because the condition sits in WHERE on the left-joined
			// reassignment table, FIRs with no current ('C') reassignment row for this officer
			// drop out.
			query += " and fir_reassign.ASSIGN_IO_CD =?  ORDER BY tfir.FIR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			// paramIndex tracks the placeholders actually added. With a FIR filter, the pattern
			// takes index 1 and the staff code index 2. Without it, the staff code takes index 1.
			int paramIndex = 1;
			if (!firRegNum.equals("")) {
				smt.setString(paramIndex++, "%" + firRegNum + "%");
			}
			// The staff code is bound as text and compared with ASSIGN_IO_CD of the current
			// reassignment.
			smt.setString(paramIndex, String.valueOf(loginDto.getPsStaffCd()));
			rs = smt.executeQuery();
			while (rs.next()) {
				// A fresh DTO per row, so list entries never share state.
				caseProgressReportBaseDto = new CaseProgressReportBaseDto();
				caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				caseProgressReportBaseDto.setRegistrationDate(rs.getString("REG_DT"));
				// The officer code is copied from the login rather than read from the row. The
				// WHERE clause already limits rows to this staff code.
				caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
				caseProgressReportBaseDto.setFir_status(rs.getString("fir_status"));
				// Writes into the investigation progress DTO nested in the fresh report DTO. That
				// nested object must already exist after construction, or this line throws and the
				// catch ends the loop.
				caseProgressReportBaseDto.getInvestigationProgressDto().setIsHeinous(rs.getString("IS_FIR_HEINOUS"));
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} catch (Exception ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			// Runs on success and on failure. con, rs or smt may still be null here if
			// getConnection or prepareStatement threw.
			releaseJDBCResources(con, rs, smt);
		}
		return caseProgressReportBaseDtoList;
	}

	/**
	 * Copies the complainant's personal details for the FIR into the complainant DTO nested in the
	 * argument and returns the same object. With several complainant rows, each row overwrites the
	 * previous values, so the last row read wins. With no row, the DTO comes back unchanged.
	 */
	public CaseProgressReportBaseDto getSearchComplainantPersonInfo(
			CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSearchComplainantPersonInfo( CaseProgressReportBaseDto caseProgressReportBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			// IFNULL turns missing names, aliases, gender and marital status into empty strings,
			// so those setters get '' instead of null. relative_name, uid_num and the contact
			// columns can still be null. The masters are left-joined on the person's language, so
			// an unknown code does not drop the complainant.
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
			// The language comes from the static CCTNSAPP logged-in user, not from a DTO on the
			// argument.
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
				// getInt returns 0 for SQL NULL, so an unknown age, age range, year of birth or
				// month count reaches the DTO as 0.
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
				// A mobile value of exactly "0" is treated like a missing number and stored as an
				// empty string. Any other value is kept, including a blank one. The first mobile
				// number below uses the same rule.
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
			// Only SQLException is caught here. Any other exception propagates to the caller after
			// the finally block has released the resources.
			logger.log(JalvoviaLogger.ERROR, ex);

			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return caseProgressReportBaseDto;
	}

	/**
	 * Loads the complainant's addresses for the FIR, one new AddressDto per row. The nationality,
	 * district and state tables are joined implicitly in WHERE, so these are inner joins: an
	 * address whose country, state or district code has no master row in the language is not
	 * returned.
	 */
	public CaseProgressReportBaseDto getSearchCompalainantAddress(
			CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(JalvoviaLogger.INFO,
				"Inside getSearchCompalainantAddress(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		// The district name comes from EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME, given the address's
		// police station, language and district. The police station name comes from a correlated
		// subquery bound to the user's language, and is null when no station matches.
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
			// Placeholder order: 1 is the language of the police-station subquery, 2 the FIR
			// number, 3 the address language.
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
				addressDto.setPoliceStation(rs.getString("ps"));
				// PINCODE and ADDR_TYPE are read with getInt, so NULL becomes 0.
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				// Only an exact "Y" counts as same-as-permanent here. "y" or null give false,
				// unlike the victim, accused and dead person address loaders, which ignore case.
				if ("Y".equals(rs.getString("is_perm_Addr_same"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}
				// Type 1 fills the present-address slot and type 2 the permanent slot. Any other
				// type only reaches setAddressDtoList below. Two rows of the same type leave the
				// later one in the slot.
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
			logger.log(JalvoviaLogger.ERROR, er);
			// Unlike the other loaders, a failure here also opens a modal Swing error dialog with
			// no parent. The calling thread waits until the user dismisses it.
			JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return caseProgressReportBaseDto;
	}

	/**
	 * Sets the argument's victim list to the victims of the FIR's latest crime-detail record. The
	 * list is built locally and only assigned after every row is read, so a failure leaves the
	 * previous list on the DTO.
	 */
	public void getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(JalvoviaLogger.INFO, "Inside getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		// crm_detail_srno = max(...) keeps only the newest crime-detail version for this FIR, and
		// the subquery is not restricted by language. Rows with record_status 'D' are excluded.
		// The language is placed in the SQL text from the argument's own logged-in user DTO. The
		// FIR number is the only bound placeholder.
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
				// The person code is stored so that getVictimAddressDetails can later find this
				// victim's addresses.
				victimDetailsDto.setVictimPersonCode(rs.getString("person_code"));
				// The names are IFNULL'd to '', so the full name never contains "null". First "A",
				// middle "" and last "B" give "A  B", with two spaces.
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
				// A mobile value of "0" is stored as an empty string; anything else is kept as
				// read.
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
			// Assigned only after the loop completes.
			caseProgressReportBaseDto.setVictimList(victimList);
		} catch (Exception e) {
			logger.log(JalvoviaLogger.ERROR, e);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}


    // To get address Information for particular victim
    public void getVictimAddressDetails(VictimDetailsDto victimDetailsDto, LoggedInUserDto loginDTO) {
        // Appends the victim's addresses to its address list and fills the present and permanent
        // slots. The victim is found by the person code that getVictimList stored. The list is not
        // cleared first, so calling this twice for the same victim adds each address again.
        logger.log(JalvoviaLogger.INFO, "inside getVictimAddressDetails(VictimDetailsDto victimDetailsDto,LoggedInUserDto loginDTO) ");
        // All four master joins are inner joins. An address whose country, state, district or
        // police-station code has no row in the same language is skipped entirely.
        String query = "select t_addr.is_perm_addr_same,t_addr.ADDR_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,m_nation.nationality, m_stat.state, "
                 + "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.district_cd) AS district, "
                 + "m_police.ps "
                 + "from t_person_address t_addr "
                 + "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "
                 + "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "
                 + "join m_district m_dist on m_dist.district_cd=t_addr.district_cd And m_dist.lang_cd=t_addr.lang_cd "
                 + "  join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd "
                 + "   where t_addr.person_code=? and t_addr.lang_cd=?";
        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, victimDetailsDto.getVictimPersonCode());
            smt.setInt(2, loginDTO.getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // ADDR_TYPE is parsed from its string form. A NULL or non-numeric value throws
                // NumberFormatException, which the catch logs, and the remaining rows are not
                // read.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // A state, district or police-station name equal to DEFAULT_VALUE, ignoring case,
                // is left unset on the AddressDto. A NULL name throws NullPointerException at
                // equalsIgnoreCase, which ends the loop through the catch.
                if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }
                // Only a non-null pincode is parsed. A blank or non-numeric string still throws
                // NumberFormatException.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                // Case-insensitive, so both "Y" and "y" mean the permanent address is the same.
                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }
                // Type 1 goes to the present slot and type 2 to the permanent slot. Every row,
                // whatever its type, is also added to the list below.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    victimDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    victimDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                victimDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Sets the general information list to one entry per case diary of the FIR. getBailDetails
     * writes the same list through setGeneralInfoDtoList, so whichever of the two runs last
     * decides what the list holds.
     */
    public void getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside  getCaseDiaryDetail(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<GeneralInformationDto> caseDiaryDtoList = new ArrayList<>();
        try {
            con = getConnection();
            // The language is placed into the SQL text. Only the FIR number is bound.
            String query = "select t.CASE_DIARY_SUPP_NUM,t.CASE_DIARY_NUM," 
                    + "FN_GET_DATE_INFO(t.RECORD_CREATED_ON) as RECORD_CREATED_ON "
                    + "from T_CASE_DIARY t  "
                    + "INNER JOIN T_FIR_REGISTRATION fir  "
                    + "ON  fir.FIR_REG_NUM = t.FIR_REG_NUM AND fir.LANG_CD=t.LANG_CD  "
                    + "WHERE fir.FIR_REG_NUM=? and fir.lang_cd = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";
            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();
            while (rs.next()) {
                GeneralInformationDto generalInfoDto = new GeneralInformationDto();
                // A non-empty supplementary diary number takes precedence. For example, SUPP_NUM
                // "7A" shows "7A", while SUPP_NUM null or "" with CASE_DIARY_NUM "7" shows "7".
                if (rs.getString("CASE_DIARY_SUPP_NUM") != null && !"".equalsIgnoreCase(rs.getString("CASE_DIARY_SUPP_NUM"))) {
                    generalInfoDto.setCaseDiaryNo(rs.getString("CASE_DIARY_SUPP_NUM"));
                } else {
                    generalInfoDto.setCaseDiaryNo(rs.getString("CASE_DIARY_NUM"));
                }
                // The date is the record creation time, formatted by FN_GET_DATE_INFO in the
                // database.
                generalInfoDto.setCaseDiaryDate(rs.getString("RECORD_CREATED_ON"));
                caseDiaryDtoList.add(generalInfoDto);
            }
            // Assigned only after all rows are read. On an SQLException the previous list remains.
            caseProgressReportBaseDto.setGeneralInfoDtoList(caseDiaryDtoList);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }
    /**
     * Puts bail rows for the accused of the FIR's latest crime-detail version into the general
     * information list. This replaces anything getCaseDiaryDetail or an earlier call stored there.
     * Status labels come from the supplied resource bundle, so they follow the interface language.
     */
    public void getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
        logger.log(JalvoviaLogger.INFO, "Inside  getBailDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<GeneralInformationDto> bailDtoList = new ArrayList<>();
        try {
            con = getConnection();
            // The FIR number is bound twice: once in the max(crm_detail_srno) subquery and once in
            // the outer filter. The bail table is left-joined, but the final t.BAIL_STATUS = 'Yes'
            // condition keeps only accused that have a bail row with that status. Accused with
            // record_status 'D' are excluded.
            String query = "  select cv.ACCUSED_SRNO,"
                    + "FN_GET_DATE_INFO(t.BAIL_GRANT_DT) as BAIL_GRANT_DT,"
                    + "FN_GET_DATE_INFO(t.BAIL_HEARING_DT) as BAIL_HEARING_DT,"
                    + "IFNULL(acu.FIRST_NAME,'') as FIRST_NAME,"
                    + "IFNULL(acu.MIDDLE_NAME,'') as MIDDLE_NAME,"
                    + "IFNULL(acu.LAST_NAME,'') as LAST_NAME,"
                    + " FN_GET_DATE_INFO(cv.RECORD_CREATED_ON) as RECORD_CREATED_ON,"
                    + "ifnull(t.BAIL_STATUS,'') as BAIL_STATUS  "
                    + "from t_accused_info cv  "
                    + "LEFT JOIN  t_accused_bail_details t ON t.ACCUSED_SRNO = cv.ACCUSED_SRNO and t.LANG_CD = cv.LANG_CD   "
                    + "Left join t_accused_info acu on acu.ACCUSED_SRNO=t.ACCUSED_SRNO and t.LANG_CD = acu.LANG_CD  "
                    + "INNER JOIN T_FIR_REGISTRATION fir  ON  fir.FIR_REG_NUM=cv.FIR_REG_NUM AND fir.LANG_CD=cv.LANG_CD   "
                    + "where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info   where fir_reg_num=? ) and cv.FIR_REG_NUM = ? "
                    + " and cv.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and cv.record_status <> 'D' and t.BAIL_STATUS = 'Yes'";
            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            psmt.setString(2, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();

            while (rs.next()) {
                GeneralInformationDto generalInfoDto = new GeneralInformationDto();
                // The grant date is stored through setBailRequest and the hearing date through
                // setBailHearingDate, both as text from FN_GET_DATE_INFO.
                generalInfoDto.setBailAccusedNo(rs.getString("ACCUSED_SRNO"));
                generalInfoDto.setBailRequest(rs.getString("BAIL_GRANT_DT"));
                generalInfoDto.setBailHearingDate(rs.getString("BAIL_HEARING_DT"));
                // Maps the stored status to a localized label. Any letter case of "Yes" gives the
                // Granted text. An empty string or exactly "No" gives NotGranted. Any other value
                // leaves the status unset.
                if ("Yes".equalsIgnoreCase(rs.getString("BAIL_STATUS"))) {
                    generalInfoDto.setBailStatus(resourcebundle.getString("Granted"));
                }
                if ("".equalsIgnoreCase(rs.getString("BAIL_STATUS")) || "No".equals(rs.getString("BAIL_STATUS"))) {
                    generalInfoDto.setBailStatus(resourcebundle.getString("NotGranted"));
                }
                // The names are IFNULL'd to '', so a missing middle name yields two consecutive
                // spaces.
                generalInfoDto.setAccusedName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                bailDtoList.add(generalInfoDto);
            }

           caseProgressReportBaseDto.setGeneralInfoDtoList(bailDtoList);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }
    }

	// and fills the matching property DTOs for the case progress report.
	public CaseProgressReportBaseDto getPropertyInterestDeatilsFromCrime(CaseProgressReportBaseDto caseProgressReportBaseDto,
			ResourceBundle resourcebundle) {
		// Loads the properties of interest for the FIR's latest crime-detail version. Each row is
		// routed by property_type_cd to a typed DTO, completed by a helper that queries on the
		// same connection, and appended to the matching list of a new PropertyOfInterestDto.
		// Yes/No texts come from the resource bundle.
		logger.log(JalvoviaLogger.INFO, "Inside getPropertyInterestDeatils(String firRegNum)");
		// The flag is cleared on the DTO currently attached. Once the query has run, that DTO is
		// swapped for a new one, so lists from an earlier call are dropped. If getConnection or
		// the query throws first, the old DTO stays attached with the flag false.
		caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con = null;
		ResultSet rs = null;
		PreparedStatement stm = null;
		String query = null;
		try {
			// Reads only rows whose crime-property and property records both have record_status
			// 'C', from the latest CRM_DETAIL_SRNO of this FIR. pa supplies the major category
			// name (code_type), pa1 the minor name used for other property, mcp the cyber subtype
			// and mws the wildlife species, the last joined only when PROPERTY_TYPE_CD is 26. A
			// property with several external-agency rows comes back once per agency row.
			query = "select property_type_cd,pa1.CODE_TYPE as type_other_cd,prop_subtype_cd,pro.PROP_REG_NUM,pa.code_type,pt.property, pro.value, cp.RECORD_STATUS,pro.PROPERTY_NATURE_CD,"
					+ "pea.SENT_TO_EXT_AGENCY_DT,pea.SENT_TO_EXT_AGENCY,"
					+ "IFNULL(mpb.BELONGS_TO,'') AS belongs_to,pro.prop_belong_to_cd, "
					+" mcp.PROPERTY_TYPE as cyber_sub_type,mws.SPECIES_TYPE "
					+ "from t_crime_property cp "
					+ "join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num and cp.lang_cd=pro.lang_cd and pro.record_status='C' "
					+ " left join t_property_ext_agency pea on pea.PROP_REG_NUM = pro.prop_reg_num and pea.lang_cd = pro.lang_cd "
					+ " left join m_external_agency mext on mext.agency_cd = pea.SENT_TO_EXT_AGENCY and mext.lang_cd = pea.lang_cd "
					+ " left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd "
					+" LEFT JOIN m_property_belongs_to mpb ON mpb.BELONGS_TO_CD=pro.PROP_BELONG_TO_CD AND mpb.lang_cd=pro.lang_cd "
					+ " left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1'"
					+" and pa.lang_cd=cp.lang_cd "
					+" left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ " left join m_cyber_property mcp on pro.PROP_SUBTYPE_CD=mcp.cyber_prop_cd and pro.lang_cd=mcp.lang_cd "
					+ " left join m_wildlife_species mws on pro.PROP_SUBTYPE_CD=mws.SPECIES_TYPE_CD and pro.lang_cd=mws.lang_cd and pro.PROPERTY_TYPE_CD=26 "
					+"where cp.CRM_DETAIL_SRNO = "
					+"(Select max(CRM_DETAIL_SRNO) from t_crime_property "
					+" where fir_reg_num=?)"
					+ " and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? ";
			con = getConnection();
			stm = con.prepareStatement(query);

			// Placeholder order: 1 is the FIR number in the max subquery, 2 the language, 3 the
			// FIR number in the outer filter.
			stm.setString(1, caseProgressReportBaseDto.getFirNumber());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, caseProgressReportBaseDto.getFirNumber());
			rs = stm.executeQuery();
			if (rs != null) {

				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();

				// The new DTO is attached before the loop, so the branches below add to its lists,
				// and an error midway leaves the rows processed so far on the caller's object.
				caseProgressReportBaseDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()) {
					// Set on every row, so any returned row marks the report as having property of
					// interest, even when its type code matches none of the branches.
					caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);

					// Type codes are compared as strings, each feeding its own list: 4 firearms, 8
					// currency, 9 automobile, 10 cultural, 11 document, 12 drugs, 13 electrical,
					// 14 explosives, 17 jewellery, 0 other, 27 cyber and 26 wildlife. A NULL
					// property_type_cd makes this equals call throw. The catch then returns the
					// DTO with only the rows handled so far.
					if (rs.getString("property_type_cd").equals("4")) {

						POIFireArmsDto pOIFireArmsDto = new POIFireArmsDto();
						pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
						pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
						pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						// Nature code "3" gives Yes for stolen and "7" gives Yes for recovered.
						// Any other non-empty code gives No for both. A null or empty code leaves
						// both unset. For example, code "7" yields stolen No and recovered Yes.
						// Every branch below repeats this mapping.
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}

						pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIFireArmsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIFireArmsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIFireArmsDto.setFireArmsType(rs.getString("property"));

						// The helper runs two more queries on the same open connection. It may
						// replace the type name and estimated value set above with values from
						// t_property_arms. It declares checked exceptions, so a failure there ends
						// the whole loop through the outer catch.
						getFireArmsDetails(pOIFireArmsDto, con);
						pOIFireArmsDto.setDeleteFlag(false);
						// Added only after the helper returns, so a property whose detail query
						// fails is not listed.
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);

					}
					if (rs.getString("property_type_cd").equals("8")) {
						POICurrencyDto pOICurrencyDto = new POICurrencyDto();
						pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
						// The subtype code becomes the currency type id, which getCurrencyDetails
						// uses to look up the type name.
						pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
						pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
						pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOICurrencyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOICurrencyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOICurrencyDto.setCurrencyType(rs.getString("property"));
						// The same connection is reused. The helper may replace the currency type
						// and estimated value with those from the currency tables.
						getCurrencyDetails(pOICurrencyDto, con);
						pOICurrencyDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);

					}
					if (rs.getString("property_type_cd").equals("9")) {

						AutomobileDto automobileDtoDto = new AutomobileDto();
						automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
						// The subtype code becomes the vehicle type id, which getAutomobileDetails
						// resolves through m_mv_type.
						automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
						automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
						automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
						automobileDtoDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						automobileDtoDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						automobileDtoDto.setTypeOfAutomobile(rs.getString("property"));
						// The helper overwrites the value, type and many vehicle fields from
						// t_property_automobile when that row exists.
						getAutomobileDetails(automobileDtoDto, con);
						automobileDtoDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);

					}
					if (rs.getString("property_type_cd").equals("10")) {

						CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
						culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						// The subtype code becomes the cultural type id, looked up by
						// getCulturalDetails under parent code 10.
						culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
						culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
						culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						culturalPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						culturalPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
						// The helper fills material, nomenclature, size, age and upload details
						// from t_property_cultural.
						getCulturalDetails(culturalPropertyDto, con);
						culturalPropertyDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos()
								.add(culturalPropertyDto);
					}
					if (rs.getString("property_type_cd").equals("11")) {
						POIDocumentDto pOIDocumentDto = new POIDocumentDto();
						pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
						// The document subtype is kept as a string. getDocumentDetails parses it
						// with Integer.parseInt, so a NULL subtype ends the loop with
						// NumberFormatException.
						pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));

						pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
						pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDocumentDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIDocumentDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						// The document, drugs, electrical, explosives, jewellery and other DTOs
						// also get the current language copied into their own logged-in user DTO.
						// The firearms, currency, automobile and cultural DTOs do not.
						pOIDocumentDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
						getDocumentDetails(pOIDocumentDto, con);
						pOIDocumentDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
					}
					if (rs.getString("property_type_cd").equals("12")) {
						POIDrugsDto pOIDrugsDto = new POIDrugsDto();
						pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
						// The subtype code becomes the drug name id, which getDrugDetails looks up
						// under parent code 12.
						pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
						pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
						pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));

						pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIDrugsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIDrugsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIDrugsDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIDrugsDto.setDrugsType(rs.getString("property"));
						// The helper sets the packet, weight and concealment data and the Y/N
						// flags from t_property_drugs.
						getDrugDetails(pOIDrugsDto, con);
						pOIDrugsDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
					}
					if (rs.getString("property_type_cd").equals("13")) {
						POIElectrical pOIElectrical = new POIElectrical();
						pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
						// No subtype id is stored for electrical goods. getElectricalDetails reads
						// type_cd from its own table instead.
						pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
						pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
						pOIElectrical.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIElectrical.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIElectrical.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIElectrical.setElectricalItemName(rs.getString("property"));
						// The helper may replace the item name and estimated value with values
						// from t_property_electric_goods.
						getElectricalDetails(pOIElectrical, con);
						pOIElectrical.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);

					}
					if (rs.getString("property_type_cd").equals("14")) {
						POIExplosivesDto pOIExplosivesDto = new POIExplosivesDto();
						pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
						// The subtype code becomes the explosive type id, looked up under parent
						// code 14.
						pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
						pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
						pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIExplosivesDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIExplosivesDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIExplosivesDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIExplosivesDto.setExplosiveType(rs.getString("property"));
						// The helper fills chemical, quantity, source, blast type and the sent,
						// destroyed and blasted flags.
						getExplosiveDetails(pOIExplosivesDto, con);
						pOIExplosivesDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
					}
					if (rs.getString("property_type_cd").equals("17")) {

						POIJewelryDto pOIJewelryDto = new POIJewelryDto();
						pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
						// The subtype code becomes the jewellery type id, looked up under parent
						// code 17.
						pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
						pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
						pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIJewelryDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIJewelryDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIJewelryDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIJewelryDto.setJewelryType(rs.getString("property"));

						// The helper may replace the estimated value with lost_value and sets
						// quantity, weight and description.
						getJewelryDetails(pOIJewelryDto, con);
						pOIJewelryDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
					}
					// Code "0" handles other property. Its subtype name comes from the pa1
					// minor-category join as type_other_cd, not from m_property_type.
					if (rs.getString("property_type_cd").equals("0")) {
						POIOtherPropertyDto pOIOtherPropertyDto = new POIOtherPropertyDto();
						pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
						pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
						pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
						pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
						pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
						pOIOtherPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
						pOIOtherPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
						pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
						pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
						pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
						pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));

						// The helper replaces the estimated value with lost_value and adds the
						// recovered value and description.
						getOthersDetails(pOIOtherPropertyDto, con);
						pOIOtherPropertyDto.setDeleteFlag(false);
						caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
					}
					// Cyber and wildlife rows are filled from the main query alone, with no
					// follow-up helper. Their subtype names come from the mcp and mws joins.
					if("27".equalsIgnoreCase(rs.getString("property_type_cd"))){
						CyberCrimeDto cyberCrimeDto = new CyberCrimeDto();
						cyberCrimeDto.setPropertyCategory(rs.getString("code_type"));
						cyberCrimeDto.setPropertyCategoryCD(rs.getInt("property_type_cd"));
						cyberCrimeDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
						if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
								cyberCrimeDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								cyberCrimeDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_No"));
							}
							if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
								cyberCrimeDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
							} else {
								cyberCrimeDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_No"));
							}
						}
					cyberCrimeDto.setPropertyBelongsTo(rs.getString("belongs_to"));
					cyberCrimeDto.setSendToFSL(rs.getString("SENT_TO_EXT_AGENCY"));
					cyberCrimeDto.setDateOfDispatchToFSL(rs.getString("SENT_TO_EXT_AGENCY_DT"));
					cyberCrimeDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
					// getInt returns 0 for a NULL subtype, so the content type code becomes 0.
					cyberCrimeDto.setContentTypeCD(rs.getInt("prop_subtype_cd"));
					cyberCrimeDto.setTypeOfPropertyContent(rs.getString("cyber_sub_type"));
					cyberCrimeDto.setDeleteFlag(false);
					caseProgressReportBaseDto.getPropertyOfInterestDto().getCyberCrimePropertyDtos().add(cyberCrimeDto);
					}
					
					if("26".equalsIgnoreCase(rs.getString("property_type_cd"))) {
					WildLifePropertyDto wildLifePropertyDto = new WildLifePropertyDto();
					wildLifePropertyDto.setPropertyCategory(rs.getString("code_type"));
					// String.valueOf(getInt(...)) turns a NULL code into "0", because getInt
					// returns 0 for SQL NULL. The species key below behaves the same way.
					wildLifePropertyDto.setPropertyCategoryKey(String.valueOf(rs.getInt("property_type_cd")));
					wildLifePropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
					if (rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
						if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) {
							wildLifePropertyDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
						} else {
							wildLifePropertyDto.setStolenProperty(resourcebundle.getString("Case_Progress_Report_No"));
						}
						if (rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7")) {
							wildLifePropertyDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_Yes"));
						} else {
							wildLifePropertyDto.setRecoveredProperty(resourcebundle.getString("Case_Progress_Report_No"));
						}
					}
				wildLifePropertyDto.setPropertyBelongsTo(rs.getString("belongs_to"));
				wildLifePropertyDto.setSendToFSL(rs.getString("SENT_TO_EXT_AGENCY"));
				wildLifePropertyDto.setDateOfDispatchToFSL(rs.getString("SENT_TO_EXT_AGENCY_DT"));
				wildLifePropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
				wildLifePropertyDto.setTypeOfSpeciesKey(String.valueOf(rs.getInt("prop_subtype_cd")));
				// SPECIES_TYPE is null unless the subtype matches a wildlife species in the same
				// language, since that join is restricted to type 26.
				wildLifePropertyDto.setTypeOfSpecies(rs.getString("SPECIES_TYPE"));
				wildLifePropertyDto.setDeleteFlag(false);
				caseProgressReportBaseDto.getPropertyOfInterestDto().getWildLifePropertyDtos().add(wildLifePropertyDto);
				}
				}
			}
		} catch (Exception ex) {
			// The partly filled DTO is returned; the failure shows only in the log and on standard
			// error.
			ex.printStackTrace();
			logger.log(JalvoviaLogger.ERROR, ex);
			return caseProgressReportBaseDto;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return caseProgressReportBaseDto;
	}

	/**
	 * Returns one new CaseProgressReportBaseDto per pending-task row that pendingWorkInvest saved
	 * under the report number. The argument only supplies that number.
	 */
	public List<CaseProgressReportBaseDto> getPendingWorkInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto){

		logger.log(JalvoviaLogger.INFO,"Inside getAddQuestionsListForGeneralInformationTab(String mlcRegNum)");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con = null;
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

		try {
			con=getConnection();


			// The task-type master is left-joined, so a task code with no name in this language
			// still returns a row, with a null type name.
			String query="select "
					+ " t.invst_pending_type,p.INV_PEND_TASK_TYPE_OTH,p.INV_PEND_TASK_TYPE_CD from  t_investigation_pending_tasks p "
					+ " left join m_invstig_pending_work t on t.INVST_PENDING_TYPE_CD = p.INV_PEND_TASK_TYPE_CD  and t.LANG_CD = p.LANG_CD"
					+ " where p.CASE_PROG_SRNO = ? and p.lang_cd = ?";


			psmt=con.prepareStatement(query);
			psmt.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs=psmt.executeQuery();


			while(rs.next()) {
				CaseProgressReportBaseDto caseProgressReportBaseDto1 = new CaseProgressReportBaseDto();
				// A missing or empty type name leaves pendingWorkInvest unset rather than storing
				// an empty string.
				if(rs.getString("invst_pending_type") != null && !rs.getString("invst_pending_type").isEmpty()) {
					caseProgressReportBaseDto1.setPendingWorkInvest(rs.getString("invst_pending_type"));
				}
				// "17" is the code pendingWorkInvest writes for free-text entries, so only those
				// rows carry the typed text back into otherInvest.
				if("17".equalsIgnoreCase(rs.getString("INV_PEND_TASK_TYPE_CD"))) {
					caseProgressReportBaseDto1.setOtherInvest(rs.getString("INV_PEND_TASK_TYPE_OTH"));
				}
				
				// The code is stored for every row, so the screen can tell catalogue entries from
				// free text.
				caseProgressReportBaseDto1.setInvestigationCode(rs.getString("INV_PEND_TASK_TYPE_CD"));
				
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto1);
			}


		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR,ex);
			ex.printStackTrace();
		}
		finally
		{
			releaseJDBCResources(con, rs, psmt);
		}


		return caseProgressReportBaseDtoList;
	}
	/**
	 * Returns the supervisor remarks saved under the report number, one new DTO per remark. The
	 * author's rank and office names come from left-joined masters.
	 */
	public List<CaseProgressReportBaseDto> getCommentsInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {


		logger.log(JalvoviaLogger.INFO,"Inside getCommentsInvestTab()");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con = null;
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

		try {
			con=getConnection();


			// The author is matched on PIS_CODE = RECORD_CREATED_BY. When no staff row matches,
			// rank and office columns are null but the remark is still listed.
			String query="select "
					+ " t.RECORD_CREATED_BY,t.RECORD_CREATED_ON,t.SUPERVISOR_REMARKS,mps.RANK_CD,mps.OFFICE_CD "
					+ ",mor.OFFICER_RANK ,mot.OFFICE_TYPE_DESC,mot.OFFICE_NAME from t_case_progress_remarks t "
					+ " left join m_ps_staff_info mps on mps.PIS_CODE = t.RECORD_CREATED_BY and mps.LANG_CD = t.LANG_CD  "
					+ " left join m_officer_rank mor on mps.RANK_CD = mor.OFFICER_RANK_CD and mor.LANG_CD = t.LANG_CD "
					+ " left join m_office_types mot on mps.OFFICE_CD = mot.OFFICE_CD and mot.LANG_CD = t.LANG_CD "
					+ " where t.CASE_PROG_SRNO = ? and t.lang_cd = ? ";
			
			


			psmt=con.prepareStatement(query);
			psmt.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs=psmt.executeQuery();

		

			while(rs.next()) {
				CaseProgressReportBaseDto caseProgressReportBaseDto1 = new CaseProgressReportBaseDto();

				// RECORD_CREATED_ON is read as raw column text here, not formatted by
				// FN_GET_DATE_INFO as in the other queries.
				caseProgressReportBaseDto1.setComment_Date(rs.getString("RECORD_CREATED_ON"));
				caseProgressReportBaseDto1.setComment(rs.getString("SUPERVISOR_REMARKS"));
				caseProgressReportBaseDto1.setCommented_By(rs.getString("RECORD_CREATED_BY"));
				
				caseProgressReportBaseDto1.setOfficer_Rank(rs.getString("OFFICER_RANK"));
				caseProgressReportBaseDto1.setOffice_Type(rs.getString("OFFICE_TYPE_DESC"));
				caseProgressReportBaseDto1.setOffice_Name(rs.getString("OFFICE_NAME"));
			



				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto1);
			}


		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR,ex);
			ex.printStackTrace();
		}
		finally
		{
			releaseJDBCResources(con, rs, psmt);
		}


		return caseProgressReportBaseDtoList;
	}
	/**
	 * Completes one firearm DTO using the caller's connection. A first lookup sets the type name
	 * from the type id. A second query over t_property_arms then overwrites it along with
	 * category, make, origin, maker, quantity and upload fields. Checked exceptions propagate to
	 * getPropertyInterestDeatilsFromCrime.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto,Connection con) throws SQLException,Exception
	{

		logger.log(JalvoviaLogger.INFO,"Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		String sql="";

		ResultSet rs1=null;
		PreparedStatement stm1=null;

		PreparedStatement psmt=null;

		try {


			// A single-column lookup. If no type row exists in the language, the name set by the
			// caller stays.
			sql="select fire_arms from m_fire_arms_type where fire_arms_cd = ? and lang_cd = ?";
			stm1=con.prepareStatement(sql);
			stm1.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = stm1.executeQuery();

			while(rs1.next()) {
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));

			}

			 // Every master is left-joined, so an unknown code yields null or '' names instead of
			 // dropping the property. Uploads are left-joined too: several files return several
			 // rows, each overwriting the previous, so the last file read stays on the DTO.
			 sql="select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,"
					+ "ft.fire_arms_cd, ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,"
					+ "registration_num,estimated_value,IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,"
					+ "insurance_num,IFNULL(pfu.file_name,'') as file_name, IFNULL(pfu.uploaded_file,'') as uploaded_file, "
					+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "from t_property_arms pa left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
					+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd left join m_firearms_subtype fs on "
					+ "pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd left join m_firearms_made fm on "
					+ "pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
					+ "left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd "
					+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd  "
					+ "where pa.prop_reg_num=? And pa.lang_cd=?";

			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while(rs1.next()) {
				pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
				// The id columns go through getInt, so any NULL code reaches the DTO as 0.
				pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
				pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
				pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
				pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("fs.arms_subtype_cd"));
				pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
				pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
				pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
				pOIFireArmsDto.setFireArmsCountryId(rs1.getInt("n.nationality_cd"));
				pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
				// The estimated value from the arms table replaces the VALUE the caller copied
				// from t_property_info.
				pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
				pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
				pOIFireArmsDto.setFireArmsManufacturerId(rs1.getInt("fma.arms_maker_cd"));
				pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
				pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
				pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
				pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
				pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));

				// The file fields are written into the DTO's own FileUploadDto, which is then also
				// passed to setPoiArmsFileUploadedDTO.
				pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));

				pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
			}
		}
		finally
		{
			// Both statements are released in finally, even when one of the queries throws.
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);

		}
	}
	/**
	 * Completes one currency DTO on the caller's connection. It first resolves the type name from
	 * the type id, then reads the currency header, detail and upload rows and overwrites type,
	 * country, counts, serials, quality, design and the security-feature flags.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto,Connection con) throws SQLException,Exception
	{

		logger.log(JalvoviaLogger.INFO,"Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql="";

		ResultSet rs1=null;
		PreparedStatement stm1=null;

		PreparedStatement psmt=null;

		try {

			// If this lookup returns no row, the type name set by the caller stays.
			sql="select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";
			stm1=con.prepareStatement(sql);
			stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
			stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = stm1.executeQuery();

			while(rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));

			}

			// Detail rows are joined on pcd.prop_srno matching the property registration number. A
			// property with several detail or upload rows returns several rows, and the values of
			// the last row read remain.
			sql="SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,pcd.denomination_cd,"
					+ "ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,"
					+ "IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,"
					+ "IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
					+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,"
					+ "IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "FROM t_property_currency pc "
					+ "left join t_property_currency_det pcd on pc.prop_reg_num=pcd.prop_srno and pc.lang_cd=pcd.lang_cd "
					+ " left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
					+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
					+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
					+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
					+ "where pc.prop_reg_num=? and pc.lang_cd=? ";

			psmt=con.prepareStatement(sql);
			psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs1 = psmt.executeQuery();

			while(rs1.next()) {
				pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
				pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
				pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
				pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));

				// Pieces and serial start are read as long values. NULL becomes 0.
				pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
				pOICurrencyDto.setCurrencySeries(rs1.getString("series"));
				pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
				pOICurrencyDto.setCurrencyDenomination(rs1.getInt("denomination_cd"));
				pOICurrencyDto.setCurrencyEstimatedValue(rs1.getString("estimated_value"));


				pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
				pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
				pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
				pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));

				// The feature columns are IFNULL'd to '', so equalsIgnoreCase never sees null.
				// Only y/Y or n/N set the char flag. Any other value, including '', leaves the
				// flag as it was.
				if(rs1.getString("is_watermark").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsWaterMark('Y');}
				if(rs1.getString("is_watermark").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsWaterMark('N');}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsAhoka('Y');}
				if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsAhoka('N');}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsMGMark('Y');}
				if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsMGMark('N');}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsFluorescene('Y');}
				if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsFluorescene('N');}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsSecurityThreat('Y');}
				if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsSecurityThreat('N');}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")){pOICurrencyDto.setCurrencyIsCrackSound('Y');}
				if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")){pOICurrencyDto.setCurrencyIsCrackSound('N');}
				// ANY_OTHER_FEAT is not IFNULL'd and may reach the DTO as null.
				pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));

				pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
				pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
				pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
				pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));			

			}
		}
		finally {
			releaseJDBCResources(con, rs1, psmt);
			releaseJDBCResources(con, null, stm1);
		}	
	}

    /**
     * Completes one vehicle DTO on the caller's connection. The type name is resolved first from
     * the type id. Then t_property_automobile supplies make, model, fuel, registration,
     * dimensions, owner, insurance and upload fields, overwriting what the caller set.
     */
    private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");

        // This lookup matches the m_mv_type code and language. If it finds nothing, the caller's
        // type name remains.
        String sql = "select mv_type from "
                + "m_mv_type where "
                + "mv_type_cd = ? and lang_cd = ?";
        ResultSet rs = null;
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;

        try {
            psmt1 = con.prepareStatement(sql);
            psmt1.setInt(1, automobileDto.getTypeOfAutomobileId());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt1.executeQuery();
            while (rs.next()) {
                automobileDto.setTypeOfAutomobile(rs.getString("mv_type"));
            }

            // The RTO district name comes from EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME with 0 as
            // the police station. Every master is left-joined, so missing codes give '' or null
            // names. Several upload rows overwrite each other, and the last one read wins.
            sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,au.mv_type_cd,"
                    + "variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,"
                    + "cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd, IFNULL(ut.mv_utility,'') as mv_utility,"
                    + "IFNULL(co.mv_color,'') as mv_color, di.district_cd, li.mv_license_class_cd, pa.registration_no,pa.reg_dt,"
                    + "IFNULL(cl.vehicle_class,'') as vehicle_class,rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(0,pa.lang_cd,pa.rto_distrct),'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,"
                    + "pa.engine_cc,pa.seat_capcity,pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,"
                    + "pa.any_picture_slogan,pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_automobile pa left join m_mv_type au on "
                    + "pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd left join m_mv_make ma on "
                    + "pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd left join m_mv_model mo on "
                    + "pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd left join m_mv_fuel fu on "
                    + "pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd left join m_mv_utility ut on "
                    + "pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd left join m_mv_color co on "
                    + "pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd left join m_mv_classification cl on "
                    + "pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd left join m_state st on "
                    + "pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd left join m_district di on "
                    + "pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd left join t_property_file_uploads pfu on "
                    + "pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd left join m_mv_license_class li on "
                    + "pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd"
                    + " where pa.prop_reg_num=? and pa.lang_cd=? ";

            psmt2 = con.prepareStatement(sql);

            psmt2.setString(1, automobileDto.getPropertyRegNum());
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt2.executeQuery();
            while (rs.next()) {
                // The estimated value from the vehicle table replaces the one taken from
                // t_property_info.
                automobileDto.setAutomobileEstimatedRuppes(rs.getString("estimated_value"));
                automobileDto.setTypeOfAutomobile(rs.getString("mv_type"));
                automobileDto.setTypeOfAutomobileId(rs.getInt("au.mv_type_cd"));
                automobileDto.setAutomobileManufacturer(rs.getString("mv_make"));
                automobileDto.setAutomobileManufacturerId(rs.getInt("ma.mv_make_cd"));
                automobileDto.setAutomobileModel(rs.getString("mv_model"));
                automobileDto.setAutomobileModelId(rs.getInt("mo.mv_model_cd"));
                automobileDto.setAutomobileVariantId(rs.getInt("variant_cd"));
                automobileDto.setAutomobileFuel(rs.getString("mv_fuel"));
                automobileDto.setAutomobileFuelId(rs.getInt("fu.mv_fuel_cd"));
                // The month and year are stored as int ids, and NULL becomes 0.
                automobileDto.setAutomobileManufacturerMonthId(rs.getInt("manufacture_month"));
                automobileDto.setAutomobileManufacturerYearId(rs.getInt("manufacture_year"));
                automobileDto.setAutomobileMVUtility(rs.getString("mv_utility"));
                automobileDto.setAutomobileMVUtilityId(rs.getInt("ut.mv_utility_cd"));
                automobileDto.setAutomobileColor(rs.getString("mv_color"));
                automobileDto.setAutomobileColorId(rs.getInt("co.mv_color_cd"));
                automobileDto.setAutomobileRegistrationNo(rs.getString("registration_no"));
                // The registration date is read with getDate and is null when the column is NULL.
                automobileDto.setAutomobileRegistrationDate(rs.getDate("reg_dt"));
                automobileDto.setAutomobileClassification(rs.getString("vehicle_class"));
                automobileDto.setAutomobileClassificationId(rs.getInt("cl.vehicle_class_cd"));
                automobileDto.setRegistrationPlace(rs.getString("rto_plc"));
                automobileDto.setAutomobileRegistrationState(rs.getString("rto_state"));
                automobileDto.setAutomobileRegistrationStateId(rs.getInt("st.state_cd"));
                automobileDto.setAutomobileReigistrationDistric(rs.getString("rto_district"));
                automobileDto.setAutomobileReigistrationDistricId(rs.getInt("di.district_cd"));
                automobileDto.setAutomobileChasisNo(rs.getString("chassis_no"));
                automobileDto.setAutomobileEngineNo(rs.getString("engine_no"));
                automobileDto.setAutomobileLicense(rs.getString("mv_license_class"));
                automobileDto.setAutomobileLicenseClassId(rs.getInt("li.mv_license_class_cd"));
                automobileDto.setAutomobileEngineCapacityCC(rs.getInt("engine_cc"));
                automobileDto.setAutomobileSeatCapacity(rs.getInt("seat_capcity"));
                automobileDto.setAutomobileOverallLengthCM(rs.getInt("length"));
                automobileDto.setAutomobileWheelbase(rs.getInt("wheel_base"));
                automobileDto.setAutomobileULWWeight(rs.getInt("ulw_kg"));
                automobileDto.setAutomobileMaxCarryingCapacity(rs.getInt("load_capcity"));
                // is_imported is passed as text to setAutomobileMade.
                automobileDto.setAutomobileMade(rs.getString("is_imported"));
                automobileDto.setAutomobileRegisOwner(rs.getString("reg_owner"));
                automobileDto.setAutomobileInsuranceCompanyName(rs.getString("insurance_comp"));
                automobileDto.setAutomobileInsuredCertificateNo(rs.getString("insurance_cert_num"));
                automobileDto.setAutomobileSlogan(rs.getString("any_picture_slogan"));
                automobileDto.setAutomobileSpecialIdentification(rs.getString("spl_identity_marks"));
                automobileDto.setAutomobileRemarks(rs.getString("oth_remrks"));

                // The upload fields go into the automobile upload DTO, which is then also passed
                // to setAutomobileFileUploadedDTO.
                automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs.getString("file_name"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
                automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
                automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
            }

        } finally {
            releaseJDBCResources(con, rs, psmt2);
            releaseJDBCResources(con, null, psmt1);
        }

    }
    /**
     * Completes one cultural-property DTO on the caller's connection. The type name is resolved
     * first, then t_property_cultural supplies material, nomenclature, size, weight, age, special
     * feature, certificate and upload fields.
     */
    private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
        // parent_cd = 10 limits the lookup to subtypes of the category the caller routes here with
        // code "10".
        String sql = "select PROPERTY from m_property_type where parent_cd"
                + " = 10 and PROPERTY_CD = ?  and lang_cd = ?";
        ResultSet rs = null;
        PreparedStatement psmt1 = null;
        PreparedStatement psmt2 = null;
        try {
            psmt1 = con.prepareStatement(sql);
            psmt1.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt1.executeQuery();
            while (rs.next()) {
                culturalPropertyDto.setTypeOfCultural(rs.getString("PROPERTY"));
            }

            // Material, nomenclature and special feature are codes on the property row. Their
            // names come from left-joined masters and are IFNULL'd to ''.
            sql = "SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE, "
                    + "IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.weight,pc.age,pc.spl_feature_cd, "
                    + "IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno from t_property_cultural pc "
                    + "left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd and cp.lang_cd=pc.lang_cd"
                    + " and cp.parent_cd = 10 left join m_cultural_property_material cpm on "
                    + "cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd left join m_cultural_property_name cpn "
                    + "on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd left join t_property_file_uploads pfu "
                    + "on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"
                    + " left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"
                    + " where pc.prop_reg_num=? and pc.lang_cd=? ";
            psmt2 = con.prepareStatement(sql);
            psmt2.setString(1, culturalPropertyDto.getPropertyRegNum());
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt2.executeQuery();

            while (rs.next()) {
                culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("estimated_value"));
                culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs.getString("cult_prop_mat"));
                // Each code is stored twice: as a name and as an int id.
                // setCulturalPropertyNomenClature (name) and setCulturalPropertyNomenclature (id)
                // differ only in letter case.
                culturalPropertyDto.setCulturalPropertyMaterialUsed(rs.getInt("pc.material"));
                culturalPropertyDto.setCulturalPropertyNomenClature(rs.getString("CULTURAL_PROP_NAME"));
                culturalPropertyDto.setCulturalPropertyNomenclature(rs.getInt("pc.NOMENCLATURE"));
                culturalPropertyDto.setCulPropHeightBreadthDepth(rs.getInt("prop_height"));
                culturalPropertyDto.setCulturalPropertyWeight(rs.getString("weight"));
                culturalPropertyDto.setCulturalPropertyAgeAdBc(rs.getInt("age"));
                culturalPropertyDto.setCulturalPropertySpecialFeatures(rs.getString("CULTURAL_PROP_FEAT"));
                culturalPropertyDto.setCulturalPropertySpecialFeature(rs.getInt("pc.spl_feature_cd"));
                // Only the first character of a non-empty PHOTO_COLLECTED value is kept. Null or
                // '' leaves the flag unset.
                if (rs.getString("PHOTO_COLLECTED") != null
                        && !"".equals(rs.getString("PHOTO_COLLECTED"))) {
                    culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs.getString("PHOTO_COLLECTED").charAt(0));
                }
                culturalPropertyDto.setCulPropASICertificateNo(rs.getString("ASI_NUM"));
                culturalPropertyDto.setCulPropInsuranceCertificateNo(rs.getString("INSURANCE_NUM"));
                culturalPropertyDto.setCulpropInsuranceCompanyName(rs.getString("INSURANCE_COMPANY"));

                culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs.getString("file_name"));
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
                culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
                culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
            }

        } finally {
            releaseJDBCResources(con, rs, psmt2);
            releaseJDBCResources(con, null, psmt1);
        }

    }
    /**
     * Completes one drug DTO on the caller's connection. The drug name is resolved under parent
     * code 12, then t_property_drugs supplies packet count, weight, concealment method,
     * description, the six Y/N flags and upload fields.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con) throws SQLException, Exception {
        logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        // parent_cd = 12 matches the category the caller routes here with code "12".
        String sql = "select PROPERTY from m_property_type"
                + " where parent_cd = 12 and "
                + "PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs = null;
        PreparedStatement psmt2 = null;
        PreparedStatement psmt1 = null;
        try {
            psmt1 = con.prepareStatement(sql);
            psmt1.setInt(1, pOIDrugsDto.getDrugsNameId());
            psmt1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = psmt1.executeQuery();
            while (rs.next()) {
                pOIDrugsDto.setDrugsType(rs.getString("PROPERTY"));
            }

            // The concealment method is left-joined by code and language. An unknown code yields
            // '' for its name and still returns the drug row.
            sql = "SELECT  pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd, "
                    + "pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,"
                    + "pd.is_ndps_pit_act,pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_drugs pd left join m_drug_concealment_type ct on "
                    + "ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd left join "
                    + "t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd"
                    + " where pd.prop_reg_num=? and pd.lang_cd=? ";

            psmt2 = con.prepareStatement(sql);
            psmt2.setString(1, pOIDrugsDto.getPropertyRegNum());
            psmt2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = psmt2.executeQuery();

            while (rs.next()) {
                pOIDrugsDto.setDrugsNoOfPacket(rs.getInt("packets_count"));
                // weight_gm is read with getInt, so a fractional weight loses its decimals and
                // NULL becomes 0.
                pOIDrugsDto.setDrugsWeight(rs.getInt("weight_gm"));
                pOIDrugsDto.setDrugsConcealmentMethodName(rs.getString("conceal_type"));
                pOIDrugsDto.setDrugsConcealmentMethod(rs.getInt("pd.concealment_method_cd"));
                pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("estimated_value"));
                pOIDrugsDto.setDrugsDescription(rs.getString("packet_desc"));
                // Each Y/N column sets its boolean only for y or n, in any case. NULL or any other
                // text leaves the DTO's current value. The flag pairs below follow the same rule.
                if (rs.getString("under_ndps_act") != null
                        && rs.getString("under_ndps_act").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
                }
                if (rs.getString("under_ndps_act") != null
                        && rs.getString("under_ndps_act").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
                }
                if (rs.getString("lab_analysis_form") != null
                        && rs.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
                }
                if (rs.getString("lab_analysis_form") != null
                        && rs.getString("lab_analysis_form").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
                }
                if (rs.getString("is_peddler_addict") != null
                        && rs.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsPeddlerAddict(true);
                }
                if (rs.getString("is_peddler_addict") != null
                        && rs.getString("is_peddler_addict").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsPeddlerAddict(false);
                }
                if (rs.getString("is_acc_gang_member") != null
                        && rs.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setDrugsIsAccGangMember(true);
                }
                if (rs.getString("is_acc_gang_member") != null
                        && rs.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setDrugsIsAccGangMember(false);
                }
                if (rs.getString("is_ndps_pit_act") != null
                        && rs.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
                    // is_ndps_pit_act feeds setIsDetainedUnderPITNDPS and is_network_formation
                    // feeds setIsEmergencyFormation.
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
                }
                if (rs.getString("is_ndps_pit_act") != null
                        && rs.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
                }
                if (rs.getString("is_network_formation") != null
                        && rs.getString("is_network_formation").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsEmergencyFormation(true);
                }
                if (rs.getString("is_network_formation") != null
                        && rs.getString("is_network_formation").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsEmergencyFormation(false);
                }
                if (rs.getString("is_joint_interro") != null
                        && rs.getString("is_joint_interro").equalsIgnoreCase("Y")) {
                    pOIDrugsDto.setIsJointInterroDone(true);
                }
                if (rs.getString("is_joint_interro") != null
                        && rs.getString("is_joint_interro").equalsIgnoreCase("N")) {
                    pOIDrugsDto.setIsJointInterroDone(false);
                }

                // Several upload rows overwrite each other; the last one read wins.
                pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
                pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs.getString("file_name"));
                pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
                pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
            }

        } finally {
            releaseJDBCResources(con, rs, psmt2);
            releaseJDBCResources(con, null, psmt1);
        }
    }

	/**
	 * Completes one electrical-goods DTO with a single query on the caller's connection. The item
	 * name comes from m_property_type by type_cd, and this lookup has no parent_cd condition.
	 */
	private void getElectricalDetails(POIElectrical pOIElectrical, Connection con) throws SQLException, Exception {

		logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String sql = "SELECT tpp.property,eg.type_cd,eg.item_name,eg.item_number,eg.quantity,eg.make,eg.value_lost,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
				+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ " FROM t_property_electric_goods eg " + "left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "
				+ " left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD where eg.prop_reg_num=? and eg.lang_cd=? ";
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIElectrical.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {

				pOIElectrical.setElectricalItemName(rs.getString("property"));
				pOIElectrical.setElectricalItemId(rs.getInt("type_cd"));
				// item_number goes to setElectricalPropertyId and value_lost replaces the
				// estimated value from t_property_info.
				pOIElectrical.setElectricalPropertyId(rs.getString("item_number"));
				pOIElectrical.setElectricalQuantity(rs.getString("quantity"));
				pOIElectrical.setElectricalMake(rs.getString("make"));
				pOIElectrical.setElectricalEstimatedValues(rs.getString("value_lost"));
				// With several upload rows, the last one read stays on the electrical upload DTO.
				pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs.getString("file_name"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));

			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}

	}
	/**
	 * Completes one document DTO on the caller's connection. It first resolves the document type
	 * name under parent code 11, then reads the document number, lost value and upload fields.
	 */
	private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con) throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
		String sql = " select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ?";
		ResultSet rs = null;
		PreparedStatement stm = null;
		PreparedStatement psmt = null;
		try {
			stm = con.prepareStatement(sql);
			// The subtype string must be numeric. A null or non-numeric value throws
			// NumberFormatException before any query runs, ending the caller's whole property
			// loop.
			stm.setInt(1, Integer.parseInt(pOIDocumentDto.getdocumentType()));
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
			}

			sql = "SELECT pd.document_num,pd.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,"
					+"IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM t_property_documents pd "
					+"left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
			psmt = con.prepareStatement(sql);

			psmt.setString(1, pOIDocumentDto.getPropertyRegNum());

			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			// One FileUploadDto is created before the loop and refilled on every row. After
			// several upload rows it holds the last row's values. It is passed to both the
			// document-specific and the generic upload setter.
			FileUploadDto fileUploadDto = new FileUploadDto();
			while (rs.next()) {

				pOIDocumentDto.setDocumentNo(rs.getString("document_num"));
				pOIDocumentDto.setDocumentEstimatedValue(rs.getString("value_lost"));
				fileUploadDto.setUploadedFileBlob(rs.getBlob("uploaded_file"));
				fileUploadDto.setFileName(rs.getString("file_name"));
				fileUploadDto.setFileUploadedDescription(rs.getString("file_desc"));
				fileUploadDto.setFileSerialNumber(rs.getString("prop_file_srno"));
				pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
				pOIDocumentDto.setFileUploadDto(fileUploadDto);

			}

		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, null, stm);
		}

	}
	/**
	 * Completes one explosives DTO on the caller's connection. The type name is resolved under
	 * parent code 14, then t_property_explosives supplies chemical, quantity, value, source, blast
	 * type, the three char flags and upload fields.
	 */
	private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)
			throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
		// get type
		String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
		ResultSet rs = null;
		PreparedStatement stm = null;
		PreparedStatement psmt = null;
		try {
			stm = con.prepareStatement(sql);
			stm.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				pOIExplosivesDto.setExplosiveType(rs.getString("PROPERTY"));
			}
			// The chemical and blast masters are left-joined, so a missing code gives '' names
			// while the ids come through getInt as 0.
			sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,"
					+ " pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ "FROM t_property_explosives pe "
					+ "left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd "
					+ "left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd "
					+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				pOIExplosivesDto.setExplosivesChemical(rs.getString("explosive_material"));
				pOIExplosivesDto.setExplosivesChemicalId(rs.getInt("pe.chemical_cd"));
				pOIExplosivesDto.setExplosivesQuantity(rs.getString("quantity"));
				pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("estimated_value"));
				pOIExplosivesDto.setExplosivesSources(rs.getString("source"));
				pOIExplosivesDto.setExplosivesAttackType(rs.getString("blast"));
				pOIExplosivesDto.setExplosivesAttackTypeId(rs.getInt("bt.blast_cd"));
				// sent_to_fsl, is_destroyed and is_blasted are trimmed and reduced to their first
				// character. Null or blank values leave the char flags unset. For example, " Y "
				// stores 'Y'.
				if (rs.getString("sent_to_fsl") != null && !"".equals(rs.getString("sent_to_fsl").trim())) {
					pOIExplosivesDto.setExplosivesIsSendToFSL(rs.getString("sent_to_fsl").trim().charAt(0));
				}
				if (rs.getString("is_destroyed") != null && !"".equals(rs.getString("is_destroyed").trim())) {
					pOIExplosivesDto.setExplosivesIsDestroyed(rs.getString("is_destroyed").trim().charAt(0));
				}
				if (rs.getString("is_blasted") != null && !"".equals(rs.getString("is_blasted").trim())) {
					pOIExplosivesDto.setExplosivesIsBlastes(rs.getString("is_blasted").trim().charAt(0));
				}
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs.getString("file_name"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, null, stm);
		}
	}
	/**
	 * Package-private, unlike the other helpers, which are private. It resolves the jewellery type
	 * name under parent code 17 and then reads quantity, weight, lost value, description and
	 * upload fields on the caller's connection.
	 */
	void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)
			throws SQLException, Exception {
		logger.log(JalvoviaLogger.INFO,
				"Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");

		String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";
		ResultSet rs = null;
		PreparedStatement stm = null;
		PreparedStatement psmt = null;
		try {
			stm = con.prepareStatement(sql);
			stm.setInt(1, pOIJewelryDto.getJewelryTypeId());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				pOIJewelryDto.setJewelryType(rs.getString("property"));
			}
			// Only the upload table is joined. A jewellery item with several uploads returns
			// several rows, and the last one read wins.
			sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,"
					+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
					+ " FROM t_property_jewelry pj " +"left join " 
					+ " t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				pOIJewelryDto.setJewelryQuantity(rs.getString("quantity"));
				pOIJewelryDto.setJewelryWeight(rs.getString("weight_gm"));
				pOIJewelryDto.setJewelryEstimatedValue(rs.getString("lost_value"));
				// The description is read by its table-qualified label pj.description.
				pOIJewelryDto.setJewelryDescription(rs.getString("pj.description"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs.getString("file_name"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
			releaseJDBCResources(con, null, stm);
		}

	}
	/**
	 * Completes one other-property DTO with a single query on the caller's connection. There is no
	 * type lookup, because the caller already took the subtype name from the pa1 join.
	 */
	void getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con) throws SQLException, Exception {

		logger.log(JalvoviaLogger.INFO,
				"Inside getOthersDetails(POIOtherPropertyDto pOIOtherPropertyDto, Connection con)");
		String sql = "SELECT po.lost_value,po.recovered_value,po.others_desc,IFNULL(pfu.file_name,'') as file_name,"
				+ "IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ "FROM t_property_others po "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=po.prop_reg_num and pfu.lang_cd=po.lang_cd where po.prop_reg_num=? and po.lang_cd=? ";

		ResultSet rs = null;
		PreparedStatement psmt = null;
		try {
			psmt = con.prepareStatement(sql);
			psmt.setString(1, pOIOtherPropertyDto.getPropertyRegNum());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				// lost_value overwrites the estimated value the caller took from t_property_info.
				// recovered_value and others_desc are only available from this table.
				pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("lost_value"));
				pOIOtherPropertyDto.setOtherPropertyRecovered(rs.getString("recovered_value"));
				pOIOtherPropertyDto.setOtherPropertyDescription(rs.getString("others_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs.getBlob("uploaded_file"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs.getString("file_name"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs.getString("file_desc"));
				pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs.getString("prop_file_srno"));
			}
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/**
	 * Looks up the full name of the officer currently assigned to the FIR and stores it as
	 * ioCdName on the argument, which is also returned. Only SQLException is caught.
	 */
	public CaseProgressReportBaseDto getIOName(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			// t_user_info and m_ps_staff_info are matched with the fixed language code 99, while
			// the FIR and reassignment use the user's language. The name row is reached through
			// the current ('C') reassignment. The outer limit 1 returns at most one row, so
			// ioCdName is set at most once.
			String query = "select tu.LOGIN_ID,ps.person_full_name,ps.pis_code " + " from t_user_info tu "

					+ " left join t_fir_registration fir" + " on " + " fir.ASSIGNed_IO_CD=tu.PS_STAFF_CD "
					+ "and tu.LANG_CD=99 " + " left join t_fir_re_assign re_assign"
					+ " on re_assign.fir_reg_num=fir.fir_reg_num and re_assign.lang_cd=fir.lang_cd "
					+ " left join m_ps_staff_info ps" + " on ps.ps_staff_cd=re_assign.ASSIGN_IO_CD and ps.lang_cd=99 "
					+ " where fir.FIR_REG_NUM =? and fir.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' "
					+ " and " + " re_assign.ASSIGN_IO_CD=(SELECT assign_io_cd FROM t_fir_re_assign "
					+ "where FIR_REG_NUM =? and lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ "' " + " and record_status='C' ORDER BY assign_io_srno DESC) limit 1 ";
			psmt = con.prepareStatement(query);
			// Both placeholders take the FIR number: one for the outer FIR filter and one inside
			// the reassignment subquery.
			psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
			psmt.setString(2, caseProgressReportBaseDto.getFirNumber());
			rs = psmt.executeQuery();

			while (rs.next()) {
				caseProgressReportBaseDto.setIoCdName(rs.getString("person_full_name"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.ERROR, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return caseProgressReportBaseDto;
	}

 /**
	 * Retrieves the list of accused and suspects of the FIR from the database and
	 * stores it in the given report dto. Outside registration the identification
	 * parade and wound details of the case progress entry are loaded as well.
	 */
	public void getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto, boolean isFromRegistration){
		
		// isFromRegistration selects one of two query texts. The second adds identification
		// parade, wound and evidence columns from t_accused_case_progress for the current report
		// number.
		logger.log(JalvoviaLogger.INFO, "Inside getAccusedList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		
		String query = "";
		
		if(isFromRegistration){
			
			// Registration variant: accused of the latest crime-detail version of the FIR,
			// excluding record_status 'D'. It has two placeholders, for the FIR number and the
			// language.
			query = 
					"select IFNULL(cv.first_name,'') as first_name ,IFNULL(cv.middle_name,'') as middle_name,IFNULL(cv.last_name,'') as last_name,cv.relative_name,cv.accused_srno,cv.uid_num,cv.ACCUSED_SUSPECT,cv.ARREST_SURREND,FN_GET_DATE_INFO(cv.ARREST_SURR_DT) as ARREST_SURR_DT ,"+
					"IFNULL(cv.ALIAS1,'') as ALIAS1,IFNULL(cv.ALIAS2,'') as ALIAS2,cv.NPR_NUM, " +
			 " IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(cv.DOB) as DOB,cv.AGE,cv.AGE_FROM_YRS,cv.AGE_TO_YRS,cv.YOB,cv.AGE_MONTHS,"+
			 " cv.RELATIVE_NAME,cv.TELEPHONE,cv.MOBILE_1,cv.MOBILE_2,cv.EMAIL,rt.RELATION_TYPE,ifnull(cate.category,'')as CATEGORY " +   
			 " from t_accused_info cv "+
			 " left join m_gender mg on cv.GENDER_CD=mg.GENDER_CD and cv.lang_cd=mg.lang_cd "+
			 " left join m_marital_status ms on cv.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and cv.lang_cd=ms.lang_cd "+
			 " left join m_category cate on cate.category_cd=cv.category_cd and cate.lang_cd=cv.lang_cd "+
			 " left join m_relation_type rt on cv.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and cv.lang_cd=rt.lang_cd "+
			 " where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info "+ 
			 " where fir_reg_num=?)"+
			 " and cv.lang_cd=?" +
			 " and cv.record_status <> 'D' ";
			
					
		}else{
			
			
		// The progress table is left-joined on the report number, so accused with no saved
		// progress row still appear, with '' for the parade result and wound details. It has three
		// placeholders: report number, FIR number and language.
		query = 	  "select IFNULL(acp.IDENT_PARADE_RESULT,'') as IDENT_PARADE_RESULT,FN_GET_DATE_INFO(acp.IDENT_PARADE_DT) as IDENT_PARADE_DT, " +
					  " IFNULL(acp.WOUND_REASON_DETAILS,'') as WOUND_REASON_DETAILS,IFNULL(acp.EVIDENCE_DETAILS,'') as EVIDENCE_DETAILS, "
					+ "IFNULL(cv.first_name,'') as first_name ,IFNULL(cv.middle_name,'') as middle_name,IFNULL(cv.last_name,'') as last_name,cv.relative_name,cv.accused_srno,cv.uid_num,cv.NPR_NUM,cv.ACCUSED_SUSPECT,cv.ARREST_SURREND,"+
					"FN_GET_DATE_INFO(cv.ARREST_SURR_DT) as ARREST_SURR_DT ,IFNULL(cv.ALIAS1,'') as ALIAS1,IFNULL(cv.ALIAS2,'') as ALIAS2, " +
			 " IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(cv.DOB) as DOB,cv.AGE,cv.AGE_FROM_YRS,cv.AGE_TO_YRS,cv.YOB,cv.AGE_MONTHS,"+
			 " cv.RELATIVE_NAME,cv.TELEPHONE,cv.MOBILE_1,cv.MOBILE_2,cv.EMAIL,rt.RELATION_TYPE,ifnull(cate.category,'')as CATEGORY " +   
			 " from t_accused_info cv "+
			 " left join m_gender mg on cv.GENDER_CD=mg.GENDER_CD and cv.lang_cd=mg.lang_cd "+
			 " left join m_marital_status ms on cv.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and cv.lang_cd=ms.lang_cd "+
			 " left join m_category cate on cate.category_cd=cv.category_cd and cate.lang_cd=cv.lang_cd "+
			 " left join m_relation_type rt on cv.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and cv.lang_cd=rt.lang_cd "+
			 " left join t_accused_case_progress acp on acp.CASE_PROG_SRNO=?" +
			 " and acp.ACCUSED_SRNO=cv.ACCUSED_SRNO and acp.lang_cd=cv.lang_cd " +
			 " where cv.crm_detail_srno=(select max(crm_detail_srno) from t_accused_info "+ 
			 " where fir_reg_num=?)"+
			 " and cv.lang_cd=?" +
			 " and cv.record_status <> 'D' ";
		}
			
			List<AccusedSuspectDetailsDto> accusedList = new ArrayList<AccusedSuspectDetailsDto>();
			
			PreparedStatement smt = null;
			Connection con = null;
			ResultSet rs = null;
			try {
			  con = getConnection();
				smt = con.prepareStatement(query);

				// The bindings must follow the chosen text. Swapping the branches would put the
				// FIR number where the report number is expected.
				if(isFromRegistration){
					smt.setString(1, String.valueOf(caseProgressReportBaseDto.getFirNumber()));
					smt.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
				}else{
					smt.setString(1, String.valueOf(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()));
					smt.setString(2, String.valueOf(caseProgressReportBaseDto.getFirNumber()));
					smt.setInt(3, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
				}

			rs = smt.executeQuery();
			
			while (rs.next()) {
				
				AccusedSuspectDetailsDto accusedSuspectDetailsDto = new AccusedSuspectDetailsDto();
				
				// The accused serial number is kept so that getAccusedAddressDetails and
				// insertAccusedDetails can key their rows on it.
				accusedSuspectDetailsDto.setAccusedSerialNumber(rs.getString("accused_srno"));
				// The names are IFNULL'd to '', so first "A", middle "" and last "B" give "A  B".
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("first_name")+" "+rs.getString("middle_name")+" "+rs.getString("last_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setNPR(rs.getString("NPR_NUM"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
				// Arrest or surrender status and date are stored as text. The date is already
				// formatted by FN_GET_DATE_INFO.
				accusedSuspectDetailsDto.setArrestStatusOfSuspect(rs.getString("ARREST_SURREND"));
				accusedSuspectDetailsDto.setArrestDate(rs.getString("ARREST_SURR_DT"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setCategory(rs.getString("CATEGORY"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				// A mobile value of "0" becomes an empty string; any other value, including blank,
				// is kept.
				if(rs.getString("MOBILE_2")!=null && !rs.getString("MOBILE_2").equals("0"))
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));	
				else
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond("");
				if(rs.getString("MOBILE_1")!=null && !rs.getString("MOBILE_1").equals("0"))
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				else
					accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst("");
				accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
				
				// Read only for the progress variant. The registration query has no such columns,
				// and asking for them would throw SQLException and end the load.
				if(!isFromRegistration){
					accusedSuspectDetailsDto.setIdentificationParadeResult(rs.getString("IDENT_PARADE_RESULT"));
					// The parade date is reformatted only when non-empty. A NULL from
					// FN_GET_DATE_INFO leaves the date unset.
					if(rs.getString("IDENT_PARADE_DT")!=null && !rs.getString("IDENT_PARADE_DT").isEmpty())
					accusedSuspectDetailsDto.setIdentificationParadeDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(rs.getString("IDENT_PARADE_DT")));
					accusedSuspectDetailsDto.setReasonForWoundForAccusedBody(rs.getString("WOUND_REASON_DETAILS"));
				}
				
				accusedList.add(accusedSuspectDetailsDto);
			}
			// Assigned after the loop, so a failure keeps the previous accused list.
			caseProgressReportBaseDto.setAccusedList(accusedList);
				
			} 
			catch (Exception e) {
				logger.log(JalvoviaLogger.ERROR, e);
			} 
			finally {
				releaseJDBCResources(con, rs, smt);
			}

	}
/**
 * Loads the addresses of the accused and fills the present, permanent and full address lists.
 */
public void getAccusedAddressDetails(AccusedSuspectDetailsDto accusedSuspectDetailsDto,LoggedInUserDto loginDTO){
		

		// Reads from t_accused_addresses by accused serial number, not from t_person_address. The
		// type column here is ADDRESS_TYPE and the district column distrct_cd. Like the victim
		// version, it appends to the list without clearing it.
		logger.log(JalvoviaLogger.INFO, "getAccusedAddressDetails(AccusedSuspectDetailsDto accusedSuspectDetailsDto,LoggedInUserDto loginDTO)");
		    	
			// All master joins are inner joins. An address whose country, state, district or
			// police-station code lacks a row in the language is skipped.
			String query="select t_addr.is_perm_addr_same,t_addr.ADDRESS_TYPE,t_addr.ADDRESS_LINE_1,t_addr.address_line_2,t_addr.address_line_3,t_addr.village,t_addr.tehsil,t_addr.pincode,"+
			  			 "m_nation.nationality, m_stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t_addr.ps_cd,t_addr.lang_cd,t_addr.distrct_cd) AS district, m_police.ps "+
			             "from t_accused_addresses t_addr " +
			             "join m_nationality m_nation on m_nation.nationality_cd =t_addr.country_cd And m_nation.lang_cd=t_addr.lang_cd "+
	  			         "join m_state m_stat on m_stat.state_cd =t_addr.state_cd And m_stat.lang_cd=t_addr.lang_cd "+
				         "join m_district m_dist on m_dist.district_cd=t_addr.distrct_cd And m_dist.lang_cd=t_addr.lang_cd "+ 
				         "  join m_police_station m_police on m_police.ps_cd=t_addr.ps_cd And m_police.lang_cd=t_addr.lang_cd   "+
			 				 " where t_addr.accused_srno=? and t_addr.lang_cd=?";
			
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = null;
			try{
				 con = getConnection();
				 smt = con.prepareStatement(query);
				
				
				smt.setString(1, accusedSuspectDetailsDto.getAccusedSerialNumber());
				smt.setInt(2,loginDTO.getLanguageId());
				
				rs = smt.executeQuery();
				
				while (rs.next()) {
					
					AddressDto addressDto = new AddressDto();
					
					// A NULL or non-numeric ADDRESS_TYPE throws NumberFormatException. The catch
					// logs it and the remaining rows are not read.
					addressDto.setAddressType( Integer.parseInt(rs.getString("ADDRESS_TYPE")));
					addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
					addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
					addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
					addressDto.setVillageTownCity(rs.getString("VILLAGE"));
					addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
					addressDto.setCountryName(rs.getString("NATIONALITY"));
					// DEFAULT_VALUE, in any case, leaves the field unset. A NULL name throws at
					// equalsIgnoreCase and stops the loop.
					if(! rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
				    addressDto.setStateName(rs.getString("STATE"));
					
					if(! rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setDistrict(rs.getString("DISTRICT"));
					
					if(! rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
					addressDto.setPoliceStation(rs.getString("ps"));
					
					// Only a non-null pincode is parsed; a non-numeric string still throws.
					if(rs.getString("PINCODE")!=null)
					  addressDto.setPinCode( Integer.parseInt(rs.getString("PINCODE")));
					// Case-insensitive: "Y" and "y" both count as same-as-permanent.
					if("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME")))
					  addressDto.setIsSameForPermanent(true);
					else
						  addressDto.setIsSameForPermanent(false);
							  						 
					  // Type 1 fills the present slot and type 2 the permanent slot. Every row is
					  // also appended to the list.
					  if(rs.getInt("ADDRESS_TYPE")==1)
					  {
						  accusedSuspectDetailsDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
					  }
						else if(rs.getInt("ADDRESS_TYPE")==2)
						{
							accusedSuspectDetailsDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
						}
					
					  accusedSuspectDetailsDto.getCoreInfoDto().getAddressDtoList().add(addressDto);
				}
		}catch(Exception exec){
			logger.log(JalvoviaLogger.ERROR, exec);	
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		
}

    /**
     * Loads the dead bodies linked to the FIR into the dto's dead person list.
     *
     * @param caseProgressReportBaseDto
     * @param resourcebundle
     */
    public void getDeadBodyDetailList(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
        // Sets the dead person list to one entry per dead body tied to the FIR. A body counts if
        // it is registered with this FIR as linked_fir_num, or linked through
        // t_fir_link_other_case with other_case_type_cd 3.
        logger.log(JalvoviaLogger.INFO, "Inside getDeadPersonList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		// The inquest numbers come from a UNION of the two sources, and DISTINCT drops identical
		// rows. A body with several doctor rows can still appear once per distinct opinion or
		// death cause. There are five placeholders: FIR and language for the registration part,
		// FIR and language for the link part, and the outer language.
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
        List<DeadPersonDto> deadPersonList = new ArrayList<DeadPersonDto>();
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());

            rs = smt.executeQuery();
            while (rs.next()) {

                DeadPersonDto deadPersonDto = new DeadPersonDto();

                // The person code is stored so that getDeadPersonAddressDetails can load this
                // body's addresses. It is null when no person row exists.
                deadPersonDto.setDeadBodyPersonCode(rs.getString("person_code"));
				// The names are IFNULL'd to '', including when the person row is missing. A body
				// with first name '' therefore gets the Name_Unidentified text. First "A", middle
				// "" and last "B" gives "A  B".
				if (rs.getString("first_name") == null || "".equalsIgnoreCase(rs.getString("first_name")) || rs.getString("middle_name") == null || "".equalsIgnoreCase(rs.getString("first_name"))
                        || rs.getString("last_name") == null || "".equalsIgnoreCase(rs.getString("first_name"))) {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFullName(resourcebundle.getString("Name_Unidentified"));
                } else {
                    deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFullName(rs.getString("first_name") + " " + rs.getString("middle_name") + " " + rs.getString("last_name"));

                }

                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
                // The death cause comes from the doctor row's cause code, and is null when there
                // is no doctor row.
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setReasonDeatchPostMortem(rs.getString("death_cause"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                // A mobile value of "0" is stored as an empty string.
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
            // Assigned only after every row is read.
            caseProgressReportBaseDto.setDeadPersonList(deadPersonList);
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);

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
        // Rebuilds the dead person's address list from scratch. The list is cleared only after the
        // query has run, so a failed query keeps the old addresses, while a failure inside the
        // loop leaves a partial list.
        logger.log(JalvoviaLogger.INFO, "inside getVictimAddressDetails(VictimDetailsDto victimDetailsDto,LoggedInUserDto loginDTO) ");
        // Same inner joins as the victim version: an address with an unmatched country, state,
        // district or police station in the language is skipped.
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
            smt.setString(1, deadPersonDto.getDeadBodyPersonCode());
            smt.setInt(2, loginDTO.getLanguageId());

            rs = smt.executeQuery();
            deadPersonDto.getCoreInfoDto().getAddressDtoList().clear();
            while (rs.next()) {
                AddressDto addressDto = new AddressDto();
                // A NULL or non-numeric ADDR_TYPE throws NumberFormatException and stops the loop
                // through the catch.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                // DEFAULT_VALUE, in any case, leaves state, district or police station unset. A
                // NULL name throws and stops the loop.
                if(!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE"))
                addressDto.setStateName(rs.getString("STATE"));
                if(!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE"))
                addressDto.setDistrict(rs.getString("DISTRICT"));
                if(!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE"))
                addressDto.setPoliceStation(rs.getString("ps"));
                
                // Only a non-null pincode is parsed.
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

                // Type 1 fills the present slot and type 2 the permanent slot. Every row is also
                // added to the freshly cleared list.
                if (rs.getInt("ADDR_TYPE") == 1) {
                    deadPersonDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
                } else if (rs.getInt("ADDR_TYPE") == 2) {
                    deadPersonDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
                }
                deadPersonDto.getCoreInfoDto().getAddressDtoList().add(addressDto);

            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Lists saved case progress reports for the search screen. Each row becomes a new DTO carrying
     * the FIR number, report creation date, report number and action name. The incoming DTO is
     * only reused as the loop variable.
     */
    public List<CaseProgressReportBaseDto> getRegisteredCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto,
            String firRegNum, String fromDate, String toDate, LoggedInUserDto loginDto) {
        logger.log(JalvoviaLogger.INFO, " getRegisteredCaseProgressReport(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, String firRegNum,String fromDate, String toDate, LoggedInUserDto loginDto)");

        PreparedStatement smt = null;
        ResultSet rs = null;
        Connection con = null;
        // Converted before the try block and only used when the matching string is non-empty.
        Date fromDateSearch = JalvoviaFormatUtils.getSqlDate(fromDate);
        Date toDateSearch = JalvoviaFormatUtils.getSqlDate(toDate);
        int lang_cd = loginDto.getLanguageId();

        List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();
        try {
            con = getConnection();
            // Reports are inner-joined to their FIR and left-joined to the current ('C')
            // reassignment. The action name comes from m_case_progress_action when present,
            // otherwise ''.
            String query = "Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.RECORD_CREATED_ON) as RECORD_CREATED_ON,tfir.CASE_PROG_SRNO,"
                    + " IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION from t_case_progress tfir "
                    + " inner join t_fir_registration tf on tf.FIR_REG_NUM=tfir.FIR_REG_NUM and tf.lang_cd=tfir.lang_cd "
                    + " left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=tfir.CASE_PROG_ACTION_CD and cpa.lang_cd=tfir.lang_cd  "
                    + " left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tf.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
                    + " where tfir.LANG_CD= ' " + lang_cd + " ' ";

            // Only the FIR filter uses a placeholder, so when present it is always index 1.
            boolean hasFirRegNum = !firRegNum.equals("");
            if (hasFirRegNum) {
                // Matches within the last four characters of the FIR number. Searching "12" binds
                // "%12%", which matches a number ending in 0123.
                query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
            }
            if (!fromDate.equals("")) {
                // Both bounds apply to the report's RECORD_CREATED_ON, not the FIR registration
                // date, and include the whole day.
                query += " AND date(tfir.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) <='" + toDateSearch + "'";
            }
            // Users whose role list contains 2 see every report in the language. Others see only
            // reports of FIRs currently reassigned to their staff code, which is appended into the
            // SQL text. The role check here reads CCTNSAPP's logged-in user, while the loop below
            // reads loginDto.
            if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query += "  ORDER BY tfir.FIR_REG_NUM DESC";
            } else {
                query += " and fir_reassign.ASSIGN_IO_CD ='" + loginDto.getPsStaffCd() + "'  ORDER BY tfir.FIR_REG_NUM DESC";
            }

            smt = con.prepareStatement(query);
            // the searched FIR number is bound, not concatenated into the SQL
            if (hasFirRegNum) {
                smt.setString(1, "%" + firRegNum + "%");
            }
            rs = smt.executeQuery();

            while (rs.next()) {
                
                // One isSpecialCellOfficer call per returned row, each through a new
                // JalvoviaGenericUtilityBo.
                boolean isSpecialCellOfficer = (new JalvoviaGenericUtilityBo()).isSpecialCellOfficer(rs.getString("FIR_REG_NUM"), loginDto);
                // The condition reduces to: role list contains 2 and isSpecialCellOfficer is true.
                // For a role-2 user, rows where the check returns true are skipped. For a user
                // without role 2 the first operand is false, so no row is skipped.
                if ( loginDto.getRoleCodeList().contains(2) && (isSpecialCellOfficer||!loginDto.getRoleCodeList().contains(2)) ) {
                    continue ;
                }
                caseProgressReportBaseDto = new CaseProgressReportBaseDto();
                caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                caseProgressReportBaseDto.setRegistrationDate(rs.getString("RECORD_CREATED_ON"));
                caseProgressReportBaseDto.setCaseProgressRegistrationNumber(rs.getString("CASE_PROG_SRNO"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOnInstruction(rs.getString("CASE_PROG_ACTION"));
                // The officer code is copied from the login, not read from the report row.
                caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
                caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);
            }

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            // The finally block still releases the resources before this list is returned.
            return caseProgressReportBaseDtoList;
        } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
            return caseProgressReportBaseDtoList;
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

        return caseProgressReportBaseDtoList;
    }
	/**
	 * A thin entry point that returns saveCaseProgressReport's result unchanged.
	 */
	public boolean registerCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {
    logger.log(JalvoviaLogger.INFO, "Inside  registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto)");
    boolean flag=false;
     flag=this.saveCaseProgressReport(caseProgressReportBaseDto);
    return flag;
    
}

    /**
     * Stores a new case progress report. In order, it generates the report number, inserts the
     * T_CASE_PROGRESS row, records a sync entry, inserts pending tasks and accused progress rows,
     * writes an audit entry and commits. Returns true only after commit. An exception triggers a
     * rollback and a false result.
     */
    public boolean saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto) {

        logger.log(JalvoviaLogger.INFO, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        // Three values are fixed in the SQL text: RECORD_CREATED_ON is now(), ORIGINAL_RECORD is 1
        // and RECORD_SYNC_FROM is 'PS'. That leaves 16 placeholders, bound in column order below.
        String propertySeizureQuery = "INSERT INTO T_CASE_PROGRESS (CASE_PROG_SRNO,LANG_CD,FIR_REG_NUM,IDENTIFICATION_PARADE_DT,IDENTIFICATION_PARADE_RESULT, "
                + " DELAY_FSL_REASON,PENDING_INVESTIGATION,OTHER_PENDING_INVESTIGATION, "
                + " SUPERVISOR_REMARKS,CASE_PROG_ACTION_CD,CASE_PROG_ACTION_OTH, "
                + " SDPO_CLARIFICATION,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,ACC_INJURY_DETAILS,IS_SPECIAL_REPORT,CP_UNIQ_CODE)"
                + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,now(),?,1,'PS',?,?,?)";

        try {
            con = getConnection();
            // Auto-commit is switched off before any write. The report insert and the pending-task
            // and accused batches, all run on con, then commit or roll back together.
            con.setAutoCommit(false);
            pst = con.prepareStatement(propertySeizureQuery);

            // The number is generated on the same connection from the user's police station id and
            // the FIR number. It is stored on the DTO before any helper runs, because
            // pendingWorkInvest and insertAccusedDetails derive their keys from it.
            String caseProgNum = new JALVOVIANumberGeneratorBo().getCaseReportSRNO(CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(), caseProgressReportBaseDto.getFirNumber(), con);

            caseProgressReportBaseDto.setCaseProgressRegistrationNumber(caseProgNum);

            pst.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
            pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            pst.setString(3, caseProgressReportBaseDto.getFirNumber());
            // The parade date string is converted to a SQL date; what the converter returns for
            // blank input decides what is stored.
            java.sql.Date tt = JalvoviaFormatUtils.getSqlDate(caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeDate());
            pst.setDate(4, tt);
            pst.setString(5, caseProgressReportBaseDto.getInvestigationProgressDto().getIdentificationParadeResult());
            pst.setString(6, caseProgressReportBaseDto.getInvestigationProgressDto().getReasonForDelayInSendingSampleToFSL());
            pst.setString(7, caseProgressReportBaseDto.getInvestigationProgressDto().getPendingWorkInInvestigation());
            pst.setString(8, caseProgressReportBaseDto.getInvestigationProgressDto().getPendingWorkOthers());
            // A null or empty supervisor comment is stored as SQL NULL. 0 is the value of
            // java.sql.Types.NULL.
            if (caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor() != null && !caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor().isEmpty()) {
                pst.setString(9, caseProgressReportBaseDto.getInvestigationProgressDto().getCommentOfSupervisor());
            } else {
                pst.setNull(9, 0);
            }
            pst.setString(10, caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOnInstruction());
            pst.setString(11, caseProgressReportBaseDto.getInvestigationProgressDto().getActionTakenOthers());
            pst.setString(12, caseProgressReportBaseDto.getInvestigationProgressDto().getClarificationbySDPO());
            // RECORD_CREATED_BY is the logged-in user name, not the staff code.
            pst.setString(13, CCTNSAPP.getLoggedInUserDto().getUserName());
            pst.setString(14, caseProgressReportBaseDto.getInvestigationProgressDto().getBriefaccusedWound());
            pst.setString(15, caseProgressReportBaseDto.getInvestigationProgressDto().getIs_SPECIALREPORT());
            pst.setString(16, caseProgressReportBaseDto.getUniqueCode());
            pst.executeUpdate();

            // Records the new report number under T_CASE_PROGRESS with operation "I" for
            // synchronisation.
            new GenericRegistrationDao().insertIntoSyncLookUpTable("T_CASE_PROGRESS", caseProgressReportBaseDto.getCaseProgressRegistrationNumber(), "CASE_PROG_SRNO", "I");

            // Runs after the report row exists. Its SQLException is rethrown and reaches the
            // rollback below.
            pendingWorkInvest(caseProgressReportBaseDto, con);

            // Accused rows are inserted from the DTO's accused list, which getAccusedList filled
            // earlier and the screen edited.
            insertAccusedDetails(caseProgressReportBaseDto, con);
            // The audit text is the report number's last four digits, a slash and
            // JalvoviaFormatUtils.YEAR.
            new GenericRegistrationDao().insertIntoAuditTrailTable("Case Progress Report Submitted", JalvoviaFormatUtils.getLastFourDigit(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()) + "/" + JalvoviaFormatUtils.YEAR);

            // saved becomes true only after a successful commit.
            con.commit();
            saved = true;

        } catch (SQLException e) {
            // SQL failures roll back without a dialog. A failing rollback is logged at DEBUG
            // level.
            logger.log(JalvoviaLogger.INFO, "Error while inserting in T_CASE_PROGRESS ");
            try {
                con.rollback();
            } catch (SQLException ex) {
                logger.log(JalvoviaLogger.DEBUG, ex);
            }

        } catch (Exception ex) {
            // Other failures, such as a NumberFormatException from a non-numeric report number in
            // insertAccusedDetails, roll back and also show an error dialog through ShowError.
            logger.log(JalvoviaLogger.INFO, "Error while inserting in T_CASE_PROGRESS ");
            logger.log(JalvoviaLogger.DEBUG, ex);
            con.rollback();

            ShowError.show(CCTNSAPP.getInstance(), ex);
            saved = false;
        } finally {
            releaseJDBCResources(con, null, pst);
            // returning here also swallows anything thrown while rolling back
            return saved;
        }
    }
    /**
     * Batch-inserts one t_accused_case_progress row per accused in the DTO's list. It uses the
     * caller's connection, so the rows share the caller's transaction. An SQLException is logged
     * and rethrown so that saveCaseProgressReport rolls back.
     */
    public void insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(JalvoviaLogger.INFO, "Inside  insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con)");

        PreparedStatement pst = null;
        String query = "insert into t_accused_case_progress(ACC_PROGRESS_SRNO,LANG_CD,FIR_REG_NUM,CASE_PROG_SRNO,ACCUSED_SRNO,IDENT_PARADE_RESULT,IDENT_PARADE_DT,WOUND_REASON_DETAILS, "
                + "EVIDENCE_DETAILS,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,'C',now(),?,'PS',1)";

        try {
            pst = con.prepareStatement(query);

            List<AccusedSuspectDetailsDto> accusedList = caseProgressReportBaseDto.getAccusedList();
            // accused progress numbers are the report number with a two-digit suffix, counted up per accused
            String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber() + StringPadding.leftPad("1", 2, "0");
            BigInteger accused_progress_srno = null;
            int serialNo = 0;
            // An empty accused list adds nothing and executes an empty batch.
            for (AccusedSuspectDetailsDto accusedSuspectDetailsDto : accusedList) {

                // For report number 5001, caseProgRegNum is "500101". serialNo 0, 1 and 2 give
                // 500101, 500102 and 500103. The report number must be all digits, or new
                // BigInteger throws NumberFormatException.
                accused_progress_srno = (new BigInteger(caseProgRegNum)).add(new BigInteger(String.valueOf(serialNo)));
                pst.setBigDecimal(1, new BigDecimal(accused_progress_srno));
                pst.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setString(3, caseProgressReportBaseDto.getFirNumber());
                pst.setString(4, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                pst.setString(5, accusedSuspectDetailsDto.getAccusedSerialNumber());
                pst.setString(6, accusedSuspectDetailsDto.getIdentificationParadeResult());
                // The parade date is stored only when both a date and a non-empty result are
                // given. Otherwise the column is NULL, so a date entered without a result is
                // dropped.
                if (accusedSuspectDetailsDto.getIdentificationParadeDate() != null && accusedSuspectDetailsDto.getIdentificationParadeResult() != null && !accusedSuspectDetailsDto.getIdentificationParadeResult().isEmpty()) {
                    pst.setDate(7, JalvoviaFormatUtils.getSqlDate(accusedSuspectDetailsDto.getIdentificationParadeDate()));
                } else {
                    pst.setNull(7, Types.DATE);
                }
                pst.setString(8, accusedSuspectDetailsDto.getReasonForWoundForAccusedBody());
                pst.setString(9, accusedSuspectDetailsDto.getEvidenceDetails());
                pst.setString(10, caseProgressReportBaseDto.getLoggedInUserDto().getUserName());
                // Rows are queued and sent together by the single executeBatch after the loop.
                pst.addBatch();
                serialNo++;

            }
            pst.executeBatch();
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_accused_case_progress ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }
    /**
     * Batch-inserts the pending investigation tasks chosen on the screen into
     * t_investigation_pending_tasks, on the caller's connection. Each row is keyed by the report
     * number plus a two-digit counter starting at 1, and an SQLException is rethrown so the caller
     * rolls back.
     */
    public void pendingWorkInvest(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(JalvoviaLogger.INFO, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement pst = null;
        String pendingQuery = "insert into t_investigation_pending_tasks(INV_PENDING_TASK_SRNO,FIR_REG_NUM,CASE_PROG_SRNO,INV_PEND_TASK_TYPE_CD,INV_PEND_TASK_TYPE_OTH, "
                + " ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?)";

        try {
            pst = con.prepareStatement(pendingQuery);

            List<TableModelDto> pendingList = caseProgressReportBaseDto.getPendingWorkInvestDtoList();
            int serialNo = 1;
            for (TableModelDto tableModelDto : pendingList) {
                // For report number 5001, serials 1, 9 and 12 give 500101, 500109 and 500112.
                String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber() + StringPadding.leftPad(java.lang.String.valueOf(serialNo), 2, "0");
                pst.setString(1, caseProgRegNum);
                pst.setString(2, caseProgressReportBaseDto.getFirNumber());
                pst.setString(3, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                // a free-text entry is stored under task type "17"
                if (tableModelDto.getColumnOneName() != null && !tableModelDto.getColumnOneName().isEmpty()) {
                    pst.setString(4, "17");
                } else {
                    // Without free text, the selected catalogue key is stored, and the name column
                    // below gets whatever getColumnOneName returns, null or empty.
                    pst.setString(4, tableModelDto.getColumnOneKey());
                }
                pst.setString(5, tableModelDto.getColumnOneName());
                // ORIGINAL_RECORD is 1, the language comes from CCTNSAPP and the sync source is
                // 'PS', matching the report row.
                pst.setInt(6, 1);
                pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                pst.setString(8, "PS");
                pst.addBatch();
                serialNo++;


            }
            // An empty pending list executes an empty batch.
            pst.executeBatch();

        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.INFO, "Error while inserting in t_investigation_pending_tasks ");
            throw ex;
        } finally {
            releaseJDBCResources(con, null, pst);
        }
    }
    /**
     * Copies the supervisor remarks and clarification of the FIR's most recent report, chosen by
     * the highest case_prog_Srno in the language, into the investigation progress DTO. No row
     * leaves both unchanged.
     */
    public void getCommentInstruction(CaseProgressReportBaseDto caseProgressReportBaseDto) {

        logger.log(JalvoviaLogger.INFO, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        String query = "select t.FIR_REG_NUM,t.SUPERVISOR_REMARKS,t.SDPO_CLARIFICATION from t_case_progress t "
                + " where t.FIR_REG_NUM = ?  and t.LANG_CD = ?   order by case_prog_Srno desc limit 1";
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            smt.setString(1, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseProgressReportBaseDto.getInvestigationProgressDto().setCommentOfSupervisor(rs.getString("SUPERVISOR_REMARKS"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setClarificationbySDPO(rs.getString("SDPO_CLARIFICATION"));
            }
        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }

    }
    /**
     * Fills the investigation progress DTO from the saved report whose number is on the argument.
     * The pending-work type and action are returned as names from their masters, and are '' when
     * the code has no name.
     */
    public void getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(JalvoviaLogger.INFO, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        String query = "select FN_GET_DATE_INFO(cp.IDENTIFICATION_PARADE_DT) as IDENTIFICATION_PARADE_DT,cp.IDENTIFICATION_PARADE_RESULT,cp.DELAY_FSL_REASON,IFNULL(ipw.INVST_PENDING_TYPE,'') as INVST_PENDING_TYPE,"
                + "cp.OTHER_PENDING_INVESTIGATION,IFNULL(cp.SUPERVISOR_REMARKS,'') as SUPERVISOR_REMARKS,IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION,"
                + "cp.CASE_PROG_ACTION_OTH,cp.ACC_INJURY_DETAILS,cp.SDPO_CLARIFICATION, cp.IS_SPECIAL_REPORT "
                + "FROM t_case_progress cp"
                + " left join m_invstig_pending_work ipw on ipw.INVST_PENDING_TYPE_CD=cp.PENDING_INVESTIGATION and ipw.lang_cd=cp.lang_cd"
                + " left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=cp.CASE_PROG_ACTION_CD and cpa.lang_cd=cp.lang_cd "
                + " left join t_case_progress cp1 on cp1.FIR_REG_NUM=cp.FIR_REG_NUM and cp1.lang_cd=cp.lang_cd and cp1.case_prog_srno=?"
                + " where cp.case_prog_srno=? and cp.lang_cd=?";
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            con = getConnection();
            smt = con.prepareStatement(query);
            // The report number must parse as a decimal. "5001" binds 5000 for the cp1 join. A
            // null or non-numeric number throws before the query, and the catch logs it.
            java.math.BigDecimal srno = new java.math.BigDecimal(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()).subtract(new java.math.BigDecimal(1));
            smt.setBigDecimal(1, srno);
            // The report number itself is bound as text for the main row filter.
            smt.setString(2, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
            smt.setInt(3, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                caseProgressReportBaseDto.getInvestigationProgressDto().setIdentificationParadeDate(rs.getString("IDENTIFICATION_PARADE_DT"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setIdentificationParadeResult(rs.getString("IDENTIFICATION_PARADE_RESULT"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setReasonForDelayInSendingSampleToFSL(rs.getString("DELAY_FSL_REASON"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setPendingWorkInInvestigation(rs.getString("INVST_PENDING_TYPE"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setPendingWorkOthers(rs.getString("OTHER_PENDING_INVESTIGATION"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setCommentOfSupervisor(rs.getString("SUPERVISOR_REMARKS"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOnInstruction(rs.getString("CASE_PROG_ACTION"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOthers(rs.getString("CASE_PROG_ACTION_OTH"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setClarificationbySDPO(rs.getString("SDPO_CLARIFICATION"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setBriefaccusedWound(rs.getString("ACC_INJURY_DETAILS"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setIs_SPECIALREPORT(rs.getString("IS_SPECIAL_REPORT"));
            }


        } catch (Exception e) {
            logger.log(JalvoviaLogger.ERROR, e);
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
    }
    /**
     * Sets the court trial list to the FIR's trial rows. A null or empty case number, trial date,
     * pending flag or next hearing date becomes an empty string, so the table never shows null.
     */
    public void getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside  getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtTrialDto> trialList = new ArrayList<CourtTrialDto>();
        try {
            con = getConnection();

            // Dates are read as raw column text. The language is placed into the SQL text and only
            // the FIR number is bound.
            String query = "select courtcase_num,trial_dt,case_pend_reas,case_pending,next_hearing_dt from t_court_trial "
                    + " where fir_reg_num = ? and  lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();
            while (rs.next()) {

                CourtTrialDto courtTrialDto = new CourtTrialDto();
                if (rs.getString("courtcase_num") != null && !rs.getString("courtcase_num").isEmpty()) {
                    courtTrialDto.setCourtCaseNum(rs.getString("courtcase_num"));
                } else {
                    courtTrialDto.setCourtCaseNum("");
                }

                if (rs.getString("trial_dt") != null && !rs.getString("trial_dt").isEmpty()) {
                    courtTrialDto.setTrialDate(rs.getString("trial_dt"));
                } else {
                    courtTrialDto.setTrialDate("");
                }

                if (rs.getString("case_pending") != null && !rs.getString("case_pending").isEmpty()) {
                    courtTrialDto.setTrialPending(rs.getString("case_pending"));
                } else {
                    courtTrialDto.setTrialPending("");
                }

                if (rs.getString("next_hearing_dt") != null && !rs.getString("next_hearing_dt").isEmpty()) {
                    courtTrialDto.setNextTrialDate(rs.getString("next_hearing_dt"));
                } else {
                    courtTrialDto.setNextTrialDate("");
                }

                trialList.add(courtTrialDto);
            }
            // Assigned only after the loop. On an SQLException the previous list remains.
            caseProgressReportBaseDto.setCourtTrialDtoList(trialList);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
    /**
     * Sets the court disposal list to one entry per accused disposal row of the FIR. Each entry
     * carries the case number, disposal type name, judgement date and accused name.
     */
    public void getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(JalvoviaLogger.INFO, "Inside  getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto)");

        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtDisposalDto> disposalList = new ArrayList<CourtDisposalDto>();
        try {
            con = getConnection();

            // Accused info and court disposal are left-joined by serial number alone. A missing
            // accused gives '' names through IFNULL, and a missing judgement gives a null date.
            String query = "select tad.ACCUSED_SRNO,mad.DISPOSAL_TYPE, tad.COURTCASE_NUM,  ifnull(tai.FIRST_NAME,'') as FIRST_NAME,"
                    + "ifnull(tai.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(tai.LAST_NAME,'') as LAST_NAME,  "
                    + "tcd.JUDGEMENT_DT from t_accused_disposal tad  "
                    + "left join  t_accused_info tai on tai.accused_srno=tad.accused_srno  "
                    + "left join t_court_disposal tcd on tcd.DISPOSAL_SRNO=tad.DISPOSAL_SRNO  "
                    + "left join m_accused_disposal_type mad on mad.DISPOSAL_TYPE_CD=tad.DISPOSAL_TYPE_CD "
                    + "and mad.LANG_CD=tad.LANG_CD  WHERE tad.FIR_REG_NUM=? AND tad.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";

            psmt = con.prepareStatement(query);
            psmt.setString(1, caseProgressReportBaseDto.getFirNumber());
            rs = psmt.executeQuery();

            while (rs.next()) {

                CourtDisposalDto courtDisposalDto = new CourtDisposalDto();

                if (rs.getString("COURTCASE_NUM") != null && !rs.getString("COURTCASE_NUM").isEmpty()) {
                    courtDisposalDto.setCourtCaseNum(rs.getString("COURTCASE_NUM"));
                } else {
                    courtDisposalDto.setCourtCaseNum("");
                }

                if (rs.getString("DISPOSAL_TYPE") != null && !rs.getString("DISPOSAL_TYPE").isEmpty()) {
                    courtDisposalDto.setDisposalType(rs.getString("DISPOSAL_TYPE"));
                } else {
                    courtDisposalDto.setDisposalType("");
                }

                // The names are IFNULL'd, so a missing accused row shows as two spaces.
                courtDisposalDto.setAccusedFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                // The judgement date is passed as raw text and may be null.
                courtDisposalDto.setDisposalDate(rs.getString("JUDGEMENT_DT"));
                disposalList.add(courtDisposalDto);

            }
            // Assigned after all rows are read.
            caseProgressReportBaseDto.setCourtDisposalDtoList(disposalList);
        } catch (SQLException ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
        } finally {
            releaseJDBCResources(con, rs, psmt);
        }

    }
}
