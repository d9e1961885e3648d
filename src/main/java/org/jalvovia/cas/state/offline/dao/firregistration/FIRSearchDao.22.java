/*
 * Reads records that can be linked into a case and maps them into screen DTOs: a person from
 * t_person_info becomes a VictimInformationDto, and dead body or MLC registrations become
 * OccurenceDto lists. For each person row, getMissingPersonAsVictimForLinking first sets the
 * person code on the DTO and then calls the ID-document and address readers, which use that code
 * to query their own tables and fill the same DTO. Each method takes its own connection and
 * releases it with its result set and statement in a finally block. The person queries take the
 * language from the logged-in user, while the occurrence queries take it as an argument. Database
 * errors are logged and the methods return what was gathered before the failure.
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
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao and declares no instance
 * fields, so each call works only on its own connection and the DTOs passed in.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	
	/*
	 This method will get MissinPerson Details from t_person_info table
	 @param missingPersonCd String Person_code of the missing person.
	 */
	public List<VictimInformationDto> getMissingPersonAsVictimForLinking(
			String missingPersonCd, String linkToOtherCaseNum,
			String linkToOtherCaseType) {
		logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		VictimInformationDto victiveInfo = null;
		List<VictimInformationDto> victimInfoList = new ArrayList<VictimInformationDto>();
		// The join to m_fir_linked_to matches on a bound code, not a person column, so it only
		// looks up the label for linkToOtherCaseType in the person's language and gives the same
		// FIR_LINKED_TO on every row; with no matching code the label is null and the person row
		// is still returned. Placeholders bind in order: link type, language, person code.
		String sql = "select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,"
				+ "IFNULL(p.first_name,'') first_name"
				+ ",IFNULL(p.middle_name,'')middle_name"
				+ ",IFNULL(p.last_name,'') last_name"
				+ ",p.ALIAS1,p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB,p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS "
				+ " ,gender.GENDER ,occupation.OCCUPATION,p.TELEPHONE, p.Email,relation.RELATION_TYPE from t_person_info p"
				+ " left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD"
				+ " left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD"
				+ " left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD"
				+ " left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd"
				+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=? and ft.lang_cd=p.lang_cd"
				+ " where p.lang_cd=? and p.person_code=? and p.RECORD_STATUS = 'C'";

		try {
			con = getConnection();
			stm = con.prepareStatement(sql);
			stm.setString(1, linkToOtherCaseType);
			// The language comes from the logged-in user, so a user must be set before this runs;
			// both helper readers use the same source, keeping all three queries in one language.
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			stm.setString(3, missingPersonCd);
			rs = stm.executeQuery();
			// Each row becomes its own victim entry, with its own ID and address lookups.
			while (rs.next()) {
				victiveInfo = new VictimInformationDto();
				// IFNULL in the query turns null name parts into empty strings, so these three
				// values are not null when read here.
				String firstName = rs.getString("first_name");
				String middleName = rs.getString("middle_name");
				String lastName = rs.getString("last_name");
				victiveInfo.getPersonalInfoDto().setFirstName(firstName);
				victiveInfo.getPersonalInfoDto().setMiddleName(middleName);
				victiveInfo.getPersonalInfoDto().setLastName(lastName);
				// Only a non-empty alias is added; an absent or empty ALIAS1 leaves the alias list
				// as the DTO created it.
				if (rs.getString("ALIAS1") != null
						&& !"".equalsIgnoreCase(rs.getString("ALIAS1"))) {
					victiveInfo.getPersonalInfoDto().getAliasList()
							.add(rs.getString("ALIAS1"));
				}
				victiveInfo.getPersonalInfoDto().setRelativeName(
						rs.getString("RELATIVE_NAME"));
				victiveInfo.getPersonalInfoDto().setMobileNumerfirst(
						rs.getString("MOBILE_1"));
				// A MOBILE_1 that is not a plain integer (including an empty string) is kept
				// only as text and the numeric field is left unset.
				if (rs.getString("MOBILE_1") != null
						&& rs.getString("MOBILE_1").matches("\\+?\\d+")) {
					victiveInfo.getPersonalInfoDto().setMobileNumerOne(
							new BigInteger(rs.getString("MOBILE_1")));
				}
				// Unlike MOBILE_1, the text copy of MOBILE_2 is set only when the column is
				// non-null. The pattern allows one leading plus followed by digits, e.g.
				// "+919876543210" becomes the BigInteger 919876543210, while "98765-43210" keeps
				// only the text.
				if (rs.getString("MOBILE_2") != null) {
					if (rs.getString("MOBILE_2").matches("\\+?\\d+")) {
						victiveInfo.getPersonalInfoDto().setMobileNumerTwo(
								new BigInteger(rs.getString("MOBILE_2")));
					}
					victiveInfo.getPersonalInfoDto().setMobileNumberSecond(
							rs.getString("MOBILE_2"));
				}
				victiveInfo.getPersonalInfoDto()
						.setUid(rs.getString("UID_NUM"));
				victiveInfo.getPersonalInfoDto().setRelativeAliasName(
						rs.getString("RELATIVE_ALIAS"));
				victiveInfo.getPersonalInfoDto().setDateOfBirth(
						rs.getDate("DOB"));
				// getInt returns 0 for a SQL NULL, so an unknown age is stored as 0, and the check
				// below treats 0 as not known rather than as under 18.
				victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				// A known age below 18 marks the victim as juvenile
				if(rs.getInt("AGE") != 0 && rs.getInt("AGE") < 18){
				victiveInfo.setVictimJuvenile(1);
				}
				victiveInfo.getPersonalInfoDto().setAgeFrom(
						rs.getInt("AGE_FROM_YRS"));
				victiveInfo.getPersonalInfoDto().setAgeTo(
						rs.getInt("AGE_TO_YRS"));
				// Zero is treated as missing for year of birth and age in months, so those fields
				// keep their DTO defaults instead of being set to 0.
				if ((rs.getInt("YOB") != 0)) {
					victiveInfo.getPersonalInfoDto().setYearOfBirth(
							rs.getInt("YOB"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeInMonths(
							rs.getInt("AGE_MONTHS"));
				}
				victiveInfo.getPersonalInfoDto().setGenderItem(
						rs.getString("GENDER"));
				victiveInfo.getPersonalInfoDto().setGenderId(
						rs.getString("GENDER_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(
						rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setOccupationId(
						rs.getInt("OCCUPATION_CD"));
				victiveInfo.getPersonalInfoDto().setOccupation(
						rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setRelationTypeEng(
						rs.getString("RELATION_TYPE"));
				victiveInfo.getPersonalInfoDto().setRelationType(
						rs.getString("RELATION_TYPE_CD"));
				victiveInfo.getPersonalInfoDto().setLandlineNumber(
						rs.getString("TELEPHONE"));
				victiveInfo.getPersonalInfoDto()
						.setEmailId(rs.getString("Email"));
				// The nationality name and code from m_nationality are copied onto both the
				// personal and the other-info DTOs.
				victiveInfo.getPersonalInfoDto().setNationalityId(
						rs.getInt("nationality_cd"));

				victiveInfo.getOtherInfoDto().setNationalIDNum(
						rs.getString("nationality"));
				victiveInfo.getOtherInfoDto().setNationality(
						rs.getString("nationality"));
				victiveInfo.getPersonalInfoDto().setNationality(
						rs.getString("nationality"));
				victiveInfo.getOtherInfoDto().setNationalityId(
						rs.getInt("nationality_cd"));
				// The case number and type code are echoed from the arguments, while the readable
				// type comes from the lookup join.
				victiveInfo.setLinkToOtherCaseNum(linkToOtherCaseNum);
				victiveInfo.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
				victiveInfo.setLinkToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));

				// The person code must be set before the two helper calls below, because both bind
				// it as their query parameter; without it they would match no rows.
				victiveInfo.getPersonalInfoDto().setPersonCode(
						rs.getString("p.person_code"));

				// Parts are joined by single spaces and the text null is removed; since the query
				// already turned null parts into '', an empty middle name gives a double space,
				// e.g. "Ram", "", "Das" becomes "Ram  Das".
				String fullName = (firstName + " " + middleName + " " + lastName)
						.replaceAll("null", "");

				victiveInfo.setFullName(fullName);
				// These run after all fields are set and before the DTO is added; each opens its
				// own connection, so n person rows lead to 2n further queries.
				getVictimIDDetailsFromMissingPerson(victiveInfo);
				getVictimAddressFromMissingPerson(victiveInfo);
				victimInfoList.add(victiveInfo);

			}

		} catch (Exception er) {
			// Any exception ends the loop; the returned list holds the victims added before the
			// failure, and the finally block still releases the resources first.
			er.printStackTrace();
			logger.log(3, er);
			return victimInfoList;
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	}
	
	
	
	/**
	 * Fills the identity-document table of the given victim from t_person_nationality for the
	 * person code already on it; only that table and the passport fields are changed.
	 */
	private void getVictimIDDetailsFromMissingPerson(
			VictimInformationDto victimInformationDto) {
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String query = "select nationality.NATIONAL_ID_NUM ,id_doc_type.NATIONAL_ID_TYPE,na.NATIONALITY,nationality.NATIONALITY_CD,nationality.NATIONAL_ID_TYPE as NationalId, FN_GET_DATE_INFO(nationality.PASSPORT_ISSUE_DT) as PASSPORT_ISSUE_DT,IFNULL(nationality.PASSPORT_ISSUE_PLC,' ') as PASSPORT_ISSUE_PLC"
				+ " from t_person_nationality nationality"
				+ " left join m_national_id_doc_type id_doc_type on id_doc_type.NATIONAL_ID_TYPE_CD=nationality.NATIONAL_ID_TYPE and id_doc_type.LANG_CD= nationality.LANG_CD"
				+ " left join m_nationality na on na.NATIONALITY_CD=nationality.NATIONALITY_CD and na.LANG_CD=nationality.LANG_CD"
				+ " where nationality.PERSON_CODE=? and " + "  "
				+ " nationality.LANG_CD=? and nationality.RECORD_STATUS = 'C' ";

		try {

			con = getConnection();
			stm = con.prepareStatement(query);
			stm.setString(1, victimInformationDto.getPersonalInfoDto()
					.getPersonCode());
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			rs = stm.executeQuery();
			// The table is cleared before rows are added, so calling this again for the same DTO
			// replaces rather than duplicates its entries.
			victimInformationDto.getOtherInfoDto().getTableModelDtoList()
					.clear();
			while (rs.next()) {

				// Column one holds the ID type name with its code as key; column two holds the ID
				// number as both name and key.
				TableModelDto tableModelDto = new TableModelDto();
				tableModelDto.setColumnOneName(rs
						.getString("NATIONAL_ID_TYPE"));
				tableModelDto.setColumnOneKey(rs.getString("NationalId"));
				tableModelDto.setColumnTwoName(rs.getString("NATIONAL_ID_NUM"));
				tableModelDto.setColumnTwoKey(rs.getString("NATIONAL_ID_NUM"));
				// ID type "1" carries the passport issue details
				if ("1".equals(tableModelDto.getColumnOneKey())) {
					// The date is read only when the formatted value is non-null; the place is
					// always set, and IFNULL turns a missing place into a single space.
					if (rs.getString("PASSPORT_ISSUE_DT") != null) {
						victimInformationDto.getOtherInfoDto()
								.setPassportIssueDate(
										rs.getDate("PASSPORT_ISSUE_DT"));
					}
					victimInformationDto.getOtherInfoDto()
							.setPassportIssuePlace(
									rs.getString("PASSPORT_ISSUE_PLC"));
				}
				victimInformationDto.getOtherInfoDto().getTableModelDtoList()
						.add(tableModelDto);
			}
		} catch (SQLException sqlex) {
			// Only SQLException is caught here; any other exception goes back to the caller, whose
			// catch stops the victim loop.
			logger.log(3, sqlex);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}

	}
	
	
		/**
		 * Reads every current address of the victim's person code and adds each to the address
		 * list; type 1 rows also become the present address and set the full address text, type 2
		 * rows become the permanent address. When several rows share a type, the last one read
		 * wins.
		 */
		public void getVictimAddressFromMissingPerson(VictimInformationDto victimInformationDto) {
			logger.log(6,"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
				Connection con = null;
				PreparedStatement psmt = null;
				ResultSet rs= null;
				try {
					con = getConnection();
					String query ="Select  distinct pa.PS_CD,pa.DISTRICT_CD,pa.STATE_CD,pa.country_cd,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3, pa.VILLAGE,pa.TEHSIL,ps.PS,state.STATE,dist.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,na.nationality , IFNULL(pa.IS_PERM_ADDR_SAME ,' ') as IS_PERM_ADDR_SAME from t_person_address  pa   left join m_police_station ps on ps.PS_CD=pa.PS_CD   And ps.LANG_CD=pa.LANG_CD left join m_nationality na on na.nationality_cd=pa.country_cd and na.lang_cd=pa.lang_cd  left join m_state state on state.STATE_CD=pa.STATE_CD And state.LANG_CD=pa.LANG_CD  left join m_district dist on dist.DISTRICT_CD=pa.DISTRICT_CD And dist.LANG_CD=pa.LANG_CD  where pa.person_code = ?"
							+ " and pa.LANG_CD= ?"
							+ "  and pa.RECORD_STATUS = 'C' ";
					psmt = con.prepareStatement(query);
					psmt.setString(1, victimInformationDto.getPersonalInfoDto()
									.getPersonCode());
					psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
					rs = psmt.executeQuery();
					while (rs.next()) {
						AddressDto addressDto = new AddressDto();
						// ADDR_TYPE is parsed as an int, so a null or non-numeric value throws,
						// the generic catch logs it, and no later rows are read; addresses already
						// added stay on the DTO.
						addressDto.setAddressType(Integer.parseInt(rs.getString("ADDR_TYPE")));
						addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
						addressDto.setStreetName(rs.getString("address_line_2"));
						addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
						addressDto.setVillageTownCity(rs.getString("VILLAGE"));
						addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
						// For country 80 an unset state or district shows the combo's select prompt
						if ((rs.getInt("COUNTRY_CD") == 80) && (rs.getInt("STATE_CD") == 0)) {
							addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						} else {
							addressDto.setStateName(rs.getString("STATE"));
						}
						addressDto.setStateId(rs.getInt("STATE_CD"));
						if ((rs.getInt("COUNTRY_CD") == 80) && (rs.getInt("DISTRICT_CD") == 0)) {
							addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
							addressDto.setDistrict(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
						} else {
							addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
							addressDto.setDistrict(rs.getString("DISTRICT"));
						}
						addressDto.setDistrictId(rs.getInt("DISTRICT_CD"));
						addressDto.setCountryName(rs.getString("NATIONALITY"));
						addressDto.setCountryNameId(rs.getInt("country_cd"));
						addressDto.setPoliceStation(rs.getString("ps"));
						addressDto.setPoliceStationId(rs.getInt("PS_CD"));
						// PINCODE is parsed only when present; an absent one leaves the DTO
						// default, and a non-numeric one ends reading just as a bad ADDR_TYPE
						// does.
						if (rs.getString("PINCODE") != null) {
							addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));	
						}
						addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
						// IFNULL maps a missing flag to a space, which matches neither Y nor N, so
						// isSameForPermanent is left untouched then; the raw value is stored
						// either way.
						if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
							addressDto.setIsSameForPermanent(true);
						} else if ("N".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
							addressDto.setIsSameForPermanent(false);
						}
						victimInformationDto.getAddressDtoList().add(addressDto);
						
						victimInformationDto.getCoreInfoDto().setAddressDtoList(addressDto);
						if (addressDto.getAddressType() == 1) {
							victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
							// Missing parts become the text null and are then removed, e.g. "12",
							// "Main St", null, "Town", null gives "12 Main St  Town ".
							String fullAddress = rs.getString("address_line_1") + " " + rs.getString("address_line_2")
									+ " " + rs.getString("address_line_3") + " " + rs.getString("village") + " "
									+ rs.getString("tehsil");
							if (fullAddress != null) {
							fullAddress = fullAddress.replaceAll("null", "");
							}
							victimInformationDto.setFullAddress(fullAddress);
						} else if (addressDto.getAddressType() == 2) {
							victimInformationDto.setAddressDto(addressDto);
							victimInformationDto.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
						}
					}	
				} catch (SQLException ex) {
					logger.log(3, ex);
				} catch (Exception ex) {
					logger.log(3, ex);
				} finally {
					releaseJDBCResources(con, rs, psmt);
				}

			}
		
		/**
		 * Reads the found-distance and direction of a dead body registration by its inquest number
		 * and returns one OccurenceDto per row, tagged with the link type label from
		 * m_fir_linked_to.
		 */
		public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromUIDB(
				String dbRegNum, int lang_cd, String otherCaseTypeCD) {
			logger.log(6,
					"Inside getOccurrenceDetailsFromLinking(String dbRegNum, int lang_cd) ");
			List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
			PreparedStatement smt = null;
			ResultSet rs = null;
			Connection con = null;
			try {
				// Left joins keep the registration row even when the direction or link type code
				// has no match; those values are then null and the direction id reads as 0.
				// Placeholders bind in order: link type code, inquest number, language.
				String sql = "SELECT ft.FIR_LINKED_TO ,td.DB_FOUND_DISTANCE_PS,td.DB_FOUND_DIRECTION_PS,md.DIRECTION FROM t_dead_body_registration td left join  m_directions md on md.direction_cd=td.DB_FOUND_DIRECTION_PS and md.lang_cd=td.lang_cd  left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=td.lang_cd where td.DB_INQUEST_NUM= ? and td.lang_cd=?";
				con = getConnection();
				smt = con.prepareStatement(sql);
				smt.setString(1, otherCaseTypeCD);
				smt.setString(2, dbRegNum);
				smt.setInt(3, lang_cd);
				 rs = smt.executeQuery();
				
				while (rs.next()) {
					OccurenceDto occurancePlace = new OccurenceDto();
						occurancePlace.setDistancefromPs(rs
								.getString("DB_FOUND_DISTANCE_PS"));
					// The occurrence time is marked unknown on every returned DTO, since these
					// rows carry no time.
					occurancePlace.setIsOccTimeKnown("N");		
						occurancePlace.setDirectionsFromPs(
								rs.getString("DIRECTION"));
						occurancePlace.setDirectionsFromPsId(
								rs.getInt("DB_FOUND_DIRECTION_PS"));
					// The inquest number itself is used as the linked case number.
					occurancePlace.setLinkToOtherCaseNum(dbRegNum);
					occurancePlace.setLinkToOtherCaseTypeCd(otherCaseTypeCD);
					occurancePlace.setLinkedToOtherCaseType(rs
							.getString("FIR_LINKED_TO"));
					occurancePalceList.add(occurancePlace);
				}
			} catch (SQLException ex) {
				// Errors are logged, and the list holds the rows mapped before the failure, empty
				// if it came before the first row.
				logger.log(3, ex);
			} catch (Exception ex) {
				logger.log(3, ex);
			} finally {
				releaseJDBCResources(con, rs, smt);
			}

			return occurancePalceList;
		}
	
		/** getOccurrenceDetailsFromLinkingFromMLC
		 * This method will get Occurrence details from t_mlc_reg table
		 * @param mlcRegNum String mlc_Reg_Num of the MLC case to read.
		 * @return returns the list of OccurenceDto 
		 */
		public List<OccurenceDto> getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum ,int lang_cd, String linkToOtherCaseNum, String linkToOtherCaseType ){
			logger.log(6,"Inside getOccurrenceDetailsFromLinkingFromMLC(String mlcRegNum, int lang_cd) ");
			List<OccurenceDto> occurancePalceList=new ArrayList<OccurenceDto>();
			PreparedStatement smt =null;
			ResultSet rs = null;
			Connection con = null;
			try {
				// The occurrence place address comes from t_person_address through
				// occ_plc_addr_cd; with no matching address the registration row is still returned
				// with null text fields, and getInt reads pincode, state, district and police
				// station codes as 0.
				String sql = "SELECT ft.fir_linked_to, mlc.occ_plc_distance_ps,mlc.occ_plc_direction_ps,md.direction,pa.address_line_1,pa.address_line_2,pa.address_line_3,pa.village,pa.tehsil,ps.ps,pa.PS_CD,pa.state_cd,state.state,dist.district,pa.district_cd,pa.pincode FROM t_mlc_reg mlc left join  m_directions md on md.direction_cd=mlc.occ_plc_direction_ps and md.lang_cd=mlc.lang_cd left join t_person_address pa on pa.address_cd=mlc.occ_plc_addr_cd and pa.lang_cd=mlc.lang_cd left join m_state state on state.STATE_CD=pa.state_cd and state.lang_cd=pa.lang_cd left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.lang_cd=pa.lang_cd left join m_district dist on dist.DISTRICT_CD=pa.district_cd and dist.lang_cd=pa.lang_cd left join m_fir_linked_to ft on ft.fir_linked_to_cd=? and ft.lang_cd=mlc.lang_cd where mlc_reg_num=? and mlc.lang_cd=?";
				con= getConnection();
				smt = con.prepareStatement(sql);
				// Placeholders bind in order: link type code, MLC number, language.
				smt.setString(1, linkToOtherCaseType);
				smt.setString(2, mlcRegNum);
				smt.setInt(3, lang_cd);
				rs = smt.executeQuery();
								
				while(rs.next()){
					OccurenceDto occurancePlace = new OccurenceDto();
						occurancePlace.setDistancefromPs(rs.getString("occ_plc_distance_ps"));
					occurancePlace.setIsOccTimeKnown("N");
					occurancePlace.setDirectionsFromPs(rs.getString("direction"));
					occurancePlace.setDirectionsFromPsId(rs.getInt("occ_plc_direction_ps"));
					occurancePlace.getAddressDto().setHouseNumber(rs.getString("address_line_1")); 
					occurancePlace.getAddressDto().setStreetName(rs.getString("address_line_2")); 
					occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("address_line_3")); 
					occurancePlace.getAddressDto().setVillageTownCity(rs.getString("village")); 
					occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("tehsil")); 
					occurancePlace.getAddressDto().setPinCode(rs.getInt("pincode"));
					occurancePlace.getAddressDto().setStateName(rs.getString("state"));
					occurancePlace.getAddressDto().setStateId(rs.getInt("state_cd"));
					occurancePlace.getAddressDto().setDistrict(rs.getString("district"));
					occurancePlace.getAddressDto().setDistrictId(rs.getInt("district_cd"));
					occurancePlace.getAddressDto().setPoliceStation(rs.getString("ps"));
					occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("PS_CD"));
					// Unlike the dead body reader, the linked case number comes from a separate
					// argument rather than from the registration number used in the query.
					occurancePlace.setLinkToOtherCaseNum(linkToOtherCaseNum);
					occurancePlace.setLinkToOtherCaseTypeCd(linkToOtherCaseType);
					occurancePlace.setLinkedToOtherCaseType(rs.getString("fir_linked_to"));
					occurancePalceList.add(occurancePlace);
				}
			} catch (SQLException ex) {
				logger.log(3, ex);
			} catch (Exception ex) {
				logger.log(3, ex);
			} finally {
				releaseJDBCResources(con, rs, smt);
			}
			return occurancePalceList;
		}
	
	
	
}
