/*
 * Reads code-to-description maps for selection lists from master tables in the user's language:
 * physical features, and vehicle type, make, model, utility, colour, fuel and category. It also
 * fills a LoggedInUserDto with station, login status, roles and staff details at login. Each
 * loader opens its own connection, logs SQL errors at level 7 instead of throwing, releases its
 * resources and returns what it read, which may be an empty map. Some maps pass through
 * JALVOVIAUtil.sortHashMap before they are returned; the rest are plain HashMaps.
 * loadUserInformation runs the credential query, then getUserRoleInfo and getPersonNameByPSCode on
 * the same connection, and each writes into the DTO it was given.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * Shared by all instances. The loaders below log their entry at level 6 and SQL errors at
	 * level 7 through it.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Per-instance helper whose sortHashMap is applied to the vehicle type, make, utility, fuel,
	 * model and category maps before they are returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * Retrieving Physical features for Wheatish Complexion Combo Item
	 * 
	 * @param loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadWheatishComplexionCmboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadWheatishComplexionCmboItem()");
		// HashMap has no defined iteration order, so callers cannot rely on the codes coming back
		// in any particular order. A repeated code keeps only the last description read.
		Map<String, String> wheatishComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The codes are bound as strings against physical_feature_cd. The join keeps only
			// features whose pcode row exists in the same language as the feature itself.
			String physical_feature_id1 = "11";
			String physical_feature_id2 = "12";

			String loadWheatishComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

			smt = con.prepareStatement(loadWheatishComplexionComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				wheatishComplexionComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			// An SQL error is logged, and any rows already put stay in the returned map, so
			// callers get a partial or empty map rather than an exception.
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return wheatishComplexionComboItems;
	}

	/**
	 * Retrieving Physical features for Dark Complexion Combo Item
	 * 
	 * @param loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadDarkComplexionCmboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadDarkComplexionCmboItem()");
		Map<String, String> darkComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Same query shape as the wheatish loader but with three codes bound, so the language
			// parameter moves to index 4.
			String physical_feature_id1 = "13";
			String physical_feature_id2 = "14";
			String physical_feature_id3 = "15";

			String loadDarkComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?,?)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
			smt = con.prepareStatement(loadDarkComplexionComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setString(3, physical_feature_id3);
			smt.setInt(4, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				darkComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return darkComplexionComboItems;
	}

	/**
	 * Retrieving Physical features (codes 8 to 15) for Body Complexion Combo Item
	 * 
	 * @param loginDto
	 * 
	 * @return Map
	 */
	public final Map<String, String> loadbodyComplexionCmboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadDarkComplexionCmboItem()");
		Map<String, String> darkComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			// Codes 8 to 15 are written into the query as literals, so this set also covers the
			// codes used by the wheatish (11, 12) and dark (13 to 15) loaders above.
			String loadDarkComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(8,9,10,11,12,13,14,15)  and a.LANG_CD=b.lang_cd and a.lang_cd=? ";

			smt = con.prepareStatement(loadDarkComplexionComboItemsQuery);

			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				darkComplexionComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return darkComplexionComboItems;
	}

	/**
	 * Retrieving loggedin user details
	 * 
	 * @param loggedInUserDto
	 * 
	 * @return LoggedInUserDto
	 */

	public final LoggedInUserDto loadUserInformation(LoggedInUserDto loggedInUserDto) throws Exception {
		jalvoviaLogger.log(6, "Inside loadUserInformation(LoggedInUserDto loggedInUserDto)");
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			// The login id is upper-cased in SQL, while the bound user name is passed as given,
			// and the password is compared directly. Ordering by user_srno desc with limit 1 picks
			// the highest serial number when several current records match. login_allowed is 1
			// only when user, password and activation status are all 'Y' or all '1' after trimming
			// and upper-casing. A mix such as 'Y', '1', 'Y' gives 0.
			String loadUserDetailsQuery = "SELECT usr.user_srno,state.state_cd,district.district_cd, ps.ps_cd,usr.ps_staff_cd, state.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(ps.ps_cd,district.lang_cd,district.district_cd) as district,  ps.ps, usr.user_status,usr.password_status,usr.act_status,(   CASE WHEN  TRIM(UPPER(usr.user_status))='Y' AND  TRIM(UPPER(usr.password_status))='Y' AND TRIM(UPPER(usr.act_status))='Y' THEN 1   WHEN TRIM(UPPER(usr.user_status))='1' AND  TRIM(UPPER(usr.password_status))='1' AND TRIM(UPPER(usr.act_status))='1' THEN 1    ELSE 0 END ) AS login_allowed  FROM t_user_info usr   INNER JOIN m_registration_seq_num seq ON usr.office_cd = seq.ps_cd and seq.reg_type_cd=1  INNER JOIN m_police_station ps ON seq.ps_cd = ps.ps_cd AND ps.lang_cd = ?  INNER JOIN m_district district ON district.district_cd = ps.district_cd  AND district.lang_cd = ? INNER JOIN m_state state ON state.state_cd = district.state_cd AND state.lang_cd = ? WHERE usr.lang_cd=99 AND  UPPER(usr.login_id) = ? AND login_password =?  and IFNULL(usr.RECORD_STATUS,'') ='C' order by usr.user_srno desc  limit 1";

			smt = con.prepareStatement(loadUserDetailsQuery);
			// The three language binds apply to station, district and state. The user row itself
			// is fixed to language 99.
			smt.setInt(1, loggedInUserDto.getLanguageId());
			smt.setInt(2, loggedInUserDto.getLanguageId());
			smt.setInt(3, loggedInUserDto.getLanguageId());
			smt.setString(4, loggedInUserDto.getUserName());
			smt.setString(5, loggedInUserDto.getPassword());

			rs = smt.executeQuery();
			// "I" is set before reading, so it remains when no row matches the credentials. A
			// matched row changes it to "A" when login_allowed is 1 and to "B" otherwise.
			loggedInUserDto.setUserLoginStatus("I");
			while (rs.next()) {

				// Integer.valueOf throws NumberFormatException on a null or non-numeric code. That
				// exception is not caught below, so it reaches the caller after the finally block
				// runs.
				loggedInUserDto.setLoggedInUserStateId(Integer.valueOf(rs.getString("state_cd")));
				loggedInUserDto.setLoggedInUserStateName(rs.getString("state"));
				loggedInUserDto.setLoggedInUserDistrictId(Integer.valueOf(rs.getString("district_cd")));
				loggedInUserDto.setLoggedInUserDistrictName(rs.getString("district"));
				loggedInUserDto.setLoggedInUserPoliceStationId(Integer.valueOf(rs.getString("ps_cd")));
				loggedInUserDto.setLoggedInUserPoliceStationName(rs.getString("ps"));
				loggedInUserDto.setPsStaffCd(rs.getString("ps_staff_cd"));
				loggedInUserDto.setUserInfoSrno(rs.getString("user_srno"));
				if (rs.getInt("login_allowed") == 1) {
					loggedInUserDto.setUserLoginStatus("A");
				} else {
					loggedInUserDto.setUserLoginStatus("B");
				}
			}

			// Both helpers run even when no row matched, using whatever staff code and police
			// station id the DTO already held. They share this connection: getUserRoleInfo passes
			// null as the connection when releasing its resources, while getPersonNameByPSCode
			// passes con. With this order, the connection reaches releaseJDBCResources only after
			// both queries have run. An SQL error from either helper is caught and logged by the
			// catch below.
			getUserRoleInfo(loggedInUserDto, con);
			getPersonNameByPSCode(loggedInUserDto, con);
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loggedInUserDto;
	}

	/**
	 * Fills staff name, rank, belt number and phone numbers on the DTO from the staff member's
	 * person record. It has no catch, so errors go to the caller.
	 */
	private void getPersonNameByPSCode(LoggedInUserDto loggedInUserDto, Connection con) throws Exception {

		PreparedStatement smt = null;
		ResultSet rs = null;
		// IFNULL turns missing name parts into empty strings, but the spaces stay, so first name
		// A, no middle name and last name B give "A  B" with two spaces. The left joins keep the
		// staff row even without a person or rank match, and then the name is just the two spaces.
		String query = "SELECT distinct concat(IFNULL(person.FIRST_NAME,''),' ',IFNULL(person.MIDDLE_NAME,''),' ',IFNULL(person.LAST_NAME,'')) person_full_name "
				+ ",IFNULL(ps_info.rank_cd,'') as rank_cd, off_rank.officer_rank "
				+ ",IFNULL(ps_info.beltno,'') as beltno,person.mobile_1,person.mobile_2,person.telephone "
				+ "FROM m_ps_staff_info ps_info " + " left join t_person_info person"
				+ " on person.PERSON_CODE=ps_info.PERSON_CODE   and person.lang_cd=99" +
				" left join m_officer_rank off_rank on off_rank.officer_rank_cd=ps_info.rank_cd and off_rank.lang_cd=? "
				+ "where ps_info.PS_STAFF_CD=?";

		try {
			smt = con.prepareStatement(query);
			smt.setInt(1, (loggedInUserDto.getLanguageId()));
			smt.setString(2, loggedInUserDto.getPsStaffCd());
			rs = smt.executeQuery();
			// When several rows come back, each one overwrites the DTO, so the last row's values
			// remain.
			while (rs.next()) {

				loggedInUserDto.setPsStaffName(rs.getString("person_full_name"));
				loggedInUserDto.setRankNO(rs.getString("rank_cd"));
				loggedInUserDto.setRankName(rs.getString("officer_rank"));
				loggedInUserDto.setBeltNo(rs.getString("beltno"));

				// A number counts only when it is non-null, non-empty and not "0". Two valid
				// numbers are joined with no separator, so "111" and "222" give "111222". When
				// neither is valid, the mobile number is set to "".
				String mobNo = "";
				if (rs.getString("person.mobile_1") != null && !rs.getString("person.mobile_1").isEmpty()
						&& !rs.getString("person.mobile_1").equals("0")) {
					mobNo = rs.getString("person.mobile_1");
				}

				if (rs.getString("person.mobile_2") != null && !rs.getString("person.mobile_2").isEmpty()
						&& !rs.getString("person.mobile_2").equals("0")) {
					mobNo += rs.getString("person.mobile_2");
				}

				loggedInUserDto.setMobileNO(mobNo);

				// Unlike the mobile number, the landline is set only when valid, so otherwise any
				// earlier value on the DTO is kept.
				if (rs.getString("person.telephone") != null && !rs.getString("person.telephone").isEmpty()
						&& !rs.getString("person.telephone").equals("0")) {
					loggedInUserDto.setLandLineNo(rs.getString("person.telephone"));
				}

			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
	}

	/**
	 * Retrieving user role information
	 * 
	 * @param loggedInUserDto
	 * @param con
	 */
	private void getUserRoleInfo(LoggedInUserDto loggedInUserDto, Connection con) throws SQLException, Exception {
		// Collects all current roles of the staff member at the user's police station, ordered by
		// role code, and picks a primary role from them.
		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = "";
		List<Integer> role_cd_list = new ArrayList<Integer>();
		List<String> role_name_list = new ArrayList<String>();
		query = "Select distinct ur.ROLE_CD,ui.record_status,role.role from t_user_info ui  "
				+ "inner join t_user_role ur on ui.USER_SRNO=ur.USER_SRNO and ui.lang_cd = ur.lang_cd and ur.record_status = 'C'  "
				+ "inner join m_roles role on role.role_cd = ur.role_cd  "
				+ "where ui.PS_STAFF_CD=? and ui.record_status = 'C' and ui.ps_cd = ? and role.lang_cd = ? order by ROLE_CD";

		try {
			smt = con.prepareStatement(query);
			smt.setString(1, loggedInUserDto.getPsStaffCd());
			smt.setInt(2, loggedInUserDto.getLoggedInUserPoliceStationId());
			smt.setInt(3, loggedInUserDto.getLanguageId());
			// Reset before the query so that the first row read becomes the primary role. Because
			// the test is against 0, a role code of 0 is replaced by the next row: codes 0, 3, 5
			// give primary role 3 and the list [0, 3, 5]. If no row matches, the code stays 0 and
			// the role name keeps its earlier value.
			loggedInUserDto.setUserRoleCd(0);
			rs = smt.executeQuery();
			while (rs.next()) {
				role_cd_list.add(rs.getInt("ROLE_CD"));
				role_name_list.add(rs.getString("ROLE"));
				if (loggedInUserDto.getUserRoleCd() == 0) {
					loggedInUserDto.setUserRoleCd(rs.getInt("ROLE_CD"));
					loggedInUserDto.setUserRoleName(rs.getString("ROLE"));
				}

			}
			// These lists replace any earlier lists on the DTO, even when they are empty.
			loggedInUserDto.setRoleCodeList(role_cd_list);
			loggedInUserDto.setRoleNameList(role_name_list);

		} finally {
			// The connection is not passed here, so this call cannot close the connection the
			// caller still needs.
			releaseJDBCResources(null, rs, smt);
		}

	}

	/**
	 * Retrieving Automobile Type Combo Item
	 * 
	 * @param loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileTypeComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileTypeComboItem()");
		Map<String, String> automobileTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Code 0 and non-current records are excluded. The ORDER BY on the name does not carry
			// into the HashMap, so any order in the result is whatever sortHashMap produces.
			String loadAutomobileTypeComboQuery = "select mv_type_cd,mv_type from m_mv_type where  LANG_CD=? and mv_type_cd<>0 and record_status='C' order by mv_type";
			smt = con.prepareStatement(loadAutomobileTypeComboQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileTypeComboItems.put(rs.getString("mv_type_cd"), rs.getString("mv_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileTypeComboItems);
	}

	/**
	 * Retrieving Automobile MakeBrand Combo Item
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileMakeBrandComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileMakeBrandComboItem(String mv_type_id)");
		Map<String, String> automobileMakeBrandComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// mv_type_id is bound as a string, so only makes of that vehicle type are listed. A
			// null id binds SQL NULL, which matches no row under "=", and gives an empty map.
			String loadAutomobileMakeBrandComboItemQuery = "select mv_make_cd,mv_make from m_mv_make where mv_type_cd=? and LANG_CD=? and record_status='C' order by mv_make";
			smt = con.prepareStatement(loadAutomobileMakeBrandComboItemQuery);
			smt.setString(1, mv_type_id);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileMakeBrandComboItems.put(rs.getString("mv_make_cd"), rs.getString("mv_make"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileMakeBrandComboItems);
	}

	/**
	 * Retrieving Automobile Utility Combo Item
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileUtilityComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileUtilityComboItem(String mv_type_id)");
		Map<String, String> automobileUtilityComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// There is no record_status or code-0 filter here, so every utility row in the user's
			// language is listed.
			String loadAutomobileUtilityComboItemQuery = "select mv_utility_cd,mv_utility from m_mv_utility where LANG_CD=? ";
			smt = con.prepareStatement(loadAutomobileUtilityComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileUtilityComboItems.put(rs.getString("mv_utility_cd"), rs.getString("mv_utility"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileUtilityComboItems);
	}

	/**
	 * Retrieving Automobile ColorType Combo Item
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileColorTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileColorTypeComboItem(String mv_type_id)");
		Map<String, String> automobileColorTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Colour type 0 and non-current rows are excluded. This map does not go through
			// sortHashMap, so its iteration order is HashMap's.
			String loadAutomobileColorTypeComboItemQuery = "select mv_color_type_cd,mv_color_type from  m_mv_color_type where mv_color_type_cd<>0 and record_status='C' and LANG_CD=?";
			smt = con.prepareStatement(loadAutomobileColorTypeComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileColorTypeComboItems.put(rs.getString("mv_color_type_cd"), rs.getString("mv_color_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobileColorTypeComboItems;
	}

	/**
	 * Retrieving Automobile Color Combo Item
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileColorComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileColorComboItem(String mv_type_id)");
		Map<String, String> automobileColorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			// Lists every current colour except code 0, whatever its colour type. The loader below
			// filters by type instead.
			String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color where mv_color_cd<>0 and record_status='C' and LANG_CD=? ";

			smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobileColorComboItems;
	}

	/**
	 * Retrieving Automobile Color Combo Item filtered by color type
	 * (color type 0 when mv_type_id is null)
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */
	public final Map<String, String> loadUAPAutomobileColorComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileColorComboItem(String mv_type_id)");
		Map<String, String> automobileColorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadAutomobileColorComboItemQuery = "select mv_color_cd,mv_color from  m_mv_color where mv_color_type_cd=? and mv_color_cd<>0 and record_status='C' and LANG_CD=? ";

			smt = con.prepareStatement(loadAutomobileColorComboItemQuery);
			// mv_type_id is used here as a colour type code, and null binds 0. A non-numeric
			// string makes Integer.parseInt throw NumberFormatException, which is not an
			// SQLException, so it escapes after the finally block releases resources.
			if (mv_type_id != null) {
				smt.setInt(1, Integer.parseInt(mv_type_id));
			} else {
				smt.setInt(1, 0);
			}
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileColorComboItems.put(rs.getString("mv_color_cd"), rs.getString("mv_color"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobileColorComboItems;
	}

	/**
	 * Retrieving Automobile FuelType Combo Item
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileFuelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileFuelTypeComboItem(String mv_type_id)");
		Map<String, String> automobileFuelTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			// As with the utility loader, there is no status filter, so every fuel row in the
			// language is listed.
			String loadAutomobileFuelTypeComboItemQuery = "select mv_fuel_cd,mv_fuel from  m_mv_fuel where LANG_CD=? ";

			smt = con.prepareStatement(loadAutomobileFuelTypeComboItemQuery);

			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileFuelTypeComboItems.put(rs.getString("mv_fuel_cd"), rs.getString("mv_fuel"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileFuelTypeComboItems);
	}

	/**
	 * Retrieving Automobile ModelType Combo Item
	 * 
	 * @param mv_type_id,
	 *            loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileModelTypeComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileModelTypeComboItem(String mv_type_id)");
		Map<String, String> automobileModelTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Binding works as in the make loader: models are filtered by vehicle type, and a null
			// id gives an empty map.
			String loadAutomobileModelTypeComboItemQuery = "select mv_model_cd,mv_model from m_mv_model where mv_type_cd=?  and  LANG_CD=? and record_status='C' order by mv_model";
			smt = con.prepareStatement(loadAutomobileModelTypeComboItemQuery);
			smt.setString(1, mv_type_id);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileModelTypeComboItems.put(rs.getString("mv_model_cd"), rs.getString("mv_model"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileModelTypeComboItems);
	}

	/**
	 * Retrieving Automobile VehicleCategory Combo Item
	 * 
	 * @param loginDto
	 * 
	 * @return Map
	 */

	public final Map<String, String> loadAutomobileVehicleCategoryComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileVehicleCategoryComboItem()");
		Map<String, String> automobileVehicleCategoryComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Categories are listed for the language only and are not tied to a vehicle type.
			String loadAutomobileVehicleCategoryComboItemQuery = "select mv_category_cd,mv_category from m_mv_category where LANG_CD=? and record_status='C' order by mv_category";
			smt = con.prepareStatement(loadAutomobileVehicleCategoryComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileVehicleCategoryComboItems.put(rs.getString("mv_category_cd"), rs.getString("mv_category"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileVehicleCategoryComboItems);
	}
}
