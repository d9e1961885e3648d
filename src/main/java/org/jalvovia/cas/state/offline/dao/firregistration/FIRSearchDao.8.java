/*
 * Reads FIR search data from the database over JDBC and maps the rows into DTOs. Two methods read
 * interim saved data from the tmp_ tables, keyed by the FirBaseDto temp sequence number matched
 * against rec_seq_num. The other two read saved data from the t_ tables, keyed by FIR number.
 * Every method gets a connection from getConnection, fills a PreparedStatement, maps each row,
 * logs any exception and frees the connection, statement and result set in finally. The language
 * comes from the logged-in user, either bound as a parameter or written into the SQL as a quoted
 * literal. The victim and interim address methods write into the FirBaseDto they are given, so a
 * call has effects beyond its return value.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.bean.TPersonAddress;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.VictimInformationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Connections come from JalvoviaBaseDao.getConnection and go back through its
 * releaseJDBCResources, which each method calls in finally.
 */
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger shared by all instances; entry traces go out at level 6 and caught exceptions at
	 * level 3.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	
	/**
	 * To get all List of Victim Information of an interim saved FIR from DB.
	 * 
	 * @param firNum
	 * @param firBaseDto
	 * @return List of Victim Information
	 */
	public List<VictimInformationDto> getSearchVictimInfoInterinSaveById(String firNum, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getSearchVictimInfoById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		String sql;

		List<VictimInformationDto> victimInfoList = new ArrayList<>();
		try {
			// Victims are inner-joined to person rows on person code, language and rec_seq_num.
			// The master tables are left-joined, so a code with no match gives a null name and the
			// row is kept. GROUP BY v.person_code gives one row per person. The language id is
			// placed in the text as a quoted literal, while the sequence number and FIR number are
			// bound.
			sql = new StringBuilder()
					.append("select distinct ft.FIR_LINKED_TO,p.OCCUPATION_CD,p.RELATION_TYPE_CD,p.OTHER_OCCUPATION,"
							+ "p.NATIONALITY_CD,mm.nationality,p.GENDER_CD,p.person_code,IFNULL(p.first_name,'') as first_name,"
							+ "IFNULL(p.middle_name,'') middle_name,IFNULL(p.last_name,'') last_name ,p.ALIAS1,p.ALIAS2,"
							+ "p.RELATIVE_NAME,p.MOBILE_1 ,p.MOBILE_2,p.UID_NUM,p.RELATIVE_ALIAS,FN_GET_DATE_INFO(p.DOB) as DOB, "
							+ " p.AGE,p.AGE_FROM_YRS,p.AGE_TO_YRS,YOB,AGE_MONTHS ,gender.GENDER ,ifnull(cate.category,'')as CATEGORY,"
							+ "ifnull(p.category_cd,'')as category_cd,occupation.OCCUPATION,p.TELEPHONE, p.Email,  relation.RELATION_TYPE, v.FIR_VICTIM_STATEMENT,"
							+ "v.IS_JUVENILE,v.MED_EXAMIN_REQ,v.victim_type_cd,v.IS_VICTIM_KNOWN,v.OTHER_CASE_TYPE_CD,v.OTHER_CASE_NUM,"
							+ "v.IS_VICTIM_COMPLAINANT from tmp_fir_victim_info v   "
							+ " inner join   "
							+ " tmp_person_info p  "
							+ " on p.PERSON_CODE=v.PERSON_CODE "
							+ " and p.LANG_CD = v.LANG_CD and p.rec_seq_num = v.rec_seq_num  "
							+ " left join m_gender gender on gender.GENDER_CD=p.GENDER_CD and gender.LANG_CD=p.LANG_CD   "
							+ " left join m_relation_type relation on relation.RELATION_TYPE_CD=p.RELATION_TYPE_CD and relation.LANG_CD=p.LANG_CD    "
							+ " left join m_occupation occupation on occupation.OCCUPATION_CD=p.OCCUPATION_CD and occupation.LANG_CD=p.LANG_CD    "
							+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=v.OTHER_CASE_TYPE_CD and ft.lang_cd=v.lang_cd "
							+ " left join m_category cate on  cate.category_cd=p.category_cd and cate.lang_cd=p.lang_cd "
							+ " left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd  "
							+ " where   v.LANG_CD='")
					.append(CCTNSAPP.getLoggedInUserDto().getLanguageId()).append("'")
					.append(" and p.rec_seq_num = ?")
					.append(" and v.FIR_REG_NUM = ? GROUP By v.person_code").toString();
			con = getConnection();
			stm = con.prepareStatement(sql);
			// Parameter 1 matches p.rec_seq_num and parameter 2 matches v.FIR_REG_NUM, in the
			// order the placeholders appear.
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, firNum);
			rs = stm.executeQuery();
			while (rs.next()) {
				VictimInformationDto victiveInfo = new VictimInformationDto();
				victiveInfo.setLinkToOtherCaseTypeCd(rs.getString("OTHER_CASE_TYPE_CD"));
				// A linked case number is kept only when it is non-null, non-empty and not "0".
				// For example, a stored "0" leaves the link number unset, while the link type code
				// above is still copied.
				if (rs.getString("OTHER_CASE_NUM") != null
						&& !"".equalsIgnoreCase(rs.getString("OTHER_CASE_NUM").toString())
						&& !rs.getString("OTHER_CASE_NUM").equalsIgnoreCase("0")) {
					victiveInfo.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM").toString());
				}
				victiveInfo.setLinkToOtherCaseType(rs.getString("FIR_LINKED_TO"));

				victiveInfo.getPersonalInfoDto().setFirstName(rs.getString("FIRST_NAME"));
				victiveInfo.getPersonalInfoDto().setMiddleName(rs.getString("MIDDLE_NAME"));
				victiveInfo.getPersonalInfoDto().setLastName(rs.getString("LAST_NAME"));
				victiveInfo.getPersonalInfoDto().setAlias(rs.getString("ALIAS1"));
				victiveInfo.getPersonalInfoDto().setAlias1(rs.getString("ALIAS2"));
				victiveInfo.getPersonalInfoDto().setRelativeName(rs.getString("RELATIVE_NAME"));
				victiveInfo.getPersonalInfoDto().setMobileNumerfirst(rs.getString("MOBILE_1"));
				// A MOBILE_1 or MOBILE_2 that is not all digits is logged and its numeric field is
				// left unset. The text field still keeps the stored value.
				if (rs.getString("MOBILE_1") != null) {
					try {
						victiveInfo.getPersonalInfoDto().setMobileNumerOne(new BigInteger(rs.getString("MOBILE_1")));
					} catch (NumberFormatException ne) {
						logger.log(3, ne);
					}
				}
				if (rs.getString("MOBILE_2") != null) {
					try {
						victiveInfo.getPersonalInfoDto().setMobileNumerTwo(new BigInteger(rs.getString("MOBILE_2")));
					} catch (NumberFormatException ne) {
						logger.log(3, ne);
					}
					// Unlike MOBILE_1, whose text is set on every row, the MOBILE_2 text is set
					// only inside this null check.
					victiveInfo.getPersonalInfoDto().setMobileNumberSecond(rs.getString("MOBILE_2"));
				}
				victiveInfo.getPersonalInfoDto().setUid(rs.getString("UID_NUM"));
				victiveInfo.getPersonalInfoDto().setRelativeAliasName(rs.getString("RELATIVE_ALIAS"));
				// DOB is the result of FN_GET_DATE_INFO, and it is copied only when that result is
				// not null.
				if (rs.getDate("DOB") != null) {
					victiveInfo.getPersonalInfoDto().setDateOfBirth(rs.getDate("DOB"));
				}
				// getInt returns 0 for SQL NULL, so a stored 0 and a missing value both leave each
				// of these age fields at its default.
				if (rs.getInt("AGE") != 0) {
					victiveInfo.getPersonalInfoDto().setAge(rs.getInt("AGE"));
				}
				if (rs.getInt("AGE_FROM_YRS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				}
				if (rs.getInt("AGE_TO_YRS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeTo(rs.getInt("AGE_TO_YRS"));
				}
				if (rs.getInt("YOB") != 0) {
					victiveInfo.getPersonalInfoDto().setYearOfBirth(rs.getInt("YOB"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					victiveInfo.getPersonalInfoDto().setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}
				victiveInfo.getPersonalInfoDto().setGenderItem(rs.getString("GENDER"));
				victiveInfo.getPersonalInfoDto().setGenderId(rs.getString("GENDER_CD"));
				victiveInfo.getPersonalInfoDto().setCategoryItem(rs.getString("CATEGORY"));
				victiveInfo.getPersonalInfoDto().setCategoryId(rs.getString("category_cd"));
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				// A null OCCUPATION_CD reads as 0 here.
				victiveInfo.getPersonalInfoDto().setOccupationId(rs.getInt("OCCUPATION_CD"));
				if (rs.getString("OTHER_OCCUPATION") != null
						&& !"".equalsIgnoreCase(rs.getString("OTHER_OCCUPATION"))) {
					victiveInfo.getOtherInfoDto().setOtherOccupationDetails(rs.getString("OTHER_OCCUPATION"));
				}
				victiveInfo.getPersonalInfoDto().setOccupation(rs.getString("OCCUPATION"));
				victiveInfo.getPersonalInfoDto().setRelationTypeEng(rs.getString("RELATION_TYPE"));
				victiveInfo.getPersonalInfoDto().setRelationType(rs.getString("RELATION_TYPE_CD"));
				victiveInfo.getPersonalInfoDto().setLandlineNumber(rs.getString("TELEPHONE"));
				victiveInfo.getPersonalInfoDto().setEmailId(rs.getString("Email"));
				victiveInfo.setIsKnown(rs.getString("IS_VICTIM_KNOWN"));
				victiveInfo.getPersonalInfoDto().setNationalityId(rs.getInt("nationality_cd"));

				// The nationality name from m_nationality goes into three fields, one of them the
				// national ID number field of the other info DTO.
				victiveInfo.getOtherInfoDto().setNationalIDNum(rs.getString("nationality"));
				victiveInfo.getOtherInfoDto().setNationality(rs.getString("nationality"));
				victiveInfo.getPersonalInfoDto().setNationality(rs.getString("nationality"));
				victiveInfo.getOtherInfoDto().setNationalityId(rs.getInt("nationality_cd"));

				if (rs.getString("FIR_VICTIM_STATEMENT") != null) {
					victiveInfo.getOtherInfoDto().setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
				}
				// Y maps to 1 and N maps to 2. Any other value, null included, leaves the juvenile
				// field as it was.
				if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(1);
				} else if ("N".equals(rs.getString("v.IS_JUVENILE"))) {
					victiveInfo.setVictimJuvenile(2);
				}
				// Only an exact "Y" gives true; null, lowercase "y" and every other value give
				// false.
				if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
					victiveInfo.setMedicalExaminationRequired(true);
				} else {
					victiveInfo.setMedicalExaminationRequired(false);
				}

				// A victim flagged as complainant also sets the complainant side of the shared
				// firBaseDto and copies over its statement, juvenile and medical values. If
				// several rows carry Y, each one overwrites the last.
				if ("Y".equals(rs.getString("IS_VICTIM_COMPLAINANT"))) {
					victiveInfo.setComplainantSameAsVictim(true);
					firBaseDto.getComplainantDto().setComplainantSameAsVictim(true);
					firBaseDto.setComplainantCheckboxValue(true);
					if (rs.getString("FIR_VICTIM_STATEMENT") != null) {
						firBaseDto.getComplainantDto().setVictimStatement(new StringBuffer(rs.getString("FIR_VICTIM_STATEMENT")));
					}
					if ("Y".equals(rs.getString("v.IS_JUVENILE"))) {
						firBaseDto.getComplainantDto().setVictimJuvenile(1);
					} else if ("N".equals(rs.getString("v.IS_JUVENILE"))) {
						firBaseDto.getComplainantDto().setVictimJuvenile(2);
					}
					if ("Y".equals(rs.getString("MED_EXAMIN_REQ"))) {
						firBaseDto.getComplainantDto().setMedicalExaminationRequired(true);
					} else {
						firBaseDto.getComplainantDto().setMedicalExaminationRequired(false);
					}
				}

				victiveInfo.getPersonalInfoDto().setPersonCode(rs.getString("p.person_code"));
				// The SQL turns null name parts into empty strings, so "null" never appears. trim
				// only removes edge spaces: first "A", middle "" and last "B" give "A  B" with two
				// inner spaces.
				String fullName = rs.getString("FIRST_NAME") + " " + rs.getString("MIDDLE_NAME") + " "
						+ rs.getString("LAST_NAME");
				victiveInfo.setFullName(fullName.trim());

				// The ID and address lookups get the same temp sequence number and fill this
				// victim DTO. The alias lookup reuses the open connection and reads
				// tmp_person_alias for this row's person code.
				getVictimIDInterinSaveDetails(firBaseDto.getTempSequenceNumber(), victiveInfo);
				getVictimAddressInterinSave(firBaseDto.getTempSequenceNumber(), victiveInfo);
				victiveInfo.getPersonalInfoDto()
						.setAliasList(getMultipleAlias(firBaseDto.getTempSequenceNumber(), con,
								rs.getString("person_code"),
								"tmp_person_alias"));
				victimInfoList.add(victiveInfo);
			}
		} catch (Exception er) {
			// Any exception ends the row loop, and the victims added before it are still returned.
			er.printStackTrace();
			logger.log(3, er);
		} finally {
			// Runs whether or not the query failed, so the connection is always handed back.
			releaseJDBCResources(con, rs, stm);
		}
		return victimInfoList;
	}
	
	/**
	 * To get all Complainant Personal Address Method from DB
	 * 
	 * @param firRegNum
	 * @return List of Complainant Personal Address
	 */
	public List<TPersonAddress> getSearchCompalainantPersonalAddressById(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(6, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");
		List<TPersonAddress> personAddressList = new ArrayList<TPersonAddress>();
		// Comma joins act as inner joins, so an address drops out when its country, state or
		// district has no match in the language. The district name comes from
		// EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME using the police station, language and district
		// codes. The police station name comes from a per-row subquery and is null when there is
		// no match.
		String query = "Select  distinct pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE,  EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(pa.PS_CD,pa.LANG_CD,pa.DISTRICT_CD) AS DISTRICT ,"
				+ "pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same, "
				+ "(Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS "
				+ "from t_person_address pa,t_fir_complainant_info com,m_nationality na,m_district di,m_state st "
				+ " where com.FIR_REG_NUM = ?  And com.PERSON_CODE=pa.PERSON_CODE  And pa.COUNTRY_CD=na.NATIONALITY_CD  And pa.STATE_CD=st.STATE_CD "
				+ " And pa.DISTRICT_CD=di.DISTRICT_CD  And pa.LANG_CD=  com.LANG_CD  And na.LANG_CD= di.LANG_CD   And st.LANG_CD= na.LANG_CD and st.LANG_CD=  com.LANG_CD  and pa.LANG_CD= ? ";

		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			stm = con.prepareStatement(query);
			// Parameters are bound in placeholder order: the subquery language, then the FIR
			// number, then the address language.
			stm.setInt(1, loginDto.getLanguageId());
			stm.setString(2, firRegNum);
			stm.setInt(3, loginDto.getLanguageId());

			System.out.println("getSearchCompalainantPersonalAddressById : " + stm);
			rs = stm.executeQuery();
			while (rs.next()) {
				TPersonAddress personAddress = new TPersonAddress();
				personAddress.setHno(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreet(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColony(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillage(rs.getString("VILLAGE"));
				personAddress.setTehsil(rs.getString("TEHSIL"));
				personAddress.setCountryName(rs.getString("NATIONALITY"));
				personAddress.setStateName(rs.getString("STATE"));
				personAddress.setDistrictName(rs.getString("DISTRICT"));
				personAddress.setPoliceStation(rs.getString("PS"));
				// A null PINCODE or ADDR_TYPE becomes 0 through getInt.
				personAddress.setPincode(rs.getInt("PINCODE"));
				personAddress.setAddrType(rs.getInt("ADDR_TYPE"));
				// This compares without regard to case, so "y" counts as true; null gives false.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setPermanentAddressSameAsPresent(true);
				} else {
					personAddress.setPermanentAddressSameAsPresent(false);
				}

				personAddressList.add(personAddress);

			}

		} catch (Exception er) {
			// On failure the exception is only logged, and the caller gets the addresses read so
			// far, possibly none.
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return personAddressList;
	}
	
	/**
	 * Loads the interim saved addresses of a complainant from DB into the
	 * complainant of the given FIR.
	 * 
	 * @param personCode
	 * @param firBaseDto
	 */
	public void getSearchCompalainantPersonalAddressInterinSaveById(String personCode, FirBaseDto firBaseDto) {
		logger.log(6, "Inside getSearchCompalainantPersonalAddressById(String firRegNum)");
		Connection con = null;
		PreparedStatement stm = null;
		ResultSet rs = null;
		try {
			// Interim addresses are inner-joined to tmp_fir_complainant_info on person and
			// language, and every name lookup is a left join. The district code is recalculated by
			// EY_FN_GET_UPDATED_DISCRICT_CD from the police station and district codes. Rows are
			// filtered only by language literal, temp sequence number and person code.
			String query = "Select  distinct pa.COUNTRY_CD,EY_FN_GET_UPDATED_DISCRICT_CD( pa.PS_CD ,pa.DISTRICT_CD) as DISTRICT_CD ,pa.STATE_CD,pa.PS_CD,pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, "
					+ " pa.VILLAGE,pa.TEHSIL,IFNULL(na.NATIONALITY,'') as NATIONALITY,st.STATE,   "
					+ "di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same,ps.PS "
					+ " from tmp_person_address pa "
					+ " inner join tmp_fir_complainant_info com on com.PERSON_CODE=pa.PERSON_CODE and com.LANG_CD = pa.LANG_CD "
					+ " left join m_nationality na on pa.COUNTRY_CD=na.NATIONALITY_CD "
					+ " and pa.LANG_CD = na.LANG_CD "
					+ " left join m_district di on pa.DISTRICT_CD=di.DISTRICT_CD "
					+ " and pa.LANG_CD = di.LANG_CD "
					+ " left join m_state st on pa.STATE_CD=st.STATE_CD "
					+ " and pa.LANG_CD = st.LANG_CD "
					+ " left join m_police_station ps on ps.PS_CD=pa.PS_CD and ps.LANG_CD = pa.LANG_CD "
					+ " where pa.LANG_CD = '" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and pa.rec_seq_num = ?"
					+ " and pa.PERSON_CODE = ?";

			con = getConnection();
			stm = con.prepareStatement(query);
			// Parameter 1 matches pa.rec_seq_num and parameter 2 matches pa.PERSON_CODE.
			stm.setString(1, firBaseDto.getTempSequenceNumber());
			stm.setString(2, personCode);

			rs = stm.executeQuery();
			while (rs.next()) {
				AddressDto personAddress = new AddressDto();
				personAddress.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				personAddress.setStreetName(rs.getString("ADDRESS_LINE_2"));
				personAddress.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				personAddress.setVillageTownCity(rs.getString("VILLAGE"));
				personAddress.setTehsilBlockMandal(rs.getString("TEHSIL"));
				// getInt gives 0 for both 0 and SQL NULL. Either way the country shows the
				// JALVOVIA_SELECT_COMBO text from common properties instead of a name.
				if (rs.getInt("COUNTRY_CD")==0) {
					personAddress.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personAddress.setCountryName(rs.getString("NATIONALITY")); 
				}
				personAddress.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// && binds tighter than ||, so this reads as (country 80 and state 0) or country
				// 0. With country 0, the state shows the JALVOVIA_SELECT_COMBO text whatever STATE_CD
				// holds.
				if (rs.getInt("COUNTRY_CD")==80 && rs.getInt("STATE_CD")==0 || rs.getInt("COUNTRY_CD")==0) {
					personAddress.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personAddress.setStateName(rs.getString("STATE")); 
				}
				personAddress.setStateId(rs.getInt("STATE_CD"));
				// The district placeholder needs both country 80 and district 0. With country 80,
				// state 5 and district 0, the state name comes from STATE while the district shows
				// the placeholder. With country 0, the state shows the placeholder but the
				// district takes DISTRICT, which may be null.
				if (rs.getInt("COUNTRY_CD")==80 && rs.getInt("DISTRICT_CD")==0) {
					personAddress.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					personAddress.setDistrictNameItem(rs.getString("DISTRICT")); 
				}
				personAddress.setDistrictId(rs.getInt("DISTRICT_CD"));
				personAddress.setPoliceStation(rs.getString("PS"));
				personAddress.setPoliceStationId(rs.getInt("PS_CD"));
				personAddress.setPinCode(rs.getInt("PINCODE"));
				personAddress.setAddressType(rs.getInt("ADDR_TYPE"));
				// Only Y or y, compared without case, is stored as "Y"; any other value, null
				// included, is stored as "N".
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					personAddress.setSameForPresent("Y");
				} else {
					personAddress.setSameForPresent("N");
				}

				// Each row's AddressDto is passed to setAddressDtoList on the complainant's core
				// info. Nothing is returned, so results reach the caller only through firBaseDto.
				firBaseDto.getComplainantDto().getCoreInfoDto().setAddressDtoList(personAddress);

			}

		} catch (Exception er) {
			// Addresses passed on before the exception stay in firBaseDto.
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
	}

	/**
	 * To get all Act and Section Method from DB for FIR
	 * 
	 * @param firRegNum
	 * @return List of Act and Section Information
	 */
	public List<ActsAndSectionDto> getSearchActSectionById(String firRegNum, LoggedInUserDto loginDto) {
		logger.log(6, "Inside getSearchActSectionById(String firRegNum)");
		// Act, section and section title are comma-joined, so a section with no title row in the
		// language is dropped. The chained LANG_CD equalities tie every table to the one bound
		// language. section_title is always the literal empty string.
		String sql = "Select act.ACT_LONG,act.act_cd,sec.SECTION, '' as section_title, act.act_short from t_fir_act_section tas,m_act act,m_section sec, "
				+ "m_section_title st where tas.FIR_REG_NUM=? And tas.ACT_CD=act.ACT_CD "
				+ "And tas.SECTION_CD=sec.SECTION_CODE  and sec.section_title_cd = st.section_title_cd And act.LANG_CD= sec.LANG_cd And tas.LANG_CD= act.LANG_CD "
				+ "and sec.LANG_CD = st.LANG_CD "
				+ "and st.LANG_CD =? ";

		PreparedStatement stm = null;
		ResultSet rs = null;
		Connection con = null;
		List<ActsAndSectionDto> actSectionList = new ArrayList<>();
		try {

			con = getConnection();
			stm = con.prepareStatement(sql);
			// Parameter 1 is the FIR number and parameter 2 is the language matched against
			// st.LANG_CD.
			stm.setString(1, firRegNum);
			stm.setInt(2, loginDto.getLanguageId());
			rs = stm.executeQuery();
			while (rs.next()) {
				ActsAndSectionDto firActSection = new ActsAndSectionDto();

				firActSection.setActName(rs.getString("ACT_LONG"));
				// Because section_title is always empty, the name ends with a space; SECTION "12"
				// gives "12 ".
				firActSection.setSectionname(rs.getString("SECTION") + " " + rs.getString("section_title"));
				firActSection.setAct_code(rs.getString("act_cd"));
				firActSection.setAct_short(rs.getString("act_short"));
				actSectionList.add(firActSection);

			}

		} catch (Exception error) {

			// Any exception is logged, and the acts read so far are still returned.
			logger.log(3, error);

		} finally {
			releaseJDBCResources(con, rs, stm);
		}

		return actSectionList;

	}
}
