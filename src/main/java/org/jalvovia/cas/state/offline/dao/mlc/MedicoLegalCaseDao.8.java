/*
 * Reads records linked to an FIR through JDBC and copies them into MLCBaseDto objects: victims,
 * the complainant and the place of occurrence. Each method gets a connection from the base class,
 * binds the FIR registration number and the logged-in user's language id, and walks the result
 * set. It then releases the connection, result set and statement in a finally block. The victim
 * method builds a new DTO per row. The complainant method fills the DTO passed in. Both append to
 * a list the caller supplies. The occurrence method fills and returns the DTO it was given.
 * Failures are printed and logged, not rethrown, so callers get partial or empty results.
 */
package org.jalvovia.cas.state.offline.dao.mlc;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.dto.mlc.MLCBaseDto;

/**
 * Inherits getConnection and releaseJDBCResources from JalvoviaBaseDao, and every method here uses
 * that pair.
 */
public class MedicoLegalCaseDao extends JalvoviaBaseDao {

	/**
	 * Each method logs at level 6 when it starts and at level 3 with any exception it catches.
	 */
	private JalvoviaLogger logger = JalvoviaLogger.getInstance(MedicoLegalCaseDao.class.getName());

	// Fetches the victim / injured person details linked to the FIR.
	public void getVictimInfo(MLCBaseDto mlcBaseDto, String firRegNum, LoggedInUserDto loginDto, ResourceBundle resourceBundle, List<MLCBaseDto> accusedIfoList) {
		logger.log(6,"Inside getSearchAccusedInfoById(String firRegNum)");
		ResultSet ls=null;
		Connection con=null;
		PreparedStatement psmt=null;
		// Left joins from t_fir_victim_info keep a victim row even when the person, address or
		// lookup rows are missing; those columns then come back null. Only ADDR_TYPE '1' addresses
		// are joined, and each lookup is matched on the language of the person or address row. The
		// WHERE clause keeps victims whose IS_VICTIM_KNOWN is 'Y', null or blank. GROUP BY
		// person_code reduces rows repeated by join matches to one per person.
		String sql = "select  p.person_code,IFNULL(p.FIRST_NAME,'') as FIRST_NAME,IFNULL(p.MIDDLE_NAME,'') as MIDDLE_NAME , " + 
				"IFNULL(p.LAST_NAME,'') as LAST_NAME , IFNULL(r.RELATION_TYPE,'') as RELATION_TYPE," + 
				"IFNULL(p.RELATIVE_NAME,'') as RELATIVE_NAME, p.AGE,gen.GENDER,p.UID_NUM,p.STATE_CD, FN_GET_DATE_INFO(p.DOB) as  DOB," + 
				"mm.NATIONALITY, p.YOB,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.AGE_MONTHS, a.address_line_1,a.address_line_2,  a.address_line_3," + 
				"a.village,a.tehsil,ps.PS,state.STATE,dist.DISTRICT,a.PINCODE,na.nationality, v.IS_VICTIM_KNOWN  from t_fir_victim_info v left join "
				+ "  t_person_info p  on p.PERSON_CODE=v.PERSON_CODE left join  t_person_address a on a.PERSON_CODE=v.PERSON_CODE And a.ADDR_TYPE='1' left join "
				+ "   m_relation_type r  on r.relation_type_cd=p.relation_type_cd and r.lang_cd=p.lang_cd LEFT JOIN m_gender gen ON  gen.GENDER_CD = p.GENDER_CD and gen.LANG_CD=p.LANG_CD left join m_nationality mm on mm.nationality_cd = p.nationality_cd and mm.lang_cd = p.lang_Cd left join m_police_station ps on ps.PS_CD=a.PS_CD "
				+ "  And ps.LANG_CD=a.LANG_CD left join m_nationality na on na.nationality_cd=a.country_cd and na.lang_cd=a.lang_cd left join m_state state on state.STATE_CD=a.STATE_CD And state.LANG_CD=a.LANG_CD left join m_district dist on dist.DISTRICT_CD=a.DISTRICT_CD And dist.LANG_CD=a.LANG_CD where  v.fir_reg_num =? and v.LANG_CD=? and (IFNULL(IS_VICTIM_KNOWN,'Y')='Y' or IS_VICTIM_KNOWN = '') group by p.person_code";
		try {
			con=getConnection();
			psmt = con.prepareStatement(sql);
			// Placeholder 1 is the FIR number and placeholder 2 is the user's language id; this
			// order must match the SQL.
			psmt.setString(1, firRegNum);
			psmt.setInt(2, loginDto.getLanguageId());
			ls=psmt.executeQuery();

			while(ls.next()) {
				// A fresh DTO per row, so each victim becomes its own entry in the caller's list.
				MLCBaseDto mlcBaseDtoNew = new MLCBaseDto();
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(ls.getString("FIRST_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(ls.getString("UID_NUM"));

				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(ls.getString("MIDDLE_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(ls.getString("LAST_NAME"));
				// The name parts are IFNULL'ed to '' in the query, so a missing middle name leaves
				// two spaces: "Asha", '' and "Rao" give "Asha  Rao".
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFullName(ls.getString("first_name")+" "+ls.getString("MIDDLE_NAME")+" "+ls.getString("Last_name"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(ls.getString("RELATION_TYPE"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(ls.getString("RELATIVE_NAME"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(ls.getDate("DOB"));
				// ResultSet.getInt returns 0 for SQL NULL, so unknown ages, years and months
				// arrive as 0 rather than null.
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(ls.getInt("AGE"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(ls.getInt("YOB"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(ls.getInt("AGE_FROM_YRS"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(ls.getInt("AGE_TO_YRS"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(ls.getInt("AGE_MONTHS"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(ls.getString("GENDER"));
				// The select list has two columns named NATIONALITY, mm's and then na's. JDBC
				// returns the first match for a label, so this reads the person's nationality from
				// mm.
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(ls.getString("NATIONALITY"));

				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(ls.getString("address_line_1"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(ls.getString("address_line_2"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(ls.getString("address_line_3"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(ls.getString("village"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(ls.getString("tehsil"));
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(ls.getString("na.nationality"));
				// getInt maps a null STATE_CD to 0. The state name is therefore copied only when
				// the address has a real state code; otherwise the DTO keeps whatever it held.
				if(ls.getInt("STATE_CD")!=0){
					mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(ls.getString("STATE"));
				}
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(ls.getString("DISTRICT"));
				// The police station is copied only when present and when it is not the
				// placeholder text DEFAULT_VALUE, compared case-insensitively.
				if(ls.getString("PS")!=null && !ls.getString("PS").equalsIgnoreCase("DEFAULT_VALUE")){
					mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(ls.getString("PS"));
				}
				// A null PINCODE is read as 0.
				mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(ls.getInt("PINCODE"));
				// Passes the injured person's address object to the injurer details as well.
				mlcBaseDtoNew.getInjurerDetailsDto().setInjurerDetailsAddressDto(mlcBaseDtoNew.getInjuredInformationDto().getCoreInfoDto().getAddressDto());
				// ResourceBundle.getString throws MissingResourceException if the FIR_Victim_Known
				// key is absent. The catch below absorbs it, and this row is not added.
				mlcBaseDtoNew.setNameKnUn(resourceBundle.getString("FIR_Victim_Known"));
				// Rows appended before a failure stay in the caller's list.
				accusedIfoList.add(mlcBaseDtoNew);
			}
		} catch (Exception er) {
			er.printStackTrace();

			// The exception is swallowed after logging, so the caller cannot tell an error from an
			// FIR with no victims.
			logger.log(3, er);
		} finally {
			// Runs on both success and failure, so the connection is returned even when the query
			// or mapping throws.
			releaseJDBCResources(con, ls, psmt);
		}
		return ;
	}

	// Fetches the complainant details linked to the FIR.
	public void getComplaintInfo(MLCBaseDto mlcBaseDto, String firRegNum, LoggedInUserDto loginDto, ResourceBundle resourceBundle, List<MLCBaseDto> accusedIfoList) {
		logger.log(6,"Inside getSearchAccusedInfoById(String firRegNum)");
		ResultSet ls=null;
		Connection con=null;
		PreparedStatement psmt=null;
		// Comma joins act as inner joins here. A complainant lacking a type-1 address with a
		// matching country, state and district in the same language yields no row at all. The
		// police station, relation, person nationality and gender are fetched by correlated
		// subqueries that use the bound language id. LIMIT 1 caps the result at one complainant.
		String sql ="select  distinct pi.PERSON_CODE,pi.UID_NUM,pi.FIRST_NAME,pi.MIDDLE_NAME,pi.LAST_NAME, pi.RELATIVE_NAME,pi.AGE," + 
				"FN_GET_DATE_INFO(pi.DOB) as DOB,pi.YOB,pi.AGE_FROM_YRS,pi.AGE_TO_YRS,pi.AGE_MONTHS, pa.ADDRESS_LINE_1,pa.ADDRESS_LINE_2,pa.ADDRESS_LINE_3,pa.IS_PERM_ADDR_SAME, " + 
				"pa.VILLAGE,pa.TEHSIL,na.NATIONALITY,st.STATE,pa.STATE_CD, di.DISTRICT,pa.PINCODE,pa.ADDR_TYPE,pa.is_perm_Addr_same, " + 
				"(Select PS from m_police_station ps where ps.PS_CD=pa.PS_CD And ps.LANG_CD=? ) as PS, " + 
				"(Select RELATION_TYPE from m_relation_type rt where rt.RELATION_TYPE_CD=pi.RELATION_TYPE_CD And rt.LANG_CD= ? ) as RELATION_TYPE, " + 
				"(Select NATIONALITY from m_nationality ms where ms.nationality_cd=pi.nationality_cd And ms.LANG_CD=? ) as PERSON_NATIONALITY, " + 
				"(Select GENDER from m_gender ge where ge.GENDER_CD=pi.GENDER_CD And ge.LANG_CD=? ) as GENDER " + 
				"from t_fir_complainant_info com,t_person_info pi,t_person_address pa,m_nationality na,m_district di,m_state st " + 
				"where com.FIR_REG_NUM=?  And com.PERSON_CODE=pi.PERSON_CODE And com.PERSON_CODE=pa.PERSON_CODE " + 
				"And pa.COUNTRY_CD=na.NATIONALITY_CD And pa.STATE_CD=st.STATE_CD And pa.DISTRICT_CD=di.DISTRICT_CD " + 
				"And pa.LANG_CD=  com.LANG_CD And na.LANG_CD= di.LANG_CD And st.LANG_CD= na.LANG_CD and st.LANG_CD=com.LANG_CD " + 
				" and pa.LANG_CD=? And pa.ADDR_TYPE=1 limit 1";

		try {
			con=getConnection();
			psmt = con.prepareStatement(sql);

			// Parameters follow placeholder order: the four subquery language ids, then the FIR
			// number (5), then the address language (6).
			psmt.setInt(1, loginDto.getLanguageId());
			psmt.setInt(2, loginDto.getLanguageId());
			psmt.setInt(3, loginDto.getLanguageId());
			psmt.setInt(4, loginDto.getLanguageId());
			psmt.setString(5, firRegNum);
			psmt.setInt(6, loginDto.getLanguageId());

			ls=psmt.executeQuery();
			// LIMIT 1 allows at most one pass. It writes into the caller's mlcBaseDto instead of a
			// new object, so earlier contents are overwritten.
			while(ls.next()) {
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFirstName(ls.getString("FIRST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setUID(ls.getString("UID_NUM"));

				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setMiddleName(ls.getString("MIDDLE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setLastName(ls.getString("LAST_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setFullName(ls.getString("first_name")+" "+ls.getString("MIDDLE_NAME")+" "+ls.getString("Last_name"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelationType(ls.getString("RELATION_TYPE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setRelativeName(ls.getString("RELATIVE_NAME"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setDateOfBirth(ls.getDate("DOB"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAge(ls.getInt("AGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setYearOfBirth(ls.getInt("YOB"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeFrom(ls.getInt("AGE_FROM_YRS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeTo(ls.getInt("AGE_TO_YRS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setAgeInMonths(ls.getInt("AGE_MONTHS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setGender(ls.getString("GENDER"));
				// The person's nationality comes from the PERSON_NATIONALITY subquery, while
				// NATIONALITY is na.NATIONALITY from the address country.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getPersonalInfoDto().setNationality(ls.getString("PERSON_NATIONALITY"));

				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setHouseNumber(ls.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStreetName(ls.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(ls.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setVillageTownCity(ls.getString("VILLAGE"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(ls.getString("TEHSIL"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setCountryName(ls.getString("NATIONALITY"));
				// As in the victim mapping, the state name is copied only for a nonzero state
				// code.
				if(ls.getInt("STATE_CD")!=0){
					mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setStateName(ls.getString("STATE"));
				}
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setDistrict(ls.getString("DISTRICT"));
				// Unlike the victim mapping, the police station is copied as returned, with no
				// DEFAULT_VALUE check.
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPoliceStation(ls.getString("PS"));
				mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto().setPinCode(ls.getInt("PINCODE"));
				mlcBaseDto.getInjurerDetailsDto().setInjurerDetailsAddressDto(mlcBaseDto.getInjuredInformationDto().getCoreInfoDto().getAddressDto());
				mlcBaseDto.setNameKnUn(resourceBundle.getString("FIR_Complaint"));
				// The list entry is the same object as the mlcBaseDto argument, so later changes
				// through either reference show in both.
				accusedIfoList.add(mlcBaseDto);
			}
		} catch (Exception er) {
			er.printStackTrace();

			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, ls, psmt);
		}
		return ;
	}

	// Fetches place-of-occurrence details for the given FIR.
	public MLCBaseDto getOccuranceDetailFromFir(MLCBaseDto mlcBaseDto, LoggedInUserDto loginDto) {
		logger.log(6,"Inside getSearchOccuranceById(String firRegNum) ");
        PreparedStatement smt = null;
        Connection con = null;
        ResultSet rs = null;
        try {
            // Left joins from t_fir_occurance_place resolve the outside police station, direction,
            // state and district codes in the row's own language. LIMIT 1 returns at most one
            // place.
            String sql = "Select  op.CITY,op.TEHSIL,op.LOCALITY,op.ADDRESS_LINE_1,op.ADDRESS_LINE_2,op.ADDRESS_LINE_3,op.IS_OCC_DT_KNOWN ,op.PINCODE," +
            			"   op.DISTANCE_FROM_PS,direction.DIRECTION , ps.PS,state.STATE, dist.DISTRICT,state.STATE_CD  from t_fir_occurance_place op left join m_police_station ps "
            			+ "  on ps.PS_CD=op.OUTSIDE_PS_CD And ps.LANG_CD= op.LANG_CD  left join m_directions direction "
            			+ "     on direction.DIRECTION_CD=op.DIRECTION_FROM_PS And direction.LANG_CD= op.LANG_CD left join m_state state "
            			+ "     on state.STATE_CD=op.OUTSIDE_STATE_CD And state.LANG_CD= op.LANG_CD left join m_district dist "
            			+ "      on dist.DISTRICT_CD=    op.OUTSIDE_DISTRICT_CD And dist.LANG_CD= op.LANG_CD where  op.FIR_REG_NUM=? and op.LANG_CD=? limit 1 ";

            con = getConnection();
            smt = con.prepareStatement(sql);
            // The FIR number is taken from the DTO's general information, so the caller must set
            // it before this call.
            smt.setString(1, mlcBaseDto.getGeneralInformationDto().getFirNumber());
            smt.setInt(2, loginDto.getLanguageId());
            rs = smt.executeQuery();
            // LIMIT 1 makes this loop run at most once; with no row the DTO is returned untouched.
            while(rs.next()) {
            	mlcBaseDto.getPlaceOfOccurenceDto().setDirectionfromPoliceStation(rs.getString("DIRECTION"));
				mlcBaseDto.getPlaceOfOccurenceDto().setDistancefromPoliceStation(rs.getString("DISTANCE_FROM_PS"));


				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStreetName(rs.getString("ADDRESS_LINE_2"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setColonyLocalityArea(rs.getString("ADDRESS_LINE_3"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setVillageTownCity(rs.getString("CITY"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setTehsilBlockMandal(rs.getString("TEHSIL"));
				// A null or zero OUTSIDE-state join leaves STATE_CD at 0, and the state name is
				// then not set.
				if(rs.getInt("STATE_CD")!=0){
					mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setStateName(rs.getString("STATE"));
				}
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setDistrict(rs.getString("DISTRICT"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPoliceStation(rs.getString("PS"));
				mlcBaseDto.getPlaceOfOccurenceDto().getCoreInfoDto().getAddressDto().setPinCode(rs.getInt("PINCODE"));

				// isthePlaceKnown is only ever set to true, for a case-insensitive "Y". Any other
				// value leaves the flag as it was.
				if("Y".equalsIgnoreCase(rs.getString("IS_OCC_DT_KNOWN"))){
					mlcBaseDto.getPlaceOfOccurenceDto().setIsthePlaceKnown(true);
				}
            }
        }catch (SQLException ex) {
            ex.printStackTrace();
            logger.log(3, ex);
        }finally {
            releaseJDBCResources(con, rs, smt);
        }
        // Returns the same object that was passed in, filled in or unchanged.
        return mlcBaseDto;

}
}
