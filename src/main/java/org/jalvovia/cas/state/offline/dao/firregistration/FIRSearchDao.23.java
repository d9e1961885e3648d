/*
 * Reads person, address and case-link data from the database to fill AccusedDetailsDto objects,
 * and checks a flag on a row of tmp_fir_registration. Each of the two public search methods opens
 * a connection and runs one query joined with the gender, nationality and link-type master tables,
 * filtered by the user's language. It maps each row to a DTO, then calls
 * getComplaintAccusedDetails on the same connection to attach addresses. Failures are logged and
 * the methods return whatever they built, so callers get an empty or partial list rather than an
 * exception. The address helper takes its language from the logged-in user held by CCTNSAPP, not
 * from the LoggedInUserDto passed in by the caller.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * The methods share only the static logger; each call gets its own JDBC resources from the base
 * class and releases them through it.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants{
	private static JalvoviaLogger logger=JalvoviaLogger.getInstance();
	

	/**
	 * Builds one DTO for each t_person_info row that matches the person code and the user's
	 * language. The serial number is the input person code itself. The flag, the case number and
	 * the case type code are copied unchanged into every DTO.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, 
			LoggedInUserDto loginDto, boolean flag, String linkToOtherCaseNum, String linkToOtherCaseType) {
		logger.log(6, "Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt=null;
		Connection con=null;
		ResultSet rs=null;
		List<AccusedDetailsDto> accusedIfoList=new ArrayList<AccusedDetailsDto>();
		// The link-type join compares against the bound type code rather than a column. An unknown
		// or null code therefore only leaves FIR_LINKED_TO null, and the person row is still
		// returned. IFNULL turns missing name parts into empty strings, so the checks below decide
		// on emptiness.
		String query="select ft.FIR_LINKED_TO,pi.uid_num," + 
				"IFNULL(pi.first_name,'') as first_name ," + 
				"IFNULL(pi.middle_name,'') as middle_name," + 
				"IFNULL(pi.last_name,'') as last_name," + 
				"pi.dob,pi.age,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS," + 
				"gen.gender,pi.gender_cd," + 
				"n.nationality,pi.nationality_cd from t_person_info pi " + 
				"left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd " + 
				"left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd " + 
				"left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd where pi.person_code=? and pi.lang_cd=?";	
		try {
			con=getConnection();
			smt=con.prepareStatement(query);
			// Bind order follows the placeholders: the link type in the join, then the person
			// code, then the language id.
			smt.setString(1, linkToOtherCaseType);
			smt.setString(2, injurerPearson_cd);
			smt.setInt(3, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while(rs.next()) {
				AccusedDetailsDto accusedInfo=new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(injurerPearson_cd);
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				// Joins only the non-empty parts, with single spaces. First X, empty middle and
				// last Y give "X Y", while an empty first name with middle M gives " M".
				String fullName="";
				if(null!=rs.getString("first_name") && !rs.getString("first_name").isEmpty()){
					fullName= rs.getString("first_name");
				}
				if(null!=rs.getString("middle_name") && !rs.getString("middle_name").isEmpty()){
					fullName= fullName+ " " + rs.getString("middle_name");
				}
				if(null!=rs.getString("last_name")&& !rs.getString("last_name").isEmpty()){
					fullName= fullName + " " + rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
				// getInt returns 0 for SQL NULL, so both NULL and a stored 0 leave these optional
				// age fields untouched on the DTO.
				if(rs.getInt("YOB")!=0){
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_FROM_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				if(rs.getInt("AGE_TO_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				if(rs.getInt("AGE_MONTHS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("nationality"));
				// Every accused loaded here starts with medical examination marked "N".
				accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				// Addresses are loaded on the same open connection before the DTO is added, so
				// each list entry already carries its address data.
				getComplaintAccusedDetails(injurerPearson_cd, accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}
		}catch(SQLException ex){
			logger.log(3,ex);
		}catch(Exception ex){
			logger.log(3,ex);
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return accusedIfoList;
	}

	/**
	 * Uses the same mapping as the person-code search, but rows come from t_complaint_accused
	 * joined to t_person_info. One DTO is produced per accused of the complaint, and each serial
	 * number is that row's ACCUSED_PERSON_CD. This query also reads phone numbers.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingComplaintToFIR(String complaintRegNum, 
			LoggedInUserDto loginDto, boolean flag, String linkToOtherCaseNum, String linkToOtherCaseType) {
		logger.log(6, "Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt=null;
		Connection con=null;
		ResultSet rs=null;
		List<AccusedDetailsDto> accusedIfoList=new ArrayList<AccusedDetailsDto>();
		String query="select tca.ACCUSED_PERSON_CD,ft.FIR_LINKED_TO,pi.uid_num," + 
				"IFNULL(pi.first_name,'') as first_name ," + 
				"IFNULL(pi.middle_name,'') as middle_name," + 
				"IFNULL(pi.last_name,'') as last_name, " + 
				"pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE," + 
				"pi.dob,pi.age, " + 
				"pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS, " + 
				"gen.gender,pi.gender_cd," + 
				"n.nationality,pi.nationality_cd from t_complaint_accused tca " +
				"join t_person_info pi on tca.ACCUSED_PERSON_CD = pi.PERSON_CODE and tca.LANG_CD = pi.lang_cd " +
				"left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd " + 
				"left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd " + 
				"left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd where tca.compl_reg_num=? and pi.lang_cd=?";	
		try {
			con=getConnection();
			smt=con.prepareStatement(query);
			smt.setString(1, linkToOtherCaseType);
			smt.setString(2, complaintRegNum);
			smt.setInt(3, loginDto.getLanguageId());
			rs=smt.executeQuery();
			while(rs.next()) {
				AccusedDetailsDto accusedInfo=new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(rs.getString("ACCUSED_PERSON_CD"));
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				String fullName="";
				if(null!=rs.getString("first_name") && !rs.getString("first_name").isEmpty()){
					fullName= rs.getString("first_name");
				}
				if(null!=rs.getString("middle_name") && !rs.getString("middle_name").isEmpty()){
					fullName= fullName+ " " + rs.getString("middle_name");
				}
				if(null!=rs.getString("last_name")&& !rs.getString("last_name").isEmpty()){
					fullName= fullName + " " + rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				// A null mobile or the text "0" is stored as an empty string. Any other value is
				// kept as text and also parsed to BigInteger. A value with non-digit characters
				// throws NumberFormatException, which the generic catch below logs, and the loop
				// ends there.
				if(null!=rs.getString("MOBILE_2") && !rs.getString("MOBILE_2").equals("0")){
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
					accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				}else{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
				}
				if(null!=rs.getString("MOBILE_1") && !rs.getString("MOBILE_1").equals("0")){
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
					accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				}else{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
				}
				accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
				if(rs.getInt("YOB")!=0){
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if(rs.getInt("AGE_FROM_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				if(rs.getInt("AGE_TO_YRS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				if(rs.getInt("AGE_MONTHS")!=0){
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto().setNationality(rs.getString("nationality"));
				accusedInfo.getPersonalInfoDto().setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				// The address lookup uses the accused person code from this row, not the complaint
				// number.
				getComplaintAccusedDetails(accusedInfo.getAccusedSerialNum(), accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}
		}catch(SQLException ex){
			logger.log(3,ex);
		}catch(Exception ex){
			logger.log(3,ex);
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return accusedIfoList;
	}
	/**
	 * Adds every address row of personCode to the DTO. Rows are ordered by ADDR_TYPE descending,
	 * so type 2 rows are handled before type 1. Exceptions raised inside the body are logged here
	 * and not rethrown to the caller.
	 */
	private void getComplaintAccusedDetails(String personCode, AccusedDetailsDto accusedDto, Connection con) throws SQLException,Exception{
		logger.log(6, " Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt=null;
		ResultSet rs=null;
		try {
			String sql="select distinct a.ADDRESS_LINE_1, a.ADDRESS_LINE_2, a.COUNTRY_CD, a.STATE_CD, a.DISTRICT_CD,a.ADDR_TYPE, "
					+ "a.ADDRESS_LINE_3, a.VILLAGE, a.TEHSIL,a.PINCODE, mps.PS, md.DISTRICT, ms.STATE, mn.NATIONALITY, "
					+ " a.IS_PERM_ADDR_SAME, mps.PS_CD from t_person_address a  left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
					+ " left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
					+ " left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
					+ " left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
					+ " where a.person_code = ? and a.LANG_CD = ? order by ADDR_TYPE desc";
			psmt=con.prepareStatement(sql);
			psmt.setString(1, personCode);
			// The language comes from the application-wide logged-in user, which may differ from
			// the loginDto the public method received.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs=psmt.executeQuery();	
			while(rs.next()){
				AddressDto addressDto=new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				// A country code of 0 shows the configured select-combo text instead of a joined
				// name.
				if(rs.getInt("COUNTRY_CD")==0){
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else{
					addressDto.setCountryName(rs.getString("NATIONALITY"));
				}
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// The state placeholder appears when the country is 0, or when the country is 80
				// and no state is set. For example, country 80 with state 0 shows the placeholder,
				// while country 80 with state 5 shows the joined STATE.
				if((rs.getInt("COUNTRY_CD")==80 && rs.getInt("STATE_CD")==0)|| rs.getInt("COUNTRY_CD")==0){
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else{
					addressDto.setStateName(rs.getString("STATE"));
				}
				addressDto.setStateId(rs.getInt("STATE_CD"));
				// Unlike the state, the district placeholder requires country 80. Country 0 with
				// district 0 takes DISTRICT from the left join as it is.
				if(rs.getInt("COUNTRY_CD")==80 && rs.getInt("DISTRICT_CD")==0 ){
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else{
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}
				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
				addressDto.setPoliceStation(rs.getString("mps.PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				
				// Type 2 addresses also become the DTO's main address; if there are several type 2
				// rows, the last one read wins.
				if(rs.getInt("ADDR_TYPE")==2){
					accusedDto.setAddressDto(addressDto);	
				}
				accusedDto.getCoreInfoDto().setAddressDtoList(addressDto);
				// Type 1 fills the present address and type 2 the permanent one; addresses of
				// other types are only added to the two lists.
				if(addressDto.getAddressType()==1){
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}else if(addressDto.getAddressType()==2){
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				accusedDto.getAddressDtoList().add(addressDto);
			}
		}catch(Exception ex){
			logger.log(3,ex);
		}finally{
			releaseJDBCResources(con, rs, psmt);
		}
	} 
	/**
	 * Returns true when at least one matching row for this registration number, sequence number
	 * and language has any_prop_of_interest equal to "Y". No rows, other values or a logged
	 * failure give false.
	 */
	public boolean getintrimproperty(String firRegNum,LoggedInUserDto loginDto, String regSeqNum) { 
		logger.log(6,"Inside getLinkedFirCount()");
		boolean flag=false;
		ResultSet rs=null;
		Connection con=null;
		PreparedStatement smt =null;
		String sqlQuery = null;
		  sqlQuery = "select any_prop_of_interest from tmp_fir_registration where fir_reg_num=? and rec_seq_num=? and lang_cd=?";
		try {
			con=getConnection();
			smt=con.prepareStatement(sqlQuery);
			smt.setString(1, firRegNum);
			smt.setString(2, regSeqNum);
			smt.setInt(3, loginDto.getLanguageId());
			rs=smt.executeQuery();
			// Once a "Y" is seen, flag stays true for all later rows.
			while(rs.next()){
				FirBaseDto firbasedto1=new FirBaseDto();
				if("Y".equals(rs.getString("any_prop_of_interest"))){
					firbasedto1.setAnyPropOfInterest("Y");
					flag=true;
				}else{
					firbasedto1.setAnyPropOfInterest("N");
				}
			}
		}catch(SQLException e){
			logger.log(3,e);
		}catch(Exception e){
			logger.log(3,e);
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return flag;
	}
}
