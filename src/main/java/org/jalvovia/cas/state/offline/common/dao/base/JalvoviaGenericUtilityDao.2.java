/*
 * Looks up reference data for the logged-in user's language: acts, sections, major and minor
 * heads, language dialects, an officer's rank and belt number, and the date of an unused GD entry
 * made today. Each method opens its own connection from the base DAO, runs one prepared query,
 * copies rows into a list or map and releases the connection, statement and result set in a
 * finally block. The two search methods store their result lists in instance fields and in a
 * shared DTO, so one instance carries the latest search between calls. Combo loaders hand their
 * code-to-label maps to the utility's sortHashMap before returning.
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
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.dto.firregistration.ActsAndSectionDto;

/**
 * getConnection and releaseJDBCResources come from JalvoviaBaseDao, and each method pairs them so
 * a connection is given back even when the query throws.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	/** The jalvovia logger Instance. */
	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	/**
	 * Used only to pass the combo maps through sortHashMap before they are returned.
	 */
	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/**
	 * One DTO is shared by every call on this instance; each filtered search replaces its list
	 * with the new result, but no method here returns it.
	 */
	ActsAndSectionDto actsAndSectionsDto = new ActsAndSectionDto();

	/**
	 * Holds the last act search result; loadActandDescription returns this field itself, not a
	 * local copy.
	 */
	List<ActsAndSectionDto> listOfActs;

	/**
	 * Holds the last section search result, returned by reference from loadSectionandDescription.
	 */
	List<ActsAndSectionDto> listOfSections;

	/**
	 * Returns the sections of one act in the user's language, leaving out rows marked 'D', and
	 * narrows them by section text and/or description text when those filters are given. Every
	 * branch builds a fresh list, so the result never mixes rows from an earlier call.
	 */
	public final List<ActsAndSectionDto> loadSectionandDescription(String actCode, String secShort, String secDescShort,
			LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadActandDescription()");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		try {
			// A filter counts as given when it is non-null and not the empty string; a string of
			// spaces still counts and becomes part of the LIKE pattern.
			if (secShort != null && !"".equalsIgnoreCase(secShort) && secDescShort != null && !"".equalsIgnoreCase(secDescShort)) {
				listOfSections = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				// Both filters given, so both must match, for example secShort "30" with
				// secDescShort "theft" keeps only sections whose SECTION contains "30" and whose
				// SECTION_DESC contains "theft".
				String loadSectionsQuery = "select SECTION_CD, SECTION_CODE,SECTION,SECTION_DESC,RECORD_STATUS "
						+ " from m_section" + " where  LANG_CD=? and RECORD_STATUS<>'D'  AND ACT_SEC_CD = ? "
						+ "AND SECTION  LIKE ? AND SECTION_DESC LIKE  ? ";
				smt = con.prepareStatement(loadSectionsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setString(2, actCode);
				// Wrapping in % turns the input into a contains-match, so "30" matches "302" and
				// "130"; any % or _ the user types also acts as a LIKE wildcard.
				smt.setString(3, "%" + secShort + "%");
				smt.setString(4, "%" + secDescShort + "%");
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setSectionId(rs.getString("section_code"));
					bean.setSectionname(rs.getString("section"));
					bean.setSectionDescription(rs.getString("SECTION_DESC"));
					listOfSections.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfSections);
			} else if (secShort != null && !"".equalsIgnoreCase(secShort)) {
				listOfSections = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				String loadSectionsQuery = "select SECTION_CD, SECTION_CODE,SECTION,SECTION_DESC,RECORD_STATUS "
						+ " from m_section" + " where  LANG_CD=? and RECORD_STATUS<>'D'  AND ACT_SEC_CD = ? "
						+ "AND SECTION  LIKE ? ";
				smt = con.prepareStatement(loadSectionsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setString(2, actCode);
				smt.setString(3, "%" + secShort + "%");
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setSectionId(rs.getString("section_code"));
					bean.setSectionname(rs.getString("section"));
					bean.setSectionDescription(rs.getString("SECTION_DESC"));
					listOfSections.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfSections);
			} else if (secDescShort != null && !"".equalsIgnoreCase(secDescShort)) {
				listOfSections = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				String loadSectionsQuery = "select SECTION_CD, SECTION_CODE,SECTION,SECTION_DESC,RECORD_STATUS "
						+ " from m_section" + " where  LANG_CD=? and RECORD_STATUS<>'D'  AND ACT_SEC_CD = ? "
						+ "AND SECTION_DESC LIKE  ? ";
				smt = con.prepareStatement(loadSectionsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setString(2, actCode);
				smt.setString(3, "%" + secDescShort + "%");
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setSectionId(rs.getString("section_code"));
					bean.setSectionname(rs.getString("section"));
					bean.setSectionDescription(rs.getString("SECTION_DESC"));
					listOfSections.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfSections);
			} else {
				listOfSections = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				String loadSectionsQuery = "select SECTION_CD, SECTION_CODE,SECTION,SECTION_DESC,RECORD_STATUS "
						+ " from m_section" + " where  LANG_CD=? and RECORD_STATUS<>'D'  AND ACT_SEC_CD = ?";
				smt = con.prepareStatement(loadSectionsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setString(2, actCode);
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setSectionId(rs.getString("section_code"));
					bean.setSectionname(rs.getString("section"));
					bean.setSectionDescription(rs.getString("SECTION_DESC"));
					listOfSections.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfSections);
			}

		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		// If getConnection throws something other than SQLException, it leaves the method before
		// this return.
		return listOfSections;
	}

	/**
	 * Searches acts in the user's language by short name and/or long name; unlike the section
	 * search there is no branch for both filters empty.
	 */
	public final List<ActsAndSectionDto> loadActandDescription(String actShort, String descShort,
			LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadActandDescription()");
		PreparedStatement smt = null;
		Connection con = null;
		ResultSet rs = null;
		try {
			if (actShort != null && !"".equalsIgnoreCase(actShort) && descShort != null
					&& !"".equalsIgnoreCase(descShort)) {
				// The list is recreated only inside a branch, so an unfiltered call leaves the
				// previous result in place.
				listOfActs = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				// The subquery takes the update time of act 1 in the same language and keeps only
				// acts updated at or after it; the language id is bound twice for that reason. If
				// act 1 has no row in that language the comparison is with NULL and no act
				// matches.
				String loadActsQuery = "select ACT_CD,ACT_SHORT,ACT_LONG,RECORD_STATUS from  m_act "
						+ "where LANG_CD = ? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) "
						+ " and RECORD_STATUS<>'D'  AND ACT_SHORT LIKE ? AND ACT_LONG like ?";
				smt = con.prepareStatement(loadActsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setInt(2, loginDto.getLanguageId());
				smt.setString(3, "%" + actShort + "%");
				smt.setString(4, "%" + descShort + "%");
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setAct_code(rs.getString("ACT_CD"));
					bean.setActName(rs.getString("ACT_LONG"));
					bean.setAct_short(rs.getString("ACT_SHORT"));
					listOfActs.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfActs);
			} else if (actShort != null && !"".equalsIgnoreCase(actShort)) {
				listOfActs = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				String loadActsQuery = "select ACT_CD,ACT_SHORT,ACT_LONG,RECORD_STATUS from m_act "
						+ "where LANG_CD = ? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) "
						+ "and RECORD_STATUS<>'D'  AND ACT_SHORT LIKE ?";
				smt = con.prepareStatement(loadActsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setInt(2, loginDto.getLanguageId());
				smt.setString(3, "%" + actShort + "%");
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setAct_code(rs.getString("ACT_CD"));
					bean.setActName(rs.getString("ACT_LONG"));
					bean.setAct_short(rs.getString("ACT_SHORT"));
					listOfActs.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfActs);
			} else if (descShort != null && !"".equalsIgnoreCase(descShort)) {
				listOfActs = new ArrayList<ActsAndSectionDto>();
				con = getConnection();
				String loadActsQuery = "select ACT_CD,ACT_SHORT,ACT_LONG,RECORD_STATUS from m_act "
						+ "where LANG_CD = ? and RECORD_UPDATED_ON >= (select RECORD_UPDATED_ON from m_act where ACT_CD=1 AND LANG_CD=?) "
						+ "and RECORD_STATUS<>'D'  AND ACT_LONG like ?";
				smt = con.prepareStatement(loadActsQuery);
				smt.setInt(1, loginDto.getLanguageId());
				smt.setInt(2, loginDto.getLanguageId());
				smt.setString(3, "%" + descShort + "%");
				rs = smt.executeQuery();
				while (rs.next()) {
					ActsAndSectionDto bean = new ActsAndSectionDto();
					bean.setAct_code(rs.getString("ACT_CD"));
					bean.setActName(rs.getString("ACT_LONG"));
					bean.setAct_short(rs.getString("ACT_SHORT"));
					listOfActs.add(bean);
				}
				actsAndSectionsDto.setActsSectionDtoList(listOfActs);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		// When both filters are empty no query runs and this returns whatever listOfActs already
		// held, which is null until a filtered search has set it on this instance.
		return listOfActs;
	}

	/**
	 * Builds a section-code to section-name map for one act, used to fill a selection list.
	 */
	public final Map<String, String> loadSectionComboItems(String actCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadSectionComboItems(String str)");
		Map<String, String> sectionComboItems = new HashMap<String, String>();
		Connection con = null;
		String loadSectionComboItemsQuery = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Sections with no title code are joined as title code '0', so they still match a
			// title row with that code; the act, title and section must share the user's language
			// and only sections with RECORD_STATUS 'C' are kept.
			loadSectionComboItemsQuery = "select ms.section,ms.section_code, '' as section_title "
					+ "from m_section ms, m_act ma, m_section_title st where ma.act_cd = ms.act_sec_cd "
					+ " and ifnull(ms.section_title_cd,'0') = st.section_title_cd "
					+ " and ma.act_cd=? and ma.lang_cd= st.lang_cd and st.lang_cd=ms.lang_cd and ms.LANG_CD=? "
					+ "and IFNULL(ms.RECORD_STATUS,'') = 'C' order by ms.section;";
			smt = con.prepareStatement(loadSectionComboItemsQuery);
			smt.setString(1, actCode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// Rows missing either the code or the name are skipped; if two rows share a code
				// the later row's name replaces the earlier one.
				if (rs.getString("section_code") != null && rs.getString("section") != null)
					sectionComboItems.put(rs.getString("section_code"), rs.getString("section"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// The map goes through jalvoviaUtil.sortHashMap before it is returned, and the same is done
		// in the other combo loaders.
		return jalvoviaUtil.sortHashMap(sectionComboItems);
	}

	/**
	 * Returns GD_DT as text for a GD serial number and type only when that entry was made on the
	 * database's current date and is still flagged 'N' in IS_GD_NUM_USED, otherwise null.
	 */
	public final String getGDDateForValidGDNumber(String GdSno, String gdType) {
		jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
		String gdDateTime = null;
		Connection con = null;
		String query = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// DATE(gd_dt)=DATE(SYSDATE()) compares only the calendar day, so an entry from
			// yesterday evening no longer qualifies after midnight by the database clock.
			query = "SELECT GD_DT FROM t_gd_entry "
					+ "WHERE gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE()) AND gd_type_cd=? AND IS_GD_NUM_USED ='N' ";
			smt = con.prepareStatement(query);
			// Both arguments must be numeric strings; a null or non-numeric value throws
			// NumberFormatException, which is not caught here and leaves the method after the
			// finally block runs.
			smt.setInt(1, Integer.valueOf(GdSno));
			smt.setInt(2, Integer.valueOf(gdType));
			rs = smt.executeQuery();
			// If several rows match, the value from the last row read is returned.
			while (rs.next()) {
				gdDateTime = rs.getString("GD_DT");

			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return gdDateTime;
	}

	/**
	 * Maps dialect code to dialect name for the user's language, for a selection list.
	 */
	public final Map<String, String> loadLanguageComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadLanguageComboItems()");
		Map<String, String> languageCombo = new HashMap<String, String>();
		Connection con = null;
		String loadLanguageQuery = null;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Dialect code 0 is left out of the list.
			loadLanguageQuery = "select LANG_DIALECT_CD,LANG_DIALECT from m_language_dialect where"
					+ " LANG_CD=?  and lang_dialect_cd<> 0;";
			smt = con.prepareStatement(loadLanguageQuery);
			smt.setInt(1, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				languageCombo.put(rs.getString("LANG_DIALECT_CD"), rs.getString("LANG_DIALECT"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}

	/**
	 * Returns rank and belt number for one police-station staff code as a flat list, rank first.
	 */
	public final List<String> loadIORank(String psStaffCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadIORank(String psStaffCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		String query;
		List<String> ioDetailList = new ArrayList<String>();
		String rank = "";
		String rankNo = "";
		ResultSet rs = null;
		try {
			con = getConnection();
			// The person row is read with lang_cd fixed at 99 while the rank name uses the user's
			// language; mobile and telephone are selected but not read below.
			query = "select distinct m_staff.rank_cd,m_officer.officer_rank,t_person.mobile_1, t_person.telephone,m_staff.BELTNO "
					+ "from m_ps_staff_info m_staff join m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd and m_officer.lang_cd=? "
					+ "join t_person_info t_person on  t_person.PERSON_CODE=m_staff.PERSON_CODE and t_person.lang_cd=99 "
					+ " where m_staff.ps_staff_cd=? ";

			psmt = con.prepareStatement(query);
			psmt.setInt(1, loginDto.getLanguageId());
			psmt.setString(2, psStaffCode);
			rs = psmt.executeQuery();
			// Each row adds two entries in order, so two matching rows give four items: rank,
			// belt, rank, belt. No match gives an empty list.
			while (rs.next()) {
				rank = rs.getString("officer_rank");
				rankNo = rs.getString("BELTNO");
				ioDetailList.add(rank);
				ioDetailList.add(rankNo);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, psmt);
		}
		return ioDetailList;
	}

	/**
	 * Maps major-head code to major-head name for one section within one act, in the user's
	 * language.
	 */
	public final Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId,
			LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
		Map<String, String> majorHeadComboItems = new HashMap<String, String>();
		Connection con = null;
		String loadMajorHeadComboItemsQuery;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head "
					+ "from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma " + "where "
					+ "mmh.major_head_code = masm.major_head_code " + "and masm.section_code = ms.section_code "
					+ "and masm.act_cd = ma.act_cd " + "and masm.section_code =? and ma.act_cd=? and mmh.LANG_CD=?  ";
			smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
			smt.setString(1, sectionCode);
			smt.setString(2, actId);
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				// DISTINCT still allows one code per section row; a repeated code keeps the last
				// name read.
				majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}

		return jalvoviaUtil.sortHashMap(majorHeadComboItems);

	}

	/**
	 * Runs the same major-head query as loadMajorHeadComboItems but wraps each row in a
	 * TFirMajorMinorHeads object and keeps duplicates in order rather than building a map.
	 */
	public List<TFirMajorMinorHeads> getSearchMajorMinerHeadById(String sectionCode, String actId,
			LoggedInUserDto loginDto) {
		String Sql = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head "
				+ "from m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma " + "where "
				+ "mmh.major_head_code = masm.major_head_code " + "and masm.section_code = ms.section_code "
				+ "and masm.act_cd = ma.act_cd " + "and masm.section_code =? and ma.act_cd=? and mmh.LANG_CD=?  ";
		List<TFirMajorMinorHeads> majorHeadList = new ArrayList<TFirMajorMinorHeads>();
		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = getConnection();
			smt = con.prepareStatement(Sql);
			smt.setString(1, sectionCode);
			smt.setString(2, actId);
			smt.setInt(3, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				TFirMajorMinorHeads majormin = new TFirMajorMinorHeads();
				majormin.setMajorHeadName(rs.getString("MAJOR_HEAD"));
				majormin.setMinorHeadName(rs.getString("MINOR_HEAD"));
				majorHeadList.add(majormin);

			}

		} catch (Exception er) {
			// Any exception, not only SQLException, is logged here, and the list built so far is
			// returned.
			jalvoviaLogger.log(3, er);

		} finally {
			releaseJDBCResources(con, rs, smt);

		}

		return majorHeadList;

	}

	/**
	 * Maps minor-head code to name for one major head in the user's language.
	 */
	public final Map<String, String> loadMinorHeadComboItems(String majorHeadCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadMinorHeadComboItems(String majorHeadCode)");
		Map<String, String> minorHeadComboItems = new HashMap<String, String>();
		Connection con = null;
		String loadMinorHeadComboItemsQuery;
		PreparedStatement smt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			// Minor-head code 0 is left out, as dialect code 0 is in the language list.
			loadMinorHeadComboItemsQuery = "select minor_head_cd,minor_head from m_minor_head where major_head_code= "
					+ "? and  LANG_CD=?  and minor_head_cd <>0";
			smt = con.prepareStatement(loadMinorHeadComboItemsQuery);
			smt.setString(1, majorHeadCode);
			smt.setInt(2, loginDto.getLanguageId());
			rs = smt.executeQuery();
			while (rs.next()) {
				minorHeadComboItems.put(rs.getString("minor_head_cd"), rs.getString("minor_head"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			releaseJDBCResources(con, rs, smt);
		}
		// An empty map is passed on when the major head has no minor heads or the query fails.
		return jalvoviaUtil.sortHashMap(minorHeadComboItems);
	}

}
