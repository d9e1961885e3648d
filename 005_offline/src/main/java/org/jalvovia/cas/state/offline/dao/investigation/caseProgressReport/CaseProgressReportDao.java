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

public class CaseProgressReportDao extends JalvoviaGenericUtilityDao implements FIRInterface{
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CaseProgressReportDao.class.getName());

	/**
	 * Lists FIRs for the logged-in user's language and staff code. firRegNum, fromDate and toDate
	 * must be non-null; an empty string skips that filter.
	 */
	public List<CaseProgressReportBaseDto> getRegisteredFIR(CaseProgressReportBaseDto caseProgressReportBaseDto, String firRegNum, String fromDate,
			String toDate,  LoggedInUserDto loginDto) {
		logger.log(6," getRegisteredFIR(CaseProgressReportBaseDto cseCaseProgressReportBaseDto, String firRegNum,"
				+ "String fromDate, String toDate, LoggedInUserDto loginDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// The parsed dates are used only when the matching input string is non-empty.
		Date fromDateSearch=JalvoviaFormatUtils.getSqlDate(fromDate);
		Date toDateSearch=JalvoviaFormatUtils.getSqlDate(toDate);

		 int lang_cd=loginDto.getLanguageId();
		List<CaseProgressReportBaseDto> caseProgressReportBaseDtoList = new ArrayList<CaseProgressReportBaseDto>();

		try{
			con = getConnection();
			// DISTINCT collapses duplicate rows from the reassign join. FIRs with status 2, FIRs
			// that are the second FIR of an active ('A') link, and secret FIRs whose secret date
			// is not yet in the past are all excluded.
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
			// Both bounds are inclusive on the calendar date, so equal from and to dates give that
			// one day.
			if(!(toDate.equals("")))
				query=query+" AND date(tfir.REG_DT) <='"+toDateSearch+"'";
			// This condition sits in WHERE on the left-joined table, so only FIRs with a current
			// ('C') reassignment to this staff code are returned. FIRs never reassigned are not
			// listed.
			if(true){
				query=query+" and fir_reassign.ASSIGN_IO_CD ='"+loginDto.getPsStaffCd()+"' ";
			}
			query=query+" ORDER BY tfir.FIR_REG_NUM DESC";
			smt = con.prepareStatement(query);
			// The only placeholder exists only when firRegNum is non-empty, so this bind must keep
			// the same condition as the query branch above.
			if(!firRegNum.equals(""))
				smt.setString(1, firRegNum);
			rs =smt.executeQuery();
			while (rs.next()) {
				// Each row gets a new DTO, so the object passed in is never filled or returned.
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
		// SQL errors are only logged, so the caller gets the rows read before the failure,
		// possibly none.
		return caseProgressReportBaseDtoList;
	}

	/**
	 * Fills the given DTO's complainant personal info for its FIR number, in the logged-in user's
	 * language. If several complainant rows match, each row overwrites the previous one, so the
	 * last row wins.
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
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setUID(rs.getString("uid_num"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLastName(rs.getString("last_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(rs.getString("relative_name"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setGender(rs.getString("GENDER"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setMaritalStatus(rs.getString("MARITAL_STATUS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				// getInt returns 0 for SQL NULL, so a missing age reads as 0. The same holds for
				// the age range, year and months below.
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAge(rs.getInt("AGE"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE"));
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				// A null or "0" mobile number is stored as an empty string.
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
	 * Loads complainant addresses for the DTO's FIR number. Bind order is language for the
	 * police-station subquery, then FIR number, then language.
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
				// A NULL pincode or address type reads as 0.
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				// Any value other than "Y", including NULL, means the permanent address is not the
				// same.
				if("Y".equals(rs.getString("is_perm_Addr_same"))){
					addressDto.setIsSameForPermanent(true);
				}else{
					addressDto.setIsSameForPermanent(false);
				}
				// Type 1 fills the present address and type 2 the permanent one. A later row of
				// the same type replaces the earlier one. Every row is still passed to
				// setAddressDtoList.
				if(rs.getInt("ADDR_TYPE")==1){
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(rs.getInt("ADDR_TYPE")==2){
					caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				caseProgressReportBaseDto.getComplainantDetailsDto().getCoreInfoDto().setAddressDtoList(addressDto);
			}

		}catch(Exception er){
			logger.log(3,er);
			// Unlike the other methods, this one catches any Exception and also shows a modal
			// dialog with no parent window.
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

}
