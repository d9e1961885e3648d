/*
 * Loads data from other cases so that an FIR can be pre-filled from them: occurrence place details
 * from a dead body registration or an MLC, and accused person details from a single person code or
 * from all accused of a complaint. Each public method opens its own connection, runs one
 * parameterized query filtered by language code, and maps each row into a new DTO stamped with the
 * link number and link type code. The two accused methods pass their still-open connection to
 * getComplaintAccusedDetails, which attaches that person's addresses before the caller's finally
 * block releases the connection. SQL failures are logged at level 3, and the rows mapped up to
 * that point are returned.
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
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data-access methods that look up occurrence and accused details for linking
 * an FIR to a dead body registration, an MLC, or a complaint, and the helper
 * that loads the addresses of an accused person.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One shared logger for all instances; entry traces are written at level 6 and caught
	 * exceptions at level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * This method fetches the occurrence details of a dead body registration
	 * for linking it to an FIR.
	 * 
	 */
	public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromUIDB(String dbRegNum, int lang_cd,String otherCaseTypeCD) {
		logger.log(6,
				"Inside getOccurrenceDetailsFromLinking(String dbRegNum, int lang_cd) ");
		// Created before the try so that it can be returned from both the normal path and the
		// catch block; callers get an empty list, never null, when nothing matches or the query
		// fails.
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		
		try {
			// m_fir_linked_to is joined on a bound parameter, not on a column of the registration,
			// so FIR_LINKED_TO is the caption of the requested link type and is the same on every
			// row. Because all joins are left joins, a registration with no matching direction or
			// link type row is still returned, with those columns null.
			String sql = "SELECT ft.FIR_LINKED_TO ,td.DB_FOUND_DISTANCE_PS,td.DB_FOUND_DIRECTION_PS,md.DIRECTION "
					+ "FROM t_dead_body_registration td left join "
					+ " m_directions md on md.direction_cd=td.DB_FOUND_DIRECTION_PS and md.lang_cd=td.lang_cd "
					+ " left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd"
				    + " where td.DB_INQUEST_NUM= ? and td.lang_cd=?";

			con = getConnection();
			smt = con.prepareStatement(sql);
			// Parameter indexes follow the placeholder order: the link type code in the join comes
			// first, then the inquest number, then the language, so reordering the joins or the
			// where clause shifts these indexes.
			smt.setString(1,otherCaseTypeCD);
			smt.setString(2, dbRegNum);
			smt.setInt(3, lang_cd);
			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setDistancefromPs(rs
						.getString("DB_FOUND_DISTANCE_PS"));
				// The registration query selects no occurrence time, so every row carries the flag
				// "N".
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// getInt returns 0 for SQL NULL, so a registration without a direction gives id 0
				// and a null direction text.
				occurancePlace.setDirectionsFromPsId(rs
						.getInt("DB_FOUND_DIRECTION_PS"));
				// The link number and type code come from the arguments, not from the row, so
				// every DTO in the list carries the same values.
				occurancePlace.setLinkToOtherCaseNum(dbRegNum);
				occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
				occurancePlace.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));
				occurancePalceList.add(occurancePlace);
			}
			return occurancePalceList;
		} catch (SQLException ex) {
			logger.log(3, ex);
			return occurancePalceList;
		}

		finally {
			// Runs after either return statement has evaluated its list, so the caller still
			// receives the rows already mapped.
			releaseJDBCResources(con, rs, smt);

		}
	}
	/**
	 * Works like the dead body lookup, but reads t_mlc_reg by mlcRegNum and also fills the DTO's
	 * nested address from the occurrence place address; the number stamped on each DTO is
	 * linkToOtherCaseNum, which the caller supplies separately from the lookup number.
	 */
	public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd,String linkToOtherCaseNum,String linkToOtherCaseType) {
		logger.log(6,
				"Inside getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd) ");
		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// The address row is found through occ_plc_addr_cd, and state, police station and
			// district are each joined from that address in its language. An MLC without an
			// occurrence address still comes back, with the address text columns null and their
			// codes read as 0.
			String sql = "SELECT ft.fir_linked_to, mlc.occ_plc_distance_ps,mlc.occ_plc_direction_ps,md.direction,pa.address_line_1,pa.address_line_2,"
					
					+"pa.address_line_3,pa.village,pa.tehsil,ps.ps,pa.PS_CD,pa.state_cd,state.state,dist.district,pa.district_cd,pa.pincode "
					+ "FROM t_mlc_reg mlc left join "
					+ " m_directions md on md.direction_cd=mlc.occ_plc_direction_ps and md.lang_cd=mlc.lang_cd"
					+" left join t_person_address pa on pa.address_cd=mlc.occ_plc_addr_cd and pa.lang_cd=mlc.lang_cd"
					+" left join m_state state on state.STATE_CD=pa.state_cd and state.lang_cd=pa.lang_cd"
					+" left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.lang_cd=pa.lang_cd"
					+" left join m_district dist on dist.DISTRICT_CD=pa.district_cd and dist.lang_cd=pa.lang_cd"
					+" left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=mlc.lang_cd"

					+ " where mlc_reg_num=? and mlc.lang_cd=?";

			con = getConnection();
			smt = con.prepareStatement(sql);
			smt.setString(1,linkToOtherCaseType);
			smt.setString(2, mlcRegNum);
			smt.setInt(3, lang_cd);

			rs = smt.executeQuery();
			while (rs.next()) {
				OccurenceDto occurancePlace = new OccurenceDto();
				occurancePlace.setDistancefromPs(rs
						.getString("occ_plc_distance_ps"));
				occurancePlace.setIsOccTimeKnown("N");
				occurancePlace.setDirectionsFromPs(rs.getString("direction"));
				occurancePlace.setDirectionsFromPsId(rs
						.getInt("occ_plc_direction_ps"));
				// These setters write into the object returned by getAddressDto, so they depend on
				// OccurenceDto creating that nested address itself.
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("address_line_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("address_line_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("address_line_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("village"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("tehsil"));
				// A null pincode is read as 0 by getInt.
				occurancePlace.getAddressDto().setPinCode(rs.getInt("pincode"));
				occurancePlace.getAddressDto().setStateName(rs.getString("state"));
				occurancePlace.getAddressDto().setStateId(rs.getInt("state_cd"));
				occurancePlace.getAddressDto().setDistrict(rs.getString("district"));
				occurancePlace.getAddressDto().setDistrictId(rs.getInt("district_cd"));
				occurancePlace.getAddressDto().setPoliceStation(rs.getString("ps"));
				occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("PS_CD"));
				occurancePlace.setLinkToOtherCaseNum(linkToOtherCaseNum);
				occurancePlace.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
				occurancePlace.setLinkedToOtherCaseType(rs
						.getString("fir_linked_to"));
				occurancePalceList.add(occurancePlace);
			}
			return occurancePalceList;
		} catch (SQLException ex) {
			logger.log(3, ex);
			return occurancePalceList;
		}

		finally {
			releaseJDBCResources(con, rs, smt);

		}
	}
	/**
	 * This method fetches the accused details
	 * 
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingMLCToFIR(
			String injurerPearson_cd, LoggedInUserDto loginDto, boolean flag,String linkToOtherCaseNum,String linkToOtherCaseType) {
		// injurerPearson_cd is used both as the lookup key and as each DTO's accused serial
		// number; flag is copied into every DTO as its from-complaint marker.
		logger.log(
				6,
				"Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		// IFNULL turns null name parts into empty strings, so the null checks in the name-building
		// code below only ever see empty or filled values.
		String query = "select ft.FIR_LINKED_TO,pi.uid_num,IFNULL(pi.first_name,'') as first_name ,"
				+ "IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name,"
				+ "pi.dob,pi.age,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
				+ "gen.gender,pi.gender_cd,n.nationality,pi.nationality_cd "
				+ "from t_person_info pi left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd "
				+ "left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd "
				+ "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd "
				
				+ "where pi.person_code=?"
				+ " and pi.lang_cd=?";
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1,linkToOtherCaseType);
			smt.setString(2,injurerPearson_cd);
			// The language here comes from loginDto, while the address helper reads it from the
			// application-wide logged-in user.
			smt.setInt(3,loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(injurerPearson_cd);
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				// Non-empty parts are joined with single spaces. For example, first "Ram", middle
				// "" and last "Das" give "Ram Das"; first "" and middle "K" give " K", with a
				// leading space.
				String fullName = "";
				if(rs.getString("first_name") != null && !rs.getString("first_name").isEmpty())
				{
					fullName = rs.getString("first_name");
				}
				if(rs.getString("middle_name") != null && !rs.getString("middle_name").isEmpty())
				{
					fullName = fullName + " " + rs.getString("middle_name");
				}
				if(rs.getString("last_name") != null && !rs.getString("last_name").isEmpty())
				{
					fullName = fullName + " " +  rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
			
				// A value of 0, which is also what getInt returns for NULL, is treated as not
				// recorded, so the setter is skipped and the DTO keeps its own default. The same
				// rule applies to the three age fields below.
				if(rs.getInt("YOB") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));

				}
				if(rs.getInt("AGE_FROM_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				}

				if(rs.getInt("AGE_TO_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

				}
				if(rs.getInt("AGE_MONTHS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

				}				
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationality(rs.getString("nationality"));
				// Every accused loaded through this path is marked "N" for medical examination.
				accusedInfo.getPersonalInfoDto()
						.setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));			
				// This runs on the same open connection before the row is added. The helper
				// catches and logs its own failures, so an accused whose address lookup fails is
				// still added, with whatever addresses were read.
				getComplaintAccusedDetails(injurerPearson_cd, accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}

		} catch (SQLException ex) {
			// Both handlers log and fall through to the return, so a failure part-way through the
			// loop yields only the accused mapped before it.
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);

		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return accusedIfoList;
	}
	/**
	 * Lists every accused of the complaint complaintRegNum, one DTO per t_complaint_accused row,
	 * and also reads the phone numbers. Each row's ACCUSED_PERSON_CD becomes the serial number and
	 * the key used for the address lookup.
	 */
	public List<AccusedDetailsDto> getSearchAccusedForLinkingComplaintToFIR(
			String complaintRegNum, LoggedInUserDto loginDto, boolean flag,String linkToOtherCaseNum,String linkToOtherCaseType) {
		logger.log(
				6,
				"Inside getSearchAccusedForLinkingMLCToFIR(String injurerPearson_cd, LoggedInUserDto loginDto) ");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		List<AccusedDetailsDto> accusedIfoList = new ArrayList<AccusedDetailsDto>();
		// The inner join to t_person_info drops any accused code that has no person row in the
		// same language, so such accused do not appear in the list.
		String query = "select tca.ACCUSED_PERSON_CD,ft.FIR_LINKED_TO,pi.uid_num,IFNULL(pi.first_name,'') as first_name ,IFNULL(pi.middle_name,'') as middle_name,IFNULL(pi.last_name,'') as last_name, "
				+ "pi.MOBILE_1,pi.MOBILE_2,pi.TELEPHONE,pi.dob,pi.age, "
				+ "pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS, "
				+ "gen.gender,pi.gender_cd,n.nationality,pi.nationality_cd "
				+ "from t_complaint_accused tca join t_person_info pi on tca.ACCUSED_PERSON_CD = pi.PERSON_CODE and tca.LANG_CD = pi.lang_cd"
				+" left join m_gender gen on gen.gender_cd=pi.gender_cd and gen.lang_cd=pi.lang_cd"
				+" left join m_nationality n on n.nationality_cd=pi.nationality_cd and n.lang_cd=pi.lang_cd"
				+" left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=pi.lang_cd"
				  
				+" where tca.compl_reg_num=?"
				+ " and pi.lang_cd=?";
		try {
			con = getConnection();
			smt = con.prepareStatement(query);
			smt.setString(1,linkToOtherCaseType);
			smt.setString(2,complaintRegNum);
			smt.setInt(3,loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				AccusedDetailsDto accusedInfo = new AccusedDetailsDto();
				accusedInfo.setAccusedFromComplaint(flag);
				accusedInfo.setAccusedKnownUnknown(true);
				accusedInfo.setAccusedSerialNum(rs.getString("ACCUSED_PERSON_CD"));
				accusedInfo.getPersonalInfoDto().setFirstName(rs.getString("first_name"));
				accusedInfo.getPersonalInfoDto().setMiddleName(rs.getString("middle_name"));
				accusedInfo.getPersonalInfoDto().setLastName(rs.getString("last_name"));
				String fullName = "";
				if(rs.getString("first_name") != null && !rs.getString("first_name").isEmpty())
				{
					fullName = rs.getString("first_name");
				}
				if(rs.getString("middle_name") != null && !rs.getString("middle_name").isEmpty())
				{
					fullName = fullName + " " + rs.getString("middle_name");
				}
				if(rs.getString("last_name") != null && !rs.getString("last_name").isEmpty())
				{
					fullName = fullName + " " +  rs.getString("last_name");
				}
				accusedInfo.getPersonalInfoDto().setFullName(fullName);
				// A null value or the literal "0" leaves the text field empty and the BigInteger
				// field unset. Otherwise the text is stored and also parsed, and a value with
				// non-digit characters throws NumberFormatException. The generic catch below
				// handles that exception, which ends the loop with the rows mapped so far.
				if(rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0"))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond(rs.getString("MOBILE_2"));
					accusedInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerSecond("");
				}
				
				
				if(rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0"))
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1") );
					accusedInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
				}
				else
				{
					accusedInfo.getPersonalInfoDto().setMobileNumerfirst("");
				}
				
				accusedInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				accusedInfo.setUid(rs.getString("uid_num"));
				accusedInfo.getPersonalInfoDto().setAge(rs.getInt("age"));
				accusedInfo.getPersonalInfoDto().setGender(rs.getString("gender"));
				accusedInfo.getPersonalInfoDto().setGenderId(rs.getString("gender_cd"));
				accusedInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("dob"));
			
				if(rs.getInt("YOB") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));

				}
				if(rs.getInt("AGE_FROM_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));

				}

				if(rs.getInt("AGE_TO_YRS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));

				}
				if(rs.getInt("AGE_MONTHS") != 0)
				{
					
					accusedInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));

				}				
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationalityId(rs.getInt("nationality_cd"));
				accusedInfo.getCoreInfoDto().getOtherInfoDto()
						.setNationality(rs.getString("nationality"));
				accusedInfo.getPersonalInfoDto()
						.setMedicalExaminationRequired("N");
				accusedInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				accusedInfo.setLinkToOtherCaseTypeCD(linkToOtherCaseType);
				accusedInfo.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));			
				// This passes the serial number set above, that is, this row's ACCUSED_PERSON_CD.
				getComplaintAccusedDetails(accusedInfo.getAccusedSerialNum(), accusedInfo, con);
				accusedIfoList.add(accusedInfo);
			}

		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);

		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return accusedIfoList;
	}
	/**
	 * Attaches every address row of personCode to accusedDto, using the caller's connection. Rows
	 * come in descending ADDR_TYPE, so type 2 rows are handled before type 1. Each row is added to
	 * both address lists and also set as the present address (type 1) or permanent address (type
	 * 2); when a person has several rows of one type, the last one read wins.
	 */
	private void getComplaintAccusedDetails(String personCode,
			AccusedDetailsDto accusedDto, Connection con) throws SQLException,
			Exception {
		logger.log(
				6,
				" Inside getComplainantID(ComplaintBaseDTO complaintBaseDTO, Connection con)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// DISTINCT collapses identical rows that the four lookup joins could otherwise repeat.
			String sql = "select distinct a.ADDRESS_LINE_1, a.ADDRESS_LINE_2, a.COUNTRY_CD, a.STATE_CD, a.DISTRICT_CD,"
					+ "a.ADDR_TYPE, a.ADDRESS_LINE_3, a.VILLAGE, a.TEHSIL,"
					+ "a.PINCODE, mps.PS, md.DISTRICT, ms.STATE, mn.NATIONALITY, "
					+ " a.IS_PERM_ADDR_SAME, mps.PS_CD "
					+ "from t_person_address a "
					+ " left join m_police_station mps on a.PS_CD=mps.PS_CD and a.lang_cd=mps.lang_cd "
					+ " left join m_district md on a.District_cd=md.District_cd and a.lang_cd=md.lang_cd "
					+ " left join m_state ms on a.State_cd=ms.state_cd and a.lang_cd=ms.lang_cd "
					+ " left join m_nationality mn on a.COuntry_cd=mn.nationality_cd and a.lang_cd=mn.lang_cd "
					+ " where a.person_code = ? and a.LANG_CD = ? order by ADDR_TYPE desc";
			psmt = con.prepareStatement(sql);
			psmt.setString(1, personCode);
			// The language comes from the application's logged-in user, not from a parameter, so
			// the caller's language and this one must agree for the joins to line up.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				// A country code of 0 shows the configured JALVOVIA_SELECT_COMBO text in place of
				// a country name.
				if(rs.getInt("COUNTRY_CD") == 0)
				{
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));

				}
				else
				{
					addressDto.setCountryName(rs.getString("NATIONALITY"));

				}
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// For example, country 80 with state 0 shows the placeholder text, country 0 shows
				// it whatever the state, and country 80 with state 12 shows the joined STATE name.
				if((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0) || rs.getInt("COUNTRY_CD") == 0)
				{
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else
				{
					
					addressDto.setStateName(rs.getString("STATE"));
				}
				
				addressDto.setStateId(rs.getInt("STATE_CD"));
				// Unlike the state check, country 0 is not tested here, so country 0 with district
				// 0 takes the joined DISTRICT value, which is null when no district matches.
				if((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("DISTRICT_CD") == 0))
				{
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}
				else
				{
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}
				addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));	
							
				addressDto.setPoliceStation(rs.getString("mps.PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDR_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				// Only a type 2 row becomes the accused's main address, replacing any earlier type
				// 2 row.
				if(rs.getInt("ADDR_TYPE") == 2 )
				{				
					accusedDto.setAddressDto(addressDto);
				}
				accusedDto.getCoreInfoDto().setAddressDtoList(addressDto);
				if(addressDto.getAddressType() == 1)
				{
					// A row whose type is neither 1 nor 2 fills neither slot but is still added to
					// both lists.
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				}
				else if(addressDto.getAddressType() == 2)
				{
					accusedDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				// A person with two address rows ends up with two entries in this list.
				accusedDto.getAddressDtoList().add(addressDto);

			}
		} catch (Exception ex) {
			// Every failure is logged and swallowed here, so the declared exceptions are not
			// raised by the query or the mapping, and the accused keeps any addresses already
			// attached.
			logger.log(3, ex);
		} finally {
			// Only this method's own statement and result set are released here; the connection
			// handed in by the caller stays open for the caller to release.
			releaseJDBCResources(null, rs, psmt);
		}
	}	
	
}
