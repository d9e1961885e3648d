/*
 * Loads lookup tables for form drop-downs and checks whether FIR and case diary numbers exist.
 * Every method opens its own pooled connection through the inherited getConnection, except
 * getLastCaseDiaryNumberAndDate, which takes a connection from the caller. Each runs one SELECT
 * and always releases the connection, result set and statement in a finally block through
 * releaseJDBCResources. Most lookups fill a code-to-label HashMap and hand it to
 * JALVOVIAUtil.sortHashMap before returning. An SQLException is mostly logged rather than thrown,
 * so callers get whatever rows were read before the failure, often an empty map or false.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.CountryDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.investigation.crime.CrimeDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Stateless apart from the two helper fields, so one instance can serve any number of calls; every
 * query is scoped to a language code taken from the logged-in user.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao{


	/**
	 * Shared by all instances; level 6 marks method entry and level 7 records caught SQLExceptions
	 * throughout this class.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	
	/**
	 * Per-instance helper whose sortHashMap is the last step of every map-returning method here.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();
	
	/**
	 * Reads active (record_status 'C') cultural property materials for the user's language,
	 * skipping code 0, keyed by material code. The SQL ORDER BY has no lasting effect, because
	 * rows go into a HashMap and ordering is left to sortHashMap.
	 */
	public final Map<String, String> materialCulturalProperty(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
		Map<String, String> materialMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String material = "select cult_prop_mat_cd,cult_prop_mat from"
					+ " "
					+ " m_cultural_property_material where lang_cd = '"+loginDto.getLanguageId()+"' and cult_prop_mat_cd <> 0 and record_status='C'"
					+ " order by cult_prop_mat";
			smt = con.prepareStatement(material);
			rs = smt.executeQuery();
			// If two rows share a code, HashMap.put keeps the label from the later row.
			while (rs.next()) {
				materialMap.put(rs
						.getString("cult_prop_mat_cd"),
						rs.getString("cult_prop_mat"));
			}
		} catch (SQLException ex) {
			// The exception is not rethrown, so a failed query returns an empty or partly filled
			// map instead of failing the caller.
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(materialMap);
	}
	
	/**
	 * Same pattern as materialCulturalProperty, but it reads m_cultural_property_name and has no
	 * record_status or zero-code filter, so inactive names and code 0 are included.
	 */
	public final Map<String, String> nomenClatureCulturalProperty(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
		Map<String, String> nomen = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String nomenClature = "select cultural_prop_name_cd,cultural_prop_name from"
					+ " "
					+ "m_cultural_property_name where lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(nomenClature);
			rs = smt.executeQuery();
			while (rs.next()) {
				nomen.put(rs
						.getString("cultural_prop_name_cd"),
						rs.getString("cultural_prop_name"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}

	/**
	 * Returns the measure units for unit type 2, limited to the four listed unit codes and the
	 * user's language; any code missing for that language is simply absent from the map.
	 */
	public final Map<String, String> loadHeightBreadthDepth(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(6, "Inside loadHeightBreadthDepth()");
		Map<String, String> hbd = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m where m.unit_type_cd = 2"
					+ " " + "and measure_unit_cd in(7,13,20,21) and m.lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			while (rs.next()) {
				hbd.put(rs.getString("measure_unit_cd"),
						rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(hbd);
	}

	/**
	 * Like loadHeightBreadthDepth, but accepts unit types 3 or 7 and a different fixed set of four
	 * unit codes; both conditions must hold for a row to appear.
	 */
	public final Map<String, String> loadWeightForNarcotics(LoggedInUserDto loginDto) throws SQLException {
		jalvoviaLogger.log(6, "Inside loadWeightForNarcotics()");
		Map<String, String> weight = new HashMap<String, String>();
		
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m where m.unit_type_cd in (3,7)"
					+ " " + "and measure_unit_cd in(3,8,9,10) and m.lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			while (rs.next()) {
				weight.put(rs.getString("measure_unit_cd"),
						rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(weight);
	}

	/**
	 * Loads measure units for a comma-separated list of unit type codes, building one bind
	 * placeholder per entry. For example, typeCD "3,7" splits into two entries, yielding "in(?,?
	 * )" with the types bound as parameters 1 and 2 and the language bound as parameter 3.
	 */
	public final Map<String, String> loadMeasureUnits(LoggedInUserDto loginDto,String typeCD) throws SQLException {
		jalvoviaLogger.log(6, "Inside loadWeightUnits()");
		Map<String, String> weightMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// String.split never returns null and yields at least one element, so an empty typeCD
			// still produces one placeholder bound to ""; a null typeCD throws
			// NullPointerException here, which the SQLException catch does not intercept.
			String[] unitType=typeCD.split(",");
			// one placeholder per requested unit type
			String argument="";
			if(unitType!=null && unitType.length>0)
			{
				for(String type:unitType)
				{
					argument+="?,";
				}
			}
			// Drops the trailing comma left by the loop, turning "?,?," into "?,?" followed by a
			// space.
			argument=argument.substring(0,argument.length()-1)+" ";
			String query = "select measure_unit_cd,measure_unit,unit_type from m_measure_unit m where m.unit_type_cd in("+argument+") and m.lang_cd = ? ";
			smt = con.prepareStatement(query);
			// Parameter indexes start at 1, and after the loop i points one past the last type,
			// which is where the language code goes.
			int i=1;
			if(unitType!=null && unitType.length>0)
			{
				for(String type:unitType)
				{
					// Types are bound as strings exactly as split, so surrounding spaces in typeCD
					// (e.g. "3, 7") are passed through unchanged to the comparison.
					smt.setString(i, type);
					i++;
				}
			}
			smt.setInt(i, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				weightMap.put(rs.getString("measure_unit_cd"), rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(weightMap);
	}

	// property type
	public final Map<String, String> loadItemElectricalComobo(LoggedInUserDto loginDto) throws SQLException {
		// Maps property_cd to property for property types whose parent_cd is 13 in the user's
		// language; propertyIdTypeCombo selects the same rows and returns an equivalent map.
		jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
		Map<String, String> item = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String itemQuery = "select property,property_cd from"
					+ " "
					+ "m_property_type where parent_cd = 13 and lang_cd  = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(itemQuery);
			rs = smt.executeQuery();
			while (rs.next()) {
				item.put(rs.getString("property_cd"),
						rs.getString("property"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(item);
	}

	public final Map<String, String> loadQuantityMeasurementUnit(LoggedInUserDto loginDto) throws SQLException {
		// Returns every measure unit defined for the user's language with no type or status
		// filter, the broadest of the unit lookups here.
		jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
		Map<String, String> quantityMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select measure_unit_cd,measure_unit from"
					+ " "
					+ "m_measure_unit where lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			while (rs.next()) {
				quantityMap.put(rs.getString("measure_unit_cd"),
						rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(quantityMap);
	}

	public final Map<String, String> loadMeasurementUnitForMLC(LoggedInUserDto loginDto) throws SQLException {
		// Restricted to the two unit codes 20 and 21, which also appear in
		// loadHeightBreadthDepth's code list.
		jalvoviaLogger.log(6, "Inside loadQuantityMeasurementUnit()");
		Map<String, String> quantityMap = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select measure_unit_cd,measure_unit from"
					+ " "
					+ "m_measure_unit where measure_unit_cd in (20,21) and lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			while (rs.next()) {
				quantityMap.put(rs.getString("measure_unit_cd"),
						rs.getString("measure_unit"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(quantityMap);
	}

	// document type

	public final Map<String, String> loadDocumentType(LoggedInUserDto loginDto) throws SQLException {
		// Same shape as loadItemElectricalComobo, but selects the child property types under
		// parent_cd 11.
		jalvoviaLogger.log(6, "Inside nomenClatureCulturalProperty()");
		Map<String, String> docType = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String queryDocType = "select property_cd,property from"
					+ " "
					+ "m_property_type where parent_cd = 11 and lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(queryDocType);
			rs = smt.executeQuery();
			while (rs.next()) {
				docType.put(rs.getString("property_cd"),
						rs.getString("property"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(docType);
	}

	public final Map<String, String> specialFeature(LoggedInUserDto loginDto) throws SQLException {
		// Loads special features for cultural property in the user's language, excluding code 0;
		// unlike materialCulturalProperty it does not filter on record_status.
		jalvoviaLogger.log(6, "Inside specialFeature()");
		Map<String, String> nomen = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String nomenClature = "select cultural_prop_feature_cd,cultural_prop_feat from"
					+ " "
					+ "m_cult_prop_spl_feature where lang_cd = '"+loginDto.getLanguageId()+"'  and cultural_prop_feature_cd <>0";
			smt = con.prepareStatement(nomenClature);
			rs = smt.executeQuery();
			while (rs.next()) {
				nomen.put(rs
						.getString("cultural_prop_feature_cd"),
						rs.getString("cultural_prop_feat"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}

	public final Map<String, String> propertyIdTypeCombo(LoggedInUserDto loginDto) throws SQLException {
		// Selects the same parent_cd 13 rows as loadItemElectricalComobo, so changing the filter
		// in one without the other makes the two combos diverge.
		jalvoviaLogger.log(6, "Inside specialFeature()");
		Map<String, String> nomen = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String nomenClature = "select property,property_cd from m_property_type where lang_cd =  '"+loginDto.getLanguageId()+"'"
					+ " and parent_cd = 13";
			smt = con.prepareStatement(nomenClature);
			rs = smt.executeQuery();
			while (rs.next()) {
				nomen.put(rs.getString("property_cd"),rs.getString("property"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}

	public final Map<String, String> culturalPropertyName(LoggedInUserDto loginDto) throws SQLException {
		// Child property types under parent_cd 10; column names are read in upper case, which
		// works only if the driver's column lookup ignores case.
		jalvoviaLogger.log(6, "Inside culturalPropertyName()");
		Map<String, String> nomen = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String nomenClature = "select PROPERTY,PROPERTY_CD from m_property_type where parent_cd = 10"
					+ " and lang_cd = '"+loginDto.getLanguageId()+"'";
			smt = con.prepareStatement(nomenClature);
			rs = smt.executeQuery();
			while (rs.next()) {
				nomen.put(rs.getString("PROPERTY_CD"),
						rs.getString("PROPERTY"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(nomen);
	}

	/**
	 * Returns true if at least one FIR registration matches the serial number and registration
	 * year. The language is taken from the user held statically by CCTNSAPP rather than from a
	 * parameter, so that user must already be set before the call.
	 */
	public final boolean isValidFIRUIDB(String firSno,String year) {
		jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
		boolean isFIRValid = false;
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "SELECT FIR_SRNO FROM t_fir_registration WHERE FIR_SRNO = ?  And reg_year=? and lang_cd=? ";
			smt = con.prepareStatement(query);
			smt.setString(1, firSno);
			smt.setString(2, year);
			smt.setInt(3, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			rs = smt.executeQuery();

			// Any matching row is enough; the loop only records that the result set was non-empty.
			while (rs.next()) {
				isFIRValid = true;
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isFIRValid;
	}

	// Case Diary
	public final boolean isValidCaseDiary(String caseDiarySno,String firRegNum,CrimeDetailsDto crimeDetailsDto) {
		// Checks whether a case diary number exists under the given FIR, matching either the main
		// or the supplementary diary number, and copies the stored main number into the bail
		// details of crimeDetailsDto. The dto must already hold a bail detail object, or the copy
		// throws NullPointerException.
		jalvoviaLogger.log(6, "Inside isValidFIR(String firSno)");
		boolean isCaseDiaryValid = false;
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		String number =null;
		try {
			con = getConnection();
			// A "CD" prefix is stripped, so "CD12" and "12" both search for "12"; an input of
			// exactly "CD" leaves number null.
			if(caseDiarySno.startsWith("CD")){
				if(caseDiarySno.length()>2){
					number =caseDiarySno.substring(2);
				}
			}else{
				number = caseDiarySno;
			}
			
			// IFNULL turns null diary columns into empty strings, so a row with no supplementary
			// number can still match on its main number.
			String query = "SELECT case_diary_num FROM t_case_diary WHERE FIR_REG_NUM = ? and (IFNULL(case_diary_num,'') = ? or IFNULL(CASE_DIARY_SUPP_NUM,'') = ?)";
			smt = con.prepareStatement(query);
			smt.setString(1, firRegNum);
			smt.setString(2, String.valueOf(number));
			smt.setString(3, String.valueOf(number));
			rs = smt.executeQuery();

			while (rs.next()) {
				isCaseDiaryValid = true;
				// Runs once per matching row, so with several matches the main number from the
				// last row is the one left in the dto; a match found through the supplementary
				// column stores the main number, which may itself be null.
				crimeDetailsDto.getBailDetailDto().setCaseDairyNo(rs.getString(1));
				
			}

		} catch (SQLException ex) {
			ex.printStackTrace();
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return isCaseDiaryValid;
	}

	/**
	 * Active missing-person actions for the user's language, with the language bound as a
	 * parameter and ordering delegated to sortHashMap.
	 */
	public final Map<String, String> loadActionTakenCombo(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadActionTakenCombo()");
		Map<String, String> actionTakenComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadActionTakenComboItemsQuery = "select missing_person_action_cd,missing_person_action"
					+" from m_missing_person_action where lang_cd=? and Record_status='C' order by missing_person_action";
			smt = con.prepareStatement(loadActionTakenComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenComboItems.put(rs.getString("missing_person_action_cd"),rs.getString("missing_person_action"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(actionTakenComboItems);
	}
	
	/**
	 * Same shape as loadActionTakenCombo, over the active alive-status values for missing persons.
	 */
	public final Map<String, String> loadRescuedCombo(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadRescuedCombo()");
		Map<String, String> rescuedComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String loadRescuedComboItemsQuery = "select missing_person_cd,missing_person from "
										+ "m_missing_person_alive_status where LANG_CD=?  and record_status='C' order by missing_person";
			smt = con.prepareStatement(loadRescuedComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				rescuedComboItems.put(rs.getString("missing_person_cd"),rs.getString("missing_person"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(rescuedComboItems);
	}
	
		
	
	/**
	 * Case diary action codes and labels for the user's language, with no record_status filter.
	 */
	public final Map<String, String> loadActionTakenComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadActionTakenComboItems()");
		Map<String, String> actionTakenCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String Query = "Select CASE_DIARY_ACTION_CD,CASE_DIARY_ACTION from m_case_diary_action where LANG_CD=? ";
			smt = con.prepareStatement(Query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				actionTakenCombo.put(rs.getString("CASE_DIARY_ACTION_CD"),rs.getString("CASE_DIARY_ACTION"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(actionTakenCombo);
	}
	
	
	/**
	 * Evidence types for the user's language; returns an empty map if none exist or the query
	 * fails.
	 */
	public final Map<String, String> loadEvidenceTypeComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadEvidenceTypeComboItems()");
		Map<String, String> evidenceTypeCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String Query = "Select EVIDENCE_TYPE_CD,EVIDENCE_TYPE from m_evidence_type where LANG_CD=?";
			smt = con.prepareStatement(Query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				evidenceTypeCombo.put(rs.getString("EVIDENCE_TYPE_CD"),rs.getString("EVIDENCE_TYPE"));
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(evidenceTypeCombo);
	}
	
	/**
	 * Major tasks performed, keyed by task code, for the user's language; no status filter is
	 * applied.
	 */
	public final Map<String, String> loadMajorTaskDetailsComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadMajorTaskDetailsComboItems()");
		Map<String, String> majorTaskDetailsCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String Query = "Select MAJOR_TASK_CD,MAJOR_TASK_PERF from m_major_task_performed where LANG_CD=?  ";
			smt = con.prepareStatement(Query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				majorTaskDetailsCombo.put(rs.getString("MAJOR_TASK_CD"),rs.getString("MAJOR_TASK_PERF"));
			}
			
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(majorTaskDetailsCombo);
	}
	
	/**
	 * Scans every case diary ordered by creation time and keeps the values of the last row read,
	 * i.e. the most recently created diary. Slot 0 is "true" if any row exists and "false"
	 * otherwise; slots 1 and 2 hold that diary's number and creation timestamp, and stay null when
	 * the table is empty. The caller's connection is passed to releaseJDBCResources in finally, so
	 * the caller must not use it afterwards; unlike the lookups here, SQLExceptions propagate.
	 */
	public final String[] getLastCaseDiaryNumberAndDate(Connection con) throws SQLException, Exception {
		jalvoviaLogger.log(6, "Inside getLastCaseDiaryNumberAndDate(Connection con)");
		String[] lastCaseDiaryNumberAndDate = new String[3];
		PreparedStatement smt = null;
		ResultSet rs = null;
		String query = "Select CASE_DIARY_NUM,RECORD_CREATED_ON from t_case_diary order by RECORD_CREATED_ON ";
		try {
			smt = con.prepareStatement(query);
			rs = smt.executeQuery();
			// Set before the loop so an empty table still returns a definite "false" flag.
			lastCaseDiaryNumberAndDate[0] = "false";
			// All rows are read just to reach the last one, so the cost grows with the size of
			// t_case_diary.
			while (rs.next()) {
				lastCaseDiaryNumberAndDate[0] = "true";
				lastCaseDiaryNumberAndDate[1] = rs.getString("CASE_DIARY_NUM");
				lastCaseDiaryNumberAndDate[2] = rs.getString("RECORD_CREATED_ON");
			}
		}finally{
			releaseJDBCResources(con, rs, smt);
		}
		return lastCaseDiaryNumberAndDate;
	}
	
	/**
	 * Builds the nationality list as an ordered ArrayList rather than a sorted map, so the order
	 * built here is the order callers display.
	 */
	public final ArrayList<CountryDto> loadCountryList(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadCountryList()");
		ArrayList<CountryDto> countryComboItemsList = new ArrayList<CountryDto>();
		// The connection is obtained before the try, so a failure inside getConnection is not
		// covered by the catch or finally below.
		Connection con = getConnection();
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			// INDIA is excluded from the query so that it appears only once, as the fixed first
			// entry added below.
			String loadQuery = "select nationality_cd,`NATIONALITY` from m_nationality WHERE NATIONALITY<>'INDIA' and LANG_CD=? and record_status='C' ORDER BY NATIONALITY";
			smt = con.prepareStatement(loadQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			// This entry is added before any row is read, so it heads the list and is returned
			// even if the query returns no rows or fails.
			CountryDto countryDto = new CountryDto();
			countryDto.setCountryCd("80");
			countryDto.setCountryName("INDIA");
			countryComboItemsList.add(countryDto);
			// Rows follow in the query's NATIONALITY order, each in a new CountryDto so entries do
			// not share one object.
			while (rs.next()) {
				countryDto = new CountryDto();
				countryDto.setCountryCd(rs.getString(1));
				countryDto.setCountryName(rs.getString(2));
				countryComboItemsList.add(countryDto);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return countryComboItemsList;
	}

}
