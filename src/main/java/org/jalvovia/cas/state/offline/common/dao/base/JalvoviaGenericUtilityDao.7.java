/*
 * Loads code-to-label maps for selection lists from master tables, each filtered by the logged-in
 * user's language id. Every method follows the same sequence: take a connection from the inherited
 * getConnection, prepare a parameterized query, bind values, copy each row into a HashMap keyed by
 * code, and pass connection, result set and statement to releaseJDBCResources in a finally block.
 * Most methods read m_physical_features joined to m_physical_feat_pcode and pick rows either by
 * one category code or by a fixed list of feature codes. Blood group and blast type read their own
 * tables and return the map through sortHashMap. Calls share no state beyond the static logger and
 * the util instance.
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

public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/**
	 * Static, so every instance of this DAO writes through the same logger object.
	 */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();
	/**
	 * Used only by loadBloodGroupCmboItem and loadBlastTypeItem, whose maps are passed through
	 * sortHashMap before being returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	
/* seasonal bottom clothes male cmb item */

	
	public final Map<String, String> loadSeasonalBottomClothsMaleCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadSeasonalBottomClothsMaleCmboItem()");
		// A HashMap keeps no row order, so the list order callers see does not follow the query;
		// if two rows carry the same physical_feature_cd, the later row's label replaces the
		// earlier one.
		Map<String, String> seasonalBottomClothsMaleComboItems = new HashMap<String, String>();
		// Declared outside the try as null so the finally block can hand all three to
		// releaseJDBCResources whether or not each one was created.
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			// getConnection comes from JalvoviaBaseDao; if it throws SQLException, con stays null
			// and the method returns an empty map after the finally block.
			con = getConnection();
			// The category code is the only thing that differs between the single-category
			// loaders, for example 59 here against 66 in the female variant; it is bound as a
			// string, not as a number.
			String physical_feat_pcode="59";
			// The join needs a category row and a feature row with the same category code and the
			// same language, so a feature with no category row in the user's language is left out
			// of the list.
			String loadSeasonalBottomClothsMaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadSeasonalBottomClothsMaleComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			// If loginDto is null this call throws NullPointerException, which the SQLException
			// handler does not catch, so it propagates after the finally block releases what was
			// opened.
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();			
			// Each row adds one entry: key physical_feature_cd, value physical_feature; an empty
			// result gives an empty map, never null.
			while (rs.next()) {
				seasonalBottomClothsMaleComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			// The failure is logged and swallowed, so the caller gets whatever rows were copied
			// before the error, which may be none.
			jalvoviaLogger.log(7, ex);
		} finally {
			// Running the release in finally means the connection is returned on both the success
			// and the failure path.
			releaseJDBCResources(con, rs, smt);
		}

		// Callers cannot tell an empty list from a failed query, since both return an empty map.
		return seasonalBottomClothsMaleComboItems;
	}
	
	
	/* seasonal bottom clothes Female cmb item */
	
	
	public final Map<String, String> loadSeasonalBottomClothsFemaleCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadSeasonalBottomClothsFemaleCmboItem()");
		Map<String, String> seasonalBottomClothsFemaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Same query shape as the male variant; only category code 66 is bound instead of 59.
			String physical_feat_pcode="66";
			String loadSeasonalBottomClothsFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadSeasonalBottomClothsFemaleComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			
			while (rs.next()) {
				seasonalBottomClothsFemaleComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return seasonalBottomClothsFemaleComboItems;
	}
	
	
	/* Foot wear male cmb item */
	
	
	public final Map<String, String> loadFootWearMaleCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadFootWearMaleCmboItem()");
		Map<String, String> footWearMaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Category 60 selects the male footwear entries; the female loader below binds 67 into
			// the same query.
			String physical_feat_pcode="60";
			String loadFootWearMaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadFootWearMaleComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				footWearMaleComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return footWearMaleComboItems;
	}
	
	
	/* Foot wear Female cmb item */
	
	
	public final Map<String, String> loadFootWearFemaleCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadFootWearFemaleCmboItem()");
		Map<String, String> footWearFemaleComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Differs from loadFootWearMaleCmboItem only in binding category code 67.
			String physical_feat_pcode="67";
			String loadFootWearFemaleComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadFootWearFemaleComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			
			while (rs.next()) {
				footWearFemaleComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return footWearFemaleComboItems;
	}

	
	/*Physical features*/
	
	/* mole mark cmb item */

	
	public final Map<String, String> loadMoleMarkCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadMoleMarkCmboItem()");
		Map<String, String> moleMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Categories 31 to 36 are read by the mark loaders that follow, one category per
			// method, each through the identical join and language filter.
			String physical_feat_pcode="31";
			String loadMoleMarkComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadMoleMarkComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				moleMarkComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return moleMarkComboItems;
	}
	
	/* black mark cmb item */
	
	
	public final Map<String, String> loadBlackMarkCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadBlackMarkCmboItem()");
		Map<String, String> blackMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Binds category 32; everything else matches loadMoleMarkCmboItem.
			String physical_feat_pcode="32";
			String loadBlackMarkComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadBlackMarkComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				blackMarkComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return blackMarkComboItems;
	}
	
	
	/* scar mark cmb item */
	
	
	public final Map<String, String> loadScarMarkCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadScarMarkCmboItem()");
		Map<String, String> scarMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Binds category 33; the result map is built and returned the same way as the other
			// mark loaders.
			String physical_feat_pcode="33";
			String loadScarMarkComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadScarMarkComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				scarMarkComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return scarMarkComboItems;
	}
	
	/* burn mark cmb item */
	
	
	public final Map<String, String> loadBurnMarkCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadBurnMarkCmboItem()");
		Map<String, String> burnMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Binds category 34 into the shared physical-feature query.
			String physical_feat_pcode="34";
			String loadBurnMarkComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadBurnMarkComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				burnMarkComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return burnMarkComboItems;
	}
	
	/* leucod mark cmb item */
	
	
	public final Map<String, String> loadLeucodMarkCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadLeucodMarkCmboItem()");
		Map<String, String> leucodMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Binds category 35 into the shared physical-feature query.
			String physical_feat_pcode="35";
			String loadLeucodMarkComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadLeucodMarkComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				leucodMarkComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return leucodMarkComboItems;
	}

	
	/* blood group cmb item */
	public final Map<String, String> loadBloodGroupCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadBloodGroupCmboItem()");
		Map<String, String> bloodGroupComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Reads m_blood_group directly with no join, and keeps only rows whose record_status
			// is C; the language id is the single bound parameter.
			String bloodGroupComboItemsQuery = "select blood_group_cd,blood_grp from m_blood_group where LANG_CD=? and "
					+ "record_status='C' order by blood_grp";
			smt = con.prepareStatement(bloodGroupComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The order by in the query is lost here because HashMap does not keep insertion
				// order, which is why the map goes through sortHashMap before it is returned.
				bloodGroupComboItems.put(rs.getString("blood_group_cd"), rs.getString("blood_grp"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		// The value returned is whatever sortHashMap builds from the unordered map, not the
		// HashMap filled above.
		return jalvoviaUtil.sortHashMap(bloodGroupComboItems);
	}
	
	
	
	
	/**
	 * Reads m_blast_type with the same record_status and language filter as the blood group
	 * loader, then returns the map through sortHashMap.
	 */
	public final Map<String, String> loadBlastTypeItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadBloodGroupCmboItem()");
		Map<String, String> blastTypeComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			String query = "select blast,blast_cd from m_blast_type where LANG_CD=? and "
					+ "record_status='C' order by blast";
			smt = con.prepareStatement(query);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// The query selects blast before blast_cd, but the map is still keyed by blast_cd
				// with blast as the label, because columns are fetched by name, not by position.
				blastTypeComboItems.put(rs.getString("blast_cd"), rs.getString("blast"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return jalvoviaUtil.sortHashMap(blastTypeComboItems);
	}
	

	/* tatto marks cmb item */
	
	
	public final Map<String, String> loadTattoMarkCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadTattoMarkCmboItem()");
		Map<String, String> tattoMarkComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Category 36 is the last of the mark categories; this loader is otherwise identical
			// to the other single-category methods.
			String physical_feat_pcode="36";
			String loadTattoMarkComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=? and  a.LANG_CD=b.LANG_CD and a.LANG_CD=?";
			smt = con.prepareStatement(loadTattoMarkComboItemsQuery);
			smt.setString(1, physical_feat_pcode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				tattoMarkComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return tattoMarkComboItems;
	}

	
	
	
	
	
	
	/* Body Fat cmb item */
	public final Map<String, String> loadBodyFatCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadBodyFatCmboItem()");
		Map<String, String> bodyFatComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Selects by feature code rather than by category code, so the category join only
			// checks that the feature's category exists in the user's language.
			String physical_feature_id1="1";
			String physical_feature_id2="2";
			// With language id 1, the in list picks feature codes 1 and 2; each code that has a
			// matching category row in that language yields one entry, so the map holds at most
			// two keys.
			String loadBodyFatComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?) and a.LANG_CD=b.lang_cd and a.lang_cd=? " ;
			smt = con.prepareStatement(loadBodyFatComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			// Three placeholders here: the two feature codes as strings and then the language id
			// as an int; the index order must match the order of the question marks.
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				bodyFatComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return bodyFatComboItems;
	}

	/* Medium Body cmb item */
	public final Map<String, String> loadMediumBodyCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadMediumBodyCmboItem()");
		Map<String, String> mediumBodyComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Feature codes 3, 4 and 5 form this list; together with 1 and 2 from
			// loadBodyFatCmboItem and 6 and 7 from loadThinBodyCmboItem they cover codes 1 to 7.
			String physical_feature_id1="3";
			String physical_feature_id2="4";
			String physical_feature_id3="5";
			String loadMediumBodyComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?,?) and a.LANG_CD=b.lang_cd and a.lang_cd=?" ;
			smt = con.prepareStatement(loadMediumBodyComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setString(3, physical_feature_id3);
			// The language id moves to index 4 because three feature codes are bound first; adding
			// a code to the in list means shifting this index as well.
			smt.setInt(4, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				mediumBodyComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return mediumBodyComboItems;
	}
	
	public final Map<String, String> loadThinBodyCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadThinBodyCmboItem()");
		Map<String, String> thinBodyComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Codes 6 and 7 are bound the same way as in loadBodyFatCmboItem, with the language id
			// at index 3.
			String physical_feature_id1="6";
			String physical_feature_id2="7";
			String loadThinBodyComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?) and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
			smt = con.prepareStatement(loadThinBodyComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				thinBodyComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// Like the other loaders, returns an empty map when no code matches the user's language or
		// when the query fails.
		return thinBodyComboItems;
	}
	
	
	public final Map<String, String> loadBodyBuildTypeItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadThinBodyCmboItem()");
		Map<String, String> thinBodyComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Lists feature codes 1 to 7 as literals in the SQL rather than binding them, so the
			// language id is the only bound parameter; the result is the union of the body fat,
			// medium and thin lists.
			String loadThinBodyComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd"
					+ " and physical_feature_cd in(1,2,3,4,5,6,7) and a.lang_cd = b.lang_cd and a.lang_cd=?;"; 	  
			smt = con.prepareStatement(loadThinBodyComboItemsQuery);
			// Index 1 is the single placeholder in this query, the language id.
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			
			while (rs.next()) {
				thinBodyComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return thinBodyComboItems;
	}
	/* Fair Complexion cmb item */
	public final Map<String, String> loadFairComplexionCmboItem(LoggedInUserDto loginDto) {

		jalvoviaLogger.log(6, "Inside loadFairComplexionCmboItem()");
		Map<String, String> fairComplexionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Codes 8, 9 and 10 are bound as strings at indexes 1 to 3, with the language id at
			// index 4, following the same pattern as loadMediumBodyCmboItem.
			String physical_feature_id1="8";
			String physical_feature_id2="9";
			String physical_feature_id3="10";
			String loadFairComplexionComboItemsQuery = "select physical_feature_cd,physical_feature from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and physical_feature_cd in(?,?,?) "
					+ " and a.LANG_CD=b.lang_cd and a.lang_cd=? ";
			smt = con.prepareStatement(loadFairComplexionComboItemsQuery);
			smt.setString(1, physical_feature_id1);
			smt.setString(2, physical_feature_id2);
			smt.setString(3, physical_feature_id3);
			smt.setInt(4, loginDto.getLanguageId());
			// Each matching code adds one entry to the map; a code missing in the user's language
			// is simply absent from the list.
			rs = smt.executeQuery();
			
			while (rs.next()) {
				fairComplexionComboItems.put(rs.getString("physical_feature_cd"),
						rs.getString("physical_feature"));
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		// Returned unsorted, as are all physical-feature loaders in this class.
		return fairComplexionComboItems;
	}

}
