/*
 * Reads and writes the data behind a case progress report for an FIR. It searches the FIRs and
 * earlier reports open to the logged-in officer, and it loads complainant, victim, accused,
 * dead-body, bail, diary, property, court and pending-work details into a
 * CaseProgressReportBaseDto. It also saves a new report. Most loaders take the report DTO, read
 * its FIR number or case progress number, and write lists or nested DTOs back into it, so the
 * caller must set those keys first. Nearly every query filters on the language id of the logged-in
 * user. Saving runs one transaction that inserts the report, its pending tasks and its per-accused
 * rows on a single connection.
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
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.GeneralInformationDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.VictimDetailsDto;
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
import org.jalvovia.cas.state.offline.dto.lostProperty.CulturalPropertyDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.AccusedSuspectDetailsDto;
import org.jalvovia.cas.state.offline.common.bo.JALVOVIANumberGeneratorBo;
import org.jalvovia.cas.state.offline.common.exception.ShowError;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.DeadPersonDto;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Types;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.util.StringPadding;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtDisposalDto;
import org.jalvovia.cas.state.offline.dto.investigation.caseProgressReport.CourtTrialDto;

/**
 * Connections come from the inherited getConnection. getRegisteredCaseProgressReport alone passes
 * its connection, result set and statement to the inherited releaseJDBCResources; the other
 * methods close at most their statement.
 */
public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface{
	/**
	 * Logger named after this class. Most methods log an entry trace and any caught exception
	 * through it, so most read failures show up only in the log, and the method returns whatever
	 * it had filled before the error.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	/**
	 * Lists the FIRs that are currently reassigned to the logged-in officer, for the case progress
	 * search screen. The incoming caseProgressReportBaseDto is only reused as the row variable, so
	 * its contents are ignored. Rows come back ordered by FIR number, descending. On a SQL error
	 * the list holds only the rows read before it, usually none.
	 */
	public List<CaseProgressReportBaseDto> getRegisteredFIR(CaseProgressReportBaseDto caseProgressReportBaseDto, String firRegNum, String fromDate,
			String toDate,  LoggedInUserDto loginDto) {
		logger.log(6," getRegisteredFIR(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// Both dates are converted up front, but each is used only when its string is non-empty.
		// The converted value is spliced into the SQL as a quoted literal rather than bound.
		Date fromDateSearch=JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch=JalvoviaFormatUtils.getSqlDate(toDate);

		 // The language comes from the loginDto argument, not from the static session user that
		 // most other methods here consult.
		 int lang_cd=loginDto.getLanguageId();
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

		try{
			con = getConnection();
			// The left join keeps only reassignment rows with record_status 'C' in the same
			// language. The where clause drops FIRs with status 2 and FIRs that appear as
			// fir_reg_num_2 in an active ('A') link. It also drops secret FIRs unless their
			// FIR_SECRET_DT lies before today, because datediff(curdate(), date) > 0 holds only
			// for a past date.
			String query="Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.REG_DT) as REG_DT,tfir.fir_status from"
					+ " t_fir_registration tfir   left join  t_fir_re_assign fir_reassign "
					+ " on fir_reassign.FIR_REG_NUM = tfir.fir_reg_num "
					+ " and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd "
					+ " where tfir.LANG_CD= ' "+ lang_cd + " ' and tfir.FIR_STATUS != 2 "
					+ " and tfir.FIR_REG_NUM not in (select fir_reg_num_2 from t_fir_link where ifnull(fir_link_status,'') = 'A') "
					+ "  and (ifnull(tfir.IS_FIR_SECRET,'N') <> 'Y' or datediff(curdate(),tfir.FIR_SECRET_DT) > 0) ";
			// if we Enter firNumber then search by firNumber
			if(!firRegNum.equals(""))
				query=query+" AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like concat('%',?,'%')";
			// filter by fromDate or toDate
			if(!(fromDate.equals("")))
				query=query+" AND date(tfir.REG_DT) >='"+fromDateSearch+"'";
			// Both bounds compare date(REG_DT) inclusively, so a FIR registered on the to-date
			// itself is still listed.
			if(!(toDate.equals("")))
				query=query+" AND date(tfir.REG_DT) <='"+toDateSearch+"'";
			if(true){
				// This filter tests a column of the left-joined reassignment table. FIRs with no
				// current reassignment row get NULL there and are excluded, so only FIRs
				// reassigned to this staff code appear.
				query=query+" and fir_reassign.ASSIGN_IO_CD ='"+loginDto.getPsStaffCd()+"' ";
			}
			query=query+" ORDER BY tfir.FIR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			// The FIR number fragment is the only placeholder, and it is bound under the same
			// condition that added it to the SQL. It is matched within the last four characters of
			// FIR_REG_NUM. For a 12-character number, substr(x, length-3, 4) starts at position 9
			// and covers positions 9 to 12, so '17' matches a number ending in '0170' or '0017'.
			if(!firRegNum.equals(""))
				smt.setString(1, firRegNum);
			rs =smt.executeQuery();
			while (rs.next()) {
				// A fresh DTO is built per row. The IO code is stamped from the login so that
				// getIOName can later look up this officer's name for the chosen FIR.
				caseProgressReportBaseDto = new CaseProgressReportBaseDto();
				caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
				caseProgressReportBaseDto.setRegistrationDate(rs.getString("REG_DT"));
				caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
				caseProgressReportBaseDto.setFir_status(rs.getString("fir_status"));
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);

			}
		}catch(SQLException ex){
			logger.log(3,ex);
		}finally{
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}
		return caseProgressReportBaseDtoList;
	}

	/**
	 * Fills the complainant's personal details into the DTO's complainant core info, for its FIR
	 * number and the session language. IFNULL turns NULL name and alias columns into empty
	 * strings. If the FIR has several complainant rows, each overwrites the previous one, so the
	 * last row read wins. With no rows, the DTO is returned unchanged.
	 */
	public CaseProgressReportBaseDto getSearchComplainantPersonInfo(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,"Inside getSearchComplainantPersonInfo( CaseProgressReportBaseDto caseProgressReportBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try{
			con = getConnection();
			String query="select distinct IFNULL(pi.first_name,'') as first_name ,IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name,pi.relative_name,pi.uid_num,IFNULL(pi.ALIAS1,'') as ALIAS1,IFNULL(pi.ALIAS2,'') as ALIAS2,"
					+ "IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(pi.DOB) as DOB,pi.AGE,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.YOB,pi.AGE_MONTHS,pi.RELATIVE_NAME,"
					+ "pi.TELEPHONE,pi.MOBILE_1,pi.MOBILE_2,pi.EMAIL,rt.RELATION_TYPE "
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
			rs=smt.executeQuery();

			while (rs.next()) {
				// Each getter chain relies on the complainant, core info and personal info DTOs
				// already existing inside the report DTO; nothing here creates them.
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				// getInt returns 0 for a NULL column, so an unknown age or year of birth looks the
				// same as zero in the DTO.
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				// A mobile number stored as NULL or as the text '0' becomes an empty string; any
				// other value is kept as read. The victim, accused and dead-person loaders below
				// apply the same rule.
				if(rs.getString("MOBILE_2")!=null&&!rs.getString("MOBILE_2").equals("0"))
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
				else caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond("");
				if(rs.getString("MOBILE_1")!=null&&!rs.getString("MOBILE_1").equals("0"))
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				else caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst("");
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));
			}
		}catch(SQLException ex){
			logger.log(3,ex);
			logger.log(3,ex);
		}finally{
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}

		return caseProgressReportBaseDto;

	}

	/**
	 * Loads the complainant's addresses for the FIR. The tables are joined by commas with the
	 * conditions in the where clause. An address whose country, state or district code has no
	 * master row in the matching language is therefore dropped. The police station name comes from
	 * a correlated subquery and may be NULL. Placeholders 1 and 3 both take the session language;
	 * placeholder 2 takes the FIR number.
	 */
	public CaseProgressReportBaseDto getSearchCompalainantAddress(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,"Inside getSearchCompalainantAddress(CaseProgressReportBaseDto caseProgressReportBaseDto)");
		String query="Select  distinct "
				+ "pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, "
				+ "pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE, "
				+ "di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same, "
				+ "(Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS "
				+ "from t_person_address pa,t_fir_complainant_info com,m_nationality na,m_district di,m_state st "
				+ " where com.FIR_REG_NUM = ? "
				+ " And com.PERSON_CODE=pa.PERSON_CODE "
				+ " And pa.COUNTRY_CD=na.NATIONALITY_CD "
				+ " And pa.STATE_CD=st.STATE_CD "
				+ " And pa.DISTRICT_CD=di.DISTRICT_CD "
				+ " And pa.LANG_CD= "
				+ " com.LANG_CD "
				+ " And na.LANG_CD= di.LANG_CD "
				+ "  And st.LANG_CD= na.LANG_CD and st.LANG_CD= "
				+ " com.LANG_CD "
				+ " and pa.LANG_CD= ? ";

		Connection con=null;
		PreparedStatement stm=null;
		ResultSet rs=null;
		try{
			con=getConnection();
			stm=con.prepareStatement(query);
			stm.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(2, caseProgressReportBaseDto.getFirNumber());
			stm.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=stm.executeQuery();
			while(rs.next()){
				AddressDto addressDto=new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));
				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				// Only an exact 'Y' marks the permanent address as the same as the present one.
				// Anything else, including NULL or lower-case 'y', gives false.
				if("Y".equals(rs.getString("is_perm_Addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else{
					addressDto.setIsSameForPermanent(false);
				}
				// Type 1 is stored as the present address and type 2 as the permanent one; other
				// types only go to the list call below. A second row of the same type replaces the
				// first.
				if(rs.getInt("ADDR_TYPE")==1){
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(rs.getInt("ADDR_TYPE")==2){
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				// Every row, whatever its type, is also passed to setAddressDtoList.
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}

		}catch(Exception er){
			logger.log(3,er);
			// Unlike the other loaders here, this one also reports a failure to the user in a
			// modal error dialog with no parent window. The dialog blocks the calling thread until
			// it is dismissed.
			JOptionPane.showMessageDialog(null, er, "Error message dialog", JOptionPane.ERROR_MESSAGE);
		}finally{
			try {
				stm.close();
			} catch (SQLException ex) {
				logger.log(3,ex);
			}
		}
		return caseProgressReportBaseDto;
	}


	/**
	 * Builds the victim list for the FIR from its latest crime detail. The subquery picks the
	 * highest crm_detail_srno recorded for the FIR in t_crime_victim, and rows marked 'D' are left
	 * out. The DTO's victim list is replaced only after the whole loop succeeds; on an error the
	 * old list stays. Addresses are loaded separately, per victim, by getVictimAddressDetails.
	 */
	public void getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6,"Inside getVictimList(CaseProgressReportBaseDto caseProgressReportBaseDto)");

		// The FIR number is bound as a placeholder. The language id is spliced in as a quoted
		// literal taken from the DTO's own logged-in user, so the caller must have set it.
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
				.append(")")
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
			smt.setString(1, caseProgressReportBaseDto.getFirNumber());

			rs = smt.executeQuery();

			while (rs.next()) {
				VictimDetailsDto victimDetailsDto = new VictimDetailsDto();
				// getVictimAddressDetails later binds this person code to find the victim's
				// addresses.
				victimDetailsDto.setVictimPersonCode(rs
						.getString("person_code"));
				// The full name joins the three parts with single spaces. Because each part comes
				// through ifnull, a missing middle name leaves two spaces: 'A', '' and 'B' give 'A
				// B'.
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
			caseProgressReportBaseDto.setVictimList(victimList);
		} catch (Exception e) {
			logger.log(3,e);
		}
	}
	/**
	 * Fills one victim's addresses, looked up by the person code that getVictimList stored. All
	 * four master tables are inner-joined. An address whose country, state, district or police
	 * station code has no row in the same language is therefore not returned at all. Rows are
	 * appended without clearing the list first, so calling this twice for the same victim adds the
	 * rows twice.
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
			smt.setInt(2, loginDTO.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {

				AddressDto addressDto = new AddressDto();
				// ADDR_TYPE is parsed from its text. A NULL or non-numeric value throws, and the
				// catch below ends the loop while keeping the rows already added.
				addressDto.setAddressType(Integer.parseInt(rs
						.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				// A state, district or police station name equal to DEFAULT_VALUE, in any letter
				// case, counts as no value, and the field is left unset.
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
				// The pincode is parsed only when present. A non-numeric pincode throws and ends
				// the loop, in the same way as a bad address type.
				if (rs.getString("PINCODE") != null) {
					addressDto
							.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				// The flag is compared ignoring case here, so both 'y' and 'Y' mark the permanent
				// address as the same.
				if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else {
					addressDto.setIsSameForPermanent(false);
				}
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
	 * Lists the case diary entries for the FIR, each with its creation date as formatted by
	 * FN_GET_DATE_INFO, and stores them as the DTO's general-information list. getBailDetails
	 * writes to the same list, so whichever of the two runs later replaces the other's entries.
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
			query = "select t.CASE_DIARY_SUPP_NUM,"
					+ "t.CASE_DIARY_NUM,"
					+ "FN_GET_DATE_INFO(t.RECORD_CREATED_ON) as RECORD_CREATED_ON "
					+ "from T_CASE_DIARY t  INNER JOIN T_FIR_REGISTRATION fir  ON "
					+ " fir.FIR_REG_NUM = t.FIR_REG_NUM AND fir.LANG_CD=t.LANG_CD "
					+ " WHERE fir.FIR_REG_NUM=? and fir.lang_cd = '"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			// Only the FIR number is bound. The language id is spliced in as a quoted literal from
			// the session user.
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
				generalInfoDto.setCaseDiaryDate(rs
						.getString("RECORD_CREATED_ON"));
				caseDiaryDtoList.add(generalInfoDto);
			}
			caseProgressReportBaseDto.setGeneralInfoDtoList(caseDiaryDtoList);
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
	/**
	 * Lists bail entries for the accused of the FIR's latest crime detail, with the status
	 * labelled from the given resource bundle. The bail table is left-joined, but the where clause
	 * requires t.BAIL_STATUS = 'Yes', so only accused that have such a bail row come back. Both
	 * placeholders take the FIR number: one for the max(crm_detail_srno) subquery and one for the
	 * outer filter.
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
			psmt.setString(2,
					caseProgressReportBaseDto.getFirNumber());
			rs = psmt.executeQuery();
			while (rs.next()) {
				generalInfoDto = new GeneralInformationDto();
				// The accused serial number and both dates go into the bail fields of
				// GeneralInformationDto. The bail grant date is stored in the bail request field.
				generalInfoDto.setBailAccusedNo(rs.getString("ACCUSED_SRNO"));
				generalInfoDto.setBailRequest(rs.getString("BAIL_GRANT_DT"));
				generalInfoDto
						.setBailHearingDate(rs.getString("BAIL_HEARING_DT"));
				// A 'Yes' status, in any letter case, shows the bundle's Granted text. An empty
				// status or an exact 'No' shows NotGranted. Any other value leaves the status
				// unset.
				if("Yes".equalsIgnoreCase(rs.getString("BAIL_STATUS"))){
					generalInfoDto.setBailStatus(resourcebundle.getString("Granted"));
				}		
				if("".equalsIgnoreCase(rs.getString("BAIL_STATUS"))||"No".equals(rs.getString("BAIL_STATUS"))){
					generalInfoDto.setBailStatus(resourcebundle.getString("NotGranted"));
				}	
				// The name is taken from the second t_accused_info alias, which is joined through
				// the bail row. Its parts are ifnull'd, so missing parts leave extra spaces
				// between the words.
				generalInfoDto
						.setAccusedName(rs.getString("FIRST_NAME")
								+ " "
								+ rs.getString("MIDDLE_NAME")
								+ " "
								+ rs.getString("LAST_NAME"));
				bailDtoList.add(generalInfoDto);
			}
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

	/*
	 * Reads the properties of interest of the latest crime detail of the FIR and sorts each row
	 * into the DTO list of its property category. Nature code 3 marks stolen, 7 marks recovered.
	 */
	public CaseProgressReportBaseDto getPropertyInterestDeatilsFromCrime(CaseProgressReportBaseDto caseProgressReportBaseDto, ResourceBundle resourcebundle) {
		// The entry trace names a different method signature than the one actually running.
		logger.log(6,
				"Inside getPropertyInterestDeatils(String firRegNum)");
		// This flag is cleared on the property DTO present on entry. Once the query succeeds, that
		// DTO is replaced by a new one, whose flag becomes true as soon as one row is read. The
		// new DTO therefore holds only the lists built by this call, and nothing from earlier
		// calls.
		caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(false);
		Connection con=null;
		ResultSet rs=null;
		PreparedStatement stm=null;
		String query=null;
		try {
			// Property rows come from the FIR's latest crime detail, with record status 'C' on
			// both the crime link and the property. code_type is the category name (major_property
			// '1'), type_other_cd is the sub-type name (major_property 0), property is the
			// sub-type name from M_PROPERTY_TYPE, and belongs_to is '' when unset. The external
			// agency tables are left-joined, so a property sent to several agencies gives one row,
			// and one DTO, per agency.
			query="select property_type_cd,pa1.CODE_TYPE as type_other_cd,prop_subtype_cd,"
					+ "pro.PROP_REG_NUM,pa.code_type,pt.property, pro.value, cp.RECORD_STATUS,pro.PROPERTY_NATURE_CD,pea.SENT_TO_EXT_AGENCY_DT," + 
					"pea.SENT_TO_EXT_AGENCY,IFNULL(mpb.BELONGS_TO,'') AS belongs_to,pro.prop_belong_to_cd "
					+ " from t_crime_property cp "
					+ "join t_property_info pro on cp.prop_reg_num =pro.prop_reg_num " 
					+ "and cp.lang_cd=pro.lang_cd and pro.record_status='C'  " 
					+ "left join t_property_ext_agency pea on pea.PROP_REG_NUM = pro.prop_reg_num and pea.lang_cd = pro.lang_cd  " 
					+ "left join m_external_agency mext on mext.agency_cd = pea.SENT_TO_EXT_AGENCY and mext.lang_cd = pea.lang_cd  " 
					+ "left join M_PROPERTY_TYPE pt on pt.property_cd = pro.prop_subtype_cd and pt.lang_Cd = pro.lang_cd  " 										 
				
					+ "LEFT JOIN m_property_belongs_to mpb ON mpb.BELONGS_TO_CD=pro.PROP_BELONG_TO_CD AND mpb.lang_cd=pro.lang_cd  "
					+ "left join  m_parentcode pa on pa.parent_cd=pro.property_type_cd and pa.major_property='1' and pa.lang_cd=cp.lang_cd  "
					+ "left join m_parentcode pa1 on pa1.PARENT_CD = pro.PROP_SUBTYPE_CD and pa1.MAJOR_PROPERTY = 0 and pa1.lang_cd = pro.lang_cd "
					+ "where cp.CRM_DETAIL_SRNO = (Select max(CRM_DETAIL_SRNO) from t_crime_property  "
							+ "where fir_reg_num=?) and cp.record_status = 'C' and cp.lang_cd=? and cp.fir_reg_num=? ";
			
			con= getConnection();
			stm=con.prepareStatement(query);
			// The placeholders are: the FIR number for the max subquery, the session language,
			// then the FIR number again for the outer filter.
			stm.setString(1,caseProgressReportBaseDto.getFirNumber());
			stm.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3,caseProgressReportBaseDto.getFirNumber());
			rs=stm.executeQuery();
			if(rs!=null){
				PropertyOfInterestDto propertyInterestDto = new PropertyOfInterestDto();
				caseProgressReportBaseDto.setPropertyOfInterestDto(propertyInterestDto);
				while (rs.next()){
						caseProgressReportBaseDto.getPropertyOfInterestDto().setIsPropertyOfInterest(true);
						// Each row is routed by property_type_cd. Code 4 fills a firearm DTO, 8
						// currency, 9 automobile, 10 cultural property, 11 document, 12 drugs, 13
						// electrical goods, 14 explosives, 17 jewelry and 0 other property. A row
						// with any other code only sets the flag. The branches are separate if
						// statements, but a code can match only one of them.
						if(rs.getString("property_type_cd").equals("4")){
							POIFireArmsDto pOIFireArmsDto= new POIFireArmsDto();
							pOIFireArmsDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIFireArmsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							// getFireArmsDetails uses this sub-type code for its first lookup of
							// the firearm type name.
							pOIFireArmsDto.setFireArmsTypeId(rs.getInt("prop_subtype_cd"));
							pOIFireArmsDto.setFireArmsEstimatedVlaue(rs.getString("VALUE"));
							pOIFireArmsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							// The stolen and recovered labels are set only when a nature code is
							// present; a NULL or empty code leaves both unset. At most one of the
							// two can read Yes. For example, code 7 gives stolen No and recovered
							// Yes, while any code other than 3 or 7 gives No for both.
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
									pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOIFireArmsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOIFireArmsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							} 
							pOIFireArmsDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOIFireArmsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							pOIFireArmsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							pOIFireArmsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							pOIFireArmsDto.setFireArmsType(rs.getString("property"));
							// The detail helpers reuse this connection and may throw. An exception
							// from any helper stops the loop, and the catch below logs it. DTOs
							// already added stay in their lists, but the DTO being built when the
							// exception occurred is not added.
							getFireArmsDetails(pOIFireArmsDto, con);
							pOIFireArmsDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIFireArmsDtos().add(pOIFireArmsDto);
						}
						if(rs.getString("property_type_cd").equals("8")) {
							POICurrencyDto pOICurrencyDto= new POICurrencyDto();
							pOICurrencyDto.setPropertyOfCategory(rs.getString("code_type"));
							pOICurrencyDto.setCurrencyTypeId(rs.getInt("prop_subtype_cd"));
							pOICurrencyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							pOICurrencyDto.setCurrencyEstimatedValue(rs.getString("VALUE"));
							pOICurrencyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
									pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOICurrencyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								else
									pOICurrencyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

							}
							pOICurrencyDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOICurrencyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							pOICurrencyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							pOICurrencyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							pOICurrencyDto.setCurrencyType(rs.getString("property"));
							getCurrencyDetails(pOICurrencyDto,con);
							pOICurrencyDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getpOICurrencyDtos().add(pOICurrencyDto);
						}
						if(rs.getString("property_type_cd").equals("9")){
							   AutomobileDto automobileDtoDto = new AutomobileDto();
							   automobileDtoDto.setPropertyOfCategory(rs.getString("code_type"));
							   // getAutomobileDetails first looks up the vehicle type name by this
							   // code, and then overwrites both the name and the code from the
							   // automobile row.
							   automobileDtoDto.setTypeOfAutomobileId(rs.getInt("prop_subtype_cd"));
							   automobileDtoDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							   automobileDtoDto.setAutomobileEstimatedRuppes(rs.getString("VALUE"));
							   automobileDtoDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							   if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
								    	automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	automobileDtoDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	automobileDtoDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

							   }
							   automobileDtoDto.setPropertyBelongs(rs.getString("belongs_to"));
							   automobileDtoDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							   automobileDtoDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							   automobileDtoDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							   automobileDtoDto.setTypeOfAutomobile(rs.getString("property"));
							   getAutomobileDetails(automobileDtoDto,con);
							   automobileDtoDto.setDeleteFlag(false);
							   caseProgressReportBaseDto.getPropertyOfInterestDto().getAutomobileDtos().add(automobileDtoDto);
						}
						if(rs.getString("property_type_cd").equals("10")){
							CulturalPropertyDto culturalPropertyDto = new CulturalPropertyDto();
							culturalPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
							culturalPropertyDto.setCulturalPropertyTypeId(rs.getInt("prop_subtype_cd"));
							culturalPropertyDto.setCulturalPropertyEstimatedValue(rs.getString("VALUE"));
							culturalPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							culturalPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
									   culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	culturalPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	culturalPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

							  }
							culturalPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
							culturalPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							culturalPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							culturalPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							culturalPropertyDto.setTypeOfCultural(rs.getString("property"));
							getCulturalDetails(culturalPropertyDto,con);
							culturalPropertyDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getCulturalPropertyDtos().add(culturalPropertyDto);
						}
						if(rs.getString("property_type_cd").equals("11")){
							POIDocumentDto pOIDocumentDto= new POIDocumentDto();
							pOIDocumentDto.setPropertyOfCategory(rs.getString("code_type"));
							// Documents keep their sub-type code as a string. getDocumentDetails
							// parses it back to an int, so a NULL or non-numeric code makes that
							// helper throw.
							pOIDocumentDto.setDocumentType(rs.getString("prop_subtype_cd"));
							pOIDocumentDto.setDocumentEstimatedValue(rs.getString("VALUE"));
							pOIDocumentDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							pOIDocumentDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
							if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
							    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
							    	pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
							    else
							    	pOIDocumentDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
							    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
							    	pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
							    else
							    	pOIDocumentDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							}
							pOIDocumentDto.setPropertyBelongs(rs.getString("belongs_to"));
							pOIDocumentDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
							pOIDocumentDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
							// Document, drug, electrical, explosive, jewelry and other-property
							// DTOs also receive the session language in their own logged-in user
							// DTO. The firearm, currency, automobile and cultural DTOs do not.
							pOIDocumentDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
							pOIDocumentDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
							pOIDocumentDto.setDocumentTypeEng(rs.getString("property"));
							getDocumentDetails(pOIDocumentDto,con);
							pOIDocumentDto.setDeleteFlag(false);
							caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDocumentDtos().add(pOIDocumentDto);
						}
						if(rs.getString("property_type_cd").equals("12")){
							POIDrugsDto pOIDrugsDto= new POIDrugsDto();
							pOIDrugsDto.setPropertyOfCategory(rs.getString("code_type"));
							pOIDrugsDto.setDrugsNameId(rs.getInt("prop_subtype_cd"));
							pOIDrugsDto.setDrugsEstimatedVlaue(rs.getString("VALUE"));
							pOIDrugsDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
							pOIDrugsDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
								    	pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIDrugsDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIDrugsDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
							    }
								pOIDrugsDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIDrugsDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIDrugsDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIDrugsDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIDrugsDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIDrugsDto.setDrugsType(rs.getString("property"));
								getDrugDetails(pOIDrugsDto,con);
								pOIDrugsDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIDrugsDtos().add(pOIDrugsDto);
						}
						if(rs.getString("property_type_cd").equals("13")) {
								POIElectrical pOIElectrical= new POIElectrical();
								pOIElectrical.setPropertyOfCategory(rs.getString("code_type"));
								pOIElectrical.setElectricalEstimatedValues(rs.getString("VALUE"));
								pOIElectrical.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIElectrical.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
								    	pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIElectrical.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
								    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
								    	pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
								    else
								    	pOIElectrical.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));
								}
								pOIElectrical.setPropertyBelongs(rs.getString("belongs_to"));
								pOIElectrical.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIElectrical.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIElectrical.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIElectrical.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIElectrical.setElectricalItemName(rs.getString("property"));
								getElectricalDetails(pOIElectrical,con);
								pOIElectrical.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIElectricals().add(pOIElectrical);
						}
						if(rs.getString("property_type_cd").equals("14")) {
								POIExplosivesDto pOIExplosivesDto= new POIExplosivesDto();
								pOIExplosivesDto.setPropertyOfCategory(rs.getString("code_type"));
								pOIExplosivesDto.setExplosivesTypeId(rs.getInt("prop_subtype_cd"));
								pOIExplosivesDto.setExplosivesEstimatedValues(rs.getString("VALUE"));
								pOIExplosivesDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIExplosivesDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
									   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
										   pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIExplosivesDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
									    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									    	pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIExplosivesDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

								    }
								pOIExplosivesDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIExplosivesDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIExplosivesDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIExplosivesDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIExplosivesDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIExplosivesDto.setExplosiveType(rs.getString("property"));
								getExplosiveDetails(pOIExplosivesDto,con);
								pOIExplosivesDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIExplosivesDtos().add(pOIExplosivesDto);
						}
						if(rs.getString("property_type_cd").equals("17")) {
								POIJewelryDto pOIJewelryDto= new POIJewelryDto();
								pOIJewelryDto.setPropertyOfCategory(rs.getString("code_type"));
								pOIJewelryDto.setJewelryTypeId(rs.getInt("prop_subtype_cd"));
								pOIJewelryDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIJewelryDto.setJewelryEstimatedValue(rs.getString("VALUE"));
								pOIJewelryDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
									   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
										   pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIJewelryDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
									    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									    	pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIJewelryDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

								    }
								pOIJewelryDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIJewelryDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIJewelryDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIJewelryDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIJewelryDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								pOIJewelryDto.setJewelryType(rs.getString("property"));
								getJewelryDetails(pOIJewelryDto,con);
								pOIJewelryDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIJewelryDtos().add(pOIJewelryDto);
						}	
						
						if(rs.getString("property_type_cd").equals("0")) {
								POIOtherPropertyDto pOIOtherPropertyDto= new POIOtherPropertyDto();
								pOIOtherPropertyDto.setPropertyOfCategory(rs.getString("code_type"));
								pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs.getString("VALUE"));
								pOIOtherPropertyDto.setPropertyOfCategoryId(rs.getInt("property_type_cd"));
								pOIOtherPropertyDto.setPropertyRegNum(rs.getString("PROP_REG_NUM"));
								if(rs.getString("PROPERTY_NATURE_CD") != null && !"".equalsIgnoreCase(rs.getString("PROPERTY_NATURE_CD"))) {
									   if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("3")) 
										   pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIOtherPropertyDto.setStolen(resourcebundle.getString("Case_Progress_Report_No"));
									    if(rs.getString("PROPERTY_NATURE_CD").equalsIgnoreCase("7"))
									    	pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_Yes"));
									    else
									    	pOIOtherPropertyDto.setRecovered(resourcebundle.getString("Case_Progress_Report_No"));

								    }
								pOIOtherPropertyDto.setPropertyBelongs(rs.getString("belongs_to"));
								pOIOtherPropertyDto.setSendToFSLSendToExtAgency(rs.getString("SENT_TO_EXT_AGENCY"));
								pOIOtherPropertyDto.setDateOfDispatchSendToExtAgencyDate(rs.getString("SENT_TO_EXT_AGENCY_DT"));
								pOIOtherPropertyDto.getLoggedInUserDto().setLanguageId(CCTNSAPP.getLoggedInUserDto().getLanguageId());
								pOIOtherPropertyDto.setRecordStatusFlag(rs.getString("RECORD_STATUS"));
								// Other property has no type lookup of its own. Its sub-type code
								// and the name from the major_property 0 parentcode join are set
								// here, before getOthersDetails adds the values and files.
								pOIOtherPropertyDto.setOtherTypePropertyId(rs.getInt("prop_subtype_cd"));
								pOIOtherPropertyDto.setOtherTypeProperty(rs.getString("type_other_cd"));
								getOthersDetails(pOIOtherPropertyDto,con);
								pOIOtherPropertyDto.setDeleteFlag(false);
								caseProgressReportBaseDto.getPropertyOfInterestDto().getpOIOtherPropertyDtos().add(pOIOtherPropertyDto);
							}	
					}
				}
	
		}catch (Exception ex) {
			// Any exception, including one thrown by a detail helper, is printed and logged. The
			// DTO is then returned with whatever lists were filled before the error.
			ex.printStackTrace();
			logger.log(3, ex);
		}
		return caseProgressReportBaseDto;
	    }

	/**
	 * Reads the pending investigation tasks that pendingWorkInvest saved for one case progress
	 * report. It returns one CaseProgressReportBaseDto per task, used only as a carrier for the
	 * task type name, the type code and, for code 17, the free text. The argument supplies only
	 * the case progress number. On an error, the list holds the rows read so far.
	 */
	public List<CaseProgressReportBaseDto> getPendingWorkInvestTab(CaseProgressReportBaseDto caseProgressReportBaseDto) {
		logger.log(6, "Inside getAddQuestionsListForGeneralInformationTab(String mlcRegNum)");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		Connection con=null;
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList =new ArrayList<CaseProgressReportBaseDto>();
		try {
			con = getConnection();

			String query ="select  t.invst_pending_type,p.INV_PEND_TASK_TYPE_OTH,p.INV_PEND_TASK_TYPE_CD "
					+ "from  t_investigation_pending_tasks p  left join m_invstig_pending_work t on "
					+ "t.INVST_PENDING_TYPE_CD = p.INV_PEND_TASK_TYPE_CD  and t.LANG_CD = p.LANG_CD "
					+ "where p.CASE_PROG_SRNO = ? and p.lang_cd = ?";

			psmt=con.prepareStatement(query);
			// The case progress number is bound as a string and the language comes from the
			// session user.
			psmt.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
			psmt.setInt(2,CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();

			while(rs.next()){
				CaseProgressReportBaseDto caseProgressReportBaseDto1 = new CaseProgressReportBaseDto ();	

				// The task type name comes from a left join. A code with no master row in this
				// language leaves the pending work field unset.
				if(rs.getString("invst_pending_type") != null && !rs.getString("invst_pending_type").isEmpty()) {
					caseProgressReportBaseDto1.setPendingWorkInvest(rs.getString("invst_pending_type"));	 
				}
				// Code 17 is the value that pendingWorkInvest writes whenever a task was entered
				// as free text. Only those rows carry the 'other' text.
				if("17".equalsIgnoreCase(rs.getString("INV_PEND_TASK_TYPE_CD"))) {
					caseProgressReportBaseDto1.setOtherInvest(rs.getString("INV_PEND_TASK_TYPE_OTH"));

				}
				
				caseProgressReportBaseDto1.setInvestigationCode(rs.getString("INV_PEND_TASK_TYPE_CD"));
				caseProgressReportBaseDtoList.add(caseProgressReportBaseDto1);
			}


		}catch(SQLException ex) {
			logger.log(3, ex);
			ex.printStackTrace();
		}
		return caseProgressReportBaseDtoList;

	}
	/**
	 * Completes a firearm DTO using the caller's connection, and throws on SQL errors instead of
	 * catching them. The first query looks up the name for the stored type code. The second query
	 * overwrites that name with the one joined on the t_property_arms row, so the first name
	 * survives only when no arms row exists.
	 */
	private void getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getFireArmsDetails(POIFireArmsDto pOIFireArmsDto, Connection con)");
		String sql = "select fire_arms from m_fire_arms_type where fire_arms_cd = ? and lang_cd = ?";
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, pOIFireArmsDto.getFireArmsTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		ResultSet rs1 = stm1.executeQuery();
		while(rs1.next()) {
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
		}

		// The file upload table is left-joined, so a property with several files yields several
		// rows. Each row overwrites the same fields, so the DTO ends up holding the last file
		// read. The file columns are ifnull'd to '', so a property without files gives empty
		// strings rather than NULL.
		sql =  "select fc.arms_category,fc.arms_category_cd,fs.arms_subtype_cd,fm.arms_made_cd,n.nationality_cd,ft.fire_arms_cd, "
				+ "ft.fire_arms,fs.arms_subtype,IFNULL(fm.arms_made,'') as arms_made,n.nationality,fma.arms_maker_cd,registration_num,estimated_value,"
				+ "IFNULL(fma.arms_maker,'') as arms_maker,model,quantity,identity_marks,insurance_company,insurance_num,IFNULL(pfu.file_name,'') as file_name,"
				+ " IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ "from t_property_arms pa "
				+ "left join m_firearms_category fc on pa.arms_category_cd=fc.arms_category_cd and fc.lang_cd=pa.lang_cd "
				+ "left join m_fire_arms_type ft on pa.arms_type_cd=ft.fire_arms_cd and ft.lang_cd= pa.lang_cd "
				+ "left join m_firearms_subtype fs on pa.arms_subtype_cd=fs.arms_subtype_cd  and fs.lang_cd=pa.lang_cd "
				+ "left join m_firearms_made fm on pa.arms_made_cd=fm.arms_made_cd and fm.lang_cd=pa.lang_cd "
				+ "left join m_nationality n on pa.country=n.nationality_cd and n.lang_cd= pa.lang_cd "
				+ "left join m_firearms_maker fma on pa.arms_maker_cd=fma.arms_maker_cd and fma.lang_cd = pa.lang_cd "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd "
				+ " where pa.prop_reg_num=? And pa.lang_cd=?";

		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOIFireArmsDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while(rs1.next()) {
			pOIFireArmsDto.setFireArmsCategoryType(rs1.getString("arms_category"));
			pOIFireArmsDto.setFireArmsCategoryId(rs1.getInt("fc.arms_category_cd"));
			pOIFireArmsDto.setFireArmsType(rs1.getString("fire_arms"));
			pOIFireArmsDto.setFireArmsSubType(rs1.getString("arms_subtype"));
			pOIFireArmsDto.setFireArmsSubTypeId(rs1.getInt("fs.arms_subtype_cd"));
			pOIFireArmsDto.setFireArmsMadeName(rs1.getString("arms_made"));
			pOIFireArmsDto.setFireArmsMade(rs1.getInt("fm.arms_made_cd"));
			pOIFireArmsDto.setFireArmsCountry(rs1.getString("nationality"));
			pOIFireArmsDto.setFireArmsCountryId(rs1.getInt("n.nationality_cd"));
			pOIFireArmsDto.setFireArmsWeaponNo(rs1.getString("registration_num"));
			pOIFireArmsDto.setFireArmsEstimatedVlaue(rs1.getString("estimated_value"));
			pOIFireArmsDto.setFireArmsManufacturerName(rs1.getString("arms_maker"));
			pOIFireArmsDto.setFireArmsManufacturerId(rs1.getInt("fma.arms_maker_cd"));
			pOIFireArmsDto.setFireArmsModel(rs1.getString("model"));
			pOIFireArmsDto.setFireArmsQuantity(rs1.getInt("quantity"));
			pOIFireArmsDto.setFireArmsIdentity(rs1.getString("identity_marks"));
			pOIFireArmsDto.setFireArmsInsuranceCompany(rs1.getString("insurance_company"));
			pOIFireArmsDto.setFireArmsInsuranceNumber(rs1.getString("insurance_num"));
			pOIFireArmsDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOIFireArmsDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOIFireArmsDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOIFireArmsDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
			pOIFireArmsDto.setPoiArmsFileUploadedDTO(pOIFireArmsDto.getFileUploadDto());
				
		}	

		
	}
	/**
	 * Completes a currency DTO. A first query finds the type name for the stored type code. A
	 * second query reads the currency with its piece details, country, quality, design and files,
	 * and overwrites the type name and code with the joined values. Details join on prop_srno, so
	 * several detail or file rows give several result rows, and the last one read wins. SQL errors
	 * propagate to the caller.
	 */
	private void getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con) throws SQLException, Exception {
		logger.log(6, "Inside getCurrencyDetails(POICurrencyDto pOICurrencyDto, Connection con)");
		String sql = "select currency_type from m_currency_type where currency_type_cd = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, pOICurrencyDto.getCurrencyTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while(rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
		}
		sql = "SELECT ct.currency_type,IFNULL(na.nationality,'') as nationality,pcd.pieces,pcd.series,pcd.serial_from,pcd.denomination_cd,"
				+ "ct.currency_type_cd,cq.quality_cd,cdt.design_type_cd,na.nationality_cd,pcd.estimated_value,IFNULL(cq.quality,'') as quality,"
				+ "IFNULL(cdt.design_type,'') as design_type,IFNULL(pcd.is_watermark,'') as is_watermark,IFNULL(pcd.IS_ASHOKA,'') as IS_ASHOKA,"
				+ "IFNULL(pcd.IS_MG_MARK,'') as IS_MG_MARK,IFNULL(pcd.IS_FLUORESCENCE,'') as IS_FLUORESCENCE,"
				+ "IFNULL(pcd.IS_SECURITY_THREAD,'') as IS_SECURITY_THREAD,IFNULL(pcd.IS_CRACK_SOUND,'') as IS_CRACK_SOUND,pcd.ANY_OTHER_FEAT,"
				+ "IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
				+ "FROM t_property_currency pc left join t_property_currency_det pcd on pc.prop_reg_num=pcd.prop_srno and pc.lang_cd=pcd.lang_cd  "
				+ "left join m_currency_type ct on pc.currency_type=ct.currency_type_cd and pc.lang_cd=ct.lang_cd "
				+ "left join m_nationality na on pc.country_cd=na.nationality_cd and pc.lang_cd=na.lang_cd "
				+ "left join m_currency_quality cq on pcd.quality_cd=cq.quality_cd and pc.lang_cd=cq.lang_cd "
				+ "left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd "
				+ "left join m_currency_design_type cdt on pcd.design_type=cdt.design_type_cd and pc.lang_cd=cdt.lang_cd "
				+ "where pc.prop_reg_num=? and pc.lang_cd=? ";

		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, pOICurrencyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while(rs1.next()) {
			pOICurrencyDto.setCurrencyType(rs1.getString("currency_type"));
			pOICurrencyDto.setCurrencyTypeId(rs1.getInt("ct.currency_type_cd"));
			pOICurrencyDto.setCurrencyCountry(rs1.getString("nationality"));
			pOICurrencyDto.setCurrencyCountryId(rs1.getInt("na.nationality_cd"));
			// pieces, series and serial_from are read as longs; getLong gives 0 for a NULL column.
			pOICurrencyDto.setCurrencyPieces(rs1.getLong("pieces"));
			pOICurrencyDto.setCurrencySeries(rs1.getLong("series"));
			pOICurrencyDto.setCurrencySerialFrom(rs1.getLong("serial_from"));
			pOICurrencyDto.setCurrencyDenomination(rs1.getInt("denomination_cd"));
			pOICurrencyDto.setCurrencyEstimatedValue(rs1.getString("estimated_value"));
			pOICurrencyDto.setCurrencyQualityType(rs1.getString("quality"));
			pOICurrencyDto.setCurrencyQualityId(rs1.getInt("cq.quality_cd"));
			pOICurrencyDto.setCurrencyDesignType(rs1.getString("design_type"));
			pOICurrencyDto.setCurrencyDesignTypeId(rs1.getInt("cdt.design_type_cd"));
			// Each security feature flag is stored as 'Y' or 'N' when the column says so, ignoring
			// letter case. The query turns NULL into '', so an unset flag matches neither test and
			// the DTO field keeps its earlier value.
			if(rs1.getString("is_watermark").equalsIgnoreCase("Y") ) {
				pOICurrencyDto.setCurrencyIsWaterMark('Y');
			}
			if(rs1.getString("is_watermark").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsWaterMark('N');
			}
			if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsAhoka('Y');
			}
			if(rs1.getString("IS_ASHOKA").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsAhoka('N');
			}
			if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsMGMark('Y');
			}
			if(rs1.getString("IS_MG_MARK").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsMGMark('N');
			}
			if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsFluorescene('Y');
			}
			if(rs1.getString("IS_FLUORESCENCE").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsFluorescene('N');
			}
			if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('Y');
			}
			if(rs1.getString("IS_SECURITY_THREAD").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsSecurityThreat('N');
			}
			if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("Y")) {
				pOICurrencyDto.setCurrencyIsCrackSound('Y');
			}
			if(rs1.getString("IS_CRACK_SOUND").equalsIgnoreCase("N")) {
				pOICurrencyDto.setCurrencyIsCrackSound('N');
			}
			pOICurrencyDto.setCurrencyAnyOtherVisibilty(rs1.getString("ANY_OTHER_FEAT"));
			pOICurrencyDto.getFileUploadDto().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			pOICurrencyDto.getFileUploadDto().setFileName(rs1.getString("file_name"));
			pOICurrencyDto.getFileUploadDto().setFileUploadedDescription(rs1.getString("file_desc"));
			pOICurrencyDto.getFileUploadDto().setFileSerialNumber(rs1.getString("prop_file_srno"));
			
		}
			
	}

	/**
	 * Completes an automobile DTO. The vehicle type name is first looked up from its stored type
	 * code. The t_property_automobile row and its master names then overwrite the DTO fields,
	 * including the type name and code. Several uploaded files give several rows, and the last one
	 * wins. SQL errors go to the caller.
	 */
	private void getAutomobileDetails(AutomobileDto automobileDto, Connection con) throws SQLException, Exception {
		logger.log(6,
				"Inside getAutomobileDetails(AutomobileDto automobileDto, Connection con)");
		String sql = "select mv_type from m_mv_type where mv_type_cd = ? and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, automobileDto.getTypeOfAutomobileId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while (rs1.next())
			automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));

		// Every master table is left-joined on both code and language. A missing master entry
		// leaves its name NULL or, for the ifnull'd columns, ''. Numeric columns read through
		// getInt become 0 when NULL.
		sql = "Select pa.estimated_value,au.mv_type,ma.mv_make,mo.mv_model,au.mv_type_cd,variant_cd,ma.mv_make_cd,fu.mv_fuel_cd,"
				+ "ut.mv_utility_cd, IFNULL(fu.mv_fuel,'') as mv_fuel,pa.manufacture_month,pa.manufacture_year,co.mv_color_cd,cl.vehicle_class_cd,st.state_cd,mo.mv_model_cd,"
				+ " IFNULL(ut.mv_utility,'') as mv_utility,IFNULL(co.mv_color,'') as mv_color,di.district_cd,li.mv_license_class_cd, pa.registration_no,pa.reg_dt,IFNULL(cl.vehicle_class,'') as vehicle_class,"
				+ "rto_plc,IFNULL(st.state,'') as rto_state,IFNULL(di.district,'') as rto_district,pa.chassis_no,pa.engine_no,IFNULL(mv_license_class,'') as mv_license_class,pa.engine_cc,pa.seat_capcity,"
				+ "pa.length,pa.wheel_base,pa.ulw_kg,pa.load_capcity,pa.is_imported,pa.reg_owner,pa.insurance_comp,pa.insurance_cert_num,pa.any_picture_slogan,"
				+ "pa.spl_identity_marks,pa.oth_remrks,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " from t_property_automobile pa"
				+ " left join m_mv_type au on pa.mv_type_cd=au.mv_type_cd and pa.lang_cd=au.lang_cd"
				+ " left join m_mv_make ma on pa.mv_make_cd=ma.mv_make_cd and pa.lang_cd=ma.lang_cd"
				+ " left join m_mv_model mo on pa.mv_model_cd=mo.mv_model_cd and pa.lang_cd=mo.lang_cd"
				+ " left join m_mv_fuel fu on pa.mv_fuel_cd=fu.mv_fuel_cd and pa.lang_cd=fu.lang_cd"
				+ " left join m_mv_utility ut on pa.mv_utility_cd=ut.mv_utility_cd and pa.lang_cd=ut.lang_cd"
				+ " left join m_mv_color co on pa.mv_color_cd=co.mv_color_cd and pa.lang_cd=co.lang_cd"
				+ " left join m_mv_classification cl on pa.classification=cl.vehicle_class_cd and pa.lang_cd=cl.lang_cd"
				+ " left join m_state st on pa.rto_state=st.state_cd and pa.lang_cd=st.lang_cd"
				+ " left join m_district di on pa.rto_distrct=di.district_cd and pa.lang_cd=di.lang_cd"
				+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pa.prop_reg_num and pfu.lang_cd=pa.lang_cd"
				+ " left join m_mv_license_class li on pa.mv_license_class_cd=li.mv_license_class_cd and pa.lang_cd=li.lang_cd"
				+ " where pa.prop_reg_num=? and pa.lang_cd=? ";
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, automobileDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();
		while (rs1.next()) {
			automobileDto.setAutomobileEstimatedRuppes(rs1.getString("estimated_value"));
			automobileDto.setTypeOfAutomobile(rs1.getString("mv_type"));
			automobileDto.setTypeOfAutomobileId(rs1.getInt("au.mv_type_cd"));
			automobileDto.setAutomobileManufacturer(rs1.getString("mv_make"));
			automobileDto.setAutomobileManufacturerId(rs1.getInt("ma.mv_make_cd"));
			automobileDto.setAutomobileModel(rs1.getString("mv_model"));
			automobileDto.setAutomobileModelId(rs1.getInt("mo.mv_model_cd"));
			automobileDto.setAutomobileVariantId(rs1.getInt("variant_cd"));
			automobileDto.setAutomobileFuel(rs1.getString("mv_fuel"));
			automobileDto.setAutomobileFuelId(rs1.getInt("fu.mv_fuel_cd"));
			automobileDto.setAutomobileManufacturerMonthId(rs1.getInt("manufacture_month"));
			automobileDto.setAutomobileManufacturerYearId(rs1.getInt("manufacture_year"));
			automobileDto.setAutomobileMVUtility(rs1.getString("mv_utility"));
			automobileDto.setAutomobileMVUtilityId(rs1.getInt("ut.mv_utility_cd"));
			automobileDto.setAutomobileColor(rs1.getString("mv_color"));
			automobileDto.setAutomobileColorId(rs1.getInt("co.mv_color_cd"));
			automobileDto.setAutomobileRegistrationNo(rs1.getString("registration_no"));
			automobileDto.setAutomobileRegistrationDate(rs1.getDate("reg_dt"));
			automobileDto.setAutomobileClassification(rs1.getString("vehicle_class"));
			automobileDto.setAutomobileClassificationId(rs1.getInt("cl.vehicle_class_cd"));
			automobileDto.setRegistrationPlace(rs1.getString("rto_plc"));
			automobileDto.setAutomobileRegistrationState(rs1.getString("rto_state"));
			automobileDto.setAutomobileRegistrationStateId(rs1.getInt("st.state_cd"));
			automobileDto.setAutomobileReigistrationDistric(rs1.getString("rto_district"));
			automobileDto.setAutomobileReigistrationDistricId(rs1.getInt("di.district_cd"));
			automobileDto.setAutomobileChasisNo(rs1.getString("chassis_no"));
			automobileDto.setAutomobileEngineNo(rs1.getString("engine_no"));
			automobileDto.setAutomobileLicense(rs1.getString("mv_license_class"));
			automobileDto.setAutomobileLicenseClassId(rs1.getInt("li.mv_license_class_cd"));
			automobileDto.setAutomobileEngineCapacityCC(rs1.getInt("engine_cc"));
			automobileDto.setAutomobileSeatCapacity(rs1.getInt("seat_capcity"));
			automobileDto.setAutomobileOverallLengthCM(rs1.getInt("length"));
			automobileDto.setAutomobileWheelbase(rs1.getInt("wheel_base"));
			automobileDto.setAutomobileULWWeight(rs1.getInt("ulw_kg"));
			automobileDto.setAutomobileMaxCarryingCapacity(rs1.getInt("load_capcity"));
			automobileDto.setAutomobileMade(rs1.getString("is_imported"));
			automobileDto.setAutomobileRegisOwner(rs1.getString("reg_owner"));
			automobileDto.setAutomobileInsuranceCompanyName(rs1.getString("insurance_comp"));
			automobileDto.setAutomobileInsuredCertificateNo(rs1.getString("insurance_cert_num"));
			automobileDto.setAutomobileSlogan(rs1.getString("any_picture_slogan"));
			automobileDto.setAutomobileSpecialIdentification(rs1.getString("spl_identity_marks"));
			automobileDto.setAutomobileRemarks(rs1.getString("oth_remrks"));
			automobileDto.getPoiAutomobileFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileName(rs1.getString("file_name"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			automobileDto.getPoiAutomobileFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			automobileDto.setAutomobileFileUploadedDTO(automobileDto.getPoiAutomobileFileUploadDTO());
		}
	}
	/**
	 * Completes a cultural property DTO. Both queries restrict M_PROPERTY_TYPE to parent_cd 10,
	 * the same code the caller used to route the row here, so the type name comes only from the
	 * cultural sub-types. Material, nomenclature and special feature are each stored as a code
	 * and, where the master row exists, as a name.
	 */
	private void getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con) throws SQLException, Exception {
		logger.log(6,
				"Inside getCulturalDetails(CulturalPropertyDto culturalPropertyDto, Connection con)");
		String sql = "select PROPERTY from m_property_type where parent_cd = 10 and PROPERTY_CD = ?  and lang_cd = ?";
		ResultSet rs1 = null;
		PreparedStatement stm1 = null;
		stm1 = con.prepareStatement(sql);
		stm1.setInt(1, culturalPropertyDto.getCulturalPropertyTypeId());
		stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = stm1.executeQuery();
		while (rs1.next()) {
			culturalPropertyDto.setTypeOfCultural(rs1.getString("PROPERTY"));
		}

		sql = "SELECT  cp.PROPERTY,pc.estimated_value,IFNULL(cpm.cult_prop_mat,'') as cult_prop_mat,pc.material,pc.NOMENCLATURE,"
				+ " IFNULL(cpn.CULTURAL_PROP_NAME,'') as CULTURAL_PROP_NAME,pc.prop_height,pc.weight,pc.age,pc.spl_feature_cd,"
				+ " IFNULL(sf.CULTURAL_PROP_FEAT,'') as CULTURAL_PROP_FEAT,pc.PHOTO_COLLECTED,pc.ASI_NUM,pc.INSURANCE_NUM,pc.INSURANCE_COMPANY,IFNULL(pfu.file_name,'') as file_name,"
				+ "IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
				+ " from t_property_cultural pc"
				+ " left join m_property_type cp on cp.PROPERTY_CD=pc.type_cd"
				+ " and cp.lang_cd=pc.lang_cd and cp.parent_cd = 10"
				+ " left join m_cultural_property_material cpm on cpm.cult_prop_mat_cd=pc.material and cpm.lang_cd=pc.lang_cd"
				+ " left join m_cultural_property_name cpn on cpn.CULTURAL_PROP_NAME_CD=pc.NOMENCLATURE and cpn.lang_cd=pc.lang_cd"
				+ " left join t_property_file_uploads pfu on pfu.prop_reg_num=pc.prop_reg_num and pfu.lang_cd=pc.lang_cd"
				+ " left join m_cult_prop_spl_feature sf on sf.CULTURAL_PROP_FEATURE_CD=pc.spl_feature_cd and sf.lang_cd=pc.lang_cd"
				+ " where pc.prop_reg_num=? and pc.lang_cd=? ";
		PreparedStatement psmt = con.prepareStatement(sql);
		psmt.setString(1, culturalPropertyDto.getPropertyRegNum());
		psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
		rs1 = psmt.executeQuery();

		while (rs1.next()) {
			culturalPropertyDto.setCulturalPropertyEstimatedValue(rs1.getString("estimated_value"));
			culturalPropertyDto.setCulturalPropertyMaterialUsedName(rs1.getString("cult_prop_mat"));
			culturalPropertyDto.setCulturalPropertyMaterialUsed(rs1.getInt("pc.material"));
			culturalPropertyDto.setCulturalPropertyNomenClature(rs1.getString("CULTURAL_PROP_NAME"));
			culturalPropertyDto.setCulturalPropertyNomenclature(rs1.getInt("pc.NOMENCLATURE"));
			culturalPropertyDto.setCulPropHeightBreadthDepth(rs1.getInt("prop_height"));
			culturalPropertyDto.setCulturalPropertyWeight(rs1.getString("weight"));
			culturalPropertyDto.setCulturalPropertyAgeAdBc(rs1.getInt("age"));
			culturalPropertyDto.setCulturalPropertySpecialFeatures(rs1.getString("CULTURAL_PROP_FEAT"));
			culturalPropertyDto.setCulturalPropertySpecialFeature(rs1.getInt("pc.spl_feature_cd"));
			// Only the first character of PHOTO_COLLECTED is kept, and only when the value is
			// non-empty. A NULL or empty value leaves the field untouched.
			if (rs1.getString("PHOTO_COLLECTED") != null && !"".equals(rs1.getString("PHOTO_COLLECTED"))) {
				culturalPropertyDto.setCulPropIsPhotgraphedCollected(rs1.getString("PHOTO_COLLECTED").charAt(0));
			}
			culturalPropertyDto.setCulPropASICertificateNo(rs1.getString("ASI_NUM"));
			culturalPropertyDto.setCulPropInsuranceCertificateNo(rs1.getString("INSURANCE_NUM"));
			culturalPropertyDto.setCulpropInsuranceCompanyName(rs1.getString("INSURANCE_COMPANY"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileName(rs1.getString("file_name"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
			culturalPropertyDto.getPoiCulturalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
			culturalPropertyDto.setFileUploadDto(culturalPropertyDto.getPoiCulturalFileUploadDTO());
		}
	}

    /**
     * Completes a drugs DTO. The drug name is looked up among M_PROPERTY_TYPE sub-types with
     * parent_cd 12, which matches the routing code. The t_property_drugs row then supplies the
     * packet count, weight, concealment method, value, description, the yes/no flags and the
     * files. SQL errors propagate to the caller.
     */
    private void getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql = "select PROPERTY from m_property_type where parent_cd = 12 and PROPERTY_CD = ? and lang_cd = ?";

        ResultSet rs1 = null;
        PreparedStatement stm1 = null;

        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIDrugsDto.getDrugsNameId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsType(rs1.getString("PROPERTY"));
        }

        sql = "SELECT "
                + " pd.packets_count,pd.weight_gm,IFNULL(ct.conceal_type,'') as conceal_type,pd.concealment_method_cd,"
                + " pd.estimated_value,pd.packet_desc,pd.under_ndps_act,pd.lab_analysis_form,pd.is_peddler_addict,pd.is_acc_gang_member,pd.is_ndps_pit_act,"
                + "pd.is_network_formation,pd.is_joint_interro,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM "
                + "t_property_drugs pd left join m_drug_concealment_type ct on ct.conceal_type_cd=pd.concealment_method_cd and ct.lang_cd=pd.lang_cd "
                + "left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIDrugsDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIDrugsDto.setDrugsNoOfPacket(rs1.getInt("packets_count"));
            pOIDrugsDto.setDrugsWeight(rs1.getInt("weight_gm"));
            pOIDrugsDto.setDrugsConcealmentMethodName(rs1.getString("conceal_type"));
            pOIDrugsDto.setDrugsConcealmentMethod(rs1.getInt("pd.concealment_method_cd"));
            pOIDrugsDto.setDrugsEstimatedVlaue(rs1.getString("estimated_value"));
            pOIDrugsDto.setDrugsDescription(rs1.getString("packet_desc"));
            // Each flag becomes true on 'Y' and false on 'N', ignoring letter case; a NULL or any
            // other value leaves the DTO field as it was. Two columns map to differently named
            // setters: is_ndps_pit_act sets setIsDetainedUnderPITNDPS, and is_network_formation
            // sets setIsEmergencyFormation.
            if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(true);
            }
            if (rs1.getString("under_ndps_act") != null && rs1.getString("under_ndps_act").equalsIgnoreCase("N")) {
                pOIDrugsDto.setDrugsIsUnderNDPSAct(false);
            }
            if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(true);
            }
            if (rs1.getString("lab_analysis_form") != null && rs1.getString("lab_analysis_form").equalsIgnoreCase("N")) {
                pOIDrugsDto.setDrugsIsLabAnalysisForm(false);
            }
            if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setDrugsIsPeddlerAddict(true);
            }
            if (rs1.getString("is_peddler_addict") != null && rs1.getString("is_peddler_addict").equalsIgnoreCase("N")) {
                pOIDrugsDto.setDrugsIsPeddlerAddict(false);
            }
            if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setDrugsIsAccGangMember(true);
            }
            if (rs1.getString("is_acc_gang_member") != null && rs1.getString("is_acc_gang_member").equalsIgnoreCase("N")) {
                pOIDrugsDto.setDrugsIsAccGangMember(false);
            }
            if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setIsDetainedUnderPITNDPS(true);
            }
            if (rs1.getString("is_ndps_pit_act") != null && rs1.getString("is_ndps_pit_act").equalsIgnoreCase("N")) {
                pOIDrugsDto.setIsDetainedUnderPITNDPS(false);
            }
            if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setIsEmergencyFormation(true);
            }
            if (rs1.getString("is_network_formation") != null && rs1.getString("is_network_formation").equalsIgnoreCase("N")) {
                pOIDrugsDto.setIsEmergencyFormation(false);
            }
            if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("Y")) {
                pOIDrugsDto.setIsJointInterroDone(true);
            }
            if (rs1.getString("is_joint_interro") != null && rs1.getString("is_joint_interro").equalsIgnoreCase("N")) {
                pOIDrugsDto.setIsJointInterroDone(false);
            }
            pOIDrugsDto.getPoidrugsFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIDrugsDto.getPoidrugsFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }

    }
    /**
     * Completes an electrical goods DTO with a single query. The item name comes from
     * M_PROPERTY_TYPE, joined on the goods row's own type_cd with no parent_cd filter. The lost
     * value replaces the estimated value the caller set. Several file rows give several result
     * rows, and the last one wins.
     */
    private void getElectricalDetails(POIElectrical pOIElectrical, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql = "SELECT tpp.property,eg.type_cd,eg.item_name,eg.item_number,eg.quantity,eg.make,eg.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno "
                + " FROM t_property_electric_goods eg left join t_property_file_uploads pfu on pfu.prop_reg_num=eg.prop_reg_num and pfu.lang_cd=eg.lang_cd "
                + " left join m_property_type tpp on tpp.PROPERTY_CD = eg.type_cd and tpp.LANG_CD = eg.LANG_CD where eg.prop_reg_num=? and eg.lang_cd=? ";

        ResultSet rs1 = null;
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIElectrical.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {

            pOIElectrical.setElectricalItemName(rs1.getString("property"));
            pOIElectrical.setElectricalItemId(rs1.getInt("type_cd"));
            pOIElectrical.setElectricalPropertyId(rs1.getString("item_number"));
            pOIElectrical.setElectricalQuantity(rs1.getString("quantity"));
            pOIElectrical.setElectricalMake(rs1.getString("make"));
            pOIElectrical.setElectricalEstimatedValues(rs1.getString("value_lost"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIElectrical.getPoiElectricalFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

        }
    }
    /**
     * Completes a document DTO. The sub-type code is kept as a string on the DTO and parsed here.
     * A NULL or non-numeric value throws NumberFormatException, which the caller's catch logs. The
     * document number and lost value come from t_property_documents.
     */
    private void getDocumentDetails(POIDocumentDto pOIDocumentDto, Connection con)
            throws SQLException, Exception {
        logger.log(6, "Inside getDrugDetails(POIDrugsDto pOIDrugsDto, Connection con)");
        String sql = " select property from m_property_type where parent_cd = 11 and property_cd = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;

        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, Integer.parseInt(pOIDocumentDto.getdocumentType()));
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIDocumentDto.setDocumentTypeEng(rs1.getString("property"));
        }

        sql = "SELECT pd.document_num,pd.value_lost,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file,IFNULL(pfu.prop_file_srno,'') as prop_file_srno FROM "
                + "t_property_documents pd left join t_property_file_uploads pfu on pfu.prop_reg_num=pd.prop_reg_num and pfu.lang_cd=pd.lang_cd where pd.prop_reg_num=? and pd.lang_cd=? ";
        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIDocumentDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        // One FileUploadDto is created before the loop, refilled by each row, and set as both the
        // document file DTO and the general file DTO. After several file rows it holds the last
        // one. With no rows, neither field is set.
        FileUploadDto fileUploadDto = new FileUploadDto();
        while (rs1.next()) {
            pOIDocumentDto.setDocumentNo(rs1.getString("document_num"));
            pOIDocumentDto.setDocumentEstimatedValue(rs1.getString("value_lost"));
            fileUploadDto.setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            fileUploadDto.setFileName(rs1.getString("file_name"));
            fileUploadDto.setFileUploadedDescription(rs1.getString("file_desc"));
            fileUploadDto.setFileSerialNumber(rs1.getString("prop_file_srno"));
            pOIDocumentDto.setPoiDocumentFileUploadDTO(fileUploadDto);
            pOIDocumentDto.setFileUploadDto(fileUploadDto);
        }

    }
    /**
     * Completes an explosives DTO. The type name is looked up among sub-types with parent_cd 14.
     * The chemical, blast type, quantity, source, value, yes/no markers and files are then read
     * from t_property_explosives.
     */
    private void getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)
            throws SQLException, Exception {

        logger.log(6, "Inside getExplosiveDetails(POIExplosivesDto pOIExplosivesDto, Connection con)");
        String sql = "select PROPERTY from m_property_type where parent_cd = 14 and PROPERTY_CD = ? and lang_cd = ?";
        ResultSet rs1 = null;
        PreparedStatement stm1 = null;

        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIExplosivesDto.getExplosivesTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIExplosivesDto.setExplosiveType(rs1.getString("PROPERTY"));
        }

        sql = "SELECT IFNULL(em.explosive_material,'') as explosive_material,pe.quantity,pe.chemical_cd,bt.blast_cd,"
                + " pe.estimated_value,pe.sent_to_fsl,pe.is_destroyed,pe.source,pe.is_blasted,IFNULL(bt.blast,'') as blast,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.uploaded_file,'') as uploaded_file,"
                + " IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.prop_file_srno,'') as prop_file_srno"
                + " FROM t_property_explosives pe left join m_explosive_material em on em.explosive_material_cd=pe.chemical_cd and em.lang_cd=pe.lang_cd"
                + " left join m_blast_type bt on pe.blast_cd=bt.blast_cd and pe.lang_cd=bt.lang_cd"
                + " left join t_property_file_uploads pfu on pfu.prop_reg_num=pe.prop_reg_num and pfu.lang_cd=pe.lang_cd where pe.prop_reg_num=? and pe.lang_cd=?";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIExplosivesDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();

        while (rs1.next()) {

            pOIExplosivesDto.setExplosivesChemical(rs1.getString("explosive_material"));
            pOIExplosivesDto.setExplosivesChemicalId(rs1.getInt("pe.chemical_cd"));
            pOIExplosivesDto.setExplosivesQuantity(rs1.getString("quantity"));
            pOIExplosivesDto.setExplosivesEstimatedValues(rs1.getString("estimated_value"));
            pOIExplosivesDto.setExplosivesSources(rs1.getString("source"));
            pOIExplosivesDto.setExplosivesAttackType(rs1.getString("blast"));
            pOIExplosivesDto.setExplosivesAttackTypeId(rs1.getInt("bt.blast_cd"));
            // Each marker keeps the first character of its trimmed value, so ' Y ' gives 'Y'. A
            // NULL or blank value leaves the field unset.
            if (rs1.getString("sent_to_fsl") != null && !"".equals(rs1.getString("sent_to_fsl").trim())) {
                pOIExplosivesDto.setExplosivesIsSendToFSL(rs1.getString("sent_to_fsl").trim().charAt(0));
            }
            if (rs1.getString("is_destroyed") != null && !"".equals(rs1.getString("is_destroyed").trim())) {
                pOIExplosivesDto.setExplosivesIsDestroyed(rs1.getString("is_destroyed").trim().charAt(0));
            }
            if (rs1.getString("is_blasted") != null && !"".equals(rs1.getString("is_blasted").trim())) {
                pOIExplosivesDto.setExplosivesIsBlastes(rs1.getString("is_blasted").trim().charAt(0));
            }

            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileName(rs1.getString("file_name"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIExplosivesDto.getPoiexplosivesFileUploadDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }

    }
    /**
     * Package-private. Completes a jewelry DTO with the type name from the sub-types under
     * parent_cd 17, then with quantity, weight, lost value, description and files from
     * t_property_jewelry. Quantity and weight are kept as strings. The lost value replaces the
     * estimated value the caller set.
     */
    void getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)
            throws SQLException, Exception {

        logger.log(6, "Inside getJewelryDetails(POIJewelryDto pOIJewelryDto, Connection con)");
        String sql = "select property from m_property_type where parent_cd = 17 and property_cd = ? and lang_cd = ?";

        ResultSet rs1 = null;
        PreparedStatement stm1 = null;
        stm1 = con.prepareStatement(sql);
        stm1.setInt(1, pOIJewelryDto.getJewelryTypeId());
        stm1.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = stm1.executeQuery();
        while (rs1.next()) {
            pOIJewelryDto.setJewelryType(rs1.getString("property"));
        }

        sql = "SELECT pj.quantity,pj.weight_gm,pj.lost_value,pj.description,IFNULL(pfu.file_name,'') as file_name,IFNULL(pfu.file_desc,'') as file_desc,IFNULL(pfu.uploaded_file,'') as uploaded_file, IFNULL(pfu.prop_file_srno,'') as prop_file_srno  FROM"
                + " t_property_jewelry pj left join  t_property_file_uploads pfu on pfu.prop_reg_num=pj.prop_reg_num and pfu.lang_cd=pj.lang_cd where pj.prop_reg_num=? and pj.lang_cd=?";

        PreparedStatement psmt = con.prepareStatement(sql);
        psmt.setString(1, pOIJewelryDto.getPropertyRegNum());
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
        rs1 = psmt.executeQuery();
        while (rs1.next()) {

            pOIJewelryDto.setJewelryQuantity(rs1.getString("quantity"));
            pOIJewelryDto.setJewelryWeight(rs1.getString("weight_gm"));
            pOIJewelryDto.setJewelryEstimatedValue(rs1.getString("lost_value"));
            pOIJewelryDto.setJewelryDescription(rs1.getString("pj.description"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIJewelryDto.getPoiJewelryFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));

        }
    }

    /**
     * Completes an other-property DTO from t_property_others. The lost value replaces the
     * estimated value the caller set, and the recovered value and description are added. There is
     * no type lookup here, because the caller already set the type name.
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
        psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

        rs1 = psmt.executeQuery();
        while (rs1.next()) {
            pOIOtherPropertyDto.setOtherPropertyEstimatedValue(rs1.getString("lost_value"));
            pOIOtherPropertyDto.setOtherPropertyRecovered(rs1.getString("recovered_value"));
            pOIOtherPropertyDto.setOtherPropertyDescription(rs1.getString("others_desc"));

            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setUploadedFileBlob(rs1.getBlob("uploaded_file"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileName(rs1.getString("file_name"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileUploadedDescription(rs1.getString("file_desc"));
            pOIOtherPropertyDto.getPoiOtherFileUploadedDTO().setFileSerialNumber(rs1.getString("prop_file_srno"));
        }
    }
    /**
     * Sets the DTO's IO name to the full name of the staff member whose code is the DTO's ioCd.
     * This happens only if that code is also the FIR's ASSIGNED_IO_CD in the session language;
     * otherwise the name is left as it was. User and staff rows are matched under language code
     * 99, whatever the session language is. The ioCd is converted to text with String.valueOf
     * before binding.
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
            psmt.setString(3, String.valueOf(caseProgressReportBaseDto.getIoCd()));
            rs = psmt.executeQuery();

            while (rs.next()) {
                caseProgressReportBaseDto.setIoCdName(rs.getString("person_full_name"));
            }
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
        return caseProgressReportBaseDto;
    }
    /**
     * Loads the accused of the FIR's latest crime detail into the DTO's accused list, skipping
     * rows marked 'D'. With isFromRegistration true, only the registration data is read. Otherwise
     * the query also left-joins the accused's t_accused_case_progress entry for the DTO's case
     * progress number. That adds the identification parade and wound details, which are empty when
     * the report has no entry for that accused.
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
            smt.setString(paramIndex++, caseProgressReportBaseDto.getFirNumber());
            // The language comes from the DTO's own logged-in user, so the caller must have set
            // it.
            smt.setInt(paramIndex, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                AccusedSuspectDetailsDto accusedSuspectDetailsDto = new AccusedSuspectDetailsDto();
                // The serial number is kept for getAccusedAddressDetails, and also for
                // insertAccusedDetails, which writes it back as ACCUSED_SRNO.
                accusedSuspectDetailsDto.setAccusedSerialNumber(rs.getString("accused_srno"));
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
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
                
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
                if(rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0"))
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond((rs.getString("MOBILE_2")));
               else
                    accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerSecond(""); 
                  if(rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0"))
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
                  else
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setMobileNumerfirst(""); 
                accusedSuspectDetailsDto.getCoreInfoDto().getPersonalInfoDto().setEmailId(rs.getString("EMAIL"));

                // The parade and wound columns exist only in the case progress form of the query,
                // so they are read only on that path. Asking the registration result set for them
                // would throw for an unknown column.
                if (!isFromRegistration) {

                    accusedSuspectDetailsDto.setIdentificationParadeResult(rs.getString("IDENT_PARADE_RESULT"));
                    // The parade date is reformatted for display only when the database returned a
                    // non-empty string; otherwise the DTO keeps its default.
                    if (rs.getString("IDENT_PARADE_DT") != null && !rs.getString("IDENT_PARADE_DT").isEmpty()) {
                        accusedSuspectDetailsDto.setIdentificationParadeDate(JalvoviaFormatUtils.getDateForDisplaywithOutTime(rs.getString("IDENT_PARADE_DT")));
                    }
                    accusedSuspectDetailsDto.setReasonForWoundForAccusedBody(rs.getString("WOUND_REASON_DETAILS"));
                }
                accusedList.add(accusedSuspectDetailsDto);

            }
            // The list is replaced only after all rows are read. An error leaves the previous list
            // in place.
            caseProgressReportBaseDto.setAccusedList(accusedList);
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    /**
     * Fills one accused's addresses from t_accused_addresses, using the accused serial number that
     * getAccusedList stored. It follows the same rules as getVictimAddressDetails: inner-joined
     * masters drop addresses that lack any name, DEFAULT_VALUE names stay unset, parse failures
     * end the loop, and rows are appended without clearing the list. In this table the type column
     * is ADDRESS_TYPE and the district column is distrct_cd.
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
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDRESS_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setPoliceStation((rs.getString("ps")));
                }
                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }
                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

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

    /**
     * Builds the dead-person list for the FIR from dead body registrations. An inquest number
     * qualifies if it is registered with this FIR as linked_fir_num, or recorded for this FIR in
     * t_fir_link_other_case with other_case_type_cd 3. Person, doctor and death cause data are all
     * left-joined, so an inquest without a person record still gives a row.
     */
    public void getDeadBodyDetailList(CaseProgressReportBaseDto caseProgressReportBaseDto,
            ResourceBundle resourcebundle) {
        logger.log(6, "Inside getDeadPersonList(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        // distinct keeps one row per combination of selected columns. An inquest with several
        // doctor rows whose opinion or death cause differ therefore appears once per combination.
        String query = "select distinct com.POSTMORTEM_DETAILS,com.linked_fir_num,pi.UID_NUM,mdc.death_cause,ifnull(pi.first_name,'') as first_name,ifnull(pi.middle_name,'') as middle_name,ifnull(pi.last_name,'') as last_name,ifnull(pi.relative_name,'') as relative_name,pi.person_code,IFNULL(db_doc.DOCTOR_OPINION,'') as DOCTOR_OPINION ,IFNULL(pi.ALIAS1,'') as ALIAS1,IFNULL(pi.ALIAS2,'') as ALIAS2,IFNULL(mg.GENDER,'') as GENDER,IFNULL(ms.MARITAL_STATUS,'') as MARITAL_STATUS,FN_GET_DATE_INFO(pi.DOB) as DOB, pi.AGE,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.YOB,pi.AGE_MONTHS,pi.RELATIVE_NAME,pi.TELEPHONE,pi.MOBILE_1,pi.MOBILE_2,pi.EMAIL,rt.RELATION_TYPE  from t_dead_body_registration com  left join t_person_info pi on com.PERSON_CODE=pi.PERSON_CODE and com.lang_cd = pi.lang_cd  left join m_gender mg on pi.GENDER_CD=mg.GENDER_CD and pi.lang_cd=mg.lang_cd  left join m_marital_status ms on pi.MARITAL_STATUS_CD=ms.MARITAL_STATUS_CD and pi.lang_cd=ms.lang_cd  left join m_relation_type rt on pi.RELATION_TYPE_CD=rt.RELATION_TYPE_CD and pi.lang_cd=rt.lang_cd  left  join t_dead_body_doctors db_doc on com.DB_INQUEST_NUM=db_doc.DB_INQUEST_NUM and com.lang_cd = db_doc.lang_cd  left join m_death_cause mdc on db_doc.death_cause_cd = mdc.death_cause_cd and db_doc.lang_cd = mdc.lang_cd where  com.db_inquest_num in (select (td.db_inquest_num) as reg_num from t_dead_body_registration td where td.linked_fir_num=? and td.lang_cd=? group by death_cause union select (tf.other_CASE_NUM) as reg_num from t_fir_link_other_case tf  where tf.fir_reg_num=? and tf.other_case_type_cd =3 and tf.lang_cd=?) and com.lang_cd =?;";
        List<DeadPersonDto> deadPersonList = new ArrayList<>();
        try {

            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;

            con = this.getConnection();
            smt = con.prepareStatement(query);
            // There are five placeholders: the FIR number and language for the registration
            // subquery, the FIR number and language for the linked-case subquery, then the
            // language of the outer rows.
            smt.setString(1, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setString(3, caseProgressReportBaseDto.getFirNumber());
            smt.setInt(4, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            smt.setInt(5, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            rs = smt.executeQuery();
            while (rs.next()) {
                DeadPersonDto deadPersonDto = new DeadPersonDto();
                // getDeadPersonAddressDetails later binds this person code to find the addresses.
                deadPersonDto.setDeadBodyPersonCode(rs.getString("person_code"));
                // A non-empty first name gives the joined full name. When the first name is empty,
                // as it is for an inquest with no person row, the full name is the bundle's
                // Name_Unidentified text.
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
                // The post-mortem reason is filled from the death cause name, which is joined
                // through the doctor row.
                deadPersonDto.getCoreInfoDto().getPersonalInfoDto()
                        .setReasonDeatchPostMortem(rs.getString("death_cause"));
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
        // Same query shape as the victim address lookup. All four masters are inner-joined, so an
        // address that lacks a country, state, district or police station entry in the same
        // language is not returned.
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

            // The address list is cleared before reading, so repeated calls do not pile up rows.
            // The present and permanent address fields are not reset, though, and keep any earlier
            // value when no row of that type comes back.
            deadPersonDto.getCoreInfoDto().getAddressDtoList().clear();

            while (rs.next()) {
                AddressDto addressDto = new AddressDto();

                // Type parsing, DEFAULT_VALUE handling and pincode parsing follow the victim
                // address rules. A parse failure ends the loop in the catch and keeps the rows
                // added so far.
                addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
                addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
                addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
                addressDto.setCountryName(rs.getString("NATIONALITY"));
                if (!rs.getString("STATE").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setStateName(rs.getString("STATE"));
                }
                if (!rs.getString("DISTRICT").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setDistrict(rs.getString("DISTRICT"));
                }
                if (!rs.getString("ps").equalsIgnoreCase("DEFAULT_VALUE")) {
                    addressDto.setPoliceStation(rs.getString("ps"));
                }

                if (rs.getString("PINCODE") != null) {
                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
                }

                if ("y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
                    addressDto.setIsSameForPermanent(true);
                } else {
                    addressDto.setIsSameForPermanent(false);
                }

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
     * Lists saved case progress reports with their FIR, creation date, serial number and action
     * name. Users whose role code list contains 2 see every report in the language. Everyone else
     * sees only reports for FIRs whose current reassignment names their staff code. As in
     * getRegisteredFIR, the incoming DTO is only the row variable.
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
            // Each report is joined to its FIR, the action name master and the FIR's current
            // reassignment. The creation date is formatted by FN_GET_DATE_INFO, and the action
            // name is '' when no master row exists. The language id is spliced in as a quoted
            // literal.
            String query = "Select distinct tfir.FIR_REG_NUM,FN_GET_DATE_INFO(tfir.RECORD_CREATED_ON) as RECORD_CREATED_ON,tfir.CASE_PROG_SRNO, IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION from t_case_progress tfir  inner join t_fir_registration tf on tf.FIR_REG_NUM=tfir.FIR_REG_NUM and tf.lang_cd=tfir.lang_cd  left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=tfir.CASE_PROG_ACTION_CD and cpa.lang_cd=tfir.lang_cd   left join  t_fir_re_assign fir_reassign  on fir_reassign.FIR_REG_NUM = tf.fir_reg_num  and fir_reassign.record_status = 'C' and fir_reassign.lang_cd=tfir.lang_cd  where tfir.LANG_CD= ' " + lang_cd + " ' ";
            // values bound to the statement's placeholders, in order
            List<String> params = new ArrayList<>();
            if (!firRegNum.equals("")) {
                // The fragment is matched within the last four characters of the FIR number and
                // bound with a wildcard on each side, so '17' binds '%17%'.
                query += " AND substr(tfir.FIR_REG_NUM,length(tfir.FIR_REG_NUM)-3,4) like ?";
                params.add("%" + firRegNum + "%");
            }
            if (!fromDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) >='" + fromDateSearch + "'";
            }
            if (!toDate.equals("")) {
                query += " AND date(tfir.RECORD_CREATED_ON) <='" + toDateSearch + "'";
            }
            // The role check reads the session user's roles, while the staff code bound below
            // comes from the loginDto argument.
            if (CCTNSAPP.getLoggedInUserDto().getRoleCodeList().contains(2)) {
                query += "  ORDER BY tfir.FIR_REG_NUM DESC";
            } else {
                // Because this filters on the left-joined reassignment column, reports whose FIR
                // has no current reassignment row are dropped as well.
                query += " and fir_reassign.ASSIGN_IO_CD = ?  ORDER BY tfir.FIR_REG_NUM DESC";
                params.add(String.valueOf(loginDto.getPsStaffCd()));
            }
            smt = con.prepareStatement(query);
            for (int i = 0; i < params.size(); i++) {
                smt.setString(i + 1, params.get(i));
            }
            rs = smt.executeQuery();
            while (rs.next()) {
                caseProgressReportBaseDto = new CaseProgressReportBaseDto();
                caseProgressReportBaseDto.setFirNumber(rs.getString("FIR_REG_NUM"));
                caseProgressReportBaseDto.setRegistrationDate(rs.getString("RECORD_CREATED_ON"));
                // getPendingWorkInvestTab, getInvestigationProgressDetails and the case progress
                // form of getAccusedList all read this serial later.
                caseProgressReportBaseDto.setCaseProgressRegistrationNumber(rs.getString("CASE_PROG_SRNO"));
                caseProgressReportBaseDto.getInvestigationProgressDto().setActionTakenOnInstruction(rs.getString("CASE_PROG_ACTION"));
                caseProgressReportBaseDto.setIoCd(loginDto.getPsStaffCd());
                caseProgressReportBaseDtoList.add(caseProgressReportBaseDto);
            }


        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            // The connection, result set and statement are all released here, whether or not the
            // query succeeded.
            releaseJDBCResources(con, rs, smt);
        }
        return caseProgressReportBaseDtoList;
    }
    /**
     * Only delegates to saveCaseProgressReport and returns its result.
     */
    public boolean registerCaseProgress(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  registerPropertySeizure(PropertySeizureBaseDto propertySeizureBaseDto)");
        boolean flag = false;
        flag = saveCaseProgressReport(caseProgressReportBaseDto);


        return flag;
    }
    /**
     * Saves one case progress report in a single transaction. A new serial is generated and the
     * T_CASE_PROGRESS row is inserted. pendingWorkInvest and insertAccusedDetails then batch their
     * rows on the same connection, and only after that is the transaction committed. The method
     * returns true only after a successful commit; any failure leads to a rollback attempt and a
     * false result.
     */
    public boolean saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        Connection con = null;
        boolean saved = false;
        PreparedStatement pst = null;
        String propertySeizureQuery = "INSERT INTO T_CASE_PROGRESS (CASE_PROG_SRNO,LANG_CD,FIR_REG_NUM,IDENTIFICATION_PARADE_DT,"
                + "IDENTIFICATION_PARADE_RESULT, "
                + " DELAY_FSL_REASON,PENDING_INVESTIGATION,OTHER_PENDING_INVESTIGATION, "
                + " SUPERVISOR_REMARKS,CASE_PROG_ACTION_CD,CASE_PROG_ACTION_OTH, "
                + " SDPO_CLARIFICATION,RECORD_CREATED_ON,RECORD_CREATED_BY,ORIGINAL_RECORD,RECORD_SYNC_FROM,ACC_INJURY_DETAILS) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,now(),?,1,'PS',?)";

        try {
            try {

                con = this.getConnection();
                con.setAutoCommit(false); // Start Transaction
                pst = con.prepareStatement(propertySeizureQuery);

                // The serial is generated on the same connection, inside the transaction, from the
                // session user's police station and the FIR number. It is stored on the DTO before
                // any insert, because the child inserts read it from there.
                String caseProgNum = new JALVOVIANumberGeneratorBo().getCaseReportSRNO(
                        CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId(),
                        caseProgressReportBaseDto.getFirNumber(), con);
                caseProgressReportBaseDto.setCaseProgressRegistrationNumber(caseProgNum);
                pst.setString(1, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                pst.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                pst.setString(3, caseProgressReportBaseDto.getFirNumber());
                // The parade date string is converted to a SQL date. Placeholders 4 to 12 and 14
                // come from the investigation progress DTO, and 13 is the session user name.
                // RECORD_CREATED_ON, ORIGINAL_RECORD and RECORD_SYNC_FROM are fixed in the SQL as
                // now(), 1 and 'PS'.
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
                // Pending tasks are inserted before the accused rows. Both helpers throw on
                // failure, so a failure in either one leaves nothing committed.
                pendingWorkInvest(caseProgressReportBaseDto, con);
                insertAccusedDetails(caseProgressReportBaseDto, con);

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
                // If this rollback throws, the exception is not caught in this block. It reaches
                // the outer Throwable catch, which returns false without showing the error.
                con.rollback();
                ShowError.show(CCTNSAPP.getInstance(), ex);
                saved = false;
            }
        } catch (Throwable e) {
            // Anything that escapes the inner handlers ends here, and the method returns false.
            return saved;
        }

        return saved;
    }

    /**
     * Batch-inserts one t_accused_case_progress row per accused in the DTO's accused list. It uses
     * the caller's connection, so the rows belong to the save transaction. SQL errors are logged
     * and rethrown for the caller to roll back. An empty accused list adds nothing to the batch.
     */
    public void insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(6, "Inside  insertAccusedDetails(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con)");
        PreparedStatement pst = null;
        String query = "insert into t_accused_case_progress(ACC_PROGRESS_SRNO,LANG_CD,FIR_REG_NUM,CASE_PROG_SRNO,ACCUSED_SRNO,IDENT_PARADE_RESULT,IDENT_PARADE_DT,WOUND_REASON_DETAILS, EVIDENCE_DETAILS,RECORD_STATUS,RECORD_CREATED_ON,RECORD_CREATED_BY,RECORD_SYNC_FROM, ORIGINAL_RECORD) values(?,?,?,?,?,?,?,?,?,'C',now(),?,'PS',1)";
        try {
            pst = con.prepareStatement(query);
            List<AccusedSuspectDetailsDto> accusedList = caseProgressReportBaseDto.getAccusedList();
            // Each row serial derives from the report serial: the padded suffix is appended as
            // text, then the loop index is added as a number. With suffix '01', report 5001 gives
            // 500101, 500102 and 500103 for three accused. The report serial must be numeric, or
            // the BigInteger conversion throws.
            String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber() + StringPadding.leftPad("1", 2, "0");
            int serialNo = 0;
            for (AccusedSuspectDetailsDto accusedSuspectDetailsDto : accusedList) {
                BigInteger accused_progress_srno = new BigInteger(caseProgRegNum).add(new BigInteger(String.valueOf(serialNo)));
                pst.setBigDecimal(1, new BigDecimal(accused_progress_srno));
                pst.setInt(2, caseProgressReportBaseDto.getLoggedInUserDto().getLanguageId());
                pst.setString(3, caseProgressReportBaseDto.getFirNumber());
                pst.setString(4, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                pst.setString(5, accusedSuspectDetailsDto.getAccusedSerialNumber());
                pst.setString(6, accusedSuspectDetailsDto.getIdentificationParadeResult());
                // The parade date is bound only when a date is present and the result text is
                // non-empty; otherwise the column is set to SQL NULL.
                if (accusedSuspectDetailsDto.getIdentificationParadeDate() != null && !accusedSuspectDetailsDto.getIdentificationParadeResult().isEmpty()) {
                    pst.setDate(7, JalvoviaFormatUtils.getSqlDate(accusedSuspectDetailsDto.getIdentificationParadeDate()));
                } else {
                    pst.setNull(7, Types.DATE);
                }
                pst.setString(8, accusedSuspectDetailsDto.getReasonForWoundForAccusedBody());
                pst.setString(9, accusedSuspectDetailsDto.getEvidenceDetails());
                pst.setString(10, caseProgressReportBaseDto.getLoggedInUserDto().getUserName());
                pst.addBatch();
                serialNo++;
            }
            pst.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_accused_case_progress ");
            throw ex;
        }
    }
    /**
     * Batch-inserts one t_investigation_pending_tasks row per entry in the DTO's pending-work
     * table model list. It uses the caller's connection, inside the save transaction, and logs and
     * rethrows SQL errors.
     */
    public void pendingWorkInvest(CaseProgressReportBaseDto caseProgressReportBaseDto, Connection con) throws Exception {
        logger.log(6, "Inside  saveCaseProgressReport(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement pst = null;
        String pendingQuery = "insert into t_investigation_pending_tasks(INV_PENDING_TASK_SRNO,FIR_REG_NUM,CASE_PROG_SRNO,INV_PEND_TASK_TYPE_CD,INV_PEND_TASK_TYPE_OTH,  ORIGINAL_RECORD,LANG_CD,RECORD_SYNC_FROM) values(?,?,?,?,?,?,?,?)";
        try {
            pst = con.prepareStatement(pendingQuery);
            List<TableModelDto> pendingList = caseProgressReportBaseDto.getPendingWorkInvestDtoList();
            // Task serials are built by appending text, not by adding. The loop index is appended
            // to the report serial plus its padded suffix. With suffix '01', report 5001 gives
            // '5001010', '5001011' and so on, and the eleventh entry (index 10) gives '50010110'.
            String caseProgRegNum = caseProgressReportBaseDto.getCaseProgressRegistrationNumber().toString() + StringPadding.leftPad("1", 2, "0");
            int serialNo = 0;
            for (TableModelDto tableModelDto : pendingList) {
                pst.setString(1, caseProgRegNum + serialNo);
                pst.setString(2, caseProgressReportBaseDto.getFirNumber());
                pst.setString(3, caseProgressReportBaseDto.getCaseProgressRegistrationNumber());
                // An entry with a non-empty name in column one is stored as free text under type
                // code 17, with that text in INV_PEND_TASK_TYPE_OTH. Otherwise its column-one key
                // becomes the type code, and the OTH column gets the null or empty name.
                // getPendingWorkInvestTab reads the text back only for code 17.
                if (tableModelDto.getColumnOneName() != null && !tableModelDto.getColumnOneName().isEmpty()) {
                    pst.setString(4, "17");
                } else {
                    pst.setString(4, tableModelDto.getColumnOneKey());
                }
                pst.setString(5, tableModelDto.getColumnOneName());
                pst.setInt(6, 1);
                pst.setInt(7, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                pst.setString(8, "PS");
                pst.addBatch();
                serialNo++;
            }
            pst.executeBatch();
        } catch (SQLException ex) {
            logger.log(6, "Error while inserting in t_investigation_pending_tasks ");
            throw ex;
        }
    }
    /**
     * Copies the supervisor remarks and SDPO clarification of the FIR's most recent case progress
     * report into the investigation progress DTO. The most recent report is the one with the
     * highest case_prog_srno in the DTO user's language. If the FIR has no report, the fields are
     * left unchanged.
     */
    public void getCommentInstruction(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        // Ordering by case_prog_srno descending with limit 1 keeps only the newest report, so the
        // loop below runs at most once.
        String query = "select t.FIR_REG_NUM,t.SUPERVISOR_REMARKS,t.SDPO_CLARIFICATION from t_case_progress t  where t.FIR_REG_NUM = ?  and t.LANG_CD = ?   order by case_prog_Srno desc limit 1";
        try {
            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;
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
            logger.log(3, e);
        }
    }
    /**
     * Loads one saved report, chosen by the DTO's case progress number, into the investigation
     * progress DTO. Pending work type and action names are resolved from their masters in the same
     * language, and are '' when missing.
     */
    public void getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "getInvestigationProgressDetails(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        String query = "select FN_GET_DATE_INFO(cp.IDENTIFICATION_PARADE_DT) as IDENTIFICATION_PARADE_DT,cp.IDENTIFICATION_PARADE_RESULT,cp.DELAY_FSL_REASON,IFNULL(ipw.INVST_PENDING_TYPE,'') as INVST_PENDING_TYPE,cp.OTHER_PENDING_INVESTIGATION,IFNULL(cp.SUPERVISOR_REMARKS,'') as SUPERVISOR_REMARKS,IFNULL(cpa.CASE_PROG_ACTION,'') as CASE_PROG_ACTION,cp.CASE_PROG_ACTION_OTH,cp.ACC_INJURY_DETAILS,cp.SDPO_CLARIFICATION FROM t_case_progress cp left join m_invstig_pending_work ipw on ipw.INVST_PENDING_TYPE_CD=cp.PENDING_INVESTIGATION and ipw.lang_cd=cp.lang_cd left join m_case_progress_action cpa on cpa.CASE_PROG_ACTION_CD=cp.CASE_PROG_ACTION_CD and cpa.lang_cd=cp.lang_cd  left join t_case_progress cp1 on cp1.FIR_REG_NUM=cp.FIR_REG_NUM and cp1.lang_cd=cp.lang_cd and cp1.case_prog_srno=? where cp.case_prog_srno=? and cp.lang_cd=?";
        try {
            PreparedStatement smt = null;
            Connection con = null;
            ResultSet rs = null;
            con = getConnection();
            smt = con.prepareStatement(query);
            // The serial one below the selected report is bound to the cp1 join; for example, 5001
            // binds 5000. A non-numeric serial throws here, and the catch leaves the DTO
            // unchanged.
            BigDecimal srno = new BigDecimal(caseProgressReportBaseDto.getCaseProgressRegistrationNumber()).subtract(new BigDecimal(1));
            smt.setBigDecimal(1, srno);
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
            }
        } catch (Exception e) {
            logger.log(3, e);
        }
    }
    /**
     * Lists the FIR's court trial rows in the session language. Each NULL or empty case number,
     * trial date, pending flag and next hearing date becomes ''. Dates are kept as the strings
     * read from the result set.
     */
    public void getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCourtTrial(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtTrialDto> trialList = new ArrayList<>();
        try {
            con = getConnection();
            // Only the FIR number is bound; the language id is spliced in as a quoted literal from
            // the session user.
            String query = "select courtcase_num,trial_dt,case_pend_reas,case_pending,next_hearing_dt from t_court_trial  where fir_reg_num = ? and  lang_cd = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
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
            caseProgressReportBaseDto.setCourtTrialDtoList(trialList);
        } catch (SQLException ex) {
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
     * Lists the disposal type, court case number, accused name and judgement date of each accused
     * disposal for the FIR. Accused info and court disposal are joined on their serial numbers
     * alone, with no language condition. An accused or disposal stored in several languages
     * therefore repeats the row once per language.
     */
    public void getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto) {
        logger.log(6, "Inside  getCourtDisposal(CaseProgressReportBaseDto caseProgressReportBaseDto)");
        PreparedStatement psmt = null;
        ResultSet rs = null;
        Connection con = null;
        List<CourtDisposalDto> disposalList = new ArrayList<>();
        try {
            con = getConnection();
            String query = "select tad.ACCUSED_SRNO,mad.DISPOSAL_TYPE, tad.COURTCASE_NUM,  ifnull(tai.FIRST_NAME,'') as FIRST_NAME,ifnull(tai.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(tai.LAST_NAME,'') as LAST_NAME,  tcd.JUDGEMENT_DT from t_accused_disposal tad  left join  t_accused_info tai on tai.accused_srno=tad.accused_srno  left join t_court_disposal tcd on tcd.DISPOSAL_SRNO=tad.DISPOSAL_SRNO  left join m_accused_disposal_type mad on mad.DISPOSAL_TYPE_CD=tad.DISPOSAL_TYPE_CD and mad.LANG_CD=tad.LANG_CD  WHERE tad.FIR_REG_NUM=? AND tad.LANG_CD='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "';";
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
                // The name parts are ifnull'd to '', so a missing accused record gives a name of
                // two spaces. The judgement date is kept as read and may be null.
                courtDisposalDto.setAccusedFullName(rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " " + rs.getString("LAST_NAME"));
                courtDisposalDto.setDisposalDate(rs.getString("JUDGEMENT_DT"));
                disposalList.add(courtDisposalDto);
            }
            caseProgressReportBaseDto.setCourtDisposalDtoList(disposalList);
        } catch (SQLException ex) {
            logger.log(3, ex);
        } finally {
            try {
                psmt.close();
            } catch (SQLException ex) {
                logger.log(3, ex);
            }
        }
    }
}
