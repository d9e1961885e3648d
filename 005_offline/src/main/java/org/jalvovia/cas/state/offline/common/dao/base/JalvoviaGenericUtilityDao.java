package org.jalvovia.cas.state.offline.common.dao.base;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jalvovia.cas.state.offline.bean.OfficeTypeBean;
import org.jalvovia.cas.state.offline.bean.TFirMajorMinorHeads;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JALVOVIAUtil;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Lookup queries that fill combo boxes. SQL errors are logged and never rethrown, so every method
 * returns whatever it gathered before the failure, often an empty map or list.
 */
public class JalvoviaGenericUtilityDao extends JalvoviaBaseDao {

	private static JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance();

	JALVOVIAUtil jalvoviaUtil = new JALVOVIAUtil();

	/*---------------------------------------------- Comman Lookup ----------------------------------------------*/

	public final Map<String, String> loadDirection(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadDirection()");

		Map<String, String> directionCutComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = this.getConnection();
			String query1 = "select direction_cd,direction from m_directions where lang_cd=?";
			stmt = con.prepareStatement(query1);
			stmt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = stmt.executeQuery();
			// The result set is read to its end before the statement is closed in the finally
			// block.
			while (rs.next()) {
				// Codes are map keys, so a duplicate code keeps only the last label read.
				directionCutComboItems.put(rs.getString("direction_cd"), rs.getString("direction"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				stmt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		// The map is reordered by sortHashMap before it is returned, since HashMap itself has no
		// order.
		return jalvoviaUtil.sortHashMap(directionCutComboItems);
	}
	public final Map<String, String> loadNatureOfComplaintComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadNatureOfComplaintComboItems()");

		Map<String, String> languageCombo = new HashMap<String, String>();
		Connection con = null;
		try {
			con = this.getConnection();
			String loadLanguageQuery = "select complaint_nature_cd,complaint_nature from m_complaint_nature where LANG_CD=? ";
			PreparedStatement smt = con.prepareStatement(loadLanguageQuery);
			smt.setInt(1, loginDto.getLanguageId());

			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				languageCombo.put(rs.getString("complaint_nature_cd"), rs.getString("complaint_nature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}
	/**
	 * @return map containing districtName, districtId
	 *
	 */
	public final Map<String, String> loadHollDistrictComboItem() {
		jalvoviaLogger.log(6, "Inside loadHollDistrictComboItem()");
		Map<String, String> districtComboItems = new HashMap<String, String>();
		Connection con = null;
		try {
			con = this.getConnection();
			// IFNULL counts a NULL status as not deleted; only rows marked 'D' are dropped.
			String loadDistrictComboItemsQuery = "select district_cd,district from m_district where IFNULL(RECORD_STATUS,'') <> 'D' ";
			PreparedStatement smt = con.prepareStatement(loadDistrictComboItemsQuery);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// Unlike the other lookups, this map is keyed by district name with the code as
				// value, so two districts with the same name keep only the last code read.
				districtComboItems.put(rs.getString("District"), rs.getString("district_cd"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return jalvoviaUtil.sortHashMap(districtComboItems);
	}
	/**
	 * @param psName
	 * @return list of the offices belonging to the named police station
	 *
	 */
	public final List<OfficeTypeBean> loadHollOfficeTypeComboItem(String psName) {
		jalvoviaLogger.log(6, "Inside loadHollOfficeTypeComboItem(String psName)");
		List<OfficeTypeBean> officeTypeList = new ArrayList<OfficeTypeBean> ();

		Connection con = null;
		try {
			con = this.getConnection();
			// The subquery is compared with '=', so a name shared by several police stations makes
			// the database raise an error, which is logged and leaves the list empty; an unknown
			// name also gives an empty list.
			String officeSQL = "select Office_cd,Office_type_cd,Office_type_desc,district_cd,ps_cd,office_name from m_office_types where PS_CD=(select PS_CD from  m_police_station where ps =?)";
			PreparedStatement smt = con.prepareStatement(officeSQL);
			smt.setString(1, psName);
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				OfficeTypeBean bean = new OfficeTypeBean();
				bean.setDistrict_cd(rs.getString("district_cd"));
				bean.setOffice_cd(rs.getString("Office_cd"));
				bean.setOffice_type_cd(rs.getString("Office_type_cd"));
				bean.setOffice_name(rs.getString("office_name"));
				bean.setOffice_type_desc(rs.getString("Office_type_desc"));
				bean.setPs_cd(rs.getString("ps_cd"));
				officeTypeList.add(bean);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return officeTypeList;
	}
	/**
	 * @param mv_type_id
	 * @param loginDto
	 * @return map containing variantId, variantName
	 *
	 */
	public final Map<String, String> loadAutomobileVariantComboItem(String mv_type_id, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadAutomobileVariantComboItem(String mv_type_id)");
		Map<String, String> automobileVariantComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// The ORDER BY is lost once rows go into a HashMap; the returned order comes only from
			// sortHashMap.
			String loadAutomobileVariantComboItemQuery = "select variant_cd,variant from m_variant where LANG_CD=? and record_status='C' order by variant";

			smt = con.prepareStatement(loadAutomobileVariantComboItemQuery);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				automobileVariantComboItems.put(rs.getString("variant_cd"), rs.getString("variant"));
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
		return jalvoviaUtil.sortHashMap(automobileVariantComboItems);
	}
	/**
	 * @param loginDto
	 * @return map containing sourceId, sourceName
	 *
	 */
	public final Map<String, String> loadSourceOfComplaintComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadSourceOfComplaintComboItems()");

		Map<String, String> complainSrcCombo = new HashMap<String, String>();
		Connection con = null;
		try {
			con = this.getConnection();
			String loadSourceOfComplaintQuery = "select information_source_cd,information_source from m_information_source where LANG_CD=? ;";
			PreparedStatement smt = con.prepareStatement(loadSourceOfComplaintQuery);
			smt.setInt(1, loginDto.getLanguageId());

			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				complainSrcCombo.put(rs.getString("information_source_cd"), rs.getString("information_source"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return jalvoviaUtil.sortHashMap(complainSrcCombo);
	}
	
	/**
	 * @param loginDto
	 * @return map containing hairCutId, hairCutName
	 *
	 */
	public final Map<String, String> loadHairCutComboItem(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadHairCutComboItem()");

		Map<String, String> hairCutComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement stmt = null;
		try {
			con = this.getConnection();
			// The language code is bound twice, once from loginDto and once as a literal from
			// CCTNSAPP's logged-in user, so both must agree or no rows come back.
			String query1 = "select physical_feature,physical_feature_cd from m_physical_features a,m_physical_feat_pcode b where a.physical_pcode_cd=b.physical_pcode_cd and a.physical_pcode_cd=29 and a.lang_cd=b.lang_cd And a.lang_cd=? and a.lang_cd='"
					+ CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";
			stmt = con.prepareStatement(query1);
			stmt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				hairCutComboItems.put(rs.getString("physical_feature_cd"), rs.getString("physical_feature"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				stmt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return jalvoviaUtil.sortHashMap(hairCutComboItems);
	}
	/**
	 * @return map containing actId, actName
	 */
	public final Map<String, String> loadActsComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadActsComboItems()");
		Map<String, String> actsComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// A NULL record status is kept; only 'D' rows are hidden.
			String loadActsComboItemsQuery = "select act_cd,act_long from  m_act where LANG_CD=? and IFNULL(RECORD_STATUS,'') <> 'D'";

			smt = con.prepareStatement(loadActsComboItemsQuery);
			smt.setInt(1, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();

			while (rs.next()) {
				actsComboItems.put(rs.getString("act_cd"), rs.getString("act_long"));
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
		return jalvoviaUtil.sortHashMap(actsComboItems);
	}
	/**
	 * @param actId
	 * @return map containing sectionCode, sectionName
	 */
	public final Map<String, String> loadSectionComboItems(String actId, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadSectionComboItems(String str)");
		Map<String, String> sectionComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// The act, section and title rows must all share the login language, and only sections
			// with status 'C' are listed.
			String loadSectionComboItemsQuery = "select ms.section,ms.section_code, '' as section_title from m_section ms, "
					+ "m_act ma, m_section_title st where ma.act_cd = ms.act_sec_cd  and ms.section_title_cd = st.section_title_cd   "
					+ "and ma.act_cd=? and ma.lang_cd= st.lang_cd and st.lang_cd=ms.lang_cd and ms.LANG_CD=? and "
					+ "IFNULL(ms.RECORD_STATUS,'') = 'C' order by ms.section;";
			smt = con.prepareStatement(loadSectionComboItemsQuery);
			smt.setString(1, actId);
			smt.setInt(2, loginDto.getLanguageId());

			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				// Rows whose code or section text is NULL are skipped so the map never holds null
				// keys or labels.
				if (rs.getString("section_code") != null && rs.getString("section") != null) {
					sectionComboItems.put(rs.getString("section_code"), rs.getString("section"));
				}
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
		return jalvoviaUtil.sortHashMap(sectionComboItems);
	}
	/**
	 * @param GdSno
	 * @return String gdDateTime
	 */
	public final String getGDDateForValidGDNumber(String GdSno, String gdType) {
		jalvoviaLogger.log(6, "Inside getGDDateForValidGDNumber(String GdSno)");
		String gdDateTime = null;
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// Only an entry dated today, of the given GD type and still flagged IS_GD_NUM_USED =
			// 'N', matches, so a used number or one from an earlier day returns null.
			String query = "SELECT GD_DT FROM t_gd_entry WHERE gd_srno =? AND DATE(gd_dt)=DATE(SYSDATE()) AND gd_type_cd=? AND IS_GD_NUM_USED ='N' ";
			smt = con.prepareStatement(query);
			// Both arguments must be decimal integer strings; anything else throws
			// NumberFormatException, which the SQLException handler does not catch and which
			// reaches the caller.
			smt.setInt(1, Integer.valueOf(GdSno));
			smt.setInt(2, Integer.valueOf(gdType));
			ResultSet rs = smt.executeQuery();
			// If several rows match, the last one read is returned.
			while (rs.next()) {
				gdDateTime = rs.getString("GD_DT");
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
		return gdDateTime;
	}
	public final Map<String, String> loadLanguageComboItems(LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadLanguageComboItems()");

		Map<String, String> languageCombo = new HashMap<String, String>();
		Connection con = null;
		try {
			con = this.getConnection();
			// Dialect code 0 is excluded from the combo.
			String loadLanguageQuery = "select LANG_DIALECT_CD,LANG_DIALECT from m_language_dialect where LANG_CD=?  and lang_dialect_cd<> 0;";
			
			PreparedStatement smt = con.prepareStatement(loadLanguageQuery);
			smt.setInt(1, loginDto.getLanguageId());

			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				languageCombo.put(rs.getString("LANG_DIALECT_CD"), rs.getString("LANG_DIALECT"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}
		return jalvoviaUtil.sortHashMap(languageCombo);
	}
	public final List<String> loadIORank(String psStaffCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadIORank(String psStaffCode)");
		Connection con = null;
		PreparedStatement psmt = null;
		List<String> ioDetailList = new ArrayList<String>();
		String rank = "";
		String rankNo = "";
		ResultSet rs = null;
		try {
			con = this.getConnection();
			// Rank text follows the login language, but the person row is always matched with
			// lang_cd 99.
			String query = "select distinct m_staff.rank_cd,m_officer.officer_rank,t_person.mobile_1,"
					+ " t_person.telephone,m_staff.BELTNO from m_ps_staff_info m_staff join "
					+ "m_officer_rank m_officer on  m_officer.officer_rank_cd =m_staff.rank_cd and "
					+ "m_officer.lang_cd=? join t_person_info t_person on  t_person.PERSON_CODE=m_staff.PERSON_CODE "
					+ "and t_person.lang_cd=99  where m_staff.ps_staff_cd=? ";

			psmt = con.prepareStatement(query);
			psmt.setInt(1, loginDto.getLanguageId());
			psmt.setString(2, psStaffCode);
			rs = psmt.executeQuery();

			// Each matching row appends two entries, rank then belt number, so one staff row gives
			// [rank, belt] and two distinct rows give four entries; callers read the list in
			// pairs.
			while (rs.next()) {
				rank = rs.getString("officer_rank");
				rankNo = rs.getString("BELTNO");
				ioDetailList.add(rank);
				ioDetailList.add(rankNo);
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		} finally {
			try {
				psmt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(7, ex);
			}
		}
		return ioDetailList;
	}
	/**
	 * This method is used to load major head combo.
	 * 
	 * @param sectionCode,actId
	 * @return map containing majorHeadCode, majorHeadName
	 */
	public final Map<String, String> loadMajorHeadComboItems(String sectionCode, String actId, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadMajorHeadComboItems(String sectionCode, String actId)");
		Map<String, String> majorHeadComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			// DISTINCT runs over section code as well, but the map is keyed by major head code
			// alone, so repeated heads collapse into one entry.
			String loadMajorHeadComboItemsQuery = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from "
					+ "m_major_head mmh,m_act_sec_mjrhd masm,m_section ms, m_act ma where mmh.major_head_code = masm.major_head_code "
					+ "and masm.section_code = ms.section_code and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? and mmh.LANG_CD=?  ";

			smt = con.prepareStatement(loadMajorHeadComboItemsQuery);
			smt.setString(1, sectionCode);
			smt.setString(2, actId);
			smt.setInt(3, loginDto.getLanguageId());

			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				majorHeadComboItems.put(rs.getString("major_head_code"), rs.getString("major_head"));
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
		return jalvoviaUtil.sortHashMap(majorHeadComboItems);
	}

	public List<TFirMajorMinorHeads> getSearchMajorMinerHeadById(String sectionCode, String actId,
			LoggedInUserDto loginDto) {
		// Same query as loadMajorHeadComboItems, but the result is a list of beans instead of a
		// code-to-name map.
		String Sql = "select distinct masm.section_code,mmh.major_head_code, mmh.major_head from m_major_head mmh,m_act_sec_mjrhd "
				+ "masm,m_section ms, m_act ma where mmh.major_head_code = masm.major_head_code and masm.section_code = "
				+ "ms.section_code and masm.act_cd = ma.act_cd and masm.section_code =? and ma.act_cd=? and mmh.LANG_CD=?  ";

		List<TFirMajorMinorHeads> majorHeadList = new ArrayList<TFirMajorMinorHeads>();

		PreparedStatement smt = null;
		ResultSet rs = null;
		Connection con = null;
		try {
			con = this.getConnection();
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
			jalvoviaLogger.log(3, er);
		} finally {
			try {
				smt.close();
			} catch (SQLException ex) {
				jalvoviaLogger.log(3, ex);
			}
		}

		return majorHeadList;
	}

	/**
	 * This method is used to load minor head combo.
	 * 
	 * @param majorHeadCode
	 * @return map containing minorHeadCode, minorHeadName
	 */
	public final Map<String, String> loadMinorHeadComboItems(String majorHeadCode, LoggedInUserDto loginDto) {
		jalvoviaLogger.log(6, "Inside loadMinorHeadComboItems(String majorHeadCode)");
		Map<String, String> minorHeadComboItems = new HashMap<String, String>();
		Connection con = null;
		PreparedStatement smt = null;
		try {
			con = this.getConnection();
			String loadMinorHeadComboItemsQuery = "select minor_head_cd,minor_head from "
					+ "m_minor_head where major_head_code= ? and  LANG_CD=?  and minor_head_cd <>0";

			smt = con.prepareStatement(loadMinorHeadComboItemsQuery);
			smt.setString(1, majorHeadCode);
			smt.setInt(2, loginDto.getLanguageId());
			ResultSet rs = smt.executeQuery();
			while (rs.next()) {
				minorHeadComboItems.put(rs.getString("minor_head_cd"), rs.getString("minor_head"));
			}
		} catch (SQLException ex) {
			jalvoviaLogger.log(7, ex);
		}

		return jalvoviaUtil.sortHashMap(minorHeadComboItems);
	}

}
