/*
 * Loads FIR-related records from the database into DTOs: an accused person's identity marks and
 * addresses, a police staff member's person details and addresses, and the FIR links kept by an
 * interim save. Each lookup builds SQL filtered by a language code, binds its parameters, maps
 * every row into a DTO, and releases its JDBC resources in a finally block. Errors are logged and
 * not rethrown, so callers get partly filled or empty results instead of exceptions. The two
 * accused methods take the accused number from the shared accusedInfo1 field and use isForInterim
 * to choose between the t_ and tmp_ tables. getPolicePersonnelInfoById calls
 * getPolicePersonnelAddress for each matched row and passes its own open connection.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalvovia.cas.state.offline.bean.TFirAccusedInfo;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.firregistration.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.FirLinkingDto;
import org.jalvovia.cas.state.offline.dto.firregistration.MultipleIdentificationDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * Instance state shared by both accused queries: its accused number, not any method parameter,
	 * fills the first placeholder in each, so it carries across calls on the same DAO instance.
	 */
	TFirAccusedInfo accusedInfo1 = new TFirAccusedInfo();

	/*------------------------------------Accuse details----------------------------------------------*/
	/* 
	 * This method is for get accused identity mark details 
	 */
	public void getOtherIdentityMarksEdit(AccusedDetailsDto accusedDetailsDTO,String firRegNum,boolean  isForInterim ,String seqNum) {
		logger.log(6, " getOtherIdentityMarks(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto, String strFirNo, Map physicalDescMap)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		// Final tables are read by default. Interim mode switches to the tmp_ copy and appends a
		// rec_seq_num filter, which adds the third placeholder bound below, so this flag must
		// drive both the SQL and the binding.
		String tableName = "t_fir_accused_id_marks";
		String record_status = "";
		if (isForInterim) {
			tableName = "tmp_fir_accused_id_marks";
			record_status = " and p.rec_seq_num = ? ";
		} 
		// Each of the six mark columns is left-joined to m_physical_features on both code and
		// language, so a mark whose code has no description row still comes back, with a null
		// name. DISTINCT collapses identical rows.
		String phyQuery = new StringBuilder().append("select distinct p.PLACE_BURNMARK ").append(",p.PLACE_LEUCODERMA")
			.append(",p.PLACE_MOLE ").append(",p.PLACE_SCAR ").append(",p.PLACE_TATTOO")
			.append(",p.PLACE_BLACKMARK ").append(",burnMark.PHYSICAL_FEATURE").append(",leuco.PHYSICAL_FEATURE")
			.append(",mole.PHYSICAL_FEATURE").append(",scar.PHYSICAL_FEATURE").append(",tattoo.PHYSICAL_FEATURE")
			.append(",blackMark.PHYSICAL_FEATURE").append(" ").append(" from ").append(tableName).append(" ").append("p ")
			.append(" left join m_physical_features burnMark on ")
			.append(" burnMark.PHYSICAL_FEATURE_CD=p.PLACE_BURNMARK  ").append("   and ").append(" burnMark.lang_cd=p.lang_cd  ")
			.append(" left join m_physical_features leuco on ").append(" leuco.PHYSICAL_FEATURE_CD=p.PLACE_LEUCODERMA  ")
			.append("   and ").append(" leuco.lang_cd=p.lang_cd  ").append(" left join m_physical_features mole on ")
			.append(" mole.PHYSICAL_FEATURE_CD=p.PLACE_MOLE  ").append("   and ").append(" mole.lang_cd=p.lang_cd  ")
			.append(" left join m_physical_features scar on ").append(" scar.PHYSICAL_FEATURE_CD=p.PLACE_SCAR  ")
			.append("   and ").append(" scar.lang_cd=p.lang_cd  ").append(" left join m_physical_features tattoo on ")
			.append(" tattoo.PHYSICAL_FEATURE_CD=p.PLACE_TATTOO  ").append("   and ").append(" tattoo.lang_cd=p.lang_cd  ")
			.append(" left join m_physical_features blackMark on ").append(" blackMark.PHYSICAL_FEATURE_CD=p.PLACE_BLACKMARK  ")
			.append("   and ").append(" blackMark.lang_cd=p.lang_cd  ").append(" ")
			.append(" where").append(" p.ACCUSED_SRNO = ?")
			.append(" and p.lang_cd=? ").append(record_status).toString();

		try {
			con = this.getConnection();
			psmt = con.prepareStatement(phyQuery);
			// Placeholder 1 is the accused number and placeholder 2 is the logged-in user's
			// language id, which must equal p.lang_cd for a row to match.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			// Only present when the interim filter was appended; binding it otherwise would fail
			// because the statement has just two placeholders.
			if (isForInterim) {
				psmt.setString(3, seqNum);
			}
			rs = psmt.executeQuery();
			while (rs.next()) {
				MultipleIdentificationDto multipleIdentificationDto = new MultipleIdentificationDto();
				// getInt yields 0 for a NULL code, so an absent mark reads as 0.
				multipleIdentificationDto.setBurnMarks(rs.getInt("PLACE_BURNMARK"));
				multipleIdentificationDto.setLeucoderma(rs.getInt("PLACE_LEUCODERMA"));
				multipleIdentificationDto.setMoles(rs.getInt("PLACE_MOLE"));
				multipleIdentificationDto.setScarMarks(rs.getInt("PLACE_SCAR"));
				multipleIdentificationDto.setTattoMarks(rs.getInt("PLACE_TATTOO"));
				multipleIdentificationDto.setBlackMarks(rs.getInt("PLACE_BLACKMARK"));

				// All six description columns are named PHYSICAL_FEATURE, so each is read by its
				// table-alias-qualified label to tell them apart.
				multipleIdentificationDto.setSburnMarks(rs.getString("burnMark.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSleucoderma(rs.getString("leuco.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSmoles(rs.getString("mole.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSscarMarks(rs.getString("scar.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setStattoMarks(rs.getString("tattoo.PHYSICAL_FEATURE"));
				multipleIdentificationDto.setSblackMarks(rs.getString("blackMark.PHYSICAL_FEATURE"));

				// Appends to the list already held by the DTO without clearing it, so a second
				// call adds the same marks again.
				accusedDetailsDTO.getMultipleIdentificationMarkList().add(multipleIdentificationDto);
			}
		} catch (SQLException e) {
			logger.log(3, e);
		} catch (Exception e) {
			logger.log(3, e);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}
	/* 
	 * This method is for get accused address details 
	 */
	public void getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum,boolean  isForInterim ,String seqNum) {
		logger.log(6, " getAccusedAddress(AccusedDetailsDto accusedDetailsDTO, String firRegNum, boolean isForInterim)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String tableName = "t_fir_accused_addresses";
		String record_status = "";
		if (isForInterim) {
			tableName = "tmp_fir_accused_addresses";
			record_status = " and p.rec_seq_num = ? ";
		} 
		// Uses comma joins with WHERE conditions, which behave as inner joins, so an address whose
		// country, state, district or police-station code has no master row in the same language
		// is dropped. Rows come back in address serial order.
		String query = new StringBuilder().append("select p.address_line_1,p.is_perm_addr_same").append(",p.address_line_2")
			.append(", p.ADDRESS_TYPE").append(",p.address_line_3").append(",p.village")
			.append(",p.tehsil").append(",p.pincode").append(",nat.nationality").append(",stat.state")
			.append(",EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRCT_CD) as DISTRICT").append(",pol.ps")
			.append(",p.COUNTRY_CD").append(",p.STATE_CD").append(",p.DISTRCT_CD").append(",p.PS_CD").append(" from ").append(tableName)
			.append(" ").append("p,m_nationality nat,m_state stat,")
			.append("m_district dis,m_police_station pol ").append("where p.accused_srno = ? ").append(" ")
			.append("and p.country_cd=nat.nationality_cd ").append("and nat.lang_cd=p.lang_cd ")
			.append("and p.state_cd=stat.state_cd ").append("and stat.lang_cd=p.lang_cd ")
			.append(" and p.distrct_cd=dis.district_cd ").append("and dis.lang_cd=p.lang_cd ")
			.append("and p.ps_cd = pol.ps_cd ").append("and pol.lang_cd = p.lang_cd ").append("and p.lang_cd = ? ").append(record_status).append(" order by p.FIR_ACC_ADDR_SRNO asc").toString();


		try {
			con = this.getConnection();
			psmt = con.prepareStatement(query);
			// Bound the same way as the identity-mark query: accused number from accusedInfo1, the
			// user's language, then the sequence number only in interim mode.
			psmt.setString(1, accusedInfo1.getAccusedNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (isForInterim) {
				psmt.setString(3, seqNum);
			}
			System.out.println("psmt accussed = " + psmt);
			rs = psmt.executeQuery();
			while (rs.next()) {	
				AddressDto addressDto = new AddressDto();
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("ADDRESS_LINE_2"));
				addressDto.setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));


				// Country code 0 shows the common "select" combo label instead of a nationality
				// name.
				if (rs.getInt("COUNTRY_CD") == 0) {
					addressDto.setCountryName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setCountryName(rs.getString("NATIONALITY"));
				}
				addressDto.setCountryNameId(rs.getInt("COUNTRY_CD"));
				// The state shows the select label when the country is 0, or when the country is
				// 80 and the state is 0. For example, country 80 with state 0 gives the label,
				// while country 5 with state 0 still takes STATE from the join.
				if ((rs.getInt("COUNTRY_CD") == 80 && rs.getInt("STATE_CD") == 0)||rs.getInt("COUNTRY_CD") == 0) {
					addressDto.setStateName(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				} else {
					addressDto.setStateName(rs.getString("STATE"));
				}
				addressDto.setStateId(rs.getInt("STATE_CD"));
				// The district shows the select label only for country 80 with district 0. In
				// every other case the name comes from the EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME
				// function.
				if (rs.getInt("COUNTRY_CD")==80 && rs.getInt("DISTRCT_CD") == 0) {
					addressDto.setDistrictNameItem(CCTNSAPP.getCommonProperties().getProperty("JALVOVIA_SELECT_COMBO"));
				}else {
					addressDto.setDistrictNameItem(rs.getString("DISTRICT"));
				}
				addressDto.setDistrictId(rs.getInt("DISTRCT_CD"));
				addressDto.setPoliceStation(rs.getString("PS"));
				addressDto.setPoliceStationId(rs.getInt("PS_CD"));
				addressDto.setPinCode(rs.getInt("PINCODE"));
				addressDto.setAddressType(rs.getInt("ADDRESS_TYPE"));
				addressDto.setSameForPresent(rs.getString("IS_PERM_ADDR_SAME"));
				// A type 2 row is also stored as the DTO's single address. Because rows arrive in
				// serial order, the last type 2 row is the one kept.
				if (rs.getInt("ADDRESS_TYPE") == 2) {
					accusedDetailsDTO.setAddressDto(addressDto);

				}
				accusedDetailsDTO.getCoreInfoDto().setAddressDtoList(addressDto);
				// Type 1 fills the present-address slot and type 2 the permanent one, with later
				// rows of the same type replacing earlier ones. Other types reach only the lists.
				if (addressDto.getAddressType() == 1 ) {
					accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPresentAddressDto(addressDto);
				} else if (addressDto.getAddressType() == 2) {
					accusedDetailsDTO.getCoreInfoDto().getAddressInformationDto().setPermanentAddressDto(addressDto);
				}
				// Every row is added here whatever its type, so this list keeps all the addresses
				// the single slots overwrite.
				accusedDetailsDTO.getAddressDtoList().add(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		} 
	}
	/*------------------------------------Accuse details end----------------------------------------------*/

	public TPersonInfo getPolicePersonnelInfoById(String officerId) {
		logger.log(6, "Inside getSearchComplainantPersonInfoById(String firRegNum)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		// Fetched once per call; its characters 6 to 9 are later used as the current year, so the
		// display format must put a four-digit year there.
		String databaseDate = JalvoviaFormatUtils.getDateForDisplaywithOutTime(JalvoviaFormatUtils.getDateFromDatabase());
		TPersonInfo personInfo = new TPersonInfo();
		try {
			con = this.getConnection();
			// The subquery turns the staff code into a person code. Relation, marital status and
			// gender names are looked up by scalar subqueries in the person row's language.
			String query = "Select  distinct pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,"
						+ "pi.ALIAS1,pi.ALIAS2, pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,pi.AGE,FN_GET_DATE_INFO(pi.DOB) "
						+ "as DOB," + "pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS," 
						+ "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD "
						+ "And rt.LANG_CD= pi.lang_cd ) as RELATION_TYPE,"
						+ "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD "
						+ "And ms.LANG_CD=pi.lang_cd ) as MARITAL_STATUS,(Select GENDER from m_gender ge "
						+ "where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=pi.lang_cd ) as GENDER, pi.MOBILE_1,pi.MOBILE_2," 
						+ "pi.TELEPHONE,pi.EMAIL,pi.NPR_NUM  " 
						+ "from t_person_info pi "

						+ " where pi.PERSON_CODE = (select mps.PERSON_CODE from m_ps_staff_info mps where mps.PS_STAFF_CD = ? and mps.lang_cd = 99) " 
						+ "and pi.lang_cd = ?";
			
			smt = con.prepareStatement(query);
			smt.setString(1, officerId);
			// The person-row language is fixed at 99, matching the subquery, not the logged-in
			// user's language used by the address helper.
			smt.setInt(2, 99);
			rs = smt.executeQuery();
			// All rows write into the same personInfo, so the last row's values stand, while each
			// iteration appends that person's addresses again.
			while (rs.next()) {
				personInfo.setPersonCd(rs.getString("PERSON_CODE"));
				personInfo.setUidNum(rs.getString("UID_NUM"));
				personInfo.setNPR(rs.getString("NPR_NUM"));
				personInfo.setFirstName(rs.getString("FIRST_NAME"));
				personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
				personInfo.setLastName(rs.getString("LAST_NAME"));
				
				// Only non-null, non-empty aliases are kept. For example, ALIAS1 "Raju" with an
				// empty ALIAS2 gives a one-entry list.
				ArrayList<String> aliasList = new ArrayList<String>();
				if(rs.getString("ALIAS1")!=null&&!"".equalsIgnoreCase(rs.getString("ALIAS1"))){
					aliasList.add(rs.getString("ALIAS1"));
				}
				if(rs.getString("ALIAS2")!=null&&!"".equalsIgnoreCase(rs.getString("ALIAS2"))){
					aliasList.add(rs.getString("ALIAS2"));
				}
				
				personInfo.setAliasList(aliasList);
				
				personInfo.setRelationType(rs.getString("RELATION_TYPE"));
				personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
				personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
				personInfo.setGender(rs.getString("GENDER"));
				personInfo.setAge(rs.getInt("AGE"));
				personInfo.setDob(rs.getDate("DOB"));
				personInfo.setYob(rs.getInt("YOB"));
				personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
				personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
				personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				
				// When an age is recorded but YOB is 0, YOB is derived as the current year minus
				// AGE. For example, year 2000 and AGE 30 give 1970.
				if (rs.getInt("AGE") != 0 && rs.getInt("AGE") != 0) {
					if (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0) {
						String YOB = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE"));
						personInfo.setYob(Integer.parseInt(YOB));
					}
				}
				// This runs after the AGE block and still tests the row's YOB, so when both ages
				// are set it overwrites that result. For example, year 2000 with AGE 30 and
				// AGE_FROM_YRS 28 ends with YOB 1972.
				if (rs.getInt("AGE_FROM_YRS") != 0 && rs.getInt("AGE_FROM_YRS") != 0) {
					if (rs.getInt("YOB") == 0 || rs.getInt("YOB") == 0) {
						String YOB_FROM = String.valueOf(Integer.parseInt(databaseDate.substring(6, 10)) - rs.getInt("AGE_FROM_YRS"));
						personInfo.setYob(Integer.parseInt(YOB_FROM));						
					}
				}
				personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));

				// Both mobiles are copied only when both are non-null and not both zero. A row
				// with 0 and 0, or with either one null, leaves both unset.
				if (rs.getBigDecimal("MOBILE_1") != null && rs.getBigDecimal("MOBILE_2") != null
						&& !(rs.getBigDecimal("MOBILE_1").toString() + "-" + rs.getBigDecimal("MOBILE_2").toString()).equals("0-0")) {
					personInfo.setMob1(rs.getBigDecimal("MOBILE_1").toString());
					personInfo.setMob2(rs.getBigDecimal("MOBILE_2").toString());
				}

				// A telephone stored as "--" is treated as absent.
				if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("--")) {
					personInfo.setTelephone(rs.getString("TELEPHONE"));
				}
				personInfo.setEmail(rs.getString("EMAIL"));
			
				// Passes the open connection so the address query runs on it before this method
				// releases its resources.
				getPolicePersonnelAddress(personInfo, con);
				
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		} 
		return personInfo;
	}
	
	public void getPolicePersonnelAddress(TPersonInfo personInfo, Connection con) {
		logger.log(6, "getIntimationAddress(ArrestSurrenderDetailsDto arrestSurrenderDetailsDto)");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			// Address lines, village and tehsil become empty strings when null. The inner joins on
			// state and district drop addresses without those master rows, while nationality and
			// police station are left joins and may come back null.
			String query = new StringBuilder().append("select distinct t.ADDR_TYPE,ifnull(t.address_line_1,'') as address_line_1")
				.append(",ifnull(t.address_line_2,'') as address_line_2").append(",ifnull(t.address_line_3,'') as address_line_3")
				.append(", ifnull(t.VILLAGE,'') as VILLAGE").append(",ifnull(t.TEHSIL,'') as TEHSIL").append(",n.NATIONALITY")
				.append(",s.STATE")
				.append(",t.IS_PERM_ADDR_SAME, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) as district").append(",ps.PS")
				.append(",t.PINCODE  from t_person_address t left join m_nationality n on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD ")
				.append("inner join m_state s on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD ")
				.append("inner join m_district d on t.DISTRICT_CD=d.District_CD and  t.LANG_CD=d.LANG_CD ")
				.append("left join m_police_station ps on t.PS_CD=ps.PS_CD and  t.LANG_CD=ps.LANG_CD ")
				.append("where t.PERSON_CODE=?").append(" and")
				.append(" t.LANG_CD = ? ").toString();

			psmt = con.prepareStatement(query);
			psmt.setString(1, personInfo.getPersonCd());
			// Unlike the person query, the language here comes from the logged-in user and is
			// bound as a string.
			psmt.setString(2, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			rs = psmt.executeQuery();
			while (rs.next()) {
				AddressDto addressDto = new AddressDto();
				
				// ADDR_TYPE is parsed with Integer.parseInt, so a null or non-numeric value
				// throws; the exception is caught below and ends the loop.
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
				
				// "Y" sets true and "N" sets false; any other value leaves the DTO's default in
				// place.
				if ("Y".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(true);
				} else if ("N".equals(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setIsSameForPermanent(false);
				}
				
				// A null PINCODE leaves the pin unset instead of failing the parse.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs.getString("PINCODE")));
				}
				personInfo.getAddressList().add(addressDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		} 
	}

public List<FirLinkingDto> getFirLinkingInterimSaveDetails(String firNum, FirBaseDto firBaseDto) {
		
		logger.log(6, "Inside getFirLinkingInterimSaveDetails(String firNum,FirBaseDto firBaseDto)");
		List<FirLinkingDto> firLinkingDtoList = new ArrayList<FirLinkingDto>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// The join keeps only rows whose rec_seq_num equals the highest audit-trail sequence
			// for this FIR with reg_type_cd 1. The WHERE clause also requires the DTO's temporary
			// sequence number, so rows come back only when the two agree.
			String Sql = "Select ft.FIR_LINKED_TO,fl.FIR_REG_NUM,fl.OTHER_CASE_TYPE_CD,fl.OTHER_CASE_NUM," 
			+ "DATE_FORMAT(fl.OTHER_CASE_REG_DT,'%d/%m/%Y') as REG_DATE " 
			+ "from tmp_fir_link_other_case fl " 
			+ "left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=fl.OTHER_CASE_TYPE_CD and ft.lang_cd=fl.lang_cd " 

			+ " join h_interim_save_audit_trail hi on hi.rec_seq_num = fl.rec_seq_num" + " and fl.fir_reg_num = hi.reg_num and hi.lang_cd = fl.lang_cd "  
			+ " and hi.rec_seq_num = (select max(h2.rec_seq_num) from h_interim_save_audit_trail h2 where h2.reg_num = ? and h2.reg_type_cd = 1) "  

			+ "where fl.LANG_CD= ? and fl.rec_seq_num = ? and hi.reg_type_cd = 1 and fl.FIR_REG_NUM = ?";
			// Bound as a string, so it compares as text against rec_seq_num.
			String tempSequenceNumber = String.valueOf(firBaseDto.getTempSequenceNumber());

			con = getConnection();
			smt = con.prepareStatement(Sql);
			// The FIR number fills placeholder 1 in the max-sequence subquery and placeholder 4 in
			// the WHERE clause. Placeholders 2 and 3 are the user's language and the sequence
			// number.
			smt.setString(1, firNum);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			smt.setString(3, tempSequenceNumber);
			smt.setString(4, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				FirLinkingDto firLinkingDto = new FirLinkingDto();
				firLinkingDto.setRegNum(rs.getString("OTHER_CASE_NUM"));
				firLinkingDto.setOtherCaseTypeCD(rs.getString("OTHER_CASE_TYPE_CD"));
				firLinkingDto.setRegDate(rs.getString("REG_DATE"));
				firLinkingDto.setRegistrationType(rs.getString("FIR_LINKED_TO"));

				// Each link is marked as coming from an interim save.
				firLinkingDto.setIsFirLinkingFromInterimSave(true);
				firLinkingDtoList.add(firLinkingDto);
			}
		} catch (Exception er) {
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return firLinkingDtoList;
	}

}
