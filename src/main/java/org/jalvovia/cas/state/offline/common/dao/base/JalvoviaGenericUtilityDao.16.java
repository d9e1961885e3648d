/*
 * Reads lookup tables and transaction tables over JDBC to fill drop-down maps, find the last used
 * serial or registration numbers, and resolve names to codes. Combo and lookup loaders open their
 * own connection with getConnection(), catch SQLException, log it and return whatever they
 * collected. The number methods use a Connection the caller passes in, let exceptions propagate,
 * and still hand that connection to releaseJDBCResources in their finally block. Callers should
 * therefore not reuse that connection after the call unless they know what releaseJDBCResources
 * does with it. Every method releases its connection, result set and statement in finally, whether
 * or not the query succeeds.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.common.util.JalvoviaFormatUtils;
import org.jalvovia.cas.state.offline.dto.fireIncident.FireIncidentDto;
import org.jalvovia.cas.state.offline.dto.fireIncident.IncidentDto;
import org.jalvovia.cas.state.offline.dto.unclaimedAbandonededProperty.UnclaimedBaseDto;
import org.jalvovia.cas.state.offline.dto.unidentifiedFoundPerson.UnidentifiedFoundPersonDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * One logger shared by all instances; level 6 is used for entry traces and level 7 for caught
	 * SQL exceptions.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Per-instance helper whose sortHashMap is applied to some combo results before they are
	 * returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	public final Map<String, String> loadCattleTypeComboItem() {
		jalvoviaLogger.log(6, "Inside loadCattleTypeComboItem()");
		Map<String, String> cattleTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement psmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadDistrictComboItemsQuery = "select CATTLE_CD,CATTLE_TYPE,CATTLE_NAME from m_cattle ";
			psmt = con.prepareStatement(loadDistrictComboItemsQuery);
			rs = psmt.executeQuery();
			// The map is keyed by cattle name and maps to the code, the reverse of the
			// code-to-label maps built below, so two rows with the same name leave only the last
			// code read.
			while (rs.next()) {
				cattleTypeComboItems.put(rs.getString("CATTLE_NAME"), rs.getString("CATTLE_CD"));
			}
		} catch (SQLException ex) {
			// On failure the partly filled map is still sorted and returned, so callers get an
			// empty or incomplete map rather than an exception.
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return jalvoviaUtil.sortHashMap(cattleTypeComboItems);
	}
	/**
	 * Returns the last seven digits of the highest fire incident number, or 0 when there is none.
	 *  @throws Exception 
	 */
	
	public int getLastRowFireNumber(Connection con, FireIncidentDto fireIncidentDto, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowFireNumber(Connection con, IncidentDto incidentDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		// Takes the maximum over the whole table; neither the dto nor the year narrows the query.
		String rowQuery = "select max(fire_incident_num) from t_fire_incident ";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps only the trailing seven characters, e.g. a maximum of "1230000042"
					// becomes "0000042" and parses to 42. A value shorter than seven characters
					// makes substring throw StringIndexOutOfBoundsException.
					maxCode = maxCode.substring(maxCode.length() - 7, maxCode.length());
				}

			}
		} finally {
			// The connection passed in by the caller is released here along with the statement and
			// result set.
			releaseJDBCResources(con, rs, smt);
		}
		// An empty table yields "0", so the first incident gets 0 back; a non-numeric suffix makes
		// parseInt throw NumberFormatException.
		return Integer.parseInt(maxCode);
	}
	public int getFireIncidentUploadDocumentSerialNoLastRow(Connection con, IncidentDto incidentDto) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getFireIncidentUploadDocumentSerialNoLastRow(Connection con, IncidentDto incidentDto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "SELECT max(file_upload_srno) FROM t_fire_incident_files t where fire_incident_num = ?";
		try {
			smt = con.prepareStatement(rowQuery);
			// getFirNumber() must be a numeric string, since the BigDecimal constructor throws
			// NumberFormatException on anything else, including null.
			smt.setBigDecimal(1,new BigDecimal(incidentDto.getFirNumber()));
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps the last two characters of the highest serial, e.g. "105" gives "05",
					// which is 5. The stored maximum must be at least two characters long or
					// substring throws.
					maxCode = maxCode.substring(maxCode.length() - 2, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}

	/**
	 * Returns the trailing four characters of the highest unidentified-person registration number
	 * across the whole table, or 0 when the table is empty; the year argument is not used in the
	 * query.
	 */
	public final int getLastUnidentifiedPersonNumber(Connection con, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6,"Inside getLastUnidentifiedPersonNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(unident_reg_num) from t_unidentified_person ";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// For example, a maximum of "45670012" leaves "0012", which Integer.valueOf
					// turns into 12.
					maxCode = maxCode.substring(maxCode.length() - 4, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return Integer.valueOf(maxCode);
	}

	public final int getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getUnidentifiedFoundPersonUploadDocumentSerialNoLastRow(Connection con, UnidentifiedFoundPersonDto dto)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "SELECT max(FILE_UPLOAD_SRNO) FROM t_unidentified_person_files t where UNIDENT_REG_NUM = ?";
		try {
			smt = con.prepareStatement(rowQuery);
			// The serial-number string on the dto is bound as a BigDecimal, so it must parse as a
			// number.
			smt.setBigDecimal(1,new BigDecimal(dto.getUnidentifiedFoundPersonSrialNoString()));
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
	 * Unlike the methods above, returns the full table-wide maximum serial with no suffix
	 * trimming; 0 when the table has no rows.
	 */
	public int getLastCaseDiarySlNo(Connection con, int year) throws SQLException, Exception {
        jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
        PreparedStatement smt = null;
        ResultSet rs = null;
        String maxCode = "";
        String rowQuery = "select max(CASE_DIARY_SRNO) from t_case_diary;";
        try {
            smt = con.prepareStatement(rowQuery);
            rs = smt.executeQuery();
            if (rs.next()) {
                maxCode = rs.getString(1);
                if (maxCode == null) {
                    maxCode = "0";
                }
            }
        } finally {
            releaseJDBCResources(con, rs, smt);
        }
        return Integer.valueOf(maxCode);
    }

	// Counts case diaries with the given number for the FIR (or NCR when no FIR is given) on the preparation date
	public int getCaseDiaryNumberCount(Connection con, String caseDiaryNo, String firNo, String preparationDate,
			String ncrNo) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		int count = 0;
		try {
			// A non-null firNo selects the FIR query, and ncrNo is then ignored; only when firNo
			// is null is the NCR column compared instead.
			if(firNo != null)
			{
				String rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and fir_reg_num = ?"
						+ " and date(case_diary_prep_dt) = date(?)";
				smt = con.prepareStatement(rowQuery);
				smt.setString(1, caseDiaryNo);
				smt.setString(2, firNo);
				// The preparation date is converted by JalvoviaFormatUtils before binding, and
				// date(?) on both sides compares calendar days only, so different times on the
				// same day still match.
				smt.setString(3, JalvoviaFormatUtils.getStringSqlDateTime(preparationDate));
			}
			else
			{
				String rowQuery = "SELECT COUNT(*) FROM t_case_diary WHERE CASE_DIARY_NUM=? and ncr_reg_num = ?"
						+ " and date(case_diary_prep_dt) = date(?)";
				smt = con.prepareStatement(rowQuery);
				smt.setString(1, caseDiaryNo);
				smt.setString(2, ncrNo);
				smt.setString(3, JalvoviaFormatUtils.getStringSqlDateTime(preparationDate));
			}
			rs = smt.executeQuery();
			if (rs.next()) {
				// COUNT(*) always returns one row, so count stays 0 only when no diary matches.
				count = rs.getInt(1);
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return count;
	}
	
	// Returns the case diary number already used on the preparation date, or the next free one
	public int getLastCaseDiaryNumber(Connection con, String firNo,String ncrNo, String preparationDate) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowNcrNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String max = "0";
		String rowQuery="";
		
		try {
			// The SQL returns the existing diary number when a diary already exists for this FIR
			// on the date; otherwise it returns the FIR's highest diary number plus one.
			if(firNo != null)
			{
				 rowQuery="select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.FIR_REG_NUM = ?) ,case_diary_num)"
				 		+ " from t_case_diary where FIR_REG_NUM= ? and date(case_diary_prep_dt) = date(?)";
			
				 smt = con.prepareStatement(rowQuery);
				 // firNo is bound twice, once for the subquery and once for the outer filter, and
				 // must be numeric for the BigDecimal constructor.
				 smt.setBigDecimal(1, new BigDecimal(firNo));
				 smt.setBigDecimal(2, new BigDecimal(firNo));
				 // Unlike getCaseDiaryNumberCount, the date string is bound as given, so it must
				 // already be in a form the database's date() function accepts.
				 smt.setString(3, preparationDate);

			}
			else
			{
			
			 rowQuery="select if(count(*)=0,(select max(case_diary_num)+1 from t_case_diary t where t.NCR_REG_NUM = ?) ,case_diary_num)"
				 		+ " from t_case_diary where NCR_REG_NUM= ? and date(case_diary_prep_dt) = date(?)";
			
				 smt = con.prepareStatement(rowQuery);
				 // A null ncrNo is bound as SQL NULL, so neither comparison matches and the result
				 // falls through to the null case below.
				 BigDecimal ncrNum = ncrNo == null ? null : new BigDecimal(ncrNo);
				 smt.setBigDecimal(1, ncrNum);
				 smt.setBigDecimal(2, ncrNum);
				 smt.setString(3, preparationDate);
			}
		    	
			rs = smt.executeQuery();
			// Prints the statement to standard output, which with many drivers includes the bound
			// values.
			System.out.println("CASE_DIARY_NUM [ "+smt+" ]");
			if (rs.next()) {
				max = rs.getString(1);
			}
			// NULL arises when the FIR or NCR has no diary at all: max()+1 of no rows is NULL.
			// Example: diaries 1 to 3 on earlier days give 4, a diary already on this day gives
			// its own number, and none ever gives 1.
			if(max == null)
			{
				max = "1";
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		// The aggregate query yields one row, so max is either the database value or "1"; a
		// non-integer value would make valueOf throw.
		return Integer.valueOf(max);
	}
	
	/**
	 * Table-wide highest major-task serial, untrimmed, or 0 for an empty table; the year argument
	 * does not filter anything.
	 */
	public int getLastMajorTaskPerformedSrNo(Connection con, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(INV_MAJOR_TASK_SRNO) from t_investigation_major_tasks;";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	
	/**
	 * Table-wide highest case diary evidence serial, untrimmed, or 0 for an empty table; the year
	 * argument does not filter anything.
	 */
	public int getLastEvidenceDetailsNumber(Connection con, int year) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastEvidneceDetailsNumber(Connection con, NcrBaseDto ncrBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		String rowQuery = "select max(CD_EVIDENCE_SRNO) from t_case_diary_evidence;";
		try {
			smt = con.prepareStatement(rowQuery);
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.valueOf(maxCode);
	}
	
	public final Map<String, String> loadUnidentifiedReasonComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadUnidentifiedReasonComboItems()");
		Map<String, String> unidentifiedReasonComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Rows with reason_cd 0 are excluded, and only labels in the logged-in user's language
			// are loaded.
			String loadUnidentifiedReasonComboItemsQuery = "SELECT reason_cd,reason_type FROM m_unidentified_reason  where reason_cd <> 0 and lang_cd=?";
			smt = con.prepareStatement(loadUnidentifiedReasonComboItemsQuery);
			// loginDto must not be null, since its language id is read before the query runs.
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// Keyed by code with the reason text as value, so a repeated code keeps the last
				// label read.
				unidentifiedReasonComboItems.put(rs.getString("reason_cd"), rs.getString("reason_type"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(unidentifiedReasonComboItems);
	}
	
	public final Map<String, String> loadFoundConditionComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> foundConditionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadFoundConditionComboItemsQuery = "SELECT UIFP_CONDITION_CD,UIFP_CONDITION "
					+ "FROM m_unident_found_condition where LANG_CD=? ";
			smt = con.prepareStatement(loadFoundConditionComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				foundConditionComboItems.put(rs.getString("UIFP_CONDITION_CD"), rs.getString("UIFP_CONDITION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(foundConditionComboItems);
	}

	public int getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto, int year)
			throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastRowUnclaimedRegNumber(Connection con, UnclaimedBaseDto unclaimedBaseDto, int year)");
		PreparedStatement smt = null;
		ResultSet rs = null;
		String maxCode = "";
		// Scoped to one police station, taken from the globally held logged-in user in CCTNSAPP
		// rather than from the dto or year arguments.
		String rowQuery = "select max(SEIZURE_NUM) from t_seizure_memo where ps_cd = ?";
		
		try {
			smt = con.prepareStatement(rowQuery);
			smt.setInt(1, CCTNSAPP.getLoggedInUserDto().getLoggedInUserPoliceStationId());
			
			rs = smt.executeQuery();
			if (rs.next()) {
				maxCode = rs.getString(1);
				if (maxCode == null) {
					maxCode = "0";
				} else {
					// Keeps the last three characters, e.g. "12345007" gives "007", which is 7.
					// The per-station sequence therefore only covers what fits in three digits,
					// and a shorter stored value makes substring throw.
					maxCode = maxCode.substring(maxCode.length() - 3, maxCode.length());
				}
			}
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return Integer.parseInt(maxCode);
	}
	
	public final Map<String, String> loadPropertyNature(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Only rows with record_status 'C' and a non-zero code in the user's language are
			// loaded.
			String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd <> 0 and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The result is a plain HashMap and is not passed to sortHashMap, so the ORDER BY
				// in the query does not fix the map's iteration order.
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNatureCombo;
	}
	
	public final Map<String, String> loadPropertyNatureForCrime(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Restricted to the four nature codes listed in the IN clause, so the extra <> 0 test
			// never removes anything.
			String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd IN (2,3,7,9) and property_nature_cd <> 0 and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// As with loadPropertyNature, iteration order of the returned HashMap is not the SQL
		// order.
		return propertyNatureCombo;
	} 
	// Property nature for seizure memo
	public final Map<String, String> loadPropertyNatureForSeizureMemo(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Narrower than the crime list: only codes 7 and 9 are offered.
			String query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd <> 0 and property_nature_cd  in (7,9) and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propertyNatureCombo;
	} 
	
	
	public Map<String, String> loadPropertyBelong(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propBelong = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Same shape as the property-nature loaders: current records in the user's language,
			// code 0 excluded, mapped from code to label.
			String query = "SELECT BELONGS_TO_CD,BELONGS_TO FROM M_PROPERTY_BELONGS_TO WHERE LANG_CD = ? and belongs_to_cd <> 0 and record_status='C' ORDER BY BELONGS_TO";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				propBelong.put(rs.getString("BELONGS_TO_CD"), rs.getString("BELONGS_TO"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return propBelong;
	} 

	
	/**
	 * Returns the nationality code whose name equals the upper-cased country name, or an empty
	 * string when there is no match or the query fails.
	 */
	public String getNationalityCodeForCountryName(int langCD, String countryName) {
		jalvoviaLogger.log(6, "Inside getNationalityCodeForCountryName()");
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// upper(?) upper-cases only the argument, so "india" and "INDIA" both match a stored
			// "INDIA", but a stored name in mixed case never matches.
			String query = "SELECT nationality_cd from m_nationality where lang_cd = ? and nationality = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2,countryName);
			rs = smt.executeQuery();
			// Only the first matching row is read; if several rows share the name, which code
			// comes back depends on the database's row order.
			if(rs.next())
			{
				retCode = rs.getString("nationality_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return retCode;
	}

	
	/**
	 * Resolves a state name to its code in the given language, with the same upper-casing and
	 * empty-string result as the nationality lookup; the countryCode argument does not take part
	 * in the query.
	 */
	public String getStateCodeForStateName(int langCD, String countryCode, String stateName) {
		jalvoviaLogger.log(6, "Inside getStateCodeForStateName()");
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select state_cd from m_state where lang_cd = ? and state  = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2,stateName);
			rs = smt.executeQuery();
			if(rs.next())
			{
				// As with the nationality lookup, only the first row is used, so states with the
				// same name in different countries cannot be told apart here.
				retCode = rs.getString("state_cd");
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return retCode;
	}
	
	
}
