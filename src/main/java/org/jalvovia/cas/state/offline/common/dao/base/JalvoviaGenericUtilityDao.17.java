/*
 * Looks up codes and drop-down lists from master tables over JDBC. Each method gets a connection
 * from the base class and runs one prepared query. It copies the rows into a HashMap keyed by
 * code, with display text as the value, and releases the JDBC resources in a finally block. Most
 * list methods pass the map through jalvoviaUtil.sortHashMap before returning it. Several read the
 * language or police station from CCTNSAPP.getLoggedInUserDto(), so their results depend on the
 * current user. SQLExceptions are logged and not rethrown, so callers receive an empty string or
 * an empty or partly filled map instead.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Lookup methods that run database queries and return combo-box items as
 * sorted maps.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * Static, so one logger is shared by every instance of this DAO; the helper below is created
	 * per instance.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * Returns the district_cd of the first matching row, or "" when nothing matches or the query
	 * throws SQLException. stateCode must hold an integer: Integer.parseInt throws
	 * NumberFormatException for text such as "" or "AB". Only SQLException is caught, so that
	 * exception reaches the caller.
	 */
	public String getDistrictCodeForDistrictName(int langCD, String stateCode, String districtName) {
		jalvoviaLogger.log(6, "Inside getDistrictCodeForDistrictName()");
		String retCode = "";

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			// The database upper-cases the supplied name before comparing, so an input of "abc"
			// matches a stored "ABC" but not a stored "Abc".
			String query = "select district_cd from m_district where lang_cd = ? and state_cd = ? and district = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setInt(2, Integer.parseInt(stateCode));
			smt.setString(3, districtName);

			rs = smt.executeQuery();
			// Only the first row is read; if several districts share the name, the one returned
			// depends on the database's row order.
			if (rs.next()) {
				retCode = rs.getString("district_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			// Runs whether or not the query succeeded, so the connection is handed back even on
			// error. Any of the three may still be null here if getConnection or prepareStatement
			// failed first.
			this.releaseJDBCResources(con, rs, smt);
		}

		return retCode;
	}

	/**
	 * Same lookup pattern as the district lookup, narrowed by district. Both stateCode and
	 * districtCode are parsed to int before binding, so non-numeric text throws
	 * NumberFormatException to the caller. The result is "" when no row matches or on
	 * SQLException.
	 */
	public String getPSCodeForPSName(int langCD, String stateCode, String districtCode, String psName) {
		jalvoviaLogger.log(6, "Inside getPSCodeForPSName()");
		String retCode = "";

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			String query = "SELECT ps_cd FROM m_police_station where lang_cd = ? and state_cd = ? and district_cd = ? and ps = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setInt(2, Integer.parseInt(stateCode));
			smt.setInt(3, Integer.parseInt(districtCode));
			smt.setString(4, psName);

			rs = smt.executeQuery();
			if (rs.next()) {
				retCode = rs.getString("ps_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}

		return retCode;
	}

	/**
	 * stateCode is bound as a string here, not parsed, so no NumberFormatException is possible.
	 * The language comes from the logged-in user and is written into the SQL text as a quoted
	 * literal.
	 */
	public Map<String, String> loadDistrictComboItems(String stateCode) {
		jalvoviaLogger.log(6, "Inside loadDistrictComboItems(String str)");
		Map<String, String> districtComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();
			// IFNULL turns a null RECORD_STATUS into '', so rows with no status are excluded along
			// with every status other than 'C'.
			String loadDistrictComboItemsQuery = "select district_cd,district from m_district where state_cd =? and lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by district";
			smt = con.prepareStatement(loadDistrictComboItemsQuery);
			smt.setString(1, stateCode);
			rs = smt.executeQuery();
			// Rows with a repeated district_cd overwrite earlier ones, so the map holds one entry
			// per code. A null district name is stored as "" rather than null.
			while (rs.next()) {
				districtComboItems.put(rs.getString("district_cd"), rs.getString("DISTRICT") == null ? ""
						: rs.getString("DISTRICT"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		// Whatever the map holds when the loop ends or fails is passed to sortHashMap. A
		// SQLException part way through therefore yields the rows read so far.
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}

	/**
	 * Same shape as loadDistrictComboItems, filtered by district instead of state. A null station
	 * name becomes "".
	 */
	public Map<String, String> loadPSComboItems(String districtCode) {
		jalvoviaLogger.log(6, "Inside loadPSComboItems(String str)");
		Map<String, String> psComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();
			String loadPSComboItemsQuery = "select ps_cd,ps from m_police_station where district_cd =? and lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
			smt = con.prepareStatement(loadPSComboItemsQuery);
			smt.setString(1, districtCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				psComboItems.put(rs.getString("ps_cd"), rs.getString("PS") == null ? ""
						: rs.getString("PS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(psComboItems);
	}

	/**
	 * Takes no arguments; the language comes only from the logged-in user. Unlike the district
	 * query, rows with a null record_status are excluded by the plain equality test.
	 */
	public Map<String, String> loadNationalityComboItems() {
		jalvoviaLogger.log(6, "Inside loadNationalityComboItems()");
		Map<String, String> nationalityComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by nationality";
			smt = con.prepareStatement(loadNationalityComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				nationalityComboItems.put(rs.getString("nationality_cd"), rs.getString("nationality") == null ? "" : rs.getString("nationality"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nationalityComboItems);
	}

	/**
	 * Gender names are stored as read, so a null gender column gives a null map value. The query
	 * orders by code rather than by name.
	 */
	public Map<String, String> loadGenderComboItems() {
		jalvoviaLogger.log(6, "Inside loadGenderComboItems()");
		Map<String, String> GenderComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadGenderComboItemQuery = "select gender_cd,gender from m_gender where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by gender_cd ";
			smt = con.prepareStatement(loadGenderComboItemQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				GenderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(GenderComboItems);
	}

	/**
	 * Physical condition names are copied without a null check, so a null column yields a null
	 * value in the map.
	 */
	public Map<String, String> loadPhysicalConditionComboItems() {
		jalvoviaLogger.log(6, "Inside loadPhysicalConditionComboItems()");
		Map<String, String> PhysicalConditionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadPhysicalConditionComboItemsQuery = "select PHYSICAL_CONDITION_CD,PHYSICAL_CONDITION from m_victim_phy_condition where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by PHYSICAL_CONDITION";
			smt = con.prepareStatement(loadPhysicalConditionComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				PhysicalConditionComboItems.put(rs.getString("PHYSICAL_CONDITION_CD"), rs.getString("PHYSICAL_CONDITION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(PhysicalConditionComboItems);
	}

	/**
	 * Rows whose FILE_TYPE_CD is 7 are left out by the query. There is no record_status filter
	 * here.
	 */
	public Map<String, String> loadFileTypeComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(6, "Inside loadFileTypeComboItemsForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select FILE_TYPE_CD, FILE_TYPE from m_upload_file_type  WHERE LANG_CD=? and FILE_TYPE_CD not in (7)";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			smt.setInt(1, langCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				returnComboItems.put(rs.getString("FILE_TYPE_CD"), rs.getString("FILE_TYPE"));
			}
		} catch (SQLException sqlex) {
			jalvoviaLogger.log(7, sqlex);
		} catch (Exception ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}

	/**
	 * Unlike the other list loaders, this overload returns its HashMap directly without calling
	 * sortHashMap. Entries therefore come back in HashMap iteration order, not in the query's
	 * ORDER BY order.
	 */
	public Map<String, String> loadActionTakenComboItemForArrestSurrender(int langCD) {
		jalvoviaLogger.log(6, "Inside loadActionTakenComboItemForArrestSurrender()");
		Map<String, String> actionTakenComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select ARREST_ACTION_CD,ARREST_ACTION from m_arrest_action where LANG_CD=? and record_status='C' order by ARREST_ACTION";

			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			smt.setInt(1, langCD);
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenComboItems.put(rs.getString("ARREST_ACTION_CD"),
						rs.getString("ARREST_ACTION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return actionTakenComboItems;
	}

	/**
	 * Narrows the action list to rows whose DUMMY_COLUMN_1 equals actionTaken. A null actionTaken
	 * matches no row under SQL equality, which gives an empty map.
	 */
	public Map<String, String> loadActionTakenComboItemForArrestSurrender(int langCD, String actionTaken) {
		jalvoviaLogger.log(6, "Inside loadActionTakenComboItemForArrestSurrender()");
		Map<String, String> actionTakenComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select ARREST_ACTION_CD,ARREST_ACTION from m_arrest_action where LANG_CD=? and DUMMY_COLUMN_1 = ? and RECORD_STATUS = 'C'  order by ARREST_ACTION";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			smt.setInt(1, langCD);
			smt.setString(2, actionTaken);
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenComboItems.put(rs.getString("ARREST_ACTION_CD"),
						rs.getString("ARREST_ACTION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(actionTakenComboItems);
	}

	/**
	 * The police station code is taken from the caller. The language is bound from the logged-in
	 * user, so a psCode with beats only in another language gives an empty map.
	 */
	public Map<String, String> loadBeatNoComboItemForArrestSurrender(String psCode) {
		jalvoviaLogger.log(6, "Inside loadBeatNoComboItemForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select BEAT_CD,BEAT_NAME from m_ps_beat where PS_CD=? AND LANG_CD=? and record_status='C' order by BEAT_NAME";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			smt.setString(1, psCode);
			smt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {

				returnComboItems.put(rs.getString("BEAT_CD"), rs.getString("BEAT_NAME"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}

	/**
	 * Reception modes are filtered only by langCD and status 'C'. Values are copied without a null
	 * check.
	 */
	public Map<String, String> loadIntimationModeComboItemForArrestSurrender(int langCD) {

		jalvoviaLogger.log(6, "Inside loadIntimationModeComboItemForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select RECEPTION_MODE_CD,RECEPTION_MODE from m_reception_mode where LANG_CD=? and record_status='C' order by RECEPTION_MODE";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);

			smt.setInt(1, langCD);
			rs = smt.executeQuery();
			while (rs.next()) {
				returnComboItems.put(rs.getString("RECEPTION_MODE_CD"), rs
						.getString("RECEPTION_MODE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}

	/**
	 * Unlike the other loaders, rows where either the code or the name is null are skipped, so the
	 * map never holds a null key or value.
	 */
	public Map<String, String> loadLivingStatusComboItemForArrestSurrender(int langCD) {

		jalvoviaLogger.log(6, "Inside loadLivingStatusComboItemForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();

		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenItemComboQuery = "select LIVING_STATUS_CD,LIVING_STATUS from m_living_status where LANG_CD=? and record_status='C' order by LIVING_STATUS";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);

			smt.setInt(1, langCD);
			rs = smt.executeQuery();
			while (rs.next()) {
				if (rs.getString("LIVING_STATUS_CD") != null && rs.getString("LIVING_STATUS") != null) {
					returnComboItems.put(rs.getString("LIVING_STATUS_CD"), rs.getString(
							"LIVING_STATUS"));
				}
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}

	/**
	 * The staff list is built from the logged-in user's police station, which is written into the
	 * SQL text. Rows whose M.record_status is 'D' are excluded, and the language is fixed at 99 in
	 * the query text. resBundle.getString throws MissingResourceException for an absent key, which
	 * is not caught here and reaches the caller.
	 */
	public Map<String, String> loadArrestedByComboItemsForArrestSurrender(int langCode, ResourceBundle resBundle) {
		jalvoviaLogger.log(6, "Inside loadArrestedByComboItemsForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();
		StringBuilder tmp = new StringBuilder();

		Connection con = null;
		PreparedStatement smt = null;

		ResultSet rs = null;
		try {
			con = getConnection();

			// Only staff who also have a user record (T_USER_INFO) with the same record status are
			// returned. The rank comes from a left join, so a staff member without a matching rank
			// still appears, with a null officer_rank.
			String loadActionTakenItemComboQuery =
					"SELECT M.PS_STAFF_CD AS PS_STAFF_CD, T.FIRST_NAME AS FIRST_NAME, r.officer_rank,T.MIDDLE_NAME AS MIDDLE_NAME, T.LAST_NAME AS LAST_NAME,m.pis_code FROM M_PS_STAFF_INFO M "
							+ "INNER JOIN T_USER_INFO TUI On TUI.PS_STAFF_CD = M.PS_STAFF_CD and TUI.RECORD_STATUS=M.RECORD_STATUS "
							+ "INNER JOIN T_PERSON_INFO T ON M.PERSON_CODE = T.PERSON_CODE AND M.LANG_CD = T.LANG_CD "
							+ "left join m_officer_rank r on r.officer_rank_cd=m.rank_cd and r.lang_cd=M.LANG_CD "
							+ "WHERE TUI.PS_CD = '" + CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId()
							+ "' and M.LANG_CD=" + 99 + " and M.record_status<>'D' ";
			smt = con.prepareStatement(loadActionTakenItemComboQuery);
			rs = smt.executeQuery();

			while (rs.next()) {
				// Clears the shared builder so each row's label starts empty instead of carrying
				// on from the previous staff member's text.
				tmp.delete(0, tmp.length());

				// Each name part, the rank and the PIS code are trimmed, and a null becomes "".
				// This keeps "null" out of the label.
				String firstName = rs.getString("FIRST_NAME");
				firstName = ((firstName == null) ? "" : firstName.trim());
				String middleName = rs.getString("MIDDLE_NAME");
				middleName = ((middleName == null) ? "" : middleName.trim());
				String lastName = rs.getString("LAST_NAME");
				lastName = ((lastName == null) ? "" : lastName.trim());
				String rank = rs.getString("officer_rank");
				rank = ((rank == null) ? "" : rank.trim());
				String pis_Code=rs.getString("pis_code");
				pis_Code=((pis_Code==null)?"":pis_Code.trim());

				// Display text: "rank /first middle last/pis code"
				tmp.append(rank);
				// Example: rank "SI", first "A", middle null, last "B", PIS null builds "SI /A  B/
				// ", which trim turns into "SI /A  B/". An empty middle name leaves a double
				// space. With an empty rank, the label starts with "/".
				tmp.append(" /");
				tmp.append(firstName);
				tmp.append(" ");
				tmp.append(middleName);
				tmp.append(" ");
				tmp.append(lastName);
				tmp.append("/");
				tmp.append(pis_Code);
				tmp.append(" ");

				// A repeated PS_STAFF_CD overwrites the earlier label, so each staff code appears
				// once.
				returnComboItems.put(rs.getString("PS_STAFF_CD"), tmp.toString().trim());
				// These three fixed entries are added inside the loop. They are re-put on every
				// row but appear only when at least one staff row is returned; an empty result
				// leaves the map empty.
				returnComboItems.put("O", resBundle.getString("Others"));

				returnComboItems.put("CrPc43", resBundle.getString("Public_Person"));
				returnComboItems.put("CrPc44", resBundle.getString("Magistrate"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			this.releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(returnComboItems);
	}

	/**
	 * Never queries the database; it always returns a one-entry map with key "1". The map is not
	 * passed through sortHashMap, and langCode is not read.
	 */
	public Map<String, String> loadJumpBailComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(6, "Inside loadJumpBailComboItemsForArrestSurrender()");
		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		returnComboItems.put("1", "Not available");
		return returnComboItems;
	}

	/**
	 * Like the jump-bail loader, it returns only the fixed "1" entry without touching the database
	 * or the language.
	 */
	public Map<String, String> loadKnownCriminalComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(6, "Inside loadKnownCriminalComboItemsForArrestSurrender()");

		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		returnComboItems.put("1", "Not available");
		return returnComboItems;
	}

	/**
	 * Returns the same fixed single "1" entry as the two loaders above, with no query and no
	 * sorting.
	 */
	public Map<String, String> loadWantedOtherComboItemsForArrestSurrender(int langCode) {
		jalvoviaLogger.log(6, "Inside loadWantedOtherComboItemsForArrestSurrender()");

		Map<String, String> returnComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		returnComboItems.put("1", "Not available");
		return returnComboItems;
	}
}
