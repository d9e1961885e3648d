/*
 * Reads lookup tables in the offline database and turns their rows into code-to-label maps for
 * drop-down lists, or into one code found from a display name. Each method gets its own connection
 * from the inherited getConnection(), runs one query and copies the rows into a fresh result. Some
 * methods bind the language as a parameter, while others read it from the logged-in user held by
 * CCTNSAPP and build it into the SQL text. An SQLException is logged and not rethrown, so callers
 * then get whatever had been collected: an empty or partial map, or an empty string.
 */
package org.jalvovia.cas.state.offline.common.dao.base;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * One static logger is shared by every instance of this DAO.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Several combo loaders use this to sort their HashMap before returning it; each DAO instance
	 * creates its own.
	 */
	JALVOVIAUtil jalvoviaUtil= new JALVOVIAUtil();

	/**
	 * Returns only natures 2, 3, 7 and 9 with record_status 'C', labelled in the user's language.
	 * Keys are the codes read as strings, such as "7". Because the result is a plain HashMap, the
	 * query's ORDER BY order is not kept.
	 */
	public final Map<String, String> loadPropertyNatureForCrime(LoggedInUserDto loginDto) {
		 jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		String query = "";
		try {
			con = getConnection();
			query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd IN (2,3,7,9) and property_nature_cd <> 0 and record_status='C' ORDER BY PROPERTY_NATURE";

			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// If a code appears twice, the later row replaces the earlier label for it.
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return propertyNatureCombo;
	}

	/**
	 * Same query shape as the crime list, but limited to codes 7 and 9, so its entries are a
	 * subset of that list.
	 */
	public final Map<String, String> loadPropertyNatureForSeizureMemo(LoggedInUserDto loginDto) {
		 jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propertyNatureCombo = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		String query = "";
		try {
			con = getConnection();
			query = "select PROPERTY_NATURE_CD,PROPERTY_NATURE FROM M_PROPERTY_NATURE WHERE LANG_CD = ? and property_nature_cd <> 0 and property_nature_cd  in (7,9) and record_status='C' ORDER BY PROPERTY_NATURE";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				propertyNatureCombo.put(rs.getString("PROPERTY_NATURE_CD"), rs.getString("PROPERTY_NATURE"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return propertyNatureCombo;
	}

	/**
	 * Lists active "belongs to" options in the user's language; code 0 is left out by the query.
	 */
	public Map<String, String> loadPropertyBelong(LoggedInUserDto loginDto) {
		 jalvoviaLogger.log(6, "Inside loadFoundConditionComboItems()");
		Map<String, String> propBelong = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		String query = "";
		try {
			con = getConnection();
			query = "SELECT BELONGS_TO_CD,BELONGS_TO FROM M_PROPERTY_BELONGS_TO WHERE LANG_CD = ? and belongs_to_cd <> 0 and record_status='C' ORDER BY BELONGS_TO";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				propBelong.put(rs.getString("BELONGS_TO_CD"), rs.getString("BELONGS_TO"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return propBelong;
	}

	/**
	 * Returns "" when no row matches or the query fails, so callers must treat "" as "not found".
	 * The database upper-cases the name before comparing, so "india" matches a stored "INDIA" but
	 * not a stored "India".
	 */
	public String getNationalityCodeForCountryName(int langCD, String countryName) {
		jalvoviaLogger.log(6, "Inside getNationalityCodeForCountryName()");
		String retCode = "";
		String query = "";
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			query = "SELECT nationality_cd from m_nationality where lang_cd = ? and nationality = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2, countryName);
			ResultSet rs = smt.executeQuery();
			
			// Only the first matching row is read; any further matches are ignored.
			if(rs.next()){
				retCode = rs.getString("nationality_cd");
			}
			rs.close();
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log( 7, ex);
			}
		}

		return retCode;
	}

	/**
	 * This method returns the State Code against the state name
	 * 
	 * @param langCD
	 * @param countryCode
	 * @param stateName
	 */
	public String getStateCodeForStateName(int langCD, String countryCode, String stateName) {
		// Filters only on language and the upper-cased state name, and returns "" when nothing
		// matches or an SQLException occurs.
		jalvoviaLogger.log(6, "Inside getStateCodeForStateName()");
		String query = "";
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			query = "select state_cd from m_state where lang_cd = ? and state  = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			smt.setString(2, stateName);
			ResultSet rs = smt.executeQuery();
			if(rs.next()){
				retCode = rs.getString("state_cd");
			}
			rs.close();
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log( 7, ex);
			}
		}
		return retCode;
	}

	/**
	 * Looks up a district within one state by its upper-cased name and returns "" when there is no
	 * match or an SQLException occurs.
	 */
	public String getDistrictCodeForDistrictName(int langCD, String stateCode, String districtName) {
		jalvoviaLogger.log(6, "Inside getDistrictCodeForDistrictName()");
		String query = "";
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			query = "select district_cd from m_district where lang_cd = ? and state_cd = ? and district = upper(?)";
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			// The state code must be numeric text: "12" binds as 12. Non-numeric text such as ""
			// throws NumberFormatException, which the SQLException handler does not catch, so it
			// reaches the caller.
			smt.setInt(2, Integer.parseInt(stateCode));
			smt.setString(3, districtName);
			ResultSet rs = smt.executeQuery();
			if(rs.next()){
				retCode = rs.getString("district_cd");
			}
			rs.close();
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log( 7, ex);
			}
		}
		return retCode;
	}
	
	/**
	 * Narrows the police-station lookup by language, state and district before matching the
	 * upper-cased name, and returns "" when nothing matches.
	 */
	public String getPSCodeForPSName(int langCD, String stateCode, String districtCode, String psName) {
		jalvoviaLogger.log(6, "Inside getPSCodeForPSName()");
		String retCode = "";
		Connection con = null;
		PreparedStatement smt = null;
		String query = "SELECT ps_cd FROM m_police_station where lang_cd = ? and state_cd = ? and district_cd = ? and ps = upper(?)";
		try {
			con = this.getConnection();
			smt = con.prepareStatement(query);
			smt.setInt(1, langCD);
			// Both codes go through Integer.parseInt, so each must be numeric text; otherwise
			// NumberFormatException reaches the caller.
			smt.setInt(2, Integer.parseInt(stateCode));
			smt.setInt(3, Integer.parseInt(districtCode));
			smt.setString(4, psName);
			ResultSet rs = smt.executeQuery();
			if(rs.next()){
				retCode = rs.getString("ps_cd");
			}
			rs.close();
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log( 7, ex);
			}
		}
		return retCode;
	}
	
	/**
	 * Loads the active districts of the state whose code is passed as str. The language comes from
	 * the global logged-in user instead of a parameter.
	 */
	public Map<String, String> loadDistrictComboItems(String str) {
		jalvoviaLogger.log (6,"Inside loadDistrictComboItems(String str)");
		Map<String,String> districtComboItems= new HashMap<String, String>();
		Connection con = null;
		 try
		    {
		      con = getConnection();
		      // IFNULL turns a null RECORD_STATUS into '', which is not 'C', so such rows are left
		      // out.
		      String loadDistrictComboItemsQuery = "select district_cd,district from m_district where state_cd =? and lang_cd='"
		    		  +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and IFNULL(RECORD_STATUS,'') = 'C' order by district";
		      PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
		      smt.setString(1,str);
		      ResultSet rs = smt.executeQuery();
		      while(rs.next()){
			     // A null district name is stored as "" so the map never holds null labels.
			     districtComboItems.put(rs.getString("district_cd"),rs.getString("DISTRICT")==null?"":rs.getString("DISTRICT"));
		      }
		    }
		    catch (SQLException ex)
		    {
		    	jalvoviaLogger.log (7, ex);
		    }
		    finally
		    {
		      try
		      {
		        // Here the finally block closes the connection, not the statement.
		        con.close();
		      }
		      catch (SQLException ex)
		      {
		    	  jalvoviaLogger.log (7, ex);
		      }
		    } 
		    // The map is passed through sortHashMap before it is returned.
		    return jalvoviaUtil.sortHashMap(districtComboItems);
	}
	
	/**
	 * Loads the active police stations of the district whose code is passed as str, labelled in
	 * the logged-in user's language.
	 */
	public Map<String, String> loadPSComboItems(String str) {
		jalvoviaLogger.log (6,"Inside loadPSComboItems(String str)");
		Map<String,String> psComboItems= new HashMap<String, String>();
		Connection con = null;
		 try
		    {
		      con = getConnection();
		      String loadPSComboItemsQuery = "select ps_cd,ps from m_police_station where district_cd =? and lang_cd='"
		    		  +CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and IFNULL(RECORD_STATUS,'') = 'C' order by ps";
		      PreparedStatement smt = con.prepareStatement(loadPSComboItemsQuery);
		      smt.setString(1,str);
		      ResultSet rs = smt.executeQuery();
		      while(rs.next()){
			      // A null station name becomes "", following the same rule as the district list.
			      psComboItems.put(rs.getString("ps_cd"), rs.getString("PS")==null?"":rs.getString("PS"));
		      }
		    }
		    catch (SQLException ex)
		    {
		    	jalvoviaLogger.log (7, ex);
		    }
		    finally
		    {
		      try
		      {
		        con.close();
		      }
		      catch (SQLException ex)
		      {
		    	  jalvoviaLogger.log (7, ex);
		      }
		    } 
		    return jalvoviaUtil.sortHashMap(psComboItems);
	}
	
	/**
	 * Lists active nationalities in the logged-in user's language, with null names stored as "".
	 */
	public Map<String, String> loadNationalityComboItems() {
		jalvoviaLogger.log(6, "Inside loadNationalityComboItems()");
		Map<String, String> nationalityComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = getConnection();
			String loadNationalityComboItemsQuery = "select nationality_cd,nationality from m_nationality where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by nationality";
			smt = con.prepareStatement(loadNationalityComboItemsQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				nationalityComboItems.put(rs.getString("nationality_cd"),
						rs.getString("nationality") == null ? "" : rs.getString("nationality"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				// The statement is closed here; the connection itself is not closed in this
				// method.
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(nationalityComboItems);
	}
	
	/**
	 * Lists active genders in the logged-in user's language; the query orders by gender_cd, and
	 * the map is then handed to sortHashMap.
	 */
	public Map<String, String> loadGenderComboItems() {
		jalvoviaLogger.log(6, "Inside loadGenderComboItems()");
		Map<String, String> GenderComboItems = new HashMap<String, String>();
		// This method has no finally block, so nothing opened inside the try is closed here.
		try {
			Connection con = getConnection();
			String loadGenderComboItemQuery = "select gender_cd,gender from m_gender where lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by gender_cd ";
			PreparedStatement smt = con.prepareStatement(loadGenderComboItemQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				GenderComboItems.put(rs.getString("gender_cd"), rs.getString("gender"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return jalvoviaUtil.sortHashMap(GenderComboItems);
	}
	
		/**
		 * Lists active victim physical conditions in the logged-in user's language, returned
		 * through sortHashMap.
		 */
		public Map<String, String> loadPhysicalConditionComboItems() {
			jalvoviaLogger.log(6, "Inside loadPhysicalConditionComboItems()");
			Map<String, String> PhysicalConditionComboItems = new HashMap<String, String>();
			try {
				Connection con = getConnection();
				String loadPhysicalConditionComboItemsQuery = "select PHYSICAL_CONDITION_CD,PHYSICAL_CONDITION from m_victim_phy_condition where lang_cd='"
						+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and record_status='C' order by PHYSICAL_CONDITION";
				PreparedStatement smt = con.prepareStatement(loadPhysicalConditionComboItemsQuery);
				ResultSet rs = smt.executeQuery();
				while (rs.next()) {
					PhysicalConditionComboItems.put(rs.getString("PHYSICAL_CONDITION_CD"), rs.getString("PHYSICAL_CONDITION"));
				}
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
			return jalvoviaUtil.sortHashMap(PhysicalConditionComboItems);
		}

		/**
		 * Lists upload file types for the given language. The query has no record_status filter,
		 * so every row for that language is returned.
		 */
		public Map<String, String> loadFileTypeComboItemsForArrestSurrender(int langCode) {
			jalvoviaLogger.log(6, "Inside loadFileTypeComboItemsForArrestSurrender()");
			Map<String, String> returnComboItems = new HashMap<String, String>();
			Connection con=null;
			PreparedStatement smt=null;
			try {
				con=getConnection();
				String loadActionTakenItemComboQuery = "select FILE_TYPE_CD, FILE_TYPE from m_upload_file_type  WHERE LANG_CD=?";
				smt = con.prepareStatement(loadActionTakenItemComboQuery);
				smt.setInt(1, langCode);
				ResultSet rs = smt.executeQuery();
				while (rs.next()) {
					returnComboItems.put(rs.getString("FILE_TYPE_CD"), rs.getString("FILE_TYPE"));
				}
				// The result set is closed only when the loop finishes without an exception.
				rs.close();
			} catch (SQLException sqlex) {
				jalvoviaLogger.log(7, sqlex);
			}catch(Exception ex) {
				jalvoviaLogger.log(7, ex);
			}
			return jalvoviaUtil.sortHashMap(returnComboItems);
		}
}
