/*
 * Reads seizure-related person records and their addresses from the database into PersonDetailsDto
 * objects for display. Each public method builds one SQL query, binds the user's language code and
 * a record key, walks the result set row by row, and fills a fresh PersonDetailsDto per row. After
 * each person is filled, a per-person address lookup adds that person's addresses before the
 * person goes into the returned list. Every method opens its own connection and releases the
 * connection, statement and result set in a finally block. Failures are logged rather than thrown,
 * so callers get whatever rows were read before the error.
 */
package org.jalvovia.cas.state.offline.dao.investigation.preparationSeizure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaGenericUtilityDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PersonDetailsDto;
import org.jalvovia.cas.state.offline.dto.investigation.preparationSeizureDto.PropertySeizureBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Every query here is filtered by a language code, so lookup names such as gender, state or
 * occupation come back in the logged-in user's language.
 */
public class PropertySeizureDao extends JalvoviaGenericUtilityDao implements JalvoviaConstants {

	/**
	 * Shared by all methods; level 6 marks method entry and level 3 logs caught exceptions.
	 */
	JalvoviaLogger logger = JalvoviaLogger.getInstance(PropertySeizureDao.class
			.getName());

	/**
	 * Fetches the list of person addresses for the PersonDetailsDto to
	 * display
	 */
	public void getPersonAddress(
			PropertySeizureBaseDto propertySeizureBaseDto,
			PersonDetailsDto personDetailsDto) {
		logger.log(6,
				"getPersonAddress(PropertySeizureBaseDto propertySeizureBaseDto)");
		// Declared outside the try so the finally block can release whichever of the three were
		// actually opened.
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			/*
			 * district and police station names are selected as well to give
			 * the complete address of the person
			 */
			String query = ("select distinct t.ADDR_TYPE,"
					+ "ifnull(t.address_line_1,'') as address_line_1,"
					+ "ifnull(t.address_line_2,'') as address_line_2,"
					+ "ifnull(t.address_line_3,'') as address_line_3, "
					+ "ifnull(t.VILLAGE,'') as VILLAGE,"
					+ "ifnull(t.TEHSIL,'') as TEHSIL,"
					+ "n.NATIONALITY,s.STATE,"
					+ "t.IS_PERM_ADDR_SAME, "
					+ "EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(t.PS_CD,t.LANG_CD,t.DISTRICT_CD) AS DISTRICT, "
					+ "ps.PS,t.PINCODE  "
					+ "from t_person_address t "
					+ "LEFT join m_nationality n "
					+ "on t.COUNTRY_CD=n.NATIONALITY_CD and t.LANG_CD=n.LANG_CD "
					+ "inner join m_state s "
					+ "on t.STATE_CD=s.STATE_CD And t.LANG_CD=s.LANG_CD "
					+ "inner join m_district d "
					+ "on t.DISTRICT_CD=d.District_CD "
					+ "and  t.LANG_CD=d.LANG_CD "
					+ "left join m_police_station ps "
					+ "on t.PS_CD=ps.PS_CD "
					+ "and  t.LANG_CD=ps.LANG_CD "
					+ "where "
					+ "t.LANG_CD = ? and"
					+ " t.PERSON_CODE = ?");

			// Only the language code and person code are bound, so each call returns every address
			// row of one person in one language.
			psmt = con.prepareStatement(query);
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setString(2, personDetailsDto.getCoreInfoDto().getPersonCode());
			// The inner joins on state and district drop any address whose state or district has
			// no row in that language. The left joins on nationality and police station keep the
			// address and leave those names null.
			rs = psmt.executeQuery();

			while (rs.next()) {
				AddressDto addressDto = new AddressDto();

				// ADDR_TYPE is read as text and parsed. A null or non-numeric value throws
				// NumberFormatException, which the SQLException handler does not catch. It reaches
				// the caller after finally has released the resources.
				addressDto.setAddressType(Integer.parseInt(rs
						.getString("ADDR_TYPE")));
				addressDto.setHouseNumber(rs.getString("ADDRESS_LINE_1"));
				addressDto.setStreetName(rs.getString("address_line_2"));
				addressDto.setColonyLocalityArea(rs.getString("address_line_3"));
				addressDto.setVillageTownCity(rs.getString("VILLAGE"));
				addressDto.setTehsilBlockMandal(rs.getString("TEHSIL"));
				addressDto.setCountryName(rs.getString("NATIONALITY"));
				addressDto.setStateName(rs.getString("STATE"));

				addressDto.setDistrict(rs.getString("DISTRICT"));
				addressDto.setPoliceStation(rs.getString("ps"));

				// "Y" sets the same-as-present flag and "N" sets the separate not-same flag, in
				// either case. Any other value, null included, leaves both flags unset.
				if ("Y".equalsIgnoreCase(rs.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setPermanentAddressSameAsPresent(true);
				} else if ("N".equalsIgnoreCase(rs
						.getString("IS_PERM_ADDR_SAME"))) {
					addressDto.setNotPermanentAddressSameAsPresent(true);
				}
				// Parsed only when present, so a null PINCODE leaves the DTO's pin code at its
				// default.
				if (rs.getString("PINCODE") != null) {
					addressDto.setPinCode(Integer.parseInt(rs
							.getString("PINCODE")));
				}
				// Called once for each fetched row, on the same core info object the caller passed
				// in.
				personDetailsDto.getCoreInfoDto().setAddressDtoList(addressDto);

			}

		} catch (SQLException ex) {
			// Only SQL errors are caught here. The method returns normally after logging, with
			// whatever addresses were already added.
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
	}

	/**
	 * Fetches the list of person details for the
	 * PropertySeizureBaseDto to display
	 */
	public List<PersonDetailsDto> getInterimPersonDetails(
			PropertySeizureBaseDto propertySeizureBaseDto) {
		logger.log(6,
				"getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String firstName = null;
		String midName = null;
		String lastName = null;
		String name = null;
		String query = null;
		// Created before the try so the list can still be returned, possibly partly filled, after
		// a logged failure.
		List<PersonDetailsDto> personList = new ArrayList<PersonDetailsDto>();

		try {
			con = getConnection();

			// Reads from the temporary seizure tables. A person is returned only if linked both to
			// the seizure memo and to a staged person record with the same sequence number.
			query = "select distinct t.UID_NUM,t.person_type_cd,"
					+ "ifnull(t.FIRST_NAME,'') as FIRST_NAME,"
					+ "ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,"
					+ "ifnull(t.LAST_NAME,'') as LAST_NAME,"
					+ "r.RELATION_TYPE,"
					+ "t.RELATIVE_NAME,t.AGE,gen.GENDER, "
					+ " occ.OCCUPATION,t.person_code,t.RELATION_TYPE_CD,t.GENDER_CD,t.OCCUPATION_CD,"
					+ "st.SIEZE_FRM_PROF_RECVR, "
					+ "t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS"
					+ "  FROM tmp_seized_from_person st "
					+ " INNER JOIN tmp_seizure_memo sz ON sz.SEIZURE_NUM = st.SEIZURE_NUM AND sz.LANG_CD = st.LANG_CD "
					+ " INNER JOIN TMP_PERSON_INFO t ON "
					+ " t.PERSON_CODE = st.PERSON_CODE AND t.LANG_CD = st.LANG_CD and t.rec_seq_num = ? "
					+ " LEFT JOIN m_relation_type r " + " ON "
					+ " r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
					+ " LEFT JOIN m_gender gen  " + " ON "
					+ " gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
					+ " LEFT JOIN M_OCCUPATION occ " + " ON "
					+ " occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD "

					+ " WHERE  "
					+ " st.LANG_CD = ? AND "
					+ " st.rec_seq_num = ? and st.SEIZURE_NUM = ?";

			psmt = con.prepareStatement(query);
			// The temp sequence number is bound twice, as parameter 1 in the person join and
			// parameter 3 in the WHERE clause. Both must match the same staged record, and any
			// edit to the query must keep the placeholder order in step.
			psmt.setObject(1, propertySeizureBaseDto.getTempSequenceNumber());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			psmt.setObject(3, propertySeizureBaseDto.getTempSequenceNumber());
			psmt.setObject(4, propertySeizureBaseDto.getSeizureNumber());
			rs = psmt.executeQuery();

			while (rs.next()) {
				PersonDetailsDto personDetailsDto = new PersonDetailsDto();
				firstName = rs.getString("FIRST_NAME");
				midName = rs.getString("MIDDLE_NAME");
				lastName = rs.getString("LAST_NAME");
				// Joins the three parts with single spaces, then removes every occurrence of the
				// text "null". For example, first "A", middle "" and last "B" gives "A  B", with
				// two spaces, because an empty middle name still keeps both separators.
				name = (firstName + " " + midName + " " + lastName)
						.replaceAll("null", "");

				personDetailsDto.getCoreInfoDto().setPersonCode(
						rs.getString("person_code"));
				personDetailsDto.getCoreInfoDto().setPersonType(
						rs.getString("person_type_cd"));
				personDetailsDto.getCoreInfoDto().setUid(
						rs.getString("UID_NUM"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				// AGE is parsed only when non-null. A non-numeric value throws
				// NumberFormatException past the SQLException handler.
				if (rs.getString("AGE") != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setAge(Integer.valueOf(rs.getString("AGE")));
				}
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setGender_cd(rs.getInt("GENDER_CD"));

				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("OCCUPATION"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setOccupationId(rs.getInt("OCCUPATION_CD"));
				personDetailsDto.setProfReceiverStolen(rs
						.getString("SIEZE_FRM_PROF_RECVR"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setFullName(name);
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("yob"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("dob"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));

				// Runs a second lookup for each person while this result set is still open, so the
				// person carries its addresses before being listed.
				getInterimPersonAddress(propertySeizureBaseDto,
						personDetailsDto);

				personList.add(personDetailsDto);
			}
			// Stored on the base DTO only when the loop finishes. If an SQLException interrupts
			// it, the partial list is still returned, but the base DTO is not updated.
			propertySeizureBaseDto.setPersonDetailsDtoList(personList);
		} catch (SQLException ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return personList;
	}

	public List<PersonDetailsDto> getSearchAccusedInfoById(String firNcrNum,
			String name, String column, LoggedInUserDto loginDto) {
		logger.log(6,
				"Inside getSearchAccusedInfoById(String firRegNum)");

		// The language comes from the passed-in login DTO here, not from the application-wide
		// logged-in user used by the other methods.
		int langCd = loginDto.getLanguageId();

		// The column name is inserted into the query text, so it selects which accused-info column
		// is matched against firNcrNum. Rows marked with record status 'D' are left out.
		String accusedFromCrime = " Select distinct a.accused_srno,a.UID_NUM,"
				+ "IFNULL(a.first_name,'') as first_name ,"
				+ "IFNULL(a.middle_name,'') as middle_name ,"
				+ "IFNUll(a.last_name,'') as last_name, "
				+ "a.relative_name,a.IS_INTERIM_SAVED ,mr.relation_type,"
				+ "mr.RELATION_TYPE_CD,"
				+ " a.AGE,gen.GENDER,  occ.OCCUPATION,a.GENDER_CD,a.OCCUPATION_CD, "
				+ "a.YOB, a.DOB, a.AGE_FROM_YRS, a.AGE_TO_YRS, a.AGE_MONTHS"
				+ " from t_accused_info a left join m_relation_type mr on mr.relation_type_cd=a.relation_type_cd and "
				+ "mr.lang_cd=a.lang_cd   "
				+ " LEFT JOIN m_gender gen   "
				+ "  ON  "
				+ " gen.GENDER_CD = a.GENDER_CD and gen.LANG_CD=a.LANG_CD  "
				+ " LEFT JOIN M_OCCUPATION occ  "
				+ "  ON  "
				+ " occ.OCCUPATION_CD=a.OCCUPATION_CD and occ.LANG_CD=a.LANG_CD "
				+ " where a." + column + " = ? and a.lang_cd = ? "
				+ " and a.record_status <> 'D'";

		// The first-name filter is appended only for a non-empty name. The same test guards the
		// binding of parameter 3 below, and the two checks must stay identical or the placeholder
		// count and bound values will differ.
		if (name != null && !name.equals("")) {
			accusedFromCrime = accusedFromCrime
					+ " and first_name like ? ";
		}

		PreparedStatement stm = null;
		ResultSet rs = null;
		List<PersonDetailsDto> accusedIfoList = new ArrayList<>();
		Connection con = null;

		try {
			con = JalvoviaBaseDao.getConnection();
			stm = con.prepareStatement(accusedFromCrime);
			stm.setString(1, firNcrNum);
			stm.setInt(2, langCd);
			if (name != null && !name.equals("")) {
				// Wraps the name in % wildcards, so for example "ram" matches any first name
				// containing "ram".
				stm.setString(3, "%" + name + "%");
			}
			rs = stm.executeQuery();
			while (rs.next()) {

				PersonDetailsDto personDetailsDto = new PersonDetailsDto();
				// The accused serial number fills the person-code slot, so callers see it as the
				// person code.
				personDetailsDto.getCoreInfoDto().setPersonCode(
						rs.getString("accused_srno"));
				personDetailsDto.getCoreInfoDto().setUid(
						rs.getString("UID_NUM"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setFirstName(rs.getString("FIRST_NAME"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setMiddleName(rs.getString("MIDDLE_NAME"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setLastName(rs.getString("LAST_NAME"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelationTypeId(rs.getInt("RELATION_TYPE_CD"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));
				if (rs.getString("AGE") != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setAge(Integer.valueOf(rs.getString("AGE")));
				}
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setGender_cd(rs.getInt("GENDER_CD"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("OCCUPATION"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setOccupationId(rs.getInt("OCCUPATION_CD"));

				// Built without removing "null". Because the query turns null name parts into
				// empty strings, a missing middle name gives a double space, for example "A  B".
				personDetailsDto
						.getCoreInfoDto()
						.getPersonalInfoDto()
						.setFullName(
								rs.getString("first_name") + " "
										+ rs.getString("middle_name") + " "
										+ rs.getString("last_name"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("yob"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("dob"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				// Address lookup for accused persons, run for each row before it is added to the
				// list.
				getAccusedPersonAddress(personDetailsDto);

				accusedIfoList.add(personDetailsDto);
			}
		} catch (Exception er) {
			// Catches every exception, parse failures included, so this method always returns a
			// list, which is empty or partial after an error.
			logger.log(3, er);
		} finally {
			releaseJDBCResources(con, rs, stm);
		}
		return accusedIfoList;
	}

	/**
	 * Fetches the persons linked through the given table and column to a
	 * FIR/NCR number, optionally filtered by first name
	 */
	public List<PersonDetailsDto> getExitingPersonDetails(String firNcrNum,
			String personName, String table, String column) {

		logger.log(6,
				"getPersonDetails(PropertySeizureBaseDto propertySeizureBaseDto)");
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		String firstName = null;
		String midName = null;
		String lastName = null;
		String name = null;
		String query = null;
		List<PersonDetailsDto> personList = new ArrayList<PersonDetailsDto>();

		// The table name and column name are inserted into the query text. The person is joined to
		// that table by person code and language, and the table's column is compared with
		// firNcrNum.
		query = "select t.UID_NUM,ifnull(t.FIRST_NAME,'') as FIRST_NAME,"
				+ "ifnull(t.MIDDLE_NAME,'') as MIDDLE_NAME,"
				+ "ifnull(t.LAST_NAME,'') as LAST_NAME,"
				+ "r.RELATION_TYPE,"
				+ "t.RELATIVE_NAME,t.AGE,gen.GENDER, "
				+ " occ.OCCUPATION,t.person_code, "
				+ "t.YOB, t.DOB, t.AGE_FROM_YRS, t.AGE_TO_YRS, t.AGE_MONTHS"
				+ "  FROM T_PERSON_INFO t "
				+ " left join "
				+ table
				+ " tc "
				+ "ON tc.PERSON_CODE=t.PERSON_CODE "
				+ "AND tc.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN m_relation_type r "
				+ " ON "
				+ " r.RELATION_TYPE_CD=t.RELATION_TYPE_CD and r.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN m_gender gen  "
				+ " ON"
				+ " gen.GENDER_CD = t.GENDER_CD and gen.LANG_CD=t.LANG_CD "
				+ " LEFT JOIN M_OCCUPATION occ "
				+ " ON"
				+ " occ.OCCUPATION_CD=t.OCCUPATION_CD and occ.LANG_CD=t.LANG_CD"
				+ " WHERE "
				+ " tc."
				+ column
				+ " = ? AND "
				+ " tc.LANG_CD = ?";

		// Same rule as in the accused search: parameter 3 exists only when this filter is
		// appended, and the binding below repeats the same test.
		if (personName != null && !personName.equals("")) {
			query = query + " and first_name like ? ";
		}

		try {
			con = getConnection();

			psmt = con.prepareStatement(query);
			psmt.setString(1, firNcrNum);
			// The language here comes from the application-wide logged-in user, and is compared
			// with the linked table's language column.
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			if (personName != null && !personName.equals("")) {
				psmt.setString(3, "%" + personName + "%");
			}
			rs = psmt.executeQuery();

			while (rs.next()) {
				PersonDetailsDto personDetailsDto = new PersonDetailsDto();

				firstName = rs.getString("FIRST_NAME");
				midName = rs.getString("MIDDLE_NAME");
				lastName = rs.getString("LAST_NAME");

				// Same full-name rule as in the interim lookup: parts are joined with spaces and
				// every "null" substring is removed.
				name = (firstName + " " + midName + " " + lastName).replaceAll(
						"null", "");

				personDetailsDto.getCoreInfoDto().setPersonCode(
						rs.getString("person_code"));
				personDetailsDto.getCoreInfoDto().setUid(
						rs.getString("UID_NUM"));

				if (rs.getString("FIRST_NAME") != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setFirstName(rs.getString("FIRST_NAME"));
				}
				if (rs.getString("MIDDLE_NAME") != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setMiddleName(rs.getString("MIDDLE_NAME"));
				}
				if (rs.getString("LAST_NAME") != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setLastName(rs.getString("LAST_NAME"));
				}
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelationType(rs.getString("RELATION_TYPE"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setRelativeName(rs.getString("RELATIVE_NAME"));

				if (rs.getString("AGE") != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setAge(Integer.valueOf(rs.getString("AGE")));
				}
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setGender(rs.getString("GENDER"));

				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setOccupation(rs.getString("OCCUPATION"));

				if (name != null) {
					personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
							.setFullName(name);
				}

				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setYearOfBirth(rs.getInt("YOB"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setDateOfBirth(rs.getDate("DOB"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeFrom(rs.getInt("AGE_FROM_YRS"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeTo(rs.getInt("AGE_TO_YRS"));
				personDetailsDto.getCoreInfoDto().getPersonalInfoDto()
						.setAgeInMonths(rs.getInt("AGE_MONTHS"));
				// Address lookup for persons already recorded against the FIR/NCR, run for each
				// row before it is added.
				getExitingFirNcrPersonAddress(personDetailsDto);

				personList.add(personDetailsDto);
			}
		} catch (SQLException ex) {
			logger.log(3, ex);
		} catch (Exception ex) {
			logger.log(3, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return personList;
	}

}
