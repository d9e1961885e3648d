/*
 * Reads code-and-label pairs from master tables for the user's language and returns them as maps
 * for combo boxes; one method instead returns a single staff code. Each method takes a connection
 * from the inherited getConnection, runs one query and copies the rows into a map. It then hands
 * connection, result set and statement to releaseJDBCResources in its finally block, so release
 * runs whether the query succeeds or fails. The language comes either from the LoggedInUserDto
 * argument or from the application's static logged-in user. SQL errors are logged and swallowed,
 * so callers get an empty or partly filled map, or null, instead of an exception. Every
 * HashMap-based loader returns the result of jalvoviaUtil.sortHashMap, while the notice loaders
 * return their TreeMap or LinkedHashMap directly.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * DAO methods that load combo-box lookup data from the database into maps.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao{
	
	/**
	 * One logger is shared by all instances through this static field. Progress messages use level
	 * 6 and caught exceptions level 7, except in getOfficerInchargeCode, which logs its exception
	 * at 6, and the two file-type loaders, which use java.util.logging.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Per-instance helper; its sortHashMap result is what the HashMap-based loaders return, so
	 * their order is set there rather than by any ORDER BY in the SQL.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
	
	/**
	 * Loads income group codes mapped to their names for the given user's language, keeping only
	 * rows whose record_status is 'C'.
	 */
	public final Map<String, String> loadAccentComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6,"Inside loadAccentComboItems()");
		Map<String, String> incomeGroupComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			String loadIncomeGroupComboItemsQuery = "select income_group_cd,income_group from m_income_group where lang_cd=? and record_status='C' order by income_group";
			smt = con.prepareStatement(loadIncomeGroupComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			
			rs = smt.executeQuery();
			// Rows arrive ordered by name, but a HashMap keeps no order, so that ordering is lost
			// here; a repeated income_group_cd would keep the name from the last row read.
			while (rs.next()) {
				incomeGroupComboItems.put(rs.getString("income_group_cd"), rs.getString("income_group"));
			}
		} catch (SQLException ex) {
			// After a failure the rows already read stay in the map and are still returned.
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(incomeGroupComboItems);
	}
	
	/**
	 * Loads doctor designation codes mapped to names; the flow is the same as the income group
	 * loader, with only the table and columns changed.
	 */
	public final Map<String, String> loadDoctorDesignationComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6,"Inside loadAccentComboItems()");
		Map<String, String> designationComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			String loadDesignationComboItemsQuery = "select doctor_designation_cd,doctor_designation from m_doctor_designation where lang_cd=? and record_status='C' order by doctor_designation";
			smt = con.prepareStatement(loadDesignationComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			
			rs = smt.executeQuery();
			while (rs.next()) {
				designationComboItems.put(rs.getString("doctor_designation_cd"), rs.getString("doctor_designation"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(designationComboItems);
	}
	
	/**
	 * Purpose   : To load fetch major type of place of occurrence.
	 * @return   : Map
	 * 
	 */
	public final Map<String, String> loadMajorPlaceOfOccComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6,"Inside loadMajorPlaceOfOccComboItems()");
		
		Map<String, String> majorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			
			// MAJOR_PROPERTY=2 selects which m_parentcode rows are offered; unlike most loaders
			// here, no record_status filter is applied.
			String loadMajorComboItemsQuery = "select PARENT_CD, CODE_TYPE from m_parentcode where MAJOR_PROPERTY=2 and lang_cd=?";
			smt = con.prepareStatement(loadMajorComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// These PARENT_CD keys are the values to pass as majorPlaceOfOccCode to
				// loadMinorPlaceOfOccComboItems.
				majorComboItems.put(rs.getString("PARENT_CD"), rs.getString("CODE_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(majorComboItems);
	}

	/**
	 * Purpose  : To load minor type of place of occurrence based on the selection from major place of occurrence type.
	 * @return  : Map
	 * 
	 */
	public final Map<String, String> loadMinorPlaceOfOccComboItems(
			LoggedInUserDto loginDto, String majorPlaceOfOccCode) {
		jalvoviaLogger.log(6,"Inside loadAccentComboItems()");
		
		Map<String, String> minorComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// The major code is bound as a string against OCCUR_PLACE_PCODE; a code with no
			// children, or a null bound as SQL NULL, matches no row and yields an empty map.
			String loadMinorComboItemsQuery = "select OCCUR_PLACE_CD,OCCUR_PLACE from m_occurrence_place where lang_cd=? and OCCUR_PLACE_PCODE =?";
			smt = con.prepareStatement(loadMinorComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			smt.setString(2, majorPlaceOfOccCode);
			
			rs = smt.executeQuery();
			while (rs.next()) {
				minorComboItems.put(rs.getString("OCCUR_PLACE_CD"), rs.getString("OCCUR_PLACE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(minorComboItems);
	}

	
	/**
	 * Purpose   : To load the photographs file type from the File Type master.
	 * @return   : Map
	 */
	public Map<String, String> getFileTypeFORPhotographs() {
		PreparedStatement pst = null;

		// The language id is concatenated into the SQL as a quoted literal rather than bound, and
		// file_type_cd=1 fixes the type. The text is built before the try block, so reading the
		// logged-in user happens outside the SQLException handler.
		String query = "SELECT file_type_cd,lang_cd,file_type "
				+ "FROM m_upload_file_type where "
				+ "lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' and file_type_cd=1";
		ResultSet rs = null;
		Map<String, String> fileTypes = new HashMap<String, String>();
		Connection con = null;

		try {
			con = getConnection();
			pst = con.prepareStatement(query);
			rs = pst.executeQuery();

			if (rs != null) {
				while (rs.next()) {

					// Because the query fixes file_type_cd, every row carries the same key, so the
					// map holds at most one entry: the label from the last row read.
					fileTypes.put(rs.getString("file_type_cd"),
							rs.getString("file_type"));

				}
			}

		} catch (SQLException ex) {
			// Failures here go to java.util.logging at SEVERE, not to jalvoviaLogger. The map is then
			// returned empty or partly filled.
			Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(
					Level.SEVERE, null, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}

		return jalvoviaUtil.sortHashMap(fileTypes);

	}

	/**
	 * Purpose   : To load the dead body file type from the File Type master.
	 * @return  : Map
	 */
	public Map<String, String> getFileTypeForDeadBody() {
		PreparedStatement pst = null;

		// Built the same way as the photograph query, with file_type_cd=2 in place of 1; all rows
		// share that key, so at most one entry survives.
		String query = "SELECT file_type_cd,lang_cd,file_type "
				+ "FROM m_upload_file_type where "
				+ "lang_cd='"
				+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
				+ "' and file_type_cd=2";
		ResultSet rs = null;
		Map<String, String> fileTypes = new HashMap<String, String>();
		Connection con = null;

		try {
			con = getConnection();
			pst = con.prepareStatement(query);
			rs = pst.executeQuery();

			if (rs != null) {
				while (rs.next()) {

					fileTypes.put(rs.getString("file_type_cd"),
							rs.getString("file_type"));

				}
			}

		} catch (SQLException ex) {
			Logger.getLogger(JalvoviaGenericUtilityDao.class.getName()).log(
					Level.SEVERE, null, ex);
		} finally {
			releaseJDBCResources(con, rs, pst);

		}

		return jalvoviaUtil.sortHashMap(fileTypes);

	}
	
	/**
	 * Loads the single file sub-type 24 for the given user's language; as in the file-type
	 * loaders, all rows share one code, so the map ends with at most one entry, the last row read.
	 */
	public final Map<String, String> loadFileSubTypeForDeadBody(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6,"Inside loadFileSubTypeComboItem(String str)");
		Map<String, String> fileSubTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// The ORDER BY by name has no lasting effect, since the rows go into a HashMap.
			String loadFileSubTypeComboItemsQuery = "select file_sub_type_cd,file_sub_type from m_upload_file_sub_type where file_sub_type_cd = 24 and lang_cd=? and record_status='C' order by file_sub_type";
			smt = con.prepareStatement(loadFileSubTypeComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				fileSubTypeComboItems.put(rs.getString("file_sub_type_cd"), rs.getString("file_sub_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(fileSubTypeComboItems);
	}
	
	/**
	 * Returns the PS_STAFF_CD of the officer in charge of the logged-in user's station, or null
	 * when no row matches or the query fails. A staff row qualifies if its code belongs to the
	 * user whose user_srno equals the office's office_incharge_cd, or if its code equals
	 * office_incharge_cd itself. Both branches need the station id, so it is bound twice. Only the
	 * first branch filters m_office_types on lang_cd 99, so its "= (SELECT ...)" subquery yields
	 * at most one row per office; the second branch takes every matching row with "in".
	 */
	public String getOfficerInchargeCode() {
		jalvoviaLogger.log(6, "getOfficerInchargeCode()");
		PreparedStatement psmt = null;
		ResultSet rs = null;
		Connection conn = null;

		String query = "select PS_STAFF_CD from m_ps_staff_info "
				+ "where ps_staff_cd in (select ps_staff_cd from t_user_info where user_srno = "
				+ "(SELECT office_incharge_cd FROM m_office_types m "
				+ "where office_cd = ? and record_status = 'C' and "
				+ "lang_cd = 99"
				+ ") "
				+ " or ps_staff_cd in (select ps_staff_cd from m_ps_staff_info "
				+ "where ps_staff_cd in "
				+ " (SELECT office_incharge_cd FROM m_office_types m "
				+ "where office_cd = ? and record_status = 'C'))) and "
				+ "lang_cd = 99 ";

		String ps_staff_cd = null;

		try {
			conn = getConnection();
			psmt = conn.prepareStatement(query);

			// Both placeholders take the same station id, read as an int from the static logged-in
			// user, because each branch of the OR needs it.
			psmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			psmt.setInt(2, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());

			rs = psmt.executeQuery();

			// Each row overwrites ps_staff_cd, so with several matching rows the last one the
			// database returns wins; with no rows the initial null is returned.
			while (rs.next()) {
				ps_staff_cd = rs.getString("PS_STAFF_CD");
			}
		} catch (SQLException ex) {
			// The error goes to standard error and to the logger at level 6, and the method
			// returns whatever code was read before the failure, possibly null.
			ex.printStackTrace();
			jalvoviaLogger.log(6, ex);
		} finally {
			releaseJDBCResources(conn, rs, psmt);

		}

		return ps_staff_cd;

	}
	
	/**
	 * Purpose : To load Elec id Type from the m_electric_id_type master.
	 * @return : Map
	 */
	public final Map<String, String> loadElectricalIDTypeComobo(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(6,"Inside loadElectricalIDTypeComobo()");
		Map<String, String> item = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// The language id is spliced in as a quoted literal. No record_status filter is
			// applied, so rows of every status for that language are loaded.
			String itemQuery = "select ELEC_ID_TYPE,ELEC_ID_TYPE_CD "
					+ "from m_electric_id_type where lang_cd  = '"
					+ loginDto.getLanguageId()
					+ "'";

			smt = con.prepareStatement(itemQuery);

			rs = smt.executeQuery();
			while (rs.next()) {
				// The query selects the label first, but the map is keyed by ELEC_ID_TYPE_CD with
				// the label as value, like the other loaders.
				item.put(rs.getString("ELEC_ID_TYPE_CD"), rs.getString("ELEC_ID_TYPE"));
			}

		} catch (SQLException ex) {
			// Query failures are logged here rather than passed to the caller, who still receives
			// the map, possibly empty.
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(item);	
	}
	
	/**
	 * Loads measure unit codes mapped to names for the given user's language, with no
	 * record_status filter.
	 */
	public final Map<String, String> loadculturalWeightMeasureProperty(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6,"Inside loadculturalWeightMeasureProperty()");
		Map<String, String> culWeightComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			String Query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd=?";
			smt = con.prepareStatement(Query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				culWeightComboItems.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(culWeightComboItems);
	}
	
	/**
	 * Purpose : To load Quantity measurment units in the logged-in user's language.
	 * @return : Map
	 */
	public final Map<String, String> loadJewelryQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException{
		jalvoviaLogger.log(6,"Inside loadQuantityMeasurementUnit()");
		Map<String, String> quantityMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		
		try {
			con = getConnection();
			// Same table, columns and filter as loadculturalWeightMeasureProperty, with the
			// language concatenated instead of bound, so both methods return the same units for
			// the same user.
			String query = "select measure_unit_cd,measure_unit from m_measure_unit where lang_cd = '"
					+ loginDto.getLanguageId() + "'";

			smt = con.prepareStatement(query);

			rs = smt.executeQuery();

			while (rs.next()) {
				quantityMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7,ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(quantityMap);
	}
	
	public final Map<String, String> loadPrepareNoticeRequestType(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
		// A TreeMap keyed by the code string sorts entries lexicographically, so code "10" comes
		// before "2"; the map is returned as is, without sortHashMap.
		Map<String, String> loadPrepareNoticeRequestType = new TreeMap<String, String>();
		// Here and in the other notice and animal loaders, getConnection is called before the try
		// block. Anything it throws propagates without reaching the finally, and once it returns,
		// the finally always releases the connection.
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			// Parent code '1' selects this list from m_eow_masters, a table shared by the notice
			// loaders, each of which filters on its own parent code.
			String loadPrepareNoticeRequestTypeItemQuery = "select EOW_MASTER_CD,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='1' and record_status='C' ";
			smt = con.prepareStatement(loadPrepareNoticeRequestTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeRequestType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeRequestType;
	}
	
	public final Map<Integer, String> loadPrepareNoticeAgencyType(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
		// Keys are read with getInt, so the TreeMap orders them numerically (2 before 10),
		// matching the SQL ORDER BY; under JDBC a NULL code would read as 0.
		Map<Integer, String> loadPrepareNoticeAgencyType = new TreeMap<Integer, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='2' and record_status='C' order by EOW_MASTER_CD asc ";
			smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getInt("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}

	public final Map<String, String> loadPrepareNoticeActionInformation(LoggedInUserDto loginDto, int key) {
		jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
		// A LinkedHashMap keeps rows in the order the database returns them; these queries have no
		// ORDER BY, so that order is whatever the database produces.
		Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeAgencyTypeItemQuery = "";
			// The key chooses the parent code: 4 gives '3', 5 gives '5', 6 gives '7', 7 to 10 give
			// '8' to '11'. For example, key 9 loads the children of parent '10'. Parent codes '4'
			// and '6' are served by the nature-of-policy and type-of-property loaders instead.
			if (key == 4)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='3' and record_status='C' ";

			if (key == 5)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='5' and record_status='C' ";

			if (key == 6)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='7' and record_status='C' ";

			if (key == 7)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='8' and record_status='C' ";

			if (key == 8)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='9' and record_status='C' ";

			if (key == 9)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='10' and record_status='C' ";

			if (key == 10)
				loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='11' and record_status='C' ";

			smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	
	/**
	 * Loads the m_eow_masters children of parent code '4' in database row order, with the same
	 * flow as loadPrepareNoticeActionInformation.
	 */
	public final Map<String, String> loadPrepareNoticeNatureOfPolicy(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
		Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='4' and record_status='C' ";
			smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	
	/**
	 * Loads the children of parent code '6', likewise kept in the order the rows arrive.
	 */
	public final Map<String, String> loadPrepareNoticeTypeOfProperty(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadPrepareNoticeRequestType()");
		Map<String, String> loadPrepareNoticeAgencyType = new LinkedHashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPrepareNoticeAgencyTypeItemQuery = "select EOW_MASTER_CD ,EOW_TYPE from m_eow_masters where lang_cd=? and eow_parent_cd='6' and record_status='C' ";
			smt = con.prepareStatement(loadPrepareNoticeAgencyTypeItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadPrepareNoticeAgencyType.put(rs.getString("EOW_MASTER_CD"), rs.getString("EOW_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadPrepareNoticeAgencyType;
	}
	
	/**
	 * Loads species codes mapped to names, taking the language from the static logged-in user
	 * rather than a parameter, so that user must be set before the call.
	 */
	public Map<String, String> loadAnimalSpecieType() {
		jalvoviaLogger.log(6, "Inside loadAnimalSpecieType()");
		Map<String, String> specieTypeMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			String loadSpecieTypeQuery = "select SPECIES_TYPE_CD,SPECIES_TYPE from m_wildlife_species where lang_cd=? and record_status='C'";
			pstmt = con.prepareStatement(loadSpecieTypeQuery);
			pstmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				specieTypeMap.put(rs.getString("SPECIES_TYPE_CD"), rs.getString("SPECIES_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return jalvoviaUtil.sortHashMap(specieTypeMap);
	}

	public Map<String, String> loadAnimalSubSpecieType() {
		jalvoviaLogger.log(6, "Inside loadAnimalSubSpecieType()");
		Map<String, String> specieSubTypeMap = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			// species_type_cd is fixed at 1, so only that one species' sub-types are loaded,
			// whatever species the user picked from loadAnimalSpecieType.
			String loadSpecieTypeQuery = "select SPECIES_SUBTYPE_CD,SPECIES_SUBTYPE from m_wildlife_sub_species where species_type_cd=1 and lang_cd = ?  and record_status='C' ";
			pstmt = con.prepareStatement(loadSpecieTypeQuery);
			pstmt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = pstmt.executeQuery();
			while (rs.next()) {
				// A duplicate SPECIES_SUBTYPE_CD would keep the name from the last row read before
				// the map goes to sortHashMap.
				specieSubTypeMap.put(rs.getString("SPECIES_SUBTYPE_CD"), rs.getString("SPECIES_SUBTYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, pstmt);
		}
		return jalvoviaUtil.sortHashMap(specieSubTypeMap);
	}
}
