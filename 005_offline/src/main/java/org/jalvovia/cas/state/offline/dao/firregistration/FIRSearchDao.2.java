/*
 * Loads the saved details of an FIR from the database and turns each result row into a bean:
 * major/minor heads, the place of occurrence and complainant persons. The occurrence search reads
 * the final t_ tables by FIR number. The other two interim methods read tmp_ tables by language,
 * the temporary sequence number held in FirBaseDto, and the FIR number. Every method builds its
 * own SQL, binds parameters in placeholder order and adds one bean per row to a list created
 * before the query. When an SQL error is caught, it is logged and whatever was collected so far is
 * returned, so callers get an empty or partial list instead of an exception.
 */
package org.jalvovia.cas.state.offline.dao.firregistration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.bean.TPersonInfo;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.dto.firregistration.OccurenceDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

// Runs database searches for FIR records (major/minor heads, occurrence places and
// complainant persons) and maps the rows into beans.
public class FIRSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	/**
	 * One logger shared by every instance; each method logs its entry and any caught exception
	 * through it.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * For search FIR
	 * 
	 * @param firNum
	 * @param firBaseDto
	 * @return List<TFirMajorMinorHeads>
	 */

	public List<TFirMajorMinorHeads> getSearchMajorMinerInterinSaveHeadById(
			String firNum, FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getSearchMajorMinerHeadById(String firRegNum)");

		// Inner joins to the major and minor head masters, all matched on the same language code,
		// so an interim head with no master row in the user's language is left out. Placeholders
		// are bound in the order language, record sequence number, FIR number.
		String Sql = "Select mah.MAJOR_HEAD,mih.MINOR_HEAD,mmh.major_head_code,mmh.minor_head_cd from tmp_fir_major_minor_heads mmh,m_major_head mah,m_minor_head mih "
				+ " where "
				+ " mmh.MAJOR_HEAD_CODE=mah.MAJOR_HEAD_CODE "
				+ " And mmh.MINOR_HEAD_CD=mih.MINOR_HEAD_CD "
				+ " And mah.LANG_CD= mmh.LANG_CD and  mah.LANG_CD= mih.LANG_CD And mmh.LANG_CD=?"
				+ " and mmh.rec_seq_num = ?"
				+ " and mmh.FIR_REG_NUM = ? ";

		// Created before the try so the method returns an empty list, never null, when nothing
		// matches or the query fails.
		List<TFirMajorMinorHeads> majorHeadList = new ArrayList<TFirMajorMinorHeads>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(Sql);
			// The language comes from the static logged-in user held by CCTNSAPP, not from a
			// parameter. It is bound as a string even though it is read as a number.
			smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			// The temporary sequence number selects which interim save of this FIR is read.
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin = new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				// getInt turns a NULL code into 0, so a missing code reaches the bean as 0.
				majormin.setMajorHeadCd(rs.getInt("major_head_code"));
				majormin.setMinorHeadCd(rs.getInt("minor_head_cd"));
				majorHeadList.add(majormin);
			}
		} catch (Exception er) {
			// Catches Exception, not just SQLException, so runtime errors inside the loop are also
			// logged and the partial list is returned.
			logger.log(3, er);
		} finally {
			try {
				// In JDBC, closing the statement also closes the ResultSet it produced.
				smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}

		return majorHeadList;
	}

	
	/**
	 * For serach FIR
	 * 
	 * @param firRegNum
	 * @param loginDto
	 * @return list
	 */

	public List<OccurenceDto> getSearchOccuranceById(String firRegNum,
			LoggedInUserDto loginDto) {

		logger.log(6,
				"Inside getSearchOccuranceById(String firRegNum) ");

		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		OccurenceDto occurancePlace;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			// Left joins keep the occurrence row even when the outside police station, direction,
			// state, district, linked case type or beat code has no master row; those name columns
			// then come back NULL. IFNULL turns a missing delay reason into a single space, not
			// NULL. FROM_DT and TO_DT are selected twice with identical expressions, so reading
			// them by label gives the same value either way. Placeholders: FIR number, then
			// language.
			String sql = "Select   ft.FIR_LINKED_TO,beat.BEAT_NAME,op.OTHER_CASE_NUM,op.IS_ORGANISED_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,op.IS_OCC_DT_KNOWN,FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) "
					+ "As PS_RECV_INFORM_DT ,FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3, FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT,"
					+ "op.PINCODE,   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,ps.PS_CD,state.STATE,state.STATE_CD,dist.DISTRICT,dist.DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL "
					+ ""
					+ "from t_fir_occurance_place op "
					+ "left join m_police_station ps "
					+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD "
					+ " left join m_directions direction "
					+ "     on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD "
					+ "left join m_state state "
					+ "     on state.STATE_CD=op.OUTSIDE_STATE_CD "
					+ "     And state.LANG_CD= op.LANG_CD "
					+ "left join m_district dist "
					+ "      on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD "
					+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd "
					+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd "
					+ " where " + " op.FIR_REG_NUM=? and op.LANG_CD=?";

			Connection con = null;
			con = getConnection();

			smt = con.prepareStatement(sql);
			smt.setString(1, firRegNum);
			// Unlike the interim searches, the language here comes from the passed loginDto and is
			// bound as an int.
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();

				occurancePlace.setOutSidePSOrganizedCrime(rs
						.getString("IS_ORGANISED_CRIME"));
				
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(rs.getString("CITY"));
				 occurancePlace.getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				 // getInt returns 0 for a NULL pincode, so a missing pincode is stored as 0.
				 occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				 // STATE_CD is the joined master column, so it is NULL (read as 0) when no state
				 // matched. Example: an OUTSIDE_STATE_CD with no m_state row in this language
				 // gives 0, and the state name stays unset.
				 if(rs.getInt("STATE_CD")!=0){
				 occurancePlace.getAddressDto().setStateName(rs.getString("STATE"));
				 }
				 // District and police station names are copied without a check and may be NULL
				 // when their left joins found nothing.
				 occurancePlace.getAddressDto().setDistrict(rs.getString("DISTRICT"));
				 occurancePlace.getAddressDto().setPoliceStation(rs.getString("PS"));
				 occurancePlace.setDistancefromPs(rs.getString("DISTANCE_FROM_PS"));
				 occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				 occurancePlace.setRegistrationByPolice(rs.getString("DELAY_REASON_POLICE"));
				 occurancePlace.setRegistrationByComplainant(rs.getString("DELAY_REASON_COMPL"));
				 occurancePlace.setInformationReceivedAtPsDateTime(rs
							.getString("PS_RECV_INFORM_DT"));
				 occurancePlace.setLinkToOtherCaseNum(rs.getString("OTHER_CASE_NUM"));
				 occurancePlace.setLinkedToOtherCaseType(rs.getString("FIR_LINKED_TO"));
				 occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePalceList.add(occurancePlace);

			}
		} catch (SQLException ex) {
			// Only SQLException is caught, so a runtime error such as a null loginDto reaches the
			// caller.
			logger.log(3, ex);
		}
		return occurancePalceList;
	}

	
	/**
	 * For search FIR Interim Occurrence
	 * 
	 * @param firNum
	 * @param firBaseDto
	 * @return List<OccurenceDto>
	 */
	
	public List<OccurenceDto> getSearchOccuranceInterinSaveById(String firNum,
			FirBaseDto firBaseDto) {
		logger.log(6,
				"Inside getSearchOccuranceById(String firRegNum) ");

		List<OccurenceDto> occurancePalceList = new ArrayList<OccurenceDto>();
		OccurenceDto occurancePlace;
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			// Same shape as the final-table query, but it reads tmp_fir_occurance_place. It also
			// selects the raw codes (outside PS, state and district codes, direction, other case
			// type, beat code) so the beans carry ids as well as names. Placeholders: language,
			// record sequence number, FIR number.
			String sql = "Select   ft.FIR_LINKED_TO,beat.BEAT_NAME,op.occ_beat_cd,op.IS_ORGANISED_CRIME,op.CITY,op.TEHSIL,op.DIRECTION_FROM_PS,op.IS_OCC_DT_KNOWN,"
					+ "FN_GET_DATE_INFO(op.PS_RECV_INFORM_DT) "
					+ "As PS_RECV_INFORM_DT ,FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT , op.LOCALITY,"
					+ "op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3, FN_GET_DATE_INFO(op.FROM_DT) As FROM_DT,FN_GET_DATE_INFO(op.TO_DT) As TO_DT,"
					+ "op.PINCODE,   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,op.OUTSIDE_PS_CD,state.STATE,op.OUTSIDE_STATE_CD,dist.DISTRICT,op.OUTSIDE_DISTRICT_CD ,IFNULL(op.DELAY_REASON_POLICE,' ') as DELAY_REASON_POLICE,IFNULL(op.DELAY_REASON_COMPL,' ') as DELAY_REASON_COMPL,op.OTHER_CASE_TYPE_CD,op.OTHER_CASE_NUM "
					+ ""
					+ "from tmp_fir_occurance_place op "
					+ "left join m_police_station ps  "
					+ " on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD "
					+ " left join m_directions direction "
					+ " on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD "
					+ "left join m_state state "
					+ "      on state.STATE_CD=op.OUTSIDE_STATE_CD "
					+ "      And state.LANG_CD= op.LANG_CD "
					+ " left join m_fir_linked_to ft on ft.FIR_LINKED_TO_CD=op.OTHER_CASE_TYPE_CD  and ft.lang_cd=op.lang_cd "
					+ " left join m_district dist "
					+ "       on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD  "
					+ " left join m_ps_beat beat on beat.beat_cd = op.occ_beat_cd and beat.lang_cd = op.lang_cd "
					+ "where op.LANG_CD=?"
					+ " and op.rec_seq_num = ?"
					+ " and op.FIR_REG_NUM = ?";

			con = getConnection();
			smt = con.prepareStatement(sql);
			// Language and sequence number are bound as strings, the same way as in the interim
			// heads search.
			smt.setString(1, String.valueOf(CCTNSAPP.getLoggedInUserDto().getLanguageId()));
			smt.setString(2, String.valueOf(firBaseDto.getTempSequenceNumber()));
			smt.setString(3, firNum);

			rs = smt.executeQuery();
			while (rs.next()) {
				occurancePlace = new OccurenceDto();
				occurancePlace.setOutSidePSOrganizedCrime(rs
						.getString("IS_ORGANISED_CRIME"));
				occurancePlace.setOccurenceFromDateTime(rs.getString("FROM_DT"));
				occurancePlace.setOccurenceToDateTime(rs.getString("TO_DT"));
				occurancePlace.setIsOccTimeKnown(rs.getString("IS_OCC_DT_KNOWN"));
				occurancePlace.getAddressDto().setHouseNumber(
						rs.getString("ADDRESS_LINE_1"));
				occurancePlace.getAddressDto().setStreetName(
						rs.getString("ADDRESS_LINE_2"));
				occurancePlace.getAddressDto().setColonyLocalityArea(
						rs.getString("ADDRESS_LINE_3"));
				occurancePlace.getAddressDto().setVillageTownCity(
						rs.getString("CITY"));
				occurancePlace.getAddressDto().setTehsilBlockMandal(
						rs.getString("TEHSIL"));
				occurancePlace.getAddressDto().setPinCode(rs.getInt("PINCODE"));
				
				// The address state name is set without a check, possibly to NULL. The separate
				// outside-state name further down is set only when a state code exists.
				occurancePlace.getAddressDto().setStateName(
						rs.getString("STATE"));
				// The ids come from the occurrence row itself, not from the masters, so a code is
				// kept even when its master has no name in this language. A NULL code reads as 0.
				occurancePlace.getAddressDto().setStateId(rs.getInt("OUTSIDE_STATE_CD"));
				occurancePlace.getAddressDto().setDistrict(
						rs.getString("DISTRICT"));
				occurancePlace.getAddressDto().setDistrictId(rs.getInt("OUTSIDE_DISTRICT_CD"));
				occurancePlace.getAddressDto().setPoliceStation(
						rs.getString("PS"));
				occurancePlace.getAddressDto().setPoliceStationId(rs.getInt("OUTSIDE_PS_CD"));
				// OUTSIDE_STATE_CD is 0 both when it is NULL and when it is stored as 0. In either
				// case setOutsideStateName is skipped.
				if (rs.getInt("OUTSIDE_STATE_CD") != 0) {
					occurancePlace.setOutsideStateName(rs.getString("STATE"));
				}
				occurancePlace
						.setOutSideLimitDistrict(rs.getString("DISTRICT"));
				occurancePlace.setOutSideLimitPoliceStation(rs.getString("PS"));
				occurancePlace.setDistancefromPs(rs
						.getString("DISTANCE_FROM_PS"));
				occurancePlace.setDirectionsFromPs(rs.getString("DIRECTION"));
				// The numeric direction code is kept next to the direction text read from the
				// directions master.
				occurancePlace.setDirectionsFromPsId(rs.getInt("DIRECTION_FROM_PS"));
				occurancePlace.setRegistrationByPolice(rs
						.getString("DELAY_REASON_POLICE"));
				occurancePlace.setRegistrationByComplainant(rs
						.getString("DELAY_REASON_COMPL"));
				occurancePlace.setInformationReceivedAtPsDateTime(rs
							.getString("PS_RECV_INFORM_DT"));
				// The other case type code is read as a string here, while the beat code below is
				// read as an int.
				occurancePlace.setLinkToOtherCaseTypeCd(rs
						.getString("OTHER_CASE_TYPE_CD"));
				occurancePlace.setLinkToOtherCaseNum(rs
						.getString("OTHER_CASE_NUM"));
				occurancePlace.setLinkedToOtherCaseType(rs
						.getString("FIR_LINKED_TO"));
				occurancePlace.setBeatName(rs.getString("BEAT_NAME"));
				occurancePlace.setBeatNumber(rs.getInt("occ_beat_cd"));
				occurancePalceList.add(occurancePlace);

			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		}
		return occurancePalceList;
	}
	/**
	 * For search FIR Complainent person 
	 * @param firRegNum
	 * @param loginDto
	 * @return List<TPersonInfo>
	 */

	public List<TPersonInfo> getSearchComplainantPersonInfoById(String firRegNum
		,LoggedInUserDto loginDto) {
		logger.log(6,
				"Inside getSearchComplainantPersonInfoById(String firRegNum)");
		TPersonInfo personInfo;
		String query;
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		List<TPersonInfo> searchListValue =new ArrayList<TPersonInfo>();
		
		try {
			con = getConnection();
			 // Complainant rows are matched to persons by PERSON_CODE. DISTINCT drops repeated
			 // identical rows, for example the same person linked to the FIR twice. Relation type,
			 // marital status and gender are scalar subqueries, so a missing master entry gives
			 // NULL without dropping the person.
			 query = "Select  distinct pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME,pi.ALIAS1,pi.ALIAS2,pi.PERSON_CODE,pi.RELATIVE_NAME,pi.RELATIVE_ALIAS,"
					+ "pi.AGE,FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS,"
					+ "(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= ? ) as RELATION_TYPE,"
					+ "(Select MARITAL_STATUS from m_marital_status ms where ms.MARITAL_STATUS_CD=pi.MARITAL_STATUS_CD And ms.LANG_CD=? ) as MARITAL_STATUS,"
					+ "(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=? ) as GENDER, pi.MOBILE_1,pi.MOBILE_2,"
					+ "pi.TELEPHONE,pi.EMAIL  from t_fir_complainant_info com,t_person_info pi "
					+ " where com.FIR_REG_NUM=? And com.PERSON_CODE=pi.PERSON_CODE";
			
			smt = con.prepareStatement(query);
			// The same language id is bound three times, once for each lookup subquery in the
			// order they appear, and the FIR number goes last as parameter 4.
			smt.setInt(1, loginDto.getLanguageId());
			smt.setInt(2, loginDto.getLanguageId());
			smt.setInt(3, loginDto.getLanguageId());
			smt.setString(4, firRegNum);
			rs = smt.executeQuery();
			
			while (rs.next()) {
				personInfo = new TPersonInfo();
				personInfo.setUidNum(rs.getString("UID_NUM"));
	
				personInfo.setFirstName(rs.getString("FIRST_NAME"));
				personInfo.setMiddleName(rs.getString("MIDDLE_NAME"));
				personInfo.setLastName(rs.getString("LAST_NAME"));
				personInfo.setAlias1(rs.getString("ALIAS1"));
				personInfo.setAlias2(rs.getString("ALIAS2"));
				personInfo.setRelationType(rs.getString("RELATION_TYPE"));
				personInfo.setRelativeName(rs.getString("RELATIVE_NAME"));
				personInfo.setRelativeAlias(rs.getString("RELATIVE_ALIAS"));
				personInfo.setGender(rs.getString("GENDER"));

				// getInt maps NULL to 0, so for AGE and the other age fields below, a NULL and a
				// stored 0 both leave the bean's field untouched.
				if (rs.getInt("AGE") != 0) {
					personInfo.setAge(rs.getInt("AGE"));
				}
				// DOB is the aliased output of FN_GET_DATE_INFO read through getDate, and it is
				// set only when that read is not null.
				if (rs.getDate("DOB") != null) {
					personInfo.setDob(rs.getDate("DOB"));
				}
				if (rs.getInt("YOB") != 0) {
					personInfo.setYob(rs.getInt("YOB"));
				}
				if (rs.getInt("AGE_FROM_YRS") != 0) {
					personInfo.setAgeFromYrs(rs.getInt("AGE_FROM_YRS"));
				}
				if (rs.getInt("AGE_TO_YRS") != 0) {
					personInfo.setAgeToYrs(rs.getInt("AGE_TO_YRS"));
				}
				if (rs.getInt("AGE_MONTHS") != 0) {
					personInfo.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				}

				personInfo.setMaritalStatus(rs.getString("MARITAL_STATUS"));
				// A NULL or the text "0" becomes an empty string, so a stored "0" displays as
				// blank. MOBILE_2 goes to setMobile and MOBILE_1 to setComplaintMobile1.
				if (rs.getString("MOBILE_2") != null && !rs.getString("MOBILE_2").equals("0")) {
					personInfo.setMobile(rs.getString("MOBILE_2"));
				} else {
					personInfo.setMobile("");
				}
				if (rs.getString("MOBILE_1") != null && !rs.getString("MOBILE_1").equals("0")) {
					personInfo.setComplaintMobile1(rs.getString("MOBILE_1"));
				} else {
					personInfo.setComplaintMobile1("");
				}
				if (rs.getString("TELEPHONE") != null && !rs.getString("TELEPHONE").equals("0")) {
					personInfo.setTelephone(rs.getString("TELEPHONE"));
				} else {
					personInfo.setTelephone("");
				}
				// After the email, the alias list is filled by the inherited getMultipleAlias. It
				// gets the open connection, this row's PERSON_CODE and the table name
				// t_person_alias, and runs while this result set is still open, so every person
				// row adds one more lookup.
				personInfo.setEmail(rs.getString("EMAIL"));
				// set aliaslist
					personInfo.setAliasList(getMultipleAlias(null, con,
							rs.getString("PERSON_CODE"), "t_person_alias"));
					searchListValue.add(personInfo);
			}
		} catch (SQLException ex) {
			// Only SQLException is caught, so runtime errors propagate after the finally block has
			// run.
			logger.log(3, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		// Holds one bean per distinct complainant row, or the rows read before a failure.
		return searchListValue;
	}

	
	
}
