/*
 * Data-access helpers that fill combo-box maps from lookup tables, derive the next serial numbers
 * from column maxima, and read and advance a registration sequence counter. Each method runs one
 * query and then hands the connection, statement and result set to releaseJDBCResources in a
 * finally block. The exceptions are the ResultSet-returning methods, which leave an open result to
 * the caller. Lookup loaders catch SQLException, log it and return what was collected, so a
 * failure looks like a short or empty map. The serial-number and sequence methods let exceptions
 * propagate. Several methods close a Connection the caller passed in, so that connection cannot be
 * reused after the call.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.ncrregistration.NcrBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * getConnection and releaseJDBCResources are not defined here; they are inherited from
 * JalvoviaBaseDao.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {
	
	/**
	 * Shared by all instances; entry traces are logged at level 6 and caught exceptions at level 7
	 * throughout.
	 */
	private static JalvoviaLogger jalvoviaLogger =  JalvoviaLogger.getInstance() ;
	
	/**
	 * Only its sortHashMap is used, to reorder some combo maps before they are returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();


	/**
	 * Builds a map of court type code to court type name for the user's language. If two rows
	 * share a code, the later row overwrites the earlier one. On SQLException the partial or empty
	 * map is still sorted and returned.
	 */
	public final Map<String, String> loadmethodOfCourtNameComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadmethodOfCourtNameComboItem()");
		Map<String, String> loadEvidenceTenderedCmbItem = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadEvidenceTenderedCmbItemQuery = "SELECT COURT_TYPE_CD,COURT_TYPE FROM m_court_type where LANG_CD=? ";
			smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				loadEvidenceTenderedCmbItem.put(rs.getString("COURT_TYPE_CD"),
						rs.getString("COURT_TYPE"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(loadEvidenceTenderedCmbItem);
	}

	/**
	 * Maps staff code to full name for the user's language. Unlike the court loader, this map is
	 * returned without sortHashMap.
	 */
	public final Map<String, String> loadmethodOfNameofEnquiryOfficer(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadmethodOfNameofEnquiryOfficer()");
		Map<String, String> loadInvestigationOfficerNameCmbItem = new HashMap<String, String>();
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadEvidenceTenderedCmbItemQuery = "SELECT ps_staff_cd,person_full_name FROM m_ps_staff_info where LANG_CD=?  ";
			smt = con.prepareStatement(loadEvidenceTenderedCmbItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// JDBC column labels are matched case-insensitively, so "ps_Staff_cd" reads the
				// ps_staff_cd column selected above.
				loadInvestigationOfficerNameCmbItem.put(
						rs.getString("ps_Staff_cd"),
						rs.getString("person_full_name"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return loadInvestigationOfficerNameCmbItem;

	}

	
	/**
	 * Maps parent code to category name, limited to rows with major_property=1 and record_status
	 * 'C'. SQLException is logged here rather than thrown despite the throws clause.
	 */
	public final Map<String, String> loadPOICategoriesComboItem(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(6, ("Inside loadPOICategoriesComboItem()"));
		Map<String, String> automobilePOICategoriesComboItems = new HashMap<String, String>();

		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=?  and major_property=1 and record_status='C' order by CODE_TYPE";
			smt = con.prepareStatement(loadPOICategoriesComboQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobilePOICategoriesComboItems.put(
						rs.getString("PARENT_CD"),
						rs.getString("CODE_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}  finally {
			releaseJDBCResources(con, rs, smt);
		}
		return automobilePOICategoriesComboItems;
	}

	/**
	 * Same query as loadPOICategoriesComboItem, except that parent codes 4, 12 and 14 are left out
	 * of the result.
	 */
	public final Map<String, String> loadPropertyNotInArmsDrugsExplosivesComboItem(LoggedInUserDto loginDto) throws
			SQLException {
		jalvoviaLogger.log(6, ("Inside loadPOICategoriesComboItem()"));
		Map<String, String> propertyNotInArmsDrugsExplosivesComboItem = new HashMap<String, String>();

		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;

		try {
			String loadPOICategoriesComboQuery = "select PARENT_CD,CODE_TYPE from m_parentcode where  LANG_CD=? and parent_cd not in (4,12,14) and major_property=1 and record_status='C' order by CODE_TYPE";
			smt = con.prepareStatement(loadPOICategoriesComboQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propertyNotInArmsDrugsExplosivesComboItem
						.put(rs.getString("PARENT_CD"),
								rs.getString("CODE_TYPE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}  finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNotInArmsDrugsExplosivesComboItem;
	}

	/**
	 * Returns an open ResultSet whose single column is the last seven characters of the highest
	 * address_cd of this type. For example, a maximum of "1234560000042" gives "0000042".
	 */
	public final ResultSet getLastRowOfAddressCodeLostProp(int addressType) {
		jalvoviaLogger.log(6, "Inside getLastRowOfAddressCodeLostProp(int addressType)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			// addressType is an int concatenated into a quoted literal, so the statement has no
			// bind parameters.
			String rowQuery = "select right(max(address_cd),7) from t_person_address where addr_type='"
					+ addressType + "'";

			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			// Resources are released only when the query failed. On success the connection,
			// statement and result set stay open, and the caller must read and then release them.
			if (rs == null) {
				releaseJDBCResources(con, rs, smt);
			}
		}
		return rs;

	}

	/**
	 * Counts address rows of the given type on the caller's connection and closes that connection
	 * in finally. A COUNT query yields one row, so the loop assigns once; the count is read as a
	 * string and parsed.
	 */
	public final int getRowCount(int addressType, Connection con) throws SQLException {
		jalvoviaLogger.log(6, "Inside  getRowCount(int addressType, Connection con)");
		int row = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		String rowCountQuery = "select count(address_cd) addresscnt from t_person_address where addr_type='"
				+ addressType + "'";

		try {

			smt = con.prepareStatement(rowCountQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				row = Integer.parseInt(rs.getString("addresscnt"));
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return row;
	}

	/**
	 * Looks up the rank code and rank name of one staff member, joining the staff table to the
	 * rank table in the user's language. The result is sorted before return and is empty if the
	 * code has no match or the query fails.
	 */
	public final Map<String, String> loadRankCombo(String staffCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside  loadRankCombo(String str)");
		Map<String, String> RankComboItems = new HashMap();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();

			String loadEOComboItemsQuery = "select ps.rank_cd,r.officer_rank from m_ps_staff_info ps,m_officer_rank r where r.officer_rank_cd=ps.rank_CD AND PS_STAFF_CD=? And  r.LANG_CD=?  ";
			smt = con.prepareStatement(loadEOComboItemsQuery);
			smt.setString(1, staffCode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				String rank_id = rs.getString("rank_cd");
				String values = rs.getString("officer_rank");

				RankComboItems.put(rank_id, values);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(RankComboItems);
	}
	
	/**
	 * Lists current fire-arm types of the given category in the user's language, keyed by
	 * FIRE_ARMS_CD.
	 */
	public final Map<String, String> loadFireArmTypeComboItem(LoggedInUserDto loginDto, String code) throws SQLException {
		jalvoviaLogger.log(6, ("Inside  loadFireArmTypeComboItem()"));

		Map<String, String> fireArmTypeComboItems = new HashMap();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			// The backticks quote an identifier in MySQL syntax, consistent with the RIGHT, IFNULL
			// and LENGTH functions used elsewhere.
			String loadFireArmTypeComboItemQuery = "select FIRE_ARMS_CD,`FIRE_ARMS` from m_fire_arms_type where LANG_CD=? and arms_category_cd = ? and record_status='C' order by FIRE_ARMS";
			smt = con.prepareStatement(loadFireArmTypeComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			smt.setString(2, code);
			rs = smt.executeQuery();
			while (rs.next()) {
				fireArmTypeComboItems.put(rs.getString("FIRE_ARMS_CD"), rs.getString("FIRE_ARMS"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(fireArmTypeComboItems);
	}
	
	
	
	/**
	 * Resolves a person type name to its numeric code. The result is 0 when no row matches or the
	 * query fails. If several rows match, the last one read wins.
	 */
	public final int getPersonTypeCode(String personType) {
		jalvoviaLogger.log(6, "Inside  getPersonTypeCode(String personType)");
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		int personTypeCode = 0;
		try {
			con = getConnection();

			String loadActsComboItemsQuery = "Select Person_Type_CD from m_person_types where person_type=? ";
			smt = con.prepareStatement(loadActsComboItemsQuery);
			smt.setString(1, personType);
			rs = smt.executeQuery();
			while (rs.next()) {
				personTypeCode = rs.getInt("Person_Type_CD");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return personTypeCode;
	}
	
	/**
	 * Like getLastRowOfAddressCodeLostProp, but it binds its values and limits rows to one
	 * district. The prefix left after dropping the last nine characters of address_cd must equal
	 * districtCode. For example, address_cd "27010000000123" has prefix "27010", and the column
	 * returned is "0000123". The ResultSet and statement stay open on the caller's connection, and
	 * any SQLException propagates.
	 */
	public final ResultSet getLastRowOfAddressCode(int addressType, Connection con, String districtCode) throws SQLException {
		jalvoviaLogger.log(6, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
		PreparedStatement smt = null;
		ResultSet rs = null;

		String rowQuery = "SELECT RIGHT(MAX(address_cd),7) AS address_cd FROM t_person_address WHERE addr_type = ? AND  SUBSTRING(address_cd,1,(LENGTH(address_cd)-9))  = ?";

		smt = con.prepareStatement(rowQuery);
		smt.setInt(1, addressType);
		smt.setString(2, districtCode);
		rs = smt.executeQuery();

		return rs;
	}
	
	/**
	 * Returns an open ResultSet holding the highest accused-address serial plus one, labelled nio.
	 * The HAVING clause removes the single NULL row an empty table would give, so the caller sees
	 * no row at all. Only con is used by the query.
	 */
	public final ResultSet getLastRowOfAddressCodeAccused(int addressType, Connection con, String districtCode) throws SQLException {
		jalvoviaLogger.log(6, "Inside  getLastRowOfAddressCode(int addressType, Connection con)");
		PreparedStatement smt = null;
		ResultSet rs = null;

		String rowQuery = "select max(ACC_ADDR_SRNO)+1  as nio from  t_accused_addresses having nio is not null";

		smt = con.prepareStatement(rowQuery);
		rs = smt.executeQuery();

		return rs;
	}
	
	

	/**
	 * Returns the trailing two digits of the highest complainant serial for the DTO's NCR number
	 * as an int. For example, "1234500107" gives "07", which gives 7. No matching rows gives a
	 * NULL maximum, which gives 0. A non-numeric NCR number makes the BigDecimal constructor throw
	 * NumberFormatException. The caller's connection is closed in finally.
	 */
	public final int getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		String maxCode = "";
		ResultSet rs = null;
		String rowQuery = "select max(NCR_COMPL_SRNO) from t_ncr_complainant_info where ncr_reg_num=?";
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
			rs = smt.executeQuery();

			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// A maximum shorter than two characters would make substring throw
					// StringIndexOutOfBoundsException.
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode
							.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}

	/**
	 * Same two-digit derivation as getLastComplainantRow, applied to non-complainant serials; it
	 * also closes the caller's connection.
	 */
	public final int getLastNonComplainantRow(Connection con,NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastNonComplainantRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		String maxCode = "";
		ResultSet rs = null;
		String rowQuery = "select max(ncr_noncompl_srno) from t_ncr_noncomplainant_info where ncr_reg_num=?";
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}


	/**
	 * Same two-digit derivation as getLastComplainantRow, applied to witness serials for the NCR
	 * number; it also closes the caller's connection.
	 */
	public final int getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside  getLastWitnessRow(Connection con, NcrBaseDto ncrBaseDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(ncr_witn_srno) from t_ncr_witness_info where ncr_reg_num=?";
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setBigDecimal(1, new BigDecimal(ncrBaseDto.getNcrNumber()));
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
				}
			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}

	
	/**
	 * Finds the highest NCR registration number for the logged-in user's state, district and
	 * police station in the given year, and returns its last four characters as an int. For
	 * example, "...20240042" gives "0042", which gives 42, and no rows gives 0. Closes the
	 * caller's connection.
	 */
	public final int getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(ncr_reg_num) from t_ncr_registration where state_cd=? and district_cd=? and ps_cd=? and ncr_year=?";
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setInt(1, ncrBaseDto.getLoggedInUserDto()
					.getLoggedInUserStateId());
			smt.setInt(2, ncrBaseDto.getLoggedInUserDto()
					.getLoggedInUserDistrictId());
			smt.setInt(3, ncrBaseDto.getLoggedInUserDto()
					.getLoggedInUserPoliceStationId());
			smt.setInt(4, year);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
				}
			}

		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}

	/**
	 * Opens its own connection and counts property records of the given type code. SQLException
	 * propagates after cleanup.
	 */
	public final int getPOIRowcount(String poiCategoryCode) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside  getPOIRowcount(String poiCategoryCode)");
		int row = 0;
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = getConnection();
		String rowCountQuery = "select count(prop_reg_num) ncrProp_reg_numcount from t_property_info where property_type_cd=?";
		try {

			smt = con.prepareStatement(rowCountQuery);
			smt.setString(1, poiCategoryCode);
			rs = smt.executeQuery();
			while (rs.next()) {
				row = Integer.parseInt(rs.getString("ncrProp_reg_numcount"));
			}
		} finally {
			releaseJDBCResources(con, rs, smt);

		}
		return row;
	}

	
	
	/**
	 * Maps driver-side code to label for the user's language and returns the map after
	 * sortHashMap.
	 */
	public final Map<String, String> loadAutomobileDriverSideComboItem(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(6, ("Inside loadAutomobileDriverSideComboItem()"));

		Map<String, String> automobileDriverSideComboItems = new HashMap();

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			String loadAutomobileDriverSideComboItemQuery = "select driver_side_cd,driver_side from m_mv_driver_side where LANG_CD=? ";
			smt = con.prepareStatement(loadAutomobileDriverSideComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				automobileDriverSideComboItems.put(rs.getString("driver_side_cd"),
						rs.getString("driver_side"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(automobileDriverSideComboItems);
	}

	/**
	 * Returns an open ResultSet with the next sequence serial and year for a registration type
	 * description, year and police station. The finally block releases the caller's connection
	 * only when no result was obtained. On success everything stays open for the caller to read
	 * and release.
	 */
	public final ResultSet getLastSeqNumber(Connection con, String regType, int psCode, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastSeqNumber(Connection con, String regType, int psCode, int year)");
		ResultSet result = null;
		PreparedStatement psmt = null;
		
		String sqlQuery = "SELECT reg_next_seq_srno, reg_year,seq.lang_cd,seq.reg_year FROM m_registration_seq_num seq INNER JOIN m_registration_types reg ON seq.reg_type_cd = reg.reg_type_cd AND reg.reg_type_description = ? AND reg_year = ? AND PS_CD = ?";

		try {
			psmt = con.prepareStatement(sqlQuery);
			psmt.setString(1, regType);
			psmt.setInt(2, year);
			psmt.setInt(3, psCode);
			result = psmt.executeQuery();
		} catch (SQLException e) {
			// Checked failures are rethrown wrapped in a new exception of the same type, so the
			// original is available as the cause.
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			if (result == null) {
				releaseJDBCResources(con, result, psmt);
			}
		}
		return result;
	}

	/**
	 * Stores lastSeqNumber plus one as the next serial for the registration type code, year and
	 * police station. For example, "41" stores 42. This method takes a type code, whereas
	 * getLastSeqNumber matches a type description. A non-numeric lastSeqNumber throws
	 * NumberFormatException, which is rewrapped as Exception.
	 */
	public void updateSeqNumber(Connection con, String lastSeqNumber, int regType, int psCode, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6, ("Inside updateSeqNumber(Connection con, String lastSeqNumber, String regType, int psCode, int year)"));
		PreparedStatement psmt = null;

		String updateSeqNumberQuery = "UPDATE m_registration_seq_num seq INNER JOIN m_registration_types reg  ON seq.reg_type_cd = reg.reg_type_cd SET reg_next_seq_srno = ? WHERE reg.reg_type_cd = ? AND  reg_year = ? AND seq.ps_cd = ?";

		try {
			psmt = con.prepareStatement(updateSeqNumberQuery);
			psmt.setInt(1, Integer.parseInt(lastSeqNumber) + 1);
			psmt.setInt(2, regType);
			psmt.setInt(3, year);
			psmt.setInt(4, psCode);
			psmt.executeUpdate();
		} catch (SQLException e) {
			throw new SQLException(e);
		} catch (Exception e) {
			throw new Exception(e);
		} finally {
			// The caller's connection is closed here, so this must be its last use.
			releaseJDBCResources(con, null, psmt);
		}
	}

	/**
	 * Maps state name to state code, reversing the key order used by the other loaders. The
	 * language comes from the static CCTNSAPP.getLoggedInUserDto() rather than a parameter.
	 */
	public final Map<String, String> loadState() {
		jalvoviaLogger.log(6, "Inside loadState()");
		Map<String, String> stateComboItems = new HashMap();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// IFNULL turns a NULL RECORD_STATUS into an empty string, so such rows fail the 'C'
			// test and are left out.
			String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
			smt = con.prepareStatement(loadStateComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(stateComboItems);
	}

	/**
	 * Runs the same language- and status-filtered state query as loadState() and returns the same
	 * sorted name-to-code map.
	 */
	public final Map<String, String> loadState(String districtName) {
		jalvoviaLogger.log(6, "Inside loadState(String districtName)");
		Map<String, String> stateComboItems = new HashMap();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadStateComboItemsQuery = "select state_cd,state from m_state where lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and IFNULL(RECORD_STATUS,'') = 'C' order by state";
			smt = con.prepareStatement(loadStateComboItemsQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				stateComboItems.put(rs.getString("state"), rs.getString("state_cd"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(stateComboItems);
	}
	
	/**
	 * Builds one OfficeTypeBean per office of the state named StateName, found through a subquery
	 * on m_state. An unknown name makes the subquery NULL and yields an empty list.
	 */
	public final List<OfficeTypeBean> loadHollStateOfficeAddress(String StateName) {
		jalvoviaLogger.log(6, "Inside loadHollStateOfficeAddress(String StateName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<>();  
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where state_cd=(select state_cd from m_state  where state =?)";
			smt = con.prepareStatement(officeSQL);
			smt.setString(1, StateName);
			rs = smt.executeQuery();
			while (rs.next()) {
				OfficeTypeBean bean= new OfficeTypeBean();
				bean.setDistrict_cd(rs.getString("district_cd"));
				bean.setOffice_cd(rs.getString("Office_cd"));
				bean.setOffice_type_cd(rs.getString("Office_type_cd"));
				bean.setOffice_name(rs.getString("office_name"));
				bean.setOffice_type_desc(rs.getString("Office_type_desc"));
				bean.setPs_cd(rs.getString("ps_cd"));
				officeTypeList.add(bean);
			}
		} catch (SQLException ex) {
			// A failure, such as the subquery matching several states, is only logged, and the
			// list gathered so far is returned.
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return officeTypeList;
	}


}
