/*
 * Reads lookup values from master tables over JDBC and returns them as lists of display strings.
 * It also returns one map of ID-document names to codes and does one credential check. Most
 * methods follow one path: get a connection from the inherited getConnection, run a single query,
 * copy one column of every row into a new collection, then close the result set in a finally
 * block. The result set and most statements are instance fields shared by all methods, so calls on
 * one instance must not overlap. When a query throws SQLException, the method logs it and returns
 * whatever it had collected, which is often an empty collection.
 */
package org.jalvovia.cas.state.offline.dao.investigation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Uses JalvoviaBaseDao only for getConnection and declares no constructor, so a new instance
 * starts with every statement, result set and list field set to null.
 */
public class FIRDao extends JalvoviaBaseDao {

	/**
	 * A single shared logger for the class; every catch block passes the exception to it at INFO
	 * level, and LOGIN also writes it through java.util.logging.
	 */
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
	/**
	 * sectionlist holds the list built by the latest comboListSection call. Each call assigns a
	 * fresh ArrayList, so a list handed out earlier keeps its contents when the method runs again.
	 */
	ArrayList combolist, sectionlist;
	/**
	 * Plain statement used by getIDList, getBlindList and getHairStyleList. getIDLists,
	 * getStateList, getCastTribeList and getEducationList declare a local smt that hides this
	 * field, so they never touch it.
	 */
	Statement smt;
	/**
	 * Prepared statement reused by most methods; each call overwrites it with a statement prepared
	 * on its own connection, so after a call it refers to the last query run.
	 */
	PreparedStatement smt1;
	/**
	 * Result set shared by every method. Each query assigns it and each finally block closes it
	 * and sets it back to null. Two calls running at once on the same instance would therefore
	 * read and close each other's rows.
	 */
	ResultSet rs;

	/**
	 * Returns a map from each national ID type name to its code, limited to the logged-in user's
	 * language. Names are the keys, so if two rows share a name only the code read last is kept.
	 * It is a HashMap, so iterating it does not follow the ORDER BY in the query.
	 */
	public Map<String, String> getIDLists() {
		Connection con = getConnection();
		PreparedStatement smt = null;
		Map<String, String> idlist = new HashMap<String, String>();
		try {
			// The language id is appended to the query text rather than bound, so the statement
			// has no parameters. It calls getLanguageId on whatever CCTNSAPP.getLoggedInUserDto()
			// returns; a null there throws NullPointerException, which the SQLException handler
			// does not catch.
			String query1 = "select NATIONAL_ID_TYPE_CD ,NATIONAL_ID_TYPE from m_national_id_doc_type  where lang_cd="
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId()
					+ " order by NATIONAL_ID_TYPE";
			smt = con.prepareStatement(query1);
			rs = smt.executeQuery();

			// If the query fails partway, the map holds only the rows read before the error and is
			// returned as is.
			while (rs.next()) {
				// The name is the key and the code the value, so a name taken from the list maps
				// back to its code with get, e.g. get(name) returns the NATIONAL_ID_TYPE_CD stored
				// for that name.
				idlist.put(rs.getString("NATIONAL_ID_TYPE"),
						rs.getString("NATIONAL_ID_TYPE_CD"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			// Cleanup only closes the result set. Assigning null to con clears this method's local
			// variable and does not call close on the connection. Every method below that has a
			// finally block uses this same cleanup.
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return idlist;
	}

	/**
	 * Returns only the ID type names, sorted by name, from every row of the table. Unlike
	 * getIDLists it has no language filter and no codes, so a name stored once per language
	 * appears once for each of those rows.
	 */
	public List getIDList() {
		Connection con = getConnection();
		List idlist = new ArrayList();
		try {
			// Uses the shared plain smt field, so the SQL text is passed to executeQuery here
			// instead of being prepared first.
			smt = con.createStatement();
			String query1 = "select NATIONAL_ID_TYPE_CD ,NATIONAL_ID_TYPE from m_national_id_doc_type order by NATIONAL_ID_TYPE;";
			rs = smt.executeQuery(query1);

			while (rs.next()) {
				idlist.add(rs.getString("NATIONAL_ID_TYPE"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return idlist;
	}

	/**
	 * Returns the sections of every act whose long name equals actLong, in the order the database
	 * returns them, since there is no ORDER BY. A null actLong binds SQL NULL, and act_long = NULL
	 * matches no row, so the result is an empty list.
	 */
	public ArrayList comboListSection(String actLong) {
		Connection con = getConnection();
		// The field is assigned before the try block, so even when the query fails the caller gets
		// this new list, empty or partly filled, and the field refers to the same object.
		sectionlist = new ArrayList();
		try {
			// The subquery can return several act ids when more than one act shares the long name;
			// IN then collects the sections of all of them into one list.
			String query = "select section from m_section where act_sec_id in(select act_id from m_act where act_long = ?) ";

			smt1 = con.prepareStatement(query);
			smt1.setString(1, actLong);
			rs = smt1.executeQuery();
			while (rs.next()) {
				// The label is read in upper case while the query selects lower case; JDBC matches
				// column labels case-insensitively, so both forms find the same column.
				sectionlist.add(rs.getString("SECTION"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return sectionlist;

	}

	/**
	 * Returns every major head name, with no filter and no ORDER BY; a failed query yields an
	 * empty list.
	 */
	public ArrayList comboListMajorHead() {
		Connection con = getConnection();
		ArrayList majorlist = new ArrayList();
		try {
			String query = "select major_head from m_major_head";
			smt1 = con.prepareStatement(query);
			rs = smt1.executeQuery();
			while (rs.next()) {
				majorlist.add(rs.getString("major_head"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return majorlist;

	}

	/**
	 * Returns the minor heads filed under the major head named majorHead, the same name text that
	 * comboListMajorHead returns.
	 */
	public ArrayList comboListMinorHead(String majorHead) {
		Connection con = getConnection();
		ArrayList majorlist = new ArrayList();
		try {
			// Two-step lookup: the subquery turns the major head name into its code or codes, and
			// the outer query returns every minor head whose major_head_code is one of them. A
			// name that matches no major head gives an empty list.
			String query = "select minor_head from m_minor_head where major_head_code in(select major_head_code from m_major_head where major_head= ?)";
			smt1 = con.prepareStatement(query);
			smt1.setString(1, majorHead);
			rs = smt1.executeQuery();
			while (rs.next()) {
				majorlist.add(rs.getString("minor_head"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return majorlist;

	}

	/**
	 * Returns state names in alphabetical order, from the same column getPoliceList compares its
	 * state argument against.
	 */
	public ArrayList getStateList() {
		Connection con = getConnection();
		PreparedStatement smt = null;
		ArrayList stList = new ArrayList();
		try {

			// ORDER BY state sorts by the database's collation, so case and accent ordering depend
			// on the database settings rather than on Java.
			String query = "select state from m_state order by state";

			smt = con.prepareStatement(query);

			rs = smt.executeQuery();
			while (rs.next()) {
				stList.add(rs.getString("state"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return stList;
	}

	/**
	 * Returns every complaint source name, with no filter and no ORDER BY.
	 */
	public ArrayList comboListSourceComplaint() {
		Connection con = getConnection();

		ArrayList sourceComplaint = new ArrayList();
		try {
			String query = "select complaint_src from m_complaint_src";

			smt1 = con.prepareStatement(query);
			rs = smt1.executeQuery();
			while (rs.next()) {
				sourceComplaint.add(rs.getString("complaint_src"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return sourceComplaint;

	}

	/**
	 * Returns the names of the police stations in the named district of the named state. If either
	 * argument is null the query is skipped and an empty list comes back without any database
	 * round trip beyond getConnection.
	 */
	public ArrayList getPoliceList(String state, String district) {
		Connection con = getConnection();

		ArrayList policelist = new ArrayList();
		try {
			if (state != null && district != null) {
				// Station links to district through PS_DSTR_ID and district to state through
				// DST_STATE_ID. The WHERE tests on D.DSTRC and S.STATE drop stations with no
				// matching district or state, so the LEFT JOINs act as inner joins. Because both
				// names are checked, a district name found in two states returns only the stations
				// of the requested state.
				String query = "SELECT PS.PS FROM m_police_station PS LEFT JOIN m_district D ON PS.PS_DSTR_ID=D.DSTRC_ID LEFT JOIN m_state S ON S.STATE_ID=D.DST_STATE_ID WHERE D.DSTRC=? AND S.STATE=?";

				smt1 = con.prepareStatement(query);
				// Placeholder 1 is the district and placeholder 2 the state, following their order
				// in the WHERE clause. Swapping these two calls would compare the district name
				// against the state column.
				smt1.setString(1, district);
				smt1.setString(2, state);
				rs = smt1.executeQuery();
				while (rs.next()) {
					// The query selects PS.PS and the code reads "ps"; JDBC label lookup ignores
					// case, so this reads that column.
					policelist.add(rs.getString("ps"));
				}
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return policelist;

	}

	/**
	 * Returns nationality names sorted alphabetically; an empty table or a failed query gives an
	 * empty list.
	 */
	public ArrayList getNationlityList() {
		Connection con = getConnection();

		ArrayList nationallist = new ArrayList();
		try {
			String query1 = "select nationality from m_nationality order by nationality";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				nationallist.add(rs.getString("nationality"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return nationallist;
	}

	/**
	 * Returns religion names sorted alphabetically, using the shared smt1 and rs fields like most
	 * methods here.
	 */
	public ArrayList getReligionList() {
		Connection con = getConnection();

		ArrayList religionlist = new ArrayList();
		try {
			String query1 = "select religion from m_religion order by religion;";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				religionlist.add(rs.getString("religion"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return religionlist;
	}

	/**
	 * Returns category names sorted alphabetically.
	 */
	public ArrayList getCategoryList() {
		Connection con = getConnection();

		ArrayList categorylist = new ArrayList();
		try {
			String query1 = "select category from m_category order by category ";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				categorylist.add(rs.getString("category"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return categorylist;
	}

	/**
	 * Returns caste or tribe names sorted alphabetically. It prepares into a local smt, so the
	 * shared smt and smt1 fields keep their previous values.
	 */
	public ArrayList getCastTribeList() {
		Connection con = getConnection();
		PreparedStatement smt = null;
		ArrayList casttribelist = new ArrayList();
		try {
			String query1 = "select caste_tribe from m_caste_tribe order by caste_tribe ";
			smt = con.prepareStatement(query1);
			rs = smt.executeQuery();
			while (rs.next()) {
				casttribelist.add(rs.getString("caste_tribe"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return casttribelist;
	}

	/**
	 * Returns educational qualification names sorted alphabetically, through a local smt that
	 * hides the field of the same name.
	 */
	public ArrayList getEducationList() {
		Connection con = getConnection();
		PreparedStatement smt = null;
		ArrayList educationlist = new ArrayList();
		try {
			String query1 = "select edu_qual from m_educational_qualification order by edu_qual;";
			smt = con.prepareStatement(query1);
			rs = smt.executeQuery();
			while (rs.next()) {
				educationlist.add(rs.getString("edu_qual"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return educationlist;
	}

	/**
	 * Runs the same table and column as getOccupationList, differing only in trailing whitespace
	 * in the SQL text, so both methods return identical lists.
	 */
	public ArrayList getIncomeGroupList() {
		Connection con = getConnection();

		ArrayList incomelist = new ArrayList();
		try {
			String query1 = "select occupation from m_occupation order by occupation";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				incomelist.add(rs.getString("occupation"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return incomelist;
	}

	/**
	 * Returns occupation names sorted alphabetically.
	 */
	public ArrayList getOccupationList() {
		Connection con = getConnection();

		ArrayList occupationlist = new ArrayList();
		try {
			String query1 = "select occupation from m_occupation order by occupation ";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				occupationlist.add(rs.getString("occupation"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return occupationlist;
	}

	/**
	 * Returns victim type names sorted alphabetically; the column is named type, which is the
	 * label read below.
	 */
	public ArrayList getVictimList() {
		Connection con = getConnection();

		ArrayList victimlist = new ArrayList();
		try {
			String query1 = "select type from m_victim_type order by  type";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				victimlist.add(rs.getString("type"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return victimlist;
	}

	/**
	 * Returns relation type names sorted alphabetically.
	 */
	public ArrayList getRelationList() {
		Connection con = getConnection();

		ArrayList relationlist = new ArrayList();
		try {
			String query1 = "select relation_type from m_relation_type order by relation_type";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				relationlist.add(rs.getString("relation_type"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return relationlist;
	}

	/**
	 * Returns the action-taken values sorted alphabetically.
	 */
	public ArrayList getActionList() {
		Connection con = getConnection();

		ArrayList actionlist = new ArrayList();
		try {
			String query1 = "select action_taken from m_fir_action_taken order by action_taken";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				actionlist.add(rs.getString("action_taken"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return actionlist;
	}

	public ArrayList getIOList() {
		Connection con = getConnection();

		ArrayList iolist = new ArrayList();
		try {
			String query1 = "";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				iolist.add(rs.getString("ps"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return iolist;
	}

	/**
	 * Returns gender values sorted alphabetically.
	 */
	public ArrayList getGenderList() {
		Connection con = getConnection();

		ArrayList genderlist = new ArrayList();
		try {
			String query1 = "select gender from m_gender order by gender";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				genderlist.add(rs.getString("gender"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return genderlist;
	}

	/**
	 * Returns marital status values sorted alphabetically.
	 */
	public ArrayList getMaritalStatus() {
		Connection con = getConnection();

		ArrayList martiallist = new ArrayList();
		try {
			String query1 = "select marital_status from m_marital_status order by marital_status";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				martiallist.add(rs.getString("marital_status"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return martiallist;
	}

	/**
	 * Returns true when at least one row of cs_user_login has exactly this userName and password,
	 * and false when none does or the query throws. Both values are bound as parameters, so this
	 * code compares them as given, with no trimming or case change. Whether the match is
	 * case-sensitive depends on the database collation.
	 */
	public boolean LOGIN(String userName, String password) {
		boolean flag = false;
		Connection con = getConnection();
		try {
			String query1 = "select * from cs_user_login where userName=? AND password=?";
			smt1 = con.prepareStatement(query1);
			smt1.setString(1, userName);
			smt1.setString(2, password);
			rs = smt1.executeQuery();
			// Any matching row sets the flag; further rows leave it true, so duplicate login rows
			// still give one true result.
			while (rs.next()) {
				flag = true;
				userName = rs.getString("userName");
			}
		} catch (SQLException ex) {
			// The failure is logged twice, at INFO through the shared logger and at SEVERE through
			// java.util.logging under this class's name; the method then returns false.
			logger.log(JalvoviaLogger.INFO, ex);
			Logger.getLogger(FIRDao.class.getName()).log(Level.SEVERE, null,
					ex);
		}
		return flag;
	}

	/**
	 * Returns the physical_feature text of features whose physical_feature_pcode is 3. Every
	 * getXxxList from here to getTattoMarkList runs this same join and differs only in the code
	 * number it filters on.
	 */
	public ArrayList getFaceList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			// The join keeps a feature only if some row of the pcode table has
			// physical_feature_parentid equal to the feature's code. If several such rows exist,
			// the feature repeats once per match. The unqualified physical_feature_pcode must
			// belong only to table a, or the database rejects the query as ambiguous.
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=3";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 4; with no ORDER BY, the list order is whatever the
	 * database returns.
	 */
	public ArrayList getForeHeadList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=4";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 5.
	 */
	public ArrayList getCheekList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=5";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 6; no rows for that code gives an empty list, not null.
	 */
	public ArrayList getChinList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=6";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 8.
	 */
	public ArrayList getLipsList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=8";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 9.
	 */
	public ArrayList getNoseList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=9";
			// Prepares into a local psmt instead of the shared smt1, so this call leaves smt1 as
			// the previous method set it.
			PreparedStatement psmt = con.prepareStatement(query1);
			rs = psmt.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 10.
	 */
	public ArrayList getTeethList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=10";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 11.
	 */
	public ArrayList getBeardList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=11";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 12.
	 */
	public ArrayList getMoustachesList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=12";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 13.
	 */
	public ArrayList getEyeTypeList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=13";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 14.
	 */
	public ArrayList getBlindList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			// Runs through the shared plain Statement smt rather than smt1, passing the SQL to
			// executeQuery directly; the rows returned are the same as with a prepared statement.
			smt = con.createStatement();
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=14";
			rs = smt.executeQuery(query1);
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 15.
	 */
	public ArrayList getEyesColorList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=15";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 16.
	 */
	public ArrayList getUsingSpecsList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=16";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 17.
	 */
	public ArrayList getSpecsTypeList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=17";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 18.
	 */
	public ArrayList getEyeBrowThickList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=18";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 20.
	 */
	public ArrayList getBlinkingList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=20";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 21.
	 */
	public ArrayList getSquintList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=21";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 38.
	 */
	public ArrayList getEarDeformedList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=38";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 39.
	 */
	public ArrayList getDeafList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=39";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 40.
	 */
	public ArrayList getArmsList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=40";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 41.
	 */
	public ArrayList getFingerExtraList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=41";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 42.
	 */
	public ArrayList getFingerMissingList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=42";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 44.
	 */
	public ArrayList getLegsList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=44";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 45.
	 */
	public ArrayList getToeExtraList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=45";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 46.
	 */
	public ArrayList getToeMissingList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=46";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 47.
	 */
	public ArrayList getLimpingList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=47";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 49.
	 */
	public ArrayList getKnockKneeList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=49";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 50.
	 */
	public ArrayList getEarLobesList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=50";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 51.
	 */
	public ArrayList getGoitreList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=51";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 23; the hair lists that follow use codes 25, 27, 28, 29
	 * and 30.
	 */
	public ArrayList getHairTypeList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=23";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 25.
	 */
	public ArrayList getHairLengthList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=25";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 27.
	 */
	public ArrayList getHairColorList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=27";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 28.
	 */
	public ArrayList getHairDyeList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=28";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 29.
	 */
	public ArrayList getHairCutList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=29";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 30.
	 */
	public ArrayList getHairStyleList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			// Like getBlindList, this method uses the shared plain Statement smt, so a call made
			// between this one and getBlindList overwrites the same field.
			smt = con.createStatement();
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=30";
			rs = smt.executeQuery(query1);
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 52.
	 */
	public ArrayList getHabitList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=52";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 53.
	 */
	public ArrayList getSpeechedList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=53";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 54. The male and female clothing methods use different
	 * codes, for example 54 here and 61 in getFemaleOuterTopList, so each list reads separate
	 * rows.
	 */
	public ArrayList getMaleOuterTopList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=54";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 61.
	 */
	public ArrayList getFemaleOuterTopList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=61";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 55.
	 */
	public ArrayList getMaleOuterBottomList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=55";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 62.
	 */
	public ArrayList getFemaleOuterBottomList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=62";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 56.
	 */
	public ArrayList getMaleInnerTopList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=56";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 57.
	 */
	public ArrayList getMaleInnerBottomList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=57";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 58.
	 */
	public ArrayList getMaleSeasonalTopList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=58";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 65.
	 */
	public ArrayList getFemaleSeasonalTopList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=65";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 59.
	 */
	public ArrayList getMaleSeasonalBottomList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=59";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 60.
	 */
	public ArrayList getMaleFootWearList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=60";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 67.
	 */
	public ArrayList getFemaleFootWearList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=67";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 31.
	 */
	public ArrayList getMoleList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=31";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 34.
	 */
	public ArrayList getBurnMarkList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=34";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 35.
	 */
	public ArrayList getLeucodList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=35";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Same feature join, filtered on code 36, the last of the lookups that filter by parent code.
	 */
	public ArrayList getTattoMarkList() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_pcode=36";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * From here on, rows are picked by physical_feature_id instead of by code. A listed id is
	 * returned only if the pcode join still finds a row for its code, so an id in the list can be
	 * absent from the result.
	 */
	public ArrayList getBodyBuildListFat() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			// The three body build methods use the disjoint id sets (1,2), (3,4,5) and (6,7). For
			// example, id 5 can appear only in getBodyBuildListMedium, never in this list or the
			// thin one.
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_id in(1,2)";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Picks ids 3, 4 and 5 through the same join.
	 */
	public ArrayList getBodyBuildListMedium() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_id in(3,4,5)";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Picks ids 6 and 7 through the same join.
	 */
	public ArrayList getBodyBuildListThin() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_id in(6,7)";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Picks ids 8, 9 and 10. The three complexion methods use the disjoint sets (8,9,10), (11,12)
	 * and (13,14,15), which also do not overlap the body build ids.
	 */
	public ArrayList getComplexionListFair() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_id in(8,9,10)";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Picks ids 11 and 12 through the same join.
	 */
	public ArrayList getComplexionListFairWheatish() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_id in(11,12)";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}

	/**
	 * Picks ids 13, 14 and 15 through the same join; as with every list here, a failed query
	 * returns an empty list after logging.
	 */
	public ArrayList getComplexionListFairDark() {
		Connection con = getConnection();

		ArrayList facelist = new ArrayList();
		try {
			String query1 = "select physical_feature from m_physical_features a,m_physical_features_pcode b where a.physical_feature_pcode=b.physical_feature_parentid and physical_feature_id in(13,14,15)";
			smt1 = con.prepareStatement(query1);
			rs = smt1.executeQuery();
			while (rs.next()) {
				facelist.add(rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			logger.log(JalvoviaLogger.INFO, ex);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
				if (con != null) {

					con = null;
				}
			} catch (SQLException ex) {
				logger.log(JalvoviaLogger.INFO, ex);
			}
		}
		return facelist;
	}
}
