/*
 * Loads the witnesses recorded for an arrest or surrender, and the acts and sections attached to a
 * property seizure, from relational tables into crime DTOs. getArrestWitnessPersonDetails runs one
 * joined query and builds a WitnessInfoDto per row. For each witness it then calls
 * getWitnessPersonAddress and loadMultipleMobileNo, and each of these takes its own connection
 * from getConnection and releases it in its finally block. getSeizureActsSection adds rows to the
 * CrimeDetailsDto's acts-and-sections table, skipping section codes already there. SQL errors are
 * logged at level 3, and the methods keep whatever they had gathered.
 */
package org.jalvovia.cas.state.offline.dao.investigation;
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
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.crime.WitnessInfoDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class CrimeDetailDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger per DAO instance; level 6 marks method entry and level 3 marks caught exceptions.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(CrimeDetailDao.class
			.getName());

	/**
	 * arrestSurrenderSrNo is bound to ARR_SURR_SRNO and copied onto each witness as its linked
	 * registration number. The list is stored on crimeDetailsDto only if the whole loop finishes;
	 * after an SQLException the rows built so far are returned without being stored.
	 */
	public List<WitnessInfoDto> getArrestWitnessPersonDetails(CrimeDetailsDto crimeDetailsDto,String arrestSurrenderSrNo) {
		logger.log(6, "getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String firstName = null;
		String midName = null;
		String lastName = null;
		String name = null;
		String query= null;

		List<WitnessInfoDto> witnessPersonList = new ArrayList<WitnessInfoDto>();
		try {
			con = getConnection();

		// The inner joins to m_evidence_tendered and T_PERSON_INFO drop any witness whose evidence
		// code or person row has no match in the same language. The left joins keep the person and
		// yield null relation, gender, occupation or nationality when the lookup row is missing.
		// ifnull turns missing name and mobile parts into empty strings.
		query = "select distinct t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,ifnull(t.LAST_NAME,'') as LAST_NAME,r.RELATION_TYPE,"
				+"t.RELATIVE_NAME,t.AGE,gen.GENDER,t.full_Name , occ.OCCUPATION,t.person_code,ev.EVIDENCE_TENDERED,ev.EVIDENCE_TENDERED_CD,ifnull(t.MOBILE_1,'') as MOBILE_1,"		   
		+"ifnull(t.MOBILE_2,'') as MOBILE_2 ,t.TELEPHONE,nat.NATIONALITY,ast.WITNESS_STATEMENT, t.YOB, t.DOB, "
		+"t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS "
		+"  FROM t_arrest_witness ast,m_evidence_tendered ev,"
				+"T_PERSON_INFO t  left join m_nationality nat "
				 +" on  nat.NATIONALITY_CD=t.NATIONALITY_CD and nat.LANG_CD=t.LANG_CD "
				 +" LEFT JOIN m_relation_type r "
				 +" ON  r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				 +" LEFT JOIN m_gender gen   "
				 +"ON gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
				 +" LEFT JOIN M_OCCUPATION occ "
				 +" ON occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "
				 +"WHERE ast.WITN_EVID_TENDER_CD=ev.EVIDENCE_TENDERED_CD and ast.LANG_CD=ev.LANG_CD and "
				 +" t.PERSON_CODE = ast.PERSON_CODE AND "
				 +" ast.ARR_SURR_SRNO = ? AND "
						+ " ast.LANG_CD = '"+ CCTNSAPP.getLoggedInUserDto().getLanguageId() +"'";
		
		psmt = con.prepareStatement(query);
		psmt.setString(1, arrestSurrenderSrNo);
		
		rs = psmt.executeQuery();
		while (rs.next()) {
			WitnessInfoDto witnessDetailsDto = new WitnessInfoDto();
			
			firstName = rs.getString("FIRST_NAME");
			midName = rs.getString("MIDDLE_NAME");
			lastName = rs.getString("LAST_NAME");
			// Joins the parts with single spaces and then strips the literal text "null". For
			// example, first "A", middle "" and last "B" give "A  B", with two spaces, because an
			// empty middle name keeps both separators.
			name = (firstName +" "+midName+" "+lastName).replaceAll("null", "");
			
			
			witnessDetailsDto.setNewlyAddedWitness(true);
			witnessDetailsDto.getGeneralDtoObj().setPersonCode(rs.getString("person_code"));
			
			witnessDetailsDto.getGeneralDtoObj().setUidNo(rs.getString("UID_NUM"));
			// Each name part is written to both the nested personal-info DTO and the general DTO,
			// so screens that read either one see the same value.
			if (rs.getString("FIRST_NAME") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				witnessDetailsDto.getGeneralDtoObj().setFirstName(rs.getString("FIRST_NAME"));
			} else {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFirstName("");
				witnessDetailsDto.getGeneralDtoObj().setFirstName("");
			}
			if (rs.getString("MIDDLE_NAME") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				witnessDetailsDto.getGeneralDtoObj().setMidName(rs.getString("MIDDLE_NAME"));
			} else {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMiddleName("");
				witnessDetailsDto.getGeneralDtoObj().setMidName("");
			}
			 if (rs.getString("LAST_NAME") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				witnessDetailsDto.getGeneralDtoObj().setLastName(rs.getString("LAST_NAME"));
			} else {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLastName("");	
				witnessDetailsDto.getGeneralDtoObj().setLastName("");
			}
			
			 // A non-null full_Name column only decides whether the joined parts are used; its own
			 // text is never copied.
			 if( rs.getString("full_Name") != null){
				 witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName
				 (witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getFirstName()
						 	+" "+witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMiddleName()
						 	+" "+witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getLastName());
			  }
			 else
			 { 
				 witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName("");
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelationType(
					rs.getString("RELATION_TYPE"));
			witnessDetailsDto.getGeneralDtoObj().setRelationType(rs.getString("RELATION_TYPE"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setRelativeName(
					rs.getString("RELATIVE_NAME"));
			witnessDetailsDto.getGeneralDtoObj().setRelativeName(rs.getString("RELATIVE_NAME"));
			
			
			// AGE is parsed with Integer.valueOf. A non-numeric value throws
			// NumberFormatException, which the SQLException handler does not catch, so it reaches
			// the caller after finally has released the resources.
			if (rs.getString("AGE") != null) {
				witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAge(
						Integer.valueOf(rs.getString("AGE")));
				witnessDetailsDto.getGeneralDtoObj().setAge(Integer.valueOf(rs
						.getString("AGE")));
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setGender(rs.getString("GENDER"));
			witnessDetailsDto.getGeneralDtoObj().setGender(rs.getString("GENDER"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
			witnessDetailsDto.getGeneralDtoObj().setOccupation(rs.getString("OCCUPATION"));
			
			witnessDetailsDto.getStatementDtoObj().setEviTender(rs.getString("EVIDENCE_TENDERED"));
			// The same evidence code is read twice: as an int for the statement DTO and as a
			// string for the other-info DTO.
			witnessDetailsDto.getStatementDtoObj().setEvidTenderID(rs.getInt("EVIDENCE_TENDERED_CD"));
			witnessDetailsDto.getOtherInfoDto().setTypeOfEvidence(rs.getString("EVIDENCE_TENDERED_CD"));
			
			// A mobile number is set only when it is non-empty and not "0". BigInteger parsing
			// throws on any non-digit text, and that exception propagates like the AGE case.
			if (rs.getString("MOBILE_1") != null
					&& !"".equalsIgnoreCase(rs.getString("MOBILE_1"))
					&& !rs.getString("MOBILE_1").equalsIgnoreCase("0")) {

				witnessDetailsDto
						.getGeneralDtoObj()
						.getPersonalInfoDto()
						.setMobileNumerOne(
								new BigInteger(rs.getString("MOBILE_1")));
			}
			if (rs.getString("MOBILE_2") != null
					&& !"".equalsIgnoreCase(rs.getString("MOBILE_2"))
					&& !rs.getString("MOBILE_2").equalsIgnoreCase("0")) {

				witnessDetailsDto
						.getGeneralDtoObj()
						.getPersonalInfoDto()
						.setMobileNumerTwo(
								new BigInteger(rs.getString("MOBILE_2")));
			}
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setLandlineNumber(
					rs.getString("TELEPHONE"));
			witnessDetailsDto.getGeneralDtoObj().setLandlineNo(rs.getString("TELEPHONE"));
			
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setNationality(
					rs.getString("NATIONALITY"));
			
			witnessDetailsDto.getOtherInfoDto().setWitnessStatement(rs.getString("WITNESS_STATEMENT"));
			
			// Replaces the full name set above with the concatenated name from the same three
			// columns.
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setFullName(name);
			// getInt returns 0 for SQL NULL, so a missing year of birth, age range or month count
			// shows as 0. getDate returns null.
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setYearOfBirth(rs.getInt("yob"));
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setDateOfBirth(rs.getDate("dob") );
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
			witnessDetailsDto.setNewlyAddedWitness(true);
			// Fills the witness's address DTOs from t_person_address, using the person code that
			// was set above.
			getWitnessPersonAddress(witnessDetailsDto,con);
			
			// load Multiple Mobile No
			List<TableModelDto> mobileList = loadMultipleMobileNo(
					witnessDetailsDto.getGeneralDtoObj().getPersonCode(),
					crimeDetailsDto.getLoggedInUserDto());

			// If t_person_mobile has no rows but both mobile columns were set, one table row is
			// built from them. Mobile one goes in column one, where loaded rows hold the STD code,
			// and mobile two goes in column two.
			if (mobileList.isEmpty()
					&& witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().getMobileNumerOne() != null
					&& witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto()
							.getMobileNumerTwo() != null) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(witnessDetailsDto.getGeneralDtoObj()
								.getPersonalInfoDto().getMobileNumerOne()
								.toString());
				tableModelDto.setColumnTwoKey(witnessDetailsDto.getGeneralDtoObj()
								.getPersonalInfoDto().getMobileNumerTwo()
								.toString());
				mobileList.add(tableModelDto);
			}
			// The same list instance is shared by the personal-info DTO and the general DTO, so a
			// change made through one is seen through the other.
			witnessDetailsDto.getGeneralDtoObj().getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);
			witnessDetailsDto.getGeneralDtoObj().setMobileNumberTableModelDtoList(mobileList);	
			
			witnessDetailsDto.setLinkedRegNum(arrestSurrenderSrNo);
			witnessPersonList.add(witnessDetailsDto);
		}
		crimeDetailsDto.setWitnessInfoDtoList(witnessPersonList);
	}catch (SQLException ex) {
		logger.log(3, ex);
		return witnessPersonList;
	} finally {
		releaseJDBCResources(con, rs, psmt);

	}
	return witnessPersonList;
	}
	
	/**
	 * Adds to crimeDetailsDto's acts-and-sections list and returns nothing. The language comes
	 * from the DTO's logged-in user, not from the static application user.
	 */
	public void getSeizureActsSection(
			CrimeDetailsDto crimeDetailsDto,
			String seizureNumber) {
		logger.log(6 ,
				" Inside searchSeizureActsSection(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		// section_title is selected as a constant empty string, so the display name is the section
		// followed by one space; section "S" becomes "S ".
		String sqlQuery = "Select act.ACT_LONG,sect.SECTION,'' as section_title,act.act_cd,psz.section_cd from t_property_seize_acts psz "
				+"left join m_act act on "
				+"act.act_cd=psz.act_cd and "
				+"psz.lang_cd=act.lang_cd "
				+"left join m_section sect on "
				+"psz.section_cd=sect.section_code and "
				+"psz.lang_cd=sect.lang_cd "
				+"left join m_section_title st on "
				+"sect.section_title_cd = st.section_title_cd and "
				+"st.lang_cd=psz.lang_cd "
				+"where psz.SEIZURE_NUM=? and psz.lang_cd=?";
	 
		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, seizureNumber);
			psmt.setInt(2, crimeDetailsDto.getLoggedInUserDto().getLanguageId());
			rs = psmt.executeQuery();
			List<String> sectionCodeList = new ArrayList<String>();
			// Seeds the duplicate check with the section codes already in the table, so repeated
			// calls for several seizures add each section once. A section that appears under two
			// seizures keeps the first seizure's number in column three.
			for (TableModelDto tmdto :crimeDetailsDto.getActsAndSectionTableList())
			{ sectionCodeList.add(tmdto.getColumnTwoKey()); }
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneKey(rs.getString("act_cd"));
				tableModelDto.setColumnTwoKey(rs.getString("section_cd"));
				tableModelDto.setColumnOneName(rs.getString("ACT_LONG"));
				tableModelDto.setColumnTwoName(rs.getString("SECTION") + " "
						+ rs.getString("section_title"));
				tableModelDto.setColumnThreeName(seizureNumber);
				if (!sectionCodeList.contains(rs.getString("section_cd"))) {
				crimeDetailsDto.getActsAndSectionTableList().add(tableModelDto);
				sectionCodeList.add(rs.getString("section_cd")); }
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		 
	}
	
	/**
	 * The result goes into witnessDetailsDto's address information; nothing is returned.
	 */
	public void getWitnessPersonAddress(WitnessInfoDto witnessDetailsDto,Connection con) {
		logger.log(6 ,
				"getWitnessPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		
		try {
			// The connection parameter is replaced by a new one from getConnection, and only that
			// new one is released in finally.
			con = getConnection();

				
				// The inner joins to m_state and m_district drop addresses without a matching
				// state or district in the user's language. The district name comes from a
				// database function given the police station, language and district codes.
				String query = "select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1,ifnull(t.address_line_2,'') as address_line_2," 
			            +"ifnull(t.address_line_3,'') as address_line_3, ifnull(t.VILLAGE,'') as VILLAGE,"
			            +"ifnull(t.TEHSIL,'') as TEHSIL,n.NATIONALITY,s.STATE,t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) AS district,"
			            +" ps.PS,t.PINCODE "
			            +"from t_person_address t "
			            +"left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
			            +"inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
			            +"inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD "
			            +"left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD "
			            +"where t.LANG_CD = '"+CCTNSAPP.getLoggedInUserDto().getLanguageId() +"' and"
			            +" t.PERSON_CODE = ?";
			            

				psmt=con.prepareStatement(query);
				psmt.setString(1, witnessDetailsDto.getGeneralDtoObj().getPersonCode());
				
				rs = psmt.executeQuery();
				
				// Every row writes the same AddressDto to both the present and the permanent slot,
				// so the last row wins. With two address rows, both slots end up holding the
				// second row's data.
				while (rs.next()){
					AddressDto addressDto = new AddressDto();
						// ADDR_TYPE and PINCODE are parsed with Integer.parseInt. A null or
						// non-numeric ADDR_TYPE, or a non-numeric PINCODE, throws
						// NumberFormatException, which is not caught here.
						addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
		                addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
		                addressDto.setStreetName(rs.getString("address_line_2"));
		                addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
		                addressDto.setVillageTownCity(rs.getString("VILLAGE"));
		                addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
		                addressDto.setCountryName(rs.getString("NATIONALITY"));
		                addressDto.setStateName(rs.getString("STATE"));
		                addressDto.setDistrict(rs.getString("DISTRICT"));
		                addressDto.setPoliceStation(rs.getString("ps"));
		                // "Y" sets the same-as-present flag and "N" sets the not-same flag. Any
		                // other value, including null, leaves both flags at their defaults.
		                if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
		                    addressDto.setPermanentAddressSameAsPresent(true);
		                } else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
		                    addressDto.setNotPermanentAddressSameAsPresent(true);
		                }
		                if (rs.getString("PINCODE") != null) {
		                    addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
		                }
		                witnessDetailsDto.getAddressInformationDto().setPresentAddressDto(addressDto);
		                witnessDetailsDto.getAddressInformationDto().setPermanentAddressDto(addressDto);
		            
					}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		
	}
	
	/**
	 * Method for getting Mobile No For the person
	 * 
	 * @param personCode
	 * @param loggedInUserDto
	 * @return list of the person's mobile numbers
	 */
	private List<TableModelDto> loadMultipleMobileNo(String personCode,
			LoggedInUserDto loggedInUserDto) {
		logger.log(
				6,
				" Inside loadMultipleMobileNumbers( LostPropertyBaseDto lostPropertyBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		List<TableModelDto> mobileList = new ArrayList<TableModelDto>();
		String sqlQuery = "";

		// ifnull returns empty strings rather than null for missing numbers or STD codes. Rows are
		// filtered by the user's language as well as the person code.
		sqlQuery = " SELECT IFNULL(MOBILE_NUM,'') as MOBILE_NUM , IFNULL(MOBILE_STD_CD,'') as  MOBILE_STD_CD from  t_person_mobile  where PERSON_CODE=?  and lang_cd=?";

		try {
			con = getConnection();
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, personCode);
			psmt.setInt(2, loggedInUserDto.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				TableModelDto tableModelDto = new TableModelDto();
				// Column one holds the STD code and column two the number, which is the layout the
				// caller's fallback row follows.
				tableModelDto
						.setColumnOneKey(rs.getString("MOBILE_STD_CD"));
				tableModelDto.setColumnTwoKey(rs.getString("MOBILE_NUM"));
				mobileList.add(tableModelDto);
			}

		} catch (SQLException e) {
			// On any failure the error is logged and the rows read so far are returned; the result
			// is never null.
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return mobileList;

	}
	
}
